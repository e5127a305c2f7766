/*
 * Models one gallery record read from a GraphQL response and builds it from a response reader.
 * GalleryDetailMapper reads the fifteen entries of FIELDS by index, hands each image, topic and
 * section item to the nested Image2, Topic and Section2 mappers, and passes every value to the
 * constructor, which rejects null for the five required strings. Each nested type pairs a required
 * __typename with a fragments holder, and each holder's own mapper reads one fragment through a
 * separate mapper. equals, hashCode and toString cover every field, and the last two cache their
 * result on the first call in transient volatile fields.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import type.CustomType;

/**
 * All fields are final and set only in the constructor, so after construction the required strings
 * are never null and the cached hash and text depend only on what the constructor stored.
 */
public class GalleryDetail {
    /**
     * Response field descriptors in the exact order GalleryDetailMapper reads them by index.
     * Position 0 is __typename and position 14 is sections, so inserting or reordering an entry
     * shifts every later read onto the wrong descriptor.
     */
    static final ResponseField[] FIELDS;

    /**
     * Lazy hash cache: $hash is written before this volatile flag is set, so a thread that sees
     * the flag true also sees the finished hash. Two threads racing to compute it get the same
     * value from the same fields.
     */
    private transient volatile boolean hashCodeComputed;
    private transient volatile int $hash;

    /**
     * Holds the text built by the first toString call; null means it has not been built yet.
     */
    private transient volatile String $toString;
    final String typename;

    final String entityId;

    final String entityUuid;

    final String headline;

    final String printHeadline;

    /**
     * Read as a JSON custom type and cast to a raw List; null when the response omits it.
     */
    final List subHeadline;

    final String socialHeadline;

    final String urlAlias;

    /**
     * Filled from the response key contentBody, which FIELDS maps to the schema field body.
     */
    final List contentBody;

    /**
     * The three dates come from the UNIXDATE custom type, and each may be null independently.
     */
    final Date updatedDate;

    final Date createdDate;

    final Date publishedDate;

    /**
     * Raw lists; GalleryDetailMapper fills images with Image2 items and topics with Topic items.
     */
    final List images;

    final List topics;

    /**
     * A list of lists: each outer element is itself a List of Section2 values, matching the nested
     * readList in the mapper.
     */
    final List sections;

    static {
        // The fourth argument marks a field optional: false for the five required strings and true
        // for the other ten, matching which constructor parameters are null-checked. No field
        // takes arguments or conditions.
        FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

                ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),

                ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),

                ResponseField.forString("headline", "headline", null, false, Collections.emptyList()),

                ResponseField.forString("printHeadline", "printHeadline", null, true, Collections.emptyList()),
                ResponseField.forCustomType("subHeadline", "subHeadline", null, true, CustomType.JSON, Collections.emptyList()),
                ResponseField.forString("socialHeadline", "socialHeadline", null, true, Collections.emptyList()),

                ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()),
                ResponseField.forCustomType("contentBody", "body", null, true, CustomType.JSON, Collections.emptyList()),
                ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()),
                ResponseField.forList("images", "images", null, true, Collections.emptyList()),
                ResponseField.forList("topics", "topics", null, true, Collections.emptyList()),
                ResponseField.forList("sections", "sections", null, true, Collections.emptyList())
        };
    }

    /**
     * Required values go through Utils.checkNotNull, which throws a NullPointerException carrying
     * the given message when the value is null. The ten optional values, the three lists included,
     * are stored as passed without copying, so a later change to a passed list shows through the
     * getters.
     */
    public GalleryDetail(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String headline, String printHeadline, List subHeadline, String socialHeadline, @NotNull String urlAlias, List contentBody, Date updatedDate, Date createdDate, Date publishedDate, List<Image2> images, List<Topic> topics, List<List<Section2>> sections) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.entityId = Utils.checkNotNull(entityId, "entityId == null");
        this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
        this.headline = Utils.checkNotNull(headline, "headline == null");
        this.printHeadline = printHeadline;
        this.subHeadline = subHeadline;
        this.socialHeadline = socialHeadline;
        this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
        this.contentBody = contentBody;
        this.updatedDate = updatedDate;
        this.createdDate = createdDate;
        this.publishedDate = publishedDate;
        this.images = images;
        this.topics = topics;
        this.sections = sections;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GalleryDetail)) {
            return false;
        } else {
            GalleryDetail that = (GalleryDetail) o;
            // A mismatch in any of the four leading required strings skips the labeled block and
            // falls through to return false.
            if (this.typename.equals(that.typename) && this.entityId.equals(that.entityId) && this.entityUuid.equals(that.entityUuid) && this.headline.equals(that.headline)) {
                // Every break label91 leaves this block and lands on the final return false, so
                // true is returned only after every field has matched, at the sections check.
                label91:
                {
                    if (this.printHeadline == null) {
                        if (that.printHeadline != null) {
                            break label91;
                        }
                    } else if (!this.printHeadline.equals(that.printHeadline)) {
                        break label91;
                    }

                    // subHeadline is a List, so two distinct lists holding equal elements in the
                    // same order compare equal.
                    if (this.subHeadline == null) {
                        if (that.subHeadline != null) {
                            break label91;
                        }
                    } else if (!this.subHeadline.equals(that.subHeadline)) {
                        break label91;
                    }

                    if (this.socialHeadline == null) {
                        if (that.socialHeadline != null) {
                            break label91;
                        }
                    } else if (!this.socialHeadline.equals(that.socialHeadline)) {
                        break label91;
                    }

                    // urlAlias is required, so it needs no null branch; when it differs, the block
                    // ends without a break and still reaches return false.
                    if (this.urlAlias.equals(that.urlAlias)) {
                        if (this.contentBody == null) {
                            if (that.contentBody != null) {
                                break label91;
                            }
                        } else if (!this.contentBody.equals(that.contentBody)) {
                            break label91;
                        }

                        // Date.equals compares millisecond values, so two Date objects for the
                        // same instant match.
                        if (this.updatedDate == null) {
                            if (that.updatedDate != null) {
                                break label91;
                            }
                        } else if (!this.updatedDate.equals(that.updatedDate)) {
                            break label91;
                        }

                        if (this.createdDate == null) {
                            if (that.createdDate != null) {
                                break label91;
                            }
                        } else if (!this.createdDate.equals(that.createdDate)) {
                            break label91;
                        }

                        if (this.publishedDate == null) {
                            if (that.publishedDate != null) {
                                break label91;
                            }
                        } else if (!this.publishedDate.equals(that.publishedDate)) {
                            break label91;
                        }

                        // images, topics and sections use List.equals, which compares element by
                        // element through the nested types' own equals.
                        if (this.images == null) {
                            if (that.images != null) {
                                break label91;
                            }
                        } else if (!this.images.equals(that.images)) {
                            break label91;
                        }

                        if (this.topics == null) {
                            if (that.topics != null) {
                                break label91;
                            }
                        } else if (!this.topics.equals(that.topics)) {
                            break label91;
                        }

                        // The last check and the only place true is returned: both sections null,
                        // or both lists of lists equal.
                        if (this.sections == null) {
                            if (that.sections == null) {
                                return true;
                            }
                        } else if (this.sections.equals(that.sections)) {
                            return true;
                        }
                    }
                }
            }

            // Reached by every break and by a mismatch in the required strings.
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds each field into h by multiplying by 1000003 and XOR-ing its hash, using 0 for a
        // null optional field, in the same order equals checks them, so equal objects get equal
        // hashes. Int arithmetic wraps silently on overflow.
        if (!hashCodeComputed) {
            int h = 1;
            // Worked start: h goes from 1 to 1000003, and if typename.hashCode() were 5 the XOR
            // below would give 1000003 ^ 5 = 1000006 before the next multiply.
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= entityId.hashCode();
            h *= 1000003;
            h ^= entityUuid.hashCode();
            h *= 1000003;
            h ^= headline.hashCode();

            h *= 1000003;
            h ^= (printHeadline == null) ? 0 : printHeadline.hashCode();
            h *= 1000003;
            h ^= (subHeadline == null) ? 0 : subHeadline.hashCode();
            h *= 1000003;
            h ^= (socialHeadline == null) ? 0 : socialHeadline.hashCode();
            h *= 1000003;
            h ^= urlAlias.hashCode();
            h *= 1000003;
            h ^= (contentBody == null) ? 0 : contentBody.hashCode();
            h *= 1000003;
            h ^= (updatedDate == null) ? 0 : updatedDate.hashCode();
            h *= 1000003;
            h ^= (createdDate == null) ? 0 : createdDate.hashCode();
            h *= 1000003;
            h ^= (publishedDate == null) ? 0 : publishedDate.hashCode();
            h *= 1000003;
            h ^= (images == null) ? 0 : images.hashCode();
            h *= 1000003;
            h ^= (topics == null) ? 0 : topics.hashCode();
            h *= 1000003;
            h ^= (sections == null) ? 0 : sections.hashCode();
            // The hash is stored before the flag is set so the flag never signals a value that is
            // not yet written.
            $hash = h;
            hashCodeComputed = true;
        }

        return $hash;
    }

    @Override
    public String toString() {
        // Built once and reused; the label prints __typename for typename, dates and lists use
        // their own toString, and a null optional field prints as null.
        if ($toString == null) {
            $toString = "GalleryDetail{__typename=" + typename + ", entityId=" + entityId + ", entityUuid=" + entityUuid + ", headline=" + headline + ", printHeadline=" + printHeadline + ", subHeadline=" + subHeadline + ", socialHeadline=" + socialHeadline + ", urlAlias=" + urlAlias + ", contentBody=" + contentBody + ", updatedDate=" + updatedDate + ", createdDate=" + createdDate + ", publishedDate=" + publishedDate + ", images=" + images + ", topics=" + topics + ", sections=" + sections + "}";
        }

        return $toString;
    }

    /**
     * Getters return the stored references themselves, not copies; contentBody holds the value
     * read from the body field.
     */
    public List getContentBody() {
        return contentBody;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public String getHeadline() {
        return headline;
    }

    public List getImages() {
        return images;
    }

    public String getPrintHeadline() {
        return printHeadline;
    }

    public Date getPublishedDate() {
        return publishedDate;
    }

    /**
     * Each element is a List of Section2 when the object was built by GalleryDetailMapper.
     */
    public List getSections() {
        return sections;
    }

    public String getSocialHeadline() {
        return socialHeadline;
    }

    public List getSubHeadline() {
        return subHeadline;
    }

    public List getTopics() {
        return topics;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public String getUrlAlias() {
        return urlAlias;
    }

    /**
     * Wraps one item of the inner section lists: its __typename and a SectionFragments holder,
     * both required. SectionMapper builds it from one reader, reading the typename first and then
     * the fragment.
     */
    public static class Section2 {
        /**
         * SectionMapper reads only index 0, the __typename string, from this array.
         */
        static final ResponseField[] FIELDS;

        private transient volatile boolean hashCodeComputed;
        private transient volatile int $hash;

        private transient volatile String $toString;
        final String typename;
        private final SectionFragments fragments;

        static {
            FIELDS = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            };
        }

        /**
         * Both arguments are required; a null for either throws with the matching message.
         */
        public Section2(@NotNull String typename, @NotNull SectionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Section2)) {
                return false;
            } else {
                Section2 that = (Section2) obj;
                // Both fields are non-null after construction, so equals is called on them
                // directly without null checks.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR fold as GalleryDetail.hashCode, over typename then fragments,
            // cached after the first call.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hash = h;
                hashCodeComputed = true;
            }

            return $hash;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The label reads Section rather than the class name Section2.
                $toString = "Section{__typename=" + typename + ", fragments=" + fragments + "}";
            }

            return $toString;
        }

        public SectionFragments getFragments() {
            return fragments;
        }

        /**
         * Holds the section fragment as the package-level app.topic.Section2 type, which is a
         * separate class from the nested Section2 enclosing this one. The constructor does no null
         * check, so the held value may be null.
         */
        public static class SectionFragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int $hash;

            private transient volatile String $toString;
            /**
             * Written fully qualified so that it names the package-level type rather than the
             * enclosing nested Section2.
             */
            final app.topic.Section2 section;

            public SectionFragments(app.topic.Section2 section) {
                this.section = section;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof SectionFragments)) {
                    return false;
                } else {
                    SectionFragments that = (SectionFragments) obj;
                    // Null-safe: two holders that both hold a null section are equal.
                    return this.section == null ? that.section == null : this.section.equals(that.section);
                }
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // A null section contributes 0, so h ends as 1000003 ^ 0 = 1000003.
                    h ^= (section == null) ? 0 : section.hashCode();
                    $hash = h;
                    hashCodeComputed = true;
                }

                return $hash;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{section=" + section + "}";
                }

                return $toString;
            }

            public app.topic.Section2 getSection() {
                return section;
            }

            /**
             * Reads the fragment described at FIELDS[0] and delegates the fields inside it to the
             * package-level Section2.SectionMapper, then wraps the result.
             */
            public static final class SectionFragmentsMapper implements ResponseFieldMapper {
                static final ResponseField[] FIELDS;

                final app.topic.Section2.SectionMapper sectionDataMapper = new app.topic.Section2.SectionMapper();

                static {
                    // The fragment field carries a type condition on Section, so the reader
                    // decides from the object's __typename whether this fragment applies;
                    // SectionFragments accepts the null a skipped fragment can leave.
                    FIELDS = new ResponseField[] {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[] {"Section"})}))};
                }

                @Override
                public Section2.SectionFragments map(ResponseReader reader) {
                    // The cast narrows readFragment's result; the anonymous ObjectReader passes
                    // the reader it receives on to sectionDataMapper.
                    app.topic.Section2 section = (app.topic.Section2) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public app.topic.Section2 read(ResponseReader reader) {
                            return sectionDataMapper.map(reader);
                        }
                    });
                    return new SectionFragments(section);
                }
            }
        }

        /**
         * FIELDS here resolves to Section2.FIELDS, the enclosing class's array, so index 0 is the
         * __typename descriptor.
         */
        public static final class SectionMapper implements ResponseFieldMapper {
            final SectionFragments.SectionFragmentsMapper sectionFragmentsMapper = new SectionFragments.SectionFragmentsMapper();

            @Override
            public Section2 map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The fragment mapper reads from the same reader, so the typename and the fragment
                // come from one response object.
                SectionFragments fragments = sectionFragmentsMapper.map(reader);

                return new Section2(typename, fragments);
            }
        }
    }

    /**
     * Wraps one topics item: a required __typename and a required TopicFragments holder, built by
     * TopicMapper.
     */
    public static class Topic {
        static final ResponseField[] FIELDS;

        private transient volatile boolean hashCodeComputed;
        private transient volatile int $hash;

        private transient volatile String $toString;
        final String typename;

        private final TopicFragments fragments;

        static {
            FIELDS = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            };
        }

        /**
         * Both arguments are required; a null for either throws with the matching message.
         */
        public Topic(@NotNull String typename, @NotNull TopicFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Topic)) {
                return false;
            } else {
                Topic that = (Topic) obj;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Same fold as the other types: 1000003 times 1, XOR the typename hash, multiply
                // again, XOR the fragments hash.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hash = h;
                hashCodeComputed = true;
            }

            return $hash;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Topic{__typename=" + typename + ", fragments=" + fragments + "}";
            }

            return $toString;
        }

        public TopicFragments getFragments() {
            return fragments;
        }

        /**
         * Unlike SectionFragments, the held topicLite is required, so a null from the fragment
         * read makes the constructor throw instead of storing it.
         */
        public static class TopicFragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int $hash;

            private transient volatile String $toString;
            final TopicLite topicLite;

            public TopicFragments(@NotNull TopicLite topicLite) {
                this.topicLite = Utils.checkNotNull(topicLite, "topicLite == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof TopicFragments)) {
                    return false;
                } else {
                    TopicFragments that = (TopicFragments) obj;
                    // topicLite is never null here, so equals is called on it directly.
                    return this.topicLite.equals(that.topicLite);
                }
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= topicLite.hashCode();
                    $hash = h;
                    hashCodeComputed = true;
                }

                return $hash;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{topicLite=" + topicLite + "}";
                }

                return $toString;
            }

            public TopicLite getTopicLite() {
                return topicLite;
            }

            /**
             * Reads the fragment at FIELDS[0] and maps its fields with one reused
             * TopicLite.TopicLiteMapper.
             */
            public static final class TopicFragmentsMapper implements ResponseFieldMapper {
                static final ResponseField[] FIELDS;

                final TopicLite.TopicLiteMapper topicLiteMapper = new TopicLite.TopicLiteMapper();

                static {
                    // This fragment field has no type condition, unlike the one in
                    // SectionFragmentsMapper.
                    FIELDS = new ResponseField[] {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }

                @Override
                public Topic.TopicFragments map(ResponseReader reader) {
                    // The anonymous ObjectReader passes the reader it receives on to
                    // topicLiteMapper; the cast narrows the result to TopicLite.
                    TopicLite topicLite = (TopicLite) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public TopicLite read(ResponseReader reader) {
                            return topicLiteMapper.map(reader);
                        }
                    });

                    // A null topicLite reaching this constructor throws a NullPointerException
                    // with the message topicLite == null.
                    return new TopicFragments(topicLite);
                }
            }
        }

        /**
         * FIELDS resolves to Topic.FIELDS; the typename is read before the fragment, from the same
         * reader.
         */
        public static final class TopicMapper implements ResponseFieldMapper {
            final TopicFragments.TopicFragmentsMapper topicFragmentsMapper = new TopicFragments.TopicFragmentsMapper();

            @Override
            public Topic map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                TopicFragments fragments = topicFragmentsMapper.map(reader);

                return new Topic(typename, fragments);
            }
        }
    }

    /**
     * Wraps one images item: a required __typename and an ImageFragments holder that carries a
     * required ArticleDetailsImage, built by ImageMapper.
     */
    public static class Image2 {
        static final ResponseField[] FIELDS;

        private transient volatile boolean hashCodeComputed;
        private transient volatile int $hash;

        private transient volatile String $toString;
        final String typename;
        private final ImageFragments fragments;

        static {
            FIELDS = new ResponseField[] {
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            };
        }

        /**
         * Both arguments are required; a null for either throws with the matching message.
         */
        public Image2(@NotNull String typename, @NotNull ImageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Image2)) {
                return false;
            } else {
                Image2 that = (Image2) obj;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
        }

        @Override
        public int hashCode() {
            // Written with this. prefixes, but it folds typename and then fragments exactly as the
            // other types do.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hash = h;
                this.hashCodeComputed = true;
            }

            return this.$hash;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The label reads Image rather than the class name Image2.
                this.$toString = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        public ImageFragments getFragments() {
            return this.fragments;
        }

        public static class ImageFragments {
            private transient volatile boolean hashCodeComputed;
            private transient volatile int $hash;

            private transient volatile String $toString;
            final ArticleDetailsImage articleDetailsImage;

            /**
             * articleDetailsImage is required, so a null from the fragment read throws here.
             */
            public ImageFragments(@NotNull ArticleDetailsImage articleDetailsImage) {
                this.articleDetailsImage = Utils.checkNotNull(articleDetailsImage, "articleDetailsImage == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof ImageFragments)) {
                    return false;
                } else {
                    ImageFragments that = (ImageFragments) obj;
                    return this.articleDetailsImage.equals(that.articleDetailsImage);
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.articleDetailsImage.hashCode();
                    this.$hash = h;
                    this.hashCodeComputed = true;
                }

                return this.$hash;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{articleDetailsImage=" + this.articleDetailsImage + "}";
                }

                return this.$toString;
            }

            public ArticleDetailsImage getArticleDetailsImage() {
                return this.articleDetailsImage;
            }

            /**
             * Reads the fragment at FIELDS[0] and maps its fields with one reused
             * ArticleDetailsImage.Mapper.
             */
            public static final class ImageFragmentsMapper implements ResponseFieldMapper {
                static final ResponseField[] FIELDS;

                final ArticleDetailsImage.Mapper articleDetailsImageMapper = new ArticleDetailsImage.Mapper();

                static {
                    // Like the topic fragment, this fragment field has no type condition.
                    FIELDS = new ResponseField[] {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                }

                @Override
                public Image2.ImageFragments map(ResponseReader reader) {
                    // The anonymous ObjectReader passes the reader it receives on to
                    // articleDetailsImageMapper; the cast narrows the result.
                    ArticleDetailsImage articleDetailsImage = (ArticleDetailsImage) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public ArticleDetailsImage read(ResponseReader reader) {
                            return articleDetailsImageMapper.map(reader);
                        }
                    });
                    return new ImageFragments(articleDetailsImage);
                }
            }
        }

        /**
         * FIELDS resolves to Image2.FIELDS; the typename at index 0 is read first, then the
         * fragment from the same reader.
         */
        public static final class ImageMapper implements ResponseFieldMapper {
            final ImageFragments.ImageFragmentsMapper imageFragmentsMapper = new ImageFragments.ImageFragmentsMapper();

            @Override
            public Image2 map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                ImageFragments fragments = imageFragmentsMapper.map(reader);

                return new Image2(typename, fragments);
            }
        }
    }

    /**
     * Turns one response object into a GalleryDetail. It keeps one mapper per nested item type and
     * reuses each across every element of its list.
     */
    public static final class GalleryDetailMapper implements ResponseFieldMapper {
        final Image2.ImageMapper imageMapper = new Image2.ImageMapper();

        final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

        final Section2.SectionMapper sectionMapper = new Section2.SectionMapper();

        @Override
        public GalleryDetail map(ResponseReader reader) {
            // Each read uses the descriptor at a fixed index, so this sequence must follow FIELDS.
            // Required strings are not checked here; the constructor rejects a null one.
            String typename = reader.readString(GalleryDetail.FIELDS[0]);
            String entityId = reader.readString(GalleryDetail.FIELDS[1]);
            String entityUuid = reader.readString(GalleryDetail.FIELDS[2]);
            String headline = reader.readString(GalleryDetail.FIELDS[3]);
            String printHeadline = reader.readString(GalleryDetail.FIELDS[4]);
            // The JSON custom type result is cast to List; a value of another runtime type makes
            // the cast throw ClassCastException.
            List subHeadline = (List) reader.readCustomType((ResponseField.CustomTypeField) GalleryDetail.FIELDS[5]);
            String socialHeadline = reader.readString(GalleryDetail.FIELDS[6]);
            String urlAlias = reader.readString(GalleryDetail.FIELDS[7]);
            List contentBody = (List) reader.readCustomType((ResponseField.CustomTypeField) GalleryDetail.FIELDS[8]);

            // UNIXDATE values are cast to Date; a null field stays null.
            Date updatedDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) GalleryDetail.FIELDS[9]);
            Date createdDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) GalleryDetail.FIELDS[10]);
            Date publishedDate = (Date) reader.readCustomType((ResponseField.CustomTypeField) GalleryDetail.FIELDS[11]);
            // Each list element is read as an object and mapped by the shared imageMapper; the two
            // anonymous readers only adapt the list and object callbacks.
            List images = reader.readList(GalleryDetail.FIELDS[12], new ResponseReader.ListReader() {
                @Override
                public Image2 read(ResponseReader.ListItemReader listItemReader) {
                    return (Image2) listItemReader.readObject(new ResponseReader.ObjectReader() {
                        @Override
                        public Image2 read(ResponseReader reader) {
                            return imageMapper.map(reader);
                        }
                    });
                }
            });
            // Same shape as the images read, with topicMapper building a Topic for each element.
            List topics = reader.readList(GalleryDetail.FIELDS[13], new ResponseReader.ListReader() {
                @Override
                public Topic read(ResponseReader.ListItemReader listItemReader) {
                    return (Topic) listItemReader.readObject(new ResponseReader.ObjectReader() {
                        @Override
                        public Topic read(ResponseReader reader) {
                            return topicMapper.map(reader);
                        }
                    });
                }
            });
            // sections is two levels deep: the outer ListReader returns, for each element, an
            // inner list whose items are each mapped to a Section2. For example, a response value
            // shaped [[s1, s2], [s3]] yields a two-element list whose first entry holds two
            // Section2 objects and whose second holds one.
            List sections = reader.readList(GalleryDetail.FIELDS[14], new ResponseReader.ListReader() {
                @Override
                public List read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readList(new ResponseReader.ListReader() {
                        @Override
                        public Section2 read(ResponseReader.ListItemReader listItemReader) {
                            return (Section2) listItemReader.readObject(new ResponseReader.ObjectReader() {
                                @Override
                                public Section2 read(ResponseReader reader) {
                                    return sectionMapper.map(reader);
                                }
                            });
                        }
                    });
                }
            });
            // The raw lists from readList go to the constructor's typed List parameters through an
            // unchecked conversion; the required strings are null-checked only at this point.
            return new GalleryDetail(typename, entityId, entityUuid, headline, printHeadline, subHeadline, socialHeadline, urlAlias, contentBody, updatedDate, createdDate, publishedDate, images, topics, sections);
        }
    }
}
