package app.ui;

/**
 * Holds one shared set of five rounded-shape field names, built once.
 */
public abstract class RoundedShapeFieldNames {
    public static final FieldNameSet ROUNDED_SHAPE_FIELD_NAMES;

    static {
        ROUNDED_SHAPE_FIELD_NAMES = FieldNameSet.of("nm", "p", "s", "r", "hd");
    }
}
