/*
 * Provides one Function1 callback class whose single argument is interpreted by the integer kind
 * chosen at construction, with source carrying whatever state that branch needs. Many branches
 * turn a list index into a stable string key, using the id of the item at that index when the item
 * exists and the index itself otherwise. Other branches forward a tapped item to a stored callback
 * after finding its match by id, update Compose MutableState or grid flags, format attachment
 * text, or log and render a follow-up prompt in an answer sheet. Every path returns a value, with
 * Unit.INSTANCE for the side-effect-only branches.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Single-argument callback whose behaviour is selected by {@code kind}. */
public final class ActionHandler8 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; kinds 9, 10 and any other value without a case fall through to
     * the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so the kind and the source must be created as a
     * matching pair or invoke throws ClassCastException.
     */
    public final Object source;

    /**
     * Passes 1 to LambdaBase before storing kind and source; both fields are final, so a handler
     * never changes behaviour after construction.
     */
    public ActionHandler8(Object source, int kind) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Wraps the grid state in a new handler of the given kind and hands both to postGridUpdate, so
     * that handler reads the same ProductGridState it is registered on.
     */
    public static void bindListener(ProductGridState source, int kind) {
        ProductGridState.postGridUpdate(source, new ActionHandler8(source, kind));
    }

    /**
     * Dispatches on kind; index-style branches first convert p1 with asIndex, and item-style
     * branches check p1 with requireNotNull before use.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                int idx2 = ComposerUtils.asIndex(p1);
                ToggleData t0 = (ToggleData) ListUtils4.getOrNull(((CommunityPickerState) ComposerUtils.requireValue(source)).items, idx2);
                Object label;
                // Uses the toggle's own label only when the item exists and its label is non-null;
                // an index past the end of items gives null from getOrNull and reaches the
                // fallback.
                if (t0 != null && (label = t0.label) != null) {
                    return label;
                }
                // Fallback key combines "community_" with the index, so a missing item at index 3
                // still yields a key distinct from a missing item at index 4.
                return StringUtils.prefixWith("community_", idx2);
            }
            case 1: {
                int i = ComposerUtils.asIndex(p1);
                ResultUserInfo ri = (ResultUserInfo) ListUtils4.getOrNull(((ToggleData) source).userInfos, i);
                // Falls back to the boxed index when no user exists at i, so the key stays unique
                // per position even while userInfos is shorter than the list being keyed.
                return HashUtils3.buildKey("user_", ri != null ? ri.userId : Integer.valueOf(i));
            }
            // Kinds 2 and 3 share one branch and treat source directly as the list of users,
            // producing "profile_" keys instead of "user_" keys.
            case 2:
            case 3: {
                int i = ComposerUtils.asIndex(p1);
                ResultUserInfo ri = (ResultUserInfo) ListUtils4.getOrNull((List) source, i);
                return HashUtils3.buildKey("profile_", ri != null ? ri.userId : Integer.valueOf(i));
            }
            case 4: {
                int i = ComposerUtils.asIndex(p1);
                ResultUserInfo ri = (ResultUserInfo) ListUtils4.getOrNull(((SearchState) ComposerUtils.requireValue(source)).users, i);
                return HashUtils3.buildKey("user_", ri != null ? ri.userId : Integer.valueOf(i));
            }
            case 5: {
                int i = ComposerUtils.asIndex(p1);
                ToggleData t0 = (ToggleData) ListUtils4.getOrNull(((CommunityPickerState2) ComposerUtils.requireValue(source)).communities, i);
                // Uses the label only when both the item and its label are non-null; otherwise the
                // boxed index i is passed to buildKey.
                Object key = t0 != null && t0.label != null ? t0.label : i;
                return HashUtils3.buildKey("community_", key);
            }
            case 6: {
                int idx3 = ComposerUtils.asIndex(p1);
                // indexOf searches for the boxed Integer value, not for position idx3; if the
                // value is absent it returns -1.
                int firstIndex = ((List) source).indexOf(idx3);
                // Key made of the value followed by its first position in the list.
                return BuilderUtils.newBuilder().append(idx3).append(firstIndex).toString();
            }
            case 7: {
                ContentItem item = (ContentItem) p1;
                Checks.requireNotNull(item);
                SelectionGroup sg = (SelectionGroup) source;
                Object it = null;
                // Linear search stops at the first list item whose id string equals the tapped
                // item's, so duplicate ids always resolve to the earliest entry.
                for (Object candidate : sg.items) {
                    String tree2 = ((ContentItem) candidate).node.getString(-569689631);
                    String otherTree = item.node.getString(-569689631);
                    if (Checks.areEqual(tree2, otherTree)) {
                        it = candidate;
                        break;
                    }
                }
                // onSelect runs only when a match was found; a tapped item not in the group is
                // ignored silently.
                if (it != null) {
                    sg.onSelect.invoke(it);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                SelectionGroup sg8 = (SelectionGroup) source;
                // Passes the string of the currently selected item to onChange; selected must be
                // non-null or this line throws.
                sg8.onChange.invoke(sg8.selected.node.getString(1554463932));
                return Unit.INSTANCE;
            }
            case 11: {
                boolean helpful = ComposerUtils.asBoolean(p1);
                AnswerSheetFragment fragment = (AnswerSheetFragment) source;
                int foundIndex = -1;
                int idx4 = 0;
                // Finds the position of the current bizAgentPrompt among followUpPrompts by
                // comparing id strings; foundIndex stays -1 when no prompt matches.
                for (Iterator iterator = fragment.followUpPrompts.iterator(); iterator.hasNext(); ) {
                    String tree2 = ViewUtils.nextNode(iterator).getString(-569689631);
                    ContentItem currentPrompt = fragment.bizAgentPrompt;
                    if (Checks.areEqual(tree2, currentPrompt != null ? currentPrompt.node.getString(-569689631) : null)) {
                        foundIndex = idx4;
                        break;
                    }
                    idx4++;
                }
                UnderlineSpanHolder pillOuter = fragment.bizAgentPrompt;
                String promptText = pillOuter != null ? SharedHelpers2.getStringValue(pillOuter) : null;
                // Null prompt text is replaced with an empty string so submitFeedback always
                // receives non-null text.
                if (promptText == null) {
                    promptText = "";
                }
                ContentItem pill = fragment.bizAgentPrompt;
                String responseText = pill != null ? pill.node.getString(1561923207) : null;
                // Same empty-string substitution for the response text read from the prompt node.
                if (responseText == null) {
                    responseText = "";
                }
                fragment.submitFeedback(foundIndex, promptText, responseText, helpful);
                return Unit.INSTANCE;
            }
            case 12:
                ((AnswerSheetFragment) source).showFeedbackError();
                return Unit.INSTANCE;
            case 13: {
                ContentItem item13 = (ContentItem) p1;
                Checks.requireNotNull(item13);
                ActionCell ac = (ActionCell) source;
                Object it2 = null;
                for (Object candidate : ac.items) {
                    String tree3 = ((ContentItem) candidate).node.getString(-569689631);
                    String otherTree3 = item13.node.getString(-569689631);
                    if (Checks.areEqual(tree3, otherTree3)) {
                        it2 = candidate;
                        break;
                    }
                }
                ContentItem found = (ContentItem) it2;
                if (found != null) {
                    Function1 onAction = ac.onAction;
                    // requireNotNull on the child field means a matched item without that field
                    // throws instead of invoking onAction.
                    TreeNode4 field = found.node.withFieldAt(-1491612307);
                    Checks.requireNotNull(field);
                    ConfigKey key = ComposerUtils.createConfigKey("ig4a-instagram-schema", -1047477723);
                    onAction.invoke(new ShadowSpanHolder(key, field));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TrimSignal sig = (TrimSignal) p1;
                Checks.requireNotNull(sig);
                TrimConfig config = ((TrimConfigHolder) source).config;
                // Cancels once the signal count reaches the threshold; with count 3 and threshold
                // 3, shouldCancel is true, and with count 2 it is false.
                boolean shouldCancel = sig.getCount() >= config.threshold;
                ConfigManager.INSTANCE.logMarker(20134884, ComposerUtils.buildMessage(" ", ImageUrlFactory.newBuilder("IrisSnapshotRequestManager Received trim signal and shouldCancel=").append(shouldCancel).append(", count = ").append(sig.getCount()).append(" : ").append(sig.getCount()).append(" >= ").append(config.threshold)));
                // Returns the boolean autoboxed, which is what a Function1 caller receives.
                return shouldCancel;
            }
            case 15: {
                int i = ComposerUtils.asIndex(p1);
                TrackItem ti = (TrackItem) source;
                String trackTitle = ti.title;
                TrackSegment seg = (TrackSegment) ListUtils4.getOrNull(ti.segments, i);
                // Segment id is preferred, with the index used when the segment is missing or has
                // no id, so the key always carries a per-position part before "-video-" and the
                // resolved track title.
                Object segKey = seg != null && seg.id != null ? seg.id : i;
                String v = HashUtils3.buildVideoKey(segKey, "-video-", StringResolver2.resolveString(trackTitle));
                return v;
            }
            case 16: {
                int i = ComposerUtils.asIndex(p1);
                TrackItem tiItem = (TrackItem) ListUtils4.getOrNull((List) source, i);
                // Three outcomes: an item with a non-empty chapterTitle gets a "chapter_" key from
                // that title; an item whose chapterTitle is empty gets a "chapter_loading_" key
                // built from its title; a missing item gets a "chapter_loading_" key built from
                // the index.
                StringBuilder keyBuilder = tiItem != null ? (tiItem.chapterTitle.length() > 0 ? ComposerUtils.newPrefixedBuilder("chapter_", tiItem.chapterTitle) : ComposerUtils.newBuilderWith(tiItem.title, "chapter_loading_")) : ComposerUtils.newBuilderWith(i, "chapter_loading_");
                return keyBuilder.toString();
            }
            case 17: {
                AttachmentEvent attachmentEvent = (AttachmentEvent) p1;
                Checks.requireNotNull(attachmentEvent);
                return AttachmentFormatter.formatEvent(attachmentEvent, (AttachmentFormatter) source);
            }
            case 18: {
                AttachmentLine line = (AttachmentLine) p1;
                Checks.requireNotNull(line);
                // Prefixes each formatted line with a bullet and a space, unlike kind 19, which
                // formats the same text without a prefix.
                return HashUtils3.buildKey("\u2022 ", AttachmentFormatter.formatLine((AttachmentFormatter) source, line.text));
            }
            case 19: {
                AttachmentRow row = (AttachmentRow) p1;
                Checks.requireNotNull(row);
                return AttachmentFormatter.formatLine((AttachmentFormatter) source, row.text);
            }
            case 20: {
                Iterable parts = (Iterable) p1;
                Checks.requireNotNull(parts);
                Object formatter = source;
                // Creates a kind 19 handler on the same formatter, so each part is formatted
                // through formatLine and the results are joined with " · ".
                return SessionProvider5.joinWith(" · ", parts, new ActionHandler8(formatter, 19));
            }
            case 21:
                ((MutableState) source).setValue(StringTruncator.truncate(ComposerUtils.asString(p1), 1000));
                return Unit.INSTANCE;
            case 22:
                ((MutableState) source).setValue(StringTruncator.truncate(ComposerUtils.asString(p1), 600));
                return Unit.INSTANCE;
            case 23: {
                Checks.checkIndex(p1, 0);
                ListPair5 pair = (ListPair5) ((FlowHolder) source).flow.getValue();
                FlowState stateVal = (FlowState) ListUtils4.toFlowState(pair.states);
                Object pipVal = stateVal.values.get(StringLookup.lookupString(227));
                boolean pipEnabled = ComposerUtils.booleanOrDefault(pipVal instanceof Boolean ? (Boolean) pipVal : null, false);
                // Returns FALSE only when the looked-up flag is true and p1 is Visibility.Hidden;
                // a missing or non-Boolean flag counts as false, so every other combination
                // returns TRUE.
                return (pipEnabled && p1 == Visibility.Hidden) ? Boolean.FALSE : Boolean.TRUE;
            }
            case 24: {
                Checks.requireNotNull(p1);
                StateHolder5 sh = (StateHolder5) source;
                StateFlow2 sf = SeaglassBoardUtils.DEFAULT_CONFIG;
                BaseViewModel vm = (BaseViewModel) sh.getValue();
                Checks.requireNotNull(p1);
                CoroutineScope3 scope = ScopeProvider2.scopeFor(vm);
                // Starts the SyncAction in the view model's own scope and returns Unit
                // immediately, without waiting for the work to finish.
                ComposerUtils.launchIn(new SyncAction(vm, p1, null, 35), scope);
                return Unit.INSTANCE;
            }
            case 25: {
                int i = ComposerUtils.asIndex(p1);
                TreeNode4 child = ViewUtils.getChildNode(((ContentItem) source).node, 101431986);
                ConfigKey key = ComposerUtils.createConfigKey("itas-android", -179497295);
                TreeNode4 cfg = new ItasNodeHolder(key, child).node.withFieldAt(1467326333);
                // Resolves the configured value for position i from the child node's field; the
                // node is rebuilt on every call rather than cached.
                return ItasResolver.resolve(new ItasAndroidParam307513369(cfg), i);
            }
            case 26: {
                int i = ComposerUtils.asIndex(p1);
                ProductGridState col26 = (ProductGridState) source;
                MediaModel mm = (MediaModel) ListUtils4.getOrNull(col26.selectedItems, i);
                StringBuilder keyBuilder;
                if (mm != null) {
                    ProductDetailsProductItemDictIntf pdp = mm.media.productDetailsItem;
                    String inlineKey = pdp != null ? pdp.getProductId() : null;
                    // Falls back to a schema string when the item has no product details or the
                    // product id is null.
                    if (inlineKey == null) {
                        inlineKey = AppUtils.getTreeStringValueAlt(SchemaDataHelper2.getSchemaData(mm).schemaNode, 618);
                    }
                    // With the flag off the bare product key is returned without the index, so two
                    // positions holding the same product produce the same key.
                    if (!ComposerUtils.isEnabled(col26.flagProvider)) {
                        return inlineKey;
                    }
                    keyBuilder = ComposerUtils.newPrefixedBuilder("product_placement_", inlineKey);
                    keyBuilder.append("_");
                } else {
                    keyBuilder = ImageUrlFactory.newBuilder("product_");
                }
                // Example: index 2, product id "p9" and the flag on give "product_placement_p9_2";
                // a missing item at index 2 gives "product_2".
                return keyBuilder.append(i).toString();
            }
            case 27: {
                int i = ComposerUtils.asIndex(p1);
                ProductGridState col27 = (ProductGridState) source;
                MediaModel mm27 = (MediaModel) ListUtils4.getOrNull(col27.selectedItems, i);
                if (mm27 != null) {
                    GraphQLData data = mm27.getNestedData(1754971828, "itas-android");
                    Checks.requireNotNull(data);
                    ConfigKey key = ComposerUtils.createConfigKey("itas-android", 1754971828);
                    return new SettingsRecyclerItemSecondaryHolder(key, data);
                }
                // Returns null for an index with no selected item, so callers must handle a
                // missing holder.
                return null;
            }
            case 28: {
                String resourceId = ComposerUtils.asString(p1);
                ProductGridState col28 = (ProductGridState) source;
                // Searches selectedItems for the given resource id using a ConverterFunction of
                // type 54 to read each item.
                return ItemFinder.find(resourceId, col28.selectedItems, new ConverterFunction(54));
            }
            case 29: {
                Checks.requireNotNull(p1);
                MediaModel mm29 = (MediaModel) ((ProductGridState) source).productImageCache.get(p1);
                boolean hasProduct = false;
                // An item missing from productImageCache yields false; otherwise the schema node's
                // boolean decides.
                if (mm29 != null) {
                    hasProduct = ViewHelpers2.getBooleanFromGraph(SchemaDataHelper2.getSchemaData(mm29).schemaNode, 320);
                    return hasProduct;
                }
                return hasProduct;
            }
            case 30: {
                ProductGridState col30 = (ProductGridState) source;
                Boolean b30 = ComposeUtils.createBoolean();
                // Writes the same Boolean instance to both isEmptyFlag and hasLoadedFlag, so the
                // two flags change together.
                col30.isEmptyFlag.setValue(b30);
                col30.hasLoadedFlag.setValue(b30);
                return Unit.INSTANCE;
            }
            case 31: {
                ProductGridState col31 = (ProductGridState) source;
                // Clears the loaded flag before recording an error token, so no state reads as
                // loaded and errored through this branch.
                InteropUtils.setStateFalse(col31.hasLoadedFlag);
                col31.hasErrorFlag.setValue(ComposerUtils.createToken());
                return Unit.INSTANCE;
            }
            case 32: {
                ProductGridState col32 = (ProductGridState) source;
                // Mirror of kind 31: clears the empty flag and records a token in hasLoadedFlag.
                InteropUtils.setStateFalse(col32.isEmptyFlag);
                col32.hasLoadedFlag.setValue(ComposerUtils.createToken());
                return Unit.INSTANCE;
            }
            case 33: {
                MediaModel mm33 = (MediaModel) p1;
                Checks.requireNotNull(mm33);
                ShoppingAdsGridController controller = (ShoppingAdsGridController) source;
                String key33 = AppUtils.getTreeStringValueAlt(SchemaDataHelper2.getSchemaData(mm33).schemaNode, 618);
                ContentItem meta = (ContentItem) controller.metadataCache.get(key33);
                // Calling equals on the literal keeps this null-tolerant: a missing cache entry or
                // a null string both return false.
                return "SP_HCM".equals(meta != null ? meta.node.getString(1815812703) : null);
            }
            default: {
                ContentItem item0 = (ContentItem) p1;
                Checks.requireNotNull(item0);
                AnswerSheetFragment fragment = (AnswerSheetFragment) source;
                int idx0 = 0;
                boolean matched = false;
                // Same id-matching search as kind 11, but against the tapped item; idx0 becomes -1
                // when no prompt matches, and that value is also what gets logged and passed on.
                for (Iterator iterator = fragment.followUpPrompts.iterator(); iterator.hasNext(); ) {
                    String candidateId = ViewUtils.nextNode(iterator).getString(-569689631);
                    String itemId = item0.node.getString(-569689631);
                    if (Checks.areEqual(candidateId, itemId)) {
                        matched = true;
                        break;
                    }
                    idx0++;
                }
                if (!matched) {
                    idx0 = -1;
                }
                BottomSheetLogger logger = fragment.analyticsHelper;
                if (logger != null) {
                    TreeNode4 node = item0.node;
                    String pillId = node.getString(-569689631);
                    String pillContent = node.getString(1561923207);
                    String pillContext = node.getString(-1537373049);
                    String pillDest = node.getString(1554463932);
                    boolean sheetEnabled = fragment.answerSheetEnabled;
                    boolean isWide = fragment.isWideLayout;
                    AnalyticsEvent3 event = BottomSheetLogger.createEvent(logger);
                    // Logging happens only when an analytics helper exists and the event is
                    // sampled; the rendering below runs in either case.
                    if (event.isSampled()) {
                        event.setTarget(ActionType.TAP_COMPONENT, "action");
                        BottomSheetLogger.applyEventType(ContentBlockType2.PILL, event, logger);
                        AbstractMap trackingMap = ComposerUtils.newLinkedHashMap();
                        if (pillContent != null) {
                            trackingMap.put("pill_content", pillContent);
                        }
                        // pill_index is always present, as "-1" for an unmatched item, while
                        // pill_content and pill_id are added only when non-null.
                        trackingMap.put("pill_index", String.valueOf(idx0));
                        if (pillId != null) {
                            trackingMap.put("pill_id", pillId);
                        }
                        // Tracking entries and the extra context parameters are merged into a
                        // single map before being attached to the event.
                        BottomSheetLogger.attachParams(event, logger, MapFactory.newMap(trackingMap, BottomSheetLogger.buildParams(null, pillContext, pillDest, null, null, sheetEnabled, isWide)));
                        event.send();
                    }
                }
                TreeNode4 actionNode = ViewUtils.getChildNode(item0.node, 1023275947);
                UnderlineSpanHolder configHolder = new UnderlineSpanHolder(ComposerUtils.createConfigKey("ig4a-instagram-schema", -552828951), actionNode);
                // The continuation receives idx0, the item and the fragment, so the component
                // built here knows which prompt it stands for.
                BaseCommand cmd = AnswerSheetFragment.createComponent(configHolder, fragment, new ContinuationLambda2(idx0, 28, item0, fragment));
                ComponentTree tree = ComponentTree.A01(fragment.requireContext(), fragment, cmd).A02();
                View view = fragment.mView;
                // The fragment's view must exist before the new tree is set; a null view fails the
                // check with the looked-up message.
                Checks.checkNotNull(view, StringLookup4.lookupString(207));
                ((LithoView) view).setComponentTree(tree);
                View anchorView = fragment.stateHolder.anchorView;
                // The anchor view is optional; when present it is offset by -300 while its
                // horizontal scroll position is kept.
                if (anchorView != null) {
                    ViewUtils4.setVisibilityOffset(anchorView, anchorView.getScrollX(), -300, 1973128281);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
