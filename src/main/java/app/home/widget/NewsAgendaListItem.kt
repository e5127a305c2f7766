/*
 * Defines the three kinds of row an agenda list can hold. Each row reports a contentHash built
 * from its own fields, so two rows match only when that content matches.
 */
package app.home.widget

import app.ui.model.ItemUIModel
import app.ui.model.ListItemModel
import java.util.Date
import java.util.Objects

sealed class NewsAgendaListItem : ListItemModel() {
    class NewsAgendaEntry(
        var title: String? = null,
        var subtitle: String? = null,
        var date: Date? = null,
        var venue: String? = null,
        var startTime: String? = null,
        var endTime: String? = null,
        var ctaLabel: String? = null,
        var tag: String? = null,
        var imageUrl: String? = null,
        var selected: Boolean = true,
        var clickable: Boolean = false,
    ) : NewsAgendaListItem() {
        /**
         * All eleven constructor properties feed the hash. Because they are vars, changing any one
         * of them after creation changes the result.
         */
        override fun contentHash(): Int =
            Objects.hash(
                title,
                date,
                venue,
                startTime,
                endTime,
                tag,
                imageUrl,
                selected,
                subtitle,
                ctaLabel,
                clickable,
            )
    }

    class NewsAgendaInfoItem(
        val info: ItemUIModel,
    ) : NewsAgendaListItem() {
        /**
         * The result depends entirely on how the wrapped info value hashes itself.
         */
        override fun contentHash(): Int =
            Objects.hash(
                info,
            )
    }

    class NewsAgendaFlagItem(
        var enabled: Boolean = false,
    ) : NewsAgendaListItem() {
        /**
         * Holds only one boolean, so the hash takes just two values: one for enabled and one for
         * disabled.
         */
        override fun contentHash(): Int =
            Objects.hash(
                enabled,
            )
    }
}
