package mapper

import app.api.model.SubscribedNewsletter
import app.profile.entity.SimpleNewsSubscriber
import app.query2.UserProfileQuery

/**
 * The newsletters a subscriber is on, as kept in the user profile. Subscriptions with status 0
 * (unsubscribed) or without an entity are left out.
 */
fun subscriberListToModels(subscriber: SimpleNewsSubscriber): List<SubscribedNewsletter>? =
    subscriber.subscriptions?.filter { it.status != 0 }?.mapNotNull { subscription ->
        subscription.entity?.let { SubscribedNewsletter(it.entityId, it.entityLabel) }
    }

/** The newsletters that the user's subscriber entities are on, as kept in the user profile. */
fun UserProfileQuery.SubscriberList.toNewsletterIds(): List<SubscribedNewsletter> =
    entities()?.filterNotNull()?.flatMap { subscriberListToModels(it) ?: emptyList() } ?: emptyList()
