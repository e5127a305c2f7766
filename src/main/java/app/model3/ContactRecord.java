package app.model3;

import io.realm.b1_2;
import io.realm.e2_2;
import io.realm.internal.o_2;

/**
 * The nickname has no public accessors. Only c and d reach it.
 */
public class ContactRecord extends b1_2 implements e2_2 {
    private String nickname;
    private String description;

    public ContactRecord() {
        if(this instanceof o_2) {
            ((o_2)this).v3();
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
