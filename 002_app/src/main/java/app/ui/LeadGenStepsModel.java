/*
 * Wraps a non-null JSON object and returns its "steps" key as an ImmutableList of StepModel
 * entries read by the base getModelList.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class LeadGenStepsModel extends JsonBackedModel implements StepsProvider {

    public LeadGenStepsModel(JSONObject jsonObject) {
        ParamChecks.requireNonNull(jsonObject);
        super(jsonObject);
    }

    @Override
    public final ImmutableList getSteps() {
        return getModelList("steps", StepModel.class);
    }
}
