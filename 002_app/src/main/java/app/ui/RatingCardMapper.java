/*
 * Turns a TableSectionContent descriptor into a TableInput that wraps it unchanged. Any other
 * descriptor type returns null, so a caller looping over factories moves on to the next one.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class RatingCardMapper implements SessionFactory5 {
    public RatingCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);

        if (!(descriptor instanceof TableSectionContent)) {
            return null;
        }

        TableSectionContent table = (TableSectionContent) descriptor;
        TableInput holder = new TableInput();
        holder.value = table;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public RatingCardMapper(int i) {}
}
