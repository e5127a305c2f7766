// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.SettingsRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, under the names that the model class gives them.
package io.realm;

public interface app_model3_SettingsRecordRealmProxyInterface {
    void b3(int priority);
    void c(String label);
    String d();
    void e(String name);
    String f();
    int g3();
    String h4();
    void m(String value);
    String n();
    void v0(String code);
    void v4(String note);
    String x3();
}
