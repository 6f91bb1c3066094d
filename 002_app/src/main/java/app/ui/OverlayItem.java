/*
 * Holds one overlay entry as a mutable record of public fields behind the ContactRecord interface.
 * The flag-taking constructor fills the id, the text fields and dismissible, resets every other
 * field to false or null, and seeds seen from CollectionUtils4.defaultBoolean(). copy never
 * changes this item: it builds a fresh instance through the no-arg constructor and merges the
 * given values over this item's. equals and hashCode both cover all 27 fields, so they agree on
 * which items are equal.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public final class OverlayItem implements ContactRecord {
    /**
     * Passed through Preconditions.requireNonNull in both the constructor and copy.
     */
    public String id;
    public String title;
    public String subtitle;
    public String description;
    /**
     * Flag bit 32 replaces this with the empty string, and it goes through checkNotNull in both
     * the constructor and copy.
     */
    public String footer;
    public String actionLabel;
    /**
     * These seven primitives have Boolean getters that autobox them, so those getters never return
     * null; copy still takes Boolean arguments for them, where null means keep.
     */
    public boolean expanded;
    public boolean dismissible;
    public boolean visible;
    public boolean selected;
    public boolean checked;
    public boolean pinned;
    public boolean hidden;
    public ClickAction14 action;
    public String icon;
    /**
     * For the nullable Boolean fields, null is a third state distinct from false: equals compares
     * them with areEqual and hashCode hashes them with objectHash.
     */
    public Boolean loggingEnabled;
    public Boolean seen;
    public Boolean enabledByDefault;
    public Boolean locked;
    public Boolean optional;
    /**
     * sticky, count, timestamp and items have no copy parameter. The constructor sets them to null
     * and copy carries them over from this item.
     */
    public Boolean sticky;
    public Integer count;
    public Long timestamp;
    /**
     * Raw list: copy assigns the same reference to the new item, so both items share one list
     * object.
     */
    public List items;
    public Boolean flag;
    public String tag;
    public boolean marked;

    // Bits in flags replace the matching arguments with their defaults.
    public OverlayItem(String id, String title, String description, String footer, String actionLabel, int flags, boolean dismissible) {
        // Each bit is tested on its own. For example, flags 34 (2 + 32) gives a null title and an
        // empty actionLabel while keeping the footer. Bits 1, 4, 8 and 64 have no effect here.
        if ((flags & 2) != 0) {
            title = null;
        }
        if ((flags & 16) != 0) {
            footer = null;
        }
        if ((flags & 32) != 0) {
            actionLabel = "";
        }
        // seen is the only nullable field that does not start as null.
        Boolean seenDefault = CollectionUtils4.defaultBoolean();
        // The checks run after the flag defaults, so bit 32 makes actionLabel "" before it is
        // checked.
        Preconditions.requireNonNull(id);
        Preconditions.checkNotNull(actionLabel);
        // Bit 128 forces false whatever the argument is. Flags 130 with dismissible true gives a
        // null title and dismissible false.
        boolean dismissibleValue = (flags & 128) != 0 ? false : dismissible;
        this.id = id;
        this.title = title;
        this.subtitle = null;
        this.description = description;
        this.footer = footer;
        this.actionLabel = actionLabel;
        this.expanded = false;
        this.dismissible = dismissibleValue;
        this.visible = false;
        this.selected = false;
        this.checked = false;
        this.pinned = false;
        this.hidden = false;
        this.action = null;
        this.icon = null;
        this.loggingEnabled = null;
        this.seen = seenDefault;
        this.enabledByDefault = null;
        this.locked = null;
        this.optional = null;
        this.sticky = null;
        this.count = null;
        this.timestamp = null;
        this.items = null;
        this.flag = null;
        this.tag = null;
        this.marked = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Null arguments keep this item's current values.
    @Override
    public ContactRecord copy(ClickAction14 action, Boolean expanded, Boolean visible, Boolean selected, Boolean checked, Boolean pinned, Boolean hidden, Boolean loggingEnabled, Boolean seen, Boolean enabledByDefault, Boolean locked, Boolean optional, Boolean flag, String id, String title, String subtitle, String footer, String description, String actionLabel, String icon, String tag, boolean dismissible, boolean marked) {
        // The locals start as the raw arguments. Each null argument below is then swapped for this
        // item's value.
        ClickAction14 actionValue = action;
        String idValue = id;
        String titleValue = title;
        String subtitleValue = subtitle;
        String descriptionValue = description;
        String footerValue = footer;
        String actionLabelValue = actionLabel;
        String iconValue = icon;
        String tagValue = tag;
        Boolean loggingEnabledValue = loggingEnabled;
        Boolean seenValue = seen;
        Boolean enabledByDefaultValue = enabledByDefault;
        Boolean lockedValue = locked;
        Boolean optionalValue = optional;
        Boolean flagValue = flag;
        if (id == null) {
            idValue = this.id;
        }
        if (title == null) {
            titleValue = this.title;
        }
        if (subtitle == null) {
            subtitleValue = this.subtitle;
        }
        if (description == null) {
            descriptionValue = this.description;
        }
        if (footer == null) {
            footerValue = this.footer;
        }
        if (actionLabel == null) {
            actionLabelValue = this.actionLabel;
        }
        // The conditional unboxes the argument only when it is non-null, so a null Boolean keeps
        // the current primitive value.
        boolean resolvedExpanded = expanded == null ? this.expanded : expanded;
        boolean resolvedVisible = visible == null ? this.visible : visible;
        boolean resolvedSelected = selected == null ? this.selected : selected;
        boolean resolvedChecked = checked == null ? this.checked : checked;
        boolean resolvedPinned = pinned == null ? this.pinned : pinned;
        boolean resolvedHidden = hidden == null ? this.hidden : hidden;
        // A null action cannot clear an existing one. Passing null keeps this.action, and the same
        // holds for every nullable field with a parameter.
        ClickAction14 resolvedAction = action == null ? this.action : actionValue;
        String resolvedIcon = icon == null ? this.icon : iconValue;
        Boolean resolvedLoggingEnabled = loggingEnabled == null ? this.loggingEnabled : loggingEnabledValue;
        Boolean resolvedSeen = seen == null ? this.seen : seenValue;
        Boolean resolvedEnabledByDefault = enabledByDefault == null ? this.enabledByDefault : enabledByDefaultValue;
        Boolean resolvedLocked = locked == null ? this.locked : lockedValue;
        Boolean resolvedOptional = optional == null ? this.optional : optionalValue;
        // These four fields have no parameter, so they always come from this item.
        Boolean resolvedSticky = this.sticky;
        Integer resolvedCount = this.count;
        Long resolvedTimestamp = this.timestamp;
        List resolvedItems = this.items;
        Boolean resolvedFlag = flag == null ? this.flag : flagValue;
        String resolvedTag = tag == null ? this.tag : tagValue;
        // idValue is null here only if both the argument and this.id are null.
        Preconditions.requireNonNull(idValue);
        Preconditions.checkNotNull(actionLabelValue);
        // The no-arg constructor skips the flag defaults and seen seeding, so every field is
        // assigned explicitly below.
        OverlayItem overlayItem = new OverlayItem();
        overlayItem.id = idValue;
        overlayItem.title = titleValue;
        overlayItem.subtitle = subtitleValue;
        overlayItem.description = descriptionValue;
        overlayItem.footer = footerValue;
        overlayItem.actionLabel = actionLabelValue;
        overlayItem.expanded = resolvedExpanded;
        // dismissible and marked are primitives with no keep option. To keep them, the caller must
        // pass getDismissible() and getMarked(). With all other arguments null, the copy then
        // equals this item.
        overlayItem.dismissible = dismissible;
        overlayItem.visible = resolvedVisible;
        overlayItem.selected = resolvedSelected;
        overlayItem.checked = resolvedChecked;
        overlayItem.pinned = resolvedPinned;
        overlayItem.hidden = resolvedHidden;
        overlayItem.action = resolvedAction;
        overlayItem.icon = resolvedIcon;
        overlayItem.loggingEnabled = resolvedLoggingEnabled;
        overlayItem.seen = resolvedSeen;
        overlayItem.enabledByDefault = resolvedEnabledByDefault;
        overlayItem.locked = resolvedLocked;
        overlayItem.optional = resolvedOptional;
        overlayItem.sticky = resolvedSticky;
        overlayItem.count = resolvedCount;
        overlayItem.timestamp = resolvedTimestamp;
        overlayItem.items = resolvedItems;
        overlayItem.flag = resolvedFlag;
        overlayItem.tag = resolvedTag;
        overlayItem.marked = marked;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return overlayItem;
    }

    /**
     * The autoboxed primitive getters never return null. The getters for nullable fields can.
     */
    @Override
    public Boolean getExpanded() { return expanded; }
    @Override
    public Boolean getFlag() { return flag; }
    @Override
    public Boolean getChecked() { return checked; }
    @Override
    public Boolean getSelected() { return selected; }
    @Override
    public String getFooter() { return footer; }
    @Override
    public Boolean getOptional() { return optional; }
    @Override
    public String getSubtitle() { return subtitle; }
    @Override
    public String getTitle() { return title; }
    @Override
    public String getActionLabel() { return actionLabel; }
    @Override
    public ClickAction14 getAction() { return action; }
    @Override
    public boolean getMarked() { return marked; }
    @Override
    public String getIcon() { return icon; }
    @Override
    public String getTag() { return tag; }
    @Override
    public Integer getCount() { return count; }
    @Override
    public Boolean getSticky() { return sticky; }
    @Override
    public List getItems() { return items; }
    @Override
    public Long getTimestamp() { return timestamp; }
    @Override
    public String getDescription() { return description; }
    @Override
    public Boolean getSeen() { return seen; }
    @Override
    public Boolean getEnabledByDefault() { return enabledByDefault; }
    @Override
    public Boolean getLocked() { return locked; }
    @Override
    public Boolean getLoggingEnabled() { return loggingEnabled; }
    @Override
    public Boolean getPinned() { return pinned; }
    @Override
    public Boolean getHidden() { return hidden; }
    @Override
    public Boolean getVisible() { return visible; }
    @Override
    public boolean getDismissible() { return dismissible; }

    @Override
    public boolean equals(Object obj) {
        // A same-instance call skips all field comparisons.
        if (this != obj) {
            // Fails for null and for any other ContactRecord implementation, so only OverlayItem
            // instances can be equal.
            if (obj instanceof OverlayItem) {
                OverlayItem other = (OverlayItem) obj;
                // action is compared by identity (==), so two distinct ClickAction14 instances
                // make items unequal whatever their contents. The other object fields use
                // Preconditions.areEqual.
                return Preconditions.areEqual(id, other.id)
                    && Preconditions.areEqual(title, other.title)
                    && Preconditions.areEqual(subtitle, other.subtitle)
                    && Preconditions.areEqual(description, other.description)
                    && Preconditions.areEqual(footer, other.footer)
                    && Preconditions.areEqual(actionLabel, other.actionLabel)
                    && expanded == other.expanded
                    && dismissible == other.dismissible
                    && visible == other.visible
                    && selected == other.selected
                    && checked == other.checked
                    && pinned == other.pinned
                    && hidden == other.hidden
                    && action == other.action
                    && Preconditions.areEqual(icon, other.icon)
                    && Preconditions.areEqual(loggingEnabled, other.loggingEnabled)
                    && Preconditions.areEqual(seen, other.seen)
                    && Preconditions.areEqual(enabledByDefault, other.enabledByDefault)
                    && Preconditions.areEqual(locked, other.locked)
                    && Preconditions.areEqual(optional, other.optional)
                    && Preconditions.areEqual(sticky, other.sticky)
                    && Preconditions.areEqual(count, other.count)
                    && Preconditions.areEqual(timestamp, other.timestamp)
                    && Preconditions.areEqual(items, other.items)
                    && Preconditions.areEqual(flag, other.flag)
                    && Preconditions.areEqual(tag, other.tag)
                    && marked == other.marked;
            }
            return false;
        }
        return true;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying the running value by
        // 31 before each addition. Field order therefore changes the result, and int overflow
        // wraps silently under Java arithmetic.
        int hash = ((((CollectionUtils4.firstHash(id) + HashUtils3.stringHash(title)) * 31
                + HashUtils3.stringHash(subtitle)) * 31 + HashUtils3.stringHash(description)) * 31
                + HashUtils3.stringHash(footer)) * 31;
        // Each add helper receives the running hash and returns the updated one, so the order of
        // these calls is part of the result.
        hash = HashUtils3.addStringHash(actionLabel, hash);
        hash = HashUtils3.addBooleanHash(expanded, hash);
        hash = HashUtils3.addBooleanHash(dismissible, hash);
        hash = HashUtils3.addBooleanHash(visible, hash);
        hash = HashUtils3.addBooleanHash(selected, hash);
        hash = HashUtils3.addBooleanHash(checked, hash);
        hash = HashUtils3.addBooleanHash(pinned, hash);
        // hidden is folded in before action, continuing the same field order.
        hash = (((((((((((((HashUtils3.addBooleanHash(hidden, hash) + HashUtils3.objectHash(action)) * 31
                + HashUtils3.stringHash(icon)) * 31 + HashUtils3.objectHash(loggingEnabled)) * 31
                + HashUtils3.objectHash(seen)) * 31 + HashUtils3.objectHash(enabledByDefault)) * 31
                + HashUtils3.objectHash(locked)) * 31 + HashUtils3.objectHash(optional)) * 31
                + HashUtils3.objectHash(sticky)) * 31 + HashUtils3.objectHash(count)) * 31
                + HashUtils3.objectHash(timestamp)) * 31 + HashUtils3.objectHash(items)) * 31
                + HashUtils3.objectHash(flag)) * 31 + HashUtils3.optionalStringHash(tag)) * 31;
        // marked is the last field folded in, through finishHash.
        return CollectionUtils4.finishHash(marked, hash);
    }

    /**
     * Leaves every field at its Java default, null or false, with no validation. copy relies on it
     * and then assigns all fields.
     */
    public OverlayItem() {}
}
