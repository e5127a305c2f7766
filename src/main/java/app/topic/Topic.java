/*
 * Maps one topic from a GraphQL response, read through the Apollo response reader, into immutable
 * value objects. Each class keeps a static FIELDS array that describes the response fields it
 * reads. Its nested mapper reads those fields by position and passes the values to a constructor
 * that rejects null for the required ones. TopicMapper drives the read and hands nested objects
 * and list items to the sub-mappers it holds. That chain reaches LatestContents, whose items
 * ContentMapper turns into article, video or plain content. Every value class caches its toString
 * text and hash code on first use and compares all its fields in equals.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import type.CustomType;

/**
 * Immutable result for one topic. Required fields are non-null once constructed. Nullable ones are
 * null when the response omits them or returns null for them.
 */
public class Topic {
    /**
     * Read strictly by position: TopicMapper takes fields[0] to fields[15], so adding, removing or
     * moving an entry means changing those indices and the constructor call together. The entries
     * whose optional flag is false are the five that the constructor checks for null. The image
     * field carries a fixed filter argument and advertZone a fixed version of 2.
     * latestContentsWithCursor carries argument maps whose kind is Variable; they name operation
     * variables such as articleLimit, after, contentTypes and excludeEntityIds instead of literal
     * values.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
            ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forCustomType("description", "description", null, true, CustomType.JSON, Collections.emptyList()),
            ResponseField.forString("metaDescription", "metaDescription", null, true, Collections.emptyList()),
            ResponseField.forList("types", "types", null, true, Collections.emptyList()),
            ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
            ResponseField.forList("relatedLink", "relatedLink", null, true, Collections.emptyList()),
            ResponseField.forObject("image", "image", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("type", "MOBILE_APP_IMAGE").build()).build(), true, Collections.emptyList()),
            ResponseField.forObject("sponsor", "sponsor", null, true, Collections.emptyList()),
            ResponseField.forObject("newsAgenda", "newsAgenda", null, true, Collections.emptyList()),
            ResponseField.forString("advertZone", "advertZone", new UnmodifiableMapBuilder(1).put("version", 2).build(), true, Collections.emptyList()),
            ResponseField.forObject("latestContentsWithCursor", "latestContentsWithCursor", new UnmodifiableMapBuilder(4).put("limit", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "articleLimit").build()).put("after", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "after").build()).put("filter", new UnmodifiableMapBuilder(2).put("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]").put("contentTypes", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "contentTypes").build()).build()).put("exclude", new UnmodifiableMapBuilder(1).put("entityIds", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "excludeEntityIds").build()).build()).build(), true, Collections.emptyList()),
            ResponseField.forBoolean("disableFollow", "disableFollow", null, true, Collections.emptyList()),
            ResponseField.forString("shortName", "shortName", null, true, Collections.emptyList())
    };

    /**
     * The response type name. It is never null after construction, so equals and hashCode call its
     * methods without a null check.
     */
    final String __typename;
    final String entityId;
    final String entityUuid;
    final String name;
    /**
     * Declared as a raw List while its response field uses the JSON custom type. TopicMapper casts
     * the adapter's result to List, so an adapter that yields another type makes map throw
     * ClassCastException.
     */
    final List description;
    final String metaDescription;
    /**
     * One plain string per list item, or null when the response has no types list.
     */
    final List types;
    final String urlAlias;
    /**
     * Holds RelatedLink objects built by RelatedLinkMapper, or null when the list is absent.
     */
    final List relatedLink;
    final Image image;
    final Sponsor sponsor;
    final NewsAgenda newsAgenda;
    final String advertZone;
    /**
     * Null when the nested object is absent. Otherwise its page info and content items come from
     * LatestContentsMapper.
     */
    final LatestContents latestContentsWithCursor;
    final Boolean disableFollow;
    final String shortName;

    /**
     * Caches the text built by the first toString call; null means it has not been built yet. The
     * field is volatile, so text written by one thread is visible to others. Two threads racing on
     * the first call build equal text as long as the referenced lists do not change in between.
     */
    private transient volatile String $toString;
    /**
     * Meaningful only once $hashCodeMemoized is true. A separate flag is needed because 0 is a
     * possible hash value and could not also stand for "not computed".
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Lists and nested objects are stored by reference, not copied. The cached text and hash are
     * taken on first use, so a list changed after that is not reflected in them. The five required
     * values go through Utils.checkNotNull, which throws NullPointerException with the given
     * message.
     */
    public Topic(@NotNull String __typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String name, List description, String metaDescription, List<String> types, @NotNull String urlAlias, List<RelatedLink> relatedLink, Image image, Sponsor sponsor, NewsAgenda newsAgenda, String advertZone, LatestContents latestContentsWithCursor, Boolean disableFollow, String shortName) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.entityId = Utils.checkNotNull(entityId, "entityId == null");
        this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
        this.name = Utils.checkNotNull(name, "name == null");
        // The nullable values from here on are stored as given, null included. equals, hashCode
        // and toString each handle null for every one of them.
        this.description = description;
        this.metaDescription = metaDescription;
        this.types = types;
        this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
        this.relatedLink = relatedLink;
        this.image = image;
        this.sponsor = sponsor;
        this.newsAgenda = newsAgenda;
        this.advertZone = advertZone;
        this.latestContentsWithCursor = latestContentsWithCursor;
        this.disableFollow = disableFollow;
        this.shortName = shortName;
    }

    public String getAdvertZone() {
        return this.advertZone;
    }

    /**
     * Returns whatever the JSON custom-type adapter produced, already cast to List. It may be
     * null.
     */
    public List getDescription() {
        return this.description;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public String getEntityUuid() {
        return this.entityUuid;
    }

    public Image getImage() {
        return this.image;
    }

    /**
     * Null when the response omitted latestContentsWithCursor or returned null for it.
     */
    public LatestContents getLatestContentsWithCursor() {
        return this.latestContentsWithCursor;
    }

    public String getName() {
        return this.name;
    }

    public NewsAgenda getNewsAgenda() {
        return this.newsAgenda;
    }

    public String getUrlAlias() {
        return this.urlAlias;
    }

    public String getMetaDescription() {
        return this.metaDescription;
    }

    public List getTypes() {
        return this.types;
    }

    public List getRelatedLink() {
        return this.relatedLink;
    }

    public Sponsor getSponsor() {
        return this.sponsor;
    }

    public Boolean getDisableFollow() {
        return this.disableFollow;
    }

    /**
     * Built once and then cached. The text lists every field in FIELDS order; nested objects show
     * through their own cached toString, and a null field appears as the word null through string
     * concatenation.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "Topic{__typename=" + this.__typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", name=" + this.name + ", description=" + this.description + ", metaDescription=" + this.metaDescription + ", types=" + this.types + ", urlAlias=" + this.urlAlias + ", relatedLink=" + this.relatedLink + ", image=" + this.image + ", sponsor=" + this.sponsor + ", newsAgenda=" + this.newsAgenda + ", advertZone=" + this.advertZone + ", latestContentsWithCursor=" + this.latestContentsWithCursor + ", disableFollow=" + this.disableFollow + ", shortName=" + this.shortName + '}';
        }
        return this.$toString;
    }

    /**
     * Two topics are equal only when all sixteen fields match. Required fields are compared with
     * equals directly, since the constructor rules out null for them. A nullable field matches
     * when both sides are null or when equals holds between them.
     */
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (that instanceof Topic) {
            Topic other = (Topic) that;
            // The four leading required fields are checked first. A mismatch in any of them skips
            // every nested check and falls through to return false.
            if (this.__typename.equals(other.__typename) && this.entityId.equals(other.entityId) && this.entityUuid.equals(other.entityUuid) && this.name.equals(other.name)) {
                if (this.description == null ? other.description == null : this.description.equals(other.description)) {
                    if (this.metaDescription == null ? other.metaDescription == null : this.metaDescription.equals(other.metaDescription)) {
                        // urlAlias is required, so it is compared directly next to the null-safe
                        // types check instead of in a ternary of its own.
                        if ((this.types == null ? other.types == null : this.types.equals(other.types)) && this.urlAlias.equals(other.urlAlias)) {
                            if (this.relatedLink == null ? other.relatedLink == null : this.relatedLink.equals(other.relatedLink)) {
                                if (this.image == null ? other.image == null : this.image.equals(other.image)) {
                                    if (this.sponsor == null ? other.sponsor == null : this.sponsor.equals(other.sponsor)) {
                                        if (this.newsAgenda == null ? other.newsAgenda == null : this.newsAgenda.equals(other.newsAgenda)) {
                                            if (this.advertZone == null ? other.advertZone == null : this.advertZone.equals(other.advertZone)) {
                                                if (this.latestContentsWithCursor == null ? other.latestContentsWithCursor == null : this.latestContentsWithCursor.equals(other.latestContentsWithCursor)) {
                                                    if (this.disableFollow == null ? other.disableFollow == null : this.disableFollow.equals(other.disableFollow)) {
                                                        if (this.shortName == null ? other.shortName == null : this.shortName.equals(other.shortName)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Combines the fields in FIELDS order. It starts from __typename's hash XOR 1000003; for each
     * following field it multiplies by 1000003 and XORs in that field's hash, with 0 for a null
     * field. int multiplication wraps on overflow, which Java defines, so the result is
     * deterministic. It uses the same fields as equals, so equal topics always hash equally.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Covers __typename through latestContentsWithCursor and ends with one more multiply,
            // ready for disableFollow to be XORed in next.
            int hashCode = (((((((((((((((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.entityId.hashCode()) * 1000003) ^ this.entityUuid.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ (this.description == null ? 0 : this.description.hashCode())) * 1000003) ^ (this.metaDescription == null ? 0 : this.metaDescription.hashCode())) * 1000003) ^ (this.types == null ? 0 : this.types.hashCode())) * 1000003) ^ this.urlAlias.hashCode()) * 1000003) ^ (this.relatedLink == null ? 0 : this.relatedLink.hashCode())) * 1000003) ^ (this.image == null ? 0 : this.image.hashCode())) * 1000003) ^ (this.sponsor == null ? 0 : this.sponsor.hashCode())) * 1000003) ^ (this.newsAgenda == null ? 0 : this.newsAgenda.hashCode())) * 1000003) ^ (this.advertZone == null ? 0 : this.advertZone.hashCode())) * 1000003) ^ (this.latestContentsWithCursor == null ? 0 : this.latestContentsWithCursor.hashCode())) * 1000003;
            int hashCode2 = (hashCode ^ (this.disableFollow == null ? 0 : this.disableFollow.hashCode())) * 1000003;
            // shortName, the last field, is XORed in with no trailing multiply. The result is
            // hashCode2 ^ shortName's hash, or hashCode2 itself when shortName is null.
            int i = 0;
            if (this.shortName != null) {
                i = this.shortName.hashCode();
            }
            this.$hashCode = hashCode2 ^ i;
            // Set only after $hashCode is written. Both are volatile, so a thread that sees the
            // flag as true also sees the stored hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Turns one topic object from the response into a Topic. The five sub-mappers are created once
     * with this mapper and reused on every map call; the anonymous readers reach them through
     * TopicMapper.this.
     */
    public static final class TopicMapper implements ResponseFieldMapper {
        final RelatedLink.RelatedLinkMapper relatedLinkMapper = new RelatedLink.RelatedLinkMapper();
        final Image.ImageMapper imageMapper = new Image.ImageMapper();
        final Sponsor.SponsorMapper sponsorMapper = new Sponsor.SponsorMapper();
        final NewsAgenda.NewsAgendaMapper newsAgendaMapper = new NewsAgenda.NewsAgendaMapper();
        final LatestContents.LatestContentsMapper latestContentsMapper = new LatestContents.LatestContentsMapper();

        /**
         * Reads every field in FIELDS order and passes the values to the constructor. A required
         * field that reads as null makes the constructor throw NullPointerException, so no partial
         * Topic is returned. A nested object or list is handed to its sub-mapper only when
         * present; an absent one comes back as null.
         */
        @Override
        public Topic map(ResponseReader reader) {
            ResponseField[] fields = Topic.FIELDS;
            // __typename through name are required strings. A null read here is not rejected until
            // the constructor runs.
            String typename = reader.readString(fields[0]);
            String entityId = reader.readString(fields[1]);
            String entityUuid = reader.readString(fields[2]);
            String name = reader.readString(fields[3]);
            // The JSON custom type is decoded by the adapter for CustomType.JSON and then cast to
            // List.
            List description = (List) reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
            String metaDescription = reader.readString(fields[5]);
            // Each list item is read as a plain string, and the list follows the response array in
            // order and length.
            List types = reader.readList(fields[6], new ResponseReader.ListReader() {
                @Override
                public String read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readString();
                }
            });
            String urlAlias = reader.readString(fields[7]);
            // Each related link is itself an object, so readObject is needed for every item before
            // RelatedLinkMapper can read its url and title.
            List relatedLink = reader.readList(fields[8], new ResponseReader.ListReader() {
                @Override
                public RelatedLink read(ResponseReader.ListItemReader listItemReader) {
                    return (RelatedLink) listItemReader.readObject(new ResponseReader.ObjectReader() {
                        @Override
                        public RelatedLink read(ResponseReader objectReader) {
                            return TopicMapper.this.relatedLinkMapper.map(objectReader);
                        }
                    });
                }
            });
            // fields[9] carries the image filter argument. ImageMapper then reads the nested
            // object's type name and its ListImage fragment.
            Image image = (Image) reader.readObject(fields[9], new ResponseReader.ObjectReader() {
                @Override
                public Image read(ResponseReader objectReader) {
                    return TopicMapper.this.imageMapper.map(objectReader);
                }
            });
            Sponsor sponsor = (Sponsor) reader.readObject(fields[10], new ResponseReader.ObjectReader() {
                @Override
                public Sponsor read(ResponseReader objectReader) {
                    return TopicMapper.this.sponsorMapper.map(objectReader);
                }
            });
            NewsAgenda newsAgenda = (NewsAgenda) reader.readObject(fields[11], new ResponseReader.ObjectReader() {
                @Override
                public NewsAgenda read(ResponseReader objectReader) {
                    return TopicMapper.this.newsAgendaMapper.map(objectReader);
                }
            });
            // advertZone is read through fields[12], which carries its version argument. The value
            // is a plain nullable string.
            String advertZone = reader.readString(fields[12]);
            // fields[13] carries the paging and filter arguments. LatestContentsMapper builds the
            // page info and the content items from the nested object.
            LatestContents latestContents = (LatestContents) reader.readObject(fields[13], new ResponseReader.ObjectReader() {
                @Override
                public LatestContents read(ResponseReader objectReader) {
                    return TopicMapper.this.latestContentsMapper.map(objectReader);
                }
            });
            // Kept as a Boolean, so a missing value stays null instead of becoming false.
            Boolean disableFollow = reader.readBoolean(fields[14]);
            String shortName = reader.readString(fields[15]);
            // The argument order must match the constructor's parameter list, which follows FIELDS
            // order. Two adjacent String arguments swapped by mistake would still compile.
            return new Topic(typename, entityId, entityUuid, name, description, metaDescription, types, urlAlias, relatedLink, image, sponsor, newsAgenda, advertZone, latestContents, disableFollow, shortName);
        }
    }

    /**
     * Fallback content item that holds only its type name. ContentMapper builds it when neither
     * the article nor the video fragment applies.
     */
    public static class AsContent implements Content {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        /**
         * Reads only __typename from the item; nothing else of it is kept.
         */
        public static final class AsContentMapper implements ResponseFieldMapper {
            @Override
            public AsContent map(ResponseReader reader) {
                // A null type name makes the constructor throw NullPointerException.
                return new AsContent(reader.readString(AsContent.FIELDS[0]));
            }
        }

        final String __typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public AsContent(@NotNull String __typename) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContent{__typename=" + this.__typename + '}';
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AsContent) {
                // Only the type name decides equality, so two fallback items with the same type
                // name are equal.
                return this.__typename.equals(((AsContent) obj).__typename);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With the type name "A" (hash 65), this gives 65 ^ 1000003 = 999938, because the
                // XOR clears the low bits the two numbers share.
                this.$hashCode = this.__typename.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Content item chosen by the Article type condition. It keeps the type name and the
     * ArticleLite fragment read from the same object.
     */
    public static class AsArticle implements Content {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        /**
         * Non-null after construction. It is compared, hashed and printed along with __typename.
         */
        private final ArticleFragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Holds the ArticleLite fragment, which is required: construction fails without it.
         */
        public static class ArticleFragments {
            final ArticleLite articleLite;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class ArticleFragmentsMapper implements ResponseFieldMapper {
                /**
                 * A fragment field with no conditions, so readFragment does not filter on the type
                 * name here. The Article check has already been made by ContentMapper before this
                 * mapper runs.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ArticleLite.ArticleLiteMapper articleLiteMapper;

                public ArticleFragmentsMapper() {
                    this.articleLiteMapper = new ArticleLite.ArticleLiteMapper();
                }

                @Override
                public ArticleFragments map(ResponseReader reader) {
                    // The result goes straight to the ArticleFragments constructor, so a null from
                    // reader.readFragment reaches its articleLite check.
                    return new ArticleFragments((ArticleLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public ArticleLite read(ResponseReader fragmentReader) {
                            return ArticleFragmentsMapper.this.articleLiteMapper.map(fragmentReader);
                        }
                    }));
                }
            }

            public ArticleFragments(@NotNull ArticleLite articleLite) {
                this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
            }

            public ArticleLite getArticleLite() {
                return this.articleLite;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{articleLite=" + this.articleLite + '}';
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ArticleFragments) {
                    // Equality and the hash rest on articleLite alone.
                    return this.articleLite.equals(((ArticleFragments) obj).articleLite);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.articleLite.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Reads the type name and the ArticleLite fragment from the same reader. The fragment is
         * part of the item object itself, so no readObject call wraps it.
         */
        public static final class AsArticleMapper implements ResponseFieldMapper {
            final ArticleFragments.ArticleFragmentsMapper fragmentsMapper;

            public AsArticleMapper() {
                this.fragmentsMapper = new ArticleFragments.ArticleFragmentsMapper();
            }

            @Override
            public AsArticle map(ResponseReader reader) {
                // The type name is read before the fragment, and both come from the one item
                // object that ContentMapper passes in.
                return new AsArticle(reader.readString(AsArticle.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public AsArticle(@NotNull String __typename, @NotNull ArticleFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ArticleFragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsArticle{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof AsArticle)) {
                return false;
            }
            AsArticle other = (AsArticle) that;
            if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For the type name "A" this is (999938 * 1000003) ^ the fragments' hash. 999938 *
                // 1000003 = 999940999814, which wraps in int arithmetic to -786380154 before the
                // XOR.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Counterpart of AsArticle for items chosen by the Video type condition. It holds a VideoLite
     * fragment instead of an ArticleLite one.
     */
    public static class AsVideo implements Content {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final VideoFragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Holds the required VideoLite fragment; a null one fails construction.
         */
        public static class VideoFragments {
            final VideoLite videoLite;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class VideoFragmentsMapper implements ResponseFieldMapper {
                /**
                 * Like the article fragment field, it has no conditions, so readFragment does not
                 * filter on the type name here.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final VideoLite.VideoLiteMapper videoLiteMapper;

                public VideoFragmentsMapper() {
                    this.videoLiteMapper = new VideoLite.VideoLiteMapper();
                }

                @Override
                public VideoFragments map(ResponseReader reader) {
                    // A null from reader.readFragment is passed on to the VideoFragments constructor and
                    // meets its videoLite check.
                    return new VideoFragments((VideoLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public VideoLite read(ResponseReader fragmentReader) {
                            return VideoFragmentsMapper.this.videoLiteMapper.map(fragmentReader);
                        }
                    }));
                }
            }

            public VideoFragments(@NotNull VideoLite videoLite) {
                this.videoLite = Utils.checkNotNull(videoLite, "videoLite == null");
            }

            public VideoLite getVideoLite() {
                return this.videoLite;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{videoLite=" + this.videoLite + '}';
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof VideoFragments) {
                    return this.videoLite.equals(((VideoFragments) obj).videoLite);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.videoLite.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Reads the type name and then the VideoLite fragment from the same item object.
         */
        public static final class AsVideoMapper implements ResponseFieldMapper {
            final VideoFragments.VideoFragmentsMapper fragmentsMapper;

            public AsVideoMapper() {
                this.fragmentsMapper = new VideoFragments.VideoFragmentsMapper();
            }

            @Override
            public AsVideo map(ResponseReader reader) {
                return new AsVideo(reader.readString(AsVideo.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both arguments are required; either one being null throws NullPointerException from
         * Utils.checkNotNull.
         */
        public AsVideo(@NotNull String __typename, @NotNull VideoFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public VideoFragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsVideo{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof AsVideo)) {
                return false;
            }
            AsVideo other = (AsVideo) that;
            if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The same combination as AsArticle: the type name's hash XOR 1000003, times
                // 1000003, XOR the fragments' hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Common type of the items in LatestContents. The implementations nested in Topic are
     * AsArticle, AsVideo and AsContent.
     */
    public interface Content {
        /**
         * Chooses which content class to build for one item. Its three mappers are created once
         * and reused for every item.
         */
        final class ContentMapper implements ResponseFieldMapper {
            /**
             * The two entries differ only in their type condition, "Article" or "Video". FIELDS[0]
             * feeds the first branch of map() and FIELDS[1] the second, so their order must match
             * the branch order.
             */
            static final ResponseField[] FIELDS = {
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Article"})})),
                    ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Video"})}))
            };
            final AsArticle.AsArticleMapper asArticleMapper;
            final AsVideo.AsVideoMapper asVideoMapper;
            final AsContent.AsContentMapper asContentMapper;

            public ContentMapper() {
                this.asArticleMapper = new AsArticle.AsArticleMapper();
                this.asVideoMapper = new AsVideo.AsVideoMapper();
                this.asContentMapper = new AsContent.AsContentMapper();
            }

            // Tries the article fragment, then the video fragment, and falls back to plain content.
            @Override
            public Content map(ResponseReader reader) {
                // readFragment returns null when the item's type name does not meet the Article
                // condition, and only then does the mapper move on. For example, an item with
                // __typename "Video" gets null here and then an AsVideo below. An item with any
                // other type name reaches the AsContent fallback.
                AsArticle asArticle = (AsArticle) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public AsArticle read(ResponseReader fragmentReader) {
                        return ContentMapper.this.asArticleMapper.map(fragmentReader);
                    }
                });
                // Returning early means the video fragment is never read for an article.
                if (asArticle != null) {
                    return asArticle;
                }
                AsVideo asVideo = (AsVideo) reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public AsVideo read(ResponseReader fragmentReader) {
                        return ContentMapper.this.asVideoMapper.map(fragmentReader);
                    }
                });
                if (asVideo != null) {
                    return asVideo;
                }
                // The fallback reads from the same reader and keeps only the type name.
                return this.asContentMapper.map(reader);
            }
        }
    }

    /**
     * One page of content items with its paging data. pageInfo and items may each be null.
     */
    public static class LatestContents {
        /**
         * Read by position: fields[0] is the type name, fields[1] pageInfo and fields[2] items.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList())};
        final String __typename;
        final PageInfo pageInfo;
        final List items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Holds one PageInfoMapper and one ContentMapper, reused for every page and for every item
         * in it.
         */
        public static final class LatestContentsMapper implements ResponseFieldMapper {
            final PageInfo.PageInfoMapper pageInfoMapper;
            final Content.ContentMapper itemMapper;

            public LatestContentsMapper() {
                this.pageInfoMapper = new PageInfo.PageInfoMapper();
                this.itemMapper = new Content.ContentMapper();
            }

            @Override
            public LatestContents map(ResponseReader reader) {
                ResponseField[] fields = LatestContents.FIELDS;
                String typename = reader.readString(fields[0]);
                PageInfo pageInfo = (PageInfo) reader.readObject(fields[1], new ResponseReader.ObjectReader() {
                    @Override
                    public PageInfo read(ResponseReader objectReader) {
                        return LatestContentsMapper.this.pageInfoMapper.map(objectReader);
                    }
                });
                // Each item is read as an object and handed to ContentMapper. One list can
                // therefore mix AsArticle, AsVideo and AsContent elements, kept in response order.
                List items = reader.readList(fields[2], new ResponseReader.ListReader() {
                    @Override
                    public Content read(ResponseReader.ListItemReader listItemReader) {
                        return (Content) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Content read(ResponseReader objectReader) {
                                return LatestContentsMapper.this.itemMapper.map(objectReader);
                            }
                        });
                    }
                });
                return new LatestContents(typename, pageInfo, items);
            }
        }

        /**
         * items is stored by reference; only __typename is required.
         */
        public LatestContents(@NotNull String __typename, PageInfo pageInfo, List<Content> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pageInfo = pageInfo;
            this.items = items;
        }

        public List getItems() {
            return this.items;
        }

        public PageInfo getPageInfo() {
            return this.pageInfo;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "LatestContentsWithCursor{__typename=" + this.__typename + ", pageInfo=" + this.pageInfo + ", items=" + this.items + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof LatestContents)) {
                return false;
            }
            LatestContents other = (LatestContents) that;
            if (this.__typename.equals(other.__typename)) {
                if (this.pageInfo == null ? other.pageInfo == null : this.pageInfo.equals(other.pageInfo)) {
                    // Lists are compared with List.equals, element by element in order, so the
                    // same items in another order are not equal.
                    if (this.items == null ? other.items == null : this.items.equals(other.items)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The three-field form of the shared hashing scheme; a null pageInfo or items
                // contributes 0 at its step.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.pageInfo == null ? 0 : this.pageInfo.hashCode())) * 1000003) ^ (this.items != null ? this.items.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Paging data for LatestContents. Both cursors are dates decoded through the UNIXDATE custom
     * type rather than strings.
     */
    public static class PageInfo {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("startCursor", "startCursor", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forCustomType("endCursor", "endCursor", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, true, Collections.emptyList())};
        final String __typename;
        final Date startCursor;
        final Date endCursor;
        final Boolean hasNextPage;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class PageInfoMapper implements ResponseFieldMapper {
            @Override
            public PageInfo map(ResponseReader reader) {
                // Arguments follow FIELDS order. Each cursor is cast to Date, so the UNIXDATE
                // adapter must produce a Date or this throws ClassCastException. hasNextPage stays
                // null when absent.
                return new PageInfo(reader.readString(PageInfo.FIELDS[0]), (Date) reader.readCustomType((ResponseField.CustomTypeField) PageInfo.FIELDS[1]), (Date) reader.readCustomType((ResponseField.CustomTypeField) PageInfo.FIELDS[2]), reader.readBoolean(PageInfo.FIELDS[3]));
            }
        }

        public PageInfo(@NotNull String __typename, Date startCursor, Date endCursor, Boolean hasNextPage) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.startCursor = startCursor;
            this.endCursor = endCursor;
            this.hasNextPage = hasNextPage;
        }

        public Date getEndCursor() {
            return this.endCursor;
        }

        public Boolean getHasNextPage() {
            return this.hasNextPage;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PageInfo{__typename=" + this.__typename + ", startCursor=" + this.startCursor + ", endCursor=" + this.endCursor + ", hasNextPage=" + this.hasNextPage + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof PageInfo)) {
                return false;
            }
            PageInfo other = (PageInfo) that;
            if (this.__typename.equals(other.__typename)) {
                // Dates are compared with Date.equals, which compares their millisecond times.
                if (this.startCursor == null ? other.startCursor == null : this.startCursor.equals(other.startCursor)) {
                    if (this.endCursor == null ? other.endCursor == null : this.endCursor.equals(other.endCursor)) {
                        if (this.hasNextPage == null ? other.hasNextPage == null : this.hasNextPage.equals(other.hasNextPage)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Four fields in FIELDS order; each null nullable field contributes 0 at its step.
                this.$hashCode = ((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.startCursor == null ? 0 : this.startCursor.hashCode())) * 1000003) ^ (this.endCursor == null ? 0 : this.endCursor.hashCode())) * 1000003) ^ (this.hasNextPage != null ? this.hasNextPage.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Optional agenda details for a topic: a list of option strings, a secondary description, a
     * start and end date, and an integer time.
     */
    public static class NewsAgenda {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("newsAgendaOptions", "newsAgendaOptions", null, true, Collections.emptyList()), ResponseField.forString("secondaryDescription", "secondaryDescription", null, true, Collections.emptyList()), ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forInt("time", "time", null, true, Collections.emptyList())};
        /**
         * The fields are declared in a different order from FIELDS. The constructor, equals,
         * hashCode and toString all follow FIELDS order instead.
         */
        final String __typename;
        final Date endDate;
        final List newsAgendaOptions;
        final String secondaryDescription;
        final Date startDate;
        final Integer time;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class NewsAgendaMapper implements ResponseFieldMapper {
            @Override
            public NewsAgenda map(ResponseReader reader) {
                // Arguments are read by position from FIELDS[0] to FIELDS[5]. time is read as an
                // Integer through reader.readInt, and the two dates through reader.readCustomType with a
                // cast.
                return new NewsAgenda(reader.readString(NewsAgenda.FIELDS[0]), reader.readList(NewsAgenda.FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                }), reader.readString(NewsAgenda.FIELDS[2]), (Date) reader.readCustomType((ResponseField.CustomTypeField) NewsAgenda.FIELDS[3]), (Date) reader.readCustomType((ResponseField.CustomTypeField) NewsAgenda.FIELDS[4]), reader.readInt(NewsAgenda.FIELDS[5]));
            }
        }

        /**
         * The parameter order matches FIELDS, so NewsAgendaMapper's positional arguments line up.
         * Swapping startDate and endDate here would swap the two dates without any error, since
         * both are Date.
         */
        public NewsAgenda(@NotNull String __typename, List<String> newsAgendaOptions, String secondaryDescription, Date startDate, Date endDate, Integer time) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.newsAgendaOptions = newsAgendaOptions;
            this.secondaryDescription = secondaryDescription;
            this.startDate = startDate;
            this.endDate = endDate;
            this.time = time;
        }

        public Date getEndDate() {
            return this.endDate;
        }

        public List getNewsAgendaOptions() {
            return this.newsAgendaOptions;
        }

        public String getSecondaryDescription() {
            return this.secondaryDescription;
        }

        public Date getStartDate() {
            return this.startDate;
        }

        public Integer getTime() {
            return this.time;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "NewsAgenda{__typename=" + this.__typename + ", newsAgendaOptions=" + this.newsAgendaOptions + ", secondaryDescription=" + this.secondaryDescription + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", time=" + this.time + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof NewsAgenda)) {
                return false;
            }
            NewsAgenda other = (NewsAgenda) that;
            if (this.__typename.equals(other.__typename)) {
                if (this.newsAgendaOptions == null ? other.newsAgendaOptions == null : this.newsAgendaOptions.equals(other.newsAgendaOptions)) {
                    if (this.secondaryDescription == null ? other.secondaryDescription == null : this.secondaryDescription.equals(other.secondaryDescription)) {
                        if (this.startDate == null ? other.startDate == null : this.startDate.equals(other.startDate)) {
                            if (this.endDate == null ? other.endDate == null : this.endDate.equals(other.endDate)) {
                                // time is an Integer compared with equals, so two nulls match but
                                // null never matches a number.
                                if (this.time == null ? other.time == null : this.time.equals(other.time)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.newsAgendaOptions == null ? 0 : this.newsAgendaOptions.hashCode())) * 1000003) ^ (this.secondaryDescription == null ? 0 : this.secondaryDescription.hashCode())) * 1000003) ^ (this.startDate == null ? 0 : this.startDate.hashCode())) * 1000003) ^ (this.endDate == null ? 0 : this.endDate.hashCode())) * 1000003) ^ (this.time != null ? this.time.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Sponsor details for a topic: a list of images, an optional type, and a required name and
     * urlAlias.
     */
    public static class Sponsor {
        /**
         * fields[1] is a list of objects, each read by ImageItemMapper. name and urlAlias have
         * their optional flag set to false.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("images", "images", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList())};
        final String __typename;
        final List images;
        final String type;
        final String name;
        final String urlAlias;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * One ImageItemMapper is created with this mapper and reused for every image.
         */
        public static final class SponsorMapper implements ResponseFieldMapper {
            final ImageItem.ImageItemMapper imageItemMapper;

            public SponsorMapper() {
                this.imageItemMapper = new ImageItem.ImageItemMapper();
            }

            @Override
            public Sponsor map(ResponseReader reader) {
                // Each image entry is read as an object before ImageItemMapper takes it. An absent
                // images list gives null, not an empty list.
                return new Sponsor(reader.readString(Sponsor.FIELDS[0]), reader.readList(Sponsor.FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public ImageItem read(ResponseReader.ListItemReader listItemReader) {
                        return (ImageItem) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public ImageItem read(ResponseReader objectReader) {
                                return SponsorMapper.this.imageItemMapper.map(objectReader);
                            }
                        });
                    }
                }), reader.readString(Sponsor.FIELDS[2]), reader.readString(Sponsor.FIELDS[3]), reader.readString(Sponsor.FIELDS[4]));
            }
        }

        /**
         * __typename, name and urlAlias go through Utils.checkNotNull because equals and hashCode use them
         * without null checks. images and type are stored as given.
         */
        public Sponsor(@NotNull String __typename, List<ImageItem> images, String type, @NotNull String name, @NotNull String urlAlias) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.images = images;
            this.type = type;
            this.name = Utils.checkNotNull(name, "name == null");
            this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
        }

        public String getType() {
            return this.type;
        }

        public String getName() {
            return this.name;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Sponsor{__typename=" + this.__typename + ", images=" + this.images + ", type=" + this.type + ", name=" + this.name + ", urlAlias=" + this.urlAlias + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof Sponsor)) {
                return false;
            }
            Sponsor other = (Sponsor) that;
            if (this.__typename.equals(other.__typename)) {
                if (this.images == null ? other.images == null : this.images.equals(other.images)) {
                    // type is compared null-safely, while name and urlAlias, both required, are
                    // compared directly.
                    if ((this.type == null ? other.type == null : this.type.equals(other.type)) && this.name.equals(other.name) && this.urlAlias.equals(other.urlAlias)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.images == null ? 0 : this.images.hashCode())) * 1000003) ^ (this.type != null ? this.type.hashCode() : 0)) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.urlAlias.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The topic's image: its type name plus a ListImage fragment read from the same object.
     */
    public static class Image {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final Fragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Holds the required ListImage fragment; construction fails without it.
         */
        public static class Fragments {
            final ListImage listImage;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            public static final class FragmentsMapper implements ResponseFieldMapper {
                /**
                 * No conditions are set on this fragment field, so ListImageMapper runs for every
                 * image object that reaches it.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ListImage.ListImageMapper listImageMapper;

                public FragmentsMapper() {
                    this.listImageMapper = new ListImage.ListImageMapper();
                }

                @Override
                public Fragments map(ResponseReader reader) {
                    return new Fragments((ListImage) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public ListImage read(ResponseReader fragmentReader) {
                            return FragmentsMapper.this.listImageMapper.map(fragmentReader);
                        }
                    }));
                }
            }

            public Fragments(@NotNull ListImage listImage) {
                this.listImage = Utils.checkNotNull(listImage, "listImage == null");
            }

            public ListImage getListImage() {
                return this.listImage;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{listImage=" + this.listImage + '}';
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.listImage.equals(((Fragments) obj).listImage);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.listImage.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Reads the type name, then hands the same reader to FragmentsMapper for the ListImage
         * fragment.
         */
        public static final class ImageMapper implements ResponseFieldMapper {
            final Fragments.FragmentsMapper fragmentsMapper;

            public ImageMapper() {
                this.fragmentsMapper = new Fragments.FragmentsMapper();
            }

            @Override
            public Image map(ResponseReader reader) {
                return new Image(reader.readString(Image.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Both values are required. A missing ListImage fragment fails even earlier, in the
         * Fragments constructor.
         */
        public Image(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof Image)) {
                return false;
            }
            Image other = (Image) that;
            if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * One image in a sponsor's images list. It has the same shape as Image but its own fragments
     * class and mapper.
     */
    public static class ImageItem {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        final String __typename;
        private final ImageItemFragments fragments;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static class ImageItemFragments {
            final ListImage listImage;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;

            /**
             * Reads the same way as Image's FragmentsMapper, with a ListImage mapper instance of
             * its own.
             */
            public static final class ImageItemFragmentsMapper implements ResponseFieldMapper {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ListImage.ListImageMapper listImageMapper;

                public ImageItemFragmentsMapper() {
                    this.listImageMapper = new ListImage.ListImageMapper();
                }

                @Override
                public ImageItemFragments map(ResponseReader reader) {
                    return new ImageItemFragments((ListImage) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public ListImage read(ResponseReader fragmentReader) {
                            return ImageItemFragmentsMapper.this.listImageMapper.map(fragmentReader);
                        }
                    }));
                }
            }

            public ImageItemFragments(@NotNull ListImage listImage) {
                this.listImage = Utils.checkNotNull(listImage, "listImage == null");
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{listImage=" + this.listImage + '}';
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ImageItemFragments) {
                    return this.listImage.equals(((ImageItemFragments) obj).listImage);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = this.listImage.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Reads the type name and then the ListImage fragment from the same item object.
         */
        public static final class ImageItemMapper implements ResponseFieldMapper {
            final ImageItemFragments.ImageItemFragmentsMapper fragmentsMapper;

            public ImageItemMapper() {
                this.fragmentsMapper = new ImageItemFragments.ImageItemFragmentsMapper();
            }

            @Override
            public ImageItem map(ResponseReader reader) {
                return new ImageItem(reader.readString(ImageItem.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public ImageItem(@NotNull String __typename, @NotNull ImageItemFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image1{__typename=" + this.__typename + ", fragments=" + this.fragments + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof ImageItem)) {
                return false;
            }
            ImageItem other = (ImageItem) that;
            if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * A link attached to a topic, with an optional url and an optional title.
     */
    public static class RelatedLink {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public static final class RelatedLinkMapper implements ResponseFieldMapper {
            @Override
            public RelatedLink map(ResponseReader reader) {
                // Reads the three fields by position; url and title may both be null.
                return new RelatedLink(reader.readString(RelatedLink.FIELDS[0]), reader.readString(RelatedLink.FIELDS[1]), reader.readString(RelatedLink.FIELDS[2]));
            }
        }

        public RelatedLink(@NotNull String __typename, String url, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
            this.title = title;
        }

        public String getUrl() {
            return this.url;
        }

        public String getTitle() {
            return this.title;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RelatedLink{__typename=" + this.__typename + ", url=" + this.url + ", title=" + this.title + '}';
            }
            return this.$toString;
        }

        public boolean equals(Object that) {
            if (that == this) {
                return true;
            }
            if (!(that instanceof RelatedLink)) {
                return false;
            }
            RelatedLink other = (RelatedLink) that;
            if (this.__typename.equals(other.__typename)) {
                if (this.url == null ? other.url == null : this.url.equals(other.url)) {
                    if (this.title == null ? other.title == null : this.title.equals(other.title)) {
                        return true;
                    }
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // When url and title are both null, each contributes 0, so the hash is ((typeHash
                // ^ 1000003) * 1000003) * 1000003 in wrapping int arithmetic.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode())) * 1000003) ^ (this.title != null ? this.title.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
