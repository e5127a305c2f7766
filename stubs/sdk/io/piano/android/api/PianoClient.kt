// Stand-in for the Piano SDK's API client (io.piano.android.api.PianoClient), which no registry
// serves: it hands out the API services of io.piano.android.api.anon.api, which answer on this
// device and grant no access.
package io.piano.android.api

import io.piano.android.api.anon.api.AccessApi
import io.piano.android.api.anon.api.AnonUserApi
import io.piano.android.api.anon.api.ConversionApi
import io.piano.android.api.anon.api.ConversionExternalApi
import io.piano.android.api.anon.api.ConversionRegistrationApi
import io.piano.android.api.anon.api.SubscriptionApi

class PianoClient(baseUrl: String) {
    val accessApi = AccessApi(baseUrl)
    val anonUserApi = AnonUserApi()
    val conversionApi = ConversionApi(baseUrl)
    val conversionExternalApi = ConversionExternalApi(baseUrl)
    val conversionRegistrationApi = ConversionRegistrationApi(baseUrl)
    val subscriptionApi = SubscriptionApi()
}
