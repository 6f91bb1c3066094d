/*
 * Inspects a manifest-capture response and logs a warning whenever the provenance outcome is not
 * ACCEPTED. A missing payload, a missing provenance model and an unset value all count as not
 * ACCEPTED and are reported as null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaProvenanceHandler implements Callback8 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final MediaProvenanceHandler INSTANCE = new MediaProvenanceHandler();

    @Override
    public final void onManifestCaptured(ServiceResponse result) {
        ArgChecks.checkParameter(result, 0);
        TreeModelWrapper payload = (TreeModelWrapper) result.getPayload();
        Enum verdict;
        if (payload != null) {
            GraphQLData innerData = payload.innerData;
            Class modelClass = payload.getClass();
            // Child model is cached on the tree; a sentinel marks a known missing value
            Object cached = innerData.BTy(497394354, modelClass);
            ProvenanceModel model = null;
            // A non-null lookup is either the sentinel, turned into null, or the model itself; a
            // null lookup builds the model from C54 when data exists and hands the result, null
            // included, to ER4.
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                GraphQLData data = innerData.C54(497394354);
                if (data != null) {
                    model = new ProvenanceModel(data);
                }
                cached = model;
                innerData.ER4(modelClass, model, 497394354);
            }

            TreeModelWrapper provenance = (TreeModelWrapper) cached;
            if (provenance != null) {
                // C4y falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which also triggers the
                // warning.
                verdict = provenance.innerData.C4y(ProvenanceOutcome.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1106507950);
            } else {
                verdict = null;
            }
        } else {
            verdict = null;
        }

        if (verdict != ProvenanceOutcome.ACCEPTED) {
            Logger7.logWarning(
                    "DefaultMediaProvenanceHandler",
                    "Manifest capture returned outcome %s",
                    verdict
            );
        }
    }
}
