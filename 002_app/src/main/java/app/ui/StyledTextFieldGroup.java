/*
 * Renders a text field whose body depends on a ui state. LoadingState2 shows a box with
 * loadingContent, EmptyState2 a box with emptyContent, and ErrorState3 a box with statusContent
 * and onRetry. A ContentState2 gets the full field through ComposeScope.renderTextField, and any
 * other state throws. Argument changes are packed into three dirty words, one for each changed
 * word, and the body runs only when some slot differs from the skippable pattern. Before
 * rendering, every argument with a default bit is resolved, and those values feed both the render
 * call and the StyledTextFieldLambda registered for restarts. A launched effect receives the ui
 * state and the latest focus callback.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class StyledTextFieldGroup {
   public static final void renderStyledTextField(Composer composer, Modifier3 modifier, ThreadsUiState uiState, Integer style, String text, String label, String hint, Function0 onRetry, Function0 onAction, Function1 onTextChanged, Function1 onFocusChanged, Function1 onSelectionChanged, Function1 onDone, SuspendFunction2 leadingContent, SuspendFunction2 loadingContent, SuspendFunction2 emptyContent, Function3 statusContent, QuadFunction textStyle, AnimatedContent2 animation, float scale, float spacing, int minLines, int maxLines, int changed, int changed1, int changed2, int defaults, boolean autoFocus, boolean showLabel, boolean expanded, boolean clearable) {
      // These locals start as the raw arguments and are replaced by defaults inside the body. On a
      // skip they stay raw and go to the restart lambda unchanged.
      Integer currentStyle = style;
      String currentText = text;
      String currentLabel = label;
      String currentHint = hint;
      Function1 currentOnFocus = onFocusChanged;
      SuspendFunction2 currentLeading = leadingContent;
      QuadFunction currentTextStyle = textStyle;
      Modifier3 currentModifier = modifier;
      Function1 currentOnText = onTextChanged;
      Function1 currentOnSelection = onSelectionChanged;
      Function1 currentOnDone = onDone;
      ComposeLambdaFactory.checkDefaults(0, uiState, onRetry, onAction);
      composer.startRestartGroup(-813655927);
      // Bit masks record which parameters changed and which take their defaults.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedObject(composer, uiState) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changed16(composer, onRetry);
      }

      if ((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedFunction(composer, onAction);
      }

      // defaults holds one bit per defaultable parameter: 8 for modifier, 0x10 text, 0x20
      // minLines, 0x40 maxLines, 0x80 style, 0x100 autoFocus, 0x200 onTextChanged, and so on up to
      // 0x200000 for textStyle. A set bit marks the parameter's slot without comparing the
      // argument.
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changed1024(composer, modifier);
      }

      int textDefault = defaults & 0x10;
      if (textDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.changed8192(composer, text);
      }

      int minLinesDefault = defaults & 0x20;
      if (minLinesDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= ComposeHelpers.changedInt65536(composer, minLines);
      }

      int maxLinesDefault = defaults & 0x40;
      // expandedBits is used for the expanded slot in the second dirty word further down, and its
      // starting value is what a defaulted expanded ORs in.
      int expandedBits = 1572864;
      if (maxLinesDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= ComposeHelpers.changedInt524288(composer, maxLines);
      }

      int styleDefault = defaults & 0x80;
      int styleBits = 12582912;
      if (styleDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            int styleValue;
            // A null style is compared as -1, so switching between null and a real style registers
            // as a change, while a style of -1 compares the same as null.
            if (style == null) {
               styleDefault = 0;
               styleValue = -1;
            } else {
               styleValue = style.intValue();
               styleDefault = 0;
            }

            styleBits = ComposeHelpers.changedInt4194304(composer, styleValue);
            dirty |= styleBits;
         }
      } else {
         dirty |= styleBits;
      }

      int autoFocusDefault;
      if ((autoFocusDefault = defaults & 0x100) != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         autoFocusDefault = 0;
         dirty |= ComposeHelpers.changedBoolean33554432(composer, autoFocus);
      }

      int onTextDefault = defaults & 0x200;
      int onTextBits = 805306368;
      if (onTextDefault == 0) {
         if ((changed & 0x30000000) == 0) {
            onTextDefault = 0;
            onTextBits = ComposeChangeBits.changed268435456(composer, onTextChanged);
            dirty |= onTextBits;
         }
      } else {
         dirty |= onTextBits;
      }

      int onFocusDefault = defaults & 0x400;
      // Parameters from onFocusChanged through clearable fill the second dirty word, built from
      // changed1. leadingContent and the parameters after it fill the third, built from changed2.
      int dirty1;
      if (onFocusDefault != 0) {
         dirty1 = changed1 | 6;
      } else {
         onFocusDefault = 0;
         if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.changedValue(composer, onFocusChanged);
         } else {
            dirty1 = changed1;
         }
      }

      int labelDefault = defaults & 0x800;
      if (labelDefault != 0) {
         dirty1 |= 0x30;
      } else {
         labelDefault = 0;
         if ((changed1 & 0x30) == 0) {
            dirty1 |= HashUtils3.changedString(composer, label);
         }
      }

      int showLabelDefault;
      if ((showLabelDefault = defaults & 0x1000) != 0) {
         dirty1 |= 0x180;
      } else if ((changed1 & 0x180) == 0) {
         dirty1 |= ComposeHelpers.changedBoolean128(composer, showLabel);
      }

      int hintDefault;
      if ((hintDefault = defaults & 0x2000) != 0) {
         dirty1 |= 0xc00;
      } else if ((changed1 & 0xc00) == 0) {
         dirty1 |= ComposeChangeBits.changed1024(composer, hint);
      }

      // dirtyMerged starts with the defaulted onSelection slot marked, and falls back to plain
      // dirty1 when bit 0x4000 of defaults is clear.
      int dirtyMerged = dirty1 | 0x6000;
      int onSelectionDefault;
      if ((onSelectionDefault = defaults & 0x4000) == 0) {
         dirtyMerged = dirty1;
         if ((changed1 & 0x6000) == 0) {
            dirtyMerged = dirty1 | HashUtils3.changedObjectFlag(composer, onSelectionChanged);
         }
      }

      int onDoneDefault = defaults & 0x8000;
      if (onDoneDefault != 0) {
         dirtyMerged |= 0x30000;
      } else if ((changed1 & 0x30000) == 0) {
         dirtyMerged |= ComposeChangeBits.changed65536(composer, onDone);
      }

      int expandedDefault = defaults & 0x10000;
      if (expandedDefault == 0) {
         if ((changed1 & 0x180000) == 0) {
            expandedBits = ComposeHelpers.changedBoolean524288(composer, expanded);
            dirtyMerged |= expandedBits;
         }
      } else {
         dirtyMerged |= expandedBits;
      }

      int scaleDefault = defaults & 0x20000;
      int scaleBits = 12582912;
      if (scaleDefault == 0) {
         if ((changed1 & 0xc00000) == 0) {
            scaleBits = FloatChangeFlags.changedFloat4194304(composer, scale);
            dirtyMerged |= scaleBits;
         }
      } else {
         dirtyMerged |= scaleBits;
      }

      int spacingDefault = defaults & 0x40000;
      if (spacingDefault != 0) {
         dirtyMerged |= 0x6000000;
      } else if ((changed1 & 0x6000000) == 0) {
         dirtyMerged |= ComposeHelpers.changedFloat33554432(composer, spacing);
      }

      int clearableDefault = defaults & 0x80000;
      int clearableBits = 805306368;
      if (clearableDefault == 0) {
         if ((changed1 & 0x30000000) == 0) {
            clearableBits = ComposeChangeBits.changedBoolean268435456(composer, clearable);
            dirtyMerged |= clearableBits;
         }
      } else {
         dirtyMerged |= clearableBits;
      }

      int leadingDefault = defaults & 0x100000;
      int dirty2;
      if (leadingDefault != 0) {
         dirty2 = changed2 | 6;
      } else if ((changed2 & 6) == 0) {
         dirty2 = changed2 | HashUtils3.changedValue(composer, leadingContent);
      } else {
         dirty2 = changed2;
      }

      int textStyleDefault = defaults & 0x200000;
      if (textStyleDefault != 0) {
         dirty2 |= 0x30;
      } else if ((changed2 & 0x30) == 0) {
         dirty2 |= ComposeHelpers.changedObject16(composer, textStyle);
      }

      // loadingContent, statusContent, emptyContent and animation have no default bits, so their
      // slots are compared whenever the caller left them open.
      if ((changed2 & 0x180) == 0) {
         dirty2 |= ComposeHelpers.changedObject128(composer, loadingContent);
      }

      if ((changed2 & 0xc00) == 0) {
         dirty2 |= ComposeHelpers.changedObject1024(composer, statusContent);
      }

      if ((changed2 & 0x6000) == 0) {
         dirty2 |= ComposeHelpers2.changed8192(composer, emptyContent);
      }

      if ((changed2 & 0x30000) == 0) {
         dirty2 |= ComposeChangeBits.changed65536(composer, animation);
      }

      boolean shouldRun;
      // Skipping is possible only when every slot of dirty and dirtyMerged, and the used slots of
      // dirty2, match the fixed patterns. Any single differing slot sets shouldRun to true.
      if ((0x12492493 & dirty) == 306783378 && (0x12492493 & dirtyMerged) == 306783378) {
         shouldRun = false;
         if ((dirty2 & 0x12493) != 74898) {
            shouldRun = true;
         }
      } else {
         shouldRun = true;
      }

      if (CollectionUtils4.shouldExecute(composer, dirty, shouldRun)) {
         if (modifierDefault != 0) {
            currentModifier = Modifier3.EMPTY;
         }

         // For example, with defaults = 0x60 the body runs with minLines 1 and maxLines 3 whatever
         // was passed. Other defaulted values come from the resolve helpers and the constants
         // below.
         currentText = ImageUrlFactory.resolveStringDefault(text, textDefault);
         if (minLinesDefault != 0) {
            minLines = 1;
         }

         if (maxLinesDefault != 0) {
            maxLines = 3;
         }

         if (styleDefault != 0) {
            currentStyle = Constants2.NONE;
         }

         autoFocus = ImageUrlFactory.resolveBooleanDefault(autoFocusDefault, autoFocus);
         // A defaulted callback comes from the remembered slot when one is stored; otherwise it is
         // built through rememberDefaultLambda.
         if (onTextDefault != 0) {
            Object remembered = composer.rememberedValue();
            currentOnText = (Function1)(remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberDefaultLambda(composer, 179) : remembered);
         }

         currentOnFocus = ComposeUtils.resolveFunctionDefault(onFocusChanged, onFocusDefault);
         currentLabel = ImageUrlFactory.resolveStringDefault(label, labelDefault);
         showLabel = ImageUrlFactory.resolveBooleanFallback(showLabelDefault, showLabel);
         currentHint = ImageUrlFactory.resolveStringDefault(hint, hintDefault);
         if (onSelectionDefault != 0) {
            Object remembered = composer.rememberedValue();
            currentOnSelection = (Function1)(remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberDefaultLambda(composer, 180) : remembered);
         }

         if (onDoneDefault != 0) {
            Object remembered = composer.rememberedValue();
            currentOnDone = (Function1)(remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberDefaultLambda(composer, 181) : remembered);
         }

         expanded = ImageUrlFactory.resolveBooleanDefault(expandedDefault, expanded);
         if (scaleDefault != 0) {
            scale = 0.84F;
         }

         if (spacingDefault != 0) {
            spacing = 12.0F;
         }

         clearable = ImageUrlFactory.resolveBooleanFallback(clearableDefault, clearable);
         if (leadingDefault != 0) {
            // A defaulted leading slot becomes null, and renderTextField receives that null.
            currentLeading = null;
         }

         if (textStyleDefault != 0) {
            currentTextStyle = QuadFunctionDefaults.DEFAULT;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1006056189);
         }

         MutableState focusState = MutableStateFactory.rememberUpdatedState(composer, currentOnFocus);
         // hasContent is computed once and used both as the effect's key and to guard the
         // ContentState2 cast below.
         boolean hasContent = uiState instanceof ContentState2;
         Boolean hasContentKey = hasContent;
         // The effect is rebuilt when focusState differs from the stored one or the dirty bits
         // flag uiState's slot, and is otherwise reused. Moving between content and non-content
         // states changes hasContentKey, the key the effect runs under.
         boolean effectChanged = CollectionUtils4.changedOrFlag(composer, focusState, ComposeChangeBits.firstParamChanged(dirty));
         Object remembered = composer.rememberedValue();
         ImageUrlFactory.launchedEffect(composer, effectChanged || remembered == EmptyMarker19.EMPTY ? ComposeHelpers2.createStateEffect(composer, uiState, focusState, 20) : remembered, hasContentKey);
         ComposerImpl composerImpl;
         // Each branch opens a replaceable group with its own key, so switching the ui state
         // replaces the previous subtree instead of updating it.
         if (uiState.equals(LoadingState2.INSTANCE)) {
            composer.startReplaceableGroup(-239240682);
            MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHashCode(composer);
            composerImpl = (ComposerImpl)composer;
            Snapshot locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, currentModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
               ComposeNodeHelper.invalidApplier();
               throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.setAll(composer, boxPolicy, locals, materialized, keyHash);
            // dirty2 >> 6 moves loadingContent's slot, compared at 0x180, into the first slot,
            // e.g. 0x180 >> 6 = 6.
            ComposerHelpers.renderContent(composer, loadingContent, dirty2 >> 6);
            ComposerImpl.endNode(composerImpl, true);
         } else if (uiState.equals(EmptyState2.INSTANCE)) {
            composer.startReplaceableGroup(-239238121);
            MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHashCode(composer);
            composerImpl = (ComposerImpl)composer;
            Snapshot locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, currentModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
               ComposeNodeHelper.invalidApplier();
               throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.setAll(composer, boxPolicy, locals, materialized, keyHash);
            // The same move applies to emptyContent: 0x6000 >> 12 = 6.
            ComposerHelpers.renderContent(composer, emptyContent, dirty2 >> 12);
            ComposerImpl.endNode(composerImpl, true);
         } else if (!uiState.equals(ErrorState3.INSTANCE)) {
            if (!hasContent) {
               throw IllegalStateError.create(composer, -239240545, false);
            }

            composer.startReplaceableGroup(1173775485);
            ContentState2 content = (ContentState2)uiState;
            SubListableList items = content.items;
            // An explicit text overrides the state's own text, and null falls back to it: text
            // "abc" shows abc, while null shows content.text.
            String displayText = currentText == null ? content.text : currentText;
            boolean enabled = content.enabled;
            boolean readOnly = content.readOnly;
            boolean singleLine = content.singleLine;
            // onAction and statusContent are wrapped in a remembered composable lambda, which
            // renderTextField receives as its action content.
            ComposableLambda actionContent = ComposableLambdas.rememberComposableLambda(composer, new ItemLambda2(onAction, statusContent, 6), -1805773452);
            // The shifts and masks below move each slot from the three dirty words into
            // renderTextField's own parameter order, packed into three flag words.
            int shifted2 = dirty2 << 12;
            int flagsFirst = ImageUrlFactory.combineFlags(shifted2, ComposeModifierHelpers.maskFlags(shifted2, dirty << 9 & 0x70000 | 0x6000000) | dirty2 << 9 & 0x1c00000);
            int shifted = dirty >> 12;
            int flagsShifted = ComposeChangeBits.combineShiftedFlags(shifted, ComposeHelpers.mergeShiftedFlags(shifted, dirty >> 9 & 0xe));
            int shiftedMerged = dirtyMerged << 18;
            int flagsSecond = ComposeChangeBits.combineMaskedFlags(shiftedMerged, ComposeModifierHelpers.maskFlags(shiftedMerged, flagsShifted) | 0x1c00000 & shiftedMerged);
            int shifted2High = dirty2 << 18;
            ComposeScope.renderTextField(composer, currentModifier, currentStyle, displayText, currentLabel, currentHint, onAction, currentOnText, currentOnFocus, currentOnSelection, currentOnDone, loadingContent, emptyContent, actionContent, currentLeading, currentTextStyle, animation, items, scale, spacing, minLines, maxLines, flagsFirst, flagsSecond, ComposeModifierHelpers.maskFlags(shifted2High, dirtyMerged >> 12 & 0x7fffe) | shifted2High & 0x1c00000, 0, enabled, readOnly, singleLine, autoFocus, showLabel, expanded, clearable);
         } else {
            composer.startReplaceableGroup(-239235525);
            MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = ComposeNodeHelper.compositeKeyHashCode(composer);
            composerImpl = (ComposerImpl)composer;
            Snapshot locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, currentModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
               ComposeNodeHelper.invalidApplier();
               throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.setAll(composer, boxPolicy, locals, materialized, keyHash);
            // onRetry's bits, compared at 0x30, move down with dirty >> 3 & 0xe (0x30 >> 3 = 6)
            // and are merged with dirty2 for the status content.
            ImageUrlFactory.invokeContent(onRetry, composer, statusContent, ComposeModifiers.mergeFlags(dirty2, dirty >> 3 & 0xe));
            ComposerImpl.endNode(composerImpl, true);
         }

         // All four branches share this closing call instead of each ending its own group.
         if (ComposerHelpers.endReplaceGroupTracing(composer, false)) {
            ComposerTracing.traceEventEnd(-1086213434);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda gets the resolved callbacks and values, together with the three changed
      // words and defaults as received.
      ScopeUpdate scope = composer.currentScopeUpdate();
      if (scope != null) {
         scope.block = new StyledTextFieldLambda(currentModifier, uiState, currentStyle, currentText, currentLabel, currentHint, onRetry, onAction, currentOnText, currentOnFocus, currentOnSelection, currentOnDone, currentLeading, loadingContent, emptyContent, statusContent, currentTextStyle, animation, scale, spacing, minLines, maxLines, changed, changed1, changed2, defaults, autoFocus, showLabel, expanded, clearable);
      }
   }
}
