package app.model3;

import io.realm.RealmObject;
import io.realm.app_model3_ContactRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * The nickname has no public accessors. Only c and d reach it.
 */
public class ContactRecord extends RealmObject implements app_model3_ContactRecordRealmProxyInterface {
    private String nickname;
    private String description;

    public ContactRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // The nickname defaults to an empty string, while description stays null.
        this.c("");
    }

    public final String getDescription() {
        return this.h();
    }

    public final void setDescription(String description) {
        this.g(description);
    }

    public void c(String nickname) {
        this.nickname = nickname;
    }

    public String d() {
        return this.nickname;
    }

    public void g(String description) {
        this.description = description;
    }

    public String h() {
        return this.description;
    }
}
