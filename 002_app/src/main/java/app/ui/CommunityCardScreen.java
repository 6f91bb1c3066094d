/*
 * Composable lambda that renders one carousel card from a list item. It gathers display flags from
 * the item, builds its callbacks, and hands everything to a single FloatDefaults.render call. Each
 * callback lives in a remembered composer slot and is rebuilt only when one of the inputs it
 * captures changes. The order of these remember calls fixes their slot positions, so it must stay
 * the same on every recomposition. Optional pieces, such as the gated action, secondary action,
 * attachment action and caption action, sit in replaceable groups with a distinct key per branch.
 * When the composer reports nothing to recompose, the whole body is skipped.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CommunityCardScreen extends LambdaBase implements Function3 {
    /**
     * Used as a remember key for most callbacks and passed to the gate lookup, the thumbnail state
     * and the render call.
     */
    public final String templateId;
    /**
     * Always cast to CarouselItem2 in invoke, so any other ListItem9 fails there with
     * ClassCastException.
     */
    public final ListItem9 cardModel;
    public final ContentSlot cardLayout;
    /**
     * Captured only by the remembered fallback secondary action.
     */
    public final ChatSession2 sessionStore;
    /**
     * May be null. When present, it can supply the secondary action and it affects showSelection
     * and showCompactBadge.
     */
    public final ViewConfig2 previousState;
    public final AmaCaptionHandler cardScope;
    public final ActionHandler15 cardActions;
    public final String headerText;
    public final String cardTitle;
    /**
     * Read only when computing showCompactBadge.
     */
    public final boolean isInteractive;
    public final ModelOverride cardStyle;
    public final AdModel2 cardNavigator;
    public final UserSession userSession;
    public final String footerText;
    /**
     * Passed straight through to render, not remembered.
     */
    public final Function0 onDismiss;
    public final ActionBarConfigurable cardMenu;
    public final String ctaLabel;
    public final String ctaUrl;
    public final String analyticsKey;
    public final boolean showHeader;

    /**
     * Stores every argument in a final field; the 3 given to LambdaBase matches the three
     * parameters of invoke.
     */
    public CommunityCardScreen(ChatSession2 sessionStore, ContentSlot cardLayout, AmaCaptionHandler cardScope, ListItem9 cardModel, ActionHandler15 cardActions, ViewConfig2 previousState, ModelOverride cardStyle, AdModel2 cardNavigator, UserSession userSession, ActionBarConfigurable cardMenu, String templateId, String cardTitle, String headerText, String footerText, String ctaLabel, String ctaUrl, String analyticsKey, Function0 onDismiss, boolean isInteractive, boolean showHeader) {
        super(3);
        this.templateId = templateId;
        this.cardModel = cardModel;
        this.previousState = previousState;
        this.sessionStore = sessionStore;
        this.cardActions = cardActions;
        this.cardTitle = cardTitle;
        this.isInteractive = isInteractive;
        this.cardScope = cardScope;
        this.cardLayout = cardLayout;
        this.showHeader = showHeader;
        this.cardNavigator = cardNavigator;
        this.userSession = userSession;
        this.headerText = headerText;
        this.footerText = footerText;
        this.onDismiss = onDismiss;
        this.cardMenu = cardMenu;
        this.ctaLabel = ctaLabel;
        this.ctaUrl = ctaUrl;
        this.analyticsKey = analyticsKey;
        this.cardStyle = cardStyle;
    }

    /**
     * obj2 carries the composer and obj3 the change flags; every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkIndex(obj, 0);
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 give 16 & 17 = 16, so false, while flags 17 or 0 give true.
        if (composer.shouldRecompose(intValue & 1, (intValue & 17) != 16)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(2101804572);
            }
            String templateId = this.templateId;
            ListItem9 item = this.cardModel;
            CarouselItem2 carouselItem = (CarouselItem2) item;
            // A null descriptor means there is no gated action. Both outcomes open a group with
            // its own key so the slot table lines up whichever branch runs. A non-null descriptor
            // also renders its action here and later supplies onChange.
            CardDescriptor cardDescriptor = PostStateHelper.rememberSessionGate(composer, carouselItem.icon, templateId, 0);
            if (cardDescriptor == null) {
                composer.startReplaceableGroup(1037561074);
            } else {
                composer.startReplaceableGroup(1037561075);
                ActionRenderer.renderAction(composer, this.cardActions, cardDescriptor, 0);
            }
            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            ViewConfig2 viewConfig = this.previousState;
            // True only when the item has a header and the config is either absent or animated.
            // For example, hasHeader true with a non-animated config gives false.
            boolean showSelection = (!carouselItem.hasHeader || (viewConfig != null && !viewConfig.animated)) ? false : true;
            String subtitle = carouselItem.subtitle;
            boolean isHighlighted = carouselItem.isHighlighted;
            ThumbnailState thumbnailRenderer = ThumbnailHolder.getThumbnailState(composer, carouselItem.icon, isHighlighted, templateId, subtitle, null, 0, 16);
            Modifier3 modifier = thumbnailRenderer.modifier;
            // resolveLayout must yield 0 or 1; any other value throws IllegalStateError before
            // anything further is composed.
            Number layout = HeaderFormatter.resolveLayout(item);
            int layoutType = layout.intValue();
            TextAlignment3 alignment;
            // Layout 0 uses the toggle state with the second flag false. Layout 1 with a featured
            // item forces the first flag on: toggle off plus featured gives ofFlags(true, true). A
            // locked, non-featured item keeps the toggle's value with false. Otherwise layout 1
            // uses ofBoolean on the toggle.
            if (layoutType != 0) {
                if (layoutType != 1) {
                    throw new IllegalStateError(0);
                }
                if (carouselItem.settings.isLocked || carouselItem.isFeatured) {
                    boolean isOn = carouselItem.toggle.isOn;
                    if (!isOn && carouselItem.isFeatured) {
                        isOn = true;
                    }
                    alignment = TextAlignment3.ofFlags(isOn, carouselItem.isFeatured);
                } else {
                    alignment = TextAlignment3.ofBoolean(carouselItem.toggle.isOn);
                }
            } else {
                alignment = TextAlignment3.ofFlags(carouselItem.toggle.isOn, false);
            }
            boolean isCompact = carouselItem.isCompact;
            int minWidth = carouselItem.minWidth;
            int minHeight = carouselItem.minHeight;
            boolean isDivided = carouselItem.isDivided;
            TextStyle5 titleStyle = BannerTokens.getBannerStyle(composer).titleStyle;
            TextStyle5 badgeStyle = null;
            // badgeStyle stays null unless the item has badge text; in that case it is the banner
            // title style made bold.
            if (carouselItem.badgeText != null) {
                badgeStyle = TextStyle5.merge(titleStyle, FontWeights.BOLD);
            }
            ExtraContent extraContent = carouselItem.extra;
            // Uses the config's own secondary action when it has one, otherwise a remembered session action.
            Function0 secondaryAction = null;
            if (viewConfig != null) {
                secondaryAction = viewConfig.onSecondary;
                // A non-animated config with no secondary action gets a fixed ClearLambda. So the
                // remembered session action is built only when the config is null, or is animated
                // and has no onSecondary.
                if (!viewConfig.animated && secondaryAction == null) {
                    secondaryAction = new ClearLambda(27);
                }
            }
            if (secondaryAction != null) {
                composer.startReplaceableGroup(-1074766428);
            } else {
                composer.startReplaceableGroup(1042046372);
                ChatSession2 sessionStore = this.sessionStore;
                boolean sessionChanged = composer.changedInstance(sessionStore);
                ActionHandler15 sessionActions = this.cardActions;
                // Joined with | rather than || so every changed() call runs on every pass. Each
                // call reads and updates its own slot, so short-circuiting would shift the slots
                // that follow.
                boolean actionsChanged = sessionChanged | composer.changed(sessionActions) | composer.changed(templateId);
                String cardTitle = this.cardTitle;
                boolean titleChanged = actionsChanged | composer.changed(cardTitle);
                Object rememberedSession = composer.rememberedValue();
                // EmptySlot.INSTANCE marks a slot that has never been written, so the first
                // composition always creates the action.
                if (titleChanged || rememberedSession == EmptySlot.INSTANCE) {
                    rememberedSession = new CardSessionAction(sessionStore, sessionActions, templateId, cardTitle);
                    composer.updateRememberedValue(rememberedSession);
                }
                secondaryAction = (Function0) rememberedSession;
            }
            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            boolean isSelected = carouselItem.isSelected;
            boolean isLoading = carouselItem.isLoading;
            Integer badgeCount = carouselItem.badgeCount;
            boolean isUnread = carouselItem.isUnread;
            MediaPalette palette = carouselItem.palette;
            boolean isFeatured = carouselItem.isFeatured;
            boolean isCollapsed = carouselItem.isCollapsed;
            boolean isSecondLayout = layout == Constants2.ONE;
            boolean isInteractive = this.isInteractive;
            boolean isExpandable = item.isExpandable();
            boolean isLocked = carouselItem.settings.isLocked;
            // Needs layout 1 and an item that is interactive, expandable, unlocked and not
            // featured. The config must also be absent, or have no primary action while being
            // visible and animated.
            boolean showCompactBadge = isSecondLayout && isInteractive && isExpandable && !isLocked && !isFeatured
                    && (viewConfig == null || viewConfig.onPrimary == null && viewConfig.visible && viewConfig.animated);
            Decoration decoration = carouselItem.decoration;
            SelectionMode3 selectionMode3 = carouselItem.selectionMode;
            // The item's selection mode reaches render only when showSelection is true; otherwise
            // null is passed.
            SelectionMode3 selectionMode = showSelection ? selectionMode3 : null;
            String contentDescription = carouselItem.contentDescription;
            CommunityTemplateCardAttachment attachment = carouselItem.attachment;
            boolean hasAttachment;
            Function0 attachmentAction;
            // With an attachment, an outer group remembers whether attachment actions are enabled.
            // That flag is recomputed only when the stable key, legacy flag, presence of a real
            // caption handler or session changes.
            if (attachment != null) {
                // hasAttachment reflects only that an attachment exists, even when
                // attachmentAction ends up null.
                hasAttachment = true;
                composer.startReplaceableGroup(1045100430);
                AmaCaptionHandler attachmentScope = this.cardScope;
                UserSession attachmentSession = this.userSession;
                ActionHandler15 attachmentActions = this.cardActions;
                String stableKey = item.getStableKey();
                boolean isLegacy = item.isLegacy();
                NullCaptionHandler nullCaptionHandler = NullCaptionHandler.INSTANCE;
                boolean hasCaptionHandler = attachmentScope != nullCaptionHandler;
                boolean keyChanged = composer.changed(stableKey) | composer.changed(isLegacy) | composer.changed(hasCaptionHandler) | composer.changed(attachmentSession);
                Object rememberedEnabled = composer.rememberedValue();
                if (keyChanged || rememberedEnabled == EmptySlot.INSTANCE) {
                    boolean enabled;
                    // Legacy items and a NullCaptionHandler scope skip the config lookup and count
                    // as disabled; otherwise the session's config source supplies the flag.
                    if (!isLegacy && attachmentScope != nullCaptionHandler) {
                        ConfigSource config = MobileConfigProvider.getConfig(attachmentSession, false);
                        Checks.checkIndex(config, 0);
                        enabled = ((MobileConfigUnsafeContext) config).As7(36331884271137047L);
                    } else {
                        enabled = false;
                    }
                    rememberedEnabled = enabled;
                    composer.updateRememberedValue(rememberedEnabled);
                }
                // When enabled, an ActionLambda6 over the attachment, item and actions is built or
                // reused; when disabled, null is passed. Each outcome has its own group key so the
                // slot layout matches.
                if ((Boolean) rememberedEnabled) {
                    composer.startReplaceableGroup(-598636020);
                    boolean attachmentChanged = composer.changed(attachmentActions) | composer.changed(item) | composer.changed(attachment);
                    Object rememberedAttachment = composer.rememberedValue();
                    if (attachmentChanged || rememberedAttachment == EmptySlot.INSTANCE) {
                        rememberedAttachment = new ActionLambda6(0, attachment, item, attachmentActions);
                        composer.updateRememberedValue(rememberedAttachment);
                    }
                    attachmentAction = (Function0) rememberedAttachment;
                    UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                } else {
                    composer.startReplaceableGroup(-598365204);
                    UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                    attachmentAction = null;
                }
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            } else {
                hasAttachment = false;
                composer.startReplaceableGroup(1045100429);
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                attachmentAction = null;
            }
            boolean isCircular = carouselItem.isCircular;
            String title = carouselItem.title;
            boolean isCentered = carouselItem.isCentered;
            PageState pageState = carouselItem.pageState;
            // onChange comes from the gated descriptor and is null when there is none.
            Function1 onChange = cardDescriptor != null ? cardDescriptor.onChange : null;
            Function1 captionAction;
            // A caption action exists only for non-legacy items whose card actions report
            // hasActions.
            if (!item.isLegacy() && this.cardActions.hasActions()) {
                composer.startReplaceableGroup(1048575096);
                AmaCaptionHandler captionScope = this.cardScope;
                boolean captionChanged = composer.changed(captionScope) | composer.changed(templateId);
                Object rememberedCaption = composer.rememberedValue();
                if (captionChanged || rememberedCaption == EmptySlot.INSTANCE) {
                    rememberedCaption = new CardFunction1(captionScope, templateId, 2);
                    composer.updateRememberedValue(rememberedCaption);
                }
                captionAction = (Function1) rememberedCaption;
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            } else {
                composer.startReplaceableGroup(1048679535);
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                captionAction = null;
            }
            // The share action captures the most inputs: navigator, session (compared by identity
            // through changedInstance), item, scope, actions, header text and template id. A
            // change in any of them rebuilds it.
            ContentSlot cardLayout = this.cardLayout;
            boolean showHeader = this.showHeader;
            AdModel2 cardNavigator = this.cardNavigator;
            boolean navigatorChanged = composer.changed(cardNavigator);
            UserSession userSession = this.userSession;
            boolean sessionChanged = navigatorChanged | composer.changedInstance(userSession) | composer.changed(item);
            AmaCaptionHandler cardScope = this.cardScope;
            boolean scopeChanged = sessionChanged | composer.changed(cardScope);
            ActionHandler15 cardActions = this.cardActions;
            boolean actionsChanged = scopeChanged | composer.changed(cardActions);
            String headerText = this.headerText;
            boolean shareChanged = actionsChanged | composer.changed(headerText) | composer.changed(templateId);
            Object rememberedShare = composer.rememberedValue();
            if (shareChanged || rememberedShare == EmptySlot.INSTANCE) {
                rememberedShare = new CardShareAction(cardScope, item, cardActions, cardNavigator, userSession, headerText, templateId);
                composer.updateRememberedValue(rememberedShare);
            }
            Function1 shareAction = (Function1) rememberedShare;
            // Rebuilt only when the scope, template id or footer text changes.
            boolean dismissKeyChanged = composer.changed(cardScope) | composer.changed(templateId);
            String footerText = this.footerText;
            boolean dismissChanged = dismissKeyChanged | composer.changed(footerText);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == EmptySlot.INSTANCE) {
                rememberedDismiss = new CardDismissAction(cardScope, templateId, footerText);
                composer.updateRememberedValue(rememberedDismiss);
            }
            SuspendFunction2 dismissAction = (SuspendFunction2) rememberedDismiss;
            // The two CardValueLambda handlers differ only in the int passed to them (8 here, 7
            // later), and both are keyed on cardActions alone.
            boolean valueChanged = composer.changed(cardActions);
            Object rememberedValueHandler = composer.rememberedValue();
            if (valueChanged || rememberedValueHandler == EmptySlot.INSTANCE) {
                rememberedValueHandler = new CardValueLambda(cardActions, 8);
                composer.updateRememberedValue(rememberedValueHandler);
            }
            Function1 valueHandler = (Function1) rememberedValueHandler;
            boolean menuChanged = composer.changed(item) | composer.changed(cardScope) | composer.changed(templateId);
            Object rememberedMenu = composer.rememberedValue();
            if (menuChanged || rememberedMenu == EmptySlot.INSTANCE) {
                rememberedMenu = new CardMenuAction(cardScope, item, templateId);
                composer.updateRememberedValue(rememberedMenu);
            }
            Function1 menuAction = (Function1) rememberedMenu;
            boolean firstCallbackChanged = composer.changed(cardScope) | composer.changed(templateId);
            Object rememberedFirstCallback = composer.rememberedValue();
            if (firstCallbackChanged || rememberedFirstCallback == EmptySlot.INSTANCE) {
                // CardCallback instances 0, 1 and 2 share the same keys but occupy separate slots,
                // so each one is remembered independently.
                rememberedFirstCallback = new CardCallback(cardScope, templateId, 0);
                composer.updateRememberedValue(rememberedFirstCallback);
            }
            Function0 firstCallback = (Function0) rememberedFirstCallback;
            Function0 onDismiss = this.onDismiss;
            boolean secondCallbackChanged = composer.changed(cardScope) | composer.changed(templateId);
            Object rememberedSecondCallback = composer.rememberedValue();
            if (secondCallbackChanged || rememberedSecondCallback == EmptySlot.INSTANCE) {
                rememberedSecondCallback = new CardCallback(cardScope, templateId, 1);
                composer.updateRememberedValue(rememberedSecondCallback);
            }
            Function0 secondCallback = (Function0) rememberedSecondCallback;
            // Keyed on scope, template id, session identity, card menu and CTA label, all of which
            // the navigation action captures.
            boolean navigationKeyChanged = composer.changed(cardScope) | composer.changed(templateId) | composer.changedInstance(userSession);
            ActionBarConfigurable cardMenu = this.cardMenu;
            boolean menuKeyChanged = navigationKeyChanged | composer.changed(cardMenu);
            String ctaLabel = this.ctaLabel;
            boolean navigationChanged = menuKeyChanged | composer.changed(ctaLabel);
            Object rememberedNavigation = composer.rememberedValue();
            if (navigationChanged || rememberedNavigation == EmptySlot.INSTANCE) {
                rememberedNavigation = new CardNavigationAction(cardScope, userSession, cardMenu, templateId, ctaLabel);
                composer.updateRememberedValue(rememberedNavigation);
            }
            Function1 navigationAction = (Function1) rememberedNavigation;
            boolean firstHandlerChanged = composer.changed(cardScope) | composer.changed(templateId);
            Object rememberedFirstHandler = composer.rememberedValue();
            if (firstHandlerChanged || rememberedFirstHandler == EmptySlot.INSTANCE) {
                rememberedFirstHandler = new CardFunction1(cardScope, templateId, 0);
                composer.updateRememberedValue(rememberedFirstHandler);
            }
            Function1 firstHandler = (Function1) rememberedFirstHandler;
            // Keyed on the scope only, since the action callback captures nothing else.
            boolean actionCallbackChanged = composer.changed(cardScope);
            Object rememberedActionCallback = composer.rememberedValue();
            if (actionCallbackChanged || rememberedActionCallback == EmptySlot.INSTANCE) {
                rememberedActionCallback = new CardActionCallback(cardScope, 23);
                composer.updateRememberedValue(rememberedActionCallback);
            }
            Function0 actionCallback = (Function0) rememberedActionCallback;
            boolean thirdCallbackChanged = composer.changed(cardScope) | composer.changed(templateId);
            Object rememberedThirdCallback = composer.rememberedValue();
            if (thirdCallbackChanged || rememberedThirdCallback == EmptySlot.INSTANCE) {
                rememberedThirdCallback = new CardCallback(cardScope, templateId, 2);
                composer.updateRememberedValue(rememberedThirdCallback);
            }
            Function0 thirdCallback = (Function0) rememberedThirdCallback;
            String ctaUrl = this.ctaUrl;
            boolean urlChanged = composer.changed(cardScope) | composer.changed(templateId) | composer.changed(ctaUrl);
            String analyticsKey = this.analyticsKey;
            boolean firstTextChanged = urlChanged | composer.changed(analyticsKey);
            // The two CardTextProvider instances take the same four inputs and differ only in the
            // last argument (0 here, 1 later).
            Object rememberedFirstText = composer.rememberedValue();
            if (firstTextChanged || rememberedFirstText == EmptySlot.INSTANCE) {
                rememberedFirstText = new CardTextProvider(cardScope, templateId, ctaUrl, analyticsKey, 0);
                composer.updateRememberedValue(rememberedFirstText);
            }
            AnimatedContent2 firstTextProvider = (AnimatedContent2) rememberedFirstText;
            boolean secondValueChanged = composer.changed(cardActions);
            Object rememberedSecondValue = composer.rememberedValue();
            if (secondValueChanged || rememberedSecondValue == EmptySlot.INSTANCE) {
                rememberedSecondValue = new CardValueLambda(cardActions, 7);
                composer.updateRememberedValue(rememberedSecondValue);
            }
            Function1 secondValueHandler = (Function1) rememberedSecondValue;
            boolean secondTextChanged = composer.changed(cardScope) | composer.changed(templateId) | composer.changed(ctaUrl) | composer.changed(analyticsKey);
            Object rememberedSecondText = composer.rememberedValue();
            if (secondTextChanged || rememberedSecondText == EmptySlot.INSTANCE) {
                rememberedSecondText = new CardTextProvider(cardScope, templateId, ctaUrl, analyticsKey, 1);
                composer.updateRememberedValue(rememberedSecondText);
            }
            AnimatedContent2 secondTextProvider = (AnimatedContent2) rememberedSecondText;
            boolean secondHandlerChanged = composer.changed(cardScope) | composer.changed(templateId);
            Object rememberedSecondHandler = composer.rememberedValue();
            if (secondHandlerChanged || rememberedSecondHandler == EmptySlot.INSTANCE) {
                rememberedSecondHandler = new CardFunction1(cardScope, templateId, 1);
                composer.updateRememberedValue(rememberedSecondHandler);
            }
            Function1 secondHandler = (Function1) rememberedSecondHandler;
            // The thumbnail state is compared by identity, so a new ThumbnailState object from
            // getThumbnailState rebuilds the lazy action.
            boolean lazyChanged = composer.changed(cardScope) | composer.changedInstance(thumbnailRenderer);
            Object rememberedLazy = composer.rememberedValue();
            if (lazyChanged || rememberedLazy == EmptySlot.INSTANCE) {
                rememberedLazy = new CardLazyAction(2, thumbnailRenderer, cardScope);
                composer.updateRememberedValue(rememberedLazy);
            }
            Function0 lazyAction = (Function0) rememberedLazy;
            // All values are passed by position, including the literal numbers, nulls and fixed
            // booleans. Adding or moving a value means matching the callee's parameter order
            // exactly.
            FloatDefaults.render(composer, modifier, null, null, null, null, badgeStyle, cardLayout, carouselItem.icon, extraContent, palette, alignment, this.cardStyle, selectionMode, decoration, cardNavigator, badgeCount, subtitle, templateId, title, contentDescription,
                    secondaryAction, firstCallback, onDismiss, secondCallback, actionCallback, thirdCallback, attachmentAction, lazyAction, shareAction,
                    valueHandler, menuAction, null, navigationAction, firstHandler, secondValueHandler, secondHandler, onChange, captionAction,
                    dismissAction, firstTextProvider, secondTextProvider, null, pageState, minWidth, minHeight, 0, 0, 0, 0, 384, 0, 0, 262144, 1880629248, 1836, 48, 0L, 0L,
                    showHeader, isCompact, isDivided, false, isSelected, isLoading, isUnread, false, false, true, isFeatured, isCollapsed, false, showSelection, showCompactBadge, isCircular, isCentered, hasAttachment, isHighlighted,
                    false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1698077636);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping leaves every group and remembered value from the previous composition in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
