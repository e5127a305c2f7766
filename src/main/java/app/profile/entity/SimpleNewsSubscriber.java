/*
 * Models a GraphQL response read through Apollo's ResponseReader: a subscriber holds a required
 * typename and an optional list of subscriptions, and each subscription holds an optional status
 * and an optional nested entity with an id and a label. Each class carries a nested mapper that
 * reads fields by index from its own FIELDS array and passes them to the constructor.
 * SimpleNewsSubscriberMapper hands each list item to a SubscriptionMapper, which hands the entity
 * object to an EntityMapper. All three classes compare by value and compute their hash code and
 * string form once, on first use.
 */
package app.profile.entity;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SimpleNewsSubscriber {
  /**
   * The mapper reads by index, so index 0 must stay __typename and index 1 subscriptions; the
   * boolean argument marks a field optional, which here makes only subscriptions nullable.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subscriptions", "subscriptions", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final List<Subscription> subscriptions;

  /**
   * Built on first toString call; transient keeps it out of serialized form and volatile makes a
   * value written by one thread visible to others.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag is needed because 0 is a possible hash value and cannot mark "not yet
   * computed".
   */
  private transient volatile boolean hashCodeComputed;

  /**
   * Rejects a null typename through Utils.checkNotNull, so equals and hashCode can call typename
   * methods without null checks; subscriptions may be null.
   */
  public SimpleNewsSubscriber(@NotNull String typename, List<Subscription> subscriptions) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.subscriptions = subscriptions;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleNewsSubscriber) {
      SimpleNewsSubscriber that = (SimpleNewsSubscriber) o;
      // Two null subscription lists count as equal; a null and a non-null list never do.
      return this.typename.equals(that.typename)
               && (this.subscriptions == null
                       ? that.subscriptions == null
                       : this.subscriptions.equals(that.subscriptions));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Starts from 1000003, XORs the typename hash and multiplies by 1000003 with int wraparound,
      // then XORs the list hash, which is 0 when the list is null.
      int h = ((1 * 1000003) ^ typename.hashCode()) * 1000003;
      h ^= subscriptions == null ? 0 : subscriptions.hashCode();
      // The value is stored before the volatile flag is set, so a thread that sees the flag true
      // also sees the stored hash; a race only computes the same value twice.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  @Override
  public String toString() {
    // A null list is rendered as "null" by string concatenation.
    if (cachedToString == null) {
      cachedToString = "SimpleNewsSubscriber{"
                         + "__typename=" + typename + ", "
                         + "subscriptions=" + subscriptions
                         + "}";
    }
    return cachedToString;
  }

  /**
   * Returns the stored reference, which may be null.
   */
  public List<Subscription> getSubscriptions() {
    return this.subscriptions;
  }

  public static final class SimpleNewsSubscriberMapper implements ResponseFieldMapper<SimpleNewsSubscriber> {
    /**
     * One SubscriptionMapper is created per outer mapper and reused for every list item.
     */
    final Subscription.SubscriptionMapper subscriptionMapper = new Subscription.SubscriptionMapper();

    @Override
    public SimpleNewsSubscriber map(ResponseReader reader) {
      final String typename = reader.readString(FIELDS[0]);
      // Each list element is read as an object and mapped through subscriptionMapper, so the
      // elements come back as Subscription values in response order.
      final List<Subscription> subscriptions = reader.readList(FIELDS[1], new ResponseReader.ListReader<Subscription>() {
        @Override
        public Subscription read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Subscription>() {
            @Override
            public Subscription read(ResponseReader reader) {
              return subscriptionMapper.map(reader);
            }
          });
        }
      });
      // A missing __typename reaches the constructor as null and fails its check there.
      return new SimpleNewsSubscriber(typename, subscriptions);
    }
  }

  public static class Subscription {
    /**
     * Index 0 is __typename (required), 1 is status as an int and 2 is the nested entity object;
     * SubscriptionMapper relies on this order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("entity", "entity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Integer status;

    final Entity entity;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Subscription(@NotNull String typename, Integer status, Entity entity) {
      // Only typename is checked; status and entity may both be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
      this.entity = entity;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscription) {
        Subscription that = (Subscription) o;
        // Each nullable field counts as equal only when both sides are null or both hold equal
        // values.
        return this.typename.equals(that.typename)
                 && (this.status == null
                         ? that.status == null
                         : this.status.equals(that.status))
                 && (this.entity == null
                         ? that.entity == null
                         : this.entity.equals(that.entity));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Multiplying by 1000003 between fields makes the result depend on field order, so
        // swapping status and entity values gives a different hash in general.
        int h = ((1 * 1000003) ^ typename.hashCode()) * 1000003;
        h ^= status == null ? 0 : status.hashCode();
        h *= 1000003;
        h ^= entity == null ? 0 : entity.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Subscription{"
                           + "__typename=" + typename + ", "
                           + "status=" + status + ", "
                           + "entity=" + entity
                           + "}";
      }
      return cachedToString;
    }

    public Entity getEntity() {
      return this.entity;
    }

    public Integer getStatus() {
      return this.status;
    }

    public static final class SubscriptionMapper implements ResponseFieldMapper<Subscription> {
      final Entity.EntityMapper entityMapper = new Entity.EntityMapper();

      @Override
      public Subscription map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Read as a boxed Integer, so an absent or null status stays null rather than becoming 0.
        final Integer status = reader.readInt(FIELDS[1]);
        // The entity object is delegated to the shared entityMapper through an ObjectReader
        // callback.
        final Entity entity = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Entity>() {
          @Override
          public Entity read(ResponseReader reader) {
            return entityMapper.map(reader);
          }
        });
        return new Subscription(typename, status, entity);
      }
    }
  }

  public static class Entity {
    /**
     * Only __typename is required; entityId and entityLabel are optional strings read by
     * EntityMapper at indexes 1 and 2.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityId", "entityId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("entityLabel", "entityLabel", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String entityId;

    final String entityLabel;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Entity(@NotNull String typename, String entityId, String entityLabel) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.entityId = entityId;
      this.entityLabel = entityLabel;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entity) {
        Entity that = (Entity) o;
        return this.typename.equals(that.typename)
                 && (this.entityId == null
                         ? that.entityId == null
                         : this.entityId.equals(that.entityId))
                 && (this.entityLabel == null
                         ? that.entityLabel == null
                         : this.entityLabel.equals(that.entityLabel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same scheme as the other classes: XOR each field hash in turn, multiplying by 1000003
        // between fields, with null fields adding 0.
        int h = ((1 * 1000003) ^ typename.hashCode()) * 1000003;
        h ^= entityId == null ? 0 : entityId.hashCode();
        h *= 1000003;
        h ^= entityLabel == null ? 0 : entityLabel.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Entity{"
                           + "__typename=" + typename + ", "
                           + "entityId=" + entityId + ", "
                           + "entityLabel=" + entityLabel
                           + "}";
      }
      return cachedToString;
    }

    public String getEntityId() {
      return this.entityId;
    }

    public String getEntityLabel() {
      return this.entityLabel;
    }

    /**
     * Reads the three strings in FIELDS order and builds the Entity with no nested objects.
     */
    public static final class EntityMapper implements ResponseFieldMapper<Entity> {
      @Override
      public Entity map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String entityId = reader.readString(FIELDS[1]);
        final String entityLabel = reader.readString(FIELDS[2]);
        return new Entity(typename, entityId, entityLabel);
      }
    }
  }
}
