/*
 * Common base for fragment props, making each one PaperParcelable so it can travel in a Parcel.
 */
package com.daltavel.scmpapp.view.props

import paperparcel.PaperParcelable

abstract class FragmentProp: PaperParcelable
