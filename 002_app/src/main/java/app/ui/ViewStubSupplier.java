/*
 * Supplies lazily built objects for UI holders. Each ViewStubSupplier runs one invoke() branch
 * chosen by kind, and wrapSupplier wraps it with LazyFactory3.lazy. Kinds 16 and 17 create avatar
 * holders whose fields are such wrappers, chained so that a child stub reads the base view, which
 * inflates the base stub found in arg. Other kinds build reordering and picker state factories,
 * read feature flags and connectivity, fetch a service, or return a parent fragment. Kinds 2 and 3
 * share the method's final statement, which builds a ToggleHolder5.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.reorderepisodes.data.ShortDramaSeriesReorderEpisodesRepository;
import com.dalnera.shortdrama.selectreels.data.SelectExistingClipsRepository;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ViewStubSupplier extends LambdaBase implements Function0 {
    public final int kind;
    public final Object arg;

    public ViewStubSupplier(Object arg, int kind) {
        super(0);
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Kinds 16 and 17 use this to give holder fields a supplier of their own, passing the holder
     * itself as arg before its fields are all assigned.
     */
    public static LazyValue2 wrapSupplier(Object arg, int kind) {
        return LazyFactory3.lazy(new ViewStubSupplier(arg, kind));
    }

    @Override
    public final Object invoke() {
        // Assigned only by kinds 2 and 3, which break out of the switch to the shared
        // ToggleHolder5 construction at the end.
        ModuleOne moduleOne;
        UserSession userSession;
        boolean z;
        switch (this.kind) {
            case 2: {
                ModuleStateHolderA moduleStateHolderA = (ModuleStateHolderA) this.arg;
                // The module is the second element of the current pair in moduleFlow. Kind 2 marks
                // the result with true and kind 3 with false.
                moduleOne = (ModuleOne) ((Pair2) moduleStateHolderA.moduleFlow.getValue()).second;
                userSession = moduleStateHolderA.session;
                z = true;
                break;
            }
            case 3: {
                ModuleStateHolderB moduleStateHolderB = (ModuleStateHolderB) this.arg;
                moduleOne = (ModuleOne) ((Pair2) moduleStateHolderB.moduleFlow.getValue()).second;
                userSession = moduleStateHolderB.session;
                z = false;
                break;
            }
            case 4: {
                CommercePageFragment commercePageFragment = (CommercePageFragment) this.arg;
                // Returns true if the feature gate is on for the session. Otherwise it returns
                // true if the ConnectivityManager reports restrict-background status 3. A null
                // context or manager, or any other status, gives false.
                if (FeatureGate.get(BundleUtils2.getUserSession(commercePageFragment.userSessionLazy)).isEnabled()) {
                    return Boolean.TRUE;
                }
                Context context = commercePageFragment.getContext();
                if (context != null) {
                    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                    if (connectivityManager != null && connectivityManager.getRestrictBackgroundStatus() == 3) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 5: {
                DataHolder2 dataHolder2 = (DataHolder2) this.arg;
                // Both the series id and the flow's session info are required before the factory
                // is built. The repository gets a parser created from the same session.
                String stringValue = BundleUtils2.getStringValue(dataHolder2.idLazy);
                UserSession userSession2 = dataHolder2.getUserSession();
                NullChecks.requireNonNull(userSession2);
                ShortDramaSeriesReorderEpisodesRepository shortDramaSeriesReorderEpisodesRepository = new ShortDramaSeriesReorderEpisodesRepository();
                shortDramaSeriesReorderEpisodesRepository.userSession = userSession2;
                shortDramaSeriesReorderEpisodesRepository.parser = ParcelObjectReader.createParser(userSession2);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ReelsSessionInfo sessionInfo = (ReelsSessionInfo) dataHolder2.sessionFlow.getValue();
                SessionRef sessionRef = new SessionRef(dataHolder2.getUserSession());
                NullChecks.requireNonNull(stringValue);
                NullChecks.requireNonNullArg(sessionInfo);
                ShortDramaReorderEpisodesStateFactory stateFactory = new ShortDramaReorderEpisodesStateFactory();
                stateFactory.seriesId = stringValue;
                stateFactory.repository = shortDramaSeriesReorderEpisodesRepository;
                stateFactory.sessionInfo = sessionInfo;
                stateFactory.sessionRef = sessionRef;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return stateFactory;
            }
            case 6: {
                SyncNotificationOwner syncNotificationOwner = (SyncNotificationOwner) this.arg;
                LazyValue2 lazyValue2 = syncNotificationOwner.idLazy;
                String stringValue2 = BundleUtils2.getStringValue(lazyValue2);
                UserSession userSession3 = syncNotificationOwner.getUserSession();
                ConversationState conversationState = SessionHelpers.getServiceFromContext(userSession3);
                NullChecks.requireNonNullValue(conversationState);
                SelectExistingClipsRepository selectExistingClipsRepository = new SelectExistingClipsRepository();
                selectExistingClipsRepository.userSession = userSession3;
                selectExistingClipsRepository.conversationState = conversationState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SessionRef sessionRef2 = new SessionRef(syncNotificationOwner.getUserSession());
                PickerSurface pickerSurface = PickerSurface.SERIES_PICKER;
                EntryPointType entryPointType = (EntryPointType) syncNotificationOwner.typeFlow.getValue();
                String requestId = ComposerUtils.newRequestId();
                // The same idLazy is read twice: once as the string seriesId and once parsed to a
                // Long for the ReelsSessionInfo. That info is built with the SERIES_PICKER surface
                // and a fresh request id.
                Long seriesIdValue = NumberParser2.parseLongValue(BundleUtils2.getStringValue(lazyValue2));
                ReelsSessionInfo reelsSessionInfo = new ReelsSessionInfo(entryPointType, pickerSurface, seriesIdValue, requestId, null, null);
                boolean viewerAllowed = ViewerCapability.INSTANCE.isAllowed(syncNotificationOwner.getUserSession());
                int episodeCount = SessionHelpers.getIntValue(syncNotificationOwner.countLazy);
                NullChecks.requireNonNull(stringValue2);
                SeriesPickerFactory seriesPickerFactory = new SeriesPickerFactory();
                seriesPickerFactory.seriesId = stringValue2;
                seriesPickerFactory.repository = selectExistingClipsRepository;
                seriesPickerFactory.sessionRef = sessionRef2;
                seriesPickerFactory.sessionInfo = reelsSessionInfo;
                seriesPickerFactory.viewerAllowed = viewerAllowed;
                seriesPickerFactory.episodeCount = episodeCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return seriesPickerFactory;
            }
            case 7:
                return SessionFlags.isFlagOn(BundleUtils2.getUserSession(((SessionOwner) this.arg).session));
            case 8: {
                BaseFragment baseFragment = (BaseFragment) this.arg;
                Context context2 = baseFragment.getContext();
                // A null context gives a null package name, which is still checked against the
                // two-element list. The result is true only when the name is listed and the
                // session flag is on.
                String packageName = context2 != null ? context2.getPackageName() : null;
                AppInstallChecker appInstallChecker = AppInstallChecker.INSTANCE;
                return Boolean.valueOf(ListLookups.contains(ListFactory4.listOf(new String[]{"com.dalnera.android", StringTable.get(2826)}), packageName) && SessionFlags.isFlagOn(baseFragment.getUserSession()));
            }
            case 9:
                return ServiceLocator5.get(((ImagePrefetcher) this.arg).session, 81961);
            case 10:
                // Kinds 10 to 13 each inflate one numbered stub inside the base view, which is
                // read through the holder's baseView wrapper.
                return UiActionStub.inflateStub(ExperimentReader.getViewFromLazy(((LiveAvatarHolder) this.arg).baseView), R.id.live_avatar_four_stub);
            case 11:
                return UiActionStub.inflateStub(ExperimentReader.getViewFromLazy(((LiveAvatarHolder) this.arg).baseView), R.id.live_avatar_one_stub);
            case 12:
                return UiActionStub.inflateStub(ExperimentReader.getViewFromLazy(((LiveAvatarHolder) this.arg).baseView), R.id.live_avatar_three_stub);
            case 13:
                return UiActionStub.inflateStub(ExperimentReader.getViewFromLazy(((LiveAvatarHolder) this.arg).baseView), R.id.live_avatar_two_stub);
            case 14:
                // Inflates the UiActionStub held by baseStub. Each child stub kind reaches it
                // through baseView.
                return ((UiActionStub) ((LiveAvatarHolder) this.arg).baseStub.getValue()).inflate();
            case 15:
                return UiActionStub.inflateStub((View) this.arg, R.id.live_avatar_stub);
            case 16: {
                Object obj = this.arg;
                CampfireAvatarHolder campfireAvatarHolder = new CampfireAvatarHolder();
                // baseView, kind 18, reads this holder's baseStub, which kind 19 looks up as
                // campfire_avatar_stub in arg.
                campfireAvatarHolder.baseStub = wrapSupplier(obj, 19);
                campfireAvatarHolder.baseView = wrapSupplier(campfireAvatarHolder, 18);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return campfireAvatarHolder;
            }
            case 17: {
                Object obj2 = this.arg;
                LiveAvatarHolder liveAvatarHolder = new LiveAvatarHolder();
                // The four child stubs, of kinds 11, 13, 12 and 10, each read baseView. baseView
                // is kind 14 and inflates baseStub, which is kind 15 and looks up live_avatar_stub
                // in arg.
                liveAvatarHolder.baseStub = wrapSupplier(obj2, 15);
                liveAvatarHolder.baseView = wrapSupplier(liveAvatarHolder, 14);
                liveAvatarHolder.oneStub = wrapSupplier(liveAvatarHolder, 11);
                liveAvatarHolder.twoStub = wrapSupplier(liveAvatarHolder, 13);
                liveAvatarHolder.threeStub = wrapSupplier(liveAvatarHolder, 12);
                liveAvatarHolder.fourStub = wrapSupplier(liveAvatarHolder, 10);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return liveAvatarHolder;
            }
            case 18:
                return ((UiActionStub) ((CampfireAvatarHolder) this.arg).baseStub.getValue()).inflate();
            case 19:
                return UiActionStub.inflateStub((View) this.arg, R.id.campfire_avatar_stub);
            default:
                // Kinds without a case, including 0 and 1, land here. requireParentFragment throws
                // if the binding's fragment has no parent fragment.
                return ((FacepileBinding) this.arg).fragment.requireParentFragment();
        }
        // Reached only from kinds 2 and 3.
        return new ToggleHolder5(moduleOne, userSession, z);
    }
}
