package app.model3;

import io.realm.b1_2;
import io.realm.internal.o_2;
import io.realm.o2_2;
import io.realm.v0_2;

import java.util.Date;

/**
 * The public accessors delegate to short-named methods. createdAt has no public getter or setter,
 * and assignee has only a public setter, with s reading it back.
 */
public class EventRecord extends b1_2 implements o2_2 {
    private String title;
    private String subtitle;
    private Date dueDate;
    private String summary;
    private String body;
    private Date startDate;
    private Date endDate;
    private v0_2 owner;
    private v0_2 assignee;
    private Date createdAt;

    public EventRecord() {
        if(this instanceof o_2) {
            ((o_2)this).v3();
        }

        // Only createdAt gets a default, set through the overridable a. All other fields start
        // null.
        this.a(new Date());
    }

    public Date D() {
        return this.endDate;
    }

    public String E() {
        return this.summary;
    }

    public void F(v0_2 owner) {
        this.owner = owner;
    }

    public Date I() {
        return this.startDate;
    }

    public void L(Date startDate) {
        this.startDate = startDate;
    }

    public void R(String subtitle) {
        this.subtitle = subtitle;
    }

    public void S0(Date dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * v reads owner, and F writes it.
     */
    public final v0_2 getOwner() {
        return this.v();
    }

    public final String getSubtitle() {
        return this.g0();
    }

    /**
     * The Date fields store and return the caller's object itself, so mutating a passed or
     * returned Date changes the record.
     */
    public final Date getDueDate() {
        return this.r2();
    }

    public final String getTitle() {
        return this.f();
    }

    public final Date getStartDate() {
        return this.I();
    }

    public final String getSummary() {
        return this.E();
    }

    public final String getBody() {
        return this.n();
    }

    public final Date getEndDate() {
        return this.D();
    }

    public void a(Date createdAt) {
        this.createdAt = createdAt;
    }

    public final void setOwner(v0_2 owner) {
        this.F(owner);
    }

    public Date b() {
        return this.createdAt;
    }

    public final void setSubtitle(String subtitle) {
        this.R(subtitle);
    }

    public final void setDueDate(Date dueDate) {
        this.S0(dueDate);
    }

    public final void setTitle(String title) {
        this.e(title);
    }

    public void e(String title) {
        this.title = title;
    }

    /**
     * There is no matching public getter. The assignee is readable only through s.
     */
    public final void setAssignee(v0_2 assignee) {
        this.o(assignee);
    }

    public String f() {
        return this.title;
    }

    public final void setStartDate(Date startDate) {
        this.L(startDate);
    }

    public String g0() {
        return this.subtitle;
    }

    public final void setSummary(String summary) {
        this.u(summary);
    }

    public final void setBody(String body) {
        this.m(body);
    }

    public final void setEndDate(Date endDate) {
        this.z(endDate);
    }

    public void m(String body) {
        this.body = body;
    }

    public String n() {
        return this.body;
    }

    public void o(v0_2 assignee) {
        this.assignee = assignee;
    }

    public Date r2() {
        return this.dueDate;
    }

    public v0_2 s() {
        return this.assignee;
    }

    public void u(String summary) {
        this.summary = summary;
    }

    public v0_2 v() {
        return this.owner;
    }

    public void z(Date endDate) {
        this.endDate = endDate;
    }
}
