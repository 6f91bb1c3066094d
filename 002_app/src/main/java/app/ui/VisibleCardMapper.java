/*
 * Wraps an ItemListBlock in a VisibleCardHolder only when the renderer context's enabled flag is
 * true. A false or null flag, or any other descriptor type, returns null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class VisibleCardMapper implements SessionFactory5 {
    public VisibleCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        // Validates serviceContext, descriptor and rendererContext. The context parameter is not
        // passed and not read.
        StringResolver2.validateArgs(serviceContext, descriptor, rendererContext);

        if (!(descriptor instanceof ItemListBlock)) {
            return null;
        }

        Boolean enabled = rendererContext.enabled;
        // The null test comes first, so a missing flag returns null instead of failing on
        // unboxing.
        if (enabled == null || !enabled) {
            return null;
        }

        ItemListBlock block = (ItemListBlock) descriptor;
        VisibleCardHolder holder = new VisibleCardHolder();
        holder.value = block;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    public VisibleCardMapper(int i) {}
}
