/*
 * Renders one feed unit of community intro cards: a header row followed by a horizontal list built
 * from the card. Nothing is drawn when the card's entries are empty. After gathering per-argument
 * change bits, it resolves defaults for the modifier, layout variant, impression and item action,
 * then reads session and menu state from composition locals. Those locals, a per-card set of seen
 * ids and the card itself feed both the placement callback and the list content. The row reports
 * impressions through visibility tracking, and each exit attaches a restart block with the
 * resolved arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CommunityIntroCardsFeedUnit {
   public static final void render(
      UiComposer composer,
      UiModifier modifier,
      CommunityIntroCard card,
      Integer layoutVariant,
      Function0 onCardClick,
      Function0 onDismiss,
      Function0 onImpression,
      CardAction cardAction,
      CardAction itemAction,
      int changed,
      int defaults
   ) {
      UiModifier currentModifier = modifier;
      Integer currentVariant = layoutVariant;
      Object impression = onImpression;
      Object currentItemAction = itemAction;
      // enabled is 1 or 0, from checking cardAction against onCardClick. It later selects the row
      // policy and the title flag, and it is handed to the placement callback.
      int enabled = ComposerHelpers.checkParameters(cardAction, onCardClick) ? 1 : 0;
      ArgumentChecks.checkNotNull(onDismiss);
      composer.startRestartGroup(-1414833663);
      int dirty;
      // A slot is compared here only when the caller left its bits zero; otherwise the caller's
      // bits are reused.
      if ((changed & 6) == 0) {
         dirty = ChangeBits.changedAt0(composer, card) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ChangeFlags.flagAt1(composer, cardAction);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ChangeBits.changedAt2(composer, onCardClick);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ChangeFlags.flagAt3(composer, onDismiss);
      }

      int modifierDefault = defaults & 0x10;
      if (modifierDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ChangeFlags.flagAt4(composer, modifier);
      }

      if ((0x30000 & changed) == 0) {
         int variantBits;
         // An explicit variant is compared by int value, giving 131072 when it changed and 65536
         // when it did not. A defaulted variant always takes 65536.
         if ((defaults & 0x20) == 0) {
            boolean variantChanged = composer.changedInt(ComposerHelpers.toInt(layoutVariant));
            variantBits = 131072;
            if (!variantChanged) {
               variantBits = 65536;
            }
         } else {
            variantBits = 65536;
         }

         dirty |= variantBits;
      }

      int impressionDefault = defaults & 0x40;
      // impressionBits starts at 1572864, which is 0x180000, the full slot mask OR-ed in when the
      // impression callback is defaulted. itemActionBits does the same with 0xc00000.
      int impressionBits = 1572864;
      if (impressionDefault == 0) {
         if ((0x180000 & changed) == 0) {
            impressionBits = ChangeFlags.flagAt6(composer, onImpression);
            dirty |= impressionBits;
         }
      } else {
         dirty |= impressionBits;
      }

      int itemActionDefault = defaults & 0x80;
      int itemActionBits = 12582912;
      if (itemActionDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            itemActionBits = ChangeFlags.flagAt7(composer, itemAction);
            dirty |= itemActionBits;
         }
      } else {
         dirty |= itemActionBits;
      }

      RestartScope scope;
      IntroCardsRestartLambda restart;
      if (SkipChecks.shouldRun(composer, dirty, SkipChecks.differs(dirty & 0x492493, 4793490))) {
         composer.startDefaults();
         // When bit 1 of changed is set and defaults are still valid, default resolution is
         // skipped and the arguments are kept as passed; only a defaulted variant's slot is
         // cleared.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 0x20) != 0) {
               dirty &= ~0x70000;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = UiModifier.DEFAULT;
            }

            if ((defaults & 0x20) != 0) {
               // A defaulted variant follows the card: large cards get LARGE and all others
               // STANDARD. The variant slot is then cleared from dirty because the value was never
               // compared.
               if (card.large) {
                  currentVariant = LayoutVariant.LARGE;
               } else {
                  currentVariant = LayoutVariant.STANDARD;
               }

               dirty &= ~0x70000;
            }

            if (impressionDefault != 0) {
               impression = composer.rememberedValue();
               if (impression == EmptySlot.EMPTY) {
                  impression = ComposeUtils.rememberEmptyAction(composer, 94);
               }
            }

            if (itemActionDefault != 0) {
               currentItemAction = composer.rememberedValue();
               if (currentItemAction == EmptySlot.EMPTY) {
                  currentItemAction = ComposeUtils.rememberEmptyCallback(composer, 47);
               }
            }
         }

         if (ComposeUtils.isTracing(composer)) {
            ComposerTracing.traceEventStart(881126021);
         }

         // An empty entries list renders nothing and exits with restart kind 2.
         if (card.entries.isEmpty()) {
            if (ComposerTracing.isTraceInProgress()) {
               ComposerTracing.traceEventEnd(1760889184);
            }

            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new IntroCardsRestartLambda(
                  onCardClick, cardAction, card, impression, currentItemAction, currentModifier, currentVariant, onDismiss, changed, defaults, 2
               );
               scope.block = restart;
               return;
            }

            return;
         }

         LocalKey sessionKey = SessionLocal.KEY;
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         Object session = LocalValues.consume(sessionKey, composerImpl);
         Object menuState = LocalValues.consume(MenuStateKey.KEY, composerImpl);
         // seenIds is a fresh insertion-ordered set for each cardId. A new cardId replaces it, so
         // ids recorded for the previous card are dropped.
         boolean cardChanged = composer.changed(card.cardId);
         Object seenIds = composer.rememberedValue();
         if (cardChanged || seenIds == EmptySlot.EMPTY) {
            seenIds = new LinkedHashSet<>();
            composer.updateRememberedValue(seenIds);
         }

         String headline = card.headline;
         String footer = card.footer;
         String title = ProfileNameFormatter.format(composer, headline, footer);
         boolean showFlag = ProfileNameFormatter.formatWithFlag(composer, headline, footer, enabled != 0);
         boolean localsChanged = RememberChecks.changedPair(composer, session, menuState);
         int cardBits = dirty & 0xe;
         // The placement callback is rebuilt when the session, the menu state or the card's dirty
         // slot changes, not when only the click callbacks change.
         boolean callbackChanged = localsChanged | RememberChecks.isSlotChanged(cardBits);
         Object callback = composer.rememberedValue();
         if (callbackChanged || callback == EmptySlot.EMPTY) {
            callback = new ActionDispatchFunction2(enabled, menuState, session, card);
            composer.updateRememberedValue(callback);
         }

         Function1 onPlaced = (Function1) callback;
         LifecycleState started = LifecycleState.STARTED;
         // Visibility tracking calls the impression action through VisibilityLambda, with STARTED
         // as the lifecycle state and 0.5 as the fraction.
         UiModifier rowModifier = ModifierChainHelper.trackVisibility(
            ModifierChainHelper.withCallback(currentModifier, onPlaced), null, started, new VisibilityLambda(impression, 22), 0.5F, 0L, true
         );
         LayoutPolicy policy = ComposeUtils.rowPolicy(composer, enabled);
         int keyHash = ImageUrlFactory.compositeHash(ComposeNodeHelper.currentKeyHash(composer));
         LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
         UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
         Function0 factory = ComposeUi.SET_COMPOSITE_KEY_HASH;
         // The row node is emitted only when an applier is present; otherwise the error is
         // reported and an exception is thrown.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.reportInvalidApplier();
            throw ThrowHelper.createAndThrow();
         }

         ComposerSetter.set(composer, composerImpl, factory);
         NodeUpdater.apply(composer, policy, locals, materialized, keyHash);
         String imageUrl = card.imageUrl;
         String subheadline = card.subheadline;
         // The flags passed to OptionRow combine dirty shifted right by 3 and left by 9, masked to
         // 0xe000 and 0x70000.
         int shifted = dirty << 9;
         OptionRow.render(
            composer,
            null,
            currentVariant,
            imageUrl,
            subheadline,
            title,
            onCardClick,
            onDismiss,
            ComposeUtils.combineFlags(dirty >> 3 & 0xe000, 0x70000 & shifted, shifted),
            128,
            showFlag
         );
         float space3 = TdsSpacing.space3;
         float space2 = TdsSpacing.space2;
         float space4 = TdsSpacing.space4;
         // The padding uses space3 on the first and third sides, space2 on the second and space4
         // on the last. Items are spaced by space2.
         PaddingValues2 padding = new PaddingValues2(space3, space2, space3, space4);
         ArrangementSpec spacing = AlignmentHelper.cornerSpec(space2);
         // The list content is rebuilt when the locals, the seen-id set, the card slot, or the
         // action or item action slots change.
         boolean contentChanged = RememberChecks.changedPairOr(
               composer, session, menuState, SkipChecks.changedOr(composer, seenIds, RememberChecks.isSlotChanged(cardBits))
            )
            | ChangeFlags.isActionDirty(dirty)
            | ComposeUtils.isItemActionDirty(dirty);
         Object content = composer.rememberedValue();
         if (contentChanged || content == EmptySlot.EMPTY) {
            content = new IntroCardsListContent(3, menuState, card, session, seenIds, cardAction, currentItemAction);
            composer.updateRememberedValue(content);
         }

         HorizontalListRenderer.render(spacing, padding, composer, "community_intro_cards_in_feed_unit", (Function1) content, 2006);
         // Closes the row node opened above before the trace group ends.
         NodeEnder.end(composer, ImageUrlFactory.currentScope(composer));
         if (ComposerTracing.endGroupAndCheck(composerImpl)) {
            ComposerTracing.traceEventEnd(1016852594);
         }
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      // Restart kind 3 marks the drawn or skipped path, with the resolved modifier, variant and
      // callbacks captured.
      restart = new IntroCardsRestartLambda(
         onCardClick, cardAction, card, impression, currentItemAction, currentModifier, currentVariant, onDismiss, changed, defaults, 3
      );
      scope.block = restart;
   }
}
