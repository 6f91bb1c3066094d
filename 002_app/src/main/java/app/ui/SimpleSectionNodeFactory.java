/*
 * Creates the session input for simple sections. A descriptor of that type is stored in a new
 * UiStateHolder1, and any other descriptor type yields null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class SimpleSectionNodeFactory implements SessionFactory5 {
    public SimpleSectionNodeFactory() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 services, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        NullChecks.checkNotNull(descriptor);
        if (!(descriptor instanceof SimpleSectionContent)) {
            return null;
        }
        UiStateHolder1 holder = new UiStateHolder1();
        holder.state = (SimpleSectionContent) descriptor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is unused, so this builds the same stateless factory as the no-argument
     * constructor.
     */
    public SimpleSectionNodeFactory(int i) {}
}
