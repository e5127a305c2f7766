/*
 * Holds providers for ToggleSettings and UserSettings, and offers static helpers that assign those
 * settings directly into a TopicSubscriptionManager's fields. The helpers need no instance of this
 * class.
 */
package app.content2;

import app.settings.ToggleSettings;

import app.settings.UserSettings;

import javax.inject.Provider;

public final class FieldInjectorFactory {
    private final Provider<ToggleSettings> firstProvider;

    private final Provider<UserSettings> secondProvider;

    public FieldInjectorFactory(final Provider<ToggleSettings> firstProvider, final Provider<UserSettings> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Writes the ToggleSettings into the field named appInitial, not into a field named after the
     * type.
     */
    public static void injectFirstField(final TopicSubscriptionManager instance, final ToggleSettings first) {
        instance.appInitial = first;
    }

    public static void injectSecondField(final TopicSubscriptionManager instance, final UserSettings second) {
        instance.userSettings = second;
    }
}
