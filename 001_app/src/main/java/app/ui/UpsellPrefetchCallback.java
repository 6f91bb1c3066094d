/*
 * Responds to the result of an upsell prefetch. On error it shows a toast. On success it builds
 * the upsell that matches upsellType, if any, and shows it with the stored callback and activity.
 * Both paths check first that the host fragment is still added, because requireContext throws
 * otherwise. Any upsellType not listed in onSuccess leads to no upsell.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.fxcal.upsell.common.FxIgExampleDialogACUpsellImpl;
import com.dalnera.fxcal.upsell.common.FxIgLogoutACUpsellImpl;

import redex.$StoreFenceHelper;

public final class UpsellPrefetchCallback implements PrefetchListener {
    public final Activity activity;
    public final PlaybackCallbacks callback;
    public final UpsellHost fragment;
    /**
     * This decides which implementation the default type gets: true builds ExampleDialogUpsell,
     * false builds FxIgExampleDialogACUpsellImpl.
     */
    public final boolean useDialog;
    public final String upsellType;

    public UpsellPrefetchCallback(Activity activity2, UpsellHost upsellHost, PlaybackCallbacks playbackCallbacks, String str, boolean z) {
        this.fragment = upsellHost;
        this.upsellType = str;
        this.callback = playbackCallbacks;
        this.activity = activity2;
        this.useDialog = z;
    }

    /**
     * A null error message falls back to a fixed text. A fragment that is no longer added shows
     * nothing, because requireContext would throw.
     */
    public final void onError(String str) {
        if (str == null) {
            str = "Prefetch failed";
        }
        if (((Fragment) this.fragment).isAdded()) {
            ToastUtils.showMessage(((Fragment) this.fragment).requireContext(), str);
        }
    }

    public final void onSuccess() {
        UpsellHost upsellHost = this.fragment;
        if (((Fragment) upsellHost).isAdded()) {
            String str = this.upsellType;
            // This is a string switch: the hash picks a branch, and equals then confirms the exact
            // text, so a hash collision with another string falls through to no upsell.
            int hashCode = str.hashCode();
            Upsell upsell = null;
            if (hashCode != -1574224499) {
                if (hashCode != -614788096) {
                    if (hashCode == 1408270207) {
                        if (str.equals("IG_FB_NUX_FIND_FRIENDS")) {
                            // The NUX find-friends type only shows a confirmation toast. upsell
                            // stays null, so nothing is shown afterwards.
                            ToastUtils.showMessage(((Fragment) upsellHost).requireContext(), "Native auth prefetched for NUX find friends");
                        }
                    } else if (hashCode == 1949671265 && str.equals("IG_LOGOUT_UPSELL")) {
                        // The logout type gets a logout upsell bound to the host's session,
                        // context and type string.
                        upsell = new FxIgLogoutACUpsellImpl(ObjectHelpers.getUserSession(upsellHost.sessionSource), ((Fragment) upsellHost).requireContext(), str);
                    }
                } else if (str.equals("IG_DEFAULT")) {
                    boolean z = this.useDialog;
                    UserSession userSession = ObjectHelpers.getUserSession(upsellHost.sessionSource);
                    Context requireContext = ((Fragment) upsellHost).requireContext();
                    // For the default type, useDialog false gives FxIgExampleDialogACUpsellImpl,
                    // while true gives ExampleDialogUpsell with the session also stored on the
                    // object.
                    if (!z) {
                        upsell = new FxIgExampleDialogACUpsellImpl(userSession, requireContext, str);
                    } else {
                        // Only the dialog branch requires a non-null session. The other branch
                        // passes it on unchecked.
                        RuntimeChecks.requireNonNull(userSession);
                        ExampleDialogUpsell exampleDialogUpsell = new ExampleDialogUpsell(requireContext, userSession, str);
                        exampleDialogUpsell.session = userSession;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        upsell = exampleDialogUpsell;
                    }
                }
            } else if (str.equals("IG_FB_FEED_CROSS_POSTING_AFTER_SHARE_CHAINING_UPSELL")) {
                // The cross-posting type builds an UpsellState2 by hand: it sets the session, a
                // named caller context, a result listener, the feed cross-posting variant and the
                // after-share-chaining entry point.
                UserSession userSession2 = ObjectHelpers.getUserSession(upsellHost.sessionSource);
                Context requireContext2 = ((Fragment) upsellHost).requireContext();
                RuntimeChecks.requireNonNull(userSession2);
                UpsellState2 upsellState2 = new UpsellState2(requireContext2, userSession2, str);
                upsellState2.session = userSession2;
                upsellState2.callerContext = CallerContext.A01("FxIgFbFeedCrosspostingACUpsellImpl");
                // The listener holds a reference back to this same state object.
                upsellState2.listener = new ResultHandler3(upsellState2, 1);
                upsellState2.variant = ShareTarget8.FEED_CROSSPOSTING;
                upsellState2.entrypoint = ShareSurface2.AFTER_SHARE_CHAINING;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                upsell = upsellState2;
            }
            // Unknown types, and the NUX branch, reach this point with upsell still null and end
            // without showing anything.
            if (upsell != null) {
                upsell.showUpsell(this.callback, this.activity);
            }
        }
    }
}
