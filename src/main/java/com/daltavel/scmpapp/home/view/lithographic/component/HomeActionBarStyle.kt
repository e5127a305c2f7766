package com.daltavel.scmpapp.home.view.lithographic.component

/** The look of the home action bar over a page: its colours and background. */
enum class HomeActionBarStyle {
    PERSONALIZATION,
    VIDEO,
    BLUE,
    BLUE_GRADIENT,
    WHITE_GRADIENT
}
