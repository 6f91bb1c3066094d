/*
 * Two-argument lambda that captures every input of a link preview author card at construction.
 * When invoked, it gets a composer from its two arguments, passes all captured values to
 * LinkPreviewContent.renderAuthorCard and returns Unit.INSTANCE. All fields are final, so every
 * invocation passes the same references. The constructor, the field list and the renderAuthorCard
 * call share one argument order, and that order must be kept when a parameter is added or moved.
 */
package app.ui;

import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkPreviewCardAction extends LambdaBase implements SuspendFunction2 {
    public final StateHolder31 theme;
    public final Modifier3 layoutParams;
    public final ImageHighlight controller;
    public final ZoomPanController state;
    public final GlimmerAuthorModel author;
    public final ImageUrl imageUrl;
    /**
     * Boxed Float, so null can be stored here and is passed to renderAuthorCard as is.
     */
    public final Float ratio;
    public final String title;
    public final String subtitle;
    /**
     * Six no-argument callbacks follow, then nine one-argument callbacks. Neighbours of the same
     * type can be swapped by mistake without a compile error, so keep their positions aligned with
     * renderAuthorCard.
     */
    public final Function0 onTap;
    public final Function0 onLongPress;
    public final Function0 onRetry;
    public final Function0 onExpand;
    public final Function0 onDismissClick;
    public final Function0 onRefresh;
    public final Function1 onAuthorClick;
    public final Function1 onLinkClick;
    public final Function1 onImpression;
    public final Function1 onShare;
    public final Function1 onSave;
    public final Function1 onFollow;
    public final Function1 onMediaClick;
    public final Function1 onVisibilityChange;
    public final Function1 onError;
    /**
     * Three nested render lambdas, passed to renderAuthorCard in header, content, footer order.
     */
    public final SuspendFunction2 headerRenderer;
    public final SuspendFunction2 contentRenderer;
    public final SuspendFunction2 footerRenderer;
    public final float cornerRadius;
    public final float padding;
    /**
     * The four margins are not passed raw: invoke sends topMargin through
     * BitSpreader.spreadOddBits and the other three through BitSpreader.spreadBits.
     */
    public final int topMargin;
    public final int bottomMargin;
    public final int startMargin;
    public final int endMargin;
    public final int maxLines;
    public final boolean isCompact;
    /**
     * isCompact and isVerified are the last two arguments of renderAuthorCard, after maxLines.
     */
    public final boolean isVerified;

    /**
     * Stores each argument in its field unchecked; references are kept as given, so null values
     * and shared mutable objects reach the render call unchanged.
     */
    public LinkPreviewCardAction(StateHolder31 theme, Modifier3 layoutParams, ImageHighlight controller, ZoomPanController state, GlimmerAuthorModel author, ImageUrl imageUrl, Float ratio, String title, String subtitle, Function0 onTap, Function0 onLongPress, Function0 onRetry, Function0 onExpand, Function0 onDismissClick, Function0 onRefresh, Function1 onAuthorClick, Function1 onLinkClick, Function1 onImpression, Function1 onShare, Function1 onSave, Function1 onFollow, Function1 onMediaClick, Function1 onVisibilityChange, Function1 onError, SuspendFunction2 headerRenderer, SuspendFunction2 contentRenderer, SuspendFunction2 footerRenderer, float cornerRadius, float padding, int topMargin, int bottomMargin, int startMargin, int endMargin, int maxLines, boolean isCompact, boolean isVerified) {
        // Passes 2 to LambdaBase, matching the two parameters of invoke.
        super(2);
        this.theme = theme;
        this.layoutParams = layoutParams;
        this.controller = controller;
        this.state = state;
        this.author = author;
        this.imageUrl = imageUrl;
        this.ratio = ratio;
        this.title = title;
        this.subtitle = subtitle;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onRetry = onRetry;
        this.onExpand = onExpand;
        this.onDismissClick = onDismissClick;
        this.onRefresh = onRefresh;
        this.onAuthorClick = onAuthorClick;
        this.onLinkClick = onLinkClick;
        this.onImpression = onImpression;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onFollow = onFollow;
        this.onMediaClick = onMediaClick;
        this.onVisibilityChange = onVisibilityChange;
        this.onError = onError;
        this.headerRenderer = headerRenderer;
        this.contentRenderer = contentRenderer;
        this.footerRenderer = footerRenderer;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.maxLines = maxLines;
        this.isCompact = isCompact;
        this.isVerified = isVerified;
    }

    /**
     * Renders the card once per call. Both arguments are used only by
     * CollectionUtils4.getComposer, and the result is always Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object first, Object second) {
        _0VN composer = CollectionUtils4.getComposer(first, second);
        // These locals are plain copies of final fields. Their order has no effect; only the
        // argument order of the renderAuthorCard call below matters.
        ZoomPanController state = this.state;
        Function0 onTap = this.onTap;
        ImageHighlight controller = this.controller;
        ImageUrl imageUrl = this.imageUrl;
        float cornerRadius = this.cornerRadius;
        boolean isCompact = this.isCompact;
        StateHolder31 theme = this.theme;
        Function0 onLongPress = this.onLongPress;
        SuspendFunction2 contentRenderer = this.contentRenderer;
        Function1 onAuthorClick = this.onAuthorClick;
        Function1 onLinkClick = this.onLinkClick;
        Function1 onImpression = this.onImpression;
        Function1 onShare = this.onShare;
        Function1 onSave = this.onSave;
        Function1 onFollow = this.onFollow;
        Function0 onRetry = this.onRetry;
        Function0 onExpand = this.onExpand;
        Function0 onDismissClick = this.onDismissClick;
        Modifier3 layoutParams = this.layoutParams;
        float padding = this.padding;
        Function1 onMediaClick = this.onMediaClick;
        Function1 onVisibilityChange = this.onVisibilityChange;
        boolean isVerified = this.isVerified;
        SuspendFunction2 headerRenderer = this.headerRenderer;
        SuspendFunction2 footerRenderer = this.footerRenderer;
        Function1 onError = this.onError;
        String title = this.title;
        GlimmerAuthorModel author = this.author;
        String subtitle = this.subtitle;
        Function0 onRefresh = this.onRefresh;
        // Example of the ordering rule: swapping onRetry and onExpand here still compiles, since
        // both are Function0, but each card action would then fire the other's callback.
        LinkPreviewContent.renderAuthorCard(composer, theme, layoutParams, controller, state, author, imageUrl, this.ratio, title, subtitle, onTap, onLongPress, onRetry, onExpand, onDismissClick, onRefresh, onAuthorClick, onLinkClick, onImpression, onShare, onSave, onFollow, onMediaClick, onVisibilityChange, onError, headerRenderer, contentRenderer, footerRenderer, cornerRadius, padding, BitSpreader.spreadOddBits(this.topMargin), BitSpreader.spreadBits(this.bottomMargin), BitSpreader.spreadBits(this.startMargin), BitSpreader.spreadBits(this.endMargin), this.maxLines, isCompact, isVerified);
        return Unit.INSTANCE;
    }
}
