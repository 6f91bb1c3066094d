/*
 * Consent screen fragment that must be hosted inside the launcher fragment, whose lazily built
 * state supplies the dismiss callback. The view model is a lazy set up in the constructor and read
 * only when it is needed. If the fragment is destroyed after being started and before completing,
 * it reports once whether consent was given by posting that flag, with the parent's onDismiss
 * callback, to the main handler. onViewCreated starts its work in the fragment's lifecycle scope.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class MetaAIConsentNuxFragment extends ParamsViewModel {
    public boolean hasCompleted;
    public boolean wasStarted;
    public final Lazy viewModel;

    public MetaAIConsentNuxFragment() {
        FragmentLambda ownerProducer = new FragmentLambda(this, 39);
        Lazy ownerLazy = StringResolver2.createLazy(new OwnerLambda(this, 141), 1202);
        ClassRef viewModelClass = KotlinHelpers.classOf(ConsentNuxViewModel.class);
        viewModel = StringResolver2.createViewModelLazy(ownerLazy, new LazyLambda(ownerLazy, 278), ownerProducer, viewModelClass, 279);
    }

    /**
     * Fails with the given message when the parent is missing or is any other fragment type, so
     * this may only be used while the fragment sits inside the launcher.
     */
    public static final MetaAIConsentNuxLauncherFragment getParentLauncher(Fragment fragment) {
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof MetaAIConsentNuxLauncherFragment) {
            MetaAIConsentNuxLauncherFragment launcherFragment = (MetaAIConsentNuxLauncherFragment) parentFragment;
            if (launcherFragment != null) {
                return launcherFragment;
            }
        }
        throw CommonHelpers.illegalState("Parent fragment must be NuxLauncherFragment");
    }

    @Override
    public final void onDestroy() {
        int traceId = LifecycleTrace.beginTrace(1641603915);
        // hasCompleted is set before reporting, so repeated destroy calls post the dismissal at
        // most once.
        if (this.wasStarted && !this.hasCompleted) {
            this.hasCompleted = true;
            // Without an attached activity the flag falls back to false and the view model is not
            // read.
            boolean consentGiven = getActivity() != null
                    ? ((ConsentNuxState) ((ConsentNuxViewModel) this.viewModel.getValue()).uiState.getValue()).consentGiven
                    : false;
            // The parent must still be the launcher at this point, or getParentLauncher throws
            // before super.onDestroy runs.
            Function1 function1 = ((NuxLauncherState) getParentLauncher(this).stateLazy.getValue()).onDismiss;
            // Posting defers the callback to a later turn of the main thread, after this onDestroy
            // has returned.
            StringResolver2.mainHandler().post(new DismissRunnable(consentGiven, function1));
        }
        super.onDestroy();
        // Closes the trace opened at the start of this method, using the id it returned.
        LifecycleTrace.endTrace(654298171, traceId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNull(view);
        LifecycleScope lifecycleScope = LifecycleScopes.forFragment(this);
        DispatcherRef dispatcher = DispatcherHolder.current;
        ScopeLaunchers.launch(this, ContextHolder.instance, lifecycleScope, 52);
    }
}
