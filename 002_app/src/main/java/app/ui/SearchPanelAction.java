/*
 * A two-argument callback that captures every input of the search panel when it is built. Each
 * invoke hands all of them to SearchPanelContent.render along with the composer it receives. The
 * state, callbacks, lists, flags and bit fields are stored unchanged and used only when invoke
 * runs. Five of the bit fields are transformed on their way to render. Every invoke returns Unit.
 */
package app.ui;

import com.dalnera.search.common.analytics.SearchContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchPanelAction extends LambdaBase implements TwoArgCallback {
    public final int kind;
    /**
     * Fields are typed Object but are set only from the typed constructor parameters. The casts
     * back to those types in invoke therefore cannot fail on a non-null value.
     */
    public final Object actionA;
    public final Object actionB;
    public final Object actionC;
    public final Object actionD;
    public final Object listA;
    public final Object listB;
    public final Object listC;
    public final Object listD;
    public final Object listE;
    public final Object listF;
    public final Object dataSource;
    public final Object serpState;
    public final Object serpSection;
    public final Object threadsState;
    public final Object composable;
    public final Object primaryState;
    public final Object secondaryState;
    public final Object pairHolder;
    /**
     * Holds an Integer that may be null; it reaches render unchanged, with no default applied.
     */
    public final Object count;
    public final Object searchContext;
    public final String titleText;
    public final String subtitleText;
    public final String footerText;
    public final Object onOpen;
    public final Object onClose;
    public final Object onRetry;
    public final Object onSelect;
    public final Object onRefresh;
    public final Object onCancel;
    public final Object onBack;
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    public final Object onFourth;
    public final Object onFifth;
    public final Object onSixth;
    public final Object onSeventh;
    public final Object onEighth;
    public final Object onNinth;
    public final Object onTenth;
    public final Object onEleventh;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final boolean flagF;
    public final boolean flagJ;
    public final boolean flagG;
    public final boolean flagH;
    public final boolean flagI;
    public final boolean flagK;
    public final Object modifier;
    /**
     * There are eight int fields. invoke passes bitsA through ReelQuery.spreadOddBits, bitsB to
     * bitsF through ReelQuery.updateBits, and bitsG and bitsH unchanged.
     */
    public final int bitsA;
    public final int bitsB;
    public final int bitsC;
    public final int bitsD;
    public final int bitsE;
    public final int bitsF;
    public final int bitsG;
    public final int bitsH;
    /**
     * Passed to render unchanged, right after the bit fields.
     */
    public final long timeoutMs;

    /**
     * Parameters follow the render argument order, with kind inserted before timeoutMs. Many
     * parameters share a type: seven Function0, eleven Function1, four TwoArgCallback, six
     * ItemList2, nine int and eleven boolean. Swapping two neighbours of the same type therefore
     * compiles and silently changes which callback or flag render sees.
     */
    public SearchPanelAction(
            Modifier3 modifier, ThreadsUiState threadsState, SearchDataSource dataSource, SerpSection serpSection, SerpStateValue serpState, PairHolder3 pairHolder,
            SearchPanelState primaryState, SearchPanelState secondaryState, SearchContext searchContext, Integer count, String titleText, String subtitleText,
            String footerText, Function0 onOpen, Function0 onClose, Function0 onRetry, Function0 onSelect, Function0 onRefresh,
            Function0 onCancel, Function0 onBack, Function1 onFirst, Function1 onSecond, Function1 onThird, Function1 onFourth, Function1 onFifth,
            Function1 onSixth, Function1 onSeventh, Function1 onEighth, Function1 onNinth, Function1 onTenth, Function1 onEleventh, TwoArgCallback actionA,
            TwoArgCallback actionB, TwoArgCallback actionC, TwoArgCallback actionD, QuadFunction composable, ItemList2 listA, ItemList2 listB, ItemList2 listC,
            ItemList2 listD, ItemList2 listE, ItemList2 listF, int bitsA, int bitsB, int bitsC, int bitsD, int bitsE,
            int bitsF, int bitsG, int bitsH, int kind, long timeoutMs, boolean flagA, boolean flagB, boolean flagC, boolean flagD, boolean flagE,
            boolean flagF, boolean flagG, boolean flagH, boolean flagI, boolean flagJ, boolean flagK) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.threadsState = threadsState;
        this.dataSource = dataSource;
        this.serpSection = serpSection;
        this.serpState = serpState;
        this.pairHolder = pairHolder;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.searchContext = searchContext;
        this.count = count;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.onEighth = onEighth;
        this.onNinth = onNinth;
        this.onTenth = onTenth;
        this.onEleventh = onEleventh;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.composable = composable;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.listD = listD;
        this.listE = listE;
        this.listF = listF;
        this.bitsA = bitsA;
        this.bitsB = bitsB;
        this.bitsC = bitsC;
        this.bitsD = bitsD;
        this.bitsE = bitsE;
        this.bitsF = bitsF;
        this.bitsG = bitsG;
        this.bitsH = bitsH;
        this.timeoutMs = timeoutMs;
        // Flags are assigned by name, so their declaration order, with flagJ before flagG, has no
        // effect. render receives them in order from A to K.
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.flagF = flagF;
        this.flagG = flagG;
        this.flagH = flagH;
        this.flagI = flagI;
        this.flagJ = flagJ;
        this.flagK = flagK;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Utils.asComposer turns the raw composer argument and the changed value into the handle
        // that render takes. Both come fresh from the caller on each invoke.
        ComposerHandle composer = Utils.asComposer(composerArg, changed);
        // Each field is copied into a typed local before the call. The order of these reads does
        // not matter; only the argument order of render does.
        ItemList2 listA = (ItemList2) this.listA;
        Integer count = (Integer) this.count;
        ItemList2 listB = (ItemList2) this.listB;
        Function1 onFirst = (Function1) this.onFirst;
        Function1 onSecond = (Function1) this.onSecond;
        Function1 onThird = (Function1) this.onThird;
        Function1 onFourth = (Function1) this.onFourth;
        Function1 onFifth = (Function1) this.onFifth;
        boolean flagA = this.flagA;
        boolean flagB = this.flagB;
        TwoArgCallback actionA = (TwoArgCallback) this.actionA;
        boolean flagC = this.flagC;
        boolean flagD = this.flagD;
        ItemList2 listC = (ItemList2) this.listC;
        boolean flagE = this.flagE;
        boolean flagF = this.flagF;
        Function1 onSixth = (Function1) this.onSixth;
        Function0 onOpen = (Function0) this.onOpen;
        Function0 onClose = (Function0) this.onClose;
        Function0 onRetry = (Function0) this.onRetry;
        Function1 onSeventh = (Function1) this.onSeventh;
        ItemList2 listD = (ItemList2) this.listD;
        ItemList2 listE = (ItemList2) this.listE;
        ThreadsUiState threadsState = (ThreadsUiState) this.threadsState;
        boolean flagG = this.flagG;
        long timeoutMs = this.timeoutMs;
        String titleText = this.titleText;
        Function0 onSelect = (Function0) this.onSelect;
        String subtitleText = this.subtitleText;
        boolean flagH = this.flagH;
        boolean flagI = this.flagI;
        boolean flagJ = this.flagJ;
        TwoArgCallback actionB = (TwoArgCallback) this.actionB;
        Function0 onRefresh = (Function0) this.onRefresh;
        String footerText = this.footerText;
        Function1 onEighth = (Function1) this.onEighth;
        Function1 onNinth = (Function1) this.onNinth;
        TwoArgCallback actionC = (TwoArgCallback) this.actionC;
        ItemList2 listF = (ItemList2) this.listF;
        SerpSection serpSection = (SerpSection) this.serpSection;
        SerpStateValue serpState = (SerpStateValue) this.serpState;
        PairHolder3 pairHolder = (PairHolder3) this.pairHolder;
        SearchPanelState primaryState = (SearchPanelState) this.primaryState;
        SearchPanelState secondaryState = (SearchPanelState) this.secondaryState;
        SearchContext searchContext = (SearchContext) this.searchContext;
        Function1 onTenth = (Function1) this.onTenth;
        TwoArgCallback actionD = (TwoArgCallback) this.actionD;
        Function1 onEleventh = (Function1) this.onEleventh;
        Function0 onCancel = (Function0) this.onCancel;
        Function0 onBack = (Function0) this.onBack;
        QuadFunction composable = (QuadFunction) this.composable;
        SearchDataSource dataSource = (SearchDataSource) this.dataSource;
        boolean flagK = this.flagK;
        // Arguments must stay in render's parameter order. As with the constructor, swapping two
        // same-typed neighbours such as onSecond and onThird, or flagG and flagH, would compile
        // without error.
        SearchPanelContent.render(composer,
                (Modifier3) this.modifier,
                threadsState,
                dataSource,
                serpSection,
                serpState,
                pairHolder,
                primaryState,
                secondaryState,
                searchContext,
                count,
                titleText,
                subtitleText,
                footerText,
                onOpen,
                onClose,
                onRetry,
                onSelect,
                onRefresh,
                onCancel,
                onBack,
                onFirst,
                onSecond,
                onThird,
                onFourth,
                onFifth,
                onSixth,
                onSeventh,
                onEighth,
                onNinth,
                onTenth,
                onEleventh,
                actionA,
                actionB,
                actionC,
                actionD,
                composable,
                listA,
                listB,
                listC,
                listD,
                listE,
                listF,
                ReelQuery.spreadOddBits(this.bitsA),
                ReelQuery.updateBits(this.bitsB),
                ReelQuery.updateBits(this.bitsC),
                ReelQuery.updateBits(this.bitsD),
                ReelQuery.updateBits(this.bitsE),
                ReelQuery.updateBits(this.bitsF),
                this.bitsG,
                this.bitsH,
                timeoutMs,
                flagA,
                flagB,
                flagC,
                flagD,
                flagE,
                flagF,
                flagG,
                flagH,
                flagI,
                flagJ,
                flagK);
        // The work is done by render's effect on the composer; invoke itself yields only
        // Unit.INSTANCE, on every call.
        return Unit.INSTANCE;
    }
}
