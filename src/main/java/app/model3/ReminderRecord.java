package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.app_model3_ReminderRecordRealmProxyInterface;

import java.util.Date;

/**
 * The owner has no public accessors. It is written by A and read by C.
 */
public class ReminderRecord extends RealmObject implements app_model3_ReminderRecordRealmProxyInterface {
    private String title;
    private RealmList owner;
    private Date createdAt;

    public ReminderRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // The title starts empty rather than null, and createdAt starts at construction time. The
        // owner stays null.
        this.k("");
        this.a(new Date());
    }

    public void A(RealmList owner) {
        this.owner = owner;
    }

    public RealmList C() {
        return this.owner;
    }

    public void a(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date b() {
        return this.createdAt;
    }

    public void k(String title) {
        this.title = title;
    }

    public String l() {
        return this.title;
    }
}
