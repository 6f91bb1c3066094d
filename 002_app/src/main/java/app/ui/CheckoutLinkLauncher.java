/*
 * Launches the call to action of a product card. When the card has a URL, carries the native
 * checkout tracking token and a config experiment is on, the launch takes one of two routes. If
 * the context is a FragmentActivity and the product id parses as a long, an in-app checkout flow
 * opens; otherwise a bottom-aligned Compose dialog shows the URL. Every other case hands the URL
 * to FoaLinkLauncher and logs the outcome through ShoppingLogger. Both checkout routes return
 * early, so only the fallback logs a result.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.api.schemas.AdLinkImpl;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.meta.foa.linklauncher.FoaLinkLauncher;

public final class CheckoutLinkLauncher {
    public static final CheckoutLinkLauncher INSTANCE;
    
    public CheckoutLinkLauncher() {
    }
    
    public CheckoutLinkLauncher(int i) {
    }
    
    public final void launch(Context context, ServiceContext2 userSession, ProductItemCardSectionContent card, DefaultViewState viewState) {
        // Only context and viewState are checked here; card is read on the next line without a
        // check.
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullState(viewState);
        
        String ctaUrl = card.ctaUrl;
        // The literal is compared first, so a null tracking token simply fails the test.
        if (ctaUrl != null && "NATIVE_CHECKOUT".equals(card.trackingToken)) {
            boolean experimentEnabled = CollectionUtils4.isExperimentEnabled(
                CollectionUtils4.getConfigProvider(ConfigKeyFactory.fromContext(userSession), false),
                36331600809062455L);
            
            if (experimentEnabled) {
                // The dialog content and the checkout route share this one session holder.
                ValueHolder26 userSessionHolder = new ValueHolder26(userSession);
                String productId = card.productId;
                String productName = card.subtitle;
                String currency = card.currency;
                
                if (context instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    // When the id does not parse, or the context is not a FragmentActivity,
                    // control drops through to the dialog below instead of the checkout flow.
                    Long productIdLong = NumberParser.parseLongOrNull(productId);
                    
                    if (productIdLong != null) {
                        long productIdValue = productIdLong.longValue();
                        UserSession session = ConfigKeyFactory.fromContext(userSessionHolder.value);
                        // The key is built from the prefix and the numeric id; its entry in the
                        // session's ads cache is set to null, and the same key goes into the share
                        // request.
                        String cacheKey = StringUtils.concatWithLong("agentic_chat_pdp_", productIdValue);
                        
                        AdsCache adsCache = AdsCache.forSession(session);
                        adsCache.setValue(null, cacheKey);
                        
                        AdLinkImpl adLink = AdLinkFactory.createAppStoreLinkDirect(productName);
                        
                        Entrypoint entrypoint = Entrypoint.SINGLE_IMAGE;
                        OriginSurface originSurface = OriginSurface.UNKNOWN;
                        int limit = -1;
                        boolean isProductCheckoutEnabled = false;
                        boolean isCurrencyCountryCodeEnabled = true;
                        boolean isAgenticCheckoutEnabledForShopping = true;
                        boolean isAddressSelectionEnabled = false;
                        boolean isAddressSelectionEnabledForShopping = false;
                        
                        // Arguments are positional, so the local names label each slot; swapping
                        // two of the adjacent booleans would compile and quietly change which flag
                        // receives which value.
                        ShareRequest2 shareRequest = ShareRequestBuilder.build(
                            entrypoint,
                            null,
                            adLink,
                            null,
                            null,
                            originSurface,
                            productIdLong,
                            cacheKey,
                            "AGENTIC_CHAT",
                            null,
                            currency,
                            null,
                            limit,
                            isProductCheckoutEnabled,
                            isCurrencyCountryCodeEnabled,
                            isAddressSelectionEnabled,
                            isAgenticCheckoutEnabledForShopping,
                            isAddressSelectionEnabledForShopping);
                        
                        // The checkout flow is attached through the activity's main layout
                        // container, and the early return skips the fallback logging.
                        View containerView = fragmentActivity.findViewById(R.id.layout_container_main);
                        CheckoutShareLauncher.launch(shareRequest, fragmentActivity, session,
                            ComposeLambdaFactory.wrapContainer(containerView));
                        return;
                    }
                }
                
                // The outer condition has already made sure ctaUrl is not null here.
                Preconditions.requireNonNullText(ctaUrl);
                Dialog dialog = new ThemedDialog(context, 0);
                DialogContentState contentState = new DialogContentState();
                String title = context.getString(2131965081);
                
                ComposeView composeView = new ComposeView(context, null, 0);
                CheckoutDialogContent dialogContent = new CheckoutDialogContent(
                    context, dialog, userSessionHolder, card, contentState, title, ctaUrl, 6);
                
                composeView.setContent(ComposableLambdaFactory.composableLambda(dialogContent, -2000518971, true));
                
                dialog.setContentView(composeView);
                
                Window window = dialog.getWindow();
                if (window != null) {
                    // 80 is Gravity.BOTTOM, -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the
                    // dialog spans the full width at the bottom edge, and its height follows the
                    // composed content.
                    window.setGravity(80);
                    window.setLayout(-1, -2);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                
                DialogHelper.show(dialog);
                return;
            }
        }
        
        // Fallback path
        Integer launchStatus = Constants2.NONE;
        // Reached when the card has no URL, is not a native checkout card, or the experiment is
        // off. The status stays NONE unless launch reports success. On an exception, ERROR is
        // logged and the exception is rethrown, so the normal log line is skipped.
        try {
            FoaLinkHandler linkLauncher = FoaLinkLauncher.Companion;
            String linkUrl = ctaUrl;
            Integer successStatus = Constants2.SUCCESS;
            
            // The SUCCESS constant is passed to launch along with the URL, which may be null on
            // this path.
            if (linkLauncher.launch(context, userSession, successStatus, linkUrl)) {
                launchStatus = successStatus;
            }
        } catch (Exception e) {
            ShoppingLogger.logResult(card, viewState, Constants2.ERROR);
            throw e;
        }
        ShoppingLogger.logResult(card, viewState, launchStatus);
    }
    
    static {
        CheckoutLinkLauncher instance = new CheckoutLinkLauncher(0);
        INSTANCE = instance;
    }
}
