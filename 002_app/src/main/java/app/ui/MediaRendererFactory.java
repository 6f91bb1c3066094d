/*
 * Creates a MediaRenderer holding the model when the model is a MediaModel5. Any other model,
 * including null, gets null because instanceof is false for it.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class MediaRendererFactory implements SessionFactory5 {
    public MediaRendererFactory() {
    }

    @Override
    public final ComponentInput createSession(Context hc, ServiceContext2 manager, ResourceDescriptor model, RendererContextInfo sourceContext) {
        if (!(model instanceof MediaModel5))
            return null;

        MediaRenderer session = new MediaRenderer();
        session.model = (MediaModel5) model;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return session;
    }

    public MediaRendererFactory(int i) {
    }
}
