/*
 * Merges several child writes below a path. Narrowing to a child can yield a smaller merge, an
 * overwrite or null.
 */
package app.operation;

import app.events.CompoundWrite;
import app.events.Path;
import app.node.ChildKey;

public class MergeOperation extends Operation {
    private final CompoundWrite children;

    public MergeOperation(Source source, Path path, CompoundWrite children) {
        super(OperationType.Merge, source, path);
        this.children = children;
    }

    /**
     * With a non-empty path, only the matching front child gets a merge with the path shortened,
     * and any other child gets null. At an empty path, the child's part of the write decides the
     * result: nothing gives null, a complete node gives an overwrite, and anything else gives a
     * narrower merge.
     */
    public Operation operationForChild(ChildKey childKey) {
        Object newMerge;
        if (this.path.isEmpty()) {
            CompoundWrite childTree = this.children.childCompoundWrite(new Path(childKey));
            if (childTree.isEmpty()) {
                return null;
            } else if (childTree.getCompleteNode() != null) {
                return new OverwriteOperation(this.source, Path.getEmpty(), childTree.getCompleteNode());
            } else {
                return new MergeOperation(this.source, Path.getEmpty(), childTree);
            }
        } else {
            if (this.path.getFront().equals(childKey)) {
                newMerge = new MergeOperation(this.source, this.path.popFront(), this.children);
            } else {
                newMerge = null;
            }

            return (Operation)newMerge;
        }
    }

    public String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }", this.getPath(), this.getSource(), this.children);
    }

    public CompoundWrite getChildren() {
        return this.children;
    }
}
