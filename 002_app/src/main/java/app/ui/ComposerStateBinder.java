/*
 * Captures a large fixed set of rendering inputs when constructed and replays them into one
 * ComposerRenderer.render call each time it is invoked as a two-argument function. The constructor
 * copies every argument into a final field and checks nothing, so an instance never changes and
 * every invocation forwards the same values. Only the _0VN value, built from the two invoke
 * arguments by CollectionUtils4.unpackArgs, differs between calls. render takes the constructor's
 * values in exactly the constructor's parameter order, with the _0VN value inserted second. Twenty
 * of the spacing integers pass through BitSpreader on the way; maxCount and the other seven go
 * through unchanged.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.bestofthreads.model.BestOfThreadsGemShareCardModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.model.CommunityChampionCardComposerModel;
import com.dalnera.barcelona.creation.model.CommunityEmojiUpdateComposerModel;
import com.dalnera.barcelona.creation.model.FoundingMemberComposerModel;
import com.dalnera.barcelona.creation.model.UpcomingCommunityAttachmentModel;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.location.model.LocationModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.common.typedurl.ImageUrl;

import X._0VN;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * super(2) gives LambdaBase an arity of two, which matches invoke(Object, Object). Every field is
 * final and none is reassigned after construction, so one instance can be invoked any number of
 * times. Each call renders with the values captured at construction.
 */
public final class ComposerStateBinder extends LambdaBase implements SuspendFunction2 {
    /**
     * Takes the first String parameter, str. The nine strings str to str9 land in titleText,
     * subtitleText, captionText, contentDescription, labelText, hintText, deepLinkUrl, ctaText and
     * placeholderText in that order. render receives them in that same order, right after
     * badgeCount.
     */
    public final String titleText;
    public final String subtitleText;
    public final ImageUrl imageUrl;
    public final String captionText;
    /**
     * isCompact takes z and isExpanded takes z2. The forty boolean parameters z to z40 fill the
     * boolean fields in parameter order, not declaration order. For example, isCollapsed takes z17
     * and isHeaderVisible takes z24. render receives them as its last forty arguments in the same
     * z-to-z40 order, ending with isReadOnly.
     */
    public final boolean isCompact;
    public final boolean isExpanded;
    /**
     * Set from the Modifier3 parameter modifier3, the second constructor parameter. invoke passes
     * it to render third, right after the _0VN value.
     */
    public final Modifier3 actionHandler;
    public final EventLogger13 eventLogger;
    /**
     * This boxed Integer comes from num and may be null, because nothing in this class unboxes or
     * checks it. render receives it unchanged, right after isFeatured and before the nine strings.
     */
    public final Integer badgeCount;
    public final String contentDescription;
    /**
     * Takes function0. The Function0 parameters function0 to function032 fill onPrimaryClick
     * through onClickLabel in parameter order. render receives all of them in that order, right
     * after placeholderText. None of the callbacks held here is ever called by this class; each is
     * only stored and forwarded.
     */
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Set from the ContentSlot parameter contentSlot, the fourth constructor parameter, and passed
     * to render fifth, after clickTracker.
     */
    public final ContentSlot inputState;
    public final boolean isSelectable;
    public final boolean isHighlighted;
    public final boolean isDismissible;
    public final boolean isLoading;
    public final boolean isError;
    public final boolean isMuted;
    public final boolean isVerified;
    /**
     * Set from the Envelope parameter envelope. It follows actionHandler in both the constructor
     * and the render call.
     */
    public final Envelope clickTracker;
    /**
     * Takes function1. The Function1 parameters function1 to function132 fill onItemBound through
     * onSortChanged in parameter order. render receives them in that order, right after
     * onClickLabel.
     */
    public final Function1 onItemBound;
    /**
     * Set from bannerStateHolder, the constructor's first parameter. It is also render's first
     * argument and the only one placed ahead of the _0VN value built in invoke.
     */
    public final BannerStateHolder composerController;
    /**
     * The QuadFunction parameters quadFunction and quadFunction2 map to styleSpec and
     * secondaryStyleSpec. render receives them after onDragDrop. The two have the same type, so
     * swapping them would still compile but change the rendering.
     */
    public final QuadFunction styleSpec;
    public final Function1 onAvatarTap;
    public final Function1 onMenuSelect;
    public final boolean isRecording;
    public final Function0 onRetry;
    public final boolean isSaveEnabled;
    public final Function0 onCancel;
    public final boolean isReplyAllowed;
    public final boolean isTranslatable;
    public final boolean isPreviewShown;
    public final boolean isPinnedToTop;
    public final boolean isAnimated;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final Function0 onClose;
    /**
     * The Function3 parameters function3, function32 and function33 map to onConfirm, onFormSubmit
     * and onDragDrop, and reach render in that order after extraCallback.
     */
    public final Function3 onConfirm;
    public final Function1 onTextChanged;
    /**
     * The SuspendFunction2 parameters suspendFunction2 to suspendFunction211 map in order to
     * nestedCallback through extraCallback. They reach render as one block after onSortChanged.
     * This class implements SuspendFunction2 itself, but it never runs any of these eleven; it
     * only hands them on.
     */
    public final SuspendFunction2 nestedCallback;
    public final Function0 onShare;
    public final SuspendFunction2 secondaryCallback;
    public final Function1 onSelectionChanged;
    public final Function0 onRefresh;
    public final Function1 onReactionPicked;
    public final Function1 onLinkClicked;
    public final Function0 onExpand;
    public final Function1 onMediaTap;
    public final Function1 onProfileTap;
    public final SuspendFunction2 tertiaryCallback;
    public final SuspendFunction2 quaternaryCallback;
    public final Function1 onStickerPick;
    public final Function0 onSubmit;
    public final Function1 onStatusChange;
    public final Function0 onPause;
    public final Function0 onResume;
    public final SuspendFunction2 dismissCallback;
    public final Function1 onFocusChanged;
    public final Function1 onScrollChanged;
    public final Function1 onDrag;
    public final Function1 onDrop;
    public final SuspendFunction2 swipeCallback;
    public final Function1 onHover;
    public final Function0 onLongPress;
    public final Function1 onTap;
    /**
     * Set from the PodcastPreviewState parameter podcastPreviewState. It goes to render after
     * thumbnailSpec and before dataBinder, matching where it sits among the constructor
     * parameters.
     */
    public final PodcastPreviewState layoutSpec;
    public final boolean isCollapsed;
    public final boolean isSticky;
    public final boolean isBordered;
    public final boolean isShadowed;
    public final boolean isRounded;
    public final boolean isFilled;
    public final ColorScheme5 colorScheme;
    public final boolean isOutlined;
    public final Function0 onFocus;
    /**
     * The SubListableList parameters subListableList to subListableList7 fill iconRes,
     * leadingIconRes, trailingIconRes, startIconRes, endIconRes, startAccessoryRes and
     * endAccessoryRes in that order. All seven share one type, so the compiler cannot catch two of
     * them being swapped at a call site.
     */
    public final SubListableList iconRes;
    /**
     * The CartAnalytics parameters cartAnalytics to cartAnalytics5 map to textStyle, titleStyle,
     * subtitleStyle, captionStyle and bodyStyle. render receives them in that order after the
     * seven SubListableList values.
     */
    public final CartAnalytics textStyle;
    public final MusicTrackModel musicTrack;
    public final ValueHolder9 mediaState;
    public final MediaItemData2 progressState;
    public final GlimmerAttachmentModel glimmerAttachment;
    /**
     * Comes from messageAttachments, while secondaryImageSpec comes from messageAttachments2. Both
     * have the same type, so their order in the constructor call and in render is the only thing
     * that keeps them apart.
     */
    public final MessageAttachments imageSpec;
    public final AvatarSpec avatarSpec;
    public final Countdown timestampFormatter;
    public final StringTriple headerState;
    public final ButtonSpec2 buttonSpec;
    public final LiveChatAttachmentModel liveChatAttachment;
    public final BasketballScoreCardModel basketballScoreCard;
    public final CommunityUiItem scoreFormatter;
    public final BadgeSpec badgeSpec;
    public final CommunityEmojiUpdateComposerModel communityEmojiUpdate;
    public final FoundingMemberComposerModel foundingMemberComposer;
    public final CommunityChampionCardComposerModel communityChampionCard;
    public final CommunityTemplateCardAttachment communityTemplateCard;
    public final UpcomingCommunityAttachmentModel upcomingCommunity;
    public final PublicViewCountShareCardModel publicViewCountCard;
    public final InsightsMetricShareCardModel insightsMetricCard;
    public final BestOfThreadsGemShareCardModel bestOfThreadsGemCard;
    public final MessageAttachments secondaryImageSpec;
    public final SportTeamShareCardModel sportTeamCard;
    public final CityBadgeCard cityBadgeCard;
    public final Function1 onAttachmentTap;
    public final StitchedResult stitchedResult;
    public final SubListableList leadingIconRes;
    public final BadgeModel5 trailingSpec;
    public final LocationModel locationModel;
    public final CtaSpec ctaSpec;
    public final FooterSpec footerSpec;
    public final boolean isHeaderVisible;
    public final boolean isFooterVisible;
    public final PostHeaderSource reactionSummary;
    public final boolean isSilent;
    public final SubListableList trailingIconRes;
    public final Function1 onAccessibilityAction;
    public final String labelText;
    public final String hintText;
    public final boolean isHapticEnabled;
    public final boolean isSwipeable;
    public final boolean isAutoplay;
    public final boolean isLooping;
    public final boolean isFullscreen;
    public final boolean isSelected;
    public final boolean isChecked;
    public final boolean isEditable;
    public final boolean isDraggable;
    public final Function1 onPlayback;
    public final Function1 onSwipe;
    public final Function1 onLoad;
    public final boolean isUnread;
    public final boolean isPromoted;
    public final boolean isBlocked;
    public final PodcastPreviewAction actionSpec;
    public final FilterSpec thumbnailSpec;
    public final TypedKey animationSpec;
    public final SnippetsModel snippetsModel;
    public final IntPair9 bodySpec;
    public final String deepLinkUrl;
    public final boolean isEligible;
    public final Function0 onDoubleTap;
    public final Function0 onAttach;
    public final Function1 onItemSelected;
    public final Function1 onVoteChanged;
    public final Function1 onMessageSent;
    public final SuspendFunction2 auxCallbackA;
    public final SuspendFunction2 auxCallbackB;
    public final Function0 onDeleteTap;
    public final Function0 onReplyTap;
    public final Function1 onUserTap;
    public final Function0 onCopy;
    public final Function0 onForward;
    public final Function0 onReport;
    public final CartAnalytics titleStyle;
    public final CartAnalytics subtitleStyle;
    public final CartAnalytics captionStyle;
    public final String ctaText;
    public final Function0 onCtaClick;
    public final SuspendFunction2 confirmCallback;
    public final Function3 onFormSubmit;
    public final QuadFunction secondaryStyleSpec;
    public final SuspendFunction2 cancelCallback;
    public final Function1 onAttachmentAdded;
    public final Function0 onEdit;
    public final Function0 onMore;
    public final MentionSpec mentionSpec;
    public final Function0 onLinkTap;
    public final Function1 onEmojiPick;
    public final Function0 onShareToStory;
    public final Function0 onSave;
    public final Function0 onHide;
    public final SubListableList startIconRes;
    /**
     * Comes from eventLogger132, while eventLogger comes from eventLogger13. render receives
     * eventLogger first and then this one, just before maxCount.
     */
    public final EventLogger13 analyticsLogger;
    public final CartAnalytics bodyStyle;
    public final Function1 onSearchQuery;
    /**
     * Set from the first int parameter, i. Unlike most spacing values, it goes to render without
     * passing through BitSpreader, between analyticsLogger and the spacing arguments.
     */
    public final int maxCount;
    public final ComposeScope pollState;
    public final EditCallback replyState;
    public final boolean isReadOnly;
    public final SubListableList endIconRes;
    public final SubListableList startAccessoryRes;
    public final SubListableList endAccessoryRes;
    public final Function1 onContentChanged;
    public final Function0 onStart;
    public final Function1 onFilterChanged;
    public final Function0 onStop;
    public final String placeholderText;
    public final ThreadMetadata2 styleCatalog;
    public final Function1 onSortChanged;
    public final SuspendFunction2 extraCallback;
    public final ActionTarget2 stickerSpec;
    public final Function3 onDragDrop;
    public final DataBinder dataBinder;
    public final Function0 onClickLabel;
    /**
     * This boxed Boolean comes from bool and can hold null besides true and false. It is forwarded
     * unchanged to render just before badgeCount, separately from the forty primitive booleans at
     * the end of the call.
     */
    public final Boolean isFeatured;
    /**
     * Spacing field names do not follow constructor order. i2 and i3 fill spacing00 and spacing01,
     * i4 to i11 fill spacing0C to spacing0J, i12 to i21 fill spacing02 to spacing0B, and i22 to
     * i28 fill spacing0K to spacing0Q.
     */
    public final int spacing00;
    public final int spacing01;
    /**
     * Filled from i12, not i4. Its position in the render call therefore comes after spacing0J,
     * not after spacing01.
     */
    public final int spacing02;
    public final int spacing03;
    public final int spacing04;
    public final int spacing05;
    public final int spacing06;
    public final int spacing07;
    public final int spacing08;
    public final int spacing09;
    /**
     * Filled from i4, so render receives it third among the spacing arguments, straight after
     * spacing01, despite its later name.
     */
    public final int spacing0A;
    public final int spacing0B;
    public final int spacing0C;
    public final int spacing0D;
    public final int spacing0E;
    public final int spacing0F;
    public final int spacing0G;
    public final int spacing0H;
    public final int spacing0I;
    public final int spacing0J;
    /**
     * Filled from i22. Along with spacing0L to spacing0Q, it is one of the seven spacing values
     * that invoke passes to render without any BitSpreader call.
     */
    public final int spacing0K;
    public final int spacing0L;
    public final int spacing0M;
    public final int spacing0N;
    public final int spacing0O;
    public final int spacing0P;
    public final int spacing0Q;

    /**
     * No argument is validated or copied, and nulls are stored as given. Parameters are grouped by
     * type: objects, then nine strings, Function0s, Function1s, SuspendFunction2s, Function3s,
     * QuadFunctions, SubListableLists, CartAnalytics, EventLogger13s, twenty-eight ints and forty
     * booleans. render takes this exact sequence, so a new value must go in the same slot here and
     * in the render call.
     */
    public ComposerStateBinder(BannerStateHolder bannerStateHolder, Modifier3 modifier3, Envelope envelope, ContentSlot contentSlot, MusicTrackModel musicTrackModel, BestOfThreadsGemShareCardModel bestOfThreadsGemShareCardModel, MentionSpec mentionSpec, CommunityTemplateCardAttachment communityTemplateCardAttachment, ColorScheme5 colorScheme5, TypedKey typedKey, CommunityChampionCardComposerModel communityChampionCardComposerModel, CommunityEmojiUpdateComposerModel communityEmojiUpdateComposerModel, ComposeScope composeScope, FoundingMemberComposerModel foundingMemberComposerModel, ThreadMetadata2 threadMetadata2, UpcomingCommunityAttachmentModel upcomingCommunityAttachmentModel, ValueHolder9 valueHolder9, SnippetsModel snippetsModel, FilterSpec filterSpec, PodcastPreviewState podcastPreviewState, DataBinder dataBinder, PodcastPreviewAction podcastPreviewAction, EditCallback editCallback, IntPair9 intPair9, CtaSpec ctaSpec, GlimmerAttachmentModel glimmerAttachmentModel, StringTriple stringTriple, MediaItemData2 mediaItemData2, BadgeSpec badgeSpec, CommunityUiItem communityUiItem, CityBadgeCard cityBadgeCard, LocationModel locationModel, ActionTarget2 actionTarget2, BasketballScoreCardModel basketballScoreCardModel, LiveChatAttachmentModel liveChatAttachmentModel, ButtonSpec2 buttonSpec2, AvatarSpec avatarSpec, MessageAttachments messageAttachments, MessageAttachments messageAttachments2, InsightsMetricShareCardModel insightsMetricShareCardModel, PublicViewCountShareCardModel publicViewCountShareCardModel, SportTeamShareCardModel sportTeamShareCardModel, StitchedResult stitchedResult, PostHeaderSource postHeaderSource, BadgeModel5 badgeModel5, FooterSpec footerSpec, Countdown countdown, ImageUrl imageUrl, Boolean bool, Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function0 function015, Function0 function016, Function0 function017, Function0 function018, Function0 function019, Function0 function020, Function0 function021, Function0 function022, Function0 function023, Function0 function024, Function0 function025, Function0 function026, Function0 function027, Function0 function028, Function0 function029, Function0 function030, Function0 function031, Function0 function032, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function1 function19, Function1 function110, Function1 function111, Function1 function112, Function1 function113, Function1 function114, Function1 function115, Function1 function116, Function1 function117, Function1 function118, Function1 function119, Function1 function120, Function1 function121, Function1 function122, Function1 function123, Function1 function124, Function1 function125, Function1 function126, Function1 function127, Function1 function128, Function1 function129, Function1 function130, Function1 function131, Function1 function132, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, SuspendFunction2 suspendFunction25, SuspendFunction2 suspendFunction26, SuspendFunction2 suspendFunction27, SuspendFunction2 suspendFunction28, SuspendFunction2 suspendFunction29, SuspendFunction2 suspendFunction210, SuspendFunction2 suspendFunction211, Function3 function3, Function3 function32, Function3 function33, QuadFunction quadFunction, QuadFunction quadFunction2, SubListableList subListableList, SubListableList subListableList2, SubListableList subListableList3, SubListableList subListableList4, SubListableList subListableList5, SubListableList subListableList6, SubListableList subListableList7, CartAnalytics cartAnalytics, CartAnalytics cartAnalytics2, CartAnalytics cartAnalytics3, CartAnalytics cartAnalytics4, CartAnalytics cartAnalytics5, EventLogger13 eventLogger13, EventLogger13 eventLogger132, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, int i12, int i13, int i14, int i15, int i16, int i17, int i18, int i19, int i20, int i21, int i22, int i23, int i24, int i25, int i26, int i27, int i28, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19, boolean z20, boolean z21, boolean z22, boolean z23, boolean z24, boolean z25, boolean z26, boolean z27, boolean z28, boolean z29, boolean z30, boolean z31, boolean z32, boolean z33, boolean z34, boolean z35, boolean z36, boolean z37, boolean z38, boolean z39, boolean z40) {
        // Arity 2 must match the two-parameter invoke. LambdaBase receives it before any field is
        // assigned, and no field is read during construction.
        super(2);
        // Assignments run in field declaration order, not parameter order. That is why str lands
        // here while the objects listed before it in the signature are assigned further down.
        this.titleText = str;
        this.subtitleText = str2;
        this.imageUrl = imageUrl;
        this.captionText = str3;
        this.isCompact = z;
        this.isExpanded = z2;
        this.actionHandler = modifier3;
        this.eventLogger = eventLogger13;
        this.badgeCount = num;
        this.contentDescription = str4;
        // function0 and function02 are taken here, but function03 goes to onRetry several lines
        // later. The numeric suffix, not the position of the assignment, gives each callback's
        // place in the render call.
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.inputState = contentSlot;
        this.isSelectable = z3;
        this.isHighlighted = z4;
        this.isDismissible = z5;
        this.isLoading = z6;
        this.isError = z7;
        this.isMuted = z8;
        this.isVerified = z9;
        this.clickTracker = envelope;
        this.onItemBound = function1;
        // bannerStateHolder is assigned here even though it is the first constructor parameter.
        // Only the parameter order matters to render.
        this.composerController = bannerStateHolder;
        this.styleSpec = quadFunction;
        this.onAvatarTap = function12;
        this.onMenuSelect = function13;
        this.isRecording = z10;
        this.onRetry = function03;
        this.isSaveEnabled = z11;
        this.onCancel = function04;
        this.isReplyAllowed = z12;
        this.isTranslatable = z13;
        this.isPreviewShown = z14;
        this.isPinnedToTop = z15;
        this.isAnimated = z16;
        this.onDismiss = function05;
        this.onOpen = function06;
        this.onClose = function07;
        this.onConfirm = function3;
        this.onTextChanged = function14;
        this.nestedCallback = suspendFunction2;
        this.onShare = function08;
        this.secondaryCallback = suspendFunction22;
        this.onSelectionChanged = function15;
        this.onRefresh = function09;
        this.onReactionPicked = function16;
        this.onLinkClicked = function17;
        this.onExpand = function010;
        this.onMediaTap = function18;
        this.onProfileTap = function19;
        this.tertiaryCallback = suspendFunction23;
        this.quaternaryCallback = suspendFunction24;
        this.onStickerPick = function110;
        this.onSubmit = function011;
        this.onStatusChange = function111;
        this.onPause = function012;
        this.onResume = function013;
        this.dismissCallback = suspendFunction25;
        this.onFocusChanged = function112;
        this.onScrollChanged = function113;
        this.onDrag = function114;
        this.onDrop = function115;
        this.swipeCallback = suspendFunction26;
        this.onHover = function116;
        this.onLongPress = function014;
        this.onTap = function117;
        this.layoutSpec = podcastPreviewState;
        this.isCollapsed = z17;
        this.isSticky = z18;
        this.isBordered = z19;
        this.isShadowed = z20;
        this.isRounded = z21;
        this.isFilled = z22;
        this.colorScheme = colorScheme5;
        this.isOutlined = z23;
        this.onFocus = function015;
        this.iconRes = subListableList;
        this.textStyle = cartAnalytics;
        this.musicTrack = musicTrackModel;
        this.mediaState = valueHolder9;
        this.progressState = mediaItemData2;
        this.glimmerAttachment = glimmerAttachmentModel;
        // messageAttachments and messageAttachments2 are assigned far apart: here and to
        // secondaryImageSpec below. A swap in either place would go unnoticed by the compiler.
        this.imageSpec = messageAttachments;
        this.avatarSpec = avatarSpec;
        this.timestampFormatter = countdown;
        this.headerState = stringTriple;
        this.buttonSpec = buttonSpec2;
        this.liveChatAttachment = liveChatAttachmentModel;
        this.basketballScoreCard = basketballScoreCardModel;
        this.scoreFormatter = communityUiItem;
        this.badgeSpec = badgeSpec;
        this.communityEmojiUpdate = communityEmojiUpdateComposerModel;
        this.foundingMemberComposer = foundingMemberComposerModel;
        this.communityChampionCard = communityChampionCardComposerModel;
        this.communityTemplateCard = communityTemplateCardAttachment;
        this.upcomingCommunity = upcomingCommunityAttachmentModel;
        this.publicViewCountCard = publicViewCountShareCardModel;
        this.insightsMetricCard = insightsMetricShareCardModel;
        this.bestOfThreadsGemCard = bestOfThreadsGemShareCardModel;
        this.secondaryImageSpec = messageAttachments2;
        this.sportTeamCard = sportTeamShareCardModel;
        this.cityBadgeCard = cityBadgeCard;
        this.onAttachmentTap = function118;
        this.stitchedResult = stitchedResult;
        this.leadingIconRes = subListableList2;
        this.trailingSpec = badgeModel5;
        this.locationModel = locationModel;
        this.ctaSpec = ctaSpec;
        this.footerSpec = footerSpec;
        this.isHeaderVisible = z24;
        this.isFooterVisible = z25;
        this.reactionSummary = postHeaderSource;
        this.isSilent = z26;
        this.trailingIconRes = subListableList3;
        this.onAccessibilityAction = function119;
        this.labelText = str5;
        this.hintText = str6;
        this.isHapticEnabled = z27;
        this.isSwipeable = z28;
        this.isAutoplay = z29;
        this.isLooping = z30;
        this.isFullscreen = z31;
        this.isSelected = z32;
        this.isChecked = z33;
        this.isEditable = z34;
        this.isDraggable = z35;
        this.onPlayback = function120;
        this.onSwipe = function121;
        this.onLoad = function122;
        this.isUnread = z36;
        this.isPromoted = z37;
        this.isBlocked = z38;
        this.actionSpec = podcastPreviewAction;
        this.thumbnailSpec = filterSpec;
        this.animationSpec = typedKey;
        this.snippetsModel = snippetsModel;
        this.bodySpec = intPair9;
        this.deepLinkUrl = str7;
        this.isEligible = z39;
        this.onDoubleTap = function016;
        this.onAttach = function017;
        this.onItemSelected = function123;
        this.onVoteChanged = function124;
        this.onMessageSent = function125;
        this.auxCallbackA = suspendFunction27;
        this.auxCallbackB = suspendFunction28;
        this.onDeleteTap = function018;
        this.onReplyTap = function019;
        this.onUserTap = function126;
        this.onCopy = function020;
        this.onForward = function021;
        this.onReport = function022;
        this.titleStyle = cartAnalytics2;
        this.subtitleStyle = cartAnalytics3;
        this.captionStyle = cartAnalytics4;
        this.ctaText = str8;
        this.onCtaClick = function023;
        this.confirmCallback = suspendFunction29;
        this.onFormSubmit = function32;
        this.secondaryStyleSpec = quadFunction2;
        this.cancelCallback = suspendFunction210;
        this.onAttachmentAdded = function127;
        this.onEdit = function024;
        this.onMore = function025;
        this.mentionSpec = mentionSpec;
        this.onLinkTap = function026;
        this.onEmojiPick = function128;
        this.onShareToStory = function027;
        this.onSave = function028;
        this.onHide = function029;
        this.startIconRes = subListableList4;
        this.analyticsLogger = eventLogger132;
        this.bodyStyle = cartAnalytics5;
        this.onSearchQuery = function129;
        // i is the only int that skips both BitSpreader and the spacing fields. Every other int
        // from i2 onward goes to a spacing field.
        this.maxCount = i;
        this.pollState = composeScope;
        this.replyState = editCallback;
        this.isReadOnly = z40;
        this.endIconRes = subListableList5;
        this.startAccessoryRes = subListableList6;
        this.endAccessoryRes = subListableList7;
        this.onContentChanged = function130;
        this.onStart = function030;
        this.onFilterChanged = function131;
        this.onStop = function031;
        this.placeholderText = str9;
        this.styleCatalog = threadMetadata2;
        this.onSortChanged = function132;
        this.extraCallback = suspendFunction211;
        this.stickerSpec = actionTarget2;
        this.onDragDrop = function33;
        this.dataBinder = dataBinder;
        this.onClickLabel = function032;
        this.isFeatured = bool;
        // i2 feeds spacing00, the only value that invoke later passes through
        // BitSpreader.spreadOddBits rather than spreadBits.
        this.spacing00 = i2;
        this.spacing01 = i3;
        // From here the spacing letters jump ahead. i4 to i11 fill spacing0C to spacing0J before
        // i12 returns to spacing02, so field names cannot be used to find a parameter.
        this.spacing0C = i4;
        this.spacing0D = i5;
        this.spacing0E = i6;
        this.spacing0F = i7;
        this.spacing0G = i8;
        this.spacing0H = i9;
        this.spacing0I = i10;
        this.spacing0J = i11;
        // i12 to i21 fill spacing02 to spacing0B. With spacing01 and spacing0C to spacing0J, these
        // are the nineteen values invoke runs through BitSpreader.spreadBits.
        this.spacing02 = i12;
        this.spacing03 = i13;
        this.spacing04 = i14;
        this.spacing05 = i15;
        this.spacing06 = i16;
        this.spacing07 = i17;
        this.spacing08 = i18;
        this.spacing09 = i19;
        this.spacing0A = i20;
        this.spacing0B = i21;
        // i22 to i28 fill spacing0K to spacing0Q. These seven reach render unchanged, as the last
        // ints before the booleans.
        this.spacing0K = i22;
        this.spacing0L = i23;
        this.spacing0M = i24;
        this.spacing0N = i25;
        this.spacing0O = i26;
        this.spacing0P = i27;
        this.spacing0Q = i28;
    }

    /**
     * Rebuilds the composer value from the two incoming arguments, renders once with the captured
     * fields, and returns Unit.INSTANCE. Nothing here catches exceptions, so any failure in
     * unpackArgs or render reaches the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both invoke arguments go to CollectionUtils4.unpackArgs, which returns the _0VN value.
        // That value is the only render input that is not a field of this instance.
        _0VN composer = CollectionUtils4.unpackArgs(obj, obj2);
        // The arguments follow constructor parameter order, with the _0VN value inserted second.
        // The int block is maxCount (i), then spreadOddBits of spacing00 (i2), spreadBits of the
        // nineteen fields filled from i3 to i21, and the raw spacing0K to spacing0Q (i22 to i28).
        // For example, a value given as the constructor's i4 is stored in spacing0C, goes through
        // spreadBits, and arrives as the third spacing argument.
        ComposerRenderer.render(this.composerController, composer, this.actionHandler, this.clickTracker, this.inputState, this.musicTrack, this.bestOfThreadsGemCard, this.mentionSpec, this.communityTemplateCard, this.colorScheme, this.animationSpec, this.communityChampionCard, this.communityEmojiUpdate, this.pollState, this.foundingMemberComposer, this.styleCatalog, this.upcomingCommunity, this.mediaState, this.snippetsModel, this.thumbnailSpec, this.layoutSpec, this.dataBinder, this.actionSpec, this.replyState, this.bodySpec, this.ctaSpec, this.glimmerAttachment, this.headerState, this.progressState, this.badgeSpec, this.scoreFormatter, this.cityBadgeCard, this.locationModel, this.stickerSpec, this.basketballScoreCard, this.liveChatAttachment, this.buttonSpec, this.avatarSpec, this.imageSpec, this.secondaryImageSpec, this.insightsMetricCard, this.publicViewCountCard, this.sportTeamCard, this.stitchedResult, this.reactionSummary, this.trailingSpec, this.footerSpec, this.timestampFormatter, this.imageUrl, this.isFeatured, this.badgeCount, this.titleText, this.subtitleText, this.captionText, this.contentDescription, this.labelText, this.hintText, this.deepLinkUrl, this.ctaText, this.placeholderText, this.onPrimaryClick, this.onSecondaryClick, this.onRetry, this.onCancel, this.onDismiss, this.onOpen, this.onClose, this.onShare, this.onRefresh, this.onExpand, this.onSubmit, this.onPause, this.onResume, this.onLongPress, this.onFocus, this.onDoubleTap, this.onAttach, this.onDeleteTap, this.onReplyTap, this.onCopy, this.onForward, this.onReport, this.onCtaClick, this.onEdit, this.onMore, this.onLinkTap, this.onShareToStory, this.onSave, this.onHide, this.onStart, this.onStop, this.onClickLabel, this.onItemBound, this.onAvatarTap, this.onMenuSelect, this.onTextChanged, this.onSelectionChanged, this.onReactionPicked, this.onLinkClicked, this.onMediaTap, this.onProfileTap, this.onStickerPick, this.onStatusChange, this.onFocusChanged, this.onScrollChanged, this.onDrag, this.onDrop, this.onHover, this.onTap, this.onAttachmentTap, this.onAccessibilityAction, this.onPlayback, this.onSwipe, this.onLoad, this.onItemSelected, this.onVoteChanged, this.onMessageSent, this.onUserTap, this.onAttachmentAdded, this.onEmojiPick, this.onSearchQuery, this.onContentChanged, this.onFilterChanged, this.onSortChanged, this.nestedCallback, this.secondaryCallback, this.tertiaryCallback, this.quaternaryCallback, this.dismissCallback, this.swipeCallback, this.auxCallbackA, this.auxCallbackB, this.confirmCallback, this.cancelCallback, this.extraCallback, this.onConfirm, this.onFormSubmit, this.onDragDrop, this.styleSpec, this.secondaryStyleSpec, this.iconRes, this.leadingIconRes, this.trailingIconRes, this.startIconRes, this.endIconRes, this.startAccessoryRes, this.endAccessoryRes, this.textStyle, this.titleStyle, this.subtitleStyle, this.captionStyle, this.bodyStyle, this.eventLogger, this.analyticsLogger, this.maxCount, BitSpreader.spreadOddBits(this.spacing00), BitSpreader.spreadBits(this.spacing01), BitSpreader.spreadBits(this.spacing0C), BitSpreader.spreadBits(this.spacing0D), BitSpreader.spreadBits(this.spacing0E), BitSpreader.spreadBits(this.spacing0F), BitSpreader.spreadBits(this.spacing0G), BitSpreader.spreadBits(this.spacing0H), BitSpreader.spreadBits(this.spacing0I), BitSpreader.spreadBits(this.spacing0J), BitSpreader.spreadBits(this.spacing02), BitSpreader.spreadBits(this.spacing03), BitSpreader.spreadBits(this.spacing04), BitSpreader.spreadBits(this.spacing05), BitSpreader.spreadBits(this.spacing06), BitSpreader.spreadBits(this.spacing07), BitSpreader.spreadBits(this.spacing08), BitSpreader.spreadBits(this.spacing09), BitSpreader.spreadBits(this.spacing0A), BitSpreader.spreadBits(this.spacing0B), this.spacing0K, this.spacing0L, this.spacing0M, this.spacing0N, this.spacing0O, this.spacing0P, this.spacing0Q, this.isCompact, this.isExpanded, this.isSelectable, this.isHighlighted, this.isDismissible, this.isLoading, this.isError, this.isMuted, this.isVerified, this.isRecording, this.isSaveEnabled, this.isReplyAllowed, this.isTranslatable, this.isPreviewShown, this.isPinnedToTop, this.isAnimated, this.isCollapsed, this.isSticky, this.isBordered, this.isShadowed, this.isRounded, this.isFilled, this.isOutlined, this.isHeaderVisible, this.isFooterVisible, this.isSilent, this.isHapticEnabled, this.isSwipeable, this.isAutoplay, this.isLooping, this.isFullscreen, this.isSelected, this.isChecked, this.isEditable, this.isDraggable, this.isUnread, this.isPromoted, this.isBlocked, this.isEligible, this.isReadOnly);
        // Unit.INSTANCE is returned after render returns normally, whatever was rendered, so
        // callers get no result from the render itself.
        return Unit.INSTANCE;
    }
}
