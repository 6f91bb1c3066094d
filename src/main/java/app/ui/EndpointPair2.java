/*
 * Plain mutable pair of SignalInfoSource references, first and second, initially null.
 */
package app.ui;

public final class EndpointPair2 {
    public SignalInfoSource first;
    public SignalInfoSource second;
}
