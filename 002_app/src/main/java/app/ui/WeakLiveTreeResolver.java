/*
 * Resolves a live tree for a kind code and an id through a LiveTreeCache held only weakly. The
 * code picks the type name XDTUserDict or XDTMediaDict, and any other code returns null without
 * touching the cache. Null is also returned once the cache has been collected, or when it has no
 * holder for that id and type.
 */
package app.ui;

import com.dalnera.pando.livetree.LiveTreeJNI;
import com.dalnera.pando.livetree.LiveTreeResolverJNI;

import java.lang.ref.WeakReference;

public final class WeakLiveTreeResolver implements LiveTreeResolverJNI {
    public final WeakReference resolverRef;

    public WeakLiveTreeResolver(WeakReference weakReference) {
        this.resolverRef = weakReference;
    }

    @Override
    public final LiveTreeJNI resolveLiveTreeInstance(int i, String str) {
        LiveTreeJNI liveTree = null;
        String typeName;
        // Type 0 resolves users, type 1 resolves media.
        if (i != 0) {
            if (i != 1) {
                return liveTree;
            }
            typeName = "XDTMediaDict";
        } else {
            typeName = "XDTUserDict";
        }
        LiveTreeCache liveTreeCache = (LiveTreeCache) this.resolverRef.get();
        if (liveTreeCache != null) {
            LiveTreeHolder liveTreeHolder = liveTreeCache.lookup(str, typeName);
            if (liveTreeHolder != null) {
                liveTree = liveTreeHolder.getLiveTree();
            }
        }
        return liveTree;
    }
}
