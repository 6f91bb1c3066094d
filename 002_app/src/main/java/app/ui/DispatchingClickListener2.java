/*
 * Tap listener that runs one of four actions chosen by its integer type, on an untyped target that
 * each type casts differently. The targets are an item callback binding, a menu item's click
 * function, a bare function, or a zoom transition holder. Every path returns true.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DispatchingClickListener2 extends TapListener {
    // Selects which action this listener performs.
    public final int type;
    public final Object target;

    public DispatchingClickListener2(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean isViewEligible(View view) {
        // Types 1 and 2 share the invoke below. Type 3 returns from inside its own branch. Any
        // type outside 0 to 3 falls through to return true without doing anything.
        int i = this.type;
        if (i != 0) {
            Function0 function0;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ZoomTransitionHolder holder = (ZoomTransitionHolder) this.target;
                        // With no sticker listener, nothing happens and the tap still returns
                        // true. Otherwise the zoom helper must be set, or it throws, and it is
                        // reset before the primary action fires.
                        if (holder.stickerListener != null) {
                            ZoomHelper zoomHelper = holder.zoomHelper;
                            if (zoomHelper == null) {
                                throw NullErrors.missingValue();
                            }
                            zoomHelper.reset();
                            StickerActionListener listener = holder.stickerListener;
                            if (listener != null) {
                                listener.onPrimaryAction();
                            }
                            return true;
                        }
                    }
                    return true;
                }
                function0 = (Function0) this.target;
            } else {
                function0 = ((MenuItemModel) this.target).onClick;
            }
            function0.invoke();
        } else {
            // Type 0 passes the bound item and its extra value to the binding's callback.
            ItemActionBinding binding = (ItemActionBinding) this.target;
            binding.callback.invoke(binding.item, binding.extra);
        }
        return true;
    }
}
