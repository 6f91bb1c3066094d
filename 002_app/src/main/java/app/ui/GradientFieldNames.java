package app.ui;

/**
 * Holds one shared set of five gradient field names, built once.
 */
public abstract class GradientFieldNames {
    public static final FieldNameSet GRADIENT_FIELD_NAMES;

    static {
        GRADIENT_FIELD_NAMES = FieldNameSet.of("nm", "c", "o", "tr", "hd");
    }
}
