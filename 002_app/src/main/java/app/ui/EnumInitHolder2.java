/*
 * Sets initClass to null and forces ExperimentEnumSet to initialize whenever this class loads.
 */
package app.ui;

public abstract class EnumInitHolder2 {

    public static final EnumInitHolder2 initClass;

    static {
        EnumInitHolder2 enumInitHolder = null;
        initClass = enumInitHolder;
        ExperimentEnumSet.values();
    }
}
