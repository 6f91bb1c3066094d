/*
 * Exposes a shared instance that passes code 2 and the name TRACK_TYPE to ConstantBase.
 */
package app.ui;

public final class TrackTypeConstant extends ConstantBase {
   public static final TrackTypeConstant trackType = new TrackTypeConstant();

   public TrackTypeConstant() {
      super(2, "TRACK_TYPE");
   }
}
