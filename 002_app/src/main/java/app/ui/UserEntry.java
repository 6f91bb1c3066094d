/*
 * Pairs an ItemList2 user with a name and an active flag. Value equality covers all three fields;
 * user and name may be null.
 */
package app.ui;

public final class UserEntry {
    public boolean active;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserEntry) {
                UserEntry other = (UserEntry) obj;
                if (!Checks.areEqual(this.user, other.user) || !Checks.areEqual(this.name, other.name) || this.active != other.active) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (HashHelpers.addBoolean(this.active, (HashHelpers.startWithObject(this.user) + HashUtils3.stringHashOrZero(this.name)) * 31));
    }

    public ItemList2 user;

    public String name;
}
