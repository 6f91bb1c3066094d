/*
 * A fragment that renders its screen as a Compose view and is registered with a per-session
 * listener registry only while resumed. Two lazy values back it. sharedViewModel supplies the user
 * session, used both by getUserSession and for the registry lookup. viewModel is a lazily created
 * SavedViewModel. onViewCreated starts an asynchronous task tied to the fragment once its view
 * exists.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class SavedFragment extends IgFragment {
    public static final String __redex_internal_original_name = "SavedFragment";
    public final LazyValue3 viewModel;
    public final String moduleName = "projects_saved_compose";
    public final LazyValue3 sharedViewModel = ViewModelFactory2.lazyInteractor(this);

    public SavedFragment() {
        ArgumentSupplier argumentSupplier = new ArgumentSupplier(this, 40);
        LazyValue3 lazyOf = StringResolver2.lazyOf(new MusicSearchFactory(this, 105), 1029);
        // Nothing is built here: the view model is created on first access. The same lazyOf value
        // serves as the source and feeds the factory lambda, so both see one underlying object.
        this.viewModel = StringResolver2.viewModelLazy(lazyOf, new ViewModelFactoryLambda(lazyOf, 232), argumentSupplier, ObjectHelpers.newClassHolder(SavedViewModel.class), 233);
    }

    @Override
    public final AnalyticsLogger9 getUserSession() {
        return ObjectHelpers.getInteractor(this.sharedViewModel);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int marker = LifecycleTrace.begin(172147112);
        ComposeView createComposeView = CheckboxRowFactory.createComposeView(this, ComposableLambdaFactory.createComposable(new FragmentComposeContent(this, 9), -515725300), BooleanUtils.viewCompositionStrategy(this));
        LifecycleTrace.end(405638666, marker);
        return createComposeView;
    }

    @Override
    public final void onPause() {
        int marker = LifecycleTrace.begin(-1122034903);
        super.onPause();
        // Removal here pairs with the add in onResume, so the fragment is in the listener
        // collection only between resume and pause. Dropping either call would leave a stale
        // registration or none at all.
        SessionListenerRegistry.forSession(ObjectHelpers.getUserSession(this.sharedViewModel)).listeners.remove(this);
        LifecycleTrace.end(2137659879, marker);
    }

    @Override
    public final void onResume() {
        int marker = LifecycleTrace.begin(-289748139);
        super.onResume();
        // Looked up by the same session as in onPause, so the later removal hits the same
        // collection this add used.
        SessionListenerRegistry.forSession(ObjectHelpers.getUserSession(this.sharedViewModel)).listeners.add(this);
        LifecycleTrace.end(-693290340, marker);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.requireNonNull(view);
        super.onViewCreated(view, bundle);
        // Runs after super.onViewCreated and after the null check on the view, so the task starts
        // only once a view exists.
        AsyncLauncher.launch(this, new SuspendTaskRunner3(this, null, 17));
    }
}
