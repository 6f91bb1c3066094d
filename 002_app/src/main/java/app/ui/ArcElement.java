/*
 * Holds the settings for an arc node: create builds a fresh ArcNode from the eight fields, and
 * update copies them onto an existing node, clearing its cache when the index differs. equals and
 * hashCode cover the same eight fields, so elements with matching settings compare equal and hash
 * alike, and mode must be non-null for hashCode to work.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ArcElement extends BaseElement {

    public Context context;
    public int index;
    public long duration;
    public ArcConfig config;
    public boolean enabled;
    public Integer mode;
    public Function0 startAction;
    public Function0 endAction;

    @Override
    public final BaseNode create() {
        // Fields are copied into locals first, so the checks below and the node assignments all
        // see the same values.
        Context ctx = this.context;
        int idx = this.index;
        long dur = this.duration;
        ArcConfig conf = this.config;
        boolean enab = this.enabled;
        Integer mod = this.mode;
        Function0 start = this.startAction;
        Function0 end = this.endAction;
        Preconditions.requireNonNull(ctx);
        Preconditions.requireNotNull(conf);
        ChangeTracker2.checkArcParams(mod, start, end);
        ArcNode node = new ArcNode();
        node.context = ctx;
        node.index = idx;
        node.duration = dur;
        node.config = conf;
        node.enabled = enab;
        node.mode = mod;
        node.startAction = start;
        node.endAction = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return node;
    }

    @Override
    public final void update(BaseNode iv) {
        // The cast throws ClassCastException if a node of another type is passed.
        ArcNode node = (ArcNode) iv;
        Preconditions.requireNonNull(node);
        int oldIndex = node.index;
        int newIndex = this.index;
        // a changed index invalidates the node's cached state
        if (oldIndex != newIndex) {
            // Clearing happens before the new index is stored, so going from index 2 to 3 drops
            // the cache while 3 to 3 keeps it.
            node.cache = null;
        }
        node.index = newIndex;
        node.duration = this.duration;
        ArcConfig conf = this.config;
        Preconditions.requireNonNull(conf);
        node.config = conf;
        node.enabled = this.enabled;
        Integer mod = this.mode;
        Preconditions.requireNonNull(mod);
        node.mode = mod;
        Function0 start = this.startAction;
        Preconditions.requireNonNull(start);
        node.startAction = start;
        Function0 end = this.endAction;
        Preconditions.requireNonNull(end);
        node.endAction = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArcElement)) {
            return false;
        }
        ArcElement element = (ArcElement) o;
        if (!Preconditions.areEqual(this.context, element.context)) {
            return false;
        }
        long unspecified = StrokeDefaults.DEF_STROKE_WIDTH;
        if (this.duration == element.duration && this.index == element.index && Preconditions.areEqual(this.config, element.config) && this.enabled == element.enabled && this.mode == element.mode && Preconditions.areEqual(this.startAction, element.startAction) && Preconditions.areEqual(this.endAction, element.endAction)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int contextHash = ComposerUtils.hashObject(this.context);
        long unspecified = StrokeDefaults.DEF_STROKE_WIDTH;
        // Duration is mixed into the context hash, the index is added and the sum is multiplied by
        // 31; each later field is then folded into the running value in turn.
        int withIndex = (ChangeTracker.mixLong(this.duration, contextHash) + this.index) * 31;
        int withConfig = ComposerUtils.mixHash(this.config, withIndex);
        int withEnabled = ChangeTracker.mixBoolean(this.enabled, withConfig);
        // Unboxing throws NullPointerException when mode is null; mode 1 is labelled Scale and any
        // other value, such as 0 or 2, is labelled Arc.
        int modeValue = this.mode.intValue();
        String modeName = modeValue == 1 ? "Scale" : "Arc";
        int withMode = ChangeTracker.combineNamedInt(modeName, modeValue, withEnabled);
        int withStart = ComposerUtils.mixHash(this.startAction, withMode);
        return ComposerUtils.finishHash(this.endAction, withStart);
    }
}
