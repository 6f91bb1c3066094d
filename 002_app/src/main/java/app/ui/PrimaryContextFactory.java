/*
 * Creates a fresh PrimaryModelLoader on each create call and gives it the application context of
 * appContext, which must be set beforehand.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class PrimaryContextFactory implements ModelFactory {
    public Context appContext;

    @Override
    public final ModelLoader create(ModelContext request) {
        Context context = this.appContext;
        PrimaryModelLoader loader = new PrimaryModelLoader();
        loader.appContext = context.getApplicationContext();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loader;
    }
}
