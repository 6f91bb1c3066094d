/*
 * Runs one of thirty-one small deferred actions picked by the case index, each casting payload to
 * the type its case expects. The cases notify registered callbacks, open install flows or launch
 * intents, and read titles and resource strings. Others build loaders, readers and state objects,
 * or send a repost note. Cases 17 to 19 fill in a factory and break out of the switch, so that
 * factory is returned after it. Every other case returns inside the switch, as Unit.INSTANCE or as
 * the value it computes.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendmap.data.eventsmap.FriendMapEventsMapOverrideCityBoundsResolver;
import com.dalnera.mediapublisher.operations.upload.DefaultFbMediaUploader;
import com.dalnera.reposts.ui.immersiveselfnote.RepostImmersiveSelfNoteContent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TaskRunner2 extends LambdaBase implements Function0 {
    /**
     * Values 0 to 29 each have their own case; any other value, including a negative one, falls to
     * the default string lookup.
     */
    public final int caseIndex;
    public final Object payload;

    public TaskRunner2(Object payload, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        ModelFactoryBase factory;
        switch (caseIndex) {
            case 0: {
                Object value = payload;
                // Every registered callback receives the same payload in list order; an exception
                // from one stops the rest.
                for (Function1 function : (List<? extends Function1>) CallbackRegistry.callbacks) {
                    function.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SilverstoneInstallFragment fragment = (SilverstoneInstallFragment) payload;
                Context context = fragment.requireContext();
                UserSession session = BundleUtils2.getUserSession(fragment.userSessionProvider);
                ProductNavigator.openProduct(context, ProductQuery.HATCH, session, false);
                return Unit.INSTANCE;
            }
            case 2: {
                GroupMembersFragment fragment = (GroupMembersFragment) payload;
                Context context = fragment.requireContext();
                UserSession session = BundleUtils2.getUserSession(fragment.sessionProvider);
                ProductNavigator.openProduct(context, GroupMembersFragment.resolveSurface(fragment), session, false);
                return Unit.INSTANCE;
            }
            case 3: {
                MetaAiInstallFragment fragment = (MetaAiInstallFragment) payload;
                Context context = fragment.requireContext();
                UserSession session = BundleUtils2.getUserSession(fragment.viewModelProvider);
                ProductNavigator.openProduct(context, ProductQuery.META_AI, session, false);
                return Unit.INSTANCE;
            }
            case 4: {
                Fragment fragment = (Fragment) payload;
                Context context = fragment.requireContext();
                PackageManager packageManager = fragment.requireContext().getPackageManager();
                // Yields the checker's value, or -1 when the check returns null.
                InstallCheckResult result = new AppInstallChecker2(context, packageManager).checker.check();
                return result != null ? result.value : -1;
            }
            case 5: {
                TitleProvider provider = (TitleProvider) payload;
                HashSet set = TitleProvider.CACHE_KEYS;
                // A non-empty title from the current state wins; a null state, a null title or an
                // empty title all fall back to the default string resource.
                TitleState state = (TitleState) provider.stateFlow.getValue();
                if (state != null) {
                    String title = state.title;
                    if (title != null && title.length() > 0) {
                        return title;
                    }
                }
                return ContextUtils.getStringRes(provider.host.getResources(), 2131967376);
            }
            case 6: {
                TitleProvider provider = (TitleProvider) payload;
                HashSet set = TitleProvider.CACHE_KEYS;
                // Same fallback rule as the title case, using the subtitle and its own string
                // resource.
                TitleState state = (TitleState) provider.stateFlow.getValue();
                if (state != null) {
                    String subtitle = state.subtitle;
                    if (subtitle != null && subtitle.length() > 0) {
                        return subtitle;
                    }
                }
                return ContextUtils.getStringRes(provider.host.getResources(), 2131967377);
            }
            case 7: {
                ListHost host = (ListHost) payload;
                Context context = host.requireContext();
                // The loader manager comes from the host, and the current state value must be
                // non-null before the chat loader is built.
                LoaderHandle loader = LoaderManager.A00(host);
                Object value = host.stateFlow.getValue();
                RuntimeChecks.requireNonNullState(value);
                return new ChatLoader(0, context, value, loader);
            }
            case 8: {
                Context context = (Context) payload;
                List list = AppInstallChecker.installerPackages;
                RuntimeChecks.requireNonNullValue(context);
                Iterator iterator = list.iterator();
                // Tries each installer package in order and launches the first that has a launch
                // intent, then returns, so at most one is launched. The message is shown only when
                // no package has one.
                while (true) {
                    if (iterator.hasNext()) {
                        String packageName = ComposerUtils.nextString(iterator);
                        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        if (launchIntent == null) {
                            continue;
                        }
                        ActivityLauncher.launch(context, launchIntent);
                    } else {
                        AppInstallChecker.showMessage(context, null, StringConstants.lookupString(44), null);
                    }
                    return Unit.INSTANCE;
                }
            }
            case 9: {
                PairHolder holder = (PairHolder) payload;
                LayoutBase layout = holder.first;
                String text = holder.second;
                // Only the pair's fallbackValue is returned; the layout and text are just its
                // inputs.
                return new ResolvedPair(layout, text).fallbackValue;
            }
            case 10: {
                List list = ((MediaItemWrapper) payload).mediaData.entries;
                if (list != null) {
                    // Returns a tray for the first entry that carries suggested-user data, rebuilt
                    // from that data's fields; returns null if the list is null or no entry has
                    // data.
                    for (EntryHolder entry : (List<? extends EntryHolder>) list) {
                        SuggestedUserData data = entry.data;
                        if (data != null) {
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return new SuggestedUsersTray(
                                    new SuggestedUserData(
                                            data.userInfo, data.gapRules, data.survey, data.caption,
                                            data.layout, data.avatar, data.isVerified, data.isPrivate,
                                            data.isFollowing, data.isRequested, data.followerCount,
                                            data.rank, data.pageIndex, data.position, data.userId,
                                            data.username, data.fullName, data.profilePicUrl,
                                            data.reason, data.trackingToken, data.sourceId,
                                            data.entryPoint, data.section, data.sectionTitle,
                                            data.subtitle, data.recommendationReason,
                                            data.thumbnailUrl, data.pk, data.description,
                                            data.label, data.cards, data.sourceCards,
                                            data.sourceUsers, data.interestList));
                        }
                    }
                }
                return null;
            }
            case 11: {
                // The override city bounds are resolved from this session's preferences under the
                // first provider key.
                SessionPrefsProvider prefs = SessionPrefsProvider.forSession((UserSession) payload);
                return FriendMapEventsMapOverrideCityBoundsResolver.instance.resolve(prefs, ProviderKeys.keys[0]);
            }
            case 12: {
                Object value = ((StateOwner) payload).stateFlow.getValue();
                RuntimeChecks.checkIndex(value, 0);
                // The state value is checked and then read with the first parcel schema; case 15
                // does the same on the payload itself with the second schema.
                ParcelObjectReader.readParcelValue(value, ParcelSchema.reader, ParcelSchema.writer, 0, true);
                return Unit.INSTANCE;
            }
            case 13: {
                Context context = (Context) payload;
                // The launch intent for this app's own package, or null when the package manager
                // has none.
                return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            }
            case 14: {
                int retryCount = ((DefaultFbMediaUploader) payload).retryCount;
                SessionFlags flags = SessionFlags.instance.get();
                // Returns a Boolean that is true while the upload's retry count is at or below the
                // session's retry limit; e.g. a limit of 3 accepts counts 0 to 3 and rejects 4.
                return retryCount <= AnalyticsSessionHelper.getIntField(flags, flags.retryLimitKey, SessionFlags.RETRY_LIMIT, 415);
            }
            case 15: {
                Object value = payload;
                RuntimeChecks.checkIndex(value, 0);
                ParcelObjectReader.readParcelValue(value, ParcelSchema2.reader, ParcelSchema2.writer, 0, true);
                return Unit.INSTANCE;
            }
            case 16: {
                ActionHolder10 holder = (ActionHolder10) payload;
                LazyValue2 filterState = holder.filterState;
                FeedFilter filter = (FeedFilter) filterState.getValue();
                // The action id is read through a second getValue call rather than from filter,
                // and must be non-null before sending.
                String actionId = ((ActionState7) ((FeedFilter) filterState.getValue()).actionState.getValue()).actionId;
                LazyValue2 contentState = holder.contentState;
                String title = ResultFactory.unwrap(contentState).title;
                String subtitle = ResultFactory.unwrap(contentState).subtitle;
                String avatarUrl = ResultFactory.unwrap(contentState).avatarUrl;
                String text = ((RepostImmersiveSelfNoteContent) contentState.getValue()).details.text;
                Integer colorRes = ((RepostImmersiveSelfNoteContent) contentState.getValue()).details.colorRes;
                // The header must resolve to non-null text. The note is then sent with all of
                // these fields, and only after that is the hosting activity finished.
                String headerText = StringResolver.resolveString(holder.requireContext(), 2131959841);
                RuntimeChecks.requireNonNullObject(headerText);
                String authorId = ((RepostImmersiveSelfNoteContent) contentState.getValue()).details.authorId;
                RuntimeChecks.requireNonNullValue(actionId);
                filter.sender.send(null, colorRes, filter.sessionId, actionId, title, subtitle, avatarUrl, text, headerText, authorId);
                ActionBarUtils.finishActivity(holder.requireActivity());
                return Unit.INSTANCE;
            }
            case 17: {
                ActionHolder10 holder = (ActionHolder10) payload;
                // Cases 17 and 18 each require a non-null session and build a factory keyed to the
                // post id or the media id, then break to the shared return.
                UserSession session = BundleUtils2.getUserSession(holder.sessionState);
                String postId = ResultFactory.unwrap(holder.contentState).postId;
                RuntimeChecks.requireNonNullValue(session);
                ViewerStateFactory viewerFactory = new ViewerStateFactory();
                factory = viewerFactory;
                viewerFactory.session = session;
                viewerFactory.itemId = postId;
                break;
            }
            case 18: {
                ActionHolder10 holder = (ActionHolder10) payload;
                UserSession session = BundleUtils2.getUserSession(holder.sessionState);
                String mediaId = ResultFactory.unwrap(holder.contentState).mediaId;
                RuntimeChecks.requireNonNullValue(session);
                NotesRepostsFactory repostsFactory = new NotesRepostsFactory();
                factory = repostsFactory;
                repostsFactory.session = session;
                repostsFactory.targetId = mediaId;
                break;
            }
            case 19: {
                ActionHolder10 holder = (ActionHolder10) payload;
                LazyValue2 contentState = holder.contentState;
                String postId = ResultFactory.unwrap(contentState).postId;
                String mediaId = ResultFactory.unwrap(contentState).mediaId;
                UserSession session = BundleUtils2.getUserSession(holder.sessionState);
                RuntimeChecks.requireNonNullSession(session);
                // Both ids are set, and isEnabled is always true for this factory.
                MediaViewerStateFactory mediaFactory = new MediaViewerStateFactory();
                mediaFactory.postId = postId;
                mediaFactory.mediaId = mediaId;
                mediaFactory.isEnabled = true;
                mediaFactory.session = session;
                factory = mediaFactory;
                break;
            }
            case 20: {
                GarvoriaRenderResponse response = ((GarvoriaState) payload).response;
                if (response != null) {
                    // Null when no render response is present.
                    return SourceKeyKt.fromSource(response);
                }
                return null;
            }
            case 21: {
                Resources resources = ContextUtils.getResourcesOf(((QuickCaptureSession) payload).host);
                RuntimeChecks.requireNonNullObject(resources);
                return resources;
            }
            case 22:
                return LoaderManager.A00(((QuickCaptureSession) payload).host);
            case 23: {
                Fragment fragment = ((PanelController) payload).fragment;
                // Returns null instead of calling requireContext, which would throw, when the
                // fragment is not added.
                return fragment.isAdded() ? fragment.requireContext() : null;
            }
            case 24: {
                // Updates the pill's stored animation count through the early-access preference
                // keys.
                AnalyticsSessionHelper.incrementIntField(
                        payload,
                        EarlyAccessPillPreferences.animationCountKey,
                        EarlyAccessPillPreferences.preferenceKeys,
                        0);
                return Unit.INSTANCE;
            }
            // Cases 25 to 29 and the default each return one fixed string resource from the
            // holder's host.
            case 25:
                return ((ResourceHolder) payload).host.getResources().getString(2131966960);
            case 26:
                return ((ResourceHolder) payload).host.getResources().getString(2131966961);
            case 27:
                return ((ResourceHolder) payload).host.getResources().getString(2131966963);
            case 28:
                return ((ResourceHolder) payload).host.getResources().getString(2131966964);
            case 29:
                return ((ResourceHolder) payload).host.getResources().getString(2131966965);
            default:
                return ((ResourceHolder) payload).host.getResources().getString(2131967891);
        }
        // Reached only from cases 17 to 19, which assign factory and break.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return factory;
    }
}
