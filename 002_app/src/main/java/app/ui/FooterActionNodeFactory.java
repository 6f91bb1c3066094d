/*
 * Builds the session input for footer action sections. A descriptor of that type is stored in a
 * new ProcessingHolder, and any other descriptor type yields null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class FooterActionNodeFactory implements SessionFactory5 {
    public FooterActionNodeFactory() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 services, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        NullChecks.checkNotNull(descriptor);
        if (!(descriptor instanceof FooterActionSectionContent)) {
            return null;
        }
        ProcessingHolder holder = new ProcessingHolder();
        holder.request = (FooterActionSectionContent) descriptor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored, so this builds the same stateless factory as the no-argument
     * constructor.
     */
    public FooterActionNodeFactory(int i) {}
}
