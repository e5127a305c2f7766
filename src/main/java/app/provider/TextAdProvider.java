package app.provider;

import com.apollographql.apollo.ApolloClient;
import app.di.Preconditions;
import javax.inject.Provider;
import apollo.repository.ApolloSourceOne;

/**
 * Supplies the text ad source built from the ApolloClient that the wrapped provider yields. The
 * provider is read again on every get().
 */
public final class TextAdProvider implements Provider {

    private final AdSourceModule module;
    private final Provider provider;

    public TextAdProvider(AdSourceModule module, Provider provider) {

        this.module = module;
        this.provider = provider;
    }

    @Override
    public ApolloSourceOne get() {
        return provideTextAd(module, (ApolloClient) this.provider.get());

    }

    public static ApolloSourceOne provideTextAd(AdSourceModule instance, ApolloClient apolloClient) {

       // A null from createTextAdSource is rejected here, so the source returned is never null.
       return  Preconditions.checkNotNull(instance.createTextAdSource(apolloClient), "Cannot return null from a non-@Nullable @Provides method");

    }

    public static TextAdProvider create(AdSourceModule module, Provider provider) {
        return new TextAdProvider(module, provider);
    }

    public static ApolloSourceOne provideTextAdFromProvider(AdSourceModule module, Provider provider) {
        // The provider must yield ApolloClient, or the cast throws ClassCastException.
        return provideTextAd(module, (ApolloClient) provider.get());
    }


}
