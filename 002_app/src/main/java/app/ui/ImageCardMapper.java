/*
 * Checks that descriptor and rendererContext are non-null. A ReelSectionContent is then wrapped in
 * an ImageCardHolder together with the context's total, position, count and layout; any other
 * descriptor type returns null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ImageCardMapper implements SessionFactory5 {
    public ImageCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);
        Preconditions.checkNotNullInput(rendererContext);

        if (!(descriptor instanceof ReelSectionContent)) {
            return null;
        }

        ReelSectionContent reel = (ReelSectionContent) descriptor;
        // The four context values are copied as they are. None of them is checked, so a null in
        // the context stays null in the holder.
        Integer total = rendererContext.total;
        Integer position = rendererContext.position;
        Integer count = rendererContext.count;
        String layout = rendererContext.layout;

        ImageCardHolder holder = new ImageCardHolder();
        holder.reel = reel;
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
    public ImageCardMapper(int i) {}
}
