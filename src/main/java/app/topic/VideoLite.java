/*
 * Builds Apollo GraphQL response data for one video into value objects: VideoLiteMapper reads the
 * sixteen top-level fields listed in FIELDS, in order, and hands the authors, images, topics and
 * sections lists to nested mappers. Author, Image2 and Section2 each read their __typename and
 * then pass the same reader to a fragments mapper, which reads one fragment into AuthorDetail,
 * ListImage or app.topic.Section2. Topic reads an optional nested Sponsor object through
 * SponsorMapper. Every value class rejects null required fields in its constructor, compares all
 * its fields in equals, and computes hashCode and toString once, caching them in volatile
 * transient fields. Each mapper creates its child mappers in field initializers and reuses them
 * for every item it maps.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds one video record read from a response. The constructor rejects null for the five required
 * strings and stores every other argument as given, so any optional field may be null. equals,
 * hashCode and toString each test those nulls explicitly.
 */
public class VideoLite {
    /**
     * Describes the top-level response fields by position, and VideoLiteMapper reads FIELDS[i] for
     * the i-th constructor argument. Adding or reordering a field therefore means changing the
     * static block, the constructor and the mapper together.
     */
    static final ResponseField[] FIELDS;
    /**
     * Holds the response's __typename. It takes part in equals, hashCode and toString but has no
     * getter.
     */
    @NotNull
    final String typename;
    @NotNull
    final String entityId;
    @NotNull
    final String entityUuid;
    @NotNull
    final String headline;
    @Nullable
    final String socialHeadline;
    /**
     * videoSource and summary are untyped Lists that come from JSON custom-type fields. Their
     * element types are not declared here, so callers must cast the elements themselves.
     */
    @Nullable
    final List videoSource;
    @Nullable
    final List summary;
    @Nullable
    final List<Author> authors;
    @Nullable
    final String duration;
    @NotNull
    final String urlAlias;
    /**
     * The three dates come from UNIXDATE custom-type fields and are cast to Date in the mapper.
     * Any of them may be null.
     */
    @Nullable
    final Date updatedDate;
    @Nullable
    final Date publishedDate;
    @Nullable
    final Date createdDate;
    @Nullable
    final List<Image2> images;
    @Nullable
    final List<app.topic.VideoLite.Topic> topics;
    /**
     * Each outer element is itself a list of Section2, which matches the doubly nested readList in
     * the mapper. The whole field may be null.
     */
    @Nullable
    final List<List<app.topic.VideoLite.Section2>> sections;
    /**
     * Lazy caches for toString and hashCode. They are transient so serialization skips them, and
     * volatile so a value written by one thread is visible to others. hashCodeComputed is needed
     * because 0 is a legal hash and so cannot mark the not-yet-computed state.
     */
    private transient volatile String cachedString;
    private transient volatile int cachedHash;
    private transient volatile boolean hashCodeComputed;

    /**
     * Arguments follow FIELDS order. A null in any of the five required strings makes
     * Utils.checkNotNull throw a NullPointerException with a message such as "entityId == null".
     * Optional values, including list references, are assigned directly, so the caches reflect
     * list contents as they stood at the first hashCode or toString call.
     */
    public VideoLite(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String headline, @Nullable String socialHeadline, @Nullable List videoSource, @Nullable List summary, @Nullable List<Author> authors, @Nullable String duration, @NotNull String urlAlias, @Nullable Date updatedDate, @Nullable Date publishedDate, @Nullable Date createdDate, @Nullable List<Image2> images, @Nullable List<Topic> topics, @Nullable List<List<Section2>> sections) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.entityId = Utils.checkNotNull(entityId, "entityId == null");
        this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
        this.headline = Utils.checkNotNull(headline, "headline == null");
        this.socialHeadline = socialHeadline;
        this.videoSource = videoSource;
        this.summary = summary;
        this.authors = authors;
        this.duration = duration;
        // urlAlias is checked after the earlier required strings. If both entityId and urlAlias
        // are null, the exception message names entityId, because that is the first check to fail.
        this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
        this.updatedDate = updatedDate;
        this.publishedDate = publishedDate;
        this.createdDate = createdDate;
        this.images = images;
        this.topics = topics;
        this.sections = sections;
    }

    @NotNull
    public String getEntityId() {
        return this.entityId;
    }
    @NotNull
    public String getEntityUuid() {
        return this.entityUuid;
    }
    @NotNull
    public String getHeadline() {
        return this.headline;
    }
    @Nullable
    public String getSocialHeadline() {
        return this.socialHeadline;
    }
    @Nullable
    public List getVideoSource() {
        return this.videoSource;
    }
    @Nullable
    public List getSummary() {
        return this.summary;
    }
    @Nullable
    public List<Author> getAuthors() {
        return this.authors;
    }
    @Nullable
    public String getDuration() {
        return this.duration;
    }
    @NotNull
    public String getUrlAlias() {
        return this.urlAlias;
    }
    @Nullable
    public Date getUpdatedDate() {
        return this.updatedDate;
    }
    @Nullable
    public Date getPublishedDate() {
        return this.publishedDate;
    }
    @Nullable
    public Date getCreatedDate() {
        return this.createdDate;
    }
    @Nullable
    public List<Image2> getImages() {
        return this.images;
    }
    @Nullable
    public List<app.topic.VideoLite.Topic> getTopics() {
        return this.topics;
    }
    @Nullable
    public List<List<app.topic.VideoLite.Section2>> getSections() {
        return this.sections;
    }

    /**
     * Compares all sixteen fields. Required fields are compared directly because the constructor
     * guarantees they are non-null, and an optional field counts as equal when both sides are
     * null. Lists compare element by element through List.equals, so nested equality follows the
     * equals methods of Author, Image2, Topic and Section2.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof app.topic.VideoLite) {
            VideoLite that = (VideoLite)o;
            return this.typename.equals(that.typename) && this.entityId.equals(that.entityId) && this.entityUuid.equals(that.entityUuid) && this.headline.equals(that.headline) && (this.socialHeadline == null?that.socialHeadline == null:this.socialHeadline.equals(that.socialHeadline)) && (this.videoSource == null?that.videoSource == null:this.videoSource.equals(that.videoSource)) && (this.summary == null?that.summary == null:this.summary.equals(that.summary)) && (this.authors == null?that.authors == null:this.authors.equals(that.authors)) && (this.duration == null?that.duration == null:this.duration.equals(that.duration)) && this.urlAlias.equals(that.urlAlias) && (this.updatedDate == null?that.updatedDate == null:this.updatedDate.equals(that.updatedDate)) && (this.publishedDate == null?that.publishedDate == null:this.publishedDate.equals(that.publishedDate)) && (this.createdDate == null?that.createdDate == null:this.createdDate.equals(that.createdDate)) && (this.images == null?that.images == null:this.images.equals(that.images)) && (this.topics == null?that.topics == null:this.topics.equals(that.topics)) && (this.sections == null?that.sections == null:this.sections.equals(that.sections));
        } else {
            return false;
        }
    }

    /**
     * Folds every field in declaration order as h = (h * 1000003) ^ fieldHash, starting from h =
     * 1, and a null optional field contributes 0. Int overflow simply wraps. The fields folded are
     * the same ones equals compares, so equal objects produce equal hashes.
     */
    @Override
    public int hashCode() {
        if(!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.entityId.hashCode();
            h *= 1000003;
            h ^= this.entityUuid.hashCode();
            h *= 1000003;
            h ^= this.headline.hashCode();
            h *= 1000003;
            h ^= this.socialHeadline == null?0:this.socialHeadline.hashCode();
            h *= 1000003;
            h ^= this.videoSource == null?0:this.videoSource.hashCode();
            h *= 1000003;
            h ^= this.summary == null?0:this.summary.hashCode();
            h *= 1000003;
            h ^= this.authors == null?0:this.authors.hashCode();
            h *= 1000003;
            h ^= this.duration == null?0:this.duration.hashCode();
            h *= 1000003;
            h ^= this.urlAlias.hashCode();
            h *= 1000003;
            h ^= this.updatedDate == null?0:this.updatedDate.hashCode();
            h *= 1000003;
            h ^= this.publishedDate == null?0:this.publishedDate.hashCode();
            h *= 1000003;
            h ^= this.createdDate == null?0:this.createdDate.hashCode();
            h *= 1000003;
            h ^= this.images == null?0:this.images.hashCode();
            h *= 1000003;
            h ^= this.topics == null?0:this.topics.hashCode();
            h *= 1000003;
            h ^= this.sections == null?0:this.sections.hashCode();
            // cachedHash is written before hashCodeComputed. Because both are volatile, a thread
            // that sees the flag set also sees the stored hash. If these two writes were swapped,
            // another thread could return 0 before the hash was stored.
            this.cachedHash = h;
            this.hashCodeComputed = true;
        }

        return this.cachedHash;
    }

    @Override
    public String toString() {
        // Builds the text once and then reuses it. Two threads racing here may both build it, but
        // each build reads the same final fields and so yields the same text.
        if(this.cachedString == null) {
            this.cachedString = "VideoLite{__typename=" + this.typename + ", entityId=" + this.entityId + ", entityUuid=" + this.entityUuid + ", headline=" + this.headline + ", socialHeadline=" + this.socialHeadline + ", videoSource=" + this.videoSource + ", summary=" + this.summary + ", authors=" + this.authors + ", duration=" + this.duration + ", urlAlias=" + this.urlAlias + ", updatedDate=" + this.updatedDate + ", publishedDate=" + this.publishedDate + ", createdDate=" + this.createdDate + ", images=" + this.images + ", topics=" + this.topics + ", sections=" + this.sections + "}";
        }

        return this.cachedString;
    }


    static {
        // There are sixteen entries, one per constructor parameter, in the same order. The fourth
        // argument is false for exactly the five fields the constructor routes through Utils.checkNotNull:
        // typename, entityId, entityUuid, headline and urlAlias. It is true for the rest.
        FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("headline", "headline", null, false, Collections.emptyList()), ResponseField.forString("socialHeadline", "socialHeadline", null, true, Collections.emptyList()), ResponseField.forCustomType("videoSource", "videoSource", null, true, CustomType.JSON, Collections.emptyList()), ResponseField.forCustomType("summary", "summary", null, true, CustomType.JSON, Collections.emptyList()), ResponseField.forList("authors", "authors", null, true, Collections.emptyList()), ResponseField.forString("duration", "duration", null, true, Collections.emptyList()), ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList()), ResponseField.forCustomType("updatedDate", "updatedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forCustomType("publishedDate", "publishedDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forCustomType("createdDate", "createdDate", null, true, CustomType.UNIXDATE, Collections.emptyList()), ResponseField.forList("images", "images", null, true, Collections.emptyList()), ResponseField.forList("topics", "topics", null, true, Collections.emptyList()), ResponseField.forList("sections", "sections", null, true, Collections.emptyList())};
    }

    /**
     * Turns one response object into a VideoLite. The four child mappers are created with this
     * mapper and reused for every author, image, topic and section it reads.
     */
    public static final class VideoLiteMapper implements ResponseFieldMapper {
        final app.topic.VideoLite.Author.AuthorMapper authorMapper = new app.topic.VideoLite.Author.AuthorMapper();
        final app.topic.VideoLite.Image2.ImageMapper imageMapper = new app.topic.VideoLite.Image2.ImageMapper();
        final app.topic.VideoLite.Topic.TopicMapper topicMapper = new app.topic.VideoLite.Topic.TopicMapper();
        final app.topic.VideoLite.Section2.SectionMapper sectionMapper = new app.topic.VideoLite.Section2.SectionMapper();

        public VideoLiteMapper() {
        }

        /**
         * Java evaluates constructor arguments left to right, so fields are read in index order 0
         * to 15. A required string that comes back null makes the VideoLite constructor throw. The
         * casts fail with ClassCastException if the JSON value is not a List or the UNIXDATE value
         * is not a Date.
         */
        @Override
        public VideoLite map(ResponseReader responseReader) {
            return new VideoLite(responseReader.readString(VideoLite.FIELDS[0]),
                    responseReader.readString(VideoLite.FIELDS[1]),
                    responseReader.readString(VideoLite.FIELDS[2]),
                    responseReader.readString(VideoLite.FIELDS[3]),
                    responseReader.readString(VideoLite.FIELDS[4]),
                    (List)responseReader.readCustomType((ResponseField.CustomTypeField)VideoLite.FIELDS[5]),
                    (List)responseReader.readCustomType((ResponseField.CustomTypeField)VideoLite.FIELDS[6]),
                    responseReader.readList(VideoLite.FIELDS[7], new ResponseReader.ListReader() {
                        // Called once for each element of the authors list. The element is read as
                        // a nested object and passed to the shared authorMapper, which reads the
                        // element's __typename and then its author fragment.
                        @Override
                        public Author read(ResponseReader.ListItemReader listItemReader) {
                            return (Author)listItemReader.readObject(new ResponseReader.ObjectReader() {
                                @Override
                                public Author read(ResponseReader responseReader) {
                                    return VideoLiteMapper.this.authorMapper.map(responseReader);
                                }
                            });
                        }
                    }),
                    responseReader.readString(VideoLite.FIELDS[8]),
                    responseReader.readString(VideoLite.FIELDS[9]),
                    (Date)responseReader.readCustomType((ResponseField.CustomTypeField)VideoLite.FIELDS[10]),
                    (Date)responseReader.readCustomType((ResponseField.CustomTypeField)VideoLite.FIELDS[11]),
                    (Date)responseReader.readCustomType((ResponseField.CustomTypeField)VideoLite.FIELDS[12]),
                    responseReader.readList(VideoLite.FIELDS[13], new ResponseReader.ListReader() {
                        // Follows the same pattern as authors: each images element is a nested
                        // object that imageMapper turns into an Image2.
                        @Override
                        public Image2 read(ResponseReader.ListItemReader listItemReader) {
                            return (Image2)listItemReader.readObject(new ResponseReader.ObjectReader() {
                                @Override
                                public Image2 read(ResponseReader responseReader) {
                                    return VideoLiteMapper.this.imageMapper.map(responseReader);
                                }
                            });
                        }
                    }),
                    responseReader.readList(VideoLite.FIELDS[14], new ResponseReader.ListReader() {
                        // Each topics element is a nested object that topicMapper turns into a
                        // Topic, including that topic's optional sponsor.
                        @Override
                        public Topic read(ResponseReader.ListItemReader listItemReader) {
                            return (Topic)listItemReader.readObject(new ResponseReader.ObjectReader() {
                                @Override
                                public Topic read(ResponseReader responseReader) {
                                    return VideoLiteMapper.this.topicMapper.map(responseReader);
                                }
                            });
                        }
                    }),
                    // sections arrive as a list of lists
                    responseReader.readList(VideoLite.FIELDS[15], new ResponseReader.ListReader() {
                        // Each element of sections is itself a list, so it is read with
                        // listItemReader.readList rather than readObject. This yields one
                        // List<Section2> per outer element.
                        @Override
                        public List<Section2> read(ResponseReader.ListItemReader listItemReader) {
                            return listItemReader.readList(new ResponseReader.ListReader() {
                                @Override
                                public Section2 read(ResponseReader.ListItemReader listItemReader) {
                                    // The innermost items are objects that the shared
                                    // sectionMapper maps, which produces the List<List<Section2>>
                                    // the constructor expects.
                                    return (Section2)listItemReader.readObject(new ResponseReader.ObjectReader() {
                                        @Override
                                        public Section2 read(ResponseReader responseReader) {
                                            return VideoLiteMapper.this.sectionMapper.map(responseReader);
                                        }
                                    });
                                }
                            });
                        }
                    }));
        }
    }
    /**
     * One entry of the topics list, with its own FIELDS array that TopicMapper reads by index in
     * constructor order.
     */
    public static class Topic {
        /**
         * sponsor at index 4 is the only nullable entry. It is also the only one built with ResponseField.forObject,
         * and it is read as a nested object.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forObject("sponsor", "sponsor", null, true, Collections.emptyList()), ResponseField.forString("urlAlias", "urlAlias", null, false, Collections.emptyList())};
        @NotNull
         final String typename;
        @NotNull
         final String entityUuid;
        @NotNull
         final String entityId;
        @NotNull
         final String name;
        @Nullable
         final Sponsor sponsor;
        @NotNull
         final String urlAlias;
        /**
         * Uses the same lazy caching scheme as VideoLite, where hashCodeComputed marks the hash as
         * set because 0 is a legal hash value.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCodeComputed;

        /**
         * A null in any of the five required strings throws a NullPointerException with the
         * matching message. sponsor is stored as given, null included.
         */
        public Topic(@NotNull String typename, @NotNull String entityUuid, @NotNull String entityId, @NotNull String name, @Nullable Sponsor sponsor, @NotNull String urlAlias) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.entityId = Utils.checkNotNull(entityId, "entityId == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.sponsor = sponsor;
            this.urlAlias = Utils.checkNotNull(urlAlias, "urlAlias == null");
        }

        @NotNull
        public String getEntityId() {
            return this.entityId;
        }

        @NotNull
        public String getEntityUuid() {
            return this.entityUuid;
        }

        @NotNull
        public String getName() {
            return this.name;
        }

        @Nullable
        public Sponsor getSponsor() {
            return this.sponsor;
        }

        @NotNull
        public String getUrlAlias() {
            return this.urlAlias;
        }

        /**
         * Sponsor equality delegates to Sponsor.equals, which compares all four of its strings.
         * Two topics whose sponsors differ only in type are therefore unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof app.topic.VideoLite.Topic) {
                app.topic.VideoLite.Topic that = (app.topic.VideoLite.Topic) o;

                return this.typename.equals(that.typename) && this.entityUuid.equals(that.entityUuid) && this.entityId.equals(that.entityId) && this.name.equals(that.name) && (this.sponsor == null ? that.sponsor == null : this.sponsor.equals(that.sponsor)) && this.urlAlias.equals(that.urlAlias);
            } else {
                return false;
            }
        }

        /**
         * Runs six rounds of h = h * 1000003 ^ fieldHash starting from h = 1, and a null sponsor
         * contributes 0. The result is cached after the first call.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;

                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.entityUuid.hashCode();
                h *= 1000003;
                h ^= this.entityId.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.sponsor == null ? 0 : this.sponsor.hashCode();
                h *= 1000003;
                h ^= this.urlAlias.hashCode();
                this.cachedHash = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHash;
        }

        @Override
        public String toString() {
            // Built once. sponsor is rendered through Sponsor.toString, or as null when absent.
            if (this.cachedString == null) {
                this.cachedString = "Topic{__typename=" + this.typename + ", entityUuid=" + this.entityUuid + ", entityId=" + this.entityId + ", name=" + this.name + ", sponsor=" + this.sponsor + ", urlAlias=" + this.urlAlias + "}";
            }

            return this.cachedString;
        }

        /**
         * Holds one SponsorMapper, which serves every topic this mapper reads.
         */
        public static final class TopicMapper implements ResponseFieldMapper {
            final Sponsor.SponsorMapper sponsorMapper = new Sponsor.SponsorMapper();

            public TopicMapper() {
            }

            @Override
            public app.topic.VideoLite.Topic map(ResponseReader reader) {
                // Indices 0 to 5 are read in constructor order. Index 4 goes through reader.readObject and
                // sponsorMapper because sponsor is a Sponsor object rather than a string.
                return new Topic(reader.readString(app.topic.VideoLite.Topic.FIELDS[0]), reader.readString(app.topic.VideoLite.Topic.FIELDS[1]),  reader.readString(app.topic.VideoLite.Topic.FIELDS[2]), reader.readString(app.topic.VideoLite.Topic.FIELDS[3]), (Sponsor) reader.readObject(app.topic.VideoLite.Topic.FIELDS[4], new ResponseReader.ObjectReader() {
                    @Override
                    public Sponsor read(ResponseReader reader) {
                        // Runs only for the nested sponsor object, and its result becomes the
                        // fifth constructor argument.
                        return TopicMapper.this.sponsorMapper.map(reader);
                    }
                }), reader.readString(app.topic.VideoLite.Topic.FIELDS[5]));
            }
        }
    }

    /**
     * One section entry from the inner sections lists. It keeps the object's __typename plus a
     * SectionFragments wrapper whose section may be null.
     */
    public static class Section2 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        @NotNull
         final String typename;
         /**
          * Never null after construction. checkNotNull guards this wrapper, not the section inside
          * it.
          */
         private final app.topic.VideoLite.Section2.SectionFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments pass through Utils.checkNotNull. equals and hashCode dereference typename and
         * fragments without null checks.
         */
        public Section2(@NotNull String typename, @NotNull SectionFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Callers reach the detailed section through getFragments().getSection(), which can return
         * null.
         */
        public app.topic.VideoLite.Section2.SectionFragments getFragments() {
            return this.fragments;
        }

        /**
         * Two sections are equal when their type names match and their wrappers hold equal
         * sections, or when both wrappers hold null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof app.topic.VideoLite.Section2) {
                app.topic.VideoLite.Section2 that = (app.topic.VideoLite.Section2) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        /**
         * For example, when the wrapper's section is null, fragments.hashCode() is 1000003, so h =
         * ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ 1000003, computed in wrapping int
         * arithmetic.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;

                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHash = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHash;
        }

        /**
         * Prints the label Section rather than the class name Section2 and embeds the wrapper's
         * own cached text. A typename X with a null section gives Section{__typename=X,
         * fragments=Fragments{section=null}}.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Section{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        /**
         * Wraps the result of the section fragment read. Unlike the author and image wrappers, its
         * constructor accepts null, and equals, hashCode and toString all handle a null section.
         */
        public static class SectionFragments {
            final  app.topic.Section2 section;
            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashCodeComputed;

            public SectionFragments(app.topic.Section2 section) {
                this.section = section;
            }

            public app.topic.Section2 getSection() {
                return this.section;
            }

            /**
             * A null section on both sides counts as equal, which matches the shared hash that
             * hashCode gives such wrappers.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof SectionFragments) {
                    SectionFragments fragments = (SectionFragments) o;
                    return this.section == null ? fragments.section == null : this.section.equals(
                            fragments.section);
                } else {
                    return false;
                }
            }

            /**
             * For a null section the result is 1 * 1000003 ^ 0 = 1000003. Every wrapper with a
             * null section therefore has that same hash.
             */
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;

                    h *= 1000003;
                    h ^= this.section == null ? 0 : this.section.hashCode();
                    this.cachedHash = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHash;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{section=" + this.section + "}";
                }

                return this.cachedString;
            }

            /**
             * Reads the section fragment from the same object reader that SectionMapper used for
             * __typename. One sectionDetailMapper instance serves every section this mapper reads.
             */
            public static final class SectionFragmentsMapper implements ResponseFieldMapper {
                 final app.topic.Section2.SectionMapper sectionDetailMapper = new app.topic.Section2.SectionMapper();
                 // the section fragment is only read for the "Section" type
                 static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Section"})}))};

                public SectionFragmentsMapper() {
                }

                /**
                 * The anonymous ObjectReader only adapts sectionDetailMapper.map to the callback
                 * readFragment expects. It runs only when readFragment goes on to read the
                 * fragment.
                 */
                @Override
                public SectionFragments map(ResponseReader reader) {
                    // Whatever reader.readFragment returns for FIELDS[0] is stored, null included. No check
                    // sits between the read and the constructor.
                    app.topic.Section2 section = (app.topic.Section2) reader.readFragment(SectionFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader() {
                                                                                      @Override
                                                                                      public app.topic.Section2 read(ResponseReader reader) {
                                                                                          return SectionFragmentsMapper.this.sectionDetailMapper.map(reader);
                                                                                      }
                                                                                  });
                    return new SectionFragments(section);
                }
            }
        }

        /**
         * Builds a Section2 from one object: first the __typename string, then the fragment
         * wrapper, both from the same reader.
         */
        public static final class SectionMapper implements ResponseFieldMapper {
             final app.topic.VideoLite.Section2.SectionFragments.SectionFragmentsMapper fragmentsMapper = new Section2.SectionFragments.SectionFragmentsMapper();

            public SectionMapper() {
            }

            @Override
            public Section2 map(ResponseReader reader) {
                // The typename is read first because arguments are evaluated left to right.
                // fragmentsMapper.map always returns a new wrapper, so the Section2 constructor's
                // check on fragments passes even when the section inside is null.
                return new Section2(reader.readString(Section2.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }
    }
    /**
     * One element of the authors list: its __typename and an AuthorFragments wrapper that must
     * hold a non-null AuthorDetail.
     */
    public static class Author {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        @NotNull
         final String typename;

        private final Author.AuthorFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments pass through Utils.checkNotNull. equals and hashCode dereference typename and
         * fragments directly.
         */
        public Author(@NotNull String typename, @NotNull Author.AuthorFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * The author's details are reached through getFragments().getAuthorDetail().
         */
        public Author.AuthorFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Author) {
                app.topic.VideoLite.Author that = (app.topic.VideoLite.Author) o;

                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        /**
         * Uses the same two-step fold as Section2.hashCode, with the wrapper's hash equal to
         * 1000003 XOR AuthorDetail.hashCode().
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;

                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHash = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHash;
        }

        /**
         * Built once, in the form Author{__typename=..., fragments=Fragments{authorDetail=...}},
         * where the inner part comes from AuthorFragments.toString.
         */
        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Author{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        /**
         * Wraps the AuthorDetail read from the author fragment. A fragment read that yields null
         * fails in this constructor rather than surfacing later.
         */
        public static class AuthorFragments {
            final  app.topic.AuthorDetail authorDetail;
            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashCodeComputed;

            /**
             * authorDetail passes through Utils.checkNotNull here. equals and hashCode still test it for
             * null, so a null value compares and hashes without a dereference.
             */
            public AuthorFragments(@NotNull AuthorDetail authorDetail) {
                this.authorDetail = Utils.checkNotNull(authorDetail, "authorDetail == null");
            }

            public AuthorDetail getAuthorDetail() {
                return this.authorDetail;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof AuthorFragments) {
                    AuthorFragments fragments = (AuthorFragments) o;
                    return this.authorDetail == null ? fragments.authorDetail == null : this.authorDetail.equals(fragments.authorDetail);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;

                    h *= 1000003;
                    h ^= this.authorDetail == null ? 0 : this.authorDetail.hashCode();
                    this.cachedHash = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHash;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{authorDetail=" + this.authorDetail + "}";
                }

                return this.cachedString;
            }

            /**
             * Unlike the section fragment's entry, this FIELDS entry carries no type condition.
             * One authorDetailMapper serves every author this mapper reads.
             */
            public static final class AuthorFragmentsMapper implements ResponseFieldMapper {
                 final app.topic.AuthorDetail.AuthorDetailMapper authorDetailMapper = new AuthorDetail.AuthorDetailMapper();
                 static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public AuthorFragmentsMapper() {
                }

                @Override
                public AuthorFragments map(ResponseReader reader) {
                    // The fragment is read with reader.readFragment on the single FIELDS entry, using the
                    // shared authorDetailMapper.
                    app.topic.AuthorDetail authorDetail = (app.topic.AuthorDetail) reader.readFragment(AuthorFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public app.topic.AuthorDetail read(ResponseReader reader) {
                            return AuthorFragmentsMapper.this.authorDetailMapper.map(reader);
                        }
                    });
                    // If readFragment returned null, this constructor throws a
                    // NullPointerException with the message "authorDetail == null". No catch
                    // stands between here and VideoLiteMapper.map, so the exception propagates out
                    // of the whole mapping.
                    return new AuthorFragments(authorDetail);
                }
            }
        }

        /**
         * Has the same shape as SectionMapper: __typename comes from Author.FIELDS[0], then the
         * fragment wrapper is read from the same reader.
         */
        public static final class AuthorMapper implements ResponseFieldMapper {
             final Author.AuthorFragments.AuthorFragmentsMapper fragmentsMapper = new Author.AuthorFragments.AuthorFragmentsMapper();

            public AuthorMapper() {
            }

            @Override
            public Author map(ResponseReader reader) {
                return new Author(reader.readString(Author.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

    }
    /**
     * One element of the images list, holding __typename and an ImageFragments wrapper around a
     * required ListImage.
     */
    public static class Image2 {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        @NotNull
         final String typename;
         private final Image2.ImageFragments fragments;
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are checked. ImageFragments also rejects a null ListImage, so every
         * Image2 reaches a non-null listImage through its fragments.
         */
        public Image2(@NotNull String typename, @NotNull Image2.ImageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Image2.ImageFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof app.topic.VideoLite.Image2) {
                Image2 that = (Image2) o;

                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;

                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHash = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Image{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        /**
         * Unlike the section and author wrappers, equals and hashCode here dereference listImage
         * without a null test. They rely on the constructor's check.
         */
        public static class ImageFragments {
             final ListImage listImage;
            private transient volatile String cachedString;
            private transient volatile int cachedHash;
            private transient volatile boolean hashCodeComputed;

            public ImageFragments(@NotNull ListImage listImage) {
                this.listImage = Utils.checkNotNull(listImage, "listImage == null");
            }

            public ListImage getListImage() {
                return this.listImage;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof app.topic.VideoLite.Image2.ImageFragments) {
                    ImageFragments that = (ImageFragments) o;

                    return this.listImage.equals(that.listImage);
                } else {
                    return false;
                }
            }

            /**
             * The result is (1 * 1000003) ^ listImage.hashCode(), which is 1000003 XOR the image's
             * hash, and it is cached after the first call.
             */
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;

                    h *= 1000003;
                    h ^= this.listImage.hashCode();
                    this.cachedHash = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHash;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{listImage=" + this.listImage + "}";
                }

                return this.cachedString;
            }

            /**
             * Holds one ListImageMapper, which serves every image fragment this mapper reads.
             */
            public static final class ImageFragmentsMapper implements ResponseFieldMapper {
                 final ListImage.ListImageMapper listImageMapper = new ListImage.ListImageMapper();
                 static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public ImageFragmentsMapper() {
                }

                @Override
                public Image2.ImageFragments map(ResponseReader reader) {
                    // The fragment comes from reader.readFragment on the single FIELDS entry and is mapped by
                    // the shared listImageMapper.
                    ListImage listImage = (ListImage) reader.readFragment(ImageFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader() {
                        @Override
                        public ListImage read(ResponseReader reader) {
                            return ImageFragmentsMapper.this.listImageMapper.map(reader);
                        }
                    });
                    // A null from readFragment makes this constructor throw with the message
                    // "listImage == null".
                    return new Image2.ImageFragments(listImage);
                }
            }
        }

        /**
         * Reads __typename and then the image fragment, both from the same object reader.
         */
        public static final class ImageMapper implements ResponseFieldMapper {
             final Image2.ImageFragments.ImageFragmentsMapper fragmentsMapper = new Image2.ImageFragments.ImageFragmentsMapper();

            public ImageMapper() {
            }

            @Override
            public Image2 map(ResponseReader reader) {
                return new Image2(reader.readString(Image2.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

    }
    /**
     * Nested sponsor of a Topic: three required strings and an optional type.
     */
    public static class Sponsor {
        /**
         * Only type, the last entry, is marked optional. Its index 3 must stay in step with the
         * fourth constructor parameter and with the mapper's fourth read.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList())};
        @NotNull
         final String typename;
        @NotNull
         final String entityUuid;
        @NotNull
         final String name;
        @Nullable
         final String type;
        private transient volatile String cachedString;
        private transient volatile int cachedHash;
        private transient volatile boolean hashCodeComputed;

        /**
         * The three required strings pass through Utils.checkNotNull. type is stored as given.
         */
        public Sponsor(@NotNull String typename, @NotNull String entityUuid, @NotNull String name, @Nullable String type) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.type = type;
        }

        public String getEntityUuid() {
            return this.entityUuid;
        }

        public String getName() {
            return this.name;
        }

        /**
         * May return null, since type is optional both in FIELDS and in the constructor.
         */
        public String getType() {
            return this.type;
        }

        /**
         * Matches only when all four strings agree, with two null types counting as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof app.topic.VideoLite.Sponsor) {
                    app.topic.VideoLite.Sponsor that = (app.topic.VideoLite.Sponsor) o;
                    if (this.typename.equals(that.typename) && this.entityUuid.equals(that.entityUuid) && this.name.equals(that.name) && (this.type == null ? that.type == null : this.type.equals(that.type))) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Runs four rounds of h = h * 1000003 ^ fieldHash starting from h = 1, and a null type
         * contributes 0.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;

                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.entityUuid.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.type == null ? 0 : this.type.hashCode();
                this.cachedHash = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Sponsor{__typename=" + this.typename + ", entityUuid=" + this.entityUuid + ", name=" + this.name + ", type=" + this.type + "}";
            }

            return this.cachedString;
        }

        /**
         * Sponsor has no nested objects, so every entry is read with reader.readString in index order 0 to
         * 3. That order matches the constructor parameters.
         */
        public static final class SponsorMapper implements ResponseFieldMapper {
            public SponsorMapper() {
            }

            @Override
            public app.topic.VideoLite.Sponsor map(ResponseReader reader) {
                // A null in any of the first three reads throws from the Sponsor constructor, and
                // the exception propagates up through TopicMapper and VideoLiteMapper.
                return new app.topic.VideoLite.Sponsor(reader.readString(app.topic.VideoLite.Sponsor.FIELDS[0]), reader.readString(app.topic.VideoLite.Sponsor.FIELDS[1]), reader.readString(app.topic.VideoLite.Sponsor.FIELDS[2]), reader.readString(app.topic.VideoLite.Sponsor.FIELDS[3]));
            }
        }
    }
}
