/*
 * Defines one GraphQL query that fetches a single content item by entity UUID and content type,
 * along with the Java types that turn its JSON response into objects. A caller builds the query
 * with the constructor or Builder, composeRequestBody turns it into a request body, and parse
 * hands the response reader to Data.DataMapper. DataMapper reads the nullable content field, and
 * ContentMapper tries the Article, Video and Gallery shapes in that order, falling back to a
 * typename-only AsContent. Each parsed object keeps final fields and memoizes its hashCode and
 * toString in transient volatile fields. Variables holds the three inputs both as fields for the
 * request writer and as a map for valueMap().
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import okio.ByteString;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.topic.ArticleDetail;
import app.topic.GalleryDetail;
import app.topic.VideoDetail;
import type.ContentType;
import type.CustomContent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the parsed and the wrapped result type, because wrapData hands back its
 * argument unchanged. Variables carries the three inputs declared at the top of QUERY_DOCUMENT.
 */
public final class ArticleDetailQuery implements Query<ArticleDetailQuery.Data, ArticleDetailQuery.Data, ArticleDetailQuery.Variables> {
  /**
   * Returned by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so the two are kept
   * side by side by hand.
   */
  public static final String OPERATION_ID = "d5e6fa23d561e0ab5d15a9ef5619eafb209f7196bd2e171af2ac4758e6a220e0";

  /**
   * Minified once, when the class is initialised, and the same string is returned by every
   * queryDocument() call. The top-level selection asks content for __typename plus one inline
   * fragment per type, and that __typename is what ContentMapper's type conditions test.
   * $entityUuid is used twice: once as the content filter, and once inside TopicLiteWithContents
   * to exclude the current item from each topic's latestContents (limit 3). $customContents
   * reaches only the body field of ArticleDetail. The fragment definitions that follow the query
   * are the fields read back by the ArticleDetail, VideoDetail and GalleryDetail mappers in
   * app.topic.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ArticleDetailQuery($entityUuid : String!, $contentType: ContentTypeEnum!, $customContents: [CustomContent]!) {\n"
      + "  content(contentType: $contentType, filter: {entityUuid: $entityUuid}) {\n"
      + "    __typename\n"
      + "    ... on Article {\n"
      + "      seriesReverseOrder\n"
      + "      ...ArticleDetail\n"
      + "    }\n"
      + "    ... on Video {\n"
      + "      ...VideoDetail\n"
      + "    }\n"
      + "    ... on Gallery {\n"
      + "      ...GalleryDetail\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ArticleDetail on Article {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  contentLock\n"
      + "  sentiment\n"
      + "  doNotOpenInApp\n"
      + "  identity\n"
      + "  articleTypes: types {\n"
      + "    __typename\n"
      + "    ...ArticleType\n"
      + "  }\n"
      + "  flag\n"
      + "  relatedColumnArticles {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityUuid\n"
      + "    contentLock\n"
      + "    doNotOpenInApp\n"
      + "    urlAlias\n"
      + "    columnAuthors: authors {\n"
      + "      __typename\n"
      + "      ...AuthorLite\n"
      + "    }\n"
      + "    headline\n"
      + "    socialHeadline\n"
      + "    printHeadline\n"
      + "  }\n"
      + "  moreOnThisArticles {\n"
      + "    __typename\n"
      + "    ... on Article {\n"
      + "      ...ArticleLite\n"
      + "    }\n"
      + "  }\n"
      + "  headline\n"
      + "  printHeadline\n"
      + "  subHeadline\n"
      + "  socialHeadline\n"
      + "  summary\n"
      + "  urlAlias\n"
      + "  shortURL\n"
      + "  displaySlideShow\n"
      + "  updatedDate\n"
      + "  createdDate\n"
      + "  publishedDate\n"
      + "  advertZone(version: 2)\n"
      + "  sponsorType\n"
      + "  hasVideoContent\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    ...TopicLiteWithContents\n"
      + "  }\n"
      + "  body(customContents: $customContents)\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "  authorLocations\n"
      + "  authors {\n"
      + "    __typename\n"
      + "    ...AuthorDetail\n"
      + "  }\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ...ArticleDetailsImage\n"
      + "  }\n"
      + "  tmpLiveArticle {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  corrections {\n"
      + "    __typename\n"
      + "    correction\n"
      + "    timestamp\n"
      + "  }\n"
      + "  multimediaEmbed(format: JSON)\n"
      + "  youtubeSmartEmbed\n"
      + "  commentCount\n"
      + "  series {\n"
      + "    __typename\n"
      + "    ... on Article {\n"
      + "      ...ArticleLite\n"
      + "    }\n"
      + "    ... on Video {\n"
      + "      ...VideoDetail\n"
      + "    }\n"
      + "  }\n"
      + "  conversationEnable\n"
      + "  conversationAuthor {\n"
      + "    __typename\n"
      + "    ...AuthorDetail\n"
      + "  }\n"
      + "  conversationText\n"
      + "  relatedNewsletters {\n"
      + "    __typename\n"
      + "    ...Newsletters\n"
      + "  }\n"
      + "  paywallTypes {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityUuid\n"
      + "    name\n"
      + "  }\n"
      + "  factSheets {\n"
      + "    __typename\n"
      + "    url\n"
      + "    name\n"
      + "    mimeType\n"
      + "    size\n"
      + "  }\n"
      + "  readingTime\n"
      + "}\n"
      + "fragment ArticleType on ArticleType {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  name\n"
      + "  urlAlias\n"
      + "  description(format: JSON)\n"
      + "}\n"
      + "fragment ArticleLite on Article {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  contentLock\n"
      + "  sentiment\n"
      + "  doNotOpenInApp\n"
      + "  headline\n"
      + "  socialHeadline\n"
      + "  multimediaEmbed\n"
      + "  subHeadline\n"
      + "  summary\n"
      + "  advertZone(version: 2)\n"
      + "  sponsorType\n"
      + "  hasVideoContent\n"
      + "  authors {\n"
      + "    __typename\n"
      + "    ...AuthorDetail\n"
      + "  }\n"
      + "  flag\n"
      + "  articleTypes: types {\n"
      + "    __typename\n"
      + "    ...ArticleType\n"
      + "  }\n"
      + "  tmpLiveArticle {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  urlAlias\n"
      + "  updatedDate\n"
      + "  publishedDate\n"
      + "  createdDate\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    entityUuid\n"
      + "    entityId\n"
      + "    name\n"
      + "    sponsor {\n"
      + "      __typename\n"
      + "      entityUuid\n"
      + "      name\n"
      + "      type\n"
      + "    }\n"
      + "    urlAlias\n"
      + "    disableFollow\n"
      + "  }\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ...ListImage\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "  youtubeSmartEmbed\n"
      + "  commentCount\n"
      + "  paywallTypes {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityUuid\n"
      + "    name\n"
      + "  }\n"
      + "  body\n"
      + "  readingTime\n"
      + "}\n"
      + "fragment AuthorDetail on Author {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  entityId\n"
      + "  types\n"
      + "  name\n"
      + "  image(filter: {type: AUTHOR_IMAGE}) {\n"
      + "    __typename\n"
      + "    ...AuthorImage\n"
      + "  }\n"
      + "  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n"
      + "    __typename\n"
      + "    ...AuthorImage\n"
      + "  }\n"
      + "  socialLinks {\n"
      + "    __typename\n"
      + "    class\n"
      + "    title\n"
      + "    url\n"
      + "  }\n"
      + "  urlAlias\n"
      + "  position\n"
      + "  location\n"
      + "  bio\n"
      + "  followCount\n"
      + "  advertZone\n"
      + "  education\n"
      + "  role\n"
      + "  areaOfExpertise\n"
      + "  languageSpoken\n"
      + "}\n"
      + "fragment AuthorImage on Image {\n"
      + "  __typename\n"
      + "  title\n"
      + "  url\n"
      + "  width\n"
      + "  height\n"
      + "  type\n"
      + "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768: style(filter: {style: \"768x768\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250: style(filter: {style: \"250x250\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "}\n"
      + "fragment ListImage on Image {\n"
      + "  __typename\n"
      + "  title\n"
      + "  isSlideshow\n"
      + "  indexSlideshow\n"
      + "  type\n"
      + "  url\n"
      + "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1280x720: style(filter: {style: \"1280x720\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768: style(filter: {style: \"768x768\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250: style(filter: {style: \"250x250\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "}\n"
      + "fragment Section on Section {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  entityId\n"
      + "  name\n"
      + "  urlAlias\n"
      + "  relatedNewsletters {\n"
      + "    __typename\n"
      + "    ...Newsletters\n"
      + "  }\n"
      + "  logo: image(filter: {type: TERM_LOGO}) {\n"
      + "    __typename\n"
      + "    ...ListImage\n"
      + "  }\n"
      + "  parentSection {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    name\n"
      + "    urlAlias\n"
      + "  }\n"
      + "}\n"
      + "fragment Newsletters on Newsletter {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  name\n"
      + "  alternativeName\n"
      + "  summary\n"
      + "}\n"
      + "fragment TopicLiteWithContents on Topic {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  entityId\n"
      + "  name\n"
      + "  urlAlias\n"
      + "  image(filter: {type: MOBILE_APP_IMAGE}) {\n"
      + "    __typename\n"
      + "    ...TopicListImage\n"
      + "  }\n"
      + "  imageLists:images {\n"
      + "    __typename\n"
      + "    ...TopicListImage\n"
      + "  }\n"
      + "  sponsor {\n"
      + "    __typename\n"
      + "    entityUuid\n"
      + "    name\n"
      + "    urlAlias\n"
      + "    images {\n"
      + "      __typename\n"
      + "      ...ListImage\n"
      + "    }\n"
      + "    type\n"
      + "  }\n"
      + "  advertZone(version: 2)\n"
      + "  disableFollow\n"
      + "  shortName\n"
      + "  latestContents(limit: 3, filter: {contentTypes: [Article]}, exclude: {entityUuids: [$entityUuid]}) {\n"
      + "    __typename\n"
      + "    ... on Article {\n"
      + "      ...ArticleLite\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment TopicListImage on Image {\n"
      + "  __typename\n"
      + "  title\n"
      + "  isSlideshow\n"
      + "  type\n"
      + "  url\n"
      + "  style_300x250: style(filter: {style: \"300x250\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_300x250_lq: style(filter: {style: \"300x250_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "}\n"
      + "fragment ArticleDetailsImage on Image {\n"
      + "  __typename\n"
      + "  title\n"
      + "  isSlideshow\n"
      + "  type\n"
      + "  url\n"
      + "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1280x720: style(filter: {style: \"1280x720\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768: style(filter: {style: \"768x768\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250: style(filter: {style: \"250x250\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n"
      + "    __typename\n"
      + "    url\n"
      + "    style\n"
      + "  }\n"
      + "}\n"
      + "fragment AuthorLite on Author {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  types\n"
      + "  name\n"
      + "  image(filter: {type: AUTHOR_IMAGE}) {\n"
      + "    __typename\n"
      + "    ...AuthorImage\n"
      + "  }\n"
      + "  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n"
      + "    __typename\n"
      + "    ...AuthorImage\n"
      + "  }\n"
      + "  urlAlias\n"
      + "  position\n"
      + "}\n"
      + "fragment VideoDetail on Video {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  headline\n"
      + "  printHeadline\n"
      + "  subHeadline\n"
      + "  socialHeadline\n"
      + "  contentBody: body\n"
      + "  videoSource\n"
      + "  authors {\n"
      + "    __typename\n"
      + "    ...AuthorDetail\n"
      + "  }\n"
      + "  duration\n"
      + "  urlAlias\n"
      + "  updatedDate\n"
      + "  publishedDate\n"
      + "  createdDate\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ...ArticleDetailsImage\n"
      + "  }\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    ...TopicLite\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "}\n"
      + "fragment TopicLite on Topic {\n"
      + "  __typename\n"
      + "  entityUuid\n"
      + "  entityId\n"
      + "  name\n"
      + "  urlAlias\n"
      + "  image(filter: {type: MOBILE_APP_IMAGE}) {\n"
      + "    __typename\n"
      + "    ...TopicListImage\n"
      + "  }\n"
      + "  imageLists:images {\n"
      + "    __typename\n"
      + "    ...TopicListImage\n"
      + "  }\n"
      + "  sponsor {\n"
      + "    __typename\n"
      + "    entityUuid\n"
      + "    name\n"
      + "    urlAlias\n"
      + "    images {\n"
      + "      __typename\n"
      + "      ...ListImage\n"
      + "    }\n"
      + "    type\n"
      + "  }\n"
      + "  advertZone(version: 2)\n"
      + "  disableFollow\n"
      + "  shortName\n"
      + "}\n"
      + "fragment GalleryDetail on Gallery {\n"
      + "  __typename\n"
      + "  entityId\n"
      + "  entityUuid\n"
      + "  headline\n"
      + "  printHeadline\n"
      + "  subHeadline\n"
      + "  socialHeadline\n"
      + "  urlAlias\n"
      + "  contentBody: body\n"
      + "  updatedDate\n"
      + "  createdDate\n"
      + "  publishedDate\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ...ArticleDetailsImage\n"
      + "  }\n"
      + "  topics {\n"
      + "    __typename\n"
      + "    ...TopicLite\n"
      + "  }\n"
      + "  sections {\n"
      + "    __typename\n"
      + "    ...Section\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName whose name() returns the literal "ArticleDetailQuery", the same name
   * the query carries inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ArticleDetailQuery";
    }
  };

  /**
   * Set once by the constructor and never reassigned, so variables() returns the same Variables
   * object for the whole life of this query.
   */
  private final ArticleDetailQuery.Variables variables;

  /**
   * All three variables are declared non-null in the document (String!, ContentTypeEnum!,
   * [CustomContent]!), and each argument goes through Utils.checkNotNull before Variables is built. The list
   * itself is required but its items are not, so customContents may hold null elements.
   */
  public ArticleDetailQuery(@NotNull String entityUuid, @NotNull ContentType contentType, @NotNull List<CustomContent> customContents) {
    Utils.checkNotNull(entityUuid, "entityUuid == null");
    Utils.checkNotNull(contentType, "contentType == null");
    Utils.checkNotNull(customContents, "customContents == null");
    variables = new ArticleDetailQuery.Variables(entityUuid, contentType, customContents);
  }

  /**
   * Returns an empty Builder with all three fields null; nothing is checked until build() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the minified constant, not the readable source text it was built from.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Passes autoPersist and withDocument through unchanged, so the caller chooses both flags; the
   * shorter overloads fix them.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersist to false and withDocument to true. Calling this is the same as calling the
    // three-argument overload with those two flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Fills in ScalarTypeAdapters.DEFAULT, so the full call path is composeRequestBody() to
    // composeRequestBody(DEFAULT) to compose(this, false, true, DEFAULT).
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArticleDetailQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The library parser reads the JSON from the source and
    // builds Data for this operation, and any IOException from the source propagates to the
    // caller.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ArticleDetailQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so the ByteString path can reuse the BufferedSource
    // overload; that one parse consumes the Buffer.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ArticleDetailQuery.Data> parse(BufferedSource source) throws IOException {
    // Defaults the adapters, so custom scalars go through ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArticleDetailQuery.Data> parse(ByteString byteString) throws IOException {
    // Chains ByteString to Buffer to BufferedSource, filling in DEFAULT adapters at the first
    // step.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ArticleDetailQuery.Data wrapData(ArticleDetailQuery.Data data) {
    // Identity. Because the wrapped type is the parsed type, the Data built by DataMapper reaches
    // the caller as the same object.
    return data;
  }

  @Override
  public ArticleDetailQuery.Variables variables() {
    // Returns the Variables instance made by the constructor; nothing is rebuilt per call.
    return variables;
  }

  @Override
  public ResponseFieldMapper<ArticleDetailQuery.Data> responseFieldMapper() {
    // Creates a new DataMapper on every call. Each DataMapper builds its own ContentMapper, which
    // in turn builds its own four variant mappers, so parses share no mapper objects.
    return new ArticleDetailQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    // Returns the shared static OPERATION_NAME, one instance for every query of this class.
    return OPERATION_NAME;
  }

  /**
   * Common type for the content field. Every implementation in this class is AsArticle, AsVideo,
   * AsGallery or AsContent, so a caller must test the concrete class to reach type-specific data.
   */
  public interface Content {
    // Tries the Article, Video and Gallery variants in turn and falls back to the bare type name.
    final class ContentMapper implements ResponseFieldMapper<Content> {
      /**
       * One mapper per variant, created together with the ContentMapper and reused for every map
       * call it makes.
       */
      final ArticleDetailQuery.AsArticle.AsArticleMapper asArticleMapper = new ArticleDetailQuery.AsArticle.AsArticleMapper();

      final ArticleDetailQuery.AsVideo.AsVideoMapper asVideoMapper = new ArticleDetailQuery.AsVideo.AsVideoMapper();

      final ArticleDetailQuery.AsGallery.AsGalleryMapper asGalleryMapper = new ArticleDetailQuery.AsGallery.AsGalleryMapper();

      final ArticleDetailQuery.AsContent.AsContentMapper asContentMapper = new ArticleDetailQuery.AsContent.AsContentMapper();

      /**
       * Three fragment fields, all keyed on __typename and differing only in their type condition:
       * index 0 is Article, 1 is Video and 2 is Gallery. map() relies on these indexes.
       */
      static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Article"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Video"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"Gallery"})))};

      @Override
      public Content map(ResponseReader reader) {
        // The code treats a null result as "not an Article" and moves on to the next branch. For a
        // __typename of "Article" this first call returns the AsArticle, and the Video and Gallery
        // reads never run.
        AsArticle asArticle = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AsArticle>() {
          @Override
          public AsArticle read(ResponseReader reader) {
            return asArticleMapper.map(reader);
          }
        });
        if (asArticle != null) {
          return asArticle;
        }
        // Reached only when the Article read gave null; the same null test then decides whether
        // Gallery is tried.
        AsVideo asVideo = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<AsVideo>() {
          @Override
          public AsVideo read(ResponseReader reader) {
            return asVideoMapper.map(reader);
          }
        });
        if (asVideo != null) {
          return asVideo;
        }
        // The last typed attempt. A non-null result here means the Gallery condition held.
        AsGallery asGallery = reader.readFragment(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<AsGallery>() {
          @Override
          public AsGallery read(ResponseReader reader) {
            return asGalleryMapper.map(reader);
          }
        });
        if (asGallery != null) {
          return asGallery;
        }
        // Reached when all three typed reads gave null, for any other __typename. The result then
        // carries only the type name, so an unlisted type still yields a non-null Content instead
        // of being dropped.
        return asContentMapper.map(reader);
      }
    }
  }

  /**
   * Fallback variant that holds only __typename. Two AsContent objects are equal when their type
   * names are equal.
   */
  public static class AsContent implements Content {
    /**
     * A single required string field. The mapper reads index 0.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    @NotNull
    final String __typename;

    /**
     * $toString, $hashCode and $hashCodeMemoized are caches filled on first use. transient keeps
     * them out of Java serialization, and volatile makes a value written by one thread visible to
     * other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is used rather than testing $hashCode against 0, because 0 can be a real
     * hash result and would otherwise be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public AsContent(@NotNull String __typename) {
      // Utils.checkNotNull throws for a null __typename, so no AsContent ever exists without a
      // type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses, since AsContent is not declared final.
      if (o instanceof AsContent) {
        AsContent that = (AsContent) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call only. If two threads race, both compute the same value from
      // final fields and store identical results.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Starts at 1, multiplies by 1000003, then XORs the field hash, so the result is 1000003 ^
        // __typename.hashCode().
        h ^= __typename.hashCode();
        // The hash is stored before the flag. Because both fields are volatile, a thread that sees
        // the flag as true also sees the stored hash; with the two lines swapped, a reader could
        // return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and cached. The only field is a final String, so the cached text keeps matching
      // the object.
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("AsContent{");
        sb.append("__typename=").append(__typename);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class AsContentMapper implements ResponseFieldMapper<AsContent> {
      @Override
      public AsContent map(ResponseReader reader) {
        // Reads only __typename, which is why this mapper can handle any content type the three
        // variant mappers decline.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        return new AsContent(__typename);
      }
    }
  }

  /**
   * Gallery variant, holding the typename and the GalleryDetail fragment, both required.
   */
  public static class AsGallery implements Content {
    /**
     * Both entries describe __typename. The mapper reads index 0 only.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    @NotNull
    final String __typename;

    @NotNull
    private final ArticleDetailQuery.AsGallery.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments pass through Utils.checkNotNull, so a Gallery object is never built with a
     * missing typename or fragment group.
     */
    public AsGallery(@NotNull String __typename, @NotNull ArticleDetailQuery.AsGallery.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleDetailQuery.AsGallery) {
        ArticleDetailQuery.AsGallery that = (ArticleDetailQuery.AsGallery) o;
        // Equal only when both the typename and the fragment group are equal; Fragments equality
        // in turn compares the GalleryDetail objects.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Two fields chain the multiply-then-XOR step: h = ((1000003 ^ typenameHash) * 1000003) ^
        // fragmentsHash. Java defines int overflow in the multiplication as wrapping, so it is not
        // an error.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("AsGallery{");
        // Prints fragments through its own cached toString, so the nested GalleryDetail text is
        // included as well.
        sb.append("__typename=").append(__typename).append(", ");
        sb.append("fragments=").append(fragments);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    /**
     * Groups the fragment objects read for a Gallery; here there is only one, GalleryDetail.
     */
    public static class Fragments {
      @NotNull
      final GalleryDetail galleryDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null GalleryDetail, which is where a failed fragment read stops the parse.
       */
      public Fragments(@NotNull GalleryDetail galleryDetail) {
        this.galleryDetail = Utils.checkNotNull(galleryDetail, "galleryDetail == null");
      }

      @NotNull
      public GalleryDetail getGalleryDetail() {
        return this.galleryDetail;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.galleryDetail.equals(that.galleryDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= galleryDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{");
          sb.append("galleryDetail=").append(galleryDetail);
          sb.append("}");
          $toString = sb.toString();
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        final GalleryDetail.GalleryDetailMapper galleryDetailMapper = new GalleryDetail.GalleryDetailMapper();

        /**
         * The fragment field has no type condition, so it is not filtered on __typename here. The
         * type choice has already been made in ContentMapper.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // The GalleryDetail mapper reads its fields from the same reader that AsGalleryMapper
          // used for __typename.
          final GalleryDetail galleryDetail = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<GalleryDetail>() {
            @Override
            public GalleryDetail read(ResponseReader reader) {
              return galleryDetailMapper.map(reader);
            }
          });
          // Fragments requires a GalleryDetail, so the read result goes through Utils.checkNotNull in its
          // constructor.
          return new Fragments(galleryDetail);
        }
      }
    }

    public static final class AsGalleryMapper implements ResponseFieldMapper<AsGallery> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsGallery map(ResponseReader reader) {
        // Reads the typename first, then hands the same reader to FragmentsMapper for the rest.
        // This mapper is only reached through ContentMapper after the Gallery condition matched.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsGallery(__typename, fragments);
      }
    }
  }

  /**
   * Video variant, the same shape as AsGallery with VideoDetail in place of GalleryDetail.
   * Equality, hashing and toString follow the same rules.
   */
  public static class AsVideo implements Content {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    @NotNull
    final String __typename;

    @NotNull
    private final ArticleDetailQuery.AsVideo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required. A null typename or fragment group throws here instead of producing
     * a partial Video.
     */
    public AsVideo(@NotNull String __typename, @NotNull ArticleDetailQuery.AsVideo.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleDetailQuery.AsVideo) {
        ArticleDetailQuery.AsVideo that = (ArticleDetailQuery.AsVideo) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("AsVideo{");
        sb.append("__typename=").append(__typename).append(", ");
        sb.append("fragments=").append(fragments);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    /**
     * Holds the VideoDetail read from the same response object as the typename.
     */
    public static class Fragments {
      @NotNull
      final VideoDetail videoDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null VideoDetail, so a Video whose fragment read failed never reaches callers.
       */
      public Fragments(@NotNull VideoDetail videoDetail) {
        this.videoDetail = Utils.checkNotNull(videoDetail, "videoDetail == null");
      }

      @NotNull
      public VideoDetail getVideoDetail() {
        return this.videoDetail;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.videoDetail.equals(that.videoDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= videoDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{");
          sb.append("videoDetail=").append(videoDetail);
          sb.append("}");
          $toString = sb.toString();
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        final VideoDetail.VideoDetailMapper videoDetailMapper = new VideoDetail.VideoDetailMapper();

        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // No type condition is attached, so the VideoDetail mapper runs on whatever object the
          // reader is positioned on.
          final VideoDetail videoDetail = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<VideoDetail>() {
            @Override
            public VideoDetail read(ResponseReader reader) {
              return videoDetailMapper.map(reader);
            }
          });
          return new Fragments(videoDetail);
        }
      }
    }

    public static final class AsVideoMapper implements ResponseFieldMapper<AsVideo> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        // Order matters only in that the typename and the fragment come from the same object. Both
        // reads use the reader passed in by ContentMapper.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsVideo(__typename, fragments);
      }
    }
  }

  /**
   * Article variant. Besides the ArticleDetail fragment it carries seriesReverseOrder, which
   * QUERY_DOCUMENT selects in the Article branch outside the fragment, so the fragment type does
   * not hold it.
   */
  public static class AsArticle implements Content {
    /**
     * Index 1 is the only optional entry (its true argument). Index 2 repeats __typename and is
     * not read by the mapper.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("seriesReverseOrder", "seriesReverseOrder", null, true, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    @NotNull
    final String __typename;

    /**
     * Null when the response gives no boolean for the field, which is kept distinct from false.
     */
    final Boolean seriesReverseOrder;

    @NotNull
    private final ArticleDetailQuery.AsArticle.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * seriesReverseOrder is stored as given, null included. Only __typename and fragments go
     * through Utils.checkNotNull.
     */
    public AsArticle(@NotNull String __typename, @Nullable Boolean seriesReverseOrder, @NotNull ArticleDetailQuery.AsArticle.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.seriesReverseOrder = seriesReverseOrder;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nullable
    public Boolean getSeriesReverseOrder() {
      // Returns the boxed Boolean as stored, so callers must handle null before unboxing it to a
      // primitive.
      return this.seriesReverseOrder;
    }

    @NotNull
    public Fragments getFragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleDetailQuery.AsArticle) {
        ArticleDetailQuery.AsArticle that = (ArticleDetailQuery.AsArticle) o;
        // seriesReverseOrder is compared null-safely: two nulls are equal, but null and false are
        // not.
        return this.__typename.equals(that.__typename)
            && ((this.seriesReverseOrder == null) ? (that.seriesReverseOrder == null) : this.seriesReverseOrder.equals(that.seriesReverseOrder))
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null value contributes 0, while Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237,
        // so each of the three states mixes in differently.
        h ^= (seriesReverseOrder == null) ? 0 : seriesReverseOrder.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("AsArticle{");
        sb.append("__typename=").append(__typename).append(", ");
        sb.append("seriesReverseOrder=").append(seriesReverseOrder).append(", ");
        sb.append("fragments=").append(fragments);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    /**
     * Holds the ArticleDetail fragment parsed from the same response object as seriesReverseOrder.
     */
    public static class Fragments {
      @NotNull
      final ArticleDetail articleDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null ArticleDetail, so every AsArticle carries a full detail object.
       */
      public Fragments(@NotNull ArticleDetail articleDetail) {
        this.articleDetail = Utils.checkNotNull(articleDetail, "articleDetail == null");
      }

      @NotNull
      public ArticleDetail getArticleDetail() {
        return this.articleDetail;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.articleDetail.equals(that.articleDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= articleDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder sb = new StringBuilder();
          sb.append("Fragments{");
          sb.append("articleDetail=").append(articleDetail);
          sb.append("}");
          $toString = sb.toString();
        }
        return $toString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        final ArticleDetail.Mapper articleDetailMapper = new ArticleDetail.Mapper();

        static final ResponseField[] RESPONSE_FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          // No type condition here either; ContentMapper has already chosen the Article branch
          // before this runs.
          final ArticleDetail articleDetail = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ArticleDetail>() {
            @Override
            public ArticleDetail read(ResponseReader reader) {
              return articleDetailMapper.map(reader);
            }
          });
          // A null ArticleDetail from the read throws in the constructor's check rather than
          // producing an empty fragment group.
          return new Fragments(articleDetail);
        }
      }
    }

    public static final class AsArticleMapper implements ResponseFieldMapper<AsArticle> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public AsArticle map(ResponseReader reader) {
        // Reads follow RESPONSE_FIELDS: the typename, then the optional seriesReverseOrder, then
        // the fragment through FragmentsMapper.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final Boolean seriesReverseOrder = reader.readBoolean(RESPONSE_FIELDS[1]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new AsArticle(__typename, seriesReverseOrder, fragments);
      }
    }
  }

  /**
   * Root of the parsed response, holding a single nullable content field.
   */
  public static class Data implements Operation.Data {
    /**
     * Data is only read from responses: the client has no normalized cache, which is the one
     * caller of this marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("Data is read-only");
    }

    /**
     * The arguments map mirrors content(contentType: $contentType, filter: {entityUuid:
     * $entityUuid}). Each variable reference is a map with kind "Variable" and a variableName
     * naming the matching entry in Variables. The true argument marks content as nullable, and the
     * empty list means no type conditions.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("content", "content", new UnmodifiableMapBuilder(2)
                   .put("contentType", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "contentType")
                    .build())
                   .put("filter", new UnmodifiableMapBuilder(1)
                    .put("entityUuid", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "entityUuid")
                    .build())
                    .build())
                   .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

    /**
     * Null when the response holds no content object; Data is still built in that case.
     */
    @Nullable
    final ArticleDetailQuery.Content content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ArticleDetailQuery.Content content) {
      // No null check, which matches the nullable field.
      this.content = content;
    }

    @Nullable
    public Content getContent() {
      return this.content;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleDetailQuery.Data) {
        ArticleDetailQuery.Data that = (ArticleDetailQuery.Data) o;
        // Null-safe: two Data objects with null content are equal.
        return ((this.content == null) ? (that.content == null) : this.content.equals(that.content));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Null content hashes as 0, so a Data with null content gets 1 * 1000003 ^ 0 = 1000003.
        h ^= (content == null) ? 0 : content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Data{");
        sb.append("content=").append(content);
        sb.append("}");
        $toString = sb.toString();
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final ArticleDetailQuery.Content.ContentMapper contentMapper = new ArticleDetailQuery.Content.ContentMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field read is nested. ContentMapper runs on the content object's reader and chooses
        // the variant from its __typename.
        final Content content = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentMapper.map(reader);
          }
        });
        return new Data(content);
      }
    }
  }

  /**
   * Holds the three variables twice: as fields for the marshaller and in valueMap for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists entityUuid, contentType and
     * customContents in the order the constructor puts them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * These three fields are read by the marshaller when it runs, not copied at construction.
     */
    private final String entityUuid;

    private final ContentType contentType;

    private final List<CustomContent> customContents;

    /**
     * Nothing is checked here. The public constructor and Builder.build() pass the arguments
     * through Utils.checkNotNull first. The list is kept by reference, not copied, so later changes by the
     * caller show up in both the field and valueMap.
     */
    Variables(String entityUuid, ContentType contentType, List<CustomContent> customContents) {
      this.entityUuid = entityUuid;
      this.contentType = contentType;
      this.customContents = customContents;
      this.valueMap.put("entityUuid", entityUuid);
      this.valueMap.put("contentType", contentType);
      this.valueMap.put("customContents", customContents);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view on each call. put or remove on the view throws
      // UnsupportedOperationException, and the view is not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Builds a new marshaller on each call. It reads the fields only when marshal runs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("entityUuid", entityUuid);
          // The enum is sent as its rawValue() string, not its Java constant name. contentType is
          // never null here because both construction paths check it first.
          writer.writeString("contentType", contentType.rawValue());
          // The list is walked when the body is written, so its contents at that moment are what
          // gets sent. An empty list writes no items.
          writer.writeList("customContents", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final CustomContent $item : customContents) {
                // Each non-null item supplies its own marshaller and a null item is passed as
                // null. For a list [a, null], the writer receives a's marshaller and then null.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Mutable helper meant for one chain of calls. Each setter stores its argument without checks
   * and returns this.
   */
  public static final class Builder {

    private String entityUuid;

    private ContentType contentType;

    private List<CustomContent> customContents;

    Builder() {
    }

    /**
     * May be called more than once; the last value wins.
     */
    public Builder entityUuid(@NotNull String entityUuid) {
      this.entityUuid = entityUuid;
      return this;
    }

    public Builder contentType(@NotNull ContentType contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * Keeps the caller's list reference; the list is not copied here or later.
     */
    public Builder customContents(@NotNull List<CustomContent> customContents) {
      this.customContents = customContents;
      return this;
    }

    public ArticleDetailQuery build() {
      // Checks each field and names the missing one. For example, build() without a
      // contentType(...) call throws with "contentType == null", and the constructor then repeats
      // the same checks.
      Utils.checkNotNull(entityUuid, "entityUuid == null");
      Utils.checkNotNull(contentType, "contentType == null");
      Utils.checkNotNull(customContents, "customContents == null");
      // The list reference passes through unchanged to Variables, so the Builder, the query and
      // the caller all share the same list.
      return new ArticleDetailQuery(entityUuid, contentType, customContents);
    }
  }
}
