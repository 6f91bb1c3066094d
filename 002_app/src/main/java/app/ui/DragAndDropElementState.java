/*
 * Holds the mutable display state of one drag-and-drop element (its text, icon, colour, flags and
 * the DragAndDropItem it wraps) and gives it value equality, so two instances with the same field
 * values compare and hash alike.
 */
package app.ui;

public final class DragAndDropElementState implements PayloadResult {
    public String colorHex;
    public Long timestamp;
    public String subtitle;
    public String title;
    public String description;
    public boolean enabled;
    public String iconUrl;
    public String label;
    public DragAndDropItem item;
    public String uniqueId;
    public boolean visible;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Stops at the first field that differs. The eleven fields checked here are the same ones
        // hashCode mixes, so a field added to one method must be added to the other, or equal
        // objects could hash differently.
        if (!(obj instanceof DragAndDropElementState) || !Preconditions.areEqual(title, ((DragAndDropElementState) obj).title) || !Preconditions.areEqual(label, ((DragAndDropElementState) obj).label) || !Preconditions.areEqual(uniqueId, ((DragAndDropElementState) obj).uniqueId) || !Preconditions.areEqual(subtitle, ((DragAndDropElementState) obj).subtitle) || visible != ((DragAndDropElementState) obj).visible || !Preconditions.areEqual(item, ((DragAndDropElementState) obj).item) || !Preconditions.areEqual(iconUrl, ((DragAndDropElementState) obj).iconUrl) || !Preconditions.areEqual(colorHex, ((DragAndDropElementState) obj).colorHex) || enabled != ((DragAndDropElementState) obj).enabled || !Preconditions.areEqual(description, ((DragAndDropElementState) obj).description) || !Preconditions.areEqual(timestamp, ((DragAndDropElementState) obj).timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in a fixed order, with title and label summed before the first multiply
        // by 31. Each later helper call takes the running value as its seed.
        int titleHash = (CollectionUtils4.stringHash(title) + HashUtils3.hashString(label)) * 31;
        int uniqueIdHash = HashUtils3.combineString(uniqueId, titleHash);
        int subtitleHash = HashUtils3.combineString(subtitle, uniqueIdHash);
        int visibleHash = HashUtils3.combineBoolean(visible, subtitleHash);
        int colorHash = ((CollectionUtils4.hashWithSeed(item, visibleHash) + HashUtils3.hashString(iconUrl)) * 31 + HashUtils3.hashString(colorHex)) * 31;
        return (HashUtils3.combineBoolean(enabled, colorHash) + HashUtils3.hashString(description)) * 31 + HashUtils3.nullableHash(timestamp);
    }
}
