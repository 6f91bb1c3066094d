/*
 * A two-argument composable lambda that captures every inbox screen dependency at construction and
 * renders them when invoked with a composer and change bits. It wraps an InboxScreenContent lambda
 * in a bordered container laid out with the resolved modifier. Then, depending on the visible flag
 * of the current uiState, it shows a sheet wired to three callbacks built from the controller.
 * Only modifier, uiState and controller are read directly here. Every other captured value is
 * forwarded unchanged to InboxScreenContent.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.metaai.BcnMetaAIConsentGate;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CarouselContentLambda extends LambdaBase implements Function2 {
    /**
     * Every field is final and assigned once in the constructor, so different values need a new
     * instance.
     */
    public final Modifier2 modifier;
    public final LiveChatHubViewModel controller;
    public final HeaderState sessionState;
    public final boolean isEnabled;
    public final StateHolder5 uiState;
    public final boolean isCompact;
    public final ActivityHolder navigator;
    public final Function0 onDismiss;
    public final boolean isVisible;
    public final LazyListState listState;
    public final AdClickContext carouselConfig;
    public final boolean hasNext;
    public final Function1 onSlideChanged;
    public final Function0 onRetry;
    public final ItemList2 slideItems;
    public final boolean isAutoPlay;
    public final ChatListState themeColors;
    public final ChatListProvider resourceLoader;
    public final BcnMetaAIConsentGate consentGate;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function1 onLinkClick;
    public final Function2 contentSlot;
    public final Function1 onPageSelected;
    public final MegaphoneState analytics;
    public final Function1 onScroll;
    public final Function3 itemContent;
    public final Function1 onSearch;
    public final Function0 onClose;
    public final Function2 footerSlot;
    public final Function1 onSwipe;
    public final Function1 onError;
    public final Context context;
    public final boolean isDarkMode;
    public final FooterAction imageLoader;
    public final boolean isTablet;
    public final String entryPoint;
    public final UserSession userSession;
    public final MutableState expandedState;

    /**
     * Parameters arrive grouped by type: objects first, then Function0 to Function3 callbacks, the
     * item list, and finally the booleans. Fields are declared in a different order, so each
     * assignment matches by name, not by position, and adding a value means touching both lists.
     */
    public CarouselContentLambda(Context context, LazyListState listState, MutableState expandedState, StateHolder5 uiState, Modifier2 modifier2, ActivityHolder navigator, FooterAction imageLoader, ChatListProvider resourceLoader, MegaphoneState analytics, LiveChatHubViewModel controller, BcnMetaAIConsentGate consentGate, UserSession userSession, HeaderState sessionState, AdClickContext carouselConfig, ChatListState themeColors, String entryPoint, Function0 onDismiss, Function0 onRetry, Function0 onAccept, Function0 onDecline, Function0 onRefresh, Function0 onClose, Function1 onSlideChanged, Function1 onItemClick, Function1 onLinkClick, Function1 onPageSelected, Function1 onScroll, Function1 onSearch, Function1 onSwipe, Function1 onError, Function2 contentSlot, Function2 footerSlot, Function3 itemContent, ItemList2 slideItems, boolean isEnabled, boolean isCompact, boolean isVisible, boolean hasNext, boolean isAutoPlay, boolean isDarkMode, boolean isTablet) {
        // Arity 2 matches invoke(Object, Object): the composer first, the boxed change bits
        // second.
        super(2);
        this.modifier = modifier2;
        this.controller = controller;
        this.sessionState = sessionState;
        this.isEnabled = isEnabled;
        this.uiState = uiState;
        this.isCompact = isCompact;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.isVisible = isVisible;
        this.listState = listState;
        this.carouselConfig = carouselConfig;
        this.hasNext = hasNext;
        this.onSlideChanged = onSlideChanged;
        this.onRetry = onRetry;
        this.slideItems = slideItems;
        this.isAutoPlay = isAutoPlay;
        this.themeColors = themeColors;
        this.resourceLoader = resourceLoader;
        this.consentGate = consentGate;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onLinkClick = onLinkClick;
        this.contentSlot = contentSlot;
        this.onPageSelected = onPageSelected;
        this.analytics = analytics;
        this.onScroll = onScroll;
        this.itemContent = itemContent;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.footerSlot = footerSlot;
        this.onSwipe = onSwipe;
        this.onError = onError;
        this.context = context;
        this.isDarkMode = isDarkMode;
        this.imageLoader = imageLoader;
        this.isTablet = isTablet;
        this.entryPoint = entryPoint;
        this.userSession = userSession;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument carries the caller's change bits. Only the low two bits, compared
        // against 2, feed the decision whether to run the body.
        int unboxChanged = ComposerUtils.unboxChanged(obj2);
        if (ComposerUtils.shouldSkip(composer, unboxChanged, ComposerUtils.maskedEquals(unboxChanged & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(341348381);
            }
            Modifier2 resolved = ModifierResolver.resolve(composer, this.modifier);
            // InboxScreenContent receives every captured field except modifier, in its own
            // parameter order. The fixed int key lets the composer match this lambda across
            // recompositions.
            ComposeContainer.renderWithBorder(composer, resolved, ComposableLambdaFactory.composableLambda(composer, new InboxScreenContent(this.context, this.listState, this.expandedState, this.uiState, this.navigator, this.imageLoader, this.resourceLoader, this.analytics, this.controller, this.consentGate, this.userSession, this.sessionState, this.carouselConfig, this.themeColors, this.entryPoint, this.onDismiss, this.onRetry, this.onAccept, this.onDecline, this.onRefresh, this.onClose, this.onSlideChanged, this.onItemClick, this.onLinkClick, this.onPageSelected, this.onScroll, this.onSearch, this.onSwipe, this.onError, this.contentSlot, this.footerSlot, this.itemContent, this.slideItems, this.isEnabled, this.isCompact, this.isVisible, this.hasNext, this.isAutoPlay, this.isDarkMode, this.isTablet), -1376005559));
            if (StateReaders.current(this.uiState).visible) {
                LiveChatHubViewModel liveChatHubViewModel = this.controller;
                // Three callbacks are built here, each recreated when the controller changes or
                // its slot is empty. The rememberedValue reads must keep this order, because each
                // read takes the next remembered slot.
                boolean changedFunctionResult = ComposeFactory.changedFunctionResult(composer, liveChatHubViewModel, -1839785062);
                Object rememberedValue = composer.rememberedValue();
                // The first callback comes from PopupFactory.create; this line itself stores no
                // value with updateRememberedValue.
                Function0 function0 = (Function0) (changedFunctionResult || rememberedValue == EmptyMarker19.EMPTY ? PopupFactory.create(composer, liveChatHubViewModel, 14) : rememberedValue);
                boolean changed = composer.changed(liveChatHubViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == EmptyMarker19.EMPTY) {
                    rememberedValue2 = new ViewModelAction(liveChatHubViewModel, 8);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                boolean changed2 = composer.changed(liveChatHubViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed2 || rememberedValue3 == EmptyMarker19.EMPTY) {
                    // ViewModelAction and ClickHandler7 get different tags, 8 and 13, which pick
                    // distinct callbacks over the same controller.
                    rememberedValue3 = new ClickHandler7(liveChatHubViewModel, 13);
                    composer.updateRememberedValue(rememberedValue3);
                }
                SheetContainer.show(composer, function0, function02, (Function0) rememberedValue3, 0);
            } else {
                // The empty replace group gives the hidden case a group of its own, in place of
                // the sheet call made when visible.
                composer.startReplaceGroup(-1839555383);
                composer.endReplaceGroup();
            }
            if (ChangeTracker2.shouldTrace(composer, false)) {
                ComposerTracing.traceEnd(-861738387);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Always returns Unit; all output goes through the composer.
        return Unit.INSTANCE;
    }
}
