/*
 * Adds no members; all behaviour comes from BaseViewModel.
 */
package com.daltavel.scmpapp.games.viewmodel

import com.daltavel.scmpapp.viewmodel.BaseViewModel

class GamesLandingViewModel : BaseViewModel()
