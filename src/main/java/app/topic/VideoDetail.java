/*
 * Models a video record from a GraphQL response and builds it from an Apollo ResponseReader.
 * VideoDetailMapper reads the eighteen entries of VideoDetail.fields by index in array order, and
 * hands each element of authors, images and topics, and each inner element of the nested sections
 * list, to the mapper of a nested wrapper type. Each wrapper (Author, Image, Topic, Section) reads
 * its __typename and then passes the same reader to a fragments mapper, which reads one fragment
 * through readFragment and wraps the result. Every class here caches its toString text and
 * hashCode value in transient volatile fields on first call.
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
 * Instances come from VideoDetailMapper or from the constructor directly. typename, entityId,
 * entityUuid, headline and urlAlias are never null once an object exists, because the constructor
 * checks them; every other field may be null.
 */
public class VideoDetail {
    /**
     * Entry order is the contract with VideoDetailMapper.map, which reads by index 0 to 17, so
     * inserting or moving an entry shifts every later index there. The first argument is the key
     * in the response and the second the schema field, so contentBody is read from the response
     * key contentBody while the schema field is body. The fourth argument marks a field optional;
     * it is false only for __typename, entityId, entityUuid, headline and urlAlias, the same five
     * the constructor checks for null.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("headline", "headline", null, false, Collections.emptyList()), ResponseField.forString("printHeadline", "printHeadline", null, true, Collections.emptyList()), ResponseField.forCustomType("subHeadline", "subHeadline", null, true, CustomType.JSON, Collections.emptyList()), ResponseField.forString("socialHeadline", "socialHeadline", null, true, Collections.emptyList()), ResponseField.forCustomType("contentBody", "body", null, true, CustomType.JSON, Collections.emptyList()), ResponseField.forCustomType("videoSource", "videoSource", null, true, CustomType.JSON, Collections.emptyList()), ResponseField.forList("authors", "authors", null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.emptyList()), ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()), ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forList("images", "images", null, true, Collections.emptyList()), ResponseField.forList("topics", "topics", null, true, Collections.emptyList()), ResponseField.forList("sections", "sections", null, true, Collections.emptyList())};
    /**
     * Declared as a raw List although the constructor takes List<Author>. getAuthors returns it
     * raw, so callers cast elements to Author themselves.
     */
    final List authors;
    /**
     * Filled with the value decoded for the CustomType.JSON entry at index 7 and cast to List by
     * the mapper. subHeadline and videoSource are filled the same way from indices 5 and 8.
     */
    final List contentBody;
    /**
     * The three Date fields come from the CustomType.UNIXDATE entries at indices 12, 13 and 14,
     * and each may be null.
     */
    final Date createdDate;
    final String duration;
    final String entityId;
    final String entityUuid;
    final String headline;
    /**
     * Elements are Image wrappers when built by the mapper; topics holds Topic wrappers in the
     * same way.
     */
    final List images;
    /**
     * Only meaningful once hashCodeComputed is true. A separate flag is needed because 0 is a
     * possible real hash, so the cache value alone cannot mark whether hashCode has run.
     */
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    final String printHeadline;
    final Date publishedDate;
    /**
     * Two levels deep: each element of the outer list is itself a list of Section wrappers,
     * matching the nested readList in the mapper.
     */
    final List sections;
    final String socialHeadline;
    final List subHeadline;
    final List topics;
    final String typename;
    final Date updatedDate;
    final String urlAlias;
    final List videoSource;
    /**
     * Null means the text has not been built yet; toString fills it on first call and returns it
     * from then on.
     */
    private transient volatile String toStringCache;

    /**
     * Stores each argument as given, with no copy of the lists. Later changes to a passed list
     * therefore show through the getters and equals, but not through toString or hashCode once
     * those have cached their results.
     */
    public VideoDetail(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String headline, String printHeadline, List subHeadline, String socialHeadline, List contentBody, List videoSource, List<Author> authors, String duration, @NotNull String urlAlias, Date updatedDate, Date publishedDate, Date createdDate, List<Image> images, List<Topic> topics, List<List<Section>> sections) {
        // The four leading required fields are checked in argument order. A null here, including a
        // null the mapper read for a required key, stops construction with the given message
        // before the object exists.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.entityId = Utils.checkNotNull(entityId, "entityId == null");
        this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
        this.headline = Utils.checkNotNull(headline, "headline == null");
        this.printHeadline = printHeadline;
        this.subHeadline = subHeadline;
        this.socialHeadline = socialHeadline;
        this.contentBody = contentBody;
        this.videoSource = videoSource;
        this.authors = authors;
        this.duration = duration;
        // urlAlias is the fifth required field. It is checked after several optional fields were
        // assigned, but a failure still discards the whole object.
        this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
        this.updatedDate = updatedDate;
        this.publishedDate = publishedDate;
        this.createdDate = createdDate;
        this.images = images;
        this.topics = topics;
        this.sections = sections;
    }

    public String getEntityId() {
        return this.entityId;
    }

    public String getEntityUuid() {
        return this.entityUuid;
    }

    public String getHeadline() {
        return this.headline;
    }

    public String getPrintHeadline() {
        return this.printHeadline;
    }

    public List getSubHeadline() {
        return this.subHeadline;
    }

    public String getSocialHeadline() {
        return this.socialHeadline;
    }

    public List getContentBody() {
        return this.contentBody;
    }

    public List getVideoSource() {
        return this.videoSource;
    }

    /**
     * Returns the stored reference unchanged. When built by VideoDetailMapper its elements are
     * Author objects.
     */
    public List getAuthors() {
        return this.authors;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getUrlAlias() {
        return this.urlAlias;
    }

    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    public Date getPublishedDate() {
        return this.publishedDate;
    }

    public Date getCreatedDate() {
        return this.createdDate;
    }

    public List getImages() {
        return this.images;
    }

    public List getTopics() {
        return this.topics;
    }

    /**
     * Each element is a List of Section wrappers, not a Section itself.
     */
    public List getSections() {
        return this.sections;
    }

    @Override
    public String toString() {
        // Built once from the field values at first call, so changes made later inside a list
        // field do not appear. The test and the write are not synchronized: two threads may both
        // build the text, and whichever write lands last is kept.
        if (this.toStringCache == null) {
            this.toStringCache = "VideoDetail{__typename=" + this.typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", headline=" + this.headline + ", printHeadline=" + this.printHeadline + ", subHeadline=" + this.subHeadline + ", socialHeadline=" + this.socialHeadline + ", contentBody=" + this.contentBody + ", videoSource=" + this.videoSource + ", authors=" + this.authors + ", duration=" + this.duration + ", urlAlias=" + this.urlAlias + ", updatedDate=" + this.updatedDate + ", publishedDate=" + this.publishedDate + ", createdDate=" + this.createdDate + ", images=" + this.images + ", topics=" + this.topics + ", sections=" + this.sections + "}";
        }
        return this.toStringCache;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity shortcut skips comparing all eighteen fields when an object is compared
        // with itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is not
        // final, an instance of a subclass also passes this test.
        if (obj instanceof VideoDetail) {
            // Fields are compared in constructor order and the chain stops at the first mismatch.
            // List and Date fields use their own equals, so two lists match when they hold equal
            // elements in the same order.
            VideoDetail videoDetail = (VideoDetail) obj;
            // typename, entityId, entityUuid, headline and urlAlias are dereferenced without a
            // null test, here and in hashCode. They must therefore be non-null; these are the
            // @NotNull parameters that the constructor passes through Utils.checkNotNull. Every other field
            // counts as equal when it is null on both sides.
            if (this.typename.equals(videoDetail.typename) && this.entityId.equals(videoDetail.entityId) && this.entityUuid.equals(videoDetail.entityUuid) && this.headline.equals(videoDetail.headline) && (this.printHeadline != null ? this.printHeadline.equals(videoDetail.printHeadline) : videoDetail.printHeadline == null) && (this.subHeadline != null ? this.subHeadline.equals(videoDetail.subHeadline) : videoDetail.subHeadline == null) && (this.socialHeadline != null ? this.socialHeadline.equals(videoDetail.socialHeadline) : videoDetail.socialHeadline == null) && (this.contentBody != null ? this.contentBody.equals(videoDetail.contentBody) : videoDetail.contentBody == null) && (this.videoSource != null ? this.videoSource.equals(videoDetail.videoSource) : videoDetail.videoSource == null) && (this.authors != null ? this.authors.equals(videoDetail.authors) : videoDetail.authors == null) && (this.duration != null ? this.duration.equals(videoDetail.duration) : videoDetail.duration == null) && this.urlAlias.equals(videoDetail.urlAlias) && (this.updatedDate != null ? this.updatedDate.equals(videoDetail.updatedDate) : videoDetail.updatedDate == null) && (this.publishedDate != null ? this.publishedDate.equals(videoDetail.publishedDate) : videoDetail.publishedDate == null) && (this.createdDate != null ? this.createdDate.equals(videoDetail.createdDate) : videoDetail.createdDate == null) && (this.images != null ? this.images.equals(videoDetail.images) : videoDetail.images == null) && (this.topics != null ? this.topics.equals(videoDetail.topics) : videoDetail.topics == null) && (this.sections != null ? this.sections.equals(videoDetail.sections) : videoDetail.sections == null)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed on first call only. The flag is written after hashCodeCache, so a thread that
        // reads hashCodeComputed as true through the volatile read also sees the stored hash.
        if (!this.hashCodeComputed) {
            // The hash is seeded with the typename hash XOR 1000003. Each later field then
            // multiplies the running hash by 1000003 and XORs in that field's hash. Int arithmetic
            // wraps: if typename.hashCode() were 1, the seed is 1 ^ 1000003 = 1000002, and 1000002
            // * 1000003 wraps to -722379962 before entityId is mixed in.
            int hash = this.typename.hashCode() ^ 1000003;
            hash = hash * 1000003 ^ this.entityId.hashCode();
            hash = hash * 1000003 ^ this.entityUuid.hashCode();
            hash = hash * 1000003 ^ this.headline.hashCode();
            // A null field contributes 0, and XOR with 0 leaves the product unchanged. This
            // matches equals, which treats two nulls as equal, so equal objects get equal hashes.
            hash = hash * 1000003 ^ (this.printHeadline == null ? 0 : this.printHeadline.hashCode());
            hash = hash * 1000003 ^ (this.subHeadline == null ? 0 : this.subHeadline.hashCode());
            hash = hash * 1000003 ^ (this.socialHeadline == null ? 0 : this.socialHeadline.hashCode());
            hash = hash * 1000003 ^ (this.contentBody == null ? 0 : this.contentBody.hashCode());
            hash = hash * 1000003 ^ (this.videoSource == null ? 0 : this.videoSource.hashCode());
            hash = hash * 1000003 ^ (this.authors == null ? 0 : this.authors.hashCode());
            hash = hash * 1000003 ^ (this.duration == null ? 0 : this.duration.hashCode());
            // A field mixed in here must also be compared in equals. Otherwise two objects that
            // equals calls equal could get different hashes.
            hash = hash * 1000003 ^ this.urlAlias.hashCode();
            hash = hash * 1000003 ^ (this.updatedDate == null ? 0 : this.updatedDate.hashCode());
            hash = hash * 1000003 ^ (this.publishedDate == null ? 0 : this.publishedDate.hashCode());
            hash = hash * 1000003 ^ (this.createdDate == null ? 0 : this.createdDate.hashCode());
            hash = hash * 1000003 ^ (this.images == null ? 0 : this.images.hashCode());
            hash = hash * 1000003 ^ (this.topics == null ? 0 : this.topics.hashCode());
            // The last step writes straight into the cache instead of the local variable, and the
            // flag is set only after that write.
            this.hashCodeCache = hash * 1000003 ^ (this.sections == null ? 0 : this.sections.hashCode());
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    /**
     * Holds one mapper per nested type and reuses it for every list element of every response it
     * maps.
     */
    public static final class VideoDetailMapper implements ResponseFieldMapper {
        final Author.AuthorMapper authorMapper = new Author.AuthorMapper();
        final Image.ImageMapper imageMapper = new Image.ImageMapper();
        final Topic.TopicMapper topicMapper = new Topic.TopicMapper();
        final Section.SectionMapper sectionMapper = new Section.SectionMapper();

        @Override
        public VideoDetail map(ResponseReader responseReader) {
            // Each read goes by index into VideoDetail.fields, in the same order as the array, and
            // the reader is asked for each field once.
            ResponseField[] responseFields = VideoDetail.fields;
            // Required strings are not checked here. A null for typename, entityId, entityUuid,
            // headline or urlAlias reaches the constructor, which rejects it.
            String typename = responseReader.readString(responseFields[0]);
            String entityId = responseReader.readString(responseFields[1]);
            String entityUuid = responseReader.readString(responseFields[2]);
            String headline = responseReader.readString(responseFields[3]);
            String printHeadline = responseReader.readString(responseFields[4]);
            // Only the entries built with ResponseField.forCustomType (indices 5, 7, 8, 12, 13 and 14) are cast to
            // ResponseField.CustomTypeField and read with readCustomType. If an entry is switched between ResponseField.forCustomType and ResponseField.forString, its read
            // here must change with it. If the value for CustomType.JSON is not a List, this cast
            // throws ClassCastException.
            List subHeadline = (List) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[5]);
            String socialHeadline = responseReader.readString(responseFields[6]);
            List contentBody = (List) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[7]);
            List videoSource = (List) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[8]);
            // Each authors element is read as an object and handed to the shared authorMapper. The
            // ListReader is called once per element, so a list of three yields three Author
            // objects in the same order.
            List<Author> authors = responseReader.readList(responseFields[9], new ResponseReader.ListReader<Author>() {
                @Override
                public Author read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Author>() {
                        @Override
                        public Author read(ResponseReader reader) {
                            return VideoDetailMapper.this.authorMapper.map(reader);
                        }
                    });
                }
            });
            // duration is optional and passed on as read, null included.
            String duration = responseReader.readString(responseFields[10]);
            String urlAlias = responseReader.readString(responseFields[11]);
            // The UNIXDATE values are cast to Date just as the JSON values are cast to List, so a
            // decoded value of another type fails here with ClassCastException.
            Date updatedDate = (Date) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[12]);
            Date publishedDate = (Date) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[13]);
            Date createdDate = (Date) responseReader.readCustomType((ResponseField.CustomTypeField) responseFields[14]);
            // images follows the same pattern as authors, using the shared imageMapper for each
            // element.
            List<Image> images = responseReader.readList(responseFields[15], new ResponseReader.ListReader<Image>() {
                @Override
                public Image read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
                        @Override
                        public Image read(ResponseReader reader) {
                            return VideoDetailMapper.this.imageMapper.map(reader);
                        }
                    });
                }
            });
            // topics follows the same pattern, using the shared topicMapper for each element.
            List<Topic> topics = responseReader.readList(responseFields[16], new ResponseReader.ListReader<Topic>() {
                @Override
                public Topic read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
                        @Override
                        public Topic read(ResponseReader reader) {
                            return VideoDetailMapper.this.topicMapper.map(reader);
                        }
                    });
                }
            });
            // sections is read inside the last constructor argument. Java evaluates arguments left
            // to right, so this read still comes after topics, which keeps the order of fields.
            // Each outer item is itself a list read with readList, and its items are Section objects,
            // giving List<List<Section>>.
            return new VideoDetail(typename, entityId, entityUuid, headline, printHeadline, subHeadline, socialHeadline, contentBody, videoSource, authors, duration, urlAlias, updatedDate, publishedDate, createdDate, images, topics, responseReader.readList(responseFields[17], new ResponseReader.ListReader<List<Section>>() {
                @Override
                public List<Section> read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readList(new ResponseReader.ListReader<Section>() {
                        @Override
                        public Section read(ResponseReader.ListItemReader nestedItemReader) {
                            return nestedItemReader.readObject(new ResponseReader.ObjectReader<Section>() {
                                @Override
                                public Section read(ResponseReader reader) {
                                    return VideoDetailMapper.this.sectionMapper.map(reader);
                                }
                            });
                        }
                    });
                }
            }));
        }
    }

    /**
     * Wraps one element of authors: that element's __typename plus the AuthorFragments read from
     * the same object.
     */
    public static class Author {
        /**
         * AuthorMapper reads only fields[0].
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final AuthorFragments fragments;
        final String typename;
        private transient volatile String toStringCache;

        public static final class AuthorMapper implements ResponseFieldMapper {
            final AuthorFragments.AuthorFragmentsMapper fragmentsMapper = new AuthorFragments.AuthorFragmentsMapper();

            @Override
            public Author map(ResponseReader responseReader) {
                // Reads __typename first and then passes the same reader on, so the fragments
                // mapper reads from the same author object, not from a nested one.
                String typename = responseReader.readString(Author.fields[0]);
                AuthorFragments fragments = this.fragmentsMapper.map(responseReader);
                return new Author(typename, fragments);
            }
        }

        /**
         * Both arguments are required. AuthorMapper supplies a fragments object on every call, so
         * when built through it a failure here comes from a null __typename.
         */
        public Author(@NotNull String typename, @NotNull AuthorFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public AuthorFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Cached on first call like VideoDetail.toString; the fragments part is the
                // AuthorFragments text.
                this.toStringCache = "Author{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Author) {
                Author author = (Author) obj;
                // Both fields are non-null by the constructor, so neither is tested for null.
                return this.typename.equals(author.typename) && this.fragments.equals(author.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same scheme as VideoDetail.hashCode, with two fields: seed from the typename
                // hash, one multiply by 1000003, then XOR with the fragments hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Wraps the single AuthorDetail fragment. The constructor passes it through Utils.checkNotNull, and
         * equals and hashCode dereference it without a null test.
         */
        public static class AuthorFragments {
            final AuthorDetail authorDetail;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;
            private transient volatile String toStringCache;

            public static final class AuthorFragmentsMapper implements ResponseFieldMapper {
                /**
                 * The single entry is a fragment keyed by __typename. readFragment passes the
                 * reader for the author object to the ObjectReader below.
                 */
                static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final AuthorDetail.AuthorDetailMapper authorDetailMapper = new AuthorDetail.AuthorDetailMapper();

                @Override
                public AuthorFragments map(ResponseReader responseReader) {
                    // The fragment is read through readFragment using fields[0], whose condition list is
                    // empty, unlike the Section fragment entry.
                    return new AuthorFragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<AuthorDetail>() {
                        @Override
                        public AuthorDetail read(ResponseReader reader) {
                            return AuthorFragmentsMapper.this.authorDetailMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * A null fragment from readFragment is rejected here, so every AuthorFragments holds
             * an AuthorDetail.
             */
            public AuthorFragments(@NotNull AuthorDetail authorDetail) {
                this.authorDetail = Utils.checkNotNull(authorDetail, "authorDetail == null");
            }

            public AuthorDetail getAuthorDetail() {
                return this.authorDetail;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{authorDetail=" + this.authorDetail + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof AuthorFragments) {
                    // authorDetail is non-null by the constructor, so it is dereferenced without a
                    // test.
                    return this.authorDetail.equals(((AuthorFragments) obj).authorDetail);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With a single field there is no multiply step; the hash is that field's hash
                    // XOR 1000003.
                    this.hashCodeCache = this.authorDetail.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }
    }

    /**
     * Wraps one element of images, with the same structure and caching as Author.
     */
    public static class Image {
        /**
         * ImageMapper reads only fields[0].
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final ImageFragments fragments;
        final String typename;
        private transient volatile String toStringCache;

        public static final class ImageMapper implements ResponseFieldMapper {
            final ImageFragments.ImageFragmentsMapper fragmentsMapper = new ImageFragments.ImageFragmentsMapper();

            @Override
            public Image map(ResponseReader responseReader) {
                // Reads __typename and then hands the same reader to the fragments mapper, so both
                // come from one image object.
                String typename = responseReader.readString(Image.fields[0]);
                ImageFragments fragments = this.fragmentsMapper.map(responseReader);
                return new Image(typename, fragments);
            }
        }

        /**
         * Both arguments are required; ImageMapper always supplies a fragments object.
         */
        public Image(@NotNull String typename, @NotNull ImageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ImageFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Image) {
                Image image = (Image) obj;
                // Both fields are non-null by the constructor, so neither is tested for null.
                return this.typename.equals(image.typename) && this.fragments.equals(image.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Seed from the typename hash, one multiply by 1000003, then XOR with the
                // fragments hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Wraps the single ArticleDetailsImage fragment. The constructor rejects null, and equals
         * and hashCode dereference it without a test.
         */
        public static class ImageFragments {
            final ArticleDetailsImage articleDetailsImage;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;
            private transient volatile String toStringCache;

            public static final class ImageFragmentsMapper implements ResponseFieldMapper {
                /**
                 * Like the author fragment entry, its condition list is empty.
                 */
                static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final ArticleDetailsImage.Mapper articleDetailsImageMapper = new ArticleDetailsImage.Mapper();

                @Override
                public ImageFragments map(ResponseReader responseReader) {
                    // The ArticleDetailsImage built by the shared mapper goes straight into the
                    // constructor, which rejects a null.
                    return new ImageFragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<ArticleDetailsImage>() {
                        @Override
                        public ArticleDetailsImage read(ResponseReader reader) {
                            return ImageFragmentsMapper.this.articleDetailsImageMapper.map(reader);
                        }
                    }));
                }
            }

            public ImageFragments(@NotNull ArticleDetailsImage articleDetailsImage) {
                this.articleDetailsImage = Utils.checkNotNull(articleDetailsImage, "articleDetailsImage == null");
            }

            public ArticleDetailsImage getArticleDetailsImage() {
                return this.articleDetailsImage;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{articleDetailsImage=" + this.articleDetailsImage + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof ImageFragments) {
                    return this.articleDetailsImage.equals(((ImageFragments) obj).articleDetailsImage);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With one field, the hash is that field's hash XOR 1000003.
                    this.hashCodeCache = this.articleDetailsImage.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }
    }

    /**
     * Wraps one element of topics, with the same structure and caching as Author.
     */
    public static class Topic {
        /**
         * TopicMapper reads only fields[0].
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final TopicFragments fragments;
        final String typename;
        private transient volatile String toStringCache;

        public static final class TopicMapper implements ResponseFieldMapper {
            final TopicFragments.TopicFragmentsMapper fragmentsMapper = new TopicFragments.TopicFragmentsMapper();

            @Override
            public Topic map(ResponseReader responseReader) {
                // Reads __typename and then hands the same reader to the fragments mapper, so both
                // come from one topic object.
                String typename = responseReader.readString(Topic.fields[0]);
                TopicFragments fragments = this.fragmentsMapper.map(responseReader);
                return new Topic(typename, fragments);
            }
        }

        /**
         * Both arguments are required; TopicMapper always supplies a fragments object.
         */
        public Topic(@NotNull String typename, @NotNull TopicFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public TopicFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Topic{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Topic) {
                Topic topic = (Topic) obj;
                // Both fields are non-null by the constructor, so neither is tested for null.
                return this.typename.equals(topic.typename) && this.fragments.equals(topic.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Seed from the typename hash, one multiply by 1000003, then XOR with the
                // fragments hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Wraps the single TopicLite fragment. The constructor rejects null, and equals and
         * hashCode dereference it without a test.
         */
        public static class TopicFragments {
            final TopicLite topicLite;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;
            private transient volatile String toStringCache;

            public static final class TopicFragmentsMapper implements ResponseFieldMapper {
                /**
                 * Like the author and image entries, its condition list is empty.
                 */
                static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final TopicLite.TopicLiteMapper topicLiteMapper = new TopicLite.TopicLiteMapper();

                @Override
                public TopicFragments map(ResponseReader responseReader) {
                    // The TopicLite built by the shared mapper goes straight into the constructor,
                    // which rejects a null.
                    return new TopicFragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<TopicLite>() {
                        @Override
                        public TopicLite read(ResponseReader reader) {
                            return TopicFragmentsMapper.this.topicLiteMapper.map(reader);
                        }
                    }));
                }
            }

            public TopicFragments(@NotNull TopicLite topicLite) {
                this.topicLite = Utils.checkNotNull(topicLite, "topicLite == null");
            }

            public TopicLite getTopicLite() {
                return this.topicLite;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{topicLite=" + this.topicLite + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof TopicFragments) {
                    return this.topicLite.equals(((TopicFragments) obj).topicLite);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With one field, the hash is that field's hash XOR 1000003.
                    this.hashCodeCache = this.topicLite.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }
    }

    /**
     * Element type of the inner lists of VideoDetail.sections. It has the same structure and
     * caching as Author, but its fragments wrapper may hold null.
     */
    public static class Section {
        /**
         * SectionMapper reads only fields[0].
         */
        static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile int hashCodeCache;
        private transient volatile boolean hashCodeComputed;
        private final SectionFragments fragments;
        final String typename;
        private transient volatile String toStringCache;

        public static final class SectionMapper implements ResponseFieldMapper {
            final SectionFragments.SectionFragmentsMapper fragmentsMapper = new SectionFragments.SectionFragmentsMapper();

            @Override
            public Section map(ResponseReader responseReader) {
                // Reads __typename and then hands the same reader to the fragments mapper, so both
                // come from one section object.
                String typename = responseReader.readString(Section.fields[0]);
                SectionFragments fragments = this.fragmentsMapper.map(responseReader);
                return new Section(typename, fragments);
            }
        }

        /**
         * Both arguments are required, but the SectionFragments passed here may itself hold a null
         * section.
         */
        public Section(@NotNull String typename, @NotNull SectionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public SectionFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Section{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Section) {
                Section section = (Section) obj;
                // typename and fragments are non-null by the constructor; a null section inside
                // fragments is handled by SectionFragments.equals.
                return this.typename.equals(section.typename) && this.fragments.equals(section.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Seed from the typename hash, one multiply by 1000003, then XOR with the
                // fragments hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        /**
         * Unlike the other fragment wrappers, this one accepts a null fragment and handles null in
         * equals and hashCode.
         */
        public static class SectionFragments {
            final app.topic.Section2 section;
            private transient volatile int hashCodeCache;
            private transient volatile boolean hashCodeComputed;
            private transient volatile String toStringCache;

            public static final class SectionFragmentsMapper implements ResponseFieldMapper {
                /**
                 * The only fragment entry here with a non-empty condition list: a type condition
                 * listing Section.
                 */
                static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Section"})}))};
                final app.topic.Section2.SectionMapper sectionDetailMapper = new app.topic.Section2.SectionMapper();

                @Override
                public SectionFragments map(ResponseReader responseReader) {
                    // The value from readFragment is passed on without a null check, because the
                    // constructor below accepts null.
                    return new SectionFragments(responseReader.readFragment(fields[0], new ResponseReader.ObjectReader<app.topic.Section2>() {
                        @Override
                        public app.topic.Section2 read(ResponseReader reader) {
                            return SectionFragmentsMapper.this.sectionDetailMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * No null check, so the section field may be null, and getSection can return null.
             */
            public SectionFragments(app.topic.Section2 section2) {
                this.section = section2;
            }

            public app.topic.Section2 getSection() {
                return this.section;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{section=" + this.section + "}";
                }
                return this.toStringCache;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof SectionFragments) {
                    app.topic.Section2 section2 = this.section;
                    app.topic.Section2 otherSection = ((SectionFragments) obj).section;
                    // Two wrappers whose sections are both null are equal. A null on only one side
                    // falls through to false, and a non-null section delegates to its own equals.
                    if (section2 == null) {
                        if (otherSection == null) {
                            return true;
                        }
                    } else if (section2.equals(otherSection)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    app.topic.Section2 section2 = this.section;
                    // A null section hashes as 0, so such a wrapper's hash is 0 ^ 1000003 =
                    // 1000003.
                    this.hashCodeCache = (section2 == null ? 0 : section2.hashCode()) ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }
        }
    }
}
