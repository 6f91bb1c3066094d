/*
 * Builds a profile picture: a circular avatar with an inner stroke, optionally followed by a
 * leading view, in a centred column. An optional badge sits above that column inside an outer
 * column padded by avatarSize. The base modifier combines a dimension-based size, a content
 * description from username (with a string-resource fallback), tags, tracking and a view id, then
 * appends layoutModifier. When a gating flag is on and there is neither a badge nor a leading
 * view, the avatar is a wrapper around an image whose foreground is a stroke drawable. Otherwise
 * an ImageComponent2 draws the stroke. avatarSource must be set on both paths.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ProfileAvatarComponent extends BaseCommand {
    /**
     * avatarSize is used as the start and end padding of the outer column, not as the size of the
     * image.
     */
    public long avatarSize;
    public ComponentDescriptor leadingView;
    public ComponentDescriptor badgeView;
    public Modifier2 layoutModifier;
    public ConfigSource3 gatingConfig;
    public DimensionValue strokeWidth;
    public ImageRequestKey2 avatarSource;
    public String username;

    @Override
    public final ComponentDescriptor buildLayout(BuildContext buildContext) {
        Checks.checkIndex(buildContext, 0);
        EmptyModifier emptyModifier = Modifier2.DEFAULT;
        // The dimension-based style is applied first, then the content description, then a string
        // tag and a view tag.
        Modifier2 modifier2WithTag = ModifierExt.withTag(ModifierExt.withContentDescription(NodeFactory.createStyled(BaseCommand.resolveColorAttr(emptyModifier, buildContext, R.dimen.appirater_text_marging_top),
                ResourceResolver.getStringOr(buildContext, this.username, 2131967849)), "profile_picture"), ViewTags.MEDIA_HEADER_PROFILE_PIC);
        Modifier2 modifier2WithId = ModifierExt.withId(ModifierExt.withTracking(ViewTrackingUtils.forViewType(ViewType.PROFILE_PICTURE), modifier2WithTag), R.id.row_feed_photo_profile_imageview);
        ComponentDescriptor componentDescriptor = this.leadingView;
        // A fill modifier is added only when leadingView is present. layoutModifier is appended
        // last, after the built-in modifiers.
        Modifier2 modifier2Then = modifier2WithId.then(componentDescriptor != null ? SizeFactory.fill(emptyModifier) : null).then(this.layoutModifier);
        DimensionValue dimensionValue = this.strokeWidth;
        // An explicit strokeWidth wins over the dimension resource. The chosen value is turned
        // into the int stroke width used by both avatar paths.
        int strokeWidthPx = buildContext.getStateKey(dimensionValue != null ? dimensionValue.rawValue : ResourceResolver.getDimenLong(buildContext, R.dimen.add_account_icon_circle_stroke_width));
        ComponentDescriptor componentDescriptorAvatar;
        // The wrapper path needs the flag on and both badgeView and leadingView null. Any other
        // combination takes the ImageComponent2 path.
        if (CollectionUtils4.isEnabled(this.gatingConfig, 36314867612455486L) && this.badgeView == null && componentDescriptor == null) {
            RenderContext renderContext = buildContext.componentContext;
            WrapperBuilder wrapperBuilder = WrapperBuilders.create(renderContext);
            ImageRequestKey2 imageRequestKey2 = this.avatarSource;
            // A null avatarSource throws here instead of producing an image without a URL.
            if (imageRequestKey2 == null) {
                throw CollectionUtils4.createIllegalState();
            }
            Modifier2 modifier2WithSize = SizeFactory.withSize(modifier2Then, null, null, 0.0f);
            ImageUrl imageUrl = imageRequestKey2.imageUrl;
            ImageCacheKey imageCacheKey = imageRequestKey2.cacheKey;
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
            Checks.checkIndex(imageUrl, 0);
            Checks.checkImageKey(imageCacheKey);
            AvatarImage avatarImage = new AvatarImage();
            avatarImage.imageUrl = imageUrl;
            avatarImage.scaleType = scaleType;
            avatarImage.cacheKey = imageCacheKey;
            avatarImage.modifier = modifier2WithSize;
            // The image is cropped to a circle and tagged with the same analytics string as the
            // other branch.
            avatarImage.roundAsCircle = true;
            avatarImage.cornerStyle = 3;
            avatarImage.analyticsTag = "media_header_avatar";
            // Publishes the fully initialised instance
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            wrapperBuilder.child(avatarImage);
            Context context = renderContext.androidContext;
            // The radius is half the pixel size of the dimension. For example, 40 px gives 20.0f.
            float radius = ContextUtils.getResources(context).getDimensionPixelSize(R.dimen.appirater_text_marging_top) / 2.0f;
            int color = ResourceResolver.getColor(buildContext, R.attr.avatarInnerStroke);
            Checks.checkIndex(context, 0);
            AvatarStrokeDrawable strokeDrawable = new AvatarStrokeDrawable();
            strokeDrawable.radius = radius;
            strokeDrawable.strokeColor = color;
            strokeDrawable.strokeWidth = strokeWidthPx;
            strokeDrawable.outerPath = new Path();
            strokeDrawable.innerPath = new Path();
            // The outer path uses EVEN_ODD fill, so overlapping inner contours are left unfilled.
            strokeDrawable.outerPath.setFillType(Path.FillType.EVEN_ODD);
            int fillColor = strokeDrawable.fillColor = context.getColor(ColorResolver4.resolveHighlight(context));
            Paint fillPaint = new Paint();
            strokeDrawable.fillPaint = fillPaint;
            fillPaint.setColor(fillColor);
            fillPaint.setStyle(Paint.Style.FILL);
            // Anti-aliasing is turned on only for a positive radius. The same rule applies to the
            // stroke paint below.
            if (radius > 0.0f) {
                fillPaint.setAntiAlias(true);
            }
            Paint strokePaint = new Paint();
            strokeDrawable.strokePaint = strokePaint;
            strokePaint.setColor(color);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidthPx);
            if (radius > 0.0f) {
                strokePaint.setAntiAlias(true);
            }
            strokeDrawable.outerRect = new RectF();
            strokeDrawable.innerRect = new RectF();
            // Publishes the fully initialised instance
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            WrapperComponent wrapperComponent = ((BuilderBase) wrapperBuilder).component;
            NodeAttributes nodeAttributes = CommonPropsUtils.getNodeAttributes(wrapperComponent.getCommonProps());
            // Setting flag bit 4 and the foreground puts the stroke drawable over the image.
            // Elevation is then set to zero.
            nodeAttributes.flags |= 4;
            nodeAttributes.foreground = strokeDrawable;
            wrapperComponent.getCommonProps().setElevation(0.0f);
            componentDescriptorAvatar = wrapperBuilder.build();
        } else {
            // On this path ImageComponent2 receives the highlight background colour, the stroke
            // width and the inner-stroke colour directly, instead of a separate drawable.
            int color2 = ResourceResolver.getColor(buildContext, R.attr.avatarInnerStroke);
            int colorResolveThemedValue = ViewHelper.resolveThemedValue(buildContext.componentContext.androidContext, buildContext, R.attr.igds_color_highlight_background);
            Modifier2 modifier2WithSize = SizeFactory.withSize(modifier2Then, null, null, 0.0f);
            ImageRequestKey2 imageRequestKey22 = this.avatarSource;
            if (imageRequestKey22 == null) {
                throw CollectionUtils4.createIllegalState();
            }
            ImageUrl imageUrl = imageRequestKey22.imageUrl;
            ImageCacheKey imageCacheKey = imageRequestKey22.cacheKey;
            componentDescriptorAvatar = new ImageComponent2(modifier2WithSize, imageCacheKey, imageUrl, "media_header_avatar", colorResolveThemedValue, strokeWidthPx, color2, false, true, true);
        }
        Alignment2 alignment2 = Alignment2.CENTER;
        Justification justification = Justification.CENTER;
        // The inner column takes its size from a dimension resource and centres the avatar and any
        // leading view.
        Modifier2 modifier2Size = BaseCommand.resolveColorAttr(emptyModifier, buildContext, R.dimen.abc_star_medium);
        ComponentBuilder componentBuilder = new ComponentBuilder();
        componentBuilder.add(componentDescriptorAvatar);
        // The leading view, when present, follows the avatar in the same column.
        if (componentDescriptor != null) {
            componentBuilder.add(componentDescriptor);
        }
        List children = componentBuilder.children;
        FlexColumnContainer flexColumnContainer = new FlexColumnContainer(modifier2Size, null, null, alignment2, justification, children, false);
        long j = this.avatarSize;
        Modifier2 modifier2WithPaddingStart = ModifierFactory3.withPaddingStart(ModifierFactory3.withPaddingEnd(emptyModifier, j), j);
        ComponentBuilder componentBuilder2 = new ComponentBuilder();
        // badgeView is added before the inner column so it comes first, and it is passed even when
        // null.
        componentBuilder2.add(this.badgeView);
        componentBuilder2.add(flexColumnContainer);
        List children2 = componentBuilder2.children;
        // The outer column passes CENTER in two alignment positions and centres along its main
        // axis.
        return new FlexColumnContainer(modifier2WithPaddingStart, null, alignment2, alignment2, justification, children2, false);
    }

    public ProfileAvatarComponent() {
        super(0);
    }
}
