/*
 * Takes an empty-thread precreation query response and resolves its root model. It reads one child
 * model through a per-model cache that is filled on the first read. If the child carries a decline
 * reason, it logs the reason and stops. Otherwise it passes the entry point and three string
 * fields to a service looked up from the session. When that call returns false for a paired
 * request, it warns unless both ids are usable. Any exception from the service step is logged and
 * not rethrown.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

/**
 * Handles the response of the MAISA empty thread precreation query
 * and writes the precreated thread to the spare cache.
 */
public final class EmptyThreadPrecreator implements ResultCallback19 {

    /**
     * Passed unchanged to the precreate call, and included in the paired warning text.
     */
    public final String entryPoint;
    /**
     * Only when true is a false result from precreate checked further; when false, that result is
     * ignored.
     */
    public final boolean paired;
    public final UserSession session;

    public EmptyThreadPrecreator(String entryPoint, UserSession session, boolean paired) {
        this.entryPoint = entryPoint;
        this.paired = paired;
        this.session = session;
    }

    @Override
    public final void handleResponse(BindingResult response) {
        PluginDataWrapper model = StringResolver2.resolveModel(response);
        PluginDataWrapper precreatorModel = null;
        if (model != null) {
            GraphQLData modelData = model.innerData;
            Class modelClass = model.getClass();
            // Cached child model; the marker stands for a cached null
            Object cached = modelData.BTy(680183921, modelClass);
            PrecreatorModel created = null;
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                // On a cache miss the child data is wrapped if present, and the result, null
                // included, is stored back with ER4 under the same key so later reads take the
                // cached branch.
                GraphQLData data = modelData.C54(680183921);
                if (data != null) {
                    created = new PrecreatorModel(data);
                }
                cached = created;
                modelData.ER4(modelClass, created, 680183921);
            }
            precreatorModel = (PluginDataWrapper) cached;
        }
        // No root model or no child model means there is nothing to precreate, so it returns
        // without logging.
        if (precreatorModel == null) return;
        precreatorModel.innerData.C51(1930607596);
        precreatorModel.innerData.C51(1930701774);
        precreatorModel.innerData.C51(-1902573032);
        precreatorModel.innerData.B0p(-2110676243);
        precreatorModel.innerData.C51(357164123);
        String declineReason = precreatorModel.innerData.C51(357164123);
        // Any non-null reason counts as a decline, so the service is never called for that
        // response.
        if (declineReason != null) {
            ViewUtils.logConcatenated("MAISA empty thread precreation declined: ",
                    declineReason, "IGMaisaEmptyThreadPrecreator");
            return;
        }
        String igid = precreatorModel.innerData.C51(1930701774);
        String threadKey = precreatorModel.innerData.C51(1930607596);
        String htsId = precreatorModel.innerData.C51(-1902573032);
        // Exceptions from the service lookup as well as from precreate reach the catch below, so
        // handleResponse never throws from this step.
        try {
            boolean written = ((DefaultProviderI) ViewUtils.getService(
                    session, 65644)).precreate(
                    entryPoint,
                    igid,
                    threadKey,
                    htsId);
            if (!written && paired) {
                // Both ids must be non-null and non-blank for the false result to pass silently;
                // if either one is null or blank, control falls through to the warning.
                if (igid != null && !StringUtils3.isBlank(igid)
                        && htsId != null && !StringUtils3.isBlank(htsId)) {
                    return;
                }
                Logger9.logWarning("IGMaisaEmptyThreadPrecreator",
                        StringUtils.concatLabeled(
                                "MAISA paired precreation returned no usable thread: entrypoint=", entryPoint,
                                " thread_igid=", igid,
                                " hts_thread_id=", htsId));
            }
        } catch (Exception e) {
            Logger9.logError("IGMaisaEmptyThreadPrecreator", "MAISA spare cache write failed", e);
        }
    }
}
