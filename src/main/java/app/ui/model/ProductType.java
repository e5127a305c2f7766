/*
 * Products, each carrying three fixed strings: an entity id, an entity UUID and a type name. All
 * three are marked non-null and read through getters.
 */
package app.ui.model;

import org.jetbrains.annotations.NotNull;

public enum ProductType {
    VELOCITY("507836","a847a765-95e0-444a-a4df-76b85c9d089b","Velocity"),
    SCMP_PLUS("517129","716f570e-3083-4138-a080-47d3830fafe3","Example Premium");

    @NotNull
    private final String entityId;
    @NotNull
    private final String entityUuid;
    @NotNull
    private final String typeName;

    /**
     * The arguments go in the order id, UUID, name; all three are strings, so a swapped order
     * would still compile and silently mislabel a constant.
     */
    private ProductType(String entityId, String entityUuid, String typeName) {
        this.entityId = entityId;
        this.entityUuid = entityUuid;
        this.typeName = typeName;
    }

    @NotNull
    public final String getEntityId() {
        return this.entityId;
    }

    @NotNull
    public final String getEntityUuid() {
        return this.entityUuid;
    }

    @NotNull
    public final String getTypeName() {
        return this.typeName;
    }
}
