/*
 * Broadcasts snackbar message types with a flag, false by default; PublishRelay keeps no history,
 * so only current subscribers receive a post.
 */
package app.remoteconfig

import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import io.reactivex.Observable

class EventDispatcher2 {
    private val eventSubject = PublishRelay.create<Pair<SnackbarMessageType, Boolean>>()

    val events: Observable<Pair<SnackbarMessageType, Boolean>> = eventSubject

    fun postEvent(type: SnackbarMessageType, flag:Boolean=false) {
        eventSubject.accept(Pair(type, flag))
    }
}
