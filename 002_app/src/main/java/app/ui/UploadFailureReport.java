/*
 * Pairs a work result with upload failure info; both fields are final and set only by the
 * constructor.
 */
package app.ui;

import com.dalnera.bugreporter.model.UploadFailureInfo;

public final class UploadFailureReport {
   public final WorkResult source;
   public final UploadFailureInfo failureInfo;

   public UploadFailureReport(WorkResult source, UploadFailureInfo failureInfo) {
      super();
      this.source = source;
      this.failureInfo = failureInfo;
   }
}
