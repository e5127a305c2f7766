/*
 * Adds nothing to BaseViewModel; the class has no members of its own.
 */
package com.daltavel.scmpapp.menu.viewmodel

import com.daltavel.scmpapp.viewmodel.BaseViewModel

class VideoSettingViewModel : BaseViewModel()
