/*
 * OCR listener whose cancel and text-block callbacks both do nothing, so every result is
 * discarded.
 */
package app.ui;

import java.util.List;

public final class NoOpOcrListener implements OcrListener {
   @Override
   public final void onCancelled() {
   }

   @Override
   public final void onTextBlocks(List blocks) {
   }
}
