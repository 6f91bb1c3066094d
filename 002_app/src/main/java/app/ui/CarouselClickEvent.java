/*
 * A click event whose payload is the given field reader rebased with withFieldAt; logClick builds
 * one and hands it to ClickLogger with the action "click" and str.
 */
package app.ui;

public final class CarouselClickEvent extends ContentItem {
    public CarouselClickEvent(FieldReader2 field) {
        Preconditions.requireNonNull(field);
        super(CollectionUtils4.keyFor("itas-android", 662256309), field);
    }

    public static void logClick(AnalyticsProvider2 analyticsProvider2, FieldReader2 field, ClickLogger clickLogger, String str) {
        FieldReader2 fieldWithFieldAt = field.withFieldAt(-914432318);
        clickLogger.log(analyticsProvider2, new CarouselClickEvent(fieldWithFieldAt), "click", str);
    }
}
