/*
 * Turns a SearchResultV2SectionContent descriptor into a StageBlockHolderI that wraps it
 * unchanged. Any other descriptor type returns null, so a caller looping over factories moves on
 * to the next one.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class TextCardMapper implements SessionFactory5 {
    public TextCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);

        if (!(descriptor instanceof SearchResultV2SectionContent)) {
            return null;
        }

        SearchResultV2SectionContent search = (SearchResultV2SectionContent) descriptor;
        StageBlockHolderI holder = new StageBlockHolderI();
        holder.value = search;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public TextCardMapper(int i) {}
}
