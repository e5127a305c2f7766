/*
 * Assigns an EditionConfigManager to an ArticleUrlResolver's settings field. The static
 * bindSettings does the write, and an instance only holds a provider of the manager.
 */
package app.deeplink;

import app.remoteconfig.EditionConfigManager;
import javax.inject.Provider;

public final class ConfigBinder {
    private final Provider<EditionConfigManager> settingsStore;

    public ConfigBinder(Provider<EditionConfigManager> settingsStore) {
        this.settingsStore = settingsStore;
    }

    public static void bindSettings(ArticleUrlResolver resolver, EditionConfigManager editionConfigManager) {
        resolver.settings = editionConfigManager;
    }

}
