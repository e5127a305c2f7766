/*
 * Actions on a personalization list: add or delete one Personalization, swap two positions, or
 * reset everything.
 */
package app.remoteconfig

import app.model2.Personalization

sealed class PersonalizationAction {
    data class Add(val personalization: Personalization) : PersonalizationAction()

    data class Delete(val personalization: Personalization) : PersonalizationAction()

    data class Swap(private val fromPosition: Int, private val toPosition: Int) :
            PersonalizationAction()

    object Reset : PersonalizationAction()
}
