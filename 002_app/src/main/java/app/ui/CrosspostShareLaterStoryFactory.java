/*
 * Eight-argument factory for CrosspostShareLaterStory, following CrosspostShareLaterFeedFactory
 * step for step but with the SHARE_LATER_STORY target, the story display count key and the story
 * caller context tag. Arguments are cast and unboxed, passed to the check helpers, and used to
 * construct the upsell; then target, items and caller context are set in that order.
 */
package app.ui;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class CrosspostShareLaterStoryFactory extends FunctionReferenceBase implements EightArgFunction {
    public static final CrosspostShareLaterStoryFactory INSTANCE = new CrosspostShareLaterStoryFactory();

    public CrosspostShareLaterStoryFactory() {
        super(8, CrosspostShareLaterStory.class, "<init>",
                "<init>(Landroid/content/Context;Lcom/dalnera/common/session/UserSession;Lcom/facebook/analytics/structuredlogger/enums/CrosspostUpsellsEntrypoint;Lcom/dalnera/share/facebook/upsell/common/NoticeBottomSheetClickListener;ILjava/lang/String;Ljava/lang/String;Lcom/dalnera/share/facebook/upsell/config/metadata/NoticeCustomContent;)V",
                0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        Context context = (Context) p1;
        UserSession userSession = (UserSession) p2;
        ShareSurface2 shareSurface2 = (ShareSurface2) p3;
        Navigator5 navigator5 = (Navigator5) p4;
        int unboxInt = ComposerUtils.toInt(p5);
        String str = (String) p6;
        String str2 = (String) p7;
        BottomSheetArgs bottomSheetArgs = (BottomSheetArgs) p8;
        ChangeTracker.requireInputs(context, userSession, shareSurface2, navigator5);
        Preconditions.requireNonEmptyPrimary(str);
        Preconditions.requireNonEmptySecondary(str2);
        // Surface before session and the int last, not in invoke's argument order.
        CrosspostShareLaterStory upsell = new CrosspostShareLaterStory(context, shareSurface2, userSession, navigator5, bottomSheetArgs, str, str2, unboxInt);
        ShareTarget8 target = ShareTarget8.SHARE_LATER_STORY;
        upsell.target = target;
        SessionPrefsProvider forSession = SessionPrefsProvider.forSession(userSession);
        // The provider is checked before its preferences field is dereferenced on the next line.
        Preconditions.requireNonNullAt(forSession, 0);
        // The stored story display count, with 0 passed as the default, is combined with the
        // surface by Collector.addIfAbsent to form the items.
        upsell.items = Collector.addIfAbsent(shareSurface2, forSession.preferences.getInt("xpost_share_later_story_upsell_display_count", 0));
        upsell.callerContext = CallerContext.A01("CrosspostingBottomsheetShareLaterStoryConfig");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return upsell;
    }
}
