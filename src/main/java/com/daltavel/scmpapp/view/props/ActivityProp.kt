/*
 * Parcelable base for activity arguments, whose urlAlias is null unless a subclass overrides it.
 */
package com.daltavel.scmpapp.view.props

import paperparcel.PaperParcelable

abstract class ActivityProp : PaperParcelable {
    open val urlAlias: String? = null
}
