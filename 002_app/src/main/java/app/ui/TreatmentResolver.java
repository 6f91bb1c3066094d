/*
 * Maps a treatment state to a result. A failed fetch wins first, then the bucket's ordinal picks
 * the result, and every other case is ineligible.
 */
package app.ui;

public abstract class TreatmentResolver {

    public static final TreatmentResult resolveTreatment(TreatmentState state) {
        // This check runs first, so a failed fetch overrides any bucket.
        if (state.fetchStatus == Constants2.FETCH_FAILED) {
            return TreatmentResult.STANDARD_FETCH_FAILED;
        }

        Bucket bucket = state.bucket;
        if (bucket != null) {
            // Ordinals 1 and 5 give control, 2 and 4 give one treatment, and 3 and 6 give the
            // other. Ordinal 0, or any ordinal above 6, falls through.
            switch (bucket.ordinal()) {
                case 1:
                    return TreatmentResult.STANDARD_CONTROL;
                case 2:
                    return TreatmentResult.APP_MANAGER_ZARI;
                case 3:
                    return TreatmentResult.PRELOADS_SDK_ZARI;
                case 4:
                    return TreatmentResult.APP_MANAGER_ZARI;
                case 5:
                    return TreatmentResult.STANDARD_CONTROL;
                case 6:
                    return TreatmentResult.PRELOADS_SDK_ZARI;
                default:
                    break;
            }
        }

        // Also reached when the bucket is null.
        return TreatmentResult.STANDARD_INELIGIBLE;
    }
}
