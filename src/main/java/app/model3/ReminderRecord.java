package app.model3;

import io.realm.b1_2;
import io.realm.internal.o_2;
import io.realm.v0_2;
import io.realm.y2_2;

import java.util.Date;

/**
 * The owner has no public accessors. It is written by A and read by C.
 */
public class ReminderRecord extends b1_2 implements y2_2 {
    private String title;
    private v0_2 owner;
    private Date createdAt;

    public ReminderRecord() {
        if(this instanceof o_2) {
            ((o_2)this).v3();
        }

        // The title starts empty rather than null, and createdAt starts at construction time. The
        // owner stays null.
        this.k("");
        this.a(new Date());
    }

    public void A(v0_2 owner) {
        this.owner = owner;
    }

    public v0_2 C() {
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
