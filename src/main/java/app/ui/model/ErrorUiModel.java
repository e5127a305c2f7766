package app.ui.model;

public final class ErrorUiModel extends BaseContentUIModel{
    public ErrorUiModel() {
        // Marker with no content; uses the same base arguments as siblings.
        super(null, null, null, 0, null, false, false, 127, null);
    }
}
