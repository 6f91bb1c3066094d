/*
 * Singleton scanner spec whose constructor sets the name media_scanner on the base.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MediaScannerSpec extends ScannerSpecBase {
   public static final MediaScannerSpec instance = new MediaScannerSpec();

   public MediaScannerSpec() {
      super.name = "media_scanner";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }
}
