/*
 * Reacts to the outcome of a block confirmation. onGranted logs a "block_confirm" event and
 * onCancel logs a "block_cancel" event; both use the analytics module, the session user id, a
 * string read from targetRef and blockSource. onDenied hands ArrayCursor.DONE to the fallback
 * responder. onError first works out a flag, taken from the error's node when there is an error
 * and from onAllowed when there is none. With a block responder it may open a dialog that calls
 * back into this listener, then reports DONE. Without one it may show a toast and then finishes
 * the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class BlockConfirmListener implements PermissionResultListener {
    public final UserSession userSession;
    public final AnalyticsLogger10 moduleSource;
    public final DataSourceAdapterD targetRef;
    /**
     * Passed as the last argument of both the block_confirm and the block_cancel log events.
     */
    public final String blockSource;
    public final Function0 onAllowed;
    /**
     * When non-null, onError reports DONE through it, possibly after showing a dialog, instead of
     * toasting and finishing the host activity.
     */
    public final ResultCallback blockResponder;
    public final Activity hostActivity;
    public final String entryKey;
    /**
     * May be null; only onDenied reads it, and when it is null onDenied does nothing.
     */
    public final ResultCallback fallbackResponder;

    /**
     * Argument order differs from field order: stickerResponder becomes blockResponder,
     * stickerResponder2 becomes fallbackResponder, str becomes blockSource, str2 becomes entryKey,
     * and removeContent becomes onAllowed.
     */
    public BlockConfirmListener(Activity activity, AnalyticsLogger10 analyticsLogger10, ResultCallback stickerResponder, ResultCallback stickerResponder2, UserSession userSession, DataSourceAdapterD dataSourceAdapterD, String str, String str2, Function0 removeContent) {
        this.userSession = userSession;
        this.moduleSource = analyticsLogger10;
        this.targetRef = dataSourceAdapterD;
        this.blockSource = str;
        this.onAllowed = removeContent;
        this.blockResponder = stickerResponder;
        this.hostActivity = activity;
        this.entryKey = str2;
        this.fallbackResponder = stickerResponder2;
    }

    @Override
    public final void onGranted() {
        UserSession session = this.userSession;
        BlockLogger.logEvent(this.moduleSource, session, "block_confirm", session.userId, TreeNode4.readStringValue(this.targetRef), this.blockSource);
    }

    @Override
    public final void onDenied() {
        ResultCallback callback = this.fallbackResponder;
        if (callback != null) {
            ArrayCursor doneResult = ArrayCursor.DONE;
            callback.onResult(doneResult);
        }
    }

    @Override
    public final void onError(ApiError responseData) {
        boolean isEnabled;
        if (responseData != null) {
            TreeNode4 flatBufferObject = responseData.node;
            Class<?> clazz = responseData.getClass();
            // A cached lookup under key -617021961 for this class. Null means nothing has been
            // computed yet, and NullSentinel means it was computed and found absent.
            Object defaultValue = flatBufferObject.getObjectOfType(-617021961, clazz);
            NodeWrapper stickerResponseData = null;
            if (defaultValue != null) {
                // The sentinel marks a cached absent value.
                if (defaultValue == NullSentinel.INSTANCE) {
                    defaultValue = null;
                }
            } else {
                // On first access, the child node is wrapped if present and the result, even null,
                // is stored so later calls take the cached branch.
                TreeNode4 childNode = flatBufferObject.getNodeObject(-617021961);
                if (childNode != null) {
                    stickerResponseData = new NodeWrapper(null, childNode);
                }
                defaultValue = stickerResponseData;
                flatBufferObject.storeValue(clazz, stickerResponseData, -617021961);
            }
            ContentItem flatBufferObject2 = (ContentItem) defaultValue;
            if (flatBufferObject2 != null) {
                TreeNode4 value = flatBufferObject2.node;
                // When a wrapped item exists, its flag -664572875 decides isEnabled; a missing
                // item yields false.
                isEnabled = MapUtils.hasFlag(value, -664572875);
            } else {
                isEnabled = false;
            }
        } else {
            Function0 function0 = this.onAllowed;
            // With no error object, the flag comes from ChangeTracker applied to onAllowed.
            isEnabled = ChangeTracker.hasChanged(function0);
        }
        ResultCallback os = this.blockResponder;
        if (os != null) {
            if (isEnabled) {
                Activity activity = this.hostActivity;
                // The dialog needs a live activity, a passing DeviceUtils check and an enabled
                // config gate; any failed check just skips the dialog.
                if (!activity.isFinishing() && !activity.isDestroyed() && DeviceUtils.isAppInstalled(activity)) {
                    UserSession session = this.userSession;
                    if (CollectionUtils4.isEnabled(CollectionUtils4.getConfig(session), 36329668068009725L)) {
                        DialogLauncher.instance.show(activity, session, this, this.entryKey, this.moduleSource.getModuleName());
                    }
                }
            }
            // DONE is reported whether or not the dialog appeared, and the return skips the toast
            // and finish path.
            ArrayCursor doneResult = ArrayCursor.DONE;
            os.onResult(doneResult);
            return;
        }
        // A toast appears only when the flag is set, but the activity is finished in every case.
        if (isEnabled) {
            Context context = this.hostActivity;
            ToastHelper.showToast(context, context.getString(2131957176));
        }
        ActivityHelper.finish(this.hostActivity);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onCancel() {
        UserSession session = this.userSession;
        BlockLogger.logEvent(this.moduleSource, session, "block_cancel", session.userId, TreeNode4.readStringValue(this.targetRef), this.blockSource);
    }
}
