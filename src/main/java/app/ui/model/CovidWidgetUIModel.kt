package app.ui.model

import app.model2.CovidCoffeeConfig
import app.model2.CovidPanelConfig
import app.model2.CovidPeopleConfig
import app.model2.CovidPlaneConfig

/*
 * Covid widget UI Model.
 */
data class CovidWidgetUIModel(
    val panelConfig: CovidPanelConfig,
    val planeConfigs: List<CovidPlaneConfig>,
    val coffeeConfigs: List<CovidCoffeeConfig>,
    val peopleConfigs: List<CovidPeopleConfig>,
    val widgetTopSeparator: Int? = null,
    val widgetBottomSeparator: Int? = null
) : BaseContentUIModel()
