/*
 * Holds a sport-team share card's model, flags, layout, position and a pending model, with
 * equality and hashing over all nine fields. copyWith derives a new state from an existing one,
 * with mask bits choosing which fields keep the source's value. copy is the variant that passes
 * false for every flag.
 */
package app.ui;

import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;

import redex.$StoreFenceHelper;

public final class ShareCardState {
    public SportTeamShareCardModel model;
    public boolean visible;
    public SubListableList layout;
    public boolean expanded;
    public boolean loading;
    public boolean selected;
    public boolean dismissed;
    public int position;
    public SportTeamShareCardModel pendingModel;

    public ShareCardState() {
        // A fresh state has no model, the default alignment as its layout, all flags false and
        // position 0.
        Alignment7 alignment7 = Alignment7.DEFAULT;
        this.model = null;
        this.visible = false;
        this.layout = alignment7;
        this.expanded = false;
        this.loading = false;
        this.selected = false;
        this.dismissed = false;
        this.position = 0;
        this.pendingModel = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static ShareCardState copy(ShareCardState shareCardState, SportTeamShareCardModel sportTeamShareCardModel, int position, int mask) {
        // Flags whose bit is clear come out false. For example, mask 3 keeps model and visible
        // from the source, resets expanded, loading, selected and dismissed, and takes position
        // from the argument.
        return copyWith(shareCardState, sportTeamShareCardModel, position, mask, false, false, false, false, false);
    }

    // Each set bit of the mask keeps the source's value instead of the given argument.
    public static ShareCardState copyWith(ShareCardState shareCardState, SportTeamShareCardModel sportTeamShareCardModel, int position, int mask, boolean visible, boolean expanded, boolean loading, boolean selected, boolean dismissed) {
        if ((mask & 1) != 0) {
            sportTeamShareCardModel = shareCardState.model;
        }
        if ((mask & 2) != 0) {
            visible = shareCardState.visible;
        }
        // layout is always copied from the source, and no branch tests bit 4.
        SubListableList subListableList = shareCardState.layout;
        if ((mask & 8) != 0) {
            expanded = shareCardState.expanded;
        }
        if ((mask & 16) != 0) {
            loading = shareCardState.loading;
        }
        if ((mask & 32) != 0) {
            selected = shareCardState.selected;
        }
        if ((mask & 64) != 0) {
            dismissed = shareCardState.dismissed;
        }
        if ((mask & 128) != 0) {
            position = shareCardState.position;
        }
        // pendingModel has no argument: bit 256 keeps the source's value, otherwise it becomes
        // null.
        SportTeamShareCardModel sportTeamShareCardModel2 = (mask & 256) != 0 ? shareCardState.pendingModel : null;
        // The carried-over layout is checked before the copy is built.
        Preconditions.requireNonNullOwner(subListableList);
        ShareCardState shareCardState2 = new ShareCardState(0);
        shareCardState2.model = sportTeamShareCardModel;
        shareCardState2.visible = visible;
        shareCardState2.layout = subListableList;
        shareCardState2.expanded = expanded;
        shareCardState2.loading = loading;
        shareCardState2.selected = selected;
        shareCardState2.dismissed = dismissed;
        shareCardState2.position = position;
        shareCardState2.pendingModel = sportTeamShareCardModel2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shareCardState2;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof ShareCardState) && Preconditions.areEqual(this.model, ((ShareCardState) obj).model) && this.visible == ((ShareCardState) obj).visible && Preconditions.areEqual(this.layout, ((ShareCardState) obj).layout) && this.expanded == ((ShareCardState) obj).expanded && this.loading == ((ShareCardState) obj).loading && this.selected == ((ShareCardState) obj).selected && this.dismissed == ((ShareCardState) obj).dismissed && this.position == ((ShareCardState) obj).position && Preconditions.areEqual(this.pendingModel, ((ShareCardState) obj).pendingModel);
        }
        return true;
    }

    public final int hashCode() {
        // Folds in model, visible, layout and the four flags, adds position before the last
        // multiply by 31, then adds the pendingModel hash.
        return ToggleState4.hashOfNullable(this.pendingModel) + ((ToggleState4.combineBoolean(this.dismissed, ToggleState4.combineBoolean(this.selected, ToggleState4.combineBoolean(this.loading, ToggleState4.combineBoolean(this.expanded, ToggleState5.combine(this.layout, ToggleState4.combineBoolean(this.visible, ToggleState4.hashOf(this.model) * 31)))))) + this.position) * 31);
    }

    public ShareCardState(int i) {
    }
}
