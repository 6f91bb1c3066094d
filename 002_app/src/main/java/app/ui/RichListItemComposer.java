/*
 * Emits a Compose image for a rich list item: it loads imageUrl into an image, scales it inside
 * its bounds and labels it with the description. It follows the restart-group protocol. It first
 * computes which inputs changed, then runs or skips the body, and finally registers a block that
 * calls compose again with the same arguments.
 */
package app.ui;

public final class RichListItemComposer {
   public UiModifier endpoint;
   public DelayedUpdateScheduler fallbackHandler;

   public final void compose(ComposerHandle composer, UiModifier modifier, String imageUrl, String description, int changed) {
      ComposeLambdaFactory.verifyArgs(imageUrl, modifier);
      composer.startRestartGroup(784637647);
      int dirty;
      // Each argument owns a bit slot in changed: 6 for imageUrl, 48 for modifier, 384 for
      // description and 3072 for this. A zero slot means the caller did not know whether the
      // argument changed, so the composer compares it itself.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedBitForString(composer, imageUrl) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedBitForModifier(composer, modifier);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectH(composer, description);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectI(composer, this);
      }

      if (CollectionUtils4.shouldSkip(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1018805308);
         }

         boolean handlerChanged = composer.changed(this.fallbackHandler);
         Object remembered = composer.rememberedValue();
         // The image request lambda is rebuilt when fallbackHandler changed or when nothing has
         // been remembered yet; otherwise it is reused.
         if (handlerChanged || remembered == EmptyMarker19.INSTANCE) {
            remembered = new ComposerLambda(this, 7);
            composer.updateRememberedValue(remembered);
         }

         ImageRequestModel requestModel = (ImageRequestModel)remembered;
         android.net.Uri uri = null;
         try {
            uri = UriUtil2.parseUriOrNull(imageUrl);
         } catch (SecurityException | UnsupportedOperationException e) {
            // the image is left without a source
         }

         BoardImage image = ImageLoader3.load(uri, null);
         // dirty << 6 & 57344 moves the description's slot (384) up six bits to 24576, which lies
         // inside 57344. The shifted bits of the other slots fall outside the mask.
         ImageView2.composeImage(
            composer,
            modifier.modifierFor(this.endpoint),
            ImageScaleModes.inside,
            requestModel,
            null,
            image,
            "MetaAIRichListItemComposeProvider",
            description,
            dirty << 6 & 57344 | 0xc00c00,
            804
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1708200576);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new RecomposeBlock(this, modifier, imageUrl, description, changed, 8);
      }
   }
}
