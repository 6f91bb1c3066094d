package app.ui;

/**
 * Holds one shared set of three mask field names, built once.
 */
public abstract class MaskFieldNames {
    public static final FieldNameSet MASK_FIELD_NAMES;

    static {
        MASK_FIELD_NAMES = FieldNameSet.of("nm", "mm", "hd");
    }
}
