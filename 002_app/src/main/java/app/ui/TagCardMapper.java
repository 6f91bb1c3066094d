/*
 * Checks that descriptor and rendererContext are non-null. A FirstPartyMedia is then wrapped in a
 * TagCardHolder together with the context's total, position, count and layout; any other
 * descriptor type returns null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class TagCardMapper implements SessionFactory5 {
    public TagCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);
        Preconditions.checkNotNullInput(rendererContext);

        if (!(descriptor instanceof FirstPartyMedia)) {
            return null;
        }

        FirstPartyMedia media = (FirstPartyMedia) descriptor;
        // The four context values are copied as they are. None is checked here, so nulls pass
        // through to the holder.
        Integer total = rendererContext.total;
        Integer position = rendererContext.position;
        Integer count = rendererContext.count;
        String layout = rendererContext.layout;

        TagCardHolder holder = new TagCardHolder();
        holder.media = media;
        holder.total = total;
        holder.position = position;
        holder.count = count;
        holder.layout = layout;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public TagCardMapper(int i) {}
}
