/*
 * Top-level shortcut that returns the application's config store on every call.
 */
package com.daltavel.scmpapp.home.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import managers.ConfigStore

fun config(): ConfigStore = SCMPApplication.instance.getConfigStore()
