/*
 * Fills fields of a CampaignManager. The constructor keeps four javax.inject Providers, and four
 * static methods each assign one ready dependency to one CampaignManager field. Each method is a
 * single assignment, so they can be called in any order.
 */
package app.remoteconfig;

import mf.AccountManager;
import javax.inject.Provider;

public final class CampaignManagerInjector {
  private final Provider accountManagerProvider;
  private final Provider dataManagerProvider;
  private final Provider billingManagerProvider;
  private final Provider pianoManagerProvider;

  /**
   * Stores the four Providers as given, without null checks.
   */
  public CampaignManagerInjector(Provider accountManagerProvider, Provider dataManagerProvider,
      Provider billingManagerProvider, Provider pianoManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.pianoManagerProvider = pianoManagerProvider;
  }

  public static void injectAccountManager(CampaignManager instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The dataManager argument, an AppConfigLoader, lands in the appConfigLoader field rather than a
   * field named dataManager.
   */
  public static void injectDataManager(CampaignManager instance, AppConfigLoader dataManager) {
    instance.appConfigLoader = dataManager;
  }

  public static void injectBillingManager(CampaignManager instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  /**
   * The pianoManager field receives a PianoManager2.
   */
  public static void injectPianoManager(CampaignManager instance, PianoManager2 pianoManager) {
    instance.pianoManager = pianoManager;
  }
}
