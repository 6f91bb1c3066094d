/*
 * Runs a sleep-mode comparison for one user session and is started and stopped through static
 * methods that lock on the comparator. startComparison goes ahead only when the comparator is
 * neither disposed nor initialized, execution ownership is set, the account check finds this same
 * session and the formatter function returns true. It then launches a coroutine, creates a
 * cancellable through creator, registers for QuestionsUpdatedEvent and sets the service mode.
 * stopComparison resets the service state, and releaseResources undoes the start steps.
 * onSessionWillEnd disposes of the comparator for good, so later starts do nothing.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.reminder.nightmode.migration.SleepModeComparisonService;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SleepModeComparator implements AppLifecycleListener3 {
    public ReleaseTask removeTask;
    public SessionKey userSession;
    public EventBus6 eventBus;
    public BusSubscriber2 vm;
    public BugReportHook bugReportHook;
    public AppStateMonitor appStateMonitor;
    public UserSession settingsProvider;
    public AccountOwner owner;
    public SleepModeStore sleepModeStore;
    public EditorProvider editorProvider;
    public LazyValue3 lazySettings;
    public LazyValue3 lazyOther;
    public LazyValue3 lazyService;
    public Function0 executor;
    public Function0 formatter;
    public Function0 factory;
    public Function0 apply;
    public Function0 provider;
    public Function1 emitter;
    public Function1 creator;
    public CoroutineScopeHolder scope;
    public OwnershipState executionOwnership;
    public StateFlow2 purchaseStatus;
    public boolean flag;
    public Cancelable4 cancellable;
    public Cancellable7 resetJob;
    public boolean registered;
    public volatile boolean isDisposed;
    public volatile boolean isInitialized;

    /**
     * Each step is guarded by a null check or the registered flag and clears its field, so a
     * second call does nothing further.
     */
    private final void releaseResources() {
        Cancellable7 cancellable7 = resetJob;
        if (cancellable7 != null) {
            cancellable7.cancel(null);
        }
        resetJob = null;
        Cancelable4 cancelable4 = cancellable;
        if (cancelable4 != null) {
            cancelable4.cancel();
        }
        cancellable = null;
        if (registered) {
            registered = false;
            EventBus4.forSession(settingsProvider).unregister(userSession, QuestionsUpdatedEvent.class);
        }
    }

    public static final void startComparison(SleepModeComparator comparator) {
        synchronized (comparator) {
            if (!comparator.isDisposed && !comparator.isInitialized && ComposeHelpers2.getBoolValue(comparator.executionOwnership)) {
                SessionHandle sessionHandle = AccountCheckRegistry.defaultInstance.findFor(comparator.owner);
                UserSession session = comparator.settingsProvider;
                if (sessionHandle == session && Intrinsics2.invokeBoolean(comparator.formatter)) {
                    // The flag is set before setup; if any step throws, the catch clears it,
                    // releases what was already created and rethrows, which leaves a later start
                    // free to retry.
                    comparator.isInitialized = true;
                    try {
                        CoroutineScopeHolder scope = comparator.scope;
                        StartMode start = StartMode.UNDISPATCHED;
                        TaskBody taskBody = new TaskBody(comparator, null, 15);
                        comparator.resetJob = CoroutineLauncher.launch(DispatcherProvider.defaultDispatcher, taskBody, scope, start);
                        comparator.cancellable = (Cancelable4) comparator.creator.invoke(new InvalidateTask(comparator, 76));
                        EventBus4 eventBus4 = EventBus4.forSession(session);
                        java.util.Set userIds = Collections.singleton(session.userId);
                        eventBus4.register(comparator.userSession, QuestionsUpdatedEvent.class, userIds);
                        // Set only after a successful register, so releaseResources unregisters
                        // only what was actually registered.
                        comparator.registered = true;
                        ((SleepModeComparisonService) comparator.lazyService.getValue()).setMode(Constants2.defaultMode);
                    } catch (Exception e) {
                        comparator.isInitialized = false;
                        comparator.releaseResources();
                        throw e;
                    }
                }
            }
        }
    }

    public static final void stopComparison(SleepModeComparator comparator) {
        synchronized (comparator) {
            // Acts only while running and clears the flag first, so a repeat stop does nothing.
            if (comparator.isInitialized) {
                comparator.isInitialized = false;
                try {
                    SleepModeComparisonService service = (SleepModeComparisonService) comparator.lazyService.getValue();
                    // The service is reset under its own monitor so its mode and result state
                    // change together with respect to other code locking on it.
                    synchronized (service) {
                        service.modeState.update(new ModeSnapshot(0));
                        service.resultState.emit(EmptyResult.INSTANCE);
                    }
                } finally {
                    // Runs even if the service reset throws, so the job, cancellable and
                    // registration are still released.
                    comparator.releaseResources();
                }
            }
        }
    }

    @NeverInline
    public static final void onModeChanged(SleepModeComparator comparator, Integer num) {
        // Changes are forwarded only while running and not disposed; both flags are volatile, so
        // this check without the lock sees their latest writes.
        if (!comparator.isDisposed && comparator.isInitialized) {
            ((SleepModeComparisonService) comparator.lazyService.getValue()).setMode(num);
        }
    }

    public static final void onComparisonFailed(Throwable e) {
        // Failures are reported under the general category with a fixed message and the configured
        // level.
        ErrorReporter.report(ReportCategory.general, Constants2.failureLevel, "Sleep settings comparison failed", e);
    }

    @Override
    public final synchronized void onSessionWillEnd() {
        // Runs under the same monitor as start and stop. Unlike stopComparison, it leaves the
        // service state as it is, and setting isDisposed makes every later startComparison a
        // no-op.
        isDisposed = true;
        isInitialized = false;
        boolean enabled = BugReportController.enabled;
        BugReportController.detach(bugReportHook);
        AppStateMonitor.unregister(removeTask);
        eventBus.subscribe(vm, SleepSettingsEvent.class);
        releaseResources();
        // The scope is cancelled after the job and other resources are released.
        CoroutineRunner.cancel(scope);
    }
}
