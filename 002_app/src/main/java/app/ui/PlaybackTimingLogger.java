/*
 * Records a playback duration and a start time through setters that return the builder, then
 * writes them, together with fixed -1 defaults, into a BinderTarget.
 */
package app.ui;

public final class PlaybackTimingLogger implements MetricApi {
   public StickerCallback builder;
   public Long startTimeMs;
   /**
    * -1.0 means not set, so a recorded duration of exactly -1.0 cannot be told apart from none.
    */
   public double playbackDuration = -1.0;

   @Override
   public StickerCallback recordValue(double duration) {
      this.playbackDuration = duration;
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public StickerCallback recordDuration(long startTime) {
      this.startTimeMs = startTime;
      StickerCallback callback = this.builder;
      Preconditions.checkNotNull(callback);
      return callback;
   }

   @Override
   public void setBuilder(Object value) {
      StickerCallback callback = (StickerCallback)value;
      Preconditions.checkNotNullParameter(callback, 0);
      this.builder = callback;
   }

   @Override
   public void writeTo(BinderTarget target) {
      Preconditions.checkNotNullParameter(target, 0);
      // Both default metrics are written as -1 on every call, whatever was recorded.
      target.put(BundleKeys.DEFAULT_FLOAT_METRIC, -1.0F);
      target.put(BundleKeys.PLAYBACK_DURATION, this.playbackDuration);
      target.put(BundleKeys.START_TIME_MS, this.startTimeMs);
      Long startTime = this.startTimeMs;
      // Only a recorded start time adds its double form and a second long copy; for example, 1500
      // is also written as 1500.0.
      if (startTime != null) {
         double startTimeValue = (double)startTime.longValue();
         target.put(BundleKeys.START_TIME_MS_AS_DOUBLE, startTimeValue);
         target.put(BundleKeys.START_TIME_MS_COPY, this.startTimeMs);
      }

      target.put(BundleKeys.DEFAULT_DOUBLE_METRIC, -1.0);
   }

   @Override
   public boolean hasData() {
      boolean result;
      if (this.playbackDuration == -1.0 && this.startTimeMs == null) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
