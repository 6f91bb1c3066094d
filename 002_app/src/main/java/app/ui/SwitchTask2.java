/*
 * A zero-argument function object whose invoke() builds one object chosen by the kind given at
 * construction, with the stored value being a session, a dependency holder or a callback. Cases 0,
 * 1 and 8 create session-scoped stores whose state flows start empty. Case 2 wires a connection
 * client, its wrapper and a controller. Cases 3, 4 and the default build screen presenters or
 * trackers. Cases 5, 6 and 7 pass a fixed settings screen state to a Function1 callback: case 5
 * does so directly, while 6 and 7 break to a shared call after the switch.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import redex.$StoreFenceHelper;

public final class SwitchTask2 extends Lambda implements Function0 {
    public final int kind;
    public final Object value;

    public SwitchTask2(Object obj, int i) {
        super(0);
        kind = i;
        value = obj;
    }

    @Override
    public final Object invoke() {
        // These three locals are set only by cases 6 and 7, which break to the shared callback
        // call at the end; every other case returns inside the switch.
        Function1 function;
        List sections;
        List footers;
        switch (kind) {
            case 0: {
                UserSession session = (UserSession) value;
                ItemsStore store = new ItemsStore();
                store.userSession = session;
                store.scope = ValueHelpers.sessionScope(session);
                TaskExecutor executor = TaskExecutors.getDefault();
                // Store work is run on a serial executor wrapped around the default executor.
                store.executor = new SerialTaskExecutor(executor, 1138027301, 2, false);
                store.job = CommonHelpers.newJob();
                // The mutable flow starts with an empty collection; items is a read-only view of
                // the same flow, so writes go through mutableItems.
                store.items = CommonHelpers.asReadOnlyFlow(store.mutableItems = ObjectHelpers.newMutableFlow(CollectionUtils4.newCollection()));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return store;
            }
            case 1: {
                UserSession session = (UserSession) value;
                MapStateStore store = new MapStateStore();
                store.userSession = session;
                store.scope = ValueHelpers.sessionScope(session);
                TaskExecutor executor = TaskExecutors.getDefault();
                store.executor = new SerialTaskExecutor(executor, 1138027301, 2, false);
                // Same layout as case 0, but the state holder starts from an empty map.
                store.entries = CommonHelpers.asReadOnlyFlow(store.mutableEntries = StateHolders.fromMap(EmptyMap.INSTANCE));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return store;
            }
            case 2: {
                UserSession session = (UserSession) value;
                Context context = ContextProvider.getContext(session);
                ClientController controller = new ClientController();
                ClientWrapper wrapper = new ClientWrapper();
                ContextCallback firstCallback = new ContextCallback(context, 0);
                ContextCallback secondCallback = new ContextCallback(context, 1);
                ContextCallback thirdCallback = new ContextCallback(context, 2);
                CallbackStub stub = new CallbackStub(0);
                ContextHandler handler = new ContextHandler(context, 2);
                FilterStub filter = new FilterStub(0);
                EventSink eventSink = new EventSink();
                Looper looper = Looper.myLooper();
                // Client callbacks go to the calling thread's looper, or to the main looper when
                // the calling thread has none, since myLooper returns null there.
                Looper callbackLooper = looper == null ? Looper.getMainLooper() : looper;
                ConnectionMode mode = ConnectionMode.DEFAULT;
                RequestPriority priority = RequestPriority.NORMAL;
                ClientOptions options = ClientOptions.STANDARD;
                ClientStats stats = ClientStats.create();
                NoOpReporter reporter = NoOpReporter.INSTANCE;
                int interval = ClientDefaults.INTERVAL;
                ConnectionClient client = new ConnectionClient(context, callbackLooper, null, mode, reporter, stats, null,
                        options, priority, eventSink, filter, handler, stub, secondCallback, firstCallback, thirdCallback,
                        "", 600000, interval, 60000, 600000, 0, 500L, false, true);
                // The wrapper gets its client before the listener is added, so the listener built
                // around the wrapper can reach the client.
                wrapper.client = client;
                client.addListener(new ClientListener(wrapper, 1));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                controller.wrapper = wrapper;
                controller.items = CollectionUtils4.newCollection();
                controller.config = (SessionConfig) ViewUtils.getSessionService(session, 65647);
                // Controller and wrapper refer to each other; the controller's config comes from a
                // session service looked up by number.
                wrapper.controller = controller;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return controller;
            }
            case 3: {
                EmptyList empty = EmptyList.INSTANCE;
                // The presenter starts with no selection: a null item and an empty list.
                SelectionState selection = new SelectionState(null, empty);
                ScreenDependencies dependencies = (ScreenDependencies) value;
                ScreenOwner owner = dependencies.owner;
                Tracker tracker = (Tracker) dependencies.trackerLazy.getValue();
                ActionHandler actionHandler = new ActionHandler(0);
                return new ScreenPresenter(owner, actionHandler, selection, tracker);
            }
            case 4:
                return TrackerFactory.create(((ScreenDependencies) value).userSession);
            case 5: {
                Function1 function1 = (Function1) value;
                SettingItem[] items = new SettingItem[3];
                Integer firstTitle = 2131952141;
                EmptyList empty = EmptyList.INSTANCE;
                // Each setting item takes a title resource, a list of feature statuses and a
                // second resource id; all three items here have no statuses.
                items[0] = new SettingItem(firstTitle, empty, 2131952140);
                Integer secondTitle = 2131952132;
                items[1] = new SettingItem(secondTitle, empty, 2131952131);
                Integer thirdTitle = 2131952147;
                items[2] = new SettingItem(thirdTitle, empty, 2131952146);
                List itemList = Arrays.asList(items);
                List sectionList = Collections.singletonList(new SettingsSection(itemList));
                FooterItem firstFooter = new FooterItem(2131952173, empty);
                FooterItem secondFooter = new FooterItem(2131952175, empty);
                List statuses = Collections.singletonList(FeatureStatus.ESTIMATED);
                // Only the third footer carries a status, ESTIMATED; the first two footers are
                // shared with case 6.
                List footerList = Arrays.asList(new FooterItem[]{firstFooter, secondFooter, new FooterItem(2131952174, statuses)});
                // All nine flags of the state are false, and the callback receives the state
                // before this branch returns Unit.
                function1.invoke(new SettingsScreenState(sectionList, footerList, false, false, false, false, false, false, false));
                return Unit.INSTANCE;
            }
            case 6: {
                function = (Function1) value;
                Integer title = 2131952143;
                FooterItem[] footerItems = new FooterItem[3];
                EmptyList empty = EmptyList.INSTANCE;
                // A single setting item with no statuses; its state is sent by the shared call at
                // the end.
                List itemList = Collections.singletonList(new SettingItem(title, empty, 2131952142));
                sections = Collections.singletonList(new SettingsSection(itemList));
                footerItems[0] = new FooterItem(2131952173, empty);
                footerItems[1] = new FooterItem(2131952175, empty);
                footerItems[2] = new FooterItem(2131952172, empty);
                footers = Arrays.asList(footerItems);
                break;
            }
            case 7: {
                function = (Function1) value;
                Integer title = 2131963595;
                List statuses = Collections.singletonList(FeatureStatus.IN_DEVELOPMENT);
                // A single item marked IN_DEVELOPMENT and no footers.
                List itemList = Collections.singletonList(new SettingItem(title, statuses, 2131963690));
                sections = Collections.singletonList(new SettingsSection(itemList));
                footers = EmptyList.INSTANCE;
                break;
            }
            case 8: {
                UserSession session = (UserSession) value;
                QuotaStore store = new QuotaStore();
                store.userSession = session;
                GenerationStatus status = GenerationStatus.NOT_STARTED;
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                QuotaState state = new QuotaState();
                state.status = status;
                state.quotas = emptyMap;
                state.name = "Asteria";
                state.metadata = emptyMap;
                // The quota state starts as NOT_STARTED with empty quotas and metadata; state
                // exposes the mutable flow read-only.
                store.state = ObjectHelpers.readOnly(store.mutableState = ViewUtils.createMutableFlow(state));
                String[] surfaceNames = new String[4];
                surfaceNames[0] = QuotaSurface.POST_VIDEO_GEN_COMPLETION_QUOTA_STATUS.toString();
                surfaceNames[1] = QuotaSurface.VIDEO_GEN_REGENERATE_BOTTOMSHEET.toString();
                surfaceNames[2] = QuotaSurface.EDIT_VIDEO_REMAINING_CLIPS_BANNER.toString();
                String limitReached = QuotaSurface.IG_EDITS_DAILY_LIMIT_REACHED_TOAST.toString();
                surfaceNames[3] = limitReached;
                store.surfaces = Arrays.asList(surfaceNames);
                store.limitReachedSurfaces = Collections.singletonList(limitReached);
                // The daily-limit toast name appears in all three surface lists, while the
                // approaching-limit toast appears only in toastSurfaces.
                store.toastSurfaces = ViewUtils.listOf(limitReached, QuotaSurface.IG_EDITS_APPROACHING_LIMIT_TOAST.toString());
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return store;
            }
            default: {
                FeatureScreenDependencies dependencies = (FeatureScreenDependencies) value;
                // The screen is read from the lazy holder here for the presenter and again when
                // the controller is asked to create.
                FeatureScreen screen = (FeatureScreen) dependencies.screenLazy.getValue();
                EmptyList empty = EmptyList.INSTANCE;
                SelectionState selection = new SelectionState(null, empty);
                UserSession session = dependencies.userSession;
                Tracker tracker = TrackerFactory.create(session);
                ActionHandler actionHandler = new ActionHandler(0);
                ScreenPresenter presenter = new ScreenPresenter(screen, actionHandler, selection, tracker);
                Preconditions.checkSession(session);
                // The controller comes from requireSession with a FeatureControllerFactory, and
                // receives a one-element list with the view model's selected value.
                return ((FeatureController) CollectionUtils4.requireSession(session, FeatureController.class, new FeatureControllerFactory(session, 0)))
                        .create((FeatureScreen) dependencies.screenLazy.getValue(), presenter,
                                Collections.singletonList(((FeatureViewModel) dependencies.viewModelLazy.getValue()).selectedLazy.getValue()));
            }
        }
        // Shared tail for cases 6 and 7: sends their sections and footers with every flag false.
        function.invoke(new SettingsScreenState(sections, footers, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
