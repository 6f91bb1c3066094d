/*
 * Renders a sticker picked from an animated-media picker as a static image, an empty box, or an
 * animated GIF with an optional still frame shown first. aspectRatio gives the width-to-height
 * ratio that sizes the GIF, and StickerMedia chooses the branch from result.isGif, the target size
 * and a layered-rendering feature flag. StickerMedia keeps per-sticker flags in remembered state
 * keyed on result.mediaId, so they start again at false for each new sticker. Its load callbacks
 * all route through a shared notifyLoaded wrapper, and StickerStill draws the clickable still
 * image.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static holder for the composable functions; each takes a composer plus change and default
 * bitmasks, so calls must go through the Compose runtime rather than being invoked as ordinary
 * methods.
 */
public abstract class StickerMediaKt {
   /**
    * Divides the GIF's width by its height, with 0.5 as the lowest result and no upper limit. For
    * example, 300x200 gives 1.5 and 100x400 gives 0.25, which is raised to 0.5.
    */
   public static final float aspectRatio(AnimatedMediaPickerResult result) {
      GifUrlImpl gif = result.gifUrl;
      float ratio = 1.0F;
      // A height of zero or below would divide by zero or flip the sign, so the ratio then stays
      // at the square default of 1.
      if (gif.height() > 0.0F) {
         ratio = gif.width() / gif.height();
         if (ratio < 0.5F) {
            return 0.5F;
         }
      }

      return ratio;
   }

   /**
    * The slot order used in the dirty mask is result, contentDescription, targetSize, resizeUrls,
    * onClick, onRetry, modifier, autoPlay, onLoaded, which is not the parameter order. The mask
    * tests below must stay in step with that order.
    */
   public static final void StickerMedia(UiComposer composer, UiModifier modifier, AnimatedMediaPickerResult result, String contentDescription,
         Function0 onClick, Function0 onRetry, Function0 onLoaded, int changed, int defaults, long targetSize, boolean resizeUrls,
         boolean autoPlay) {
      UiModifier currentModifier = modifier;
      Function0 loadedCallback = onLoaded;
      // Each startRestartGroup must be closed by endRestartGroup. The non-GIF path closes it
      // itself and returns early, and every other path closes it at the end of the method.
      composer.startRestartGroup(-854147084);

      // Change flags, three bits per parameter
      int dirty;
      // A slot whose bits the caller already set in changed is taken as given. Otherwise the
      // composer compares the new argument against the stored one and ORs in the outcome.
      if ((changed & 6) == 0) {
         dirty = ComposeUtils.changedSlot0(composer, result) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeUtils.changedSlot1(composer, contentDescription);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeFlags.changedSlot2(composer, targetSize);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeFlags.changedSlot3(composer, resizeUrls);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= ComposeUtils.changedSlot4(composer, onClick);
      }

      if ((0x30000 & changed) == 0) {
         dirty |= ComposeSupport.changedSlot5(composer, onRetry);
      }

      // For a defaulted parameter the argument is not compared at all. A fixed bit pattern is ORed
      // in instead, and the default value is substituted only once composition proceeds.
      int modifierDefault = defaults & 0x40;
      if (modifierDefault == 0) {
         if ((changed & 0x180000) == 0) {
            dirty |= ComposeSupport.changedSlot6(composer, modifier);
         }
      } else {
         dirty |= 1572864;
      }

      int autoPlayDefault = defaults & 0x80;
      if (autoPlayDefault == 0) {
         if ((changed & 0xc00000) == 0) {
            dirty |= ComposeFlags.changedSlot7(composer, autoPlay);
         }
      } else {
         dirty |= 12582912;
      }

      // When bit 0x100 of defaults is set, onLoaded is ignored and loadedHandler stays null, so
      // notifyLoaded is built with no outer callback.
      int onLoadedDefault = defaults & 0x100;
      if (onLoadedDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= ComposeSupport.changedSlot8(composer, onLoaded);
      }

      RestartScope restartScope;
      // If no slot is dirty and recomposition is not forced, the else branch calls skipToGroupEnd
      // and the previous output is kept untouched.
      if (ComposeChecks.shouldCompose(composer, dirty, ComposeSupport.mediaNeedsRecompose(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY;
         }

         if (autoPlayDefault != 0) {
            autoPlay = false;
         }

         Function0 loadedHandler = null;
         if (onLoadedDefault == 0) {
            loadedHandler = loadedCallback;
         }

         if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(702842721);
         }

         // The ratio is computed on every pass. Only the GIF branches use it, both for fitting the
         // box and as an argument to gifImage.
         float ratio = aspectRatio(result);
         String mediaId = result.mediaId;

         // Each remember below is keyed on mediaId through composer.changed, so a new sticker
         // discards the old state and starts from false. Compose matches remembered values by
         // position, so these calls must run in the same order on every pass.
         boolean firstFrameKeyChanged = composer.changed(mediaId);
         Object firstFrameSlot = composer.rememberedValue();
         MutableState firstFrameShown = (MutableState) (firstFrameKeyChanged || firstFrameSlot == EmptySlot.INSTANCE
               ? ComposeSupport.rememberBooleanState(composer, false)
               : firstFrameSlot);

         boolean notifiedKeyChanged = composer.changed(mediaId);
         Object notifiedSlot = composer.rememberedValue();
         MutableState loadNotified = (MutableState) (notifiedKeyChanged || notifiedSlot == EmptySlot.INSTANCE
               ? ComposeSupport.rememberBooleanState(composer, false)
               : notifiedSlot);

         // notifyLoaded is rebuilt when the onLoaded slot is dirty or when the loadNotified state
         // object is replaced, which happens whenever mediaId changes.
         boolean notifiedStateChanged = composer.changed(loadNotified);
         boolean rebuildNotify = ComposeSupport.onLoadedChanged(dirty) | notifiedStateChanged;
         Object notifySlot = composer.rememberedValue();
         if (rebuildNotify || notifySlot == EmptySlot.INSTANCE) {
            notifySlot = new StateFunctionLambda(loadNotified, loadedHandler, 34);
            composer.updateRememberedValue(notifySlot);
         }

         Function0 notifyLoaded = (Function0) notifySlot;

         // onFirstFrame, onGifLoaded and onStillLoaded each pair their own flag with the shared
         // notifyLoaded. Every path that reports loading therefore goes through the one wrapper
         // built on loadNotified.
         boolean rebuildFirstFrame = ComposeChecks.changedEither(composer, firstFrameShown, notifyLoaded);
         Object firstFrameCallbackSlot = composer.rememberedValue();
         if (rebuildFirstFrame || firstFrameCallbackSlot == EmptySlot.INSTANCE) {
            StateFunctionLambda firstFrameCallback;
            firstFrameCallbackSlot = firstFrameCallback = new StateFunctionLambda(firstFrameShown, notifyLoaded, 32);
            composer.updateRememberedValue(firstFrameCallback);
         }

         Function0 onFirstFrame = (Function0) firstFrameCallbackSlot;

         // loadedCallback is reassigned here, so the restart lambdas at the end receive the
         // resolved handler, which is null when onLoaded was defaulted.
         boolean readyKeyChanged = composer.changed(mediaId);
         Object readySlot = composer.rememberedValue();
         loadedCallback = loadedHandler;
         if (readyKeyChanged || readySlot == EmptySlot.INSTANCE) {
            readySlot = ComposeFlags.rememberState(composer, Boolean.FALSE);
         }

         MutableState gifReady = (MutableState) readySlot;

         boolean rebuildGifLoaded = ComposeChecks.changedEither(composer, gifReady, notifyLoaded);
         Object gifLoadedSlot = composer.rememberedValue();
         if (rebuildGifLoaded || gifLoadedSlot == EmptySlot.INSTANCE) {
            StateFunctionLambda gifLoadedCallback;
            gifLoadedSlot = gifLoadedCallback = new StateFunctionLambda(gifReady, notifyLoaded, 31);
            composer.updateRememberedValue(gifLoadedCallback);
         }

         Function0 onGifLoaded = (Function0) gifLoadedSlot;

         // A still frame is shown first while an animated sticker loads
         boolean showStill = autoPlay && result.isGif && result.stillUrl != null;

         boolean stillKeyChanged = composer.changed(mediaId);
         Object stillLoadedSlot = composer.rememberedValue();
         MutableState stillLoaded = (MutableState) (stillKeyChanged || stillLoadedSlot == EmptySlot.INSTANCE
               ? ComposeSupport.rememberBooleanState(composer, false)
               : stillLoadedSlot);

         boolean timeoutKeyChanged = composer.changed(mediaId);
         Object timeoutSlot = composer.rememberedValue();
         MutableState stillTimedOut = (MutableState) (timeoutKeyChanged || timeoutSlot == EmptySlot.INSTANCE
               ? ComposeSupport.rememberBooleanState(composer, false)
               : timeoutSlot);

         // The effect is composed only while an autoplaying GIF with a still URL has neither
         // loaded its still nor timed out. Once either flag reads true the other replace group is
         // taken and the effect leaves composition. The effect is keyed on mediaId.
         if (showStill && !ComposeUtils.readBoolean(stillLoaded) && !ComposeUtils.readBoolean(stillTimedOut)) {
            boolean timeoutChanged = GroupHelpers.startGroupAndCheck(composer, stillTimedOut, 1787245467);
            Object timeoutEffect = composer.rememberedValue();
            if (timeoutChanged || timeoutEffect == EmptySlot.INSTANCE) {
               timeoutEffect = new StateEffectBlock(stillTimedOut, null, 29);
               composer.updateRememberedValue(timeoutEffect);
            }

            ComposeShortcuts.launchedEffect(composer, timeoutEffect, mediaId);
         } else {
            composer.startReplaceGroup(1787355982);
         }

         // Both branches above open a group, so this single end call closes whichever one was
         // started.
         ComposerState composerState = ComposeShortcuts.endReplaceGroup(composer, false);

         // Gating by gifVisible applies only when autoplaying and an onClick callback is present.
         // Otherwise shouldShowGif is always true.
         boolean canAutoPlay = autoPlay && ComposeUtils.hasCallback(onClick);

         boolean visibleKeyChanged = composer.changed(mediaId);
         Object visibleSlot = composer.rememberedValue();
         MutableState gifVisible = (MutableState) (visibleKeyChanged || visibleSlot == EmptySlot.INSTANCE
               ? ComposeUtils.rememberMutableState(composer, Boolean.valueOf(false))
               : visibleSlot);

         // renderGif requires the still phase to be over (no still to show, still loaded, or still
         // timed out) and the GIF to be allowed. For example, with showStill true, stillLoaded
         // false and stillTimedOut false, renderGif is false whatever gifVisible holds.
         boolean stillDone = !showStill || ComposeUtils.readBoolean(stillLoaded) || ComposeUtils.readBoolean(stillTimedOut);
         boolean shouldShowGif = !canAutoPlay || ComposeUtils.readBoolean(gifVisible);
         boolean renderGif = stillDone && shouldShowGif;

         // The side-effect block is rebuilt when gifVisible or shouldShowGif changes, and it is
         // handed to sideEffect on every successful composition.
         boolean visibleChanged = NodeHelpers.changedWith(composer, gifVisible, shouldShowGif);
         Object visibleEffect = composer.rememberedValue();
         if (visibleChanged || visibleEffect == EmptySlot.INSTANCE) {
            visibleEffect = new StateValueLambda(5, gifVisible, shouldShowGif);
            composer.updateRememberedValue(visibleEffect);
         }

         EffectHelpers.sideEffect(composer, (Function0) visibleEffect);

         boolean rebuildStillLoaded = ComposeChecks.changedEither(composer, stillLoaded, notifyLoaded);
         Object stillLoadedCallbackSlot = composer.rememberedValue();
         if (rebuildStillLoaded || stillLoadedCallbackSlot == EmptySlot.INSTANCE) {
            stillLoadedCallbackSlot = new StateFunctionLambda(stillLoaded, notifyLoaded, 33);
            composer.updateRememberedValue(stillLoadedCallbackSlot);
         }

         Function0 onStillLoaded = (Function0) stillLoadedCallbackSlot;

         // The tap handler for the still is rebuilt when the gif and still flags, notifyLoaded,
         // the autoPlay slot or the onClick slot change. It captures the current autoPlay value as
         // well.
         boolean stillLoadedChanged = composer.changed(stillLoaded);
         boolean rebuildStillClick = ComposeUtils.changedAny(composer, gifVisible, gifReady, notifyLoaded,
               ComposeChecks.flagEquals(dirty & 0x1c00000, 8388608) | stillLoadedChanged | ComposeSupport.onClickChanged(dirty));
         Object stillClickSlot = composer.rememberedValue();
         if (rebuildStillClick || stillClickSlot == EmptySlot.INSTANCE) {
            stillClickSlot = new StickerTapLambda(gifReady, onClick, stillLoaded, gifVisible, notifyLoaded, 0, autoPlay);
            composer.updateRememberedValue(stillClickSlot);
         }

         Function0 onStillClick = (Function0) stillClickSlot;

         String stillUrl;
         // The still URL is offered only while autoplaying and before firstFrameShown reads true.
         // After that stillUrl is null and every branch below drops the still image.
         if (autoPlay && !ComposeUtils.readBoolean(firstFrameShown)) {
            stillUrl = result.stillUrl;
         } else {
            stillUrl = null;
         }

         // A non-GIF result is drawn as a single image from gifUrl.url. This path opens no layout
         // box of its own unless the URL is missing or blank.
         if (!result.isGif) {
            composer.startReplaceGroup(1788937881);
            GifUrlImpl gif = result.gifUrl;
            String staticUrl = gif.url;
            // The image URL is remembered per mediaId and gif, and it is rebuilt when the
            // resizeUrls slot changes.
            if (staticUrl != null && !TextChecks.isBlank(staticUrl)) {
               composer.startReplaceGroup(1789097438);
               boolean imageChanged = ComposeChecks.changedEither(composer, mediaId, gif) | (dirty & 0x1c00) == 2048;
               Object imageSlot = composer.rememberedValue();
               if (imageChanged || imageSlot == EmptySlot.INSTANCE) {
                  // With resizing on, a sized URL is requested at the GIF's width and height
                  // truncated to int. A null result, or resizing off, falls back to the plain URL.
                  if (!resizeUrls || (imageSlot = StickerImageUrls.sizedUrl(staticUrl, mediaId, (int) gif.width(), (int) gif.height())) == null) {
                     imageSlot = ComposeShortcuts.imageUrlOf(staticUrl);
                  }

                  composer.updateRememberedValue(imageSlot);
               }

               ImageUrl image = (ImageUrl) imageSlot;
               ScaleMode scaleMode = ScaleModes.DEFAULT_SCALE;
               long placeholder = ImageColors.PLACEHOLDER;
               // notifyLoaded is passed as the image's loaded callback, so a static sticker
               // reports loading through the same wrapper as animated ones.
               NetworkImages.image(composer, currentModifier.then(SizeModifiers.FILL_MAX_SIZE), scaleMode, image, contentDescription, notifyLoaded,
                     dirty & 0x70 | 0x6000, 6, 64232, placeholder);
            } else {
               // Nothing to show: report the sticker as loaded and lay out an empty box
               boolean callbackChanged = GroupHelpers.startGroupAndCheck(composer, notifyLoaded, 1789801355);
               // With no usable URL the launched effect, keyed on mediaId, still calls
               // notifyLoaded. Callers waiting on onLoaded are not left waiting, and an empty
               // full-size box keeps the layout space.
               Object loadedEffect = composer.rememberedValue();
               if (callbackChanged || loadedEffect == EmptySlot.INSTANCE) {
                  loadedEffect = new CallbackEffectBlock(notifyLoaded, null, 8);
                  composer.updateRememberedValue(loadedEffect);
               }

               ComposeShortcuts.launchedEffect(composer, loadedEffect, mediaId);
               UiModifier boxModifier = currentModifier.then(SizeModifiers.FILL_MAX_SIZE);
               LayoutPolicy policy = ComposeShortcuts.boxMeasurePolicy(false);
               int keyHash = NodeHelpers.currentCompositeKeyHash(composer);
               LocalValues locals = ComposerState.currentLocals(composerState);
               UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
               Function0 nodeFactory = NodeSetters.NODE_FACTORY;
               // Layout nodes can only be emitted under a composer with an applier. A null applier
               // is reported and then thrown as a failure rather than creating a detached node.
               if (composerState.applier == null) {
                  ApplierErrors.reportInvalidApplier();
                  throw Failures.createAndThrow();
               }

               NodeCreation.createNode(composer, composerState, nodeFactory);
               NodeUpdater.setNodeProperties(composer, policy, locals, materialized, keyHash);
               ComposerState.endGroup(composerState, true);
            }

            if (NodeHelpers.endGroupTracing(composerState, false)) {
               CompositionTracing.traceEventEnd(-479399990);
            }

            // This early return ends the restart group for the non-GIF path. Without it the shared
            // endRestartGroup below would run a second time.
            restartScope = composer.endRestartGroup();
            if (restartScope != null) {
               restartScope.updateBlock = new StickerMediaRestartLambda(onClick, onRetry, currentModifier, loadedCallback, result, contentDescription,
                     changed, defaults, 0, targetSize, autoPlay, resizeUrls);
               return;
            }

            return;
         }

         composer.startReplaceGroup(1790003630);
         ComposerState.endGroup(composerState, false);

         // Prefer the preview rendition when autoplaying, then the full one
         String gifSource;
         // Resolution order is preview.preferredUrl, then preview.url (autoplay only), then
         // gifUrl.preferredUrl, then gifUrl.url. For example, an autoplay result with no preview
         // and a null gifUrl.preferredUrl uses gifUrl.url. gifSource can still end up null.
         resolve: {
            if (autoPlay) {
               GifUrlImpl preview = result.previewGif;
               if (preview != null) {
                  gifSource = preview.preferredUrl;
                  if (gifSource != null) {
                     break resolve;
                  }

                  gifSource = preview.url;
                  if (gifSource != null) {
                     break resolve;
                  }
               }
            }

            GifUrlImpl gif = result.gifUrl;
            gifSource = gif.preferredUrl;
            if (gifSource == null) {
               gifSource = gif.url;
            }
         }

         int shiftedDirty = dirty >> 18;
         Alignment boxAlignment = Alignments.BOX_ALIGNMENT;
         LayoutPolicy outerPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
         int outerKeyHash = NodeHelpers.currentCompositeKeyHash(composer);
         LocalValues outerLocals = ComposerState.currentLocals(composerState);
         UiModifier outerModifier = ModifierMaterializer.materialize(composer, currentModifier);
         Function0 nodeFactory = NodeSetters.NODE_FACTORY;
         // The outer Box node is created once here, and the node setters obtained below are reused
         // for the inner boxes of both branches.
         if (composerState.applier == null) {
            ApplierErrors.reportInvalidApplier();
            throw Failures.createAndThrow();
         }

         NodeCreation.createNode(composer, composerState, nodeFactory);
         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeSetter setLocals = ComposeShortcuts.applyPolicy(composer, outerPolicy, setMeasurePolicy);
         NodeSetter setKeyHash = ComposeSupport.applyLocals(composer, outerLocals, setLocals, outerKeyHash);
         Function1 initKeyHash = NodeSetters.INIT_KEY_HASH;
         NodeSetter setModifier = NodeHelpers.applyModifier(composer, outerModifier, initKeyHash);
         composer.startReplaceGroup(-49578825);
         // targetSize packs width in the high 32 bits and height in the low 32. For example, (200L
         // << 32) | 100 gives width 200 and height 100, and a zero or negative part sends
         // rendering to the full-size fallback.
         int targetWidth = (int) (targetSize >> 32);
         int targetHeight = (int) (targetSize & 0xffffffffL);
         // The layered path needs a positive target size, a resolved gifSource and the feature
         // flag. It stacks the still and the GIF in one full-size box at the target dimensions.
         if (targetWidth > 0 && targetHeight > 0 && gifSource != null && StickerFeatures.useLayeredRendering()) {
            composer.startReplaceGroup(-49446115);
            FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            LayoutPolicy innerPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
            int innerKeyHash = NodeHelpers.currentCompositeKeyHash(composer);
            LocalValues innerLocals = ComposerState.currentLocals(composerState);
            UiModifier innerModifier = ModifierMaterializer.materialize(composer, fill);
            NodeCreation.createNode(composer, composerState, nodeFactory);
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            NodeHelpers.applyKeyHash(composer, initKeyHash, setKeyHash, innerKeyHash);
            NodeUpdater.set(composer, innerModifier, setModifier);
            // The still's URL is remembered against mediaId, stillUrl, the target size and the
            // resizeUrls slot. Unlike the GIF below, it falls back to the plain URL when no sized
            // URL is produced.
            if (stillUrl != null) {
               composer.startReplaceGroup(-2069855333);
               boolean stillChanged = SizeChecks.changedSize(composer, targetWidth, targetHeight, ComposeChecks.changedEither(composer, mediaId, stillUrl))
                     | ComposeSupport.resizeFlagChanged(dirty);
               Object stillSlot = composer.rememberedValue();
               if (stillChanged || stillSlot == EmptySlot.INSTANCE) {
                  if (!resizeUrls || (stillSlot = StickerImageUrls.sizedUrl(stillUrl, mediaId, targetWidth, targetHeight)) == null) {
                     stillSlot = ComposeShortcuts.imageUrlOf(stillUrl);
                  }

                  composer.updateRememberedValue(stillSlot);
               }

               StickerStill(composer, fill, (ImageUrl) stillSlot, onStillLoaded, onStillClick, 3072, 0);
            } else {
               composer.startReplaceGroup(-2069259513);
            }

            ComposerState.endGroup(composerState, false);
            // This path gates the GIF on shouldShowGif alone, not renderGif, so the GIF can be
            // composed while the still is still on screen.
            if (shouldShowGif) {
               composer.startReplaceGroup(-2069187996);
               boolean gifChanged = SizeChecks.changedSize(composer, targetWidth, targetHeight, ComposeChecks.changedEither(composer, mediaId, gifSource))
                     | ComposeChecks.flagEquals(dirty & 0x1c00, 2048);
               Object gifSlot = composer.rememberedValue();
               if (gifChanged || gifSlot == EmptySlot.INSTANCE) {
                  // With resizing off the remembered ImageUrl is null, and the string gifSource is
                  // passed to animatedImage separately.
                  if (resizeUrls) {
                     gifSlot = StickerImageUrls.sizedUrl(gifSource, mediaId, targetWidth, targetHeight);
                  } else {
                     gifSlot = null;
                  }

                  composer.updateRememberedValue(gifSlot);
               }

               ImageUrl gifImage = (ImageUrl) gifSlot;
               boolean noRetry = !ComposeUtils.hasCallback(onRetry);
               ScaleMode scaleMode = ScaleModes.DEFAULT_SCALE;
               ImageFit fit = ImageFit.STICKER_FIT;
               int requestWidth = -1;
               int requestHeight = -1;
               // When not autoplaying, the request size stays -1 and no priority is passed. When
               // autoplaying, the request uses the target size with LOW priority.
               if (autoPlay) {
                  requestWidth = targetWidth;
                  requestHeight = targetHeight;
               }

               LoadPriority priority = null;
               if (autoPlay) {
                  priority = LoadPriority.LOW;
               }

               // The load callback is rebuilt when the target size, onGifLoaded or gifSource
               // changes, or when the result slot is flagged.
               boolean loadChanged = SizeChecks.changedSize(composer, targetWidth, targetHeight,
                     ComposeChecks.changedEither(composer, onGifLoaded, gifSource) | ComposeFlags.hasFlag(dirty, 4));
               Object loadSlot = composer.rememberedValue();
               if (loadChanged || loadSlot == EmptySlot.INSTANCE) {
                  loadSlot = new GifLoadLambda(result, gifSource, onGifLoaded, targetWidth, targetHeight);
                  composer.updateRememberedValue(loadSlot);
               }

               // noRetry is true when onRetry has no callback. onFirstFrame and the remembered
               // load callback are what set the per-sticker flags through notifyLoaded.
               AnimatedImages.animatedImage(composer, fill, scaleMode, fit, priority, null, gifImage, null, gifSource, contentDescription,
                     onFirstFrame, (Function0) loadSlot, null, requestWidth, requestHeight, dirty & 0x70 | 0x1b0180, shiftedDirty & 0x70, 17936,
                     noRetry, false, autoPlay);
            } else {
               composer.startReplaceGroup(-2067801273);
            }

            NodeHelpers.endChildGroup(composerState, false);
            ComposerState.endGroup(composerState, false);
         } else {
            // Without layered rendering, the still and the GIF are sized to the sticker's own
            // aspect ratio inside the target, or fill the box when no target size is set.
            composer.startReplaceGroup(-47067640);
            ComposerState.endGroup(composerState, false);
            if (targetWidth > 0 && targetHeight > 0) {
               BoxScopeHandle boxScope = GroupHelpers.startBoxScope(composer, composerState, -46187736, false);
               FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
               LayoutPolicy innerPolicy = ComposeShortcuts.defaultBoxMeasurePolicy(false);
               int innerKeyHash = NodeHelpers.currentCompositeKeyHash(composer);
               LocalValues innerLocals = ComposerState.currentLocals(composerState);
               UiModifier innerModifier = ModifierMaterializer.materialize(composer, fill);
               NodeCreation.createNode(composer, composerState, nodeFactory);
               NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
               NodeUpdater.set(composer, innerLocals, setLocals);
               NodeHelpers.applyKeyHash(composer, initKeyHash, setKeyHash, innerKeyHash);
               NodeUpdater.set(composer, innerModifier, setModifier);

               // Fit the sticker's aspect ratio inside the target size
               float fittedWidth = targetWidth;
               float fittedHeight = targetHeight;
               // The ratio is fitted inside the target size. A target of 400x300 with ratio 1.5
               // (at least 1.33) keeps width 400 and gets height 266.67, while ratio 0.5 keeps
               // height 300 and gets width 150.
               if (ratio >= fittedWidth / fittedHeight) {
                  fittedHeight = fittedWidth / ratio;
               } else {
                  fittedWidth = fittedHeight * ratio;
               }

               int roundedWidth = MathUtils.roundToInt(fittedWidth);
               // Each side is rounded and then raised to at least 1, and both are packed and
               // unpacked in the same width-high layout as targetSize.
               int clampedWidth = roundedWidth < 1 ? 1 : roundedWidth;
               int roundedHeight = MathUtils.roundToInt(fittedHeight);
               long packedSize = (roundedHeight < 1 ? 1 : roundedHeight) & 0xffffffffL | (long) clampedWidth << 32;
               int gifWidth = (int) (packedSize >> 32);
               int gifHeight = (int) (packedSize & 0xffffffffL);
               // The fitted pixel sizes are converted to dp through the current density, because
               // the sized modifiers take dp.
               ScreenDensity density = ComposeFlags.currentDensity(composerState);
               float widthDp = density.toDp(gifWidth);
               float heightDp = density.toDp(gifHeight);
               GifUrlImpl gif = result.gifUrl;
               GifUrlImpl sizedGif = gif;
               String baseUrl = gif.url;
               // The GIF descriptor is rebuilt with the fitted dimensions when a URL exists.
               // Otherwise the original gifUrl, with its own size, is used.
               if (baseUrl != null) {
                  sizedGif = new GifUrlImpl(baseUrl, gifWidth, gifHeight);
               }

               if (stillUrl == null) {
                  composer.startReplaceGroup(-377063376);
               } else {
                  composer.startReplaceGroup(-377063375);
                  boolean stillChanged = SizeChecks.changedSize(composer, gifWidth, gifHeight, ComposeChecks.changedEither(composer, mediaId, stillUrl))
                        | ComposeSupport.resizeFlagChanged(dirty);
                  Object stillSlot = composer.rememberedValue();
                  if (stillChanged || stillSlot == EmptySlot.INSTANCE) {
                     if (!resizeUrls || (stillSlot = StickerImageUrls.sizedUrl(stillUrl, mediaId, gifWidth, gifHeight)) == null) {
                        stillSlot = ComposeShortcuts.imageUrlOf(stillUrl);
                     }

                     composer.updateRememberedValue(stillSlot);
                  }

                  ImageUrl stillImage = (ImageUrl) stillSlot;
                  StickerStill(composer, SizeModifiers.sized(boxScope, widthDp, heightDp), stillImage, onStillLoaded, onStillClick, 0, 0);
               }

               ComposerState.endGroup(composerState, false);
               // Here the GIF waits for renderGif, so it appears only after the still has loaded
               // or timed out, or at once when no still applies.
               if (renderGif) {
                  composer.startReplaceGroup(-376470872);
                  boolean gifChanged = SizeChecks.changedSize(composer, gifWidth, gifHeight, ComposeSupport.changedAll(composer, mediaId, gif, baseUrl))
                        | ComposeSupport.resizeFlagChanged(dirty);
                  Object gifSlot = composer.rememberedValue();
                  if (gifChanged || gifSlot == EmptySlot.INSTANCE) {
                     // The sized descriptor feeds the URL builder. With resizing off the image URL
                     // is null, and gifImage receives sizedGif directly.
                     if (resizeUrls) {
                        gifSlot = StickerImageUrls.fromGif(sizedGif, mediaId);
                     } else {
                        gifSlot = null;
                     }

                     composer.updateRememberedValue(gifSlot);
                  }

                  ImageUrl gifImage = (ImageUrl) gifSlot;
                  ScaleMode scaleMode = ScaleModes.DEFAULT_SCALE;
                  GifImages.gifImage(composer, SizeModifiers.sized(boxScope, widthDp, heightDp), scaleMode, gifImage, sizedGif, mediaId,
                        contentDescription, onFirstFrame, onGifLoaded, ratio, dirty << 6 & 0x1c00 | 0x6000000, 7904);
               } else {
                  composer.startReplaceGroup(-375769342);
               }

               ComposerState.endGroup(composerState, false);
               ComposerState.endGroup(composerState, true);
            } else {
               // With no positive target size, no still is drawn. The GIF fills the box using the
               // original gifUrl, gated only by shouldShowGif.
               composer.startReplaceGroup(-46994015);
               if (shouldShowGif) {
                  composer.startReplaceGroup(-46809255);
                  GifUrlImpl gif = result.gifUrl;
                  boolean gifChanged = ComposeChecks.changedEither(composer, mediaId, gif) | ComposeSupport.resizeFlagChanged(dirty);
                  Object gifSlot = composer.rememberedValue();
                  if (gifChanged || gifSlot == EmptySlot.INSTANCE) {
                     if (resizeUrls) {
                        gifSlot = StickerImageUrls.fromGif(gif, mediaId);
                     } else {
                        gifSlot = null;
                     }

                     composer.updateRememberedValue(gifSlot);
                  }

                  ImageUrl gifImage = (ImageUrl) gifSlot;
                  ScaleMode scaleMode = ScaleModes.DEFAULT_SCALE;
                  GifImages.gifImage(composer, SizeModifiers.FILL_MAX_SIZE, scaleMode, gifImage, gif, mediaId, contentDescription, onFirstFrame,
                        onGifLoaded, ratio, dirty << 6 & 0x1c00 | 0x6006000, 7904);
               } else {
                  composer.startReplaceGroup(-46210552);
               }

               ComposerState.endGroup(composerState, false);
               ComposerState.endGroup(composerState, false);
            }
         }

         ComposerState.endGroup(composerState, false);
         if (CompositionTracing.isTracingFor(composerState)) {
            CompositionTracing.traceEventEnd(-1732602158);
         }
      } else {
         // Skipping leaves all remembered state and emitted nodes from the previous pass in place.
         composer.skipToGroupEnd();
      }

      restartScope = composer.endRestartGroup();
      if (restartScope == null) {
         return;
      }

      // The restart lambda captures the modifier and onLoaded as resolved in this pass, together
      // with the original changed and defaults masks, so Compose can re-run this call on its own.
      restartScope.updateBlock = new StickerMediaRestartLambda(onClick, onRetry, currentModifier, loadedCallback, result, contentDescription, changed,
            defaults, 1, targetSize, autoPlay, resizeUrls);
   }

   /**
    * Draws the still image with a click handler and a loaded callback. The image carries the test
    * tag sticker_still and a null content description.
    */
   public static final void StickerStill(UiComposer composer, UiModifier modifier, ImageUrl url, Function0 onLoaded, Function0 onClick, int changed,
         int defaults) {
      UiModifier currentModifier = modifier;
      composer.startRestartGroup(876286439);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ComposeUtils.changedSlot0(composer, url) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeSupport.changedSlot1(composer, onLoaded);
      }

      if ((changed & 0x180) == 0) {
         dirty |= ComposeUtils.changedSlot2(composer, onClick);
      }

      // The modifier is the only defaultable parameter here. Bit 8 of defaults replaces it with
      // UiModifier.EMPTY once composition proceeds.
      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ComposeSupport.changedSlot3(composer, modifier);
      }

      if (ComposeChecks.shouldCompose(composer, dirty, ComposeSupport.stillNeedsRecompose(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.EMPTY;
         }

         if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventStart(-1072491568);
         }

         ScaleMode scaleMode = ScaleModes.DEFAULT_SCALE;
         long placeholder = ImageColors.PLACEHOLDER;
         // The dirty bits for url, onLoaded and onClick are shifted and combined into the image's
         // own change mask, so its slots line up with this function's.
         NetworkImages.clickableImage(composer, TestTags.testTag(currentModifier, "sticker_still"), scaleMode, url, null, onLoaded, onClick,
               ComposeSupport.combineFlags(dirty << 21, dirty & 0xe | 0x6030), 6, 63720, placeholder);
         if (CompositionTracing.isTraceInProgress()) {
            CompositionTracing.traceEventEnd(-1495600328);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda receives the resolved modifier and the original masks, so a later
         // recomposition repeats the same call.
         restartScope.updateBlock = new ComposableRestartLambda(currentModifier, onClick, url, onLoaded, changed, defaults, 25);
      }
   }
}
