/*
 * Dispatches one four-argument call to one of many UI render routines, choosing the routine by the
 * tag fixed at construction and feeding it the single captured value. Most branches follow one
 * shape: take the _0VN from the third argument, maybe open a trace section, build or reuse each
 * callback the routine needs, call the routine, then close the trace section. A callback is
 * rebuilt only when a change test such as ALk returns true or EUR returns EmptyMarker19.EMPTY;
 * otherwise the object EUR returned is cast and reused. Branches that receive a ComposeScopeKey
 * first decode it into a typed navigation key with BundleDeserializer and keep that result the
 * same way. Some branches read change bits from the fourth argument and call Erx instead of
 * rendering, and branch 36 and the default return their delegate's result instead of Unit.
 */
package app.ui;

import android.graphics.Point;

import com.dalnera.barcelona.feed.post.navigation.key.IgReelsPreviewKey;
import com.dalnera.barcelona.feed.post.navigation.key.InternalOnlyPostDebugSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.YourAlgoDebugInfoKey;
import com.dalnera.barcelona.messaging.livechat.model.LiveChatCreationCommunity;
import com.dalnera.barcelona.profile.navigation.key.EditProfilePictureMenuKey;
import com.dalnera.barcelona.profile.navigation.key.FollowSimilarUsersSheetKey;
import com.dalnera.barcelona.profile.navigation.key.SuggestedUsersSheetKey;
import com.dalnera.barcelona.topics.navigation.key.CommunityAddFlairKey;
import com.dalnera.barcelona.topics.navigation.key.CommunityVotersBottomSheetKey;
import com.dalnera.ui.emoji.Emoji;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._0VN;

/**
 * Four-argument composable lambda; {@link #tag} selects which screen or sheet is rendered
 * with the {@link #captured} value.
 */
public final class ComposeLambda12 extends LambdaBase implements QuadFunction {

    /**
     * One value shared by every branch, cast to whatever the selected tag expects. Examples are a
     * Marker6 read as TimeValue for tag 0, a StateHolder for 5, a ListHolder for 10, an
     * ActionBarState for 27, a ChipRow for 43, a QuadFunction for 39 and 40, a PainterProvider for
     * 47 and 48, and a UserScopedService for the default branch. Tags 25, 38, 41, 42 and 44 expect
     * a Function0. A value of the wrong type fails with ClassCastException only when invoke
     * reaches that branch, not at construction.
     */
    public final Object captured;

    /**
     * Set once in the constructor and read only by the switch in invoke. Each value from 0 through
     * 48 has its own branch. Any other value, negative or larger, falls into the default branch,
     * which expects a VideoSegment as the first argument and a UserScopedService as captured.
     */
    public final int tag;


    /**
     * Stores the branch selector and its value, and passes 4 to LambdaBase, matching the four
     * parameters invoke receives. Nothing here checks that captured fits the tag, so the caller
     * has to choose a matching pair.
     */
    @NeverInline
    public ComposeLambda12(Object captured, int tag) {
        super(4);
        this.tag = tag;
        this.captured = captured;
    }

    // Shared body of tags 38, 41 and 42; returns whether the trace section has to be closed.
    public static boolean renderCaptured(_0VN vn, Modifier3 jm, ComposeLambda12 lam12, int flags) {
        // The Function0 cast of the captured value is the only input that varies between callers.
        // The flags are masked with 0x70, so only bits 4 to 6 reach the row renderer; for example,
        // flags 0x35 become 0x30. The values 60, false and false are passed unchanged.
        ContentRowRenderer.render(vn, jm, null, null, (Function0) lam12.captured, flags & 0x70, 60, false, false);
        // Returns the tracing state read after rendering, so branches 38, 41 and 42 close their
        // trace section only when ComposerTracing still reports it active at that point.
        return ComposerTracing.isTracingActive();
    }



    /**
     * In most branches obj3 is the _0VN given to every render call, obj2 is the branch's subject
     * (a modifier, a navigation scope key or a model object) and obj4 carries int change bits. obj
     * itself is read only by branches 36, 39, 40, 46, 47, 48 and the default. Every path that ends
     * with break returns Unit.INSTANCE, while branch 36 and the default return what their delegate
     * produces.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (tag) {
            case 0: {
                Modifier3 jm = (Modifier3) obj2;
                _0VN vn = (_0VN) obj3;
                // changedBitsOf turns the fourth argument into the int bit set that the tests
                // below read and then extend.
                int flags = CollectionUtils4.changedBitsOf(obj4);
                // Rejects a null modifier before any of its bits are computed or the reaction is
                // drawn.
                Preconditions.requireNonNullValue(jm);
                // Bits 4 and 5 (mask 0x30) describe the second argument. Only when both are clear
                // does changedFlagFor inspect jm through vn and OR its result in; when either is
                // set, the caller's bits are kept as given. For example, flags 0x10 skip the
                // lookup, while flags 0x00 trigger it.
                if ((flags & 0x30) == 0) {
                    flags |= HashUtils3.changedFlagFor(vn, jm);
                }
                // When shouldRun returns false, Erx is called on vn and the branch ends without
                // drawing or tracing. The trace start and end below are therefore only reached
                // together on the rendering path.
                if (!CollectionUtils4.shouldRun(vn, flags, ComposeChangeBits.isChangedBitsDifferentC(flags))) {
                    vn.Erx();
                    break;
                } else {
                    // The start and the end of the trace are each guarded by their own
                    // isTracingActive call. The numbers passed to them are fixed for this branch,
                    // and each branch below uses its own pair.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1097519061);
                    }
                    // The captured value is cast first to Marker6 and then to TimeValue. Its
                    // timeMillis goes to renderReaction together with the flags masked to bits 4
                    // to 6.
                    ReactionRenderer.renderReaction(vn, jm, flags & 0x70, ((TimeValue) ((Marker6) this.captured)).timeMillis);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-242785972);
                        break;
                    }
                }
                break;
            }
            case 1: {
                // asComposer receives both the third and the fourth argument and yields the _0VN
                // used for every call in this branch.
                _0VN vn2 = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(633800188);
                }
                Object captured = this.captured;
                // This is the reuse step used throughout invoke. ALk is asked about captured and
                // EUR is read. A new Function0 is built by rememberFlagSlot only when ALk returned
                // true or EUR returned EmptyMarker19.EMPTY; otherwise the object EUR returned is
                // cast to Function0 and reused. On a pass where EUR yields EMPTY, the callback is
                // built even if ALk returned false.
                boolean changed = vn2.ALk(captured);
                Object rslt = vn2.EUR();
                // Number 3 here and number 4 for the next callback are the only difference between
                // the two rememberFlagSlot calls over the same captured value.
                Function0 function0 = (Function0) (changed || rslt == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn2, captured, 3) : rslt);
                // Each callback has its own ALk and EUR pair, issued in a fixed order on every
                // call of this branch. Edits should keep that sequence, because each reused value
                // is simply cast to the type its position expects.
                boolean changed2 = vn2.ALk(captured);
                Object rslt2 = vn2.EUR();
                // ComposeViewModelHost receives null for its second parameter, then the two
                // callbacks in the order they were built, then 0 and 4.
                ListSectionComposables.ComposeViewModelHost(vn2, null, function0, (Function0) (changed2 || rslt2 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn2, captured, 4) : rslt2), 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(693157367);
                    break;
                }
                break;
            }
            case 2: {
                _0VN vn3 = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1230961612);
                }
                Object captured2 = this.captured;
                boolean changed3 = vn3.ALk(captured2);
                Object rslt3 = vn3.EUR();
                // Only one callback is needed here, so a single ALk and EUR pair precedes
                // ReelHeader. When a new callback is required, it is built with number 6.
                ReelHeader.ReelHeader(vn3, null, (Function0) (changed3 || rslt3 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn3, captured2, 6) : rslt3), 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-770137992);
                    break;
                }
                break;
            }
            case 3: {
                _0VN vn4 = (_0VN) obj3;
                // In this branch the trace start depends on isChangedArg(obj4, obj2), while the
                // closing call below checks isTracingActive. The same arrangement recurs in most
                // branches that cast obj3 directly.
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(954715384);
                }
                Object captured3 = this.captured;
                // changedTwoObjects is given both captured and obj2, the same two values
                // rememberBoundPair receives. A true result or an EMPTY value from EUR leads to a
                // new callback.
                boolean changed4 = ComposeHelpers.changedTwoObjects(vn4, captured3, obj2);
                Object rslt4 = vn4.EUR();
                Function0 function02 = (Function0) (changed4 || rslt4 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn4, obj2, captured3, 7) : rslt4);
                // The remaining three callbacks depend only on captured, so ALk alone decides
                // whether they are rebuilt. They use numbers 7, 8 and 9 with rememberFlagSlot; the
                // 7 above belongs to rememberBoundPair, which is a different helper.
                boolean changed5 = vn4.ALk(captured3);
                Object rslt5 = vn4.EUR();
                Function0 function03 = (Function0) (changed5 || rslt5 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn4, captured3, 7) : rslt5);
                boolean changed6 = vn4.ALk(captured3);
                Object rslt6 = vn4.EUR();
                Function0 function04 = (Function0) (changed6 || rslt6 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn4, captured3, 8) : rslt6);
                boolean changed7 = vn4.ALk(captured3);
                Object rslt7 = vn4.EUR();
                // Content receives the four callbacks in the order they were built, after null and
                // before 0 and 16.
                LoggedOutOnboardingScreen.Content(vn4, null, function02, function03, function04, (Function0) (changed7 || rslt7 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn4, captured3, 9) : rslt7), 0, 16);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(2017058669);
                    break;
                }
                break;
            }
            case 4: {
                _0VN vn5 = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1120089320);
                }
                Object captured4 = this.captured;
                boolean changed8 = vn5.ALk(captured4);
                Object rslt8 = vn5.EUR();
                // Same single-callback shape as branch 2, with number 10 and ToolbarSection as the
                // target, followed by 0 and 2.
                ToolbarSection.renderToolbar(vn5, null, (Function0) (changed8 || rslt8 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn5, captured4, 10) : rslt8), 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-805480659);
                    break;
                }
                break;
            }
            case 5: {
                _0VN vn6 = (_0VN) obj3;
                // The trace start is again tied to isChangedArg with the fourth and second
                // arguments.
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-150171224);
                }
                StateHolder captured5 = (StateHolder) this.captured;
                // content is read straight from the StateHolder and passed as the final function
                // argument without any ALk or EUR step. Its current value therefore reaches
                // Content on every call rather than a stored one.
                SuspendFunction2 refresh = captured5.content;
                // The first callback depends on both captured5 and obj2 and comes from
                // rememberBoundPair with number 8. The next two depend on captured5 alone and use
                // rememberFlagSlot with numbers 11 and 12.
                boolean changed9 = ComposeHelpers.changedTwoObjects(vn6, captured5, obj2);
                Object rslt9 = vn6.EUR();
                Function0 function05 = (Function0) (changed9 || rslt9 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn6, obj2, captured5, 8) : rslt9);
                boolean changed10 = vn6.ALk(captured5);
                Object rslt10 = vn6.EUR();
                Function0 function06 = (Function0) (changed10 || rslt10 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn6, captured5, 11) : rslt10);
                boolean changed11 = vn6.ALk(captured5);
                Object rslt11 = vn6.EUR();
                // Content takes the three callbacks, then refresh, then 0 and 16.
                LoggedOutAccountsList.Content(vn6, null, function05, function06, (Function0) (changed11 || rslt11 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn6, captured5, 12) : rslt11), refresh, 0, 16);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(20562039);
                    break;
                }
                break;
            }
            case 6: {
                _0VN vn7 = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1097388364);
                }
                Object captured6 = this.captured;
                boolean changed12 = vn7.ALk(captured6);
                Object rslt12 = vn7.EUR();
                // renderChips takes 0 and 1 after its callback, whereas the other single-callback
                // branches around it pass 0 and 2.
                ChipSection.renderChips(vn7, null, (Function0) (changed12 || rslt12 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn7, captured6, 13) : rslt12), 0, 1);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1779659964);
                    break;
                }
                break;
            }
            case 7: {
                _0VN vn8 = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1740642393);
                }
                Object captured7 = this.captured;
                boolean changed13 = vn8.ALk(captured7);
                Object rslt13 = vn8.EUR();
                // The first callback uses rememberFlagSlot with number 15 over captured7.
                Function0 function07 = (Function0) (changed13 || rslt13 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn8, captured7, 15) : rslt13);
                boolean changed14 = vn8.ALk(captured7);
                Object rslt14 = vn8.EUR();
                // The Function1 is built inline instead of through a helper. A
                // DispatchingFunction1 over captured7 with number 11 is created and handed to EzV,
                // and that same object is then passed to the dialog.
                if (changed14 || rslt14 == EmptyMarker19.EMPTY) {
                    rslt14 = new DispatchingFunction1(captured7, 11);
                    vn8.EzV(rslt14);
                }
                // AccountSyncDialog gets the Function0 first and the Function1 second, followed by
                // 0 and 4.
                AppHeaderComposables.AccountSyncDialog(vn8, null, function07, (Function1) rslt14, 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1354019100);
                    break;
                }
                break;
            }
            case 8: {
                ComposeScopeKey composeScopeKey = (ComposeScopeKey) obj2;
                _0VN vn9 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, composeScopeKey)) {
                    ComposerTracing.startTracing(-205988188);
                }
                // The decoded key is kept like the callbacks. ALi is asked about the scope key,
                // and only when it returns true or EUR returns EMPTY is the key decoded again by
                // BundleDeserializer into an EditProfilePictureMenuKey and handed to EzV.
                // Otherwise the earlier decoded object is reused, so an unchanged key is not
                // deserialized on every call.
                boolean changedKey = vn9.ALi(composeScopeKey);
                Object rslt15 = vn9.EUR();
                if (changedKey || rslt15 == EmptyMarker19.EMPTY) {
                    rslt15 = (EditProfilePictureMenuKey) BundleDeserializer.deserializeAs(composeScopeKey, EditProfilePictureMenuKey.class);
                    vn9.EzV(rslt15);
                }
                // A00 is a boolean on this key type and becomes the last argument of showPrompt.
                boolean photoExists = ((EditProfilePictureMenuKey) rslt15).A00;
                Object captured8 = this.captured;
                // Both callbacks depend on captured8 and the scope key. The Function1 comes from
                // newLambdaWithState with number 8, and the Function0 from rememberBoundPair with
                // number 15; showPrompt receives the Function0 first.
                boolean changed15 = ComposeHelpers.changedTwoObjects(vn9, captured8, composeScopeKey);
                Object rslt16 = vn9.EUR();
                Function1 function1 = (Function1) (changed15 || rslt16 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithState(vn9, composeScopeKey, captured8, 8) : rslt16);
                boolean changed16 = ComposeHelpers.changedTwoObjects(vn9, captured8, composeScopeKey);
                Object rslt17 = vn9.EUR();
                ImportPhotoPrompt.showPrompt(vn9, null, (Function0) (changed16 || rslt17 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn9, composeScopeKey, captured8, 15) : rslt17), function1, 0, 4, photoExists);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(844416866);
                    break;
                }
                break;
            }
            case 9: {
                _0VN vn10 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-268947630);
                }
                Object captured9 = this.captured;
                // Builds the four callbacks ConfirmDialogSheet needs. Two come from
                // rememberBoundPair over obj2 and captured (numbers 16 and 17). Then a Function0
                // from rememberFlagSlot (20) and a Function1 from newLambdaWithUnit (25) depend on
                // captured alone.
                boolean changed17 = ComposeHelpers.changedTwoObjects(vn10, captured9, obj2);
                Object rslt18 = vn10.EUR();
                Function0 function08 = (Function0) (changed17 || rslt18 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn10, obj2, captured9, 16) : rslt18);
                boolean changed18 = ComposeHelpers.changedTwoObjects(vn10, captured9, obj2);
                Object rslt19 = vn10.EUR();
                Function0 function09 = (Function0) (changed18 || rslt19 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn10, obj2, captured9, 17) : rslt19);
                boolean changed19 = vn10.ALk(captured9);
                Object rslt20 = vn10.EUR();
                Function0 function010 = (Function0) (changed19 || rslt20 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn10, captured9, 20) : rslt20);
                boolean changed20 = vn10.ALk(captured9);
                Object rslt21 = vn10.EUR();
                // Branches 17 and 34 call the same dialog with the same trailing 0, 56, false and
                // false, differing only in the numbers used to build callbacks.
                ConfirmDialogSheet.showConfirmDialog(vn10, null, function08, function09, function010, (Function1) (changed20 || rslt21 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithUnit(vn10, captured9, 25) : rslt21), 0, 56, false, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(797616344);
                    break;
                }
                break;
            }
            case 10: {
                ComposeScopeKey composeScopeKey2 = (ComposeScopeKey) obj2;
                _0VN vn11 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, composeScopeKey2)) {
                    ComposerTracing.startTracing(1216507336);
                }
                // Same decode-and-reuse step as branch 8, producing a FollowSimilarUsersSheetKey
                // from the scope key.
                boolean changedKey2 = vn11.ALi(composeScopeKey2);
                Object rslt22 = vn11.EUR();
                if (changedKey2 || rslt22 == EmptyMarker19.EMPTY) {
                    rslt22 = (FollowSimilarUsersSheetKey) BundleDeserializer.deserializeAs(composeScopeKey2, FollowSimilarUsersSheetKey.class);
                    vn11.EzV(rslt22);
                }
                FollowSimilarUsersSheetKey sheetKey = (FollowSimilarUsersSheetKey) rslt22;
                // The four string fields A00 to A03 are passed to render in that order, and the
                // boolean A04 becomes the final argument.
                String str = sheetKey.A00;
                String str2 = sheetKey.A01;
                String str3 = sheetKey.A02;
                String str4 = sheetKey.A03;
                boolean clearStateAfterDismissal = sheetKey.A04;
                ListHolder listHolder = (ListHolder) this.captured;
                // loader is read from the ListHolder and passed straight through on each call,
                // like refresh in branch 5.
                SuspendFunction2 listLoader = listHolder.loader;
                // Only one callback is built, over the ListHolder and the scope key, through
                // rememberBoundPair with number 18.
                boolean changed21 = ComposeHelpers.changedTwoObjects(vn11, listHolder, composeScopeKey2);
                Object rslt23 = vn11.EUR();
                // render receives two nulls before the strings, then the callback and loader, then
                // 0 and 384, and the boolean last.
                FollowSimilarUsersSheetContent.render(vn11, null, null, str, str2, str3, str4, (Function0) (changed21 || rslt23 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn11, composeScopeKey2, listHolder, 18) : rslt23), listLoader, 0, 384, clearStateAfterDismissal);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(728472846);
                    break;
                }
                break;
            }
            case 11: {
                ComposeScopeKey composeScopeKey3 = (ComposeScopeKey) obj2;
                _0VN vn12 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, composeScopeKey3)) {
                    ComposerTracing.startTracing(2035603002);
                }
                // Same decode-and-reuse step, here into an InternalOnlyPostDebugSheetKey.
                boolean changedKey3 = vn12.ALi(composeScopeKey3);
                Object rslt24 = vn12.EUR();
                if (changedKey3 || rslt24 == EmptyMarker19.EMPTY) {
                    rslt24 = (InternalOnlyPostDebugSheetKey) BundleDeserializer.deserializeAs(composeScopeKey3, InternalOnlyPostDebugSheetKey.class);
                    vn12.EzV(rslt24);
                }
                // The single string A00 is used twice: as an argument to DebugInfoContent and as
                // an input to the second callback.
                String str5 = ((InternalOnlyPostDebugSheetKey) rslt24).A00;
                Object captured10 = this.captured;
                boolean changed22 = ComposeHelpers.changedTwoObjects(vn12, captured10, composeScopeKey3);
                Object rslt25 = vn12.EUR();
                // The first callback covers the scope key and captured10 and uses
                // rememberBoundPair with number 20.
                Function0 function011 = (Function0) (changed22 || rslt25 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn12, composeScopeKey3, captured10, 20) : rslt25);
                // rememberNamedSlot receives str5 as well as captured10, so the change test for it
                // covers those same two values through changedObjectAndInt.
                boolean changed23 = ComposeHelpers.changedObjectAndInt(vn12, captured10, str5);
                Object rslt26 = vn12.EUR();
                // DebugInfoContent receives the string before both callbacks, then 0 and 8.
                DebugInfoComponents.DebugInfoContent(vn12, null, str5, function011, (Function0) (changed23 || rslt26 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberNamedSlot(vn12, captured10, str5, 16) : rslt26), 0, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1600878136);
                    break;
                }
                break;
            }
            case 12: {
                _0VN vn13 = CollectionUtils4.asComposer(obj3, obj4);
                // After asComposer has read obj3 and obj4, the trace start here depends on
                // checkChangedSlot(1, obj2).
                if (ComposeModifierHelpers.checkChangedSlot(1, obj2)) {
                    ComposerTracing.startTracing(-1784972733);
                }
                Object captured11 = this.captured;
                // The single callback covers captured11 and obj2 and uses rememberBoundPair with
                // number 21.
                boolean changed24 = ComposeHelpers.changedTwoObjects(vn13, captured11, obj2);
                Object rslt27 = vn13.EUR();
                BannerSection.showBanner(vn13, null, (Function0) (changed24 || rslt27 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn13, obj2, captured11, 21) : rslt27), 0, 1);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1931668665);
                    break;
                }
                break;
            }
            case 13: {
                _0VN vn14 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(840877089);
                }
                Object captured12 = this.captured;
                // A Function1 over captured alone comes from newLambdaWithValue (10). A Function0
                // over obj2 and captured comes from rememberBoundPair (22).
                boolean changed25 = vn14.ALk(captured12);
                Object rslt28 = vn14.EUR();
                Function1 function12 = (Function1) (changed25 || rslt28 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithValue(vn14, captured12, 10) : rslt28);
                boolean changed26 = ComposeHelpers.changedTwoObjects(vn14, captured12, obj2);
                Object rslt29 = vn14.EUR();

                // renderSessionSection takes the callbacks in reverse order of construction,
                // Function0 first, after two nulls.
                ScreenSections.renderSessionSection(vn14, null, null, (Function0) (changed26 || rslt29 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn14, obj2, captured12, 22) : rslt29), function12, 0, 12);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(5162060);
                    break;
                }
                break;
            }
            case 14: {
                _0VN vn14 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(145308273);
                }
                Object captured12 = this.captured;
                // Both callbacks depend on obj2 and captured. They come from rememberBoundPair
                // with number 24 and from newLambdaWithState with number 9.
                boolean changed25 = ComposeHelpers.changedTwoObjects(vn14, captured12, obj2);
                Object rslt28 = vn14.EUR();
                Function0 function12 = (Function0) (changed25 || rslt28 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn14, obj2, captured12, 24) : rslt28);
                boolean changed26 = ComposeHelpers.changedTwoObjects(vn14, captured12, obj2);
                Object rslt29 = vn14.EUR();
                Function1 function13 = (Function1) (changed26 || rslt29 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithState(vn14, obj2, captured12, 9) : rslt29);


                // CommunityPickerSheet takes no null placeholder, only the two callbacks and 0.
                CommunityComposables.CommunityPickerSheet(vn14, function12, function13, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-726229217);
                    break;
                }
                break;
            }
            case 15: {
                _0VN vn15 = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposeModifierHelpers.checkChangedSlot(1, obj2)) {
                    ComposerTracing.startTracing(1255436567);
                }
                Object captured14 = this.captured;
                // Single callback over captured and obj2 with number 30, after the same
                // checkChangedSlot guard as branch 12.
                boolean boolean5 = ComposeHelpers.changedTwoObjects(vn15, captured14, obj2);
                Object objects6 = vn15.EUR();

                SessionContentKt.showSessionContent(vn15, null, (Function0) (boolean5 || objects6 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn15, obj2, captured14, 30) : objects6), 0, 1);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-520006228);
                    break;
                }
                break;
            }
            case 16: {
                _0VN vn16 = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposeModifierHelpers.checkChangedSlot(1, obj2)) {
                    ComposerTracing.startTracing(-202720950);
                }
                Object captured15 = this.captured;
                // Same shape as branch 15, with number 31 and ComposeDialog as the target.
                boolean boolean6 = ComposeHelpers.changedTwoObjects(vn16, captured15, obj2);
                Object objects7 = vn16.EUR();

                ComposeDialog.showDialog(vn16, null, (Function0) (boolean6 || objects7 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn16, obj2, captured15, 31) : objects7), 0, 1);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-936941952);
                    break;
                }
                break;
            }
            case 17: {
                _0VN vn16 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-33877432);
                }
                Object captured16 = this.captured;
                // Same four-callback build as branch 9, using numbers 32 and 33 for the bound
                // pairs, 23 for rememberFlagSlot and 29 for newLambdaWithUnit.
                boolean objaa = ComposeHelpers.changedTwoObjects(vn16, captured16, obj2);
                Object objects8 = vn16.EUR();
                Function0 function14 = (Function0) (objaa || objects8 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn16, obj2, captured16, 32) : objects8);
                boolean boolaa = ComposeHelpers.changedTwoObjects(vn16, captured16, obj2);
                Object recorders = vn16.EUR();
                Function0 function015 = (Function0) (boolaa || recorders == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn16, obj2, captured16, 33) : recorders);
                boolean boolaa1 = vn16.ALk(captured16);
                Object recorders9 = vn16.EUR();
                Function0 function014 = (Function0) (boolaa1 || recorders9 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn16, captured16, 23) : recorders9);
                boolean boolaa2 = vn16.ALk(captured16);
                Object recorders10 = vn16.EUR();
                Function1 function13 = (Function1) (boolaa2 || recorders10 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithUnit(vn16, captured16, 29) : recorders10);
                ConfirmDialogSheet.showConfirmDialog(vn16, null, function14, function015, function014, function13, 0, 56, false, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1699963037);
                    break;
                }
                break;
            }
            case 18: {
                ComposeScopeKey composeScopeKey4 = (ComposeScopeKey) obj2;
                _0VN vn16 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, composeScopeKey4)) {
                    ComposerTracing.startTracing(-267019731);
                }
                // Same decode-and-reuse step, producing a SuggestedUsersSheetKey whose A00 boolean
                // is read below.
                boolean boolaa4 = vn16.ALi(composeScopeKey4);
                Object recorders2 = vn16.EUR();
                if (boolaa4 || recorders2 == EmptyMarker19.EMPTY) {
                    recorders2 = (SuggestedUsersSheetKey) BundleDeserializer.deserializeAs(composeScopeKey4, SuggestedUsersSheetKey.class);
                    vn16.EzV(recorders2);
                }

                boolean z4 = ((SuggestedUsersSheetKey) recorders2).A00;
                Object objaa3 = this.captured;
                // The suspend callback is an ActionDispatcher19 built inline over captured with
                // number 12. It is stored through EzV only when ALk returns true or EUR returns
                // EMPTY, and is then cast to SuspendFunction2.
                boolean boolaa6 = vn16.ALk(objaa3);
                Object recorders5 = vn16.EUR();
                if (boolaa6 || recorders5 == EmptyMarker19.EMPTY) {
                    recorders5 = new ActionDispatcher19(objaa3, 12);
                    vn16.EzV(recorders5);
                }
                SuspendFunction2 function23 = (SuspendFunction2) recorders5;
                // The Function0 covers both captured and the scope key and uses rememberBoundPair
                // with number 35.
                boolean boolaa3 = ComposeHelpers.changedTwoObjects(vn16, objaa3, composeScopeKey4);
                Object recorders6 = vn16.EUR();
                Function0 function24 = (Function0) (boolaa3 || recorders6 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn16, composeScopeKey4, objaa3, 35) : recorders6);



                // render takes the Function0 before the suspend function, then 0 and 8, and the
                // key's A00 boolean last.
                SuggestedUsersSheetContent.render(vn16, null, function24, function23, 0, 8, z4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1318626560);
                    break;
                }
                break;
            }
            case 19: {
                _0VN vn16 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-1083911288);
                }
                Object objaa2 = this.captured;
                // Two Function0 callbacks over captured and obj2 are built with numbers 36 and 37.
                // drawRefreshPrompt takes them directly after vn, with no null placeholder.
                boolean booleaN7 = ComposeHelpers.changedTwoObjects(vn16, objaa2, obj2);
                Object recorders11 = vn16.EUR();
                Function0 function25 = (Function0) (booleaN7 || recorders11 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn16, obj2, objaa2, 36) : recorders11);
                boolean booleaN8 = ComposeHelpers.changedTwoObjects(vn16, objaa2, obj2);
                Object recorders12 = vn16.EUR();

                RefreshPrompt.drawRefreshPrompt(vn16, function25, (Function0) (booleaN8 || recorders12 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn16, obj2, objaa2, 37) : recorders12), 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-166592686);
                    break;
                }
                break;
            }
            case 20: {
                ComposeScopeKey composeScopeKey5 = (ComposeScopeKey) obj2;
                _0VN vn16 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, composeScopeKey5)) {
                    ComposerTracing.startTracing(98321534);
                }
                // Same decode-and-reuse step, producing an IgReelsPreviewKey.
                boolean booleaN10 = vn16.ALi(composeScopeKey5);
                Object recorders14 = vn16.EUR();
                if (booleaN10 || recorders14 == EmptyMarker19.EMPTY) {
                    recorders14 = (IgReelsPreviewKey) BundleDeserializer.deserializeAs(composeScopeKey5, IgReelsPreviewKey.class);
                    vn16.EzV(recorders14);
                }

                // On this key, A00 is a string and A01 a boolean. The string goes early into
                // renderReelsPreview and the boolean goes last.
                String string = ((IgReelsPreviewKey) recorders14).A00;
                boolean booleaN = ((IgReelsPreviewKey) recorders14).A01;
                Object objaa5 = this.captured;
                // Both Function0 callbacks are ScopedCallback objects over the scope key and
                // captured, built inline with numbers 1 and 2. Each has its own change test, EUR
                // read and EzV store.
                boolean boo14 = ComposeHelpers.changedTwoObjects(vn16, objaa5, composeScopeKey5);
                Object recorders16 = vn16.EUR();
                if (boo14 || recorders16 == EmptyMarker19.EMPTY) {
                    recorders16 = new ScopedCallback(1, composeScopeKey5, objaa5);
                    vn16.EzV(recorders16);
                }
                Function0 function28 = (Function0) recorders16;
                boolean booleaN9 = ComposeHelpers.changedTwoObjects(vn16, objaa5, composeScopeKey5);
                Object recorders15 = vn16.EUR();
                if (booleaN9 || recorders15 == EmptyMarker19.EMPTY) {
                    recorders15 = new ScopedCallback(2, composeScopeKey5, objaa5);
                    vn16.EzV(recorders15);
                }


                ReelsPreviewComposables.renderReelsPreview(vn16, null, string, function28, (Function0) recorders15, 0, 16, booleaN);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1301242877);
                    break;
                }
                break;
            }
            case 21: {
                ComposeScopeKey composeScopeKey6 = (ComposeScopeKey) obj2;
                _0VN vn16 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, composeScopeKey6)) {
                    ComposerTracing.startTracing(-1808188494);
                }
                // Same decode-and-reuse step, producing a YourAlgoDebugInfoKey whose A00 string is
                // shown.
                boolean booleaN11 = vn16.ALi(composeScopeKey6);
                Object recorders17 = vn16.EUR();
                if (booleaN11 || recorders17 == EmptyMarker19.EMPTY) {
                    recorders17 = (YourAlgoDebugInfoKey) BundleDeserializer.deserializeAs(composeScopeKey6, YourAlgoDebugInfoKey.class);
                    vn16.EzV(recorders17);
                }

                String str6 = ((YourAlgoDebugInfoKey) recorders17).A00;
                Object captured17 = this.captured;
                // The one callback comes from rememberJoinedPair rather than rememberBoundPair,
                // with number 42, over the scope key and captured17.
                boolean booleaN12 = ComposeHelpers.changedTwoObjects(vn16, captured17, composeScopeKey6);
                Object recorders18 = vn16.EUR();

                StoryInfoSheet.showStoryInfo(vn16, null, str6, (Function0) (booleaN12 || recorders18 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberJoinedPair(vn16, composeScopeKey6, captured17, 42) : recorders18), 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-706582175);
                    break;
                }
                break;
            }
            case 22: {
                _0VN vn16 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(989442914);
                }
                Object captured17 = this.captured;
                // Two inline callbacks over obj2 and captured: a ScopedCallback with number 3 used
                // as Function0, and a ThreadViewLambda with number 0 used as Function1.
                boolean booleaN14 = ComposeHelpers.changedTwoObjects(vn16, captured17, obj2);
                Object recorders21 = vn16.EUR();
                if (booleaN14 || recorders21 == EmptyMarker19.EMPTY) {
                    recorders21 = new ScopedCallback(3, obj2, captured17);
                    vn16.EzV(recorders21);
                }
                Function0 function39 = (Function0) recorders21;
                boolean booleaN15 = ComposeHelpers.changedTwoObjects(vn16, captured17, obj2);
                Object recorders22 = vn16.EUR();
                if (booleaN15 || recorders22 == EmptyMarker19.EMPTY) {
                    recorders22 = new ThreadViewLambda(0, obj2, captured17);
                    vn16.EzV(recorders22);
                }


                CityBadgeCardSection.CityBadgeCardSection(vn16, null, function39, (Function1) recorders22, 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(845480077);
                    break;
                }
                break;
            }
            case 23: {
                ComposeScopeKey composeScopeKey7 = (ComposeScopeKey) obj2;
                _0VN vn16 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, composeScopeKey7)) {
                    ComposerTracing.startTracing(249074647);
                }
                // Same decode-and-reuse step, producing a CommunityAddFlairKey whose A00 string is
                // passed on.
                boolean booleaN16 = vn16.ALi(composeScopeKey7);
                Object recorders23 = vn16.EUR();
                if (booleaN16 || recorders23 == EmptyMarker19.EMPTY) {
                    recorders23 = (CommunityAddFlairKey) BundleDeserializer.deserializeAs(composeScopeKey7, CommunityAddFlairKey.class);
                    vn16.EzV(recorders23);
                }

                String str7 = ((CommunityAddFlairKey) recorders23).A00;
                Object captured18 = this.captured;
                // newLambdaWithState (10) yields the Function1 and rememberJoinedPair (44) the
                // Function0. ProfileLoader receives the string, then the Function0, then the
                // Function1.
                boolean booleaN17 = ComposeHelpers.changedTwoObjects(vn16, captured18, composeScopeKey7);
                Object recorders24 = vn16.EUR();
                Function1 function111 = (Function1) (booleaN17 || recorders24 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithState(vn16, composeScopeKey7, captured18, 10) : recorders24);
                boolean booleaN18 = ComposeHelpers.changedTwoObjects(vn16, captured18, composeScopeKey7);
                Object recorders25 = vn16.EUR();

                ProfileLoader.ProfileLoader(vn16, null, str7, (Function0) (booleaN18 || recorders25 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberJoinedPair(vn16, composeScopeKey7, captured18, 44) : recorders25), function111, 0, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-473753814);
                    break;
                }
                break;
            }
            case 24: {
                LiveChatCreationCommunity liveChatCommunity = (LiveChatCreationCommunity) obj2;
                _0VN vn17 = (_0VN) obj3;
                int flag = CollectionUtils4.changedBitsOf(obj4);
                // Rejects a null community before its change bits are computed.
                Preconditions.requireNonNullValue(liveChatCommunity);
                // As in branch 0, the 0x30 bits for the second argument are computed only when the
                // caller left both clear.
                if ((flag & 0x30) == 0) {
                    flag |= HashUtils3.changedFlagFor(vn17, liveChatCommunity);
                }
                // Here shouldRun receives maskOf(flag & 0x91, 144) instead of
                // isChangedBitsDifferentC. For example, flag 0xB3 gives 0xB3 & 0x91 = 0x91 as
                // maskOf's first input.
                if (!CollectionUtils4.shouldRun(vn17, flag, CollectionUtils4.maskOf(flag & 0x91, 144))) {
                    vn17.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2039173810);
                    }
                    Object captured19 = this.captured;
                    // Using | rather than || makes ALi run on every pass, even when
                    // hasChanged(flag) is already true. That keeps the ALi call ahead of the EUR
                    // read in all cases.
                    boolean flagSet = vn17.ALi(captured19) | SessionProvider5.hasChanged(flag);
                    Object rslt45 = vn17.EUR();

                    // (flag >> 3) & 14 shifts the bits down by three and keeps the values 2, 4 and
                    // 8. For flag 0x30 this is 48 >> 3 = 6, then 6 & 14 = 6. The callback is built
                    // by rememberLambdaFor with number 77 over the community and captured.
                    CommunityRow.CommunityRow(vn17, null, liveChatCommunity, (Function0) (flagSet || rslt45 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambdaFor(vn17, liveChatCommunity, captured19, 77) : rslt45), (flag >> 3) & 14, 4);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-763810803);
                        break;
                    }
                }
                break;
            }
            case 25: {
                _0VN vn18 = CollectionUtils4.asComposer(obj3, obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1177554195);
                }
                // The captured Function0 is passed as is, with Modifier3.Companion as the modifier
                // and then 48 and 0. Nothing is built or reused in this branch.
                Function0 function16 = (Function0) this.captured;

                OnboardingSessionSyncKt.OnboardingSessionSyncScreen(vn18, Modifier3.Companion, function16, 48, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-449660537);
                    break;
                }
                break;
            }
            case 26: {
                _0VN vn18 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-482077847);
                }
                Object captured25 = this.captured;
                boolean booleaN29 = ComposeHelpers.changedTwoObjects(vn18, captured25, obj2);
                Object rslt56 = vn18.EUR();
                // Single callback over obj2 and captured with number 50; renderFeatureSection
                // takes it after a null, then 0 and 2.
                Function0 function48 = (Function0) (booleaN29 || rslt56 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn18, obj2, captured25, 50) : rslt56);
                TdsTextSections.renderFeatureSection(vn18, null, function48, 0, 2);

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1444720104);
                    break;
                }
                break;
            }
            case 27: {
                _0VN vn18 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-1616417983);
                }
                // The captured ActionBarState supplies both stored callbacks and one field read
                // directly.
                ActionBarState actionBarState = (ActionBarState) this.captured;
                boolean booleaN30 = ComposeHelpers.changedTwoObjects(vn18, actionBarState, obj2);
                Object rslt57 = vn18.EUR();
                // The primary action covers obj2 and the state and uses rememberBoundPair with
                // number 51.
                Function0 primaryAction = (Function0) (booleaN30 || rslt57 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn18, obj2, actionBarState, 51) : rslt57);
                // secondaryAction is read from the state on each call and not stored, like content
                // in branch 5.
                Function0 secondaryAction = actionBarState.secondaryAction;
                // Three Function0 callbacks from newLambdaWithIndex with numbers 11, 12 and 13
                // depend on the state object alone.
                boolean booleaN31 = vn18.ALk(actionBarState);
                Object rslt58 = vn18.EUR();
                Function0 evCallback = (Function0) (booleaN31 || rslt58 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithIndex(vn18, actionBarState, 11) : rslt58);
                boolean booleaN32 = vn18.ALk(actionBarState);
                Object rslt59 = vn18.EUR();
                Function0 evCallback2 = (Function0) (booleaN32 || rslt59 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithIndex(vn18, actionBarState, 12) : rslt59);
                boolean booleaN33 = vn18.ALk(actionBarState);
                Object rslt60 = vn18.EUR();
                Function0 evCallback3 = (Function0) (booleaN33 || rslt60 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithIndex(vn18, actionBarState, 13) : rslt60);


                // renderSessionContent receives Modifier3.Companion, then the five callbacks in
                // the order primary, secondary and the three indexed ones, then 196608.
                SectionLayouts2.renderSessionContent(vn18, Modifier3.Companion, primaryAction, secondaryAction, evCallback, evCallback2, evCallback3, 196608);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-2117566238);
                    break;
                }
                break;
            }
            case 28: {
                _0VN vn18 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-109944524);
                }
                Object captured26 = this.captured;
                // Two Function0 callbacks over obj2 and captured, numbers 52 and 53, go to
                // SessionBoundEffect after a null and before 0 and 4.
                boolean booleaN34 = ComposeHelpers.changedTwoObjects(vn18, captured26, obj2);
                Object rslt61 = vn18.EUR();
                Function0 function49 = (Function0) (booleaN34 || rslt61 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn18, obj2, captured26, 52) : rslt61);
                boolean booleaN35 = ComposeHelpers.changedTwoObjects(vn18, captured26, obj2);
                Object rslt62 = vn18.EUR();


                ProfileSetupComposables.SessionBoundEffect(vn18, null, function49, (Function0) (booleaN35 || rslt62 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn18, obj2, captured26, 53) : rslt62), 0, 4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1188697304);
                    break;
                }
                break;
            }
            case 29: {
                ItemMetadata itemMetadata = (ItemMetadata) obj2;
                _0VN vn19 = (_0VN) obj3;
                int flag2 = CollectionUtils4.changedBitsOf(obj4);
                // Same steps as branch 24 but with ItemMetadata as the subject: null check, the
                // 0x30 bit lookup, then the maskOf-based shouldRun test.
                Preconditions.requireNonNullValue(itemMetadata);
                if ((flag2 & 0x30) == 0) {
                    flag2 |= HashUtils3.changedFlagFor(vn19, itemMetadata);
                }
                if (!CollectionUtils4.shouldRun(vn19, flag2, CollectionUtils4.maskOf(flag2 & 0x91, 144))) {
                    vn19.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-631359586);
                    }
                    Object captured27 = this.captured;
                    // The | again forces ALi to run every time; the callback comes from
                    // rememberLambdaFor with number 88 over the metadata and captured.
                    boolean hasChanged3 = vn19.ALi(captured27) | SessionProvider5.hasChanged(flag2);
                    Object rslt63 = vn19.EUR();

                    // showPostRow takes the metadata directly after vn, with no null placeholder,
                    // and the flags shifted as in branch 24.
                    ProfileSections.showPostRow(vn19, itemMetadata, (Function0) (hasChanged3 || rslt63 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambdaFor(vn19, itemMetadata, captured27, 88) : rslt63), (flag2 >> 3) & 14);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-155259903);
                        break;
                    }
                }
                break;
            }
            case 30: {
                Emoji emoji = (Emoji) obj2;
                _0VN vn20 = (_0VN) obj3;
                int flag3 = CollectionUtils4.changedBitsOf(obj4);
                // Rejects a null Emoji before its bits are computed or its text read.
                Preconditions.requireNonNullValue(emoji);
                if ((flag3 & 0x30) == 0) {
                    flag3 |= HashUtils3.changedFlagFor(vn20, emoji);
                }
                if (!CollectionUtils4.shouldRun(vn20, flag3, CollectionUtils4.maskOf(flag3 & 0x91, 144))) {
                    vn20.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2143495228);
                    }
                    // A02 is the emoji's text and is passed to showBadge. The callback from
                    // newLambdaWithPair (61) receives both captured and the whole Emoji.
                    String emojiText = emoji.A02;
                    Object captured28 = this.captured;
                    // isChangedFlagSet(flag3) is joined to the ALi result with |, so ALi is always
                    // evaluated. Either of them being true, or EUR returning EMPTY, rebuilds the
                    // callback.
                    boolean rslt64 = vn20.ALi(captured28) | ComposeUtils.isChangedFlagSet(flag3);
                    Object rslt65 = vn20.EUR();

                    BadgeComposables.showBadge(vn20, emojiText, (Function0) (rslt64 || rslt65 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithPair(vn20, captured28, emoji, 61) : rslt65), 0);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1675773868);
                        break;
                    }
                }
                break;
            }
            case 31: {
                _0VN vn20 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(1293793493);
                }
                Object captured29 = this.captured;
                // Single callback over obj2 and captured with number 59, passed to
                // ProfileStatusContent after a null.
                boolean booleaN37 = ComposeHelpers.changedTwoObjects(vn20, captured29, obj2);
                Object rslt66 = vn20.EUR();
                Function0 function50 = (Function0) (booleaN37 || rslt66 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn20, obj2, captured29, 59) : rslt66);

                ProfileStatusSection.ProfileStatusContent(vn20, null, function50, 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(539566239);
                    break;
                }
                break;
            }
            case 32: {
                _0VN vn20 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(475181670);
                }
                Object captured29 = this.captured;
                // Same shape as branch 31 with number 65 and ProfileHeader as the target.
                boolean booleaN38 = ComposeHelpers.changedTwoObjects(vn20, captured29, obj2);
                Object rslt67 = vn20.EUR();

                ProfileHeaderScreen.ProfileHeader(vn20, null, (Function0) (booleaN38 || rslt67 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn20, obj2, captured29, 65) : rslt67), 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1106395720);
                    break;
                }
                break;
            }
            case 33: {
                _0VN vn20 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-374487570);
                }
                Object captured29 = this.captured;
                // Same shape as branch 31 with number 68 and ShowSessionSection as the target.
                boolean booleaN39 = ComposeHelpers.changedTwoObjects(vn20, captured29, obj2);
                Object rslt68 = vn20.EUR();

                ProfileSessionSection.ShowSessionSection(vn20, null, (Function0) (booleaN39 || rslt68 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn20, obj2, captured29, 68) : rslt68), 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1775383304);
                    break;
                }
                break;
            }
            case 34: {
                _0VN vn20 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(1142050898);
                }
                Object captured31 = this.captured;
                // Same dialog build as branches 9 and 17, with numbers 73 and 74 for the bound
                // pairs and 43 for rememberFlagSlot. The Function1 comes from newLambdaWithValue
                // (22) instead of newLambdaWithUnit.
                boolean booleaN41 = ComposeHelpers.changedTwoObjects(vn20, captured31, obj2);
                Object rslt70 = vn20.EUR();
                Function0 function18 = (Function0) (booleaN41 || rslt70 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn20, obj2, captured31, 73) : rslt70);
                boolean booleaN42 = ComposeHelpers.changedTwoObjects(vn20, captured31, obj2);
                Object rslt71 = vn20.EUR();
                Function0 function019 = (Function0) (booleaN42 || rslt71 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn20, obj2, captured31, 74) : rslt71);
                boolean booleaN43 = vn20.ALk(captured31);
                Object rslt72 = vn20.EUR();
                Function0 function018 = (Function0) (booleaN43 || rslt72 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberFlagSlot(vn20, captured31, 43) : rslt72);
                boolean booleaN44 = vn20.ALk(captured31);
                Object rslt73 = vn20.EUR();
                Function1 function17 = (Function1) (booleaN44 || rslt73 == EmptyMarker19.EMPTY ? ComposeLambdaFactory.newLambdaWithValue(vn20, captured31, 22) : rslt73);
                ConfirmDialogSheet.showConfirmDialog(vn20, null, function18, function019, function018, function17, 0, 56, false, false);

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1608093009);
                    break;
                }
                break;
            }
            case 35: {
                _0VN vn20 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, obj2)) {
                    ComposerTracing.startTracing(-1527430331);
                }
                Object captured31 = this.captured;
                // Single callback over obj2 and captured with number 78, passed to
                // renderSessionScreen after a null.
                boolean booleaN47 = ComposeHelpers.changedTwoObjects(vn20, captured31, obj2);
                Object rslt78 = vn20.EUR();

                SessionScreens2.renderSessionScreen(vn20, null, (Function0) (booleaN47 || rslt78 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberBoundPair(vn20, obj2, captured31, 78) : rslt78), 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1841000363);
                    break;
                }
                break;
            }
            case 36: {
                // This branch does no change checks or tracing: all four arguments are cast to
                // model types and none is a _0VN.
                SerpSection2 se = (SerpSection2) obj;
                ReplySeamMap replySeam = (ReplySeamMap) obj2;
                SnapshotState snapshotState = (SnapshotState) obj3;
                ReplySeam replySeam2 = (ReplySeam) obj4;
                // recordContext receives the four arguments in invoke's order before the delegate
                // runs.
                HashUtils3.recordContext(se, replySeam, snapshotState, replySeam2);
                // The renderer receives the arguments in a different order from invoke: state,
                // map, seam, then section. Its result is returned instead of Unit.
                return ((ReplySeamRenderer) this.captured).render(snapshotState, replySeam, replySeam2, se);
            }
            case 37: {
                ComposeScopeKey composeScopeKey8 = (ComposeScopeKey) obj2;
                _0VN vn20 = (_0VN) obj3;
                if (LambdaBase.isChangedArg(obj4, composeScopeKey8)) {
                    ComposerTracing.startTracing(969528448);
                }
                // Same decode-and-reuse step, producing a CommunityVotersBottomSheetKey.
                boolean thisKey = vn20.ALi(composeScopeKey8);
                Object rslt80 = vn20.EUR();
                if (thisKey || rslt80 == EmptyMarker19.EMPTY) {
                    rslt80 = (CommunityVotersBottomSheetKey) BundleDeserializer.deserializeAs(composeScopeKey8, CommunityVotersBottomSheetKey.class);
                    vn20.EzV(rslt80);
                }

                // A01 is passed before A00 to VotersSheetEntry, so the field order on the key is
                // not the argument order.
                String str8 = ((CommunityVotersBottomSheetKey) rslt80).A01;
                String str9 = ((CommunityVotersBottomSheetKey) rslt80).A00;
                Object captured32 = this.captured;
                boolean objToBool = ComposeHelpers.changedTwoObjects(vn20, captured32, composeScopeKey8);
                Object objObj2 = vn20.EUR();
                // The Function1 is a ThreadViewLambda with number 3 over the scope key and
                // captured, built inline and stored through EzV.
                if (objToBool || objObj2 == EmptyMarker19.EMPTY) {
                    objObj2 = new ThreadViewLambda(3, composeScopeKey8, captured32);
                    vn20.EzV(objObj2);
                }

                VotersSheetComposables.VotersSheetEntry(vn20, null, str8, str9, (Function1) objObj2, 0, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1697989621);
                    break;
                }
                break;
            }
            case 38: {
                Modifier3 modifier = (Modifier3) obj2;
                _0VN vn21 = (_0VN) obj3;
                // unboxIntChecked reads the int bits from obj4 and also receives the modifier.
                int intParam2 = ComposeHelpers2.unboxIntChecked(obj4, modifier);
                if ((intParam2 & 0x30) == 0) {
                    intParam2 |= HashUtils3.changedFlagFor(vn21, modifier);
                }
                if (!CollectionUtils4.shouldRun(vn21, intParam2, ComposeChangeBits.isChangedBitsDifferentC(intParam2))) {
                    vn21.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(467388511);
                    }
                    // renderCaptured does the drawing shared by branches 38, 41 and 42. Its return
                    // value decides whether this branch closes the trace section.
                    if (renderCaptured(vn21, modifier, this, intParam2)) {
                        ComposerTracing.endTracing(2128951551);
                        break;
                    }
                }
                break;
            }
            case 39: {
                // Only the first three arguments go through checkNotNullTriple, and obj4 is
                // forwarded without a check. The delegate's result is not kept, so this branch
                // returns Unit.
                CollectionUtils4.checkNotNullTriple(obj, obj2, obj3);
                ((QuadFunction) this.captured).invoke(obj, obj2, obj3, obj4);
                break;
            }
            case 40: {
                KeyedEntry2 keyedEntry = (KeyedEntry2) obj;
                ItemKey itemKey = (ItemKey) obj2;
                _0VN vn22 = (_0VN) obj3;
                // unboxIntWithChecks receives the entry and the key besides obj4. There is no
                // shouldRun test, so showEditor runs on every call.
                int intParam3 = ComposeUtils3.unboxIntWithChecks(obj4, keyedEntry, itemKey);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(167000566);
                }
                // combineThreeBits gets 8, the low bits intParam3 & 0xe, and the full value. For
                // intParam3 = 0x1F the middle input is 0xE.
                EditorSection.showEditor(vn22, null, keyedEntry, itemKey, (QuadFunction) this.captured, ComposeUtils2.combineThreeBits(8, intParam3 & 0xe, intParam3), 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-954933895);
                    break;
                }
                break;
            }
            case 41: {
                Modifier3 modifier2 = (Modifier3) obj2;
                _0VN vn22 = (_0VN) obj3;
                int intParam4 = ComposeHelpers2.unboxIntChecked(obj4, modifier2);
                // intParam4 keeps the unboxed bits while intParam5 collects the added ones; only
                // intParam5 is used afterwards.
                int intParam5 = intParam4;
                if ((intParam5 & 0x30) == 0) {
                    intParam5 |= HashUtils3.changedFlagFor(vn22, modifier2);
                }
                if (!CollectionUtils4.shouldRun(vn22, intParam5, ComposeChangeBits.isChangedBitsDifferentC(intParam5))) {
                    vn22.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(2096001845);
                    }
                    if (renderCaptured(vn22, modifier2, this, intParam5)) {
                        ComposerTracing.endTracing(-795031505);
                        break;
                    }
                }
                break;
            }
            case 42: {
                Modifier3 modifier3 = (Modifier3) obj2;
                _0VN vn22 = (_0VN) obj3;
                int intParam6 = ComposeHelpers2.unboxIntChecked(obj4, modifier3);
                // Same copy as in branch 41: intParam6 stays as read and intParam7 gathers the
                // bits used below.
                int intParam7 = intParam6;
                if ((intParam7 & 0x30) == 0) {
                    intParam7 |= HashUtils3.changedFlagFor(vn22, modifier3);
                }
                if (!CollectionUtils4.shouldRun(vn22, intParam7, ComposeChangeBits.isChangedBitsDifferentC(intParam7))) {
                    vn22.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-628617490);
                    }
                    if (renderCaptured(vn22, modifier3, this, intParam7)) {
                        ComposerTracing.endTracing(1868934615);
                        break;
                    }
                }
                break;
            }
            case 43: {
                RequestParams2 requestParams = (RequestParams2) obj2;
                _0VN vn22 = (_0VN) obj3;
                int flag4 = CollectionUtils4.changedBitsOf(obj4);
                Preconditions.requireNonNullValue(requestParams);
                if ((flag4 & 0x30) == 0) {
                    // Instead of changedFlagFor, this branch asks readChangedObjectMasked with the
                    // current bits and turns its boolean into 1 or 0 through intFromBit before
                    // ORing it in.
                    flag4 |= CollectionUtils4.intFromBit(ComposeChangeBits.readChangedObjectMasked(vn22, requestParams, flag4) ? 1 : 0);
                }
                if (!CollectionUtils4.shouldRun(vn22, flag4, ComposeChangeBits.isChangedBitsDifferentC(flag4))) {
                    vn22.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-638411466);
                    }
                    // The captured ChipRow is passed with the request parameters and the flags
                    // shifted down by three and masked with 14.
                    ChipRow.renderChipRow(vn22, (ChipRow) this.captured, requestParams, (flag4 >> 3) & 14);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1241581328);
                        break;
                    }
                }
                break;
            }
            case 44: {
                ShareTarget shareTarget = (ShareTarget) obj2;
                _0VN vn22 = (_0VN) obj3;
                // No shouldRun test guards this branch, so the share sheet renders on each call
                // once the bits are unboxed with the target.
                int flag5 = ComposeHelpers2.unboxIntChecked(obj4, shareTarget);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1746567630);
                }
                Function0 function017 = (Function0) this.captured;
                // The captured Function0 is passed unchanged, followed by the shifted flags, 12
                // and false.
                ShareSheetSection.showShareSheet(vn22, null, shareTarget, function017, (flag5 >> 3) & 14, 12, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-931848550);
                    break;
                }
                break;
            }
            case 45: {
                ThumbnailState thumbnailState = (ThumbnailState) obj2;
                _0VN vn22 = (_0VN) obj3;
                int flag6 = CollectionUtils4.changedBitsOf(obj4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1126685805);
                }
                // A null thumbnail state draws nothing. Each side of the test calls EtM with a
                // different number before continuing.
                if (thumbnailState != null) {
                    vn22.EtM(1519110687);
                    Object captured37 = this.captured;
                    // The Function0 is a SwitchTask2 with number 7 over captured, rebuilt only
                    // when ALi returns true or EUR returns EMPTY.
                    boolean booleaN53 = vn22.ALi(captured37);
                    Object rslt86 = vn22.EUR();
                    if (booleaN53 || rslt86 == EmptyMarker19.EMPTY) {
                        rslt86 = new SwitchTask2(captured37, 7);
                        vn22.EzV(rslt86);
                    }

                    ThumbnailComposables.renderActionBar(vn22, null, thumbnailState, (Function0) rslt86, (flag6 >> 3) & 14, 4);
                } else {
                    vn22.EtM(1519266369);
                }
                if (ComposerHelpers.isSkipping(vn22)) {
                    ComposerTracing.endTracing(1748742972);
                    break;
                }
                break;
            }
            case 46: {
                ThreadSettings threadSettings = (ThreadSettings) obj;
                SceneRequest sceneRequest = (SceneRequest) obj2;
                _0VN vn22 = (_0VN) obj3;
                int intParam8 = ComposeUtils3.unboxIntWithChecks(obj4, threadSettings, sceneRequest);
                int flag7 = intParam8;
                // Two argument slots are checked. Bits under 6 (values 2 and 4) cover the first
                // argument through changedFlagForKey, and bits under 0x30 cover the second through
                // changedFlagFor. Each is computed only when the caller left it clear; both tests
                // read intParam8, the value before any ORing.
                if ((intParam8 & 6) == 0) {
                    flag7 |= HashUtils3.changedFlagForKey(vn22, threadSettings);
                }
                if ((intParam8 & 0x30) == 0) {
                    flag7 |= HashUtils3.changedFlagFor(vn22, sceneRequest);
                }
                // This branch and branches 47 and 48 use isChangedBitsDifferentD, matching the two
                // checked slots.
                if (!CollectionUtils4.shouldRun(vn22, flag7, ComposeChangeBits.isChangedBitsDifferentD(flag7))) {
                    vn22.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-285718838);
                    }
                    // flag7 & 126 keeps bits 1 to 6 for renderMedia; for example, 0xFF becomes
                    // 0x7E.
                    MediaSection.renderMedia(vn22, null, threadSettings, sceneRequest, (MappedResult2) this.captured, flag7 & 126, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1132720855);
                        break;
                    }
                }
                break;
            }
            case 47: {
                MediaItem mediaItem = (MediaItem) obj;
                // The second argument is a ColorValue3 whose long value is unwrapped once and used
                // both for the change bits and for drawing.
                long colorLong = ((ColorValue3) obj2).value;
                _0VN vn22 = (_0VN) obj3;
                int flag8 = CollectionUtils4.changedBitsOf(obj4);
                int flag9 = flag8;
                if ((flag8 & 6) == 0) {
                    // The first slot is tested through the item's key from getKeyOf with
                    // intChangeFlag2, not through the item object itself. The second slot uses the
                    // long colour through longChangeFlag16.
                    flag9 |= ComposeHelpers.intChangeFlag2(vn22, ComposerHelpers.getKeyOf(mediaItem));
                }
                if ((flag8 & 0x30) == 0) {
                    flag9 |= ComposeHelpers.longChangeFlag16(vn22, colorLong);
                }
                if (!CollectionUtils4.shouldRun(vn22, flag9, ComposeChangeBits.isChangedBitsDifferentD(flag9))) {
                    vn22.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(226868090);
                    }
                    PainterProvider painterProvider = (PainterProvider) this.captured;
                    // The painter is looked up from the captured provider by the item's key,
                    // passed through rememberPainter, and drawn with an empty modifier and the
                    // colour.
                    ComposeUtils3.paintWithModifier(vn22, ComposeModifierHelpers.emptyModifier(), PainterFactory.rememberPainter(vn22, painterProvider.getPainter(PainterKeyFactory.keyOf(mediaItem))), colorLong);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1750904181);
                        break;
                    }
                }
                break;
            }
            case 48: {
                MediaItem mediaItem2 = (MediaItem) obj;
                long colorLong2 = ((ColorValue3) obj2).value;
                _0VN vn22 = (_0VN) obj3;
                int flag10 = CollectionUtils4.changedBitsOf(obj4);
                int flag11 = flag10;
                if ((flag10 & 6) == 0) {
                    // Same steps as branch 47; only the trace numbers differ.
                    flag11 |= ComposeHelpers.intChangeFlag2(vn22, ComposerHelpers.getKeyOf(mediaItem2));
                }
                if ((flag10 & 0x30) == 0) {
                    flag11 |= ComposeHelpers.longChangeFlag16(vn22, colorLong2);
                }
                if (!CollectionUtils4.shouldRun(vn22, flag11, ComposeChangeBits.isChangedBitsDifferentD(flag11))) {
                    vn22.Erx();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(719361283);
                    }
                    PainterProvider painterProvider2 = (PainterProvider) this.captured;
                    ComposeUtils3.paintWithModifier(vn22, ComposeModifierHelpers.emptyModifier(), PainterFactory.rememberPainter(vn22, painterProvider2.getPainter(PainterKeyFactory.keyOf(mediaItem2))), colorLong2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-166186085);
                        break;
                    }
                }
                break;
            }
            default: {
                VideoSegment videoSegment = (VideoSegment) obj;
                // The second and third arguments are read as ints through changedBitsOf, and the
                // fourth through changedBitsFromSource with the segment. The last two become the x
                // and y of the Point.
                int bufferIndex = CollectionUtils4.changedBitsOf(obj2);
                int width = CollectionUtils4.changedBitsOf(obj3);
                int height = ComposerHelpers.changedBitsFromSource(obj4, videoSegment);
                UserScopedService userScopedService = (UserScopedService) this.captured;
                Point point = new Point(width, height);
                // The segment's source video supplies both the local file and the remote path used
                // below.
                GeneratedSourceVideo inputMedia = videoSegment.sourceVideo;
                File file = inputMedia.localFile;
                // Prefer the local file; fall back to the remote path when none exists.
                return userScopedService.renderBuffer(point, file == null ? inputMedia.remotePath : file, videoSegment.videoOverlayMaskFilePath, "-renderbuffer-v2", bufferIndex);
            }
        }
        // Reached by every branch that ends with break, including those where shouldRun led to Erx
        // instead of rendering.
        return Unit.INSTANCE;
    }
}
