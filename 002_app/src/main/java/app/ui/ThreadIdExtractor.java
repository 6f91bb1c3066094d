/*
 * Takes the first entry of the location's thread and returns the first part of its item id, or
 * null when there is no entry or no id.
 */
package app.ui;

public abstract class ThreadIdExtractor {
    public static final String extractId(ThreadLocation location) {
        String id;
        ItemGroup3 thread = location.thread;
        ItemEntry2 firstItem = InteropHelpers.firstItem(thread);
        if (firstItem == null) {
            return null;
        }

        id = firstItem.item.getId();
        if (id == null) {
            return null;
        }
        return MediaUtils.getFirstPart(id);
    }
    
}
