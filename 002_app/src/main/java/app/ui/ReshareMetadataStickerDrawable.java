/*
 * Draws a reshare metadata sticker: a title, either one drawable or a stacked primary and
 * secondary pair, and a remaining-time label over gradient backgrounds. In the mode whose ordinal
 * is 0 it also draws a trending icon with a reshare-count label. draw() picks the layout from the
 * display mode and resyncs that mode from stickerState, rerunning updateLayout whenever it changes
 * so that shadows, maximum widths and trending drawables follow the mode. Playback progress
 * arrives through onPlaybackProgress and feeds the countdown text, which updateTimeText rebuilds
 * before each time label is measured or drawn. Alpha and colour filters reach only the title
 * drawables.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.reshare.model.ClipsReshareSeriesContext;

import java.util.ArrayList;
import java.util.Objects;

public final class ReshareMetadataStickerDrawable extends StickerDrawableBase implements ReshareStickerCallbacks {
    /**
     * Compared with 0.5625 in draw(): at or below it the immersive layout is drawn, above it the
     * compact one.
     */
    public float aspectRatio;
    public float height;
    public float contentOffsetX;
    public float contentOffsetY;
    /**
     * Inset around the title and time label; it is also the left edge of the trending row.
     */
    public float padding;
    public float bottomMargin;
    public float trendingTextSize;
    public float trendingIconSpacing;
    public float textSize;
    public float width;
    /**
     * Latest playback position from onPlaybackProgress; updateTimeText subtracts it from the
     * state's duration.
     */
    public int currentPositionMs;
    public int defaultShadowColor;
    public int shadowColor;
    /**
     * Fed to TrendingReshareHelper.shouldShow and to the plural resource; it decides both the
     * trending label and the trending sticker id.
     */
    public int reshareCount;
    public int textColor;
    public int trendingIconSize;
    public Context context;
    public Drawable topDrawable;
    public Drawable trendingIcon;
    public GradientDrawable overlayGradient;
    public GradientDrawable immersiveBackground;
    public GradientDrawable background;
    public UserSession userSession;
    /**
     * When set, the paths that check it draw this pair instead of titleDrawable; its secondary
     * line may be null.
     */
    public TextDrawablePair titlePair;
    /**
     * Source of the duration, the series context and the wanted display mode; it is also returned
     * as the model.
     */
    public ReshareStickerState stickerState;
    public TextDrawable timeDrawable;
    public TextDrawable trendingLabel;
    public TextDrawable titleDrawable;
    /**
     * Mode the layout was last built for; draw() compares it with stickerState.displayMode to
     * detect a change.
     */
    public ReshareDisplayMode displayMode;
    public LinkedAccount linkedAccount;
    public String stickerId;

    /**
     * Draws the background, then undoes the given scale before placing the title and time,
     * multiplying the width by the same factor so right alignment lines up in the unscaled space.
     * With a titlePair it hands off to drawTextPair and returns, skipping the single-title path.
     */
    private void drawCompact(Canvas canvas, float scale) {
        this.background.draw(canvas);
        float inverseScale = 1.0f / scale;
        canvas.scale(inverseScale, inverseScale);
        float scaledWidth = this.width * scale;
        TextDrawablePair pair = this.titlePair;
        if (pair != null) {
            float padding = this.padding;
            drawTextPair(canvas, pair, scaledWidth, padding, padding);
            return;
        }
        // Single-title path: the title goes at (padding, padding) and the time label is
        // right-aligned at the same top inset.
        canvas.save();
        float padding = this.padding;
        canvas.translate(padding, padding);
        this.titleDrawable.draw(canvas);
        canvas.restore();
        // The countdown text is refreshed before the time drawable's width is measured, so
        // alignment uses the current string.
        updateTimeText(this);
        canvas.save();
        // x = scaledWidth − timeWidth − padding; for example width 300, time label 40 and padding
        // 12 give 248.
        canvas.translate(scaledWidth - DrawableUtils.widthOrZero(this.timeDrawable) - padding, padding);
        Drawable drawable = this.timeDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Draws the primary line at (x, y) and the secondary line directly below it, inside its own
     * save/restore. It then refreshes the time label and places it right-aligned within the given
     * width, vertically centred on the combined height of the title lines.
     */
    private void drawTextPair(Canvas canvas, TextDrawablePair pair, float width, float x, float y) {
        canvas.save();
        canvas.translate(x, y);
        Drawable primary = pair.primary;
        primary.draw(canvas);
        Drawable secondary = pair.secondary;
        if (secondary != null) {
            // Shifts down by the primary line's height so the secondary line starts where the
            // primary ends.
            canvas.translate(0.0f, DrawableHelpers.heightOf(primary));
            secondary.draw(canvas);
        }
        canvas.restore();
        updateTimeText(this);
        Drawable timeDrawable = this.timeDrawable;
        if (timeDrawable != null) {
            canvas.save();
            float timeX = TextDrawableHelpers.rightAlignedX(timeDrawable, width) - x;
            // With a primary 40 tall, a secondary 30 tall and a time label 20 tall, the value
            // passed to MathUtils.half is 50.
            int primaryHeight = pair.primary.getIntrinsicHeight();
            Drawable secondaryDrawable = pair.secondary;
            // Vertically centres the time label against the stacked title lines
            DrawableUtils.drawTranslated(canvas, timeDrawable, timeX,
                    y + MathUtils.half(primaryHeight + (secondaryDrawable != null ? secondaryDrawable.getIntrinsicHeight() : 0)
                    - timeDrawable.getIntrinsicHeight()));
        }
    }

    /**
     * Recomputes the shadow and maximum width of each title drawable and the shadow of the time
     * label for the current display mode. Then, for non-series content that TrendingReshareHelper
     * allows, it builds the trending icon and reshare-count label that the ordinal-0 branch of
     * draw() renders. draw() calls this whenever the display mode changes.
     */
    public static void updateLayout(ReshareMetadataStickerDrawable sticker) {
        float width = sticker.width;
        ReshareDisplayMode mode = sticker.displayMode;
        int shadowColor;
        float shadowOffset;
        boolean hasShadow;
        // With no mode, title shadows are cleared, yet the time label still gets a shadow call
        // with zero offset and the default shadow colour.
        if (mode == null) {
            shadowColor = sticker.defaultShadowColor;
            width *= 0.0f;
            shadowOffset = 0.0f;
            hasShadow = false;
        } else {
            shadowColor = sticker.shadowColor;
            if (mode == ReshareDisplayMode.NOT_FULL_SCREEN) {
                width *= 0.0f;
            }
            // Any non-null mode gets shadows in shadowColor with an offset of 2 on both axes.
            shadowOffset = 2.0f;
            hasShadow = true;
        }
        // Title text may use whatever width is left after both side paddings and the time label;
        // for example width 300, padding 12 and time 40 give 236.
        int maxWidth = (int) (width - 2.0f * sticker.padding - DrawableUtils.widthOrZero(sticker.timeDrawable));
        TextDrawable title = sticker.titleDrawable;
        TextDrawablePair pair = sticker.titlePair;
        TextDrawable secondary = null;
        TextDrawable primary;
        if (pair != null) {
            primary = pair.primary;
            secondary = pair.secondary;
        } else {
            primary = null;
        }
        // listOfNotNull drops absent entries, so a missing pair or secondary line is simply not
        // styled.
        for (TextDrawable textDrawable : (ArrayList<TextDrawable>) ListUtils.listOfNotNull(new TextDrawable[]{title, primary, secondary})) {
            if (hasShadow) {
                textDrawable.hasShadow = true;
                textDrawable.setShadow(5.0f, shadowOffset, shadowOffset, shadowColor);
            } else {
                textDrawable.clearShadow();
            }
            textDrawable.setMaxWidth(maxWidth);
        }
        // The time label keeps a shadow in every mode, using the colour and offset chosen above.
        TextDrawable timeDrawable = sticker.timeDrawable;
        if (timeDrawable != null) {
            timeDrawable.hasShadow = true;
            timeDrawable.setShadow(5.0f, shadowOffset, shadowOffset, shadowColor);
        }
        // Series content never gets the trending label; getStickerId applies the same series test.
        ClipsReshareSeriesContext seriesContext = sticker.stickerState.seriesContext;
        if ((seriesContext != null ? seriesContext.seriesType : null) != ReshareSeriesType.SERIES) {
            int reshareCount = sticker.reshareCount;
            if (TrendingReshareHelper.shouldShow(sticker.userSession, reshareCount)) {
                Object[] formatArgs = new Object[1];
                int count = sticker.reshareCount;
                Integer boxedCount = count;
                Context context = sticker.context;
                // The count is formatted for the context's locale, then passed both as the plural
                // selector and as the format argument.
                formatArgs[0] = NumberFormatter.formatCount(LocaleUtils.getCurrentLocale(context), boxedCount);
                String quantityString = context.getResources()
                        .getQuantityString(R.plurals.reshare_metadata_text, count, formatArgs);
                Drawable icon = context.getDrawable(R.drawable.trending_reshare_metadata_icon);
                sticker.trendingIcon = icon;
                if (icon != null) {
                    int iconSize = sticker.trendingIconSize;
                    // Square bounds of trendingIconSize on each side, anchored at the origin;
                    // draw() translates the icon into place.
                    icon.setBounds(0, 0, iconSize, iconSize);
                }
                // The label is created and capped at the sticker's full width, truncated from
                // float to int.
                int labelWidth = (int) sticker.width;
                sticker.trendingLabel = DrawableHelpers.createTextDrawable(context, labelWidth);
                TextDrawableHelpers.applyThemeColors(context, sticker.trendingLabel, R.attr.igds_color_always_light,
                        R.color.barcelona_internal_background);
                TextDrawable label = sticker.trendingLabel;
                if (label != null) {
                    // The label shadow is offset only vertically and uses a dark theme colour
                    // resolved with a black fallback.
                    label.setShadow(5.0f, 0.0f, shadowOffset,
                            context.getColor(ThemeUtils.resolveColorResource(context, R.attr.igds_color_always_dark, R.color.bds_black)));
                }
                TextDrawable labelForText = sticker.trendingLabel;
                if (labelForText != null) {
                    TextDrawableHelpers.updateText(labelForText, quantityString);
                }
                TextDrawable labelForSize = sticker.trendingLabel;
                if (labelForSize != null) {
                    labelForSize.setTextSize(sticker.trendingTextSize);
                }
                TextDrawable labelForWidth = sticker.trendingLabel;
                if (labelForWidth != null) {
                    labelForWidth.setMaxWidth(labelWidth);
                }
            }
        }
    }

    /**
     * Sets the time label to the remaining playback time, durationMs minus currentPositionMs, as
     * formatted by DurationFormatter; for example 15000 and 4000 give the text for 11000 ms. Each
     * draw path calls it right before measuring or drawing the label.
     */
    public static void updateTimeText(ReshareMetadataStickerDrawable sticker) {
        String remaining = DurationFormatter.format(sticker.stickerState.durationMs - sticker.currentPositionMs);
        TextDrawable timeDrawable = sticker.timeDrawable;
        if (timeDrawable != null) {
            timeDrawable.setText(remaining);
        }
    }

    /**
     * Applies the sticker's text size and colour, then applies the default font style with a
     * TextStyle built from the drawable's own paint.
     */
    public static void applyTextStyle(ReshareMetadataStickerDrawable sticker, TextDrawable textDrawable) {
        textDrawable.setTextSize(sticker.textSize);
        textDrawable.setTextColor(sticker.textColor);
        TextStyle textStyle = TextStyle.from(textDrawable.textPaint);
        TextDrawableHelpers.applyStyle(FontStyles.DEFAULT, textStyle, textDrawable);
    }

    /**
     * Caps the state's duration. At or below 15000 ms the cap is 15000, so the duration passes
     * through unchanged. Above it, the cap is the session's configured integer times 1000 when the
     * config flag is on, and 15000 when it is off. Example: a 40000 ms clip with the flag on and a
     * configured value of 30 gives 30000, and with the flag off it gives 15000. A missing user
     * session throws a NullPointerException.
     */
    @Override
    public final int getDurationMs() {
        int durationMs = this.stickerState.durationMs;
        UserSession userSession = this.userSession;
        Objects.requireNonNull(userSession);
        return Math.min(durationMs,
                durationMs > 15000L && CollectionUtils.isEnabled(MobileConfigProvider.forSession(userSession), 36317547670348849L)
                ? CollectionUtils.getIntParam(MobileConfigProvider.forSession(userSession), 36599022646988705L) * 1000 : 15000);
    }

    /**
     * Playback uses the same capped duration.
     */
    @Override
    public final int getPlaybackDurationMs() {
        return getDurationMs();
    }

    @Override
    public final StickerModel getModel() {
        return this.stickerState;
    }

    /**
     * Prefixes stickerId. The trending prefix is used when the mode is NOT_FULL_SCREEN, the
     * content is not a series and the trending helper allows the count. Otherwise FULLY_IMMERSIVE
     * gets the fullscreen prefix, and every other mode, including null, gets the plain prefix.
     */
    @Override
    public final String getStickerId() {
        if (this.displayMode == ReshareDisplayMode.NOT_FULL_SCREEN) {
            ClipsReshareSeriesContext seriesContext = this.stickerState.seriesContext;
            if ((seriesContext != null ? seriesContext.seriesType : null) != ReshareSeriesType.SERIES) {
                int reshareCount = this.reshareCount;
                if (TrendingReshareHelper.shouldShow(this.userSession, reshareCount)) {
                    return StringUtils.concat("story-reels-metadata-sticker-trending-", this.stickerId);
                }
            }
        }
        String prefix = this.displayMode == ReshareDisplayMode.FULLY_IMMERSIVE
                ? "story-reels-metadata-sticker-fullscreen-" : "story-reels-metadata-sticker-";
        return StringUtils.concat(prefix, this.stickerId);
    }

    @Override
    public final void onPause() {
    }

    /**
     * Stores the position for the next updateTimeText; the total is taken from stickerState
     * instead.
     */
    @Override
    public final void onPlaybackProgress(int positionMs, int totalMs) {
        this.currentPositionMs = positionMs;
    }

    @Override
    public final void onResume() {
    }

    /**
     * Translates to the bounds, resyncs the display mode, then chooses a layout by mode. Ordinal 0
     * draws the compact layout plus a trending icon and label along the bottom. Ordinal 1 draws
     * the immersive layout when aspectRatio is at most 0.5625 and the compact one otherwise. A
     * null mode draws the full layout, with the top drawable and the time at the top and the title
     * at the bottom.
     */
    @Override
    public final void draw(Canvas canvas) {
        Objects.requireNonNull(canvas);
        ViewHelpers.translateToBounds(canvas, this);
        ReshareDisplayMode currentMode = this.displayMode;
        ReshareDisplayMode stateMode = this.stickerState.displayMode;
        // A changed mode reruns updateLayout before drawing, so shadows, widths and trending
        // drawables match the mode being drawn.
        if (currentMode != stateMode) {
            this.displayMode = stateMode;
            updateLayout(this);
        }
        ReshareDisplayMode mode = this.displayMode;
        int ordinal;
        Drawable drawable;
        float x;
        float y;
        if (mode != null && (ordinal = mode.ordinal()) != -1) {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any ordinal beyond 1 throws the exception returned by noWhenBranchMatched.
                    throw CollectionUtils.noWhenBranchMatched();
                }
                // An aspect ratio above 0.5625 falls back to the compact layout at scale 1.
                if (!(this.aspectRatio <= 0.5625f)) {
                    drawCompact(canvas, 1.0f);
                    return;
                }
                this.immersiveBackground.draw(canvas);
                TextDrawablePair pair = this.titlePair;
                if (pair != null) {
                    drawTextPair(canvas, pair, this.width, this.contentOffsetX, this.contentOffsetY);
                    return;
                }
                canvas.save();
                float offsetX = this.contentOffsetX;
                float offsetY = this.contentOffsetY;
                canvas.translate(offsetX, offsetY);
                this.titleDrawable.draw(canvas);
                canvas.restore();
                updateTimeText(this);
                canvas.save();
                // The time label is right-aligned with the same inset as the left side; for
                // example width 300, time label 40 and offsetX 16 give 244.
                canvas.translate(this.width - DrawableUtils.widthOrZero(this.timeDrawable) - offsetX, offsetY);
                drawable = this.timeDrawable;
                if (drawable != null) {
                    drawable.draw(canvas);
                }
            } else {
                drawCompact(canvas, 0.0f);
                float bottom = this.height * 0.0f;
                Drawable icon = this.trendingIcon;
                if (icon != null) {
                    canvas.save();
                    // The icon sits at the left padding, with its bottom edge bottomMargin above
                    // the bottom line.
                    DrawableUtils.drawTranslated(canvas, icon, this.padding, bottom - this.bottomMargin - this.trendingIconSize);
                }
                float iconSize = this.trendingIconSize;
                // centerOffset of the icon size and the text size shifts the label within the
                // icon's row.
                float labelOffset = LayoutMath.centerOffset(iconSize, this.trendingTextSize);
                drawable = this.trendingLabel;
                if (drawable == null) {
                    return;
                }
                canvas.save();
                // The label starts after the icon plus trendingIconSpacing; for example padding
                // 12, icon 24 and spacing 6 give x = 42.
                x = this.padding + iconSize + this.trendingIconSpacing;
                y = bottom - this.bottomMargin - iconSize + labelOffset;
                canvas.translate(x, y);
                drawable.draw(canvas);
            }
        } else {
            this.background.draw(canvas);
            this.overlayGradient.draw(canvas);
            float inverseScale = 1.0f / 0.0f;
            canvas.scale(inverseScale, inverseScale);
            float bottom = this.height * 0.0f;
            float scaledWidth = this.width * 0.0f;
            canvas.save();
            x = this.padding;
            canvas.translate(x, x);
            this.topDrawable.draw(canvas);
            canvas.restore();
            canvas.save();
            updateTimeText(this);
            canvas.translate(scaledWidth - DrawableUtils.widthOrZero(this.timeDrawable) - x, x);
            Drawable timeDrawable = this.timeDrawable;
            if (timeDrawable != null) {
                timeDrawable.draw(canvas);
            }
            canvas.restore();
            canvas.save();
            drawable = this.titleDrawable;
            // The title is bottom-aligned: its top lies its own height plus the padding above the
            // bottom line.
            y = bottom - DrawableHelpers.heightOf(drawable) - x;
            canvas.translate(x, y);
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return BottomSheetHeight.toSize(this.height);
    }

    @Override
    public final int getIntrinsicWidth() {
        return BottomSheetHeight.toSize(this.width);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, telling the framework the sticker may contain transparent
        // pixels.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.titleDrawable.setAlpha(i);
        TextDrawablePair pair = this.titlePair;
        if (pair != null) {
            Drawable primary = pair.primary;
            if (primary != null) {
                primary.setAlpha(i);
            }
            Drawable secondary = pair.secondary;
            if (secondary != null) {
                secondary.setAlpha(i);
            }
        }
        // Asks the host to redraw with the new alpha.
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.titleDrawable.setColorFilter(colorFilter);
        TextDrawablePair pair = this.titlePair;
        if (pair != null) {
            Drawable primary = pair.primary;
            if (primary != null) {
                primary.setColorFilter(colorFilter);
            }
            Drawable secondary = pair.secondary;
            if (secondary != null) {
                secondary.setColorFilter(colorFilter);
            }
        }
        // Asks the host to redraw with the new colour filter.
        invalidateSelf();
    }
}
