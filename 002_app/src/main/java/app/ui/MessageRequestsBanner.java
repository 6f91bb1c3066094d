/*
 * Supplies a four-argument composable body (super(4)) that draws the message-requests banner. The
 * constructor only stores the banner's callbacks, styles, tab state and padding, and nothing
 * changes them afterwards. Each invoke either renders MessageRequestsContent from those captured
 * values or skips the group. The content type is always ThreadType4.MESSAGE_REQUESTS, while tab
 * and tabSelector carry the current selection.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageRequestsBanner extends LambdaBase implements QuadFunction {
    public final Function0 onClose;
    public final Function0 onOpen;
    public final Function0 onRefresh;
    public final Function1 onTabLongPress;
    public final Function1 onTabSelected;
    public final StyleSpec subtitleStyle;
    public final ThreadType4 tab;
    public final int tabCount;
    public final FolderFilter tabSelector;
    public final StyleSpec titleStyle;
    public final float horizontalPaddingDp;

    public MessageRequestsBanner(final ThreadType4 tab, final FolderFilter tabSelector, final Function0 onOpen, final Function0 onClose, final Function0 onRefresh, final Function1 onTabSelected, final Function1 onTabLongPress, final StyleSpec titleStyle, final StyleSpec subtitleStyle, final float horizontalPaddingDp, final int tabCount) {
        this.horizontalPaddingDp = horizontalPaddingDp;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.tabCount = tabCount;
        this.tab = tab;
        this.tabSelector = tabSelector;
        this.onTabSelected = onTabSelected;
        this.onTabLongPress = onTabLongPress;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRefresh = onRefresh;
        super(4);
    }

    @Override
    public final Object invoke(final Object receiver, final Object indexArg, final Object composerArg, final Object changedArg) {
        // The index argument is unboxed only to consume it, because the banner's output does not
        // depend on the item index.
        ComposeUtils2.consumeInt(indexArg);
        final Composer composer = (Composer) composerArg;
        final int changed = ComposeSupport.unboxInt(changedArg);
        Intrinsics.checkParameterIsNotNull(receiver, 0);
        // The third argument is false only when, of bits 0x01 and 0x80, just 0x80 is set. For
        // example, changed = 0x80 gives 0x80 == 128, so notEqual is false, while 0x00 or 0x81 give
        // true.
        if (ComposeSupport.shouldExecute(composer, changed, ComposeSupport.notEqual(changed & 0x81, 128))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-944257249);
            }
            final ThreadType4 message_REQUESTS = ThreadType4.MESSAGE_REQUESTS;
            // The modifier is built from the inside out: padding of space2_5 and space2 in the
            // second and fourth slots with zeros elsewhere, then withElevation using
            // horizontalPaddingDp, then an offset of negative space0_5 on the first axis.
            MessageRequestsContent.render(composer, OffsetModifier.offset(SpacingDefaults2.withElevation(PaddingModifiers.paddingValues(Modifier3.Companion, 0.0f, TdsSpacing.space2_5, 0.0f, TdsSpacing.space2), this.horizontalPaddingDp), -TdsSpacing.space0_5, 0.0f), message_REQUESTS, this.tab, this.tabSelector, this.onOpen, this.onClose, this.onRefresh, this.onTabSelected, this.onTabLongPress, this.titleStyle, this.subtitleStyle, this.tabCount, 384, 384, 0, true);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(-293622383);
            }
        } else {
            // When the helper reports nothing to do, the group's earlier output is kept by
            // skipping to its end.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
