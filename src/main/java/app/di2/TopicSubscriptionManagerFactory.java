/*
 * Assembles a TopicSubscriptionManager from four inputs: on every get() it asks each stored
 * provider for its value, casts it to the expected type, and passes all four with the
 * NotificationModule to provideTopicSubscriptionManager. The providers are stored, not their
 * values, so each get() fetches the Context and the three managers again. The static helpers
 * repeat the same path for callers that hold a module and providers, or the values themselves.
 */
package app.di2;

import android.content.Context;

import app.analytics.TrackerManager;
import app.batch.BatchProfileManager;
import app.content2.NotificationChannelManager;
import app.content2.TopicSubscriptionManager;
import app.di.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TopicSubscriptionManager from NotificationModule.provideTopicSubscriptionManager. That
 * method needs a Context plus channel, batch-profile and tracker managers.
 */
public final class TopicSubscriptionManagerFactory implements Provider {
  private final NotificationModule module;
  
  /**
   * Must yield a Context; the raw type means this is checked only by the cast at get() time.
   */
  private final Provider contextProvider;
  
  /**
   * Judging by the casts below, notificationChannelManagerProvider supplies the NotificationChannelManager,
   * batchProfileManagerProvider the BatchProfileManager and trackerManagerProvider the TrackerManager.
   */
  private final Provider notificationChannelManagerProvider;
  
  private final Provider batchProfileManagerProvider;
  
  private final Provider trackerManagerProvider;
  
  /**
   * All four provider parameters share the raw type, so passing them in the wrong order still
   * compiles and fails only when get() casts the values.
   */
  public TopicSubscriptionManagerFactory(NotificationModule module, Provider contextProvider, Provider notificationChannelManagerProvider, Provider batchProfileManagerProvider, Provider trackerManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.batchProfileManagerProvider = batchProfileManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }
  
  @Override
  public TopicSubscriptionManager get() {
    return proxyProvideTopicSubscriptionManager(this.module, this.contextProvider, this.notificationChannelManagerProvider, this.batchProfileManagerProvider, this.trackerManagerProvider);
  }
  
  public static TopicSubscriptionManager proxyProvideTopicSubscriptionManager(NotificationModule module, Provider contextProvider, Provider notificationChannelManagerProvider, Provider batchProfileManagerProvider, Provider trackerManagerProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // Context, channel manager, batch profile manager, tracker manager; if one throws or fails its
    // cast, the later providers are not called.
    return provideTopicSubscriptionManager(module, (Context)contextProvider.get(), (NotificationChannelManager)notificationChannelManagerProvider.get(), (BatchProfileManager)batchProfileManagerProvider.get(), (TrackerManager)trackerManagerProvider.get());
  }
  
  public static TopicSubscriptionManager provideTopicSubscriptionManager(NotificationModule module, Context context, NotificationChannelManager notificationChannelManager, BatchProfileManager batchProfileManager, TrackerManager trackerManager) {
    // The module's result goes through Preconditions.checkNotNull before return.
    return Preconditions.checkNotNull(module.provideTopicSubscriptionManager(context, notificationChannelManager, batchProfileManager, trackerManager), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static TopicSubscriptionManagerFactory create(NotificationModule module, Provider contextProvider, Provider notificationChannelManagerProvider, Provider batchProfileManagerProvider, Provider trackerManagerProvider) {
    return new TopicSubscriptionManagerFactory(module, contextProvider, notificationChannelManagerProvider, batchProfileManagerProvider, trackerManagerProvider);
  }
}
