/*
 * Indication provider that draws a highlight in a fixed color and releases it with a spring
 * animation. Each call to createIndicationInstance builds a new HighlightInstance that shares this
 * object's color and spring spec. The legacy path skips both and asks LegacyIndicationFactory for
 * a handler built from the composer only. Two instances are equal when their color and spring spec
 * match.
 */
package app.ui;

public final class HighlightIndication implements IndicationProvider {
    public final long highlightColor;
    public final SpringSpec releaseAnimationSpec;

    @Override
    public EventHandler3 createLegacyIndication(ArcConfig interactionSource, Composer composer, int changed) {
        return LegacyIndicationFactory.create(composer);
    }

    @Override
    public LayoutRef createIndicationInstance(ArcConfig interactionSource) {
        Preconditions.checkIndex(interactionSource, 0);

        HighlightInstance highlightInstance = new HighlightInstance(this.releaseAnimationSpec, interactionSource, this.highlightColor);
        return highlightInstance;
    }

    public HighlightIndication(long highlightColor) {
        // Every instance gets the same spring values (null key, 1.0f, 1500.0f), the same as
        // SpringSpec's no-arg constructor. So in practice equality depends on the color alone.
        SpringSpec springSpec = new SpringSpec(null, 1.0f, 1500.0f);

        this.highlightColor = highlightColor;
        this.releaseAnimationSpec = springSpec;
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof HighlightIndication) && this.highlightColor == ((HighlightIndication) other).highlightColor && this.releaseAnimationSpec.equals(((HighlightIndication) other).releaseAnimationSpec));
    }

    @Override
    public int hashCode() {
        // The long color is folded into an int by XORing its high and low halves. For example,
        // 0x0000000100000002 becomes 3. That value is multiplied by 31 and added to the spec's
        // hash.
        return this.releaseAnimationSpec.hashCode() + ((int) (this.highlightColor ^ (this.highlightColor >>> 32)) * 31);
    }

    public String toString() {
        // The color is formatted through ColorConstants instead of printing the raw long.
        String color = ColorConstants.colorToString(this.highlightColor);
        SpringSpec springSpec = this.releaseAnimationSpec;
        return "HighlightIndication(highlightColor=" + color + ", releaseAnimationSpec=" + springSpec + ")";
    }
}
