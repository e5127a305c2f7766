/*
 * Holds keyword rules parsed from a server JSON object, in one process-wide set shared by every
 * caller. updateRules clears the set and refills it. Each top-level key names a rule; its k field
 * is a comma-separated keyword list and its v field is a value. The set is copy-on-write, so a
 * reader iterating it during an update works on a stable snapshot.
 */
package app.sensitive

import app.crashshield.CrashShieldHandler
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

class SensitiveRule private constructor(
    private val key: String,
    private val keywords: List<String>,
    private val value: String,
) {
    fun getKeywords(): List<String>? {
        if (CrashShieldHandler.isShielded(this)) return null
        return try {
            // Returns a fresh copy, so callers cannot change this rule's keywords.
            ArrayList(keywords)
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, this)
            null
        }
    }

    fun getKey(): String? {
        if (CrashShieldHandler.isShielded(this)) return null
        return try {
            key
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, this)
            null
        }
    }

    fun getValue(): String? {
        if (CrashShieldHandler.isShielded(this)) return null
        return try {
            this@SensitiveRule.value
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, this)
            null
        }
    }

    companion object {
        private val rules = CopyOnWriteArraySet<SensitiveRule>()

        @JvmStatic
        private fun getRules(): MutableSet<SensitiveRule>? {
            if (CrashShieldHandler.isShielded(SensitiveRule::class.java)) return null
            return try {
                rules
            } catch (t: Throwable) {
                CrashShieldHandler.report(t, SensitiveRule::class.java)
                null
            }
        }

        /** Parses and adds rules to the rule set, without crash shielding */
        @JvmStatic
        private fun parseRules(rulesObject: JSONObject) {
            val keys = rulesObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // An entry is skipped when its value is not an object, or when its k field is
                // empty or missing.
                val rule = rulesObject.optJSONObject(key) ?: continue
                val keywordsString = rule.optString("k")
                val value = rule.optString("v")
                if (keywordsString.isEmpty()) continue
                // Keywords are split on commas without trimming, e.g. "email,e-mail" gives email
                // and e-mail, but "a, b" keeps the leading space in " b".
                val keywords = keywordsString.split(",")
                getRules()!!.add(SensitiveRule(key = key, keywords = keywords, value = value))
            }
        }

        @JvmStatic
        fun getAllKeys(): Set<String?> {
            val allKeys: MutableSet<String?> = HashSet()
            val rulesCopy = getRules()!!
            for (rule in rulesCopy) {
                allKeys.add(rule.getKey())
            }
            return allKeys
        }

        @JvmStatic
        fun getRulesCopy(): Set<SensitiveRule> {
            // Returns a HashSet snapshot, so later updates do not change what the caller holds.
            return HashSet(getRules()!!)
        }

        @JvmStatic
        fun updateRules(rulesFromServer: String) {
            try {
                // The set is cleared before parsing, so malformed JSON leaves no rules at all
                // instead of the old ones.
                getRules()!!.clear()
                parseRules(JSONObject(rulesFromServer))
            } catch (e: JSONException) {
            }
        }
    }
}
