package app.ui;

/**
 * Holds one shared set of five layer field names, built once.
 */
public abstract class LayerFieldNames {
    public static final FieldNameSet LAYER_FIELD_NAMES;

    static {
        LAYER_FIELD_NAMES = FieldNameSet.of("nm", "p", "s", "hd", "d");
    }
}
