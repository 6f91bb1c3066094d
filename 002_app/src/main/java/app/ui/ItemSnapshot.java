/*
 * Holds one item's label, kind, optional preference, item list and four flags in final fields.
 * equals and hashCode compare all eight fields, so two snapshots match only when every field
 * matches.
 */
package app.ui;

import java.util.List;

public final class ItemSnapshot {
    public final boolean enabled;
    public final boolean hidden;
    public final List items;
    public final Audience2 kind;
    public final String label;
    public final boolean locked;
    public final Boolean preference;
    public final boolean visible;

    /**
     * kind is passed to requireNonNullValue and is read directly by equals and hashCode. label and
     * preference may be null. items is not checked, but both methods call it, so it must be
     * non-null.
     */
    public ItemSnapshot(Audience2 kind, Boolean preference, String label, List items, boolean enabled, boolean visible, boolean locked, boolean hidden) {
        Preconditions.requireNonNullValue(kind);
        this.label = label;
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
        this.preference = preference;
        this.hidden = hidden;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ItemSnapshot) {
            ItemSnapshot other = (ItemSnapshot) obj;
            // kind is compared with == rather than equals. label and preference go through
            // areEqual because either can be null.
            if (Preconditions.areEqual(this.label, other.label) && this.kind == other.kind && this.enabled == other.enabled && this.visible == other.visible && this.locked == other.locked && Preconditions.areEqual(this.preference, other.preference) && this.hidden == other.hidden && this.items.equals(other.items)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the fields in the order label, kind, enabled, visible, locked, preference, hidden,
     * items, multiplying by 31 between steps. A null label or preference counts as 0.
     */
    @Override
    public final int hashCode() {
        int preferenceHash = 0;
        int labelHash = this.label == null ? 0 : this.label.hashCode();
        int labelPart = labelHash * 31;
        int kindHash = this.kind.hashCode();
        int kindPart = (((labelPart + kindHash) * 31) + Boolean.hashCode(this.enabled)) * 31;
        int visibleHash = Boolean.hashCode(this.visible);
        int visiblePart = (((kindPart + visibleHash) * 31) + Boolean.hashCode(this.locked)) * 31;
        Boolean bool = this.preference;
        if (bool != null) {
            preferenceHash = bool.hashCode();
        }
        return ((((visiblePart + preferenceHash) * 31) + Boolean.hashCode(this.hidden)) * 31) + this.items.hashCode();
    }
}
