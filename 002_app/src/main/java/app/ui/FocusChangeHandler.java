/*
 * Listens for focus and step events on a view: a dismiss request dispatches StepEvent(0) on
 * eventBus, step changes are ignored, and gaining focus adds presenter to its own registry before
 * FocusHolder.handleFocus gets the view.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import com.dalnera.common.session.UserSession;

public final class FocusChangeHandler implements View.OnFocusChangeListener, StepListener {
    public EffectSearch eventBus;
    public FocusHolder presenter;
    public UserSession session;
    public View view;
    public SuspendMarker controller;
    public Context context;
    public ViewStub viewStub;

    @Override
    public void onDismissRequested() {
        this.eventBus.dispatch(new StepEvent(0));
    }

    @Override
    public void onStepChanged(int i) {
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        Preconditions.requireNonNull(view);
        if (!z) {
            throw ViewUtils.newError();
        }
        this.presenter.registry.add(this.presenter);
        FocusHolder.handleFocus(view);
    }
}
