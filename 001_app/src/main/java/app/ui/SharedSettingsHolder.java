package app.ui;

import java.util.Set;

/** Abstract settings source with a shared static set. */
abstract public class SharedSettingsHolder implements SettingsSource {
    /**
     * One shared set instance, seen alike by every subclass.
     */
    public static final Set EMPTY_SET = EmptySet2.INSTANCE;
}
