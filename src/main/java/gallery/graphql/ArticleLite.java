/*
 * Reads one article summary from a GraphQL response into an immutable tree of value objects, with
 * nested classes for sections, authors, content types, images, image styles and paywall types.
 * Each value class pairs a static FIELDS array, which describes the response keys it reads, with a
 * nested mapper. That mapper's map method pulls values from an Apollo ResponseReader in FIELDS
 * index order and passes them to the constructor. ArticleLiteMapper drives the whole read: it
 * hands each list item or nested object to the child mapper it holds, so one call builds the full
 * tree from the top down. Constructors reject nulls for required fields, and every value class
 * caches its hashCode and toString lazily in volatile transient fields.
 */
package gallery.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;



import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import type.CustomType;

/**
 * Top-level value for one article. Only typename, entityId, entityUuid and urlAlias are required;
 * every other field may be null when the response omits it.
 */
public class ArticleLite {
    /**
     * Each entry's index must match the constructor parameter it feeds: 0 typename, 1 entityId, 2
     * entityUuid, 3 headline, 4 urlAlias, and so on up to 13 paywallTypes. The boolean argument
     * marks whether the value may be null. Entries 6 and 7 are TIMESTAMP custom scalars, read
     * through whatever adapter the client registers for that type.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("headline", "headline", null, true, Collections.emptyList()), ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()), ResponseField.forList("sections", "sections", null, true, Collections.emptyList()), ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.TIMESTAMP, Collections.emptyList()), ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.TIMESTAMP, Collections.emptyList()), ResponseField.forList("authors", "authors", null, true, Collections.emptyList()), ResponseField.forList("types", "types", null, true, Collections.emptyList()), ResponseField.forString("flag", "flag", null, true, Collections.emptyList()), ResponseField.forList("images", "images", null, true, Collections.emptyList()), ResponseField.forBoolean("doNotOpenInApp", "doNotOpenInApp", null, true, Collections.emptyList()), ResponseField.forList("paywallTypes", "paywallTypes", null, true, Collections.emptyList())};

    /**
     * Holds Author items when ArticleLiteMapper builds the object. The field is a raw List, so
     * callers cast elements themselves, and the list passed to the constructor is stored by
     * reference as given.
     */
    final List authors;

    /**
     * Null when the response leaves the value out, so callers must handle null separately from
     * false.
     */
    final Boolean doNotOpenInApp;

    final String entityId;

    final String entityUuid;

    final String flag;

    final String headline;

    final List images;

    /**
     * Written only after hashCodeValue. Because both fields are volatile, a thread that reads true
     * here also sees the finished hash value.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Cached hash result, meaningful only once hashCodeComputed is true.
     */
    private transient volatile int hashCodeValue;

    final List paywallTypes;

    /**
     * Produced by the TIMESTAMP adapter and cast to Long in the mapper; null when absent.
     */
    final Long publishedDate;

    final List sections;

    /**
     * Lazily built toString text; null means it has not been built yet.
     */
    private transient volatile String toStringCache;

    final List types;

    final Long updatedDate;

    /**
     * GraphQL __typename of the object; it is required and takes part in equality and hashing.
     */
    final String typename;

    final String urlAlias;

    public ArticleLite(@NotNull String typename,
            @NotNull String entityId,
            @NotNull String entityUuid,
            String headline,
            @NotNull String urlAlias,
            List<Section2> sections,
            Long publishedDate,
            Long updatedDate,
            List<Author> authors,
            List<Type2> types,
            String flag,
            List<Image2> images,
            Boolean doNotOpenInApp,
            List<PaywallType> paywallTypes) {
        // Fails construction with the given message when the value is null, so a response missing
        // __typename never yields an ArticleLite.
        this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
        this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
        this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
        // Optional values are assigned without checks and may stay null.
        this.headline = headline;
        this.urlAlias = (String) Utils.checkNotNull(urlAlias, "urlAlias == null");
        this.sections = sections;
        this.publishedDate = publishedDate;
        this.updatedDate = updatedDate;
        this.authors = authors;
        this.types = types;
        this.flag = flag;
        this.images = images;
        this.doNotOpenInApp = doNotOpenInApp;
        this.paywallTypes = paywallTypes;
    }

    /**
     * Two articles are equal only when all fourteen fields match. Nested lists compare element by
     * element and in order through List.equals, which in turn calls the nested classes' equals.
     */
    @Override
    public boolean equals(Object object) {
        // The identity shortcut skips walking every field when an object is compared with itself.
        if (object == this) {
            return true;
        }
        // Uses instanceof rather than getClass, so a subclass instance also passes this check.
        if (object instanceof ArticleLite) {
            ArticleLite articleLite = (ArticleLite) object;
            // Required fields are compared directly. Each optional field uses the null-aware
            // pattern, where two nulls match and null never matches a present value; for example,
            // a null headline equals only another null headline.
            return this.typename.equals(articleLite.typename) && this.entityId.equals(articleLite.entityId) && this.entityUuid
                    .equals(articleLite.entityUuid) && ((this.headline == null) ? (articleLite.headline == null) : this.headline.equals(articleLite.headline)) && this.urlAlias
                    .equals(articleLite.urlAlias) && ((this.sections == null) ? (articleLite.sections == null) : this.sections.equals(articleLite.sections)) && ((this.publishedDate == null) ? (articleLite.publishedDate == null) : this.publishedDate.equals(articleLite.publishedDate)) && ((this.updatedDate == null) ? (articleLite.updatedDate == null) : this.updatedDate.equals(articleLite.updatedDate)) && ((this.authors == null) ? (articleLite.authors == null) : this.authors.equals(articleLite.authors)) && ((this.types == null) ? (articleLite.types == null) : this.types.equals(articleLite.types)) && ((this.flag == null) ? (articleLite.flag == null) : this.flag.equals(articleLite.flag)) && ((this.images == null) ? (articleLite.images == null) : this.images.equals(articleLite.images)) && ((this.doNotOpenInApp == null) ? (articleLite.doNotOpenInApp == null) : this.doNotOpenInApp.equals(articleLite.doNotOpenInApp)) && ((this.paywallTypes == null) ? (articleLite.paywallTypes == null) : this.paywallTypes.equals(articleLite.paywallTypes));
        }
        // Null and objects of any other type both end here.
        return false;
    }

    /**
     * Combines the same fields that equals uses, in the same order, so equal objects always hash
     * alike.
     */
    @Override
    public int hashCode() {
        // Computed on the first call only; later calls return the stored value.
        if (!this.hashCodeComputed) {
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // with a null field contributing 0; the products wrap around int silently. Because *
            // binds tighter than ^, the second step is (1000003 ^ typename.hashCode()) * 1000003 ^
            // entityId.hashCode(). Reordering the fields changes every resulting hash.
            this.hashCodeValue = (((((((((((((1000003 ^ this.typename.hashCode()) * 1000003 ^ this.entityId.hashCode()) * 1000003 ^ this.entityUuid.hashCode()) * 1000003 ^ ((this.headline == null) ? 0 : this.headline.hashCode())) * 1000003 ^ this.urlAlias
                    .hashCode()) * 1000003 ^ ((this.sections == null) ? 0 : this.sections.hashCode())) * 1000003 ^ ((this.publishedDate == null) ? 0 : this.publishedDate.hashCode())) * 1000003 ^ ((this.updatedDate == null) ? 0 : this.updatedDate.hashCode())) * 1000003 ^ ((this.authors == null) ? 0 : this.authors.hashCode())) * 1000003 ^ ((this.types == null) ? 0 : this.types.hashCode())) * 1000003 ^ ((this.flag == null) ? 0 : this.flag.hashCode())) * 1000003 ^ ((this.images == null) ? 0 : this.images.hashCode())) * 1000003 ^ ((this.doNotOpenInApp == null) ? 0 : this.doNotOpenInApp.hashCode())) * 1000003 ^ ((this.paywallTypes == null) ? 0 : this.paywallTypes.hashCode());
            // Set after hashCodeValue is written. Two racing threads may both compute the hash,
            // but both get the same number from the same final fields.
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    @Override
    public String toString() {
        // Built once; nested objects and lists contribute their own toString text.
        if (this.toStringCache == null) {
            this.toStringCache = "ArticleLite{__typename=" + this.typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", headline=" + this.headline + ", urlAlias=" + this.urlAlias + ", sections=" + this.sections + ", publishedDate=" + this.publishedDate + ", updatedDate=" + this.updatedDate + ", authors=" + this.authors + ", types=" + this.types + ", flag=" + this.flag + ", images=" + this.images + ", doNotOpenInApp=" + this.doNotOpenInApp + ", paywallTypes=" + this.paywallTypes + "}";
        }
        return this.toStringCache;
    }

    /**
     * Returns the list stored at construction, typed raw; its elements are Author instances when
     * built by ArticleLiteMapper.
     */
    public List getAuthors() {
        return this.authors;
    }

    /**
     * May return null when the response omitted the value.
     */
    public Boolean getDoNotOpenInApp() {
        return this.doNotOpenInApp;
    }

    /**
     * Never null, guaranteed by the constructor check.
     */
    public String getEntityId() {
        return this.entityId;
    }

    public String getEntityUuid() {
        return this.entityUuid;
    }

    /**
     * Null when absent.
     */
    public String getFlag() {
        return this.flag;
    }

    /**
     * Null when absent, unlike getUrlAlias, which never returns null.
     */
    public String getHeadline() {
        return this.headline;
    }

    /**
     * Elements are Image2 instances when built by the mapper; null when absent.
     */
    public List getImages() {
        return this.images;
    }

    /**
     * Elements are PaywallType instances when built by the mapper; null when absent.
     */
    public List getPaywallTypes() {
        return this.paywallTypes;
    }

    /**
     * Returns the value produced by the TIMESTAMP adapter, or null when absent.
     */
    public Long getPublishedDate() {
        return this.publishedDate;
    }

    /**
     * Elements are Section2 instances when built by the mapper; null when absent.
     */
    public List getSections() {
        return this.sections;
    }

    /**
     * Elements are Type2 instances when built by the mapper; null when absent.
     */
    public List getTypes() {
        return this.types;
    }

    public Long getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * Never null, guaranteed by the constructor check.
     */
    public String getUrlAlias() {
        return this.urlAlias;
    }

    /**
     * Reads one article object. It holds one child mapper per nested element type and reuses each
     * for every item, so a single ArticleLiteMapper can map many articles.
     */
    public static final class ArticleLiteMapper implements ResponseFieldMapper {
        /**
         * Created once with this mapper and used for every author item it reads.
         */
        final Author.AuthorMapper authorMapper = new Author.AuthorMapper();

        final Image2.ImageMapper imageMapper = new Image2.ImageMapper();

        final PaywallType.PaywallTypeMapper paywallTypeMapper = new PaywallType.PaywallTypeMapper();

        final Section2.SectionMapper sectionMapper = new Section2.SectionMapper();

        final Type2.TypeMapper typeMapper = new Type2.TypeMapper();

        /**
         * Reads values in FIELDS index order and passes them straight into the constructor, so the
         * argument order, the FIELDS order and the constructor parameter order must stay in step.
         * Any null among the required strings makes the constructor fail.
         */
        @Override
        public ArticleLite map(ResponseReader responseReader) {
            // Java evaluates arguments left to right, so the reader is asked for fields 0 through
            // 13 in order. The two TIMESTAMP values are cast to Long, so the registered adapter
            // must produce Long or the cast fails.
            return new ArticleLite(responseReader.readString(ArticleLite.FIELDS[0]), responseReader
                    .readString(ArticleLite.FIELDS[1]), responseReader
                    .readString(ArticleLite.FIELDS[2]), responseReader
                    .readString(ArticleLite.FIELDS[3]), responseReader
                    .readString(ArticleLite.FIELDS[4]), responseReader
                    .readList(ArticleLite.FIELDS[5], new ResponseReader.ListReader<Section2>() {
                        // Called once per list item. It wraps the item in an ObjectReader so that
                        // the section mapper receives a reader positioned on that item's object.
                        @Override
                        public Section2 read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.<Section2>readObject(new ResponseReader.ObjectReader<Section2>() {
                                @Override
                                public Section2 read(ResponseReader responseReader) {
                                    // The qualified this reaches the enclosing mapper's
                                    // sectionMapper from inside the nested anonymous class.
                                    return ArticleLite.ArticleLiteMapper.this.sectionMapper.map(responseReader);
                                }
                            });
                        }
                    }), (Long)responseReader.<Long>readCustomType((ResponseField.CustomTypeField)ArticleLite.FIELDS[6]), (Long)responseReader
                    .<Long>readCustomType((ResponseField.CustomTypeField)ArticleLite.FIELDS[7]), responseReader
                    .readList(ArticleLite.FIELDS[8], new ResponseReader.ListReader<Author>() {
                        // Follows the same per-item pattern as sections, delegating each author
                        // object to authorMapper.
                        @Override
                        public Author read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.<Author>readObject(new ResponseReader.ObjectReader<Author>() {
                                @Override
                                public Author read(ResponseReader responseReader) {
                                    return ArticleLite.ArticleLiteMapper.this.authorMapper.map(responseReader);
                                }
                            });
                        }
                    }), responseReader.readList(ArticleLite.FIELDS[9], new ResponseReader.ListReader<Type2>() {
                        // Maps each item of the types list through typeMapper into a Type2.
                        @Override
                        public Type2 read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.<Type2>readObject(new ResponseReader.ObjectReader<Type2>() {
                                @Override
                                public Type2 read(ResponseReader responseReader) {
                                    return ArticleLite.ArticleLiteMapper.this.typeMapper.map(responseReader);
                                }
                            });
                        }
                    }), responseReader
                    .readString(ArticleLite.FIELDS[10]), responseReader
                    .readList(ArticleLite.FIELDS[11], new ResponseReader.ListReader<Image2>() {
                        // Maps each item of the images list through imageMapper into an Image2.
                        @Override
                        public Image2 read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.<Image2>readObject(new ResponseReader.ObjectReader<Image2>() {
                                @Override
                                public Image2 read(ResponseReader responseReader) {
                                    return ArticleLite.ArticleLiteMapper.this.imageMapper.map(responseReader);
                                }
                            });
                        }
                    }), responseReader
                    .readBoolean(ArticleLite.FIELDS[12]), responseReader
                    .readList(ArticleLite.FIELDS[13], new ResponseReader.ListReader<PaywallType>() {
                        // Maps each paywall item through paywallTypeMapper; the resulting list is
                        // the last constructor argument.
                        @Override
                        public ArticleLite.PaywallType read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.<ArticleLite.PaywallType>readObject(new ResponseReader.ObjectReader<ArticleLite.PaywallType>() {
                                @Override
                                public ArticleLite.PaywallType read(ResponseReader responseReader) {
                                    return ArticleLite.ArticleLiteMapper.this.paywallTypeMapper.map(responseReader);
                                }
                            });
                        }
                    }));
        }
    }

    /**
     * One author entry: its typename plus the values read through the Fragments wrapper.
     */
    public static class Author {
        /**
         * Both entries describe __typename; AuthorMapper reads only index 0.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCodeValue;

        final String typename;

        /**
         * Never null; holds the AuthorDetail read from the same response object as the typename.
         */
        private final Fragments fragments;

        private transient volatile String toStringCache;

        /**
         * Both arguments are required and checked.
         */
        public Author(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Equal when both typename and fragments are equal; fragments compare through their
         * AuthorDetail.
         */
        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (object instanceof Author) {
                Author author = (Author) object;
                return (this.typename.equals(author.typename) && this.fragments.equals(author.fragments));
            }
            return false;
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // 0xF4243 is 1000003 written in hex, so this start matches the outer class's
                // 1000003 ^ typename.hashCode(). For a typename hash of 65: 65 ^ 1000003 = 999938,
                // which times 1000003 wraps to -786380154, and the fragments hash is then XORed
                // in.
                this.hashCodeValue = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            // Built once; the fragments part prints through Fragments.toString.
            if (this.toStringCache == null)
                this.toStringCache = "Author{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.toStringCache;
        }

        /**
         * Builds an Author from one object reader. The same reader goes on to the fragments
         * mapper, so the typename and the fragment values come from one response object.
         */
        public static final class AuthorMapper implements ResponseFieldMapper {
            /**
             * Created once and reused for every author this mapper reads.
             */
            final ArticleLite.Author.Fragments.FragmentsMapper fragmentsMapper = new ArticleLite.Author.Fragments.FragmentsMapper();

            @Override
            public ArticleLite.Author map(ResponseReader responseReader) {
                // Reads __typename first, then hands the rest of the object to fragmentsMapper.
                return new ArticleLite.Author(responseReader.readString(ArticleLite.Author.FIELDS[0]), this.fragmentsMapper
                        .map(responseReader));
            }
        }

        /**
         * Wraps the AuthorDetail fragment so that Author exposes it through getFragments.
         */
        public static class Fragments {
            final AuthorDetail authorDetail;

            private transient volatile boolean hashCodeComputed;

            private transient volatile int hashCodeValue;

            private transient volatile String toStringCache;

            public Fragments(@NotNull AuthorDetail authorDetail) {
                // A null AuthorDetail is rejected, so equals and hashCode call it without guards.
                this.authorDetail = (AuthorDetail) Utils.checkNotNull(authorDetail, "authorDetail == null");
            }

            @Override
            public boolean equals(Object object) {
                if (object == this)
                    return true;
                if (object instanceof Fragments) {
                    Fragments fragments = (Fragments) object;
                    // Equality rests solely on the wrapped AuthorDetail.
                    return this.authorDetail.equals(fragments.authorDetail);
                }
                return false;
            }

            public AuthorDetail getAuthorDetail() {
                return this.authorDetail;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Single-field hash: the detail's hash XORed with 1000003.
                    this.hashCodeValue = (this.authorDetail.hashCode() ^ 0xF4243);
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null)
                    this.toStringCache = "Fragments{authorDetail=" + this.authorDetail + "}";
                return this.toStringCache;
            }

            /**
             * Reads the AuthorDetail fragment out of the current object reader.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper {
                /**
                 * Fragment descriptor keyed on __typename, with an empty list of conditions.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Created once per FragmentsMapper and reused for each author.
                 */
                final AuthorDetail.AuthorDetailMapper authorDetailMapper = new AuthorDetail.AuthorDetailMapper();

                @Override
                public ArticleLite.Author.Fragments map(ResponseReader responseReader) {
                    // readFragment passes a reader to the inner ObjectReader, which builds the
                    // AuthorDetail. That result becomes the one required field of Fragments, so a
                    // null result fails in the constructor.
                    return new ArticleLite.Author.Fragments(responseReader
                            .readFragment(FIELDS[0], new ResponseReader.ObjectReader<AuthorDetail>() {
                                @Override
                                public AuthorDetail read(ResponseReader responseReader) {
                                    return ArticleLite.Author.Fragments.FragmentsMapper.this.authorDetailMapper.map(responseReader);
                                }
                            }));
                }
            }
        }
    }

    /**
     * One image entry carrying an optional 80x80 style rendition.
     */
    public static class Image2 {
        /**
         * The second entry asks for the server field style with argument filter set to a map whose
         * style key is 80x80. It stores the result under the response key style_80x80 and is
         * marked optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("style_80x80", "style", (new UnmodifiableMapBuilder(1))
                .put("filter", (new UnmodifiableMapBuilder(1))
                        .put("style", "80x80")
                        .build())
                .build(), true, Collections.emptyList())};

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCodeValue;

        /**
         * Null when the style object is absent.
         */
        final Style80x80 style80x80;

        final String typename;

        private transient volatile String toStringCache;

        /**
         * Only the typename is required.
         */
        public Image2(@NotNull String typename, Style80x80 style80x80) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.style80x80 = style80x80;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (object instanceof Image2) {
                Image2 image2 = (Image2)object;
                // A null style matches only another null style; otherwise the comparison goes
                // through Style80x80.equals.
                return (this.typename.equals(image2.typename) && ((this.style80x80 == null) ? (image2.style80x80 == null) : this.style80x80.equals(image2.style80x80)));
            }
            return false;
        }

        public Style80x80 getStyle80x80() {
            return this.style80x80;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same two-step hash as Author, with 0 standing in when style80x80 is
                // null.
                this.hashCodeValue = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ ((this.style80x80 == null) ? 0 : this.style80x80.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            // Built once; the style prints through its own toString.
            if (this.toStringCache == null)
                this.toStringCache = "Image{__typename=" + this.typename + ", style_80x80=" + this.style80x80 + "}";
            return this.toStringCache;
        }

        /**
         * Reads the typename, then the style object through the single Style80x80Mapper it holds.
         */
        public static final class ImageMapper implements ResponseFieldMapper {
            final Style80x80.Style80x80Mapper style80x80Mapper = new Style80x80.Style80x80Mapper();

            @Override
            public ArticleLite.Image2 map(ResponseReader responseReader) {
                // The optional style field may yield null, which the constructor accepts.
                return new ArticleLite.Image2(responseReader.readString(ArticleLite.Image2.FIELDS[0]), responseReader
                        .readObject(ArticleLite.Image2.FIELDS[1], new ResponseReader.ObjectReader<Style80x80>() {
                            @Override
                            public ArticleLite.Style80x80 read(ResponseReader responseReader) {
                                return ArticleLite.Image2.ImageMapper.this.style80x80Mapper.map(responseReader);
                            }
                        }));
            }
        }
    }

    /**
     * Paywall entry with four required strings.
     */
    public static class PaywallType {
        /**
         * Index order is typename, entityId, entityUuid, name, and it must match the constructor's
         * parameter order.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCodeValue;

        final String typename;

        final String entityId;

        final String entityUuid;

        final String name;

        private transient volatile String toStringCache;

        /**
         * Every parameter is checked, so all four fields are non-null afterwards.
         */
        public PaywallType(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String name) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.name = (String) Utils.checkNotNull(name, "name == null");
        }

        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (object instanceof PaywallType) {
                PaywallType paywallType = (PaywallType)object;
                // All four strings must match; no null handling is needed because the constructor
                // forbids nulls.
                return (this.typename.equals(paywallType.typename) && this.entityId.equals(paywallType.entityId) && this.entityUuid.equals(paywallType.entityUuid) && this.name.equals(paywallType.name));
            }
            return false;
        }

        public String getEntityId() {
            return this.entityId;
        }

        public String getEntityUuid() {
            return this.entityUuid;
        }

        public String getName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Chains four fields: it starts with typename.hashCode() ^ 1000003, then for each
                // of entityId, entityUuid and name it multiplies by 1000003 and XORs in that
                // field's hash.
                this.hashCodeValue = ((((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.entityId.hashCode()) * 1000003 ^ this.entityUuid.hashCode()) * 1000003 ^ this.name.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "PaywallType{__typename=" + this.typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", name=" + this.name + "}";
            return this.toStringCache;
        }

        /**
         * Stateless mapper, so one instance can serve every paywall item.
         */
        public static final class PaywallTypeMapper implements ResponseFieldMapper {
            @Override
            public ArticleLite.PaywallType map(ResponseReader responseReader) {
                // Reads the four strings by index; a missing one makes the constructor fail.
                return new ArticleLite.PaywallType(responseReader.readString(ArticleLite.PaywallType.FIELDS[0]), responseReader.readString(ArticleLite.PaywallType.FIELDS[1]), responseReader.readString(ArticleLite.PaywallType.FIELDS[2]), responseReader.readString(ArticleLite.PaywallType.FIELDS[3]));
            }
        }
    }

    /**
     * Section entry with an optional list of SectionInfo items.
     */
    public static class Section2 {
        /**
         * The second entry reads the server field value under the response key sectionInfo.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("sectionInfo", "value", null, true, Collections.emptyList())};

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCodeValue;

        /**
         * Raw List built from SectionInfo items by SectionMapper; null when absent.
         */
        final List sectionInfo;

        final String typename;

        private transient volatile String toStringCache;

        /**
         * The sectionInfo list may be null; the typename may not.
         */
        public Section2(@NotNull String typename, List<SectionInfo> sectionInfo) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.sectionInfo = sectionInfo;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (object instanceof Section2) {
                Section2 section2 = (Section2)object;
                // Two sections whose sectionInfo lists are both null are equal when their
                // typenames match.
                return (this.typename.equals(section2.typename) && ((this.sectionInfo == null) ? (section2.sectionInfo == null) : this.sectionInfo.equals(section2.sectionInfo)));
            }
            return false;
        }

        public List getSectionInfo() {
            return this.sectionInfo;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null sectionInfo contributes 0 in place of the list's hash.
                this.hashCodeValue = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ ((this.sectionInfo == null) ? 0 : this.sectionInfo.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Section{__typename=" + this.typename + ", sectionInfo=" + this.sectionInfo + "}";
            return this.toStringCache;
        }

        /**
         * Reads one section, mapping each item of the value list through the single
         * SectionInfoMapper it holds.
         */
        public static final class SectionMapper implements ResponseFieldMapper {
            final SectionInfo.SectionInfoMapper sectionInfoMapper = new SectionInfo.SectionInfoMapper();

            @Override
            public ArticleLite.Section2 map(ResponseReader responseReader) {
                // readString supplies the typename, and readList calls the item reader once per
                // element.
                return new ArticleLite.Section2(responseReader
                        .readString(ArticleLite.Section2.FIELDS[0]), responseReader.readList(ArticleLite.Section2.FIELDS[1], new ResponseReader.ListReader<SectionInfo>() {
                    @Override
                    public SectionInfo read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.<SectionInfo>readObject(new ResponseReader.ObjectReader<SectionInfo>() {
                            @Override
                            public SectionInfo read(ResponseReader responseReader) {
                                // The qualified this reaches the enclosing SectionMapper's
                                // sectionInfoMapper.
                                return ArticleLite.Section2.SectionMapper.this.sectionInfoMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Section details with four required strings.
     */
    public static class SectionInfo {
        /**
         * Index order here is typename, name, entityId, entityUuid, which differs from
         * PaywallType, so the mapper must index this class's own FIELDS.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList())};

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCodeValue;

        final String typename;

        final String name;

        final String entityId;

        final String entityUuid;

        private transient volatile String toStringCache;

        /**
         * Parameter order matches FIELDS, with name before entityId.
         */
        public SectionInfo(@NotNull String typename, @NotNull String name, @NotNull String entityId, @NotNull String entityUuid) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.name = (String) Utils.checkNotNull(name, "name == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.entityUuid = (String) Utils.checkNotNull(entityUuid, "entityUuid == null");
        }

        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (object instanceof SectionInfo) {
                SectionInfo sectionInfo = (SectionInfo) object;
                // All four strings must match.
                return (this.typename.equals(sectionInfo.typename) && this.name.equals(sectionInfo.name) && this.entityId.equals(sectionInfo.entityId) && this.entityUuid.equals(sectionInfo.entityUuid));
            }
            return false;
        }

        public String getEntityId() {
            return this.entityId;
        }

        public String getEntityUuid() {
            return this.entityUuid;
        }

        public String getName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same chained hash as PaywallType, taking the fields in the order name, entityId,
                // entityUuid.
                this.hashCodeValue = ((((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.entityId.hashCode()) * 1000003 ^ this.entityUuid.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "SectionInfo{__typename=" + this.typename + ", name=" + this.name + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + "}";
            return this.toStringCache;
        }

        /**
         * Stateless mapper that reads the four strings by index into the constructor.
         */
        public static final class SectionInfoMapper implements ResponseFieldMapper {
            @Override
            public ArticleLite.SectionInfo map(ResponseReader responseReader) {
                return new ArticleLite.SectionInfo(responseReader.readString(ArticleLite.SectionInfo.FIELDS[0]), responseReader.readString(ArticleLite.SectionInfo.FIELDS[1]), responseReader.readString(ArticleLite.SectionInfo.FIELDS[2]), responseReader.readString(ArticleLite.SectionInfo.FIELDS[3]));
            }
        }
    }

    /**
     * Image rendition holding only an optional url.
     */
    public static class Style80x80 {
        /**
         * Index 1 is the nullable url string.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCodeValue;

        final String typename;

        final String url;

        private transient volatile String toStringCache;

        /**
         * The url may be null; the typename may not.
         */
        public Style80x80(@NotNull String typename, String url) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.url = url;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (object instanceof Style80x80) {
                Style80x80 style80x80 = (Style80x80)object;
                // A null url matches only another null url.
                return (this.typename.equals(style80x80.typename) && ((this.url == null) ? (style80x80.url == null) : this.url.equals(style80x80.url)));
            }
            return false;
        }

        public String getUrl() {
            return this.url;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The url's hash, or 0 when url is null, is XORed into the scaled typename term.
                this.hashCodeValue = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ ((this.url == null) ? 0 : this.url.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Style_80x80{__typename=" + this.typename + ", url=" + this.url + "}";
            return this.toStringCache;
        }

        /**
         * Reads the typename, then the url; a null url passes straight through to the constructor.
         */
        public static final class Style80x80Mapper implements ResponseFieldMapper {
            @Override
            public ArticleLite.Style80x80 map(ResponseReader responseReader) {
                return new ArticleLite.Style80x80(responseReader
                        .readString(ArticleLite.Style80x80.FIELDS[0]), responseReader
                        .readString(ArticleLite.Style80x80.FIELDS[1]));
            }
        }
    }

    /**
     * Type entry with an optional list of TypeInfo items.
     */
    public static class Type2 {
        /**
         * As in Section2, the response key typeInfo reads the server field value.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("typeInfo", "value", null, true, Collections.emptyList())};

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCodeValue;

        final String typename;

        /**
         * Raw List of TypeInfo items, or null when absent.
         */
        final List typeInfo;

        private transient volatile String toStringCache;

        public Type2(@NotNull String typename, List<TypeInfo> typeInfo) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.typeInfo = typeInfo;
        }

        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (object instanceof Type2) {
                Type2 type2 = (Type2)object;
                // Two types whose typeInfo lists are both null are equal when their typenames
                // match.
                return (this.typename.equals(type2.typename) && ((this.typeInfo == null) ? (type2.typeInfo == null) : this.typeInfo.equals(type2.typeInfo)));
            }
            return false;
        }

        public List getTypeInfo() {
            return this.typeInfo;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-field scheme as Section2, with 0 for a null list.
                this.hashCodeValue = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ ((this.typeInfo == null) ? 0 : this.typeInfo.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "Type{__typename=" + this.typename + ", typeInfo=" + this.typeInfo + "}";
            return this.toStringCache;
        }

        /**
         * Maps each item of the value list through the single TypeInfoMapper it holds.
         */
        public static final class TypeMapper implements ResponseFieldMapper {
            final TypeInfo.TypeInfoMapper typeInfoMapper = new TypeInfo.TypeInfoMapper();

            @Override
            public ArticleLite.Type2 map(ResponseReader responseReader) {
                // readList calls the item reader once per element, and each result becomes one
                // TypeInfo.
                return new ArticleLite.Type2(responseReader
                        .readString(ArticleLite.Type2.FIELDS[0]), responseReader.readList(ArticleLite.Type2.FIELDS[1], new ResponseReader.ListReader<TypeInfo>() {
                    @Override
                    public TypeInfo read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.<TypeInfo>readObject(new ResponseReader.ObjectReader<TypeInfo>() {
                            @Override
                            public TypeInfo read(ResponseReader responseReader) {
                                return ArticleLite.Type2.TypeMapper.this.typeInfoMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Type details with three required strings.
     */
    public static class TypeInfo {
        /**
         * Index order is typename, entityId, name, matching the constructor.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCodeValue;

        final String typename;

        final String entityId;

        final String name;

        private transient volatile String toStringCache;

        /**
         * Every parameter is checked, so none of the three fields is ever null.
         */
        public TypeInfo(@NotNull String typename, @NotNull String entityId, @NotNull String name) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.entityId = (String) Utils.checkNotNull(entityId, "entityId == null");
            this.name = (String) Utils.checkNotNull(name, "name == null");
        }

        @Override
        public boolean equals(Object object) {
            if (object == this)
                return true;
            if (object instanceof TypeInfo) {
                TypeInfo typeInfo = (TypeInfo) object;
                // All three strings must match.
                return (this.typename.equals(typeInfo.typename) && this.entityId.equals(typeInfo.entityId) && this.name.equals(typeInfo.name));
            }
            return false;
        }

        public String getEntityId() {
            return this.entityId;
        }

        public String getName() {
            return this.name;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Three-field chain: the typename term, then entityId, then name, each after a
                // multiply by 1000003.
                this.hashCodeValue = (((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.entityId.hashCode()) * 1000003 ^ this.name.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null)
                this.toStringCache = "TypeInfo{__typename=" + this.typename + ", entityId=" + this.entityId + ", name=" + this.name + "}";
            return this.toStringCache;
        }

        /**
         * Stateless mapper that reads the three strings by index.
         */
        public static final class TypeInfoMapper implements ResponseFieldMapper {
            @Override
            public ArticleLite.TypeInfo map(ResponseReader responseReader) {
                // A missing entityId or name makes the constructor fail, so that item is never
                // built.
                return new ArticleLite.TypeInfo(responseReader.readString(ArticleLite.TypeInfo.FIELDS[0]), responseReader.readString(ArticleLite.TypeInfo.FIELDS[1]), responseReader.readString(ArticleLite.TypeInfo.FIELDS[2]));
            }
        }
    }
}
