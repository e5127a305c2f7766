/*
 * Holds one image entry of a GraphQL response and builds it from a ResponseReader. ListImageMapper
 * reads the nineteen entries of ListImage.FIELDS by index. It hands each of the thirteen aliased
 * style sub-objects to the matching nested mapper and passes every result to the ListImage
 * constructor in the same order. Each nested type repeats one pattern: a three-entry FIELDS table,
 * final fields set once in the constructor, and a toString and hashCode built lazily and kept in
 * volatile caches. Equality and hashing compare values over all fields, and two nulls count as
 * equal.
 */
package app.topic;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

/**
 * {@link ListImage} map schema type
 * <pre>
 * <code>
 * type ListImage
 * <p>
 *
 * {
 *   __typename
 *   title
 *   isSlideshow
 *   indexSlideshow
 *   type
 *   url
 *   style(filter: {style: "800x1200"})
 *   style(filter: {style: "800x1200_lq"})
 *   style(filter: {style: "1200x800"})
 *   style(filter: {style: "1200x800_lq"})
 *   style(filter: {style: "1280x720"})
 *   style(filter: {style: "1280x720_lq"})
 *   style(filter: {style: "768x768"})
 *   style(filter: {style: "768x768_lq"})
 *   style(filter: {style: "250x250"})
 *   style(filter: {style: "250x250_lq"})
 *   style(filter: {style: "portrait_mq"})
 *   style(filter: {style: "portrait_mq_lite"})
 *   style(filter: {style: "portrait_lq"})
 * }
 * </code>
 * </pre>
 */
public class ListImage {
  /**
   * Describes the response shape, and ListImageMapper reads this table by index, so entry k must
   * stay aligned with constructor parameter k. The first argument of each entry is the key in the
   * response and the second is the schema field. Thirteen entries query the same schema field
   * style with a different filter argument, so each needs its own key (style_800x1200, portrait_mq
   * and so on) to come back separately. The fourth argument marks optionality: only __typename and
   * url are required, matching the two checkNotNull calls in the constructor, and
   * Collections.emptyList() gives each entry no conditions.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isSlideshow", "isSlideshow", null, true, Collections.emptyList()),
      ResponseField.forBoolean("indexSlideshow", "indexSlideshow", null, true, Collections.emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      ResponseField.forObject("style_800x1200", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "800x1200").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_800x1200_lq", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "800x1200_lq").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_1200x800", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "1200x800").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_1200x800_lq", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "1200x800_lq").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_1280x720", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "1280x720").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_1280x720_lq", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "1280x720_lq").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_768x768", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "768x768").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_768x768_lq", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "768x768_lq").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_250x250", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "250x250").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("style_250x250_lq", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "250x250_lq").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("portrait_mq", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "portrait_mq").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("portrait_mq_lite", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "portrait_mq_lite").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("portrait_lq", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "portrait_lq").build()).build(), true, Collections.emptyList())
  };

  /**
   * Required: the constructor rejects null, so equals and hashCode call methods on it without a
   * null test.
   */
  final String typename;
  /**
   * Optional like FIELDS[1], so it may be null, and every use below guards for that.
   */
  final String title;
  /**
   * Boxed Boolean rather than boolean, so a value missing from the response stays null instead of
   * turning into false.
   */
  final Boolean isSlideshow;
  final Boolean indexSlideshow;
  final String type;
  /**
   * Required like typename, and for the same reason it is used without null tests in equals and
   * hashCode.
   */
  final String url;
  /**
   * Each of these thirteen nested objects is null when the response leaves its aliased style out;
   * equals, hashCode and toString each handle the null case.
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
  final PortraitMq portraitMq;
  final PortraitMqLite portraitMqLite;
  final PortraitLq portraitLq;

  /**
   * Built on the first toString call and reused afterwards, which works because every field is
   * final and the text cannot go stale. Two threads racing on the first call may both build it;
   * they produce equal strings, so either write is fine.
   */
  private transient volatile String cachedToString;

  /**
   * Holds the hash once hashCodeComputed is true. A separate flag is needed because 0 is a
   * possible hash and so cannot mean "not yet computed".
   */
  private transient volatile int cachedHashCode;

  /**
   * Written only after cachedHashCode. Both fields are volatile, so a thread that reads true here
   * also sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Stores each reference as given. Only typename and url are checked, and ListImageMapper
   * supplies the arguments in FIELDS order.
   */
  public ListImage(@NotNull String typename, String title, Boolean isSlideshow,
      Boolean indexSlideshow, String type, @NotNull String url, Style800x1200 style800x1200,
      Style800x1200Lq style800x1200Lq, Style1200x800 style1200x800,
      Style1200x800Lq style1200x800Lq, Style1280x720 style1280x720,
      Style1280x720Lq style1280x720Lq, Style768x768 style768x768, Style768x768Lq style768x768Lq,
      Style250x250 style250x250, Style250x250Lq style250x250Lq, PortraitMq portraitMq,
      PortraitMqLite portraitMqLite, PortraitLq portraitLq) {
    // A null here stops construction with the message "__typename == null", so no ListImage ever
    // holds a null typename.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = title;
    this.isSlideshow = isSlideshow;
    this.indexSlideshow = indexSlideshow;
    this.type = type;
    // FIELDS[5] also marks url as required. A response without it makes the mapper's constructor
    // call fail here with "url == null".
    this.url = Utils.checkNotNull(url, "url == null");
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
    this.portraitMqLite = portraitMqLite;
    this.portraitLq = portraitLq;
  }

  /**
   * Returns null when the response had no value, so unboxing the result into a boolean needs a
   * null check first.
   */
  public Boolean getIndexSlideshow() {
    return this.indexSlideshow;
  }

  /**
   * Same null rule as getIndexSlideshow: an absent value comes back as null, not false.
   */
  public Boolean getIsSlideshow() {
    return this.isSlideshow;
  }

  /**
   * This and the other style getters return the nested object, or null when the response omitted
   * that aliased style.
   */
  public PortraitLq getPortraitLq() {
    return this.portraitLq;
  }

  public PortraitMq getPortraitMq() {
    return this.portraitMq;
  }

  public PortraitMqLite getPortraitMqLite() {
    return this.portraitMqLite;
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
   * May be null because FIELDS[1] marks title optional.
   */
  public String getTitle() {
    return this.title;
  }

  /**
   * May be null, as FIELDS[4] is optional.
   */
  public String getType() {
    return this.type;
  }

  /**
   * Unlike the other getters, this one never returns null, because the constructor checks url.
   */
  public String getUrl() {
    return this.url;
  }

  @Override
  public String toString() {
    // The string is built once. Keys use the response names from FIELDS (style_800x1200,
    // portrait_mq and so on) rather than the Java field names. Nested objects appear through their
    // own cached toString, and null fields print as "null".
    if (this.cachedToString == null) {
      this.cachedToString = "ListImage{"
          + "__typename=" + this.typename + ", "
          + "title=" + this.title + ", "
          + "isSlideshow=" + this.isSlideshow + ", "
          + "indexSlideshow=" + this.indexSlideshow + ", "
          + "type=" + this.type + ", "
          + "url=" + this.url + ", "
          + "style_800x1200=" + this.style800x1200 + ", "
          + "style_800x1200_lq=" + this.style800x1200Lq + ", "
          + "style_1200x800=" + this.style1200x800 + ", "
          + "style_1200x800_lq=" + this.style1200x800Lq + ", "
          + "style_1280x720=" + this.style1280x720 + ", "
          + "style_1280x720_lq=" + this.style1280x720Lq + ", "
          + "style_768x768=" + this.style768x768 + ", "
          + "style_768x768_lq=" + this.style768x768Lq + ", "
          + "style_250x250=" + this.style250x250 + ", "
          + "style_250x250_lq=" + this.style250x250Lq + ", "
          + "portrait_mq=" + this.portraitMq + ", "
          + "portrait_mq_lite=" + this.portraitMqLite + ", "
          + "portrait_lq=" + this.portraitLq
          + "}";
    }
    return this.cachedToString;
  }

  /**
   * Value equality over all nineteen fields, the same set that hashCode folds, so equal objects
   * also hash equally.
   */
  @Override
  public boolean equals(Object o) {
    // Same instance: this skips the nineteen field comparisons.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a separate
    // check.
    if (o instanceof ListImage) {
      ListImage that = (ListImage) o;
      // typename and url use a plain equals call because the constructor guarantees both are
      // non-null. Every other field uses the null-aware form, where two nulls match and null never
      // matches a value. The && chain stops at the first field that differs.
      return this.typename.equals(that.typename)
          && (this.title == null ? that.title == null : this.title.equals(that.title))
          && (this.isSlideshow == null ? that.isSlideshow == null : this.isSlideshow.equals(that.isSlideshow))
          && (this.indexSlideshow == null ? that.indexSlideshow == null : this.indexSlideshow.equals(that.indexSlideshow))
          && (this.type == null ? that.type == null : this.type.equals(that.type))
          && this.url.equals(that.url)
          && (this.style800x1200 == null ? that.style800x1200 == null : this.style800x1200.equals(that.style800x1200))
          && (this.style800x1200Lq == null ? that.style800x1200Lq == null : this.style800x1200Lq.equals(that.style800x1200Lq))
          && (this.style1200x800 == null ? that.style1200x800 == null : this.style1200x800.equals(that.style1200x800))
          && (this.style1200x800Lq == null ? that.style1200x800Lq == null : this.style1200x800Lq.equals(that.style1200x800Lq))
          && (this.style1280x720 == null ? that.style1280x720 == null : this.style1280x720.equals(that.style1280x720))
          && (this.style1280x720Lq == null ? that.style1280x720Lq == null : this.style1280x720Lq.equals(that.style1280x720Lq))
          && (this.style768x768 == null ? that.style768x768 == null : this.style768x768.equals(that.style768x768))
          && (this.style768x768Lq == null ? that.style768x768Lq == null : this.style768x768Lq.equals(that.style768x768Lq))
          && (this.style250x250 == null ? that.style250x250 == null : this.style250x250.equals(that.style250x250))
          && (this.style250x250Lq == null ? that.style250x250Lq == null : this.style250x250Lq.equals(that.style250x250Lq))
          && (this.portraitMq == null ? that.portraitMq == null : this.portraitMq.equals(that.portraitMq))
          && (this.portraitMqLite == null ? that.portraitMqLite == null : this.portraitMqLite.equals(that.portraitMqLite))
          && (this.portraitLq == null ? that.portraitLq == null : this.portraitLq.equals(that.portraitLq));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call only; later calls return cachedHashCode directly.
    if (!this.hashCodeComputed) {
      // Each field is folded in by multiplying the running value by 1000003 and then XORing the
      // field's hash, with int overflow wrapping around without error. A null adds 0, but the
      // multiply still runs, so the same value in a different position gives a different hash.
      int h = 1;
      h *= 1000003;
      // Worked step: with typename "A" (hash 65), h goes from 1 to 1000003 and then to 1000003 ^
      // 65 = 999938 before the next multiply.
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= (this.isSlideshow == null) ? 0 : this.isSlideshow.hashCode();
      h *= 1000003;
      h ^= (this.indexSlideshow == null) ? 0 : this.indexSlideshow.hashCode();
      h *= 1000003;
      h ^= (this.type == null) ? 0 : this.type.hashCode();
      h *= 1000003;
      h ^= this.url.hashCode();
      h *= 1000003;
      h ^= (this.style800x1200 == null) ? 0 : this.style800x1200.hashCode();
      h *= 1000003;
      h ^= (this.style800x1200Lq == null) ? 0 : this.style800x1200Lq.hashCode();
      h *= 1000003;
      h ^= (this.style1200x800 == null) ? 0 : this.style1200x800.hashCode();
      h *= 1000003;
      h ^= (this.style1200x800Lq == null) ? 0 : this.style1200x800Lq.hashCode();
      h *= 1000003;
      h ^= (this.style1280x720 == null) ? 0 : this.style1280x720.hashCode();
      h *= 1000003;
      h ^= (this.style1280x720Lq == null) ? 0 : this.style1280x720Lq.hashCode();
      h *= 1000003;
      h ^= (this.style768x768 == null) ? 0 : this.style768x768.hashCode();
      h *= 1000003;
      h ^= (this.style768x768Lq == null) ? 0 : this.style768x768Lq.hashCode();
      h *= 1000003;
      h ^= (this.style250x250 == null) ? 0 : this.style250x250.hashCode();
      h *= 1000003;
      h ^= (this.style250x250Lq == null) ? 0 : this.style250x250Lq.hashCode();
      h *= 1000003;
      h ^= (this.portraitMq == null) ? 0 : this.portraitMq.hashCode();
      h *= 1000003;
      h ^= (this.portraitMqLite == null) ? 0 : this.portraitMqLite.hashCode();
      h *= 1000003;
      h ^= (this.portraitLq == null) ? 0 : this.portraitLq.hashCode();
      // The hash is stored before the flag is set. With the writes swapped, another thread could
      // see the flag as true and read the default 0.
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    }
    return this.cachedHashCode;
  }

  /**
   * One aliased style sub-object, filled by Style800x1200Mapper from the style_800x1200 entry of
   * ListImage.FIELDS. The twelve nested classes after it repeat this class line for line; only the
   * name and the toString label differ.
   */
  public static class Style800x1200 {
    /**
     * Inside this class, FIELDS names this three-entry table and hides ListImage.FIELDS, so the
     * mapper below reads indexes 0 to 2 of this array. Only __typename is required here; url and
     * style may be absent.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    /**
     * Required, and checked in the constructor.
     */
    final String typename;
    /**
     * May be null, unlike ListImage.url, because this table marks url as optional.
     */
    final String url;
    final String style;

    /**
     * These three caches work as in ListImage: the string and the hash are built on first use, and
     * the flag is set only after the hash is stored.
     */
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; url and style are stored as given, null included.
     */
    public Style800x1200(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    /**
     * Returns null when the response gave no url for this style.
     */
    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      // Built once. The label Style_800x1200 follows the response key, not the Java class name.
      if (cachedToString == null) {
        cachedToString = "Style_800x1200{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // An instance of a sibling class such as Style800x1200Lq never equals this one, even with
      // identical fields, because instanceof tests for this class.
      if (o instanceof Style800x1200) {
        Style800x1200 that = (Style800x1200) o;
        // typename is compared directly because it is never null; url and style treat two nulls as
        // equal.
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same fold as ListImage.hashCode over three fields. With typename "A" and url and style
        // null, h is 999938 after the typename step, and each later step multiplies by 1000003 and
        // XORs 0.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        // Stored before the flag, for the same reason as in ListImage.hashCode.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no state, so one instance can serve any number of map calls; ListImageMapper keeps one
     * in a field.
     */
    public static final class Style800x1200Mapper implements ResponseFieldMapper {
      @Override
      public Style800x1200 map(ResponseReader reader) {
        // Arguments are evaluated left to right, so the three reads happen in table order. A null
        // __typename makes the constructor reject the object.
        return new Style800x1200(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Same shape as Style800x1200, filled from the style_800x1200_lq entry. It is a separate class,
   * so its instances never equal a Style800x1200 holding the same values.
   */
  public static class Style800x1200Lq {
    /**
     * Its own table, which hides ListImage.FIELDS inside this class: __typename is required, and
     * url and style are optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style800x1200Lq(@NotNull String typename, String url, String style
    ) {
      // The only checked field, as in the other nested classes.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label here is Style_800x1200_lq, matching the response key.
        cachedToString = "Style_800x1200_lq{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality requires this exact class; the three fields then compare null-aware, except
      // typename.
      if (o instanceof Style800x1200Lq) {
        Style800x1200Lq that = (Style800x1200Lq) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads this class's own three-entry FIELDS, not the outer table.
     */
    public static final class Style800x1200LqMapper implements ResponseFieldMapper {
      @Override
      public Style800x1200Lq map(ResponseReader reader) {
        return new Style800x1200Lq(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Holds the sub-object returned under the style_1200x800 key. Its fields, checks, caching and
   * equality match Style800x1200.
   */
  public static class Style1200x800 {
    /**
     * Indexes 0 to 2 here are read by Style1200x800Mapper. Reordering entries would swap what
     * lands in typename, url and style.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style1200x800(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Cached after the first call. Nested inside ListImage.toString, it prints under the key
        // style_1200x800.
        cachedToString = "Style_1200x800{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style1200x800) {
        Style1200x800 that = (Style1200x800) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-step multiply-and-XOR fold, computed once; null url or style contributes 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Used through the style1200x800Mapper field of ListImageMapper for FIELDS[8].
     */
    public static final class Style1200x800Mapper implements ResponseFieldMapper {
      @Override
      public Style1200x800 map(ResponseReader reader) {
        return new Style1200x800(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the style_1200x800_lq key, identical in layout to Style800x1200.
   */
  public static class Style1200x800Lq {
    /**
     * Only __typename is non-optional in this table, matching the single checkNotNull in the
     * constructor.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style1200x800Lq(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Style_1200x800_lq; null url or style prints as "null".
        cachedToString = "Style_1200x800_lq{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A different nested style class never matches here, whatever its field values.
      if (o instanceof Style1200x800Lq) {
        Style1200x800Lq that = (Style1200x800Lq) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Delegated to from ListImageMapper when it reads FIELDS[9].
     */
    public static final class Style1200x800LqMapper implements ResponseFieldMapper {
      @Override
      public Style1200x800Lq map(ResponseReader reader) {
        return new Style1200x800Lq(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the style_1280x720 key; same pattern as Style800x1200.
   */
  public static class Style1280x720 {
    /**
     * Three-entry table local to this class; the mapper below reads it by position.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style1280x720(@NotNull String typename, String url, String style
    ) {
      // A missing __typename fails here with "__typename == null"; url and style may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built lazily and reused, since all three fields are final.
        cachedToString = "Style_1280x720{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style1280x720) {
        Style1280x720 that = (Style1280x720) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is read first; once true, cachedHashCode holds the finished value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Serves ListImage.FIELDS[10] through ListImageMapper's style1280x720Mapper field.
     */
    public static final class Style1280x720Mapper implements ResponseFieldMapper {
      @Override
      public Style1280x720 map(ResponseReader reader) {
        return new Style1280x720(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the style_1280x720_lq key, built by the same steps as the other nested style
   * classes.
   */
  public static class Style1280x720Lq {
    /**
     * This table hides the outer FIELDS inside the class, which is why the mapper's FIELDS[0]
     * means __typename and not ListImage's first entry.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style1280x720Lq(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Style_1280x720_lq, after the response key.
        cachedToString = "Style_1280x720_lq{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another Style1280x720Lq with matching typename, url and style.
      if (o instanceof Style1280x720Lq) {
        Style1280x720Lq that = (Style1280x720Lq) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Delegated to for ListImage.FIELDS[11].
     */
    public static final class Style1280x720LqMapper implements ResponseFieldMapper {
      @Override
      public Style1280x720Lq map(ResponseReader reader) {
        return new Style1280x720Lq(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the style_768x768 key; same layout and rules as Style800x1200.
   */
  public static class Style768x768 {
    /**
     * Positions 0, 1 and 2 must stay __typename, url and style for the mapper and constructor to
     * line up.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style768x768(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Style_768x768; the string is built once per instance.
        cachedToString = "Style_768x768{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style768x768) {
        Style768x768 that = (Style768x768) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once, with 0 standing in for a null url or style in the fold.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reached through ListImageMapper's style768x768Mapper field for FIELDS[12].
     */
    public static final class Style768x768Mapper implements ResponseFieldMapper {
      @Override
      public Style768x768 map(ResponseReader reader) {
        return new Style768x768(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the style_768x768_lq key, structured like the other nested style classes.
   */
  public static class Style768x768Lq {
    /**
     * Only __typename is required here, so a response may omit url and style for this key.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style768x768Lq(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Style_768x768_lq.
        cachedToString = "Style_768x768_lq{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof fails for sibling style classes, so equality never crosses between them.
      if (o instanceof Style768x768Lq) {
        Style768x768Lq that = (Style768x768Lq) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Serves ListImage.FIELDS[13].
     */
    public static final class Style768x768LqMapper implements ResponseFieldMapper {
      @Override
      public Style768x768Lq map(ResponseReader reader) {
        return new Style768x768Lq(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the style_250x250 key; same fields and behaviour as Style800x1200.
   */
  public static class Style250x250 {
    /**
     * A local three-entry table, read by index in Style250x250Mapper.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style250x250(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Style_250x250; computed on first call and kept.
        cachedToString = "Style_250x250{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style250x250) {
        Style250x250 that = (Style250x250) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fold runs once, and then only the cached value is returned.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Used for ListImage.FIELDS[14].
     */
    public static final class Style250x250Mapper implements ResponseFieldMapper {
      @Override
      public Style250x250 map(ResponseReader reader) {
        return new Style250x250(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the style_250x250_lq key, identical in shape to the other nested style classes.
   */
  public static class Style250x250Lq {
    /**
     * The same three entries as every nested table: __typename is required, and url and style are
     * optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public Style250x250Lq(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Style_250x250_lq.
        cachedToString = "Style_250x250_lq{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Matches only another Style250x250Lq; typename is compared without a null test.
      if (o instanceof Style250x250Lq) {
        Style250x250Lq that = (Style250x250Lq) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Delegated to for ListImage.FIELDS[15].
     */
    public static final class Style250x250LqMapper implements ResponseFieldMapper {
      @Override
      public Style250x250Lq map(ResponseReader reader) {
        return new Style250x250Lq(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object returned under the portrait_mq key, which has no style_ prefix. Otherwise it
   * follows the Style800x1200 pattern exactly.
   */
  public static class PortraitMq {
    /**
     * Table for this class, hiding ListImage.FIELDS within it.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public PortraitMq(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Portrait_mq, after the response key.
        cachedToString = "Portrait_mq{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortraitMq) {
        PortraitMq that = (PortraitMq) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is cached after the first call; the flag is set only once the value is stored.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Used by ListImageMapper for FIELDS[16].
     */
    public static final class PortraitMqMapper implements ResponseFieldMapper {
      @Override
      public PortraitMq map(ResponseReader reader) {
        return new PortraitMq(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the portrait_mq_lite key, following the same pattern.
   */
  public static class PortraitMqLite {
    /**
     * Three positional entries that PortraitMqLiteMapper reads in order.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public PortraitMqLite(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Portrait_mq_lite.
        cachedToString = "Portrait_mq_lite{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal only to another PortraitMqLite with the same three values.
      if (o instanceof PortraitMqLite) {
        PortraitMqLite that = (PortraitMqLite) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Delegated to for ListImage.FIELDS[17].
     */
    public static final class PortraitMqLiteMapper implements ResponseFieldMapper {
      @Override
      public PortraitMqLite map(ResponseReader reader) {
        return new PortraitMqLite(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Sub-object for the portrait_lq key, the last of the thirteen aliased style types.
   */
  public static class PortraitLq {
    /**
     * Only __typename is required in this table as well.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.emptyList()),
        ResponseField.forString("style", "style", null, true, Collections.emptyList())
    };

    final String typename;
    final String url;
    final String style;

    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public PortraitLq(@NotNull String typename, String url, String style
    ) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Label Portrait_lq; it appears last inside ListImage.toString.
        cachedToString = "Portrait_lq{"
            + "__typename=" + this.typename + ", "
            + "url=" + this.url + ", "
            + "style=" + this.style
            + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PortraitLq) {
        PortraitLq that = (PortraitLq) o;
        return (this.typename.equals(that.typename))
            && (this.url == null ? that.url == null : this.url.equals(that.url))
            && (this.style == null ? that.style == null : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same three-field fold as the other nested classes, done once.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Serves the final entry, ListImage.FIELDS[18].
     */
    public static final class PortraitLqMapper implements ResponseFieldMapper {
      @Override
      public PortraitLq map(ResponseReader reader) {
        return new PortraitLq(
            reader.readString(FIELDS[0]),
            reader.readString(FIELDS[1]),
            reader.readString(FIELDS[2])
        );
      }
    }
  }

  /**
   * Entry point for turning one response object into a ListImage. It keeps one nested mapper per
   * style type and reuses them across map calls.
   */
  public static final class ListImageMapper implements ResponseFieldMapper {
    /**
     * Field initializers run once per ListImageMapper, so repeated map calls create no new nested
     * mappers.
     */
    final ListImage.Style800x1200.Style800x1200Mapper style800x1200Mapper = new ListImage.Style800x1200.Style800x1200Mapper();
    final ListImage.Style800x1200Lq.Style800x1200LqMapper style800x1200LqMapper = new ListImage.Style800x1200Lq.Style800x1200LqMapper();
    final ListImage.Style1200x800.Style1200x800Mapper style1200x800Mapper = new ListImage.Style1200x800.Style1200x800Mapper();
    final ListImage.Style1200x800Lq.Style1200x800LqMapper style1200x800LqMapper = new ListImage.Style1200x800Lq.Style1200x800LqMapper();
    final ListImage.Style1280x720.Style1280x720Mapper style1280x720Mapper = new ListImage.Style1280x720.Style1280x720Mapper();
    final ListImage.Style1280x720Lq.Style1280x720LqMapper style1280x720LqMapper = new ListImage.Style1280x720Lq.Style1280x720LqMapper();
    final ListImage.Style768x768.Style768x768Mapper style768x768Mapper = new ListImage.Style768x768.Style768x768Mapper();
    final ListImage.Style768x768Lq.Style768x768LqMapper style768x768LqMapper = new ListImage.Style768x768Lq.Style768x768LqMapper();
    final ListImage.Style250x250.Style250x250Mapper style250x250Mapper = new ListImage.Style250x250.Style250x250Mapper();
    final ListImage.Style250x250Lq.Style250x250LqMapper style250x250LqMapper = new ListImage.Style250x250Lq.Style250x250LqMapper();
    final ListImage.PortraitMq.PortraitMqMapper portraitMqMapper = new ListImage.PortraitMq.PortraitMqMapper();
    final ListImage.PortraitMqLite.PortraitMqLiteMapper portraitMqLiteMapper = new ListImage.PortraitMqLite.PortraitMqLiteMapper();
    final ListImage.PortraitLq.PortraitLqMapper portraitLqMapper = new ListImage.PortraitLq.PortraitLqMapper();

    @Override
    public ListImage map(ResponseReader reader) {
      // Reads ListImage.FIELDS[0] to FIELDS[18] in index order, because Java evaluates constructor
      // arguments left to right. Each value goes to the parameter at the same position, and each
      // read method must match its entry: readBoolean for the two forBoolean entries and
      // readObject for the thirteen style entries. FIELDS here is ListImage.FIELDS, since this
      // class declares none of its own.
      return new ListImage(
          reader.readString(FIELDS[0]),
          reader.readString(FIELDS[1]),
          reader.readBoolean(FIELDS[2]),
          reader.readBoolean(FIELDS[3]),
          reader.readString(FIELDS[4]),
          reader.readString(FIELDS[5]),
          reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<Style800x1200>() {
            // The read parameter shadows the outer reader: it is the reader for the style_800x1200
            // sub-object. Passing it on makes the nested mapper's FIELDS[0..2] apply inside that
            // sub-object.
            @Override
            public Style800x1200 read(ResponseReader reader
        ) {
              return style800x1200Mapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Style800x1200Lq>() {
            // Same delegation for the style_800x1200_lq key, using the shared
            // style800x1200LqMapper.
            @Override
            public Style800x1200Lq read(ResponseReader reader
        ) {
              return style800x1200LqMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Style1200x800>() {
            // Reads the style_1200x800 sub-object through the inner reader handed to this
            // callback.
            @Override
            public Style1200x800 read(ResponseReader reader
        ) {
              return style1200x800Mapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Style1200x800Lq>() {
            // Delegates the style_1200x800_lq sub-object to its kept mapper.
            @Override
            public Style1200x800Lq read(ResponseReader reader
        ) {
              return style1200x800LqMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<Style1280x720>() {
            // Builds the Style1280x720 value from the sub-object's own reader.
            @Override
            public Style1280x720 read(ResponseReader reader
        ) {
              return style1280x720Mapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<Style1280x720Lq>() {
            // style_1280x720_lq is handled the same way, with its own mapper field.
            @Override
            public Style1280x720Lq read(ResponseReader reader
        ) {
              return style1280x720LqMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Style768x768>() {
            // Delegates the style_768x768 sub-object.
            @Override
            public Style768x768 read(ResponseReader reader
        ) {
              return style768x768Mapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<Style768x768Lq>() {
            // Delegates the style_768x768_lq sub-object.
            @Override
            public Style768x768Lq read(ResponseReader reader
        ) {
              return style768x768LqMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<Style250x250>() {
            // Reads the style_250x250 sub-object with Style250x250Mapper.
            @Override
            public Style250x250 read(ResponseReader reader
        ) {
              return style250x250Mapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[15], new ResponseReader.ObjectReader<Style250x250Lq>() {
            // Reads the style_250x250_lq sub-object with its matching mapper.
            @Override
            public Style250x250Lq read(ResponseReader reader
        ) {
              return style250x250LqMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<PortraitMq>() {
            // The portrait_mq key maps through portraitMqMapper.
            @Override
            public PortraitMq read(ResponseReader reader
        ) {
              return portraitMqMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[17], new ResponseReader.ObjectReader<PortraitMqLite>() {
            // The portrait_mq_lite key maps through portraitMqLiteMapper.
            @Override
            public PortraitMqLite read(ResponseReader reader
        ) {
              return portraitMqLiteMapper.map(reader);
            }
          }),
          reader.readObject(FIELDS[18], new ResponseReader.ObjectReader<PortraitLq>() {
            // The last argument, matching the final constructor parameter portraitLq.
            @Override
            public PortraitLq read(ResponseReader reader
        ) {
              return portraitLqMapper.map(reader);
            }
          })
      );
    }
  }
}
