/*
 * Checks that descriptor and rendererContext are non-null. A RichListItemLayoutSectionContent is
 * then wrapped in a PriceCardHolder together with the context's total; any other descriptor type
 * returns null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class PriceCardMapper implements SessionFactory5 {
    public PriceCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);
        Preconditions.checkNotNullInput(rendererContext);

        if (!(descriptor instanceof RichListItemLayoutSectionContent)) {
            return null;
        }

        RichListItemLayoutSectionContent item = (RichListItemLayoutSectionContent) descriptor;
        // Total is the only value taken from the context. It is copied as it is, so a null total
        // stays null in the holder.
        Integer total = rendererContext.total;

        PriceCardHolder holder = new PriceCardHolder();
        holder.item = item;
        holder.total = total;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public PriceCardMapper(int i) {}
}
