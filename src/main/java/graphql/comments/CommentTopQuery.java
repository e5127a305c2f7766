/*
 * Builds the GraphQL request that fetches one story's top comments for a given entity id, and
 * turns the JSON reply into value objects. A caller creates the query through the constructor or
 * Builder. Variables supplies entityId, composeRequestBody sends the minified document or its
 * operation id, and parse hands the reply to DataMapper. DataMapper reads the story, StoryMapper
 * reads its status and three comment lists, and each list item goes through its own mapper, which
 * reads __typename and then the CommentLite fragment from the same object. Each value class
 * computes its hash code and string once, then reuses them.
 */
package graphql.comments;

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



import app.comment.data.CommentLite;

import types.FieldType;
import types.SessionState;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CommentTopQuery implements Query {
  /**
   * Returned by name() for every instance, because the name does not depend on the variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CommentTopQuery";
    }
  };

  /**
   * Minified once at class load. It asks for the story whose id is the $entityId variable, with
   * comments ordered by reply count descending and every limit argument set to 1. It also spells
   * out both fragments that the selections reference. The field names here must match the
   * ResponseField tables below, since the mappers read only the fields those tables name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CommentTopQuery($entityId: ID!) {\n"
        + "  story(filter: {id: $entityId}, orderBy: {commentOrderBy: REPLIES_DESC}, limit: 1, replyLimit: 1, featuredCommentLimit: 1, mostUpvotedCommentLimit: 1) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    comments {\n"
        + "      __typename\n"
        + "      ...CommentLite\n"
        + "    }\n"
        + "    featuredComments {\n"
        + "      __typename\n"
        + "      ...CommentLite\n"
        + "    }\n"
        + "    mostUpvotedComments {\n"
        + "      __typename\n"
        + "      ...CommentLite\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CommentLite on Comment {\n"
        + "  __typename\n"
        + "  id\n"
        + "  body\n"
        + "  createdAt\n"
        + "  replyCount\n"
        + "  author {\n"
        + "    __typename\n"
        + "    ...CommentAuthorLite\n"
        + "  }\n"
        + "  reaction {\n"
        + "    __typename\n"
        + "    stats {\n"
        + "      __typename\n"
        + "      vote {\n"
        + "        __typename\n"
        + "        up\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment CommentAuthorLite on User {\n"
        + "  __typename\n"
        + "  entityId\n"
        + "  firstname\n"
        + "  lastname\n"
        + "  mail\n"
        + "  socialConnect {\n"
        + "    __typename\n"
        + "    type\n"
        + "  }\n"
        + "  scmpStaff {\n"
        + "    __typename\n"
        + "    jobTitle\n"
        + "  }\n"
        + "  scmpExpert {\n"
        + "    __typename\n"
        + "    position\n"
        + "    companyName\n"
        + "  }\n"
        + "  image {\n"
        + "    __typename\n"
        + "    style_300x300\n"
        + "  }\n"
        + "  location\n"
        + "}");

  /**
   * Set once in the constructor; it carries the only input, entityId.
   */
  private final Variables variables;

  /**
   * Rejects a null entityId before building Variables, so every instance has a value to send.
   */
  public CommentTopQuery(@NotNull String entityId) {
    Utils.checkNotNull(entityId, "entityId == null");
    variables = new Variables(entityId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation's document, which a request body can carry in place of
    // the full query text.
    return "20cbb429db409fe7c72c70f5559e8ab647676eb064e8aad929d001a12b08225c";
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A fresh DataMapper per call. Each mapper builds its own chain of child mappers, and none of
    // them keep mutable state between reads.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean includeDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersist and includeDocument decide whether the body carries the operation id, the
    // document text, or both. The shared composer builds the bytes from this operation's name and
    // variables.
    return OperationRequestBodyComposer.compose(this, autoPersist, includeDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persistence, with the full document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the default scalar adapters, so the ID variable is written without any custom adapter.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The library parser walks the JSON and uses
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an okio Buffer so this overload goes through the same BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Passes the parsed Data through unchanged. The cast throws ClassCastException if it is given
    // Data from another operation.
    return i((Data) data);
  }

  /**
   * Identity function; wrapData relies on it returning its argument as is.
   */
  public Data i(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor that lets entityId be set in a separate step.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setEntityId is called; the builder has no synchronization.
     */
    private String entityId;

    Builder() {
    }

    public Builder setEntityId(String entityId) {
      this.entityId = entityId;
      // Returns the builder itself so calls can be chained.
      return this;
    }

    public CommentTopQuery build() {
      // Fails when setEntityId was never called or was given null, matching the constructor's own
      // check.
      Utils.checkNotNull(entityId, "entityId == null");
      return new CommentTopQuery(entityId);
    }
  }

  /**
   * Holds the query variables in two forms: a name-to-value map, and a marshaller that writes the
   * same value with its ID scalar type.
   */
  public static final class Variables extends Operation.Variables {
    private final String entityId;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps insertion order,
     * which here is just the single entityId entry.
     */
    private final transient Map valueMap = new LinkedHashMap<>();

    Variables(String entityId) {
      this.entityId = entityId;
      valueMap.put("entityId", entityId);
    }

    @Override
    public Map valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes entityId as the custom ID scalar, so it is encoded through whatever adapter the
          // writer's ScalarTypeAdapters holds for FieldType.ID.
          writer.writeCustom("entityId", FieldType.ID, Variables.this.entityId);
        }
      };
    }
  }

  /**
   * Root of a parsed reply; it wraps the story object.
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
     * The arguments mirror those in QUERY_DOCUMENT. Each number given to UnmodifiableMapBuilder equals the count
     * of b calls that follow it: 6 for story, 1 for filter, 2 for id and 1 for orderBy. The id
     * entry names the entityId variable rather than holding a literal value.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("story", "story", new UnmodifiableMapBuilder(6)
            .put("filter", new UnmodifiableMapBuilder(1)
                .put("id", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "entityId")
                    .build())
                .build())
            .put("orderBy", new UnmodifiableMapBuilder(1)
                .put("commentOrderBy", "REPLIES_DESC")
                .build())
            .put("limit", 1)
            .put("replyLimit", 1)
            .put("featuredCommentLimit", 1)
            .put("mostUpvotedCommentLimit", 1)
            .build(), true, Collections.emptyList())
    };

    /**
     * May be null, because the story field is declared optional in FIELDS.
     */
    final Story story;

    /**
     * Built lazily by toString. It is volatile so that a string written by one thread is seen by
     * others.
     */
    private transient volatile String cachedToString;

    /**
     * Valid only once hashCodeComputed is true.
     */
    private transient volatile int cachedHashCode;

    /**
     * Set after cachedHashCode, so a thread that reads true through this volatile flag also sees
     * the stored hash. Two threads may both compute it, but they get the same value because story
     * is final.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(Story story) {
      this.story = story;
    }

    public Story getStory() {
      return story;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe: two Data objects that both hold a null story are equal.
        return ((this.story == null) ? (that.story == null) : this.story.equals(that.story));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Seeds with 1000003 and XORs in the story hash. For a null story, the result is exactly
        // 1000003.
        int h = 1000003;
        h ^= (story == null) ? 0 : story.hashCode();;
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the same string.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "story=" + story
            + "}";
      }
      return cachedToString;
    }

    /**
     * Maps the root reply object, using one StoryMapper for every map call.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      final Story.StoryMapper storyMapper = new Story.StoryMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject finds the story field described by FIELDS[0] and runs the nested reader on
        // its object. The cast matches what that reader returns.
        final Story story = (Story) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public Story read(ResponseReader reader) {
              return storyMapper.map(reader);
          }
        });
        return new Data(story);
      }
    }
  }

  /**
   * One story's status and its three comment lists. Any of these may be null when the reply leaves
   * it out.
   */
  public static class Story {

    /**
     * StoryMapper reads these by index: 0 is __typename, 1 is status, 2 is comments, 3 is
     * featuredComments and 4 is mostUpvotedComments. Reordering the entries breaks the mapping.
     * Only __typename is declared non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.emptyList()),
        ResponseField.forList("comments", "comments", null, true, Collections.emptyList()),
        ResponseField.forList("featuredComments", "featuredComments", null, true, Collections.emptyList()),
          ResponseField.forList("mostUpvotedComments", "mostUpvotedComments", null, true, Collections.emptyList())
    };

    /**
     * GraphQL object type name; it is required and checked in the constructor.
     */
    final String typename;

    /**
     * Null when the reply has no status.
     */
    final SessionState status;

    /**
     * Raw List holding the Comment items built by StoryMapper.
     */
    final List comments;

    /**
     * Raw List holding FeaturedComment items.
     */
    final List featuredComments;

    /**
     * Raw List holding MostUpvotedComment items.
     */
    final List mostUpvotedComments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked; the three lists are stored exactly as passed in.
     */
    public Story(@NotNull String typename, SessionState status, List<Comment> comments,
        List<FeaturedComment> featuredComments,
        List<MostUpvotedComment> mostUpvotedComments
        ) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
      this.comments = comments;
      this.featuredComments = featuredComments;
      this.mostUpvotedComments = mostUpvotedComments;
    }

    public SessionState getStatus() {
      return status;
    }

    public List getComments() {
      return comments;
    }

    public List getFeaturedComments() {
      return featuredComments;
    }

    public List getMostUpvotedComments() {
      return mostUpvotedComments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Story) {
        Story that = (Story) o;
        // typename is compared directly because the constructor forbids null; the other four
        // fields use null-safe comparison.
        return this.typename.equals(that.typename)
            && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
            && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
            && ((this.featuredComments == null) ? (that.featuredComments == null) : this.featuredComments.equals(that.featuredComments))
          && ((this.mostUpvotedComments == null) ? (that.mostUpvotedComments == null) : this.mostUpvotedComments.equals(that.mostUpvotedComments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Starts from 1, then for each field multiplies by 1000003 and XORs in the field's hash;
        // int overflow simply wraps. A null field contributes 0. For example, the first step gives
        // 1 * 1000003 = 1000003, which is then XORed with typename's hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (featuredComments == null) ? 0 : featuredComments.hashCode();
          h *= 1000003;
          h ^= (mostUpvotedComments == null) ? 0 : mostUpvotedComments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once. It includes each list's own toString, so long lists give a long string.
      if (cachedToString == null) {
        cachedToString = "Story{"
            + "__typename=" + typename + ", "
            + "status=" + status + ", "
            + "comments=" + comments + ", "
            + "featuredComments=" + featuredComments + ", "
            + "mostUpvotedComments=" + mostUpvotedComments
            + "}";
      }
      return cachedToString;
    }

    /**
     * Reads one story object. It keeps one mapper per comment kind and reuses it for every list
     * item.
     */
    public static final class StoryMapper implements ResponseFieldMapper {
      final Comment.CommentMapper commentMapper = new Comment.CommentMapper();

      final FeaturedComment.FeaturedCommentMapper featuredCommentMapper = new FeaturedComment.FeaturedCommentMapper();

        final MostUpvotedComment.MostUpvotedCommentMapper mostUpvotedCommentMapper = new MostUpvotedComment.MostUpvotedCommentMapper();

      @Override
      public Story map(ResponseReader reader) {
        // If this comes back null, the Story constructor's check rejects it.
        final String typename = reader.readString(FIELDS[0]);
        final SessionState status;
        // Read as text first, so a missing status skips the enum conversion and stays null.
        String statusValue = reader.readString(FIELDS[1]);
        status = statusValue != null ? SessionState.safeValueOf(statusValue) : null;
        // Each element is read as an object and handed to commentMapper.
        final List comments = reader.readList(FIELDS[2], new ResponseReader.ListReader() {
          @Override
          public Comment read(ResponseReader.ListItemReader reader) {
            return (Comment) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Comment read(ResponseReader reader) {
                return commentMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as comments, using FIELDS[3] and the featured-comment mapper.
        final List featuredComments = reader.readList(FIELDS[3], new ResponseReader.ListReader() {
          @Override
          public FeaturedComment read(ResponseReader.ListItemReader reader) {
            return (FeaturedComment) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public FeaturedComment read(ResponseReader reader) {
                return featuredCommentMapper.map(reader);
              }
            });
          }
        });
          // Same pattern again, using FIELDS[4] and the most-upvoted mapper.
          final List mostUpvotedComments = reader.readList(FIELDS[4], new ResponseReader.ListReader() {
              @Override
              public MostUpvotedComment read(ResponseReader.ListItemReader reader) {
                  return (MostUpvotedComment) reader.readObject(new ResponseReader.ObjectReader() {
                      @Override
                      public MostUpvotedComment read(ResponseReader reader) {
                          return mostUpvotedCommentMapper.map(reader);
                      }
                  });
              }
          });
        // The argument order here must match the constructor's parameter order.
        return new Story(typename, status, comments, featuredComments, mostUpvotedComments);
      }
    }
  }

  /**
   * One item of the comments list: its type name plus the CommentLite fragment read from the same
   * object.
   */
  public static class Comment {

    /**
     * Entry 0 supplies the __typename that CommentMapper reads.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final CommentFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null for either one throws from the checks below.
     */
    public Comment(@NotNull String typename, @NotNull CommentFragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (CommentFragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public CommentFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Comment) {
        Comment that = (Comment) o;
        // Equal only to another Comment. A FeaturedComment with identical content is a different
        // class, so it compares unequal.
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same multiply-and-XOR scheme as Story, over typename and fragments.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Comment{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    /**
     * Wraps the CommentLite fragment data; callers reach the shared comment fields through
     * getCommentLite().
     */
    public static class CommentFragments {
      final CommentLite commentLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public CommentFragments(@NotNull CommentLite commentLite) {
        // Required; construction fails on null.
        this.commentLite = (CommentLite) Utils.checkNotNull(commentLite, "commentLite == null");
      }

      public CommentLite getCommentLite() {
        return commentLite;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CommentFragments) {
          CommentFragments that = (CommentFragments) o;
          return this.commentLite.equals(that.commentLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= commentLite.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // The label is Fragments rather than the class name, as in the other two fragment
          // wrappers.
          cachedToString = "Fragments{"
              + "commentLite=" + commentLite
              + "}";
        }
        return cachedToString;
      }

      /**
       * Builds CommentFragments from the same reader that CommentMapper used for __typename. The
       * fragment's fields therefore come from the comment object itself, not from a nested object.
       */
      public static final class CommentFragmentsMapper implements ResponseFieldMapper {
        final CommentLite.CommentLiteMapper commentLiteMapper = new CommentLite.CommentLiteMapper();

        /**
         * Fragment entry keyed on __typename, the field a fragment's type condition is matched
         * against.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public CommentFragments map(ResponseReader reader) {
          // readFragment hands the current object to commentLiteMapper. The cast matches what that
          // reader returns.
          final CommentLite commentLite = (CommentLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public CommentLite read(ResponseReader reader) {
              return commentLiteMapper.map(reader);
            }
          });
          return new CommentFragments(commentLite);
        }
      }
    }

    public static final class CommentMapper implements ResponseFieldMapper {
      /**
       * Created once per CommentMapper and shared across every comment it maps.
       */
      final CommentFragments.CommentFragmentsMapper fragmentsMapper = new CommentFragments.CommentFragmentsMapper();

      @Override
      public Comment map(ResponseReader reader) {
        // __typename is read before the fragment; both reads work on the same object.
        final String typename = reader.readString(FIELDS[0]);
        final CommentFragments fragments = fragmentsMapper.map(reader);
        return new Comment(typename, fragments);
      }
    }
  }

  /**
   * Mirrors Comment for items of the featuredComments list. As a separate class, its instances
   * never equal a Comment or a MostUpvotedComment.
   */
  public static class FeaturedComment {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final FeaturedCommentFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, as in Comment.
     */
    public FeaturedComment(@NotNull String typename, @NotNull FeaturedCommentFragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (FeaturedCommentFragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public FeaturedCommentFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeaturedComment) {
        FeaturedComment that = (FeaturedComment) o;
        // Compares typename, then fragments; both are known to be non-null.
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "FeaturedComment{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    /**
     * Same wrapper as CommentFragments, but kept as its own class for featured comments.
     */
    public static class FeaturedCommentFragments {
      final CommentLite commentLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public FeaturedCommentFragments(@NotNull CommentLite commentLite) {
        this.commentLite = (CommentLite) Utils.checkNotNull(commentLite, "commentLite == null");
      }

      public CommentLite getCommentLite() {
        return commentLite;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof FeaturedCommentFragments) {
          FeaturedCommentFragments that = (FeaturedCommentFragments) o;
          return this.commentLite.equals(that.commentLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= commentLite.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "commentLite=" + commentLite
              + "}";
        }
        return cachedToString;
      }

      /**
       * Reads the CommentLite fragment from the featured comment's own object.
       */
      public static final class FeaturedCommentFragmentsMapper implements ResponseFieldMapper {
        final CommentLite.CommentLiteMapper commentLiteMapper = new CommentLite.CommentLiteMapper();

        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public FeaturedCommentFragments map(ResponseReader reader) {
          final CommentLite commentLite = (CommentLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public CommentLite read(ResponseReader reader) {
              return commentLiteMapper.map(reader);
            }
          });
          return new FeaturedCommentFragments(commentLite);
        }
      }
    }

    public static final class FeaturedCommentMapper implements ResponseFieldMapper {
      final FeaturedCommentFragments.FeaturedCommentFragmentsMapper fragmentsMapper = new FeaturedCommentFragments.FeaturedCommentFragmentsMapper();

      @Override
      public FeaturedComment map(ResponseReader reader) {
        // Reads __typename first, then passes the same reader to the fragments mapper.
        final String typename = reader.readString(FIELDS[0]);
        final FeaturedCommentFragments fragments = fragmentsMapper.map(reader);
        return new FeaturedComment(typename, fragments);
      }
    }
  }

  /**
   * Mirrors Comment for items of the mostUpvotedComments list, as a class of its own.
   */
  public static class MostUpvotedComment {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final MostUpvotedCommentFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null for either one throws.
     */
    public MostUpvotedComment(@NotNull String typename, @NotNull MostUpvotedCommentFragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (MostUpvotedCommentFragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public MostUpvotedCommentFragments getFragments() {
      return fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MostUpvotedComment) {
        MostUpvotedComment that = (MostUpvotedComment) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as Comment, so equal instances always produce equal hashes.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MostUpvotedComment{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    /**
     * Same wrapper again, kept as a separate class for most-upvoted comments.
     */
    public static class MostUpvotedCommentFragments {
      final CommentLite commentLite;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public MostUpvotedCommentFragments(@NotNull CommentLite commentLite) {
        this.commentLite = (CommentLite) Utils.checkNotNull(commentLite, "commentLite == null");
      }

      public CommentLite getCommentLite() {
        return commentLite;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof MostUpvotedCommentFragments) {
          MostUpvotedCommentFragments that = (MostUpvotedCommentFragments) o;
          return this.commentLite.equals(that.commentLite);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= commentLite.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "commentLite=" + commentLite
              + "}";
        }
        return cachedToString;
      }

      public static final class MostUpvotedCommentFragmentsMapper implements ResponseFieldMapper {
        final CommentLite.CommentLiteMapper commentLiteMapper = new CommentLite.CommentLiteMapper();

        static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        @Override
        public MostUpvotedCommentFragments map(ResponseReader reader) {
          // Reads the fragment from the current object, not from a nested field.
          final CommentLite commentLite = (CommentLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public CommentLite read(ResponseReader reader) {
              return commentLiteMapper.map(reader);
            }
          });
          return new MostUpvotedCommentFragments(commentLite);
        }
      }
    }

    public static final class MostUpvotedCommentMapper implements ResponseFieldMapper {
      final MostUpvotedCommentFragments.MostUpvotedCommentFragmentsMapper fragmentsMapper = new MostUpvotedCommentFragments.MostUpvotedCommentFragmentsMapper();

      @Override
      public MostUpvotedComment map(ResponseReader reader) {
        // Same order as the other item mappers: __typename first, then the fragment from the same
        // reader.
        final String typename = reader.readString(FIELDS[0]);
        final MostUpvotedCommentFragments fragments = fragmentsMapper.map(reader);
        return new MostUpvotedComment(typename, fragments);
      }
    }
  }
}
