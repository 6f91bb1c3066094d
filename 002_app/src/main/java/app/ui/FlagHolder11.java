/*
 * Plain mutable holder for an enabled flag, sandbox option, flag state and mode.
 */
package app.ui;

public final class FlagHolder11 {
    public boolean enabled;

    public SandboxOption sandboxOption;

    public FlagState flagState;

    public FlagMode flagMode;
}
