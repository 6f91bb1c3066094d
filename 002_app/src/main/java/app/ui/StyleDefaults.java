package app.ui;

/**
 * Exposes StyleSpec.DEFAULT as this interface's DEFAULT constant.
 */
public interface StyleDefaults {
   StyleSpec DEFAULT = StyleSpec.DEFAULT;
}
