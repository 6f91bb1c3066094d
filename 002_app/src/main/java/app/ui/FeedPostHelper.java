/*
 * Builds ad view models and posts them through the session's FeedManager, either from an ad model
 * with its body text or from a media item looked up by id. createViewModel attaches a case-0
 * MultiCaseFunction0 that resolves the ad's destination link, and postFeed reuses it with
 * DefaultActionArgs.DEFAULT. Both post paths send a one-item CTA list, a text-field list and two
 * empty lists, and differ in which mobile config flags shape the call.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class FeedPostHelper {
    public static final AdViewModel createViewModel(final Context context, final AdModel2 adModel, final ActionBarConfigurable actionBarConfigurable, final Set args) {
        // Falls back to the given context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        // Case 0 returns the first usable web URL or openable deep link among the ad's cards; the
        // constructor puts adModel in primary and the context in secondary.
        final MultiCaseFunction0 getImageSource = new MultiCaseFunction0(0, (Object) applicationContext, (Object) adModel);
        final String body = adModel.body;
        // An empty body counts the same as a null body.
        final boolean hasBody = body != null && body.length() != 0;
        return new AdViewModel(new FunctionWrapper(getImageSource), adModel, actionBarConfigurable, null, null, args, hasBody);
    }
    /**
     * Posts the case-0 view model with one CTA carrying n and the description kind, and text
     * fields built from the body; it passes 1 where postFeedFromRanking passes its match result.
     */
    public static final void postFeed(final Context context, final AdDescriptionKind adDescriptionKind, final AdModel2 adModel, final UserSession userSession, final ActionBarConfigurable actionBarConfigurable, final Integer n) {
        final FeedManager feedManager = FeedManager.getInstance(userSession);
        final AdViewModel feedModel = createViewModel(context, adModel, actionBarConfigurable, DefaultActionArgs.DEFAULT);
        final List singletonList = Collections.singletonList(new CtaModel(n, adDescriptionKind, null));
        final String body = adModel.body;
        final boolean hasBody = body != null && body.length() != 0;
        final List list4 = ThrowHelper.toList(TextFieldHelper.create(body, null, null, hasBody, false));
        NullChecks.checkIndex(list4, 0);
        final SessionContext6 sessionContext6 = feedManager.session;
        boolean b2;
        // The flag is read only for UserSession sessions; any other session type posts with false.
        if (sessionContext6 instanceof UserSession) {
            b2 = CollectionUtils4.getBoolean(MobileConfigProvider.get(sessionContext6, false), 36323564919801478L);
        }
        else {
            b2 = false;
        }
        final EmptyList2 emptyList = EmptyList2.INSTANCE;
        feedManager.post(feedModel, list4, singletonList, emptyList, emptyList, 1, b2);
    }
    /**
     * Looks up media by the id s and posts it with no link resolver; the last two post arguments
     * both come from whether the session matches the action bar config.
     */
    public static final void postFeedFromRanking(final AdDescriptionKind adDescriptionKind, final UserSession userSession, final ActionBarConfigurable actionBarConfigurable, final String s) {
        // matched is 1 or 0 and is passed both as an int and as the boolean matched != 0.
        final int matched = CollectionUtils4.matches(userSession, actionBarConfigurable) ? 1 : 0;
        final FeedManager feedManager = FeedManager.getInstance(userSession);
        final MediaItem12 media = CollectionUtils4.findMedia(userSession, s);
        // Stops without posting when no media is found for the id or the media is flagged.
        if (media == null) {
            return;
        }
        else if (ThreadFlags.isFlagged(ThreadFlagReader.read(media))) {
            return;
        }
        // With this config flag on, a non-null ranking token is stored on the session under
        // ranking_info_token before posting.
        if (CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36317307152376180L)) {
            final String rankingToken = media.record.rankingToken;
            if (rankingToken != null) {
                SessionIdProvider2.INSTANCE.put(userSession, rankingToken, "ranking_info_token");
            }
        }
        final EmptySet2 emptySet2 = EmptySet2.INSTANCE;
        // Unlike createViewModel, no link resolver is attached and the body flag is false.
        final AdViewModel feedModel = new AdViewModel(null, media, actionBarConfigurable, null, null, emptySet2, false);
        final List singletonList = Collections.singletonList(new CtaModel(null, adDescriptionKind, null));
        final ItemSectionRecord record = media.record;
        final List list = ThrowHelper.toList(TextFieldHelper.create(record.rankingToken, record.secondaryToken, null, false,
                CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36318677247732641L)));
        final EmptyList2 emptyList = EmptyList2.INSTANCE;
        feedManager.post(feedModel, list, singletonList, emptyList, emptyList, matched, matched != 0);
    }
}
