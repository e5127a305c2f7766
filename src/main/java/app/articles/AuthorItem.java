/*
 * Builds a GraphQL query that asks the server for the live widget, filtered by an optional edition
 * and ordered by updatedDate descending, along with its related articles, and turns the JSON
 * response into immutable value objects. A caller creates an instance through builder() or the
 * constructor, which wraps the edition in Variables. The Apollo runtime then calls
 * composeRequestBody to write the query text and variables, and parse to feed the response to
 * Data.DataMapper. DataMapper reads the liveWidget object with LiveWidgetMapper. That mapper reads
 * each relatedArticles element with RelatedArticleMapper, whose FragmentsMapper fills an
 * ArticleLite from the same JSON object. All value classes share one pattern: final fields, equals
 * over every field, and a lazily cached hashCode and toString.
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

import app.topic.ArticleLite;
import type.CustomType;
import type.LiveWidgetEditionEnum;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only the Variables instance. Every other method returns a constant or delegates to an
 * Apollo helper, so an instance does not change after construction.
 */
public final class AuthorItem implements Query {

    /**
     * Minified once at class load. The string holds the operation plus every fragment it reaches:
     * ArticleLite pulls in AuthorDetail, AuthorImage, ArticleType, ListImage and Section, and
     * Section pulls in ListImage and Newsletters. The field names and aliases here must match the
     * ResponseField entries the mappers read, because the readers look up response keys by those
     * names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query liveWidgetQuery($edition: LiveWidgetEditionEnum) {\n" +
                    "  liveWidget(filter: {edition: $edition}, orderBy: {field: updatedDate, direction: DESC}) {\n" +
                    "    __typename\n" +
                    "    entityId\n" +
                    "    entityUuid\n" +
                    "    title\n" +
                    "    published\n" +
                    "    publishedDate\n" +
                    "    style\n" +
                    "    label\n" +
                    "    description\n" +
                    "    relatedArticles {\n" +
                    "      __typename\n" +
                    "      ... on Article {\n" +
                    "        ...ArticleLite\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ArticleLite on Article {\n" +
                    "  __typename\n" +
                    "  entityId\n" +
                    "  entityUuid\n" +
                    "  contentLock\n" +
                    "  sentiment\n" +
                    "  doNotOpenInApp\n" +
                    "  headline\n" +
                    "  socialHeadline\n" +
                    "  multimediaEmbed\n" +
                    "  subHeadline\n" +
                    "  summary\n" +
                    "  advertZone(version: 2)\n" +
                    "  sponsorType\n" +
                    "  hasVideoContent\n" +
                    "  authors {\n" +
                    "    __typename\n" +
                    "    ...AuthorDetail\n" +
                    "  }\n" +
                    "  flag\n" +
                    "  articleTypes: types {\n" +
                    "    __typename\n" +
                    "    ...ArticleType\n" +
                    "  }\n" +
                    "  tmpLiveArticle {\n" +
                    "    __typename\n" +
                    "    status\n" +
                    "  }\n" +
                    "  urlAlias\n" +
                    "  updatedDate\n" +
                    "  publishedDate\n" +
                    "  createdDate\n" +
                    "  topics {\n" +
                    "    __typename\n" +
                    "    entityUuid\n" +
                    "    entityId\n" +
                    "    name\n" +
                    "    sponsor {\n" +
                    "      __typename\n" +
                    "      entityUuid\n" +
                    "      name\n" +
                    "      type\n" +
                    "    }\n" +
                    "    urlAlias\n" +
                    "    disableFollow\n" +
                    "  }\n" +
                    "  images {\n" +
                    "    __typename\n" +
                    "    ...ListImage\n" +
                    "  }\n" +
                    "  sections {\n" +
                    "    __typename\n" +
                    "    ...Section\n" +
                    "  }\n" +
                    "  youtubeSmartEmbed\n" +
                    "  commentCount\n" +
                    "  paywallTypes {\n" +
                    "    __typename\n" +
                    "    entityId\n" +
                    "    entityUuid\n" +
                    "    name\n" +
                    "  }\n" +
                    "  body\n" +
                    "  readingTime\n" +
                    "}\n" +
                    "fragment AuthorDetail on Author {\n" +
                    "  __typename\n" +
                    "  entityUuid\n" +
                    "  entityId\n" +
                    "  types\n" +
                    "  name\n" +
                    "  image(filter: {type: AUTHOR_IMAGE}) {\n" +
                    "    __typename\n" +
                    "    ...AuthorImage\n" +
                    "  }\n" +
                    "  authorLarge: image(filter: {type: AUTHOR_LARGE}) {\n" +
                    "    __typename\n" +
                    "    ...AuthorImage\n" +
                    "  }\n" +
                    "  socialLinks {\n" +
                    "    __typename\n" +
                    "    class\n" +
                    "    title\n" +
                    "    url\n" +
                    "  }\n" +
                    "  urlAlias\n" +
                    "  position\n" +
                    "  location\n" +
                    "  bio\n" +
                    "  followCount\n" +
                    "  advertZone\n" +
                    "  education\n" +
                    "  role\n" +
                    "  areaOfExpertise\n" +
                    "  languageSpoken\n" +
                    "}\n" +
                    "fragment AuthorImage on Image {\n" +
                    "  __typename\n" +
                    "  title\n" +
                    "  url\n" +
                    "  width\n" +
                    "  height\n" +
                    "  type\n" +
                    "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_768x768: style(filter: {style: \"768x768\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_250x250: style(filter: {style: \"250x250\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment ArticleType on ArticleType {\n" +
                    "  __typename\n" +
                    "  entityId\n" +
                    "  entityUuid\n" +
                    "  name\n" +
                    "  urlAlias\n" +
                    "  description(format: JSON)\n" +
                    "}\n" +
                    "fragment ListImage on Image {\n" +
                    "  __typename\n" +
                    "  title\n" +
                    "  isSlideshow\n" +
                    "  indexSlideshow\n" +
                    "  type\n" +
                    "  url\n" +
                    "  style_800x1200: style(filter: {style: \"800x1200\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_800x1200_lq: style(filter: {style: \"800x1200_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1200x800: style(filter: {style: \"1200x800\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1200x800_lq: style(filter: {style: \"1200x800_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1280x720: style(filter: {style: \"1280x720\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_1280x720_lq: style(filter: {style: \"1280x720_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_768x768: style(filter: {style: \"768x768\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_768x768_lq: style(filter: {style: \"768x768_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_250x250: style(filter: {style: \"250x250\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  style_250x250_lq: style(filter: {style: \"250x250_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  portrait_mq: style(filter: {style: \"portrait_mq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  portrait_mq_lite: style(filter: {style: \"portrait_mq_lite\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "  portrait_lq: style(filter: {style: \"portrait_lq\"}) {\n" +
                    "    __typename\n" +
                    "    url\n" +
                    "    style\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment Section on Section {\n" +
                    "  __typename\n" +
                    "  entityUuid\n" +
                    "  entityId\n" +
                    "  name\n" +
                    "  urlAlias\n" +
                    "  relatedNewsletters {\n" +
                    "    __typename\n" +
                    "    ...Newsletters\n" +
                    "  }\n" +
                    "  logo: image(filter: {type: TERM_LOGO}) {\n" +
                    "    __typename\n" +
                    "    ...ListImage\n" +
                    "  }\n" +
                    "  parentSection {\n" +
                    "    __typename\n" +
                    "    entityId\n" +
                    "    name\n" +
                    "    urlAlias\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment Newsletters on Newsletter {\n" +
                    "  __typename\n" +
                    "  entityId\n" +
                    "  entityUuid\n" +
                    "  name\n" +
                    "  alternativeName\n" +
                    "  summary\n" +
                    "}"
    );

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT, liveWidgetQuery, so
     * both describe the same operation.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "liveWidgetQuery";
        }
    };

    /**
     * Set once in the constructor and returned by variables(). The request body composer reads it
     * when writing the variables part of the request.
     */
    private final AuthorItem.Variables variables;

    /**
     * The check rejects only a null Input holder. An absent Input, or one holding a null value,
     * passes through. For example, new AuthorItem(Input.absent()) sends no edition variable at
     * all.
     */
    public AuthorItem(@NotNull Input edition) {
        Utils.checkNotNull(edition, "edition == null");
        variables = new AuthorItem.Variables(edition);
    }


    /**
     * Returns a fresh builder whose edition starts absent, so builder().build() behaves like new
     * AuthorItem(Input.absent()).
     */
    public static AuthorItem.Builder builder() {
        return new AuthorItem.Builder();
    }

    // Mapper for the response data.
    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Returns a new DataMapper on each call. That mapper holds a LiveWidgetMapper, which holds
        // a RelatedArticleMapper, so the whole reader chain is built here.
        return new Data.DataMapper();
    }

    // The GraphQL query document.
    @Override
    public String operationId() {
        // Returns the same fixed string on every call. OperationRequestBodyComposer receives it
        // along with this operation when it composes a request.
        return "ea6cc0c752ecc3ad8356a7231799da6fe3e82021aceea2a77031a213ad3b418b";
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags straight to OperationRequestBodyComposer. The two shorter overloads
        // below fix them to false and true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Default request shape: automatic persisted queries off, full query document included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Uses ScalarTypeAdapters.DEFAULT. The only variable is an enum written as a plain string
        // by the marshaller, so writing it needs no custom adapter.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here. SimpleOperationResponseParser reads the JSON and builds
        // Data through responseFieldMapper(). The adapters passed in are the ones used to read the
        // publishedDate custom scalar.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so that ByteString input takes the same
        // BufferedSource path as streamed input.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        // Falls back to the default adapters, then continues on the two-argument BufferedSource
        // path.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response parse(ByteString byteString) throws IOException {
        // Default adapters, then the ByteString-to-Buffer overload, then the shared BufferedSource
        // path.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    // Operation id of this query.
    @Override
    public String queryDocument() {
        // Returns the constant minified at class load, so repeated calls do no work.
        return QUERY_DOCUMENT;
    }

    // Hands the response data through unchanged.
    @Override
    public Object wrapData(Operation.Data data) {
        // The cast assumes that data was produced by Data.DataMapper from responseFieldMapper(). Any other Operation.Data
        // implementation fails here with ClassCastException.
        return adaptData((AuthorItem.Data) data);
    }

    // Variables of this query.
    @Override
    public Variables variables() {
        // Returns the same Variables instance each time, and its valueMap() is a read-only view.
        return this.variables;
    }

    /**
     * Returns its argument as is. Because wrapData routes through here, the data a caller gets
     * back is the exact Data object that DataMapper built.
     */
    public Data adaptData(AuthorItem.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        // Returns the shared constant rather than a new object, so every instance reports the same
        // name object.
        return OPERATION_NAME;
    }

    /**
     * Mutable and not synchronized. Each edition(...) call replaces the previous Input, and
     * build() can run repeatedly, each time creating a new AuthorItem with the Input current at
     * that moment.
     */
    public static final class Builder {

        /**
         * The builder starts from Input.absent(), so build() without a call to edition(...) still
         * passes a non-null holder to the constructor.
         */
        private Input input = Input.absent();

        /**
         * Package-private. Code outside app.articles obtains a builder through
         * AuthorItem.builder().
         */
        Builder() {
        }

        public AuthorItem build() {
            return new AuthorItem(this.input);
        }

        public Builder edition(LiveWidgetEditionEnum edition) {
            // Input.fromNullable marks the value as defined even when edition is null, so
            // edition(null) sends an explicit null rather than leaving the variable out. Only
            // never calling edition(...) keeps it absent.
            this.input = Input.fromNullable(edition);
            return this;
        }
    }

    /**
     * Created only by the AuthorItem constructor. Keeps the Input holder for the marshaller and
     * records defined values in valueMap for valueMap().
     */
    public static final class Variables extends Operation.Variables {

        /**
         * This map is not serialized (transient) and is filled only in the constructor. Insertion
         * order is kept, so valueMap() lists variables in the order they were added.
         */
        private final transient Map valueMap = new LinkedHashMap<>();


        /**
         * The holder exactly as given; the anonymous marshaller below reads it through the
         * enclosing instance.
         */
        private final Input edition;

        Variables(Input edition) {
            this.edition = edition;
            // The edition.defined check is the same one marshaller() makes before writing. Keep the two in step,
            // or valueMap() and the written variables will disagree about whether "edition" is present.
            if (edition.defined) {
                // Example: Input.absent() leaves the map empty. A defined Input holding null
                // stores the key edition mapped to null, which LinkedHashMap accepts.
                this.valueMap.put("edition", edition.value);
            }
        }

        // Writes the defined variables.
        @Override
        public InputFieldMarshaller marshaller() {
            // Creates a new anonymous marshaller per call, which reads edition from the enclosing
            // Variables each time it marshals.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (edition.defined) {
                        // rawValue() is called only on a non-null enum. A null edition.value is
                        // written as an explicit null for the "edition" key instead of throwing.
                        writer.writeString("edition", edition.value != null ? ((LiveWidgetEditionEnum) edition.value).rawValue() : null);
                    }
                }
            };
        }

        // Read-only view of the defined variables.
        @Override
        public Map valueMap() {
            // Wraps the live map instead of copying it. The map is not modified after the
            // constructor, so the view never changes.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * One element of liveWidget.relatedArticles: the __typename string plus the ArticleLite
     * fragment read from the same JSON object.
     */
    public static class RelatedArticle {

        /**
         * Entry 0 is what RelatedArticleMapper reads for __typename. Both entries are declared as
         * non-nullable strings without arguments.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final RelatedArticle.Fragments fragments;

        /**
         * Lazy caches. toString is built on its first call. The hash is kept with a separate flag
         * so that a computed hash of zero is not mistaken for one that was never computed.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required. Utils.checkNotNull throws with the given message when
         * either is null, so a mapper passing a null __typename fails here.
         */
        public RelatedArticle(@NotNull String typename, @NotNull RelatedArticle.Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (RelatedArticle.Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RelatedArticle) {
                RelatedArticle other = (RelatedArticle) o;
                // No null guards are needed because the constructor has already rejected null for
                // both fields.
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Every class here uses the same scheme: start at 1, then for each field multiply
                // by 1000003 and XOR in that field's hash. Example with one field whose hash is 5:
                // 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. Further multiplications
                // overflow and wrap within int arithmetic.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees the
                // flag as true also sees the stored hash. The inputs are final, so two threads
                // racing here store the same value.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Built from the field values on the first call and then reused. fragments
                // contributes its own cached string.
                this.cachedToString = "RelatedArticle{" +
                        "__typename=" + this.typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.cachedToString;
        }

        public RelatedArticle.Fragments getFragments() {
            return fragments;
        }

        /**
         * Holds the named fragment spreads of a related article. Here that is only ArticleLite,
         * which the query spreads inside the inline "on Article" condition.
         */
        public static class Fragments {

            final ArticleLite articleLite;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull ArticleLite articleLite) {
                // The check means a Fragments object always carries an ArticleLite, so
                // getArticleLite() never returns null.
                this.articleLite = (ArticleLite) Utils.checkNotNull(articleLite, "articleLite == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof RelatedArticle.Fragments) {
                    RelatedArticle.Fragments other = (RelatedArticle.Fragments) o;
                    return this.articleLite.equals(other.articleLite);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With the single field, the result is 1000003 ^ articleLite.hashCode().
                    h ^= this.articleLite.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{" +
                            "articleLite=" + this.articleLite +
                            "}";
                }
                return this.cachedToString;
            }

            public ArticleLite getArticleLite() {
                return articleLite;
            }


            public static final class FragmentsMapper implements ResponseFieldMapper {
                /**
                 * A single fragment entry keyed on __typename with an empty condition list. It is
                 * the field that readFragment receives in map below.
                 */
                static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * One ArticleLiteMapper per FragmentsMapper, reused for every related article that
                 * this mapper handles.
                 */
                final ArticleLite.ArticleLiteMapper articleLiteMapper = new ArticleLite.ArticleLiteMapper();

                @Override
                public Fragments map(ResponseReader reader) {

                    // The ObjectReader hands the same reader to ArticleLiteMapper, so the
                    // ArticleLite fields come from the related-article JSON object itself. If
                    // readFragment returns null, the Fragments constructor throws through
                    // checkNotNull, and the exception propagates out of map.
                    ArticleLite articleLite = (ArticleLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public ArticleLite read(ResponseReader reader) {
                            return articleLiteMapper.map(reader);
                        }
                    });

                    return new RelatedArticle.Fragments(articleLite);
                }
            }
        }

        public static final class RelatedArticleMapper implements ResponseFieldMapper {

            /**
             * Created once per RelatedArticleMapper, which in turn is created once per
             * LiveWidgetMapper, so one chain serves every list element.
             */
            final RelatedArticle.Fragments.FragmentsMapper fragmentsMapper = new RelatedArticle.Fragments.FragmentsMapper();

            @Override
            public RelatedArticle map(ResponseReader reader) {
                // Reads __typename first, then hands the same reader to the fragments mapper, so
                // both come from one element of relatedArticles.
                String __typename = reader.readString(FIELDS[0]);
                RelatedArticle.Fragments fragments = fragmentsMapper.map(reader);

                return new RelatedArticle(__typename, fragments);
            }
        }
    }

    /**
     * The single liveWidget object of the response. Its scalar fields map one to one to FIELDS
     * entries, and relatedArticles holds RelatedArticle items.
     */
    public static class LiveWidget {

        /**
         * Indices are positional. LiveWidgetMapper reads FIELDS[0] through FIELDS[9] in this
         * order, so inserting or reordering an entry shifts every later read. The first five
         * entries are declared non-nullable and the last five nullable, which matches the split
         * between checked and unchecked constructor arguments.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forBoolean("published", "published", null, false, Collections.emptyList()), ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()), ResponseField.forString("label", "label", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList()), ResponseField.forList("relatedArticles", "relatedArticles", null, true, Collections.emptyList())};
        final String typename;

        final String entityId;

        final String entityUuid;

        final String title;

        final boolean published;

        /**
         * Read through the CustomType.UNIXDATE entry with the adapters given to parse. It is null
         * when the response field is null.
         */
        final Date publishedDate;

        final String style;

        final String label;

        final String description;

        /**
         * A raw List filled by readList, whose elements are RelatedArticle instances. The list
         * itself is null when the response field is null.
         */
        final List relatedArticles;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename, entityId, entityUuid and title are passed through Utils.checkNotNull. The remaining
         * reference arguments are stored as given and may be null.
         */
        public LiveWidget(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String title, boolean published, Date publishedDate, String style, String label, String description, List<RelatedArticle> relatedArticles) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.title = (String) Utils.checkNotNull(title, "title == null");
            this.published = published;
            this.publishedDate = publishedDate;
            this.style = style;
            this.label = label;
            this.description = description;
            this.relatedArticles = relatedArticles;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LiveWidget) {
                LiveWidget other = (LiveWidget) o;
                // Required fields compare with equals directly because they cannot be null.
                // Nullable fields count as equal when both sides are null.
                return this.typename.equals(other.typename) && this.entityId.equals(other.entityId) && this.entityUuid.equals(other.entityUuid) && this.title.equals(other.title) && this.published == other.published && (this.publishedDate == null ? other.publishedDate == null : this.publishedDate.equals(other.publishedDate)) && (this.style == null ? other.style == null : this.style.equals(other.style)) && (this.label == null ? other.label == null : this.label.equals(other.label)) && (this.description == null ? other.description == null : this.description.equals(other.description)) && (this.relatedArticles == null ? other.relatedArticles == null : this.relatedArticles.equals(other.relatedArticles));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.entityId.hashCode();
                h *= 1000003;
                h ^= this.entityUuid.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.published).hashCode();
                h *= 1000003;
                // A null field contributes 0 to the XOR, so null and a value whose hash is 0 give
                // the same result. equals still tells them apart.
                h ^= this.publishedDate == null ? 0 : this.publishedDate.hashCode();
                h *= 1000003;
                h ^= this.style == null ? 0 : this.style.hashCode();
                h *= 1000003;
                h ^= this.label == null ? 0 : this.label.hashCode();
                h *= 1000003;
                h ^= this.description == null ? 0 : this.description.hashCode();
                h *= 1000003;
                h ^= this.relatedArticles == null ? 0 : this.relatedArticles.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "LiveWidget{" +
                        "__typename=" + this.typename + ", " +
                        "entityId=" + this.entityId + ", " +
                        "entityUuid=" + this.entityUuid + ", " +
                        "title=" + this.title + ", " +
                        "published=" + this.published + ", " +
                        "publishedDate=" + this.publishedDate + ", " +
                        "style=" + this.style + ", " +
                        "label=" + this.label + ", " +
                        "description=" + this.description + ", " +
                        "relatedArticles=" + this.relatedArticles +
                        "}";
            }
            return this.cachedToString;
        }

        /**
         * Getters exist only for description, label, published, relatedArticles and style. The
         * other fields are package-private and reachable directly within app.articles.
         */
        public String getDescription() {
            return description;
        }

        public String getLabel() {
            return label;
        }

        public boolean getPublished() {
            return published;
        }

        /**
         * May return null when the response had no relatedArticles, so check before iterating.
         */
        public List getRelatedArticles() {
            return relatedArticles;
        }

        public String getStyle() {
            return style;
        }

        public static final class LiveWidgetMapper implements ResponseFieldMapper {

            /**
             * Shared across every list element read by one LiveWidgetMapper instead of being
             * created per element.
             */
            final RelatedArticle.RelatedArticleMapper relatedArticleMapper = new RelatedArticle.RelatedArticleMapper();

            @Override
            public LiveWidget map(ResponseReader reader) {
                // Reads run in FIELDS index order, from 0 to 9, matching the constructor's
                // argument order.
                String __typename = reader.readString(FIELDS[0]);
                String entityId = reader.readString(FIELDS[1]);
                String entityUuid = reader.readString(FIELDS[2]);
                String title = reader.readString(FIELDS[3]);
                // The published entry is declared non-nullable, and its value is stored as a
                // primitive boolean.
                boolean published = reader.readBoolean(FIELDS[4]);
                // The cast to ResponseField.CustomTypeField matches the publishedDate entry built with ResponseField.forCustomType and
                // CustomType.UNIXDATE. The custom-type entry must stay at index 5.
                Date publishedDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                String style = reader.readString(FIELDS[6]);
                String label = reader.readString(FIELDS[7]);
                String description = reader.readString(FIELDS[8]);
                // readList calls the ListReader once per element and collects the results in
                // order. Each element is a JSON object, so it passes through readObject to
                // RelatedArticleMapper.
                List relatedArticles = reader.readList(FIELDS[9], new ResponseReader.ListReader() {
                    @Override
                    public RelatedArticle read(ResponseReader.ListItemReader listItemReader) {
                        return (RelatedArticle) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public RelatedArticle read(ResponseReader reader) {
                                return relatedArticleMapper.map(reader);
                            }
                        });
                    }
                });

                // Passes the values in the constructor's order. The four checked strings throw
                // here if the reader returned null for them.
                return new LiveWidget(__typename, entityId, entityUuid, title, published, publishedDate, style, label, description, relatedArticles);
            }
        }
    }

    /**
     * Root of the response: a single, possibly null liveWidget. DataMapper builds it, and parse
     * returns it through wrapData.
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
         * The arguments mirror the query text. filter.edition is a variable reference (kind
         * Variable, variableName edition) resolved from this operation's variables, while orderBy
         * is the constant updatedDate DESC. The true flag marks liveWidget as nullable.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("liveWidget", "liveWidget", (new UnmodifiableMapBuilder(2)).put("filter", (new UnmodifiableMapBuilder(1)).put("edition", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "edition").build()).build()).put("orderBy", (new UnmodifiableMapBuilder(2)).put("field", "updatedDate").put("direction", "DESC").build()).build(), true, Collections.emptyList())};

        final AuthorItem.LiveWidget liveWidget;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * No null check. A response whose liveWidget is null yields a Data object whose
         * getLiveWidget() returns null.
         */
        public Data(AuthorItem.LiveWidget liveWidget) {

            this.liveWidget = liveWidget;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AuthorItem.Data) {
                AuthorItem.Data other = (AuthorItem.Data) o;
                // Two Data objects with null liveWidget are equal. Otherwise equality falls
                // through to LiveWidget.equals over all ten fields.
                return this.liveWidget == null ? other.liveWidget == null : this.liveWidget.equals(other.liveWidget);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: with liveWidget null, 1 * 1000003 = 1000003, and 1000003 ^ 0 stays
                // 1000003.
                int h = 1;

                h *= 1000003;
                h ^= this.liveWidget == null ? 0 : this.liveWidget.hashCode();

                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{" +
                        "liveWidget=" + this.liveWidget +
                        "}";
            }
            return this.cachedToString;
        }

        /**
         * May return null, as when the server finds no widget for the given filter and returns
         * liveWidget as null.
         */
        public AuthorItem.LiveWidget getLiveWidget() {
            return liveWidget;
        }


        public static final class DataMapper implements ResponseFieldMapper {

            /**
             * Created once per DataMapper, so each responseFieldMapper() call builds a fresh chain
             * of mappers.
             */
            final AuthorItem.LiveWidget.LiveWidgetMapper liveWidgetMapper = new AuthorItem.LiveWidget.LiveWidgetMapper();

            @Override
            public AuthorItem.Data map(ResponseReader reader) {
                // The ObjectReader runs only for a non-null JSON object. It reads the widget's
                // fields from a nested reader scoped to that object.
                AuthorItem.LiveWidget liveWidget = (AuthorItem.LiveWidget) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public AuthorItem.LiveWidget read(ResponseReader reader) {
                        return liveWidgetMapper.map(reader);
                    }
                });

                return new AuthorItem.Data(liveWidget);
            }
        }
    }
}
