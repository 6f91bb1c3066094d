package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultErrorHandler implements ErrorHandler2 {
    /**
     * GarvoriaErrorReporter acquires this before each sandbox report request it sends.
     */
    public final InstanceProvider limiter = new SimpleProvider(190);

    @Override
    public final void onError(Severity severity, String message, Throwable throwable) {
        if (!(throwable instanceof GarvoriaException)) {
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
    }
}
