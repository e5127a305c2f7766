package com.daltavel.scmpapp.common.global

/** The toast messages are the snackbar message types, shown as a toast. */
typealias ToastMessage = SnackbarMessageType
