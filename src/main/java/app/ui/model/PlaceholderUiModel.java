/*
 * Content model with no fields, distinguished from other models only by its type.
 */
package app.ui.model;

public final class PlaceholderUiModel extends BaseContentUIModel {
    public PlaceholderUiModel() {
        super();
    }
}
