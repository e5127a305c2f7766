/*
 * Turns one article's status node in the Firebase Realtime Database into an RxJava Observable of
 * LiveStatus. Each subscription to observeLiveStatus builds a reference to that article's node and
 * attaches a LiveStatusListener that converts every snapshot into a LiveStatus pushed through the
 * emitter. It also registers a teardown that removes that listener from the reference. A database
 * cancellation or a parsing failure ends the stream with an error.
 */
package app.remoteconfig

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import logging.Logger
import model.LiveStatus

internal object LiveStatusSource {
  class LiveStatusListener(private val emitter: ObservableEmitter<LiveStatus>) : ValueEventListener {

    override fun onCancelled(error: DatabaseError) {
      Logger.printer.info("[realtime-db][live-content] error: $error")
      emitter.onError(error.toException())
      emitter.b()
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
      val value = dataSnapshot.value
      // A missing node (null value) yields a default LiveStatus rather than an error.
      if (value == null) {
        emitter.c(LiveStatus())
      } else {
        try {
          // The snapshot value is a generic map structure, so it is serialized to JSON and parsed
          // back so that Gson maps it onto the LiveStatus fields.
          val nodeLiveStatus = Gson().toJson(value).let {
            Gson().fromJson(it, LiveStatus::class.java)
          }

          Logger.printer.info("[realtime-db][live-content]  articleUuid: ${dataSnapshot.key}, nodeLiveStatus: $nodeLiveStatus")

          nodeLiveStatus?.also {
            emitter.c(nodeLiveStatus)
          }
        } catch (th: Throwable) {
          emitter.onError(th)
          emitter.b()
        }
      }
    }
  }

  private fun subscribeLiveStatus(articleUuid: String, emitter: ObservableEmitter<LiveStatus>) {
    // These are declared before the teardown is registered so the lambda captures the variables
    // and sees the reference and listener assigned further down.
    var firebaseRef: DatabaseReference? = null
    var valueListener: ValueEventListener? = null

    // detach the listener once the subscriber is gone
    emitter.a { unsubscribeLiveStatus(articleUuid, firebaseRef, valueListener) }

    firebaseRef = FirebaseDatabase
        .getInstance("https://content-status-db.example")
        .reference
        .child("content_status/$articleUuid")
    valueListener = LiveStatusListener(emitter).also {
      firebaseRef?.addValueEventListener(it)
    }
  }

  private fun unsubscribeLiveStatus(articleUuid: String, articlesUuidRef: DatabaseReference? = null, articlesUuidListener: ValueEventListener? = null) {
    Logger.printer.info("[realtime-db][live-content] Firebase realtime DB observation ends (articleUuid: $articleUuid)")

    // Both early returns mean nothing is removed when either the reference or the listener is
    // still null.
    articlesUuidRef?.removeEventListener(articlesUuidListener ?: return ) ?: return
  }

  fun observeLiveStatus(articleUuid: String): Observable<LiveStatus> {
    return Observable.create<LiveStatus> {
      subscribeLiveStatus(articleUuid, it)
    }.H()
  }
}
