/*
 * Emits the screen body through a composable lambda of eleven positional arguments. The session,
 * navigator, store, controller, action set, dismiss callback, view model and showAll flag are all
 * captured at construction. Each call takes a channel id, a mode and seven more values, with the
 * composer at v10 and the caller's change bits at v11. It folds the composer's change checks into
 * one marker word and uses it to decide whether to emit. When it emits, it builds
 * composition-local providers from showAll and mode, then runs ScreenLambdaImpl inside them
 * through changedComposable.
 */
package app.ui;

import X._0VN;
import X._0WY;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Eleven-argument composable lambda that provides composition locals around the screen content.
public final class ScreenBodyLambda extends LambdaBase implements InvokeFunction11 {

    public final ChatSession3 session;
    public final boolean showAll;
    public final Alignment5 navigator;
    public final ActionHandler15 store;
    public final CommunityController config;
    public final ActionSet2 actions;
    public final Function0 onDismiss;
    public final SelectionState viewModel;

    public ScreenBodyLambda(ChatSession3 session, Alignment5 nav,
                                SelectionState vm, ActionHandler15 store, CommunityController config,
                                ActionSet2 actions, Function0 onDismiss, boolean showAll) {
        // An arity of 11 matches invoke's eleven parameters.
        super(11);
        this.session = session;
        this.showAll = showAll;
        this.navigator = nav;
        this.store = store;
        this.config = config;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3, Object v4,
                               Object v5, Object v6, Object v7,
                               Object v8, Object v9, Object v10, Object v11) {
        String channelId = (String) v1;
        ScreenMode mode = (ScreenMode) v2;
        // The composer sits at v10 and the change bits at v11, while v3 through v9 stay untyped
        // Object and are forwarded as they are.
        _0VN composer = (_0VN) v10;
        int changedFlags = CollectionUtils4.unboxInt(v11);

        // Only channelId, mode, v3, v8 and v9 are checked here; v4 to v7 may be null, and a null
        // v4 falls back to defaultContent further down.
        ComposeHelpers.checkNotNullPair(channelId, mode);
        ParamChecks.checkIndex(v3, 2);
        ParamChecks.checkEighthArgNotNull(v8);
        ParamChecks.checkNinthArgNotNull(v9);

        // There are nine 3-bit slots, one for each of v1 to v9, and the composer fills a slot only
        // where the caller left both tested bits zero; v10 and v11 have no slot. For example,
        // changedFlags = 0x30 keeps mode's slot as given.
        int markers = changedFlags;
        if ((changedFlags & 6) == 0) markers |= HashUtils3.changedValueD(composer, channelId);
        if ((changedFlags & 0x30) == 0) markers |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, mode);
        if ((changedFlags & 0x180) == 0) markers |= ComposeChangeBits.changedBitForObjectH(composer, v3);
        if ((changedFlags & 0xC00) == 0) markers |= ComposeChangeBits.changedBitForObjectB(composer, v4);
        if ((changedFlags & 0x6000) == 0) markers |= HashUtils3.changedValueC(composer, v5);
        if ((changedFlags & 0x30000) == 0) markers |= ComposeChangeBits.changedBitForObjectC(composer, v6);
        if ((changedFlags & 0x180000) == 0) markers |= ComposeChangeBits.changedBitForObjectD(composer, v7);
        if ((changedFlags & 0xC00000) == 0) markers |= ComposeChangeBits.changedBitForObjectE(composer, v8);
        if ((changedFlags & 0x6000000) == 0) markers |= ComposeChangeBits.changedBitForObjectF(composer, v9);

        // The markers masked by 0x12492493 are compared with 306783378 (0x12492492). When
        // shouldSkip returns true the providers and the content are emitted; otherwise only
        // composer.Erx() runs.
        if (CollectionUtils4.shouldSkip(composer, markers, CollectionUtils4.sameMask(markers & 0x12492493, 306783378))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1087964744);
            }

            // The content value is only provided in full-screen mode, with a default when none is given.
            _0WY[] providers = SessionProvider5.providersOf(
                    ShapeLayoutUtils.defaultStyle,
                    ShapeLayoutUtils.fallbackStyle.provides(showAll ? session : null),
                    showAll && mode == ScreenMode.FULL_SCREEN
                            ? (v4 == null ? CloseThreadsComposablesKt.defaultContent : v4)
                            : null);

            // The fields are copied into locals and passed, together with every per-call value and
            // the literal 2, into ScreenLambdaImpl.
            SelectionState vmParam = viewModel;
            ActionSet2 actionsParam = actions;
            Alignment5 navParam = navigator;
            ActionHandler15 storeParam = store;
            CommunityController configParam = config;

            // The tracing end call is reached only when changedComposable returns true.
            if (ComposeUtils3.changedComposable(composer,
                    new ScreenLambdaImpl(
                            v3, vmParam, actionsParam, v6, v9, v5, navParam, storeParam, v7, mode,
                            v8, onDismiss, v4, configParam, channelId, 2, showAll),
                    providers, 559792311)) {
                ComposerTracing.end(-1353138741);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
