/*
 * Composes a sized, rounded media preview for the first image of a MuteState, skipping all work
 * when the composer reports no relevant change. The display box is capped by a remembered share of
 * screen size and a fixed height, both halved in compact mode, and the content is rendered inside
 * a keyed container built from the state id.
 */
package app.ui;

import android.content.Context;

import com.dalnera.model.mediasize.ExtendedImageUrl;

public abstract class MediaPreview {
    public static final void renderPreview(UiComposer composer, UiModifier modifier, MuteState muteState, Integer shapeKind, int changed, int defaults, boolean compact) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1229740986);
        // Collect which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectBits(composer, muteState) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks the modifier as omitted; its whole slot 0x30 is then forced into
        // dirty and UiModifier.EMPTY replaces it once the body runs.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.modifierBits(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ParamBits.intSlot2(composer, shapeKind.intValue());
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ParamBits.boolSlot3(composer, compact);
        }
        // When shouldExecute declines, the else branch skips to the group end and the previous
        // output is kept.
        if (Values.shouldExecute(composer, dirty, SlotBits.anyChangedUpTo3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(648895200);
            }
            Context context = CompositionLocals.context(composer);
            DisplayDensity density = CompositionLocals.density(composer);
            // Reads index 0 without a check, so muteState.images must hold at least one entry.
            ExtendedImageUrl url = (ExtendedImageUrl) muteState.images.get(0);
            boolean secondKind = Values.isEqual(muteState.source.kind, Kinds.SECOND);
            boolean contextChanged = composer.changed(context);
            Object cached = composer.rememberedValue();
            // The width cap is recomputed only when the context changed or nothing is remembered
            // yet: 70% of ScreenMetrics.size, truncated to int, so a size of 1080 gives 756.
            if (contextChanged || cached == EmptyMarker.VALUE) {
                cached = UiHelpers.rememberInt(composer, (int) (ScreenMetrics.size(context) * 0.7));
            }
            int maxWidthPx = Values.intValue(cached);
            float scale = 1.0F;
            // Compact mode halves both caps, so the fixed 255 height cap becomes 127.5.
            if (compact) {
                scale = 0.5F;
            }
            float maxWidth = UiHelpers.toDp(density, maxWidthPx) * scale;
            float maxHeight = 255.0F * scale;
            int width = url.getWidth();
            int height;
            UiModifier sizeModifier;
            // The height is read only when the width is positive. Known positive sizes are fitted
            // inside the caps; otherwise the box is bounded from nine-sixteenths of each cap up to
            // the full cap, so a 255 height cap gives a 143.4375 minimum.
            if (width > 0 && (height = url.getHeight()) > 0) {
                FloatPair size = SizeFitter.fit(width, height, maxWidth, maxHeight);
                sizeModifier = LayoutModifiers.size(currentModifier, Values.toFloat(size.first), Values.toFloat(size.second));
            } else {
                sizeModifier = LayoutModifiers.sizeIn(currentModifier, maxHeight * 9.0F / 16.0F, 9.0F * maxWidth / 16.0F, maxWidth, maxHeight);
            }
            // Shapes.forKind picks the corner shape from shapeKind, given a 20 dp large radius and
            // a 4 dp small radius converted to pixels.
            float largeRadius = Dimens.dpToPx(context, 20);
            CornerShape shape = Shapes.forKind(shapeKind, largeRadius, Dimens.dpToPx(context, 4));
            String primaryLabel = UiStrings.get(composer, 2131967490);
            String secondaryLabel = UiStrings.get(composer, 2131973562);
            String id = muteState.id;
            // The container gets the raw id and "message" plus that id, so two previews with the
            // same id get the same keys.
            String messageKey = StringConcat.concat2("message", id);
            UiModifier aligned = LayoutModifiers.wrapContent(Alignments.DEFAULT, currentModifier, false);
            KeyedContainer.render(KeyedContainer.STYLE, KeyedContainer.BEHAVIOR, composer, aligned, id, messageKey,
                    Lambdas.composable(composer, new MediaPreviewContent(shape, sizeModifier, muteState, url, secondaryLabel, primaryLabel, compact, secondKind), -1808971163));
            if (Tracing.isEnabled()) {
                Tracing.end(-1079741592);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // If a restart scope exists, it gets a MediaPreviewRestart built from the arguments and
        // the possibly replaced modifier, so this group can rerun by itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MediaPreviewRestart(currentModifier, muteState, shapeKind, changed, defaults, 44, compact);
        }
    }
}
