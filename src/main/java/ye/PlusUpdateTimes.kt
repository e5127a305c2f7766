package ye

import app.ui.model.WidgetType2
import java.util.Date

/**
 * The published date of the newest item that each Plus widget showed, by widget type. It is kept
 * as JSON between update checks, so a check can tell whether a widget has newer content.
 */
class PlusUpdateTimes {
    private val publishedDates: MutableMap<String, Date> = HashMap()

    fun getPublishedDate(widgetType: WidgetType2): Date? = publishedDates[widgetType.value]

    /** A null date forgets the widget's saved date. */
    fun setPublishedDate(widgetType: WidgetType2, date: Date?) {
        if (date == null) publishedDates.remove(widgetType.value) else publishedDates[widgetType.value] = date
    }
}
