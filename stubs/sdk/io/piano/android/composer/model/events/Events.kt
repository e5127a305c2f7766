// Stand-in for the Piano Composer SDK's event data (io.piano.android.composer.model.events), which
// no registry serves: what a Composer event carries. Only the members that the app reads.
package io.piano.android.composer.model.events

/** The data of a Composer event. */
abstract class EventType

/** A meter: how many metered views the user had, has left, may have, and had in total. */
class Meter(
    val meterName: String,
    val views: Int,
    val viewsLeft: Int,
    val maxViews: Int,
    val totalViews: Int
) : EventType()

/** A template that the experience shows. */
class ShowTemplate(val templateId: String, val templateVariantId: String?) : EventType()
