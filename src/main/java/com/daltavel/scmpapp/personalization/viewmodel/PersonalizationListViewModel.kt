/*
 * Turns the followed-items stream into UI data and applies the user's edits back to it. Both
 * flowables read followRepository.personalizationChangeSubject: one maps each change to UI models
 * paired with its change type, the other to entity ids only. toggleGroup flips a group's collapsed
 * flag and adds or removes its children in every grouped list holding it. Dragging is split in
 * two: onItemDragged only posts positions for the UI, while onItemMoved writes the move to the
 * repository.
 */
package com.daltavel.scmpapp.personalization.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ItemMoveCallbacks
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import mapper.toTopicItem
import mapper.toUiModel
import com.jakewharton.rxrelay2.PublishRelay
import app.ui.model.ContentEntryUIModel as ArticleParams
import app.ui.model.MenuContentNode
import app.remoteconfig.PersonalizationManager
import app.ui.model.BaseContentUIModel
import app.ui.model.MyNewsUIModel
import app.ui.model.PersonalizationGroupUIModel

open class PersonalizationListViewModel : BaseViewModel(), ItemMoveCallbacks {

    /**
     * Lists that may contain group models; toggleGroup inserts and removes group children here.
     */
    private val groupedItems: MutableList<MutableList<BaseContentUIModel>> = mutableListOf()

    val listLiveData = MutableLiveData<List<Any>>()
    val moveLiveData = MutableLiveData<Pair<Int, Int>>()
    private val groupUpdateLiveData = MutableLiveData<PersonalizationGroupUIModel>()
    private val stateLiveData = MutableLiveData<Any>()

    private val maxCount = 30
    private val actionSubject = PublishRelay.create<Any>()

    /**
     * Each emission is a (change, type) pair; every personalization entry becomes a UI model and
     * the type is kept unchanged.
     */
    val personalizationFlowable = followRepository.personalizationChangeSubject
       .map { (change, type) ->
            change.personalization
               .map {
                    it.toUiModel()
                } to type
        }

    /**
     * Same source, but only entity ids are kept and the change type is dropped.
     */
    val groupIdsFlowable = followRepository.personalizationChangeSubject
       .map {
            it.first.personalization.map {
                it.entityId
            }
        }

    fun savePersonalization(personalizationUIModel: ArticleParams) {
        followRepository.togglePersonalization(personalizationUIModel.toTopicItem())
    }

    fun toggleGroup(groupUIModel: PersonalizationGroupUIModel) {
        groupUIModel
           .apply {
                // A group that is collapsed now will be expanded: for example, collapsed = true
                // gives willShowList = true, the flag becomes false and the children are added.
                val willShowList = getIsCollapsed().value == true
                getIsCollapsed().accept(!willShowList)

                // Removes or adds the group's children in every list that contains the group
                for (it in groupedItems) {
                    // Matches by equality; lists that do not contain this group are left
                    // untouched.
                    val parent: BaseContentUIModel?  =  it.find {
                        it == groupUIModel
                    }
                    val list: PersonalizationGroupUIModel? = parent as?  PersonalizationGroupUIModel
                    list?.apply {
                        if (!willShowList) {
                            // Removes every element equal to one of the group's children; on
                            // expand they are appended at the end of the containing list.
                            it.removeAll(getItems())
                        } else {
                            it.addAll(getItems())
                        }
                    }
                }
            }

        // postValue allows calls off the main thread; if several posts happen before dispatch,
        // observers see only the last group.
        groupUpdateLiveData.postValue(groupUIModel)
    }

    fun updateMyNewsTitle(myNewsUIModel: MyNewsUIModel) {
        // A null title is posted as an empty string.
        stateLiveData.postValue(myNewsUIModel.title.orEmpty())
    }

    override fun onItemDragged(oldPosition: Int, newPosition: Int): Boolean {
        // setValue must run on the main thread; this only moves the row on screen, and nothing is
        // persisted yet.
        moveLiveData.setValue(oldPosition to newPosition)
        return true
    }

    override fun onItemMoved(oldPosition: Int, newPosition: Int): Boolean {
        // Persists the reordering once the drag ends.
        followRepository.movePersonalization(oldPosition, newPosition)
        return true
    }

    /** The followed items, read and saved through the app's personalization manager. */
    private val followRepository: PersonalizationManager
        get() = appPersonalizationManager
}
