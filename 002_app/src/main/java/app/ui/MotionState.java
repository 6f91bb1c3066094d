/*
 * Holds thirty public fields of references, floats, a long and a boolean, with a defaults
 * constructor, a masked copy and single-purpose copy helpers. Every field owns one bit of a 30-bit
 * mask, from kind at bit 0 to listeners at bit 29; copy takes a field from base when its bit is
 * set and from the argument otherwise. Each helper passes nulls and zeros for the fields it does
 * not set, together with a mask that pulls those fields from base. Checks run on the merged values
 * before a new instance is filled through the marker constructor, and equals and hashCode cover
 * all thirty fields.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Instances can be changed through their public fields; copy never alters base but shares its
 * references, so when a bit is set the copy points at the same object, such as the attributes maps
 * or the items list, that base holds.
 */
public final class MotionState {
    /**
     * Fields are declared in mask-bit order: kind is bit 0 (1), bounds bit 1 (2), insets bit 2
     * (4), and so on up to listeners at bit 29 (536870912).
     */
    public EnumLabel kind;
    public ChannelConfig bounds;
    public StickerUpdate insets;
    public OutlineSpec outline;
    public String label;
    public MainTrackMarker listener;
    public String title;
    public float ratio;
    public long timestamp;
    public boolean visible;
    public Integer priority;
    public SegmentSubject anchor;
    public MarginSpec startMargin;
    public MarginSpec endMargin;
    public MarginSpec bottomMargin;
    public AudioUpdateState shape;
    public List items;
    public ClipMode gravity;
    public ScopedFilter offset;
    public ClipItem ordering;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float alpha;
    public List children;
    public AttributeMaps attributes;
    public java.util.Map styles;
    public java.util.Map overrides;
    public VoiceEnhanceParams source;
    public List listeners;

    /**
     * 1073741823 sets all 30 bits, so each of the seven mask-controlled arguments is replaced by
     * its default and the nulls passed here never reach the checks.
     */
    public MotionState() {
        this(null, null, null, null, null, null, null, 1073741823);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public MotionState(AudioUpdateState shape, ChannelConfig bounds, StickerUpdate insets, ScopedFilter offset,
            MarginSpec startMargin, MarginSpec endMargin, List listeners, int mask) {
        // Only bits 1, 2, 12, 13, 15, 18 and 29 are read here; kind, outline, bottomMargin,
        // gravity, attributes and every scalar field take fixed values whatever the mask holds.
        EnumLabel kind = EnumLabel.DEFAULT;
        if ((mask & 2) != 0) {
            bounds = new ChannelConfig(InitState.INSTANCE, Alignment.INSTANCE);
        }
        if ((mask & 4) != 0) {
            Integer zero = 0;
            insets = new StickerUpdate(TransientRemoveAction.INSTANCE, zero, EmptyItems.INSTANCE);
        }
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        // Each instance gets its own OutlineSpec, whose entries share the EmptyItems singleton
        // that children also uses.
        OutlineSpec outline = new OutlineSpec();
        outline.entries = emptyItems;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if ((mask & 4096) != 0) {
            startMargin = new MarginSpec(null, Alignment.INSTANCE, false);
        }
        if ((mask & 8192) != 0) {
            endMargin = new MarginSpec(null, Alignment.INSTANCE, false);
        }
        Alignment alignment = Alignment.INSTANCE;
        // bottomMargin has no mask test here; it is always built from the same arguments as the
        // start and end margin defaults.
        MarginSpec bottomMargin = new MarginSpec(null, alignment, false);
        if ((mask & 32768) != 0) {
            Integer zero = 0;
            // Built through AudioUpdateState's int constructor, then given a null payload and a
            // zero count.
            shape = new AudioUpdateState(0);
            shape.payload = null;
            shape.count = zero;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        DefaultClipMode gravity = DefaultClipMode.INSTANCE;
        if ((mask & 262144) != 0) {
            offset = new ScopedFilter(DefaultRange.INSTANCE, alignment);
        }
        LinkedHashMap primary = CollectionHelpers.newLinkedHashMap();
        LinkedHashMap secondary = CollectionHelpers.newLinkedHashMap();
        // Each instance gets its own AttributeMaps holding the two LinkedHashMaps from
        // CollectionHelpers, whereas styles and overrides share EmptyEntries.INSTANCE.
        AttributeMaps attributes = new AttributeMaps();
        attributes.primary = primary;
        attributes.secondary = secondary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EmptyEntries emptyEntries = EmptyEntries.INSTANCE;
        if ((mask & 536870912) != 0) {
            listeners = emptyItems;
        }
        // Checks run after the defaults are filled in, so with a bit set a null argument never
        // reaches them, and with the bit clear the caller's value is checked as given. The number
        // passed to checkParameter is the field's bit index: 13 for endMargin (8192), 15 for
        // shape, 18 for offset, 29 for listeners.
        NullChecks.checkBounds(bounds);
        NullChecks.checkInsets(insets);
        NullChecks.checkStartMargin(startMargin);
        NullChecks.checkParameter(endMargin, 13);
        NullChecks.checkParameter(shape, 15);
        NullChecks.checkParameter(offset, 18);
        NullChecks.checkParameter(listeners, 29);
        this.kind = kind;
        this.bounds = bounds;
        this.insets = insets;
        this.outline = outline;
        this.label = null;
        this.listener = null;
        this.title = null;
        this.ratio = 0.5625f;
        this.timestamp = 0L;
        this.visible = false;
        this.priority = null;
        this.anchor = null;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.bottomMargin = bottomMargin;
        this.shape = shape;
        this.items = null;
        this.gravity = gravity;
        this.offset = offset;
        this.ordering = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.rotation = 0.0f;
        this.alpha = 1.0f;
        this.children = emptyItems;
        this.attributes = attributes;
        this.styles = emptyEntries;
        this.overrides = emptyEntries;
        this.source = null;
        this.listeners = listeners;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Each set bit of mask takes that value from base instead of the argument.
    public static MotionState copy(VoiceEnhanceParams source, EnumLabel kind, AudioUpdateState shape,
            AttributeMaps attributes, ChannelConfig bounds, OutlineSpec outline, MainTrackMarker listener,
            ClipMode gravity, StickerUpdate insets, MotionState base, ScopedFilter offset, MarginSpec startMargin,
            MarginSpec endMargin, MarginSpec bottomMargin, SegmentSubject anchor, ClipItem ordering, Integer priority,
            String label, String title, List items, List children, List listeners, java.util.Map styles,
            java.util.Map overrides, float ratio, float scaleX, float scaleY, float rotation, float alpha, int mask,
            long timestamp, boolean visible) {
        // With mask 1 a kind argument is ignored and base.kind is kept; with mask 0 every field is
        // the caller's own, including each null passed for a checked reference.
        if ((mask & 1) != 0) {
            kind = base.kind;
        }
        if ((mask & 2) != 0) {
            bounds = base.bounds;
        }
        if ((mask & 4) != 0) {
            insets = base.insets;
        }
        if ((mask & 8) != 0) {
            outline = base.outline;
        }
        if ((mask & 16) != 0) {
            label = base.label;
        }
        if ((mask & 32) != 0) {
            listener = base.listener;
        }
        if ((mask & 64) != 0) {
            title = base.title;
        }
        if ((mask & 128) != 0) {
            ratio = base.ratio;
        }
        if ((mask & 256) != 0) {
            timestamp = base.timestamp;
        }
        if ((mask & 512) != 0) {
            visible = base.visible;
        }
        if ((mask & 1024) != 0) {
            priority = base.priority;
        }
        if ((mask & 2048) != 0) {
            anchor = base.anchor;
        }
        if ((mask & 4096) != 0) {
            startMargin = base.startMargin;
        }
        if ((mask & 8192) != 0) {
            endMargin = base.endMargin;
        }
        if ((mask & 16384) != 0) {
            bottomMargin = base.bottomMargin;
        }
        if ((mask & 32768) != 0) {
            shape = base.shape;
        }
        if ((mask & 65536) != 0) {
            items = base.items;
        }
        if ((mask & 131072) != 0) {
            gravity = base.gravity;
        }
        if ((mask & 262144) != 0) {
            offset = base.offset;
        }
        if ((mask & 524288) != 0) {
            ordering = base.ordering;
        }
        if ((mask & 1048576) != 0) {
            scaleX = base.scaleX;
        }
        if ((mask & 2097152) != 0) {
            scaleY = base.scaleY;
        }
        if ((mask & 4194304) != 0) {
            rotation = base.rotation;
        }
        if ((mask & 8388608) != 0) {
            alpha = base.alpha;
        }
        if ((mask & 16777216) != 0) {
            children = base.children;
        }
        if ((mask & 33554432) != 0) {
            attributes = base.attributes;
        }
        if ((mask & 67108864) != 0) {
            styles = base.styles;
        }
        if ((mask & 134217728) != 0) {
            overrides = base.overrides;
        }
        if ((mask & 268435456) != 0) {
            source = base.source;
        }
        if ((mask & 536870912) != 0) {
            listeners = base.listeners;
        }
        // These checks see the merged values, so a helper may pass null for any field whose bit it
        // sets. Fourteen references are checked; kind, label, listener, title, priority, anchor,
        // items, ordering and source are stored unchecked.
        GroupChecks.checkBoundsInsetsOutline(bounds, insets, outline);
        NullChecks.checkStartMargin(startMargin);
        PairChecks.checkEndBottomMargins(endMargin, bottomMargin);
        NullChecks.checkParameter(shape, 15);
        NullChecks.checkParameter(gravity, 17);
        NullChecks.checkParameter(offset, 18);
        NullChecks.checkParameter(children, 24);
        NullChecks.checkParameter(attributes, 25);
        NullChecks.checkParameter(styles, 26);
        NullChecks.checkParameter(overrides, 27);
        NullChecks.checkParameter(listeners, 29);
        // The marker constructor builds no defaults, so each of the thirty assignments below is
        // needed; a field left out would stay null, zero or false.
        MotionState motionState = new MotionState(0);
        motionState.kind = kind;
        motionState.bounds = bounds;
        motionState.insets = insets;
        motionState.outline = outline;
        motionState.label = label;
        motionState.listener = listener;
        motionState.title = title;
        motionState.ratio = ratio;
        motionState.timestamp = timestamp;
        motionState.visible = visible;
        motionState.priority = priority;
        motionState.anchor = anchor;
        motionState.startMargin = startMargin;
        motionState.endMargin = endMargin;
        motionState.bottomMargin = bottomMargin;
        motionState.shape = shape;
        motionState.items = items;
        motionState.gravity = gravity;
        motionState.offset = offset;
        motionState.ordering = ordering;
        motionState.scaleX = scaleX;
        motionState.scaleY = scaleY;
        motionState.rotation = rotation;
        motionState.alpha = alpha;
        motionState.children = children;
        motionState.attributes = attributes;
        motionState.styles = styles;
        motionState.overrides = overrides;
        motionState.source = source;
        motionState.listeners = listeners;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return motionState;
    }

    /**
     * Supplies source (bit 28), kind (bit 0), attributes (bit 25) and visible (bit 9); every other
     * field is null or zero unless mask sets its bit. To change only source, pass 805306367, which
     * is 1073741823 minus 268435456.
     */
    public static MotionState copyWithSource(VoiceEnhanceParams source, EnumLabel kind, AttributeMaps attributes,
            MotionState base, int mask, boolean visible) {
        return copy(source, kind, null, attributes, null, null, null, null, null, base, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, mask, 0L, visible);
    }

    /**
     * 1073709055 is every bit except 32768 (bit 15), so shape is the only field taken from the
     * argument.
     */
    public static MotionState withShape(AudioUpdateState shape, MotionState base) {
        return copy(null, null, shape, null, null, null, null, null, null, base, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1073709055, 0L, false);
    }

    /**
     * 1073741821 clears only bit 1 (2), so bounds is the single field taken from the argument.
     */
    public static MotionState withBounds(ChannelConfig bounds, MotionState base) {
        return copy(null, null, null, null, bounds, null, null, null, null, base, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1073741821, 0L, false);
    }

    /**
     * Supplies outline (bit 3), listener (bit 5), gravity (bit 17), bottomMargin (bit 14) and
     * visible (bit 9); the caller's mask must set the bits of every other field, or the nulls and
     * zeros passed here end up in the copy and in the checks.
     */
    public static MotionState copyWithOutline(OutlineSpec outline, MainTrackMarker listener, ClipMode gravity,
            MotionState base, MarginSpec bottomMargin, int mask, boolean visible) {
        return copy(null, null, null, null, null, outline, listener, gravity, null, base, null, null, null,
                bottomMargin, null, null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, mask, 0L, visible);
    }

    /**
     * 1073741819 clears only bit 2 (4), so insets alone comes from the argument.
     */
    public static MotionState withInsets(StickerUpdate insets, MotionState base) {
        return copy(null, null, null, null, null, null, null, null, insets, base, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1073741819, 0L, false);
    }

    /**
     * 1072693247 clears only bit 20 (1048576); the other float zeros passed here are all replaced
     * from base.
     */
    public static MotionState withScaleX(MotionState base, float scaleX) {
        return copy(null, null, null, null, null, null, null, null, null, base, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0.0f, scaleX, 0.0f, 0.0f, 0.0f, 1072693247, 0L, false);
    }

    /**
     * Supplies offset (bit 18), listeners (bit 29) and visible (bit 9); when bit 29 is clear,
     * listeners goes to checkParameter exactly as passed.
     */
    public static MotionState copyWithOffset(MotionState base, ScopedFilter offset, List listeners, int mask,
            boolean visible) {
        return copy(null, null, null, null, null, null, null, null, null, base, offset, null, null, null, null, null,
                null, null, null, null, null, listeners, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, mask, 0L, visible);
    }

    /**
     * 1073737727 clears only bit 12 (4096), so startMargin alone comes from the argument.
     */
    public static MotionState withStartMargin(MotionState base, MarginSpec startMargin) {
        return copy(null, null, null, null, null, null, null, null, null, base, null, startMargin, null, null, null,
                null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1073737727, 0L,
                false);
    }

    /**
     * 1073733631 clears only bit 13 (8192), so endMargin alone comes from the argument.
     */
    public static MotionState withEndMargin(MotionState base, MarginSpec endMargin) {
        return copy(null, null, null, null, null, null, null, null, null, base, null, null, endMargin, null, null,
                null, null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1073733631, 0L,
                false);
    }

    /**
     * Supplies anchor (bit 11) and timestamp (bit 8); visible is passed as false, so the copy is
     * not visible unless the mask sets bit 9.
     */
    public static MotionState copyWithAnchor(MotionState base, SegmentSubject anchor, int mask, long timestamp) {
        return copy(null, null, null, null, null, null, null, null, null, base, null, null, null, null, anchor, null,
                null, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, mask, timestamp, false);
    }

    /**
     * 1073738751 clears bits 10 and 11 (1024 + 2048 = 3072), taking priority and anchor from the
     * arguments; neither is checked, so a null for either is stored as given.
     */
    public static MotionState withAnchorAndPriority(MotionState base, SegmentSubject anchor, Integer priority) {
        return copy(null, null, null, null, null, null, null, null, null, base, null, null, null, null, anchor, null,
                priority, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1073738751, 0L,
                false);
    }

    /**
     * Supplies priority (bit 10) and visible (bit 9); the caller's mask decides where every other
     * field comes from.
     */
    public static MotionState copyWithPriority(MotionState base, Integer priority, int mask, boolean visible) {
        return copy(null, null, null, null, null, null, null, null, null, base, null, null, null, null, null, null,
                priority, null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, mask, 0L, visible);
    }

    /**
     * 1073676287 clears only bit 16 (65536); items is not checked, so a null list is stored as
     * given.
     */
    public static MotionState withItems(MotionState base, List items) {
        return copy(null, null, null, null, null, null, null, null, null, base, null, null, null, null, null, null,
                null, null, null, items, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1073676287, 0L, false);
    }

    /**
     * kind is compared by identity, floats with Float.compare (NaN equals NaN, 0.0f differs from
     * -0.0f), and every other reference through NullChecks.areEqual; the chain stops at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionState)) {
            return false;
        }
        MotionState motionState = (MotionState) other;
        return this.kind == motionState.kind && NullChecks.areEqual(this.bounds, motionState.bounds)
                && NullChecks.areEqual(this.insets, motionState.insets)
                && NullChecks.areEqual(this.outline, motionState.outline)
                && NullChecks.areEqual(this.label, motionState.label)
                && NullChecks.areEqual(this.listener, motionState.listener)
                && NullChecks.areEqual(this.title, motionState.title)
                && Float.compare(this.ratio, motionState.ratio) == 0 && this.timestamp == motionState.timestamp
                && this.visible == motionState.visible && NullChecks.areEqual(this.priority, motionState.priority)
                && NullChecks.areEqual(this.anchor, motionState.anchor)
                && NullChecks.areEqual(this.startMargin, motionState.startMargin)
                && NullChecks.areEqual(this.endMargin, motionState.endMargin)
                && NullChecks.areEqual(this.bottomMargin, motionState.bottomMargin)
                && NullChecks.areEqual(this.shape, motionState.shape)
                && NullChecks.areEqual(this.items, motionState.items)
                && NullChecks.areEqual(this.gravity, motionState.gravity)
                && NullChecks.areEqual(this.offset, motionState.offset)
                && NullChecks.areEqual(this.ordering, motionState.ordering)
                && Float.compare(this.scaleX, motionState.scaleX) == 0
                && Float.compare(this.scaleY, motionState.scaleY) == 0
                && Float.compare(this.rotation, motionState.rotation) == 0
                && Float.compare(this.alpha, motionState.alpha) == 0
                && NullChecks.areEqual(this.children, motionState.children)
                && NullChecks.areEqual(this.attributes, motionState.attributes)
                && NullChecks.areEqual(this.styles, motionState.styles)
                && NullChecks.areEqual(this.overrides, motionState.overrides)
                && NullChecks.areEqual(this.source, motionState.source)
                && NullChecks.areEqual(this.listeners, motionState.listeners);
    }

    /**
     * Folds the same thirty fields as equals, in declaration order, mostly with a multiplier of 31
     * between steps; a field added to equals must be folded here too, so that equal states keep
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = HashSteps.hashOrZero(this.kind) * 31;
        int hash1 = CollectionHelpers.addHash(this.bounds, hash);
        int hash2 = CollectionHelpers.addHash(this.insets, hash1);
        int hash3 = HashSteps.addFloat((((CollectionHelpers.addHash(this.outline, hash2) + HashSteps.stringHashOrZero(this.label)) * 31 + HashSteps.hashOrZero(this.listener)) * 31 + HashSteps.stringHashOrZero(this.title)) * 31, this.ratio);
        int hash4 = HashSteps.addLong(this.timestamp, hash3);
        int hash5 = ((HashSteps.addBoolean(this.visible, hash4) + HashSteps.hashOrZero(this.priority)) * 31 + HashSteps.hashOrZero(this.anchor)) * 31;
        int hash6 = CollectionHelpers.addHash(this.startMargin, hash5);
        int hash7 = CollectionHelpers.addHash(this.endMargin, hash6);
        int hash8 = CollectionHelpers.addHash(this.bottomMargin, hash7);
        int hash9 = (CollectionHelpers.addHash(this.shape, hash8) + HashSteps.hashOrZero(this.items)) * 31;
        int hash10 = CollectionHelpers.addHash(this.gravity, hash9);
        int hash11 = HashSteps.addFloat(HashSteps.addFloat(HashSteps.addFloat(HashSteps.addFloat((CollectionHelpers.addHash(this.offset, hash10) + HashSteps.hashOrZero(this.ordering)) * 31, this.scaleX), this.scaleY), this.rotation), this.alpha);
        int hash12 = CollectionHelpers.addHash(this.children, hash11);
        int hash13 = CollectionHelpers.addHash(this.attributes, hash12);
        int hash14 = CollectionHelpers.addHash(this.styles, hash13);
        int hash15 = (CollectionHelpers.addHash(this.overrides, hash14) + HashSteps.nullableHash(this.source)) * 31;
        return CollectionHelpers.lastHash(this.listeners, hash15);
    }

    /**
     * Leaves every field null, zero or false; copy assigns all thirty right after.
     */
    public MotionState(int marker) {
    }
}
