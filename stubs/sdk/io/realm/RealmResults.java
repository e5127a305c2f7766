/*
 * Stand-in for Realm's query results (see Realm.java in this folder): the rows a query found when it
 * was run, as a list; deleteAllFromRealm deletes them from their table.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        boolean deleted = realm.deleteRows(rows);
        rows.clear();
        return deleted;
    }
}
