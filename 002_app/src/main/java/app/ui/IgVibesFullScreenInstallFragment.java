/*
 * Full-screen install dialog that obtains its user session, a VibesInstallViewModel and a
 * SessionContextHolder view model lazily, so none of them exists until first use. On attach it
 * hands childLifecycleCallbacks to the child fragment manager's A0t, and on detach it passes the
 * same object to A0s. Once the view exists, it creates the SessionContextHolder and launches
 * SuspendTask9 in that view model's scope.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;

public final class IgVibesFullScreenInstallFragment extends BaseFullScreenFragment {
    /**
     * Created once for the class and shared by every instance.
     */
    public static final CallerContext callerContext = CallerContext.A01("IgVibesFullScreenInstallFragment");
    public static final Target queryParams;
    public final LazyValue3 vibesLazy = LazySessionFactory.lazyUserSession(this);
    public final LazyValue3 viewModel;
    public final LazyValue3 sessionHolder;
    public final AppInfo appInfo = new DefaultAppInfo(0);
    public final String tag = "IgVibesFullScreenInstallFragment";
    public final ViewsListener viewsListener = new IgdsFacepileBinder(0);
    public final FragmentListener listener = new InstallFragmentListener(this, 4);
    public final LazyValue3 dialogStateLazy = LazyFactory.lazyOf(new DialogStateInitializer(this, 2));
    public final FragmentLifecycleCallbacks childLifecycleCallbacks = new FragmentEventHandler(this, 2);

    static {
        ImageRequestBuilder builder = PaintFactory.newImageRequestBuilder();
        builder.add(ImageKind.STANDARD);
        queryParams = PaintFactory.buildTarget(builder);
    }

    public IgVibesFullScreenInstallFragment() {
        LazyValue3 ownerLazy = StringResolver2.lazyOwner(PaintFactory.ownerProducer(this, 6), 70);
        ClassKeyFactory viewModelClass = ObjectHelpers.classKeyOf(VibesInstallViewModel.class);
        // The store and factory producers for VibesInstallViewModel are both built over ownerLazy,
        // so they read the same owner.
        ViewModelFactoryLambda storeProducer = ViewModelFactoryLambda.create(ownerLazy, 10);
        ViewModelFactoryLambda factoryProducer = ViewModelFactoryLambda.create(ownerLazy, 11);
        this.viewModel = PaintFactory.viewModelLazy(storeProducer, PaintFactory.extrasProducer(ownerLazy, this, 2), factoryProducer, viewModelClass);
        ViewModelFactoryThunk viewModelFactoryThunk = new ViewModelFactoryThunk(this, 3);
        LazyValue3 ownerLazy2 = StringResolver2.lazyOwner(PaintFactory.ownerProducer(this, 7), 71);
        ClassKeyFactory sessionHolderClass = ObjectHelpers.classKeyOf(SessionContextHolder.class);
        this.sessionHolder = StringResolver2.scopedViewModelLazy(ownerLazy2, ViewModelFactoryLambda.create(ownerLazy2, 12), viewModelFactoryThunk, sessionHolderClass, 13);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        BaseFullScreenFragment.clearDialogDimming(dialogOnCreateDialog);
        dialogOnCreateDialog.setOnShowListener(new DialogShowDispatcher(dialogOnCreateDialog, 3));
        return dialogOnCreateDialog;
    }

    @Override
    public final void onAttach(Context context) {
        Preconditions.checkIndex(context, 0);
        super.onAttach(context);
        // The false flag is passed along with the callbacks. onDetach hands the same instance to
        // A0s, which is why childLifecycleCallbacks is a final field and not created per call.
        getChildFragmentManager().A0t(this.childLifecycleCallbacks, false);
    }

    @Override
    public final void onDetach() {
        int traceId = TraceMarker.start(-207467806);
        super.onDetach();
        getChildFragmentManager().A0s(this.childLifecycleCallbacks);
        TraceMarker.end(-1308818148, traceId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.requireNonNull(view);
        super.onViewCreated(view, bundle);
        // getValue here is what first creates the SessionContextHolder, after the view exists, and
        // that view model's own scope runs the launched task.
        ViewModelBase viewModelBase = (ViewModelBase) this.sessionHolder.getValue();
        SuspendTask9.launchWith(viewModelBase, ScopeProvider2.scopeOf(viewModelBase), 5);
    }
}
