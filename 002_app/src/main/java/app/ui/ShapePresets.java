/*
 * Defines fourteen layout presets. Each preset is a group of rectangles in 0-to-1 coordinates that
 * together tile or inset a unit square. createSegment turns a rectangle plus one extra float into
 * an entry. buildGroup then rebuilds a group's entries, tagged by position, and wraps them in a
 * StickerLayerGroup.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ShapePresets {
    /**
     * A fixed-size list from Arrays.asList. In order, the groups are: single inset, halves, full
     * plus inset, one-third splits, three strips each way, three-piece mixes, a 2x2 grid and a
     * staggered four-piece split. The inner rectangle of the fourth group is the only segment with
     * a non-zero last argument, 0.5.
     */
    public static final List presets = Arrays.asList(buildGroup(createSegment(0.1f, 0.1f, 0.9f, 0.9f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 1.0f, 0.5f, 0.0f), createSegment(0.0f, 0.5f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 0.5f, 1.0f, 0.0f), createSegment(0.5f, 0.0f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 1.0f, 1.0f, 0.0f), createSegment(0.15f, 0.15f, 0.85f, 0.85f, 0.5f)), buildGroup(createSegment(0.0f, 0.0f, 0.33333334f, 1.0f, 0.0f), createSegment(0.33333334f, 0.0f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 1.0f, 0.6666667f, 0.0f), createSegment(0.0f, 0.6666667f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 0.33333334f, 1.0f, 0.0f), createSegment(0.33333334f, 0.0f, 0.6666667f, 1.0f, 0.0f), createSegment(0.6666667f, 0.0f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 1.0f, 0.33333334f, 0.0f), createSegment(0.0f, 0.33333334f, 1.0f, 0.6666667f, 0.0f), createSegment(0.0f, 0.6666667f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 0.5f, 0.5f, 0.0f), createSegment(0.0f, 0.5f, 0.5f, 1.0f, 0.0f), createSegment(0.5f, 0.0f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 0.5f, 1.0f, 0.0f), createSegment(0.5f, 0.0f, 1.0f, 0.5f, 0.0f), createSegment(0.5f, 0.5f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 1.0f, 0.5f, 0.0f), createSegment(0.0f, 0.5f, 0.5f, 1.0f, 0.0f), createSegment(0.5f, 0.5f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 0.5f, 0.5f, 0.0f), createSegment(0.5f, 0.0f, 1.0f, 0.5f, 0.0f), createSegment(0.0f, 0.5f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 0.5f, 0.5f, 0.0f), createSegment(0.5f, 0.0f, 1.0f, 0.5f, 0.0f), createSegment(0.0f, 0.5f, 0.5f, 1.0f, 0.0f), createSegment(0.5f, 0.5f, 1.0f, 1.0f, 0.0f)), buildGroup(createSegment(0.0f, 0.0f, 0.5f, 0.33333334f, 0.0f), createSegment(0.0f, 0.33333334f, 0.5f, 1.0f, 0.0f), createSegment(0.5f, 0.0f, 1.0f, 0.6666667f, 0.0f), createSegment(0.5f, 0.6666667f, 1.0f, 1.0f, 0.0f)));

    public static final StickerLayerGroup buildGroup(MenuEntry... menuEntryArr) {
        ArrayList newList = ImageUrlFactory.newList(menuEntryArr.length);
        int i = 0;
        for (MenuEntry menuEntry : menuEntryArr) {
            int i2 = i + 1;
            // Each entry is rebuilt into the new list from its kind, icon and weight, plus its
            // zero-based index as a string. A three-piece group therefore gets "0", "1" and "2".
            MenuEntry.addEntry(menuEntry.kind, menuEntry.icon, String.valueOf(i), newList, menuEntry.weight);
            i = i2;
        }
        return new StickerLayerGroup(newList, 0.0f, 0.0f, 0.0f);
    }

    public static final MenuEntry createSegment(float f, float f2, float f3, float f4, float f5) {
        Crop create = Crop.create(f, f2, f3, f4);
        return new MenuEntry(null, create, "", f5);
    }
}
