/*
 * Supplies three composable UI bodies behind one two-argument function object; invoke receives a
 * composer and a change-flag integer, and the variant field chooses the body. Variant 0 lays out a
 * row of six code-entry cells from the text and a mutable state. Variant 1 renders a list of
 * content items through a remembered renderer set and shows them in a collapsible card with an
 * optional header. Variant 2 builds a markdown theme, render options and action callbacks from
 * theme tokens and a service registry, then renders the text as markdown. The fields primary and
 * secondary hold different types in each variant, so each case casts them to what it expects.
 * Every body caches derived values through rememberedValue paired with an update call, in a fixed
 * sequence, so reordering those steps would hand cached values to the wrong step on recomposition.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * For variants 0, 1 and 2, invoke returns Unit.INSTANCE after composing. For any other variant it
 * returns null without touching the composer.
 */
public final class StatusBarContent extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the body run by invoke. The second constructor always sets 0, and the first
     * constructor stores whatever value it is given.
     */
    public final int variant;
    /**
     * Holds the Animator4 in variant 0 and the item list in variant 1. In variant 2 it holds the
     * ServiceContext2 from the first constructor, which is handed to the click action and
     * callback.
     */
    public final Object primary;
    /**
     * In variant 0 it feeds the remembered StatusBarAction. In variant 1 it is passed to the
     * collapsible card. In variant 2 it chooses the custom colour scheme over
     * MarkdownColors.fromTokens.
     */
    public final boolean expanded;
    /**
     * In variant 0 its length decides which cells are filled and where the cursor sits. In variant
     * 1 it goes into the header lambda. In variant 2 it is the markdown content that gets
     * rendered.
     */
    public final String text;
    /**
     * In variant 0 it is passed to every cell. In variant 1 it decides whether a header is built
     * at all. In variant 2 it becomes part of RenderOptions and of their change check.
     */
    public final boolean enabled;
    /**
     * Holds the MutableState in variant 0 and the ServiceContext2 in variant 1. In variant 2 it
     * holds the list, which invoke reads as the RenderOptions items.
     */
    public final Object secondary;

    /**
     * Variant 1 stores the list in primary and the service context in secondary. Every other
     * variant swaps them: for variant 2, primary gets serviceContext and secondary gets list. Case
     * 0 casts primary to Animator4 and secondary to MutableState, which is the layout the second
     * constructor produces.
     */
    public StatusBarContent(ServiceContext2 serviceContext, String str, List list, int variant, boolean expanded, boolean enabled) {
        super(2);
        this.variant = variant;
        if (variant != 1) {
            this.expanded = expanded;
            this.secondary = list;
            this.enabled = enabled;
            this.primary = serviceContext;
        } else {
            this.primary = list;
            this.expanded = expanded;
            this.enabled = enabled;
            this.secondary = serviceContext;
        }
        this.text = str;
    }

    /**
     * Always builds variant 0, storing the animator in primary and the mutable state in secondary.
     */
    public StatusBarContent(Animator4 animator4, MutableState mutableState, String str, boolean expanded, boolean enabled) {
        super(2);
        this.variant = 0;
        this.primary = animator4;
        this.expanded = expanded;
        this.text = str;
        this.enabled = enabled;
        this.secondary = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // A row of six input cells; while the state is set, the cursor marks the first empty cell.
                UiComposer composer = (UiComposer) obj;
                int flags = CommonHelpers.toInt(obj2);
                // Checks the low two flag bits through FlagChecks.isActive. When shouldExecute
                // says no, skipToGroupEnd keeps the previously composed output instead of running
                // the body again.
                if (!CommonHelpers.shouldExecute(composer, flags, FlagChecks.isActive(flags & 3))) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is started only when it is active, so an inactive trace costs only
                    // this check.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1028731951);
                    }
                    UiModifierCompanion modifierCompanion = UiModifier.COMPANION;
                    SizeModifier sizeModifier = SizeModifiers.DEFAULT;
                    Animator4 animator4 = (Animator4) this.primary;
                    // The action below is rebuilt when the animator instance changes or expanded
                    // changes. It is also rebuilt when the slot still holds the EMPTY marker on
                    // first composition; otherwise the cached StatusBarAction is reused.
                    boolean animatorChanged = composer.changedInstance(animator4);
                    boolean expanded = this.expanded;
                    boolean actionChanged = ImageUrlFactory.changedFlag(composer, expanded, animatorChanged);
                    Object action = composer.rememberedValue();
                    if (actionChanged || action == EmptyMarker19.EMPTY) {
                        action = new StatusBarAction(animator4, 28, expanded);
                        composer.updateRememberedValue(action);
                    }
                    // The size modifier and the remembered action are combined into the single
                    // modifier applied to the row node.
                    UiModifier modifier = ImageUrlFactory.combine(sizeModifier, action);
                    PaddingSpec2 padding = PaddingFactory.create();
                    String str = this.text;
                    boolean enabled = this.enabled;
                    MutableState mutableState = (MutableState) this.secondary;
                    // The row measure policy combines the padding spec with top alignment and is
                    // passed to the node update below.
                    RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(padding, composer, Alignment4.TOP, 6);
                    int keyHash = NodeKeys.currentKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    Function0 factory = NodeFactories.CONSTRUCTOR;
                    // A node cannot be created without an applier, so a null applier is reported
                    // and then an exception is thrown before createNode runs.
                    if (composerImpl.applier == null) {
                        NodeKeys.reportInvalidApplier();
                        throw ErrorHelpers.createAndThrow();
                    }
                    // The node is created first and then updated with the measure policy, the
                    // current locals, the materialized modifier and the key hash. The update needs
                    // the node that createNode has just made.
                    NodeCreation.createNode(composer, composerImpl, factory);
                    NodeUpdaters.update(composer, measurePolicy, locals, materialized, keyHash);
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    composer.startGroup(-285900703);
                    // The do-while runs exactly six times, i from 0 to 5, so six cells are emitted
                    // even when the text is empty.
                    int i = 0;
                    do {
                        int length = str.length();
                        // A cell counts as filled from comparing its index with the real text
                        // length. This happens before any clamping, so a long text still reports
                        // filled cells from its true length.
                        boolean filled = IndexChecks.isBefore(i, length);
                        // The cursor is shown only while the mutable state is set; with the state
                        // clear, isCursor stays false for all six cells.
                        boolean showCursor = ChangeTracker.isSet(mutableState);
                        boolean isCursor = false;
                        if (showCursor) {
                            // Clamping to 5 keeps the cursor on the last cell once the text fills
                            // the row. For "123" the cursor lands on i == 3, the fourth cell. For
                            // "1234567" the length becomes 5, so it lands on i == 5, the last
                            // cell. Empty text puts it on i == 0.
                            if (length > 5) {
                                length = 5;
                            }
                            if (i == length) {
                                isCursor = true;
                            }
                        }
                        // Every cell gets the same weight of 1.0F on the aligned modifier, along
                        // with its filled and cursor flags and the shared enabled flag.
                        CodeCell.render(composer, WeightModifier.weight(rowScope.align(modifierCompanion), 1.0F, false), 0, filled, isCursor, enabled);
                    } while (++i < 6);
                    // Tracing ends here only when changedBitsDefault reports true for the
                    // composer.
                    if (ComposerHelpers.changedBitsDefault(composerImpl, false)) {
                        ComposerTracing.traceEnd(111466243);
                    }
                }
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int flags = CommonHelpers.toInt(obj2);
                // The condition passed to shouldExecute here compares the low two flag bits with 2
                // rather than calling FlagChecks.isActive as variant 0 does.
                if (!CommonHelpers.shouldExecute(composer, flags, CommonHelpers.notEqual(flags & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(609336736);
                    }
                    Context context = SessionProvider2.getContext(composer);
                    // The default-theme flag is read before any caching and goes into the header
                    // lambda only.
                    boolean isDefault = ChatDefaultThemeFlag.isDefault(composer);
                    boolean contextChanged = composer.changed(context);
                    Object tokens = composer.rememberedValue();
                    // Tokens are built again through ThemeTokenFactory when the context changes or
                    // the slot is empty; otherwise the remembered object is used.
                    if (contextChanged || tokens == EmptyMarker19.EMPTY) {
                        tokens = ThemeTokenFactory.create(composer);
                    }
                    Object emptyMarker = EmptyMarker19.EMPTY;
                    Object rememberedRenderers = composer.rememberedValue();
                    // The renderer set is fetched from ModuleHandle only when its slot is empty.
                    // Its change is not checked, so the same set is kept for every later
                    // recomposition.
                    if (rememberedRenderers == emptyMarker) {
                        rememberedRenderers = ModuleHandle.get(692);
                        composer.updateRememberedValue(rememberedRenderers);
                    }
                    Set set = (Set) rememberedRenderers;
                    List list = (List) this.primary;
                    // The rendered list is rebuilt only when the item list or the context changes,
                    // or on first composition.
                    boolean itemsChanged = CommonHelpers.changedBoth(composer, list, context);
                    ServiceContext2 serviceContext = (ServiceContext2) this.secondary;
                    Object rendered = composer.rememberedValue();
                    ComposableContent header = null;
                    // A fresh ArrayList is filled and then stored as the remembered value,
                    // replacing the previous rendered list.
                    if (itemsChanged || rendered == emptyMarker) {
                        ArrayList renderedList = CommonHelpers.newArrayList();
                        rendered = renderedList;
                        // Each item is rendered by the first renderer that accepts it.
                        for (ContentItem item : (List<ContentItem>) list) {
                            // Renderers are tried in the set's iteration order. For items [A, B],
                            // if the first renderer returns null for A and the second returns
                            // content, that content is added; if the first accepts B, the rest are
                            // not asked. An item no renderer accepts is left out, and an empty
                            // item list gives an empty result.
                            for (ContentRenderer renderer : (Set<ContentRenderer>) set) {
                                ContentPayload payload = item.payload;
                                TypeScale typeScale = TypeScale.BODY;
                                RenderMode mode = RenderMode.Default;
                                // Each renderer call gets a new RenderRequest built the same way:
                                // Default mode, BODY scale, Integer.MAX_VALUE and every boolean
                                // false, with the item's payload, the context and the service
                                // context.
                                RenderedContent content = renderer.render(context, serviceContext, payload,
                                        new RenderRequest(mode, typeScale, null, null, null, null, null, null, Integer.MAX_VALUE, false,
                                        false, false, false));
                                if (content != null) {
                                    renderedList.add(content);
                                    break;
                                }
                            }
                        }
                        composer.updateRememberedValue(rendered);
                    }
                    List contents = (List) rendered;
                    boolean expanded = this.expanded;
                    // Both branches open a group, each with its own key, so the single endGroup
                    // that follows closes whichever one was opened. The header stays null when
                    // enabled is false.
                    if (this.enabled) {
                        composer.startGroup(34034047);
                        String str = this.text;
                        header = ComposerLambdaFactory.create(composer, new HeaderContentLambda(context, tokens, str, 8, isDefault), 1450445181);
                    } else {
                        composer.startGroup(34151692);
                    }
                    ImageUrlFactory.endGroup(composer, false);
                    // The card receives a null first argument, the header (null when disabled),
                    // and an item-list lambda built from the service context and the rendered
                    // contents. The expanded flag goes in as the last argument.
                    CollapsibleCard.show(composer, null, header, ComposerLambdaFactory.create(composer, new ItemListLambda(serviceContext, contents, 41), 1533558795), 3072, 2, expanded);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(957504204);
                    }
                }
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int flags = CommonHelpers.toInt(obj2);
                if (!CommonHelpers.shouldExecute(composer, flags, CommonHelpers.notEqual(flags & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(376124607);
                    }
                    // LocalContext is kept in localKey because it is consumed a second time
                    // further down, next to the service registry.
                    LocalKey localKey = AndroidCompositionLocals_androidKt.LocalContext;
                    Context context = ViewMathUtils.getContext(composer, localKey);
                    // Dark mode is derived from the context and passed to every colour lookup
                    // below. It is also part of the colour change check.
                    boolean isDark = DarkModeCheck.isDark(context);
                    boolean contextChanged = composer.changed(context);
                    Object rememberedTokens = composer.rememberedValue();
                    // Tokens are taken from the remembered slot unless the context changed or the
                    // slot is empty, in which case ThemeTokenFactory builds new ones.
                    ContentSlot2 tokens = (ContentSlot2) (contextChanged || rememberedTokens == EmptyMarker19.EMPTY ? ThemeTokenFactory.create(composer) : rememberedTokens);
                    boolean tokensChanged = ChangeChecks.changedWithFlag(composer, tokens, isDark);
                    boolean customColors = this.expanded;
                    // The colour scheme is rebuilt when the tokens, dark mode or the expanded flag
                    // (used here as customColors) change.
                    boolean colorsChanged = ImageUrlFactory.changedFlag(composer, customColors, tokensChanged);
                    Object rememberedColors = composer.rememberedValue();
                    if (colorsChanged || rememberedColors == EmptyMarker19.EMPTY) {
                        if (customColors) {
                            // The token's colour value is widened to long and shifted left by 32,
                            // placing it in the upper half of the long; for example 0x12 becomes
                            // 0x1200000000. The same value then serves as text, secondary text and
                            // border colour.
                            long textColor = (long) tokens.getColorValue(TextType.TEXT, isDark) << 32;
                            ColorConstantsCompanion colorCompanion = ColorConstants.COMPANION;
                            // The remaining colours are each projected from the tokens for their
                            // own TextType with the same dark-mode flag.
                            long codeBackground = CollectionUtils.projectColor(tokens, TextType.CODE_BACKGROUND, isDark);
                            long tableText = CollectionUtils.projectColor(tokens, TextType.TABLE_TEXT, isDark);
                            long tableCell = CollectionUtils.projectColor(tokens, TextType.TABLE_CELL, isDark);
                            long accent = CollectionUtils.projectColor(tokens, TextType.ACCENT, isDark);
                            long link = CollectionUtils.projectColor(tokens, TextType.LINK, isDark);
                            long quote = CollectionUtils.projectColor(tokens, TextType.QUOTE, isDark);
                            MarkdownColors customScheme = new MarkdownColors();
                            rememberedColors = customScheme;
                            customScheme.textColor = textColor;
                            customScheme.secondaryTextColor = textColor;
                            customScheme.borderColor = textColor;
                            customScheme.codeBackgroundColor = codeBackground;
                            customScheme.tableTextColor = tableText;
                            customScheme.tableCellColor = tableCell;
                            customScheme.accentColor = accent;
                            customScheme.linkColor = link;
                            customScheme.quoteColor = quote;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            // Without custom colours, the whole scheme comes from
                            // MarkdownColors.fromTokens for the current tokens and dark mode.
                            rememberedColors = MarkdownColors.fromTokens(tokens, isDark);
                        }
                        composer.updateRememberedValue(rememberedColors);
                    }
                    MarkdownColors colors = (MarkdownColors) rememberedColors;
                    // Typography depends on both the tokens and the colour scheme, so a change in
                    // either rebuilds it.
                    boolean typographyChanged = CommonHelpers.changedBoth(composer, tokens, colors);
                    Object rememberedTypography = composer.rememberedValue();
                    if (typographyChanged || rememberedTypography == EmptyMarker19.EMPTY) {
                        rememberedTypography = MarkdownTypography.create(colors, tokens);
                        composer.updateRememberedValue(rememberedTypography);
                    }
                    MarkdownTypography typography = (MarkdownTypography) rememberedTypography;
                    // The full markdown theme is rebuilt only when tokens, colours or typography
                    // change, and is stored afterwards through updateCachedValue.
                    boolean themeChanged = ComposerHelpers.changedAll(composer, tokens, colors, typography);
                    Object theme = composer.rememberedValue();
                    if (themeChanged || theme == EmptyMarker19.EMPTY) {
                        float headingScale = tokens.getDimension(DimensionKeys.HEADING_SCALE);
                        // Headings get FontChoice.DEFAULT only when the tokens carry the custom
                        // heading font flag; otherwise headingFont stays null.
                        FontChoice headingFont = tokens.hasFlag(FlagKeys.CUSTOM_HEADING_FONT) ? FontChoice.DEFAULT : null;
                        float minWidthDimension = tokens.getDimension(DimensionKeys.CELL_MIN_WIDTH);
                        float minHeightDimension = tokens.getDimension(DimensionKeys.CELL_MIN_HEIGHT);
                        float maxHeightDimension = tokens.getDimension(DimensionKeys.CELL_MAX_HEIGHT);
                        long cellBackground = colors.tableCellColor;
                        long cellText = colors.tableTextColor;
                        // Vertical cell alignment switches to ALTERNATE only under the alternate
                        // alignment flag. Horizontal alignment below is always DEFAULT.
                        Integer verticalAlignment = tokens.hasFlag(FlagKeys.ALTERNATE_ALIGNMENT) ? IntConstants.ALTERNATE : IntConstants.DEFAULT;
                        float borderWidth = tokens.getDimension(DimensionKeys.CELL_BORDER_WIDTH);
                        // Only positive dimensions become size holders; zero or negative values
                        // leave the limit null. For example, a CELL_MIN_WIDTH of 0 gives no
                        // minimum width, while 48 gives a holder of 48.
                        ComposeFloatHolder minWidthHolder = minWidthDimension > 0.0F ? ImageUrlFactory.floatHolder(minWidthDimension) : null;
                        ComposeFloatHolder minHeightHolder = minHeightDimension > 0.0F ? ImageUrlFactory.floatHolder(minHeightDimension) : null;
                        ComposeFloatHolder maxHeightHolder = maxHeightDimension > 0.0F ? ImageUrlFactory.floatHolder(maxHeightDimension) : null;
                        long defaultColor = ColorPalette5.defaultColor;
                        Integer horizontalAlignment = IntConstants.DEFAULT;
                        // Body cells take their colours from the table colours of the scheme and
                        // their border width from the tokens. The rest are fixed values, such as a
                        // 14.0F font size, 16 max lines and a 200.0F max width.
                        CellStyle cellStyle = new CellStyle();
                        cellStyle.backgroundColor = cellBackground;
                        cellStyle.textColor = cellText;
                        cellStyle.borderWidth = borderWidth;
                        cellStyle.showBorder = true;
                        cellStyle.dividerColor = defaultColor;
                        cellStyle.font = null;
                        cellStyle.fontSize = 14.0F;
                        cellStyle.horizontalPadding = 8.0F;
                        cellStyle.minHeight = minHeightHolder;
                        cellStyle.maxHeight = maxHeightHolder;
                        cellStyle.verticalPadding = 2.0F;
                        cellStyle.cornerRadius = 4.0F;
                        cellStyle.maxLines = 16;
                        cellStyle.minWidth = minWidthHolder;
                        cellStyle.horizontalAlignment = horizontalAlignment;
                        cellStyle.maxWidth = 200.0F;
                        cellStyle.wrapText = true;
                        cellStyle.verticalAlignment = verticalAlignment;
                        cellStyle.scrollable = false;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        long borderColor = colors.borderColor;
                        BorderStyle border = new BorderStyle();
                        border.color = borderColor;
                        border.width = null;
                        border.pattern = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        TextStyle5 bodyStyle = typography.bodyStyle;
                        long textColor = colors.textColor;
                        long secondaryTextColor = colors.secondaryTextColor;
                        long quoteColor = colors.quoteColor;
                        float paragraphSpacing = tokens.getDimension(DimensionKeys.PARAGRAPH_SPACING);
                        long linkColor = colors.linkColor;
                        FontChoice headerFont = FontChoice.DEFAULT;
                        // The header cells copy the body cells with their own font and line limit.
                        long copiedBackground = cellStyle.backgroundColor;
                        long copiedText = cellStyle.textColor;
                        float copiedBorderWidth = cellStyle.borderWidth;
                        boolean copiedShowBorder = cellStyle.showBorder;
                        long copiedDivider = cellStyle.dividerColor;
                        float copiedFontSize = cellStyle.fontSize;
                        float copiedHorizontalPadding = cellStyle.horizontalPadding;
                        ComposeFloatHolder copiedMinHeight = cellStyle.minHeight;
                        ComposeFloatHolder copiedMaxHeight = cellStyle.maxHeight;
                        float copiedVerticalPadding = cellStyle.verticalPadding;
                        float copiedCornerRadius = cellStyle.cornerRadius;
                        ComposeFloatHolder copiedMinWidth = cellStyle.minWidth;
                        Integer copiedHorizontalAlignment = cellStyle.horizontalAlignment;
                        float copiedMaxWidth = cellStyle.maxWidth;
                        boolean copiedWrapText = cellStyle.wrapText;
                        Integer copiedVerticalAlignment = cellStyle.verticalAlignment;
                        boolean copiedScrollable = cellStyle.scrollable;
                        CellStyle headerCellStyle = new CellStyle();
                        headerCellStyle.backgroundColor = copiedBackground;
                        headerCellStyle.textColor = copiedText;
                        headerCellStyle.borderWidth = copiedBorderWidth;
                        headerCellStyle.showBorder = copiedShowBorder;
                        headerCellStyle.dividerColor = copiedDivider;
                        headerCellStyle.font = headerFont;
                        headerCellStyle.fontSize = copiedFontSize;
                        headerCellStyle.horizontalPadding = copiedHorizontalPadding;
                        headerCellStyle.minHeight = copiedMinHeight;
                        headerCellStyle.maxHeight = copiedMaxHeight;
                        headerCellStyle.verticalPadding = copiedVerticalPadding;
                        headerCellStyle.cornerRadius = copiedCornerRadius;
                        headerCellStyle.maxLines = 20;
                        headerCellStyle.minWidth = copiedMinWidth;
                        headerCellStyle.horizontalAlignment = copiedHorizontalAlignment;
                        headerCellStyle.maxWidth = copiedMaxWidth;
                        headerCellStyle.wrapText = copiedWrapText;
                        headerCellStyle.verticalAlignment = copiedVerticalAlignment;
                        headerCellStyle.scrollable = copiedScrollable;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // After the table theme is built, its outer, inner and header borders are
                        // all set to the same BorderStyle, which uses the scheme's border colour.
                        TableTheme tableTheme = CellStyle.toTableTheme(headerFont, cellStyle, headerCellStyle, border);
                        tableTheme.outerBorder = border;
                        tableTheme.innerBorder = border;
                        tableTheme.headerBorder = border;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The four heading styles share the heading font, colours, tokens and
                        // heading scale, and differ only in their TypeScale level.
                        TextStyle5 heading1 = MarkdownTheme.headingStyle(headingFont, colors, TypeScale.HEADING_1, tokens, headingScale);
                        TextStyle5 heading2 = MarkdownTheme.headingStyle(headingFont, colors, TypeScale.HEADING_2, tokens, headingScale);
                        TextStyle5 heading3 = MarkdownTheme.headingStyle(headingFont, colors, TypeScale.HEADING_3, tokens, headingScale);
                        TextStyle5 heading4 = MarkdownTheme.headingStyle(headingFont, colors, TypeScale.HEADING_4, tokens, headingScale);
                        float headingTopSpacing = tokens.getDimension(DimensionKeys.HEADING_TOP_SPACING);
                        float headingBottomSpacing = tokens.getDimension(DimensionKeys.HEADING_BOTTOM_SPACING);
                        HeadingStyles headings = new HeadingStyles(0);
                        headings.level1 = heading1;
                        headings.level2 = heading2;
                        headings.level3 = heading3;
                        headings.level4 = heading4;
                        headings.topSpacing = headingTopSpacing;
                        headings.bottomSpacing = headingBottomSpacing;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        TextStyle5 codeStyle = typography.codeStyle;
                        long codeBackground = colors.codeBackgroundColor;
                        long defaultBackground = ColorConstants.DEFAULT_BACKGROUND;
                        // Code blocks use the code typography and the scheme's code background.
                        // Their max height is Float.NaN rather than a number.
                        CodeBlockStyle codeBlock = new CodeBlockStyle();
                        codeBlock.textStyle = codeStyle;
                        codeBlock.backgroundColor = codeBackground;
                        codeBlock.padding = 12.0F;
                        codeBlock.cornerRadius = 8.0F;
                        codeBlock.borderColor = defaultBackground;
                        codeBlock.highlightColor = defaultColor;
                        codeBlock.maxHeight = Float.NaN;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Inline code reuses the code background colour and is sized at 0.9F of
                        // the surrounding text.
                        InlineCodeStyle inlineCode = new InlineCodeStyle();
                        inlineCode.backgroundColor = codeBackground;
                        inlineCode.sizeScale = 0.9F;
                        inlineCode.horizontalPadding = 4.0F;
                        inlineCode.verticalPadding = 1.0F;
                        inlineCode.cornerRadius = 2.0F;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        QuoteStyle quote = new QuoteStyle();
                        // The quote bar and quote text both take the secondary text colour, not
                        // the scheme's quote colour.
                        quote.barColor = quote.textColor = secondaryTextColor;
                        quote.barCount = 1;
                        quote.barWidth = 3.0F;
                        quote.barSpacing = 1.5F;
                        quote.indent = 8.0F;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        float listIndent = tokens.getDimension(DimensionKeys.LIST_INDENT);
                        float listMarkerSpacing = tokens.getDimension(DimensionKeys.LIST_MARKER_SPACING);
                        float listItemSpacing = tokens.getDimension(DimensionKeys.LIST_ITEM_SPACING);
                        // Three bullet glyphs are listed, matching bulletLevels of 3 set just
                        // below.
                        List bullets = ListHelpers.listOf("\u2022", "\u25cb", "\u25a0");
                        ListStyle listStyle = new ListStyle(0);
                        listStyle.bulletLevels = 3;
                        listStyle.numberLevels = 2;
                        listStyle.bullets = bullets;
                        listStyle.indent = listIndent;
                        listStyle.markerSpacing = listMarkerSpacing;
                        listStyle.itemSpacing = listItemSpacing;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The assembled theme gathers the body style, colours, table theme,
                        // heading, code, inline code, quote and list styles. It is then cached.
                        MarkdownTheme markdownTheme = new MarkdownTheme();
                        theme = markdownTheme;
                        markdownTheme.bodyStyle = bodyStyle;
                        markdownTheme.textColor = textColor;
                        markdownTheme.secondaryTextColor = secondaryTextColor;
                        markdownTheme.quoteColor = quoteColor;
                        markdownTheme.secondaryAlpha = 0.75F;
                        markdownTheme.paragraphSpacing = paragraphSpacing;
                        markdownTheme.linkColor = linkColor;
                        markdownTheme.borderColor = borderColor;
                        markdownTheme.tableTheme = tableTheme;
                        markdownTheme.headingStyles = headings;
                        markdownTheme.codeBlockStyle = codeBlock;
                        markdownTheme.inlineCodeStyle = inlineCode;
                        markdownTheme.quoteStyle = quote;
                        markdownTheme.listStyle = listStyle;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((UiComposerImpl) composer).updateCachedValue(theme);
                    }
                    boolean limitTokensChanged = composer.changed(tokens);
                    Object rememberedLimit = composer.rememberedValue();
                    if (limitTokensChanged || rememberedLimit == EmptyMarker19.EMPTY) {
                        // The float MAX_LENGTH dimension is cast to long, dropping any fraction:
                        // 120.7 becomes 120. It is recomputed only when the tokens change.
                        rememberedLimit = (long) tokens.getDimension(DimensionKeys.MAX_LENGTH);
                        composer.updateRememberedValue(rememberedLimit);
                    }
                    long maxLength = CommonHelpers.toLong(rememberedLimit);
                    boolean selectionTokensChanged = composer.changed(tokens);
                    Object rememberedSelection = composer.rememberedValue();
                    // Text selection follows the tokens' TEXT_SELECTION flag and is re-read only
                    // when the tokens change or the slot is empty.
                    boolean textSelection = CommonHelpers.toBoolean(selectionTokensChanged || rememberedSelection == EmptyMarker19.EMPTY ? ImageUrlFactory.rememberFlag(composer, tokens.hasFlag(FlagKeys.TEXT_SELECTION)) : rememberedSelection);
                    boolean linkTokensChanged = composer.changed(tokens);
                    Object rememberedLinks = composer.rememberedValue();
                    // Auto-linking follows the AUTO_LINKS flag under the same token-change rule as
                    // text selection.
                    boolean autoLinks = CommonHelpers.toBoolean(linkTokensChanged || rememberedLinks == EmptyMarker19.EMPTY ? ImageUrlFactory.rememberFlag(composer, tokens.hasFlag(FlagKeys.AUTO_LINKS)) : rememberedLinks);
                    List list = (List) this.secondary;
                    // The options change check combines text selection, the length limit, the list
                    // identity and auto-linking. The enabled flag is folded in on the next step.
                    boolean optionInputsChanged = ComposeHelpers.changedBoolsOr(composer, textSelection, ComposeFactory.changedIdentity(composer, maxLength, composer.changed(list), composer.changed(null)), autoLinks);
                    boolean enabled = this.enabled;
                    boolean optionsChanged = ImageUrlFactory.changedFlag(composer, enabled, optionInputsChanged);
                    Object options = composer.rememberedValue();
                    ProviderActionLambda extraMenuAction = null;
                    if (optionsChanged || options == EmptyMarker19.EMPTY) {
                        // An empty list is passed to RenderOptions as null items rather than an
                        // empty list.
                        List items = list.isEmpty() ? null : list;
                        LengthOptions lengthOptions = new LengthOptions(0);
                        lengthOptions.limit = maxLength;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        options = new RenderOptions(null, null, lengthOptions, items, textSelection, autoLinks, enabled);
                        ((UiComposerImpl) composer).updateCachedValue(options);
                    }
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // The context is consumed again here, and the service registry is read from
                    // ServiceLocals; both feed the provider lookups and the actions below.
                    Object currentContext = CompositionLocalConsumer.consume(localKey, composerImpl);
                    ClassKey2 registry = (ClassKey2) CompositionLocalConsumer.consume(ServiceLocals.REGISTRY, composerImpl);
                    boolean registryChanged = composer.changed(registry);
                    Object rememberedProvider = composer.rememberedValue();
                    // Walks the registry's service entries and keeps the value of the first key
                    // matching ActionProvider. If that value is not an ActionProvider the result
                    // is null, and with no match at all it is also null. The loop stores one
                    // result, then breaks.
                    if (registryChanged || rememberedProvider == EmptyMarker19.EMPTY) {
                        // Looks up the registered service whose key matches the class.
                        registry.track("get", ClassKeys.of(ActionProvider.class));
                        Iterator iterator = CommonHelpers.entryIterator(registry.services);
                        while (true) {
                            if (iterator.hasNext()) {
                                Map.Entry entry = CommonHelpers.nextEntry(iterator);
                                ClassKey key = (ClassKey) entry.getKey();
                                Object value = entry.getValue();
                                if (!CollectionUtils.matchesKey(ActionProvider.class, key)) {
                                    continue;
                                }
                                // Only the first matching entry is used, because this branch falls
                                // through to storing the value and the break.
                                rememberedProvider = (ActionProvider) (!(value instanceof ActionProvider) ? null : value);
                            } else {
                                rememberedProvider = null;
                            }
                            composer.updateRememberedValue(rememberedProvider);
                            break;
                        }
                    }
                    ActionProvider actionProvider = (ActionProvider) rememberedProvider;
                    boolean extraRegistryChanged = composer.changed(registry);
                    Object extraProvider = composer.rememberedValue();
                    // Repeats the same first-match lookup for ExtraActionProvider, with the same
                    // null results for a wrong value type or no match.
                    if (extraRegistryChanged || extraProvider == EmptyMarker19.EMPTY) {
                        registry.track("get", ClassKeys.of(ExtraActionProvider.class));
                        Iterator iterator = CommonHelpers.entryIterator(registry.services);
                        while (true) {
                            if (iterator.hasNext()) {
                                Map.Entry entry = CommonHelpers.nextEntry(iterator);
                                ClassKey key = (ClassKey) entry.getKey();
                                Object value = entry.getValue();
                                if (!CollectionUtils.matchesKey(ExtraActionProvider.class, key)) {
                                    continue;
                                }
                                extraProvider = (ExtraActionProvider) (!(value instanceof ExtraActionProvider) ? null : value);
                            } else {
                                extraProvider = null;
                            }
                            composer.updateRememberedValue(extraProvider);
                            break;
                        }
                    }
                    boolean contextValueChanged = composer.changed(currentContext);
                    Object primaryValue = this.primary;
                    // Actions are rebuilt when the primary value, either provider or the current
                    // context changes.
                    boolean actionsChanged = ChangeTracker.changedTwo(composer, primaryValue, actionProvider, extraProvider, contextValueChanged);
                    Object actions = composer.rememberedValue();
                    if (actionsChanged || actions == EmptyMarker19.EMPTY) {
                        ComposableLambda2 clickAction = new ComposableLambda2(19, currentContext, extraProvider, primaryValue);
                        ActionCallback callback = new ActionCallback(66, primaryValue, currentContext);
                        ProviderActionLambda menuAction;
                        // menuAction exists only when an ActionProvider was found. extraMenuAction
                        // is also needed that provider to report isAvailable; it was declared null
                        // earlier, so every other path leaves it null.
                        if (actionProvider != null) {
                            menuAction = new ProviderActionLambda(actionProvider, 76);
                            if (actionProvider.isAvailable()) {
                                extraMenuAction = new ProviderActionLambda(actionProvider, 77);
                            }
                        } else {
                            menuAction = null;
                        }
                        // The holder collects the click action, the callback and both menu
                        // actions. It is stored through updateCachedValue, like the theme and the
                        // options.
                        ActionListenerHolder holder = new ActionListenerHolder(0);
                        actions = holder;
                        holder.clickAction = clickAction;
                        holder.callback = callback;
                        holder.menuAction = menuAction;
                        holder.extraMenuAction = extraMenuAction;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.updateCachedValue(actions);
                    }
                    // The markdown content is composed with the current style local set to
                    // StyleValues.DEFAULT.
                    ProvidedStyle providedStyle = StyleLocals.CURRENT.provides(StyleValues.DEFAULT);
                    String str = this.text;
                    // The content lambda receives the cached actions, theme, options, typography
                    // and colours plus the text. Tracing ends here only when applyWithKey returns
                    // true.
                    if (ComposeHelpers.applyWithKey(composer, providedStyle, new MarkdownContentLambda(actions, theme, options, typography, colors, str, 14), 1915209945)) {
                        ComposerTracing.traceEnd(1489333931);
                    }
                }
                break;
            }
            default:
                // Any variant other than 0, 1 or 2 returns null here instead of Unit.INSTANCE.
                return null;
        }
        return Unit.INSTANCE;
    }
}
