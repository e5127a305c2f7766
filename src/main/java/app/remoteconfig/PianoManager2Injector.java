/*
 * Fills fields of a PianoManager2. The constructor keeps seven javax.inject Providers, and eight
 * static methods each assign one ready dependency to one PianoManager2 field. Every method is a
 * single assignment without checks, so the caller chooses the order and a repeated call overwrites
 * the earlier value.
 */
package app.remoteconfig;

import mf.AccountManager;
import app.analytics.TrackerManager;
import app.composer.ComposerFacade;
import app.composer.RaldeTixRepository;
import javax.inject.Provider;

public final class PianoManager2Injector {
  private final Provider accountManagerProvider;
  private final Provider appConfigManagerProvider;
  private final Provider billingManagerProvider;
  private final Provider articleRepositoryProvider;
  private final Provider raldeTixHelperProvider;
  private final Provider pianoComposerHelperProvider;
  private final Provider trackerManagerProvider;

  /**
   * Stores the seven Providers in parameter order; none is checked for null.
   */
  public PianoManager2Injector(Provider accountManagerProvider, Provider appConfigManagerProvider,
      Provider billingManagerProvider, Provider articleRepositoryProvider,
      Provider raldeTixHelperProvider, Provider pianoComposerHelperProvider,
      Provider trackerManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.raldeTixHelperProvider = raldeTixHelperProvider;
    this.pianoComposerHelperProvider = pianoComposerHelperProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * The accountManager field takes the AccountManager imported from package mf.
   */
  public static void injectAccountManager(PianoManager2 instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAppConfigManager(PianoManager2 instance, AppConfigLoader appConfigManager) {
    instance.appConfigManager = appConfigManager;
  }

  /**
   * The billingManager field receives a BillingManager.
   */
  public static void injectBillingManager(PianoManager2 instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  /**
   * The articleRepository field is filled with a RemoteConfigManager.
   */
  public static void injectArticleRepository(PianoManager2 instance, RemoteConfigManager articleRepository) {
    instance.articleRepository = articleRepository;
  }

  /**
   * The raldeTixHelper field takes a RaldeTixRepository.
   */
  public static void injectRaldeTixHelper(PianoManager2 instance, RaldeTixRepository raldeTixHelper) {
    instance.raldeTixHelper = raldeTixHelper;
  }

  /**
   * The pianoComposerHelper field takes a ComposerFacade.
   */
  public static void injectPianoComposerHelper(PianoManager2 instance, ComposerFacade pianoComposerHelper) {
    instance.pianoComposerHelper = pianoComposerHelper;
  }

  /**
   * The sessionManager field takes an AccountManager, the same type that accountManager takes.
   */
  public static void injectSessionManager(PianoManager2 instance, AccountManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The trackerManager field takes the TrackerManager imported from app.analytics.
   */
  public static void injectTrackerManager(PianoManager2 instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
