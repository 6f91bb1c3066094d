/*
 * Checks that descriptor and rendererContext are non-null. A LinkSectionContent is then wrapped in
 * a LinkCardHolder together with the context's total; any other descriptor type returns null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class LinkCardMapper implements SessionFactory5 {
    public LinkCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);
        Preconditions.checkNotNullInput(rendererContext);

        if (!(descriptor instanceof LinkSectionContent)) {
            return null;
        }

        LinkSectionContent link = (LinkSectionContent) descriptor;
        // Total is the only value taken from the context. Position, count and layout are not
        // passed on.
        Integer total = rendererContext.total;

        LinkCardHolder holder = new LinkCardHolder();
        holder.link = link;
        holder.total = total;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public LinkCardMapper(int i) {}
}
