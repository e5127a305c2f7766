package pages

import androidx.lifecycle.MutableLiveData

/** A view model that holds the list of a home page. */
interface PageType {
    val listState: MutableLiveData<Any>
}
