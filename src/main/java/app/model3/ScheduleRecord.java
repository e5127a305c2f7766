/*
 * Realm model class that pairs a timestamp in epoch milliseconds with a linked Subscription
 * object. The public getters and setLocation forward to non-final realmGet$ and realmSet$ methods
 * over the plain fields. The constructor injects the proxy context and then stamps the timestamp
 * with the current time.
 */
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

        // getTime() counts milliseconds, not seconds, since the epoch. For example, two seconds
        // after the epoch it stores 2000.
        this.realmSet$timestamp((new Date()).getTime());
    }

    public Subscription realmGet$location() {
        return this.location;
    }

    public final Subscription getLocation() {
        return this.realmGet$location();
    }

    /**
     * There is no public setter for timestamp. Only realmSet$timestamp writes it, while the location starts null.
     */
    public final long getTimestamp() {
        return this.realmGet$timestamp();
    }

    public long realmGet$timestamp() {
        return this.timestamp;
    }

    public final void setLocation(Subscription location) {
        this.realmSet$location(location);
    }

    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$location(Subscription location) {
        this.location = location;
    }
}
