package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model3_SettingsRecordRealmProxyInterface;

/**
 * Every field is read and written only through the Realm accessors. The final public getters
 * and setters route through them, so overriding an accessor changes both paths.
 */
public class SettingsRecord extends RealmObject implements app_model3_SettingsRecordRealmProxyInterface {
    private String name;
    private String label;
    private String code;
    private String value;
    private String note;
    private int priority;

    /**
     * The proxy step runs before any default is assigned.
     */
    public SettingsRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Priority starts at 1, not 0. It is set through the overridable realmSet$priority so that an
        // override also sees the default. All string fields start null.
        this.realmSet$priority(1);
    }

    public final String getNote() {
        return this.realmGet$note();
    }

    public final int getPriority() {
        return this.realmGet$priority();
    }

    public final String getName() {
        return this.realmGet$name();
    }

    public final String getLabel() {
        return this.realmGet$label();
    }

    public final String getCode() {
        return this.realmGet$code();
    }

    public final String getValue() {
        return this.realmGet$value();
    }

    public final void setNote(String note) {
        this.realmSet$note(note);
    }

    public final void setPriority(int priority) {
        this.realmSet$priority(priority);
    }

    public final void setName(String name) {
        this.realmSet$name(name);
    }

    public final void setLabel(String label) {
        this.realmSet$label(label);
    }

    public final void setCode(String code) {
        this.realmSet$code(code);
    }

    public final void setValue(String value) {
        this.realmSet$value(value);
    }

    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public String realmGet$label() {
        return this.label;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$name() {
        return this.name;
    }

    public int realmGet$priority() {
        return this.priority;
    }

    public String realmGet$code() {
        return this.code;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public String realmGet$value() {
        return this.value;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    public String realmGet$note() {
        return this.note;
    }
}
