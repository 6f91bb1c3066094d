/*
 * Creates a ProductTileRenderer2 holding the model when the model is a ProductTileModel, and
 * returns null for any other model.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ProductRendererFactory implements SessionFactory5 {
    public ProductRendererFactory() {
    }

    @Override
    public final ComponentInput createSession(Context hc, ServiceContext2 manager, ResourceDescriptor model, RendererContextInfo sourceContext) {

        // instanceof is false for null, so a null model takes this early return with no separate
        // null check.
        if (!(model instanceof ProductTileModel))
            return null;

        ProductTileRenderer2 session = new ProductTileRenderer2();
        session.model = (ProductTileModel) model;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return session;
    }

    public ProductRendererFactory(int i) {
    }
}
