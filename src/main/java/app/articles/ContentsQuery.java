/*
 * Builds a GraphQL query that fetches content items (articles, videos and galleries) filtered by
 * entity UUIDs and capped by a limit, then turns the JSON reply into typed objects. A caller
 * creates it through the constructor or the Builder, which hold the two variables. Variables
 * writes them into the request body, while composeRequestBody and the parse overloads hand this
 * operation to shared Apollo helpers. When a reply is parsed, Data.Mapper reads the "contents"
 * list and passes each item to Content.Mapper, which tries the Article, Video and Gallery type
 * conditions in that order and otherwise builds AsContent. Each As* class wraps the matching
 * fragment class from app.topic in a Fragments holder, and every value class caches its toString
 * and hashCode in volatile transient fields.
 */
package app.articles;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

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
import app.topic.GalleryLite;
import app.topic.VideoLite;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * QUERY_DOCUMENT holds the operation together with every fragment it spreads, directly or through
 * other fragments, because GraphQL needs each spread fragment to be defined in the same document.
 * It is minified once, at class load, and queryDocument() returns that single string. The document
 * declares $entityUuids as a required list and gives $limit a default of 10.
 */
public final class ContentsQuery implements Query {public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(

      "query ContentsQuery($entityUuids: [String]!, $limit: Int! = 10) {\n"
          + "  contents(contentTypes: [Article, Video, Gallery], filter: {entityUuids: $entityUuids}, limit: $limit) {\n"
          + "    __typename\n"
          + "    ... on Article {\n"
          + "      ...ArticleLite\n"
          + "    }\n"
          + "    ... on Video {\n"
          + "      ...VideoLite\n"
          + "    }\n"
          + "    ... on Gallery {\n"
          + "      ...GalleryLite\n"
          + "    }\n"
          + "  }\n"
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
          + "fragment ArticleType on ArticleType {\n"
          + "  __typename\n"
          + "  entityId\n"
          + "  entityUuid\n"
          + "  name\n"
          + "  urlAlias\n"
          + "  description(format: JSON)\n"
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
          + "fragment VideoLite on Video {\n"
          + "  __typename\n"
          + "  entityId\n"
          + "  entityUuid\n"
          + "  headline\n"
          + "  socialHeadline\n"
          + "  videoSource\n"
          + "  summary\n"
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
          + "    ...ListImage\n"
          + "  }\n"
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
          + "  }\n"
          + "  sections {\n"
          + "    __typename\n"
          + "    ...Section\n"
          + "  }\n"
          + "}\n"
          + "fragment GalleryLite on Gallery {\n"
          + "  __typename\n"
          + "  entityId\n"
          + "  entityUuid\n"
          + "  headline\n"
          + "  urlAlias\n"
          + "  updatedDate\n"
          + "  publishedDate\n"
          + "  createdDate\n"
          + "  images {\n"
          + "    __typename\n"
          + "    ... ListImage\n"
          + "  }\n"
          + "  sections {\n"
          + "    __typename\n"
          + "    ...Section\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared instance that name() returns; its "ContentsQuery" matches the operation name
   * written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "ContentsQuery";
    }
  };

  /**
   * Assigned once in the constructor and never replaced, so every request built from this instance
   * carries the same UUID list and limit.
   */
  private final ContentsQuery.Variables variables;

  /**
   * A null list is rejected by checkNotNull before any Variables object exists. The limit is not
   * range-checked, so zero or a negative value is stored and sent as given.
   */
  public ContentsQuery(@NotNull List<String> entityUuids, int limit) {
    Utils.checkNotNull(entityUuids, "entityUuids == null");
    variables = new ContentsQuery.Variables(entityUuids, limit);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // The same fixed identifier is returned for every instance, whatever its variables; only the
    // variables differ between requests for this operation.
    return "bcd4e21c3e0edf9ab7ceede3d60eba7cdb9385de5ef561af975b02f16f965269";
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
    // Both flags are forwarded unchanged, along with this operation, to the shared composer that
    // produces the request body bytes.
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses fixed defaults: no automatic persisting, and the full document is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Adds the default scalar adapters, so this call ends up in compose(this, false, true,
    // DEFAULT) through the overload above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The parser reads the reply from the source using this
    // operation and the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // An okio Buffer is a BufferedSource, so writing the bytes into a new Buffer lets the
    // ByteString form reuse the source-based parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Adds the default scalar adapters and forwards to the two-argument source parse.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    // Goes through the ByteString overload above, which wraps the bytes in a Buffer before
    // parsing.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the data was built by Data.Mapper, which responseFieldMapper() supplies;
    // any other Operation.Data would fail here with a ClassCastException.
    return adaptData((ContentsQuery.Data) data);
  }

  @Override
  public ContentsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Each call builds a fresh mapper, and that mapper creates its nested content mappers once and
    // reuses them for every list item.
    return new ContentsQuery.Data.Mapper();
  }

  /**
   * Returns its argument unchanged, and wrapData() routes every response through here.
   */
  public ContentsQuery.Data adaptData(ContentsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * The Builder is an alternative to the constructor; unlike the constructor, it lets the limit be
   * left at its default.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setEntityUuids is called, and build() rejects it in that case.
     */
    private  List entityUuids;

    /**
     * Starts at the document's default of 10, which build passes on unless setLimit is called.
     */
    private  int limit = 10;

    Builder() {
    }

    /**
     * Neither this setter nor Variables copies the list: it is kept by reference, so changing the
     * caller's list after build() changes what the marshaller writes later.
     */
    public Builder setEntityUuids( List entityUuids) {
      this.entityUuids = entityUuids;
      return this;
    }

    /**
     * Any int is accepted, including zero or negative values, and build() passes it on unchecked.
     */
    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * This null check fires before the constructor's identical check, so a missing list fails the
     * same way on either path.
     */
    public ContentsQuery build() {
      Utils.checkNotNull(entityUuids, "entityUuids == null");
      return new ContentsQuery(entityUuids, limit);
    }
  }

  /**
   * Holds each variable twice: in final fields that the marshaller reads, and in valueMap for
   * callers that want the values by name.
   */
  public static final class Variables extends Operation.Variables {
    private final  List entityUuids;

    private final  int limit;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() always lists entityUuids before limit.
     * Being transient, it is left out of Java serialization.
     */
    private final transient Map valueMap = new LinkedHashMap();

    Variables( List entityUuids,  int limit) {
      this.entityUuids = entityUuids;
      this.limit = limit;
      this.valueMap.put("entityUuids", entityUuids);
      // The int is autoboxed to an Integer here, so the map value is an Integer even though the
      // field is a primitive.
      this.valueMap.put("limit", limit);
    }

    @Override
    public Map valueMap() {
      // Returns a read-only view that wraps the same backing map, not a copy. Writes through the
      // view throw, but the map itself is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is built on every call. It reads the final fields when marshal runs, not
      // when marshaller() is called.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the items under the key "entityUuids" in list order; an empty list writes no
          // items.
          writer.writeList("entityUuids", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The raw list is cast to List<String> here, so each element must be a String; an
              // element of another type fails with a ClassCastException while the body is being
              // written.
              for (final String $item : (List<String>) entityUuids) {
                listItemWriter.writeString($item);
              }
            }
          });
          // The limit is written every time, even when it equals the document's default of 10.
          writer.writeInt("limit", limit);
        }
      };
    }
  }

  /**
   * The root of a parsed reply. It holds the single top-level "contents" list, whose items are
   * Content values.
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
     * Describes the one top-level field. Its arguments mirror the document: contentTypes is a
     * literal, while filter.entityUuids and limit are maps with kind "Variable" that name the
     * variables to resolve. The true argument marks the field as optional, so a parsed reply may
     * carry a null contents list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("contents", "contents", new UnmodifiableMapBuilder(3)
        .put("contentTypes", "[Article, Video, Gallery]")
        .put("filter", new UnmodifiableMapBuilder(1)
          .put("entityUuids", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "entityUuids")
          .build())
        .build())
        .put("limit", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional. Elements are Content instances built by
     * Content.Mapper, in the order the reply lists them.
     */
    final  List contents;

    /**
     * The cached string, built on first use. It is transient so serialization skips it, and
     * volatile so a value written by one thread is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. The flag is written after $hashCode, so
     * a thread that reads true through the volatile also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data( List<ContentsQuery.Content> contents) {
      this.contents = contents;
    }

    public  List getContents() {
      return this.contents;
    }

    @Override public String toString() {
      if ($toString == null) {
        // The text is computed only once, so later changes inside the contents list are not
        // reflected in what toString returns.
        $toString = "Data{"
          + "contents=" + contents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentsQuery.Data) {
        ContentsQuery.Data that = (ContentsQuery.Data) o;
        // Two null lists count as equal. Otherwise List.equals compares the elements pairwise, in
        // order.
        return ((this.contents == null) ? (that.contents == null) : this.contents.equals(that.contents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The seed 1 becomes 1000003 after the multiply. With contents null the XOR adds 0, so the
        // cached hash is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (contents == null) ? 0 : contents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * A single Content.Mapper serves every item in the list, along with the branch mappers it
       * holds.
       */
      final ContentsQuery.Content.Mapper contentFieldMapper = new ContentsQuery.Content.Mapper();

      @Override
      public ContentsQuery.Data map(ResponseReader reader) {
        // Each list element is read as an object and passed to the shared content mapper, so the
        // resulting list keeps the reply's order.
        final List contents = reader.readList($responseFields[0], new ResponseReader.ListReader() {
          @Override
          public ContentsQuery.Content read(ResponseReader.ListItemReader listItemReader) {
            return (ContentsQuery.Content) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public ContentsQuery.Content read(ResponseReader reader) {
                return contentFieldMapper.map(reader);
              }
            });
          }
        });
        // The list is stored exactly as readList returned it.
        return new ContentsQuery.Data(contents);
      }
    }
  }

  /**
   * A marker type shared by AsArticle, AsVideo, AsGallery and AsContent. Callers tell the items
   * apart with instanceof and then read fragments() on the three known kinds.
   */
  public interface Content {
    final class Mapper implements ResponseFieldMapper {
      /**
       * One entry per branch, each with exactly one type name. map() picks entries by index, so
       * reordering this array without reordering map() would send items to the wrong mapper.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Article"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Video"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{"Gallery"})))
      };

      /**
       * The branch mappers are created once per Content.Mapper and reused for every item it maps.
       */
      final ContentsQuery.AsArticle.Mapper asArticleFieldMapper = new ContentsQuery.AsArticle.Mapper();

      final ContentsQuery.AsVideo.Mapper asVideoFieldMapper = new ContentsQuery.AsVideo.Mapper();

      final ContentsQuery.AsGallery.Mapper asGalleryFieldMapper = new ContentsQuery.AsGallery.Mapper();

      /**
       * The fallback mapper, used only after all three fragment branches have returned null.
       */
      final ContentsQuery.AsContent.Mapper asContentFieldMapper = new ContentsQuery.AsContent.Mapper();

      @Override
      public ContentsQuery.Content map(ResponseReader reader) {
        // Each known content type is tried in turn; anything else becomes AsContent.
        final ContentsQuery.AsArticle asArticle = (ContentsQuery.AsArticle) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
          @Override
          public ContentsQuery.AsArticle read(ResponseReader reader) {
            return asArticleFieldMapper.map(reader);
          }
        });
        // A null result means the Article condition did not match this item's __typename, so the
        // next branch is tried against the same reader.
        if (asArticle != null) {
          return asArticle;
        }
        final ContentsQuery.AsVideo asVideo = (ContentsQuery.AsVideo) reader.readFragment($responseFields[1], new ResponseReader.ObjectReader() {
          @Override
          public ContentsQuery.AsVideo read(ResponseReader reader) {
            return asVideoFieldMapper.map(reader);
          }
        });
        // Reached only when the item is not an Article. For an item with __typename "Video", the
        // first branch gives null and this one returns an AsVideo.
        if (asVideo != null) {
          return asVideo;
        }
        final ContentsQuery.AsGallery asGallery = (ContentsQuery.AsGallery) reader.readFragment($responseFields[2], new ResponseReader.ObjectReader() {
          @Override
          public ContentsQuery.AsGallery read(ResponseReader reader) {
            return asGalleryFieldMapper.map(reader);
          }
        });
        // Reached only after both the Article and Video branches have returned null.
        if (asGallery != null) {
          return asGallery;
        }
        // Any other type name ends up here. For example, an item with __typename "Podcast" misses
        // all three conditions and becomes an AsContent carrying "Podcast".
        return asContentFieldMapper.map(reader);
      }
    }
  }

  /**
   * Holds items whose type matched none of the three branches. It keeps only the type name,
   * because the query selects no other fields for such items.
   */
  public static class AsContent implements ContentsQuery.Content {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final  String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsContent(@NotNull String __typename) {
      // The type name is required, so a null value is rejected here and never stored.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "AsContent{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentsQuery.AsContent) {
        ContentsQuery.AsContent that = (ContentsQuery.AsContent) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public ContentsQuery.AsContent map(ResponseReader reader) {
        // The field is declared non-optional, so the reader expects a __typename on every item
        // that reaches this fallback.
        final  String __typename = reader.readString($responseFields[0]);
        return new ContentsQuery.AsContent(__typename);
      }
    }
  }

  /**
   * A Video item, carrying its __typename and the VideoLite fragment data read from the same JSON
   * object.
   */
  public static class AsVideo implements ContentsQuery.Content {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final  String __typename;

    private final ContentsQuery.AsVideo.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required: a Video branch that is matched always carries its fragment
     * holder.
     */
    public AsVideo(@NotNull String __typename, @NotNull ContentsQuery.AsVideo.Fragments fragments) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (ContentsQuery.AsVideo.Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    /**
     * The way in to the VideoLite data; callers reach the video fields through
     * fragments().videoLite().
     */
    public ContentsQuery.AsVideo.Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "AsVideo{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ContentsQuery.AsVideo) {
        ContentsQuery.AsVideo that = (ContentsQuery.AsVideo) o;
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.fragments == null) ? (that.fragments == null) : this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The int arithmetic wraps on overflow. The steps are ((1 * 1000003) ^ typenameHash) *
        // 1000003 ^ fragmentsHash, so both fields feed the result and their order matters.
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (fragments == null) ? 0 : fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the VideoLite fragment so this item exposes it through fragments().
     */
    public static class Fragments {
      final VideoLite videoLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull VideoLite videoLite) {
        // The fragment is required: a null VideoLite is rejected when the holder is built.
        this.videoLite = (VideoLite) Utils.checkNotNull(videoLite, "videoLite == null");
      }

      public VideoLite videoLite() {
        return this.videoLite;
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "videoLite=" + videoLite
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentsQuery.AsVideo.Fragments) {
          ContentsQuery.AsVideo.Fragments that = (ContentsQuery.AsVideo.Fragments) o;
          return ((this.videoLite == null) ? (that.videoLite == null) : this.videoLite.equals(that.videoLite));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (videoLite == null) ? 0 : videoLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper {
        /**
         * The fragment field carries no type condition, since the enclosing Video branch has
         * already matched, so it is read every time.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The VideoLite mapper from app.topic reads the fragment's fields from the same reader the
         * item uses.
         */
        final VideoLite.VideoLiteMapper videoLiteFieldMapper = new VideoLite.VideoLiteMapper();

        @Override
        public ContentsQuery.AsVideo.Fragments map(ResponseReader reader) {
          final VideoLite videoLite = (VideoLite) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public VideoLite read(ResponseReader reader) {
              // The reader passed in here is positioned on the same item object, so VideoLite
              // reads its fields directly from it.
              return videoLiteFieldMapper.map(reader);
            }
          });
          return new ContentsQuery.AsVideo.Fragments(videoLite);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper {
      final ContentsQuery.AsVideo.Fragments.Mapper fragmentsFieldMapper = new ContentsQuery.AsVideo.Fragments.Mapper();

      @Override
      public ContentsQuery.AsVideo map(ResponseReader reader) {
        // The type name is read first, then the fragment holder reads VideoLite from the same
        // reader before the item is built.
        final  String __typename = reader.readString($responseFields[0]);
        final ContentsQuery.AsVideo.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentsQuery.AsVideo(__typename, fragments);
      }
    }
  }

  /**
   * A Gallery item, carrying its __typename and the GalleryLite fragment data read from the same
   * JSON object.
   */
  public static class AsGallery implements ContentsQuery.Content {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final  String __typename;

    private final ContentsQuery.AsGallery.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a Gallery item never lacks its fragment holder.
     */
    public AsGallery(@NotNull String __typename, @NotNull ContentsQuery.AsGallery.Fragments fragments) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (ContentsQuery.AsGallery.Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentsQuery.AsGallery.Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "AsGallery{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ContentsQuery.AsGallery) {
        ContentsQuery.AsGallery that = (ContentsQuery.AsGallery) o;
        // Two AsGallery values are equal only when both the type name and the wrapped GalleryLite
        // are equal.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.fragments == null) ? (that.fragments == null) : this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (fragments == null) ? 0 : fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the GalleryLite fragment so this item exposes it through fragments().galleryLite().
     */
    public static class Fragments {
      final GalleryLite galleryLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull GalleryLite galleryLite) {
        this.galleryLite = (GalleryLite) Utils.checkNotNull(galleryLite, "galleryLite == null");
      }

      public GalleryLite galleryLite() {
        return this.galleryLite;
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "galleryLite=" + galleryLite
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentsQuery.AsGallery.Fragments) {
          ContentsQuery.AsGallery.Fragments that = (ContentsQuery.AsGallery.Fragments) o;
          return ((this.galleryLite == null) ? (that.galleryLite == null) : this.galleryLite.equals(that.galleryLite));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (galleryLite == null) ? 0 : galleryLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper {
        /**
         * The fragment field has no conditions, because Content.Mapper has already chosen the
         * Gallery branch.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Note the name as it stands: the gallery fragment's mapper is GalleryLite.Mapper, whereas
         * the other two branches use ArticleLiteMapper and VideoLiteMapper.
         */
        final GalleryLite.Mapper galleryLiteFieldMapper = new GalleryLite.Mapper();

        @Override
        public ContentsQuery.AsGallery.Fragments map(ResponseReader reader) {
          final GalleryLite galleryLite = (GalleryLite) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public GalleryLite read(ResponseReader reader) {
              return galleryLiteFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null GalleryLite, so a fragment read that yields null fails
          // here.
          return new ContentsQuery.AsGallery.Fragments(galleryLite);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper {
      final ContentsQuery.AsGallery.Fragments.Mapper fragmentsFieldMapper = new ContentsQuery.AsGallery.Fragments.Mapper();

      @Override
      public ContentsQuery.AsGallery map(ResponseReader reader) {
        // Reads the type name, then the GalleryLite fragment from the same item, in that order.
        final  String __typename = reader.readString($responseFields[0]);
        final ContentsQuery.AsGallery.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentsQuery.AsGallery(__typename, fragments);
      }
    }
  }

  /**
   * An Article item, carrying its __typename and the ArticleLite fragment data. Content.Mapper
   * checks this branch first.
   */
  public static class AsArticle implements ContentsQuery.Content {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final  String __typename;

    private final ContentsQuery.AsArticle.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, and null values are rejected before any field is set.
     */
    public AsArticle(@NotNull String __typename, @NotNull ContentsQuery.AsArticle.Fragments fragments) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (ContentsQuery.AsArticle.Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public ContentsQuery.AsArticle.Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "AsArticle{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ContentsQuery.AsArticle) {
        ContentsQuery.AsArticle that = (ContentsQuery.AsArticle) o;
        // Compares the type name and then the fragment holder; each comparison is null-safe,
        // although the constructor already rules out nulls.
        return ((this.__typename == null) ? (that.__typename == null) : this.__typename.equals(that.__typename))
         && ((this.fragments == null) ? (that.fragments == null) : this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (__typename == null) ? 0 : __typename.hashCode();
        h *= 1000003;
        h ^= (fragments == null) ? 0 : fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the ArticleLite fragment so this item exposes it through fragments().articleLite().
     */
    public static class Fragments {
      final ArticleLite articleLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ArticleLite articleLite) {
        this.articleLite = (ArticleLite) Utils.checkNotNull(articleLite, "articleLite == null");
      }

      public ArticleLite articleLite() {
        return this.articleLite;
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "articleLite=" + articleLite
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ContentsQuery.AsArticle.Fragments) {
          ContentsQuery.AsArticle.Fragments that = (ContentsQuery.AsArticle.Fragments) o;
          return ((this.articleLite == null) ? (that.articleLite == null) : this.articleLite.equals(that.articleLite));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With a null fragment the hash would be 1000003 ^ 0 = 1000003, but the constructor
          // never allows null, so this always hashes the ArticleLite.
          int h = 1;
          h *= 1000003;
          h ^= (articleLite == null) ? 0 : articleLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper {
        /**
         * The fragment field has no conditions, because the Article type condition was already met
         * in Content.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The ArticleLite mapper from app.topic reads the fragment fields from the same reader the
         * item uses.
         */
        final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

        @Override
        public ContentsQuery.AsArticle.Fragments map(ResponseReader reader) {
          final ArticleLite articleLite = (ArticleLite) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            @Override
            public ArticleLite read(ResponseReader reader) {
              return articleLiteFieldMapper.map(reader);
            }
          });
          // Building the holder rejects a null ArticleLite, so a failed fragment read surfaces
          // here.
          return new ContentsQuery.AsArticle.Fragments(articleLite);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper {
      final ContentsQuery.AsArticle.Fragments.Mapper fragmentsFieldMapper = new ContentsQuery.AsArticle.Fragments.Mapper();

      @Override
      public ContentsQuery.AsArticle map(ResponseReader reader) {
        // Reads the type name, then the ArticleLite fragment from the same item, before building
        // the AsArticle that Content.Mapper returns.
        final  String __typename = reader.readString($responseFields[0]);
        final ContentsQuery.AsArticle.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentsQuery.AsArticle(__typename, fragments);
      }
    }
  }
}
