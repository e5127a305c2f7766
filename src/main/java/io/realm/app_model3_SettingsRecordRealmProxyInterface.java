// Realm's generated code, written out: the proxy interface that Realm's annotation processor
// makes for the model app.model3.SettingsRecord (no annotation processor runs in this build). Its methods
// are the model's field accessors, named realmGet$<field> and realmSet$<field> as Realm names them.
package io.realm;

public interface app_model3_SettingsRecordRealmProxyInterface {
    void realmSet$priority(int priority);
    void realmSet$label(String label);
    String realmGet$label();
    void realmSet$name(String name);
    String realmGet$name();
    int realmGet$priority();
    String realmGet$code();
    void realmSet$value(String value);
    String realmGet$value();
    void realmSet$code(String code);
    void realmSet$note(String note);
    String realmGet$note();
}
