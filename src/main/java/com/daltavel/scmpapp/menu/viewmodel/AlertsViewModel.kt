/*
 * View model for the alerts screen, adding nothing to BaseViewModel.
 */
package com.daltavel.scmpapp.menu.viewmodel

import com.daltavel.scmpapp.viewmodel.BaseViewModel

class AlertsViewModel : BaseViewModel()
