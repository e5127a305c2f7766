/*
 * Topics, each holding a fixed entity id string; the constructor parameter called name is stored
 * as that id.
 */
package app.ui.model;

import org.jetbrains.annotations.NotNull;

public enum TopicEntity {
    TOPIC_CHINA_FUTURE_TECH("520306");

    @NotNull
    private final String entityId;

    private TopicEntity(String name) {
        this.entityId = name;
    }

    @NotNull
    public final String getEntityId() {
        return entityId;
    }
}
