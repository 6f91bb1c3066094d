/*
 * Config singleton with id 64 and name CUTOUT_MASK_SUBJECT_LEVEL, built once in the static
 * initializer.
 */
package app.ui;

public final class CutoutMaskSubjectLevel extends ConfigBase {
    public static final CutoutMaskSubjectLevel INSTANCE;
    static {
        INSTANCE = new CutoutMaskSubjectLevel();
    }

    public CutoutMaskSubjectLevel() {
        super(64, "CUTOUT_MASK_SUBJECT_LEVEL");
    }
}
