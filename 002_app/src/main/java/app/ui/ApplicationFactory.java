/*
 * Object factory that ignores its creation params and wraps the current Application, read from
 * AppContext on every create, in a new ApplicationHolder.
 */
package app.ui;

import android.app.Application;

public final class ApplicationFactory implements ObjectFactory {
    public static final ApplicationFactory INSTANCE = new ApplicationFactory();

    public ApplicationFactory() {}

    @Override
    public final Object create(CreationParams params) {
        Application application = AppContext.get();
        return new ApplicationHolder(application);
    }
}
