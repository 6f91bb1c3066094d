/*
 * Bundles twenty-one two-argument bodies behind one class, with caseId picking which body invoke
 * runs and six captured objects supplying that body's inputs. Most cases are composable content
 * blocks that receive a composer and boxed change flags, decide whether to run, and remember their
 * callbacks between runs. The rest are event handlers for like previews, menu visibility, message
 * sending, profile feed switching and a one-shot accept/decline result. A composable case that
 * declines to run falls through to a single skipToGroupEnd call, while every handled path leaves
 * through the labelled block and returns Unit. Cases 12, 15 and 16 build further instances of this
 * class, passing the six fields on in the same positions.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Several two-argument lambdas merged into one class; {@code caseId} selects the body.
 */
public final class HatchChatLambda extends BaseLambda implements BinaryFunction {
  /**
   * Chooses the body run by invoke: 0 through 19 each have their own branch, and any other value
   * runs the default one-shot completion handler.
   */
  public final int caseId;
  /**
   * The six captured values have no fixed type; each case casts them to what it needs, so the same
   * field can be a state holder in one case and a callback or client in another.
   */
  public final Object fourth;
  public final Object fifth;
  public final Object sixth;
  public final Object second;
  public final Object third;
  public final Object first;

  /**
   * Arguments arrive as first to sixth even though the fields are declared in a different order;
   * the nested cases below rely on this positional order when they build new instances.
   */
  public HatchChatLambda(int caseId, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
    // Passes two as the arity, matching the two arguments invoke accepts.
    super(2);
    this.caseId = caseId;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  /**
   * For composable cases o is the composer and o1 the boxed change flags; for handler cases they
   * are the event's two values. A captured field of the wrong type fails with a ClassCastException
   * at its cast.
   */
  @Override
  public final Object invoke(Object o, Object o1) {
    // Handled paths break out of this block and so skip the skipToGroupEnd call at the end; only
    // composable cases that chose not to run reach it.
    done: {
      UiComposer composer;
      switch (this.caseId) {
        // Wraps route content in a composable call; the captured values go to RouteContentLambda
        // in a different order from the fields' own, so that lambda's constructor decides which
        // value it uses where.
        case 0: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          // When shouldRun returns false the case breaks out of the switch rather than the
          // labelled block, so the composer skips the group instead of emitting it again.
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-1759916199);
            }
            // The trace end is issued only when invokeComposable reports tracing, pairing it with
            // the start above.
            if (ComposeCalls.invokeComposable(composer, new RouteContentLambda(0, this.third, this.fifth, this.first, this.sixth, this.fourth, this.second), -607841313)) {
              ComposeTrace.traceEventEnd(2096726386);
            }
            break done;
          }
          break;
        }
        // Like-preview handler: o is the chosen like and o1 an extra value. The third state is
        // cleared on every call before the decision below.
        case 1: {
          NullChecks.checkParameter(o, 0);
          StateAccess.setState(this.third, false);
          UserSession userSession = (UserSession) this.second;
          MobileConfigSource configSource = CommonHelpers.getMobileConfig(userSession, false);
          LikePreviewPrefs previewPrefs = LikePreviewPrefs.forSession(userSession);
          MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) configSource;
          // Both conditions must hold; with the flag off the preview is shown every time and the
          // counter keeps rising. With a threshold of 3, counts 0, 1 and 2 each show the preview
          // and bump the count, and from 3 on the selection is applied directly.
          if (context.As7(36332086134927827L) && previewPrefs.prefs.getInt("custom_like_preview_impression_count",
              0) >= context.BqH(36613561111683390L)) {
            // The marker type sends o1 to the fourth callback, and only when o1 is non-null; any
            // other selection is passed whole to the fifth callback.
            if (o instanceof LikeSelectionMarker) {
              if (o1 != null) {
                CollectionCalls.invokeWith(this.fourth, o1);
              }
              break done;
            }
            CollectionCalls.invokeWith(this.fifth, o);
            break done;
          }
          // Each preview shown adds one to the stored count, which is what moves it toward the
          // threshold checked above.
          PrefsStore prefs = previewPrefs.prefs;
          PrefsEditing.putInt(prefs, "custom_like_preview_impression_count",
              prefs.getInt("custom_like_preview_impression_count", 0) + 1);
          // Storing the pending selection in first and its extra value in sixth is the only effect
          // on this path besides the counter.
          StateValues.setValue(this.first, o);
          StateValues.setValue(this.sixth, o1);
          break done;
        }
        // Renders tab content; the selected flag is read from the tabs state on each run, and the
        // item callback is rebuilt only when the key in first changes or nothing is remembered
        // yet.
        case 2: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-1958060542);
            }
            TabContentState contentState = (TabContentState) this.fourth;
            FrozenList items = (FrozenList) this.sixth;
            boolean selected = ((TabsState) this.second).tabState.isSelected();
            Function0 function0 = (Function0) this.fifth;
            Object callbackKey = this.first;
            boolean keyChanged = composer.changed(callbackKey);
            Object remembered = composer.rememberedValue();
            // RememberSentinel.EMPTY marks a slot with nothing stored yet, so the first run always
            // builds the callback and later runs reuse it unless composer.changed reports a new
            // key.
            Function1 function1 = (Function1) (keyChanged || remembered == RememberSentinel.EMPTY ? LambdaMemo.rememberCallback(composer, callbackKey, 20) : remembered);
            TabContent.render(composer, (SearchAction) this.third, contentState, function0, function1, null, null, items, 0, 192, selected);
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(1395565089);
            }
            break done;
          }
          break;
        }
        // Builds a sheet layout as three nested nodes: an outer box, an inner node carrying a
        // click policy, and a padded column. It then lists chips in reverse order and finishes
        // with a spacer and a footer in the box scope. Each createNode is followed by setting
        // policy, locals, composite hash and modifier, and each node must be closed by a matching
        // end call before its parent.
        case 3: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          // Unlike most cases, this skip check tests the low two bits of the flags directly.
          if (CommonHelpers.shouldRun(composer, flags, ComposeCalls.flagsActive(flags & 3))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-584740716);
            }
            UiModifier baseModifier = (UiModifier) this.first;
            ModifierElement fillElement = SizeModifiers.FILL;
            // The caller's modifier is extended with fill size and then clipped; the callback
            // attached next is remembered against sixth.
            UiModifier clipped = ModifierClip.clip(baseModifier.then(fillElement));
            Object modifierKey = this.sixth;
            boolean keyChanged = composer.changed(modifierKey);
            Object remembered = composer.rememberedValue();
            UiModifier outerModifier = LayoutHelpers.withCallback(clipped, keyChanged || remembered == RememberSentinel.EMPTY ? ComposeUtils.rememberModifierCallback(composer, modifierKey, 63) : remembered);
            Function0 function0 = (Function0) this.second;
            FooterState footerState = (FooterState) this.third;
            ObservableState badgeCount = (ObservableState) this.fourth;
            UiModifier chipModifier = (UiModifier) this.fifth;
            LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
            int keyHash = LayoutHelpers.hashOf(CompositionKeys.compositeKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, outerModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Nodes can only be created while the composer has an applier; without one the case
            // throws before building anything.
            if (composerImpl.applier == null) {
              CompositionKeys.invalidApplier();
              throw Throwers.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, constructor);
            BinaryFunction setPolicy = NodeOps.SET_POLICY;
            // The setters returned here and by applyLocals are kept and reused to configure the
            // two inner nodes below, so these calls must run before those nodes are created.
            BinaryFunction setLocals = LayoutHelpers.applyPolicy(composer, boxPolicy, setPolicy);
            BinaryFunction setCompositeHash = NodeSetup.applyLocals(composer, locals, setLocals, keyHash);
            Function1 reuseCheck = NodeOps.REUSE;
            NodeUpdates.applyHash(composer, reuseCheck);
            BinaryFunction setModifier = NodeOps.SET_MODIFIER;
            NodeUpdates.set(composer, materialized, setModifier);
            StackScope scope = StackScope.INSTANCE;
            ModifierCompanion modifierCompanion = UiModifier.Companion;
            boolean clickChanged = composer.changed(function0);
            Object rememberedClick = composer.rememberedValue();
            // function0 keys three remembered values in a row: the row's click modifier, the node
            // policy and, later, the footer callback. Each is checked and stored separately in
            // this fixed order.
            UiModifier rowModifier = LayoutHelpers.withCallback(fillElement, clickChanged || rememberedClick == RememberSentinel.EMPTY ? CallbackMemo.rememberClick(composer, function0, 41) : rememberedClick);
            boolean policyChanged = composer.changed(function0);
            Object rememberedPolicy = composer.rememberedValue();
            // The policy object for the inner node is a ClickLambda wrapping function0, rebuilt
            // only when function0 changes.
            if (policyChanged || rememberedPolicy == RememberSentinel.EMPTY) {
              rememberedPolicy = new ClickLambda(function0, 9);
              composer.updateRememberedValue(rememberedPolicy);
            }
            int rowHash = ComposeOps.keyHash(composer);
            LocalsMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeCreation.createNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, rememberedPolicy, setPolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            ComposeOps.updateHash(composer, reuseCheck, setCompositeHash, rowHash);
            NodeUpdates.set(composer, rowMaterialized, setModifier);
            float space4 = TdsSpacing.space4;
            // The column gets space4 and space3 as its symmetric padding, and its children are
            // spaced by space2 and aligned to the start.
            UiModifier columnModifier = Padding.symmetric(modifierCompanion, space4, TdsSpacing.space3);
            LayoutPolicy columnPolicy = ColumnPolicies.create(Spacing.spacedBy(TdsSpacing.space2), composer, Alignments.START, 0);
            int columnHash = ComposeOps.keyHash(composer);
            LocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeCreation.createNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, columnPolicy, setPolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            ComposeOps.updateHash(composer, reuseCheck, setCompositeHash, columnHash);
            NodeUpdates.set(composer, columnMaterialized, setModifier);
            String title = StringRes.get(composer, 2131957021);
            Object rememberedTitleAction = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The title and row actions are remembered with no key, so they are built on the first
            // run and reused afterwards.
            SheetRows.title(composer, title, (Function0) (rememberedTitleAction == empty ? ComposeUtils.rememberNoOp(composer, 498) : rememberedTitleAction), 432);
            String actionLabel = StringRes.get(composer, 2131957035);
            Object rememberedRowAction = composer.rememberedValue();
            Function0 rowAction = (Function0) (rememberedRowAction == empty ? ComposeUtils.rememberNoOp(composer, 499) : rememberedRowAction);
            // The badge count is read from its observable on each run and may be null, since the
            // cast allows it.
            SheetRows.actionRow(composer, null, (Integer) badgeCount.getValue(), actionLabel, rowAction, 432, 120, true);
            // Closes the column node opened above; the replace group that follows belongs to the
            // inner node.
            UiComposerImpl.endGroup(composerImpl, true);
            composer.startReplaceGroup(1102440291);
            List items = ChipSection.ITEMS;
            NullChecks.checkNotNull(items);
            // Chips are drawn last to first. index counts positions in the reversed order and
            // sourceIndex maps back, so with three items index 0, 1, 2 gives sourceIndex 2, 1, 0,
            // and each chip's click passes its original position.
            Iterator iterator = new ReversedList<>(items).iterator();
            int index = 0;
            while (iterator.hasNext()) {
              Object next = iterator.next();
              int nextIndex = index + 1;
              // index only turns negative after wrapping past Integer.MAX_VALUE, so this check
              // catches a counter overflow.
              if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw Throwers.createAndThrow();
              }
              ChipItem chipItem = (ChipItem) next;
              int sourceIndex = ComposeOps.lastIndex(items) - index;
              // The chip callback is keyed on both function0 and the source index, so a chip whose
              // position changes gets a new callback.
              boolean indexChanged = ComposeOps.changedWithIndex(composer, function0, sourceIndex);
              Object rememberedChipClick = composer.rememberedValue();
              if (indexChanged || rememberedChipClick == empty) {
                rememberedChipClick = new IndexedCallback(function0, sourceIndex, 42);
                composer.updateRememberedValue(rememberedChipClick);
              }
              ChipSection.chip(composer, LayoutHelpers.withCallback(chipModifier, rememberedChipClick), chipItem, 0, 0);
              index = nextIndex;
            }
            // The first call closes the chip replace group and the second closes the inner node,
            // leaving the box open for the spacer and footer.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            SpacerRow.render(scope, composer, 6);
            // The footer sits at the bottom centre of the box with space4 padding on all sides and
            // wraps its content.
            UiModifier footerModifier = LayoutHelpers.wrapContent(Padding.all(scope.align(Alignments.BOTTOM_CENTER, modifierCompanion), space4));
            boolean footerChanged = composer.changed(function0);
            Object rememberedFooter = composer.rememberedValue();
            ChipSection.footer(composer, LayoutHelpers.withCallback(footerModifier, footerChanged || rememberedFooter == empty ? ComposeUtils.rememberModifierCallback(composer, function0, 64) : rememberedFooter), footerState, 0, 0);
            // Closes the outer box node and reports whether tracing is on, so the trace end
            // matches the start.
            if (ComposeTrace.endNodeAndIsTracing(composerImpl, true)) {
              ComposeTrace.traceEventEnd(-450710197);
            }
            break done;
          }
          break;
        }
        // Menu visibility handler: o is the item kind and o1 whether it became visible. Only the
        // kind captured in fourth is acted on; any other kind changes nothing.
        case 4: {
          MenuItemKind kind = (MenuItemKind) o;
          Boolean visible = (Boolean) o1;
          boolean isVisible = visible;
          NullChecks.checkParameter(kind, 0);
          if (kind == this.fourth) {
            // forces initialization of the ordinal mapping
            MenuItemKindMapping mapping = MenuItemKindMapping.$redex_init_class;
            int ordinal = kind.ordinal();
            // Ordinal 2 updates the second state and ordinal 3 the third; ordinals 0, 1 and 4
            // change no state, and any other ordinal throws, so a new kind needs a branch here.
            if (ordinal != 2) {
              if (ordinal != 3) {
                if (ordinal != 0 && ordinal != 1 && ordinal != 4) {
                  throw CommonHelpers.noWhenBranchMatched();
                }
              } else {
                StateValues.setValue(this.third, visible);
              }
            } else {
              StateValues.setValue(this.second, visible);
            }
            Function1 function12 = (Function1) this.fifth;
            Object event;
            // A visible item produces a selected event that carries the size of the sixth set for
            // TASKS and null for every other kind; a hidden item produces a deselected event
            // holding only its kind.
            if (isVisible) {
              Integer count = kind == MenuItemKind.TASKS ? Integer.valueOf(((java.util.Set) this.sixth).size())
                  : null;
              TabSelected tabSelected = new TabSelected();
              event = tabSelected;
              tabSelected.kind = kind;
              tabSelected.count = count;
            } else {
              TabDeselected tabDeselected = new TabDeselected();
              event = tabDeselected;
              tabDeselected.kind = kind;
            }
            // The volatile write comes after the event's fields are set and before the event is
            // handed to the callback, placing those stores ahead of the hand-over.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            function12.invoke(event);
            // The menu is collapsed after the event is sent, whichever way the visibility went.
            ComposeOps.collapse((MenuState) this.first);
          }
          break done;
        }
        // Renders the tabs sheet. The sheet content lambda is rebuilt when fourth changes, and the
        // dismiss callback depends on both the launch scope, compared by instance, and the sheet
        // state.
        case 5: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(1114849091);
            }
            TabsHeaderState headerState = (TabsHeaderState) this.second;
            ModifierElement fillElement = SizeModifiers.FILL;
            BinaryFunction tabContent = (BinaryFunction) this.sixth;
            Function1 function1 = (Function1) this.first;
            Object sheetKey = this.fourth;
            boolean keyChanged = composer.changed(sheetKey);
            Object remembered = composer.rememberedValue();
            if (keyChanged || remembered == RememberSentinel.EMPTY) {
              remembered = new SheetLambda(sheetKey, 8);
              composer.updateRememberedValue(remembered);
            }
            BinaryFunction sheetContent = (BinaryFunction) remembered;
            LaunchScope launchScope = (LaunchScope) this.third;
            boolean scopeChanged = composer.changedInstance(launchScope);
            ModalBottomSheetState sheetState = (ModalBottomSheetState) this.fifth;
            // changedOr folds the earlier scope result into the sheet-state check, so one combined
            // flag decides whether the dismiss callback is rebuilt.
            boolean stateChanged = CommonHelpers.changedOr(composer, sheetState, scopeChanged);
            Object rememberedDismiss = composer.rememberedValue();
            TabsSheet.render(composer, fillElement, headerState,
                (Function0) (stateChanged || rememberedDismiss == RememberSentinel.EMPTY ? CallbackMemo.rememberSheetCallback(composer, sheetState, launchScope, 23) : rememberedDismiss), function1,
                tabContent, sheetContent, 48, 0);
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(1244560076);
            }
            break done;
          }
          break;
        }
        // Provides three composition locals, the reporter from first, the palette from sixth and
        // the type scale from third, around report content built from fifth, fourth and second, so
        // that content reads those values as locals.
        case 6: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-1334750639);
            }
            ProvidedLocal[] providedLocals = {ReportLocals.REPORTER.provides(this.first), ThemeLocals.PALETTE.provides(this.sixth), ThemeLocals.TYPE_SCALE.provides(this.third)};
            if (ComposeCalls.provideLocals(composer, new ReportLambda(12, this.fifth, this.fourth, this.second), providedLocals, 678131796)) {
              ComposeTrace.traceEventEnd(100398192);
            }
            break done;
          }
          break;
        }
        // Renders one radio row. The row is padded by space4, with semantics remembered without a
        // key, and its style is PRIMARY when the item state says selected and DEFAULT otherwise.
        case 7: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(23238482);
            }
            UiModifier padded = Padding.all(UiModifier.Companion, TdsSpacing.space4);
            Object rememberedSemantics = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            UiModifier rowModifier = SemanticsHelpers.apply(padded, (Function1) (rememberedSemantics == empty ? ComposeUtils.rememberSemantics(composer, 136) : rememberedSemantics), false);
            ObservableState itemState = (ObservableState) this.sixth;
            Integer selection = ((RadioItemState) itemState.getValue()).selected ? SharedEnums.PRIMARY : SharedEnums.DEFAULT;
            Object onSelect = this.second;
            // Change checks are chained: each helper takes the previous result and ORs in its own,
            // so anyChanged is true if onSelect, group, position, the selected key with the item
            // state, or onChange changed. Only then is the click lambda, which captures all of
            // them, rebuilt.
            boolean selectChanged = composer.changed(onSelect);
            Object group = this.third;
            boolean groupChanged = CommonHelpers.changedOr(composer, group, selectChanged);
            Number position = (Number) this.fifth;
            boolean positionChanged = LayoutHelpers.changedIntOr(composer, position.intValue(), groupChanged);
            Object selectedKey = this.first;
            boolean keyChanged = MiscHelpers.changedPairOr(composer, selectedKey, itemState, positionChanged);
            Object onChange = this.fourth;
            boolean anyChanged = CommonHelpers.changedInstanceOr(composer, onChange, keyChanged);
            Object rememberedClick = composer.rememberedValue();
            if (anyChanged || rememberedClick == empty) {
              rememberedClick = new RadioClickLambda(3, position, onChange, itemState, group, onSelect, selectedKey);
              composer.updateRememberedValue(rememberedClick);
            }
            RadioRow.render(composer, rowModifier, selection, (Function0) rememberedClick);
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(93778478);
            }
            break done;
          }
          break;
        }
        // Message send handler: o is the text and o1 is cast to the reply id. The thread id is set
        // on the logger only when the thread has an id that parses as a long, so a missing or
        // non-numeric id leaves the logger without one.
        case 8: {
          String text = (String) o;
          String replyId = ThreadHelpers.castSecond(o1, text);
          MessageLogger logger = LoggerFactory.INSTANCE.create(LoggingContext.current(), (UserSession) this.sixth);
          String threadId = ((ThreadInfo) this.first).threadId();
          if (threadId != null) {
            Long parsedId = ComposeUtils.parseLong(threadId);
            if (parsedId != null) {
              logger.setThreadId(LongBoxing.unbox(parsedId));
            }
          }
          // The logger is started and finished before the message is submitted, then attached to
          // third; its instance key travels with the submitted message.
          MessageLogger.start(logger, ((BaseLogger) logger).flowId, EventNames.of(SharedEnums.PRIMARY), null);
          LoggerInit init = LoggerInit.$redex_init_class;
          logger.finish(null);
          LoggingHelpers.attach(logger, this.third);
          // fifth is closed before the submit call, which also receives whatever MessageLookup
          // finds for this text among the current state's messages.
          ThreadHelpers.close(this.fifth);
          ((ThreadViewModel) this.second)
              .submitMessage(text, replyId, MessageLookup.find(((ThreadStateSource) this.fourth).getState().messages, text), MiscHelpers.boxKey(logger.getInstanceKey()));
          break done;
        }
        case 9: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, CommonHelpers.differs(flags & 3, 2))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(593908496);
            }
            List list = (List) this.fifth;
            Object onItemClick = this.fourth;
            List labels = (List) this.sixth;
            Object selectedItem = this.third;
            Object onSecondaryClick = this.first;
            TypeStyle style = (TypeStyle) this.second;
            int i3 = 0;
            for (Object next : list) {
              int i4 = i3 + 1;
              if (i3 < 0) {
                IndexChecks.throwIndexOverflow();
                throw Throwers.createAndThrow();
              }
              PairItem item = (PairItem) next;
              boolean itemChanged = ChangeChecks.changedEnumOr(composer, item, ComposeOps.changedWithIndex(composer, onItemClick, i3));
              Object rememberedClick = composer.rememberedValue();
              if (itemChanged || rememberedClick == RememberSentinel.EMPTY) {
                rememberedClick = LambdaMemo.rememberIndexedCallback(composer, onItemClick, item, i3, 17);
              }
              Function0 function02 = (Function0) rememberedClick;
              String label = CollectionCalls.stringAt(labels, i3);
              boolean isSelected = CommonHelpers.areEqual(item, selectedItem);
              UiModifier rowModifier = Padding.symmetric(SizeModifiers.fillMaxWidth(UiModifier.Companion), Dimens.MIN_HEIGHT, TdsSpacing.space2);
              boolean secondaryChanged = composer.changed(onSecondaryClick);
              Object rememberedSecondary = composer.rememberedValue();
              if (secondaryChanged || rememberedSecondary == RememberSentinel.EMPTY) {
                rememberedSecondary = new ItemLambda(onSecondaryClick, 37);
                composer.updateRememberedValue(rememberedSecondary);
              }
              ListRow.render(composer, rowModifier, null, style, label, null, function02, null, (Function0) rememberedSecondary, 2, 100663296, 112,
                  isSelected);
              i3 = i4;
            }
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(1902270490);
            }
            break done;
          }
          break;
        }
        // Feed switch handler: o is the target value, checked non-null, and o1 a boxed flag. fifth
        // is reset first on every path.
        case 10: {
          Boolean switched = (Boolean) o1;
          boolean isSwitched = switched;
          NullChecks.checkNotNull(o);
          CommonHelpers.reset(this.fifth);
          ProfileState profileState = (ProfileState) CommonHelpers.stateValue(this.first);
          // For a private profile, an unswitched request goes to the fourth callback with true and
          // the flag, and nothing else happens. A public profile, a missing profile state or an
          // already switched request continues below.
          if (profileState != null && profileState.profile.isPrivate && !isSwitched) {
            ((Function3) this.fourth).invoke(o, true, switched);
            break done;
          }
          ((ProfileViewModel) this.second).logger
              .log("ig_text_feed_profile", "ig_text_feed_profile", StringPool.get(21), null);
          FeedSwitchState switchState = (FeedSwitchState) this.third;
          boolean enabled = CommonHelpers.isEnabled(SessionConfigs.of(this.sixth), 36329504859252309L);
          // loading follows the session config flag, so with the flag off it is set to false.
          CommonHelpers.setBooleanValue(switchState.loading, enabled);
          Object value = switchState.source.getValue();
          // The old source value is emitted to previous before o is emitted to current, so
          // previous receives the value being replaced before current gets the new one.
          switchState.previous.emit(value);
          switchState.current.emit(o);
          break done;
        }
        // Renders the advanced search sheet unless fourth is true, in which case the group is
        // skipped.
        case 11: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-500665255);
            }
            // Each branch uses its own group key, so switching between showing and hiding the
            // sheet swaps the whole group.
            if (!ComposeCalls.isTrue(this.fourth)) {
              composer.startReplaceGroup(-1263947967);
              FrozenList subListableList = (FrozenList) this.second;
              SearchSheetConfig sheetConfig = (SearchSheetConfig) this.sixth;
              Object queryHolder = this.third;
              boolean holderChanged = composer.changedInstance(queryHolder);
              Object rememberedQuery = composer.rememberedValue();
              Function1 function13 = (Function1) (holderChanged || rememberedQuery == RememberSentinel.EMPTY ? LambdaMemo.rememberInstanceCallback(composer, queryHolder, 33) : rememberedQuery);
              Function1 function14 = (Function1) this.first;
              Object controller = this.fifth;
              boolean dismissChanged = composer.changed(controller);
              Object rememberedDismiss = composer.rememberedValue();
              // The dismiss and clear actions are both keyed on the same controller but built with
              // different codes, and each has its own remembered value, checked in this order.
              Function0 function03 = (Function0) (dismissChanged || rememberedDismiss == RememberSentinel.EMPTY ? ComposeOps.rememberAction(composer, controller, 145) : rememberedDismiss);
              boolean clearChanged = composer.changed(controller);
              Object rememberedClear = composer.rememberedValue();
              AdvancedSearchSheet.render(composer, null, sheetConfig, function03,
                  (Function0) (clearChanged || rememberedClear == RememberSentinel.EMPTY ? ComposeOps.rememberAction(composer, controller, 146) : rememberedClear), function13,
                  function14, subListableList, 0, 4);
              LayoutHelpers.endReplaceGroup(composer, false);
            } else {
              ComposeOps.skipGroup(composer, -1263640447);
            }
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(558329363);
            }
            break done;
          }
          break;
        }
        // Wraps a case-11 instance that carries the same six values in a composable call.
        case 12: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-572002419);
            }
            if (ComposeCalls.invokeComposable(composer, new HatchChatLambda(11, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth), -759673951)) {
              ComposeTrace.traceEventEnd(-1347070193);
            }
            break done;
          }
          break;
        }
        // Renders the browser screen. The caller's modifier is filled and padded by the current
        // insets, then each branch opens its own group: a loading indicator while loading, the
        // browser destination when there is a destination and a controller in fifth, and otherwise
        // an error column with a title and a button.
        case 13: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, CommonHelpers.differs(flags & 3, 2))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-1278511015);
            }
            BrowserEffects.register(composer, 0);
            UiModifier filled = BrowserHelpers.fillSize((UiModifier) this.first);
            LocalKey insetsKey = InsetsLocals.LOCAL_INSETS;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UiModifier content = LayoutHelpers.padded(filled, ((InsetsValues) Locals.current(insetsKey, composerImpl)).padding);
            ObservableState uiState = (ObservableState) this.second;
            if (((BrowserUiState) uiState.getValue()).isLoading) {
              composer.startReplaceGroup(1242950375);
              LoadingIndicator.render(composer, SafeArea.apply(content), 0, 0);
            } else {
              HatchBrowserController hatchBrowserController;
              // The controller is assigned inside the condition, so a null fifth falls back to the
              // error column even when a destination exists.
              if (((BrowserUiState) uiState.getValue()).destination != null
                  && (hatchBrowserController = (HatchBrowserController) this.fifth) != null) {
                // The state is read again inside the new group for the destination content rather
                // than reusing the value checked above.
                BrowserUiState browserUiState = (BrowserUiState) BrowserHelpers.startGroupAndRead(composer, uiState, 1242954194);
                Object closeTarget = this.sixth;
                boolean closeChanged = composer.changedInstance(closeTarget);
                Object rememberedClose = composer.rememberedValue();
                // The close callback is rebuilt only when sixth changes instance.
                if (closeChanged || rememberedClose == RememberSentinel.EMPTY) {
                  rememberedClose = new CloseLambda(closeTarget, 96);
                  composer.updateRememberedValue(rememberedClose);
                }
                Function0 onClose = (Function0) rememberedClose;
                Function3 topBar = (Function3) this.third;
                HatchBrowserDestinationKt.HatchBrowserDestination(composer, SafeArea.apply(content), hatchBrowserController, browserUiState, onClose,
                    topBar, 8, 0);
              } else {
                composer.startReplaceGroup(1242962077);
                UiModifier fillModifier = Padding.padDefault(SafeArea.apply(content));
                Object retryTarget = this.fourth;
                Object closeTarget = this.sixth;
                LayoutPolicy columnPolicy = ComposeUtils.columnPolicy(composer, 0);
                int keyHash = CompositionKeys.compositeKeyHash(composer);
                LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                  CompositionKeys.invalidApplier();
                  throw Throwers.createAndThrow();
                }
                NodeCreation.createNode(composer, composerImpl, constructor);
                NodeUpdates.initNode(composer, columnPolicy, locals, materialized, keyHash);
                EmptyState.title(composer, StringRes.get(composer, 2131961937), 0, 2, false);
                String buttonLabel = StringRes.get(composer, 2131961936);
                // The button action depends on both fourth and sixth and is rebuilt when either
                // changes.
                boolean targetsChanged = ChangeChecks.changedBoth(composer, retryTarget, closeTarget);
                Object rememberedAction = composer.rememberedValue();
                EmptyState.button(composer, buttonLabel, (Function0) (targetsChanged || rememberedAction == RememberSentinel.EMPTY ? PairedMemo.remember(composer, retryTarget, closeTarget, 22) : rememberedAction), 0,
                    2, false);
                UiComposerImpl.endGroup(composerImpl, true);
              }
            }
            // Closes whichever group the branch opened and reports whether tracing is on.
            if (ComposeOps.endGroupAndIsTracing(composer, false)) {
              ComposeTrace.traceEventEnd(650922090);
            }
            break done;
          }
          break;
        }
        // Renders chat actions for the router in third and the client in fourth, with a remembered
        // content lambda that captures fifth, the client, first, sixth and second.
        case 14: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-18191312);
            }
            HatchChatClient hatchChatClient = (HatchChatClient) this.fourth;
            ChatActionRouter chatActionRouter = (ChatActionRouter) this.third;
            HatchChatActions.render(composer, chatActionRouter, hatchChatClient, ComposableLambdas.remember(composer, new ChatLambda(16, this.fifth, hatchChatClient, this.first, this.sixth, this.second), 1946319286), 448);
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(-186073228);
            }
            break done;
          }
          break;
        }
        // Renders the permissions content and nests a case-14 instance as its content, keeping all
        // six values in the same positions.
        case 15: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(115839604);
            }
            HatchChatClient hatchChatClient2 = (HatchChatClient) this.fourth;
            ChatActionRouter chatActionRouter = (ChatActionRouter) this.third;
            PermissionsContent.render(composer, chatActionRouter, hatchChatClient2, ComposableLambdas.remember(composer, new HatchChatLambda(14, this.first, this.second, chatActionRouter, hatchChatClient2, this.fifth, this.sixth), -403208473),
                448);
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(1073398960);
            }
            break done;
          }
          break;
        }
        // Reads the approval history repository from the client and nests case 15, so history
        // content wraps permissions content, which wraps chat actions.
        case 16: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, MiscHelpers.hasWork(flags))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-1037422814);
            }
            HatchChatClient hatchChatClient3 = (HatchChatClient) this.fourth;
            HatchApprovalHistoryRepository historyRepository = (HatchApprovalHistoryRepository) hatchChatClient3.approvalHistory.getValue();
            ApprovalHistoryContent.render(composer, historyRepository, ComposableLambdas.remember(composer, new HatchChatLambda(15, this.first, this.second, this.third, hatchChatClient3, this.fifth, this.sixth), 34065795), 48);
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(1330967229);
            }
            break done;
          }
          break;
        }
        // Renders the permission settings screen: a banner, a connection header and a settings
        // list built from the client's repositories, plus toggle, section and placeholder content
        // lambdas.
        case 17: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, CommonHelpers.differs(flags & 3, 2))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(-2112559122);
            }
            HatchChatClient hatchChatClient = (HatchChatClient) this.third;
            StatusBanner.render(composer, null, (BannerModel) hatchChatClient.banner.getValue(), 0, 2);
            ConnectionInfo connection = hatchChatClient.connection;
            ConnectionHeader.render(composer, connection.getTitle(), connection.getSubtitle(), 0);
            HatchPermissionsSettingsRepository settingsRepository = (HatchPermissionsSettingsRepository) hatchChatClient.permissionsSettings.getValue();
            ConnectorFlow connectors = ((HatchConnectorRepository) hatchChatClient.connectorRepository.getValue()).connectors;
            ObservableState grantsState = (ObservableState) this.second;
            // The granted id list is remembered and recomputed only when the grants state value
            // changes.
            boolean grantsChanged = composer.changed(grantsState.getValue());
            Object rememberedIds = composer.rememberedValue();
            if (grantsChanged || rememberedIds == RememberSentinel.EMPTY) {
              List grants = StateValues.listValue(grantsState);
              AbstractCollection collected = CommonHelpers.newArrayList();
              Iterator iterator = grants.iterator();
              if (iterator.hasNext()) {
                iterator.next();
                throw ExceptionFactory.create(StringTable.get(329));
              }
              ArrayList ids = ListHelpers.withCapacityOf(collected);
              Iterator idIterator = collected.iterator();
              if (idIterator.hasNext()) {
                idIterator.next();
                throw ExceptionFactory.create("getId");
              }
              // Stored as a frozen list, so later runs reuse the same instance while the grants
              // are unchanged.
              rememberedIds = FrozenLists.of(ids);
              composer.updateRememberedValue(rememberedIds);
            }
            FrozenList grantedIds = (FrozenList) rememberedIds;
            PermissionHandler permissionHandler = (PermissionHandler) this.first;
            boolean handlerChanged = composer.changedInstance(permissionHandler);
            Object rememberedToggle = composer.rememberedValue();
            if (handlerChanged || rememberedToggle == RememberSentinel.EMPTY) {
              // The toggle callback is rebuilt only when the permission handler instance changes.
              rememberedToggle = new PermissionLambda(permissionHandler, 7);
              composer.updateRememberedValue(rememberedToggle);
            }
            BinaryFunction onToggle = (BinaryFunction) rememberedToggle;
            Object sectionTarget = this.fifth;
            ComposableLambdaRef sectionContent = ComposableLambdas.remember(composer, new SectionLambda(37, sectionTarget, grantsState), 859640603);
            ComposableLambdaRef placeholder = ComposableLambdas.remember(composer, new PlaceholderLambda(16), 516756794);
            ObservableState settingsState = (ObservableState) this.sixth;
            BinaryFunction onNavigate = (BinaryFunction) this.fourth;
            // The toggle content combines settings state, client, handler and the navigate
            // callback in one remembered composable lambda.
            PermissionsSettings.render(composer, settingsRepository, onToggle, ComposableLambdas.remember(composer, new ToggleLambda(settingsState, hatchChatClient, permissionHandler, onNavigate, 15), -798498820),
                sectionContent, placeholder, grantedIds, connectors, 1600520, 0);
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(-1986716693);
            }
            break done;
          }
          break;
        }
        // Renders one credential permission option; the label depends on whether the mode is ASK,
        // and the row is tagged with a string built from the mode's key.
        case 18: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          boolean enabled = false;
          if (CommonHelpers.shouldRun(composer, flags, CommonHelpers.differs(flags & 3, 2))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(244476883);
            }
            PermissionMode mode = (PermissionMode) this.first;
            boolean isCurrent = CommonHelpers.areEqual(mode, this.sixth);
            String label = StringRes.get(composer, mode == PermissionMode.ASK ? 2131959617 : 2131959616);
            UiModifier tagged = TagHelpers.tag(UiModifier.Companion, Strings.concat("hatch-credential-permission:", mode.key));
            ObservableState settingsState = (ObservableState) this.second;
            // The row is enabled only when the settings are available and not updating, so it
            // cannot be selected while an update is in flight.
            if (((CredentialSettings) settingsState.getValue()).available && !((CredentialSettings) settingsState.getValue()).updating) {
              enabled = true;
            }
            SemanticRole role = LayoutHelpers.roleOf(3);
            boolean currentChanged = composer.changedBoolean(isCurrent);
            Object onSelected = this.fifth;
            boolean selectedChanged = CommonHelpers.changedOr(composer, onSelected, currentChanged);
            Object scope = this.third;
            // Chain order is isCurrent, onSelected, scope, mode, repository; any change rebuilds
            // the select lambda, which captures all five.
            boolean modeChanged = ChangeChecks.changedEnumOr(composer, mode, CommonHelpers.changedOr(composer, scope, selectedChanged));
            Object repository = this.fourth;
            boolean anyChanged = CommonHelpers.changedOr(composer, repository, modeChanged);
            Object rememberedSelect = composer.rememberedValue();
            if (anyChanged || rememberedSelect == RememberSentinel.EMPTY) {
              rememberedSelect = new PermissionSelectLambda(35, scope, repository, onSelected, mode, isCurrent);
              composer.updateRememberedValue(rememberedSelect);
            }
            OptionRow.render(composer, SelectableHelpers.apply(tagged, role, (Function0) rememberedSelect, isCurrent, enabled), label,
                ComposableLambdas.remember(composer, new RadioLambda(isCurrent, 19), -119809707));
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventEnd(-498315667);
            }
            break done;
          }
          break;
        }
        // Shows a credential either as rich text from its real value or as plain text from its
        // redacted value.
        case 19: {
          composer = (UiComposer) o;
          int flags = CommonHelpers.unboxInt(o1);
          if (CommonHelpers.shouldRun(composer, flags, CommonHelpers.differs(flags & 3, 2))) {
            if (ComposeTrace.isTraceInProgress()) {
              ComposeTrace.traceEventStart(1340794222);
            }
            CredentialValue credentialValue = (CredentialValue) this.third;
            CredentialFlags credentialFlags = (CredentialFlags) this.fifth;
            String value = credentialValue.value;
            rendered: {
              plain: {
                // Rich text needs the reversible flag and a non-null value. It is then used when
                // redacted spans exist, when any character is neither a letter or digit nor an
                // allowed symbol, or when every character is allowed but linkify is on and there
                // are at least 7 digits. With linkify on, "ab1234567" has 7 digits and goes rich,
                // while "ab123" has 3 and shows the redacted value.
                if (credentialFlags.reversibleEnabled && value != null) {
                  List spans = credentialValue.redactedSpans;
                  if (spans == null || spans.isEmpty()) {
                    int position = 0;
                    while (true) {
                      int length = value.length();
                      if (position >= length) {
                        // all characters allowed: rich text only when linkified and digit-heavy
                        if (credentialFlags.linkifyCredentials) {
                          int digits = 0;
                          for (int i = 0; i < length; i++) {
                            if (Character.isDigit(value.charAt(i))) {
                              digits++;
                            }
                          }
                          if (digits >= 7) {
                            // This break leaves the while loop, not the for loop, and falls into
                            // the rich-text branch.
                            break;
                          }
                        }
                        // Leaving the plain block skips the rich branch and renders the redacted
                        // value.
                        break plain;
                      }
                      char ch = value.charAt(position);
                      if (!Character.isLetterOrDigit(ch) && !CredentialChars.isAllowedSymbol(ch)) {
                        // One disallowed character is enough to stop scanning and choose rich
                        // text.
                        break;
                      }
                      position++;
                    }
                  }
                  composer.startReplaceGroup(1551104145);
                  String text = Strings.concat(credentialValue.value, "");
                  List redactedSpans = credentialValue.redactedSpans;
                  boolean linkify = credentialFlags.linkifyCredentials;
                  boolean redactionMarker = credentialFlags.redactionMarkerEnabled;
                  ColorTokens colorTokens = (ColorTokens) this.sixth;
                  TypographyTokens typographyTokens = (TypographyTokens) this.second;
                  // The redacted spans and the linkify and redaction-marker flags go into the
                  // rich-text config together with the theme tokens from sixth and second.
                  RichTextConfig richTextConfig = new RichTextConfig(colorTokens, typographyTokens, null, redactedSpans, linkify, redactionMarker, false);
                  MarkdownComposer.render(composer, null, (ActionListenerHolder) this.first, richTextConfig, text, 0, 2);
                  break rendered;
                }
              }
              composer.startReplaceGroup(1551674700);
              String redacted = Strings.concat(credentialValue.redactedValue, "");
              // Plain text uses fourth's style with its weight set to 5.
              PlainText.render(composer, TypeStyle.withWeight((TypeStyle) this.fourth, 5), redacted);
            }
            // Ends whichever replace group the branch opened.
            if (ComposeOps.endReplaceAndIsTracing(composer)) {
              ComposeTrace.traceEventEnd(1022492092);
            }
            break done;
          }
          break;
        }
        // One-shot completion handler: o is a boxed accepted flag and o1 an optional key. The
        // compareAndSet on first lets only the first call act; every later call, accepted or not,
        // returns without posting anything.
        default: {
          boolean accepted = CommonHelpers.unboxBoolean(o);
          if (((AtomicBoolean) this.first).compareAndSet(false, true)) {
            Selection selection;
            // A null key, or a key that maps to nothing in fifth, falls back to the options
            // state's default selection.
            if (o1 == null || (selection = (Selection) Lookups.get(this.fifth, o1)) == null) {
              selection = ((OptionsState) this.third).defaultSelection;
            }
            compare: {
              // A selection event is posted only when accepted is true and some option's selection
              // differs from the resolved one. The loop continues while options match, so options
              // [A, A] with A posts nothing, while [A, B] with A posts the event with every option
              // mapped. An empty option list also posts nothing.
              if (accepted) {
                List options = OptionLists.all((OptionSource) this.fourth);
                if (!(options instanceof Collection) || !options.isEmpty()) {
                  Iterator iterator = options.iterator();
                  do {
                    if (!iterator.hasNext()) {
                      break compare;
                    }
                  } while (StateAccess.nextEntry(iterator).selection.equals(selection));
                  ArrayList mapped = ListHelpers.withCapacityOf(options);
                  Iterator mapIterator = options.iterator();
                  while (mapIterator.hasNext()) {
                    OptionsState.addMapped(mapped, mapIterator);
                  }
                  SelectionEvent selectionEvent = new SelectionEvent(selection, mapped);
                  ((EventSink) this.sixth).post(selectionEvent);
                }
              }
            }
            // The completion event is posted after any selection event, carrying the request id,
            // which must not be null, and the accepted flag; the sink is then flushed.
            EventSink sink = (EventSink) this.sixth;
            String requestId = ((RequestInfo) this.second).id;
            NullChecks.checkParameter(requestId, 0);
            CompletionEvent completion = new CompletionEvent();
            completion.id = requestId;
            completion.accepted = accepted;
            completion.source = EventSources.DEFAULT;
            // As in case 4, the volatile write follows the event's field stores and comes before
            // it is posted.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sink.post(completion);
            sink.flush();
          }
          break done;
        }
      }
      // Reached only when a composable case's skip check fails; the composer skips to the end of
      // the current group instead of emitting its contents.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
