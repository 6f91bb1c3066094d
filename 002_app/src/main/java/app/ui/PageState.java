/*
 * Mutable page state: load info, primary and secondary lists, a numeric state and six boolean
 * flags. Copies come from copy$default with a ten-bit mask, where a set bit keeps the source field
 * and a clear bit takes the argument. withFlags and withStates are shorthands over it. equals and
 * hashCode use all ten fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PageState {
    public boolean active;
    public boolean dirty;
    public boolean enabled;
    public boolean loading;
    public LoadInfo loadState;
    public int state;
    public SubListableList primary;
    public SubListableList secondary;
    public boolean ready;
    public boolean visible;

    /**
     * Initial state: both load states Initial, default lists, enabled, state 0, and every other
     * flag false.
     */
    public PageState() {
        LoadInfo loadInfo = new LoadInfo(LoadState7.Initial, LoadState7.Initial, 0, true, false, false);
        Alignment7 defaultList = Alignment7.DEFAULT;
        this.loadState = loadInfo;
        this.primary = defaultList;
        this.loading = false;
        this.secondary = defaultList;
        this.ready = false;
        this.active = false;
        this.visible = false;
        this.dirty = false;
        this.enabled = true;
        this.state = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Passes null, false or 0 for every field, so any clear bit resets that field; mask 0x3FF
     * returns an equal copy.
     */
    public static PageState withFlags(PageState pageState, int i) {
        return copy$default(pageState, null, null, null, 0, i, false, false, false, false, false, false);
    }

    /**
     * Replaces loadState, primary and secondary when bits 1, 2 and 8 are clear, as with mask
     * 0x3F4; any other clear bit resets that field to false or 0.
     */
    public static PageState withStates(PageState pageState, LoadInfo loadInfo, SubListableList subListableList, SubListableList subListableList2, int i) {
        return copy$default(pageState, loadInfo, subListableList, subListableList2, 0, i, false, false, false, false, false, false);
    }

    /**
     * Bits: 1 loadState, 2 primary, 4 loading, 8 secondary, 0x10 ready, 0x20 active, 0x40 visible,
     * 0x80 dirty, 0x100 enabled, 0x200 state. The int i is used only when 0x200 is clear.
     */
    public static PageState copy$default(PageState pageState, LoadInfo loadInfo, SubListableList subListableList, SubListableList subListableList2, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        if ((i2 & 1) != 0) {
            loadInfo = pageState.loadState;
        }
        if ((i2 & 2) != 0) {
            subListableList = pageState.primary;
        }
        if ((i2 & 4) != 0) {
            z = pageState.loading;
        }
        if ((i2 & 8) != 0) {
            subListableList2 = pageState.secondary;
        }
        boolean ready = (i2 & 0x10) != 0 ? pageState.ready : z2;
        boolean active = (i2 & 0x20) != 0 ? pageState.active : z3;
        boolean visible = (i2 & 0x40) != 0 ? pageState.visible : z4;
        boolean dirty = (i2 & 0x80) != 0 ? pageState.dirty : z5;
        boolean enabled = (i2 & 0x100) != 0 ? pageState.enabled : z6;
        int state = (i2 & 0x200) != 0 ? pageState.state : i;
        // The bare constructor skips building the default LoadInfo. Every field is then assigned
        // explicitly, so a new field must be copied here or it keeps its Java default.
        PageState copy = new PageState(0);
        copy.loadState = loadInfo;
        copy.primary = subListableList;
        copy.loading = z;
        copy.secondary = subListableList2;
        copy.ready = ready;
        copy.active = active;
        copy.visible = visible;
        copy.dirty = dirty;
        copy.enabled = enabled;
        copy.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PageState) {
                PageState other = (PageState) o;
                if (Preconditions.areEqual(loadState, other.loadState) && Preconditions.areEqual(primary, other.primary)
                        && loading == other.loading && Preconditions.areEqual(secondary, other.secondary)
                        && ready == other.ready && active == other.active && visible == other.visible
                        && dirty == other.dirty && enabled == other.enabled && state == other.state) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the ten fields in equals order, adding state last.
        int i = CollectionUtils4.initialHash(loadState);
        int i1 = CollectionUtils4.mixHash(primary, i);
        int i2 = HashHelpers.mixBooleanHash(loading, i1);
        int i3 = CollectionUtils4.mixHash(secondary, i2);
        int i4 = HashHelpers.mixBooleanHash(ready, i3);
        int i5 = HashHelpers.mixBooleanHash(active, i4);
        int i6 = HashHelpers.mixBooleanHash(visible, i5);
        int i7 = HashHelpers.mixBooleanHash(dirty, i6);
        return HashHelpers.mixBooleanHash(enabled, i7) + state;
    }

    public PageState(int i) {
    }
}
