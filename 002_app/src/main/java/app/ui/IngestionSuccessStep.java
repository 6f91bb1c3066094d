/*
 * Success step; the shared INSTANCE and any new instance carry the same step name.
 */
package app.ui;

/** Ingestion step marking success. */
public final class IngestionSuccessStep extends IngestionStep {
    public static final IngestionSuccessStep INSTANCE = new IngestionSuccessStep();

    public IngestionSuccessStep() {
        stepName = "IngestionStepSuccess";
    }
}
