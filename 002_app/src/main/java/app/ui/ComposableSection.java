/*
 * Renders an item section as a restartable composable: it works out which arguments changed, skips
 * the body when nothing did, and otherwise fills in defaults and picks one of three outputs. With
 * media state from the session, it hands a remembered callback and a remembered list of per-item
 * StatusState values to MediaContent.renderContent. Without media state, a visible section goes
 * through ExpandableContainer, and a hidden one draws nothing. A FlagHolder seeded from the
 * action/items comparison is remembered across compositions, and on exit the restart scope gets a
 * lambda that reruns render.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposableSection {

    public static final void render(ComposerScope composer, Modifier3 modifier, Function0 action, Function0 secondaryAction, SubListableList items, int changed, int defaults, boolean visible) {
        Modifier3 resolvedModifier = modifier;
        Function0 defaultAction = action;
        // matches is held as 1 or 0 and reused below as a boolean for the holder, the background,
        // each StatusState and the expandable options.
        int matches = StringResolver2.isFunctionAndItemsEqual(action, items) ? 1 : 0;
        composer.startRestartGroup(-340747457);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // A slot is probed through the composer only when the caller's bits for it are zero;
        // nonzero bits are taken as given.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, visible) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.forSlot1(composer, action);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.forSlot2(composer, items);
        }
        // The 8 bit of defaults means the modifier was omitted, so its slot is marked 0xc00 and
        // Modifier3.Companion is filled in below.
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.forSlot3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            int secondaryFlag;
            // A supplied secondaryAction marks its slot 16384 (0x4000) when the composer sees a
            // change and 8192 (0x2000) when not; an omitted one always counts as 8192.
            if ((defaults & 0x10) == 0) {
                boolean secondaryChanged = composer.changed(secondaryAction);
                secondaryFlag = 16384;
                if (!secondaryChanged) {
                    secondaryFlag = 8192;
                }
            } else {
                secondaryFlag = 8192;
            }
            dirty |= secondaryFlag;
        }
        int count = 0;
        // Mask 0x2493 keeps one bit per slot plus bit 0; compared with 9362 (0x2492) it asks
        // whether anything differs from all-unchanged, and shouldExecute uses that to run or skip
        // the body.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            composer.startDefaultsGroup();
            // With bit 0 of changed set and the composer's defaults still valid, earlier defaults
            // stand and only the flags are adjusted; otherwise defaults are applied afresh.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ComposeHelpers.clearParamFlagsHigh(composer, defaults, dirty);
            } else {
                if (defaultModifier != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if ((defaults & 0x10) != 0) {
                    // An omitted secondaryAction falls back to the primary action, and its 0xe000
                    // slot bits are cleared because they no longer describe a caller value.
                    dirty &= ~0xe000;
                    secondaryAction = defaultAction;
                }
            }
            if (ComposeUtils.isTraceRequested(composer)) {
                ComposerTracing.traceEventStart(694781362);
            }
            MediaContent mediaContent = SessionProvider5.getSessionState(composer).mediaState;
            Object rememberedValue = composer.rememberedValue();
            Object emptyValue = EmptyMarker19.emptyValue;
            // Created once from the current matches; later compositions keep the same holder even
            // if matches changes.
            if (rememberedValue == emptyValue) {
                rememberedValue = new FlagHolder(matches);
                composer.updateRememberedValue(rememberedValue);
            }
            FlagHolder flagHolder = (FlagHolder) rememberedValue;
            if (mediaContent != null) {
                composer.startReplaceableGroup(2096192506);
                RememberedState rememberState = RememberUtils.rememberState(composer, flagHolder, 6);
                int itemsFlags = dirty & 0x380;
                boolean callbackInvalid = CollectionUtils4.matches(itemsFlags, 256) | ComposeHelpers.isFlagged(dirty);
                Object rememberedCallback = composer.rememberedValue();
                // The callback is rebuilt when the items slot reads 256, when
                // ComposeHelpers.isFlagged reports the dirty bits, or on first composition.
                if (callbackInvalid || rememberedCallback == emptyValue) {
                    rememberedCallback = new ReelsLambda(action, items, 63);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function1 callback = (Function1) rememberedCallback;
                Density2 createBackground = BackgroundModifiers.createBackground(composer, 0, matches);
                int itemsChanged = itemsFlags != 256 ? 0 : 1;
                Object rememberedStates = composer.rememberedValue();
                if (itemsChanged != 0 || rememberedStates == emptyValue) {
                    AbstractCollection states = ListFactories.newListFor(items);
                    Iterator iterator = items.iterator();
                    int position = 0;
                    // Every item must be a NamedAction. Positions count from zero, so three items
                    // get 0, 1 and 2. If the counter wraps negative, an exception is thrown.
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        count++;
                        if (position < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        NamedAction namedAction = (NamedAction) next;
                        String key = namedAction.key;
                        boolean isEnabled = namedAction.isEnabled;
                        states.add(new StatusState(null, null, null, key, position, false, false, isEnabled, matches != 0));
                        position = count;
                    }
                    rememberedStates = ComposeModifierHelpers.rememberImmutableList(composer, states);
                }
                mediaContent.renderContent(createBackground, composer, resolvedModifier, null, rememberState, secondaryAction, callback, (SubListableList) rememberedStates,
                        ComposeUtils.packChangedBits(dirty >> 3, dirty & 0xe | 0x6180000), 0, 0L, visible, matches != 0);
            } else if (visible) {
                Object rememberNewOr = ComposeHelpers.rememberNewOr(composer, ImageUrlFactory.rememberKey(composer, 2097085802), emptyValue);
                ExpandableContainer.render(composer, flagHolder, new ExpandableOptions(matches != 0, matches != 0, matches != 0, matches != 0), secondaryAction,
                        ComposableLambdaFactory.create(composer, new CheckoutLambda(13, rememberNewOr, resolvedModifier, items, action), -1729796639), dirty >> 9 & 0x70 | 0xd86, 0);
            } else {
                composer.startReplaceableGroup(2099108707);
            }
            if (ChangeTracker2.shouldTrace(composer)) {
                ComposerTracing.traceEventEnd(-1730584621);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The rerun lambda captures the resolved modifier and the possibly defaulted
        // secondaryAction, along with changed and defaults as they were passed in.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScopeUpdateLambda(resolvedModifier, action, secondaryAction, items, changed, defaults, 65, visible);
        }
    }
}
