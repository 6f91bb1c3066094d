/*
 * Composable content lambda that renders the first attachment of a chat message as one media item.
 * invoke reads the composer and the changed bits; if the group is not to be skipped, it builds a
 * modifier chain. That chain covers the size, a theme clip, a mime-type tag for hidden
 * attachments, gestures, view logging and a clickable. The click and media-action callbacks are
 * kept as remembered values in the composer and rebuilt only when their inputs change. Everything
 * is then passed to MediaItemComposable.render. Otherwise skipToGroupEnd is called, and both paths
 * return Unit.
 */
package app.ui;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class AttachmentContentLambda extends LambdaBase implements TwoArgFunction {
    public final ItemList2 attachments;
    public final String contentTag;
    public final HatchChatViewModel viewModel;
    /**
     * Supplies both dimension arguments of the size modifier below.
     */
    public final float size;
    public final Function0 onLongPress;
    public final NavigationController gestures;
    public final HatchMediaViewerKey viewerKey;
    public final ChatSession3 callbacks;
    public final AnalyticsLogger6 state;
    public final ChatViewSession session;

    public AttachmentContentLambda(ChatSession3 callbacks,
                                   AnalyticsLogger6 state,
                                   HatchChatViewModel viewModel,
                                   ChatViewSession session,
                                   HatchMediaViewerKey viewerKey,
                                   NavigationController gestures,
                                   String contentTag,
                                   Function0 onLongPress,
                                   ItemList2 attachments,
                                   float size) {
        super(2);
        this.attachments  = attachments;
        this.contentTag  = contentTag;
        this.viewModel   = viewModel;
        this.size        = size;
        this.onLongPress = onLongPress;
        this.state       = state;
        this.gestures    = gestures;
        this.viewerKey   = viewerKey;
        this.callbacks   = callbacks;
        this.session     = session;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;
        int changedBits = CollectionUtils4.changedBits(changed);
        // Content is emitted when this returns true. When it returns false, the else branch skips
        // the whole group instead.
        if (CollectionUtils4.shouldSkip(
                composer2,
                changedBits,
                CollectionUtils4.bitsMatch(
                        changedBits & 3, 2))) {

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1293188885);
            }

            // Only the first element of attachments is read, both here and in every later lookup.
            String mimeType = ((HatchAttachmentFile) attachments.get(0)).mimeType;
            String label = AttachmentLabels.INSTANCE.labelFor(
                    mimeType, contentTag);

            HatchMediaStore store = viewModel.mediaStore;

            Modifier3 base = Modifier3.Companion;
            float dp = size;
            Modifier3 sized = SizeModifiers.padInsetsRounded(
                    base, Float.NaN, Float.NaN, dp, dp);

            BackgroundColor themeShape = (BackgroundColor) CompositionLocalConsumer.read(
                    HatchAttachmentComposablesKt.themeLocal, (UiComposerImpl) composer2);
            // Falls back to the default shape when the theme local provides none.
            Modifier3 clipped = ClipHelper.clip(
                    sized, themeShape != null ? themeShape : ColorHelper2.defaultShape());

            // The mime-type tag modifier is added only when the attachment is not visible. In that
            // case base is replaced by base followed by the tag.
            if (!MediaGridComposables2.isAttachmentVisible(
                    callbacks, (HatchAttachmentFile) attachments.get(0), session)) {
                String tagValue = ((HatchAttachmentFile) attachments.get(0)).mimeType;
                // The mime type is checked for null before it is stored in the modifier.
                NullChecks.requireNonNullValue(tagValue);
                ValueModifier taggedModifier = new ValueModifier();
                taggedModifier.value = tagValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                base = base.then(taggedModifier);
            }
            // Gestures wrap the clipped chain followed by base, which carries the tag only when it
            // was added above.
            Modifier3 withGestures = HatchMessageGesturesKt.applyGestures(
                    composer2, clipped.then(base));

            Modifier3 loggingMod = LifecycleFlows.create(
                    composer2, withGestures,
                    AnalyticsEventName.MEDIA_VIEWED,
                    HatchOrigin.CHAT, ChatEntryPoint.MEDIA_ATTACHMENT,
                    ChatActionSource.ATTACHMENT_TAP,
                    ChatScreenName.CHAT, 224688, 16352);

            // The negated visibility is passed to the clickable below as one of its flags.
            boolean isMediaTooLarge = !MediaGridComposables2.isAttachmentVisible(
                    callbacks, (HatchAttachmentFile) attachments.get(0), session);

            InteractionState interactionSource = ImageUrlFactory.spacer(0);
            Function0 longPress = onLongPress;

            // The result of each change check is fed into the next. Only the last result, together
            // with an empty remembered slot, decides whether the click callback is rebuilt.
            boolean changedState = composer2.changed(state);
            boolean changedGestures = CollectionUtils4.changedSince(composer2, gestures, changedState);
            boolean changedViewerKey = CollectionUtils4.changedSince(
                    composer2, viewerKey, changedGestures);
            Object cachedClick = composer2.rememberedValue();
            if (changedViewerKey || cachedClick == EmptyMarker19.EMPTY) {
                cachedClick = HatchActionTask2.schedule(
                        composer2, state, viewerKey, gestures, 31);
            }
            Modifier3 clickable = ClickableModifier2.clickable(
                    loggingMod, interactionSource,
                    null, null, longPress, null,
                    (Function0) cachedClick, isMediaTooLarge, true);

            // The detail text is resolved from the attachment type and its visibility.
            String detail = MediaGridComposables2.resolveTitle(
                    composer2, ((HatchAttachmentFile) attachments.get(0)).attachmentType,
                    MediaGridComposables2.isAttachmentVisible(
                            callbacks, (HatchAttachmentFile) attachments.get(0), session));
            ImageContentScale requestOpts = ImageContentScaleDefault.SCALE;
            boolean attachmentVisible = MediaGridComposables2.isAttachmentVisible(
                    callbacks, (HatchAttachmentFile) attachments.get(0), session);

            // The media-action callback is rebuilt when callbacks or attachments change, or when
            // nothing has been remembered yet.
            boolean anyChanged = CollectionUtils4.changedAny(composer2, callbacks, attachments);
            Object mediaActionHandle = composer2.rememberedValue();
            if (anyChanged || mediaActionHandle == EmptyMarker19.EMPTY) {
                mediaActionHandle = ComposerHelpers.rememberCallback(
                        composer2, attachments, callbacks, 90);
            }
            // Receives the clickable chain, the media store, the label and detail, and the
            // visibility flag computed above.
            MediaItemComposable.render(
                    composer2, clickable, requestOpts, store,
                    label, detail,
                    (Function0) mediaActionHandle,
                    null, null, null, 221184, 0, 15936,
                    true,
                    attachmentVisible,
                    false, false, false);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1296801110);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
