package app.ui;

/** Ingestion step marking a skip. */
public final class IngestionSkipStep extends IngestionStep {
    /**
     * Shared instance; the step carries nothing beyond its name.
     */
    public static final IngestionSkipStep INSTANCE = new IngestionSkipStep();

    public IngestionSkipStep() {
        stepName = "IngestionStepSkip";
    }
}
