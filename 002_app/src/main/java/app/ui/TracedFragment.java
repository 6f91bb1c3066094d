/*
 * Fragment base that wraps each framework lifecycle step with before and after hooks, and supplies
 * a layout inflater tied to the child fragment manager. For IgFragment instances the hooks and the
 * step run unguarded, so a throw skips the after hook. For any other subclass the after hook also
 * runs on failure, and the throwable is then rethrown. The final run* helpers act only on
 * IgFragment: they pair trace sections across calls through fields on the fragment, record
 * timings, bind a lazy binder and dispatch lifecycle stages. The on* methods are empty hooks left
 * for subclasses.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.systrace.Systrace;

public abstract class TracedFragment extends Fragment {
    @Override
    public LayoutInflater getLayoutInflater(Bundle bundle) {
        FragmentHost fragmentHost = this.mHost;
        if (fragmentHost == null) {
            throw new IllegalStateException(StringPool.get(1347));
        }
        Activity activity = ((ActivityHostCallbacks) fragmentHost).activity;
        // Cloned first into the activity, then into the host context, which may differ from the
        // activity.
        LayoutInflater cloneInContext = activity.getLayoutInflater().cloneInContext(activity).cloneInContext(this.mHost.context);
        // Makes sure the child fragment manager exists before its factory is read
        getChildFragmentManager();
        cloneInContext.setFactory2(mChildFragmentManager.layoutInflaterFactory);
        return cloneInContext;
    }

    /**
     * Empty hook; setUserVisibleHint passes the new hint first and the previous hint second.
     */
    @Deprecated
    public void onUserVisibleHintChanged(boolean z, boolean z2) {
    }

    @Override
    public final boolean performCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        return super.performCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final void performCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this instanceof IgFragment) {
            runBeforeCreateView();
            super.performCreateView(layoutInflater, viewGroup, bundle);
        } else {
            try {
                runBeforeCreateView();
                super.performCreateView(layoutInflater, viewGroup, bundle);
            } catch (Throwable th) {
                onCreateViewCompleted(bundle, layoutInflater, this.mView, viewGroup);
                throw th;
            }
        }
        onCreateViewCompleted(bundle, layoutInflater, this.mView, viewGroup);
    }

    @Override
    public final void performViewCreated() {
        if (this instanceof IgFragment) {
            super.performViewCreated();
        } else {
            try {
                super.performViewCreated();
            } catch (Throwable th) {
                onViewCreatedCompleted();
                throw th;
            }
        }
        onViewCreatedCompleted();
    }

    @Override
    public final void performActivityCreated(Bundle bundle) {
        if (this instanceof IgFragment) {
            super.performActivityCreated(bundle);
        } else {
            try {
                super.performActivityCreated(bundle);
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void performStart() {
        if (this instanceof IgFragment) {
            runBeforeStart();
            super.performStart();
        } else {
            try {
                runBeforeStart();
                super.performStart();
            } catch (Throwable th) {
                runAfterStart();
                throw th;
            }
        }
        runAfterStart();
    }

    @Override
    public final void performResume() {
        if (this instanceof IgFragment) {
            runBeforeResume();
            super.performResume();
        } else {
            try {
                runBeforeResume();
                super.performResume();
            } catch (Throwable th) {
                onResumeCompleted();
                throw th;
            }
        }
        onResumeCompleted();
    }

    @Override
    public final void performPause() {
        if (this instanceof IgFragment) {
            onPauseStarting();
            super.performPause();
        } else {
            try {
                onPauseStarting();
                super.performPause();
            } catch (Throwable th) {
                onPauseCompleted();
                throw th;
            }
        }
        onPauseCompleted();
    }

    @Override
    public final void performStop() {
        if (this instanceof IgFragment) {
            super.performStop();
        } else {
            try {
                super.performStop();
            } catch (Throwable th) {
                runAfterStop();
                throw th;
            }
        }
        runAfterStop();
    }

    @Override
    public final void performDestroyView() {
        if (this instanceof IgFragment) {
            runBeforeDestroyView();
            super.performDestroyView();
        } else {
            try {
                runBeforeDestroyView();
                super.performDestroyView();
            } catch (Throwable th) {
                onDestroyViewCompleted();
                throw th;
            }
        }
        onDestroyViewCompleted();
    }

    @Override
    public final void performDestroy() {
        if (this instanceof IgFragment) {
            super.performDestroy();
        } else {
            try {
                super.performDestroy();
            } catch (Throwable th) {
                onDestroyCompleted();
                throw th;
            }
        }
        onDestroyCompleted();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        // The old hint is captured before super overwrites mUserVisibleHint, so
        // onUserVisibleHintChanged receives both values.
        boolean z2 = this.mUserVisibleHint;
        // Only a false-to-true change while mState is below 5 asks the manager to prepareHint for
        // this fragment's key; a fragment without a manager skips this step.
        if (!z2 && z && this.mState < 5) {
            FragmentManagerCompat fragmentManagerCompat = this.mFragmentManager;
            if (fragmentManagerCompat != null) {
                fragmentManagerCompat.prepareHint(fragmentManagerCompat.fragmentKey(this));
            }
        }
        super.setUserVisibleHint(z);
        onUserVisibleHintChanged(z, z2);
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        // A call is forwarded only when it changes the flag, whether or not the menu is visible.
        if (this.mHasMenu != z) {
            super.setHasOptionsMenu(z);
        }
    }

    @Override
    public final void performCreate(Bundle bundle) {
        if (this instanceof IgFragment) {
            this.mLifecycleRegistry.addCanceller(new FragmentInputEventCanceller(this));
            runBeforeCreate();
            super.performCreate(bundle);
        } else {
            try {
                this.mLifecycleRegistry.addCanceller(new FragmentInputEventCanceller(this));
                runBeforeCreate();
                super.performCreate(bundle);
            } catch (Throwable th) {
                onCreateCompleted(bundle);
                throw th;
            }
        }
        onCreateCompleted(bundle);
    }

    /**
     * Empty hooks from here on. Each perform method calls its completion hook after the framework
     * step, and outside IgFragment also when that step throws.
     */
    public void onCreateCompleted(Bundle bundle) {
    }

    public void onCreateViewCompleted(Bundle bundle, LayoutInflater layoutInflater, View view, ViewGroup viewGroup) {
    }

    public void onDestroyCompleted() {
    }

    public void onDestroyViewCompleted() {
    }

    public void onResumeCompleted() {
    }

    public void onViewCreatedCompleted() {
    }

    public void onPauseCompleted() {
    }

    /**
     * Unlike the other on* hooks, this one runs before its framework step, in performPause.
     */
    public void onPauseStarting() {
    }

    /**
     * For IgFragment only, this method closes any create trace section left over and opens a new
     * one. It then begins the on_create trace, records timing stage Constants2.ONE, binds the lazy
     * binder with Constants2.ZERO and registers the idle handler.
     */
    public final void runBeforeCreate() {
        if (this instanceof IgFragment) {
            IgFragment igFragment = (IgFragment) this;
            TraceSection traceSection = igFragment.pendingCreateCloseable;
            if (traceSection != null) {
                traceSection.close();
            }
            // When FeatureFlagChecker reports enabled, the field becomes null, and the null check
            // above skips it on the next create.
            igFragment.pendingCreateCloseable = FeatureFlagChecker.isEnabled() ? null : TraceSectionFactory.create(StringUtils.concat("Fury:", "fragment_create"), 4);
            IgFragment.beginTrace(igFragment, "on_create");
            boolean z = FeatureFlags9.tracingEnabled;
            if (Systrace.A0F()) {
                SystraceTracer.begin("IgFragment.beforeOnCreate", 1630393132);
            }
            // Each catch ends the Systrace section before rethrowing, so begin and end stay
            // balanced whether or not a step throws.
            try {
                IgFragment.recordFragmentTiming(igFragment, Constants2.ONE);
                KfzBinder.bind((KfzBinder) igFragment.lazyKfz.getValue(), Constants2.ZERO);
                // Uses the calling thread's message queue, so this needs a Looper on that thread.
                Looper.myQueue().addIdleHandler(igFragment.idleHandler);
            } catch (Throwable th) {
                if (Systrace.A0F()) {
                    SystraceTracer.end(-2005571877);
                }
                throw th;
            }
            if (Systrace.A0F()) {
                SystraceTracer.end(-1532100446);
            }
        }
    }

    /**
     * Same shape as runBeforeCreate, but it opens no trace section, records stage Constants2.TWO
     * and binds with Constants2.ONE.
     */
    public final void runBeforeCreateView() {
        if (this instanceof IgFragment) {
            IgFragment igFragment = (IgFragment) this;
            IgFragment.beginTrace(igFragment, "on_create_view");
            boolean z = FeatureFlags9.tracingEnabled;
            if (Systrace.A0F()) {
                SystraceTracer.begin("IgFragment.beforeOnCreateView", -543588410);
            }
            try {
                IgFragment.recordFragmentTiming(igFragment, Constants2.TWO);
                KfzBinder.bind((KfzBinder) igFragment.lazyKfz.getValue(), Constants2.ONE);
            } catch (Throwable th) {
                if (Systrace.A0F()) {
                    SystraceTracer.end(-428121880);
                }
                throw th;
            }
            if (Systrace.A0F()) {
                SystraceTracer.end(913818784);
            }
        }
    }

    /**
     * Dispatches START again, this time with callables tagged 30 and 9 instead of runBeforeStart's
     * 32 and 11. It then ends the fragment trace if one was started and closes the start section.
     */
    public final void runAfterStart() {
        if (this instanceof IgFragment) {
            IgFragment igFragment = (IgFragment) this;
            boolean z = FeatureFlags9.tracingEnabled;
            if (Systrace.A0F()) {
                SystraceTracer.begin("IgFragment.afterOnStart", -1633444881);
            }
            try {
                LifecycleEventDispatcher lifecycleRegistry = igFragment.lifecycleRegistry;
                LifecycleEventDispatcher.dispatch(LifecycleStage.START, lifecycleRegistry, new SwitchCallable(lifecycleRegistry, 30), new LifecycleCallback(lifecycleRegistry, 9));
            } catch (Throwable th) {
                if (Systrace.A0F()) {
                    SystraceTracer.end(2045761007);
                }
                throw th;
            }
            if (Systrace.A0F()) {
                SystraceTracer.end(634310414);
            }
            // The flag is cleared before the trace is ended, so a second call cannot end the same
            // section twice.
            if (igFragment.traceStarted) {
                igFragment.traceStarted = false;
                SystraceTracer.end(519567679);
            }
            TraceSection traceSection = igFragment.pendingCreateViewCloseable;
            if (traceSection != null) {
                traceSection.close();
            }
            // Cleared so the next runBeforeStart does not close this section a second time.
            igFragment.pendingCreateViewCloseable = null;
        }
    }

    /**
     * Closes any earlier resume section and replaces it. No other helper here closes
     * pendingResumeCloseable, so each section stays open until the next resume.
     */
    public final void runBeforeResume() {
        if (this instanceof IgFragment) {
            IgFragment igFragment = (IgFragment) this;
            TraceSection traceSection = igFragment.pendingResumeCloseable;
            if (traceSection != null) {
                traceSection.close();
            }
            igFragment.pendingResumeCloseable = FeatureFlagChecker.isEnabled() ? null : TraceSectionFactory.create(StringUtils.concat("Fury:", "fragment_resume"), 4);
            IgFragment.beginTrace(igFragment, "on_resume");
            boolean z = FeatureFlags9.tracingEnabled;
            if (Systrace.A0F()) {
                SystraceTracer.begin("IgFragment.beforeOnResume", -1099881202);
            }
            try {
                LifecycleEventDispatcher lifecycleRegistry = igFragment.lifecycleRegistry;
                LifecycleEventDispatcher.dispatch(LifecycleStage.POST_RESUME, lifecycleRegistry, new SwitchCallable(lifecycleRegistry, 31), new LifecycleCallback(lifecycleRegistry, 10));
            } catch (Throwable th) {
                if (Systrace.A0F()) {
                    SystraceTracer.end(1686690480);
                }
                throw th;
            }
            if (Systrace.A0F()) {
                SystraceTracer.end(1681787354);
            }
        }
    }

    /**
     * The only run helper that is not final, so subclasses may replace it. Its start section goes
     * into pendingCreateViewCloseable, which is the field runAfterStart closes.
     */
    public void runBeforeStart() {
        if (this instanceof IgFragment) {
            IgFragment igFragment = (IgFragment) this;
            TraceSection traceSection = igFragment.pendingCreateViewCloseable;
            if (traceSection != null) {
                traceSection.close();
            }
            igFragment.pendingCreateViewCloseable = FeatureFlagChecker.isEnabled() ? null : TraceSectionFactory.create(StringUtils.concat("Fury:", "fragment_start"), 4);
            IgFragment.beginTrace(igFragment, "on_start");
            boolean z = FeatureFlags9.tracingEnabled;
            if (Systrace.A0F()) {
                SystraceTracer.begin("IgFragment.beforeOnStart", -568346599);
            }
            try {
                LifecycleEventDispatcher lifecycleRegistry = igFragment.lifecycleRegistry;
                LifecycleEventDispatcher.dispatch(LifecycleStage.START, lifecycleRegistry, new SwitchCallable(lifecycleRegistry, 32), new LifecycleCallback(lifecycleRegistry, 11));
            } catch (Throwable th) {
                if (Systrace.A0F()) {
                    SystraceTracer.end(-742843676);
                }
                throw th;
            }
            if (Systrace.A0F()) {
                SystraceTracer.end(-552284134);
            }
        }
    }

    /**
     * Wraps notifyStop in a Tracer3 section that is ended on both the normal path and the throwing
     * path.
     */
    public final void runAfterStop() {
        if (this instanceof IgFragment) {
            IgFragment igFragment = (IgFragment) this;
            Tracer3.begin("IgFragment.afterOnStop", 1515694073);
            try {
                igFragment.lifecycleDispatcher.notifyStop();
            } catch (Throwable th) {
                Tracer3.end(1154568641);
                throw th;
            }
            Tracer3.end(-1460789504);
        }
    }

    /**
     * Nested Tracer3 and Systrace sections wrap the listener walk, and each catch ends its own
     * section before rethrowing. Each listener gets only a begin/end pair named after its class.
     */
    public final void runBeforeDestroyView() {
        if (this instanceof IgFragment) {
            IgFragment igFragment = (IgFragment) this;
            Tracer3.begin("IgFragment.beforeOnDestroyView", -1563150122);
            try {
                FragmentLifecycleListenerSet listenerSet = igFragment.lifecycleDispatcher;
                boolean z = FeatureFlags9.tracingEnabled;
                if (Systrace.A0F()) {
                    SystraceTracer.begin("FragmentLifecycleListenerSet.notifyBeforeOnDestroyView", 76680680);
                }
                try {
                    // Walks the listeners from last to first, tracing each one
                    for (int i = listenerSet.listeners.size() - 1; i >= 0; i--) {
                        // Null slots returned by getListener are skipped without tracing.
                        LifecycleCallbacks3 listener = FragmentLifecycleListenerSet.getListener(listenerSet, i);
                        if (listener != null) {
                            if (Systrace.A0F()) {
                                // A listener of class app.ui.X yields the section name
                                // "<cls>app.ui.X</cls>.beforeOnDestroyView".
                                SystraceTracer.begin(StringUtils.concat("<cls>", listener.getClass().getName(), "</cls>.", "beforeOnDestroyView"), -1217546767);
                            }
                            if (Systrace.A0F()) {
                                SystraceTracer.end(-1363461357);
                            }
                        }
                    }
                } catch (Throwable th) {
                    if (Systrace.A0F()) {
                        SystraceTracer.end(1890063050);
                    }
                    throw th;
                }
                if (Systrace.A0F()) {
                    SystraceTracer.end(-2128633104);
                }
            } catch (Throwable th) {
                Tracer3.end(-847871775);
                throw th;
            }
            Tracer3.end(-1103304006);
        }
    }
}
