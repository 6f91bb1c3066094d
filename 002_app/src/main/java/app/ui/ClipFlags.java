/*
 * Holds two fixed boolean options, isEnabled and isDebug, plus a mutable FrameBufferSink delegate
 * that starts out null.
 */
package app.ui;

public final class ClipFlags extends OptionsBase {
    public FrameBufferSink delegate;
    public final boolean isEnabled;
    public final boolean isDebug;

    public ClipFlags(boolean isEnabled, boolean isDebug) {
        super();
        this.isEnabled = isEnabled;
        this.isDebug = isDebug;
    }
}
