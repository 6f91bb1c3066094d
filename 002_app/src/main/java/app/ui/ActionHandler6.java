/*
 * Routes each event passed to handle to one behavior chosen by the type fixed at construction, and
 * applies it to the stored target and, in some cases, to the event object itself. Targets range
 * from activities and fragments to state holders. Every case casts target, and obj where it is
 * used, to the type it expects, so a mismatched pairing fails with ClassCastException on the first
 * event. Cases that finish normally open an outer trace section, open and close an inner one
 * around their work, and set endMarker. They then break to the shared call after the switch, which
 * closes the outer section.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.common.callercontext.CallerContext;
import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.pendingmedia.model.recipients.PendingRecipient;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.dalnera.tagging.activity.TaggingActivity;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;
import com.dalnera.tagging.model.Tag;

import instagram.features.creation.publishscreen.fragment.feed.FollowersShareFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

/**
 * Holds no state besides its two final fields, so one instance can stay subscribed and handle many
 * events; each call reads only type, target and the event.
 */
public final class ActionHandler6 implements BusSubscriber {
    /**
     * Selects the switch branch in handle; 0 to 40 have their own cases and any other value falls
     * to default.
     */
    public final int type;
    /**
     * Receiver of the selected case; several cases also cast the event argument, so a type must be
     * paired with both the target class and the event class its case expects.
     */
    public final Object target;

    public ActionHandler6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Same as the constructor, with the target first and the case number second.
     */
    public static ActionHandler6 wrap(Object obj, int i) {
        return new ActionHandler6(obj, i);
    }

    @Override
    public final void handle(Object obj) {
        // Outer trace token from TraceTokens.beginSection, closed after the switch together with
        // endMarker.
        int beginSection;
        // Java's definite-assignment rule makes every case that breaks set this and beginSection,
        // so a new breaking case that skips either one makes the final endSection call fail to
        // compile.
        int endMarker;
        // Token for the per-case inner section, opened by TraceTokens.beginSection or
        // ViewUtils.beginScope and closed inside the same case before break.
        int innerSection;
        switch (this.type) {
            case 0:
                beginSection = TraceTokens.beginSection(-1016038676);
                TraceTokens.beginSection(-1139621175);
                throw LayoutInflaterUtils.createError("getReel");
            case 1:
                beginSection = TraceTokens.beginSection(-1229659433);
                innerSection = TraceTokens.beginSection(541295545);
                // Only the target is used; the event object is ignored.
                CollectionUtils4.consume(this.target);
                endMarker = -29414081;
                TraceTokens.endSection(47403867, innerSection);
                break;
            case 2:
                beginSection = TraceTokens.beginSection(-1254152206);
                innerSection = TraceTokens.beginSection(-771625932);
                // Releases the RequestHolder target on any event; the event payload is not read.
                RequestHolder.release((RequestHolder) this.target);
                endMarker = 911954184;
                TraceTokens.endSection(-1773599268, innerSection);
                break;
            case 3:
                beginSection = TraceTokens.beginSection(-1021032286);
                // The event must be a SourceHolder5; its source field is what gets removed from
                // the target activity's navigator.
                SourceHolder5 sourceHolder5 = (SourceHolder5) obj;
                innerSection = ViewUtils.beginScope(sourceHolder5, 725832316);
                ((BaseFragmentActivity) this.target).getNavigator().removeSource(sourceHolder5.source);
                endMarker = 1103718060;
                TraceTokens.endSection(1516838788, innerSection);
                break;
            case 4:
                TraceTokens.beginSection(-842635986);
                TraceTokens.beginSection(-1616035649);
                Preconditions.requireNonNull(null);
                ((BaseFragmentActivity) this.target).getNavigator();
                throw LayoutInflaterUtils.createError(StringTable5.getString(1274));
            case 5:
                beginSection = TraceTokens.beginSection(1619741907);
                innerSection = TraceTokens.beginSection(689741701);
                // Shows the shared instance from ObjectHelpers.getSharedInstance in the target
                // activity; the event is ignored.
                BaseFragmentActivity.showFragment((BaseFragmentActivity) this.target, ObjectHelpers.getSharedInstance(), true);
                endMarker = 1230304917;
                TraceTokens.endSection(1121799406, innerSection);
                break;
            case 6:
                TraceTokens.beginSection(1858113693);
                TraceTokens.beginSection(1369037950);
                ((BaseFragmentActivity) this.target).getNavigator();
                throw LayoutInflaterUtils.createError(StringTable5.getString(944));
            case 7:
                TraceTokens.beginSection(-975628043);
                TraceTokens.beginSection(-1600023601);
                Context context = (Context) this.target;
                new ConfigReader(context);
                throw LayoutInflaterUtils.createError("getConfig");
            case 8:
                beginSection = TraceTokens.beginSection(302200983);
                // The event wraps a JsonData payload plus a caller name; the payload's type
                // decides which of the two logging paths below run.
                Js3Wrapper js3Wrapper = (Js3Wrapper) obj;
                innerSection = TraceTokens.beginSection(-1745238980);
                Preconditions.checkIndex(js3Wrapper, 0);
                JsonData jsonData = js3Wrapper.data;
                BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.target;
                baseFragmentActivity.getNavigator();
                // Showing the message and closing the pending performance marker are skipped while
                // the activity is finishing, but the TYPE_MESSAGE logging further down is outside
                // this guard and still runs.
                if (!baseFragmentActivity.isFinishing()) {
                    baseFragmentActivity.getNavigator().showMessage(jsonData);
                    // Only error payloads under a UserSession end the marker tracked in
                    // EventLogger8's static fields.
                    if (jsonData.type == Constants2.TYPE_ERROR) {
                        AnalyticsLogger9 userSession = baseFragmentActivity.getUserSession();
                        if (userSession instanceof UserSession && userSession != null) {
                            // EventLogger8 keeps its marker state in static fields, so the check,
                            // the marker calls and the resets all happen under its lock as one
                            // step.
                            synchronized (EventLogger8.lock) {
                                if (EventLogger8.active) {
                                    try {
                                        Environment2 performanceLogger = Environment2.getInstance();
                                        // The marker is started at the saved startTimeMs rather
                                        // than now, so its length runs from that stored time up to
                                        // this error.
                                        performanceLogger.markerStart(857811724, EventLogger8.startTimeMs);
                                        performanceLogger.markerAnnotate(857811724, "entry_point", EventLogger8.entryPoint);
                                        performanceLogger.markerAnnotate(857811724, "native_or_garvoria", EventLogger8.nativeOrGarvoria);
                                        performanceLogger.markerEnd(857811724, (short) 2, EventLogger8.clock.now(), TimeUnit.MILLISECONDS);
                                        EventLogger8.active = false;
                                    } catch (Throwable th) {
                                        throw th;
                                    }
                                }
                                // The reset runs whether or not a marker was active, so reaching
                                // this point clears all four fields and the next marker must set
                                // startTimeMs and both labels again.
                                EventLogger8.active = false;
                                EventLogger8.startTimeMs = 0L;
                                EventLogger8.entryPoint = "";
                                EventLogger8.nativeOrGarvoria = "";
                            }
                        }
                    }
                }
                // The session is read again here because this logging runs in any activity state,
                // including a finishing one.
                AnalyticsLogger9 currentSession = baseFragmentActivity.getUserSession();
                if (jsonData.type == Constants2.TYPE_MESSAGE && (currentSession instanceof UserSession)) {
                    CharSequence message = jsonData.message;
                    // Without a message nothing is logged; missing details and caller fall back to
                    // an empty string and unknown_caller, so neither the category nor the
                    // exception text is built from null.
                    if (message != null) {
                        String details = jsonData.details;
                        if (details == null) {
                            details = "";
                        }
                        String caller = js3Wrapper.caller;
                        if (caller == null) {
                            caller = "unknown_caller";
                        }
                        String label = AccountLabels.getLabels(currentSession).label;
                        // One logger per event, created from the session's SessionProvider3 with
                        // the error category and error event constants.
                        TrackingLogger errorLogger = SessionProvider3.getInstance((UserSession) currentSession).createLogger(Constants2.CATEGORY_ERROR, Constants2.EVENT_ERROR, false);
                        errorLogger.addTag("message", String.valueOf(message));
                        // With an account label the category is StringUtils.concat(label, ":",
                        // details); without one it is the details alone, e.g. a null label with
                        // details "timeout" gives "timeout".
                        errorLogger.addTag("error_category", label != null ? StringUtils.concat(label, ":", details) : details);
                        errorLogger.addTag(StringTable.getString(302), "error_category");
                        // The Throwable is created here, so its stack trace points into this
                        // handler; the caller and details in its message are what identify where
                        // the failure came from.
                        errorLogger.setException(new Throwable(StringUtils.concat(caller, ":", details)));
                        errorLogger.log();
                    }
                }
                endMarker = 458519440;
                TraceTokens.endSection(1816800506, innerSection);
                break;
            case 9:
                beginSection = TraceTokens.beginSection(1866995675);
                // Same logging shape as the TYPE_MESSAGE path of case 8 but with the warning
                // event, taking message, category parts and exception text from the ErrorEvent
                // fields.
                ErrorEvent errorEvent = (ErrorEvent) obj;
                innerSection = TraceTokens.beginSection(101925368);
                Preconditions.checkIndex(errorEvent, 0);
                // This case casts the target to IgFragmentActivity rather than
                // BaseFragmentActivity, so it must be wrapped around an activity of that type.
                AnalyticsLogger9 reportingSession = ((IgFragmentActivity) this.target).getUserSession();
                if (reportingSession instanceof UserSession) {
                    String accountLabel = AccountLabels.getLabels(reportingSession).label;
                    TrackingLogger warnLogger = SessionProvider3.getInstance((UserSession) reportingSession).createLogger(Constants2.CATEGORY_ERROR, Constants2.EVENT_WARN, false);
                    warnLogger.addTag("message", errorEvent.message);
                    String fallback = errorEvent.fallback;
                    // The category starts as fallback exactly as given and is prefixed with the
                    // label and a colon only when a label exists.
                    String errorCategory = fallback;
                    if (accountLabel != null) {
                        errorCategory = StringUtils.concat(accountLabel, ":", fallback);
                    }
                    warnLogger.addTag("error_category", errorCategory);
                    warnLogger.addTag(StringTable.getString(302), "error_category");
                    warnLogger.setException(new Throwable(StringUtils.concat(errorEvent.category, ":", fallback)));
                    warnLogger.log();
                }
                endMarker = 1118663888;
                TraceTokens.endSection(-1843808098, innerSection);
                break;
            case 10:
                beginSection = TraceTokens.beginSection(479544451);
                // Passes the event's status field to the target activity navigator's dismiss.
                StatusEvent statusEvent = (StatusEvent) obj;
                innerSection = ViewUtils.beginScope(statusEvent, 931709039);
                ((BaseFragmentActivity) this.target).getNavigator().dismiss(statusEvent.status);
                endMarker = -1917027047;
                TraceTokens.endSection(-1725051915, innerSection);
                break;
            case 11:
                beginSection = TraceTokens.beginSection(2078844265);
                innerSection = TraceTokens.beginSection(-858007967);
                GarvoriaScreen garvoriaScreen = (GarvoriaScreen) this.target;
                Set sharedEntries = GarvoriaScreen.SHARED_ENTRIES;
                if (garvoriaScreen.pendingUpload != null) {
                    EventLogger10.logEvent(396);
                    garvoriaScreen.requireContext();
                    Preconditions.assertNotNull(garvoriaScreen.pendingUpload);
                    throw LayoutInflaterUtils.createError("getArchivePendingUpload");
                }
                endMarker = 107800527;
                TraceTokens.endSection(-1051900657, innerSection);
                break;
            case 12:
                beginSection = TraceTokens.beginSection(-849303888);
                innerSection = TraceTokens.beginSection(1909032537);
                MutableState mutableState = (MutableState) this.target;
                // Increments the integer held in the Compose state by one, e.g. 4 becomes 5;
                // writing through setValue lets readers of this state recompose, and at
                // Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
                mutableState.setValue(Integer.valueOf(CollectionUtils4.asInt(mutableState.getValue()) + 1));
                endMarker = 1967945766;
                TraceTokens.endSection(-446786228, innerSection);
                break;
            case 13:
                beginSection = TraceTokens.beginSection(-1873564659);
                // Only opens and closes trace scopes around the event; nothing else is done with
                // it.
                innerSection = ViewUtils.beginScope(obj, -1343756746);
                endMarker = -2138208048;
                TraceTokens.endSection(-1223667141, innerSection);
                break;
            case 14:
                beginSection = TraceTokens.beginSection(-1145519887);
                UserIdEvent userIdEvent = (UserIdEvent) obj;
                innerSection = ViewUtils.beginScope(userIdEvent, 1563338792);
                String eventUserId = userIdEvent.userId;
                ProfileFollowHelper profileFollowHelper = (ProfileFollowHelper) this.target;
                // The helper reloads only for events about the user its profile holds; a null
                // userId in the event throws NullPointerException from equals.
                if (eventUserId.equals(profileFollowHelper.profile.userId)) {
                    ProfileFollowHelper.reload(profileFollowHelper);
                }
                endMarker = -1399588256;
                TraceTokens.endSection(933174160, innerSection);
                break;
            case 15:
                beginSection = TraceTokens.beginSection(1460725911);
                innerSection = TraceTokens.beginSection(-1549034109);
                ProfileFollowHelper readyCheckHelper = (ProfileFollowHelper) this.target;
                // Reloads only when isProfileReady rejects the current profile, so events arriving
                // for a ready profile do nothing.
                if (!ProfileFollowHelper.isProfileReady(readyCheckHelper.profile)) {
                    ProfileFollowHelper.reload(readyCheckHelper);
                }
                endMarker = 1852976045;
                TraceTokens.endSection(1034168717, innerSection);
                break;
            case 16:
                beginSection = TraceTokens.beginSection(-1366632951);
                innerSection = TraceTokens.beginSection(-1966837254);
                // Unlike cases 14 and 15, the reload is wrapped in a ReloadTask and handed to
                // ActionDispatcher31 instead of being called directly, and it happens on every
                // event with no check.
                ActionDispatcher31.post(new ReloadTask((ProfileFollowHelper) this.target));
                endMarker = 1161849728;
                TraceTokens.endSection(-667015288, innerSection);
                break;
            case 17:
                TraceTokens.beginSection(108898556);
                TraceTokens.beginSection(644121702);
                IgBrowserLiteFragment igBrowserLiteFragment = (IgBrowserLiteFragment) this.target;
                Bundle launchArgs = ((BrowserLiteFragment) igBrowserLiteFragment).launchArgs;
                LaunchParams launchParams = new LaunchParams(launchArgs);
                LazyValue3 sessionProvider = igBrowserLiteFragment.sessionProvider;
                MediaModel4 media = AdsCache.forSession(ObjectHelpers.getUserSession(sessionProvider)).getMedia(launchParams.arguments.getString("TrackingInfo.ARG_MEDIA_ID"));
                igBrowserLiteFragment.dismissSheet();
                if (media != null) {
                    LinkedAccount ownerProfile = MediaUtils.getOwnerProfile(ObjectHelpers.getUserSession(sessionProvider), media);
                    if (ownerProfile != null) {
                        String rawUrl = igBrowserLiteFragment.rawUrl;
                        try {
                            URLEncoder.encode(rawUrl, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                        }
                        DirectThreadStoreImpl threadStore = DirectThreadStoreHelper.getThreadStore(ObjectHelpers.getUserSession(sessionProvider));
                        RecipientModel forAccount = RecipientModel.forAccount(ownerProfile);
                        DirectThread orCreateThread = threadStore.getOrCreateThread(Collections.singletonList(new PendingRecipient(forAccount)));
                        ThreadSyncHelper.sync(ObjectHelpers.getUserSession(sessionProvider));
                        orCreateThread.notifyUpdated();
                        orCreateThread.refreshState();
                    }
                }
                CrashReporter.reportCrash();
                throw ExceptionFactory.createAndThrow();
            case 18:
                beginSection = TraceTokens.beginSection(-217467825);
                ResultEvent resultEvent = (ResultEvent) obj;
                innerSection = TraceTokens.beginSection(-515893644);
                Preconditions.checkIndex(resultEvent, 0);
                LeadAdsMultiStepFormFragment leadAdsMultiStepFormFragment = (LeadAdsMultiStepFormFragment) this.target;
                // The pending listener is removed before the isAdded check, so this happens even
                // for a detached fragment.
                LeadAdsMultiStepFormFragment.unregisterPendingListener(leadAdsMultiStepFormFragment);
                int formEndMarker;
                // A detached fragment gets no UI updates; the two branches close the inner section
                // with different markers, so traces tell the paths apart.
                if (!leadAdsMultiStepFormFragment.isAdded()) {
                    formEndMarker = 223661435;
                } else {
                    // A refresh result launches SuspendTask9 in the fragment's scope with argument
                    // 45; otherwise loading is switched off and the nudge event may be logged.
                    if (resultEvent.isRefresh) {
                        SuspendTask9.launchWith(leadAdsMultiStepFormFragment, ViewUtils.getScope(leadAdsMultiStepFormFragment), 45);
                    } else {
                        leadAdsMultiStepFormFragment.getViewModel().setLoading(false);
                        if (resultEvent.showNudge) {
                            FragmentActivity activity = leadAdsMultiStepFormFragment.getActivity();
                            // Logging also needs a live activity and a set FormAnalytics.logger;
                            // if either is missing the nudge event is skipped without error.
                            if (activity != null && FragmentViewHelper.isAlive(activity)) {
                                FormEventLogger formLogger = FormAnalytics.logger;
                                if (formLogger != null) {
                                    formLogger.logEvent(StringTable4.lookupString(458), false);
                                }
                            }
                        }
                    }
                    formEndMarker = -683210582;
                }
                endMarker = -77288166;
                TraceTokens.endSection(formEndMarker, innerSection);
                break;
            case 19:
                TraceTokens.beginSection(-1768368117);
                TraceTokens.beginSection(17020294);
                throw LayoutInflaterUtils.createError("getSessionId");
            case 20:
                beginSection = TraceTokens.beginSection(-76905970);
                innerSection = TraceTokens.beginSection(999389025);
                ParticipantState participantState = (ParticipantState) this.target;
                UserSession participantSession = participantState.session;
                // Without a session the failure is reported through ObjectHelpers.failUserSession
                // and the exception from ExceptionFactory is thrown, leaving participants and the
                // adapter unchanged.
                if (participantSession == null) {
                    ObjectHelpers.failUserSession();
                    throw ExceptionFactory.createAndThrow();
                }
                AbstractCollection accounts = ObjectHelpers.newArrayList(LinkedAccountRepository.getInstance(participantSession).getAccounts());
                // When excludeCurrent is set, the user from ExperimentHelper.getCurrentUser is
                // taken out; Collection.remove drops at most one equal element.
                if (participantState.excludeCurrent) {
                    UserSession excludedSession = participantState.session;
                    if (excludedSession == null) {
                        ObjectHelpers.failUserSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    accounts.remove(ExperimentHelper.getCurrentUser(excludedSession));
                }
                // participants is replaced by a new LinkedList rather than edited, and the
                // adapter's list is then cleared and refilled from it, so both end up in the same
                // order.
                participantState.participants = new LinkedList(accounts);
                AdapterHolder adapterHolder = participantState.adapter;
                // With no adapter attached the new list is stored but no change notification is
                // sent.
                if (adapterHolder != null) {
                    List list = adapterHolder.items;
                    list.clear();
                    list.addAll(participantState.participants);
                    AdapterNotifier.notifyChanged(adapterHolder, 216008795);
                }
                endMarker = -423356321;
                TraceTokens.endSection(-1292574691, innerSection);
                break;
            case 21:
                beginSection = TraceTokens.beginSection(-1672141350);
                CountHolder2 countHolder2 = (CountHolder2) obj;
                innerSection = ViewUtils.beginScope(countHolder2, 372180937);
                ImageViewHolder3 imageViewHolder3 = (ImageViewHolder3) this.target;
                ImageView imageView = imageViewHolder3.imageView;
                int imageEndMarker;
                // Nothing changes unless both the image view and its loader exist; the two
                // outcomes close the inner section with different markers.
                if (imageView != null && imageViewHolder3.loader != null) {
                    int count = countHolder2.count;
                    // A positive count makes the view visible and becomes its image level, e.g.
                    // count 3 selects level 3; a zero or negative count leaves visibility and
                    // level as they were.
                    if (count > 0) {
                        ViewUtils4.setVisible(imageView, -1349634169, true);
                        imageView.setImageLevel(Integer.valueOf(count).intValue());
                    }
                    imageEndMarker = -484105710;
                } else {
                    imageEndMarker = 451016933;
                }
                endMarker = -418099800;
                TraceTokens.endSection(imageEndMarker, innerSection);
                break;
            case 22:
                beginSection = TraceTokens.beginSection(1900466000);
                SeriesEvent seriesEvent = (SeriesEvent) obj;
                innerSection = ViewUtils.beginScope(seriesEvent, 772592457);
                Object pageState = SeriesPageViewModel.getPageState((ShortDramaSeriesPageFragment) this.target);
                // Only a loaded page with a non-null item list is checked; other page states
                // ignore the event.
                if (pageState instanceof PageStateSuccess) {
                    PageStateSuccess success = (PageStateSuccess) pageState;
                    if (success != null && success.items != null) {
                        boolean found = false;
                        Iterator it = success.items.iterator();
                        // Linear scan that stops at the first item whose id equals the event's
                        // pendingTask, so onSeriesChanged runs at most once per event however many
                        // items match.
                        while (true) {
                            if (it.hasNext()) {
                                if (Preconditions.areEqual(((SeriesItem) it.next()).id, seriesEvent.target.info.pendingTask)) {
                                    found = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (found) {
                            ShortDramaSeriesPageFragment.onSeriesChanged((ShortDramaSeriesPageFragment) this.target);
                        }
                    }
                }
                endMarker = 226063219;
                TraceTokens.endSection(1612262736, innerSection);
                break;
            case 23:
                beginSection = TraceTokens.beginSection(609132086);
                TagSelectionEvent tagSelectionEvent = (TagSelectionEvent) obj;
                innerSection = ViewUtils.beginScope(tagSelectionEvent, -1041290093);
                // Reads the current snapshot from the activity's state flow; the event is ignored
                // unless tagging state exists and the event key equals the selected key.
                EffectHost effectHost = (EffectHost) ((TaggingActivity) this.target).stateFlow.getValue();
                TaggingState taggingState = effectHost.state;
                if (taggingState != null) {
                    String selectedKey = effectHost.selectedKey;
                    if (selectedKey != null && selectedKey.equals(tagSelectionEvent.key)) {
                        AbstractCollection mediaInfos = taggingState.data.items;
                        TagGroup tagGroup = tagSelectionEvent.tagGroup;
                        // A matching event without a tag group counts as an illegal state and
                        // throws the exception from CollectionUtils4.
                        if (tagGroup == null) {
                            throw CollectionUtils4.createIllegalState();
                        }
                        String groupLabel = tagGroup.label;
                        // Tag keys to remove are those of the group that are also in the current
                        // filter values, e.g. group tags a and b with filter b and c leaves only
                        // b.
                        AbstractCollection intersect = ListUtils4.intersect(tagGroup.tags, effectHost.filterValues);
                        TagModeBundle tagModeBundle = taggingState.modeBundle;
                        Preconditions.checkNotNull(tagModeBundle);
                        ArrayList matchingInfos = CollectionUtils4.newList();
                        for (Object candidate : mediaInfos) {
                            MediaTaggingInfo mediaTaggingInfo = (MediaTaggingInfo) candidate;
                            // A null group label applies the removal to every media info;
                            // otherwise it applies only to infos whose key equals the label.
                            if (groupLabel == null || groupLabel.equals(mediaTaggingInfo.key)) {
                                matchingInfos.add(candidate);
                            }
                        }
                        ArrayList changedKeys = CollectionUtils4.newList();
                        Iterator infoIterator = matchingInfos.iterator();
                        while (infoIterator.hasNext()) {
                            MediaTaggingInfo info = (MediaTaggingInfo) infoIterator.next();
                            AbstractCollection infoTags = info.tags;
                            ArrayList removedTags = CollectionUtils4.newList();
                            // Matching tags are first gathered into removedTags, so info.tags is
                            // not changed while it is being iterated.
                            for (Object tagCandidate : infoTags) {
                                if (intersect.contains(((Tag) tagCandidate).getKey())) {
                                    removedTags.add(tagCandidate);
                                }
                            }
                            Iterator tagIterator = removedTags.iterator();
                            while (tagIterator.hasNext()) {
                                Tag tag = (Tag) tagIterator.next();
                                Preconditions.requireNonNull(tag);
                                info.tags.remove(tag);
                                String key = tag.getKey();
                                Preconditions.requireNonNull(key);
                                // Each removed tag's key is also dropped from the mode bundle,
                                // keeping it in step with the tags still attached to media.
                                tagModeBundle.entries.remove(key);
                            }
                            String infoKey = info.key;
                            // Only infos that actually lost a tag and have a key are reported,
                            // adding one entry per affected info.
                            if (!removedTags.isEmpty() && infoKey != null) {
                                changedKeys.add(infoKey);
                            }
                        }
                        // A single TagUpdate carrying all changed keys is emitted; nothing is
                        // emitted when no tag was removed.
                        if (!changedKeys.isEmpty()) {
                            MutableUiEffect mutableUiEffect = effectHost.effect;
                            TagUpdate tagUpdate = new TagUpdate();
                            tagUpdate.tagKeys = changedKeys;
                            // store fence so the update is fully published before it is emitted
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            mutableUiEffect.emit(tagUpdate);
                        }
                    }
                }
                endMarker = 761717952;
                TraceTokens.endSection(221717990, innerSection);
                break;
            case 24:
                TraceTokens.beginSection(631561789);
                TraceTokens.beginSection(-1293760116);
                throw LayoutInflaterUtils.createError("getTaggingSessionId");
            case 25:
                beginSection = TraceTokens.beginSection(1987176435);
                innerSection = TraceTokens.beginSection(-258290820);
                ((VRDialogFragment) this.target).handleBackPress();
                endMarker = 946959098;
                TraceTokens.endSection(-851718163, innerSection);
                break;
            case 26:
                TraceTokens.beginSection(680844809);
                TraceTokens.beginSection(-518641612);
                throw LayoutInflaterUtils.createError("getSelectedCtaTypeId");
            case 27:
                beginSection = TraceTokens.beginSection(1960380057);
                innerSection = TraceTokens.beginSection(-1247495508);
                FollowersShareFragment followersShareFragment = (FollowersShareFragment) this.target;
                CallerContext callerContext = FollowersShareFragment.callerContext;
                // Logs a click labelled next for the settings resolved from the fragment's
                // sessionLazy, passing the host activity.
                AccountLabels.getLabels(ObjectHelpers.getSettings(followersShareFragment.sessionLazy)).logClick(followersShareFragment.getActivity(), "next");
                endMarker = -1173306154;
                TraceTokens.endSection(-1499537483, innerSection);
                break;
            case 28:
                TraceTokens.beginSection(-1377212052);
                TraceTokens.beginSection(-752568461);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 29:
                TraceTokens.beginSection(-240289797);
                TraceTokens.beginSection(1789806706);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 30:
                TraceTokens.beginSection(1513373944);
                TraceTokens.beginSection(1321036821);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 31:
                TraceTokens.beginSection(353442412);
                TraceTokens.beginSection(-1327885005);
                FollowersShareFragment.onAction((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 32:
                TraceTokens.beginSection(2009185147);
                TraceTokens.beginSection(1719398809);
                FollowersShareFragment.onAction((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 33:
                TraceTokens.beginSection(1309271609);
                TraceTokens.beginSection(-896821581);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 34:
                TraceTokens.beginSection(-1659143306);
                TraceTokens.beginSection(1599555610);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 35:
                TraceTokens.beginSection(-770042555);
                TraceTokens.beginSection(-405755856);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 36:
                TraceTokens.beginSection(-1694776637);
                TraceTokens.beginSection(-1790428762);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 37:
                TraceTokens.beginSection(-1527358078);
                TraceTokens.beginSection(-1940410383);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 38:
                TraceTokens.beginSection(-641830506);
                TraceTokens.beginSection(1389652434);
                Preconditions.requireNonNull(obj);
                FollowersShareFragment.onAction((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 39:
                TraceTokens.beginSection(379914687);
                TraceTokens.beginSection(138186117);
                FollowersShareFragment.onSkip((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            case 40:
                TraceTokens.beginSection(-1616251035);
                TraceTokens.beginSection(-722608707);
                FollowersShareFragment.onAction((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
            default:
                TraceTokens.beginSection(494055943);
                TraceTokens.beginSection(-863397543);
                FollowersShareFragment.dismissPanel((FollowersShareFragment) this.target);
                throw ExceptionFactory.createAndThrow();
        }
        // Closes the outer section opened at the top of the case; only cases that break reach this
        // call.
        TraceTokens.endSection(endMarker, beginSection);
    }
}
