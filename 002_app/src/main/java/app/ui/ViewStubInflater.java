/*
 * Appends a ViewStub to a container with its own id, the layout it will inflate and the id the
 * inflated view will take. Its layout params have width -1 and the given height and gravity.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;

public abstract class ViewStubInflater
{
    public static final void addViewStub(final ViewGroup container, final int stubId, final int layoutResource, final int height, final int gravity, final int inflatedId) {
        final Context context = container.getContext();
        final ViewStub viewStub = new ViewStub(context);
        viewStub.setId(stubId);
        viewStub.setLayoutResource(layoutResource);
        viewStub.setInflatedId(inflatedId);
        // The layout resource is not inflated here. ViewStub loads it only when inflate is called
        // or the stub is made visible.
        final StubLayoutParams layoutParams = new StubLayoutParams(-1, height);
        layoutParams.gravity = gravity;
        container.addView(viewStub, layoutParams);
    }
}
