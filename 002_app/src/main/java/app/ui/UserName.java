/*
 * Holds a user name, with equality, hash and string form all based on the name alone.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class UserName implements SchemaHolder {
    public final String name;

    @NeverInline
    public UserName(String name) {
        // Keeping name non-null lets equals and hashCode call its methods directly.
        Preconditions.requireNonNull(name);
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserName)) {
            return false;
        }
        return this.name.equals(((UserName) other).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatting.wrapValue("UserName(name=", this.name);
    }
}
