package app.ui;

/**
 * An abstract BusEvent type that declares no members of its own.
 */
public abstract class ShareCardEffectC implements BusEvent {
}
