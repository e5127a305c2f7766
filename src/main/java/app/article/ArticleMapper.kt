/*
 * Maps layout and section models into each other's shapes and reads timestamp claims from access
 * tokens. The token readers return milliseconds or null.
 */
package app.article

import app.date.firstMatch
import logging.Logger
import app.model2.FeedSourceType
import app.model2.ItemType
import app.model2.LayoutFormat
import app.model2.LayoutFormatStyle
import app.model2.Personalization
import app.model2.SectionEntity
import app.util.codec.decodeBase64
import app.util.codec.decodeBase64Url
import app.util.codec.toUtf8String

/**
 * Pairs each item style with the format's own show_topic and section_type, and null items yield an
 * empty list.
 */
fun LayoutFormat.toVariants(): List<LayoutFormatStyle> {
    val output = mutableListOf<LayoutFormatStyle>()
    (this.items ?: emptyList()).forEach { itemStyle ->
        output.add(
            LayoutFormatStyle(
                style = itemStyle,
                show_topic = show_topic,
                section_type = section_type
            )
        )
    }
    return output
}

/**
 * Formats with null items are skipped, and the rest expand repeat_count times, or once when it is
 * null, so a count of 3 with two items adds six styles.
 */
fun List<LayoutFormat>.flattenVariants(): List<LayoutFormatStyle> {
    val output = mutableListOf<LayoutFormatStyle>()
    this.filter { it.items != null }
        .forEach { formatItem ->
            val repeatCount = formatItem.repeat_count
            if (repeatCount != null) {
                repeat(repeatCount) { ignored ->
                    output.addAll(formatItem.toVariants())
                }
            } else {
                output.addAll(formatItem.toVariants())
            }
        }

    return output
}

fun Personalization.toMyNewsItem() = SectionEntity(
    entityId = entityId,
    name = title,
    parentTitle = firstParentTitle,
    urlAlias = alias,
    type = FeedSourceType.MY_NEWS
)

/**
 * A blank entityId falls back to urlAlias, and sections with sub-sections get a suffix, so "World"
 * becomes "World - Top Stories".
 */
fun SectionEntity.toSectionItem() = Personalization(
    entityId = if (entityId.isNullOrBlank()) urlAlias else entityId,
    title = if (subSections.isNullOrEmpty()) name else "$name - Top Stories",
    alias = urlAlias,
    parents = mutableListOf<Personalization>(Personalization(title = parentTitle)),
    type = ItemType.SECTION.value
)

/**
 * Decodes the second dot-separated segment as Base64, or else Base64url, and reads "exp" only when
 * a comma follows it. The value is turned from seconds into milliseconds, so "exp":1500, gives
 * 1500000. A token without a dot, or any other exception, gives null.
 */
fun String.extractExpiryUnixTime(): Long? {
    return runCatching {
        // Split the access token by "." and pick the second piece (payload)
        val payload = split(".")[1]

        val decodeBase64String = payload.decodeBase64() ?: payload.decodeBase64Url()
        Logger.log("[refresh-access-token] extractExpiryUnixTime, payload: $payload, decodeBase64String: ${decodeBase64String?.toUtf8String()}")
        decodeBase64String?.toUtf8String()?.firstMatch("\"exp\":[0-9]+,")
            ?.takeIf { it.isNotEmpty() }
            ?.let { exp -> exp.firstMatch("[0-9]+")?.toLongOrNull()?.times(1000) }
    }.getOrNull()
}

/**
 * Reads the "iat" claim in the same way, with the same comma rule and seconds-to-milliseconds
 * conversion.
 */
fun String.extractInitialUnixTime(): Long? {
    return runCatching {
        val payload = split(".")[1]

        val decodeBase64String = payload.decodeBase64() ?: payload.decodeBase64Url()
        Logger.log("[refresh-access-token] extractInitialUnixTime, payload: $payload, decodeBase64String: ${decodeBase64String?.toUtf8String()}")
        decodeBase64String?.toUtf8String()?.firstMatch("\"iat\":[0-9]+,")?.takeIf { it.isNotEmpty() }
            ?.let { exp ->
                exp.firstMatch("[0-9]+")?.toLongOrNull()?.times(1000)
            }
    }.getOrNull()
}
