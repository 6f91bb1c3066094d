/*
 * Defines the FEED_TO_INBOX_TTRC MarkerDefinition with its numeric id once, when the class loads,
 * and shares it through ttrcMarker.
 */
package app.ui;

public final class TtrcMarkerHolderQ {
   public static final TtrcMarkerHolderQ INSTANCE = new TtrcMarkerHolderQ(0);
   public static final MarkerDefinition ttrcMarker = new MarkerDefinition(668673242, "FEED_TO_INBOX_TTRC");

   public TtrcMarkerHolderQ() {
   }

   public TtrcMarkerHolderQ(int i) {
   }
}
