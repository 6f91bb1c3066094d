/*
 * Creates the session input for map sections. A matching descriptor is stored in a new
 * UiStateHolder8, and any other descriptor type yields null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class MapSectionNodeFactory implements SessionFactory5 {
    public MapSectionNodeFactory() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 services, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        NullChecks.checkNotNull(descriptor);
        if (!(descriptor instanceof MapSectionContent)) {
            return null;
        }
        UiStateHolder8 holder = new UiStateHolder8();
        holder.state = (MapSectionContent) descriptor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is unused, so this builds the same stateless factory as the no-argument
     * constructor.
     */
    public MapSectionNodeFactory(int i) {}
}
