// Stand-in for Firebase Realtime Database's internal helpers, which the database's sync engine uses
// (a left-out copy of one of its classes calls them): a reference to a path of the device-held tree,
// and a snapshot of a value at a reference.
package com.google.firebase.database;

public class InternalHelpers {
    /** The reference at [path] of the database that [repo] stands for (its URL). */
    public static DatabaseReference createReference(Object repo, Object path) {
        return FirebaseDatabase.getInstance(String.valueOf(repo)).getReference().child(String.valueOf(path));
    }

    /** A snapshot of [value] under the reference's key. */
    public static DataSnapshot createDataSnapshot(DatabaseReference reference, Object value) {
        return new DataSnapshot(reference.getKey(), value);
    }
}
