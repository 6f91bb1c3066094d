package app.ui;

import redex.$StoreFenceHelper;

/**
 * Holds a shared default FlagSet with all three flags set to true.
 */
public final class ConfigHolder19 {
    public static final FlagSet DEFAULT_OPTIONS;
    public boolean enabled;
    public java.util.Map options;
    public int value;

    static {
        FlagSet flagSet = new FlagSet();
        flagSet.primaryFlag = true;
        flagSet.tertiaryFlag = true;
        flagSet.secondaryFlag = true;
        // Store fence so the fields are published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // One shared object: changing its flags changes them for every reader.
        DEFAULT_OPTIONS = flagSet;
    }
}
