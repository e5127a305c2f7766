package mapper

import app.model3.ArticleMeta
import app.ui.model.ArticleUIModel2

/**
 * The short form of an article that a push notification opens in the internal browser: its
 * headline, title and link, which the browser's bookmark and share actions read. The reader's key
 * is not part of the stub.
 */
fun toArticleStub(meta: ArticleMeta, @Suppress("UNUSED_PARAMETER") readerKey: String?): ArticleUIModel2 =
    ArticleUIModel2(
        headline = meta.getHeading(),
        title = meta.getTitle(),
        urlAlias7 = meta.getLink(),
        shareUrl = meta.getLink()
    )
