/*
 * Groups a relay of focus topics and a relay of bare click events with a live-data list of content
 * models.
 */
package app.home.model

import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay

class FocusTopicSubjects {
    val topicSubject = PublishRelay.create<app.home.model.FocusTopic>()
    val loadingState = MutableLiveData<MutableList<app.ui.model.BaseContentUIModel>>()
    val clickSubject = PublishRelay.create<Unit>()
}
