/*
 * Groups an experience type, user context and two flags, each defaulting to null or false.
 */
package app.piano.experience

import app.composer.ExperienceType

data class PianoExperience(
    val pianoExperienceType: ExperienceType? = null,
    val userExperience: UserExperience? = null,
    val isInAppSubscriber: Boolean = false,
    val hardLoginWallEnabled: Boolean = false
)
