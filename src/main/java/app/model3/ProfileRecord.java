/*
 * Realm model class that holds a label and a due date. Both start null, because the constructor
 * only injects the proxy context. Each final public getter and setter forwards to a non-final
 * realmGet$ or realmSet$ method over the plain field, so a RealmObjectProxy subclass can redirect
 * them.
 */
package app.model3;

import io.realm.app_model3_ProfileRecordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ProfileRecord extends RealmObject implements app_model3_ProfileRecordRealmProxyInterface {
    private String label;
    private Date dueDate;

    public ProfileRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public final String getLabel() {
        return this.realmGet$label();
    }

    /**
     * As shown, realmGet$dueDate returns the stored Date object rather than a copy, so mutating the result
     * changes the record.
     */
    public final Date getDueDate() {
        return this.realmGet$dueDate();
    }

    public Date realmGet$dueDate() {
        return this.dueDate;
    }

    public final void setLabel(String label) {
        this.realmSet$label(label);
    }

    /**
     * No check runs: null or any date, past or future, is stored unchanged.
     */
    public final void setDueDate(Date dueDate) {
        this.realmSet$dueDate(dueDate);
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public String realmGet$label() {
        return this.label;
    }

    public void realmSet$dueDate(Date dueDate) {
        this.dueDate = dueDate;
    }
}
