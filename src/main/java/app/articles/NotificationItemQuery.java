/*
 * Defines one GraphQL query that fetches a single section by entity id, with its newest gallery
 * and video items, and turns the JSON reply into immutable value objects. A caller builds the
 * query with the constructor or the Builder, which packs the three arguments into Variables. The
 * client then sends QUERY_DOCUMENT or OPERATION_ID through composeRequestBody and passes the reply
 * to parse. Parsing walks a tree of mappers that mirrors the document: DataMapper reads the
 * section, SectionMapper reads its scalars and its list, and ContentMapper picks AsGallery,
 * AsVideo or AsContent for each list item. Each value class computes its toString and hashCode
 * once from final fields and keeps them in transient volatile fields.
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

import org.jetbrains.annotations.NotNull;

import app.topic.GalleryLite;
import app.topic.VideoLite;

public final class NotificationItemQuery implements Query {
  /**
   * Returned by operationId(). OperationRequestBodyComposer consults it when a body is composed
   * with autoPersistQueries set, so it is meant to identify QUERY_DOCUMENT below. Edit the two
   * together.
   */
  public static final String OPERATION_ID = "19aab0f84791a8df66716f69d35bc607d8f7448698c11c95c39788798b5c7cd2";

  /**
   * Holds the query and every fragment it spreads, directly or through other fragments.
   * GalleryLite and VideoLite pull in ListImage, Section, Newsletters, AuthorDetail and
   * AuthorImage, and GraphQL rejects a document whose spread fragments are not defined in it.
   * Aliases such as style_800x1200 let the one field style be fetched several times in the same
   * object with different filter arguments, which GraphQL allows only under distinct aliases. The
   * minifier collapses the whitespace once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query queueSection($entityId : String!, $limit: Int!, $applicationUuid: String!) {\n"
      + "  section(filter: {entityId: $entityId}) {\n"
      + "    __typename\n"
      + "    entityId\n"
      + "    entityUuid\n"
      + "    name\n"
      + "    urlAlias\n"
      + "    latestContents(limit: $limit, filter: {applicationIds: [null, $applicationUuid]}) {\n"
      + "      __typename\n"
      + "      ... on Gallery {\n"
      + "        ...GalleryLite\n"
      + "      }\n"
      + "      ... on Video {\n"
      + "        ...VideoLite\n"
      + "      }\n"
      + "    }\n"
      + "    advertZone(version: 2)\n"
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
      + "}");

  /**
   * Matches the operation name written in the query line of QUERY_DOCUMENT. It is exposed through
   * name() for the client, not through the class name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "queueSection";
    }
  };

  /**
   * Set once in the constructor. The same instance feeds both the request body and the variable
   * references in the response field arguments.
   */
  private final NotificationItemQuery.Variables variables;

  /**
   * entityId and applicationUuid must not be null, or checkNotNull throws before Variables is
   * built. limit is passed through unchecked, so zero or a negative value reaches the server as it
   * is.
   */
  public NotificationItemQuery(@NotNull String entityId, int limit, @NotNull String applicationUuid) {
    Utils.checkNotNull(entityId, "entityId == null");
    Utils.checkNotNull(applicationUuid, "applicationUuid == null");
    variables = new NotificationItemQuery.Variables(entityId, limit, applicationUuid);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity. The parsed Data is already the type callers want, so wrapData returns it unchanged
   * after a cast.
   */
  public NotificationItemQuery.Data adaptData(NotificationItemQuery.Data data) {
    return data;
  }

  /**
   * A new DataMapper, and with it a new SectionMapper, ContentMapper and the per-type mappers
   * below it, is created on each call. No mapper state is shared between parses.
   */
  public ResponseFieldMapper responseFieldMapper() {
    return new NotificationItemQuery.Data.DataMapper();
  }

  public NotificationItemQuery.Variables variables() {
    return variables;
  }

  /**
   * Delegates the whole body, including the variables from variables().marshaller(), to the
   * library composer. The flags decide whether the id or the document is sent and whether unknown
   * fields are dropped.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withoutUnknownFields, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withoutUnknownFields, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed defaults for this overload: no persisted-query id (autoPersistQueries false) and
    // withoutUnknownFields true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, with the library's default scalar adapters, since this query
    // declares no custom scalars.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON envelope and hands the data object to responseFieldMapper(), so
    // every other parse overload ends here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, and reuses the stream
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Both single-argument overloads fill in ScalarTypeAdapters.DEFAULT and fall through to the
    // two-argument versions.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if the library ever passes Data from another operation.
    return adaptData((NotificationItemQuery.Data) data);
  }

  /**
   * The Builder is an alternative to the three-argument constructor and ends up calling it.
   */
  public static NotificationItemQuery.Builder builder() {
    return new NotificationItemQuery.Builder();
  }

  /**
   * Mutable and not thread-confined: each setter overwrites the previous value and returns this,
   * so calls can be chained in any order before build().
   */
  public static final class Builder {
    private String entityId;

    /**
     * Defaults to 0 when limit(...) is never called, and build() does not reject that.
     */
    private int limit;

    private String applicationUuid;

    Builder() {
    }

    public Builder entityId(String entityId) {
      this.entityId = entityId;
      return this;
    }

    public Builder limit(int limit) {
      this.limit = limit;
      return this;
    }

    public Builder applicationUuid(String applicationUuid) {
      this.applicationUuid = applicationUuid;
      return this;
    }

    /**
     * Checks the two strings here so a missing value fails at build(). The constructor repeats the
     * same checks.
     */
    public NotificationItemQuery build() {
      Utils.checkNotNull(entityId, "entityId == null");
      Utils.checkNotNull(applicationUuid, "applicationUuid == null");
      return new NotificationItemQuery(entityId, limit, applicationUuid);
    }
  }

  /**
   * Immutable once built. The same three values are kept both as fields, for marshaller(), and in
   * valuesMap, for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String entityId;

    private final int limit;

    private final String applicationUuid;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists entityId, limit, applicationUuid in that
     * order. It is transient, so it is not part of serialized form.
     */
    private final transient Map<String, Object> valuesMap = new LinkedHashMap<>();

    /**
     * The map is filled in the same order as the marshaller writes the fields, so both views list
     * the variables alike. limit is autoboxed into an Integer.
     */
    Variables(String entityId, int limit, String applicationUuid) {
      this.entityId = entityId;
      this.limit = limit;
      this.applicationUuid = applicationUuid;
      this.valuesMap.put("entityId", entityId);
      this.valuesMap.put("limit", limit);
      this.valuesMap.put("applicationUuid", applicationUuid);
    }

    /**
     * Writes each variable by its GraphQL name and type: entityId and applicationUuid as strings,
     * limit as an int. The names must match the $entityId, $limit and $applicationUuid declared in
     * QUERY_DOCUMENT.
     */
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("entityId", entityId);
          writer.writeInt("limit", limit);
          writer.writeString("applicationUuid", applicationUuid);
        }
      };
    }

    /**
     * Returns a read-only view. valuesMap is never changed after the constructor, so the view
     * stays fixed as well.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valuesMap);
    }
  }

  /**
   * Root of the parsed reply. It holds only the section field, which may be null when the server
   * returns no section for the given entityId.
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
     * Nullable, because the response field below is declared optional. equals and hashCode treat
     * null explicitly.
     */
    final Section section;

    /**
     * Cache for toString(). A race between threads at worst builds the same string twice, since it
     * depends only on final state.
     */
    private transient volatile String $toString;

    /**
     * Paired with $hashCodeMemoized. The value is written before the flag, and both are volatile,
     * so a thread that sees the flag true also sees the stored value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The filter argument is recorded as a reference to the entityId variable, {kind: Variable,
     * variableName: entityId}, not as a literal, so the library can resolve it against valueMap().
     * The true flag marks section as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("section", "section",  new UnmodifiableMapBuilder(1).put("filter",  new UnmodifiableMapBuilder(1).put("entityId",  new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "entityId").build()).build()).build(),  true, Collections.emptyList())
    };

    public Data(Section section) {
      this.section = section;
    }

    public Section getSection() {
      return this.section;
    }

    /**
     * Same value as getSection(). Both accessors are offered for the one field.
     */
    public Section section() {
      return this.section;
    }

    @Override
    public String toString() {
      // Built on first call only. Later calls return the stored string even if the section's own
      // toString would now differ.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares by section value, treating two null sections as equal, so equal replies compare
        // equal regardless of identity.
        return ((this.section == null) ? (that.section == null) : this.section.equals(that.section));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the multiply-then-xor scheme shared by every class here: h starts at 1 and, for each
      // field, is multiplied by 1000003 and then xored with that field's hash. With a null section
      // the result is 1 × 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (section == null) ? 0 : section.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single section field from the data object, with a SectionMapper reused for that
     * object.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      final Section.SectionMapper sectionFieldMapper = new Section.SectionMapper();

      public Data map(ResponseReader reader) {
        // readObject returns null without calling the inner reader when the JSON section is null.
        // Otherwise it opens the nested object and lets SectionMapper read it.
        final Section section = (Section) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
          public Section read(ResponseReader reader) {
            return sectionFieldMapper.map(reader);
          }
        });
        // Data is built even when section is null. Callers must check section() before using it.
        return new Data(section);
      }
    }
  }

  /**
   * One section from the reply. Five string fields are mandatory, while latestContents and
   * advertZone may be null, matching the optional flags in $responseFields.
   */
  public static class Section {
    final String __typename;

    final String entityId;

    final String entityUuid;

    final String name;

    final String urlAlias;

    /**
     * Items may be galleries, videos or any other content type. ContentMapper decides which
     * wrapper each element becomes.
     */
    final List<Content> latestContents;

    /**
     * Requested with the argument version: 2. It is nullable, so the server may omit it.
     */
    final String advertZone;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Array positions are the indexes SectionMapper reads by, so adding or reordering entries
     * means updating those indexes too. latestContents carries the limit variable reference and
     * the applicationIds filter as arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
      ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
      ResponseField.forList("latestContents", "latestContents",  new UnmodifiableMapBuilder(2).put("limit",  new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "limit").build()).put("filter",  new UnmodifiableMapBuilder(1).put("applicationIds", "[null, {kind=Variable, variableName=applicationUuid}]").build()).build(),  true, Collections.emptyList()),
      ResponseField.forString("advertZone", "advertZone",  new UnmodifiableMapBuilder(1).put("version", 2).build(),  true, Collections.emptyList())
    };

    /**
     * Throws NullPointerException if the server leaves out any of the five mandatory strings. That
     * makes a partial section fail at parse time, not later at use.
     */
    public Section(@NotNull String __typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String name, @NotNull String urlAlias,
        List<Content> latestContents, String advertZone) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
      this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
      this.name = (String) Utils.checkNotNull(name, "name == null");
      this.urlAlias = (String) Utils.checkNotNull(urlAlias, "urlAlias == null");
      // Stored as given, without copying or wrapping.
      this.latestContents = latestContents;
      this.advertZone = advertZone;
    }

    /**
     * This is the only field of Section with an accessor. The rest are package-private and reached
     * through toString, equals and hashCode.
     */
    public List<Content> latestContents() {
      return this.latestContents;
    }

    @Override
    public String toString() {
      // Concatenates all seven fields once. A null list or advertZone prints as "null".
      if ($toString == null) {
        $toString = "Section{"
          + "__typename=" + __typename + ", "
          + "entityId=" + entityId + ", "
          + "entityUuid=" + entityUuid + ", "
          + "name=" + name + ", "
          + "urlAlias=" + urlAlias + ", "
          + "latestContents=" + latestContents + ", "
          + "advertZone=" + advertZone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Section) {
        Section that = (Section) o;
        // The five mandatory strings are compared directly, since the constructor keeps them
        // non-null. The two nullable fields use the null-aware pattern, so two sections without
        // latestContents can still be equal.
        return this.__typename.equals(that.__typename)
         && this.entityId.equals(that.entityId)
         && this.entityUuid.equals(that.entityUuid)
         && this.name.equals(that.name)
         && this.urlAlias.equals(that.urlAlias)
         && ((this.latestContents == null) ? (that.latestContents == null) : this.latestContents.equals(that.latestContents))
         && ((this.advertZone == null) ? (that.advertZone == null) : this.advertZone.equals(that.advertZone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the seven fields into h in declaration order with the same
      // multiply-by-1000003-then-xor step. Field order matters, so swapping two fields' values
      // gives a different hash in general.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= entityId.hashCode();
        h *= 1000003;
        h ^= entityUuid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= urlAlias.hashCode();
        h *= 1000003;
        // A null list contributes 0. A present list contributes List.hashCode, which in turn calls
        // each Content's memoized hashCode.
        h ^= (latestContents == null) ? 0 : latestContents.hashCode();
        h *= 1000003;
        h ^= (advertZone == null) ? 0 : advertZone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the section fields strictly by their $responseFields index and reuses one
     * ContentMapper for every list element.
     */
    public static final class SectionMapper implements ResponseFieldMapper {
      final Content.ContentMapper contentFieldMapper = new Content.ContentMapper();

      public Section map(ResponseReader reader) {
        // readString gives null for a missing value, and the Section constructor then rejects it
        // for these first five fields.
        final String __typename = reader.readString($responseFields[0]);
        final String entityId = reader.readString($responseFields[1]);
        final String entityUuid = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String urlAlias = reader.readString($responseFields[4]);
        // readList yields null for a null JSON list. Otherwise it calls the ListReader once per
        // element, in reply order.
        final List<Content> latestContents = reader.readList($responseFields[5], new ResponseReader.ListReader() {
          public Content read(ResponseReader.ListItemReader listItemReader) {
            return (Content) listItemReader.readObject(new ResponseReader.ObjectReader() {
              public Content read(ResponseReader reader) {
                return contentFieldMapper.map(reader);
              }
            });
          }
        });
        // Index 6 is advertZone. Index 5 was consumed by the list read just above.
        final String advertZone = reader.readString($responseFields[6]);
        // Any null among the first five values throws here, so a section without a name, for
        // example, aborts the whole parse.
        return new Section(__typename, entityId, entityUuid, name, urlAlias, latestContents, advertZone);
      }
    }
  }

  /**
   * Common type for the list elements. The only members are the mapper and the three implementing
   * classes below, and callers test with instanceof to reach gallery or video data.
   */
  public interface Content {
    public static final class ContentMapper implements ResponseFieldMapper {
      /**
       * One instance of each per-type mapper is shared across all elements that this ContentMapper
       * parses.
       */
      final NotificationItemQuery.AsGallery.AsGalleryMapper asGalleryFieldMapper = new NotificationItemQuery.AsGallery.AsGalleryMapper();

      final NotificationItemQuery.AsVideo.AsVideoMapper asVideoFieldMapper = new NotificationItemQuery.AsVideo.AsVideoMapper();

      final NotificationItemQuery.AsContent.AsContentMapper asContentFieldMapper = new NotificationItemQuery.AsContent.AsContentMapper();

      /**
       * Both entries read the __typename key but carry different type conditions. readFragment
       * uses the condition to decide whether the current object qualifies, so index 0 is for
       * galleries and index 1 for videos.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename",  Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"Gallery"})
        })),
        ResponseField.forFragment("__typename", "__typename",  Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"Video"})
        }))
      };

      // Tries the gallery and video type conditions in turn, falling back to plain content.
      public Content map(ResponseReader reader) {
        AsGallery asGallery = (AsGallery) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
          public AsGallery read(ResponseReader reader) {
            return asGalleryFieldMapper.map(reader);
          }
        });
        // readFragment returns null when the object's __typename does not satisfy the Gallery
        // condition, and the code then falls through to the video check.
        if (asGallery != null) {
          return asGallery;
        }
        AsVideo asVideo = (AsVideo) reader.readFragment($responseFields[1], new ResponseReader.ObjectReader() {
          public AsVideo read(ResponseReader reader) {
            return asVideoFieldMapper.map(reader);
          }
        });
        // Reached only for non-galleries. A Video typename stops here with an AsVideo.
        if (asVideo != null) {
          return asVideo;
        }
        // Fallback for any other typename, for example "Article": both fragment reads gave null,
        // so only __typename is kept, in an AsContent.
        return asContentFieldMapper.map(reader);
      }
    }
  }

  /**
   * Gallery element of latestContents. The gallery's fields live in GalleryLite, reached through
   * getFragments().getGalleryLite().
   */
  public static class AsGallery implements Content {
    final String __typename;

    final GalleryFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Both arguments are required. fragments can only be null if GalleryFragmentsMapper was
     * bypassed.
     */
    public AsGallery(@NotNull String __typename, @NotNull GalleryFragments fragments) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (GalleryFragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public GalleryFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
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
      if (o instanceof AsGallery) {
        AsGallery that = (AsGallery) o;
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

    public static final class AsGalleryMapper implements ResponseFieldMapper {
      final GalleryFragments.GalleryFragmentsMapper galleryFragmentsFieldMapper = new GalleryFragments.GalleryFragmentsMapper();

      /**
       * The same reader serves both reads, because the inline fragment's fields sit in the same
       * JSON object as __typename.
       */
      public AsGallery map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates to the fragment mapper, which reads the GalleryLite fields out of this same
        // object.
        final GalleryFragments fragments = galleryFragmentsFieldMapper.map(reader);
        return new AsGallery(__typename, fragments);
      }
    }

    /**
     * Wrapper around the GalleryLite fragment data for one gallery. Its toString starts with
     * "Fragments", not with the class name.
     */
    public static class GalleryFragments {
      final GalleryLite galleryLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public GalleryFragments(@NotNull GalleryLite galleryLite) {
        this.galleryLite = (GalleryLite) Utils.checkNotNull(galleryLite, "galleryLite == null");
      }

      public GalleryLite getGalleryLite() {
        return this.galleryLite;
      }

      @Override
      public String toString() {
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
        // Compares by GalleryLite value only, so two wrappers of equal fragment data are equal.
        if (o instanceof NotificationItemQuery.AsGallery.GalleryFragments) {
          NotificationItemQuery.AsGallery.GalleryFragments that = (NotificationItemQuery.AsGallery.GalleryFragments) o;
          return this.galleryLite.equals(that.galleryLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= galleryLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Turns the current object into a GalleryLite through that class's own Mapper.
       */
      public static final class GalleryFragmentsMapper implements ResponseFieldMapper {
        final GalleryLite.Mapper galleryLiteFieldMapper = new GalleryLite.Mapper();

        /**
         * No type condition is given, so readFragment does not filter this spread. The Gallery
         * check was already made by ContentMapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public NotificationItemQuery.AsGallery.GalleryFragments map(ResponseReader reader) {
          // The result is expected to be non-null. If it were null, the GalleryFragments
          // constructor would throw NullPointerException.
          final GalleryLite galleryLite = (GalleryLite) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            public GalleryLite read(ResponseReader reader) {
              return galleryLiteFieldMapper.map(reader);
            }
          });
          return new NotificationItemQuery.AsGallery.GalleryFragments(galleryLite);
        }
      }
    }
  }

  /**
   * Video element of latestContents. It mirrors AsGallery but wraps VideoLite data.
   */
  public static class AsVideo implements Content {
    final String __typename;

    final VideoFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public AsVideo(@NotNull String __typename, @NotNull VideoFragments fragments) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (VideoFragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public VideoFragments getFragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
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
      if (o instanceof AsVideo) {
        AsVideo that = (AsVideo) o;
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

    /**
     * Reads __typename and then the VideoLite fields from the same object, the same way
     * AsGalleryMapper does.
     */
    public static final class AsVideoMapper implements ResponseFieldMapper {
      final VideoFragments.VideoFragmentsMapper videoFragmentsFieldMapper = new VideoFragments.VideoFragmentsMapper();

      public AsVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Throws if either value is null, as the constructor checks both.
        final VideoFragments fragments = videoFragmentsFieldMapper.map(reader);
        return new AsVideo(__typename, fragments);
      }
    }

    /**
     * Holds the VideoLite fragment data for one video and compares, hashes and prints by it alone.
     */
    public static class VideoFragments {
      final VideoLite videoLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public VideoFragments(@NotNull VideoLite videoLite) {
        this.videoLite = (VideoLite) Utils.checkNotNull(videoLite, "videoLite == null");
      }

      public VideoLite getVideoLite() {
        return this.videoLite;
      }

      @Override
      public String toString() {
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
        if (o instanceof NotificationItemQuery.AsVideo.VideoFragments) {
          NotificationItemQuery.AsVideo.VideoFragments that = (NotificationItemQuery.AsVideo.VideoFragments) o;
          return this.videoLite.equals(that.videoLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= videoLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses VideoLite's own mapper to read the fragment's fields.
       */
      public static final class VideoFragmentsMapper implements ResponseFieldMapper {
        final VideoLite.VideoLiteMapper videoLiteFieldMapper = new VideoLite.VideoLiteMapper();

        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public NotificationItemQuery.AsVideo.VideoFragments map(ResponseReader reader) {
          // There is no type condition here either. A null result would make the VideoFragments
          // constructor throw.
          final VideoLite videoLite = (VideoLite) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
            public VideoLite read(ResponseReader reader) {
              return videoLiteFieldMapper.map(reader);
            }
          });
          return new NotificationItemQuery.AsVideo.VideoFragments(videoLite);
        }
      }
    }
  }

  /**
   * Element whose typename is neither Gallery nor Video. Only __typename is kept, so callers can
   * tell the kind apart but read no other data.
   */
  public static class AsContent implements Content {
    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A single entry, so AsContentMapper reads just the typename and skips the object's other
     * keys.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public AsContent(@NotNull String __typename) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String toString() {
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
      if (o instanceof AsContent) {
        AsContent that = (AsContent) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper. It is last in ContentMapper's order, so it is reached only after both
     * fragment reads returned null.
     */
    public static final class AsContentMapper implements ResponseFieldMapper {
      public AsContent map(ResponseReader reader) {
        // A null typename would make the AsContent constructor throw, just as in the other two
        // wrappers.
        final String __typename = reader.readString($responseFields[0]);
        return new AsContent(__typename);
      }
    }
  }
}
