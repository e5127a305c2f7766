// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.TaskRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

import java.util.Date;

public interface app_model3_TaskRecordRealmProxyInterface {
    void realmSet$owner(RealmList owner);
    void realmSet$createdAt(Date createdAt);
    Date realmGet$createdAt();
    void realmSet$title(String title);
    String realmGet$title();
    RealmList realmGet$owner();
}
