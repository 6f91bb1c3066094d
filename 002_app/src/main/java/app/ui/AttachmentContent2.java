/*
 * Renders one post's column content as a composable lambda: invoke unboxes the column scope,
 * composer and change mask and passes them to render, which draws blocks from top to bottom.
 * render first picks one of three bodies: an editable text input, a caption, or a media thumbnail
 * followed by the attachment area. Inside the attachment area, an else-if chain over optional
 * message fields draws at most one card. Every input arrives through the constructor and is held
 * in a final field, so new inputs need a new instance. Callbacks built during a pass are cached in
 * the composer's remembered slots and rebuilt only when their keys report a change. Each branch
 * opens its own keyed replace group, even when it draws nothing, so different paths use distinct
 * groups.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.profile.publicviews.model.InsightsMetricShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Column content of a post: text body or caption, attachment cards, link previews, notes and footers.
public final class AttachmentContent2 extends LambdaBase implements Function3 {
    /**
     * Layout and behaviour flags for the attachment. render reads its spacing, action flags, media
     * flags, playback, preview style and separator flag from here. Its runtime subtype also
     * matters: a pinned state changes the media background and allows the pinned animation, and a
     * link-style or toggle marker switches the location card to the pill copy.
     */
    public final AttachmentState attachmentState;
    public final Function1 onAction;
    /**
     * Captured with the sticker's value and text in the remembered sticker click handler near the
     * end of render; a change to it rebuilds that handler.
     */
    public final UiCallback reactionState;
    /**
     * Captured together with the reply preview in the info card's remembered click handler, so
     * replacing either one rebuilds the handler.
     */
    public final UiCallback sportsState;
    /**
     * Forwarded unchanged to the sticker card as its open callback; nothing else in render reads
     * it.
     */
    public final Function0 onOpen;
    /**
     * Tested first among the three body branches. When true, the caption and media branches are
     * skipped, and so is everything that only the media branch draws: cards, video link, footer,
     * notes and stickers.
     */
    public final boolean hasTextBody;
    public final Function1 onTextChanged;
    public final UiCallback textState;
    /**
     * Read as a Boolean when deciding whether to show the community note, where a true value hides
     * it. It is also captured by the state callback handed to the text input.
     */
    public final MutableState expandedState;
    public final UiCallback selectedState;
    public final boolean hasCaption;
    /**
     * Supplies content, items and extra items for the caption branch only. It is dereferenced only
     * when hasCaption is true and hasTextBody is false, so it may be null on other paths.
     */
    public final CaptionModel captionModel;
    /**
     * Shared by the caption and media branches. In the media branch length() is called on it, so
     * it must be non-null there. An empty string skips the thumbnail and clears hasCaptionText,
     * which later affects the attachment renderer and the reshare card.
     */
    public final String captionText;
    public final Function1 onCaptionClick;
    public final UiCallback pressedState;
    public final Function1 onLongPress;
    public final Function0 onClick;
    /**
     * Line cap forwarded to both the caption renderer and the media renderer.
     */
    public final int maxLines;
    public final IconRef textStyle;
    public final String label;
    public final Function1 onMediaClick;
    /**
     * Only takes effect for a revealed message: render passes isPlayable and isRevealed combined
     * with && to the media renderer.
     */
    public final boolean isPlayable;
    /**
     * Chained after the thumbnail state's own modifier and before the large size modifier. Its
     * place in that chain decides which modifiers wrap it, so moving it changes sizing and padding
     * order.
     */
    public final Modifier2 baseModifier;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final boolean isMuted;
    public final Function1 onReply;
    public final Function1 onRetry;
    /**
     * Handed to the media renderer unchanged; render never inspects it.
     */
    public final ModelOverride playbackSource;
    public final ComposableFunction4 audioState;
    /**
     * The post data that every section reads. Most of its optional fields act as switches: a null
     * field means that card or block is absent, and the first non-null field in the card chain
     * wins.
     */
    public final FilterType2 message;
    public final UiCallback focusState;
    public final Function1 onDismiss;
    public final Function1 onExpand;
    public final Function1 onLinkClick;
    /**
     * Slot content passed through to AttachmentRenderer.render without being called here.
     */
    public final Function3 contentSlot;
    public final Function1 onVote;
    public final UiCallback scrollState;
    public final Function1 onProfileClick;
    public final Function0 onLongClick;
    public final UserSession userSession;
    public final UiCallback visibleState;
    /**
     * Preferred tap handler for the template card header. It is used only when it is non-null and
     * the attachment actions are clickable; otherwise render either substitutes a follow wrapper
     * or drops the tap.
     */
    public final Function0 onTap;
    public final Function1 onFollow;
    /**
     * When null, the stitched result is drawn with neither a select nor an open callback. When
     * set, it backs both remembered wrappers.
     */
    public final Function1 onReact;
    public final Function1 onStoryTap;
    /**
     * When true, a padded container divider is drawn after the video link section.
     */
    public final boolean showDivider;
    /**
     * A null value hides the footer. A non-null value is replaced by a string resource while the
     * message's gift card reports loading.
     */
    public final String footerText;
    public final IconRef footerFont;
    /**
     * Must hold a Boolean, because render casts and unboxes its value. When true, a spacer and a
     * second text body, built from four fields of the question sticker's content item, are drawn.
     */
    public final MutableState visibleFlag;
    /**
     * Alignment for the lower text body and for the sticker card; the other renderers get
     * ContentAlignment.NONE instead.
     */
    public final ContentAlignment alignment;
    /**
     * Passed to the reshare card as its click callback. It is nulled when the attachment actions
     * are not clickable.
     */
    public final Function0 onReshareClick;

    /**
     * Stores each argument in its same-named field without checking for null; a missing value only
     * fails where render dereferences it. super(3) gives the base lambda the three-argument count
     * that invoke implements.
     */
    public AttachmentContent2(MutableState expandedState, MutableState visibleFlag, Modifier2 baseModifier,
            ContentAlignment alignment, IconRef textStyle, IconRef footerFont, AttachmentState attachmentState,
            ModelOverride playbackSource, CaptionModel captionModel, FilterType2 message, UserSession userSession,
            String captionText, String label, String footerText, Function0 onClick, Function0 onLongClick,
            Function0 onTap, Function0 onOpen, Function0 onReshareClick, Function1 onTextChanged,
            Function1 onCaptionClick, Function1 onLongPress, Function1 onMediaClick, Function1 onPrimaryAction,
            Function1 onSecondaryAction, Function1 onReply, Function1 onRetry, Function1 onAction,
            Function1 onDismiss, Function1 onExpand, Function1 onLinkClick, Function1 onVote,
            Function1 onProfileClick, Function1 onFollow, Function1 onReact, Function1 onStoryTap,
            UiCallback textState, UiCallback selectedState, UiCallback pressedState, UiCallback focusState,
            UiCallback scrollState, UiCallback visibleState, UiCallback reactionState, UiCallback sportsState,
            Function3 contentSlot, ComposableFunction4 audioState, int maxLines, boolean hasTextBody,
            boolean hasCaption, boolean isPlayable, boolean isMuted, boolean showDivider) {
        super(3);
        this.message = message;
        this.attachmentState = attachmentState;
        this.hasTextBody = hasTextBody;
        this.onTextChanged = onTextChanged;
        this.textState = textState;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.hasCaption = hasCaption;
        this.captionModel = captionModel;
        this.captionText = captionText;
        this.onCaptionClick = onCaptionClick;
        this.pressedState = pressedState;
        this.onLongPress = onLongPress;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.label = label;
        this.onMediaClick = onMediaClick;
        this.isPlayable = isPlayable;
        this.baseModifier = baseModifier;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.isMuted = isMuted;
        this.onReply = onReply;
        this.onRetry = onRetry;
        this.playbackSource = playbackSource;
        this.audioState = audioState;
        this.onAction = onAction;
        this.focusState = focusState;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.onLinkClick = onLinkClick;
        this.contentSlot = contentSlot;
        this.onVote = onVote;
        this.scrollState = scrollState;
        this.onProfileClick = onProfileClick;
        this.onLongClick = onLongClick;
        this.userSession = userSession;
        this.visibleState = visibleState;
        this.onTap = onTap;
        this.onFollow = onFollow;
        this.onReact = onReact;
        this.showDivider = showDivider;
        this.footerText = footerText;
        this.footerFont = footerFont;
        this.visibleFlag = visibleFlag;
        this.alignment = alignment;
        this.onOpen = onOpen;
        this.reactionState = reactionState;
        this.sportsState = sportsState;
        this.onStoryTap = onStoryTap;
        this.onReshareClick = onReshareClick;
    }

    /**
     * Draws the post content into the given column scope. changed is the caller's change mask: bit
     * 0 forces execution, and the bits with values 2 and 4 tell whether scope is unchanged or
     * changed. When shouldExecute refuses, the previous output for this group is kept through
     * skipToGroupEnd.
     */
    public final void render(ColumnScope2 scope, UiComposer composer, int changed) {
        // When neither scope bit (2 or 4) is set, the scope's change state is unknown, so render
        // asks the composer and records 4 for changed or 2 for unchanged. Example: a mask of 0
        // with an unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits with values 1, 2 and 16 together equal
        // 18: scope reported unchanged, bit 16 set and no force. Traced: 2 & 0x13 = 2, so a mask
        // of 2 still executes. 18 & 0x13 = 18, so a mask of 18 may skip unless bit 0 forces it.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The trace begins only while tracing is enabled; the matching end call sits after the
            // last group of this block.
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(864777315);
            }
            FilterType2 message = this.message;
            AttachmentState pinnedState;
            // The pinned animation appears only for a verified message whose attachment state is a
            // PinnedAttachmentState with isPinned set. The assignment inside the condition binds
            // the state so it can be cast. Any other combination opens an empty group under a
            // different key.
            if (message.isVerified && (pinnedState = this.attachmentState) instanceof PinnedAttachmentState
                    && ((PinnedAttachmentState) pinnedState).isPinned) {
                composer.startReplaceGroup(1992388518);
                AnimationRenderer.render(composer, message.detailText, 0);
            } else {
                // The empty branch still opens a group, so this position holds one group on both
                // paths and the groups after it keep their places.
                composer.startReplaceGroup(1992447139);
            }
            // Every later group end goes through this cast. The composer passed to render must
            // therefore really be a GroupComposer, or the cast throws before anything else is
            // drawn.
            GroupComposer groupComposer = (GroupComposer) composer;
            GroupComposer.endGroup(groupComposer, false);
            // Three mutually exclusive bodies follow: text input, caption, or media with
            // attachments. Only the third branch goes on to draw separators, cards, video,
            // divider, footer, note and sticker.
            if (this.hasTextBody) {
                composer.startReplaceGroup(1992499560);
                // Reads text and items from message.questionSticker, so that object must be
                // non-null whenever hasTextBody is true.
                TextBody textBody = message.questionSticker;
                String text = textBody.text;
                ItemList2 items = textBody.items;
                Function1 onTextChanged = this.onTextChanged;
                // The bitwise | evaluates both changed() calls on every pass, so both keys are
                // checked even when the first already reports a change.
                boolean changedSubmit = composer.changed(onTextChanged) | composer.changed(message);
                Object submitValue = composer.rememberedValue();
                // The cached submit action is reused while onTextChanged and message are
                // unchanged. It is rebuilt when either changes or when the slot still holds the
                // empty marker on first composition, so the input keeps the same callback instance
                // across passes.
                if (changedSubmit || submitValue == RememberSlots.EMPTY) {
                    submitValue = new ActionLambda7(18, message, onTextChanged);
                    composer.updateRememberedValue(submitValue);
                }
                Function0 onSubmit = (Function0) submitValue;
                UiCallback textState = this.textState;
                boolean changedText = composer.changed(textState);
                MutableState expandedState = this.expandedState;
                // The state callback is keyed on textState and expandedState together. Replacing
                // either field object rebuilds it, while value changes inside expandedState alone
                // do not.
                boolean changedState = changedText | composer.changed(expandedState);
                Object stateValue = composer.rememberedValue();
                if (changedState || stateValue == RememberSlots.EMPTY) {
                    stateValue = new StateCallback(2, expandedState, textState);
                    composer.updateRememberedValue(stateValue);
                }
                UiCallback stateCallback = (UiCallback) stateValue;
                UiCallback selectedState = this.selectedState;
                boolean changedSelect = composer.changed(selectedState) | composer.changed(message);
                Object selectValue = composer.rememberedValue();
                // The selection handler pairs message with selectedState. It is rebuilt when
                // either is reported changed, on the same reuse rule as the submit action above.
                if (changedSelect || selectValue == RememberSlots.EMPTY) {
                    selectValue = new ValueLambda2(12, message, selectedState);
                    composer.updateRememberedValue(selectValue);
                }
                // The input receives the submit action, the selection handler and the state
                // callback built above, plus the text and items from the question sticker.
                TextField2.renderInput(composer, null, text, onSubmit, (Function1) selectValue, stateCallback, items, 384,
                        64, true);
            } else if (this.hasCaption) {
                // Caption body: it draws text only, without thumbnail or attachments, and closes
                // at the shared group end after the three branches.
                composer.startReplaceGroup(1993170927);
                CaptionModel captionModel = this.captionModel;
                String content = captionModel.content;
                ItemList2 captionItems = captionModel.items;
                HorizontalAlignment alignStart = HorizontalAlignment.START;
                ContentAlignment noAlignment = ContentAlignment.NONE;
                ItemList2 extraItems = captionModel.extra;
                // Only top padding is applied, taken from the attachment state's spacing.
                // Horizontal and bottom padding stay at 0.
                Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion, 0.0F,
                        this.attachmentState.spacing.top, 0.0F, 0.0F);
                String captionText = this.captionText;
                Function1 onCaptionClick = this.onCaptionClick;
                UiCallback pressedState = this.pressedState;
                Function1 onLongPress = this.onLongPress;
                // Of the callbacks, only onClick, onCaptionClick, onLongPress and pressedState are
                // passed; the remaining optional slots are left null. maxLines caps the text.
                CaptionText.render(composer, modifier, noAlignment, null, alignStart, captionText, content, null, null,
                        this.onClick, null, null, onCaptionClick, onLongPress, null, pressedState, captionItems,
                        extraItems, 0, this.maxLines, 2, 805527552, 0, 48, 978944, false, false);
            } else {
                composer.startReplaceGroup(1994874532);
                String captionText = this.captionText;
                boolean hasCaptionText;
                // An empty caption skips the whole media block. hasCaptionText records which way
                // this went, and later feeds the attachment renderer's last-but-one flag and the
                // reshare card's hasText.
                if (captionText.length() > 0) {
                    hasCaptionText = true;
                    // Stays null unless both a visible title and onMediaClick exist. In that case
                    // the thumbnail is drawn without its own click handler.
                    Function0 onThumbnailClick = null;
                    composer.startReplaceGroup(1994069834);
                    String title = message.title;
                    boolean revealed = message.isRevealed;
                    String visibleTitle;
                    // A title is shown only for a revealed message with a non-blank title.
                    // Example: revealed false gives null whatever the title is; revealed true with
                    // a blank title also gives null.
                    if (revealed) {
                        visibleTitle = StringUtils3.isBlank(title) ? null : title;
                    } else {
                        visibleTitle = null;
                    }
                    IconRef textStyle = this.textStyle;
                    // The thumbnail state is built from the text style, the revealed flag, title,
                    // caption and label. Its modifier leads the media modifier chain, and its
                    // instance is a key of the click wrapper below.
                    ThumbnailState thumbnailState = ThumbnailHolder.rememberThumbnail(composer, textStyle, revealed,
                            title, captionText, this.label, 0, 0);
                    Function1 onMediaClick;
                    // The assignment inside the condition binds onMediaClick only after
                    // visibleTitle passes. A null handler leaves onThumbnailClick null and opens
                    // the other group key.
                    if (visibleTitle != null && (onMediaClick = this.onMediaClick) != null) {
                        composer.startReplaceGroup(1994445833);
                        // The click wrapper is keyed on both the handler and the thumbnail state,
                        // so replacing either one rebuilds the wrapper.
                        boolean changedClick = composer.changed(onMediaClick) | composer.changedInstance(thumbnailState);
                        Object clickValue = composer.rememberedValue();
                        if (changedClick || clickValue == RememberSlots.EMPTY) {
                            clickValue = new ClickLambda3(0, onMediaClick, thumbnailState);
                            composer.updateRememberedValue(clickValue);
                        }
                        onThumbnailClick = (Function0) clickValue;
                    } else {
                        composer.startReplaceGroup(1994538398);
                    }
                    GroupComposer.endGroup(groupComposer, false);
                    // Playable only when the message is revealed and isPlayable is set. Example:
                    // isPlayable true with revealed false gives false.
                    boolean playable = revealed && this.isPlayable;
                    HorizontalAlignment alignStart = HorizontalAlignment.START;
                    ContentAlignment noAlignment = ContentAlignment.NONE;
                    // Order matters: thumbnail modifier, then baseModifier, then the large size
                    // modifier, then top padding from the attachment spacing, then an optional
                    // column weight.
                    Modifier2 thumbnailModifier = thumbnailState.modifier.then(this.baseModifier)
                            .then(SizeModifiers.scaleLarge);
                    AttachmentState state = this.attachmentState;
                    Modifier2 modifier = PaddingModifiers.padding(thumbnailModifier, 0.0F, state.spacing.top, 0.0F,
                            0.0F);
                    // Top-aligned states add a column weight of 1.0 with the boolean false, taken
                    // from the column scope. This is the only use of scope in render.
                    if (state.isTopAligned) {
                        modifier = modifier.then(scope.weight(Modifier2.Companion, 1.0F, false));
                    }
                    // Media counts as clickable when the attachment actions are enabled or a media
                    // click handler was supplied, even if the title is hidden and onThumbnailClick
                    // stayed null.
                    boolean mediaClickable = state.actions.isEnabled || this.onMediaClick != null;
                    MediaFlags mediaFlags = state.mediaFlags;
                    boolean compact = mediaFlags.isCompact;
                    Decoration header = message.header;
                    long backgroundColor;
                    // Pinned states use the theme's secondary colour and others use the primary
                    // colour. Each theme read sits in its own keyed group, so switching subtype
                    // swaps groups instead of reusing the wrong one.
                    if (state instanceof PinnedAttachmentState) {
                        composer.startReplaceGroup(-1321081518);
                        backgroundColor = ThemeColors5.colors(composer).secondaryColor;
                    } else {
                        composer.startReplaceGroup(-1321079603);
                        backgroundColor = ThemeColors5.colors(composer).primaryColor;
                    }
                    GroupComposer.endGroup(groupComposer, false);
                    boolean dismissed = message.isDismissed;
                    MediaInfo media = message.media;
                    boolean dense = mediaFlags.isDense;
                    // The media renderer gets the background colour, mute flag, clickable, compact
                    // and dense flags, the dismissed flag and playable. The long integer arguments
                    // are change masks in the renderer's calling convention.
                    MediaRenderer2.render(composer, modifier, null, null, null, null, null, noAlignment, textStyle, null,
                            header, alignStart, this.playbackSource, null, media, null, null, captionText, null, null,
                            null, null, null, this.onClick, null, null, null, null, onThumbnailClick,
                            this.onCaptionClick, this.onLongPress, null, this.onPrimaryAction, this.onSecondaryAction,
                            null, null, null, this.onReply, this.onRetry, this.pressedState, null, null, null, null,
                            this.maxLines, 0, 2, 25008, 3072, 0, 0, 0, 0, 1835008, 1173608448, 1073733517, 32,
                            backgroundColor, 0L, false, false, false, false, false, false, this.isMuted, mediaClickable,
                            compact, dense, dismissed, false, false, false, false, false, false, false, playable, false);
                } else {
                    // No caption text: nothing is drawn here, and hasCaptionText is false for the
                    // attachment and reshare logic below.
                    hasCaptionText = false;
                    composer.startReplaceGroup(1996646275);
                }
                GroupComposer.endGroup(groupComposer, false);
                AttachmentState state = this.attachmentState;
                // The separator depends only on the attachment state and is drawn whether or not
                // the media block ran.
                if (state.showSeparator) {
                    composer.startReplaceGroup(1996699068);
                    Divider2.render(composer, null, ContentAlignment.NONE, 54, 12, false, false);
                } else {
                    composer.startReplaceGroup(1996859555);
                }
                GroupComposer.endGroup(groupComposer, false);
                boolean playbackActive;
                // The attachment area runs only when playback is active, the message is not muted
                // and the spacing is not hidden. playbackActive is captured here and reused by the
                // video link check below, even when this area itself is skipped.
                if ((playbackActive = state.playback.isActive) && !message.isMuted && !state.spacing.isHidden) {
                    composer.startReplaceGroup(1997675382);
                    // An episode takes precedence over a show. When neither exists, preview is
                    // null and the card chain below is used instead.
                    PodcastEpisodePreviewModel episode = message.podcastEpisode;
                    PreviewContent preview;
                    if (episode != null) {
                        preview = new EpisodeContent(episode);
                    } else {
                        PodcastShowPreviewModel show = message.podcastShow;
                        if (show == null) {
                            preview = null;
                        } else {
                            preview = new ShowContent(show);
                        }
                    }
                    String title = message.title;
                    ItemList2 layoutItems = message.secondaryLayoutStyle;
                    LinkAttachment linkAttachment = message.linkAttachment;
                    PollInfo poll = message.poll;
                    SnippetsModel snippets = message.snippets;
                    // Expandable only when both the message allows an expandable preview and the
                    // preview style is expanded. Either one false gives false.
                    boolean expandable = message.isPreviewExpandable && state.previewStyle.isExpanded;
                    PreviewStyle previewStyle = state.previewStyle;
                    Integer lineLimit = previewStyle.lineLimit;
                    Float scale = previewStyle.scale;
                    Function0 onLongClick = this.onLongClick;
                    // The link attachment, snippets, poll, preview, scale, line limit and title go
                    // to AttachmentRenderer together with all action callbacks. hasCaptionText and
                    // expandable are passed last.
                    AttachmentRenderer.render(composer, linkAttachment, snippets, state, preview, poll, scale, lineLimit,
                            title, onLongClick, this.onAction, this.onDismiss, this.onExpand, this.onLinkClick,
                            this.onVote, this.onProfileClick, this.focusState, this.scrollState, this.contentSlot,
                            this.audioState, layoutItems, 0, 0, 0, 0, hasCaptionText, expandable);
                    MusicTrackModel musicTrack = message.musicTrack;
                    // The music track is drawn in addition to whatever card follows. A missing
                    // track opens a group under a different key.
                    if (musicTrack == null) {
                        composer.startReplaceGroup(1998386583);
                        GroupComposer.endGroup(groupComposer, false);
                    } else {
                        composer.startReplaceGroup(1998386584);
                        SizeModifier fillWidth = SizeModifiers.scaleLarge;
                        float space2 = TdsSpacing.space2;
                        // Padding is (space2, space3, space2, 0): space2 on both sides, space3 on
                        // top, nothing below.
                        MusicRenderer.render(composer,
                                PaddingModifiers.padding(fillWidth, space2, TdsSpacing.space3, space2, 0.0F),
                                musicTrack, 0, 0);
                        GroupComposer.endGroup(groupComposer, false);
                    }
                    // This labelled block lets the transcript, quote or show path leave early.
                    // That path opens group 2019808483 and then breaks, and the end call after the
                    // block closes it. A preview with non-empty layout items reaches the same end
                    // call through the else that opens that key.
                    previewBlock: {
                        boolean hasPreview;
                        if (preview != null) {
                            // Preview data is built once from the chosen preview and shared by the
                            // transcript and quote cards.
                            PodcastPreviewData previewData = PodcastPreviews.from(preview);
                            hasPreview = true;
                            // Preview cards are drawn only when the message has no secondary
                            // layout items. With items present, hasPreview stays true and no
                            // preview card or attachment card is drawn.
                            if (layoutItems.isEmpty()) {
                                composer.startReplaceGroup(1999227149);
                                PodcastTranscriptPreviewModel transcript = message.podcastTranscript;
                                QuoteModel quote = message.quote;
                                PodcastPreviewData fallbackData;
                                // The fallback mirrors the episode-over-show choice, but builds
                                // preview data types for ShowPreview. It is null when neither
                                // exists.
                                if (episode != null) {
                                    fallbackData = new EpisodePreviewData(episode);
                                } else {
                                    PodcastShowPreviewModel show = message.podcastShow;
                                    if (show != null) {
                                        fallbackData = new ShowPreviewData(show);
                                    } else {
                                        fallbackData = null;
                                    }
                                }
                                // Priority: transcript first, then quote, then the fallback show
                                // preview. Example: a message with both a transcript and a quote
                                // shows only the transcript card.
                                if (transcript != null) {
                                    composer.startReplaceGroup(-1320968420);
                                    ContentAlignment noAlignment = ContentAlignment.NONE;
                                    TranscriptCardRenderer.render(composer,
                                            PaddingModifiers.padding(Modifier2.Companion, 0.0F, TdsSpacing.space2, 0.0F,
                                                    0.0F),
                                            noAlignment, transcript, previewData, null, onLongClick, null, 100663680, 0,
                                            5872, false, false, false, false, false, false);
                                } else if (quote != null) {
                                    composer.startReplaceGroup(-1320951041);
                                    ContentAlignment noAlignment = ContentAlignment.NONE;
                                    Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion, 0.0F,
                                            TdsSpacing.space2, 0.0F, 0.0F);
                                    UiCallback pressedState = this.pressedState;
                                    // The quote tap handler is keyed on pressedState and the
                                    // quote, so a new quote object rebuilds it.
                                    boolean changedQuote = composer.changed(pressedState) | composer.changed(quote);
                                    Object quoteValue = composer.rememberedValue();
                                    if (changedQuote || quoteValue == RememberSlots.EMPTY) {
                                        quoteValue = new CopyLambda(15, pressedState, quote);
                                        composer.updateRememberedValue(quoteValue);
                                    }
                                    TranscriptPreview.TranscriptPreview(composer, modifier, noAlignment, quote,
                                            previewData, (Function0) quoteValue, onLongClick, null, null, null, 24960,
                                            0, 7776, false, false, false, false);
                                } else if (fallbackData != null) {
                                    composer.startReplaceGroup(2000918540);
                                    ContentAlignment noAlignment = ContentAlignment.NONE;
                                    Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion, 0.0F,
                                            TdsSpacing.space2, 0.0F, 0.0F);
                                    // The show preview's callback wraps the long-click handler and
                                    // is rebuilt only when onLongClick changes.
                                    boolean changedOpen = composer.changed(onLongClick);
                                    Object openValue = composer.rememberedValue();
                                    if (changedOpen || openValue == RememberSlots.EMPTY) {
                                        openValue = new ActionAdapter(onLongClick, 21);
                                        composer.updateRememberedValue(openValue);
                                    }
                                    ShowPreview.ShowPreview(composer, modifier, noAlignment, fallbackData, null,
                                            (Function1) openValue, 3120, 176, false, false, false);
                                } else {
                                    composer.startReplaceGroup(2001294787);
                                }
                                GroupComposer.endGroup(groupComposer, false);
                                GroupComposer.endGroup(groupComposer, false);
                                // Opens the group that the end call after the labelled block
                                // closes, so the early exit leaves the same group shape as the
                                // fall-through path.
                                composer.startReplaceGroup(2019808483);
                                break previewBlock;
                            }
                        } else {
                            hasPreview = false;
                        }
                        composer.startReplaceGroup(2001308675);
                        GroupComposer.endGroup(groupComposer, false);
                        // With no preview, the first non-null field in this else-if chain picks
                        // the single card. The order is product tag, event, reply preview,
                        // countdown sticker, reactors, emoji reactions, basketball score, sport
                        // team card, location, story reply, template card, insights card, view
                        // count card, poll options, link card, vote summary, template header,
                        // stitched result, glimmer, sender, reshare. Example: an event plus a
                        // location draws only the live chat.
                        if (!hasPreview) {
                            composer.startReplaceGroup(2001916585);
                            AdCard productTag = message.productTag;
                            Event4 event = message.event;
                            CardModel2 emojiReactions = message.emojiReactions;
                            DualSource location = message.location;
                            BasketballScoreCardModel basketballScore = message.basketballScore;
                            PollModel storyReply = message.storyReply;
                            CommunityTemplateCardAttachment communityTemplateCard = message.communityTemplateCard;
                            PublicViewCountShareCardModel publicViewCountShareCard = message.publicViewCountShareCard;
                            InsightsMetricShareCardModel insightsMetricShareCard = message.insightsMetricShareCard;
                            SportTeamShareCardModel sportTeamShareCard = message.sportTeamShareCard;
                            ImageCard pollOptions = message.pollOptions;
                            LinkCardModel linkCard = message.linkCard;
                            VideoCardModel voteSummary = message.voteSummary;
                            VotingModel countdownSticker = message.countdownSticker;
                            ActivityCardModel reactors = message.reactors;
                            AppLinkItem communityTemplateCardHeader = message.communityTemplateCardHeader;
                            StitchedResult stitchedResult = message.stitchedResult;
                            GlimmerAttachmentModel glimmerAttachment = message.glimmerAttachment;
                            CloseFriendsUiState sender = message.sender;
                            if (productTag != null) {
                                composer.startReplaceGroup(2002734148);
                                // The product tag card also gets the attachment's flagged media
                                // flag.
                                AdRenderer.render(composer, null, ContentAlignment.NONE, productTag, null, 3456, 34,
                                        false, state.mediaFlags.isFlagged);
                            } else if (event != null) {
                                composer.startReplaceGroup(2003077411);
                                // The live chat model is built from the event and the current user
                                // session on every pass; it is not remembered.
                                LiveChatAttachmentModel liveChat = LiveChatModels.fromEvent(event, this.userSession);
                                LiveChatRenderer.render(composer, null, null, ContentAlignment.NONE, liveChat, null,
                                        null, 0, 0, 432, 1016, false, false);
                            } else {
                                InfoCard replyPreview = message.replyPreview;
                                if (replyPreview != null) {
                                    composer.startReplaceGroup(2003515286);
                                    composer.startReplaceGroup(2003515286);
                                    UiCallback sportsState = this.sportsState;
                                    String infoTitle = replyPreview.title;
                                    ItemList2 bullets = replyPreview.bullets;
                                    String infoSubtitle = replyPreview.subtitle;
                                    Long startTime = replyPreview.startTime;
                                    Long endTime = replyPreview.endTime;
                                    // The info card model takes the reply preview's start time,
                                    // end time, title, subtitle and bullets in that order.
                                    InfoCardModel infoCardModel = new InfoCardModel(startTime, endTime, infoTitle,
                                            infoSubtitle, bullets);
                                    // Padding is 12 on the left, space2 on top, space4 on the
                                    // right and 0 below.
                                    Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion, 12.0F,
                                            TdsSpacing.space2, TdsSpacing.space4, 0.0F);
                                    // The tap handler is keyed on sportsState and the reply
                                    // preview object.
                                    boolean changedInfo = composer.changed(sportsState) | composer.changed(replyPreview);
                                    Object infoValue = composer.rememberedValue();
                                    if (changedInfo || infoValue == RememberSlots.EMPTY) {
                                        infoValue = new ActionLambda7(21, replyPreview, sportsState);
                                        composer.updateRememberedValue(infoValue);
                                    }
                                    InfoCardRenderer.render(composer, modifier, infoCardModel, (Function0) infoValue, 0,
                                            0);
                                    GroupComposer.endGroup(groupComposer, false);
                                } else {
                                    int groupKey;
                                    if (countdownSticker != null) {
                                        composer.startReplaceGroup(2004562559);
                                        float optionSpacing = PollRenderer.optionSpacing;
                                        // A countdown sticker renders as a poll only when its kind
                                        // is VOTING_PROGRESS or it has at least three options.
                                        // Example: three options of any kind are drawn; two
                                        // options of another kind draw nothing, only an empty
                                        // group.
                                        if (countdownSticker.kind == AttachmentKind2.VOTING_PROGRESS
                                                || countdownSticker.options.size() >= 3) {
                                            composer.startReplaceGroup(2004797911);
                                            String subtitle = message.subtitle;
                                            // The poll also gets the message subtitle, with
                                            // padding of 12, space2, 12 and 0 followed by the
                                            // large size modifier.
                                            PollRenderer.render(composer,
                                                    PaddingModifiers.padding(Modifier2.Companion, 12.0F,
                                                            TdsSpacing.space2, 12.0F, 0.0F)
                                                            .then(SizeModifiers.scaleLarge),
                                                    countdownSticker, subtitle, 0, 0);
                                        } else {
                                            groupKey = 2005319331;
                                            composer.startReplaceGroup(groupKey);
                                        }
                                        GroupComposer.endGroup(groupComposer, false);
                                    } else if (reactors != null) {
                                        composer.startReplaceGroup(2005401264);
                                        ActivityInfo activity = reactors.activity;
                                        ItemList2 participants = reactors.participants;
                                        String activitySubtitle = reactors.subtitle;
                                        // The activity card gets the activity, its subtitle and
                                        // the participant list, with the same padding and size
                                        // chain as the poll.
                                        ActivityRenderer.render(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F).then(SizeModifiers.scaleLarge),
                                                activity, activitySubtitle, null, participants, 0, 48, false);
                                    } else if (emojiReactions != null) {
                                        composer.startReplaceGroup(2006233645);
                                        ContentAlignment noAlignment = ContentAlignment.NONE;
                                        CardRenderer.render(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 0.0F, TdsSpacing.space2,
                                                        0.0F, 0.0F),
                                                null, null, noAlignment, emojiReactions, null, null, 432, 496, false,
                                                false);
                                    } else if (basketballScore != null) {
                                        composer.startReplaceGroup(2006583170);
                                        BasketballRenderer.render(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F),
                                                basketballScore, null, 0, 4);
                                    } else if (sportTeamShareCard != null) {
                                        composer.startReplaceGroup(2007033011);
                                        TeamRenderer.render(composer, null, ContentAlignment.NONE, sportTeamShareCard,
                                                432, 24, false, false);
                                    } else if (location != null) {
                                        composer.startReplaceGroup(2007358108);
                                        // Link-style and toggle-marker states switch the location
                                        // to the pill variant.
                                        boolean pillStyle = state instanceof LinkStyleMarker
                                                || state instanceof ToggleMarker;
                                        boolean changedLocation = composer.changed(location)
                                                | composer.changedFlag(pillStyle);
                                        Object locationValue = composer.rememberedValue();
                                        // The displayed location is cached, keyed on the location
                                        // and the pill flag. For the pill variant, a copy is made
                                        // that keeps every other argument from the original and
                                        // puts "PILL" in the fifteenth constructor position.
                                        // Otherwise the original object is stored as it is.
                                        if (changedLocation || locationValue == RememberSlots.EMPTY) {
                                            if (pillStyle) {
                                                location = new DualSource(location.avatar, location.leadingPayload,
                                                        location.trailingPayload, location.leadingCount,
                                                        location.trailingCount, location.primaryText,
                                                        location.secondaryText, location.tertiaryText,
                                                        location.footerText, location.caption, location.badge,
                                                        location.tag, location.extra, location.label, "PILL",
                                                        location.count, location.isSelected, location.isHighlighted,
                                                        location.isPinned, location.isEnabled, location.isSponsored);
                                            }
                                            composer.updateRememberedValue(location);
                                            locationValue = location;
                                        }
                                        DualSource shownLocation = (DualSource) locationValue;
                                        Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion, 12.0F,
                                                TdsSpacing.space2, 12.0F, 0.0F);
                                        Function0 onClick = this.onClick;
                                        // Clicks on the location are wired only when the
                                        // attachment actions are clickable; otherwise it gets
                                        // null.
                                        ComposeText2.render(composer, modifier, shownLocation, null,
                                                state.actions.isClickable ? onClick : null, null, null, null, null, 0,
                                                244);
                                    } else if (storyReply != null) {
                                        composer.startReplaceGroup(2008382007);
                                        // Uses PRIMARY unless the poll's style compares equal to
                                        // PRIMARY with ==, in which case it uses SECONDARY.
                                        Integer style = storyReply.style;
                                        Integer variant = StyleVariant.PRIMARY;
                                        if (style == variant) {
                                            variant = StyleVariant.SECONDARY;
                                        }
                                        Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion, 12.0F,
                                                TdsSpacing.space2, 12.0F, 0.0F);
                                        UiCallback visibleState = this.visibleState;
                                        // The poll result handler is keyed only on visibleState,
                                        // so a new storyReply alone reuses the cached handler.
                                        boolean changedVisible = composer.changed(visibleState);
                                        Object pollValue = composer.rememberedValue();
                                        if (changedVisible || pollValue == RememberSlots.EMPTY) {
                                            pollValue = new ClickHandlerLambda(visibleState, 15);
                                            composer.updateRememberedValue(pollValue);
                                        }
                                        PollResultRenderer.render(composer, modifier, storyReply, variant, null, null,
                                                null, null, (UiCallback) pollValue, 0, 0, 248);
                                    } else if (communityTemplateCard != null) {
                                        composer.startReplaceGroup(2009291144);
                                        Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion, 12.0F,
                                                TdsSpacing.space2, 12.0F, 0.0F);
                                        Number count = communityTemplateCard.count;
                                        // Multiple only for a count above one. Example: null or 1
                                        // gives false, 3 gives true.
                                        boolean multiple = count != null && count.intValue() > 1;
                                        CommunityCardRenderer.renderCommunityCard(composer, modifier, null,
                                                communityTemplateCard, null, null, null, null, null, null, 0.0F, 0, 0,
                                                6140, false, false, multiple);
                                    } else if (insightsMetricShareCard != null) {
                                        composer.startReplaceGroup(2009864675);
                                        InsightsMetricShareCardComposer.composeShareCard(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F),
                                                insightsMetricShareCard, null, 0, 252, false, false, false, false,
                                                false);
                                    } else if (publicViewCountShareCard != null) {
                                        composer.startReplaceGroup(2010319569);
                                        MetricRenderer.render(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F),
                                                publicViewCountShareCard, null, null, null, 0, 124, false, false);
                                    } else if (pollOptions != null) {
                                        composer.startReplaceGroup(2010921155);
                                        String imageTitle = pollOptions.title;
                                        String imageSubtitle = pollOptions.subtitle;
                                        ImageUrl image = pollOptions.image;
                                        ImageRenderer2.render(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F),
                                                image, imageTitle, imageSubtitle, null, null, null, null, 0, 240);
                                    } else if (linkCard != null) {
                                        composer.startReplaceGroup(2011569024);
                                        // The config scope comes from the composition locals and
                                        // serves as a key for the cached highlight flag below.
                                        ConfigScope configScope = (ConfigScope) LocalReader.read(LocalKeys.CONFIG_SCOPE,
                                                GroupComposer.currentLocals(groupComposer));
                                        String returnLabel = linkCard.returnLabel2;
                                        boolean changedScope = composer.changed(configScope);
                                        boolean changedLabel = composer.changed(returnLabel) | changedScope;
                                        Object highlightValue = composer.rememberedValue();
                                        // The highlight flag is cached, keyed on the config scope
                                        // and the return label. The config lookup runs only for a
                                        // non-blank label; a null or blank label gives false with
                                        // no lookup.
                                        if (changedLabel || highlightValue == RememberSlots.EMPTY) {
                                            boolean highlighted;
                                            if (returnLabel != null && !StringUtils3.isBlank(returnLabel)) {
                                                highlighted = ((MobileConfigUnsafeContext) ConfigContexts
                                                        .get(configScope, false)).As7(36330647320685622L);
                                            } else {
                                                highlighted = false;
                                            }
                                            highlightValue = highlighted;
                                            composer.updateRememberedValue(highlightValue);
                                        }
                                        boolean useHighlight = (Boolean) highlightValue;
                                        String linkTitle = linkCard.title;
                                        String linkSubtitle = linkCard.subtitle;
                                        ImageUrl image = linkCard.image;
                                        boolean detected = linkCard.isDetected;
                                        String footer = linkCard.footer;
                                        Integer foregroundVariant = StyleVariant.PRIMARY;
                                        // A highlighted link card gets the SECONDARY background
                                        // variant, and any other gets DEFAULT. The foreground is
                                        // always PRIMARY.
                                        Integer backgroundVariant = useHighlight ? StyleVariant.SECONDARY
                                                : StyleVariant.DEFAULT;
                                        ImageBadge2.renderImageBadge(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F),
                                                image, foregroundVariant, backgroundVariant, linkTitle, returnLabel,
                                                linkSubtitle, footer, 12582912, 0, detected);
                                    } else if (voteSummary != null) {
                                        composer.startReplaceGroup(2013298235);
                                        ConfigScope configScope = (ConfigScope) LocalReader.read(LocalKeys.CONFIG_SCOPE,
                                                GroupComposer.currentLocals(groupComposer));
                                        // Same cached highlight pattern as the link card, keyed on
                                        // the tracking id, which is also passed to the renderer as
                                        // a text argument.
                                        String trackingId = voteSummary.ubehTrackingId;
                                        boolean changedScope = composer.changed(configScope);
                                        boolean changedTracking = composer.changed(trackingId) | changedScope;
                                        Object highlightValue = composer.rememberedValue();
                                        if (changedTracking || highlightValue == RememberSlots.EMPTY) {
                                            boolean highlighted;
                                            if (trackingId != null && !StringUtils3.isBlank(trackingId)) {
                                                highlighted = ((MobileConfigUnsafeContext) ConfigContexts
                                                        .get(configScope, false)).As7(36324548467837781L);
                                            } else {
                                                highlighted = false;
                                            }
                                            highlightValue = highlighted;
                                            composer.updateRememberedValue(highlightValue);
                                        }
                                        boolean useHighlight = (Boolean) highlightValue;
                                        String videoTitle = voteSummary.title;
                                        String videoSubtitle = voteSummary.subtitle;
                                        ImageUrl image = voteSummary.image;
                                        boolean detected = voteSummary.isDetected;
                                        String footer = voteSummary.footer;
                                        Integer foregroundVariant = StyleVariant.PRIMARY;
                                        Integer backgroundVariant = useHighlight ? StyleVariant.SECONDARY
                                                : StyleVariant.DEFAULT;
                                        ImageUrlComposables.renderImageUrl(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F),
                                                image, foregroundVariant, backgroundVariant, videoTitle, trackingId,
                                                videoSubtitle, footer, 0, 12582912, 0, 1280, detected, false);
                                    } else if (communityTemplateCardHeader != null) {
                                        composer.startReplaceGroup(2014985689);
                                        Function0 onTap = this.onTap;
                                        // Tap resolution: keep onTap when it is set and actions
                                        // are clickable. Otherwise, with neither clickable nor
                                        // tappable, use no tap. Otherwise wrap onFollow in a
                                        // cached action. Example: onTap null with clickable
                                        // actions uses the follow wrapper.
                                        if (onTap != null && state.actions.isClickable) {
                                            composer.startReplaceGroup(-1320465635);
                                            GroupComposer.endGroup(groupComposer, false);
                                        } else {
                                            ActionFlags actions = state.actions;
                                            if (!actions.isClickable && !actions.isTappable) {
                                                composer.startReplaceGroup(2015691806);
                                                GroupComposer.endGroup(groupComposer, false);
                                                onTap = null;
                                            } else {
                                                composer.startReplaceGroup(2015360014);
                                                Function1 onFollow = this.onFollow;
                                                boolean changedFollow = composer.changed(onFollow);
                                                Object followValue = composer.rememberedValue();
                                                if (changedFollow || followValue == RememberSlots.EMPTY) {
                                                    // The follow wrapper is rebuilt only when onFollow
                                                    // changes.
                                                    followValue = new ClickAction12(onFollow, 3);
                                                    composer.updateRememberedValue(followValue);
                                                }
                                                onTap = (Function0) followValue;
                                                GroupComposer.endGroup(groupComposer, false);
                                            }
                                        }
                                        ActionRowRenderer.render(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F),
                                                communityTemplateCardHeader, onTap, null, null, 0, 24);
                                    } else if (stitchedResult != null) {
                                        composer.startReplaceGroup(2016118119);
                                        ImageUrl imageUrl = message.imageUrl;
                                        // Padding of 12 on both sides only; it goes to the
                                        // placeholder separately from the outer top padding.
                                        EdgePadding contentPadding = new EdgePadding(12.0F, 0.0F, 12.0F, 0.0F);
                                        Function1 onReact = this.onReact;
                                        Function1 onSelect;
                                        Function0 onOpenStitch;
                                        // Even with no handler, both keyed groups are opened and
                                        // closed, so the slot layout matches the path that caches
                                        // two callbacks.
                                        if (onReact == null) {
                                            composer.startReplaceGroup(2016559682);
                                            GroupComposer.endGroup(groupComposer, false);
                                            onSelect = null;
                                            composer.startReplaceGroup(2016714558);
                                            GroupComposer.endGroup(groupComposer, false);
                                            onOpenStitch = null;
                                        } else {
                                            composer.startReplaceGroup(2016559683);
                                            boolean changedSelect = composer.changed(onReact)
                                                    | composer.changed(stitchedResult);
                                            Object selectValue = composer.rememberedValue();
                                            if (changedSelect || selectValue == RememberSlots.EMPTY) {
                                                // The select callback is keyed on onReact and the
                                                // stitched result; the open callback further down is
                                                // keyed on onReact alone.
                                                selectValue = new ValueLambda2(10, onReact, stitchedResult);
                                                composer.updateRememberedValue(selectValue);
                                            }
                                            onSelect = (Function1) selectValue;
                                            GroupComposer.endGroup(groupComposer, false);
                                            composer.startReplaceGroup(2016714559);
                                            boolean changedOpen = composer.changed(onReact);
                                            Object openValue = composer.rememberedValue();
                                            if (changedOpen || openValue == RememberSlots.EMPTY) {
                                                openValue = new ClickAdapter(onReact, 40);
                                                composer.updateRememberedValue(openValue);
                                            }
                                            onOpenStitch = (Function0) openValue;
                                            GroupComposer.endGroup(groupComposer, false);
                                        }
                                        // The stitched result's own flag goes to the placeholder
                                        // along with the message image URL and the two callbacks.
                                        boolean flagged = stitchedResult.isFlagged;
                                        StitchedRenderer.stitchedResultPlaceholder(contentPadding, composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 0.0F, TdsSpacing.space2,
                                                        0.0F, 0.0F),
                                                null, stitchedResult, imageUrl, onOpenStitch, onSelect, null, null, 0,
                                                0, 1920, flagged, false);
                                    } else if (glimmerAttachment != null) {
                                        composer.startReplaceGroup(2016985065);
                                        GlimmerRenderer.render(composer,
                                                PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2,
                                                        12.0F, 0.0F),
                                                glimmerAttachment, null, null, null, 0.0F, 0, 124, false);
                                    } else {
                                        if (sender != null) {
                                            composer.startReplaceGroup(2017632438);
                                            // The extra renderer is remembered with no keys. It is
                                            // created once from the service locator on first
                                            // composition and reused after that; a null result
                                            // draws nothing.
                                            Object rendererValue = composer.rememberedValue();
                                            if (rendererValue == RememberSlots.EMPTY) {
                                                rendererValue = (ExtraRenderer) ServiceLocator4.get(751).create();
                                                composer.updateRememberedValue(rendererValue);
                                            }
                                            ExtraRenderer extraRenderer = (ExtraRenderer) rendererValue;
                                            groupKey = 2017890450;
                                            if (extraRenderer != null) {
                                                composer.startReplaceGroup(-1320380081);
                                                extraRenderer.render(composer,
                                                        PaddingModifiers.padding(Modifier2.Companion, 12.0F,
                                                                TdsSpacing.space2, 12.0F, 0.0F),
                                                        sender, 0);
                                            } else {
                                                composer.startReplaceGroup(groupKey);
                                            }
                                        } else {
                                            composer.startReplaceGroup(2018352599);
                                            LifecycleInfo reshare = message.reshare;
                                            // The reshare card is the last option in the chain.
                                            // With no reshare, only an empty group is opened.
                                            if (reshare != null) {
                                                composer.startReplaceGroup(2018352599);
                                                Function0 onReshareClick = this.onReshareClick;
                                                String pageId = reshare.pageId;
                                                ImageUrl thumbnailUrl = reshare.thumbnailUrl;
                                                ImageUrl avatarUrl = reshare.avatarUrl;
                                                String headerText = reshare.headerText;
                                                String copy = reshare.copy;
                                                ContentAlignment noAlignment = ContentAlignment.NONE;
                                                boolean highlighted = state.mediaFlags.isHighlighted;
                                                float space1 = TdsSpacing.space1;
                                                // The bottom padding is space1, unlike the zero
                                                // bottom padding used by the other cards.
                                                EdgePadding contentPadding = new EdgePadding(12.0F, 0.0F, 12.0F,
                                                        space1);
                                                TextOptions textOptions = new TextOptions(contentPadding, false,
                                                        highlighted, true, false, false);
                                                // The card counts as having text when a caption was
                                                // shown or the message has secondary layout items.
                                                boolean hasText = hasCaptionText || !layoutItems.isEmpty();
                                                String callToAction = reshare.callToAction;
                                                Boolean isVideo = reshare.isVideo;
                                                String reshareTitle = reshare.title;
                                                ReshareHeader reshareHeader = message.reshareHeader;
                                                String reshareSubtitle = reshare.subtitle;
                                                // Non-clickable actions drop both the long-click and
                                                // reshare callbacks. This reassigns the local
                                                // onLongClick, which is not read after this card.
                                                if (!state.actions.isClickable) {
                                                    onLongClick = null;
                                                    onReshareClick = null;
                                                }
                                                ContentRenderer2.render(null, composer,
                                                        PaddingModifiers.padding(Modifier2.Companion, 0.0F,
                                                                TdsSpacing.space2, 0.0F, 0.0F),
                                                        noAlignment, reshareHeader, textOptions, thumbnailUrl,
                                                        avatarUrl, isVideo, null, pageId, headerText, copy,
                                                        callToAction, reshareTitle, title, reshareSubtitle,
                                                        onLongClick, onReshareClick, null, null, null, 196608, 0, 0,
                                                        58392576, hasText, state.isNarrow, false, false, false);
                                            } else {
                                                groupKey = 2018352598;
                                                composer.startReplaceGroup(groupKey);
                                            }
                                        }
                                        GroupComposer.endGroup(groupComposer, false);
                                    }
                                }
                            }
                            GroupComposer.endGroup(groupComposer, false);
                        } else {
                            composer.startReplaceGroup(2019808483);
                        }
                    }
                    GroupComposer.endGroup(groupComposer, false);
                    // The countdown ticker is drawn after any preview or card, still only inside
                    // the active-playback area.
                    TickerModel countdown = message.countdown;
                    if (countdown == null) {
                        composer.startReplaceGroup(2019853928);
                    } else {
                        composer.startReplaceGroup(2019853929);
                        Function1 onStoryTap = this.onStoryTap;
                        ContentAlignment noAlignment = ContentAlignment.NONE;
                        // The ticker tap handler is keyed on onStoryTap and the countdown.
                        boolean changedCountdown = composer.changed(onStoryTap) | composer.changed(countdown);
                        Object countdownValue = composer.rememberedValue();
                        if (changedCountdown || countdownValue == RememberSlots.EMPTY) {
                            countdownValue = new ActionLambda7(19, countdown, onStoryTap);
                            composer.updateRememberedValue(countdownValue);
                        }
                        Function0 onCountdownClick = (Function0) countdownValue;
                        TickerRenderComposables.renderTicker(null, composer,
                                PaddingModifiers.padding(Modifier2.Companion, 0.0F, TdsSpacing.space2, 0.0F, 0.0F),
                                noAlignment, countdown, onCountdownClick, null, 54, 480, false, false, false);
                    }
                    GroupComposer.endGroup(groupComposer, false);
                } else {
                    composer.startReplaceGroup(2020229091);
                }
                GroupComposer.endGroup(groupComposer, false);
                String videoUrl;
                // The video link needs active playback, a non-blank URL and a message that is not
                // removed. It does not depend on the muted or hidden checks that gate the area
                // above.
                if (playbackActive && (videoUrl = message.videoUrl) != null && !StringUtils3.isBlank(videoUrl)
                        && !message.isRemoved()) {
                    composer.startReplaceGroup(2020636710);
                    ServerSource source = ServerSource.ServerDefined;
                    Integer variant = StyleVariant.DEFAULT;
                    ContentAlignment noAlignment = ContentAlignment.NONE;
                    boolean alternateColor = state.useAlternateColor;
                    long color;
                    // The alternate colour flag picks the theme's primary colour, and otherwise
                    // the secondary colour. This mapping is the reverse of the pinned background
                    // above.
                    if (alternateColor) {
                        composer.startReplaceGroup(-1320273267);
                        color = ThemeColors5.colors(composer).primaryColor;
                    } else {
                        composer.startReplaceGroup(-1320271502);
                        color = ThemeColors5.colors(composer).secondaryColor;
                    }
                    GroupComposer.endGroup(groupComposer, false);
                    SizeModifier fillWidth = SizeModifiers.scaleLarge;
                    // The focus and clear callbacks have no keys. Each is created once, when its
                    // slot holds the empty marker, and reused on every later pass.
                    Object focusValue = composer.rememberedValue();
                    Object empty = RememberSlots.EMPTY;
                    if (focusValue == empty) {
                        focusValue = new FocusLambda(22);
                        composer.updateRememberedValue(focusValue);
                    }
                    Function1 onFocus = (Function1) focusValue;
                    Object clearValue = composer.rememberedValue();
                    if (clearValue == empty) {
                        clearValue = new ClearLambda(34);
                        composer.updateRememberedValue(clearValue);
                    }
                    // The alternate colour flag is passed twice: once as the chosen colour and
                    // once as a boolean.
                    VideoLinkRenderer.render(composer, fillWidth, noAlignment, null, null, source, variant, videoUrl,
                            null, null, null, (Function0) clearValue, null, null, null, null, null, onFocus, null, null,
                            null, 115043766, 0, 0, 0, 2147447296, 1, color, false, false, false, alternateColor, false,
                            false, false, false, false, false, false);
                    GroupComposer.endGroup(groupComposer, false);
                } else {
                    composer.startReplaceGroup(2021353027);
                    GroupComposer.endGroup(groupComposer, false);
                }
                // The divider uses the same 12, space2, 12, 0 padding as most of the cards.
                if (this.showDivider) {
                    composer.startReplaceGroup(2021400023);
                    ContainerDivider.render(composer,
                            PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2, 12.0F, 0.0F), 0, 0);
                    GroupComposer.endGroup(groupComposer, false);
                } else {
                    composer.startReplaceGroup(2021719075);
                    GroupComposer.endGroup(groupComposer, false);
                }
                String footerText = this.footerText;
                if (footerText != null) {
                    composer.startReplaceGroup(2021789755);
                    // While the gift card is loading, the footer text is replaced by a string
                    // resource. message.giftCard is read whenever footerText is non-null, so it
                    // must be non-null then.
                    if (message.giftCard.isLoading) {
                        composer.startReplaceGroup(2021849244);
                        footerText = StringResources.stringResource(composer, 2131955109);
                        GroupComposer.endGroup(groupComposer, false);
                    } else {
                        composer.startReplaceGroup(2021956008);
                        GroupComposer.endGroup(groupComposer, false);
                    }
                    IconRef footerFont = this.footerFont;
                    Modifier2 modifier = PaddingModifiers.padding(Modifier2.Companion, 12.0F, TdsSpacing.space2, 12.0F,
                            0.0F);
                    boolean clickable = state.actions.isClickable;
                    // The footer's click callback is onClick, enabled through the clickable flag
                    // taken from the attachment actions.
                    AttachmentRenderer.renderFooter(composer, modifier, footerFont, footerText, this.onClick, null, 2,
                            384, 64, clickable);
                    GroupComposer.endGroup(groupComposer, false);
                } else {
                    composer.startReplaceGroup(2022535491);
                    GroupComposer.endGroup(groupComposer, false);
                }
                // Unboxing the state value throws if it holds null, so visibleFlag must always
                // contain a Boolean.
                if ((Boolean) this.visibleFlag.getValue()) {
                    composer.startReplaceGroup(2022598762);
                    SpacerRenderer2.render(composer, SizeModifiers.padAll(Modifier2.Companion, TdsSpacing.space2));
                    ContentItem contentItem = message.questionSticker.contentItem;
                    String firstField;
                    String secondField;
                    String thirdField;
                    String fourthField;
                    // The four strings are read by integer keys from the content item's fields. A
                    // missing content item gives all four as null, and the text body is still
                    // drawn.
                    if (contentItem != null) {
                        FieldReader2 fields = contentItem.fields;
                        firstField = fields.getStringObject(1852205030);
                        secondField = fields.getStringObject(3556653);
                        thirdField = fields.getStringObject(1520104632);
                        fourthField = fields.getStringObject(-1170385640);
                    } else {
                        firstField = null;
                        secondField = null;
                        thirdField = null;
                        fourthField = null;
                    }
                    Function1 onTextChanged = this.onTextChanged;
                    // A separate cached submit action from the one in the input branch, built with
                    // a different leading argument and keyed the same way on onTextChanged and
                    // message.
                    boolean changedSubmit = composer.changed(onTextChanged) | composer.changed(message);
                    Object submitValue = composer.rememberedValue();
                    if (changedSubmit || submitValue == RememberSlots.EMPTY) {
                        submitValue = new ActionLambda7(20, message, onTextChanged);
                        composer.updateRememberedValue(submitValue);
                    }
                    Function0 onSubmit = (Function0) submitValue;
                    UiCallback selectedState = this.selectedState;
                    // A separate cached selection handler, again keyed on selectedState and
                    // message.
                    boolean changedSelect = composer.changed(selectedState) | composer.changed(message);
                    Object selectValue = composer.rememberedValue();
                    if (changedSelect || selectValue == RememberSlots.EMPTY) {
                        selectValue = new ValueLambda2(11, message, selectedState);
                        composer.updateRememberedValue(selectValue);
                    }
                    Function1 onSelect = (Function1) selectValue;
                    TextField2.renderTextBody(composer, null, this.alignment, firstField, secondField, thirdField,
                            fourthField, onSubmit, onSelect, 819462144, 0, 1024, true, false, true);
                    GroupComposer.endGroup(groupComposer, false);
                } else {
                    composer.startReplaceGroup(2023391587);
                    GroupComposer.endGroup(groupComposer, false);
                }
                CommunityBadge2 note = message.avatar;
                // The note needs a body or a footer and is hidden while expandedState holds true.
                if (note != null && (note.getBody() != null || note.getFooter() != null)
                        && !(Boolean) this.expandedState.getValue()) {
                    composer.startReplaceGroup(2023693310);
                    // The note is drawn with the literal tag "quote_post_community_note" and
                    // onClick as its tap handler.
                    AdRendererNote.render(composer,
                            PaddingModifiers.padding(Modifier2.Companion, 0.0F, TdsSpacing.space2, 0.0F, 0.0F),
                            ContentAlignment.NONE, note, "quote_post_community_note", this.onClick, 3462, 0, false);
                    GroupComposer.endGroup(groupComposer, false);
                } else {
                    composer.startReplaceGroup(2024067139);
                    GroupComposer.endGroup(groupComposer, false);
                }
                ContentItem sticker = message.sticker;
                if (sticker != null) {
                    composer.startReplaceGroup(2024159736);
                    FieldReader2 fields = sticker.fields;
                    // Missing sticker fields fall back to empty strings, so the click handler and
                    // the card always get non-null text.
                    String stickerValue = fields.getStringObject(3355);
                    if (stickerValue == null) {
                        stickerValue = "";
                    }
                    String stickerText = fields.getStringObject(3373707);
                    if (stickerText == null) {
                        stickerText = "";
                    }
                    SpacerRenderer2.render(composer, SizeModifiers.padAll(Modifier2.Companion, TdsSpacing.space2));
                    ContentAlignment alignment = this.alignment;
                    Function0 onOpen = this.onOpen;
                    UiCallback reactionState = this.reactionState;
                    // The sticker click handler is keyed on reactionState, the value and the text,
                    // so an edit to either field rebuilds it.
                    boolean changedSticker = composer.changed(reactionState) | composer.changed(stickerValue)
                            | composer.changed(stickerText);
                    Object stickerClickValue = composer.rememberedValue();
                    if (changedSticker || stickerClickValue == RememberSlots.EMPTY) {
                        stickerClickValue = new ScoreLambda(stickerValue, stickerText, 3, reactionState);
                        composer.updateRememberedValue(stickerClickValue);
                    }
                    // The card shows the sticker text, with onOpen and the cached click handler as
                    // its two callbacks.
                    ImageCardRender.render(composer, null, alignment, stickerText, onOpen,
                            (Function0) stickerClickValue, 48, 96, false, false);
                } else {
                    composer.startReplaceGroup(2024662339);
                }
                GroupComposer.endGroup(groupComposer, false);
            }
            // Closes the group opened by whichever of the three body branches ran.
            GroupComposer.endGroup(groupComposer, false);
            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace(-2107218116);
            }
            return;
        }
        // Reached only when shouldExecute refused. The previous output for this group is kept
        // without running any of the branches above.
        composer.skipToGroupEnd();
    }

    /**
     * Adapter for the three-argument function type. The arguments must be a ColumnScope2, a
     * UiComposer and a Number, or the casts throw. The mask is unboxed to an int, and Unit is
     * returned once render finishes.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        render((ColumnScope2) scope, (UiComposer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
