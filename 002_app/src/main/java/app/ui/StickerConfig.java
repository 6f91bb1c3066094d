/*
 * Mutable holder of placement and behaviour settings for one sticker: alignment, animations,
 * model, label, items, position, scale limits, index and a set of capability flags. The
 * 32-argument constructor assigns every field except restored and committed. The other
 * constructors delegate to it with fixed defaults and differ in which values the caller controls.
 * selected and dirty always start false.
 */
package app.ui;

import java.util.List;

public final class StickerConfig {
    public boolean restored;
    public Object model;
    public StickerSourceType sourceType;
    public boolean interactive;
    public boolean pinned;
    public boolean scalable;
    public boolean rotatable;
    public boolean movable;
    public boolean removable;
    public boolean selected;
    public boolean editable;
    public float positionX;
    public float positionY;
    public List items;
    public float scale;
    public float minScale;
    public float maxScale;
    public int index;
    public boolean snappable;
    public boolean tappable;
    public boolean draggable;
    public boolean shadowed;
    public boolean animated;
    public boolean visible;
    public boolean trackable;
    public Integer enterAnimation;
    public Integer exitAnimation;
    public String label;
    public StickerBackground background;
    public boolean mirrored;
    public boolean locked;
    public boolean persistent;
    public Integer horizontalAlignment;
    public Integer verticalAlignment;
    public boolean dirty;
    public boolean committed;

    public StickerConfig(StickerBackground stickerBackground, StickerSourceType stickerSourceType, Integer num, Integer num2, Integer num3, Integer num4, Object obj, String str, List list, float f, float f2, float f3, float f4, float f5, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17) {
        this.model = obj;
        this.sourceType = stickerSourceType;
        this.interactive = z;
        this.pinned = z2;
        this.scalable = z3;
        this.rotatable = z4;
        this.movable = z5;
        this.removable = z6;
        this.selected = false;
        this.editable = z7;
        this.positionX = f;
        this.positionY = f2;
        this.items = list;
        this.scale = f3;
        this.minScale = f4;
        this.maxScale = f5;
        this.index = i;
        this.snappable = z8;
        this.tappable = z9;
        this.draggable = z10;
        this.shadowed = z11;
        this.animated = z12;
        this.visible = z13;
        this.trackable = z14;
        this.enterAnimation = num;
        this.exitAnimation = num2;
        this.label = str;
        this.background = stickerBackground;
        this.mirrored = z15;
        this.locked = z16;
        this.persistent = z17;
        this.horizontalAlignment = num3;
        this.verticalAlignment = num4;
        this.dirty = false;
    }

    public StickerConfig() {
        // Defaults: a user-added source, both alignments set to Constants2.INITIAL, all positions
        // and scales 0, and visible as the only flag set true.
        this(null, StickerSourceType.USER_ADDED, null, null, Constants2.INITIAL, Constants2.INITIAL, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, false, false, false, false, false, false, false, false, false, false, false, true, false, false, false, false);
    }

    public StickerConfig(StickerBackground stickerBackground, StickerSourceType stickerSourceType, Integer num, Integer num2, Object obj, String str, float f, float f2, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        // Arguments are passed in swapped order: num becomes verticalAlignment and num2
        // horizontalAlignment, f becomes positionY and f2 positionX. z2 to z6 land on editable,
        // removable, movable, rotatable and scalable. scale, minScale and maxScale are all -1;
        // snappable, tappable, draggable, shadowed, visible and trackable are true.
        this(stickerBackground, stickerSourceType, null, null, num2, num, obj, str, null, f2, f, -1.0f, -1.0f, -1.0f, i, z, false, z6, z5, z4, z3, z2, true, true, true, true, false, true, true, false, false, false);
        this.committed = false;
    }

    public StickerConfig(StickerConfigParams params) {
        // Alignments and positions keep their own order here. scale comes from params while
        // minScale and maxScale are -1. pinned and removable are false; snappable, draggable,
        // shadowed, visible and trackable are true.
        this(params.background, params.sourceType, null, null, params.horizontalAlignment, params.verticalAlignment, params.model, params.label, null, params.positionX, params.positionY, params.scale, -1.0f, -1.0f, params.index, params.interactive, false, params.scalable, params.rotatable, params.movable, false, params.editable, true, params.tappable, true, true, false, true, true, false, false, false);
        this.committed = false;
    }
}
