/*
 * Supplies a CampaignManager through the javax.inject Provider interface; the only state is the
 * AppModule, and each get() calls into it again through the static helpers, with nothing cached.
 */
package app.di2;

import app.remoteconfig.CampaignManager;
import app.di.Preconditions;
import javax.inject.Provider;

public final class CampaignManagerFactory implements Provider {
  private final AppModule module;

  public CampaignManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CampaignManager get() {
    return proxyProvideCampaignManager(this.module);
  }

  public static CampaignManager proxyProvideCampaignManager(AppModule module) {
    return provideCampaignManager(module);
  }

  public static CampaignManager provideCampaignManager(AppModule module) {
    // The value from the module's provideLanguageHelper goes through Preconditions.checkNotNull
    // and is then cast to CampaignManager.
    return (CampaignManager)Preconditions.checkNotNull(module.provideLanguageHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CampaignManagerFactory create(AppModule module) {
    return new CampaignManagerFactory(module);
  }
}
