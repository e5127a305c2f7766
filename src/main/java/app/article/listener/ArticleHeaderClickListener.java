/*
 * Receives a tapped article header's title, styled content and raw catalogue list.
 */
package app.article.listener;

import android.text.SpannableStringBuilder;

import java.util.List;

public interface ArticleHeaderClickListener {
    void onArticleHeaderClick(String title, SpannableStringBuilder content, List catalogueList);
}
