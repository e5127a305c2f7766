/*
 * Content model whose contentHash simply returns the parent's value.
 */
package app.ui.model;

public final class SpacerUiModel extends BaseContentUIModel {
    public SpacerUiModel() {
        super();
    }

    @Override
    public int contentHash() {
        return super.contentHash();
    }
}
