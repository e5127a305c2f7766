/*
 * Dagger module that hands out the default FirebaseRemoteConfig once per component, after applying
 * fetch settings built through ConfigSettings.
 */
package app.di2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import config2.ConfigSettings
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // The builder is given a minimum fetch interval of 0, and its resulting timeout and
        // interval are copied into Firebase's own settings. The Task returned by
        // setConfigSettingsAsync is not awaited before the instance is returned.
        val configSettings = ConfigSettings.ConfigSettingsBuilder()
            .setMinimumFetchInterval(0)
            .build()
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(configSettings.fetchTimeout)
                .setMinimumFetchIntervalInSeconds(configSettings.minimumFetchInterval)
                .build()
        )

        return remoteConfig
    }
}
