/*
 * Mutable state with public visibility and enabled flags and four CTA values; both constructors
 * leave every field null, and the int argument is ignored.
 */
package app.ui;

public final class ChannelsPreviewState extends BaseState implements StateMarker {
    public Boolean isVisible;
    public Boolean isEnabled;
    public FloatValue3 primaryCta;
    public FloatValue3 secondaryCta;
    public FloatValue3 tertiaryCta;
    public FloatValue3 quaternaryCta;

    public ChannelsPreviewState() {}

    public ChannelsPreviewState(int i) {}
}
