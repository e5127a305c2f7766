// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ProfileRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

import java.util.Date;

public interface app_model3_ProfileRecordRealmProxyInterface {
    Date realmGet$dueDate();
    void realmSet$label(String label);
    String realmGet$label();
    void realmSet$dueDate(Date dueDate);
}
