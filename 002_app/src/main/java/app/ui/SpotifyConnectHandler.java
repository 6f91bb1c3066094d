/*
 * Handles a tap on a connect option in a link picker. It logs the tap with a payload that records
 * the chosen status's index, then calls A0F on the thread's nav controller. With an activity
 * present, it pushes a request built from the status into the connect view model's state. It then
 * branches on the status: the first starts a coroutine in the activity's lifecycle scope, and the
 * second starts an external connect flow with JSON extras. Any throwable from the body is rethrown
 * unchanged.
 */
package app.ui;

import X._0iH;
import X._0lt;
import X._0mA;
import X._4nI;
import X._6jZ;
import X.ARP;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SpotifyConnectHandler extends _6jZ implements Function1 {
    public final LinkPreviewPayload linkRequest;
    public final _4nI itemIndexer;
    public final LinkEventLogger logger;
    public final ThreadRef threadHolder;
    public final FragmentActivity activity;
    public final String threadName;
    public final _4nI selectedItems;
    public final UserSession userSession;
    public final SearchLogName pendingAction;

    public SpotifyConnectHandler(FragmentActivity fragmentActivity, LinkEventLogger linkEventLogger, LinkPreviewPayload linkPreviewPayload, ThreadRef threadRef, SearchLogName searchLogName, UserSession userSession, String str, _4nI itemList, _4nI itemList2) {
        super(1);
        this.linkRequest = linkPreviewPayload;
        this.itemIndexer = itemList;
        this.logger = linkEventLogger;
        this.threadHolder = threadRef;
        this.activity = fragmentActivity;
        this.threadName = str;
        this.selectedItems = itemList2;
        this.userSession = userSession;
        this.pendingAction = searchLogName;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            PickerStatus pickerStatus = (PickerStatus) obj;
            LinkPreviewPayload linkPreviewPayload = this.linkRequest;
            // The chosen status's index in itemIndexer becomes the first field of a copied
            // payload; the other five fields come unchanged from linkRequest.
            Integer index = this.itemIndexer.indexOf(pickerStatus);
            String str = linkPreviewPayload.sourceType;
            String str2 = linkPreviewPayload.sessionId;
            String str3 = linkPreviewPayload.mediaId;
            String str4 = linkPreviewPayload.moduleName;
            String str5 = linkPreviewPayload.authorId;
            LinkPreviewPayload linkPreviewPayload2 = new LinkPreviewPayload(index, str, str2, str3, str4, str5);
            LinkEventLogger linkEventLogger = this.logger;
            // The tap is logged before the nav controller is touched, using the copied payload and
            // the status.
            LinkEventLogger.log(null, LinkEventType.LINK_CONNECT_TAP, linkEventLogger, linkPreviewPayload2, pickerStatus);
            _0iH navController = this.threadHolder.controller;
            navController.A0F();
            FragmentActivity fragmentActivity = this.activity;
            // Without an activity, the call ends after logging and A0F.
            if (fragmentActivity != null) {
                String str6 = this.threadName;
                // isSelected records whether the status is already in selectedItems.
                boolean contains = this.selectedItems.contains(pickerStatus);
                UserSession userSession = this.userSession;
                SearchLogName searchLogName = this.pendingAction;
                ConnectViewModel viewModel = (ConnectViewModel) ServiceLocator3.get(userSession, 114698);
                ConnectRequestBuilder builder = new ConnectRequestBuilder();
                builder.status = pickerStatus;
                builder.threadName = str6;
                builder.linkPayload = linkPreviewPayload2;
                builder.isSelected = contains;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectStateStore store = viewModel.store;
                SwitchLambda22 stateUpdate = SwitchLambda22.create(builder, 52);
                ARP stateFlow = store.stateFlow;
                Object current;
                // Each time ANV returns false, the update is recomputed from a fresh read, so it
                // is always built from the latest state value.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.ANV(current, stateUpdate.invoke(current)));
                // Only the first two enum constants are handled; any other ordinal throws.
                int ordinal = pickerStatus.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        SwitchingLambda switchingLambda = new SwitchingLambda(userSession, 1);
                        SessionStore4 instance = (SessionStore4) CollectionUtils4.getOrCreate(userSession, SessionStore4.class, new LazyTaskInvoker(userSession, 0));
                        // The extras are a JSON string holding the status label and the fixed
                        // entrypoint native_default.
                        String extras = ObjectHelpers.newJsonObject().put(StringTable3.get(397), ShareTargetLabel.of(pickerStatus)).put("entrypoint", "native_default").toString();
                        instance.start(fragmentActivity, new SpotifyCallback(fragmentActivity, pickerStatus, userSession, switchingLambda), null, StringTable.get(2584), "spotify_th", null, null, extras);
                    } else {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                } else {
                    // The first status runs a coroutine tied to the activity's lifecycle, passing
                    // the nav controller, the status, pendingAction and the session.
                    _0lt lifecycleScope = _0mA.A00(fragmentActivity);
                    CollectionUtils4.launch(new MultiStepCoroutine2(fragmentActivity, navController, pickerStatus, searchLogName, userSession, null, 3), lifecycleScope);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
