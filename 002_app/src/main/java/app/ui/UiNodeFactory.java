/*
 * Wraps a LinkRecord2 descriptor in a new UiStateHolder0 as the session input, and any other
 * descriptor type yields null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class UiNodeFactory implements SessionFactory5 {
    public UiNodeFactory() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 services, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        NullChecks.checkNotNull(descriptor);
        if (!(descriptor instanceof LinkRecord2)) {
            return null;
        }
        UiStateHolder0 holder = new UiStateHolder0();
        holder.state = (LinkRecord2) descriptor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored, so this builds the same stateless factory as the no-argument
     * constructor.
     */
    public UiNodeFactory(int i) {}
}
