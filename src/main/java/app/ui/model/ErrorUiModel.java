/*
 * Content model with no fields, distinguished from other models only by its type.
 */
package app.ui.model;

public final class ErrorUiModel extends BaseContentUIModel{
    public ErrorUiModel() {
        super();
    }
}
