/*
 * Handles the result of an ITAS prompt. onResult logs the outcome and configures the session's
 * ItasLifecycleObserver with the fragment host, item ids, callback, provider and listener. It then
 * submits one of two dispatch objects to DirectThreadService and launches ItasLauncher with the
 * chosen index. onFailure and onCancel both forward cancellation to the optional callback and log
 * it. The observer is shared per session through the service locator, so each onResult overwrites
 * its fields.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class ItasPromptHandler implements ResultCallback2 {
    public final ItasResponse responseState;
    public final UserSession userSession;
    public final ItasPresenter presenter;
    public final Fragment fragment;
    public final ItemsProvider itemsProvider;
    /**
     * May be null; onCancel skips it in that case, and onResult stores it on the observer as is.
     */
    public final PermissionResultListener callback;

    public ItasPromptHandler(Fragment fragment, UserSession userSession, ItasPresenter itasPresenter, ItasResponse itasResponse, PermissionResultListener permissionResultListener, ItemsProvider itemsProvider) {
        this.responseState = itasResponse;
        this.userSession = userSession;
        this.presenter = itasPresenter;
        this.fragment = fragment;
        this.itemsProvider = itemsProvider;
        this.callback = permissionResultListener;
    }

    @Override
    public final void onResult(int i, boolean z) {
        UserSession userSession = this.userSession;
        TreeNode4 treeNode4 = this.responseState.node;
        String value = treeNode4.getStringField(3355);

        ItasPresenter presenter = this.presenter;
        // The shown event always records the chosen index i; a dismissed event is added only when
        // z is true.
        ItasEventLogger.logShown(userSession, presenter, value, i);
        if (z) {
            ItasEventLogger.logDismissed(userSession, presenter, treeNode4.getStringField(3355));
        }
        UserSession userSession2 = this.userSession;
        Fragment fragment = this.fragment;
        ItemsProvider itemsProvider = this.itemsProvider;
        PermissionResultListener permissionResultListener = this.callback;
        // Locates node -354742333 among the provider's items; it becomes the source node for the
        // ItasItem and for every dispatch field below.
        TreeNode4 smartBlocking = ViewUtils.findNode(ItemsWrapper.of(itemsProvider).value, -354742333);
        ConfigKey2 configKey = CollectionUtils4.getConfigKey("itas-android", -2100193075);
        ContentItem itasItem = new ItasItem(configKey, smartBlocking);
        TreeNode4 itemNode = itasItem.node;
        // Inverts the gate on the item node. Only dispatch B reads the result, as its enabled
        // field.
        boolean z2 = !ActionBarUtils.isEnabled(itemNode, new UnifiedMapper(114), -1759817659);
        SwitchSupplier lifecycleObserver = new SwitchSupplier(itemsProvider, 23);
        ItemLambda fragmentLifecycleObserver = new ItemLambda(itasItem, 19);
        ItasLifecycleObserver serviceLocator = (ItasLifecycleObserver) ServiceLocator5.get(userSession2, 81957);
        FragmentHost hostReference;
        // A host is created only when the fragment is added and has a context; otherwise the
        // observer's host is cleared to null and no lifecycle observer is registered.
        if (!fragment.isAdded() || fragment.getContext() == null) {
            hostReference = null;
        } else {
            FragmentHost fragmentHost = new FragmentHost();
            fragmentHost.fragment = fragment;
            // The volatile write after setting the fragment orders that store before the host is
            // published to the observer.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            hostReference = fragmentHost;
        }

        serviceLocator.host = hostReference;
        if (hostReference != null) {
            LifecycleOwner2 fragmentLifecycleObserver2 = hostReference.fragment.mLifecycleRegistry;
            Preconditions.checkNotNull(fragmentLifecycleObserver2);
            // Registers the observer on the fragment's lifecycle so it follows that fragment's
            // state changes.
            fragmentLifecycleObserver2.addObserver(serviceLocator);
        }
        List treeNodeList = (List) lifecycleObserver.invoke();
        ArrayList arrayList = ListFactory2.newArrayList(treeNodeList);
        Iterator itemIterator = treeNodeList.iterator();
        while (itemIterator.hasNext()) {
            // Appends string field 3355 of each supplied item, in supplier order, to the list from
            // ListFactory2.
            arrayList.add(ViewUtils.nextNode(itemIterator).getStringField(3355));
        }
        serviceLocator.itemIds = arrayList;
        // A concurrent key set gives thread-safe membership checks and collapses duplicate ids. It
        // rejects null, so each id must be non-null here.
        ConcurrentHashMap.KeySetView keys = ConcurrentHashMap.newKeySet();
        keys.addAll(arrayList);
        serviceLocator.itemIdSet = keys;
        serviceLocator.callback = permissionResultListener;
        // Reads the value of the first non-null item only.
        Iterator itemIdIterator = treeNodeList.iterator();
        while (itemIdIterator.hasNext()) {
            ContentItem smartBlocking6 = ObjectHelpers.nextTab(itemIdIterator);
            if (smartBlocking6 == null) {
                continue;
            }
            Number integerObject1 = smartBlocking6.node.getIntegerObject(1110565164);
            if (integerObject1 != null) {
                integerObject1.intValue();
            }
            break;
        }
        serviceLocator.provider = lifecycleObserver;
        serviceLocator.listener = fragmentLifecycleObserver;
        // The integer field 1110565164 of the item node, or zero when absent, selects the dispatch
        // type below.
        int heatLevelByContentType = ViewHelpers2.getIntOrZero(itemNode, 1110565164);

        DirectThreadService directThreadService = DirectThreadService.instance.forSession(userSession2);
        QueueToken queueToken = ContextProvider2.get();
        String itemId = itemNode.getStringField(3355);
        ContentSource contentSource;
        // For example, a missing field or 0 builds ItasDispatchA, carrying the extra string and
        // the index i. A value such as 3 builds ItasDispatchB, which carries the z2 flag and no
        // index.
        if (heatLevelByContentType == 0) {
            String label2 = itemNode.getStringObject(-1677176261);
            String str2 = CommonUtils.getStringOrEmpty(itemNode);
            // Both branches require a non-null item id before building a dispatch.
            Preconditions.requireNonNullValue(itemId);
            ItasDispatchA dispatchA = new ItasDispatchA(queueToken);
            contentSource = dispatchA;
            dispatchA.key = itemId;
            dispatchA.label = label2;
            dispatchA.extra = str2;
            dispatchA.index = i;
            dispatchA.presenter = presenter;
        } else {
            String label = itemNode.getStringObject(-1677176261);
            Preconditions.requireNonNullValue(itemId);
            ItasDispatchB dispatchB = new ItasDispatchB(queueToken);
            contentSource = dispatchB;
            dispatchB.key = itemId;
            dispatchB.enabled = z2;
            dispatchB.presenter = presenter;
            dispatchB.label = label;
        }

        // The dispatch is submitted before the launcher runs, with both using the same session and
        // index.
        directThreadService.submit(contentSource);
        ItasLauncher.launch(fragment.getActivity(), userSession2, i);
    }

    @Override
    public final void onFailure() {
        // A failure is handled exactly like a cancel: the callback gets onCancel and a cancel
        // event is logged.
        onCancel();
    }

    @Override
    public final void onCancel() {
        PermissionResultListener permissionResultListener = this.callback;
        if (permissionResultListener != null) {
            permissionResultListener.onCancel();
        }
        UserSession session = this.userSession;
        TreeNode4 smartFollow = this.responseState.node;
        // The same gate as in onResult, but evaluated on the response node with mapper 115, and
        // inverted.
        boolean z = !ActionBarUtils.isEnabled(smartFollow, new UnifiedMapper(115), -1759817659);
        String label = ViewUtils.getLabel(smartFollow);
        ItasEventLogger.logCancel(session, this.presenter, label, z);
    }
}
