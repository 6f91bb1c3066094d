/*
 * Draws a metric icon: a logo glyph at a fixed offset, a round avatar loaded from imageUrl, and a
 * round badge whose background color and icon depend on metricType. When the URL is empty or the
 * remembered failure state is flagged, the avatar shows an anonymous-user drawable instead. The
 * changed bits and the composer's own comparisons build a dirty mask that lets the whole body be
 * skipped. The failure state lives in the composer's remembered slots across recompositions. Once
 * the restart group ends, the scope receives an IconRestart holding the same arguments so the icon
 * can be drawn again.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class InsightsMetricIcon {
    public static final void render(BoxContentScope boxScope, UiComposer composer, InsightsMetricType metricType,
            String imageUrl, int changed, boolean compact) {
        composer.startRestartGroup(-1607880284);
        int dirty;
        // Each argument owns a bit slot in changed (imageUrl 0x30, metricType 0x180, compact
        // 0xc00); only when the caller left a slot at zero is the composer asked to compare, and
        // the answer is OR-ed into dirty.
        if ((changed & 0x30) == 0) {
            dirty = ChangedFlags.changedSecond(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= EnumFlags.changedEnum(composer, metricType);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedBoolean(composer, compact);
        }
        // If the skip mask allows no skipping, the body runs; otherwise skipToGroupEnd below keeps
        // the composer's group structure in step without drawing.
        if (ComposeGate.shouldCompose(composer, dirty, ArgChecks.skipMaskThree(dirty))) {
            if (Tracing.isTracing()) {
                Tracing.startTrace(-2020788830);
            }
            IconPainter logo = Painters.load(composer, R.drawable.threads_icons_cotton_threads_outline_24, 0, false);
            long tint = ThemeValues.iconTint(composer);
            EmptyModifier empty = UiModifier.EMPTY;
            Icons.draw(composer, SheetModifiers.padAllRounded(OffsetModifier.offsetBy(empty, 20.0F, 20.0F), 26.0F),
                    logo, tint);
            // The avatar's x offset is 188 - size, so its right edge stays at 188: compact gives
            // 124, otherwise 98.
            float size = compact ? 64 : 90;
            boolean urlChanged = ComposeFlags.secondSlotChanged(dirty);
            Object remembered = composer.rememberedValue();
            // The failure state is reused unless the imageUrl slot is dirty or nothing is
            // remembered yet; a new URL therefore gets a fresh state created with false, so a
            // failed load is tried again.
            MutableState failed = (MutableState) (urlChanged || remembered == RememberMarker.EMPTY
                    ? MapUtils.rememberState(composer, false) : remembered);
            UiModifier avatarModifier = SheetModifiers.padAllRounded(
                    OffsetModifier.offsetBy(empty, 188.0F - size, 20.0F), size);
            UiShape full = TdsShape.full;
            UiModifier clipped = ClipHelper.clipTo(avatarModifier, full);
            // The remote image is used only for a non-empty URL whose failure state is not
            // flagged; everything else falls to the placeholder branch.
            if (!StringUtils2.isEmptyText(imageUrl) && !ChangedFlags.isFlagged(failed)) {
                SimpleImageUrl url = ComposeDefaults.rememberImageUrl(composer, imageUrl, 1409601377);
                ScaleMode crop = ScaleModes.CROP;
                boolean failedChanged = composer.changed(failed);
                Object rememberedError = composer.rememberedValue();
                // The function passed here wraps the failed state and is rebuilt only when that
                // state object changes, so the image loader can update failed and switch later
                // recompositions to the placeholder.
                ImageViews.image(composer, clipped, crop, url, null, null,
                        (Function0) (failedChanged || rememberedError == RememberMarker.EMPTY
                                ? ComposeNodes.stateSetter(composer, failed, 276) : rememberedError),
                        24624, 0, 65000, 0L);
            } else {
                composer.startReplaceGroup(1409388376);
                PainterImages.image(composer, clipped, Painters.resource(composer, R.drawable.profile_anonymous_user),
                        ScaleModes.CROP);
            }
            UiComposerImpl box = ImageUrlFactory.startBox(composer, false);
            // Badge color and icon come from the ordinal: 0 and 1 use fixed packed colors with the
            // eye and user icons, 2 reads its color through colorFor and uses the comment icon,
            // and any other ordinal throws.
            int ordinal = metricType.ordinal();
            long background;
            int iconRes;
            resolve: {
                long packed;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw BranchErrors.unexpected(composer, box, 1015310382, false);
                        }
                        background = ImageUrlFactory.colorFor(composer, 1015317008).value;
                        UiComposerImpl.endGroups(box, false);
                        iconRes = R.drawable.threads_icons_cotton_comment_filled_24;
                        break resolve;
                    }
                    composer.startReplaceGroup(1015314261);
                    UiComposerImpl.endGroups(box, false);
                    packed = 4285414895L;
                } else {
                    composer.startReplaceGroup(1015312117);
                    UiComposerImpl.endGroups(box, false);
                    packed = 4281545523L;
                }
                // ARGB value stored in the upper 32 bits of the color.
                background = packed << 32;
                PaletteColor defaultColor = Palette.DEFAULT;
                iconRes = R.drawable.threads_icons_cotton_eye_filled_24;
                // The eye icon is the default for this block and is replaced only for ordinal 1.
                if (ordinal != 0) {
                    iconRes = R.drawable.threads_icons_cotton_user_filled_24;
                }
            }
            // The badge sits at y = size, which is 20 above the avatar's lower edge at 20 + size
            // (for compact, 64 against 84).
            UiModifier badgeModifier = Shapes.border(BackgroundModifier.backgroundOf(
                    SheetModifiers.wrapContent(OffsetModifier.offsetBy(empty, 166.0F, size)), full, background), full,
                    ThemeValues.borderColor(composer));
            LayoutPolicy policy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = ComposeNodes.keyHash(composer);
            LocalsMap locals = UiComposerImpl.currentLocals(box);
            UiModifier materialized = ModifierMaterializer.materialize(composer, badgeModifier);
            Function0 constructor = NodeSetters.constructor;
            // A layout node can't be created without an applier, so the code throws before
            // createOrReuse runs.
            if (box.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Throwables.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, box, constructor);
            NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
            IconPainter icon = Painters.resource(composer, iconRes);
            long iconTint = ThemeValues.iconTint(composer);
            // The VIEWS icon gets 14 padding, the other types 12.
            Icons.tinted(composer,
                    SheetModifiers.padAllRounded(empty, metricType == InsightsMetricType.VIEWS ? 14.0F : 12.0F), icon,
                    iconTint);
            if (Tracing.endBoxTracing(box)) {
                Tracing.endTrace(1139857679);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestart(boxScope, metricType, imageUrl, changed, 15, compact);
        }
    }
}
