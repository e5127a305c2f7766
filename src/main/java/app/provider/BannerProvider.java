package app.provider;

import com.apollographql.apollo.ApolloClient;
import app.di.Preconditions;
import javax.inject.Provider;
import apollo.repository.ApolloSourceTwo;

/**
 * Supplies the banner source built from the ApolloClient that the wrapped provider yields. The
 * provider is read again on every get().
 */
public final class BannerProvider implements Provider {

    private final AdSourceModule module;
    private final Provider provider;

    public BannerProvider(AdSourceModule module, Provider provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApolloSourceTwo get() {
        return provideBanner(module, (ApolloClient) this.provider.get());

    }

    public static ApolloSourceTwo provideBanner(AdSourceModule instance, ApolloClient apolloClient) {

       // A null from createBannerSource is rejected here, so the source returned is never null.
       return  Preconditions.checkNotNull(instance.createBannerSource(apolloClient), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static BannerProvider create(AdSourceModule module, Provider provider) {
        return new BannerProvider(module, provider);
    }

    public static ApolloSourceTwo provideBannerFromProvider(AdSourceModule module, Provider provider) {
        // The provider must yield ApolloClient, or the cast throws ClassCastException.
        return provideBanner(module, (ApolloClient) provider.get());
    }


}
