/*
 * Turns one article object from an Apollo GraphQL response into a tree of immutable values.
 * ArticleLiteMapper reads the static fields array by index. It reads scalars and custom types
 * directly and passes nested objects and lists to one mapper per nested type, then hands every
 * value to the constructor, which rejects nulls in the required fields. Section2, ArticleTypeItem,
 * Author and Image2 each hold a Fragments object, which a second mapper fills from the same reader
 * through readFragment. Each value class caches its toString and hashCode in transient volatile
 * fields on first call, and its equals compares every field, treating two nulls as equal.
 */
package app.topic;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import org.jetbrains.annotations.NotNull;
import type.CustomType;

/**
 * Holds one article as read from a GraphQL response. ArticleLiteMapper reads the fields array
 * below by position, so adding, removing or reordering an entry shifts every later index and must
 * be matched in map(). The fourth argument of each entry marks the field optional. The six entries
 * marked false (__typename, entityId, entityUuid, headline, urlAlias and body) are exactly the
 * ones the constructor null-checks. The articleTypes entry uses articleTypes as its response key
 * but names the schema field types, and advertZone is requested with the argument version set to
 * 2.
 */
public class ArticleLite {
  // Response fields in the order ArticleLiteMapper reads them.
  static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("contentLock", "contentLock", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("sentiment", "sentiment", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("doNotOpenInApp", "doNotOpenInApp", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("headline", "headline", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("socialHeadline", "socialHeadline", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("multimediaEmbed", "multimediaEmbed", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("subHeadline", "subHeadline", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("summary", "summary", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("advertZone", "advertZone", new UnmodifiableMapBuilder<String, Object>(1)
              .put("version", 2)
              .build(), true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("sponsorType", "sponsorType", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("hasVideoContent", "hasVideoContent", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("authors", "authors", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("flag", "flag", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("articleTypes", "types", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forObject("tmpLiveArticle", "tmpLiveArticle", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("topics", "topics", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("sections", "sections", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forBoolean("youtubeSmartEmbed", "youtubeSmartEmbed", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("commentCount", "commentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forList("paywallTypes", "paywallTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forCustomType("body", "body", null, false, CustomType.JSON, Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forInt("readingTime", "readingTime", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Cached result of toString, built on the first call. It is transient so serialization skips it,
   * and volatile so a string written by one thread is visible to others. Two threads racing here
   * may each build the string, and both get the same text because the fields are final.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It is meaningful only once $hashCodeMemoized is true, because an unset int reads
   * as 0, and 0 is also a possible hash.
   */
  private transient volatile int $hashCode;

  /**
   * A separate flag is used instead of testing $hashCode for zero. Otherwise an instance whose
   * hash really is 0 would recompute the whole mix on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * GraphQL __typename of the article object. It is required and is the first value the mapper
   * reads.
   */
  final String typename;

  /**
   * Required identifier, read from index 1 and null-checked in the constructor.
   */
  final String entityId;

  final String entityUuid;

  /**
   * Boxed so that a value missing from the response stays null rather than becoming false. The
   * same holds for the other Boolean fields.
   */
  final Boolean contentLock;

  /**
   * Comes from the JSON custom type. The mapper casts whatever the JSON adapter returns to List,
   * so a non-null value must be a List, or mapping fails with ClassCastException.
   */
  final List sentiment;

  final Boolean doNotOpenInApp;

  /**
   * Required text, null-checked in the constructor. Equality and hashing use it directly, without
   * a null guard.
   */
  final String headline;

  final String socialHeadline;

  /**
   * Same JSON-to-List handling as sentiment. It is optional, so null when absent.
   */
  final List multimediaEmbed;

  final List subHeadline;

  final List summary;

  /**
   * Requested with the argument version = 2 in the fields array. It is optional and stays null
   * when the response omits it.
   */
  final String advertZone;

  final String sponsorType;

  final Boolean hasVideoContent;

  /**
   * Holds ArticleLite.Author items. The field's raw List type does not enforce this; the
   * constructor's generic parameter and the mapper do.
   */
  final List authors;

  final String flag;

  /**
   * A nested list: each outer element is itself a list of ArticleTypeItem. The mapper reads it
   * with two levels of readList, and it comes from the schema field types.
   */
  final List articleTypes;

  /**
   * Optional nested object with its own mapper. It is null when the response has no value for it.
   */
  final TmpLiveArticle tmpLiveArticle;

  final String urlAlias;

  /**
   * The three date fields come from the UNIXDATE custom type and are cast to Date by the mapper.
   * Each is optional.
   */
  final Date updatedDate;

  final Date publishedDate;

  final Date createdDate;

  /**
   * List of ArticleLite.Topic values. Each topic may carry a Sponsor.
   */
  final List topics;

  final List images;

  /**
   * A nested list of ArticleLite.Section2 values, structured like articleTypes: a list of lists.
   */
  final List sections;

  final Boolean youtubeSmartEmbed;

  /**
   * Boxed so that a missing count stays null instead of reading as 0.
   */
  final Integer commentCount;

  final List paywallTypes;

  /**
   * The only required JSON custom-type field. A null body from the response makes the constructor
   * throw instead of producing an article without content.
   */
  final List body;

  final Integer readingTime;

  public ArticleLite(@NotNull String __typename, @NotNull String entityId,
                     @NotNull String entityUuid, Boolean contentLock, List sentiment,
                     Boolean doNotOpenInApp, @NotNull String headline,
                     String socialHeadline, List multimediaEmbed, List subHeadline,
                     List summary, String advertZone, String sponsorType,
                     Boolean hasVideoContent, List<ArticleLite.Author> authors, String flag,
                     List<List<ArticleLite.ArticleTypeItem>> articleTypes, ArticleLite.TmpLiveArticle tmpLiveArticle, @NotNull String urlAlias,
                     Date updatedDate, Date publishedDate, Date createdDate,
                     List<Topic> topics, List<ArticleLite.Image2> images, List<List<Section2>> sections,
                     Boolean youtubeSmartEmbed, Integer commentCount,
                     List<ArticleLite.PaywallType> paywallTypes, @NotNull List body, Integer readingTime) {
    // The checks run in parameter order. When several required values are null, the exception
    // names the first of them, starting with __typename.
    this.typename = Utils.checkNotNull(__typename, "__typename == null");
    this.entityId = Utils.checkNotNull(entityId, "entityId == null");
    this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
    this.contentLock = contentLock;
    this.sentiment = sentiment;
    this.doNotOpenInApp = doNotOpenInApp;
    this.headline = Utils.checkNotNull(headline, "headline == null");
    this.socialHeadline = socialHeadline;
    this.multimediaEmbed = multimediaEmbed;
    this.subHeadline = subHeadline;
    this.summary = summary;
    this.advertZone = advertZone;
    this.sponsorType = sponsorType;
    this.hasVideoContent = hasVideoContent;
    this.authors = authors;
    this.flag = flag;
    this.articleTypes = articleTypes;
    this.tmpLiveArticle = tmpLiveArticle;
    this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
    this.updatedDate = updatedDate;
    this.publishedDate = publishedDate;
    this.createdDate = createdDate;
    this.topics = topics;
    this.images = images;
    this.sections = sections;
    this.youtubeSmartEmbed = youtubeSmartEmbed;
    this.commentCount = commentCount;
    this.paywallTypes = paywallTypes;
    this.body = Utils.checkNotNull(body, "body == null");
    this.readingTime = readingTime;
  }

  @Override
  public String toString() {
    // Null optional fields print as the word null through string concatenation rather than
    // throwing. Nested values print through their own cached toString.
    if ( $toString == null) {
     $toString = "ArticleLite{"
        + "__typename=" + typename + ", "
        + "entityId=" + entityId + ", "
        + "entityUuid=" + entityUuid + ", "
        + "contentLock=" + contentLock + ", "
        + "sentiment=" + sentiment + ", "
        + "doNotOpenInApp=" + doNotOpenInApp + ", "
        + "headline=" + headline + ", "
        + "socialHeadline=" + socialHeadline + ", "
        + "multimediaEmbed=" + multimediaEmbed + ", "
        + "subHeadline=" + subHeadline + ", "
        + "summary=" + summary + ", "
        + "advertZone=" + advertZone + ", "
        + "sponsorType=" + sponsorType + ", "
        + "hasVideoContent=" + hasVideoContent + ", "
        + "authors=" + authors + ", "
        + "flag=" + flag + ", "
        + "articleTypes=" + articleTypes + ", "
        + "tmpLiveArticle=" + tmpLiveArticle + ", "
        + "urlAlias=" + urlAlias + ", "
        + "updatedDate=" + updatedDate + ", "
        + "publishedDate=" + publishedDate + ", "
        + "createdDate=" + createdDate + ", "
        + "topics=" + topics + ", "
        + "images=" + images + ", "
        + "sections=" + sections + ", "
        + "youtubeSmartEmbed=" + youtubeSmartEmbed + ", "
        + "commentCount=" + commentCount + ", "
        + "paywallTypes=" + paywallTypes + ", "
        + "body=" + body + ", "
        + "readingTime=" + readingTime
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut avoids comparing all thirty fields when an instance is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof ArticleLite) {
      ArticleLite that = (ArticleLite) o;
      // Required fields use a plain equals call because the constructor guarantees they are
      // non-null. Optional ones use the null-aware form, where two nulls count as equal. Lists
      // compare element by element through List.equals, which reaches the nested classes' own
      // equals methods.
      return this.typename.equals(that.typename)
       && this.entityId.equals(that.entityId)
       && this.entityUuid.equals(that.entityUuid)
       && (this.contentLock == null ? that.contentLock == null : this.contentLock.equals(that.contentLock))
       && (this.sentiment == null ? that.sentiment == null : this.sentiment.equals(that.sentiment))
       && (this.doNotOpenInApp == null ? that.doNotOpenInApp == null : this.doNotOpenInApp.equals(that.doNotOpenInApp))
       && this.headline.equals(that.headline)
       && (this.socialHeadline == null ? that.socialHeadline == null : this.socialHeadline.equals(that.socialHeadline))
       && (this.multimediaEmbed == null ? that.multimediaEmbed == null : this.multimediaEmbed.equals(that.multimediaEmbed))
       && (this.subHeadline == null ? that.subHeadline == null : this.subHeadline.equals(that.subHeadline))
       && (this.summary == null ? that.summary == null : this.summary.equals(that.summary))
       && (this.advertZone == null ? that.advertZone == null : this.advertZone.equals(that.advertZone))
       && (this.sponsorType == null ? that.sponsorType == null : this.sponsorType.equals(that.sponsorType))
       && (this.hasVideoContent == null ? that.hasVideoContent == null : this.hasVideoContent.equals(that.hasVideoContent))
       && (this.authors == null ? that.authors == null : this.authors.equals(that.authors))
       && (this.flag == null ? that.flag == null : this.flag.equals(that.flag))
       && (this.articleTypes == null ? that.articleTypes == null : this.articleTypes.equals(that.articleTypes))
       && (this.tmpLiveArticle == null ? that.tmpLiveArticle == null : this.tmpLiveArticle.equals(that.tmpLiveArticle))
       && this.urlAlias.equals(that.urlAlias)
       && (this.updatedDate == null ? that.updatedDate == null : this.updatedDate.equals(that.updatedDate))
       && (this.publishedDate == null ? that.publishedDate == null : this.publishedDate.equals(that.publishedDate))
       && (this.createdDate == null ? that.createdDate == null : this.createdDate.equals(that.createdDate))
       && (this.topics == null ? that.topics == null : this.topics.equals(that.topics))
       && (this.images == null ? that.images == null : this.images.equals(that.images))
       && (this.sections == null ? that.sections == null : this.sections.equals(that.sections))
       && (this.youtubeSmartEmbed == null ? that.youtubeSmartEmbed == null : this.youtubeSmartEmbed.equals(that.youtubeSmartEmbed))
       && (this.commentCount == null ? that.commentCount == null : this.commentCount.equals(that.commentCount))
       && (this.paywallTypes == null ? that.paywallTypes == null : this.paywallTypes.equals(that.paywallTypes))
       && this.body.equals(that.body)
       && (this.readingTime == null ? that.readingTime == null : this.readingTime.equals(that.readingTime));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then cached. The mix uses the same thirty fields that equals compares, so
    // equal articles always get equal hashes.
    if (!$hashCodeMemoized) {
      // Starting from 1, each step multiplies the running value by 1000003 and XORs in one field's
      // hash, with null counting as 0. Fields are mixed in the same order as the fields array, and
      // int overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= entityId.hashCode();
      h *= 1000003;
      h ^= entityUuid.hashCode();
      h *= 1000003;
      h ^= (contentLock == null) ? 0 : contentLock.hashCode();
      h *= 1000003;
      h ^= (sentiment == null) ? 0 : sentiment.hashCode();
      h *= 1000003;
      h ^= (doNotOpenInApp == null) ? 0 : doNotOpenInApp.hashCode();
      h *= 1000003;
      h ^= headline.hashCode();
      h *= 1000003;
      h ^= (socialHeadline == null) ? 0 : socialHeadline.hashCode();
      h *= 1000003;
      h ^= (multimediaEmbed == null) ? 0 : multimediaEmbed.hashCode();
      h *= 1000003;
      h ^= (subHeadline == null) ? 0 : subHeadline.hashCode();
      h *= 1000003;
      h ^= (summary == null) ? 0 : summary.hashCode();
      h *= 1000003;
      h ^= (advertZone == null) ? 0 : advertZone.hashCode();
      h *= 1000003;
      h ^= (sponsorType == null) ? 0 : sponsorType.hashCode();
      h *= 1000003;
      h ^= (hasVideoContent == null) ? 0 : hasVideoContent.hashCode();
      h *= 1000003;
      h ^= (authors == null) ? 0 : authors.hashCode();
      h *= 1000003;
      h ^= (flag == null) ? 0 : flag.hashCode();
      h *= 1000003;
      h ^= (articleTypes == null) ? 0 : articleTypes.hashCode();
      h *= 1000003;
      h ^= (tmpLiveArticle == null) ? 0 : tmpLiveArticle.hashCode();
      h *= 1000003;
      h ^= urlAlias.hashCode();
      h *= 1000003;
      h ^= (updatedDate == null) ? 0 : updatedDate.hashCode();
      h *= 1000003;
      h ^= (publishedDate == null) ? 0 : publishedDate.hashCode();
      h *= 1000003;
      h ^= (createdDate == null) ? 0 : createdDate.hashCode();
      h *= 1000003;
      h ^= (topics == null) ? 0 : topics.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      h *= 1000003;
      h ^= (sections == null) ? 0 : sections.hashCode();
      h *= 1000003;
      h ^= (youtubeSmartEmbed == null) ? 0 : youtubeSmartEmbed.hashCode();
      h *= 1000003;
      h ^= (commentCount == null) ? 0 : commentCount.hashCode();
      h *= 1000003;
      h ^= (paywallTypes == null) ? 0 : paywallTypes.hashCode();
      h *= 1000003;
      h ^= body.hashCode();
      h *= 1000003;
      h ^= (readingTime == null) ? 0 : readingTime.hashCode();
      // The hash is stored before the flag is set. Both writes are volatile, so a thread that
      // reads the flag as true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Getters return the stored references directly, so a returned list is the very object this
   * instance holds and compares.
   */
  public Date getUpdatedDate() {
    return updatedDate;
  }

  /**
   * Never null, since the constructor checks urlAlias.
   */
  public String getUrlAlias() {
    return urlAlias;
  }

  public Boolean getYoutubeSmartEmbed() {
    return youtubeSmartEmbed;
  }

  public String getAdvertZone() {
    return advertZone;
  }

  /**
   * Returns the nested list of lists. Each inner list holds ArticleTypeItem values.
   */
  public List getArticleTypes() {
    return articleTypes;
  }

  public List getAuthors() {
    return authors;
  }

  /**
   * Never null, since the constructor checks body.
   */
  public List getBody() {
    return body;
  }

  /**
   * Null when the response carried no count.
   */
  public Integer getCommentCount() {
    return commentCount;
  }

  public Boolean getContentLock() {
    return contentLock;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public Boolean getDoNotOpenInApp() {
    return doNotOpenInApp;
  }

  /**
   * Never null, since the constructor checks entityId.
   */
  public String getEntityId() {
    return entityId;
  }

  public String getEntityUuid() {
    return entityUuid;
  }

  public String getFlag() {
    return flag;
  }

  public Boolean getHasVideoContent() {
    return hasVideoContent;
  }

  /**
   * Never null, since the constructor checks headline.
   */
  public String getHeadline() {
    return headline;
  }

  public List getImages() {
    return images;
  }

  public List getMultimediaEmbed() {
    return multimediaEmbed;
  }

  public List getPaywallTypes() {
    return paywallTypes;
  }

  public Date getPublishedDate() {
    return publishedDate;
  }

  public Integer getReadingTime() {
    return readingTime;
  }

  /**
   * Returns the nested list of lists. Each inner list holds ArticleLite.Section2 values.
   */
  public List getSections() {
    return sections;
  }

  public List getSentiment() {
    return sentiment;
  }

  public String getSocialHeadline() {
    return socialHeadline;
  }

  public String getSponsorType() {
    return sponsorType;
  }

  public List getSubHeadline() {
    return subHeadline;
  }

  public List getSummary() {
    return summary;
  }

  /**
   * Null when the response has no tmpLiveArticle object.
   */
  public ArticleLite.TmpLiveArticle getTmpLiveArticle() {
    return tmpLiveArticle;
  }

  public List getTopics() {
    return topics;
  }

  /**
   * Small nested object with a required __typename and an optional status flag.
   * TmpLiveArticleMapper builds it from this class's own two-entry fields array.
   */
  public static class TmpLiveArticle {
    /**
     * Inside this class and its mapper, the name fields resolves to this array rather than
     * ArticleLite.fields, so index 1 here means status.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Boolean status;

    /**
     * Only __typename is checked; status may be null.
     */
    public TmpLiveArticle(@NotNull String __typename, Boolean status) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    @Override
    public String toString() {
      // Built once. Since both fields are final, the cached string always matches the current
      // state.
      if ( $toString == null) {
       $toString = "TmpLiveArticle{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleLite.TmpLiveArticle) {
        ArticleLite.TmpLiveArticle that = (ArticleLite.TmpLiveArticle) o;
        // typename is non-null by construction, so it is compared directly. status uses the
        // null-aware comparison.
        return this.typename.equals(that.typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked case: if typename hashes to t and status is null, then h = 1 * 1000003 = 1000003,
      // then h = 1000003 ^ t, then h is multiplied by 1000003 with wraparound, and XOR with 0
      // leaves it unchanged. A status of TRUE would instead XOR in Boolean.TRUE.hashCode(), which
      // is 1231.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Boolean getStatus() {
      return status;
    }

    /**
     * Reads __typename, then status, by index from TmpLiveArticle.fields. ArticleLiteMapper calls
     * it from inside readObject for the tmpLiveArticle field, with a reader scoped to that nested
     * object.
     */
    public static final class TmpLiveArticleMapper implements ResponseFieldMapper {
      @Override
      public TmpLiveArticle map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Boolean status = reader.readBoolean(fields[1]);
        return new TmpLiveArticle(__typename, status);
      }
    }
  }

  /**
   * Paywall type entry whose four fields are all required. The constructor checks each one, so
   * equals and hashCode need no null handling.
   */
  public static class PaywallType {
    /**
     * Four string entries, all marked non-optional. PaywallTypeMapper reads them at indices 0 to 3
     * in this order.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityId;

    final String entityUuid;

    final String name;

    /**
     * Each argument passes through checkNotNull, so a paywall type missing its name or either
     * identifier cannot be built.
     */
    public PaywallType(@NotNull String __typename, @NotNull String entityId,
                       @NotNull String entityUuid, @NotNull String name) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Override
    public String toString() {
      if ( $toString == null) {
       $toString = "PaywallType{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "entityUuid=" + entityUuid + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleLite.PaywallType) {
        ArticleLite.PaywallType that = (ArticleLite.PaywallType) o;
        // All four fields are non-null, so each is compared with a plain equals call.
        return this.typename.equals(that.typename)
         && this.entityId.equals(that.entityId)
         && this.entityUuid.equals(that.entityUuid)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mix as the other classes, over all four required strings, with no zero substitution
      // because none can be null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= entityUuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public String getEntityId() {
      return entityId;
    }

    public String getEntityUuid() {
      return entityUuid;
    }

    public String getName() {
      return name;
    }

    /**
     * Reads the four strings by position. If the reader returns null for any of them, the
     * constructor throws a NullPointerException naming that field.
     */
    public static final class PaywallTypeMapper implements ResponseFieldMapper {
      @Override
      public PaywallType map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String entityId = reader.readString(fields[1]);
        final String entityUuid = reader.readString(fields[2]);
        final String name = reader.readString(fields[3]);
        return new PaywallType(__typename, entityId, entityUuid, name);
      }
    }
  }

  /**
   * Wraps a section entry as its __typename plus a Fragments holder carrying a package-level
   * app.topic.Section2 fragment. Its fields array lists __typename twice. SectionMapper reads only
   * index 0, and the fragment is read through the separate $responseFields of
   * SectionFragmentsMapper.
   */
  public static class Section2 {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Required and reachable only through fragments(). The constructor rejects null, so equals and
     * hashCode use it without a guard.
     */
    private final Section2.Fragments fragments;

    /**
     * Both arguments are checked. A Fragments holder must exist even when the fragment inside it
     * is null.
     */
    public Section2(@NotNull String __typename, @NotNull Section2.Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Section2.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ( $toString == null) {
       $toString = "Section{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleLite.Section2) {
        ArticleLite.Section2 that = (ArticleLite.Section2) o;
        // fragments is non-null by construction, so its equals is called directly and compares the
        // wrapped section.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds the section fragment. Unlike the Author and Image2 holders, section is not
     * null-checked here, because the fragment read carries a type condition and can yield null.
     */
    public static class Fragments {
      /**
       * Fully qualified because inside this nested class the simple name Section2 would resolve to
       * the enclosing ArticleLite.Section2.
       */
      final app.topic.Section2 section;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(app.topic.Section2 section) {
        this.section = section;
      }

      @Override
      public String toString() {
        if ( $toString == null) {
         $toString = "Fragments{"
            + "section=" + section
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ArticleLite.Section2.Fragments) {
          ArticleLite.Section2.Fragments that = (ArticleLite.Section2.Fragments) o;
          // Null-aware because section may legitimately be null, as the constructor allows.
          return this.section == null ? that.section == null : this.section.equals(that.section);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null section contributes 0, so the result is then just 1 * 1000003.
          h ^= (section == null) ? 0 : section.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public app.topic.Section2 getSection() {
        return section;
      }

      /**
       * Reads the fragment using its own one-entry $responseFields. That array is declared after
       * map but initialised when the class loads, before any map call.
       */
      public static final class SectionFragmentsMapper implements ResponseFieldMapper {
        /**
         * Mapper of the package-level Section2, created once per SectionFragmentsMapper and reused
         * for every section it reads.
         */
        final app.topic.Section2.SectionMapper sectionFieldMapper = new app.topic.Section2.SectionMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // This local fields shadows Section2.fields, so fields[0] here is the fragment entry,
          // not the first __typename entry.
          ResponseField[] fields = $responseFields;
          // readFragment applies the Section type condition from $responseFields. For a __typename
          // that does not match, the reader skips the ObjectReader and returns null, which the
          // Fragments constructor accepts.
          app.topic.Section2 section = reader.readFragment(fields[0], new ResponseReader.ObjectReader<app.topic.Section2>() {
            public app.topic.Section2 read(ResponseReader reader) {
              // SectionFragmentsMapper.this reaches the mapper field from inside the anonymous
              // ObjectReader. The sibling mappers reach the same kind of field unqualified.
              return SectionFragmentsMapper.this.sectionFieldMapper.map(reader);
            }
          });
          return new Fragments(section);
        }

        /**
         * One fragment entry keyed on __typename, restricted by a type condition to the single
         * type name Section.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {
            "Section"
          })))  };
      }
    }

    /**
     * Builds one ArticleLite.Section2. It reads __typename first, then lets the fragments mapper
     * read from the same reader, so both values come from the same section object.
     */
    public static final class SectionMapper implements ResponseFieldMapper {
      final Section2.Fragments.SectionFragmentsMapper sectionFragmentsMapper = new Section2.Fragments.SectionFragmentsMapper();

      @Override
      public Section2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The same reader is passed on rather than a nested one, because the fragment fields sit
        // on the section object itself.
        final Section2.Fragments fragments = sectionFragmentsMapper.map(reader);
        return new Section2(__typename, fragments);
      }
    }
  }

  /**
   * Sponsor attached to a Topic. Of its four fields, only type is optional.
   */
  public static class Sponsor {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityUuid;

    final String name;

    final String type;

    /**
     * __typename, entityUuid and name are checked; type is stored even when null.
     */
    public Sponsor(@NotNull String __typename, @NotNull String entityUuid, @NotNull String name,
                   String type) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = type;
    }

    @Override
    public String toString() {
      if ( $toString == null) {
       $toString = "Sponsor{"
          + "__typename=" + typename + ", "
          + "entityUuid=" + entityUuid + ", "
          + "name=" + name + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleLite.Sponsor) {
        ArticleLite.Sponsor that = (ArticleLite.Sponsor) o;
        // The three required strings are compared directly, and type uses the null-aware form.
        return this.typename.equals(that.typename)
         && this.entityUuid.equals(that.entityUuid)
         && this.name.equals(that.name)
         && (this.type == null ? that.type == null : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityUuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null type contributes 0 to the final XOR step.
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public String getEntityUuid() {
      return entityUuid;
    }

    public String getName() {
      return name;
    }

    public String getType() {
      return type;
    }

    /**
     * Reads the four strings by index from Sponsor.fields. TopicMapper calls it for a non-null
     * sponsor object.
     */
    public static final class SponsorMapper implements ResponseFieldMapper {
      @Override
      public Sponsor map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String entityUuid = reader.readString(fields[1]);
        final String name = reader.readString(fields[2]);
        // The optional type may come back null, which the constructor accepts.
        final String type = reader.readString(fields[3]);
        return new Sponsor(__typename, entityUuid, name, type);
      }
    }
  }

  /**
   * Topic entry in ArticleLite.topics. It carries an optional Sponsor object that the mapper reads
   * through a nested readObject.
   */
  public static class Topic {
    /**
     * Seven entries. Index 4 is the only object field, and indices 4 and 6 are the only optional
     * ones.
     */
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("entityId", "entityId", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("sponsor", "sponsor", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("disableFollow", "disableFollow", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityUuid;

    final String entityId;

    final String name;

    final Sponsor sponsor;

    final String urlAlias;

    final Boolean disableFollow;

    /**
     * Five of the seven parameters are required. sponsor and disableFollow may be null.
     */
    public Topic(@NotNull String __typename, @NotNull String entityUuid, @NotNull String entityId,
                 @NotNull String name, Sponsor sponsor, @NotNull String urlAlias,
                 Boolean disableFollow) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
      this.entityId = Utils.checkNotNull(entityId, "entityId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.sponsor = sponsor;
      this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
      this.disableFollow = disableFollow;
    }

    @Override
    public String toString() {
      if ( $toString == null) {
       $toString = "Topic{"
          + "__typename=" + typename + ", "
          + "entityUuid=" + entityUuid + ", "
          + "entityId=" + entityId + ", "
          + "name=" + name + ", "
          + "sponsor=" + sponsor + ", "
          + "urlAlias=" + urlAlias + ", "
          + "disableFollow=" + disableFollow
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Inside ArticleLite, the simple name Topic resolves to this nested class, so the instanceof
      // test matches only ArticleLite.Topic instances.
      if (o instanceof Topic) {
        Topic that = (Topic) o;
        return this.typename.equals(that.typename)
         && this.entityUuid.equals(that.entityUuid)
         && this.entityId.equals(that.entityId)
         && this.name.equals(that.name)
         && (this.sponsor == null ? that.sponsor == null : this.sponsor.equals(that.sponsor))
         && this.urlAlias.equals(that.urlAlias)
         && (this.disableFollow == null ? that.disableFollow == null : this.disableFollow.equals(that.disableFollow));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= entityUuid.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null sponsor contributes 0. Otherwise Sponsor's own cached hash is mixed in.
        h ^= (sponsor == null) ? 0 : sponsor.hashCode();
        h *= 1000003;
        h ^= urlAlias.hashCode();
        h *= 1000003;
        h ^= (disableFollow == null) ? 0 : disableFollow.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Boolean getDisableFollow() {
      return disableFollow;
    }

    public String getEntityId() {
      return entityId;
    }

    public String getEntityUuid() {
      return entityUuid;
    }

    public String getName() {
      return name;
    }

    public Sponsor getSponsor() {
      return sponsor;
    }

    public String getUrlAlias() {
      return urlAlias;
    }

    /**
     * Builds one Topic from a reader positioned on a topic object, delegating the nested sponsor
     * to SponsorMapper.
     */
    public static final class TopicMapper implements ResponseFieldMapper {
      /**
       * Created once per TopicMapper and reused for every topic. SponsorMapper has no fields, so
       * reuse carries no state between topics.
       */
      final Sponsor.SponsorMapper sponsorFieldMapper = new Sponsor.SponsorMapper();

      @Override
      public Topic map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String entityUuid = reader.readString(fields[1]);
        final String entityId = reader.readString(fields[2]);
        final String name = reader.readString(fields[3]);
        // For a null sponsor value, the reader returns null without calling the anonymous reader,
        // which matches the nullable constructor parameter.
        final Sponsor sponsor = reader.readObject(fields[4], new ResponseReader.ObjectReader<Sponsor>() {
          public Sponsor read(ResponseReader reader) {
            return sponsorFieldMapper.map(reader);
          }
        });
        final String urlAlias = reader.readString(fields[5]);
        final Boolean disableFollow = reader.readBoolean(fields[6]);
        return new Topic(__typename, entityUuid, entityId, name, sponsor, urlAlias, disableFollow);
      }
    }
  }

  /**
   * Wraps an article type entry as __typename plus a Fragments holder with the package's
   * ArticleType fragment. As in Section2, only index 0 of fields is read directly.
   */
  public static class ArticleTypeItem {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Required; the constructor rejects null, so equals and hashCode use it without a guard.
     */
    private final ArticleTypeItem.Fragments fragments;

    /**
     * Both arguments are checked, though the ArticleType inside the holder may still be null.
     */
    public ArticleTypeItem(@NotNull String __typename,
                           @NotNull ArticleTypeItem.Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ArticleTypeItem.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ( $toString == null) {
       $toString = "ArticleType{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleTypeItem) {
        ArticleTypeItem that = (ArticleTypeItem) o;
        // Plain equals calls suffice because both fields are non-null by construction.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * articleType may be null, for the same type-condition reason as Section2.Fragments.
     * ArticleLite has no nested class of that name, so the name refers to the package's
     * ArticleType.
     */
    public static class Fragments {
      final ArticleType articleType;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ArticleType articleType) {
        this.articleType = articleType;
      }

      @Override
      public String toString() {
        if ( $toString == null) {
         $toString = "Fragments{"
            + "articleType=" + articleType
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ArticleTypeItem.Fragments) {
          ArticleTypeItem.Fragments that = (ArticleTypeItem.Fragments) o;
          // Null-aware comparison, since the fragment can be absent for a non-matching __typename.
          return this.articleType == null ? that.articleType == null : this.articleType.equals(that.articleType);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (articleType == null) ? 0 : articleType.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public ArticleType getArticleType() {
        return articleType;
      }

      /**
       * Reads the ArticleType fragment with its own $responseFields. The local fields in map
       * shadows ArticleTypeItem.fields.
       */
      public static final class ArticleTypeItemFragmentsMapper implements
          ResponseFieldMapper {
        final ArticleType.ArticleTypeMapper articleTypeFieldMapper = new ArticleType.ArticleTypeMapper();

        @Override
        public ArticleTypeItem.Fragments map(ResponseReader reader) {
          ResponseField[] fields = $responseFields;
          // The fragment entry carries the ArticleType type condition. A non-matching __typename
          // makes the reader return null instead of calling articleTypeFieldMapper.
          ArticleType articleType = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ArticleType>() {
            public ArticleType read(ResponseReader reader) {
              return articleTypeFieldMapper.map(reader);
            }
          });
          return new Fragments(articleType);
        }

        /**
         * One fragment entry keyed on __typename, restricted to the single type name ArticleType.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {
            "ArticleType"
          })))  };
      }
    }

    /**
     * Reads __typename first, then fills the fragments from the same reader, in the same pattern
     * as SectionMapper.
     */
    public static final class ArticleTypeItemMapper implements ResponseFieldMapper {
      final ArticleTypeItem.Fragments.ArticleTypeItemFragmentsMapper fragmentsMapper = new ArticleTypeItem.Fragments.ArticleTypeItemFragmentsMapper();

      @Override
      public ArticleTypeItem map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final ArticleTypeItem.Fragments fragments = fragmentsMapper.map(reader);
        return new ArticleTypeItem(__typename, fragments);
      }
    }
  }

  /**
   * Wraps an author entry as __typename plus a Fragments holder carrying a required AuthorDetail
   * fragment.
   */
  public static class Author {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Author.Fragments fragments;

    /**
     * Both arguments are checked, and the holder itself also requires its AuthorDetail.
     */
    public Author(@NotNull String __typename, @NotNull Author.Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Author.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ( $toString == null) {
       $toString = "Author{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleLite.Author) {
        ArticleLite.Author that = (ArticleLite.Author) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * authorDetail is required. Its fragment entry has no type condition, so it is read for any
     * __typename, and a null result fails checkNotNull.
     */
    public static class Fragments {
      final AuthorDetail authorDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws a NullPointerException with the message authorDetail == null when the reader yields
       * no detail.
       */
      public Fragments(@NotNull AuthorDetail authorDetail) {
        this.authorDetail = Utils.checkNotNull(authorDetail, "authorDetail == null");
      }

      @Override
      public String toString() {
        if ( $toString == null) {
         $toString = "Fragments{"
            + "authorDetail=" + authorDetail
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ArticleLite.Author.Fragments) {
          ArticleLite.Author.Fragments that = (ArticleLite.Author.Fragments) o;
          // No null guard is needed, since the constructor guarantees authorDetail is non-null.
          return this.authorDetail.equals(that.authorDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= authorDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public AuthorDetail getAuthorDetail() {
        return authorDetail;
      }

      /**
       * Reads the AuthorDetail fragment through its own $responseFields and reuses one
       * AuthorDetailMapper for every author.
       */
      public static final class AuthorFragmentsMapper implements ResponseFieldMapper {
        final AuthorDetail.AuthorDetailMapper authorDetailFieldMapper = new AuthorDetail.AuthorDetailMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          ResponseField[] fields = $responseFields;
          AuthorDetail authorDetail = reader.readFragment(fields[0], new ResponseReader.ObjectReader<AuthorDetail>() {
            public AuthorDetail read(ResponseReader reader) {
              return authorDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(authorDetail);
        }

        /**
         * Fragment entry with an empty condition list, so no type name restricts when it is read.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())  };
      }
    }

    /**
     * Reads __typename, then fills Author.Fragments from the same reader. ArticleLiteMapper calls
     * it once per element of the authors list.
     */
    public static final class AuthorMapper implements ResponseFieldMapper {
      final Author.Fragments.AuthorFragmentsMapper authorFragmentsMapper = new Author.Fragments.AuthorFragmentsMapper();

      @Override
      public Author map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Author.Fragments fragments = authorFragmentsMapper.map(reader);
        return new Author(__typename, fragments);
      }
    }
  }

  /**
   * Wraps an image entry as __typename plus a Fragments holder carrying a required ListImage
   * fragment, in the same pattern as Author.
   */
  public static class Image2 {
    static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    private final Image2.Fragments fragments;

    /**
     * Both arguments are checked; a missing ListImage fails earlier, in the Fragments constructor.
     */
    public Image2(@NotNull String __typename,
                  @NotNull Image2.Fragments fragments) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Image2.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ( $toString == null) {
       $toString = "Image{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleLite.Image2) {
        ArticleLite.Image2 that = (ArticleLite.Image2) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds the ListImage fragment, which must be non-null because its fragment entry has no type
     * condition.
     */
    public static class Fragments {
      final ListImage listImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Throws a NullPointerException with the message listImage == null when the reader yields no
       * image.
       */
      public Fragments(@NotNull ListImage listImage) {
        this.listImage = Utils.checkNotNull(listImage, "listImage == null");
      }

      @Override
      public String toString() {
        if ( $toString == null) {
         $toString = "Fragments{"
            + "listImage=" + listImage
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ArticleLite.Image2.Fragments) {
          ArticleLite.Image2.Fragments that = (ArticleLite.Image2.Fragments) o;
          // listImage is non-null by construction, so it is compared directly.
          return this.listImage.equals(that.listImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= listImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public ListImage getListImage() {
        return listImage;
      }

      /**
       * Reads the ListImage fragment through its own $responseFields and reuses one
       * ListImageMapper for every image.
       */
      public static final class ImageFragmentsMapper implements ResponseFieldMapper {
        final ListImage.ListImageMapper listImageFieldMapper = new ListImage.ListImageMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          ResponseField[] fields = $responseFields;
          ListImage listImage = reader.readFragment(fields[0], new ResponseReader.ObjectReader<ListImage>() {
            public ListImage read(ResponseReader reader) {
              return listImageFieldMapper.map(reader);
            }
          });
          return new Fragments(listImage);
        }

        /**
         * Fragment entry with an empty condition list, read regardless of __typename.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())  };
      }
    }

    /**
     * Reads __typename, then the image fragments from the same reader. ArticleLiteMapper calls it
     * once per element of images.
     */
    public static final class ImageMapper implements ResponseFieldMapper {
      final Image2.Fragments.ImageFragmentsMapper imageFragmentsMapper = new Image2.Fragments.ImageFragmentsMapper();

      @Override
      public Image2 map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final Image2.Fragments fragments = imageFragmentsMapper.map(reader);
        return new Image2(__typename, fragments);
      }
    }
  }

  /**
   * Builds an ArticleLite from a reader positioned on one article object. Each nested mapper is
   * created once with this instance and reused for every list element and every call to map.
   */
  public static final class ArticleLiteMapper implements ResponseFieldMapper {
    final ArticleLite.Author.AuthorMapper authorFieldMapper = new ArticleLite.Author.AuthorMapper();

    final ArticleLite.ArticleTypeItem.ArticleTypeItemMapper articleTypeItemFieldMapper = new ArticleLite.ArticleTypeItem.ArticleTypeItemMapper();

    final ArticleLite.TmpLiveArticle.TmpLiveArticleMapper tmpLiveArticleFieldMapper = new ArticleLite.TmpLiveArticle.TmpLiveArticleMapper();

    final Topic.TopicMapper topicFieldMapper = new Topic.TopicMapper();

    final ArticleLite.Image2.ImageMapper imageFieldMapper = new ArticleLite.Image2.ImageMapper();

    final ArticleLite.Section2.SectionMapper sectionFieldMapper = new ArticleLite.Section2.SectionMapper();

    final PaywallType.PaywallTypeMapper paywallTypeFieldMapper = new PaywallType.PaywallTypeMapper();

    /**
     * Reads all thirty values in array order, then calls the constructor once. A required value
     * that comes back null surfaces as a NullPointerException from that constructor, not from the
     * reads.
     */
    @Override
    public ArticleLite map(ResponseReader reader) {
      // Each read takes its index from ArticleLite.fields. Index i must name entry i of that
      // array, so these numbers must change in step with any edit there.
      final String __typename = reader.readString(fields[0]);
      final String entityId = reader.readString(fields[1]);
      final String entityUuid = reader.readString(fields[2]);
      final Boolean contentLock = reader.readBoolean(fields[3]);
      // JSON values are cast to List. An absent optional value comes back null, and the cast
      // passes it through unchanged.
      final List sentiment = (List) reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
      final Boolean doNotOpenInApp = reader.readBoolean(fields[5]);
      final String headline = reader.readString(fields[6]);
      final String socialHeadline = reader.readString(fields[7]);
      final List multimediaEmbed = (List) reader.readCustomType((ResponseField.CustomTypeField) fields[8]);
      final List subHeadline = (List) reader.readCustomType((ResponseField.CustomTypeField) fields[9]);
      final List summary = (List) reader.readCustomType((ResponseField.CustomTypeField) fields[10]);
      final String advertZone = reader.readString(fields[11]);
      final String sponsorType = reader.readString(fields[12]);
      final Boolean hasVideoContent = reader.readBoolean(fields[13]);
      // readList invokes the ListReader once per element, reading each element as an object and
      // mapping it with the shared authorFieldMapper. The optional list itself may come back null.
      final List<Author> authors = reader.readList(fields[14], new ResponseReader.ListReader<Author>() {
        public Author read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Author>() {
            public Author read(ResponseReader reader) {
              return authorFieldMapper.map(reader);
            }
          });
        }
      });
      final String flag = reader.readString(fields[15]);
      // Two nested ListReaders: the outer one yields one inner list per element, and the inner one
      // maps each object. For a response value shaped [[a, b], [c]], the result is a list of two
      // lists holding two items and one item.
      final List<List<ArticleTypeItem>> articleTypes = reader.readList(fields[16], new ResponseReader.ListReader<List<ArticleTypeItem>>() {
        public List<ArticleTypeItem> read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readList(new ResponseReader.ListReader<ArticleTypeItem>() {
            public ArticleTypeItem read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<ArticleTypeItem>() {
                public ArticleTypeItem read(ResponseReader reader) {
                  return articleTypeItemFieldMapper.map(reader);
                }
              });
            }
          });
        }
      });
      // For a null tmpLiveArticle value, the reader yields null without calling the anonymous
      // reader, and the constructor accepts that.
      final TmpLiveArticle tmpLiveArticle = reader.readObject(fields[17], new ResponseReader.ObjectReader<TmpLiveArticle>() {
        public TmpLiveArticle read(ResponseReader reader) {
          return tmpLiveArticleFieldMapper.map(reader);
        }
      });
      final String urlAlias = reader.readString(fields[18]);
      // The cast to Date depends on the adapter the client uses for the UNIXDATE custom type
      // returning a Date.
      final Date updatedDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[19]);
      final Date publishedDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[20]);
      final Date createdDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) fields[21]);
      // Each topic element is read as an object and mapped by topicFieldMapper, which in turn
      // reads any nested sponsor.
      final List<Topic> topics = reader.readList(fields[22], new ResponseReader.ListReader<Topic>() {
        public Topic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
            public Topic read(ResponseReader reader) {
              return topicFieldMapper.map(reader);
            }
          });
        }
      });
      // Each image element is mapped by imageFieldMapper. A missing ListImage in any element
      // aborts the whole article with a NullPointerException.
      final List<ArticleLite.Image2> images = reader.readList(fields[23], new ResponseReader.ListReader<ArticleLite.Image2>() {
        public ArticleLite.Image2 read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ArticleLite.Image2>() {
            public ArticleLite.Image2 read(ResponseReader reader) {
              return imageFieldMapper.map(reader);
            }
          });
        }
      });
      // Same two-level list reading as articleTypes, with sectionFieldMapper mapping each inner
      // object.
      final List<List<Section2>> sections = reader.readList(fields[24], new ResponseReader.ListReader<List<Section2>>() {
        public List<Section2> read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readList(new ResponseReader.ListReader<Section2>() {
            public Section2 read(ResponseReader.ListItemReader listItemReader) {
              return listItemReader.readObject(new ResponseReader.ObjectReader<Section2>() {
                public Section2 read(ResponseReader reader) {
                  return sectionFieldMapper.map(reader);
                }
              });
            }
          });
        }
      });
      final Boolean youtubeSmartEmbed = reader.readBoolean(fields[25]);
      // readInt yields a boxed Integer, which is null when the optional count is absent.
      final Integer commentCount = reader.readInt(fields[26]);
      // Each paywall element is mapped by paywallTypeFieldMapper, which needs all four of its
      // strings present.
      final List<PaywallType> paywallTypes = reader.readList(fields[27], new ResponseReader.ListReader<PaywallType>() {
        public PaywallType read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<PaywallType>() {
            public PaywallType read(ResponseReader reader) {
              return paywallTypeFieldMapper.map(reader);
            }
          });
        }
      });
      // Required JSON content, cast to List. A null here passes the cast but fails the
      // constructor's body check.
      final List body = (List) reader.readCustomType((ResponseField.CustomTypeField) fields[28]);
      final Integer readingTime = reader.readInt(fields[29]);
      // Arguments follow the constructor's parameter order, which matches the field order. The
      // constructor then rejects a null in any of the six required values.
      return new ArticleLite(__typename, entityId, entityUuid, contentLock, sentiment, doNotOpenInApp, headline, socialHeadline, multimediaEmbed, subHeadline, summary, advertZone, sponsorType, hasVideoContent, authors, flag, articleTypes, tmpLiveArticle, urlAlias, updatedDate, publishedDate, createdDate, topics, images, sections, youtubeSmartEmbed, commentCount, paywallTypes, body, readingTime);
    }
  }
}
