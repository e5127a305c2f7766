/*
 * Wraps an existing view model in a factory that returns that same instance, cast unchecked, for
 * every requested class.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun ViewModel.createFactory(): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return this@createFactory as T
        }
    }
}
