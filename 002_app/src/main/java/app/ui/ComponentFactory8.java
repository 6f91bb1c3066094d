/*
 * Supplies result recorders and animator coordinators. getOrCreate reuses one coordinator per
 * session when a mobile config gate is on, and otherwise builds a new one.
 */
package app.ui;

public abstract class ComponentFactory8 {

    static {
        // Runs once when the class loads, so Tracer2's default instance is set before create or
        // getOrCreate can run.
        Tracer2.defaultInstance = new NoArgWrapper();
    }

    public static final ResultRecorder create() {
        return new ResultRecorderImpl();
    }

    public static final AnimatorCoordinator getOrCreate(SessionContext6 sessionContext6, ResultRecorder resultRecorder) {
        // A null session or a closed gate falls through to a new coordinator with fixed flags and
        // an empty cache.
        if (sessionContext6 != null && CollectionUtils4.isMobileConfigEnabled(MobileConfigProvider.getSessionGate(sessionContext6), 36318973599493678L)) {
            AnimatorCoordinator animatorCoordinator = ((CoordinatorHolder) CollectionUtils4.getOrCreate(sessionContext6, CoordinatorHolder.class, new LazyValueArgsC(resultRecorder, 26))).value;
            // The coordinator is shared across calls, so the recorder passed now replaces whatever
            // it held before.
            animatorCoordinator.resultHolder = resultRecorder;
            return animatorCoordinator;
        }
        ConfigFlags configFlags = new ConfigFlags(true, false, false);
        EmptyCache emptyCache = new EmptyCache(0);
        return new AnimatorCoordinator(resultRecorder, configFlags, emptyCache);
    }
}
