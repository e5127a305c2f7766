/*
 * Converts GraphQL search results for articles, galleries and videos into the app's Document model
 * and its nested model objects. toContentItem sends each search union member to toArticle, toVideo
 * or toGallery. Each of those copies the shared fields onto a new Document, then hands images,
 * sections, types and paywall types to the smaller converters lower down, collecting each list
 * with toRealmList. Author entries are built inline in all three top-level converters from the
 * AuthorDetail fragment, and only the first author image becomes a Profile. The functions keep no
 * state and may be called in any order.
 */
package mapper

import app.model3.ArticleBlock
import app.model3.ArticleListEntity
import app.model3.Article
import app.model3.ContactRecord
import app.model3.Document
import app.model3.Folder
import app.model3.Note
import app.model3.Profile
import app.model3.Resource2
import app.model3.Section2
import app.search.ArticleSearchQuery as ContentSearchQuery
import gallery.graphql.ArticleLite
import gallery.graphql.AuthorDetail
import gallery.graphql.GalleryLite
import gallery.graphql.VideoLite
import java.util.Date

// ==================== 主要转换函数 ====================

/**
 * 将 ArticleLite 转换为 Document
 */
fun ArticleLite.toArticle(): Document {
    // Nested list elements are cast to the ArticleLite subtypes before conversion, so an element
    // of any other runtime type throws ClassCastException instead of being skipped.
    return Document().apply {
        // 基础字段
        uid = getEntityId()
        uuid = getEntityUuid()
        name = getHeadline()
        url = getUrlAlias().replace("https://www.newsroom.example", "")
        
        // 转换图片列表
        images = getImages()?.map { (it as ArticleLite.Image2).toThumbnail() }?.toRealmList()
        
        // 时间转换
        deadline = getPublishedDate()?.let { Date(it) }
        // Both timestamps, like deadline above, are wrapped in java.util.Date, and a missing value
        // leaves the field null.
        modifiedAt = getUpdatedDate()?.let { Date(it) }
        
        // 布尔字段
        doNotOpenInApp = this@toArticle.getDoNotOpenInApp() ?: false
        // The article's flag (a label) is kept as whether it carries one; a missing flag is false.
        flag = !this@toArticle.getFlag().isNullOrEmpty()
        
        // 转换类型列表
        types = getTypes()?.map { (it as ArticleLite.Type2).toArticleType() }.toRealmList()
        
        // 转换章节列表
        draft = getSections()?.map { (it as ArticleLite.Section2).toArticleSection() }.toRealmList()
        
        // 转换作者列表
        authors = getAuthors()?.map { it as ArticleLite.Author }?.map { author ->
            Article().apply {
                // The author's name goes into url and the URL alias into title. The author's bio
                // becomes the byline.
                url = author.getFragments().getAuthorDetail().getName()
                uid = author.getFragments().getAuthorDetail().getEntityId()
                uuid = author.getFragments().getAuthorDetail().getEntityUuid()
                title = author.getFragments().getAuthorDetail().getUrlAlias()
                byline = author.getFragments().getAuthorDetail().getBio()
                
                // 转换作者头像
                this.author = author.getFragments().getAuthorDetail().getImages()?.firstOrNull()?.let { it as AuthorDetail.AuthorImage }?.let { profile ->
                    Profile().apply {
                        // Every Profile field except notes gets the same image URL, and notes
                        // holds the image type.
                        id = profile.getUrl()
                        thumbnailUrl = profile.getUrl()
                        bannerUrl = profile.getUrl()
                        avatarUrl = profile.getUrl()
                        bio = profile.getUrl()
                        notes = profile.getType()
                    }
                }
            }
        }.toRealmList()
        
        // 转换付费类型
        pending = getPaywallTypes()?.mapNotNull { (it as ArticleLite.PaywallType).toPaywallType() }?.toRealmList()
    }
}

/**
 * 将 GalleryLite 转换为 Document
 */
fun GalleryLite.toGallery(): Document {
    // Builds the same shape as toArticle but without types, flag, open-in-app or paywall data. A
    // gallery is always marked editable and given kind "gallery" so it can be told apart from the
    // other content kinds.
    return Document().apply {
        uid = getEntityId()
        uuid = getEntityUuid()
        name = getHeadline()
        url = getUrlAlias().replace("https://www.newsroom.example", "")
        images = getImages()?.map { (it as GalleryLite.GalleryImage).toGalleryThumbnail() }?.toRealmList()
        deadline = getPublishedDate()?.let { Date(it) }
        modifiedAt = getUpdatedDate()?.let { Date(it) }
        editable = true
        kind = "gallery"

        // 转换章节
        draft = getSections()?.map { (it as GalleryLite.Section2).toGallerySection() }.toRealmList()

        // 转换作者
        authors = getAuthors()?.map { it as GalleryLite.GalleryAuthor }?.map { author ->
            Article().apply {
                url = author.getFragments().getAuthorDetail().getName()
                uid = author.getFragments().getAuthorDetail().getEntityId()
                uuid = author.getFragments().getAuthorDetail().getEntityUuid()
                title = author.getFragments().getAuthorDetail().getUrlAlias()
                byline = author.getFragments().getAuthorDetail().getBio()

                // Author images are mapped exactly as in toArticle: the first image's URL fills
                // every Profile field except notes.
                this.author = author.getFragments().getAuthorDetail().getImages()?.firstOrNull()?.let { it as AuthorDetail.AuthorImage }?.let { profile ->
                    Profile().apply {
                        id = profile.getUrl()
                        thumbnailUrl = profile.getUrl()
                        bannerUrl = profile.getUrl()
                        avatarUrl = profile.getUrl()
                        bio = profile.getUrl()
                        notes = profile.getType()
                    }
                }
            }
        }.toRealmList()
    }
}

/**
 * 将 VideoLite 转换为 Document
 */
fun VideoLite.toVideo(): Document {
    // Video accessors have no get prefix and return typed lists, so no casts are needed. Each
    // video is marked enabled.
    return Document().apply {
        uid = entityId()
        uuid = entityUuid()
        name = headline()
        url = urlAlias().replace("https://www.newsroom.example", "")
        images = images()?.map { it.toVideoThumbnail() }?.toRealmList()
        deadline = publishedDate()?.let { Date(it) }
        modifiedAt = updatedDate()?.let { Date(it) }
        enabled = true

        // 转换章节
        draft = sections()?.map { it.toVideoSection() }.toRealmList()

        // 转换作者
        authors = authors()?.map { author ->
            Article().apply {
                // Author fields follow the same mapping as articles and galleries, with the name
                // in url and the alias in title.
                url = author.fragments().authorDetail().getName()
                uid = author.fragments().authorDetail().getEntityId()
                uuid = author.fragments().authorDetail().getEntityUuid()
                title = author.fragments().authorDetail().getUrlAlias()
                byline = author.fragments().authorDetail().getBio()

                this.author = author.fragments().authorDetail().getImages()?.firstOrNull()?.let { it as AuthorDetail.AuthorImage }?.let { profile ->
                    Profile().apply {
                        id = profile.getUrl()
                        thumbnailUrl = profile.getUrl()
                        bannerUrl = profile.getUrl()
                        avatarUrl = profile.getUrl()
                        bio = profile.getUrl()
                        notes = profile.getType()
                    }
                }
            }
        }.toRealmList()
    }
}

/**
 * Returns null both for union members other than article, video and gallery and when the matching
 * fragment is absent, so callers must drop null results.
 */
fun ContentSearchQuery.Content.toContentItem(): Document? {
    return when (this) {
        is ContentSearchQuery.AsArticle -> fragments().articleLite()?.toArticle()
        is ContentSearchQuery.AsVideo -> fragments().videoLite()?.toVideo()
        is ContentSearchQuery.AsGallery -> fragments().galleryLite()?.toGallery()
        // 其他 Union 成员不转换
        else -> null
    }
}

// ==================== 嵌套类型转换函数 ====================

fun ArticleLite.Type2.toArticleType(): Section2 {
    // A type becomes a Section2 whose items hold one Note per type info entry.
    return Section2().apply {
        items = getTypeInfo()?.map { (it as ArticleLite.TypeInfo).toTypeInfo() }.toRealmList()
    }
}

/**
 * The entity id goes into the note's title and the name into its body.
 */
fun ArticleLite.TypeInfo.toTypeInfo(): Note {
    return Note().apply {
        title = getEntityId()
        body = getName()
    }
}

/**
 * Only the path element's name is kept, in description.
 */
fun ContentSearchQuery.FullSectionPath.toSectionPathItem(): ContactRecord {
    return ContactRecord().apply {
        description = name()
    }
}

fun ArticleLite.Image2.toThumbnail(): Profile {
    return Profile().apply {
        // All three image fields take the 80x80 style URL. When that style or its URL is missing
        // they are set to an empty string rather than null.
        id = getStyle80x80()?.getUrl() ?: ""
        thumbnailUrl = getStyle80x80()?.getUrl() ?: ""
        bannerUrl = getStyle80x80()?.getUrl() ?: ""
    }
}
/**
 * Same mapping as the article thumbnail, for gallery images.
 */
fun GalleryLite.GalleryImage.toGalleryThumbnail(): Profile {
    return Profile().apply {
        id = getStyle80x80()?.getUrl() ?: ""
        thumbnailUrl = getStyle80x80()?.getUrl() ?: ""
        bannerUrl = getStyle80x80()?.getUrl() ?: ""
    }
}
/**
 * Same mapping again, using the video model's accessor style.
 */
fun VideoLite.Image.toVideoThumbnail(): Profile {
    return Profile().apply {
        id = style80x80()?.url() ?: ""
        thumbnailUrl = style80x80()?.url() ?: ""
        bannerUrl = style80x80()?.url() ?: ""
    }
}

/**
 * The entity id goes into name, the uuid into url and the display name into summary. The labelled
 * this makes getName read the paywall type, not the object being built.
 */
fun ArticleLite.PaywallType.toPaywallType(): Resource2 {
    return Resource2().apply {
        name = getEntityId()
        url = getEntityUuid()
        summary = this@toPaywallType.getName()
    }
}

// ==================== 章节类型转换函数 ====================

fun ArticleLite.Section2.toArticleSection(): ArticleListEntity {
    // Each section becomes a list entity whose items are one ArticleBlock per section info entry.
    return ArticleListEntity().apply {
        items = getSectionInfo()?.map { (it as ArticleLite.SectionInfo).toArticleSectionInfo() }.toRealmList()
    }
}

fun GalleryLite . Section2.
        toGallerySection():
ArticleListEntity {
    // Gallery and video section infos keep only the name, while article ones also keep uid and
    // uuid.
    return ArticleListEntity().apply {
        items = getSectionInfo()?.map { (it as GalleryLite.SectionInfo).toGallerySectionInfo() }.toRealmList()
    }
}

fun VideoLite.Section.toVideoSection(): ArticleListEntity {
    return ArticleListEntity().apply {
        items = sectionInfo()?.map { it.toVideoSectionInfo() }.toRealmList()
    }
}

fun ArticleLite.SectionInfo.toArticleSectionInfo(): ArticleBlock {
    return ArticleBlock().apply {
        // The labelled receivers make these getters read the section info, not the ArticleBlock
        // being filled.
        name = this@toArticleSectionInfo.getName()
        uuid = this@toArticleSectionInfo.getEntityUuid()
        uid = this@toArticleSectionInfo.getEntityId()
    }
}
fun GalleryLite.SectionInfo.toGallerySectionInfo(): ArticleBlock {
    return ArticleBlock().apply {
        name = this@toGallerySectionInfo.getName()
    }
}

fun VideoLite.SectionInfo.toVideoSectionInfo(): ArticleBlock {
    return ArticleBlock().apply {
        name = this@toVideoSectionInfo.name()
    }
}

/**
 * A topic becomes a Folder. Its uuid goes into key and its URL alias into origin.
 */
fun ContentSearchQuery.TopicContent.toTag(): Folder {
    return Folder().apply {
        uid = entityId()
        key = entityUuid()
        title = this@toTag.name()
        origin = urlAlias()
    }
}

// ==================== 扩展函数 ====================

fun ContentSearchQuery.SectionContent.toArticleSectionDetail(): ArticleBlock {
    // Unlike the section infos above, a search section keeps its ids, URL alias and full path.
    // Each path element becomes a ContactRecord holding only its name.
    return ArticleBlock().apply {
        uid = entityId()
        uuid = entityUuid()
        name = this@toArticleSectionDetail.name()
        url = urlAlias()
        fullSectionPath = this@toArticleSectionDetail.fullSectionPath()?.map { (it as ContentSearchQuery.FullSectionPath).toSectionPathItem() }.toRealmList()
    }
}
