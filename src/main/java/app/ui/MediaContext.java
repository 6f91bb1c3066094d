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
     * Bit 4 of i forces the default: z is ignored and returnRaw becomes false. For example, i=4
     * with z=true gives false, while i=0 with z=true gives true.
     */
    @NeverInline
    public MediaContext(int i, boolean z) {
        // LinkedHashSet keeps seen keys in insertion order.
        Set linkedHashSet = new LinkedHashSet();
        if ((i & 4) != 0) {
            z = false;
        }
        this.seenKeys = linkedHashSet;
        this.returnRaw = z;
        this.extras = new HashMap();
    }

    public MediaContext() {
        Set linkedHashSet = new LinkedHashSet();
        this.seenKeys = linkedHashSet;
        this.returnRaw = false;
        this.extras = new HashMap();
    }
}
