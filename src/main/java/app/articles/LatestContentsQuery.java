/*
 * Builds a GraphQL query for the latest contents of the given content types and maps the server's
 * JSON reply into typed objects. Callers build it with the constructor or the Builder. Variables
 * holds the three variables, exposes them as a map and writes them into the request body. On the
 * way back, responseFieldMapper hands a DataMapper to the Apollo parser. DataMapper reads the
 * contents list, and ContentMapper turns each item into an AsVideo, AsGallery or AsContent
 * depending on its __typename. The video and gallery branches leave field reading to the VideoLite
 * and GalleryLite mappers, and every result object keeps final fields and caches its toString and
 * hashCode on first use.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.topic.GalleryLite;
import app.topic.VideoLite;
import type.ContentType;
import org.jetbrains.annotations.NotNull;

/**
 * Implements Apollo's Query, so a client can send document with this instance's variables and turn
 * the reply into Data through the parse and mapper methods below; one instance carries one fixed
 * set of variables.
 */
public final class LatestContentsQuery implements Query {
  /**
   * The GraphQL query document to send to the server for execution.
   */
  public static final String document = QueryDocumentMinifier.minify(
      "query LatestContentsQuery($limit: Int! = 10, $applicationUuid: String!, $contentType: [ContentTypeEnum]!) {\n"
          + "  contents(contentTypes: $contentType, limit: $limit, filter: {applicationIds: [null, $applicationUuid]}, exclude: {sectionIds: [\"c53d30d7-9375-4516-869f-8e62e130b2bd\", \"6158f4fe-20d4-4319-b685-f4b59fbb7e08\", \"2a786249-ee3e-4fda-9991-0d757340f9a7\", \"73954174-2ab3-42b4-b6cc-e60e4a49e56c\"]}, orderBy: {field: publishedDate, direction: DESC}) {\n"
          + "    __typename\n"
          + "    ... on Video {\n"
          + "      ...VideoLite\n"
          + "    }\n"
          + "    ... on Gallery {\n"
          + "      ...GalleryLite\n"
          + "    }\n"
          + "  }\n"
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
          + "}");

  /**
   * A single anonymous instance shared by every query object through name(); its name matches the
   * operation name inside document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LatestContentsQuery";
    }
  };

  private final Variables variables;

  /**
   * Checks applicationUuid and contentType before Variables is built, because the marshaller
   * iterates contentType and the document declares both variables non-null. limit is a primitive
   * and has no range check, so zero or a negative value goes to the server as given.
   */
  public LatestContentsQuery(int limit, @NotNull String applicationUuid,
      @NotNull List<ContentType> contentType) {
    Utils.checkNotNull(applicationUuid, "applicationUuid == null");
    Utils.checkNotNull(contentType, "contentType == null");
    variables = new Variables(limit, applicationUuid, contentType);
  }

  @Override
  public String queryDocument() {
    // The same minified text for every instance; the variable values travel separately, through
    // variables().
    return document;
  }

  @Override
  public String operationId() {
    // A constant string, the same for every instance and independent of the variables.
    return "d94a0797ec8141bfc87e699513cd56f2b3574fdb92b79438ba7c300aeeae5ede";
  }

  @Override
  public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters config) {
    // OperationRequestBodyComposer reads this query's document, name and variables and produces
    // the request body as bytes; the two flags are passed through unchanged.
    return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, config);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes the flags, passing false as firstFlag and true as secondFlag.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters can only be supplied through the
    // other overloads.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here; the parser walks the source with responseFieldMapper()
    // and hands the mapped result to wrapData().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the overload
    // above does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Default scalar adapters; see the two-argument overload for custom ones.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    // Default scalar adapters, then the same ByteString-to-Buffer path as above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Data adaptData(Data data) {
    // Returns its argument unchanged. Since wrapData goes through it, this is the one place where
    // parsed data could be adjusted before callers see it.
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast holds for results built by this query's DataMapper; any other Operation.Data type
    // would throw ClassCastException here.
    return adaptData((Data) data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A fresh mapper on each call; it holds only sub-mapper instances and keeps no state between
    // responses.
    return new Data.DataMapper();
  }

  public static Builder builder() {
    // The Builder starts with limit 10 and with applicationUuid and contentType unset, so build()
    // fails until both setters have been called.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the three variable values of one query, exposed two ways: valueMap() for callers that
   * inspect them and marshaller() for writing them into the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final int limit;

    private final String applicationUuid;

    private final List<ContentType> contentType;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists limit, applicationUuid and contentType
     * in that order. Marked transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and reached only from LatestContentsQuery's constructor, which has already
     * checked the two references, so no null checks are repeated here.
     */
    Variables(int limit, String applicationUuid, List<ContentType> contentType) {
      this.limit = limit;
      this.applicationUuid = applicationUuid;
      this.contentType = contentType;
      // Keys match the variable names in the document. limit is an int and is always put here and
      // always written, so the document's default of 10 never takes effect; a Builder without
      // setLimit sends that same 10.
      this.valueMap.put("limit", limit);
      this.valueMap.put("applicationUuid", applicationUuid);
      this.valueMap.put("contentType", contentType);
    }

    @Override
    public Map valueMap() {
      // A read-only view is made on each call, so callers cannot add or remove variables. The
      // contentType list is the caller's own reference and is not copied, so changes to it stay
      // visible here.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Names and order match valueMap and the $limit, $applicationUuid and $contentType
          // declarations in document; a renamed key would leave the server variable unset.
          writer.writeInt("limit", limit);
          writer.writeString("applicationUuid", applicationUuid);
          writer.writeList("contentType", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each item is written as its rawValue string, and a null element is written as null
              // instead of failing; for example, a list of three types with a null in the middle
              // yields three items, the middle one null.
              for (final ContentType $item : contentType) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          });
        }
      };
    }
  }

  /**
   * Root of a parsed response. It wraps the single contents field, which FIELDS declares optional,
   * so contents may be null.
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
     * Describes contents for the reader: response name, field name, the arguments copied from
     * document, true to mark the field nullable, and no conditions. The argument values must stay
     * in step with the literal query text above.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forList("contents", "contents", new UnmodifiableMapBuilder(5)
                .put("contentTypes", new UnmodifiableMapBuilder(2)
                        .put("kind", "Variable")
                        .put("variableName", "contentType")
                        .build())
                .put("limit", new UnmodifiableMapBuilder(2)
                        .put("kind", "Variable")
                        .put("variableName", "limit")
                        .build())
                .put("filter", new UnmodifiableMapBuilder(1)
                  .put("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]")
                        .build())
                .put("exclude", new UnmodifiableMapBuilder(1)
                    .put("sectionIds", "[c53d30d7-9375-4516-869f-8e62e130b2bd, 6158f4fe-20d4-4319-b685-f4b59fbb7e08, 2a786249-ee3e-4fda-9991-0d757340f9a7, 73954174-2ab3-42b4-b6cc-e60e4a49e56c]")
                    .build())
         .put("orderBy", new UnmodifiableMapBuilder(2)
          .put("field", "publishedDate")
          .put("direction", "DESC")
          .build())
                .build(), true, Collections.emptyList())
    };

    /**
     * Items keep the order the server sent, which per the orderBy argument is newest publishedDate
     * first; null when the field is absent.
     */
    final List<Content> contents;

    /**
     * Filled on the first toString call and reused afterwards; transient, so Java serialization
     * leaves it out.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    /**
     * Set only after hashCodeValue has been written. Both fields are volatile, so a thread that
     * sees true also sees the stored value.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(List<Content> contents) {
      this.contents = contents;
    }

    public List<Content> getContents() {
      return contents;
    }

    @Override
    public String toString() {
      // If two threads race here, each builds an equal string and either result may be kept.
      if (stringCache == null) {
        stringCache = "Data{"
          + "contents=" + contents
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects whose contents are both null are equal.
        return ((this.contents == null) ? (that.contents == null) : this.contents.equals(that.contents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: with null contents the result is 1 * 1000003 ^ 0 = 1000003; with a list
        // whose hashCode is 5 it is 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= (contents == null) ? 0 : contents.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * One ContentMapper is reused for every item of the list.
       */
      final Content.ContentMapper contentMapper = new Content.ContentMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the contents array and calls read once per element; readObject gives the
        // inner reader that element's JSON object, which ContentMapper then resolves to a concrete
        // type.
        final List<Content> contents = reader.readList(FIELDS[0], new ResponseReader.ListReader() {
          @Override
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return (Content) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Content read(ResponseReader reader) {
                return contentMapper.map(reader);
              }
            });
          }
        });

        return new Data(contents);
      }
    }
  }

  /**
   * Responses common fields.
   */
  public interface Content {
    /**
     * Chooses the concrete class of each contents item from its __typename.
     */
    final class ContentMapper implements ResponseFieldMapper {
      /**
       * Two fragment fields, both keyed on __typename and differing only in their type condition:
       * index 0 matches Video and index 1 matches Gallery, and map() relies on that order.
       */
      static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {

              ResponseField.Condition.typeCondition(new String[] {
                  "Video"
              }),})),  ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {

              ResponseField.Condition.typeCondition(new String[] {
                  "Gallery"
              }),}))
      };

      final AsVideo.AsVideoMapper asVideoMapper = new AsVideo.AsVideoMapper();
      final AsGallery.AsGalleryMapper asGalleryMapper = new AsGallery.AsGalleryMapper();
      final AsContent.AsContentMapper asContentMapper = new AsContent.AsContentMapper();

      // Tries the Video and Gallery variants first, then falls back to the plain content.
      @Override
      public Content map(ResponseReader reader) {
        // readFragment yields null unless the object's __typename satisfies the Video condition,
        // and that null is what lets the next branch run.
        AsVideo asVideo = (AsVideo) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AsVideo read(ResponseReader reader) {
            return asVideoMapper.map(reader);
          }
        });
        // Returning here means an item already read as a Video is never tried as a Gallery.
        if (asVideo != null) {
          return asVideo;
        }

        // Same check with the Gallery condition from FIELDS[1].
        AsGallery asGallery = (AsGallery) reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public AsGallery read(ResponseReader reader) {
            return asGalleryMapper.map(reader);
          }
        });
        if (asGallery != null) {
          return asGallery;
        }

        // Reached for any other __typename, for example one for a requested content type that is
        // neither Video nor Gallery; such an item keeps only its typename.
        return asContentMapper.map(reader);
      }
    }
  }

  /**
   * A contents item whose __typename is Video; the payload lives in the VideoLite fragment held by
   * fragments.
   */
  public static class AsVideo implements Content {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final VideoFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so a Video item whose VideoLite data cannot be read fails here
     * instead of producing a half-filled object.
     */
    public AsVideo(@NotNull String typename, @NotNull VideoFragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (VideoFragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public VideoFragments getFragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsVideo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
        // No null guards are needed, because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply-then-xor; the multiplication overflows int and wraps, and
        // swapping the two fields would change the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Holds the VideoLite fragment data, which is read from the same JSON object as the enclosing
     * AsVideo's __typename.
     */
    public static class VideoFragments {
      final VideoLite videoLite;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public VideoFragments(@NotNull VideoLite videoLite) {
        this.videoLite = (VideoLite) Utils.checkNotNull(videoLite, "videoLite == null");
      }

      public VideoLite getVideoLite() {
        return videoLite;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "videoLite=" + videoLite
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VideoFragments) {
          VideoFragments that = (VideoFragments) o;
          return this.videoLite.equals(that.videoLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= videoLite.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class VideoFragmentsMapper implements ResponseFieldMapper {
        /**
         * An empty condition list makes this fragment read unconditional; by the time it runs,
         * ContentMapper has already matched the Video condition.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final VideoLite.VideoLiteMapper videoLiteMapper = new VideoLite.VideoLiteMapper();

        @Override
        public VideoFragments map(ResponseReader reader) {
          // VideoLiteMapper reads the VideoLite fields from the same object the reader is
          // positioned on.
          final VideoLite videoLite = (VideoLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public VideoLite read(ResponseReader reader) {
              return videoLiteMapper.map(reader);
            }
          });

          // A null videoLite makes this constructor throw, which aborts mapping of the whole
          // response.
          return new VideoFragments(videoLite);
        }
      }
    }

    public static final class AsVideoMapper implements ResponseFieldMapper {
      final AsVideo.VideoFragments.VideoFragmentsMapper videoFragmentsMapper = new AsVideo.VideoFragments.VideoFragmentsMapper();

      @Override
      public AsVideo map(ResponseReader reader) {
        // __typename is read first, then the fragments from the same reader; both come from one
        // JSON object. Only FIELDS[0] is read here.
        final String typename = reader.readString(FIELDS[0]);
        final AsVideo.VideoFragments fragments = videoFragmentsMapper.map(reader);
        return new AsVideo(typename, fragments);
      }
    }
  }

  /**
   * A contents item whose __typename is Gallery; it mirrors AsVideo but wraps the GalleryLite
   * fragment instead.
   */
  public static class AsGallery implements Content {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        , ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final GalleryFragments fragments;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AsGallery(@NotNull String typename, @NotNull GalleryFragments fragments) {
      // As in AsVideo, both values are required, so a Gallery item without readable GalleryLite
      // data fails at construction.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (GalleryFragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public GalleryFragments getFragments() {
      return fragments;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsGallery{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsGallery) {
        AsGallery that = (AsGallery) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Same hash scheme as AsVideo, starting from 1 and mixing typename first, then fragments.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    /**
     * Holds the GalleryLite fragment data, which is read from the same JSON object as the
     * enclosing AsGallery's __typename.
     */
    public static class GalleryFragments {
      final GalleryLite galleryLite;

      private transient volatile String stringCache;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeComputed;

      public GalleryFragments(@NotNull GalleryLite galleryLite) {
        this.galleryLite = (GalleryLite) Utils.checkNotNull(galleryLite, "galleryLite == null");
      }

      public GalleryLite getGalleryLite() {
        return galleryLite;
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "galleryLite=" + galleryLite
            + "}";
        }
        return stringCache;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GalleryFragments) {
          GalleryFragments that = (GalleryFragments) o;
          return this.galleryLite.equals(that.galleryLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= galleryLite.hashCode();
          hashCodeValue = h;
          hashCodeComputed = true;
        }
        return hashCodeValue;
      }

      public static final class GalleryFragmentsMapper implements ResponseFieldMapper {
        /**
         * Unconditional, like VideoFragmentsMapper.FIELDS; the Gallery condition was already
         * checked in ContentMapper.
         */
        static final ResponseField[] FIELDS = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final GalleryLite.Mapper galleryLiteMapper = new GalleryLite.Mapper();

        @Override
        public GalleryFragments map(ResponseReader reader) {
          // GalleryLite's mapper reads the gallery fields from the current object, and a null
          // result makes the GalleryFragments constructor throw.
          final GalleryLite galleryLite = (GalleryLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public GalleryLite read(ResponseReader reader) {
              return galleryLiteMapper.map(reader);
            }
          });

          return new GalleryFragments(galleryLite);
        }
      }
    }

    public static final class AsGalleryMapper implements ResponseFieldMapper {
      final AsGallery.GalleryFragments.GalleryFragmentsMapper galleryFragmentsMapper = new AsGallery.GalleryFragments.GalleryFragmentsMapper();

      @Override
      public AsGallery map(ResponseReader reader) {
        // __typename first, then the fragments, both from the same reader and the same JSON
        // object.
        final String typename = reader.readString(FIELDS[0]);
        final AsGallery.GalleryFragments fragments = galleryFragmentsMapper.map(reader);
        return new AsGallery(typename, fragments);
      }
    }
  }

  /**
   * Fallback for any contents item that is neither Video nor Gallery; it keeps only the typename.
   */
  public static class AsContent implements Content {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AsContent(@NotNull String typename) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "AsContent{"
          + "__typename=" + typename
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsContent) {
        AsContent that = (AsContent) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class AsContentMapper implements ResponseFieldMapper {
      @Override
      public AsContent map(ResponseReader reader) {
        // The document requests nothing but __typename for such items, so there is nothing else to
        // read.
        final String __typename = reader.readString(FIELDS[0]);
        return new AsContent(__typename);
      }
    }
  }

  /**
   * A mutable collector for the three variables. Each setter returns this for chaining, and
   * build() may be called more than once, each time making a new query that shares the same
   * contentType list reference.
   */
  public static final class Builder {
    /**
     * Defaults to 10, the same value as the $limit default in document.
     */
    private int limit = 10;

    private String applicationUuid;

    private List<ContentType> contentType;

    Builder() {
    }

    public Builder setLimit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Null is accepted here; the check is deferred to build().
     */
    public Builder setApplicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
    }

    /**
     * Null is accepted here as well and rejected in build(); the list is stored by reference, not
     * copied.
     */
    public Builder setContentType(List<ContentType> contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * These are the same two checks the constructor makes. limit stays at the document's 10
     * unless setLimit was called.
     */
    public LatestContentsQuery build() {
      Utils.checkNotNull(applicationUuid, "applicationUuid == null");
      Utils.checkNotNull(contentType, "contentType == null");
      return new LatestContentsQuery(limit, applicationUuid, contentType);
    }
  }
}
