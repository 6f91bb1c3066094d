/*
 * Builds a ServiceModule view model for one application and user session. Three session loaders,
 * each wrapping its own task object, are wired into the module through ServiceLocator bindings
 * keyed by ServiceKeyA, ServiceKeyB and DualStateRequest.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;

public final class ApplicationProvider extends BaseRequest2 {
    public final Application application;
    public final UserSession session;

    public ApplicationProvider(Application application, UserSession userSession) {
        // Only the session is checked at construction; the application is checked later, on each
        // create call.
        Preconditions.requireNonNullValue(userSession);
        this.application = application;
        this.session = userSession;
    }

    @Override
    public final BaseViewModel create() {
        Application application = this.application;
        UserSession session = this.session;
        Preconditions.requireNonNull(session);
        Preconditions.requireNonNullValue(application);
        // Each loader gets the session twice: inside the task object it wraps and through its own
        // session field.
        LazySessionLoader lazySessionLoader = new LazySessionLoader(new ModuleFactory1(20, application, session));
        lazySessionLoader.session = session;
        AsyncSessionLoader asyncSessionLoader = new AsyncSessionLoader(new ClickHandler10(session, 54));
        asyncSessionLoader.session = session;
        RetrySessionLoader retrySessionLoader = new RetrySessionLoader(new BackgroundTask4(10, application, session));
        retrySessionLoader.session = session;
        ServiceModule serviceModule = new ServiceModule(application);
        serviceModule.session = session;
        serviceModule.bindingA = ServiceLocator.bind(lazySessionLoader, ServiceKeyA.class);
        serviceModule.bindingB = ServiceLocator.bind(asyncSessionLoader, ServiceKeyB.class);
        serviceModule.bindingC = ServiceLocator.bind(retrySessionLoader, DualStateRequest.class);
        return serviceModule;
    }
}
