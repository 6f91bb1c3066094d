/*
 * Routes a back press to one of several screens, chosen by the kind code fixed at construction,
 * and casts target to the type that code expects. A mismatched kind and target pair therefore
 * fails with ClassCastException on the first back press, not at construction. Kinds 0 to 5 come
 * from the two-argument constructor, which passes true to the superclass. The sheet constructor
 * passes false and uses kind 6, which reaches the default branch.
 */
package app.ui;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.ComponentActivity;

import com.dalnera.barcelona.hatch.BcnMusePlacementActivity;
import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;

public final class BackHandler extends SheetHost {
    public final int kind;
    public final Object target;

    public BackHandler(Object target, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    public BackHandler(DismissibleSheet owner) {
        super(false);
        this.kind = 6;
        this.target = owner;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 0:
                // Disabled while delegating so the host's back press does not come back here
                setEnabled(false);
                AnimatedPanel panel = (AnimatedPanel) target;
                AccelerateDecelerateInterpolator interpolator = AnimatedPanel.INTERPOLATOR;
                panel.host.onBackPressed();
                setEnabled(true);
                return;
            case 1:
                BcnMusePlacementActivity placementActivity = (BcnMusePlacementActivity) target;
                // A non-null current step keeps back inside the placement flow, and placement is
                // exited only when no step is set.
                if (placementActivity.currentStep != null) {
                    BcnMusePlacementActivity.navigateBack(placementActivity);
                    return;
                }
                BcnMusePlacementActivity.exitPlacement(placementActivity);
                return;
            case 2:
                BcnMuseSetupActivity activity = (BcnMuseSetupActivity) target;
                activity.exitRequested = true;
                BcnMuseSetupActivity.getController(activity).onExit();
                activity.finish();
                return;
            case 3:
                BaseFragment fragment = (BaseFragment) target;
                ContentSchedulingLogger logger = fragment.contentSchedulingLogger;
                // An unset logger throws instead of skipping the log, so the fragment's logger
                // must be assigned before back can be pressed on this kind.
                if (logger == null) {
                    Checks.throwUninitializedProperty("contentSchedulingLogger");
                    throw ExceptionFactory2.createAndThrow();
                }
                logger.log(EventTypes.BACK_PRESS, EmptyParams.INSTANCE);
                // As in kind 0, the callback is disabled before calling into the activity, so this
                // handler does not take the same press again.
                setEnabled(false);
                ComponentActivity activity2 = fragment.requireActivity();
                activity2.C3p().A00();
                return;
            case 4:
                SwitchToggleHandler handler = (SwitchToggleHandler) target;
                // The logging sits in a try so that a failure while building or sending the event
                // still lets the finally block remove this callback and continue navigation.
                try {
                    LoggerHolderA logger2 = (LoggerHolderA) handler.eventLogger.getValue();
                    String fragmentId = SwitchToggleHandler.getFragmentId(handler);
                    String firstString = StringTable.get(565);
                    String secondString = StringTable.get(533);
                    NavigationEvent eventBuilder = new NavigationEvent(null, fragmentId, firstString, secondString, "back_button", null);
                    logger2.logEvent(eventBuilder, "click", null, null);
                } finally {
                    remove();
                    // The activity is called only when A14 on the parent fragment manager returns
                    // false.
                    if (!handler.getParentFragmentManager().A14()) {
                        handler.requireActivity().C3p().A00();
                    }
                }
                return;
            case 5:
                SheetScreen.handleBack((SheetScreen) target);
                return;
            default:
                // Dismisses the dialog and then disables the sheet's own callback, so later
                // presses no longer reach this branch.
                DismissibleSheet fragmentHolder = (DismissibleSheet) target;
                fragmentHolder.getDialog().dismiss();
                fragmentHolder.backCallback.setEnabled(false);
                return;
        }
    }
}
