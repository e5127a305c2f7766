// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.ContactRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, under the names that the model class gives them.
package io.realm;

public interface app_model3_ContactRecordRealmProxyInterface {
    void c(String nickname);
    String d();
    void g(String description);
    String h();
}
