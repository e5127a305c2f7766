/*
 * Dagger module that builds one EditionConfigManager per component from the application context
 * bound in AppModule.
 */
package app.di2

import android.content.Context
import app.remoteconfig.EditionConfigManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceModule {

    @Provides
    @Singleton
    fun provideEditionConfigManager(
         context: Context
    ): EditionConfigManager = EditionConfigManager(context)
}
