/*
 * Adapts a TaggedSource into a CTA button model, exposing its source as the action and its count
 * as the badge count.
 */
package app.ui;

public final class ValuePair2 implements CtaButtonModel {
    public final MediaDestination payload;
    public final Integer code;

    public ValuePair2(TaggedSource source) {
        this.payload = source.source;
        this.code = source.count;
    }

    @Override
    public final Integer getBadgeCount() {
        return this.code;
    }

    @Override
    public final Object getAction() {
        return this.payload;
    }
}
