package com.daltavel.scmpapp.util

import android.app.Activity
import android.view.View

/** A light status bar draws dark icons, for screens with a light top; false goes back to light icons. */
fun Activity.setLightStatusBar(light: Boolean) {
    val decorView = window.decorView
    decorView.systemUiVisibility =
        if (light) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
}
