/*
 * Message built from a string passed to the base class, carrying quality-control preferences set
 * afterwards.
 */
package app.ui;

public final class SeeMoreStateUpdate extends MessageBase {
    public QualityControlEventData preferences;

    public SeeMoreStateUpdate(String str) {
        super(str);
    }
}
