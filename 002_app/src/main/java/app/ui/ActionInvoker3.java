/*
 * Routes one three-argument callback to one of 34 UI actions, chosen by kind (0 to 33). Each call
 * casts the three untyped arguments to the types that kind expects, runs the listed null checks,
 * and then calls into the presenter, controller, queue or continuation held in target. Labeled
 * blocks steer control: most cases break out of done directly, the picker cases break out of
 * showPicker into one shared picker call, and the flair cases fall out of the switch into shared
 * flair navigation. A kind outside 0 to 33 returns null; every other completed path returns
 * Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Composer;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.barcelona.profile.navigation.key.EditProfilePictureMenuKey;
import com.dalnera.barcelona.profile.navigation.key.GranularProfileNotifSettingsSheetKey;
import com.dalnera.barcelona.profile.navigation.key.UserProfileMenuKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * One class serves many callbacks, so kind and target must be chosen together when an instance is
 * built; nothing checks that they match until invoke runs.
 */
public final class ActionInvoker3 extends LambdaBase implements Function3 {
    /**
     * Fixed at construction, it selects the switch case and so also the class target must have.
     * For example, kind 9 expects (String, List, PickerOptions) arguments and a PresenterRefB
     * target.
     */
    public final int kind;
    /**
     * Receiver of the action. It is cast to a different class in each case, so a target whose
     * runtime class does not fit kind fails with ClassCastException on the first invoke, not at
     * construction.
     */
    public final Object target;

    @NeverInline
    public ActionInvoker3(Object object, int n) {
        // Passes 3 to the LambdaBase constructor, the same count as invoke's three arguments.
        super(3);
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        done: {
            // Set only by cases 0, 9 and 10 and read by the shared picker call at the end of the
            // done block.
            String pickerTitle;
            List pickerItems;
            PickerOptions pickerOptions;
            ExposureHost pickerHost;
            showPicker: {
                // Declared outside the switch so the flair values (firstId, secondId,
                // editExisting, flairHost) are still in scope in the flair code after it. The
                // other variables are reused by the copies of the same action for different target
                // classes.
                String mediaTarget;
                String mediaUrl;
                GifPickerLaunchContext$Composer composer;
                ExposureHost composerHost;
                HeaderModel header;
                PrivacyStatus privacy;
                Audience2 audience;
                ExposureHost audienceHost;
                String sourceText;
                PodcastWizardResult result;
                String extraText;
                ExposureHost podcastHost;
                String firstId;
                String secondId;
                boolean editExisting;
                ExposureHost flairHost;
                String linkTitle;
                String linkId;
                String linkUrl;
                LinkNavigator linkNavigator;
                // Cases 0 to 4, 5 to 9 and 10 to 14 run the same five actions (picker, GIF
                // composer, audience, podcast, flair) on PresenterRefA, PresenterRefB and
                // PresenterRefC hosts, in a rotated order: picker is 0, 9 and 10, while flair is
                // 4, 8 and 14.
                switch (kind) {
                    case 0:
                        pickerTitle = (String) object;
                        pickerItems = (List) object2;
                        pickerOptions = (PickerOptions) object3;
                        // All three picker arguments go through the check together before the host
                        // is taken from the target.
                        CastHelpers.requireAllNonNull(pickerTitle, pickerItems, pickerOptions);
                        pickerHost = ((PresenterRefA) target).host;
                        // A labeled break skips every remaining statement in showPicker, including
                        // the flair code, and lands on the OptionPickerLauncher call.
                        break showPicker;
                    case 1:
                        {
                            mediaTarget = (String) object;
                            mediaUrl = (String) object2;
                            ComposerToolType toolType = (ComposerToolType) object3;
                            Preconditions.checkNotNullAt(mediaTarget, 0);
                            Preconditions.requireNonNullArg(toolType);
                            // The composer opens only when the URL is non-null and not blank and
                            // getRestriction returns null for the tool type. A null or blank
                            // mediaUrl, or any restriction, ends the case silently.
                            if (mediaUrl != null && !StringChecks.isBlank(mediaUrl)
                                    && ToolRestrictions.getRestriction(toolType) == null) {
                                composer = GifPickerLaunchContext$Composer.create(toolType, mediaUrl);
                                // create can also yield null, in which case nothing opens and the
                                // case still returns Unit.
                                if (composer != null) {
                                    composerHost = ((PresenterRefA) target).host;
                                    composerHost.openComposer(composer, MediaKind.GIF, mediaTarget, mediaUrl, false);
                                }
                            }
                            break done;
                        }
                    case 2:
                        header = (HeaderModel) object;
                        privacy = (PrivacyStatus) object2;
                        audience = (Audience2) object3;
                        // Only privacy and audience are checked, so header can reach openAudience
                        // as null.
                        Preconditions.requireNonNullValue(privacy);
                        Preconditions.requireNonNullArg(audience);
                        audienceHost = ((PresenterRefA) target).host;
                        // Audience is passed before privacy, the reverse of their argument order,
                        // and the trailing null and false are fixed for every caller.
                        audienceHost.openAudience(header, audience, privacy, null, false);
                        break done;
                    case 3:
                        sourceText = (String) object;
                        result = (PodcastWizardResult) object2;
                        // The third argument is turned into extraText by castString, which also
                        // receives the first two values.
                        extraText = CastHelpers.castString(object3, sourceText, result);
                        podcastHost = ((PresenterRefA) target).host;
                        // Parameter order differs from argument order: the wizard result goes
                        // first, then the source text.
                        podcastHost.openPodcast(result, sourceText, extraText);
                        break done;
                    case 4:
                        firstId = (String) object;
                        secondId = (String) object2;
                        // The third argument is unboxed to the flag that later chooses between the
                        // set-flair and pick-flair screens, with firstId passed along to the
                        // unboxing helper.
                        editExisting = LambdaBase.unboxRequiringNonNull(object3, firstId);
                        Preconditions.requireNonNullValue(secondId);
                        flairHost = ((PresenterRefA) target).host;
                        // An unlabeled break leaves only the switch, so control falls into the
                        // shared flair code below the switch instead of reaching the picker call.
                        break;
                    // The same steps as case 1 with a PresenterRefB host. Keep cases 1, 5 and 11
                    // in step when changing one of them.
                    case 5:
                        {
                            mediaTarget = (String) object;
                            mediaUrl = (String) object2;
                            ComposerToolType toolType = (ComposerToolType) object3;
                            Preconditions.checkNotNullAt(mediaTarget, 0);
                            Preconditions.requireNonNullArg(toolType);
                            if (mediaUrl != null && !StringChecks.isBlank(mediaUrl)
                                    && ToolRestrictions.getRestriction(toolType) == null) {
                                composer = GifPickerLaunchContext$Composer.create(toolType, mediaUrl);
                                if (composer != null) {
                                    composerHost = ((PresenterRefB) target).host;
                                    composerHost.openComposer(composer, MediaKind.GIF, mediaTarget, mediaUrl, false);
                                }
                            }
                            break done;
                        }
                    // The same steps as case 2 on a PresenterRefB host. Cases 2, 6 and 12 must
                    // stay alike.
                    case 6:
                        header = (HeaderModel) object;
                        privacy = (PrivacyStatus) object2;
                        audience = (Audience2) object3;
                        Preconditions.requireNonNullValue(privacy);
                        Preconditions.requireNonNullArg(audience);
                        audienceHost = ((PresenterRefB) target).host;
                        audienceHost.openAudience(header, audience, privacy, null, false);
                        break done;
                    // The same steps as case 3 on a PresenterRefB host.
                    case 7:
                        sourceText = (String) object;
                        result = (PodcastWizardResult) object2;
                        extraText = CastHelpers.castString(object3, sourceText, result);
                        podcastHost = ((PresenterRefB) target).host;
                        podcastHost.openPodcast(result, sourceText, extraText);
                        break done;
                    // The same steps as case 4 on a PresenterRefB host, also falling through to
                    // the shared flair code.
                    case 8:
                        firstId = (String) object;
                        secondId = (String) object2;
                        editExisting = LambdaBase.unboxRequiringNonNull(object3, firstId);
                        Preconditions.requireNonNullValue(secondId);
                        flairHost = ((PresenterRefB) target).host;
                        break;
                    // The picker case for a PresenterRefB host, joining cases 0 and 10 at the
                    // shared picker call.
                    case 9:
                        pickerTitle = (String) object;
                        pickerItems = (List) object2;
                        pickerOptions = (PickerOptions) object3;
                        CastHelpers.requireAllNonNull(pickerTitle, pickerItems, pickerOptions);
                        pickerHost = ((PresenterRefB) target).host;
                        break showPicker;
                    // The picker case for a PresenterRefC host. Cases 11 to 14 below repeat the
                    // GIF, audience, podcast and flair steps for the same host class.
                    case 10:
                        pickerTitle = (String) object;
                        pickerItems = (List) object2;
                        pickerOptions = (PickerOptions) object3;
                        CastHelpers.requireAllNonNull(pickerTitle, pickerItems, pickerOptions);
                        pickerHost = ((PresenterRefC) target).host;
                        break showPicker;
                    case 11:
                        {
                            mediaTarget = (String) object;
                            mediaUrl = (String) object2;
                            ComposerToolType toolType = (ComposerToolType) object3;
                            Preconditions.checkNotNullAt(mediaTarget, 0);
                            Preconditions.requireNonNullArg(toolType);
                            if (mediaUrl != null && !StringChecks.isBlank(mediaUrl)
                                    && ToolRestrictions.getRestriction(toolType) == null) {
                                composer = GifPickerLaunchContext$Composer.create(toolType, mediaUrl);
                                if (composer != null) {
                                    composerHost = ((PresenterRefC) target).host;
                                    composerHost.openComposer(composer, MediaKind.GIF, mediaTarget, mediaUrl, false);
                                }
                            }
                            break done;
                        }
                    case 12:
                        header = (HeaderModel) object;
                        privacy = (PrivacyStatus) object2;
                        audience = (Audience2) object3;
                        Preconditions.requireNonNullValue(privacy);
                        Preconditions.requireNonNullArg(audience);
                        audienceHost = ((PresenterRefC) target).host;
                        audienceHost.openAudience(header, audience, privacy, null, false);
                        break done;
                    case 13:
                        sourceText = (String) object;
                        result = (PodcastWizardResult) object2;
                        extraText = CastHelpers.castString(object3, sourceText, result);
                        podcastHost = ((PresenterRefC) target).host;
                        podcastHost.openPodcast(result, sourceText, extraText);
                        break done;
                    case 14:
                        firstId = (String) object;
                        secondId = (String) object2;
                        editExisting = LambdaBase.unboxRequiringNonNull(object3, firstId);
                        Preconditions.requireNonNullValue(secondId);
                        flairHost = ((PresenterRefC) target).host;
                        break;
                    case 15:
                        {
                            // Only the first two arguments are checked here; the third goes to the
                            // continuation unchecked, and the fourth argument is always null.
                            Preconditions.requireNonNull(object);
                            Preconditions.requireNonNullValue(object2);
                            ((ContinuationLambda) target).invoke(object, object2, object3, null);
                            break done;
                        }
                    case 16:
                        {
                            // Same call as case 15, but all three arguments are checked first.
                            CastHelpers.requireAllNonNull(object, object2, object3);
                            ((ContinuationLambda) target).invoke(object, object2, object3, null);
                            break done;
                        }
                    case 17:
                        {
                            String actionId = (String) object;
                            // Nothing runs immediately. The action ID, flag, third argument and
                            // constant 2 are packed into an ActionDispatcher17 and handed to the
                            // queue.
                            boolean flag = LambdaBase.unboxRequiringNonNull(object2, actionId);
                            ((ActionQueue) target).enqueue(new ActionDispatcher17(object3, actionId, 2, flag));
                            break done;
                        }
                    case 18:
                        {
                            String first = (String) object;
                            String second = (String) object2;
                            // The flag comes from the third argument, while one value computed
                            // from the first two arguments is passed to four separate slots of
                            // openAccountScreen.
                            boolean flag = CastHelpers.unboxBoolean(object3);
                            boolean checked = CastHelpers.checkPairNonNull(first, second);
                            ((AccountPresenter) target).navigator.openAccountScreen(first, second, null, null,
                                    checked, checked, flag, checked, checked);
                            break done;
                        }
                    case 19:
                        {
                            String linkKey = (String) object;
                            String title = (String) object2;
                            String url = (String) object3;
                            // Only linkKey is checked; title may be null. A null url is replaced
                            // by a built-in default URL before the link opens as a sheet.
                            Preconditions.requireNonNull(linkKey);
                            ((HelpLinkPresenter) target).navigator
                                    .openLink(title, linkKey, url == null ? "https://help.dalnera.com/2456211561209945" : url,
                                    null, LinkPresentation.SHEET);
                            break done;
                        }
                    case 20:
                        linkTitle = (String) object;
                        linkId = (String) object2;
                        linkUrl = (String) object3;
                        // Title is left unchecked. Cases 20, 23 and 33 run the same overflow-link
                        // steps against different presenter classes.
                        Preconditions.requireNonNullValue(linkId);
                        Preconditions.requireNonNullArg(linkUrl);
                        linkNavigator = ((HelpLinkPresenter) target).navigator;
                        linkNavigator.openWithEntryPoint(LinkEntryPoint.OVERFLOW, linkTitle, linkId, linkUrl);
                        break done;
                    case 21:
                        {
                            String postId = (String) object;
                            boolean flag = CastHelpers.unboxBoolean(object2);
                            SharePayload payload = (SharePayload) object3;
                            // Only postId is checked; payload may be null when it reaches
                            // sharePost.
                            Preconditions.requireNonNull(postId);
                            PostShareController controller = (PostShareController) target;
                            Router router = controller.router;
                            PostShareScreenKey shareKey = PostShareScreenKey.INSTANCE;
                            // The share route is popped, with true as the second argument, before
                            // sharePost runs, so the share action starts after that back-stack
                            // change.
                            router.popBackStack("post/{postId}/{sourceModule}/{sourceReplyId}/{sourceQuotePostId}/{isContextualPost}/{isToIGD}/{preselectedTargetName}/share?serpSessionId={serpSessionId}&messageId={messageId}&prefillText={prefillText}&permalinkRootPostId={permalinkRootPostId}&launchSource={launchSource}&screenshotPostIds={screenshotPostIds}&showScreenshotReplyParents={showScreenshotReplyParents}",
                                    true);
                            controller.shareActions.sharePost(payload, postId, flag);
                            break done;
                        }
                    case 22:
                        {
                            String itemId = (String) object;
                            boolean selected = CastHelpers.unboxBoolean(object2);
                            // handleSelection runs only on a change from unselected to selected.
                            // For example, (true, false) calls it, while (true, true) or (false,
                            // false) does nothing.
                            boolean wasSelected = LambdaBase.unboxRequiringNonNull(object3, itemId);
                            if (selected && !wasSelected) {
                                ((PostActionPresenter) target).actions.handleSelection(itemId);
                            }
                            break done;
                        }
                    case 23:
                        linkTitle = (String) object;
                        linkId = (String) object2;
                        linkUrl = (String) object3;
                        Preconditions.requireNonNullValue(linkId);
                        Preconditions.requireNonNullArg(linkUrl);
                        linkNavigator = ((ThreadMenuPresenter) target).navigator;
                        linkNavigator.openWithEntryPoint(LinkEntryPoint.OVERFLOW, linkTitle, linkId, linkUrl);
                        break done;
                    case 24:
                        {
                            MediaSurface surface = (MediaSurface) object;
                            // Both positions are unboxed to long, and the surface is sent to the
                            // tracker by its name() string.
                            long start = CastHelpers.unboxLong(object2);
                            long end = CastHelpers.unboxLong(object3);
                            Preconditions.requireNonNull(surface);
                            ((PlaybackPresenter) target).tracker.trackProgress(start, end, surface.name());
                            break done;
                        }
                    case 25:
                        {
                            String first = (String) object;
                            String second = (String) object2;
                            CommentContext commentContext = (CommentContext) object3;
                            // All three arguments are checked, and the comment context goes to
                            // openComments ahead of the two strings.
                            CastHelpers.requireAllNonNull(first, second, commentContext);
                            ((CommentPresenter) target).navigator.openComments(commentContext, first, second);
                            break done;
                        }
                    case 26:
                        {
                            String first = (String) object;
                            String second = (String) object2;
                            String third = (String) object3;
                            CastHelpers.requireAllNonNull(first, second, third);
                            RouterHost routerHost = ((ProfileScreenController) target).routerHost;
                            // The three strings fill the sheet key with a trailing null, and the
                            // key is presented through the controller's router host.
                            KeyedSheetLauncher.present(new GranularProfileNotifSettingsSheetKey(first, second, third, null), routerHost);
                            break done;
                        }
                    case 27:
                        {
                            String first = (String) object;
                            String second = (String) object2;
                            String third = (String) object3;
                            // Only the first string is checked; the second and third may be null
                            // when passed to the confirmation sheet, whose type and header are
                            // fixed.
                            Preconditions.checkNotNullAt(first, 0);
                            RouterHost routerHost = ((ProfileScreenController) target).routerHost;
                            ConfirmationType type = ConfirmationType.PROFILE_ACQUISITION_CONFIRMATION;
                            ConfirmationSheetLauncher.show(routerHost, SelfIntroduceHeaderUseCase.DEFAULT, type, null, first, second, third, null, false);
                            break done;
                        }
                    case 28:
                        {
                            // The first argument is never read or checked in this case, unlike
                            // case 32.
                            boolean selected = CastHelpers.unboxBoolean(object2);
                            boolean wasSelected = CastHelpers.unboxBoolean(object3);
                            // Same edge rule as case 22: for example, selected true and
                            // wasSelected false opens the editor, and any other pair does nothing.
                            if (selected && !wasSelected) {
                                Router router = ((ProfileScreenController) target).router;
                                Preconditions.checkNotNullAt(router, 0);
                                // Both edit flags are passed as false, and the picture menu is
                                // opened on the same router right after the navigation call.
                                router.navigate(Strings.joinFlags("my_profile/edit?openDirectBioEdit=", "&openCoverPhotoPicker=", false,
                                        false));
                                ProfileMenuLauncher.open(router, new EditProfilePictureMenuKey(false));
                            }
                            break done;
                        }
                    case 29:
                        {
                            String userId = (String) object;
                            String profileSource = (String) object2;
                            // The third argument is turned into the entry point by castString,
                            // with userId and profileSource also passed in.
                            String entryPoint = CastHelpers.castString(object3, userId, profileSource);
                            RouterHost routerHost = ((ProfileScreenController) target).routerHost;
                            UserProfileMenuKey key = new UserProfileMenuKey();
                            key.userId = userId;
                            key.profileSource = profileSource;
                            key.entryPoint = entryPoint;
                            // A volatile write placed after the three field stores and before
                            // present, so those stores are ordered ahead of the hand-off of the
                            // key.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            KeyedSheetLauncher.present(key, routerHost);
                            break done;
                        }
                    case 30:
                        {
                            String userId = (String) object;
                            String activeTab = (String) object2;
                            String entryTrigger = CastHelpers.castString(object3, userId, activeTab);
                            // The router is looked up from the host for the following-graph screen
                            // key rather than taken from a field as in case 28.
                            Router router = ((ProfileScreenController) target).routerHost.getRouter(FollowingGraphScreenKey.INSTANCE);
                            Preconditions.requireNonNull(router);
                            // The pieces go to join3Pairs in query order: userId after its key,
                            // then activeTab, then entryTrigger, each after its separator.
                            router.navigate(Strings.join3Pairs("following_graph?userId=", userId, "&activeTab=", activeTab, "&entryTrigger=", entryTrigger));
                            break done;
                        }
                    case 31:
                        {
                            String first = (String) object;
                            String second = (String) object2;
                            DestinationType destinationType = (DestinationType) object3;
                            // Only the first string is checked; destinationType and second can
                            // reach openDestination as null.
                            Preconditions.requireNonNull(first);
                            ((LinkPresenter) target).navigator.openDestination(destinationType, first, second);
                            break done;
                        }
                    case 32:
                        {
                            boolean selected = CastHelpers.unboxBoolean(object2);
                            boolean wasSelected = CastHelpers.unboxBoolean(object3);
                            // Unlike case 28, the first argument is checked here even though it is
                            // not used afterwards.
                            Preconditions.checkNotNullAt(object, 0);
                            if (selected && !wasSelected) {
                                // The router is read through the presenter's screen rather than
                                // held directly.
                                Router router = ((ProfileHeaderPresenter) target).screen.router;
                                router.navigate(Strings.joinFlags("my_profile/edit?openDirectBioEdit=", "&openCoverPhotoPicker=", false,
                                        false));
                                ProfileMenuLauncher.open(router, new EditProfilePictureMenuKey(false));
                            }
                            break done;
                        }
                    case 33:
                        linkTitle = (String) object;
                        linkId = (String) object2;
                        linkUrl = (String) object3;
                        Preconditions.requireNonNullValue(linkId);
                        Preconditions.requireNonNullArg(linkUrl);
                        // The same overflow-link steps as cases 20 and 23, for a PostMenuPresenter
                        // target.
                        linkNavigator = ((PostMenuPresenter) target).navigator;
                        linkNavigator.openWithEntryPoint(LinkEntryPoint.OVERFLOW, linkTitle, linkId, linkUrl);
                        break done;
                    default:
                        // An unknown kind returns null instead of Unit.INSTANCE, so a caller
                        // cannot treat every result as Unit.
                        return null;
                }
                // Reached only from cases 4, 8 and 14: open the flair screen
                RouterHost routerHost = flairHost.routerHost;
                // editExisting picks the screen: true opens the set-flair route and false the
                // pick-flair route. For example, firstId "c1" and secondId "f2" give join2Pairs
                // the pieces "community_set_flair_screen/", "c1", "/", "f2".
                if (editExisting) {
                    Router router = routerHost.getRouter(FlairSetScreenKey.INSTANCE);
                    Preconditions.requireNonNull(router);
                    router.navigate(Strings.join2Pairs("community_set_flair_screen/", firstId, "/", secondId));
                    // Leaving done here keeps the pick-flair navigation below from also running.
                    break done;
                }
                Router router = routerHost.getRouter(FlairPickScreenKey.INSTANCE);
                Preconditions.requireNonNull(router);
                router.navigate(Strings.join2Pairs("community_pick_flair_screen/", firstId, "/", secondId));
                break done;
            }
            // Reached only from cases 0, 9 and 10. The options are passed ahead of the title and
            // items.
            OptionPickerLauncher.show(pickerHost.context, pickerOptions, pickerTitle, pickerItems);
        }
        // Every completed case ends here, including cases that chose to do nothing, such as a
        // blank GIF URL.
        return Unit.INSTANCE;
    }
}
