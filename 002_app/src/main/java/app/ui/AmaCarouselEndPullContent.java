/*
 * Lays out a horizontal carousel row inside a constraints box and adds an end-of-list pull gesture
 * to it. invoke first derives an item width from the box's max width, the paddings, the spacing
 * and a peek allowance. When leading content and an aspect ratio are both present, it also derives
 * a media size. It then remembers a chain of helpers tied to the list state: a scroll connection,
 * a launched effect, a chevron drawer, an offset, semantics, an edge fade and a scroll input
 * handler, each wrapped onto the previous modifier. Finally it rebuilds the item content lambda
 * whenever any field it captures changes, and passes everything to CarouselRow.render.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;
import com.dalnera.barcelona.feed.post.ui.AmaCarouselEndPullKt$amaCarouselEndPull$1$1;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Captures every input of one carousel composition as a final field so that the three-argument
 * invoke can read them on each recomposition.
 */
public final class AmaCarouselEndPullContent extends LambdaBase implements Function3 {
    /**
     * When non-null, this adds one slot to the item count, switches the item spacing to 8 and
     * permits media sizing.
     */
    public final Function3 leadingContent;
    public final CarouselItems viewItems;
    /**
     * When true, this adds one slot to the item count and is forwarded to the content as a flag.
     */
    public final boolean hasTrailingItem;
    public final float startPadding;
    public final float endPadding;
    /**
     * Read only when leadingContent is non-null; it sets the media width as a multiple of the
     * media height.
     */
    public final Float mediaAspectRatio;
    public final LazyListState listState;
    /**
     * Passed to the launched effect, the semantics and a LatestValue state that the scroll
     * connection and chevron drawer read.
     */
    public final boolean endPullEnabled;
    public final EndPullConfig endPullConfig;
    public final String contentDescription;
    public final Function0 onDismissPullState;
    public final CarouselStyle carouselStyle;
    public final ItemBinder itemBinder;
    public final Function1 onItemSelected;
    public final Function1 onItemPullState;
    public final Function1 onPreviewPullState;
    public final Function1 onItemDismissPullState;
    public final Function1 onPreviewDismissPullState;
    public final Function1 onPreviewStateChanged;
    public final ItemOptions itemOptions;
    public final ItemStyle itemStyle;
    public final int position;
    public final String title;
    public final ImageUrl imageUrl;
    public final boolean showHeader;
    public final boolean showFooter;
    public final PreviewData previewData;
    public final ItemStyle previewStyle;
    public final FeedItem feedItem;
    public final AmaPreviewPager previewPager;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Only a positive value caps the media height; null or values of zero or less leave the
     * constraint height in force.
     */
    public final Integer mediaMaxHeight;

    /**
     * The parameter order differs from the field order, for example firstStyle goes to itemStyle
     * and secondStyle to previewStyle, so callers must match arguments by position.
     */
    public AmaCarouselEndPullContent(CarouselStyle style, LazyListState state, ItemStyle firstStyle,
            ItemStyle secondStyle, AmaPreviewPager pager, EndPullConfig config, PreviewData preview, ImageUrl url,
            Float aspectRatio, Integer maxHeight, String description, String titleText, String firstText,
            String secondText, Function0 onDismiss, Function1 onSelected, Function1 onItemPull,
            Function1 onPreviewPull, Function1 onItemDismiss, Function1 onPreviewDismiss, Function1 onPreviewState,
            ItemBinder binder, Function3 leading, ItemOptions options, CarouselItems items, FeedItem item,
            float start, float end, int index, boolean trailing, boolean pullEnabled, boolean header,
            boolean footer) {
        // Arity three matches invoke's scope, composer and changed-flags arguments.
        super(3);
        leadingContent = leading;
        viewItems = items;
        hasTrailingItem = trailing;
        startPadding = start;
        endPadding = end;
        mediaAspectRatio = aspectRatio;
        listState = state;
        endPullEnabled = pullEnabled;
        endPullConfig = config;
        contentDescription = description;
        onDismissPullState = onDismiss;
        carouselStyle = style;
        itemBinder = binder;
        onItemSelected = onSelected;
        onItemPullState = onItemPull;
        onPreviewPullState = onPreviewPull;
        onItemDismissPullState = onItemDismiss;
        onPreviewDismissPullState = onPreviewDismiss;
        onPreviewStateChanged = onPreviewState;
        itemOptions = options;
        itemStyle = firstStyle;
        position = index;
        title = titleText;
        imageUrl = url;
        showHeader = header;
        showFooter = footer;
        previewData = preview;
        previewStyle = secondStyle;
        feedItem = item;
        previewPager = pager;
        primaryText = firstText;
        secondaryText = secondText;
        mediaMaxHeight = maxHeight;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsBoxScope scope = (ConstraintsBoxScope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        // When the low two bits are zero the caller did not report the scope's change state, so it
        // is computed from the composer before the skip check.
        int changed = ComposeSupport.toInt(changedArg);
        if ((changed & 6) == 0) {
            changed |= ComposeFlags.changedFlags(composer, scope);
        }
        // If shouldRun says no, the else branch skips to the group end and the previously emitted
        // UI stays in place.
        if (ComposeSupport.shouldRun(composer, changed, ComposeSupport.differs(changed & 0x13, 18))) {
            if (ComposeTracing.isTracing()) {
                ComposeTracing.beginTrace(-2035938526);
            }
            Function3 leading = leadingContent;
            List list = viewItems;
            int size = list.size();
            int trailingCount;
            // Counts the list items plus one slot each for leading content and a trailing item,
            // for example 3 items with both extras give 5.
            int totalCount = (leading != null ? size + 1 : size) + (trailingCount = hasTrailingItem ? 1 : 0);
            float start;
            // Width available to one item starts as the box max width minus the start padding
            // only.
            float availableWidth = scope.maxWidth() - (start = startPadding);
            float reserved;
            // With more than one item, leave room for the spacing and a peek of the next item.
            if (totalCount > 1) {
                availableWidth -= CarouselDimens.itemSpacing;
                reserved = CarouselDimens.peekWidth;
            } else {
                reserved = endPadding;
            }
            float itemWidth;
            // A negative difference is floored to 0. For a single item with max width 360, start
            // 16 and end 16, the item width is 360 - 16 - 16 = 328.
            float itemWidthDp = itemWidth = ComposeValues.coerceAtLeast(ValueOps.minus(availableWidth, reserved), 0.0F).value;
            LocalKey densityKey = UiLocals.density;
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            PixelDensity density = (PixelDensity) LocalReader.current(densityKey, composerImpl);
            // Whole-pixel width at the current density, used both as a remember key and as a
            // content argument next to the dp width.
            int itemWidthPx = IntMath.limit(density.roundToPx(itemWidthDp), density.roundToPx(TdsSpacing.space4) * 2, 0);
            MediaSize mediaSize = null;
            Number aspectRatio;
            // Both guards must hold for a media size; otherwise mediaSize stays null, and
            // skipGroup keeps the group structure matching the branch that calls startGroup and
            // endGroup.
            if (leading != null && (aspectRatio = mediaAspectRatio) != null) {
                composer.startGroup(1785637211);
                float inset = ContentInset.horizontal(composer);
                Object densityValue = LocalReader.current(densityKey, composerImpl);
                Number maxHeight = mediaMaxHeight;
                PixelDensity mediaDensity = (PixelDensity) densityValue;
                // Media width equals max width minus start padding, two horizontal insets and 8,
                // then minus 4, floored at 0. Example: 360 - 16 - 2*16 - 8 - 4 = 300.
                int mediaWidthPx = mediaDensity.roundToPx(ComposeValues.coerceAtLeast(
                        ValueOps.minus(scope.maxWidth() - start - inset * 2.0F - 8.0F, 4.0F), 0.0F).value);
                float ratio = aspectRatio.floatValue();
                int maxHeightValue;
                int heightPx;
                // A positive max height is converted to pixels and used only when it does not
                // exceed the height taken from the scope constraints.
                if (maxHeight != null && (maxHeightValue = maxHeight.intValue()) > 0) {
                    int maxHeightPx = mediaDensity.roundToPx(maxHeightValue);
                    heightPx = Constraints.A00(((ConstraintsBoxScopeImpl) scope).constraints);
                    if (maxHeightPx <= heightPx) {
                        heightPx = maxHeightPx;
                    }
                } else {
                    heightPx = Constraints.A00(((ConstraintsBoxScopeImpl) scope).constraints);
                }
                float peek = CarouselDimens.peekWidth;
                float widthPx = mediaWidthPx;
                // Keep the media at least 4:3 wide.
                if (1.3333334F > widthPx / heightPx) {
                    heightPx = ScaleMath.divide(widthPx, 1.3333334F);
                }
                int min = Math.min(heightPx, heightPx);
                // The media width is the height times the aspect ratio; for height 225 and ratio 2
                // it is 450, and a negative result is clamped to 0.
                int scaledWidth = ScaleMath.multiply(min, ratio);
                long packed = SizePacking.pack(scaledWidth < 0 ? 0 : scaledWidth, min);
                // The packed value holds the width in the high 32 bits and the height in the low
                // 32 bits; both are converted back to dp to build the size.
                long dpSize = DpSizes.of(mediaDensity.toDp((int) (packed >> 32)), mediaDensity.toDp((int) (packed & 0xffffffffL)));
                ComposeOps.endGroup(composer, false);
                mediaSize = new MediaSize(dpSize);
            } else {
                GroupOps.skipGroup(composer, 1786569412, false);
            }
            LazyListState state = listState;
            boolean stateChanged = composer.changed(state);
            Object scrollHelper = composer.rememberedValue();
            // The scroll helper is recreated whenever the list state instance changes, so helpers
            // never carry over between different lists.
            if (stateChanged || scrollHelper == ComposeSentinels.empty) {
                scrollHelper = new ScrollHelper();
                composerImpl.storeRememberedValue(scrollHelper);
            }
            BaseModifier baseModifier = UiModifier.base;
            boolean pullEnabled = endPullEnabled;
            EndPullConfig config = endPullConfig;
            String label = contentDescription;
            Function0 onDismiss = onDismissPullState;
            boolean dismissChanged = composer.changed(onDismiss);
            Object pullCallback = composer.rememberedValue();
            // The pull callback wraps onDismissPullState and is rebuilt only when that function
            // changes.
            if (dismissChanged || pullCallback == ComposeSentinels.empty) {
                pullCallback = GroupOps.rememberCallback(composer, onDismiss, 274);
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.beginTrace(237373259);
            }
            // Pull distance of 64 dp, converted to pixels, that the connection, effect, drawer and
            // semantics share as their threshold.
            float pullThreshold = ((PixelDensity) LocalReader.current(densityKey, composerImpl)).toPx(64.0F);
            Object direction = LocalReader.current(UiLocals.layoutDirection, composerImpl);
            LayoutSide ltr = LayoutSide.Ltr;
            float directionSign = 1.0F;
            int iconRes = R.drawable.threads_icons_cotton_chevron_left_outline_24;
            // In left-to-right layout the sign is -1 and the right chevron is shown; any other
            // direction keeps +1 and the left chevron.
            if (direction == ltr) {
                directionSign = -1.0F;
                iconRes = R.drawable.threads_icons_cotton_chevron_right_outline_24;
            }
            IconPainter icon = IconLoader.load(composer, iconRes, 0, 2, false);
            long iconColor = ComposeOps.contentColor(composer);
            boolean pullStateChanged = ComposeSupport.changedOr(composer, config, ComposeValues.changed(composer, state));
            Object pullStateValue = composer.rememberedValue();
            // A fresh EndPullState is created when the pull config or the list state changes,
            // which resets any pull in progress.
            if (pullStateChanged || pullStateValue == ComposeSentinels.empty) {
                pullStateValue = new EndPullState();
                composerImpl.storeRememberedValue(pullStateValue);
            }
            EndPullState pullState = (EndPullState) pullStateValue;
            Boolean enabled;
            Boolean enabledKey = enabled = pullEnabled;
            // The enabled flag and the callback are wrapped in MutableState so the connection,
            // effect, drawer and semantics hold a state object rather than the raw value.
            MutableState enabledState = LatestValue.remember(composer, enabled);
            MutableState callbackState = LatestValue.remember(composer, pullCallback);
            boolean connectionChanged = ComposeFloats.changedOr(composer, pullThreshold, directionSign,
                    ComposeSupport.changedOr(composer, pullState, ComposeValues.changed(composer, state)));
            Object connectionValue = composer.rememberedValue();
            if (connectionChanged || connectionValue == ComposeSentinels.empty) {
                // The connection is rebuilt if the threshold, direction sign, pull state or list
                // state changes, since it captures all four.
                connectionValue = new EndPullScrollConnection(state, enabledState, pullState, directionSign, pullThreshold);
                composer.updateRememberedValue(connectionValue);
            }
            EndPullScrollConnection connection = (EndPullScrollConnection) connectionValue;
            boolean effectChanged = ComposeRemember.changedOrAny(composer, callbackState,
                    ComposeRemember.changedOrAny(composer, enabledState,
                            composer.changedInstance(pullState) | ComposeChecks.changedBoolean(composer, pullEnabled),
                            ComposeValues.changed(composer, state)),
                    composer.changedFloat(pullThreshold));
            Object effectValue = composer.rememberedValue();
            // The effect object captures the list state, both wrapped states, the pull state, the
            // threshold and the enabled flag, so a change in any of them replaces it.
            if (effectChanged || effectValue == ComposeSentinels.empty) {
                effectValue = new AmaCarouselEndPullKt$amaCarouselEndPull$1$1(state, enabledState, callbackState, pullState,
                        null, pullThreshold, pullEnabled);
                composer.updateRememberedValue(effectValue);
            }
            // The effect is launched keyed on the list state, the pull state and the enabled flag,
            // so a change to any of these restarts it.
            Effects.launch(composer, effectValue, state, pullState, enabledKey);
            // The modifier chain starts here; each later modifier wraps the previous one, so the
            // order of these steps sets the order of drawing and input handling.
            UiModifier scrollModifier = NestedScrolling.attach(baseModifier, connection, null);
            boolean drawChanged = ComposeOps.changedFloatOr(composer, pullThreshold, ComposeSupport.changedValueOr(composer,
                    icon, ComposeChecks.changedBothOr(composer, enabledState, pullState, composer.changedLong(iconColor)),
                    composer.changedFloat(directionSign)));
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == ComposeSentinels.empty) {
                // The chevron drawer needs the icon, its tint, the pull state, the direction and
                // the threshold, and its remember keys cover each of them.
                drawValue = new ChevronDrawer(enabledState, icon, pullState, directionSign, pullThreshold, 0, iconColor);
                composer.updateRememberedValue(drawValue);
            }
            UiModifier drawModifier = DrawModifiers.drawWith(scrollModifier, (Function1) drawValue);
            boolean offsetChanged = ComposeSupport.changedInstanceOr(composer, pullState, composer.changedFloat(directionSign));
            Object offsetValue = composer.rememberedValue();
            if (offsetChanged || offsetValue == ComposeSentinels.empty) {
                // Shifts the row by an amount derived from the pull state and the direction sign.
                offsetValue = new PullOffsetProvider(pullState, directionSign, 15);
                composer.updateRememberedValue(offsetValue);
            }
            UiModifier offsetModifier = ComposeOps.offset(drawModifier, offsetValue);
            boolean enabledChanged = ComposeChecks.changedBoolean(composer, pullEnabled);
            boolean semanticsChanged = ComposeRemember.changedOrAny(composer, callbackState,
                    ComposeValues.changed(composer, label), enabledChanged);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == ComposeSentinels.empty) {
                // Semantics expose the content description and the callback state, and receive the
                // enabled flag.
                semanticsValue = new PullSemantics(callbackState, label, 1, pullEnabled);
                composer.updateRememberedValue(semanticsValue);
            }
            UiModifier pullModifier = ComposeOps.semantics(offsetModifier, semanticsValue, false);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.endTrace(1293605354);
            }
            if (ValueOps.isTracingFor(2, scrollHelper)) {
                ComposeTracing.beginTrace(-1048624231);
            }
            boolean actionChanged = ComposeValues.changed(composer, state) | ComposeValues.changed(composer, scrollHelper);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == ComposeSentinels.empty) {
                // The scroll action is remembered again through ComposeRemember.remember and keyed
                // on the list state and the scroll helper.
                actionValue = ComposeRemember.remember(composer, new ScrollAction(30, scrollHelper, state));
            }
            // The edge-fade brush is built from the current color holder and rebuilt only when
            // that color's long value changes.
            long color = ((ColorHolder) LocalReader.current(ColorLocals.holder, composerImpl)).value;
            boolean colorChanged = composer.changedLong(color);
            Object brushValue = composer.rememberedValue();
            if (colorChanged || brushValue == ComposeSentinels.empty) {
                brushValue = ColorBrush.create(color);
                composer.updateRememberedValue(brushValue);
            }
            // Clipping wraps the pull modifiers before the fade drawer is added on top.
            UiModifier clippedModifier = Clipping.apply(pullModifier);
            boolean fadeChanged = composer.changedInstance(brushValue) | ComposeValues.changed(composer, state)
                    | ComposeValues.changed(composer, scrollHelper);
            Object fadeValue = composer.rememberedValue();
            if (fadeChanged || fadeValue == ComposeSentinels.empty) {
                fadeValue = new EdgeFadeDrawer(2, brushValue, scrollHelper, state);
                composer.updateRememberedValue(fadeValue);
            }
            UiModifier fadeModifier = DrawModifiers.drawWith(clippedModifier, (Function1) fadeValue);
            // Size changes of the row animate with a 280 ms tween using the standard easing,
            // aligned by the content alignment.
            UiModifier animatedModifier = SizeAnimation.animate(ComposeOps.tween(Easings.standard, 280, 0),
                    Alignments.contentAlignment, fadeModifier);
            boolean inputChanged = composer.changed(actionValue) | ComposeValues.changed(composer, scrollHelper)
                    | ComposeValues.changed(composer, state);
            Object inputValue = composer.rememberedValue();
            if (inputChanged || inputValue == ComposeSentinels.empty) {
                // The input handler ties the scroll helper, the list state and the remembered
                // action together and is the last modifier wrapped onto the row.
                inputValue = new ScrollInputHandler(0, scrollHelper, state, actionValue);
                composer.updateRememberedValue(inputValue);
            }
            UiModifier rowModifier = ComposedModifiers.wrap(animatedModifier, (Function3) inputValue);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.endTrace(-1337039970);
            }
            float end = endPadding;
            // Padding is horizontal only: the start and end paddings with zero top and bottom.
            Insets contentPadding = new Insets(start, 0.0F, end, 0.0F);
            // With leading content, items are spaced 8 apart; otherwise CarouselDimens.itemSpacing
            // is used, the same spacing subtracted from the width above.
            ItemArrangement arrangement = Spacing.spacedBy(leading != null ? 8.0F : CarouselDimens.itemSpacing);
            RowAlignment alignment = Alignments.rowAlignment;
            CarouselStyle style = carouselStyle;
            ItemBinder binder = itemBinder;
            Function1 onSelected = onItemSelected;
            Function1 onItemPull = onItemPullState;
            Function1 onPreviewPull = onPreviewPullState;
            Function1 onItemDismiss = onItemDismissPullState;
            Function1 onPreviewDismiss = onPreviewDismissPullState;
            Function1 onPreviewState = onPreviewStateChanged;
            // Each changed flag below folds in the previous one, so a change in any single input,
            // from the list through secondaryText, makes contentChanged true.
            boolean itemsChanged = ComposeRemember.changedOrAny(composer, list,
                    ComposeTriples.changedAnyOf(composer, leading, scrollHelper, mediaSize), composer.changedFloat(itemWidth));
            ItemOptions options;
            boolean optionsChanged = ComposeSupport.changedOr(composer, options = itemOptions, itemsChanged);
            ItemStyle firstStyle;
            boolean firstStyleChanged = ComposeSupport.changedOr(composer, firstStyle = itemStyle, optionsChanged);
            int index;
            boolean indexChanged = ComposeInts.changedOr(composer, index = position, itemWidthPx, firstStyleChanged);
            String titleText = title;
            boolean titleChanged = ComposeSupport.changedOr(composer, titleText, indexChanged);
            ImageUrl url = imageUrl;
            boolean urlChanged = ComposeSupport.changedOr(composer, url, titleChanged);
            boolean header = showHeader;
            boolean headerChanged = ComposeOps.changedBooleanOr(composer, header, urlChanged);
            boolean footer = showFooter;
            boolean callbacksChanged = ComposeFlags.changedAll(composer, onItemDismiss, onPreviewDismiss, onPreviewState,
                    ComposeOps.changedFunctionOr(composer, onPreviewPull, ComposeFlags.changedAll(composer, binder,
                            onSelected, onItemPull, ComposeOps.changedBooleanOr(composer, footer, headerChanged))));
            PreviewData preview = previewData;
            // The trailing flag is folded into the key, so toggling the trailing item also
            // rebuilds the content.
            boolean previewChanged = ComposeRemember.changedFlagOr(composer, callbacksChanged,
                    composer.changedInstance(preview), trailingCount != 0);
            ItemStyle secondStyle = previewStyle;
            boolean secondStyleChanged = ComposeSupport.changedOr(composer, secondStyle, previewChanged);
            FeedItem item = feedItem;
            boolean itemChanged = ComposeSupport.changedInstanceOr(composer, item, secondStyleChanged);
            AmaPreviewPager pager = previewPager;
            boolean pagerChanged = ComposeSupport.changedInstanceOr(composer, pager, itemChanged);
            String firstText = primaryText;
            boolean firstTextChanged = ComposeSupport.changedOr(composer, firstText, pagerChanged);
            String secondText = secondaryText;
            boolean contentChanged = ComposeSupport.changedOr(composer, secondText, firstTextChanged);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == ComposeSentinels.empty) {
                // The content lambda receives both the dp and the pixel item width plus every
                // style, text, callback and data field, so it must be rebuilt whenever any of them
                // changes.
                contentValue = new CarouselItemsContent(url, item, mediaSize, firstStyle, scrollHelper, onItemDismiss,
                        onPreviewState, onPreviewDismiss, onSelected, onItemPull, options, leading, binder, list, preview,
                        onPreviewPull, pager, secondStyle, titleText, firstText, secondText, itemWidth, itemWidthPx, index,
                        0, footer, header, trailingCount != 0);
                composer.updateRememberedValue(contentValue);
            }
            Function1 content = (Function1) contentValue;
            // Renders the row with the style, spacing, padding, list state, assembled modifier and
            // content built above.
            CarouselRow.render(style, arrangement, contentPadding, state, composer, alignment, rowModifier, null,
                    BehaviorFactory.create(285), content, null, 1572870, 0, 1808, false, false);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.endTrace(603314227);
            }
        } else {
            // Skipping leaves the previously emitted row and its remembered objects untouched.
            composer.skipToGroupEnd();
        }
        // A composable lambda returns nothing meaningful, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
