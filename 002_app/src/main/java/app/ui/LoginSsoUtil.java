/*
 * Gathers single-sign-on data from other apps on the device. getInstagramDeviceId queries a
 * content provider for an id column. getFacebookSessionTokens and getInstagramSessions fetch
 * stored sessions through ResolverBridge or AccessTokenFetcher, as FeatureGate6 decides, and turn
 * each entry with a non-empty token into an account object. Caught failures are logged or reported
 * as critical events, and the method then returns null or an empty list instead of throwing.
 * fetchSsoAccounts runs a background task and passes its result to a suspend continuation.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LoginSsoUtil {
    /**
     * Shared instance made with the int constructor, which does no more than the no-argument one.
     */
    public static final LoginSsoUtil instance = new LoginSsoUtil(0);
    /**
     * Used by getFacebookSessionTokens to end a performance marker with a status code once the
     * fetch is done.
     */
    public static final ClipSettings2 marker = ClockProvider.get();

    public LoginSsoUtil() {
    }

    public LoginSsoUtil(int i) {
    }

    /**
     * Returns the id column of the first provider row matching selection whose id is non-empty. If
     * no row qualifies, it returns the value read from the last row, which may be null or empty.
     * It returns null when there is no client, no cursor or no id column, or when a listed
     * exception is thrown before any row is read.
     */
    public static final String getInstagramDeviceId(Context context, String selection) {
        Uri uri = UriParser.parse("content://com.dalnera.contentprovider.FamilyAppsUserValuesProvider");
        ContentProviderClient client = null;
        Cursor cursor = null;
        String deviceId = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // Runs before every acquisition attempt, including attempts that return a null client.
            ContentProviderTracker.beforeAcquire();
            // With an unstable client, the provider's process dying does not take this process
            // down; the failed call throws instead, and that exception is caught below as a
            // RemoteException.
            client = contentResolver.acquireUnstableContentProviderClient("com.dalnera.contentprovider.FamilyAppsUserValuesProvider");
            if (client != null) {
                // A null projection asks for all columns, and the caller's selection is passed
                // through with no selection arguments.
                cursor = client.query(uri, null, selection, null, null);
                if (cursor != null) {
                    // getColumnIndex gives -1 when the cursor has no id column, and then no row is
                    // read.
                    int columnIndex = cursor.getColumnIndex("id");
                    if (columnIndex != -1) {
                        // Stop at the first non-empty id
                        while (cursor.moveToNext()) {
                            deviceId = cursor.getString(columnIndex);
                            if (deviceId != null && deviceId.length() != 0) {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (SecurityException | UnsupportedOperationException | RemoteException e) {
            DebugLog.warn("LoginSSOUtil", "Exception while getting Instagram device info content provider: ", e);
        } catch (NullPointerException e) {
            DebugLog.warn("LoginSSOUtil", "Exception while getting Instagram device info content provider: ", e);
            ConfigEvent startCriticalEvent = ConfigManager.INSTANCE.startCriticalEvent("LoginSSOUtil");
            // startCriticalEvent may return null, and then nothing is reported.
            if (startCriticalEvent != null) {
                String message = e.getMessage();
                Throwable cause = e.getCause();
                String causeMessage = null;
                if (cause != null) {
                    causeMessage = cause.getMessage();
                }
                startCriticalEvent.annotateString("message", StringUtils.concat4("NullPointerException while querying Instagram device info content provider: message: ", message, ", cause message: ", causeMessage));
                startCriticalEvent.report();
            }
        } finally {
            // The client is released before the cursor is closed on every path
            if (client != null) {
                CloseHelper.release(client);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return deviceId;
    }

    /**
     * Returns one SsoAccount for each resolved entry with a non-empty access token, or the shared
     * empty list on any exception. SAVED_ACCOUNTS gives the credential type FACEBOOK_LOCAL_AUTH,
     * and every other category gives FACEBOOK_ACTIVE_SESSION.
     */
    public static final List getFacebookSessionTokens(Context context, SessionContext6 sessionContext6, AccountCategory accountCategory) {
        AppKind appKind = AppKind.FACEBOOK;
        Map resolverParams = MapHelpers.singletonMap("resolver_type", "lite_content_provider");
        // The request set is built before the gate check, but only the AccessTokenFetcher path
        // uses it.
        Set requests = Collections.singleton(new ResolverRequest(resolverParams, appKind, accountCategory));
        try {
            List entries;
            if (FeatureGate6.isEnabled()) {
                entries = ResolverBridge.resolve(context, "LoginSSOUtil_fb", Collections.singleton(AppFamily.FACEBOOK), BrireNexTokenFetcher.instance, new ResolverOptions(null, AccountTypeSingletons.forCategory(accountCategory)));
            } else {
                entries = (List) new AccessTokenFetcher(0).fetch(context, sessionContext6, "p92_android_access_library_fetch_fbandroid_token_for_login_sso", null, null, requests).get();
            }
            ArrayList arrayList = CollectionUtils4.newArrayList();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                SsoSessionEntry entry = ContinuationSink.nextEntry(it);
                String accessToken = entry.accessToken;
                // Entries whose access token is empty are dropped.
                if (accessToken.length() > 0) {
                    String userId = entry.userId;
                    String credentialType = accountCategory == AccountCategory.SAVED_ACCOUNTS ? "FACEBOOK_LOCAL_AUTH" : "FACEBOOK_ACTIVE_SESSION";
                    SsoAccount account = new SsoAccount();
                    account.userId = userId;
                    account.accessToken = accessToken;
                    account.credentialType = credentialType;
                    arrayList.add(account);
                }
            }
            // The marker id follows the category. The status is 33 when no account passed the
            // filter and 2 otherwise; for example, two entries of which one has an empty token
            // give status 2 and a one-item list.
            marker.markerEnd(accountCategory == AccountCategory.SAVED_ACCOUNTS ? 358224075 : 358228783, arrayList.isEmpty() ? (short) 33 : (short) 2);
            return arrayList;
        } catch (Exception e) {
            // Any exception ends the marker with status 3, reports a critical event when one can
            // be started, and returns the shared empty list.
            marker.markerEnd(358224075, (short) 3);
            ConfigEvent startCriticalEvent = ConfigManager.INSTANCE.startCriticalEvent("LoginSSOUtil");
            if (startCriticalEvent != null) {
                String message = e.getMessage();
                Throwable cause = e.getCause();
                EventReporter.reportWithCause(startCriticalEvent, "Exception while getting Facebook content provider: message: ", message, cause != null ? cause.getMessage() : null);
            }
            return EmptyListHolder.INSTANCE;
        }
    }

    /**
     * Uses the same resolution flow for the other app family, but builds AccountInfo objects with
     * the IG_SSO login flow and the INSTAGRAM_ACTIVE_SESSION type. The name and picture come from
     * optional per-entry metadata. No performance marker is ended here.
     */
    public static final List getInstagramSessions(Context context, SessionContext6 sessionContext6, AccountCategory accountCategory) {
        AppKind appKind = AppKind.INSTAGRAM_WITH_LITE_PROVIDER;
        Map resolverParams = MapHelpers.singletonMap("resolver_type", "lite_content_provider");
        Set requests = Collections.singleton(new ResolverRequest(resolverParams, appKind, accountCategory));
        List result;
        try {
            List entries;
            if (FeatureGate6.isEnabled()) {
                entries = ResolverBridge.resolve(context, "LoginSSOUtil_ig", Collections.singleton(AppFamily.INSTAGRAM), BrireNexTokenFetcher.instance, new ResolverOptions(null, AccountTypeSingletons.forCategory(accountCategory)));
            } else {
                entries = (List) new AccessTokenFetcher(0).fetch(context, sessionContext6, "threads_caa_aymh_ig_active_token", null, null, requests).get();
            }
            ArrayList arrayList = CollectionUtils4.newArrayList();
            // result points at the list being filled, so accounts added before an exception are
            // discarded when the catch replaces result with the empty list.
            result = arrayList;
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                SsoSessionEntry entry = ContinuationSink.nextEntry(it);
                String accessToken = entry.accessToken;
                if (accessToken.length() > 0) {
                    String userId = entry.userId;
                    Map metadata = entry.metadata;
                    String name;
                    if (metadata != null) {
                        name = ObjectHelpers.getStringFromMap("name", metadata);
                    } else {
                        name = null;
                    }
                    // A missing name, or missing metadata, becomes an empty string, while a
                    // missing picture URL leaves the image null.
                    if (name == null) {
                        name = "";
                    }
                    SimpleImageUrl simpleImageUrl;
                    String profilePicUrl;
                    if (metadata != null && (profilePicUrl = ObjectHelpers.getStringFromMap("profile_pic_url", metadata)) != null) {
                        simpleImageUrl = new SimpleImageUrl(profilePicUrl);
                    } else {
                        simpleImageUrl = null;
                    }
                    LoginFlow loginFlow = LoginFlow.IG_SSO;
                    // Most AccountInfo fields are left null or false. Only the flow, image, user
                    // id, name, token and credential type are set, and the slot after the user id
                    // gets an empty string.
                    arrayList.add(new AccountInfo(loginFlow, simpleImageUrl, null, null, null, null, userId, "", name, accessToken, null, null, "INSTAGRAM_ACTIVE_SESSION", null, null, null, false, false, false, false));
                }
            }
        } catch (Exception e) {
            ConfigEvent startCriticalEvent = ConfigManager.INSTANCE.startCriticalEvent("LoginSSOUtil");
            if (startCriticalEvent != null) {
                String message = e.getMessage();
                Throwable cause = e.getCause();
                EventReporter.reportWithCause(startCriticalEvent, "Exception while getting Instagram session from access library: message: ", message, cause != null ? cause.getMessage() : null);
            }
            result = EmptyListHolder.INSTANCE;
        }
        return result;
    }

    /**
     * Links a background task to a suspend continuation. The callback that completes the deferred
     * is attached before dispatch, so even a task that finishes at once still reaches it. The
     * deferred's current result is then returned.
     */
    public final Object fetchSsoAccounts(Context context, SuspendContinuation continuation) {
        TaskCallable taskCallable = new TaskCallable(context, 19);
        BackgroundTask task = new BackgroundTask(taskCallable, 543096086);
        CompletableDeferred deferred = ContinuationSink.toDeferred(continuation);
        task.callback = new ResultCallback7(deferred, 1);
        Dispatcher9.dispatch(task);
        return deferred.getResult();
    }
}
