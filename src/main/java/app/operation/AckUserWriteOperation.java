/*
 * Acknowledges or reverts a user write at a path, and affectedTree records which paths below it
 * are covered. operationForChild narrows it one child key at a time.
 */
package app.operation;

import app.events.Path;
import app.node.ChildKey;
import app.tree.ImmutableTree;
import app.tree.Validation;

public class AckUserWriteOperation extends Operation {
    private final ImmutableTree affectedTree;
    private final boolean revert;

    public AckUserWriteOperation(Path path, ImmutableTree affectedTree, boolean revert) {
        super(OperationType.AckUserWrite, Source.USER, path);
        this.affectedTree = affectedTree;
        this.revert = revert;
    }

    /**
     * While the path is non-empty, the child must equal the front key, and the path loses that
     * key: path a/b with child a gives path b. At an empty path, a value at the tree root means
     * the whole subtree is affected, so the same operation is returned. Otherwise the child's part
     * of affectedTree is used.
     */
    public Operation operationForChild(ChildKey childKey) {
        if (!this.path.isEmpty()) {
            Validation.validate(this.path.getFront().equals(childKey), "operationForChild called for unrelated child.");
            return new AckUserWriteOperation(this.path.popFront(), this.affectedTree, this.revert);
        } else if (this.affectedTree.getValue() != null) {
            Validation.validate(this.affectedTree.getAffectedPaths().isEmpty(), "affectedTree should not have overlapping affected paths.");
            return this;
        } else {
            ImmutableTree childTree = this.affectedTree.subtree(new Path(childKey));
            return new AckUserWriteOperation(Path.getEmpty(), childTree, this.revert);
        }
    }

    public String toString() {
        return String.format("AckUserWrite { path=%s, revert=%s, affectedTree=%s }", this.getPath(), this.revert, this.affectedTree);
    }

    public ImmutableTree getAffectedTree() {
        return this.affectedTree;
    }

    public boolean isRevert() {
        return this.revert;
    }
}
