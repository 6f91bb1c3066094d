/*
 * Holds every argument of the switcher sheet so the sheet can be drawn later through a
 * two-argument call. Construction only stores values. invoke wraps the raw composer and changed
 * arguments into a Composer and forwards everything to SwitcherSheetRenderer.renderSheet.
 * startBits goes through BitSpreader.spreadOddBits, and topBits and endBits go through spreadBits.
 * bottomPadding and the booleans pass unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * super(2) declares an arity that matches the two parameters of invoke.
 */
public final class FeedLaunchParams extends LambdaBase implements SuspendFunction2 {
    public final Function0 onBack;
    public final Function0 onOpen;
    public final Function0 onCancel;
    public final TabState tabState;
    public final QuotePickerState quotePicker;
    public final SuspendFunction2 headerContent;
    public final SuspendFunction2 footerContent;
    public final Modifier3 modifier;
    public final String searchQuery;
    public final Function1 onTab;
    public final Function1 onItem;
    public final Function1 onFilter;
    public final Function1 onQuery;
    public final Function1 onClear;
    public final Function1 onScroll;
    public final Function1 onPage;
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function1 onEnd;
    /**
     * These packed ints are transformed by BitSpreader at render time. The renderer never sees
     * their stored form.
     */
    public final int startBits;
    public final int topBits;
    public final int endBits;
    public final int bottomPadding;
    public final boolean isLoading;
    public final boolean hasMore;
    public final boolean isRefreshing;
    public final boolean showHeader;
    public final boolean isDebug;
    /**
     * limit is boxed, so it can carry null through to the renderer.
     */
    public final Integer limit;

    /**
     * Each parameter is stored in the field of the same name. A new parameter must also be added
     * at the matching position in the renderSheet call in invoke.
     */
    public FeedLaunchParams(Modifier3 modifier, TabState tabState, QuotePickerState quotePicker, Integer num, String str,
                            Function0 onBack, Function0 onCancel, Function0 onOpen,
                            Function1 onTab, Function1 onItem, Function1 onFilter, Function1 onQuery,
                            Function1 onClear, Function1 onScroll, Function1 onPage, Function1 onStart,
                            Function1 onStop, Function1 onEnd, SuspendFunction2 headerContent,
                            SuspendFunction2 footerContent, int startBits, int topBits,
                            int endBits, int bottomPadding, boolean isLoading, boolean hasMore,
                            boolean isRefreshing, boolean showHeader, boolean isDebug) {
        super(2);
        this.quotePicker = quotePicker;
        this.limit = num;
        this.tabState = tabState;
        this.searchQuery = str;
        this.headerContent = headerContent;
        this.onTab = onTab;
        this.onItem = onItem;
        this.onFilter = onFilter;
        this.footerContent = footerContent;
        this.onQuery = onQuery;
        this.modifier = modifier;
        this.onClear = onClear;
        this.onScroll = onScroll;
        this.onPage = onPage;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onEnd = onEnd;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onCancel = onCancel;
        this.isLoading = isLoading;
        this.hasMore = hasMore;
        this.isRefreshing = isRefreshing;
        this.showHeader = showHeader;
        this.isDebug = isDebug;
        this.startBits = startBits;
        this.topBits = topBits;
        this.endBits = endBits;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object composer, Object changed2) {
        // The composer and changed arguments arrive as plain Objects. wrapComposer turns them into
        // the Composer the renderer takes.
        Composer c = CollectionUtils4.wrapComposer(composer, changed2);
        // Argument order must match renderSheet exactly. Many neighbours share a type, such as the
        // run of Function1 callbacks and the five booleans, so a swap would still compile.
        SwitcherSheetRenderer.renderSheet(c, modifier, tabState, quotePicker, limit, searchQuery,
                onBack, onCancel, onOpen, onTab, onItem, onFilter, onQuery, onClear,
                onScroll, onPage, onStart, onStop, onEnd, headerContent, footerContent,
                BitSpreader.spreadOddBits(startBits), BitSpreader.spreadBits(topBits),
                BitSpreader.spreadBits(endBits), bottomPadding, isLoading, hasMore, isRefreshing,
                showHeader, isDebug);
        return Unit.INSTANCE;
    }
}
