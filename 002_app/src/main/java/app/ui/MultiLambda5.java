/*
 * Implements a two-argument callback whose behaviour is picked by the integer tag fixed at
 * construction. Each branch of invoke casts the two captured objects (primary, secondary) and the
 * two call arguments to the types that branch expects. The branches cover drag and pointer input,
 * pinch-zooming a meme text item, compare-and-set updates of view-model state flows, coroutine
 * launches, and one Compose rendering path. Tags 6 and 7 return the result they build; every other
 * branch returns Unit.INSTANCE. A tag paired with captured objects of other types fails with a
 * ClassCastException on first call.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds two captured objects plus a tag, so one class serves many unrelated two-argument
 * callbacks; super(2) records the arity as two.
 */
public final class MultiLambda5 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; tags 23 to 25 and any value without its own case run the
     * default branch.
     */
    public final int tag;
    /**
     * Captured object whose runtime type depends on tag, such as a state holder, function or
     * coroutine scope.
     */
    public final Object primary;
    /**
     * Second captured object, cast per tag just like primary.
     */
    public final Object secondary;

    /**
     * Generic constructor: obj becomes primary and obj2 secondary, whatever the tag.
     */
    public MultiLambda5(int i, Object obj, Object obj2) {
        super(2);
        this.tag = i;
        this.secondary = obj2;
        this.primary = obj;
    }

    /**
     * Constructor for the animator-driven callbacks, used by tags 8 and 11.
     */
    public MultiLambda5(Animator4 animator4, CoroutineScopeHolder coroutineScopeHolder, int i) {
        super(2);
        this.tag = i;
        // Both branches store the animator as primary and the scope holder as secondary, so the
        // layout is the same for every tag.
        switch (i) {
            case 8:
            case 11:
                this.primary = animator4;
                this.secondary = coroutineScopeHolder;
                return;
            default:
                this.secondary = coroutineScopeHolder;
                this.primary = animator4;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        switch (this.tag) {
            case 0: {
                // Tag 0 writes the two floats into two float states of the anchored draggable
                // state and also records the first one in the tracker.
                float first = CollectionUtils4.toFloat(obj);
                float second = CollectionUtils4.toFloat(p2);
                AnchoredDraggableState state = ((DraggableHolder) (DraggableSource) this.primary).state;
                state.A05.setFloatValue(first);
                state.A04.setFloatValue(second);
                ((AnimationTracker) this.secondary).value = first;
                break;
            }
            case 1: {
                // Tag 1 handles a pinch gesture: obj is the pan offset packed in a long and p2 is
                // the zoom factor for this event.
                long pan = ((OffsetValue) obj).packed;
                float zoom = CollectionUtils4.toFloat(p2);
                // Without a measured size there is nothing to scale against, so the gesture is
                // ignored.
                FloatBitUtils size = (FloatBitUtils) ObjectHelpers.getStateValue(this.primary);
                if (size != null) {
                    ThreadsMemeEditorViewModel threadsMemeEditorViewModel = (ThreadsMemeEditorViewModel) this.secondary;
                    long packedSize = size.packed;
                    // The size packs width in the high 32 bits and height in the low 32 bits; the
                    // mask 4294967295L keeps the low half.
                    float width = CollectionUtils4.highFloat(packedSize);
                    float nextY = 0.0f;
                    // A zero or negative width or height would divide by zero below, so the update
                    // is skipped.
                    if (!(width <= 0.0f)) {
                        float height = CollectionUtils4.lowFloat(packedSize, 4294967295L);
                        if (!(height <= 0.0f)) {
                            AtomicStateFlow mutableStateFlow = threadsMemeEditorViewModel.editorState;
                            ActionRunner editorState = (ActionRunner) mutableStateFlow.getValue();
                            // Only the currently selected item is affected, and only when it is
                            // one of the two text-like key types; an out-of-range index yields
                            // null and nothing happens.
                            KeyBase item = (KeyBase) ListUtils4.getOrNull(editorState.items(), editorState.index);
                            if (item != null && (item instanceof StringPair8 || item instanceof CacheEntryKey)) {
                                String key = KeyUtils.keyString(item);
                                TextStyleMeasure textStyleMeasure = (TextStyleMeasure) editorState.styles.get(key);
                                // An item with no stored style starts from the default style.
                                if (textStyleMeasure == null) {
                                    textStyleMeasure = TextStyleMeasure.DEFAULT;
                                }
                                // The new scale is the old one times the zoom, kept within 1 to 4;
                                // for example 1.5 times 2 gives 3, while 3 times 2 is capped at 4.
                                float nextScale = CoerceKt.coerceInFloat(textStyleMeasure.scale * zoom, 1.0f, 4.0f);
                                // Half of the growth beyond the unscaled size is the room the
                                // content can pan on each side; at scale 3 and width 200 that is
                                // 200 times 2 divided by 2, so 200.
                                float extra = Math.max(nextScale - 1.0f, 0.0f);
                                float nextOuterWidth = width * extra / 2.0f;
                                float nextOuterHeight = height * extra / 2.0f;
                                // The pan is converted into a fraction of that room and added to
                                // the old origin: a pan of 50 over room 200 moves x by 0.25. At
                                // scale 1 the room is 0 and the axis resets to 0.
                                float nextX = nextOuterWidth > 0.0f
                                        ? CollectionUtils4.highFloat(textStyleMeasure.origin) + CollectionUtils4.highFloat(pan) / nextOuterWidth
                                        : 0.0f;
                                if (nextOuterHeight > 0.0f) {
                                    float originY = CollectionUtils4.lowFloat(textStyleMeasure.origin, 4294967295L);
                                    nextY = CollectionUtils4.lowFloat(pan, 4294967295L) / nextOuterHeight + originY;
                                }
                                long newOrigin = HashUtils3.packFloats(nextX, nextY);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Each component of the new origin is passed through
                                // coerceToSignedUnitFloat before being packed again.
                                long clampedOrigin = HashUtils3.packSignedFloats(
                                        CoerceKt.coerceToSignedUnitFloat(CollectionUtils4.highFloat(newOrigin)),
                                        CoerceKt.coerceToSignedUnitFloat(CollectionUtils4.lowFloat(newOrigin, 4294967295L)));
                                float finalScale = CoerceKt.coerceInFloat(nextScale, 1.0f, 4.0f);
                                // A fresh style object is built, not the old one mutated, so the
                                // equality check below can compare old and new.
                                TextStyleMeasure textStyleMeasure2 = new TextStyleMeasure();
                                textStyleMeasure2.origin = clampedOrigin;
                                textStyleMeasure2.scale = finalScale;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // The state flow is written only when the style actually changed,
                                // which avoids an emission for a no-op gesture.
                                if (!textStyleMeasure2.equals(textStyleMeasure)) {
                                    // Retry until the state update is applied atomically.
                                    Object oldValue;
                                    // Each attempt copies the freshly read state and replaces only
                                    // this key's entry in the styles map, so concurrent changes to
                                    // other fields are kept.
                                    ActionRunner current;
                                    do {
                                        oldValue = mutableStateFlow.getValue();
                                        current = (ActionRunner) oldValue;
                                    } while (!mutableStateFlow.accept(oldValue,
                                            ActionRunner.copyWith$default(null, null, null, null, null, null, current, null, null,
                                            current.styles.withEntry(key, textStyleMeasure2), 0, 0, 0, 57343, false, false, false)));
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // Tag 2 applies a packed delta to the scroll offset and launches the scroll
                // follow-up in the controller's scope.
                long delta = BooleanUtils.toLong(obj, p2);
                ScrollController scrollController = (ScrollController) this.secondary;
                MutableState offsetState = scrollController.offsetState;
                OffsetValue current = (OffsetValue) offsetState.getValue();
                // A null offset stays null; otherwise the delta is added to the packed position.
                offsetState.setValue(current != null ? ViewMathUtils.wrapLong(OffsetValue.addOffsets(current.packed, delta)) : null);
                CoroutineScopeHolder scopeHolder = scrollController.scope;
                CollectionUtils4.launchIn(new SuspendTask6(scrollController, null, 1, delta), scopeHolder);
                // The offset is read again after the launch, and only a non-null value is stored
                // as the holder's old value.
                Object value = offsetState.getValue();
                if (value != null) {
                    StateHolder31 holder = (StateHolder31) this.primary;
                    SpringConfig initialSpec = SpringConfigs.INITIAL_SPEC;
                    StateUpdates.setOldValue(holder, value);
                }
                break;
            }
            case 3: {
                PointerChange change = (PointerChange) obj;
                float amount = CollectionUtils4.toFloat(p2);
                NullChecks.checkNotNull(change);
                // Tag 3 packs the horizontal part of the pointer's position change with the given
                // amount into one long.
                long packed = PackedFloats.pack(CollectionUtils4.highFloat(PointerChanges.positionChange(change)), amount);
                ((VelocityRecorder) this.secondary).addPosition(change.uptimeMillis, change.position);
                ((DragDeltaConsumer) this.primary).consume(packed);
                // The velocity sample is recorded before the delta is consumed, so the recorder
                // sees every position in order.
                break;
            }
            case 4: {
                String key = (String) obj;
                // Tag 4 passes a string id and an integer value to the view model.
                int value = ArgUtils.toInt(p2, key);
                ItemListViewModel viewModel = (ItemListViewModel) this.secondary;
                Context context = ViewMathUtils.asContext(this.primary);
                ChallengeItem found = LayoutInflaterUtils.findItemById(viewModel.items, key);
                // The action is launched only when an item with that id exists; an unknown id is
                // ignored.
                if (found != null) {
                    ViewModelScope scope = ScopeProvider2.getScope(viewModel);
                    CollectionUtils4.launchIn(new ResultAction(context, viewModel, found, null, value), scope);
                }
                break;
            }
            case 5: {
                CommunityUiItem communityUiItem = (CommunityUiItem) obj;
                boolean z = CollectionUtils4.asBoolean(p2);
                NullChecks.checkParameter(communityUiItem, 0);
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.secondary;
                Object source = this.primary;
                NullChecks.checkParameter(source, 0);
                // Tag 5 toggles membership of a community; an item without a string id changes
                // nothing.
                String stringId = communityUiItem.stringId;
                if (stringId != null) {
                    AtomicStateFlow feedStateFlow = mainFeedViewModel.feedState;
                    Object oldValue;
                    FeedState current;
                    // The members list is updated in the feed state first, so the UI reflects the
                    // change before the launched coroutine runs.
                    do {
                        oldValue = feedStateFlow.getValue();
                        current = (FeedState) oldValue;
                    } while (!feedStateFlow.accept(oldValue,
                            FeedState.copyWithMembers(current, FeedUpdates.updateMembers(current.members, communityUiItem.communityId, z))));
                    ViewModelScope scope = ScopeProvider2.getScope(mainFeedViewModel);
                    CollectionUtils4.launchIn(new FeedCoroutine(mainFeedViewModel, communityUiItem, source, stringId, null, 1, z), scope);
                }
                break;
            }
            case 6: {
                String text = LambdaArgs.stringArg(p2, obj);
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.primary;
                // Tag 6 returns the launched job instead of Unit.
                return ObjectHelpers.launchCoroutine(ActionFactory2.createAction(obj, this.secondary, text, null, 20), scopeHolder);
            }
            case 7: {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
                String text = LambdaArgs.stringArg(p2, coroutineScopeHolder);
                UserSession userSession = (UserSession) this.secondary;
                // Tag 7 returns whatever createConversation yields for the captured challenge, the
                // session and the text.
                return ConversationLauncher.createConversation((ChallengeRef) this.primary, userSession, text, coroutineScopeHolder);
            }
            case 8: {
                // Tags 8 and 11 scale the incoming delta by a fixed factor, add it to the
                // animator's current value and launch a collector that moves to that target; they
                // differ only in the factor and the last constructor argument.
                float delta = CollectionUtils4.toFloat(p2) * 0.8530806f;
                Animator4 animator = (Animator4) this.primary;
                float currentValue = Animator4.currentValue(animator) + delta;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.secondary;
                CollectionUtils4.launchIn(new FloatCollector(animator, null, currentValue, 2), scopeHolder);
                break;
            }
            case 9: {
                EmojiGridItem$EmojiItem item = (EmojiGridItem$EmojiItem) p2;
                // Tag 9 selects an emoji: obj is turned into a flag, and the grid scrolls back to
                // its first item.
                boolean z = CollectionUtils4.toBooleanChecked(obj, item);
                ((GridScrollState) this.primary).scrollToIndex(0);
                EmojiPhotoViewModel viewModel = (EmojiPhotoViewModel) this.secondary;
                AtomicStateFlow uiState = viewModel.uiState;
                Object value;
                // The loop re-reads uiState until compare-and-set accepts a copy carrying the
                // chosen item and the flag.
                while (!uiState.accept(value = uiState.getValue(),
                        EmojiPhotoState.copy((EmojiPhotoState) value, item, null, null, null, null, null, null, 6847, false, z, false,
                        false, false))) {}
                TaskHandle previousJob = viewModel.selectionJob;
                // A running selection job is cancelled first, so only the newest selection's work
                // continues.
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                ViewModelScope scope = ScopeProvider2.getScope(viewModel);
                // The new job is stored so the next selection can cancel it.
                viewModel.selectionJob = ObjectHelpers.launchCoroutine(new EmojiSelectionTask(obj, item, viewModel, null, 7), scope);
                break;
            }
            case 10: {
                // Tag 10 forwards the index and the long value, rewrapped, to the captured
                // three-argument function together with the question content.
                int index = CollectionUtils4.toInt(obj);
                long value = ((LongPair6) p2).value;
                Function3 function = (Function3) this.primary;
                function.invoke(((QuestionItemState) this.secondary).content, index, new LongPair6(value));
                break;
            }
            case 11: {
                float delta = CollectionUtils4.toFloat(p2) * 0.85714287f;
                Animator4 animator = (Animator4) this.primary;
                float currentValue = Animator4.currentValue(animator) + delta;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.secondary;
                CollectionUtils4.launchIn(new FloatCollector(animator, null, currentValue, 4), scopeHolder);
                break;
            }
            case 12: {
                // Tag 12 moves the tracker toward the target by only what the consumer accepted:
                // current 10, target 30 and 15 consumed give 25.
                float target = BooleanUtils.firstAsFloat(obj, p2);
                AnimationTracker tracker = (AnimationTracker) this.secondary;
                float current = tracker.value;
                tracker.value = current + ((ScrollConsumer) this.primary).consumeScroll(target - current);
                break;
            }
            case 13: {
                // Tag 13 invokes primary with obj, then stores the packed offset in the mutable
                // state.
                long offset = ((OffsetValue) p2).packed;
                NullChecks.checkNotNull(obj);
                FunctionCalls.call(this.primary, obj);
                StateSetters.setOffset((MutableState) this.secondary, offset);
                break;
            }
            case 14: {
                ComposerHandle composer = (ComposerHandle) obj;
                // Tag 14 renders a composable body; when shouldRender is false the group is
                // skipped and nothing is drawn.
                int changedFlags = CollectionUtils4.toInt(p2);
                if (CollectionUtils4.shouldRender(composer, changedFlags, CollectionUtils4.isNotEqual(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.startTrace(-1397546222);
                    }
                    CredentialType superReactionType = ((Badge3) this.primary).getType();
                    // A missing reaction type falls back to LIKE.
                    if (superReactionType == null) {
                        superReactionType = CredentialType.LIKE;
                    }
                    Object effectKey = this.secondary;
                    boolean changed = composer.changed(effectKey);
                    Object effect = composer.rememberedValue();
                    // The side-effect lambda is rebuilt only when its key changed or the slot has
                    // never been filled; otherwise the remembered instance is reused.
                    if (changed || effect == SlotMarkers.EMPTY) {
                        effect = new SuspendTaskLambda7(effectKey, null, 5);
                        composer.updateRememberedValue(effect);
                    }
                    ComposerHelpers.SideEffect(composer, effect, effectKey);
                    ModifierCompanion companion = Modifier3.Companion;
                    ReactionAnchor defaultAnchor = SheetReactionAnchors.DEFAULT;
                    Modifier3 modifier = TagModifiers.withTag(SizeModifiers.size(companion, 34.0f), "super_reaction_burst");
                    long defaultTint = ReactionColors.DEFAULT_TINT;
                    NullChecks.checkParameter(modifier, 0);
                    // Ordinal 0 uses the accent tint and ordinal 2 the default tint, ordinal 1
                    // leaves the tint null, and any other ordinal throws an illegal state error.
                    int ordinal = superReactionType.ordinal();
                    ColorTint tint = null;
                    long color;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw CollectionUtils4.illegalState();
                            }
                            color = ReactionColors.DEFAULT_TINT;
                            tint = ComposerHelpers.tintFor(color);
                        }
                    } else {
                        color = AccentColors.ACCENT_TINT;
                        tint = ComposerHelpers.tintFor(color);
                    }
                    TintElement tintElement = new TintElement();
                    tintElement.tint = tint;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The burst is drawn at 34 by 34 with the test tag applied and the tint
                    // element added to the modifier.
                    SparkleBurst.renderSparkleBurst(composer, modifier.applyParams(tintElement), superReactionType, 0, 0);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.endTrace(-1708270222);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 15: {
                // Tag 15 consumes the pointer change so other handlers ignore it, then reports the
                // stored float plus the amount.
                PointerChange change = (PointerChange) obj;
                float amount = CollectionUtils4.toFloat(p2);
                NullChecks.checkNotNull(change);
                change.consume();
                FloatCallbacks.invokeFloat(ComposeUtils.asFunction1(this.secondary), BooleanUtils.readFloat(this.primary) + amount);
                break;
            }
            case 16: {
                PointerChange change = (PointerChange) obj;
                NullChecks.checkNotNull(change);
                // Tag 16 reports where the pointer sits as a fraction of the measured width and
                // height.
                Function1 callback = ComposeUtils.asFunction1(this.primary);
                long position = change.position;
                long size = ((SizeHolder) (SizeSource) this.secondary).size;
                FloatCallbacks.invokeFloat(callback, PositionMath.fractionOf(position, ComposerHelpers.widthOf(size), ComposeUtils.heightOf(size)));
                break;
            }
            case 17: {
                // Tag 17 launches the settle step of the anchored drag, passing the release
                // velocity.
                float velocity = CollectionUtils4.toFloat(p2);
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.secondary;
                Object target = this.primary;
                CollectionUtils4.launchIn(new AnchoredDragSuspend(target, null, velocity, 1), scopeHolder);
                break;
            }
            case 18: {
                // Tag 18 passes the packed offset, with the captured callback, to
                // LambdaArgs.forward along with primary.
                long offset = BooleanUtils.toLong(obj, p2);
                SuspendFunction2 callback = (SuspendFunction2) this.secondary;
                LambdaArgs.forward(this.primary, callback, offset);
                break;
            }
            case 19: {
                // Tags 19 to 21 wrap the current reply target or selection range in a new object
                // and pass it as the third argument; tag 19 also adds a default integer.
                NullChecks.checkArgument(p2);
                Function3 function = (Function3) this.secondary;
                ReplyTarget target = ((TargetState) this.primary).target;
                TargetWrapper wrapper = new TargetWrapper();
                wrapper.target = target;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Integer defaultValue = Integers.DEFAULT;
                function.invoke(obj, p2, new WrappedRequest(wrapper, defaultValue, null));
                break;
            }
            case 20: {
                NullChecks.checkArgument(p2);
                Function3 function = (Function3) this.primary;
                ReplyTarget target = ((TargetStateSource) (StateSource) this.secondary).state.target;
                TargetWrapper wrapper = new TargetWrapper();
                wrapper.target = target;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(obj, p2, wrapper);
                break;
            }
            case 21: {
                NullChecks.checkArgument(p2);
                Function3 function = (Function3) this.primary;
                SelectionRange range = ((RangeStateSource) (StateSource) this.secondary).state.range;
                // The range must exist when this runs; a null range fails the check.
                NullChecks.checkNotNull(range);
                RangeWrapper wrapper = new RangeWrapper();
                wrapper.range = range;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function.invoke(obj, p2, wrapper);
                break;
            }
            case 22: {
                // Tag 22 adds only the x component of the packed delta to the float state, then
                // passes the full delta to the callback.
                long delta = BooleanUtils.toLong(obj, p2);
                FloatStateHolder floatState = (FloatStateHolder) this.secondary;
                floatState.setFloatValue(floatState.getFloatValue() + OffsetValue.getX(delta));
                ComposeUtils.setLongValue(ComposeUtils.asFunction1(this.primary), delta);
                break;
            }
            case 26: {
                // Tag 26 passes obj and the value along with a float result built from 1.0 and the
                // float read from primary.
                float value = CollectionUtils4.toFloat(p2);
                NullChecks.checkNotNull(obj);
                ((Function3) this.secondary).invoke(obj, value, FloatCallbacks.floatResult(1.0f, BooleanUtils.readFloat(this.primary)));
                break;
            }
            default: {
                // The default branch rewraps the packed offset and the long value and invokes
                // primary with secondary as the first argument.
                long offset = ((OffsetValue) obj).packed;
                long value = ((LongPair6) p2).value;
                Function3 function = (Function3) this.primary;
                function.invoke(this.secondary, ViewMathUtils.wrapLong(offset), new LongPair6(value));
                break;
            }
        }
        // Every branch that does not return early ends here, as Kotlin callers expect Unit from a
        // callback with no value.
        return Unit.INSTANCE;
    }
}
