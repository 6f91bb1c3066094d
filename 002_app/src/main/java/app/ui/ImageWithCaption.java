/*
 * Renders a centered box holding an image and a caption row below it. The image is padded at the
 * bottom, clipped to the full shape and sized 128. The caption row shows an eye icon and the
 * caption text. In light theme the row gets a shadow and the light background; in dark theme it
 * gets the dark background plus a border. Change bits for imageUrl, caption and modifier are
 * packed into dirty, and modifier may be defaulted through defaults bit 4. The outer box and the
 * row are built with the same factory and setter sequence: policy, local map, key hash, modifier.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImageWithCaption {
   public static final void render(UiComposer composer, UiModifier modifier, ImageUrl imageUrl, String caption, int changed, int defaults) {
      UiModifier currentModifier = modifier;
      composer.startRestartGroup(-1867412731);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ParamFlags.changedObject0(composer, imageUrl) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ParamFlags.changedString1(composer, caption);
      }

      // When defaults bit 4 is set, modifier counts as omitted: its slot bits are forced to 0x180
      // and changedModifier2 is not called.
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeFlags.changedModifier2(composer, modifier);
      }

      // 0x93 keeps bits 0, 1, 4 and 7. The body runs unless the masked value is exactly 146
      // (0x92), meaning bits 1, 4 and 7 are set and bit 0 is clear.
      if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.notEqual(dirty & 0x93, 146))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.NONE;
         }

         if (ComposeTracing.isTracing()) {
            ComposeTracing.traceStart(-2091524890);
         }

         boolean dark = InstagramThemeProvider.isDark(composer);
         ShapeRef full = TdsShape.full;
         LayoutPolicy boxPolicy = BoxPolicies.of(Alignments.centerBox, false);
         int keyHash = ThemeHelpers.toInt(NodeHelpers.compositeKey(composer));
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalMap localMap = UiComposerImpl.localMap(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, currentModifier);
         Function0 factory = NodeOps.factory;
         // Nodes can only be created with an applier present; without one, invalidApplier is
         // called and an exception is thrown before anything is emitted.
         if (composerImpl.applier == null) {
            NodeHelpers.invalidApplier();
            throw Errors.createAndThrow();
         }

         NodeCreation.createNode(composer, composerImpl, factory);
         NodeSetter policySetter = NodeOps.setPolicy;
         NodeSetter localMapSetter = ThemeHelpers.applyPolicy(composer, boxPolicy, policySetter);
         NodeSetter keyHashApplier = ComposeFlags.updateLocalsAndHash(composer, localMap, localMapSetter, keyHash);
         Function1 keyHashSetter = NodeOps.setKeyHash;
         NodeSetter modifierSetter = NodeBuilder.materializeInto(composer, materialized, keyHashSetter);
         ModifierCompanion base = UiModifier.NONE;
         // The flags pass imageUrl's bits (dirty & 0xe) with 0x30 added. For example, dirty 0x1A
         // gives 0xA | 0x30 = 0x3A.
         NetworkImages.image(composer, Sizes.size(Clips.clip(Paddings.padding4(base, 0.0F, 0.0F, 0.0F, TdsSpacing.space2_5), full), 128.0F), imageUrl,
                 dirty & 0xe | 0x30);
         AlignmentRef verticalAlignment = Alignments.centerVertical;
         float space1 = TdsSpacing.space1;
         SpacingArrangement arrangement = Spacings.spacedBy(Alignments.centerHorizontal, space1);
         UiModifier overlayBase = base;
         long background;
         // Only the light branch adds a shadow. The dark branch keeps base here and gets its
         // border when the width is applied below.
         if (!dark) {
            overlayBase = Shadows.shadow(base, full);
            background = ThemeHelpers.colors(composer, 568680989).lightBackground;
         } else {
            background = ThemeHelpers.colors(composer, 568679097).darkBackground;
         }

         UiComposerImpl.endGroup(composerImpl, false);
         UiModifier backgroundModifier = Backgrounds.background(overlayBase, full, background);
         // The row uses the same 128 width as the image above it.
         UiModifier sizedModifier = Sizes.width(dark ? backgroundModifier.then(Borders.border(base, full, BorderStrokes.stroke(true))) : backgroundModifier, 128.0F);
         float space3 = TdsSpacing.space3;
         UiModifier paddedModifier = Paddings.paddingPair(sizedModifier, TdsSpacing.space4, space3);
         LayoutPolicy rowPolicy = RowPolicies.rowPolicy(arrangement, composer, verticalAlignment);
         int rowKeyHash = NodeBuilder.currentKeyHash(composer);
         LocalMap rowLocalMap = UiComposerImpl.localMap(composerImpl);
         UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
         // The row node reuses the factory and setters obtained for the outer box, applied in the
         // same order.
         NodeCreation.createNode(composer, composerImpl, factory);
         NodeUpdates.set(composer, rowPolicy, policySetter);
         NodeUpdates.set(composer, rowLocalMap, localMapSetter);
         NodeBuilder.applyKeyHash(composer, keyHashSetter, keyHashApplier, rowKeyHash);
         NodeUpdates.set(composer, rowMaterialized, modifierSetter);
         IconPainter eyeIcon = IconResources.iconPainter(composer, R.drawable.threads_icons_cotton_eye_filled_24);
         TintedIcons.icon(composer, Sizes.iconSize(base), eyeIcon, ThemeHelpers.iconTint(composer));
         long textColor = ColorValues.defaultText();
         // dirty >> 3 & 0xe moves caption's bits from the 0x30 slot into the first slot; for
         // example, 0x30 >> 3 = 0x6.
         TextViews.caption(composer, TypeScale.current(composer).caption, caption, dirty >> 3 & 0xe | 0xc00, 49142, textColor);
         if (NodeBuilder.endNodesAndCheckTracing(composerImpl, true)) {
            ComposeTracing.traceEnd(391170697);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The lambda captures currentModifier after default substitution, together with the
         // caller's original changed and defaults.
         scope.updateBlock = new ActionDispatcher5(currentModifier, imageUrl, caption, changed, defaults, 72);
      }
   }
}
