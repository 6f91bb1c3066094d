/*
 * Captures every value a post render needs and replays them into PostContentHelper.render when it
 * is invoked with a composer and an int of change flags. PostRenderer.renderPost builds one
 * instance after resolving defaults and wraps it with ComposableLambdaFactory.composableLambda, so
 * the fields already hold defaulted values. invoke either renders or calls skipToGroupEnd,
 * depending on the low two bits of the flag int. Both branches return Unit.INSTANCE, so the object
 * can stand in for a Kotlin lambda that returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostContentRenderer extends LambdaBase implements SuspendFunction2 {
    /**
     * Each field takes the constructor parameter of the same name and is final, so an instance
     * never changes after it is built. The names match renderPost's parameters, so a field's
     * meaning comes from how PostContentHelper.render uses the value.
     */
    public final String $label;
    public final SubListableList $startSlot;
    public final SubListableList $centerSlot;
    public final SubListableList $endSlot;
    public final ImageUrl $imageUrl;
    public final String $subtitle;
    public final String $caption;
    public final String $keyboardOptions;
    public final String $imageDescription;
    public final SubListableList $footerSlot;
    public final BadgeStyle2 $sizeSpec;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function0 $onReport;
    public final Function1 $onMoreLikeActionClick;
    public final Modifier3 $modifier;
    public final PostExtras $actionSource;
    public final Badge3 $options;
    public final boolean $showRepostPostClickActive;
    public final Source3 $padding;
    public final ToastData $colorScheme;
    public final AmaCaptionHandler $amaCaptionHandler;
    public final Function0 $onVideoPlay;
    public final boolean $showImageDescription;
    public final boolean $showAddLinkButton;
    public final String $badgeText;
    public final TextStyleSpec $textStyle;
    public final PostToastHelper $toastHelper;
    public final PostEventHandler $postEventHandler;
    public final PostStateHolder $postState;
    public final boolean $showPremiumCreatorBadge;
    public final Integer $backgroundCornerRadius;
    public final Function0 $content;
    public final boolean $isToolTipShowing;
    public final SectionModel4 $tintColor;
    public final MediaKind $alignment;
    public final Integer $repostConversationId;
    public final Integer $backgroundOpacity;
    public final Integer $expiresAt;
    public final String $badgeContentDescription;
    public final SubListableList $aiEnhancementsToggleEnabled;
    public final SubListableList $searchBarVisible;
    public final SubListableList $postsNewTypography;

    public PostContentRenderer(Modifier3 modifier, ToastData colorScheme, SectionModel4 tintColor, BadgeStyle2 sizeSpec, TextStyleSpec textStyle, Source3 padding, MediaKind alignment, PostEventHandler postEventHandler, PostStateHolder postState, AmaCaptionHandler amaCaptionHandler,
            Badge3 options, PostToastHelper toastHelper, PostExtras actionSource, ImageUrl imageUrl, Integer backgroundCornerRadius, Integer repostConversationId, Integer backgroundOpacity,
            Integer expiresAt, String label, String subtitle, String caption, String keyboardOptions, String imageDescription, String badgeText, String badgeContentDescription,
            Function0 onClick, Function0 onLongClick, Function0 onReport, Function0 onVideoPlay, Function0 content,
            Function1 onMoreLikeActionClick, SubListableList startSlot, SubListableList centerSlot, SubListableList endSlot, SubListableList footerSlot, SubListableList aiEnhancementsToggleEnabled, SubListableList searchBarVisible, SubListableList postsNewTypography, boolean showRepostPostClickActive, boolean showImageDescription,
            boolean showAddLinkButton, boolean showPremiumCreatorBadge, boolean isToolTipShowing) {
        // The arity 2 matches the two arguments that invoke unpacks.
        super(2);
        this.$label = label;
        this.$startSlot = startSlot;
        this.$centerSlot = centerSlot;
        this.$endSlot = endSlot;
        this.$imageUrl = imageUrl;
        this.$subtitle = subtitle;
        this.$caption = caption;
        this.$keyboardOptions = keyboardOptions;
        this.$imageDescription = imageDescription;
        this.$footerSlot = footerSlot;
        this.$sizeSpec = sizeSpec;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onReport = onReport;
        this.$onMoreLikeActionClick = onMoreLikeActionClick;
        this.$modifier = modifier;
        this.$actionSource = actionSource;
        this.$options = options;
        this.$showRepostPostClickActive = showRepostPostClickActive;
        this.$padding = padding;
        this.$colorScheme = colorScheme;
        this.$amaCaptionHandler = amaCaptionHandler;
        this.$onVideoPlay = onVideoPlay;
        this.$showImageDescription = showImageDescription;
        this.$showAddLinkButton = showAddLinkButton;
        this.$badgeText = badgeText;
        this.$textStyle = textStyle;
        this.$toastHelper = toastHelper;
        this.$postEventHandler = postEventHandler;
        this.$postState = postState;
        this.$showPremiumCreatorBadge = showPremiumCreatorBadge;
        this.$backgroundCornerRadius = backgroundCornerRadius;
        this.$content = content;
        this.$isToolTipShowing = isToolTipShowing;
        this.$tintColor = tintColor;
        this.$alignment = alignment;
        this.$repostConversationId = repostConversationId;
        this.$backgroundOpacity = backgroundOpacity;
        this.$expiresAt = expiresAt;
        this.$badgeContentDescription = badgeContentDescription;
        this.$aiEnhancementsToggleEnabled = aiEnhancementsToggleEnabled;
        this.$searchBarVisible = searchBarVisible;
        this.$postsNewTypography = postsNewTypography;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The flag int decides what composer.EqJ receives: its low bit, and whether its low two
        // bits differ from 2. For example, flags 2 give (0, false) and flags 3 give (1, true).
        // When EqJ rejects, the else branch calls skipToGroupEnd instead of rendering.
        if (composer.EqJ(intValue & 1, (intValue & 3) != 2)) {
            // Trace start and end are each guarded by isTracingActive, so with tracing off they
            // cost only that check.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2092429517);
            }
            Boolean showImageDescription = this.$showImageDescription;
            // Argument order follows PostContentHelper.render, not the field order above. The
            // single null and the run of int constants are fixed at this call site and never taken
            // from fields. The four remaining booleans go last.
            PostContentHelper.render(composer, this.$modifier, this.$colorScheme, this.$tintColor, this.$sizeSpec, this.$textStyle, this.$padding, this.$alignment, this.$postEventHandler, this.$postState, this.$amaCaptionHandler, this.$options, this.$toastHelper, this.$actionSource, this.$imageUrl, showImageDescription, this.$backgroundCornerRadius, this.$repostConversationId, this.$backgroundOpacity, this.$expiresAt, this.$label, this.$subtitle,
                    this.$caption, this.$keyboardOptions, this.$imageDescription, this.$badgeText, this.$badgeContentDescription, this.$onClick, this.$onLongClick, this.$onReport, this.$onVideoPlay, this.$content, this.$onMoreLikeActionClick, null, this.$startSlot, this.$centerSlot,
                    this.$endSlot, this.$footerSlot, this.$aiEnhancementsToggleEnabled, this.$searchBarVisible, this.$postsNewTypography, 0, 0, 0, 0, 0, 0, 32, this.$showRepostPostClickActive, this.$showAddLinkButton, this.$showPremiumCreatorBadge, this.$isToolTipShowing);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1932608892);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
