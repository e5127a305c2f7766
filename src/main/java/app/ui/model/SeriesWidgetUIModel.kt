/*
 * Acts as a container whose children are stored in a mutable nodes list, together with a layout
 * config and a relay that signals data updates.
 */
package app.ui.model

import app.model2.LayoutConfig
import java.util.Objects
import com.jakewharton.rxrelay2.PublishRelay

class SeriesWidgetUIModel(
    private var nodes: List<BaseContentUIModel>? = null,
    private val pageLayoutConfig: LayoutConfig? = null,
    val dataUpdated: PublishRelay<Unit> = PublishRelay.create()
) : ContainerUIModel() {

    /**
     * Reads and writes go straight to nodes, so setting children changes equals and hashCode.
     */
    override var children: List<BaseContentUIModel>?
        get() = nodes
        set(value) {
            nodes = value
        }

    /**
     * Adds only pageLayoutConfig to the base hash.
     */
    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(),
            pageLayoutConfig
        )
    }

    /**
     * The relay is part of equality, so two models with equal children and config still differ
     * unless their relays compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SeriesWidgetUIModel) return false

        if (children != other.children) return false
        if (pageLayoutConfig != other.pageLayoutConfig) return false
        if (dataUpdated != other.dataUpdated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = children?.hashCode() ?: 0
        result = 31 * result + (pageLayoutConfig?.hashCode() ?: 0)
        result = 31 * result + dataUpdated.hashCode()
        return result
    }

    override fun toString(): String {
        return "SeriesWidgetUIModel(nodes=$nodes, pageLayoutConfig=$pageLayoutConfig, dataUpdated=$dataUpdated)"
    }
}
