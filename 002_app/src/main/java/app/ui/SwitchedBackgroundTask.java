/*
 * Runs one of many unrelated jobs on the target object, chosen by the kind fixed at construction.
 * Some jobs tear down state and return Unit: cancelling each registered callback, releasing frame
 * outputs, cancelling a transfer queue once, or releasing every media graph node. Others build and
 * return a value from the target, such as a keyed map, a filtered list, a set, a JSON object of
 * file names, or a media id string. Kind 14 returns the target unchanged and kind 11 does nothing.
 * Any Throwable raised inside is rethrown unchanged through sneakyThrow, so even checked
 * exceptions can leave invoke.
 */
package app.ui;

import com.facebook.payments.dcp.xapp.billingclient.impl.auto.DcpAutoBillingClient;
import com.dalnera.bugreporter.upload.BugReporterUploader;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.store.PendingMediaStore;
import com.dalnera.user.model.Product;
import com.meta.flytrap.attachment.model.BugReportAttachment;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchedBackgroundTask extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke. The target's type must match what that branch casts it to.
     */
    public final int kind;
    public final Object target;

    public SwitchedBackgroundTask(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so any Throwable leaves invoke as the same object.
        // This includes the stored failure rethrown by kind 12, which invoke cannot declare.
        try {
            Object result;
            LinkedHashMap map;
            switch (this.kind) {
                case 0: {
                    Collection values = ((RegistryOwner) this.target).registry.snapshot().entries.values();
                    if (values != null && values.isEmpty()) {
                        break;
                    }
                    for (RegistryEntry entry : (Collection<RegistryEntry>) values) {
                        if (!entry.isActive() && !entry.isPending()) {
                            continue;
                        }
                        break;
                    }
                    break;
                }
                case 1: {
                    java.util.Set callbacks = ((DcpAutoBillingClient) this.target).callbacks;
                    List snapshot;
                    // The callback set is copied while holding its monitor, then each cancel runs
                    // on the copy with the lock released.
                    synchronized (callbacks) {
                        snapshot = ListUtils4.toList(callbacks);
                    }
                    for (Cancellable7 cancellable : (List<Cancellable7>) snapshot) {
                        cancellable.cancel(null);
                    }
                    break;
                }
                case 2: {
                    FrameProcessor frameProcessor = (FrameProcessor) this.target;
                    // In the session state matched by this constant, only the output strings are
                    // released and the buffer holder is cleared. Any other state takes the full
                    // release path.
                    if (frameProcessor.sessionState == Constants2.ORDINAL_34) {
                        Iterator it = frameProcessor.sessionConfig.outputs.iterator();
                        while (it.hasNext()) {
                            CommonHelpers.release((String) ObjectHelpers.nextEntry(it).second);
                        }
                        frameProcessor.graphicsBufferHolder.clear();
                        break;
                    }
                    FrameProcessor.release(frameProcessor);
                    break;
                }
                case 3: {
                    TransferQueue transferQueue = (TransferQueue) this.target;
                    // The cancelled flag makes this body run once; later calls return without
                    // touching the queue.
                    if (!transferQueue.cancelled) {
                        transferQueue.cancelled = true;
                        // The current task is handed to enqueueEnd first, then each pending task
                        // in iteration order, before both are cleared.
                        TransferTask current = transferQueue.current;
                        if (current != null) {
                            TransferQueue.enqueueEnd(current, transferQueue);
                        }
                        transferQueue.current = null;
                        AbstractCollection pending = transferQueue.pending;
                        Iterator it = pending.iterator();
                        while (it.hasNext()) {
                            TransferQueue.enqueueEnd((TransferTask) ObjectHelpers.nextEntry(it).second, transferQueue);
                        }
                        pending.clear();
                    }
                    break;
                }
                case 4: {
                    MediaIdResolver resolver = (MediaIdResolver) this.target;
                    try {
                        // lets the checked JSONException be caught below
                        if (false) {
                            throw (JSONException) null;
                        }
                        ViewerBundle viewerBundle = resolver.bundle;
                        String str = viewerBundle.second.rawJson;
                        // The bundle's own JSON is tried first, under a key taken from the string
                        // table. An empty string counts as no id, just as a missing key does.
                        if (str.length() > 0) {
                            String optString = ObjectHelpers.parseJsonObject(str).optString(StringTable.get(1511));
                            if (optString.length() == 0) {
                                optString = null;
                            }
                            if (optString != null) {
                                return optString;
                            }
                        }
                        // Otherwise each extra's JSON is searched for media_id in iteration order,
                        // and the first non-empty value wins.
                        Iterator valuesIterator = ModelHelpers.valuesIterator(viewerBundle.extras);
                        while (valuesIterator.hasNext()) {
                            String str2 = ((UploadContext) valuesIterator.next()).extraJson;
                            if (str2.length() > 0) {
                                String optString2 = ObjectHelpers.parseJsonObject(str2).optString("media_id");
                                if (optString2.length() == 0) {
                                    optString2 = null;
                                }
                                if (optString2 != null) {
                                    return optString2;
                                }
                            }
                        }
                    } catch (JSONException unused) {
                    }
                    // Returns null when no source holds a non-empty id or when any JSON fails to
                    // parse. A parse failure ends the search even if a later extra would hold an
                    // id.
                    return null;
                }
                case 5: {
                    PendingMediaStore store = PendingMediaStore.getInstance((UserSession) this.target);
                    PendingMediaFilter filter = PendingMediaFilter.POST_THREAD_SHARES;
                    // Returns a new list of the store's items that match the thread share filter,
                    // in the store's iteration order. An empty store gives an empty list.
                    Collection values = store.mediaByKey.values();
                    ArrayList list = CollectionUtils4.newArrayList();
                    result = list;
                    for (Object item : values) {
                        if (filter.matches((PendingMediaItem) item)) {
                            list.add(item);
                        }
                    }
                    return result;
                }
                case 6: {
                    List list = (List) this.target;
                    // Each attachment's file name, taken from the first slot of each entry, is
                    // added with the value 1. Because map keys are unique, attachments sharing a
                    // name give one entry. Example: paths /a/log.txt and /b/log.txt give one key,
                    // log.txt.
                    LinkedHashMap counts = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        CommonHelpers.putIfAbsent(ObjectHelpers.newFile(((BugReportAttachment) ObjectHelpers.nextEntry(it).first).path).getName(), counts, 1);
                    }
                    return new JSONObject(counts);
                }
                case 7: {
                    BugReporterUploader bugReporterUploader = BugReporterUploader.INSTANCE;
                    List list = (List) this.target;
                    // Builds File objects first, then puts each name with 1 into the JSON object.
                    // A repeated name overwrites the same key with the same value, so the result
                    // matches kind 6.
                    ArrayList files = ListFactory2.withCapacityOf(list);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        files.add(ObjectHelpers.newFile(((BugReportAttachment) ObjectHelpers.nextEntry(it).first).path));
                    }
                    JSONObject jsonObject = ObjectHelpers.newJsonObject();
                    result = jsonObject;
                    Iterator it2 = files.iterator();
                    while (it2.hasNext()) {
                        jsonObject.put(((File) it2.next()).getName(), 1);
                    }
                    return result;
                }
                case 8: {
                    List list = ((ItemGroup) this.target).items;
                    // Keys each item by its key. For a repeated key, the later item replaces the
                    // earlier one but keeps the first insertion position. Example: items with keys
                    // a, b, a give a mapped to the third item, followed by b mapped to the second.
                    map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                    result = map;
                    for (Object item : list) {
                        map.put(((GroupItem) item).key, item);
                    }
                    return result;
                }
                case 9: {
                    List list = (List) this.target;
                    map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                    result = map;
                    for (ThreadRequestState threadRequestState : (List<ThreadRequestState>) list) {
                        // Builds the same kind of ordered map, from each request state's key to
                        // its value.
                        ModelHelpers.putBoxed(threadRequestState.key, map, threadRequestState.value);
                    }
                    return result;
                }
                case 10: {
                    java.util.Map groups = ((TagIndex) this.target).groups;
                    // A null map or a null values collection yields the shared empty set instead
                    // of null.
                    if (groups != null) {
                        Collection values = groups.values();
                        if (values != null) {
                            ArrayList flattened = CollectionUtils4.newArrayList();
                            Iterator it = values.iterator();
                            while (it.hasNext()) {
                                // All groups are flattened into one list, each element is
                                // normalized, and the result is turned into a set.
                                IterHelpers.addAllFromNext(flattened, it);
                            }
                            AbstractCollection normalized = ListFactory2.withCapacityOf(flattened);
                            Iterator it2 = flattened.iterator();
                            while (it2.hasNext()) {
                                normalized.add(ObjectHelpers.normalize(CollectionUtils4.nextElement(it2)));
                            }
                            result = ListUtils4.toSet(normalized);
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                    return EmptySet2.INSTANCE;
                }
                case 11:
                    break;
                case 12: {
                    MediaGraphDataChannel mediaGraphDataChannel = ((MediaGraphPresenter) this.target).mDataChannel;
                    // All the teardown happens under the channel's monitor, so no other code
                    // synchronized on it sees a half-cleared channel.
                    synchronized (mediaGraphDataChannel) {
                        java.util.Map idsById = mediaGraphDataChannel.mIdsById;
                        List idValues = ListUtils4.valuesToList(idsById);
                        Throwable failure = null;
                        // Nodes from the disabled ids and from the id map are combined and passed
                        // through distinct before release.
                        for (ChannelNode channelNode : (List<ChannelNode>) ListUtils4.distinct(ListUtils4.plus(ListUtils4.toList(mediaGraphDataChannel.mDisabledIds), idValues))) {
                            // release every node; the first failure is rethrown after cleanup
                            try {
                                channelNode.release();
                            } catch (Throwable e1) {
                                // The first failure is kept. Later distinct failures are attached
                                // to it as suppressed, and the same throwable is never added to
                                // itself.
                                if (failure == null) {
                                    failure = e1;
                                } else if (failure != e1) {
                                    try {
                                        ThrowableHelpers.addSuppressed(failure, e1);
                                    } catch (Throwable e2) {
                                        // If attaching fails, the node is still detached before
                                        // that new error propagates.
                                        MediaGraphDataChannel.detach(channelNode, mediaGraphDataChannel);
                                        throw e2;
                                    }
                                }
                            }
                            // Each node is detached whether its release succeeded or threw.
                            MediaGraphDataChannel.detach(channelNode, mediaGraphDataChannel);
                        }
                        // Collections are cleared and listeners notified before any stored failure
                        // is rethrown, so the channel ends empty even when a release threw.
                        idsById.clear();
                        mediaGraphDataChannel.mDisabledNodes.clear();
                        mediaGraphDataChannel.mNodes.clear();
                        mediaGraphDataChannel.mPendingIds.clear();
                        mediaGraphDataChannel.mRoutes.clear();
                        MediaGraphDataChannel.notifyChanged(mediaGraphDataChannel);
                        if (failure != null) {
                            throw failure;
                        }
                        break;
                    }
                }
                case 13: {
                    ShoppingProductTileSpec shoppingProductTileSpec = (ShoppingProductTileSpec) this.target;
                    List list = shoppingProductTileSpec.items;
                    map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(list));
                    result = map;
                    for (UserAccountInfo userAccountInfo : (List<UserAccountInfo>) list) {
                        // Maps each account's user id to a tile built from the spec's loader and
                        // that account. A repeated id keeps the last tile.
                        map.put(userAccountInfo.userId, shoppingProductTileSpec.tileState.buildTile(shoppingProductTileSpec.loaderSpec, userAccountInfo));
                    }
                    return result;
                }
                case 14:
                    // Returns the target itself, unchanged.
                    return this.target;
                default: {
                    MediaModel4 mediaModel4 = (MediaModel4) this.target;
                    // Collects the ids of the products tagged on the media into a set, flattens
                    // the second slot of each tag group into one list, then filters those tags
                    // against the id set.
                    List products = ProductTagExtractor.extractProducts(mediaModel4);
                    HashSet productIds = ObjectHelpers.newHashSet();
                    for (Product product : (List<Product>) products) {
                        productIds.add(product.getId());
                    }
                    List tagGroups = ProductTagExtractor.extractTagGroups(mediaModel4);
                    ArrayList tags = CollectionUtils4.newArrayList();
                    Iterator it = tagGroups.iterator();
                    while (it.hasNext()) {
                        MutableCollectionUtilsKt.addAllFrom((Iterable) ObjectHelpers.nextEntry(it).second, tags);
                    }
                    result = SetUtils.filterByIds(tags, productIds);
                    return result;
                }
            }
            // Branches that only perform side effects break out of the switch and return Unit
            // here.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
