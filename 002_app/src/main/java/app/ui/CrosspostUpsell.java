/*
 * Decides, for each concrete kind of cross-posting upsell, which share target it reports, which
 * notice-state key it uses, which audience list it carries and how it is put on screen. Every
 * instance method is a chain of instanceof tests on the receiver, so the concrete subclass alone
 * picks the behaviour and the first matching test wins. getNoticeKey and getNoticeState use the
 * same key string for each kind, and getNoticeState passes it to the static findNoticeState
 * helper. showUpsell sends each kind to one presentation path: UpsellNavigator by target, a bottom
 * sheet, a modal activity, a feedback launcher, a dialog presenter or a full-screen fragment. It
 * returns false when a required context, fragment, experiment or URL is missing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.TransparentBackgroundModalActivity;
import com.dalnera.share.facebook.cxpnotice.noticestate.internal.CXPNoticeStateRepository;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Subclasses hold no overriding logic here; each public method tests the receiver's type in a
 * fixed order. A new subclass must be added to every chain, or it falls into each chain's final
 * else branch, which belongs to the feed variants keyed BOTTOMSHEET_FEED_THREADS.
 */
public abstract class CrosspostUpsell {
   /**
    * Turns a string notice key into a NoticeStateKey and returns whatever the repository holds for
    * it. getNoticeState calls this in every branch, either with a literal key or with a subclass's
    * noticeKey field.
    */
   public static NoticeState findNoticeState(CXPNoticeStateRepository repository, String noticeKey) {
      // EnumHelper.A00 receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its second argument, and the
      // cast result is checked for null before the repository lookup. A null result throws there
      // instead of reaching getState.
      NoticeStateKey key = (NoticeStateKey)EnumHelper.A00(noticeKey, NoticeStateKey.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      Preconditions.checkNotNull(key);
      NoticeState state = repository.getState(key);
      return state;
   }

   /**
    * Maps the receiver's concrete type to the ShareTarget8 value that identifies where the upsell
    * was entered. Most kinds return a fixed constant. CustomNoticeUpsell,
    * CcpReelsAggregatedFeedbackUpsell, FeedAggregatedFeedbackUpsell and CrosspostingGarvoriaUpsell
    * return the target stored on the instance.
    */
   public ShareTarget8 getEntryPoint() {
      if (this instanceof UnlinkedUserStoryUpsell) {
         return ShareTarget8.UNLINKED_USER_STORY;
      } else if (this instanceof CustomNoticeUpsell) {
         // The target comes from the instance, so two CustomNoticeUpsell objects can report
         // different entry points. showUpsell uses this same field when it builds and logs the
         // sheet.
         CustomNoticeUpsell upsell = (CustomNoticeUpsell)this;
         return upsell.target;
      } else if (this instanceof ShareLaterStoryUpsell) {
         return ShareTarget8.SHARE_LATER_STORY;
      } else if (this instanceof StoryReelCcpMigrationFeedUpsell) {
         return ShareTarget8.STORY_REEL_CCP_MIGRATION_FEED;
      } else if (this instanceof StoryCcpMigrationReelUpsell) {
         return ShareTarget8.STORY_CCP_MIGRATION_REEL;
      } else if (this instanceof StoryUpsell) {
         return ShareTarget8.STORY;
      } else if (this instanceof FeedUpsell) {
         return ShareTarget8.FEED;
      } else if (this instanceof RowShareStoryUpsell) {
         return ShareTarget8.ROWSHARE_SINGLE_STORY;
      } else if (this instanceof RowShareFeedUpsell) {
         return ShareTarget8.ROWSHARE_SINGLE_FEED;
      } else if (this instanceof RowShareCcpReelUpsell) {
         return ShareTarget8.ROWSHARE_SINGLE_CCP_REEL;
      } else if (this instanceof CcpReelsUpsell) {
         return ShareTarget8.CCP_REELS;
      } else if (this instanceof CcpShareLaterReelsUpsell) {
         return ShareTarget8.CCP_SHARE_LATER_REELS;
      } else if (this instanceof ReelCcpMigrationStoryUpsell) {
         return ShareTarget8.REEL_CCP_MIGRATION_STORY;
      } else if (this instanceof ReelCcpMigrationFeedUpsell) {
         return ShareTarget8.REEL_CCP_MIGRATION_FEED;
      } else if (this instanceof CcpReelsAggregatedFeedbackUpsell) {
         CcpReelsAggregatedFeedbackUpsell upsell = (CcpReelsAggregatedFeedbackUpsell)this;
         return upsell.target;
      } else if (this instanceof MigrationStoriesWave2Upsell) {
         return ShareTarget8.MIGRATION_STORIES_WAVE2;
      } else if (this instanceof MigrationFeedWave2Upsell) {
         return ShareTarget8.MIGRATION_FEED_WAVE2;
      } else if (this instanceof FeedStoryCcpMigrationReelUpsell) {
         return ShareTarget8.FEED_STORY_CCP_MIGRATION_REEL;
      } else if (this instanceof ShareLaterFeedUpsell) {
         return ShareTarget8.SHARE_LATER_FEED;
      } else if (this instanceof FeedReelCcpMigrationStoryUpsell) {
         return ShareTarget8.FEED_REEL_CCP_MIGRATION_STORY;
      } else if (this instanceof FeedCcpMigrationReelUpsell) {
         return ShareTarget8.FEED_CCP_MIGRATION_REEL;
      } else if (this instanceof FeedAggregatedFeedbackUpsell) {
         FeedAggregatedFeedbackUpsell upsell = (FeedAggregatedFeedbackUpsell)this;
         return upsell.target;
      } else if (this instanceof CcpReelsFirstToggleUpsell) {
         return ShareTarget8.CCP_REELS_FIRST_TOGGLE_CLICK;
      } else if (this instanceof StoryDialogUpsell) {
         return ShareTarget8.DIALOG_STORY;
      } else if (this instanceof FeedDialogUpsell) {
         return ShareTarget8.DIALOG_FEED;
      } else if (this instanceof CrosspostingGarvoriaUpsell) {
         CrosspostingGarvoriaUpsell upsell = (CrosspostingGarvoriaUpsell)this;
         return upsell.target;
      } else if (this instanceof BplToCalAutoOnStoryUpsell) {
         return ShareTarget8.BPL_TO_CAL_AUTO_ON_STORY;
      } else if (this instanceof BplToCalAutoOffStoryUpsell) {
         return ShareTarget8.BPL_TO_CAL_AUTO_OFF_STORY;
      } else if (this instanceof BplToCalAutoOffCcpReelsUpsell) {
         return ShareTarget8.BPL_TO_CAL_AUTO_OFF_CCP_REELS;
      } else if (this instanceof BplToCalAutoOffFeedUpsell) {
         return ShareTarget8.BPL_TO_CAL_AUTO_OFF_FEED;
      } else {
         // Anything not matched earlier gets FEED_THREADS unless it is a
         // FeedThreadsConfirmationUpsell. This mirrors the final branches of getNoticeKey and
         // getNoticeState.
         return this instanceof FeedThreadsConfirmationUpsell ? ShareTarget8.FEED_THREADS_CONFIRMATION : ShareTarget8.FEED_THREADS;
      }
   }

   /**
    * Reads the stored NoticeState for this kind's key. For some kinds it then replaces the counts
    * with values read from per-session preferences through withCounts. The repository must be
    * non-null in every branch. The session is required only in the branches that read preferences,
    * so callers may pass null for the session when the receiver is a kind that only looks the key
    * up.
    */
   public NoticeState getNoticeState(UserSession sessionOrNull, CXPNoticeStateRepository repo) {
      if (this instanceof UnlinkedUserStoryUpsell) {
         // Every branch checks repo before use, so a null repository fails at this check rather
         // than inside findNoticeState.
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_UNLINKED_USER_STORY");
      } else if (this instanceof CustomNoticeUpsell) {
         CustomNoticeUpsell upsell = (CustomNoticeUpsell)this;
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, upsell.noticeKey);
      } else if (this instanceof ShareLaterStoryUpsell) {
         // ShareLaterStoryUpsell, StoryUpsell, FeedUpsell and ShareLaterFeedUpsell all take this
         // path. They read the same UnifiedUpsellPrefs display count and last-seen value, so the
         // four report identical counts for one session.
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_SHARE_LATER_STORY");
         // The repository state supplies the rest of the NoticeState, and withCounts overlays a
         // display count plus a last-seen value read from this session's preferences, with 0 as
         // the default when nothing is stored.
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         // The last-seen value is read as a long and cast to int, which keeps only the low 32
         // bits. A stored 3,000,000,000 would become -1,294,967,296.
         return state.withCounts(UnifiedUpsellPrefs.getXPostUnifiedOnboardingUpsellDisplayCount2(prefs), (int)AppHelpers.getLongFromArray(prefs, UnifiedUpsellPrefs.lastSeenSecKey, UnifiedUpsellPrefs.accessors, 0));
      } else if (this instanceof StoryReelCcpMigrationFeedUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_STORY_REEL_CCP_MIGRATION_FEED");
      } else if (this instanceof StoryCcpMigrationReelUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_STORY_CCP_MIGRATION_REEL");
      } else if (this instanceof StoryUpsell) {
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_STORY");
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         return state.withCounts(UnifiedUpsellPrefs.getXPostUnifiedOnboardingUpsellDisplayCount2(prefs), (int)AppHelpers.getLongFromArray(prefs, UnifiedUpsellPrefs.lastSeenSecKey, UnifiedUpsellPrefs.accessors, 0));
      } else if (this instanceof FeedUpsell) {
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_FEED");
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         return state.withCounts(UnifiedUpsellPrefs.getXPostUnifiedOnboardingUpsellDisplayCount2(prefs), (int)AppHelpers.getLongFromArray(prefs, UnifiedUpsellPrefs.lastSeenSecKey, UnifiedUpsellPrefs.accessors, 0));
      } else if (this instanceof RowShareStoryUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "ROWSHARE_SINGLE_STORY");
      } else if (this instanceof RowShareFeedUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "ROWSHARE_SINGLE_FEED");
      } else if (this instanceof RowShareCcpReelUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "ROWSHARE_SINGLE_CCP_REEL");
      } else if (this instanceof CcpReelsUpsell) {
         // CcpReelsUpsell reads from PrefsHolder's PrefsStore rather than AiConsentPrefsFactory.
         // Its view count defaults to 0 when the key is absent.
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_CCP_REELS");
         PrefsStore prefs = PrefsHolder.forSession(sessionOrNull).prefs;
         // This is the only branch whose stored key is named in milliseconds. It passes the value
         // through CoreUtils.millisToSeconds before the int cast, while the other branches cast
         // their stored value directly.
         return state.withCounts(prefs.getInt("PREFERENCE_CROSSPOST_TO_FACEBOOK_UPSELL_VIEW_COUNT", 0), (int)CoreUtils.millisToSeconds(PrefsStore.getLong(prefs, "PREFERENCE_CROSSPOST_TO_FACEBOOK_UPSELL_LAST_SEEN_TIME_MS")));
      } else if (this instanceof CcpShareLaterReelsUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_CCP_SHARE_LATER_REELS");
      } else if (this instanceof ReelCcpMigrationStoryUpsell) {
         // The two reel-migration kinds each have their own display-count getter and last-seen
         // key, so their counts are tracked apart from the unified story and feed counts.
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_REEL_CCP_MIGRATION_STORY");
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         return state.withCounts(ReelsStoryUpsellPrefs.getReelsStoryUpsellDisplayCount(prefs), (int)AppHelpers.getLongFromArray(prefs, ReelsStoryLastSeen.key, ReelsStoryLastSeen.accessors, 0));
      } else if (this instanceof ReelCcpMigrationFeedUpsell) {
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_REEL_CCP_MIGRATION_FEED");
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         return state.withCounts(ReelsFeedUpsellPrefs.getReelsFeedUpsellDisplayCount(prefs), (int)AppHelpers.getLongFromArray(prefs, ReelsFeedLastSeen.key, ReelsFeedLastSeen.accessors, 0));
      } else if (this instanceof CcpReelsAggregatedFeedbackUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_CCP_REELS_AGGREGATED_FEEDBACK_DISCLOSURE");
      } else if (this instanceof MigrationStoriesWave2Upsell) {
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_MIGRATION_STORIES_WAVE2");
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         // The last-seen key here is the string returned by StringPool.get(1451), read straight
         // from the prefs store with no default argument, unlike the neighbouring branches that go
         // through getLongFromArray with a default of 0.
         return state.withCounts(StoryWave2UpsellPrefs.getStoryXPostSecondWaveDisplayCount(prefs), (int)PrefsStore.getLong(prefs.store, StringPool.get(1451)));
      } else if (this instanceof MigrationFeedWave2Upsell) {
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_MIGRATION_FEED_WAVE2");
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         // The feed wave-two kind reads its own display count and FeedXPostLastSeen key. It shares
         // neither with MigrationStoriesWave2Upsell above nor with the unified feed values.
         return state.withCounts(FeedWave2UpsellPrefs.getFeedXPostSecondWaveDisplayCount(prefs), (int)AppHelpers.getLongFromArray(prefs, FeedXPostLastSeen.key, FeedXPostLastSeen.accessors, 0));
      } else if (this instanceof FeedStoryCcpMigrationReelUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_FEED_STORY_CCP_MIGRATION_REEL");
      } else if (this instanceof ShareLaterFeedUpsell) {
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "BOTTOMSHEET_SHARE_LATER_FEED");
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         return state.withCounts(UnifiedUpsellPrefs.getXPostUnifiedOnboardingUpsellDisplayCount2(prefs), (int)AppHelpers.getLongFromArray(prefs, UnifiedUpsellPrefs.lastSeenSecKey, UnifiedUpsellPrefs.accessors, 0));
      } else if (this instanceof FeedReelCcpMigrationStoryUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_FEED_REEL_CCP_MIGRATION_STORY");
      } else if (this instanceof FeedCcpMigrationReelUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_FEED_CCP_MIGRATION_REEL");
      } else if (this instanceof FeedAggregatedFeedbackUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_FEED_AGGREGATED_FEEDBACK_DISCLOSURE");
      } else if (this instanceof CcpReelsFirstToggleUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_CCP_REELS_FIRST_TOGGLE_CLICK");
      } else if (this instanceof StoryDialogUpsell) {
         // The story dialog reads its count from the AiConsentPrefsFactory prefs but its last-seen
         // value from MiscUtils.getSessionPrefs. The feed dialog below reverses which source
         // supplies which value.
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "DIALOG_STORY");
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         Preconditions.checkIndex(prefs, 0);
         return state.withCounts(ViewHelpers2.getIntField(prefs, StoryDialogCount.key, StoryDialogCount.accessors, 0), (int)AppHelpers.getLongFromArray(MiscUtils.getSessionPrefs(sessionOrNull), StoryDialogLastSeen.key, StoryDialogLastSeen.accessors, 0));
      } else if (this instanceof FeedDialogUpsell) {
         Preconditions.requireNonNull(sessionOrNull);
         Preconditions.checkNotNullValue(repo);
         NoticeState state = findNoticeState(repo, "DIALOG_FEED");
         // The view count is read first, from session prefs through FeedDialogCount. The last-seen
         // value then comes from the AiConsentPrefsFactory store under the literal key
         // feed_fb_autoshare_upsell_dialog_last_seen_sec.
         int viewCount = ViewHelpers2.getIntField(MiscUtils.getSessionPrefs(sessionOrNull), FeedDialogCount.key, FeedDialogCount.accessors, 0);
         AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(sessionOrNull);
         Preconditions.requireNonNull(prefs);
         return state.withCounts(viewCount, (int)PrefsStore.getLong(prefs.store, "feed_fb_autoshare_upsell_dialog_last_seen_sec"));
      } else if (this instanceof CrosspostingGarvoriaUpsell) {
         CrosspostingGarvoriaUpsell upsell = (CrosspostingGarvoriaUpsell)this;
         Preconditions.checkNotNullValue(repo);
         // As with CustomNoticeUpsell, the lookup key is the instance's noticeKey field, so its
         // state depends on how the object was constructed rather than on its type.
         return findNoticeState(repo, upsell.noticeKey);
      } else if (this instanceof BplToCalAutoOnStoryUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_BPL_TO_CAL_LINKAGE_MIGRATION_AUTO_ON_STORY");
      } else if (this instanceof BplToCalAutoOffStoryUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_BPL_TO_CAL_LINKAGE_MIGRATION_AUTO_OFF_STORY");
      } else if (this instanceof BplToCalAutoOffCcpReelsUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_BPL_TO_CAL_LINKAGE_MIGRATION_AUTO_OFF_CCP_REELS");
      } else if (this instanceof BplToCalAutoOffFeedUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_BPL_TO_CAL_LINKAGE_MIGRATION_AUTO_OFF_FEED");
      } else if (this instanceof FeedThreadsConfirmationUpsell) {
         Preconditions.checkNotNullValue(repo);
         return findNoticeState(repo, "BOTTOMSHEET_FEED_THREADS_CONFIRMATION");
      } else {
         Preconditions.checkNotNullValue(repo);
         // Reached by any receiver that matched no earlier test. getNoticeKey returns the same
         // BOTTOMSHEET_FEED_THREADS string in that case, which keeps reported key and looked-up
         // state aligned.
         return findNoticeState(repo, "BOTTOMSHEET_FEED_THREADS");
      }
   }

   /**
    * This must return the same string that getNoticeState looks up for each subclass, or the key
    * reported and the state read for it diverge. CustomNoticeUpsell and CrosspostingGarvoriaUpsell
    * return their per-instance keys.
    */
   public String getNoticeKey() {
      if (this instanceof UnlinkedUserStoryUpsell) {
         return "BOTTOMSHEET_UNLINKED_USER_STORY";
      } else if (this instanceof CustomNoticeUpsell) {
         CustomNoticeUpsell upsell = (CustomNoticeUpsell)this;
         return upsell.noticeKey;
      } else if (this instanceof ShareLaterStoryUpsell) {
         return "BOTTOMSHEET_SHARE_LATER_STORY";
      } else if (this instanceof StoryReelCcpMigrationFeedUpsell) {
         return "BOTTOMSHEET_STORY_REEL_CCP_MIGRATION_FEED";
      } else if (this instanceof StoryCcpMigrationReelUpsell) {
         return "BOTTOMSHEET_STORY_CCP_MIGRATION_REEL";
      } else if (this instanceof StoryUpsell) {
         return "BOTTOMSHEET_STORY";
      } else if (this instanceof FeedUpsell) {
         return "BOTTOMSHEET_FEED";
      } else if (this instanceof RowShareStoryUpsell) {
         return "ROWSHARE_SINGLE_STORY";
      } else if (this instanceof RowShareFeedUpsell) {
         return "ROWSHARE_SINGLE_FEED";
      } else if (this instanceof RowShareCcpReelUpsell) {
         return "ROWSHARE_SINGLE_CCP_REEL";
      } else if (this instanceof CcpReelsUpsell) {
         return "BOTTOMSHEET_CCP_REELS";
      } else if (this instanceof CcpShareLaterReelsUpsell) {
         return "BOTTOMSHEET_CCP_SHARE_LATER_REELS";
      } else if (this instanceof ReelCcpMigrationStoryUpsell) {
         return "BOTTOMSHEET_REEL_CCP_MIGRATION_STORY";
      } else if (this instanceof ReelCcpMigrationFeedUpsell) {
         return "BOTTOMSHEET_REEL_CCP_MIGRATION_FEED";
      } else if (this instanceof CcpReelsAggregatedFeedbackUpsell) {
         return "BOTTOMSHEET_CCP_REELS_AGGREGATED_FEEDBACK_DISCLOSURE";
      } else if (this instanceof MigrationStoriesWave2Upsell) {
         return "BOTTOMSHEET_MIGRATION_STORIES_WAVE2";
      } else if (this instanceof MigrationFeedWave2Upsell) {
         return "BOTTOMSHEET_MIGRATION_FEED_WAVE2";
      } else if (this instanceof FeedStoryCcpMigrationReelUpsell) {
         return "BOTTOMSHEET_FEED_STORY_CCP_MIGRATION_REEL";
      } else if (this instanceof ShareLaterFeedUpsell) {
         return "BOTTOMSHEET_SHARE_LATER_FEED";
      } else if (this instanceof FeedReelCcpMigrationStoryUpsell) {
         return "BOTTOMSHEET_FEED_REEL_CCP_MIGRATION_STORY";
      } else if (this instanceof FeedCcpMigrationReelUpsell) {
         return "BOTTOMSHEET_FEED_CCP_MIGRATION_REEL";
      } else if (this instanceof FeedAggregatedFeedbackUpsell) {
         return "BOTTOMSHEET_FEED_AGGREGATED_FEEDBACK_DISCLOSURE";
      } else if (this instanceof CcpReelsFirstToggleUpsell) {
         return "BOTTOMSHEET_CCP_REELS_FIRST_TOGGLE_CLICK";
      } else if (this instanceof StoryDialogUpsell) {
         return "DIALOG_STORY";
      } else if (this instanceof FeedDialogUpsell) {
         return "DIALOG_FEED";
      } else if (this instanceof CrosspostingGarvoriaUpsell) {
         CrosspostingGarvoriaUpsell upsell = (CrosspostingGarvoriaUpsell)this;
         return upsell.noticeKey;
      } else if (this instanceof BplToCalAutoOnStoryUpsell) {
         return "BOTTOMSHEET_BPL_TO_CAL_LINKAGE_MIGRATION_AUTO_ON_STORY";
      } else if (this instanceof BplToCalAutoOffStoryUpsell) {
         return "BOTTOMSHEET_BPL_TO_CAL_LINKAGE_MIGRATION_AUTO_OFF_STORY";
      } else if (this instanceof BplToCalAutoOffCcpReelsUpsell) {
         return "BOTTOMSHEET_BPL_TO_CAL_LINKAGE_MIGRATION_AUTO_OFF_CCP_REELS";
      } else if (this instanceof BplToCalAutoOffFeedUpsell) {
         return "BOTTOMSHEET_BPL_TO_CAL_LINKAGE_MIGRATION_AUTO_OFF_FEED";
      } else {
         return this instanceof FeedThreadsConfirmationUpsell ? "BOTTOMSHEET_FEED_THREADS_CONFIRMATION" : "BOTTOMSHEET_FEED_THREADS";
      }
   }

   /**
    * Returns the audience list stored on the concrete instance. The list is returned by reference
    * from the field, and the method performs no null check on it.
    */
   public List getAudience() {
      if (this instanceof UnlinkedUserStoryUpsell) {
         UnlinkedUserStoryUpsell upsell = (UnlinkedUserStoryUpsell)this;
         return upsell.audience;
      } else if (this instanceof CustomNoticeUpsell) {
         CustomNoticeUpsell upsell = (CustomNoticeUpsell)this;
         return upsell.audience;
      } else if (this instanceof ShareLaterStoryUpsell) {
         ShareLaterStoryUpsell upsell = (ShareLaterStoryUpsell)this;
         return upsell.audience;
      } else if (this instanceof StoryReelCcpMigrationFeedUpsell) {
         StoryReelCcpMigrationFeedUpsell upsell = (StoryReelCcpMigrationFeedUpsell)this;
         return upsell.audience;
      } else if (this instanceof StoryCcpMigrationReelUpsell) {
         StoryCcpMigrationReelUpsell upsell = (StoryCcpMigrationReelUpsell)this;
         return upsell.audience;
      } else if (this instanceof StoryUpsell) {
         StoryUpsell upsell = (StoryUpsell)this;
         return upsell.audience;
      } else if (this instanceof FeedUpsell) {
         FeedUpsell upsell = (FeedUpsell)this;
         return upsell.audience;
      } else if (this instanceof RowShareStoryUpsell) {
         RowShareStoryUpsell upsell = (RowShareStoryUpsell)this;
         return upsell.audience;
      } else if (this instanceof RowShareFeedUpsell) {
         RowShareFeedUpsell upsell = (RowShareFeedUpsell)this;
         return upsell.audience;
      } else if (this instanceof RowShareCcpReelUpsell) {
         RowShareCcpReelUpsell upsell = (RowShareCcpReelUpsell)this;
         return upsell.audience;
      } else if (this instanceof CcpReelsUpsell) {
         CcpReelsUpsell upsell = (CcpReelsUpsell)this;
         return upsell.audience;
      } else if (this instanceof CcpShareLaterReelsUpsell) {
         CcpShareLaterReelsUpsell upsell = (CcpShareLaterReelsUpsell)this;
         return upsell.audience;
      } else if (this instanceof ReelCcpMigrationStoryUpsell) {
         ReelCcpMigrationStoryUpsell upsell = (ReelCcpMigrationStoryUpsell)this;
         return upsell.audience;
      } else if (this instanceof ReelCcpMigrationFeedUpsell) {
         ReelCcpMigrationFeedUpsell upsell = (ReelCcpMigrationFeedUpsell)this;
         return upsell.audience;
      } else if (this instanceof CcpReelsAggregatedFeedbackUpsell) {
         CcpReelsAggregatedFeedbackUpsell upsell = (CcpReelsAggregatedFeedbackUpsell)this;
         return upsell.audience;
      } else if (this instanceof MigrationStoriesWave2Upsell) {
         MigrationStoriesWave2Upsell upsell = (MigrationStoriesWave2Upsell)this;
         return upsell.audience;
      } else if (this instanceof MigrationFeedWave2Upsell) {
         MigrationFeedWave2Upsell upsell = (MigrationFeedWave2Upsell)this;
         return upsell.audience;
      } else if (this instanceof FeedStoryCcpMigrationReelUpsell) {
         FeedStoryCcpMigrationReelUpsell upsell = (FeedStoryCcpMigrationReelUpsell)this;
         return upsell.audience;
      } else if (this instanceof ShareLaterFeedUpsell) {
         ShareLaterFeedUpsell upsell = (ShareLaterFeedUpsell)this;
         return upsell.audience;
      } else if (this instanceof FeedReelCcpMigrationStoryUpsell) {
         FeedReelCcpMigrationStoryUpsell upsell = (FeedReelCcpMigrationStoryUpsell)this;
         return upsell.audience;
      } else if (this instanceof FeedCcpMigrationReelUpsell) {
         FeedCcpMigrationReelUpsell upsell = (FeedCcpMigrationReelUpsell)this;
         return upsell.audience;
      } else if (this instanceof FeedAggregatedFeedbackUpsell) {
         FeedAggregatedFeedbackUpsell upsell = (FeedAggregatedFeedbackUpsell)this;
         return upsell.audience;
      } else if (this instanceof CcpReelsFirstToggleUpsell) {
         CcpReelsFirstToggleUpsell upsell = (CcpReelsFirstToggleUpsell)this;
         return upsell.audience;
      } else if (this instanceof StoryDialogUpsell) {
         StoryDialogUpsell upsell = (StoryDialogUpsell)this;
         return upsell.audience;
      } else if (this instanceof FeedDialogUpsell) {
         FeedDialogUpsell upsell = (FeedDialogUpsell)this;
         return upsell.audience;
      } else if (this instanceof CrosspostingGarvoriaUpsell) {
         CrosspostingGarvoriaUpsell upsell = (CrosspostingGarvoriaUpsell)this;
         return upsell.audience;
      } else if (this instanceof BplToCalAutoOnStoryUpsell) {
         BplToCalAutoOnStoryUpsell upsell = (BplToCalAutoOnStoryUpsell)this;
         return upsell.audience;
      } else if (this instanceof BplToCalAutoOffStoryUpsell) {
         BplToCalAutoOffStoryUpsell upsell = (BplToCalAutoOffStoryUpsell)this;
         return upsell.audience;
      } else if (this instanceof BplToCalAutoOffCcpReelsUpsell) {
         BplToCalAutoOffCcpReelsUpsell upsell = (BplToCalAutoOffCcpReelsUpsell)this;
         return upsell.audience;
      } else if (this instanceof BplToCalAutoOffFeedUpsell) {
         BplToCalAutoOffFeedUpsell upsell = (BplToCalAutoOffFeedUpsell)this;
         return upsell.audience;
      } else if (this instanceof FeedThreadsConfirmationUpsell) {
         FeedThreadsConfirmationUpsell upsell = (FeedThreadsConfirmationUpsell)this;
         return upsell.audience;
      } else {
         // The final branch casts to FeedThreadsUpsell, so it assumes every type not tested above
         // is that class.
         FeedThreadsUpsell upsell = (FeedThreadsUpsell)this;
         return upsell.audience;
      }
   }

   /**
    * Presents the upsell for this kind using the context, session, fragment, activity, surface and
    * arguments bundled in params. It returns true when the upsell was handed to a presentation
    * path, and also for the row-share kinds and for UnlinkedUserStoryUpsell without a context. It
    * returns false when a branch's precondition fails, so callers can treat false as "nothing
    * shown".
    */
   public boolean showUpsell(ViewModelHost params) {
      if (this instanceof UnlinkedUserStoryUpsell) {
         Preconditions.requireNonNull(params);
         Context context = params.context;
         // Without a context nothing is built or shown, yet the branch still reaches the return
         // true below.
         if (context != null) {
            UserSession session = params.session;
            Preconditions.requireNonNull(session);
            StoryUpsellConfig config = new StoryUpsellConfig();
            config.session = session;
            String secondaryButtonText = "";
            config.title = "";
            config.primaryButtonText = "";
            config.secondaryButtonText = "";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The config is registered under this key before its text fields are filled from args.
            // The router built further down uses the same key string, which is how it finds this
            // config.
            UpsellManager.getInstance(session).upsells.put("IG_FB_STORY_CROSS_POSTING_AFTER_SHARE_UPSELL", config);
            BottomSheetArgs args = params.args;
            String title;
            if (args != null) {
               title = args.title;
            } else {
               title = null;
            }

            // Each text field falls back to an empty string when args or that field is null. The
            // config therefore never carries a null title, body icon, body text or button label;
            // with args absent, every field is empty.
            config.title = title == null ? "" : title;
            String bodyIconName1;
            if (args == null || (bodyIconName1 = args.bodyIconName1) == null) {
               bodyIconName1 = "";
            }

            config.bodyIconName1 = bodyIconName1;
            String bodyIconVariant1;
            if (args == null || (bodyIconVariant1 = args.bodyIconVariant1) == null) {
               bodyIconVariant1 = "";
            }

            config.bodyIconVariant1 = bodyIconVariant1;
            String bodyMarkdownText1;
            if (args == null || (bodyMarkdownText1 = args.bodyMarkdownText1) == null) {
               bodyMarkdownText1 = "";
            }

            config.bodyMarkdownText1 = bodyMarkdownText1;
            String bodyIconName2;
            if (args == null || (bodyIconName2 = args.bodyIconName2) == null) {
               bodyIconName2 = "";
            }

            config.bodyIconName2 = bodyIconName2;
            String bodyIconVariant2;
            if (args == null || (bodyIconVariant2 = args.bodyIconVariant2) == null) {
               bodyIconVariant2 = "";
            }

            config.bodyIconVariant2 = bodyIconVariant2;
            String bodyMarkdownText2;
            if (args == null || (bodyMarkdownText2 = args.bodyMarkdownText2) == null) {
               bodyMarkdownText2 = "";
            }

            config.bodyMarkdownText2 = bodyMarkdownText2;
            String primaryButtonText;
            if (args == null || (primaryButtonText = args.primaryButtonText) == null) {
               primaryButtonText = "";
            }

            config.primaryButtonText = primaryButtonText;
            // The secondary label starts as the empty string declared earlier and is replaced only
            // when args supplies a non-null value, matching the fallback used for the other
            // fields.
            if (args != null) {
               String argsSecondaryButtonText = args.secondaryButtonText;
               if (argsSecondaryButtonText != null) {
                  secondaryButtonText = argsSecondaryButtonText;
               }
            }

            config.secondaryButtonText = secondaryButtonText;
            UserSession routerSession = params.session;
            UpsellManager manager = UpsellManager.getInstance(routerSession);
            // The manager's audience is taken from params and must be non-null. The manager is
            // looked up again for the router's session, which is the same params.session used
            // above.
            List audience = params.audience;
            Preconditions.requireNonNull(audience);
            manager.audience = audience;
            UpsellRouter router = new UpsellRouter(context, routerSession, "IG_FB_STORY_CROSS_POSTING_AFTER_SHARE_UPSELL");
            router.session = routerSession;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The router presents the registered upsell on params.activity. Its first argument is
            // passed as null.
            router.showUpsell(null, params.activity);
         }

         return true;
      } else if (this instanceof CustomNoticeUpsell) {
         CustomNoticeUpsell notice = (CustomNoticeUpsell)this;
         Context context = params.context;
         if (context != null) {
            UserSession session = params.session;
            // The custom sheet is shown only when the quick experiment with this id is enabled for
            // the session. Otherwise, or when there is no context, the branch returns false.
            if (CollectionUtils4.isQuickExperimentEnabled(CollectionUtils4.getQuickExperimentParams(session, false), 36315168259052595L)) {
               UpsellSheetFactory factory = (UpsellSheetFactory)EventLogger5.getInstance(AppContextProvider.getAppContext(), 400);
               Integer mode = Constants2.ALT_MODE;
               ShareTarget8 target = notice.target;
               ShareSurface2 surface = notice.surface;
               // The sheet content is built from the instance's surface and target with ALT_MODE.
               // CcpReelsFirstToggleUpsell further down passes null for both and uses DEFAULT_MODE
               // instead.
               UpsellSheet sheet = factory.createUpsellSheet(surface, target, mode);
               BottomSheetBuilder builder = LayoutInflaterUtils.newBuilder(session);
               builder.showHandle = true;
               LayoutInflaterUtils.configure(builder, false);
               builder.showDismissButton = true;
               builder.title = ColorStateListResolver.resolveString(context, 2131973424);
               builder.showDivider = true;
               // The primary button label is resolved from one of two string resources, picked by
               // whether the instance's surface is SHARE_LATER.
               builder.primaryButtonText = ColorStateListResolver.resolveString(context, surface == ShareSurface2.SHARE_LATER ? 2131958281 : 2131973436);
               builder.primaryClickListener = new ClickDispatcher8(notice, params, 6);
               builder.secondaryClickListener = new ClickDispatcher8(notice, params, 7);
               builder.cancelable = true;
               builder.dismissOnBackPress = true;
               builder.dismissOnTouchOutside = true;
               // The VIEW event is logged only after showSheet is called, with the instance's
               // surface and target, so the log records the same target that getEntryPoint
               // reports.
               builder.build().showSheet(context, sheet);
               ShareTarget8 loggedTarget = notice.target;
               SuppressLogger.log(surface, UpsellEventType.VIEW, loggedTarget, null, session);
               return true;
            }
         }

         // Reached when the context is null or the experiment is off; no sheet is built and
         // nothing is logged.
         return false;
      } else {
         // Branches that only need a target assign it here and fall through to the shared
         // UpsellNavigator.navigate call at the end. Branches with their own presentation return
         // early instead.
         ShareTarget8 target;
         if (this instanceof ShareLaterStoryUpsell) {
            // Navigation-based kinds require a host fragment. Without one they return false before
            // a target is chosen, so navigate is never reached with a null fragment.
            if (params.fragment == null) {
               return false;
            }

            target = ShareTarget8.SHARE_LATER_STORY;
         } else if (this instanceof StoryReelCcpMigrationFeedUpsell) {
            if (params.fragment == null) {
               return false;
            }

            target = ShareTarget8.STORY_REEL_CCP_MIGRATION_FEED;
         } else if (this instanceof StoryCcpMigrationReelUpsell) {
            if (params.fragment == null) {
               return false;
            }

            target = ShareTarget8.STORY_CCP_MIGRATION_REEL;
         } else if (this instanceof StoryUpsell) {
            if (params.fragment == null) {
               return false;
            }

            target = ShareTarget8.STORY;
         } else if (this instanceof FeedUpsell) {
            if (params.fragment == null) {
               return false;
            }

            target = ShareTarget8.FEED;
         } else if (!(this instanceof RowShareStoryUpsell) && !(this instanceof RowShareFeedUpsell) && !(this instanceof RowShareCcpReelUpsell)) {
            // CcpReelsUpsell always returns false here; this method never presents it.
            if (this instanceof CcpReelsUpsell) {
               return false;
            }

            if (this instanceof CcpShareLaterReelsUpsell) {
               Fragment fragment = params.fragment;
               if (fragment != null) {
                  UserSession session = params.session;
                  // With this experiment on, the share-later reels kind uses the common navigator
                  // like the other kinds; only when it is off does it build the modal below.
                  if (CollectionUtils4.isQuickExperimentEnabled(CollectionUtils4.getQuickExperimentParams(session, false), 36326356648220138L)) {
                     UpsellNavigator.navigate(ShareTarget8.CCP_SHARE_LATER_REELS, params);
                     return true;
                  }

                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  ShareSurface2 surface = params.surface;
                  String waterfallId = params.waterfallId;
                  String mediaId = params.mediaId;
                  BottomSheetArgs args = params.args;
                  // bodyMarkdownText4 starts as null so that it is already set when args is null.
                  // The other five locals are set in both branches.
                  String bodyMarkdownText4 = null;
                  String title;
                  String primaryButtonText;
                  String secondaryButtonText;
                  String bodyIconName4;
                  String bodyIconVariant4;
                  if (args != null) {
                     title = args.title;
                     primaryButtonText = args.primaryButtonText;
                     secondaryButtonText = args.secondaryButtonText;
                     bodyIconName4 = args.bodyIconName4;
                     bodyIconVariant4 = args.bodyIconVariant4;
                     bodyMarkdownText4 = args.bodyMarkdownText4;
                  } else {
                     title = null;
                     primaryButtonText = null;
                     secondaryButtonText = null;
                     bodyIconName4 = null;
                     bodyIconVariant4 = null;
                  }

                  // The surface must be non-null because its name() is written into the bundle; a
                  // null surface would fail here rather than produce a bundle without it.
                  Preconditions.checkNotNullValue(surface);
                  // The bundle carries the waterfall id, media id and optional sheet text to the
                  // modal. Android's Bundle accepts null string values, so missing args simply
                  // travel as null entries.
                  Bundle bundle = BundleUtils.newBundle();
                  bundle.putString(StringPool.get(26), ExtraStringPool.get(979));
                  bundle.putString("ARG_MEDIA_SOURCE_TYPE", "OTHER");
                  String surfaceName = surface.name();
                  bundle.putString(StringPool.get(362), surfaceName);
                  bundle.putString("ARG_UPSELL_VARIANT", "BOTTOMSHEET_CCP_SHARE_LATER_REELS");
                  bundle.putString("ARG_WATERFALL_ID", waterfallId);
                  bundle.putString("ARG_MEDIA_ID", mediaId);
                  bundle.putString("args_title", title);
                  bundle.putString("args_primary_button_text", primaryButtonText);
                  bundle.putString("args_secondary_button_text", secondaryButtonText);
                  bundle.putString("args_body_icon_name_4", bodyIconName4);
                  bundle.putString("args_body_icon_variant_4", bodyIconVariant4);
                  bundle.putString("args_body_markdown_text_4", bodyMarkdownText4);
                  Context context = fragment.getContext();
                  // The bottom-sheet title is resolved from the fragment's context and falls back
                  // to null when the fragment is not attached to one.
                  bundle.putString("ARG_BOTTOMSHEET_TITLE", context != null ? context.getString(2131968266) : null);
                  FragmentActivity activity = fragment.getActivity();
                  // The modal hosts the sheet in TransparentBackgroundModalActivity, started from
                  // the fragment's activity with the tag bottom_sheet, flags 0 and the SHEET modal
                  // style.
                  ModalLauncher launcher = new ModalLauncher(activity, bundle, session, TransparentBackgroundModalActivity.class, "bottom_sheet");
                  launcher.flags = 0;
                  launcher.modalStyle = ModalStyle.SHEET;
                  // The launch is tied to the fragment with request code 4921, so any result comes
                  // back through that fragment.
                  launcher.launchForResult(fragment, 4921);
                  return true;
               }

               return false;
            }

            if (this instanceof ReelCcpMigrationStoryUpsell) {
               if (params.fragment == null) {
                  return false;
               }

               target = ShareTarget8.REEL_CCP_MIGRATION_STORY;
            } else if (this instanceof ReelCcpMigrationFeedUpsell) {
               if (params.fragment == null) {
                  return false;
               }

               target = ShareTarget8.REEL_CCP_MIGRATION_FEED;
            } else if (this instanceof CcpReelsAggregatedFeedbackUpsell) {
               // The disclosure is shown at most once per process.
               if (DisclosureCounter.count >= 1) {
                  return false;
               }

               // The counter for this kind is separate from the one used by
               // FeedAggregatedFeedbackUpsell, so each disclosure is limited on its own.
               UserSession session = params.session;
               Activity activity = params.activity;
               String url = SheetStateFactory.getUrl(params.surface);
               // A surface with no URL returns false before the counter is touched, so a later
               // call with a mapped surface can still show the disclosure.
               if (url == null) {
                  return false;
               }

               AggregatedFeedbackLauncher.launch(activity, session, url);
               // The counter is raised only after launch is called. With count starting at 0, the
               // first successful call makes it 1 and every later call returns false at the check
               // above.
               DisclosureCounter.count++;
               return true;
            } else if (this instanceof MigrationStoriesWave2Upsell) {
               if (params.fragment == null) {
                  return false;
               }

               target = ShareTarget8.MIGRATION_STORIES_WAVE2;
            } else if (this instanceof MigrationFeedWave2Upsell) {
               if (params.fragment == null) {
                  return false;
               }

               target = ShareTarget8.MIGRATION_FEED_WAVE2;
            } else if (this instanceof FeedStoryCcpMigrationReelUpsell) {
               if (params.fragment == null) {
                  return false;
               }

               target = ShareTarget8.FEED_STORY_CCP_MIGRATION_REEL;
            } else if (this instanceof ShareLaterFeedUpsell) {
               if (params.fragment == null) {
                  return false;
               }

               target = ShareTarget8.SHARE_LATER_FEED;
            } else if (this instanceof FeedReelCcpMigrationStoryUpsell) {
               if (params.fragment == null) {
                  return false;
               }

               target = ShareTarget8.FEED_REEL_CCP_MIGRATION_STORY;
            } else if (this instanceof FeedCcpMigrationReelUpsell) {
               if (params.fragment == null) {
                  return false;
               }

               target = ShareTarget8.FEED_CCP_MIGRATION_REEL;
            } else if (this instanceof FeedAggregatedFeedbackUpsell) {
               // The disclosure is shown at most once per process.
               if (DisclosureCounter2.count >= 1) {
                  return false;
               }

               UserSession session = params.session;
               Activity activity = params.activity;
               // URL lookup and the null check follow the same rule as the reels disclosure: no
               // URL means false and the counter stays unchanged.
               String url = SheetStateFactory.getUrl(params.surface);
               if (url == null) {
                  return false;
               }

               AggregatedFeedbackLauncher.launch(activity, session, url);
               // This counter is raised only after a launch, independently of DisclosureCounter
               // used for the reels kind.
               DisclosureCounter2.count++;
               return true;
            } else if (this instanceof CcpReelsFirstToggleUpsell) {
               // The first-toggle sheet needs a context to resolve its strings and to be shown, so
               // a missing context returns false before the experiment is checked.
               Context context = params.context;
               if (context == null) {
                  return false;
               }

               UserSession session = params.session;
               // The sheet is gated on its own quick experiment id, separate from the one used by
               // CustomNoticeUpsell, and returns false when it is off.
               if (CollectionUtils4.isQuickExperimentEnabled(CollectionUtils4.getQuickExperimentParams(session, false), 36317461771068328L)) {
                  UpsellSheet sheet = ((UpsellSheetFactory)EventLogger5.getInstance(AppContextProvider.getAppContext(), 400)).createUpsellSheet(null, null, Constants2.DEFAULT_MODE);
                  BottomSheetBuilder builder = LayoutInflaterUtils.newBuilder(session);
                  builder.showHandle = true;
                  LayoutInflaterUtils.configure(builder, false);
                  builder.showDismissButton = true;
                  builder.title = ColorStateListResolver.resolveString(context, 2131973424);
                  builder.showDivider = true;
                  builder.primaryButtonText = ColorStateListResolver.resolveString(context, 2131973436);
                  // The click dispatchers take the integer first and the upsell second here, the
                  // reverse of the CustomNoticeUpsell branch, which passes the notice first and
                  // the integers 6 and 7 last.
                  builder.primaryClickListener = new ClickDispatcher8(4, params, this);
                  builder.secondaryClickListener = new ClickDispatcher8(5, params, this);
                  builder.cancelable = true;
                  builder.dismissOnBackPress = true;
                  builder.dismissOnTouchOutside = true;
                  builder.build().showSheet(context, sheet);
                  ShareSurface2 surface = ShareSurface2.CCP_REELS;
                  ShareTarget8 loggedTarget = ShareTarget8.CCP_REELS_FIRST_TOGGLE_CLICK;
                  // The VIEW event uses the fixed surface CCP_REELS and target
                  // CCP_REELS_FIRST_TOGGLE_CLICK rather than values from params or the instance.
                  SuppressLogger.log(surface, UpsellEventType.VIEW, loggedTarget, null, session);
                  return true;
               } else {
                  return false;
               }
            } else {
               DialogUpsellPresenter presenter;
               // Both dialog kinds hand presentation to the shared DialogUpsellPresenter with
               // their own target, and return whatever it returns.
               if (this instanceof StoryDialogUpsell) {
                  Preconditions.requireNonNull(params);
                  presenter = DialogUpsellPresenter.INSTANCE;
                  target = ShareTarget8.DIALOG_STORY;
                  return presenter.show(target, params);
               }

               if (this instanceof FeedDialogUpsell) {
                  Preconditions.requireNonNull(params);
                  presenter = DialogUpsellPresenter.INSTANCE;
                  target = ShareTarget8.DIALOG_FEED;
                  return presenter.show(target, params);
               }

               if (this instanceof CrosspostingGarvoriaUpsell) {
                  CrosspostingGarvoriaUpsell garvoriaUpsell = (CrosspostingGarvoriaUpsell)this;
                  Preconditions.requireNonNull(params);
                  UserSession session = params.session;
                  // Reads a profile setting for the session through ShareProfileRepository and
                  // passes it to the launcher's log parameters as the enabled flag.
                  boolean enabled = ShareProfileRepository.isEnabled(ShareProfileRepository.getInstance(session).fetch(CallerContext.A01("CrosspostingGarvoriaUpsell")));
                  ShareSurface2 surface = params.surface;
                  ShareTarget8 garvoriaTarget = garvoriaUpsell.target;
                  SuppressLogParams logParams = new SuppressLogParams(0);
                  logParams.setEnabled(enabled);
                  // The launcher receives the request surface, the instance's target and the log
                  // parameters, and is started on params.activity with a new GarvoriaCallback.
                  // This branch returns true whatever the launch does.
                  new GarvoriaUpsellLauncher(surface, garvoriaTarget, logParams, session, true).launch(params.activity, new GarvoriaCallback());
                  return true;
               }

               // The BPL-to-CAL kinds, like the other navigation kinds, need a host fragment and
               // only pick a target here; the shared navigate call at the end shows them.
               if (this instanceof BplToCalAutoOnStoryUpsell) {
                  if (params.fragment == null) {
                     return false;
                  }

                  target = ShareTarget8.BPL_TO_CAL_AUTO_ON_STORY;
               } else if (this instanceof BplToCalAutoOffStoryUpsell) {
                  if (params.fragment == null) {
                     return false;
                  }

                  target = ShareTarget8.BPL_TO_CAL_AUTO_OFF_STORY;
               } else if (this instanceof BplToCalAutoOffCcpReelsUpsell) {
                  if (params.fragment == null) {
                     return false;
                  }

                  target = ShareTarget8.BPL_TO_CAL_AUTO_OFF_CCP_REELS;
               } else {
                  // Every receiver that is not BplToCalAutoOffFeedUpsell reaches here, which means
                  // FeedThreadsConfirmationUpsell or any type not tested earlier. These are shown
                  // as full-screen fragment sheets and need no host fragment.
                  if (!(this instanceof BplToCalAutoOffFeedUpsell)) {
                     Fragment fragment;
                     BottomSheetBuilder builder;
                     // The confirmation fragment is told through its arguments that this is not
                     // the new-user activation flow. Event 399 is logged before the fragment is
                     // built, and the plain feed variant logs 398 instead.
                     if (this instanceof FeedThreadsConfirmationUpsell) {
                        EventLogger5.logEvent(399);
                        fragment = new ThreadsConfirmationFragment(0);
                        Bundle arguments = new Bundle(1);
                        arguments.putBoolean("is_new_user_activation_flow", false);
                        fragment.setArguments(arguments);
                        UserSession session = params.session;
                        Preconditions.checkIndex(session, 0);
                        builder = LayoutInflaterUtils.newBuilder(session);
                        builder.fullScreen = true;
                     } else {
                        Preconditions.requireNonNull(params);
                        EventLogger5.logEvent(398);
                        fragment = new ThreadsFragment(0);
                        UserSession session = params.session;
                        Preconditions.requireNonNull(session);
                        builder = LayoutInflaterUtils.newBuilder(session);
                        builder.fullScreen = true;
                        // Only the plain feed variant installs a dismiss listener, built from
                        // params; the confirmation variant is dismissed without one.
                        builder.onDismissListener = new DeferredActionDispatcher(params, 4);
                     }

                     // Both fragment variants are shown on params.activity through the full-screen
                     // sheet built for their session, and the method returns true right after.
                     builder.build().showFragment(params.activity, fragment);
                     return true;
                  }

                  if (params.fragment == null) {
                     return false;
                  }

                  target = ShareTarget8.BPL_TO_CAL_AUTO_OFF_FEED;
               }
            }
         } else {
            // Row-share kinds end here, returning true without navigation or any sheet.
            return true;
         }

         // Every branch that only set a target arrives here, having already confirmed a non-null
         // params.fragment. The navigator receives that target with the full params.
         UpsellNavigator.navigate(target, params);
         return true;
      }
   }
}
