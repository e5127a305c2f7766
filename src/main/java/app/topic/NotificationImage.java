/*
 * Maps a GraphQL response object into an immutable NotificationImage with an optional title,
 * slideshow flag and type, plus one nested style object requested with a filter argument.
 * NotificationImage.Mapper reads the scalar fields in FIELDS order, then reads the aliased style
 * object through a shared Style280x224.Mapper, which reads its own __typename, url and style. Only
 * __typename is required at either level; everything else may be null. Both classes cache toString
 * and hashCode after the first use.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;


public class NotificationImage {
  /**
   * FIELDS[4] queries the field style with the argument filter = {style: "280x224"} and aliases it
   * as style_280x224, so the response value is looked up under the alias. The argument maps are
   * built once, when the class loads.
   */
  static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isSlideshow", "isSlideshow", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("style_280x224", "style", new UnmodifiableMapBuilder(1).put("filter", new UnmodifiableMapBuilder(1).put("style", "280x224").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final String title;

  /**
   * Boxed so that a missing flag stays null instead of defaulting to false. equals and hashCode
   * treat null as a distinct value.
   */
  final Boolean isSlideshow;

  final String type;

  final Style280x224 style280x224;

  private transient volatile String stringCache$;

  private transient volatile int hashCode$;

  private transient volatile boolean hashCodeMemoized$;

  /**
   * Only typename is null-checked. The other four arguments correspond to entries marked optional
   * in FIELDS and are stored as given.
   */
  public NotificationImage(@NotNull String typename, String title, Boolean isSlideshow,
      String type, Style280x224 style280x224) {
    this.typename =  Utils.checkNotNull(typename,  "__typename == null" );
    this.title = title;
    this.isSlideshow = isSlideshow;
    this.type = type;
    this.style280x224 = style280x224;
  }

  public String getTitle() {
    return this.title;
  }


  public Boolean getIsSlideshow() {
    return this.isSlideshow;
  }


  public String getType() {
    return this.type;
  }

  
  public Style280x224 getStyle280x224() {
    return this.style280x224;
  }

  @Override
  public String toString() {
    if (stringCache$ == null) {
      stringCache$ = "NotificationImage{"
        + "__typename=" + this.typename + ", "
        + "title=" + this.title + ", "
        + "isSlideshow=" + this.isSlideshow + ", "
        + "type=" + this.type + ", "
        + "style_280x224=" + this.style280x224
        + "}";
    }
    return stringCache$;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationImage) {
      NotificationImage that = (NotificationImage) o;
      // typename is compared directly because it is never null. The four optional fields count as
      // equal when both sides are null.
      return this.typename.equals(that.typename)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.isSlideshow == null) ? (that.isSlideshow == null) : this.isSlideshow.equals(that.isSlideshow))
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
       && ((this.style280x224 == null) ? (that.style280x224 == null) : this.style280x224.equals(that.style280x224));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized$) {
      // When only typename is set, the last four steps only multiply by 1000003, because each null
      // field XORs in 0.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (isSlideshow == null) ? 0 : isSlideshow.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (style280x224 == null) ? 0 : style280x224.hashCode();
      hashCode$ = h;
      hashCodeMemoized$ = true;
    }
    return hashCode$;
  }

  public static final class Mapper implements ResponseFieldMapper<NotificationImage> {
    /**
     * Created once per Mapper and reused for every nested style object read.
     */
    final Style280x224.Mapper style280x224FieldMapper = new Style280x224.Mapper();

    @Override
    public NotificationImage map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      final String title = reader.readString(FIELDS[1]);
      final Boolean isSlideshow = reader.readBoolean(FIELDS[2]);
      final String type = reader.readString(FIELDS[3]);
      // The alias entry FIELDS[4] selects the response key. The nested object's own reader is
      // handed to the shared mapper.
      final Style280x224 style280x224 = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Style280x224>() {
        @Override
        public Style280x224 read(ResponseReader reader) {
          return style280x224FieldMapper.map(reader);
        }
      });
      return new NotificationImage(typename, title, isSlideshow, type, style280x224);
    }
  }

  /**
   * Holds the object returned under the style_280x224 alias: a required __typename and optional
   * url and style strings.
   */
  public static class Style280x224 {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("style", "style", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String url;

    final String style;

    private transient volatile String stringCache$;

    private transient volatile int hashCode$;

    private transient volatile boolean hashCodeMemoized$;

    public Style280x224(@NotNull String typename, String url, String style) {
      this.typename =  Utils.checkNotNull(typename,  "__typename == null" );
      this.url = url;
      this.style = style;
    }

    public String getUrl() {
      return this.url;
    }

    @Override
    public String toString() {
      if (stringCache$ == null) {
        stringCache$ = "Style_280x224{"
          + "__typename=" + this.typename + ", "
          + "url=" + this.url + ", "
          + "style=" + this.style
          + "}";
      }
      return stringCache$;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Style280x224) {
        Style280x224 that = (Style280x224) o;
        return this.typename.equals(that.typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized$) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode();
        hashCode$ = h;
        hashCodeMemoized$ = true;
      }
      return hashCode$;
    }

    public static final class Mapper implements ResponseFieldMapper<Style280x224> {
      @Override
      public Style280x224 map(ResponseReader reader) {
        // FIELDS here resolves to Style280x224.FIELDS, which shadows the outer
        // NotificationImage.FIELDS, so indexes 0 to 2 refer to __typename, url and style.
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String style = reader.readString(FIELDS[2]);
        return new Style280x224(typename, url, style);
      }
    }
  }
}
