/*
 * Renders one row of a chat list. invoke takes the row's key object, its boxed index, the composer
 * and boxed change flags, looks up the item in items and draws it by kind: message text, an
 * attachment, a typing cursor with a status label, a typing indicator, or an error row with a
 * retry button. The row body runs only when shouldRecompose approves the combined flags; otherwise
 * Erx is called. The constructor's fields serve every row. The attachment and error branches keep
 * remembered values keyed on the bus, message id, attachment, view model and callbacks.
 */
package app.ui;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import java.util.List;
import java.util.Objects;

import X._0VN;
import X._6lZ;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor only stores its arguments, and invoke reads them for each row, so one instance
 * covers every index of items.
 */
public final class ChatMessageItemContent implements QuadFunction {

    /**
     * Indexed by the boxed row index; an index outside the list makes List.get throw.
     */
    public final List items;
    /**
     * Keys the attachment's remembered values, supplies the enabled flag and visibleIds set, and
     * is handed to the typing indicator.
     */
    public final Bus bus;
    public final Timed timed;
    public final HatchChatViewModel viewModel;
    public final ChatCallbacks callbacks;
    /**
     * Width, caption, action and state are read only by the attachment branch, which passes them
     * to AttachmentItemContent.
     */
    public final float contentWidth;
    public final String caption;
    public final Function0 action;
    public final StateHolder31 state;

    public ChatMessageItemContent(StateHolder31 stateHolder31, HatchChatViewModel hatchChatViewModel,
            ChatCallbacks chatCallbacks, Bus bus, Timed timed, String str,
            List list, Function0 function0, float f) {
        this.items = list;
        this.bus = bus;
        this.timed = timed;
        this.viewModel = hatchChatViewModel;
        this.callbacks = chatCallbacks;
        this.contentWidth = f;
        this.caption = str;
        this.action = function0;
        this.state = stateHolder31;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int intValue = CollectionUtils4.unboxIndex(obj2);
        _0VN composer = (_0VN) obj3;
        int intValue2 = CollectionUtils4.unboxIndex(obj4);
        // Collect the change flags for the item and its index.
        if ((intValue2 & 6) == 0) {
            // The item's own change check runs only when the caller left the bits of mask 6 clear;
            // with flags 0, i becomes 0 OR'd with changedValue for the item.
            i = intValue2 | HashUtils3.changedValue(composer, obj);
        } else {
            i = intValue2;
        }
        // Likewise, the index is checked only when the bits of mask 48 are clear, and its flag is
        // OR'd into i.
        if ((intValue2 & 48) == 0) {
            i |= ComposeHelpers.intChangeFlag16(composer, intValue);
        }
        // The skip test passes shouldRecompose whether the bits of i under mask 147 equal 146.
        if (CollectionUtils4.shouldRecompose(composer, i, CollectionUtils4.isMaskEqual(i & 147, 146))) {
            if (ComposerTracing.isTracingActive()) ComposerTracing.startTracing(1111063262);
            // Branches are tried in order, and the final else throws, so a new item kind needs its
            // own branch here.
            ChatItem chatItem = (ChatItem) this.items.get(intValue);
            composer.EtM(316914551);
            if (chatItem instanceof ChatTextItem) {
                composer.EtM(-2067989150);
                ChatTextComposables.MessageText(composer, null, 0, 2, ((ChatTextItem) chatItem).text);
            } else if (chatItem instanceof ChatAttachmentItem) {
                composer.EtM(317025251);
                ChatAttachmentItem chatAttachmentItem = (ChatAttachmentItem) chatItem;
                AgentPresentation attachment = chatAttachmentItem.presentation;
                Bus linkScope = this.bus;
                String messageId = chatAttachmentItem.messageId;

                boolean changedMessageId = ChangeTracker2.changedBusKey(composer, linkScope, messageId);
                Object isNew = composer.EUR();
                // isNew is recomputed only when the bus or message id changed or the slot is
                // empty. It is true when the item tracks visibility, the bus is enabled and the
                // attachment id is not in visibleIds. With visibleIds {a}, id b gives true and id
                // a gives false; a disabled bus always gives false.
                if (changedMessageId || isNew == EmptyMarker19.EMPTY) {
                    boolean z = false;
                    if (chatAttachmentItem.trackVisibility) {
                        String id5 = attachment.id;
                        if (linkScope.enabled) {
                            z = !linkScope.visibleIds.contains(id5);
                        }
                    }
                    isNew = ImageUrlFactory.rememberBool(composer, z);
                }
                boolean z2 = CollectionUtils4.unboxBool(isNew);
                boolean changedLinkScope = ComposeHelpers.changedObjectAndInt(composer, linkScope, attachment);
                Object status = composer.EUR();
                // The keyed lambda is rebuilt when the bus or attachment changed, then run through
                // runWithTwoArgs with the bus and message id.
                if (changedLinkScope || status == EmptyMarker19.EMPTY) {
                    Bus bus = linkScope;
                    status = ComposeLambdaFactory.createKeyedLambda(composer, bus, attachment, 39);
                }
                ComposeUtils2.runWithTwoArgs(composer, status, linkScope, messageId);

                // formatTime gets the presentation timestamp, and the remembered flag z2 goes to
                // AttachmentItemContent with the captured state, action, caption and width.
                TimeFormatView.formatTime(composer, this.timed, ComposableLambdaFactory.create(composer,
                        new AttachmentItemContent(this.state, attachment, chatItem, this.action, this.caption, this.contentWidth, 0, z2),
                        418983201), 384, chatAttachmentItem.presentation.timestamp);
            } else if (Objects.equals(chatItem, TypingCursorItem.CURSOR)) {
                if (ImageUrlFactory.isTraceEnabled(composer, -2067887537)) ComposerTracing.startTracing(-525449582);
                ChatViewModel chatViewModel = ChatViewModelProvider.getChatViewModel(composer);
                // The label comes from the chat view model's collected state: its url plus its
                // description, or a string resource when the description is null or blank.
                StateHolder31 authConfig = StateCollector.collectState(composer, null, null, chatViewModel.messageFlow.state, 0, 7);
                String agentName = AuthConfig.getUrl(authConfig);
                String agentPillLabel = ((AuthConfig) authConfig.getValue()).description;
                if (agentPillLabel == null || StringUtils2.isBlank(agentPillLabel)) {
                    composer.EtM(1651426255);
                    agentPillLabel = StringResources3.getString(composer, 2131962968);
                } else {
                    composer.EtM(1651424581);
                }
                ImageUrlFactory.endBlock(composer, false);

                String label = SessionProvider5.resolveLabel(composer, agentName, agentPillLabel, 2131962111);
                if (ComposerTracing.isTracingActive()) ComposerTracing.endTracing(-1064180432);

                ModifierCompanion companion = Modifier3.Companion;
                if (ComposerTracing.isTracingActive()) ComposerTracing.startTracing(-886670067);

                // trackingSeed keys three remembered values: a HatchBackgroundTask passed to
                // rememberEffect with Unit, an on-layout lambda and a modifier factory. Each is
                // rebuilt only when the seed changed or its slot is empty; otherwise the slot
                // value is reused.
                Object trackingSeed = ComposeHelpers.rememberIdentityOr(composer, composer.EUR(), EmptyMarker19.EMPTY);
                Unit unit = Unit.INSTANCE;
                boolean changedSeed = composer.ALk(trackingSeed);
                Object cleanup = composer.EUR();
                if (changedSeed || cleanup == EmptyMarker19.EMPTY) {
                    cleanup = new HatchBackgroundTask(trackingSeed, null, 38);
                    composer.EzV(cleanup);
                }
                ImageUrlFactory.rememberEffect(composer, cleanup, unit);

                boolean changedSeed2 = composer.ALk(trackingSeed);
                Object offset = composer.EUR();
                Modifier3 tracked = ComposeUtils2.applyOnLayout(companion,
                        (changedSeed2 || offset == EmptyMarker19.EMPTY) ? ComposeLambdaFactory.createLambda(composer, trackingSeed, 28) : offset);
                boolean changedSeed3 = composer.ALk(trackingSeed);
                Object modifierFactory = composer.EUR();
                Modifier3 animated = ImageUrlFactory.applyModifier(tracked,
                        (changedSeed3 || modifierFactory == EmptyMarker19.EMPTY) ? ComposeUtils.createFactory(composer, trackingSeed, 181) : modifierFactory);

                if (ComposerTracing.isTracingActive()) ComposerTracing.endTracing(1237497857);

                // Insets come first (16 as the second inset argument), then horizontal 16 and
                // vertical 0, and the result is tagged hatch-typing-cursor.
                Modifier3 finalModifier = StringResources2.withTag(
                        PaddingModifiers.padHorizontalVertical(PaddingModifiers.padInsets(animated, 0.0f, 16.0f, 0.0f, 0.0f), 16.0f, 0.0f),
                        "hatch-typing-cursor");
                ChatTextComposables.StatusText(composer, finalModifier, label, 0, 4, 0L);
            } else if (Objects.equals(chatItem, ChatTypingItem.INSTANCE)) {
                composer.EtM(-2067876227);
                HatchConversationKt.TypingIndicator(composer, null, this.bus, 8, 2);
            } else if (Objects.equals(chatItem, ChatErrorItem.INSTANCE)) {
                composer.EtM(320445853);
                Object cartFlow = ComposeUtils2.rememberScope(composer);
                String retryLabel = StringResources3.getString(composer, 2131962846);
                boolean changedCart = composer.ALk(cartFlow);
                HatchChatViewModel hatchChatViewModel = this.viewModel;
                // Each changedObjectFlag folds in the previous result, so the retry callback is
                // rebuilt if the scope, view model or callbacks changed, or the slot is empty.
                boolean changedViewModel = CollectionUtils4.changedObjectFlag(composer, hatchChatViewModel, changedCart);
                ChatCallbacks chatCallbacks = this.callbacks;
                boolean changedCallbacks = CollectionUtils4.changedObjectFlag(composer, chatCallbacks, changedViewModel);
                Object onRetry = composer.EUR();
                if (changedCallbacks || onRetry == EmptyMarker19.EMPTY) {
                    onRetry = HatchActionTask2.schedule(composer, cartFlow, hatchChatViewModel, chatCallbacks, 22);
                }
                ActionButtonComposables.ActionButton(composer, PaddingModifiers.padNone(Modifier3.Companion),
                        retryLabel, (Function0) onRetry, 384, 24, false, false);
            } else {
                // Any item not matched above ends here with the error from forInvalidItem, so no
                // row is drawn for it.
                throw IllegalStateError.forInvalidItem(composer, -2067986932, false);
            }
            _6lZ composerImpl = (_6lZ) composer;
            _6lZ.A0K(composerImpl);
            if (ComposeModifierHelpers.checkChangedAndClear(composerImpl)) {
                ComposerTracing.endTracing(-1294707990);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
