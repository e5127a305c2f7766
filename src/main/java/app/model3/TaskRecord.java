/*
 * Realm model class with a title, a raw RealmList owner and a creation time. The constructor
 * injects the proxy context first. It then defaults the title to an empty string and createdAt to
 * the current time through the non-final setters, so an override also receives those defaults. The
 * owner stays null until realmSet$owner is called.
 */
package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.app_model3_TaskRecordRealmProxyInterface;

import java.util.Date;

/**
 * There are no public getters or setters. Fields are reachable only through the Realm accessors
 * (realmGet$ and realmSet$).
 */
public class TaskRecord extends RealmObject implements app_model3_TaskRecordRealmProxyInterface {
    private String title;
    private RealmList owner;
    private Date createdAt;

    public TaskRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        this.realmSet$title("");
        this.realmSet$createdAt(new Date());
    }

    public void realmSet$owner(RealmList owner) {
        this.owner = owner;
    }

    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$title() {
        return this.title;
    }

    public RealmList realmGet$owner() {
        return this.owner;
    }
}
