/*
 * Supplies view-model plumbing through one Function0 keyed by tag. For most tags the target is a
 * Lazy3 wrapping a ViewModelStoreOwner, and invoke returns that owner's view model store or its
 * default creation extras. Other tags build or fetch view models for particular fragments. Several
 * of these create new instances of this class with other tags as store and extras producers, so
 * tags refer to each other. Fragment-based tags reach the fragment through a Reference and return
 * null when the referenced fragment is gone.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * The target is cast per branch; any tag without its own case, such as 15, 26 or 29, reaches the
 * default branch and needs a Lazy3 whose value is a ViewModelStoreOwner.
 */
public final class ViewModelFactoryLambda extends LambdaBase implements Function0 {
    public final int tag;
    public final Object target;

    @NeverInline
    public ViewModelFactoryLambda(Object obj, int i) {
        super(0);
        this.tag = i;
        this.target = obj;
    }

    /**
     * Factory used by the branches below to chain instances; create(lazy, 15), for example, yields
     * a store producer through the default branch.
     */
    public static ViewModelFactoryLambda create(Object obj, int i) {
        return new ViewModelFactoryLambda(obj, i);
    }

    /**
     * Every path returns a value: creation extras, a store, a view model, null or Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 16:
            case 27:
            case 30:
            case 33:
            case 35:
            case 37:
            case 39:
            case 41:
            case 43:
            case 45:
            case 47:
            case 49:
            case 51:
            case 54:
            case 56:
            case 58:
            case 60:
            case 62:
            case 64:
            case 66:
            case 68:
            case 70:
            case 72:
            case 74:
            case 76:
            case 78:
            case 80:
            case 82:
            case 84:
            case 86:
            case 88:
            case 90:
            case 92:
            case 94:
            case 96:
            case 98:
            case 100:
            case 102:
            case 104:
            case 106:
            case 108:
            case 110:
            case 112:
            case 115:
            case 117:
            case 118:
            case 120:
            case 122:
            case 124:
            case 126:
            case 128:
            case 130:
            case 132:
            case 134:
            case 136:
            case 138:
            case 140:
            case 142:
            case 144:
            case 146:
            case 148:
            case 150:
            case 152:
            case 154:
            case 156:
            case 158:
            case 160:
            case 162:
            case 164:
            case 166:
            case 168:
            case 170:
            case 177:
            case 179:
            case 189:
            case 193:
            case 195:
            case 197:
            case 199:
            case 201:
            case 203:
            case 205:
            case 207:
            case 209:
            case 211:
            case 213:
            case 215:
            case 217:
            case 219:
            case 221:
            case 223:
            case 225:
            case 227:
            case 229:
            case 231:
            case 233:
            case 235:
            case 237:
            case 239:
            case 241:
            case 243:
            case 245:
            case 247:
            case 249:
            case 251:
            case 253:
            case 255:
            case 257:
            case 259:
            case 261:
            case 263:
            case 265:
            case 267:
            case 269:
            case 271:
            case 273:
            case 275:
            case 277:
            case 279:
            case 281:
            case 283:
            case 285:
            case 287:
            case 289:
            case 291:
            case 293:
            case 295:
            case 297:
            case 299:
            case 301:
            case 303:
            case 305:
            case 307:
            case 309:
            case 311:
            case 314:
            case 316:
            case 318:
                // Forces the lazy owner, then returns its default creation extras when it
                // implements HasDefaultExtras and the shared empty extras otherwise, so owners
                // without defaults still get a non-null value.
                ViewModelStoreOwner invoke2 = (ViewModelStoreOwner) ((Lazy3) this.target).getValue();
                if (invoke2 instanceof HasDefaultExtras) {
                    HasDefaultExtras hasDefaultExtras2 = (HasDefaultExtras) invoke2;
                    return hasDefaultExtras2.getDefaultViewModelCreationExtras();
                }
                return CreationExtrasEmpty.INSTANCE;
            // Tags 14 and 19 through 25 only mark the upsell as logged on the fragment and return
            // Unit.INSTANCE.
            case 14:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                ((XavFbInstallVariantFragment) this.target).upsellLogged = true;
                return Unit.INSTANCE;
            case 17:
                // A fresh SupportStatus(0) is initialized together with the fragment's app info
                // and error reporter, and the same three objects are captured by the dispatcher
                // passed to bindAndBuild.
                XavFbInstallVariantFragment xavFbInstallVariantFragment = (XavFbInstallVariantFragment) this.target;
                AppInfo appInfo = xavFbInstallVariantFragment.listenerHolder;
                ErrorReporter6 errorReporter6 = xavFbInstallVariantFragment.sessionHelper;
                SupportStatus supportStatus = new SupportStatus(0);
                CollectionUtils4.initInstallState(appInfo, errorReporter6, supportStatus);
                return SharedHelpers2.bindAndBuild(PaintFactory.getReader(), InstallVariantsViewModel.class, new LambdaDispatcher4(4, appInfo, supportStatus, errorReporter6));
            case 18:
                XavFbInstallVariantFragment xavFbInstallVariantFragment2 = (XavFbInstallVariantFragment) this.target;
                // Only a preloads entry gets a view model; other entries return null without
                // creating anything.
                if (XavFbInstallVariantFragment.isPreloadsEntry(xavFbInstallVariantFragment2)) {
                    // Tag 17 on the same fragment becomes the factory producer, and tag 15 on the
                    // lazy owner becomes the store producer through the default branch.
                    ViewModelFactoryLambda factoryProducer = create(xavFbInstallVariantFragment2, 17);
                    LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(xavFbInstallVariantFragment2, 0);
                    Lazy3 lazy = LazyFactory.lazy(new FetchAction(lambdaDispatcher2, 25));
                    ClassKeyFactory newClassHolder = ObjectHelpers.newClassHolder(InstallVariantsViewModel.class);
                    // getValue forces the view-model lazy at once, so this tag returns the
                    // InstallVariantsViewModel itself rather than a lazy.
                    return ((Lazy3) ViewModelLazies.createViewModelLazy(lazy, create(lazy, 15), factoryProducer, newClassHolder, 16)).getValue();
                }
                return null;
            case 28:
                Object obj = this.target;
                LambdaDispatcher2 lambdaDispatcher22 = new LambdaDispatcher2(obj, 1);
                Lazy3 lazy2 = LazyFactory.lazy(new FetchAction(lambdaDispatcher22, 26));
                ClassKeyFactory newClassHolder2 = ObjectHelpers.newClassHolder(PreviewViewModel.class);
                // Tag 26 yields the owner's store through the default branch and tag 27 its
                // creation extras, both read from the same lazy owner.
                ViewModelFactoryLambda viewModelFactoryLambda = create(lazy2, 26);
                ViewModelFactoryLambda extrasProducer = create(lazy2, 27);
                return ((Lazy3) PaintFactory.viewModelLazy(viewModelFactoryLambda, PaintFactory.wrapLazy(lazy2, obj, 3), extrasProducer, newClassHolder2)).getValue();
            case 31:
                Object obj2 = this.target;
                ViewBinder6 viewBinder6 = new ViewBinder6(obj2, 0);
                LambdaDispatcher2 lambdaDispatcher23 = new LambdaDispatcher2(obj2, 2);
                Lazy3 lazy3 = LazyFactory.lazy(new FetchAction(lambdaDispatcher23, 27));
                ClassKeyFactory newClassHolder3 = ObjectHelpers.newClassHolder(ProfileViewModel.class);
                // Tag 29 is the store producer through the default branch, viewBinder6 takes the
                // factory position, and the lazy is forced so a ProfileViewModel is returned.
                return ((Lazy3) ViewModelLazies.createViewModelLazy(lazy3, create(lazy3, 29), viewBinder6, newClassHolder3, 30)).getValue();
            case 52:
                InstallSheetFragment installSheetFragment = (InstallSheetFragment) this.target;
                // Built like tag 17, except that the config comes from getInstallConfig and the
                // status object from the windowController value; the target must be an
                // InstallSheetFragmentImpl for the cast below.
                AppInfo installConfig = installSheetFragment.getInstallConfig();
                InstallSheetFragmentImpl installSheetFragmentImpl = (InstallSheetFragmentImpl) installSheetFragment;
                ErrorReporter6 errorReporter62 = installSheetFragmentImpl.lifecycleCallbacks;
                Object windowValue = installSheetFragmentImpl.windowController.getValue();
                CollectionUtils4.initInstallState(installConfig, errorReporter62, windowValue);
                return SharedHelpers2.bindAndBuild(PaintFactory.getReader(), InstallVariantsViewModel.class, new LambdaDispatcher4(4, installConfig, windowValue, errorReporter62));
            case 190: {
                FragmentSessionHolder fragmentSessionHolder = (FragmentSessionHolder) this.target;
                // The fragment is read through a Reference; when get returns null, the branch
                // returns null instead of a view model.
                Fragment fragment = (Fragment) fragmentSessionHolder.fragmentRef.get();
                if (fragment != null) {
                    // The activity is the provider's owner, so the DataViewModel is keyed to the
                    // activity rather than the fragment; requireActivity throws if the fragment is
                    // not attached to an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    UserSession userSession = fragmentSessionHolder.userSession;
                    Checks.checkNotNull(userSession);
                    SessionViewModelFactory factory = new SessionViewModelFactory();
                    factory.session = userSession;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return new ViewModelProviderCompat(factory, activity).get(DataViewModel.class);
                }
                return null;
            }
            case 191: {
                FragmentSessionHolder fragmentSessionHolder2 = (FragmentSessionHolder) this.target;
                Reference reference = fragmentSessionHolder2.fragmentRef;
                Object referent = reference.get();
                Context context = null;
                // Proceeds only if the referent is a ViewModelStoreOwner; a cleared reference or
                // another type returns null.
                if (referent instanceof ViewModelStoreOwner) {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) referent;
                    UserSession userSession = fragmentSessionHolder2.userSession;
                    Integer mode = Constants2.DEFAULT;
                    // The reference is read again for the context; if it has been cleared since
                    // the first read, context stays null and the message check below fails.
                    Fragment fragment = (Fragment) reference.get();
                    if (fragment != null) {
                        context = fragment.requireActivity().getApplicationContext();
                    }
                    Checks.checkNotNullWithMessage(context, StringPool.get(21));
                    // The cast needs the application context to be an Application.
                    Application application = (Application) context;
                    Checks.checkNotNull(userSession);
                    ApplicationViewModelFactory factory = new ApplicationViewModelFactory();
                    factory.session = userSession;
                    factory.mode = mode;
                    factory.application = application;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Keyed to the referent as owner, with the factory carrying the session, the
                    // default mode and the application.
                    return new ViewModelProviderCompat(factory, owner).get(SessionViewModel.class);
                }
                return null;
            }
            case 312: {
                Fragment fragment = (Fragment) this.target;
                // The same fragment is both the factory's source and the provider's owner, so this
                // view model is keyed to the fragment itself.
                FragmentViewModelFactory factory = new FragmentViewModelFactory(fragment, 2);
                return new ViewModelProviderCompat(factory, fragment).get(FragmentViewModel.class);
            }
            default:
                // Forces the lazy owner and returns its view model store; this is reached by tags
                // 15, 26, 29 and every other tag without a case.
                return ((ViewModelStoreOwner) ((Lazy3) this.target).getValue()).getViewModelStore();
        }
    }
}
