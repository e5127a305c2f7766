/*
 * Realm model class for a dated item: a title, a subtitle, a summary and a body, due, start and
 * end dates, two raw RealmList links, and a creation time. Each final public getter or setter
 * calls the matching non-final realmGet$ or realmSet$ method, and that method reads or writes the
 * plain field. A subclass implementing RealmObjectProxy can therefore redirect every access path
 * at once. The constructor injects the proxy context and only then writes its one default.
 */
package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model3_EventRecordRealmProxyInterface;
import io.realm.RealmList;

import java.util.Date;

/**
 * The public accessors delegate to the Realm accessors. createdAt has no public getter or setter,
 * and assignee has only a public setter, with realmGet$assignee reading it back.
 */
public class EventRecord extends RealmObject implements app_model3_EventRecordRealmProxyInterface {
    private String title;
    private String subtitle;
    /**
     * The three dates are stored independently. Nothing here requires the start to come before the
     * end, the due date to fall in that range, or any of them to be set.
     */
    private Date dueDate;
    private String summary;
    private String body;
    private Date startDate;
    private Date endDate;
    /**
     * This is a raw, untyped RealmList. The getter and setter pass the same list reference in and
     * out, so edits made to a returned list affect this record.
     */
    private RealmList owner;
    private RealmList assignee;
    private Date createdAt;

    public EventRecord() {
        // The context is injected before any accessor runs, so the createdAt default below is
        // written through an accessor that already has its context.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Only createdAt gets a default, set through the overridable realmSet$createdAt. All other
        // fields start null.
        this.realmSet$createdAt(new Date());
    }

    public Date realmGet$endDate() {
        return this.endDate;
    }

    public String realmGet$summary() {
        return this.summary;
    }

    public void realmSet$owner(RealmList owner) {
        this.owner = owner;
    }

    public Date realmGet$startDate() {
        return this.startDate;
    }

    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void realmSet$dueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * realmGet$owner reads owner, and realmSet$owner writes it.
     */
    public final RealmList getOwner() {
        return this.realmGet$owner();
    }

    public final String getSubtitle() {
        return this.realmGet$subtitle();
    }

    public final Date getDueDate() {
        return this.realmGet$dueDate();
    }

    public final String getTitle() {
        return this.realmGet$title();
    }

    public final Date getStartDate() {
        return this.realmGet$startDate();
    }

    public final String getSummary() {
        return this.realmGet$summary();
    }

    public final String getBody() {
        return this.realmGet$body();
    }

    public final Date getEndDate() {
        return this.realmGet$endDate();
    }

    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Null is accepted and stored as is, which leaves the owner list unset.
     */
    public final void setOwner(RealmList owner) {
        this.realmSet$owner(owner);
    }

    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    public final void setSubtitle(String subtitle) {
        this.realmSet$subtitle(subtitle);
    }

    public final void setDueDate(Date dueDate) {
        this.realmSet$dueDate(dueDate);
    }

    public final void setTitle(String title) {
        this.realmSet$title(title);
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    /**
     * There is no matching public getter. The assignee is readable only through realmGet$assignee.
     */
    public final void setAssignee(RealmList assignee) {
        this.realmSet$assignee(assignee);
    }

    public String realmGet$title() {
        return this.title;
    }

    /**
     * Only the start date changes here. The end date is not adjusted to match.
     */
    public final void setStartDate(Date startDate) {
        this.realmSet$startDate(startDate);
    }

    public String realmGet$subtitle() {
        return this.subtitle;
    }

    public final void setSummary(String summary) {
        this.realmSet$summary(summary);
    }

    public final void setBody(String body) {
        this.realmSet$body(body);
    }

    public final void setEndDate(Date endDate) {
        this.realmSet$endDate(endDate);
    }

    public void realmSet$body(String body) {
        this.body = body;
    }

    public String realmGet$body() {
        return this.body;
    }

    public void realmSet$assignee(RealmList assignee) {
        this.assignee = assignee;
    }

    public Date realmGet$dueDate() {
        return this.dueDate;
    }

    public RealmList realmGet$assignee() {
        return this.assignee;
    }

    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    public RealmList realmGet$owner() {
        return this.owner;
    }

    /**
     * The reference is stored directly, so a later change to the passed Date also changes the
     * record.
     */
    public void realmSet$endDate(Date endDate) {
        this.endDate = endDate;
    }
}
