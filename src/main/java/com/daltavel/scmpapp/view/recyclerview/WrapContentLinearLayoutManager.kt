/*
 * Runs the normal LinearLayoutManager layout pass, but an IndexOutOfBoundsException thrown during
 * it is caught and its message logged, so that pass ends early instead of crashing.
 */
package com.daltavel.scmpapp.view.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger

class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )
    constructor(context: Context) : super(context)

    /**
     * Only IndexOutOfBoundsException is caught; any other exception still propagates.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.error(e.message)
        }

    }
}
