package app.model3;

import io.realm.b1_2;
import io.realm.internal.o_2;
import io.realm.v0_2;
import io.realm.w1_2;

import java.util.Date;

/**
 * There are no public getters or setters. Fields are reachable only through the short-named
 * accessors.
 */
public class TaskRecord extends b1_2 implements w1_2 {
    private String title;
    private v0_2 owner;
    private Date createdAt;

    public TaskRecord() {
        if(this instanceof o_2) {
            ((o_2)this).v3();
        }

        // The title starts empty rather than null, and createdAt starts at construction time. The
        // owner stays null.
        this.k("");
        this.a(new Date());
    }

    public void F(v0_2 owner) {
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

    public v0_2 v() {
        return this.owner;
    }
}
