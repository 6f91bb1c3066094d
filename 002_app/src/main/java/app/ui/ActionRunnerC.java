/*
 * Runs bottom-sheet actions chosen by an integer type, casting target and extra to suit that type.
 * Type 0 recycles extra once the sheet is no longer open, type 1 passes extra to a function, type
 * 2 dismisses the sheet, and any other type dismisses it and then notifies the view holder's
 * callback. cancelAction does nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ActionRunnerC implements ActionRunner {
    public final int type;
    public final Object target;
    public final Object extra;

    public ActionRunnerC(BottomSheetBase bottomSheetBase, ViewHolderRef viewHolderRef, int i) {
        this.type = i;
        this.target = bottomSheetBase;
        this.extra = viewHolderRef;
    }

    /**
     * This constructor takes extra before target, the reverse of the other constructor's order.
     */
    public ActionRunnerC(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj2;
        this.extra = obj;
    }

    @Override
    public final void runAction() {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                ((Function1) this.target).invoke(this.extra);
                return;
            }
            // For any type other than 0 and 1, target must be a BottomSheetBase.
            BottomSheetBase bottomSheet = (BottomSheetBase) this.target;
            if (i == 2) {
                bottomSheet.dismissSheet();
                return;
            }
            bottomSheet.dismissSheet();
            ViewHolderRef viewHolderRef = (ViewHolderRef) this.extra;
            SheetCallback callback = viewHolderRef.callback;
            if (callback != null) {
                // When a callback exists, targetUserIds must already be set before the callback is
                // notified; otherwise the uninitialized-property failure is thrown.
                if (viewHolderRef.targetUserIds == null) {
                    Preconditions.checkInitialized("targetUserIds");
                    throw ThrowHelper.createAndThrow();
                }
                callback.onSheetDismissed();
            }
        } else if (!((BottomSheetNavigator) ((BottomSheetBase) this.target)).isOpen) {
            CollectionUtils4.recycle(this.extra);
        }
    }

    @Override
    public final void cancelAction() {
    }
}
