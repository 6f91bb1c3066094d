/*
 * Renders people tags as clickable bubbles at each tag's stored position inside a box, with a
 * banner and a corner control column, using Compose's positional memoization. The method first
 * merges the caller's change bits with the composer's own comparisons into dirty, and skips all
 * work when nothing changed. When it runs, it remembers a banner-visible flag, an animation state,
 * a tag predicate and a hide-names flag, and launches an effect keyed on showNames. It then draws
 * one keyed group per positioned tag, binding an extra overlay for tags that pass the predicate
 * while animating or shown. Finally it stores a restarter so the runtime can recompose with the
 * same arguments.
 */
package app.ui;

import android.graphics.PointF;

import androidx.compose.runtime.MutableState;

import com.dalnera.model.people.PeopleTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PeopleTagOverlay {
   /**
    * $changed carries per-parameter change bits from the caller. In $default, bit 0x40 marks the
    * modifier as omitted.
    */
   public static final void renderTags(
      ComposerContext composer,
      Modifier3 modifier,
      Function0 onTagClick,
      Function0 onRemoveClick,
      Function0 onHideClick,
      Function1 tagCallback,
      SubListableList tags,
      int $changed,
      int $default,
      boolean showNames
   ) {
      Modifier3 currentModifier = modifier;
      // Every path must reach endScope below, because this restart group brackets the whole body.
      composer.beginRestartGroup(-280409650);
      // Collect which parameters changed since the last composition
      int dirty;
      // Each parameter has its own slot in $changed: tags 0x6, showNames 0x30, tagCallback 0x180,
      // onTagClick 0xc00, onRemoveClick 0x6000, onHideClick 0x30000 and modifier 0x180000. A zero
      // slot means the composer is asked, while nonzero bits from the caller are trusted.
      if (($changed & 6) == 0) {
         dirty = ComposeOps.changedSlot0(composer, tags) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= ChangeFlags.changedSlot1(composer, showNames);
      }

      if (($changed & 0x180) == 0) {
         dirty |= ComposeOps.changedSlot2(composer, tagCallback);
      }

      if (($changed & 0xc00) == 0) {
         dirty |= ComposeSupport.changedSlot3(composer, onTagClick);
      }

      if (($changed & 0x6000) == 0) {
         dirty |= ComposeOps.changedSlot4(composer, onRemoveClick);
      }

      if ((0x30000 & $changed) == 0) {
         dirty |= ComposeSupport.changedSlot5(composer, onHideClick);
      }

      // When the modifier was defaulted, its slot is forced to 0x180000 (1572864) instead of
      // comparing the argument.
      int modifierDefault = $default & 0x40;
      int modifierBits = 1572864;
      if (modifierDefault == 0) {
         if ((0x180000 & $changed) == 0) {
            modifierBits = ComposeSupport.changedSlot6(composer, modifier);
            dirty |= modifierBits;
         }
      } else {
         dirty |= modifierBits;
      }

      // Work runs only when shouldExecute allows it. Otherwise skipRemaining reuses the previous
      // output.
      if (CollectionUtils4.shouldExecute(composer, dirty, ComposeSupport.hasNoChanges(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier3.Companion;
         }

         if (TraceHelper.isTracing()) {
            TraceHelper.traceStart(-1837912180);
         }

         Object scope = IteratorUtils.rememberScope(composer);
         Object firstSlot = composer.nextSlot();
         Object empty = EmptySlot.INSTANCE;
         // Remembered values are matched by call order, so adding, removing or reordering nextSlot
         // and remember calls shifts every later slot.
         MutableState bannerVisibleState = (MutableState) ComposeSupport.rememberMutableState(composer, firstSlot, empty, false);
         AnimationState4 animationState = (AnimationState4) ComposeSupport.rememberAnimationState(composer, composer.nextSlot(), empty, false);
         boolean scopeChanged = composer.changed(scope);
         Object predicateSlot = composer.nextSlot();
         // The predicate lambda is rebuilt only when the remembered scope changes or on first
         // composition.
         if (scopeChanged || predicateSlot == empty) {
            predicateSlot = new SwitchLambdaFunction(scope, 18);
            composer.updateSlot(predicateSlot);
         }

         Function1 tagPredicate = (Function1) predicateSlot;
         // hideNamesState is seeded from showNames and then kept in sync by the effect below.
         MutableState hideNamesState = (MutableState) ComposeSupport.rememberBooleanState(composer, empty, showNames);
         Unit unit = Unit.INSTANCE;
         // The effect object is recreated when the showNames bits under mask 0x70 equal 32, so a
         // new showNames value relaunches SyncHiddenStateEffect.
         boolean showNamesChanged = CollectionUtils4.isEqual(dirty & 0x70, 32);
         Object effectSlot = composer.nextSlot();
         if (showNamesChanged || effectSlot == empty) {
            effectSlot = new SyncHiddenStateEffect(hideNamesState, null, 0, showNames);
            composer.updateSlot(effectSlot);
         }

         ComposeRuntimeHelpers.launchEffect(composer, effectSlot, unit);
         // When the banner is hidden, an empty group with a fixed key keeps the group structure
         // the same shape across recompositions.
         if (ComposeOps.isTrue(bannerVisibleState)) {
            Object dismissSlot = ComposeRuntimeHelpers.beginGroupAndRemembered(composer, 28414818);
            Function0 onDismiss = (Function0) (dismissSlot == empty ? ComposeUtils.rememberStateLambda(composer, bannerVisibleState, 115) : dismissSlot);
            // Shifting dirty right by 12 moves the onRemoveClick bits from 0x6000 to 0x6 and the
            // onHideClick bits from 0x30000 to 0x30, matching the banner's parameter slots, while
            // 0x180 fills the onDismiss slot.
            int shifted = dirty >> 12;
            TagHiddenBanner.render(composer, onRemoveClick, onHideClick, onDismiss, shifted & 0x70 | (shifted & 0xe | 0x180));
         } else {
            composer.emptyGroup(28585876);
         }

         ComposerState node = ComposeRuntimeHelpers.rememberNode(composer, false);
         LayoutPolicy policy = ComposeRuntimeHelpers.boxPolicy(false);
         int compositeKey = ComposerHelpers.currentHash(composer);
         LocalMap locals = ComposerState.currentLocals(node);
         Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, currentModifier);
         Function0 factory = NodeFactory.CONSTRUCTOR;
         // Creating a node without an applier is an error, so the method throws before createNode.
         if (node.applier == null) {
            ComposeErrors.invalidApplier();
            throw ThrowHelper.createAndThrow();
         }

         NodeHelpers.createNode(composer, node, factory);
         NodeUpdater.update(composer, policy, locals, materializedModifier, compositeKey);
         ArrangementHolder boxScope = ArrangementHolder.INSTANCE;
         int tagCount = ComposeUtils.startListGroup(composer, tags, -281646200);
         for (int index = 0; index < tagCount; index++) {
            PeopleTag tag = (PeopleTag) tags.get(index);
            PointF position = ((com.dalnera.tagging.model.Tag) tag).position;
            // Tags with no position are skipped entirely and open no group.
            if (position != null) {
               // Keying the group by tag key keeps each tag's remembered click lambda with that
               // tag when the list order changes.
               composer.beginKeyedGroup(1386313201, tag.getTagKey());
               String label = tag.getDisplayName();
               boolean labelVisible;
               // The label is shown only when showNames is true and the user has not hidden names.
               // For example, showNames true with hideNamesState true gives false.
               if (showNames) {
                  boolean namesHidden = ComposeOps.isTrue(hideNamesState);
                  labelVisible = true;
                  if (namesHidden) {
                     labelVisible = false;
                  }
               } else {
                  labelVisible = false;
               }

               float x = position.x;
               float y = position.y;
               long xBits = ComposeRuntimeHelpers.floatBits(x);
               // Packs x into the high and y into the low 32 bits
               long offset = ComposerHelpers.packOffset(ComposeRuntimeHelpers.floatBits(y), xBits << 32);
               // The click lambda is rebuilt when the callback bits, predicate, tag or animation
               // state change.
               boolean inputsChanged = ChangeTracker.changedAll(composer, tagPredicate, tag, animationState);
               boolean clickChanged = ComposeSupport.callbackChanged(dirty) | inputsChanged;
               Object clickSlot = composer.nextSlot();
               if (clickChanged || clickSlot == empty) {
                  clickSlot = new ComponentSupplier(3, tagCallback, animationState, tagPredicate, tag);
                  composer.updateSlot(clickSlot);
               }

               TagBubble.render(composer, label, (Function0) clickSlot, null, 0, 24, offset, labelVisible, false);
               ComposerState.endNodeGroup(node);
               // The overlay is bound only for tags the predicate accepts while the animation is
               // running or shown. Otherwise an empty group keeps slot positions stable.
               if (ComposeOps.testPredicate(tag, tagPredicate) && (ActionStateHelper.isAnimating(animationState) || ActionStateHelper.isShown(animationState))) {
                  boolean stateChanged = ComposeUtils.startGroupChanged(composer, animationState, 26543743);
                  Object resetSlot = composer.nextSlot();
                  if (stateChanged || resetSlot == empty) {
                     resetSlot = ComposerHelpers.rememberLambda(composer, animationState, 12);
                  }

                  Function0 onReset = (Function0) resetSlot;
                  Object showBannerSlot = composer.nextSlot();
                  // Unlike the reset lambda, the show-banner callback is created only on first
                  // composition and never rebuilt.
                  if (showBannerSlot == empty) {
                     showBannerSlot = ComposerHelpers.rememberStateCallback(composer, bannerVisibleState, 116);
                  }

                  TagOverlayBinder.bind(animationState, composer, tag, onReset, (Function0) showBannerSlot, onHideClick, ComposeRuntimeHelpers.combineFlags(dirty >> 3, 3072));
               } else {
                  composer.emptyGroup(26842614);
               }

               ComposerState.endGroup(node, false);
            }
         }

         ComposerState.endGroup(node, false);
         AlignmentValue alignment = LayoutDefaults.defaultAlignment();
         ArrangementValue arrangement = LayoutDefaults.defaultArrangement();
         Modifier3 fillModifier = IteratorUtils.fillSize(Modifier3.Companion);
         // The controls are aligned to the corner of a full-size box. Shifting dirty right by 3
         // and masking with 0xe moves the showNames bits from 0x30 down to 0x6.
         ControlColumn.render(alignment, arrangement, composer, boxScope.align(AlignmentConstants.CORNER, fillModifier), ComposableLambdas.remember(composer, new ToggleContentLambda(onTagClick, 7), 1352564140),
               dirty >> 3 & 0xe | 0x30d80, showNames);
         if (TraceHelper.shouldTraceEnd(node)) {
            TraceHelper.traceEnd(857950442);
         }
      } else {
         composer.skipRemaining();
      }

      // A null scope means nothing can trigger a restart. Otherwise the restarter recomposes with
      // the current modifier and the original $changed and $default values.
      RestartScope restartScope = composer.endScope();
      if (restartScope != null) {
         restartScope.updateBlock = new PeopleTagOverlayRestarter(
            currentModifier,
            onTagClick,
            tagCallback,
            tags,
            onRemoveClick,
            onHideClick,
            $changed,
            $default,
            3,
            showNames
         );
      }
   }
}
