/*
 * Receives an agenda widget's tap, filter tap, refresh and more tap, each with that widget's
 * NewsAgendaWidgetUIModel.
 */
package app.article.listener;

import app.home.widget.NewsAgendaWidgetUIModel;

public interface NewsAgendaEventListener {
    void onAgendaClick(NewsAgendaWidgetUIModel agenda);

    void onAgendaFilterClick(NewsAgendaWidgetUIModel agenda);

    void onAgendaRefresh(NewsAgendaWidgetUIModel agenda);

    void onAgendaMoreClick(NewsAgendaWidgetUIModel agenda);
}
