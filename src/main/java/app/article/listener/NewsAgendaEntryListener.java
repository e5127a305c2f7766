/*
 * Receives the NewsAgendaEntry tapped in an agenda list.
 */
package app.article.listener;

import app.home.widget.NewsAgendaListItem;

public interface NewsAgendaEntryListener {
    void onEntryClick(NewsAgendaListItem.NewsAgendaEntry entry);
}
