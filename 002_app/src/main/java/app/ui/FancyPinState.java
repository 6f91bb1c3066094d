/*
 * Mutable holder for a FancyPin, a list of pins and a selection flag.
 */
package app.ui;

import com.meta.maps.fancypins.FancyPin;

import java.util.List;

public final class FancyPinState {
    public FancyPin pin;
    public List pins;
    public boolean selected;
}
