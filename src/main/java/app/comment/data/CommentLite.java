package app.comment.data;

import d2.r_2;

import f2.m_2;
import f2.n_2;
import f2.p_2;

import types.FieldType;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable value built by CommentLiteMapper from the FIELDS entries. Every field is final, so the
 * cached toString and hashCode results below never go stale.
 */
public class CommentLite {
  /**
   * The mapper reads these entries by position (FIELDS[0] to FIELDS[6]). Reordering or inserting
   * an entry changes which value each read gets.
   */
  static final r_2[] FIELDS = new r_2[] {
    r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
    r_2.b("id", "id", null, false, FieldType.ID, Collections.emptyList()),
    r_2.g("body", "body", null, true, Collections.emptyList()),
    r_2.b("createdAt", "createdAt", null, false, FieldType.TIME, Collections.emptyList()),
    r_2.d("replyCount", "replyCount", null, true, Collections.emptyList()),
    r_2.f("author", "author", null, true, Collections.emptyList()),
    r_2.f("reaction", "reaction", null, true, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final String body;

  final Object createdAt;

  final Integer replyCount;

  final Author author;

  final Reaction reaction;

  /**
   * Built lazily on first call. Two threads may both build it, but they produce the same string
   * because the inputs never change.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public CommentLite(@NotNull String __typename, @NotNull String id, String body, @NotNull Object createdAt,
      Integer replyCount, Author author, Reaction reaction) {
    this.__typename = p_2.b(__typename, "__typename == null");
    this.id = p_2.b(id, "id == null");
    this.body = body;
    this.createdAt = p_2.b(createdAt, "createdAt == null");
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentLite) {
      CommentLite that = (CommentLite) o;
      // The three required fields are compared directly. The four nullable ones count as equal
      // only when both are null or both are equal.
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
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is mixed in declaration order by multiplying by 1000003 and then XOR-ing the
      // field hash. A null field adds 0, and int overflow simply wraps.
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
      // The value is stored before the volatile flag is set. A thread that sees the flag as true
      // therefore also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads the values in FIELDS order and builds a CommentLite. The nested mappers are created once
   * per mapper instance and reused for every read.
   */
  public static final class CommentLiteMapper implements m_2<CommentLite> {
    final Author.AuthorMapper authorFieldMapper = new Author.AuthorMapper();

    final Reaction.ReactionMapper reactionFieldMapper = new Reaction.ReactionMapper();

    @Override
    public CommentLite a(n_2 reader) {
      final String __typename = reader.c(FIELDS[0]);
      // Only entries built with r_2.b and a FieldType (id and createdAt) are read this way.
      // createdAt stays an Object rather than a parsed time.
      final String id = reader.d((r_2.c_2) FIELDS[1]);
      final String body = reader.c(FIELDS[2]);
      final Object createdAt = reader.d((r_2.c_2) FIELDS[3]);
      final Integer replyCount = reader.a(FIELDS[4]);
      // author and reaction may be null in CommentLite, so a null result from the reader is stored
      // unchanged.
      final Author author = reader.b(FIELDS[5], new n_2.c_2<Author>() {
        @Override
        public Author a(n_2 reader) {
          return authorFieldMapper.a(reader);
        }
      });
      final Reaction reaction = reader.b(FIELDS[6], new n_2.c_2<Reaction>() {
        @Override
        public Reaction a(n_2 reader) {
          return reactionFieldMapper.a(reader);
        }
      });
      return new CommentLite(__typename, id, body, createdAt, replyCount, author, reaction);
    }
  }

  public static class Author {
    static final r_2[] FIELDS = new r_2[] {
      r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.g("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Author.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Author(@NotNull String __typename, @NotNull Author.Fragments fragments) {
      this.__typename = p_2.b(__typename, "__typename == null");
      this.fragments = p_2.b(fragments, "fragments == null");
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

    public static final class AuthorMapper implements m_2<Author> {
      final Author.Fragments.FragmentsMapper fragmentsFieldMapper = new Author.Fragments.FragmentsMapper();

      @Override
      public Author a(n_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        // Fragments are read from the same reader as the author, not from a nested field.
        final Author.Fragments fragments = fragmentsFieldMapper.a(reader);
        return new Author(__typename, fragments);
      }
    }

    public static class Fragments {
      final CommentAuthorLite commentAuthorLite;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CommentAuthorLite commentAuthorLite) {
        this.commentAuthorLite = p_2.b(commentAuthorLite, "commentAuthorLite == null");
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
          // With a single field, the result is 1000003 XOR the inner hash. For example, an inner
          // hash of 0 gives 1000003.
          h *= 1000003;
          h ^= commentAuthorLite.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements m_2<Fragments> {
        /**
         * Inside FragmentsMapper this array shadows Author.FIELDS, so FIELDS[0] on the read below
         * refers to this entry.
         */
        static final r_2[] FIELDS = new r_2[] {
          r_2.c("__typename", "__typename", Collections.emptyList())
        };

        final CommentAuthorLite.CommentAuthorLiteMapper commentAuthorLiteFieldMapper = new CommentAuthorLite.CommentAuthorLiteMapper();

        @Override
        public Fragments a(n_2 reader) {
          final CommentAuthorLite commentAuthorLite = (CommentAuthorLite) reader.f(FIELDS[0], new n_2.c_2<CommentAuthorLite>() {
            @Override
            public CommentAuthorLite a(n_2 reader) {
              return commentAuthorLiteFieldMapper.a(reader);
            }
          });
          return new Fragments(commentAuthorLite);
        }
      }
    }
  }

  public static class Reaction {
    static final r_2[] FIELDS = new r_2[] {
      r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.f("stats", "stats", null, true, Collections.emptyList())
    };

    final String __typename;

    final Stats stats;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * stats may be null, and equals and hashCode treat a null stats as its own value.
     */
    public Reaction(@NotNull String __typename, Stats stats) {
      this.__typename = p_2.b(__typename, "__typename == null");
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

    public static final class ReactionMapper implements m_2<Reaction> {
      final Stats.StatsMapper statsFieldMapper = new Stats.StatsMapper();

      @Override
      public Reaction a(n_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final Stats stats = reader.b(FIELDS[1], new n_2.c_2<Stats>() {
          @Override
          public Stats a(n_2 reader) {
            return statsFieldMapper.a(reader);
          }
        });
        return new Reaction(__typename, stats);
      }
    }
  }

  public static class Stats {
    static final r_2[] FIELDS = new r_2[] {
      r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.f("vote", "vote", null, false, Collections.emptyList())
    };

    final String __typename;

    final Vote vote;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Stats(@NotNull String __typename, @NotNull Vote vote) {
      this.__typename = p_2.b(__typename, "__typename == null");
      this.vote = p_2.b(vote, "vote == null");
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

    public static final class StatsMapper implements m_2<Stats> {
      final Vote.VoteMapper voteFieldMapper = new Vote.VoteMapper();

      @Override
      public Stats a(n_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        final Vote vote = reader.b(FIELDS[1], new n_2.c_2<Vote>() {
          @Override
          public Vote a(n_2 reader) {
            return voteFieldMapper.a(reader);
          }
        });
        return new Stats(__typename, vote);
      }
    }
  }

  public static class Vote {
    static final r_2[] FIELDS = new r_2[] {
      r_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      r_2.d("up", "up", null, false, Collections.emptyList())
    };

    final String __typename;

    final int up;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vote(@NotNull String __typename, int up) {
      this.__typename = p_2.b(__typename, "__typename == null");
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
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int vote count is XOR-ed in directly as its own hash.
        h ^= up;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class VoteMapper implements m_2<Vote> {
      @Override
      public Vote a(n_2 reader) {
        final String __typename = reader.c(FIELDS[0]);
        // reader.a gives an Integer here too, since it is stored as one for replyCount. Assigning
        // it to int unboxes it, so a null value throws NullPointerException.
        final int up = reader.a(FIELDS[1]);
        return new Vote(__typename, up);
      }
    }
  }
}
