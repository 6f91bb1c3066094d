/*
 * Captures every argument of a PeopleCellRenderer.renderCell call at construction and replays them
 * each time it is invoked with a composer and a changed value. The constructor only stores values.
 * invoke gets the composer through ComposeOutlines.castComposer, rewrites the four changed-flag
 * ints through _3pX and passes every other captured value through unchanged. No field changes
 * after construction, so each invocation issues the same call with the same captured values.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All 36 fields are public and final and are set only by the constructor. Nothing here checks or
 * copies the captured objects, so a null argument is stored and later reaches renderCell as null.
 */
public final class ComposerContentLambda extends _6jZ implements kpk {
    public final _0JM modifier;
    public final _0JM headerModifier;
    public final _0RQ annotatedText;
    public final _0ZR textStyle;
    public final _2Kv layout;
    public final ImageUrl imageUrl;
    public final ImageUrl secondaryImageUrl;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String labelText;
    public final String descriptionText;
    public final String contentDescription;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function3 actionContent;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final Function3 footerContent;
    public final Function3 badgeContent;
    public final _4nI items;
    public final int columns;
    public final int maxLines;
    /**
     * The four changedFlags values are not forwarded as stored: invoke maps changedFlags through
     * _3pX.A00 and the other three through _3pX.A01, while defaultFlags is passed as is.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int defaultFlags;
    public final long timestampMs;
    public final boolean showTimestamp;
    public final boolean showHeader;
    public final boolean showCaption;
    public final boolean showIcon;
    public final boolean showSummary;
    public final boolean showFooter;

    /**
     * The assignments run in a different order from the parameters, but each of the 36 fields is
     * written exactly once. A new field therefore needs an assignment here, a local in invoke and
     * a slot in the renderCell call.
     */
    public ComposerContentLambda(_0JM modifier, _0JM headerModifier, _0RQ annotatedText, _0ZR textStyle, _2Kv layout, ImageUrl imageUrl, ImageUrl secondaryImageUrl, String primaryText, String secondaryText, String tertiaryText, String labelText, String descriptionText, String contentDescription, Function0 onClick, Function0 onDismiss, Function1 onSelect, Function3 actionContent, Function3 leadingContent, Function3 trailingContent, Function3 footerContent, Function3 badgeContent, _4nI items, int columns, int maxLines, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int defaultFlags, long timestampMs, boolean showTimestamp, boolean showHeader, boolean showCaption, boolean showIcon, boolean showSummary, boolean showFooter) {
        super(2);
        this.imageUrl = imageUrl;
        this.primaryText = primaryText;
        this.modifier = modifier;
        this.secondaryImageUrl = secondaryImageUrl;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.actionContent = actionContent;
        this.labelText = labelText;
        this.columns = columns;
        this.showTimestamp = showTimestamp;
        this.showHeader = showHeader;
        this.showCaption = showCaption;
        this.showIcon = showIcon;
        this.items = items;
        this.descriptionText = descriptionText;
        this.timestampMs = timestampMs;
        this.contentDescription = contentDescription;
        this.showSummary = showSummary;
        this.showFooter = showFooter;
        this.textStyle = textStyle;
        this.headerModifier = headerModifier;
        this.maxLines = maxLines;
        this.layout = layout;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.leadingContent = leadingContent;
        this.annotatedText = annotatedText;
        this.trailingContent = trailingContent;
        this.footerContent = footerContent;
        this.badgeContent = badgeContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both invoke arguments go into castComposer, and the resulting _0VN composer leads the
        // renderCell argument list.
        _0VN composer = ComposeOutlines.castComposer(composerObject, changedObject);
        // The fields are copied into locals in declaration order, which is also the order
        // renderCell takes them after the composer. Several neighbours share a type (seven
        // Strings, five Function3 values, two ImageUrls, two _0JM modifiers), so a swapped pair
        // would still compile but would put a value in the wrong slot.
        _0JM modifier = this.modifier;
        _0JM headerModifier = this.headerModifier;
        _0RQ annotatedText = this.annotatedText;
        _0ZR textStyle = this.textStyle;
        _2Kv layout = this.layout;
        ImageUrl imageUrl = this.imageUrl;
        ImageUrl secondaryImageUrl = this.secondaryImageUrl;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        String tertiaryText = this.tertiaryText;
        String labelText = this.labelText;
        String descriptionText = this.descriptionText;
        String contentDescription = this.contentDescription;
        Function0 onClick = this.onClick;
        Function0 onDismiss = this.onDismiss;
        Function1 onSelect = this.onSelect;
        Function3 actionContent = this.actionContent;
        Function3 leadingContent = this.leadingContent;
        Function3 trailingContent = this.trailingContent;
        Function3 footerContent = this.footerContent;
        Function3 badgeContent = this.badgeContent;
        _4nI items = this.items;
        int columns = this.columns;
        int maxLines = this.maxLines;
        int changedFlags = this.changedFlags;
        int changedFlags1 = this.changedFlags1;
        int changedFlags2 = this.changedFlags2;
        int changedFlags3 = this.changedFlags3;
        int defaultFlags = this.defaultFlags;
        long timestampMs = this.timestampMs;
        boolean showTimestamp = this.showTimestamp;
        boolean showHeader = this.showHeader;
        boolean showCaption = this.showCaption;
        boolean showIcon = this.showIcon;
        boolean showSummary = this.showSummary;
        boolean showFooter = this.showFooter;
        // The A00/A01 split is by position. For example, a captured changedFlags1 of n reaches
        // renderCell as _3pX.A01(n), so moving changedFlags to a later slot would change which
        // conversion it gets. The renderer's return value is ignored.
        PeopleCellRenderer.renderCell(composer, modifier, headerModifier, annotatedText, textStyle, layout, imageUrl, secondaryImageUrl, primaryText, secondaryText, tertiaryText, labelText, descriptionText, contentDescription, onClick, onDismiss, onSelect, actionContent, leadingContent, trailingContent, footerContent, badgeContent, items, columns, maxLines, _3pX.A00(changedFlags), _3pX.A01(changedFlags1), _3pX.A01(changedFlags2), _3pX.A01(changedFlags3), defaultFlags, timestampMs, showTimestamp, showHeader, showCaption, showIcon, showSummary, showFooter);
        // invoke's result carries no data: after the render call it returns the Kotlin Unit
        // singleton.
        return Unit.INSTANCE;
    }
}
