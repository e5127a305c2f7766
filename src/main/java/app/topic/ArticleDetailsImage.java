/*
 * Holds one image record decoded from a GraphQL response: a type name, title, slideshow flag, type
 * and URL, plus twelve renditions, each its own small immutable class with a type name, URL and
 * style string. The outer fields array describes the selection, and its renditions are twelve
 * aliased selections of the one style field, told apart only by the filter argument sent with
 * each. Mapper.map reads the top-level values from a ResponseReader by array position and hands
 * each rendition's sub-object to the matching nested Mapper. It then passes everything to the
 * constructor, which rejects a null type name or URL. Every data field is final; equals compares
 * all of them, while hashCode and toString compute their result once and cache it in volatile
 * fields.
 */
package app.topic;

import java.util.Collections;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;

/**
 * Value object for one image selection. Because every data field is final and set once in the
 * constructor, the cached hash and string never go stale. Indices 0 to 4 of the fields array are
 * scalars and 5 to 16 are renditions, and the constructor, equals, hashCode, toString and
 * Mapper.map all walk the fields in that same order.
 */
public class ArticleDetailsImage {
  /**
   * Response field descriptors in read order. The fourth argument marks a field optional:
   * __typename (index 0) and url (index 4) are passed false, matching the two constructor checks,
   * while title, isSlideshow, type and every rendition are optional. Entries 5 to 16 each give a
   * response name such as style_800x1200 for the underlying field style, with an arguments map
   * shaped like {filter: {style: 800x1200}}. GraphQL needs distinct response names when one field
   * is selected with different arguments, so each alias here must stay unique.
   */
  static final ResponseField[] fields = new ResponseField[]{
    ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString ("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean ("isSlideshow", "isSlideshow", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString ("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString ("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject ("style_800x1200", "style", new UnmodifiableMapBuilder<String, Object> (1)
        .put ("filter", new UnmodifiableMapBuilder<String, Object> (1)
          .put ("style", "800x1200")
          .build ()).build (), true,
          Collections.<ResponseField.Condition>emptyList()),
    ResponseField
        .forObject ("style_800x1200_lq", "style", new UnmodifiableMapBuilder<String, Object> (1).put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "800x1200_lq").build ())
            .build (), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject ("style_1200x800", "style", new UnmodifiableMapBuilder<String, Object> (1)
        .put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "1200x800").build ())
        .build (), true,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField
        .forObject ("style_1200x800_lq", "style", new UnmodifiableMapBuilder<String, Object> (1).put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "1200x800_lq").build ())
            .build (), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject ("style_1280x720", "style", new UnmodifiableMapBuilder<String, Object> (1)
        .put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "1280x720").build ())
        .build (), true,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField
        .forObject ("style_1280x720_lq", "style", new UnmodifiableMapBuilder<String, Object> (1).put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "1280x720_lq").build ())
            .build (), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject ("style_768x768", "style", new UnmodifiableMapBuilder<String, Object> (1)
        .put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "768x768").build ())
        .build (), true,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField
        .forObject ("style_768x768_lq", "style", new UnmodifiableMapBuilder<String, Object> (1).put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "768x768_lq").build ())
            .build (), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject ("style_250x250", "style", new UnmodifiableMapBuilder<String, Object> (1)
        .put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "250x250").build ())
        .build (), true,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField
        .forObject ("style_250x250_lq", "style", new UnmodifiableMapBuilder<String, Object> (1).put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "250x250_lq").build ())
            .build (), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject ("portrait_mq", "style", new UnmodifiableMapBuilder<String, Object> (1)
        .put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "portrait_mq").build ())
        .build (), true,
        Collections.<ResponseField.Condition>emptyList()),
    ResponseField
        .forObject ("portrait_lq", "style", new UnmodifiableMapBuilder<String, Object> (1).put (
            "filter", new UnmodifiableMapBuilder<String, Object> (1).put ("style", "portrait_lq").build ())
            .build (), true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Value of __typename from the response; never null once the constructor has returned.
   */
  final String typeName;

  final String title;

  /**
   * Boxed so that a value absent from the response, held as null, stays distinct from false.
   */
  final Boolean isSlideshow;

  final String type;

  /**
   * Required image URL. The constructor refuses null, which is why equals, hashCode and getUrl use
   * it without a null test.
   */
  final String url;

  /**
   * First of the twelve rendition fields, filled from the aliases at fields index 5 onward. None
   * of them is checked in the constructor, so each may be null.
   */
  final Style800x1200 style800x1200;

  final Style800x1200Lq style800x1200Lq;

  final Style1200x800 style1200x800;

  final Style1200x800Lq style1200x800Lq;

  final Style1280x720 style1280x720;

  final Style1280x720Lq style1280x720Lq;

  final Style768x768 style768x768;

  final Style768x768Lq style768x768Lq;

  final Style250x250 style250x250;

  final Style250x250Lq style250x250Lq;

  /**
   * The two portrait renditions come from the style filters portrait_mq and portrait_lq at fields
   * indices 15 and 16, not from a width by height pair.
   */
  final PortraitMq portraitMq;

  final PortraitLq portraitLq;

  /**
   * Text built by the first toString call and reused after that; null means it has not been built
   * yet. Volatile makes a string written by one thread visible to other threads.
   */
  private transient volatile String cachedString;

  /**
   * Cached hash, valid only while hashCodeComputed is true. A separate flag is needed because 0 is
   * a legitimate hash and so cannot also mean not yet computed.
   */
  private transient volatile int cachedHashCode;

  /**
   * Set only after cachedHashCode has been written; hashCode explains why that order matters.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Parameter order mirrors the fields array from index 0 onward, and Mapper.map passes its values
   * by position. A new field needs a matching array entry, parameter and argument position in all
   * three places.
   */
  public ArticleDetailsImage(@NotNull String typeName, String title,
      Boolean isSlideshow, String type, @NotNull String url,
      Style800x1200 style800x1200, Style800x1200Lq style800x1200Lq,
      Style1200x800 style1200x800, Style1200x800Lq style1200x800Lq,
      Style1280x720 style1280x720, Style1280x720Lq style1280x720Lq,
      Style768x768 style768x768, Style768x768Lq style768x768Lq,
      Style250x250 style250x250, Style250x250Lq style250x250Lq,
      PortraitMq portraitMq, PortraitLq portraitLq) {
    // Utils.checkNotNull returns its argument or throws NullPointerException with the given
    // message. A response without __typename therefore fails here and not later in equals or
    // hashCode, which dereference this field directly.
    this.typeName = Utils.checkNotNull (typeName, "__typename == null");
    this.title = title;
    this.isSlideshow = isSlideshow;
    this.type = type;
    // Same check for url. title, isSlideshow, type and all renditions below are stored as given,
    // null included.
    this.url = Utils.checkNotNull (url, "url == null");
    this.style800x1200 = style800x1200;
    this.style800x1200Lq = style800x1200Lq;
    this.style1200x800 = style1200x800;
    this.style1200x800Lq = style1200x800Lq;
    this.style1280x720 = style1280x720;
    this.style1280x720Lq = style1280x720Lq;
    this.style768x768 = style768x768;
    this.style768x768Lq = style768x768Lq;
    this.style250x250 = style250x250;
    this.style250x250Lq = style250x250Lq;
    this.portraitMq = portraitMq;
    this.portraitLq = portraitLq;
  }

  /**
   * Two images are equal when all seventeen data fields match. Renditions are compared through
   * their own equals, so this is a deep value comparison; the cache fields take no part.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut, so comparing an object with itself skips all seventeen field checks.
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleDetailsImage) {
      ArticleDetailsImage that = (ArticleDetailsImage) o;
      // typeName and url are dereferenced without a null test because the constructor guarantees
      // them. Each nullable field uses a pattern that counts two nulls as equal and null against
      // non-null as unequal. The && chain stops at the first mismatch, so the scalar fields are
      // compared before any rendition object.
      return this.typeName.equals (that.typeName)
          && ((this.title == null) ? (that.title == null)
              : this.title.equals (that.title))
          && ((this.isSlideshow == null) ? (that.isSlideshow == null)
              : this.isSlideshow.equals (that.isSlideshow))
          && ((this.type == null) ? (that.type == null)
              : this.type.equals (that.type))
          && this.url.equals (that.url)
          && ((this.style800x1200 == null) ? (that.style800x1200 == null)
              : this.style800x1200.equals (that.style800x1200))
          && ((this.style800x1200Lq == null) ? (that.style800x1200Lq == null)
              : this.style800x1200Lq.equals (that.style800x1200Lq))
          && ((this.style1200x800 == null) ? (that.style1200x800 == null)
              : this.style1200x800.equals (that.style1200x800))
          && ((this.style1200x800Lq == null) ? (that.style1200x800Lq == null)
              : this.style1200x800Lq.equals (that.style1200x800Lq))
          && ((this.style1280x720 == null) ? (that.style1280x720 == null)
              : this.style1280x720.equals (that.style1280x720))
          && ((this.style1280x720Lq == null) ? (that.style1280x720Lq == null)
              : this.style1280x720Lq.equals (that.style1280x720Lq))
          && ((this.style768x768 == null) ? (that.style768x768 == null)
              : this.style768x768.equals (that.style768x768))
          && ((this.style768x768Lq == null) ? (that.style768x768Lq == null)
              : this.style768x768Lq.equals (that.style768x768Lq))
          && ((this.style250x250 == null) ? (that.style250x250 == null)
              : this.style250x250.equals (that.style250x250))
          && ((this.style250x250Lq == null) ? (that.style250x250Lq == null)
              : this.style250x250Lq.equals (that.style250x250Lq))
          && ((this.portraitMq == null) ? (that.portraitMq == null)
              : this.portraitMq.equals (that.portraitMq))
          && ((this.portraitLq == null) ? (that.portraitLq == null)
              : this.portraitLq.equals (that.portraitLq));
    }
    // Reached for null and for any object that is not an ArticleDetailsImage, since instanceof is
    // false for null.
    return false;
  }

  /**
   * Hashes the same seventeen fields that equals compares, in the same order, so equal objects
   * always produce equal hashes.
   */
  @Override
  public int hashCode() {
    // Two threads can both enter this block before either sets the flag; both compute the same
    // value from the final fields and store it.
    if (!hashCodeComputed) {
      int h = 1;
      // Each step multiplies by the prime 1000003 and then XORs in the next field's hash, so the
      // order of fields changes the result. Worked step: from 1 the multiply gives 1000003; if
      // typeName hashed to 3, the XOR clears the two low bits set in 1000003 and leaves 1000000.
      // The next multiply overflows int and wraps modulo 2^32, which the mixing expects.
      h *= 1000003;
      h ^= typeName.hashCode ();
      h *= 1000003;
      // A null optional field adds 0 through the XOR, yet still moves the hash through the
      // multiply that follows.
      h ^= (title == null) ? 0 : title.hashCode ();
      h *= 1000003;
      h ^= (isSlideshow == null) ? 0 : isSlideshow.hashCode ();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode ();
      h *= 1000003;
      h ^= url.hashCode ();
      h *= 1000003;
      h ^= (style800x1200 == null) ? 0 : style800x1200.hashCode ();
      h *= 1000003;
      h ^= (style800x1200Lq == null) ? 0 : style800x1200Lq.hashCode ();
      h *= 1000003;
      h ^= (style1200x800 == null) ? 0 : style1200x800.hashCode ();
      h *= 1000003;
      h ^= (style1200x800Lq == null) ? 0 : style1200x800Lq.hashCode ();
      h *= 1000003;
      h ^= (style1280x720 == null) ? 0 : style1280x720.hashCode ();
      h *= 1000003;
      h ^= (style1280x720Lq == null) ? 0 : style1280x720Lq.hashCode ();
      h *= 1000003;
      h ^= (style768x768 == null) ? 0 : style768x768.hashCode ();
      h *= 1000003;
      h ^= (style768x768Lq == null) ? 0 : style768x768Lq.hashCode ();
      h *= 1000003;
      h ^= (style250x250 == null) ? 0 : style250x250.hashCode ();
      h *= 1000003;
      h ^= (style250x250Lq == null) ? 0 : style250x250Lq.hashCode ();
      h *= 1000003;
      h ^= (portraitMq == null) ? 0 : portraitMq.hashCode ();
      h *= 1000003;
      h ^= (portraitLq == null) ? 0 : portraitLq.hashCode ();
      // cachedHashCode is written before the volatile flag, so a thread that reads
      // hashCodeComputed as true also sees this value. With the two writes reversed, another
      // thread could see the flag first and return the default 0.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Lists every field under its GraphQL response name, such as style_800x1200, rather than the
   * Java field name. Renditions appear through their own toString, and null values print as null.
   */
  @Override
  public String toString() {
    // Built on the first call and reused; since every field is final, the cached text always
    // matches the object.
    if (cachedString == null) {
      cachedString = "ArticleDetailsImage{" + "__typename=" + typeName + ", "
          + "title=" + title + ", " + "isSlideshow=" + isSlideshow + ", "
          + "type=" + type + ", " + "url=" + url + ", "
          + "style_800x1200=" + style800x1200 + ", "
          + "style_800x1200_lq=" + style800x1200Lq + ", "
          + "style_1200x800=" + style1200x800 + ", "
          + "style_1200x800_lq=" + style1200x800Lq + ", "
          + "style_1280x720=" + style1280x720 + ", "
          + "style_1280x720_lq=" + style1280x720Lq + ", "
          + "style_768x768=" + style768x768 + ", "
          + "style_768x768_lq=" + style768x768Lq + ", "
          + "style_250x250=" + style250x250 + ", "
          + "style_250x250_lq=" + style250x250Lq + ", "
          + "portrait_mq=" + portraitMq + ", "
          + "portrait_lq=" + portraitLq + "}";
    }
    return cachedString;
  }

  /**
   * Null when the response omitted the flag; unboxing a null Boolean throws NullPointerException,
   * so callers should test for null first.
   */
  public Boolean getIsSlideshow() {
    return this.isSlideshow;
  }

  /**
   * Rendition getters return the nested object or null. The URL inside a rendition may itself be
   * null, so callers need two checks before using it.
   */
  public PortraitLq getPortraitLq() {
    return this.portraitLq;
  }

  public PortraitMq getPortraitMq() {
    return this.portraitMq;
  }

  public Style1200x800 getStyle1200x800() {
    return this.style1200x800;
  }

  public Style1200x800Lq getStyle1200x800Lq() {
    return this.style1200x800Lq;
  }

  public Style1280x720 getStyle1280x720() {
    return this.style1280x720;
  }

  public Style1280x720Lq getStyle1280x720Lq() {
    return this.style1280x720Lq;
  }

  public Style250x250 getStyle250x250() {
    return this.style250x250;
  }

  public Style250x250Lq getStyle250x250Lq() {
    return this.style250x250Lq;
  }

  public Style768x768 getStyle768x768() {
    return this.style768x768;
  }

  public Style768x768Lq getStyle768x768Lq() {
    return this.style768x768Lq;
  }

  public Style800x1200 getStyle800x1200() {
    return this.style800x1200;
  }

  public Style800x1200Lq getStyle800x1200Lq() {
    return this.style800x1200Lq;
  }

  /**
   * May be null, since the title descriptor is optional.
   */
  public String getTitle() {
    return this.title;
  }

  /**
   * May be null, since the type descriptor at index 3 is optional.
   */
  public String getType() {
    return this.type;
  }

  /**
   * Never null, as the constructor enforces.
   */
  public String getUrl() {
    return this.url;
  }

  /**
   * Rendition read from the portrait_lq alias: a required type name plus an optional URL and style
   * string. The same three-field layout, null checks, equality and caching recur in each of the
   * twelve nested rendition classes, which differ only in name and toString label.
   */
  public static class PortraitLq {
    /**
     * Descriptors indexed 0 to 2 and read in that order by Mapper.map. Only __typename is
     * non-optional, which the constructor enforces.
     */
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    /**
     * Caches work as in the outer class: toString text is built once, and the hash sits behind a
     * separate flag because 0 is a valid hash.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typeName is checked; url and style may be null, so callers of getUrl must handle null.
     */
    public PortraitLq(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    /**
     * The annotation only silences an IDE inspection about the if statements and has no effect at
     * runtime.
     */
    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortraitLq) {
        PortraitLq that = (PortraitLq) o;
        // Equal when type name, URL and style all match, where a null URL or style equals only
        // another null.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Hash of three fields: with typeName hashing to T and url and style null, h ends as
        // ((1000003 ^ T) * 1000003) * 1000003 in wrapping int arithmetic, because each null XORs
        // in 0.
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        // Value is stored before the flag, for the same visibility reason as in the outer
        // hashCode.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label Portrait_lq repeats the response alias with an initial capital, not the Java
        // class name.
        cachedString = "Portrait_lq{" + "__typename=" + typeName + ", " + "url="
            + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    /**
     * Nullable, since the url descriptor at index 1 is optional.
     */
    public String getUrl() {
      return this.url;
    }

    /**
     * Reads the three scalars by index and builds a PortraitLq. It has no fields, so the one
     * instance held by the outer Mapper can serve every image.
     */
    public static final class Mapper implements ResponseFieldMapper<PortraitLq> {
      @Override
      public PortraitLq map(final ResponseReader reader) {
        final String typeName = reader.readString (PortraitLq.fields[0]);
        final String url = reader.readString (PortraitLq.fields[1]);
        final String style = reader.readString (PortraitLq.fields[2]);
        // A missing __typename reaches the constructor as null and is rejected there, so the
        // exception is thrown from this call.
        return new PortraitLq (typeName, url, style);
      }
    }
  }

  /**
   * Rendition filled from the portrait_mq alias at outer fields index 15; its structure and rules
   * match PortraitLq.
   */
  public static class PortraitMq {
    /**
     * These describe the sub-object's own fields; which style filter produced the sub-object is
     * set by the outer descriptor, not here.
     */
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null type name; url and style pass through unchanged.
     */
    public PortraitMq(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortraitMq) {
        PortraitMq that = (PortraitMq) o;
        // A PortraitMq is never equal to a PortraitLq holding the same values, because the
        // instanceof test above fails for the other class.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The first call computes and stores the hash; later calls return the stored value without
      // reading the fields.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label Portrait_mq matches the response alias.
        cachedString = "Portrait_mq{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    public static final class Mapper implements ResponseFieldMapper<PortraitMq> {
      @Override
      public PortraitMq map(final ResponseReader reader) {
        // Indices 0, 1 and 2 select __typename, url and style from the reader scoped to this
        // sub-object, not from the outer image.
        final String typeName = reader.readString (PortraitMq.fields[0]);
        final String url = reader.readString (PortraitMq.fields[1]);
        final String style = reader.readString (PortraitMq.fields[2]);
        return new PortraitMq (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_1200x800 alias at outer fields index 7, requested with filter style
   * 1200x800.
   */
  public static class Style1200x800 {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The type name must be present; a null url or style is kept as null.
     */
    public Style1200x800(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style1200x800) {
        Style1200x800 that = (Style1200x800) o;
        // Null-aware comparison of url and style after a direct comparison of the required type
        // name.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Lazy hash as in the other renditions; a hash that really is 0 is still cached, because the
      // flag, not the value, marks completion.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label repeats the alias with an initial capital.
        cachedString = "Style_1200x800{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * The indices read here must match the order of this class's fields array: 0 type name, 1 URL,
     * 2 style.
     */
    public static final class Mapper implements ResponseFieldMapper<Style1200x800> {
      @Override
      public Style1200x800 map(final ResponseReader reader) {
        final String typeName = reader.readString (Style1200x800.fields[0]);
        final String url = reader.readString (Style1200x800.fields[1]);
        final String style = reader.readString (Style1200x800.fields[2]);
        return new Style1200x800 (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_1200x800_lq alias at outer fields index 8, whose filter value carries
   * the _lq suffix.
   */
  public static class Style1200x800Lq {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is checked; the other two values may be null.
     */
    public Style1200x800Lq(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style1200x800Lq) {
        Style1200x800Lq that = (Style1200x800Lq) o;
        // Same three-way comparison as the other renditions; the class test keeps it from matching
        // a Style1200x800 holding equal values.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        // Stored before the flag is set, so a thread that sees the flag also sees this value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label Style_1200x800_lq matches the alias at outer index 8.
        cachedString = "Style_1200x800_lq{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * One instance lives in the outer Mapper and is reused; map builds a new object for each
     * sub-object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Style1200x800Lq> {
      @Override
      public Style1200x800Lq map(final ResponseReader reader) {
        final String typeName = reader.readString (Style1200x800Lq.fields[0]);
        final String url = reader.readString (Style1200x800Lq.fields[1]);
        final String style = reader.readString (Style1200x800Lq.fields[2]);
        return new Style1200x800Lq (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_1280x720 alias at outer fields index 9, filter style 1280x720.
   */
  public static class Style1280x720 {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null url is accepted, so getUrl may return null even when this rendition exists.
     */
    public Style1280x720(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style1280x720) {
        Style1280x720 that = (Style1280x720) o;
        // Equality covers all three fields; the cache fields are left out so a cached hash or
        // string never affects the result.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; because the fields are final, caching cannot return an outdated hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Built once; fields print null when absent.
        cachedString = "Style_1280x720{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Decodes the sub-object read through the alias at outer index 9.
     */
    public static final class Mapper implements ResponseFieldMapper<Style1280x720> {
      @Override
      public Style1280x720 map(final ResponseReader reader) {
        final String typeName = reader.readString (Style1280x720.fields[0]);
        final String url = reader.readString (Style1280x720.fields[1]);
        final String style = reader.readString (Style1280x720.fields[2]);
        return new Style1280x720 (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_1280x720_lq alias at outer fields index 10.
   */
  public static class Style1280x720Lq {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Rejects a null type name and stores the other two values as given.
     */
    public Style1280x720Lq(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style1280x720Lq) {
        Style1280x720Lq that = (Style1280x720Lq) o;
        // Two nulls count as equal for url and style; a null against a value does not.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        // Value first, flag second, so readers that see the flag also see the hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label follows the alias at outer index 10.
        cachedString = "Style_1280x720_lq{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Reads type name, URL and style in descriptor order and passes them straight to the
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Style1280x720Lq> {
      @Override
      public Style1280x720Lq map(final ResponseReader reader) {
        final String typeName = reader.readString (Style1280x720Lq.fields[0]);
        final String url = reader.readString (Style1280x720Lq.fields[1]);
        final String style = reader.readString (Style1280x720Lq.fields[2]);
        return new Style1280x720Lq (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_250x250 alias at outer fields index 13, filter style 250x250.
   */
  public static class Style250x250 {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Same null rules as every rendition: type name required, URL and style optional.
     */
    public Style250x250(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style250x250) {
        Style250x250 that = (Style250x250) o;
        // The direct equals call on typeName cannot meet null, since the constructor refused it.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each null field contributes 0 to the XOR; the order typeName, url, style matches equals.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The text is computed on the first call and returned unchanged afterwards.
        cachedString = "Style_250x250{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Used only through the callback registered for outer index 13.
     */
    public static final class Mapper implements ResponseFieldMapper<Style250x250> {
      @Override
      public Style250x250 map(final ResponseReader reader) {
        final String typeName = reader.readString (Style250x250.fields[0]);
        final String url = reader.readString (Style250x250.fields[1]);
        final String style = reader.readString (Style250x250.fields[2]);
        return new Style250x250 (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_250x250_lq alias at outer fields index 14.
   */
  public static class Style250x250Lq {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null __typename here throws from the constructor and so from the mapping call that built
     * it.
     */
    public Style250x250Lq(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style250x250Lq) {
        Style250x250Lq that = (Style250x250Lq) o;
        // Compared field by field, with null-aware checks for the two optional strings.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Lazy hash; concurrent first calls may each compute it and store the same number.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label matches the alias at outer index 14.
        cachedString = "Style_250x250_lq{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Stateless mapper; index 0 must stay __typename for the constructor check to apply to the
     * right value.
     */
    public static final class Mapper implements ResponseFieldMapper<Style250x250Lq> {
      @Override
      public Style250x250Lq map(final ResponseReader reader) {
        final String typeName = reader.readString (Style250x250Lq.fields[0]);
        final String url = reader.readString (Style250x250Lq.fields[1]);
        final String style = reader.readString (Style250x250Lq.fields[2]);
        return new Style250x250Lq (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_768x768 alias at outer fields index 11, filter style 768x768.
   */
  public static class Style768x768 {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The type name must be non-null; URL and style are kept even when null.
     */
    public Style768x768(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style768x768) {
        Style768x768 that = (Style768x768) o;
        // Equal only when every field matches, with optional strings compared null-aware.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same mixing as the others: multiply by 1000003, then XOR each field's hash in turn.
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label follows the alias at outer index 11.
        cachedString = "Style_768x768{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Maps the sub-object read through outer index 11 into a Style768x768.
     */
    public static final class Mapper implements ResponseFieldMapper<Style768x768> {
      @Override
      public Style768x768 map(final ResponseReader reader) {
        final String typeName = reader.readString (Style768x768.fields[0]);
        final String url = reader.readString (Style768x768.fields[1]);
        final String style = reader.readString (Style768x768.fields[2]);
        return new Style768x768 (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_768x768_lq alias at outer fields index 12.
   */
  public static class Style768x768Lq {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Required type name; optional URL and style.
     */
    public Style768x768Lq(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style768x768Lq) {
        Style768x768Lq that = (Style768x768Lq) o;
        // url and style are compared with the null-aware pattern; typeName directly.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        // Stored before the flag so the flag never becomes visible ahead of the value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label follows the alias at outer index 12.
        cachedString = "Style_768x768_lq{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Builds one Style768x768Lq per call from the three scalar descriptors.
     */
    public static final class Mapper implements ResponseFieldMapper<Style768x768Lq> {
      @Override
      public Style768x768Lq map(final ResponseReader reader) {
        final String typeName = reader.readString (Style768x768Lq.fields[0]);
        final String url = reader.readString (Style768x768Lq.fields[1]);
        final String style = reader.readString (Style768x768Lq.fields[2]);
        return new Style768x768Lq (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_800x1200 alias at outer fields index 5, the first of the twelve
   * renditions read.
   */
  public static class Style800x1200 {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only __typename is required; the style descriptor at index 2 is optional, so style may be
     * null.
     */
    public Style800x1200(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A Style800x1200Lq with the same values is never equal, since the instanceof test fails.
      if (o instanceof Style800x1200) {
        Style800x1200 that = (Style800x1200) o;
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes the hash on first use and keeps it for the object's lifetime.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label follows the alias at outer index 5.
        cachedString = "Style_800x1200{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * The index order read here must match this class's fields array.
     */
    public static final class Mapper implements ResponseFieldMapper<Style800x1200> {
      @Override
      public Style800x1200 map(final ResponseReader reader) {
        final String typeName = reader.readString (Style800x1200.fields[0]);
        final String url = reader.readString (Style800x1200.fields[1]);
        final String style = reader.readString (Style800x1200.fields[2]);
        return new Style800x1200 (typeName, url, style);
      }
    }
  }

  /**
   * Rendition for the style_800x1200_lq alias at outer fields index 6.
   */
  public static class Style800x1200Lq {
    static final ResponseField[] fields = new ResponseField[]{
      ResponseField.forString ("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString ("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typeName;

    final String url;

    final String style;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The type name is checked; URL and style are stored even when null.
     */
    public Style800x1200Lq(@NotNull String typeName, String url, String style) {
      this.typeName = Utils.checkNotNull (typeName, "__typename == null");
      this.url = url;
      this.style = style;
    }

    @SuppressWarnings ("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style800x1200Lq) {
        Style800x1200Lq that = (Style800x1200Lq) o;
        // All three fields must match, with two nulls counted as equal.
        return this.typeName.equals (that.typeName)
            && ((this.url == null) ? (that.url == null)
                : this.url.equals (that.url))
            && ((this.style == null) ? (that.style == null)
                : this.style.equals (that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode ();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode ();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode ();
        // Value before flag, as in every other cached hash here.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label follows the alias at outer index 6.
        cachedString = "Style_800x1200_lq{" + "__typename=" + typeName + ", "
            + "url=" + url + ", " + "style=" + style + "}";
      }
      return cachedString;
    }

    public String getUrl() {
      return this.url;
    }

    /**
     * Decodes the sub-object read through outer index 6.
     */
    public static final class Mapper implements ResponseFieldMapper<Style800x1200Lq> {
      @Override
      public Style800x1200Lq map(final ResponseReader reader) {
        final String typeName = reader.readString (Style800x1200Lq.fields[0]);
        final String url = reader.readString (Style800x1200Lq.fields[1]);
        final String style = reader.readString (Style800x1200Lq.fields[2]);
        return new Style800x1200Lq (typeName, url, style);
      }
    }
  }

  /**
   * Turns the top-level reader into an ArticleDetailsImage by reading seventeen values in fields
   * order and passing each rendition's sub-object to a nested mapper.
   */
  public static final class Mapper implements ResponseFieldMapper<ArticleDetailsImage> {
    /**
     * Nested mappers are created once with this Mapper and reused by every map call. They hold no
     * fields, so reuse carries no data from one image into the next.
     */
    final Style800x1200.Mapper style800x1200FieldMapper = new Style800x1200.Mapper ();

    final Style800x1200Lq.Mapper style800x1200LqFieldMapper = new Style800x1200Lq.Mapper ();

    final Style1200x800.Mapper style1200x800FieldMapper = new Style1200x800.Mapper ();

    final Style1200x800Lq.Mapper style1200x800LqFieldMapper = new Style1200x800Lq.Mapper ();

    final Style1280x720.Mapper style1280x720FieldMapper = new Style1280x720.Mapper ();

    final Style1280x720Lq.Mapper style1280x720LqFieldMapper = new Style1280x720Lq.Mapper ();

    final Style768x768.Mapper style768x768FieldMapper = new Style768x768.Mapper ();

    final Style768x768Lq.Mapper style768x768LqFieldMapper = new Style768x768Lq.Mapper ();

    final Style250x250.Mapper style250x250FieldMapper = new Style250x250.Mapper ();

    final Style250x250Lq.Mapper style250x250LqFieldMapper = new Style250x250Lq.Mapper ();

    final PortraitMq.Mapper portraitMqFieldMapper = new PortraitMq.Mapper ();

    final PortraitLq.Mapper portraitLqFieldMapper = new PortraitLq.Mapper ();

    /**
     * Each read names the descriptor at a fixed index, so reordering or inserting entries in
     * fields without updating these indices would read one alias into another's variable.
     */
    @Override
    public ArticleDetailsImage map(final ResponseReader reader) {
      // A null here, from a missing __typename, is not checked in map; the constructor at the end
      // rejects it.
      final String typeName = reader.readString (ArticleDetailsImage.fields[0]);
      final String title = reader.readString (ArticleDetailsImage.fields[1]);
      // fields[2] is the only entry built with ResponseField.forBoolean and the only one read with
      // reader.readBoolean, yielding a Boolean. Changing this field's type means changing both together.
      final Boolean isSlideshow = reader.readBoolean (ArticleDetailsImage.fields[2]);
      final String type = reader.readString (ArticleDetailsImage.fields[3]);
      // Same for url, which the descriptor marks non-optional and the constructor requires.
      final String url = reader.readString (ArticleDetailsImage.fields[4]);
      // readObject takes the descriptor carrying the alias and filter arguments plus a callback
      // that decodes the nested object. The result is stored without a check, since renditions are
      // optional.
      final Style800x1200 style800x1200 = reader.readObject (
          ArticleDetailsImage.fields[5], new ObjectReader<Style800x1200>() {
            // The callback's reader parameter shadows the outer one and is the reader the library
            // hands over for the nested object, so the nested mapper reads url and style from the
            // rendition, not from the image.
            @Override
            public Style800x1200 read(ResponseReader reader) {
              // Uses the mapper held in a field instead of creating one per call.
              return style800x1200FieldMapper.map (reader);
            }
          });
      // Index 6 pairs with Style800x1200Lq; index and mapper must name the same alias.
      final Style800x1200Lq style800x1200Lq = reader.readObject (
          ArticleDetailsImage.fields[6], new ObjectReader<Style800x1200Lq>() {
            @Override
            public Style800x1200Lq read(ResponseReader reader) {
              return style800x1200LqFieldMapper.map (reader);
            }
          });
      // Index 7 pairs with the 1200x800 filter.
      final Style1200x800 style1200x800 = reader.readObject (
          ArticleDetailsImage.fields[7], new ObjectReader<Style1200x800>() {
            @Override
            public Style1200x800 read(ResponseReader reader) {
              return style1200x800FieldMapper.map (reader);
            }
          });
      // Index 8 pairs with the 1200x800_lq filter.
      final Style1200x800Lq style1200x800Lq = reader.readObject (
          ArticleDetailsImage.fields[8], new ObjectReader<Style1200x800Lq>() {
            @Override
            public Style1200x800Lq read(ResponseReader reader) {
              return style1200x800LqFieldMapper.map (reader);
            }
          });
      // Index 9 pairs with the 1280x720 filter.
      final Style1280x720 style1280x720 = reader.readObject (
          ArticleDetailsImage.fields[9], new ObjectReader<Style1280x720>() {
            @Override
            public Style1280x720 read(ResponseReader reader) {
              return style1280x720FieldMapper.map (reader);
            }
          });
      // Index 10 pairs with the 1280x720_lq filter.
      final Style1280x720Lq style1280x720Lq = reader.readObject (
          ArticleDetailsImage.fields[10], new ObjectReader<Style1280x720Lq>() {
            @Override
            public Style1280x720Lq read(ResponseReader reader) {
              return style1280x720LqFieldMapper.map (reader);
            }
          });
      // Index 11 pairs with the 768x768 filter.
      final Style768x768 style768x768 = reader.readObject (
          ArticleDetailsImage.fields[11], new ObjectReader<Style768x768>() {
            @Override
            public Style768x768 read(ResponseReader reader) {
              return style768x768FieldMapper.map (reader);
            }
          });
      // Index 12 pairs with the 768x768_lq filter.
      final Style768x768Lq style768x768Lq = reader.readObject (
          ArticleDetailsImage.fields[12], new ObjectReader<Style768x768Lq>() {
            @Override
            public Style768x768Lq read(ResponseReader reader) {
              return style768x768LqFieldMapper.map (reader);
            }
          });
      // Index 13 pairs with the 250x250 filter.
      final Style250x250 style250x250 = reader.readObject (
          ArticleDetailsImage.fields[13], new ObjectReader<Style250x250>() {
            @Override
            public Style250x250 read(ResponseReader reader) {
              return style250x250FieldMapper.map (reader);
            }
          });
      // Index 14 pairs with the 250x250_lq filter.
      final Style250x250Lq style250x250Lq = reader.readObject (
          ArticleDetailsImage.fields[14], new ObjectReader<Style250x250Lq>() {
            @Override
            public Style250x250Lq read(ResponseReader reader) {
              return style250x250LqFieldMapper.map (reader);
            }
          });
      // The portrait aliases occupy indices 15 and 16, after the ten sized styles.
      final PortraitMq portraitMq = reader.readObject (
          ArticleDetailsImage.fields[15], new ObjectReader<PortraitMq>() {
            @Override
            public PortraitMq read(ResponseReader reader) {
              return portraitMqFieldMapper.map (reader);
            }
          });
      final PortraitLq portraitLq = reader.readObject (
          ArticleDetailsImage.fields[16], new ObjectReader<PortraitLq>() {
            @Override
            public PortraitLq read(ResponseReader reader) {
              return portraitLqFieldMapper.map (reader);
            }
          });
      // Renditions have distinct types, so a misplaced one fails to compile, but typeName, title,
      // type and url are all Strings; swapping two of them would compile and silently exchange
      // their contents.
      return new ArticleDetailsImage (typeName, title, isSlideshow, type, url,
          style800x1200, style800x1200Lq, style1200x800, style1200x800Lq,
          style1280x720, style1280x720Lq, style768x768, style768x768Lq,
          style250x250, style250x250Lq, portraitMq, portraitLq);
    }
  }
}
