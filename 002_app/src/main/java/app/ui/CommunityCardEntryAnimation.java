/*
 * Renders a community card as one end of a shared entry transition, or as a plain fallback when no
 * transition is given. Change bits for each argument are gathered into dirty, defaults are filled
 * in, and then the body either draws or skips. With a transition, keys built from the card and
 * transition ids tie a remembered resize state to a profile-card layout. The springs, corner
 * radius and end action for that layout are chosen here. Each exit registers a restart block that
 * carries the resolved arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;

public abstract class CommunityCardEntryAnimation {
   public static final void render(
      UiComposer composer,
      UiModifier modifier,
      CommunityCardEntryTransition transition,
      Function0 onClick,
      Function0 onTransitionEnd,
      CardContent content,
      int changed,
      int defaults,
      boolean isSource
   ) {
      UiModifier currentModifier = modifier;
      Object currentOnEnd = onTransitionEnd;
      Function0 currentOnClick = onClick;
      composer.startRestartGroup(962210746);
      int dirty;
      // Each argument owns a slot in dirty. A slot is compared against the composer only when the
      // caller's changed bits leave it zero; otherwise the caller's answer is reused.
      if ((changed & 6) == 0) {
         dirty = ChangeBits.changedAt0(composer, transition) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= RememberChecks.booleanFlag(composer, isSource);
      }

      // A defaulted modifier sets both bits of its slot instead of being compared, because its
      // value comes from the default below rather than from the caller.
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ChangeFlags.flagAt2(composer, modifier);
      }

      int onClickDefault = defaults & 8;
      if (onClickDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ChangeFlags.flagAt3(composer, onClick);
      }

      int onEndDefault = defaults & 0x10;
      if (onEndDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ChangeBits.changedAt4(composer, onTransitionEnd);
      }

      if ((0x30000 & changed) == 0) {
         dirty |= ChangeFlags.flagAt5(composer, content);
      }

      RestartScope scope;
      RestartLambda restart;
      // The body runs only when shouldRun accepts the masked dirty bits. A rejected pass goes to
      // skipToGroupEnd and keeps the previous output.
      if (SkipChecks.shouldRun(composer, dirty, SkipChecks.differs(0x12493 & dirty, 74898))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.DEFAULT;
         }

         if (onClickDefault != 0) {
            // Default callbacks are taken from the slot table when present, so the same instance
            // survives recompositions.
            Object slot = composer.rememberedValue();
            currentOnClick = (Function0) (slot == EmptySlot.EMPTY ? DefaultActions.rememberDefaultClick(composer, 78) : slot);
         }

         if (onEndDefault != 0) {
            currentOnEnd = composer.rememberedValue();
            if (currentOnEnd == EmptySlot.EMPTY) {
               currentOnEnd = DefaultCallbacks.rememberDefaultCallback(composer, 151);
            }
         }

         if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-2108196942);
         }

         // Without a transition only the fallback renders, and the method returns early with its
         // own restart block of kind 2.
         if (transition == null) {
            composer.startReplaceGroup(608930331);
            ComposeUtils.renderFallback(false, currentModifier, composer, content, dirty >> 9 & 0x380 | (dirty >> 3 & 0x70 | 6));
            if (ComposerHelpers.endReplaceGroup(composer, false)) {
               ComposerTracing.traceEventEnd(1602999952);
            }

            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new EntryFallbackRestart(currentModifier, content, currentOnEnd, currentOnClick, changed, defaults, 2, isSource);
               ComposeCalls.setRestartBlock(scope, restart);
               return;
            }

            return;
         }

         UiComposerImpl group = ComposerHelpers.startGroup(composer, 608973576, false);
         // Wrapping the end callback and the content in updated state lets lambdas that are
         // remembered once still reach the latest values.
         MutableState onEndState = StateHelpers.rememberUpdated(composer, currentOnEnd);
         MutableState contentState = StateHelpers.rememberUpdated(composer, content);
         String cardId = transition.cardId;
         int length = cardId.length();
         String groupKey;
         // The shared key adds a source or target prefix to the base key that entryKey rebuilds
         // below, so both ends of one transition share the same base.
         String sharedKey = groupKey = StringJoin.concat(
            isSource ? "community_card_entry_source:" : "community_card_entry_target:",
            StringJoin.build("community_card_entry:", ":", cardId, ":", transition.transitionId, length)
         );
         // A movable group keyed by that string keeps the remembered resize state with this card
         // and transition key.
         composer.startMovableGroup(1266578015, groupKey);
         Object resizeState = composer.rememberedValue();
         Object empty = EmptySlot.EMPTY;
         // ResizeState is created once per key and written back into the slot table; later passes
         // reuse the same instance.
         if (resizeState == empty) {
            resizeState = new ResizeState(0);
            ((UiComposerImpl) composer).updateValue(resizeState);
         }

         String entryCardId = transition.cardId;
         int entryLength = entryCardId.length();
         String entryKey = StringJoin.build("community_card_entry:", ":", entryCardId, ":", transition.transitionId, entryLength);
         // The resize modifier lambda is rebuilt only when the resize state instance changes or
         // its slot is empty.
         boolean resizeChanged = composer.changedInstance(resizeState);
         Object modifierSlot = composer.rememberedValue();
         UiModifier resizeModifier = ImageUrlFactory.withValue(
            currentModifier, resizeChanged || modifierSlot == empty ? ModifierLambdas.rememberModifier(composer, resizeState, 18) : modifierSlot
         );
         // The source side uses the xLarge corner radius and the target side the xxLarge one.
         float radius = isSource ? TdsShape.xLargeRadius : TdsShape.xxLargeRadius;
         // The enter and exit springs differ only in their third value, 1000 against 650.
         SpringConfig enterSpring = ImageUrlFactory.createSpringSpec(null, 1.0F, 1000.0F);
         SpringConfig exitSpring = ImageUrlFactory.createSpringSpec(null, 1.0F, 650.0F);
         // The end action reads the updated-state holder, so it is rebuilt only when that holder
         // or the resize state changes, not for every new callback.
         boolean endChanged = SkipChecks.changedStateAndValue(composer, onEndState, resizeState);
         Object endSlot = composer.rememberedValue();
         ProfileCardLayout.render(
            enterSpring,
            exitSpring,
            null,
            composer,
            resizeModifier,
            entryKey,
            sharedKey,
            currentOnClick,
            (Function0) (endChanged || endSlot == empty ? ActionLambdas.rememberAction(composer, onEndState, resizeState, 17) : endSlot),
            ComposableLambdas.rememberLambda(composer, new ContentLambda(contentState, 3), 714585052),
            radius,
            0xe000 & dirty << 3 | 0x301b0000,
            128
         );
         if (GroupChecks.endAndCheck(group)) {
            ComposerTracing.traceEventEnd(-1011327694);
         }
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // Restart kind 3 marks the transition path. The block keeps the resolved modifier and
      // callbacks together with the original changed and defaults bits.
      restart = new EntryAnimationRestart(content, transition, currentOnEnd, currentOnClick, currentModifier, changed, defaults, 3, isSource);
      ComposeCalls.setRestartBlock(scope, restart);
   }
}
