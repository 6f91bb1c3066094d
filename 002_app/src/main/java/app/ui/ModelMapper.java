/*
 * Dispatches on kind to one of many small one-argument behaviors. Most kinds attach a fixed
 * "message" string, or for kind 21 a "reason" string, to the event passed in via sendPair. Kinds
 * that share one branch read a fixed subtree id from a ResponseTree and run it through a reader
 * and an extractor. Kinds 33 to 43 test list items for marker types, 44 to 49 rebuild search feed
 * states, 63 to 68 rebuild chat messages, 73 to 76 rebuild asset picker states, and 9 to 11 deal
 * with download budget and cross-session tracking. Kinds with no branch return null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelMapper
        extends LambdaBase
        implements Function1
{
    public final int kind;

    @NeverInline
    public ModelMapper(final int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0: {
                // The message text comes from StringPool entry 1088 rather than a literal.
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", StringPool.get(1088));
            }
            case 1:
            case 8:
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 51:
            case 55:
            case 59:
            case 60:
            case 61:
            case 62:
            case 72:
            case 77:
            case 83:
            case 84:
            case 85:
            case 88:
            case 89: {
                // Every kind listed above shares this branch: it reads subtree 164458909, then
                // ListItemReader and ListItemExtractor build the result. A null tree fails the
                // check before getTree is called.
                final ResponseTree tree = (ResponseTree)p0;
                Preconditions.checkNotNull(tree);
                return ListItemExtractor.extract(ListItemReader.read(tree.getTree(164458909)));
            }
            case 2: {
                // This and the other text kinds return whatever sendPair returns for the event
                // with the pair attached.
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "Meme quote overlays failed to parse");
            }
            case 3: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "GIF background has no mp4 rendition");
            }
            case 4: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "Failed to read keep_shared_text_out_of_local_draft");
            }
            case 5: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "onReposted callback failed");
            }
            case 6:
            case 7:
            case 14:
            case 57:
            case 58:
            case 80:
            case 81:
            case 82:
            case 86: {
                // These kinds read subtree -831259545 through the like count reader and extractor.
                final ResponseTree tree = (ResponseTree)p0;
                Preconditions.checkNotNull(tree);
                return LikeCountExtractor.extract(LikeCountReader.read(tree.getTree(-831259545)));
            }
            case 9: {
                // Kind 9 records the session download total, the session budget, the stash's
                // current and maximum size and the persisted cross-session count, then tags the
                // event with block_reason cross_session.
                final ConfigEvent event = ViewMathUtils.asProvider(p0);
                event.annotateLong("session_bytes_downloaded", AssetTracker.sessionBytes);
                long budgetBytes;
                // A zero or negative budget from the feature gate falls back to 104857600 bytes,
                // which is 100 × 1024 × 1024, i.e. 100 MiB.
                if ((budgetBytes = FeatureGate17.readLong(BudgetKeys.SESSION_BUDGET)) <= 0L) {
                    budgetBytes = 104857600L;
                }
                event.annotateLong("session_budget_bytes", budgetBytes);
                event.annotateLong("stash_size_bytes", StashHolder.getInstance().cache.getSizeBytes());
                event.annotateLong("stash_max_bytes", StashHolder.MAX_BYTES);
                // The tracker is initialized here, just before its persisted collection is
                // counted.
                CrossSessionTracker.init();
                event.annotateLong("cross_session_persisted_count", CrossSessionTracker.persisted.size());
                return ViewMathUtils.sendPair(event, "block_reason", "cross_session");
            }
            case 10: {
                // Kind 10 records the same budget and stash numbers as kind 9 but skips the
                // cross-session count and block reason, and returns Unit instead of the event.
                final ConfigEvent event = ViewMathUtils.asProvider(p0);
                event.annotateLong("session_bytes_downloaded", AssetTracker.sessionBytes);
                long budgetBytes;
                if ((budgetBytes = FeatureGate17.readLong(BudgetKeys.SESSION_BUDGET)) <= 0L) {
                    budgetBytes = 104857600L;
                }
                event.annotateLong("session_budget_bytes", budgetBytes);
                event.annotateLong("stash_size_bytes", StashHolder.getInstance().cache.getSizeBytes());
                event.annotateLong("stash_max_bytes", StashHolder.MAX_BYTES);
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 flushes the tracker only while it is enabled; either way it returns
                // Unit.
                if (CrossSessionTracker.enabled) {
                    CrossSessionTracker.flush();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "SQLiteFullException in onSessionWillEnd");
            }
            case 15:
            case 27:
            case 28:
            case 29:
            case 56:
            case 79:
            case 93: {
                // These kinds read subtree 1918153423 and extract a state from it.
                final ResponseTree tree = (ResponseTree)p0;
                Preconditions.checkNotNull(tree);
                return StateExtractor.extract(StateReader.read(tree.getTree(1918153423)));
            }
            case 20: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "currentBuilder is null, skipping drag handle visibility update");
            }
            case 21: {
                // Kind 21 is the one text kind that uses the key reason instead of message.
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "reason", "display spinner called, but spinner not enabled");
            }
            case 22: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "payload string absent or empty, degrading to empty model");
            }
            case 23: {
                // Text comes from StringPool entry 827.
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", StringPool.get(827));
            }
            case 24: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "User.biography and User.biographyWithEntities both null in configureBioField; rendering empty");
            }
            case 25: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "MentionTappableObject.user is null; dropping mention sticker");
            }
            case 26: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "StoryPromptTappableObject.promptSticker is null; dropping prompt sticker");
            }
            case 30:
            case 87:
            case 90: {
                // Kinds 30, 87 and 90 read subtree -146260957 and extract metadata from it.
                final ResponseTree tree = (ResponseTree)p0;
                Preconditions.checkNotNull(tree);
                return MetadataExtractor.extract(MetadataReader.read(tree.getTree(-146260957)));
            }
            case 31: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "chaining suggestions fetch failed");
            }
            case 32: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "QplSession.logEnd: endTime < startTime");
            }
            case 33:
            case 34: {
                // Kinds 33 and 34 answer whether the item is a DividerMarker; a null argument
                // fails the check first.
                Preconditions.checkNotNull(p0);
                return p0 instanceof DividerMarker;
            }
            case 35: {
                final ListItem listItem = (ListItem)p0;
                Preconditions.checkNotNull(listItem);
                // True for spinner, progress, divider and placeholder markers, for prompt links
                // whose details are enabled, and for prompt pills whose mode is MODE_NONE; e.g. a
                // prompt link with enabled false gives false.
                return listItem instanceof SpinnerMarker
                        || (listItem instanceof PromptLinkMarker && ((PromptLinkMarker)listItem).details.enabled)
                        || listItem instanceof ProgressMarker
                        || listItem instanceof DividerMarker
                        || listItem instanceof PlaceholderMarker
                        || (listItem instanceof PromptPillMarker && ((PromptPillMarker)listItem).details.mode == Constants2.MODE_NONE);
            }
            case 36:
            case 43: {
                final ListItem listItem = (ListItem)p0;
                Preconditions.checkNotNull(listItem);
                // Matches only prompt pills in MODE_NONE, one of the cases kind 35 also accepts.
                return listItem instanceof PromptPillMarker && ((PromptPillMarker)listItem).details.mode == Constants2.MODE_NONE;
            }
            case 37:
            case 38: {
                final ListItem listItem = (ListItem)p0;
                Preconditions.checkNotNull(listItem);
                // Narrower than kind 35: enabled prompt links, spinners and MODE_NONE prompt pills
                // only.
                return (listItem instanceof PromptLinkMarker && ((PromptLinkMarker)listItem).details.enabled)
                        || listItem instanceof SpinnerMarker
                        || (listItem instanceof PromptPillMarker && ((PromptPillMarker)listItem).details.mode == Constants2.MODE_NONE);
            }
            case 39:
            case 40: {
                Preconditions.checkNotNull(p0);
                // Kinds 39 and 40 match progress markers; 41 and 42 below match spinner markers.
                return p0 instanceof ProgressMarker;
            }
            case 41:
            case 42: {
                Preconditions.checkNotNull(p0);
                return p0 instanceof SpinnerMarker;
            }
            case 44: {
                final SerpFeedState state = (SerpFeedState)p0;
                Preconditions.checkNotNull(state);
                // Kind 44 sets the feed flag to true; kind 48 sets the same flag to false.
                return FeedStateFlags.withFlag(state, true);
            }
            case 45: {
                final SerpFeedState state = (SerpFeedState)p0;
                Preconditions.checkNotNull(state);
                return SerpFeedState.withStatus(state, Constants2.LOADING_STATE);
            }
            case 46: {
                final SerpFeedState state = (SerpFeedState)p0;
                Preconditions.checkNotNullArg(state, 0);
                // When the user has updated the sensitivity screen, the state only goes through
                // copyWithMask with -1; otherwise copy builds a new state from this one with the
                // fixed flag arguments below.
                if (state.isSensitivityScreenUpdatedByUser) {
                    return SerpFeedState.copyWithMask(state, -1);
                }
                return SerpFeedState.copy(null, null, null, null, null, state, null, null, null, null, null, null, null, null,
                        null, 0, 0, 0, -131073, 511, false, false, false, true, false);
            }
            case 47: {
                final SerpFeedState state = (SerpFeedState)p0;
                Preconditions.checkNotNullArg(state, 0);
                // Kind 47 passes mask -1073741825, which is every bit set except bit 30.
                return SerpFeedState.copyWithMask(state, -1073741825);
            }
            case 48: {
                final SerpFeedState state = (SerpFeedState)p0;
                Preconditions.checkNotNullArg(state, 0);
                return FeedStateFlags.withFlag(state, false);
            }
            case 49: {
                final SerpFeedState state = (SerpFeedState)p0;
                Preconditions.checkNotNullArg(state, 0);
                // Kind 49 copies the state with LOADING_STATE and the fixed flags shown, then
                // merges the search state's payload back in through applySnapshot.
                final SerpFeedState updated = SerpFeedState.copyFull(null, null, null, null, null, null, null, null, null, state, Constants2.LOADING_STATE, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0,
                        -1073741833, 511, false, false, false, false, false, false, false, false, false, false,
                        true, false, false);
                final SearchState searchState = updated.searchState;
                // With no search state the snapshot passed is null.
                return SerpMerger.applySnapshot(updated, searchState != null ? searchState.payload : null);
            }
            case 50: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "GraphQLTypeaheadDataSource.onRequestSuccess: Invalid TopSearchResponse format, missing rankToken");
            }
            case 52: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "Failed to store Hatch deferred entry context");
            }
            case 53: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "intent.extras null at onCreate; finishing");
            }
            case 54: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "Session unavailable (concurrent logout); finishing");
            }
            case 63: {
                final ChatMessage message = (ChatMessage)p0;
                Preconditions.checkNotNullArg(message, 0);
                // Kind 63 marks the message FAILED with text from StringTable4 entry 346.
                return ChatMessage.withStatus(message, SendState.FAILED, StringTable4.lookupString(346));
            }
            case 64: {
                final ChatMessage message = (ChatMessage)p0;
                Preconditions.checkNotNullArg(message, 0);
                // Kind 64 only fails messages still SENDING, with a TRANSPORT reason; messages in
                // any other state come back unchanged.
                if (message.sendState != SendState.SENDING) {
                    return message;
                }
                return ChatMessage.withFailure(message, SendState.FAILED, FailureReason3.TRANSPORT, null, null, null, null, -75497473);
            }
            case 65: {
                final ChatMessage message = (ChatMessage)p0;
                Preconditions.checkNotNullArg(message, 0);
                // Kind 65 sets the toggle to true with mask -262145, every bit set except bit 18.
                return ChatMessage.withToggle(message, null, null, null, null, -262145, true);
            }
            case 66: {
                final ChatMessage message = (ChatMessage)p0;
                Preconditions.checkNotNullArg(message, 0);
                // Kinds 66 to 68 move a message to unsending, to deleted, and back to no delete
                // state.
                return ChatMessage.withDeleteState(message, DeleteState.UNSENDING);
            }
            case 67: {
                final ChatMessage message = (ChatMessage)p0;
                Preconditions.checkNotNullArg(message, 0);
                return ChatMessage.markDeleted(message);
            }
            case 68: {
                final ChatMessage message = (ChatMessage)p0;
                Preconditions.checkNotNullArg(message, 0);
                return ChatMessage.withDeleteState(message, DeleteState.NONE);
            }
            case 69: {
                final DumpNode node = (DumpNode)p0;
                Preconditions.checkNotNull(node);
                // Kinds 69 and 70 return the start and the end of the node's bounds from
                // ComposeHierarchyDumper.
                return ComposeHierarchyDumper.getBounds(node).start;
            }
            case 70: {
                final DumpNode node = (DumpNode)p0;
                Preconditions.checkNotNull(node);
                return ComposeHierarchyDumper.getBounds(node).end;
            }
            case 71: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "setPrimaryClip blocked by user-restriction (cross-profile)");
            }
            case 73: {
                final AssetPickerState pickerState = (AssetPickerState)p0;
                Preconditions.checkNotNull(pickerState);
                // Kinds 73 to 75 rebuild the picker state with only its state field replaced by
                // hidden, shown or loading; every other field is carried over.
                return AssetPickerState.create(pickerState.searchMode, pickerState.tab, Constants2.STATE_HIDDEN, pickerState.selection, pickerState.pending);
            }
            case 74: {
                final AssetPickerState pickerState = (AssetPickerState)p0;
                Preconditions.checkNotNull(pickerState);
                return AssetPickerState.create(pickerState.searchMode, pickerState.tab, Constants2.STATE_SHOWN, pickerState.selection, pickerState.pending);
            }
            case 75: {
                final AssetPickerState pickerState = (AssetPickerState)p0;
                Preconditions.checkNotNull(pickerState);
                return AssetPickerState.create(pickerState.searchMode, pickerState.tab, Constants2.LOADING_STATE, pickerState.selection, pickerState.pending);
            }
            case 76: {
                final AssetPickerState pickerState = (AssetPickerState)p0;
                Preconditions.checkNotNullArg(pickerState, 0);
                // Kind 76 keeps the state field and clears pending to false.
                return AssetPickerState.create(pickerState.searchMode, pickerState.tab, pickerState.state, pickerState.selection, false);
            }
            case 78: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "Missing media id for Hatch deferred entry context");
            }
            case 91: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "FindFriendsSearchFragment.onRequestSuccess: Invalid UserSearchResponse format, missing rankToken");
            }
            case 92: {
                return ViewMathUtils.sendPair(ViewMathUtils.asProvider(p0), "message", "SingleSearchTypeaheadTabFragment.onRequestSuccess: Invalid TopSearchResponse format, missing rankToken");
            }
            default: {
                // Kinds with no branch here, such as 94 or any negative kind, return null.
                return null;
            }
        }
    }
}
