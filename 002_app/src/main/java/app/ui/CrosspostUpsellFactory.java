/*
 * Acts as a callable reference to the CrosspostUpsellSheet constructor, shared through INSTANCE.
 * invoke casts its eight untyped arguments to their expected types and runs the checks. It then
 * builds the sheet and sets three things on it before returning it: the share target, a migration
 * value read from the session's config, and a caller context.
 */
package app.ui;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class CrosspostUpsellFactory extends FunctionReferenceBase implements UpsellInvoker {
    public static final CrosspostUpsellFactory INSTANCE = new CrosspostUpsellFactory();
    public CrosspostUpsellFactory() {
        super(8, CrosspostUpsellSheet.class, "<init>", "<init>(Landroid/content/Context;Lcom/dalnera/common/session/UserSession;Lcom/facebook/analytics/structuredlogger/enums/CrosspostUpsellsEntrypoint;Lcom/dalnera/share/facebook/upsell/common/NoticeBottomSheetClickListener;ILjava/lang/String;Ljava/lang/String;Lcom/dalnera/share/facebook/upsell/config/metadata/NoticeCustomContent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        Context p0 = (Context) obj;
        UserSession p1 = (UserSession) obj2;
        ShareSurface2 p2 = (ShareSurface2) obj3;
        Navigator5 p3 = (Navigator5) obj4;
        int p4 = CollectionUtils4.unboxInt(obj5);
        String p5 = (String) obj6;
        String p6 = (String) obj7;
        BottomSheetArgs p7 = (BottomSheetArgs) obj8;
        HashUtils3.requireArgs(p0, p1, p2, p3);
        Preconditions.checkNotNull(p5);
        Preconditions.checkNotEmpty(p6);
        // The constructor takes the arguments in a different order from invoke: the surface p2
        // comes before the session p1, and the int p4 moves to the end.
        CrosspostUpsellSheet crosspostUpsellSheet = new CrosspostUpsellSheet(p0, p2, p1, p3, p7, p5, p6, p4);
        // The share target is always FEED_STORY, whatever surface p2 was passed.
        crosspostUpsellSheet.shareTarget = ShareSurface3.FEED_STORY;
        AiConsentPrefsFactory create = AiConsentPrefsFactory.create(p1);
        Preconditions.checkIndex(create, 0);
        // An int is read from the session's AiConsentPrefsFactory using the primary key, then the
        // fallback key, then 0. addIfAbsent combines that int with surface p2.
        crosspostUpsellSheet.ccpMigration = CommonUtilsKt.addIfAbsent(p2, ViewHelpers2.getIntField(create, MigrationKeys.PRIMARY_KEY, MigrationKeys.FALLBACK_KEY, 0));
        crosspostUpsellSheet.callerContext = CallerContext.A01("CrosspostingBottomsheetFeedStoryCcpMigrationReelConfig");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return crosspostUpsellSheet;
    }
}
