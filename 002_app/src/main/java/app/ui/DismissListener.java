/*
 * Handles one dialog-dismiss callback for many kinds of target. kind is fixed at construction and
 * decides how target is cast and what runs: clearing a state flag, resetting a controller's
 * showing fields, finishing an activity or invoking a callback. Kinds 2 and 3 share a tail that
 * writes a value into a dialog state of the sandbox selector's view state. Any kind not listed
 * falls through to Utils.handleDismiss.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.debug.devoptions.sandboxselector.SandboxSelectorFragment;
import com.dalnera.debug.quickexperiment.QuickExperimentCategoriesFragment;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import kotlin.jvm.functions.Function1;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Must match the runtime type of target, because each case casts without checking. A mismatch
     * throws ClassCastException when the dialog is dismissed, not when the listener is built.
     */
    public final int kind;
    public final Object target;

    public DismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Registers a new listener on the builder, so the kind and target pairing is chosen at the
     * call site.
     */
    public static void attach(AlertBuilder alertBuilder, Object obj, int i) {
        alertBuilder.setOnDismissListener(new DismissListener(obj, i));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PermissionResultListener permissionResultListener;
        BooleanState state;
        Boolean value;
        switch (this.kind) {
            case 0:
                Utils.setBoolean((MutableState) this.target, false);
                return;
            // Kinds 2 and 3 break instead of returning, so the shared state.update after the
            // switch runs. Kind 2 writes null into the primary dialog state, and kind 3 writes
            // Booleans2.defaultValue() into the secondary one.
            case 2:
                state = ((SandboxSelectorViewState) ((SandboxSelectorFragment) this.target).viewModel.getValue()).primaryDialogState;
                value = null;
                break;
            case 3:
                state = ((SandboxSelectorViewState) ((SandboxSelectorFragment) this.target).viewModel.getValue()).secondaryDialogState;
                value = Booleans2.defaultValue();
                break;
            case 4:
                ((QuickExperimentCategoriesFragment) this.target).currentDialog = null;
                return;
            case 5:
                HashUtils3.invokeDismiss((Function1) this.target);
                return;
            case 8:
            // Kinds 8 and 9 accept a null target and then do nothing. Kind 10 calls onResult
            // directly, so it needs a non-null target.
            case 9:
                permissionResultListener = (PermissionResultListener) this.target;
                if (permissionResultListener != null) {
                    permissionResultListener.onResult();
                    return;
                }
                return;
            case 10:
                permissionResultListener = (PermissionResultListener) this.target;
                permissionResultListener.onResult();
                return;
            case 11:
                ((DismissCallback) this.target).onDismissed();
                return;
            case 12:
                ((DialogPresenter) this.target).dismissListener.onDialogDismissed();
                return;
            case 13:
                ((Activity) this.target).finish();
                return;
            case 14: {
                EditMediaInfoFragment fragment = (EditMediaInfoFragment) this.target;
                EditMediaInfoHelper.handleDismiss(fragment);
                // After handleDismiss, a fragment with pendingExit set finishes editing. Otherwise
                // its parent fragment manager's A14 is called.
                if (fragment.pendingExit) {
                    EditMediaInfoFragment.finishEditing(fragment);
                    return;
                }
                fragment.getParentFragmentManager().A14();
                return;
            }
            case 15: {
                View postOverlayView = ((EditMediaInfoFragment) this.target).postOverlayView;
                if (postOverlayView != null) {
                    ViewHelpers.applyState(postOverlayView, 228429037);
                    return;
                }
                return;
            }
            case 16: {
                DialogController dialogController = (DialogController) this.target;
                // Both fields are reset so the controller reads as closed and no longer holds the
                // dismissed dialog.
                dialogController.isShowing = false;
                dialogController.dialog = null;
                return;
            }
            case 17:
                ((OverlayController) this.target).isShowing = false;
                return;
            default:
                Utils.handleDismiss(this.target);
                return;
        }
        state.update(value);
    }
}
