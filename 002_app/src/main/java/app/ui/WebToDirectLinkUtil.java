/*
 * Picks a web-destination ad link and removes tracking query parameters from its URL, keeping the
 * path, the remaining parameters in their order and any fragment. Null is returned when there is
 * no list, no web link, no URL or a malformed URL. A URL without tracking parameters is returned
 * unchanged.
 */
package app.ui;

import com.dalnera.api.schemas.AdLink;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public abstract class WebToDirectLinkUtil {

    private static final String TRACKING_PREFIX_UTM = "utm_";
    private static final String TRACKING_PARAM_FBCLID = "fbclid";

    // Returns the URL of the last web-destination link, with utm_* and fbclid query parameters removed.
    public static final String stripTrackingParams(List<AdLink> adLinks) {
        String str = null;

        AdLink webUrl = null;
        // Walks the list with hasPrevious/previous, so the first web link met going backward is
        // the one chosen.
        if (adLinks != null) {
            ListIterator listIterator = ViewUtils.listIterator(adLinks);
            while (listIterator.hasPrevious()) {
                AdLink other = (AdLink) listIterator.previous();
                if (AdLinkFactory.getDestinationType(other) == AdDestinationType.AD_DESTINATION_WEB) {
                    webUrl = other;
                    break;
                }
            }

            if (webUrl != null) {
                String url = webUrl.getUrl();
                if (url != null) {
                    try {
                        // Built only to validate the URL; a MalformedURLException is logged and
                        // yields null.
                        new java.net.URL(url);

                        String strNonAnchor = url;


                        int indexHash = StringUtils2.indexOf(strNonAnchor, '#', 0);
                        // With no '#', the fragment suffix is empty and the query runs to the end
                        // of the string.
                        if (indexHash < 0) {
                            indexHash = strNonAnchor.length();
                        }

                        int indexQuestion = StringUtils2.indexOf(strNonAnchor, '?', 0);
                        if (indexQuestion < 0 || indexQuestion >= indexHash) {
                            return strNonAnchor;
                        }

                        String strNonFragment = strNonAnchor.substring(0, indexQuestion);

                        String strNonAnchorSuffix = strNonAnchor.substring(indexHash);


                        String strQueryString = strNonAnchor.substring(indexQuestion + 1, indexHash);

                        List listKeyValuePairs = MiscUtils.setCharAndSplit(strQueryString, new char[1], '&', 0);

                        for (Object obj : listKeyValuePairs) {
                            String pair = (String) obj;


                            String key = StringUtils2.keyOf(pair, pair, '=');


                            // A key with a bad percent escape throws IllegalArgumentException and
                            // is matched in its raw form. UTF-8 is always supported, so the
                            // checked exception is rethrown only to satisfy the compiler.
                            try {
                                key = URLDecoder.decode(key, "UTF-8");
                            } catch (IllegalArgumentException e) {
                                // Ignore decoding errors
                            } catch (UnsupportedEncodingException e) {
                                throw rethrow(e);
                            }

                            Preconditions.checkNotNull(key);

                            // Matching is case-sensitive, so UTM_source or FBCLID are kept.
                            boolean isTrackingParam =
                                    key.startsWith(TRACKING_PREFIX_UTM) ||
                                            key.equals(TRACKING_PARAM_FBCLID);

                            // The outer loop only detects whether any tracking parameter exists;
                            // on the first hit the whole list is filtered once and the loop ends.
                            if (isTrackingParam) {

                                ArrayList nonTrackingPairs = CollectionUtils4.newArrayList();
                                for (Object obj2 : listKeyValuePairs) {

                                    String s = (String) obj2;

                                    // Empty pairs, as from a doubled '&', are dropped too, but
                                    // only in this rebuild path.
                                    if (s.length() > 0) {


                                        String key2 = StringUtils2.keyOf(s, s, '=');


                                        try {
                                            key2 = URLDecoder.decode(key2, "UTF-8");
                                        } catch (IllegalArgumentException e) {
                                            // Ignore decoding errors
                                        } catch (UnsupportedEncodingException e) {
                                            throw rethrow(e);
                                        }

                                        Preconditions.checkNotNull(key2);

                                        boolean isTrackingParam2 =
                                                key2.startsWith(TRACKING_PREFIX_UTM) ||
                                                        key2.equals(TRACKING_PARAM_FBCLID);

                                        if (!isTrackingParam2) {

                                            nonTrackingPairs.add(s);
                                        }
                                    }
                                }

                                String queryStringNew = nonTrackingPairs.isEmpty()
                                        ? ""
                                        : StringUtils.concat("?", MutableCollectionUtilsKt.joinToString("&", nonTrackingPairs));
                                str = StringUtils.concat3(strNonFragment, queryStringNew, strNonAnchorSuffix);

                                break;
                            }

                        }

                        // No tracking parameter was found, so the original string is returned.
                        if (str == null) {
                            str = strNonAnchor;
                        }
                    } catch (MalformedURLException e) {
                        DefaultLogger.logThrowable("WebToDirectLinkUtil", e);
                        str = null;
                    }
                }
            }

        }
        return str;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original checked exception propagates. The
        // RuntimeException return type lets callers write throw rethrow(e) as a terminating
        // statement.
        throw (T) thrown;
    }
}
