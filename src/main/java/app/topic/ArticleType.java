/*
 * Holds one article type read from an Apollo GraphQL response. ArticleTypeMapper reads each value
 * with the descriptors in FIELDS and passes them to the constructor, which rejects null for the
 * four required strings. Instances behave as value objects: equals, hashCode and toString cover
 * all six fields, typename included, although no getter exposes typename.
 */
package app.topic;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import type.CustomType;

/**
 * The ArticleType fragment: entityId, entityUuid, name, urlAlias and the JSON description of an
 * article type. Read by position from FIELDS in ArticleTypeMapper.
 */
public class ArticleType {
    /**
     * The fifth argument of each descriptor marks the field as nullable. Only urlAlias and
     * description may be null, which matches the constructor checking just the other four. The
     * order here must match the indices used in map.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("entityId", "entityId", null, false, Collections.emptyList()),
            ResponseField.forString("entityUuid", "entityUuid", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forString("urlAlias", "urlAlias", null, true, Collections.emptyList()),
            ResponseField.forCustomType("description", "description", null, true, CustomType.JSON, Collections.emptyList())
    };

    final String typename;
    final String entityId;
    final String entityUuid;
    final String name;
    final String urlAlias;
    final List description;

    /**
     * A null typename, entityId, entityUuid or name makes checkNotNull throw with the given
     * message, so a built instance always has those four set.
     */
    public ArticleType(@NotNull String typename, @NotNull String entityId, @NotNull String entityUuid, @NotNull String name, String urlAlias, List description) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.entityId = Utils.checkNotNull(entityId, "entityId == null");
        this.entityUuid = Utils.checkNotNull(entityUuid, "entityUuid == null");
        this.name = Utils.checkNotNull(name, "name == null");
        this.urlAlias = urlAlias;
        this.description = description;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityUuid() {
        return entityUuid;
    }

    public String getName() {
        return name;
    }

    public String getUrlAlias() {
        return urlAlias;
    }

    public List getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArticleType)) return false;
        ArticleType that = (ArticleType) o;
        // The nullable fields go through Objects.equals, so two instances that both have a null
        // urlAlias compare equal. The required fields can call equals directly because the
        // constructor never lets them be null.
        return typename.equals(that.typename) && entityId.equals(that.entityId) && entityUuid.equals(that.entityUuid)
                && name.equals(that.name) && Objects.equals(urlAlias, that.urlAlias) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, which keeps the two consistent.
        return Objects.hash(typename, entityId, entityUuid, name, urlAlias, description);
    }

    @Override
    public String toString() {
        return "ArticleType{__typename=" + typename + ", entityId=" + entityId + ", entityUuid=" + entityUuid + ", name=" + name + ", urlAlias=" + urlAlias + ", description=" + description + "}";
    }

    public static final class ArticleTypeMapper implements ResponseFieldMapper<ArticleType> {
        @Override
        public ArticleType map(ResponseReader reader) {
            // FIELDS[5] is cast because readCustomType takes a CustomTypeField, which is the
            // subtype that forCustomType builds.
            return new ArticleType(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]),
                    reader.readString(FIELDS[3]), reader.readString(FIELDS[4]), reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]));
        }
    }
}
