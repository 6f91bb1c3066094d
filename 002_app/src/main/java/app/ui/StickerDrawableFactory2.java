/*
 * Builds the sticker tray tile drawables for story stickers, keyed on the ordinal that
 * DrawingHelpers.ordinalOf reports for a StickerModel6. createDrawable returns a bare drawable, or
 * null for a fixed set of ordinals. createStickerResult pairs a drawable with a label and an
 * optional color resource in a StickerResult2. Most tiles go through createBuilder, which seeds a
 * StickerDrawableBuilder with one color, then set an icon and text and call build. A few ordinals
 * assemble custom drawables by hand or delegate to StickerProvider or CyclingStickerDrawable. Two
 * flags computed per call, the refreshed tray and mixed case, choose colors, text resources and
 * fonts across the cases.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dalnera.api.schemas.ElectionAddYoursInfoDictIntf;
import com.dalnera.api.schemas.StoryPromptTappableData;
import com.dalnera.api.schemas.SubscriptionStickerDict;
import com.dalnera.api.schemas.TrackDataImpl;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class StickerDrawableFactory2 {
    /**
     * createStickerResult is the only instance method; the others are static. This shared
     * instance, made through the int constructor, lets callers reach createStickerResult without
     * building their own factory.
     */
    public static final StickerDrawableFactory2 instance = new StickerDrawableFactory2(0);

    public StickerDrawableFactory2() {}

    /**
     * Returns a drawable for a sticker with no label. Ordinal 1 goes to StickerProvider, ordinal
     * 35 builds a cycling set of date drawables, and ordinal 65 builds a subscription drawable for
     * the session's current creator. Any ordinal outside the two exclusion lists goes to
     * CyclingStickerDrawable.create.
     */
    public static final Drawable createDrawable(Context context, UserSession userSession, StickerModel6 stickerModel, StickerOverlayCallbacks callbacks) {
        int ordinal = DrawingHelpers.ordinalOf(stickerModel);
        if (ordinal != 1) {
            // Ordinals in this list, 59, and the ordinals in the second list below skip every
            // branch and reach the final return null. A caller must therefore handle a null
            // drawable for any of them.
            if (ordinal != 2 && ordinal != 4 && ordinal != 5 && ordinal != 6 && ordinal != 7 && ordinal != 11
                    && ordinal != 12 && ordinal != 19 && ordinal != 30) {
                if (ordinal == 35) {
                    // The items come from the shared MEMORIES model, not from the stickerModel
                    // argument. The variant list is therefore the same for every caller that
                    // reaches this branch.
                    StickerModel6 memoriesModel = StickerModel6.MEMORIES;
                    ArrayList drawables = ListHelpers.newListFor(memoriesModel);
                    for (StickerItem item : (List<StickerItem>) memoriesModel.items) {
                        String id = StickerItem.getId(item);
                        String variant;
                        // Each item id maps to one DateStickerDrawable variant. "memories" always
                        // adds one. "on_this_day" adds one only while isOnThisDayEnabled returns
                        // true and is skipped otherwise. Any other id aborts the whole call with
                        // an exception. For example, items [memories, on_this_day] with the flag
                        // off yield a list of one drawable.
                        if ("memories".equals(id)) {
                            variant = "memories_with_date";
                        } else {
                            if (!"on_this_day".equals(id)) {
                                throw CommonUtils.newRuntimeException("Sticker does not exist.");
                            }
                            if (!DateStickerDrawable.isOnThisDayEnabled()) {
                                continue;
                            }
                            variant = "on_this_day_with_year";
                        }
                        // Drawables are added in item order, so the cycling drawable below sees
                        // them in the order the MEMORIES model lists its items.
                        drawables.add(new DateStickerDrawable(context, userSession, variant));
                    }
                    // The collected list is handed over with a null third argument. It holds a
                    // single entry when the on-this-day item is skipped.
                    return new CyclingStickerDrawable(context, userSession, null, drawables);
                }
                if (ordinal != 59) {
                    if (ordinal == 65) {
                        // The dict carries only the current creator; its other three constructor
                        // arguments are passed as null.
                        CreatorInfo creator = SubscriptionHelpers.currentCreator(userSession);
                        SubscriptionStickerDict dict = new SubscriptionStickerDict(creator, null, null, null);
                        SubscriptionStickerModel subscriptionModel = new SubscriptionStickerModel();
                        subscriptionModel.dict = dict;
                        SubscriptionStickerDrawable subscriptionDrawable = new SubscriptionStickerDrawable(context, subscriptionModel);
                        // update runs on the drawable's content after the model, with its dict
                        // already assigned, has been passed in, and before the drawable is
                        // returned.
                        subscriptionDrawable.content.update();
                        return subscriptionDrawable;
                    }
                    if (ordinal != 84 && ordinal != 86 && ordinal != 101 && ordinal != 107 && ordinal != 113
                            && ordinal != 117 && ordinal != 120 && ordinal != 124 && ordinal != 125) {
                        // Default path for ordinals outside every list above: a cycling drawable
                        // built from the model with no theme and no style provider, the same call
                        // createStickerResult uses for several of its cases.
                        return CyclingStickerDrawable.create(context, null, userSession, stickerModel, null);
                    }
                }
            }
            return null;
        }
        // Ordinal 1 reaches StickerProvider with the launcher's current state, read statically
        // through LauncherViewModel.getCurrentState rather than from callbacks.
        return StickerProvider.instance.provide(context, userSession, stickerModel, LauncherViewModel.getCurrentState());
    }

    /**
     * Starts a builder whose refresh flag comes from the view model held by callbacks. Its
     * two-slot colors array holds the same color in both slots. colorRes is passed to getColor, so
     * it must be a color resource id. Callers that resolve a theme attribute therefore pass the id
     * returned by ThemeColors2.resolveColor.
     */
    public static StickerDrawableBuilder createBuilder(Context context, UserSession userSession, StickerOverlayCallbacks callbacks, int colorRes) {
        int[] colors = new int[2];
        boolean refreshEnabled = LauncherViewModel.isRefreshEnabled(callbacks.viewModel);
        StickerDrawableBuilder builder = new StickerDrawableBuilder(context, userSession, refreshEnabled);
        // The chained assignment reads the color once and writes it to both slots. A resolved
        // purple, for example, fills colors[0] and colors[1] alike.
        colors[1] = colors[0] = builder.context.getColor(colorRes);
        builder.colors = colors;
        return builder;
    }

    /**
     * Sets the icon resource, then the text resource, then builds. This is the sequence the plain
     * tiles in createStickerResult share. The return is whatever TextDrawable build produces from
     * the builder's current fields.
     */
    public static TextDrawable buildWithIcon(StickerDrawableBuilder builder, int iconRes, int textRes) {
        builder.setIcon(iconRes);
        builder.setText(textRes);
        return builder.build();
    }

    /**
     * mutate() comes first so the alpha change stays on this drawable and does not reach other
     * drawables that share its constant state. Enabled tiles draw fully opaque at 255; disabled
     * ones draw at 127, about half.
     */
    public static final void applyEnabledAlpha(Drawable drawable, boolean enabled) {
        drawable.mutate().setAlpha(enabled ? 255 : 127);
    }

    /**
     * Builds the tray entry for one sticker: a drawable, an optional color resource and a label.
     * Many cases return early with their own StickerResult2. The rest assign drawable, colorRes
     * and either labelRes or label, then fall out of the labeled blocks to the shared return at
     * the end. createAnimated is read only by ordinal 29.
     */
    public final StickerResult2 createStickerResult(Context context, UserSession userSession, StickerModel6 model, StickerOverlayCallbacks callbacks, boolean createAnimated) {
        LauncherViewModel currentState = callbacks.viewModel;
        // refreshedTray is the gated check for this session combined with the view model's refresh
        // state. In many cases it picks a refresh color over a theme color. It also disables the
        // hand-built arrow and graduation tiles of ordinals 5 and 15.
        boolean refreshedTray = MobileConfigGates.isEnabledGatedTracked(userSession, LauncherViewModel.isRefreshEnabled(currentState));
        boolean sessionMixedCase = MobileConfigGates.isEnabledForSession(userSession);
        // Used as a boolean flag. Only ordinal 33 sets it, to 1, when any item carries one of the
        // internal sticker ids.
        int internalSticker = 0;
        boolean mixedCase;
        // mixedCase is true when either the session gate or refreshedTray is on, and false only
        // when both are off. Across the cases it chooses between paired text resources and decides
        // whether text is upper-cased.
        if (!sessionMixedCase) {
            mixedCase = false;
            if (refreshedTray) {
                mixedCase = true;
            }
        } else {
            mixedCase = true;
        }
        int ordinal = DrawingHelpers.ordinalOf(model);
        // Never assigned anything but null. It is the drawable ordinal 29 returns when
        // createAnimated is false.
        CyclingStickerDrawable noDrawable = null;
        // Set only by ordinal 63 on the refreshed tray. There it fixes the avatar stack's height
        // to the tray's sticker height.
        Integer fixedHeight = null;
        int colorRes;
        Drawable drawable;
        String label;
        // Leaving this block directly, by break resolved, skips the getString on labelRes below.
        // So every path that takes that route must have set label itself, and every path must have
        // set drawable and colorRes before the final return.
        resolved: {
            int labelRes;
            // Cases leaving this block take their label from labelRes; cases leaving
            // the switch itself resolve their color from a theme attribute instead.
            fromLabelRes: {
                Drawable directDrawable;
                int directLabelRes;
                int customLabelRes;
                int colorAttr;
                int defaultColorRes;
                // A plain break in a direct case of this switch lands on the theme-attribute color
                // lookup after the switch, while break fromLabelRes jumps past that lookup.
                // Ordinals from 83 upward are handled in two nested switches under default.
                fromColorAttr: switch (ordinal) {
                    case 1:
                        // Ordinal 1 reuses the drawable StickerProvider supplies and returns with
                        // a fixed label resource, skipping the shared color and label handling.
                        return StickerResult2.create(context, StickerProvider.instance.provide(context, userSession, model, LauncherViewModel.getCurrentState()).getDrawable(), 2131972941);
                    case 2:
                        {
                            // This case shows the pattern most cases below follow. mixedCase picks
                            // the text resource. colorRes is a refresh color on the refreshed tray
                            // and otherwise a theme attribute with a fallback resource. Then come
                            // createBuilder, a color scheme, icon and text, and a label resource
                            // that the shared getString resolves.
                            int textRes = 2131952409;
                            if (mixedCase) {
                                textRes = 2131964565;
                            }
                            colorRes = R.color.bds_purple_5;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_purple,
                                        R.color.igds_creation_tools_purple);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_location_outline_24, textRes);
                            labelRes = 2131973370;
                            break fromLabelRes;
                        }
                    case 4:
                        {
                            int textRes = 2131961905;
                            if (mixedCase) {
                                textRes = 2131961904;
                            }
                            colorRes = R.color.bds_lavender_5;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_pink,
                                        R.color.igds_creation_tools_pink);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            builder.setIcon(R.drawable.instagram_hashtag_outline_24);
                            builder.setText(textRes);
                            // bordered is set after the text and before build, so the border is
                            // applied in the built drawable rather than after it.
                            builder.bordered = true;
                            drawable = builder.build();
                            labelRes = 2131961902;
                            break fromLabelRes;
                        }
                    case 5:
                        {
                            // The hand-built arrow tile is used only when the special moments gate
                            // is on and the tray is not refreshed. Otherwise control drops to the
                            // plain orange builder tile further down.
                            if (SpecialMomentsGate.isEnabled(userSession) && !refreshedTray) {
                                int textRes = mixedCase ? 2131964878 : 2131964879;
                                int[] colors = new int[2];
                                boolean refreshEnabled = LauncherViewModel.isRefreshEnabled(currentState);
                                StickerDrawableBuilder builder = new StickerDrawableBuilder(context, userSession, refreshEnabled);
                                // Both color slots use the valentines_mention_sticker_text color,
                                // the same color the rounded span below gives the text.
                                colors[1] = colors[0] = builder.context.getColor(R.color.valentines_mention_sticker_text);
                                builder.colors = colors;
                                builder.setIcon(R.drawable.instagram_app_threads_outline_24);
                                builder.setText(textRes);
                                builder.bordered = true;
                                UserSession builderSession = builder.userSession;
                                // Every padding, radius and size in this branch is multiplied by
                                // the session scale. For example, a scale of 1.5 with a small
                                // padding of 8 px gives a span radius of 12 and a vertical padding
                                // of 12.
                                double scale = MobileConfigGates.getScale(builderSession);
                                Resources resources = builder.resources;
                                int spanRadius = (int) (Dimens.smallPadding(resources) * scale);
                                int horizontalPadding = DrawingHelpers.scaledDimensionPixelSize(resources, scale, R.dimen.action_bar_item_spacing_right);
                                int verticalPadding = (int) (Dimens.smallPadding(resources) * scale);
                                float spanHorizontalPadding = horizontalPadding;
                                float spanVerticalPadding = verticalPadding;
                                // This branch never calls builder.build(). The builder only
                                // supplies its session, resources, context and, through
                                // buildLabel, the label text, so these padding fields are set
                                // without a build that reads them here.
                                builder.contentPadding = (float) (resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material)
                                        * scale);
                                builder.useContentPadding = true;
                                Context builderContext = builder.context;
                                int textWidth = TextWidths.defaultWidth(builderContext);
                                Spannable emptyText = TextDrawable.EMPTY;
                                SpannableStringBuilder labelText = StickerDrawableBuilder.buildLabel(builder);
                                AddYoursArrowDrawable arrowDrawable = new AddYoursArrowDrawable(builderContext, textWidth);
                                // Arrow sizes are 1.5 times their base dimensions, truncated to
                                // int. A 16 px star dimension, for example, gives a 24 px arrow
                                // width.
                                arrowDrawable.arrowWidth = (int) (GraphicsHelpers.getDimension(builderContext.getResources(), R.dimen.abc_star_medium) * 1.5F);
                                arrowDrawable.arrowHeight = (int) (StickerMetrics.arrowSize(builderContext) * 1.5F);
                                Drawable firstArrow = DrawableLoader.load(Dimens.resourcesOf(builderContext),
                                        R.drawable.special_moments_h1_2026_valentine_s_day_sm_vday_add_yours_arrow_a);
                                arrowDrawable.firstArrow = firstArrow;
                                Drawable secondArrow = DrawableLoader.load(Dimens.resourcesOf(builderContext),
                                        R.drawable.special_moments_h1_2026_valentine_s_day_sm_vday_add_yours_arrow_b);
                                arrowDrawable.secondArrow = secondArrow;
                                // The text drawable is stored on the arrow drawable before its
                                // text, font and layout are set. Those later calls therefore
                                // change the same instance the arrow drawable holds.
                                TextDrawable textDrawable = TextDrawableHelpers.newTextDrawable(builderContext, textWidth);
                                arrowDrawable.textDrawable = textDrawable;
                                arrowDrawable.spacing = StickerMetrics.arrowSpacing(builderContext);
                                textDrawable.setSpannableText(labelText);
                                // The tray text dimension times scale is truncated to a whole
                                // pixel and then held as a float. For example, 14 px at scale 1.5
                                // gives 21.0.
                                float textSize = (int) (DimensionHelpers.getDimension(builderContext, R.dimen.contextual_sticker_tray_text_size) * scale);
                                boolean refreshFont = MobileConfigGates.isEnabledForSession(builderSession);
                                FontProvider fontProvider = FontProvider.get(builderContext);
                                // The refreshed font is chosen by the same session gate that feeds
                                // sessionMixedCase, checked here against the builder's session.
                                DrawingHelpers.applyFont(refreshFont ? RefreshFont.INSTANCE : ClassicFont.INSTANCE, fontProvider, textDrawable);
                                StickerMetrics.applyTextLayout(textDrawable, textSize, spanHorizontalPadding, spanVerticalPadding);
                                Rect bounds = GeometryHelpers.newRect();
                                textDrawable.textPaint.getTextBounds(TextDrawableHelpers.textOf(textDrawable), 0, TextDrawableHelpers.lengthOf(textDrawable), bounds);
                                // getTextBounds measures the laid-out text relative to its
                                // baseline, so bounds.bottom is how far glyphs reach below it.
                                // Subtracting that from the vertical padding gives the offset
                                // passed to the rounded span. For example, padding 12 and bottom 4
                                // give 8.
                                float baselineOffset = spanVerticalPadding - bounds.bottom;
                                Spannable textSpannable = textDrawable.spannable;
                                int backgroundColor = builderContext.getColor(R.color.valentines_mention_sticker_background);
                                int textColor = builderContext.getColor(R.color.valentines_mention_sticker_text);
                                // The rounded background span is applied only after the text is
                                // laid out and measured, so its radius, paddings and offset match
                                // the final text.
                                SpanHelpers.applySpanWithColor(textSpannable, new RoundedBackgroundSpan(backgroundColor, spanRadius, (int) spanHorizontalPadding, false, (int) spanVerticalPadding, (int) baselineOffset), textColor);
                                // Only loaded arrow drawables that implement CallbackAwareDrawable
                                // are linked to the arrow drawable through
                                // DrawableCallbacks.attach. Other drawables are kept as loaded.
                                if (firstArrow instanceof CallbackAwareDrawable) {
                                    DrawableCallbacks.attach((CallbackAwareDrawable) firstArrow, arrowDrawable, 5);
                                }
                                if (secondArrow instanceof CallbackAwareDrawable) {
                                    DrawableCallbacks.attach((CallbackAwareDrawable) secondArrow, arrowDrawable, 6);
                                }
                                // The arrow tile is dimmed to 127 when isBelowItemLimit returns
                                // false, the same rule the fallback tile below applies.
                                applyEnabledAlpha(arrowDrawable, callbacks.isBelowItemLimit());
                                return StickerResult2.create(context, arrowDrawable, 2131964877);
                            }
                            // The fallback tile uses the same mixedCase text pair as the arrow
                            // branch, with an orange color and scheme.
                            int textRes = 2131964879;
                            if (mixedCase) {
                                textRes = 2131964878;
                            }
                            colorRes = R.color.bds_orange_5;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_orange,
                                        R.color.igds_creation_tools_orange);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.ORANGE;
                            builder.setIcon(R.drawable.instagram_app_threads_outline_24);
                            builder.setText(textRes);
                            builder.bordered = true;
                            drawable = builder.build();
                            applyEnabledAlpha(drawable, callbacks.isBelowItemLimit());
                            labelRes = 2131964877;
                            break fromLabelRes;
                        }
                    case 6:
                        {
                            // Ordinals 6 and 7 pass false to applyEnabledAlpha, so their tiles are
                            // drawn at alpha 127 in every state.
                            int textRes = mixedCase ? 2131969418 : 2131969414;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_blue,
                                    R.color.default_cta_dominant_color);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.BLUE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_shopping_bag_outline_24, textRes);
                            // Both this case and ordinal 7 call markShown on the view model while
                            // building, after the drawable exists and before its alpha is set.
                            LauncherViewModel.markShown(currentState);
                            applyEnabledAlpha(drawable, false);
                            labelRes = 2131969415;
                            break fromLabelRes;
                        }
                    case 7:
                        {
                            int textRes = mixedCase ? 2131967750 : 2131967736;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_blue,
                                    R.color.default_cta_dominant_color);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.BLUE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_shopping_bag_outline_24, textRes);
                            LauncherViewModel.markShown(currentState);
                            applyEnabledAlpha(drawable, false);
                            labelRes = 2131967737;
                            break fromLabelRes;
                        }
                    case 11:
                        {
                            int textRes = 2131966854;
                            if (mixedCase) {
                                textRes = 2131966902;
                            }
                            colorRes = R.color.bds_pink_5;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_pink,
                                        R.color.igds_creation_tools_pink);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PINK;
                            drawable = buildWithIcon(builder, R.drawable.instagram_music_outline_24, textRes);
                            // Alpha follows hasStickerCapability: 255 when it returns true, 127
                            // otherwise.
                            applyEnabledAlpha(drawable, callbacks.hasStickerCapability());
                            labelRes = 2131966849;
                            break fromLabelRes;
                        }
                    case 12:
                        {
                            // Ordinal 12 cannot be drawn without the model's track data. A null
                            // trackData aborts with the exception from CommonUtils.illegalState
                            // before any drawing work.
                            TrackDataImpl trackData = model.trackData;
                            if (trackData == null) {
                                throw CommonUtils.illegalState("Required value was null.");
                            }
                            // The track is mapped to a music asset and wrapped in a search track
                            // model, which supplies the cover art URL, title and subtitle passed
                            // to the music drawable.
                            MusicAsset asset = MusicAssetMapper.map(trackData);
                            SearchTrackModel track = new SearchTrackModel(asset, null);
                            boolean enabled = callbacks.hasStickerCapability();
                            ImageUrl coverUrl = track.coverArtUrl;
                            String title = track.getTitle();
                            String subtitle = track.getSubtitle();
                            int backgroundColor = DrawingHelpers.backgroundColor(context);
                            int selectionColor = context.getColor(R.color.gallery_item_selection_circle_default_color);
                            directDrawable = new MusicStickerDrawable(context, coverUrl, subtitle, title, R.dimen.home_search_bar_size_with_padding, selectionColor,
                                    1, R.dimen.ai_effect_instructions_additional_horizontal_padding_minigallery,
                                    R.dimen.abc_floating_window_z, backgroundColor, false, false);
                            // Alpha is set directly on the new drawable, without the mutate step
                            // in applyEnabledAlpha. It is 255 with sticker capability and 127
                            // without.
                            directDrawable.setAlpha(enabled ? 255 : 127);
                            directLabelRes = 2131966849;
                            return StickerResult2.create(context, directDrawable, directLabelRes);
                        }
                    case 14:
                        {
                            int textRes = mixedCase ? 2131957777 : 2131964008;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_blue,
                                    R.color.default_cta_dominant_color);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.BLUE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_captions_filled_16, textRes);
                            labelRes = 2131964007;
                            break fromLabelRes;
                        }
                    case 15:
                        {
                            int textRes = 2131959520;
                            if (mixedCase) {
                                textRes = 2131959521;
                            }
                            // The graduation tile is used only when the experiment flag, read from
                            // a config fetched with false as its second argument, is on and the
                            // tray is not refreshed. Otherwise the plain tile further down is
                            // built.
                            if (CommonUtils.isEnabled(ExperimentHelper.getConfig(userSession, false), 36320575622231829L) && !refreshedTray) {
                                int[] colors = new int[2];
                                boolean refreshEnabled = LauncherViewModel.isRefreshEnabled(currentState);
                                StickerDrawableBuilder builder = new StickerDrawableBuilder(context, userSession, refreshEnabled);
                                colors[1] = colors[0] = builder.context.getColor(R.color.bds_black);
                                builder.colors = colors;
                                builder.setIcon(R.drawable.instagram_clock_dotted_outline_24);
                                builder.setText(textRes);
                                UserSession builderSession = builder.userSession;
                                // Everything in this branch scales by 2.8 times the session scale.
                                // With a session scale of 1.0, a small padding of 10 px becomes a
                                // span radius of 28.
                                double scale = MobileConfigGates.getScale(builderSession) * 2.8;
                                Resources resources = builder.resources;
                                int spanRadius = (int) (Dimens.smallPadding(resources) * scale);
                                int horizontalPadding = DrawingHelpers.scaledDimensionPixelSize(resources, scale, R.dimen.action_bar_item_spacing_right);
                                int verticalPadding = (int) (Dimens.smallPadding(resources) * scale);
                                float spanHorizontalPadding = horizontalPadding;
                                float spanVerticalPadding = verticalPadding;
                                builder.contentPadding = (float) (resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material)
                                        * scale);
                                builder.useContentPadding = true;
                                Context builderContext = builder.context;
                                int textWidth = TextWidths.defaultWidth(builderContext);
                                Spannable emptyText = TextDrawable.EMPTY;
                                SpannableStringBuilder labelText = StickerDrawableBuilder.buildLabel(builder);
                                GraduationStickerDrawable graduationDrawable = new GraduationStickerDrawable(builderContext, textWidth);
                                // Hat width and height use the same 2.8-times scale as the text
                                // paddings, so the hat grows in step with the label.
                                graduationDrawable.hatWidth = DrawingHelpers.scaledDimensionPixelSize(builderContext.getResources(), scale,
                                        R.dimen.direct_composer_shortcut_button_background_diameter);
                                graduationDrawable.hatHeight = DrawingHelpers.scaledDimensionPixelSize(builderContext.getResources(), scale,
                                        R.dimen.asset_picker_static_sticker_last_row_padding);
                                Drawable hat = DrawableLoader.load(Dimens.resourcesOf(builderContext),
                                        R.drawable.special_moments_end_of_school_sm_eos_gradhat);
                                graduationDrawable.hat = hat;
                                TextDrawable textDrawable = TextDrawableHelpers.newTextDrawable(builderContext, textWidth);
                                graduationDrawable.textDrawable = textDrawable;
                                // Spacing between the hat and the text is the base spacing times
                                // the same scale, truncated to int.
                                graduationDrawable.spacing = (int) (TextDrawableHelpers.baseSpacing(builderContext) * scale);
                                textDrawable.setSpannableText(labelText);
                                float textSize = (int) (DimensionHelpers.getDimension(builderContext, R.dimen.contextual_sticker_tray_text_size) * scale);
                                boolean refreshFont = MobileConfigGates.isEnabledForSession(builderSession);
                                FontProvider fontProvider = FontProvider.get(builderContext);
                                DrawingHelpers.applyFont(refreshFont ? RefreshFont.INSTANCE : ClassicFont.INSTANCE, fontProvider, textDrawable);
                                StickerMetrics.applyTextLayout(textDrawable, textSize, spanHorizontalPadding, spanVerticalPadding);
                                Rect bounds = GeometryHelpers.newRect();
                                textDrawable.textPaint.getTextBounds(TextDrawableHelpers.textOf(textDrawable), 0, TextDrawableHelpers.lengthOf(textDrawable), bounds);
                                float baselineOffset = spanVerticalPadding - bounds.bottom;
                                Spannable textSpannable = textDrawable.spannable;
                                // The span colors come from the valentines_mention_sticker
                                // resources, the same pair the arrow branch of ordinal 5 uses.
                                int backgroundColor = builderContext.getColor(R.color.valentines_mention_sticker_background);
                                int textColor = builderContext.getColor(R.color.valentines_mention_sticker_text);
                                SpanHelpers.applySpanWithColor(textSpannable, new RoundedBackgroundSpan(backgroundColor, spanRadius, (int) spanHorizontalPadding, false, (int) spanVerticalPadding, (int) baselineOffset), textColor);
                                // The hat is linked to the graduation drawable only when the
                                // loaded drawable implements CallbackAwareDrawable.
                                if (hat instanceof CallbackAwareDrawable) {
                                    DrawableCallbacks.attach((CallbackAwareDrawable) hat, graduationDrawable, 4);
                                }
                                return StickerResult2.create(context, graduationDrawable, 2131959519);
                            }
                            // Fallback when the flag is off or the tray is refreshed: the refresh
                            // red on the refreshed tray, otherwise the lavender theme color, with
                            // the PURPLE scheme.
                            colorRes = R.color.sticker_tray_refresh_red;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_lavender,
                                        R.color.igds_creation_tools_lavender);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_clock_dotted_outline_24, textRes);
                            labelRes = 2131959519;
                            break fromLabelRes;
                        }
                    case 17:
                        {
                            int textRes = 2131961578;
                            if (mixedCase) {
                                textRes = 2131960812;
                            }
                            colorRes = R.color.sticker_tray_refresh_red;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_blue,
                                        R.color.default_cta_dominant_color);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            // The scheme is GREEN while the color is the refresh red or the blue
                            // theme color. Scheme and colors are set independently on the builder.
                            builder.colorScheme = StickerColorScheme.GREEN;
                            drawable = buildWithIcon(builder, R.drawable.instagram_donations_outline_24, textRes);
                            labelRes = 2131961577;
                            break fromLabelRes;
                        }
                    case 19:
                        {
                            int textRes = 2131967645;
                            if (mixedCase) {
                                textRes = 2131967633;
                            }
                            colorRes = R.color.badge_color;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_lavender,
                                        R.color.igds_creation_tools_lavender);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_poll_outline_24, textRes);
                            labelRes = 2131967646;
                            break fromLabelRes;
                        }
                    // Shares the poll icon, color rules and mixed-case text resource with ordinal
                    // 19, but has its own non-mixed text and label resources.
                    case 20:
                        {
                            int textRes = 2131967639;
                            if (mixedCase) {
                                textRes = 2131967633;
                            }
                            colorRes = R.color.badge_color;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_lavender,
                                        R.color.igds_creation_tools_lavender);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_poll_outline_24, textRes);
                            labelRes = 2131967638;
                            break fromLabelRes;
                        }
                    case 21:
                        {
                            int textRes = 2131967960;
                            if (mixedCase) {
                                textRes = 2131967961;
                            }
                            colorRes = R.color.bds_purple_5;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_lavender,
                                        R.color.igds_creation_tools_lavender);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_questions_outline_24, textRes);
                            labelRes = 2131967959;
                            break fromLabelRes;
                        }
                    // No refreshed-tray branch here. The color always comes from the green theme
                    // attribute, with igds_active_badge as the fallback.
                    case 25:
                        {
                            int textRes = mixedCase ? 2131968079 : 2131968078;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_green, R.color.igds_active_badge);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.GREEN;
                            drawable = buildWithIcon(builder, R.drawable.instagram_circle_check_outline_24, textRes);
                            labelRes = 2131968077;
                            break fromLabelRes;
                        }
                    case 26:
                        {
                            // A slider preview built by hand. A rounded background and a
                            // SliderDrawable become the two layers of the SliderStickerDrawable,
                            // and each has it set as callback so their invalidations reach it.
                            Drawable[] layers = new Drawable[2];
                            SliderStickerDrawable sliderSticker = new SliderStickerDrawable();
                            drawable = sliderSticker;
                            ArrayList layerList = (ArrayList) (sliderSticker.layers = CommonUtils.newArrayList());
                            sliderSticker.interpolator = new DecelerateInterpolator(1.5F);
                            Resources resources = context.getResources();
                            double scale = MobileConfigGates.getScale(userSession);
                            // The base dimension is multiplied by scale twice. With a scale of
                            // 0.8, a 100 px diameter becomes a 64 px thumb.
                            sliderSticker.thumbSize = (int) (resources.getDimensionPixelSize(R.dimen.direct_composer_shortcut_button_background_diameter)
                                    * scale * scale);
                            sliderSticker.horizontalPadding = DrawingHelpers.scaledDimensionPixelSize(resources, scale, R.dimen.asset_picker_redesign_row_side_padding);
                            GradientDrawable background = GraphicsHelpers.newGradientDrawable();
                            background.setShape(0);
                            background.setColor(DrawingHelpers.backgroundColor(context));
                            // The corner radius is the card margin dimension times scale, applied
                            // once here, unlike the squared scale on the thumb and track width.
                            background.setCornerRadius((float) (resources.getDimension(R.dimen.account_type_card_description_margin)
                                    * scale));
                            sliderSticker.background = background;
                            background.setCallback(sliderSticker);
                            SliderDrawable slider = new SliderDrawable(context);
                            sliderSticker.slider = slider;
                            slider.setCallback(sliderSticker);
                            // previewMode is set and the slider invalidated before the track and
                            // thumb settings, and each later change invalidates again.
                            slider.previewMode = true;
                            slider.invalidateSelf();
                            // Track width, like the thumb size, is scaled twice. A 40 px dimension
                            // at scale 0.5 gives 10 px.
                            slider.setTrackWidth((int) (resources.getDimensionPixelSize(R.dimen.abc_select_dialog_padding_start_material)
                                    * scale * scale));
                            Integer thumbMode = SliderModes.DEFAULT;
                            // The thumb takes the default mode and resets its animation, then gets
                            // its emoji text, invalidating after each change.
                            EmojiThumbDrawable thumb = slider.thumb;
                            thumb.mode = thumbMode;
                            thumb.animation.reset();
                            thumb.invalidateSelf();
                            thumb.emojiText.setPlainText("\ud83d\ude0d");
                            thumb.invalidateSelf();
                            float trackHeight = DrawingHelpers.scaledDimensionPixelSize(resources, scale, R.dimen.abc_button_inset_vertical_material);
                            // Half the track height as corner radius rounds the track ends fully.
                            // A 10 px track gets a 5 px radius.
                            slider.trackCornerRadius = trackHeight / 2.0F;
                            slider.trackHeight = trackHeight;
                            slider.invalidateSelf();
                            layers[0] = sliderSticker.background;
                            layers[1] = slider;
                            // The background is added first and the slider second, so the layer
                            // list keeps that order.
                            Collections.addAll(layerList, layers);
                            // ready is flipped only once, and the invalidate asks for a redraw now
                            // that both layers are in place.
                            if (!sliderSticker.ready) {
                                sliderSticker.ready = true;
                                drawable.invalidateSelf();
                            }
                            // A plain break follows. The label is taken from this string here, and
                            // the color is resolved after the switch from the pink theme
                            // attribute.
                            customLabelRes = 2131970224;
                            label = context.getString(customLabelRes);
                            colorAttr = R.attr.igds_color_creation_tools_pink;
                            defaultColorRes = R.color.igds_creation_tools_pink;
                            break;
                        }
                    case 28:
                        {
                            colorRes = R.color.sticker_tray_refresh_green;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_green,
                                        R.color.igds_active_badge);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.GREEN;
                            builder.setIcon(R.drawable.instagram_search_outline_24);
                            builder.setText(2131961810);
                            drawable = builder.build();
                            labelRes = 2131961809;
                            break fromLabelRes;
                        }
                    case 29:
                        {
                            // The label comes from the first item's name when there is a first
                            // item with a non-empty name. A missing item, a null name or an empty
                            // name falls back to a string resource.
                            StickerItem firstItem = (StickerItem) ItemLists.firstOrNull(model.items);
                            String name;
                            if (firstItem != null) {
                                name = firstItem.name;
                            } else {
                                name = null;
                            }
                            // With createAnimated false the result carries the null noDrawable.
                            // Either way the color in this result is null.
                            CyclingStickerDrawable trayDrawable = createAnimated ? CyclingStickerDrawable.create(context, null, userSession, model, null) : noDrawable;
                            String text = name == null || name.length() <= 0 ? context.getString(2131961808) : name;
                            return new StickerResult2(trayDrawable, null, text);
                        }
                    case 30:
                        {
                            int textRes = 2131967499;
                            if (mixedCase) {
                                textRes = 2131967498;
                            }
                            colorRes = R.color.sticker_tray_refresh_green;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_green,
                                        R.color.igds_active_badge);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.GREEN;
                            drawable = buildWithIcon(builder, R.drawable.instagram_photo_outline_24, textRes);
                            labelRes = 2131961672;
                            break fromLabelRes;
                        }
                    case 33:
                        {
                            // The loop does not stop at the first match. Any item with one of the
                            // three internal ids sets the flag; items [a,
                            // internal_sticker_vibrant, b], for example, set it.
                            for (StickerItem item : (List<StickerItem>) model.items) {
                                if (!"internal_sticker_default".equals(StickerItem.getId(item))
                                        && !"internal_sticker_vibrant".equals(StickerItem.getId(item))
                                        && !"internal_sticker_subtle".equals(StickerItem.getId(item))) {
                                    continue;
                                }
                                internalSticker = 1;
                            }
                            int textRes = 2131963931;
                            if (mixedCase) {
                                textRes = 2131963933;
                            }
                            boolean refreshEnabled = LauncherViewModel.isRefreshEnabled(currentState);
                            StickerDrawableBuilder builder;
                            int iconRes;
                            // Internal ids get a pink palette in both color slots, the PINK scheme
                            // and a logo icon. Other models get the BRAND scheme, assigned to
                            // colorScheme and colors in one chained assignment, and a different
                            // icon.
                            if (internalSticker != 0) {
                                int[] colors = new int[2];
                                builder = new StickerDrawableBuilder(context, userSession, refreshEnabled);
                                int pinkRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_pink,
                                        R.color.igds_creation_tools_pink);
                                colors[1] = colors[0] = builder.context.getColor(pinkRes);
                                builder.colors = colors;
                                builder.colorScheme = StickerColorScheme.PINK;
                                iconRes = R.drawable.ig_logo;
                            } else {
                                builder = new StickerDrawableBuilder(context, userSession, refreshEnabled);
                                builder.colorScheme = builder.colors = StickerColorScheme.BRAND;
                                iconRes = R.drawable.company_brand_meta_symbol_primary_24;
                            }
                            builder.setIcon(iconRes);
                            // useContentPadding is turned on without setting contentPadding, so
                            // the builder's existing contentPadding value is used.
                            builder.useContentPadding = true;
                            builder.setText(textRes);
                            return StickerResult2.create(context, builder.build(), 2131963932);
                        }
                    case 35:
                        {
                            // The tray variant depends on the same on-this-day flag createDrawable
                            // checks for ordinal 35.
                            String variant = DateStickerDrawable.isOnThisDayEnabled() ? "on_this_day_sticker_tray" : "date_sticker_tray";
                            directDrawable = new DateStickerDrawable(context, userSession, variant);
                            directLabelRes = 2131964862;
                            return StickerResult2.create(context, directDrawable, directLabelRes);
                        }
                    case 40:
                        {
                            int textRes = mixedCase ? 2131970247 : 2131970245;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_purple,
                                    R.color.igds_creation_tools_purple);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            builder.setIcon(R.drawable.instagram_gift_card_prism_filled_24);
                            builder.setText(textRes);
                            // Ordinals 40 and 42 set an explicit content padding from a dimension
                            // before turning useContentPadding on, then build.
                            builder.contentPadding = GraphicsHelpers.getDimension(builder.resources, R.dimen.asset_picker_static_sticker_last_row_padding);
                            builder.useContentPadding = true;
                            drawable = builder.build();
                            labelRes = 2131970246;
                            break fromLabelRes;
                        }
                    case 42:
                        {
                            int textRes = mixedCase ? 2131970244 : 2131970242;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_red,
                                    R.color.igds_creation_tools_red);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            // The ORANGE scheme is paired with the red theme color; the scheme
                            // does not follow the color here.
                            builder.colorScheme = StickerColorScheme.ORANGE;
                            builder.setIcon(R.drawable.instagram_truck_filled_24);
                            builder.setText(textRes);
                            builder.contentPadding = GraphicsHelpers.getDimension(builder.resources, R.dimen.asset_picker_static_sticker_last_row_padding);
                            builder.useContentPadding = true;
                            drawable = builder.build();
                            labelRes = 2131970243;
                            break fromLabelRes;
                        }
                    case 52:
                        {
                            int textRes = mixedCase ? 2131961062 : 2131973422;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_pink,
                                    R.color.igds_creation_tools_pink);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PINK;
                            drawable = buildWithIcon(builder, R.drawable.instagram_calendar_outline_24, textRes);
                            labelRes = 2131973416;
                            break fromLabelRes;
                        }
                    case 56:
                        {
                            int textRes = mixedCase ? 2131968455 : 2131968454;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_red,
                                    R.color.igds_creation_tools_red);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.ORANGE;
                            builder.setIcon(R.drawable.instagram_reshare_pano_outline_24);
                            builder.setText(textRes);
                            builder.contentPadding = GraphicsHelpers.getDimension(builder.resources, R.dimen.abc_select_dialog_padding_start_material);
                            builder.useContentPadding = true;
                            drawable = builder.build();
                            labelRes = 2131968453;
                            break fromLabelRes;
                        }
                    case 57:
                        {
                            // FeatureModules.load runs before the static sticker drawable is
                            // constructed. Ordinal 66 uses the same pattern before its generative
                            // drawable.
                            FeatureModules.load(662);
                            directDrawable = new StaticStickerDrawable(context);
                            directLabelRes = 2131970728;
                            return StickerResult2.create(context, directDrawable, directLabelRes);
                        }
                    case 58:
                        {
                            int textRes = 2131964458;
                            if (mixedCase) {
                                textRes = 2131964459;
                            }
                            colorRes = R.color.badge_color;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_blue,
                                        R.color.default_cta_dominant_color);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.BLUE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_link_outline_24, textRes);
                            // Alpha follows whether the view model's capabilities enable LINK: 255
                            // when enabled, 127 otherwise.
                            applyEnabledAlpha(drawable, LauncherViewModel.getCapabilities(currentState).isEnabled(CreationCapability.LINK));
                            labelRes = 2131964457;
                            break fromLabelRes;
                        }
                    case 59:
                        {
                            int textRes = mixedCase ? 2131973494 : 2131973493;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_lavender,
                                    R.color.igds_creation_tools_lavender);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_badge_filled_24, textRes);
                            labelRes = 2131973491;
                            break fromLabelRes;
                        }
                    // Ordinals 62 and 67 share one tile: pink color and scheme, the same icon, and
                    // mixed-case text chosen inline.
                    case 62:
                    case 67:
                        {
                            colorRes = R.color.bds_pink_5;
                            if (!refreshedTray) {
                                colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_pink,
                                        R.color.igds_creation_tools_pink);
                            }
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PINK;
                            builder.setIcon(R.drawable.instagram_templates_outline_24);
                            builder.setText(mixedCase ? 2131952465 : 2131967905);
                            drawable = builder.build();
                            labelRes = 2131967904;
                            break fromLabelRes;
                        }
                    case 63:
                        {
                            int textRes = 2131953077;
                            if (mixedCase) {
                                textRes = 2131953086;
                            }
                            int orangeRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_orange,
                                    R.color.igds_creation_tools_orange);
                            StickerDrawableBuilder builder;
                            // More than one item switches to an animated avatar stack. One item or
                            // none gets the static orange avatars icon through createBuilder.
                            if (model.items.size() > 1) {
                                int stickerHeight = TextDrawableHelpers.stickerHeight(context);
                                boolean refreshEnabled = LauncherViewModel.isRefreshEnabled(currentState);
                                builder = new StickerDrawableBuilder(context, userSession, refreshEnabled);
                                List items = model.items;
                                // Only items with a non-null image URL and a non-null url string
                                // contribute. The url list can therefore be shorter than the
                                // items, or empty.
                                ArrayList avatarUrls = CommonUtils.newArrayList();
                                for (StickerItem item : (List<StickerItem>) items) {
                                    ImageUrl imageUrl = item.imageUrl;
                                    if (imageUrl != null) {
                                        String url = imageUrl.getUrl();
                                        if (url != null) {
                                            avatarUrls.add(url);
                                        }
                                    }
                                }
                                // On the refreshed tray the avatar stack is pinned to the tray's
                                // sticker height. Otherwise fixedHeight stays null and the session
                                // scale drives the sizes.
                                if (refreshedTray) {
                                    fixedHeight = stickerHeight;
                                }
                                AvatarStackDrawable avatars = new AvatarStackDrawable();
                                avatars.context = context;
                                avatars.avatarUrls = avatarUrls;
                                double scale;
                                // With a fixed height, scale is that height over the redesign
                                // sticker height, for example 96 / 120 = 0.8. Without one, the
                                // session scale is used.
                                if (fixedHeight != null) {
                                    scale = (double) fixedHeight.intValue() / context.getResources()
                                            .getDimensionPixelSize(R.dimen.asset_picker_redesign_sticker_height);
                                } else {
                                    scale = MobileConfigGates.getScale(userSession);
                                }
                                avatars.scale = scale;
                                int avatarSize = avatars.avatarSize = DrawingHelpers.scaledDimensionPixelSize(context.getResources(), scale,
                                        R.dimen.asset_picker_redesign_sticker_height);
                                // With a fixed height, the leftover height is split evenly in
                                // integer division: 96 and 90, for example, give 3. Without one,
                                // the padding is the scaled avatar padding.
                                avatars.padding = fixedHeight != null ? (fixedHeight.intValue() - avatarSize) / 2 : (int) (StickerMetrics.avatarPadding(context) * scale);
                                avatars.spacing = (int) (StickerMetrics.avatarSpacing(context) * scale);
                                avatars.placeholder = IconTinting.tintedDrawable(context, R.drawable.instagram_avatars_pano_outline_24,
                                        ViewHelpers3.resolveColorAttr(context, R.attr.igds_color_creation_tools_orange));
                                avatars.loadedAvatars = CommonUtils.newArrayList();
                                avatars.fadeOutInterpolator = new AccelerateInterpolator(1.0F);
                                avatars.fadeInInterpolator = new DecelerateInterpolator(1.0F);
                                // The loaded list starts empty and the index at 0 before the load
                                // task is queued.
                                avatars.loadedAvatars.clear();
                                avatars.currentIndex = 0;
                                // Loading runs on a background executor, and the task receives the
                                // same url list already stored on the stack.
                                BackgroundExecutors.get().enqueue(new AvatarLoadTask(avatars, avatarUrls));
                                builder.iconDrawable = avatars;
                                builder.animatedIcon = true;
                                // Icon tinting and the icon background are both on for the classic
                                // tray and both off for the refreshed tray.
                                builder.tintIcon = builder.drawIconBackground = !refreshedTray;
                            } else {
                                builder = createBuilder(context, userSession, callbacks, orangeRes);
                                builder.colorScheme = StickerColorScheme.ORANGE;
                                builder.setIcon(R.drawable.instagram_avatars_pano_outline_24);
                            }
                            builder.setText(textRes);
                            drawable = builder.build();
                            // A StartableDrawable from build is started at most once. started is
                            // set before invalidateSelf, so the redraw happens with the flag
                            // already on.
                            if (drawable instanceof StartableDrawable) {
                                StartableDrawable startable = (StartableDrawable) drawable;
                                if (!startable.started) {
                                    startable.started = true;
                                    startable.invalidateSelf();
                                }
                            }
                            // Like ordinal 26, this case sets label itself and breaks out of the
                            // switch, so its color comes from the pink theme attribute after the
                            // switch.
                            customLabelRes = 2131953078;
                            label = context.getString(customLabelRes);
                            colorAttr = R.attr.igds_color_creation_tools_pink;
                            defaultColorRes = R.color.igds_creation_tools_pink;
                            break;
                        }
                    case 65:
                        {
                            int textRes = mixedCase ? 2131970623 : 2131970622;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_purple,
                                    R.color.igds_creation_tools_purple);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_crown_badge_filled_24, textRes);
                            labelRes = 2131970621;
                            break fromLabelRes;
                        }
                    case 66:
                        {
                            FeatureModules.load(661);
                            AiStickerStyle defaultStyle = AiStickerStyle.DEFAULT;
                            // The default style is passed only when the view model has refresh on
                            // and the experiment flag is set. Otherwise the generative drawable
                            // gets a null style.
                            AiStickerStyle style = !LauncherViewModel.isRefreshEnabled(currentState) || !CommonUtils.isEnabled(ExperimentHelper.getConfig(userSession, false), 36330728925523174L) ? null
                                    : defaultStyle;
                            return StickerResult2.create(context, new GenerativeStickerDrawable(context, null, style, true), 2131968162);
                        }
                    case 68:
                        {
                            int textRes = mixedCase ? 2131963971 : 2131963970;
                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_dark_purple,
                                    R.color.igds_creation_tools_dark_purple);
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_channels_filled_24, textRes);
                            labelRes = 2131963969;
                            break fromLabelRes;
                        }
                    case 69:
                        {
                            int textRes = mixedCase ? 2131970593 : 2131970592;
                            colorRes = R.color.bds_purple_5;
                            // The purple color resource goes straight to createBuilder with no
                            // theme lookup and no refreshed-tray branch.
                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, R.color.bds_purple_5);
                            builder.colorScheme = StickerColorScheme.PURPLE;
                            drawable = buildWithIcon(builder, R.drawable.instagram_crown_filled_24, textRes);
                            labelRes = 2131970591;
                            break fromLabelRes;
                        }
                    case 72:
                        {
                            CyclingStickerDrawable trayDrawable = CyclingStickerDrawable.create(context, null, userSession, model, null);
                            // Dimming applies only to the two item-limited types, and only when
                            // isBelowItemLimit returns false.
                            if (model.getType() == StickerType.ITEM_LIMITED || model.getType() == StickerType.ITEM_LIMITED_LEGACY) {
                                applyEnabledAlpha(trayDrawable, callbacks.isBelowItemLimit());
                            }
                            return StickerResult2.create(context, trayDrawable, 2131967113);
                        }
                    default:
                        // Ordinals 83 to 97 that end with break leave this inner switch and reach
                        // break fromLabelRes further down. Their label therefore comes from
                        // labelRes, like the labeled breaks above.
                        switch (ordinal) {
                            case 83:
                                {
                                    colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_orange,
                                            R.color.igds_creation_tools_orange);
                                    StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                                    builder.colorScheme = StickerColorScheme.ORANGE;
                                    builder.setIcon(R.drawable.instagram_templates_outline_24);
                                    builder.setText(mixedCase ? 2131970451 : 2131970569);
                                    drawable = builder.build();
                                    labelRes = 2131970450;
                                    break;
                                }
                            case 84:
                                {
                                    int textRes = mixedCase ? 2131959677 : 2131959676;
                                    colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_green,
                                            R.color.igds_active_badge);
                                    StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                                    builder.colorScheme = StickerColorScheme.GREEN;
                                    drawable = buildWithIcon(builder, R.drawable.instagram_scissors_outline_24, textRes);
                                    labelRes = 2131959682;
                                    break;
                                }
                            case 86:
                                {
                                    int textRes = mixedCase ? 2131967627 : 2131967628;
                                    colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_orange,
                                            R.color.igds_creation_tools_orange);
                                    StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                                    builder.colorScheme = StickerColorScheme.ORANGE;
                                    drawable = buildWithIcon(builder, R.drawable.instagram_frame_outline_24, textRes);
                                    labelRes = 2131967625;
                                    break;
                                }
                            case 94:
                                {
                                    colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_orange,
                                            R.color.igds_creation_tools_orange);
                                    StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                                    builder.setIcon(R.drawable.instagram_text_filled_24);
                                    // The text is a string set directly rather than a resource
                                    // picked by mixedCase, and no color scheme is set in this
                                    // case.
                                    builder.text = context.getString(2131972716);
                                    drawable = builder.build();
                                    labelRes = 2131972715;
                                    break;
                                }
                            case 95:
                                {
                                    StoryPromptTappableData promptData = model.promptData;
                                    ElectionAddYoursInfoDictIntf electionInfo;
                                    String promptText;
                                    // The prompt text falls back to a string resource when the
                                    // prompt data, its election info or the info's prompt text is
                                    // null. The assignments inside the condition keep the real
                                    // text otherwise.
                                    if (promptData == null || (electionInfo = promptData.electionInfo) == null || (promptText = electionInfo.getPromptText()) == null) {
                                        promptText = context.getString(2131960979);
                                    }
                                    colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_pink,
                                            R.color.igds_creation_tools_pink);
                                    StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                                    builder.colorScheme = StickerColorScheme.PINK;
                                    builder.setIcon(R.drawable.instagram_ads_outline_24);
                                    // Without mixed case the prompt text is upper-cased, whether
                                    // it came from the election info or the fallback resource.
                                    builder.text = !mixedCase ? StringHelpers.toUpperCase(promptText) : promptText;
                                    drawable = builder.build();
                                    labelRes = 2131960978;
                                    break;
                                }
                            case 96:
                                {
                                    String text = context.getString(mixedCase ? 2131967147 : 2131967146);
                                    colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_blue,
                                            R.color.default_cta_dominant_color);
                                    StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                                    builder.colorScheme = StickerColorScheme.BLUE;
                                    builder.setIcon(R.drawable.instagram_alert_outline_24);
                                    builder.text = text;
                                    drawable = builder.build();
                                    labelRes = 2131967144;
                                    break;
                                }
                            case 97:
                                {
                                    String text = context.getString(mixedCase ? 2131957129 : 2131957128);
                                    colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_orange,
                                            R.color.igds_creation_tools_orange);
                                    StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                                    builder.colorScheme = StickerColorScheme.ORANGE;
                                    builder.setIcon(R.drawable.instagram_product_details_add_outline_24);
                                    builder.text = text;
                                    drawable = builder.build();
                                    labelRes = 2131957127;
                                    break;
                                }
                            default:
                                // In this innermost switch, ordinals 113 and 125 break out to the
                                // break after it, which leads on to break fromLabelRes.
                                switch (ordinal) {
                                    case 111:
                                        {
                                            // The style provider is looked up from the session's
                                            // services by a numeric key and cast. The label reuses
                                            // the label resource of ordinal 84.
                                            StickerStyleProvider styleProvider = (StickerStyleProvider) Services.get(userSession, 98308);
                                            return StickerResult2.create(context,
                                                    CyclingStickerDrawable.create(context, context.getTheme(), userSession, model, styleProvider), 2131959682);
                                        }
                                    case 113:
                                        {
                                            colorRes = ThemeColors2.resolveColor(context, R.attr.igds_color_creation_tools_pink,
                                                    R.color.igds_creation_tools_pink);
                                            StickerDrawableBuilder builder = createBuilder(context, userSession, callbacks, colorRes);
                                            builder.colorScheme = StickerColorScheme.PINK;
                                            drawable = buildWithIcon(builder, R.drawable.instagram_story_highlight_pano_outline_24,
                                                    2131963133);
                                            labelRes = 2131963132;
                                            break;
                                        }
                                    case 114:
                                        {
                                            // The AI prompt drawable is built field by field:
                                            // flags from experiments and gates first, then text,
                                            // sizes, colors, sub-drawables, and finally background
                                            // and shadow. Later steps read fields set earlier,
                                            // such as trayRefresh, textSize, typeface and
                                            // titleColor, so these assignments must keep their
                                            // order.
                                            boolean refreshEnabled = LauncherViewModel.isRefreshEnabled(currentState);
                                            AiPromptDrawable promptDrawable = new AiPromptDrawable();
                                            drawable = promptDrawable;
                                            promptDrawable.mixedCase = mixedCase;
                                            Resources resources = promptDrawable.resources = context.getResources();
                                            promptDrawable.cycleWords = CommonUtils.isEnabled(ExperimentHelper.getConfig(userSession, false), 36316108856367477L);
                                            boolean altTitle = promptDrawable.altTitle = CommonUtils.isEnabled(ExperimentHelper.getConfig(userSession, false),
                                                    36316108860103040L);
                                            // trayRefresh is computed the same way as
                                            // refreshedTray, from the session and the view model's
                                            // refresh state.
                                            boolean trayRefresh = promptDrawable.trayRefresh = MobileConfigGates.isEnabledGatedTracked(userSession, refreshEnabled);
                                            // elapsedRealtime is a monotonic clock, so the start
                                            // time is unaffected by wall-clock changes.
                                            promptDrawable.startTime = SystemClock.elapsedRealtime();
                                            // Font precedence: the display font on the refreshed
                                            // tray, otherwise the refresh font with mixed case,
                                            // otherwise the classic font.
                                            promptDrawable.typeface = FontProvider.get(context).getTypeface(trayRefresh ? DisplayFont.INSTANCE : mixedCase ? RefreshFont.INSTANCE : ClassicFont.INSTANCE);
                                            int titleRes;
                                            // altTitle selects one pair of title resources and
                                            // mixedCase selects within the pair, giving four
                                            // possible titles.
                                            if (altTitle) {
                                                titleRes = 2131952598;
                                                if (mixedCase) {
                                                    titleRes = 2131952599;
                                                }
                                            } else {
                                                titleRes = 2131963460;
                                                if (mixedCase) {
                                                    titleRes = 2131963461;
                                                }
                                            }
                                            String title = resources.getString(titleRes);
                                            promptDrawable.title = title;
                                            List defaultWords = promptDrawable.defaultWords = Arrays.asList(new String[]{"Imagine", "Gamer",
                                                    "Festival", "Anime", "Dolphin", "Burger"});
                                            List modelWords = model.promptWords;
                                            // Model words win whenever promptWords is non-null
                                            // and not empty. The six defaults are used for a null
                                            // or empty list.
                                            List words = ListCopies.copyOf(modelWords != null && !modelWords.isEmpty() ? modelWords : defaultWords);
                                            promptDrawable.words = words;
                                            // Without mixed case, the local words list is replaced
                                            // by upper-cased copies. promptDrawable.words keeps
                                            // the original case, while displayWords, the first
                                            // shown word and the measured widths use the
                                            // upper-cased list.
                                            if (!mixedCase) {
                                                ArrayList upperWords = ListCopies.newSized(words);
                                                Iterator iterator = words.iterator();
                                                while (iterator.hasNext()) {
                                                    upperWords.add(StringHelpers.toUpperCase(CommonUtils.nextString(iterator)));
                                                }
                                                words = upperWords;
                                            }
                                            promptDrawable.displayWords = words;
                                            double scale;
                                            // On the refreshed tray the scale is pinned to 1.0,
                                            // and most sizes below use raw dimensions there
                                            // instead of scaled ones.
                                            if (promptDrawable.trayRefresh) {
                                                scale = 1.0;
                                            } else {
                                                scale = MobileConfigGates.getScale(userSession);
                                            }
                                            boolean refreshCorner = promptDrawable.trayRefresh;
                                            Resources cornerResources = promptDrawable.resources;
                                            promptDrawable.cornerRadius = refreshCorner
                                                    ? cornerResources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
                                                    : DrawingHelpers.scaledDimensionPixelSize(cornerResources, scale,
                                                    R.dimen.account_type_card_description_margin);
                                            boolean refreshHorizontal = promptDrawable.trayRefresh;
                                            Resources horizontalResources = promptDrawable.resources;
                                            // On the refreshed tray the horizontal padding
                                            // averages the medium and large spacings; 8 and 16,
                                            // for example, give 12. Otherwise it is the scaled
                                            // item spacing.
                                            promptDrawable.horizontalPadding = refreshHorizontal ? (TextDrawableHelpers.mediumSpacing(horizontalResources) + TextDrawableHelpers.largeSpacing(promptDrawable.resources)) / 2
                                                    : DrawingHelpers.scaledDimensionPixelSize(horizontalResources, scale, R.dimen.action_bar_item_spacing_right);
                                            // The icon offset is 0 on the refreshed tray and the
                                            // scaled medium spacing otherwise.
                                            promptDrawable.iconOffset = promptDrawable.trayRefresh ? 0 : (int) (TextDrawableHelpers.mediumSpacing(promptDrawable.resources) * scale);
                                            boolean refreshVertical = promptDrawable.trayRefresh;
                                            Resources verticalResources = promptDrawable.resources;
                                            promptDrawable.verticalPadding = refreshVertical ? TextDrawableHelpers.mediumSpacing(verticalResources)
                                                    : DrawingHelpers.scaledDimensionPixelSize(verticalResources, scale,
                                                    R.dimen.abc_button_inset_vertical_material);
                                            boolean refreshIconPadding = promptDrawable.trayRefresh;
                                            Resources iconResources = promptDrawable.resources;
                                            promptDrawable.iconPadding = refreshIconPadding
                                                    ? GraphicsHelpers.getDimension(iconResources,
                                                    R.dimen.abc_select_dialog_padding_start_material)
                                                    : (float) (iconResources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material)
                                                    * scale);
                                            // The icon spacing is always scaled, but on the
                                            // refreshed tray the scale is 1.0, so it equals the
                                            // raw dimension there.
                                            promptDrawable.iconSpacing = (float) (promptDrawable.resources.getDimensionPixelSize(R.dimen.action_bar_close_button_padding)
                                                    * scale);
                                            boolean refreshTextSize = promptDrawable.trayRefresh;
                                            Resources textResources = promptDrawable.resources;
                                            int dimensionPixelSize;
                                            // The text size is a fixed dimension on the refreshed
                                            // tray and the scaled tray text dimension otherwise.
                                            // The title, the first word and every measured word
                                            // use this size.
                                            if (refreshTextSize) {
                                                dimensionPixelSize = textResources.getDimensionPixelSize(R.dimen.account_group_management_row_text_size);
                                            } else {
                                                dimensionPixelSize = DrawingHelpers.scaledDimensionPixelSize(textResources, scale,
                                                        R.dimen.contextual_sticker_tray_text_size);
                                            }
                                            promptDrawable.textSize = dimensionPixelSize;
                                            promptDrawable.iconColor = ViewHelpers3.resolveColorAttr(context, R.attr.igds_color_creation_tools_purple);
                                            int color;
                                            // The title color is the refresh text color on the
                                            // refreshed tray and a fixed ARGB constant otherwise.
                                            // The same value colors the title span and the
                                            // per-word measuring drawables.
                                            if (promptDrawable.trayRefresh) {
                                                color = context.getColor(R.color.sticker_tray_refresh_text);
                                            } else {
                                                color = -16777216;
                                            }
                                            promptDrawable.titleColor = color;
                                            promptDrawable.wordColor = promptDrawable.trayRefresh ? context.getColor(R.color.sticker_tray_refresh_text)
                                                    : Color.parseColor("#FF0C1014");
                                            // The background uses the surface color on the
                                            // refreshed tray and a fixed color constant otherwise.
                                            // The shadow paint below reuses it.
                                            promptDrawable.backgroundColor = promptDrawable.trayRefresh ? DrawingHelpers.surfaceColor(context) : -1;
                                            SpannableString titleText = TextDrawableHelpers.spannableOf(promptDrawable.title);
                                            // The color span covers the whole title, from index 0
                                            // to its length.
                                            titleText.setSpan(new ForegroundColorSpan(color), 0, promptDrawable.title.length(), 33);
                                            promptDrawable.titleText = titleText;
                                            Spannable emptyText = TextDrawable.EMPTY;
                                            TextDrawable titleDrawable = TextDrawableHelpers.newTextDrawable(context, TextWidths.defaultWidth(context));
                                            titleDrawable.setSpannableText(titleText);
                                            // The title and word drawables share one size and
                                            // typeface, as do the measuring drawables, so their
                                            // widths are comparable.
                                            float textSize = dimensionPixelSize;
                                            titleDrawable.setTextSize(textSize);
                                            titleDrawable.setTypeface(promptDrawable.typeface);
                                            promptDrawable.titleDrawable = titleDrawable;
                                            TextDrawable wordDrawable = TextDrawableHelpers.newTextDrawable(context, TextWidths.defaultWidth(context));
                                            // The first shown word is the entry at the drawable's
                                            // current wordIndex in the possibly upper-cased list,
                                            // styled by AiPromptDrawable.styleWord.
                                            wordDrawable.setSpannableText(AiPromptDrawable.styleWord(promptDrawable, StringHelpers.elementAt(words, promptDrawable.wordIndex)));
                                            wordDrawable.setTextSize(textSize);
                                            wordDrawable.setTypeface(promptDrawable.typeface);
                                            promptDrawable.wordDrawable = wordDrawable;
                                            TextDrawable widest;
                                            // With cycling words and the normal title, each word
                                            // plus " me" or " ME" is laid out, and the widest
                                            // becomes widestDrawable. Otherwise the title drawable
                                            // is used.
                                            if (promptDrawable.cycleWords && !promptDrawable.altTitle) {
                                                ArrayList wordDrawables = ListCopies.newSized(words);
                                                Iterator iterator = words.iterator();
                                                while (iterator.hasNext()) {
                                                    String word = CommonUtils.nextString(iterator);
                                                    TextDrawable wordText = TextDrawableHelpers.newTextDrawable(context, TextWidths.defaultWidth(context));
                                                    StringBuilder builder = StringHelpers.newBuilder();
                                                    String suffix;
                                                    if (mixedCase) {
                                                        builder.append(word);
                                                        suffix = " me";
                                                    } else {
                                                        builder.append(word);
                                                        suffix = " ME";
                                                    }
                                                    wordText.setPlainText(CommonUtils.appendToString(suffix, builder));
                                                    wordText.setTextSize(promptDrawable.textSize);
                                                    wordText.setTypeface(promptDrawable.typeface);
                                                    wordText.setTextColor(promptDrawable.titleColor);
                                                    wordDrawables.add(wordText);
                                                }
                                                // An empty word list leaves wordDrawables empty, and
                                                // this throws. The fallback to the default words
                                                // above keeps the list from being empty.
                                                Iterator drawableIterator = wordDrawables.iterator();
                                                if (!drawableIterator.hasNext()) {
                                                    throw new NoSuchElementException();
                                                }
                                                Object widestCandidate = drawableIterator.next();
                                                // The strict comparison keeps the first of equally
                                                // wide entries: widths 80, 120, 120 pick the second.
                                                // A single entry skips the loop and is used as is.
                                                if (drawableIterator.hasNext()) {
                                                    int maxWidth = ((Drawable) widestCandidate).getIntrinsicWidth();
                                                    do {
                                                        Object next;
                                                        Object current = next = drawableIterator.next();
                                                        int width = ((Drawable) next).getIntrinsicWidth();
                                                        if (maxWidth < width) {
                                                            widestCandidate = current;
                                                            maxWidth = width;
                                                        }
                                                    } while (drawableIterator.hasNext());
                                                }
                                                widest = (TextDrawable) widestCandidate;
                                            } else {
                                                widest = promptDrawable.titleDrawable;
                                            }
                                            promptDrawable.widestDrawable = widest;
                                            // The icon is tinted with the purple theme color
                                            // stored in iconColor just above.
                                            promptDrawable.icon = IconTinting.tintedDrawable(context, R.drawable.instagram_gen_ai_pano_outline_24,
                                                    promptDrawable.iconColor);
                                            GradientDrawable background = GraphicsHelpers.newGradientDrawable();
                                            background.setShape(0);
                                            background.setColor(promptDrawable.backgroundColor);
                                            background.setCornerRadius(promptDrawable.cornerRadius);
                                            promptDrawable.background = background;
                                            Paint shadowPaint;
                                            // The shadow paint exists only on the refreshed tray,
                                            // filled with the background color and a shadow color
                                            // resource. On the classic tray it stays null.
                                            if (promptDrawable.trayRefresh) {
                                                shadowPaint = GraphicsHelpers.newPaint(1);
                                                PaintHelpers.setColor(promptDrawable.backgroundColor, shadowPaint);
                                                shadowPaint.setShadowLayer(Dimens.shadowRadius(promptDrawable.resources), 0.0F, DrawingHelpers.shadowOffset(promptDrawable.resources),
                                                        context.getColor(R.color.countdown_sticker_refresh_shadow));
                                            } else {
                                                shadowPaint = null;
                                            }
                                            promptDrawable.shadowPaint = shadowPaint;
                                            promptDrawable.drawBounds = GraphicsHelpers.createDrawBounds();
                                            // started is flipped only once, then the drawable is
                                            // invalidated so it redraws with every field set.
                                            if (!promptDrawable.started) {
                                                promptDrawable.started = true;
                                                drawable.invalidateSelf();
                                            }
                                            // This case sets label itself and leaves with break
                                            // fromColorAttr, so its color comes from the blue
                                            // theme attribute after the switch.
                                            label = context.getString(2131963452);
                                            colorAttr = R.attr.igds_color_creation_tools_blue;
                                            defaultColorRes = R.color.default_cta_dominant_color;
                                            break fromColorAttr;
                                        }
                                    case 117:
                                        {
                                            // The photostrip tile returns without a color. It uses
                                            // a scaled icon at 1.1 times with no icon background.
                                            Drawable photostripIcon = context.getDrawable(R.drawable.photostrip_sticker_icon);
                                            String photostripLabel = context.getString(2131967504);
                                            boolean refreshEnabled = LauncherViewModel.isRefreshEnabled(currentState);
                                            StickerDrawableBuilder builder = new StickerDrawableBuilder(context, userSession, refreshEnabled);
                                            builder.iconDrawable = photostripIcon;
                                            builder.scaleIcon = true;
                                            builder.iconScale = 1.1;
                                            builder.drawIconBackground = false;
                                            // The drawn text is upper-cased when mixedCase is off,
                                            // but the result's label is always the raw string.
                                            builder.text = mixedCase ? photostripLabel : DrawingHelpers.upperCased(photostripLabel);
                                            TextDrawable trayDrawable = builder.build();
                                            return new StickerResult2(trayDrawable, null, photostripLabel);
                                        }
                                    default:
                                        {
                                            // Ordinals other than 101, 124 and 125 get the cycling
                                            // drawable, dimmed for item-limited types when the
                                            // limit is reached. The label is the first item's
                                            // title; a missing item, or a null or blank title,
                                            // falls back to a string resource.
                                            if (ordinal != 101) {
                                                if (ordinal != 124) {
                                                    if (ordinal != 125) {
                                                        CyclingStickerDrawable trayDrawable = CyclingStickerDrawable.create(context, null, userSession, model, null);
                                                        if (model.getType() == StickerType.ITEM_LIMITED || model.getType() == StickerType.ITEM_LIMITED_LEGACY) {
                                                            applyEnabledAlpha(trayDrawable, callbacks.isBelowItemLimit());
                                                        }
                                                        StickerItem firstItem = (StickerItem) ItemLists.firstOrNull(model.items);
                                                        String title;
                                                        if (firstItem == null || (title = firstItem.title) == null || StringChecks.isBlank(title)) {
                                                            title = context.getString(2131967113);
                                                        }
                                                        return new StickerResult2(trayDrawable, null, title);
                                                    }
                                                    // Plain color resources are used: bds_black normally
                                                    // and the refresh text color on the refreshed tray,
                                                    // with no theme lookup and no color scheme set.
                                                    int textRes = 2131972928;
                                                    if (mixedCase) {
                                                        textRes = 2131972927;
                                                    }
                                                    colorRes = R.color.bds_black;
                                                    if (refreshedTray) {
                                                        colorRes = R.color.sticker_tray_refresh_text;
                                                    }
                                                    drawable = buildWithIcon(createBuilder(context, userSession, callbacks, colorRes),
                                                            R.drawable.instagram_app_threads_outline_24, textRes);
                                                    labelRes = 2131972926;
                                                    break;
                                                }
                                                // Ordinal 124 gets a drawable sized to the redesign
                                                // sticker height in pixels, boxed as an Integer for
                                                // the constructor.
                                                Integer stickerHeight = context.getResources()
                                                        .getDimensionPixelSize(R.dimen.asset_picker_redesign_sticker_height);
                                                directDrawable = new SizedStickerDrawable(context, stickerHeight);
                                                directLabelRes = 2131968579;
                                                return StickerResult2.create(context, directDrawable, directLabelRes);
                                            }
                                            // Ordinal 101 reads the first item through
                                            // ItemLists.first and needs its imageUrl. A null
                                            // imageUrl aborts with the exception from
                                            // CommonUtils.illegalState.
                                            StickerItem firstItem = (StickerItem) ItemLists.first(model.items);
                                            boolean refreshEnabled = LauncherViewModel.isRefreshEnabled(currentState);
                                            StickerDrawableBuilder builder = new StickerDrawableBuilder(context, userSession, refreshEnabled);
                                            ImageUrl imageUrl = firstItem.imageUrl;
                                            if (imageUrl == null) {
                                                throw CommonUtils.illegalState("Required value was null.");
                                            }
                                            String url = imageUrl.getUrl();
                                            RemoteImageDrawable imageDrawable = new RemoteImageDrawable();
                                            imageDrawable.context = context;
                                            imageDrawable.size = DimensionHelpers.getDimension(context, R.dimen.abc_dialog_padding_material);
                                            // The load task is queued only while the static
                                            // cachedImage on RemoteImageDrawable is null. Once it
                                            // is set, new image drawables skip the load.
                                            if (RemoteImageDrawable.cachedImage == null) {
                                                BackgroundExecutors.get().enqueue(new ImageLoadTask(imageDrawable, url));
                                            }
                                            builder.iconDrawable = imageDrawable;
                                            builder.drawIconBackground = false;
                                            // Text is empty when the caption is null. Otherwise it
                                            // is the caption as is on the refreshed tray, or
                                            // upper-cased on the classic tray.
                                            String text = "";
                                            String caption = firstItem.caption;
                                            if (refreshedTray) {
                                                if (caption != null) {
                                                    text = caption;
                                                }
                                            } else if (caption != null) {
                                                text = DrawingHelpers.upperCased(caption);
                                            }
                                            builder.text = text;
                                            Drawable trayDrawable = builder.build();
                                            // The built drawable is invalidated once before
                                            // return, so it redraws with its image drawable in
                                            // place.
                                            trayDrawable.invalidateSelf();
                                            return StickerResult2.create(context, trayDrawable, 2131961417);
                                        }
                                }
                                // Reached after ordinal 113 or 125 breaks out of the innermost
                                // switch. This break leaves the middle switch, so both reach break
                                // fromLabelRes.
                                break;
                        }
                        // Every ordinal handled in the nested switches, apart from those that
                        // return or break fromColorAttr, ends here and takes its label from
                        // labelRes.
                        break fromLabelRes;
                }
                // Reached by the plain breaks of ordinals 26 and 63 and by break fromColorAttr of
                // ordinal 114. Each has set label already, so break resolved then skips the
                // getString below.
                colorRes = ThemeColors2.resolveColor(context, colorAttr, defaultColorRes);
                break resolved;
            }
            // The label is resolved here for every path that left through break fromLabelRes.
            label = context.getString(labelRes);
        }
        // colorRes is the color resource chosen by the case, boxed into the result. The early
        // returns above build their results with other arguments.
        Integer colorValue = colorRes;
        return new StickerResult2(drawable, colorValue, label);
    }

    /**
     * The constructor the shared instance uses; its int argument is not stored.
     */
    public StickerDrawableFactory2(int unused) {}
}
