/*
 * Draws an action sheet from a PlaybackParams state as a Jetpack Compose restartable group. When
 * the state's left, center and right holders are all ScreenBState, it only calls actionRenderer
 * with onStateCreated. Otherwise it emits one root node holding a primary and a secondary button,
 * plus a tertiary button unless state.muted is set. Every button's content lambda captures
 * callback. The endRestartGroup scope, when present, gets a block carrying all arguments so the
 * group can run again.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionSheetContent3 {
    /**
     * flags packs three change bits per parameter: slot 0 is state, 1 is callback, 2 is
     * onStateCreated and 3 is modifier. Bit 8 of defaultMask means the caller omitted modifier. A
     * slot whose upper two bits (6 shifted left three per slot: 6, 48, 384, 3072) are clear gets
     * its change state computed here.
     */
    public static final void renderActionSheet(Composer composer, Modifier3 modifier,
            PlaybackParams state, Function0 onStateCreated,
            Function1 callback, int flags, int defaultMask) {
        int changedFlags;
        ScopeUpdate scopeUpdate;
        int restartKey;

        // state is checked before the group opens, since both layouts read its fields.
        ParamChecks.checkNotNullParameter(state, 0);

        composer.startRestartGroup(-904266781);
        if ((flags & 6) == 0) {
            changedFlags = HashUtils3.changedInstanceBitsSlot0(composer, state) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= ComposeChangeBits.changedInstanceBitsSlot1(composer, callback);
        }
        if ((flags & 384) == 0) {
            changedFlags |= HashUtils3.changedInstanceBitsSlot2(composer, onStateCreated);
        }

        // Despite the name, a set bit means modifier was omitted: slot 3 is filled with 3072
        // without any check, and the body swaps in Modifier3.Companion.
        boolean hasModifier = (defaultMask & 8) != 0;
        if (hasModifier) {
            changedFlags |= 3072;
        } else if ((flags & 3072) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot3(composer, modifier);
        }

        // The placeholder path and the full sheet register different restart keys.
        restart: {
            // Composition runs only when shouldCompose accepts the dirty bits; otherwise
            // skipToGroupEnd keeps what was emitted before.
            if (CollectionUtils4.shouldCompose(composer, changedFlags,
                    ComposeChangeBits.hasDirtyFourSlots(changedFlags))) {
                if (hasModifier) {
                    modifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1583640796);
                }

                ComposeCardHolder left = state.leftParam;
                // All three holders must be ScreenBState; a single other holder falls through to
                // the full button layout.
                if (left instanceof ScreenBState
                        && state.centerParam instanceof ScreenBState
                        && state.rightParam instanceof ScreenBState) {
                    actionRenderer.render(composer, null, onStateCreated,
                            ComposeModifierHelpers.startGroupBits(composer, -976611899, changedFlags), 2);
                    if (ComposerHelpers.endGroupAndCheckTracing(composer, false)) {
                        ComposerTracing.traceEnd(759106836);
                    }
                    // This path closes the restart group itself and jumps past the shared
                    // endRestartGroup, so the group is ended once; with no scope it simply
                    // returns.
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKey = 157;
                        break restart;
                    }
                    return;
                }

                ComposerImpl composer31 = ComposerHelpers.startGroupAsImpl(composer, -976556161, false);
                Modifier3 wrapped = ImageUrlFactory.wrapModifier(modifier);

                MeasurePolicy measurePolicy = ComposeUtils.createRootMeasurePolicy(composer, 0);
                int compositeKeyHash = ComposeNodeHelper.getCompositeHash(composer);
                CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocals(composer31);
                Modifier3 modifier2 = ModifierChain.chainModifier(composer, wrapped);
                Function0 constructorBlock = EmptyLambda.emptyBlock;
                // Without an applier there is no node tree to write into, so the code throws
                // before the root node is emitted.
                if (composer31.applier == null) {
                    ComposeNodeHelper.throwNoComposer();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setNodeFactory(composer, composer31, constructorBlock);
                NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalMap, modifier2, compositeKeyHash);

                MenuEnum primary = MenuEnum.PRIMARY;
                String primaryText = StringResources3.getString(composer, 2131963870);
                // Remembered slots are matched by position, so these reads must keep their order
                // on every pass; the empty marker means first composition and a new handler is
                // made, otherwise the stored one is reused.
                Object primaryClick = composer.rememberedValue();
                Object emptyMarker = EmptyMarker19.emptyMarker;
                Object maybeClickHandler = primaryClick == emptyMarker
                        ? LambdaCache.rememberFunction1(composer, 72)
                        : primaryClick;
                Object spacerFlags = composer.rememberedValue();
                buttonComposable.renderButton(composer, primary, left, primaryText,
                        (Function1) maybeClickHandler,
                        (Function1) (spacerFlags == emptyMarker
                                ? SessionProvider5.rememberFunction1(composer, 327)
                                : spacerFlags),
                        ButtonStyle.PRIMARY,
                        ComposableLambdaFactory.createComposableLambda(
                                composer,
                                new DispatchingComposableLambda(
                                        26,
                                        callback,
                                        state
                                ),
                                -38908773
                        ));

                MenuEnum secondary = MenuEnum.SECONDARY;
                ComposeCardHolder center = state.centerParam;
                String secondaryText = StringResources3.getString(composer, 2131963624);
                Object secondaryClick = composer.rememberedValue();
                Object maybeClickHandler2 = secondaryClick == emptyMarker
                        ? LambdaCache.rememberFunction1(composer, 73)
                        : secondaryClick;
                // The secondary button's second function is created here and stored with
                // updateRememberedValue directly, unlike the other handlers.
                Object handle = composer.rememberedValue();
                if (handle == emptyMarker) {
                    handle = new DigestOptions(28);
                    composer.updateRememberedValue(handle);
                }
                buttonComposable.renderButton(composer, secondary, center, secondaryText,
                        (Function1) maybeClickHandler2, (Function1) handle, ButtonStyle.SECONDARY,
                        ComposableLambdaFactory.createComposableLambda(
                                composer,
                                new dismissWrapper(callback, 10),
                                -1002796942));

                // When state.muted is true the tertiary button is left out; the empty branch still
                // opens a group under its own key so the two shapes stay distinct across
                // recompositions.
                if (!state.muted) {
                    composer.startReplaceableGroup(-1483719193);
                    MenuEnum tertiary = MenuEnum.TERTIARY;
                    ComposeCardHolder right = state.rightParam;
                    String tertiaryText = StringResources3.getString(composer, 2131963852);
                    Object tertiaryClick = composer.rememberedValue();
                    Object maybeClickHandler3 = tertiaryClick == emptyMarker
                            ? LambdaCache.rememberFunction1(composer, 74)
                            : tertiaryClick;
                    Object bundleAction = composer.rememberedValue();
                    buttonComposable.renderButton(composer, tertiary, right, tertiaryText,
                            (Function1) maybeClickHandler3,
                            (Function1) (bundleAction == emptyMarker
                                    ? ChampionStringHelper.rememberFunction1(composer, 84)
                                    : bundleAction),
                            ButtonStyle.TERTIARY,
                            ComposableLambdaFactory.createComposableLambda(
                                    composer,
                                    new DispatchingLambda27(
                                            callback,
                                            31
                                    ),
                                    -727715262));
                } else {
                    composer.startReplaceableGroup(-1483029195);
                }
                if (ComposeChangeBits.rememberSkipFrameCached(composer31,
                        false)) {
                    ComposerTracing.traceEnd(-651645890);
                }
            } else {
                // Skipping keeps the earlier output, yet the restart block below is still attached
                // so a later invalidation can run this function again.
                composer.skipToGroupEnd();
            }

            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            // The composed and skipped paths both reach here with key 158; the ScreenBState path
            // arrives with 157.
            restartKey = 158;
        }
        // The block keeps the original flags and defaultMask, so a rerun chooses the default
        // modifier again whenever bit 8 is still set.
        scopeUpdate.block = new GroupImageBlock(
                modifier,
                callback,
                state,
                onStateCreated,
                flags,
                defaultMask,
                restartKey
        );
    }
}
