/*
 * Turns section content into a P13nTransparencySession. Any resource that is not
 * P13nTransparencySectionContent yields null instead of a session, so callers must expect null.
 * Only resourceData is read.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class P13nTransparencySessionFactory implements SessionFactory5 {
    public P13nTransparencySessionFactory() {
    }

    @Override
    public ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor resourceData, RendererContextInfo identifier) {
        // A null resourceData fails here, before the type test could map it to a null return.
        ArgumentChecks.requireNonNullObject(resourceData);
        if (!(resourceData instanceof P13nTransparencySectionContent)) {
            return null;
        }
        P13nTransparencySectionContent p13nTransparencySectionContent = (P13nTransparencySectionContent) resourceData;
        P13nTransparencySession p13nTransparencySession = new P13nTransparencySession();
        p13nTransparencySession.section = p13nTransparencySectionContent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return p13nTransparencySession;
    }

    public P13nTransparencySessionFactory(int ignored) {
    }
}
