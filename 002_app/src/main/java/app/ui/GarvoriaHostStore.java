/*
 * Caches one GarvoriaHost per value read from a composition local, so composables that see the
 * same value get the same host, and attaches a host with an app id and screen name to a modifier.
 * obtainHost checks the composer's remembered slot first, then the static weak cache, and builds a
 * new host only when both miss. The cache holds its key weakly and the host through a weak
 * reference, so an entry keeps neither alive.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.WeakHashMap;

import redex.$StoreFenceHelper;

/**
 * Keeps one GarvoriaHost per value of the composition local read in obtainHost, so composables under
 * the same value share a host.
 */
public abstract class GarvoriaHostStore {
    // Hosts cached per composition-local value, held through weak references.
    public static final WeakHashMap hostCache = new WeakHashMap<>();

    /**
     * Puts the host, app id and screen name into a new TargetHolder and chains it after the given
     * modifier, so the returned modifier keeps any earlier elements.
     */
    public static final UiModifier withTarget(UiModifier modifier, GarvoriaHost host, String appId, String screenX) {
        ComposeChecks.checkParameters(modifier, host, appId, screenX);
        TargetHolder holder = new TargetHolder();
        holder.host = host;
        holder.appId = appId;
        holder.screenX = screenX;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return modifier.then(holder);
    }

    public static final GarvoriaHost obtainHost(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1067156689);
        }
        Object consume = CompositionLocalReader.read(AndroidCompositionLocals_androidKt.A05, (UiComposerImpl) composer);
        boolean changed = composer.changedValue(consume);
        Object remembered = composer.rememberedValue();
        // The cache is consulted only when the local's value changed since the last composition or
        // nothing is remembered yet; otherwise the remembered host is returned as is.
        if (changed || remembered == EmptyMarker.EMPTY) {
            AbstractMap map = hostCache;
            Reference reference = (Reference) map.get(consume);
            // A missing entry and a cleared reference both lead to a new host; when the reference
            // is still live, the assignment inside the condition reuses the cached host.
            if (reference == null || (remembered = (GarvoriaHost) reference.get()) == null) {
                UnclippedRootBoundsFunction boundsFunction = UnclippedRootBoundsFunction.instance;
                NullChecks.checkNotNull(consume);
                GarvoriaHost newHost = new GarvoriaHost();
                remembered = newHost;
                newHost.boundsFunction = boundsFunction;
                newHost.viewRef = ObjectHelpers.newWeakReference(consume);
                newHost.targets = ComposeUtils.newLinkedHashSet();
                newHost.observers = ComposeUtils.newLinkedHashSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                map.put(consume, ObjectHelpers.newWeakReference(remembered));
            }
            composer.updateRememberedValue(remembered);
        }
        GarvoriaHost garvoriaHost = (GarvoriaHost) remembered;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1565047234);
        }
        return garvoriaHost;
    }
}
