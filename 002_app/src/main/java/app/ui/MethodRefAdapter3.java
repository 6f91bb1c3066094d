/*
 * Adapts a set of member references to one single-argument Function1 object. The constructor
 * records an integer kind, and ownerOf and referenceOf supply the owning class, member name and
 * JVM signature for the reference's metadata. invoke then switches on the same kind to a static
 * helper or an inline body that casts the receiver held by the reference. Most branches forward a
 * UI callback into composer, search-results, promotion, carousel or context-menu state and return
 * Unit.INSTANCE; a few return a value such as a StateFlow, a stored timestamp or whether a key
 * event was consumed. The heaviest path, processKeyEvent, turns a hardware key into inserted text,
 * a selection move, a delete, or an undo or redo step, and reports the new value through the
 * receiver's onValueChange callback. The three switches must stay aligned, because one kind number
 * indexes the owner, the name and signature, and the behaviour.
 */
package app.ui;

import android.view.KeyEvent;

import androidx.compose.ui.text.input.ImeAction;

import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.quickpromotion.intf.Trigger;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * A function reference whose target member is picked by kind; one instance serves as the callback
 * handed to UI code, and invoke routes each call. Kinds 0 through 17 have explicit cases, and
 * every other value, negatives included, falls to the default branches, which treat the receiver
 * as SerpViewModel3 and the argument as a SerpTabType.
 */
public final class MethodRefAdapter3 extends FunctionReferenceBase implements Function1 {
    /**
     * Selector fixed at construction and read by all three switches, so adding a member needs a
     * matching case in ownerOf, referenceOf and invoke or the metadata and the behaviour will
     * disagree.
     */
    public final int kind;

    public MethodRefAdapter3(Object target, int kind) {
        // The owner, name and signature are computed inside the super call because it must run
        // before the field is set; referenceOf runs twice here, building a fresh two-element array
        // each time, once for the name and once for the signature. The leading 1 and trailing 0
        // are passed to the base unchanged.
        super(1, target, ownerOf(kind), referenceOf(kind)[0], referenceOf(kind)[1], 0);
        this.kind = kind;
    }

    // Class that declares the referenced member for the given kind.
    private static Class ownerOf(int kind) {
        switch (kind) {
            case 0:
                return KeyEventHandler.class;
            case 1:
                return ContextMenuController.class;
            case 2:
                return TextRangeParser.class;
            case 3:
                return CarouselController.class;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return ComposerViewModel.class;
            case 9:
                return NativePromotionHandler.class;
            case 10:
            case 11:
                return SerpOverflowActions.class;
            case 12:
            case 13:
            case 14:
            case 15:
                return SerpViewModel3.class;
            case 16:
                return LiveChatPrefs.class;
            case 17:
                return SerpViewModel3.class;
            default:
                return SerpViewModel3.class;
        }
    }

    // Name and JVM signature of the referenced member for the given kind.
    private static String[] referenceOf(int kind) {
        // Element 0 is the member name and element 1 the name joined with its JVM descriptor; for
        // example kind 6 yields onRemoveMedia with (I)V, one int parameter and a void result. The
        // hyphenated suffixes on kinds 0 and 1 are part of the recorded names.
        switch (kind) {
            case 0:
                return new String[] {"process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z"};
            case 1:
                return new String[] {"tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V"};
            case 2:
                return new String[] {"ranges", "ranges(Ljava/lang/String;)Ljava/util/List;"};
            case 3:
                return new String[] {"onCarouselPlaced", "onCarouselPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V"};
            case 4:
                return new String[] {"onTextChanged", "onTextChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V"};
            case 5:
                return new String[] {"onViewChatClick", "onViewChatClick(Ljava/lang/String;)V"};
            case 6:
                return new String[] {"onRemoveMedia", "onRemoveMedia(I)V"};
            case 7:
                return new String[] {"onCashtagTypeaheadResultClicked", "onCashtagTypeaheadResultClicked(Lcom/dalnera/barcelona/creation/typeahead/model/TypeaheadSearchResult$Stock;)V"};
            case 8:
                return new String[] {"onCashtagMoveRemoved", "onCashtagMoveRemoved(Ljava/lang/String;)V"};
            case 9:
                return new String[] {"onNativePromotion", "onNativePromotion(Lcom/dalnera/quickpromotion/intf/QuickPromotion;)V"};
            case 10:
                return new String[] {"onSuggestANameClicked", "onSuggestANameClicked(Ljava/lang/String;)V"};
            case 11:
                return new String[] {"onTopicFeedPinClick", "onTopicFeedPinClick(Lcom/dalnera/barcelona/common/ui/pin/PinState;)V"};
            case 12:
                return new String[] {"getFeedDataState", "getFeedDataState(Lcom/dalnera/barcelona/search/model/SerpTabType;)Lkotlinx/coroutines/flow/StateFlow;"};
            case 13:
                return new String[] {"getFeedLoadState", "getFeedLoadState(Lcom/dalnera/barcelona/search/model/SerpTabType;)Lkotlinx/coroutines/flow/StateFlow;"};
            case 14:
                return new String[] {"getSearchContextState", "getSearchContextState(Lcom/dalnera/barcelona/search/model/SerpTabType;)Lkotlinx/coroutines/flow/StateFlow;"};
            case 15:
                return new String[] {"getInformModuleState", "getInformModuleState(Lcom/dalnera/barcelona/search/model/SerpTabType;)Lkotlinx/coroutines/flow/StateFlow;"};
            case 16:
                return new String[] {"getLiveChatCreationPlaceholderDismissedAtMs", "getLiveChatCreationPlaceholderDismissedAtMs(Ljava/lang/String;)J"};
            case 17:
                return new String[] {"showEmergingCommunityNotice", "showEmergingCommunityNotice(Lcom/dalnera/barcelona/search/serp/model/EmergingCommunityNotice;)V"};
            default:
                return new String[] {"getSerpTabModuleName", "getSerpTabModuleName(Lcom/dalnera/barcelona/search/model/SerpTabType;)Ljava/lang/String;"};
        }
    }

    /**
     * Clears the buffer's cached offset and returns the character count of the text.
     * processKeyEvent calls it in place of a plain length check, so every action tested this way
     * also invalidates the cache whether or not it then changes anything; an empty text returns 0
     * and the caller skips the action.
     */
    public static int clearAndGetLength(TextBuffer buffer, AnnotatedText text) {
        buffer.cachedOffset = null;
        return text.text.length();
    }

    /**
     * Decides whether a quick promotion is shown as a native component. Success needs a
     * QuickPromotionModel whose creative is non-null, whose template equals pooled string 67, and
     * which holds exactly one component of the native UI type; that component must have neither
     * title nor body, and a non-blank name the handler supports, while the handler's shownState is
     * not true. Every failed check falls through to the shared no-promotion path at the end.
     */
    public static Object handleNativePromotion(Object reference, Object argument) {
        ReceiverReference ref = (ReceiverReference) reference;
        QuickPromotion promotion = (QuickPromotion) argument;
        NativePromotionHandler receiver = (NativePromotionHandler) ref.receiver;
        if (promotion instanceof QuickPromotionModel) {
            PromotionCreative creative = ((QuickPromotionModel) promotion).creative;
            if (creative != null) {
                String template = creative.template;
                if (StringPool.get(67).equals(template)) {
                    // Pick the only native UI component; none or several yield null.
                    Iterator iterator = creative.components.iterator();
                    // found records whether one native component was seen and match holds it.
                    // Example: types [other, native, other] leave match set to the native one,
                    // while [native, native] hit the reset on the second match, and [other] ends
                    // with found at 0; both of those give null.
                    int found = 0;
                    Object match = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (!"threads_native_ui_component".equals(((PromotionComponent) candidate).type)) {
                                continue;
                            }
                            if (found == 0) {
                                found = 1;
                                match = candidate;
                                continue;
                            }
                        } else if (found != 0) {
                            break;
                        }
                        // Reached on a second native component or when iteration ends with none
                        // found, so the lookup yields null.
                        match = null;
                        break;
                    }
                    PromotionComponent component = (PromotionComponent) match;
                    // Only a component carrying no title and no body is rendered natively; one
                    // with text falls back to the no-promotion path.
                    if (component != null && component.title == null && component.body == null) {
                        String componentName = component.componentName;
                        // A blank or unsupported component name, or a handler whose shownState is
                        // already true, drops to the no-promotion path.
                        if (componentName != null && !StringUtils.isBlank(componentName)
                                && receiver.supportedComponents.contains(componentName)
                                && !KotlinUtils.isTrue(receiver.shownState)) {
                            PromotionResult result;
                            // Even when every component check passes, an inactive or suppressed
                            // handler reports NO_PROMOTION here and returns without calling finish
                            // or the no-promotion listener, which differs from the fallback below.
                            if (receiver.isActive && !NativePromotionHandler.isSuppressed(receiver)) {
                                Trigger trigger = receiver.trigger;
                                // The trigger is emitted before the event that carries the
                                // promotion and component name, and the two emit calls run in this
                                // order.
                                receiver.triggerFlow.emit(trigger);
                                NativePromotionEvent promotionEvent = new NativePromotionEvent();
                                promotionEvent.promotion = promotion;
                                promotionEvent.componentName = componentName;
                                // Volatile write placed after the event's fields are assigned;
                                // under the Java memory model the earlier plain stores cannot be
                                // reordered past it, so it should stay between the assignments and
                                // the emit.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                receiver.promotionFlow.emit(promotionEvent);
                                result = PromotionResult.SHOWN;
                            } else {
                                result = PromotionResult.NO_PROMOTION;
                            }
                            // The result is reported on both branches before the early return, so
                            // finish is skipped on this path.
                            NativePromotionHandler.reportResult(result, receiver);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        // Fallback for every failed check: the listener hears about it only while the handler is
        // active and not suppressed, but the NO_PROMOTION report and finish run regardless.
        if (receiver.isActive && !NativePromotionHandler.isSuppressed(receiver)) {
            receiver.noPromotionListener.onNoPromotion();
        }
        NativePromotionHandler.reportResult(PromotionResult.NO_PROMOTION, receiver);
        NativePromotionHandler.finish(receiver);
        return Unit.INSTANCE;
    }

    /**
     * Removes a cashtag from the draft and logs the change. The entities are read before
     * ComposerAction(ticker, 6) is dispatched so the log can compare the state before and after
     * it; moving that read below the dispatch would lose the earlier snapshot. Typeahead is then
     * refreshed only if the overlay still has a current draft with a non-null id.
     */
    public static Object handleCashtagMoveRemoved(Object reference, Object argument) {
        ReceiverReference ref = (ReceiverReference) reference;
        String ticker = CollectionUtils4.asString(argument);
        InlineComposerController controller = ((ComposerViewModel) ref.receiver).helper.inlineComposer;
        AtomicStateFlow uiState = controller.uiState;
        TypeaheadEntities previousEntities = ((ComposerUiState) uiState.getValue()).post.entities;
        ComposerStore overlay = controller.overlay;
        overlay.dispatch(new ComposerAction(ticker, 6));
        // post is read again after the dispatch so the logged draft id and entities are the
        // updated ones.
        PostDraft post = ((ComposerUiState) uiState.getValue()).post;
        EditorTypeaheadUseCase typeaheadUseCase = controller.typeaheadUseCase;
        String draftId = post.draftId;
        TypeaheadEntities entities = post.entities;
        typeaheadUseCase.logTypeaheadEvent(TypeaheadEventType.MOVE_REMOVED, draftId, previousEntities, entities);
        PostDraft currentDraft = overlay.currentDraft();
        if (currentDraft != null) {
            String currentId = currentDraft.draftId;
            if (currentId != null) {
                TextValue textValue;
                // In inline mode the live edit state holds the text and selection, so they are
                // copied into a new TextValue; otherwise the stored post's textValue is used as it
                // stands.
                if (controller.isInlineMode) {
                    TextEditState editState = controller.textState;
                    String text = editState.getText().toString();
                    long selection = editState.getSelection();
                    textValue = new TextValue(text, selection);
                } else {
                    textValue = ((ComposerUiState) uiState.getValue()).post.textValue;
                }
                typeaheadUseCase.refreshTypeahead(textValue, currentId);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the stored dismissal time for one community, or 0. The preference holds one JSON
     * object keyed by community id. Example: a stored {"c1":1200} gives 1200 for c1 and 0 for c2.
     */
    public static Object readLiveChatPlaceholderDismissedAt(Object reference, Object argument) {
        ReceiverReference ref = (ReceiverReference) reference;
        String communityId = CollectionUtils4.asString(argument);
        LiveChatPrefs receiver = (LiveChatPrefs) ref.receiver;
        JSONObject object;
        try {
            String string = receiver.preferences.getString("live_chat_creation_placeholder_dismissed_at_by_community", null);
            // A missing preference becomes an empty string, which JSONObject rejects with a
            // JSONException, so that case ends in the catch below.
            String json = string == null ? "" : string;
            object = new JSONObject(json);
        } catch (Exception e) {
            object = new JSONObject();
        }
        // optLong returns 0 for a missing key, and the primitive long is boxed to a Long for the
        // Object return.
        return object.optLong(communityId, 0L);
    }

    /**
     * Opens a context menu at a packed position. The argument's packed long goes unchanged into
     * both the request and the launched task. When no provider is found for the controller under
     * ContextMenuKeys.PROVIDER, nothing is launched and Unit is still returned.
     */
    public static Object showContextMenuAt(Object reference, Object argument) {
        ReceiverReference ref = (ReceiverReference) reference;
        long position = ((PackedOffset) argument).packed;
        ContextMenuController receiver = (ContextMenuController) ref.receiver;
        Object provider = NodeLocals.current(ContextMenuKeys.PROVIDER, receiver);
        if (provider != null) {
            ContextMenuRequest request = new ContextMenuRequest(receiver, position);
            CoroutineScopeRef scope = receiver.getCoroutineScope();
            CollectionUtils4.launch(new ShowContextMenuTask(request, receiver, provider, null, 1, position), scope);
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies a chosen stock typeahead result to the draft. Nothing happens while the controller
     * has isSettingText set; outside inline mode replaceText receives null in place of the edit
     * state, together with the overlay store.
     */
    public static Object handleCashtagResultClicked(Object reference, Object argument) {
        ReceiverReference ref = (ReceiverReference) reference;
        StockSearchResult result = (StockSearchResult) argument;
        InlineComposerController controller = ((ComposerViewModel) ref.receiver).helper.inlineComposer;
        if (!controller.isSettingText) {
            EditorTypeaheadUseCase typeaheadUseCase = controller.typeaheadUseCase;
            ComposerStore overlay = controller.overlay;
            TextEditState editState = controller.textState;
            typeaheadUseCase.replaceText(!controller.isInlineMode ? null : editState, result, overlay);
        }
        return Unit.INSTANCE;
    }

    /**
     * The new coordinates are stored first because updatePlacement receives only the controller
     * and can read them from it; the layout node is invalidated after the update.
     */
    public static Object handleCarouselPlaced(Object reference, Object argument) {
        ReceiverReference ref = (ReceiverReference) reference;
        PlacedCoordinates coordinates = (PlacedCoordinates) argument;
        CarouselController receiver = (CarouselController) ref.receiver;
        receiver.coordinates = coordinates;
        CarouselController.updatePlacement(receiver);
        NodeUtils.invalidate(receiver.layoutNode);
        return Unit.INSTANCE;
    }

    /**
     * Converts the argument to a media index and dispatches MediaAction(index, 0) to the overlay
     * store; the index is not range-checked here.
     */
    public static Object handleRemoveMedia(Object reference, Object argument) {
        ReceiverReference ref = (ReceiverReference) reference;
        int index = CollectionUtils4.asInt(argument);
        ((ComposerViewModel) ref.receiver).helper.inlineComposer.overlay.dispatch(new MediaAction(index, 0));
        return Unit.INSTANCE;
    }

    // Handles a hardware key event: typed characters are committed, other keys are mapped to editing commands.
    public static Object processKeyEvent(Object event, ReceiverReference reference) {
        // A typed event whose code point maps to a character becomes one InsertTextCommand; a
        // typed event with no mapping is handled like any other key.
        KeyEvent keyEvent = ((KeyEventWrapper) event).nativeEvent;
        KeyEventHandler receiver = (KeyEventHandler) reference.receiver;
        boolean typed = KeyEvents.isTypedEvent(keyEvent);
        InsertTextCommand typedCommand = null;
        if (typed) {
            // codePointMapper may return null, leaving typedCommand null so the event goes on to
            // the action branch. appendCodePoint writes one char for a code point up to 0xFFFF and
            // a surrogate pair above it.
            Number codePoint = receiver.codePointMapper.map(keyEvent);
            if (codePoint != null) {
                int intValue = codePoint.intValue();
                StringBuilder builder = new StringBuilder();
                builder.appendCodePoint(intValue);
                String typedText = builder.toString();
                typedCommand = new InsertTextCommand(typedText, 1);
            }
        }
        boolean consumed = false;
        if (typedCommand != null) {
            // A typed character on a read-only field is neither applied nor consumed, and it does
            // not reach the action branch either, because typedCommand is non-null.
            if (receiver.editable) {
                KeyEventHandler.applyCommand(receiver, typedCommand);
                // The cached buffer offset is cleared after the insert so it cannot describe the
                // text as it was before the change.
                receiver.buffer.cachedOffset = null;
                consumed = true;
            }
        } else if (KeyEventTypes.typeOf(keyEvent) == 2) {
            KeyAction action = receiver.keyResolver.resolve(keyEvent);
            // Navigation and selection actions run even on read-only fields; only actions flagged
            // editsText require editable.
            if (action != null && (!action.editsText || receiver.editable)) {
                // handled starts true. Only Tab on a single-line field and the IME callback for
                // ordinal 44 can change it, and its final value becomes the return value.
                BoolHolder handled = new BoolHolder(0);
                handled.value = true;
                TextValue value = receiver.selection;
                TextOffsetMapping offsetMapping = receiver.offsetMapping;
                TextFieldStateHolder stateHolder = receiver.stateHolder;
                // layoutState can be null, which also leaves layoutResult null; the vertical line
                // and page moves then skip their move.
                LayoutHolder layoutState = TextFieldStateHolder.getLayoutState(stateHolder);
                TextBuffer buffer = receiver.buffer;
                AnnotatedText text = value.text;
                long selection = value.selection;
                LayoutResult layoutResult;
                if (layoutState != null) {
                    layoutResult = layoutState.layoutResult;
                } else {
                    layoutResult = null;
                }
                // The working text and selection start equal to the originals. The switch mutates
                // only the working fields, and the check after the blocks compares them against
                // the original locals to detect a change.
                PreparedSelection prepared = new PreparedSelection();
                prepared.originalText = text;
                prepared.originalSelection = selection;
                prepared.layoutResult = layoutResult;
                prepared.offsetMapping = offsetMapping;
                prepared.buffer = buffer;
                prepared.selection = selection;
                prepared.text = text;
                prepared.value = value;
                prepared.layoutState = layoutState;
                // Volatile write after every field of prepared is set, so none of those stores can
                // be reordered past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Each labeled block is a jump target: break label continues right after that
                // block, so the steps after the switch run from the innermost target outward. For
                // example, break collapseAt goes to building span(cursor, cursor), then to storing
                // it in prepared.selection, while break done goes straight to the change check.
                done: {
                    long newSelection;
                    setSelection: {
                        int cursor;
                        collapseAt: {
                            long currentSelection;
                            collapseAtMax: {
                                Number lineOffset;
                                collapseAtLineOffset: {
                                    toLineStart: {
                                        toLineEnd: {
                                            TextValue newValue;
                                            applyValue: {
                                                int deleteKind;
                                                deleteText: {
                                                    extendSelection: {
                                                        selectNextChar: {
                                                            long extendedSelection;
                                                            setExtendedSelection: {
                                                                int extendCursor;
                                                                extendToCursor: {
                                                                    Number extendLineOffset;
                                                                    extendToLineOffset: {
                                                                        selectToLineStart: {
                                                                            selectToLineEnd: {
                                                                                String insertText;
                                                                                // The action's ordinal selects the step. A plain,
                                                                                // unlabeled break, used by ordinals 44 and 45 on
                                                                                // multi-line fields, goes to the text insert right
                                                                                // after the switch.
                                                                                switch (action.ordinal()) {
                                                                                    case 0:
                                                                                        // Ordinal 0. With LTR text a selection 2..5
                                                                                        // collapses at its minimum, 2; with RTL text it
                                                                                        // jumps to collapseAtMax and collapses at 5. A
                                                                                        // collapsed cursor moves one character back in LTR
                                                                                        // text and forward in RTL text, and empty text
                                                                                        // changes nothing.
                                                                                        if (clearAndGetLength(buffer, text) > 0) {
                                                                                            if (!TextSpan.isCollapsed(selection)) {
                                                                                                boolean ltr = PreparedSelection.isLtr(prepared);
                                                                                                currentSelection = prepared.selection;
                                                                                                if (ltr) {
                                                                                                    cursor = TextSpan.getMin(currentSelection);
                                                                                                    break collapseAt;
                                                                                                }
                                                                                                break collapseAtMax;
                                                                                            }
                                                                                            if (PreparedSelection.textLength(prepared) > 0) {
                                                                                                if (PreparedSelection.isLtr(prepared)) {
                                                                                                    PreparedSelection.moveCursorPrev(prepared);
                                                                                                } else {
                                                                                                    PreparedSelection.moveCursorNext(prepared);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break done;
                                                                                    case 1:
                                                                                        // Mirror of ordinal 0: with LTR text a selection
                                                                                        // 2..5 collapses at 5 and a cursor moves forward;
                                                                                        // with RTL text it collapses at 2 and a cursor moves
                                                                                        // back.
                                                                                        if (clearAndGetLength(buffer, text) > 0) {
                                                                                            if (!TextSpan.isCollapsed(selection)) {
                                                                                                boolean ltr = PreparedSelection.isLtr(prepared);
                                                                                                currentSelection = prepared.selection;
                                                                                                if (ltr) {
                                                                                                    break collapseAtMax;
                                                                                                }
                                                                                                cursor = TextSpan.getMin(currentSelection);
                                                                                                break collapseAt;
                                                                                            }
                                                                                            if (PreparedSelection.textLength(prepared) > 0) {
                                                                                                if (PreparedSelection.isLtr(prepared)) {
                                                                                                    PreparedSelection.moveCursorNext(prepared);
                                                                                                } else {
                                                                                                    PreparedSelection.moveCursorPrev(prepared);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        break done;
                                                                                    case 2:
                                                                                        // Word and paragraph moves change prepared.selection
                                                                                        // directly and go straight to the change check.
                                                                                        prepared.moveRightByWord();
                                                                                        break done;
                                                                                    case 3:
                                                                                        prepared.moveLeftByWord();
                                                                                        break done;
                                                                                    case 4:
                                                                                        prepared.moveNextParagraph();
                                                                                        break done;
                                                                                    case 5:
                                                                                        prepared.movePrevParagraph();
                                                                                        break done;
                                                                                    case 6:
                                                                                        // Ordinals 6 and 7 jump to the line-start and
                                                                                        // line-end handlers after the switch, which ignore
                                                                                        // empty text and collapse the cursor at the offset
                                                                                        // they get.
                                                                                        break toLineStart;
                                                                                    case 7:
                                                                                        break toLineEnd;
                                                                                    case 8:
                                                                                        // Ordinals 8 and 9 choose line start or end by text
                                                                                        // direction: for 8, LTR goes to the start and RTL to
                                                                                        // the end; 9 is the reverse.
                                                                                        if (PreparedSelection.textLength(prepared) > 0) {
                                                                                            if (PreparedSelection.isLtr(prepared)) {
                                                                                                break toLineStart;
                                                                                            }
                                                                                            break toLineEnd;
                                                                                        }
                                                                                        break done;
                                                                                    case 9:
                                                                                        if (PreparedSelection.textLength(prepared) > 0) {
                                                                                            if (PreparedSelection.isLtr(prepared)) {
                                                                                                break toLineEnd;
                                                                                            }
                                                                                            break toLineStart;
                                                                                        }
                                                                                        break done;
                                                                                    case 10:
                                                                                        // Vertical line moves need non-empty text and a
                                                                                        // layout result; -1 and 1 pick the two directions,
                                                                                        // and the returned offset becomes a collapsed
                                                                                        // cursor.
                                                                                        if (TextHelpers.length(text) > 0 && layoutResult != null) {
                                                                                            cursor = PreparedSelection.verticalLineOffset(prepared, layoutResult, -1);
                                                                                            break collapseAt;
                                                                                        }
                                                                                        break done;
                                                                                    case 11:
                                                                                        if (TextHelpers.length(text) > 0 && layoutResult != null) {
                                                                                            cursor = PreparedSelection.verticalLineOffset(prepared, layoutResult, 1);
                                                                                            break collapseAt;
                                                                                        }
                                                                                        break done;
                                                                                    case 12:
                                                                                    // Ordinals 12 and 48 leave text and selection alone
                                                                                    // but still count as handled and still set the
                                                                                    // forced snapshot flag.
                                                                                    case 48:
                                                                                        break done;
                                                                                    case 13:
                                                                                        // Page moves take the whole layout state rather than
                                                                                        // just the layout result, so they check layoutState
                                                                                        // for null instead.
                                                                                        if (TextHelpers.length(text) > 0 && layoutState != null) {
                                                                                            cursor = PreparedSelection.verticalPageOffset(layoutState, prepared, -1);
                                                                                            break collapseAt;
                                                                                        }
                                                                                        break done;
                                                                                    case 14:
                                                                                        if (TextHelpers.length(text) > 0 && layoutState != null) {
                                                                                            cursor = PreparedSelection.verticalPageOffset(layoutState, prepared, 1);
                                                                                            break collapseAt;
                                                                                        }
                                                                                        break done;
                                                                                    case 15:
                                                                                        if (clearAndGetLength(buffer, text) > 0) {
                                                                                            // 0L << 32 evaluates to 0, which is stored as the
                                                                                            // new selection when the text is non-empty.
                                                                                            newSelection = 0L << 32;
                                                                                            break setSelection;
                                                                                        }
                                                                                        break done;
                                                                                    case 16:
                                                                                        // The cursor becomes the text length, so a
                                                                                        // five-character text collapses at span(5, 5); empty
                                                                                        // text does nothing.
                                                                                        cursor = clearAndGetLength(buffer, text);
                                                                                        if (cursor > 0) {
                                                                                            break collapseAt;
                                                                                        }
                                                                                        break done;
                                                                                    case 17:
                                                                                        // Ordinals 17 to 19 only call the session controller
                                                                                        // and leave text and selection unchanged.
                                                                                        receiver.sessionController.releaseSession(false);
                                                                                        break done;
                                                                                    case 18:
                                                                                        receiver.sessionController.cancel();
                                                                                        break done;
                                                                                    case 19:
                                                                                        receiver.sessionController.commit();
                                                                                        break done;
                                                                                    case 20:
                                                                                        // Ordinals 20 to 25 map to delete kinds 15 to 20,
                                                                                        // which DeleteCommandFactory receives at the
                                                                                        // deleteText target.
                                                                                        deleteKind = 15;
                                                                                        break deleteText;
                                                                                    case 21:
                                                                                        deleteKind = 16;
                                                                                        break deleteText;
                                                                                    case 22:
                                                                                        deleteKind = 17;
                                                                                        break deleteText;
                                                                                    case 23:
                                                                                        deleteKind = 18;
                                                                                        break deleteText;
                                                                                    case 24:
                                                                                        deleteKind = 19;
                                                                                        break deleteText;
                                                                                    case 25:
                                                                                        deleteKind = 20;
                                                                                        break deleteText;
                                                                                    case 26:
                                                                                        {
                                                                                            // Selects the full text: a four-character text gives
                                                                                            // span(0, 4); empty text does nothing.
                                                                                            int length = clearAndGetLength(buffer, text);
                                                                                            if (length > 0) {
                                                                                                newSelection = TextSpans.span(0, length);
                                                                                                break setSelection;
                                                                                            }
                                                                                            break done;
                                                                                        }
                                                                                    case 27:
                                                                                        // Ordinals 27 and 28 extend the selection by one
                                                                                        // character. For 27, LTR moves the working cursor
                                                                                        // back and RTL jumps to selectNextChar to move it
                                                                                        // forward; for 28, LTR jumps to selectNextChar while
                                                                                        // RTL moves back. Empty text skips the move, and the
                                                                                        // anchor step then ends it.
                                                                                        if (PreparedSelection.textLength(prepared) > 0) {
                                                                                            if (!PreparedSelection.isLtr(prepared)) {
                                                                                                break selectNextChar;
                                                                                            }
                                                                                            PreparedSelection.moveCursorPrev(prepared);
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 28:
                                                                                        if (PreparedSelection.textLength(prepared) > 0) {
                                                                                            if (PreparedSelection.isLtr(prepared)) {
                                                                                                break selectNextChar;
                                                                                            }
                                                                                            PreparedSelection.moveCursorPrev(prepared);
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 29:
                                                                                        // Shift variants of the vertical and page moves: the
                                                                                        // computed offset becomes a collapsed working span
                                                                                        // and the anchor is re-applied below. With empty
                                                                                        // text or no layout, the unchanged working selection
                                                                                        // is used instead.
                                                                                        if (TextHelpers.length(text) > 0 && layoutResult != null) {
                                                                                            extendCursor = PreparedSelection.verticalLineOffset(prepared, layoutResult, -1);
                                                                                            break extendToCursor;
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 30:
                                                                                        if (TextHelpers.length(text) > 0 && layoutResult != null) {
                                                                                            extendCursor = PreparedSelection.verticalLineOffset(prepared, layoutResult, 1);
                                                                                            break extendToCursor;
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 31:
                                                                                        if (TextHelpers.length(text) > 0 && layoutState != null) {
                                                                                            extendCursor = PreparedSelection.verticalPageOffset(layoutState, prepared, -1);
                                                                                            break extendToCursor;
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 32:
                                                                                        if (TextHelpers.length(text) > 0 && layoutState != null) {
                                                                                            extendCursor = PreparedSelection.verticalPageOffset(layoutState, prepared, 1);
                                                                                            break extendToCursor;
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 33:
                                                                                        if (clearAndGetLength(buffer, text) > 0) {
                                                                                            // The working selection is set to 0 before the
                                                                                            // anchor step rebuilds the span from the original
                                                                                            // start.
                                                                                            extendedSelection = 0L << 32;
                                                                                            break setExtendedSelection;
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 34:
                                                                                        // Extends to the end of text: with an original start
                                                                                        // of 2 and a length of 9, the working span becomes
                                                                                        // 9..9 and the anchor step yields span(2, 9).
                                                                                        extendCursor = clearAndGetLength(buffer, text);
                                                                                        if (extendCursor > 0) {
                                                                                            break extendToCursor;
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 35:
                                                                                        // Word and paragraph moves shift the working cursor,
                                                                                        // and the anchor step then keeps the original start.
                                                                                        prepared.moveLeftByWord();
                                                                                        break extendSelection;
                                                                                    case 36:
                                                                                        prepared.moveRightByWord();
                                                                                        break extendSelection;
                                                                                    case 37:
                                                                                        prepared.moveNextParagraph();
                                                                                        break extendSelection;
                                                                                    case 38:
                                                                                        prepared.movePrevParagraph();
                                                                                        break extendSelection;
                                                                                    case 39:
                                                                                        // Ordinals 39 to 42 extend to line start or end; 41
                                                                                        // and 42 choose the side by text direction, as 8 and
                                                                                        // 9 do.
                                                                                        break selectToLineStart;
                                                                                    case 40:
                                                                                        break selectToLineEnd;
                                                                                    case 41:
                                                                                        if (PreparedSelection.textLength(prepared) > 0) {
                                                                                            if (PreparedSelection.isLtr(prepared)) {
                                                                                                break selectToLineStart;
                                                                                            }
                                                                                            break selectToLineEnd;
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 42:
                                                                                        if (PreparedSelection.textLength(prepared) > 0) {
                                                                                            if (PreparedSelection.isLtr(prepared)) {
                                                                                                break selectToLineEnd;
                                                                                            }
                                                                                            break selectToLineStart;
                                                                                        }
                                                                                        break extendSelection;
                                                                                    case 43:
                                                                                        if (clearAndGetLength(buffer, text) > 0) {
                                                                                            // Collapses at the selection's end: a selection 3..8
                                                                                            // becomes a cursor at 8; empty text does nothing.
                                                                                            cursor = TextSpan.getEnd(selection);
                                                                                            break collapseAt;
                                                                                        }
                                                                                        break done;
                                                                                    case 44:
                                                                                        {
                                                                                            // On a multi-line field ordinal 44 breaks out of the
                                                                                            // switch to insert a newline; on a single-line field
                                                                                            // the IME action callback runs instead, and its
                                                                                            // boolean result decides whether the key counts as
                                                                                            // handled.
                                                                                            if (!receiver.singleLine) {
                                                                                                insertText = "\n";
                                                                                                break;
                                                                                            }
                                                                                            Function1 onImeAction = stateHolder.onImeAction;
                                                                                            int imeAction = receiver.imeAction;
                                                                                            handled.value = KotlinUtils.invokeBoolean(new ImeAction(imeAction),
                                                                                                    onImeAction);
                                                                                            break done;
                                                                                        }
                                                                                    case 45:
                                                                                        // Ordinal 45 inserts a tab on multi-line fields; on
                                                                                        // single-line fields nothing changes and the event
                                                                                        // is reported as not handled.
                                                                                        if (!receiver.singleLine) {
                                                                                            insertText = "\t";
                                                                                            break;
                                                                                        }
                                                                                        handled.value = false;
                                                                                        break done;
                                                                                    case 46:
                                                                                        {
                                                                                            // Undo: record the current value, then step back one entry.
                                                                                            UndoHistory history = receiver.undoHistory;
                                                                                            TextSpan composition = value.composition;
                                                                                            // The snapshot is taken first so the value being
                                                                                            // undone is on the stack. Example: with undo stack
                                                                                            // C, B, A and C on top, C moves onto the redo stack,
                                                                                            // storedChars drops by the length of C, and B
                                                                                            // becomes the new value. With one entry or none,
                                                                                            // nothing is undone.
                                                                                            history.snapshot(new TextValue(text, composition, selection));
                                                                                            UndoEntry top = history.undoStack;
                                                                                            if (top != null) {
                                                                                                UndoEntry previous = top.next;
                                                                                                if (previous != null) {
                                                                                                    history.undoStack = previous;
                                                                                                    int stored = history.storedChars;
                                                                                                    TextValue undone = top.value;
                                                                                                    history.storedChars = stored - ValueUtils.textLength(undone);
                                                                                                    UndoEntry redoTop = history.redoStack;
                                                                                                    UndoEntry entry = new UndoEntry();
                                                                                                    entry.next = redoTop;
                                                                                                    entry.value = undone;
                                                                                                    history.redoStack = entry;
                                                                                                    newValue = previous.value;
                                                                                                    // If the previous entry holds no value, nothing is
                                                                                                    // applied.
                                                                                                    if (newValue != null) {
                                                                                                        break applyValue;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            break done;
                                                                                        }
                                                                                    case 47:
                                                                                        {
                                                                                            // Redo: move the top redo entry back onto the undo stack.
                                                                                            UndoHistory history = receiver.undoHistory;
                                                                                            // Example: with D on top of the redo stack, D is
                                                                                            // pushed back onto the undo stack, storedChars rises
                                                                                            // by its length, and D is applied. An empty redo
                                                                                            // stack does nothing.
                                                                                            UndoEntry top = history.redoStack;
                                                                                            if (top != null) {
                                                                                                history.redoStack = top.next;
                                                                                                TextValue redone = top.value;
                                                                                                UndoEntry undoTop = history.undoStack;
                                                                                                UndoEntry entry = new UndoEntry();
                                                                                                entry.next = undoTop;
                                                                                                entry.value = redone;
                                                                                                history.undoStack = entry;
                                                                                                int stored = history.storedChars;
                                                                                                newValue = top.value;
                                                                                                history.storedChars = stored + ValueUtils.textLength(newValue);
                                                                                                break applyValue;
                                                                                            }
                                                                                            break done;
                                                                                        }
                                                                                    default:
                                                                                        // Any ordinal without a case throws the exception
                                                                                        // built by CollectionUtils4.illegalState().
                                                                                        throw CollectionUtils4.illegalState();
                                                                                }
                                                                                // Reached only from ordinals 44 and 45 on multi-line
                                                                                // fields, with insertText holding a newline or a
                                                                                // tab.
                                                                                KeyEventHandler.applyCommand(receiver, new InsertTextCommand(insertText, 1));
                                                                                break done;
                                                                            }
                                                                            // selectToLineEnd target: empty text skips to the
                                                                            // anchor step; otherwise lineEndOffset feeds the
                                                                            // shared line-offset handling.
                                                                            if (PreparedSelection.textLength(prepared) > 0) {
                                                                                extendLineOffset = prepared.lineEndOffset();
                                                                                break extendToLineOffset;
                                                                            }
                                                                            break extendSelection;
                                                                        }
                                                                        // selectToLineStart target, mirroring the line-end
                                                                        // case with lineStartOffset.
                                                                        if (PreparedSelection.textLength(prepared) <= 0) {
                                                                            break extendSelection;
                                                                        }
                                                                        extendLineOffset = prepared.lineStartOffset();
                                                                    }
                                                                    // A null line offset leaves the working selection as
                                                                    // it is; otherwise it becomes a collapsed span that
                                                                    // the anchor step extends from.
                                                                    if (extendLineOffset == null) {
                                                                        break extendSelection;
                                                                    }
                                                                    extendCursor = extendLineOffset.intValue();
                                                                }
                                                                extendedSelection = TextSpans.span(extendCursor, extendCursor);
                                                            }
                                                            prepared.selection = extendedSelection;
                                                            break extendSelection;
                                                        }
                                                        // selectNextChar target: moves the working cursor
                                                        // forward one character, then continues to the
                                                        // anchor step.
                                                        PreparedSelection.moveCursorNext(prepared);
                                                    }
                                                    // Keep the original anchor and extend to the new cursor.
                                                    if (TextHelpers.length(prepared.text) > 0) {
                                                        // Example: an original selection 4..4 with the
                                                        // working cursor moved to 9 gives span(4, 9). Empty
                                                        // text ends at the change check instead.
                                                        newSelection = TextSpans.span(TextHelpers.startOf(prepared.originalSelection), TextSpan.getEnd(prepared.selection));
                                                        break setSelection;
                                                    }
                                                    break done;
                                                }
                                                // deleteText target. A collapsed selection asks the
                                                // factory for one command, and a null command means
                                                // there is nothing to delete. A range is replaced by
                                                // an empty insert plus a cursor at its lower end:
                                                // range 3..7 in abcdefgh removes defg and leaves the
                                                // cursor at 3.
                                                Function1 deleteCommand = new DeleteCommandFactory(deleteKind);
                                                List commands;
                                                if (TextSpan.isCollapsed(selection)) {
                                                    Object command = deleteCommand.invoke(prepared);
                                                    if (command == null) {
                                                        break done;
                                                    }
                                                    commands = Collections.singletonList(command);
                                                } else {
                                                    TextEditCommand[] replacement = new TextEditCommand[2];
                                                    replacement[0] = new InsertTextCommand("", 0);
                                                    int cursorPosition = TextSpan.getMin(prepared.selection);
                                                    replacement[1] = new CursorCommand(cursorPosition, cursorPosition);
                                                    commands = Arrays.asList(replacement);
                                                }
                                                CommandProcessor processor = stateHolder.editProcessor;
                                                // A mutable copy is needed because singletonList and
                                                // Arrays.asList lists cannot grow, and
                                                // FinishComposingCommand must come first so any
                                                // composition ends before the delete runs.
                                                AbstractList allCommands = new ArrayList<>(commands);
                                                allCommands.add(0, new FinishComposingCommand(0));
                                                newValue = processor.apply(allCommands);
                                            }
                                            // applyValue target, used by undo, redo and deletes:
                                            // the new value goes straight to onValueChange. Undo
                                            // and redo never touch prepared, so the check below
                                            // does not send a second value for them.
                                            receiver.onValueChange.invoke(newValue);
                                            break done;
                                        }
                                        // toLineEnd target: empty text does nothing.
                                        if (PreparedSelection.textLength(prepared) > 0) {
                                            lineOffset = prepared.lineEndOffset();
                                            break collapseAtLineOffset;
                                        }
                                        break done;
                                    }
                                    // toLineStart target; the offset computed here falls into the
                                    // collapseAtLineOffset handling below.
                                    if (PreparedSelection.textLength(prepared) <= 0) {
                                        break done;
                                    }
                                    lineOffset = prepared.lineStartOffset();
                                }
                                // A null line offset leaves the selection unchanged.
                                if (lineOffset != null) {
                                    int intValue = lineOffset.intValue();
                                    newSelection = TextSpans.span(intValue, intValue);
                                    break setSelection;
                                }
                                break done;
                            }
                            // collapseAtMax target: ordinals 0 and 1 land here to collapse at the
                            // larger end of the selection.
                            cursor = TextSpan.getMax(currentSelection);
                        }
                        newSelection = TextSpans.span(cursor, cursor);
                    }
                    // setSelection target: every collapse, full-selection and anchored extend path
                    // stores its span in the working selection here.
                    prepared.selection = newSelection;
                }
                // onValueChange fires only if the working selection differs from the original or
                // the text is not equal, so a move that changes nothing sends no value; the
                // composition is carried over from the original value.
                if (prepared.selection != selection || !Preconditions.areEqual(prepared.text, text)) {
                    Function1 onValueChange = receiver.onValueChange;
                    TextValue preparedValue = prepared.value;
                    AnnotatedText newText = prepared.text;
                    long finalSelection = prepared.selection;
                    TextSpan composition = preparedValue.composition;
                    onValueChange.invoke(new TextValue(newText, composition, finalSelection));
                }
                // Set after every resolved action, whether it changed anything or not, so the undo
                // history is flagged for a forced snapshot.
                receiver.undoHistory.forceNextSnapshot = true;
                // Returned boxed as a Boolean; it is false for Tab on a single-line field, for a
                // false IME callback result, and for any event no branch accepted.
                consumed = handled.value;
            }
        }
        return consumed;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                return processKeyEvent(argument, this);
            case 1:
                return showContextMenuAt(this, argument);
            case 2:
                // Kind 2 ignores the receiver and calls the static parser with the argument as a
                // string.
                return TextRangeParser.ranges(CollectionUtils4.asString(argument));
            case 3:
                return handleCarouselPlaced(this, argument);
            case 4:
                {
                    TextValue textValue = (TextValue) argument;
                    ((ComposerViewModel) this.receiver).helper.inlineComposer.handleTextUpdate(textValue);
                    break;
                }
            // Kind 5 wraps the argument in a one-element list and emits it under
            // GHOST_POST_REPLY_COMPOSER on the view model's event bus.
            case 5:
                ((ComposerViewModel) this.receiver).eventBus.emit(ThreadNavigator.GHOST_POST_REPLY_COMPOSER, Collections.singletonList(argument));
                break;
            case 6:
                return handleRemoveMedia(this, argument);
            case 7:
                return handleCashtagResultClicked(this, argument);
            case 8:
                return handleCashtagMoveRemoved(this, argument);
            case 9:
                return handleNativePromotion(this, argument);
            case 10:
                {
                    String name = CollectionUtils4.asString(argument);
                    ((SerpOverflowActions) this.receiver).onSuggestANameClicked(name);
                    break;
                }
            case 11:
                {
                    PinState pinState = (PinState) argument;
                    ((SerpOverflowActions) this.receiver).onTopicFeedPinClick(pinState);
                    break;
                }
            case 12:
                {
                    SerpTabType tabType = (SerpTabType) argument;
                    // Kinds 12 to 15 look up the per-tab state for the given tab type and return
                    // one of its flows.
                    return SerpViewModel3.tabStateFor(tabType, (SerpViewModel3) this.receiver).getFeedData();
                }
            case 13:
                {
                    SerpTabType tabType = (SerpTabType) argument;
                    return SerpViewModel3.tabStateFor(tabType, (SerpViewModel3) this.receiver).getLoadState();
                }
            case 14:
                {
                    SerpTabType tabType = (SerpTabType) argument;
                    return SerpViewModel3.tabStateFor(tabType, (SerpViewModel3) this.receiver).getSearchContext();
                }
            case 15:
                {
                    SerpTabType tabType = (SerpTabType) argument;
                    return SerpViewModel3.tabStateFor(tabType, (SerpViewModel3) this.receiver).getInformModule();
                }
            case 16:
                return readLiveChatPlaceholderDismissedAt(this, argument);
            case 17:
                {
                    EmergingCommunityNotice notice = (EmergingCommunityNotice) argument;
                    SerpViewModel3 receiver = (SerpViewModel3) this.receiver;
                    boolean visible;
                    // A notice is visible only if it is non-null, its id is not in the dismissed
                    // set, and the config flag is enabled. A dismissed notice is replaced with
                    // null so the state copy clears it, while an undismissed notice with the flag
                    // off is kept but marked invisible.
                    if (notice != null) {
                        NoticeTracker tracker = receiver.noticeTracker;
                        String noticeId = notice.getId();
                        boolean contains;
                        // dismissedIds is read under the tracker's own monitor, so the check lines
                        // up with any writer that also synchronizes on the tracker.
                        synchronized (tracker) {
                            contains = tracker.dismissedIds.contains(noticeId);
                        }
                        if (!contains) {
                            boolean enabled = CollectionUtils4.isEnabled(ConfigProvider.forSession(receiver.userSession, false), 36330647321209918L);
                            visible = true;
                            if (!enabled) {
                                visible = false;
                            }
                        } else {
                            notice = null;
                            visible = false;
                        }
                    } else {
                        notice = null;
                        visible = false;
                    }
                    AtomicStateFlow uiState = receiver.uiState;
                    Object value;
                    // compareAndSet retry loop: each attempt copies the freshly read state with
                    // the new notice and visibility, and repeats until no other update slipped in
                    // between the read and the write.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            SerpUiState.copy(null, null, null, null, null, null, null, notice, null, null, null, null, null, null,
                            (SerpUiState) value, null, null, null, null, null, null, null, null, null, -1048577, 127, 0L,
                            false, false, false, false, false, false, false, false, false, false, false, false, false,
                            false, visible))) {}
                    CommunityNotice previous = receiver.activeNotice;
                    CommunityNotice active;
                    // activeNotice changes only when the new notice is a visible CommunityNotice;
                    // otherwise the previous one stays, and so does the community id sent to the
                    // banner.
                    if (!(notice instanceof CommunityNotice) || (active = (CommunityNotice) notice) == null || !visible) {
                        active = previous;
                    }
                    receiver.activeNotice = active;
                    NoticeBanner banner = receiver.noticeBanner;
                    String communityId;
                    if (active != null) {
                        communityId = active.communityId;
                    } else {
                        communityId = null;
                    }
                    AtomicStateFlow bannerState = banner.state;
                    Object current;
                    BannerState state;
                    // Same retry pattern for the banner: a null community id, meaning no active
                    // notice, uses withoutNotice, and otherwise withNotice gets the id; each retry
                    // recomputes from the current state.
                    do {
                        current = bannerState.getValue();
                        state = (BannerState) current;
                    } while (!bannerState.compareAndSet(current, communityId == null ? state.withoutNotice(receiver) : state.withNotice(receiver, communityId)));
                    break;
                }
            default:
                {
                    SerpTabType tabType = (SerpTabType) argument;
                    // Default kind, which includes 18 and any unlisted value: returns the module
                    // name for the tab type.
                    return SerpViewModel3.getSerpTabModuleName(tabType, (SerpViewModel3) this.receiver);
                }
        }
        // Shared return for every branch that breaks instead of returning its own value.
        return Unit.INSTANCE;
    }
}
