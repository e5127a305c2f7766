/*
 * Defines a GraphQL query for the Apollo client that fetches one live article, chosen by an entity
 * UUID, with its live content entries and their authors, images and videos. A caller creates it
 * through builder() or the constructor. Variables holds entityUuid and the optional customContent
 * list, and composeRequestBody writes them out with QUERY_DOCUMENT. On the way back, the parse
 * overloads hand this operation to SimpleOperationResponseParser, whose mapping runs from
 * DataMapper through LiveArticleMapper and LiveContentMapper into the Author, Image2 and Video
 * mappers, each ending in a fragment mapper from app.topic. Each response class keeps final fields
 * and caches its toString and hashCode in volatile fields on first use.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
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

import app.topic.ArticleDetailsImage;
import app.topic.AuthorDetail;
import app.topic.VideoLite;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CovidStat implements Query {
    /**
     * Minified once at class load and shared by every instance. It declares $entityUuid as a
     * non-null String and $customContent as a nullable list, which matches the two entries
     * Variables can write. Every fragment spread in the selections (AuthorDetail,
     * ArticleDetailsImage, VideoLite and the ones they pull in) must be defined in this same text.
     * A field added here is not read unless it is also added to the matching RESPONSE_FIELDS array
     * and mapper below.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LiveArticleQuery($entityUuid: String!, $customContent: [CustomContent]) {\n  liveArticle(filter: {entityUuid: $entityUuid}) {\n    __typename\n    entityUuid\n    status\n    customTimezone\n    pushNotifications\n    liveContents {\n      __typename\n      entityId\n      title\n      authors {\n        __typename\n        ... AuthorDetail\n      }\n      body(customContents: $customContent)\n      summary\n      label\n      images {\n        __typename\n        ... ArticleDetailsImage\n      }\n      videos {\n        __typename\n        ... VideoLite\n      }\n      publishedDate\n      updatedDate\n      customTime\n    }\n  }\n}\nfragment AuthorDetail on Author {\n  __typename\n  entityUuid\n  entityId\n  types\n  name\n  image(filter: {type: AUTHOR_IMAGE}) {\n    __typename\n    ...AuthorImage\n  }\n  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n    __typename\n    ...AuthorImage\n  }\n  socialLinks {\n    __typename\n    class\n    title\n    url\n  }\n  urlAlias\n  position\n  location\n  bio\n  followCount\n  advertZone\n  education\n  role\n  areaOfExpertise\n  languageSpoken\n}\nfragment AuthorImage on Image {\n  __typename\n  title\n  url\n  width\n  height\n  type\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment ArticleDetailsImage on Image {\n  __typename\n  title\n  isSlideshow\n  type\n  url\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720: style(filter: {style: \"1280x720\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment VideoLite on Video {\n  __typename\n  entityId\n  entityUuid\n  headline\n  socialHeadline\n  videoSource\n  summary\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  duration\n  urlAlias\n  updatedDate\n  publishedDate\n  createdDate\n  images {\n    __typename\n    ...ListImage\n  }\n  topics {\n    __typename\n    entityUuid\n    entityId\n    name\n    sponsor {\n      __typename\n      entityUuid\n      name\n      type\n    }\n    urlAlias\n  }\n  sections {\n    __typename\n    ...Section\n  }\n}\nfragment ListImage on Image {\n  __typename\n  title\n  isSlideshow\n  indexSlideshow\n  type\n  url\n  style_800x1200: style(filter: {style: \"800x1200\"}) {\n    __typename\n    url\n    style\n  }\n  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800: style(filter: {style: \"1200x800\"}) {\n    __typename\n    url\n    style\n  }\n  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720: style(filter: {style: \"1280x720\"}) {\n    __typename\n    url\n    style\n  }\n  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768: style(filter: {style: \"768x768\"}) {\n    __typename\n    url\n    style\n  }\n  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250: style(filter: {style: \"250x250\"}) {\n    __typename\n    url\n    style\n  }\n  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n    __typename\n    url\n    style\n  }\n  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n    __typename\n    url\n    style\n  }\n}\nfragment Section on Section {\n  __typename\n  entityUuid\n  entityId\n  name\n  urlAlias\n  relatedNewsletters {\n    __typename\n    ...Newsletters\n  }\n  logo: image(filter: {type: TERM_LOGO}) {\n    __typename\n    ...ListImage\n  }\n  parentSection {\n    __typename\n    entityId\n    name\n    urlAlias\n  }\n}\nfragment Newsletters on Newsletter {\n  __typename\n  entityId\n  entityUuid\n  name\n  alternativeName\n  summary\n}");

    /**
     * One anonymous instance shared by all CovidStat objects. name() returns the same text that
     * follows the query keyword in QUERY_DOCUMENT, so a rename has to touch both places.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "LiveArticleQuery";
        }
    };

    /**
     * Built once in the constructor and never replaced. variables() and the request body composer
     * both read this one instance.
     */
    private final CovidStat.Variables variables;

    /**
     * customContent is required even when no list is wanted. Builder passes Input.absent() as its
     * default so that callers need not build one.
     */
    public CovidStat(@NotNull String entityUuid, @NotNull Input customContent) {
        // Utils.checkNotNull throws NullPointerException with the given message, so a null
        // argument stops construction before any Variables object exists.
        Utils.checkNotNull(entityUuid, "entityUuid == null");
        Utils.checkNotNull(customContent, "customContent == null");
        // The arguments are passed through Utils.checkNotNull before the Variables are built, so the
        // Variables always get the values the caller gave.
        variables = new CovidStat.Variables(entityUuid, customContent);
    }

    @Override
    public String queryDocument() {
        // Returns the same minified constant on every call. It is not rebuilt from the variables,
        // which travel separately in the request body.
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        // A fixed string returned unchanged. Nothing in this class derives it from QUERY_DOCUMENT,
        // so editing the query text leaves this value as it is.
        return "cab5b61404db38f73be3dcc7f135722f7fef5587af5af9e68c6d5b64eadc25bb";
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters options) {
        // Passes both flags and the adapters straight to the composer together with this
        // operation, which supplies the query text, the name and the Variables marshaller.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, options);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes the two flags at false and true. It behaves the same as calling the three-argument
        // overload with those values.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses ScalarTypeAdapters.DEFAULT. A caller that needs its own adapters for custom scalars
        // must use one of the overloads that take them.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The parser reads the JSON from source and builds the data through responseFieldMapper()
        // of this operation, then wraps it in a Response. An IOException from reading is thrown on
        // to the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in a fresh okio Buffer, which is itself a BufferedSource, and then takes
        // the same path as the overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // The adapters passed here decide what objects come back for the custom scalar fields in
        // LiveContent (body, summary and the three dates). They therefore also decide whether the
        // List and Date casts in LiveContentMapper succeed.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        // Same default adapters as the BufferedSource overload. The ByteString is buffered first
        // by the two-argument overload.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast means only a CovidStat.Data can be passed in; any other Operation.Data fails with
        // ClassCastException.
        return wrapData((CovidStat.Data) data);
    }

    /**
     * Returns the data as given. It is the typed target of the cast in the overload above.
     */
    public CovidStat.Data wrapData(CovidStat.Data data) {
        return data;
    }

    @Override
    public CovidStat.Variables variables() {
        // Returns the same Variables instance on every call, so two calls see equal values and the
        // same map.
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Creates a new DataMapper each time. Each mapper builds its own chain of child mappers,
        // so separate parses share no mapper objects.
        return new CovidStat.Data.DataMapper();
    }

    public static CovidStat.Builder builder() {
        // The returned Builder has no entityUuid yet. build() throws until entityUuid(String) has
        // been given a non-null value.
        return new CovidStat.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the two query variables in two forms. The fields feed the marshaller that writes the
     * request body, and valueMap feeds valueMap(). Both forms are filled once in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * transient keeps this map out of Java serialization of the object. It mirrors the two
         * fields below.
         */
        private final transient Map<String, Object> valueMap;

        private final String entityUuid;

        private final Input customContent;

        /**
         * Package-private. In this class it is reached only from the CovidStat constructor, after
         * both arguments have passed the null checks.
         */
        Variables(String entityUuid, Input customContent) {
            // LinkedHashMap keeps insertion order, so valueMap() always lists entityUuid before
            // customContent.
            this.valueMap = new LinkedHashMap<>();
            this.entityUuid = entityUuid;
            this.customContent = customContent;
            // entityUuid is always put, and it is non-null because the CovidStat constructor
            // checked it.
            this.valueMap.put("entityUuid", entityUuid);
            // There are three cases for customContent. When the defined flag is false, the key is left
            // out of the map altogether. When defined is true and value is null, the key is present with a
            // null value. Otherwise the key holds the list. The writer below follows the same
            // three cases.
            if (customContent.defined)
                this.valueMap.put("customContent", customContent.value);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new anonymous marshaller. It writes entityUuid first and
            // customContent second, the same order as valueMap.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as a plain string under the same key that QUERY_DOCUMENT declares
                    // for the variable.
                    writer.writeString("entityUuid", CovidStat.Variables.this.entityUuid);
                    // When customContent is absent, nothing is written for it. When it is defined
                    // with a null value, writeList receives a null ListWriter instead of an empty
                    // list.
                    if (CovidStat.Variables.this.customContent.defined)
                        writer.writeList("customContent", (CovidStat.Variables.this.customContent.value != null) ? new InputFieldWriter.ListWriter() {
                            // Runs only when the writer calls it, and writes the elements in list
                            // order, one object per element.
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // a is cast to List<type.CustomContent> without a check. A
                                // null element is written as null, and every other element is
                                // written through its marshaller().
                                for (type.CustomContent customContent : (List<type.CustomContent>) CovidStat.Variables.this.customContent.value)
                                    listItemWriter.writeObject((customContent != null) ? customContent.marshaller() : null);
                            }
                        } : null);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view over the backing map, not a copy. This class never changes that
            // map after the constructor, so every view shows the same two-or-fewer entries.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Collects the two variables. Each setter returns this for chaining, the setters can be called
     * in any order and any number of times, and the last value set is the one used.
     */
    public static final class Builder {
        private String entityUuid;
        /**
         * Starts as absent, so a build without a customContent call leaves the key out of valueMap
         * and out of the written variables.
         */
        private Input customContent = Input.absent();

        /**
         * Package-private, so code outside the package obtains a Builder only through
         * CovidStat.builder().
         */
        Builder() {}

        public CovidStat build() {
            // A missing entityUuid fails here with "entityUuid == null", before the constructor
            // checks the same value again. customContent cannot be null at this point because it
            // starts as an Input and the setter always stores an Input.
            Utils.checkNotNull(this.entityUuid, "entityUuid == null");
            return new CovidStat(this.entityUuid, this.customContent);
        }

        /**
         * Each call replaces the earlier value and does not merge with it. The list is wrapped by
         * Input.defined and is not copied here.
         */
        public Builder customContent(List<type.CustomContent> customContent) {
            this.customContent = Input.fromNullable(customContent);
            return this;
        }

        public Builder entityUuid(String entityUuid) {
            // Stored as given, null included. A null value surfaces only when build() runs.
            this.entityUuid = entityUuid;
            return this;
        }
    }

    /**
     * Root of a parsed response. It holds the single liveArticle object, which is null whenever
     * the response gives no object for that field.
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
         * One descriptor for the top-level field. The nested argument map mirrors
         * liveArticle(filter: {entityUuid: $entityUuid}) in the query text, with the kind and
         * variableName entries naming the variable instead of a literal value. The true flag marks
         * the field as nullable, and the empty list means no conditions.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("liveArticle", "liveArticle", new UnmodifiableMapBuilder(1)
                        .put("filter", new UnmodifiableMapBuilder(1)
                                .put("entityUuid", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "entityUuid")
                                        .build())
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null, and equals, hashCode and toString all handle that case.
         */
        final LiveArticle liveArticle;

        /**
         * Stays null until the first toString call, then holds the built text for the rest of the
         * object's life.
         */
        private volatile String toStringValue;

        private volatile int hashCodeValue;

        /**
         * A separate flag is needed because 0 is a valid hash, so hashCodeValue alone cannot show
         * whether the hash has been computed.
         */
        private volatile boolean hashCodeComputed;

        public Data(LiveArticle liveArticle) {
            this.liveArticle = liveArticle;
        }

        public LiveArticle liveArticle() {
            return this.liveArticle;
        }

        public String toString() {
            // Two threads may both find the field null and both build the string. The results are
            // equal, so whichever write lands last is correct.
            if (this.toStringValue == null)
                this.toStringValue = "Data{liveArticle=" + this.liveArticle + "}";
            return this.toStringValue;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof CovidStat.Data) {
                CovidStat.Data that = (CovidStat.Data)o;
                // Null-safe: two Data objects with null liveArticle are equal, while a null and a
                // non-null liveArticle are not.
                return (this.liveArticle == null) ? ((that.liveArticle == null)) : this.liveArticle.equals(that.liveArticle);
            }
            return false;
        }

        /**
         * Worked example: with liveArticle null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
         * 1000003. That value is cached and returned from then on.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.liveArticle == null) ? 0 : this.liveArticle.hashCode();
                // The value is written before the flag, and both fields are volatile, so a thread
                // that sees hashCodeComputed as true also sees the finished hashCodeValue.
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static final class DataMapper implements ResponseFieldMapper {
            /**
             * One child mapper per DataMapper, used for the single liveArticle field.
             */
            final LiveArticle.LiveArticleMapper liveArticleMapper = new LiveArticle.LiveArticleMapper();

            @Override
            public CovidStat.Data map(ResponseReader reader) {
                // Reads the liveArticle object described by RESPONSE_FIELDS[0]. The anonymous
                // ObjectReader hands the nested reader to LiveArticleMapper, and its result is
                // cast back to LiveArticle.
                LiveArticle liveArticle = (LiveArticle)reader.readObject(CovidStat.Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public LiveArticle read(ResponseReader reader) {
                        return CovidStat.Data.DataMapper.this.liveArticleMapper.map(reader);
                    }
                });
                return new CovidStat.Data(liveArticle);
            }
        }
    }

    /**
     * One element of a live content's authors list. It pairs the object's __typename with the
     * AuthorDetail fragment read from that same object.
     */
    public static class Author {
        /**
         * AuthorMapper reads only index 0 of this array.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Non-null from construction on, so equals and hashCode use it without guards.
         */
        private final Fragments fragments;

        private volatile String toStringValue;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * typename and fragments go through Utils.checkNotNull with "== null" messages. equals and hashCode
         * then call methods on both without null checks.
         */
        public Author(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Includes the fragment's own toString, so the cached text reflects the fragment as it was
         * at the first call.
         */
        public String toString() {
            if (this.toStringValue == null)
                this.toStringValue = "Author{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.toStringValue;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Author) {
                Author that = (Author)o;
                // No null guards are needed here, since the constructor rejects null for both
                // fields.
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * Computes h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash in int
         * arithmetic, where multiplication overflow wraps silently. Because the order of the
         * rounds matters, swapping the two hashes generally gives a different result.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        /**
         * Wraps the AuthorDetail fragment. The constructor passes it through Utils.checkNotNull, and equals
         * and hashCode call it directly.
         */
        public static class Fragments {
            /**
             * Non-null after construction, since the constructor rejects null.
             */
            final AuthorDetail authorDetail;

            private volatile String toStringValue;

            private volatile int hashCodeValue;

            private volatile boolean hashCodeComputed;

            public Fragments(@NotNull AuthorDetail authorDetail) {
                // A null fragment fails here, so a response whose author lacks the fragment's data
                // ends the parse with NullPointerException.
                this.authorDetail = (AuthorDetail) Utils.checkNotNull(authorDetail, "authorDetail == null");
            }

            public AuthorDetail authorDetail() {
                return this.authorDetail;
            }

            public String toString() {
                if (this.toStringValue == null)
                    this.toStringValue = "Fragments{authorDetail=" + this.authorDetail + "}";
                return this.toStringValue;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    CovidStat.Author.Fragments that = (CovidStat.Author.Fragments)o;
                    return this.authorDetail.equals(that.authorDetail);
                }
                return false;
            }

            /**
             * Worked example: if authorDetail.hashCode() is 3, h = 1000003 ^ 3 = 1000000, and that
             * value is cached.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.authorDetail.hashCode();
                    this.hashCodeValue = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper {
                /**
                 * One AuthorDetail mapper per FragmentsMapper, reused for every author this mapper
                 * handles.
                 */
                final AuthorDetail.AuthorDetailMapper authorDetailMapper = new AuthorDetail.AuthorDetailMapper();

                /**
                 * The fragment descriptor is keyed on __typename with no conditions, so the
                 * fragment is read for every author object.
                 */
                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public CovidStat.Author.Fragments map(ResponseReader reader) {
                    // readFragment reads the AuthorDetail fields through the given ObjectReader.
                    // Whatever it returns goes straight to the Fragments constructor, which
                    // rejects null.
                    AuthorDetail authorDetail = (AuthorDetail)reader.readFragment(CovidStat.Author.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public AuthorDetail read(ResponseReader reader) {
                            return CovidStat.Author.Fragments.FragmentsMapper.this.authorDetailMapper.map(reader);
                        }
                    });
                    return new CovidStat.Author.Fragments(authorDetail);
                }
            }
        }

        public static final class AuthorMapper implements ResponseFieldMapper {
            /**
             * Because LiveContentMapper holds one AuthorMapper, this one FragmentsMapper is reused
             * for every author in every live content of a parse.
             */
            final CovidStat.Author.Fragments.FragmentsMapper fragmentsMapper = new CovidStat.Author.Fragments.FragmentsMapper();

            @Override
            public CovidStat.Author map(ResponseReader reader) {
                // __typename is read first, and then the fragment mapper reads from the same
                // reader, so both come from the same JSON object. A null __typename makes the
                // Author constructor throw.
                String typename = reader.readString(CovidStat.Author.RESPONSE_FIELDS[0]);
                CovidStat.Author.Fragments fragments = this.fragmentsMapper.map(reader);
                return new CovidStat.Author(typename, fragments);
            }
        }
    }

    /**
     * One element of a live content's videos list. It has the same shape as Author but wraps a
     * VideoLite fragment.
     */
    public static class Video {
        /**
         * VideoMapper reads only index 0 of this array.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private volatile String toStringValue;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        public Video(@NotNull String typename, @NotNull Fragments fragments) {
            // Both arguments must be non-null, and the messages name the field that was missing.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public String toString() {
            if (this.toStringValue == null)
                this.toStringValue = "Video{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.toStringValue;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Video) {
                Video that = (Video)o;
                // Compares __typename first, so two videos with different type names are unequal
                // without comparing fragments.
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * Same two-round scheme as Author: multiply by 1000003, then XOR each field's hash in
         * turn, with int overflow wrapping.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static class Fragments {
            /**
             * Non-null after construction, since the constructor rejects null.
             */
            final VideoLite videoLite;

            private volatile String toStringValue;

            private volatile int hashCodeValue;

            private volatile boolean hashCodeComputed;

            public Fragments(@NotNull VideoLite videoLite) {
                // A missing VideoLite result fails the whole parse at this check.
                this.videoLite = (VideoLite) Utils.checkNotNull(videoLite, "videoLite == null");
            }

            public String toString() {
                if (this.toStringValue == null)
                    this.toStringValue = "Fragments{videoLite=" + this.videoLite + "}";
                return this.toStringValue;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    CovidStat.Video.Fragments that = (CovidStat.Video.Fragments)o;
                    return this.videoLite.equals(that.videoLite);
                }
                return false;
            }

            /**
             * Worked example: if videoLite.hashCode() is 0, h stays 1 * 1000003 = 1000003.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.videoLite.hashCode();
                    this.hashCodeValue = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper {
                /**
                 * One VideoLite mapper per FragmentsMapper, reused for every video this mapper
                 * reads.
                 */
                final VideoLite.VideoLiteMapper videoLiteMapper = new VideoLite.VideoLiteMapper();

                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public CovidStat.Video.Fragments map(ResponseReader reader) {
                    // Reads the VideoLite fields through the given ObjectReader and passes the
                    // result, unchecked, to the Fragments constructor, which rejects null.
                    VideoLite videoLite = (VideoLite)reader.readFragment(CovidStat.Video.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public VideoLite read(ResponseReader reader) {
                            return CovidStat.Video.Fragments.FragmentsMapper.this.videoLiteMapper.map(reader);
                        }
                    });
                    return new CovidStat.Video.Fragments(videoLite);
                }
            }
        }

        public static final class VideoMapper implements ResponseFieldMapper {
            /**
             * One fragment mapper per VideoMapper. LiveContentMapper holds a single VideoMapper,
             * so this one is shared across all videos in a parse.
             */
            final CovidStat.Video.Fragments.FragmentsMapper fragmentsMapper = new CovidStat.Video.Fragments.FragmentsMapper();

            @Override
            public CovidStat.Video map(ResponseReader reader) {
                // __typename comes first, then the fragment fields from the same reader.
                String typename = reader.readString(CovidStat.Video.RESPONSE_FIELDS[0]);
                CovidStat.Video.Fragments fragments = this.fragmentsMapper.map(reader);
                return new CovidStat.Video(typename, fragments);
            }
        }
    }

    /**
     * One element of a live content's images list. It pairs __typename with the
     * ArticleDetailsImage fragment. Its toString labels it Image rather than Image2.
     */
    public static class Image2 {
        /**
         * ImageMapper reads only index 0 of this array.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String typename;

        private final Fragments fragments;

        private volatile String toStringValue;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        public Image2(@NotNull String typename, @NotNull Fragments fragments) {
            // Same checks as the other wrappers. A null in either argument throws
            // NullPointerException with the field name in the message.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.toStringValue == null)
                this.toStringValue = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.toStringValue;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Image2) {
                Image2 that = (Image2)o;
                // Equal only when both __typename and the fragment wrapper are equal, and the
                // fragment comparison falls through to ArticleDetailsImage.equals.
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        /**
         * Two rounds of multiply-by-1000003 and XOR, the same scheme as Author and Video.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static class Fragments {
            /**
             * Non-null after construction, since the constructor rejects null.
             */
            final ArticleDetailsImage articleDetailsImage;

            private volatile String toStringValue;

            private volatile int hashCodeValue;

            private volatile boolean hashCodeComputed;

            public Fragments(@NotNull ArticleDetailsImage articleDetailsImage) {
                this.articleDetailsImage = (ArticleDetailsImage) Utils.checkNotNull(articleDetailsImage, "articleDetailsImage == null");
            }

            public ArticleDetailsImage articleDetailsImage() {
                return this.articleDetailsImage;
            }

            public String toString() {
                if (this.toStringValue == null)
                    this.toStringValue = "Fragments{articleDetailsImage=" + this.articleDetailsImage + "}";
                return this.toStringValue;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    CovidStat.Image2.Fragments that = (CovidStat.Image2.Fragments)o;
                    return this.articleDetailsImage.equals(that.articleDetailsImage);
                }
                return false;
            }

            /**
             * Worked example: an articleDetailsImage hash of 3 gives 1000003 ^ 3 = 1000000.
             */
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.articleDetailsImage.hashCode();
                    this.hashCodeValue = h;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper {
                /**
                 * Uses ArticleDetailsImage.Mapper, one instance per FragmentsMapper, reused for
                 * every image this mapper reads.
                 */
                final ArticleDetailsImage.Mapper articleDetailsImageMapper = new ArticleDetailsImage.Mapper();

                static final ResponseField[] RESPONSE_FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public CovidStat.Image2.Fragments map(ResponseReader reader) {
                    // Reads the ArticleDetailsImage fields through the given ObjectReader, and the
                    // result goes straight to the Fragments constructor, which rejects null.
                    ArticleDetailsImage articleDetailsImage = (ArticleDetailsImage)reader.readFragment(CovidStat.Image2.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public ArticleDetailsImage read(ResponseReader reader) {
                            return CovidStat.Image2.Fragments.FragmentsMapper.this.articleDetailsImageMapper.map(reader);
                        }
                    });
                    return new CovidStat.Image2.Fragments(articleDetailsImage);
                }
            }
        }

        public static final class ImageMapper implements ResponseFieldMapper {
            /**
             * One fragment mapper per ImageMapper, shared across all images in a parse through
             * LiveContentMapper.
             */
            final CovidStat.Image2.Fragments.FragmentsMapper fragmentsMapper = new CovidStat.Image2.Fragments.FragmentsMapper();

            @Override
            public CovidStat.Image2 map(ResponseReader reader) {
                // __typename is read before the fragment, and both come from the same image
                // object.
                String typename = reader.readString(CovidStat.Image2.RESPONSE_FIELDS[0]);
                CovidStat.Image2.Fragments fragments = this.fragmentsMapper.map(reader);
                return new CovidStat.Image2(typename, fragments);
            }
        }
    }

    /**
     * One entry of a live article's liveContents list. It holds twelve values read in the order of
     * RESPONSE_FIELDS: two required strings, and ten nullable values that include three object
     * lists, two JSON scalars and three dates.
     */
    public static class LiveContent {
        /**
         * Mapper indexes 0 to 11 follow this order exactly. Entries 4, 5, 9, 10 and 11 are built
         * with ResponseField.forCustomType and are cast to ResponseField.CustomTypeField when read, so those positions must still hold
         * ResponseField.forCustomType entries if the array changes. Only __typename and entityId carry false as their
         * flag. They are the only two the constructor runs through Utils.checkNotNull.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                ResponseField.forList("authors", "authors", null, true, Collections.emptyList()),
                ResponseField.forCustomType("body", "body", (new UnmodifiableMapBuilder(1))
                        .put("customContents", (new UnmodifiableMapBuilder(2))
                                .put("kind", "Variable")
                                .put("variableName", "customContent")
                                .build())
                        .build(), true, type.CustomType.JSON, Collections.emptyList()),
                ResponseField.forCustomType("summary", "summary", null, true, type.CustomType.JSON, Collections.emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                ResponseField.forList("images", "images", null, true, Collections.emptyList()),
                ResponseField.forList("videos", "videos", null, true, Collections.emptyList()),
                ResponseField.forCustomType("publishedDate", "publishedDate", null, true, type.CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forCustomType("updatedDate", "updatedDate", null, true, type.CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forCustomType("customTime", "customTime", null, true, type.CustomType.UNIXDATE, Collections.emptyList())
        };

        /**
         * Non-null after construction, like entityId below.
         */
        final String typename;

        final String entityId;

        final String title;

        final List<Author> authors;

        /**
         * Raw List produced by the JSON custom scalar adapter for the body field, which the query
         * fetches with the customContent variable as its argument.
         */
        final List body;

        /**
         * Raw List from the same JSON adapter as body, but fetched without arguments.
         */
        final List summary;

        final String label;

        /**
         * Parsed through ImageMapper. It is null when the response has no images list.
         */
        final List<Image2> images;

        final List<Video> videos;

        /**
         * Produced by the UNIXDATE adapter, as are updatedDate and customTime below.
         */
        final Date publishedDate;

        final Date updatedDate;

        final Date customTime;

        private volatile String toStringValue;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * typename and entityId go through Utils.checkNotNull. The other ten are stored as given, null
         * included, and the lists are not copied. A list changed after construction leaves the
         * cached hashCode and toString out of step with it.
         */
        public LiveContent(@NotNull String typename, @NotNull String entityId, String title, List<Author> authors, List body, List summary, String label, List<Image2> images, List<Video> videos, Date publishedDate, Date updatedDate, Date customTime) {
            // The messages name the GraphQL field, so a failure here points at the part of the
            // response that was missing.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.title = title;
            this.authors = authors;
            this.body = body;
            this.summary = summary;
            this.label = label;
            this.images = images;
            this.videos = videos;
            this.publishedDate = publishedDate;
            this.updatedDate = updatedDate;
            this.customTime = customTime;
        }

        public String entityId() {
            return this.entityId;
        }

        public String title() {
            return this.title;
        }

        /**
         * Returned as a raw List. The elements are the Author wrappers built by AuthorMapper, and
         * the list is the one held in the field, not a copy.
         */
        public List authors() {
            return this.authors;
        }

        /**
         * Returns whatever List the JSON adapter produced, or null.
         */
        public List body() {
            return this.body;
        }

        public List summary() {
            return this.summary;
        }

        public List images() {
            return this.images;
        }

        public Date publishedDate() {
            return this.publishedDate;
        }

        public Date updatedDate() {
            return this.updatedDate;
        }

        public Date customTime() {
            return this.customTime;
        }

        public String toString() {
            if (this.toStringValue == null)
                this.toStringValue = "LiveContent{__typename=" + this.typename + ", entityId=" + this.entityId + ", title=" + this.title + ", authors=" + this.authors + ", body=" + this.body + ", summary=" + this.summary + ", label=" + this.label + ", images=" + this.images + ", videos=" + this.videos + ", publishedDate=" + this.publishedDate + ", updatedDate=" + this.updatedDate + ", customTime=" + this.customTime + "}";
            return this.toStringValue;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof LiveContent) {
                LiveContent that = (LiveContent)o;
                // typename and entityId are compared directly because the constructor keeps them
                // non-null. Each of the other ten is compared null-safely, so two nulls match
                // while a null and a value do not.
                return (this.typename.equals(that.typename) && this.entityId

                        .equals(that.entityId) && ((this.title == null) ? (that.title == null) : this.title
                        .equals(that.title)) && ((this.authors == null) ? (that.authors == null) : this.authors
                        .equals(that.authors)) && ((this.body == null) ? (that.body == null) : this.body
                        .equals(that.body)) && ((this.summary == null) ? (that.summary == null) : this.summary
                        .equals(that.summary)) && ((this.label == null) ? (that.label == null) : this.label
                        .equals(that.label)) && ((this.images == null) ? (that.images == null) : this.images
                        .equals(that.images)) && ((this.videos == null) ? (that.videos == null) : this.videos
                        .equals(that.videos)) && ((this.publishedDate == null) ? (that.publishedDate == null) : this.publishedDate
                        .equals(that.publishedDate)) && ((this.updatedDate == null) ? (that.updatedDate == null) : this.updatedDate
                        .equals(that.updatedDate)) && ((this.customTime == null) ? (that.customTime == null) : this.customTime
                        .equals(that.customTime)));
            }
            return false;
        }

        /**
         * Runs twelve rounds, each multiplying by 1000003 and then XORing one field's hash in
         * field order. A null field adds 0 but still takes its multiply step, so each field's
         * position still shapes the result.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.entityId.hashCode();
                h *= 1000003;
                h ^= (this.title == null) ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= (this.authors == null) ? 0 : this.authors.hashCode();
                h *= 1000003;
                h ^= (this.body == null) ? 0 : this.body.hashCode();
                h *= 1000003;
                h ^= (this.summary == null) ? 0 : this.summary.hashCode();
                h *= 1000003;
                h ^= (this.label == null) ? 0 : this.label.hashCode();
                h *= 1000003;
                h ^= (this.images == null) ? 0 : this.images.hashCode();
                h *= 1000003;
                h ^= (this.videos == null) ? 0 : this.videos.hashCode();
                h *= 1000003;
                h ^= (this.publishedDate == null) ? 0 : this.publishedDate.hashCode();
                h *= 1000003;
                h ^= (this.updatedDate == null) ? 0 : this.updatedDate.hashCode();
                h *= 1000003;
                h ^= (this.customTime == null) ? 0 : this.customTime.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static final class LiveContentMapper implements ResponseFieldMapper {
            /**
             * One mapper of each child type per LiveContentMapper, reused for every element of
             * every list this mapper reads.
             */
            final CovidStat.Author.AuthorMapper authorMapper = new CovidStat.Author.AuthorMapper();

            final CovidStat.Image2.ImageMapper imageMapper = new CovidStat.Image2.ImageMapper();

            final CovidStat.Video.VideoMapper videoMapper = new CovidStat.Video.VideoMapper();

            @Override
            public CovidStat.LiveContent map(ResponseReader reader) {
                // Reads in array order. A null __typename or entityId is passed on and rejected by
                // the constructor, which fails the whole entry.
                String typename = reader.readString(CovidStat.LiveContent.RESPONSE_FIELDS[0]);
                String entityId = reader.readString(CovidStat.LiveContent.RESPONSE_FIELDS[1]);
                String title = reader.readString(CovidStat.LiveContent.RESPONSE_FIELDS[2]);
                // readList walks the authors array, and for each item the ObjectReader sends the
                // nested reader to the shared AuthorMapper, whose result is cast to Author.
                List<CovidStat.Author> authors = reader.readList(CovidStat.LiveContent.RESPONSE_FIELDS[3], new ResponseReader.ListReader() {
                    @Override
                    public CovidStat.Author read(ResponseReader.ListItemReader listItemReader) {
                        return (CovidStat.Author) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public CovidStat.Author read(ResponseReader reader) {
                                return CovidStat.LiveContent.LiveContentMapper.this.authorMapper.map(reader);
                            }
                        });
                    }
                });
                // readCustomType returns what the adapter registered for CustomType.JSON produces.
                // That value is cast to List, so an adapter that yields some other type makes this
                // line throw ClassCastException.
                List body = (List)reader.readCustomType((ResponseField.CustomTypeField)CovidStat.LiveContent.RESPONSE_FIELDS[4]);
                // Same JSON adapter and cast as body, applied to summary.
                List summary = (List)reader.readCustomType((ResponseField.CustomTypeField)CovidStat.LiveContent.RESPONSE_FIELDS[5]);
                String label = reader.readString(CovidStat.LiveContent.RESPONSE_FIELDS[6]);
                // Each image item is read through the shared ImageMapper, and the results keep the
                // order of the response array.
                List<CovidStat.Image2> images = reader.readList(CovidStat.LiveContent.RESPONSE_FIELDS[7], new ResponseReader.ListReader() {
                    @Override
                    public CovidStat.Image2 read(ResponseReader.ListItemReader listItemReader) {
                        return (CovidStat.Image2) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public CovidStat.Image2 read(ResponseReader reader) {
                                return CovidStat.LiveContent.LiveContentMapper.this.imageMapper.map(reader);
                            }
                        });
                    }
                });
                // Each video item is read through the shared VideoMapper.
                List<CovidStat.Video> videos = reader.readList(CovidStat.LiveContent.RESPONSE_FIELDS[8], new ResponseReader.ListReader() {
                    @Override
                    public CovidStat.Video read(ResponseReader.ListItemReader listItemReader) {
                        return (CovidStat.Video) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public CovidStat.Video read(ResponseReader reader) {
                                return CovidStat.LiveContent.LiveContentMapper.this.videoMapper.map(reader);
                            }
                        });
                    }
                });
                // Relies on the UNIXDATE adapter returning a Date, and the same holds for the two
                // lines after it.
                Date publishedDate = (Date)reader.readCustomType((ResponseField.CustomTypeField)CovidStat.LiveContent.RESPONSE_FIELDS[9]);
                Date updatedDate = (Date)reader.readCustomType((ResponseField.CustomTypeField)CovidStat.LiveContent.RESPONSE_FIELDS[10]);
                Date customTime = (Date)reader.readCustomType((ResponseField.CustomTypeField)CovidStat.LiveContent.RESPONSE_FIELDS[11]);
                // The arguments follow the constructor's parameter order, which matches the array
                // indexes 0 to 11.
                return new CovidStat.LiveContent(typename, entityId, title, authors, body, summary, label, images, videos, publishedDate, updatedDate, customTime);
            }
        }
    }

    /**
     * The top-level object in Data. It holds the article's identity, two nullable flags, a
     * timezone string and the ordered list of live content entries.
     */
    public static class LiveArticle {
        /**
         * Indexes 0 to 5 are read in this order by LiveArticleMapper. Only __typename and
         * entityUuid carry false, and they are the two the constructor runs through Utils.checkNotNull.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
                ResponseField.forBoolean("status", "status", null, true, Collections.emptyList()),
                ResponseField.forString("customTimezone", "customTimezone", null, true, Collections.emptyList()),
                ResponseField.forBoolean("pushNotifications", "pushNotifications", null, true, Collections.emptyList()),
                ResponseField.forList("liveContents", "liveContents", null, true, Collections.emptyList())
        };

        final String typename;

        final String entityUuid;

        /**
         * A boxed Boolean, so a missing value stays null instead of turning into false. The same
         * holds for pushNotifications.
         */
        final Boolean status;

        final String customTimezone;

        final Boolean pushNotifications;

        /**
         * Holds the entries in the order the response listed them. It is null when the response
         * has no list.
         */
        final List<LiveContent> liveContents;

        private volatile String toStringValue;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename and entityUuid are checked. The list is stored as given, without a copy.
         */
        public LiveArticle(@NotNull String typename, @NotNull String entityUuid, Boolean status, String customTimezone, Boolean pushNotifications, List<LiveContent> liveContents) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.status = status;
            this.customTimezone = customTimezone;
            this.pushNotifications = pushNotifications;
            this.liveContents = liveContents;
        }

        public String entityUuid() {
            return this.entityUuid;
        }

        public Boolean status() {
            return this.status;
        }

        public String customTimezone() {
            return this.customTimezone;
        }

        public Boolean pushNotifications() {
            return this.pushNotifications;
        }

        /**
         * Returned as a raw List of LiveContent, the same list the object holds.
         */
        public List liveContents() {
            return this.liveContents;
        }

        public String toString() {
            if (this.toStringValue == null)
                this.toStringValue = "LiveArticle{__typename=" + this.typename + ", entityUuid=" + this.entityUuid + ", status=" + this.status + ", customTimezone=" + this.customTimezone + ", pushNotifications=" + this.pushNotifications + ", liveContents=" + this.liveContents + "}";
            return this.toStringValue;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof LiveArticle) {
                LiveArticle that = (LiveArticle)o;
                // The two required fields are compared first without null guards, and the
                // remaining four are compared null-safely.
                return (this.typename.equals(that.typename) && this.entityUuid

                        .equals(that.entityUuid) && ((this.status == null) ? (that.status == null) : this.status
                        .equals(that.status)) && ((this.customTimezone == null) ? (that.customTimezone == null) : this.customTimezone
                        .equals(that.customTimezone)) && ((this.pushNotifications == null) ? (that.pushNotifications == null) : this.pushNotifications
                        .equals(that.pushNotifications)) && ((this.liveContents == null) ? (that.liveContents == null) : this.liveContents
                        .equals(that.liveContents)));
            }
            return false;
        }

        /**
         * Six rounds of multiply-by-1000003 and XOR in field order. A null field contributes 0 to
         * its round.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.entityUuid.hashCode();
                h *= 1000003;
                h ^= (this.status == null) ? 0 : this.status.hashCode();
                h *= 1000003;
                h ^= (this.customTimezone == null) ? 0 : this.customTimezone.hashCode();
                h *= 1000003;
                h ^= (this.pushNotifications == null) ? 0 : this.pushNotifications.hashCode();
                h *= 1000003;
                h ^= (this.liveContents == null) ? 0 : this.liveContents.hashCode();
                this.hashCodeValue = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public static final class LiveArticleMapper implements ResponseFieldMapper {
            /**
             * One LiveContentMapper per LiveArticleMapper, reused for every entry in the list.
             */
            final CovidStat.LiveContent.LiveContentMapper liveContentMapper = new CovidStat.LiveContent.LiveContentMapper();

            @Override
            public CovidStat.LiveArticle map(ResponseReader reader) {
                // Reads in array order. A null __typename or entityUuid is rejected afterwards by
                // the constructor.
                String typename = reader.readString(CovidStat.LiveArticle.RESPONSE_FIELDS[0]);
                String entityUuid = reader.readString(CovidStat.LiveArticle.RESPONSE_FIELDS[1]);
                // readBoolean can return null for a missing value, which is why the local variable
                // is a boxed Boolean.
                Boolean status = reader.readBoolean(CovidStat.LiveArticle.RESPONSE_FIELDS[2]);
                String customTimezone = reader.readString(CovidStat.LiveArticle.RESPONSE_FIELDS[3]);
                Boolean pushNotifications = reader.readBoolean(CovidStat.LiveArticle.RESPONSE_FIELDS[4]);
                // Each list item is read as an object and mapped by the shared LiveContentMapper,
                // which in turn maps that entry's authors, images and videos.
                List<CovidStat.LiveContent> liveContents = reader.readList(CovidStat.LiveArticle.RESPONSE_FIELDS[5], new ResponseReader.ListReader() {
                    @Override
                    public CovidStat.LiveContent read(ResponseReader.ListItemReader listItemReader) {
                        return (CovidStat.LiveContent) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public CovidStat.LiveContent read(ResponseReader reader) {
                                return CovidStat.LiveArticle.LiveArticleMapper.this.liveContentMapper.map(reader);
                            }
                        });
                    }
                });
                // The arguments follow the constructor's parameter order, which matches
                // RESPONSE_FIELDS indexes 0 to 5.
                return new CovidStat.LiveArticle(typename, entityUuid, status, customTimezone, pushNotifications, liveContents);
            }
        }
    }
}
