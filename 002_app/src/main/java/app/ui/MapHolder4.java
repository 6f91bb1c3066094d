/*
 * Holds one map from ComposerUtils.newLinkedHashMap, made in a NeverInline constructor.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class MapHolder4 {
    public final java.util.Map entries;

    @NeverInline
    public MapHolder4() {
        this.entries = ComposerUtils.newLinkedHashMap();
    }
}
