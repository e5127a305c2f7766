/*
 * Turns one article from a GraphQL response, plus the records nested inside it, into value objects
 * built by Apollo response mappers. ArticleDetail.Mapper walks the 44 entries of FIELD_DEFS in
 * index order. It reads each entry with the ResponseReader method that fits its kind and hands
 * nested objects and list items to the sub-mappers it holds. It then passes the results by
 * position into the ArticleDetail constructor. Many nested classes pair a __typename with a
 * Fragments holder whose own Mapper reads a shared fragment type through readFragment, while
 * SeriesItem picks one of three implementations at read time. Each value class caches its hashCode
 * and toString in transient volatile fields after first use, so it assumes neither its fields nor
 * the lists and dates they point to change after construction.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import static java.util.Collections.emptyList;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import type.CustomType;

/**
 * Holds one article exactly as the response delivered it. Six fields are non-null by construction
 * and the other thirty-eight may be null. equals, hashCode and toString all walk the fields in
 * FIELD_DEFS order, and the last two keep their first result for the life of the instance. An
 * instance must therefore be treated as read-only once built, including the lists and dates it
 * references.
 */
public class ArticleDetail {
    /**
     * Mapper indexes this array by position. Entry i is read into constructor parameter i, so
     * inserting, removing or reordering an entry means changing Mapper.map and the constructor
     * together in the same way, or values land in the wrong parameter.
     */
    static final ResponseField[] FIELD_DEFS;

    static {
        // The array is filled inside the static initializer and published to FIELD_DEFS only at
        // the end. Each ResponseField.forX call takes the response name, the schema field name, an
        // argument map or null, the optional flag, and a list of conditions that is empty for
        // every entry here.
        ResponseField[] fieldDef = new ResponseField[44];
        // The boolean argument differs by field. It is false for __typename, entityId, entityUuid,
        // headline, urlAlias and body, the same six the constructor routes through Utils.checkNotNull. It is
        // true for every other entry.
        fieldDef[0] = ResponseField.forString("__typename", "__typename", null, false, emptyList());
        // entityId and entityUuid are both read with readString. Nothing but position tells them
        // apart, so swapping these two entries without swapping the constructor arguments would
        // silently exchange the two values instead of failing.
        fieldDef[1] = ResponseField.forString("entityId", "entityId", null, false, emptyList());
        fieldDef[2] = ResponseField.forString("entityUuid", "entityUuid", null, false, emptyList());
        fieldDef[3] = ResponseField.forBoolean("contentLock", "contentLock", null, true, emptyList());
        // The JSON custom type comes back from readCustomType as an Object that Mapper casts to
        // List. Whatever adapter decodes CustomType.JSON must therefore yield a List for this
        // field, or the cast throws ClassCastException before any ArticleDetail is built. The same
        // holds for subHeadline, summary, body and multimediaEmbed.
        fieldDef[4] = ResponseField.forCustomType("sentiment", "sentiment", null, true, CustomType.JSON, emptyList());
        fieldDef[5] = ResponseField.forBoolean("doNotOpenInApp", "doNotOpenInApp", null, true, emptyList());
        fieldDef[6] = ResponseField.forString("identity", "identity", null, true, emptyList());
        // The response name articleTypes differs from the schema field name types, so the list is
        // looked up in the response under articleTypes. Each element is itself a list, which is
        // why Mapper nests one readList inside another for this entry.
        fieldDef[7] = ResponseField.forList("articleTypes", "types", null, true, emptyList());
        fieldDef[8] = ResponseField.forString("flag", "flag", null, true, emptyList());
        fieldDef[9] = ResponseField.forList("relatedColumnArticles", "relatedColumnArticles", null, true, emptyList());
        fieldDef[10] = ResponseField.forList("moreOnThisArticles", "moreOnThisArticles", null, true, emptyList());
        // headline, printHeadline and socialHeadline (indices 11, 12 and 14) are all strings read
        // by position. Their order here must match the constructor's parameter order exactly. Only
        // headline is non-optional and checked for null.
        fieldDef[11] = ResponseField.forString("headline", "headline", null, false, emptyList());
        fieldDef[12] = ResponseField.forString("printHeadline", "printHeadline", null, true, emptyList());
        fieldDef[13] = ResponseField.forCustomType("subHeadline", "subHeadline", null, true, CustomType.JSON, emptyList());
        fieldDef[14] = ResponseField.forString("socialHeadline", "socialHeadline", null, true, emptyList());
        fieldDef[15] = ResponseField.forCustomType("summary", "summary", null, true, CustomType.JSON, emptyList());
        fieldDef[16] = ResponseField.forString("urlAlias", "urlAlias", null, false, emptyList());
        fieldDef[17] = ResponseField.forString("shortURL", "shortURL", null, true, emptyList());
        fieldDef[18] = ResponseField.forBoolean("displaySlideShow", "displaySlideShow", null, true, emptyList());
        // The three UNIXDATE entries (indices 19 to 21) are cast to java.util.Date by Mapper.
        // Their adapter must produce Date instances, and their order must match updatedDate,
        // createdDate, publishedDate in the constructor.
        fieldDef[19] = ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, emptyList());
        fieldDef[20] = ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.UNIXDATE, emptyList());
        fieldDef[21] = ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.UNIXDATE, emptyList());
        // The argument map sends version with the value 2 along with this field. It is a fixed
        // one-entry map, not bound to any operation variable.
        fieldDef[22] = ResponseField.forString("advertZone", "advertZone", new UnmodifiableMapBuilder(1).put("version", 2).build(), true, emptyList());
        fieldDef[23] = ResponseField.forString("sponsorType", "sponsorType", null, true, emptyList());
        fieldDef[24] = ResponseField.forBoolean("hasVideoContent", "hasVideoContent", null, true, emptyList());
        fieldDef[25] = ResponseField.forList("topics", "topics", null, true, emptyList());
        // The inner map with kind Variable and variableName customContents follows Apollo's
        // convention for an argument whose value comes from the operation variable of that name.
        // body's content therefore depends on the variables the query was run with, and the field
        // is non-optional.
        fieldDef[26] = ResponseField.forCustomType("body", "body", new UnmodifiableMapBuilder(1)
                .put("customContents", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "customContents").build())
                .build(), false, CustomType.JSON, emptyList());
        fieldDef[27] = ResponseField.forList("sections", "sections", null, true, emptyList());
        fieldDef[28] = ResponseField.forList("authorLocations", "authorLocations", null, true, emptyList());
        fieldDef[29] = ResponseField.forList("authors", "authors", null, true, emptyList());
        fieldDef[30] = ResponseField.forList("images", "images", null, true, emptyList());
        // tmpLiveArticle and conversationAuthor (index 38) are the two single-object entries.
        // Mapper reads them with responseReader.readObject and one sub-mapper, not with
        // readList, used for the list entries.
        fieldDef[31] = ResponseField.forObject("tmpLiveArticle", "tmpLiveArticle", null, true, emptyList());
        fieldDef[32] = ResponseField.forList("corrections", "corrections", null, true, emptyList());
        // Sends format with the fixed value JSON as an argument. The result is still decoded
        // through CustomType.JSON and cast to List like the other JSON fields.
        fieldDef[33] = ResponseField.forCustomType("multimediaEmbed", "multimediaEmbed", new UnmodifiableMapBuilder(1).put("format", "JSON").build(), true, CustomType.JSON, emptyList());
        fieldDef[34] = ResponseField.forBoolean("youtubeSmartEmbed", "youtubeSmartEmbed", null, true, emptyList());
        // commentCount and readingTime (index 43) are read with responseReader.readInt into
        // Integer parameters. Being boxed, null stays distinct from 0 in equals and hashCode.
        fieldDef[35] = ResponseField.forInt("commentCount", "commentCount", null, true, emptyList());
        fieldDef[36] = ResponseField.forList("series", "series", null, true, emptyList());
        fieldDef[37] = ResponseField.forBoolean("conversationEnable", "conversationEnable", null, true, emptyList());
        fieldDef[38] = ResponseField.forObject("conversationAuthor", "conversationAuthor", null, true, emptyList());
        fieldDef[39] = ResponseField.forString("conversationText", "conversationText", null, true, emptyList());
        fieldDef[40] = ResponseField.forList("relatedNewsletters", "relatedNewsletters", null, true, emptyList());
        fieldDef[41] = ResponseField.forList("paywallTypes", "paywallTypes", null, true, emptyList());
        fieldDef[42] = ResponseField.forList("factSheets", "factSheets", null, true, emptyList());
        // readingTime is the last entry, at index 43, so the array length of 44 must stay in step
        // with the number of constructor parameters that Mapper fills.
        fieldDef[43] = ResponseField.forInt("readingTime", "readingTime", null, true, emptyList());
        // Assigned only after all 44 slots are set. Mapper dereferences every slot, so none may be
        // left null.
        FIELD_DEFS = fieldDef;
    }
    /**
     * There is no getter for typename. Outside this class only code in package app.topic can read
     * it. It is the first value that equals, hashCode and toString use.
     */
    final String typename;
    final String entityId;
    final String entityUuid;
    final Boolean contentLock;
    /**
     * Declared as a raw List because Mapper casts the JSON custom type result straight to List.
     * The element types are whatever the JSON adapter produced.
     */
    final List sentiment;
    final Boolean doNotOpenInApp;
    final String identity;
    /**
     * Each element is a List of ArticleType, matching the two-level readList in Mapper. The raw
     * field type hides that, so code reading it must cast twice.
     */
    final List articleTypes;
    final String flag;
    final List relatedColumnArticles;
    final List moreOnThisArticles;
    final String headline;
    final String printHeadline;
    final List subHeadline;
    final String socialHeadline;
    final List summary;
    final String urlAlias;
    final String shortUrl;
    final Boolean displaySlideShow;
    /**
     * java.util.Date is mutable and is stored as the caller's reference. equals relies on
     * Date.equals, which compares getTime values. Changing the Date later would leave the cached
     * hashCode and toString stale.
     */
    final Date updatedDate;
    final Date createdDate;
    final Date publishedDate;
    final String advertZone;
    final String sponsorType;
    final Boolean hasVideoContent;
    final List topics;
    /**
     * body goes through Utils.checkNotNull in the constructor, so it can be empty but never null.
     * equals and hashCode call body.equals and body.hashCode without a guard.
     */
    final List body;
    final List sections;
    final List authorLocations;
    final List authors;
    final List images;
    final TmpLiveArticle tmpLiveArticle;
    final List corrections;
    final List multimediaEmbed;
    final Boolean youtubeSmartEmbed;
    final Integer commentCount;
    /**
     * Elements are SeriesItem values that SeriesItem.Mapper fills with AsArticle, AsVideo or
     * AsSeriesItem instances. Readers tell them apart with instanceof.
     */
    final List series;
    final Boolean conversationEnable;
    /**
     * Nullable single object. When present, its data sits behind getFragments().getAuthorDetail()
     * rather than on ConversationAuthor itself.
     */
    final ConversationAuthor conversationAuthor;
    final String conversationText;
    final List relatedNewsletters;
    final List paywallTypes;
    final List factSheets;
    final Integer readingTime;
    /**
     * transient keeps the three caches out of Java serialization, and volatile makes a value
     * written by one thread visible to others. cachedToString needs no separate flag because null
     * already means the string has not been built yet.
     */
    private transient volatile String cachedToString;
    /**
     * A separate flag is needed because 0 is a legal hash value. Using cachedHashCode == 0 as the
     * not-yet-computed marker would recompute forever for an object whose hash really is 0.
     */
    private transient volatile int cachedHashCode;
    /**
     * Written only after cachedHashCode has been stored. See hashCode for why that order matters.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Arguments arrive in FIELD_DEFS order. Six parameters go through Utils.checkNotNull with an "== null"
     * message: typename, entityId, entityUuid, headline, urlAlias and body. equals and hashCode
     * dereference exactly these six without null guards, so they must never be null. Every other
     * parameter may be null. Lists and dates are stored as the same references the caller passed.
     */
    public ArticleDetail(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, Boolean contentLock, List sentiment, Boolean doNotOpenInApp, String identity, List<List<ArticleType>> articleTypes, String flag, List<RelatedColumnArticle> relatedColumnArticles, List<MoreOnThisArticle> moreOnThisArticles, @NotNull String headline, String printHeadline, List subHeadline, String socialHeadline, List summary, @NotNull String urlAlias, String shortUrl, Boolean displaySlideShow, Date updatedDate, Date createdDate, Date publishedDate, String advertZone, String sponsorType, Boolean hasVideoContent, List<Topic> topics, @NotNull List body, List<List<Section2>> sections, List<String> authorLocations, List<Author> authors, List<Image2> images, TmpLiveArticle tmpLiveArticle, List<Correction> corrections, List multimediaEmbed, Boolean youtubeSmartEmbed, Integer commentCount, List<SeriesItem> series, Boolean conversationEnable, ConversationAuthor conversationAuthor, String conversationText, List<RelatedNewsletter> relatedNewsletters, List<PaywallType> paywallTypes, List<FactSheet> factSheets, Integer readingTime) {
        // Utils.checkNotNull returns its argument, so the check and the assignment happen in one
        // expression. The message uses the GraphQL spelling __typename rather than the Java field
        // name.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.entityId = Utils.checkNotNull(entityId, "entityId == null");
        this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
        // Nullable values are stored as given. An absent Boolean stays null rather than becoming
        // false, and an absent list stays null rather than becoming empty.
        this.contentLock = contentLock;
        this.sentiment = sentiment;
        this.doNotOpenInApp = doNotOpenInApp;
        this.identity = identity;
        // The parameter is typed List<List<ArticleType>> but the field is a raw List.
        // getArticleTypes hands back the raw type, so the generic information is lost after this
        // point.
        this.articleTypes = articleTypes;
        this.flag = flag;
        this.relatedColumnArticles = relatedColumnArticles;
        this.moreOnThisArticles = moreOnThisArticles;
        this.headline = Utils.checkNotNull(headline, "headline == null");
        this.printHeadline = printHeadline;
        this.subHeadline = subHeadline;
        this.socialHeadline = socialHeadline;
        this.summary = summary;
        this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
        this.shortUrl = shortUrl;
        this.displaySlideShow = displaySlideShow;
        this.updatedDate = updatedDate;
        this.createdDate = createdDate;
        this.publishedDate = publishedDate;
        this.advertZone = advertZone;
        this.sponsorType = sponsorType;
        this.hasVideoContent = hasVideoContent;
        this.topics = topics;
        // body is checked after many plain assignments. If it is null, the constructor throws at
        // this point and no instance is produced, so a half-filled object never reaches a caller.
        this.body = Utils.checkNotNull(body, "body == null");
        this.sections = sections;
        this.authorLocations = authorLocations;
        this.authors = authors;
        this.images = images;
        this.tmpLiveArticle = tmpLiveArticle;
        this.corrections = corrections;
        this.multimediaEmbed = multimediaEmbed;
        this.youtubeSmartEmbed = youtubeSmartEmbed;
        this.commentCount = commentCount;
        this.series = series;
        this.conversationEnable = conversationEnable;
        this.conversationAuthor = conversationAuthor;
        this.conversationText = conversationText;
        this.relatedNewsletters = relatedNewsletters;
        this.paywallTypes = paywallTypes;
        this.factSheets = factSheets;
        this.readingTime = readingTime;
    }

    /**
     * Never null, because the constructor's check rejects a null entityId before the object
     * exists.
     */
    public String getEntityId() {
        return this.entityId;
    }

    public String getEntityUuid() {
        return this.entityUuid;
    }

    public Boolean getContentLock() {
        return this.contentLock;
    }

    /**
     * Returns the stored reference, not a copy. Changing the list through it would make later
     * equals results disagree with the hashCode and toString already cached.
     */
    public List getSentiment() {
        return this.sentiment;
    }

    public Boolean getDoNotOpenInApp() {
        return this.doNotOpenInApp;
    }

    public String getIdentity() {
        return this.identity;
    }

    /**
     * Raw List whose elements are themselves List<ArticleType>, as built by the nested readList in
     * Mapper.
     */
    public List getArticleTypes() {
        return this.articleTypes;
    }

    public String getFlag() {
        return this.flag;
    }

    public List getRelatedColumnArticles() {
        return this.relatedColumnArticles;
    }

    public List getMoreOnThisArticles() {
        return this.moreOnThisArticles;
    }

    public String getHeadline() {
        return this.headline;
    }

    public String getPrintHeadline() {
        return this.printHeadline;
    }

    public List getSubHeadline() {
        return this.subHeadline;
    }

    public String getSocialHeadline() {
        return this.socialHeadline;
    }

    public List getSummary() {
        return this.summary;
    }

    public String getUrlAlias() {
        return this.urlAlias;
    }

    /**
     * The Java name is shortUrl, but FIELD_DEFS and toString both use the GraphQL spelling
     * shortURL.
     */
    public String getShortUrl() {
        return this.shortUrl;
    }

    public Boolean getDisplaySlideShow() {
        return this.displaySlideShow;
    }

    /**
     * Returns the stored mutable Date itself. Calling setTime on it would change this article's
     * equality while its cached hash stays the same.
     */
    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public Date getPublishedDate() {
        return this.publishedDate;
    }

    public String getAdvertZone() {
        return this.advertZone;
    }

    public String getSponsorType() {
        return this.sponsorType;
    }

    public Boolean getHasVideoContent() {
        return this.hasVideoContent;
    }

    public List getTopics() {
        return this.topics;
    }

    /**
     * Never null, since the constructor runs body through Utils.checkNotNull. An empty list is
     * still possible.
     */
    public List getBody() {
        return this.body;
    }

    public List getSections() {
        return this.sections;
    }

    public List getAuthorLocations() {
        return this.authorLocations;
    }

    public List getAuthors() {
        return this.authors;
    }

    public List getImages() {
        return this.images;
    }

    /**
     * May be null. Mapper reads this field with readObject and the constructor accepts null for
     * it.
     */
    public TmpLiveArticle getTmpLiveArticle() {
        return this.tmpLiveArticle;
    }

    public List getCorrections() {
        return this.corrections;
    }

    public List getMultimediaEmbed() {
        return this.multimediaEmbed;
    }

    public Boolean getYoutubeSmartEmbed() {
        return this.youtubeSmartEmbed;
    }

    public Integer getCommentCount() {
        return this.commentCount;
    }

    /**
     * Elements are typed only as SeriesItem, which declares no methods. Callers reach data by
     * checking for AsArticle or AsVideo and calling getFragments; AsSeriesItem carries only a
     * typename.
     */
    public List getSeries() {
        return this.series;
    }

    public Boolean getConversationEnable() {
        return this.conversationEnable;
    }

    /**
     * May be null. When present, the author's data is reached through
     * getFragments().getAuthorDetail().
     */
    public ConversationAuthor getConversationAuthor() {
        return this.conversationAuthor;
    }

    public String getConversationText() {
        return this.conversationText;
    }

    public List getRelatedNewsletters() {
        return this.relatedNewsletters;
    }

    public List getPaywallTypes() {
        return this.paywallTypes;
    }

    public List getFactSheets() {
        return this.factSheets;
    }

    public Integer getReadingTime() {
        return this.readingTime;
    }

    /**
     * Identity comparison comes first. A null argument then falls through to return false because
     * null instanceof ArticleDetail is false.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ArticleDetail) {
            ArticleDetail that = (ArticleDetail) obj;
            // One short-circuiting chain compares the fields in FIELD_DEFS order and stops at the
            // first difference. The six required fields use plain equals. Every other field uses
            // (a == null ? b != null : !a.equals(b)), which treats two nulls as equal and null
            // versus non-null as different. Lists compare element by element through List.equals,
            // so nested records rely on their own equals, which each class here defines.
            if (!this.typename.equals(that.typename) || !this.entityId.equals(that.entityId) || !this.entityUuid.equals(that.entityUuid) || (this.contentLock == null ? that.contentLock != null : !this.contentLock.equals(that.contentLock)) || (this.sentiment == null ? that.sentiment != null : !this.sentiment.equals(that.sentiment)) || (this.doNotOpenInApp == null ? that.doNotOpenInApp != null : !this.doNotOpenInApp.equals(that.doNotOpenInApp)) || (this.identity == null ? that.identity != null : !this.identity.equals(that.identity)) || (this.articleTypes == null ? that.articleTypes != null : !this.articleTypes.equals(that.articleTypes)) || (this.flag == null ? that.flag != null : !this.flag.equals(that.flag)) || (this.relatedColumnArticles == null ? that.relatedColumnArticles != null : !this.relatedColumnArticles.equals(that.relatedColumnArticles)) || (this.moreOnThisArticles == null ? that.moreOnThisArticles != null : !this.moreOnThisArticles.equals(that.moreOnThisArticles)) || !this.headline.equals(that.headline) || (this.printHeadline == null ? that.printHeadline != null : !this.printHeadline.equals(that.printHeadline)) || (this.subHeadline == null ? that.subHeadline != null : !this.subHeadline.equals(that.subHeadline)) || (this.socialHeadline == null ? that.socialHeadline != null : !this.socialHeadline.equals(that.socialHeadline)) || (this.summary == null ? that.summary != null : !this.summary.equals(that.summary)) || !this.urlAlias.equals(that.urlAlias) || (this.shortUrl == null ? that.shortUrl != null : !this.shortUrl.equals(that.shortUrl)) || (this.displaySlideShow == null ? that.displaySlideShow != null : !this.displaySlideShow.equals(that.displaySlideShow)) || (this.updatedDate == null ? that.updatedDate != null : !this.updatedDate.equals(that.updatedDate)) || (this.createdDate == null ? that.createdDate != null : !this.createdDate.equals(that.createdDate)) || (this.publishedDate == null ? that.publishedDate != null : !this.publishedDate.equals(that.publishedDate)) || (this.advertZone == null ? that.advertZone != null : !this.advertZone.equals(that.advertZone)) || (this.sponsorType == null ? that.sponsorType != null : !this.sponsorType.equals(that.sponsorType)) || (this.hasVideoContent == null ? that.hasVideoContent != null : !this.hasVideoContent.equals(that.hasVideoContent)) || (this.topics == null ? that.topics != null : !this.topics.equals(that.topics)) || !this.body.equals(that.body) || (this.sections == null ? that.sections != null : !this.sections.equals(that.sections)) || (this.authorLocations == null ? that.authorLocations != null : !this.authorLocations.equals(that.authorLocations)) || (this.authors == null ? that.authors != null : !this.authors.equals(that.authors)) || (this.images == null ? that.images != null : !this.images.equals(that.images)) || (this.tmpLiveArticle == null ? that.tmpLiveArticle != null : !this.tmpLiveArticle.equals(that.tmpLiveArticle)) || (this.corrections == null ? that.corrections != null : !this.corrections.equals(that.corrections)) || (this.multimediaEmbed == null ? that.multimediaEmbed != null : !this.multimediaEmbed.equals(that.multimediaEmbed)) || (this.youtubeSmartEmbed == null ? that.youtubeSmartEmbed != null : !this.youtubeSmartEmbed.equals(that.youtubeSmartEmbed)) || (this.commentCount == null ? that.commentCount != null : !this.commentCount.equals(that.commentCount)) || (this.series == null ? that.series != null : !this.series.equals(that.series)) || (this.conversationEnable == null ? that.conversationEnable != null : !this.conversationEnable.equals(that.conversationEnable)) || (this.conversationAuthor == null ? that.conversationAuthor != null : !this.conversationAuthor.equals(that.conversationAuthor)) || (this.conversationText == null ? that.conversationText != null : !this.conversationText.equals(that.conversationText)) || (this.relatedNewsletters == null ? that.relatedNewsletters != null : !this.relatedNewsletters.equals(that.relatedNewsletters)) || (this.paywallTypes == null ? that.paywallTypes != null : !this.paywallTypes.equals(that.paywallTypes)) || (this.factSheets == null ? that.factSheets != null : !this.factSheets.equals(that.factSheets)) || (this.readingTime == null ? that.readingTime != null : !this.readingTime.equals(that.readingTime))) {
                return false;
            }
            return true;
        }
        // Any object that is not an ArticleDetail, including another record type with identical
        // field values, compares unequal.
        return false;
    }

    public int hashCode() {
        // The hash is computed once per instance and then served from cachedHashCode. If two
        // threads race here, both compute the same value from the same final fields, so the race
        // costs only repeated work.
        if (!this.hashCodeComputed) {
            // Starts from typename.hashCode() ^ 1000003, then for each following field multiplies
            // the running value by 1000003 and XORs in that field's hash, with 0 for a null field.
            // Int overflow wraps by Java's rules, so no exception can occur. For example, a
            // typename "A" (hash 65) gives 65 ^ 1000003 = 999938, which is then multiplied by
            // 1000003 before entityId's hash is XORed in.
            int h = (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.entityId.hashCode()) * 1000003) ^ this.entityUuid.hashCode()) * 1000003) ^ (this.contentLock == null ? 0 : this.contentLock.hashCode())) * 1000003) ^ (this.sentiment == null ? 0 : this.sentiment.hashCode())) * 1000003) ^ (this.doNotOpenInApp == null ? 0 : this.doNotOpenInApp.hashCode())) * 1000003) ^ (this.identity == null ? 0 : this.identity.hashCode())) * 1000003) ^ (this.articleTypes == null ? 0 : this.articleTypes.hashCode())) * 1000003) ^ (this.flag == null ? 0 : this.flag.hashCode())) * 1000003) ^ (this.relatedColumnArticles == null ? 0 : this.relatedColumnArticles.hashCode())) * 1000003) ^ (this.moreOnThisArticles == null ? 0 : this.moreOnThisArticles.hashCode())) * 1000003) ^ this.headline.hashCode()) * 1000003) ^ (this.printHeadline == null ? 0 : this.printHeadline.hashCode())) * 1000003) ^ (this.subHeadline == null ? 0 : this.subHeadline.hashCode())) * 1000003) ^ (this.socialHeadline == null ? 0 : this.socialHeadline.hashCode())) * 1000003) ^ (this.summary == null ? 0 : this.summary.hashCode())) * 1000003) ^ this.urlAlias.hashCode()) * 1000003) ^ (this.shortUrl == null ? 0 : this.shortUrl.hashCode())) * 1000003) ^ (this.displaySlideShow == null ? 0 : this.displaySlideShow.hashCode())) * 1000003) ^ (this.updatedDate == null ? 0 : this.updatedDate.hashCode())) * 1000003) ^ (this.createdDate == null ? 0 : this.createdDate.hashCode())) * 1000003) ^ (this.publishedDate == null ? 0 : this.publishedDate.hashCode())) * 1000003) ^ (this.advertZone == null ? 0 : this.advertZone.hashCode())) * 1000003) ^ (this.sponsorType == null ? 0 : this.sponsorType.hashCode())) * 1000003) ^ (this.hasVideoContent == null ? 0 : this.hasVideoContent.hashCode())) * 1000003) ^ (this.topics == null ? 0 : this.topics.hashCode())) * 1000003) ^ this.body.hashCode()) * 1000003) ^ (this.sections == null ? 0 : this.sections.hashCode())) * 1000003) ^ (this.authorLocations == null ? 0 : this.authorLocations.hashCode())) * 1000003) ^ (this.authors == null ? 0 : this.authors.hashCode())) * 1000003) ^ (this.images == null ? 0 : this.images.hashCode())) * 1000003) ^ (this.tmpLiveArticle == null ? 0 : this.tmpLiveArticle.hashCode())) * 1000003) ^ (this.corrections == null ? 0 : this.corrections.hashCode())) * 1000003) ^ (this.multimediaEmbed == null ? 0 : this.multimediaEmbed.hashCode())) * 1000003) ^ (this.youtubeSmartEmbed == null ? 0 : this.youtubeSmartEmbed.hashCode())) * 1000003) ^ (this.commentCount == null ? 0 : this.commentCount.hashCode())) * 1000003) ^ (this.series == null ? 0 : this.series.hashCode())) * 1000003) ^ (this.conversationEnable == null ? 0 : this.conversationEnable.hashCode())) * 1000003) ^ (this.conversationAuthor == null ? 0 : this.conversationAuthor.hashCode())) * 1000003) ^ (this.conversationText == null ? 0 : this.conversationText.hashCode())) * 1000003) ^ (this.relatedNewsletters == null ? 0 : this.relatedNewsletters.hashCode())) * 1000003) ^ (this.paywallTypes == null ? 0 : this.paywallTypes.hashCode())) * 1000003) ^ (this.factSheets == null ? 0 : this.factSheets.hashCode())) * 1000003;
            // readingTime is the final step of the same scheme. h already ends with the multiply
            // by 1000003 that follows factSheets, so only the XOR is left. A null readingTime
            // leaves h unchanged because h ^ 0 = h.
            this.cachedHashCode = (this.readingTime == null ? 0 : this.readingTime.hashCode()) ^ h;
            // Written after cachedHashCode. Both fields are volatile, so a thread that reads the
            // flag as true also sees the stored hash. Writing the flag first could let another
            // thread return the default 0.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    public String toString() {
        // A null cachedToString means the string is not built yet. Two racing threads may both
        // build it, with identical results.
        if (this.cachedToString == null) {
            // Labels use the GraphQL names, __typename and shortURL, rather than the Java field
            // names. String concatenation prints null fields as the text null and prints lists
            // through their own toString, which pulls in every nested record's cached string.
            this.cachedToString = "ArticleDetail{__typename=" + this.typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", contentLock=" + this.contentLock + ", sentiment=" + this.sentiment + ", doNotOpenInApp=" + this.doNotOpenInApp + ", identity=" + this.identity + ", articleTypes=" + this.articleTypes + ", flag=" + this.flag + ", relatedColumnArticles=" + this.relatedColumnArticles + ", moreOnThisArticles=" + this.moreOnThisArticles + ", headline=" + this.headline + ", printHeadline=" + this.printHeadline + ", subHeadline=" + this.subHeadline + ", socialHeadline=" + this.socialHeadline + ", summary=" + this.summary + ", urlAlias=" + this.urlAlias + ", shortURL=" + this.shortUrl + ", displaySlideShow=" + this.displaySlideShow + ", updatedDate=" + this.updatedDate + ", createdDate=" + this.createdDate + ", publishedDate=" + this.publishedDate + ", advertZone=" + this.advertZone + ", sponsorType=" + this.sponsorType + ", hasVideoContent=" + this.hasVideoContent + ", topics=" + this.topics + ", body=" + this.body + ", sections=" + this.sections + ", authorLocations=" + this.authorLocations + ", authors=" + this.authors + ", images=" + this.images + ", tmpLiveArticle=" + this.tmpLiveArticle + ", corrections=" + this.corrections + ", multimediaEmbed=" + this.multimediaEmbed + ", youtubeSmartEmbed=" + this.youtubeSmartEmbed + ", commentCount=" + this.commentCount + ", series=" + this.series + ", conversationEnable=" + this.conversationEnable + ", conversationAuthor=" + this.conversationAuthor + ", conversationText=" + this.conversationText + ", relatedNewsletters=" + this.relatedNewsletters + ", paywallTypes=" + this.paywallTypes + ", factSheets=" + this.factSheets + ", readingTime=" + this.readingTime + "}";
        }
        return this.cachedToString;
    }

    /**
     * Holds one sub-mapper per nested record type as final fields and reuses them for every
     * element and every call. It keeps no other state, so the work of one map call does not carry
     * into the next.
     */
    public static final class Mapper implements ResponseFieldMapper {
        /**
         * Used for the elements of the inner lists of articleTypes, two levels below the article,
         * not for the outer list itself.
         */
        final ArticleType.Mapper articleTypeMapper = new ArticleType.Mapper();
        final RelatedColumnArticle.Mapper relatedColumnArticleMapper = new RelatedColumnArticle.Mapper();
        final MoreOnThisArticle.Mapper moreOnThisArticleMapper = new MoreOnThisArticle.Mapper();
        final Topic.Mapper topicMapper = new Topic.Mapper();
        final Section2.Mapper section2Mapper = new Section2.Mapper();
        final Author.Mapper authorMapper = new Author.Mapper();
        final Image2.Mapper image2Mapper = new Image2.Mapper();
        final TmpLiveArticle.Mapper tmpLiveArticleMapper = new TmpLiveArticle.Mapper();
        final Correction.Mapper correctionMapper = new Correction.Mapper();
        final SeriesItem.Mapper seriesItemMapper = new SeriesItem.Mapper();
        final ConversationAuthor.Mapper conversationAuthorMapper = new ConversationAuthor.Mapper();
        final RelatedNewsletter.Mapper relatedNewsletterMapper = new RelatedNewsletter.Mapper();
        final PaywallType.Mapper paywallTypeMapper = new PaywallType.Mapper();
        final FactSheet.Mapper factSheetMapper = new FactSheet.Mapper();

        @Override
        public ArticleDetail map(ResponseReader responseReader) {
            // Builds the 44 constructor arguments left to right, each read through the FIELD_DEFS
            // entry at the same position. The read method must match the entry's kind: readString,
            // readBoolean or readInt for scalars, readCustomType with a CustomTypeField cast for
            // custom types, readList with a ListReader for lists, and readObject for single
            // objects. The six required values go straight into Utils.checkNotNull, so a null for
            // any of them makes map throw instead of returning a partial article.
            return new ArticleDetail(responseReader.readString(ArticleDetail.FIELD_DEFS[0]), responseReader.readString(ArticleDetail.FIELD_DEFS[1]), responseReader.readString(ArticleDetail.FIELD_DEFS[2]), responseReader.readBoolean(ArticleDetail.FIELD_DEFS[3]), (List) responseReader.readCustomType((ResponseField.CustomTypeField) ArticleDetail.FIELD_DEFS[4]), responseReader.readBoolean(ArticleDetail.FIELD_DEFS[5]), responseReader.readString(ArticleDetail.FIELD_DEFS[6]), responseReader.readList(ArticleDetail.FIELD_DEFS[7], new ResponseReader.ListReader() {

                @Override
                public List read(ResponseReader.ListItemReader listItemReader) {
                    // The outer ListReader handles one element of articleTypes. That element is
                    // itself a list, so it calls readList again on the item reader, and the inner
                    // ListReader turns each inner element into an ArticleType.
                    return listItemReader.readList(new ResponseReader.ListReader() {

                        @Override
                        public ArticleType read(ResponseReader.ListItemReader listItemReader) {
                            // readObject gives the ObjectReader a ResponseReader for the item's
                            // own fields. The cast restores the ArticleType type that the
                            // anonymous reader already returns.
                            return (ArticleType) listItemReader.readObject(new ResponseReader.ObjectReader() {

                                @Override
                                public ArticleType read(ResponseReader responseReader) {
                                    // Mapper.this reaches the enclosing Mapper's field from inside
                                    // the nested anonymous classes, so every element of every
                                    // inner list reuses the one articleTypeMapper.
                                    return Mapper.this.articleTypeMapper.map(responseReader);
                                }
                            });
                        }
                    });
                }
            }), responseReader.readString(ArticleDetail.FIELD_DEFS[8]), responseReader.readList(ArticleDetail.FIELD_DEFS[9], new ResponseReader.ListReader() {

                @Override
                public RelatedColumnArticle read(ResponseReader.ListItemReader listItemReader) {
                    // Single-level list: each item is read as an object and mapped by the shared
                    // relatedColumnArticleMapper. The same pattern serves moreOnThisArticles,
                    // topics, authors, images, corrections, series, relatedNewsletters,
                    // paywallTypes and factSheets.
                    return (RelatedColumnArticle) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public RelatedColumnArticle read(ResponseReader responseReader) {
                            return Mapper.this.relatedColumnArticleMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readList(ArticleDetail.FIELD_DEFS[10], new ResponseReader.ListReader() {

                @Override
                public MoreOnThisArticle read(ResponseReader.ListItemReader listItemReader) {
                    return (MoreOnThisArticle) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public MoreOnThisArticle read(ResponseReader responseReader) {
                            return Mapper.this.moreOnThisArticleMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readString(ArticleDetail.FIELD_DEFS[11]), responseReader.readString(ArticleDetail.FIELD_DEFS[12]), (List) responseReader.readCustomType((ResponseField.CustomTypeField) ArticleDetail.FIELD_DEFS[13]), responseReader.readString(ArticleDetail.FIELD_DEFS[14]), (List) responseReader.readCustomType((ResponseField.CustomTypeField) ArticleDetail.FIELD_DEFS[15]), responseReader.readString(ArticleDetail.FIELD_DEFS[16]), responseReader.readString(ArticleDetail.FIELD_DEFS[17]), responseReader.readBoolean(ArticleDetail.FIELD_DEFS[18]), (Date) responseReader.readCustomType((ResponseField.CustomTypeField) ArticleDetail.FIELD_DEFS[19]), (Date) responseReader.readCustomType((ResponseField.CustomTypeField) ArticleDetail.FIELD_DEFS[20]), (Date) responseReader.readCustomType((ResponseField.CustomTypeField) ArticleDetail.FIELD_DEFS[21]), responseReader.readString(ArticleDetail.FIELD_DEFS[22]), responseReader.readString(ArticleDetail.FIELD_DEFS[23]), responseReader.readBoolean(ArticleDetail.FIELD_DEFS[24]), responseReader.readList(ArticleDetail.FIELD_DEFS[25], new ResponseReader.ListReader() {

                @Override
                public Topic read(ResponseReader.ListItemReader listItemReader) {
                    // Each topic item is handed to topicMapper, which reads its __typename and
                    // then its fragment from the same item reader.
                    return (Topic) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public Topic read(ResponseReader responseReader) {
                            return Mapper.this.topicMapper.map(responseReader);
                        }
                    });
                }
            }), (List) responseReader.readCustomType((ResponseField.CustomTypeField) ArticleDetail.FIELD_DEFS[26]), responseReader.readList(ArticleDetail.FIELD_DEFS[27], new ResponseReader.ListReader() {

                @Override
                public List read(ResponseReader.ListItemReader listItemReader) {
                    // sections is a list of lists like articleTypes. This inner readList maps each
                    // element of one inner list through section2Mapper.
                    return listItemReader.readList(new ResponseReader.ListReader() {

                        @Override
                        public Section2 read(ResponseReader.ListItemReader listItemReader) {
                            return (Section2) listItemReader.readObject(new ResponseReader.ObjectReader() {

                                @Override
                                public Section2 read(ResponseReader responseReader) {
                                    return Mapper.this.section2Mapper.map(responseReader);
                                }
                            });
                        }
                    });
                }
            }), responseReader.readList(ArticleDetail.FIELD_DEFS[28], new ResponseReader.ListReader() {

                @Override
                public String read(ResponseReader.ListItemReader listItemReader) {
                    // authorLocations holds plain strings, so the item reader's readString is used
                    // directly, with no sub-mapper or readObject step.
                    return listItemReader.readString();
                }
            }), responseReader.readList(ArticleDetail.FIELD_DEFS[29], new ResponseReader.ListReader() {

                @Override
                public Author read(ResponseReader.ListItemReader listItemReader) {
                    // The item reader's readObject scopes the reader to one author. authorMapper
                    // then reads that author's __typename and fragment from it.
                    return (Author) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public Author read(ResponseReader responseReader) {
                            return Mapper.this.authorMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readList(ArticleDetail.FIELD_DEFS[30], new ResponseReader.ListReader() {

                @Override
                public Image2 read(ResponseReader.ListItemReader listItemReader) {
                    return (Image2) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public Image2 read(ResponseReader responseReader) {
                            return Mapper.this.image2Mapper.map(responseReader);
                        }
                    });
                }
            }), (TmpLiveArticle) responseReader.readObject(ArticleDetail.FIELD_DEFS[31], new ResponseReader.ObjectReader() {

                // tmpLiveArticle is read with readObject on the top-level reader rather than
                // through a ListReader. The constructor accepts null here because the entry is
                // optional.
                @Override
                public TmpLiveArticle read(ResponseReader responseReader) {
                    return Mapper.this.tmpLiveArticleMapper.map(responseReader);
                }
            }), responseReader.readList(ArticleDetail.FIELD_DEFS[32], new ResponseReader.ListReader() {

                @Override
                public Correction read(ResponseReader.ListItemReader listItemReader) {
                    return (Correction) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public Correction read(ResponseReader responseReader) {
                            return Mapper.this.correctionMapper.map(responseReader);
                        }
                    });
                }
            }), (List) responseReader.readCustomType((ResponseField.CustomTypeField) ArticleDetail.FIELD_DEFS[33]), responseReader.readBoolean(ArticleDetail.FIELD_DEFS[34]), responseReader.readInt(ArticleDetail.FIELD_DEFS[35]), responseReader.readList(ArticleDetail.FIELD_DEFS[36], new ResponseReader.ListReader() {

                @Override
                public SeriesItem read(ResponseReader.ListItemReader listItemReader) {
                    // The cast is to the SeriesItem interface. seriesItemMapper decides per item
                    // whether an AsArticle, AsVideo or AsSeriesItem comes back.
                    return (SeriesItem) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public SeriesItem read(ResponseReader responseReader) {
                            return Mapper.this.seriesItemMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readBoolean(ArticleDetail.FIELD_DEFS[37]), (ConversationAuthor) responseReader.readObject(ArticleDetail.FIELD_DEFS[38], new ResponseReader.ObjectReader() {

                @Override
                public ConversationAuthor read(ResponseReader responseReader) {
                    // Like tmpLiveArticle, this is a single optional object read with readObject.
                    // conversationAuthorMapper builds the ConversationAuthor, and the constructor
                    // accepts null.
                    return Mapper.this.conversationAuthorMapper.map(responseReader);
                }
            }), responseReader.readString(ArticleDetail.FIELD_DEFS[39]), responseReader.readList(ArticleDetail.FIELD_DEFS[40], new ResponseReader.ListReader() {

                @Override
                public RelatedNewsletter read(ResponseReader.ListItemReader listItemReader) {
                    return (RelatedNewsletter) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public RelatedNewsletter read(ResponseReader responseReader) {
                            return Mapper.this.relatedNewsletterMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readList(ArticleDetail.FIELD_DEFS[41], new ResponseReader.ListReader() {

                @Override
                public PaywallType read(ResponseReader.ListItemReader listItemReader) {
                    return (PaywallType) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public PaywallType read(ResponseReader responseReader) {
                            return Mapper.this.paywallTypeMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readList(ArticleDetail.FIELD_DEFS[42], new ResponseReader.ListReader() {

                @Override
                public FactSheet read(ResponseReader.ListItemReader listItemReader) {
                    // Each fact sheet item is read as an object. factSheetMapper reads its five
                    // fields by position, as described in FactSheet.
                    return (FactSheet) listItemReader.readObject(new ResponseReader.ObjectReader() {

                        @Override
                        public FactSheet read(ResponseReader responseReader) {
                            // The call that follows this list closes the argument list with
                            // readInt for readingTime. That makes 44 arguments in total, matching
                            // the 44 constructor parameters.
                            return Mapper.this.factSheetMapper.map(responseReader);
                        }
                    });
                }
            }), responseReader.readInt(ArticleDetail.FIELD_DEFS[43]));
        }
    }

    /**
     * Wraps one element of an inner articleTypes list: its __typename plus a Fragments holder.
     * Both parts are required, and equality and the cached hash depend on both.
     */
    public static class ArticleType {
        /**
         * Mapper.map reads __typename through index 0 as a non-optional string.
         */
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments go through Utils.checkNotNull. equals and hashCode call typename.equals and
         * fragments.equals without guards, so neither may be null.
         */
        public ArticleType(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ArticleType) {
                ArticleType that = (ArticleType) obj;
                // Both fields are guaranteed non-null by the constructor, so both are compared
                // without guards. Fragments.equals then decides on the nested article type.
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field form of the same scheme: (typename hash ^ 1000003) * 1000003, then XOR
                // the fragments hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ArticleType{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Unlike most Fragments classes in this file, articleType may be null. The constructor
         * does not route it through Utils.checkNotNull, and equals and hashCode guard it. This is one of two
         * fragment tables that carry a type-name list; the other belongs to Section2.
         */
        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final app.topic.ArticleType articleType;

            public Fragments(app.topic.ArticleType articleType2) {
                this.articleType = articleType2;
            }

            public app.topic.ArticleType getArticleType() {
                // May return null, so callers must check before using the result.
                return this.articleType;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    // Two holders with null articleType compare equal. Otherwise
                    // app.topic.ArticleType.equals decides, and it is never called with a null
                    // receiver.
                    if (this.articleType == null) {
                        if (that.articleType != null) {
                            return false;
                        }
                        return true;
                    } else if (!this.articleType.equals(that.articleType)) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // A null articleType contributes 0, so such a holder hashes to 0 ^ 1000003 =
                    // 1000003. Every empty holder of this class therefore shares that hash.
                    this.cachedHashCode = (this.articleType == null ? 0 : this.articleType.hashCode()) ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{articleType=" + this.articleType + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                /**
                 * The type condition lists ArticleType as the only type name for this fragment.
                 * Unlike the unconditional fragment entries in most other Fragments mappers, the
                 * holder built from its result accepts null.
                 */
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ArticleType"})}))};
                /**
                 * Written with the full name because inside ArticleDetail the simple name
                 * ArticleType resolves to the nested class ArticleDetail.ArticleType, which
                 * shadows the top-level app.topic.ArticleType in the same package.
                 */
                final app.topic.ArticleType.ArticleTypeMapper articleTypeMapper = new app.topic.ArticleType.ArticleTypeMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment works on the same ResponseReader that the outer
                    // ArticleType.Mapper received. The fragment's fields therefore come from the
                    // same response object as the __typename read just before.
                    return new Fragments((app.topic.ArticleType) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public app.topic.ArticleType read(ResponseReader responseReader) {
                            return Mapper.this.articleTypeMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        /**
         * Builds its fragments sub-mapper once and reuses it for every element it maps.
         */
        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ArticleType map(ResponseReader responseReader) {
                // The Java argument order reads __typename first, then builds Fragments from the
                // same reader. Both results pass through non-null checks in the constructor.
                return new ArticleType(responseReader.readString(ArticleType.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Wraps one item of moreOnThisArticles: its __typename and a Fragments holder that carries an
     * ArticleLite. Both parts are required.
     */
    public static class MoreOnThisArticle {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public MoreOnThisArticle(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof MoreOnThisArticle) {
                MoreOnThisArticle that = (MoreOnThisArticle) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "MoreOnThisArticle{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            final ArticleLite articleLite;

            /**
             * The ArticleLite is required here, unlike the nullable articleType and section
             * holders. A null from readFragment makes construction fail.
             */
            public Fragments(@NotNull ArticleLite articleLite2) {
                this.articleLite = Utils.checkNotNull(articleLite2, "articleLite == null");
            }

            public ArticleLite getArticleLite() {
                return this.articleLite;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.articleLite.equals(that.articleLite)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single-field scheme: ArticleLite's hash XOR 1000003. There is no null branch
                    // because the constructor has already rejected null.
                    this.cachedHashCode = this.articleLite.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{articleLite=" + this.articleLite + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                /**
                 * An empty condition list means the fragment is not limited to particular type
                 * names by this entry. Its result is required, because the Fragments constructor
                 * rejects null.
                 */
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Delegates the fragment's fields to ArticleLite.ArticleLiteMapper, which
                    // works on the same reader as the enclosing MoreOnThisArticle.
                    return new Fragments((ArticleLite) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public ArticleLite read(ResponseReader responseReader) {
                            return Mapper.this.articleLiteMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public MoreOnThisArticle map(ResponseReader responseReader) {
                // Reads __typename, then the ArticleLite fragment, from the one item reader, and
                // passes both to the checking constructor.
                return new MoreOnThisArticle(responseReader.readString(MoreOnThisArticle.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Wraps one item of topics: __typename plus a Fragments holder that carries a required
     * TopicLiteWithContents.
     */
    public static class Topic {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Topic(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Topic) {
                Topic that = (Topic) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Topic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * Set only through Utils.checkNotNull, so equals and hashCode use it without null
             * guards.
             */
            final TopicLiteWithContents topicLiteWithContents;

            public Fragments(@NotNull TopicLiteWithContents topicLiteWithContents2) {
                this.topicLiteWithContents = Utils.checkNotNull(topicLiteWithContents2, "topicLiteWithContents == null");
            }

            public TopicLiteWithContents getTopicLiteWithContents() {
                return this.topicLiteWithContents;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.topicLiteWithContents.equals(that.topicLiteWithContents)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.topicLiteWithContents.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{topicLiteWithContents=" + this.topicLiteWithContents + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                /**
                 * Created once per Topic.Fragments.Mapper and reused for every topic it maps.
                 */
                final TopicLiteWithContents.TopicLiteWithContentsMapper topicLiteWithContentsMapper = new TopicLiteWithContents.TopicLiteWithContentsMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((TopicLiteWithContents) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public TopicLiteWithContents read(ResponseReader responseReader) {
                            return Mapper.this.topicLiteWithContentsMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Topic map(ResponseReader responseReader) {
                // Same two-step read as the other fragment wrappers: the string at index 0, then
                // the fragment from the same reader.
                return new Topic(responseReader.readString(Topic.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Inside ArticleDetail this nested Section2 shadows the top-level app.topic.Section2. That is
     * why its Fragments class names app.topic.Section2 in full.
     */
    public static class Section2 {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Section2(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Section2) {
                Section2 that = (Section2) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Prints as Section rather than Section2, so log output does not use the Java
                // class name.
                this.cachedToString = "Section{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * section may be null, as with ArticleType's fragment. There is no Utils.checkNotNull call, and
             * equals and hashCode guard the null.
             */
            final app.topic.Section2 section;

            public Fragments(app.topic.Section2 section2) {
                this.section = section2;
            }

            public app.topic.Section2 getSection() {
                return this.section;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    // Two holders with null section compare equal, mirroring the null handling in
                    // ArticleType's fragment holder.
                    if (this.section == null) {
                        if (that.section != null) {
                            return false;
                        }
                        return true;
                    } else if (!this.section.equals(that.section)) {
                        return false;
                    } else {
                        return true;
                    }
                } else {
                    return false;
                }
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // A null section gives 0 ^ 1000003 = 1000003, so every empty section holder
                    // has that hash.
                    this.cachedHashCode = (this.section == null ? 0 : this.section.hashCode()) ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{section=" + this.section + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                /**
                 * The type condition lists Section as the only type name for this fragment. The
                 * holder's constructor accepts null from this read.
                 */
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Section"})}))};
                /**
                 * The full name selects the top-level app.topic.Section2 and its SectionMapper,
                 * not the nested ArticleDetail.Section2 whose name shadows it.
                 */
                final app.topic.Section2.SectionMapper sectionMapper = new app.topic.Section2.SectionMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((app.topic.Section2) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public app.topic.Section2 read(ResponseReader responseReader) {
                            return Mapper.this.sectionMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Section2 map(ResponseReader responseReader) {
                // Reads the non-null __typename first, then a holder whose section may be null, so
                // a Section2 can exist with no section data.
                return new Section2(responseReader.readString(Section2.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * A related column article with its own flat fields rather than a fragment. Five strings are
     * required, and the rest, including its list of column authors, may be null.
     */
    public static class RelatedColumnArticle {
        /**
         * columnAuthors is a response alias for the schema field authors, so the list is looked up
         * under columnAuthors. socialHeadline (index 8) comes before printHeadline (index 9) here,
         * the reverse of the article's own field order. Both are strings read by position, so the
         * constructor must keep the same order.
         */
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("entityId", "entityId", null, false, emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, emptyList()), ResponseField.forBoolean("contentLock", "contentLock", null, true, emptyList()), ResponseField.forBoolean("doNotOpenInApp", "doNotOpenInApp", null, true, emptyList()), ResponseField.forString("urlAlias", "urlAlias", null, false, emptyList()), ResponseField.forList("columnAuthors", "authors", null, true, emptyList()), ResponseField.forString("headline", "headline", null, false, emptyList()), ResponseField.forString("socialHeadline", "socialHeadline", null, true, emptyList()), ResponseField.forString("printHeadline", "printHeadline", null, true, emptyList())};
        final String typename;
        final String entityId;
        final String entityUuid;
        final Boolean contentLock;
        final Boolean doNotOpenInApp;
        final String urlAlias;
        final List columnAuthors;
        final String headline;
        final String socialHeadline;
        final String printHeadline;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Five parameters go through Utils.checkNotNull: typename, entityId, entityUuid, urlAlias and headline.
         * equals and hashCode dereference those five without guards.
         */
        public RelatedColumnArticle(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, Boolean contentLock, Boolean doNotOpenInApp, @NotNull String urlAlias, List<ColumnAuthor> columnAuthors, @NotNull String headline, String socialHeadline, String printHeadline) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entityId = Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.contentLock = contentLock;
            this.doNotOpenInApp = doNotOpenInApp;
            this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
            // Stored without a check. A missing author list stays null, and equals and hashCode
            // guard it.
            this.columnAuthors = columnAuthors;
            this.headline = Utils.checkNotNull(headline, "headline == null");
            this.socialHeadline = socialHeadline;
            this.printHeadline = printHeadline;
        }

        public String getEntityId() {
            return this.entityId;
        }

        public String getEntityUuid() {
            return this.entityUuid;
        }

        public Boolean getContentLock() {
            return this.contentLock;
        }

        public Boolean getDoNotOpenInApp() {
            return this.doNotOpenInApp;
        }

        public String getUrlAlias() {
            return this.urlAlias;
        }

        public List getColumnAuthors() {
            return this.columnAuthors;
        }

        public String getHeadline() {
            return this.headline;
        }

        public String getSocialHeadline() {
            return this.socialHeadline;
        }

        public String getPrintHeadline() {
            return this.printHeadline;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RelatedColumnArticle) {
                RelatedColumnArticle that = (RelatedColumnArticle) obj;
                // Same null-aware comparison chain as ArticleDetail.equals. The five required
                // strings are compared directly and the rest through the null-safe pattern, in
                // FIELD_DEFS order.
                if (!this.typename.equals(that.typename) || !this.entityId.equals(that.entityId) || !this.entityUuid.equals(that.entityUuid) || (this.contentLock == null ? that.contentLock != null : !this.contentLock.equals(that.contentLock)) || (this.doNotOpenInApp == null ? that.doNotOpenInApp != null : !this.doNotOpenInApp.equals(that.doNotOpenInApp)) || !this.urlAlias.equals(that.urlAlias) || (this.columnAuthors == null ? that.columnAuthors != null : !this.columnAuthors.equals(that.columnAuthors)) || !this.headline.equals(that.headline) || (this.socialHeadline == null ? that.socialHeadline != null : !this.socialHeadline.equals(that.socialHeadline)) || (this.printHeadline == null ? that.printHeadline != null : !this.printHeadline.equals(that.printHeadline))) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Ten-field form of the multiply-by-1000003-and-XOR scheme. For example, a null
                // contentLock contributes 0 and a Boolean.TRUE would contribute 1231, Boolean's
                // fixed hash for true.
                this.cachedHashCode = ((((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.entityId.hashCode()) * 1000003) ^ this.entityUuid.hashCode()) * 1000003) ^ (this.contentLock == null ? 0 : this.contentLock.hashCode())) * 1000003) ^ (this.doNotOpenInApp == null ? 0 : this.doNotOpenInApp.hashCode())) * 1000003) ^ this.urlAlias.hashCode()) * 1000003) ^ (this.columnAuthors == null ? 0 : this.columnAuthors.hashCode())) * 1000003) ^ this.headline.hashCode()) * 1000003) ^ (this.socialHeadline == null ? 0 : this.socialHeadline.hashCode())) * 1000003) ^ (this.printHeadline == null ? 0 : this.printHeadline.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "RelatedColumnArticle{__typename=" + this.typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", contentLock=" + this.contentLock + ", doNotOpenInApp=" + this.doNotOpenInApp + ", urlAlias=" + this.urlAlias + ", columnAuthors=" + this.columnAuthors + ", headline=" + this.headline + ", socialHeadline=" + this.socialHeadline + ", printHeadline=" + this.printHeadline + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final ColumnAuthor.Mapper columnAuthorMapper = new ColumnAuthor.Mapper();

            @Override
            public RelatedColumnArticle map(ResponseReader responseReader) {
                // Reads the ten values by position. Index 6 is the only list, and each of its
                // items is mapped by the shared columnAuthorMapper.
                return new RelatedColumnArticle(responseReader.readString(RelatedColumnArticle.FIELD_DEFS[0]), responseReader.readString(RelatedColumnArticle.FIELD_DEFS[1]), responseReader.readString(RelatedColumnArticle.FIELD_DEFS[2]), responseReader.readBoolean(RelatedColumnArticle.FIELD_DEFS[3]), responseReader.readBoolean(RelatedColumnArticle.FIELD_DEFS[4]), responseReader.readString(RelatedColumnArticle.FIELD_DEFS[5]), responseReader.readList(RelatedColumnArticle.FIELD_DEFS[6], new ResponseReader.ListReader() {

                    @Override
                    public ColumnAuthor read(ResponseReader.ListItemReader listItemReader) {
                        return (ColumnAuthor) listItemReader.readObject(new ResponseReader.ObjectReader() {

                            @Override
                            public ColumnAuthor read(ResponseReader responseReader) {
                                return Mapper.this.columnAuthorMapper.map(responseReader);
                            }
                        });
                    }
                }), responseReader.readString(RelatedColumnArticle.FIELD_DEFS[7]), responseReader.readString(RelatedColumnArticle.FIELD_DEFS[8]), responseReader.readString(RelatedColumnArticle.FIELD_DEFS[9]));
            }
        }
    }

    /**
     * Wraps one column author: __typename plus a Fragments holder carrying a required AuthorLite.
     */
    public static class ColumnAuthor {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ColumnAuthor(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ColumnAuthor) {
                ColumnAuthor that = (ColumnAuthor) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ColumnAuthor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * Required and compared without guards, because the constructor routes it through
             * Utils.checkNotNull.
             */
            final AuthorLite authorLite;

            public Fragments(@NotNull AuthorLite authorLite2) {
                this.authorLite = Utils.checkNotNull(authorLite2, "authorLite == null");
            }

            public AuthorLite getAuthorLite() {
                return this.authorLite;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.authorLite.equals(that.authorLite)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.authorLite.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{authorLite=" + this.authorLite + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                /**
                 * Unconditional fragment entry. The AuthorLite it produces must be non-null to
                 * pass the Fragments constructor.
                 */
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                final AuthorLite.AuthorLiteMapper authorLiteMapper = new AuthorLite.AuthorLiteMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((AuthorLite) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public AuthorLite read(ResponseReader responseReader) {
                            return Mapper.this.authorLiteMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ColumnAuthor map(ResponseReader responseReader) {
                // The two reads share one item reader, so __typename and the AuthorLite fragment
                // describe the same author object.
                return new ColumnAuthor(responseReader.readString(ColumnAuthor.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * One correction entry: a required __typename, an optional JSON correction and an optional
     * UNIXDATE timestamp.
     */
    public static class Correction {
        /**
         * The JSON and UNIXDATE entries are cast to List and Date in Mapper.map, so their adapters
         * must yield those types.
         */
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forCustomType("correction", "correction", null, true, CustomType.JSON, emptyList()), ResponseField.forCustomType("timestamp", "timestamp", null, true, CustomType.UNIXDATE, emptyList())};
        final String typename;
        final List correction;
        final Date timestamp;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked. A correction with neither text nor timestamp still constructs.
         */
        public Correction(@NotNull String typename, List correction2, Date timestamp2) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.correction = correction2;
            this.timestamp = timestamp2;
        }

        public List getCorrection() {
            return this.correction;
        }

        public Date getTimestamp() {
            return this.timestamp;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Correction) {
                Correction that = (Correction) obj;
                // typename is compared directly. correction and timestamp use the null-safe
                // pattern, so two corrections both missing a timestamp can still be equal.
                if (!this.typename.equals(that.typename) || (this.correction == null ? that.correction != null : !this.correction.equals(that.correction)) || (this.timestamp == null ? that.timestamp != null : !this.timestamp.equals(that.timestamp))) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Three-field scheme: ((typename hash ^ 1000003) * 1000003 ^ correction hash) *
                // 1000003 ^ timestamp hash, with 0 for either null part.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.correction == null ? 0 : this.correction.hashCode())) * 1000003) ^ (this.timestamp == null ? 0 : this.timestamp.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Correction{__typename=" + this.typename + ", correction=" + this.correction + ", timestamp=" + this.timestamp + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public Correction map(ResponseReader responseReader) {
                // Both casts fail with ClassCastException if the custom type adapters return other
                // types.
                return new Correction(responseReader.readString(Correction.FIELD_DEFS[0]), (List) responseReader.readCustomType((ResponseField.CustomTypeField) Correction.FIELD_DEFS[1]), (Date) responseReader.readCustomType((ResponseField.CustomTypeField) Correction.FIELD_DEFS[2]));
            }
        }
    }

    /**
     * Single optional object on the article with a required __typename and a nullable Boolean
     * status.
     */
    public static class TmpLiveArticle {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forBoolean("status", "status", null, true, emptyList())};
        final String typename;
        final Boolean status;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public TmpLiveArticle(@NotNull String typename, Boolean status2) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.status = status2;
        }

        public Boolean getStatus() {
            return this.status;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TmpLiveArticle) {
                TmpLiveArticle that = (TmpLiveArticle) obj;
                if (!this.typename.equals(that.typename) || (this.status == null ? that.status != null : !this.status.equals(that.status))) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With status Boolean.TRUE the result is ((t ^ 1000003) * 1000003) ^ 1231, where t
                // is typename's hash. With status null the final XOR is with 0.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.status == null ? 0 : this.status.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "TmpLiveArticle{__typename=" + this.typename + ", status=" + this.status + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public TmpLiveArticle map(ResponseReader responseReader) {
                // readBoolean yields a Boolean, so an absent status stays null rather than
                // becoming false.
                return new TmpLiveArticle(responseReader.readString(TmpLiveArticle.FIELD_DEFS[0]), responseReader.readBoolean(TmpLiveArticle.FIELD_DEFS[1]));
            }
        }
    }

    /**
     * One fact sheet entry: a required __typename and four optional values, three strings and an
     * Integer size.
     */
    public static class FactSheet {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("url", "url", null, true, emptyList()), ResponseField.forString("name", "name", null, true, emptyList()), ResponseField.forString("mimeType", "mimeType", null, true, emptyList()), ResponseField.forInt("size", "size", null, true, emptyList())};
        final String typename;
        final String url;
        final String name;
        final String mimeType;
        /**
         * Boxed Integer, so a missing size stays null and is never confused with 0 in equals or
         * hashCode.
         */
        final Integer size;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public FactSheet(@NotNull String typename, String url2, String name2, String mimeType2, Integer size2) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.url = url2;
            this.name = name2;
            this.mimeType = mimeType2;
            this.size = size2;
        }

        public String getUrl() {
            return this.url;
        }

        public String getName() {
            return this.name;
        }

        public String getMimeType() {
            return this.mimeType;
        }

        public Integer getSize() {
            return this.size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof FactSheet) {
                FactSheet that = (FactSheet) obj;
                if (!this.typename.equals(that.typename) || (this.url == null ? that.url != null : !this.url.equals(that.url)) || (this.name == null ? that.name != null : !this.name.equals(that.name)) || (this.mimeType == null ? that.mimeType != null : !this.mimeType.equals(that.mimeType)) || (this.size == null ? that.size != null : !this.size.equals(that.size))) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Five-field scheme. A size of 1024 contributes 1024 because Integer's hash is its
                // value, and a null size contributes 0.
                this.cachedHashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003) ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003) ^ (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 1000003) ^ (this.size == null ? 0 : this.size.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Null parts print as the text null, for example size=null.
                this.cachedToString = "FactSheet{__typename=" + this.typename + ", url=" + this.url + ", name=" + this.name + ", mimeType=" + this.mimeType + ", size=" + this.size + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FactSheet map(ResponseReader responseReader) {
                // Index 4 (size) is read with readInt, like commentCount and readingTime. Indices 1 to 3
                // are all String, so their order must match url, name, mimeType.
                return new FactSheet(responseReader.readString(FactSheet.FIELD_DEFS[0]), responseReader.readString(FactSheet.FIELD_DEFS[1]), responseReader.readString(FactSheet.FIELD_DEFS[2]), responseReader.readString(FactSheet.FIELD_DEFS[3]), responseReader.readInt(FactSheet.FIELD_DEFS[4]));
            }
        }
    }

    /**
     * Wraps the single conversation author: __typename plus a Fragments holder carrying a required
     * AuthorDetail, the same fragment type Author uses.
     */
    public static class ConversationAuthor {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public ConversationAuthor(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ConversationAuthor) {
                ConversationAuthor that = (ConversationAuthor) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ConversationAuthor{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * Required, and compared and hashed without null guards.
             */
            final AuthorDetail authorDetail;

            public Fragments(@NotNull AuthorDetail authorDetail2) {
                this.authorDetail = Utils.checkNotNull(authorDetail2, "authorDetail == null");
            }

            public AuthorDetail getAuthorDetail() {
                return this.authorDetail;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.authorDetail.equals(that.authorDetail)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.authorDetail.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{authorDetail=" + this.authorDetail + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                /**
                 * Uses AuthorDetail.AuthorDetailMapper, the same mapper class as Author's
                 * fragment. Conversation authors and article authors are therefore built
                 * identically.
                 */
                final AuthorDetail.AuthorDetailMapper authorDetailMapper = new AuthorDetail.AuthorDetailMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((AuthorDetail) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public AuthorDetail read(ResponseReader responseReader) {
                            return Mapper.this.authorDetailMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ConversationAuthor map(ResponseReader responseReader) {
                // Called only through ArticleDetail.Mapper's readObject for the conversationAuthor
                // entry.
                return new ConversationAuthor(responseReader.readString(ConversationAuthor.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * One paywall type with four required strings and no optional fields.
     */
    public static class PaywallType {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("entityId", "entityId", null, false, emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, emptyList()), ResponseField.forString("name", "name", null, false, emptyList())};
        final String typename;
        final String entityId;
        final String entityUuid;
        final String name;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * All four parameters pass through Utils.checkNotNull. A null in any of them stops
         * construction.
         */
        public PaywallType(@NotNull String typename, @NotNull String entityId2, @NotNull String entityUuid2, @NotNull String name2) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entityId = Utils.checkNotNull(entityId2, "entityId == null");
            this.entityUuid = Utils.checkNotNull(entityUuid2, "entityUuid == null");
            this.name = Utils.checkNotNull(name2, "name == null");
        }

        public String getEntityId() {
            return this.entityId;
        }

        public String getEntityUuid() {
            return this.entityUuid;
        }

        public String getName() {
            return this.name;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PaywallType) {
                PaywallType that = (PaywallType) obj;
                // With no nullable fields, the chain compares all four strings directly and stops
                // at the first mismatch.
                if (!this.typename.equals(that.typename) || !this.entityId.equals(that.entityId) || !this.entityUuid.equals(that.entityUuid) || !this.name.equals(that.name)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Any null field would throw here; the constructor's four Utils.checkNotNull calls are what
                // this relies on.
                this.cachedHashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.entityId.hashCode()) * 1000003) ^ this.entityUuid.hashCode()) * 1000003) ^ this.name.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PaywallType{__typename=" + this.typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", name=" + this.name + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public PaywallType map(ResponseReader responseReader) {
                // The four readString results go straight into the checking constructor, so a null
                // for any of them makes map throw.
                return new PaywallType(responseReader.readString(PaywallType.FIELD_DEFS[0]), responseReader.readString(PaywallType.FIELD_DEFS[1]), responseReader.readString(PaywallType.FIELD_DEFS[2]), responseReader.readString(PaywallType.FIELD_DEFS[3]));
            }
        }
    }

    /**
     * Wraps one related newsletter: __typename plus a Fragments holder carrying a required
     * Newsletters value.
     */
    public static class RelatedNewsletter {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public RelatedNewsletter(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RelatedNewsletter) {
                RelatedNewsletter that = (RelatedNewsletter) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "RelatedNewsletter{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * Required, and equals and hashCode use it without a null guard.
             */
            final Newsletters newsletters;

            public Fragments(@NotNull Newsletters newsletters2) {
                this.newsletters = Utils.checkNotNull(newsletters2, "newsletters == null");
            }

            public Newsletters getNewsletters() {
                return this.newsletters;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.newsletters.equals(that.newsletters)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.newsletters.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{newsletters=" + this.newsletters + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                /**
                 * Uses Newsletters.Mapper, which is created once per holder mapper and reused for
                 * each newsletter.
                 */
                final Newsletters.Mapper newslettersMapper = new Newsletters.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((Newsletters) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public Newsletters read(ResponseReader responseReader) {
                            return Mapper.this.newslettersMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public RelatedNewsletter map(ResponseReader responseReader) {
                // Reads __typename, then the Newsletters fragment, from the one item reader and
                // passes both to the checking constructor.
                return new RelatedNewsletter(responseReader.readString(RelatedNewsletter.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Wraps one item of authors: __typename plus a Fragments holder with a required AuthorDetail.
     */
    public static class Author {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Author(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Author) {
                Author that = (Author) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Author{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * Set only after Utils.checkNotNull, so it is never null when equals or hashCode run.
             */
            final AuthorDetail authorDetail;

            public Fragments(@NotNull AuthorDetail authorDetail2) {
                this.authorDetail = Utils.checkNotNull(authorDetail2, "authorDetail == null");
            }

            public AuthorDetail getAuthorDetail() {
                return this.authorDetail;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.authorDetail.equals(that.authorDetail)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.authorDetail.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{authorDetail=" + this.authorDetail + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                /**
                 * Unconditional fragment entry. The AuthorDetail result must be non-null for the
                 * Fragments constructor.
                 */
                final AuthorDetail.AuthorDetailMapper authorDetailMapper = new AuthorDetail.AuthorDetailMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((AuthorDetail) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public AuthorDetail read(ResponseReader responseReader) {
                            return Mapper.this.authorDetailMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Author map(ResponseReader responseReader) {
                // Both reads use the same item reader, so the fragment belongs to the same author
                // as the typename.
                return new Author(responseReader.readString(Author.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Wraps one item of images: __typename plus a Fragments holder with a required
     * ArticleDetailsImage.
     */
    public static class Image2 {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Image2(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Image2) {
                Image2 that = (Image2) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // Prints as Image rather than Image2.
                this.cachedToString = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * Required, and it alone decides equality between two Image2 fragment holders.
             */
            final ArticleDetailsImage articleDetailsImage;

            public Fragments(@NotNull ArticleDetailsImage articleDetailsImage2) {
                this.articleDetailsImage = Utils.checkNotNull(articleDetailsImage2, "articleDetailsImage == null");
            }

            public ArticleDetailsImage getArticleDetailsImage() {
                return this.articleDetailsImage;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.articleDetailsImage.equals(that.articleDetailsImage)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.articleDetailsImage.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{articleDetailsImage=" + this.articleDetailsImage + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                /**
                 * Uses ArticleDetailsImage.Mapper, created once and reused for every image item.
                 */
                final ArticleDetailsImage.Mapper articleDetailsImageMapper = new ArticleDetailsImage.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((ArticleDetailsImage) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public ArticleDetailsImage read(ResponseReader responseReader) {
                            return Mapper.this.articleDetailsImageMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public Image2 map(ResponseReader responseReader) {
                // Reads the typename and the image fragment from one item reader. The constructor
                // rejects null for either.
                return new Image2(responseReader.readString(Image2.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * Declares no methods. The shown code gives it three implementations, AsArticle, AsVideo and
     * AsSeriesItem, which callers tell apart with instanceof.
     */
    public interface SeriesItem {
        /**
         * Chooses one SeriesItem implementation per series element and holds one sub-mapper for
         * each of the three.
         */
        final class Mapper implements ResponseFieldMapper {
            /**
             * Index 0 carries the Article type condition and index 1 the Video condition. map
             * consults them in that index order.
             */
            static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Article"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Video"})}))};
            /**
             * asVideoMapper is declared before asArticleMapper. The order of these field
             * declarations has no effect on which branch map tries first.
             */
            final AsVideo.Mapper asVideoMapper = new AsVideo.Mapper();
            final AsArticle.Mapper asArticleMapper = new AsArticle.Mapper();
            final AsSeriesItem.Mapper asSeriesItemMapper = new AsSeriesItem.Mapper();

            @Override
            public SeriesItem map(ResponseReader responseReader) {
                // Try an article first, then a video; anything else becomes a plain series item
                AsArticle asArticle = (AsArticle) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                    // The anonymous reader delegates to asArticleMapper, which reads both
                    // __typename and the ArticleLite fragment from the reader it is given.
                    @Override
                    public AsArticle read(ResponseReader responseReader) {
                        return Mapper.this.asArticleMapper.map(responseReader);
                    }
                });
                // The code treats a non-null result as a match for the Article branch. Returning
                // here means the Video entry is never read for this item.
                if (asArticle != null) {
                    return asArticle;
                }
                AsVideo asVideo = (AsVideo) responseReader.readFragment(FIELD_DEFS[1], new ResponseReader.ObjectReader() {

                    @Override
                    public AsVideo read(ResponseReader responseReader) {
                        return Mapper.this.asVideoMapper.map(responseReader);
                    }
                });
                // Reached only when the article read returned null. A non-null video result is
                // returned and the fallback is skipped.
                if (asVideo != null) {
                    return asVideo;
                }
                // The fallback reads only __typename. An item that matches neither branch still
                // yields a non-null SeriesItem carrying its type name, provided __typename is
                // present.
                return this.asSeriesItemMapper.map(responseReader);
            }
        }
    }

    /**
     * The video form of a series element: __typename plus a Fragments holder with a required
     * VideoDetail.
     */
    public static class AsVideo implements SeriesItem {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AsVideo(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // instanceof AsVideo fails for AsArticle and AsSeriesItem values. A video never equals
            // another SeriesItem kind, even with identical typename text.
            if (obj instanceof AsVideo) {
                AsVideo that = (AsVideo) obj;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsVideo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * Required, and compared and hashed without a null guard.
             */
            final VideoDetail videoDetail;

            public Fragments(@NotNull VideoDetail videoDetail2) {
                this.videoDetail = Utils.checkNotNull(videoDetail2, "videoDetail == null");
            }

            public VideoDetail getVideoDetail() {
                return this.videoDetail;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.videoDetail.equals(that.videoDetail)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.videoDetail.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{videoDetail=" + this.videoDetail + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                /**
                 * Unconditional fragment entry inside the video branch. The VideoDetail it yields
                 * must be non-null for the holder.
                 */
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                final VideoDetail.VideoDetailMapper videoDetailMapper = new VideoDetail.VideoDetailMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((VideoDetail) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public VideoDetail read(ResponseReader responseReader) {
                            return Mapper.this.videoDetailMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public AsVideo map(ResponseReader responseReader) {
                // Reads typename and the VideoDetail fragment from the reader passed in by
                // SeriesItem.Mapper's Video branch.
                return new AsVideo(responseReader.readString(AsVideo.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }

    /**
     * The fallback series element. It carries only __typename and no fragment data.
     */
    public static class AsSeriesItem implements SeriesItem {
        /**
         * A single entry, because map reads nothing but the type name.
         */
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        /**
         * Requires a non-null typename. It is the only value this class holds.
         */
        public AsSeriesItem(@NotNull String typename2) {
            this.typename = Utils.checkNotNull(typename2, "__typename == null");
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsSeriesItem) {
                // Two fallback items are equal exactly when their typename strings are equal.
                if (!this.typename.equals(((AsSeriesItem) obj).typename)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Single-field hash: for a typename "A" (hash 65) the result is 65 ^ 1000003 =
                // 999938.
                this.cachedHashCode = this.typename.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsSeriesItem{__typename=" + this.typename + "}";
            }
            return this.cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public AsSeriesItem map(ResponseReader responseReader) {
                // The reader still points at the series element, so this reads that element's own
                // __typename.
                return new AsSeriesItem(responseReader.readString(AsSeriesItem.FIELD_DEFS[0]));
            }
        }
    }

    /**
     * The article form of a series element: __typename plus a Fragments holder with a required
     * ArticleLite, the same fragment type MoreOnThisArticle carries.
     */
    public static class AsArticle implements SeriesItem {
        static final ResponseField[] FIELD_DEFS = {ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList())};
        final String typename;
        private final Fragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AsArticle(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsArticle) {
                AsArticle that = (AsArticle) obj;
                // Equal only to another AsArticle with the same typename and an equal ArticleLite
                // fragment.
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AsArticle{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static class Fragments {
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;
            /**
             * Required. Its equals and hashCode alone decide this holder's equality and hash.
             */
            final ArticleLite articleLite;

            public Fragments(@NotNull ArticleLite articleLite2) {
                this.articleLite = Utils.checkNotNull(articleLite2, "articleLite == null");
            }

            public ArticleLite getArticleLite() {
                return this.articleLite;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    if (!this.articleLite.equals(that.articleLite)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.articleLite.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{articleLite=" + this.articleLite + "}";
                }
                return this.cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper {
                /**
                 * Unconditional entry, separate from the Article type condition that
                 * SeriesItem.Mapper checks before this mapper runs.
                 */
                static final ResponseField[] FIELD_DEFS = {ResponseField.forFragment("__typename", "__typename", emptyList())};
                final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    return new Fragments((ArticleLite) responseReader.readFragment(FIELD_DEFS[0], new ResponseReader.ObjectReader() {

                        @Override
                        public ArticleLite read(ResponseReader responseReader) {
                            return Mapper.this.articleLiteMapper.map(responseReader);
                        }
                    }));
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public AsArticle map(ResponseReader responseReader) {
                // Same two-step read as the other wrappers: the typename string at index 0, then
                // the fragment from the same reader.
                return new AsArticle(responseReader.readString(AsArticle.FIELD_DEFS[0]), this.fragmentsMapper.map(responseReader));
            }
        }
    }
}
