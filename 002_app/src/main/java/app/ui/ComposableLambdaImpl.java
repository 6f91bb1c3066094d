/*
 * Runs one of 27 branches picked by the tag. Tags 0 to 25 each have their own branch, and every
 * other tag falls to the default column layout. For every tag except 19, the first two arguments
 * of invoke are data, the third is the composer and the fourth is a boxed int of change bits; the
 * two captured objects supply everything else the branch needs. Most branches merge the caller's
 * change bits with bits computed for any argument the caller left unknown, then either compose or
 * skip the group. Callbacks are cached in the composer's remembered slots and rebuilt only when
 * their inputs report a change. All exits meet in a shared tail that closes tracing or skips to
 * the group end before Unit is returned.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.hatch.ui.chat.flights.FlightResultsScreenKey;
import com.meta.hatch.ui.chat.rentalcars.RentalCarResultsScreenKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Bodies of several composable lambdas, chosen by tag.
public final class ComposableLambdaImpl extends LambdaBase implements QuadFunction {
   /**
    * Selects the switch branch in invoke. Values 0 to 25 pick their own case, and any other value,
    * negative ones included, takes the default branch.
    */
   public final int tag;
   /**
    * First captured value; its type depends on the tag and it is cast only inside the branch that
    * uses it. For example, it is a content lambda for tag 0, an IntSource for tag 1, a
    * SelectionState for tag 2 and a FlightResultsScreenKey for tag 20.
    */
   public final Object captured0;
   /**
    * Second captured value, also cast per branch. For example, it is the outer modifier for tag 0,
    * the MutableState holding the load result for tag 1, a nullable FlightResults for tag 20 and a
    * PlaybackState for tag 9.
    */
   public final Object captured1;

   /**
    * Stores the tag and both captures as given without checking them, so a capture of the wrong
    * type only shows up as a ClassCastException once invoke reaches the branch that casts it.
    */
   public ComposableLambdaImpl(int tag, Object captured0, Object captured1) {
      // Passes 4, the number of arguments invoke takes.
      super(4);
      this.tag = tag;
      this.captured0 = captured0;
      this.captured1 = captured1;
   }

   /**
    * Every composable branch leaves in one of three ways. A plain break exits the switch to close
    * tracing with traceKey; break skip skips the group; break done returns at once. Tag 19 treats
    * all four arguments as data and never touches a composer.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      // Label done jumps straight to the return; a branch uses it when nothing is left to close,
      // or when tracing is off after a non-node branch.
      done: {
         ComposerApi composer;
         // Label skip is left only by break skip, taken when shouldCompose rejects a branch, and
         // leads to composer.skipToGroupEnd.
         skip: {
            // Each plain break out of the switch is preceded by an assignment to traceKey, so the
            // tail always passes the key of the branch that ran.
            int traceKey;
            switch (this.tag) {
               case 0: {
                  UiModifier modifier = (UiModifier) second;
                  composer = (ComposerApi) third;
                  // Bit 0 forces recomposition. Bits 1 to 3 describe the first argument and bits 4
                  // to 6 the second.
                  int flags = ComposeHelpers.unboxInt(fourth);
                  int dirty;
                  // Zero in bits 1 and 2 means the caller gave no change state for first, so it is
                  // computed from the composer and merged in; otherwise the caller's bits are kept
                  // as they are.
                  if ((flags & 6) == 0) {
                     dirty = ChangedBits.forFirst(composer, first) | flags;
                  } else {
                     dirty = flags;
                  }
                  // Same rule for the second argument: bits 4 and 5 (mask 0x30) being zero
                  // triggers a fresh comparison of the modifier.
                  if ((flags & 0x30) == 0) {
                     dirty |= ChangedBits.forSecond(composer, modifier);
                  }
                  // The mask 0x93 keeps bit 0 and bits 1, 4 and 7, and 146 is 0x92. For example,
                  // dirty 0x92 matches the pattern, while dirty 0x93, with the force bit set, does
                  // not. shouldCompose receives dirty and this comparison and decides whether the
                  // body runs or the group is skipped.
                  if (ComposeHelpers.shouldCompose(composer, dirty, ComposeHelpers.notEqual(dirty & 0x93, 146))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1481698602);
                     }
                     // The captured modifier starts the chain, so the caller's modifier is applied
                     // after it.
                     UiModifier combined = ((UiModifier) this.captured1).then(modifier);
                     Function3 content = (Function3) this.captured0;
                     // Box layout policy. The node is then created and its policy, locals, key
                     // hash and modifier are written before the content runs, so the content
                     // composes as the node's child.
                     LayoutPolicy policy = ComposeSupport.defaultBoxPolicy(false);
                     int keyHash = CompositeKeys.currentHash(composer);
                     ComposerBackend backend = (ComposerBackend) composer;
                     LocalsMap locals = ComposerBackend.currentLocals(backend);
                     UiModifier materialized = ModifierMaterializer.materialize(composer, combined);
                     Function0 constructor = NodeSetters.constructor;
                     // Creating a node requires an applier. Without one, the error is reported and
                     // an exception is thrown before anything is emitted.
                     if (backend.applier == null) {
                        CompositeKeys.reportInvalidApplier();
                        throw ThrowHelper.createAndThrow();
                     }
                     NodeFactory.createNode(composer, backend, constructor);
                     // applyPolicy writes the policy and returns the setter used for the locals,
                     // which chains the two writes in this order.
                     NodeUpdates.set(composer, locals, ComposeSupport.applyPolicy(composer, policy, NodeSetters.setMeasurePolicy));
                     NodeUpdates.setInt(composer, keyHash, NodeSetters.setCompositeKeyHash);
                     NodeUpdates.apply(composer, NodeSetters.setKeyHash);
                     NodeUpdates.set(composer, materialized, NodeSetters.setModifier);
                     // dirty & 0xe forwards only the first argument's bits, so the content learns
                     // whether first changed. For example, dirty 0x94 forwards 0x4.
                     ComposeSupport.invokeContent(first, composer, content, dirty & 0xe);
                     // Ends the box node. A true result means tracing is active and the tail must
                     // close the tracing group.
                     if (ComposerTracing.endNodeAndCheckTracing(backend)) {
                        traceKey = -1829578962;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 1: {
                  ContentScope scope = (ContentScope) first;
                  DayParams params = (DayParams) second;
                  ComposerApi localComposer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  // The result is kept and later passed when the row node ends.
                  boolean argsFlag = ComposeHelpers.requireNonNullPair(scope, params);
                  if (ComposerTracing.isTracingActive()) {
                     ComposerTracing.startTracingGroup(620332111);
                  }
                  // 518400000 ms is six days
                  long since = DaySection.dayStartMillis(params) - 518400000L;
                  Long boxedSince = since;
                  IntSource source = (IntSource) this.captured0;
                  // The version is read during composition, so a new value changes the effect keys
                  // below and the effect is launched again.
                  Integer version = ComposeState.readInt(source);
                  boolean sinceChanged = localComposer.changedLong(since);
                  MutableState state = (MutableState) this.captured1;
                  // The effect is rebuilt when the state object or since reports a change, or when
                  // the slot still holds the empty sentinel.
                  boolean changed = ComposeHelpers.changedOr(localComposer, state, sinceChanged);
                  Object effect = localComposer.rememberedValue();
                  if (changed || effect == RememberSentinel.EMPTY) {
                     // Carries the state to write and the since bound; 2 and null are passed as
                     // given.
                     effect = new RefreshEffect(state, null, 2, since);
                     localComposer.updateRememberedValue(effect);
                  }
                  // Keyed by boxedSince and version, so moving to another day or changing the
                  // source version restarts the effect.
                  ComposeSupport.launchEffect(localComposer, effect, boxedSince, version);
                  EmptyModifier base = UiModifier.NONE;
                  FillModifier fill = SizeModifiers.fillWidth;
                  // Row layout filling the width; it holds the header text and the refresh button.
                  LayoutPolicy policy = ComposeState.rowPolicy(localComposer);
                  int keyHash = CompositeKeys.currentHash(localComposer);
                  ComposerBackend backend = (ComposerBackend) localComposer;
                  LocalsMap locals = ComposerBackend.currentLocals(backend);
                  UiModifier materialized = ModifierMaterializer.materialize(localComposer, fill);
                  Function0 constructor = NodeSetters.constructor;
                  if (backend.applier == null) {
                     CompositeKeys.reportInvalidApplier();
                     throw ThrowHelper.createAndThrow();
                  }
                  NodeFactory.createNode(localComposer, backend, constructor);
                  NodeUpdates.setAll(localComposer, policy, locals, materialized, keyHash);
                  LayoutScope layoutScope = LayoutScope.INSTANCE;
                  // Header text is the fixed prefix followed by the formatted timestamp from
                  // params.header.
                  String header = Strings.concat("# today as of ", SyncText.formatTime(params.header.timestamp));
                  // The weighted base modifier lets the text take the row's free width while the
                  // button keeps its own size.
                  SyncText.text(localComposer, layoutScope.weighted(base), header, 0, 2, 0L);
                  Object remembered = localComposer.rememberedValue();
                  Object empty = RememberSentinel.EMPTY;
                  // Reuses the remembered click lambda when there is one; only the empty sentinel
                  // makes rememberRefresh run with source and 16.
                  SyncText.textButton(localComposer, "refresh", (Function0) (remembered == empty ? ComposeLambdas.rememberRefresh(localComposer, source, 16) : remembered), 24582, 14, 0L,
                        false, false);
                  // Closes the row node opened above, so the spacer and status section below are
                  // drawn outside the row.
                  ComposerBackend.endNode(backend, argsFlag);
                  SyncText.spacer(localComposer, 0);
                  // Null, failed and succeeded each open a distinct replace group key, so
                  // switching between them replaces the content instead of reusing slots.
                  StoreLoadState value = (StoreLoadState) state.getValue();
                  if (value == null) {
                     localComposer.startReplaceGroup(545945325);
                     SyncText.caption(localComposer, "Reading V3's store\u2026");
                  } else if (value instanceof StoreLoadFailed) {
                     localComposer.startReplaceGroup(545947949);
                     // Appends a retry hint to the failure message, and the whole text below
                     // becomes clickable.
                     String message = Strings.concat(((StoreLoadFailed) value).message, " \u00b7 tap to retry");
                     long color = Palette.ERROR;
                     Object retry = localComposer.rememberedValue();
                     // Reuses a remembered lambda in the same way as the header button, but builds
                     // it with 17 rather than 16, giving a separate action for this retry text.
                     SyncText.text(localComposer,
                           ClickModifiers.clickable(fill, null, null, (Function0) (retry == empty ? ComposeLambdas.rememberRefresh(localComposer, source, 17) : retry), argsFlag),
                           message, 0, 0, color);
                  } else {
                     // Any StoreLoadState other than null, failed or succeeded is treated as
                     // invalid, and the thrown error ends composition.
                     if (!(value instanceof StoreLoadSucceeded)) {
                        throw GroupErrors.invalidState(localComposer, backend, 545944251, false);
                     }
                     localComposer.startReplaceGroup(545953917);
                     // flags & 0x7e forwards the change bits of both scope and params to the list,
                     // and since is passed through as the lower bound.
                     DaySection.itemList(scope, localComposer, params, ((StoreLoadSucceeded) value).items, flags & 0x7e, since);
                  }
                  // Closes the open replace group; true sends the branch through the tracing tail.
                  // This branch never takes the skip path.
                  if (ComposerTracing.endGroupAndCheckTracing(backend, false)) {
                     traceKey = -1285677790;
                     break;
                  }
                  break done;
               }
               case 2: {
                  FilterOption option = (FilterOption) second;
                  composer = (ComposerApi) third;
                  // Flags are unboxed with the option as context.
                  int flags = ComposeCallbacks.unboxFlags(fourth, option);
                  if ((flags & 0x30) == 0) {
                     // Only the second argument's bits are computed, since this branch never reads
                     // the first argument.
                     flags |= ComposeChecks.changedBitsOf(composer, option);
                  }
                  // The mask 0x91 keeps bit 0 and bits 4 and 7, and 144 is 0x90, so only the force
                  // bit and the option's bits are weighed. For example, flags 0x90 matches and
                  // 0x91 does not.
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1601745848);
                     }
                     String label = option.name();
                     // The chip is drawn as selected when the captured selection set holds this
                     // option.
                     boolean selected = ((SelectionState) this.captured0).selected.contains(option);
                     long color = ChipRow.colorFor(composer, option);
                     Object target = this.captured1;
                     // The click is rebuilt when the target instance changes or when the flags
                     // mark the option as changed.
                     boolean changed = composer.changedInstance(target) | ComposeLambdas.secondArgChanged(flags);
                     Object remembered = composer.rememberedValue();
                     // The remembered lambda pairs the target with the option; 2 is passed as
                     // given.
                     ChipRow.chip(composer, label, (Function0) (changed || remembered == RememberSentinel.EMPTY ? ComposeCallbacks.rememberPairAction(composer, target, option, 2) : remembered), 0, color,
                           selected);
                     // No node or replace group is open at this point, so the tail is reached only
                     // when tracing is active.
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 1340753138;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 3: {
                  boolean useFirst = ComposeHelpers.unboxBoolean(second);
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  if ((flags & 0x30) == 0) {
                     // Boolean arguments get their second-slot bits from a dedicated helper.
                     flags |= ComposeBits.booleanBits(composer, useFirst);
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-1752947772);
                     }
                     Object content;
                     // Distinct replace group keys for the two slots mean that flipping useFirst
                     // drops one slot's composition state and composes the other from scratch.
                     if (useFirst) {
                        composer.startReplaceGroup(1075101114);
                        content = this.captured0;
                     } else {
                        composer.startReplaceGroup(1075128797);
                        content = this.captured1;
                     }
                     // Both captures must be TwoArgFunction, and the chosen one is invoked with 0
                     // as its change flags.
                     ComposeState.invokeSlot(composer, (TwoArgFunction) content, 0);
                     if (ComposeGroups.endReplaceGroupAndCheckTracing(composer, false)) {
                        traceKey = -520833080;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 4: {
                  CarouselItem item = (CarouselItem) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  // 1 or 0 from the null-pair check. It drives both the scroll handler and whether
                  // the click below is enabled.
                  int enabled = ComposeHelpers.requireNonNullPair(first, item) ? 1 : 0;
                  if ((flags & 0x30) == 0) {
                     flags |= ChangedBits.forSecond(composer, item);
                  }
                  boolean fallback = false;
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(471139336);
                     }
                     // Full width with symmetric padding of space4 and zero, then space2 given as
                     // the last of the four side values.
                     UiModifier padded = PaddingModifiers.paddingSides(PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth, TdsSpacing.space4, 0.0F), 0.0F, 0.0F, 0.0F,
                           TdsSpacing.space2);
                     CarouselController controller = (CarouselController) this.captured1;
                     boolean controllerChanged = composer.changedInstance(controller);
                     Object scrollHandler = composer.rememberedValue();
                     // The scroll handler survives recomposition for as long as the controller
                     // instance stays the same.
                     if (controllerChanged || scrollHandler == RememberSentinel.EMPTY) {
                        scrollHandler = new ScrollHandler(controller, enabled);
                        composer.updateRememberedValue(scrollHandler);
                     }
                     UiModifier withScroll = ComposeSupport.withHandler(padded, scrollHandler);
                     boolean controllerChangedAgain = composer.changedInstance(controller);
                     Object state = this.captured0;
                     // The click depends on the captured state and the controller, and through
                     // itemBits on the item.
                     boolean stateChanged = ComposeHelpers.changedOr(composer, state, controllerChangedAgain);
                     // Keeps bits 4 to 6, the item's change bits; 32 (0x20) there marks the item
                     // as changed. For example, flags 0x24 gives itemBits 0x20.
                     int itemBits = flags & 0x70;
                     boolean clickChanged = stateChanged | ComposeHelpers.isEqualInt(itemBits, 32);
                     Object click = composer.rememberedValue();
                     // The click is enabled only when enabled is 1.
                     UiModifier clickable = ClickModifiers.clickable(withScroll, null, null,
                           (Function0) (clickChanged || click == RememberSentinel.EMPTY ? CarouselActions.rememberClick(composer, item, state, controller, 0) : click), enabled != 0);
                     // fallback is false here, so the right-hand operand equals itemBits == 32.
                     boolean actionChanged = composer.changedInstance(controller) | (itemBits == 32 ? true : fallback);
                     Object action = composer.rememberedValue();
                     if (actionChanged || action == RememberSentinel.EMPTY) {
                        // Rebuilt for a new controller or a changed item; 14 is passed as given.
                        action = new ItemAction(item, controller, 14);
                        composer.updateRememberedValue(action);
                     }
                     // flags >> 3 & 0xe moves the item's bits into the first-argument slot. For
                     // example, flags 0x20 gives 4.
                     CarouselCard.show(composer, clickable, item, (Function0) action, null, flags >> 3 & 0xe, 20, false);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = -1979713786;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 5: {
                  // Tags 5 and 6 run the same steps and differ only in the action code given to
                  // RequestAction and in their tracing keys.
                  RequestItem item = (RequestItem) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeCallbacks.unboxFlags(fourth, item);
                  if ((flags & 0x30) == 0) {
                     flags = ChangedBits.forSecond(composer, item) | flags;
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(2145004469);
                     }
                     RequestHandler handler = (RequestHandler) this.captured1;
                     Object target = this.captured0;
                     // The action is rebuilt when the target instance changes or when the flags
                     // mark the item as changed.
                     boolean changed = composer.changedInstance(target) | ComposeLambdas.secondArgChanged(flags);
                     Object action = composer.rememberedValue();
                     if (changed || action == RememberSentinel.EMPTY) {
                        // The first argument, 3, is what sets this row's action apart from tag 6,
                        // which passes 4 with the same item and target.
                        action = new RequestAction(3, item, target);
                        composer.updateRememberedValue(action);
                     }
                     Function0 onClick = (Function0) action;
                     // Full-width row with symmetric padding of space5 and space2. flags >> 3 &
                     // 0xe forwards the item's bits in the first slot.
                     RequestRow.show(composer, PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth, TdsSpacing.space5, TdsSpacing.space2), item, handler, onClick,
                           flags >> 3 & 0xe, 0);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 1594530883;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 6: {
                  RequestItem item = (RequestItem) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeCallbacks.unboxFlags(fourth, item);
                  if ((flags & 0x30) == 0) {
                     flags = ChangedBits.forSecond(composer, item) | flags;
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(120705028);
                     }
                     RequestHandler handler = (RequestHandler) this.captured1;
                     Object target = this.captured0;
                     boolean changed = composer.changedInstance(target) | ComposeLambdas.secondArgChanged(flags);
                     Object action = composer.rememberedValue();
                     if (changed || action == RememberSentinel.EMPTY) {
                        // Same as tag 5 apart from the 4 and the tracing keys.
                        action = new RequestAction(4, item, target);
                        composer.updateRememberedValue(action);
                     }
                     Function0 onClick = (Function0) action;
                     RequestRow.show(composer, PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth, TdsSpacing.space5, TdsSpacing.space2), item, handler, onClick,
                           flags >> 3 & 0xe, 0);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = -741730298;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 7: {
                  int index = ComposeHelpers.unboxInt(second);
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  if ((flags & 0x30) == 0) {
                     // Int arguments get their second-slot bits from intBits.
                     flags |= ComposeBits.intBits(composer, index);
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1462023159);
                     }
                     // Box filling all available space, with its content centered.
                     FillModifier fill = SizeModifiers.fillSize;
                     Alignment alignment = Alignments.center;
                     Object content = this.captured1;
                     Object data = this.captured0;
                     LayoutPolicy policy = BoxPolicies.boxPolicy(alignment, false);
                     int keyHash = CompositeKeys.currentHash(composer);
                     ComposerBackend backend = (ComposerBackend) composer;
                     LocalsMap locals = ComposerBackend.currentLocals(backend);
                     UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                     Function0 constructor = NodeSetters.constructor;
                     if (backend.applier == null) {
                        CompositeKeys.reportInvalidApplier();
                        throw ThrowHelper.createAndThrow();
                     }
                     NodeFactory.createNode(composer, backend, constructor);
                     NodeUpdates.setAll(composer, policy, locals, materialized, keyHash);
                     // Wraps index, content and data in an IndexedContent with 85, builds a
                     // composable block under key -1549058330 and shows it in a SurfaceContainer
                     // inside the box; 384 and 3 are passed as given.
                     SurfaceContainer.show(composer, null, null, LambdaBlocks.create(composer, new IndexedContent(index, 85, content, data), -1549058330), 384, 3);
                     // Ends the box node; true means the tail closes tracing.
                     if (ComposerTracing.endNodeAndCheckTracing(backend)) {
                        traceKey = -197250856;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 8: {
                  ConsentRow row = (ConsentRow) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  // The resulting flag is passed last to ConsentButton.show.
                  boolean argsFlag = ComposeHelpers.requireNonNullPair(first, row);
                  if ((flags & 0x30) == 0) {
                     flags |= ChangedBits.forSecond(composer, row);
                  }
                  // Here ComposeChecks.needsCompose decides, instead of the 0x91 pattern used by
                  // most other tags.
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeChecks.needsCompose(flags))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-650938061);
                     }
                     String title = row.title;
                     // Only the code is normalized before display; the title and detail are shown
                     // as they are.
                     String code = TextNormalizer.normalize(row.code);
                     String detail = row.detail;
                     // Fixed size of 30 on an empty modifier.
                     UiModifier modifier = PaddingModifiers.size(UiModifier.NONE, 30.0F);
                     Object modal = this.captured0;
                     // modal is checked with changedObject and handler through changedValueOr; a
                     // change in either rebuilds the action.
                     boolean modalChanged = composer.changedObject(modal);
                     Object handler = this.captured1;
                     boolean changed = ComposeHelpers.changedValueOr(composer, handler, modalChanged);
                     Object action = composer.rememberedValue();
                     if (changed || action == RememberSentinel.EMPTY) {
                        // The action carries modal and handler; 3 is passed as given.
                        action = new ConsentAction(3, modal, handler);
                        composer.updateRememberedValue(action);
                     }
                     // The action is passed as a Function1, so the button calls it with one
                     // argument.
                     ConsentButton.show(composer, modifier, null, null, title, code, detail, (Function1) action, null, 100663680, 600, false, argsFlag);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 1699541391;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 9: {
                  UiModifier modifier = (UiModifier) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  // modifier is checked before any use; 1 identifies the parameter being checked.
                  Checks.checkParam(modifier, 1);
                  if ((flags & 0x30) == 0) {
                     flags |= ChangedBits.forSecond(composer, modifier);
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-1376756513);
                     }
                     PlaybackState playback = (PlaybackState) this.captured1;
                     // PAUSE is matched by identity with ==, not by equals.
                     Object value = playback.getValue();
                     PlaybackMode pause = PlaybackMode.PAUSE;
                     // The pause icon is shown when the value is PAUSE and the play icon
                     // otherwise. The description below re-reads the state and makes the same
                     // test, so icon and text agree unless the value changes between the two
                     // reads.
                     IconPainter icon = Painters.painterResource(composer,
                           value == pause ? R.drawable.basel_icons_svg_pause
                           : R.drawable.basel_icons_svg_play);
                     String description = ResourceStrings.get(composer, playback.getValue() == pause ? 2131967615 : 2131967616);
                     // The caller's modifier is combined with ModifierTokens.base, a boxed 0 and
                     // captured0, then wrapped to content size.
                     IconButtons.show(composer, SizeModifiers.wrapSize(ComposeSupport.buildModifier(ModifierTokens.base, modifier, ComposeSupport.boxedInt(0), this.captured0)), icon, description);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = -996283173;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 10: {
                  MediaItem item = (MediaItem) second;
                  ComposerApi localComposer = (ComposerApi) third;
                  // No skip test follows: this branch composes on every call.
                  int flags = ComposeCallbacks.unboxFlags(fourth, item);
                  if (ComposerTracing.isTracingActive()) {
                     ComposerTracing.startTracingGroup(-958693993);
                  }
                  ScheduleGrid grid = (ScheduleGrid) this.captured1;
                  // The open action is rebuilt when either the grid or the item instance changes.
                  boolean changed = ComposeBits.changedInstances(localComposer, grid, item);
                  Object open = localComposer.rememberedValue();
                  if (changed || open == RememberSentinel.EMPTY) {
                     open = new OpenItemAction(0, grid, item);
                     localComposer.updateRememberedValue(open);
                  }
                  Function0 onOpen = (Function0) open;
                  MutableState state = (MutableState) this.captured0;
                  // True when the state value matches the item's owner id; it only decides the
                  // isOwner flag passed to the grid item.
                  boolean isOwner = Checks.areEqual(state.getValue(), item.owner.ownerId);
                  boolean itemChanged = localComposer.changedObject(item);
                  Object update = localComposer.rememberedValue();
                  // The updater depends only on the item; the state object is fixed in it when it
                  // is rebuilt.
                  if (itemChanged || update == RememberSentinel.EMPTY) {
                     update = new ItemStateUpdater(13, item, state);
                     localComposer.updateRememberedValue(update);
                  }
                  Function1 onUpdate = (Function1) update;
                  ContentSchedulingLogger logger = grid.contentSchedulingLogger;
                  // The grid's logger must be set before an item draws. If it is not,
                  // throwUninitialized names the field and the thrown error ends composition.
                  if (logger == null) {
                     Checks.throwUninitialized("contentSchedulingLogger");
                     throw ThrowHelper.createAndThrow();
                  }
                  // flags >> 3 & 0xe gives the item's bits in the first slot.
                  ScheduleGridItem.show(localComposer, logger, item, onOpen, onUpdate, flags >> 3 & 0xe, isOwner);
                  if (ComposerTracing.isTracingActive()) {
                     traceKey = 605988452;
                     break;
                  }
                  break done;
               }
               case 11: {
                  boolean active = ComposeHelpers.unboxBoolean(second);
                  composer = (ComposerApi) third;
                  // Flags are unboxed with first as context.
                  int flags = ComposeGroups.unboxFlagsFor(fourth, first);
                  int dirty;
                  if ((flags & 6) == 0) {
                     dirty = ChangedBits.forFirst(composer, first) | flags;
                  } else {
                     dirty = flags;
                  }
                  if ((flags & 0x30) == 0) {
                     dirty |= ComposeBits.booleanBits(composer, active);
                  }
                  // needsComposeBoth weighs the merged bits of both arguments.
                  if (ComposeHelpers.shouldCompose(composer, dirty, ComposeChecks.needsComposeBoth(dirty))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-332365215);
                     }
                     Long key = (Long) this.captured1;
                     Object target = this.captured0;
                     // Launches with captured1 as the key and a composable block holding first,
                     // the target and active. The 14 and the block key distinguish it from tag 12,
                     // which is otherwise the same.
                     PipEffect.launch(composer, key, LambdaBlocks.create(composer, new PipContent(first, target, 14, active), 1254468299), 48);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 1574241271;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 12: {
                  boolean active = ComposeHelpers.unboxBoolean(second);
                  composer = (ComposerApi) third;
                  int flags = ComposeGroups.unboxFlagsFor(fourth, first);
                  int dirty;
                  if ((flags & 6) == 0) {
                     dirty = ChangedBits.forFirst(composer, first) | flags;
                  } else {
                     dirty = flags;
                  }
                  if ((flags & 0x30) == 0) {
                     dirty |= ComposeBits.booleanBits(composer, active);
                  }
                  if (ComposeHelpers.shouldCompose(composer, dirty, ComposeChecks.needsComposeBoth(dirty))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1631880098);
                     }
                     Long key = (Long) this.captured1;
                     Object target = this.captured0;
                     // Same as tag 11, with 15 and its own group and tracing keys.
                     PipEffect.launch(composer, key, LambdaBlocks.create(composer, new PipContent(first, target, 15, active), -652860815), 48);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 364550814;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 13: {
                  CropMode mode = (CropMode) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  // The mode must be non-null before its bits are computed.
                  Checks.checkNotNullValue(mode);
                  if ((flags & 0x30) == 0) {
                     flags |= ComposeChecks.changedBitsOf(composer, mode);
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-123260218);
                     }
                     MutableState state = (MutableState) this.captured1;
                     // The item is drawn as selected when the state's value equals this mode.
                     boolean selected = ComposeHelpers.isEqual(state.getValue(), mode);
                     boolean modeChanged = ComposeLambdas.secondArgChanged(flags);
                     Object target = this.captured0;
                     boolean changed = ComposeSupport.changedInstanceOr(composer, target, modeChanged);
                     Object select = composer.rememberedValue();
                     if (changed || select == RememberSentinel.EMPTY) {
                        // Rebuilt when the target or the mode changes. It carries mode, state and
                        // target, and 32 is passed as given.
                        select = new CropModeSelect(32, mode, state, target);
                        composer.updateRememberedValue(select);
                     }
                     // select is handed to the item as a Function1, and flags >> 3 & 0xe forwards
                     // the mode's bits.
                     CropModeItem.show(composer, mode, (Function1) select, flags >> 3 & 0xe, selected);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 83144580;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 14: {
                  int index = ComposeHelpers.unboxInt(second);
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  if ((flags & 0x30) == 0) {
                     flags |= ComposeBits.intBits(composer, index);
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1989976504);
                     }
                     Function3 content = (Function3) this.captured0;
                     // Reads the list held in captured1, takes the element at index and passes it
                     // to the content. A true result means tracing must be closed.
                     if (ItemContent.invokeAndCheckTracing(Lists.get(ComposeHelpers.readValue(this.captured1), index), composer, content, 0)) {
                        traceKey = -1508202602;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 15: {
                  int index = ComposeHelpers.unboxInt(second);
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  if ((flags & 0x30) == 0) {
                     flags |= ComposeBits.intBits(composer, index);
                  }
                  // Here needsCompose decides instead of the 0x91 pattern.
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeChecks.needsCompose(flags))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(6723562);
                     }
                     // captured1 is indexed directly here, without the readValue used by tag 14.
                     InsightCard card = (InsightCard) Lists.get(this.captured1, index);
                     FillModifier fill = SizeModifiers.fillSize;
                     Object remembered = composer.rememberedValue();
                     Object empty = RememberSentinel.EMPTY;
                     // The test tag is the fixed prefix plus the normalized name of the card's
                     // kind. The semantics lambda is built only while the slot is empty and reused
                     // afterwards.
                     UiModifier modifier = ComposeLambdas.testTag(ComposeBits.composedModifier(composer, ComposeSupport.withSemantics(fill, remembered == empty ? ComposeState.rememberModifierLambda(composer, 74) : remembered)),
                           "account_insights_best_practices_card_", TextNormalizer.normalize(card.kind.name()));
                     Object target = this.captured0;
                     // The open action is rebuilt when the target or the card changes; 253 is
                     // passed as given.
                     boolean changed = ComposeHelpers.changedEither(composer, target, card);
                     Object open = composer.rememberedValue();
                     InsightCardView.show(composer, modifier, card, (Function0) (changed || open == empty ? ComposeGroups.rememberAction(composer, target, card, 253) : open), 0, 0);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = -382774219;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 16: {
                  PanelState panelState = (PanelState) first;
                  PanelConfig config = (PanelConfig) second;
                  ComposerApi localComposer = (ComposerApi) third;
                  // Flags are unboxed after checks on both panel arguments. There is no skip test,
                  // so this branch always composes.
                  int flags = ItemContent.unboxFlagsChecked(fourth, panelState, config);
                  if (ComposerTracing.isTracingActive()) {
                     ComposerTracing.startTracingGroup(1207107552);
                  }
                  Function3 content = (Function3) this.captured1;
                  // flags & 0xe forwards the panelState bits; the header and footer come from the
                  // config.
                  PanelsScreen.show(localComposer, null, config.header, config.footer, panelState, (PanelCallbacks) this.captured0, content, flags & 0xe, 32);
                  if (ComposerTracing.isTracingActive()) {
                     traceKey = 680588607;
                     break;
                  }
                  break done;
               }
               case 17: {
                  EpisodeMetric metric = (EpisodeMetric) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  // 1 or 0. It feeds the model twice as an int and twice as a boolean, and it also
                  // reaches MetricCell.show.
                  int flag = ComposeHelpers.requireNonNullPairFlag(first, metric) ? 1 : 0;
                  if ((flags & 0x30) == 0) {
                     flags |= ComposeChecks.changedBitsOf(composer, metric);
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x91, 144))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1613488643);
                     }
                     String label = ResourceStrings.get(composer, metric.labelRes);
                     int flagCopy;
                     // flagCopy is assigned flag inside the argument list and reused for the last
                     // argument of MetricCell.show, so both always hold the same value.
                     MetricCellModel model = new MetricCellModel(null, metric, label, flag, flag, 2014, flag != 0, (flagCopy = flag) != 0);
                     // The test tag is the fixed prefix plus the metric's key.
                     UiModifier modifier = ComposeLambdas.testTag(UiModifier.NONE, "series_episode_metric_", metric.key);
                     // The cell is drawn as selected when this metric equals captured1.
                     boolean selected = ComposeHelpers.isEqual(metric, this.captured1);
                     Integer style = Constants.SECONDARY;
                     Object target = this.captured0;
                     // isChanged32 looks at the metric's bits 4 to 6, for example flags & 0x70
                     // equal to 0x20. Together with a new target instance, this rebuilds the
                     // click.
                     boolean changed = composer.changedInstance(target) | FlagChecks.isChanged32(flags & 0x70);
                     Object remembered = composer.rememberedValue();
                     Function0 onClick = (Function0) (changed || remembered == RememberSentinel.EMPTY ? ComposeGroups.rememberAction(composer, metric, target, 259) : remembered);
                     MetricCell.show(composer, modifier, null, null, null, null, null, ComposeSupport.boxedInt(3), null, model, null, style,
                           onClick, null, 24576, flag, 24544, selected, flagCopy != 0);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = -1526164421;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 18: {
                  PersonOption person = (PersonOption) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  int flag = ComposeHelpers.requireNonNullPairFlag(first, person) ? 1 : 0;
                  if ((flags & 0x30) == 0) {
                     flags |= ChangedBits.forSecond(composer, person);
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeChecks.needsCompose(flags))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(817396033);
                     }
                     // isSelected reads captured1's id set and only feeds the trailing block; the
                     // cell's own selected value comes from person.selected.
                     boolean isSelected = ((SelectionModel) this.captured1).selectedIds.contains(person.id);
                     // Avatar block built under key 880631784 with 12 passed as given.
                     ComposableBlock avatar = LambdaBlocks.create(composer, new PersonAvatar(person, 12), 880631784);
                     String title = person.title;
                     String subtitle = person.subtitle;
                     boolean selected = person.selected;
                     CellStyle style = CellStyle.standard;
                     Object target = this.captured0;
                     boolean changed = composer.changedInstance(target) | ComposeLambdas.secondArgChanged(flags);
                     Object remembered = composer.rememberedValue();
                     // The click is remembered and rebuilt when the target instance or the
                     // person's bits change. flag != 0 fills six boolean parameters, and the
                     // trailing block gets the target, the person and isSelected.
                     PersonCell.show(composer, null, null, style, null, title, subtitle, null,
                           (Function0) (changed || remembered == RememberSentinel.EMPTY ? ComposeActions.rememberBoundAction(composer, person, target, 18) : remembered), null, avatar,
                           LambdaBlocks.create(composer, new PersonTrailing(target, person, 17, isSelected), -1891715655), flag, 6, 100663296,
                           259508, selected, flag != 0, flag != 0, flag != 0, flag != 0, flag != 0, flag != 0);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 682130096;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               // Not composable: neither a composer nor change bits are read. name comes from the
               // second argument and value from the fourth.
               case 19: {
                  String name = (String) second;
                  String value = (String) fourth;
                  // first must be non-null; third is passed through untouched.
                  Checks.checkNotNullArg(first);
                  StoreController controller = (StoreController) this.captured1;
                  // Submits a StoreTask carrying first, third, the controller, name and value
                  // against the request in captured0; 20 is passed as given. The branch then
                  // returns without touching tracing.
                  StoreController.submit((StoreRequest) this.captured0, controller, new StoreTask(first, third, controller, name, value, 20));
                  break done;
               }
               case 20: {
                  // top and bottom are read from the DpValue wrappers as floats.
                  float top = ((DpValue) first).value;
                  float bottom = ((DpValue) second).value;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  int dirty;
                  if ((flags & 6) == 0) {
                     // Float arguments get their bits from dedicated helpers, first slot then
                     // second.
                     dirty = flags | ComposeBits.firstFloatBits(composer, top);
                  } else {
                     dirty = flags;
                  }
                  if ((flags & 0x30) == 0) {
                     dirty |= ComposeBits.secondFloatBits(composer, bottom);
                  }
                  if (ComposeHelpers.shouldCompose(composer, dirty, ComposeHelpers.notEqual(dirty & 0x93, 146))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(968803078);
                     }
                     FlightResults results = (FlightResults) this.captured1;
                     // A null result shows a message padded by top inside its own replace group.
                     if (results == null) {
                        composer.startReplaceGroup(1569283761);
                        String message = ResourceStrings.get(composer, 2131962506);
                        StatusViews.message(composer, PaddingModifiers.paddingTop(SizeModifiers.fillSize, top), message);
                        if (ComposeGroups.endReplaceGroupAndCheckTracing(composer, false)) {
                           traceKey = -1895529789;
                           break;
                        }
                        break done;
                     }
                     // The non-null path switches to a second replace group key, so the two
                     // outcomes do not share slots.
                     ComposeGroups.switchReplaceGroup(composer, 1569495181, false);
                     String id = ((FlightResultsScreenKey) this.captured0).id;
                     // Insets of 16 on both sides, with top and bottom taken from the arguments;
                     // the id comes from the captured screen key.
                     FlightResultsList.show(new InnerPadding(16.0F, top, 16.0F, bottom), composer, null, results, id, 0, 8);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 128155160;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 21: {
                  float top = ((DpValue) first).value;
                  float bottom = ((DpValue) second).value;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  int dirty;
                  if ((flags & 6) == 0) {
                     dirty = flags | ComposeBits.firstFloatBits(composer, top);
                  } else {
                     dirty = flags;
                  }
                  if ((flags & 0x30) == 0) {
                     dirty |= ComposeBits.secondFloatBits(composer, bottom);
                  }
                  if (ComposeHelpers.shouldCompose(composer, dirty, ComposeHelpers.notEqual(dirty & 0x93, 146))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-1911426650);
                     }
                     // The state is read from captured1, and three known states are handled below.
                     RentalCarsState carsState = (RentalCarsState) ComposeHelpers.readValue(this.captured1);
                     if (Checks.areEqual(carsState, RentalCarsLoading.INSTANCE)) {
                        // The loading branch passes its group key 842069252 to
                        // Lists.startGroupWithFill and pads the result by top.
                        StatusViews.loading(composer, PaddingModifiers.paddingTop(Lists.startGroupWithFill(composer, 842069252), top), 0, 0);
                     } else if (Checks.areEqual(carsState, RentalCarsEmpty.INSTANCE)) {
                        composer.startReplaceGroup(842073456);
                        String message = ResourceStrings.get(composer, 2131962842);
                        StatusViews.message(composer, PaddingModifiers.paddingTop(SizeModifiers.fillSize, top), message);
                     } else {
                        // Any other state throws, and the thrown error ends composition.
                        if (!(carsState instanceof RentalCarsLoaded)) {
                           throw GroupErrors.invalidBranch(composer, 842067399, false);
                        }
                        composer.startReplaceGroup(842080940);
                        // dirty << 6 & 0x1f80 moves top's and bottom's bits to bits 7 to 12. For
                        // example, dirty 0x12 gives 0x480.
                        RentalCarResults.show(composer, null, ((RentalCarsPayload) ((RentalCarsLoaded) carsState).payload).items, (RentalCarResultsScreenKey) this.captured0, top,
                              bottom, dirty << 6 & 0x1f80, 16);
                     }
                     // All three branches close their group through this call.
                     if (ComposeGroups.endReplaceGroupAndCheckTracing(composer, false)) {
                        traceKey = 1580268159;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 22: {
                  CodeSnippet snippet = (CodeSnippet) first;
                  MarkdownTheme theme = (MarkdownTheme) second;
                  ComposerApi localComposer = (ComposerApi) third;
                  // There is no skip test here, so this branch composes on every call.
                  int flags = ItemContent.unboxFlagsChecked(fourth, snippet, theme);
                  if (ComposerTracing.isTracingActive()) {
                     ComposerTracing.startTracingGroup(535656609);
                  }
                  IconPainter icon = (IconPainter) this.captured0;
                  Object handler = this.captured1;
                  Function0 onClick;
                  // Without a handler, an empty replace group keeps the group structure stable and
                  // the snippet gets no click action.
                  if (handler == null) {
                     ComposeGroups.emptyReplaceGroup(localComposer, 504077652);
                     onClick = null;
                  } else {
                     localComposer.startReplaceGroup(504077653);
                     // The action is rebuilt when the handler or the snippet changes; 83 is passed
                     // as given.
                     boolean changed = ComposeHelpers.changedBoth(localComposer, handler, snippet);
                     Object remembered = localComposer.rememberedValue();
                     onClick = (Function0) (changed || remembered == RememberSentinel.EMPTY ? ComposeActions.rememberBoundAction(localComposer, snippet, handler, 83) : remembered);
                     ComposeSupport.endReplaceGroup(localComposer);
                  }
                  // flags & 0x7e keeps both arguments' bits, and 0x1000 sets bit 12. For example,
                  // 0x24 becomes 0x1024.
                  SnippetView.show(localComposer, null, icon, snippet, theme, onClick, flags & 0x7e | 0x1000, 4);
                  if (ComposerTracing.isTracingActive()) {
                     traceKey = 973925818;
                     break;
                  }
                  break done;
               }
               case 23: {
                  UiModifier modifier = (UiModifier) first;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  // The modifier must be non-null before its bits are computed.
                  Checks.checkNotNullArg(modifier);
                  if ((flags & 6) == 0) {
                     flags |= ChangedBits.forFirst(composer, modifier);
                  }
                  // The mask 0x83 keeps bit 0 and bits 1 and 7, and 130 is 0x82, so only the
                  // modifier's bits and the force bit matter.
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeHelpers.notEqual(flags & 0x83, 130))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(602159969);
                     }
                     Function3 content = (Function3) this.captured0;
                     Object target = this.captured1;
                     boolean changed = composer.changedInstance(target);
                     Object remembered = composer.rememberedValue();
                     // The modifier is wrapped with a callback remembered per target instance
                     // (33), and the content is invoked with 48 as its change flags. A true result
                     // means tracing must be closed.
                     if (ItemContent.invokeAndCheckTracing(LayoutCallbacks.withCallback(modifier, (Function1) (changed || remembered == RememberSentinel.EMPTY ? ComposeCallbacks.rememberCallback(composer, target, 33) : remembered)),
                           composer, content, 48)) {
                        traceKey = -1946465047;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 24: {
                  float top = ((DpValue) first).value;
                  float bottom = ((DpValue) second).value;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  int dirty;
                  if ((flags & 6) == 0) {
                     dirty = ComposeBits.firstFloatBits(composer, top) | flags;
                  } else {
                     dirty = flags;
                  }
                  if ((flags & 0x30) == 0) {
                     dirty |= ComposeBits.secondFloatBits(composer, bottom);
                  }
                  if (ComposeHelpers.shouldCompose(composer, dirty, ComposeHelpers.notEqual(dirty & 0x93, 146))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-1927299938);
                     }
                     // The list scroll state is remembered across recompositions.
                     LazyListState listState = ListStates.remember(composer);
                     // changedObject(null) is combined with the view model in changedValueOr, and
                     // onRefresh is rebuilt when either reports a change.
                     boolean nullChanged = composer.changedObject(null);
                     Object viewModel = this.captured0;
                     boolean changed = ComposeHelpers.changedValueOr(composer, viewModel, nullChanged);
                     Object remembered = composer.rememberedValue();
                     Function0 onRefresh = (Function0) (changed || remembered == RememberSentinel.EMPTY ? ComposeActions.rememberAction(composer, viewModel, 55) : remembered);
                     Object other = this.captured1;
                     boolean otherChanged = composer.changedInstance(other);
                     Object rememberedCallback = composer.rememberedValue();
                     // onItem is rebuilt when the other capture's instance changes; 38 is passed
                     // as given.
                     Function1 onItem = (Function1) (otherChanged || rememberedCallback == RememberSentinel.EMPTY ? ComposeActions.rememberCallback(composer, other, 38) : rememberedCallback);
                     // Shifting by 12 moves top's bits to bits 13 to 15 and bottom's to bits 16 to
                     // 18. For example, dirty 0x12 gives 0x12000, and 0xe000 & 0x12000 | 0x30
                     // gives 0x2030.
                     int shifted = dirty << 12;
                     HashtagTabList.show(listState, composer, null, onRefresh, onItem, top, bottom, ComposeSupport.combineFlags(shifted, 0xe000 & shifted | 0x30),
                           8, false);
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = 1275692512;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               case 25: {
                  float top = ((DpValue) first).value;
                  float bottom = ((DpValue) second).value;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  int dirty;
                  if ((flags & 6) == 0) {
                     dirty = flags | ComposeBits.firstFloatBits(composer, top);
                  } else {
                     dirty = flags;
                  }
                  if ((flags & 0x30) == 0) {
                     dirty |= ComposeBits.secondFloatBits(composer, bottom);
                  }
                  if (ComposeHelpers.shouldCompose(composer, dirty, ComposeHelpers.notEqual(dirty & 0x93, 146))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-1135099164);
                     }
                     // Fills all space with top and bottom padding, and all three states use this
                     // modifier.
                     UiModifier modifier = PaddingHelpers.paddingVertical(SizeModifiers.fillSize, top, bottom);
                     PageLoadState pageState = (PageLoadState) ComposeHelpers.readValue(this.captured1);
                     if (Checks.areEqual(pageState, PageLoading.INSTANCE)) {
                        composer.startReplaceGroup(-355464629);
                        StatusViews.loading(composer, modifier, 0, 0);
                     } else if (Checks.areEqual(pageState, PageEmpty.INSTANCE)) {
                        composer.startReplaceGroup(-355462043);
                        String message = ResourceStrings.get(composer, 2131962404);
                        Object target = this.captured0;
                        boolean changed = composer.changedObject(target);
                        Object remembered = composer.rememberedValue();
                        // The empty state shows a message with a retry action remembered per
                        // target (42).
                        StatusViews.retry(composer, modifier, message,
                              (Function0) (RetryAction) (changed || remembered == RememberSentinel.EMPTY ? ComposeCallbacks.rememberRetry(composer, target, 42) : remembered));
                     } else {
                        // Only a PageFailed reaches the error view; any other state throws.
                        if (!(pageState instanceof PageFailed)) {
                           throw GroupErrors.invalidBranch(composer, -355466341, false);
                        }
                        composer.startReplaceGroup(-355455962);
                        ErrorDetails details = ((PageFailed) pageState).details;
                        Object target = this.captured0;
                        boolean changed = composer.changedObject(target);
                        Object remembered = composer.rememberedValue();
                        // The error view gets the failure details and a retry action remembered
                        // with 43.
                        ErrorView.show(composer, modifier, details,
                              (Function0) (RetryAction) (changed || remembered == RememberSentinel.EMPTY ? ComposeCallbacks.rememberRetry(composer, target, 43) : remembered), 0, 0);
                     }
                     if (ComposeGroups.endReplaceGroupAndCheckTracing(composer, false)) {
                        traceKey = -11084889;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
               default: {
                  ControlsState controls = (ControlsState) second;
                  composer = (ComposerApi) third;
                  int flags = ComposeHelpers.unboxInt(fourth);
                  // The null-pair result is kept for when the final node ends.
                  boolean argsFlag = ComposeHelpers.requireNonNullPair(first, controls);
                  if ((flags & 0x30) == 0) {
                     flags |= ChangedBits.forSecond(composer, controls);
                  }
                  if (ComposeHelpers.shouldCompose(composer, flags, ComposeChecks.needsCompose(flags))) {
                     if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(2004375323);
                     }
                     EmptyModifier base = UiModifier.NONE;
                     FillModifier fill = SizeModifiers.fillWidth;
                     VerticalAlignment topAlignment = Alignments.top;
                     TwoArgFunction header = (TwoArgFunction) this.captured0;
                     Function3 content = (Function3) this.captured1;
                     // Column aligned to the top; the key hash below is reduced from a long to an
                     // int.
                     LayoutPolicy policy = ComposeSupport.columnPolicy(composer, topAlignment);
                     int keyHash = ComposeSupport.toIntHash(CompositeKeys.currentHashLong(composer));
                     ComposerBackend backend = (ComposerBackend) composer;
                     LocalsMap locals = ComposerBackend.currentLocals(backend);
                     UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
                     Function0 constructor = NodeSetters.constructor;
                     if (backend.applier == null) {
                        CompositeKeys.reportInvalidApplier();
                        throw ThrowHelper.createAndThrow();
                     }
                     // The outer column node is created; each helper below receives one of its
                     // values and returns the setter that the inner box reuses.
                     NodeFactory.createNode(composer, backend, constructor);
                     TwoArgFunction policySetter = NodeSetters.setMeasurePolicy;
                     TwoArgFunction localsSetter = ComposeSupport.applyPolicy(composer, policy, policySetter);
                     TwoArgFunction hashSetter = ComposeChecks.applyLocals(composer, locals, localsSetter, keyHash);
                     Function1 keyHashUpdate = NodeSetters.setKeyHash;
                     TwoArgFunction modifierSetter = ComposeGroups.prepareModifier(composer, materialized, keyHashUpdate);
                     LayoutScope layoutScope = LayoutScope.INSTANCE;
                     // The header slot is composed only when showHeader is set, and both branches
                     // open a group so that toggling it replaces content cleanly.
                     if (controls.showHeader) {
                        composer.startReplaceGroup(843082353);
                        ComposeState.invokeSlot(composer, header, 0);
                     } else {
                        composer.startReplaceGroup(843111183);
                     }
                     // Ends with false, before the weighted box is built.
                     ComposerBackend.endNode(backend, false);
                     // The weighted modifier lets the box take the column's remaining space.
                     UiModifier weighted = layoutScope.weighted(base);
                     LayoutPolicy innerPolicy = ComposeSupport.defaultBoxPolicy(false);
                     int innerKeyHash = ComposeGroups.currentHash(composer);
                     LocalsMap innerLocals = ComposerBackend.currentLocals(backend);
                     UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, weighted);
                     // The inner box reuses the same constructor and setters with its own policy,
                     // locals, key hash and modifier.
                     NodeFactory.createNode(composer, backend, constructor);
                     NodeUpdates.set(composer, innerPolicy, policySetter);
                     NodeUpdates.set(composer, innerLocals, localsSetter);
                     ComposeGroups.updateKeyHash(composer, keyHashUpdate, hashSetter, innerKeyHash);
                     NodeUpdates.set(composer, innerMaterialized, modifierSetter);
                     // controls is passed as the content's first argument, and flags >> 3 & 0xe
                     // forwards its bits in the first slot.
                     ComposeSupport.invokeContent(controls, composer, content, flags >> 3 & 0xe);
                     // Ends with argsFlag; true means the tail closes tracing.
                     if (ComposeGroups.endNodeAndCheckTracing(backend, argsFlag)) {
                        traceKey = 1662289171;
                        break;
                     }
                     break done;
                  }
                  break skip;
               }
            }
            // Reached only through a plain break out of the switch, after traceKey has been set.
            ComposerTracing.endTracingGroup(traceKey);
            break done;
         }
         // Reached only through break skip. Tags 1, 10, 16, 19 and 22 never come here.
         composer.skipToGroupEnd();
      }
      // Every path that does not throw returns Unit.
      return Unit.INSTANCE;
   }
}
