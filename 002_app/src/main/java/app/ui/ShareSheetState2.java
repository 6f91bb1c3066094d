/*
 * Mutable share-sheet selection: a target channel, an extras map and whether sharing is enabled.
 * The no-arg constructor defaults to SMS, _4eN.A00 extras and sharing disabled. create checks its
 * object arguments and fills an instance built by the int constructor.
 */
package app.ui;

import java.util.Map;

import X.C4S;
import X._4eN;

import redex.$StoreFenceHelper;

public final class ShareSheetState2 {
    public Map extras;
    public boolean shareEnabled;
    public ShareChannel target;

    public ShareSheetState2() {
        this.target = ShareChannel.SMS;
        this.extras = _4eN.A00;
        this.shareEnabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static ShareSheetState2 create(ShareChannel target, Map extras, boolean shareEnabled) {
        // target and extras go through C4S checks before use; shareEnabled is a primitive and
        // needs none.
        C4S.A0Y(target);
        C4S.A0Z(extras);
        ShareSheetState2 state = new ShareSheetState2(0);
        state.target = target;
        state.extras = extras;
        state.shareEnabled = shareEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareSheetState2)) {
            return false;
        }
        ShareSheetState2 that = (ShareSheetState2) other;
        // The enum target is compared by identity; extras go through C4S.areEqual.
        return this.target == that.target && C4S.areEqual(this.extras, that.extras) && this.shareEnabled == that.shareEnabled;
    }

    @Override
    public int hashCode() {
        int hash = CollectionUtils4.hashObject(this.target);
        int extrasHash = CollectionUtils4.combineObject(this.extras, hash);
        return CollectionUtils4.combineBoolean(this.shareEnabled, extrasHash);
    }

    /**
     * Leaves target and extras null until create assigns them.
     */
    public ShareSheetState2(int i) {
    }
}
