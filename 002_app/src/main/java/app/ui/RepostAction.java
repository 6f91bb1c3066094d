/*
 * Handles a repost tap: on a text-post permalink with a numeric target id it first logs a repost
 * event, then hands the action to the view model. In direct mode the view model starts the repost
 * itself; otherwise source and surface are recorded, and either a pending action is launched in
 * the view model's scope or the view model is refreshed.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RepostAction extends LambdaBase implements Function0 {
    public final String targetId;
    public final String moduleName;
    public final UserSession userSession;
    public final String mediaId;
    public final AnalyticsModule analyticsModule;
    public final String source;
    public final String surface;
    public final ActionButtonViewModel viewModel;
    public final Context context;
    public final Function1 callback;

    public RepostAction(Context context, ActionButtonViewModel viewModel, UserSession userSession,
            AnalyticsModule analyticsModule, String targetId, String moduleName, String mediaId, String source,
            String surface, Function1 callback) {
        this.targetId = targetId;
        this.moduleName = moduleName;
        this.userSession = userSession;
        this.mediaId = mediaId;
        this.analyticsModule = analyticsModule;
        this.source = source;
        this.surface = surface;
        this.viewModel = viewModel;
        this.context = context;
        this.callback = callback;
        super(0);
    }

    @Override
    public final Object invoke() {
        String s = targetId;
        // Logging is skipped silently when targetId is null, the module isn't the permalink one,
        // the media isn't in the store, there is no current session id or the target id isn't
        // numeric; the repost handling below runs in every case.
        if (s != null) {
            String s1 = moduleName;
            if ("ig_text_post_permalink".equals(s1)) {
                UserSession session = userSession;
                MediaStore store = MediaStore.getInstance(session);
                String s2 = mediaId;
                Media media = store.getMedia(s2);
                String s3 = AnalyticsIds.currentSessionId();
                Number number = CommonUtils.parseLongOrNull(s);
                if (media != null && s3 != null && number != null) {
                    RepostLogger logger = RepostLogger.INSTANCE;
                    AnalyticsModule module = analyticsModule;
                    // A config flag decides whether the event is attributed to a module named
                    // after moduleName or to the analytics module passed in.
                    boolean z = ComposerUtils.getBoolean(ComposerUtils.getConfig(session), 2342176302234236279L);
                    AnalyticsModule module1 = z ? new NamedModule(s1) : module;
                    long longValue = number.longValue();
                    // The media id and owner id are parsed to Longs that may be null, and are
                    // passed to the logger as they are.
                    Long l = CommonUtils.parseLongOrNull(s2);
                    OwnerInfo owner = media.model.owner;
                    Long l1 = owner != null ? CommonUtils.toLongId(owner) : null;
                    String s4 = source;
                    String s5 = surface;
                    // This lookup uses targetId, unlike the earlier one by mediaId, and only its
                    // label is logged, or null when no media is found.
                    Media media2 = CommonUtils.findMedia(MediaStore.getInstance(session), s);
                    String s6 = media2 != null ? media2.model.label : null;
                    logger.logRepost(session, MediaHelpers.toLogInfo(media), module1, l, l1, "repost", s3, s4, s5, s6,
                            longValue);
                }
            }
        }
        ActionButtonViewModel y = viewModel;
        if (y.directMode) {
            Context context = this.context;
            y.startRepost(context, analyticsModule, mediaId, source, surface, callback, 0);
        } else {
            y.setRepostSource(source, surface);
            // A pending repost state launches a coroutine in the view model's scope; otherwise the
            // view model is only refreshed.
            if (((RepostState) y.stateLazy.getValue()).pending) {
                CoroutineHelpers.launchAction(y, ViewModelScopes.of(y), 38);
            } else {
                ActionButtonViewModel.refresh(y);
            }
        }
        return Unit.INSTANCE;
    }
}
