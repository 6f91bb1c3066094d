/*
 * Holds a setting's name with its default, enabled and locked flags, and bases equality and
 * hashing on all four.
 */
package app.ui;

public final class SettingsKey2 {
    public boolean isEnabled;
    public boolean isDefault;
    public String name;
    public boolean isLocked;


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // name.equals is called directly, so name must be non-null when two instances are
            // compared.
            return obj instanceof SettingsKey2
                && this.isDefault == ((SettingsKey2) obj).isDefault
                    && this.name.equals(((SettingsKey2) obj).name)
                    && this.isEnabled == ((SettingsKey2) obj).isEnabled
                    && this.isLocked == ((SettingsKey2) obj).isLocked;
        } else {
            return true;
        }
    }
    @Override
    public final int hashCode() {
        // The hash chain reads isDefault, name, isEnabled and then isLocked, each step seeding the
        // next.
        return CollectionUtils4.combineBoolean(this.isLocked, HashUtils3.hashBooleanWith(this.isEnabled, HashUtils3.hashStringWith(this.name, UiHelpers.hashBoolean(this.isDefault))));
    }
}
