/*
 * Builds the declarative layout for an action button from its ButtonModel: a root row whose
 * children are, in order, an optional trailing icon button, a growing spacer row, a content row
 * with an image and a column of header row and label text, any action descriptors and an optional
 * footer. buildNode reads buttonModel on each call and needs a HostEnvironment service in the
 * component context. Drawable loading and label resolution each run inside their own
 * startCache/endCache pair. Whether a label exists drives the default padding, the trailing
 * action's end inset and whether label text is emitted.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActionButtonNode extends BaseCommand {
    public ControllerHolder bodyState;
    public ButtonModel buttonModel;

    @Override
    public final ComponentDescriptor buildNode(BuildContext buildContext) {
        Preconditions.checkNotNullParameter(buildContext, 0);
        // Fails fast with the not-found exception when the build context has no HostEnvironment
        // service, so nothing is built in that case.
        if (buildContext.componentContext.getService(HostEnvironment.class) == null) {
            throw ViewUtils.createNotFoundException();
        }
        ButtonModel model = buttonModel;
        TrailingAction trailingAction = model.trailingAction;
        Glyph imageGlyph = Glyph.BUTTON_IMAGE;
        buildContext.startCache(298416678, 0);
        // Starts at 1 and is cleared below when no trailing icon button is built; it chooses the
        // content row's vertical padding.
        int hasTrailingAction = 1;
        Drawable drawable;
        try {
            // The finally block ends the cache region even if loading throws, keeping start and
            // end calls paired; the drawable is remembered under the glyph key, so it is reloaded
            // only when that key changes.
            Object[] keys = {imageGlyph};
            drawable = CachedValues.remember(buildContext, new DrawableLoader(8, buildContext, imageGlyph), keys);
        } finally {
            buildContext.endCache();
        }
        buildContext.startCache(298416679, 0);
        ValueFlow labelFlow;
        CharSequence label;
        try {
            labelFlow = model.labelFlow;
            // A null labelFlow is replaced by DefaultExecutor.INSTANCE so resolve is given a
            // source in every case, but the resolved label can still be null.
            label = (CharSequence) ExecutorResolver.resolve(buildContext, labelFlow == null ? DefaultExecutor.INSTANCE : labelFlow);
        } finally {
            buildContext.endCache();
        }
        // Falls back to the model's static label when nothing was resolved.
        if (label == null) {
            label = model.label;
        }
        int hasLabel;
        // A bound labelFlow counts as having a label even before it yields text; without one the
        // static label must be non-null and non-empty, so labelFlow null with label "" gives
        // hasLabel 0.
        if (labelFlow == null) {
            CharSequence staticLabel = model.label;
            if (staticLabel == null || staticLabel.length() == 0) {
                hasLabel = 0;
            } else {
                hasLabel = 1;
            }
        } else {
            hasLabel = 1;
        }
        SpacingToken padding = model.padding;
        // An explicit model padding wins; otherwise icon-only buttons get SMALL and labelled ones
        // MEDIUM.
        if (padding == null) {
            if (hasLabel == 0) {
                padding = SpacingToken.SMALL;
            } else {
                padding = SpacingToken.MEDIUM;
            }
        }
        long paddingValue = AnalyticsUtils.getNumericValueA(buildContext, padding);
        // Non-elevated buttons get a zero shadow; the value is carried as raw double bits and
        // turned into a dimension at the shadow call.
        long elevationBits = Double.doubleToRawLongBits(model.elevated ? AnalyticsUtils.getNumericValue(buildContext, SizeToken.ELEVATION) : 0.0);
        ChipDefaults style;
        ChipDefaults paddingStyle;
        // Outer padding is put on the root only when the button is not wrap-content; wrap-content
        // buttons leave both styles empty.
        if (!model.wrapContent) {
            style = ChipDefaults.EMPTY;
            paddingStyle = ModifierFactory3.padding(style, paddingValue);
        } else {
            paddingStyle = ChipDefaults.EMPTY;
            style = paddingStyle;
        }
        ChipDefaults baseStyle = ModifierFactory3.wrap(style);
        Float shrink = ComposeUtils3.shrinkValue();
        // Order matters here: shadow on the flexed base first, then the model's own style, then
        // the padding last.
        ChipDefaults rootStyle = ModifierFactory3.shadow(SizeFactory.flex(baseStyle, null, null, shrink), MathUtil.toDimen(elevationBits))
                .plus(model.style).plus(paddingStyle);
        PillBackgroundColor backgroundColor = model.backgroundColor;
        IconButton iconButton = null;
        if (backgroundColor != null) {
            rootStyle = ModifierExt.background(rootStyle, ResourceResolver.resolveColor(buildContext, backgroundColor));
        }
        // The trailing icon button is built only when an action exists and showTrailingAction is
        // true; its click goes through a TrailingActionClick holding the action and this node.
        if (trailingAction != null && model.showTrailingAction) {
            Glyph actionGlyph = trailingAction.glyph;
            String actionDescription = StringResolver.getString(buildContext, 2131964999);
            int actionTint = ResourceResolver.resolveColor(buildContext, trailingAction.color);
            ColorSchemes.getDefaultTheme(ServiceResolver.resolveService(buildContext));
            SpacingToken iconPadding = SpacingToken.ICON_PADDING;
            ChipDefaults actionBase = ModifierFactory3.padding(ModifierFactory3.height(style, AnalyticsUtils.getNumericValueA(buildContext, iconPadding)),
                    AnalyticsUtils.getNumericValueA(buildContext, iconPadding));
            long endInset;
            // With a label the icon gets the action inset at its end; without one the inset stays
            // unspecified.
            if (hasLabel != 0) {
                endInset = SpacingFactory.actionInset();
            } else {
                endInset = DimenValues.unspecified();
            }
            ChipDefaults actionStyle = ModifierFactory3.marginEnd(
                    ModifierFactory3.margins(actionBase, Dimens.fromValue(AnalyticsUtils.getNumericValue(buildContext, SizeToken.ICON_START)),
                            MathUtil.toDimen(endInset), MathUtil.toDimen(endInset)),
                    Dimens.fromValue(AnalyticsUtils.getNumericValue(buildContext, SizeToken.ICON_END)));
            Integer tint = actionTint;
            TrailingActionClick onActionClick = new TrailingActionClick(46, trailingAction, this);
            iconButton = new IconButton();
            iconButton.glyph = actionGlyph;
            iconButton.contentDescription = actionDescription;
            iconButton.tint = tint;
            iconButton.enabled = true;
            iconButton.onClick = onActionClick;
            iconButton.style = actionStyle;
        } else {
            hasTrailingAction = 0;
        }
        ItemAlignment center = ItemAlignment.CENTER;
        ComponentHandle handle = model.handle;
        // Fixes the child order: the icon button first, then the spacer, the content row, the
        // action descriptors and the footer.
        ArrayList children = ComposerUtils.newList();
        if (iconButton != null) {
            children.add(iconButton);
        }
        Float grow = ComposeUtils3.growValue();
        // The empty spacer row takes the grow value so it absorbs free width between the icon
        // button and the content row.
        ChipDefaults spacerStyle = SizeFactory.flex(style, null, grow, null);
        ArrayList spacerChildren = ComposerUtils.newList();
        children.add(new RowNode(spacerStyle, null, null, null, null, null, spacerChildren, false));
        boolean showBadge = model.showBadge;
        // The content row's vertical padding is 16 when a trailing icon button was built and 12
        // otherwise.
        int topPadding = 16;
        if (hasTrailingAction == 0) {
            topPadding = 12;
        }
        int blankLabel;
        // A null or blank label counts as blank, which suppresses both the label text and any
        // inline image.
        if (label != null) {
            boolean blank = StringUtils3.isBlank(label);
            blankLabel = 0;
            if (blank) {
                blankLabel = 1;
            }
        } else {
            blankLabel = 1;
        }
        ButtonModel currentModel = buttonModel;
        // Non-wrap-content buttons fill the width with a minimum of the image size; both variants
        // add the vertical padding picked above.
        ChipDefaults contentStyle = style.plus(!currentModel.wrapContent ? ModifierFactory3.minWidth(SizeFactory.fillWidth(style), SpacingFactory.imageSize()) : style)
                .plus(ModifierFactory3.verticalPadding(ModifierFactory3.wrap(style), Dimens.fromValue(topPadding)));
        ContentJustify justify = ContentJustify.CENTER;
        ArrayList mainChildren = ComposerUtils.newList();
        boolean showImage = currentModel.showImage;
        // A non-inline image sits in the content row before the text column, while an inline one
        // goes into the header row only with a non-blank label, so showImage with imageInline and
        // a blank label shows no image at all.
        if (showImage && !currentModel.imageInline) {
            ChipDefaults imageStyle = ModifierFactory3.cornerRadius(DimenValues.sized(style, SpacingFactory.imageSize()), Dimens.fromDp(6));
            ImageView.ScaleType type = ImageView.ScaleType.CENTER_CROP;
            mainChildren.add(new ImageNode(drawable, type, imageStyle));
        }
        ArrayList columnChildren = ComposerUtils.newList();
        ChipDefaults headerBase = ModifierExt.enabled(AccessibilityStyles.accessible(SizeFactory.flex(style, null, grow, shrink), true), true);
        Function0 onClick = currentModel.onClick;
        // Only when onClick is set does the header get a click handler and the
        // android.widget.Button role; otherwise null is added.
        ChipDefaults headerStyle = headerBase.plus(onClick != null
                ? AccessibilityStyles.role(ModifierExt.onClick(style, ClickHandlers.wrap(onClick, 278)), "android.widget.Button") : null);
        ArrayList headerChildren = ComposerUtils.newList();
        if (showImage && blankLabel == 0 && currentModel.imageInline) {
            ChipDefaults imageStyle = ModifierFactory3.cornerRadius(DimenValues.sized(style, SpacingFactory.imageSize()), Dimens.fromDp(6));
            ImageView.ScaleType type = ImageView.ScaleType.CENTER_CROP;
            headerChildren.add(new ImageNode(drawable, type, imageStyle));
        }
        if (currentModel.showTitle) {
            CharSequence title = currentModel.title;
            TextSize titleSize = currentModel.titleSize;
            PillBackgroundColor titleColor = currentModel.titleColor;
            TextAlign textAlign = TextAlign.CENTER;
            boolean forceDark = ComposerUtils.areEqual(currentModel.themeMode, ThemeMode.ForceDarkMode);
            LineSpacing spacing;
            // Tight text keeps the default line spacing; otherwise the title uses a fixed 2dp line
            // height with the model's titleLineHeight as extra.
            if (currentModel.tightText) {
                spacing = DefaultLineSpacing.INSTANCE;
            } else {
                long lineHeight = SpacingFactory.fromDp(2);
                long extra = currentModel.titleLineHeight;
                FixedLineSpacing fixedSpacing = new FixedLineSpacing();
                spacing = fixedSpacing;
                fixedSpacing.lineHeight = lineHeight;
                fixedSpacing.extra = extra;
            }
            VerticalAlign top = VerticalAlign.TOP;
            headerChildren.add(new TextNode(null, textAlign, top, titleColor, titleSize, spacing, title, forceDark));
        }
        if (showBadge) {
            Glyph badgeGlyph = Glyph.BADGE;
            Integer badgeTint = ResourceResolver.resolveColor(buildContext, PillBackgroundColor.BADGE);
            ChipDefaults badgeStyle = ModifierFactory3.marginStart(DimenValues.sized(style, SpacingFactory.fromDp(18)), Dimens.fromDp(4));
            BadgeIcon badge = new BadgeIcon();
            badge.glyph = badgeGlyph;
            badge.tint = badgeTint;
            badge.style = badgeStyle;
            headerChildren.add(badge);
        }
        Glyph accessoryGlyph = currentModel.accessoryGlyph;
        if (accessoryGlyph != null) {
            // The accessory glyph is tinted with the title color so it matches the title text.
            Integer accessoryTint = ResourceResolver.resolveColor(buildContext, currentModel.titleColor);
            ChipDefaults accessoryStyle = ModifierFactory3.marginStart(DimenValues.sized(style, SpacingFactory.iconSize()), Dimens.fromDp(4));
            BadgeIcon accessory = new BadgeIcon();
            accessory.glyph = accessoryGlyph;
            accessory.tint = accessoryTint;
            accessory.style = accessoryStyle;
            headerChildren.add(accessory);
        }
        columnChildren.add(new RowNode(headerStyle, null, null, center, null, null, headerChildren, false));
        // Label text goes below the header row only for a non-blank label, in SMALL size and
        // SECONDARY color, with 4dp line height and 4dp extra unless tight text is set.
        if (blankLabel == 0) {
            TextSize labelSize = TextSize.SMALL;
            PillBackgroundColor labelColor = PillBackgroundColor.SECONDARY;
            ButtonModel latestModel = buttonModel;
            boolean forceDark = ComposerUtils.areEqual(latestModel.themeMode, ThemeMode.ForceDarkMode);
            LineSpacing spacing;
            if (latestModel.tightText) {
                spacing = DefaultLineSpacing.INSTANCE;
            } else {
                long lineHeight = SpacingFactory.fromDp(4);
                FixedLineSpacing fixedSpacing = new FixedLineSpacing();
                spacing = fixedSpacing;
                fixedSpacing.lineHeight = lineHeight;
                fixedSpacing.extra = lineHeight;
            }
            TextAlign textStart = TextAlign.TEXT_START;
            VerticalAlign top = VerticalAlign.TOP;
            columnChildren.add(new TextNode(null, textStart, top, labelColor, labelSize, spacing, label, forceDark));
        }
        mainChildren.add(new ColumnNode(style, null, null, center, null, columnChildren, false));
        children.add(new RowNode(contentStyle, null, null, center, justify, null, mainChildren, false));
        SharedHandle sharedHandle = new SharedHandle(0);
        List actions = buttonModel.actions;
        int size = actions.size();
        List descriptors = Lists.newListSized(actions);
        Iterator iterator = actions.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            if (0 == size - 1) {
                throw Errors.notImplemented("getPaddingEnd");
            }
            throw Errors.notImplemented("getButtonType");
        }
        ArrayList sharedDescriptors = Lists.newListSized(descriptors);
        for (ComponentDescriptor descriptor : (List<ComponentDescriptor>) descriptors) {
            Preconditions.checkNotNullParameter(descriptor, 0);
            descriptor.sharedHandle = sharedHandle;
            sharedDescriptors.add(descriptor);
        }
        Iterator sharedIterator = sharedDescriptors.iterator();
        while (sharedIterator.hasNext()) {
            Dimens.addNext(children, sharedIterator);
        }
        BaseCommand footer = model.footer;
        // A footer command, when set, is appended last, after any action descriptors.
        if (footer != null) {
            children.add(footer);
        }
        // The root row carries the model's handle and centres its children on the cross axis.
        return new RowNode(rootStyle, handle, null, center, null, null, children, false);
    }

    public ActionButtonNode() {
        super(0);
    }
}
