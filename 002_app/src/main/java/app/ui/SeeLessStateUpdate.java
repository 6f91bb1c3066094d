/*
 * Message built from a string passed to the base class, carrying quality-control settings set
 * afterwards.
 */
package app.ui;

public final class SeeLessStateUpdate extends MessageBase {
    public QualityControlEventData settings;

    public SeeLessStateUpdate(String str) {
        super(str);
    }
}
