/*
 * Declares no members of its own beyond what BaseViewModel provides.
 */
package com.daltavel.scmpapp.info.viewmodel

import com.daltavel.scmpapp.viewmodel.BaseViewModel

class InfoViewModel : BaseViewModel()
