/*
 * Stores twelve display values and, when invoked with a composer object and change flags, prepares
 * a ComposeContext through ComposerUtils.prepare, hands everything to
 * NearbyLocationSettingsKt.NearbyLocationSettings, and returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

public final class TextLabelLambda extends LambdaBase implements TwoArgFunction {
    public final String label;
    public final TwoArgFunction content;
    public final Modifier2 modifier;
    public final Long timestamp;
    public final String primaryText;
    public final String secondaryText;
    public final boolean enabled;
    public final String contentDescription;
    public final boolean selected;
    public final String tag;
    public final int iconRes;
    public final int style;

    public TextLabelLambda(Modifier2 modifier, Long timestamp, String label, String primaryText, String secondaryText, String contentDescription, String tag, TwoArgFunction content, int iconRes, int style, boolean enabled, boolean selected) {
        // Arity 2 matches invoke's two arguments, the composer object and the flags.
        super(2);
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.timestamp = timestamp;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.tag = tag;
        this.iconRes = iconRes;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        ComposeContext composer = ComposerUtils.prepare(composerObj, flagsObj);
        String label = this.label;
        TwoArgFunction content = this.content;
        Modifier2 modifier = this.modifier;
        // timestamp is a boxed Long and is forwarded as the same object, so whatever it holds,
        // null included, reaches NearbyLocationSettings unchanged.
        Long timestamp = this.timestamp;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        boolean enabled = this.enabled;
        String contentDescription = this.contentDescription;
        boolean selected = this.selected;
        // The call's argument order differs from the constructor's, with composer first and
        // iconRes alone passed through DimensionUtils.spreadOddBits, so changing either signature
        // means matching arguments by position, not by name.
        NearbyLocationSettingsKt.NearbyLocationSettings(composer, modifier, timestamp, label, primaryText, secondaryText, contentDescription, this.tag, content, DimensionUtils.spreadOddBits(this.iconRes), this.style, enabled, selected);
        return Unit.INSTANCE;
    }
}
