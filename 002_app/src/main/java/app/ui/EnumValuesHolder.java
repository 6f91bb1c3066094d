/*
 * Its static initializer calls CartUiState.values() once, when this class first initializes.
 */
package app.ui;

public abstract class EnumValuesHolder {

    public static final EnumValuesHolder $redex_init_class = null;

    static {
        CartUiState.values();
    }
}
