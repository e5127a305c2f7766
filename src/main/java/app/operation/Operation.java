/*
 * Base class for path-scoped operations, each carrying a kind, a source and a path.
 * operationForChild re-expresses an operation relative to one child, and subclasses may return
 * null when the child is not touched.
 */
package app.operation;

import app.events.Path;
import app.node.ChildKey;

public abstract class Operation {
    protected final OperationType type;
    protected final Source source;
    protected final Path path;

    public enum OperationType {Overwrite, Merge, AckUserWrite, ListenComplete}

    protected Operation(OperationType type, Source source, Path path) {
        this.type = type;
        this.source = source;
        this.path = path;
    }

    public Path getPath() {
        return this.path;
    }

    public Source getSource() {
        return this.source;
    }

    public OperationType getType() {
        return this.type;
    }

    public abstract Operation operationForChild(ChildKey childKey);
}
