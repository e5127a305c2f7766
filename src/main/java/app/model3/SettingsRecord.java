package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model3_SettingsRecordRealmProxyInterface;

/**
 * Every field is read and written only through the short-named accessors. The final public getters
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

        // Priority starts at 1, not 0. It is set through the overridable b3 so that an override
        // also sees the default. All string fields start null.
        this.b3(1);
    }

    public final String getNote() {
        return this.x3();
    }

    public final int getPriority() {
        return this.g3();
    }

    public final String getName() {
        return this.f();
    }

    public final String getLabel() {
        return this.d();
    }

    public final String getCode() {
        return this.h4();
    }

    public final String getValue() {
        return this.n();
    }

    public final void setNote(String note) {
        this.v4(note);
    }

    public final void setPriority(int priority) {
        this.b3(priority);
    }

    public final void setName(String name) {
        this.e(name);
    }

    public final void setLabel(String label) {
        this.c(label);
    }

    public final void setCode(String code) {
        this.v0(code);
    }

    public final void setValue(String value) {
        this.m(value);
    }

    public void b3(int priority) {
        this.priority = priority;
    }

    public void c(String label) {
        this.label = label;
    }

    public String d() {
        return this.label;
    }

    public void e(String name) {
        this.name = name;
    }

    public String f() {
        return this.name;
    }

    public int g3() {
        return this.priority;
    }

    public String h4() {
        return this.code;
    }

    public void m(String value) {
        this.value = value;
    }

    public String n() {
        return this.value;
    }

    public void v0(String code) {
        this.code = code;
    }

    public void v4(String note) {
        this.note = note;
    }

    public String x3() {
        return this.note;
    }
}
