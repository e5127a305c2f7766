// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.EventRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

import java.util.Date;

public interface app_model3_EventRecordRealmProxyInterface {
    Date realmGet$endDate();
    String realmGet$summary();
    void realmSet$owner(RealmList owner);
    Date realmGet$startDate();
    void realmSet$startDate(Date startDate);
    void realmSet$subtitle(String subtitle);
    void realmSet$dueDate(Date dueDate);
    void realmSet$createdAt(Date createdAt);
    Date realmGet$createdAt();
    void realmSet$title(String title);
    String realmGet$title();
    String realmGet$subtitle();
    void realmSet$body(String body);
    String realmGet$body();
    void realmSet$assignee(RealmList assignee);
    Date realmGet$dueDate();
    RealmList realmGet$assignee();
    void realmSet$summary(String summary);
    RealmList realmGet$owner();
    void realmSet$endDate(Date endDate);
}
