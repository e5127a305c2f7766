package app.home.widget

import com.jakewharton.rxrelay2.BehaviorRelay
import rail.CustomRailItemType

/**
 * What a customized rail hands down its tree: the rail item picked now. [selectedRailItemRelay]
 * emits each new pick, so the views that show it (the section header) redraw.
 */
class CustomRailUiModel {
    val selectedRailItemRelay: BehaviorRelay<CustomRailItemType> = BehaviorRelay.create()

    val selectedRailItem: CustomRailItemType?
        get() = selectedRailItemRelay.value
}
