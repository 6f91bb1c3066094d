/*
 * Plain holder of an id set and a mini-player flag.
 */
package app.ui;

public final class SetFlagPair {
    public java.util.Set ids;
    public boolean enableMiniPlayer;
}
