/*
 * Turns a SearchResultSectionContent descriptor into a StageBlockHolderJ that wraps it unchanged.
 * Any other descriptor type returns null, so a caller looping over factories moves on to the next
 * one.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ButtonCardMapper implements SessionFactory5 {
    public ButtonCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);

        if (!(descriptor instanceof SearchResultSectionContent)) {
            return null;
        }

        SearchResultSectionContent search = (SearchResultSectionContent) descriptor;
        StageBlockHolderJ holder = new StageBlockHolderJ();
        holder.value = search;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored, so this builds the same stateless mapper as the no-argument
     * constructor.
     */
    public ButtonCardMapper(int i) {}
}
