/*
 * Renders the creation editor with Compose: a root box holds a filling stack with the media
 * preview and an indicator section, then a thumbnail strip and a footer. Animated alpha and offset
 * values come from the editor state. Each composable compares its change bitmasks and skips its
 * body when every argument is reported unchanged. At the end of its restart group it stores a
 * block holding all its arguments so it can be run again. renderSection fades a fixed piece of
 * content in and out. hasMultipleSegments decides from segment and selection counts.
 */
package app.ui;

import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.creation.base.session.MediaSession;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CreationComposables {

   /**
    * Each argument has a 3-bit slot in $changed: slot 0 uses mask 6, slot 1 uses 0x30, and so on
    * up to slot 9 at 0x30000000. onToggleProduct uses slot 0 of $changed1. Bits 0x200 and 0x400 of
    * $changed2 mark the modifier and onToggleProduct as defaulted. When the caller leaves a slot
    * clear, the composer is asked whether that argument changed, and the answer is ORed into
    * $dirty.
    */
   public static final void renderCreationEditor(Composer composer, Modifier3 modifier, CreationSession creationSession, TagsController tags, CollabParams collabParams, ProductsState products, UploadState uploadState, EditorState editorState, Function1 onToggleTagging, Function1 onToggleProduct, ProductSelector onProductSelected, int $changed, int $changed1, int $changed2, boolean isTaggingEnabled) {
      Modifier3 modifier1 = modifier;
      Function1 onToggleProduct1 = onToggleProduct;
      boolean notNull = CommonUtils2.checkBothNotNull(creationSession, uploadState);
      ComposeHelpers2.requireAllNotNull(editorState, products, onProductSelected);
      Preconditions.requireNonNullArgument(onToggleTagging);
      // This group key pairs with endRestartGroup below; both calls must run on every path,
      // including the skip path.
      composer.startRestartGroup(-404982107);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ChangeTracker.changedFlagSlot0(composer, creationSession) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= ComposerHelpers.changedFlagSlot1(composer, uploadState);
      }

      if (($changed & 0x180) == 0) {
         $dirty |= ComposeHelpers2.changedFlagSlot2(ComposerHelpers.changedSlot2(composer, tags, $changed) ? 1 : 0);
      }

      if (($changed & 0xc00) == 0) {
         $dirty |= CommonUtils2.changedFlagSlot3(ComposerHelpers.changedSlot3(composer, collabParams, $changed) ? 1 : 0);
      }

      if (($changed & 0x6000) == 0) {
         $dirty |= ChangeTracker.changedFlagSlot4(composer, editorState);
      }

      if ((0x30000 & $changed) == 0) {
         $dirty |= ChangeTracker2.changedFlagSlot5(ComposerHelpers.changedMasked(composer, products, $changed, 262144) ? 1 : 0);
      }

      if ((0x180000 & $changed) == 0) {
         $dirty |= LambdaFactory.changedFlagSlot6(ComposerHelpers.changedMasked(composer, onProductSelected, 2097152, $changed) ? 1 : 0);
      }

      if ((0xc00000 & $changed) == 0) {
         $dirty |= ComposerFlags.booleanFlagSlot7(composer, isTaggingEnabled);
      }

      if (($changed & 0x6000000) == 0) {
         $dirty |= ComposerHelpers.changedFlagSlot8(composer, onToggleTagging);
      }

      // A defaulted modifier gets the whole slot-9 pattern 805306368 (0x30000000) in $dirty,
      // without asking the composer.
      int modifierDefault = $changed2 & 0x200;
      int modifierFlag = 805306368;
      if (modifierDefault == 0) {
         if (($changed & 0x30000000) == 0) {
            modifierFlag = ComposerHelpers.changedFlagSlot9(composer, modifier);
            $dirty |= modifierFlag;
         }
      } else {
         $dirty |= modifierFlag;
      }

      int onToggleProductDefault = $changed2 & 0x400;
      int $dirty1;
      // A defaulted onToggleProduct marks slot 0 of $dirty1 with 6, so it counts as a known value.
      if (onToggleProductDefault != 0) {
         $dirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         $dirty1 = $changed1 | ChangeTracker.changedFlagSlot0(composer, onToggleProduct);
      } else {
         $dirty1 = $changed1;
      }

      boolean shouldCompose;
      // Masking with 0x12492493 keeps bit 0 plus one bit per slot. The result equals 306783378
      // (0x12492492) only when bit 0 is clear and every slot carries that bit. Even then, the body
      // still runs when the low two bits of $dirty1 are not 2.
      if (($dirty & 0x12492493) == 306783378) {
         shouldCompose = false;
         if (($dirty1 & 3) != 2) {
            shouldCompose = true;
         }
      } else {
         shouldCompose = true;
      }

      if (CommonUtils2.shouldRender(composer, $dirty, shouldCompose)) {
         if (modifierDefault != 0) {
            modifier1 = Modifier3.EMPTY;
         }

         // The default toggle callback is built once and kept in the remembered slot, so later
         // recompositions see the same instance.
         if (onToggleProductDefault != 0) {
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker19.INSTANCE) {
               remembered = new ToolbarKey(160);
               composer.updateRememberedValue(remembered);
            }

            onToggleProduct1 = (Function1) remembered;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1082236920);
         }

         int collapsed;
         float alpha;
         // The target alpha is 0 when the editor is collapsed or faded, otherwise 1. For example,
         // collapsed false and faded true gives 0.
         if ((collapsed = editorState.isCollapsed ? 1 : 0) == 0) {
            boolean faded = editorState.isFaded;
            alpha = 1.0F;
            if (faded) {
               alpha = 0.0F;
            }
         } else {
            alpha = 0.0F;
         }

         AnimatedValue alpha$delegate = AlphaModifiers.animateFloat(null, composer, null, alpha, 0, 30);
         AnimatedValue thumbnailAlpha$delegate = AlphaModifiers.animateFloat(null, composer, null, ComposeHelpers2.alphaFor(collapsed), 0, 30);
         Integer bannerText = editorState.bannerTextRes;
         // The preview's top padding animates toward 20 when a banner text resource is set, and
         // toward 56 when it is not.
         AnimatedValue thumbnailTransY$delegate = AlphaModifiers.animateOffset(null, composer, null, bannerText != null ? 20 : 56, 0, 14);
         LayoutPolicy boxPolicy = ComposeUtils2.boxMeasurePolicy(composer, 0);
         int compositeHash = ComposeFactory.hashOf(ComposeNodeHelper.currentKey(composer));
         ComposerImpl composerImpl = (ComposerImpl) composer;
         LocalValues localValues = ComposerImpl.A04(composerImpl);
         Modifier3 materialized = ModifierChain.materialize(composer, modifier1);
         Function0 nodeFactory = ComposeLambdas.CONSTRUCTOR;
         // When A09 is null, no node is created and the method throws instead.
         if (composerImpl.A09 == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         // The updaters returned while configuring the outer box are reused at the next
         // node-creation call to set the policy, locals, hash and modifier on the inner stack
         // node.
         ComposerSetter.createNode(composer, composerImpl, nodeFactory);
         NodeUpdater setPolicy = ComposeLambdas.SET_MEASURE_POLICY;
         NodeUpdater setLocals = ComposeFactory.initMeasurePolicy(composer, boxPolicy, setPolicy);
         NodeUpdater setHash = ComposerHelpers.initLocals(composer, localValues, setLocals, compositeHash);
         Function1 setCompositeHash = ComposeLambdas.SET_COMPOSITE_HASH;
         NodeUpdater setModifier = ChangeTracker2.initModifier(composer, materialized, setCompositeHash);
         StackScope stackScope = StackScope.INSTANCE;
         ModifierCompanion companion = Modifier3.EMPTY;
         Modifier3 stackModifier = ComposeFactory.withDefaults(stackScope.fillParent(companion));
         LayoutPolicy stackPolicy = ComposeFactory.boxPolicyOf(false);
         int stackHash = ChangeTracker2.currentHash(composer);
         LocalValues stackLocals = ComposerImpl.A04(composerImpl);
         Modifier3 stackMaterialized = ModifierChain.materialize(composer, stackModifier);
         ComposerSetter.createNode(composer, composerImpl, nodeFactory);
         NodeSetters.update(composer, stackPolicy, setPolicy);
         NodeSetters.update(composer, stackLocals, setLocals);
         ChangeTracker2.updateHash(composer, setCompositeHash, setHash, stackHash);
         NodeSetters.update(composer, stackMaterialized, setModifier);
         OverlayScope overlayScope = OverlayScope.INSTANCE;
         SubListableList mediaItems = editorState.mediaItems;
         MediaEditor editorItems = editorState.editor;
         Modifier3 previewModifier = PaddingModifiers.paddingTop(SizeModifiers.FILL, SessionProvider2.floatValue(thumbnailTransY$delegate));
         // The tag-position callback is rebuilt only when the creationSession instance changed or
         // nothing is cached yet. Otherwise the remembered one is reused.
         boolean sessionChanged = composer.changedInstance(creationSession);
         Object rememberedPosition = composer.rememberedValue();
         Function1 onUpdateTagPosition = (Function1) (sessionChanged || rememberedPosition == EmptyMarker19.INSTANCE ? ComposeHelpers2.rememberLambda(composer, creationSession, 143) : rememberedPosition);
         // Keeps creationSession's slot bits so the footer call can forward its change state.
         int sessionFlags = $dirty & 0xe;
         // The shifted $dirty and $dirty1 bits move each argument's change state into the slot
         // positions this callee expects.
         FilterPreviews.renderPreview(composer, previewModifier, editorItems, creationSession, tags, collabParams, products, uploadState, bannerText, onUpdateTagPosition, onToggleTagging, onToggleProduct1, mediaItems, onProductSelected,
               ComposeFactory.combineFlags($dirty << 9, $dirty & 0x1ffe | $dirty >> 3 & 0xe000), $dirty >> 18 & 0x3f0 | $dirty1 << 12 & 0xe000, 0, collapsed != 0,
               isTaggingEnabled);
         boolean showIndicator;
         // The indicator shows only when the editor asks for it and the session either has no
         // media session or its media type differs from ALTERNATE_VALUE.
         if (editorState.showIndicator) {
            MediaSession mediaSession = creationSession.mediaSession;
            if (mediaSession == null || mediaSession.getMediaType() != Constants2.ALTERNATE_VALUE) {
               showIndicator = true;
            } else {
               showIndicator = false;
            }
         } else {
            showIndicator = false;
         }

         renderSection(composer, overlayScope.alignTo(Alignment4.END, companion), 0, 0, showIndicator);
         ComposerImpl.A0O(composerImpl, notNull);
         // The thumbnail list is copied into an immutable list before being handed to the strip.
         SubListableList thumbnails = ImmutableList2.fromList(editorState.thumbnailStrip.thumbnails);
         Modifier3 heightModifier = SizeModifiers.height(companion, 142.0F);
         AlignmentValue start = Alignment4.START;
         // The strip is 142 high, aligned to the start, with 78 of bottom padding.
         Modifier3 stripModifier = PaddingModifiers.paddingBottom(stackScope.align(start, SizeModifiers.wrapContent(start, heightModifier, false)), 78.0F);
         boolean alphaChanged = composer.changed(alpha$delegate);
         Object rememberedAlpha = composer.rememberedValue();
         // The graphics-layer lambda is rebuilt only when the alpha animation object changes, so
         // the strip reads the animated alpha through one stable callback.
         ThumbnailStrip.renderStrip(composer, ComposeFactory.graphicsLayer(stripModifier, alphaChanged || rememberedAlpha == EmptyMarker19.INSTANCE ? ComposeHelpers2.rememberLambda(composer, alpha$delegate, 144) : rememberedAlpha), thumbnails, 0, 0);
         ComposerImpl.A0O(composerImpl, notNull);
         Function0 onDone = products.onDone;
         // Slot 5 equal to 0x20000 means products is known to have changed. Otherwise, when bit
         // 0x40000 is set, the instance is compared. Either result rebuilds the product callback.
         int productsChanged = ($dirty & 0x70000) == 131072 || ($dirty & 0x40000) != 0 && composer.changedInstance(products) ? 1 : 0;
         Object rememberedProducts = composer.rememberedValue();
         if (productsChanged != 0 || rememberedProducts == EmptyMarker19.INSTANCE) {
            rememberedProducts = new ProductsLambda(products, 11);
            composer.updateRememberedValue(rememberedProducts);
         }

         Function1 onSelectProduct = (Function1) (ProductCallback) rememberedProducts;
         Function0 onCancel = products.onCancel;
         boolean sessionChanged1 = composer.changedInstance(creationSession);
         Object rememberedSession = composer.rememberedValue();
         Function1 onSessionUpdate = (Function1) (sessionChanged1 || rememberedSession == EmptyMarker19.INSTANCE ? ComposeHelpers2.rememberLambda(composer, creationSession, 145) : rememberedSession);
         FooterState footerState = editorState.footerState;
         // The footer gets the selected product's position and the number of media items.
         int selectedPosition = ComposeHelpers2.positionOf(products.selectedItem);
         int size = mediaItems.size();
         boolean thumbnailAlphaChanged = composer.changed(thumbnailAlpha$delegate);
         Object rememberedThumbnail = composer.rememberedValue();
         EditorFooter.renderFooter(composer, ComposeFactory.graphicsLayer(companion, thumbnailAlphaChanged || rememberedThumbnail == EmptyMarker19.INSTANCE ? ComposeHelpers2.rememberLambda(composer, thumbnailAlpha$delegate, 146) : rememberedThumbnail), creationSession, footerState, onDone,
               onCancel, onSelectProduct, onSessionUpdate, onProductSelected, selectedPosition, size, sessionFlags | 0xe000000 & $dirty << 6, 0);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-804505474);
         }
      } else {
         // Nothing changed, so the composer keeps the previous output of this group.
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // When recomposition is possible, the stored block re-invokes this composable with the
         // resolved modifier and toggle callback and the original change masks.
         scopeUpdate.block = new CreationEditorRestart(onToggleTagging, onProductSelected, modifier1, creationSession, onToggleProduct1, collabParams, editorState, uploadState, products, tags, $changed, $changed1, $changed2, 7, isTaggingEnabled);
      }

   }

   /**
    * Shows or hides a fixed piece of content with a fade. visible occupies slot 0 and the modifier
    * occupies slot 1. Bit 2 of $default marks the modifier as defaulted, which sets its slot to
    * 0x30 and swaps in Modifier3.EMPTY. The fade-in and fade-out both get the same easing and the
    * value 500.
    */
   public static final void renderSection(Composer composer, Modifier3 modifier, int $changed, int $default, boolean visible) {
      Modifier3 modifier1 = modifier;
      composer.startRestartGroup(-1409488979);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ComposerFlags.booleanFlagSlot0(composer, visible) | $changed;
      } else {
         $dirty = $changed;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= ChangeTracker.modifierChangedFlag(composer, modifier);
      }

      if (CommonUtils2.shouldRender(composer, $dirty, ChangeTracker.shouldCompose($dirty))) {
         if (modifierDefault != 0) {
            modifier1 = Modifier3.EMPTY;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(1824168985);
         }

         ContextKey easing = AnimationDefaults2.DEFAULT;
         // Only visible's slot bits (0xe) are forwarded; the rest of the flags are fixed.
         VisibilityAnimator.animatedVisibility(EnterTransitions.fadeIn(easing, 500, 0), LambdaFactory.fadeOut(easing, 500, 0), composer, ComposeFactory.withDefaults(modifier1), SectionContent.INSTANCE, $dirty & 0xe | 0x30d80,
               visible);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-856693533);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new RecomposeBlockAi(modifier1, $changed, $default, 49, visible);
      }

   }

   /**
    * Returns true when the session has more than two segments. With two or fewer, it depends on
    * the selected media. When hasMultipleStories is set, more than one item must be selected: one
    * selected gives false. Otherwise any selection gives true. An empty selection always gives
    * false here.
    */
   public static final boolean hasMultipleSegments(CreationSession creationSession, boolean hasMultipleStories) {
      int size = creationSession.getSegments().size();
      boolean result = true;
      if (size <= 2) {
         List selected = creationSession.getSelectedMedia();
         if (hasMultipleStories) {
            if (selected.size() > 1) {
               return result;
            }
         } else if (!selected.isEmpty()) {
            return true;
         }

         result = false;
      }

      return result;
   }
}
