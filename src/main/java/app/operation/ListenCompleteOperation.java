/*
 * Marks that a listen at a path has completed. Narrowing drops the front of the path, or keeps an
 * empty path once reached, without comparing the child key.
 */
package app.operation;

import app.events.Path;
import app.node.ChildKey;
import app.tree.Validation;

public class ListenCompleteOperation extends Operation {
    public ListenCompleteOperation(Source source, Path path) {
        super(OperationType.ListenComplete, source, path);
        // User sources are rejected through Validation when the operation is built.
        Validation.validate(!source.isUser(), "Can't have a listen complete from a user source");
    }

    public Operation operationForChild(ChildKey childKey) {
        return (Operation)(this.path.isEmpty() ? new ListenCompleteOperation(this.source, Path.getEmpty()) : new ListenCompleteOperation(this.source, this.path.popFront()));
    }

    public String toString() {
        return String.format("ListenComplete { path=%s, source=%s }", this.getPath(), this.getSource());
    }
}
