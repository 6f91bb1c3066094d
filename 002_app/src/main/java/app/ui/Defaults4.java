/*
 * Two shared default markers, one leading and one trailing, each built with argument 0.
 */
package app.ui;

public abstract class Defaults4 {
    public static final LeadingMarker leadingDefault = new LeadingMarkerImpl(0);
    public static final Marker4 trailingDefault = new TrailingMarkerImpl(0);
}
