/*
 * Routes a two-argument UI callback to one of 39 actions, chosen by the kind fixed at
 * construction. Each case casts the shared receiver to the holder type it expects and casts the
 * two arguments to that action's types. Cases 0 to 13 serve editor holders A, B, D and C, and
 * either dispatch a navigation key or open the GIF picker. Later cases mostly forward ids to the
 * loggers, share helpers or navigators held by the receiver. A kind and a receiver built together
 * must agree, because a mismatched receiver fails its cast. Handled kinds return Unit.INSTANCE;
 * any other kind returns null.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$GifsDisabled;
import com.dalnera.barcelona.creation.navigation.key.MusicClipSelectorKey;
import com.dalnera.barcelona.feed.post.navigation.key.PrivateReplyActionSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.PrivateReplyConstraintsSheetKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class NavigationDispatchLambda extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the switch case in invoke; the handled values are 0 to 38.
     */
    public final int kind;
    /**
     * The runtime type must match the case's cast: EditorHolderA for 0–4, EditorHolderB for 5–8,
     * EditorHolderD for 9, EditorHolderC for 10–13, and the other holder types for the later
     * cases.
     */
    public final Object receiver;

    @NeverInline
    public NavigationDispatchLambda(Object receiver, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Cases 8 and 10 repeat this case for other holders. It builds a clip-selector key
            // that carries only trackId, dispatches it on the navigator's host, then stores the
            // full model in the current back-stack entry's saved state under "music_clip_track".
            case 0: {
                final String trackId = (String) obj;
                final MusicTrackModel model = (MusicTrackModel) obj2;
                ArgChecks.checkFirst(trackId);
                ArgChecks.checkSecond(model);
                CloseThreadsEditorNavigator navigator = ((EditorHolderA) receiver).navigator;
                NavigationHost host = navigator.host;
                MusicClipSelectorKey navKey = new MusicClipSelectorKey();
                navKey.trackId = trackId;
                // The volatile write follows the key's field stores, ordering them before the key
                // is handed to the dispatcher.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.dispatch(host, navKey);
                // hand the selected track to the clip selector screen
                BackStackEntry entry = host.currentEntry();
                if (entry != null) {
                    SavedStateStore state = entry.savedState();
                    if (state != null) {
                        state.set("music_clip_track", model);
                    }
                }
                break;
            }
            // Cases 1, 2, 5 and 11 open the GIF picker with GIFs disabled and the sticker source.
            // They differ only in holder type, in which ArgChecks call runs, and in the final
            // boolean, which is true only in case 2.
            case 1: {
                final String argGif = (String) obj;
                final String extra = (String) obj2;
                ArgChecks.checkArg(argGif, 0);
                CloseThreadsEditorNavigator navigator = ((EditorHolderA) receiver).navigator;
                final GifPickerSource source = GifPickerSource.STICKER;
                navigator.openGifPicker(GifPickerLaunchContext$GifsDisabled.INSTANCE, source, argGif, extra, false);
                break;
            }
            case 2: {
                final String argGif = (String) obj;
                final String extra = (String) obj2;
                ArgChecks.checkFirst(argGif);
                CloseThreadsEditorNavigator navigator = ((EditorHolderA) receiver).navigator;
                final GifPickerSource source = GifPickerSource.STICKER;
                navigator.openGifPicker(GifPickerLaunchContext$GifsDisabled.INSTANCE, source, argGif, extra, true);
                break;
            }
            // Cases 3, 6 and 12 take the session id from LambdaBase.checkedString, applied to the
            // second argument together with the first. Both values go into a markup key built by
            // NavigationKeyFactory with DraftSaveParams.MARKUP.
            case 3: {
                final String argMarkup = (String) obj;
                final String sessionId = LambdaBase.checkedString(obj2, argMarkup);
                CloseThreadsEditorNavigator navigator = ((EditorHolderA) receiver).navigator;
                NavigationDispatcher.dispatch(navigator.host, NavigationKeyFactory.createMarkupKey(DraftSaveParams.MARKUP, argMarkup, sessionId));
                break;
            }
            // Cases 4, 7 and 13 pick the reply sheet by whether the sender's userId is a private
            // account. Private accounts get an action sheet key with moduleName and postId; all
            // others get a constraints sheet that also carries text. replyId is null in both, and
            // text is unused on the private branch.
            case 4: {
                final String postId = (String) obj;
                final String text = (String) obj2;
                ArgChecks.checkFirst(postId);
                PrivateReplyNavigator sender = ((EditorHolderA) receiver).sender;
                boolean isPrivate = AccountUtils.INSTANCE.isPrivateAccount(sender.userId);
                NavigationHost host = sender.host;
                ModuleInfo moduleInfo = sender.moduleInfo;
                NavigationKey dest;
                if (isPrivate) {
                    String moduleName = moduleInfo.getModuleName();
                    // Only the private branch passes moduleName through ArgChecks; the constraints
                    // sheet receives it as returned.
                    ArgChecks.checkArg(moduleName, 0);
                    final PrivateReplyActionSheetKey privateReplyRequest = new PrivateReplyActionSheetKey();
                    dest = privateReplyRequest;
                    privateReplyRequest.moduleName = moduleName;
                    privateReplyRequest.postId = postId;
                    privateReplyRequest.replyId = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    String moduleName = moduleInfo.getModuleName();
                    dest = new PrivateReplyConstraintsSheetKey(moduleName, postId, null, text, false);
                }
                NavigationDispatcher.dispatch(host, dest);
                break;
            }
            case 5: {
                final String argGif = (String) obj;
                final String extra = (String) obj2;
                ArgChecks.checkArg(argGif, 0);
                CloseThreadsEditorNavigator navigator = ((EditorHolderB) receiver).navigator;
                final GifPickerSource source = GifPickerSource.STICKER;
                navigator.openGifPicker(GifPickerLaunchContext$GifsDisabled.INSTANCE, source, argGif, extra, false);
                break;
            }
            case 6: {
                final String argMarkup = (String) obj;
                final String sessionId = LambdaBase.checkedString(obj2, argMarkup);
                CloseThreadsEditorNavigator navigator = ((EditorHolderB) receiver).navigator;
                NavigationDispatcher.dispatch(navigator.host, NavigationKeyFactory.createMarkupKey(DraftSaveParams.MARKUP, argMarkup, sessionId));
                break;
            }
            case 7: {
                final String postId = (String) obj;
                final String text = (String) obj2;
                ArgChecks.checkFirst(postId);
                PrivateReplyNavigator sender = ((EditorHolderB) receiver).sender;
                boolean isPrivate = AccountUtils.INSTANCE.isPrivateAccount(sender.userId);
                NavigationHost host = sender.host;
                ModuleInfo moduleInfo = sender.moduleInfo;
                NavigationKey dest;
                if (isPrivate) {
                    String moduleName = moduleInfo.getModuleName();
                    ArgChecks.checkArg(moduleName, 0);
                    final PrivateReplyActionSheetKey privateReplyRequest = new PrivateReplyActionSheetKey();
                    dest = privateReplyRequest;
                    privateReplyRequest.moduleName = moduleName;
                    privateReplyRequest.postId = postId;
                    privateReplyRequest.replyId = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    String moduleName = moduleInfo.getModuleName();
                    dest = new PrivateReplyConstraintsSheetKey(moduleName, postId, null, text, false);
                }
                NavigationDispatcher.dispatch(host, dest);
                break;
            }
            case 8: {
                final String trackId = (String) obj;
                final MusicTrackModel model = (MusicTrackModel) obj2;
                ArgChecks.checkFirst(trackId);
                ArgChecks.checkSecond(model);
                CloseThreadsEditorNavigator navigator = ((EditorHolderB) receiver).navigator;
                NavigationHost host = navigator.host;
                MusicClipSelectorKey navKey = new MusicClipSelectorKey();
                navKey.trackId = trackId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.dispatch(host, navKey);
                BackStackEntry entry = host.currentEntry();
                if (entry != null) {
                    SavedStateStore state = entry.savedState();
                    if (state != null) {
                        state.set("music_clip_track", model);
                    }
                }
                break;
            }
            // Unlike the other picker cases, case 9 takes the source from the caller, passes no
            // extra string, and uses the result of ObjectUtils.checkBothArgs as the final boolean.
            case 9: {
                final String argGif = (String) obj;
                final GifPickerSource source = (GifPickerSource) obj2;
                boolean flag = ObjectUtils.checkBothArgs(argGif, source);
                ((EditorHolderD) receiver).navigator.openGifPicker(GifPickerLaunchContext$GifsDisabled.INSTANCE, source, argGif, null, flag);
                break;
            }
            case 10: {
                final String trackId = (String) obj;
                final MusicTrackModel model = (MusicTrackModel) obj2;
                ArgChecks.checkFirst(trackId);
                ArgChecks.checkSecond(model);
                CloseThreadsEditorNavigator navigator = ((EditorHolderC) receiver).navigator;
                NavigationHost host = navigator.host;
                MusicClipSelectorKey navKey = new MusicClipSelectorKey();
                navKey.trackId = trackId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NavigationDispatcher.dispatch(host, navKey);
                BackStackEntry entry = host.currentEntry();
                if (entry != null) {
                    SavedStateStore state = entry.savedState();
                    if (state != null) {
                        state.set("music_clip_track", model);
                    }
                }
                break;
            }
            case 11: {
                final String argGif = (String) obj;
                final String extra = (String) obj2;
                ArgChecks.checkArg(argGif, 0);
                CloseThreadsEditorNavigator navigator = ((EditorHolderC) receiver).navigator;
                final GifPickerSource source = GifPickerSource.STICKER;
                navigator.openGifPicker(GifPickerLaunchContext$GifsDisabled.INSTANCE, source, argGif, extra, false);
                break;
            }
            case 12: {
                final String argMarkup = (String) obj;
                final String sessionId = LambdaBase.checkedString(obj2, argMarkup);
                CloseThreadsEditorNavigator navigator = ((EditorHolderC) receiver).navigator;
                NavigationDispatcher.dispatch(navigator.host, NavigationKeyFactory.createMarkupKey(DraftSaveParams.MARKUP, argMarkup, sessionId));
                break;
            }
            case 13: {
                final String postId = (String) obj;
                final String text = (String) obj2;
                ArgChecks.checkFirst(postId);
                PrivateReplyNavigator sender = ((EditorHolderC) receiver).sender;
                boolean isPrivate = AccountUtils.INSTANCE.isPrivateAccount(sender.userId);
                NavigationHost host = sender.host;
                ModuleInfo moduleInfo = sender.moduleInfo;
                NavigationKey dest;
                if (isPrivate) {
                    String moduleName = moduleInfo.getModuleName();
                    ArgChecks.checkArg(moduleName, 0);
                    final PrivateReplyActionSheetKey privateReplyRequest = new PrivateReplyActionSheetKey();
                    dest = privateReplyRequest;
                    privateReplyRequest.moduleName = moduleName;
                    privateReplyRequest.postId = postId;
                    privateReplyRequest.replyId = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    String moduleName = moduleInfo.getModuleName();
                    dest = new PrivateReplyConstraintsSheetKey(moduleName, postId, null, text, false);
                }
                NavigationDispatcher.dispatch(host, dest);
                break;
            }
            // Case 14 converts the first argument with ObjectUtils.toFloat and sets it as the
            // volume of the receiver's volume control.
            case 14: {
                float arg1 = ObjectUtils.toFloat(obj);
                ((Number) obj2).floatValue();
                MusicVolumeHolder holder = (MusicVolumeHolder) receiver;
                holder.volumeControl.setVolume(arg1);
                break;
            }
            // Case 15 reduces a PollModel to its itemId and forwards it, with the untouched second
            // argument, to the receiver, which in this case is itself a two-argument function.
            case 15: {
                PollModel arg1 = (PollModel) obj;
                ArgChecks.checkFirst(arg1);
                final TwoArgFunction inner = (TwoArgFunction) receiver;
                inner.invoke(arg1.itemId, obj2);
                break;
            }
            // Case 16 navigates straight to a user route when the flag is true, built as
            // "user?username=" plus the name (for example "abc" gives "user?username=abc"). When
            // the flag is false it hands the name to the logger's openUserByName instead.
            case 16: {
                final String username = (String) obj;
                boolean navigateDirectly = LambdaBase.checkedBoolean(obj2, username);
                FolderNavigationHost host = (FolderNavigationHost) receiver;
                if (navigateDirectly) {
                    NavigationHost navHost = host.host;
                    DeeplinkMatcher matcher = DeeplinkMatcher.INSTANCE;
                    navHost.navigate(StringUtils.concat("user?username=", username));
                } else {
                    host.logger.openUserByName(username, null);
                }
                break;
            }
            // Cases 17 and 18 share a holder: 17 opens the share sheet for mediaId from the given
            // source, and 18 shares a default link using the boolean taken from the second
            // argument.
            case 17: {
                final String mediaId = (String) obj;
                final ShareSource3 source = (ShareSource3) obj2;
                ArgChecks.checkFirst(mediaId);
                ShareLoggerHolder holder = (ShareLoggerHolder) receiver;
                holder.shareLogger.openShareSheet(source, mediaId, null);
                break;
            }
            case 18: {
                final String mediaId = (String) obj;
                final boolean flag = LambdaBase.checkedBoolean(obj2, mediaId);
                ShareLoggerHolder holder = (ShareLoggerHolder) receiver;
                holder.shareLogger.shareLink(IntConstants.LINK_DEFAULT, mediaId, null, flag);
                break;
            }
            // Case 19 passes logData before mediaKey to openDetails, the reverse of the order in
            // which they arrive.
            case 19: {
                final String mediaKey = (String) obj;
                final String logData = (String) obj2;
                ArgChecks.checkFirst(mediaKey);
                SearchLoggerHolder holder = (SearchLoggerHolder) receiver;
                holder.logger.openDetails(logData, mediaKey, StringTable.get(172), null, ChartDataEmptyState.DEFAULT);
                break;
            }
            // Case 20 opens the editor for postId with the DraftSaveParams type supplied by the
            // caller.
            case 20: {
                final String postId = (String) obj;
                final DraftSaveParams type = (DraftSaveParams) obj2;
                ArgChecks.checkFirst(postId);
                ArgChecks.checkSecond(type);
                DraftLoggerHolder holder = (DraftLoggerHolder) receiver;
                holder.logger.openEditor(type, postId);
                break;
            }
            // Cases 21 and 24 log against the REPLY type, calling openEditor when the flag is true
            // and openViewer when it is false.
            case 21: {
                final String threadId = (String) obj;
                final boolean isRecording = LambdaBase.checkedBoolean(obj2, threadId);
                ReplyHolderA holder = (ReplyHolderA) receiver;
                EventLogger eventLogger = holder.logger;
                final DraftSaveParams source = DraftSaveParams.REPLY;
                if (isRecording) {
                    eventLogger.openEditor(source, threadId);
                } else {
                    eventLogger.openViewer(source, threadId);
                }
                break;
            }
            // Cases 22 and 23 pop the back stack to the share route pattern, passing true, before
            // logging. They differ only in calling sharePost or quotePost.
            case 22: {
                final String threadId = (String) obj;
                final boolean isActive = LambdaBase.checkedBoolean(obj2, threadId);
                ShareNavigatorHolder holder = (ShareNavigatorHolder) receiver;
                NavigationHost host = holder.host;
                ShareRoute route = ShareRoute.INSTANCE;
                host.popBackStack("post/{postId}/{sourceModule}/{sourceReplyId}/{sourceQuotePostId}/{isContextualPost}/{isToIGD}/{preselectedTargetName}/share?serpSessionId={serpSessionId}&messageId={messageId}&prefillText={prefillText}&permalinkRootPostId={permalinkRootPostId}&launchSource={launchSource}&screenshotPostIds={screenshotPostIds}&showScreenshotReplyParents={showScreenshotReplyParents}",
                        true);
                holder.logger.sharePost(threadId, isActive);
                break;
            }
            case 23: {
                final String threadId = (String) obj;
                final boolean isActive = LambdaBase.checkedBoolean(obj2, threadId);
                ShareNavigatorHolder holder = (ShareNavigatorHolder) receiver;
                NavigationHost host = holder.host;
                ShareRoute route = ShareRoute.INSTANCE;
                host.popBackStack("post/{postId}/{sourceModule}/{sourceReplyId}/{sourceQuotePostId}/{isContextualPost}/{isToIGD}/{preselectedTargetName}/share?serpSessionId={serpSessionId}&messageId={messageId}&prefillText={prefillText}&permalinkRootPostId={permalinkRootPostId}&launchSource={launchSource}&screenshotPostIds={screenshotPostIds}&showScreenshotReplyParents={showScreenshotReplyParents}",
                        true);
                holder.logger.quotePost(threadId, isActive);
                break;
            }
            case 24: {
                final String threadId = (String) obj;
                final boolean isRecording = LambdaBase.checkedBoolean(obj2, threadId);
                ReplyHolderB holder = (ReplyHolderB) receiver;
                EventLogger eventLogger = holder.logger;
                final DraftSaveParams source = DraftSaveParams.REPLY;
                if (isRecording) {
                    eventLogger.openEditor(source, threadId);
                } else {
                    eventLogger.openViewer(source, threadId);
                }
                break;
            }
            // Cases 25 and 26 both read chipId through ObjectUtils.toStringValue and hand an
            // ActionHandler9 to openWithSelection. Case 25 uses TAGS_SELECT and the int 0 and also
            // checks chipId; case 26 uses TAGS_EDIT and 14.
            case 25: {
                final String chipId = ObjectUtils.toStringValue(obj);
                ArgChecks.checkSecond(obj2);
                ProfileTagsEditEntryPoint handler = (ProfileTagsEditEntryPoint) receiver;
                EventLogger eventLogger = handler.logger;
                ArgChecks.checkSecond(chipId);
                final DraftSaveParams type = DraftSaveParams.TAGS_SELECT;
                ActionHandler9 actionHandler = new ActionHandler9(chipId, obj2, 0);
                eventLogger.openWithSelection(type, actionHandler);
                break;
            }
            case 26: {
                final String chipId = ObjectUtils.toStringValue(obj);
                ArgChecks.checkSecond(obj2);
                ProfileTagsEditEntryPoint handler = (ProfileTagsEditEntryPoint) receiver;
                EventLogger eventLogger = handler.logger;
                final DraftSaveParams type = DraftSaveParams.TAGS_EDIT;
                ActionHandler9 actionHandler = new ActionHandler9(chipId, obj2, 14);
                eventLogger.openWithSelection(type, actionHandler);
                break;
            }
            // Case 27 opens the profile by username, with null in the middle and the moduleName
            // taken from the second argument.
            case 27: {
                final String username = (String) obj;
                final String moduleName = LambdaBase.checkedString(obj2, username);
                UserProfileMenuEntryPoint handler = (UserProfileMenuEntryPoint) receiver;
                handler.navigator.openProfile(username, null, moduleName);
                break;
            }
            // Cases 28/29 and 36/37 do the same work for ReplyLoggerHolder and ReplyLoggerHolderB:
            // open a profile with a story id, or share a default link with a boolean.
            case 28: {
                final String profileId = (String) obj;
                final String storyId = LambdaBase.checkedString(obj2, profileId);
                ReplyLoggerHolder holder = (ReplyLoggerHolder) receiver;
                holder.logger.openProfile(profileId, storyId, null);
                break;
            }
            case 29: {
                final String profileId = (String) obj;
                final boolean accept = LambdaBase.checkedBoolean(obj2, profileId);
                ReplyLoggerHolder holder = (ReplyLoggerHolder) receiver;
                holder.logger.shareLink(IntConstants.LINK_DEFAULT, profileId, null, accept);
                break;
            }
            // Case 30 opens the post together with the reply only when extra is non-null; a null
            // extra falls back to openPost.
            case 30: {
                final String postId = (String) obj;
                final String extra = (String) obj2;
                ArgChecks.checkFirst(postId);
                ReplyLoggerHolderC holder = (ReplyLoggerHolderC) receiver;
                EventLogger eventLogger = holder.logger;
                if (extra != null) {
                    eventLogger.openPostWithReply(postId, extra);
                } else {
                    eventLogger.openPost(postId);
                }
                break;
            }
            // Case 31 encodes the range as a string. A preset gives "preset:" plus the enum
            // constant's name. An absolute range gives "custom:start:end" in epoch days, so 19000
            // and 19006 give "custom:19000:19006". Any other AudienceSource subtype throws before
            // anything is logged.
            case 31: {
                final AudienceSource source = (AudienceSource) obj;
                final String logData = LambdaBase.checkedString(obj2, source);
                ReplyLoggerHolderC holder = (ReplyLoggerHolderC) receiver;
                EventLogger eventLogger = holder.logger;
                StringBuilder sb;
                if (source instanceof PresetRange) {
                    sb = ObjectUtils.builderOf("preset:", ((PresetRange) source).preset.name());
                } else if (source instanceof AbsoluteDateRange) {
                    AbsoluteDateRange range = (AbsoluteDateRange) source;
                    long fromEpochDay = range.startDate.toEpochDay();
                    long toEpochDay = range.endDate.toEpochDay();
                    sb = new StringBuilder("custom:");
                    sb.append(fromEpochDay).append(":").append(toEpochDay);
                } else {
                    throw ObjectUtils.unexpectedBranch();
                }
                eventLogger.applyDateFilter(sb.toString(), logData);
                break;
            }
            // Case 32 forwards both ids and the holder's navigator to MentionHelper.open.
            case 32: {
                final String mentionId = (String) obj;
                final String authorId = (String) obj2;
                MentionHelper.open(((MentionHolder) receiver).navigator, mentionId, authorId);
                break;
            }
            // Case 33 switches on the ordinal of the action's type, so reordering that enum's
            // constants changes which branch runs. Ordinals not listed, such as 0, 4 or 14, do
            // nothing.
            case 33: {
                final PostMenuCL action = (PostMenuCL) obj;
                final String postId = LambdaBase.checkedString(obj2, action);
                PostMenuHolder holder = (PostMenuHolder) receiver;
                switch (action.getType().ordinal()) {
                    case 1:
                        holder.logger.openEmbed();
                        break;
                    case 2:
                        holder.logger.openLikes(postId);
                        break;
                    case 3:
                        holder.logger.openQuotes(postId, null);
                        break;
                    // Only this branch reads the action's target id; postId goes in as the third
                    // argument to openShareMenu, with the feed-menu-tap source.
                    case 5:
                        EventLogger eventLogger = holder.logger;
                        final String targetId = action.getTargetId();
                        eventLogger.openShareMenu(ShareSource3.FEED_MENU_TAP, targetId, postId);
                        break;
                    case 13:
                        holder.logger.openTopics();
                        break;
                    case 15:
                        holder.logger.openReposts();
                        break;
                }
                break;
            }
            // Case 34 shares a custom-feed link made by appending customFeedId to a fixed URL
            // prefix, with includedInFollowing as the final flag.
            case 34: {
                final String customFeedId = (String) obj;
                final boolean includedInFollowing = LambdaBase.checkedBoolean(obj2, customFeedId);
                CustomFeedHolder holder = (CustomFeedHolder) receiver;
                EventLogger eventLogger = holder.logger;
                String feedUrl = StringUtils.concat("https://www.threads.com/custom_feed/", customFeedId);
                eventLogger.shareLink(IntConstants.LINK_CUSTOM_FEED, feedUrl, null, includedInFollowing);
                break;
            }
            // Case 35 logs through ScreenEventLogger with the receiver's user session, postId, a
            // fixed surface string and profileId.
            case 35: {
                final String postId = (String) obj;
                final String profileId = (String) obj2;
                ArgChecks.checkArg(postId, 0);
                ScreenLoggerHolder holder = (ScreenLoggerHolder) receiver;
                ScreenEventLogger.log(holder.screenLogger.userSession, postId, "ig_text_newsfeed_you", profileId);
                break;
            }
            case 36: {
                final String profileId = (String) obj;
                final String storyId = LambdaBase.checkedString(obj2, profileId);
                ReplyLoggerHolderB holder = (ReplyLoggerHolderB) receiver;
                holder.logger.openProfile(profileId, storyId, null);
                break;
            }
            case 37: {
                final String profileId = (String) obj;
                final boolean accept = LambdaBase.checkedBoolean(obj2, profileId);
                ReplyLoggerHolderB holder = (ReplyLoggerHolderB) receiver;
                holder.logger.shareLink(IntConstants.LINK_DEFAULT, profileId, null, accept);
                break;
            }
            case 38: {
                // Here the counter arrives as the first argument and the message as the second.
                final int totalErrors = ObjectUtils.toInt(obj);
                final String errorMessage = (String) obj2;
                ArgChecks.checkArg(errorMessage, 1);
                // report only the first failure and every tenth one after it
                if (totalErrors == 1 || totalErrors % 10 == 0) {
                    Notifier notifier = (Notifier) receiver;
                    Integer level = IntConstants.REPORT_LEVEL;
                    notifier.report(StringUtils.join(totalErrors, "failures=", " ", errorMessage), level);
                }
                break;
            }
            // Any kind outside 0 to 38 returns null instead of Unit.INSTANCE and takes no action.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
