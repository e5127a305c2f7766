package app.model3;

import io.realm.b1_2;
import io.realm.i2_2;
import io.realm.internal.o_2;

import java.util.Date;

public class ScheduleRecord extends b1_2 implements i2_2 {
    private long timestamp;
    private Subscription location;

    public ScheduleRecord() {
        if(this instanceof o_2) {
            ((o_2)this).v3();
        }

        // The timestamp holds epoch milliseconds taken at construction.
        this.V3((new Date()).getTime());
    }

    public Subscription M2() {
        return this.location;
    }

    public final Subscription getLocation() {
        return this.M2();
    }

    /**
     * There is no public setter for timestamp. Only V3 writes it, while the location starts null.
     */
    public final long getTimestamp() {
        return this.U();
    }

    public long U() {
        return this.timestamp;
    }

    public final void setLocation(Subscription location) {
        this.q1(location);
    }

    public void V3(long timestamp) {
        this.timestamp = timestamp;
    }

    public void q1(Subscription location) {
        this.location = location;
    }
}
