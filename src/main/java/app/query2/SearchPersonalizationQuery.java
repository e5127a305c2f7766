/*
 * Describes a taxonomy-term search for the Apollo Java client: the query text to send, the
 * variables to fill in, and the mappers that turn a JSON response into value objects. Callers
 * build an instance with builder() or the constructor, which stores keyword, searchItemTypes,
 * limit and offset in one Variables object. composeRequestBody passes the query to
 * OperationRequestBodyComposer, and parse passes the response to SimpleOperationResponseParser,
 * which calls responseFieldMapper(). Parsing runs top-down: DataMapper reads taxonomyTermQuery,
 * TaxonomyTermQueryMapper reads the entities list, and EntityMapper picks the Section, Author or
 * Topics fragment by __typename, or falls back to AsEntityFragment. Each value class builds its
 * hash code and string once, on first use, and then caches them.
 */
package app.query2;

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


import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the Apollo Query contract with Data used both as the raw parsed type and as the
 * wrapped result type, so wrapData has nothing to convert. An instance holds only its Variables;
 * everything else is static or comes from nested mapper classes.
 */
public final class SearchPersonalizationQuery implements Query<SearchPersonalizationQuery.Data, SearchPersonalizationQuery.Data, SearchPersonalizationQuery.Variables> {
  /**
   * Minified once, at class load. The filter ANDs two groups: keyword is LIKE-matched against the
   * term name or any of three related entity names (OR), and the term must also have vid IN
   * searchItemTypes and field_enabled equal to "1". Results are sorted by vid, then name, and
   * limit and offset are passed straight through as arguments. Each inline fragment here must keep
   * matching the FIELDS arrays and the type conditions in EntityMapper, or fields read by the
   * mappers will be missing from responses.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query SearchPersonalizationQuery($keyword: [String], $searchItemTypes:[String], $limit:Int!, $offset: Int!) {\n"
      + "  taxonomyTermQuery(filter: {conjunction: AND, groups: [{conjunction: OR, conditions: [\n"
      + "                      { field: \"name\", value: $keyword, operator: LIKE},\n"
      + "                      { field: \"field_section.entity.name\", value: $keyword, operator: LIKE},\n"
      + "                      { field: \"field_related_section.entity.name\", value: $keyword, operator: LIKE},\n"
      + "                    { field: \"field_topics.entity.name\", value: $keyword, operator: LIKE}\n"
      + "                ]}, {conditions: [\n"
      + "                    { field: \"vid\", value: $searchItemTypes, operator: IN},\n"
      + "                    { field: \"field_enabled\", value: [\"1\"], operator: EQUAL}\n"
      + "                ]}]}, sort: [{ field: \"vid\", direction: ASC }, { field: \"name\", direction: ASC }], limit: $limit, offset: $offset) {\n"
      + "  __typename\n"
      + "  entities {\n"
      + "    __typename\n"
      + "    ... on TaxonomyTermSection {\n"
      + "      entityId\n"
      + "      entityUuid\n"
      + "      entityLabel\n"
      + "      entityBundle\n"
      + "      entityUrl {\n"
      + "        __typename\n"
      + "        routed\n"
      + "        path\n"
      + "        redirect\n"
      + "      }\n"
      + "      taxonomyTermParents {\n"
      + "        __typename\n"
      + "        entityLabel\n"
      + "      }\n"
      + "    }\n"
      + "    ... on TaxonomyTermAuthor {\n"
      + "      entityId\n"
      + "      entityUuid\n"
      + "      entityLabel\n"
      + "      entityBundle\n"
      + "      entityUrl {\n"
      + "        __typename\n"
      + "        routed\n"
      + "        path\n"
      + "        redirect\n"
      + "      }\n"
      + "      taxonomyTermParents {\n"
      + "        __typename\n"
      + "        entityLabel\n"
      + "      }\n"
      + "    }\n"
      + "    ... on TaxonomyTermTopics {\n"
      + "      entityId\n"
      + "      entityUuid\n"
      + "      entityLabel\n"
      + "      entityBundle\n"
      + "      entityUrl {\n"
      + "        __typename\n"
      + "        routed\n"
      + "        path\n"
      + "        redirect\n"
      + "      }\n"
      + "      fieldDisableFollow\n"
      + "      taxonomyTermParents {\n"
      + "        __typename\n"
      + "        entityLabel\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "}");

  /**
   * A single shared anonymous instance, returned by name() for every query object, so every
   * instance reports the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SearchPersonalizationQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced. variables() returns this same object on each
   * call.
   */
  private final SearchPersonalizationQuery.Variables variables;

  /**
   * limit and offset are primitives, so they are always sent. Only the two list inputs can be left
   * unset, and that is decided by their defined flag, not by whether these arguments are present.
   */
  public SearchPersonalizationQuery(@NotNull Input keyword, @NotNull Input searchItemTypes,
      int limit, int offset) {
    // Each Input wrapper must be non-null. To leave a list variable out, pass Input.absent(), not
    // null.
    Utils.checkNotNull(keyword, "keyword == null");
    Utils.checkNotNull(searchItemTypes, "searchItemTypes == null");
    // Variables copies the defined flags into its value map straight away, so the Input objects
    // should not be changed after this point.
    variables = new SearchPersonalizationQuery.Variables(keyword, searchItemTypes, limit, offset);
  }

  /**
   * Starts both list inputs as Input.absent() and limit and offset at 0, so build() works even when no
   * setter is called.
   */
  public static SearchPersonalizationQueryBuilder builder() {
    return new SearchPersonalizationQueryBuilder();
  }

  /**
   * Each call builds a new DataMapper, which in turn creates its own TaxonomyTermQueryMapper and
   * EntityMapper chain. No mapper state is shared between calls.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public String operationId() {
    // Returned unchanged and never computed here. Whatever id the composer or the server expects
    // for this operation comes from this constant, so it has to be kept in step with
    // QUERY_DOCUMENT by whatever produces both.
    return "7cadc4a13946bb351432f5ade1c5d2931d623a98c1541926b44df950a56a56cd";
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags and the adapters go to the library composer unchanged. This class adds only
    // itself, which supplies the name, document, id and variables marshaller.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to leaving the query document out and setting the auto-persist flag, so a body
    // built this way identifies the query by operationId and not by its text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The default adapters are enough, because every scalar this query reads or writes is a
    // String, Boolean or Int.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchPersonalizationQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser calls back into responseFieldMapper() and wrapData() on this instance to build
    // the typed Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchPersonalizationQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that every parse overload ends in the BufferedSource
    // version.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchPersonalizationQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchPersonalizationQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // Hash identifying this operation on the server.
  @Override
  public String queryDocument() {
    // Gives the minified text, not the multi-line literal written above, so the document sent
    // carries none of the source indentation.
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    // Identity, because Data is also the result type declared in the Query type parameters.
    return data;
  }

  @Override
  public SearchPersonalizationQuery.Variables variables() {
    // Returns the same Variables instance each time, so its value map and its marshaller both
    // reflect the values fixed at construction.
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the four variables in two forms: typed fields, read by marshaller() when the request
   * body is written, and valueMap, returned by valueMap(). Both forms are filled from the same
   * arguments in the constructor.
   */
  public static final class Variables extends Operation.Variables {

    /**
     * Insertion order is kept, so valueMap() lists keyword, searchItemTypes, limit and offset in that
     * order, skipping any list input whose defined flag is false. The field is transient, so any Java
     * serialization of Variables skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Keeps the Input wrapper, not just its value, because marshaller() needs the defined flag to
     * decide whether to write the key at all.
     */
    private final Input keywordInput;
    private final Input searchItemTypesInput;
    /**
     * Primitive ints, so they can't be absent or null. An unset builder field arrives here as 0.
     */
    private final int limit;
    private final int offset;

    Variables(Input keywordInputValue, Input searchItemTypesInputValue, int limitValue,
        int offsetValue) {
      this.keywordInput = keywordInputValue;
      this.searchItemTypesInput = searchItemTypesInputValue;
      this.limit = limitValue;
      this.offset = offsetValue;
      // The entry is added whenever defined is set, even if value is null. A present key with a null value
      // is therefore kept apart from an absent key.
      if (keywordInputValue.defined) {
        valueMap.put("keyword", keywordInputValue.value);
      }
      if (searchItemTypesInputValue.defined) {
        valueMap.put("searchItemTypes", searchItemTypesInputValue.value);
      }
      // Added after the list inputs and without any check, so these two keys are present in every
      // value map, for example limit=0 and offset=0 when the builder setters were never called.
      valueMap.put("limit", limitValue);
      valueMap.put("offset", offsetValue);
    }

    Input getKeywordInput() {
      return this.keywordInput;
    }

    int getLimit() {
      return this.limit;
    }

    int getOffset() {
      return this.offset;
    }

    Input getSearchItemTypesInput() {
      return this.searchItemTypesInput;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is created per call. It writes the keys in the same order as the
      // constructor fills valueMap: keyword, searchItemTypes, limit, offset.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This uses the same gate as the constructor: a list input is written only when defined is
          // set. If defined is set and value is null, an explicit null is written for the key instead of
          // leaving the key out.
          if (getKeywordInput().defined) {
            // Passing a null ListWriter makes the writer emit an explicit null for the key. A
            // non-null value is written element by element through the ListWriter below.
            writer.writeList("keyword",  getKeywordInput().value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // This cast is unchecked. The builder setters only take List<String>, but a Input
                // passed straight to the public constructor must also hold a List<String>, or this
                // loop throws ClassCastException when the variables are written. Null elements are
                // passed on one by one.
                for (String keywordItem : ((List<String>) getKeywordInput().value)) {
                  // Each element is written as a String scalar, matching the [String] type
                  // declared for $keyword in the query.
                  listItemWriter.writeString(keywordItem);
                }
              }
            } : null);
          }
          // Same gate as keyword: an absent Input leaves the key out, and a defined null sends an
          // explicit null.
          if (getSearchItemTypesInput().defined) {
            writer.writeList("searchItemTypes",  getSearchItemTypesInput().value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Same unchecked cast as keyword, so a defined value must be a List<String> or
                // this throws ClassCastException when the variables are written.
                for (String searchItemTypesItem : ((List<String>) getSearchItemTypesInput().value)) {
                  listItemWriter.writeString(searchItemTypesItem);
                }
              }
            } : null);
          }
          // Written without any gate, because the query declares limit and offset as Int!, which
          // needs a value in every request.
          writer.writeInt("limit", getLimit());
          writer.writeInt("offset", getOffset());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, not a copy, so the caller can't add or
      // remove keys.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Collects variables before build(). Every setter returns this, so calls can be chained, and
   * build() can be called more than once, giving a new query each time with the values set so far.
   */
  public static final class SearchPersonalizationQueryBuilder {
    private int limit;
    private int offset;
    /**
     * Starting as absent means that if keyword() is never called, the keyword key is left out of
     * both the value map and the request body.
     */
    private Input keyword = Input.absent();
    private Input searchItemTypes = Input.absent();

    SearchPersonalizationQueryBuilder() {
    }

    public SearchPersonalizationQuery build() {
      // The constructor's null checks always pass here, because the Input fields start as absent
      // and the setters only replace them with Input.fromNullable results.
      return new SearchPersonalizationQuery(keyword, searchItemTypes, limit, offset);
    }

    public SearchPersonalizationQueryBuilder keyword(List<String> keyword) {
      // fromNullable marks the Input as defined even for a null list. So keyword(null) sends
      // "keyword": null, while never calling keyword() leaves the key out of the request.
      this.keyword = Input.fromNullable(keyword);
      return this;
    }

    public SearchPersonalizationQueryBuilder limit(int limit) {
      // No range check is made. A negative value is sent as it is, and handling it is up to the
      // server.
      this.limit = limit;
      return this;
    }

    public SearchPersonalizationQueryBuilder offset(int offset) {
      this.offset = offset;
      return this;
    }

    public SearchPersonalizationQueryBuilder searchItemTypes(List<String> searchItemTypes) {
      // Same null handling as keyword(): a null list is sent as an explicit null, and skipping the
      // call omits the key.
      this.searchItemTypes = Input.fromNullable(searchItemTypes);
      return this;
    }
  }

  /**
   * Common type for every element of TaxonomyTermQuery.entities. An element is one of the three
   * term fragment classes or AsEntityFragment, and callers tell them apart with instanceof.
   */
  public interface Entity {
    /**
     * Holds one mapper per concrete type and tries them in a fixed order. Each mapper reads fields
     * from the same response object that readFragment was handed.
     */
    public final class EntityMapper implements ResponseFieldMapper<Entity> {
      /**
       * There is one __typename entry per concrete type, in the order map() tries them: index 0 is
       * Section, 1 is Author and 2 is Topics. The type names must match the inline fragments in
       * QUERY_DOCUMENT.
       */
      static final ResponseField[] FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"TaxonomyTermSection"})})),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"TaxonomyTermAuthor"})})),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {ResponseField.Condition.typeCondition(new String[] {"TaxonomyTermTopics"})}))
      };

      final SectionTermFragment.SectionTermFragmentMapper sectionTermFragmentMapper = new SectionTermFragment.SectionTermFragmentMapper();

      final AuthorTermFragment.AuthorTermFragmentMapper authorTermFragmentMapper = new AuthorTermFragment.AuthorTermFragmentMapper();

      final TopicsTermFragment.TopicsTermFragmentMapper topicsTermFragmentMapper = new TopicsTermFragment.TopicsTermFragmentMapper();

      /**
       * Used only when none of the three type conditions matches.
       */
      final AsEntityFragment.AsEntityFragmentMapper asEntityFragmentMapper = new AsEntityFragment.AsEntityFragmentMapper();

      // Tries each typed fragment in turn and falls back to the bare entity.
      @Override
      public Entity map(ResponseReader reader) {
        // readFragment returns null when the object's __typename fails this field's type
        // condition, and the ObjectReader is then not called. That null is what moves map() on to
        // the next candidate.
        SectionTermFragment sectionTermFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SectionTermFragment>() {
          @Override
          public SectionTermFragment read(ResponseReader reader) {
            return sectionTermFragmentMapper.map(reader);
          }
        });
        // Returns on the first match, so at most one fragment mapper reads the object. The order
        // only matters if two conditions could match the same __typename, which these three
        // distinct names can't.
        if (sectionTermFragment != null) {
          return sectionTermFragment;
        }
        AuthorTermFragment authorTermFragment = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AuthorTermFragment>() {
          @Override
          public AuthorTermFragment read(ResponseReader reader) {
            return authorTermFragmentMapper.map(reader);
          }
        });
        if (authorTermFragment != null) {
          return authorTermFragment;
        }
        // Only the Topics fragment goes on to read fieldDisableFollow, because it is the only
        // fragment in QUERY_DOCUMENT that selects it.
        TopicsTermFragment topicsTermFragment = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<TopicsTermFragment>() {
          @Override
          public TopicsTermFragment read(ResponseReader reader) {
            return topicsTermFragmentMapper.map(reader);
          }
        });
        if (topicsTermFragment != null) {
          return topicsTermFragment;
        }
        // Reached for an entity whose __typename is none of the three fragment types. It keeps
        // only the type name, so unknown entity types still appear in the list instead of being
        // dropped.
        return asEntityFragmentMapper.map(reader);
      }
    }
  }

  /**
   * Fallback Entity that carries only __typename. The other fields in the query are not read for
   * it, because they are selected only inside the typed fragments.
   */
  public static class AsEntityFragment implements SearchPersonalizationQuery.Entity {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    public AsEntityFragment(@NotNull String typename) {
      // Rejects a null type name. The mapper relies on the response reader enforcing that for
      // parsed data.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsEntityFragment) {
        AsEntityFragment that = (AsEntityFragment) o;
        // Equality rests on the type name alone. Two fallback entities whose __typename is the
        // same compare equal, whatever else the server returned.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    /**
     * Both fields are volatile, and the value is written before the flag. So a thread that sees
     * the flag set also sees the finished hash.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two threads may both compute the hash on first use. They store the same value, so that
      // race only repeats work.
      if (!$hashCodeMemoized) {
        int h = 1;
        // The seed 1 is multiplied by 1000003 before each field is XORed in. With typename "A"
        // (hashCode 65), h = 1000003 ^ 65 = 999938.
        h *= 1000003;
        h ^= typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      // Built once and cached. The fields are final, so the cached string can't go stale.
      if ($toString == null) {
        $toString = "AsEntity{"
          + "__typename=" + typename
          + "}";
      }
      return $toString;
    }

    public static final class AsEntityFragmentMapper implements ResponseFieldMapper<SearchPersonalizationQuery.AsEntityFragment> {
      @Override
      public SearchPersonalizationQuery.AsEntityFragment map(ResponseReader reader) {
        // Reads only __typename and ignores any other keys in the object.
        final String typename = reader.readString(FIELDS[0]);
        return new SearchPersonalizationQuery.AsEntityFragment(typename);
      }
    }
  }

  /**
   * Root of a parsed response, holding the single nullable taxonomyTermQuery object. It is built
   * by DataMapper and compared by value.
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
     * The argument map repeats the filter, sort, limit and offset of QUERY_DOCUMENT. Variables
     * appear as kind=Variable maps naming $keyword, $searchItemTypes, $limit and $offset, while
     * groups and sort are kept as flat strings. The true argument marks taxonomyTermQuery as
     * nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("taxonomyTermQuery", "taxonomyTermQuery", new UnmodifiableMapBuilder<String, Object>(4)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("conjunction", "AND")
          .put("groups", "[{conjunction=OR, conditions=[{field=name, value={kind=Variable, variableName=keyword}, operator=LIKE}, {field=field_section.entity.name, value={kind=Variable, variableName=keyword}, operator=LIKE}, {field=field_related_section.entity.name, value={kind=Variable, variableName=keyword}, operator=LIKE}, {field=field_topics.entity.name, value={kind=Variable, variableName=keyword}, operator=LIKE}]}, {conditions=[{field=vid, value={kind=Variable, variableName=searchItemTypes}, operator=IN}, {field=field_enabled, value=[1], operator=EQUAL}]}]")
          .build())
          .put("sort", "[{field=vid, direction=ASC}, {field=name, direction=ASC}]")
          .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "limit")
          .build())
          .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchPersonalizationQuery.TaxonomyTermQuery taxonomyTermQuery;

    /**
     * No null check, because the field is nullable in FIELDS. A null here means the response had
     * null for taxonomyTermQuery.
     */
    public Data(SearchPersonalizationQuery.TaxonomyTermQuery taxonomyTermQuery) {
      this.taxonomyTermQuery = taxonomyTermQuery;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchPersonalizationQuery.Data) {
        SearchPersonalizationQuery.Data that = (SearchPersonalizationQuery.Data) o;
        // Null-safe: two Data objects that both hold null are equal, and null never equals a
        // non-null query.
        return (this.taxonomyTermQuery == null) ? (that.taxonomyTermQuery == null) :this.taxonomyTermQuery.equals(that.taxonomyTermQuery);
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null query adds 0, so its hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (taxonomyTermQuery == null) ? 0 : taxonomyTermQuery.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "taxonomyTermQuery=" + taxonomyTermQuery
          + "}";
      }
      return $toString;
    }

    /**
     * Returns the taxonomyTermQuery field, which can be null.
     */
    public SearchPersonalizationQuery.TaxonomyTermQuery getData() {
      return this.taxonomyTermQuery;
    }

    public static final class DataMapper implements ResponseFieldMapper<SearchPersonalizationQuery.Data> {
      final SearchPersonalizationQuery.TaxonomyTermQuery.TaxonomyTermQueryMapper taxonomyTermQueryMapper = new SearchPersonalizationQuery.TaxonomyTermQuery.TaxonomyTermQueryMapper();

      @Override
      public SearchPersonalizationQuery.Data map(ResponseReader reader) {
        // Reads the object at FIELDS[0] through the shared TaxonomyTermQueryMapper. If the
        // response has null there, Data is built with null and the mapper isn't run.
        final SearchPersonalizationQuery.TaxonomyTermQuery taxonomyTermQuery = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SearchPersonalizationQuery.TaxonomyTermQuery>() {
          @Override
          public SearchPersonalizationQuery.TaxonomyTermQuery read(ResponseReader reader) {
            return taxonomyTermQueryMapper.map(reader);
          }
        });
        return new SearchPersonalizationQuery.Data(taxonomyTermQuery);
      }
    }
  }

  /**
   * Entity for terms whose __typename is TaxonomyTermSection. The Author class that follows has
   * the same fields, and Topics adds fieldDisableFollow, but each class has its own URL and parent
   * types.
   */
  public static class SectionTermFragment implements SearchPersonalizationQuery.Entity {
    /**
     * The mapper reads by index, so this order is part of the contract: 0 typename, 1 entityId, 2
     * entityUuid, 3 entityLabel, 4 entityBundle, 5 entityUrl, 6 taxonomyTermParents. Only
     * __typename is non-optional. Each other field may come back null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityId", "entityId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityUuid", "entityUuid", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityLabel", "entityLabel", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityBundle", "entityBundle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("entityUrl", "entityUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("taxonomyTermParents", "taxonomyTermParents", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityId;

    final String entityUuid;

    final String entityLabel;

    final String entityBundle;

    final SectionEntityUrl entityUrl;

    final List<SectionTaxonomyTermParent> taxonomyTermParents;

    public SectionTermFragment(@NotNull String typename, String entityId, String entityUuid, String entityLabel,
         String entityBundle, SectionEntityUrl entityUrl,
         List<SectionTaxonomyTermParent> taxonomyTermParents) {
      // Only the type name is required. Every other field may be null, matching the optional flags
      // in FIELDS.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = entityId;
      this.entityUuid = entityUuid;
      this.entityLabel = entityLabel;
      this.entityBundle = entityBundle;
      this.entityUrl = entityUrl;
      this.taxonomyTermParents = taxonomyTermParents;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SectionTermFragment) {
        SectionTermFragment that = (SectionTermFragment) o;
        // typename is compared directly because the constructor guarantees it is non-null. Each
        // other field uses the null-equals-null pattern, so two fragments that both lack, say, an
        // entityUrl still compare equal.
        return this.typename.equals(that.typename)
         && ((this.entityId == null) ? (that.entityId == null) : this.entityId.equals(that.entityId))
         && ((this.entityUuid == null) ? (that.entityUuid == null) : this.entityUuid.equals(that.entityUuid))
         && ((this.entityLabel == null) ? (that.entityLabel == null) : this.entityLabel.equals(that.entityLabel))
         && ((this.entityBundle == null) ? (that.entityBundle == null) : this.entityBundle.equals(that.entityBundle))
         && ((this.entityUrl == null) ? (that.entityUrl == null) : this.entityUrl.equals(that.entityUrl))
         && ((this.taxonomyTermParents == null) ? (that.taxonomyTermParents == null) : this.taxonomyTermParents.equals(that.taxonomyTermParents));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. A null
        // field adds 0, so a null value still moves h through the multiply.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (entityId == null) ? 0 : entityId.hashCode();
        h *= 1000003;
        h ^= (entityUuid == null) ? 0 : entityUuid.hashCode();
        h *= 1000003;
        h ^= (entityLabel == null) ? 0 : entityLabel.hashCode();
        h *= 1000003;
        h ^= (entityBundle == null) ? 0 : entityBundle.hashCode();
        h *= 1000003;
        h ^= (entityUrl == null) ? 0 : entityUrl.hashCode();
        h *= 1000003;
        h ^= (taxonomyTermParents == null) ? 0 : taxonomyTermParents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The label names the GraphQL type, not this Java class. The parent list is printed
        // through its own toString.
        $toString = "AsTaxonomyTermSection{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "entityUuid=" + entityUuid + ", "
          + "entityLabel=" + entityLabel + ", "
          + "entityBundle=" + entityBundle + ", "
          + "entityUrl=" + entityUrl + ", "
          + "taxonomyTermParents=" + taxonomyTermParents
          + "}";
      }
      return $toString;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public String getEntityLabel() {
      return this.entityLabel;
    }

    public SectionEntityUrl getEntityUrl() {
      return this.entityUrl;
    }

    public String getEntityUuid() {
      return this.entityUuid;
    }

    public List<SectionTaxonomyTermParent> getTaxonomyTermParents() {
      return this.taxonomyTermParents;
    }

    /**
     * Holds one URL mapper and one parent mapper, reused for every Section entity this mapper
     * reads.
     */
    public static final class SectionTermFragmentMapper implements ResponseFieldMapper<SearchPersonalizationQuery.SectionTermFragment> {
      final SearchPersonalizationQuery.SectionEntityUrl.SectionEntityUrlMapper entityUrlMapper = new SearchPersonalizationQuery.SectionEntityUrl.SectionEntityUrlMapper();

      final SearchPersonalizationQuery.SectionTaxonomyTermParent.SectionTaxonomyTermParentMapper taxonomyTermParentMapper = new SearchPersonalizationQuery.SectionTaxonomyTermParent.SectionTaxonomyTermParentMapper();

      @Override
      public SearchPersonalizationQuery.SectionTermFragment map(ResponseReader reader) {
        // These reads use the FIELDS indexes in order. Changing the array without changing these
        // indexes would read the wrong keys.
        final String typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String entityUuid = reader.readString(FIELDS[2]);
        final String entityLabel = reader.readString(FIELDS[3]);
        final String entityBundle = reader.readString(FIELDS[4]);
        // Delegates the nested entityUrl object to SectionEntityUrlMapper. A null entityUrl in the
        // response gives a null field here.
        final SearchPersonalizationQuery.SectionEntityUrl entityUrl = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<SearchPersonalizationQuery.SectionEntityUrl>() {
          @Override
          public SearchPersonalizationQuery.SectionEntityUrl read(ResponseReader reader) {
            return entityUrlMapper.map(reader);
          }
        });
        // Each list item is read as an object through the same parent mapper. The result keeps the
        // server's order, and a null list stays null.
        final List<SectionTaxonomyTermParent> taxonomyTermParents = reader.readList(FIELDS[6], new ResponseReader.ListReader<SectionTaxonomyTermParent>() {
          @Override
          public SectionTaxonomyTermParent read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<SectionTaxonomyTermParent>() {
              @Override
              public SectionTaxonomyTermParent read(ResponseReader reader) {
                return taxonomyTermParentMapper.map(reader);
              }
            });
          }
        });
        return new SearchPersonalizationQuery.SectionTermFragment(typename, entityId, entityUuid, entityLabel, entityBundle, entityUrl, taxonomyTermParents);
      }
    }
  }

  /**
   * Entity for terms whose __typename is TaxonomyTermAuthor, with the same field layout and read
   * order as SectionTermFragment but its own Author URL and parent types.
   */
  public static class AuthorTermFragment implements SearchPersonalizationQuery.Entity {
    /**
     * Same index layout as SectionTermFragment.FIELDS: 0 to 4 are strings, 5 is entityUrl and 6 is
     * taxonomyTermParents.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityId", "entityId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityUuid", "entityUuid", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityLabel", "entityLabel", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityBundle", "entityBundle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("entityUrl", "entityUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("taxonomyTermParents", "taxonomyTermParents", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityId;

    final String entityUuid;

    final String entityLabel;

    final String entityBundle;

    final AuthorEntityUrl entityUrl;

    final List<AuthorTaxonomyTermParent> taxonomyTermParents;

    public AuthorTermFragment(@NotNull String typename, String entityId, String entityUuid,
        String entityLabel, String entityBundle, AuthorEntityUrl entityUrl,
        List<AuthorTaxonomyTermParent> taxonomyTermParents) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = entityId;
      this.entityUuid = entityUuid;
      this.entityLabel = entityLabel;
      this.entityBundle = entityBundle;
      this.entityUrl = entityUrl;
      this.taxonomyTermParents = taxonomyTermParents;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthorTermFragment) {
        AuthorTermFragment that = (AuthorTermFragment) o;
        // AuthorTermFragment never equals a SectionTermFragment with identical values, because the
        // instanceof check fails first.
        return this.typename.equals(that.typename)
         && ((this.entityId == null) ? (that.entityId == null) : this.entityId.equals(that.entityId))
         && ((this.entityUuid == null) ? (that.entityUuid == null) : this.entityUuid.equals(that.entityUuid))
         && ((this.entityLabel == null) ? (that.entityLabel == null) : this.entityLabel.equals(that.entityLabel))
         && ((this.entityBundle == null) ? (that.entityBundle == null) : this.entityBundle.equals(that.entityBundle))
         && ((this.entityUrl == null) ? (that.entityUrl == null) : this.entityUrl.equals(that.entityUrl))
         && ((this.taxonomyTermParents == null) ? (that.taxonomyTermParents == null) : this.taxonomyTermParents.equals(that.taxonomyTermParents));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (entityId == null) ? 0 : entityId.hashCode();
        h *= 1000003;
        h ^= (entityUuid == null) ? 0 : entityUuid.hashCode();
        h *= 1000003;
        h ^= (entityLabel == null) ? 0 : entityLabel.hashCode();
        h *= 1000003;
        h ^= (entityBundle == null) ? 0 : entityBundle.hashCode();
        h *= 1000003;
        h ^= (entityUrl == null) ? 0 : entityUrl.hashCode();
        h *= 1000003;
        h ^= (taxonomyTermParents == null) ? 0 : taxonomyTermParents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The label names the GraphQL type, not this Java class.
        $toString = "AsTaxonomyTermAuthor{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "entityUuid=" + entityUuid + ", "
          + "entityLabel=" + entityLabel + ", "
          + "entityBundle=" + entityBundle + ", "
          + "entityUrl=" + entityUrl + ", "
          + "taxonomyTermParents=" + taxonomyTermParents
          + "}";
      }
      return $toString;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public String getEntityLabel() {
      return this.entityLabel;
    }

    public AuthorEntityUrl getEntityUrl() {
      return this.entityUrl;
    }

    public String getEntityUuid() {
      return this.entityUuid;
    }

    /**
     * Mirrors SectionTermFragmentMapper step for step, but builds the Author URL and parent types.
     */
    public static final class AuthorTermFragmentMapper implements ResponseFieldMapper<SearchPersonalizationQuery.AuthorTermFragment> {
      final SearchPersonalizationQuery.AuthorEntityUrl.AuthorEntityUrlMapper entityUrlMapper = new SearchPersonalizationQuery.AuthorEntityUrl.AuthorEntityUrlMapper();

      final SearchPersonalizationQuery.AuthorTaxonomyTermParent.AuthorTaxonomyTermParentMapper taxonomyTermParentMapper = new SearchPersonalizationQuery.AuthorTaxonomyTermParent.AuthorTaxonomyTermParentMapper();

      @Override
      public SearchPersonalizationQuery.AuthorTermFragment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String entityUuid = reader.readString(FIELDS[2]);
        final String entityLabel = reader.readString(FIELDS[3]);
        final String entityBundle = reader.readString(FIELDS[4]);
        final SearchPersonalizationQuery.AuthorEntityUrl entityUrl = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<SearchPersonalizationQuery.AuthorEntityUrl>() {
          @Override
          public SearchPersonalizationQuery.AuthorEntityUrl read(ResponseReader reader) {
            return entityUrlMapper.map(reader);
          }
        });
        // Each parent object is mapped by the single AuthorTaxonomyTermParentMapper held by this
        // mapper.
        final List<AuthorTaxonomyTermParent> taxonomyTermParents = reader.readList(FIELDS[6], new ResponseReader.ListReader<AuthorTaxonomyTermParent>() {
          @Override
          public AuthorTaxonomyTermParent read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<AuthorTaxonomyTermParent>() {
              @Override
              public AuthorTaxonomyTermParent read(ResponseReader reader) {
                return taxonomyTermParentMapper.map(reader);
              }
            });
          }
        });
        return new SearchPersonalizationQuery.AuthorTermFragment(typename, entityId, entityUuid, entityLabel, entityBundle, entityUrl, taxonomyTermParents);
      }
    }
  }

  /**
   * Entity for terms whose __typename is TaxonomyTermTopics. It is the only fragment carrying
   * fieldDisableFollow.
   */
  public static class TopicsTermFragment implements SearchPersonalizationQuery.Entity {
    /**
     * fieldDisableFollow sits at index 6, which pushes taxonomyTermParents to index 7, unlike the
     * other two fragments. The mapper below uses these shifted indexes.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityId", "entityId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityUuid", "entityUuid", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityLabel", "entityLabel", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityBundle", "entityBundle", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("entityUrl", "entityUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("fieldDisableFollow", "fieldDisableFollow", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("taxonomyTermParents", "taxonomyTermParents", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityId;

    final String entityUuid;

    final String entityLabel;

    final String entityBundle;

    final TopicsEntityUrl entityUrl;

    /**
     * A Boolean, not a boolean, so a missing or null value in the response stays null and doesn't
     * become false.
     */
    final Boolean fieldDisableFollow;

    final List<TopicsTaxonomyTermParent> taxonomyTermParents;

    public TopicsTermFragment(@NotNull String typename, String entityId, String entityUuid,
        String entityLabel, String entityBundle, TopicsEntityUrl entityUrl,
        Boolean fieldDisableFollow, List<TopicsTaxonomyTermParent> taxonomyTermParents) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = entityId;
      this.entityUuid = entityUuid;
      this.entityLabel = entityLabel;
      this.entityBundle = entityBundle;
      this.entityUrl = entityUrl;
      this.fieldDisableFollow = fieldDisableFollow;
      this.taxonomyTermParents = taxonomyTermParents;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopicsTermFragment) {
        TopicsTermFragment that = (TopicsTermFragment) o;
        return this.typename.equals(that.typename)
         && ((this.entityId == null) ? (that.entityId == null) : this.entityId.equals(that.entityId))
         && ((this.entityUuid == null) ? (that.entityUuid == null) : this.entityUuid.equals(that.entityUuid))
         && ((this.entityLabel == null) ? (that.entityLabel == null) : this.entityLabel.equals(that.entityLabel))
         && ((this.entityBundle == null) ? (that.entityBundle == null) : this.entityBundle.equals(that.entityBundle))
         && ((this.entityUrl == null) ? (that.entityUrl == null) : this.entityUrl.equals(that.entityUrl))
         && ((this.fieldDisableFollow == null) ? (that.fieldDisableFollow == null) : this.fieldDisableFollow.equals(that.fieldDisableFollow))
         && ((this.taxonomyTermParents == null) ? (that.taxonomyTermParents == null) : this.taxonomyTermParents.equals(that.taxonomyTermParents));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (entityId == null) ? 0 : entityId.hashCode();
        h *= 1000003;
        h ^= (entityUuid == null) ? 0 : entityUuid.hashCode();
        h *= 1000003;
        h ^= (entityLabel == null) ? 0 : entityLabel.hashCode();
        h *= 1000003;
        h ^= (entityBundle == null) ? 0 : entityBundle.hashCode();
        h *= 1000003;
        h ^= (entityUrl == null) ? 0 : entityUrl.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0, so true, false
        // and null each produce a different step here.
        h ^= (fieldDisableFollow == null) ? 0 : fieldDisableFollow.hashCode();
        h *= 1000003;
        h ^= (taxonomyTermParents == null) ? 0 : taxonomyTermParents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The label names the GraphQL type. fieldDisableFollow prints as true, false or null.
        $toString = "AsTaxonomyTermTopics{"
          + "__typename=" + typename + ", "
          + "entityId=" + entityId + ", "
          + "entityUuid=" + entityUuid + ", "
          + "entityLabel=" + entityLabel + ", "
          + "entityBundle=" + entityBundle + ", "
          + "entityUrl=" + entityUrl + ", "
          + "fieldDisableFollow=" + fieldDisableFollow + ", "
          + "taxonomyTermParents=" + taxonomyTermParents
          + "}";
      }
      return $toString;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public String getEntityLabel() {
      return this.entityLabel;
    }

    public TopicsEntityUrl getEntityUrl() {
      return this.entityUrl;
    }

    public String getEntityUuid() {
      return this.entityUuid;
    }

    public Boolean getFieldDisableFollow() {
      return this.fieldDisableFollow;
    }

    public static final class TopicsTermFragmentMapper implements ResponseFieldMapper<SearchPersonalizationQuery.TopicsTermFragment> {
      final SearchPersonalizationQuery.TopicsEntityUrl.TopicsEntityUrlMapper entityUrlMapper = new SearchPersonalizationQuery.TopicsEntityUrl.TopicsEntityUrlMapper();

      final SearchPersonalizationQuery.TopicsTaxonomyTermParent.TopicsTaxonomyTermParentMapper taxonomyTermParentMapper = new SearchPersonalizationQuery.TopicsTaxonomyTermParent.TopicsTaxonomyTermParentMapper();

      @Override
      public SearchPersonalizationQuery.TopicsTermFragment map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String entityUuid = reader.readString(FIELDS[2]);
        final String entityLabel = reader.readString(FIELDS[3]);
        final String entityBundle = reader.readString(FIELDS[4]);
        final SearchPersonalizationQuery.TopicsEntityUrl entityUrl = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<SearchPersonalizationQuery.TopicsEntityUrl>() {
          @Override
          public SearchPersonalizationQuery.TopicsEntityUrl read(ResponseReader reader) {
            return entityUrlMapper.map(reader);
          }
        });
        // Read between entityUrl and the parent list, in the same order as FIELDS.
        final Boolean fieldDisableFollow = reader.readBoolean(FIELDS[6]);
        // Uses index 7. Reusing index 6 from the other mappers here would point at
        // fieldDisableFollow.
        final List<TopicsTaxonomyTermParent> taxonomyTermParents = reader.readList(FIELDS[7], new ResponseReader.ListReader<TopicsTaxonomyTermParent>() {
          @Override
          public TopicsTaxonomyTermParent read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<TopicsTaxonomyTermParent>() {
              @Override
              public TopicsTaxonomyTermParent read(ResponseReader reader) {
                return taxonomyTermParentMapper.map(reader);
              }
            });
          }
        });
        return new SearchPersonalizationQuery.TopicsTermFragment(typename, entityId, entityUuid, entityLabel, entityBundle, entityUrl, fieldDisableFollow, taxonomyTermParents);
      }
    }
  }

  /**
   * The entityUrl object for Section entities. AuthorEntityUrl and TopicsEntityUrl below have the
   * same four fields but are separate types.
   */
  public static class SectionEntityUrl {
    /**
     * Only __typename is required. routed, path and redirect are optional, so each may be null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("routed", "routed", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("redirect", "redirect", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Boolean routed;

    final String path;

    final Boolean redirect;

    public SectionEntityUrl(@NotNull String typename, Boolean routed, String path, Boolean redirect) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.routed = routed;
      this.path = path;
      this.redirect = redirect;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SectionEntityUrl) {
        SectionEntityUrl that = (SectionEntityUrl) o;
        // The instanceof check means a SectionEntityUrl never equals an AuthorEntityUrl or
        // TopicsEntityUrl holding the same values.
        return this.typename.equals(that.typename)
         && ((this.routed == null) ? (that.routed == null) : this.routed.equals(that.routed))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && ((this.redirect == null) ? (that.redirect == null) : this.redirect.equals(that.redirect));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (routed == null) ? 0 : routed.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (redirect == null) ? 0 : redirect.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as EntityUrl, while the Author and Topics versions print as EntityUrl1 and
        // EntityUrl2.
        $toString = "EntityUrl{"
          + "__typename=" + typename + ", "
          + "routed=" + routed + ", "
          + "path=" + path + ", "
          + "redirect=" + redirect
          + "}";
      }
      return $toString;
    }

    /**
     * Only path has a getter. routed and redirect are read, compared and printed, but not exposed.
     */
    public String getPath() {
      return this.path;
    }

    public static final class SectionEntityUrlMapper implements ResponseFieldMapper<SearchPersonalizationQuery.SectionEntityUrl> {
      @Override
      public SearchPersonalizationQuery.SectionEntityUrl map(ResponseReader reader) {
        // All four reads go by index into FIELDS, in the array's order.
        final String typename = reader.readString(FIELDS[0]);
        final Boolean routed = reader.readBoolean(FIELDS[1]);
        final String path = reader.readString(FIELDS[2]);
        final Boolean redirect = reader.readBoolean(FIELDS[3]);
        return new SearchPersonalizationQuery.SectionEntityUrl(typename, routed, path, redirect);
      }
    }
  }

  /**
   * The entityUrl object for Author entities, laid out and read the same way as SectionEntityUrl.
   */
  public static class AuthorEntityUrl {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("routed", "routed", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("redirect", "redirect", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Boolean routed;

    final String path;

    final Boolean redirect;

    public AuthorEntityUrl(@NotNull String typename, Boolean routed, String path, Boolean redirect) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.routed = routed;
      this.path = path;
      this.redirect = redirect;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthorEntityUrl) {
        AuthorEntityUrl that = (AuthorEntityUrl) o;
        // Compares all four fields, the Booleans null-safely, so a routed of null and one of false
        // are different.
        return this.typename.equals(that.typename)
         && ((this.routed == null) ? (that.routed == null) : this.routed.equals(that.routed))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && ((this.redirect == null) ? (that.redirect == null) : this.redirect.equals(that.redirect));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (routed == null) ? 0 : routed.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (redirect == null) ? 0 : redirect.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as EntityUrl1, which keeps it apart from the Section and Topics versions in
        // logs.
        $toString = "EntityUrl1{"
          + "__typename=" + typename + ", "
          + "routed=" + routed + ", "
          + "path=" + path + ", "
          + "redirect=" + redirect
          + "}";
      }
      return $toString;
    }

    public String getPath() {
      return this.path;
    }

    /**
     * Mirrors SectionEntityUrlMapper and differs only in the class it builds.
     */
    public static final class AuthorEntityUrlMapper implements ResponseFieldMapper<SearchPersonalizationQuery.AuthorEntityUrl> {
      @Override
      public SearchPersonalizationQuery.AuthorEntityUrl map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Boolean routed = reader.readBoolean(FIELDS[1]);
        final String path = reader.readString(FIELDS[2]);
        final Boolean redirect = reader.readBoolean(FIELDS[3]);
        return new SearchPersonalizationQuery.AuthorEntityUrl(typename, routed, path, redirect);
      }
    }
  }

  /**
   * The entityUrl object for Topics entities, with the same four fields as the other two URL
   * classes.
   */
  public static class TopicsEntityUrl {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("routed", "routed", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("redirect", "redirect", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Boolean routed;

    final String path;

    final Boolean redirect;

    public TopicsEntityUrl(@NotNull String typename, Boolean routed, String path, Boolean redirect) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.routed = routed;
      this.path = path;
      this.redirect = redirect;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopicsEntityUrl) {
        TopicsEntityUrl that = (TopicsEntityUrl) o;
        return this.typename.equals(that.typename)
         && ((this.routed == null) ? (that.routed == null) : this.routed.equals(that.routed))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && ((this.redirect == null) ? (that.redirect == null) : this.redirect.equals(that.redirect));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (routed == null) ? 0 : routed.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (redirect == null) ? 0 : redirect.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as EntityUrl2.
        $toString = "EntityUrl2{"
          + "__typename=" + typename + ", "
          + "routed=" + routed + ", "
          + "path=" + path + ", "
          + "redirect=" + redirect
          + "}";
      }
      return $toString;
    }

    public String getPath() {
      return this.path;
    }

    /**
     * Mirrors the other two URL mappers and builds a TopicsEntityUrl.
     */
    public static final class TopicsEntityUrlMapper implements ResponseFieldMapper<SearchPersonalizationQuery.TopicsEntityUrl> {
      @Override
      public SearchPersonalizationQuery.TopicsEntityUrl map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Boolean routed = reader.readBoolean(FIELDS[1]);
        final String path = reader.readString(FIELDS[2]);
        final Boolean redirect = reader.readBoolean(FIELDS[3]);
        return new SearchPersonalizationQuery.TopicsEntityUrl(typename, routed, path, redirect);
      }
    }
  }

  /**
   * One parent entry of a Section term. Only the parent's label and type name are selected in the
   * query.
   */
  public static class SectionTaxonomyTermParent {
    /**
     * __typename is required and entityLabel is optional. Index 0 and 1 are read in that order by
     * the mapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityLabel", "entityLabel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityLabel;

    public SectionTaxonomyTermParent(@NotNull String typename, String entityLabel) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityLabel = entityLabel;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SectionTaxonomyTermParent) {
        SectionTaxonomyTermParent that = (SectionTaxonomyTermParent) o;
        // With typename "A" and entityLabel null on both sides the objects are equal. hashCode
        // then gives -786380154: 999938 after the first step, then 999938 * 1000003 wrapped to an
        // int, XOR 0.
        return this.typename.equals(that.typename)
         && ((this.entityLabel == null) ? (that.entityLabel == null) : this.entityLabel.equals(that.entityLabel));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (entityLabel == null) ? 0 : entityLabel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as TaxonomyTermParent, while the Author and Topics versions print as
        // TaxonomyTermParent1 and TaxonomyTermParent2.
        $toString = "TaxonomyTermParent{"
          + "__typename=" + typename + ", "
          + "entityLabel=" + entityLabel
          + "}";
      }
      return $toString;
    }

    public String getEntityLabel() {
      return this.entityLabel;
    }

    /**
     * Called once per list item by SectionTermFragmentMapper, so one instance serves the whole
     * parent list.
     */
    public static final class SectionTaxonomyTermParentMapper implements ResponseFieldMapper<SearchPersonalizationQuery.SectionTaxonomyTermParent> {
      @Override
      public SearchPersonalizationQuery.SectionTaxonomyTermParent map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String entityLabel = reader.readString(FIELDS[1]);
        return new SearchPersonalizationQuery.SectionTaxonomyTermParent(typename, entityLabel);
      }
    }
  }

  /**
   * One parent entry of an Author term, with the same two fields as the Section version.
   */
  public static class AuthorTaxonomyTermParent {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityLabel", "entityLabel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityLabel;

    public AuthorTaxonomyTermParent(@NotNull String typename, String entityLabel) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityLabel = entityLabel;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AuthorTaxonomyTermParent) {
        AuthorTaxonomyTermParent that = (AuthorTaxonomyTermParent) o;
        // Only compares against other AuthorTaxonomyTermParent objects, so a Section parent with
        // the same label is not equal.
        return this.typename.equals(that.typename)
         && ((this.entityLabel == null) ? (that.entityLabel == null) : this.entityLabel.equals(that.entityLabel));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (entityLabel == null) ? 0 : entityLabel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as TaxonomyTermParent1.
        $toString = "TaxonomyTermParent1{"
          + "__typename=" + typename + ", "
          + "entityLabel=" + entityLabel
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename then entityLabel, the same way as the Section parent mapper.
     */
    public static final class AuthorTaxonomyTermParentMapper implements ResponseFieldMapper<SearchPersonalizationQuery.AuthorTaxonomyTermParent> {
      @Override
      public SearchPersonalizationQuery.AuthorTaxonomyTermParent map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String entityLabel = reader.readString(FIELDS[1]);
        return new SearchPersonalizationQuery.AuthorTaxonomyTermParent(typename, entityLabel);
      }
    }
  }

  /**
   * One parent entry of a Topics term, with the same two fields as the other parent classes.
   */
  public static class TopicsTaxonomyTermParent {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityLabel", "entityLabel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityLabel;

    public TopicsTaxonomyTermParent(@NotNull String typename, String entityLabel) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityLabel = entityLabel;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TopicsTaxonomyTermParent) {
        TopicsTaxonomyTermParent that = (TopicsTaxonomyTermParent) o;
        return this.typename.equals(that.typename)
         && ((this.entityLabel == null) ? (that.entityLabel == null) : this.entityLabel.equals(that.entityLabel));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (entityLabel == null) ? 0 : entityLabel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Printed as TaxonomyTermParent2.
        $toString = "TaxonomyTermParent2{"
          + "__typename=" + typename + ", "
          + "entityLabel=" + entityLabel
          + "}";
      }
      return $toString;
    }

    /**
     * Called once per list item by TopicsTermFragmentMapper.
     */
    public static final class TopicsTaxonomyTermParentMapper implements ResponseFieldMapper<SearchPersonalizationQuery.TopicsTaxonomyTermParent> {
      @Override
      public SearchPersonalizationQuery.TopicsTaxonomyTermParent map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String entityLabel = reader.readString(FIELDS[1]);
        return new SearchPersonalizationQuery.TopicsTaxonomyTermParent(typename, entityLabel);
      }
    }
  }

  /**
   * The object returned for taxonomyTermQuery: its type name plus the page of matching entities
   * selected by limit and offset.
   */
  public static class TaxonomyTermQuery {
    /**
     * entities is optional, so a response with null for it yields a null list rather than an empty
     * one.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("entities", "entities", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Elements may be any of the four Entity classes, in the order the server sorted them (vid,
     * then name).
     */
    final List<SearchPersonalizationQuery.Entity> entities;

    public TaxonomyTermQuery(@NotNull String typename, List<SearchPersonalizationQuery.Entity> entities) {
      // No null check on entities. Callers must handle both a null list and an empty one.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entities = entities;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TaxonomyTermQuery) {
        SearchPersonalizationQuery.TaxonomyTermQuery that = (SearchPersonalizationQuery.TaxonomyTermQuery) o;
        return this.typename.equals(that.typename)
         && ((this.entities == null) ? (that.entities == null) : this.entities.equals(that.entities));
      }
      return false;
    }

    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null list adds 0, while an empty list adds List.hashCode() of an empty list, which is
        // 1, so null and empty hash differently.
        h ^= (entities == null) ? 0 : entities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TaxonomyTermQuery{"
          + "__typename=" + typename + ", "
          + "entities=" + entities
          + "}";
      }
      return $toString;
    }

    public List<SearchPersonalizationQuery.Entity> getEntities() {
      return this.entities;
    }

    /**
     * Owns the one EntityMapper that is reused for every element of the entities list.
     */
    public static final class TaxonomyTermQueryMapper implements ResponseFieldMapper<SearchPersonalizationQuery.TaxonomyTermQuery> {
      final SearchPersonalizationQuery.Entity.EntityMapper entityMapper = new SearchPersonalizationQuery.Entity.EntityMapper();

      @Override
      public SearchPersonalizationQuery.TaxonomyTermQuery map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each element is read as an object and handed to EntityMapper, which picks its concrete
        // class from __typename.
        final List<SearchPersonalizationQuery.Entity> entities = reader.readList(FIELDS[1], new ResponseReader.ListReader<Entity>() {
          @Override
          public Entity read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Entity>() {
              @Override
              public Entity read(ResponseReader reader) {
                // The same EntityMapper instance serves every element. Its fields are only the
                // four stateless fragment mappers, so nothing carries over from one entity to the
                // next.
                return entityMapper.map(reader);
              }
            });
          }
        });
        // typename was read as non-optional, so the constructor's null check only fails for a
        // TaxonomyTermQuery built by hand.
        return new SearchPersonalizationQuery.TaxonomyTermQuery(typename, entities);
      }
    }
  }
}
