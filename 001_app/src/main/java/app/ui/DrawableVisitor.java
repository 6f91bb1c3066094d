/*
 * Walks a view hierarchy depth first and hands each drawable that is a CallbackHost to a callback.
 * For every drawable slot it peels off DrawableHolder and DrawableWrapper layers until it finds a
 * host, meets any other type or reaches the depth limit. A view that is not visible is skipped
 * together with its whole subtree.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.litho.ComponentHost;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DrawableVisitor {
    public static final DrawableVisitor INSTANCE = new DrawableVisitor(0);

    public DrawableVisitor() {}

    // Unwraps at most four wrapper levels looking for a CallbackHost.
    public static final void visitDrawables(Drawable drawable, Function1 function1) {
        // The drawable itself and up to three unwrapped layers are tested. The counter reaches 4
        // on the fourth unwrap, and the loop returns before testing that result. The callback runs
        // at most once per call.
        int i = 0;
        while (drawable != null) {
            if (drawable instanceof CallbackHost) {
                function1.invoke(drawable);
                return;
            }
            if ((Object) drawable instanceof DrawableHolder) {
                drawable = ((DrawableHolder) (Object) drawable).inner;
            } else if (drawable instanceof DrawableWrapper) {
                drawable = ((DrawableWrapper) drawable).getDrawable();
            } else {
                return;
            }
            int i2 = i + 1;
            if (i2 >= 4) {
                return;
            }
            i = i2;
        }
    }

    public static final void visitViewDrawables(View view, DrawableVisitor drawableVisitor, Function1 function1) {
        // 0 is View.VISIBLE, so invisible and gone views prune their descendants. Slots are
        // visited in this order: background, foreground, image, host drawables, then children.
        if (view.getVisibility() == 0) {
            visitDrawables(view.getBackground(), function1);
            visitDrawables(view.getForeground(), function1);
            if (view instanceof ImageView) {
                visitDrawables(((ImageView) view).getDrawable(), function1);
            }
            if (view instanceof ComponentHost) {
                for (Drawable drawable : (List<Drawable>) (List) ((ComponentHost) view).getDrawables()) {
                    visitDrawables(drawable, function1);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    drawableVisitor.visitViewDrawables(childAt, drawableVisitor, function1);
                }
            }
        }
    }

    public DrawableVisitor(int i) {}
}
