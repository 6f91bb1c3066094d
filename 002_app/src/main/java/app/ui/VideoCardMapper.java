/*
 * Turns a ProductGridSectionContent descriptor into a StageBlockHolderG that wraps it unchanged.
 * Any other descriptor type returns null, so a caller looping over factories moves on to the next
 * one.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class VideoCardMapper implements SessionFactory5 {
    public VideoCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);

        if (!(descriptor instanceof ProductGridSectionContent)) {
            return null;
        }

        ProductGridSectionContent content = (ProductGridSectionContent) descriptor;
        StageBlockHolderG holder = new StageBlockHolderG();
        holder.value = content;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public VideoCardMapper(int i) {}
}
