/*
 * Emits screen content inside ThemedContent through a composable lambda of eleven positional
 * arguments. The navigator, store, controller, action set, click callback and enabled flag are
 * captured at construction. The query, two modifiers, change and submit callbacks, two flags,
 * title, badge content, the composer and the change bits arrive with each call. Each call checks
 * and unboxes its arguments, merges the composer's change checks into a marker word, and then
 * either emits or calls composer.Erx(). Emission wraps ContentLambdaImpl, built from both the
 * captured and the per-call values, in a composableLambda that is passed to
 * ThemedContentWrapper.ThemedContent.
 */
package app.ui;

import X._0VN;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Eleven-argument composable lambda that wraps its content in a themed container.
public final class ScreenContentLambda extends LambdaBase implements InvokeFunction11 {

    public final Alignment5 navigator;
    public final ActionHandler15 store;
    public final CommunityController config;
    public final ActionSet2 actions;
    public final Function0 onClick;
    public final boolean enabled;

    public ScreenContentLambda(Alignment5 nav, ActionHandler15 store, CommunityController config,
                                ActionSet2 actions, Function0 onClick, boolean enabled) {
        // An arity of 11 matches invoke's eleven parameters.
        super(11);
        this.actions = actions;
        this.enabled = enabled;
        this.navigator = nav;
        this.store = store;
        this.config = config;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object v1, Object v2, Object v3, Object v4,
                               Object v5, Object v6, Object v7,
                               Object v8, Object v9, Object v10, Object v11) {
        String query = (String) v1;
        Modifier3 modifier = (Modifier3) v2;
        Function1 onChange = (Function1) v3;
        Modifier3 fillModifier = (Modifier3) v4;
        Function1 onSubmit = (Function1) v5;
        // v6 and v7 arrive boxed and are unboxed here, while title and badgeContent stay typed as
        // SuspendFunction2 and are only forwarded.
        boolean searchEnabled = CollectionUtils4.unboxBoolean(v6);
        boolean hasUnread = CollectionUtils4.unboxBoolean(v7);
        SuspendFunction2 title = (SuspendFunction2) v8;
        SuspendFunction2 badgeContent = (SuspendFunction2) v9;
        _0VN composer = (_0VN) v10;
        int changedFlags = CollectionUtils4.unboxInt(v11);

        // The first four arguments go through hashInputs, and onSubmit, title and badgeContent
        // through their own checks, before any change tracking reads them.
        HashUtils3.hashInputs(query, modifier, onChange, fillModifier);
        ParamChecks.checkFifthArgNotNull(onSubmit);
        ParamChecks.checkEighthArgNotNull(title);
        ParamChecks.checkNinthArgNotNull(badgeContent);

        // The same slot scheme as the other screen lambdas applies: each of v1 to v9 has a 3-bit
        // field, which the composer fills only when the caller set neither tested bit. For
        // example, changedFlags = 0x6000 leaves onSubmit's slot as the caller gave it.
        int markers = changedFlags;
        if ((changedFlags & 6) == 0) markers |= HashUtils3.changedValueD(composer, query);
        if ((changedFlags & 0x30) == 0) markers |= HashUtils3.changedValueE(composer, modifier);
        if ((changedFlags & 0x180) == 0) markers |= HashUtils3.changedValueB(composer, onChange);
        if ((changedFlags & 0xC00) == 0) markers |= ComposeChangeBits.changedBitForObjectI(composer, fillModifier);
        if ((changedFlags & 0x6000) == 0) markers |= HashUtils3.changedValueC(composer, onSubmit);
        if ((changedFlags & 0x30000) == 0) markers |= ComposeHelpers.boolChangeFlag65536(composer, searchEnabled);
        if ((changedFlags & 0x180000) == 0) markers |= ComposeHelpers.boolChangeFlag524288(composer, hasUnread);
        if ((changedFlags & 0xC00000) == 0) markers |= ComposeChangeBits.changedBitForObjectE(composer, title);
        if ((changedFlags & 0x6000000) == 0) markers |= ComposeChangeBits.changedBitForObjectF(composer, badgeContent);

        // shouldSkip gets markers and whether markers & 0x12492493 equals 306783378; true emits
        // the themed content, and false only calls composer.Erx().
        if (CollectionUtils4.shouldSkip(composer, markers, CollectionUtils4.sameMask(markers & 0x12492493, 306783378))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1506446587);
            }
            ActionSet2 actionsParam = actions;
            // enabledParam is the flag fixed at construction, while searchEnabled and hasUnread
            // change with each call; all three go to ContentLambdaImpl.
            boolean enabledParam = enabled;
            Alignment5 navigatorParam = navigator;
            ActionHandler15 storeParam = store;
            CommunityController configParam = config;

            // ThemedContent receives the composer, the content lambda and the literal 6 as its
            // last argument; onClick reaches the content only through ContentLambdaImpl.
            ThemedContentWrapper.ThemedContent(
                    composer,
                    ComposableLambdaFactory.composableLambda(
                            composer,
                            new ContentLambdaImpl(
                                    modifier, fillModifier, navigatorParam, storeParam, configParam,
                                    actionsParam, query, onClick, onChange, onSubmit,
                                    title, badgeContent, enabledParam, searchEnabled, hasUnread),
                            1308842218),
                    6);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-1228414377);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
