/*
 * A state value with no data. All instances are equal, share one constant hash and print
 * SetupScreen, and a shared instance is kept as a static.
 */
package app.ui;

public final class SetupScreenState extends StateBase {
    public static final SetupScreenState instance = new SetupScreenState(0);

    public SetupScreenState() {
    }

    public SetupScreenState(int unused) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SetupScreenState);
    }

    @Override
    public final int hashCode() {
        return -949735270;
    }

    @Override
    public final String toString() {
        return "SetupScreen";
    }
}
