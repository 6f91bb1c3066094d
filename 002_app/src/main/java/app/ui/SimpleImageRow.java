/*
 * Renders a cell with an image, title and label through PeopleCellRenderer.renderWithCounter.
 * renderImageRow folds each argument's change status into flags and skips the body when nothing
 * needs redrawing. Otherwise it fills in defaults, picks the label and the button style, and
 * passes a SettingsRowLambda built around onClick and isSelected as extra content. A
 * RenderImageRowLambda holding the original arguments is registered for redraws.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class SimpleImageRow {
  public static final void renderImageRow(
      Composer composer,
      Modifier3 modifier,
      String imageUrl,
      String title,
      String subtitle,
      Function0 onClick,
      int changed,
      int defaultFlags,
      boolean isEnabled,
      boolean isSelected,
      boolean showLabel) {
    Modifier3 modifier2 = modifier;
    composer.startRestartGroup(728098732);
    // Each parameter owns a group of bits recording whether it changed since the last composition.
    int flags = changed;
    if ((changed & 6) == 0) {
      flags |= HashUtils3.changedValue(composer, imageUrl);
    }
    if ((changed & 0x30) == 0) {
      flags |= HashUtils3.changedString(composer, title);
    }
    if ((changed & 0x180) == 0) {
      flags |= ComposeChangeBits.changedBitForObjectH(composer, subtitle);
    }
    if ((changed & 0xC00) == 0) {
      flags |= ComposeHelpers.boolChangeFlag1024(composer, isEnabled);
    }
    if ((changed & 0x6000) == 0) {
      flags |= HashUtils3.changedFunction(composer, onClick);
    }
    // Bits 0x20, 0x40 and 0x80 of defaultFlags mark modifier, isSelected and showLabel as omitted,
    // and their slots are then set as settled without any comparison.
    if ((defaultFlags & 0x20) == 0) {
      if ((0x30000 & changed) == 0) {
        flags |= ComposeChangeBits.changedBitForObjectK(composer, modifier2);
      }
    } else {
      flags |= 0x30000;
    }
    if ((defaultFlags & 0x40) == 0) {
      if ((0x180000 & changed) == 0) {
        flags |= ComposeHelpers.boolChangeFlag524288(composer, isSelected);
      }
    } else {
      flags |= 0x180000;
    }
    if ((defaultFlags & 0x80) == 0) {
      if ((0xC00000 & changed) == 0) {
        flags |= ComposeHelpers.boolChangeFlag4194304(composer, showLabel);
      }
    } else {
      flags |= 0xC00000;
    }
    // The mask keeps bit 0 and the lower bit of every slot from 0x2 up to 0x400000. maskMatches
    // compares that result with the same slot bits with bit 0 clear.
    if (CollectionUtils4.shouldRecompose(composer, flags,
        CollectionUtils4.maskMatches(0x492493 & flags, 0x492492))) {
      if ((defaultFlags & 0x20) != 0) {
        modifier2 = Modifier3.Companion;
      }
      isSelected = ImageUrlFactory.defaultBoolean(defaultFlags & 0x40, isSelected);
      showLabel = ImageUrlFactory.defaultBoolean(defaultFlags & 0x80, showLabel);
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.startTrace(1809730595);
      }
      // subtitle wins over title as the label. When both are null, showLabel turns the null into
      // an empty string before resolving, while without showLabel the null passes straight
      // through.
      String label = subtitle == null ? title : subtitle;
      SimpleImageUrl image = ImageUrlFactory.createUrl(imageUrl);
      // A null title becomes an empty string for the renderer, although the label above still
      // falls back to the raw title.
      String title2 = title == null ? "" : title;
      String resolvedLabel;
      if (showLabel) {
        composer.startReplaceableGroup(-376771420);
        resolvedLabel = ComposeUtils.resolveString(composer,
            label == null ? "" : label, 2131969751);
      } else {
        composer.startReplaceableGroup(-376764199);
        resolvedLabel = label;
      }
      ComposerImpl ci = ImageUrlFactory.getComposerImpl(composer, false);
      ButtonStyle5 buttonStyle = ButtonStyle5.mediumStyle;
      // The button style keeps mediumStyle's padding but takes its shape from a variant chosen for
      // the user session.
      ShapeSpec2 shape = SurfaceSelector.selectVariant(
          ComposeChangeBits.resolveUserSession(ci));
      ButtonStyle5 toenStyle = ButtonStyle5.create(
          buttonStyle.padding, shape);
      // The shifts move modifier's slot from 0x30000 to 0x180 and onClick's from 0x6000 to 0xC00,
      // re-seating them in the renderer's flag words. The final argument passes the negation of
      // isEnabled.
      PeopleCellRenderer.renderWithCounter(composer, modifier2, toenStyle, image, title2,
          resolvedLabel, onClick,
          ComposableLambdaFactory.composableLambda(composer,
              new SettingsRowLambda(onClick, 8, isSelected),
              -358644414),
          (flags >> 9) & 0x380, (flags >> 3) & 0x1C00, 1061023704,
          false, !isEnabled);
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.endTrace(-573615835);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // modifier2, isSelected and showLabel may already hold defaults, but changed and
      // defaultFlags are the caller's originals, so defaults are applied again on redraw.
      endRestartGroup.updateBlock = new RenderImageRowLambda(modifier2,
          imageUrl, title, subtitle, onClick, changed, defaultFlags,
          0, isEnabled, isSelected, showLabel);
    }
  }
}
