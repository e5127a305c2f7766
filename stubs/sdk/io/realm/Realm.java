/*
 * Stand-in for Realm's database. The served io.realm.Realm opens its realm through Realm's native
 * core, which ships for Android devices only and doesn't load on a desktop JVM (under Robolectric).
 * This class, with RealmQuery and RealmResults beside it, shadows the served classes (the app's
 * classes come first on the class path) with the members the app calls, and keeps the rows in
 * memory for as long as the process runs: Realm.init starts an empty default realm. Each model
 * class has a table of rows. insertOrUpdate stores a copy of the object and of the RealmObjects
 * it links to, each in its own class's table: a class with a @PrimaryKey field updates the row
 * that holds the same key in place, any other class adds a row. Queries name the models' fields as
 * the Java fields are named; copyFromRealm hands out unmanaged copies. The served RealmObject,
 * RealmList and RealmModel stay in use, unmanaged (which needs no native code). One lock guards the
 * tables, so any thread may use the realm.
 */
package io.realm;

import android.content.Context;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    private static Realm defaultRealm;

    /** The rows of each model class, in the order they were added. */
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();

    /** Starts the default realm, empty. */
    public static synchronized void init(Context context) {
        defaultRealm = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultRealm == null) throw new IllegalStateException("Realm.init(Context) has not been called");
        return defaultRealm;
    }

    /** A block of writes that runs as one transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (tables) {
            transaction.execute(this);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void insertOrUpdate(RealmModel object) {
        synchronized (tables) {
            copy(object, new IdentityHashMap<>(), true);
        }
    }

    /** Deletes every row of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (tables) {
            tables.remove(clazz);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        synchronized (tables) {
            return copy(realmObject, new IdentityHashMap<>(), false);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        synchronized (tables) {
            Map<Object, Object> copies = new IdentityHashMap<>();
            List<E> list = new ArrayList<>();
            for (E object : realmObjects) list.add(copy(object, copies, false));
            return list;
        }
    }

    /** The rows of the class that [matches] accepts, in table order. */
    <E extends RealmModel> List<E> rows(Class<E> clazz, java.util.function.Predicate<Object> matches) {
        synchronized (tables) {
            List<E> found = new ArrayList<>();
            for (RealmModel row : tables.getOrDefault(clazz, new ArrayList<>())) {
                if (matches.test(row)) found.add(clazz.cast(row));
            }
            return found;
        }
    }

    /** Removes these rows from their tables; true when any was there. */
    boolean deleteRows(List<? extends RealmModel> rows) {
        synchronized (tables) {
            boolean deleted = false;
            for (RealmModel row : rows) {
                List<RealmModel> table = tables.get(row.getClass());
                if (table != null) deleted |= table.removeIf(stored -> stored == row);
            }
            return deleted;
        }
    }

    /**
     * A copy of [value]: a model object field by field, a RealmList item by item, anything else as
     * it is. With [intoTables] each model object copied becomes a row of its class's table, or
     * updates the row with its primary key.
     */
    @SuppressWarnings("unchecked")
    private <T> T copy(T value, Map<Object, Object> copies, boolean intoTables) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(copy(item, copies, intoTables));
            return (T) list;
        }
        if (!(value instanceof RealmModel)) return value;
        Object done = copies.get(value);
        if (done != null) return (T) done;
        Class<?> clazz = value.getClass();
        List<Field> fields = fields(clazz);
        Object row = null;
        if (intoTables) {
            List<RealmModel> table = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
            Field key = primaryKey(fields);
            if (key != null) {
                for (RealmModel stored : table) {
                    if (Objects.equals(read(key, stored), read(key, value))) row = stored;
                }
            }
            if (row == null) {
                row = newInstance(clazz);
                table.add((RealmModel) row);
            }
        } else {
            row = newInstance(clazz);
        }
        copies.put(value, row);
        for (Field field : fields) write(field, row, copy(read(field, value), copies, intoTables));
        return (T) row;
    }

    /** The fields that the class and its superclasses below RealmObject store. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The class's field of this name; a query on a field the class lacks is refused. */
    static Field field(Class<?> clazz, String fieldName) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(fieldName)) return field;
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in class " + clazz.getSimpleName());
    }

    private static Field primaryKey(List<Field> fields) {
        for (Field field : fields) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }
}
