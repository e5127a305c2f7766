/*
 * Holds one image from a GraphQL topic-list response, with up to four sized variants of it, and
 * turns Apollo response data into these immutable objects. TopicListImageMapper reads the scalar
 * fields in the order of FIELDS. It then reads each variant as a nested object through that
 * variant's own mapper and passes every value to the constructor, which rejects a null __typename
 * or url. The four variant classes share one shape (typename, url, style) and the same pattern of
 * null-safe equality plus lazily cached hashCode and toString. Each FIELDS array is read by
 * position, so its order has to match the reads in the matching mapper.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;


/**
 * Image of a topic list entry, with URLs for several image styles.
 */
public class TopicListImage {

  /**
   * Field descriptors, read by position in TopicListImageMapper.map, so indexes 0 to 8 here must
   * line up with the reads there. The fourth argument of each forX call marks the field optional;
   * only __typename and url are required, matching the constructor's two null checks. The last
   * four entries all query the server field style, each with a filter argument naming one size,
   * under a separate response name such as style_300x250 so the four answers can sit side by side.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isSlideshow", "isSlideshow", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forObject("style_300x250", "style", new UnmodifiableMapBuilder(1)
        .put("filter", new UnmodifiableMapBuilder(1)
        .put("style", "300x250")
        .build())
      .build(), true, Collections.emptyList()),
      ResponseField.forObject("style_300x250_lq", "style", new UnmodifiableMapBuilder(1)
        .put("filter", new UnmodifiableMapBuilder(1)
        .put("style", "300x250_lq")
        .build())
      .build(), true, Collections.emptyList()),
      ResponseField.forObject("style_1200x800", "style", new UnmodifiableMapBuilder(1)
        .put("filter", new UnmodifiableMapBuilder(1)
        .put("style", "1200x800")
        .build())
      .build(), true, Collections.emptyList()),
      ResponseField.forObject("style_1200x800_lq", "style", new UnmodifiableMapBuilder(1)
        .put("filter", new UnmodifiableMapBuilder(1)
        .put("style", "1200x800_lq")
        .build())
      .build(), true, Collections.emptyList())
  };

  /**
   * Required GraphQL type name; the constructor guarantees it is never null.
   */
  final String typename;

  final String title;

  final Boolean isSlideshow;

  final String type;

  /**
   * Image address; the constructor rejects null, so equals and hashCode use it without a null
   * test.
   */
  final String url;

  /**
   * This and the next three variants may each be null; equals, hashCode and toString all allow
   * that.
   */
  final Style300x250 style300x250;

  final Style300x250Lq style300x250Lq;

  final Style1200x800 style1200x800;

  final Style1200x800Lq style1200x800Lq;

  /**
   * Lazily built toString result, reused on later calls; volatile so a string written by one
   * thread is seen by others, transient so it stays out of any Java serialization.
   */
  private transient volatile String stringCache;

  /**
   * Cached hashCode, valid only once hashCodeComputed is true; 0 is a legal hash, so a separate
   * flag is needed instead of testing the value.
   */
  private transient volatile int hashCodeCache;

  /**
   * Written after hashCodeCache; because both are volatile, a thread that sees true also sees the
   * stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  public TopicListImage(@NotNull String typename, String title, Boolean isSlideshow,
      String type, @NotNull String url, Style300x250 style300x250,
                        Style300x250Lq style300x250Lq, Style1200x800 style1200x800,
                        Style1200x800Lq style1200x800Lq) {
    // Utils.checkNotNull throws with the given message on null, so a response lacking __typename
    // or url fails here rather than later at use.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = title;
    this.isSlideshow = isSlideshow;
    this.type = type;
    this.url = Utils.checkNotNull(url, "url == null");
    this.style300x250 = style300x250;
    this.style300x250Lq = style300x250Lq;
    this.style1200x800 = style1200x800;
    this.style1200x800Lq = style1200x800Lq;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicListImage) {
      TopicListImage that = (TopicListImage) o;
      // typename and url skip the null test because the constructor forbids null for them; every
      // other field counts as equal when both sides are null. The caches take no part in the
      // comparison.
      return this.typename.equals(that.typename)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.isSlideshow == null) ? (that.isSlideshow == null) : this.isSlideshow.equals(that.isSlideshow))
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
       && this.url.equals(that.url)
       && ((this.style300x250 == null) ? (that.style300x250 == null) : this.style300x250.equals(that.style300x250))
       && ((this.style300x250Lq == null) ? (that.style300x250Lq == null) : this.style300x250Lq.equals(that.style300x250Lq))
       && ((this.style1200x800 == null) ? (that.style1200x800 == null) : this.style1200x800.equals(that.style1200x800))
       && ((this.style1200x800Lq == null) ? (that.style1200x800Lq == null) : this.style1200x800Lq.equals(that.style1200x800Lq));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and kept, which holds up because every field is final. Each step multiplies by
    // 1000003 and XORs in the next field, a null field adding 0; e.g. a typename hashing to 65
    // gives 1000003 ^ 65 = 999938 after the first field, and int overflow in later multiplications
    // simply wraps.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (isSlideshow == null) ? 0 : isSlideshow.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= url.hashCode();
      h *= 1000003;
      h ^= (style300x250 == null) ? 0 : style300x250.hashCode();
      h *= 1000003;
      h ^= (style300x250Lq == null) ? 0 : style300x250Lq.hashCode();
      h *= 1000003;
      h ^= (style1200x800 == null) ? 0 : style1200x800.hashCode();
      h *= 1000003;
      h ^= (style1200x800Lq == null) ? 0 : style1200x800Lq.hashCode();
      // Value first, flag second; two threads racing through this block compute the same number,
      // so either write is fine.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // Built on first call; concurrent first calls may each build an equal string and either may be
    // kept. Null fields print as null and variants print through their own toString.
    if (stringCache == null) {
      stringCache = "TopicListImage{"
        + "__typename=" + typename + ", "
        + "title=" + title + ", "
        + "isSlideshow=" + isSlideshow + ", "
        + "type=" + type + ", "
        + "url=" + url + ", "
        + "style_300x250=" + style300x250 + ", "
        + "style_300x250_lq=" + style300x250Lq + ", "
        + "style_1200x800=" + style1200x800 + ", "
        + "style_1200x800_lq=" + style1200x800Lq
        + "}";
    }
    return stringCache;
  }

  /**
   * Boxed, so a missing value stays null instead of defaulting to false.
   */
  public Boolean getIsSlideshow() {
    return this.isSlideshow;
  }

  public Style1200x800 getStyle1200x800() {
    return this.style1200x800;
  }

  public Style1200x800Lq getStyle1200x800Lq() {
    return this.style1200x800Lq;
  }

  public Style300x250 getStyle300x250() {
    return this.style300x250;
  }

  public Style300x250Lq getStyle300x250Lq() {
    return this.style300x250Lq;
  }

  public String getTitle() {
    return this.title;
  }

  public String getType() {
    return this.type;
  }

  /**
   * Never null, per the constructor check.
   */
  public String getUrl() {
    return this.url;
  }

  /**
   * Sized variant read from the style_300x250_lq alias. Only __typename is required; url and style
   * are optional strings, and equality, hashing and toString follow the outer class's pattern over
   * these three fields.
   */
  public static class Style300x250Lq {
    /**
     * Read by position in Style300x250LqMapper, so the order __typename, url, style must not
     * change.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;

    final String style;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; url and style may be null.
     */
    public Style300x250Lq(@NotNull String typename, String url, String style) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style300x250Lq) {
        Style300x250Lq that = (Style300x250Lq) o;
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003 and XOR scheme as the outer class over three fields; when url and
      // style are both null, the last two steps only multiply.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // The label uses the response alias style_300x250_lq rather than the class name.
        stringCache = "Style_300x250_lq{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "style=" + style
          + "}";
      }
      return stringCache;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Builds a variant from a reader positioned on the nested style object; TopicListImageMapper
     * calls it from inside readObject.
     */
    public static final class Style300x250LqMapper implements ResponseFieldMapper {
      @Override
      public Style300x250Lq map(ResponseReader reader) {
        // A missing __typename here makes the constructor below throw.
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String style = reader.readString(FIELDS[2]);
        return new Style300x250Lq(__typename, url, style);
      }
    }
  }

  /**
   * Variant from the style_300x250 alias, same shape as Style300x250Lq; it keeps its own FIELDS
   * array, so changing one variant's fields leaves the others untouched.
   */
  public static class Style300x250 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;

    final String style;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Style300x250(@NotNull String typename, String url, String style) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style300x250) {
        Style300x250 that = (Style300x250) o;
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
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
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Style_300x250{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "style=" + style
          + "}";
      }
      return stringCache;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Reads the three fields by FIELDS index and hands them to the constructor in the same order.
     */
    public static final class Style300x250Mapper implements ResponseFieldMapper {
      @Override
      public Style300x250 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String style = reader.readString(FIELDS[2]);
        return new Style300x250(__typename, url, style);
      }
    }
  }

  /**
   * Variant from the style_1200x800_lq alias, identical in shape and behaviour to the other
   * variants.
   */
  public static class Style1200x800Lq {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;

    final String style;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Style1200x800Lq(@NotNull String typename, String url, String style) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style1200x800Lq) {
        Style1200x800Lq that = (Style1200x800Lq) o;
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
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
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Style_1200x800_lq{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "style=" + style
          + "}";
      }
      return stringCache;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Used only through TopicListImageMapper's style1200x800LqMapper field.
     */
    public static final class Style1200x800LqMapper implements ResponseFieldMapper {
      @Override
      public Style1200x800Lq map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String style = reader.readString(FIELDS[2]);
        return new Style1200x800Lq(__typename, url, style);
      }
    }
  }

  /**
   * Variant from the style_1200x800 alias, identical in shape and behaviour to the other variants.
   */
  public static class Style1200x800 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList()),
      ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;

    final String url;

    final String style;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Style1200x800(@NotNull String typename, String url, String style) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style1200x800) {
        Style1200x800 that = (Style1200x800) o;
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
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
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Style_1200x800{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "style=" + style
          + "}";
      }
      return stringCache;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Used only through TopicListImageMapper's style1200x800Mapper field.
     */
    public static final class Style1200x800Mapper implements ResponseFieldMapper {
      @Override
      public Style1200x800 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String style = reader.readString(FIELDS[2]);
        return new Style1200x800(__typename, url, style);
      }
    }
  }

  /**
   * Entry point that turns a reader positioned on an image object into a TopicListImage. The four
   * nested mappers are created once per mapper instance and reused for every map call.
   */
  public static final class TopicListImageMapper implements ResponseFieldMapper {
    final Style300x250.Style300x250Mapper style300x250Mapper = new Style300x250.Style300x250Mapper();

    final Style300x250Lq.Style300x250LqMapper style300x250LqMapper = new Style300x250Lq.Style300x250LqMapper();

    final Style1200x800.Style1200x800Mapper style1200x800Mapper = new Style1200x800.Style1200x800Mapper();

    final Style1200x800Lq.Style1200x800LqMapper style1200x800LqMapper = new Style1200x800Lq.Style1200x800LqMapper();

    @Override
    public TopicListImage map(ResponseReader reader) {
      // Indexes 0 to 4 follow FIELDS declaration order; the readBoolean at index 2 must match the
      // forBoolean descriptor there.
      final String __typename = reader.readString(FIELDS[0]);
      final String title = reader.readString(FIELDS[1]);
      final Boolean isSlideshow = reader.readBoolean(FIELDS[2]);
      final String type = reader.readString(FIELDS[3]);
      final String url = reader.readString(FIELDS[4]);
      // readObject hands the nested style object to this callback, which delegates to the matching
      // mapper; the anonymous ObjectReader is raw, so its result comes back untyped and is cast
      // back to the variant class.
      final Style300x250 style300x250 = (Style300x250) reader.readObject(FIELDS[5], new ResponseReader.ObjectReader() {
        @Override
        public Style300x250 read(ResponseReader reader) {
          return style300x250Mapper.map(reader);
        }
      });
      // Same pattern for the low-quality 300x250 variant at index 6.
      final Style300x250Lq style300x250Lq = (Style300x250Lq) reader.readObject(FIELDS[6], new ResponseReader.ObjectReader() {
        @Override
        public Style300x250Lq read(ResponseReader reader) {
          return style300x250LqMapper.map(reader);
        }
      });
      // Index 7, the 1200x800 variant.
      final Style1200x800 style1200x800 = (Style1200x800) reader.readObject(FIELDS[7], new ResponseReader.ObjectReader() {
        @Override
        public Style1200x800 read(ResponseReader reader) {
          return style1200x800Mapper.map(reader);
        }
      });
      // Index 8, the last descriptor in FIELDS.
      final Style1200x800Lq style1200x800Lq = (Style1200x800Lq) reader.readObject(FIELDS[8], new ResponseReader.ObjectReader() {
        @Override
        public Style1200x800Lq read(ResponseReader reader) {
          return style1200x800LqMapper.map(reader);
        }
      });
      // The constructor holds the only null checks, so a missing __typename or url throws here,
      // after every field has already been read.
      return new TopicListImage(__typename, title, isSlideshow, type, url, style300x250, style300x250Lq, style1200x800, style1200x800Lq);
    }
  }
}
