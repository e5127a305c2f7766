/*
 * True only when the screen source is ONBOARDING.
 */
package com.daltavel.scmpapp.common.global

fun ScreenSource.isOnboarding() = this == ScreenSource.ONBOARDING
