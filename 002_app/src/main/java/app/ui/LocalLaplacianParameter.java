/*
 * Color-adjustment-parameter singleton with id 27 and name LOCAL_LAPLACIAN, created at class
 * initialization.
 */
package app.ui;

public final class LocalLaplacianParameter extends ColorAdjustmentType2 {
    public static final LocalLaplacianParameter INSTANCE;
    static {
        INSTANCE = new LocalLaplacianParameter();
    }

    public LocalLaplacianParameter() {
        super(27, "LOCAL_LAPLACIAN");
    }
}
