/*
 * Opens a consent bottom sheet over a fragment and reports the outcome to the fragment's view
 * model. It acts only when the fragment has no sheet recorded in viewModelStoreHolder, is added,
 * and its activity is absent or not finishing. The sheet manager, or null when showing failed, is
 * stored back on the fragment. The view model then either logs success or moves to a fallback
 * state.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class ConsentSheetOpenRunnable implements Runnable {
    public final MetaAiHsdpZariFragment fragment;
    public final UserSession session;

    public ConsentSheetOpenRunnable(UserSession userSession, MetaAiHsdpZariFragment metaAiHsdpZariFragment) {
        this.fragment = metaAiHsdpZariFragment;
        this.session = userSession;
    }

    @Override
    public final void run() {
        BottomSheetManager bottomSheetManager;
        MetaAiHsdpZariFragment metaAiHsdpZariFragment = this.fragment;
        UserSession userSession = this.session;
        // A failed attempt stores null in this field, so a later run passes this check again and
        // retries.
        if (metaAiHsdpZariFragment.viewModelStoreHolder == null && metaAiHsdpZariFragment.isAdded()) {
            Activity activity = metaAiHsdpZariFragment.getActivity();
            if (activity == null || !activity.isFinishing()) {
                Bundle requireArguments = metaAiHsdpZariFragment.requireArguments();
                try {
                    // The sheet is full screen with a 0.85 height ratio, cannot be dragged and
                    // shows no drag handle. TaggedDismissTask.attach ties it to the fragment
                    // before it is built.
                    BottomSheetBuilder builder = LayoutInflaterUtils.newBottomSheetBuilder(userSession);
                    LayoutInflaterUtils.setDraggable(builder, false);
                    builder.fullScreen = true;
                    builder.heightRatio = 0.85f;
                    builder.showDragHandle = false;
                    TaggedDismissTask.attach(builder, metaAiHsdpZariFragment, 10);
                    BottomSheetManager manager = builder.build();
                    FragmentActivity requireActivity = metaAiHsdpZariFragment.requireActivity();
                    Fragment bmHost = new BmHost();
                    // BmHost gets its own Bundle copied from the fragment's arguments, so changing
                    // the mappings of one bundle leaves the other unchanged.
                    bmHost.setArguments(new Bundle(requireArguments));
                    bottomSheetManager = manager.show(requireActivity, bmHost);
                } catch (RuntimeException e) {
                    Logger9.softReport("IgMetaAiHsdpZariFragment", e, "Meta AI HSDP consent sheet failed to open");
                    bottomSheetManager = null;
                }
                metaAiHsdpZariFragment.viewModelStoreHolder = bottomSheetManager;
                ConsentShownHost consentShownHost = (ConsentShownHost) metaAiHsdpZariFragment.metaAiViewModelLazy.getValue();
                if (bottomSheetManager == null) {
                    // The sheet could not be shown: switch to the fallback state if still waiting
                    Integer num = Constants2.SHEET_FAILED;
                    StateStore sheetState = consentShownHost.sheetState;
                    // Leaves the state untouched unless it is still NOT_STARTED or PENDING, so a
                    // state that has already moved on is not overwritten.
                    if (ShoppingBadgeState.getWidth(sheetState) != Constants2.NOT_STARTED && ShoppingBadgeState.getWidth(sheetState) != Constants2.PENDING) {
                        return;
                    }
                    // Cancels the timeout job before switching to FALLBACK with the SHEET_FAILED
                    // reason, then logs "fallback_" followed by the lowercased reason name.
                    ComposeLambdaFactory.cancelJob(consentShownHost.timeoutJob);
                    ConsentShownHost.updateState(new ShoppingBadgeState(null, Constants2.FALLBACK, num, null, EmptyList2.INSTANCE), consentShownHost);
                    ConsentShownHost.logOutcome(consentShownHost, StringUtils.concat("fallback_", ObjectHelpers.toLowerCase(ReasonNames.nameOf(num))));
                    return;
                }
                ConsentShownHost.logOutcome(consentShownHost, "sheet_shown");
            }
        }
    }
}
