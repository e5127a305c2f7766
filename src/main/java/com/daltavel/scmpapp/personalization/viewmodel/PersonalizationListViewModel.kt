package com.daltavel.scmpapp.personalization.viewmodel

import androidx.lifecycle.MutableLiveData as t
import callback.ItemMoveCallbacks
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import mapper.toTopicItem
import mapper.toUiModel
import com.jakewharton.rxrelay2.PublishRelay as ColorThemeObservable
import app.ui.model.ArticleParams
import app.ui.model.MenuContentNode
import uimodel.MyNewsUIModel
import uimodel.PersonalizationGroupUIModel

open class PersonalizationListViewModel : BaseViewModel(), ItemMoveCallbacks {

    private val groupedItems: MutableList<MutableList<MenuContentNode>> = mutableListOf()

    val listLiveData = t<List<MyNewsUIModel>>()
    val moveLiveData = t<Pair<Int, Int>>()
    private val groupUpdateLiveData = t<PersonalizationGroupUIModel>()
    private val stateLiveData = t<Any>()

    private val maxCount = 30
    private val actionSubject = ColorThemeObservable.create<Any>()

    val personalizationFlowable = followRepository.observePersonalization()
       .g0 { (change, type) ->
            change.items
               .map {
                    // Each emission pairs the mapped items with the change type.
                    it.toUiModel()
                       .apply {
                            // A stored label replaces the title; without one the default title is used
                            title = appSettings.labelMap[title.orEmpty()] ?: fallbackTitle
                        }
                } to type
        }

    val groupIdsFlowable = followRepository.observePersonalization()
       .g0 {
            it.first.items.map {
                it.id
            }
        }

    fun savePersonalization(personalizationUIModel: ArticleParams) {
        followRepository.updatePersonalization(personalizationUIModel.toTopicItem())
    }

    fun toggleGroup(groupUIModel: PersonalizationGroupUIModel) {
        groupUIModel
           .apply {
                // The new state is set before the lists are changed, and that new value decides
                // whether children are removed or added.
                val willShowList = !expandedState.isExpanded()
                expandedState.accept(willShowList)

                // Removes or adds the group's children in every list that contains the group
                for (it in groupedItems) {
                    // Matched by equality. Lists that do not contain the group are left unchanged.
                    val parent: MenuContentNode?  =  it.find {
                        it == groupUIModel
                    }
                    val list: PersonalizationGroupUIModel? = parent as?  PersonalizationGroupUIModel
                    list?.apply {
                        if (willShowList) {
                            it.removeAll(children)
                        } else {
                            it.addAll(children)
                        }
                    }
                }
            }

        // Observers are notified once, after every list is updated, even if no list contained the
        // group.
        groupUpdateLiveData.postValue(groupUIModel)
    }

    fun updateMyNewsTitle(myNewsUIModel: MyNewsUIModel) {
        // A null title is stored as an empty string.
        followRepository.setMyNewsTitle(myNewsUIModel.title.orEmpty())
    }

    override fun onItemDragged(oldPosition: Int, newPosition: Int): Boolean {
        // Dragging only notifies the view. The repository order changes in onItemMoved.
        moveLiveData.setValue(oldPosition to newPosition)
        return true
    }

    override fun onItemMoved(oldPosition: Int, newPosition: Int): Boolean {
        followRepository.movePersonalization(oldPosition, newPosition)
        return true
    }
}
