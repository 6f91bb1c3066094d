/*
 * Turns a (target, tag) pair into a zero-argument Function0. Its invoke either performs one action
 * on target, such as resetting or invalidating a holder, setting a count or logging an analytics
 * event, or builds and returns an object from target. Branches that return a value do so inside
 * the switch; all others fall through to the Unit.INSTANCE return at the end. The default branch
 * is itself an action: any tag without a case (16, 20, anything above 44 or anything below 0)
 * casts target to FeedViewModel3 and sets its count to EMPTY_STATE.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Runs the action selected by tag against target; returns its result, or Unit for plain actions.
public final class ViewModelActionFunction extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke and is fixed for each instance.
     */
    public final int tag;
    /**
     * Cast to the type the chosen branch expects. For unlisted tags that type is FeedViewModel3,
     * so pairing such a tag with any other type fails when invoke runs.
     */
    public final Object target;
    public ViewModelActionFunction(Object target, int tag) {
        super(0);
        this.tag = tag;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        // Locals reused by several branches; each branch assigns the ones it uses before reading
        // them.
        ViewModelCommandHolder commands;
        Integer value;
        ViewModelStateHolder holder;
        UserSession currentSession;
        AnalyticsModule eventLogger;
        String eventName;
        ViewModelStateHolder holder2;
        Application app;
        switch (tag) {
            // Tags 0 and 3 both trigger reload, while tags 1 and 2 reset the primary and the
            // secondary holder respectively.
            case 0, 3 -> ((ActivityFeedViewModel) target).reload();
            case 1 -> {
                holder = ((ActivityFeedViewModel) target).holders.primaryHolder;
                holder.reset();
            }
            case 2 -> {
                holder = ((ActivityFeedViewModel) target).holders.secondaryHolder;
                holder.reset();
            }
            case 4 -> {
                ComposerDataProvider provider = (ComposerDataProvider) target;
                AdModel2 config = provider.config;
                AnalyticsModule module = provider.repo;
                return FeedPostHelper.createViewModel(provider.appContext, config, module, DefaultActionArgs.EMPTY);
            }
            case 5 -> {
                String text = ((ComposerDataProvider) target).config.body;
                boolean isEmpty;
                // Text counts as empty when body is null or has length 0. Both "" and null
                // therefore pass false as the fourth argument, while "hi" passes true. The text
                // itself, possibly null, is passed through unchanged.
                if (text != null) {
                    int length = text.length();
                    isEmpty = false;
                    if (length == 0) {
                        isEmpty = true;
                    }
                } else {
                    isEmpty = true;
                }
                return TextFieldHelper.createState(text, null, null, !isEmpty, false);
            }
            case 6 -> {
                ComposerDataProvider provider = (ComposerDataProvider) target;
                // Creates a new binder wrapping the same provider on every call.
                return new PageFieldBinder(provider);
            }
            case 7, 8 -> {
                return ((NewThreadViewModel) target).moduleProvider.getModuleName();
            }
            case 9 -> {
                UserSession userSession = (UserSession) target;
                // Looks up experiment parameters by a string-table entry with both boolean flags
                // false, then pairs them with the session in a new SearchLogger.
                ExperimentParams params = ExperimentRegistry.getParams(StringTable.getString(2232), false, false);
                return new SearchLogger(userSession, params);
            }
            case 10 -> {
                holder2 = ((FeedViewModel3) target).commands.attachmentHolder;
                // Tags 10 and 11 invalidate a holder, while tag 12 resets the reply holder; all
                // three then end at the shared Unit return.
                holder2.invalidate();
            }
            case 11 -> {
                holder2 = ((FeedViewModel3) target).commands.replyHolder;
                holder2.invalidate();
            }
            case 12 -> {
                holder = ((FeedViewModel3) target).commands.replyHolder;
                holder.reset();
            }
            case 13 -> {
                ViewModelCommandHolder replyCommands = ((FeedViewModel3) target).commands;
                // The flag is stored in commands before the reply holder is reset.
                replyCommands.putFlag("reply_post_below_viewport", true);
                holder = replyCommands.replyHolder;
                holder.reset();
            }
            case 14 -> {
                ((FeedViewModel3) target).commands.putAttribute("attachment_type", "meta_ai_attachments");
            }
            case 15 -> {
                commands = ((FeedViewModel3) target).commands;
                value = Constants2.DEFAULT_INT;
                // Tags 15 and 17 and the default branch set three different counts: DEFAULT_INT,
                // LOADING_STATE and EMPTY_STATE.
                commands.setCount(value);
            }
            case 17 -> {
                FeedViewModel3 feed = (FeedViewModel3) target;
                feed.commands.setCount(Constants2.LOADING_STATE);
                // The badge is added only after the count has been set to LOADING_STATE.
                feed.addBadge("bell");
            }
            case 18 -> {
                ThreadState2 header = ((FeedViewModel3) target).permalinkHeader;
                UserSession userSession = header.userSession;
                // Logs with the header's own logger, session and tracking token, with null as the
                // last argument.
                AnalyticsLogger7.logEvent(header.logger, userSession, "PERMALINK_HEADER", header.trackingToken, null);
            }
            case 19 -> {
                holder = ((FeedViewModel3) target).commands.defaultHolder;
                holder.reset();
            }
            case 21 -> {
                return ((PermalinkContentStateHolder) target).contentState;
            }
            case 22 -> {
                return ((FeedViewModel3) target).permalinkHeader.logger;
            }
            case 23 -> {
                app = ((ViewModelBase2) target).getApplication();
                // True when the gate fetched with 194 reports disabled for this application. Tag
                // 34 runs the same check using the ProfileViewModel's application field.
                return !((FeatureGate16) EventLogger10.get(AppContextProvider2.getInstance(), 194)).isEnabled(app);
            }
            case 24 -> {
                InsightsEntryState insights = ((ProfileViewModel) target).insightsState;
                currentSession = insights.userSession;
                eventLogger = insights.logger;
                eventName = "SELF_PROFILE_INSIGHTS";
                // Tags 24, 27 and 29 log through the same insights session and logger and differ
                // only in the event name; none of them sends a tracking token.
                AnalyticsLogger7.logEvent(eventLogger, currentSession, eventName, null, null);
            }
            case 25 -> {
                holder = ((ProfileViewModel) target).menuState.titleHolder;
                holder.reset();
            }
            case 26 -> {
                ProfileViewModel model = (ProfileViewModel) target;
                ActiveNowLogger logger = ActiveNowLogger.instance;
                UserSession userSession = model.userSession;
                AnalyticsModule clickContext = model.adClickContext;
                String handle = model.handle;
                // A null handle passes null as the id; otherwise handle is parsed as a base-10
                // long.
                logger.logImpression(clickContext, userSession, handle != null ? NumberParser.parseLong(handle, 10) : null, null);
            }
            case 27 -> {
                InsightsEntryState insights = ((ProfileViewModel) target).insightsState;
                currentSession = insights.userSession;
                eventLogger = insights.logger;
                eventName = "PROFILE_UPSELL";
                AnalyticsLogger7.logEvent(eventLogger, currentSession, eventName, null, null);
            }
            case 28 -> {
                ProfileViewModel model = (ProfileViewModel) target;
                ProfileMetadata metadata = model.profileMetadata;
                String handle = model.handle;
                UserSession userSession = metadata.userSession;
                AnalyticsModule clickContext = metadata.logger;
                // The same base-10 parse as tag 26, but the session and logger come from
                // profileMetadata rather than from the view model.
                Long parsed = handle != null ? NumberParser.parseLong(handle, 10) : null;
                ProfileTagAnalytics.logProfileTagUnitImpression(clickContext, userSession, Constants2.ORIGIN_DEFAULT, parsed, null);
            }
            case 29 -> {
                InsightsEntryState insights = ((ProfileViewModel) target).insightsState;
                currentSession = insights.userSession;
                eventLogger = insights.logger;
                eventName = "RECENT_VIEWS_UPSELL";
                AnalyticsLogger7.logEvent(eventLogger, currentSession, eventName, null, null);
            }
            case 30 -> {
                holder = ((ProfileViewModel) target).menuState.upsellHolder;
                holder.reset();
            }
            case 31 -> {
                ProfileViewModel model = (ProfileViewModel) target;
                AccountSwitcherController switcher = model.accountSwitcher;
                AnalyticsModule clickContext = model.adClickContext;
                SwitcherPlacement placement = SwitcherPlacement.PROFILE_TITLE;
                SwitcherLayout layout = SwitcherLayout.VERTICAL_ACCOUNT_SWITCHER;
                // Shows the switcher with the dot badge in the profile title placement and the
                // vertical layout, using the view model's click context.
                switcher.show(SwitcherIndicator.DOT_BADGE, placement, layout, clickContext, null, null, null, 1);
            }
            case 32 -> {
                ProfileViewModel model = (ProfileViewModel) target;
                // The upsell holder is reset first, so rebuild runs only after that reset has
                // returned.
                model.menuState.upsellHolder.reset();
                model.rebuild();
            }
            case 33 -> {
                ((ProfileViewModel) target).menuState.resetAll();
            }
            case 34 -> {
                app = ((ProfileViewModel) target).application;
                return !((FeatureGate16) EventLogger10.get(AppContextProvider2.getInstance(), 194)).isEnabled(app);
            }
            case 35 -> {
                ProfileViewModel model = (ProfileViewModel) target;
                return ProfileEligibility.check(model.application, model.userSession);
            }
            case 36 -> {
                ProfileLaunchArgs args = (ProfileLaunchArgs) target;
                Context context = args.context;
                UserSession userSession = args.userSession;
                // The configuration differs from tag 40's: here the first and third boolean flags
                // are true, while in tag 40 all four are false.
                NavigationConfig config = new NavigationConfig(null, -1, true, false, true, false);
                ProfileNavigator navigator = new ProfileNavigator(context, userSession, config);
                // source is copied onto the navigator after construction and before the navigator
                // is returned.
                navigator.source = args.source;
                return navigator;
            }
            case 37 -> {
                UserSession userSession = (UserSession) target;
                MediaMetadataBuilder builder = new MediaMetadataBuilder();
                builder.userSession = userSession;
                // The logger is created from the partly filled builder, after userSession is set
                // but before entryPoint and kind.
                builder.logger = EventLoggerFactory.create(builder, userSession);
                builder.entryPoint = AvatarSectionTarget.UNKNOWN;
                builder.kind = MediaType8.OTHER;
                // publishes the fully built object
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return builder;
            }
            case 38 -> {
                EventPayload2 actionHolder = (EventPayload2) target;
                // Accepts a null target: nothing is cleared, and the branch still returns Unit.
                if (actionHolder != null) {
                    actionHolder.pending.clear();
                }
            }
            case 39 -> {
                PromptState2 prompt = (PromptState2) target;
                JsonData data = prompt.data;
                Integer stateCode = data != null ? data.stateCode : null;
                Integer emptyState = Constants2.EMPTY_STATE;
                // A result is built only when the data's stateCode equals EMPTY_STATE; otherwise
                // the branch returns null.
                if (Preconditions.areEqual(stateCode, emptyState)) {
                    String title = "empty";
                    CharSequence label;
                    String text;
                    // text falls back to "empty" when data or its label is null, and title does
                    // the same for a null title. For example, a null label with the title "Later"
                    // gives text "empty" and title "Later".
                    if (data == null || (label = data.label) == null || (text = label.toString()) == null) {
                        text = "empty";
                    }
                    JsonData currentData = prompt.data;
                    if (currentData != null) {
                        String titleValue = currentData.title;
                        if (titleValue != null) {
                            title = titleValue;
                        }
                    }
                    ComposerResult result = new ComposerResult();
                    result.state = emptyState;
                    result.title = title;
                    result.text = text;
                    // The same volatile write as in tag 37, made after every field of the result
                    // is set and before the result is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                }
                return null;
            }
            case 40 -> {
                ShareLaunchArgs args = (ShareLaunchArgs) target;
                Context context = args.context;
                // context must be non-null and, because of the cast below, an IgFragmentActivity;
                // any other Context fails with a ClassCastException.
                NullChecks.requireNonNullWithMessage(context, StringTable5.getString(1077));
                IgFragmentActivity activity = (IgFragmentActivity) context;
                NavigationConfig config = new NavigationConfig(null, -1, false, false, false, false);
                UserSession userSession = args.userSession;
                ProfileNavigator navigator = new ProfileNavigator(context, userSession, config);
                BottomSheetManager sheetManager = BottomSheetManager.of(activity.getBottomSheetHost());
                Integer emptyState = Constants2.EMPTY_STATE;
                // The dismiss listener receives both the navigator and the original launch args,
                // and the sheet is shown with EMPTY_STATE and false.
                navigator.show(new GalleryFolderDismissListener(navigator, args), sheetManager, emptyState, false);
            }
            case 41 -> {
                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;
                MediaModel4 media = fragment.media;
                // The mapped media is passed only when media is set, otherwise null. A resolved id
                // is parsed as a base-10 long, and a null id yields null.
                String mediaId = EditMediaInfoFragment.resolveMediaId(fragment, media != null ? MediaInfoMapper.map(media) : null);
                if (mediaId != null) {
                    return NumberParser.parseLong(mediaId, 10);
                }
                return null;
            }
            case 42 -> {
                HatchShareSheet shareSheet = (HatchShareSheet) target;
                UserSession userSession = shareSheet.session;
                String moduleName = shareSheet.navigator.getModuleName();
                // The session must be non-null and the module name non-empty before the key is
                // built; the session is used only for this check.
                NullChecks.requireNonNull(userSession);
                NullChecks.requireNonEmpty(moduleName);
                Integer origin = Constants2.ORIGIN_DEFAULT;
                ShareSheetMode mode = ShareSheetMode.SHARE_SHEET;
                Integer emptyState = Constants2.EMPTY_STATE;
                PlacementKey key = new PlacementKey();
                key.surface = mode;
                key.name = moduleName;
                key.placement = emptyState;
                key.eligibility = origin;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return key;
            }
            case 43 -> {
                HatchShareSheet shareSheet = (HatchShareSheet) target;
                UserSession userSession = shareSheet.session;
                // The logger is created from the share sheet's navigator and session, and it is
                // the only field this branch sets on the request.
                EventLoggerFactory logger = EventLoggerFactory.create(shareSheet.navigator, userSession);
                ShareTargetRequest request = new ShareTargetRequest();
                request.logger = logger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return request;
            }
            case 44 -> {
                return ((BaseSerpFragment) target).getModuleName();
            }
            default -> {
                // Sets EMPTY_STATE, the same constant that tag 39 compares against and tag 40
                // passes to show.
                commands = ((FeedViewModel3) target).commands;
                value = Constants2.EMPTY_STATE;
                commands.setCount(value);
            }
        }
        // The shared return for every branch that does not return its own value.
        return Unit.INSTANCE;
    }
}
