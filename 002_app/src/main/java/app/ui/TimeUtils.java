package app.ui;

public abstract class TimeUtils {
    // Reads a duration in seconds and converts it to milliseconds
    public static final long getDurationMillis(MediaTimingModel mediaTimingModel) {
        FieldReader2 field = mediaTimingModel.innerData.getField(-39552970);
        if (field != null) {
            // The cast truncates, so 1.5 s gives 1500 ms and 0.0015 s gives 1 ms.
            return (long) (MathUtil.toDouble(field.applyFunction(field, new RenderDispatcher2(79), 1072170090)) * 1000.0);
        }
        // A missing field always throws. No default is returned.
        Preconditions.checkNotNull(field);
        throw ExceptionFactory.createAndThrow();
    }
}
