package app.di2

import android.content.Context
import app.security.storage.SecurityDataStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SecurityBoxModule {

    /**
     * One SecurityDataStore per component. AccountManager in AppModule receives this instance.
     */
    @Provides
    @Singleton
    fun provideSecurityBox(context: Context): SecurityDataStore {
        return SecurityDataStore(context = context)

    }
}
