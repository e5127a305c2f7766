/*
 * Carries the new article node to ChildArticleActionBar, whose handler swaps it into the bar's
 * state.
 */
package com.daltavel.scmpapp.article.view.lithography;

import com.facebook.litho.annotations.Event;

import app.ui.model.ArticleNode2;

/**
 * 子页面文章变化的时候触发的事件
 */
@Event
public class ChildArticleChangedEvent {

    public ArticleNode2 childArticle;

    public ChildArticleChangedEvent(ArticleNode2 childArticle) {
        this.childArticle = childArticle;
    }

    public ChildArticleChangedEvent() {}

}
