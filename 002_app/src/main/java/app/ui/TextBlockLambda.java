/*
 * Holds the texts, click callbacks, size limits and style flags for a text block and, on each
 * invoke, forwards them to MembersRowKt.rowSpacing with the composer. Four of the size values pass
 * through BitSpreader before the call. The values are fixed at construction, so every invocation
 * renders the same inputs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextBlockLambda extends BaseLambda implements TwoArgFunction {
    public final String titleText;
    public final String subtitleText;
    public final String hintText;
    public final Function0 onPrimaryClick;
    public final boolean isCentered;
    public final Modifier3 modifier;
    public final boolean showIcon;
    public final boolean isWrapped;
    public final boolean showDivider;
    public final boolean isBold;
    public final boolean isItalic;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final Function0 onIconClick;
    public final Function0 onLinkClick;
    public final Function0 onLabelClick;
    public final Function0 onHelpClick;
    public final Function0 onInfoClick;
    public final Function0 onCloseClick;
    public final boolean isSelectable;
    public final boolean isHighlighted;
    public final boolean isUnderlined;
    public final boolean isStrikethrough;
    public final boolean isUppercase;
    public final boolean isAnimated;
    public final boolean isCollapsible;
    public final boolean isExpandable;
    public final boolean isSticky;
    public final String captionText;
    public final Function0 onAccept;
    public final Function0 onReject;
    public final Function0 onCopy;
    public final boolean isFocusable;
    public final boolean isVisibleHint;
    public final boolean isEnabledHint;
    public final Function0 onPaste;
    public final Function0 onCut;
    public final Function0 onSelectAll;
    public final SubListableList spacingStyle;
    /**
     * textSize, lineCount and charCount are passed to rowSpacing unchanged. maxWidth goes through
     * spreadOddBits, and maxHeight, minWidth and minHeight go through spreadBits.
     */
    public final int textSize;
    public final int maxWidth;
    public final int maxHeight;
    public final int minWidth;
    public final int minHeight;
    public final int lineCount;
    public final int charCount;

    /**
     * Positional parameters of the same type are easy to swap without a compile error, notably
     * fourteen Function0, four String, seven int and eighteen boolean parameters, so match each to
     * its field by name.
     */
    public TextBlockLambda(Modifier3 modifier, String titleText, String subtitleText, String hintText, String captionText, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick, Function0 onIconClick, Function0 onLinkClick, Function0 onLabelClick, Function0 onHelpClick, Function0 onInfoClick, Function0 onCloseClick, Function0 onAccept, Function0 onReject, Function0 onCopy, Function0 onPaste, Function0 onCut, Function0 onSelectAll, SubListableList spacingStyle, int textSize, int maxWidth, int maxHeight, int minWidth, int minHeight, int lineCount, int charCount, boolean isCentered, boolean showIcon, boolean isWrapped, boolean showDivider, boolean isBold, boolean isItalic, boolean isSelectable, boolean isHighlighted, boolean isUnderlined, boolean isStrikethrough, boolean isUppercase, boolean isAnimated, boolean isCollapsible, boolean isExpandable, boolean isSticky, boolean isFocusable, boolean isVisibleHint, boolean isEnabledHint) {
        // Passes 2 to BaseLambda, matching the two arguments invoke receives.
        super(2);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.onPrimaryClick = onPrimaryClick;
        this.isCentered = isCentered;
        this.modifier = modifier;
        this.showIcon = showIcon;
        this.isWrapped = isWrapped;
        this.showDivider = showDivider;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick = onTertiaryClick;
        this.onIconClick = onIconClick;
        this.onLinkClick = onLinkClick;
        this.onLabelClick = onLabelClick;
        this.onHelpClick = onHelpClick;
        this.onInfoClick = onInfoClick;
        this.onCloseClick = onCloseClick;
        this.isSelectable = isSelectable;
        this.isHighlighted = isHighlighted;
        this.isUnderlined = isUnderlined;
        this.isStrikethrough = isStrikethrough;
        this.isUppercase = isUppercase;
        this.isAnimated = isAnimated;
        this.isCollapsible = isCollapsible;
        this.isExpandable = isExpandable;
        this.isSticky = isSticky;
        this.captionText = captionText;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onCopy = onCopy;
        this.isFocusable = isFocusable;
        this.isVisibleHint = isVisibleHint;
        this.isEnabledHint = isEnabledHint;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.onSelectAll = onSelectAll;
        this.spacingStyle = spacingStyle;
        this.textSize = textSize;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.lineCount = lineCount;
        this.charCount = charCount;
    }

    /**
     * No change flags are checked here, so every invocation calls rowSpacing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer comes back from toComposer; changedArg is not read anywhere else in this
        // method.
        ComposerHandle composer = CollectionUtils4.toComposer(composerArg, changedArg);
        String titleText = this.titleText;
        String subtitleText = this.subtitleText;
        String hintText = this.hintText;
        Function0 onPrimaryClick = this.onPrimaryClick;
        boolean isCentered = this.isCentered;
        Modifier3 modifier = this.modifier;
        boolean showIcon = this.showIcon;
        boolean isWrapped = this.isWrapped;
        boolean showDivider = this.showDivider;
        boolean isBold = this.isBold;
        boolean isItalic = this.isItalic;
        Function0 onSecondaryClick = this.onSecondaryClick;
        Function0 onTertiaryClick = this.onTertiaryClick;
        Function0 onIconClick = this.onIconClick;
        Function0 onLinkClick = this.onLinkClick;
        Function0 onLabelClick = this.onLabelClick;
        Function0 onHelpClick = this.onHelpClick;
        Function0 onInfoClick = this.onInfoClick;
        Function0 onCloseClick = this.onCloseClick;
        boolean isSelectable = this.isSelectable;
        boolean isHighlighted = this.isHighlighted;
        boolean isUnderlined = this.isUnderlined;
        boolean isStrikethrough = this.isStrikethrough;
        boolean isUppercase = this.isUppercase;
        boolean isAnimated = this.isAnimated;
        boolean isCollapsible = this.isCollapsible;
        boolean isExpandable = this.isExpandable;
        boolean isSticky = this.isSticky;
        String captionText = this.captionText;
        Function0 onAccept = this.onAccept;
        Function0 onReject = this.onReject;
        Function0 onCopy = this.onCopy;
        boolean isFocusable = this.isFocusable;
        boolean isVisibleHint = this.isVisibleHint;
        boolean isEnabledHint = this.isEnabledHint;
        // onPaste, onCut, onSelectAll, spacingStyle and the numeric fields are read directly from
        // this rather than through locals, which yields the same values because the fields are
        // final. maxWidth is the only size sent through spreadOddBits.
        MembersRowKt.rowSpacing(composer, modifier, titleText, subtitleText, hintText, captionText, onPrimaryClick, onSecondaryClick, onTertiaryClick, onIconClick, onLinkClick, onLabelClick, onHelpClick, onInfoClick, onCloseClick, onAccept, onReject, onCopy, this.onPaste, this.onCut, this.onSelectAll, this.spacingStyle, this.textSize, BitSpreader.spreadOddBits(this.maxWidth), BitSpreader.spreadBits(this.maxHeight), BitSpreader.spreadBits(this.minWidth), BitSpreader.spreadBits(this.minHeight), this.lineCount, this.charCount, isCentered, showIcon, isWrapped, showDivider, isBold, isItalic, isSelectable, isHighlighted, isUnderlined, isStrikethrough, isUppercase, isAnimated, isCollapsible, isExpandable, isSticky, isFocusable, isVisibleHint, isEnabledHint);
        // rowSpacing's result is discarded and Unit is returned.
        return Unit.INSTANCE;
    }
}
