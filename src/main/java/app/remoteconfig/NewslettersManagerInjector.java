/*
 * Fills fields of a NewslettersManager. The constructor keeps four javax.inject Providers, and
 * four static methods each assign one ready dependency to the NewslettersManager field of the same
 * name. Each method is a single assignment with no check, so the order of calls is free and a
 * repeat call overwrites the field.
 */
package app.remoteconfig;

import mf.AccountManager;
import app.analytics.TrackerManager;
import javax.inject.Provider;

public final class NewslettersManagerInjector {
  private final Provider accountManagerProvider;
  private final Provider snackbarMessageManagerProvider;
  private final Provider toastMessageManagerProvider;
  private final Provider trackerManagerProvider;

  /**
   * Stores the four Providers as given; none is checked for null.
   */
  public NewslettersManagerInjector(Provider accountManagerProvider, Provider snackbarMessageManagerProvider,
      Provider toastMessageManagerProvider, Provider trackerManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.snackbarMessageManagerProvider = snackbarMessageManagerProvider;
    this.toastMessageManagerProvider = toastMessageManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  /**
   * The accountManager field takes the AccountManager imported from package mf.
   */
  public static void injectAccountManager(NewslettersManager instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * The snackbarMessageManager field takes a SnackbarHelper.
   */
  public static void injectSnackbarMessageManager(NewslettersManager instance, SnackbarHelper snackbarMessageManager) {
    instance.snackbarMessageManager = snackbarMessageManager;
  }

  /**
   * The toastMessageManager field takes an EventDispatcher2.
   */
  public static void injectToastMessageManager(NewslettersManager instance, EventDispatcher2 toastMessageManager) {
    instance.toastMessageManager = toastMessageManager;
  }

  public static void injectTrackerManager(NewslettersManager instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }
}
