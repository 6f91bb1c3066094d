/*
 * Builds the click-logging record for an ad whose first card opens a web page, and pushes a
 * half-opened bottom sheet toward dismissal. createWebClickParams returns null unless the ad has
 * cards, the first card is a web destination and that card has a URL. In that case it gathers the
 * session, ad, configurable, handler, card and URL into one new ClickLogger. dispatchIfInteractive
 * acts only while a sheet is still opening, and calls its second callback back when the dismissal
 * attempt does not succeed.
 */
package app.ui;

import com.dalnera.barcelona.sponsored.clickhandler.AdClickHandler;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class AdClickUtils {
    public static final SpringConfig SPRING_CONFIG = new SpringConfig(200.0, 0.5, 1500.0F);

    public static final ClickLogger createWebClickParams(AdClickHandler adClickHandler, AdModel ad, UserSession session, ActionBarConfigurable mc) {
        Preconditions.requireNonNullArg(adClickHandler);
        // Only the first card decides the result: a null card list, an empty list or a non-web
        // first card gives null.
        SubListableList list = ad.cards;
        ClickLogger clickLogger = null;
        if (list != null) {
            AdCard adCard = (AdCard) ListUtils.firstItem(list);
            if (adCard != null && adCard.getDestinationType() == AdDestinationType.AD_DESTINATION_WEB) {
                String str = adCard.destinationUrl;
                if (str != null) {
                    clickLogger = new ClickLogger();
                    clickLogger.session = session;
                    clickLogger.model = ad;
                    clickLogger.configurable = mc;
                    clickLogger.handler = adClickHandler;
                    clickLogger.adCard = adCard;
                    clickLogger.url = str;
                    ContentItem contentItem = ad.brandInfo;
                    // With no brand info the compared value is null. Otherwise the CTA field is
                    // read, with the unrecognized-enum value as the default, and then matched
                    // against FIRE_ON_EXPANSION.
                    clickLogger.firesOnExpansion = SharedHelpers.isSame(contentItem != null ? contentItem.fields.getInternalOrDefault(AdCtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -122574051) : null, AdCtaType.FIRE_ON_EXPANSION);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        return clickLogger;
    }

    public static final void dispatchIfInteractive(BottomSheetBase bottomSheetBase, Function0 function0, Function1 function1, int i) {
        if (CommonHelpers.isPresent(function0)) {
            BottomSheetState sheetState = (BottomSheetState) bottomSheetBase;
            // Acts only mid-opening: a closed sheet, or one that has finished opening, is left
            // alone. The cast above requires the argument to be a BottomSheetState.
            if (sheetState.isOpen && !sheetState.isOpenComplete) {
                SwipeDispatcher swipeDispatcher = SwipeDispatcher.INSTANCE;
                SwipeDispatcher.setSwipeEnabled(bottomSheetBase, true);
                swipeDispatcher.applyVelocity(bottomSheetBase, 0.0f);
                // A zero code suppresses the callback even when dismissal fails.
                if (!swipeDispatcher.tryDismiss(bottomSheetBase, true, false) && i != 0) {
                    function1.invoke(new DismissAction(i, 15, function0, bottomSheetBase, function1));
                }
            }
        }
    }
}
