/*
 * Opens other apps through intents and reports success as a boolean, swallowing the launch
 * exceptions it lists. launchAuraApp first tries a deeplink through DeeplinkTarget and then falls
 * back to launching the package directly. openHatchChat finds an installed package and builds a
 * "hatch" scheme URI. It builds that URI either by rewriting the request's own URI or, when that
 * is null, from the prompt, xmt and referrer. It then sends an ACTION_VIEW intent restricted to
 * that package.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HatchIntentLauncher {
    public static final HatchIntentLauncher INSTANCE = new HatchIntentLauncher(0);

    public HatchIntentLauncher() {}

    /**
     * Returns true only if one of the two attempts launches. A caught failure in the deeplink
     * attempt still lets the direct launch run.
     */
    public final boolean launchAuraApp(Activity activity, HatchRequest hatchRequest, UserSession userSession) {
        try {
            // The marker is logged before either attempt, so it is recorded even when both fail.
            EventLogger10.logMarker(602);
            DeeplinkTarget deeplinkTarget = new DeeplinkTarget(activity, userSession);
            if (deeplinkTarget.isAvailable()) {
                Intent createIntent = ViewUtils.createIntent();
                // The target URI carries the request config's referrer.
                deeplinkTarget.setTarget(createIntent, CollectionUtils4.wrapArgs(DeviceUtils.buildAppUri("com.facebook.aura", hatchRequest.config.getReferrer(), null, false)));
                // A deeplink intent that resolves and launches counts as success without trying the
                // fallback.
                if (ActivityLauncher2.canResolve(activity, createIntent, 0) && ActivityLauncher2.launch(activity, createIntent)) {
                    return true;
                }
            }
        } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException unused) {
        }
        // This fallback is reached when the target is unavailable, when the intent does not
        // resolve, when the launch returns false, or when one of the caught exceptions is thrown.
        try {
            if (DeviceUtils.launchPackage(activity, hatchRequest.config, "com.facebook.aura", null)) {
                return true;
            }
            return false;
        } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException unused2) {
            return false;
        }
    }

    /**
     * Returns false when no package is found, when the package is not available, or when the
     * launch or URI building throws one of the caught exceptions.
     */
    public final boolean openHatchChat(Context context, HatchRequest hatchRequest) {
        try {
            String packageName = DeviceUtils.findInstalledPackage(context, true);
            if (packageName == null || !DeviceUtils.isPackageAvailable(context, packageName, 1)) {
                return false;
            }
            try {
                Uri uri = hatchRequest.uri;
                Uri.Builder builder;
                if (uri != null) {
                    String encodedQuery = uri.getEncodedQuery();
                    List params;
                    // A null query or a null split result becomes an empty list, so the later
                    // loops simply add nothing.
                    if (encodedQuery == null || (params = CollectionUtils3.split(encodedQuery, new char[1], 38, 0)) == null) {
                        params = EmptyListHolder.INSTANCE;
                    }
                    ArrayList newArrayList = CollectionUtils4.newArrayList();
                    Iterator paramIterator = params.iterator();
                    while (paramIterator.hasNext()) {
                        // Each call consumes the next element of paramIterator, so the loop passes
                        // every parameter once to addNextNonEmpty.
                        CommonUtils2.addNextNonEmpty(newArrayList, paramIterator);
                    }
                    // First query parameter that is a non-empty "referrer"
                    Object referrerParam = null;
                    // A parameter keyed referrer with an empty value is skipped, so a later
                    // non-empty one can still be chosen. The loop stops at the first match.
                    Iterator it = newArrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        String param = (String) next;
                        if ("referrer".equals(StringUtils2.keyOf(param, param, '=')) && StringUtils2.valueOf(param, "", '=').length() > 0) {
                            referrerParam = next;
                            break;
                        }
                    }
                    // Each remaining parameter goes to addIfAbsentFromSet with its key and the set
                    // {referrer, is_install_sheet}. The new query then puts the chosen referrer
                    // first, followed by these.
                    ArrayList newArrayList2 = CollectionUtils4.newArrayList();
                    Iterator it2 = newArrayList.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        String otherParam = (String) next2;
                        AppUtils.addIfAbsentFromSet(StringUtils2.keyOf(otherParam, otherParam, '='), next2, newArrayList2, ParcelObjectReader.setOf("referrer", "is_install_sheet"));
                    }
                    List concat = ListUtils4.concat(ThrowHelper.newListFrom(referrerParam), newArrayList2);
                    Uri.Builder scheme = uri.buildUpon().scheme("hatch");
                    String joinWith = ListUtils4.joinWith("&", "", "", concat);
                    // An empty join is turned into null, so the URI carries no query at all
                    // instead of an empty one.
                    Uri.Builder encodedQuery2 = scheme.encodedQuery(joinWith.length() == 0 ? null : joinWith);
                    String path = uri.getPath();
                    if (path != null) {
                        FeatureUtils.appendTrailingSlash(encodedQuery2, path, 1);
                    }
                    // With no usable referrer in the URI, one is appended from the config. Its
                    // value joins the config referrer, when non-empty, and "is_install_sheet=1"
                    // with '&', and appendQueryParameter encodes the whole value.
                    if (referrerParam == null) {
                        String referrer = hatchRequest.config.getReferrer();
                        String referrerValue = null;
                        if (referrer != null && referrer.length() != 0) {
                            referrerValue = referrer;
                        }
                        encodedQuery2.appendQueryParameter("referrer", ListUtils4.joinWith("&", "", "", CommonUtils.listOfTwo(referrerValue, "is_install_sheet=1")));
                    }
                    // Both branches end with is_install_sheet=1 as its own parameter.
                    builder = encodedQuery2.appendQueryParameter("is_install_sheet", "1");
                } else {
                    Uri.Builder scheme2 = ObjectHelpers.newUriBuilder().scheme("hatch").authority("chat");
                    String prompt = hatchRequest.prompt;
                    if (prompt != null) {
                        scheme2.appendQueryParameter("prompt", prompt);
                    }
                    HatchConfig hatchConfig = hatchRequest.config;
                    String xmt = hatchConfig.xmt;
                    if (xmt != null) {
                        scheme2.appendQueryParameter("xmt", xmt);
                    }
                    String referrer2 = hatchConfig.getReferrer();
                    if (referrer2 != null) {
                        // The referrer goes through encodeUri and gets the suffix before
                        // appendQueryParameter encodes the combined value.
                        scheme2.appendQueryParameter("referrer", CollectionUtils4.appendSuffix("&is_install_sheet=1", CollectionUtils4.encodeUri(referrer2)));
                        scheme2.appendQueryParameter("is_install_sheet", "1");
                        builder = scheme2;
                    } else {
                        // A missing referrer ends the call with an exception instead of launching.
                        throw ViewUtils.createIllegalState();
                    }
                }
                Uri targetUri = ViewUtils.buildUri(builder);
                // setPackage limits resolution to the package found above.
                Intent intent = new Intent("android.intent.action.VIEW", targetUri).setPackage(packageName);
                Preconditions.checkNotNull(intent);
                return ActivityLauncher2.launch(context, intent);
            } catch (ActivityNotFoundException unused) {
                return false;
            }
        } catch (SecurityException | IllegalArgumentException unused2) {
            return false;
        }
    }

    public HatchIntentLauncher(int i) {}
}
