/*
 * Immutable pair that holds a Dav1dDecoderHolder as first and a PairedModel as second.
 */
package app.ui;

public final class ViewModelPair {
   public final Dav1dDecoderHolder first;
   public final PairedModel second;

   public ViewModelPair(final Dav1dDecoderHolder first, final PairedModel second) {
      this.first = first;
      this.second = second;
   }
}
