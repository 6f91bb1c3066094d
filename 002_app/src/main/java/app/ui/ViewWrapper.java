/*
 * Adapts a plain View to BottomSheetHost5. The constructor rejects a ViewStub by throwing and
 * records once whether the view was attached; hasView and getViewIfAttached answer from that
 * snapshot, not the view's current state. Layout and visibility calls forward to the view and
 * tolerate a null one.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import dalvik.annotation.optimization.NeverInline;

public final class ViewWrapper implements BottomSheetHost5 {
    public final boolean attached;
    public final View view;

    @NeverInline
    public ViewWrapper(View view) {
        this.view = view;
        if (view instanceof ViewStub) {
            throw CollectionUtils4.newIllegalArgumentException("view cannot be a ViewStub. Use ViewStubbleImpl instead.");
        }
        this.attached = CollectionUtils4.isViewAttached(view);
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        View view = this.view;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                return layoutParams;
            }
        }
        // With no view or no params, a fresh 0 by 0 LayoutParams is returned, so callers never
        // receive null.
        return new ViewGroup.LayoutParams(0, 0);
    }

    @Override
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        View view = this.view;
        if (view != null) {
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final int getVisibility() {
        View view = this.view;
        // 8 is View.GONE, reported when no view is wrapped.
        return view != null ? view.getVisibility() : 8;
    }

    @Override
    public final boolean hasView() {
        return this.attached;
    }

    @Override
    public final View getViewIfAttached() {
        if (this.attached) {
            return this.view;
        }
        return null;
    }

    @Override
    public final void setVisibility(int visibility) {
        View view = this.view;
        if (view != null) {
            ViewUtils4.setVisibility(view, visibility, 1643309671);
        }
    }

    @Override
    public final void setListener(ViewListener actorView) {
    }

    @Override
    public final void onBind() {
    }

    @Override
    public final View getView() {
        return this.view;
    }
}
