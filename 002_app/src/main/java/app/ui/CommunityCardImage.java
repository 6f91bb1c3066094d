/*
 * Shows a card image from one of two sources. A non-blank content URL goes straight to a URL
 * renderer. Otherwise a non-blank image URL is turned into a typed URL and loaded through a
 * remembered painter. Loading progress lives in three remembered holders (a loaded flag, a failed
 * flag and an attempt counter), which a launched effect and the painter's success and error
 * actions update. The painter is drawn only once loaded is true, and every exit shares one
 * labelled block that picks the restart kind.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;

public abstract class CommunityCardImage {
   public static final void render(
      UiComposer composer, UiModifier modifier, String contentUrl, String imageUrl, Function0 onClick, Function0 onLoad, int changed, int defaults
   ) {
      UiModifier currentModifier = modifier;
      Function0 currentOnClick = onClick;
      Function0 currentOnLoad = onLoad;
      composer.startRestartGroup(-844098287);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeBits.changedAt0(composer, contentUrl) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ChangeBits.changedAt1(composer, imageUrl);
      }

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

      int onLoadDefault = defaults & 0x10;
      if (onLoadDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ChangeBits.changedAt4(composer, onLoad);
      }

      // matched is the 1 used when the failed-state check finds the imageUrl slot of dirty equal
      // to 32.
      int matched = 1;
      RestartScope scope;
      int restartKind;
      // Each early exit breaks out with restartKind set, so a single statement attaches the
      // restart block. The kinds are: 2 for a content URL, 5 for no usable image URL, 3 while the
      // image is not yet loaded, and 4 after drawing or skipping.
      done: {
         // The body runs only when shouldRun accepts the masked dirty bits; otherwise
         // skipToGroupEnd keeps the previous output.
         if (SkipChecks.shouldRun(composer, dirty, SkipChecks.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
               currentModifier = UiModifier.DEFAULT;
            }

            if (onClickDefault != 0) {
               Object slot = composer.rememberedValue();
               currentOnClick = (Function0) (slot == EmptySlot.EMPTY ? ComposeUtils.rememberEmptyAction(composer, 98) : slot);
            }

            if (onLoadDefault != 0) {
               Object slot = composer.rememberedValue();
               currentOnLoad = (Function0) (slot == EmptySlot.EMPTY ? ComposeUtils.rememberEmptyAction(composer, 99) : slot);
            }

            if (ComposerTracing.isTraceInProgress()) {
               ComposerTracing.traceEventStart(-889785636);
            }

            // Both callbacks go into updated state, so the click handler and the load effect see
            // the newest lambdas without being rebuilt.
            MutableState onClickState = StateHelpers.rememberUpdated(composer, currentOnClick);
            MutableState onLoadState = StateHelpers.rememberUpdated(composer, currentOnLoad);
            // A content URL wins over the image URL, and a null or blank string counts as absent.
            // For example, a contentUrl of "  " falls through to the image URL path.
            if (contentUrl != null && !TextChecks.isBlank(contentUrl)) {
               EmojiShowerUi.renderFromUrl(
                  composer,
                  currentModifier,
                  contentUrl,
                  (Function0) ComposeCalls.readStateInGroup(composer, onClickState, 501869247),
                  dirty >> 3 & 0x70,
                  0
               );
               if (ComposerHelpers.endReplaceGroup(composer, false)) {
                  ComposerTracing.traceEventEnd(1273494494);
               }

               scope = composer.endRestartGroup();
               if (scope != null) {
                  restartKind = 2;
                  break done;
               }

               return;
            }

            UiComposerImpl group = ComposerHelpers.startGroup(composer, 502009553, false);
            int imageUrlBits = dirty & 0x70;
            boolean imageUrlChanged = SkipChecks.matches(imageUrlBits, 32);
            Object remembered = composer.rememberedValue();
            // The typed URL is rebuilt when the imageUrl slot of dirty is 32 or the slot is empty.
            // A null or blank imageUrl remembers null.
            if (imageUrlChanged || remembered == EmptySlot.EMPTY) {
               if (imageUrl != null && !TextChecks.isBlank(imageUrl)) {
                  remembered = ImageUrlFactory.create(imageUrl);
               } else {
                  remembered = null;
               }

               composer.updateRememberedValue(remembered);
            }

            ImageUrlBase url = (ImageUrlBase) remembered;
            // With no usable URL nothing is drawn, and the method exits with restart kind 5.
            if (url == null) {
               if (ComposerTracing.isTraceInProgress()) {
                  ComposerTracing.traceEventEnd(2032549648);
               }

               scope = composer.endRestartGroup();
               if (scope != null) {
                  restartKind = 5;
                  break done;
               }

               return;
            }

            boolean loadedChanged = SkipChecks.matches(imageUrlBits, 32);
            Object loadedSlot = composer.rememberedValue();
            // The loaded flag, the attempt counter and the failed flag repeat the same imageUrl
            // test. All three therefore reset to false, 0 and false whenever the URL itself is
            // rebuilt.
            MutableState loaded = (MutableState) (loadedChanged || loadedSlot == EmptySlot.EMPTY
               ? ChangeFlags.mutableBooleanState(composer, false)
               : loadedSlot);
            boolean attemptsChanged = SkipChecks.matches(imageUrlBits, 32);
            Object attemptsSlot = composer.rememberedValue();
            IntState attempts = (IntState) (attemptsChanged || attemptsSlot == EmptySlot.EMPTY
               ? ComposerHelpers.mutableIntState(composer, 0)
               : attemptsSlot);
            int failedChanged = imageUrlBits != 32 ? 0 : matched;
            Object failedSlot = composer.rememberedValue();
            MutableState failed = (MutableState) (failedChanged != 0 || failedSlot == EmptySlot.EMPTY
               ? StateFactory.mutableFlag(composer, false)
               : failedSlot);
            Object failedValue = failed.getValue();
            Integer attemptCount = ComposeUtils.intValue(attempts);
            // The effect object is rebuilt when any of its four holders changes. It is launched
            // with the current failed value and attempt count.
            boolean effectChanged = StateFactory.changedAll(composer, failed, attempts, loaded, onLoadState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptySlot.EMPTY) {
               effect = new ImageStateEffect(attempts, onLoadState, failed, loaded, null, 6);
               composer.updateRememberedValue(effect);
            }

            ImageUrlFactory.launchEffect(composer, effect, failedValue, attemptCount);
            // The painter sits in a movable group keyed by the attempt count, so a different count
            // gives it a different group and different remembered state.
            composer.startMovableGroup(570413165, ComposeUtils.intValue(attempts));
            long placeholderColor = ColorValues.PLACEHOLDER;
            boolean successChanged = SkipChecks.changedStates(composer, loaded, failed);
            Object successSlot = composer.rememberedValue();
            // The success and error actions both hold the loaded and failed states and differ only
            // in their kind values, 26 and 27.
            if (successChanged || successSlot == EmptySlot.EMPTY) {
               successSlot = new StatePairAction(loaded, failed, 26);
               composer.updateRememberedValue(successSlot);
            }

            Function0 onSuccess = (Function0) successSlot;
            boolean errorChanged = SkipChecks.changedStates(composer, loaded, failed);
            Object errorSlot = composer.rememberedValue();
            if (errorChanged || errorSlot == EmptySlot.EMPTY) {
               errorSlot = new StatePairAction(loaded, failed, 27);
               composer.updateRememberedValue(errorSlot);
            }

            ImagePainter painter = ImagePainters.rememberPainter(
               composer, null, url, null, null, null, null, onSuccess, (Function0) errorSlot, null, 0, 384, 0, 8138, placeholderColor, false, false
            );
            UiComposerImpl.endGroup(group);
            // Nothing is drawn until the loaded flag is true; this exit uses restart kind 3.
            if (!ChangeBits.isTrue(loaded)) {
               if (ComposerTracing.isTraceInProgress()) {
                  ComposerTracing.traceEventEnd(992819193);
               }

               scope = composer.endRestartGroup();
               if (scope != null) {
                  restartKind = 3;
                  break done;
               }

               return;
            }

            // This path reads the click state directly, while the content URL path reads it
            // through readStateInGroup.
            EmojiShowerUi.renderPainter(composer, currentModifier, painter, (Function0) onClickState.getValue(), dirty >> 3 & 0x70 | 8, 0);
            if (ComposerTracing.isTraceInProgress()) {
               ComposerTracing.traceEventEnd(-300922215);
            }
         } else {
            composer.skipToGroupEnd();
         }

         scope = composer.endRestartGroup();
         if (scope == null) {
            return;
         }

         restartKind = 4;
      }

      // Only the kind differs between exits. The block keeps the resolved modifier and callbacks
      // together with the original changed and defaults bits.
      scope.block = new CardImageRestartLambda(currentModifier, contentUrl, imageUrl, currentOnClick, currentOnLoad, changed, defaults, restartKind);
   }
}
