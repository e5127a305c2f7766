/*
 * Holds one author record read from a GraphQL response, plus two nested image wrappers that each
 * carry an AuthorImage fragment. AuthorLiteMapper drives the read. It pulls the scalars and the
 * string list from a ResponseReader in FIELDS order and hands the two image objects to ImageMapper
 * and AuthorLargeMapper. Each of those reads __typename and passes the same reader on to a
 * fragments mapper, which reads the AuthorImage through readFragment. Every value class checks its
 * required arguments in its constructor and caches hashCode and toString in volatile transient
 * fields computed from its final fields.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable value built by AuthorLiteMapper; optional members (types, image, authorLarge,
 * position) may be null and are handled with null-aware branches in equals and hashCode.
 */
public class AuthorLite {
    /**
     * AuthorLiteMapper reads these entries by index 0..7, so reordering or inserting entries
     * breaks the mapping. The boolean argument is true exactly for types, image, authorLarge and
     * position, the constructor arguments stored without a Utils.checkNotNull check.
     */
    static final ResponseField[] FIELDS =
            {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
                    ResponseField.forList("types", "types", null, true, Collections.emptyList()),
                    ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                    ResponseField.forObject("image", "image",
                            new UnmodifiableMapBuilder(1).put("filter",
                                    new UnmodifiableMapBuilder(1).put("type", "AUTHOR_IMAGE").build()).build(), true, Collections.emptyList()),
                    ResponseField.forObject("authorLarge", "image",
                            new UnmodifiableMapBuilder(1).put("filter",
                                    new UnmodifiableMapBuilder(1).put("type", "AUTHOR_LARGE").build()).build(), true, Collections.emptyList()),
                    ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
                    ResponseField.forString("position", "position", null, true, Collections.emptyList())};

    final String typename;

    final String entityUuid;

    /**
     * Raw List whose elements the mapper reads as strings through a ListReader; null when the
     * response leaves the optional field out.
     */
    final List types;

    final String name;

    /**
     * Result of the schema field "image" requested with filter type AUTHOR_IMAGE under response
     * key "image".
     */
    final Image2 image;

    /**
     * Same schema field "image" as the image member, but requested with filter type AUTHOR_LARGE
     * under the separate response key "authorLarge", so both variants come back side by side.
     */
    final AuthorLarge authorLarge;

    final String urlAlias;

    final String position;

    /**
     * Null means toString has not built the text yet; once set it is reused for the object's
     * lifetime.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash may legitimately be 0, so $hashCode alone
     * cannot show whether it was computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public AuthorLite(@NotNull String typename, @NotNull String entityUuid, List<String> types,
                      @NotNull String name, Image2 image, AuthorLarge authorLarge, @NotNull String urlAlias, String position) {
        // Required fields are declared @NotNull and pass through Utils.checkNotNull with a message naming the
        // field. equals and hashCode then use them without null guards.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
        // Stored by reference as passed, without a copy here; getTypes returns this same
        // reference.
        this.types = types;
        this.name = Utils.checkNotNull(name, "name == null");
        this.image = image;
        this.authorLarge = authorLarge;
        this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AuthorLite) {
            AuthorLite that = (AuthorLite) o;
            // Required fields are compared directly with equals; optional ones go through a
            // ternary so two nulls count as equal and a null never matches a non-null value.
            return this.typename.equals(that.typename)
                    && this.entityUuid.equals(that.entityUuid)
                    && ((this.types == null) ? (that.types == null) : this.types.equals(that.types))
                    && this.name.equals(that.name)
                    && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
                    && ((this.authorLarge == null) ? (that.authorLarge == null) : this.authorLarge.equals(that.authorLarge))
                    && this.urlAlias.equals(that.urlAlias)
                    && ((this.position == null) ? (that.position == null) : this.position.equals(that.position));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Each field folds in as h = (h * 1000003) ^ fieldHash, starting from 1, so field
            // order matters. A null optional field contributes 0, but the multiply step still
            // runs.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= entityUuid.hashCode();
            h *= 1000003;
            // Null types contributes 0 here, which keeps hashCode consistent with equals treating
            // two null lists as equal.
            h ^= (types == null) ? 0 : types.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= (image == null) ? 0 : image.hashCode();
            h *= 1000003;
            h ^= (authorLarge == null) ? 0 : authorLarge.hashCode();
            h *= 1000003;
            h ^= urlAlias.hashCode();
            h *= 1000003;
            h ^= (position == null) ? 0 : position.hashCode();
            // $hashCode is written before the flag. Because both fields are volatile, a thread
            // that sees $hashCodeMemoized true also sees the stored hash. Two threads racing here
            // just compute the same value twice.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            // Concatenation calls toString on the nested image objects, which cache their own text
            // too; null members print as "null".
            $toString = "AuthorLite{"
                    + "__typename=" + typename + ", "
                    + "entityUuid=" + entityUuid + ", "
                    + "types=" + types + ", "
                    + "name=" + name + ", "
                    + "image=" + image + ", "
                    + "authorLarge=" + authorLarge + ", "
                    + "urlAlias=" + urlAlias + ", "
                    + "position=" + position
                    + "}";
        }
        return $toString;
    }

    public AuthorLarge getAuthorLarge() {
        return authorLarge;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public Image2 getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Returns the stored raw list reference as is, possibly null.
     */
    public List getTypes() {
        return types;
    }

    public String getUrlAlias() {
        return urlAlias;
    }

    /**
     * Wrapper for the AUTHOR_IMAGE variant; its data comes only through the AuthorImage fragment
     * held in fragments.
     */
    public static class Image2 {
        /**
         * ImageMapper reads only index 0 of this array for __typename.
         */
        static final ResponseField[] FIELDS =
                {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Private and required; reached through getFragments and checked non-null in the
         * constructor.
         */
        private final ImageFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required, so equals and hashCode use them without null guards.
         */
        public Image2(@NotNull String typename, @NotNull ImageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image2) {
                Image2 that = (Image2) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Same fold as the outer class: h = ((1 * 1000003) ^ typename.hashCode()) *
                // 1000003 ^ fragments.hashCode().
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Image{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public ImageFragments getFragments() {
            return fragments;
        }

        /**
         * Holds the single AuthorImage fragment read at the image object's level; equality and
         * hashing depend only on that fragment.
         */
        public static class ImageFragments {
            final AuthorImage authorImage;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public ImageFragments(@NotNull AuthorImage authorImage) {
                this.authorImage = Utils.checkNotNull(authorImage, "authorImage == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ImageFragments) {
                    ImageFragments that = (ImageFragments) o;
                    return this.authorImage.equals(that.authorImage);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // With one field the result is 1000003 ^ authorImage.hashCode(); for example, a
                // fragment hash of 0 gives 1000003.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= authorImage.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "authorImage=" + authorImage
                            + "}";
                }
                return $toString;
            }

            public AuthorImage getAuthorImage() {
                return authorImage;
            }

            /**
             * Reads the AuthorImage fragment from the reader it is given, which ImageMapper
             * supplies already positioned on the image object.
             */
            public static final class ImageFragmentsMapper implements ResponseFieldMapper {
                /**
                 * A fragment field keyed on __typename; index 0 is the only entry, read in map
                 * below.
                 */
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                /**
                 * Created once per mapper instance and reused for every map call.
                 */
                final AuthorImage.AuthorImageMapper authorImageMapper = new AuthorImage.AuthorImageMapper();

                @Override
                public ImageFragments map(ResponseReader reader) {
                    // The result is cast and passed straight to the constructor, which runs it
                    // through Utils.checkNotNull.
                    final AuthorImage authorImage = (AuthorImage) reader.readFragment(FIELDS[0],
                            new ResponseReader.ObjectReader() {
                                @Override
                                public AuthorImage read(ResponseReader reader) {
                                    return authorImageMapper.map(reader);
                                }
                            });
                    return new ImageFragments(authorImage);
                }
            }
        }

        /**
         * Reads __typename and then passes the same reader, not a nested one, to the fragments
         * mapper, so the fragment is read from the same image object.
         */
        public static final class ImageMapper implements ResponseFieldMapper {
            final ImageFragments.ImageFragmentsMapper imageFragmentsMapper =
                    new ImageFragments.ImageFragmentsMapper();

            @Override
            public Image2 map(ResponseReader reader) {
                // Unqualified FIELDS here resolves to Image2.FIELDS, the nearest enclosing
                // declaration, not AuthorLite.FIELDS.
                final String typename = reader.readString(FIELDS[0]);
                final ImageFragments fragments = imageFragmentsMapper.map(reader);
                return new Image2(typename, fragments);
            }
        }
    }

    /**
     * Wrapper for the AUTHOR_LARGE variant; it mirrors Image2 field for field but is a distinct
     * type, so instances of the two never compare equal.
     */
    public static class AuthorLarge {
        /**
         * AuthorLargeMapper reads only index 0 of this array for __typename.
         */
        static final ResponseField[] FIELDS =
                {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        final String typename;

        private final AuthorLargeFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a null value is rejected by Utils.checkNotNull with a
         * message naming the field.
         */
        public AuthorLarge(@NotNull String typename, @NotNull AuthorLargeFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AuthorLarge) {
                AuthorLarge that = (AuthorLarge) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AuthorLarge{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        public AuthorLargeFragments getFragments() {
            return fragments;
        }

        /**
         * Holds the AuthorImage fragment for the large variant; equality and hashing depend only
         * on that fragment.
         */
        public static class AuthorLargeFragments {
            final AuthorImage authorImage;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public AuthorLargeFragments(@NotNull AuthorImage authorImage) {
                this.authorImage = Utils.checkNotNull(authorImage, "authorImage == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof AuthorLargeFragments) {
                    AuthorLargeFragments that = (AuthorLargeFragments) o;
                    return this.authorImage.equals(that.authorImage);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= authorImage.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "authorImage=" + authorImage
                            + "}";
                }
                return $toString;
            }

            public AuthorImage getAuthorImage() {
                return authorImage;
            }

            /**
             * Same reading path as ImageFragmentsMapper, producing an AuthorLargeFragments
             * instead.
             */
            public static final class AuthorLargeFragmentsMapper implements ResponseFieldMapper {
                static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                final AuthorImage.AuthorImageMapper authorImageMapper = new AuthorImage.AuthorImageMapper();

                @Override
                public AuthorLargeFragments map(ResponseReader reader) {
                    // The ObjectReader result is cast to AuthorImage and then checked non-null by
                    // the AuthorLargeFragments constructor.
                    final AuthorImage authorImage = (AuthorImage) reader.readFragment(FIELDS[0],
                            new ResponseReader.ObjectReader() {
                                @Override
                                public AuthorImage read(ResponseReader reader) {
                                    return authorImageMapper.map(reader);
                                }
                            });
                    return new AuthorLargeFragments(authorImage);
                }
            }
        }

        /**
         * Entry point for the authorLarge object, called by AuthorLiteMapper with a reader scoped
         * to that object.
         */
        public static final class AuthorLargeMapper implements ResponseFieldMapper {
            final AuthorLargeFragments.AuthorLargeFragmentsMapper authorLargeFragmentsMapper =
                    new AuthorLargeFragments.AuthorLargeFragmentsMapper();

            @Override
            public AuthorLarge map(ResponseReader reader) {
                // Unqualified FIELDS resolves to AuthorLarge.FIELDS here, the nearest enclosing
                // declaration.
                final String typename = reader.readString(FIELDS[0]);
                // The same reader continues into the fragments mapper, so __typename and the
                // fragment come from one object.
                final AuthorLargeFragments fragments = authorLargeFragmentsMapper.map(reader);
                return new AuthorLarge(typename, fragments);
            }
        }
    }

    /**
     * Turns one author object in a response into an AuthorLite by reading FIELDS[0] to FIELDS[7]
     * in order and building the instance at the end.
     */
    public static final class AuthorLiteMapper implements ResponseFieldMapper {
        /**
         * Child mappers are held as fields so one AuthorLiteMapper reuses them across calls to
         * map.
         */
        final Image2.ImageMapper imageMapper = new Image2.ImageMapper();

        final AuthorLarge.AuthorLargeMapper authorLargeMapper = new AuthorLarge.AuthorLargeMapper();

        @Override
        public AuthorLite map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String entityUuid = reader.readString(FIELDS[1]);
            // Each list item is read as a string by the anonymous ListReader; the list as a whole
            // is optional, so the result may be null.
            final List types = reader.readList(FIELDS[2],
                    new ResponseReader.ListReader() {
                        @Override
                        public String read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readString();
                        }
                    });
            final String name = reader.readString(FIELDS[3]);
            // readObject hands a reader scoped to the image object to ImageMapper; the result is
            // cast back to Image2 and may be null because the field is optional.
            final Image2 image = (Image2) reader.readObject(FIELDS[4],
                    new ResponseReader.ObjectReader() {
                        @Override
                        public Image2 read(ResponseReader reader) {
                            return imageMapper.map(reader);
                        }
                    });
            // Reads the AUTHOR_LARGE variant through FIELDS[5], whose response key "authorLarge"
            // keeps it apart from the image result above.
            final AuthorLarge authorLarge = (AuthorLarge) reader.readObject(FIELDS[5],
                    new ResponseReader.ObjectReader() {
                        @Override
                        public AuthorLarge read(ResponseReader reader) {
                            return authorLargeMapper.map(reader);
                        }
                    });
            final String urlAlias = reader.readString(FIELDS[6]);
            // Optional, so null is accepted and kept as is by the constructor.
            final String position = reader.readString(FIELDS[7]);
            // Argument order must match the constructor signature. typename, entityUuid, name and
            // urlAlias go through Utils.checkNotNull there.
            return new AuthorLite(typename, entityUuid, types, name, image, authorLarge, urlAlias, position);
        }
    }
}
