/*
 * Ingestion step holding a required CreationFailure; toString prefixes the parent's text, with its
 * object prefix removed, to the failure under a creationFailure label.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;

/** Ingestion step that carries the creation failure. */
public final class IngestionFailureStep extends IngestionStep {
    public final CreationFailure creationFailure;

    public IngestionFailureStep(final CreationFailure creationFailure) {
        Preconditions.requireNonNull(creationFailure);
        stepName = "IngestionStepFailure";
        this.creationFailure = creationFailure;
    }

    @Override
    public final String toString() {
        return HashUtils3.formatWithLabel(
                this.creationFailure,
                " creationFailure",
                ParcelObjectReader.removeObjectPrefix(super.toString()));
    }
}
