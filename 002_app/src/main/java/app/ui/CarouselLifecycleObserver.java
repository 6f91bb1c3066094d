/*
 * Ties an EmptyStateB subscription to resume and stop. On resume it either starts the registry for
 * the session or, if the registry is already ready, posts an EmptyStateB right away.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public final class CarouselLifecycleObserver implements LifecycleCallbacks3
{
    public final SessionContext6 sessionContext;
    public final DataSourceFlags flags;
    public final BusSubscriber subscriber;

    /**
     * sessionContext must be non-null. flags is stored without a check and is only passed on to
     * start.
     */
    public CarouselLifecycleObserver(SessionContext6 sessionContext, DataSourceFlags flags) {
        Preconditions.requireNonNull(sessionContext);
        this.sessionContext = sessionContext;
        this.flags = flags;
        // Created once, so onStop unregisters the same subscriber object that onResume registered.
        this.subscriber = TaggedConsumer2.create(this, 45);
    }

    @Override
    public final void onResume() {
        EventBus6 bus = EventBus6.instance;
        bus.register(subscriber, EmptyStateB.class);
        ProviderHolder18 holder = ProviderRegistry.holder;
        ProviderRegistry registry = holder.get();
        SessionContext6 session = sessionContext;
        // When the registry is not ready, start(session, flags) is called and nothing is posted
        // here. When it is ready, EmptyStateB(0) goes to the bus the subscriber has just joined.
        if (!registry.isReady(session)) {
            holder.get().start(session, flags);
            return;
        }
        bus.post(new EmptyStateB(0));
    }

    @Override
    public final void onStop() {
        EventBus6.instance.unregister(subscriber, EmptyStateB.class);
    }

    // no-op inherited members:
    @Override public final void onPause() {}
    @Override public final void onCreate() {}
    @Override public final void onConfigurationChanged(Configuration configuration) {}
    @Override public final void onViewCreated(View view, Bundle bundle) {}
    @Override public final void onViewAttached(View view) {}
    @Override public final void onActivityResult2(int i, int i2, Intent intent) {}
    @Override public final void onDestroy() {}
    @Override public final void onSaveState(Bundle bundle) {}
    @Override public final void onRestoreState(Bundle bundle) {}
    @Override public final void registerListener() {}
    @Override public final void unregisterListener() {}
}
