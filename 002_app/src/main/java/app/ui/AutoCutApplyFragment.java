/*
 * Hosts a Compose screen in a fragment and decides when the hosting activity should close. The
 * constructor sets up two lazy values: the user session used for logging and a ReadCoordinator
 * view model resolved from a parent owner. finishIfNeeded reads the fragment arguments and chooses
 * between two outcomes. It can record that post-capture was opened for a result, which keeps the
 * activity open, or it can finish the activity. onActivityResult handles one request code,
 * forwards two result codes to the activity and then finishes it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class AutoCutApplyFragment extends IgFragment
{
    public static final String __redex_internal_original_name = "AutoCutApplyFragment";

    public final LazyValue2 loggingState;

    public final LazyValue2 postCaptureModel;

    public AutoCutApplyFragment() {
        // Lazy user session. getUserSession turns it into an interactor, and finishIfNeeded calls
        // getValue on it so that it resolves.
        this.loggingState = ViewModelFactory2.userSessionLazy(this);
        final AutoCutViewModelFactory factory = new AutoCutViewModelFactory(this, 20);
        final LazyValue2 ownerLazy = StringResolver2.lazyParent(PaintFactory.ownerProducer(this, 152), 1374);
        final KClassRef modelClass = ObjectHelpers.getKClass(ReadCoordinator.class);
        // Nothing is built until getValue is first called. finishIfNeeded is the shown caller, and
        // it writes to the model's savedState.
        this.postCaptureModel = StringResolver2.createViewModelLazy(ownerLazy, ViewModelFactoryLambda.create(ownerLazy, 296), factory, modelClass, 297);
    }

    /**
     * Returns at once when there is no activity or when it is already finishing or destroyed.
     */
    public static final void finishIfNeeded(final AutoCutApplyFragment fragment) {
        final Activity activity = fragment.getActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            final BaseBundle mArguments = fragment.mArguments;
            String string;
            // The key comes from a string table. A missing bundle or value counts as empty, and an
            // empty string skips the post-capture checks and goes straight to finish.
            if (mArguments == null || (string = mArguments.getString(StringTable3.getString(37))) == null) {
                string = "";
            }
            if (string.length() != 0) {
                final LazyValue2 sessionState = fragment.loggingState;
                sessionState.getValue();
                final BaseBundle resultArguments = fragment.mArguments;
                // With open_post_capture_for_result set, the method marks
                // navigated_to_post_capture in the view model's saved state and returns on every
                // path, so the activity stays open.
                if (resultArguments != null && resultArguments.getBoolean("open_post_capture_for_result")) {
                    ((ReadCoordinator) fragment.postCaptureModel.getValue()).savedState.set("navigated_to_post_capture", true);
                    sessionState.getValue();
                    final BaseBundle entryArguments = fragment.mArguments;
                    if (entryArguments != null) {
                        final String entryPoint = entryArguments.getString("origin_entry_point");
                        if (entryPoint != null && entryPoint.length() != 0) {
                            try {
                                // An unknown entry-point name throws IllegalArgumentException,
                                // which is caught; both outcomes return without finishing.
                                PostCaptureEntryPoint.valueOf(entryPoint);
                                return;
                            } catch (IllegalArgumentException e) {
                                return;
                            }
                        }
                    }
                    return;
                }
                // Without the for-result flag, the same entry-point parse runs, any failure is
                // swallowed, and control falls through to finish.
                sessionState.getValue();
                final BaseBundle entryArguments = fragment.mArguments;
                if (entryArguments != null) {
                    final String entryPoint = entryArguments.getString("origin_entry_point");
                    if (entryPoint != null && entryPoint.length() != 0) {
                        try {
                            PostCaptureEntryPoint.valueOf(entryPoint);
                        } catch (IllegalArgumentException e) {
                        }
                    }
                }
            }
            activity.finish();
        }
    }

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.loggingState);
    }

    @Override
    public final String getModuleName() {
        return StringTable2.getString(293);
    }

    /**
     * Only request code 9583 is handled. Result codes 9683 and 9685 are copied to the activity
     * with their intent before it finishes. Any other result code finishes the activity without
     * setting a result.
     */
    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n == 9583) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                if (n2 == 9683 || n2 == 9685) {
                    activity.setResult(n2, intent);
                }
                activity.finish();
            }
        }
    }

    /**
     * Returns a ComposeView whose content is AutoCutContent bound to this fragment. The trace
     * section opened at the start is closed just before the return.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final int n = TraceTokens.begin(-1983143500);
        final Context requireContext = this.requireContext();
        final ComposeView composeView = new ComposeView(requireContext, null, 0);
        ViewUtils3.setLayoutDimensions(composeView, -1);
        // A clickable view consumes touches, so taps do not fall through to views behind this
        // screen.
        composeView.setClickable(true);
        composeView.setViewCompositionStrategy(ComposeTheme.viewCompositionStrategy);
        composeView.setContent(ComposableLambdaFactory.composableLambdaInstance(new AutoCutContent(this, 90), 1401617634, true));
        TraceTokens.end(677624465, n);
        return composeView;
    }
}
