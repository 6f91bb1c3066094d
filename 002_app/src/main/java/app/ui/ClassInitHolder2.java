/*
 * Loads ElementClassification's enum constants when this class initializes.
 */
package app.ui;

public abstract class ClassInitHolder2 {

    public static final ClassInitHolder2 $redex_init_class = null;

    static {
        ElementClassification.values();
    }
}
