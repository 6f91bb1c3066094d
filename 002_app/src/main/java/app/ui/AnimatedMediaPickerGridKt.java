/*
 * Renders a picker of animated media results or category chips as Compose UI, with a collapsible
 * header and content that switches between a single row and a scrolling staggered grid.
 * MediaPickerContent builds a full-width column that holds the header (MediaPickerContent6) and
 * MediaPickerLayout. The layout filters the results, then hands off to CategoryGrid when
 * categories exist, to StaggeredMediaGrid when expanded, or to StaggeredMediaRow otherwise, and
 * the row draws each entry with AnimatedMediaItem. Each composable records per-parameter dirty
 * bits and skips its body when nothing changed. It then registers a restart object that carries
 * its arguments, so it can be recomposed alone. visibleItemCount and MediaPickerLayout drop hidden
 * results narrower than an aspect ratio of 0.5 by the same rule, so the count and the rendered
 * list agree.
 */
package app.ui;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members and cannot itself be instantiated. Every composable here takes the
 * composer as an explicit argument, and each one finishes by storing a restart object in the scope
 * returned from endRestartGroup.
 */
public abstract class AnimatedMediaPickerGridKt {
    /**
     * Gap drawn above the divider line in MediaPickerLayout when showDivider is set.
     */
    public static final float gridSpacingSmall = TdsSpacing.space3;
    /**
     * Height of the fade strip that MediaPickerLayout aligns to the bottom of the content box when
     * showTopFade is on.
     */
    public static final float gridSpacingLarge = TdsSpacing.space6;

    // Counts the categories if any, else the results that are not dropped for a too narrow aspect ratio.
    public static final int visibleItemCount(MediaSections sections, ChannelRepository results) {
        int size;
        // Categories take precedence: when that list is non-empty, the results are ignored
        // entirely. This follows the same branch order MediaPickerLayout uses to pick its content.
        if (RowSupport.isNotEmpty(sections.categories)) {
            size = sections.categories.size();
        } else {
            size = 0;
            // A null repository counts as zero items, just as MediaPickerLayout maps null to the
            // empty list.
            if (results != null) {
                // Shortcut for an empty collection; the loop below would also end with zero.
                if (results instanceof Collection && results.isEmpty()) {
                    return 0;
                }
                for (AnimatedMediaPickerResult result : (Iterable<AnimatedMediaPickerResult>) results) {
                    // Only hidden results can be dropped, so a non-hidden result is counted
                    // whatever its shape. A hidden one is skipped when its width is positive and
                    // its aspect ratio is under 0.5. For example, width 100 with ratio 0.4 is
                    // skipped, while a width of 0 or less keeps it without computing a ratio.
                    if (result.isHidden) {
                        GifUrlImpl gifUrl = result.gifUrl;
                        if (!(gifUrl.getWidth() <= 0.0F) && !(ModelFactories.aspectRatio(gifUrl) >= 0.5F)) {
                            continue;
                        }
                    }
                    // The pre-increment only turns negative after Integer.MAX_VALUE items. That
                    // case throws instead of returning a negative count.
                    if (++size < 0) {
                        ThrowHelper.throwCountOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
        }
        return size;
    }

    /**
     * Draws one picker tile inside a clipped, clickable modifier. In sticker mode it draws the
     * tile through StickerMedia; otherwise it shows an image for a non-hidden result or a GIF
     * player for a hidden one. Bits 0x40, 0x80 and 0x100 of defaults mark modifier, onLongClick
     * and stickerMode as omitted. Those are then replaced by Modifier3.Companion, null and the
     * value defaultFalse resolves. packedSize goes on to StickerMedia, and preferExtendedUrl also
     * decides which URL is remembered for the image.
     */
    public static final void AnimatedMediaItem(UiComposer composer, Modifier3 modifier, AnimatedMediaPickerResult result,
            Function0 onClick, Function0 onStickerAction, Function0 onStickerSecondaryAction, Function0 onLongClick,
            int changed, int defaults, long packedSize, boolean preferExtendedUrl, boolean stickerMode) {
        Modifier3 itemModifier = modifier;
        Function0 longClick = onLongClick;
        composer.startRestartGroup(174525107);
        int dirty;
        // Each parameter owns a slot in dirty. When the caller left that slot empty in changed,
        // the composer compares the argument with the last composition and fills the slot in.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedBits0(composer, result) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.instanceBits1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValueFlags.longBits2(composer, packedSize);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyValueFlags.booleanBits3(composer, preferExtendedUrl);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedBits4(composer, onStickerAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyFlags.instanceBits5(composer, onStickerSecondaryAction);
        }
        // An omitted modifier puts a fixed value in its slot instead of comparing the argument,
        // because the argument is replaced by Modifier3.Companion below anyway.
        int modifierDefault = defaults & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = DirtyFlags.changedBits6(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int longClickDefault = defaults & 0x80;
        if (longClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= DirtyFlags.instanceBits7(composer, onLongClick);
        }
        int stickerDefault = defaults & 0x100;
        int stickerBits = 100663296;
        if (stickerDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                stickerDefault = 0;
                stickerBits = DirtyValueFlags.booleanBits8(composer, stickerMode);
                dirty |= stickerBits;
            }
        } else {
            dirty |= stickerBits;
        }
        RestartScope scope;
        RestartLambda restart;
        // The body runs when the masked dirty bits differ from the fixed pattern or shouldExecute
        // says so. Otherwise the else branch calls skipToGroupEnd and the previous output of this
        // group stays.
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x2492493, 38347922))) {
            if (modifierDefault != 0) {
                itemModifier = Modifier3.Companion;
            }
            if (longClickDefault != 0) {
                longClick = null;
            }
            boolean asSticker = UiBuilders.defaultFalse(stickerDefault, stickerMode);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-620934119);
            }
            stickerMode = false;
            ParamChecks.checkNotNull(result, 0);
            boolean selected = result.isSelected;
            // getTitleOrDefault receives the result together with a localized string chosen by the
            // selected flag. The text it returns becomes the content description for the image or
            // sticker.
            String description = AnimatedMediaPickerNames.getTitleOrDefault(result, StringResolver.getString(composer,
                    selected ? R.string.spark_ui_gif_selected_content_description : R.string.spark_ui_gif_unselected_content_description));
            GifUrlImpl gifUrl = result.gifUrl;
            float aspectRatio;
            // A width of zero or less gives a square tile (ratio 1) instead of calling aspectRatio
            // on the URL.
            if (gifUrl.getWidth() > 0.0F) {
                aspectRatio = ModelFactories.aspectRatio(gifUrl);
            } else {
                aspectRatio = 1.0F;
            }
            // Both variants are clipped to the small shape token, but the test tag is added only
            // when the item is not selected.
            Modifier3 clipped = ShapeModifier.clip(selected ? itemModifier : StringResources2.tag(itemModifier, "animated_media_picker_gif_item"), TdsShape.small);
            ThemeDefaults theme = ThemeDefaults.DEFAULT;
            Modifier3 clickableModifier;
            // With no long-press handler a plain clickable is enough. Otherwise combinedClickable
            // routes the long press to longClick and the tap to onClick.
            if (longClick == null) {
                clickableModifier = ClickableModifier2.clickable(theme, clipped, onClick);
            } else {
                clickableModifier = ClickableModifier2.combinedClickable(theme, clipped, null, longClick, onClick);
            }
            // Sticker path: StickerMedia gets the prepared modifier, the description and both
            // sticker actions. This call then closes its groups and returns early with its own
            // restart object.
            if (asSticker) {
                composer.startReplaceGroup(-1926661786);
                StickerMedia.StickerMedia(composer, clickableModifier, result, description, onStickerAction, onStickerSecondaryAction, null,
                        dirty & 0x70000 | DirtyValueFlags.mergeStickerFlags(dirty, dirty & 0xe | 0xc00000 | dirty & 0x380), 256, packedSize, preferExtendedUrl, true);
                if (GroupOps.endReplaceGroupTraced(composer, false)) {
                    ComposerTracing.traceEventEnd(967556797);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // The restart object carries the original arguments with changed and defaults,
                    // so this scope can be recomposed on its own.
                    restart = new AnimatedMediaItemRestart(itemModifier, longClick, onStickerSecondaryAction, onClick, result, onStickerAction, changed, defaults, 0, packedSize, preferExtendedUrl, asSticker);
                    scope.block = (ComposeBlock) restart;
                    return;
                }
                return;
            }
            UiComposerImpl composerImpl = GroupOps.startReplaceGroupImpl(composer, -1926345617, false);
            // A non-hidden result is drawn by ImageRenderer when its URL string exists, or as an
            // empty box of the same shape when it does not.
            if (!result.isHidden) {
                composer.startReplaceGroup(-1926294374);
                // Non-hidden results are never filtered by shape, so this clamp keeps very narrow
                // ones from drawing below a ratio of 0.5. For example, a ratio of 0.3 draws as
                // 0.5.
                if (aspectRatio < 0.5F) {
                    aspectRatio = 0.5F;
                }
                String url = gifUrl.url;
                if (url != null) {
                    composer.startReplaceGroup(-1926177039);
                    String id = result.id;
                    // The remembered ImageUrl is rebuilt when the result id or gifUrl changes, or
                    // when the flag read by isBooleanDirtyAt3 is set. Otherwise the earlier value
                    // is reused across recompositions.
                    boolean urlChanged = ComposeOps.changedAny(composer, id, gifUrl) | FlagChecks.isBooleanDirtyAt3(dirty);
                    Object remembered = composer.rememberedValue();
                    if (urlChanged || remembered == ComposerEmpty.VALUE) {
                        // With preferExtendedUrl, a sized extended URL is tried first, passing the
                        // height and then the width truncated to int. A null from that call, or
                        // preferExtendedUrl being off, falls back to a plain ImageUrl built from
                        // the string.
                        if (!preferExtendedUrl || (remembered = AnimatedMediaGifUrlProvider.getExtendedUrlWithSize(url, id, (int) gifUrl.getHeight(), (int) gifUrl.getWidth())) == null) {
                            remembered = UiBuilders.imageUrlFromUrl(url);
                        }
                        composer.updateRememberedValue(remembered);
                    }
                    ImageUrl imageUrl = (ImageUrl) remembered;
                    ContentScaling scale = ContentScales.CROP;
                    ParamChecks.checkNotNull(clickableModifier, 0);
                    // The image is stretched to fill the tile, boxed to the aspect ratio and
                    // cropped, so source pixels outside that ratio are cut off.
                    ImageRenderer.render(composer, AspectRatioModifier.aspectRatio(RowSupport.fillSize(clickableModifier, false), aspectRatio, false), scale, imageUrl, description);
                } else {
                    // Placeholder for a missing URL: a box node with only the aspect ratio on top
                    // of the clickable modifier. The tile still takes the same space and still
                    // receives clicks.
                    composer.startReplaceGroup(-1925555830);
                    Modifier3 boxModifier = AspectRatioModifier.aspectRatio(clickableModifier, aspectRatio, false);
                    LayoutPolicy boxPolicy = UiBuilders.boxPolicy(false);
                    int keyHash = ComposeNodeHelper.currentKeyHash(composer);
                    LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
                    Function0 constructor = NodeFactory.CONSTRUCTOR;
                    // Emitting a layout node needs an applier on the composer. Without one, this
                    // throws instead of emitting.
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.throwInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeEmitter.emit(composer, composerImpl, constructor);
                    NodeUpdater.update(composer, boxPolicy, locals, materialized, keyHash);
                    UiComposerImpl.endGroupFor(composerImpl, true);
                }
                if (GroupOps.endNodeTraced(composerImpl, false)) {
                    ComposerTracing.traceEventEnd(1164092488);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new AnimatedMediaItemStaticRestart(onClick, itemModifier, longClick, result, onStickerSecondaryAction, onStickerAction, changed, defaults, 0, packedSize, preferExtendedUrl);
                    scope.block = (ComposeBlock) restart;
                    return;
                }
                return;
            }
            // Hidden results remember only an extended URL, which stays null when
            // preferExtendedUrl is off. renderGifFromUrl then receives that possibly null ImageUrl
            // together with the raw gifUrl, the id and the description.
            ExtendedImageUrl extendedUrl = null;
            composer.startReplaceGroup(-1925474641);
            UiComposerImpl.endGroupFor(composerImpl, false);
            String id = result.id;
            boolean urlChanged = ComposeOps.changedAny(composer, id, gifUrl) | FlagChecks.isBooleanDirtyAt3(dirty);
            Object remembered = composer.rememberedValue();
            if (urlChanged || remembered == ComposerEmpty.VALUE) {
                if (preferExtendedUrl) {
                    extendedUrl = AnimatedMediaGifUrlProvider.getExtendedUrl(gifUrl, id);
                }
                composer.updateRememberedValue(extendedUrl);
                remembered = extendedUrl;
            }
            // The ratio is not clamped on this path. Hidden results taken from MediaPickerLayout's
            // filtered list already have a ratio of at least 0.5 or a non-positive width, which
            // became 1 above.
            GifMediaImagePlayPause.renderGifFromUrl(composer, clickableModifier, (ImageUrl) remembered, gifUrl, id, description, aspectRatio, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1229566225);
            }
        } else {
            // Nothing changed, so the output emitted last time is kept.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new AnimatedMediaItemRestart(itemModifier, longClick, onStickerSecondaryAction, onClick, result, onStickerAction, changed, defaults, 1, packedSize, preferExtendedUrl, stickerMode);
        scope.block = (ComposeBlock) restart;
    }

    /**
     * Lays out the whole picker as a full-width column: a header that toggles expansion, followed
     * by MediaPickerLayout with the category grid, media grid or media row. It reads the theme
     * background for the header, derives the pixel size of one item from the screen width, and
     * remembers the header's toggle callback. Two change words are kept. dirty covers the first
     * ten parameters, and dirtyExtra covers modifier, onItemLongClick and stickerMode, whose
     * omission is flagged by defaults bits 0x400, 0x800 and 0x1000.
     */
    public static final void MediaPickerContent(UiComposer composer, Modifier3 modifier, MediaSections sections,
            Function0 onStickerAction, Function0 onStickerSecondaryAction, Function1 onLayoutPlaced,
            Function1 onHeaderToggle, Function1 onCategoryClick, Function1 onItemLongClick, Function3 onItemClick,
            ChannelRepository results, int changed, int changedExtra, int defaults, boolean expanded,
            boolean showDivider, boolean stickerMode) {
        Modifier3 contentModifier = modifier;
        Function1 longClick = onItemLongClick;
        // The parameter checks run before startRestartGroup, outside any group this call opens.
        // The value returned for the first two callbacks is kept in callbackBits and reused when
        // deciding whether to rebuild the toggle callback.
        int callbackBits = GroupOps.checkCallbacks(onLayoutPlaced, onHeaderToggle);
        ParamChecks.requireOnItemClick(onItemClick);
        ParamChecks.checkOnCategoryClick(onCategoryClick);
        composer.startRestartGroup(-1506453840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedBits0(composer, sections) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedBits1(composer, results);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValueFlags.booleanBits2(composer, expanded);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.instanceBits3(composer, onLayoutPlaced);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedBits4(composer, onHeaderToggle);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyFlags.instanceBits5(composer, onItemClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= DirtyFlags.instanceBits6(composer, onCategoryClick);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= DirtyValueFlags.booleanBits7(composer, showDivider);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= DirtyFlags.instanceBits8(composer, onStickerAction);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= DirtyFlags.instanceBits9(composer, onStickerSecondaryAction);
        }
        // dirtyExtra has the same three-bit slot layout as dirty, starting again at bit 0 for the
        // parameters that do not fit in the first word.
        int modifierDefault = defaults & 0x400;
        int dirtyExtra;
        if (modifierDefault != 0) {
            dirtyExtra = changedExtra | 6;
        } else if ((changedExtra & 6) == 0) {
            dirtyExtra = changedExtra | ChangedBits.changedBits0(composer, modifier);
        } else {
            dirtyExtra = changedExtra;
        }
        int longClickDefault = defaults & 0x800;
        if (longClickDefault != 0) {
            dirtyExtra |= 0x30;
        } else {
            longClickDefault = 0;
            if ((changedExtra & 0x30) == 0) {
                dirtyExtra |= DirtyValueFlags.instanceBits1(composer, onItemLongClick);
            }
        }
        int stickerDefault = defaults & 0x1000;
        if (stickerDefault != 0) {
            dirtyExtra |= 0x180;
        } else if ((changedExtra & 0x180) == 0) {
            dirtyExtra |= DirtyValueFlags.defaultableBooleanBits2(composer, stickerMode);
        }
        boolean hasChanges;
        // Skipping is considered only when both words match their fixed patterns. Any mismatch in
        // dirty or in dirtyExtra forces the body to run.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirtyExtra & 0x93) != 146) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (ComposeOps.shouldExecute(composer, dirty, hasChanges)) {
            if (modifierDefault != 0) {
                contentModifier = Modifier3.Companion;
            }
            // Omitted long-click and sticker-mode arguments are resolved only inside the running
            // branch. The restart object at the end captures whatever these variables hold by
            // then.
            longClick = LayoutOps.defaultNull(onItemLongClick, longClickDefault);
            stickerMode = UiBuilders.defaultFalse(stickerDefault, stickerMode);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-2035451538);
            }
            CompositionLocalKey backgroundKey = ThemeLocals.BACKGROUND;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The theme background color, read through the composition local and painted behind
            // the header row.
            long background = ((ColorValue) CompositionLocals.consume(backgroundKey, composerImpl)).value;
            // Six columns across the screen width, less the side padding and the five gaps.
            int itemSizePx = DensitySupport.density(composer).roundToPx((DensitySupport.configuration(composer).screenWidthDp - TdsSpacing.space4 * 2.0F - 4.0F * 5.0F) / 6.0F);
            // Example: a 360 dp screen with 16 dp side padding gives (360 - 32 - 20) / 6 ≈ 51.3
            // dp, which roundToPx turns into pixels. A very narrow screen could round to zero or
            // less, so the size is floored at 1 px.
            if (itemSizePx < 1) {
                itemSizePx = 1;
            }
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The caller's modifier is applied to the column first, then the column is made to
            // fill the width it allows.
            Modifier3 columnModifier = contentModifier.then(fillWidth);
            LayoutPolicy columnPolicy = LayoutOps.columnPolicy(composer, 0);
            int keyHash = UiBuilders.toKeyHash(ComposeNodeHelper.keyHashOf(composer));
            LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, columnModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeUpdater.update(composer, columnPolicy, locals, materialized, keyHash);
            String title = sections.title;
            // The toggle callback is rebuilt only when one of these dirty checks reports a change;
            // callbackBits feeds the middle check.
            boolean toggleChanged = DirtyFlags.isDirtyAt1(dirty) | DirtyValueFlags.isDirtyAt4(dirty, callbackBits) | DirtyValueFlags.isDirtyAt0(dirty);
            Object toggle = composer.rememberedValue();
            // Reusing the remembered lambda keeps the header's onToggle argument identical between
            // recompositions, so the header can skip when nothing else changed.
            Function0 onToggle = (Function0) (toggleChanged || toggle == ComposerEmpty.VALUE ? HeaderToggleCallbacks.remember(composer, results, sections, onHeaderToggle, 1) : toggle);
            Modifier3 headerModifier = UiBuilders.background(fillWidth, background);
            // Shifting by 3 moves dirty's expanded slot (0x380) into the header's expanded slot
            // (0x70), which is all the header is told about the caller's change state.
            int shifted = dirty >> 3;
            MediaPickerContent6(composer, headerModifier, title, onToggle, shifted & 0x70, 0, expanded);
            // The caller's modifier is already on the column, so MediaPickerLayout gets only the
            // fill-width modifier, plus itemSizePx from above. The defaults value 4096 is 0x1000,
            // the bit MediaPickerLayout reads as fadeDefault. That makes the false passed for
            // showTopFade go through defaultTrue there instead of being used as given.
            MediaPickerLayout(composer, fillWidth, sections, onStickerAction, onStickerSecondaryAction, onLayoutPlaced, longClick, onCategoryClick, onItemClick, results, itemSizePx,
                    DirtyFlags.mergeItemFlags(dirty, DirtyFlags.mergeCallbackFlags(dirty, UiBuilders.mergeExtraFlags(dirtyExtra << 12, shifted & 0xe000 | dirty & 0x1ffe))), dirtyExtra << 3 & 0x1c00 | 0x30,
                    4096, expanded, showDivider, false, stickerMode);
            if (ComposerTracing.endGroupAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEventEnd(1191335493);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the body ran, the restart holds the resolved contentModifier, longClick and
            // stickerMode. When it was skipped, it holds the raw arguments.
            scope.block = new MediaPickerContentRestart(onStickerAction, results, longClick, sections, onStickerSecondaryAction, contentModifier, onCategoryClick, onItemClick, onHeaderToggle,
                    onLayoutPlaced, changed, changedExtra, defaults, 0, stickerMode, expanded, showDivider);
        }
    }

    /**
     * Draws the 44 dp clickable header row: the title takes the remaining width and a 14 dp
     * chevron sits after it. Tapping anywhere on the row calls onToggle. The chevron's rotation is
     * spring-animated toward 180 degrees when expanded and toward 0 when collapsed. defaults & 8
     * marks the modifier as omitted, in which case Modifier3.Companion is used.
     */
    public static final void MediaPickerContent6(UiComposer composer, Modifier3 modifier, String title, Function0 onToggle, int changed, int defaults, boolean expanded) {
        Modifier3 headerModifier = modifier;
        composer.startRestartGroup(-224035320);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedBits0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyValueFlags.booleanBits1(composer, expanded);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedBits2(composer, onToggle);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedBits3(composer, modifier);
        }
        if (ComposeOps.shouldExecute(composer, dirty, DirtyFlags.anyDirtyOf4(dirty))) {
            if (modifierDefault != 0) {
                headerModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-550603372);
            }
            // Only the target angle is chosen here; animateFloat supplies the values in between,
            // so the chevron turns rather than flips.
            float rotation = expanded ? 180.0F : 0.0F;
            AnimatedFloat animatedRotation = FloatAnimations.animateFloat(UiBuilders.spring(null, 0.85F, 700.0F), composer, rotation);
            long textColor = UiBuilders.textColor(composer);
            Modifier3 sizedModifier = SizeModifiers.height(headerModifier, 44.0F);
            // Clickable wraps the 44 dp height and fillWidth is added last, so the tap target
            // spans the full row.
            Modifier3 rowModifier = RowSupport.fillWidth(ClickableModifier2.clickable(ThemeDefaults.DEFAULT, sizedModifier, onToggle));
            LayoutPolicy rowPolicy = LayoutOps.headerRowPolicy(composer);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeUpdater.update(composer, rowPolicy, locals, materialized, keyHash);
            WeightScope rowScope = WeightScope.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            // The weight on the title gives it all width not taken by the chevron, which keeps the
            // chevron at the row's end whatever the title length.
            HeaderText.render(composer, rowScope.weight(companion), UiBuilders.headerTextStyle(composer), title, dirty & 0xe, textColor);
            PainterRef chevron = Painters.painterResource(composer, R.drawable.threads_icons_cotton_chevron_down_outline_24, 0, false);
            Modifier3 iconModifier = SizeModifiers.size(companion, 14.0F);
            // The graphics-layer block is remembered and rebuilt only when the animated value
            // object itself changes, not on each new rotation.
            boolean rotationChanged = composer.changed(animatedRotation);
            Object layerBlock = composer.rememberedValue();
            IconRenderer3.render(composer, UiBuilders.graphicsLayer(iconModifier, rotationChanged || layerBlock == ComposerEmpty.VALUE ? LayoutOps.rememberLayerBlock(composer, animatedRotation, 28) : layerBlock), chevron);
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(235429223);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeaderRestart(headerModifier, title, onToggle, changed, defaults, 0, expanded);
        }
    }

    /**
     * Shows category chips in one of three ways. An empty list yields only a 56 dp spacer. When
     * expanded, the chips go into a three-column lazy staggered grid that uses the caller's grid
     * state. Otherwise they form one row of at most three chips, each 56 dp high with equal
     * weight. Each chip's click is a remembered lambda built from its category string and
     * onCategoryClick.
     */
    public static final void CategoryGrid(LazyStaggeredGridState state, UiComposer composer, MediaSections sections, Function1 onCategoryClick, int changed, boolean expanded) {
        composer.startRestartGroup(1696037354);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedBits0(composer, sections) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyValueFlags.booleanBits1(composer, expanded);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyFlags.changedBits2(composer, state);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.instanceBits3(composer, onCategoryClick);
        }
        boolean flagFalse = false;
        RestartScope scope;
        int restartKind;
        // The labeled block lets the empty-list exit and the normal end share the single restart
        // assignment after it, with restartKind telling them apart.
        restart: {
            if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x493, 1170))) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(352342082);
                }
                List categories = sections.categories;
                // An empty category list still reserves 56 dp, the same height as a chip in the
                // collapsed row.
                if (categories.isEmpty()) {
                    UiBuilders.heightSpacer(composer, UiBuilders.startGroupModifier(composer, 653753610), 56.0F);
                    if (GroupOps.endReplaceGroupTraced(composer, false)) {
                        ComposerTracing.traceEventEnd(-76324082);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 3;
                        break restart;
                    }
                    return;
                }
                UiComposerImpl composerImpl = ComposeSupport.beginReplaceGroup(composer, 653828568);
                UiComposerImpl.endGroupFor(composerImpl, false);
                if (expanded) {
                    composer.startReplaceGroup(653877300);
                    // The expanded layout scrolls the state that MediaPickerLayout remembered and
                    // passed in, with space4 and space2 padding and 4 dp spacing.
                    FixedGridCells cells = new FixedGridCells(3);
                    Modifier3 gridModifier = SizeModifiers.heightIn(SizeModifiers.FILL_MAX_WIDTH, 400.0F);
                    GridPadding padding = ComposeSupport.padding(TdsSpacing.space4, TdsSpacing.space2);
                    GridSpacing spacing = Arrangements.spacedBy(4.0F);
                    // The grid content is rebuilt when the category list changes or when the
                    // onCategoryClick slot reads 0x800, that is (dirty & 0x1c00) == 2048.
                    boolean contentChanged = composer.changed(categories) | ((dirty & 0x1c00) == 2048 ? true : flagFalse);
                    Object content = composer.rememberedValue();
                    StaggeredGrids.verticalGrid(spacing, padding, state, cells, composer, gridModifier,
                            (Function1) (contentChanged || content == ComposerEmpty.VALUE ? GridContentFactory.remember(composer, categories, onCategoryClick, 4) : content), 4.0F,
                            dirty & 0x380 | 0x1b0030, 912);
                } else {
                    ModifierCompanion rowBase = UiBuilders.startGroupModifier(composer, 654645139);
                    Modifier3 rowModifier = RowSupport.fillWidth(SizeModifiers.FILL_MAX_WIDTH);
                    LayoutPolicy rowPolicy = RowSupport.rowPolicy(Arrangements.start(), composer, 6);
                    int keyHash = ComposeNodeHelper.currentKeyHash(composer);
                    LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
                    Function0 constructor = NodeFactory.CONSTRUCTOR;
                    if (composerImpl.applier == null) {
                        ComposeNodeHelper.throwInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeEmitter.emit(composer, composerImpl, constructor);
                    NodeUpdater.update(composer, rowPolicy, locals, materialized, keyHash);
                    WeightScope rowScope = WeightScope.INSTANCE;
                    // At most three categories show when collapsed; five categories show only the
                    // first three.
                    List visible = ListUtils4.take(categories, 3);
                    Iterator iterator = LayoutOps.startGroupIterator(composer, visible, 866844821);
                    while (iterator.hasNext()) {
                        String category = ComposeOps.nextString(iterator);
                        boolean clickChanged = ComposeOps.changedOr(composer, category, FlagChecks.isInstanceDirtyAt3(dirty));
                        Object click = composer.rememberedValue();
                        if (clickChanged || click == ComposerEmpty.VALUE) {
                            // Each chip's click lambda is remembered inside the loop and rebuilt
                            // when its category or the onCategoryClick slot changes.
                            click = GroupOps.rememberCategoryClick(composer, category, onCategoryClick, 10);
                        }
                        Function0 onClick = (Function0) click;
                        CategoryChip.render(composer, SizeModifiers.height(rowScope.weight(rowBase), 56.0F), category, onClick, 0, 0);
                    }
                    UiComposerImpl.endGroupFor(composerImpl, false);
                    // Fill the rest of the row so that the chips keep their width.
                    int emptySlots = 3 - LayoutOps.endGroupSize(composer, visible, 866851382);
                    // Example: two categories leave one empty slot, so one weighted spacer takes
                    // the third share and each chip stays a third of the row.
                    for (int slot = 0; slot < emptySlots; slot++) {
                        RowSupport.weightedSpacer(rowScope, composer, rowBase);
                    }
                    GroupOps.endRowNode(composerImpl, false);
                }
                if (ComposerTracing.endGroupAndIsTracing(composerImpl, false)) {
                    ComposerTracing.traceEventEnd(-671465448);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 4;
        }
        scope.block = new CategoryGridRestart(state, sections, onCategoryClick, changed, restartKind, expanded);
    }

    /**
     * Filters the results, reports the item count once the column is placed, and hosts the chosen
     * content inside a box that takes part in nested scrolling. An optional bottom fade is drawn
     * over that box and an optional divider follows it. The column animates its size with a spring
     * when its content changes height, for example when the grid replaces the row. Grid state,
     * scroll offset and the expansion start time are remembered here and handed to the child that
     * needs them.
     */
    public static final void MediaPickerLayout(UiComposer composer, Modifier3 modifier, MediaSections sections,
            Function0 onStickerAction, Function0 onStickerSecondaryAction, Function1 onLayoutPlaced,
            Function1 onItemLongClick, Function1 onCategoryClick, Function3 onItemClick, ChannelRepository results,
            int itemSizePx, int changed, int changedExtra, int defaults, boolean expanded, boolean showDivider,
            boolean showTopFade, boolean stickerMode) {
        Modifier3 layoutModifier = modifier;
        ParamChecks.checkOnLayoutPlaced(onLayoutPlaced);
        ParamChecks.checkOnItemClick(onItemClick);
        ParamChecks.checkOnCategoryClick(onCategoryClick);
        ParamChecks.checkOnStickerAction(onStickerAction);
        ParamChecks.checkOnStickerSecondaryAction(onStickerSecondaryAction);
        composer.startRestartGroup(-347189883);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedBits0(composer, sections) | changed;
        } else {
            dirty = changed;
        }
        // A changed modifier writes changedBit (32) into dirtyExtra, and an unchanged one writes
        // 16. For showTopFade the names are reversed: a change writes 256 and no change writes
        // booleanChangedBit (128).
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedBits1(composer, results);
        }
        int booleanChangedBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValueFlags.booleanBits2(composer, expanded);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.instanceBits3(composer, onLayoutPlaced);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedBits4(composer, onItemClick);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= DirtyFlags.instanceBits5(composer, onItemLongClick);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= DirtyFlags.instanceBits6(composer, onCategoryClick);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= DirtyValueFlags.booleanBits7(composer, showDivider);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= DirtyFlags.instanceBits8(composer, onStickerAction);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= DirtyFlags.instanceBits9(composer, onStickerSecondaryAction);
        }
        int dirtyExtra;
        if ((changedExtra & 6) == 0) {
            dirtyExtra = changedExtra | DirtyValueFlags.intBits0(composer, itemSizePx);
        } else {
            dirtyExtra = changedExtra;
        }
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirtyExtra |= 0x30;
        } else {
            modifierDefault = 0;
            if ((changedExtra & 0x30) == 0) {
                dirtyExtra |= !composer.changed(modifier) ? 16 : changedBit;
            }
        }
        int fadeDefault = defaults & 0x1000;
        if (fadeDefault != 0) {
            dirtyExtra |= 0x180;
        } else if ((changedExtra & 0x180) == 0) {
            dirtyExtra |= composer.changedBoolean(showTopFade) ? 256 : booleanChangedBit;
        }
        int stickerDefault = defaults & 0x2000;
        if (stickerDefault != 0) {
            dirtyExtra |= 0xc00;
        } else if ((changedExtra & 0xc00) == 0) {
            dirtyExtra |= DirtyValueFlags.booleanBits3(composer, stickerMode);
        }
        boolean hasChanges;
        // Same two-word skip test as MediaPickerContent, with dirtyExtra masked by 0x493 to cover
        // its four slots.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirtyExtra & 0x493) != 1170) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (ComposeOps.shouldExecute(composer, dirty, hasChanges)) {
            if (modifierDefault != 0) {
                layoutModifier = Modifier3.Companion;
            }
            // showTopFade and stickerMode fall back to their defaults only when defaults bits
            // 0x1000 and 0x2000 are set.
            showTopFade = UiBuilders.defaultTrue(fadeDefault, showTopFade);
            stickerMode = UiBuilders.defaultFalse(stickerDefault, stickerMode);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1748249146);
            }
            ChannelRepository visibleResults;
            // Builds a new immutable list with the same rule as visibleItemCount: a hidden result
            // with positive width and an aspect ratio below 0.5 is left out. The list is rebuilt
            // on every run of this body, not remembered.
            if (results != null) {
                AbstractCollection filtered = ComposeOps.newList();
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) item;
                    if (result.isHidden) {
                        GifUrlImpl gifUrl = result.gifUrl;
                        if (!(gifUrl.getWidth() <= 0.0F) && !(ModelFactories.aspectRatio(gifUrl) >= 0.5F)) {
                            continue;
                        }
                    }
                    filtered.add(item);
                }
                visibleResults = ImmutableLists.toImmutableList(filtered);
                // A null from toImmutableList and a null repository both become the shared empty
                // list, so the children never receive null.
                if (visibleResults == null) {
                    visibleResults = EmptyImmutableList.INSTANCE;
                }
            } else {
                visibleResults = EmptyImmutableList.INSTANCE;
            }
            int size;
            // size is what the placed content shows: the categories when there are any, else the
            // filtered results. It is the same number visibleItemCount returns for these inputs.
            if (RowSupport.isNotEmpty(sections.categories)) {
                size = sections.categories.size();
            } else {
                size = visibleResults.size();
            }
            CompositionLocalKey backgroundKey = ThemeLocals.BACKGROUND;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            long background = ((ColorValue) CompositionLocals.consume(backgroundKey, composerImpl)).value;
            // The grid state is created in a movable group keyed by expanded. Changing expanded
            // therefore switches to a different keyed group, and the state is created anew instead
            // of being carried over.
            composer.startMovableGroup(1358000057, expanded);
            LazyStaggeredGridState state = StaggeredGridStates.remember(composer);
            UiComposerImpl.endMovableGroupFor(composerImpl);
            boolean stateChanged = composer.changed(state);
            Object scrollOffset = composer.rememberedValue();
            if (stateChanged || scrollOffset == ComposerEmpty.VALUE) {
                // A fresh scroll offset of 0 is created whenever the grid state object changes, so
                // the fade does not draw from an offset left by an older grid.
                scrollOffset = new ParcelableSnapshotMutableFloatState(0.0F);
                composerImpl.updateValue(scrollOffset);
            }
            boolean offsetChanged = composer.changed(scrollOffset);
            Object connection = composer.rememberedValue();
            if (offsetChanged || connection == ComposerEmpty.VALUE) {
                // The nested-scroll connection is built around that offset state and recreated
                // only when the offset object changes.
                connection = new ScrollOffsetConnection(scrollOffset, 2);
                composer.updateRememberedValue(connection);
            }
            ScrollOffsetConnection scrollConnection = (ScrollOffsetConnection) connection;
            boolean expandedChanged = FlagChecks.isBooleanDirtyAt2(dirty & 0x380);
            Object startTime = composer.rememberedValue();
            // The start time is rebuilt when the expanded slot reports a change: the current
            // wall-clock time when expanded, 0 when collapsed. DelayedFadeIn treats 0 as no delay
            // and a positive time as the origin of the staggered fades.
            long startTimeMillis = ComposeOps.toLong(expandedChanged || startTime == ComposerEmpty.VALUE ? RememberSupport.rememberLong(composer, expanded ? System.currentTimeMillis() : 0L) : startTime);
            boolean sizeChanged = UiBuilders.changedIntOr(composer, size, DirtyFlags.isInstanceDirtyAt3(dirty));
            Object reporter = composer.rememberedValue();
            if (sizeChanged || reporter == ComposerEmpty.VALUE) {
                // The reporter is recreated when size or the onLayoutPlaced slot changes, so the
                // count handed over on placement matches the current filtered list.
                reporter = new ItemCountReporter(onLayoutPlaced, size, 21);
                composer.updateRememberedValue(reporter);
            }
            // onPlaced runs the reporter after this column is placed, so onLayoutPlaced hears
            // about the count from layout rather than from composition.
            Modifier3 placedModifier = LayoutCallbacks.onPlaced(layoutModifier, (Function1) reporter);
            Modifier3 animatedModifier = ContentSizeAnimation.animateContentSize(UiBuilders.spring(null, 0.85F, 700.0F), placedModifier, null);
            LayoutPolicy columnPolicy = LayoutOps.columnPolicy(composer, 0);
            int columnKeyHash = UiBuilders.toKeyHash(ComposeNodeHelper.keyHashOf(composer));
            LocalMap columnLocals = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, animatedModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, constructor);
            ComposeBlock measurePolicySetter = NodeFactory.SET_MEASURE_POLICY;
            ComposeBlock localsSetter = UiBuilders.setPolicy(composer, columnPolicy, measurePolicySetter);
            ComposeBlock keyHashSetter = DirtyFlags.setLocals(composer, columnLocals, localsSetter, columnKeyHash);
            Function1 nodeInit = NodeFactory.NODE_INIT;
            ComposeBlock modifierSetter = GroupOps.materializeWith(composer, columnMaterialized, nodeInit);
            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The inner box joins nested scrolling through scrollConnection, the same offset state
            // the bottom fade later receives.
            Modifier3 boxModifier = NestedScrolling.nestedScroll(fillWidth, scrollConnection, null);
            LayoutPolicy boxPolicy = UiBuilders.boxPolicy(false);
            int boxKeyHash = GroupOps.compositeKeyHash(composer);
            LocalMap boxLocals = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, boxModifier);
            NodeEmitter.emit(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, measurePolicySetter);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            GroupOps.applyKeyHash(composer, nodeInit, keyHashSetter, boxKeyHash);
            StackScope boxScope = ComposeSupport.boxScope(composer, boxMaterialized, modifierSetter);
            // The content is chosen in this order: categories if any, else the six-column grid
            // when expanded, else the single row. CategoryGrid and StaggeredMediaGrid receive the
            // same grid state.
            if (RowSupport.isNotEmpty(sections.categories)) {
                composer.startReplaceGroup(1474950628);
                // The flags expression shifts the onCategoryClick slot right by 9, from 0x380000
                // into CategoryGrid's fourth slot at 0x1c00.
                CategoryGrid(state, composer, sections, onCategoryClick, ComposeSupport.mergeCategoryFlags(dirty, dirty & 0xe) | dirty >> 9 & 0x1c00, expanded);
            } else if (expanded) {
                composer.startReplaceGroup(-1521062224);
                Modifier3 gridModifier = SizeModifiers.heightIn(fillWidth, 400.0F);
                int gridFlags = DirtyFlags.mergeGridFlags(dirty >> 12, dirty >> 9 & 0x70 | 0xc00000);
                int extraShifted = dirtyExtra << 18;
                StaggeredMediaGrid(state, composer, gridModifier, onStickerAction, onStickerSecondaryAction, onItemLongClick, onItemClick, visibleResults, itemSizePx,
                        UiBuilders.mergeGridExtra(extraShifted, RowSupport.mergeGridBits(extraShifted, gridFlags) | 0xe000000 & dirty << 9), 0, startTimeMillis, stickerMode);
            } else {
                composer.startReplaceGroup(-1520489158);
                int rowFlags = LayoutOps.mergeRowFlags(dirty >> 18, dirty >> 9 & 0x70 | 0x30000);
                int extraShifted = dirtyExtra << 12;
                StaggeredMediaRow(composer, fillWidth, onStickerAction, onStickerSecondaryAction, onItemLongClick, onItemClick, visibleResults, itemSizePx,
                        LayoutOps.mergeRowFlagsHigh(extraShifted, rowFlags | 0xe000 & extraShifted | 0x380000 & dirty << 3), 0, stickerMode);
            }
            UiComposerImpl.endGroupFor(composerImpl, false);
            // The fade strip is aligned to the box bottom and is gridSpacingLarge high.
            // ScrollShadowDraw paints behind it from the scroll offset, the background color and
            // the expanded flag.
            if (showTopFade) {
                composer.startReplaceGroup(-1519971427);
                SpacerBox.render(composer, DrawModifiers.drawBehind(RowSupport.alignBottom(boxScope, SizeModifiers.height(fillWidth, gridSpacingLarge)),
                        new ScrollShadowDraw(scrollOffset, 2, background, expanded)));
            } else {
                composer.startReplaceGroup(-1519575495);
            }
            UiComposerImpl.endGroupFor(composerImpl, GroupOps.endBoxNode(composerImpl, false));
            // Divider: a gridSpacingSmall gap, then a 0.5 dp line in the divider color, placed
            // after the box inside the column.
            if (showDivider) {
                composer.startReplaceGroup(-848460521);
                UiBuilders.heightSpacer(composer, companion, gridSpacingSmall);
                SpacerBox.render(composer, UiBuilders.background(SizeModifiers.height(fillWidth, 0.5F), UiBuilders.dividerColor(composer)));
            } else {
                composer.startReplaceGroup(-848270243);
            }
            if (ComposerTracing.endGroupAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(806819161);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holds layoutModifier, showTopFade and stickerMode as resolved when the
            // body ran, so defaults are not applied twice.
            scope.block = new MediaPickerLayoutRestart(layoutModifier, sections, onStickerAction, onStickerSecondaryAction, onLayoutPlaced, onItemLongClick, onCategoryClick, onItemClick,
                    results, itemSizePx, changed, changedExtra, defaults, expanded, showDivider, showTopFade, stickerMode);
        }
    }

    /**
     * Renders the expanded results as a six-column lazy vertical staggered grid with 4 dp spacing,
     * or a 56 dp spacer when the list is empty. All item content comes from one
     * StaggeredGridContent object. That object holds the callbacks, the list, itemSizePx, the fade
     * start time, whether extended URLs are preferred and sticker mode. It is remembered and
     * rebuilt only when one of these inputs is reported changed.
     */
    public static final void StaggeredMediaGrid(LazyStaggeredGridState state, UiComposer composer, Modifier3 modifier,
            Function0 onStickerAction, Function0 onStickerSecondaryAction, Function1 onItemLongClick,
            Function3 onItemClick, ChannelRepository results, int itemSizePx, int changed, int defaults,
            long startTimeMillis, boolean stickerMode) {
        Function1 longClick = onItemLongClick;
        Modifier3 gridModifier = modifier;
        composer.startRestartGroup(-1402079574);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedBits0(composer, results) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.instanceBits1(composer, onItemClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyValueFlags.longBits2(composer, startTimeMillis);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.changedBits3(composer, state);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedBits4(composer, onStickerAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyFlags.instanceBits5(composer, onStickerSecondaryAction);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= DirtyValueFlags.intBits6(composer, itemSizePx);
        }
        int modifierDefault = defaults & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = DirtyFlags.changedBits7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int longClickDefault = defaults & 0x100;
        int longClickBits = 100663296;
        if (longClickDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                longClickBits = DirtyFlags.instanceBits8(composer, onItemLongClick);
                dirty |= longClickBits;
            }
        } else {
            dirty |= longClickBits;
        }
        int stickerDefault = defaults & 0x200;
        int stickerBits = 805306368;
        if (stickerDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                stickerBits = DirtyFlags.booleanBits9(composer, stickerMode);
                dirty |= stickerBits;
            }
        } else {
            dirty |= stickerBits;
        }
        boolean flagTrue = true;
        RestartScope scope;
        StaggeredMediaGridRestart restart;
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x12492493, 306783378))) {
            if (modifierDefault != 0) {
                gridModifier = Modifier3.Companion;
            }
            if (longClickDefault != 0) {
                longClick = null;
            }
            stickerMode = UiBuilders.defaultFalse(stickerDefault, stickerMode);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-686864631);
            }
            // An empty list closes its groups and returns early with its own restart object, so no
            // grid is built.
            if (results.isEmpty()) {
                composer.startReplaceGroup(-795160822);
                UiBuilders.heightSpacer(composer, gridModifier, 56.0F);
                if (GroupOps.endReplaceGroupTraced(composer, false)) {
                    ComposerTracing.traceEventEnd(1991934163);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new StaggeredMediaGridRestart(state, gridModifier, onStickerAction, onStickerSecondaryAction, longClick, onItemClick, results, itemSizePx, changed, defaults, 0,
                            startTimeMillis, stickerMode);
                    scope.block = restart;
                    return;
                }
                return;
            }
            GroupOps.skipReplaceGroup(composer, -795085864, false);
            // Read on every run, so a change in the provider's answer also counts as a change when
            // deciding whether to rebuild the remembered content.
            boolean preferExtendedUrl = AnimatedMediaGifUrlProvider.shouldUseExtendedUrls(composer);
            FixedGridCells cells = new FixedGridCells(6);
            GridPadding padding = ComposeSupport.padding(TdsSpacing.space4, TdsSpacing.space2);
            GridSpacing spacing = Arrangements.spacedBy(4.0F);
            boolean contentChanged = LayoutOps.changedBooleanOr(composer,
                    DirtyFlags.isInstanceDirtyAt1(dirty) | DirtyFlags.isDirtyAt2(dirty) | DirtyFlags.isInstanceDirtyAt4(dirty) | DirtyFlags.isInstanceDirtyAt5(dirty),
                    DirtyFlags.isDirtyAt6(dirty), preferExtendedUrl)
                    | DirtyFlags.isInstanceDirtyAt8(dirty) | DirtyFlags.isDirtyAt0(dirty) | ((0x70000000 & dirty) != 536870912 ? false : flagTrue);
            Object content = composer.rememberedValue();
            if (contentChanged || content == ComposerEmpty.VALUE) {
                content = new StaggeredGridContent(onStickerAction, onStickerSecondaryAction, longClick, onItemClick, results, itemSizePx, startTimeMillis, preferExtendedUrl, stickerMode);
                composer.updateRememberedValue(content);
            }
            StaggeredGrids.verticalGrid(spacing, padding, state, cells, composer, gridModifier, (Function1) content, 4.0F,
                    ComposeSupport.mergeDirty(dirty, dirty >> 18 & 0x70 | 0x1b0000), 912);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-97472568);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new StaggeredMediaGridRestart(state, gridModifier, onStickerAction, onStickerSecondaryAction, longClick, onItemClick, results, itemSizePx, changed, defaults, 1,
                startTimeMillis, stickerMode);
        scope.block = restart;
    }

    /**
     * Shows up to six results in one row, each a 56 dp high AnimatedMediaItem with equal weight.
     * Spacers fill the unused slots, so each tile stays a sixth of the row, and an empty list
     * yields a 56 dp spacer. Each tile sits in a movable group keyed by its result id. Its tap
     * handler is an ItemClickAction built from its index, onItemClick, the result and the whole
     * list.
     */
    public static final void StaggeredMediaRow(UiComposer composer, Modifier3 modifier, Function0 onStickerAction,
            Function0 onStickerSecondaryAction, Function1 onItemLongClick, Function3 onItemClick,
            ChannelRepository results, int itemSizePx, int changed, int defaults, boolean stickerMode) {
        Modifier3 rowModifier = modifier;
        Function1 longClick = onItemLongClick;
        composer.startRestartGroup(-533298641);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedBits0(composer, results) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyFlags.instanceBits1(composer, onItemClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedBits2(composer, onStickerAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= DirtyFlags.instanceBits3(composer, onStickerSecondaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= DirtyValueFlags.intBits4(composer, itemSizePx);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = DirtyFlags.changedBits5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int longClickDefault = defaults & 0x40;
        int longClickBits = 1572864;
        if (longClickDefault == 0) {
            if ((changed & 0x180000) == 0) {
                longClickBits = DirtyFlags.instanceBits6(composer, onItemLongClick);
                dirty |= longClickBits;
            }
        } else {
            dirty |= longClickBits;
        }
        int stickerDefault = defaults & 0x80;
        int stickerBits = 12582912;
        if (stickerDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                stickerBits = DirtyValueFlags.booleanBits7(composer, stickerMode);
                dirty |= stickerBits;
            }
        } else {
            dirty |= stickerBits;
        }
        RestartScope scope;
        StaggeredMediaRowRestart restart;
        finished: {
            if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x492493, 4793490))) {
                if (modifierDefault != 0) {
                    rowModifier = Modifier3.Companion;
                }
                // itemLongClick stays null when the argument was omitted, so tiles then get only a
                // tap handler.
                Function1 itemLongClick = null;
                if (longClickDefault == 0) {
                    itemLongClick = longClick;
                }
                stickerMode = UiBuilders.defaultFalse(stickerDefault, stickerMode);
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(1595608237);
                }
                // Only the first six results are used; a list of ten shows items 0 to 5.
                List visible = ListUtils4.take(results, 6);
                if (visible.isEmpty()) {
                    UiBuilders.heightSpacer(composer, UiBuilders.startGroupModifier(composer, -415341275), 56.0F);
                    if (GroupOps.endReplaceGroupTraced(composer, false)) {
                        ComposerTracing.traceEventEnd(345482686);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restart = new StaggeredMediaRowRestart(onStickerSecondaryAction, onStickerAction, results, itemLongClick, rowModifier, onItemClick, itemSizePx, changed, defaults, 0, stickerMode);
                        scope.block = restart;
                        return;
                    }
                    return;
                }
                UiComposerImpl composerImpl = GroupOps.startReplaceGroupImpl(composer, -415266317, false);
                // The fixed 56 dp tile height converted to pixels, used as the height half of
                // packedSize.
                int itemHeightPx = DensitySupport.density(composer).roundToPx(56.0F);
                boolean preferExtendedUrl = AnimatedMediaGifUrlProvider.shouldUseExtendedUrls(composer);
                Modifier3 fillModifier = RowSupport.fillWidth(rowModifier);
                LayoutPolicy rowPolicy = RowSupport.rowPolicy(Arrangements.start(), composer, 6);
                int keyHash = GroupOps.compositeKeyHash(composer);
                LocalMap locals = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materialized = ModifierChain.materialize(composer, fillModifier);
                Function0 constructor = NodeFactory.CONSTRUCTOR;
                // With an applier the row is emitted and filled. The else branch and any
                // fall-through end by throwing, so the only normal way out is break finished.
                if (composerImpl.applier != null) {
                    NodeEmitter.emit(composer, composerImpl, constructor);
                    NodeUpdater.update(composer, rowPolicy, locals, materialized, keyHash);
                    WeightScope rowScope = WeightScope.INSTANCE;
                    Iterator iterator = LayoutOps.startGroupIterator(composer, visible, -1289112585);
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            UiComposerImpl.endGroupFor(composerImpl, false);
                            // Fill the rest of the row so that the items keep their width.
                            int emptySlots = 6 - LayoutOps.endGroupSize(composer, visible, -1289081470);
                            // Example: four results leave two slots, so two spacers share the rest
                            // and every tile keeps a sixth of the width.
                            for (int slot = 0; slot < emptySlots; slot++) {
                                RowSupport.weightedSpacer(rowScope, composer, Modifier3.Companion);
                            }
                            if (DirtyFlags.endRowAndIsTracing(composerImpl, false)) {
                                ComposerTracing.traceEventEnd(-1073565045);
                            }
                            longClick = itemLongClick;
                            break finished;
                        }
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index counts from 0 and would only turn negative after Integer.MAX_VALUE
                        // items, which taking six already rules out.
                        if (index < 0) {
                            ThrowHelper.throwIndexOverflow();
                            break;
                        }
                        AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) item;
                        // Keying by result id keeps each tile's remembered URLs and click lambdas
                        // with its result when the list reorders.
                        composer.startMovableGroup(410020222, result.id);
                        Function0 onLongClick;
                        // Without a list-level long-click handler the tile gets null, so
                        // AnimatedMediaItem falls back to a plain clickable.
                        if (itemLongClick == null) {
                            composer.startReplaceGroup(-174115541);
                            UiComposerImpl.endGroupFor(composerImpl, false);
                            onLongClick = null;
                        } else {
                            boolean longClickChanged = FlagChecks.startGroupChanged(composer, itemLongClick, result, -174115540);
                            Object action = composer.rememberedValue();
                            if (longClickChanged || action == ComposerEmpty.VALUE) {
                                action = GroupOps.rememberItemAction(composer, result, itemLongClick, 20);
                            }
                            onLongClick = ComposeSupport.endGroupFunction(composerImpl, action, false);
                        }
                        Modifier3 itemModifier = SizeModifiers.height(rowScope.weight(Modifier3.Companion), 56.0F);
                        // packSize combines the pixel height with itemSizePx shifted into the
                        // upper 32 bits of a long; itemSizePx 140 becomes 140L << 32.
                        long packedSize = GroupOps.packSize(itemHeightPx, (long) itemSizePx << 32);
                        // The click action is rebuilt when the index, the result, the list slot or
                        // the onItemClick slot changes, so it does not keep a stale position or
                        // list.
                        boolean clickChanged = DensitySupport.changedIndexOr(composer, index, DirtyValueFlags.isDirtyAt0(dirty), composer.changed(result)) | DirtyFlags.isInstanceDirtyAt1(dirty);
                        Object click = composer.rememberedValue();
                        if (clickChanged || click == ComposerEmpty.VALUE) {
                            click = new ItemClickAction(index, 3, onItemClick, result, results);
                            composer.updateRememberedValue(click);
                        }
                        // mergeItemExtra realigns this row's dirty bits to AnimatedMediaItem's
                        // parameter order. The defaults value 0 means each optional argument is
                        // passed as given.
                        AnimatedMediaItem(composer, itemModifier, result, (Function0) click, onStickerAction, onStickerSecondaryAction, onLongClick,
                                UiBuilders.mergeItemExtra(dirty << 3, dirty << 6 & 0x7e000), 0, packedSize, preferExtendedUrl, stickerMode);
                        UiComposerImpl.endMovableGroupFor(composerImpl);
                        index = nextIndex;
                    }
                } else {
                    ComposeNodeHelper.throwInvalidApplier();
                }
                throw ExceptionFactory.createAndThrow();
            }
            // Skipped: nothing changed, so the row emitted last time stays.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new StaggeredMediaRowRestart(onStickerSecondaryAction, onStickerAction, results, longClick, rowModifier, onItemClick, itemSizePx, changed, defaults, 1, stickerMode);
        scope.block = restart;
    }

    /**
     * Wraps content in a graphics layer whose alpha is an animatable driven by a launched effect,
     * so items can fade in one after another. The moment an item's fade begins is its index times
     * 30 ms plus the start time; a start time of 0 or less means no delay. The animatable's
     * starting alpha is chosen when it is first remembered or when the index changes. It starts
     * fully visible when the start time is 0 or when this item's 250 ms window has already passed,
     * and transparent otherwise.
     */
    public static final void DelayedFadeIn(UiComposer composer, Function3 content, int index, int changed, long startTimeMillis) {
        composer.startRestartGroup(-1244575605);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = DirtyValueFlags.intBits0(composer, index) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyValueFlags.longBits1(composer, startTimeMillis);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.changedBits2(composer, content);
        }
        if (ComposeOps.shouldExecute(composer, dirty, ComposeOps.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2128504726);
            }
            // Each item starts 30 ms after the previous one.
            long fadeStart = 0L;
            // Example: index 4 with a start time of 1000 gives 4 * 30 + 1000 = 1120 ms.
            if (startTimeMillis > 0L) {
                fadeStart = index * 30L + startTimeMillis;
            }
            boolean indexChanged = DensitySupport.isIntDirtyAt0(dirty);
            Object animatable = composer.rememberedValue();
            if (indexChanged || animatable == ComposerEmpty.VALUE) {
                float initialAlpha;
                // The 250 ms window after fadeStart sets the first value. With fadeStart 1120, a
                // clock reading of 1371 or later starts at 1, while 1370 or earlier starts at 0
                // and is left for the effect to animate.
                if (startTimeMillis != 0L) {
                    long now = System.currentTimeMillis();
                    long fadeEnd = fadeStart + 250L;
                    initialAlpha = 0.0F;
                    if (now > fadeEnd) {
                        initialAlpha = 1.0F;
                    }
                } else {
                    initialAlpha = 1.0F;
                }
                animatable = DensitySupport.rememberAnimatable(composer, initialAlpha);
            }
            FloatAnimatable alpha = (FloatAnimatable) animatable;
            // The launched effect is keyed on startTimeMillis, so a new start time restarts it.
            // The effect object is rebuilt when fadeStart or the animatable instance changes.
            Long effectKey = startTimeMillis;
            boolean effectChanged = UiBuilders.changedLongOr(composer, fadeStart, composer.changedInstance(alpha));
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == ComposerEmpty.VALUE) {
                effect = new FadeInEffect(alpha, null, fadeStart);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, effectKey, (ComposeBlock) effect);
            ModifierCompanion companion = Modifier3.Companion;
            boolean alphaChanged = composer.changedInstance(alpha);
            Object layerBlock = composer.rememberedValue();
            // The alpha goes through a remembered graphics-layer block that is rebuilt only when
            // the animatable instance changes, and content is invoked inside it.
            if (FlagChecks.invokeContentTraced(UiBuilders.graphicsLayer(companion, alphaChanged || layerBlock == ComposerEmpty.VALUE ? LayoutOps.rememberLayerBlock(composer, alpha, 29) : layerBlock),
                    composer, content, dirty >> 3 & 0x70)) {
                ComposerTracing.traceEventEnd(519162203);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelayedFadeInRestart(content, changed, index, 2, startTimeMillis);
        }
    }
}
