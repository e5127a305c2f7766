// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.SessionRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

import java.util.Date;

public interface app_model3_SessionRecordRealmProxyInterface {
    void realmSet$version(long version);
    Date realmGet$sentAt();
    long realmGet$version();
    void realmSet$message(String message);
    String realmGet$message();
    void realmSet$sentAt(Date sentAt);
}
