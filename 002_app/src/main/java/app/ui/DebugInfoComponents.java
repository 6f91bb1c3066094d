/*
 * Renders debug-information UI with Jetpack Compose. LoadingDebugInfo shows a spinner with a
 * loading label. ExpandableSection shows a clickable cell that toggles a remembered expanded flag,
 * rotates its trailing icon and animates a details block in and out. CopyableIdRows shows a
 * copyable media-ID cell and, when the permalink is not empty, a copyable permalink cell.
 * DebugInfoContent obtains a DebugInfoViewModel, collects its state and passes that state with the
 * callbacks to DebugInfoSheet. Each composable builds a dirty mask of change bits, runs or skips
 * its body, and registers a restart block with its arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class DebugInfoComponents {
   public static final void LoadingDebugInfo(Composer composer, Modifier modifier, int changed, int defaults) {
      composer.startRestartGroup(-173982867);
      int modifierDefault = defaults & 1;
      int dirty;
      // Bit 1 of defaults marks the modifier as defaulted. Its slot is then fixed at 6 instead of
      // compared, and Modifier.Companion is used below.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = ChangeBits.changedBitsD(composer, modifier) | changed;
      } else {
         dirty = changed;
      }
      if (SkipChecks.shouldExecute(composer, dirty, ComposeOps.isDirtyOneParam(dirty))) {
         if (modifierDefault != 0) {
            // The parameter itself is replaced, so the restart block also receives Companion
            // rather than the caller's value.
            modifier = Modifier.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-192718716);
         }
         // The padding is applied outside the full-width cell modifier, so it surrounds the whole
         // row.
         Modifier padded = PaddingModifiers.paddingOuter(
               ComposeUtils.fillWidth(ListCells.cellModifier(composer, modifier)), TdsSpacing.space8);
         LayoutPolicy measurePolicy = ComposeExtras.getLayoutMeasure(composer);
         int compositeKey = NodeHelpers.compositeKeyHash(composer);
         ComposerImpl composerImpl = (ComposerImpl) composer;
         LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
         Modifier materialized = ModifierChain.materializeModifier(composer, padded);
         Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
         // Emitting the row node requires an applier; without one this throws before any child is
         // drawn.
         if (composerImpl.applier == null) {
            NodeHelpers.throwUninitialized();
            throw ExceptionFactory.createAndThrow();
         }
         ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
         NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, compositeKey);
         LoadingIndicator.render(composer);
         TextComposable.renderLabel(composer, PaddingModifiers.paddingStart(Modifier.Companion, TdsSpacing.space3),
               ComposeUtils.contentTextStyle(composer), "Loading debug info...", ComposeUtils.textColor(composer));
         if (ComposerTracing.isTraceRequired(composerImpl)) {
            ComposerTracing.traceEnd(-481057475);
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         ComposeUtils.setRestartBlock(scopeUpdate, modifier, changed, defaults, 14);
      }
   }

   public static final void ExpandableSection(Composer composer, Modifier modifier, IconImage icon,
         ClipboardHandle clipboard, String title, String subtitle, String details, int changed, int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(-1334561416);
      int dirty;
      // Title, subtitle and details take the first three bit groups. Icon, clipboard and modifier
      // follow, with the modifier defaulted by bit 0x20 of defaults.
      if ((changed & 6) == 0) {
         dirty = ChangeBits.changedBitsD(composer, title) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ChangeBits.changedBitsE(composer, subtitle);
      }
      if ((changed & 0x180) == 0) {
         dirty |= ParamChangeBits.changedBitForObjectG(composer, details);
      }
      if ((changed & 0xc00) == 0) {
         dirty |= SkipChecks.encodeChangeBit(ParamChangeBits.readChangedObjectMaskedC(composer, icon, changed) ? 1 : 0);
      }
      if ((changed & 0x6000) == 0) {
         dirty |= EffectHelpers.changeFlagMid(
               ParamChangeBits.readChangedObjectMaskedD(composer, clipboard, 32768, changed) ? 1 : 0);
      }
      int modifierDefault = defaults & 0x20;
      int modifierBits = 196608;
      if (modifierDefault == 0) {
         if ((0x30000 & changed) == 0) {
            modifierBits = ParamChangeBits.changedBitForObjectK(composer, modifier);
            dirty |= modifierBits;
         }
      } else {
         dirty |= modifierBits;
      }
      // The mask 0x12493 picks one check bit per group, and only the value 74898 (0x12492) lets
      // the body be skipped.
      if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.notEqual(0x12493 & dirty, 74898))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1088154926);
         }
         Object scope = LocalReaders.rememberedScope(composer);
         Object[] keys = new Object[0];
         Object initial = composer.rememberedValue();
         Object empty = ComposerHelpers.EMPTY;
         // The expanded flag is remembered with an empty key array, so it persists across
         // recompositions until this section leaves the composition.
         MutableState expanded = ComposeExtras.rememberStateWithArgs(composer,
               initial == empty ? ComposeExtras.rememberInitializer(composer, 20) : initial, keys);
         // The rotation target is 180 while expanded and 0 while collapsed, so the trailing icon
         // animates a half turn on each toggle.
         ObservedState rotation = FloatAnimations.animateFloat(composer,
               ChangeBits.readBooleanState(expanded) ? 180.0F : 0.0F);
         Modifier cell = ListCells.cellModifier(composer, currentModifier);
         LayoutPolicy measurePolicy = ComposeExtras.getMeasurePolicy(composer, 0);
         int compositeKey = NodeHelpers.compositeKeyHash(composer);
         ComposerImpl composerImpl = (ComposerImpl) composer;
         LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
         Modifier materialized = ModifierChain.materializeModifier(composer, cell);
         Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
         if (composerImpl.applier == null) {
            NodeHelpers.throwUninitialized();
            throw ExceptionFactory.createAndThrow();
         }
         ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
         NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, compositeKey);
         SectionScope sectionScope = SectionScope.INSTANCE;
         AlignmentValue alignment = Alignments.centerStart;
         SpacingArrangement spacing = ComposeUtils.spacingArrangement(0);
         // The toggle action is rebuilt only when the expanded state object changes. Clicking the
         // cell flips that flag.
         boolean expandedChanged = composer.changed(expanded);
         Object toggle = composer.rememberedValue();
         Modifier clickable = LocalReaders.clickableModifier(alignment, spacing,
               expandedChanged || toggle == empty ? GroupHelpers.rememberToggle(composer, expanded, 104) : toggle);
         Integer cellStyle = CellStyles.STANDARD;
         TextStyleRef textStyle = ComposeUtils.bodyTextStyle(composer);
         ComposableBlock trailing = ComposableLambdaFactory.composableLambda(composer,
               new ExpandIcon(3, expanded, rotation), -7845905);
         // The title bits (dirty & 0xe) and subtitle bits (dirty >> 3 & 0xe) are forwarded to the
         // cell. For example, subtitle bits 0x30 arrive as 0x6.
         ListCells.renderCell(composer, null, null, clickable, icon, null, textStyle, null,
               new ComposableWrapper(trailing), null, cellStyle, title, null, subtitle, 0.0F,
               ComposeExtras.combineFlags(dirty << 12, dirty & 0xe | 0x6000000 | 0x1000000), dirty >> 3 & 0xe | 0x6000,
               113266, 0L, false, false);
         boolean isExpanded = ChangeBits.readBooleanState(expanded);
         // The details block, with the clipboard and scope, is shown only while expanded, using
         // the given enter and exit transitions.
         AnimatedSection.render(VisibilityTransitions.enter(null, 15), VisibilityTransitions.exit(null, 15),
               sectionScope, composer, ComposableLambdaFactory.composableLambda(composer,
                     new DetailsBlock(scope, clipboard, details, 7), -1172493846),
               isExpanded);
         if (ComposerTracing.isTraceRequired(composerImpl)) {
            ComposerTracing.traceEnd(308126153);
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new SectionRestart(currentModifier, icon, clipboard, details, title, subtitle, changed,
               defaults, 1);
      }
   }

   public static final void CopyableIdRows(Composer composer, Modifier modifier, ClipboardHandle clipboard,
         String mediaId, String permalink, int changed, int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(-1384028083);
      int dirty;
      if ((changed & 6) == 0) {
         // Media ID, permalink and clipboard take the first three bit groups. The modifier takes
         // the fourth, defaulted by bit 8 of defaults.
         dirty = ChangeBits.changedBitsD(composer, mediaId) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ChangeBits.changedBitsE(composer, permalink);
      }
      if ((changed & 0x180) == 0) {
         dirty |= FlagMath.changeFlagLow(ParamChangeBits.readChangedObjectMaskedB(composer, clipboard, changed) ? 1 : 0);
      }
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ParamChangeBits.changedBitForObjectH(composer, modifier);
      }
      if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.notEqual(dirty & 0x493, 1170))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1956724663);
         }
         Object scope = LocalReaders.rememberedScope(composer);
         Modifier cell = ListCells.cellModifier(composer, currentModifier);
         LayoutPolicy measurePolicy = ComposeExtras.getMeasurePolicy(composer, 0);
         int compositeKey = ComposeUtils.toIntValue(NodeHelpers.compositeKeyHashLong(composer));
         ComposerImpl composerImpl = (ComposerImpl) composer;
         LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
         Modifier materialized = ModifierChain.materializeModifier(composer, cell);
         Function0 nodeFactory = NodeFactories.CONSTRUCTOR;
         if (composerImpl.applier == null) {
            NodeHelpers.throwUninitialized();
            throw ExceptionFactory.createAndThrow();
         }
         ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
         NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, compositeKey);
         AlignmentValue alignment = Alignments.centerStart;
         SpacingArrangement spacing = ComposeUtils.spacingArrangement(0);
         // Clipboard bits equal to 256 (0x100) count as changed without asking the composer. With
         // bit 0x200 set, the composer compares the instance, and any other value counts as
         // unchanged.
         int clipboardBits = dirty & 0x380;
         boolean clipboardChanged = clipboardBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(clipboard);
         int mediaIdBits = dirty & 0xe;
         // The copy action for the media ID is rebuilt when the scope, the media-ID bits or the
         // clipboard change.
         boolean copyKeysChanged = SkipChecks.changedOr(composer, scope, ComposeOps.isFlagFour(mediaIdBits),
               clipboardChanged);
         Object copyAction = composer.rememberedValue();
         Modifier clickable = LocalReaders.clickableModifier(alignment, spacing,
               copyKeysChanged || copyAction == ComposerHelpers.EMPTY
                     ? EffectHelpers.createKeyedLambda(composer, clipboard, scope, mediaId, 5) : copyAction);
         IconImage copyIcon = IconResources.getPainter(composer, R.drawable.instagram_copy_outline_24_swappable, 0,
               false);
         Integer cellStyle = CellStyles.STANDARD;
         ListCells.renderCell(composer, null, null, clickable, copyIcon, null, ComposeUtils.bodyTextStyle(composer),
               null, null, null, cellStyle, "Media ID", null, mediaId, 0.0F, 16777222, mediaIdBits | 0x6000, 113522,
               0L, false, false);
         // The permalink row appears only for a non-empty permalink. An empty one emits just an
         // empty replace group with a different key.
         if (permalink.length() > 0) {
            composer.startReplaceGroup(2029270149);
            SpacingArrangement permalinkSpacing = ComposeUtils.spacingArrangement(0);
            // The same clipboard test is repeated for the permalink action, together with the
            // permalink's dirty bits.
            boolean permalinkKeysChanged = SkipChecks.changedOr(composer, scope,
                  clipboardBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(clipboard),
                  ComposeExtras.isDirtyBits(dirty));
            Object permalinkAction = composer.rememberedValue();
            ListCells.renderCell(composer, null, null, LocalReaders.clickableModifier(alignment, permalinkSpacing,
                  permalinkKeysChanged || permalinkAction == ComposerHelpers.EMPTY
                        ? EffectHelpers.createKeyedLambda(composer, clipboard, scope, permalink, 6) : permalinkAction),
                  IconResources.getPainter(composer, R.drawable.instagram_copy_outline_24_swappable, 0, false), null,
                  ComposeUtils.bodyTextStyle(composer), null, null, null, cellStyle, "Permalink", null, permalink,
                  0.0F, 16777222, dirty >> 3 & 0xe | 0x6000, 113522, 0L, false, false);
         } else {
            composer.startReplaceGroup(2029823871);
         }
         if (ParamChangeBits.endAndIsTracing(composerImpl, false)) {
            ComposerTracing.traceEnd(587743902);
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block carries the modifier, clipboard and both strings, so the rows can
         // recompose on their own.
         scopeUpdate.block = new IdRowsRestart(currentModifier, clipboard, permalink, mediaId, changed, defaults, 0);
      }
   }

   public static final void DebugInfoContent(Composer composer, Modifier modifier, String id, Function0 onCopy,
         Function0 onDismiss, int changed, int defaults) {
      Modifier currentModifier = modifier;
      // id and both callbacks are checked before the restart group opens, so a null argument
      // throws before composition starts.
      EffectHelpers.requireAllNonNull(0, id, onCopy, onDismiss);
      composer.startRestartGroup(2070546183);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeBits.changedBitsD(composer, id) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ParamChangeBits.changedBitForObjectA(composer, onCopy);
      }
      if ((changed & 0x180) == 0) {
         dirty |= ChangeBits.changedBitsB(composer, onDismiss);
      }
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ParamChangeBits.changedBitForObjectH(composer, modifier);
      }
      if (SkipChecks.shouldExecute(composer, dirty, ParamChangeBits.isDirtyFourParams(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(620168044);
         }
         // The session and analytics module come from composition locals and must be non-null
         // before they are placed into the view-model arguments.
         UserSession session = SessionLocals.userSession(composer);
         AnalyticsModule module = SessionLocals.moduleInfo(composer);
         Preconditions.requireNonNullValue(session);
         Preconditions.requireNonNullLogger(module);
         DebugArgs args = new DebugArgs();
         args.text = id;
         args.session = session;
         args.logger = module;
         // The view model needs a store owner; composing without one throws an
         // IllegalStateException here.
         StoreOwner owner = ComposeExtras.getStoreOwner(composer);
         if (owner == null) {
            throw ComposeUtils.newIllegalStateException();
         }
         // The view model is looked up by its class within the owner, and its state stream is
         // collected into state for the sheet.
         ObservedState state = StateCollector.collectState(composer, null, null,
               ((DebugInfoViewModel) ViewModels.getOrCreate(args, owner, ParamChangeBits.resolveCreationExtras(owner),
                     null, ClassRefs.kotlinClass(DebugInfoViewModel.class))).stateFlow,
               0, 7);
         Object platformValue = Locals.current(PlatformLocals.VALUE, (ComposerImpl) composer);
         // The sheet receives the platform local, both callbacks, the observed state, the modifier
         // and id. The call's boolean result decides whether tracing is ended.
         if (ComposeOps.renderWithLambda(composer, ChangeChecks.rememberSnapshotHolder(composer),
               new DebugInfoSheet(platformValue, onDismiss, onCopy, state, currentModifier, id, 0), -233952313)) {
            ComposerTracing.traceEnd(-1402594088);
         }
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block stores currentModifier and the original arguments, so the content can
         // recompose independently.
         scopeUpdate.block = new ContentRestart(currentModifier, id, onCopy, onDismiss, changed, defaults, 14);
      }
   }
}
