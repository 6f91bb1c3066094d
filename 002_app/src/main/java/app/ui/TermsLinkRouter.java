/*
 * Routes a tapped link from terms text to one of three callbacks. resolveTermsTarget turns the
 * link into a target type by matching three fixed sentinel strings. Based on that type,
 * routeTermsLink either shows a sheet taken from the info argument or runs the terms callback. For
 * any other link, it passes only http and https web links onward. Unmatched sentinels, missing
 * sheets and other schemes are logged as warnings and dropped.
 */
package app.ui;

import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TermsLinkRouter {
    private static final String ACCOUNTS_CENTER_DISCLOSURE_SENTINEL = "x-meta://action/disclosure_bottom_sheet";
    private static final String LOG_TAG = "XMetaTermsLinkRouter";
    private static final String POLICIES_SHEET_SENTINEL = "x-meta://action/policies_bottom_sheet";
    private static final String SENTINEL_PREFIX = "x-meta://action/";
    private static final String TERMS_SHEET_SENTINEL = "x-meta://action/terms_bottom_sheet";
    public static final TermsLinkRouter INSTANCE = new TermsLinkRouter(0);

    public TermsLinkRouter() {
    }

    public final void routeTermsLink(MetaAiInfo metaAiInfo, String str, Function0 onTermsSelected, Function1 onPrivacySelected, Function1 onOtherSelected) {
        SheetRef sheetRef;
        int ordinal = resolveTermsTarget(str).ordinal();
        // Ordinal 0 picks the secondary sheet, ordinal 1 picks the primary sheet and ordinal 2
        // runs onTermsSelected. Every other value takes the link path below.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    String scheme = null;
                    StringBuilder sb;
                    // A link that uses the sentinel prefix but matched no sentinel is logged and
                    // never opened.
                    if (str.startsWith(SENTINEL_PREFIX)) {
                        sb = CollectionUtils4.newStringBuilder("Unhandled ZARI terms sentinel: ", str);
                    } else {
                        Uri uri = UriParser.parseUri(str);
                        if (uri != null) {
                            String uriScheme = uri.getScheme();
                            if (uriScheme != null) {
                                // Lowercasing lets links written as HTTPS pass the check below. A
                                // failed parse or a missing scheme leaves scheme null, and that
                                // case is logged.
                                scheme = ObjectHelpers.toLowerCaseLocale(uriScheme);
                            }
                        }
                        if ("http".equals(scheme) || "https".equals(scheme)) {
                            onOtherSelected.invoke(str);
                            return;
                        }
                        sb = CollectionUtils4.newStringBuilder("Ignoring ZARI terms link with unparseable url or non-web scheme ", scheme);
                    }
                    WarningLog.warn(LOG_TAG, sb.toString());
                    return;
                }
                onTermsSelected.invoke();
                return;
            }
            // Without the info argument there is no sheet to show, so the tap is only logged.
            if (metaAiInfo == null) {
                WarningLog.warn(LOG_TAG, StringUtils.join("ZARI terms sentinel tapped with no bottom sheet to show: ", str));
                return;
            }
            sheetRef = metaAiInfo.primarySheet;
        } else {
            if (metaAiInfo == null) {
                WarningLog.warn(LOG_TAG, StringUtils.join("ZARI terms sentinel tapped with no bottom sheet to show: ", str));
                return;
            }
            sheetRef = metaAiInfo.secondarySheet;
        }
        // A null sheet reference is logged instead of being passed to onPrivacySelected.
        if (sheetRef != null) {
            onPrivacySelected.invoke(sheetRef);
            return;
        }
        WarningLog.warn(LOG_TAG, StringUtils.join("ZARI terms sentinel tapped with no bottom sheet to show: ", str));
    }

    public static final ActionType4 resolveTermsTarget(String str) {
        int hashCode = StringHelper.hashOf(str);
        // The hash narrows the candidates and equals confirms the exact sentinel, so a string that
        // merely shares a hash still resolves to BROWSABLE.
        if (hashCode != -1464248484) {
            if (hashCode != 67422433) {
                if (hashCode == 1558057380 && str.equals(ACCOUNTS_CENTER_DISCLOSURE_SENTINEL)) {
                    return ActionType4.ACCOUNTS_CENTER_DISCLOSURE;
                }
            } else if (str.equals(POLICIES_SHEET_SENTINEL)) {
                return ActionType4.POLICIES_SHEET;
            }
        } else if (str.equals(TERMS_SHEET_SENTINEL)) {
            return ActionType4.TERMS_SHEET;
        }
        return ActionType4.BROWSABLE;
    }

    public TermsLinkRouter(int i) {
    }
}
