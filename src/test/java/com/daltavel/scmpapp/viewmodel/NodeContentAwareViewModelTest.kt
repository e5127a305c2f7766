/*
 * Tests NodeContentAwareViewModel through an anonymous subclass whose items, a list of sections,
 * are filled by hand. One test calls handleLoadError with a non-network failure and then a network
 * failure and reads errorLiveData and the sections. The other gives isAtEndOfList a
 * LinearLayoutManager whose last visible position is set directly. JUnit builds a new test object
 * for each test method, so each test starts with an empty view model.
 */
package com.daltavel.scmpapp.viewmodel

import androidx.recyclerview.widget.LinearLayoutManager
import org.robolectric.RuntimeEnvironment
import app.home.model.LoadMoreUIModel
import app.ui.model.ArticleUIModel2
import app.ui.model.ImageUIModel
import network.NetworkUnavailableException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NodeContentAwareViewModelTest {

    private val viewModel = object : NodeContentAwareViewModel() {}

    @Test
    fun aFailedLoadClearsASectionWithoutContentAndFlagsOnlyNetworkErrors() {
        // Section 0 holds only an image and a load-more item, with no article. Section 1 holds an
        // article followed by an image.
        viewModel.items.add(mutableListOf(ImageUIModel(), LoadMoreUIModel()))
        viewModel.items.add(mutableListOf(ArticleUIModel2(entityId = "1"), ImageUIModel()))

        // A non-network failure on section 1 sets no error flag and leaves both of its items in
        // place.
        viewModel.handleLoadError(IllegalStateException("parse"), 1)
        assertNull(viewModel.errorLiveData.value)
        assertEquals(2, viewModel.items[1].size)

        // A network failure on section 0 sets the error flag to true and empties that section.
        viewModel.handleLoadError(NetworkUnavailableException(null, null), 0)
        assertEquals(true, viewModel.errorLiveData.value)
        assertTrue(viewModel.items[0].isEmpty())
        // The published value must equal the view model's own items once section 0 is emptied.
        assertEquals(viewModel.items, viewModel.itemsLiveData.value)
    }

    @Test
    fun theListEndsOnlyWhenTheLastOfSeveralItemsIsAnImageThatIsShown() {
        val layoutManager = object : LinearLayoutManager(RuntimeEnvironment.getApplication()) {
            // last replaces the real visible position. It starts at 0, which is the article.
            var last = 0
            override fun findLastVisibleItemPosition() = last
        }
        viewModel.items.add(mutableListOf(ArticleUIModel2(entityId = "1"), ImageUIModel()))

        assertFalse(viewModel.isAtEndOfList(layoutManager))
        // Position 1 is the image, the last of the two items.
        layoutManager.last = 1
        assertTrue(viewModel.isAtEndOfList(layoutManager))
        // A null layout manager never counts as the end of the list.
        assertFalse(viewModel.isAtEndOfList(null))

        // After reset, the same layout manager still at position 1 no longer counts as the end.
        viewModel.reset()
        assertFalse(viewModel.isAtEndOfList(layoutManager))
    }
}
