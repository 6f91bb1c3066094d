/*
 * Routes one two-argument call to one of many unrelated actions. The constructor stores a kind
 * number, a label and two untyped slots, and invoke switches on kind to cast those slots and its
 * two arguments to the types that branch expects. Branches hand work off (executor submission,
 * UI-thread runnables, coroutine launches), forward to a sender, logger or error reporter, emit
 * Compose content, or rebuild a MessageState for a stored callback. The slot layout chosen at
 * construction must match what the branch for that kind reads, or the casts fail when invoke runs.
 * Case 1 returns the sender's result, and every other path that completes returns Unit.INSTANCE.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.neko.playables.activity.PlayableAdActivity;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.view.MuseActivity;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Two-argument lambda whose behaviour is selected by {@code kind}.
 */
public final class DispatchingFunction2
extends ArityLambda
implements BinaryFunction {
    /**
     * Selects the branch in invoke; kinds 2 and 5 have no case of their own and reach the default
     * branch.
     */
    public final int kind;
    public final String label;
    /**
     * The types of primary and secondary depend on kind, for example a DefaultProviderAF and a
     * ServiceHolder for kind 0, or a HatchSession and a MuseActivity for kind 13.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the slots exactly as given, so the caller must place each object where invoke's
     * branch for that kind casts it.
     */
    public DispatchingFunction2(Object primary, Object secondary, String label, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.label = label;
        // All four fields are assigned before the superclass constructor runs with arity 2.
        super(2);
    }

    public DispatchingFunction2(MessageState messageState, String label, BinaryFunction callback, int kind) {
        this.kind = kind;
        // Kind 6 keeps the callback in the primary slot, every other kind in the secondary one.
        if (kind != 6) {
            this.secondary = callback;
            this.primary = messageState;
        } else {
            this.primary = callback;
            this.secondary = messageState;
        }
        this.label = label;
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Branches that finish with break dispatch skip the MessageState rebuild after the switch;
        // only kinds 6 and 7 use a plain break and fall into it.
        dispatch: {
            String key;
            BinaryFunction callback;
            Object stateSlot;
            switch (this.kind) {
                case 0: {
                    Uri uri = (Uri) first;
                    Uri otherUri = (Uri) second;
                    NullChecks.requireNonNull(uri);
                    NullChecks.requireNonNullValue(otherUri);
                    // The executor is looked up through the service holder's provider on every
                    // call rather than cached in a field.
                    ExecutorService executor = ((ExecutorHolder) ((ServiceHolder) this.secondary).services.executorProvider.get()).executor;
                    DefaultProviderAF target = (DefaultProviderAF) this.primary;
                    String label = this.label;
                    // Submission returns at once, so invoke finishes before the share work runs,
                    // and the returned Future is dropped.
                    executor.submit(new ShareUriRunnable(uri, otherUri, target, label));
                    break dispatch;
                }
                case 1: {
                    String text = (String) first;
                    // The second argument is converted to a long before the text null check, and
                    // the sender's return value becomes invoke's result instead of Unit.
                    long value = CommonUtils.asLong(second);
                    NullChecks.requireNonNull(text);
                    MessageSender sender = ((SenderHolder) this.secondary).sender;
                    String label = this.label;
                    return sender.send((TokenKind) this.primary, label, text, value);
                }
                case 3: {
                    String cardKey = (String) first;
                    BitmapSource source = (BitmapSource) second;
                    NullChecks.requireNonNull(cardKey);
                    NewThreadViewModel model = (NewThreadViewModel) this.secondary;
                    String label = this.label;
                    // A null source is allowed here and yields a null bitmap, unlike kind 4, which
                    // requires one.
                    Bitmap bitmap = source != null ? BitmapInterop.requireBitmap(source) : null;
                    Object action = this.primary;
                    // The model's thread items are scanned in order; when none matches the label
                    // the loop ends with candidate null and nothing is launched.
                    Iterator iterator = NewThreadViewModel.threadItemsIterator(model);
                    Object candidate;
                    // First thread item matching the label, or null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!InteropHelpers.matchesKey(label, candidate));
                    ThreadItem item = (ThreadItem) candidate;
                    if (item != null) {
                        ThreadDispatcher dispatcher = model.threadDispatcher;
                        CardSource cardSource = item.cardSource;
                        // Work starts only when the matched item has a card source that accepts
                        // cardKey; otherwise the call has no effect.
                        if (cardSource != null && cardSource.matches(cardKey)) {
                            CoroutineScopeHolder scope = dispatcher.scope;
                            CommonUtils.launch(new ThreadCardContinuation(action, item, dispatcher, bitmap, cardSource, cardKey, null, 4), scope);
                        }
                    }
                    break dispatch;
                }
                case 4: {
                    String cardKey = (String) first;
                    BitmapSource source = (BitmapSource) second;
                    NullChecks.requireNonNull(cardKey);
                    NullChecks.requireNonNullValue(source);
                    NewThreadViewModel model = (NewThreadViewModel) this.secondary;
                    String label = this.label;
                    Bitmap bitmap = BitmapInterop.requireBitmap(source);
                    Object action = this.primary;
                    // The effect lambda is created before the item search, so it exists even when
                    // no item matches and nothing is launched.
                    EffectLambda effect = new EffectLambda(label, action, 7);
                    NullChecks.requireNonNullResult(bitmap);
                    Iterator iterator = NewThreadViewModel.threadItemsIterator(model);
                    Object candidate;
                    // First thread item matching the label, or null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!InteropHelpers.matchesKey(label, candidate));
                    ThreadItem item = (ThreadItem) candidate;
                    if (item != null) {
                        ExportState exportState = model.exportState;
                        CardSource cardSource = item.cardSource;
                        if (cardSource != null && cardSource.matches(cardKey)) {
                            String draftId = item.draftId;
                            // The matched item must carry a draft id, because it is copied into
                            // the DraftState handed to the continuation.
                            NullChecks.requireNonNull(draftId);
                            DraftState draftState = new DraftState();
                            draftState.draftId = draftId;
                            draftState.cardKey = cardKey;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            CoroutineScopeHolder scope = exportState.scope;
                            CommonUtils.launch(new UltraCardSelectionContinuation(bitmap, item, cardSource, draftState, exportState, effect, cardKey, null, 0), scope);
                        }
                    }
                    break dispatch;
                }
                case 6:
                    // The key is derived from both arguments; the callback sits in primary and the
                    // state in secondary, matching the second constructor for kind 6.
                    key = InteropHelpers.castToStringChecked(second, first);
                    callback = (BinaryFunction) this.primary;
                    stateSlot = this.secondary;
                    break;
                case 7:
                    // Same derivation as kind 6 with the slots swapped, so kind 7 reads the
                    // callback from secondary and the state from primary.
                    key = InteropHelpers.castToStringChecked(second, first);
                    callback = (BinaryFunction) this.secondary;
                    stateSlot = this.primary;
                    break;
                case 8: {
                    String message = (String) first;
                    Throwable error = (Throwable) second;
                    NullChecks.requireNonNull(message);
                    QueryErrorHandler handler = (QueryErrorHandler) this.secondary;
                    // The handler slot may be null; when present it is notified with a null first
                    // argument before the error is reported.
                    if (handler != null) {
                        handler.onResult(null, MultiScanNativeImpl.EMPTY);
                    }
                    String label = this.label;
                    // The report tag is a fixed table string with this instance's label appended.
                    String tag = StringUtils.concat(StringTable.get(1881), label);
                    GarvoriaErrorReporter.reportError(((GarvoriaDispatcher) this.primary).context, tag, message, error);
                    break dispatch;
                }
                case 9: {
                    ComposeHost composer = (ComposeHost) first;
                    int changed = CommonUtils.asInt(second);
                    if (CommonUtils.shouldUpdate(composer, changed, FlagUtils.hasChanges(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(-1714728531);
                        }
                        ChartColorSet colors = (ChartColorSet) this.primary;
                        String label = this.label;
                        AdRenderer.render(composer, colors, (AiTermsType) this.secondary, label, 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.end(-867071959);
                        }
                        break dispatch;
                    }
                    composer.skipCurrentGroup();
                    break dispatch;
                }
                case 10: {
                    ComposeHost composer = (ComposeHost) first;
                    int changed = CommonUtils.asInt(second);
                    // Only the low two bits of changed are compared with 2; for example changed =
                    // 6 gives 6 & 3 = 2, so the check is true, while changed = 7 gives 3 and it is
                    // false.
                    if (CommonUtils.shouldUpdate(composer, changed, CommonUtils.equalsInt(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(-246573117);
                        }
                        String label = this.label;
                        Function1 onChange = (Function1) this.primary;
                        ShaderProvider shaderProvider = (ShaderProvider) this.secondary;
                        LayoutModifierCompanion companion = LayoutModifier.Companion;
                        LayoutPolicy layoutPolicy = ComposeUtils.createPolicy(composer, 0);
                        int compositeKey = ComposeNodeHelper.compositeKey(composer);
                        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                        PersistentFeedMap locals = ComposeHostImpl.currentLocals(composerImpl);
                        LayoutModifier modifier = ModifierChain.chain(composer, companion);
                        Function0 factory = EmptyLambda.EMPTY;
                        // A node can only be inserted while an applier is attached.
                        if (composerImpl.applier == null) {
                            // The helper is reset before the exception is thrown, so no node is
                            // inserted and the rest of this branch does not run.
                            ComposeNodeHelper.reset();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Content is set and the node updated with the policy, locals, modifier
                        // and key gathered above before the text and card children are rendered
                        // into it.
                        ComposerSetter.setContent(composer, composerImpl, factory);
                        NodeUpdater.update(composer, layoutPolicy, locals, modifier, compositeKey);
                        // onChange from primary is passed through to the text component together
                        // with the label and a resolved string resource.
                        TextComponent.render(composer, null, StringResolver.resolve(StringKeys.LABEL_KEY), label, null, null, null, onChange, 0, 120);
                        CardRenderer.render(composer, null, shaderProvider, 2, 6, 4);
                        // Unlike the other Compose branches, the end marker here depends on a
                        // check against the composer instance rather than on the global tracing
                        // flag.
                        if (ComposerTracing.shouldTrace(composerImpl)) {
                            ComposerTracing.end(-835215446);
                        }
                        break dispatch;
                    }
                    composer.skipCurrentGroup();
                    break dispatch;
                }
                case 11: {
                    Uri uri = (Uri) first;
                    Uri otherUri = (Uri) second;
                    NullChecks.requireNonNull(uri);
                    PlayableAdActivity activity = (PlayableAdActivity) this.secondary;
                    String label = this.label;
                    PlayableAdLogger logger = (PlayableAdLogger) this.primary;
                    Runnable runnable = new AdClickRunnable(uri, otherUri, logger, activity, label);
                    // The click runnable is posted to the activity's UI thread, so invoke may
                    // return before it runs.
                    activity.runOnUiThread(runnable);
                    break dispatch;
                }
                case 12: {
                    Uri uri = (Uri) first;
                    Uri otherUri = (Uri) second;
                    NullChecks.requireNonNull(uri);
                    PlayableAdActivity activity = (PlayableAdActivity) this.secondary;
                    String label = this.label;
                    PlayableAdLogger logger = (PlayableAdLogger) this.primary;
                    Runnable runnable = new AdDismissRunnable(uri, otherUri, logger, activity, label);
                    // Same as kind 11 except that an AdDismissRunnable is posted instead of the
                    // click runnable.
                    activity.runOnUiThread(runnable);
                    break dispatch;
                }
                case 13: {
                    ComposeHost composer = (ComposeHost) first;
                    int changed = CommonUtils.asInt(second);
                    if (CommonUtils.shouldUpdate(composer, changed, FlagUtils.hasChanges(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(945562508);
                        }
                        MuseActivity activity = (MuseActivity) this.secondary;
                        MuseActivity.renderChat(composer, (HatchSession) this.primary, activity, this.label, 0);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.end(-968374005);
                        }
                        break dispatch;
                    }
                    composer.skipCurrentGroup();
                    break dispatch;
                }
                case 14: {
                    HatchWebsiteRequest request = (HatchWebsiteRequest) first;
                    HatchWebsiteResult result = (HatchWebsiteResult) second;
                    NullChecks.requireNonNull(request);
                    NullChecks.requireNonNullValue(result);
                    HatchAnalyticsLogger logger = (HatchAnalyticsLogger) this.primary;
                    // The website event is logged with the result payload before the page loader
                    // receives the request and result.
                    HatchLoggerHost.log(ActionType.WEBSITE_EVENT, logger, this.label, result.payload);
                    ((ConnectorPageLoader) this.secondary).loadPage(request, result);
                    break dispatch;
                }
                case 15: {
                    ComposeHost composer = (ComposeHost) first;
                    int changed = CommonUtils.asInt(second);
                    if (CommonUtils.shouldUpdate(composer, changed, CommonUtils.equalsInt(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.start(2006965022);
                        }
                        String label = this.label;
                        RichTextConfig config = (RichTextConfig) this.secondary;
                        // The listener holder comes from primary and the config from secondary.
                        MarkdownComposer.RenderMarkdown(composer, null, (ActionListenerHolder) this.primary, config, label, 0, 2);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.end(-460407544);
                        }
                        break dispatch;
                    }
                    composer.skipCurrentGroup();
                    break dispatch;
                }
                default: {
                    // Both arguments must be non-null for any kind not matched above.
                    NullChecks.requireNonNull(first);
                    NullChecks.requireNonNullValue(second);
                    ((QuadFunction) this.primary).invoke(this.label, first, second, ((NewThreadViewModel) this.secondary).creationState.current);
                    break dispatch;
                }
            }
            // Kinds 6 and 7: pass a copy of the state carrying the new key to the callback.
            MessageState state = (MessageState) stateSlot;
            MessageState updated;
            // A null state is not an error: the callback then receives null instead of an updated
            // copy.
            if (state != null) {
                String label = this.label;
                String id = state.id;
                MessageCategory category = state.category;
                String title = state.title;
                String subtitle = state.subtitle;
                // The copy keeps the old category, payload, id, title and subtitle, and takes the
                // key computed from the arguments plus this instance's label.
                updated = MessageState.create(category, state.payload, id, title, subtitle, key, label);
            } else {
                updated = null;
            }
            // The first argument is passed on unchanged; only the second is replaced by the
            // rebuilt state.
            callback.invoke(first, updated);
        }
        // Reached by every kind except 1, which returns earlier, and kind 10 when it throws.
        return Unit.INSTANCE;
    }
}
