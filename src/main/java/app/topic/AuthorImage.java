/*
 * Holds one image record decoded from a GraphQL response: its scalar attributes plus up to eight
 * size-specific variants, each variant its own small value object. AuthorImageMapper.map reads the
 * fourteen AuthorImage.FIELDS entries in index order through an Apollo ResponseReader. It hands
 * each variant object to the matching nested mapper, then passes every value to the constructor.
 * Each nested variant class repeats this pattern on a smaller scale: a three-entry FIELDS array, a
 * mapper that reads it, and a constructor that requires a non-null typename. Apart from the
 * caches, every declared field is final, so equals, hashCode and toString can store their results
 * in volatile transient fields.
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
 * Instances come from AuthorImageMapper or from direct construction. The data fields are
 * package-private, so code in app.topic can read typename, which has no public getter.
 */
public class AuthorImage {
  /**
   * Arguments follow the order of the FIELDS entries, which is also the order the mapper passes
   * them in. Swapping two same-typed arguments, such as width and height or title and type, would
   * compile and silently mix the values. Only typename and url are checked; every other argument
   * may be null, matching the nullable flag true in their FIELDS entries.
   */
  public AuthorImage(@NotNull String typename, String title, @NotNull String url, Integer width, Integer height, String type, Style800x1200 style800x1200, Style800x1200Lq style800x1200Lq, Style768x768 style768x768, Style768x768Lq style768x768Lq, Style250x250 style250x250, Style250x250Lq style250x250Lq, Style1200x800 style1200x800, Style1200x800Lq style1200x800Lq) {
    // Utils.checkNotNull throws NullPointerException with the given message when typename is null.
    // A response without __typename therefore fails here, rather than later in equals or hashCode,
    // which dereference this field without a check.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.title = title;
    // url gets the same check, matching its non-nullable FIELDS entry; equals and hashCode also
    // dereference it directly.
    this.url = Utils.checkNotNull(url, "url == null");
    this.width = width;
    this.height = height;
    this.type = type;
    this.style800x1200 = style800x1200;
    this.style800x1200Lq = style800x1200Lq;
    this.style768x768 = style768x768;
    this.style768x768Lq = style768x768Lq;
    this.style250x250 = style250x250;
    this.style250x250Lq = style250x250Lq;
    this.style1200x800 = style1200x800;
    this.style1200x800Lq = style1200x800Lq;
  }
  
  // Each style entry requests the same "style" field under its own alias, filtered to one image size.
  static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("url", "url", null, false, Collections.emptyList()), ResponseField.forInt("width", "width", null, true, Collections.emptyList()), ResponseField.forInt("height", "height", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forObject("style_800x1200", "style", (new UnmodifiableMapBuilder(1))
      
      .put("filter", (new UnmodifiableMapBuilder(1))
        
        .put("style", "800x1200")
        
        .build())
      
      .build(), true, Collections.emptyList()), ResponseField.forObject("style_800x1200_lq", "style", (new UnmodifiableMapBuilder(1))
      
      .put("filter", (new UnmodifiableMapBuilder(1))
        
        .put("style", "800x1200_lq")
        
        .build())
      
      .build(), true, Collections.emptyList()), ResponseField.forObject("style_768x768", "style", (new UnmodifiableMapBuilder(1))
      
      .put("filter", (new UnmodifiableMapBuilder(1))
        
        .put("style", "768x768")
        
        .build())
      
      .build(), true, Collections.emptyList()), ResponseField.forObject("style_768x768_lq", "style", (new UnmodifiableMapBuilder(1))
      
      .put("filter", (new UnmodifiableMapBuilder(1))
        
        .put("style", "768x768_lq")
        
        .build())
      
      .build(), true, Collections.emptyList()), ResponseField.forObject("style_250x250", "style", (new UnmodifiableMapBuilder(1))
      
      .put("filter", (new UnmodifiableMapBuilder(1))
        
        .put("style", "250x250")
        
        .build())
      
      .build(), true, Collections.emptyList()), ResponseField.forObject("style_250x250_lq", "style", (new UnmodifiableMapBuilder(1))
      
      .put("filter", (new UnmodifiableMapBuilder(1))
        
        .put("style", "250x250_lq")
        
        .build())
      
      .build(), true, Collections.emptyList()), ResponseField.forObject("style_1200x800", "style", (new UnmodifiableMapBuilder(1))
      
      .put("filter", (new UnmodifiableMapBuilder(1))
        
        .put("style", "1200x800")
        
        .build())
      
      .build(), true, Collections.emptyList()), ResponseField.forObject("style_1200x800_lq", "style", (new UnmodifiableMapBuilder(1))
      
      .put("filter", (new UnmodifiableMapBuilder(1))
        
        .put("style", "1200x800_lq")
        
        .build())
      
      .build(), true, Collections.emptyList()) };
  
  /**
   * Holds the GraphQL __typename; the Java name drops the leading underscores, but toString prints
   * it as __typename.
   */
  final String typename;
  
  final String title;
  
  final String url;
  
  /**
   * width and height are boxed so that an absent value is kept as null; equals and hashCode treat
   * null as a value distinct from any number.
   */
  final Integer width;
  
  final Integer height;
  
  final String type;
  
  /**
   * Each of the eight variant fields holds the object read under one aliased style entry of
   * FIELDS, or null, which the constructor accepts.
   */
  final Style800x1200 style800x1200;
  
  final Style800x1200Lq style800x1200Lq;
  
  final Style768x768 style768x768;
  
  final Style768x768Lq style768x768Lq;
  
  final Style250x250 style250x250;
  
  final Style250x250Lq style250x250Lq;
  
  final Style1200x800 style1200x800;
  
  final Style1200x800Lq style1200x800Lq;
  
  /**
   * Built lazily by toString and then kept for the object's lifetime; volatile makes a string
   * stored by one thread visible to others, and transient marks it as derived state.
   */
  private volatile transient String $toString;
  
  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true. A computed hash can
   * legitimately be 0, so a separate flag is used instead of treating 0 as "not yet computed".
   */
  private volatile transient int $hashCode;
  
  /**
   * hashCode writes this flag after $hashCode. Because both are volatile, a thread that reads true
   * here also sees the stored hash.
   */
  private volatile transient boolean $hashCodeMemoized;
  
  public String getTitle() {

    return this.title;
  }
  
  /**
   * Returns null when no 800x1200 variant was read, so callers must check before calling getUrl on
   * the result.
   */
  public Style800x1200 getStyle800x1200() {

    return this.style800x1200;
  }
  
  public Style250x250Lq getStyle250x250Lq() {

    return this.style250x250Lq;
  }
  
  public Style768x768Lq getStyle768x768Lq() {

    return this.style768x768Lq;
  }
  
  public Integer getHeight() {

    return this.height;
  }
  
  public Style768x768 getStyle768x768() {

    return this.style768x768;
  }
  
  public String getType() {

    return this.type;
  }
  
  public Style1200x800Lq getStyle1200x800Lq() {

    return this.style1200x800Lq;
  }
  
  public Style250x250 getStyle250x250() {

    return this.style250x250;
  }
  
  public Style800x1200Lq getStyle800x1200Lq() {

    return this.style800x1200Lq;
  }
  
  /**
   * Never null for a constructed instance, since the constructor rejects a null url.
   */
  public String getUrl() {

    return this.url;
  }
  
  public Integer getWidth() {

    return this.width;
  }
  
  public Style1200x800 getStyle1200x800() {

    return this.style1200x800;
  }
  
  /**
   * Compares all fourteen fields. typename and url are compared directly because the constructor
   * guarantees they are non-null; every other field uses a null-safe test in which two nulls count
   * as equal. Variant fields are compared through their own equals, so two images match only when
   * each variant matches field by field.
   */
  @Override
  public boolean equals(Object o) {

    // Identity shortcut that skips the fourteen comparisons when an object is compared with
    // itself.
    if (o == this)
      return true; 
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof AuthorImage) {

      AuthorImage that = (AuthorImage)o;
      // The && chain stops at the first mismatch, so later fields, including the nested variants,
      // are not compared once an earlier field differs.
      return this.typename.equals(that.typename)
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && this.url.equals(that.url)
          && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
          && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.style800x1200 == null) ? (that.style800x1200 == null) : this.style800x1200.equals(that.style800x1200))
          && ((this.style800x1200Lq == null) ? (that.style800x1200Lq == null) : this.style800x1200Lq.equals(that.style800x1200Lq))
          && ((this.style768x768 == null) ? (that.style768x768 == null) : this.style768x768.equals(that.style768x768))
          && ((this.style768x768Lq == null) ? (that.style768x768Lq == null) : this.style768x768Lq.equals(that.style768x768Lq))
          && ((this.style250x250 == null) ? (that.style250x250 == null) : this.style250x250.equals(that.style250x250))
          && ((this.style250x250Lq == null) ? (that.style250x250Lq == null) : this.style250x250Lq.equals(that.style250x250Lq))
          && ((this.style1200x800 == null) ? (that.style1200x800 == null) : this.style1200x800.equals(that.style1200x800))
          && ((this.style1200x800Lq == null) ? (that.style1200x800Lq == null) : this.style1200x800Lq.equals(that.style1200x800Lq));
    } 
    // Objects of any other type are never equal to an AuthorImage, even when they expose the same
    // values.
    return false;
  }
  
  /**
   * Mixes the fields in the same order equals compares them, so equal objects produce equal
   * hashes. The result is computed once and then returned from the cache.
   */
  @Override
  public int hashCode() {

    // Two threads may both see the flag as false and both compute the hash. They store the same
    // number, because every input field is final, so the race only costs repeated work.
    if (!this.$hashCodeMemoized) {

      // Each step multiplies the running value by 1000003 and XORs in one field's hash, with int
      // overflow wrapping silently. The first step turns h = 1 into 1000003 before typename's hash
      // is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // A null field XORs in 0, so the step leaves h unchanged apart from the multiplication. Each
      // field's position in the sequence therefore still affects the result.
      h ^= (this.title == null) ? 0 : this.title.hashCode();
      h *= 1000003;
      h ^= this.url.hashCode();
      h *= 1000003;
      h ^= (this.width == null) ? 0 : this.width.hashCode();
      h *= 1000003;
      h ^= (this.height == null) ? 0 : this.height.hashCode();
      h *= 1000003;
      h ^= (this.type == null) ? 0 : this.type.hashCode();
      h *= 1000003;
      // Variant objects contribute their own memoized hash, so the first hashCode call on an image
      // also computes and caches the hash of every non-null variant.
      h ^= (this.style800x1200 == null) ? 0 : this.style800x1200.hashCode();
      h *= 1000003;
      h ^= (this.style800x1200Lq == null) ? 0 : this.style800x1200Lq.hashCode();
      h *= 1000003;
      h ^= (this.style768x768 == null) ? 0 : this.style768x768.hashCode();
      h *= 1000003;
      h ^= (this.style768x768Lq == null) ? 0 : this.style768x768Lq.hashCode();
      h *= 1000003;
      h ^= (this.style250x250 == null) ? 0 : this.style250x250.hashCode();
      h *= 1000003;
      h ^= (this.style250x250Lq == null) ? 0 : this.style250x250Lq.hashCode();
      h *= 1000003;
      h ^= (this.style1200x800 == null) ? 0 : this.style1200x800.hashCode();
      h *= 1000003;
      h ^= (this.style1200x800Lq == null) ? 0 : this.style1200x800Lq.hashCode();
      // The hash is stored before the flag is set; reversing these two writes would let another
      // thread see the flag and return the default 0 from $hashCode.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * Labels values with the GraphQL response names, such as style_800x1200, rather than the Java
   * field names. Each variant appears through its own toString, or as null when absent.
   */
  @Override
  public String toString() {

    // Built on the first call only. Concurrent first calls may each build the string, but the
    // copies have equal content, so whichever is stored last is returned afterwards.
    if (this.$toString == null)
      this.$toString = "AuthorImage{__typename=" + this.typename + ", title=" + this.title + ", url=" + this.url + ", width=" + this.width + ", height=" + this.height + ", type=" + this.type + ", style_800x1200=" + this.style800x1200 + ", style_800x1200_lq=" + this.style800x1200Lq + ", style_768x768=" + this.style768x768 + ", style_768x768_lq=" + this.style768x768Lq + ", style_250x250=" + this.style250x250 + ", style_250x250_lq=" + this.style250x250Lq + ", style_1200x800=" + this.style1200x800 + ", style_1200x800_lq=" + this.style1200x800Lq + "}"; 
    return this.$toString;
  }
  
  /**
   * Turns one response object into an AuthorImage. Its only state is the final variant mappers,
   * created once with this mapper and reused by every map call.
   */
  public static final class AuthorImageMapper implements ResponseFieldMapper<AuthorImage> {
    /**
     * One mapper per variant, reached from the anonymous ObjectReaders in map through
     * AuthorImageMapper.this instead of being created anew for each read.
     */
    final AuthorImage.Style800x1200.Style800x1200Mapper style800x1200Mapper = new AuthorImage.Style800x1200.Style800x1200Mapper();
    
    final AuthorImage.Style800x1200Lq.Style800x1200LqMapper style800x1200LqMapper = new AuthorImage.Style800x1200Lq.Style800x1200LqMapper();
    
    final AuthorImage.Style768x768.Style768x768Mapper style768x768Mapper = new AuthorImage.Style768x768.Style768x768Mapper();
    
    final AuthorImage.Style768x768Lq.Style768x768LqMapper style768x768LqMapper = new AuthorImage.Style768x768Lq.Style768x768LqMapper();
    
    final AuthorImage.Style250x250.Style250x250Mapper style250x250Mapper = new AuthorImage.Style250x250.Style250x250Mapper();
    
    final AuthorImage.Style250x250Lq.Style250x250LqMapper style250x250LqMapper = new AuthorImage.Style250x250Lq.Style250x250LqMapper();
    
    final AuthorImage.Style1200x800.Style1200x800Mapper style1200x800Mapper = new AuthorImage.Style1200x800.Style1200x800Mapper();
    
    final AuthorImage.Style1200x800Lq.Style1200x800LqMapper style1200x800LqMapper = new AuthorImage.Style1200x800Lq.Style1200x800LqMapper();
    
    /**
     * Reads every field first and builds the result only at the end. An exception from any read,
     * or a null __typename or url reaching the constructor, leaves no partially built object.
     */
    @Override
    public AuthorImage map(ResponseReader reader) {
      // Each FIELDS index must match the position of the entry it names. For example, inserting a
      // new entry at index 3 would make FIELDS[3] that entry and read it into width, shifting
      // every later read.
      String __typename = reader.readString(AuthorImage.FIELDS[0]);
      String title = reader.readString(AuthorImage.FIELDS[1]);
      String url = reader.readString(AuthorImage.FIELDS[2]);
      // readInt yields a boxed Integer, so a null width in the response stays null all the way
      // into the constructor.
      Integer width = reader.readInt(AuthorImage.FIELDS[3]);
      Integer height = reader.readInt(AuthorImage.FIELDS[4]);
      String type = reader.readString(AuthorImage.FIELDS[5]);
      // readObject passes the nested reader for the style_800x1200 alias to this ObjectReader,
      // which delegates to the shared variant mapper. The variant class's own FIELDS then drive
      // the inner reads.
      AuthorImage.Style800x1200 style800x1200 = reader.readObject(AuthorImage.FIELDS[6], new ResponseReader.ObjectReader<AuthorImage.Style800x1200>() {
            @Override
            public AuthorImage.Style800x1200 read(ResponseReader reader) {
              return AuthorImage.AuthorImageMapper.this.style800x1200Mapper.map(reader);
            }
          });
      // Same delegation for the style_800x1200_lq alias at FIELDS index 7; only the index and the
      // mapper differ from the read above.
      AuthorImage.Style800x1200Lq style800x1200Lq = reader.readObject(AuthorImage.FIELDS[7], new ResponseReader.ObjectReader<AuthorImage.Style800x1200Lq>() {
            @Override
            public AuthorImage.Style800x1200Lq read(ResponseReader reader) {
              return AuthorImage.AuthorImageMapper.this.style800x1200LqMapper.map(reader);
            }
          });
      // Index 8 is the style_768x768 alias; its descriptor is nullable, so a missing variant
      // leaves this local null.
      AuthorImage.Style768x768 style768x768 = reader.readObject(AuthorImage.FIELDS[8], new ResponseReader.ObjectReader<AuthorImage.Style768x768>() {
            @Override
            public AuthorImage.Style768x768 read(ResponseReader reader) {
              return AuthorImage.AuthorImageMapper.this.style768x768Mapper.map(reader);
            }
          });
      // Index 9 pairs the style_768x768_lq alias with its own mapper and result type.
      AuthorImage.Style768x768Lq style768x768Lq = reader.readObject(AuthorImage.FIELDS[9], new ResponseReader.ObjectReader<AuthorImage.Style768x768Lq>() {
            @Override
            public AuthorImage.Style768x768Lq read(ResponseReader reader) {
              return AuthorImage.AuthorImageMapper.this.style768x768LqMapper.map(reader);
            }
          });
      // Index 10 reads the style_250x250 alias.
      AuthorImage.Style250x250 style250x250 = reader.readObject(AuthorImage.FIELDS[10], new ResponseReader.ObjectReader<AuthorImage.Style250x250>() {
            @Override
            public AuthorImage.Style250x250 read(ResponseReader reader) {
              return AuthorImage.AuthorImageMapper.this.style250x250Mapper.map(reader);
            }
          });
      // Index 11 reads the style_250x250_lq alias.
      AuthorImage.Style250x250Lq style250x250Lq = reader.readObject(AuthorImage.FIELDS[11], new ResponseReader.ObjectReader<AuthorImage.Style250x250Lq>() {
            @Override
            public AuthorImage.Style250x250Lq read(ResponseReader reader) {
              return AuthorImage.AuthorImageMapper.this.style250x250LqMapper.map(reader);
            }
          });
      // Index 12 reads the style_1200x800 alias.
      AuthorImage.Style1200x800 style1200x800 = reader.readObject(AuthorImage.FIELDS[12], new ResponseReader.ObjectReader<AuthorImage.Style1200x800>() {
            @Override
            public AuthorImage.Style1200x800 read(ResponseReader reader) {
              return AuthorImage.AuthorImageMapper.this.style1200x800Mapper.map(reader);
            }
          });
      // Index 13 is the last FIELDS entry; adding a variant would need a new entry, a new index, a
      // new mapper field and a new constructor parameter together.
      AuthorImage.Style1200x800Lq style1200x800Lq = reader.readObject(AuthorImage.FIELDS[13], new ResponseReader.ObjectReader<AuthorImage.Style1200x800Lq>() {
            @Override
            public AuthorImage.Style1200x800Lq read(ResponseReader reader) {
              return AuthorImage.AuthorImageMapper.this.style1200x800LqMapper.map(reader);
            }
          });
      // The argument order must match the constructor's parameters. The eight variant arguments
      // all have different types, so swapping two of them fails to compile, unlike swapping
      // same-typed scalars such as width and height.
      return new AuthorImage(__typename, title, url, width, height, type, style800x1200, style800x1200Lq, style768x768, style768x768Lq, style250x250, style250x250Lq, style1200x800, style1200x800Lq);
    }
  }
  
  /**
   * Value object for the style_1200x800 variant: the __typename, url and style string the response
   * returned for it. Only url has a public getter; typename and style are reachable only from code
   * in app.topic.
   */
  public static class Style1200x800 {
    /**
     * Only __typename is required; url and style may be null, matching the nullable flags in this
     * class's FIELDS.
     */
    public Style1200x800(@NotNull String __typename, String url, String style) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.style = style;
    }
    
    /**
     * These three descriptors take no arguments, because the size filter sits on the parent's
     * aliased entry. The same layout therefore serves every variant class.
     */
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String url;
    
    final String style;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public String getUrl() {

      return this.url;
    }
    
    @Override
    public boolean equals(Object o) {

      if (o == this)
        return true; 
      // The classes are unrelated, so a Style1200x800 is never equal to a Style1200x800Lq, even
      // with identical typename, url and style.
      if (o instanceof Style1200x800) {

        Style1200x800 that = (Style1200x800)o;
        // typename is compared without a null check because the constructor rejects null; url and
        // style use a null-safe comparison.
        return this.typename.equals(that.typename)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
            && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {

      // Same scheme as AuthorImage.hashCode over three fields: h = (((1000003 ^ T) * 1000003) ^ U)
      // * 1000003 ^ S, where T, U and S are the field hashes and a null field counts as 0.
      if (!this.$hashCodeMemoized) {

        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        // The hash is stored before the flag, so a thread that reads the flag as true also sees
        // this value.
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {

      // The label is Style_1200x800, with a capital S and an underscore, which differs from the
      // Java class name Style1200x800.
      if (this.$toString == null)
        this.$toString = "Style_1200x800{__typename=" + this.typename + ", url=" + this.url + ", style=" + this.style + "}"; 
      return this.$toString;
    }
    
    /**
     * Reads the three entries by index from the reader the parent's readObject passed in, then
     * constructs the variant; a null __typename fails in the constructor.
     */
    public static final class Style1200x800Mapper implements ResponseFieldMapper<Style1200x800> {
      @Override
      public AuthorImage.Style1200x800 map(ResponseReader reader) {
        String __typename = reader.readString(AuthorImage.Style1200x800.FIELDS[0]);
        String url = reader.readString(AuthorImage.Style1200x800.FIELDS[1]);
        String style = reader.readString(AuthorImage.Style1200x800.FIELDS[2]);
        return new AuthorImage.Style1200x800(__typename, url, style);
      }
    }
  }
  
  /**
   * Value object for the style_1200x800_lq variant, with the same three fields and behaviour as
   * Style1200x800 but a separate type, so the parent cannot confuse the two.
   */
  public static class Style1200x800Lq {
    /**
     * Rejects a null __typename through Utils.checkNotNull; url and style are stored as given,
     * including null.
     */
    public Style1200x800Lq(@NotNull String __typename, String url, String style) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.style = style;
    }
    
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String url;
    
    final String style;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public String getUrl() {

      return this.url;
    }
    
    @Override
    public boolean equals(Object o) {

      if (o == this)
        return true; 
      // Instances of other variant classes fail this test, so equality never crosses variant
      // types.
      if (o instanceof Style1200x800Lq) {

        Style1200x800Lq that = (Style1200x800Lq)o;
        return this.typename.equals(that.typename)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
            && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {

      // Computes the three-field hash once; afterwards every call returns the cached value without
      // touching the fields.
      if (!this.$hashCodeMemoized) {

        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {

      // Cached like the parent's string; the label here is Style_1200x800_lq.
      if (this.$toString == null)
        this.$toString = "Style_1200x800_lq{__typename=" + this.typename + ", url=" + this.url + ", style=" + this.style + "}"; 
      return this.$toString;
    }
    
    /**
     * Stateless, so the single instance held by AuthorImageMapper can serve every map call.
     */
    public static final class Style1200x800LqMapper implements ResponseFieldMapper<Style1200x800Lq> {
      @Override
      public AuthorImage.Style1200x800Lq map(ResponseReader reader) {
        String __typename = reader.readString(AuthorImage.Style1200x800Lq.FIELDS[0]);
        String url = reader.readString(AuthorImage.Style1200x800Lq.FIELDS[1]);
        String style = reader.readString(AuthorImage.Style1200x800Lq.FIELDS[2]);
        return new AuthorImage.Style1200x800Lq(__typename, url, style);
      }
    }
  }
  
  /**
   * Value object for the style_250x250_lq variant; the parent holds it in style250x250Lq.
   */
  public static class Style250x250Lq {
    /**
     * Same rule as the other variants: only the type name must be present.
     */
    public Style250x250Lq(@NotNull String __typename, String url, String style) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.style = style;
    }
    
    /**
     * FIELDS[0] is non-nullable and the other two are nullable, which is why only the first value
     * is checked in the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String url;
    
    final String style;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public String getUrl() {

      return this.url;
    }
    
    @Override
    public boolean equals(Object o) {

      if (o == this)
        return true; 
      if (o instanceof Style250x250Lq) {

        Style250x250Lq that = (Style250x250Lq)o;
        // Two variants with null url and null style are equal when their type names match.
        return this.typename.equals(that.typename)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
            && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {

      if (!this.$hashCodeMemoized) {

        // With url and style both null, only the type name's hash changes the result: h =
        // ((1000003 ^ T) * 1000003) * 1000003, wrapping on overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {

      // Printed inside AuthorImage.toString under the style_250x250_lq label.
      if (this.$toString == null)
        this.$toString = "Style_250x250_lq{__typename=" + this.typename + ", url=" + this.url + ", style=" + this.style + "}"; 
      return this.$toString;
    }
    
    /**
     * The FIELDS indices 0, 1 and 2 must follow the array order: __typename, url, style.
     */
    public static final class Style250x250LqMapper implements ResponseFieldMapper<Style250x250Lq> {
      @Override
      public AuthorImage.Style250x250Lq map(ResponseReader reader) {
        String __typename = reader.readString(AuthorImage.Style250x250Lq.FIELDS[0]);
        String url = reader.readString(AuthorImage.Style250x250Lq.FIELDS[1]);
        String style = reader.readString(AuthorImage.Style250x250Lq.FIELDS[2]);
        return new AuthorImage.Style250x250Lq(__typename, url, style);
      }
    }
  }
  
  /**
   * Value object for the style_250x250 variant, read from the parent's FIELDS index 10.
   */
  public static class Style250x250 {
    /**
     * The constructor's parameter order matches the mapper's reads: __typename, url, style.
     */
    public Style250x250(@NotNull String __typename, String url, String style) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.style = style;
    }
    
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String url;
    
    final String style;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public String getUrl() {

      return this.url;
    }
    
    @Override
    public boolean equals(Object o) {

      if (o == this)
        return true; 
      if (o instanceof Style250x250) {

        Style250x250 that = (Style250x250)o;
        // typename is dereferenced directly, which relies on the constructor's non-null check.
        return this.typename.equals(that.typename)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
            && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {

      // Memoized like the parent; the flag is set only after the hash is stored.
      if (!this.$hashCodeMemoized) {

        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {

      // The label is Style_250x250, keeping the response's underscore form.
      if (this.$toString == null)
        this.$toString = "Style_250x250{__typename=" + this.typename + ", url=" + this.url + ", style=" + this.style + "}"; 
      return this.$toString;
    }
    
    /**
     * Builds a Style250x250 from the nested reader; a failure in any read propagates to the
     * parent's map call.
     */
    public static final class Style250x250Mapper implements ResponseFieldMapper<Style250x250> {
      @Override
      public AuthorImage.Style250x250 map(ResponseReader reader) {
        String __typename = reader.readString(AuthorImage.Style250x250.FIELDS[0]);
        String url = reader.readString(AuthorImage.Style250x250.FIELDS[1]);
        String style = reader.readString(AuthorImage.Style250x250.FIELDS[2]);
        return new AuthorImage.Style250x250(__typename, url, style);
      }
    }
  }
  
  /**
   * Value object for the style_768x768_lq variant, read from the parent's FIELDS index 9.
   */
  public static class Style768x768Lq {
    public Style768x768Lq(@NotNull String __typename, String url, String style) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.style = style;
    }
    
    /**
     * The same three nameless-argument descriptors as every other variant class.
     */
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String url;
    
    final String style;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public String getUrl() {

      return this.url;
    }
    
    @Override
    public boolean equals(Object o) {

      if (o == this)
        return true; 
      if (o instanceof Style768x768Lq) {

        Style768x768Lq that = (Style768x768Lq)o;
        // A null url equals only another null url; a non-null url is compared with String.equals.
        return this.typename.equals(that.typename)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
            && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {

      if (!this.$hashCodeMemoized) {

        // Hash built over typename, url and style in that order, matching the order equals
        // compares them.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {

      // Cached after the first call, like the other variants.
      if (this.$toString == null)
        this.$toString = "Style_768x768_lq{__typename=" + this.typename + ", url=" + this.url + ", style=" + this.style + "}"; 
      return this.$toString;
    }
    
    /**
     * Reads the style_768x768_lq object's fields in FIELDS order and passes them to the
     * constructor.
     */
    public static final class Style768x768LqMapper implements ResponseFieldMapper<Style768x768Lq> {
      @Override
      public AuthorImage.Style768x768Lq map(ResponseReader reader) {
        String __typename = reader.readString(AuthorImage.Style768x768Lq.FIELDS[0]);
        String url = reader.readString(AuthorImage.Style768x768Lq.FIELDS[1]);
        String style = reader.readString(AuthorImage.Style768x768Lq.FIELDS[2]);
        return new AuthorImage.Style768x768Lq(__typename, url, style);
      }
    }
  }
  
  /**
   * Value object for the style_768x768 variant, read from the parent's FIELDS index 8.
   */
  public static class Style768x768 {
    public Style768x768(@NotNull String __typename, String url, String style) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.style = style;
    }
    
    /**
     * As in the other variant classes, the nullability flags decide which reads may yield null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String url;
    
    final String style;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public String getUrl() {

      return this.url;
    }
    
    @Override
    public boolean equals(Object o) {

      if (o == this)
        return true; 
      if (o instanceof Style768x768) {

        Style768x768 that = (Style768x768)o;
        // Equality depends on all three fields, so two variants that differ only in style are
        // unequal.
        return this.typename.equals(that.typename)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
            && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {

      if (!this.$hashCodeMemoized) {

        // Starts from 1 and applies the multiply-then-XOR step three times; with int arithmetic,
        // overflow wraps instead of failing.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {

      // The label is Style_768x768.
      if (this.$toString == null)
        this.$toString = "Style_768x768{__typename=" + this.typename + ", url=" + this.url + ", style=" + this.style + "}"; 
      return this.$toString;
    }
    
    /**
     * Reads three strings and builds the variant; it keeps nothing between calls.
     */
    public static final class Style768x768Mapper implements ResponseFieldMapper<Style768x768> {
      @Override
      public AuthorImage.Style768x768 map(ResponseReader reader) {
        String __typename = reader.readString(AuthorImage.Style768x768.FIELDS[0]);
        String url = reader.readString(AuthorImage.Style768x768.FIELDS[1]);
        String style = reader.readString(AuthorImage.Style768x768.FIELDS[2]);
        return new AuthorImage.Style768x768(__typename, url, style);
      }
    }
  }
  
  /**
   * Value object for the style_800x1200_lq variant, read from the parent's FIELDS index 7.
   */
  public static class Style800x1200Lq {
    /**
     * A null __typename throws NullPointerException with the message "__typename == null".
     */
    public Style800x1200Lq(@NotNull String __typename, String url, String style) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.style = style;
    }
    
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String url;
    
    final String style;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public String getUrl() {

      return this.url;
    }
    
    @Override
    public boolean equals(Object o) {

      if (o == this)
        return true; 
      if (o instanceof Style800x1200Lq) {

        Style800x1200Lq that = (Style800x1200Lq)o;
        // typename is compared first, then url and style; && stops at the first difference.
        return this.typename.equals(that.typename)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
            && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {

      if (!this.$hashCodeMemoized) {

        // Same three-field formula as the other variants, so two different variant types with
        // identical values produce the same hash, although equals keeps them apart.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {

      // The label is Style_800x1200_lq.
      if (this.$toString == null)
        this.$toString = "Style_800x1200_lq{__typename=" + this.typename + ", url=" + this.url + ", style=" + this.style + "}"; 
      return this.$toString;
    }
    
    /**
     * Delegated to from the parent mapper's anonymous ObjectReader for the style_800x1200_lq
     * alias.
     */
    public static final class Style800x1200LqMapper implements ResponseFieldMapper<Style800x1200Lq> {
      @Override
      public AuthorImage.Style800x1200Lq map(ResponseReader reader) {
        String __typename = reader.readString(AuthorImage.Style800x1200Lq.FIELDS[0]);
        String url = reader.readString(AuthorImage.Style800x1200Lq.FIELDS[1]);
        String style = reader.readString(AuthorImage.Style800x1200Lq.FIELDS[2]);
        return new AuthorImage.Style800x1200Lq(__typename, url, style);
      }
    }
  }
  
  /**
   * Value object for the style_800x1200 variant, read from the parent's FIELDS index 6.
   */
  public static class Style800x1200 {
    /**
     * Validates only __typename; the other two values are kept as given.
     */
    public Style800x1200(@NotNull String __typename, String url, String style) {
      this.typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.style = style;
    }
    
    static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("style", "style", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String url;
    
    final String style;
    
    private volatile transient String $toString;
    
    private volatile transient int $hashCode;
    
    private volatile transient boolean $hashCodeMemoized;
    
    public String getUrl() {

      return this.url;
    }
    
    @Override
    public boolean equals(Object o) {

      if (o == this)
        return true; 
      if (o instanceof Style800x1200) {

        Style800x1200 that = (Style800x1200)o;
        // Null-safe on url and style only, because typename is never null after construction.
        return this.typename.equals(that.typename)
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
            && ((this.style == null) ? (that.style == null) : this.style.equals(that.style));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {

      if (!this.$hashCodeMemoized) {

        // Computed once per instance; the volatile flag and hash fields publish the result to
        // other threads.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= (this.style == null) ? 0 : this.style.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    @Override
    public String toString() {

      // The label is Style_800x1200.
      if (this.$toString == null)
        this.$toString = "Style_800x1200{__typename=" + this.typename + ", url=" + this.url + ", style=" + this.style + "}"; 
      return this.$toString;
    }
    
    /**
     * Maps the nested reader for the style_800x1200 alias: three reads by FIELDS index, then
     * construction.
     */
    public static final class Style800x1200Mapper implements ResponseFieldMapper<Style800x1200> {
      @Override
      public AuthorImage.Style800x1200 map(ResponseReader reader) {
        String __typename = reader.readString(AuthorImage.Style800x1200.FIELDS[0]);
        String url = reader.readString(AuthorImage.Style800x1200.FIELDS[1]);
        String style = reader.readString(AuthorImage.Style800x1200.FIELDS[2]);
        return new AuthorImage.Style800x1200(__typename, url, style);
      }
    }
  }
}
