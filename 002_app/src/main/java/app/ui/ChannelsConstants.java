package app.ui;

/**
 * Declares no members; its static initializer is its only effect.
 */
public abstract class ChannelsConstants {
    // Loads the tile type values together with this class.
    static {
        CreatorR2iInsightsTileType.values();
        IntConstants.valueOf(4);
    }
}
