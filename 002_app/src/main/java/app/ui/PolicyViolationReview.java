/*
 * Wraps a JSON object as a sheet source. It reads the policy violation as a nested model and takes
 * the sheet text from the review timestamp field.
 */
package app.ui;

import org.json.JSONObject;

public final class PolicyViolationReview extends JsonBackedModel implements SheetSource {

    public PolicyViolationReview(JSONObject json) {
        super(json);
        Preconditions.requireNonNull(json);
    }

    @Override
    public final FrameSource3 getPolicyViolation() {
        return (FrameSource3) getModel(PolicyViolationModel.class, "policy_violation");
    }

    @Override
    public final String sheetText() {
        // The sheet text is the timestamp field read as a string.
        return getString("reviewed_policy_violation_timestamp_ms");
    }

    @Override
    public final String sheetKind() {
        return JsonBackedModel.getKindOf(this);
    }
}
