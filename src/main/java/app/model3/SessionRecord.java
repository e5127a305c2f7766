/*
 * Realm model class for a message with a numeric version and a sent time. Only the message has a
 * public setter. The public getters and setters forward to non-final realmGet$ and realmSet$
 * methods over the plain fields. After injecting the proxy context, the constructor fills version
 * and sentAt from the clock.
 */
package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model3_SessionRecordRealmProxyInterface;

import java.util.Date;

public class SessionRecord extends RealmObject implements app_model3_SessionRecordRealmProxyInterface {
    private long version;
    private String message;
    private Date sentAt;

    /**
     * version and sentAt have no public setters. Only realmSet$version and realmSet$sentAt write
     * them.
     */
    public SessionRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Version and sentAt come from two separate Date objects created one after the other. The
        // version can therefore be a millisecond or more behind sentAt.getTime(), and the two are
        // not guaranteed to be equal.
        this.realmSet$version((new Date()).getTime());
        this.realmSet$sentAt(new Date());
    }

    public void realmSet$version(long version) {
        this.version = version;
    }

    public Date realmGet$sentAt() {
        return this.sentAt;
    }

    public long realmGet$version() {
        return this.version;
    }

    public void realmSet$message(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.realmGet$message();
    }

    public final Date getSentAt() {
        return this.realmGet$sentAt();
    }

    public final void setMessage(String message) {
        this.realmSet$message(message);
    }

    public String realmGet$message() {
        return this.message;
    }

    public void realmSet$sentAt(Date sentAt) {
        this.sentAt = sentAt;
    }
}
