package app.provider;

import com.apollographql.apollo.ApolloClient;
import app.di.Preconditions;
import javax.inject.Provider;
import apollo.repository.ApolloSourceThree;

/**
 * Supplies the image ad source built from the ApolloClient that the wrapped provider yields. The
 * provider is read again on every get().
 */
public final class ImageAdProvider  implements Provider {

    private final AdSourceModule module;
    private final Provider provider;

    public ImageAdProvider(AdSourceModule module, Provider provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApolloSourceThree get() {
        return provideImageAd(module, (ApolloClient) this.provider.get());

    }

    public static ApolloSourceThree provideImageAd(AdSourceModule instance, ApolloClient apolloClient) {

       // A null from createImageAdSource is rejected here, so the source returned is never null.
       return  Preconditions.checkNotNull(instance.createImageAdSource(apolloClient), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static ImageAdProvider create(AdSourceModule module, Provider provider) {
        return new ImageAdProvider(module, provider);
    }

    public static ApolloSourceThree provideImageAdFromProvider(AdSourceModule module, Provider provider) {
        // The provider must yield ApolloClient, or the cast throws ClassCastException.
        return provideImageAd(module, (ApolloClient) provider.get());
    }


}
