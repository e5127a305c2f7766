/*
 * Holds an optional start and end date for filtering content, with setters that change them in
 * place and a fixed flag telling whether the filter changed.
 */
package app.home.widget

import app.ui.model.BaseContentUIModel
import java.util.Calendar

class TimeFilterUIModel(
    private var startDate: Calendar? = null,
    private var endDate: Calendar? = null,
    val isFilterUpdated: Boolean = false
) : BaseContentUIModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeFilterUIModel) return false

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (isFilterUpdated != other.isFilterUpdated) return false

        return true
    }

    /**
     * Both dates feed the hash, so calling a setter on a model already stored in a hash-based
     * collection changes its hash code.
     */
    override fun hashCode(): Int {
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (if (isFilterUpdated) 1 else 0)
        return result
    }

    fun getEndDateValue(): Calendar? {
        return endDate
    }

    fun getStartDateValue(): Calendar? {
        return startDate
    }

    fun setEndDate(endDate: Calendar?) {
        this.endDate = endDate
    }

    fun setStartDate(startDate: Calendar?) {
        this.startDate = startDate
    }


    override fun toString(): String {
        return "TimeFilterUIModel(startDate=$startDate, endDate=$endDate, isFilterUpdated=$isFilterUpdated)"
    }
}
