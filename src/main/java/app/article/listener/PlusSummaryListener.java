/*
 * Receives a tapped Plus summary's widget and content UUIDs, page title, article type and section
 * name.
 */
package app.article.listener;

import app.ui.model.ArticleTypeUIModel;

public interface PlusSummaryListener {
    void onPlusSummaryClick(String widgetUUID, String contentUUID, String pageTitle,
                            ArticleTypeUIModel articleType, String sectionName);
}
