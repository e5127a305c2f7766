// Stand-in for the Piano SDK's API models (io.piano.android.api.anon.model), which no registry
// serves. Fields and JSON names are those that the app's own Moshi adapters in this package read
// and write (AccessJsonAdapter, TermJsonAdapter, UserJsonAdapter, ...); @JsonClass lets Moshi find
// those adapters by name.
package io.piano.android.api.anon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Access(
    @Json(name = "access_id") val accessId: String? = null,
    @Json(name = "parent_access_id") val parentAccessId: String? = null,
    @Json(name = "granted") val granted: Boolean? = null,
    @Json(name = "user") val user: User? = null,
    @Json(name = "resource") val resource: Resource? = null,
    @Json(name = "expire_date") val expireDate: Date? = null,
    @Json(name = "start_date") val startDate: Date? = null,
    @Json(name = "can_revoke_access") val canRevokeAccess: Boolean? = null,
    @Json(name = "term") val term: Term? = null
)

@JsonClass(generateAdapter = true)
data class AccessTokenList(
    @Json(name = "value") val value: String? = null,
    @Json(name = "cookie_domain") val cookieDomain: String? = null
)

@JsonClass(generateAdapter = true)
data class OAuthToken(
    @Json(name = "access_token") val accessToken: String? = null,
    @Json(name = "expires_in") val expiresIn: Int? = null,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "token_type") val tokenType: String? = null
)

@JsonClass(generateAdapter = true)
data class Term(
    @Json(name = "term_id") val termId: String? = null,
    @Json(name = "aid") val aid: String? = null,
    @Json(name = "resource") val resource: Resource? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "create_date") val createDate: Date? = null
)

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "personal_name") val personalName: String? = null,
    @Json(name = "create_date") val createDate: Date? = null
)

@JsonClass(generateAdapter = true)
data class UserSubscription(
    @Json(name = "subscription_id") val subscriptionId: String? = null,
    @Json(name = "term") val term: Term? = null,
    @Json(name = "auto_renew") val autoRenew: Boolean? = null,
    @Json(name = "grace_period_start_date") val gracePeriodStartDate: Date? = null,
    @Json(name = "next_bill_date") val nextBillDate: Date? = null,
    @Json(name = "start_date") val startDate: Date? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "cancelable") val cancelable: Boolean? = null,
    @Json(name = "cancelable_and_refundadle") val cancelableAndRefundadle: Boolean? = null,
    @Json(name = "payment_billing_plan_description") val paymentBillingPlanDescription: String? = null
)

/** A term that a user was converted to, with the access it gave. */
data class TermConversion(
    @Json(name = "term_conversion_id") val termConversionId: String? = null,
    @Json(name = "term") val term: Term? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "aid") val aid: String? = null,
    @Json(name = "user_access") val userAccess: Access? = null,
    @Json(name = "create_date") val createDate: Date? = null
)

/** The answer of an access check: whether the resource is granted, and the resource if so. */
data class AccessDTO(
    @Json(name = "granted") val granted: Boolean? = null,
    @Json(name = "resource") val resource: ResourceDto? = null
)

/** The resource that an access check names; the app only keeps it. */
class ResourceDto
