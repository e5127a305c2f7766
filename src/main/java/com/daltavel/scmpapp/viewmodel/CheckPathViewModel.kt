/*
 * An open view model that adds nothing to BaseViewModel, so that others can extend it.
 */
package com.daltavel.scmpapp.viewmodel

open class CheckPathViewModel : BaseViewModel()
