/*
 * Turns a TimestampPlaceholderSectionContent descriptor into a MediaGroupHolder that wraps it
 * unchanged. Any other descriptor type returns null, so a caller looping over factories moves on
 * to the next one.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class MediaGroupMapper implements SessionFactory5 {
    public MediaGroupMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);

        if (!(descriptor instanceof TimestampPlaceholderSectionContent)) {
            return null;
        }

        TimestampPlaceholderSectionContent content = (TimestampPlaceholderSectionContent) descriptor;
        MediaGroupHolder holder = new MediaGroupHolder();
        holder.value = content;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public MediaGroupMapper(int i) {}
}
