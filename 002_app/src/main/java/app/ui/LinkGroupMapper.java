/*
 * Turns a ScheduledTaskSectionContent descriptor into a LinkGroupHolder that wraps it unchanged.
 * Any other descriptor type returns null, so a caller looping over factories moves on to the next
 * one.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class LinkGroupMapper implements SessionFactory5 {
    public LinkGroupMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);

        if (!(descriptor instanceof ScheduledTaskSectionContent)) {
            return null;
        }

        ScheduledTaskSectionContent content = (ScheduledTaskSectionContent) descriptor;
        LinkGroupHolder holder = new LinkGroupHolder();
        holder.value = content;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public LinkGroupMapper(int i) {}
}
