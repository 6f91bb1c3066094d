/*
 * Tree model for a settings row holding a title, a subtitle, an owner, an enabled flag and an item
 * list, read through SettingsEntryModel getters. Keyed lookup and the field map are delegated to
 * SettingsEntryFields.
 */
package app.ui;

import java.util.List;

public final class SettingsEntry extends BaseTreeModel implements SettingsEntryModel {
    public OwnerInfo owner;
    public Boolean enabledFlag;
    public String title;
    public String subtitle;
    public List items;

    public SettingsEntry(String str) {
        super(str);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Object getFieldByKey(int i) {
        // Keys are resolved by SettingsEntryFields, which gets this entry to read from.
        return SettingsEntryFields.getFieldByKey(this, i);
    }

    @Override
    public final OwnerInfo getOwner() {
        return this.owner;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Boolean getEnabledFlag() {
        return this.enabledFlag;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return SettingsEntryFields.getFieldValues(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // All five fields must match. The constructor string held by the base is not compared.
            return (obj instanceof SettingsEntry) && Checks.areEqual(this.title, ((SettingsEntry) obj).title) && Checks.areEqual(this.subtitle, ((SettingsEntry) obj).subtitle) && Checks.areEqual(this.owner, ((SettingsEntry) obj).owner) && Checks.areEqual(this.enabledFlag, ((SettingsEntry) obj).enabledFlag) && Checks.areEqual(this.items, ((SettingsEntry) obj).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares. For field hashes a to e it gives
        // (((a*31+b)*31+c)*31+d)*31+e, with int overflow wrapping.
        return (((((((HashUtils3.hashOfString(this.title) * 31) + HashUtils3.hashOfString(this.subtitle)) * 31) + HashUtils3.hashOf(this.owner)) * 31) + HashUtils3.hashOf(this.enabledFlag)) * 31) + HashUtils3.hashOfNullable(this.items);
    }
}
