// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.SessionRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, under the names that the model class gives them.
package io.realm;

import java.util.Date;

public interface app_model3_SessionRecordRealmProxyInterface {
    void B3(long version);
    Date G2();
    long I3();
    void J2(String message);
    String a2();
    void s4(Date sentAt);
}
