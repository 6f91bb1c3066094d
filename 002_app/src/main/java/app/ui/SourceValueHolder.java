/*
 * Pairs a HatchSessionState source with an untyped value object; plain fields.
 */
package app.ui;

public final class SourceValueHolder {
    public HatchSessionState source;
    public Object value;
}
