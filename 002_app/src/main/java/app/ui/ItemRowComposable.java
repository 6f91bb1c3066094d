/*
 * Renders one media item inside a box with a remove button in its top-end corner, as a
 * three-argument composable lambda. A nonzero kind handles image, video with a centred play icon,
 * loading and thumbnail content, and draws nothing for a thumbnail. Kind zero casts the content to
 * MediaContent, draws thumbnails as network images and draws videos without a play icon. Both
 * variants attach onRetry as the click action on images and videos, and bind key and the item into
 * the remove action.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemRowComposable extends LambdaBase implements Function3 {
   /**
    * Selects the variant in invoke: 0 for the MediaContent variant, any other value for the
    * variant with the play icon overlay.
    */
   public final int kind;
   /**
    * Invoked through the remove button's action together with the item; stored as Object although
    * the constructor takes a Function1.
    */
   public final Object key;
   public final Object item;
   /**
    * Wrapped by rememberAction as the click action on image, thumbnail and video content.
    */
   public final Object onRetry;
   /**
    * Passed only to the inline video player; image content does not use it.
    */
   public final String contentDescription;

   public ItemRowComposable(ResultHolder5 item, String contentDescription, Function0 onRetry, Function1 key, int kind) {
      super(3);
      this.kind = kind;
      this.key = key;
      this.item = item;
      this.onRetry = onRetry;
      this.contentDescription = contentDescription;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      // Both branches repeat the same flag handling, node setup and remove button; they differ in
      // the content types they draw and in how they close the content group.
      if(this.kind != 0) {
         ComposeScope scope = (ComposeScope)scopeArg;
         _0VN composer = (_0VN)composerArg;
         int flags = ComposerUtils.changedFlags(flagsArg);
         C4S.A0c(scope, 0);
         // Change state for the scope comes from the composer only when neither bit of mask 6 is
         // set in the incoming flags.
         if((flags & 6) == 0) {
            flags |= ChangeTracker.changedBitFor(composer, scope);
         }

         // With nothing to recompose, Erx is called and the method goes straight to returning
         // Unit.
         if(!ComposerUtils.shouldRecompose(composer, flags, ChangeTracker.isSkipFlagSet(flags))) {
            composer.Erx();
         } else {
            if(ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(808897521);
            }

            ModifierCompanion modifierRoot = Modifier2.Companion;
            // The outer box fills its parent through the scope, and its contents are drawn with
            // DefaultComposeScope.INSTANCE.
            Modifier2 boxModifier = scope.matchParent(modifierRoot);
            ResultHolder5 holder = (ResultHolder5)this.item;
            Object retry = this.onRetry;
            String description = this.contentDescription;
            _0LP measurePolicy = ImageUrlFactory.newMeasurePolicy(false);
            int compositeHash = CompositionLocals2.getCompositeHash(composer);
            _6lZ composerImpl = (_6lZ)composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_CONSTRUCTOR;
            // A null A09 makes the method report through reportMissingApplier and throw before any
            // content is drawn.
            if(composerImpl.A09 == null) {
               CompositionLocals2.reportMissingApplier();
               throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, compositeHash);
            DefaultComposeScope boxScope = DefaultComposeScope.INSTANCE;
            Object content = holder.content;
            // Content is checked with instanceof rather than cast, so an unmatched type reaches
            // the throw in the last branch instead of causing a ClassCastException.
            if(content instanceof ImageContent) {
               composer.EtM(-1715584214);
               ImageUrl imageUrl = ((ImageContent)content).imageUrl;
               Modifier2 imageModifier = boxScope.matchParent(modifierRoot);
               ClickIndication indication = ClickIndication.DEFAULT;
               // The click action is rebuilt only when ALi reports onRetry as changed or the
               // stored value equals _0WH.A00; each branch passes its own number to
               // rememberAction.
               boolean retryChanged = composer.ALi(retry);
               Object remembered = composer.EUR();
               NetworkImage.render(composer, ImageUrlFactory.withClickHandler(indication, imageModifier, retryChanged || remembered == _0WH.A00 ? ChangeTracker2.rememberAction(composer, retry, 471) : remembered), ImageScaleMode.DEFAULT, imageUrl);
            } else if(content instanceof VideoContent) {
               composer.EtM(-1642982714);
               String videoUrl = ((VideoContent)content).videoUrl;
               int index = holder.index;
               ClickIndication indication = ClickIndication.DEFAULT;
               boolean retryChanged = composer.ALi(retry);
               Object remembered = composer.EUR();
               // The video is made clickable with the same onRetry action, which is cached in the
               // same way as for images.
               Modifier2 videoModifier = ClickableModifier2.clickable(indication, modifierRoot, (Function0)(retryChanged || remembered == _0WH.A00 ? ChangeTracker2.rememberAction(composer, retry, 472) : remembered));
               // The player callback is created once, when the stored value equals _0WH.A00, and
               // is never rebuilt because no change check guards it.
               Object rememberedCallback = composer.EUR();
               // holder.index and contentDescription go to the player; the fixed integer and
               // boolean arguments are the same in both variants.
               InlineVideoPlayer.render(composer, videoModifier, null, videoUrl, description, (Function1)(rememberedCallback == _0WH.A00 ? ComposeFactory.createCachedFunction(composer, 109) : rememberedCallback), index, 3504, 96, true, false, false);
               // Play icon drawn over the centre of the video.
               IconPainter playIcon = PainterResources.load(composer, R.drawable.threads_icons_cotton_play_filled_24, 0, false);
               // The icon is tinted with the theme's overlayIcon colour and centred in the box.
               long iconColor = ThemeColors.current(composer).overlayIcon;
               IconRenderer.render(composer, SizeModifiers.defaultSize(boxScope.aligned(Alignment4.CENTER, modifierRoot)), playIcon, iconColor);
            } else if(content instanceof LoadingContent) {
               composer.EtM(-1715539202);
               LoadingSpinner.render(composer, boxScope.aligned(Alignment4.CENTER, modifierRoot), LoadingSpinnerDefaults.style(composer));
            } else {
               // Thumbnail content draws nothing in this variant; any other type throws the error
               // built by unexpectedBranch.
               if(!(content instanceof ThumbnailContent)) {
                  throw BranchErrors.unexpectedBranch(composer, composerImpl, -1715585124, false);
               }

               composer.EtM(-1641933457);
            }

            // This variant calls closeGroup once, whereas the zero variant calls _6lZ.A0O twice,
            // first with false and then with true.
            ChangeTracker2.closeGroup(composerImpl, false);
            RemoveButtonStyle buttonStyle = RemoveButtonStyle.OVERLAY;
            // The remove button sits in the top-end corner, padded by space1 in two of the four
            // padding slots.
            Modifier2 cornerModifier = scope.aligned(Alignment4.TOP_END, modifierRoot);
            float space1 = TdsSpacing.space1;
            Modifier2 paddedModifier = PaddingModifiers.padding(cornerModifier, 0.0F, space1, space1, 0.0F);
            Object onRemove = this.key;
            // The remove action, bound to the item and key, is rebuilt when changedAny reports
            // either one as changed or the stored value equals _0WH.A00; otherwise the stored
            // action is reused.
            boolean removeChanged = ComposerUtils.changedAny(composer, onRemove, holder);
            Object rememberedRemove = composer.EUR();
            RemoveButton.render(composer, paddedModifier, buttonStyle, null, (Function0)(removeChanged || rememberedRemove == _0WH.A00 ? ChangeTracker2.rememberBoundAction(composer, holder, onRemove, 39) : rememberedRemove), 0.0F, 0, 24);
            if(ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(1825393300);
            }
         }
      } else {
         // Zero variant: same setup as above, but content is first cast to MediaContent, so a
         // value of any other type throws ClassCastException there.
         ComposeScope scope = (ComposeScope)scopeArg;
         _0VN composer = (_0VN)composerArg;
         int flags = ComposerUtils.changedFlags(flagsArg);
         C4S.A0c(scope, 0);
         if((flags & 6) == 0) {
            flags |= ChangeTracker.changedBitFor(composer, scope);
         }

         if(!ComposerUtils.shouldRecompose(composer, flags, ChangeTracker.isSkipFlagSet(flags))) {
            composer.Erx();
         } else {
            if(ComposerTracing.isTracingActive()) {
               ComposerTracing.traceStart(-682403490);
            }

            ModifierCompanion modifierRoot = Modifier2.Companion;
            Modifier2 boxModifier = scope.matchParent(modifierRoot);
            ResultHolder5 holder = (ResultHolder5)this.item;
            Object retry = this.onRetry;
            String description = this.contentDescription;
            _0LP measurePolicy = ImageUrlFactory.newMeasurePolicy(false);
            int compositeHash = CompositionLocals2.getCompositeHash(composer);
            _6lZ composerImpl = (_6lZ)composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_CONSTRUCTOR;
            if(composerImpl.A09 == null) {
               CompositionLocals2.reportMissingApplier();
               throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, compositeHash);
            DefaultComposeScope boxScope = DefaultComposeScope.INSTANCE;
            MediaContent content = (MediaContent)holder.content;
            if(content instanceof ImageContent) {
               composer.EtM(301990898);
               ImageUrl imageUrl = ((ImageContent)content).imageUrl;
               Modifier2 imageModifier = boxScope.matchParent(modifierRoot);
               ClickIndication indication = ClickIndication.DEFAULT;
               boolean retryChanged = composer.ALi(retry);
               Object remembered = composer.EUR();
               NetworkImage.render(composer, ImageUrlFactory.withClickHandler(indication, imageModifier, retryChanged || remembered == _0WH.A00 ? ChangeTracker2.rememberAction(composer, retry, 189) : remembered), ImageScaleMode.DEFAULT, imageUrl);
            } else if(content instanceof ThumbnailContent) {
               composer.EtM(302006962);
               ImageUrl thumbnailUrl = ((ThumbnailContent)content).thumbnailUrl;
               Modifier2 imageModifier = boxScope.matchParent(modifierRoot);
               ClickIndication indication = ClickIndication.DEFAULT;
               boolean retryChanged = composer.ALi(retry);
               Object remembered = composer.EUR();
               NetworkImage.render(composer, ImageUrlFactory.withClickHandler(indication, imageModifier, retryChanged || remembered == _0WH.A00 ? ChangeTracker2.rememberAction(composer, retry, 190) : remembered), ImageScaleMode.DEFAULT, thumbnailUrl);
            } else if(content instanceof VideoContent) {
               composer.EtM(772784517);
               String videoUrl = ((VideoContent)content).videoUrl;
               int index = holder.index;
               ClickIndication indication = ClickIndication.DEFAULT;
               boolean retryChanged = composer.ALi(retry);
               Object remembered = composer.EUR();
               Modifier2 videoModifier = ClickableModifier2.clickable(indication, modifierRoot, (Function0)(retryChanged || remembered == _0WH.A00 ? ChangeTracker2.rememberAction(composer, retry, 191) : remembered));
               // As in the other variant, the player callback is created only when the stored
               // value equals _0WH.A00, here by createCachedListener.
               Object rememberedCallback = composer.EUR();
               InlineVideoPlayer.render(composer, videoModifier, null, videoUrl, description, (Function1)(rememberedCallback == _0WH.A00 ? ComposeFactory.createCachedListener(composer, 95) : rememberedCallback), index, 3504, 96, true, false, false);
            } else {
               // Loading content shows a centred spinner; any other MediaContent type throws the
               // unexpectedBranch error.
               if(!(content instanceof LoadingContent)) {
                  throw BranchErrors.unexpectedBranch(composer, composerImpl, 301989805, false);
               }

               composer.EtM(302042557);
               LoadingSpinner.render(composer, boxScope.aligned(Alignment4.CENTER, modifierRoot), LoadingSpinnerDefaults.style(composer));
            }

            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            RemoveButtonStyle buttonStyle = RemoveButtonStyle.OVERLAY;
            Modifier2 cornerModifier = scope.aligned(Alignment4.TOP_END, modifierRoot);
            float space1 = TdsSpacing.space1;
            Modifier2 paddedModifier = PaddingModifiers.padding(cornerModifier, 0.0F, space1, space1, 0.0F);
            Object onRemove = this.key;
            // Same remove-action caching as in the other variant, with a different number passed
            // to rememberBoundAction.
            boolean removeChanged = ComposerUtils.changedAny(composer, onRemove, holder);
            Object rememberedRemove = composer.EUR();
            RemoveButton.render(composer, paddedModifier, buttonStyle, null, (Function0)(removeChanged || rememberedRemove == _0WH.A00 ? ChangeTracker2.rememberBoundAction(composer, holder, onRemove, 7) : rememberedRemove), 0.0F, 0, 24);
            if(ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEnd(-2128644568);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
