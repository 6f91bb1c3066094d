/*
 * Reports a soft error, prefixed with the given label, when LayerLookup finds that the document's
 * item IDs are not unique.
 */
package app.ui;

public abstract class SeaglassItemValidator {
    public static final void checkItemIds(CarouselDocument carouselDocument, String str) {
        if (!LayerLookup.hasUniqueIds(carouselDocument)) {
            SoftErrorReporter.report("SeaglassEditorStateStore", str.concat(": duplicate Seaglass item ID"), null);
        }
    }
}
