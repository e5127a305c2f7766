package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.app_model3_TaskRecordRealmProxyInterface;

import java.util.Date;

/**
 * There are no public getters or setters. Fields are reachable only through the short-named
 * accessors.
 */
public class TaskRecord extends RealmObject implements app_model3_TaskRecordRealmProxyInterface {
    private String title;
    private RealmList owner;
    private Date createdAt;

    public TaskRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // The title starts empty rather than null, and createdAt starts at construction time. The
        // owner stays null.
        this.k("");
        this.a(new Date());
    }

    public void F(RealmList owner) {
        this.owner = owner;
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

    public RealmList v() {
        return this.owner;
    }
}
