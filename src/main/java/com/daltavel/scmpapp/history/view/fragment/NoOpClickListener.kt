/*
 * Dialog button listener whose click adds nothing beyond the dialog's own handling.
 */
package com.daltavel.scmpapp.history.view.fragment

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

    }
}
