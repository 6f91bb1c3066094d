/*
 * Renders a sheet body for OverlayParams as a Jetpack Compose restartable group. If the top,
 * middle and bottom holders are all ScreenBState, it only calls actionRenderer with stateHolder.
 * Otherwise it reads two remembered account flags for the session context and emits a root node
 * with a header button, a middle button and a body button. The first flag decides whether the body
 * button comes before the header or after the middle one, and the second goes to the middle
 * button's content. deployFlag is derived once from params and channel and is passed to the group
 * starts and ends and to the measure policy.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SheetContentLayout {
    /**
     * Change slots in flags: 0 params, 1 channel, 2 callbacks, 3 onStateUpdated, 4 stateHolder, 5
     * modifier, each three bits wide with masks 6, 48, 384, 3072, 24576 and 196608. Bit 32 of
     * defaultMask marks an omitted modifier.
     */
    public static final void renderSheetContent(Composer composer, Modifier3 modifier,
            CallbackSet callbacks, ChannelSource channel, OverlayParams params,
            Function0 stateHolder, Function1 onStateUpdated, int flags, int defaultMask) {
        int changedFlags;
        ScopeUpdate scopeUpdate;
        int restartKey;
        // Computed before the group opens, so one value holds for every group boundary and policy
        // call below.
        int deployFlag = CollectionUtils4.hasMatchingSources(params, channel) ? 1 : 0;
        ParamChecks.checkNotNullParameter(callbacks, 2);
        composer.startRestartGroup(506216609);
        if ((flags & 6) == 0) {
            changedFlags = HashUtils3.changedInstanceBitsSlot0(composer, params) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            // Slot 1 comes from a boolean change test on channel, turned into flag bits rather
            // than read from a slot helper.
            changedFlags |= CollectionUtils4.intToBitFlag(
                    ComposeChangeBits.readChangedObjectMasked(composer, channel, flags) ? 1 : 0);
        }
        if ((flags & 384) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot2(composer, callbacks);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= ComposeChangeBits.changedInstanceBitsSlot3(composer, onStateUpdated);
        }
        if ((flags & 24576) == 0) {
            changedFlags |= HashUtils3.changedInstanceBitsSlot4(composer, stateHolder);
        }
        int modifierFlags = defaultMask & 32;
        if (modifierFlags != 0) {
            // Despite the name, a nonzero modifierFlags means the modifier was omitted; the slot
            // is filled without a check and the body uses Modifier3.Companion.
            changedFlags |= 196608;
        } else if ((flags & 196608) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot5(composer, modifier);
        }

        // The placeholder path and the full sheet register different restart keys.
        restart: {
            if (CollectionUtils4.shouldCompose(composer, changedFlags,
                    ComposeChangeBits.hasDirtySixSlots(changedFlags))) {
                if ((defaultMask & 32) != 0) {
                    modifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1665814126);
                }

                ComposeCardHolder top = params.topParam;
                if (top instanceof ScreenBState
                        && params.middleParam instanceof ScreenBState
                        && params.bottomParam instanceof ScreenBState) {
                    composer.startReplaceableGroup(1069101031);
                    // Moves the stateHolder slot, bits 13 and 14, down to bits 1 and 2 for
                    // actionRenderer: changedFlags = 16384 gives 16384 >> 12 = 4, and 4 & 14 = 4.
                    int body = (changedFlags >> 12) & 14;
                    actionRenderer.render(composer, null, stateHolder, body, 2);
                    if (ComposerHelpers.endGroupAndCheckTracing(composer, deployFlag != 0)) {
                        ComposerTracing.traceEnd(-189847450);
                    }
                    // This path ends the restart group itself and jumps to the shared block
                    // assignment with key 57, skipping the endRestartGroup below; with no scope it
                    // returns.
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKey = 57;
                        break restart;
                    }
                    return;
                }

                ComposerImpl composer31 = ComposerHelpers.startGroupAsImpl(composer, 1069156769,
                        deployFlag != 0);
                Session2Context context = SessionProvider5.getSessionContext(composer);
                // Each flag is fetched again when the session context changes or on first
                // composition, and the stored value is reused otherwise; the two fetches differ
                // only in the numeric key passed to rememberLongFlag.
                boolean contextDeps = composer.changed(context);
                Object instagramSession = composer.rememberedValue();
                if (contextDeps || instagramSession == EmptyMarker19.emptyMarker) {
                    instagramSession = ChampionStringHelper.rememberLongFlag(
                            composer,
                            CollectionUtils4.accountFlagFor(context, deployFlag != 0),
                            36325819777766057L);
                }
                // The unboxed first flag decides where the body button appears.
                boolean isVisible2 = CollectionUtils4.unboxBoolean(instagramSession);

                boolean contextDeps2 = composer.changed(context);
                Object instagramSession2 = composer.rememberedValue();
                if (contextDeps2 || instagramSession2 == EmptyMarker19.emptyMarker) {
                    instagramSession2 = ChampionStringHelper.rememberLongFlag(
                            composer,
                            CollectionUtils4.accountFlagFor(context, deployFlag != 0),
                            36325819777503909L);
                }
                boolean isVisible = CollectionUtils4.unboxBoolean(instagramSession2);

                Modifier3 wrapped = ImageUrlFactory.wrapModifier(modifier);
                MeasurePolicy measurePolicy = ComposeUtils.createRootMeasurePolicy(
                        composer,
                        deployFlag);
                int compositeKeyHash = ComposeNodeHelper.getCompositeHash(composer);
                CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocals(composer31);
                Modifier3 modifier2 = ModifierChain.chainModifier(composer, wrapped);
                Function0 constructorBlock = EmptyLambda.emptyBlock;
                // A null applier stops composition with an exception before the root node is
                // created.
                if (composer31.applier == null) {
                    ComposeNodeHelper.throwNoComposer();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setNodeFactory(composer, composer31, constructorBlock);
                NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalMap, modifier2,
                        compositeKeyHash);

                // With the first flag false the body button is drawn first in LEADING size with a
                // HatchComposeLambda2 content; with it true the same text appears after the middle
                // button in TRAILING size with an OverlayLambda2 content, so exactly one position
                // shows it.
                if (!isVisible2) {
                    composer.startReplaceableGroup(-114514912);
                    MenuEnum menuEnum = MenuEnum.BODY;
                    String bodyText = StringResources3.getString(composer, 2131963868);
                    // Remembered slots are matched by position, so these reads must keep their
                    // order; the empty marker means first composition and a new handler is
                    // created.
                    Object clickArg = composer.rememberedValue();
                    Object emptyMarker = EmptyMarker19.emptyMarker;
                    Object clickHandler = clickArg == emptyMarker
                            ? LambdaCache.rememberFunction1(composer, 75)
                            : clickArg;
                    Object footerExtra = composer.rememberedValue();
                    buttonComposable.renderButton(composer, menuEnum, top, bodyText,
                            (Function1) clickHandler,
                            (Function1) (footerExtra == emptyMarker
                                    ? ChampionStringHelper.rememberFunction1(composer, 85)
                                    : footerExtra),
                            ButtonSize.LEADING,
                            ComposableLambdaFactory.createComposableLambda(
                                    composer,
                                    new HatchComposeLambda2(14, callbacks, onStateUpdated, params),
                                    -689721949));
                } else {
                    // The empty branch still opens a group with its own key, and endCurrentGroup
                    // just below closes whichever group was opened.
                    composer.startReplaceableGroup(-113668085);
                }

                ComposerImpl.endCurrentGroup(composer31, deployFlag != 0);
                MenuEnum headerType = MenuEnum.HEADER;
                ComposeCardHolder middleState = params.middleParam;
                String headerText = StringResources3.getString(composer, 2131963550);
                // The header button takes a single handler through renderButtonStyled, and its
                // content captures onStateUpdated and params.
                Object bottomBody = composer.rememberedValue();
                Object marker = EmptyMarker19.emptyMarker;
                buttonComposable.renderButtonStyled(composer, headerType, middleState, headerText,
                        (Function1) (bottomBody == marker
                                ? LambdaCache.rememberFunction1(composer, 76)
                                : bottomBody),
                        ButtonSize.PRIMARY,
                        ComposableLambdaFactory.createComposableLambda(
                                composer,
                                new DispatchingComposableLambda(
                                        27,
                                        onStateUpdated,
                                        params
                                ),
                                1523923001));

                // The middle button passes null for both handlers and hands the second flag,
                // isVisible, to its content lambda together with onStateUpdated; 6 and 7156 go in
                // as its flag arguments.
                buttonComposable.renderButtonFull(
                        composer,
                        null,
                        MenuEnum.MIDDLE,
                        params.bottomParam,
                        StringResources3.getString(composer, 2131963793),
                        null,
                        null,
                        ButtonSize.SECONDARY,
                        ComposableLambdaFactory.createComposableLambda(
                                composer,
                                new ToggleLambda(9, onStateUpdated, isVisible),
                                -1883914428),
                        6,
                        7156
                );

                if (isVisible2) {
                    composer.startReplaceableGroup(-112061355);
                    MenuEnum buttonType = MenuEnum.BODY;
                    String footerText = StringResources3.getString(composer, 2131963868);
                    Object footerArg = composer.rememberedValue();
                    Object bottomHandler = footerArg == marker
                            ? LambdaCache.rememberFunction1(composer, 77)
                            : footerArg;
                    Object actionArg = composer.rememberedValue();
                    buttonComposable.renderButton(composer, buttonType, top, footerText,
                            (Function1) bottomHandler,
                            (Function1) (actionArg == marker
                                    ? ChampionStringHelper.rememberFunction1(composer, 86)
                                    : actionArg),
                            ButtonSize.TRAILING,
                            ComposableLambdaFactory.createComposableLambda(
                                    composer,
                                    new OverlayLambda2(13, channel, params, callbacks, onStateUpdated),
                                    632569690));
                } else {
                    // The empty branch opens a group under its own key, so the leading and
                    // trailing layouts are told apart on recomposition.
                    composer.startReplaceableGroup(-111203957);
                }
                if (ComposeChangeBits.rememberSkipFrameCached(composer31,
                        deployFlag != 0)) {
                    ComposerTracing.traceEnd(2012462665);
                }
            } else {
                composer.skipToGroupEnd();
            }

            // The composed and skipped paths both end here with key 58.
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            restartKey = 58;
        }
        // The block carries every argument with the original flags and defaultMask, so a rerun
        // repeats the same default handling.
        scopeUpdate.block = new DispatchedComposeLambda(callbacks, modifier, channel, params, stateHolder,
                onStateUpdated, defaultMask, flags, restartKey);
    }
}
