/*
 * Copies the label, version and timestamp from a predictor's config when constructed and serves
 * them through PredictorInfo. Later reassignments of the config's fields are not reflected.
 */
package app.ui;

import com.dalnera.igsignals.predictors.dcp.IgSignalsDcpPredictor;

public final class PredictorSnapshot implements PredictorInfo {
   public final String label;
   public final String version;
   public final long timestamp;

   public PredictorSnapshot(IgSignalsDcpPredictor predictor) {
      // Both the predictor and its config must be non-null here.
      PredictorConfig config = predictor.config;
      this.label = config.label;
      this.version = config.version;
      this.timestamp = config.timestamp;
   }

   @Override
   public final String getVersion() {
      return this.version;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }
}
