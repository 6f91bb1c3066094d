/*
 * Sends component lookups and registrations to the injected ComponentRegistry, accepts every
 * intent, and serves resources from the app-wide context when that context has them. Startup
 * records the Application before it blocks on the shared lock object, and teardown takes
 * primaryHolder's lock after the superclass destroy has run.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

/**
 * Service whose {@link #onCreate()} blocks on the app initialization lock.
 */
public abstract class InitWaitApplication extends SecuredJobIntentService implements ComponentResolver {
	public ComponentRegistry component;
	public Store primaryHolder;
	public Store secondaryHolder;
	public LazyValue dispatcher;

	@Override
	public final boolean shouldHandleIntent(Intent intent) {
		return true;
	}

	@Override
	public final Object resolve(Object logger) {
		return this.component.resolve(logger);
	}

	@Override
	public final void register(Object logger, Object handler) {
		this.component.register(logger, handler);
	}

	@Override
	public final Resources getResources() {
		Resources resources;
		// The app-wide context is asked twice. The service's own resources are used only when that
		// context returns null.
		if (AppProvider.getContext().getResources() != null) {
			resources = AppProvider.getContext().getResources();
		} else {
			resources = super.getResources();
		}
		Intrinsics.checkReturnedNotNull(resources);
		return resources;
	}

	@Override
	public final void onCreate() {
		TraceUtils.beginTrace(1986654877);
		// The Application is recorded only when none has been set yet, so the first one to be set
		// is kept.
		if (getApplicationContext() instanceof Application && AppProvider.appInstance == null) {
			Context context = getApplicationContext();
			Intrinsics.checkNotNull(context, StringTable.getStringById(21));
			AppProvider.setApplication((Application) context);
		}
		Object contextLocal = ServiceLocator.getService(AppContext.getContext(), 65631);
		synchronized (contextLocal) {
			SectionTracer.beginSection("AppInitLock.waitForInitialization");
			try {
				// The loop has no exit condition. onCreate leaves it only when the thread is
				// interrupted, and that exception is rethrown wrapped.
				while (true) {
					contextLocal.wait();
				}
			} catch (InterruptedException e) {
				throw SharedHelpers.wrapInterrupted(e);
			} finally {
				SectionTracer.endSection();
			}
		}
	}

	@Override
	public final void onDestroy() {
		int tokenVar = TraceUtils.beginTrace(-1956591881);
		super.onDestroy();
		// The empty block acquires and then releases the lock, so onDestroy waits for any thread
		// that holds it at that moment.
		synchronized (primaryHolder.getLock()) {
		}
		TraceUtils.endTrace(-98453509, tokenVar);
	}

}
