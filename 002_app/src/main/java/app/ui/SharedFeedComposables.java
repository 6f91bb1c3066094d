/*
 * Draws a shared feed screen through composable functions that take the composer and change masks
 * explicitly. sharedFeedScreen checks its arguments, folds each argument's change state into dirty
 * masks, and then either skips its group or emits a node holding an optional action area, a list
 * container driven by a remembered feed callback, and a lazy-list section driven by a remembered
 * load-more function. sharedFeedActions picks what the action area shows from the FeedActionKind
 * ordinal. Both open a restart group and, when a scope comes back, attach a block capturing all
 * their arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SharedFeedComposables {
    public static final void sharedFeedScreen(LazyListState listState, UiComposer composer, PostActionHandler postActionHandler, FeedModel2 feedModel, FeedStyle feedStyle, ActionHandler15 actionHandler, String feedKey, Function0 onLoadMore, Function0 onRetry, Function1 onPostAction, ChannelRepository channelRepository, Config2 config, int changed, int changed1) {
        int stateChanged = CollectionUtils4.hasStateChanged(feedKey, listState) ? 1 : 0;
        Checks.checkIndex(feedStyle, 2);
        int feedHash = ComposerHelpers.hashFeed(feedModel, config);
        Checks.checkNonNull(channelRepository);
        ComposeHelpers2.checkFieldsTriple(postActionHandler, onLoadMore, onRetry);
        Checks.checkNonNullCallback(onPostAction);
        composer.startRestartGroup(-1769977591);
        // Each argument owns a 3-bit slot starting at bit 1, and the masks 6, 48, 384 … 805306368
        // are 6 shifted left by 0, 3, 6 … 27. A zero slot means the caller gave no change
        // information, so the composer is asked and its answer is OR-ed into dirty. onPostAction
        // does not fit, so it uses the first slot of changed1.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= HashUtils3.changedValue(composer, feedKey);
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedState(composer, listState);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, feedStyle);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, feedModel);
        }
        if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, config);
        }
        if ((changed & 196608) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, channelRepository);
        }
        if ((changed & 1572864) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectL(composer, actionHandler);
        }
        if ((changed & 12582912) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectM(composer, postActionHandler);
        }
        if ((changed & 100663296) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectF(composer, onLoadMore);
        }
        if ((changed & 805306368) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectG(composer, onRetry);
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= HashUtils3.changedCallback(composer, onPostAction);
        }
        // 0x12492493 keeps bit 0 plus bits 1, 4, 7 … 28, the low bit of each slot, and 306783378
        // is 0x12492492, the same mask without bit 0. The flag is false only when bit 0 is clear,
        // every slot's low bit is set and the low two bits of dirty1 equal 2. A false result from
        // shouldRecompose skips to the group end.
        if (CollectionUtils4.shouldRecompose(composer, dirty, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1768930775);
            }
            float density = SpacingDefaults2.currentElevation(composer);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            Alignment4 alignment4 = SheetModifiers.scaleSmall;
            MeasureRule measurePolicy = ComposeUtils.measurePolicy(composer);
            int iCurrentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 modifierChainFor = ModifierChain.modifierChainFor(composer, alignment4);
            Function0 function0 = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            NodeInserter.insertNode(composer, composerImpl, function0);
            NodeUpdater3.update(composer, measurePolicy, localMap, modifierChainFor, iCurrentCompositeKeyHash);
            // The action area is drawn only when the channel repository is empty; the two branches
            // open replaceable groups with different keys.
            if (channelRepository.isEmpty()) {
                composer.startReplaceableGroup(187205491);
                // (dirty >> 21) & 896 moves onRetry's slot, bits 28-30, down to bits 7-9, where
                // sharedFeedActions keeps onRetry. stateChanged is passed as defaults and is 0 or
                // 1, so its value-8 bit is clear and the padded modifier given here is used.
                sharedFeedActions(composer, PaddingModifiers.withPadding(modifierCompanion, density), feedStyle.actionKind, onRetry, 2131967152, (dirty >> 21) & 896, stateChanged);
            } else {
                composer.startReplaceableGroup(187484367);
            }
            UiComposerImpl.markSkipped(composerImpl, stateChanged != 0);
            Modifier3 modifier3Create = ModifierFactory.create(modifierCompanion);
            PaddingValues2 paddingValues2 = new PaddingValues2(density, 22.0f, density, 0.0f);
            // callbackChanged ORs checks on dirty, dirty1 and feedHash. Together with bit 26,
            // which sits in onLoadMore's slot (dirty & 0xe000000 keeps bits 25-27), it decides
            // whether the feed callback is rebuilt.
            boolean callbackChanged = ComposeChangeBits.isChangedBitsEqualD(dirty) | ComposeHelpers.maskEquals(dirty, feedHash) | ComposeChangeBits.isChangedBitsEqualO(dirty) | ComposeHelpers.maskEquals(dirty1, feedHash) | ComposeChangeBits.isChangedBitsEqualI(dirty) | ComposeChangeBits.isChangedBitsEqualM(dirty) | ComposeChangeBits.isChangedBitsEqualE(dirty) | ComposeUtils3.hasChangedFlag(dirty);
            int loadMoreBits = dirty & 0xe000000;
            boolean recreateCallback = callbackChanged | CollectionUtils4.isFlagSet(loadMoreBits, 67108864);
            Object objRememberedValue = composer.rememberedValue();
            // The remembered slot holds EmptyMarker19.INSTANCE until something is stored, so the
            // first composition always builds the callback and later ones reuse it unless
            // recreateCallback is set.
            if (recreateCallback || objRememberedValue == EmptyMarker19.INSTANCE) {
                objRememberedValue = new FeedCallbackLambda(config, feedStyle, feedModel, postActionHandler, onPostAction, channelRepository, actionHandler, onLoadMore, feedKey, 2);
                composer.updateRememberedValue(objRememberedValue);
            }
            // ((dirty << 3) & 896) | 6 moves listState's slot, bits 4-6, to bits 7-9 for
            // ContentContainer.show and puts 6 in its first slot.
            ContentContainer.show(paddingValues2, listState, composer, modifier3Create, "shared_feed_screen", (Function1) objRememberedValue, ((dirty << 3) & 896) | 6);
            boolean recreateLoadMore = CollectionUtils4.isFlagSet(loadMoreBits, 67108864);
            Object objRememberedValue2 = composer.rememberedValue();
            // The load-more function has its own remembered slot and is rebuilt only when bit 26
            // is set or nothing is stored yet. Below, (dirty >> 3) & 14 moves listState's slot to
            // bits 1-3.
            if (recreateLoadMore || objRememberedValue2 == EmptyMarker19.INSTANCE) {
                objRememberedValue2 = ComposeUtils.rememberFunction(composer, onLoadMore, 666);
            }
            LazyListHelper.renderLazyListSection(listState, composer, (Function0) objRememberedValue2, (dirty >> 3) & 14);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.traceEnd(-2107478996);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new FeedRecomposeLambda(feedModel, onLoadMore, listState, feedStyle, onPostAction, actionHandler, channelRepository, postActionHandler, config, onRetry, feedKey, changed1, changed, stateChanged);
        }
    }

    /**
     * labelRes, feedActionKind, onRetry and modifier use the slots masked by 6, 48, 384 and 3072.
     * The value-8 bit of defaults means no modifier was given, so its slot is marked and
     * Modifier3.Companion is used when drawing.
     */
    public static final void sharedFeedActions(UiComposer composer, Modifier3 modifier3, FeedActionKind feedActionKind, Function0 onRetry, int labelRes, int changed, int defaults) {
        int dirty;
        composer.startRestartGroup(1253008675);
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, labelRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, feedActionKind);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedCallbackB(composer, onRetry);
        }
        Modifier3 modifier = modifier3;
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        // dirty & 1171 keeps bit 0 and bits 1, 4, 7 and 10, the low bit of each slot, and is
        // compared with 1170, the same mask without bit 0.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.differs(dirty & 1171, 1170))) {
            if ((defaults & 8) != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1977920856);
            }
            // Ordinals 0, 3, 5 and 6 only open an empty group; 1 shows a spinner with labelRes, 2
            // a box of size 50, and 4 an action bar wired to onRetry. Any other ordinal reaches
            // the throwing default.
            switch (feedActionKind.ordinal()) {
                case 0:
                case 3:
                case 5:
                case 6:
                    composer.startReplaceableGroup(1550504135);
                    break;
                case 1:
                    composer.startReplaceableGroup(821141691);
                    // ((dirty >> 6) & 112) | (dirty & 14) moves modifier's slot from bits 10-12 to
                    // bits 4-6 and keeps labelRes's slot in bits 1-3.
                    FeedSpinner.show(composer, modifier, labelRes, ((dirty >> 6) & 112) | (dirty & 14), 0);
                    break;
                case 2:
                    Modifier3 modifier3WithSize = PaddingModifiers.withSize(ComposeLambdaFactory.create(composer, modifier, 821024325), 50.0f);
                    BoxComposables.show(composer, modifier3WithSize);
                    break;
                case 4:
                    FeedActionBar.show(composer, ComposeLambdaFactory.create(composer, modifier, 821246192), onRetry, (dirty >> 6) & 14, 0);
                    break;
                default:
                    throw ErrorThrower.create(composer, 1550499425, false);
            }
            if (ComposerHelpers.isTraceNeeded(composer, false)) {
                ComposerTracing.traceEnd(368460475);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new EmojiCellBlock(onRetry, modifier, feedActionKind, labelRes, changed, defaults, 14);
        }
    }
}
