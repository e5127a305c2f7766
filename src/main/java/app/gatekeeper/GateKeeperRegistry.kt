/*
 * Stores gatekeeper flags per app id in nested concurrent maps; each put swaps in a fresh map for
 * that app.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {
    private val registry = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return registry[appId]?.values?.toList()
    }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val convertedMap = ConcurrentHashMap<String, GateKeeper>()
        for (gateKeeper in gateKeeperList) {
            // A repeated name overwrites the earlier entry, so the last one wins.
            convertedMap[gateKeeper.name] = gateKeeper
        }

        registry[appId] = convertedMap
    }
}
