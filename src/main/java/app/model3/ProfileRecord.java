package app.model3;

import io.realm.app_model3_ProfileRecordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ProfileRecord extends RealmObject implements app_model3_ProfileRecordRealmProxyInterface {
    private String label;
    private Date dueDate;

    /**
     * There are no defaults, so label and dueDate start null.
     */
    public ProfileRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public final String getLabel() {
        return this.t1();
    }

    /**
     * As shown, U returns the stored Date object rather than a copy, so mutating the result
     * changes the record.
     */
    public final Date getDueDate() {
        return this.U();
    }

    public Date U() {
        return this.dueDate;
    }

    public final void setLabel(String label) {
        this.Z3(label);
    }

    public final void setDueDate(Date dueDate) {
        this.y3(dueDate);
    }

    public void Z3(String label) {
        this.label = label;
    }

    public String t1() {
        return this.label;
    }

    public void y3(Date dueDate) {
        this.dueDate = dueDate;
    }
}
