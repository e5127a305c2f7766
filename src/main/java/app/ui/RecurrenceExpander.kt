package app.ui

import app.compare.DateComparison
import app.model2.LayoutCustomContent

/**
 * Keeps the advert widgets and expands their repeats, sorted by row
 */
fun List<LayoutCustomContent>.expandRecurrences(latestOrder: Int): List<LayoutCustomContent> {
    val expandedWidgets = ArrayList<LayoutCustomContent>()
    val ads = ArrayList<LayoutCustomContent>()

    // Non-advert items are dropped, not passed through.
    forEach { if (it.isAdvert()) ads.add(it) }

    ads.forEach { widget ->
        val originalPosition = widget.row ?: 0
        expandedWidgets.add(widget)

        widget.repeat?.let { repetition ->
            widget.repeat_interval?.let { interval ->
                var nextOrder = originalPosition + (interval * 1)
                if (nextOrder <= latestOrder) {
                    // repeat until past latestOrder or, if the count is positive, until it is used up
                    var repeatsLeft = 1
                    while (nextOrder <= latestOrder) {
                        nextOrder = originalPosition + (interval * repeatsLeft)
                        val copy = widget.copy()
                        copy.row = nextOrder
                        expandedWidgets.add(copy)
                        repeatsLeft++
                        if ((repetition <= 0 && interval > 0) || repeatsLeft <= repetition) continue
                        break
                    }
                } else if (nextOrder > latestOrder) {
                    // first repeat falls beyond latestOrder: add one copy right after it
                    val copy = widget.copy()
                    copy.row = latestOrder + 1
                    expandedWidgets.add(copy)
                }
            }
        }
    }

    // sortedWith is stable, so widgets sharing a row keep the order they were added in.
    return expandedWidgets.sortedWith(object : Comparator<LayoutCustomContent> {
        override fun compare(o1: LayoutCustomContent, o2: LayoutCustomContent): Int {
            return DateComparison.compareNullable(o1.row, o2.row)
        }
    })
}
