/*
 * When a transition ends, unregisters itself, hides one view and shows each view in a list. Start
 * only re-registers the listener, and the other callbacks do nothing.
 */
package app.ui;

import android.view.View;

import androidx.transition.FragmentTransitionSupport;

import java.util.ArrayList;

public final class ViewListTransitionListener implements SceneTransitionListener {
    public final View view;
    public final FragmentTransitionSupport transitionSupport;
    public final ArrayList views;

    public ViewListTransitionListener(final View view, final FragmentTransitionSupport fragmentTransitionSupport, final ArrayList arrayList) {
        this.transitionSupport = fragmentTransitionSupport;
        this.view = view;
        this.views = arrayList;
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
        // It unregisters before changing visibility, and the list is walked by index up to its
        // size at entry.
        transition.removeListener(this);
        ViewUtils4.hideView(this.view, -1869736151);
        ArrayList arrayList = this.views;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewUtils4.showView(ViewHelpers3.getView(arrayList, i), -2073189936);
        }
    }

    @Override
    public final void onTransitionPause() {
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        // Removal comes first so that re-adding does not leave two registrations of this listener.
        transition.removeListener(this);
        transition.addListener(this);
    }
}
