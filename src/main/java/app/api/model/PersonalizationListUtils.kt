package app.api.model

import app.model2.Personalization

object PersonalizationListUtils {

    /**
     * Compares the tags with the previous list, in order, to tell whether they were modified.
     */
    fun isPersonalizationChanged(currentPersonalizationList: List<Personalization>?, newPersonalizationList: List<Personalization>) : Boolean {
        // A null or empty current list counts as changed, even if the new one is empty.
        if(currentPersonalizationList.isNullOrEmpty()) return true

        if(currentPersonalizationList.size != newPersonalizationList.size) return true

        for (i in currentPersonalizationList.indices) {
            val a = currentPersonalizationList[i]
            val b = newPersonalizationList[i]

            // Only entityId counts, so a reorder is a change.
            if(a.entityId != b.entityId) {
                return true
            }
        }
        return false
    }
}
