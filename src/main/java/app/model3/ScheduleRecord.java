package app.model3;

import io.realm.RealmObject;
import io.realm.app_model3_ScheduleRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ScheduleRecord extends RealmObject implements app_model3_ScheduleRecordRealmProxyInterface {
    private long timestamp;
    private Subscription location;

    public ScheduleRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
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
