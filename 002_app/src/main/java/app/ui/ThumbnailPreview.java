/*
 * Shows a thumbnail in a rounded 9:16 frame at half the screen height, centred in a full-width
 * box, with a scrim overlay on top. When thumbnail is non-null, a remembered state holds the
 * loaded bitmap and a load block, handed to an effect keyed on the thumbnail and the pixel size
 * limit, fills it in. The frame shows a placeholder until a bitmap is present and a cropped image
 * after that. When thumbnail is null only the empty surface frame is drawn.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Point;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThumbnailPreview {
  public static final void render(UiComposer composer, UiModifier modifier, ImageSource thumbnail, int flags, int flags2) {
    UiModifier currentModifier = modifier;
    composer.startRestartGroup(90826858);
    int effectiveFlags;
    if ((flags & 6) == 0) {
      effectiveFlags = CommonOps.slot0InstanceFlags(composer, thumbnail) | flags;
    } else {
      effectiveFlags = flags;
    }
    int defaultModifier = flags2 & 2;
    if (defaultModifier != 0) {
      effectiveFlags |= 48;
    } else if ((flags & 48) == 0) {
      effectiveFlags |= CommonOps.slot1ChangedFlags(composer, modifier);
    }
    // The body runs unless effectiveFlags & 19 equals 18 and the composer agrees to skip; 18 needs
    // bit 0 clear and the low bit of both parameter slots set.
    if (CommonChecks.shouldExecute(composer, effectiveFlags, CommonChecks.notEqual(effectiveFlags & 19, 18))) {
      if (defaultModifier != 0) {
        currentModifier = UiModifier.EMPTY;
      }

      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventStart(-641214935);
      }

      UiModifier outerModifier = ThemeOps.fillWidth(currentModifier);
      UiMeasurePolicy outerPolicy = ThemeOps.centerBoxPolicy(false);
      int groupIndex = ThemeOps.keyHashOf(NodeSupport.currentKey(composer));
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      UiLocalMap locals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier outerLayoutModifier = ModifierMaterializer.materialize(composer, outerModifier);
      Function0 factory = NodeFactories.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        NodeSupport.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreator.createNode(composer, composerImpl, factory);
      // The setters prepared for the outer box (measure policy, locals, key hash, modifier) are
      // reused to configure the inner framed box after its own createNode.
      NodeSetter setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
      NodeSetter setLocals = ThemeOps.setMeasurePolicy(composer, outerPolicy, setMeasurePolicy);
      NodeSetter setKeyHash = FlagOps.setLocals(composer, locals, setLocals, groupIndex);
      Function1 keyHashSetter = NodeFactories.SET_KEY_HASH;
      NodeSetter setModifier = NodeOps.prepareModifier(composer, outerLayoutModifier, keyHashSetter);
      float screenHeightDp = LocalReaders.configuration(composer).screenHeightDp;
      EmptyUiModifier emptyModifier = UiModifier.EMPTY;
      // With screenHeightDp = 800 the frame is 400 tall and 400 * 0.5625 = 225 wide.
      float halfHeight = 0.5F * screenHeightDp;
      // 9:16 frame at half the screen height
      UiModifier frameModifier = Clips.clip(AspectRatios.aspectRatio(SizeModifiers.height(emptyModifier, halfHeight), 0.5625F, false), RoundedShapes.create());
      long surfaceColor = ThemeOps.surfaceColor(composer);
      UiShape rectangle = Shapes.RECTANGLE;
      UiModifier backgroundModifier = Backgrounds.background(frameModifier, rectangle, surfaceColor);
      UiMeasurePolicy innerPolicy = ThemeOps.startBoxPolicy(false);
      int innerGroupIndex = NodeOps.keyHash(composer);
      UiLocalMap innerLocals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier innerLayoutModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
      NodeCreator.createNode(composer, composerImpl, factory);
      NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
      NodeUpdater.set(composer, innerLocals, setLocals);
      NodeOps.setKeyHash(composer, keyHashSetter, setKeyHash, innerGroupIndex);
      UiBoxScope boxScope = BoxOps.applyModifier(composer, innerLayoutModifier, setModifier);
      if (thumbnail != null) {
        composer.startReplaceGroup(262759604);
        UiDensity density = LocalReaders.density(composer);
        // The pixel limit depends on density and screen height; at density 2 with an 800 screen it
        // is 450 x 800 px, and it is recomputed when either changes.
        boolean densityChanged = DensityOps.changedDensity(composer, density, screenHeightDp);
        Object maxSize = composer.rememberedValue();
        if (densityChanged || maxSize == RememberSentinel.EMPTY) {
          int maxWidth = density.roundToPx(halfHeight * 0.5625F);
          int maxHeight = density.roundToPx(halfHeight);
          maxSize = new Point(maxWidth, maxHeight);
          composer.updateRememberedValue(maxSize);
        }
        boolean thumbnailChanged = composer.changed(thumbnail);
        Object rememberedState = composer.rememberedValue();
        // A new thumbnail gets a fresh state starting at null, so the previous bitmap is not shown
        // while the new one loads.
        MutableState thumbnailBitmap = (MutableState) (thumbnailChanged || rememberedState == RememberSentinel.EMPTY ? CommonOps.newState(composer, null) : rememberedState);
        boolean effectChanged = ExtraOps.changedAll(composer, thumbnailBitmap, thumbnail, maxSize);
        Object loadEffect = composer.rememberedValue();
        // The load block captures maxSize, the bitmap state and the thumbnail, is rebuilt when any
        // of them changes, and is passed to an effect keyed on thumbnail and maxSize.
        if (effectChanged || loadEffect == RememberSentinel.EMPTY) {
          loadEffect = new EffectBlock(maxSize, thumbnailBitmap, thumbnail, null, 42);
          composer.updateRememberedValue(loadEffect);
        }

        ThemeOps.launchedEffectWithKeys(composer, loadEffect, thumbnail, maxSize);
        Bitmap bitmap = (Bitmap) thumbnailBitmap.getValue();
        if (bitmap == null) {
          currentModifier = GroupOps.placeholder(composer, composerImpl, currentModifier, 264544490);
        } else {
          boolean bitmapChanged = PolicyOps.changedInGroup(composer, bitmap, 264544491);
          Object painterValue = composer.rememberedValue();
          // The painter is remembered per bitmap, so it is recreated only when a different bitmap
          // is stored in the state.
          if (bitmapChanged || painterValue == RememberSentinel.EMPTY) {
            painterValue = new BitmapImagePainter(bitmap);
            composerImpl.updateValue(painterValue);
          }
          ImagePainter painter = (ImagePainter) painterValue;
          ImageScaling scaling = ImageScalings.CROP;
          ImageRenderer.image(composer, RoundedCorners.clip(SizeModifiers.FILL_MAX_WIDTH, 28.0F), painter, scaling);
          UiComposerImpl.endGroup(composerImpl, false);
        }
        // The overlay covers the whole frame through matchParentSize, on a scrim-coloured
        // background.
        ThumbnailOverlay.render(composer, LayoutOps.align(boxScope, PaddingModifiers.fillPadding(Backgrounds.background(boxScope.matchParentSize(emptyModifier), rectangle, UiColors.resolve(UiColors.SCRIM)))), 48, 0, false);
      } else {
        // A separate replace group for the null case keeps its slots apart from the thumbnail
        // branch.
        composer.startReplaceGroup(265204388);
      }
      if (BoxEndOps.closeBox(composerImpl, false)) {
        Tracing.traceEventEnd(-2129613063);
      }
    } else {
      composer.skipToGroupEnd();
    }

    UiRestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Captures the modifier, the thumbnail and both flag words so a recomposition of this scope
      // calls render again.
      endRestartGroup.updateBlock = RestartBlocks.create(currentModifier, thumbnail, flags2, flags, 263);
    }
  }
}
