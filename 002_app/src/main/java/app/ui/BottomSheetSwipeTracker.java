/*
 * Turns bottom-sheet swipes and taps into event-name strings passed to a listener. create wires in
 * a TextNode built from the action bar, ad and session as that listener. onSheetSwiped names each
 * swipe by comparing the new state with the last or default state, and onSingleTap resets the
 * default state to 2.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

import X.C4S;

import redex.$StoreFenceHelper;

public final class BottomSheetSwipeTracker {
    /**
     * Auto modes for which a single tap reports a fullscreen event.
     */
    public static final java.util.Set TAP_TYPES = CollectionUtils.setOf(new AutoMode[]{
        AutoMode.WEBVIEW_TAP,
        AutoMode.BROWSER_TAP,
        AutoMode.HEADER_TAP
    });

    public Function1 listener;
    public boolean tracking;
    public Integer defaultState;
    public Integer lastState;

    public static BottomSheetSwipeTracker create(
            AdModel2 ad,
            UserSession session,
            ActionBarConfigurable actionBar,
            Integer defaultState,
            boolean enabled) {
        C4S.A0Q(actionBar);
        TextNode node = new TextNode(27, actionBar, ad, session);
        BottomSheetSwipeTracker tracker = new BottomSheetSwipeTracker();
        tracker.tracking = enabled;
        tracker.listener = node;
        tracker.defaultState = defaultState;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tracker;
    }

    public final void onSheetSwiped(SheetSwipeEvent event) {
        Function1 listener = this.listener;
        int direction = event.direction;
        int newState = event.state;
        // A recorded lastState wins; otherwise defaultState is the baseline. With neither set, the
        // "no change" case cannot match.
        Integer prevState = this.lastState;
        if (prevState == null) {
            prevState = this.defaultState;
        }

        String name;
        // This test runs first, so a new state equal to the baseline reports no change even when
        // it is 1 or 2.
        if (prevState != null && newState == prevState.intValue()) {
            name = "bottom_sheet_swipe_vertical_no_change";
        } else if (newState == 1) {
            name = "bottom_sheet_swipe_down_dismiss";
        } else if (newState == 2) {
            name = "bottom_sheet_swipe_up_fullscreen";
        } else {
            // Example: state 4 with direction 2 gives "bottom_sheet_swipe_down_collapse"; state 3
            // with direction 1 gives "bottom_sheet_swipe_up_partial_sheet".
            String direction2 = direction == 1 ? "swipe_up" : (direction == 2 ? "swipe_down" : "swipe_vertical");
            String state = newState == 4 ? "collapse" : "partial_sheet";
            name = StringUtils.join("bottom_sheet_", direction2, "_", state);
        }

        listener.invoke(name);
        // Clearing lastState makes the next swipe compare against defaultState.
        this.lastState = null;
    }

    public final void onSingleTap(AutoMode autoMode) {
        // The default state becomes 2 on every tap, even for modes outside TAP_TYPES that send no
        // event.
        this.defaultState = 2;
        if (TAP_TYPES.contains(autoMode)) {
            this.listener.invoke("bottom_sheet_single_tap_fullscreen");
        }
    }
}
