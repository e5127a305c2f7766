/*
 * Realm model class that holds a nickname and a description. The final public description
 * accessors forward to non-final realmGet$ and realmSet$ methods over the plain fields, so a
 * subclass that implements RealmObjectProxy can replace them. The constructor injects the proxy
 * context first and then sets the default nickname.
 */
package app.model3;

import io.realm.RealmObject;
import io.realm.app_model3_ContactRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The nickname has no public accessors. Only realmSet$nickname and realmGet$nickname reach
 * it.
 */
public class ContactRecord extends RealmObject implements app_model3_ContactRecordRealmProxyInterface {
    private String nickname;
    private String description;

    public ContactRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // The default goes through realmSet$nickname rather than the field, so an overriding
        // accessor also receives the empty string. Description stays null.
        this.realmSet$nickname("");
    }

    public final String getDescription() {
        return this.realmGet$description();
    }

    public final void setDescription(String description) {
        this.realmSet$description(description);
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public String realmGet$nickname() {
        return this.nickname;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$description() {
        return this.description;
    }
}
