/*
 * Runs one of six suspending request bodies, picked by the case number fixed at construction. Case
 * 0 marks the composer state, waits for a callback-driven sync, then stores the synced entry and
 * clears the marker. Case 1 may send a shopping-cart event. Case 2 uploads a file to a newly built
 * remote path. Case 3 posts a message through the conversation repository. Case 4 writes
 * Base64-encoded text to a file and checks the reported byte count. The default case posts
 * connector account ids. Cases 0 and 4 reuse the mutable owner or receiver field to keep state
 * across their one suspension point, and every failure is rethrown unchanged by the outer catch.
 */
package app.ui;

import android.util.Base64;

import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.actions.HatchShoppingEventsKt;
import com.meta.hatch.ui.chat.actions.ShoppingDisplayedCartJson;
import com.meta.hatch.ui.chat.actions.ShoppingEventRequestJson;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFsWriteRequest;
import com.meta.hatch.ui.fileviewer.data.HatchFsWriteResponse;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HatchFlowContinuation extends SuspendLambda2 implements Function1 {
    /**
     * Zero on first entry, set to 1 before each suspending call. On resumption, case 0 restores
     * its host snapshot from receiver and case 4 restores its bytes from owner; the other cases
     * only check the result.
     */
    public int label;
    // Selects which of the merged coroutine bodies runs.
    public final int one;
    /**
     * Holds the main collaborator for each case: ComposerState12, HatchShoppingCartViewModel,
     * HatchAttachmentUpload, HatchChatViewModel or HatchConnectorCatalogRepository. Case 4 leaves
     * it null at first and then uses it to carry the encoded bytes across suspension.
     */
    public Object owner;
    public final String firstValue;
    public final String secondValue;
    /**
     * Holds per-case input: CartItemBuilder, File, a boxed Long, HatchFileRepository or a Set of
     * account ids. Case 0 starts with it null and stores the ComposerHost snapshot in it before
     * suspending.
     */
    public Object receiver;

    /**
     * General form, used for cases 1, 2, 3 and 5. The case number is taken as given, so it must
     * match the types of receiver and owner.
     */
    public HatchFlowContinuation(final Object receiver, final Object owner, final String firstValue, final String secondValue, final Continuation continuation, final int one) {
        this.one = one;
        this.owner = owner;
        this.firstValue = firstValue;
        this.receiver = receiver;
        this.secondValue = secondValue;
        super(1, continuation);
    }

    /**
     * Fixes the case at 4. Note that the path (secondValue) is the second parameter and the text
     * content (firstValue) is the third.
     */
    public HatchFlowContinuation(final HatchFileRepository repository, final String secondValue, final String firstValue, final Continuation continuation) {
        this.one = 4;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
        this.receiver = repository;
        super(1, continuation);
    }

    /**
     * Fixes the case at 0 and leaves receiver unset until the body stores the host snapshot in it.
     */
    public HatchFlowContinuation(final ComposerState12 owner, final String firstValue, final String secondValue, final Continuation continuation) {
        this.one = 0;
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        super(1, continuation);
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        // Each case is rebuilt through the constructor it was made with. Case 4 passes secondValue
        // before firstValue to match its constructor, so the path and the content are not swapped.
        // Any value above 4 becomes 5.
        switch (this.one) {
            case 0: {
                return new HatchFlowContinuation((ComposerState12) this.owner, this.firstValue, this.secondValue, continuation);
            }
            case 1: {
                return new HatchFlowContinuation(this.receiver, this.owner, this.firstValue, this.secondValue, continuation, 1);
            }
            case 2: {
                return new HatchFlowContinuation(this.receiver, this.owner, this.firstValue, this.secondValue, continuation, 2);
            }
            case 3: {
                return new HatchFlowContinuation(this.receiver, this.owner, this.firstValue, this.secondValue, continuation, 3);
            }
            case 4: {
                return new HatchFlowContinuation((HatchFileRepository) this.receiver, this.secondValue, this.firstValue, continuation);
            }
            default: {
                return new HatchFlowContinuation(this.receiver, this.owner, this.firstValue, this.secondValue, continuation, 5);
            }
        }
    }

    @Override
    public final Object invoke(final Object completion) {
        // The object returned by LambdaFactories.createFrom is cast back to this class and started
        // with Unit as its result.
        return ((HatchFlowContinuation) LambdaFactories.createFrom(completion, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            Object outcome = result;
            switch (this.one) {
                case 1: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(result);
                        final HatchShoppingCartViewModel viewModel = (HatchShoppingCartViewModel) this.owner;
                        final HatchShoppingCartRepository repository = viewModel.repository;
                        final String eventName = this.firstValue;
                        final CartSnapshot snapshot = ((CartItemBuilder) this.receiver).snapshot;
                        // The cart id provider is called on every first run, even when the checks
                        // below end up sending nothing.
                        final String cartId = (String) viewModel.cartIdProvider.invoke();
                        final String requestValue = this.secondValue;
                        this.label = 1;
                        Object eventOutcome;
                        // An event is sent only when the snapshot has changes, the event name maps
                        // to a non-null event type, and the cart converts to non-null JSON. Any
                        // other combination yields ComposeUtils.emptyResult().
                        if (snapshot.hasChanges) {
                            // For example, when updateActionMode holds 2 the action is
                            // "clicked_checkout_cart"; any other value gives
                            // "clicked_update_cart".
                            final String action = Constants2.updateActionMode.intValue() != 2 ? "clicked_update_cart" : "clicked_checkout_cart";
                            final String eventType = HatchShoppingEventsKt.toEventType(eventName);
                            if (eventType != null) {
                                final ShoppingDisplayedCartJson displayedCartJson = HatchShoppingCartRepository.toDisplayedCartJson(snapshot);
                                if (displayedCartJson != null) {
                                    final ShoppingEventRequestJson request = new ShoppingEventRequestJson(displayedCartJson, action, cartId, eventType, requestValue,
                                            null, null, null, null);
                                    // The request is launched through CoroutineLauncher.launch
                                    // with this continuation and a wrapper around the repository's
                                    // bcnClient, so this is the only branch that can suspend.
                                    eventOutcome = CoroutineLauncher.launch(this, ChatClientHandle.wrap(repository.bcnClient), FileUploadAction.create(request, repository, null, 39));
                                } else {
                                    eventOutcome = ComposeUtils.emptyResult();
                                }
                            } else {
                                eventOutcome = ComposeUtils.emptyResult();
                            }
                        } else {
                            eventOutcome = ComposeUtils.emptyResult();
                        }
                        // Both branches return eventOutcome unchanged, so a non-suspended result
                        // reaches the caller as it is, not replaced with Unit.
                        if (eventOutcome != suspended) {
                            return eventOutcome;
                        }
                        return suspended;
                    }
                    // When resumed, the value delivered to the continuation becomes the result of
                    // the whole call.
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                case 2: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultKt.throwOnFailure(result);
                        final HatchAttachmentUpload hatchAttachmentUpload = (HatchAttachmentUpload) this.owner;
                        final File file = (File) this.receiver;
                        final String fileName = this.secondValue;
                        // The remote path joins "/", the file name, and a base built from a new
                        // UuidGenerator value and "workspace/user/files/". Because generate() runs
                        // on every first entry, each run may produce a new base.
                        final String remotePath = CommonUtils.appendTwo("/", fileName, CollectionUtils4.resolveUserPath(UuidGenerator.generate(), "workspace/user/files/"));
                        final String extraValue = this.firstValue;
                        this.label = 1;
                        // The upload's own result becomes this call's result, both directly and
                        // through the resumed path below.
                        final Object uploadOutcome = HatchAttachmentUpload.upload(hatchAttachmentUpload, file, remotePath, fileName, extraValue, this);
                        if (uploadOutcome == suspended) {
                            return suspended;
                        }
                        return uploadOutcome;
                    }
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                case 3: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                    final HatchChatClient client = ((HatchChatViewModel) this.owner).client;
                    final String text = this.firstValue;
                    // In this case receiver must hold a boxed long, which is unboxed into the
                    // message timestamp.
                    final long timestamp = CollectionUtils4.unboxLong(this.receiver);
                    final String key = this.secondValue;
                    this.label = 1;
                    final HatchConversationRepository conversationRepository = client.conversationRepository;
                    // Any result other than COROUTINE_SUSPENDED is turned into Unit, so the caller
                    // sees either suspension or Unit.
                    outcome = IgDsAlertPreview.suspendUnitIfPending(suspended, this, conversationRepository.messagesState, new BugReportLauncher2(conversationRepository, text, key, null, 1, timestamp));
                    if (outcome != suspended) {
                        outcome = Unit.INSTANCE;
                    }
                    if (outcome == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    byte[] bytes;
                    if (this.label != 0) {
                        // These bytes were stored in owner before suspending, so the length check
                        // below compares against the same array that was encoded.
                        bytes = (byte[]) this.owner;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        final String normalizedPath = HatchFileRepository.normalizePath(this.secondValue);
                        // The byte count, not the character count, is what gets checked later. For
                        // example, "héllo" has 5 characters but 6 UTF-8 bytes.
                        bytes = this.firstValue.getBytes(TextCharsets.UTF_8);
                        final HatchFileRepository repository = (HatchFileRepository) this.receiver;
                        final String writePath = ApiPaths.fsWritePath;
                        final FsWriteResultMapper resultMapper = FsWriteResultMapper.unitValue;
                        final String content = Base64.encodeToString(bytes, 2);
                        NullChecks.checkNotNullValue(content);
                        NullChecks.checkIndex(normalizedPath, 0);
                        final HatchFsWriteRequest request = new HatchFsWriteRequest();
                        request.path = normalizedPath;
                        request.content = content;
                        // The content is marked as encoded and sent as a full replacement (append
                        // false, overwrite true), so the reported count should equal the whole
                        // array length.
                        request.encoded = true;
                        request.append = false;
                        request.overwrite = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        final FsWriteOptions options = FsWriteOptions.defaultOptions;
                        // Saved before label changes so that a resumption can still run the length
                        // check.
                        this.owner = bytes;
                        this.label = 1;
                        outcome = HatchFileRepository.writeFile(repository, request, writePath, this, resultMapper, options, true);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    final Number bytesWritten = ((HatchFsWriteResponse) outcome).bytesWritten;
                    final int length = bytes.length;
                    // A missing count, or one that differs from the array length, is treated as a
                    // partial write. For example, 6 bytes sent with 4 reported throws.
                    if (bytesWritten == null || bytesWritten.intValue() != length) {
                        throw new HatchApiException(null, null, "hatch.file.incomplete_write", null, null, null);
                    }
                    return Unit.INSTANCE;
                }
                case 0: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ComposerHost composerHost;
                    if (this.label != 0) {
                        // On resumption the ComposerHost snapshot saved before suspending is
                        // restored from receiver.
                        composerHost = (ComposerHost) this.receiver;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        final ComposerState12 composerState = (ComposerState12) this.owner;
                        final MutableStateHolder stateFlow = composerState.stateFlow;
                        Object expected;
                        java.util.Set memberIds;
                        MemberList members;
                        String name;
                        boolean enabled;
                        String id;
                        // Copies the current host with its last flag set to true. The loop
                        // re-reads and rebuilds until accept succeeds for the value it read, so
                        // fields changed concurrently by another writer are kept.
                        do {
                            expected = stateFlow.getValue();
                            final ComposerHost current = (ComposerHost) expected;
                            memberIds = current.memberIds;
                            members = current.members;
                            name = current.name;
                            enabled = current.enabled;
                            id = current.id;
                        } while (!stateFlow.accept(expected, new ComposerHost(name, id, memberIds, members, enabled, true)));
                        // The stored value is read again after the loop, and this snapshot's name
                        // and members are the ones used for the sync and the merge below.
                        composerHost = (ComposerHost) stateFlow.getValue();
                        final ChatRepository repository = composerState.repository;
                        final String syncArgument = this.firstValue;
                        final String syncKey = this.secondValue;
                        final String hostName = composerHost.name;
                        this.receiver = composerHost;
                        this.label = 1;
                        // The handle from suspendWithCoroutine is wrapped in DispatchLambda32 as
                        // the sync callback. The sync job is launched in the manager's scope, and
                        // awaitResult reports suspension until the callback delivers a result.
                        final ContinuationHandle continuationHandle = CommonUtils.suspendWithCoroutine(this);
                        final BcnMDSyncManager manager = BcnMDSyncManager.getInstance(repository.syncSource);
                        final DispatchLambda32 callback = new DispatchLambda32(continuationHandle, 109);
                        NullChecks.requireNonNull(syncArgument);
                        NullChecks.checkIndex(syncKey, 1);
                        final SyncScope scope = manager.scope;
                        CollectionUtils4.launchIn(new SyncManagerLambda(manager, callback, hostName, syncKey, syncArgument, null, 20, 1), scope);
                        outcome = continuationHandle.awaitResult();
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    final SyncResult syncResult = (SyncResult) outcome;
                    // A non-null result stores the synced entry and updates the host. A null
                    // result only clears the flags.
                    if (syncResult != null) {
                        final MemberList hostMembers = composerHost.members;
                        // The synced members come first and the host's members after them, and the
                        // combined list is handed to MemberLists.of.
                        final MemberList mergedMembers = MemberLists.of(CollectionUtils.plus(syncResult.members, hostMembers));
                        final ComposerState12 composerState = (ComposerState12) this.owner;
                        final java.util.Map entries = composerState.entries;
                        final String syncedId = syncResult.id;
                        final String syncedName = syncResult.name;
                        final boolean syncedEnabled = syncResult.enabled;
                        NullChecks.requireNonNull(mergedMembers);
                        final ConversationEntry entry = new ConversationEntry();
                        entry.members = mergedMembers;
                        entry.name = syncedName;
                        entry.enabled = syncedEnabled;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Map.put replaces any earlier entry stored under the same id.
                        entries.put(syncedId, entry);
                        final MutableStateHolder stateFlow = composerState.stateFlow;
                        Object expected;
                        ComposerHost updated;
                        do {
                            expected = stateFlow.getValue();
                            final ComposerHost current = (ComposerHost) expected;
                            // The synced name, members and enabled flag apply only if the host's
                            // id still equals the synced id. Either way, the last flag is reset to
                            // false.
                            if (!current.id.equals(syncedId)) {
                                updated = new ComposerHost(current.name, current.id, current.memberIds, current.members, current.enabled, false);
                            } else {
                                updated = new ComposerHost(syncedName, current.id, current.memberIds, mergedMembers, syncedEnabled, false);
                            }
                        } while (!stateFlow.accept(expected, updated));
                    } else {
                        final MutableStateHolder stateFlow = ((ComposerState12) this.owner).stateFlow;
                        Object expected;
                        java.util.Set memberIds;
                        MemberList members;
                        String name;
                        String id;
                        do {
                            expected = stateFlow.getValue();
                            final ComposerHost current = (ComposerHost) expected;
                            memberIds = current.memberIds;
                            members = current.members;
                            name = current.name;
                            id = current.id;
                        } while (!stateFlow.accept(expected, new ComposerHost(name, id, memberIds, members, false, false)));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                    final java.util.Set accountIds = (java.util.Set) this.receiver;
                    // The body fails with "Failed requirement." for an empty account set or a
                    // provider without a config, before any request is built.
                    if (accountIds.isEmpty()) {
                        throw CollectionUtils4.illegalArgument("Failed requirement.");
                    }
                    final String provider = this.secondValue;
                    if (ProviderConfigs.getProviderConfig(provider) == null) {
                        throw CollectionUtils4.illegalArgument("Failed requirement.");
                    }
                    final HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository) this.owner;
                    final String accountsPath = ApiPaths.connectorAccountsPath;
                    final HttpMethod method = HttpMethod.POST;
                    final String installValue = this.firstValue;
                    final JsonBuilder builder = JsonBuilders.create();
                    // The body carries "provider", the value written by JsonFields.putValue, and
                    // "account_ids" as a JSON array of strings. For example, ids {"a","b"} with
                    // provider "x" give "provider":"x" and "account_ids":["a","b"].
                    JsonPuts.putString("provider", provider, builder);
                    JsonFields.putValue(installValue, builder);
                    final List accountIdList = CollectionUtils.toList(accountIds);
                    final ArrayList accountIdElements = ListFactory.newArrayListFor(accountIdList);
                    // Array order follows the iteration order of the list made from the set.
                    final Iterator iterator = accountIdList.iterator();
                    while (iterator.hasNext()) {
                        accountIdElements.add(JsonPrimitives.of(CollectionUtils4.nextString(iterator)));
                    }
                    final JsonObject body = JsonObjects.putAndBuild("account_ids", new JsonArray(accountIdElements), builder);
                    final SwitchFunction5 responseParser = new SwitchFunction5(97);
                    this.label = 1;
                    // The request is a POST to connectorAccountsPath, parsed with
                    // SwitchFunction5(97). Its result is dropped, and the caller gets Unit or
                    // suspension.
                    outcome = HatchConnectorCatalogRepository.fetchAccountIds(method, repository, accountsPath, DefaultRequestConfig.INSTANCE, this, responseParser, body);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, including HatchApiException and the requirement checks, leaves here
            // as the same Throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the called code without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
