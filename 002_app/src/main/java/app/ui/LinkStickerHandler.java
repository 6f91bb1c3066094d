/*
 * Handles taps on link stickers. Drawable-level touches are all declined, and the work happens in
 * onStickerTap. A sticker tap takes one of three paths: it posts a DialogRequest on EventBus6 and
 * logs a LINKS_INTEGRITY_APPEAL_DIALOG_IMPRESSION, or it shows a permission toast, or it shows the
 * sheet from the provider. The dialog path runs only when the session's integrity prefs hold a
 * non-null value and a mobile config flag is on. Otherwise the optional permission checker decides
 * between the toast and the sheet.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LinkStickerHandler implements DrawableTouchHandler {
    public Context context;
    public java.util.Set types;
    public AnalyticsLogger10 config;
    public Function0 dialogIdProvider;
    public StickerContainer container;
    public PermissionChecker permissions;
    public LazyProvider provider;
    public SheetHost sheetHost;
    public UserSession userSession;

    @Override
    public final java.util.Set getSupportedDrawables() {
        return this.types;
    }

    /**
     * This handler reports no drawable as tappable or selectable. Its tap and select callbacks
     * return false or do nothing, so all behaviour lives in onStickerTap.
     */
    @Override
    public final boolean isDrawableTappable(Drawable drawable) {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean onDrawableTapped(Drawable drawable) {
        return false;
    }

    @Override
    public final void onDrawableSelected(Drawable drawable) {
    }

    @Override
    public final void onStickerTap(StickerModel6 stickerModel6, StickerBuilder2 stickerBuilder2) {
        UserSession userSession = this.userSession;
        // The prefs object is built per session and is used twice below, once to test the stored
        // value and once to read it for the dialog arguments.
        AiConsentPrefsFactory aiConsentPrefsFactoryForSession = AiConsentPrefsFactory.forSession(userSession);
        Preconditions.checkIndex(aiConsentPrefsFactoryForSession, 0);
        DeeplinkGateway delegatedProperty = IntegrityPrefs.integrityEnforcementIdKey;
        PropertyInfo[] propertyInfoArr = IntegrityPrefs.delegatedProperties;
        // The dialog needs both conditions: a non-null value under integrityEnforcementIdKey and
        // the mobile config flag enabled for this session. If either fails, control falls through
        // to the permission checks.
        if (delegatedProperty.readFrom(aiConsentPrefsFactoryForSession, propertyInfoArr[0]) != null && CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.getSessionConfig(userSession, false), 36322671566275149L)) {
            // dialogIdProvider is invoked on every dialog tap, so each dialog gets whatever id the
            // provider returns at that moment.
            Object dialogId = this.dialogIdProvider.invoke();
            AnalyticsLogger10 analyticsLogger10 = this.config;
            StickerKind stickerKind = StickerKind.LINK_STICKER;
            String str2 = (String) delegatedProperty.readFrom(aiConsentPrefsFactoryForSession, propertyInfoArr[0]);
            Preconditions.checkIndex(dialogId, 0);
            Preconditions.checkNotNullParameter(analyticsLogger10);
            // The first DialogButton wraps LinkActionArgs, which carry the dialog id, logger,
            // sticker kind, session and the stored value. The other DialogButton wraps a
            // DialogAction for the same logger, kind and session.
            DialogConfig dialogConfig = new DialogConfig(new DialogButton(new LinkActionArgs(dialogId, analyticsLogger10, stickerKind, userSession, str2, 6), Constants2.DEFAULT_VALUE, 2131968651), null, new DialogButton(new DialogAction(7, analyticsLogger10, stickerKind, userSession), null, 2131968652), false, null, null, 2131968655, 2131968653);
            DialogRequest dialogRequest = new DialogRequest();
            dialogRequest.config = dialogConfig;
            // A volatile write placed after the request's field is set, so that store is ordered
            // before the request is posted.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EventBus6.INSTANCE.post(dialogRequest);
            ImpressionLogger.log(LinksIntegrityAppealDialogEvent.LINKS_INTEGRITY_APPEAL_DIALOG_IMPRESSION, stickerKind, analyticsLogger10, userSession);
            // Returning here skips the permission checks and the sheet, so a tap leads to either
            // the dialog or the sheet, never both.
            return;
        }
        PermissionChecker permissionChecker2 = this.permissions;
        // A null checker skips both checks and goes straight to the sheet. LINK_STICKERS is tested
        // first, so a session missing both permissions sees only the first toast.
        if (permissionChecker2 != null) {
            if (!permissionChecker2.has(PermissionType.LINK_STICKERS)) {
                ToastUtils.showToast(this.context, 2131969416);
                return;
            } else if (!permissionChecker2.has(PermissionType.LINK_TAGS)) {
                ToastUtils.showToast(this.context, 2131966753);
                return;
            }
        }
        LazyProvider lazyProvider = this.provider;
        // With a null provider the tap ends without showing anything. Otherwise the object the
        // provider supplies is cast to SheetController and shown.
        if (lazyProvider != null) {
            ((SheetController) lazyProvider.get()).show();
        }
    }
}
