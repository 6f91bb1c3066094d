/*
 * Two Compose functions for a sort control. SortToolbar lays out a node holding a clickable sort
 * icon and remembers a boolean for whether the menu is open. It passes that flag, with select and
 * dismiss callbacks, to SortOption, which forwards them to SortMenus.render. Both functions fold
 * per-argument change bits into a dirty mask and skip their body when the mask reports nothing
 * new. Both cache lambdas in composer slots, rebuild them only on change, and register a restart
 * lambda that captures all arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SortControls {

   /**
    * changed carries caller-known state per argument in 3-bit slots: mask 6 for expanded, 0x30 for
    * callback, 0x180 for selectAction, 0xc00 for dismissAction and 0x6000 for modifier. A slot
    * left at zero is filled by asking the composer.
    */
   public static final void SortOption(_0VN composer, Modifier3 modifier, FeedCallback callback, Function0 dismissAction, Function1 selectAction, int changed, int defaults, boolean expanded) {
      Modifier3 currentModifier = modifier;
      composer.EtO(389136470);
      int dirty;
      if((changed & 6) == 0) {
         dirty = ComposerFlags.changedBooleanSlot0(composer, expanded) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= ChangedFlags.changedFlagsSlot1(composer, callback);
      }

      if((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedFunctionSlot2(composer, selectAction);
      }

      if((changed & 0xc00) == 0) {
         dirty |= ChangedFlags.changedCallbackSlot3(composer, dismissAction);
      }

      // Bit 0x10 of defaults means the modifier was omitted; its slot is then marked settled with
      // 0x6000, and Modifier3.Companion is used inside the body.
      int modifierDefault = defaults & 0x10;
      if(modifierDefault != 0) {
         dirty |= 0x6000;
      } else if((changed & 0x6000) == 0) {
         dirty |= ChangedFlags.changedModifierSlot4(composer, modifier);
      }

      // The mask 0x2493 takes bit 0 plus the low bit of each of the five slots and compares them
      // with 9362 (0x2492); when the group is not executed, Erx is called instead of rendering.
      if(CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
         if(modifierDefault != 0) {
            currentModifier = Modifier3.Companion;
         }

         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.trace(-606226911);
         }

         long offset = ImageUrlFactory.toPackedLong(12.0F);
         long packedOffset = ComposerHelpers.packPair(offset, offset << 32);
         boolean selectChanged = SessionProvider5.hasChangedBit(dirty);
         Object selectLambda = composer.EUR();
         // The cached select lambda is reused unless the dirty mask reports a change or the slot
         // still holds EMPTY.
         if(selectChanged || selectLambda == EmptyMarker19.EMPTY) {
            selectLambda = new SelectLambda(selectAction, 6);
            composer.EzV(selectLambda);
         }

         // FlagMath.mergeFlags repacks this function's dirty bits into the slot layout used by
         // SortMenus.render, shifting by 3 and taking the modifier bits from dirty >> 12.
         SortMenus.render(composer, currentModifier, dismissAction, (Function1)selectLambda, new FeedCallbackLambda(callback, 1), FlagMath.mergeFlags(dirty << 3, 57344, ComposeModifierHelpers.maskFlags(dirty >> 12), dirty), packedOffset, expanded);
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(448578884);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if(scope != null) {
         // The restart lambda keeps the original changed and defaults values but captures the
         // resolved modifier, so recomposing this scope calls SortOption again with the same
         // arguments.
         scope.updateScope = new SortOptionLambda(selectAction, callback, dismissAction, currentModifier, changed, defaults, 14, expanded);
      }
   }

   /**
    * Uses the same slot scheme as SortOption with six slots: callback (6), selectAction (0x30),
    * clickAction (0x180), changeAction (0xc00), shownAction (0x6000) and modifier (0x30000).
    */
   public static final void SortToolbar(_0VN composer, Modifier3 modifier, FeedCallback callback, Function0 clickAction, Function0 shownAction, Function1 selectAction, Function1 changeAction, int changed, int defaults) {
      Modifier3 currentModifier = modifier;
      Preconditions.checkIndex(selectAction, 1);
      ComposerHelpers.trackCallbacks(2, clickAction, changeAction, shownAction);
      composer.EtO(-1466334743);
      int dirty;
      if((changed & 6) == 0) {
         dirty = ChangedFlags.changedFlagsSlot0(composer, callback) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 0x30) == 0) {
         dirty |= ChangedFlags.changedCallbackSlot1(composer, selectAction);
      }

      if((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedFunctionSlot2(composer, clickAction);
      }

      if((changed & 0xc00) == 0) {
         dirty |= ChangedFlags.changedCallbackSlot3(composer, changeAction);
      }

      if((changed & 0x6000) == 0) {
         dirty |= HashUtils3.changedFunctionSlot4(composer, shownAction);
      }

      // Bit 0x20 of defaults marks the modifier as omitted; 196608 (0x30000) is then ORed in so
      // its slot needs no composer check.
      int modifierDefault = defaults & 0x20;
      int modifierFlags = 196608;
      if(modifierDefault == 0) {
         if((0x30000 & changed) == 0) {
            modifierFlags = ChangedFlags.changedModifierSlot5(composer, modifier);
            dirty |= modifierFlags;
         }
      } else {
         dirty |= modifierFlags;
      }

      int changedMark = 1;
      // 0x12493 and 74898 (0x12492) extend SortOption's skip test to the sixth slot.
      if(CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x12493, 74898))) {
         if(modifierDefault != 0) {
            currentModifier = Modifier3.Companion;
         }

         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.trace(1603125759);
         }

         ChatSession2 session = SessionProvider5.getSession(composer);
         Object remembered = composer.EUR();
         Object empty = EmptyMarker19.EMPTY;
         // menuExpanded starts false and is kept across recompositions. It is read below both for
         // SortOption's expanded argument and to decide whether the shown effect runs.
         MutableState menuExpanded = (MutableState)ChangedFlags.rememberFalseState(composer, remembered, empty, false);
         _0LP measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
         int compositeKey = ImageUrlFactory.toIntKey(ComposeNodeHelper.getCompositionLocalScope(composer));
         _6lZ composerImpl = (_6lZ)composer;
         PersistentFeedMap localMap = _6lZ.A04(composerImpl);
         Modifier3 nodeModifier = ModifierChain.chainModifier(composer, currentModifier);
         Function0 nodeFactory = _0gT.A00;
         // When composerImpl.A09 is null, ensureApplier runs and the exception from ErrorFactory
         // is thrown, so no node is created and nothing below runs.
         if(composerImpl.A09 == null) {
            ComposeNodeHelper.ensureApplier();
            throw ErrorFactory.createAndThrow();
         }

         ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
         LayoutNodeSetup.setUp(composer, measurePolicy, localMap, nodeModifier, compositeKey);
         Painter3 icon = PainterResources.painterResource(composer, R.drawable.barcelona_sort_outline_20, 0, 2, false);
         long tint = ImageUrlFactory.readLong(composer);
         Modifier3 iconModifier = ComposeModifierHelpers.withSpace6Margin(Modifier3.Companion);
         ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
         ComposeSpacer spacer = ImageUrlFactory.spacer(0);
         boolean clickChanged = composer.ALk(session) | ChangedFlags.hasChangedFlag(dirty);
         Object clickLambda = composer.EUR();
         // Rebuilt when the session or the clickAction slot changed, or the slot is empty. The
         // lambda also captures menuExpanded.
         if(clickChanged || clickLambda == empty) {
            clickLambda = new DispatchLambda12(menuExpanded, session, clickAction, 9);
            composer.EzV(clickLambda);
         }

         ButtonHelper.drawButton(composer, ClickableModifier2.clickable(arrangement, iconModifier, spacer, (Function0)clickLambda), icon, tint);
         boolean isExpanded = HashUtils3.readStateBoolean(menuExpanded);
         // Two separate dirty checks decide whether the select lambda is rebuilt; that lambda
         // captures changeAction, menuExpanded and selectAction.
         boolean selectChanged = ComposeUtils3.isChangedFlagSet(dirty) | ComposerFlags.isFlag32Mask(dirty);
         Object selectLambda = composer.EUR();
         if(selectChanged || selectLambda == empty) {
            selectLambda = new SwitchLambda15(4, changeAction, menuExpanded, selectAction);
            composer.EzV(selectLambda);
         }

         Function1 onSelect = (Function1)selectLambda;
         Object dismissLambda = composer.EUR();
         // dirty << 3 & 0x70 moves this function's callback bits (mask 6) into SortOption's
         // callback slot, and 0xc00 marks the dismiss slot as settled. defaults 16 makes
         // SortOption replace the null modifier with Modifier3.Companion. The dismiss lambda is
         // built by createStateLambda only when its slot is empty.
         SortOption(composer, null, callback, (Function0)(dismissLambda == empty ? ComposeUtils.createStateLambda(composer, menuExpanded, 144) : dismissLambda), onSelect, dirty << 3 & 0x70 | 0xc00, 16, isExpanded);
         if(HashUtils3.readStateBoolean(menuExpanded)) {
            Unit unit = ComposeUtils2.dispatchUnit(composer, -1490042842);
            // A value of 16384 (0x4000) in the shownAction slot (mask 0xe000) forces the effect
            // lambda to be rebuilt.
            int shownChanged = (0xe000 & dirty) != 16384 ? 0 : changedMark;
            Object shownEffect = composer.EUR();
            if(shownChanged != 0 || shownEffect == empty) {
               shownEffect = new FeedSuspendLambda(shownAction, null, 21);
               composer.EzV(shownEffect);
            }

            // The effect runs only while the menu is open; otherwise the else branch calls EtM
            // with its own key.
            ImageUrlFactory.invokeEffect(composer, shownEffect, unit);
         } else {
            composer.EtM(-1489988065);
         }

         if(ComposerHelpers.shouldRecordTrace(composerImpl, false, true)) {
            ComposerTracing.traceEnd(1641390041);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if(scope != null) {
         // The restart lambda captures the resolved modifier together with the original defaults
         // and changed values, so a recomposition repeats this call.
         scope.updateScope = new DispatchedComposeLambda(changeAction, callback, selectAction, shownAction, clickAction, currentModifier, defaults, changed, 17);
      }

   }
}
