/*
 * Passes each prediction to predictionCallback when one is set; with no callback the prediction is
 * dropped without notice. metrics, session and config are only stored here.
 */
package app.ui;

import com.dalnera.igsignals.core.IgSignalsModelPrediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PredictionCallbackHolder {
    public StateSource2 metrics;
    public SignalSession session;
    public Function1<? super IgSignalsModelPrediction, Unit> predictionCallback;
    public PredictionConfig config;

    public void notifyPrediction(IgSignalsModelPrediction prediction) {
        Function1<? super IgSignalsModelPrediction, Unit> callback = predictionCallback;
        if (callback != null) {
            callback.invoke(prediction);
        }
    }
}
