/*
 * Builds and runs one Apollo GraphQL query that searches articles, topics and sections with a
 * shared keyword, and turns the reply into value objects with final fields. A caller fills a
 * Builder, whose build() passes nine Input wrappers to the constructor. Variables then turns those
 * wrappers into a value map and an InputFieldMarshaller, which composeRequestBody hands to
 * OperationRequestBodyComposer together with QUERY_DOCUMENT. On the way back, parse feeds the
 * reply to SimpleOperationResponseParser with this query, and Data.DataMapper walks down through
 * one nested Mapper per level of the reply. Each Mapper reads fields by their position in its
 * class's static $responseFields array. The result classes compare by value and cache toString and
 * hashCode in volatile transient fields.
 */
package app.search;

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

import type.ArticleSearchOrderFieldEnum;
import type.CustomType;
import type.SortOrderEnum;
import gallery.graphql.ArticleLite;
import gallery.graphql.GalleryLite;
import gallery.graphql.VideoLite;

/**
 * The only per-instance state is the final variables field, so a built query does not change and
 * can be reused for repeated requests with the same arguments. Every other member reads static
 * constants or delegates to the Apollo helpers.
 */
public final class ArticleSearchQuery implements Query {
   /**
    * Minified once, when the class is loaded. Every result class below depends on this text: the
    * aliases articleContent, topicContent and sectionContent must equal the response names given
    * in the ResponseField arrays, because the reader looks values up by response name. The
    * variable names declared here must also match the keys that Variables puts in valueMap and
    * writes in its marshaller. Renaming a field or an alias means changing all three places
    * together.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Search($keywords: String, $startDate: Timestamp, $endDate: Timestamp, $sectionIds: [String!], $orderByDirection:SortOrderEnum, $orderByField:ArticleSearchOrderFieldEnum, $startCursor: String, $limit: Int, $paywallTypeIds: [String!]) {\n  articleSearch(filter: {query: $keywords, startDate: $startDate, endDate: $endDate, sectionIds: $sectionIds, paywallTypeIds: $paywallTypeIds}, after:$startCursor, first:$limit, orderBy: {field: $orderByField, direction: $orderByDirection}) {\n    __typename\n    totalCount\n    pageInfo {\n      __typename\n      hasNextPage\n      endCursor\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        articleContent: content {\n          __typename\n          ... on Article {\n            ...ArticleLite\n          }\n          ... on Video {\n            ...VideoLite\n          }\n          ... on Gallery {\n            ...GalleryLite\n          }\n        }\n      }\n    }\n  }\n  topicSearch(filter: {query: $keywords}) {\n    __typename\n    pageInfo {\n      __typename\n      hasNextPage\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        topicContent: content {\n          __typename\n          entityId\n          entityUuid\n          name\n          urlAlias\n        }\n      }\n    }\n  }\n  sectionSearch(filter: {query: $keywords}) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        sectionContent: content {\n          __typename\n          entityId\n          entityUuid\n          name\n          urlAlias\n          fullSectionPath {\n            __typename\n            name\n          }\n        }\n      }\n    }\n  }\n}\nfragment ArticleLite on Article {\n  __typename\n  entityId\n  entityUuid\n  headline\n  urlAlias\n  sections {\n    __typename\n    sectionInfo: value {\n      __typename\n      name\n      entityId\n      entityUuid\n    }\n  }\n  publishedDate\n  updatedDate\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  types {\n    __typename\n    typeInfo: value {\n      __typename\n      entityId\n      name\n    }\n  }\n  flag\n  images {\n    __typename\n    style_80x80: style(filter: {style: \"80x80\"}) {\n      __typename\n      url\n    }\n  }\n  doNotOpenInApp\n  paywallTypes {\n    __typename\n    entityId\n    entityUuid\n    name\n  }\n}\nfragment AuthorDetail on Author {\n  __typename\n  entityId\n  entityUuid\n  name\n  bio\n  types\n  urlAlias\n  images {\n    __typename\n    url\n    type\n  }\n}\nfragment VideoLite on Video {\n  __typename\n  entityId\n  entityUuid\n  headline\n  urlAlias\n  images {\n    __typename\n    type\n    url\n  }\n  sections {\n    __typename\n    sectionInfo: value {\n      __typename\n      name\n    }\n  }\n  publishedDate\n  updatedDate\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  flag\n  images {\n    __typename\n    style_80x80: style(filter: {style: \"80x80\"}) {\n      __typename\n      url\n    }\n  }\n}\nfragment GalleryLite on Gallery {\n  __typename\n  entityId\n  entityUuid\n  headline\n  urlAlias\n  sections {\n    __typename\n    sectionInfo: value {\n      __typename\n      name\n    }\n  }\n  publishedDate\n  updatedDate\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  flag\n  images {\n    __typename\n    style_80x80: style(filter: {style: \"80x80\"}) {\n      __typename\n      url\n    }\n  }\n}");

   /**
    * A single shared anonymous instance. Its name must match the operation name declared at the
    * start of QUERY_DOCUMENT, so the request names the operation that the text actually contains.
    */
   public static final OperationName OPERATION = new OperationName() {
      @Override
      public String name() {
         // Returned on every call, so the operation name does not depend on the variables.
         return "Search";
      }
   };

   /**
    * Set once in the constructor after the null checks, and never reassigned.
    */
   private final ArticleSearchQuery.Variables variables;

   /**
    * Each call returns a new Builder with all nine inputs absent, so builders do not share state
    * with each other.
    */
   public static ArticleSearchQuery.Builder builder() {
      return new ArticleSearchQuery.Builder();
   }

   @Override
   public String operationId() {
      // A fixed string that is the same for every instance, whatever variables were passed. It is
      // compared as opaque text and is not derived here from QUERY_DOCUMENT.
      return "1ebc42c1412c2a3904aa5680904c38b37496dd8134adb3d8f4b3a9a3ca631600";
   }

   @Override
   public ResponseFieldMapper responseFieldMapper() {
      // A new DataMapper is made on each call. Its nested mapper fields are created along with it,
      // so separate parses do not share mapper instances.
      return new ArticleSearchQuery.Data.DataMapper();
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
      // The full form: all three settings go to OperationRequestBodyComposer together with this
      // operation, which supplies the query document, the operation id and the variables'
      // marshaller.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
     // Fixes autoPersistQueries to false and withQueryDocument to true, so a body built through
     // this overload carries the full query text instead of relying on the operation id alone.
     return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   @Override
   public ByteString composeRequestBody() {
     // Uses ScalarTypeAdapters.DEFAULT in place of adapters a caller might configure, and
     // otherwise follows the same path as the overload above.
     return composeRequestBody(ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
     // All the other parse overloads end here. The parser is handed this query so it can take the
     // field mapper and variables from it while reading the JSON.
     return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @Override
   public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
     // A ByteString is not a BufferedSource, so its bytes are first written into a new okio
     // Buffer, which is one. The buffer is then passed on with the caller's adapters.
     return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   @Override
   public Response parse(BufferedSource source) throws IOException {
     // Fills in the default scalar adapters and then delegates to the two-argument overload.
     return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public Response parse(ByteString byteString) throws IOException {
     // Passes through the ByteString overload, so the bytes are wrapped in a Buffer before they
     // are parsed.
     return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public String queryDocument() {
      // Returns the minified constant, not the indented source text, so whitespace in the original
      // literal never reaches the request.
      return QUERY_DOCUMENT;
   }

   @Override
   public Object wrapData(Operation.Data data) {
      // The cast assumes the parser produced this query's Data type. Any other Operation.Data
      // implementation makes it throw ClassCastException before castData is reached.
      return castData((Data) data);
   }

   @Override
   public ArticleSearchQuery.Variables variables() {
      return variables;
   }

   public ArticleSearchQuery.Data castData(ArticleSearchQuery.Data data) {
      // An identity function. It exists only to give the wrapped data its concrete type.
      return data;
   }

   @Override
   public OperationName name() {
      // Returns the shared OPERATION instance, so every query of this class reports the same name
      // object.
      return OPERATION;
   }

   /**
    * All nine wrappers are required to be non-null, even though the values they wrap may be null.
    * Absence is expressed by the wrapper's defined flag, never by passing null here.
    */
   public ArticleSearchQuery(@NotNull Input keywords, @NotNull Input startDate,
                             @NotNull Input endDate, @NotNull Input sectionIds,
                             @NotNull Input orderByDirection, @NotNull Input orderByField,
                             @NotNull Input startCursor, @NotNull Input limit, @NotNull Input paywallTypeIds) {
      // The checks run in parameter order, so when several wrappers are null the message names the
      // earliest one, keywords before startDate and so on. No field is assigned before all nine
      // checks pass.
      Utils.checkNotNull(keywords, "keywords == null");
      Utils.checkNotNull(startDate, "startDate == null");
      Utils.checkNotNull(endDate, "endDate == null");
      Utils.checkNotNull(sectionIds, "sectionIds == null");
      Utils.checkNotNull(orderByDirection, "orderByDirection == null");
      Utils.checkNotNull(orderByField, "orderByField == null");
      Utils.checkNotNull(startCursor, "startCursor == null");
      Utils.checkNotNull(limit, "limit == null");
      Utils.checkNotNull(paywallTypeIds, "paywallTypeIds == null");
      // Every wrapper is handed on unchanged. Variables alone decides what is sent, based on each
      // wrapper's defined flag.
      this.variables = new ArticleSearchQuery.Variables(keywords, startDate, endDate, sectionIds, orderByDirection, orderByField, startCursor, limit, paywallTypeIds);
   }

   /**
    * Every field starts at Input.absent(), so build() never trips the constructor's null checks.
    * Setters may be called in any order. Calling one twice keeps the last value.
    */
   public static final class Builder {
      /**
       * Each of these nine fields keeps Input.absent() until its setter runs. An absent field is
       * left out of both the value map and the written variables.
       */
      private Input keywords = Input.absent();

      private Input startDate = Input.absent();

      private Input endDate = Input.absent();

      private Input sectionIds = Input.absent();

      private Input orderByDirection = Input.absent();

      private Input orderByField = Input.absent();

      private Input startCursor = Input.absent();

      private Input limit = Input.absent();

      private Input paywallTypeIds = Input.absent();

      Builder() {
      }

      public ArticleSearchQuery.Builder keywords(String keywords) {
         // Input.fromNullable marks the wrapper defined even when the argument is null. So
         // keywords(null) sends keywords as an explicit null, while never calling this setter
         // leaves the variable out of the request.
         this.keywords = Input.fromNullable(keywords);
         return this;
      }

      public ArticleSearchQuery.Builder startDate(Long startDate) {
         // Stored as a Long. The marshaller writes it through the Timestamp custom scalar, not as
         // a plain number, so how it appears on the wire depends on the scalar adapters passed in.
         this.startDate = Input.fromNullable(startDate);
         return this;
      }

      public ArticleSearchQuery.Builder endDate(Long endDate) {
         // Has the same treatment as startDate: a Long that is sent through CustomType.TIMESTAMP.
         // An explicit null is sent as null.
         this.endDate = Input.fromNullable(endDate);
         return this;
      }

      public ArticleSearchQuery.Builder sectionIds(List<String> sectionIds) {
         // The list is read only when the marshaller runs, and its elements are written one by one
         // in iteration order under the sectionIds key.
         this.sectionIds = Input.fromNullable(sectionIds);
         return this;
      }

      public ArticleSearchQuery.Builder orderByDirection(SortOrderEnum orderByDirection) {
         // Stored as the enum itself. The marshaller turns it into its rawValue() string at write
         // time, because the writer only receives a String for this variable.
         this.orderByDirection = Input.fromNullable(orderByDirection);
         return this;
      }

      public ArticleSearchQuery.Builder orderByField(ArticleSearchOrderFieldEnum orderByField) {
         // Handled like orderByDirection. The value feeds the field part of the orderBy argument,
         // and orderByDirection feeds the direction part.
         this.orderByField = Input.fromNullable(orderByField);
         return this;
      }

      public ArticleSearchQuery.Builder startCursor(String startCursor) {
         // Feeds the articleSearch argument after. To fetch the next page, pass the endCursor() of
         // the previous reply's PageInfo; a query with no cursor asks for the first page.
         this.startCursor = Input.fromNullable(startCursor);
         return this;
      }

      public ArticleSearchQuery.Builder limit(Integer limit) {
         // Feeds the argument first, which sets the page size. For example, limit(20) puts the key
         // limit with the value 20 in valueMap and writes it with writeInt.
         this.limit = Input.fromNullable(limit);
         return this;
      }

      public ArticleSearchQuery.Builder paywallTypeIds(List<String> paywallTypeIds) {
         // Goes inside the articleSearch filter object next to sectionIds. The topicSearch and
         // sectionSearch fields do not receive it.
         this.paywallTypeIds = Input.fromNullable(paywallTypeIds);
         return this;
      }

      public ArticleSearchQuery build() {
         // Reads the current field values at the moment of the call. A builder can therefore be
         // changed after build() and built again without affecting the query built before.
         return new ArticleSearchQuery(keywords, startDate, endDate, sectionIds, orderByDirection, orderByField, startCursor, limit, paywallTypeIds);
      }
   }

   /**
    * The fields hold the wrappers exactly as passed to the constructor. valueMap and the writer in
    * marshaller() both read them.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * A LinkedHashMap, so valueMap() lists entries in the order the constructor adds them:
       * keywords, startDate, endDate, sectionIds, orderByDirection, orderByField, startCursor,
       * limit, paywallTypeIds. It is transient, so Java serialization skips it.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      /**
       * These nine final fields are read again by the anonymous marshaller each time it runs, so
       * they must hold the same wrappers whose flags filled valueMap.
       */
      private final Input keywords;

      private final Input startDate;

      private final Input endDate;

      private final Input sectionIds;

      private final Input orderByDirection;

      private final Input orderByField;

      private final Input startCursor;

      private final Input limit;

      private final Input paywallTypeIds;

      /**
       * Package-private and free of null checks, because the outer constructor checks all nine
       * wrappers before it calls this one. A direct call with a null wrapper would fail at the
       * first defined test below.
       */
      Variables(Input keywords, Input startDate,
                Input endDate, Input sectionIds,
                Input orderByDirection,
                Input orderByField,
                Input startCursor, Input limit, Input paywallTypeIds) {
         this.keywords = keywords;
         this.startDate = startDate;
         this.endDate = endDate;
         this.sectionIds = sectionIds;
         this.orderByDirection = orderByDirection;
         this.orderByField = orderByField;
         this.startCursor = startCursor;
         this.limit = limit;
         this.paywallTypeIds = paywallTypeIds;
         // Only variables whose defined flag is set go into the map. A variable left at the Builder
         // default is omitted rather than sent as null.
         if (keywords.defined) {
            // Stores the wrapped value as it is, so a keywords input made from null appears here
            // as a key whose value is null.
            this.valueMap.put("keywords", keywords.value);
         }
         if (startDate.defined) {
            this.valueMap.put("startDate", startDate.value);
         }
         if (endDate.defined) {
            this.valueMap.put("endDate", endDate.value);
         }
         if (sectionIds.defined) {
            this.valueMap.put("sectionIds", sectionIds.value);
         }
         if (orderByDirection.defined) {
            this.valueMap.put("orderByDirection", orderByDirection.value);
         }
         if (orderByField.defined) {
            this.valueMap.put("orderByField", orderByField.value);
         }
         if (startCursor.defined) {
            this.valueMap.put("startCursor", startCursor.value);
         }
         if (limit.defined) {
            // For example, a builder that called limit(20) gives the entry limit to 20,
            // limit(null) gives the entry limit to null, and a builder that never called limit
            // gives no limit key at all.
            this.valueMap.put("limit", limit.value);
         }
         if (paywallTypeIds.defined) {
            this.valueMap.put("paywallTypeIds", paywallTypeIds.value);
         }
      }

      @Override
      public Map<String, Object> valueMap() {
         // Wraps the backing map in a read-only view. The constructor is the only writer of that
         // map, so the view stays the same for the life of the query.
         return Collections.unmodifiableMap(this.valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         // A new marshaller is made on each call. It reads only final fields, so marshalling the
         // same query twice writes the same variables as long as the values inside the wrappers
         // have not changed.
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // Each variable is written under the same defined flag that decides whether it is in
               // valueMap. Changing one condition without the other makes the map disagree with
               // what the writer emits.
               if (keywords.defined) {
                  // The cast holds because the keywords setter is the only place this wrapper is
                  // filled, and it takes a String. A null value is written as an explicit null.
                  writer.writeString("keywords", (String) keywords.value);
               }
               if (startDate.defined) {
                  // Written through the Timestamp custom scalar adapter, not as a number. When the
                  // wrapper is defined but holds null, the ternary hands null on, so the variable
                  // is sent as null instead of being left out.
                  writer.writeCustom("startDate", CustomType.TIMESTAMP, startDate.value != null ? (Long) startDate.value : null);
               }
               if (endDate.defined) {
                  // Follows the same rule as startDate: a defined null becomes an explicit null,
                  // and any other value goes through the TIMESTAMP adapter.
                  writer.writeCustom("endDate", CustomType.TIMESTAMP, endDate.value != null ? (Long) endDate.value : null);
               }
               if (sectionIds.defined) {
                  // When the value is null, a null ListWriter is passed and the variable is
                  // written as null. Otherwise the anonymous ListWriter runs when the writer asks
                  // for the items, writing them in order; for example, a list of two ids gives two
                  // writeString calls inside one list.
                  writer.writeList("sectionIds", sectionIds.value != null ? new InputFieldWriter.ListWriter() {
                     @Override
                     public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        // The unchecked cast relies on the sectionIds setter, which only accepts a
                        // List of String.
                        for (String $item : (List<String>) sectionIds.value) {
                           listItemWriter.writeString($item);
                        }
                     }
                  } : null);
               }
               if (orderByDirection.defined) {
                  // The enum is turned into its rawValue() before writing, because writeString
                  // needs text. A defined null skips the rawValue() call and writes null.
                  writer.writeString("orderByDirection", orderByDirection.value != null ? ((SortOrderEnum) orderByDirection.value).rawValue() : null);
               }
               if (orderByField.defined) {
                  // Same conversion as orderByDirection: rawValue() text for a value, and null for
                  // a defined null.
                  writer.writeString("orderByField", orderByField.value != null ? ((ArticleSearchOrderFieldEnum) orderByField.value).rawValue() : null);
               }
               if (startCursor.defined) {
                  // Written as plain text. This is the cursor string that articleSearch receives
                  // as its after argument.
                  writer.writeString("startCursor", (String) startCursor.value);
               }
               if (limit.defined) {
                  // writeInt receives the boxed Integer, so a defined null can reach the writer as
                  // null.
                  writer.writeInt("limit", (Integer) limit.value);
               }
               if (paywallTypeIds.defined) {
                  // Built the same way as the sectionIds list. A null value writes an explicit
                  // null, and otherwise each id is written in iteration order.
                  writer.writeList("paywallTypeIds", paywallTypeIds.value != null ? new InputFieldWriter.ListWriter() {
                     @Override
                     public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (String $item : (List<String>) paywallTypeIds.value) {
                           listItemWriter.writeString($item);
                        }
                     }
                  } : null);
               }
            }
         };
      }
   }

   /**
    * The root of a parsed reply, holding the three top-level search results. All three are
    * declared optional, so any of them can be null, for example when the server returns no value
    * for that field.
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
       * The order is fixed: index 0 is articleSearch, 1 is topicSearch and 2 is sectionSearch, and
       * DataMapper reads them by those positions. Each argument entry of kind Variable with a
       * variableName tells the library to put that variable's value there. For example, the after
       * argument takes startCursor and first takes limit. The size hints add up: four entries for
       * articleSearch (filter, after, first, orderBy), five inside its filter, and two inside
       * orderBy.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forObject("articleSearch", "articleSearch", new UnmodifiableMapBuilder(4)
                      .put("filter", new UnmodifiableMapBuilder(5)
                              .put("query", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "keywords").build())
                              .put("startDate", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "startDate").build())
                              .put("endDate", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "endDate").build())
                              .put("sectionIds", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "sectionIds").build())
                              .put("paywallTypeIds", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "paywallTypeIds").build()).build())
                      .put("after", new UnmodifiableMapBuilder(2)
                              .put("kind", "Variable")
                              .put("variableName", "startCursor").build())
                      .put("first", new UnmodifiableMapBuilder(2)
                              .put("kind", "Variable")
                              .put("variableName", "limit").build())
                      .put("orderBy", new UnmodifiableMapBuilder(2)
                              .put("field", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "orderByField").build())
                              .put("direction", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "orderByDirection").build()
                              ).build()).build(), true, Collections.emptyList()),
              ResponseField.forObject("topicSearch", "topicSearch", new UnmodifiableMapBuilder(1)
                      .put("filter", new UnmodifiableMapBuilder(1)
                              .put("query", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "keywords").build()).build()).build(), true, Collections.emptyList()),
              ResponseField.forObject("sectionSearch", "sectionSearch", new UnmodifiableMapBuilder(1)
                      .put("filter", new UnmodifiableMapBuilder(1)
                              .put("query", new UnmodifiableMapBuilder(2)
                                      .put("kind", "Variable")
                                      .put("variableName", "keywords").build()).build()).build(), true, Collections.emptyList())
      };

      /**
       * May be null, since its ResponseField is optional and the constructor does not check it.
       * Callers must test before using it.
       */
      final ArticleSearchQuery.ArticleSearch articleSearch;

      final ArticleSearchQuery.TopicSearch topicSearch;

      final ArticleSearchQuery.SectionSearch sectionSearch;

      /**
       * Holds the string built by the first toString call. It is volatile so other threads see the
       * finished string, and transient so serialization skips it.
       */
      private transient volatile String $toString;

      /**
       * Holds the computed hash. A separate flag marks whether it is valid, so a real hash of 0 is
       * not taken for "not yet computed" and recomputed on every call.
       */
      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Does no null checks, matching the three optional root fields; a Data object with all three
       * null is valid.
       */
      public Data(ArticleSearchQuery.ArticleSearch articleSearch,
                  ArticleSearchQuery.TopicSearch topicSearch, ArticleSearchQuery.SectionSearch sectionSearch) {
         this.articleSearch = articleSearch;
         this.topicSearch = topicSearch;
         this.sectionSearch = sectionSearch;
      }

      public ArticleSearchQuery.ArticleSearch articleSearch() {
         return this.articleSearch;
      }

      public ArticleSearchQuery.TopicSearch topicSearch() {
         return this.topicSearch;
      }

      public ArticleSearchQuery.SectionSearch sectionSearch() {
         return this.sectionSearch;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.Data) {
            ArticleSearchQuery.Data that = (ArticleSearchQuery.Data) obj;
            // Each field comparison is null-safe: two null fields count as equal, and a null field
            // never equals a non-null one.
            return ((this.articleSearch == null) ? (that.articleSearch == null) : this.articleSearch.equals(that.articleSearch))
                    && ((this.topicSearch == null) ? (that.topicSearch == null) : this.topicSearch.equals(that.topicSearch))
                    && ((this.sectionSearch == null) ? (that.sectionSearch == null) : this.sectionSearch.equals(that.sectionSearch));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // All the fields are final, so threads racing here compute the same value. The worst case
         // is extra work, not a wrong hash.
         if (!this.$hashCodeMemoized) {
            int h = 1;
            // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for a
            // null field. With all three fields null, h goes from 1 to 1000003, then 1000003 times
            // 1000003 wraps in int arithmetic to -721379959, and so on. The wrap-around does not
            // matter, since only equal inputs giving equal outputs is required.
            h *= 1000003;
            h ^= (this.articleSearch == null) ? 0 : this.articleSearch.hashCode();
            h *= 1000003;
            h ^= (this.topicSearch == null) ? 0 : this.topicSearch.hashCode();
            h *= 1000003;
            h ^= (this.sectionSearch == null) ? 0 : this.sectionSearch.hashCode();
            // The hash is written before the flag is set. Because both fields are volatile, a
            // thread that sees the flag as true also sees the finished hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            // Concatenates the three nested toString results. Two threads may build it at the same
            // time, but both produce the same text, so either assignment is fine.
            this.$toString = "Data{"
                    + "articleSearch=" + articleSearch + ", "
                    + "topicSearch=" + topicSearch + ", "
                    + "sectionSearch=" + sectionSearch
                    + "}";
         }
         return this.$toString;
      }

      /**
       * Creates the three nested mappers once per DataMapper and reuses them for every map call.
       * The shown nested mappers keep no state between calls.
       */
      public static final class DataMapper implements ResponseFieldMapper {
         final ArticleSearchQuery.ArticleSearch.Mapper articleSearchFieldMapper = new ArticleSearchQuery.ArticleSearch.Mapper();

         final TopicSearch.Mapper topicSearchFieldMapper = new TopicSearch.Mapper();

         final SectionSearch.Mapper sectionSearchFieldMapper = new SectionSearch.Mapper();

         @Override
         public ArticleSearchQuery.Data map(ResponseReader reader) {
            // Reads the articleSearch object with the first ResponseField. The anonymous
            // ObjectReader hands the nested reader to ArticleSearch.Mapper, and the result is cast
            // back from the library's generic return type.
            final ArticleSearchQuery.ArticleSearch articleSearch = (ArticleSearchQuery.ArticleSearch) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.ArticleSearch read(ResponseReader reader) {
                  return articleSearchFieldMapper.map(reader);
               }
            });
            // Uses index 1, topicSearch. Only the keywords variable feeds this field's filter.
            final ArticleSearchQuery.TopicSearch topicSearch = (ArticleSearchQuery.TopicSearch) reader.readObject($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.TopicSearch read(ResponseReader reader) {
                  return topicSearchFieldMapper.map(reader);
               }
            });
            // Uses index 2, sectionSearch, which also takes only the keywords variable.
            final ArticleSearchQuery.SectionSearch sectionSearch = (ArticleSearchQuery.SectionSearch) reader.readObject($responseFields[2], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.SectionSearch read(ResponseReader reader) {
                  return sectionSearchFieldMapper.map(reader);
               }
            });
            // The three fields are read in a fixed order before this call, so the Data object is
            // complete when it is created.
            return new ArticleSearchQuery.Data(articleSearch, topicSearch, sectionSearch);
         }
      }
   }

   /**
    * The articleSearch result: a type name, a total hit count, paging information and a list of
    * Edge objects in server order.
    */
   public static class ArticleSearch {
      /**
       * The positions here are the indexes that Mapper uses, so adding or reordering an entry
       * means changing the matching readString, readInt, readObject or readList call too. None of
       * the four fields is optional.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
              ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
              ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
      };

      final String __typename;

      /**
       * A primitive int, so it cannot be null once it is built. It is also compared directly in
       * equals and XORed directly into the hash.
       */
      final int totalCount;

      final ArticleSearchQuery.PageInfo pageInfo;

      /**
       * A raw List. The constructor's parameter expects Edge elements, but the field does not
       * enforce the element type, so readers cast the items when they take them out.
       */
      final List edges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public ArticleSearch(@NotNull String __typename, int totalCount, @NotNull ArticleSearchQuery.PageInfo pageInfo,
                           @NotNull List<ArticleSearchQuery.Edge> edges) {
         // Each reference field is checked with Utils.checkNotNull, which rejects null and reports
         // the given message. This lets equals and hashCode dereference the fields without guards.
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.totalCount = totalCount;
         this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
         // The cast to a raw List only drops the generic type. The list object itself is the one
         // passed in.
         this.edges = (List) Utils.checkNotNull(edges, "edges == null");
      }

      public int totalCount() {
         return this.totalCount;
      }

      public ArticleSearchQuery.PageInfo pageInfo() {
         return this.pageInfo;
      }

      public List edges() {
         return this.edges;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.ArticleSearch) {
            ArticleSearchQuery.ArticleSearch that = (ArticleSearchQuery.ArticleSearch) obj;
            // No null guards are needed here because the constructor rejected null for every
            // reference field. Comparing edges relies on List.equals, which checks element order.
            return this.__typename.equals(that.__typename)
                    && this.totalCount == that.totalCount && this.pageInfo.equals(that.pageInfo)
                    && this.edges.equals(that.edges);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // The count is XORed in as it is, so with a count of 5 the low bits of h flip by
            // binary 101 before the next multiplication.
            h ^= this.totalCount;
            h *= 1000003;
            h ^= this.pageInfo.hashCode();
            h *= 1000003;
            h ^= this.edges.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "ArticleSearch{"
                    + "__typename=" + __typename + ", "
                    + "totalCount=" + totalCount + ", "
                    + "pageInfo=" + pageInfo + ", "
                    + "edges=" + edges
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Both nested mappers are created once per ArticleSearch.Mapper. The edge mapper is
          * reused for every item in the edges list.
          */
         final ArticleSearchQuery.PageInfo.Mapper pageInfoFieldMapper = new ArticleSearchQuery.PageInfo.Mapper();

         final ArticleSearchQuery.Edge.Mapper edgeFieldMapper = new ArticleSearchQuery.Edge.Mapper();

         @Override
         public ArticleSearchQuery.ArticleSearch map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // readInt returns a boxed Integer, which is unboxed into the primitive here. A null
            // from the reader would throw NullPointerException before the constructor's checks
            // run.
            final int totalCount = reader.readInt($responseFields[1]);
            // pageInfo is a required object. Its nested reader goes to PageInfo.Mapper, and the
            // cast restores the concrete type.
            final ArticleSearchQuery.PageInfo pageInfo = (ArticleSearchQuery.PageInfo) reader.readObject($responseFields[2], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.PageInfo read(ResponseReader reader) {
                  return pageInfoFieldMapper.map(reader);
               }
            });
            // The outer ListReader is called once for each element. For each one, it reads the
            // element as an object and passes the nested reader to Edge.Mapper, so the list keeps
            // the server's order.
            final List edges = reader.readList($responseFields[3], new ResponseReader.ListReader() {
               @Override
               public ArticleSearchQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
                  return (ArticleSearchQuery.Edge) listItemReader.readObject(new ResponseReader.ObjectReader() {
                     @Override
                     public ArticleSearchQuery.Edge read(ResponseReader reader) {
                        return edgeFieldMapper.map(reader);
                     }
                  });
               }
            });
            // The constructor then rejects a null typename, pageInfo or edges list coming from the
            // reader.
            return new ArticleSearchQuery.ArticleSearch(__typename, totalCount, pageInfo, edges);
         }
      }
   }

   /**
    * The paging block of articleSearch. Unlike PageInfo1, which belongs to topicSearch, it also
    * carries the end cursor that the query requests for article results.
    */
   public static class PageInfo {
      /**
       * Only endCursor is marked optional, matching the constructor, which checks the typename and
       * leaves the cursor unchecked.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
              ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
      };

      final String __typename;

      final boolean hasNextPage;

      /**
       * Can be null, for example when the reply has no cursor to give. Pass it to the Builder's
       * startCursor setter to ask for the page that follows.
       */
      final String endCursor;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * hasNextPage is a primitive, so only the typename needs a null check.
       */
      public PageInfo(@NotNull String __typename, boolean hasNextPage, String endCursor) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.hasNextPage = hasNextPage;
         this.endCursor = endCursor;
      }

      public String endCursor() {
         return this.endCursor;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.PageInfo) {
            ArticleSearchQuery.PageInfo that = (ArticleSearchQuery.PageInfo) obj;
            // The cursor comparison treats two null cursors as equal, while the boolean is
            // compared with ==.
            return this.__typename.equals(that.__typename)
                    && this.hasNextPage == that.hasNextPage
                    && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so two PageInfo objects
            // that differ only in hasNextPage get different hashes.
            h ^= Boolean.valueOf(this.hasNextPage).hashCode();
            h *= 1000003;
            h ^= (this.endCursor == null) ? 0 : this.endCursor.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "PageInfo{"
                    + "__typename=" + __typename + ", "
                    + "hasNextPage=" + hasNextPage + ", "
                    + "endCursor=" + endCursor
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         @Override
         public ArticleSearchQuery.PageInfo map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // readBoolean's boxed result is unboxed into a primitive here, so a null from the
            // reader would throw at this line.
            final boolean hasNextPage = reader.readBoolean($responseFields[1]);
            // Read as an ordinary string. The field is optional, so a null endCursor passes
            // through to the constructor, which accepts it.
            final String endCursor = reader.readString($responseFields[2]);
            return new ArticleSearchQuery.PageInfo(__typename, hasNextPage, endCursor);
         }
      }
   }

   /**
    * One articleSearch result entry. It wraps a required Node2, which in turn holds the possibly
    * null content.
    */
   public static class Edge {
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forObject("node", "node", null, false, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.Node2 node;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Edge(@NotNull String __typename, @NotNull ArticleSearchQuery.Node2 node) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         // The node is required. A reply entry with no node fails here, not later in equals or
         // hashCode.
         this.node = Utils.checkNotNull(node, "node == null");
      }

      public ArticleSearchQuery.Node2 node() {
         return this.node;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.Edge) {
            ArticleSearchQuery.Edge that = (ArticleSearchQuery.Edge) obj;
            return this.__typename.equals(that.__typename)
                    && this.node.equals(that.node);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.node.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Edge{"
                    + "__typename=" + __typename + ", "
                    + "node=" + node
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per Edge.Mapper and reused for every edge that mapper reads.
          */
         final ArticleSearchQuery.Node2.Mapper node2FieldMapper = new ArticleSearchQuery.Node2.Mapper();

         @Override
         public ArticleSearchQuery.Edge map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Reads the node with the second ResponseField and sends the nested reader to
            // Node2.Mapper.
            final ArticleSearchQuery.Node2 node = (ArticleSearchQuery.Node2) reader.readObject($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.Node2 read(ResponseReader reader) {
                  return node2FieldMapper.map(reader);
               }
            });
            return new ArticleSearchQuery.Edge(__typename, node);
         }
      }
   }

   /**
    * The node of an articleSearch edge. Its content is read under the alias articleContent, which
    * must match the alias in QUERY_DOCUMENT.
    */
   public static class Node2 {
      /**
       * The response name articleContent and the field name content differ. The reader looks the
       * value up by the response name, which is the alias used in the query text.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forObject("articleContent", "content", null, true, Collections.emptyList())
      };

      final String __typename;

      /**
       * Declared as the Content interface. At run time it holds AsArticle, AsVideo, AsGallery or
       * AsContent, as chosen by Content.Mapper, or it is null.
       */
      final ArticleSearchQuery.Content articleContent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * articleContent is optional, so only the typename is checked for null.
       */
      public Node2(@NotNull String __typename, ArticleSearchQuery.Content articleContent) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.articleContent = articleContent;
      }

      public ArticleSearchQuery.Content articleContent() {
         return this.articleContent;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.Node2) {
            ArticleSearchQuery.Node2 that = (ArticleSearchQuery.Node2) obj;
            return this.__typename.equals(that.__typename)
                    && ((this.articleContent == null) ? (that.articleContent == null) : this.articleContent.equals(that.articleContent));
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.articleContent == null) ? 0 : this.articleContent.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Node{"
                    + "__typename=" + __typename + ", "
                    + "articleContent=" + articleContent
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per Node2.Mapper. The Content mapper it holds keeps its four sub-mappers
          * across calls.
          */
         final ArticleSearchQuery.Content.Mapper contentFieldMapper = new ArticleSearchQuery.Content.Mapper();

         @Override
         public ArticleSearchQuery.Node2 map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Reads the aliased content object. The nested reader goes to Content.Mapper, which
            // chooses the concrete type from the object's __typename.
            final ArticleSearchQuery.Content articleContent = (ArticleSearchQuery.Content) reader.readObject($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.Content read(ResponseReader reader) {
                  return contentFieldMapper.map(reader);
               }
            });
            return new ArticleSearchQuery.Node2(__typename, articleContent);
         }
      }
   }

   /**
    * A type with no methods that groups the four possible shapes of article content. Callers tell
    * them apart with instanceof against AsArticle, AsVideo, AsGallery or AsContent.
    */
   public interface Content {
      final class Mapper implements ResponseFieldMapper {
         /**
          * Three fragment fields that differ only in their type condition: Article, Video and
          * Gallery. map tries them in this order, using indexes 0, 1 and 2.
          */
         static final ResponseField[] $responseFields = {
                 ResponseField.forFragment("__typename", "__typename",
                         Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Article"})})),
                 ResponseField.forFragment("__typename", "__typename",
                         Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Video"})})),
                 ResponseField.forFragment("__typename", "__typename",
                         Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Gallery"})}))
         };

         /**
          * The four sub-mappers are created once per Content.Mapper. The three typed ones are used
          * only when their fragment's type condition matches, and AsContent is the fallback.
          */
         final ArticleSearchQuery.AsArticle.Mapper asArticleFieldMapper = new ArticleSearchQuery.AsArticle.Mapper();

         final ArticleSearchQuery.AsVideo.Mapper asVideoFieldMapper = new ArticleSearchQuery.AsVideo.Mapper();

         final ArticleSearchQuery.AsGallery.Mapper asGalleryFieldMapper = new ArticleSearchQuery.AsGallery.Mapper();

         final ArticleSearchQuery.AsContent.Mapper asContentFieldMapper = new ArticleSearchQuery.AsContent.Mapper();

         // Tries each typed fragment in turn and falls back to the plain content type.
         @Override
         public ArticleSearchQuery.Content map(ResponseReader reader) {
            // readFragment gives null when the object's __typename is not in the condition's type
            // list, so a non-null result means an Article matched and no other type needs to be
            // tried.
            final ArticleSearchQuery.AsArticle article = (ArticleSearchQuery.AsArticle) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.AsArticle read(ResponseReader reader) {
                  return asArticleFieldMapper.map(reader);
               }
            });
            if (article != null) {
               return article;
            }
            // Reached only when the Article test gave null. For example, for an object whose
            // __typename is Video, the first test gives null and this one returns an AsVideo.
            final ArticleSearchQuery.AsVideo video = (ArticleSearchQuery.AsVideo) reader.readFragment($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.AsVideo read(ResponseReader reader) {
                  return asVideoFieldMapper.map(reader);
               }
            });
            if (video != null) {
               return video;
            }
            // Reached only after the Article and Video tests both gave null.
            final ArticleSearchQuery.AsGallery gallery = (ArticleSearchQuery.AsGallery) reader.readFragment($responseFields[2], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.AsGallery read(ResponseReader reader) {
                  return asGalleryFieldMapper.map(reader);
               }
            });
            if (gallery != null) {
               return gallery;
            }
            // Covers any other type name. The result keeps only __typename, so fields of unknown
            // types are dropped rather than causing a failure.
            final ArticleSearchQuery.AsContent content = asContentFieldMapper.map(reader);
            return content;
         }
      }
   }

   /**
    * The Article shape of article content. Its fields come from the ArticleLite fragment held in
    * Fragments.
    */
   public static class AsArticle implements ArticleSearchQuery.Content {
      /**
       * AsArticle.Mapper reads only index 0, so the second entry has no effect on reading.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private final AsArticle.Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both values are required. A matched Article whose fragment fails to map is rejected here
       * with the fragments message.
       */
      public AsArticle(@NotNull String __typename, @NotNull AsArticle.Fragments fragments) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public AsArticle.Fragments fragments() {
         return this.fragments;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.AsArticle) {
            ArticleSearchQuery.AsArticle that = (ArticleSearchQuery.AsArticle) obj;
            // Two AsArticle objects are equal only when their typename and their ArticleLite
            // fragments are equal.
            return this.__typename.equals(that.__typename)
                    && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "AsArticle{"
                    + "__typename=" + __typename + ", "
                    + "fragments=" + fragments
                    + "}";
         }
         return this.$toString;
      }

      /**
       * Holds the mapped ArticleLite fragment on its own, so a caller can pass it to code written
       * for that fragment whichever query produced it.
       */
      public static class Fragments {
         final ArticleLite articleLite;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull ArticleLite articleLite) {
            // The fragment is required, so a Fragments object always has a usable articleLite.
            this.articleLite = Utils.checkNotNull(articleLite, "articleLite == null");
         }

         public ArticleLite articleLite() {
            return this.articleLite;
         }

         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            }
            if (obj instanceof ArticleSearchQuery.AsArticle.Fragments) {
               ArticleSearchQuery.AsArticle.Fragments that = (ArticleSearchQuery.AsArticle.Fragments) obj;
               return this.articleLite.equals(that.articleLite);
            }
            return false;
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.articleLite.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{"
                       + "articleLite=" + articleLite
                       + "}";
            }
            return this.$toString;
         }

         public static final class Mapper implements ResponseFieldMapper {
            /**
             * A fragment field with no type conditions. Its only job is to let readFragment run
             * ArticleLite's mapper on the same object as its enclosing AsArticle.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
            };

            /**
             * ArticleLite's own mapper, created once per Fragments.Mapper and used for every
             * Article this mapper reads.
             */
            final ArticleLite.ArticleLiteMapper articleLiteFieldMapper = new ArticleLite.ArticleLiteMapper();

            @Override
            public Fragments map(ResponseReader reader) {
               // Reads from the same reader the enclosing AsArticle.Mapper was given, so the
               // fragment sees the same JSON object.
               final ArticleLite articleLite = (ArticleLite) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
                  @Override
                  public ArticleLite read(ResponseReader reader) {
                     return articleLiteFieldMapper.map(reader);
                  }
               });
               return new ArticleSearchQuery.AsArticle.Fragments(articleLite);
            }
         }
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per AsArticle.Mapper and reused for each Article mapped.
          */
         final AsArticle.Fragments.Mapper articleSearchFragmentsFieldMapper = new AsArticle.Fragments.Mapper();

         @Override
         public ArticleSearchQuery.AsArticle map(ResponseReader reader) {
            // This $responseFields is AsArticle's own array, not the Fragments.Mapper one, because
            // the mapper is nested directly in AsArticle.
            final String __typename = reader.readString($responseFields[0]);
            // The same reader is passed on, so the typename and the fragment fields come from one
            // object. The typename is read first so it is in hand before the fragment mapping
            // runs.
            final AsArticle.Fragments fragments = articleSearchFragmentsFieldMapper.map(reader);
            return new ArticleSearchQuery.AsArticle(__typename, fragments);
         }
      }
   }

   /**
    * The Video shape of article content. It is built like AsArticle, but its fragment is
    * VideoLite.
    */
   public static class AsVideo implements ArticleSearchQuery.Content {
      /**
       * Only index 0 is read by AsVideo.Mapper. It supplies the typename.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private final ArticleSearchQuery.AsVideo.Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null typename or a null fragments object, like AsArticle.
       */
      public AsVideo(@NotNull String __typename, @NotNull ArticleSearchQuery.AsVideo.Fragments fragments) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public ArticleSearchQuery.AsVideo.Fragments fragments() {
         return this.fragments;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.AsVideo) {
            ArticleSearchQuery.AsVideo that = (ArticleSearchQuery.AsVideo) obj;
            // Equality depends on both the typename and the VideoLite fragment.
            return this.__typename.equals(that.__typename)
                    && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "AsVideo{"
                    + "__typename=" + __typename + ", "
                    + "fragments=" + fragments
                    + "}";
         }
         return this.$toString;
      }

      /**
       * Wraps the mapped VideoLite fragment so callers can pass it to code written for that
       * fragment.
       */
      public static class Fragments {
         final VideoLite videoLite;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull VideoLite videoLite) {
            // The VideoLite fragment is required.
            this.videoLite = Utils.checkNotNull(videoLite, "videoLite == null");
         }

         public VideoLite videoLite() {
            return this.videoLite;
         }

         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            }
            if (obj instanceof ArticleSearchQuery.AsVideo.Fragments) {
               ArticleSearchQuery.AsVideo.Fragments that = (ArticleSearchQuery.AsVideo.Fragments) obj;
               return this.videoLite.equals(that.videoLite);
            }
            return false;
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.videoLite.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{"
                       + "videoLite=" + videoLite
                       + "}";
            }
            return this.$toString;
         }

         public static final class Mapper implements ResponseFieldMapper {
            /**
             * Like the Article version, a fragment field with no type conditions, used to map
             * VideoLite from the current object.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
            };

            /**
             * Uses VideoLite.Mapper, which is created once per Fragments.Mapper.
             */
            final VideoLite.Mapper videoLiteFieldMapper = new VideoLite.Mapper();

            @Override
            public ArticleSearchQuery.AsVideo.Fragments map(ResponseReader reader) {
               // Reads from the same reader as the enclosing AsVideo.Mapper, so the fragment
               // fields come from the matched Video object.
               final VideoLite videoLite = (VideoLite) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
                  @Override
                  public VideoLite read(ResponseReader reader) {
                     return videoLiteFieldMapper.map(reader);
                  }
               });
               return new ArticleSearchQuery.AsVideo.Fragments(videoLite);
            }
         }
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per AsVideo.Mapper and reused for every Video mapped.
          */
         final ArticleSearchQuery.AsVideo.Fragments.Mapper videoSearchFragmentsFieldMapper = new ArticleSearchQuery.AsVideo.Fragments.Mapper();

         @Override
         public ArticleSearchQuery.AsVideo map(ResponseReader reader) {
            // Resolves to AsVideo's own $responseFields and reads the typename with index 0.
            final String __typename = reader.readString($responseFields[0]);
            // Hands the same reader to the fragments mapper, so both values describe one object.
            final ArticleSearchQuery.AsVideo.Fragments fragments = videoSearchFragmentsFieldMapper.map(reader);
            return new ArticleSearchQuery.AsVideo(__typename, fragments);
         }
      }
   }

   /**
    * The Gallery shape of article content, built the same way as AsArticle and AsVideo but using
    * GalleryLite.
    */
   public static class AsGallery implements ArticleSearchQuery.Content {
      /**
       * AsGallery.Mapper reads only index 0, for the typename.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private final ArticleSearchQuery.AsGallery.Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both values are required and checked, as in the other typed content classes.
       */
      public AsGallery(@NotNull String __typename, @NotNull ArticleSearchQuery.AsGallery.Fragments fragments) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      public ArticleSearchQuery.AsGallery.Fragments fragments() {
         return this.fragments;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.AsGallery) {
            ArticleSearchQuery.AsGallery that = (ArticleSearchQuery.AsGallery) obj;
            // Two galleries are equal only if their typenames and GalleryLite fragments are equal.
            return this.__typename.equals(that.__typename)
                    && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "AsGallery{"
                    + "__typename=" + __typename + ", "
                    + "fragments=" + fragments
                    + "}";
         }
         return this.$toString;
      }

      /**
       * Holds the mapped GalleryLite fragment for callers that work with that fragment directly.
       */
      public static class Fragments {
         final GalleryLite galleryLite;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull GalleryLite galleryLite) {
            // The GalleryLite fragment must not be null.
            this.galleryLite = Utils.checkNotNull(galleryLite, "galleryLite == null");
         }

         public GalleryLite galleryLite() {
            return this.galleryLite;
         }

         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            }
            if (obj instanceof ArticleSearchQuery.AsGallery.Fragments) {
               ArticleSearchQuery.AsGallery.Fragments that = (ArticleSearchQuery.AsGallery.Fragments) obj;
               return this.galleryLite.equals(that.galleryLite);
            }
            return false;
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.galleryLite.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{"
                       + "galleryLite=" + galleryLite
                       + "}";
            }
            return this.$toString;
         }

         public static final class Mapper implements ResponseFieldMapper {
            /**
             * A fragment field with no type conditions, used to run GalleryLite's mapper on the
             * same object.
             */
            static final ResponseField[] $responseFields = {
                    ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
            };

            /**
             * GalleryLite's mapper, created once per Fragments.Mapper.
             */
            final GalleryLite.GalleryLiteMapper galleryLiteFieldMapper = new GalleryLite.GalleryLiteMapper();

            @Override
            public ArticleSearchQuery.AsGallery.Fragments map(ResponseReader reader) {
               // Uses the reader of the matched Gallery object, so the fragment's fields come from
               // that object.
               final GalleryLite galleryLite = (GalleryLite) reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
                  @Override
                  public GalleryLite read(ResponseReader reader) {
                     return galleryLiteFieldMapper.map(reader);
                  }
               });
               return new ArticleSearchQuery.AsGallery.Fragments(galleryLite);
            }
         }
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per AsGallery.Mapper and reused across galleries.
          */
         final ArticleSearchQuery.AsGallery.Fragments.Mapper galleryLiteFragmentsFieldMapper = new ArticleSearchQuery.AsGallery.Fragments.Mapper();

         @Override
         public ArticleSearchQuery.AsGallery map(ResponseReader reader) {
            // Reads the typename with AsGallery's own $responseFields at index 0.
            final String __typename = reader.readString($responseFields[0]);
            // Hands the same reader to the fragments mapper for the GalleryLite fields.
            final ArticleSearchQuery.AsGallery.Fragments fragments = galleryLiteFragmentsFieldMapper.map(reader);
            return new ArticleSearchQuery.AsGallery(__typename, fragments);
         }
      }
   }

   /**
    * The fallback content shape for any type other than Article, Video or Gallery. It carries
    * nothing but the type name.
    */
   public static class AsContent implements ArticleSearchQuery.Content {
      /**
       * A single entry, which is all the fallback mapper reads.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The typename is required. An object without one is rejected here and does not become an
       * empty AsContent.
       */
      public AsContent(@NotNull String __typename) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.AsContent) {
            ArticleSearchQuery.AsContent that = (ArticleSearchQuery.AsContent) obj;
            // Two fallback objects are equal exactly when their type names are equal.
            return this.__typename.equals(that.__typename);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            // With a single field the hash is 1000003 XOR the typename's hash. For the name "X",
            // whose String hash is 88, that gives 999963.
            h *= 1000003;
            h ^= this.__typename.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "AsContent{"
                    + "__typename=" + __typename
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         @Override
         public ArticleSearchQuery.AsContent map(ResponseReader reader) {
            // Reads only __typename, so any other fields the server sent for an unknown type are
            // ignored.
            final String __typename = reader.readString($responseFields[0]);
            return new ArticleSearchQuery.AsContent(__typename);
         }
      }
   }

   /**
    * The topicSearch result. It has paging information and edges but no total count, because the
    * query does not request totalCount for topics.
    */
   public static class TopicSearch {
      /**
       * Indexes 0 to 2 match the three reads in Mapper. None of the fields is optional.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
              ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
      };

      final String __typename;

      /**
       * A PageInfo1 and not a PageInfo, because the query asks only for hasNextPage here and not
       * for endCursor.
       */
      final ArticleSearchQuery.PageInfo1 pageInfo;

      /**
       * A raw List whose constructor parameter expects Edge1 items. Readers cast each element.
       */
      final List edges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * All three values are required. A reply without pageInfo or edges fails here.
       */
      public TopicSearch(@NotNull String __typename, @NotNull ArticleSearchQuery.PageInfo1 pageInfo,
                         @NotNull List<ArticleSearchQuery.Edge1> edges) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
         this.edges = (List) Utils.checkNotNull(edges, "edges == null");
      }

      public List edges() {
         return this.edges;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.TopicSearch) {
            ArticleSearchQuery.TopicSearch that = (ArticleSearchQuery.TopicSearch) obj;
            // Edge lists are compared with List.equals, so the same topics in a different order
            // make two results unequal.
            return this.__typename.equals(that.__typename)
                    && this.pageInfo.equals(that.pageInfo)
                    && this.edges.equals(that.edges);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.pageInfo.hashCode();
            h *= 1000003;
            h ^= this.edges.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "TopicSearch{"
                    + "__typename=" + __typename + ", "
                    + "pageInfo=" + pageInfo + ", "
                    + "edges=" + edges
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Both nested mappers are created once per TopicSearch.Mapper. The Edge1 mapper is reused
          * for each item in the list.
          */
         final ArticleSearchQuery.PageInfo1.Mapper pageInfo1FieldMapper = new ArticleSearchQuery.PageInfo1.Mapper();

         final ArticleSearchQuery.Edge1.Mapper edge1FieldMapper = new ArticleSearchQuery.Edge1.Mapper();

         @Override
         public ArticleSearchQuery.TopicSearch map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Reads the required pageInfo object through PageInfo1.Mapper.
            final ArticleSearchQuery.PageInfo1 pageInfo = (ArticleSearchQuery.PageInfo1) reader.readObject($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.PageInfo1 read(ResponseReader reader) {
                  return pageInfo1FieldMapper.map(reader);
               }
            });
            // Calls the outer ListReader for each element and maps it through Edge1.Mapper,
            // keeping the server's order.
            final List edges = reader.readList($responseFields[2], new ResponseReader.ListReader() {
               @Override
               public ArticleSearchQuery.Edge1 read(ResponseReader.ListItemReader listItemReader) {
                  return (ArticleSearchQuery.Edge1) listItemReader.readObject(new ResponseReader.ObjectReader() {
                     @Override
                     public ArticleSearchQuery.Edge1 read(ResponseReader reader) {
                        return edge1FieldMapper.map(reader);
                     }
                  });
               }
            });
            // The constructor then rejects any null value coming from the reader.
            return new ArticleSearchQuery.TopicSearch(__typename, pageInfo, edges);
         }
      }
   }

   /**
    * The paging block of topicSearch. It only has the type name and whether another page exists.
    */
   public static class PageInfo1 {
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
      };

      final String __typename;

      final boolean hasNextPage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * hasNextPage is a primitive, so only the typename is checked.
       */
      public PageInfo1(@NotNull String __typename, boolean hasNextPage) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.hasNextPage = hasNextPage;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.PageInfo1) {
            ArticleSearchQuery.PageInfo1 that = (ArticleSearchQuery.PageInfo1) obj;
            // Compares the typename with equals and the flag with ==.
            return this.__typename.equals(that.__typename)
                    && this.hasNextPage == that.hasNextPage;
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // Uses 1231 for true and 1237 for false, as Boolean.hashCode defines.
            h ^= Boolean.valueOf(this.hasNextPage).hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "PageInfo1{"
                    + "__typename=" + __typename + ", "
                    + "hasNextPage=" + hasNextPage
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         @Override
         public ArticleSearchQuery.PageInfo1 map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // The boxed Boolean from the reader is unboxed here, so a null value would throw at
            // this point.
            final boolean hasNextPage = reader.readBoolean($responseFields[1]);
            return new ArticleSearchQuery.PageInfo1(__typename, hasNextPage);
         }
      }
   }

   /**
    * One topicSearch result entry, wrapping a required Node1.
    */
   public static class Edge1 {
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forObject("node", "node", null, false, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.Node1 node;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Edge1(@NotNull String __typename, @NotNull ArticleSearchQuery.Node1 node) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         // Rejects a null node, so every Edge1 has a node to read.
         this.node = Utils.checkNotNull(node, "node == null");
      }

      public ArticleSearchQuery.Node1 node() {
         return this.node;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.Edge1) {
            ArticleSearchQuery.Edge1 that = (ArticleSearchQuery.Edge1) obj;
            return this.__typename.equals(that.__typename)
                    && this.node.equals(that.node);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.node.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Edge1{"
                    + "__typename=" + __typename + ", "
                    + "node=" + node
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per Edge1.Mapper and reused for each edge.
          */
         final ArticleSearchQuery.Node1.Mapper node1FieldMapper = new ArticleSearchQuery.Node1.Mapper();

         @Override
         public ArticleSearchQuery.Edge1 map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Reads the node object and passes the nested reader to Node1.Mapper.
            final ArticleSearchQuery.Node1 node = (ArticleSearchQuery.Node1) reader.readObject($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.Node1 read(ResponseReader reader) {
                  return node1FieldMapper.map(reader);
               }
            });
            return new ArticleSearchQuery.Edge1(__typename, node);
         }
      }
   }

   /**
    * The node of a topic edge. Its content is read under the alias topicContent.
    */
   public static class Node1 {
      /**
       * The response name topicContent must match the alias in QUERY_DOCUMENT, because the reader
       * looks the value up by that name. The field is optional.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forObject("topicContent", "content", null, true, Collections.emptyList())
      };

      final String __typename;

      /**
       * Can be null, since the content field is optional and the constructor does not check it.
       */
      final ArticleSearchQuery.TopicContent topicContent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Only the typename is required. A topic node without content still maps.
       */
      public Node1(@NotNull String __typename, ArticleSearchQuery.TopicContent topicContent) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.topicContent = topicContent;
      }

      public ArticleSearchQuery.TopicContent topicContent() {
         return this.topicContent;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.Node1) {
            ArticleSearchQuery.Node1 that = (ArticleSearchQuery.Node1) obj;
            return this.__typename.equals(that.__typename)
                    && ((this.topicContent == null) ? (that.topicContent == null) : this.topicContent.equals(that.topicContent));
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.topicContent == null) ? 0 : this.topicContent.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Node1{"
                    + "__typename=" + __typename + ", "
                    + "topicContent=" + topicContent
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per Node1.Mapper and used for every topic node.
          */
         final ArticleSearchQuery.TopicContent.Mapper topicContentFieldMapper = new ArticleSearchQuery.TopicContent.Mapper();

         @Override
         public ArticleSearchQuery.Node1 map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Reads the aliased content object through TopicContent.Mapper.
            final ArticleSearchQuery.TopicContent topicContent = (ArticleSearchQuery.TopicContent) reader.readObject($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.TopicContent read(ResponseReader reader) {
                  return topicContentFieldMapper.map(reader);
               }
            });
            return new ArticleSearchQuery.Node1(__typename, topicContent);
         }
      }
   }

   /**
    * A topic's identifying data as the query requests it: two ids, a display name and a URL alias.
    */
   public static class TopicContent {
      /**
       * All five fields are required, and their indexes match the five readString calls in Mapper.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
              ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
              ResponseField.forString("name", "name", null, false, Collections.emptyList()),
              ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList())
      };

      final String __typename;

      final String entityId;

      final String entityUuid;

      final String name;

      final String urlAlias;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Each argument is checked, so a topic that lacks any one of the five strings fails here,
       * not in equals or hashCode.
       */
      public TopicContent(@NotNull String __typename, @NotNull String entityId, @NotNull String entityUuid,
                          @NotNull String name, @NotNull String urlAlias) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.entityId = Utils.checkNotNull(entityId, "entityId == null");
         this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
         this.name = Utils.checkNotNull(name, "name == null");
         this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
      }

      public String entityId() {
         return this.entityId;
      }

      public String entityUuid() {
         return this.entityUuid;
      }

      public String name() {
         return this.name;
      }

      public String urlAlias() {
         return this.urlAlias;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.TopicContent) {
            ArticleSearchQuery.TopicContent that = (ArticleSearchQuery.TopicContent) obj;
            // Every field takes part, so two topics with the same ids but different names are
            // unequal.
            return this.__typename.equals(that.__typename)
                    && this.entityId.equals(that.entityId)
                    && this.entityUuid.equals(that.entityUuid)
                    && this.name.equals(that.name)
                    && this.urlAlias.equals(that.urlAlias);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            // Folds in the five fields in declaration order. The same strings in a different field
            // order give a different hash.
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.entityId.hashCode();
            h *= 1000003;
            h ^= this.entityUuid.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.urlAlias.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "TopicContent{"
                    + "__typename=" + __typename + ", "
                    + "entityId=" + entityId + ", "
                    + "entityUuid=" + entityUuid + ", "
                    + "name=" + name + ", "
                    + "urlAlias=" + urlAlias
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         @Override
         public ArticleSearchQuery.TopicContent map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String entityId = reader.readString($responseFields[1]);
            final String entityUuid = reader.readString($responseFields[2]);
            final String name = reader.readString($responseFields[3]);
            final String urlAlias = reader.readString($responseFields[4]);
            // Any null string from the reader stops construction with the message for that field.
            return new ArticleSearchQuery.TopicContent(__typename, entityId, entityUuid, name, urlAlias);
         }
      }
   }

   /**
    * The sectionSearch result. It has only a type name and edges, because the query requests
    * neither paging information nor a count for sections.
    */
   public static class SectionSearch {
      /**
       * Two required fields, read by index in Mapper.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
      };

      final String __typename;

      /**
       * A raw List whose constructor parameter expects Edge2 items.
       */
      final List edges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both values are required. An empty list is accepted, but a null one is not.
       */
      public SectionSearch(@NotNull String __typename, @NotNull List<ArticleSearchQuery.Edge2> edges) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.edges = (List) Utils.checkNotNull(edges, "edges == null");
      }

      public List edges() {
         return this.edges;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.SectionSearch) {
            ArticleSearchQuery.SectionSearch that = (ArticleSearchQuery.SectionSearch) obj;
            return this.__typename.equals(that.__typename)
                    && this.edges.equals(that.edges);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.edges.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "SectionSearch{"
                    + "__typename=" + __typename + ", "
                    + "edges=" + edges
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per SectionSearch.Mapper and reused for every section edge.
          */
         final ArticleSearchQuery.Edge2.Mapper edge2FieldMapper = new ArticleSearchQuery.Edge2.Mapper();

         @Override
         public ArticleSearchQuery.SectionSearch map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Maps each element through Edge2.Mapper and keeps the server's order.
            final List edges = reader.readList($responseFields[1], new ResponseReader.ListReader() {
               @Override
               public ArticleSearchQuery.Edge2 read(ResponseReader.ListItemReader listItemReader) {
                  return (ArticleSearchQuery.Edge2) listItemReader.readObject(new ResponseReader.ObjectReader() {
                     @Override
                     public ArticleSearchQuery.Edge2 read(ResponseReader reader) {
                        return edge2FieldMapper.map(reader);
                     }
                  });
               }
            });
            return new ArticleSearchQuery.SectionSearch(__typename, edges);
         }
      }
   }

   /**
    * One sectionSearch result entry, wrapping a required Node.
    */
   public static class Edge2 {
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forObject("node", "node", null, false, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.Node node;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Edge2(@NotNull String __typename, @NotNull ArticleSearchQuery.Node node) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         // Rejects a null node.
         this.node = Utils.checkNotNull(node, "node == null");
      }

      public ArticleSearchQuery.Node node() {
         return this.node;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.Edge2) {
            ArticleSearchQuery.Edge2 that = (ArticleSearchQuery.Edge2) obj;
            return this.__typename.equals(that.__typename)
                    && this.node.equals(that.node);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.node.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Edge2{"
                    + "__typename=" + __typename + ", "
                    + "node=" + node
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per Edge2.Mapper.
          */
         final ArticleSearchQuery.Node.Mapper nodeFieldMapper = new ArticleSearchQuery.Node.Mapper();

         @Override
         public ArticleSearchQuery.Edge2 map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Reads the node object and passes the nested reader to Node.Mapper.
            final ArticleSearchQuery.Node node = (ArticleSearchQuery.Node) reader.readObject($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.Node read(ResponseReader reader) {
                  return nodeFieldMapper.map(reader);
               }
            });
            return new ArticleSearchQuery.Edge2(__typename, node);
         }
      }
   }

   /**
    * The node of a section edge. Its content is read under the alias sectionContent.
    */
   public static class Node {
      /**
       * The response name sectionContent must equal the alias in QUERY_DOCUMENT. The field is
       * optional.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forObject("sectionContent", "content", null, true, Collections.emptyList())
      };

      final String __typename;

      /**
       * Can be null, since the constructor does not check it.
       */
      final ArticleSearchQuery.SectionContent sectionContent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Only the typename is required. A section node without content still maps.
       */
      public Node(@NotNull String __typename, ArticleSearchQuery.SectionContent sectionContent) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.sectionContent = sectionContent;
      }

      public ArticleSearchQuery.SectionContent sectionContent() {
         return this.sectionContent;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.Node) {
            ArticleSearchQuery.Node that = (ArticleSearchQuery.Node) obj;
            return this.__typename.equals(that.__typename)
                    && ((this.sectionContent == null) ? (that.sectionContent == null) : this.sectionContent.equals(that.sectionContent));
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.sectionContent == null) ? 0 : this.sectionContent.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Node2{"
                    + "__typename=" + __typename + ", "
                    + "sectionContent=" + sectionContent
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per Node.Mapper and reused for every section node.
          */
         final ArticleSearchQuery.SectionContent.Mapper sectionContentFieldMapper = new ArticleSearchQuery.SectionContent.Mapper();

         @Override
         public ArticleSearchQuery.Node map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // Reads the aliased content through SectionContent.Mapper.
            final ArticleSearchQuery.SectionContent sectionContent = (ArticleSearchQuery.SectionContent) reader.readObject($responseFields[1], new ResponseReader.ObjectReader() {
               @Override
               public ArticleSearchQuery.SectionContent read(ResponseReader reader) {
                  return sectionContentFieldMapper.map(reader);
               }
            });
            return new ArticleSearchQuery.Node(__typename, sectionContent);
         }
      }
   }

   /**
    * A section's identifying data plus the names along its path, as the query's fullSectionPath
    * selection requests them.
    */
   public static class SectionContent {
      /**
       * Indexes 0 to 4 are required strings. Index 5, fullSectionPath, is the only optional field.
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
              ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
              ResponseField.forString("name", "name", null, false, Collections.emptyList()),
              ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
              ResponseField.forList("fullSectionPath", "fullSectionPath", null, true, Collections.emptyList())
      };

      final String __typename;

      final String entityId;

      final String entityUuid;

      final String name;

      final String urlAlias;

      /**
       * A raw List of FullSectionPath items, or null when the reply has no path.
       */
      final List fullSectionPath;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The five strings are checked and the path list is not, matching which fields are optional.
       */
      public SectionContent(@NotNull String __typename, @NotNull String entityId,
                            @NotNull String entityUuid, @NotNull String name,
                            @NotNull String urlAlias,
                            List<ArticleSearchQuery.FullSectionPath> fullSectionPath) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.entityId = Utils.checkNotNull(entityId, "entityId == null");
         this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
         this.name = Utils.checkNotNull(name, "name == null");
         this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
         // Stored without a check, so equals, hashCode and callers of the accessor must allow for
         // null.
         this.fullSectionPath = fullSectionPath;
      }

      public String entityId() {
         return this.entityId;
      }

      public String entityUuid() {
         return this.entityUuid;
      }

      public String name() {
         return this.name;
      }

      public String urlAlias() {
         return this.urlAlias;
      }

      public List fullSectionPath() {
         // Can return null. Callers should test for null before iterating over the path.
         return this.fullSectionPath;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.SectionContent) {
            ArticleSearchQuery.SectionContent that = (ArticleSearchQuery.SectionContent) obj;
            // The path comparison is null-safe, and it is order-sensitive when both lists are
            // present.
            return this.__typename.equals(that.__typename)
                    && this.entityId.equals(that.entityId)
                    && this.entityUuid.equals(that.entityUuid)
                    && this.name.equals(that.name)
                    && this.urlAlias.equals(that.urlAlias)
                    && ((this.fullSectionPath == null) ? (that.fullSectionPath == null) : this.fullSectionPath.equals(that.fullSectionPath));
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.entityId.hashCode();
            h *= 1000003;
            h ^= this.entityUuid.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.urlAlias.hashCode();
            h *= 1000003;
            // A null path contributes 0. An empty list contributes List.hashCode of an empty list,
            // which is 1, so null and empty paths hash differently.
            h ^= (this.fullSectionPath == null) ? 0 : this.fullSectionPath.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "SectionContent{"
                    + "__typename=" + __typename + ", "
                    + "entityId=" + entityId + ", "
                    + "entityUuid=" + entityUuid + ", "
                    + "name=" + name + ", "
                    + "urlAlias=" + urlAlias + ", "
                    + "fullSectionPath=" + fullSectionPath
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         /**
          * Created once per SectionContent.Mapper and reused for every path entry.
          */
         final ArticleSearchQuery.FullSectionPath.Mapper fullSectionPathFieldMapper = new ArticleSearchQuery.FullSectionPath.Mapper();

         @Override
         public ArticleSearchQuery.SectionContent map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String entityId = reader.readString($responseFields[1]);
            final String entityUuid = reader.readString($responseFields[2]);
            final String name = reader.readString($responseFields[3]);
            final String urlAlias = reader.readString($responseFields[4]);
            // Reads the path as a list and maps each element through FullSectionPath.Mapper,
            // keeping the server's order.
            final List fullSectionPath = reader.readList($responseFields[5], new ResponseReader.ListReader() {
               @Override
               public ArticleSearchQuery.FullSectionPath read(ResponseReader.ListItemReader listItemReader) {
                  return (ArticleSearchQuery.FullSectionPath) listItemReader.readObject(new ResponseReader.ObjectReader() {
                     @Override
                     public ArticleSearchQuery.FullSectionPath read(ResponseReader reader) {
                        return fullSectionPathFieldMapper.map(reader);
                     }
                  });
               }
            });
            // The constructor checks the five strings and accepts the path list as it is.
            return new ArticleSearchQuery.SectionContent(__typename, entityId, entityUuid, name, urlAlias, fullSectionPath);
         }
      }
   }

   /**
    * One named step in a section's path. The query asks only for its name.
    */
   public static class FullSectionPath {
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("name", "name", null, false, Collections.emptyList())
      };

      final String __typename;

      final String name;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public FullSectionPath(@NotNull String __typename, @NotNull String name) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         // The name is required, so every entry in a non-null path has one.
         this.name = Utils.checkNotNull(name, "name == null");
      }

      public String name() {
         return this.name;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.FullSectionPath) {
            ArticleSearchQuery.FullSectionPath that = (ArticleSearchQuery.FullSectionPath) obj;
            // Path entries are equal when their typename and name are equal.
            return this.__typename.equals(that.__typename)
                    && this.name.equals(that.name);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // Combines the typename hash and then the name hash in that order.
            h ^= this.name.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "FullSectionPath{"
                    + "__typename=" + __typename + ", "
                    + "name=" + name
                    + "}";
         }
         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper {
         @Override
         public ArticleSearchQuery.FullSectionPath map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final String name = reader.readString($responseFields[1]);
            // Builds the entry from the two strings just read. A null from the reader fails in the
            // constructor.
            return new ArticleSearchQuery.FullSectionPath(__typename, name);
         }
      }
   }
}
