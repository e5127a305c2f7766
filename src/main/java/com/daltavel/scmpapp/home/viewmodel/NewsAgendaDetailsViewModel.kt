/*
 * Exposes a lazily resolved topic subscription manager and a default agenda toolbar style;
 * subscribe passes an entity id and a topic name straight to the manager.
 */
package com.daltavel.scmpapp.home.viewmodel

import app.content2.TopicSubscriptionManager
import app.home.widget.CustomAppToolBarUIModel as SectionHeaderConfig
import com.daltavel.scmpapp.R.color
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel

class NewsAgendaDetailsViewModel : NodeContentAwareViewModel() {


    private val repoLazy = lazy { SCMPApplication.instance.topicSubscriptionManager }

    val repo: TopicSubscriptionManager by repoLazy

    var sectionStyle = SectionHeaderConfig(
        SectionHeaderConfig.ToolBarType.NEW_AGENDA,
        color.gray_43c,
        true
    )

    /**
     * Returns nothing, so any outcome of subscribing is left to the manager.
     */
    fun subscribe(entityId: String, topicName: String) {
        repo.subscribeTopic(entityId, topicName)
    }
}
