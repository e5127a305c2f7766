/*
 * Replaces the data at a path with a snapshot node.
 */
package app.operation;

import app.events.Path;
import app.node.ChildKey;
import app.node.Node;

public class OverwriteOperation extends Operation {
    private final Node snapshot;

    public OverwriteOperation(Source source, Path path, Node snapshot) {
        super(OperationType.Overwrite, source, path);
        this.snapshot = snapshot;
    }

    /**
     * At an empty path, the snapshot narrows to its immediate child for that key. Otherwise the
     * front of the path is dropped and the snapshot is kept, with no check that the key matches.
     */
    public Operation operationForChild(ChildKey childKey) {
        return (Operation)(this.path.isEmpty() ? new OverwriteOperation(this.source, Path.getEmpty(), this.snapshot.getImmediateChild(childKey)) : new OverwriteOperation(this.source, this.path.popFront(), this.snapshot));
    }

    public String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", this.getPath(), this.getSource(), this.snapshot);
    }

    public Node getSnapshot() {
        return this.snapshot;
    }
}
