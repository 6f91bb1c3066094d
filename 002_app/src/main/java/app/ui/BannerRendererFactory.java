/*
 * Creates a BannerRenderer holding the model when the model is MultipleResponseSectionContent, and
 * returns null for any other model. Both constructors do nothing, so every instance behaves the
 * same.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class BannerRendererFactory implements SessionFactory5 {
    public BannerRendererFactory() {
    }

    @Override
    public final ComponentInput createSession(Context hc, ServiceContext2 manager, ResourceDescriptor model, RendererContextInfo sourceContext) {

        // instanceof is false for null, so a null model also gets null with no separate check.
        if (!(model instanceof MultipleResponseSectionContent))
            return null;

        BannerRenderer session = new BannerRenderer();
        session.content = (MultipleResponseSectionContent) model;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return session;
    }

    public BannerRendererFactory(int i) {
    }
}
