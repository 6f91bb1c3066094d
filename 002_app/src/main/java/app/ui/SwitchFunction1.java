/*
 * A single-argument callback whose invoke picks one of several unrelated behaviours by the integer
 * kind given at construction. The six captured values are held as untyped Objects, and each branch
 * casts them to the types it needs, so one field can play a different role in each branch.
 * Branches that end in break fall through to return Unit.INSTANCE. Branches that return early hand
 * back a view, a boolean, a container or a wrapper object. A caller must pass captures in exactly
 * the positions the chosen branch casts them, or invoke fails with a ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import com.facebook.secure.securewebview.SecureWebView;
import com.dalnera.barcelona.creation.snippets.model.SnippetsText;
import com.dalnera.barcelona.creation.snippets.util.Interval;
import com.dalnera.barcelona.creation.ui.SplitPostControlsKt;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kotlin Function1 backed by a switch on kind; the arity of one is passed to the base class so the
 * runtime treats it as a one-argument lambda.
 */
public final class SwitchFunction1 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; values 0 through 18 have their own case and any other value
     * reaches the default, which builds a DisposableBinder.
     */
    public final int kind;
    /**
     * Field names only loosely describe content, because each branch reassigns meaning; read the
     * casts in the branch to know what a field holds.
     */
    public final Object secondary;
    public final Object primary;
    public final Object viewModelOrState;
    public final Object extra;
    public final Object callback;
    public final Object tertiary;

    /**
     * Parameter order differs from field order: primary comes second here and secondary third, so
     * check positions carefully when adding a call site.
     */
    public SwitchFunction1(int kind, Object primary, Object secondary, Object viewModelOrState, Object extra, Object callback, Object tertiary) {
        super(1);
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.viewModelOrState = viewModelOrState;
        this.extra = extra;
        this.callback = callback;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case either returns its own result or breaks to the shared Unit return at the end.
        switch (this.kind) {
            case 0: {
                // The argument is checked non-null before it is used to build both actions.
                ProviderSource2 pkb = (ProviderSource2) obj;
                Preconditions.checkIndex(pkb, 0);
                Alignment2 gir = Alignment2.CENTER;
                // Builds a Button node whose text is primary and tags it with a fixed string so it
                // can be found by that tag.
                Modifier node = ModifierExt.withTag(NodeFactory.setText(NodeFactory.createNode(Modifier.DEFAULT, "android.widget.Button"), (CharSequence) this.primary), "autofill-virtual-card-soft-keyboard-pill");
                ActionsFactory actionsFactory = (ActionsFactory) this.viewModelOrState;
                // The size comes from a helper built on the same ActionsFactory that later creates
                // the two actions.
                Modifier sizedNode = ModifierExt.withSize(node, SwitchLambda22.create(actionsFactory, 26));
                CardType cardType = (CardType) this.callback;
                DefaultLayout layout = (DefaultLayout) this.extra;
                CharSequence label = (CharSequence) this.secondary;
                CharSequence secondaryLabel = (CharSequence) this.tertiary;
                // List order sets child order: the primary action is added before the secondary
                // one, and the row centres them.
                ArrayList list = CollectionUtils4.newArrayList();
                list.add(ActionsFactory.createPrimary(actionsFactory, layout, pkb, cardType));
                list.add(ActionsFactory.createSecondary(actionsFactory, pkb, label, secondaryLabel));
                return new FlexRowContainer(sizedNode, null, null, gir, null, null, list, false);
            }
            case 1: {
                // The argument is an index; it is stored in the flow source and forwarded to
                // callback before any branching.
                int i = CollectionUtils4.toInt(obj);
                ((FlowSource3) this.viewModelOrState).setIndex(i);
                Integer integer = i;
                ((Function1) this.callback).invoke(integer);
                // Index 0 finishes secondary; any other index maps to entry i - 1 of the primary
                // list, so index 3 selects list element 2.
                if (i == 0) {
                    CollectionUtils4.finish(this.secondary);
                } else {
                    int i2 = i - 1;
                    List list = (List) this.primary;
                    // The bounds check skips the suspend call when the mapped position is past the
                    // list end, e.g. index 4 with a three-entry list.
                    if (i2 < list.size()) {
                        ((SuspendFunction2) this.extra).invoke(i2, ((ListEntry) list.get(i2)).value);
                    }
                }
                // Runs for every index, including 0, after the per-index work.
                BundleUtils2.invokeFunction1(this.tertiary, integer);
                break;
            }
            case 2: {
                Context context = ViewMathUtils.asContext(obj);
                Function1 function1 = (Function1) this.callback;
                // An optional factory may supply the WebView; a null factory or a null result
                // falls back to a plain WebView for the same context.
                WebView webView = function1 != null ? (WebView) function1.invoke(context) : null;
                if (webView == null) {
                    webView = new WebView(context);
                }
                ((Function1) this.secondary).invoke(webView);
                // These setters run after the secondary hook, so layout params and both clients
                // set here replace any the hook installed.
                webView.setLayoutParams((ViewGroup.LayoutParams) this.tertiary);
                webView.setWebChromeClient((WebChromeClient) this.primary);
                webView.setWebViewClient((WebViewClient) this.extra);
                ((Callback) this.viewModelOrState).webView.setValue(webView);
                // The same view is also published into the callback's webView state just above, so
                // observers see it before the caller does.
                return webView;
            }
            case 3: {
                Frame2 asCheckedValue = IteratorUtils.asCheckedValue(obj);
                ItemList2 items = ((CommunityIntroCardModel) this.secondary).entries;
                IntroResponseType key = IntroResponseType.INSTANCE;
                ValueMapper3 args = ValueMapper3.forTag(58);
                // The renderer data starts with tag 0 and captures the remaining five fields in
                // this order.
                CardData2 cardData2 = new CardData2(0, this.primary, this.callback, this.tertiary, this.viewModelOrState, this.extra);
                String str2 = "community_intro_card_response";
                // Adds one keyed item block for the intro card entries, rendered by the composable
                // built from the card data.
                asCheckedValue.item(str2, key, args, ComposableLambdaFactory.composableLambda(cardData2, -506785705), items);
                break;
            }
            case 4: {
                Envelope envelope = (Envelope) obj;
                SelectionRange reference = null;
                AnnotatedText annotatedText = null;
                long offset = 0L;
                Preconditions.checkIndex(envelope, 0);
                // oldText is the incoming envelope's text, while newText is the stored envelope's
                // text in tertiary; equal strings skip all diffing and leave changed false.
                String oldText = envelope.annotatedText.text;
                Envelope envelope2 = (Envelope) this.tertiary;
                AnnotatedText previousText = envelope2.annotatedText;
                String newText = previousText.text;
                boolean changed;
                if (!Preconditions.areEqual(oldText, newText)) {
                    List colors = ColorList.INSTANCE;
                    Envelope envelope3 = envelope;
                    // Only an incoming envelope without a reference is rebuilt from a diff of the
                    // two texts and offsets; one with a reference is used as is.
                    if (envelope.reference == null) {
                        TextDiff diff = DiffHelper.diff(newText, oldText, envelope2.offset, envelope.offset);
                        envelope3 = ViewMathUtils.newEntry(diff.text, diff.offset);
                    }
                    SnippetsText snippets = ColorList.toSnippets(previousText);
                    String text = envelope3.annotatedText.text;
                    int length = text.length();
                    offset = envelope3.offset;
                    // tail is the start of the edited region, first bounded from the selection
                    // offset and then by the common prefix length.
                    int tail = CoreUtils.clampDifference(length, SelectionRange.sizeFromLong(offset), 0);
                    int prefixLength = StringUtils2.commonPrefix(newText, text).length();
                    if (prefixLength <= tail) {
                        tail = prefixLength;
                    }
                    // head is the unchanged suffix length, capped so prefix and suffix never
                    // overlap in the shorter string. Example: "hello world" to "hello there world"
                    // has prefix 6 and suffix 6, the cap min(11,17)-6 gives head 5, and with tail
                    // 6 that is a 6-character insert at 6.
                    int head = StringUtils2.commonSuffix(newText, text).length();
                    int previousLength = newText.length();
                    int maxHead = Math.min(previousLength, length) - tail;
                    if (head > maxHead) {
                        head = maxHead;
                    }
                    // Example deletion: "abcdef" to "abef" gives tail 2, head 2, deletedEnd 4 and
                    // deletedCount 2; after the decrement the interval is the inclusive 2..3
                    // ("cd") and the resulting length is 4.
                    int deletedEnd = previousLength - head;
                    int deletedCount = deletedEnd - tail;
                    int insertedCount = length - tail - head;
                    if (deletedCount > 0) {
                        deletedEnd--;
                        snippets.markDeleted(new Interval(tail, deletedEnd), previousLength - deletedCount);
                    }
                    // Inserted characters are registered at tail with their count and the new
                    // total length, after any deletion is marked.
                    if (insertedCount > 0) {
                        Integer newLength = length;
                        Parcelable.Creator creator = SnippetsText.CREATOR;
                        snippets.insertAt(newLength, null, null, tail, insertedCount);
                    }
                    // The snippet model is synced to the new text before spans are read, so spans
                    // line up with that text.
                    DiffHelper.applyText(snippets, text);
                    ArrayList spans = snippets.spansFor(text);
                    List colorSpans = ColorList.listFor(text);
                    annotatedText = new AnnotatedText(text, spans, colorSpans);
                    // The diff envelope's reference is kept and later preferred over the incoming
                    // one when present.
                    reference = envelope3.reference;
                    changed = true;
                } else {
                    changed = false;
                }
                MutableState state = (MutableState) this.secondary;
                List colors = ColorList.INSTANCE;
                // Validation runs only when the text changed and the state holds null; a
                // FailedValidation hands its payload to extra, and any other result is ignored.
                if (state.getValue() == null && changed) {
                    ValidationResult result = SnippetValidator.INSTANCE.validate(annotatedText, (SnippetRules) StateReader.read((StateHolder31) this.primary), ((Holder3) this.viewModelOrState).sender);
                    if (result instanceof FailedValidation) {
                        ComposeUtils.asFunction1(this.extra).invoke(((FailedValidation) result).payload);
                    }
                }
                String resultText;
                // An unchanged edit keeps the incoming text and incoming offset, so the callback
                // sees the user's raw value.
                if (changed && annotatedText != null && annotatedText.text != null) {
                    resultText = annotatedText.text;
                } else {
                    resultText = oldText;
                    if (!changed) {
                        offset = envelope.offset;
                    }
                }
                long previousOffset = envelope2.offset;
                // The offset is merged against the stored envelope's offset before the callback
                // receives the sender, the range and a reference; that reference is the incoming
                // one unless the text changed and the diff supplied a non-null one.
                long mergedOffset = DiffHelper.mergeOffset(new SelectionRange(previousOffset), resultText, offset);
                ((Function3) CollectionUtils4.checkCast(this.callback)).invoke(((Holder3) this.viewModelOrState).sender, new SelectionRange(mergedOffset), !changed || reference == null ? envelope.reference : reference);
                break;
            }
            case 5: {
                KeyEvent event = ((KeyEventWrapper) obj).event;
                StateHolder31 holder = (StateHolder31) this.extra;
                boolean shortcut = false;
                // A submit shortcut counts only while the holder flag is set and Ctrl or Meta is
                // held with one of two key codes, compared after shifting into the upper 32 bits.
                if (ChangeTracker.readBoolean(holder)) {
                    float controlSize = SplitPostControlsKt.controlSize;
                    if ((event.isCtrlPressed() || event.isMetaPressed()) && ((long) event.getKeyCode() << 32
                            == KeyCodes.SUBMIT_KEY || (long) event.getKeyCode() << 32 == KeyCodes.SUBMIT_KEY_ALT)) {
                        shortcut = true;
                    }
                }
                SelectionSource selectionSource = (SelectionSource) this.viewModelOrState;
                long selection;
                // The selection comes from the live source when there is one, otherwise from the
                // secondary envelope's stored offset.
                if (selectionSource != null) {
                    selection = selectionSource.currentSelection();
                } else {
                    selection = ((Envelope) this.secondary).offset;
                }
                Function0 function02 = (Function0) this.tertiary;
                // True when the cursor sits collapsed at the very start of the text.
                boolean atStart = function02 != null && !ChangeTracker.readBoolean(holder)
                        && (long) event.getKeyCode() << 32 == KeyCodes.SHORTCUT_KEY_3
                        && SelectionRange.isValid(selection) && (int) (selection >> 32) == 0;
                // Only action code 2 with repeat count zero qualifies, so held-key repeats never
                // trigger the key-down work.
                boolean keyDown = KeyActionHelper.actionOf(event) == 2 && event.getRepeatCount() == 0;
                if (keyDown) {
                    // At the start position the factory in tertiary produces a new value for the
                    // callback state before the status checks below read it.
                    if (atStart) {
                        ((MutableState) this.callback).setValue(function02.invoke());
                    }
                    // A key-down that is neither shortcut nor start-position is reported as
                    // unhandled.
                    if (!shortcut && !atStart) {
                        return false;
                    }
                    // onError(17) runs for the shortcut, or when the freshly written state reads
                    // REFUSED.
                    if (shortcut || BundleUtils2.getStateValue(this.callback) == PendingStatus.REFUSED) {
                        ((ChatSession2) this.primary).onError(17);
                    }
                }
                // Reached by non-key-down events too; start-position events count as handled
                // unless the state is UNAVAILABLE.
                boolean pending = atStart && BundleUtils2.getStateValue(this.callback) != PendingStatus.UNAVAILABLE;
                return shortcut || pending;
            }
            case 6: {
                Frame2 asCheckedValue2 = IteratorUtils.asCheckedValue(obj);
                ItemList2 items2 = ((TagAttachmentAlt) this.secondary).items;
                // Whether the list holds exactly one item is passed to the renderer.
                boolean equalsInt = CollectionUtils4.equalsInt(items2.size(), 1);
                ContentType contentType = ContentType.create(138);
                // Registers the verticals block with the tracked composable and the attachment's
                // items.
                BooleanHelper.addSection(asCheckedValue2, "verticals_in_feed_unit_card", contentType, ComposableLambdaFactory.composableLambdaTracked(new VerticalsRenderer(this.callback, this.viewModelOrState, this.tertiary, this.extra, this.primary, 0, equalsInt), 1569071359, true), items2);
                break;
            }
            case 7: {
                Frame2 asCheckedValue3 = IteratorUtils.asCheckedValue(obj);
                // The note header is added before the month section on the same frame.
                asCheckedValue3.header("availability_note", "availability_note", "availability_note", AvailabilityNoteRenderer.INSTANCE);
                ItemList2 items3 = (ItemList2) this.tertiary;
                GroupKeyFunction groupKey = new GroupKeyFunction(24);
                String str3 = "insights_calendar_month";
                // Month entries come from tertiary, keyed by a GroupKeyFunction built with 24.
                BooleanHelper.addKeyedSection(asCheckedValue3, str3, groupKey, ComposableLambdaFactory.composableLambda(new InsightsCalendarRenderer(2, this.primary, this.extra, this.secondary, this.viewModelOrState, this.callback), -1360891920), items3);
                break;
            }
            case 8: {
                String asString = CollectionUtils4.asString(obj);
                // A fresh logger is created for each submission from the environment and the
                // session.
                MutationFlowLogger create = SessionFactory11.INSTANCE.create(Environment2.get(), (UserSession) this.secondary);
                String id = ((LinkedAccount) this.tertiary).getId();
                // Only an id that parses as a base-10 long annotates the source type; null or
                // non-numeric ids are skipped without error.
                if (id != null) {
                    Long longOrNull = CoreString.toLongOrNull(id, 10);
                    if (longOrNull != null) {
                        create.annotateSourceType(NumberText.of(longOrNull));
                    }
                }
                // Tracking starts under the thread event name before the send status is reset and
                // the view key is set.
                MutationFlowLogger.startTracking(create, ((FlowLoggerBase) create).eventName, MessageEventNames.getMessageEventName(Constants2.EVENT_CODE_THREAD), null);
                InitHolder initHolder = InitHolder.INIT;
                create.markSendStatus(null);
                UiHelpers2.setThreadViewKey(create, this.primary);
                // submitText then receives the text, the subtitle, true and a key derived from
                // this logger's instance key.
                InteropHelpers.setStyleLarge(this.extra);
                ((ThreadViewModel) this.viewModelOrState).submitText(asString, ((ListItemModel2) this.callback).getSubtitle(), true, ChangeTracker.toKey(create.getInstanceKey()));
                break;
            }
            case 9: {
                String asString2 = CollectionUtils4.asString(obj);
                MutationFlowLogger create2 = SessionFactory11.INSTANCE.create(Environment2.get(), (UserSession) this.viewModelOrState);
                // The id is read from the item's string field keyed by -670399538, then parsed
                // like the linked-account id in the previous branch.
                String stringValue = ((ModelBase4) this.secondary).item.getStringValue(-670399538);
                if (stringValue != null) {
                    Long longOrNull2 = CoreString.toLongOrNull(stringValue, 10);
                    if (longOrNull2 != null) {
                        create2.annotateSourceType(NumberText.of(longOrNull2));
                    }
                }
                // Same logging flow as the thread branch but with the profile event code; captures
                // sit in different fields here.
                MutationFlowLogger.startTracking(create2, ((FlowLoggerBase) create2).eventName, MessageEventNames.getMessageEventName(Constants2.EVENT_CODE_PROFILE), null);
                InitHolder initHolder2 = InitHolder.INIT;
                create2.markSendStatus(null);
                UiHelpers2.setThreadViewKey(create2, this.primary);
                InteropHelpers.setStyleLarge(this.callback);
                QuadFunction quadFunction = (QuadFunction) this.tertiary;
                ListItemModel2 listItemModel2 = (ListItemModel2) this.extra;
                // The match item gets the text, the subtitle, whether the status value matches the
                // text, the handler and the logger key.
                ComposeUtils.addMatchItem(asString2, listItemModel2.getSubtitle(), ListItemMatcher.matches(listItemModel2.getStatus().value, asString2), quadFunction, ChangeTracker.toKey(create2.getInstanceKey()));
                break;
            }
            case 10: {
                Frame2 asCheckedValue4 = IteratorUtils.asCheckedValue(obj);
                ContentType create3 = ContentType.create(254);
                ItemList2 items4 = (ItemList2) this.primary;
                // The renderer receives the frame and the same content type instance as well as
                // the topic items.
                BooleanHelper.addSection(asCheckedValue4, "profile_tags_edit_list_topics", create3, ComposableLambdaFactory.composableLambda(new TopicsRenderer(asCheckedValue4, (TopicsCallbacks) this.callback, (TopicsState) this.extra, (Function1) this.secondary, create3, (SuspendFunction2) this.tertiary, (Function3) this.viewModelOrState, items4), 1176615674), items4);
                break;
            }
            case 11: {
                TextDrawablePreviewController textDrawablePreviewController = (TextDrawablePreviewController) this.secondary;
                Context context2 = (Context) this.primary;
                UserSession userSession = (UserSession) this.viewModelOrState;
                SplitScreenEffect splitScreenEffect = (SplitScreenEffect) this.extra;
                Number number = (Number) this.callback;
                // Null sizes fall back to 16 dp and 8 dp, each converted to pixels with this
                // context.
                Float dpToPx = DimenUtils.dpToPx(number != null ? number.floatValue() : 16.0f, context2);
                Number number2 = (Number) this.tertiary;
                textDrawablePreviewController.bindSimple(context2, userSession, splitScreenEffect, dpToPx, DimenUtils.dpToPx(number2 != null ? number2.floatValue() : 8.0f, context2));
                break;
            }
            case 12: {
                float f = CollectionUtils4.toFloat(obj);
                // One Boolean is fetched once and written both to extra and, when active, to the
                // callback state.
                Boolean value = ComposeUtils.getBoolean();
                ((MutableState) this.extra).setValue(value);
                MutableState activeState = (MutableState) this.callback;
                // Nothing else happens unless the callback state is true; the extra state is still
                // written.
                if (ChangeTracker.isTrue(activeState)) {
                    // The float callback fires only when the new value is not nearly equal to the
                    // tertiary value, so tiny changes are dropped.
                    if (!SearchField.isNearlyEqual(f, ViewMathUtils.toFloatValue(this.tertiary))) {
                        InteropUtils.invokeFloatCallback(this.secondary, f);
                    }
                    ((SuspendFunction2) this.viewModelOrState).invoke(null, ViewMathUtils.toFloatValue(this.primary));
                    // Writing the shared Boolean here follows the suspend call made with the
                    // primary float.
                    activeState.setValue(value);
                }
                break;
            }
            case 13: {
                TouchEventTarget recognizer = (TouchEventTarget) obj;
                Preconditions.checkIndex(recognizer, 0);
                Function1 function12 = (Function1) this.tertiary;
                // An optional filter can reject the event before any tracking, returning false.
                if (function12 != null && ChangeTracker.shouldIgnore(recognizer, function12)) {
                    return false;
                }
                MotionState2 motionState = (MotionState2) this.extra;
                // The view is recorded in the tracker before processing, so the processor sees it
                // as the current view.
                motionState.tracker.record(recognizer.getView());
                // The processor's boolean result is the return value of this branch.
                return MotionProcessor.process((GestureDetectorImpl) this.callback, recognizer, (MotionLayer) this.primary, motionState, (MotionSpec) this.secondary, (MotionListener) this.viewModelOrState);
            }
            case 14: {
                Event3 event3 = (Event3) obj;
                Preconditions.requireNonNull(event3);
                ViewTracker tracker = ((MotionState2) this.primary).tracker;
                View view = event3.view;
                // A null view fails through the precondition helper and then a thrown exception,
                // so tracking never records null.
                if (view == null) {
                    Preconditions.fail("view");
                    throw ExceptionFactory.createAndThrow();
                }
                tracker.record(view);
                GestureContext gestureContext = (GestureContext) this.viewModelOrState;
                Binder3 binder = (Binder3) this.secondary;
                View attachedView = event3.view;
                // The field is read and checked again before attaching, with the same failure
                // path.
                if (attachedView == null) {
                    Preconditions.fail("view");
                    throw ExceptionFactory.createAndThrow();
                }
                AnimTarget animTarget = (AnimTarget) this.extra;
                GestureContext.attach(attachedView, (ViewTracker) this.tertiary, binder, animTarget, (AnimTarget) this.callback, gestureContext);
                return CollectionUtils4.noResult();
            }
            case 15: {
                Preconditions.requireNonNull(obj);
                // The timestamp is taken before tracking so the returned reporter measures from
                // this moment.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                boolean booleanFlow = BooleanHelper.getBooleanFlow(this.primary);
                boolean booleanFlow2 = BooleanHelper.getBooleanFlow(this.callback);
                boolean booleanFlow3 = BooleanHelper.getBooleanFlow(this.extra);
                Analytics2 analytics2 = (Analytics2) this.tertiary;
                analytics2.track("lifetime", ((LifetimeProperties) this.secondary).toJson(), booleanFlow, booleanFlow2, booleanFlow3);
                CollectionUtils4.finish(this.viewModelOrState);
                // The reporter carries the same three flags that were sent with the lifetime
                // event.
                ResultWrapper6 resultWrapper6 = new ResultWrapper6(new ElapsedTimeReporter(analytics2, elapsedRealtime, booleanFlow, booleanFlow2, booleanFlow3));
                return resultWrapper6;
            }
            case 16:
                // A true argument dismisses and closes only when the current screen is a
                // HatchBrowserScreenKey and the lifecycle flag is set.
                if (CollectionUtils4.isTrue(obj)) {
                    if (((NavigationController) this.viewModelOrState).getCurrentScreen() instanceof HatchBrowserScreenKey && BooleanUtils.isFlagSet(ViewMathUtils.getLifecycle2(this.secondary))) {
                        ((ClickHandler5) this.callback).dismiss();
                        CoreUtils.closeIfNotNull(this.tertiary);
                    }
                    // This break keeps the false-argument cleanup from running after a true
                    // argument.
                    break;
                }
                // For a false argument, the flag and session are cleared only when the primary
                // flow reads true.
                if (BooleanHelper.getBooleanFlow(this.primary)) {
                    InteropHelpers.disableFlag(this.extra);
                    SessionProvider5.clear(this.tertiary);
                }
                break;
            case 17: {
                SerpSectionBuilderSink serpClssSectionBuilderSink = (SerpSectionBuilderSink) obj;
                Preconditions.requireNonNull(serpClssSectionBuilderSink);
                ItemList2 listForSection = (ItemList2) this.viewModelOrState;
                IdentifierKey res = ViewMathUtils.newIdentifierKey(108);
                TaskPresentationInfo presentationInfo = (TaskPresentationInfo) this.callback;
                ImageHelper2 imageHelper = (ImageHelper2) this.primary;
                StateHolder31 stateHolder = (StateHolder31) this.secondary;
                VoiceComparatorHolder comparatorHolder = (VoiceComparatorHolder) this.extra;
                MeteringConfig meteringConfig = (MeteringConfig) this.tertiary;
                int size = listForSection.size();
                SectionConfigurator2 configurator = new SectionConfigurator2(13, listForSection, res);
                // The section list is both the configurator's and the keying source, and is passed
                // twice to the adapter.
                ContentKeyed keys = new ContentKeyed(listForSection, 29);
                // The size is read once before binding and passed along with the adapter,
                // configurator and keys.
                ActionStateHelper2.bindCallbacks(serpClssSectionBuilderSink, new Adapter2(stateHolder, imageHelper, meteringConfig, comparatorHolder, presentationInfo, listForSection, listForSection), configurator, keys, size);
                break;
            }
            case 18: {
                Context context = ViewMathUtils.asContext(obj);
                // When no WebView can be created, an empty View is returned and a flag is set on
                // viewModelOrState instead.
                SecureWebView html = (SecureWebView) ZionHelpers.createWebView("HtmlViewer", new ViewThunk(context, 28));
                if (html == null) {
                    View placeholder = new View(context);
                    ComposeLambdaFactory.setFlag(this.viewModelOrState, true);
                    return placeholder;
                }
                Holder2 webViewHolder = (Holder2) this.secondary;
                Callback12 mActionHandler = (Callback12) this.primary;
                BaseWebViewClient mCallback = (BaseWebViewClient) this.extra;
                Object obj5 = this.callback;
                MutableState webView = (MutableState) this.tertiary;
                // Both dimensions are -1, so the view fills its parent.
                html.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // The holder and the state both receive the same instance before it is configured.
                webViewHolder.view = html;
                webView.setValue(html);
                html.getSettings().setJavaScriptEnabled(true);
                html.getSettings().setSupportMultipleWindows(true);
                // A nested flag is set and the action handler and client are installed before the
                // script interface is added.
                html.A02.A02 = true;
                html.A04(mActionHandler);
                html.A05(mCallback);
                // callback is exposed to page scripts under a name fetched by
                // ContentItem.getString(357).
                html.addJavascriptInterface(obj5, ContentItem.getString(357));
                return html;
            }
            default:
                // Any unlisted kind returns a new binder built with tag 1 over all six captures.
                return new DisposableBinder(1, this.tertiary, this.viewModelOrState, this.secondary, this.callback, this.primary, this.extra);
        }
        // Every branch that ends in break returns Unit, matching the Kotlin signature of a lambda
        // returning Unit.
        return Unit.INSTANCE;
    }
}
