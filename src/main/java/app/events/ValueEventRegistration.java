/*
 * Registers a value listener for one query. createEvent wraps a changed node in a snapshot at the
 * query's path, and raiseEvent passes that snapshot to the listener unless the registration is
 * detached; errors go to the listener's onCancelled. Equality compares listener, repository and
 * query together, while isEquivalent matches on the listener alone, so the same listener on
 * another query counts as equivalent.
 */
package app.events;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.InternalHelpers;
import database.DatabaseError;
import database.ValueEventListener;
import query.Change;
import query.DataEvent;
import query.Event;
import query.QuerySpec;

/**
 * Represents a registration for an EventType.VALUE for a Query
 */
public class ValueEventRegistration extends EventRegistration {

    private final ArticleRepository repo;
    private final ValueEventListener syncTree;
    private final QuerySpec query;

    public ValueEventRegistration(ArticleRepository repo, ValueEventListener syncTree, QuerySpec query) {
        this.repo = repo;
        this.syncTree = syncTree;
        this.query = query;
    }

    @Override
    public boolean handlesEventType(Event.EventType eventType) {
        return eventType == Event.EventType.VALUE;
    }

    @Override
    public DataEvent createEvent(Change change, QuerySpec query) {
        DataSnapshot snap = InternalHelpers.createDataSnapshot(InternalHelpers.createReference(repo,
                query.getPath()), change.getNode());
        return new DataEvent(Event.EventType.VALUE, this, snap, null);
    }

    @Override
    public void raiseEvent(final DataEvent eventData) {
        // Once detached, queued events are dropped instead of reaching the listener.
        if (isDetached()) {
            return;
        }
        syncTree.onDataChange(eventData.getSnapshot());
    }

    @Override
    public void addEvent(DatabaseError error) {
        syncTree.onCancelled(error);
    }

    @Override
    public QuerySpec getQuery() {
        return this.query;
    }

    @Override
    public EventRegistration withQuery(QuerySpec query) {
        // Keeps the repository and listener and swaps only the query, leaving this instance
        // unchanged.
        return new ValueEventRegistration(this.repo, this.syncTree, query);
    }

    @Override
    public boolean isEquivalent(EventRegistration eventRegistration) {
        return (eventRegistration instanceof ValueEventRegistration) && ((ValueEventRegistration) eventRegistration).syncTree.equals(this.syncTree);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ValueEventRegistration) {
            ValueEventRegistration otherRegistration = (ValueEventRegistration) other;
            return otherRegistration.syncTree.equals(this.syncTree) && otherRegistration.repo.equals(this.repo) && otherRegistration.query.equals(this.query);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, using the usual multiply-by-31
        // scheme, so equal registrations hash alike.
        int result = this.syncTree.hashCode();
        result = 31 * result + this.repo.hashCode();
        result = 31 * result + this.query.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ValueEventRegistration";
    }
}
