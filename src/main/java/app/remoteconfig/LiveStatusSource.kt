package app.remoteconfig

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import ga.a_2
import ga.c_2
import il.h_2
import il.i_2
import logging.Logger
import model.LiveStatus

internal object LiveStatusSource {
  class LiveStatusListener(private val emitter: i_2<LiveStatus>) : c_2 {

    override fun a(error: a_2) {
      Logger.printer.info("[realtime-db][live-content] error: $error")
      emitter.onError(error.g())
      emitter.b()
    }

    override fun b(dataSnapshot: DataSnapshot) {
      val value = dataSnapshot.c()
      // An absent node still yields a default LiveStatus instead of no value.
      if (value == null) {
        emitter.c(LiveStatus())
      } else {
        try {
          // Round-trip through JSON maps the raw value tree onto LiveStatus by field name. With
          // Gson, unknown keys are ignored.
          val nodeLiveStatus = Gson().toJson(value).let {
            Gson().fromJson(it, LiveStatus::class.java)
          }

          Logger.printer.info("[realtime-db][live-content]  articleUuid: ${dataSnapshot.a()}, nodeLiveStatus: $nodeLiveStatus")

          // fromJson may return null; nothing is passed on then.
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

  private fun subscribeLiveStatus(articleUuid: String, emitter: i_2<LiveStatus>) {
    var firebaseRef: DatabaseReference? = null
    var valueListener: c_2? = null

    // detach the listener once the subscriber is gone
    emitter.a { unsubscribeLiveStatus(articleUuid, firebaseRef, valueListener) }

    firebaseRef = FirebaseDatabase
        .getInstance("https://content-status-db.example")
        .reference
        .child("content_status/$articleUuid")
    valueListener = LiveStatusListener(emitter).also {
      firebaseRef?.b(it)
    }
  }

  private fun unsubscribeLiveStatus(articleUuid: String, articlesUuidRef: DatabaseReference? = null, articlesUuidListener: c_2? = null) {
    Logger.printer.info("[realtime-db][live-content] Firebase realtime DB observation ends (articleUuid: $articleUuid)")

    // Returns without action if either the reference or the listener is null.
    articlesUuidRef?.e(articlesUuidListener ?: return ) ?: return
  }

  fun observeLiveStatus(articleUuid: String): h_2<LiveStatus> {
    return h_2.z<LiveStatus> {
      subscribeLiveStatus(articleUuid, it)
    }.H()
  }
}
