package app.model3;

import io.realm.a2_2;
import io.realm.b1_2;
import io.realm.internal.o_2;

import java.util.Date;

public class ProfileRecord extends b1_2 implements a2_2 {
    private String label;
    private Date dueDate;

    /**
     * There are no defaults, so label and dueDate start null.
     */
    public ProfileRecord() {
        if(this instanceof o_2) {
            ((o_2)this).v3();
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
