/*
 * Creates a fresh SecondaryModelLoader on each create call and gives it the application context of
 * appContext, which must be set before create runs.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class SecondaryContextFactory implements ModelFactory {
    public Context appContext;

    @Override
    public final ModelLoader create(ModelContext request) {
        Context context = this.appContext;
        SecondaryModelLoader loader = new SecondaryModelLoader();
        loader.appContext = context.getApplicationContext();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loader;
    }
}
