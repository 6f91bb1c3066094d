/*
 * Reads two boolean flags from a media model and passes the model's ITAS query to
 * ItasUtils.mapFirstMatch with the default callbacks. It then invokes a MediaFlagAction built from
 * the session and model, but only if neither flag is set.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

/**
 * Reports the ITAS query of a media item and runs the follow-up action unless either media flag is set.
 */
public final class MediaFlagHandler {
    public static final MediaFlagHandler INSTANCE = new MediaFlagHandler(0);

    public MediaFlagHandler() {}

    public final void runIfEnabled(UserSession userSession, ActionHolder2 actionHolder, FlaggedMediaModel itemDef) {
        PreconditionsHelper.requireNonNullValue(actionHolder);
        PreconditionsHelper.requireNonNullArgument(userSession);

        TreeReader fieldReader = itemDef.tree;
        boolean asIsVersion15 = GraphFlags.getBooleanField(fieldReader, new DispatchFunction12(266), 59314330);
        boolean asIsVersion14 = GraphFlags.getBooleanField(fieldReader, new DispatchFunction12(265), -2007375800);

        TreeReader outcome = fieldReader.withFieldAt(-765209693);
        // The query is passed on before the flags are consulted, so this happens even when the
        // action is skipped.
        ItasUtils.mapFirstMatch(userSession, new ItasQuery(outcome), ItasCallbacks.DEFAULT);

        MediaFlagAction onComplete = new MediaFlagAction(23, userSession, itemDef);
        if (!asIsVersion15 && !asIsVersion14) {
            onComplete.invoke();
        }
    }

    public MediaFlagHandler(int unused) {}
}
