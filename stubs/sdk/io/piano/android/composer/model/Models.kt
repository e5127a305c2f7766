// Stand-in for the Piano Composer SDK's event models (io.piano.android.composer.model), which no
// registry serves: the parts of one Composer event besides its data. Only what the app reads.
package io.piano.android.composer.model

/** The Composer module that sent an event. */
class EventModuleParams

/** Where an event ran: the user that the experience was executed for, if known. */
class EventExecutionContext(@JvmField val user: User?)

/** The user of an experience execution. */
class User(@JvmField val userId: String?)
