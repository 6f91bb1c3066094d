/*
 * Pairs a MusicMode payload with an itemId, which getId returns.
 */
package app.ui;

public final class IdentifiedItem2 implements Identifiable4 {
    public MusicMode payload;
    public String itemId;

    @Override
    public final String getId() {
        return this.itemId;
    }
}
