/*
 * Renders the permalink header as a composable that works out which of its many arguments changed,
 * skips its work when none did, and otherwise fills a top bar with four remembered content lambdas
 * for the banner, title, count and actions. The caller's change flags arrive in four packed ints
 * and are completed here by asking the composer about each argument. A separate defaults mask
 * marks arguments the caller left out, and those are swapped for fixed defaults before use. The
 * banner shown by SpinnerBannerLambda comes from a remembered mutable state that this method
 * rewrites from the title each time its body runs.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only the static render method below and keeps no state of its own.
 */
public abstract class PermalinkComposables {

    /**
     * The composer must be a UiComposerImpl, since it is cast to one below, and state must be
     * non-null because its ordinal is read. title may be null, as the banner update guards it.
     */
    public static final void renderPermalink(UiComposer composer, UiModifier modifier, DetailState headerState,
            SubscriptionState state, PermalinkTitle title, Integer viewCount, String caption, String subtitle,
            Function0 onRetry, Function0 onQuotesClick, Function0 onUnsubscribeClick, Function0 onSubscribeClick,
            Function0 onReady, Function0 onIconClick, Function0 onRowClick, Function0 onAction,
            Function0 onSecondaryAction, Function0 onTitleClick, Function1 onTitleTruncated, int changedArg0,
            int changedArg1, int changedArg2, int changedArg3, int defaultsMask, boolean actionsEnabled,
            boolean viewCountClickable, boolean actionsHighlighted, boolean isActionable, boolean isHidden,
            boolean showCaption, boolean isRemoved, boolean embedded, boolean isPinned, boolean inverted,
            boolean collapsible, boolean showExtras, boolean showActions) {
        // These locals hold the object arguments that a set default bit replaces below; showExtras
        // and showActions are overwritten in place instead, and the restart scope at the end reads
        // these locals.
        Integer currentViewCount = viewCount;
        Function0 titleClick = onTitleClick;
        Function1 titleTruncated = onTitleTruncated;
        UiModifier currentModifier = modifier;
        Function0 secondaryAction = onSecondaryAction;
        // These six callbacks and headerState must be non-null, and they are checked before the
        // restart group is opened.
        ArgChecks.checkNotNullParam(onQuotesClick);
        ArgChecks.checkNotNullAt(onUnsubscribeClick, 2);
        ArgChecks.checkNotNullHandler(onSubscribeClick);
        ArgChecks.checkNotNullListener(onReady);
        ArgChecks.checkNotNullAction(onIconClick);
        ArgChecks.checkNotNullCallback(onRowClick);
        ArgChecks.checkNotNullAt(headerState, 23);
        // This group is closed by endRestartGroup at the end on both the execute path and the skip
        // path.
        composer.startRestartGroup(-390304864);

        // Each argument gets two bits telling whether it changed since the last composition.
        int dirty0;
        // When the caller's bits for an argument are both zero, its state is unknown, so the
        // composer is asked: a changed value sets 4 in that slot and an equal one sets 2. Each
        // later slot shifts these values left by three bits, so onQuotesClick gets 32 or 16 and
        // onUnsubscribeClick gets 256 or 128.
        if ((changedArg0 & 6) == 0) {
            dirty0 = changedArg0 | (composer.changedInstance(onRetry) ? 4 : 2);
        } else {
            dirty0 = changedArg0;
        }
        if ((changedArg0 & 0x30) == 0) {
            dirty0 |= composer.changedInstance(onQuotesClick) ? 32 : 16;
        }
        if ((changedArg0 & 0x180) == 0) {
            dirty0 |= composer.changedInstance(onUnsubscribeClick) ? 256 : 128;
        }
        if ((changedArg0 & 0xc00) == 0) {
            dirty0 |= composer.changedInstance(onSubscribeClick) ? 2048 : 1024;
        }
        if ((changedArg0 & 0x6000) == 0) {
            dirty0 |= composer.changedInstance(onReady) ? 16384 : 8192;
        }
        if ((changedArg0 & 0x30000) == 0) {
            dirty0 |= composer.changedInstance(onIconClick) ? 131072 : 65536;
        }
        if ((changedArg0 & 0x180000) == 0) {
            dirty0 |= composer.changedInstance(onRowClick) ? 1048576 : 524288;
        }
        if ((changedArg0 & 0xc00000) == 0) {
            dirty0 |= composer.changedBoolean(actionsEnabled) ? 8388608 : 4194304;
        }
        if ((changedArg0 & 0x6000000) == 0) {
            dirty0 |= composer.changedBoolean(viewCountClickable) ? 67108864 : 33554432;
        }
        if ((changedArg0 & 0x30000000) == 0) {
            dirty0 |= composer.changedBoolean(actionsHighlighted) ? 536870912 : 268435456;
        }

        int dirty1;
        if ((changedArg1 & 6) == 0) {
            // state is compared by its ordinal, so a switch to another constant of the enum marks
            // it changed.
            dirty1 = (composer.changedInt(state.ordinal()) ? 4 : 2) | changedArg1;
        } else {
            dirty1 = changedArg1;
        }
        if ((changedArg1 & 0x30) == 0) {
            dirty1 |= composer.changed(title) ? 32 : 16;
        }
        if ((changedArg1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(isActionable) ? 256 : 128;
        }
        if ((changedArg1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changedArg1 & 0x6000) == 0) {
            dirty1 |= composer.changed(caption) ? 16384 : 8192;
        }
        if ((changedArg1 & 0x30000) == 0) {
            dirty1 |= composer.changedBoolean(isHidden) ? 131072 : 65536;
        }
        if ((changedArg1 & 0x180000) == 0) {
            dirty1 |= composer.changedBoolean(showCaption) ? 1048576 : 524288;
        }
        if ((changedArg1 & 0xc00000) == 0) {
            dirty1 |= composer.changedBoolean(isRemoved) ? 8388608 : 4194304;
        }
        if ((changedArg1 & 0x6000000) == 0) {
            dirty1 |= composer.changedBoolean(embedded) ? 67108864 : 33554432;
        }
        if ((changedArg1 & 0x30000000) == 0) {
            dirty1 |= composer.changedBoolean(isPinned) ? 536870912 : 268435456;
        }

        // A third word covers the remaining arguments, including those the defaults mask can
        // replace.
        int dirty2;
        if ((changedArg2 & 6) == 0) {
            dirty2 = changedArg2 | (composer.changedBoolean(inverted) ? 4 : 2);
        } else {
            dirty2 = changedArg2;
        }
        if ((changedArg2 & 0x30) == 0) {
            dirty2 |= composer.changedBoolean(collapsible) ? 32 : 16;
        }
        if ((changedArg2 & 0x180) == 0) {
            dirty2 |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changedArg2 & 0xc00) == 0) {
            dirty2 |= composer.changed(headerState) ? 2048 : 1024;
        }
        // A set default bit forces the argument's slot to 6 without asking the composer, and the
        // value itself is replaced inside the execute branch. For example, defaultsMask 0x1000000
        // gives dirty2 |= 0x6000, and later currentModifier becomes UiModifier.EMPTY.
        int modifierDefault = defaultsMask & 0x1000000;
        if (modifierDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changedArg2 & 0x6000) == 0) {
            dirty2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        // viewCount, showExtras and onSecondaryAction follow the same rule, with their slots
        // forced to 196608 (0x30000), 1572864 (0x180000) and 12582912 (0xc00000).
        int viewCountDefault = defaultsMask & 0x2000000;
        if (viewCountDefault == 0) {
            if ((changedArg2 & 0x30000) == 0) {
                dirty2 |= composer.changed(viewCount) ? 131072 : 65536;
            }
        } else {
            dirty2 |= 196608;
        }
        int showExtrasDefault = defaultsMask & 0x4000000;
        if (showExtrasDefault == 0) {
            if ((changedArg2 & 0x180000) == 0) {
                dirty2 |= composer.changedBoolean(showExtras) ? 1048576 : 524288;
            }
        } else {
            dirty2 |= 1572864;
        }
        int secondaryActionDefault = defaultsMask & 0x8000000;
        if (secondaryActionDefault == 0) {
            if ((changedArg2 & 0xc00000) == 0) {
                dirty2 |= composer.changedInstance(onSecondaryAction) ? 8388608 : 4194304;
            }
        } else {
            dirty2 |= 12582912;
        }
        // showActions, onTitleTruncated and, in the fourth word, onTitleClick are handled the same
        // way, but with the default test written first.
        int showActionsDefault = defaultsMask & 0x10000000;
        if (showActionsDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changedArg2 & 0x6000000) == 0) {
            dirty2 |= composer.changedBoolean(showActions) ? 67108864 : 33554432;
        }
        int titleTruncatedDefault = defaultsMask & 0x20000000;
        if (titleTruncatedDefault != 0) {
            dirty2 |= 0x30000000;
        } else if ((changedArg2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onTitleTruncated) ? 536870912 : 268435456;
        }
        int titleClickDefault = defaultsMask & 0x40000000;
        // onTitleClick's flags make up a fourth word, of which only the low slot is used; its
        // default bit sets that slot to 6.
        int dirty3 = titleClickDefault != 0 ? changedArg3 | 6
                : (changedArg3 & 6) == 0 ? changedArg3 | (composer.changedInstance(onTitleClick) ? 4 : 2) : changedArg3;

        boolean shouldRun;
        // Work can be skipped only when each full word has bit 0 clear and no slot reads 4
        // (changed); then dirty3 decides. A dirty3 of 2 or 6 gives shouldRun false, and 4 gives
        // true.
        if ((dirty0 & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378) {
            shouldRun = (dirty3 & 3) != 2;
        } else {
            shouldRun = true;
        }
        // Bit 0 of dirty0 and shouldRun are both passed in. When the call returns false, the else
        // branch skips to the group end.
        if (composer.shouldExecute(dirty0 & 1, shouldRun)) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (viewCountDefault != 0) {
                currentViewCount = null;
            }
            if (showExtrasDefault != 0) {
                showExtras = false;
            }
            // The default secondary action is cached in a composer slot and built only when the
            // slot is empty, so each run hands the same DefaultLambda instance to
            // PermalinkActionsLambda.
            if (secondaryActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = new DefaultLambda(69);
                    composer.updateRememberedValue(remembered);
                }
                secondaryAction = (Function0) remembered;
            }
            if (showActionsDefault != 0) {
                showActions = true;
            }
            if (titleTruncatedDefault != 0) {
                titleTruncated = null;
            }
            if (titleClickDefault != 0) {
                titleClick = null;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-1957607029);
            }
            // The current UserSession is read from the composition locals and is passed only to
            // PermalinkActionsLambda.
            LocalKey sessionLocal = SessionLocals.CURRENT_SESSION;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UserSession session = (UserSession) LocalReader.read(sessionLocal,
                    UiComposerImpl.currentLocals(composerImpl));
            // The banner holder is created once per slot with StateDefaults.INITIAL, then set on
            // each run to the title's banner, or to null when title is null. SpinnerBannerLambda
            // shows its content only while this value is non-null.
            Object rememberedState = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (rememberedState == empty) {
                StateDefaults initial = StateDefaults.INITIAL;
                rememberedState = new ParcelableSnapshotMutableState(initial, null);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState bannerState = (MutableState) rememberedState;
            bannerState.setValue(title != null ? title.getBanner() : null);
            long titleColor;
            // Both branches open and close a replace group under different keys, so the inverted
            // and normal paths stay distinct groups. The normal path leaves the title colour
            // unspecified.
            if (inverted) {
                composer.startReplaceGroup(-1420767150);
                titleColor = AppTheme.colors(composer).invertedText;
                UiComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1420766197);
                UiComposerImpl.end(composerImpl, false);
                titleColor = ColorValues.UNSPECIFIED;
            }
            // The second bar style is used only for embedded, non-inverted headers. For example,
            // embedded true with inverted true gives null.
            Integer barStyle = embedded && !inverted ? Ordinals.SECOND : null;
            // Collapsing is offered to headerModifier only when the header is both collapsible and
            // actionable.
            boolean collapseEnabled = collapsible && isActionable;
            // The flags passed on are rebuilt from dirty2: modifier's slot (bits 13-14) moves to
            // bits 1-2, and headerState's slot (bits 10-11) moves to bits 7-8. For example, a
            // changed modifier (0x4000) becomes 4. FILL_WIDTH is chained after the header
            // modifier.
            UiModifier barModifier = PermalinkHeader.headerModifier(composer, currentModifier, headerState,
                    dirty2 >> 12 & 0xe | dirty2 >> 3 & 0x380, collapseEnabled).then(SizeModifiers.FILL_WIDTH);
            // Non-embedded headers get space2_5 padding on every side, added after the width fill.
            if (!embedded) {
                barModifier = barModifier.then(PaddingModifiers.paddingAll(UiModifier.EMPTY, TdsSpacing.space2_5));
            }
            // This is true when onRowClick's slot reads 4 (0x100000 after its shift), so the row
            // callback is rebuilt only when that instance changed or the slot is empty.
            boolean rowClickChanged = (0x380000 & dirty0) == 1048576;
            Object rowCallback = composer.rememberedValue();
            if (rowClickChanged || rowCallback == empty) {
                rowCallback = new CallbackLambda(onRowClick, 13);
                composer.updateRememberedValue(rowCallback);
            }
            // Each of the four content lambdas is cached by ComposableLambdas.remember under its
            // own key. onRetry's change bits are shifted from bits 1-2 to bits 7-8 in the flags
            // passed on.
            TopBarLayout.render(composer, ModifierCallbacks.withCallback(barModifier, (Function1) rowCallback), null,
                    barStyle, onRetry,
                    ComposableLambdas.remember(composer,
                            new SpinnerBannerLambda(bannerState, onRetry, inverted, embedded), 1454501982),
                    ComposableLambdas.remember(composer,
                            new PermalinkTitleLambda(headerState, title, subtitle, onAction, titleClick,
                                    titleTruncated, titleColor, isPinned, isRemoved, isHidden, isActionable),
                            -382980321),
                    ComposableLambdas.remember(composer,
                            new PermalinkCountLambda(currentViewCount, caption, onIconClick, onReady, showCaption,
                                    inverted, viewCountClickable),
                            2074504672),
                    ComposableLambdas.remember(composer,
                            new PermalinkActionsLambda(state, session, secondaryAction, onQuotesClick,
                                    onUnsubscribeClick, onSubscribeClick, showActions, showExtras, inverted, isRemoved,
                                    isPinned, actionsEnabled, actionsHighlighted),
                            237022369),
                    0, dirty0 << 6 & 0x380 | 0x1b6c00, 0, 8064, 0L, false, false, false);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd(-641678912);
            }
        } else {
            // Nothing changed, so the composer skips the group's content.
            composer.skipToGroupEnd();
        }
        // The scope can be null. When it is present, it gets a PermalinkRecomposer holding the
        // current locals, which carry defaults only when the body ran, along with the original
        // change words and defaultsMask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PermalinkRecomposer(currentModifier, headerState, state, title, currentViewCount,
                    caption, subtitle, onRetry, onQuotesClick, onUnsubscribeClick, onSubscribeClick, onReady,
                    onIconClick, onRowClick, onAction, secondaryAction, titleClick, titleTruncated, changedArg0,
                    changedArg1, changedArg2, changedArg3, defaultsMask, actionsEnabled, viewCountClickable,
                    actionsHighlighted, isActionable, isHidden, showCaption, isRemoved, embedded, isPinned, inverted,
                    collapsible, showExtras, showActions);
        }
    }
}
