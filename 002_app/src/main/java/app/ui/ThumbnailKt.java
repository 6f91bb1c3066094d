/*
 * Renders a crop preview for one media item. PhotoPreview obtains a crop view model, loads a
 * thumbnail path, and lays out the cropped image, a crop panel with drag and tap handlers, and an
 * animated bottom sheet with reset and confirm buttons. The view model is the shared state: its
 * flows supply the panel bounds, the active flag and the current transform, and the handlers are
 * built around it. CropImage draws the loaded file inside the rectangle that getCropBounds derives
 * from that transform. Each composable records per-parameter change bits, skips when nothing
 * changed, and registers a restart block that replays the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ThumbnailKt {
   /**
    * Shared image layout for CropImage, built once in the static block from DefaultLayout.EMPTY
    * with ImageTransform.DEFAULT set on its builder.
    */
   public static final DefaultLayout overlayStyle;
   /**
    * Immutable copy of SubtitleState.DEFAULT, handed to SpacerRenderer2.render at the bottom of
    * the sheet.
    */
   public static final ItemList2 gradientBrush;

   static {
      DefaultLayout base = DefaultLayout.EMPTY;
      ImageRequestBuilder builder = new ImageRequestBuilder(base);
      builder.setTransform(ImageTransform.DEFAULT);
      overlayStyle = new DefaultLayout(builder);
      gradientBrush = ImmutableList2.copyOf(SubtitleState.DEFAULT);
   }

   /**
    * Keeps the center of the transformed bounds but takes its size from the base bounds scaled by
    * transform.scale. Example: base 100 by 50, scale 2 and center (60, 40) give width 200, height
    * 100, left -40, top -10, right 160 and bottom 90.
    */
   public static final BoundsRect getCropBounds(AnimationConfig2 viewModel, LayoutTransform2 transform, float aspectRatio) {
      BoundsRect bounds = viewModel.resolveBounds(transform, aspectRatio);
      BoundsRect baseBounds = viewModel.resolveBaseBounds(aspectRatio);
      float baseWidth = baseBounds.right - baseBounds.left;
      float scale = transform.scale;
      float width = baseWidth * scale;
      float height = (baseBounds.bottom - baseBounds.top) * scale;
      long center = bounds.packedCenter();
      float left = HashUtils3.getPackedX(center) - width / 2.0F;
      float top = HashUtils3.getPackedY(center) - height / 2.0F;
      return MathUtil.newRect(left, top, width + left, height + top);
   }

   /**
    * Each parameter owns a 3-bit slot in changed and dirty: scope 6, media 48, label 384,
    * cropSource 3072, containerAspectRatio 24576, durationMillis 196608, style 1572864 and onDone
    * 12582912. A slot already filled by the caller is kept as given. An empty slot is filled by
    * comparing the argument with the value stored in the previous composition.
    */
   public static final void PhotoPreview(ComposeScope2 scope, Composer composer, CropSource cropSource, ItemLabel2 label, MediaEntry2 media, EventRecord2 style, Function1 onDone, float containerAspectRatio, int durationMillis, int changed) {
      composer.startRestartGroup(-1011904123);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker2.toBit(ComposerHelpers.readChangedObjectFlagged(composer, scope, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectA(composer, media);
      }

      if ((changed & 384) == 0) {
         dirty |= HashUtils3.changedObjectFlag(composer, label);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectB(composer, cropSource);
      }

      if ((changed & 24576) == 0) {
         dirty |= ComposerFlags.floatChangeFlag8192(composer, containerAspectRatio);
      }

      if ((196608 & changed) == 0) {
         dirty |= ComposerFlags.intChangeFlag65536(composer, durationMillis);
      }

      if ((1572864 & changed) == 0) {
         dirty |= FlagBits.toChangedBit(ComposerHelpers.readChangedObjectMaskedD(composer, style, 2097152, changed) ? 1 : 0);
      }

      if ((12582912 & changed) == 0) {
         dirty |= ComposerHelpers.changedLambdaFlag(composer, onDone);
      }

      // The body runs unless shouldSkip allows skipping; when skipped, skipToGroupEnd reuses the
      // previous output.
      if (ComposerUtils.shouldSkip(composer, dirty, ComposerHelpers.isChangedBitsDifferentG(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1724998727);
         }

         float sizePx = SessionProvider2.densityOf(composer).toPx(80.0F);
         long sizeBits = ImageUrlFactory.toBits(sizePx);
         // sizeBits is passed both as is and shifted into the upper 32 bits, so both arguments
         // carry the 80 dp pixel size. At density 2.0 that is 160 px.
         long packedSize = ChangeTracker2.packValuePair(sizeBits, sizeBits << 32);
         long unsetSize = AnimationConfig2.NO_SIZE;
         CropViewModelFactory factory = new CropViewModelFactory(0);
         factory.cropSize = packedSize;
         factory.unsetSize = unsetSize;
         ViewModelStoreOwner owner = ComposeFactory.getViewModelOwner(composer);
         // Without a ViewModelStoreOwner the crop view model cannot be obtained, so composition
         // stops with the error from missingOwnerError.
         if (owner == null) {
            throw ImageUrlFactory.missingOwnerError();
         }

         AnimationConfig2 viewModel = (AnimationConfig2) ViewModelLoader.get(factory, owner, ComposerHelpers.creationExtrasOf(owner), null, BundleUtils2.kotlinClassOf(AnimationConfig2.class));
         Object hiddenSlot = composer.rememberedValue();
         Object empty = SlotMarker.EMPTY;
         // Starts false; the setter handed to SpacerRenderer2 flips it, and while it is true the
         // reset and confirm row is left out.
         MutableState buttonsHidden = (MutableState) ComposerHelpers.rememberBooleanStateNoInline(composer, hiddenSlot, empty, false);
         Object rememberedSource = composer.rememberedValue();
         // cropSource is stored on the first composition only. Afterwards the stored instance is
         // used even if a different one is passed.
         if (rememberedSource == empty) {
            composer.updateRememberedValue(cropSource);
            rememberedSource = cropSource;
         }

         Context context = SessionProvider2.getContext(composer);
         MediaType2 mediaType = media.mediaType;
         MediaType2 videoType = MediaType2.VIDEO;
         ItemLabel2 videoLabel = null;
         if (mediaType == videoType) {
            videoLabel = label;
         }

         // Videos prefer the label's file; other media fall back to their own source.
         String source = media.source;
         int length = source.length();
         String path = null;
         if (length != 0) {
            String labelText;
            // Example traces: a video without audio and with label "clip" uses the label text. A
            // video with audio uses its label only when hasImageExtension accepts the label text,
            // and otherwise gets null. A photo with source "a.png" uses "a.png". An empty source
            // always leaves path null.
            if (videoLabel != null && (!media.hasAudio() || ImageFileTypes.hasImageExtension(videoLabel.text)) && (labelText = videoLabel.text).length() > 0) {
               path = labelText;
            } else if (mediaType != videoType) {
               path = source;
            }
         }

         // The loader task is rebuilt whenever path, media or context changes; otherwise the
         // remembered task is reused.
         boolean loadChanged = ChangeChecks.changedAny(composer, path, media, context);
         Object loader = composer.rememberedValue();
         if (loadChanged || loader == empty) {
            loader = new LoadThumbnailTask(context, media, path, null);
            composer.updateRememberedValue(loader);
         }

         // loadedPath holds the loader's result and is passed to CropImage as a string.
         MutableState loadedPath = ImageLoader.rememberState3(composer, path, path, mediaType, (Action2) loader);
         Object aspectSlot = composer.rememberedValue();
         // Computed once and then read back from the slot. A null ratio becomes 1.0, and anything
         // below 0.01, such as 0.0, is raised to 0.01 so the ratio stays positive.
         if (aspectSlot == empty) {
            Number aspectRatio = media.getAspectRatio();
            float floatValue;
            if (aspectRatio != null) {
               floatValue = aspectRatio.floatValue();
               if (floatValue < 0.01F) {
                  floatValue = 0.01F;
               }
            } else {
               floatValue = 1.0F;
            }

            aspectSlot = ComposeFactory.rememberFloatValue(composer, floatValue);
         }

         float mediaAspectRatio = ComposerUtils.asFloat(aspectSlot);
         Object containerSlot = composer.rememberedValue();
         // The container ratio gets the same 0.01 floor and is also remembered once, so a later
         // containerAspectRatio argument does not change it here.
         float containerAspect = ComposerUtils.asFloat(containerSlot == empty ? ComposeFactory.rememberFloatValue(composer, containerAspectRatio < 0.01F ? 0.01F : containerAspectRatio) : containerSlot);
         Object sizeState = composer.rememberedValue();
         if (sizeState == empty) {
            // Starts at 0. It is written by the size observer on the image box and is handed to
            // ApplyCropTask.
            sizeState = HashUtils3.rememberObject(composer, new LongState(0L));
         }

         Unit unit = Unit.INSTANCE;
         // The crop task is recreated when the view model or the stored source changes, and is
         // launched under the constant Unit key.
         boolean effectChanged = ComposerFlags.changedTwoObjects(composer, viewModel, rememberedSource);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new ApplyCropTask(viewModel, sizeState, rememberedSource, null, mediaAspectRatio, 4);
            composer.updateRememberedValue(effect);
         }

         ImageUrlFactory.launchEffect(composer, effect, unit);
         // valueFlow gives the panel bounds, flow gives the active flag starting at false, and
         // sizeFlow gives the transform starting at null.
         StateHolder5 cropBoundsState = StateCollector.collectAsState(composer, null, null, viewModel.valueFlow, 0, 7);
         ValueFlow activeFlow = viewModel.flow;
         StateHolder5 activeState = StateCollector.collectWithInitial(composer, false, activeFlow, 48);
         SizedValue sized = (SizedValue) StateCollector.collectWithInitial(composer, null, viewModel.sizeFlow, 48).getValue();
         LayoutTransform2 transform;
         BoundsRect cropBounds;
         // Until sizeFlow emits, transform and cropBounds stay null, which makes CropImage draw
         // only a spacer.
         if (sized != null) {
            transform = sized.key;
            cropBounds = getCropBounds(viewModel, transform, mediaAspectRatio);
         } else {
            transform = null;
            cropBounds = null;
         }

         ModifierCompanion root = Modifier2.Companion;
         ComposeAlignment2 fillSize = SizeModifiers.scaleSmall;
         long background = style.id;
         Shape2 shape = ButtonDefaults2.DEFAULT;
         Modifier2 columnModifier = TagModifier.tag(BoundsModifier.bounds(fillSize, shape, background), style.subtitle);
         LayoutArrangement arrangement = PaddingFactory.DEFAULT;
         AlignmentValue center = Alignment4.center;
         MeasurePolicy columnPolicy = RowLayout.rowMeasure(arrangement, composer, center, 0);
         int columnKey = ChangeTracker2.getCompressedKey(composer);
         ComposerImpl impl = (ComposerImpl) composer;
         CompositionLocalMap columnLocals = ComposerImpl.A04(impl);
         Modifier2 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
         Function0 constructor = NodeSetters.CONSTRUCTOR;
         // When impl.A09 is null, invalidApplier is reported and an error is thrown before any
         // node is created.
         if (impl.A09 == null) {
            CompositionLocals2.invalidApplier();
            throw Errors.createAndThrow();
         }

         // For the outer node, the measure policy, local map, key hash and modifier are set in
         // that order. The setter actions obtained here are reused for every nested node below.
         NodeFactory.createOrReuseNode(composer, impl, constructor);
         Action2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         Action2 setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
         Action2 setKeyHash = ComposerHelpers.applyLocalMap(composer, columnLocals, setLocalMap, columnKey);
         Function1 keyHashCheck = NodeSetters.KEY_HASH_CHECK;
         Action2 setModifier = ChangeTracker2.applyKeyHash(composer, columnMaterialized, keyHashCheck);
         Modifier2 weighted = WeightedScope.INSTANCE.fill(root);
         ComposeAlignment2 fillWidth = SizeModifiers.scaleLarge;
         // Clipping plus 16 dp of horizontal padding cuts a scaled or rotated image off at the box
         // edge.
         Modifier2 boxModifier = PaddingModifiers.paddingSymmetric(ModifierEffects.clipToBounds(weighted.then(fillWidth)), 16.0F, 0.0F);
         MeasurePolicy boxPolicy = ImageUrlFactory.boxMeasure(false);
         int boxKey = ChangeTracker2.getCompressedKey(composer);
         CompositionLocalMap boxLocals = ComposerImpl.A04(impl);
         Modifier2 boxMaterialized = ModifierChain.materialize(composer, boxModifier);
         NodeFactory.createOrReuseNode(composer, impl, constructor);
         NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, boxLocals, setLocalMap);
         ChangeTracker2.updateKeyHash(composer, keyHashCheck, setKeyHash, boxKey);
         NodeUpdater.set(composer, boxMaterialized, setModifier);
         Modifier2 aspectModifier = AspectModifiers.aspectRatio(root, containerAspect, false);
         Object sizeObserver = composer.rememberedValue();
         // The size observer, remembered once, writes the measured size of the aspect-ratio box
         // into sizeState.
         Modifier2 imageModifier = ImageUrlFactory.onSizeChanged(aspectModifier, sizeObserver == empty ? ComposeFactory.rememberSizeObserver(composer, sizeState, 120) : sizeObserver);
         MeasurePolicy imagePolicy = ImageUrlFactory.centeredBoxMeasure(false);
         int imageKey = ChangeTracker2.getCompressedKey(composer);
         CompositionLocalMap imageLocals = ComposerImpl.A04(impl);
         Modifier2 imageMaterialized = ModifierChain.materialize(composer, imageModifier);
         NodeFactory.createOrReuseNode(composer, impl, constructor);
         NodeUpdater.set(composer, imagePolicy, setMeasurePolicy);
         NodeUpdater.set(composer, imageLocals, setLocalMap);
         ChangeTracker2.updateKeyHash(composer, keyHashCheck, setKeyHash, imageKey);
         NodeUpdater.set(composer, imageMaterialized, setModifier);
         // Rotation is negated so the image turns opposite to the transform; with no transform it
         // is 0.
         CropImage(composer, cropBounds, ModifierChain2.stringOf(loadedPath), transform != null ? -transform.rotation : 0.0F, 0);
         BoundsRect currentBounds = (BoundsRect) cropBoundsState.getValue();
         boolean active = HashUtils3.shouldShow(activeState);
         long accent = style.startMs;
         boolean dragStartChanged = composer.changedInstance(viewModel);
         Object dragStartSlot = composer.rememberedValue();
         // The drag start, drag and tap handlers are rebuilt whenever the view model instance
         // changes, and otherwise reused from their slots.
         LambdaHandle onDragStart = (LambdaHandle) (dragStartChanged || dragStartSlot == empty ? LambdaFactory.rememberViewModelCallback(composer, viewModel, 55) : dragStartSlot);
         boolean dragChanged = composer.changedInstance(viewModel);
         Object dragSlot = composer.rememberedValue();
         LambdaHandle onDrag = (LambdaHandle) (dragChanged || dragSlot == empty ? LambdaFactory.rememberViewModelCallback(composer, viewModel, 56) : dragSlot);
         boolean tapChanged = composer.changedInstance(viewModel);
         Object tapSlot = composer.rememberedValue();
         if (tapChanged || tapSlot == empty) {
            tapSlot = new ViewModelAction(viewModel, 2);
            composer.updateRememberedValue(tapSlot);
         }

         LambdaHandle onTap = (LambdaHandle) tapSlot;
         Action2 dragStartAction = (Action2) onDragStart;
         Action2 dragAction = (Action2) onDrag;
         Object callbackSlot = composer.rememberedValue();
         if (callbackSlot == empty) {
            // Depends on no argument, so it is created once.
            callbackSlot = new SharedLambda(163);
            composer.updateRememberedValue(callbackSlot);
         }

         Function1 callback = (Function1) callbackSlot;
         Function0 tapAction = (Function0) onTap;
         boolean contentChanged = composer.changedInstance(viewModel);
         Object content = composer.rememberedValue();
         if (contentChanged || content == empty) {
            content = new ViewModelComposable(viewModel, 17);
            composer.updateRememberedValue(content);
         }

         CropPanel.render(composer, currentBounds, tapAction, callback, dragStartAction, dragAction, (Function3) content, 196608, 0, accent, active);
         // These two node ends close the image box and the weighted box before the sheet begins.
         ComposerImpl.A0O(impl, true);
         ComposerImpl.A0O(impl, true);
         SpringSpec2 spring = ImageUrlFactory.spring(null, 1.0F, 400.0F);
         Object enterSlot = composer.rememberedValue();
         // The sheet slides in on a spring built with 1.0 and 400.0 and slides out on a tween
         // lasting durationMillis. Both offset lambdas are remembered once.
         StyleResult2 enter = AnimateSpecHelper.slideIn(spring, (Function1) (enterSlot == empty ? SessionProvider2.rememberOffsetLambda(composer, 409) : enterSlot));
         AnimationSpec2 exitSpec = ImageUrlFactory.tween(ColorDefaults2.DEFAULT, durationMillis, 0);
         Object exitSlot = composer.rememberedValue();
         // Only the top two corners are rounded, at 16 dp. The sheet is filled with
         // style.sheetColor and gets 16 dp of bottom padding.
         Modifier2 sheetModifier = PaddingModifiers.padding(ModifierEffects.insetPadding(BoundsModifier.bounds(ShapeModifier.clip(scope.animate(enter,
                 AnimateSpecHelper.slideOut(exitSpec, (Function1) (exitSlot == empty ? SessionProvider2.rememberOffsetLambda(composer, 410) : exitSlot)), root).then(fillWidth),
                 CornerShapes.rounded(16.0F, 16.0F, 0.0F, 0.0F)), shape, style.sheetColor)), 0.0F, 0.0F, 0.0F, 16.0F);
         MeasurePolicy sheetPolicy = RowLayout.rowMeasure(arrangement, composer, center, 0);
         int sheetKey = ChangeTracker2.getCompressedKey(composer);
         CompositionLocalMap sheetLocals = ComposerImpl.A04(impl);
         Modifier2 sheetMaterialized = ModifierChain.materialize(composer, sheetModifier);
         NodeFactory.createOrReuseNode(composer, impl, constructor);
         NodeUpdater.set(composer, sheetPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, sheetLocals, setLocalMap);
         ChangeTracker2.updateKeyHash(composer, keyHashCheck, setKeyHash, sheetKey);
         NodeUpdater.set(composer, sheetMaterialized, setModifier);
         if (!HashUtils3.isSet(buttonsHidden)) {
            boolean resetChanged = ComposeFactory.changedAt(composer, viewModel, 1238898328);
            Object resetSlot = composer.rememberedValue();
            if (resetChanged || resetSlot == empty) {
               resetSlot = new ViewModelAction(viewModel, 3);
               composer.updateRememberedValue(resetSlot);
            }

            Function0 onReset = (Function0) (LambdaHandle) resetSlot;
            // Confirm is rebuilt when the view model or onDone changes, and it carries
            // mediaAspectRatio along with both.
            boolean confirmChanged = composer.changedInstance(viewModel) | ComposerHelpers.isLambdaChanged(dirty);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == empty) {
               confirmSlot = new ValueLambda(onDone, viewModel, mediaAspectRatio, 10);
               composer.updateRememberedValue(confirmSlot);
            }

            // dirty >> 18 & 14 moves style's change bits from its slot (mask 1572864, bits 19 and
            // 20) down to bits 1 to 3, the slot ResetAndConfirmButtons uses for its first
            // parameter.
            ResetAndConfirmButtons(composer, style, onReset, (Function0) confirmSlot, dirty >> 18 & 14);
            ComposerImpl.A0O(impl, false);
         } else {
            composer.startReplaceGroup(1239106865);
            ComposerImpl.A0O(impl, false);
         }

         ItemList2 gradient = gradientBrush;
         Modifier2 bottomPadding = PaddingModifiers.padding(root, 0.0F, 0.0F, 0.0F, 8.0F);
         Object hideSlot = composer.rememberedValue();
         // The setter on buttonsHidden lets the rendered element hide or show the reset and
         // confirm row.
         SpacerRenderer2.render(composer, bottomPadding, null, viewModel, (Function1) (hideSlot == empty ? SessionProvider2.rememberStateSetter(composer, buttonsHidden, 285) : hideSlot), gradient, 25142, 8);
         if (ChangeTracker2.endNodeTraced(impl, true)) {
            ComposerTracing.endTracing(597109455);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // When only this scope is invalidated, the restart block replays PhotoPreview with the
         // original arguments and changed flags.
         scopeUpdate.block = new PhotoPreviewRestart(cropSource, scope, label, onDone, media, style, containerAspectRatio, changed, durationMillis, 11);
      }
   }

   /**
    * The slots are path 6, bounds 48 and rotation 384. It draws only when path is non-empty and
    * bounds is non-null and non-empty; otherwise a spacer fills the area.
    */
   public static final void CropImage(Composer composer, BoundsRect bounds, String path, float rotation, int changed) {
      composer.startRestartGroup(-1558926008);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlagSlot0(composer, path) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedFlagSlot1(composer, bounds);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposerFlags.floatChangeFlag128(composer, rotation);
      }

      if (ComposerUtils.shouldSkip(composer, dirty, ComposerHelpers.isChangedBitsDifferentF(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(993265737);
         }

         if (path != null && path.length() != 0 && bounds != null && !bounds.isEmpty()) {
            // Separate replace-group keys keep the image branch and the spacer branch from sharing
            // remembered slots.
            composer.startReplaceGroup(-482916627);
            // hasBits(dirty, 4) marks a changed path. In that case the file image request is
            // rebuilt; otherwise the remembered request is reused.
            boolean pathChanged = ComposerFlags.hasBits(dirty, 4);
            Object request = composer.rememberedValue();
            if (pathChanged || request == SlotMarker.EMPTY) {
               request = GifSourceFactory.create(android.net.Uri.fromFile(BundleUtils2.newFileFromPath(path)), null);
               composer.updateRememberedValue(request);
            }

            GifSource imageSource = (GifSource) request;
            DefaultLayout layout = overlayStyle;
            ImageRequest3 scaling = ImageRequests.DEFAULT;
            Modifier2 fill = ShapeModifier.of(SizeModifiers.scaleSmall);
            // The layer operation depends on bounds and rotation, so it is rebuilt when either
            // slot reports a change.
            boolean transformChanged = ComposerFlags.isSlot1Changed(dirty) | CollectionUtils4.isSlot2Changed(dirty);
            Object layer = composer.rememberedValue();
            if (transformChanged || layer == SlotMarker.EMPTY) {
               layer = new PathOp(bounds, rotation, 67);
               composer.updateRememberedValue(layer);
            }

            PainterBuilder.image(composer, ImageUrlFactory.graphicsLayer(fill, layer), scaling, layout, imageSource, "SeaglassCropper");
         } else {
            composer.startReplaceGroup(-483149685);
            Spacers.spacer(composer, SizeModifiers.scaleSmall);
         }

         if (ChangeTracker2.endGroupTraced(composer)) {
            ComposerTracing.endTracing(-1924256249);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new CropImageRestart(bounds, path, rotation, changed, 2);
      }
   }

   /**
    * The slots are style 6, onReset 48 and onConfirm 384.
    */
   public static final void ResetAndConfirmButtons(Composer composer, EventRecord2 style, Function0 onReset, Function0 onConfirm, int changed) {
      composer.startRestartGroup(-1785325192);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker2.toBit(ComposerHelpers.readChangedObjectFlagged(composer, style, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectA(composer, onReset);
      }

      if ((changed & 384) == 0) {
         dirty |= HashUtils3.changedObjectFlag(composer, onConfirm);
      }

      // Mask 147 keeps bit 0 and the middle bit of each slot. 146 (2 + 16 + 128) is what remains
      // when every slot reports unchanged, so any change, or a set bit 0, forces the body to run.
      if (ComposerUtils.shouldSkip(composer, dirty, ComposerUtils.differs(dirty & 147, 146))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(587727680);
         }

         AlignmentValue start = Alignment4.start;
         ModifierCompanion root = Modifier2.Companion;
         Modifier2 rowModifier = PaddingModifiers.fromElement(SizeModifiers.scaleLarge);
         MeasurePolicy rowPolicy = RowLayout.measurePolicy(PaddingFactory.DEFAULT, composer, start);
         int rowKey = CompositionLocals2.currentKeyHash(composer);
         ComposerImpl impl = (ComposerImpl) composer;
         CompositionLocalMap rowLocals = ComposerImpl.A04(impl);
         Modifier2 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
         Function0 constructor = NodeSetters.CONSTRUCTOR;
         if (impl.A09 == null) {
            CompositionLocals2.invalidApplier();
            throw Errors.createAndThrow();
         }

         NodeFactory.createOrReuseNode(composer, impl, constructor);
         NodeUpdater.setAll(composer, rowPolicy, rowLocals, rowMaterialized, rowKey);
         // Drag handle drawn above the buttons.
         ChangeTracker2.drawColorBox(composer, SessionProvider2.withCornerRadius(SizeModifiers.size(root, 36.0F, 4.0F), 2.0F), 0, style.handleColor);
         String description = style.description;
         TextStyle3 kind = style.kind;
         long accent = style.startMs;
         // Both labels come from string resources and are passed to ActionButtonRow as
         // secondLabel, then firstLabel.
         String firstLabel = StringResources.getString(composer, 2131968448);
         String secondLabel = StringResources.getString(composer, 2131960814);
         Modifier2 headerModifier = TagModifier.tag(root, style.header);
         Object headerSemantics = composer.rememberedValue();
         Object empty = SlotMarker.EMPTY;
         // Both semantics lambdas depend on no argument and are created once.
         if (headerSemantics == empty) {
            headerSemantics = new SemanticsLambda(454);
            composer.updateRememberedValue(headerSemantics);
         }

         Modifier2 resetModifier = ImageUrlFactory.semantics(headerModifier, headerSemantics, false);
         Modifier2 footerModifier = TagModifier.tag(root, style.footer);
         Object footerSemantics = composer.rememberedValue();
         // The first modifier is tagged with style.header and the second with style.footer. The
         // flag argument shifts this call's change bits into the callee's slots; for example,
         // dirty << 9 & 458752 lifts onConfirm's bits 7 to 9 to bits 16 to 18.
         ActionButtonRow.render(composer, null, resetModifier, ImageUrlFactory.semantics(footerModifier, footerSemantics == empty ? ComposeFactory.rememberSemanticsLambda(composer, 455) : footerSemantics, false), kind,
                 R.drawable.basel_icons_svg_reset, description, secondLabel, firstLabel, onConfirm, onReset, R.drawable.basel_icons_svg_check,
                 ImageUrlFactory.combineFlags(dirty << 24, dirty << 9 & 458752), 0, 64, accent);
         if (ComposerTracing.endGroupsTraced(impl)) {
            ComposerTracing.endTracing(-82226707);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block replays the buttons with the same style, callbacks and changed flags.
         scopeUpdate.block = new ButtonsRestart(changed, 66, style, onConfirm, onReset);
      }
   }
}
