/*
 * Turns a ProductItemCardSectionContent descriptor into a StageBlockHolderH that wraps it
 * unchanged. Any other descriptor type returns null, so a caller looping over factories moves on
 * to the next one.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class BannerCardMapper implements SessionFactory5 {
    public BannerCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);

        if (!(descriptor instanceof ProductItemCardSectionContent)) {
            return null;
        }

        ProductItemCardSectionContent content = (ProductItemCardSectionContent) descriptor;
        StageBlockHolderH holder = new StageBlockHolderH();
        holder.value = content;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored, so this builds the same stateless mapper as the no-argument
     * constructor.
     */
    public BannerCardMapper(int i) {}
}
