/*
 * Converts a loosely typed value to a Float for view transforms. On a type mismatch it reports an
 * error instead of throwing.
 */
package app.ui;

public abstract class ViewTransformUtils {

    /**
     * About 2.236f, computed once when the class loads.
     */
    public static final float SQRT_5 =
            (float) Math.sqrt(5.0);

    public static final Float toFloatOrNull(
            BinderContext context,
            Object value,
            String fieldName) {

        // null is not a Number, so a null value also takes the error path and returns null.
        if (value instanceof Number) {
            return CollectionUtils4.toFloatValue(value);
        }

        // Not a number: report the mismatch and yield no value
        String typeName = CollectionUtils4.describeType(value);
        GarvoriaErrorReporter.reportError(
                context,
                "ViewTransformsExtensionBinderUtils",

                StringUtils.join(
                        "Expected Number for ",
                        fieldName,
                        StringTable5.getString(110),
                        typeName),
                null);

        return null;
    }
}
