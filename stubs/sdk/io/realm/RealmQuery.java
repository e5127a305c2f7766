/*
 * Stand-in for Realm's query (see Realm.java in this folder): the conditions the app's cache uses,
 * tested against the rows of one model class in memory when the query is run. A condition on a
 * field the class lacks, or of another type, is refused as Realm refuses it.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = typedField(fieldName, String.class);
        conditions.add(row -> Objects.equals(Realm.read(field, row), value));
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        Field field = typedField(fieldName, Date.class);
        conditions.add(row -> {
            Date date = (Date) Realm.read(field, row);
            return date != null && date.before(value);
        });
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compare(fieldName, value, order -> order < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, order -> order <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compare(fieldName, value, order -> order >= 0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, realm.rows(clazz, this::matches));
    }

    public E findFirst() {
        List<E> rows = realm.rows(clazz, this::matches);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) return false;
        }
        return true;
    }

    /** The field's whole number compared with [value]; [accepts] takes the order's sign. */
    private RealmQuery<E> compare(String fieldName, long value, IntPredicate accepts) {
        Field field = Realm.field(clazz, fieldName);
        Class<?> type = field.getType();
        if (type != long.class && type != int.class && type != Long.class && type != Integer.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a whole number");
        }
        conditions.add(row -> {
            Number number = (Number) Realm.read(field, row);
            return number != null && accepts.test(Long.compare(number.longValue(), value));
        });
        return this;
    }

    private Field typedField(String fieldName, Class<?> type) {
        Field field = Realm.field(clazz, fieldName);
        if (field.getType() != type) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a " + type.getSimpleName());
        }
        return field;
    }
}
