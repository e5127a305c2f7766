/*
 * Describes a titled row of entries; capacity stays mutable and starts at NO_ELEMENT.
 */
package app.enums

import app.model2.CovidPeopleConfig

data class PeopleRow(val title: String? = null
                , var capacity: FillLevel = FillLevel.NO_ELEMENT
                , val elementList: List<CovidPeopleConfig>? = null)
