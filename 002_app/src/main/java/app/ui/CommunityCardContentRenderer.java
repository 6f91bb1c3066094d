/*
 * Holds a fixed set of card data, callbacks, layout numbers and visibility flags. On each
 * invocation it passes them all to ComposerToolbarUtils.compactPill, with a composer derived from
 * its two arguments. The only values changed on the way are the four paddings, which pass through
 * BitSpreader before the call.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Composable content that forwards its captured card state to ComposerToolbarUtils.compactPill.
public final class CommunityCardContentRenderer extends LambdaBase implements ComposableContent {
    /**
     * The Modifier3 passed in as modifier, forwarded as the second compactPill argument.
     */
    public final Modifier3 hostContext;
    public final ComposeScope layoutConfig;
    public final EditCallback cardState;
    public final ActionTarget2 itemFactory;
    public final SubListableList items;
    public final ComposableContent contentRenderer;
    public final ComposableContent footerRenderer;
    /**
     * Separate from onItemLongPress; the constructor arguments function1 and function12 fill these
     * two fields, in that order.
     */
    public final Function1 onItemSelected;
    public final Function1 onItemLongPress;
    public final Function0 onHide;
    public final ImageUrl imageUrl;
    public final boolean showAvatar;
    public final int itemCount;
    public final boolean showSubtitle;
    public final boolean showWidth;
    public final boolean showActions;
    public final boolean showStatusBadge;
    public final boolean showIcon;
    public final boolean showBadgeItem;
    public final boolean showDivider;
    public final boolean showCaption;
    public final boolean hasCounter;
    public final boolean isLinkPreview;
    public final boolean hasShadow;
    public final boolean isFocusable;
    public final int maxLines;
    public final boolean isTruncated;
    public final boolean isSelected;
    public final boolean isCollapsible;
    public final boolean isCompactLayout;
    public final boolean isHighlighted;
    /**
     * The four paddings are stored raw and converted by BitSpreader only at invocation; spacing is
     * forwarded unchanged.
     */
    public final int leftPadding;
    public final int topPadding;
    public final int bottomPadding;
    public final int rightPadding;
    public final int spacing;

    /**
     * Parameters follow compactPill's argument order rather than the field order, so a new
     * argument must go at the same position in both. The unnamed function0, function1 and
     * function12 become onHide, onItemSelected and onItemLongPress.
     */
    public CommunityCardContentRenderer(Modifier3 modifier, ComposeScope layoutConfig, EditCallback editCallback, ActionTarget2 actionTarget2,
            ImageUrl imageUrl, Function0 function0, Function1 function1, Function1 function12, ComposableContent contentRenderer,
            ComposableContent footerRenderer, SubListableList subListableList, int maxLines, int itemCount,
            int leftPadding, int topPadding, int bottomPadding, int rightPadding, int spacing,
            boolean showSubtitle, boolean showAvatar, boolean showWidth, boolean showActions, boolean isSelected,
            boolean showIcon, boolean showBadgeItem, boolean showDivider, boolean showCaption, boolean hasCounter,
            boolean hasShadow, boolean isFocusable, boolean isTruncated, boolean isCollapsible, boolean isLinkPreview,
            boolean isCompactLayout, boolean showStatusBadge, boolean isHighlighted) {
        // Passes 2 to LambdaBase, matching the two arguments of invoke.
        super(2);
        this.contentRenderer = contentRenderer;
        this.onItemSelected = function1;
        this.itemFactory = actionTarget2;
        this.showSubtitle = showSubtitle;
        this.showAvatar = showAvatar;
        this.showWidth = showWidth;
        this.showActions = showActions;
        this.isSelected = isSelected;
        this.showIcon = showIcon;
        this.showBadgeItem = showBadgeItem;
        this.showDivider = showDivider;
        this.showCaption = showCaption;
        this.hasCounter = hasCounter;
        this.hasShadow = hasShadow;
        this.isFocusable = isFocusable;
        this.maxLines = maxLines;
        this.isTruncated = isTruncated;
        this.layoutConfig = layoutConfig;
        this.cardState = editCallback;
        this.isCollapsible = isCollapsible;
        this.imageUrl = imageUrl;
        this.isLinkPreview = isLinkPreview;
        this.isCompactLayout = isCompactLayout;
        this.onItemLongPress = function12;
        this.items = subListableList;
        this.hostContext = modifier;
        this.footerRenderer = footerRenderer;
        this.itemCount = itemCount;
        this.showStatusBadge = showStatusBadge;
        this.onHide = function0;
        this.isHighlighted = isHighlighted;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.rightPadding = rightPadding;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is built by CollectionUtils4.composerFrom from both arguments. leftPadding
        // goes through spreadOddBits, while top, bottom and right use spreadBits; all other fields
        // pass through as stored.
        ComposerToolbarUtils.compactPill(CollectionUtils4.composerFrom(obj, obj2), this.hostContext, this.layoutConfig, this.cardState, this.itemFactory, this.imageUrl, this.onHide, this.onItemSelected, this.onItemLongPress, this.contentRenderer, this.footerRenderer, this.items, this.maxLines, this.itemCount, BitSpreader.spreadOddBits(this.leftPadding), BitSpreader.spreadBits(this.topPadding), BitSpreader.spreadBits(this.bottomPadding), BitSpreader.spreadBits(this.rightPadding), this.spacing, this.showSubtitle, this.showAvatar, this.showWidth, this.showActions, this.isSelected, this.showIcon, this.showBadgeItem, this.showDivider, this.showCaption, this.hasCounter, this.hasShadow, this.isFocusable, this.isTruncated, this.isCollapsible, this.isLinkPreview, this.isCompactLayout, this.showStatusBadge, this.isHighlighted);
        // Returns Unit.INSTANCE, so callers get no value from the render.
        return Unit.INSTANCE;
    }
}
