/*
 * Value key built from a name list, two names and an enabled flag. equals and hashCode read the
 * same four fields, so equal keys always hash alike.
 */
package app.ui;

import java.util.List;

public final class ConfigKey {
    /**
     * Fields are public and mutable, so changing one while the key sits in a hash set or map
     * changes its hash and the entry can no longer be found.
     */
    public List names;
    public String firstName;
    public String secondName;
    public boolean enabled;

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigKey)) return false;
        ConfigKey other = (ConfigKey) obj;
        return ValueChecks.areEqual(names, other.names)
            && enabled == other.enabled
            && ValueChecks.areEqual(firstName, other.firstName)
            && ValueChecks.areEqual(secondName, other.secondName);
    }

    @Override public int hashCode() {
        int hashCode = ComposerUtils.listHashStart(names);
        hashCode = ChangeTracker.booleanHashStep(enabled, hashCode) + ChangeTracker.hashOf(firstName);
        hashCode = (hashCode * 31) + ChangeTracker.hashCodeOf(secondName);
        return hashCode;
    }
}
