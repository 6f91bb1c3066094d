/*
 * Runs one of thirty-five composable bodies or event handlers, chosen by caseIndex, and each
 * branch casts the two captured objects to whatever types it needs. Most branches take a composer
 * (_0VN) and an int flag word. When CollectionUtils4.shouldSkip returns true they render UI
 * between optional trace calls; when it returns false they only call Erx. Callbacks handed to the
 * UI come from EUR and are rebuilt only when a change check on the captured object fires or EUR
 * yields the sentinel _0WH.A00; a rebuilt callback is then passed to EzV. Several branches wrap a
 * new instance of this class with another index, so an outer scope wraps inner content: default
 * wraps 34, 16 wraps 15, 20 wraps 19 and 25 wraps 24. Branches 13, 21, 22 and 31 are plain
 * handlers whose two arguments are data, not a composer.
 */
package app.ui;

import android.util.Size;

import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.music.common.model.InstagramAudioApplySource;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

import X._0JM;
import X._0VN;
import X._0WH;
import X._6lZ;
import X._7vp;
import X._7vw;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ContentLambda9 extends LambdaBase implements Callback2 {
    /**
     * Set once at construction and read only by the switch in invoke. Values 0 through 34 each
     * have their own case. Every other value, negative ones included, goes to the default branch,
     * which itself builds an instance with index 34.
     */
    public final int caseIndex;
    /**
     * Untyped capture. A branch that casts it throws ClassCastException if the object given at
     * construction is not the type that branch expects, so the constructor call and the index must
     * agree.
     */
    public final Object firstCapture;
    /**
     * Same rule as firstCapture. Outer branches often pass this object on unchanged to the inner
     * instance they create, so both layers see the same object.
     */
    public final Object secondCapture;

    public ContentLambda9(final int n, Object firstCapture, Object secondCapture) {
        this.caseIndex = n;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        // The 2 passed to LambdaBase matches the two arguments that invoke receives.
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            // Used for any caseIndex without its own case. It reads the analytics module and user
            // session from the ThreadState4 capture and opens a list-renderer scope. The content
            // of that scope is a new instance with index 34 that shares both captures, so the
            // creation editor body of case 34 runs inside it.
            default: {
                final _0VN composer = (_0VN)o;
                // CollectionUtils4.asInt unboxes the second argument into the int flag word that
                // decides whether the body runs.
                final int asInt = CollectionUtils4.asInt(o2);
                // The flag word is masked to its low two bits before bitMaskOf. A flag word of 6
                // (binary 110) contributes 2, and one of 4 (binary 100) contributes 0. A true
                // result from shouldSkip takes the render path; false falls through to Erx.
                if (CollectionUtils4.shouldSkip(composer, asInt, CollectionUtils4.bitMaskOf(asInt & 0x3, 2))) {
                    // Both traceStart here and traceEnd below are guarded by isTracingActive, so
                    // with tracing off neither is called.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1230897408);
                    }
                    final ThreadState4 threadState4 = (ThreadState4)this.secondCapture;
                    final String analyticsModule = threadState4.analyticsModule;
                    final UserSession userSession = threadState4.getUserSession();
                    final Object firstCapture = this.firstCapture;
                    // The inner composable is built through ComposableLambdaFactory.createLambda
                    // with its own integer key. The constants 1573248 and true are passed to
                    // renderWithFlag as given.
                    ComposeListRenderer.renderWithFlag(composer, userSession, analyticsModule, ComposableLambdaFactory.createLambda(composer, new ContentLambda9(34, firstCapture, threadState4), -1341905499), 1573248, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1990920306);
                    }
                    break;
                }
                // Reached when shouldSkip returns false: nothing is rendered and no callback is
                // created during this call.
                composer.Erx();
                break;
            }
            // Renders an optional labelled line and then body text taken from the FormState in
            // secondCapture.
            case 0: {
                final _0VN composer2 = (_0VN)o;
                final int asInt2 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer2, asInt2, CollectionUtils4.bitMaskOf(asInt2 & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1434111484);
                    }
                    // firstCapture is a nullable Boolean. Null means no label line is rendered,
                    // and true or false only choose which string resource fills the label value.
                    final Boolean b = (Boolean)this.firstCapture;
                    if (b != null) {
                        // The two paths open groups with different keys through EtM. The endScope
                        // call after the if/else runs on both paths.
                        composer2.EtM(776374492);
                        // Worked case: with b = true the title is getString(2131953850) and the
                        // value is getString(2131953879); with false the value is
                        // getString(2131953860) and the title is the same.
                        TextComposables.renderLabel(composer2, StringResources3.getString(composer2, 2131953850), null, SessionProvider5.labelOf(StringResources3.getString(composer2, b.booleanValue() ? 2131953879 : 2131953860)), 0, 4);
                    }
                    else {
                        composer2.EtM(776756009);
                    }
                    ImageUrlFactory.endScope(composer2, false);
                    // The body text is read from FormState.content on every call of this branch
                    // and is drawn after the optional label.
                    TextComposables.renderBody(composer2, ((FormState)this.secondCapture).content, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1060109736);
                    }
                    break;
                }
                composer2.Erx();
                break;
            }
            // Renders a reply avatar for the ItemResult in secondCapture, with a label that exists
            // only when there is a subtitle and a click handler that exists only when firstCapture
            // is non-null.
            case 1: {
                final _0VN composer3 = (_0VN)o;
                final int asInt3 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer3, asInt3, CollectionUtils4.bitMaskOf(asInt3 & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(395890006);
                    }
                    final ItemResult itemResult = (ItemResult)this.secondCapture;
                    final ImageUrl avatarUrl = itemResult.avatarUrl;
                    // EUR yields either a value stored earlier or the sentinel _0WH.A00. Only on
                    // the sentinel is a new AvatarSize(18.0f) built and passed to EzV. Any other
                    // value from EUR is used as is, with no change check, so the size stays fixed
                    // at 18.0f.
                    Object o3 = composer3.EUR();
                    final Object empty = _0WH.A00;
                    // Stays null when firstCapture is null, and Avatar2.render then receives a
                    // null handler.
                    Function1 function1 = null;
                    if (o3 == empty) {
                        o3 = new AvatarSize(18.0f);
                        composer3.EzV(o3);
                    }
                    final AvatarSize avatarSize = (AvatarSize)o3;
                    // The test tag is the fixed prefix joined with sessionId by
                    // StringUtils.concat. A sessionId of 42 gives
                    // "conversation_context_reply_avatar_42".
                    final _0JM applyTag = StringResources2.applyTag(_0JM.A00, StringUtils.concat("conversation_context_reply_avatar_", itemResult.sessionId));
                    final String subtitle = itemResult.subtitle;
                    _6lZ group;
                    String label;
                    // A null subtitle closes the group through endReplaceableGroup and leaves
                    // label null. A non-null subtitle opens key 1937503675, resolves the label
                    // with stringResource and resource 2131955806, and takes the group from
                    // endScopeAndGet.
                    if (subtitle == null) {
                        group = ChangeTracker2.endReplaceableGroup(composer3, 1937503674, false);
                        label = null;
                    }
                    else {
                        composer3.EtM(1937503675);
                        label = ComposeResources.stringResource(composer3, subtitle, 2131955806);
                        group = ImageUrlFactory.endScopeAndGet(composer3, false);
                    }
                    final Object firstCapture2 = this.firstCapture;
                    if (firstCapture2 == null) {
                        composer3.EtM(1937773467);
                    }
                    else {
                        // startGroupChanged opens group 1937773468 and reports whether
                        // firstCapture differs. The handler is rebuilt by createCallback (tag 81)
                        // when it differs or when EUR gives the sentinel; otherwise the earlier
                        // handler from EUR is reused.
                        final boolean changed = ComposeResources.startGroupChanged(composer3, firstCapture2, 1937773468);
                        final Object o4 = composer3.EUR();
                        function1 = (Function1)(changed || o4 == empty ? ComposeLambdaFactory.createCallback(composer3, firstCapture2, 81) : o4);
                    }
                    // Closes the group obtained in the subtitle step. This happens on both
                    // subtitle paths and before Avatar2.render, after the handler choice.
                    _6lZ.A0O(group, false);
                    // Passes the tag, the fixed avatar size, the URL, the label and the handler,
                    // followed by constants 48, 496, 0L and false as given.
                    Avatar2.render(composer3, applyTag, null, avatarSize, avatarUrl, null, null, label, function1, 48, 496, 0L, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(175831611);
                    }
                    break;
                }
                composer3.Erx();
                break;
            }
            // Renders chat bubble avatars from the ImageUrl in secondCapture and the
            // SubListableList in firstCapture. It has no callbacks, so there are no change checks.
            case 2: {
                final _0VN composer4 = (_0VN)o;
                final int asInt4 = CollectionUtils4.asInt(o2);
                // The skip check gets HashUtils3.hashKey of the whole flag word instead of the
                // masked low two bits used by the default branch; the same split recurs across
                // later cases.
                if (CollectionUtils4.shouldSkip(composer4, asInt4, HashUtils3.hashKey(asInt4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1760248164);
                    }
                    ComposeEmptyStates.ChatBubbleAvatars(composer4, (ImageUrl)this.secondCapture, (SubListableList)this.firstCapture, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(574410706);
                    }
                    break;
                }
                composer4.Erx();
                break;
            }
            case 3: {
                final _0VN composer5 = (_0VN)o;
                final int asInt5 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer5, asInt5, HashUtils3.hashKey(asInt5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1905856871);
                    }
                    // castValue unwraps firstCapture before the CountHolder cast. The count is a
                    // boxed Integer and is passed to runWithFunction without a null check.
                    final Integer count = ((CountHolder)CollectionUtils4.castValue(this.firstCapture)).count;
                    final Object secondCapture = this.secondCapture;
                    // ALi reports whether secondCapture changed. On a change, or when EUR gives
                    // the sentinel, DeferredAction12.create builds a new callback with tag 4;
                    // otherwise the value from EUR goes to runWithFunction unchanged.
                    final boolean changed = composer5.ALi(secondCapture);
                    final Object remembered = composer5.EUR();
                    // traceEnd runs only when runWithFunction returns true.
                    if (IteratorUtils2.runWithFunction(composer5, count, changed || remembered == _0WH.A00 ? DeferredAction12.create(composer5, secondCapture, 4) : remembered)) {
                        ComposerTracing.traceEnd(1260917909);
                    }
                    break;
                }
                composer5.Erx();
                break;
            }
            // Renders a selectable row labelled by string resource 2131955376, with a count from
            // firstCapture and a click action on secondCapture.
            case 4: {
                final _0VN composer6 = (_0VN)o;
                final int asInt6 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer6, asInt6, CollectionUtils4.bitMaskOf(asInt6 & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1068133345);
                    }
                    final Integer count2 = ((ItemCountHolder)CollectionUtils4.castValue(this.firstCapture)).count;
                    final Object secondCapture2 = this.secondCapture;
                    final boolean changed2 = composer6.ALi(secondCapture2);
                    Object o5 = composer6.EUR();
                    // ActionReference(secondCapture, 34) is built only when ALi reports a change
                    // or EUR gives the sentinel, and it is then passed to EzV. Otherwise the
                    // earlier object is kept.
                    if (changed2 || o5 == _0WH.A00) {
                        o5 = new ActionReference(secondCapture2, 34);
                        composer6.EzV(o5);
                    }
                    // The object from EUR is cast through ActionCallback4 to Function0, so
                    // whatever was stored must implement both or the cast throws.
                    final Function0 function0 = (Function0)(ActionCallback4)o5;
                    // The modifier and trailing Function1 slot are null, and 0 and 10 are passed
                    // as given after the callback.
                    ListItems.renderSelectableRow(composer6, null, count2, StringResources3.getString(composer6, 2131955376), function0, null, 0, 10);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(628757301);
                    }
                    break;
                }
                composer6.Erx();
                break;
            }
            case 5: {
                final _0VN composer7 = (_0VN)o;
                final int asInt7 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer7, asInt7, HashUtils3.hashKey(asInt7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(742859178);
                    }
                    // castValue unwraps firstCapture into the ScreenState5 whose pageIndex becomes
                    // the row's count argument.
                    final Integer pageIndex = ((ScreenState5)CollectionUtils4.castValue(this.firstCapture)).pageIndex;
                    final Object secondCapture3 = this.secondCapture;
                    // This branch uses ALk rather than ALi for the change check, and
                    // ComposeFactory.createCallback tag 38 builds the replacement.
                    final boolean changedKey = composer7.ALk(secondCapture3);
                    final Object o6 = composer7.EUR();
                    final ActionCallback4 callback = (ActionCallback4)(changedKey || o6 == _0WH.A00 ? ComposeFactory.createCallback(composer7, secondCapture3, 38) : o6);
                    // The row is tagged "profile_editor_card_done_button" through applyTag on
                    // _0JM.A00 and gets null label text; constants 48 and 24 follow the callback.
                    ListItems.renderSelectableRow(composer7, StringResources2.applyTag(_0JM.A00, "profile_editor_card_done_button"), pageIndex, null, (Function0)callback, null, 48, 24);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1063431017);
                    }
                    break;
                }
                composer7.Erx();
                break;
            }
            case 6: {
                final _0VN composer8 = (_0VN)o;
                final int asInt8 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer8, asInt8, HashUtils3.hashKey(asInt8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-270085051);
                    }
                    // Same shape as case 3, with the count taken from a MessageDraft and the
                    // callback built by ComposeFactory.createCallback with tag 42.
                    final Integer count3 = ((MessageDraft)CollectionUtils4.castValue(this.firstCapture)).count;
                    final Object secondCapture4 = this.secondCapture;
                    final boolean changedInstance = composer8.ALi(secondCapture4);
                    final Object o7 = composer8.EUR();
                    // The chosen callback is cast to ActionCallback4 before it reaches
                    // runWithFunction; traceEnd again depends only on the returned boolean.
                    if (IteratorUtils2.runWithFunction(composer8, count3, (ActionCallback4)(changedInstance || o7 == _0WH.A00 ? ComposeFactory.createCallback(composer8, secondCapture4, 42) : o7))) {
                        ComposerTracing.traceEnd(1928404716);
                    }
                    break;
                }
                composer8.Erx();
                break;
            }
            case 7: {
                final _0VN composer9 = (_0VN)o;
                final int asInt9 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer9, asInt9, HashUtils3.hashKey(asInt9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(464058775);
                    }
                    // Same shape as case 6, with the count read from a CountState and callback tag
                    // 50.
                    final Integer count4 = ((CountState)CollectionUtils4.castValue(this.firstCapture)).count;
                    final Object secondCapture5 = this.secondCapture;
                    final boolean changedInstance2 = composer9.ALi(secondCapture5);
                    final Object o8 = composer9.EUR();
                    if (IteratorUtils2.runWithFunction(composer9, count4, (ActionCallback4)(changedInstance2 || o8 == _0WH.A00 ? ComposeFactory.createCallback(composer9, secondCapture5, 50) : o8))) {
                        ComposerTracing.traceEnd(148020981);
                    }
                    break;
                }
                composer9.Erx();
                break;
            }
            case 8: {
                final _0VN composer10 = (_0VN)o;
                final int asInt10 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer10, asInt10, HashUtils3.hashKey(asInt10))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1520272295);
                    }
                    // Same shape as case 6, with the count read from a PickerState and callback
                    // tag 51.
                    final Integer count5 = ((PickerState)CollectionUtils4.castValue(this.firstCapture)).count;
                    final Object secondCapture6 = this.secondCapture;
                    final boolean changedInstance3 = composer10.ALi(secondCapture6);
                    final Object o9 = composer10.EUR();
                    if (IteratorUtils2.runWithFunction(composer10, count5, (ActionCallback4)(changedInstance3 || o9 == _0WH.A00 ? ComposeFactory.createCallback(composer10, secondCapture6, 51) : o9))) {
                        ComposerTracing.traceEnd(-1578476022);
                    }
                    break;
                }
                composer10.Erx();
                break;
            }
            case 9: {
                final _0VN composer11 = (_0VN)o;
                final int asInt11 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer11, asInt11, HashUtils3.hashKey(asInt11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1578343869);
                    }
                    // firstCapture is the ActiveSession to show. The three callbacks below all
                    // wrap secondCapture.
                    final ActiveSession activeSession = (ActiveSession)this.firstCapture;
                    final Object secondCapture7 = this.secondCapture;
                    // Each of the three callbacks has its own ALi check on secondCapture and its
                    // own EUR read, and each is rebuilt and passed to EzV only on a change or the
                    // sentinel.
                    final boolean changedInstance4 = composer11.ALi(secondCapture7);
                    Object o10 = composer11.EUR();
                    if (changedInstance4 || o10 == _0WH.A00) {
                        o10 = new CallbackAdapter8(secondCapture7, 6);
                        composer11.EzV(o10);
                    }
                    final Callback2 callback = (Callback2)(ActionCallback4)o10;
                    final boolean changedInstance5 = composer11.ALi(secondCapture7);
                    Object o11 = composer11.EUR();
                    if (changedInstance5 || o11 == _0WH.A00) {
                        o11 = new ReceiverDispatcher2(secondCapture7, 25);
                        composer11.EzV(o11);
                    }
                    final Function1 function1 = (Function1)(ActionCallback4)o11;
                    final boolean changedInstance6 = composer11.ALi(secondCapture7);
                    Object o12 = composer11.EUR();
                    if (changedInstance6 || o12 == _0WH.A00) {
                        o12 = new ReceiverDispatcher2(secondCapture7, 26);
                        composer11.EzV(o12);
                    }
                    // Argument order: the tag-25 dispatcher comes before the tag-26 one, and the
                    // CallbackAdapter8 callback comes last before the constant 0.
                    SessionComposables.render(composer11, activeSession, function1, (Function1)(ActionCallback4)o12, callback, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-176533483);
                    }
                    break;
                }
                composer11.Erx();
                break;
            }
            case 10: {
                final _0VN composer12 = (_0VN)o;
                final int asInt12 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer12, asInt12, HashUtils3.hashKey(asInt12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1838020232);
                    }
                    // The count comes from the CountProvider getter rather than a field. The check
                    // is ALk, and the replacement callback comes from createKeyedCallback tag 22.
                    final Integer count6 = ((CountProvider)CollectionUtils4.castValue(this.firstCapture)).getCount();
                    final Object secondCapture8 = this.secondCapture;
                    final boolean changedKey = composer12.ALk(secondCapture8);
                    final Object o13 = composer12.EUR();
                    if (IteratorUtils2.runWithFunction(composer12, count6, (ActionCallback4)(changedKey || o13 == _0WH.A00 ? ComposeFactory.createKeyedCallback(composer12, secondCapture8, 22) : o13))) {
                        ComposerTracing.traceEnd(-1898063165);
                    }
                    break;
                }
                composer12.Erx();
                break;
            }
            case 11: {
                final _0VN composer13 = (_0VN)o;
                final int asInt13 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer13, asInt13, HashUtils3.hashKey(asInt13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(338998405);
                    }
                    // The value passed to runWithFunction is the mode field of ValueState2. When
                    // secondCapture changes, the replacement comes from ThreadActionRunner.launch
                    // with tag 47.
                    final Integer mode = ((ValueState2)CollectionUtils4.castValue(this.firstCapture)).mode;
                    final Object secondCapture9 = this.secondCapture;
                    final boolean changedInstance7 = composer13.ALi(secondCapture9);
                    final Object o15 = composer13.EUR();
                    if (IteratorUtils2.runWithFunction(composer13, mode, changedInstance7 || o15 == _0WH.A00 ? ThreadActionRunner.launch(composer13, secondCapture9, 47) : o15)) {
                        ComposerTracing.traceEnd(664303030);
                    }
                    break;
                }
                composer13.Erx();
                break;
            }
            case 12: {
                final _0VN composer14 = (_0VN)o;
                final int asInt14 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer14, asInt14, HashUtils3.hashKey(asInt14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1924385541);
                    }
                    // Renders the files button for the GalleryViewModel in secondCapture, using
                    // its allowed MIME types.
                    final GalleryViewModel galleryViewModel = (GalleryViewModel)this.secondCapture;
                    final String[] allowedMimeTypes = galleryViewModel.mediaConfig.allowedMimeTypes;
                    // True only when selectionLimit exceeds 1: a limit of 1 gives false, 5 gives
                    // true, and 0 or a negative limit gives false.
                    final boolean b2 = galleryViewModel.selectionLimit > 1;
                    final boolean changed3 = composer14.ALi(galleryViewModel);
                    final Object o16 = composer14.EUR();
                    // firstCapture goes straight through as a Function1 with no change check. The
                    // button callback is rebuilt (IteratorUtils2.createCallback tag 22) only when
                    // galleryViewModel changes or EUR gives the sentinel.
                    GalleryScreens.renderFilesButton(composer14, (Function0)(ActionCallback4)(changed3 || o16 == _0WH.A00 ? IteratorUtils2.createCallback(composer14, galleryViewModel, 22) : o16), (Function1)this.firstCapture, allowedMimeTypes, 0, b2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2060308165);
                    }
                    break;
                }
                composer14.Erx();
                break;
            }
            // Event handler rather than a composable: the first argument is an int and the second
            // a UserAction.
            case 13: {
                final int asInt15 = CollectionUtils4.asInt(o);
                final UserAction userAction = (UserAction)o2;
                // The action is checked before either use. The ChatController applies it with the
                // int before the same action goes to Ep7 on the EventHolder's dispatcher.
                NullChecks.requireNonNullValue(userAction);
                ((ChatController)this.secondCapture).applyChange(userAction, asInt15);
                ((EventHolder)this.firstCapture).dispatcher.Ep7(userAction);
                break;
            }
            case 14: {
                final _0VN composer15 = (_0VN)o;
                final int asInt16 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer15, asInt16, HashUtils3.hashKey(asInt16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(395900478);
                    }
                    // Looks up the analytics interactor by the holder's interactorKey and opens
                    // the "insights_donut_chart" scope. Its content is
                    // ActionDispatcher18(firstCapture, 5) wrapped by createLambda.
                    final AnalyticsLogger9 interactor = ObjectHelpers.getInteractor(((InsightsHolder)this.secondCapture).interactorKey);
                    final Object firstCapture3 = this.firstCapture;
                    ComposeListRenderer.renderOnlyDefaults(composer15, interactor, "insights_donut_chart", ComposableLambdaFactory.createLambda(composer15, new ActionDispatcher18(firstCapture3, 5), -166181477));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1457136791);
                    }
                    break;
                }
                composer15.Erx();
                break;
            }
            case 15: {
                final _0VN composer16 = (_0VN)o;
                final int asInt17 = CollectionUtils4.asInt(o2);
                // Inner body for case 16, which supplies the same SearchSheetController and
                // firstCapture.
                if (CollectionUtils4.shouldSkip(composer16, asInt17, CollectionUtils4.bitMaskOf(asInt17 & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(891202221);
                    }
                    final SearchSheetController searchSheetController = (SearchSheetController)this.secondCapture;
                    final Boolean enabledFlag = searchSheetController.enabledFlag;
                    // uiState is read with getValue on each call of this branch, so the sheet
                    // reflects the value current at that moment.
                    final SearchSheetState searchSheetState = (SearchSheetState)searchSheetController.uiState.getValue();
                    final boolean changed4 = composer16.ALk(searchSheetController);
                    Object o17 = composer16.EUR();
                    if (changed4 || o17 == _0WH.A00) {
                        // Lambda9 tags 2 and 3 give two separate no-argument callbacks on the
                        // controller, each stored behind its own ALk check.
                        o17 = new Lambda9(searchSheetController, 2);
                        composer16.EzV(o17);
                    }
                    final Function0 function0 = (Function0)o17;
                    final boolean changed5 = composer16.ALk(searchSheetController);
                    Object o18 = composer16.EUR();
                    if (changed5 || o18 == _0WH.A00) {
                        o18 = new Lambda9(searchSheetController, 3);
                        composer16.EzV(o18);
                    }
                    final Function0 function0b = (Function0)o18;
                    final boolean changed6 = composer16.ALk(searchSheetController);
                    final Object firstCapture4 = this.firstCapture;
                    // changedWithFlag combines the controller's change result changed6 with a
                    // check on firstCapture. Its result alone decides whether CaptureLambda(3,
                    // firstCapture, controller) is rebuilt.
                    final boolean changedWithFlag = CollectionUtils4.changedWithFlag(composer16, firstCapture4, changed6);
                    Object o19 = composer16.EUR();
                    if (changedWithFlag || o19 == _0WH.A00) {
                        o19 = new CaptureLambda(3, firstCapture4, searchSheetController);
                        composer16.EzV(o19);
                    }
                    // The state, flag, two no-argument callbacks and the query callback are passed
                    // in that order, followed by the constant 0.
                    SearchSheetComposables.renderSearchSheet(composer16, searchSheetState, enabledFlag, function0, function0b, (Function1)o19, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(782199031);
                    }
                    break;
                }
                composer16.Erx();
                break;
            }
            case 16: {
                final _0VN composer17 = (_0VN)o;
                final int asInt18 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer17, asInt18, HashUtils3.hashKey(asInt18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1018089274);
                    }
                    // Outer scope for case 15. It reads the controller's searchQuery and the
                    // interactor for its sessionKey, then renders an index-15 instance that shares
                    // firstCapture and this controller.
                    final SearchSheetController searchSheetController2 = (SearchSheetController)this.secondCapture;
                    final String searchQuery = searchSheetController2.searchQuery;
                    final AnalyticsLogger9 interactor2 = ObjectHelpers.getInteractor(searchSheetController2.sessionKey);
                    final Object firstCapture5 = this.firstCapture;
                    ComposeListRenderer.renderBasic(composer17, interactor2, searchQuery, ComposableLambdaFactory.createLambda(composer17, new ContentLambda9(15, firstCapture5, searchSheetController2), 509251169));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1794603315);
                    }
                    break;
                }
                composer17.Erx();
                break;
            }
            case 17: {
                final _0VN composer18 = (_0VN)o;
                final int asInt19 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer18, asInt19, HashUtils3.hashKey(asInt19))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(828461794);
                    }
                    // Opens the "igd_voice_bottom_controls" scope with the voice state's user
                    // session. Its content is AttachmentRenderSpec(23, secondCapture,
                    // voiceControlsState).
                    final VoiceControlsState voiceControlsState = (VoiceControlsState)this.firstCapture;
                    final UserSession userSession = voiceControlsState.userSession;
                    final Object secondCapture10 = this.secondCapture;
                    ComposeListRenderer.renderOnlyDefaults(composer18, userSession, "igd_voice_bottom_controls", ComposableLambdaFactory.createLambda(composer18, new AttachmentRenderSpec(23, secondCapture10, voiceControlsState), -623106564));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-769774147);
                    }
                    break;
                }
                composer18.Erx();
                break;
            }
            case 18: {
                final _0VN composer19 = (_0VN)o;
                final int asInt20 = CollectionUtils4.asInt(o2);
                // The check is inverted here: on false the branch calls Erx and leaves early, so
                // everything below is the render path.
                if (!CollectionUtils4.shouldSkip(composer19, asInt20, HashUtils3.hashKey(asInt20))) {
                    composer19.Erx();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(608196314);
                }
                final Object secondCapture11 = this.secondCapture;
                final Object firstCapture = this.firstCapture;
                // A new AttachmentRenderSpec is built on every call of this path and handed to
                // rememberChangedLambda; traceEnd runs only when it returns true.
                if (ComposeUtils3.rememberChangedLambda(composer19, new AttachmentRenderSpec(30, secondCapture11, firstCapture), -1777776493)) {
                    ComposerTracing.traceEnd(-740611238);
                }
                break;
            }
            case 19: {
                final _0VN composer20 = (_0VN)o;
                final int asInt21 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer20, asInt21, HashUtils3.hashKey(asInt21))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-597685870);
                    }
                    final CountBinderState countBinderState = (CountBinderState)this.secondCapture;
                    // Title and enabled come from static helpers on CountBinderState, while count
                    // is read from the field. Case 20 reads the title field directly instead.
                    final String title = CountBinderState.getTitle(countBinderState);
                    final Integer count7 = countBinderState.count;
                    final boolean enabled = CountBinderState.isEnabled(countBinderState);
                    final Object firstCapture6 = this.firstCapture;
                    final boolean changedKey2 = composer20.ALk(firstCapture6);
                    Object o20 = composer20.EUR();
                    // ClickListenerFactory(firstCapture, 20) is rebuilt only when ALk reports that
                    // firstCapture changed or EUR gives the sentinel.
                    if (changedKey2 || o20 == _0WH.A00) {
                        o20 = new ClickListenerFactory(firstCapture6, 20);
                        composer20.EzV(o20);
                    }
                    // Count goes before title, the click callback follows, and enabled is the last
                    // argument after the constants 0 and 16.
                    CountBinder2.render(composer20, null, count7, title, (Function0)o20, 0, 16, enabled);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1098561457);
                    }
                    break;
                }
                composer20.Erx();
                break;
            }
            case 20: {
                final _0VN composer21 = (_0VN)o;
                final int asInt22 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer21, asInt22, HashUtils3.hashKey(asInt22))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1703015259);
                    }
                    // Outer scope for case 19. It uses the session and title of the same
                    // CountBinderState and wraps an index-19 instance sharing both captures.
                    final CountBinderState countBinderState2 = (CountBinderState)this.secondCapture;
                    final String title2 = countBinderState2.title;
                    final UserSession session = countBinderState2.session;
                    final Object firstCapture7 = this.firstCapture;
                    ComposeListRenderer.renderBasic(composer21, session, title2, ComposableLambdaFactory.createLambda(composer21, new ContentLambda9(19, firstCapture7, countBinderState2), -1479012732));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-994244620);
                    }
                    break;
                }
                composer21.Erx();
                break;
            }
            // Scrub handler: the int is the new preview position and the boolean selects which
            // scrub source is logged.
            case 21: {
                final int asInt23 = CollectionUtils4.asInt(o);
                final boolean booleanArg = CollectionUtils4.booleanArg(o2);
                final AudioPreviewHost audioPreviewHost = (AudioPreviewHost)this.secondCapture;
                final AudioPreviewViewModel audioPreviewViewModel = audioPreviewHost.viewModel;
                // A null audioPreviewViewModel reaches ExceptionFactory.createAndThrow before any
                // window update, seek or log.
                if (audioPreviewViewModel == null) {
                    NullChecks.requireNonNullField("audioPreviewViewModel");
                    throw ExceptionFactory.createAndThrow();
                }
                // The window is updated to the position before seekToPreviewStart, so the seek
                // runs against the updated window.
                AudioPreviewViewModel.updatePreviewWindow(audioPreviewViewModel, asInt23);
                AudioPreviewViewModel.seekToPreviewStart(audioPreviewViewModel);
                final MusicBrowseKey of = MusicBrowseKey.of(audioPreviewHost.getUserSession());
                String s;
                // Worked choice: booleanArg true logs "AUDIO_AMPLITUDE_SCRUB", and false logs
                // "AUDIO_QUICK_SCRUB".
                if (booleanArg) {
                    s = "AUDIO_AMPLITUDE_SCRUB";
                }
                else {
                    s = "AUDIO_QUICK_SCRUB";
                }
                final MusicAssetSource musicAssetSource = (MusicAssetSource)this.firstCapture;
                final String sourceId = audioPreviewHost.getSourceId();
                final Integer position = asInt23;
                // viewModel is read again and checked the same way; a null at this point also
                // throws before logScrub.
                final AudioPreviewViewModel audioPreviewViewModel2 = audioPreviewHost.viewModel;
                if (audioPreviewViewModel2 == null) {
                    NullChecks.requireNonNullField("audioPreviewViewModel");
                    throw ExceptionFactory.createAndThrow();
                }
                // The errorFlow value is converted by asInt and widened to double, so a value of 3
                // is logged as 3.0. The boxed position, the scrub source and the source id are
                // logged alongside it.
                of.logScrub(musicAssetSource, (double)CollectionUtils4.asInt(audioPreviewViewModel2.errorFlow.getValue()), position, s, sourceId);
                break;
            }
            case 22: {
                // Import handler: the first argument is the chosen MusicAssetSource, and the
                // second is only passed to requireNonNullValue.
                final MusicAssetSource musicAssetSource = (MusicAssetSource)o;
                NullChecks.requireNonNull(musicAssetSource);
                NullChecks.requireNonNullValue(o2);
                final MusicBrowserHomeFragment musicBrowserHomeFragment = (MusicBrowserHomeFragment)this.firstCapture;
                // The fragment state is reset and the search dispatcher receives Ep7(null) before
                // the source is marked IMPORT_AUDIO and passed to onAudioSelected.
                MusicBrowserHomeFragment.resetState(musicBrowserHomeFragment);
                ((SearchStateHolder)musicBrowserHomeFragment.searchStateHolder.getValue()).dispatcher.Ep7(null);
                musicBrowserHomeFragment.getUserSession();
                musicAssetSource.setApplySource(InstagramAudioApplySource.IMPORT_AUDIO);
                // Selection uses ChatTarget.IMPORT with two null arguments and an empty string in
                // the last position.
                musicBrowserHomeFragment.onAudioSelected(ChatTarget.IMPORT, musicAssetSource, null, null, "");
                break;
            }
            case 23: {
                final _0VN composer22 = (_0VN)o;
                final int asInt24 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer22, asInt24, HashUtils3.hashKey(asInt24))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1838972904);
                    }
                    final MusicBrowserHomeFragment musicBrowserHomeFragment2 = (MusicBrowserHomeFragment)this.secondCapture;
                    final String analyticsModule = musicBrowserHomeFragment2.analyticsModule;
                    final UserSession userSession = musicBrowserHomeFragment2.getUserSession();
                    // The flag given to renderWithOptions is the negation of isEmbedded, so an
                    // embedded browser passes false.
                    final boolean b3 = !musicBrowserHomeFragment2.isEmbedded;
                    final Object firstCapture8 = this.firstCapture;
                    // The content is MuseContentLambda(3, firstCapture, fragment). The constants
                    // 1572864 and 56 and three false flags are passed as given.
                    ComposeListRenderer.renderWithOptions(composer22, userSession, analyticsModule, ComposableLambdaFactory.createLambda(composer22, new MuseContentLambda(3, firstCapture8, musicBrowserHomeFragment2), -314151325), 1572864, 56, b3, false, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-313666173);
                    }
                    break;
                }
                composer22.Erx();
                break;
            }
            case 24: {
                final _0VN composer23 = (_0VN)o;
                final int asInt25 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer23, asInt25, CollectionUtils4.bitMaskOf(asInt25 & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1326305677);
                    }
                    // The permission side effect is keyed on Unit.INSTANCE, a key that is the same
                    // on every call.
                    final Unit instance = Unit.INSTANCE;
                    final QuickPermissionsNuxFragment quickPermissionsNuxFragment = (QuickPermissionsNuxFragment)this.secondCapture;
                    final boolean changed7 = composer23.ALk(quickPermissionsNuxFragment);
                    final Object firstCapture9 = this.firstCapture;
                    // changedWithFlag combines the fragment's ALk result with a check on
                    // firstCapture. ActionDispatcher2(8, ...) is rebuilt only when that result or
                    // the sentinel says so.
                    final boolean changedWithFlag2 = CollectionUtils4.changedWithFlag(composer23, firstCapture9, changed7);
                    Object o21 = composer23.EUR();
                    if (changedWithFlag2 || o21 == _0WH.A00) {
                        o21 = new ActionDispatcher2(8, firstCapture9, quickPermissionsNuxFragment);
                        composer23.EzV(o21);
                    }
                    ImageUrlFactory.sideEffect(composer23, o21, instance);
                    // The view model's uiState is collected with collectState, and its current
                    // value is read once here as the CacheKey5 passed to renderPermissionRows.
                    final CacheKey5 uiState = (CacheKey5)StateCollector2.collectState(composer23, null, null, QuickPermissionsNuxFragment.getViewModel(quickPermissionsNuxFragment).uiState, 0, 7).getValue();
                    // Eight callbacks on the fragment follow. Each has its own ALk check and EUR
                    // read and is rebuilt only on a change or the sentinel.
                    final boolean changed8 = composer23.ALk(quickPermissionsNuxFragment);
                    Object o22 = composer23.EUR();
                    if (changed8 || o22 == _0WH.A00) {
                        o22 = new QuickPermissionsAction(quickPermissionsNuxFragment, 1);
                        composer23.EzV(o22);
                    }
                    final Function0 function0 = (Function0)o22;
                    final boolean changed9 = composer23.ALk(quickPermissionsNuxFragment);
                    Object o23 = composer23.EUR();
                    if (changed9 || o23 == _0WH.A00) {
                        o23 = new QuickPermissionsAction(quickPermissionsNuxFragment, 2);
                        composer23.EzV(o23);
                    }
                    final Function0 function0b = (Function0)o23;
                    final boolean changed10 = composer23.ALk(quickPermissionsNuxFragment);
                    final Object o24 = composer23.EUR();
                    // createObjectSlot tag 28 supplies this Function1 when rebuilt. Unlike the
                    // constructor-built callbacks, it is not passed to EzV in this branch.
                    final Function1 function1 = (Function1)(changed10 || o24 == _0WH.A00 ? ComposerFlags.createObjectSlot(composer23, quickPermissionsNuxFragment, 28) : o24);
                    final boolean changed11 = composer23.ALk(quickPermissionsNuxFragment);
                    Object o25 = composer23.EUR();
                    if (changed11 || o25 == _0WH.A00) {
                        o25 = new ConfigValueLookup(quickPermissionsNuxFragment, 45);
                        composer23.EzV(o25);
                    }
                    final Function0 function0c = (Function0)o25;
                    final boolean changed12 = composer23.ALk(quickPermissionsNuxFragment);
                    Object o26 = composer23.EUR();
                    if (changed12 || o26 == _0WH.A00) {
                        o26 = new ConfigValueLookup(quickPermissionsNuxFragment, 46);
                        composer23.EzV(o26);
                    }
                    final Function0 function0d = (Function0)o26;
                    final boolean changed13 = composer23.ALk(quickPermissionsNuxFragment);
                    Object o27 = composer23.EUR();
                    if (changed13 || o27 == _0WH.A00) {
                        o27 = new PromoDialogLambda(quickPermissionsNuxFragment, 0);
                        composer23.EzV(o27);
                    }
                    final Function0 function0e = (Function0)o27;
                    final boolean changed14 = composer23.ALk(quickPermissionsNuxFragment);
                    Object o28 = composer23.EUR();
                    if (changed14 || o28 == _0WH.A00) {
                        o28 = new QuickPermissionsAction(quickPermissionsNuxFragment, 3);
                        composer23.EzV(o28);
                    }
                    final Function0 function0f = (Function0)o28;
                    final boolean changed15 = composer23.ALk(quickPermissionsNuxFragment);
                    final Object o29 = composer23.EUR();
                    // The six Function0 callbacks go in the order tag-1, tag-2, tag-45, tag-46,
                    // the PromoDialogLambda, and tag-3. The two Function1 callbacks (slot tags 28
                    // and 29) come last.
                    PermissionsSection.renderPermissionRows(composer23, null, uiState, function0, function0b, function0c, function0d, function0e, function0f, function1, (Function1)(changed15 || o29 == _0WH.A00 ? ComposerFlags.createObjectSlot(composer23, quickPermissionsNuxFragment, 29) : o29), 0, 256);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1693408534);
                    }
                    break;
                }
                composer23.Erx();
                break;
            }
            case 25: {
                final _0VN composer24 = (_0VN)o;
                final int asInt26 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer24, asInt26, HashUtils3.hashKey(asInt26))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1699655778);
                    }
                    // Wraps case 24 through rememberChangedLambda with the same captures; traceEnd
                    // depends on the boolean it returns.
                    final Object secondCapture13 = this.secondCapture;
                    final Object firstCapture = this.firstCapture;
                    if (ComposeUtils3.rememberChangedLambda(composer24, new ContentLambda9(24, firstCapture, secondCapture13), 842625253)) {
                        ComposerTracing.traceEnd(-969566364);
                    }
                    break;
                }
                composer24.Erx();
                break;
            }
            case 26: {
                final _0VN composer25 = (_0VN)o;
                final int asInt27 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer25, asInt27, HashUtils3.hashKey(asInt27))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-415021596);
                    }
                    // firstCapture is unwrapped to the ListItemModel being shown.
                    final ListItemModel listItemModel = (ListItemModel)CollectionUtils4.castValue(this.firstCapture);
                    // The view model value is read on each call. The callback (createValueCallback
                    // tag 51) is rebuilt when ALk sees a different value, so a new view model gets
                    // a new callback.
                    final Object value2 = ((ListItemHost)this.secondCapture).viewModel.getValue();
                    final boolean changed17 = composer25.ALk(value2);
                    final Object o59 = composer25.EUR();
                    ListItemComposables.render(composer25, null, listItemModel, (Function1)(ActionCallback4)(changed17 || o59 == _0WH.A00 ? ComposeFactory.createValueCallback(composer25, value2, 51) : o59), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1005659553);
                    }
                    break;
                }
                composer25.Erx();
                break;
            }
            case 27: {
                final _0VN composer26 = (_0VN)o;
                final int asInt28 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer26, asInt28, HashUtils3.hashKey(asInt28))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-758408402);
                    }
                    // Same shape as case 26, but for LinkContent. Here the replacement
                    // Callback9(value, 40) is passed to EzV explicitly.
                    final LinkContent linkContent = (LinkContent)CollectionUtils4.castValue(this.firstCapture);
                    final Object value3 = ((LinkHost)this.secondCapture).viewModelLazyState.getValue();
                    final boolean changed18 = composer26.ALk(value3);
                    Object o60 = composer26.EUR();
                    if (changed18 || o60 == _0WH.A00) {
                        o60 = new Callback9(value3, 40);
                        composer26.EzV(o60);
                    }
                    LinkComposables.render(composer26, null, linkContent, (Function1)(ActionCallback4)o60, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1467228228);
                    }
                    break;
                }
                composer26.Erx();
                break;
            }
            case 28: {
                final _0VN composer27 = (_0VN)o;
                final int asInt29 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer27, asInt29, CollectionUtils4.bitMaskOf(asInt29 & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1626208519);
                    }
                    final ViewModelHolder2 viewModelHolder2 = (ViewModelHolder2)this.secondCapture;
                    // The screen state comes from the view model's timeState through
                    // createStateHolder and is read with getValue once per call.
                    final SettingsScreenState screenState = (SettingsScreenState)ComposerFlags.createStateHolder(composer27, ViewModelHolder2.getViewModel(viewModelHolder2).timeState, 0).getValue();
                    // Eleven callbacks on viewModelHolder2 follow. Each has its own ALk check and
                    // EUR read and is rebuilt only on a change or the sentinel.
                    final boolean changed19 = composer27.ALk(viewModelHolder2);
                    Object o61 = composer27.EUR();
                    if (changed19 || o61 == _0WH.A00) {
                        o61 = new TaggedLambda2(viewModelHolder2, 56);
                        composer27.EzV(o61);
                    }
                    final Function1 function1 = (Function1)o61;
                    final boolean changed20 = composer27.ALk(viewModelHolder2);
                    Object o62 = composer27.EUR();
                    if (changed20 || o62 == _0WH.A00) {
                        o62 = new LambdaDispatcher6(viewModelHolder2, 24);
                        composer27.EzV(o62);
                    }
                    final Function3 function3 = (Function3)o62;
                    final boolean changed21 = composer27.ALk(viewModelHolder2);
                    Object o63 = composer27.EUR();
                    if (changed21 || o63 == _0WH.A00) {
                        o63 = new SettingsCallbackFactory(viewModelHolder2, 2);
                        composer27.EzV(o63);
                    }
                    final SettingsCallbackHolder callbackHolder = (SettingsCallbackHolder)o63;
                    final boolean changed22 = composer27.ALk(viewModelHolder2);
                    Object o64 = composer27.EUR();
                    if (changed22 || o64 == _0WH.A00) {
                        o64 = new SettingsCallbackFactory(viewModelHolder2, 3);
                        composer27.EzV(o64);
                    }
                    final SettingsCallbackHolder callbackHolder2 = (SettingsCallbackHolder)o64;
                    final boolean changed23 = composer27.ALk(viewModelHolder2);
                    Object o65 = composer27.EUR();
                    if (changed23 || o65 == _0WH.A00) {
                        o65 = new ActionDispatcher18(viewModelHolder2, 36);
                        composer27.EzV(o65);
                    }
                    final Callback2 callback = (Callback2)o65;
                    final boolean changed24 = composer27.ALk(viewModelHolder2);
                    Object o66 = composer27.EUR();
                    if (changed24 || o66 == _0WH.A00) {
                        o66 = new TaggedLambda2(viewModelHolder2, 57);
                        composer27.EzV(o66);
                    }
                    final Function1 function1b = (Function1)o66;
                    final boolean changed25 = composer27.ALk(viewModelHolder2);
                    Object o67 = composer27.EUR();
                    if (changed25 || o67 == _0WH.A00) {
                        o67 = new ActionContinuation3(viewModelHolder2, 21);
                        composer27.EzV(o67);
                    }
                    final Function1 function1c = (Function1)o67;
                    final boolean changed26 = composer27.ALk(viewModelHolder2);
                    Object o68 = composer27.EUR();
                    if (changed26 || o68 == _0WH.A00) {
                        o68 = new SettingsCallbackFactory(viewModelHolder2, 4);
                        composer27.EzV(o68);
                    }
                    final SettingsCallbackHolder callbackHolder3 = (SettingsCallbackHolder)o68;
                    final boolean changed27 = composer27.ALk(viewModelHolder2);
                    final Object o69 = composer27.EUR();
                    // createCallback3 tag 34 supplies this Function1 when rebuilt, without an
                    // explicit EzV here.
                    final Function1 function1d = (Function1)(changed27 || o69 == _0WH.A00 ? ComposeLambdaFactory.createCallback3(composer27, viewModelHolder2, 34) : o69);
                    // The view model is fetched again here to be passed as an argument, separately
                    // from the earlier timeState read.
                    final SettingsScreenViewModel viewModel2 = ViewModelHolder2.getViewModel(viewModelHolder2);
                    final boolean changed28 = composer27.ALk(viewModelHolder2);
                    Object o70 = composer27.EUR();
                    if (changed28 || o70 == _0WH.A00) {
                        o70 = new ActionContinuation3(viewModelHolder2, 20);
                        composer27.EzV(o70);
                    }
                    final Function1 function1e = (Function1)o70;
                    final boolean changed29 = composer27.ALk(viewModelHolder2);
                    Object o71 = composer27.EUR();
                    if (changed29 || o71 == _0WH.A00) {
                        o71 = new ValueChangeLambda(viewModelHolder2, 1);
                        composer27.EzV(o71);
                    }
                    // Order: three SettingsCallbackHolders (tags 2, 3, 4), the view model and
                    // state, five Function1 callbacks, the ValueChangeLambda, then the Callback2
                    // and the Function3, and finally three zero constants.
                    SettingsComposables2.renderSettingsScreen(composer27, callbackHolder, callbackHolder2, callbackHolder3, viewModel2, screenState, function1, function1b, function1c, function1d, function1e, (Function1)o71, callback, function3, 0, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1132333165);
                    }
                    break;
                }
                composer27.Erx();
                break;
            }
            case 29: {
                final _0VN composer28 = (_0VN)o;
                final int asInt30 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer28, asInt30, HashUtils3.hashKey(asInt30))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1147055646);
                    }
                    // firstCapture is cast through RuleModel to InsertionRule, so it must be both
                    // types.
                    final InsertionRule rule = (InsertionRule)(RuleModel)this.firstCapture;
                    // Same callback rule as case 26, using the holder's state value and
                    // createValueCallback tag 55.
                    final Object value4 = ((DataHolder2)this.secondCapture).state.getValue();
                    final boolean changed30 = composer28.ALk(value4);
                    final Object o82 = composer28.EUR();
                    InsertionRuleComposables.render(composer28, null, rule, (Function1)(ActionCallback4)(changed30 || o82 == _0WH.A00 ? ComposeFactory.createValueCallback(composer28, value4, 55) : o82), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1082477450);
                    }
                    break;
                }
                composer28.Erx();
                break;
            }
            case 30: {
                final _0VN composer29 = (_0VN)o;
                final int asInt31 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer29, asInt31, HashUtils3.hashKey(asInt31))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1739960391);
                    }
                    // firstCapture must be both a ResolverHolder and a StringResolver.
                    final StringResolver stringResolver = (StringResolver)(ResolverHolder)this.firstCapture;
                    final OnboardingHost parent = (OnboardingHost)this.secondCapture;
                    // Series arguments and form state are read from the host on each call. The
                    // form callback tracks the form value, and the two BoundMethodRef callbacks
                    // track the host itself.
                    final SeriesFormArgs seriesFormArgs = (SeriesFormArgs)parent.seriesState.getValue();
                    final Object value5 = parent.formState.getValue();
                    final boolean changed31 = composer29.ALk(value5);
                    final Object o83 = composer29.EUR();
                    final Function1 function5 = (Function1)(ActionCallback4)(changed31 || o83 == _0WH.A00 ? ComposeFactory.createValueCallback(composer29, value5, 56) : o83);
                    final boolean changed32 = composer29.ALk(parent);
                    Object o84 = composer29.EUR();
                    if (changed32 || o84 == _0WH.A00) {
                        o84 = new BoundMethodRef(parent, 23);
                        composer29.EzV(o84);
                    }
                    final Function0 function6 = (Function0)(ActionCallback4)o84;
                    final boolean changed33 = composer29.ALk(parent);
                    Object o85 = composer29.EUR();
                    if (changed33 || o85 == _0WH.A00) {
                        o85 = new BoundMethodRef(parent, 24);
                        composer29.EzV(o85);
                    }
                    // BoundMethodRef tag 23 goes before tag 24. The form callback is the last
                    // callback, followed by the constants 72 and 32.
                    SeriesEducationContentKt.render(composer29, null, seriesFormArgs, stringResolver, function6, (Function0)(ActionCallback4)o85, function5, 72, 32);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1981292325);
                    }
                    break;
                }
                composer29.Erx();
                break;
            }
            // Event handler taking a key string and a value; castToStringChecked(o2, s2) yields
            // the value as a String.
            case 31: {
                final String s2 = (String)o;
                final String castToStringChecked = ComposeFactory.castToStringChecked(o2, s2);
                final ConnectionEngine connectionEngine = (ConnectionEngine)this.secondCapture;
                // The plan step's delayMs is copied into the request's timestampMs, so a delay of
                // 500 gives timestampMs 500.
                final long delayMs = ((ScheduleStep)(PlanStep)this.firstCapture).delayMs;
                final ConnectionRequest connectionRequest = new ConnectionRequest();
                connectionRequest.timestampMs = delayMs;
                connectionRequest.key = s2;
                connectionRequest.value = castToStringChecked;
                // A write to a volatile field after the request is filled in. Under the Java
                // memory model, the field writes above happen-before any later read of that
                // volatile field by another thread.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.handleRequest(connectionEngine, connectionRequest);
                break;
            }
            case 32: {
                final _0VN composer30 = (_0VN)o;
                final int asInt32 = CollectionUtils4.asInt(o2);
                if (!CollectionUtils4.shouldSkip(composer30, asInt32, CollectionUtils4.bitMaskOf(asInt32 & 0x3, 2))) {
                    composer30.Erx();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(298125151);
                }
                final ShoppingResultsAttribution shoppingResultsAttribution = (ShoppingResultsAttribution)this.firstCapture;
                final String label = shoppingResultsAttribution.label;
                // castValue unwraps secondCapture into the ShoppingResultsState that supplies the
                // sort order.
                final SortOrder sortOrder = ((ShoppingResultsState)CollectionUtils4.castValue(this.secondCapture)).sortOrder;
                String s3;
                // A null sortOrder calls startNullNode with key 1505872344 and leaves the title
                // text null. Otherwise group 1988239177 wraps getTitleText and is closed by
                // endScope.
                if (sortOrder == null) {
                    ChangeTracker2.startNullNode(composer30, 1505872344, false);
                    s3 = null;
                }
                else {
                    composer30.EtM(1988239177);
                    s3 = ShoppingResultsComposables.getTitleText(composer30, sortOrder);
                    ImageUrlFactory.endScope(composer30, false);
                }
                // Label and details come from the attribution, and the middle text is null when no
                // sort order is set.
                AttributionComposables.render(composer30, null, label, s3, shoppingResultsAttribution.details, 0, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-475982266);
                }
                break;
            }
            case 33: {
                final _0VN composer31 = (_0VN)o;
                final int asInt33 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer31, asInt33, HashUtils3.hashKey(asInt33))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(138861344);
                    }
                    // secondCapture is a boxed Integer passed unchanged to RenderStateBanner. Two
                    // callbacks from firstCapture (createCallback2 tags 43 and 44) each get their
                    // own ALk check.
                    final Integer n4 = (Integer)this.secondCapture;
                    final Object firstCapture10 = this.firstCapture;
                    final boolean changed34 = composer31.ALk(firstCapture10);
                    final Object o86 = composer31.EUR();
                    final Function0 function8 = (Function0)(ActionCallback4)(changed34 || o86 == _0WH.A00 ? ComposeLambdaFactory.createCallback2(composer31, firstCapture10, 43) : o86);
                    final boolean changed35 = composer31.ALk(firstCapture10);
                    final Object o87 = composer31.EUR();
                    ShoppingResultsComposables.RenderStateBanner(composer31, null, n4, function8, (Function0)(ActionCallback4)(changed35 || o87 == _0WH.A00 ? ComposeLambdaFactory.createCallback2(composer31, firstCapture10, 44) : o87), 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1218941039);
                    }
                    break;
                }
                composer31.Erx();
                break;
            }
            // Creation editor body, reached directly or as the content of the default branch.
            case 34: {
                final _0VN composer32 = (_0VN)o;
                final int asInt34 = CollectionUtils4.asInt(o2);
                if (CollectionUtils4.shouldSkip(composer32, asInt34, CollectionUtils4.bitMaskOf(asInt34 & 0x3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(882930329);
                    }
                    final ThreadState4 threadState5 = (ThreadState4)this.secondCapture;
                    // selectedFlow is collected here, and its value is read just before the editor
                    // renders.
                    final _7vw selectedState = StateCollector2.collectState(composer32, null, null, ThreadState4.getState(threadState5).selectedFlow, 0, 7);
                    // This index is used only to seed indexState when the layout is first built.
                    // It is not written into a layout that already exists.
                    final int index = ThreadState4.getState(threadState5).index;
                    // Ten callbacks on threadState5 follow. Each is rebuilt only when ALk reports
                    // a change or EUR gives the sentinel.
                    final boolean changed36 = composer32.ALk(threadState5);
                    final Object o88 = composer32.EUR();
                    final Callback2 callback = (Callback2)(ActionCallback4)(changed36 || o88 == _0WH.A00 ? IteratorUtils2.rememberHooks(composer32, threadState5, 54) : o88);
                    final boolean changed37 = composer32.ALk(threadState5);
                    Object o89 = composer32.EUR();
                    if (changed37 || o89 == _0WH.A00) {
                        o89 = new SwitchingCallback(threadState5, 21);
                        composer32.EzV(o89);
                    }
                    final Function3 function3 = (Function3)(ActionCallback4)o89;
                    final boolean changed38 = composer32.ALk(threadState5);
                    Object o90 = composer32.EUR();
                    if (changed38 || o90 == _0WH.A00) {
                        o90 = new ThreadLambda(threadState5, 15);
                        composer32.EzV(o90);
                    }
                    final Function0 function0 = (Function0)(ActionCallback4)o90;
                    final boolean changed39 = composer32.ALk(threadState5);
                    Object o91 = composer32.EUR();
                    if (changed39 || o91 == _0WH.A00) {
                        o91 = new MethodRefAdapter(threadState5, 12);
                        composer32.EzV(o91);
                    }
                    final Callback2 callback2 = (Callback2)(ActionCallback4)o91;
                    final boolean changed40 = composer32.ALk(threadState5);
                    final Object o92 = composer32.EUR();
                    final Function0 function0b = (Function0)(ActionCallback4)(changed40 || o92 == _0WH.A00 ? IteratorUtils2.createCallback(composer32, threadState5, 55) : o92);
                    final boolean changed41 = composer32.ALk(threadState5);
                    Object o93 = composer32.EUR();
                    if (changed41 || o93 == _0WH.A00) {
                        o93 = new MethodRefAdapter(threadState5, 13);
                        composer32.EzV(o93);
                    }
                    final Callback2 callback3 = (Callback2)(ActionCallback4)o93;
                    final boolean changed42 = composer32.ALk(threadState5);
                    Object o94 = composer32.EUR();
                    if (changed42 || o94 == _0WH.A00) {
                        o94 = new CreationLambda(threadState5, 4);
                        composer32.EzV(o94);
                    }
                    final Function3 function3b = (Function3)(ActionCallback4)o94;
                    final boolean changed43 = composer32.ALk(threadState5);
                    final Object o95 = composer32.EUR();
                    final Function0 function0c = (Function0)(ActionCallback4)(changed43 || o95 == _0WH.A00 ? IteratorUtils2.createCallback(composer32, threadState5, 56) : o95);
                    final boolean changed44 = composer32.ALk(threadState5);
                    final Object o96 = composer32.EUR();
                    final Function0 function0d = (Function0)(ActionCallback4)(changed44 || o96 == _0WH.A00 ? IteratorUtils2.createCallback(composer32, threadState5, 57) : o96);
                    final boolean changed45 = composer32.ALk(threadState5);
                    Object o97 = composer32.EUR();
                    if (changed45 || o97 == _0WH.A00) {
                        o97 = new ReceiverActionDispatcher(threadState5, 0);
                        composer32.EzV(o97);
                    }
                    final Function0 function0e = (Function0)(ActionCallback4)o97;
                    // Each of the ten callbacks goes through a NullChecks or ComposerFlags check
                    // before any layout is built.
                    NullChecks.checkIndex(callback, 1);
                    NullChecks.checkIndex(function3, 2);
                    NullChecks.requireNonNullFunction(function0);
                    ComposerFlags.checkNonNullTriple(callback2, function0b, callback3);
                    NullChecks.checkIndex(function3b, 7);
                    NullChecks.requireNonNullFunction2(function0c);
                    NullChecks.requireNonNullFunction3(function0d);
                    NullChecks.requireNonNullFunction4(function0e);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1436141731);
                    }
                    // The layout has no change check: it is built only when EUR gives the
                    // sentinel. Callbacks rebuilt on later calls are therefore not assigned to a
                    // layout that already exists.
                    Object rememberedValue7 = composer32.EUR();
                    final Object a4 = _0WH.A00;
                    if (rememberedValue7 == a4) {
                        final Size size = new Size(1, 1);
                        final CreationLayout creationLayout = new CreationLayout();
                        rememberedValue7 = creationLayout;
                        creationLayout.onCancel = callback;
                        creationLayout.onBack = function3;
                        creationLayout.onTap = function0;
                        creationLayout.onDone = callback2;
                        creationLayout.onSwipe = function0b;
                        creationLayout.onTrim = callback3;
                        creationLayout.onFilter = function3b;
                        creationLayout.onCrop = function0c;
                        creationLayout.onPreview = function0d;
                        creationLayout.onVolume = function0e;
                        final Integer value6 = index;
                        // All six states use the _7vp.A00 policy. Index starts at the thread
                        // index, title and label at null, size at 1x1, enabled at false and count
                        // at 0.
                        final _7vp policy = _7vp.A00;
                        creationLayout.indexState = StateFactory.createState(policy, value6);
                        creationLayout.titleState = StateFactory.createState(policy, null);
                        creationLayout.labelState = StateFactory.createState(policy, null);
                        creationLayout.sizeState = StateFactory.createState(policy, size);
                        creationLayout.enabledState = StateFactory.createState(policy, false);
                        creationLayout.countState = StateFactory.createState(policy, 0);
                        // The volatile write follows all field assignments, and the finished
                        // layout is then passed to A0a on the composer cast to _6lZ, not to EzV.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((_6lZ)composer32).A0a(rememberedValue7);
                    }
                    final CreationLayout creationLayout2 = (CreationLayout)rememberedValue7;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(931631677);
                    }
                    // When isEnabled is true, a nested group reads a flag through readFlag; if the
                    // flag is set, an ItemClickAction(threadState5, 62) effect keyed on Unit is
                    // registered. The disabled and flag-off paths open placeholder groups with EtM
                    // instead.
                    if (ThreadState4.isEnabled(threadState5)) {
                        final Object o14 = ImageUrlFactory.startGroupAndRemembered(composer32, 849652498);
                        if (ChangeChecks.readFlag(composer32, o14 == a4 ? ComposeResources.rememberedDefault(composer32, 254) : o14)) {
                            final Unit unit = StateFactory.startGroupForUnit(composer32, 850032744);
                            final boolean changed46 = composer32.ALk(threadState5);
                            Object o117 = composer32.EUR();
                            if (changed46 || o117 == a4) {
                                o117 = new ItemClickAction(threadState5, 62);
                                composer32.EzV(o117);
                            }
                            ImageUrlFactory.sideEffect(composer32, o117, unit);
                        }
                        else {
                            composer32.EtM(850298941);
                        }
                        // Closes the nested group opened by startGroupAndRemembered; the endScope
                        // below closes the outer one on both isEnabled paths.
                        ImageUrlFactory.endScope(composer32, false);
                    }
                    else {
                        composer32.EtM(850308861);
                    }
                    ImageUrlFactory.endScope(composer32, false);
                    // Six side effects follow, each passing one layout state's current value
                    // (index, title, label, size, enabled, count) as its key. Each effect is
                    // rebuilt when threadState5 or the layout changes.
                    final Integer readIntState = ComposerFlags.readIntState(creationLayout2.indexState);
                    final boolean changedTwoObjects = ChangeChecks.changedTwoObjects(composer32, threadState5, creationLayout2);
                    Object o120 = composer32.EUR();
                    if (changedTwoObjects || o120 == a4) {
                        o120 = new IndexChangeEffect(3, creationLayout2, threadState5);
                        composer32.EzV(o120);
                    }
                    ImageUrlFactory.sideEffect(composer32, o120, readIntState);
                    final Object value7 = creationLayout2.titleState.getValue();
                    final boolean changedTwoObjects2 = ChangeChecks.changedTwoObjects(composer32, threadState5, creationLayout2);
                    final Object o123 = composer32.EUR();
                    ImageUrlFactory.sideEffect(composer32, changedTwoObjects2 || o123 == a4 ? ComposeLambdaFactory.createCallback4(composer32, threadState5, creationLayout2, 25) : o123, value7);
                    final Object value8 = creationLayout2.labelState.getValue();
                    final boolean changedTwoObjects3 = ChangeChecks.changedTwoObjects(composer32, threadState5, creationLayout2);
                    Object o126 = composer32.EUR();
                    if (changedTwoObjects3 || o126 == a4) {
                        o126 = new CaptureLambda(13, creationLayout2, threadState5);
                        composer32.EzV(o126);
                    }
                    ImageUrlFactory.sideEffect(composer32, o126, value8);
                    final Object value9 = creationLayout2.sizeState.getValue();
                    final boolean changedTwoObjects4 = ChangeChecks.changedTwoObjects(composer32, threadState5, creationLayout2);
                    final Object o129 = composer32.EUR();
                    ImageUrlFactory.sideEffect(composer32, changedTwoObjects4 || o129 == a4 ? ComposeLambdaFactory.createCallback4(composer32, threadState5, creationLayout2, 26) : o129, value9);
                    final Object value10 = creationLayout2.enabledState.getValue();
                    // This check lists the layout before threadState5, the reverse of the other
                    // five.
                    final boolean changedTwoObjects5 = ChangeChecks.changedTwoObjects(composer32, creationLayout2, threadState5);
                    Object o132 = composer32.EUR();
                    if (changedTwoObjects5 || o132 == a4) {
                        o132 = new StateHolder5Lambda(7, creationLayout2, threadState5);
                        composer32.EzV(o132);
                    }
                    ImageUrlFactory.sideEffect(composer32, o132, value10);
                    final Integer readIntState2 = ComposerFlags.readIntState(creationLayout2.countState);
                    final boolean changedTwoObjects6 = ChangeChecks.changedTwoObjects(composer32, threadState5, creationLayout2);
                    final Object o133 = composer32.EUR();
                    ImageUrlFactory.sideEffect(composer32, changedTwoObjects6 || o133 == a4 ? ComposeLambdaFactory.createCallback4(composer32, threadState5, creationLayout2, 27) : o133, readIntState2);
                    // Editor settings are collected, and hasTrackedChange below reduces them to
                    // the last boolean argument of renderCreationEditor.
                    final _7vw settingsState = StateCollector2.collectState(composer32, null, null, ThreadState4.getState(threadState5).settings.settings, 0, 7);
                    final CreationSession session2 = threadState5.session;
                    // session, renderManager and pendingMedia must all be set on the thread state.
                    // A null in any of them throws before rendering, after requireNonNullField is
                    // given the field's name.
                    if (session2 == null) {
                        NullChecks.requireNonNullField("creationSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final RenderManager renderManager = threadState5.renderManager;
                    if (renderManager == null) {
                        NullChecks.requireNonNullField("renderManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    final AlbumController pendingMedia = threadState5.pendingMedia;
                    if (pendingMedia == null) {
                        NullChecks.requireNonNullField("pendingMediaProvider");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // requireActivity's result is cast to CreationActivityHost, so the hosting
                    // activity must be that type.
                    final CreationActivityHost requireActivity = (CreationActivityHost)threadState5.requireActivity();
                    final SessionState5 sessionState5 = (SessionState5)selectedState.getValue();
                    final EditorOptions options = ThreadState4.getState(threadState5).options;
                    final boolean hasTrackedChange = HashUtils3.hasTrackedChange(settingsState);
                    final Object firstCapture12 = this.firstCapture;
                    final boolean changedTwoObjects7 = ChangeChecks.changedTwoObjects(composer32, firstCapture12, threadState5);
                    final Object o135 = composer32.EUR();
                    // Two callbacks are bound to firstCapture. The createCallback4 tag-28 callback
                    // is rebuilt when firstCapture or threadState5 changes, and MutableCallback
                    // tag 57 is rebuilt when firstCapture changes.
                    final Function1 function7 = (Function1)(changedTwoObjects7 || o135 == a4 ? ComposeLambdaFactory.createCallback4(composer32, threadState5, firstCapture12, 28) : o135);
                    final boolean changed47 = composer32.ALk(firstCapture12);
                    Object o136 = composer32.EUR();
                    if (changed47 || o136 == a4) {
                        o136 = new MutableCallback(firstCapture12, 57);
                        composer32.EzV(o136);
                    }
                    // The layout built above carries the ten callbacks and six states into the
                    // editor, together with the selected session state, options and the settings
                    // flag.
                    CreationComposables.renderCreationEditor(composer32, null, session2, pendingMedia, requireActivity, creationLayout2, renderManager, sessionState5, function7, (Function1)o136, options, 0, 0, 512, hasTrackedChange);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2103209599);
                    }
                    break;
                }
                composer32.Erx();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
