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
import model.Section2
import search.ContentSearchQuery
import gallery.graphql.ArticleLite
import gallery.graphql.GalleryLite
import gallery.graphql.VideoLite
import java.util.Date

// ==================== 主要转换函数 ====================

/**
 * 将 ArticleLite 转换为 Document
 */
fun ArticleLite.toArticle(): Document {
    // Beyond the shared fields, only the article mapper also maps types, doNotOpenInApp, flag and
    // paywall types.
    return Document().apply {
        // 基础字段
        uid = entityId()
        uuid = entityUuid()
        name = headline()
        url = urlAlias().replace("https://www.newsroom.example", "")
        
        // 转换图片列表
        images = images()?.map { it.toThumbnail() }?.toRealmList()
        
        // 时间转换
        deadline = publishedDate()?.let { Date(it) }
        // Dates are read as epoch milliseconds, and a missing date stays null instead of becoming
        // the epoch.
        modifiedAt = updatedDate()?.let { Date(it) }
        
        // 布尔字段
        doNotOpenInApp = this@toArticle.doNotOpenInApp() ?: false
        // Unlike doNotOpenInApp, which turns a missing value into false, flag is copied without a
        // default.
        flag = this@toArticle.flag()
        
        // 转换类型列表
        types = types()?.map { it.toArticleType() }.toRealmList()
        
        // 转换章节列表
        draft = sections()?.map { it.toArticleSection() }.toRealmList()
        
        // 转换作者列表
        authors = authors()?.map { author ->
            Article().apply {
                // The author's name is stored in url and the URL alias in title, so readers of
                // Article must use the same slots.
                url = author.fragments().authorDetail().name()
                uid = author.fragments().authorDetail().entityId()
                uuid = author.fragments().authorDetail().entityUuid()
                title = author.fragments().authorDetail().urlAlias()
                byline = author.fragments().authorDetail().bio()
                
                // 转换作者头像
                this.author = author.fragments().authorDetail().images()?.firstOrNull()?.let { profile ->
                    Profile().apply {
                        // Only the first author image is used, and its URL fills every URL field
                        // and bio. With no images, author stays null.
                        id = profile.url()
                        thumbnailUrl = profile.url()
                        bannerUrl = profile.url()
                        avatarUrl = profile.url()
                        bio = profile.url()
                        notes = profile.type()
                    }
                }
            }
        }.toRealmList()
        
        // 转换付费类型
        pending = paywallTypes()?.mapNotNull { it.toPaywallType() }?.toRealmList()
    }
}

/**
 * 将 GalleryLite 转换为 Document
 */
fun GalleryLite.toSectionedArticle(): Document {
    return Document().apply {
        uid = entityId()
        uuid = entityUuid()
        name = headline()
        url = urlAlias().replace("https://www.newsroom.example", "")
        images = images()?.map { it.toVideoThumbnail() }?.toRealmList()
        deadline = publishedDate()?.let { Date(it) }
        modifiedAt = updatedDate()?.let { Date(it) }
        // Only gallery documents set editable; article and video documents leave it at its
        // default.
        editable = true

        // 转换章节
        draft = sections()?.map { it.toVideoSection() }.toRealmList()

        // 转换作者
        authors = authors()?.map { author ->
            Article().apply {
                url = author.fragments().authorDetail().name()
                uid = author.fragments().authorDetail().entityId()
                uuid = author.fragments().authorDetail().entityUuid()
                title = author.fragments().authorDetail().urlAlias()
                byline = author.fragments().authorDetail().bio()

                this.author = author.fragments().authorDetail().images()?.firstOrNull()?.let { profile ->
                    Profile().apply {
                        id = profile.url()
                        thumbnailUrl = profile.url()
                        bannerUrl = profile.url()
                        avatarUrl = profile.url()
                        bio = profile.url()
                        notes = profile.type()
                    }
                }
            }
        }.toRealmList()
    }
}

/**
 * 将 VideoLite 转换为 Document
 */
fun VideoLite.toOpinionArticle(): Document {
    return Document().apply {
        uid = entityId()
        uuid = entityUuid()
        name = headline()
        url = urlAlias().replace("https://www.newsroom.example", "")
        images = images()?.map { it.toPhotoThumbnail() }?.toRealmList()
        deadline = publishedDate()?.let { Date(it) }
        modifiedAt = updatedDate()?.let { Date(it) }
        // Only video documents set enabled; article and gallery documents leave it at its default.
        enabled = true

        // 转换章节
        draft = sections()?.map { it.toPhotoSection() }.toRealmList()

        // 转换作者
        authors = authors()?.map { author ->
            Article().apply {
                url = author.fragments().authorDetail().name()
                uid = author.fragments().authorDetail().entityId()
                uuid = author.fragments().authorDetail().entityUuid()
                title = author.fragments().authorDetail().urlAlias()
                byline = author.fragments().authorDetail().bio()

                this.author = author.fragments().authorDetail().images()?.firstOrNull()?.let { profile ->
                    Profile().apply {
                        id = profile.url()
                        thumbnailUrl = profile.url()
                        bannerUrl = profile.url()
                        avatarUrl = profile.url()
                        bio = profile.url()
                        notes = profile.type()
                    }
                }
            }
        }.toRealmList()
    }
}

/**
 * Only article, video and gallery members produce a Document. Other union members, or a member
 * with no fragment, give null, so callers must drop nulls.
 */
fun ContentSearchQuery.Content.toContentItem(): Document? {
    return when (this) {
        is ContentSearchQuery.AsArticle -> fragments().articleLite()?.toArticle()
        is ContentSearchQuery.AsVideo -> fragments().videoLite()?.toOpinionArticle()
        is ContentSearchQuery.AsGallery -> fragments().galleryLite()?.toSectionedArticle()
        // 其他 Union 成员不转换
        else -> null
    }
}

// ==================== 嵌套类型转换函数 ====================

fun ArticleLite.Type2.toArticleType(): Section2 {
    return Section2().apply {
        items = typeInfo()?.map { it.toTypeInfo() }.toRealmList()
    }
}

/**
 * The entity id is stored in title and the display name in body.
 */
fun ArticleLite.TypeInfo.toTypeInfo(): Note {
    return Note().apply {
        title = entityId()
        body = name()
    }
}

fun ContentSearchQuery.FullSectionPath.toSectionPathItem(): ContactRecord {
    return ContactRecord().apply {
        description = name()
    }
}

fun ArticleLite.Image2.toThumbnail(): Profile {
    return Profile().apply {
        // Every field takes the 80x80 style URL. When that style is absent they get empty strings,
        // never null.
        id = style_80x80()?.url() ?: ""
        thumbnailUrl = style_80x80()?.url() ?: ""
        bannerUrl = style_80x80()?.url() ?: ""
    }
}
fun GalleryLite.GalleryImage.toVideoThumbnail(): Profile {
    return Profile().apply {
        id = style_80x80()?.url() ?: ""
        thumbnailUrl = style_80x80()?.url() ?: ""
        bannerUrl = style_80x80()?.url() ?: ""
    }
}
fun VideoLite.Image2.toPhotoThumbnail(): Profile {
    return Profile().apply {
        id = style_80x80()?.url() ?: ""
        thumbnailUrl = style_80x80()?.url() ?: ""
        bannerUrl = style_80x80()?.url() ?: ""
    }
}

/**
 * The id goes into name, the uuid into url and the display name into summary, so readers of
 * Resource2 must use the same slots.
 */
fun ArticleLite.PaywallType.toPaywallType(): Resource2 {
    return Resource2().apply {
        name = entityId()
        url = entityUuid()
        summary = this@toPaywallType.name()
    }
}

// ==================== 章节类型转换函数 ====================

fun ArticleLite.Section2.toArticleSection(): ArticleListEntity {
    return ArticleListEntity().apply {
        items = sectionInfo()?.map { it.toArticleSectionInfo() }.toRealmList()
    }
}

fun GalleryLite . Section2.
        toVideoSection():
ArticleListEntity {
    return ArticleListEntity().apply {
        items = sectionInfo()?.map { it.toVideoSectionInfo() }.toRealmList()
    }
}

fun VideoLite.Section2.toPhotoSection(): ArticleListEntity {
    return ArticleListEntity().apply {
        items = sectionInfo()?.map { it.toPhotoSectionInfo() }.toRealmList()
    }
}

fun ArticleLite.SectionInfo.toArticleSectionInfo(): ArticleBlock {
    return ArticleBlock().apply {
        name = this@toArticleSectionInfo.name()
        uuid = this@toArticleSectionInfo.entityUuid()
        uid = this@toArticleSectionInfo.entityId()
    }
}
/**
 * Gallery and video section entries carry only the name, unlike article entries, which also keep
 * uid and uuid.
 */
fun GalleryLite.SectionInfo.toVideoSectionInfo(): ArticleBlock {
    return ArticleBlock().apply {
        name = this@toVideoSectionInfo.name()
    }
}

fun VideoLite.SectionInfo.toPhotoSectionInfo(): ArticleBlock {
    return ArticleBlock().apply {
        name = this@toPhotoSectionInfo.name()
    }
}

fun ContentSearchQuery.Topic.toTag(): Folder {
    return Folder().apply {
        uid = entityId()
        uuid = entityUuid()
        name = this@toTag.name()
        url = urlAlias()
    }
}

// ==================== 扩展函数 ====================

fun ContentSearchQuery.SectionContent.toArticleSectionDetail(): ArticleBlock {
    return ArticleBlock().apply {
        uid = entityId()
        uuid = entityUuid()
        name = this@toArticleSectionDetail.name()
        url = urlAlias()
        // Each path element keeps only its name, in the order the query returns them.
        fullSectionPath = this@toArticleSectionDetail.fullSectionPath()?.map { it.toSectionPathItem() }.toRealmList()
    }
}
