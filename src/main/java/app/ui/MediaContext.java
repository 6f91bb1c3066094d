package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MediaContext {
    public final Set seenKeys;
    public final Map extras;
    public final boolean returnRaw;

    /**
     * Bit 4 of flags forces the default: the returnRaw argument is ignored and returnRaw becomes
     * false. For example, flags 4 with true gives false, while flags 0 with true gives true.
     */
    @NeverInline
    public MediaContext(int flags, boolean returnRaw) {
        // LinkedHashSet keeps seen keys in insertion order.
        Set linkedHashSet = new LinkedHashSet();
        if ((flags & 4) != 0) {
            returnRaw = false;
        }
        this.seenKeys = linkedHashSet;
        this.returnRaw = returnRaw;
        this.extras = new HashMap();
    }

    public MediaContext() {
        this.seenKeys = new LinkedHashSet();
        this.returnRaw = false;
        this.extras = new HashMap();
    }
}
