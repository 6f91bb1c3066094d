/*
 * Holds many small callbacks and composable bodies in one two-argument function object, where the
 * final kind field picks which body invoke runs and the two captured objects plus the flag feed
 * that body. Most bodies take a composer and changed-flags pair: they ask needsRecompose whether
 * to run, wrap the work in begin and end trace calls while tracing is active, render, and
 * otherwise call skipToGroupEnd. A few bodies are plain callbacks that update state, and cases 13
 * and 16 return a string and a list of picker entries instead of Unit. Several bodies build new
 * instances of this class with a different kind and the same captures, so kinds 7, 6 and 5 nest,
 * as do 21 and 20, and 32 and 31. What each capture and the flag mean is fixed per kind at
 * construction and never changes afterwards.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.dalnera.profile.edit.controller.editcontrollerringawardvisibility.EditProfileRingAwardVisibilityController;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Every field is final and set once in the constructor, so an instance keeps one behaviour for its
 * whole life. The captures are typed only by the case that reads them: building an instance whose
 * kind does not match the types of its captures fails with a ClassCastException on the first
 * invoke, not at construction.
 */
public final class ComposeLambda3 extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the body in invoke; 0 to 22 and 25 to 35 each have their own case, and any other
     * value, such as 23, 24, a negative number or anything above 35, runs the default body.
     */
    public final int kind;

    /**
     * Its role depends on the kind: it picks one of two strings in cases 1 and 25, gates the
     * callback in case 2, marks selection in cases 8 and 35, adds full sizing in case 30, and is
     * passed straight through as an enabled or active argument in many other cases.
     */
    public final boolean flag;
    /**
     * Read by most bodies and cast there to whatever that kind expects, such as a click handler,
     * an activity, a view model, a list or a controller.
     */
    public final Object firstCapture;
    /**
     * Second per-kind input, cast at use just like firstCapture; in nested kinds it is handed on
     * unchanged to the inner instance.
     */
    public final Object secondCapture;

    /**
     * Takes the captures before kind and flag, the same order the nesting cases use when they
     * build an inner instance from their own fields.
     */
    public ComposeLambda3(Object firstCapture, Object secondCapture, int kind, boolean flag) {
        // Passes arity 2 to LambdaBase, matching the two parameters invoke receives.
        super(2);

        this.kind = kind;
        this.flag = flag;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    // Runs the lambda body selected by kind.
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case returns from inside its own block or throws, except the default, which breaks
        // out to the single return at the end. Cases 13 and 16 return a String and a list; every
        // other path yields Unit.INSTANCE.
        switch (kind) {
            case 0: {
                ComposeHost composer = (ComposeHost) p0;
                // The second argument of a composable body carries change bits; readChangedFlags
                // turns it into the int that the skip check examines.
                int changed = CollectionUtils4.readChangedFlags(p1);
                // The low two bits of changed are packed with 2 and given to needsRecompose
                // together with the raw flags. When it answers false, control falls to
                // skipToGroupEnd below, which keeps what was emitted last time instead of running
                // the body again.
                if ((CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    // Trace begin and end are emitted only while tracing is active, so each body
                    // costs nothing extra when it is off; each begin key is matched by its own end
                    // key inside the same case.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1523169370);
                    }
                    // Each branch opens a group with its own key, so the composer can tell which
                    // branch ran last time. With flag false the content function from
                    // secondCapture is called with firstCapture as its first argument; with flag
                    // true the group stays empty and no content is drawn.
                    if (!flag) {
                        composer.startGroup(-801249794);
                        Function3 content = (Function3) secondCapture;
                        ImageUrlFactory.invokeComposable(firstCapture, composer, content, 0);
                    } else {
                        composer.startGroup(-801206549);
                    }
                    // Closes the group opened by whichever branch ran; its boolean result decides
                    // whether the trace end is emitted, in place of a separate tracing check.
                    if ((ComposerHelpers.endIfChanged(composer, false))) {
                        ComposerTracing.traceEnd(-1136571030);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-246267767);
                    }
                    int stringRes;
                    // firstCapture is the click handler and secondCapture the scheme that picks
                    // both the icon and the accessibility text.
                    Function0 onClick = (Function0) firstCapture;
                    ColorScheme5 colorScheme;
                    colorScheme = (ColorScheme5) secondCapture;
                    // Only REPLIES_UNDER_POST selects the comment outline icon; any other value,
                    // null included, selects the envelope icon.
                    Painter3 painter = PainterResources.painterResource(composer,
                            colorScheme == ColorScheme5.REPLIES_UNDER_POST
                                    ? R.drawable.threads_icons_cotton_comment_outline_24
                                    : R.drawable.threads_icons_cotton_envelope_outline_24, 0, 2, false);
                    // A null scheme chooses between two strings by flag. Otherwise ordinal 0 and
                    // ordinal 1 each map to one string, and a scheme with any higher ordinal
                    // throws through invalidState before anything is drawn.
                    if (colorScheme == null) {
                        stringRes = flag ? 2131953705 : 2131953704;
                    } else {
                        switch (colorScheme.ordinal()) {
                            case 0: {
                                stringRes = 2131953706;
                                break;
                            }
                            case 1: {
                                stringRes = 2131953707;
                                break;
                            }
                            default: {
                                throw CollectionUtils4.invalidState();
                            }
                        }
                    }
                    // The chosen string becomes the button's content description, so the icon and
                    // its spoken label always come from the same scheme value.
                    String contentDescription = StringResources.stringResource(composer, stringRes);
                    ModifierCompanion companion = Modifier3.Companion;
                    Modifier3 modifier = SizeModifiers.padSymmetricRounded(companion, 42.0F, TdsSpacing.space10);
                    // The painter, description and handler computed above go in together with
                    // fixed literal arguments; the button is the only thing this body emits.
                    ButtonComposables2.iconButton(composer, modifier, painter, contentDescription, null, onClick,
                            null, 3136, 0, 2016, 0L, false, false, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(969046254);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                // p1 is unboxed to a primitive long before any check, so a null or non-numeric
                // second argument fails here even when flag is false.
                long value = CollectionUtils4.asLong(p1);
                // With flag false the callback is a no-op that still returns Unit.
                if (flag) {
                    Function3 function = (Function3) secondCapture;
                    StringHolder holder = (StringHolder) firstCapture;
                    // holder.value is read at call time rather than when this instance was built,
                    // so changes to the holder made after construction are forwarded.
                    function.invoke(p0, value, holder.value);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ListState listState = (ListState) p0;
                ListEvent event = (ListEvent) p1;
                // Checks both arguments for null before the event is compared; the boolean it
                // returns is what gets stored through setBoolean further down.
                boolean nonNull = CollectionUtils4.requireNonNullPair(listState, event);
                // The visibility check runs only when flag is set and the event equals the
                // scroll-stopped instance; the view model's onScrollEvent afterwards receives
                // every event regardless of this branch.
                if (flag && event.equals(ScrollStoppedEvent.instance)) {
                    ListStateImpl stateImpl = (ListStateImpl) listState;
                    // An empty visible list gives null from lastOrNull, so nothing is stored.
                    VisibleItem lastItem = (VisibleItem) ListUtils5.lastOrNull(stateImpl.visibleItems);
                    if (lastItem != null) {
                        VisibleItemImpl itemImpl = (VisibleItemImpl) lastItem;
                        // Holds when the last visible item is shifted by a positive offset or its
                        // index is below itemCount. With itemCount 10, index 9 and offset 0 it
                        // passes; index 10 and offset 0 fail both tests, so nothing is written to
                        // secondCapture.
                        if (itemImpl.offset > 0 || itemImpl.index < stateImpl.itemCount) {
                            PushLinkHandler.setBoolean(secondCapture, nonNull);
                        }
                    }
                }
                ((MainFeedViewModel) firstCapture).onScrollEvent(listState, event);
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                // Same skip rule as case 0, except that the mask comes from
                // shouldRecompose(changed) instead of packFlags.
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(494463450);
                    }
                    String contentDescription3 = StringResources.stringResource(composer, 2131954152);
                    Function0 onClick = (Function0) firstCapture;
                    Modifier3 modifier = (Modifier3) secondCapture;
                    // secondCapture supplies the modifier and firstCapture the click handler; flag
                    // is forwarded as the button's last argument.
                    ActionButtons.actionButton(composer, modifier, contentDescription3, onClick, 0x6000, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1017764284);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeHost composer2 = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer2, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-380292395);
                    }
                    // Case 6 builds this kind, so firstCapture is the activity and secondCapture
                    // the user session. The controller is pulled from the activity's lazy holder,
                    // and the same holder is read again below for its entry point.
                    BcnMuseActivity activity = (BcnMuseActivity) firstCapture;
                    ValueHolder controllerLazy = activity.controllerLazy;
                    HatchLoginController controller = (HatchLoginController) controllerLazy.getValue();
                    boolean showMuse;
                    // showMuse ends up true only when dismissed is true and pendingState is not
                    // equal to true; for example dismissed true with pending false shows it, while
                    // dismissed false, or pending true, hides it.
                    if (HashUtils3.isTrue(activity.dismissed)) {
                        boolean pending = CollectionUtils4.isEqualTo(activity.pendingState, true);
                        showMuse = true;
                        if (pending) {
                            showMuse = false;
                        }
                    } else {
                        showMuse = false;
                    }
                    // Remember pattern: a fresh callback is built only when the activity changed
                    // since the last composition or the slot still holds Empty.INSTANCE, meaning
                    // it was never written; otherwise the stored value is reused. Slots are read
                    // in a fixed order here (dismiss, back, function, two actions), so adding,
                    // removing or reordering a read would hand each stored value to the wrong
                    // reader on later compositions.
                    boolean shouldShow = composer2.changed(activity);
                    Object ref = composer2.nextSlot();
                    Function0 onDismiss = (Function0) (FunctionRef) (shouldShow || ref == Empty.INSTANCE
                            ? PushLinkHandler.createActivityCallback(composer2, activity, 30) : ref);
                    boolean shouldShow2 = composer2.changed(activity);
                    Object ref2 = composer2.nextSlot();
                    // Here the new lambda is written back with updateValue, so the next
                    // composition finds it in this same slot; the other four slots give the
                    // composer to their factory call instead.
                    if (shouldShow2 || ref2 == Empty.INSTANCE) {
                        ref2 = new ComposeLambda1(activity, 1);
                        composer2.updateValue(ref2);
                    }
                    Function0 onBack = (Function0) ref2;
                    BoundedText bounded = activity.launchRequest;
                    ComposableBlock listenerSet = null;
                    // launchRequest must be set before this body runs. When it is null,
                    // failMissing is given the field name and an exception is thrown, so nothing
                    // is rendered.
                    if (bounded == null) {
                        Checks.failMissing("launchRequest");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The page is chosen from the session and the controller's entry point; when
                    // no page matches, the title passed on below is null.
                    FirstSearchStage2 selectedPage = bounded.pageFor((UserSession) secondCapture,
                            ((HatchLoginController) controllerLazy.getValue()).entryPoint);
                    String str2 = selectedPage != null ? selectedPage.title : null;
                    boolean shouldShow3 = composer2.changed(activity);
                    Object ref3 = composer2.nextSlot();
                    Function1 function1 = (Function1) (shouldShow3 || ref3 == Empty.INSTANCE
                            ? PushLinkHandler.createFunction1(composer2, activity, 8) : ref3);
                    boolean shouldShow4 = composer2.changed(activity);
                    Object ref4 = composer2.nextSlot();
                    Function0 firstAction = (Function0) (FunctionRef) (shouldShow4 || ref4 == Empty.INSTANCE
                            ? PushLinkHandler.createActivityAction(composer2, activity, 50) : ref4);
                    boolean shouldShow5 = composer2.changed(activity);
                    Object ref5 = composer2.nextSlot();
                    Function0 secondAction = (Function0) (FunctionRef) (shouldShow5 || ref5 == Empty.INSTANCE
                            ? PushLinkHandler.createActivityAction(composer2, activity, 51) : ref5);
                    // Only with flag set is a composable listener block built; otherwise null goes
                    // to renderPrefill. Each branch opens a group with its own key, so a change of
                    // flag is seen as a different group.
                    if (flag) {
                        composer2.startGroup(-705837155);
                        listenerSet = ComposableLambdaFactory.create(composer2, new ComposeSwitchLambda(activity, 11), 964961413);
                    } else {
                        composer2.startGroup(-705744248);
                    }
                    ImageUrlFactory.enterScope(composer2);
                    // Receives the controller, the optional page title, the five remembered
                    // callbacks, the optional listener block, two literal ints and showMuse, in
                    // that order.
                    WebLinkPrefillSection.renderPrefill(composer2, null, controller, str2, onDismiss, onBack,
                            firstAction, secondAction, function1, listenerSet, 8, 16, showMuse);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-791607859);
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(917856761);
                    }
                    Object capture = firstCapture;
                    UserSession session = (UserSession) secondCapture;
                    boolean enabled = flag;
                    // Wraps a new kind 5 instance with the same captures and flag, so the activity
                    // and session captured here become the inputs of case 5. The string tag and
                    // key go to runSessionAndReturnTrue, and only a true result emits the trace
                    // end.
                    if (MapUtils.runSessionAndReturnTrue(composer, session, new ComposeLambda3(capture, session, 5, enabled), "bcn_hatch", -1920079252)) {
                        ComposerTracing.traceEnd(-1753189101);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1200365945);
                    }
                    // Looks up a state through ComposeStateLocator for this composer and asks the
                    // locator instance to provide it; the result keys the nested call below.
                    SmallIconSlot full = ComposeStateLocator.instance.providing(ComposeStateLocator.locate(composer));
                    // Nests a kind 6 instance with unchanged captures, so invoking kind 7 reaches
                    // kind 6 and then kind 5. A true result from changedWithInvalidation is what
                    // emits the trace end.
                    if (ComposeUtils3.changedWithInvalidation(composer, full, new ComposeLambda3(firstCapture,
                            secondCapture, 6, flag), 1954140200)) {
                        ComposerTracing.traceEnd(2110315304);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-2005715742);
                    }
                    EntityId entityId = (EntityId) secondCapture;
                    // The parsed image URL is cached in a slot and rebuilt only when the artwork
                    // URL instance changed or the slot was never written, so an unchanged string
                    // is not parsed again on each composition.
                    boolean urlChanged = composer.changedInstance(entityId.artworkUrl);
                    Object cached = composer.nextSlot();
                    if (urlChanged || cached == Empty.INSTANCE) {
                        String body = entityId.artworkUrl;
                        cached = null;
                        // A null or blank string stores null rather than a URL; for example "   "
                        // caches null and the artwork is drawn without an image.
                        if (body != null && !StringUtils3.isBlank(body)) {
                            cached = ImageUrlFactory.fromString(body);
                        }
                        composer.updateValue(cached);
                    }
                    ImageUrlBase imageUrl2 = (ImageUrlBase) cached;
                    Modifier3 modifier = TagModifier.tag(Modifier3.Companion, "magic_word_recs_music_sleeve");
                    // Selected only when flag is set and firstCapture is the Playing constant
                    // itself, compared by reference; any other state, or flag false, leaves it
                    // unselected.
                    boolean isSelected = flag && firstCapture == PlaybackState10.Playing;
                    // The overlay content is a composable built from the entity, and the cached
                    // URL, possibly null, goes in as the image.
                    MusicCardsKt.ArtworkWithOverlay(composer, modifier, imageUrl2,
                            ComposableLambdaFactory.create(composer, new EntityLambda(entityId, 20), -687149912),
                            0xc30, 0x0, isSelected);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2138104187);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(517681559);
                    }
                    // firstCapture is the list of account entries and secondCapture the function
                    // that the per-item click handler forwards to.
                    List items = (List) firstCapture;
                    Function1 function12 = (Function1) secondCapture;
                    boolean isActive = flag;
                    int idx = 0;
                    for (Object item : items) {
                        int index = idx + 1;
                        // idx is an int counter; once it has wrapped past Integer.MAX_VALUE into a
                        // negative value, an overflow is reported and thrown instead of passing a
                        // negative index on.
                        if ((idx < 0)) {
                            ThrowHelper.throwOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        AccountInfo accountInfo = (AccountInfo) item;
                        // Each item's click handler is remembered in its own slot and rebuilt when
                        // either the function or that item changed, so the slot reads stay in step
                        // with the list order.
                        boolean shouldShow = CollectionUtils4.changedWithValue(composer, function12, accountInfo);
                        Object ref6 = composer.nextSlot();
                        if (shouldShow || ref6 == Empty.INSTANCE) {
                            ref6 = new FlowRowSizeLambda(accountInfo, function12, 14);
                            composer.updateValue(ref6);
                        }
                        Function0 onItemClick = (Function0) ref6;
                        String title = accountInfo.title;
                        String subtitle = accountInfo.subtitle;
                        String text = subtitle;
                        // An empty subtitle falls back to the title as the second line; for
                        // example subtitle "" and title "Work" show "Work" in both places, while a
                        // non-empty subtitle is kept as is.
                        if (subtitle.length() == 0) {
                            text = title;
                        }
                        ImageUrl avatarUrl = accountInfo.avatarUrl;
                        ModifierCompanion companion = Modifier3.Companion;
                        FillModifier scaleLarge = SizeModifiers.scaleLarge;
                        String footer = accountInfo.footer;

                        ItemRenderer.render(composer, scaleLarge, accountInfo.badgeId, avatarUrl, title,
                                text, footer, onItemClick, 0x36000, 0x0, true, isActive);
                        // A divider follows every item except the last; for three items dividers
                        // follow indexes 0 and 1. Each branch opens a group with its own key, and
                        // exitScope closes it on both paths.
                        if (idx < ImageUrlFactory.lastIndex(items)) {
                            composer.startGroup(1296675120);
                            Divider3.divider(composer, ComposeUtils.withSpacing(companion, TdsSpacing.space4));
                        } else {
                            composer.startGroup(1296764493);
                        }
                        ImageUrlFactory.exitScope(composer, false);
                        idx = index;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(623846583);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1273297203);
                    }
                    Long l = (Long) firstCapture;
                    // The captured Long reaches the bubble only when flag is set; otherwise null
                    // is passed.
                    Long l2 = !flag ? null : l;
                    Modifier3 modifier = ButtonColorHelper.withDefaultColor(Modifier3.Companion);
                    Object feedbackLabel = secondCapture;
                    // The remembered holder is rebuilt when the feedback label instance changes or
                    // the slot is empty, and the click lambda is built around whichever holder
                    // results.
                    boolean shouldShow = composer.changedInstance(feedbackLabel);
                    Object ref7 = composer.nextSlot();
                    Object holder = shouldShow || ref7 == Empty.INSTANCE
                            ? ComposerHelpers.rememberAtKey(composer, feedbackLabel, 100) : ref7;
                    HatchChatBubble.render(composer, ClickableModifier.clickable(modifier, new ClickLambda2(holder, 24)),
                            l2, 0x0, 0x4, 0L);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-129804044);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 11: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(598136623);
                    }
                    MessageUrl messageUrl = (MessageUrl) secondCapture;
                    // The item list, index and ttl are all read from the captured MessageUrl.
                    ItemList items = messageUrl.items;
                    int index = messageUrl.index;
                    int ttl = messageUrl.ttl;
                    // isActive is derived from the list size and the index, and both it and flag
                    // are passed into the card renderer.
                    boolean isActive = ComposerHelpers.isInRange(items.size(), index);
                    boolean enabled = flag;
                    // firstCapture is the only callback given; every other optional renderer
                    // argument is null.
                    CardListRenderer.render(composer, null, null, null, null, null, (Function0) firstCapture, null,
                            null, null, items, index, ttl, 907766784, 438, isActive, false, enabled);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1062039985);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 12: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-649304449);
                    }
                    Alignment topStart = Alignment4.TopStart;
                    boolean isActive = flag;
                    MutableState mutableState = (MutableState) secondCapture;
                    Object onPin = firstCapture;
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    // Lays children in a box aligned top-start. The node is created, then updated
                    // with the measure policy, current locals, composed modifier and key hash, in
                    // that order, before its children run.
                    LayoutPolicy measurePolicy = BoxLayout.boxMeasurePolicy(topStart, false);
                    int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
                    ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                    LineMeasureKt currentLocals = ComposeHostImpl.currentLocalsOf(composerImpl);
                    Modifier3 modifier = ModifierChain.composedModifier(composer, modifierCompanion);
                    Function0 nodeFactory = ComposeKNoOp.Default;
                    // A node can only be started while the composer has an applier; without one
                    // the body calls unreachable and throws.
                    if (composerImpl.applier != null) {
                        NodeCreation.startNode(composer, composerImpl, nodeFactory);
                        NodeUpdater.update(composer, measurePolicy, currentLocals, modifier, currentCompositeKeyHash);
                        Painter3 painter3 = PainterResources.painterResource(composer,
                                R.drawable.threads_icons_cotton_ellipsis_outline_24, 0, 2, false);
                        long tint = ImageUrlFactory.currentColor(composer);
                        Modifier3 modifier2 = ModifierChain2.iconButtonSize(modifierCompanion);
                        ThemeDefaults current2 = ThemeDefaults.DEFAULT;
                        Arrangement5 spacing = ImageUrlFactory.spacerOf(0);
                        // These three slots are filled only while empty and are never rebuilt, so
                        // the toggle, dismiss and pin lambdas keep the mutableState and onPin from
                        // the first composition.
                        Object cell = composer.nextSlot();
                        Object empty = Empty.INSTANCE;
                        ButtonHelper.drawIconButton(composer,
                                ClickableModifier2.clickableWithArrangement(current2, modifier2, spacing,
                                        (Function0) (cell == empty ? ComposeUtils.rememberStateLambda(composer, mutableState, 354) : cell),
                                        !isActive), painter3, tint);
                        // expanded is read from the same state the toggle and dismiss lambdas act
                        // on, so the menu shows or hides according to that state.
                        boolean expanded = HashUtils3.isTrue(mutableState);
                        Object dismissCell = composer.nextSlot();
                        Function0 onDismiss = (Function0) (dismissCell == empty
                                ? ComposeUtils.rememberStateLambda(composer, mutableState, 355) : dismissCell);
                        Object pinCell = composer.nextSlot();
                        OverflowMenu.render(composer, null, onDismiss,
                                (Function0) (pinCell == empty ? ComposeUtils.rememberStateLambda(composer, onPin, 356) : pinCell),
                                432, 8, expanded);
                        if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                            ComposerTracing.traceEnd(-1359146551);
                        }
                        return Unit.INSTANCE;
                    }
                    CompositionLocals2.unreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 13: {
                // Here p0 is an index, not a composer; it is read through readChangedFlags into an
                // int.
                int blockedIndex = CollectionUtils4.readChangedFlags(p0);
                FilterType2 filterItem = (FilterType2) p1;
                Checks.requireNonNullValue(filterItem);
                // With flag set, the label of the preset at that index is returned, and an index
                // outside the list gives null from elementAtOrNull and falls through to the
                // filter's own label. With flag clear, a non-empty secondCapture list yields a key
                // built from "preset_" and the index.
                if (flag) {
                    PresetModel presetModel = (PresetModel) ListUtils5.elementAtOrNull((List) firstCapture, blockedIndex);
                    if (presetModel != null) {
                        return presetModel.label;
                    }
                } else if (!((List) secondCapture).isEmpty()) {
                    String filterValue = KeyStrings.prefixedWithIndex("preset_", blockedIndex);
                    return filterValue;
                }
                // Reached when flag is set but no preset exists at the index, or when flag is
                // clear and secondCapture is empty.
                return filterItem.label;
            }
            case 14: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-920913765);
                    }
                    ParticleSpec particleSpec = (ParticleSpec) secondCapture;
                    // Cases 14 and 15 do the same thing with different trace keys: firstCapture,
                    // flag and the particle spec are passed through unchanged.
                    ComposeUtils.renderParticles(firstCapture, flag, composer, particleSpec, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-885499097);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 15: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1743819216);
                    }
                    ParticleSpec particleSpec2 = (ParticleSpec) secondCapture;
                    ComposeUtils.renderParticles(firstCapture, flag, composer, particleSpec2, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(560859927);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                // Unlike the other composable bodies there is no skip check: the entries are
                // rebuilt on every call and returned as a list rather than Unit.
                ComposeHost sheetComposer = CollectionUtils4.asComposer(p0, p1);
                if (ImageUrlFactory.startTraced(sheetComposer, 158847499)) {
                    ComposerTracing.traceBegin(-1998350977);
                }
                PinActionArgs args = (PinActionArgs) secondCapture;
                Object feedStyle = firstCapture;

                boolean useTextIcon = flag;
                // Entries are added in a fixed order: copy, pin or unpin, edit, delete, then
                // debug. The int passed before the trailing booleans is each entry's action code:
                // 0 copy, 1 edit, 2 pin, 3 unpin, 4 delete, -1 debug.
                EntryList builder = ComposeUtils.newEntryList();
                // The copy entry appears only when showCopy is set; each branch opens a group with
                // its own key.
                if (args.showCopy) {
                    sheetComposer.startGroup(-2074762666);
                    String stringResource = StringResources.stringResource(sheetComposer, 2131960861);
                    Painter3 painterResource = PainterResources.iconResource(sheetComposer, R.drawable.instagram_copy_pano_outline_24);
                    ModifierCompanion companion = Modifier3.Companion;
                    PickerSection item = new PickerSection(companion, null, painterResource, null, stringResource, null,
                            null, null, null, 0, true, false, false, false, false, false);
                    builder.add(item);
                } else {
                    sheetComposer.startGroup(-2074381149);
                }
                ComposeHostImpl section = ImageUrlFactory.startSection(sheetComposer, false);
                int pinAction;
                String pinLabel;
                int pinIcon;
                // Exactly one of the two pin entries is added, chosen by whether the item is
                // already pinned, so the list always holds either unpin (3) or pin (2).
                if (args.pinned) {
                    sheetComposer.startGroup(-2074316049);
                    pinAction = 3;
                    pinLabel = StringResources.stringResource(sheetComposer, 2131960678);
                    pinIcon = R.drawable.instagram_unpin_outline_24;
                } else {
                    sheetComposer.startGroup(-2073941259);
                    pinAction = 2;
                    pinLabel = StringResources.stringResource(sheetComposer, 2131960541);
                    pinIcon = R.drawable.instagram_pin_outline_24;
                }
                Painter3 pinPainter = PainterResources.iconResource(sheetComposer, pinIcon);
                ModifierCompanion companion = Modifier3.Companion;
                PickerSection item2 = new PickerSection(companion, null, pinPainter,
                        null, pinLabel, null, null, null, null, pinAction,
                        true, false, false, false, false, false);
                ComposeHostImpl.endGroupOf(section, false);
                builder.add(item2);
                // The edit entry is left out only for the BASEL feed style; when present its icon
                // is the text-background outline with flag set and the edit outline otherwise.
                if (feedStyle != FeedStyle.BASEL) {
                    sheetComposer.startGroup(-2073467021);
                    String stringResource3 = StringResources.stringResource(sheetComposer, 2131968381);
                    Painter3 painterResource4 = PainterResources.iconResource(sheetComposer, useTextIcon ?
                            R.drawable.instagram_text_bg_outline_24 : R.drawable.instagram_edit_outline_24);
                    PickerSection item4 = new PickerSection(companion, null, painterResource4, null, stringResource3,
                            null, null, null, null, 1, true, false, false, false, false, false);
                    builder.add(item4);
                    ComposeHostImpl.endGroupOf(section, false);
                } else {
                    sheetComposer.startGroup(-2072836605);
                    ComposeHostImpl.endGroupOf(section, false);
                }

                String deleteLabel = StringResources.stringResource(sheetComposer, 2131959827);
                Painter3 deletePainter = PainterResources.painterResourceCompact(
                        sheetComposer,
                        R.drawable.instagram_delete_outline_24,
                        0,
                        false
                );
                // The delete entry is always added, and it is the only entry whose thirteenth
                // argument is true.
                PickerSection item6 = new PickerSection(
                        companion,
                        null,
                        deletePainter,
                        null,
                        deleteLabel,
                        null,
                        null,
                        null,
                        null,
                        4,
                        true,
                        false,
                        true,
                        false,
                        false,
                        false
                );
                builder.add(item6);

                // The debug entry has no icon and carries a literal label instead of a string
                // resource.
                if (args.debugEnabled) {
                    PickerSection debugItem = new PickerSection(
                            companion,
                            null,
                            null,
                            null,
                            "[Internal] Debug",
                            null,
                            null,
                            null,
                            null,
                            -1,
                            true,
                            false,
                            false,
                            false,
                            false,
                            false
                    );
                    builder.add(debugItem);
                }
                // For example showCopy false, pinned true, BASEL style and debug off give two
                // entries, unpin then delete; all options on give five.
                ChannelRepository list = ImmutableListFactory.of(CollectionUtils2.build(builder));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-20985885);
                }
                ComposeHostImpl.endGroupOf(section, false);
                return list;
            }
            case 17: {
                ComposeHost composer3 = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer3, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1818601536);
                    }
                    // Only the playback state is taken from the screen state; the page config
                    // comes straight from secondCapture.
                    StoriesState playbackState = ((ScreenState6) firstCapture).playbackState;
                    PageRenderer.render(composer3, null, (StoryPageConfig) secondCapture, playbackState, 0, 4, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(624372675);
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                ComposeHost composer4 = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer4, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(239473573);
                    }
                    // Passes the stories index from firstCapture and the config held by the page
                    // config in secondCapture, with flag last.
                    ArrowRow.renderWithPadding(composer4, ((StoriesState) firstCapture).index,
                            ((StoryPageConfig) secondCapture).config, 0, 0, flag);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1421252904);
                    }
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                ComposeHost composer5 = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer5, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-350224990);
                    }
                    MutableState sheetValue = (MutableState) secondCapture;
                    ChannelRepository component = ProductDetailsSheetComponent.DEFAULT;
                    // The sheet value is read on every composition, so changes to the state show
                    // up in the sheet.
                    InsightsSheetState value = (InsightsSheetState) sheetValue.getValue();
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) firstCapture;
                    Object cell = composer5.nextSlot();
                    // The dismiss lambda is created only when its slot is empty and then kept,
                    // wrapping the same state object that the sheet value is read from.
                    InsightsSheet.show(composer5, value, null, sheetState, "longform_insights_info",
                            (Function0) (cell == Empty.INSTANCE ? ComposeUtils.rememberStateLambda(composer5, sheetValue, 425) : cell),
                            3520, 16, flag);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(81557988);
                    }
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 20: {
                ComposeHost composer6 = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer6, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1214146998);
                    }
                    // Seven header actions, codes 37 to 43, are each remembered in their own slot
                    // and all rebuilt together when the header object changes; they go to
                    // drawProfileHeader in that order.
                    ProfileHeaderModel header = (ProfileHeaderModel) firstCapture;
                    boolean changed1 = composer6.changed(header);
                    Object slot1 = composer6.nextSlot();
                    if (changed1 || slot1 == Empty.INSTANCE) {
                        slot1 = new ProfileHeaderAction(header, 37);
                        composer6.updateValue(slot1);
                    }
                    Function0 action1 = (Function0) (FunctionRef) slot1;
                    boolean changed2 = composer6.changed(header);
                    Object slot2 = composer6.nextSlot();
                    if (changed2 || slot2 == Empty.INSTANCE) {
                        slot2 = new ProfileHeaderAction(header, 38);
                        composer6.updateValue(slot2);
                    }
                    Function0 action2 = (Function0) (FunctionRef) slot2;
                    boolean changed3 = composer6.changed(header);
                    Object slot3 = composer6.nextSlot();
                    if (changed3 || slot3 == Empty.INSTANCE) {
                        slot3 = new ProfileHeaderAction(header, 39);
                        composer6.updateValue(slot3);
                    }
                    Function0 action3 = (Function0) (FunctionRef) slot3;
                    boolean changed4 = composer6.changed(header);
                    Object slot4 = composer6.nextSlot();
                    if (changed4 || slot4 == Empty.INSTANCE) {
                        slot4 = new ProfileHeaderAction(header, 40);
                        composer6.updateValue(slot4);
                    }
                    Function0 action4 = (Function0) (FunctionRef) slot4;
                    boolean changed5 = composer6.changed(header);
                    Object slot5 = composer6.nextSlot();
                    if (changed5 || slot5 == Empty.INSTANCE) {
                        slot5 = new ProfileHeaderAction(header, 41);
                        composer6.updateValue(slot5);
                    }
                    Function0 action5 = (Function0) (FunctionRef) slot5;
                    boolean changed6 = composer6.changed(header);
                    Object slot6 = composer6.nextSlot();
                    if (changed6 || slot6 == Empty.INSTANCE) {
                        slot6 = new ProfileHeaderAction(header, 42);
                        composer6.updateValue(slot6);
                    }
                    Function0 action6 = (Function0) (FunctionRef) slot6;
                    boolean changed7 = composer6.changed(header);
                    Object slot7 = composer6.nextSlot();
                    if (changed7 || slot7 == Empty.INSTANCE) {
                        slot7 = new ProfileHeaderAction(header, 43);
                        composer6.updateValue(slot7);
                    }
                    Function0 action7 = (Function0) (FunctionRef) slot7;

                    String displayName = ViewUtils.displayName(((ContentItem) secondCapture).title);
                    // Uses the display name derived from the item title, falling back to the
                    // default logging value when that gives null.
                    String name = displayName == null ? LoggingParams2.defaultValue() : displayName;

                    ImageUrl avatarUrl = (ImageUrl) header.avatarUrl.getValue();
                    MutableState bitmapState = header.bitmapState;
                    Bitmap bitmap = (Bitmap) bitmapState.getValue();
                    String secondary = ModifierChain2.getStringState(header.secondaryText);
                    String tertiary = ModifierChain2.getStringState(header.tertiaryText);
                    boolean isMediaLayout = ProfileHeaderModel.isMediaLayout(header, true);
                    // The fallback bitmap is loaded only when the main bitmap is null and the
                    // header reports a fallback; otherwise null goes in.
                    Bitmap fallback = bitmapState.getValue() == null && ProfileHeaderModel.hasFallback(header)
                            ? (Bitmap) header.fallbackBitmap.getValue() : null;
                    ConfigProvider provider = CollectionUtils4.configFor(header.sessionConfig(), false);
                    ConfigScope scope = ConfigScope.GLOBAL;
                    // A boolean from the session's config provider in the global scope, read on
                    // every composition and passed on as enabled.
                    boolean enabled = ((MobileConfigUnsafeContext) provider).AsE(scope, 36323960056662174L);
                    ProfileHeaderDrawManager.drawProfileHeader(bitmap, fallback, composer6, null, avatarUrl, name,
                            secondary, tertiary, ModifierChain2.getStringState(header.titleText),
                            ModifierChain2.getStringState(header.subtitleText), action1, action2, action3, action4,
                            action5, action6, action7, 0, 0, 1, isMediaLayout, enabled, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(853693801);
                    }
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 21: {
                ComposeHost composer7 = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer7, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-632989020);
                    }
                    Object capture = firstCapture;
                    Object capture2 = secondCapture;
                    boolean enabled2 = flag;
                    // Runs a nested kind 20 instance with the same captures and flag; a true
                    // result from runComposable emits the trace end.
                    if (ComposeUtils3.runComposable(composer7, new ComposeLambda3(capture, capture2, 20, enabled2), -1863475653)) {
                        ComposerTracing.traceEnd(-1269396556);
                    }
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 22: {
                // Callback body: p0 is the new award visibility and p1 the new ring-awarded value,
                // both applied to the controller's linked account.
                Boolean visible = (Boolean) p0;
                Boolean ringAwarded = (Boolean) p1;
                EditProfileRingAwardVisibilityController controller = (EditProfileRingAwardVisibilityController) firstCapture;
                LinkedAccount account = controller.account;
                account.setAwardVisible(visible);

                EntryData entryData = account.entryData;

                SessionAttrs attrs = entryData.attrs;
                // When the account has no attrs yet, an all-null set is edited instead, so the
                // ring-awarded value is written either way.
                SessionAttrsEditor editor = (attrs == null
                        ? new SessionAttrsImpl(null, null, null, null, null, null, null) : attrs).edit();
                editor.ringAwarded = ringAwarded;
                account.updateAttrs(editor.build());

                UserSession session = controller.userSession;
                // The account is cached for the controller's session before the event is posted,
                // so listeners reading the cache after the event see the updated account.
                UserCache.forSession(session).cacheUser(account);
                EventBus4 eb = EventBus4.forSession(session);

                // With flag set, attrs are read from entryData again after updateAttrs, and their
                // summary, or null when there are none, is applied.
                if (flag) {
                    SessionAttrs attrs3 = entryData.attrs;
                    ColorHelper.applyAttrs(attrs3 != null ? attrs3.summary() : null);
                }

                eb.post(new RingAwardEvent());
                // secondCapture is cleared last, after the event has been posted.
                CollectionUtils4.clearCache(secondCapture);
                return Unit.INSTANCE;
            }
            default: {
                // Handles every kind without its own case, 23 and 24 included. p0 must pass
                // checkParameter; with flag clear the store is set inactive before the captured
                // function gets both arguments.
                Checks.checkParameter(p0, 0);
                if (!flag) {
                    ((Store) secondCapture).setActive(false);
                }
                ComposeUtils2.invokeFunction(firstCapture, p0, p1);
                // Leaves the switch for the final return, the only body that reaches it.
                break;
            }
            case 25: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                // Same skip rule as case 0, written as an early return.
                if (!(CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(1902006385);
                }
                ModifierCompanion companion = Modifier3.Companion;
                // The container fills the large size and is padded by the current insets.
                Modifier3 container = PaddingModifiers.padding(SizeModifiers.scaleLarge, InsetPadding.current(composer));
                Function0 onFirst = (Function0) firstCapture;
                boolean enabled = flag;
                Function0 onSecond = (Function0) secondCapture;
                LayoutPolicy measurePolicy = ComposeUtils.defaultMeasurePolicy(composer, 0);
                int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
                ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                LineMeasureKt currentLocals = ComposeHostImpl.currentLocalsOf(composerImpl);
                Modifier3 composedModifier = ModifierChain.composedModifier(composer, container);
                Function0 nodeFactory = ComposeKNoOp.Default;
                // A node can only be started with an applier; without one the body throws before
                // any row is emitted.
                if (composerImpl.applier == null) {
                    CompositionLocals2.unreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                NodeCreation.startNode(composer, composerImpl, nodeFactory);
                NodeUpdater.update(composer, measurePolicy, currentLocals, composedModifier, compositeKeyHash);
                Modifier3 modifier = ClickableModifier2.clickableSimple(companion, onFirst);
                // Both rows pick their text by flag, each from its own pair of strings;
                // firstCapture and secondCapture are their click handlers.
                String stringResource = StringResources.stringResource(composer, enabled ? 2131969513 : 2131969517);
                SettingRows.SettingRow(composer, modifier, PainterResources.painterResource(composer,
                                R.drawable.instagram_reels_prism_outline_24_swappable, 0, 2, false),
                        stringResource);
                Modifier3 modifier2 = ClickableModifier2.clickableSimple(companion, onSecond);
                String stringResource2 = StringResources.stringResource(composer, enabled ? 2131969515 : 2131969514);
                SettingRows.SettingRow(composer, modifier2, PainterResources.painterResource(composer,
                                R.drawable.instagram_photo_grid_tall_pano_outline_24, 0, 2, false),
                        stringResource2);
                if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                    ComposerTracing.traceEnd(61768828);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Callback body: p0 is the newly chosen set and p1 the full candidate iterable;
                // both are checked for null first.
                java.util.Set set = (java.util.Set) p0;
                Iterable iterable = (Iterable) p1;
                Checks.requireNonNullArg(set);
                Checks.requireNonNullValue(iterable);
                SelectionHost host = (SelectionHost) firstCapture;
                SelectionTracker tracker = host.selectionTracker;
                // Only a pending tracker is reconciled: selected drops the chosen entries not in
                // removed, added is recomputed from the candidates minus removed and minus
                // selected, removed is reset to the empty set and pending is cleared. If selected
                // ends up empty, the tracker is made inactive.
                if (tracker.pending) {
                    AbstractCollection selected = tracker.selected;
                    selected.removeAll(ListUtils5.minus(set, tracker.removed));
                    tracker.added = ListUtils5.minus(ListUtils5.minus(iterable, tracker.removed), selected);
                    tracker.removed = EmptySetHolder.instance;
                    tracker.pending = false;
                    if (selected.isEmpty()) {
                        tracker.active = false;
                    }
                }
                // Runs whether or not the tracker was pending, passing the set's size, the set
                // itself, the size of the secondCapture list and flag.
                SelectionHost.onSelectionChanged(host, set.size(), set, ((List) secondCapture).size(), flag);
                return Unit.INSTANCE;
            }
            case 27: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1449823410);
                    }
                    HatchContent content = (HatchContent) firstCapture;
                    // Text content and widget content each open a group with their own key; any
                    // other content type throws unexpected, so a new content subtype needs a
                    // branch here.
                    if (content instanceof HatchTextContent) {
                        composer.startGroup(1061476642);
                        ItemList items = ((HatchTextContent) content).items;
                        HatchTextRenderer.render(composer, HatchMessageGesturesKt.messageGestures(composer, Modifier3.Companion),
                                items, 0, 0);
                    } else {
                        if (!(content instanceof HatchWidgetContent)) {
                            throw GroupErrors.unexpected(composer, 1061473855, false);
                        }
                        composer.startGroup(1061481180);
                        HatchWidget widget = (HatchWidget) ((HatchWidgetContent) content).widget;
                        // The widget is drawn with the message id from the captured message and
                        // with flag as enabled.
                        String messageId = ((HatchMessage) secondCapture).messageId;
                        Modifier3 modifier = HatchMessageGesturesKt.messageGestures(composer, Modifier3.Companion);
                        boolean enabled = flag;
                        ValueHolder[] properties = HatchWidget.properties;
                        HatchWidgetRenderer.render(composer, modifier, widget, messageId, null, 8, 8, enabled);
                    }
                    if (ComposerHelpers.endIfChanged(composer, false)) {
                        ComposerTracing.traceEnd(-1950115885);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 28: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(667501546);
                    }
                    HatchMessage message = (HatchMessage) firstCapture;
                    // The options come from secondCapture and the message from firstCapture; both
                    // share the same gesture modifier.
                    ItemList items = ((HatchOptionsContent) secondCapture).items;
                    HatchListRenderer.render(composer, HatchMessageGesturesKt.messageGestures(composer, Modifier3.Companion),
                            message, items, 0, 0, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(269070403);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 29: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(961762673);
                    }
                    ItemList items = (ItemList) firstCapture;
                    boolean enabled = flag;
                    TwoArgFunction onOption = (TwoArgFunction) secondCapture;
                    // The list is padded 20 horizontally and 12 vertically and tagged "options";
                    // secondCapture is the option handler.
                    OptionsList.render(composer, TestTagModifier.apply(composer,
                            PaddingModifiers.paddingSymmetric(Modifier3.Companion, 20.0F, 12.0F), "options"),
                            onOption, items, 0, 0, enabled);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(285324514);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 30: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.packFlags(changed & 3, 2)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1207720360);
                    }
                    Modifier3 companion = Modifier3.Companion;
                    // flag adds full sizing on top of the large scale, and a non-null border from
                    // firstCapture is added after it. For example flag false and a null border
                    // leave only the large scale.
                    Modifier3 sized = SizeModifiers.scaleLarge.then(flag ? SizeModifiers.fullSize : companion);
                    BorderSpec border = (BorderSpec) firstCapture;
                    Modifier3 modifier = sized.then(border != null ? BorderModifiers.border(border, companion, true) : companion);
                    Function3 content = (Function3) secondCapture;
                    LayoutPolicy measurePolicy = ComposeUtils.defaultMeasurePolicy(composer, 0);
                    int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
                    ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                    LineMeasureKt currentLocals = ComposeHostImpl.currentLocalsOf(composerImpl);
                    Modifier3 composedModifier = ModifierChain.composedModifier(composer, modifier);
                    Function0 nodeFactory = ComposeKNoOp.Default;
                    if (composerImpl.applier != null) {
                        NodeCreation.startNode(composer, composerImpl, nodeFactory);
                        NodeUpdater.update(composer, measurePolicy, currentLocals, composedModifier, compositeKeyHash);
                        // The content from secondCapture is run inside the new node with the
                        // shared layout scope.
                        ImageUrlFactory.invokeComposable(LayoutScopes.instance, composer, content, 6);
                        if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                            ComposerTracing.traceEnd(-1697997272);
                        }
                        return Unit.INSTANCE;
                    }
                    CompositionLocals2.unreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 31: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1904129556);
                    }
                    List pages = (List) secondCapture;
                    // The first page is the pager's starting page.
                    Object firstPage = ListUtils5.first(pages);
                    Modifier3 modifier = (Modifier3) firstCapture;
                    boolean pagesChanged = composer.changedInstance(pages);
                    Object keyCell = composer.nextSlot();
                    // The page-key lambda is rebuilt when the pages list instance changes; the
                    // transition lambda is made only once, when its slot is empty.
                    if (pagesChanged || keyCell == Empty.INSTANCE) {
                        keyCell = new PageKeyLambda(pages, 8);
                        composer.updateValue(keyCell);
                    }
                    Function1 pageKey = (Function1) keyCell;
                    Object transitionCell = composer.nextSlot();
                    Function1 transition = (Function1) (transitionCell == Empty.INSTANCE
                            ? TransitionLambdas.create(composer, 89) : transitionCell);
                    boolean enabled = flag;
                    ModalFlowPager.render(composer, null, modifier, firstPage, "modalFlowPages", pageKey, transition,
                            ComposableLambdaFactory.create(composer, new PageContentLambda(11, pages, enabled), 856348516),
                            1794048, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(928707137);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 32: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-310499454);
                    }
                    Object capture2 = secondCapture;
                    Object capture = firstCapture;
                    boolean enabled = flag;
                    // Hands a nested kind 31 instance, built from the same captures and flag, to
                    // the modal flow host as its content.
                    ModalFlowHost.render(composer, ComposableLambdaFactory.create(composer,
                            new ComposeLambda3(capture, capture2, 31, enabled), -593163140), 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(713108861);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 33: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(1448967169);
                    }
                    TopicItem topic = (TopicItem) firstCapture;
                    // The row is shown as selected when secondCapture's set contains the topic id;
                    // flag is passed as its own separate argument.
                    TopicRow.render(composer, null, topic, 0, 8, flag, ((java.util.Set) secondCapture).contains(topic.id));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(976526077);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 34: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-803287508);
                    }
                    FillModifier scaleLarge = SizeModifiers.scaleLarge;
                    Modifier3 modifier = PaddingModifiers.withDefaultPadding(scaleLarge);
                    // Lays the two buttons in a row spaced by 8, and only the confirm button gets
                    // flag as its enabled state.
                    SpacedArrangement arrangement = Arrangements.spacedBy(8.0F);
                    Function0 onConfirm = (Function0) firstCapture;
                    boolean enabled = flag;
                    Function0 onCancel = (Function0) secondCapture;
                    LayoutPolicy measurePolicy = ComposeUtils2.rowMeasurePolicy(arrangement, composer);
                    int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
                    ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
                    LineMeasureKt currentLocals = ComposeHostImpl.currentLocalsOf(composerImpl);
                    Modifier3 composedModifier = ModifierChain.composedModifier(composer, modifier);
                    Function0 nodeFactory = ComposeKNoOp.Default;
                    if (composerImpl.applier != null) {
                        NodeCreation.startNode(composer, composerImpl, nodeFactory);
                        NodeUpdater.update(composer, measurePolicy, currentLocals, composedModifier, compositeKeyHash);
                        DialogButtons.primaryButton(composer, scaleLarge, StringResources.stringResource(composer, 2131960156),
                                onConfirm, enabled);
                        DialogButtons.secondaryButton(composer, scaleLarge, StringResources.stringResource(composer, 2131962160),
                                onCancel);
                        if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                            ComposerTracing.traceEnd(1635312941);
                        }
                        return Unit.INSTANCE;
                    }
                    CompositionLocals2.unreachable();
                    throw ExceptionFactory.createAndThrow();
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 35: {
                ComposeHost composer = (ComposeHost) p0;
                int changed = CollectionUtils4.readChangedFlags(p1);
                if ((CollectionUtils4.needsRecompose(composer, changed, HashUtils3.shouldRecompose(changed)))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceBegin(-1948485775);
                    }
                    ThemeColors colors = (ThemeColors) secondCapture;
                    // flag picks the selected or unselected color from the captured theme colors
                    // for the painter in firstCapture.
                    long color = flag ? colors.selectedColor : colors.unselectedColor;
                    ModifierCompanion companion = Modifier3.Companion;
                    float iconSize = IconDefaults.size;
                    ButtonHelper.drawIcon(composer, SizeModifiers.iconSize(companion), (Painter3) firstCapture, color);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1485298902);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reached only from the default body's break; every other case returns or throws inside
        // its own block.
        return Unit.INSTANCE;
    }
}
