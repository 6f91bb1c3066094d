/*
 * Packs twenty numbered behaviours plus a default into one two-argument function object. lambdaId
 * picks the branch in invoke, and three captured objects feed it; their types differ from case to
 * case, so an id and its captures must be created together. Cases 0 and 2 share the watcher list
 * of a DefaultBinderA: case 0 registers SpanTextWatchers in it, and case 2 later replays the
 * field's current text to them. Most other cases are composable bodies that read memoized values
 * through EUR, rebuild and store them with EzV when needed, and then render, or call Erx when
 * shouldExecute declines. Cases 6, 10, 18 and the default turn drag or pointer input into numbers
 * passed to callbacks. Case 14 re-encodes a JPEG through a bitmap transform, keeps its XMP, checks
 * the result and returns either the new file or the untouched original.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.meta.genai.c2pa.C2paJni;
import com.meta.genai.c2pa.JpegMetadataInspection;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Every capture is typed Object and cast inside invoke. If an id is paired with captures of the
 * wrong types, the mistake only shows up as a ClassCastException when that case runs.
 */
public final class PhotoExportLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch of invoke. Values 0 to 19 each have their own case; any other value falls
     * through to the default pointer handler.
     */
    public final int lambdaId;
    /**
     * The text cases read ExportCallbacks from here and accept null. Other cases cast it to
     * whatever they need, from a plain target object to a MutableDurationScale.
     */
    public final Object capturedB;
    /**
     * The text cases read a TextFieldConfig here, case 9 only tests it against null, and the
     * remaining cases cast it per branch.
     */
    public final Object capturedA;
    /**
     * Cases 0 and 2 read the DefaultBinderA here, while case 1 casts the same field to Context.
     * The typed constructor always stores the binder in this field.
     */
    public final Object capturedC;

    /**
     * The arguments are stored out of order: captured0 goes to capturedC, captured1 to capturedB
     * and captured2 to capturedA. Case 17 relies on this when it passes capturedC, capturedB and
     * capturedA back in, so the nested case 16 finds each capture in the same field as its parent.
     */
    @NeverInline
    public PhotoExportLambda(int lambdaId, Object captured0, Object captured1, Object captured2) {
        super(2);
        this.lambdaId = lambdaId;
        this.capturedB = captured1;
        this.capturedA = captured2;
        this.capturedC = captured0;
    }

    /**
     * Typed constructor for the text field cases. binder always lands in capturedC, callbacks in
     * capturedB and config in capturedA. The lambdaId test only changes the order of the two
     * assignments, so every id ends with the same field layout.
     */
    @NeverInline
    public PhotoExportLambda(DefaultBinderA binder, ExportCallbacks callbacks, TextFieldConfig config, int lambdaId) {
        super(2);
        this.lambdaId = lambdaId;
        if (lambdaId != 0) {
            this.capturedA = config;
            this.capturedB = callbacks;
        } else {
            this.capturedB = callbacks;
            this.capturedA = config;
        }
        this.capturedC = binder;
    }

    /**
     * Common failure report for case 14: runs the checkpoint first, then passes StringTable5 entry
     * 1288 to the callback. Every case-14 return that hands back the untouched file after a
     * problem goes through here. The exceptions are the missing-transform and non-JPEG paths,
     * which report nothing, and the "present" path, which reports "delivered_c2pa" itself.
     */
    public static void invokeAndReport(Function1 callback, ProvidersFactory checkpoint) {
        checkpoint.invoke();
        callback.invoke(StringTable5.getString(1288));
    }

    /**
     * obj and obj2 mean different things in each case: a composer and change flags, an EditText or
     * View, two floats, or a file and a report callback. Composable and gesture cases return
     * Unit.INSTANCE, the text cases return an ActionHandle, case 14 returns a File, and case 18
     * returns whatever CoreUtils.addFloats produces.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.lambdaId) {
                case 0: {
                    // Case 0 builds a SpanTextWatcher for the field's text and returns a handle
                    // over ValueLambda 29, which receives the binder and the holder. The holder's
                    // A00 is set only when a watcher was actually made.
                    EditText editText = (EditText) obj2;
                    C4S.A0Y(obj);
                    C4S.A0Z(editText);
                    _2cj holder = ObjectHelpers.newObjectHolder();
                    ExportCallbacks callbacks = (ExportCallbacks) this.capturedB;
                    Function0 textProvider;
                    // A null ExportCallbacks, or one whose textProvider is null, falls back to the
                    // config's defaultText. A provider that returns a non-String fails with
                    // ClassCastException on the cast below.
                    if (callbacks != null) {
                        textProvider = callbacks.textProvider;
                    } else {
                        textProvider = null;
                    }
                    Object fallbackText = ((TextFieldConfig) this.capturedA).defaultText;
                    String text = (String) (textProvider != null ? textProvider.invoke() : fallbackText);
                    // Null and empty text both skip the watcher, so nothing is added to the shared
                    // watchers list for them, and the returned handle still wraps the holder.
                    if (text != null) {
                        int length = text.length();
                        if (length != 0) {
                            SpanTextWatcher spanTextWatcher = new SpanTextWatcher();
                            spanTextWatcher.editText = editText;
                            spanTextWatcher.text = text;
                            spanTextWatcher.marker = '#';
                            spanTextWatcher.indices = CollectionUtils4.newCollection();
                            // Records each position that is not the '#' marker. For "a#b#c"
                            // indices gets 0, 2 and 4; for "##" it stays empty.
                            for (int i = 0; i < length; i++) {
                                if (text.charAt(i) != spanTextWatcher.marker) {
                                    ComposeUtils.addIndex(spanTextWatcher.indices, i);
                                }
                            }
                            // A volatile write placed after all watcher fields are filled and
                            // before the watcher is stored in the holder and added to the shared
                            // list.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            holder.A00 = spanTextWatcher;
                            ((DefaultBinderA) this.capturedC).state.watchers.add(spanTextWatcher);
                        }
                    }
                    return new ActionHandle(new ValueLambda(29, this.capturedC, holder));
                }
                case 1: {
                    // Case 1 resolves the hint through hintProvider or defaultHint, the same way
                    // case 0 resolves text. It applies the hint only when it is non-null; unlike
                    // case 0, an empty hint is still passed on. The returned handle wraps
                    // IndexedAction 131 in every outcome.
                    View view = (View) obj2;
                    C4S.A0Y(obj);
                    C4S.A0Z(view);
                    ExportCallbacks callbacks = (ExportCallbacks) this.capturedB;
                    Function0 hintProvider;
                    if (callbacks != null) {
                        hintProvider = callbacks.hintProvider;
                    } else {
                        hintProvider = null;
                    }
                    Object fallbackHint = ((TextFieldConfig) this.capturedA).defaultHint;
                    String hint = (String) (hintProvider != null ? hintProvider.invoke() : fallbackHint);
                    if (hint != null) {
                        // Here capturedC must be a Context, unlike cases 0 and 2, which cast the
                        // same field to DefaultBinderA.
                        Context context = (Context) this.capturedC;
                        AutofillHelper2.instance.applyAutofillHintsIfDetached(context, view, hint);
                    }
                    return new ActionHandle(new IndexedAction(131));
                }
                case 2: {
                    // Case 2 sets the text size from the config's TextSizeSpec, or from the
                    // binder's FontScale when there is none. It returns IndexedAction 138.
                    EditText editText2 = (EditText) obj2;
                    // unit is used only in the fallback branch, as the first setTextSize argument.
                    // It is 1 when CollectionUtils4.textEquals(obj, editText2) holds and 0
                    // otherwise, which are COMPLEX_UNIT_DIP and COMPLEX_UNIT_PX in Android's
                    // TypedValue.
                    int unit = CollectionUtils4.textEquals(obj, editText2) ? 1 : 0;
                    TextFieldConfig config = (TextFieldConfig) this.capturedA;
                    TextSizeSpec textSizeSpec = config.textSize;
                    if (textSizeSpec != null) {
                        editText2.setTextSize(textSizeSpec.unit, textSizeSpec.size);
                        ExportCallbacks callbacks = (ExportCallbacks) this.capturedB;
                        Function0 enabledProvider;
                        if (callbacks != null) {
                            enabledProvider = callbacks.enabledProvider;
                        } else {
                            enabledProvider = null;
                        }
                        Object fallbackEnabled = config.defaultEnabled;
                        // When the enabled value resolves true through enabledProvider or
                        // defaultEnabled, each watcher that case 0 registered and that passes
                        // TextListenerFilter gets afterTextChanged with the field's current text.
                        // With no TextSizeSpec this replay never happens.
                        if (CollectionUtils4.isTrue(enabledProvider != null ? enabledProvider.invoke() : fallbackEnabled)) {
                            IterableWrapper2 wrap = ListUtils5.wrap(((DefaultBinderA) this.capturedC).state.watchers);
                            ItemIterator listeners = IteratorUtils2.createFlowWrapper(TextListenerFilter.INSTANCE, wrap);
                            while (listeners.hasNext()) {
                                ((TextListener) listeners.next()).afterTextChanged(editText2.getText());
                            }
                        }
                    } else {
                        FontScale fontScale = ((DefaultBinderA) this.capturedC).scale;
                        // Without a TextSizeSpec the binder's scale is required. A null scale
                        // throws the error from ViewUtils.newNullError instead of setting any
                        // size.
                        if (fontScale == null) {
                            throw ViewUtils.newNullError();
                        }
                        editText2.setTextSize(unit, fontScale.scale);
                    }
                    return new ActionHandle(new IndexedAction(138));
                }
                case 3: {
                    // Case 3 renders one of two bodies chosen by PromotionStateHolder.mode: the
                    // LEGACY mode gets ActivityFeedActions with three callbacks built on
                    // capturedB, and any other mode gets session rows driven by the
                    // MegaphoneHandler in capturedA.
                    _0VN composer = (_0VN) obj;
                    // shouldExecute is told whether flags & 3 differs from 2. For example, flags 6
                    // gives 2 and passes false, while flags 5 gives 1 and passes true. When
                    // shouldExecute returns false, the whole body is replaced by Erx.
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.differs(flags & 3, 2))) {
                        // The _0WT.A01 call here and the closing _0WT.A00 call run only when
                        // _0WT.A02() is true, each with this case's own constant. The other
                        // composable cases repeat this pattern.
                        if (_0WT.A02()) {
                            _0WT.A01(-875683152);
                        }
                        if (((PromotionStateHolder) this.capturedC).mode.getValue() == PromotionMode.LEGACY) {
                            // Each mode branch starts with EtM and its own constant.
                            composer.EtM(1591982804);
                            Object target = this.capturedB;
                            // The first callback is taken from EUR unless ALi reports a change in
                            // target or the slot holds _0WH.A00; in that case
                            // LambdaFactory.createFunction supplies it. The next two are
                            // FeedLambdaDispatcher ids 7 and 8, which are written back with EzV
                            // whenever they are rebuilt.
                            boolean changed = composer.ALi(target);
                            Object rememberedValue = composer.EUR();
                            Function0 function0 = (Function0) (changed || rememberedValue == _0WH.A00
                                    ? LambdaFactory.createFunction(composer, target, 0) : rememberedValue);
                            boolean changed2 = composer.ALi(target);
                            Object rememberedValue2 = composer.EUR();
                            if (changed2 || rememberedValue2 == _0WH.A00) {
                                rememberedValue2 = new FeedLambdaDispatcher(target, 7);
                                composer.EzV(rememberedValue2);
                            }
                            Function0 function02 = (Function0) rememberedValue2;
                            boolean changed3 = composer.ALi(target);
                            Object rememberedValue3 = composer.EUR();
                            if (changed3 || rememberedValue3 == _0WH.A00) {
                                rememberedValue3 = new FeedLambdaDispatcher(target, 8);
                                composer.EzV(rememberedValue3);
                            }
                            ActivityFeedScreen.ActivityFeedActions(composer, null, function0, function02, (Function0) rememberedValue3, 0, 8);
                        } else {
                            composer.EtM(1592315682);
                            MegaphoneHandler handler = (MegaphoneHandler) this.capturedA;
                            // sessionState is read once. A null session renders only a padded
                            // spacer and skips every memoized callback below.
                            ActiveSession activeSession = (ActiveSession) handler.sessionState.getValue();
                            if (activeSession == null) {
                                SpacerComposable.render(composer, SheetModifiers.padTop(ImageUrlFactory.createImageUrl(composer, 1592399475)));
                            } else {
                                // changedState and changedAny fold handler and target into one
                                // change flag for the content renderer. The two PendingCallbacks,
                                // ids 6 and 7, use changedPair over the same handler and target
                                // instead.
                                boolean changedState = ComposeUtils.changedState(composer, handler, 1592600727);
                                Object target = this.capturedB;
                                boolean changedAny = CollectionUtils4.changedAny(composer, target, changedState);
                                Object rememberedValue4 = composer.EUR();
                                if (changedAny || rememberedValue4 == _0WH.A00) {
                                    rememberedValue4 = new RenderLambda4(2, target, handler);
                                    composer.EzV(rememberedValue4);
                                }
                                SuspendFunction2 contentRenderer = (SuspendFunction2) rememberedValue4;
                                boolean changedPair = CollectionUtils4.changedPair(composer, handler, target);
                                Object rememberedValue5 = composer.EUR();
                                if (changedPair || rememberedValue5 == _0WH.A00) {
                                    rememberedValue5 = new PendingCallback(6, target, handler);
                                    composer.EzV(rememberedValue5);
                                }
                                Function1 function1 = (Function1) rememberedValue5;
                                boolean changedPair2 = CollectionUtils4.changedPair(composer, handler, target);
                                Object rememberedValue6 = composer.EUR();
                                if (changedPair2 || rememberedValue6 == _0WH.A00) {
                                    rememberedValue6 = new PendingCallback(7, target, handler);
                                    composer.EzV(rememberedValue6);
                                }
                                ActivityFeedRows.render(composer, activeSession, function1, (Function1) rememberedValue6, contentRenderer, 0, 16, false);
                            }
                            // Runs after either the spacer or the rows, inside the non-legacy
                            // branch only.
                            ImageUrlFactory.endImageGroup(composer);
                        }
                        if (ComposerHelpers.isInserting(composer)) {
                            _0WT.A00(-2116653331);
                        }
                    } else {
                        // Erx is the only call made when shouldExecute declines; the other
                        // composable cases below end the same way.
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, ChangeTracker.changedInt(flags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(547804947);
                        }
                        // Case 4 draws a gift snippet from the MessageAttachments in capturedB,
                        // placed in the ContentSlot from capturedC.
                        MessageAttachments giftMessage = (MessageAttachments) this.capturedB;
                        // Nineteen values, rememberedValue7 through rememberedValue25, are each
                        // read with their own EUR call in this fixed sequence. Each is rebuilt
                        // only when its slot holds _0WH.A00; unlike case 3, no change check is
                        // made on any capture.
                        Object rememberedValue7 = composer.EUR();
                        Object empty = _0WH.A00;
                        Function1 callback82 = (Function1) (rememberedValue7 == empty ? ComposeUtils.rememberFunction1(composer, 82) : rememberedValue7);
                        Object rememberedValue8 = composer.EUR();
                        Function0 action137 = (Function0) (rememberedValue8 == empty ? ComposeUtils.rememberAction(composer, 137) : rememberedValue8);
                        Object rememberedValue9 = composer.EUR();
                        Function0 action138 = (Function0) (rememberedValue9 == empty ? ComposeUtils.rememberAction(composer, 138) : rememberedValue9);
                        Object rememberedValue10 = composer.EUR();
                        SuspendFunction2 handler63 = (SuspendFunction2) (rememberedValue10 == empty ? ComposeUtils.rememberFunction2(composer, 63) : rememberedValue10);
                        Object rememberedValue11 = composer.EUR();
                        Function0 action139 = (Function0) (rememberedValue11 == empty ? ComposeUtils.rememberAction(composer, 139) : rememberedValue11);
                        Object rememberedValue12 = composer.EUR();
                        if (rememberedValue12 == empty) {
                            // Only this QuadFunction is built inline and stored with EzV here. The
                            // other values come from the ComposeUtils, ComposerHelpers and
                            // ComposeRenderHelpers helpers, each called with its own number.
                            rememberedValue12 = new ComposeLambda14(3);
                            composer.EzV(rememberedValue12);
                        }
                        QuadFunction quadFunction = (QuadFunction) rememberedValue12;
                        Object rememberedValue13 = composer.EUR();
                        Function1 callback87 = (Function1) (rememberedValue13 == empty ? ComposeUtils.rememberFunction1(composer, 87) : rememberedValue13);
                        Object rememberedValue14 = composer.EUR();
                        Function1 callback88 = (Function1) (rememberedValue14 == empty ? ComposeUtils.rememberFunction1(composer, 88) : rememberedValue14);
                        Object rememberedValue15 = composer.EUR();
                        Function1 callback89 = (Function1) (rememberedValue15 == empty ? ComposeUtils.rememberFunction1(composer, 89) : rememberedValue15);
                        Object rememberedValue16 = composer.EUR();
                        SuspendFunction2 handler60 = (SuspendFunction2) (rememberedValue16 == empty ? ComposerHelpers.rememberBlock2(composer, 60) : rememberedValue16);
                        Object rememberedValue17 = composer.EUR();
                        Function1 callback83 = (Function1) (rememberedValue17 == empty ? ComposeUtils.rememberFunction1(composer, 83) : rememberedValue17);
                        Object rememberedValue18 = composer.EUR();
                        Function0 action135 = (Function0) (rememberedValue18 == empty ? ComposerHelpers.rememberAction0(composer, 135) : rememberedValue18);
                        Object rememberedValue19 = composer.EUR();
                        Function0 action136 = (Function0) (rememberedValue19 == empty ? ComposeUtils.rememberAction(composer, 136) : rememberedValue19);
                        Object rememberedValue20 = composer.EUR();
                        SuspendFunction2 handler61 = (SuspendFunction2) (rememberedValue20 == empty ? ComposerHelpers.rememberBlock2(composer, 61) : rememberedValue20);
                        Object rememberedValue21 = composer.EUR();
                        Function1 callback84 = (Function1) (rememberedValue21 == empty ? ComposeUtils.rememberFunction1(composer, 84) : rememberedValue21);
                        Object rememberedValue22 = composer.EUR();
                        SuspendFunction2 handler62 = (SuspendFunction2) (rememberedValue22 == empty ? ComposeUtils.rememberFunction2(composer, 62) : rememberedValue22);
                        Object rememberedValue23 = composer.EUR();
                        Function3 function32 = (Function3) (rememberedValue23 == empty ? ComposeRenderHelpers.rememberIntHolder(composer, 15) : rememberedValue23);
                        Object rememberedValue24 = composer.EUR();
                        Function1 callback85 = (Function1) (rememberedValue24 == empty ? ComposeUtils.rememberFunction1(composer, 85) : rememberedValue24);
                        Object rememberedValue25 = composer.EUR();
                        Function1 callback86 = (Function1) (rememberedValue25 == empty ? ComposeUtils.rememberFunction1(composer, 86) : rememberedValue25);
                        ContentSlot contentSlot = (ContentSlot) this.capturedC;
                        // hasNoEntries is the only computed flag in RenderConfig4; every other
                        // boolean passed to it is a constant.
                        boolean hasNoEntries = LambdaFactory.isEmpty(((HatchViewState) this.capturedA).entries);
                        RenderConfig4 renderConfig4 = new RenderConfig4(null, null, hasNoEntries, true, false, false, false, false, false, true, false, false);
                        // The snippet uses both the message label and the gift card's label, and
                        // the gift card also supplies the style.
                        String label = giftMessage.label;
                        GiftCard giftCard = giftMessage.giftCard;
                        String giftLabel = giftCard.label;
                        SnippetsUiKt.drawSnippetWithStyle(composer, contentSlot, giftCard.style, giftMessage.mediaPreview, renderConfig4, giftMessage, label, giftLabel,
                                action137, action138, action139, action135, action136, callback82, null, callback87, callback88, callback89,
                                callback83, callback84, callback85, callback86, handler63, handler60, handler61, handler62,
                                function32, quadFunction, 0, 2147483644, false);
                        if (_0WT.A02()) {
                            _0WT.A00(2050070738);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, ChangeTracker.changedInt(flags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-807054993);
                        }
                        // Case 5 renders PodcastTranscriptPreviewLayout. A null subtitle becomes
                        // an empty string, so the layout always receives a non-null subtitle.
                        String subtitle = ((HatchViewState) this.capturedA).subtitle;
                        String subtitleText = subtitle == null ? "" : subtitle;
                        AvatarSpec spec = (AvatarSpec) this.capturedB;
                        // The same AvatarSpec feeds both the theme built here and the spec
                        // parameter of the layout.
                        Theme2 theme = ThemeFactory.create(spec, null, null, true);
                        ContentSlot contentSlot2 = (ContentSlot) this.capturedC;
                        Object rememberedValue26 = composer.EUR();
                        Object empty = _0WH.A00;
                        // Only two callbacks are memoized here, ids 90 and 91, both with the
                        // sentinel-only check.
                        Function1 callback90 = (Function1) (rememberedValue26 == empty ? ComposeUtils.rememberFunction1(composer, 90) : rememberedValue26);
                        Object rememberedValue27 = composer.EUR();
                        PodcastTranscriptPreviewLayout.render(composer, null, contentSlot2, null, theme, null, null, null, spec, null, null, subtitleText, null, null,
                                null, null, null, null, null, null, null, callback90,
                                (Function1) (rememberedValue27 == empty ? ComposeUtils.rememberFunction1(composer, 91) : rememberedValue27), null, null, null, null,
                                null, null, null, null, null, 920322432, 432, 196608, 6, 0, 0, 1040180224,
                                2097151, true, true, false, false, false, false, false, false, false, false,
                                false, false, false, true, false, false, false, false, false, false, false);
                        if (_0WT.A02()) {
                            _0WT.A00(-227655362);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Case 6 accumulates a drag: obj and obj2 are combined into one packed long,
                    // added to DragState.packedOffset, and written back before anything reads the
                    // offset.
                    long delta = PackingUtils.combineToLong(obj, obj2);
                    DragState dragState = (DragState) this.capturedA;
                    long packedOffset = dragState.packedOffset = OffsetValue.addPacked(dragState.packedOffset, delta);
                    MutableDurationScale durationScale = (MutableDurationScale) this.capturedB;
                    // The duration scale is the unpacked offset minus both bounds. For example, an
                    // unpacked 120 with startBound 20 and endBound 30 gives 70.
                    float scale = ChangeTracker.unpackFloat(packedOffset) - dragState.startBound - dragState.endBound;
                    List defaults = DragDefaults.entries;
                    durationScale.setDurationScale(scale);
                    // The callback gets a fresh TimeValue holding the updated packed offset, read
                    // again from dragState after the scale is set.
                    Function1 callback = ComposeUtils.getFunction1(this.capturedC);
                    long currentOffset = dragState.packedOffset;
                    TimeValue timeValue = new TimeValue();
                    timeValue.value = currentOffset;
                    // The volatile write follows filling timeValue and comes before the value is
                    // handed to the callback.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    callback.invoke(timeValue);
                    return Unit.INSTANCE;
                }
                case 7: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, ChangeTracker.changedInt(flags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-1428336812);
                        }
                        // Case 7 renders the typeahead list from EditorTypeaheadState. It calls
                        // stateHolder.getValue() separately for each field it reads: data source,
                        // loading, expanded, suggestions and showEmpty.
                        StateHolder31 stateHolder = (StateHolder31) this.capturedA;
                        TypeaheadSource typeaheadSource = ((EditorTypeaheadState) stateHolder.getValue()).dataSource;
                        boolean isLoading = ((EditorTypeaheadState) stateHolder.getValue()).isLoading;
                        // stateChanged, the ALi result for stateHolder, is combined with a check
                        // on viewModel, so the first Function3 is rebuilt when either one changes.
                        // The later dispatchers use changedPair over the same two objects.
                        boolean stateChanged = composer.ALi(stateHolder);
                        NewThreadViewModel viewModel = (NewThreadViewModel) this.capturedB;
                        boolean changedAny = CollectionUtils4.changedAny(composer, viewModel, stateChanged);
                        Object rememberedValue28 = composer.EUR();
                        if (changedAny || rememberedValue28 == _0WH.A00) {
                            rememberedValue28 = new ComposeLambda18(8, stateHolder, viewModel);
                            composer.EzV(rememberedValue28);
                        }
                        Function3 function33 = (Function3) rememberedValue28;
                        boolean changedPair3 = CollectionUtils4.changedPair(composer, stateHolder, viewModel);
                        Object rememberedValue29 = composer.EUR();
                        if (changedPair3 || rememberedValue29 == _0WH.A00) {
                            rememberedValue29 = new DispatchingComposableLambda(4, stateHolder, viewModel);
                            composer.EzV(rememberedValue29);
                        }
                        QuadFunction quadFunction2 = (QuadFunction) rememberedValue29;
                        boolean changedPair4 = CollectionUtils4.changedPair(composer, stateHolder, viewModel);
                        Object rememberedValue30 = composer.EUR();
                        if (changedPair4 || rememberedValue30 == _0WH.A00) {
                            rememberedValue30 = new ComposeLambda18(9, stateHolder, viewModel);
                            composer.EzV(rememberedValue30);
                        }
                        Function3 function34 = (Function3) rememberedValue30;
                        Function0 dismissAction = (Function0) this.capturedC;
                        LayoutSpec layout = SheetModifiers.scaleLarge;
                        boolean isExpanded = ((EditorTypeaheadState) stateHolder.getValue()).isExpanded;
                        // action30 and action31 are checked only against viewModel, so a change in
                        // stateHolder alone does not rebuild them.
                        boolean changed5 = composer.ALi(viewModel);
                        Object rememberedValue31 = composer.EUR();
                        Function0 action30 = (Function0) (ReferenceFunction) (changed5 || rememberedValue31 == _0WH.A00
                                ? LambdaFactory.createCallback(composer, viewModel, 30) : rememberedValue31);
                        ItemList2 itemList2 = ((EditorTypeaheadState) stateHolder.getValue()).suggestions;
                        boolean showEmpty = ((EditorTypeaheadState) stateHolder.getValue()).showEmpty;
                        boolean changed6 = composer.ALi(viewModel);
                        Object rememberedValue32 = composer.EUR();
                        if (changed6 || rememberedValue32 == _0WH.A00) {
                            rememberedValue32 = new DispatchFunctionReference(viewModel, 31);
                            composer.EzV(rememberedValue32);
                        }
                        Function0 action31 = (Function0) (ReferenceFunction) rememberedValue32;
                        boolean changedPair5 = CollectionUtils4.changedPair(composer, stateHolder, viewModel);
                        Object rememberedValue33 = composer.EUR();
                        if (changedPair5 || rememberedValue33 == _0WH.A00) {
                            rememberedValue33 = new ActionDispatcher16(stateHolder, viewModel, 0);
                            composer.EzV(rememberedValue33);
                        }
                        Function1 function15 = (Function1) rememberedValue33;
                        boolean changedPair6 = CollectionUtils4.changedPair(composer, stateHolder, viewModel);
                        Object rememberedValue34 = composer.EUR();
                        if (changedPair6 || rememberedValue34 == _0WH.A00) {
                            rememberedValue34 = new ActionDispatcher16(stateHolder, viewModel, 1);
                            composer.EzV(rememberedValue34);
                        }
                        TypeaheadList.render(composer, layout, typeaheadSource, dismissAction, action30, action31, function15, (Function1) rememberedValue34,
                                function33, function34, quadFunction2, itemList2, 1572864, 0, 0, isLoading, isExpanded, showEmpty);
                        if (_0WT.A02()) {
                            _0WT.A00(1114097850);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, ChangeTracker.changedInt(flags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(55604359);
                        }
                        // Case 8 shows an icon badge for the BitmapSource. The box width and
                        // height are each converted by Evn on the _0HS held in capturedA.
                        BitmapSource bitmapSource = (BitmapSource) this.capturedC;
                        _0HS density = (_0HS) this.capturedA;
                        BoxSize boxSize = (BoxSize) this.capturedB;
                        TdsSettingsComponents.iconBadge(composer, null, bitmapSource, density.Evn(boxSize.width), density.Evn(boxSize.height), 0, 8);
                        if (_0WT.A02()) {
                            _0WT.A00(-949840941);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.differs(flags & 3, 2))) {
                        if (_0WT.A02()) {
                            _0WT.A01(1324294346);
                        }
                        // Case 9 first runs the content block from capturedC. It then adds a
                        // spacer only when capturedA is non-null; capturedA is tested here but
                        // never read otherwise.
                        ComposeUtils.invokeBlock(composer, (SuspendFunction2) this.capturedC, 0);
                        if (this.capturedA != null) {
                            composer.EtM(-1055086014);
                            LayoutSpec optionalLayout = SheetModifiers.scaleSmall;
                            Object target = this.capturedB;
                            // The MultiActionLambda6 for the spacer modifier is built from
                            // capturedB only when the slot holds _0WH.A00; no change check on
                            // capturedB is made.
                            Object rememberedValue35 = composer.EUR();
                            if (rememberedValue35 == _0WH.A00) {
                                rememberedValue35 = new MultiActionLambda6(target, 5);
                                composer.EzV(rememberedValue35);
                            }
                            SpacerComposable.render(composer, ModifierMapper.mapModifier(optionalLayout, (Function1) rememberedValue35));
                        } else {
                            // The empty branch still calls EtM with its own constant, so both
                            // outcomes begin with an EtM call.
                            composer.EtM(-1054752547);
                        }
                        if (ComposerHelpers.isSkipping(composer, false)) {
                            _0WT.A00(-20870088);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Case 10 maps a pointer position to a callback value. It takes the float from
                    // pointerChange.A0A minus the MutableState reading, and divides it by the high
                    // 32 bits of the packed long in capturedB. With A0A at 250, the state at 50
                    // and a high half of 400, MathUtils.divideToUnitFloat receives 200 and 400.
                    _2j7 pointerChange = (_2j7) obj;
                    C4S.A0Y(pointerChange);
                    CoreUtils.invokeFloat((Function1) this.capturedC,
                            MathUtils.divideToUnitFloat(CollectionUtils4.toFloatValue(pointerChange.A0A) - StateHelpers.readFloatState((MutableState) this.capturedA),
                            (int) (((PackedLong) (PackedValue) this.capturedB).value >> 32)));
                    return Unit.INSTANCE;
                }
                case 11: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, ChangeTracker.changedInt(flags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(1666899944);
                        }
                        // Case 11 renders a ScreenHeader over the CompositionView in capturedB,
                        // titled by StringTable2 entry 1000. Its callback pairs capturedC and
                        // capturedA through rememberOrderedPair id 43 and is rebuilt when either
                        // of them changes.
                        CompositionView compositionView = (CompositionView) this.capturedB;
                        TransitionDefaults transitionDefaults = TransitionDefaults.INSTANCE;
                        String title = StringTable2.getString(1000);
                        LayoutSpec optionalLayout2 = SheetModifiers.scaleSmall;
                        Object first = this.capturedC;
                        boolean changed8 = composer.ALi(first);
                        Object second = this.capturedA;
                        boolean changedAny = CollectionUtils4.changedAny(composer, second, changed8);
                        Object rememberedValue36 = composer.EUR();
                        ScreenHeader.render(null, composer, optionalLayout2, compositionView, title, null, null,
                                (Function1) (changedAny || rememberedValue36 == _0WH.A00 ? StateHelpers.rememberOrderedPair(composer, first, second, 43) : rememberedValue36), 384,
                                120, false);
                        if (_0WT.A02()) {
                            _0WT.A00(-344333521);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.differs(flags & 3, 2))) {
                        if (_0WT.A02()) {
                            _0WT.A01(243023602);
                        }
                        // Cases 12 and 13 differ only in their constants: renderSlot gets
                        // capturedB, then capturedA, then the QuadFunction from capturedC. Case 15
                        // passes the same two captures the other way round.
                        QuadFunction quadFunction3 = (QuadFunction) this.capturedC;
                        ComposeUtils.renderSlot(this.capturedB, this.capturedA, composer, quadFunction3, 0);
                        if (_0WT.A02()) {
                            _0WT.A00(-1996716613);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.differs(flags & 3, 2))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-2105103803);
                        }
                        QuadFunction quadFunction4 = (QuadFunction) this.capturedC;
                        ComposeUtils.renderSlot(this.capturedB, this.capturedA, composer, quadFunction4, 0);
                        if (_0WT.A02()) {
                            _0WT.A00(2087542977);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                // Case 14 exports a photo. Given the source file and a status callback, it runs
                // the transform held in the LazyValue3 on an oriented copy and maps the result
                // back. It then writes a new JPEG with the original XMP and selected attributes,
                // and returns that file only after reading it back; every other outcome returns
                // the input file.
                case 14: {
                    File file = (File) obj;
                    Function1 callback = (Function1) obj2;
                    // filter is 1 when CollectionUtils4.isSameFile(file, callback) holds. It
                    // decides bitmap filtering in both createBitmap calls and serves as the
                    // default in the getInt comparison.
                    int filter = CollectionUtils4.isSameFile(file, callback) ? 1 : 0;
                    FilterScope scope = (FilterScope) this.capturedA;
                    // The scope is released before any work, and the same scope backs the
                    // checkpoint built below.
                    DisposableUtils2.release(scope);
                    Function1 transform = (Function1) ((LazyValue3) this.capturedC).getValue();
                    // With no transform there is nothing to apply, so the input file comes back at
                    // once without any report.
                    if (transform == null) {
                        return file;
                    }
                    Context context = SessionContext6.getContext(((ImageHolder5) this.capturedB).holder);
                    ProvidersFactory checkpoint = new ProvidersFactory(scope, 0);
                    // outputFactory supplies the destination file, and it is only invoked after
                    // all bitmap work has succeeded.
                    LazyFactory2 outputFactory = new LazyFactory2(context, 16);
                    // attributeTag is one of the two copied XMP tags and also the key of the
                    // integer compared after writing.
                    String attributeTag = StringTable2.getString(135);
                    // All four bitmaps start null, so the finally block can tell which stages were
                    // reached.
                    Bitmap sourceBitmap = null;
                    Bitmap rotatedBitmap = null;
                    Bitmap processedBitmap = null;
                    Bitmap exportBitmap = null;
                    // Only set once the output file was created here, so a failed export removes it again
                    File outputFile = null;
                    try {
                        checkpoint.invoke();
                        // The length check of at least three bytes also keeps the later seek to
                        // length minus 2 inside the file.
                        RandomAccessFile header = new RandomAccessFile(file, "r");
                        boolean isJpeg;
                        try {
                            // JPEG files start with the SOI marker 0xFFD8
                            isJpeg = header.length() >= 3L && header.readUnsignedShort() == 65496;
                        } catch (Throwable error) {
                            // On a read error, the open file and the error go to _4q3.A00 before
                            // the error is rethrown. The normal path closes the file only after
                            // the try.
                            _4q3.A00(header, error);
                            throw error;
                        }
                        header.close();
                        // A non-JPEG input is returned as it is, without calling the callback.
                        if (!isJpeg) {
                            return file;
                        }
                        C2paJni c2paJni = new C2paJni();
                        // The native inspection supplies the C2PA presence value, the hasMpf flag
                        // and any XMP packet, and all three gate the export.
                        JpegMetadataInspection inspection = c2paJni.inspectJpegMetadata(CoreUtils.getFilePath(file));
                        String c2paPresence = inspection.c2paPresence;
                        // An image that already carries C2PA data is reported as "delivered_c2pa"
                        // and left untouched.
                        if ("present".equals(c2paPresence)) {
                            checkpoint.invoke();
                            callback.invoke("delivered_c2pa");
                            return file;
                        }
                        // Any presence value other than exactly "absent", including null, is
                        // reported as a failure and the file is returned unchanged. The same
                        // happens for any image with hasMpf set.
                        if (!"absent".equals(c2paPresence) || inspection.hasMpf) {
                            invokeAndReport(callback, checkpoint);
                            return file;
                        }
                        RandomAccessFile trailer = new RandomAccessFile(file, "r");
                        boolean hasEndMarker;
                        try {
                            // A complete JPEG ends with the EOI marker 0xFFD9
                            trailer.seek(trailer.length() - 2L);
                            // A file without the end marker is reported inside the try, then
                            // closed, and then returned unchanged after the try.
                            hasEndMarker = trailer.readUnsignedShort() == 65497;
                            if (!hasEndMarker) {
                                invokeAndReport(callback, checkpoint);
                            }
                        } catch (Throwable error) {
                            _4q3.A00(trailer, error);
                            throw error;
                        }
                        trailer.close();
                        if (!hasEndMarker) {
                            return file;
                        }
                        XmpReader xmpReader = new XmpReader(file);
                        // The XMP bytes come from the "Xmp" box found by XmpReader. They fall back
                        // to the inspection's packet when no box is found or the box has no data.
                        XmpEntry xmpBox = XmpReader.findBox(xmpReader, "Xmp");
                        byte[] xmpBytes;
                        if (xmpBox != null) {
                            xmpBytes = xmpBox.data;
                        } else {
                            xmpBytes = null;
                        }
                        if (xmpBytes == null) {
                            xmpBytes = inspection.xmpPacket;
                        }
                        byte[] xmpPacket = inspection.xmpPacket;
                        // When the inspection found a packet, it must match the chosen bytes
                        // exactly. Without a box this always holds, because both refer to the same
                        // array. xmpBytes stays null only when neither source has bytes.
                        if (xmpPacket != null && !Arrays.equals(xmpPacket, xmpBytes)) {
                            invokeAndReport(callback, checkpoint);
                            return file;
                        }
                        // Only two tags are copied: StringTable2 entry 131 and attributeTag. A tag
                        // with no value in the source is left out, so the attributes may hold
                        // zero, one or two entries.
                        List tagNames = ViewUtils.listOf(StringTable2.getString(131), attributeTag);
                        AbstractCollection pairs = CollectionUtils4.newCollection();
                        Iterator tagIterator = tagNames.iterator();
                        while (tagIterator.hasNext()) {
                            String tagName = CollectionUtils4.nextString(tagIterator);
                            String tagValue = xmpReader.getValue(tagName);
                            C3U pair;
                            if (tagValue != null) {
                                pair = CollectionUtils4.newPair(tagName, tagValue);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }
                        // _4fH.A05 turns the collected pairs into the attribute map that is
                        // written to the output and later checked against it.
                        Map attributes = _4fH.A05(pairs);
                        XmpData xmpData = new XmpData(attributes, null);
                        // A file that BitmapFactory cannot decode yields null and is reported as a
                        // failure.
                        sourceBitmap = BitmapFactory.decodeFile(file.getPath());
                        if (sourceBitmap == null) {
                            invokeAndReport(callback, checkpoint);
                            return file;
                        }
                        // The transform sees the bitmap after the ExifOrientation matrix is
                        // applied. The inverse matrix undoes that step afterwards, so the output
                        // keeps the source's pixel layout.
                        Matrix matrix = ExifOrientation.getMatrix(xmpReader);
                        int width = sourceBitmap.getWidth();
                        int height = sourceBitmap.getHeight();
                        BitmapGuard.assertNotRecycled(sourceBitmap);
                        // Bitmap.createBitmap returns a bitmap sized to the mapped bounds, and may
                        // return its source itself for an identity matrix. That is why the finally
                        // block compares identities before recycling.
                        rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, height, matrix, filter != 0);
                        C4S.A0J(rotatedBitmap);
                        checkpoint.invoke();
                        processedBitmap = (Bitmap) transform.invoke(rotatedBitmap);
                        Matrix inverseMatrix = new Matrix();
                        // A matrix without an inverse throws IllegalStateException, which the
                        // RuntimeException catch turns into a failure report.
                        if (!matrix.invert(inverseMatrix)) {
                            throw CollectionUtils4.newIllegalState("Check failed.");
                        }
                        int processedWidth = processedBitmap.getWidth();
                        int processedHeight = processedBitmap.getHeight();
                        BitmapGuard.assertNotRecycled(processedBitmap);
                        exportBitmap = Bitmap.createBitmap(processedBitmap, 0, 0, processedWidth, processedHeight, inverseMatrix, filter != 0);
                        C4S.A0J(exportBitmap);
                        // The round trip must restore the source size. A 4000x3000 source turned
                        // by 90 degrees becomes 3000x4000, and a transform that keeps that size
                        // gives 4000x3000 back. Cropping to 3000x3000 would fail here, and the
                        // original file is returned.
                        if (exportBitmap.getWidth() != sourceBitmap.getWidth() || exportBitmap.getHeight() != sourceBitmap.getHeight()) {
                            throw CollectionUtils4.newIllegalState("Check failed.");
                        }
                        File candidate = (File) outputFactory.invoke();
                        if (candidate == null) {
                            invokeAndReport(callback, checkpoint);
                            return file;
                        }
                        // The destination must differ from the input by canonical path and must
                        // not already exist, since createNewFile returns false for an existing
                        // file. Either case is reported and nothing is overwritten.
                        if (C4S.areEqual(candidate.getCanonicalFile(), file.getCanonicalFile()) || !candidate.createNewFile()) {
                            invokeAndReport(callback, checkpoint);
                            return file;
                        }
                        // From here until the success step, outputFile stays set, so any early
                        // return or exception lets the finally block delete the partial output.
                        outputFile = candidate;
                        OutputStream stream = ObjectHelpers.newFileOutputStream(outputFile);
                        boolean compressed;
                        try {
                            // Writes at JPEG quality 75. A false result is reported inside the
                            // try, and the stream is closed before the input is returned.
                            compressed = exportBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                            if (!compressed) {
                                invokeAndReport(callback, checkpoint);
                            }
                        } catch (Throwable error) {
                            _4q3.A00(stream, error);
                            throw error;
                        }
                        stream.close();
                        if (!compressed) {
                            return file;
                        }
                        checkpoint.invoke();
                        // The selected attributes are written first, and then restoreJpegXmp puts
                        // the original XMP bytes back.
                        XmpContainer.write(xmpData, outputFile);
                        checkpoint.invoke();
                        // Any restore status other than "success" is a failure. When xmpBytes is
                        // null, the restore step is skipped entirely.
                        if (xmpBytes != null && !"success".equals(c2paJni.restoreJpegXmp(CoreUtils.getFilePath(outputFile), xmpBytes))) {
                            invokeAndReport(callback, checkpoint);
                            return file;
                        }
                        XmpReader writtenReader = new XmpReader(outputFile);
                        JpegMetadataInspection writtenInspection = c2paJni.inspectJpegMetadata(CoreUtils.getFilePath(outputFile));
                        // The written file is inspected again, and its packet must equal xmpBytes;
                        // under Arrays.equals two nulls count as equal.
                        if (!Arrays.equals(writtenInspection.xmpPacket, xmpBytes)) {
                            invokeAndReport(callback, checkpoint);
                            return file;
                        }
                        Map expectedAttributes = xmpData.attributes;
                        // Each expected attribute must read back from the output with the same
                        // value. An empty map skips the loop.
                        if (!expectedAttributes.isEmpty()) {
                            Iterator entryIterator = CollectionUtils4.entryIterator(expectedAttributes);
                            while (entryIterator.hasNext()) {
                                Map.Entry entry = CollectionUtils4.nextEntry(entryIterator);
                                String key = ObjectHelpers.getEntryStringKey(entry);
                                String expectedValue = ObjectHelpers.getEntryStringValue(entry);
                                if (!C4S.areEqual(writtenReader.getValue(key), expectedValue)) {
                                    invokeAndReport(callback, checkpoint);
                                    return file;
                                }
                            }
                        }
                        // The integer under attributeTag must match between output and source,
                        // with each read defaulting to filter when the tag is absent. The output
                        // must also report C2PA as "absent".
                        if (writtenReader.getInt(attributeTag, filter) != xmpReader.getInt(attributeTag, filter)
                                || !"absent".equals(writtenInspection.c2paPresence)) {
                            invokeAndReport(callback, checkpoint);
                            return file;
                        }
                        checkpoint.invoke();
                        // Clearing outputFile before returning hands the new file to the caller
                        // instead of letting the finally block delete it.
                        File result = outputFile;
                        outputFile = null;
                        return result;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (IOException | RuntimeException | OutOfMemoryError e) {
                        invokeAndReport(callback, checkpoint);
                        return file;
                    } finally {
                        if (outputFile != null) {
                            outputFile.delete();
                        }
                        // Recycle each bitmap once, skipping ones shared with an earlier stage
                        if (exportBitmap != null && exportBitmap != processedBitmap && exportBitmap != rotatedBitmap
                                && exportBitmap != sourceBitmap) {
                            exportBitmap.recycle();
                        }
                        // processedBitmap is the same object as rotatedBitmap whenever the
                        // transform returns its argument, which is why this check compares against
                        // the earlier stages too.
                        if (processedBitmap != null && processedBitmap != rotatedBitmap && processedBitmap != sourceBitmap) {
                            processedBitmap.recycle();
                        }
                        if (rotatedBitmap != null && rotatedBitmap != sourceBitmap) {
                            rotatedBitmap.recycle();
                        }
                        // The source is recycled last, after every later stage has been compared
                        // against it.
                        if (sourceBitmap != null) {
                            sourceBitmap.recycle();
                        }
                    }
                }
                case 15: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.differs(flags & 3, 2))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-99403985);
                        }
                        // Identical to cases 12 and 13 except for argument order: capturedA goes
                        // first and capturedB second.
                        QuadFunction quadFunction5 = (QuadFunction) this.capturedC;
                        ComposeUtils.renderSlot(this.capturedA, this.capturedB, composer, quadFunction5, 0);
                        if (_0WT.A02()) {
                            _0WT.A00(-396101617);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, ChangeTracker.changedInt(flags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-1165479125);
                        }
                        // Case 16 renders an InputField labelled by the ComposeScopeKey's name.
                        // Its content is ComposeLambda 28 over capturedB and capturedC, wrapped by
                        // _0WE.A00 under a fixed constant.
                        String name = ((ComposeScopeKey) this.capturedA).name;
                        Object captured = this.capturedC;
                        Object scope2 = this.capturedB;
                        InputField.render(composer, name, _0WE.A00(composer, new ComposeLambda(28, scope2, captured), 866080042), 48);
                        if (_0WT.A02()) {
                            _0WT.A00(-261571594);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, ChangeTracker.changedInt(flags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(774047530);
                        }
                        Object captured2 = this.capturedA;
                        Object captured3 = this.capturedC;
                        Object captured4 = this.capturedB;
                        // Case 17 wraps a case-16 instance. Passing capturedC, capturedB and
                        // capturedA in that order puts each capture back into the same field, so
                        // the inner InputField reads the same name and objects.
                        ComposeStateLocator.provide(composer, _0WE.A00(composer, new PhotoExportLambda(16, captured3, captured4, captured2), 471011520), 6);
                        if (_0WT.A02()) {
                            _0WT.A00(-1255450926);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Case 18 computes a threshold position between two anchors. Both floats are
                    // looked up in the anchor map, and the SuspendFunction2 in capturedB turns the
                    // pair into an Ett whose A00, converted by Ew0, is added toward target. With
                    // position 100, target 300 and a converted value of 56, the result is 156;
                    // with target 20 it is 44. When target equals position, signum is 0 and
                    // position comes back.
                    float position = CollectionUtils4.toFloat(obj);
                    float target = CollectionUtils4.toFloat(obj2);
                    Map anchors = (Map) this.capturedC;
                    Float boxedPosition = position;
                    C4S.A0c(anchors, 0);
                    Object fromValue = MapFactory2.getFromMap(boxedPosition, anchors);
                    Object toValue = MapFactory2.getFromMap(target, anchors);
                    Object threshold = ((SuspendFunction2) this.capturedB).invoke(fromValue, toValue);
                    _0HS density = (_0HS) this.capturedA;
                    Ett fixedThreshold = (Ett) threshold;
                    C4S.A0Y(density);
                    return CoreUtils.addFloats(position, density.Ew0(fixedThreshold.A00) * Math.signum(target - position));
                }
                case 19: {
                    _0VN composer = (_0VN) obj;
                    int flags = CollectionUtils4.getFlags(obj2);
                    if (CollectionUtils4.shouldExecute(composer, flags, ChangeTracker.changedInt(flags))) {
                        if (_0WT.A02()) {
                            _0WT.A01(-2115696469);
                        }
                        QuadFunction quadFunction6 = (QuadFunction) this.capturedA;
                        // Case 19 renders the slot with capturedC and the anchor of the state
                        // unwrapped from capturedB, passing 64 where the other slot cases pass 0.
                        ComposeUtils.renderSlot(this.capturedC, ((AnchoredValue) CollectionUtils4.unwrapState(this.capturedB)).anchor, composer, quadFunction6, 64);
                        if (_0WT.A02()) {
                            _0WT.A00(901414399);
                        }
                    } else {
                        composer.Erx();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Any lambdaId outside 0 to 19 lands here. The pointer change gets A00 called,
                    // the float delta is added to the tracker's running elapsed total, and the
                    // callback, if present, receives elapsed over the scale.
                    _2j7 pointerChange2 = (_2j7) obj;
                    float delta = CollectionUtils4.toFloat(obj2);
                    C4S.A0Y(pointerChange2);
                    pointerChange2.A00();
                    AnimationTracker tracker = (AnimationTracker) this.capturedA;
                    tracker.elapsed += delta;
                    float scaleFromLong = ImageUrlFactory.scaleFromLong(((PackedLong) (PackedValue) this.capturedB).value);
                    // The scale is clamped to at least 1, so a scaleFromLong result of 0.25 or 0
                    // is replaced by 1 and the divisor never drops below it.
                    if (scaleFromLong < 1.0F) {
                        scaleFromLong = 1.0F;
                    }
                    Function1 callback = ComposeUtils.getFunction1(this.capturedC);
                    // A missing callback still leaves elapsed updated, so later deltas keep
                    // accumulating onto it.
                    if (callback != null) {
                        CoreUtils.invokeFloat(callback, MathUtils.divideToUnitFloat(tracker.elapsed, scaleFromLong));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from any case, checked or not, is rethrown as the same object.
            // sneakyThrow never returns, so this throw keyword only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException arises and the throwable
        // leaves with its original type.
        throw (T) thrown;
    }
}
