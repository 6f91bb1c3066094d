/*
 * Builds the layout tree for a post card: a rounded, bordered surface holding a header row with
 * avatar and title, a media section with optional linkified text above a 16:9 image, and, when
 * showEngagement is set, a row of counts and an extra label. buildLayout reads the mutable fields
 * viewModel, compact, showEngagement and backgroundStyle, so they must be set before it runs.
 * compact swaps dimensions, text sizes and line limits, and drops the subtitle. Each section is
 * built as a list of child descriptors, wrapped in flex row or column containers, and added to one
 * outer column in display order.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;

import java.util.ArrayList;

public final class PostCardComponent extends BaseCommand {
    /**
     * Tag passed to each applyImageSize call and to the media image through setCallerContext; it
     * is shared by all instances.
     */
    public static final CallerContext callerContext = CallerContext.A01("XavFbPostCardComponent");
    /**
     * Circular image options with the default avatar placeholder, built once in the static block
     * and reused for single avatars and non-empty badge images.
     */
    public static final Target defaultAvatarRequest;
    /**
     * Chained after the card's background and clipping through then(), so it comes last in the
     * container's modifier chain.
     */
    public Modifier2 backgroundStyle;
    /**
     * Must be set before buildLayout; avatarUrl, title, text and mediaUrl are read with length(),
     * so they need to be non-null, while badgeUrl, extraIconRes and extraLabel may be null.
     */
    public PostViewModel viewModel;
    /**
     * Selects the alternate dimensions, text sizes and one-line media text, and hides the
     * subtitle.
     */
    public boolean compact;
    /**
     * When true, the engagement row is added as the third section.
     */
    public boolean showEngagement;

    static {
        // Runs once when the class loads, so every card shares the same options object.
        ImageRequestBuilder imageBuilder = PaintFactory.newImageOptionsBuilder();
        imageBuilder.roundingParams = ImageScales.CIRCLE;
        imageBuilder.setPlaceholder(R.drawable.xav_default_avatar_circle);
        defaultAvatarRequest = PaintFactory.buildImageOptions(imageBuilder);
    }

    /**
     * Builds the whole tree top to bottom in one pass; dc is reused as a scratch slot for each
     * built child just before it is added to a list.
     */
    @Override
    public final ComponentDescriptor buildLayout(BuildContext buildContext) {
        ComponentDescriptor dc;

        Preconditions.checkIndex(buildContext, 0);

        // The card corners and the header padding use the same compact/standard dimension pair,
        // while mediaRadius stays on the standard dimension in both modes.
        float cornerRadius = BaseCommand.dimensionPx(buildContext, compact
                ? R.dimen.abc_floating_window_z
                : R.dimen.account_type_card_description_margin);
        float mediaRadius = BaseCommand.dimensionPx(buildContext, R.dimen.account_type_card_description_margin);

        ComponentContext componentContext = buildContext.componentContext;
        Context context = componentContext.androidContext;
        int backgroundColor = context.getColor(R.color.xav_post_card_surface_background);
        int borderColor = context.getColor(R.color.xav_media_inner_border);
        // The border is given as 1 dp and converted to pixels, because GradientDrawable.setStroke
        // takes an int pixel width.
        long borderWidth = SpacingFactory.dp(1);
        int borderWidthPx = SpacingFactory.toPixels(buildContext.componentContext, borderWidth);

        // One drawable supplies the fill, rounded corners and border; the container modifier sets
        // clipping to true on top of this background.
        GradientDrawable shape = CodepointJoiner.newGradientDrawable(0);
        shape.setCornerRadius(cornerRadius);
        shape.setColor(backgroundColor);
        shape.setStroke(borderWidthPx, borderColor);

        EmptyModifier emptyModifier = Modifier2.EMPTY;
        // Order matters: background first, then clipping, then the caller's backgroundStyle
        // chained last.
        Modifier2 containerModifier = ModifierExt.withClipping(ModifierExt.background(shape, emptyModifier), true)
                .then(backgroundStyle);

        // Receives the sections in display order: header, media, then the optional engagement row.
        ArrayList<ComponentDescriptor> children = CollectionUtils4.newArrayList();

        // Header row: avatar + title
        long headerPadding = ResourceResolver.dimension(buildContext, compact
                ? R.dimen.abc_floating_window_z
                : R.dimen.account_type_card_description_margin);
        int primaryTextColor = context.getColor(R.color.igds_primary_text);
        int secondaryTextColor = context.getColor(R.color.igds_secondary_text);

        Alignment2 centerAlignment = Alignment2.CENTER;
        // Only the third padding value depends on the mode: compact uses the standard margin
        // there, standard uses headerPadding.
        Modifier2 headerModifier = ModifierFactory3.padding(emptyModifier, ViewMathUtils.newTimestamp(headerPadding),
                ViewMathUtils.newTimestamp(headerPadding),
                ViewMathUtils.newTimestamp(compact ? ResourceResolver.dimension(buildContext, R.dimen.account_type_card_description_margin) : headerPadding));
        ArrayList<ComponentDescriptor> rowChildren = CollectionUtils4.newArrayList();

        // Avatar: a single image, or a main image with an optional corner badge
        long iconSize = ResourceResolver.dimension(buildContext,
                compact ? R.dimen.add_account_icon_circle_radius : R.dimen.abc_dropdownitem_icon_width);
        // iconSize is the avatar's outer box; in the layered case it sizes the container, while
        // the main image and badge keep their own fixed sizes.
        PostViewModel avatarModel = viewModel;
        // Type 1 draws one circular avatar, type 0 draws a rounded main image with an optional
        // badge, and any other value throws.
        switch (avatarModel.type.intValue()) {
            case 1: {
                String avatarUrl = avatarModel.avatarUrl;
                // An empty URL falls back to a local placeholder drawable sized to iconSize, so
                // the header keeps the same geometry without a network image.
                if (avatarUrl.length() > 0) {
                    ComponentBuilder avatarBuilder = BaseCommand.imageBuilder(componentContext, avatarUrl);
                    avatarBuilder.setImageOptions(defaultAvatarRequest);
                    BaseCommand.applyImageSize(avatarBuilder, buildContext, callerContext, iconSize);
                    avatarBuilder.complete();
                    dc = avatarBuilder.built;
                    Preconditions.checkNotNull(dc);
                } else {
                    Drawable placeholder = ResourceResolver.drawable(buildContext, R.drawable.xav_default_avatar_circle);
                    Modifier2 sizedModifier = InteropHelpers.withOffset(emptyModifier, iconSize);
                    dc = DrawableComponents.create(placeholder, sizedModifier);
                }
                break;
            }
            case 0: {
                // Unlike iconSize, the main image and badge sizes do not depend on compact.
                long mainImageSize = ResourceResolver.dimension(buildContext, R.dimen.add_account_icon_circle_radius);
                long badgeSize = ResourceResolver.dimension(buildContext, R.dimen.abc_select_dialog_padding_start_material);
                float placeholderRadius = BaseCommand.dimensionPx(buildContext, R.dimen.abc_button_padding_horizontal_material);
                ImageRequestBuilder mainImageBuilder = PaintFactory.newImageOptionsBuilder();
                // The main image is rounded by a corner radius rather than the circle used for
                // avatars.
                mainImageBuilder.roundingParams = ImageScales.cornerRadius(placeholderRadius);
                mainImageBuilder.setPlaceholder(R.drawable.xav_post_card_media_placeholder);
                Target mainImageOptions = PaintFactory.buildImageOptions(mainImageBuilder);

                Modifier2 layerModifier = InteropHelpers.withOffset(emptyModifier, iconSize);
                ArrayList<ComponentDescriptor> layerChildren = CollectionUtils4.newArrayList();

                String mainImageUrl = avatarModel.avatarUrl;
                ComponentDescriptor mainImage;
                // An empty main URL shows the silhouette drawable at the same mainImageSize.
                if (mainImageUrl.length() > 0) {
                    ComponentBuilder mediaBuilder = BaseCommand.imageBuilder(componentContext, mainImageUrl);
                    mediaBuilder.setImageOptions(mainImageOptions);
                    BaseCommand.applyImageSize(mediaBuilder, buildContext, callerContext, mainImageSize);
                    mediaBuilder.complete();
                    mainImage = mediaBuilder.built;
                    Preconditions.checkNotNull(mainImage);
                } else {
                    Drawable montageIcon = ResourceResolver.drawable(buildContext, R.drawable.xav_montage_silhouette_circle);
                    Modifier2 montageModifier = InteropHelpers.withOffset(emptyModifier, mainImageSize);
                    mainImage = DrawableComponents.create(montageIcon, montageModifier);
                }
                // The main image is added first, so any badge comes second in the layer.
                layerChildren.add(mainImage);

                String badgeUrl = avatarModel.badgeUrl;
                // A null URL means no badge at all, but an empty string still shows a silhouette
                // badge.
                if (badgeUrl != null) {
                    ComponentDescriptor badge;
                    if (badgeUrl.length() > 0) {
                        ComponentBuilder secondaryBuilder = BaseCommand.imageBuilder(componentContext, badgeUrl);
                        secondaryBuilder.setImageOptions(defaultAvatarRequest);
                        BaseCommand.applyImageSize(secondaryBuilder, buildContext, callerContext, badgeSize);
                        // Absolute positioning at bottom 0 and end 0 takes the badge out of the
                        // row flow and pins it to the container's bottom-end corner, over the main
                        // image's area.
                        PositionType absolutePosition = PositionType.ABSOLUTE;
                        LayoutNode layoutNode = ((ProcessorBase) secondaryBuilder).node;
                        layoutNode.getStyle().positionType(absolutePosition);
                        layoutNode.getStyle().position(Edge.BOTTOM, 0);
                        layoutNode.getStyle().position(Edge.END, 0);
                        secondaryBuilder.complete();
                        badge = secondaryBuilder.built;
                        Preconditions.checkNotNull(badge);
                    } else {
                        Drawable montageIcon = ResourceResolver.drawable(buildContext, R.drawable.xav_montage_silhouette_circle);
                        // The fallback badge gets the same absolute bottom-end placement through
                        // modifiers instead of node style.
                        Modifier2 badgeModifier = SizeFactory.absolutePosition(InteropHelpers.withOffset(emptyModifier, badgeSize));
                        long zeroOffset = InteropHelpers.zeroLongBits();
                        badge = DrawableComponents.create(montageIcon,
                                SizeFactory.offsetBottomEnd(badgeModifier, ViewMathUtils.newTimestamp(zeroOffset), ViewMathUtils.newTimestamp(zeroOffset)));
                    }
                    layerChildren.add(badge);
                }
                // The layer container is sized by iconSize and holds the main image plus any
                // badge.
                dc = new FlexRowContainer(layerModifier, null, null, null, null, null, layerChildren, false);
                break;
            }
            default:
                throw CollectionUtils4.noWhenBranchMatchedException();
        }
        rowChildren.add(dc);

        // Title and subtitle
        Modifier2 nameModifier = BaseCommand.marginStart(SizeFactory.flex(emptyModifier, null, 1.0f, null),
                compact ? ResourceResolver.dimension(buildContext, R.dimen.account_type_card_description_margin) : headerPadding);
        // The name column's modifier gives it flex grow 1.0, so it takes the width left beside the
        // avatar; its start margin follows the same mode rule as the third header padding.
        ArrayList<ComponentDescriptor> nameChildren = CollectionUtils4.newArrayList();

        PostViewModel titleModel = viewModel;
        String title = titleModel.title;
        long nameTextSize;
        Typeface boldTypeface;
        // Compact uses a fixed dimension and a sans-serif-medium face at style 0
        // (Typeface.NORMAL); standard uses the default size and the bold default face.
        if (compact) {
            nameTextSize = ResourceResolver.dimension(buildContext, R.dimen.camera_button_text_size);
            boldTypeface = Typeface.create("sans-serif-medium", 0);
        } else {
            nameTextSize = SpacingFactory.defaultTextSize();
            boldTypeface = Typeface.DEFAULT_BOLD;
        }
        TextUtils.TruncateAt ellipsizeEnd = TextUtils.TruncateAt.END;
        long zeroLine = InteropHelpers.zeroLongBits();
        Integer textAlignment = Constants2.DEFAULT;
        // The title is held to one line (the 1 sits in the same slot as maxLines in the media text
        // call) and ellipsized at the end.
        dc = TextLayoutFactory.createLayout(boldTypeface, ellipsizeEnd, null, null, buildContext, emptyModifier, null, title, null, null, textAlignment, 1.0f, primaryTextColor, 0, 0, 1, nameTextSize, zeroLine, zeroLine, zeroLine, zeroLine, zeroLine, false, true, true);
        nameChildren.add(dc);

        // Subtitle (standard mode only)
        if (!compact) {
            // The subtitle is drawn only in standard mode, at 13 sp in the secondary color,
            // through createMaxWidthLayout.
            String subtitle = titleModel.subtitle;
            long subtitleTextSize = SpacingFactory.sp(13.0f);
            dc = TextLayoutFactory.createMaxWidthLayout(Typeface.DEFAULT, buildContext, emptyModifier, subtitle, textAlignment, secondaryTextColor, subtitleTextSize, zeroLine, zeroLine, zeroLine, zeroLine, zeroLine);
            nameChildren.add(dc);
        }
        dc = new FlexColumnContainer(nameModifier, null, null, null, null, nameChildren, false);
        rowChildren.add(dc);
        // The header row passes CENTER alignment for the avatar and the text column.
        dc = new FlexRowContainer(headerModifier, null, null, centerAlignment, null, null, rowChildren, false);
        children.add(dc);

        // Media: text above an image with 16:9 aspect ratio
        boolean compactMedia = compact;
        // The resource id is kept so the same dimension can be read both as a layout value and in
        // dp.
        int mediaPaddingRes = R.dimen.account_type_card_description_margin;
        if (compactMedia) {
            mediaPaddingRes = R.dimen.abc_floating_window_z;
        }
        long mediaPadding = ResourceResolver.dimension(buildContext, mediaPaddingRes);
        Resources resources = LayoutInflaterUtils.getResources(componentContext.androidContext);
        // Resources.getDimension returns pixels, and dividing by PaintFactory.density gives the dp
        // value that setMarginDp takes; for example 24 px over 2.0 gives 12.
        float mediaPaddingDp = resources.getDimension(mediaPaddingRes) / PaintFactory.density(resources);

        long smallPadding = ResourceResolver.dimension(buildContext, R.dimen.account_type_card_description_margin);
        float smallPaddingDp = resources.getDimension(R.dimen.account_type_card_description_margin) / PaintFactory.density(resources);

        int foregroundColor = context.getColor(R.color.igds_primary_text);
        int linkColor = context.getColor(R.color.xav_link_blue);
        ImageRequestBuilder mediaOptionsBuilder = PaintFactory.newImageOptionsBuilder();
        // Media corners always use mediaRadius, whatever the mode.
        mediaOptionsBuilder.roundingParams = ImageScales.cornerRadius(mediaRadius);
        mediaOptionsBuilder.setPlaceholder(R.drawable.xav_post_card_media_placeholder);
        Target mediaOptions = PaintFactory.buildImageOptions(mediaOptionsBuilder);

        // The second padding value is smallPadding in compact mode and zero in standard mode.
        Modifier2 mediaSectionModifier = ModifierFactory3.paddingPair(emptyModifier, ViewMathUtils.newTimestamp(mediaPadding),
                ViewMathUtils.newTimestamp(compactMedia ? smallPadding : zeroLine));
        ArrayList<ComponentDescriptor> mediaChildren = CollectionUtils4.newArrayList();

        PostViewModel mediaModel = viewModel;
        String text = mediaModel.text;
        boolean hasText;
        // Non-empty text is linkified with the link color and ellipsized: one line at the compact
        // size, or two lines at the default size; hasText then sets the gap above the image.
        if (text.length() > 0) {
            CharSequence formattedText = TextSpanFactory.linkify(null, text, linkColor);
            long textSize;
            int maxLines;
            if (compactMedia) {
                textSize = ResourceResolver.dimension(buildContext, R.dimen.camera_button_text_size);
                maxLines = 1;
            } else {
                textSize = SpacingFactory.defaultTextSize();
                maxLines = 2;
            }
            dc = TextLayoutFactory.createLayout(Typeface.DEFAULT, ellipsizeEnd, null, null, buildContext, emptyModifier, null, formattedText, null, null, textAlignment, 1.0f, foregroundColor, 0, 0, maxLines, textSize, zeroLine, zeroLine, zeroLine, zeroLine, zeroLine, false, true, true);
            mediaChildren.add(dc);
            hasText = true;
        } else {
            hasText = false;
        }
        String imageUrl = mediaModel.mediaUrl;
        // The image and placeholder branches both apply full width with a 1.7777778 (16:9) aspect
        // ratio, so a 320-wide media box is 180 tall, and both use the same three-way top gap;
        // change them together.
        if (imageUrl.length() > 0) {
            ComponentBuilder imageBuilder = BaseCommand.imageBuilder(componentContext, imageUrl);
            imageBuilder.setImageOptions(mediaOptions);
            imageBuilder.setCallerContext(callerContext);

            LayoutNode layoutNode = ((ProcessorBase) imageBuilder).node;
            layoutNode.getStyle().widthPercent(100.0f);
            layoutNode.getStyle().aspectRatio(1.7777778f);
            Edge edge = Edge.TOP;
            float topMargin;
            // No gap when no text sits above; otherwise smallPaddingDp in compact mode and
            // mediaPaddingDp in standard mode.
            if (!hasText) {
                topMargin = 0.0f;
            } else if (compactMedia) {
                topMargin = smallPaddingDp;
            } else {
                topMargin = mediaPaddingDp;
            }
            imageBuilder.setMarginDp(edge, topMargin);
            BaseCommand.addBuilt(imageBuilder, mediaChildren);
        } else {
            Drawable placeholder = ResourceResolver.drawable(buildContext, R.drawable.xav_post_card_media_placeholder);
            // The placeholder uses modifiers instead of node style but keeps the image's geometry.
            Modifier2 placeholderModifier = SizeFactory.withAspectRatio(ModifierFactory3.fillWidthPercent(emptyModifier, 100.0f), 1.7777778f);
            long topOffset;
            // The same gap rule as the image branch, here in the long form that marginTop takes.
            if (!hasText) {
                topOffset = zeroLine;
            } else if (!compactMedia) {
                topOffset = mediaPadding;
            } else {
                topOffset = smallPadding;
            }
            BaseCommand.addDrawable(placeholder, BaseCommand.marginTop(placeholderModifier, topOffset), mediaChildren);
        }
        dc = new FlexColumnContainer(mediaSectionModifier, null, null, null, null, mediaChildren, false);
        children.add(dc);

        // Engagement row: like and comment counts, plus an optional labelled icon
        if (showEngagement) {
            // The engagement row uses the default icon size, and the standard margin for each of
            // its three padding values.
            long engagementIconSize = ResourceResolver.defaultIconSize(buildContext);
            long engagementPadding = ResourceResolver.dimension(buildContext, R.dimen.account_type_card_description_margin);
            int engagementTextColor = context.getColor(R.color.igds_secondary_text);
            int engagementIconColor = context.getColor(R.color.igds_secondary_icon);

            PostViewModel engagementModel = viewModel;
            int likeCount = engagementModel.likeCount;
            // A count is shown only when isPositive returns true for it.
            boolean hasLikes = ComposerHelpers.isPositive(likeCount);
            int commentCount = engagementModel.commentCount;
            boolean hasComments = ComposerHelpers.isPositive(commentCount);
            boolean hasCounts = true;
            JustifyContent justifyContent;
            // With no counts, FLEX_END moves the extra label group to the end; with counts,
            // SPACE_BETWEEN puts the counts at the start and any extra group at the end.
            if (!hasLikes && !hasComments) {
                hasCounts = false;
                justifyContent = JustifyContent.FLEX_END;
            } else {
                justifyContent = JustifyContent.SPACE_BETWEEN;
            }
            // Full width gives the justify setting room to distribute the groups across the card.
            Modifier2 engagementModifier = ModifierFactory3.fillWidthPercent(
                    ModifierFactory3.padding(emptyModifier, ViewMathUtils.newTimestamp(engagementPadding), ViewMathUtils.newTimestamp(engagementPadding), ViewMathUtils.newTimestamp(engagementPadding)),
                    100.0f);
            ArrayList<ComponentDescriptor> metadataChildren = CollectionUtils4.newArrayList();
            if (hasCounts) {
                ArrayList<ComponentDescriptor> countChildren = CollectionUtils4.newArrayList();
                if (hasLikes) {
                    Drawable likeIcon = ResourceResolver.mutableDrawable(buildContext, R.drawable.instagram_thumb_up_outline_16);
                    LayoutInflaterUtils.tint(engagementIconColor, likeIcon);
                    BaseCommand.addDrawable(likeIcon, InteropHelpers.withOffset(emptyModifier, engagementIconSize), countChildren);
                    // Counts are shown unformatted, so 1200 renders as "1200".
                    String likeText = String.valueOf(likeCount);
                    long likeTextSize = SpacingFactory.sp(13.0f);
                    Modifier2 likeTextModifier = ModifierFactory3.paddingStart(emptyModifier, InteropUtils.createIntAsDouble(4));
                    dc = TextLayoutFactory.createMaxWidthLayout(Typeface.DEFAULT, buildContext, likeTextModifier, likeText, textAlignment, engagementTextColor, likeTextSize, zeroLine, zeroLine, zeroLine, zeroLine, zeroLine);
                    countChildren.add(dc);
                }
                if (hasComments) {
                    Drawable commentIcon = ResourceResolver.mutableDrawable(buildContext, R.drawable.instagram_comment_outline_12);
                    LayoutInflaterUtils.tint(engagementIconColor, commentIcon);
                    // The 10 dp start margin separates the comment group from the likes only when
                    // likes come before it; shown alone, it starts flush.
                    Modifier2 commentIconModifier = BaseCommand.marginStart(InteropHelpers.withOffset(emptyModifier, engagementIconSize),
                            hasLikes ? SpacingFactory.dp(10) : zeroLine);
                    BaseCommand.addDrawable(commentIcon, commentIconModifier, countChildren);
                    String commentText = String.valueOf(commentCount);
                    long commentTextSize = SpacingFactory.sp(13.0f);
                    Modifier2 commentTextModifier = ModifierFactory3.paddingStart(emptyModifier, InteropUtils.createIntAsDouble(4));
                    dc = TextLayoutFactory.createMaxWidthLayout(Typeface.DEFAULT, buildContext, commentTextModifier, commentText, textAlignment, engagementTextColor, commentTextSize, zeroLine, zeroLine, zeroLine, zeroLine, zeroLine);
                    countChildren.add(dc);
                }
                dc = new FlexRowContainer(emptyModifier, null, null, centerAlignment, null, null, countChildren, false);
                metadataChildren.add(dc);
            }

            Number extraIconRes = engagementModel.extraIconRes;
            String extraLabel = engagementModel.extraLabel;
            // The extra group needs both the icon resource and the label; if either is null, it is
            // skipped.
            if (extraIconRes != null && extraLabel != null) {
                ArrayList<ComponentDescriptor> extraChildren = CollectionUtils4.newArrayList();
                Drawable icon = ResourceResolver.mutableDrawable(buildContext, extraIconRes.intValue());
                LayoutInflaterUtils.tint(engagementIconColor, icon);
                BaseCommand.addDrawable(icon, InteropHelpers.withOffset(emptyModifier, engagementIconSize), extraChildren);
                long labelTextSize = SpacingFactory.sp(13.0f);
                Modifier2 labelModifier = ModifierFactory3.paddingStart(emptyModifier, InteropUtils.createIntAsDouble(4));
                dc = TextLayoutFactory.createMaxWidthLayout(Typeface.DEFAULT, buildContext, labelModifier, extraLabel, textAlignment, engagementTextColor, labelTextSize, zeroLine, zeroLine, zeroLine, zeroLine, zeroLine);
                extraChildren.add(dc);
                dc = new FlexRowContainer(emptyModifier, null, null, centerAlignment, null, null, extraChildren, false);
                metadataChildren.add(dc);
            }
            // The engagement row combines the chosen justify setting with CENTER alignment.
            dc = new FlexRowContainer(engagementModifier, null, null, centerAlignment, justifyContent, null, metadataChildren, false);
            children.add(dc);
        }
        // The outer column carries the rounded background, the clipping and backgroundStyle around
        // all sections.
        return new FlexColumnContainer(containerModifier, null, null, null, null, children, false);
    }

    public PostCardComponent() {
        super(0);
    }
}
