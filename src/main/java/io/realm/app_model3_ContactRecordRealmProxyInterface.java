// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ContactRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

public interface app_model3_ContactRecordRealmProxyInterface {
    void realmSet$nickname(String nickname);
    String realmGet$nickname();
    void realmSet$description(String description);
    String realmGet$description();
}
