/*
 * Receives the TimeFilterUIModel being applied.
 */
package app.article.listener;

import app.home.widget.TimeFilterUIModel;

public interface TimeFilterApplyListener {
    void onTimeFilterApply(TimeFilterUIModel timeFilter);
}
