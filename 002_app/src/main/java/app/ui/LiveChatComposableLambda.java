/*
 * Renders one live-chat list row as a three-argument composable callback, choosing among six
 * renderers by the integer tag fixed at construction. The constructors store a list entry, a
 * content slot, a handler, a label string and an enabled flag. invoke casts the stored entry to
 * the holder type that its tag expects (card, ad, live chat, attachment, poll or conversation
 * state) and passes the pieces to the matching renderer. Each branch first asks
 * ComposerUtils.shouldRecompose and skips the group when it returns false. Otherwise it rebuilds
 * its callbacks only when one of their inputs changed or no value has been remembered yet.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Arity 3 is passed to LambdaBase to match Function3. Only tag 3 reads the first argument; the
 * second is the Composer and the third carries the change bits.
 */
public final class LiveChatComposableLambda extends LambdaBase implements Function3 {
    /**
     * Fixed branch selector read by invoke: 0 is the card, 1 the ad, 2 live chat, 3 the attachment
     * and 4 the poll. Any other value renders the conversation summary.
     */
    public final int tag;
    /**
     * Holds the ListItem9 entry. invoke casts it to the holder class of the chosen branch, so an
     * entry whose class does not match the tag fails with ClassCastException.
     */
    public final Object model;
    /**
     * Always a ContentSlot from either constructor. It is passed on as the slot argument or used
     * to pick the option colour.
     */
    public final Object context;
    /**
     * Forwarded as the enabled flag to each renderer, or to the option modifier in the poll and
     * attachment branches.
     */
    public final boolean enabled;
    /**
     * The handler given to the constructor. It is a key for every remembered callback, so a new
     * handler object causes them to be rebuilt.
     */
    public final Object value;
    /**
     * Also a key for the remembered callbacks. For tag 3 it is parsed into the attachment's
     * numeric id.
     */
    public final String label;

    /**
     * Used when the handler is an AmaCaptionHandler. The stored fields match those set by the
     * other constructor; only the handler's type differs.
     */
    public LiveChatComposableLambda(ContentSlot slot, AmaCaptionHandler handler, ListItem9 entry, String label, int tag, boolean enabled) {
        super(3);
        this.tag = tag;
        this.model = entry;
        this.context = slot;
        this.enabled = enabled;
        this.value = handler;
        this.label = label;
    }

    public LiveChatComposableLambda(ContentSlot slot, ListItem9 entry, ActionHandler15 actionHandler, String label, int tag, boolean enabled) {
        super(3);
        this.tag = tag;
        // Both branches store the same arguments in the same fields, so the tag does not affect
        // the stored state.
        if (tag != 1 && tag != 2) {
            this.label = label;
            this.model = entry;
            this.value = actionHandler;
            this.context = slot;
            this.enabled = enabled;
        } else {
            this.model = entry;
            this.context = slot;
            this.enabled = enabled;
            this.value = actionHandler;
            this.label = label;
        }
    }

    // The tag selects which composable this lambda renders.
    @Override
    public final Object invoke(Object collection, Object composerObj, Object changedObj) {
        int tagValue = this.tag;
        Composer composer = (Composer) composerObj;
        // The change bits let shouldRecompose decide whether this group can be skipped.
        int changed = ComposerUtils.changedBitsOf(changedObj);
        int key;
        if (tagValue != 0) {
            if (tagValue != 1) {
                if (tagValue != 2) {
                    if (tagValue != 3) {
                        if (tagValue != 4) {
                            // Default branch, reached for any tag other than 0 to 4.
                            if (!ComposerUtils.shouldRecompose(composer, changed, Constants3.isNotFlagBit4(changed))) {
                                composer.skipCurrentGroup();
                            } else {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.start(-1287547814);
                                }
                                // The entry must be a ConversationState, or this cast throws
                                // ClassCastException.
                                ConversationState state = (ConversationState) (ListItem9) this.model;
                                ContentSlot slot = (ContentSlot) this.context;
                                boolean flag = this.enabled;
                                Object item = this.value;
                                boolean changedItem = composer.changed(item);
                                String text = this.label;
                                // changedFlagged ORs a new comparison into the previous result, so
                                // changedText is true if either the handler or the label changed
                                // since the last composition.
                                boolean changedText = ComposerUtils.changedFlagged(composer, text, changedItem);
                                Object rememberedAction = composer.rememberedValue();
                                // When nothing changed and a value is remembered, the stored
                                // Function0 is reused, keeping the same instance across
                                // recompositions. Otherwise StateAction.create builds a new one
                                // from the handler and the label.
                                Function0 function = (Function0) (changedText || rememberedAction == ComposerEmpty.EMPTY ? StateAction.create(composer, item, text, 19) : rememberedAction);
                                boolean changedPair = ComposerUtils.changedPair(composer, item, text);
                                Object handler = composer.rememberedValue();
                                // EMPTY marks that no value has been remembered yet, as on the
                                // first composition. The new handler is stored so later passes can
                                // reuse it.
                                if (changedPair || handler == ComposerEmpty.EMPTY) {
                                    handler = new GarvoriaScreenAction(text, item, 3);
                                    composer.updateRememberedValue(handler);
                                }
                                SummaryRenderer.render(composer, null, slot, state, function, (Function3) handler, 0, 32, flag);
                                if (ComposerTracing.isTracingActive()) {
                                    key = 305514572;
                                    ComposerTracing.end(key);
                                }
                            }
                        } else if (!ComposerUtils.shouldRecompose(composer, changed, ComposerUtils.maskBit(changed & 0x11, 16))) {
                            composer.skipCurrentGroup();
                        } else {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-421870564);
                            }
                            // Poll branch, tag 4. The voting state drives both the poll rendering
                            // and the click action.
                            PollHolder poll = (PollHolder) (ListItem9) this.model;
                            Countdown2 voting = poll.voting;
                            ModifierCompanion companion = Modifier3.Companion;
                            Integer integer = Constants2.DEFAULT;
                            Integer color = OptionColorFactory.colorFor((ContentSlot) this.context, integer);
                            // The modifier chain starts with the option modifier, built from the
                            // resolved spacing, the slot colour and the enabled flag. Padding with
                            // space4 and space1 follows, then withUrl.
                            Modifier3 modifier = ImageUrlFactory.withUrl(PaddingModifiers.paddingOf(OptionModifierFactory.modifierFor(composer, companion, VideoLayoutUtils.resolveSpacing(composer), color, this.enabled),
                                    poll.highlighted ? FloatConstants.zero : 0.0F, TdsSpacing.space4, TdsSpacing.space1));
                            Object item = this.value;
                            boolean changedItem = composer.changed(item);
                            String text = this.label;
                            boolean changedText = ComposerUtils.changedFlagged(composer, text, changedItem);
                            Object rememberedKey = composer.rememberedValue();
                            PollOptionHandler rememberedLambda = (PollOptionHandler) (changedText || rememberedKey == ComposerEmpty.EMPTY ? PollHandlers.create(composer, item, text, 21) : rememberedKey);
                            // The click action also depends on the voting state, so a change in
                            // poll.voting rebuilds it even when the handler and label are
                            // unchanged.
                            boolean changedBits = ComposeChangeBits.anyChangedObjects(composer, item, text, voting);
                            Object clickAction = composer.rememberedValue();
                            if (changedBits || clickAction == ComposerEmpty.EMPTY) {
                                clickAction = new ClickAction11(item, voting, text, 7);
                                composer.updateRememberedValue(clickAction);
                            }
                            Function0 function = (Function0) clickAction;
                            boolean changedPair = ComposerUtils.changedPair(composer, item, text);
                            Object rememberedFooter = composer.rememberedValue();
                            // The renderer receives three callbacks: the click action and two
                            // PollHandlers lambdas made with different type codes. Each is reused
                            // while its keys are unchanged.
                            PollRenderer.render(composer, modifier, voting, function, rememberedLambda,
                                    (PollOptionHandler) (changedPair || rememberedFooter == ComposerEmpty.EMPTY ? PollHandlers.create(composer, item, text, 22) : rememberedFooter), 0, 0);
                            if (ComposerTracing.isTracingActive()) {
                                key = 1881581871;
                                ComposerTracing.end(key);
                            }
                        }
                    } else {
                        // Only this branch checks its first argument, and it does so before the
                        // recompose test.
                        Preconditions.checkIndex(collection, 0);
                        if (!ComposerUtils.shouldRecompose(composer, changed, ComposerUtils.maskBit(changed & 0x11, 16))) {
                            composer.skipCurrentGroup();
                        } else {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.start(-965174362);
                            }
                            Function0 function = BuyDialog.rememberAction(composer);
                            String text = this.label;
                            // The label doubles as the attachment id. parseLongKey turns it into a
                            // Long that keys the dispatch callback and is handed to the renderers.
                            Long itemId = ListFactory3.parseLongKey(text);
                            GizmoBlurCapture viewState = ViewStateHolders.rememberViewState(composer);
                            boolean changedPair = ComposerUtils.changedPair(composer, function, viewState);
                            ListItem9 entry = (ListItem9) this.model;
                            boolean changedEntry = ComposerUtils.changedFlagged(composer, entry, changedPair);
                            Object item = this.value;
                            // The dispatch callback is rebuilt when any of these changes: the
                            // remembered action, the view state, the entry, the handler, the id or
                            // the label.
                            boolean changedKeys = HashUtils3.changedKeyStates(composer, item, itemId, text, changedEntry);
                            Object rememberedDispatch = composer.rememberedValue();
                            if (changedKeys || rememberedDispatch == ComposerEmpty.EMPTY) {
                                rememberedDispatch = new DispatchLambda9(itemId, item, viewState, function, entry, text, 7);
                                composer.updateRememberedValue(rememberedDispatch);
                            }
                            Function0 function1 = (Function0) rememberedDispatch;
                            ModifierCompanion companion = Modifier3.Companion;
                            Integer integer = Constants2.DEFAULT;
                            Integer color = OptionColorFactory.colorFor((ContentSlot) this.context, integer);
                            Modifier3 modifier = OptionModifierFactory.modifierFor(composer, companion, VideoLayoutUtils.resolveSpacing(composer), color, this.enabled);
                            float space4 = TdsSpacing.space4;
                            // paddingRelative is applied with 12, space2 and space4, followed by
                            // the view state's dialogConfig modifier.
                            Modifier3 paddedModifier = PaddingModifiers.paddingRelative(modifier, 12.0F, TdsSpacing.space2, space4).then(viewState.dialogConfig);
                            AttachmentState attachmentState = (AttachmentState) entry;
                            boolean flag3 = attachmentState.flag;
                            boolean dark = ThemeHelpers.isDark(composer);
                            // mode is 1 only when the attachment flag is set and the theme is not
                            // dark. For example, flag true with dark false gives 1, flag true with
                            // dark true gives 0, and flag false always gives 0.
                            int mode;
                            if (flag3) {
                                mode = 1;
                                if (dark) {
                                    mode = 0;
                                }
                            } else {
                                mode = 0;
                            }
                            // A non-null progress is truncated to its int value and widened to
                            // float, so 42 becomes 42.0. A null progress becomes NaN.
                            Number progressNumber = attachmentState.progress;
                            float progress;
                            if (progressNumber != null) {
                                progress = progressNumber.intValue();
                            } else {
                                progress = Float.NaN;
                            }
                            // Three layouts, each in its own replaceable group. A loaded entry
                            // renders with its id and no click callback. Otherwise, mode 1 plays
                            // through a segment player, and any other mode renders the attachment
                            // with the dispatch callback and no id.
                            if (entry.isLoaded()) {
                                composer.startReplaceableGroup(-662375192);
                                LinkPreviewKt.renderAttachment(composer, paddedModifier, attachmentState.attachment, itemId, null, null, progress, 3072, 96, true);
                            } else if (mode != 0) {
                                composer.startReplaceableGroup(-662039648);
                                AudioController audioController;
                                // The controller is created from the attachment source and passed
                                // both to play and into the content lambda, so both use the same
                                // instance. The lambda also receives the entry, id, dispatch
                                // callback and progress.
                                SegmentPlayerFactory.play(composer, paddedModifier, audioController = SegmentPlayerFactory.create(composer, attachmentState.attachment.source), null,
                                        ComposableLambdaFactory.create(composer, new SegmentPlayerLambda(audioController, entry, itemId, function1, progress, 0), -684498738), 0, 196608, 28,
                                        false);
                            } else {
                                composer.startReplaceableGroup(-660930685);
                                LinkPreviewKt.renderAttachment(composer, paddedModifier, attachmentState.attachment, null, function1, null, progress, 0, 88, false);
                            }
                            if (ComposerHelpers.changedBoolsOr(composer, false)) {
                                key = 931437528;
                                ComposerTracing.end(key);
                            }
                        }
                    }
                } else if (!ComposerUtils.shouldRecompose(composer, changed, ComposerUtils.maskBit(changed & 0x11, 16))) {
                    composer.skipCurrentGroup();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-2020876514);
                    }
                    // Live chat branch, tag 2; the entry must be a LiveChatHolder.
                    Event4 chat = ((LiveChatHolder) (ListItem9) this.model).chat;
                    LocalKey sessionKey = SessionLocal.KEY;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The user session and the value under ChampionViewModelFactory.KEY are read
                    // from composition locals. Both key the side effect and the action callback.
                    UserSession session = ComposeHelpers.resolveUserSession(sessionKey, composerImpl);
                    Object localValue = CompositionLocalConsumer.read(ChampionViewModelFactory.KEY, composerImpl);
                    Unit unit = Unit.INSTANCE;
                    // The effect is rebuilt when the session, the local value or the chat changes.
                    // It is then passed to sideEffect together with Unit.
                    boolean changedKeys = Helpers1.changedKKI(composer, session, localValue, chat);
                    Object effect = composer.rememberedValue();
                    if (changedKeys || effect == ComposerEmpty.EMPTY) {
                        effect = new MuseFlowLambda(4, localValue, chat, session);
                        composer.updateRememberedValue(effect);
                    }
                    ImageUrlFactory.sideEffect(composer, effect, unit);
                    // Maps the chat and the session into the attachment model that
                    // LiveChatRenderer draws.
                    LiveChatAttachmentModel model = LiveChatMapper.map(chat, session);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-436307976);
                    }
                    // The corner shape is xLarge when resolveIcon returns null and medium
                    // otherwise.
                    BackgroundColor shape = IconFactory.resolveIcon(composer) == null ? TdsShape.xLarge : TdsShape.medium;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1653419578);
                    }
                    Alignment4 alignment = SheetModifiers.scaleLarge;
                    float space4 = TdsSpacing.space4;
                    float space2 = TdsSpacing.space2;
                    // Padding of space2, space4 and space2 is applied to the scaleLarge alignment.
                    Modifier3 modifier = PaddingModifiers.paddingOf(alignment, space2, space4, space2);
                    ContentSlot slot = (ContentSlot) this.context;
                    boolean flag = this.enabled;
                    // The action callback is keyed on the session, the local value, the handler
                    // and the label, combined through chained change checks.
                    boolean changedSession = ComposeHelpers.changedTwoObjects(composer, session, localValue);
                    Object item = this.value;
                    boolean changedItem = ComposerUtils.changedFlagged(composer, item, changedSession);
                    String text = this.label;
                    boolean changedText = ComposerUtils.changedFlagged(composer, text, changedItem);
                    Object onAction = composer.rememberedValue();
                    if (changedText || onAction == ComposerEmpty.EMPTY) {
                        onAction = new OrganicGridBinder(localValue, item, session, text, 5);
                        composer.updateRememberedValue(onAction);
                    }
                    LiveChatRenderer.render(composer, modifier, shape, slot, model, null, (Function1) onAction, 0, 0, 0, 960, flag, false);
                    if (ComposerTracing.isTracingActive()) {
                        key = 1549602063;
                        ComposerTracing.end(key);
                    }
                }
            } else if (!ComposerUtils.shouldRecompose(composer, changed, Constants3.isNotFlagBit4(changed))) {
                composer.skipCurrentGroup();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.start(30118957);
                }
                // Ad branch, tag 1; the entry must be an AdHolder.
                ListItem9 entry = (ListItem9) this.model;
                StringTriple adData = ((AdHolder) entry).ad;
                ContentSlot slot = (ContentSlot) this.context;
                boolean flag = this.enabled;
                // The entry itself is a key here, not only its ad data, because the callback is
                // built from the entry.
                boolean changedEntry = composer.changed(entry);
                Object item = this.value;
                boolean changedItem = ComposerUtils.changedFlagged(composer, item, changedEntry);
                String text = this.label;
                boolean changedText = ComposerUtils.changedFlagged(composer, text, changedItem);
                Object rememberedLambda = composer.rememberedValue();
                AdRenderer.render(composer, null, slot, adData, (Function0) (changedText || rememberedLambda == ComposerEmpty.EMPTY ? ComposeLambdaFactory.create(composer, item, entry, text, 9) : rememberedLambda), 0, 18,
                        flag, false);
                if (ComposerTracing.isTracingActive()) {
                    key = 490752420;
                    ComposerTracing.end(key);
                }
            }
        } else if (!ComposerUtils.shouldRecompose(composer, changed, Constants3.isNotFlagBit4(changed))) {
            composer.skipCurrentGroup();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1167326247);
            }
            // Card branch, tag 0. The card's footer spec is both rendered and captured by the
            // dispatcher.
            FooterSpec footer = ((CardHolder) (ListItem9) this.model).card;
            ContentSlot slot = (ContentSlot) this.context;
            boolean flag = this.enabled;
            boolean changedCard = composer.changed(footer);
            Object item = this.value;
            boolean changedItem = ComposerUtils.changedFlagged(composer, item, changedCard);
            String text = this.label;
            boolean changedText = ComposerUtils.changedFlagged(composer, text, changedItem);
            Object rememberedDispatch = composer.rememberedValue();
            // Rebuilt when the footer, the handler or the label changes; otherwise the remembered
            // instance is passed to BannerSection.
            if (changedText || rememberedDispatch == ComposerEmpty.EMPTY) {
                rememberedDispatch = new ActionDispatcher35(item, footer, text, 12);
                composer.updateRememberedValue(rememberedDispatch);
            }
            BannerComposables.BannerSection(composer, null, null, null, slot, footer, null, (Function1) rememberedDispatch, 0, 376, flag, false);
            if (ComposerTracing.isTracingActive()) {
                key = -289457062;
                ComposerTracing.end(key);
            }
        }
        // Every branch returns Unit, including one whose group was skipped.
        return Unit.INSTANCE;
    }
}
