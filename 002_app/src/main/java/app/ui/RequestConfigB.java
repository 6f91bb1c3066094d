/*
 * AttachmentState subclass that adds nothing: its constructor forwards every flag, option object,
 * the mode and the four booleans to the superclass unchanged and in order.
 */
package app.ui;

public final class RequestConfigB extends AttachmentState {
    public RequestConfigB(MediaFlags mediaFlags, ToggleFlags toggleFlags, RenderOptions renderOptions, LinkStyle linkStyle, StyleOptions styleOptions, ViewConfig viewConfig, int mode, boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption) {
        super(mediaFlags, toggleFlags, renderOptions, linkStyle, styleOptions, viewConfig, mode, firstOption, secondOption, thirdOption, fourthOption);
    }
}
