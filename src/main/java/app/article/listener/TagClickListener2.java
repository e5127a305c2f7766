/*
 * Receives a tapped tag's title, URL, style, target and share label.
 */
package app.article.listener;

import tag.TagStyle;

public interface TagClickListener2 {
    void onTagClick(String tagTitle, String tagUrl, TagStyle tagStyle, String target, String shareLabel);
}
