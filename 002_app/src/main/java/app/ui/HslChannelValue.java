/*
 * HSL-channel subtype with no shared instance, forwarding any given id and name to the base.
 */
package app.ui;

public final class HslChannelValue extends HslChannelBase {
    public HslChannelValue(int id, String name) {
        super(id, name);
    }
}
