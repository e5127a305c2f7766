// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ScheduleRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, under the names that the model class gives them.
package io.realm;

import app.model3.Subscription;

public interface app_model3_ScheduleRecordRealmProxyInterface {
    Subscription M2();
    long U();
    void V3(long timestamp);
    void q1(Subscription location);
}
