/*
 * Names a field and carries annotations keyed by their annotation type. The builder collects
 * annotations into a map and build freezes a copy, while of makes a descriptor with none; equality
 * and hashing cover the name and that map.
 */
package encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    private final String name;
    private final Map properties;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) o;
        return (this.name.equals(other.name) && this.properties.equals(other.properties));
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    private FieldDescriptor(String name, Map annotations) {
        this.name = name;
        this.properties = annotations;
    }

    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return this.name;
    }

    /**
     * Looks up by annotation type and returns null when no annotation of that type was added.
     */
    public Annotation getAnnotation(Class kClass) {
        return (Annotation) this.properties.get(kClass);
    }

    @Override
    public String toString() {
        // Prints only the annotations, not their type keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    public static final class FieldDescriptorBuilder {
        private Map properties = null;
        private final String name;

        FieldDescriptorBuilder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // Copies before wrapping, so later addProperty calls on the same builder do not reach
            // descriptors already built.
            return new FieldDescriptor(this.name, this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.properties)));
        }

        public FieldDescriptorBuilder addProperty(Annotation annotation) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }
            // Adding a second annotation of the same type replaces the first.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
