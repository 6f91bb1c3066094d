/*
 * Function1 callback that receives a BundleReader. It marks two shared flags true, then has the
 * owning StateSaver apply the bundle with the stored listener and enabled setting.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionUpdateCallback implements Function1 {
    public final FlagHolder3 firstFlag;
    public final FlagHolder3 secondFlag;
    public final StateSaver owner;
    public final boolean enabled;
    public final BoundedQueue listener;

    @NeverInline
    public SessionUpdateCallback(StateSaver owner, BoundedQueue listener, FlagHolder3 firstFlag, FlagHolder3 secondFlag, boolean z) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.owner = owner;
        this.enabled = z;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a BundleReader.
        BundleReader bundleReader = (BundleReader) obj;
        Preconditions.checkIndex(bundleReader, 5);
        // Both flags are set before applyBundle runs. Code that observes them sees true even if
        // applying the bundle then throws.
        this.firstFlag.value = true;
        this.secondFlag.value = true;
        this.owner.applyBundle(bundleReader, this.listener, this.enabled);
        return Unit.INSTANCE;
    }
}
