// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ScheduleRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

import app.model3.Subscription;

public interface app_model3_ScheduleRecordRealmProxyInterface {
    Subscription realmGet$location();
    long realmGet$timestamp();
    void realmSet$timestamp(long timestamp);
    void realmSet$location(Subscription location);
}
