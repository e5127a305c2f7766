/*
 * Declares a view model subclass that adds no members to BaseViewModel.
 */
package com.daltavel.scmpapp.comments.viewmodel

import com.daltavel.scmpapp.viewmodel.BaseViewModel

class CommentViewModel : BaseViewModel()
