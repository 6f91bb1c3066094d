/*
 * Runnable that widens a target view's touch area to cover its whole parent layout, by installing
 * a touch delegate on the layout.
 */
package app.ui;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.dalnera.common.ui.base.IgFrameLayout;

public final class HitAreaExpander implements Runnable {

    public final TouchTarget target;
    public final IgFrameLayout layout;

    public HitAreaExpander(IgFrameLayout igFrameLayout, TouchTarget touchTarget) {
        this.target = touchTarget;
        this.layout = igFrameLayout;
    }

    @Override
    public final void run() {
        Rect newRect = ObjectHelpers2.newRect();
        View view = this.target;
        // getHitRect fills the rectangle, but all four sides are then replaced, so the delegate
        // area is the layout's full bounds. A 720 by 96 layout gives 0,0 to 720,96, and before
        // layout both sizes are 0, giving an empty area.
        view.getHitRect(newRect);
        newRect.left = 0;
        newRect.top = 0;
        IgFrameLayout igFrameLayout = this.layout;
        newRect.right = igFrameLayout.getWidth();
        newRect.bottom = igFrameLayout.getHeight();
        igFrameLayout.setTouchDelegate(new TouchDelegate(newRect, view));
    }
}
