/*
 * Composes a chat list section that loads chat content for one thread and draws it according to
 * its load state. It resolves a dispatch context, looks up a cached state for the thread query,
 * remembers a ChatLoadTask, and passes both to ChatStateProducer to obtain the current state.
 * Loading draws nothing, empty draws the entry's emptyContent, and loaded content goes to
 * ChatMessageRenderer.
 */
package app.ui;

import com.meta.hatch.model.GenericListPresentation;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import redex.$StoreFenceHelper;

public final class HatchChatListSection {
    public static final HatchChatListSection INSTANCE = new HatchChatListSection(0);

    public HatchChatListSection() {}

    public final void renderChatList(UiComposer composer, UiModifier modifier, GenericListPresentation presentation,
            ChatListEntry entry, int changed) {
        NullChecks.checkNotNullParameter(modifier);
        composer.startRestartGroup(-1758753586);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            dirtyFlags = ComposeHelpers.changedFlags0(composer, presentation) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= ComposeSupport.slot1Flags(ChangeTracking.changedUnlessStable(composer, entry, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= ChangeTracking.changedFlags2(composer, modifier);
        }
        if (ComposeSupport.shouldExecute(composer, dirtyFlags, ComposeSupport.differs(dirtyFlags & 0x93, 146))) {
            if (TraceUtils.isTraceInProgress()) {
                TraceUtils.traceEventStart(-24952411);
            }
            Object current = CompositionLocalReader.current(HatchChatLocals.CLIENT, (ComposerState) composer);
            HatchChatClient client;
            HatchServices services;
            DispatchContext dispatchContext;
            // Falls back to the default context when no chat client is provided.
            if (!(current instanceof HatchChatClient) || (client = (HatchChatClient) current) == null || (services = client.services) == null
                    || (dispatchContext = services.dispatchContext()) == null) {
                dispatchContext = DefaultDispatchContext.INSTANCE;
            }
            String threadId = entry.threadId;
            String threadKey = entry.threadKey;
            NullChecks.checkNotNullAt(threadId, 0);
            NullChecks.checkNotNullField(threadKey);
            // The same query object serves the cache lookup, the remembered load task and the
            // state producer.
            ChatQuery query = new ChatQuery();
            query.threadId = threadId;
            query.threadKey = threadKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CachedChatState cached = (CachedChatState) ChatStateCache.INSTANCE.get(query);
            ChatLoadState initialState;
            // A cached state is only reused for the same presentation.
            if (cached == null || !NullChecks.areEqual(cached.presentation, presentation) || (initialState = cached.state) == null) {
                // With no usable cached state, LoadingChatState is passed to the producer as the
                // starting state.
                initialState = LoadingChatState.INSTANCE;
            }
            // A new ChatLoadTask is created when the dispatch context or query changed, when the
            // presentation slot is flagged through bit 4, or when the slot is still empty.
            boolean inputsChanged = ComposeSupport.changedAny(composer, dispatchContext, composer.changedInstance(query), CompositionUtils.hasBits(dirtyFlags, 4));
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == EmptySlot.INSTANCE) {
                remembered = new ChatLoadTask(presentation, query, null, dispatchContext);
                composer.updateRememberedValue(remembered);
            }
            ChatLoadState chatLoadState = (ChatLoadState) ChatStateProducer.produce(composer, initialState, query, presentation, (SuspendBlock) remembered).getValue();
            // The loading branch only opens its group and draws nothing.
            if (NullChecks.areEqual(chatLoadState, LoadingChatState.INSTANCE)) {
                composer.startReplaceableGroup(2054940722);
            } else if (NullChecks.areEqual(chatLoadState, EmptyChatState.INSTANCE)) {
                composer.startReplaceableGroup(2054942181);
                // Shifting six bits right and masking with 0xe moves the modifier slot 0x180 down
                // to 0x6 for invokeContent.
                GroupHelpers.invokeContent(modifier, composer, entry.emptyContent, dirtyFlags >> 6 & 0xe);
            } else {
                if (!(chatLoadState instanceof LoadedChatState)) {
                    // Any state other than loading, empty or LoadedChatState throws here, so a new
                    // state type needs its own branch.
                    throw GroupErrors.noBranchMatched(composer, 2054939236, false);
                }
                composer.startReplaceableGroup(2054944717);
                ChatContent chatContent = ((LoadedChatState) chatLoadState).content;
                String label = entry.label;
                long timestamp = entry.timestamp;
                // Shifting twelve bits left under the 0x380000 mask moves the modifier slot 0x180
                // to 0x180000 and drops the other slots.
                ChatMessageRenderer.renderChatMessage(composer, modifier, entry.options, chatContent, threadId, threadKey, label, dirtyFlags << 12 & 0x380000, 0, timestamp);
            }
            if (GroupChecks.endGroupAndTrace(composer, false)) {
                TraceUtils.traceEventEnd(-1809399929);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // SectionRecompose is shared with GenericListSection; this section uses restart id 75,
            // while that one uses 69 and 70.
            restartScope.block = new SectionRecompose(changed, 75, presentation, modifier, entry, this);
        }
    }

    public HatchChatListSection(int variant) {}
}
