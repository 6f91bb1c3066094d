/*
 * Exposes a DefaultOutputConfig option store through the CaptureParameters, OutputParameters and
 * ThreadingParameters interfaces by forwarding each call to the object in the public delegate
 * field. getConfig and getRotationDegrees read fixed option keys from that store. dispatchEvent
 * reaches the same store through getDelegateSink. The delegate field has to be assigned before any
 * method runs, since every method dereferences it.
 */
package app.ui;

import java.util.Set;

public final class CameraCoreDelegate implements CaptureParameters, OutputParameters, ThreadingParameters {
    public DefaultOutputConfig delegate;

    @Override
    public final boolean hasOption(ConfigOption configOption) {
        return this.delegate.hasOption(configOption);
    }

    @Override
    public final void dispatchEvent(SessionConfigProvider src, String event) {
        // getDelegateSink returns the delegate field itself, so the event reaches the same store
        // that backs every other method.
        getDelegateSink().dispatchEvent(src, event);
    }

    @Override
    public final CameraSettings getConfig() {
        // The cast throws ClassCastException if the CONFIG option holds a non-null value of
        // another type.
        return (CameraSettings) this.delegate.retrieveOption(CaptureParameters.CONFIG);
    }

    @Override
    public final OptionSource getDelegateSink() {
        return this.delegate;
    }

    @Override
    public final int getRotationDegrees() {
        return AppUtils.toInt(this.delegate.retrieveOption(RotationParameters.ROTATION_DEGREES));
    }

    @Override
    public final OptionValue getOptionValue(ConfigOption configOption) {
        return this.delegate.getOptionValue(configOption);
    }

    @Override
    public final Set getOptionKeys(ConfigOption configOption) {
        return this.delegate.getOptionKeys(configOption);
    }

    @Override
    public final Set getAllOptionKeys() {
        return this.delegate.getAllOptionKeys();
    }

    @Override
    public final Object retrieveOption(ConfigOption configOption) {
        return this.delegate.retrieveOption(configOption);
    }

    @Override
    public final Object storeOption(ConfigOption configOption, Object value) {
        return this.delegate.storeOption(configOption, value);
    }

    @Override
    public final Object storeOptionWithPriority(ConfigOption configOption, OptionValue optionValue) {
        return this.delegate.storeOptionWithPriority(configOption, optionValue);
    }
}
