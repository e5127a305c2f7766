package app.home.model

import androidx.lifecycle.t_2
import nc.c_2

/**
 * Groups the topic, loading-state and click holders in one shared object.
 */
class FocusTopicSubjects {
    val topicSubject = c_2.R0<app.home.model.FocusTopic>()
    val loadingState = t_2<MutableList<app.ui.model.BaseContentUIModel>>()
    val clickSubject = c_2.R0<Unit>()
}
