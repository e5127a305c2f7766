package app.ui.model;

public final class SpacerUiModel extends BaseContentUIModel {
    public SpacerUiModel() {
        super(null, null, null, 0, null, false, false, 127, null);
    }

    @Override
    public int contentHash() {
        return super.contentHash();
    }
}
