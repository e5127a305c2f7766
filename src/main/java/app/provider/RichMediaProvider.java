package app.provider;

import com.apollographql.apollo.ApolloClient;
import app.di.Preconditions;
import javax.inject.Provider;
import apollo.repository.ApolloSourceFour;

/**
 * Supplies the rich media source built from the ApolloClient that the wrapped provider yields.
 * The provider is read again on every get().
 */
public final class RichMediaProvider implements Provider {

    private final AdSourceModule module;
    private final Provider provider;

    public RichMediaProvider(AdSourceModule module, Provider provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApolloSourceFour get() {
        return provideRichMedia(module, (ApolloClient) this.provider.get());

    }

    public static ApolloSourceFour provideRichMedia(AdSourceModule instance, ApolloClient apolloClient) {

       // A null from createRichMediaSource is rejected here, so the source returned is never null.
       return  Preconditions.checkNotNull(instance.createRichMediaSource(apolloClient), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static RichMediaProvider create(AdSourceModule module, Provider provider) {
        return new RichMediaProvider(module, provider);
    }

    public static ApolloSourceFour  provideRichMediaFromProvider(AdSourceModule module, Provider provider) {
        // The provider must yield ApolloClient, or the cast throws ClassCastException.
        return provideRichMedia(module, (ApolloClient) provider.get());
    }


}
