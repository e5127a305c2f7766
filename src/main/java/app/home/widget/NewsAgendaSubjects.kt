/*
 * Groups two string relays that emit to current subscribers without replaying, plus a LiveData
 * holding a mutable list of content.
 */
package app.home.widget

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay

class NewsAgendaSubjects {
    var primarySubject = PublishRelay.create<String?>()

    var secondarySubject = PublishRelay.create<String?>()

    var loadingState = MutableLiveData<MutableList<app.ui.model.BaseContentUIModel>>()
}
