package fragment

import android.os.Bundle
import android.view.View
import com.daltavel.scmpapp.view.props.ChildArticleFragmentProp

/**
 * A child article shown in a drawer of the article screen. The activity loads it each time its
 * drawer opens and hides it again when the drawer closes.
 */
class ChildArticleFragment : ArticlesMainFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    fun showContent() {
        view?.visibility = View.VISIBLE
    }

    fun hideContent() {
        view?.visibility = View.INVISIBLE
    }

    /** Drops the shown article and scrolls back to the top for the next one. */
    fun releaseContent() {
        clearArticle()
        view?.scrollTo(0, 0)
    }

    fun reset() = releaseContent()

    fun resume() = showContent()

    companion object {
        fun newInstance(prop: ChildArticleFragmentProp): ChildArticleFragment =
            ChildArticleFragment().apply { arguments = Bundle().apply { putParcelable("fragment_prop", prop) } }
    }
}
