package app.search;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.type.ArticleSearchOrderFieldEnum;
import app.type.CustomType;
import app.type.SortOrderEnum;
import gallery.graphql.ArticleLite;
import gallery.graphql.GalleryLite;
import gallery.graphql.VideoLite;

public final class ArticleSearchQuery implements d2.p_2 {
   /**
    * The variable names, the aliases articleContent, topicContent and sectionContent, and the
    * fragment names must stay in step with several other places. These are the Variables keys, the
    * variableName entries in Data.$responseFields, the first argument of each response field, and
    * the ArticleLite, VideoLite and GalleryLite mappers. Renaming one side alone leaves that value
    * unsent or unread.
    */
   public static final String QUERY_DOCUMENT = f2.k_2.a("query Search($keywords: String, $startDate: Timestamp, $endDate: Timestamp, $sectionIds: [String!], $orderByDirection:SortOrderEnum, $orderByField:ArticleSearchOrderFieldEnum, $startCursor: String, $limit: Int, $paywallTypeIds: [String!]) {\n  articleSearch(filter: {query: $keywords, startDate: $startDate, endDate: $endDate, sectionIds: $sectionIds, paywallTypeIds: $paywallTypeIds}, after:$startCursor, first:$limit, orderBy: {field: $orderByField, direction: $orderByDirection}) {\n    __typename\n    totalCount\n    pageInfo {\n      __typename\n      hasNextPage\n      endCursor\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        articleContent: content {\n          __typename\n          ... on Article {\n            ...ArticleLite\n          }\n          ... on Video {\n            ...VideoLite\n          }\n          ... on Gallery {\n            ...GalleryLite\n          }\n        }\n      }\n    }\n  }\n  topicSearch(filter: {query: $keywords}) {\n    __typename\n    pageInfo {\n      __typename\n      hasNextPage\n    }\n    edges {\n      __typename\n      node {\n        __typename\n        topicContent: content {\n          __typename\n          entityId\n          entityUuid\n          name\n          urlAlias\n        }\n      }\n    }\n  }\n  sectionSearch(filter: {query: $keywords}) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        sectionContent: content {\n          __typename\n          entityId\n          entityUuid\n          name\n          urlAlias\n          fullSectionPath {\n            __typename\n            name\n          }\n        }\n      }\n    }\n  }\n}\nfragment ArticleLite on Article {\n  __typename\n  entityId\n  entityUuid\n  headline\n  urlAlias\n  sections {\n    __typename\n    sectionInfo: value {\n      __typename\n      name\n      entityId\n      entityUuid\n    }\n  }\n  publishedDate\n  updatedDate\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  types {\n    __typename\n    typeInfo: value {\n      __typename\n      entityId\n      name\n    }\n  }\n  flag\n  images {\n    __typename\n    style_80x80: style(filter: {style: \"80x80\"}) {\n      __typename\n      url\n    }\n  }\n  doNotOpenInApp\n  paywallTypes {\n    __typename\n    entityId\n    entityUuid\n    name\n  }\n}\nfragment AuthorDetail on Author {\n  __typename\n  entityId\n  entityUuid\n  name\n  bio\n  types\n  urlAlias\n  images {\n    __typename\n    url\n    type\n  }\n}\nfragment VideoLite on Video {\n  __typename\n  entityId\n  entityUuid\n  headline\n  urlAlias\n  images {\n    __typename\n    type\n    url\n  }\n  sections {\n    __typename\n    sectionInfo: value {\n      __typename\n      name\n    }\n  }\n  publishedDate\n  updatedDate\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  flag\n  images {\n    __typename\n    style_80x80: style(filter: {style: \"80x80\"}) {\n      __typename\n      url\n    }\n  }\n}\nfragment GalleryLite on Gallery {\n  __typename\n  entityId\n  entityUuid\n  headline\n  urlAlias\n  sections {\n    __typename\n    sectionInfo: value {\n      __typename\n      name\n    }\n  }\n  publishedDate\n  updatedDate\n  authors {\n    __typename\n    ...AuthorDetail\n  }\n  flag\n  images {\n    __typename\n    style_80x80: style(filter: {style: \"80x80\"}) {\n      __typename\n      url\n    }\n  }\n}");

   /**
    * This name matches the operation name after "query" in QUERY_DOCUMENT.
    */
   public static final d2.o_2 OPERATION = new d2.o_2() {
      @Override
      public String name() {
         return "Search";
      }
   };

   private final ArticleSearchQuery.Variables variables;

   public static ArticleSearchQuery.Builder builder() {
      return new ArticleSearchQuery.Builder();
   }

   @Override
   public String b() {
      return QUERY_DOCUMENT;
   }

   @Override
   public f2.m_2 a() {
      return new ArticleSearchQuery.Data.DataMapper();
   }

   @Override
   public okio.f_2 c(boolean autoPersistQueries, boolean withQueryDocument, d2.t_2 scalarTypeAdapters) {
      return f2.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public String d() {
      return "1ebc42c1412c2a3904aa5680904c38b37496dd8134adb3d8f4b3a9a3ca631600";
   }

   @Override
   public Object e(d2.n_2.b_2 data) {
      // Only this query's Data may be passed in. Any other implementation fails the cast with a
      // ClassCastException.
      return castData((Data) data);
   }

   @Override
   public ArticleSearchQuery.Variables f() {
      return variables;
   }

   public ArticleSearchQuery.Data castData(ArticleSearchQuery.Data data) {
      return data;
   }

   @Override
   public d2.o_2 name() {
      return OPERATION;
   }

   /**
    * All nine wrappers are required to be non-null, even though the values they wrap may be null.
    * Absence is expressed by the wrapper's b flag, never by passing null here.
    */
   public ArticleSearchQuery(@NotNull d2.k_2 keywords, @NotNull d2.k_2 startDate,
                             @NotNull d2.k_2 endDate, @NotNull d2.k_2 sectionIds,
                             @NotNull d2.k_2 orderByDirection, @NotNull d2.k_2 orderByField,
                             @NotNull d2.k_2 startCursor, @NotNull d2.k_2 limit, @NotNull d2.k_2 paywallTypeIds) {
      // The check message names the parameter, so a null wrapper fails fast here instead of later
      // in Variables.
      f2.p_2.b(keywords, "keywords == null");
      f2.p_2.b(startDate, "startDate == null");
      f2.p_2.b(endDate, "endDate == null");
      f2.p_2.b(sectionIds, "sectionIds == null");
      f2.p_2.b(orderByDirection, "orderByDirection == null");
      f2.p_2.b(orderByField, "orderByField == null");
      f2.p_2.b(startCursor, "startCursor == null");
      f2.p_2.b(limit, "limit == null");
      f2.p_2.b(paywallTypeIds, "paywallTypeIds == null");
      this.variables = new ArticleSearchQuery.Variables(keywords, startDate, endDate, sectionIds, orderByDirection, orderByField, startCursor, limit, paywallTypeIds);
   }

   /**
    * Every field starts at d2.k_2.a(), so build() never trips the constructor's null checks.
    * Setters may be called in any order. Calling one twice keeps the last value.
    */
   public static final class Builder {
      private d2.k_2 keywords = d2.k_2.a();

      private d2.k_2 startDate = d2.k_2.a();

      private d2.k_2 endDate = d2.k_2.a();

      private d2.k_2 sectionIds = d2.k_2.a();

      private d2.k_2 orderByDirection = d2.k_2.a();

      private d2.k_2 orderByField = d2.k_2.a();

      private d2.k_2 startCursor = d2.k_2.a();

      private d2.k_2 limit = d2.k_2.a();

      private d2.k_2 paywallTypeIds = d2.k_2.a();

      Builder() {
      }

      /**
       * The same keywords value filters all three searches in the query.
       */
      public ArticleSearchQuery.Builder keywords(String keywords) {
         this.keywords = d2.k_2.b(keywords);
         return this;
      }

      /**
       * The start and end values are Long and are sent as Timestamp. This code neither checks nor
       * enforces that startDate precedes endDate.
       */
      public ArticleSearchQuery.Builder startDate(Long startDate) {
         this.startDate = d2.k_2.b(startDate);
         return this;
      }

      public ArticleSearchQuery.Builder endDate(Long endDate) {
         this.endDate = d2.k_2.b(endDate);
         return this;
      }

      public ArticleSearchQuery.Builder sectionIds(List<String> sectionIds) {
         this.sectionIds = d2.k_2.b(sectionIds);
         return this;
      }

      public ArticleSearchQuery.Builder orderByDirection(SortOrderEnum orderByDirection) {
         this.orderByDirection = d2.k_2.b(orderByDirection);
         return this;
      }

      public ArticleSearchQuery.Builder orderByField(ArticleSearchOrderFieldEnum orderByField) {
         this.orderByField = d2.k_2.b(orderByField);
         return this;
      }

      /**
       * The value becomes the "after" argument of articleSearch. It is normally taken from
       * PageInfo.endCursor of a previous response.
       */
      public ArticleSearchQuery.Builder startCursor(String startCursor) {
         this.startCursor = d2.k_2.b(startCursor);
         return this;
      }

      /**
       * The value becomes the "first" argument of articleSearch only. topicSearch and
       * sectionSearch take no limit in this query.
       */
      public ArticleSearchQuery.Builder limit(Integer limit) {
         this.limit = d2.k_2.b(limit);
         return this;
      }

      public ArticleSearchQuery.Builder paywallTypeIds(List<String> paywallTypeIds) {
         this.paywallTypeIds = d2.k_2.b(paywallTypeIds);
         return this;
      }

      /**
       * Each call creates a new query with its own Variables. Later setter calls do not affect
       * queries already built.
       */
      public ArticleSearchQuery build() {
         return new ArticleSearchQuery(keywords, startDate, endDate, sectionIds, orderByDirection, orderByField, startCursor, limit, paywallTypeIds);
      }
   }

   /**
    * The fields hold the wrappers exactly as passed to the constructor. valueMap and the writer in
    * b() both read them.
    */
   public static final class Variables extends d2.n_2.c_2 {
      /**
       * This is a LinkedHashMap, so keys keep the insertion order of the constructor below. That
       * order is keywords, startDate, endDate, sectionIds, orderByDirection, orderByField,
       * startCursor, limit, paywallTypeIds, the same order the query declares them. The map is
       * transient and is rebuilt only by the constructor.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      private final d2.k_2 keywords;

      private final d2.k_2 startDate;

      private final d2.k_2 endDate;

      private final d2.k_2 sectionIds;

      private final d2.k_2 orderByDirection;

      private final d2.k_2 orderByField;

      private final d2.k_2 startCursor;

      private final d2.k_2 limit;

      private final d2.k_2 paywallTypeIds;

      /**
       * The wrappers are stored before valueMap is filled, and both come from the same nine
       * arguments. The map and the writer therefore always describe the same values.
       */
      Variables(d2.k_2 keywords, d2.k_2 startDate,
                d2.k_2 endDate, d2.k_2 sectionIds,
                d2.k_2 orderByDirection,
                d2.k_2 orderByField,
                d2.k_2 startCursor, d2.k_2 limit, d2.k_2 paywallTypeIds) {
         this.keywords = keywords;
         this.startDate = startDate;
         this.endDate = endDate;
         this.sectionIds = sectionIds;
         this.orderByDirection = orderByDirection;
         this.orderByField = orderByField;
         this.startCursor = startCursor;
         this.limit = limit;
         this.paywallTypeIds = paywallTypeIds;
         // Only variables whose b flag is set go into the map. A variable left at the Builder
         // default is omitted rather than sent as null.
         if (keywords.b) {
            this.valueMap.put("keywords", keywords.a);
         }
         if (startDate.b) {
            this.valueMap.put("startDate", startDate.a);
         }
         if (endDate.b) {
            this.valueMap.put("endDate", endDate.a);
         }
         if (sectionIds.b) {
            this.valueMap.put("sectionIds", sectionIds.a);
         }
         if (orderByDirection.b) {
            this.valueMap.put("orderByDirection", orderByDirection.a);
         }
         if (orderByField.b) {
            this.valueMap.put("orderByField", orderByField.a);
         }
         if (startCursor.b) {
            this.valueMap.put("startCursor", startCursor.a);
         }
         if (limit.b) {
            this.valueMap.put("limit", limit.a);
         }
         if (paywallTypeIds.b) {
            this.valueMap.put("paywallTypeIds", paywallTypeIds.a);
         }
      }

      @Override
      public Map<String, Object> c() {
         // Callers get a read-only view. A put on the returned map throws instead of changing what
         // is sent.
         return Collections.unmodifiableMap(this.valueMap);
      }

      @Override
      public f2.f_2 b() {
         return new f2.f_2() {
            @Override
            public void a(f2.g_2 writer) {
               // Each variable is written under the same b flag that decides whether it is in
               // valueMap. Changing one condition without the other makes the map disagree with
               // what the writer emits.
               if (keywords.b) {
                  writer.a("keywords", (String) keywords.a);
               }
               if (startDate.b) {
                  // startDate and endDate are Long values written with CustomType.TIMESTAMP. This
                  // matches the $startDate and $endDate Timestamp variables in QUERY_DOCUMENT. A
                  // set-but-null value is written as an explicit null.
                  writer.f("startDate", CustomType.TIMESTAMP, startDate.a != null ? (Long) startDate.a : null);
               }
               if (endDate.b) {
                  writer.f("endDate", CustomType.TIMESTAMP, endDate.a != null ? (Long) endDate.a : null);
               }
               if (sectionIds.b) {
                  // A set-but-null list is written as null, not as an empty list. An empty list
                  // still goes through the loop and writes zero items.
                  writer.b("sectionIds", sectionIds.a != null ? new f2.g_2.b_2() {
                     @Override
                     public void a(f2.g_2.a_2 listItemWriter) {
                        // The stored value is cast to List of String. A list holding any other
                        // element type fails here with a ClassCastException at write time.
                        for (String $item : (List<String>) sectionIds.a) {
                           listItemWriter.a($item);
                        }
                     }
                  } : null);
               }
               if (orderByDirection.b) {
                  // Enums are sent by rawValue(), not by name(). The server sees whatever rawValue
                  // returns for SortOrderEnum.
                  writer.a("orderByDirection", orderByDirection.a != null ? ((SortOrderEnum) orderByDirection.a).rawValue() : null);
               }
               if (orderByField.b) {
                  // The field enum is sent by rawValue(), in the same way as orderByDirection.
                  writer.a("orderByField", orderByField.a != null ? ((ArticleSearchOrderFieldEnum) orderByField.a).rawValue() : null);
               }
               if (startCursor.b) {
                  writer.a("startCursor", (String) startCursor.a);
               }
               if (limit.b) {
                  // limit is written as an Integer, and a set-but-null limit is written as null.
                  writer.e("limit", (Integer) limit.a);
               }
               if (paywallTypeIds.b) {
                  // paywallTypeIds follows the same null-versus-empty rule as sectionIds.
                  writer.b("paywallTypeIds", paywallTypeIds.a != null ? new f2.g_2.b_2() {
                     @Override
                     public void a(f2.g_2.a_2 listItemWriter) {
                        for (String $item : (List<String>) paywallTypeIds.a) {
                           listItemWriter.a($item);
                        }
                     }
                  } : null);
               }
            }
         };
      }
   }

   public static class Data implements d2.n_2.b_2 {
      /**
       * Indices 0, 1 and 2 are articleSearch, topicSearch and sectionSearch, in that order.
       * DataMapper reads them by position. The variableName strings here must match the $-names in
       * QUERY_DOCUMENT. $startCursor maps to "after" and $limit maps to "first". The article
       * filter carries 5 entries and the article argument map carries 4, which are filter, after,
       * first and orderBy. topicSearch and sectionSearch receive only keywords, so date, section,
       * paywall, paging and ordering affect articleSearch alone. The fourth argument is true for
       * all three roots, and the Data constructor accepts null for each.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.f("articleSearch", "articleSearch", new f2.o_2(4)
                      .b("filter", new f2.o_2(5)
                              .b("query", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "keywords").a())
                              .b("startDate", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "startDate").a())
                              .b("endDate", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "endDate").a())
                              .b("sectionIds", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "sectionIds").a())
                              .b("paywallTypeIds", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "paywallTypeIds").a()).a())
                      .b("after", new f2.o_2(2)
                              .b("kind", "Variable")
                              .b("variableName", "startCursor").a())
                      .b("first", new f2.o_2(2)
                              .b("kind", "Variable")
                              .b("variableName", "limit").a())
                      .b("orderBy", new f2.o_2(2)
                              .b("field", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "orderByField").a())
                              .b("direction", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "orderByDirection").a()
                              ).a()).a(), true, Collections.emptyList()),
              d2.r_2.f("topicSearch", "topicSearch", new f2.o_2(1)
                      .b("filter", new f2.o_2(1)
                              .b("query", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "keywords").a()).a()).a(), true, Collections.emptyList()),
              d2.r_2.f("sectionSearch", "sectionSearch", new f2.o_2(1)
                      .b("filter", new f2.o_2(1)
                              .b("query", new f2.o_2(2)
                                      .b("kind", "Variable")
                                      .b("variableName", "keywords").a()).a()).a(), true, Collections.emptyList())
      };

      final ArticleSearchQuery.ArticleSearch articleSearch;

      final ArticleSearchQuery.TopicSearch topicSearch;

      final ArticleSearchQuery.SectionSearch sectionSearch;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            return ((this.articleSearch == null) ? (that.articleSearch == null) : this.articleSearch.equals(that.articleSearch))
                    && ((this.topicSearch == null) ? (that.topicSearch == null) : this.topicSearch.equals(that.topicSearch))
                    && ((this.sectionSearch == null) ? (that.sectionSearch == null) : this.sectionSearch.equals(that.sectionSearch));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Two threads calling this at once may both compute the hash. They store the same number
         // because every field is final. Any held object must stay unchanged after construction,
         // or the cached value goes stale.
         if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= (this.articleSearch == null) ? 0 : this.articleSearch.hashCode();
            // Worked number: with articleSearch null, h is 1000003 after the first step. The
            // second multiply gives 1000006000009, which wraps in int arithmetic to -721379959.
            h *= 1000003;
            h ^= (this.topicSearch == null) ? 0 : this.topicSearch.hashCode();
            h *= 1000003;
            h ^= (this.sectionSearch == null) ? 0 : this.sectionSearch.hashCode();
            // The hash is written before the flag is raised. Both fields are volatile, so a thread
            // that reads the flag as true also sees the stored hash. If these two writes were
            // swapped, another thread could see the flag set and return the default 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }

      @Override
      public String toString() {
         // The string is built once and cached. It reflects the nested objects as they were on the
         // first call.
         if (this.$toString == null) {
            this.$toString = "Data{"
                    + "articleSearch=" + articleSearch + ", "
                    + "topicSearch=" + topicSearch + ", "
                    + "sectionSearch=" + sectionSearch
                    + "}";
         }
         return this.$toString;
      }

      public static final class DataMapper implements f2.m_2 {
         final ArticleSearchQuery.ArticleSearch.Mapper articleSearchFieldMapper = new ArticleSearchQuery.ArticleSearch.Mapper();

         final TopicSearch.Mapper topicSearchFieldMapper = new TopicSearch.Mapper();

         final SectionSearch.Mapper sectionSearchFieldMapper = new SectionSearch.Mapper();

         @Override
         public ArticleSearchQuery.Data a(f2.n_2 reader) {
            // Each root is read through its own field mapper. A null root stays null in Data and
            // is never replaced with an empty object.
            final ArticleSearchQuery.ArticleSearch articleSearch = (ArticleSearchQuery.ArticleSearch) reader.b($responseFields[0], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.ArticleSearch a(f2.n_2 reader) {
                  return articleSearchFieldMapper.a(reader);
               }
            });
            final ArticleSearchQuery.TopicSearch topicSearch = (ArticleSearchQuery.TopicSearch) reader.b($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.TopicSearch a(f2.n_2 reader) {
                  return topicSearchFieldMapper.a(reader);
               }
            });
            final ArticleSearchQuery.SectionSearch sectionSearch = (ArticleSearchQuery.SectionSearch) reader.b($responseFields[2], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.SectionSearch a(f2.n_2 reader) {
                  return sectionSearchFieldMapper.a(reader);
               }
            });
            return new ArticleSearchQuery.Data(articleSearch, topicSearch, sectionSearch);
         }
      }
   }

   public static class ArticleSearch {
      /**
       * Order is __typename, totalCount, pageInfo, edges. The mapper below reads these by index 0
       * to 3.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.d("totalCount", "totalCount", null, false, Collections.emptyList()),
              d2.r_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList()),
              d2.r_2.e("edges", "edges", null, false, Collections.emptyList())
      };

      final String __typename;

      /**
       * totalCount is a primitive int, so a value missing from the response cannot be carried as
       * null here.
       */
      final int totalCount;

      final ArticleSearchQuery.PageInfo pageInfo;

      /**
       * This is a raw List whose items are Edge objects built by Edge.Mapper. Only the list itself
       * is null-checked, not its items.
       */
      final List edges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * __typename, pageInfo and edges must be non-null, and a null one throws with the field name
       * in the message.
       */
      public ArticleSearch(@NotNull String __typename, int totalCount, @NotNull ArticleSearchQuery.PageInfo pageInfo,
                           @NotNull List<ArticleSearchQuery.Edge> edges) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.totalCount = totalCount;
         this.pageInfo = (ArticleSearchQuery.PageInfo) f2.p_2.b(pageInfo, "pageInfo == null");
         this.edges = (List) f2.p_2.b(edges, "edges == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.PageInfo.Mapper pageInfoFieldMapper = new ArticleSearchQuery.PageInfo.Mapper();

         final ArticleSearchQuery.Edge.Mapper edgeFieldMapper = new ArticleSearchQuery.Edge.Mapper();

         @Override
         public ArticleSearchQuery.ArticleSearch a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final int totalCount = reader.a($responseFields[1]);
            final ArticleSearchQuery.PageInfo pageInfo = (ArticleSearchQuery.PageInfo) reader.b($responseFields[2], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.PageInfo a(f2.n_2 reader) {
                  return pageInfoFieldMapper.a(reader);
               }
            });
            // Each list item is read as an object through edgeFieldMapper. The resulting list
            // keeps the order of the response.
            final List edges = reader.e($responseFields[3], new f2.n_2.b_2() {
               @Override
               public ArticleSearchQuery.Edge a(f2.n_2.a_2 listItemReader) {
                  return (ArticleSearchQuery.Edge) listItemReader.c(new f2.n_2.c_2() {
                     @Override
                     public ArticleSearchQuery.Edge a(f2.n_2 reader) {
                        return edgeFieldMapper.a(reader);
                     }
                  });
               }
            });
            return new ArticleSearchQuery.ArticleSearch(__typename, totalCount, pageInfo, edges);
         }
      }
   }

   /**
    * Paging state for articleSearch. endCursor is the value to pass back as startCursor for the
    * next page.
    */
   public static class PageInfo {
      /**
       * endCursor is the only entry marked true, and it is the only field the constructor leaves
       * nullable.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
              d2.r_2.g("endCursor", "endCursor", null, true, Collections.emptyList())
      };

      final String __typename;

      final boolean hasNextPage;

      final String endCursor;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * endCursor may be null, while __typename must not be.
       */
      public PageInfo(@NotNull String __typename, boolean hasNextPage, String endCursor) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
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
            // A null endCursor equals only another null endCursor.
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
            // Boolean.hashCode is 1231 for true and 1237 for false. hasNextPage alone changes the
            // hash even when __typename and endCursor match.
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

      public static final class Mapper implements f2.m_2 {
         @Override
         public ArticleSearchQuery.PageInfo a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final boolean hasNextPage = reader.g($responseFields[1]);
            final String endCursor = reader.c($responseFields[2]);
            return new ArticleSearchQuery.PageInfo(__typename, hasNextPage, endCursor);
         }
      }
   }

   /**
    * One article result, whose node must be present.
    */
   public static class Edge {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.f("node", "node", null, false, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.Node2 node;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Edge(@NotNull String __typename, @NotNull ArticleSearchQuery.Node2 node) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.node = (ArticleSearchQuery.Node2) f2.p_2.b(node, "node == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.Node2.Mapper node2FieldMapper = new ArticleSearchQuery.Node2.Mapper();

         @Override
         public ArticleSearchQuery.Edge a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            // node is required, and the Edge constructor throws if this read yields null.
            final ArticleSearchQuery.Node2 node = (ArticleSearchQuery.Node2) reader.b($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.Node2 a(f2.n_2 reader) {
                  return node2FieldMapper.a(reader);
               }
            });
            return new ArticleSearchQuery.Edge(__typename, node);
         }
      }
   }

   /**
    * Holds the article result's content under the alias articleContent. The response key is
    * content, and the alias is what the reader looks up.
    */
   public static class Node2 {
      /**
       * Entry 1 maps alias articleContent to response name content, and it is marked true because
       * content may be null.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.f("articleContent", "content", null, true, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.Content articleContent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * articleContent may be null, while __typename may not.
       */
      public Node2(@NotNull String __typename, ArticleSearchQuery.Content articleContent) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.Content.Mapper contentFieldMapper = new ArticleSearchQuery.Content.Mapper();

         @Override
         public ArticleSearchQuery.Node2 a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final ArticleSearchQuery.Content articleContent = (ArticleSearchQuery.Content) reader.b($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.Content a(f2.n_2 reader) {
                  return contentFieldMapper.a(reader);
               }
            });
            return new ArticleSearchQuery.Node2(__typename, articleContent);
         }
      }
   }

   /**
    * AsArticle, AsVideo, AsGallery and AsContent implement this. Callers tell them apart with
    * instanceof.
    */
   public interface Content {
      final class Mapper implements f2.m_2 {
         /**
          * These three entries share the field name "__typename" and differ only in their single
          * type condition. Index 0 is Article, 1 is Video and 2 is Gallery. The mapper below reads
          * them by these indices, so reordering the array changes which fragment is tried first.
          */
         static final d2.r_2[] $responseFields = {
                 d2.r_2.c("__typename", "__typename",
                         Arrays.asList(new d2.r_2.b_2[]{d2.r_2.b_2.a(new String[]{"Article"})})),
                 d2.r_2.c("__typename", "__typename",
                         Arrays.asList(new d2.r_2.b_2[]{d2.r_2.b_2.a(new String[]{"Video"})})),
                 d2.r_2.c("__typename", "__typename",
                         Arrays.asList(new d2.r_2.b_2[]{d2.r_2.b_2.a(new String[]{"Gallery"})}))
         };

         final ArticleSearchQuery.AsArticle.Mapper asArticleFieldMapper = new ArticleSearchQuery.AsArticle.Mapper();

         final ArticleSearchQuery.AsVideo.Mapper asVideoFieldMapper = new ArticleSearchQuery.AsVideo.Mapper();

         final ArticleSearchQuery.AsGallery.Mapper asGalleryFieldMapper = new ArticleSearchQuery.AsGallery.Mapper();

         final ArticleSearchQuery.AsContent.Mapper asContentFieldMapper = new ArticleSearchQuery.AsContent.Mapper();

         // Tries each typed fragment in turn and falls back to the plain content type.
         @Override
         public ArticleSearchQuery.Content a(f2.n_2 reader) {
            final ArticleSearchQuery.AsArticle article = (ArticleSearchQuery.AsArticle) reader.f($responseFields[0], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.AsArticle a(f2.n_2 reader) {
                  return asArticleFieldMapper.a(reader);
               }
            });
            // The three typed reads run in a fixed order: Article, then Video, then Gallery. The
            // first one that returns non-null wins, and the later reads are skipped. A content
            // object therefore becomes at most one of AsArticle, AsVideo or AsGallery, never two.
            if (article != null) {
               return article;
            }
            final ArticleSearchQuery.AsVideo video = (ArticleSearchQuery.AsVideo) reader.f($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.AsVideo a(f2.n_2 reader) {
                  return asVideoFieldMapper.a(reader);
               }
            });
            if (video != null) {
               return video;
            }
            final ArticleSearchQuery.AsGallery gallery = (ArticleSearchQuery.AsGallery) reader.f($responseFields[2], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.AsGallery a(f2.n_2 reader) {
                  return asGalleryFieldMapper.a(reader);
               }
            });
            if (gallery != null) {
               return gallery;
            }
            // This is reached only when none of the three type conditions gave a value. AsContent
            // keeps just __typename, so any other content type reaches callers with no headline,
            // URL or images. A null here is never a fallback result, because this mapper always
            // returns an object.
            final ArticleSearchQuery.AsContent content = asContentFieldMapper.a(reader);
            return content;
         }
      }
   }

   /**
    * Article content whose fields are carried in Fragments.articleLite.
    */
   public static class AsArticle implements ArticleSearchQuery.Content {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private final AsArticle.Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Both arguments must be non-null. An Article without its fragment data cannot be built.
       */
      public AsArticle(@NotNull String __typename, @NotNull AsArticle.Fragments fragments) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.fragments = (AsArticle.Fragments) f2.p_2.b(fragments, "fragments == null");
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
            // __typename takes part in equality, so the same fragment data under a different
            // typename is not equal.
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
       * Wraps the ArticleLite fragment, which must be non-null.
       */
      public static class Fragments {
         final ArticleLite articleLite;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull ArticleLite articleLite) {
            this.articleLite = (ArticleLite) f2.p_2.b(articleLite, "articleLite == null");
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

         public static final class Mapper implements f2.m_2 {
            static final d2.r_2[] $responseFields = {
                    d2.r_2.c("__typename", "__typename", Collections.emptyList())
            };

            final ArticleLite.Mapper articleLiteFieldMapper = new ArticleLite.Mapper();

            @Override
            public Fragments a(f2.n_2 reader) {
               // The type-condition list is empty here, unlike in Content.Mapper. The outer
               // AsArticle.Mapper has already been chosen for an Article.
               final ArticleLite articleLite = (ArticleLite) reader.f($responseFields[0], new f2.n_2.c_2() {
                  @Override
                  public ArticleLite a(f2.n_2 reader) {
                     return articleLiteFieldMapper.a(reader);
                  }
               });
               return new ArticleSearchQuery.AsArticle.Fragments(articleLite);
            }
         }
      }

      public static final class Mapper implements f2.m_2 {
         final AsArticle.Fragments.Mapper articleSearchFragmentsFieldMapper = new AsArticle.Fragments.Mapper();

         @Override
         public ArticleSearchQuery.AsArticle a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            // The fragments are read from the same reader as __typename, not from a nested field.
            // The fragment's fields sit on the same response object as the content itself.
            final AsArticle.Fragments fragments = articleSearchFragmentsFieldMapper.a(reader);
            return new ArticleSearchQuery.AsArticle(__typename, fragments);
         }
      }
   }

   /**
    * Video content whose fields are carried in Fragments.videoLite.
    */
   public static class AsVideo implements ArticleSearchQuery.Content {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private final ArticleSearchQuery.AsVideo.Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AsVideo(@NotNull String __typename, @NotNull ArticleSearchQuery.AsVideo.Fragments fragments) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.fragments = (ArticleSearchQuery.AsVideo.Fragments) f2.p_2.b(fragments, "fragments == null");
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
       * Wraps the VideoLite fragment, which must be non-null.
       */
      public static class Fragments {
         final VideoLite videoLite;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull VideoLite videoLite) {
            this.videoLite = (VideoLite) f2.p_2.b(videoLite, "videoLite == null");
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

         public static final class Mapper implements f2.m_2 {
            static final d2.r_2[] $responseFields = {
                    d2.r_2.c("__typename", "__typename", Collections.emptyList())
            };

            final VideoLite.Mapper videoLiteFieldMapper = new VideoLite.Mapper();

            @Override
            public ArticleSearchQuery.AsVideo.Fragments a(f2.n_2 reader) {
               // The type-condition list is empty here too. The Video decision was already made in
               // Content.Mapper.
               final VideoLite videoLite = (VideoLite) reader.f($responseFields[0], new f2.n_2.c_2() {
                  @Override
                  public VideoLite a(f2.n_2 reader) {
                     return videoLiteFieldMapper.a(reader);
                  }
               });
               return new ArticleSearchQuery.AsVideo.Fragments(videoLite);
            }
         }
      }

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.AsVideo.Fragments.Mapper videoSearchFragmentsFieldMapper = new ArticleSearchQuery.AsVideo.Fragments.Mapper();

         @Override
         public ArticleSearchQuery.AsVideo a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            // This reads from the same reader as __typename, as the Article branch does.
            final ArticleSearchQuery.AsVideo.Fragments fragments = videoSearchFragmentsFieldMapper.a(reader);
            return new ArticleSearchQuery.AsVideo(__typename, fragments);
         }
      }
   }

   /**
    * Gallery content whose fields are carried in Fragments.galleryLite.
    */
   public static class AsGallery implements ArticleSearchQuery.Content {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private final ArticleSearchQuery.AsGallery.Fragments fragments;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AsGallery(@NotNull String __typename, @NotNull ArticleSearchQuery.AsGallery.Fragments fragments) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.fragments = (ArticleSearchQuery.AsGallery.Fragments) f2.p_2.b(fragments, "fragments == null");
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
       * Wraps the GalleryLite fragment, which must be non-null.
       */
      public static class Fragments {
         final GalleryLite galleryLite;

         private transient volatile String $toString;

         private transient volatile int $hashCode;

         private transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull GalleryLite galleryLite) {
            this.galleryLite = (GalleryLite) f2.p_2.b(galleryLite, "galleryLite == null");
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

         public static final class Mapper implements f2.m_2 {
            static final d2.r_2[] $responseFields = {
                    d2.r_2.c("__typename", "__typename", Collections.emptyList())
            };

            final GalleryLite.Mapper galleryLiteFieldMapper = new GalleryLite.Mapper();

            @Override
            public ArticleSearchQuery.AsGallery.Fragments a(f2.n_2 reader) {
               // The type-condition list is empty here too. The Gallery decision was already made
               // in Content.Mapper.
               final GalleryLite galleryLite = (GalleryLite) reader.f($responseFields[0], new f2.n_2.c_2() {
                  @Override
                  public GalleryLite a(f2.n_2 reader) {
                     return galleryLiteFieldMapper.a(reader);
                  }
               });
               return new ArticleSearchQuery.AsGallery.Fragments(galleryLite);
            }
         }
      }

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.AsGallery.Fragments.Mapper galleryLiteFragmentsFieldMapper = new ArticleSearchQuery.AsGallery.Fragments.Mapper();

         @Override
         public ArticleSearchQuery.AsGallery a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            // This reads from the same reader as __typename, as the Article branch does.
            final ArticleSearchQuery.AsGallery.Fragments fragments = galleryLiteFragmentsFieldMapper.a(reader);
            return new ArticleSearchQuery.AsGallery(__typename, fragments);
         }
      }
   }

   /**
    * Fallback content that carries only __typename. No other field of the response object is kept.
    */
   public static class AsContent implements ArticleSearchQuery.Content {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList())
      };

      final String __typename;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public AsContent(@NotNull String __typename) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.AsContent) {
            ArticleSearchQuery.AsContent that = (ArticleSearchQuery.AsContent) obj;
            // Two fallbacks are equal whenever their typenames match.
            return this.__typename.equals(that.__typename);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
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

      public static final class Mapper implements f2.m_2 {
         @Override
         public ArticleSearchQuery.AsContent a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            return new ArticleSearchQuery.AsContent(__typename);
         }
      }
   }

   /**
    * Topic results, filtered only by keywords. No cursor or limit is passed for this search.
    */
   public static class TopicSearch {
      /**
       * Order is __typename, pageInfo, edges. The mapper below reads these by index 0 to 2.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList()),
              d2.r_2.e("edges", "edges", null, false, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.PageInfo1 pageInfo;

      final List edges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TopicSearch(@NotNull String __typename, @NotNull ArticleSearchQuery.PageInfo1 pageInfo,
                         @NotNull List<ArticleSearchQuery.Edge1> edges) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.pageInfo = (ArticleSearchQuery.PageInfo1) f2.p_2.b(pageInfo, "pageInfo == null");
         this.edges = (List) f2.p_2.b(edges, "edges == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.PageInfo1.Mapper pageInfo1FieldMapper = new ArticleSearchQuery.PageInfo1.Mapper();

         final ArticleSearchQuery.Edge1.Mapper edge1FieldMapper = new ArticleSearchQuery.Edge1.Mapper();

         @Override
         public ArticleSearchQuery.TopicSearch a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final ArticleSearchQuery.PageInfo1 pageInfo = (ArticleSearchQuery.PageInfo1) reader.b($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.PageInfo1 a(f2.n_2 reader) {
                  return pageInfo1FieldMapper.a(reader);
               }
            });
            final List edges = reader.e($responseFields[2], new f2.n_2.b_2() {
               @Override
               public ArticleSearchQuery.Edge1 a(f2.n_2.a_2 listItemReader) {
                  return (ArticleSearchQuery.Edge1) listItemReader.c(new f2.n_2.c_2() {
                     @Override
                     public ArticleSearchQuery.Edge1 a(f2.n_2 reader) {
                        return edge1FieldMapper.a(reader);
                     }
                  });
               }
            });
            return new ArticleSearchQuery.TopicSearch(__typename, pageInfo, edges);
         }
      }
   }

   /**
    * The query asks topicSearch only for hasNextPage, so unlike PageInfo this class has no
    * endCursor.
    */
   public static class PageInfo1 {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
      };

      final String __typename;

      final boolean hasNextPage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public PageInfo1(@NotNull String __typename, boolean hasNextPage) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.hasNextPage = hasNextPage;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.PageInfo1) {
            ArticleSearchQuery.PageInfo1 that = (ArticleSearchQuery.PageInfo1) obj;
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
            // Boolean.hashCode is 1231 for true and 1237 for false, so the two page states hash
            // differently.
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

      public static final class Mapper implements f2.m_2 {
         @Override
         public ArticleSearchQuery.PageInfo1 a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final boolean hasNextPage = reader.g($responseFields[1]);
            return new ArticleSearchQuery.PageInfo1(__typename, hasNextPage);
         }
      }
   }

   /**
    * One topic result, whose node must be present.
    */
   public static class Edge1 {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.f("node", "node", null, false, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.Node1 node;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Edge1(@NotNull String __typename, @NotNull ArticleSearchQuery.Node1 node) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.node = (ArticleSearchQuery.Node1) f2.p_2.b(node, "node == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.Node1.Mapper node1FieldMapper = new ArticleSearchQuery.Node1.Mapper();

         @Override
         public ArticleSearchQuery.Edge1 a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final ArticleSearchQuery.Node1 node = (ArticleSearchQuery.Node1) reader.b($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.Node1 a(f2.n_2 reader) {
                  return node1FieldMapper.a(reader);
               }
            });
            return new ArticleSearchQuery.Edge1(__typename, node);
         }
      }
   }

   public static class Node1 {
      /**
       * Entry 1 maps alias topicContent to response name content, and it may be null.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.f("topicContent", "content", null, true, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.TopicContent topicContent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * topicContent may be null, while __typename may not.
       */
      public Node1(@NotNull String __typename, ArticleSearchQuery.TopicContent topicContent) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.TopicContent.Mapper topicContentFieldMapper = new ArticleSearchQuery.TopicContent.Mapper();

         @Override
         public ArticleSearchQuery.Node1 a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final ArticleSearchQuery.TopicContent topicContent = (ArticleSearchQuery.TopicContent) reader.b($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.TopicContent a(f2.n_2 reader) {
                  return topicContentFieldMapper.a(reader);
               }
            });
            return new ArticleSearchQuery.Node1(__typename, topicContent);
         }
      }
   }

   /**
    * Every field here is required, and a null from the response throws in the constructor.
    */
   public static class TopicContent {
      /**
       * Order is __typename, entityId, entityUuid, name, urlAlias. The mapper reads these by index
       * 0 to 4.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.g("entityId", "entityId", null, false, Collections.emptyList()),
              d2.r_2.g("entityUuid", "entityUuid", null, false, Collections.emptyList()),
              d2.r_2.g("name", "name", null, false, Collections.emptyList()),
              d2.r_2.g("urlAlias", "urlAlias", null, false, Collections.emptyList())
      };

      final String __typename;

      final String entityId;

      final String entityUuid;

      final String name;

      final String urlAlias;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TopicContent(@NotNull String __typename, @NotNull String entityId, @NotNull String entityUuid,
                          @NotNull String name, @NotNull String urlAlias) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.entityId = (String) f2.p_2.b(entityId, "entityId == null");
         this.entityUuid = (String) f2.p_2.b(entityUuid, "entityUuid == null");
         this.name = (String) f2.p_2.b(name, "name == null");
         this.urlAlias = (String) f2.p_2.b(urlAlias, "urlAlias == null");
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

      public static final class Mapper implements f2.m_2 {
         @Override
         public ArticleSearchQuery.TopicContent a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final String entityId = reader.c($responseFields[1]);
            final String entityUuid = reader.c($responseFields[2]);
            final String name = reader.c($responseFields[3]);
            final String urlAlias = reader.c($responseFields[4]);
            return new ArticleSearchQuery.TopicContent(__typename, entityId, entityUuid, name, urlAlias);
         }
      }
   }

   /**
    * Section results, filtered only by keywords. No paging info is requested for this search.
    */
   public static class SectionSearch {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.e("edges", "edges", null, false, Collections.emptyList())
      };

      final String __typename;

      final List edges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public SectionSearch(@NotNull String __typename, @NotNull List<ArticleSearchQuery.Edge2> edges) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.edges = (List) f2.p_2.b(edges, "edges == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.Edge2.Mapper edge2FieldMapper = new ArticleSearchQuery.Edge2.Mapper();

         @Override
         public ArticleSearchQuery.SectionSearch a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final List edges = reader.e($responseFields[1], new f2.n_2.b_2() {
               @Override
               public ArticleSearchQuery.Edge2 a(f2.n_2.a_2 listItemReader) {
                  return (ArticleSearchQuery.Edge2) listItemReader.c(new f2.n_2.c_2() {
                     @Override
                     public ArticleSearchQuery.Edge2 a(f2.n_2 reader) {
                        return edge2FieldMapper.a(reader);
                     }
                  });
               }
            });
            return new ArticleSearchQuery.SectionSearch(__typename, edges);
         }
      }
   }

   /**
    * One section result, whose node must be present.
    */
   public static class Edge2 {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.f("node", "node", null, false, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.Node node;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Edge2(@NotNull String __typename, @NotNull ArticleSearchQuery.Node node) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.node = (ArticleSearchQuery.Node) f2.p_2.b(node, "node == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.Node.Mapper nodeFieldMapper = new ArticleSearchQuery.Node.Mapper();

         @Override
         public ArticleSearchQuery.Edge2 a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final ArticleSearchQuery.Node node = (ArticleSearchQuery.Node) reader.b($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.Node a(f2.n_2 reader) {
                  return nodeFieldMapper.a(reader);
               }
            });
            return new ArticleSearchQuery.Edge2(__typename, node);
         }
      }
   }

   public static class Node {
      /**
       * Entry 1 maps alias sectionContent to response name content, and it may be null.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.f("sectionContent", "content", null, true, Collections.emptyList())
      };

      final String __typename;

      final ArticleSearchQuery.SectionContent sectionContent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * sectionContent may be null, while __typename may not.
       */
      public Node(@NotNull String __typename, ArticleSearchQuery.SectionContent sectionContent) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.SectionContent.Mapper sectionContentFieldMapper = new ArticleSearchQuery.SectionContent.Mapper();

         @Override
         public ArticleSearchQuery.Node a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final ArticleSearchQuery.SectionContent sectionContent = (ArticleSearchQuery.SectionContent) reader.b($responseFields[1], new f2.n_2.c_2() {
               @Override
               public ArticleSearchQuery.SectionContent a(f2.n_2 reader) {
                  return sectionContentFieldMapper.a(reader);
               }
            });
            return new ArticleSearchQuery.Node(__typename, sectionContent);
         }
      }
   }

   /**
    * The first five fields are required. fullSectionPath is the only optional one.
    */
   public static class SectionContent {
      /**
       * fullSectionPath at index 5 is a list and is marked true, matching the constructor that
       * accepts null for it.
       */
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.g("entityId", "entityId", null, false, Collections.emptyList()),
              d2.r_2.g("entityUuid", "entityUuid", null, false, Collections.emptyList()),
              d2.r_2.g("name", "name", null, false, Collections.emptyList()),
              d2.r_2.g("urlAlias", "urlAlias", null, false, Collections.emptyList()),
              d2.r_2.e("fullSectionPath", "fullSectionPath", null, true, Collections.emptyList())
      };

      final String __typename;

      final String entityId;

      final String entityUuid;

      final String name;

      final String urlAlias;

      final List fullSectionPath;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * fullSectionPath may be null. It is kept as the same list reference the mapper produced.
       */
      public SectionContent(@NotNull String __typename, @NotNull String entityId,
                            @NotNull String entityUuid, @NotNull String name,
                            @NotNull String urlAlias,
                            List<ArticleSearchQuery.FullSectionPath> fullSectionPath) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.entityId = (String) f2.p_2.b(entityId, "entityId == null");
         this.entityUuid = (String) f2.p_2.b(entityUuid, "entityUuid == null");
         this.name = (String) f2.p_2.b(name, "name == null");
         this.urlAlias = (String) f2.p_2.b(urlAlias, "urlAlias == null");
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
         return this.fullSectionPath;
      }

      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof ArticleSearchQuery.SectionContent) {
            ArticleSearchQuery.SectionContent that = (ArticleSearchQuery.SectionContent) obj;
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

      public static final class Mapper implements f2.m_2 {
         final ArticleSearchQuery.FullSectionPath.Mapper fullSectionPathFieldMapper = new ArticleSearchQuery.FullSectionPath.Mapper();

         @Override
         public ArticleSearchQuery.SectionContent a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final String entityId = reader.c($responseFields[1]);
            final String entityUuid = reader.c($responseFields[2]);
            final String name = reader.c($responseFields[3]);
            final String urlAlias = reader.c($responseFields[4]);
            // Items keep the response order, and each is read through fullSectionPathFieldMapper.
            final List fullSectionPath = reader.e($responseFields[5], new f2.n_2.b_2() {
               @Override
               public ArticleSearchQuery.FullSectionPath a(f2.n_2.a_2 listItemReader) {
                  return (ArticleSearchQuery.FullSectionPath) listItemReader.c(new f2.n_2.c_2() {
                     @Override
                     public ArticleSearchQuery.FullSectionPath a(f2.n_2 reader) {
                        return fullSectionPathFieldMapper.a(reader);
                     }
                  });
               }
            });
            return new ArticleSearchQuery.SectionContent(__typename, entityId, entityUuid, name, urlAlias, fullSectionPath);
         }
      }
   }

   /**
    * One entry in a section's path, holding only its name. Both fields are required.
    */
   public static class FullSectionPath {
      static final d2.r_2[] $responseFields = {
              d2.r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
              d2.r_2.g("name", "name", null, false, Collections.emptyList())
      };

      final String __typename;

      final String name;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public FullSectionPath(@NotNull String __typename, @NotNull String name) {
         this.__typename = (String) f2.p_2.b(__typename, "__typename == null");
         this.name = (String) f2.p_2.b(name, "name == null");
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

      public static final class Mapper implements f2.m_2 {
         @Override
         public ArticleSearchQuery.FullSectionPath a(f2.n_2 reader) {
            final String __typename = reader.c($responseFields[0]);
            final String name = reader.c($responseFields[1]);
            return new ArticleSearchQuery.FullSectionPath(__typename, name);
         }
      }
   }
}
