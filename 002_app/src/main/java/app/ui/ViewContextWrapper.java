/*
 * Wraps a View through a weak reference as a ViewContext, supplying its context and on-screen area
 * while still letting the view be collected. of keeps one wrapper per view, stored in the view's
 * own tag or in a static WeakHashMap depending on useTagStorage. Equality and hashing follow the
 * referenced view.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewContextWrapper implements ViewContext {
    /**
     * Keys are weak, so an entry disappears once its view is collected; this map is only consulted
     * while useTagStorage is false.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    public static volatile boolean useTagStorage = false;
    public final WeakReference viewRef;

    public ViewContextWrapper(View view) {
        this.viewRef = ObjectHelpers.newWeakReference(view);
    }

    /**
     * Switching useTagStorage between calls can give one view a wrapper in each store; equals
     * still treats them as equal while the view lives.
     */
    public static final ViewContextWrapper of(View view) {
        if (useTagStorage) {
            Object tag = view.getTag(2130706433);
            ViewContextWrapper viewContextWrapper = tag instanceof ViewContextWrapper ? (ViewContextWrapper) tag : null;
            if (viewContextWrapper != null) {
                return viewContextWrapper;
            }
            ViewContextWrapper viewContextWrapper2 = new ViewContextWrapper(view);
            view.setTag(2130706433, viewContextWrapper2);
            return viewContextWrapper2;
        }
        WeakHashMap weakHashMap = instances;
        ViewContextWrapper viewContextWrapper3 = (ViewContextWrapper) weakHashMap.get(view);
        if (viewContextWrapper3 == null) {
            viewContextWrapper3 = new ViewContextWrapper(view);
            weakHashMap.put(view, viewContextWrapper3);
        }
        return viewContextWrapper3;
    }

    @Override
    public final Context getContext() {
        View derefView = PaintFactory.derefView(this.viewRef);
        if (derefView != null) {
            return derefView.getContext();
        }
        return null;
    }

    @Override
    public final boolean getVisibleRect(Rect rect, Rect rect2, Rect rect3) {
        View derefView = PaintFactory.derefView(this.viewRef);
        if (derefView == null) {
            return false;
        }
        Point point = PointHolder.point;
        if (!derefView.isShown()) {
            rect.setEmpty();
            rect2.setEmpty();
            return false;
        }
        Point point2 = PointHolder.point;
        if (!derefView.getGlobalVisibleRect(rect, point2) || !rect.intersect(rect3)) {
            rect2.setEmpty();
            rect.setEmpty();
            return false;
        }
        int i = point2.x;
        rect2.set(i, point2.y, derefView.getWidth() + i, PaintFactory.computeBottom(derefView, point2.y));
        return true;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null && HashUtils3.isSameClass(obj, this)) {
            Object obj2 = this.viewRef.get();
            if (obj2 != null && obj2 == ((ViewContextWrapper) obj).viewRef.get()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 once the view has been collected, so a wrapper's hash can change over its
     * lifetime.
     */
    public final int hashCode() {
        Object view = this.viewRef.get();
        return view != null ? view.hashCode() : 0;
    }
}
