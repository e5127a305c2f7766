/*
 * Defines a GraphQL query that asks the server for articles, videos and galleries matching a list
 * of entity UUIDs, up to a count, and turns the JSON response into immutable Java values. A caller
 * gets a Builder from builder(), sets the UUID list and limit, and build() wraps them in
 * Variables; the Apollo client reads variables() and composeRequestBody() to send the request.
 * parse() runs Data.Mapper over the response, which hands each contents item to Content.Mapper to
 * pick the Article, Video or Gallery variant by __typename, or else a bare AsContent. Each variant
 * reads its sections through its own section mapper, whose Fragments mapper passes the section
 * fields to Section2.SectionMapper. The value classes compute their hash codes and strings lazily
 * and then reuse them, which holds because every field they cover is final.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.topic.Section2;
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
import okio.ByteString;

public final class ArticleDetailForPushQuery implements Query {
    /**
     * Minified once when the class loads, and queryDocument() returns this same string on every
     * call. The contents field limits results to the Article, Video and Gallery types, filters on
     * $entityUuids and declares a default of 1 for $limit, the same as the Builder's default. The
     * three inline fragments select identical fields, which is why the three content classes below
     * have identical FIELDS arrays. The Section fragment's fields are parsed by
     * Section2.SectionMapper rather than by classes in this file.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ArticleDetailForPushQuery($entityUuids: [String]!, $limit: Int! = 1) {\n  contents(contentTypes: [Article, Video, Gallery], filter: {entityUuids: $entityUuids}, limit: $limit) {\n    __typename\n    ... on Article {\n      entityId\n      entityUuid\n      headline\n      socialHeadline\n      sections {\n        __typename\n        ...Section\n      }\n    }\n    ... on Video {\n      entityId\n      entityUuid\n      headline\n      socialHeadline\n      sections {\n        __typename\n        ...Section\n      }\n    }\n    ... on Gallery {\n      entityId\n      entityUuid\n      headline\n      socialHeadline\n      sections {\n        __typename\n        ...Section\n      }\n    }\n  }\n}\nfragment Section on Section {\n  __typename\n  entityUuid\n  entityId\n  name\n  urlAlias\n  relatedNewsletters {\n    __typename\n    ...Newsletters\n  }\n  logo: image(filter: {type: TERM_LOGO}) {\n    __typename\n    ...ListImage\n  }\n  parentSection {\n    __typename\n    entityId\n    name\n    urlAlias\n  }\n}\nfragment Newsletters on Newsletter {\n  __typename\n  entityId\n  entityUuid\n  name\n  alternativeName\n  summary\n}\nfragment ListImage on Image {\n  __typename\n  title\n  isSlideshow\n  indexSlideshow\n  type\n  url\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720: style(filter: {style: \"1280x720\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n    __typename\n    url\n    style\n  }\n}");
    /**
     * One shared instance for the class; name() returns it from every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ArticleDetailForPushQuery";
        }
    };
    /**
     * Built once in the constructor from the UUID list and limit; variables() returns this same
     * object on every call.
     */
    private final Variables variables;

    /**
     * Collects the two variables before the query exists. Setters return this so calls chain, as
     * in builder().entityUuids(ids).limit(5).build().
     */
    public static final class Builder {
        /**
         * Raw List stored as given, with no copy. It stays null until entityUuids() is called, and
         * build() rejects that null.
         */
        private List entityUuids;
        /**
         * Starts at the document's default of 1, which Variables always sends unless limit() is
         * called.
         */
        private int limit = 1;

        /**
         * Throws through Utils.checkNotNull when entityUuids was never set or was set to null.
         * limit is not checked, so zero or a negative value is sent to the server unchanged. The
         * public constructor repeats the same null check.
         */
        public ArticleDetailForPushQuery build() {
            Utils.checkNotNull(this.entityUuids, "entityUuids == null");
            return new ArticleDetailForPushQuery(this.entityUuids, this.limit);
        }

        /**
         * Replaces any earlier list; a null argument is accepted here and only caught when build()
         * runs.
         */
        public Builder entityUuids(List list) {
            this.entityUuids = list;
            return this;
        }

        /**
         * No range check, so the value reaches the server as passed.
         */
        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Package-private, so code outside app.articles can only get a Builder through builder().
         */
        Builder() {
        }
    }

    /**
     * Common type of the items in Data.contents. It declares no methods, so callers tell the
     * variants apart with instanceof and cast to ArticleContent, VideoContent, GalleryContent or
     * AsContent.
     */
    public interface Content {
        /**
         * Holds one mapper per variant, created along with this Mapper and reused for every
         * contents item it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<Content> {
            /**
             * Three fragment fields keyed on __typename, each with a type condition naming one
             * concrete type. readFragment returns null when the item's __typename does not match
             * that field's condition, and the null checks in map rely on this.
             */
            static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Article"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Video"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Gallery"})}))};
            final ArticleContent.Mapper articleContentFieldMapper = new ArticleContent.Mapper();
            final VideoContent.Mapper videoContentFieldMapper = new VideoContent.Mapper();
            final GalleryContent.Mapper galleryContentFieldMapper = new GalleryContent.Mapper();
            final AsContent.Mapper asContentFieldMapper = new AsContent.Mapper();

            // Tries each concrete content type in turn and falls back to the bare typename.
            @Override
            public Content map(ResponseReader responseReader) {
                // Example: for an item whose __typename is "Gallery", this call and the Video call
                // below both return null, and the third call returns the GalleryContent. An item
                // of another type, say "Podcast", fails all three and becomes an AsContent holding
                // only "Podcast".
                ArticleContent articleContent = (ArticleContent) responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ArticleContent>() {
                    @Override
                    public ArticleContent read(ResponseReader responseReader) {
                        return Mapper.this.articleContentFieldMapper.map(responseReader);
                    }
                });
                if (articleContent != null) {
                    return articleContent;
                }
                VideoContent videoContent = (VideoContent) responseReader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<VideoContent>() {
                    @Override
                    public VideoContent read(ResponseReader responseReader) {
                        return Mapper.this.videoContentFieldMapper.map(responseReader);
                    }
                });
                if (videoContent != null) {
                    return videoContent;
                }
                GalleryContent galleryContent = (GalleryContent) responseReader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<GalleryContent>() {
                    @Override
                    public GalleryContent read(ResponseReader responseReader) {
                        return Mapper.this.galleryContentFieldMapper.map(responseReader);
                    }
                });
                if (galleryContent != null) {
                    return galleryContent;
                }
                // Reached only when none of the three conditions matched. Only __typename is read,
                // so every other field of such an item is dropped.
                return Mapper.this.asContentFieldMapper.map(responseReader);
            }
        }
    }

    /**
     * Fallback variant for content whose type matches none of the three selected ones; it keeps
     * only the type name.
     */
    public static class AsContent implements Content {
        /**
         * One required string field; if the response lacks __typename, the mapper passes null and
         * the constructor throws.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * $hashCode marks whether $hashCodeValue holds a computed value. Two threads may both
         * compute it, but they get the same number because __typename is final.
         */
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        /**
         * Built on the first toString() call and returned from then on.
         */
        private transient volatile String $toString;
        final String __typename;

        public AsContent(@NotNull String typename) {
            this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AsContent)) {
                return false;
            }
            // Compares only the type name, so two fallback items of the same unknown type are
            // equal.
            return this.__typename.equals(((AsContent) obj).__typename);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Example: for __typename "A", "A".hashCode() is 65, and 65 ^ 1000003 gives
                // 999938.
                this.$hashCodeValue = this.__typename.hashCode() ^ 1000003;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContent{__typename=" + this.__typename + "}";
            }
            return this.$toString;
        }

        /**
         * Used by Content.Mapper only after all three type conditions have failed.
         */
        public static final class Mapper implements ResponseFieldMapper<AsContent> {
            @Override
            public AsContent map(ResponseReader responseReader) {
                return new AsContent(responseReader.readString(AsContent.FIELDS[0]));
            }
        }
    }

    /**
     * Article variant of Content. __typename, entityId, entityUuid and headline are required,
     * while socialHeadline and sections may be null, matching the optional flags in FIELDS.
     */
    public static class ArticleContent implements Content {
        /**
         * Order matters: Mapper reads indexes 0 to 5 into the constructor arguments by position,
         * so inserting an entry shifts every later argument. Entries 0 to 3 are declared
         * non-optional, and entries 4 and 5 are optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("headline", "headline", null, false, Collections.emptyList()), ResponseField.forString("socialHeadline", "socialHeadline", null, true, Collections.emptyList()), ResponseField.forList("sections", "sections", null, true, Collections.emptyList())};
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        final String __typename;
        final String entityId;
        final String entityUuid;
        final String headline;
        /**
         * Nested list: each element of the response's sections value is itself read as a list of
         * ArticleSection objects.
         */
        final List<List<ArticleSection>> sections;
        final String socialHeadline;

        /**
         * Throws through Utils.checkNotNull for a null in any of the four required strings.
         * socialHeadline and sections are stored as given, and the list is not copied.
         */
        public ArticleContent(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String headline, String socialHeadline, List<List<ArticleSection>> sections) {
            this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.headline = (String) Utils.checkNotNull(headline, "headline == null");
            this.socialHeadline = socialHeadline;
            this.sections = sections;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ArticleContent)) {
                return false;
            }
            ArticleContent articleContent = (ArticleContent) obj;
            // The four required fields are never null after construction, so they are compared
            // directly; the two nullable fields follow with explicit null handling.
            if (!this.__typename.equals(articleContent.__typename) || !this.entityId.equals(articleContent.entityId) || !this.entityUuid.equals(articleContent.entityUuid) || !this.headline.equals(articleContent.headline)) {
                return false;
            }
            String socialHeadline = this.socialHeadline;
            if (socialHeadline == null) {
                if (articleContent.socialHeadline != null) {
                    return false;
                }
            } else if (!socialHeadline.equals(articleContent.socialHeadline)) {
                return false;
            }
            // This last step decides the result: two null section lists count as equal, while null
            // against a non-null list falls through to false.
            List<List<ArticleSection>> sections = this.sections;
            List<List<ArticleSection>> otherSections = articleContent.sections;
            if (sections == null) {
                if (otherSections == null) {
                    return true;
                }
            } else if (sections.equals(otherSections)) {
                return true;
            }
            return false;
        }

        @NotNull
        public String entityId() {
            return this.entityId;
        }

        @NotNull
        public String entityUuid() {
            return this.entityUuid;
        }

        @NotNull
        public String headline() {
            return this.headline;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Folds the required fields in the same order as equals. It starts with
                // __typename.hashCode() ^ 1000003, then for each further field multiplies by
                // 1000003 and xors in that field's hash. A final multiply leaves room for
                // socialHeadline.
                int baseHash = (((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.entityId.hashCode()) * 1000003) ^ this.entityUuid.hashCode()) * 1000003) ^ this.headline.hashCode()) * 1000003;
                String socialHeadline = this.socialHeadline;
                int sectionsHash = 0;
                // A null socialHeadline or null sections adds 0, which keeps the null-equals-null
                // rule of equals consistent with the hash.
                int socialHash = (baseHash ^ (socialHeadline == null ? 0 : socialHeadline.hashCode())) * 1000003;
                List<List<ArticleSection>> sections = this.sections;
                if (sections != null) {
                    sectionsHash = sections.hashCode();
                }
                this.$hashCodeValue = socialHash ^ sectionsHash;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        public List<List<ArticleSection>> sections() {
            return this.sections;
        }

        public String socialHeadline() {
            return this.socialHeadline;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Fields appear in constructor order; sections prints through List.toString, which
                // calls each ArticleSection's toString in turn.
                this.$toString = "AsArticle{__typename=" + this.__typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", headline=" + this.headline + ", socialHeadline=" + this.socialHeadline + ", sections=" + this.sections + "}";
            }
            return this.$toString;
        }

        /**
         * One ArticleSection.Mapper per ArticleContent.Mapper, reused for every section in every
         * list.
         */
        public static final class Mapper implements ResponseFieldMapper<ArticleContent> {
            final ArticleSection.Mapper sectionFieldMapper = new ArticleSection.Mapper();

            @Override
            public ArticleContent map(ResponseReader responseReader) {
                // Arguments are read in FIELDS order. A null socialHeadline passes through, while
                // a null required string makes the constructor throw. For sections, the outer
                // reader walks the list, the middle reader reads each element as a list, and the
                // inner reader reads each entry as an object and maps it with sectionFieldMapper.
                return new ArticleContent(responseReader.readString(ArticleContent.FIELDS[0]), responseReader.readString(ArticleContent.FIELDS[1]), responseReader.readString(ArticleContent.FIELDS[2]), responseReader.readString(ArticleContent.FIELDS[3]), responseReader.readString(ArticleContent.FIELDS[4]), responseReader.readList(ArticleContent.FIELDS[5], new ResponseReader.ListReader<List<ArticleSection>>() {
                    @Override
                    public List<ArticleSection> read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readList(new ResponseReader.ListReader<ArticleSection>() {
                            @Override
                            public ArticleSection read(ResponseReader.ListItemReader listItemReader) {
                                return (ArticleSection) listItemReader.readObject(new ResponseReader.ObjectReader<ArticleSection>() {
                                    @Override
                                    public ArticleSection read(ResponseReader responseReader) {
                                        return Mapper.this.sectionFieldMapper.map(responseReader);
                                    }
                                });
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One entry of an article's sections: its __typename plus the Section fragment, held in
     * Fragments.
     */
    public static class ArticleSection {
        /**
         * Both entries describe __typename; Mapper reads only the first.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        final String __typename;
        /**
         * Never null once constructed, though the Section2 inside it may be.
         */
        private final Fragments fragments;

        /**
         * Wraps the Section2 read from the same response object as the enclosing section. section
         * is null when that object's __typename fails the Section condition.
         */
        public static class Fragments {
            private transient volatile boolean $hashCode;
            private transient volatile int $hashCodeValue;
            private transient volatile String $toString;
            final Section2 section;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment field whose condition is the type name Section, so the object
                 * is only mapped when its __typename matches.
                 */
                final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Section"})}))};
                final Section2.SectionMapper sectionFieldMapper = new Section2.SectionMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Reads from the reader the parent section already used for __typename, so the
                    // fragment's fields come from the same JSON object, not a nested one.
                    return new Fragments((Section2) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Section2>() {
                        @Override
                        public Section2 read(ResponseReader responseReader) {
                            return Mapper.this.sectionFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Accepts null, unlike the enclosing section's constructor.
             */
            public Fragments(Section2 section) {
                this.section = section;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Section2 section = this.section;
                Section2 otherSection = ((Fragments) obj).section;
                // Null-aware comparison: two Fragments whose sections are both null are equal.
                if (section == null) {
                    if (otherSection != null) {
                        return false;
                    }
                } else if (!section.equals(otherSection)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCode) {
                    Section2 section = this.section;
                    // A null section hashes as 0 ^ 1000003, which is 1000003.
                    this.$hashCodeValue = (section == null ? 0 : section.hashCode()) ^ 1000003;
                    this.$hashCode = true;
                }
                return this.$hashCodeValue;
            }

            public Section2 section() {
                return this.section;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{section=" + this.section + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ArticleSection> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ArticleSection map(ResponseReader responseReader) {
                // __typename is read first, and then the same reader goes to the Fragments mapper,
                // so both reads see this section's single JSON object.
                String typename = responseReader.readString(ArticleSection.FIELDS[0]);
                Fragments fragments = this.fragmentsFieldMapper.map(responseReader);
                return new ArticleSection(typename, fragments);
            }
        }

        /**
         * Both arguments are required. Mapper always supplies a Fragments instance, even when the
         * Section2 inside it is null.
         */
        public ArticleSection(@NotNull String typename, @NotNull Fragments fragments) {
            this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ArticleSection)) {
                return false;
            }
            ArticleSection articleSection = (ArticleSection) obj;
            // Equality covers the type name and the wrapper, and the wrapper in turn compares the
            // Section2 values.
            if (!this.__typename.equals(articleSection.__typename) || !this.fragments.equals(articleSection.fragments)) {
                return false;
            }
            return true;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Same 1000003 fold as the content classes, over two fields: for example, with
                // type hash t and fragments hash f, the result is ((t ^ 1000003) * 1000003) ^ f.
                this.$hashCodeValue = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The nested fragments print through Fragments.toString, which prints the Section2
                // value.
                this.$toString = "Section{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Root value of a parsed response, holding the contents list in response order.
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
         * The argument map mirrors the query. contentTypes is stored as a literal string, while
         * filter.entityUuids and limit are kind/variableName pairs that name entries of
         * Variables.valueMap. The final true marks contents as optional, so the list may be null.
         */
        static final ResponseField[] FIELDS = {ResponseField.forList("contents", "contents", new UnmodifiableMapBuilder<String, Object>(3).put("contentTypes", "[Article, Video, Gallery]").put("filter", new UnmodifiableMapBuilder<String, Object>(1).put("entityUuids", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "entityUuids").build()).build()).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).build(), true, Collections.emptyList())};
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        /**
         * May be null because the field is optional; items are whichever Content variants
         * Content.Mapper chose.
         */
        final List<Content> contents;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Content.Mapper contentFieldMapper = new Content.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Each list item is read as an object and passed to the single Content.Mapper, so
                // a mix of articles, videos and galleries keeps its response order.
                return new Data(responseReader.readList(Data.FIELDS[0], new ResponseReader.ListReader<Content>() {
                    @Override
                    public Content read(ResponseReader.ListItemReader listItemReader) {
                        return (Content) listItemReader.readObject(new ResponseReader.ObjectReader<Content>() {
                            @Override
                            public Content read(ResponseReader responseReader) {
                                return Mapper.this.contentFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Stores the list without copying it; null is allowed.
         */
        public Data(List<Content> contents) {
            this.contents = contents;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            List<Content> contents = this.contents;
            List<Content> otherContents = ((Data) obj).contents;
            // Two Data values with null contents are equal, and null against a non-null list is
            // not.
            if (contents == null) {
                if (otherContents != null) {
                    return false;
                }
            } else if (!contents.equals(otherContents)) {
                return false;
            }
            return true;
        }

        public List<Content> contents() {
            return this.contents;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                List<Content> contents = this.contents;
                // A null contents list hashes as 1000003; otherwise the list's hash, which
                // combines its items in order, is xored with 1000003.
                this.$hashCodeValue = (contents == null ? 0 : contents.hashCode()) ^ 1000003;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{contents=" + this.contents + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Gallery variant of Content, with the same fields and null rules as ArticleContent but with
     * sections made of GallerySection.
     */
    public static class GalleryContent implements Content {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("headline", "headline", null, false, Collections.emptyList()), ResponseField.forString("socialHeadline", "socialHeadline", null, true, Collections.emptyList()), ResponseField.forList("sections", "sections", null, true, Collections.emptyList())};
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        final String __typename;
        final String entityId;
        final String entityUuid;
        final String headline;
        final List<List<GallerySection>> sections;
        final String socialHeadline;

        public static final class Mapper implements ResponseFieldMapper<GalleryContent> {
            /**
             * One instance serves every section read by this mapper.
             */
            final GallerySection.Mapper galleryContentFieldMapperSection = new GallerySection.Mapper();

            @Override
            public GalleryContent map(ResponseReader responseReader) {
                // Same positional read as in the article mapper: FIELDS[0] to [4] are strings in
                // constructor order, and FIELDS[5] is read as a list whose elements are lists of
                // GallerySection objects.
                return new GalleryContent(responseReader.readString(GalleryContent.FIELDS[0]), responseReader.readString(GalleryContent.FIELDS[1]), responseReader.readString(GalleryContent.FIELDS[2]), responseReader.readString(GalleryContent.FIELDS[3]), responseReader.readString(GalleryContent.FIELDS[4]), responseReader.readList(GalleryContent.FIELDS[5], new ResponseReader.ListReader<List<GallerySection>>() {
                    @Override
                    public List<GallerySection> read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readList(new ResponseReader.ListReader<GallerySection>() {
                            @Override
                            public GallerySection read(ResponseReader.ListItemReader listItemReader) {
                                return (GallerySection) listItemReader.readObject(new ResponseReader.ObjectReader<GallerySection>() {
                                    @Override
                                    public GallerySection read(ResponseReader responseReader) {
                                        return Mapper.this.galleryContentFieldMapperSection.map(responseReader);
                                    }
                                });
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Throws for a null in the four required strings; socialHeadline and sections may be null
         * and are stored as given.
         */
        public GalleryContent(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String headline, String socialHeadline, List<List<GallerySection>> sections) {
            this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.headline = (String) Utils.checkNotNull(headline, "headline == null");
            this.socialHeadline = socialHeadline;
            this.sections = sections;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GalleryContent)) {
                return false;
            }
            GalleryContent galleryContent = (GalleryContent) obj;
            // The required fields are non-null after construction, so they are compared directly
            // before the nullable ones.
            if (!this.__typename.equals(galleryContent.__typename) || !this.entityId.equals(galleryContent.entityId) || !this.entityUuid.equals(galleryContent.entityUuid) || !this.headline.equals(galleryContent.headline)) {
                return false;
            }
            String socialHeadline = this.socialHeadline;
            if (socialHeadline == null) {
                if (galleryContent.socialHeadline != null) {
                    return false;
                }
            } else if (!socialHeadline.equals(galleryContent.socialHeadline)) {
                return false;
            }
            // Null sections on both sides give true; null on only one side gives false.
            List<List<GallerySection>> sections = this.sections;
            List<List<GallerySection>> otherSections = galleryContent.sections;
            if (sections == null) {
                if (otherSections == null) {
                    return true;
                }
            } else if (sections.equals(otherSections)) {
                return true;
            }
            return false;
        }

        @NotNull
        public String entityId() {
            return this.entityId;
        }

        @NotNull
        public String entityUuid() {
            return this.entityUuid;
        }

        @NotNull
        public String headline() {
            return this.headline;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Same fold as ArticleContent: each required field's hash is xored in after a
                // multiply by 1000003, starting from __typename.hashCode() ^ 1000003.
                int baseHash = (((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.entityId.hashCode()) * 1000003) ^ this.entityUuid.hashCode()) * 1000003) ^ this.headline.hashCode()) * 1000003;
                String socialHeadline = this.socialHeadline;
                int sectionsHash = 0;
                // Null socialHeadline and null sections each add 0, keeping equal objects at equal
                // hashes.
                int socialHash = (baseHash ^ (socialHeadline == null ? 0 : socialHeadline.hashCode())) * 1000003;
                List<List<GallerySection>> sections = this.sections;
                if (sections != null) {
                    sectionsHash = sections.hashCode();
                }
                this.$hashCodeValue = socialHash ^ sectionsHash;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        public List<List<GallerySection>> sections() {
            return this.sections;
        }

        public String socialHeadline() {
            return this.socialHeadline;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsGallery{__typename=" + this.__typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", headline=" + this.headline + ", socialHeadline=" + this.socialHeadline + ", sections=" + this.sections + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One entry of a gallery's sections, with the same layout as ArticleSection: a type name plus
     * a Fragments wrapper around Section2.
     */
    public static class GallerySection {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static class Fragments {
            private transient volatile boolean $hashCode;
            private transient volatile int $hashCodeValue;
            private transient volatile String $toString;
            final Section2 section;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Maps the object only when its __typename is Section; otherwise the wrapped
                 * section is null.
                 */
                final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Section"})}))};
                final Section2.SectionMapper sectionFieldMapper = new Section2.SectionMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Uses the reader the enclosing section is already on, so the Section fields
                    // come from that same JSON object.
                    return new Fragments((Section2) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Section2>() {
                        @Override
                        public Section2 read(ResponseReader responseReader) {
                            return Mapper.this.sectionFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Accepts a null section.
             */
            public Fragments(Section2 section) {
                this.section = section;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Section2 section = this.section;
                Section2 otherSection = ((Fragments) obj).section;
                // Two null sections are equal; a null against a non-null section is not.
                if (section == null) {
                    if (otherSection != null) {
                        return false;
                    }
                } else if (!section.equals(otherSection)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCode) {
                    Section2 section = this.section;
                    // A null section gives 1000003.
                    this.$hashCodeValue = (section == null ? 0 : section.hashCode()) ^ 1000003;
                    this.$hashCode = true;
                }
                return this.$hashCodeValue;
            }

            public Section2 section() {
                return this.section;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{section=" + this.section + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<GallerySection> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public GallerySection map(ResponseReader responseReader) {
                // Reads __typename before handing the same reader to the Fragments mapper.
                String typename = responseReader.readString(GallerySection.FIELDS[0]);
                Fragments fragments = this.fragmentsFieldMapper.map(responseReader);
                return new GallerySection(typename, fragments);
            }
        }

        /**
         * Both arguments are required; Mapper always passes a Fragments instance.
         */
        public GallerySection(@NotNull String typename, @NotNull Fragments fragments) {
            this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GallerySection)) {
                return false;
            }
            GallerySection gallerySection = (GallerySection) obj;
            // Compares the type name, then the wrapped Section2 through Fragments.equals.
            if (!this.__typename.equals(gallerySection.__typename) || !this.fragments.equals(gallerySection.fragments)) {
                return false;
            }
            return true;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Two-field fold: ((typename hash ^ 1000003) * 1000003) ^ fragments hash.
                this.$hashCodeValue = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Section2{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Holds the two query variables in both forms the library reads: valueMap() for lookup by
     * name, and marshaller() for writing the variables into the request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * The caller's list is kept, not copied, so later changes to that list show up in both
         * valueMap and the marshaller output.
         */
        private final List<String> entityUuids;
        private final int limit;
        /**
         * LinkedHashMap keeps insertion order, so the entries come out as entityUuids and then
         * limit; being transient, it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so only the query's constructor builds it. limit is boxed for the map,
         * so 1 becomes Integer 1.
         */
        Variables(List entityUuids, int limit) {
            this.entityUuids = entityUuids;
            this.limit = limit;
            this.valueMap.put("entityUuids", entityUuids);
            this.valueMap.put("limit", Integer.valueOf(limit));
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeList("entityUuids", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Writes the UUIDs in list order; an empty list produces a list with
                            // no items.
                            for (String entityUuid : Variables.this.entityUuids) {
                                listItemWriter.writeString(entityUuid);
                            }
                        }
                    });
                    // Always written, even when it is the Builder default of 1.
                    writer.writeInt("limit", Integer.valueOf(Variables.this.limit));
                }
            };
        }

        @NotNull
        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the live map: callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Video variant of Content, with the same fields and null rules as ArticleContent but with
     * sections made of VideoSection.
     */
    public static class VideoContent implements Content {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("headline", "headline", null, false, Collections.emptyList()), ResponseField.forString("socialHeadline", "socialHeadline", null, true, Collections.emptyList()), ResponseField.forList("sections", "sections", null, true, Collections.emptyList())};
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        final String __typename;
        final String entityId;
        final String entityUuid;
        final String headline;
        final List<List<VideoSection>> sections;
        final String socialHeadline;

        public static final class Mapper implements ResponseFieldMapper<VideoContent> {
            /**
             * One instance serves every section read by this mapper.
             */
            final VideoSection.Mapper videoContentFieldMapperSection = new VideoSection.Mapper();

            @Override
            public VideoContent map(ResponseReader responseReader) {
                // Positional read as in the other content mappers: five strings in FIELDS order,
                // then FIELDS[5] as a list of lists of VideoSection objects.
                return new VideoContent(responseReader.readString(VideoContent.FIELDS[0]), responseReader.readString(VideoContent.FIELDS[1]), responseReader.readString(VideoContent.FIELDS[2]), responseReader.readString(VideoContent.FIELDS[3]), responseReader.readString(VideoContent.FIELDS[4]), responseReader.readList(VideoContent.FIELDS[5], new ResponseReader.ListReader<List<VideoSection>>() {
                    @Override
                    public List<VideoSection> read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readList(new ResponseReader.ListReader<VideoSection>() {
                            @Override
                            public VideoSection read(ResponseReader.ListItemReader listItemReader) {
                                return (VideoSection) listItemReader.readObject(new ResponseReader.ObjectReader<VideoSection>() {
                                    @Override
                                    public VideoSection read(ResponseReader responseReader) {
                                        return Mapper.this.videoContentFieldMapperSection.map(responseReader);
                                    }
                                });
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Throws for a null in the four required strings; the last two arguments are optional and
         * stored as given.
         */
        public VideoContent(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String headline, String socialHeadline, List<List<VideoSection>> sections) {
            this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.headline = (String) Utils.checkNotNull(headline, "headline == null");
            this.socialHeadline = socialHeadline;
            this.sections = sections;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof VideoContent)) {
                return false;
            }
            VideoContent videoContent = (VideoContent) obj;
            // The required fields are compared directly because the constructor already rejected
            // nulls.
            if (!this.__typename.equals(videoContent.__typename) || !this.entityId.equals(videoContent.entityId) || !this.entityUuid.equals(videoContent.entityUuid) || !this.headline.equals(videoContent.headline)) {
                return false;
            }
            String socialHeadline = this.socialHeadline;
            if (socialHeadline == null) {
                if (videoContent.socialHeadline != null) {
                    return false;
                }
            } else if (!socialHeadline.equals(videoContent.socialHeadline)) {
                return false;
            }
            // Two null section lists give true; a null on only one side gives false.
            List<List<VideoSection>> sections = this.sections;
            List<List<VideoSection>> otherSections = videoContent.sections;
            if (sections == null) {
                if (otherSections == null) {
                    return true;
                }
            } else if (sections.equals(otherSections)) {
                return true;
            }
            return false;
        }

        @NotNull
        public String entityId() {
            return this.entityId;
        }

        @NotNull
        public String entityUuid() {
            return this.entityUuid;
        }

        @NotNull
        public String headline() {
            return this.headline;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Same 1000003 fold over the four required fields as in the other content classes.
                int baseHash = (((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.entityId.hashCode()) * 1000003) ^ this.entityUuid.hashCode()) * 1000003) ^ this.headline.hashCode()) * 1000003;
                String socialHeadline = this.socialHeadline;
                int sectionsHash = 0;
                // Null socialHeadline and null sections each contribute 0, in line with the null
                // handling in equals.
                int socialHash = (baseHash ^ (socialHeadline == null ? 0 : socialHeadline.hashCode())) * 1000003;
                List<List<VideoSection>> sections = this.sections;
                if (sections != null) {
                    sectionsHash = sections.hashCode();
                }
                this.$hashCodeValue = socialHash ^ sectionsHash;
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        public List<List<VideoSection>> sections() {
            return this.sections;
        }

        public String socialHeadline() {
            return this.socialHeadline;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsVideo{__typename=" + this.__typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", headline=" + this.headline + ", socialHeadline=" + this.socialHeadline + ", sections=" + this.sections + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One entry of a video's sections, with the same layout as ArticleSection: a type name plus a
     * Fragments wrapper around Section2.
     */
    public static class VideoSection {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCode;
        private transient volatile int $hashCodeValue;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static class Fragments {
            private transient volatile boolean $hashCode;
            private transient volatile int $hashCodeValue;
            private transient volatile String $toString;
            final Section2 section;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Maps the object only when its __typename is Section; otherwise the wrapped
                 * section is null.
                 */
                final static ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Section"})}))};
                final Section2.SectionMapper sectionFieldMapper = new Section2.SectionMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Uses the reader the enclosing section is already on, so the Section fields
                    // come from that same JSON object.
                    return new Fragments((Section2) responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Section2>() {
                        @Override
                        public Section2 read(ResponseReader responseReader) {
                            return Mapper.this.sectionFieldMapper.map(responseReader);
                        }
                    }));
                }
            }

            /**
             * Accepts a null section.
             */
            public Fragments(Section2 section) {
                this.section = section;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                Section2 section = this.section;
                Section2 otherSection = ((Fragments) obj).section;
                // Two null sections are equal; a null against a non-null section is not.
                if (section == null) {
                    if (otherSection != null) {
                        return false;
                    }
                } else if (!section.equals(otherSection)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCode) {
                    Section2 section = this.section;
                    // A null section gives 1000003.
                    this.$hashCodeValue = (section == null ? 0 : section.hashCode()) ^ 1000003;
                    this.$hashCode = true;
                }
                return this.$hashCodeValue;
            }

            public Section2 section() {
                return this.section;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{section=" + this.section + "}";
                }
                return this.$toString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<VideoSection> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public VideoSection map(ResponseReader responseReader) {
                // Reads __typename before handing the same reader to the Fragments mapper.
                String typename = responseReader.readString(VideoSection.FIELDS[0]);
                Fragments fragments = this.fragmentsFieldMapper.map(responseReader);
                return new VideoSection(typename, fragments);
            }
        }

        /**
         * Both arguments are required; Mapper always passes a Fragments instance.
         */
        public VideoSection(@NotNull String typename, @NotNull Fragments fragments) {
            this.__typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof VideoSection)) {
                return false;
            }
            VideoSection videoSection = (VideoSection) obj;
            // Compares the type name, then the wrapped Section2 through Fragments.equals.
            if (!this.__typename.equals(videoSection.__typename) || !this.fragments.equals(videoSection.fragments)) {
                return false;
            }
            return true;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCode) {
                // Two-field fold: ((typename hash ^ 1000003) * 1000003) ^ fragments hash.
                this.$hashCodeValue = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Section1{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Throws through Utils.checkNotNull when list is null; limit is accepted as is. Both values go
     * straight into a new Variables.
     */
    public ArticleDetailForPushQuery(@NotNull List<String> list, int limit) {
        Utils.checkNotNull(list, "entityUuids == null");
        this.variables = new Variables(list, limit);
    }

    /**
     * A fresh Builder on each call, with limit starting at 1 and no UUID list.
     */
    public static Builder builder() {
        return new Builder();
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed string that does not depend on the variables, so every instance of this query
        // reports the same id.
        return "a61fbff188dd8df7bc9d6ebe2f5cfaa43b0196147ce58ae94290af8afa8619ce";
    }

    @NotNull
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @NotNull
    @Override
    public Variables variables() {
        // Returns the instance built in the constructor, not a new one.
        return this.variables;
    }

    @NotNull
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper on each call, together with the nested mappers it creates.
        return new Data.Mapper();
    }

    /**
     * Returns its argument unchanged; wrapData passes parsed data through here.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, passing both flags on as given.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Uses false for autoPersistQueries and true for withQueryDocument, so the body carries
        // the full query text.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Falls back to the library's default scalar adapters.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every other parse overload ends here; this one hands the source and this operation to
        // the library parser, which builds the Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Uses the default scalar adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        // Uses the default scalar adapters and goes through the ByteString overload.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts to this query's Data, so a Data from a different operation throws
        // ClassCastException.
        return adaptData((Data) data);
    }
}
