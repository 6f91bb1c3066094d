/*
 * Mutable holder for a single BottomSheetBase reference, with no behaviour.
 */
package app.ui;

public final class ClipsSourceHolder {
   public BottomSheetBase source;
}
