package tabmodel

import android.graphics.Point
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tab.TabType
import tabsetting.TabSetting
import tabtype.TabSection

/**
 * One home tab as the footer bar shows it. The tab's view reports touches through [onClick],
 * [onLongPress] and the drag calls; HomeActivity observes them through the event accessors.
 * A tab that is not [isEditable] keeps its place: it can't be removed, added or dragged.
 * A tab that is not [isFree] is hidden from readers whose access doesn't allow it.
 */
class HomeTabItemUIModel(
    private val section: TabSection,
    private var added: Boolean,
    private val editable: Boolean = true,
    private val free: Boolean = true,
) : TabSetting {
    private var available = true
    private var attached = false
    private val visible = MutableLiveData(true)
    private val longPress = MutableLiveData<Unit>()
    private val click = MutableLiveData<HomeTabItemUIModel>()
    private val dragStart = MutableLiveData<TabType>()
    private val dragMove = MutableLiveData<Point>()
    private val dragEnd = MutableLiveData<Unit>()

    override fun typeId(): Int = section.typeId()

    fun tabId(): Int = section.typeId()

    fun section(): TabSection = section

    fun isAdded(): Boolean = added

    fun setAdded(added: Boolean) {
        this.added = added
    }

    fun isEditable(): Boolean = editable

    fun isDraggable(): Boolean = editable

    fun isFree(): Boolean = free

    fun setAvailable(available: Boolean) {
        this.available = available
    }

    /** A tab shows unless it was made unavailable. */
    fun defaultVisible(): Boolean = available

    fun visible(): LiveData<Boolean> = visible

    fun setVisible(isVisible: Boolean) {
        visible.value = isVisible
    }

    fun isAttached(): Boolean = attached

    fun setAttached(attached: Boolean) {
        this.attached = attached
    }

    fun footerLabel(): String = section.label()

    /** The Batch key for the visible-tabs event, else the label; null when the tab has no key. */
    fun trackingName(asKey: Boolean): String? = if (asKey) section.batchKey().ifEmpty { null } else footerLabel()

    fun longPressEvent(): LiveData<Unit> = longPress

    fun clickEvent(): LiveData<HomeTabItemUIModel> = click

    fun dragStartEvent(): LiveData<TabType> = dragStart

    fun dragMoveEvent(): LiveData<Point> = dragMove

    fun dragEndEvent(): LiveData<Unit> = dragEnd

    fun onClick() {
        click.value = this
    }

    fun onLongPress() {
        longPress.value = Unit
    }

    fun onDragStart() {
        dragStart.value = TabType.fromId(tabId())
    }

    fun onDragMove(point: Point) {
        dragMove.value = point
    }

    fun onDragEnd() {
        dragEnd.value = Unit
    }
}
