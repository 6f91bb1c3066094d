/*
 * Builds a Compose-style support screen for a locked model, where every composable here follows
 * the same protocol: open a restart group, fold the per-argument change bits into a dirty word,
 * then either run the body or skip to the group end, and finally register a restart with the
 * original arguments. ModelLockSupportSection gets a HatchModelLockSupportViewModel through a
 * factory holding the session's chat client. It collects the model's status flow as state, starts
 * ModelLockEffects, and hands status, saved state and the model to a scaffold through remembered
 * content and bottom-bar lambdas. UsageSummary, ModelLockActions, SupportRequestForm and
 * SupportMessageField each emit column nodes, and the form calls the message field directly.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchModelLockSupportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ModelLockComposables {

  /**
   * Boxes the resource id and pairs it with its resolved string, so list entries keep both the id
   * and the displayed text. It reads through the composer, so it can only be called during
   * composition, as ModelLockEffects does.
   */
  public static ObjectPair stringResPair(ComposerScope composer, int resId) {
    Integer id = resId;
    String text = StringResolver.resolve(composer, resId);
    return new ObjectPair(id, text);
  }

  /**
   * Bit 0 of defaults marks the modifier as omitted, and bits 6 of changed carry the modifier's
   * slot-0 change state. With defaults 1 and changed 0, dirty is 6, and 6 & 3 = 2, so notEqual
   * passes false to shouldRun. With defaults 0 the composer is asked about the modifier only when
   * the caller left slot 0 undetermined.
   */
  public static final void ModelLockSupportSection(ComposerScope composer, UiModifier modifier, int changed,
      int defaults) {
    UiModifier resolvedModifier = modifier;
    composer.startRestartGroup(-1964810474);
    int useDefaultModifier = defaults & 1;
    int dirty;
    if (useDefaultModifier != 0) {
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      dirty = ChangeBits.slot0(composer, modifier) | changed;
    } else {
      dirty = changed;
    }
    if (GroupSkipping.shouldRun(composer, dirty, GroupSkipping.notEqual(dirty & 3, 2))) {
      // The default is substituted only inside the run branch. On a skip, resolvedModifier keeps
      // the argument as passed, and the restart at the end still carries defaults, so the default
      // is applied again on the rerun.
      if (useDefaultModifier != 0) {
        resolvedModifier = UiModifier.EMPTY;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceStart(1761537477);
      }
      // The chat client comes from the current session, and checkNotNull fails before any factory
      // or view model exists if the session has none.
      HatchChatClient client = ComposeShortcuts.hatchSession(composer).chatClient;
      Checks.checkNotNull(client, 0);
      ModelLockViewModelFactory factory = new ModelLockViewModelFactory();
      factory.chatClient = client;
      // Publish the factory's field before it is handed to the view model store.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // A view model owner must be present in the composition, otherwise
      // ComposeOps.noViewModelOwner supplies the exception that is thrown here.
      ViewModelOwner owner = ViewModelOwners.current(composer);
      if (owner == null) {
        throw ComposeOps.noViewModelOwner();
      }
      // Creation goes through the factory carrying chatClient, scoped to the owner with that
      // owner's default creation extras, and is typed by the HatchModelLockSupportViewModel class.
      HatchModelLockSupportViewModel model = (HatchModelLockSupportViewModel) ViewModelCreator.create(factory, owner,
          ComposeUtil.defaultCreationExtras(owner), null, KotlinClasses.of(HatchModelLockSupportViewModel.class));
      // status is state collected from model.status, so reading getValue below ties this group to
      // status emissions.
      StateValue status = FlowCollection.collectAsState(composer, null, null, model.status, 0, 7);
      // Both branches open a replace group with a different key, and the single endGroup below
      // closes whichever one was opened. This keeps the slot table balanced when status moves in
      // or out of Dismissed. The ActivityEffect is rebuilt only when the host changes or the slot
      // is still empty.
      if (Checks.areEqual(status.getValue(), DismissedStatus.INSTANCE)) {
        composer.startReplaceGroup(-1854154097);
        Object host = ComposeCalls.currentHost(composer);
        Unit unit = Unit.INSTANCE;
        boolean hostChanged = composer.changed(host);
        Object effect = composer.rememberedValue();
        if (hostChanged || effect == ComposerSentinels.EMPTY) {
          effect = new ActivityEffect(host, 47);
          composer.updateRememberedValue(effect);
        }
        ComposeOps.disposableEffect(composer, effect, unit);
      } else {
        composer.startReplaceGroup(-1854033972);
      }
      ComposeOps.endGroup(composer, false);
      // The value 8 sets bit 3 of ModelLockEffects' changed word and leaves bits 6 clear, so that
      // call asks the composer whether the model changed.
      ModelLockEffects(composer, model, 8);
      boolean submitted = Checks.areEqual(status.getValue(), SubmittedStatus.INSTANCE);
      Object[] noInputs = new Object[0];
      Object remembered = composer.rememberedValue();
      Object empty = ComposerSentinels.EMPTY;
      // The saveable value is initialized only when the slot is empty, and noInputs means it is
      // never re-keyed. The same restored object reaches both the content and bottom-bar lambdas.
      Object saved = ComposeCalls.rememberSaveable(composer,
          remembered == empty ? ComposeGlue.createInitializer(composer, 142) : remembered, noInputs);
      BottomSheetHandle sheetState = BottomSheetHandles.remember(composer, 0, 1);
      Object holder = ComposeUtil.rememberHolder(composer, empty);
      Object scope = ComposeBridge.rememberScope(composer);
      Object context = ComposeEnvironment.currentContext(composer);
      // Uses the same resource id as the first pair in ModelLockEffects' options list, and is
      // passed to the bottom-bar lambda.
      String firstOption = StringResolver.resolve(composer, 2131962635);
      Object controller = ComposeCalls.currentController(composer);
      Object[] noKeyInputs = new Object[0];
      Object rememberedKey = composer.rememberedValue();
      // sessionKey is kept with rememberSaveable, so the impression logging below keeps the same
      // key across restored state. It is created by the key initializer only when the slot is
      // empty.
      String sessionKey = (String) ComposeCalls.rememberSaveable(composer,
          rememberedKey == empty ? ComposeShortcuts.rememberKeyInitializer(composer, 430) : rememberedKey, noKeyInputs);
      if (ComposeBridge.shouldTrace(0, sessionKey)) {
        ComposeTracing.traceStart(1851159156);
      }
      EmptyModifier emptyModifier = UiModifier.EMPTY;
      HatchOrigin origin = HatchOrigin.CHAT;
      HatchSurface surface = HatchSurface.CHAT;
      HatchEntryPoint entryPoint = HatchEntryPoint.SUPPORT;
      // Builds an impression-logging modifier for HatchEvent.MODEL_LOCK_SUPPORT with CHAT origin
      // and surface, SUPPORT entry point, and sessionKey. It is chained after the caller's
      // modifier on the next step.
      UiModifier loggedModifier = HatchLogging.impressionModifier(composer, emptyModifier,
          HatchEvent.MODEL_LOCK_SUPPORT, origin, entryPoint, surface, sessionKey, null, 221622, 15332);
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEnd(1507150532);
      }
      UiModifier screenModifier = resolvedModifier.then(loggedModifier);
      // Once the request is submitted the sheet is no longer shown.
      BottomSheetHandle activeSheetState = submitted ? null : sheetState;
      String title = StringResolver.resolve(composer, 2131962636);
      // Both lambdas are wrapped by ComposableLambdas.remember with fixed keys. The content
      // receives saved, status and model, and the bottom bar also gets scope, controller, context,
      // holder, firstOption and submitted, so they share the saved object with the content.
      Screens.scaffold(activeSheetState, composer, screenModifier, null, new TopBarTitle(title, null), null,
          ComposableLambdas.remember(composer, new ContentLambda(43, saved, status, model), 24961293),
          null, ComposableLambdas.remember(composer,
              new BottomBarLambda(scope, saved, status, controller, context, model, holder, firstOption, 1,
                  submitted), 1191193801),
          805309440, 6, 496, false, false, true);
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEnd(1079028874);
      }
    } else {
      composer.skipToGroupEnd();
    }
    // The restart scope is null when nothing read here can invalidate. Otherwise the rerun gets
    // resolvedModifier and the original changed and defaults, not dirty.
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      ComposeOps.scheduleRestart(restartScope, resolvedModifier, changed, defaults, 227);
    }
  }

  /**
   * Emits one column that fills the size, padded 20 and spaced 8 from the top with start
   * alignment. It holds a semi-bold titleLarge heading and a bodyMedium paragraph, both colored
   * with the theme's onSurface.
   */
  public static final void UsageSummary(ComposerScope composer, UiModifier modifier, int changed, int defaults) {
    composer.startRestartGroup(1255935414);
    int useDefaultModifier = defaults & 1;
    int dirty;
    if (useDefaultModifier != 0) {
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      dirty = ChangeBits.slot0(composer, modifier) | changed;
    } else {
      dirty = changed;
    }
    if (GroupSkipping.shouldRun(composer, dirty, GroupSkipping.notEqual(dirty & 3, 2))) {
      if (useDefaultModifier != 0) {
        // The parameter itself is overwritten here, so the restart below receives EMPTY when the
        // default was used and the body ran.
        modifier = UiModifier.EMPTY;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceStart(1444519722);
      }
      ThemeLocal localTheme = ThemeLocals.LOCAL_THEME;
      SlotComposer slotComposer = (SlotComposer) composer;
      HatchTheme theme = (HatchTheme) LocalReads.consume(localTheme, slotComposer);
      UiModifier padded = ModifierOps.padding(ComposeOps.fillSize(modifier), 20.0F);
      Object rememberedSemantics = composer.rememberedValue();
      // The semantics block is created only when the remembered slot is empty. Later compositions
      // reuse the stored one.
      UiModifier columnModifier = ComposeOps.withSemantics(padded,
          rememberedSemantics == ComposerSentinels.EMPTY ? ComposeGlue.createSemanticsBlock(composer, 350)
              : rememberedSemantics,
          false);
      HorizontalAlign alignment = Alignments.START;
      LayoutPolicy policy = ColumnPolicies.column(Spacings.spacedByAligned(Alignments.TOP, 8.0F), composer,
          alignment);
      int keyHash = CompositeKeys.currentHash(composer);
      LocalValues locals = SlotComposer.currentLocalMap(slotComposer);
      UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
      Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
      // A node can only be emitted with an applier attached. Without one, invalidApplier runs and
      // the thrown failure stops composition before NodeCreation.
      if (slotComposer.applier == null) {
        CompositeKeys.invalidApplier();
        throw Failures.createAndThrow();
      }
      // The node must be created before applyAll sets policy, locals, modifier and key hash on it.
      // closeNodeAndCheckTrace later closes this node.
      NodeCreation.create(composer, slotComposer, nodeFactory);
      NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
      String heading = StringResolver.resolve(composer, 2131962651);
      TypeScale typography = theme.typography;
      TextAppearance headingStyle = typography.titleLarge;
      long textColor = theme.colors.onSurface;
      Texts.plain(composer, TextAppearance.withWeightAndColor(headingStyle, FontWeights.SEMI_BOLD, textColor),
          heading);
      String body = StringResolver.resolve(composer, 2131962650);
      Texts.plain(composer, TextAppearance.tinted(typography.bodyMedium, textColor), body);
      if (ComposeTracing.closeNodeAndCheckTrace(slotComposer)) {
        ComposeTracing.traceEnd(666555108);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      ComposeOps.scheduleRestart(restartScope, modifier, changed, defaults, 228);
    }
  }

  /**
   * Slots are status (bits 6), onAction (0x30) and the modifier (0x180), with bit 2 of defaults
   * marking the modifier as omitted. notEqual(dirty & 0x93, 146) is false only for dirty bits
   * exactly 0x92 within that mask, for example dirty 0x92, since 0x92 & 0x93 = 146.
   */
  public static final void ModelLockActions(ComposerScope composer, UiModifier modifier,
      SupportRequestStatus status, Function0 onAction, int changed, int defaults) {
    UiModifier resolvedModifier = modifier;
    composer.startRestartGroup(-129606903);
    int dirty;
    if ((changed & 6) == 0) {
      // Status is compared through changedOrInstance, and its boolean result is turned into slot-0
      // bits by changedFlag before being merged with the caller's bits.
      dirty = NodeHelpers.changedFlag(ComposeUtil.changedOrInstance(composer, status, changed) ? 1 : 0) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ComposeUtil.functionChangedSlot1(composer, onAction);
    }
    int useDefaultModifier = defaults & 4;
    if (useDefaultModifier != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x180) == 0) {
      dirty |= ComposeUtil.modifierChangedSlot2(composer, modifier);
    }
    if (GroupSkipping.shouldRun(composer, dirty, GroupSkipping.notEqual(dirty & 0x93, 146))) {
      if (useDefaultModifier != 0) {
        resolvedModifier = UiModifier.EMPTY;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceStart(-662134672);
      }
      // host and controller are read before the column opens, because the click lambdas of every
      // branch capture one or both of them.
      Object host = ComposeCalls.currentHost(composer);
      Object controller = ComposeCalls.currentController(composer);
      FillModifier fillWidth = FillModifiers.MAX_WIDTH;
      UiModifier columnModifier = ModifierOps.padding(resolvedModifier.then(fillWidth), 20.0F);
      LayoutPolicy policy = ComposeGlue.defaultColumnPolicy(composer, 0);
      int keyHash = ComposeOps.toKeyHash(CompositeKeys.currentKey(composer));
      SlotComposer slotComposer = (SlotComposer) composer;
      LocalValues locals = SlotComposer.currentLocalMap(slotComposer);
      UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
      Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
      if (slotComposer.applier == null) {
        CompositeKeys.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreation.create(composer, slotComposer, nodeFactory);
      NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
      EmptyModifier emptyModifier;
      // Each status branch opens its own replace group key, and closeGroup after the node ends
      // closes it. Changing branches therefore swaps slot content instead of reusing the other
      // branch's remembered lambda.
      if (Checks.areEqual(status, SubmittedStatus.INSTANCE)) {
        composer.startReplaceGroup(-199995475);
        String label = StringResolver.resolve(composer, 2131959408);
        // After submission, the click lambda is keyed on controller and host only and does not
        // capture onAction. It is rebuilt when either changes or the slot is empty.
        boolean inputsChanged = ComposeChecks.changedBoth(composer, controller, host);
        Object remembered = composer.rememberedValue();
        Function0 onClick = (Function0) (inputsChanged || remembered == ComposerSentinels.EMPTY
            ? ActionLambdas.remember(composer, controller, host, 28) : remembered);
        emptyModifier = UiModifier.EMPTY;
        Buttons.primary(composer, fillWidth, ButtonKinds.PRIMARY, label, onClick);
      } else if (Checks.areEqual(status, FailedStatus.INSTANCE)) {
        composer.startReplaceGroup(-199980584);
        String label = StringResolver.resolve(composer, 2131962846);
        // For FailedStatus, the lambda captures controller and onAction and is rebuilt when the
        // controller changes or the onAction slot is dirty in this call.
        boolean inputsChanged = composer.changed(controller) | DirtyChecks.isActionDirty(dirty);
        Object remembered = composer.rememberedValue();
        Function0 onClick = (Function0) (inputsChanged || remembered == ComposerSentinels.EMPTY
            ? ActionLambdas.remember(composer, controller, onAction, 29) : remembered);
        emptyModifier = UiModifier.EMPTY;
        Buttons.primary(composer, fillWidth, ButtonKinds.PRIMARY, label, onClick);
      } else {
        // Only Idle, Editing, Dismissed or a SubmittingStatus instance may reach the default
        // button. Any other status throws through Branches.unmatched, so a new status type needs
        // its own branch here.
        if (!Checks.areEqual(status, IdleStatus.INSTANCE) && !Checks.areEqual(status, EditingStatus.INSTANCE)
            && !Checks.areEqual(status, DismissedStatus.INSTANCE) && !(status instanceof SubmittingStatus)) {
          throw Branches.unmatched(composer, slotComposer, -199996825, false);
        }
        composer.startReplaceGroup(-199961088);
        String label = StringResolver.resolve(composer, 2131959413);
        boolean inputsChanged = composer.changed(controller) | DirtyChecks.isActionDirty(dirty);
        Object remembered = composer.rememberedValue();
        Function0 onClick = (Function0) (inputsChanged || remembered == ComposerSentinels.EMPTY
            ? ActionLambdas.remember(composer, controller, onAction, 30) : remembered);
        emptyModifier = UiModifier.EMPTY;
        // The button stays disabled while a request is being submitted.
        boolean enabled = !(status instanceof SubmittingStatus);
        Buttons.primaryWithOptions(composer, fillWidth, ButtonKinds.PRIMARY, label, onClick, 196992, 48, 63384,
            false, enabled);
      }
      SlotComposer.endNode(slotComposer);
      ComposeBridge.closeGroup(composer, emptyModifier);
      if (ComposeTracing.closeNodeAndCheckTrace(slotComposer)) {
        ComposeTracing.traceEnd(494534527);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      // The restart block stores the original changed and defaults together with resolvedModifier,
      // so a rerun recomputes dirty from scratch.
      restartScope.block = new ActionsRestart(changed, defaults, 85, status, onAction, resolvedModifier);
    }
  }

  /**
   * Slots are checked (6), message (0x30), onMessageChange (0x180), onCheckedChange (0xc00) and
   * the modifier (0x6000), with bit 4 of defaults (0x10) marking the modifier as omitted. The
   * layout is an outer centered column spaced 20, holding a header column, a labelled toggle group
   * and the message field.
   */
  public static final void SupportRequestForm(ComposerScope composer, UiModifier modifier, String message,
      Function0 onCheckedChange, Function1 onMessageChange, int changed, int defaults, boolean checked) {
    UiModifier resolvedModifier = modifier;
    composer.startRestartGroup(-1543763901);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ComposeChecks.slot0Bits(composer, checked) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ChangeBits.slot1(composer, message);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ChangeBits.slot2(composer, onMessageChange);
    }
    if ((changed & 0xc00) == 0) {
      dirty |= ComposeUtil.functionChangedSlot3(composer, onCheckedChange);
    }
    int useDefaultModifier = defaults & 0x10;
    if (useDefaultModifier != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= ComposeUtil.modifierChangedSlot4(composer, modifier);
    }
    if (GroupSkipping.shouldRun(composer, dirty, ComposeUtil.hasUnskippableChanges(dirty))) {
      if (useDefaultModifier != 0) {
        resolvedModifier = UiModifier.EMPTY;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceStart(1718751785);
      }
      ThemeLocal localTheme = ThemeLocals.LOCAL_THEME;
      SlotComposer slotComposer = (SlotComposer) composer;
      HatchTheme theme = (HatchTheme) LocalReads.consume(localTheme, slotComposer);
      UiModifier outerModifier = ModifierOps.fillWidth(ComposeOps.fillSize(resolvedModifier));
      VerticalSpacing spacing = Spacings.spacedBy(20.0F);
      HorizontalAlign alignment = Alignments.CENTER_HORIZONTALLY;
      LayoutPolicy outerPolicy = ColumnPolicies.columnWithFlags(spacing, composer, alignment, 6);
      int outerKeyHash = ComposeOps.toKeyHash(CompositeKeys.currentKey(composer));
      LocalValues outerLocals = SlotComposer.currentLocalMap(slotComposer);
      UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
      Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
      if (slotComposer.applier == null) {
        CompositeKeys.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreation.create(composer, slotComposer, nodeFactory);
      // The setters returned while filling the outer node (setLocals, setKeyHash) are kept and
      // reused for the header and toggle-group nodes instead of being looked up again.
      NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
      NodeSetter setLocals = ComposeOps.applyPolicy(composer, outerPolicy, setPolicy);
      NodeSetter setKeyHash = ComposeUtil.applyLocals(composer, outerLocals, setLocals, outerKeyHash);
      Function1 reuseKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      NodeUpdates.applyReuse(composer, reuseKeyHash);
      NodeSetter setModifier = NodeSetters.SET_MODIFIER;
      NodeUpdates.set(composer, outerMaterialized, setModifier);

      EmptyModifier emptyModifier = UiModifier.EMPTY;
      UiModifier headerModifier = ModifierOps.fillWidth(emptyModifier);
      LayoutPolicy headerPolicy = ColumnPolicies.columnWithFlags(Spacings.defaultSpacing(), composer, alignment, 6);
      int headerKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalValues headerLocals = SlotComposer.currentLocalMap(slotComposer);
      UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
      // The header node is created inside the still-open outer node. endNodeWith closes only the
      // header, so the toggle group becomes a sibling.
      NodeCreation.create(composer, slotComposer, nodeFactory);
      NodeUpdates.set(composer, headerPolicy, setPolicy);
      NodeUpdates.set(composer, headerLocals, setLocals);
      NodeHelpers.applyKeyHash(composer, reuseKeyHash, setKeyHash, headerKeyHash);
      NodeUpdates.set(composer, headerMaterialized, setModifier);
      String heading = StringResolver.resolve(composer, 2131962646);
      TypeScale typography = theme.typography;
      TextAppearance headingStyle = typography.bodyLarge;
      long textColor = theme.colors.onSurface;
      ComposeBridge.styledText(composer, headingStyle, heading, textColor);
      String subheading = StringResolver.resolve(composer, 2131962645);
      ComposeBridge.styledText(composer, typography.bodyMedium, subheading, textColor);
      SlotComposer.endNodeWith(slotComposer, true);

      // This group is built with ColumnPolicies.columnWithFlags and the start spacing.
      // applyModifierInScope returns the scope that RowControls.toggle needs.
      LayoutPolicy rowPolicy = ColumnPolicies.columnWithFlags(Spacings.startSpacing(), composer, alignment, 6);
      int rowKeyHash = NodeHelpers.currentKeyHash(composer);
      LocalValues rowLocals = SlotComposer.currentLocalMap(slotComposer);
      UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
      NodeCreation.create(composer, slotComposer, nodeFactory);
      NodeUpdates.set(composer, rowPolicy, setPolicy);
      NodeUpdates.set(composer, rowLocals, setLocals);
      NodeHelpers.applyKeyHash(composer, reuseKeyHash, setKeyHash, rowKeyHash);
      RowScopeHandle rowScope = ComposeCalls.applyModifierInScope(composer, rowMaterialized, setModifier);
      String toggleLabel = StringResolver.resolve(composer, 2131962649);
      TextAppearance toggleLabelStyle = TextAppearance.colored(headingStyle, textColor);
      Texts.withModifier(composer, ModifierOps.fillWidth(emptyModifier), toggleLabelStyle, toggleLabel);
      // The toggle lambda captures onCheckedChange, theme and checked. It is rebuilt when the
      // theme instance changes, when the callback or checked bits are dirty, or when the slot is
      // empty.
      boolean inputsChanged = composer.changedInstance(theme) | ComposeUtil.callbackDirty(dirty)
          | ComposeShortcuts.checkedDirty(dirty);
      Object remembered = composer.rememberedValue();
      RowControls.toggle(rowScope, composer, (Function1) (inputsChanged || remembered == ComposerSentinels.EMPTY
          ? ToggleLambdas.remember(composer, onCheckedChange, theme, 53, checked) : remembered));
      SlotComposer.endNodeWith(slotComposer, true);
      // The message field is called with a null modifier and defaults 8, so it uses its own
      // default modifier. The expression dirty >> 3 & 0xe moves message's bits from slot 1 down to
      // slot 0, where the field expects message, and dirty & 0x380 passes onMessageChange's slot-2
      // bits unchanged.
      SupportMessageField(composer, null, message, onMessageChange,
          ComposeCalls.mergeBitsLow(dirty, dirty >> 3 & 0xe) | dirty & 0x380, 8, checked);
      // The call closes the nodes still open (the outer column) before checking whether tracing
      // should end.
      if (ComposeTracing.closeNodesAndCheckTrace(slotComposer, true)) {
        ComposeTracing.traceEnd(42848084);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.block = new FormRestart(resolvedModifier, message, onCheckedChange, onMessageChange, changed,
          defaults, 40, checked);
    }
  }

  /**
   * Slots are message (6), checked (0x30), onMessageChange (0x180) and the modifier (0xc00), with
   * bit 3 of defaults (8) marking the modifier as omitted. As in ModelLockActions, notEqual is
   * false only when the masked dirty bits equal 0x492 (1170).
   */
  public static final void SupportMessageField(ComposerScope composer, UiModifier modifier, String message,
      Function1 onMessageChange, int changed, int defaults, boolean checked) {
    UiModifier resolvedModifier = modifier;
    composer.startRestartGroup(1291063560);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangeBits.slot0(composer, message) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ComposeChecks.slot1Bits(composer, checked);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ChangeBits.slot2(composer, onMessageChange);
    }
    int useDefaultModifier = defaults & 8;
    if (useDefaultModifier != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= ComposeUtil.modifierChangedSlot3(composer, modifier);
    }
    if (GroupSkipping.shouldRun(composer, dirty, GroupSkipping.notEqual(dirty & 0x493, 1170))) {
      if (useDefaultModifier != 0) {
        resolvedModifier = UiModifier.EMPTY;
      }
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceStart(-632394689);
      }
      ThemeLocal localTheme = ThemeLocals.LOCAL_THEME;
      SlotComposer slotComposer = (SlotComposer) composer;
      HatchTheme theme = (HatchTheme) LocalReads.consume(localTheme, slotComposer);
      LayoutPolicy policy = ComposeShortcuts.columnPolicy(composer);
      int keyHash = CompositeKeys.currentHash(composer);
      LocalValues locals = SlotComposer.currentLocalMap(slotComposer);
      UiModifier materialized = ModifierMaterializer.materialize(composer, resolvedModifier);
      Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
      if (slotComposer.applier == null) {
        CompositeKeys.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreation.create(composer, slotComposer, nodeFactory);
      NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
      String label = StringResolver.resolve(composer, 2131962642);
      TypeScale typography = theme.typography;
      TextAppearance labelBase = typography.bodyLarge;
      ColorPalette colors = theme.colors;
      long textColor = colors.onSurface;
      TextAppearance labelStyle = TextAppearance.colored(labelBase, textColor);
      // The label is padded 16 horizontally and 0 vertically, and styled bodyLarge in onSurface so
      // it matches the form header above it.
      Texts.withModifier(composer, ModifierOps.paddingSymmetric(UiModifier.EMPTY, 16.0F, 0.0F), labelStyle, label);
      String placeholder = StringResolver.resolve(composer, 2131962641);
      FillModifier fillWidth = FillModifiers.MAX_WIDTH;
      CornerShape shape = CornerShapes.rounded(26.0F);
      long containerColor = colors.surfaceVariant;
      long accentColor = colors.primary;
      PaddingSpec contentPadding = ComposeCalls.paddingOf(20.0F, 16.0F);
      TextAppearance inputStyle = TextAppearance.colored(typography.labelLarge, textColor);
      long hintColor = colors.outline;
      long borderColor = ColorConstants.TRANSPARENT;
      VerticalAlign verticalAlignment = Alignments.CENTER_VERTICALLY;
      // The field fills the width with a 26 rounded shape, surfaceVariant container, primary
      // accent, outline hint and transparent border, and checked is passed through as one of its
      // boolean flags. The change word for the callee is built from dirty, where dirty << 15
      // relocates this call's slot bits.
      InputFields.outlined(null, null, null, composer, fillWidth, null,
          new InputFieldStyle(contentPadding, verticalAlignment, shape, inputStyle, 0.0F, borderColor,
              containerColor, accentColor, containerColor, hintColor, accentColor),
          message, placeholder, onMessageChange, null, null, 3, 0,
          ComposeOps.combineBits(dirty << 15, ComposeCalls.mergeBitsHigh(dirty, dirty & 0xe | 0x30000c00)), 0,
          261536, false, checked, false, false, false);
      if (ComposeTracing.closeNodeAndCheckTrace(slotComposer)) {
        ComposeTracing.traceEnd(1224530583);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.block = new FieldRestart(resolvedModifier, message, onMessageChange, changed, defaults, 53,
          checked);
    }
  }

  /**
   * Launches the load effect for model. The model is slot 0 (bits 6), there is no modifier, and so
   * defaults is not used.
   */
  public static final void ModelLockEffects(ComposerScope composer, HatchModelLockSupportViewModel model,
      int changed) {
    composer.startRestartGroup(-633486907);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = NodeHelpers.changedFlag(ComposeUtil.changedOrInstance(composer, model, changed) ? 1 : 0) | changed;
    } else {
      dirty = changed;
    }
    boolean modelChangedDefault = true;
    if (GroupSkipping.shouldRun(composer, dirty, GroupSkipping.notEqual(dirty & 3, 2))) {
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceStart(-1283946080);
      }
      Object scope = ComposeBridge.rememberScope(composer);
      Object context = ComposeEnvironment.currentContext(composer);
      // Seven id/text pairs built by stringResPair are handed to rememberMutable. The first id
      // matches firstOption in ModelLockSupportSection.
      MutableState options = RememberedStates.rememberMutable(composer,
          ListBuilders.of(stringResPair(composer, 2131962635), stringResPair(composer, 2131962643),
              stringResPair(composer, 2131962644), stringResPair(composer, 2131962647),
              stringResPair(composer, 2131962648), stringResPair(composer, 2131962640),
              stringResPair(composer, 2131962652)));
      // modelChanged is true when slot-0 bits (dirty & 0xe) equal 4, or when bit 8 is set and the
      // composer reports the model changed. With changed 8 from ModelLockSupportSection, the
      // second test decides.
      boolean modelChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(model)) ? false
          : modelChangedDefault;
      // The LoadEffect captures scope, options, model and context. It is rebuilt when any of these
      // inputs change, or when the slot is still empty on the first composition.
      boolean inputsChanged = ComposeUtil.changedAny(composer, context, scope, composer.changedInstance(options),
          modelChanged);
      Object effect = composer.rememberedValue();
      if (inputsChanged || effect == ComposerSentinels.EMPTY) {
        effect = new LoadEffect(scope, options, model, context, null, 45);
        composer.updateRememberedValue(effect);
      }
      // The launched effect is keyed on model and context.
      ComposeOps.launchedEffect(composer, effect, model, context);
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEnd(1493131370);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope restartScope = composer.endRestartGroup();
    if (restartScope != null) {
      // The restart keeps the model and the original changed bits, so a recomposition of this
      // group alone reruns with the same view model.
      ComposeGlue.scheduleRestart(restartScope, model, changed, 96);
    }
  }
}
