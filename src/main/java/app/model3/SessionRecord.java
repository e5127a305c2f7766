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
     * version and sentAt have no public setters. Only B3 and s4 write them.
     */
    public SessionRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // version and sentAt come from two separate clock reads, so version may differ from
        // sentAt.getTime() by a millisecond or more.
        this.B3((new Date()).getTime());
        this.s4(new Date());
    }

    public void B3(long version) {
        this.version = version;
    }

    public Date G2() {
        return this.sentAt;
    }

    public long I3() {
        return this.version;
    }

    public void J2(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.a2();
    }

    public final Date getSentAt() {
        return this.G2();
    }

    public final void setMessage(String message) {
        this.J2(message);
    }

    public String a2() {
        return this.message;
    }

    public void s4(Date sentAt) {
        this.sentAt = sentAt;
    }
}
