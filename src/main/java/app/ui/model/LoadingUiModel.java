/*
 * Content model with no fields, distinguished from other models only by its type.
 */
package app.ui.model;

public final class LoadingUiModel extends BaseContentUIModel {

    public LoadingUiModel() {
        super();
    }
}
