/*
 * Turns section content into an AiPlannerSession. A resource that is not AiPlannerSectionContent
 * yields null instead of a session, so callers must handle a null return. Only resourceData is
 * read; the context, service context and identifier are not.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class AiPlannerSessionFactory implements SessionFactory5 {
    public AiPlannerSessionFactory() {
    }

    @Override
    public ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor resourceData, RendererContextInfo identifier) {
        // A null resourceData fails here, before the type test could turn it into a null return.
        ArgumentChecks.requireNonNullObject(resourceData);
        if (!(resourceData instanceof AiPlannerSectionContent)) {
            return null;
        }
        AiPlannerSectionContent aiPlannerSectionContent = (AiPlannerSectionContent) resourceData;
        AiPlannerSession aiPlannerSession = new AiPlannerSession();
        aiPlannerSession.section = aiPlannerSectionContent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return aiPlannerSession;
    }

    public AiPlannerSessionFactory(int ignored) {
    }
}
