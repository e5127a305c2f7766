// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.EventRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, under the names that the model class gives them.
package io.realm;

import java.util.Date;

public interface app_model3_EventRecordRealmProxyInterface {
    Date D();
    String E();
    void F(RealmList owner);
    Date I();
    void L(Date startDate);
    void R(String subtitle);
    void S0(Date dueDate);
    void a(Date createdAt);
    Date b();
    void e(String title);
    String f();
    String g0();
    void m(String body);
    String n();
    void o(RealmList assignee);
    Date r2();
    RealmList s();
    void u(String summary);
    RealmList v();
    void z(Date endDate);
}
