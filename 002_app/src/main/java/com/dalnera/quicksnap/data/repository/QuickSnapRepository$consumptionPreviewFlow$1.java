/*
 * Turns four upstream values into one PreviewResult: the feed state with its position, a
 * pending-check switch, an expanded flag and a time threshold. invoke copies the arguments into a
 * fresh instance and runs invokeSuspend at once, so each call works on its own fields.
 * invokeSuspend first settles the working item list: it may pad it with default items, and it may
 * move a highlighted entry to the end. It then builds one PreviewBuilder per item and derives
 * thumbnails, an optional per-username list, the newest media timestamp and a recency flag.
 * Counts, usernames and the newest timestamp come from the unpadded, unreordered state.items, so
 * default items never inflate them.
 */
package com.dalnera.quicksnap.data.repository;

import X.ArgChecks;
import X.Audience;
import X.CommonUtils;
import X.ConfigProvider;
import X.Continuation;
import X.EventUtils;
import X.ExperimentConfig;
import X.ExperimentFlag;
import X.ExperimentHelper;
import X.ExperimentKeys;
import X.FailureFactory;
import X.FeedEntry;
import X.FeedState;
import X.FirstOrNull;
import X.ListHelper;
import X.PreviewBuilder;
import X.PreviewResult;
import X.QuickSnapSettings;
import X.ResponseHelper;
import X.ResultHelper;
import X.SessionInitializer;
import X.SessionStore;
import X.SessionStoreFactory;
import X.StringHelper;
import X.SuspendFunction5;
import X.SuspendLambda;
import X.ThreadFieldSet;
import X.UpstreamState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.feed.media.Media;
import com.dalnera.model.mediasize.ImageInfo;
import com.dalnera.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class QuickSnapRepository$consumptionPreviewFlow$1 extends SuspendLambda implements SuspendFunction5 {
    /**
     * Arguments of the current call, written by invoke on the new instance and read back at the
     * start of invokeSuspend.
     */
    public long threshold;
    public Object upstream;
    public Object flag;
    public boolean checkPending;
    public final QuickSnapRepository repository;

    public QuickSnapRepository$consumptionPreviewFlow$1(QuickSnapRepository repo, Continuation continuation) {
        this.repository = repo;
        super(5, continuation);
    }

    /**
     * Unboxes the boolean and long arguments, then runs the body on a new instance that holds this
     * call's values; the body is run with Unit as its result.
     */
    @Override
    public final Object invoke(Object upstreamState, Object pendingCheck, Object flagValue, Object thresholdValue, Object continuation) {
        boolean check = CommonUtils.unboxBoolean(pendingCheck);
        long thresholdTime = CommonUtils.unboxLong(thresholdValue);
        Continuation cont = (Continuation) continuation;
        QuickSnapRepository repo = this.repository;
        QuickSnapRepository$consumptionPreviewFlow$1 lambda = new QuickSnapRepository$consumptionPreviewFlow$1(repo,
                cont);
        lambda.upstream = upstreamState;
        lambda.checkPending = check;
        lambda.flag = flagValue;
        lambda.threshold = thresholdTime;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs in a single step with no suspension point, so the passed result is only checked for
     * failure before use.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        UpstreamState stateResult = (UpstreamState) this.upstream;
        boolean checkPending = this.checkPending;
        Boolean flagResult = (Boolean) this.flag;
        long threshold = this.threshold;
        ResultHelper.throwOnFailure(result);
        FeedState state = stateResult.state;
        QuickSnapRepository repository = this.repository;
        UserSession userSession = repository.userSession;
        boolean useDefaultItems = false;
        // The session must be non-null and initialized before its settings and config are read
        // below.
        ArgChecks.checkNotNullAt(userSession, 0);
        SessionInitializer.initialize(userSession);
        // useDefaultItems can become true only when this experiment is on and the helper check
        // fails; in that branch its value comes from a session config boolean. When the helper
        // check passes, the code only fetches the scoped SessionStore and leaves useDefaultItems
        // false.
        if (((ExperimentFlag) ExperimentConfig.INSTANCE).enabled) {
            QuickSnapSettings settings = QuickSnapSettings.fromSession(userSession);
            ArgChecks.checkNotNullAt(settings, 0);
            if (ExperimentHelper.isEnabled(settings, ExperimentKeys.KEY_ALPHA, ExperimentKeys.KEY_BETA, 2)) {
                userSession.getScoped(SessionStore.class, SessionStoreFactory.INSTANCE);
            } else {
                useDefaultItems = ResponseHelper.getBooleanFlag(ConfigProvider.getConfig(userSession, false), 36322547015434498L);
            }
        }
        ArgChecks.checkNotNull(state);
        List items = state.items;
        // The list as it arrived, kept so that count, newest timestamp and usernames ignore the
        // padding and reordering below.
        List rawItems = items;
        // A lone item is preceded by at most one default item, e.g. [A] with defaults [D1, D2] is
        // passed to plus as [D1] and [A]. An empty list becomes the whole default list or the
        // empty list. Two or more items are left as they are.
        if (items.size() == 1 && useDefaultItems) {
            items = FirstOrNull.plus(FirstOrNull.take(state.defaultItems, 1), items);
        } else if (items.isEmpty()) {
            if (useDefaultItems) {
                items = state.defaultItems;
            } else {
                items = ThreadFieldSet.EMPTY;
            }
        }
        Boolean stateFlag = state.enabled;
        String stateKey = state.highlightKey;
        ArgChecks.checkNotNull(items);
        // Moves the highlighted entry, if present, relative to the others
        highlight: {
            // The highlight applies only when state.enabled is exactly true and a highlightKey
            // exists; otherwise the list order is kept.
            if (CommonUtils.booleanEquals(stateFlag, true) && stateKey != null) {
                String highlightId = StringHelper.buildKey(stateKey, "_", stateKey);
                if (highlightId != null) {
                    Iterator iterator = items.iterator();
                    Object highlighted;
                    do {
                        if (!iterator.hasNext()) {
                            break highlight;
                        }
                        highlighted = iterator.next();
                    } while (!highlightId.equals(((FeedEntry) highlighted).id));
                    if (highlighted != null) {
                        List highlightedList = Collections.singletonList(highlighted);
                        AbstractCollection others = CommonUtils.newArrayList();
                        for (Object item : items) {
                            if (item != highlighted) {
                                others.add(item);
                            }
                        }
                        // The others are passed first and the highlighted entry second, e.g. [A,
                        // H, B] gives [A, B, H]. With more than three items, that entry therefore
                        // falls outside the three thumbnails taken below.
                        items = FirstOrNull.plus(others, highlightedList);
                    }
                }
            }
        }
        // One preview per working item, in the final order; a missing full name becomes an empty
        // string and missing image candidates become the empty list.
        ArrayList previews = CommonUtils.newArrayListFor(items);
        for (FeedEntry entry : (List<FeedEntry>) items) {
            String entryId = entry.id;
            User user = entry.user;
            String username = user.getUsername();
            String fullName = user.getFullName();
            if (fullName == null) {
                fullName = "";
            }
            ImageUrl profilePicUrl = user.getProfilePicUrl();
            ImageInfo imageInfo = entry.media.getImageInfo();
            List candidates;
            if (imageInfo == null || (candidates = imageInfo.getCandidates()) == null) {
                candidates = ThreadFieldSet.EMPTY;
            }
            String primaryText = entry.primaryText;
            String secondaryText = entry.secondaryText;
            // The entry id must be non-null; every other field is copied as is, including nulls.
            ArgChecks.checkNotNullAt(entryId, 0);
            PreviewBuilder preview = new PreviewBuilder();
            preview.id = entryId;
            preview.username = username;
            preview.fullName = fullName;
            preview.profilePicUrl = profilePicUrl;
            preview.imageCandidates = candidates;
            preview.primaryText = primaryText;
            preview.secondaryText = secondaryText;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            previews.add(preview);
        }
        // Thumbnails are the first three previews, or fewer when the list is shorter.
        List thumbnails = FirstOrNull.take(previews, 3);
        List uniquePreviews;
        // Behind a config switch, each preview is offered to addIfNew with its username and one
        // shared seen set. When the switch is off, the list is empty.
        if (MobileConfigUnsafeContext.A02(ConfigProvider.getConfig(userSession, false), 36326141901165445L)) {
            HashSet seen = FailureFactory.newHashSet();
            ArrayList addedItems = CommonUtils.newArrayList();
            uniquePreviews = addedItems;
            Iterator iterator = previews.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                ResponseHelper.addIfNew(((PreviewBuilder) item).username, item, seen, addedItems);
            }
        } else {
            uniquePreviews = ThreadFieldSet.EMPTY;
        }
        // Finds the entry with the newest media timestamp
        Iterator latest = rawItems.iterator();
        Object latestItem;
        if (!latest.hasNext()) {
            latestItem = null;
        } else {
            latestItem = latest.next();
            if (latest.hasNext()) {
                long latestValue = ((FeedEntry) latestItem).media.getTakenAt();
                do {
                    Object candidate = latest.next();
                    long candidateValue = ((FeedEntry) candidate).media.getTakenAt();
                    // The strict comparison keeps the earlier entry on ties. An empty raw list
                    // leaves latestItem null.
                    if (latestValue < candidateValue) {
                        latestItem = candidate;
                        latestValue = candidateValue;
                    }
                } while (latest.hasNext());
            }
        }
        FeedEntry latestEntry = (FeedEntry) latestItem;
        Media media;
        long latestTimestamp;
        // With no entry, or an entry whose media is null, the timestamp is 0, which also forces
        // isRecent to false below.
        if (latestEntry != null && (media = latestEntry.media) != null) {
            latestTimestamp = media.getTakenAt();
        } else {
            latestTimestamp = 0L;
        }
        int totalCount = rawItems.size();
        Integer stateIndex = stateResult.position;
        Audience audienceValue = state.audience;
        // state.audience takes precedence; fallbackAudience is used only when it is null.
        if (audienceValue == null) {
            audienceValue = state.fallbackAudience;
        }
        ArrayList uniqueUsernames = CommonUtils.newArrayList();
        // Usernames are gathered from the raw items, so padded default items never add names.
        for (FeedEntry entry : (List<FeedEntry>) rawItems) {
            ListHelper.addItem(entry.user.getUsername(), uniqueUsernames);
        }
        List usernameList = FirstOrNull.toList(uniqueUsernames);
        boolean showPlaceholder;
        // The placeholder shows only when checking is requested and the fetcher has no pending
        // value yet.
        if (checkPending) {
            Object pendingValue = repository.fetcher.pendingState.get();
            showPlaceholder = true;
            if (pendingValue != null) {
                showPlaceholder = false;
            }
        } else {
            showPlaceholder = false;
        }
        boolean isRecent;
        // Recent means strictly newer than the threshold. For example, with threshold 1000 a
        // timestamp of 1000 gives false and 1001 gives true; a timestamp of 0 is never recent.
        if (latestTimestamp > 0L) {
            isRecent = true;
            if (latestTimestamp <= threshold) {
                isRecent = false;
            }
        } else {
            isRecent = false;
        }
        boolean isExpanded = EventUtils.isTrue(flagResult);
        String stateId = state.id;
        String stateTitle = state.title;
        String stateSubtitle = state.subtitle;
        Boolean stateHasMore = state.hasMore;
        String stateLabel = state.label;
        // Both lists must be non-null before they are stored in the result.
        ArgChecks.checkNotNullAt(thumbnails, 0);
        ArgChecks.checkListNotNull(usernameList);
        PreviewResult previewResult = new PreviewResult();
        previewResult.thumbnails = thumbnails;
        previewResult.uniquePreviews = uniquePreviews;
        previewResult.count = totalCount;
        previewResult.position = stateIndex;
        previewResult.userNames = usernameList;
        previewResult.showPlaceholder = showPlaceholder;
        previewResult.latestTime = latestTimestamp;
        previewResult.isRecent = isRecent;
        previewResult.isExpanded = isExpanded;
        previewResult.id = stateId;
        previewResult.title = stateTitle;
        previewResult.subtitle = stateSubtitle;
        previewResult.label = stateLabel;
        previewResult.hasMore = stateHasMore;
        previewResult.audience = audienceValue;
        thumbnails.isEmpty();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return previewResult;
    }
}
