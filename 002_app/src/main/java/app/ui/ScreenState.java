/*
 * Mutable screen state of a profile draft and three flags, with value equality over all four. The
 * no-argument constructor builds a default draft, while of fills an instance made by the
 * constructor that initializes nothing.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class ScreenState {
    public ProfileDraft config;
    public boolean enabled;
    public boolean selected;
    public boolean visible;

    public ScreenState() {
        EmptyOrigin origin = EmptyOrigin.INSTANCE;
        Alignment7 alignment7 = Alignment7.defaultAlignment;
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        Boolean flag = true;
        Integer mode = Constants2.defaultInt;
        // The default draft has the empty origin, a true flag, the default mode, three empty
        // strings, three empty lists and the default alignment, then false followed by three
        // trues.
        this.config = new ProfileDraft(origin, null, flag, null, mode, "", "", "", null, null, null, emptyList, emptyList, emptyList, alignment7, false, true, true, true);
        this.enabled = false;
        this.selected = false;
        this.visible = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * NeverInline asks the Android runtime to keep this factory as a separate call.
     */
    @NeverInline
    public static final ScreenState of(ProfileDraft profileDraft, boolean enabled, boolean selected, boolean visible) {
        // Only the draft is null-checked, because the flags are primitives.
        Checks.checkNotNull(profileDraft);
        ScreenState screenState = new ScreenState(0);
        screenState.config = profileDraft;
        screenState.enabled = enabled;
        screenState.selected = selected;
        screenState.visible = visible;
        // Volatile write after every field store; keep it last.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return screenState;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the draft and then the flags in declaration order.
        int hash = CommonHelpers.hashStart(this.config);
        int hash1 = SharedHelpers.hashNextBoolean(this.enabled, hash);
        int hash2 = SharedHelpers.hashNextBoolean(this.selected, hash1);
        return CommonHelpers.hashEndBoolean(this.visible, hash2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) other;
        return Checks.areEqual(this.config, screenState.config) && this.enabled == screenState.enabled && this.selected == screenState.selected && this.visible == screenState.visible;
    }

    // Creates an instance without initializing the default state.
    public ScreenState(int i) {}
}
