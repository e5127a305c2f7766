package piano.license

import io.piano.android.api.anon.model.TermConversion
import logging.Logger

object PianoLicenseUtils {

    /**
     * Returns (termId, matched license key); both are null unless access is granted, and termId is
     * set only for redemption terms.
     */
    fun buildAccessPair(
        licenseResourceIds: Map<String, List<String>>?,
        termConversion: TermConversion
    ): Pair<String?, String?> {
        // Extract termType, resourceId, and grant access from the termConversion
        val termType = termConversion.type
        // A missing rid is still searched, as an empty string.
        val resourceId = termConversion.userAccess?.resource?.rid
        // A null grant counts as not granted.
        val grantAccess = termConversion.userAccess?.granted
        Logger.log("[PianoAccessLicense] termType: $termType, resourceId: $resourceId, grantAccess: $grantAccess")
        // Check if grantAccess is true
        return if (grantAccess == true) {
            // Determine pianoTermType based on termType
            val pianoTermType = mutableListOf<PianoTermType?>()
            // Whole-string match ignoring case, so "licensee CONTRACT redemption" matches; a null
            // termType goes to the else branch.
            if ("Licensee contract redemption".equals(termType, ignoreCase = true)) {
                pianoTermType.add(PianoTermType.Redemption)
            } else {
                pianoTermType.add(null)
            }
            // Find the first matching key for the given resourceId
            val matchedKey = findFirstMatchingKey(licenseResourceIds, resourceId ?: "")
            // Resolve the termId based on pianoTermType
            val termId = resolveTermId(pianoTermType.firstOrNull(), termConversion)
            // Return the termId and the matched key
            Pair(termId, matchedKey)
        } else {
            // If conditions aren't met, return null pair
            Pair(null, null)
        }
    }

    // Helper function to find the first matching key for the given resourceId
    private fun findFirstMatchingKey(licenseInfo: Map<String, List<String>>?, resourceId: String): String? {
        // When several keys list the resourceId, the map's iteration order picks the key.
        if (licenseInfo.isNullOrEmpty()) {
            return null  // Return null if input map is empty or null
        }
        // Filter the map entries to retain those whose values contain resourceId
        val filteredEntries = licenseInfo.filterValues { it.contains(resourceId) }
        // Get the first key from the filtered entries, or null if there are none
        return filteredEntries.keys.firstOrNull()
    }

    // Helper function to resolve the termId based on pianoTermType
    private fun resolveTermId(pianoTermType: PianoTermType?, termConversion: TermConversion): String? {
        // Granted non-redemption terms still yield a null termId.
        return if (pianoTermType == PianoTermType.Redemption) {
            termConversion.term?.termId
        } else {
            null
        }
    }
}
