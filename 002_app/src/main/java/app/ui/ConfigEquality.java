/*
 * Two board items match when their keys are equal, their range crops are equal and their range
 * extents are identical by ==, checked in that order and stopping at the first difference.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class ConfigEquality {
    @NeverInline
    public static final boolean isSameConfig(BoardItem stickerConfig, BoardItem stickerConfig2) {
        if (!stickerConfig.key.equals(stickerConfig2.key)) {
            return false;
        }
        Range3 media = stickerConfig.range;
        Crop first = media.crop;
        Range3 second = stickerConfig2.range;
        if (!first.equals(second.crop)) {
            return false;
        }
        return media.extent == second.extent;
    }
}
