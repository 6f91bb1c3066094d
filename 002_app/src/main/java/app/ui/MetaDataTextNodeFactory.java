/*
 * Turns metadata text section descriptors into session inputs. A descriptor of that type is kept
 * in a new UiStateHolder9, and every other type yields null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class MetaDataTextNodeFactory implements SessionFactory5 {
    public MetaDataTextNodeFactory() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 services, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        NullChecks.checkNotNull(descriptor);
        if (!(descriptor instanceof MetaDataTextSectionContent)) {
            return null;
        }
        UiStateHolder9 holder = new UiStateHolder9();
        holder.state = (MetaDataTextSectionContent) descriptor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored, so this builds the same stateless factory as the no-argument
     * constructor.
     */
    public MetaDataTextNodeFactory(int i) {}
}
