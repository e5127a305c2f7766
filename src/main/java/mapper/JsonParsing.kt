package mapper

import app.api.model.HashedParams
import app.api.model.LoginType
import app.api.model.SCMPProfile
import app.security.HmacSigner
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Reads values out of the account and notification JSON, and signs the query parameters of the
 * REST calls that carry an api hash.
 */
object JsonParsing {

    /**
     * The parameters joined in their given order as "key=value&key=value", with the HMAC of that
     * path; null when it can't be signed.
     */
    fun hashParams(params: Map<String, String>): HashedParams? {
        val queryPath = params.entries.joinToString("&") { "${it.key}=${it.value}" }
        val hash = HmacSigner.sign(queryPath) ?: return null
        return HashedParams(params, queryPath, hash)
    }

    /** The string under key, or null when the key is missing or JSON null. */
    fun getStringOrNull(json: JSONObject, key: String): String? =
        if (json.has(key) && !json.isNull(key)) json.optString(key) else null

    /** The boolean under key; false when it is missing or not a boolean. */
    fun getBoolean(json: JSONObject, key: String): Boolean = json.optBoolean(key, false)

    /** The account server's login body as a profile of the given login type. */
    fun parse(body: String, loginType: LoginType): SCMPProfile? =
        Gson().fromJson(body, SCMPProfile::class.java)?.apply { this.loginType = loginType }
}
