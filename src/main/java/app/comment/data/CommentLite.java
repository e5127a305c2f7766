/*
 * Turns a GraphQL response for a comment into an immutable tree of value objects: CommentLite
 * holds the comment fields, Author wraps a Fragments that holds a CommentAuthorLite, and Reaction
 * leads to Stats and then Vote. Each level has a static FIELDS array describing its response
 * fields and a nested mapper that reads them by array index, handing nested objects to child
 * mappers through ResponseReader callbacks. Constructors reject nulls in required fields through
 * Utils.checkNotNull, and each class caches its toString and hashCode lazily in transient volatile
 * fields.
 */
package app.comment.data;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;



import types.FieldType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class CommentLite {
  /**
   * The mapper reads these entries by position (0 to 6), so reordering them means changing every
   * index in CommentLiteMapper.map. The boolean after the null argument list marks a field
   * optional; body, replyCount, author and reaction are true here, and they are exactly the ones
   * the constructor lets be null.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, FieldType.ID, Collections.emptyList()),
    ResponseField.forString("body", "body", null, true, Collections.emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, false, FieldType.TIME, Collections.emptyList()),
    ResponseField.forInt("replyCount", "replyCount", null, true, Collections.emptyList()),
    ResponseField.forObject("author", "author", null, true, Collections.emptyList()),
    ResponseField.forObject("reaction", "reaction", null, true, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final String body;

  final Object createdAt;

  final Integer replyCount;

  final Author author;

  final Reaction reaction;

  /**
   * Filled on the first toString call and then reused; nothing ever clears it.
   */
  private transient volatile String $toString;

  /**
   * A separate memoized flag is needed because 0 is a legal hash value and cannot mark the hash as
   * not yet computed.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename, id and createdAt are checked, and a null there makes checkNotNull fail with
   * the given message; the four optional fields are stored as they come.
   */
  public CommentLite(@NotNull String __typename, @NotNull String id, String body, @NotNull Object createdAt,
      Integer replyCount, Author author, Reaction reaction) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.body = body;
    this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
    this.replyCount = replyCount;
    this.author = author;
    this.reaction = reaction;
  }

  public String id() {
    return this.id;
  }

  public String body() {
    return this.body;
  }

  public Integer replyCount() {
    return replyCount;
  }

  public Author author() {
    return author;
  }

  public Reaction reaction() {
    return reaction;
  }

  @Override
  public String toString() {
    // Since all fields are final, two threads racing past this check each build the same text, so
    // the volatile field alone is enough and no lock is used.
    if ($toString == null) {
      $toString = "CommentLite{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "body=" + body + ", "
        + "createdAt=" + createdAt + ", "
        + "replyCount=" + replyCount + ", "
        + "author=" + author + ", "
        + "reaction=" + reaction
        + "}";
    }
    return $toString;
  }

  /**
   * Optional fields are compared null-aware, so two comments that both lack a body still compare
   * equal; required fields are known non-null and call equals directly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentLite) {
      CommentLite that = (CommentLite) o;
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
       && (this.createdAt.equals(that.createdAt))
       && ((this.replyCount == null) ? (that.replyCount == null) : this.replyCount.equals(that.replyCount))
       && ((this.author == null) ? (that.author == null) : this.author.equals(that.author))
       && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with a null optional
    // field adding 0; the int arithmetic wraps on overflow. The field order must match equals so
    // that equal objects produce equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (body == null) ? 0 : body.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      h *= 1000003;
      h ^= (replyCount == null) ? 0 : replyCount.hashCode();
      h *= 1000003;
      h ^= (author == null) ? 0 : author.hashCode();
      h *= 1000003;
      h ^= (reaction == null) ? 0 : reaction.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The child mappers are created once per CommentLiteMapper and reused on every map call.
   */
  public static final class CommentLiteMapper implements ResponseFieldMapper<CommentLite> {
    final Author.AuthorMapper authorFieldMapper = new Author.AuthorMapper();

    final Reaction.ReactionMapper reactionFieldMapper = new Reaction.ReactionMapper();

    @Override
    public CommentLite map(ResponseReader reader) {
      // Fields are read in the same order as FIELDS, and each value goes to the constructor, which
      // enforces the required ones.
      final String __typename = reader.readString(FIELDS[0]);
      // Only entries built with ResponseField.forCustomType and a FieldType (id and createdAt) are read this way.
      // createdAt stays an Object rather than a parsed time.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
      final String body = reader.readString(FIELDS[2]);
      final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final Integer replyCount = reader.readInt(FIELDS[4]);
      // The anonymous ObjectReader hands the nested author object to authorFieldMapper, so the
      // child mapper reads against the author's own fields.
      final Author author = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Author>() {
        @Override
        public Author read(ResponseReader reader) {
          return authorFieldMapper.map(reader);
        }
      });
      final Reaction reaction = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Reaction>() {
        @Override
        public Reaction read(ResponseReader reader) {
          return reactionFieldMapper.map(reader);
        }
      });
      // createdAt is passed on as the Object the reader returned and is not converted further.
      return new CommentLite(__typename, id, body, createdAt, replyCount, author, reaction);
    }
  }

  public static class Author {
    /**
     * AuthorMapper reads only index 0 of this array.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Author.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so an Author always carries a Fragments.
     */
    public Author(@NotNull String __typename, @NotNull Author.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Author.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Author{"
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
      if (o instanceof CommentLite.Author) {
        CommentLite.Author that = (CommentLite.Author) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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

    public static final class AuthorMapper implements ResponseFieldMapper<Author> {
      final Author.Fragments.FragmentsMapper fragmentsFieldMapper = new Author.Fragments.FragmentsMapper();

      @Override
      public Author map(ResponseReader reader) {
        // The same reader is then passed straight to fragmentsFieldMapper, so the fragment data is
        // read from the author object's own fields rather than from a nested object.
        final String __typename = reader.readString(FIELDS[0]);
        final Author.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Author(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data for an author; its single field is required.
     */
    public static class Fragments {
      final CommentAuthorLite commentAuthorLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CommentAuthorLite commentAuthorLite) {
        this.commentAuthorLite = Utils.checkNotNull(commentAuthorLite, "commentAuthorLite == null");
      }

      public CommentAuthorLite commentAuthorLite() {
        return this.commentAuthorLite;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "commentAuthorLite=" + commentAuthorLite
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof CommentLite.Author.Fragments) {
          CommentLite.Author.Fragments that = (CommentLite.Author.Fragments) o;
          return (this.commentAuthorLite.equals(that.commentAuthorLite));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= commentAuthorLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * This FIELDS array belongs to FragmentsMapper and is separate from Author.FIELDS, and its
         * one entry is a fragment field rather than a plain value.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CommentAuthorLite.CommentAuthorLiteMapper commentAuthorLiteFieldMapper = new CommentAuthorLite.CommentAuthorLiteMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The result of readFragment is cast to CommentAuthorLite, and the Fragments constructor
          // then rejects a null, so an author without this fragment cannot be mapped.
          final CommentAuthorLite commentAuthorLite = (CommentAuthorLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CommentAuthorLite>() {
            @Override
            public CommentAuthorLite read(ResponseReader reader) {
              return commentAuthorLiteFieldMapper.map(reader);
            }
          });
          return new Fragments(commentAuthorLite);
        }
      }
    }
  }

  /**
   * Its stats field is optional, unlike Stats.vote below.
   */
  public static class Reaction {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("stats", "stats", null, true, Collections.emptyList())
    };

    final String __typename;

    final Stats stats;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null stats is stored as it comes, matching the optional flag
     * in FIELDS.
     */
    public Reaction(@NotNull String __typename, Stats stats) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.stats = stats;
    }

    public Stats stats() {
      return stats;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reaction{"
          + "__typename=" + __typename + ", "
          + "stats=" + stats
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentLite.Reaction) {
        CommentLite.Reaction that = (CommentLite.Reaction) o;
        // stats is compared null-aware because it may be null, while __typename is required and
        // compared directly.
        return (this.__typename.equals(that.__typename))
         && ((this.stats == null) ? (that.stats == null) : this.stats.equals(that.stats));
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
        h ^= (stats == null) ? 0 : stats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ReactionMapper implements ResponseFieldMapper<Reaction> {
      final Stats.StatsMapper statsFieldMapper = new Stats.StatsMapper();

      @Override
      public Reaction map(ResponseReader reader) {
        // Reads __typename, then hands the nested stats object to statsFieldMapper through the
        // callback.
        final String __typename = reader.readString(FIELDS[0]);
        final Stats stats = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Stats>() {
          @Override
          public Stats read(ResponseReader reader) {
            return statsFieldMapper.map(reader);
          }
        });
        return new Reaction(__typename, stats);
      }
    }
  }

  public static class Stats {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("vote", "vote", null, false, Collections.emptyList())
    };

    final String __typename;

    final Vote vote;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * vote is required here, matching the false optional flag on the vote entry in FIELDS.
     */
    public Stats(@NotNull String __typename, @NotNull Vote vote) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.vote = Utils.checkNotNull(vote, "vote == null");
    }

    public Vote vote() {
      return this.vote;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stats{"
          + "__typename=" + __typename + ", "
          + "vote=" + vote
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentLite.Stats) {
        CommentLite.Stats that = (CommentLite.Stats) o;
        return (this.__typename.equals(that.__typename))
         && (this.vote.equals(that.vote));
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
        h ^= vote.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class StatsMapper implements ResponseFieldMapper<Stats> {
      final Vote.VoteMapper voteFieldMapper = new Vote.VoteMapper();

      @Override
      public Stats map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // A null vote from the reader reaches the constructor, and checkNotNull rejects it there.
        final Vote vote = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Vote>() {
          @Override
          public Vote read(ResponseReader reader) {
            return voteFieldMapper.map(reader);
          }
        });
        return new Stats(__typename, vote);
      }
    }
  }

  /**
   * up is a primitive int, so it always has a value; equals compares it with == and hashCode XORs
   * it in directly.
   */
  public static class Vote {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("up", "up", null, false, Collections.emptyList())
    };

    final String __typename;

    final int up;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename needs a null check, since up cannot be null.
     */
    public Vote(@NotNull String __typename, int up) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.up = up;
    }

    public int up() {
      return this.up;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Vote{"
          + "__typename=" + __typename + ", "
          + "up=" + up
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CommentLite.Vote) {
        CommentLite.Vote that = (CommentLite.Vote) o;
        return (this.__typename.equals(that.__typename))
         && (this.up == that.up);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with __typename hash t and up = 5: h starts at 1, becomes 1000003, then
      // 1000003 ^ t, then that times 1000003 (wrapping on overflow), and finally that value ^ 5.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= up;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VoteMapper implements ResponseFieldMapper<Vote> {
      @Override
      public Vote map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt returns an Integer, and assigning it to an int unboxes it, so a null from the
        // reader throws NullPointerException on this line before the constructor runs.
        final int up = reader.readInt(FIELDS[1]);
        return new Vote(__typename, up);
      }
    }
  }
}
