package app.content

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Content events the home screens follow: the push notifications the app receives while it runs.
 */
class ContentRepository {
    private val notifications = PublishRelay.create<String>()

    /** The entity id of each push notification received from now on. */
    fun receivedNotifications(): Observable<String> = notifications

    /** The push service hands each notification it receives on here. */
    fun onNotificationReceived(entityId: String) {
        notifications.accept(entityId)
    }
}
