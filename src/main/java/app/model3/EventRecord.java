package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model3_EventRecordRealmProxyInterface;
import io.realm.RealmList;

import java.util.Date;

/**
 * The public accessors delegate to short-named methods. createdAt has no public getter or setter,
 * and assignee has only a public setter, with s reading it back.
 */
public class EventRecord extends RealmObject implements app_model3_EventRecordRealmProxyInterface {
    private String title;
    private String subtitle;
    private Date dueDate;
    private String summary;
    private String body;
    private Date startDate;
    private Date endDate;
    private RealmList owner;
    private RealmList assignee;
    private Date createdAt;

    public EventRecord() {
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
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

    public void F(RealmList owner) {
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
    public final RealmList getOwner() {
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

    public final void setOwner(RealmList owner) {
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
    public final void setAssignee(RealmList assignee) {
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

    public void o(RealmList assignee) {
        this.assignee = assignee;
    }

    public Date r2() {
        return this.dueDate;
    }

    public RealmList s() {
        return this.assignee;
    }

    public void u(String summary) {
        this.summary = summary;
    }

    public RealmList v() {
        return this.owner;
    }

    public void z(Date endDate) {
        this.endDate = endDate;
    }
}
