/*
 * Holds the set of keys changed by a config update. A null set throws at construction, so every
 * method can use the set without checks.
 */
package config2;

import com.google.firebase.remoteconfig.ConfigUpdate;
import java.util.Set;

final class ConfigUpdateImpl extends ConfigUpdate {
    private final Set updatedKeys;

    ConfigUpdateImpl(Set updatedKeys) {
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        } else {
            this.updatedKeys = updatedKeys;
        }
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(o instanceof ConfigUpdate) {
            ConfigUpdate that = (ConfigUpdate)o;
            // Any ConfigUpdate whose key set is equal compares equal, whatever its class. The set
            // is stored by reference, so later changes to it shift both equality and the hash.
            return this.updatedKeys.equals(that.getUpdatedKeys());
        } else {
            return false;
        }
    }

    public Set getUpdatedKeys() {
        return this.updatedKeys;
    }

    public int hashCode() {
        return this.updatedKeys.hashCode() ^ 1000003;
    }

    public String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }
}
