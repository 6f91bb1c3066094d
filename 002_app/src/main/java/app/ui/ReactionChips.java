/*
 * Composable functions that draw a cycling reaction chip. reactionChipRow builds and remembers a
 * ReactionCycleState that pairs each reaction with a rotated list of entry values. It launches two
 * effects on that state and emits a clickable, padded layout node whose child is
 * cyclingReactionChip. cyclingReactionChip reads the toggle at the state's current index, draws it
 * through reactionChip over a drawn-behind background, and can render that toggle's options
 * beneath it. Each function folds parameter changes into a dirty bit mask, skips its body when
 * nothing needs redoing, and registers an updater that reruns it with the same arguments.
 */
package app.ui;

import android.icu.text.NumberFormat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.reactions.ui.ReactionChipRise;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ReactionChips {
    public static final float chipSpacing = TdsSpacing.space0_5;

    /**
     * Draws one reaction badge. reaction, label, onClick and modifier own the change slots masked
     * by 6, 0x30, 0x180 and 0xC00; a slot the caller left at zero is filled by asking the
     * composer. Bit 8 of defaults means modifier was omitted and becomes UiModifier.Companion.
     */
    public static final void reactionChip(UiComposer composer, UiModifier modifier, Badge3 reaction, String label, Function0 onClick, int changed, int defaults) {
        composer.startRestartGroup(549490663);
        int dirty = (changed & 6) == 0 ? changed | HashUtils3.changedBits0(composer, reaction) : changed;
        if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBits1(composer, label);
        }
        if((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceBits2(composer, onClick);
        }
        if((defaults & 8) != 0) {
            // A defaulted modifier gets its slot filled with 0xC00 instead of being compared
            // against anything.
            dirty |= 0xC00;
        }
        else if((changed & 0xC00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        // Unless the masked bits differ from 1170 or shouldCompose asks for it, the body is
        // skipped and the previous output kept.
        if(!CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 0x493, 1170))) {
            composer.skipToGroupEnd();
        }
        else {
            if((defaults & 8) != 0) {
                modifier = UiModifier.Companion;
            }
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1366717308);
            }
            // The highlight flag is remembered and recomputed only on first composition or when
            // the session or the credential type's ordinal (-1 for null) changes; it is true only
            // for a non-null credential type with FeatureGate6 enabled for that session.
            UserSession userSession = SessionProvider5.currentUserSession(composer);
            CredentialType credentialType = reaction.getCredentialType();
            float f = 19.0f;
            boolean sessionChanged = composer.changed(userSession);
            boolean credentialChanged = ImageUrlFactory.changedOrdinal(composer, (credentialType == null ? -1 : credentialType.ordinal()), sessionChanged);
            Object highlightState = composer.rememberedValue();
            if(credentialChanged || highlightState == EmptyMarker19.EMPTY) {
                highlightState = ImageUrlFactory.rememberFlag(composer, credentialType != null && FeatureGate6.INSTANCE.isEnabled(userSession));
            }
            boolean highlighted = CollectionUtils4.asBoolean(highlightState);
            // Gem reactions are drawn larger than the others.
            if(!(reaction instanceof GemBadge) && credentialType != CredentialType.GEM) {
                f = 15.0f;
            }
            // The style scale is 19 / f * 1.3, so a gem at size 19 gets 1.3 and any other badge at
            // size 15 gets about 1.65.
            UiModifier badgeModifier = ScrollStateProvider.badgeModifier(modifier, credentialType, ScrollStateProvider.rememberBadgeStyle(composer, null, 0, 2, highlighted), label, 19.0f / f * 1.3f, false);
            // Only the reaction bits (mask 14) stay in place; onClick's bits shift from 0x380 to
            // 0x1C00 for renderReaction, and label's bits are masked out.
            ReactionBadge.renderReaction(composer, badgeModifier, reaction, onClick, f, dirty << 3 & 0x1C00 | dirty & 14, 0);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1435847004);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // When a scope is returned, its update block reruns this function with the same arguments,
        // changed and defaults.
        if(scopeUpdate != null) {
            scopeUpdate.updateBlock = new ThreadsSectionUpdater(modifier, onClick, reaction, label, changed, defaults, 16);
        }
    }

    /**
     * Builds the row for a set of reactions. The ten value parameters each own a change slot in
     * dirty, from reactions (mask 6) up to modifier (0x30000000). Bit 0x200 of defaults marks
     * modifier as omitted.
     */
    public static final void reactionChipRow(EdgeInsets2 padding, UiComposer composer, UiModifier modifier, ReactionSelection selection, String label, Function0 onClick, SubListableList reactions, SubListableList reactionEntries, float spacing, int count, int changed, int defaults, boolean showRow) {
        // selection and onClick are checked before any group starts, so a null fails before the
        // composer is touched.
        NullChecks.checkNotNull(selection);
        NullChecks.checkNotNullCallback(onClick);
        composer.startRestartGroup(1994865804);
        int dirty = (changed & 6) == 0 ? changed | HashUtils3.changedBits0(composer, reactions) : changed;
        if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBits1(composer, reactionEntries);
        }
        if((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, selection);
        }
        if((changed & 0xC00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, label);
        }
        if((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.intChangeFlag8192(composer, count);
        }
        if((0x30000 & changed) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag65536(composer, showRow);
        }
        if((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectL(composer, padding);
        }
        if((0xC00000 & changed) == 0) {
            dirty |= SharedHelpers2.getLayerFlag(composer, spacing);
        }
        if((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectF(composer, onClick);
        }
        if((defaults & 0x200) == 0) {
            if((changed & 0x30000000) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectO(composer, modifier);
            }
        }
        else {
            dirty |= 0x30000000;
        }
        // Skips to the group end unless isChangedBitsDifferentL and shouldCompose call for the
        // body.
        if(!CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentL(dirty))) {
            composer.skipToGroupEnd();
        }
        else {
            if((defaults & 0x200) != 0) {
                modifier = UiModifier.Companion;
            }
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2146548298);
            }
            Object scopeObject = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The remembered scope object is handed both to the cycle state and to the select
            // callback created near the end.
            StateHolder31 scope = (StateHolder31)ComposerUtils3.rememberScope(composer, scopeObject, empty, null);
            int flags = ComposeUtils.combineFlags(dirty, dirty & 14 | 0xC00);
            ContextElement context = DispatcherHolder.DEFAULT;
            if(ComposeModifierHelpers.isScopeTracing(3, scope)) {
                ComposerTracing.traceStart(942162658);
            }
            // Visibility flag, false at first, stored inside the cycle state.
            MutableState visibleState = (MutableState)ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            // Each flag is true when the caller's bits already say the value differs (for
            // reactions, (flags & 6) == 4), or when those bits are not conclusive and
            // composer.changed sees a new value.
            boolean reactionsChanged = (flags & 14 ^ 6) > 4 && composer.changed(reactions) || (flags & 6) == 4;
            boolean entriesChanged = (flags & 0x70 ^ 0x30) > 0x20 && composer.changed(reactionEntries) || (flags & 0x30) == 0x20;
            boolean selectionChanged = (flags & 0x380 ^ 0x180) > 0x100 && composer.changed(selection) || (flags & 0x180) == 0x100;
            Object cycleObject = composer.rememberedValue();
            // The cycle state is rebuilt from scratch on first composition or when reactions,
            // entries or selection change. Any index or progress held by the old state is
            // discarded.
            if(reactionsChanged | entriesChanged | selectionChanged || cycleObject == empty) {
                NullChecks.checkNotNullAt(visibleState, 3);
                ReactionCycleState createdState = new ReactionCycleState();
                createdState.selection = selection;
                createdState.visibleState = visibleState;
                createdState.scope = scope;
                // An empty reactions list throws the exception built by illegalArgument; this
                // check runs only while the state is being built.
                if(reactions.isEmpty()) {
                    throw CollectionUtils4.illegalArgument("A reaction chip needs at least one reaction");
                }
                AbstractCollection toggles = ListFactory2.sizedCollection(reactions);
                // One Toggle is built per reaction, in reaction order.
                for(Object item: reactions) {
                    Badge3 itemReaction = (Badge3)item;
                    Iterator entryIterator = reactionEntries.iterator();
                    boolean found = false;
                    int matchIndex = 0;
                    // Linear search: matchIndex ends at the position of the first entry whose
                    // reaction isSameSource with this one, or at -1 when none does.
                    while(true) {
                        if(!entryIterator.hasNext()) {
                            matchIndex = -1;
                            break;
                        }
                        if(AttachmentMapper.isSameSource(((NamedItem4)entryIterator.next()).reaction, itemReaction)) {
                            break;
                        }
                        ++matchIndex;
                    }
                    // Rotate the entries so that the one matching this reaction comes first.
                    Iterable rotated = reactionEntries;
                    // Example: entries [A, B, C, D] with a match at 2 give head [A, B] and rotated
                    // [C, D, A, B]. A match at 0, or no match at all (-1), keeps the original
                    // order.
                    if(matchIndex > 0) {
                        List head = ListUtils4.take(reactionEntries, matchIndex);
                        rotated = ListUtils4.plus(ListUtils4.drop(reactionEntries, matchIndex), head);
                    }
                    // Only each entry's value is carried into the options, which are then copied
                    // into an immutable list.
                    AbstractCollection values = ListFactory2.sizedCollection(rotated);
                    Iterator valueIterator = rotated.iterator();
                    while(valueIterator.hasNext()) {
                        values.add(((NamedItem4)valueIterator.next()).value);
                    }
                    SubListableList options = ImmutableListFactory.copyOf(values);
                    // found is reset per reaction, so a reaction with no matching entry gets found
                    // = false but still receives every value in the original order.
                    if(matchIndex >= 0) {
                        found = true;
                    }
                    NullChecks.checkNotNullAt(itemReaction, 0);
                    NullChecks.checkNotNullAt(options, 1);
                    Toggle toggle = new Toggle();
                    toggle.reaction = itemReaction;
                    toggle.options = options;
                    toggle.found = found;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    toggles.add(toggle);
                }
                createdState.toggles = ImmutableListFactory.copyOf(toggles);
                // The start index is the selected badge's position among the toggles as reported
                // by ReactionCycleState.indexOf, converted by toInt. pendingIndex starts at 0, and
                // both indices are snapshot states, so composables that read them recompose when
                // they change.
                int startIndex = HashUtils3.toInt(ReactionCycleState.indexOf(((Badge3)selection.selected.getValue()), createdState));
                createdState.currentIndex = new ParcelableSnapshotMutableIntState(startIndex);
                createdState.pendingIndex = new ParcelableSnapshotMutableIntState(0);
                // Each rebuild creates fresh enter and exit progress holders and a fresh offset.
                createdState.enterProgress = FloatRange3.newProgress();
                createdState.exitProgress = FloatRange3.newProgress();
                createdState.offset = FloatRange3.newOffset();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cycleObject = createdState;
                ((UiComposerImpl)composer).updateCachedValue(cycleObject);
            }
            ReactionCycleState cycleState = (ReactionCycleState)cycleObject;
            LocalKey localKey = ScrollStateProvider.LOCAL_CONTEXT;
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            Object localValue = CompositionLocalConsumer.consume(localKey, composerImpl);
            // The first effect is keyed on the cycle state and the LOCAL_CONTEXT value; if either
            // changes, a new suspend block replaces the remembered one.
            boolean cycleChanged = CollectionUtils4.changedAny(composer, cycleState, localValue);
            Object cycleEffect = composer.rememberedValue();
            if(cycleChanged || cycleEffect == empty) {
                cycleEffect = new BarcelonaSuspendLambda(localValue, cycleState, null, 53);
                composer.updateRememberedValue(cycleEffect);
            }
            ImageUrlFactory.launchedEffectTwoKeys(composer, cycleEffect, cycleState, localValue);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2100539196);
            }
            // The rise object is created once for this position and is not replaced, even when the
            // cycle state is rebuilt.
            Object riseObject = composer.rememberedValue();
            if(riseObject == empty) {
                riseObject = new ReactionChipRise();
                composerImpl.updateCachedValue(riseObject);
            }
            ReactionChipRise reactionChipRise = (ReactionChipRise)riseObject;
            Object coroutineScope = IteratorUtils.currentScope(composer);
            Object riseLocalValue = CompositionLocalConsumer.consume(localKey, composerImpl);
            // showRow goes through rememberUpdatedFlag so the second effect reads its latest
            // value. The effect block is rebuilt when that state, the coroutine scope, the local
            // value or the cycle state changes.
            MutableState showRowState = ComposeUtils.rememberUpdatedFlag(composer, showRow);
            boolean riseChanged = ComposeChangeBits.anyChangedObjectsWithFlag(composer, showRowState, coroutineScope, riseLocalValue, composer.changed(cycleState));
            Object riseEffect = composer.rememberedValue();
            if(riseChanged || riseEffect == empty) {
                riseEffect = new SuspendContinuation(showRowState, reactionChipRise, cycleState, riseLocalValue, coroutineScope, null, 5);
                composer.updateRememberedValue(riseEffect);
            }
            ImageUrlFactory.launchedEffect(composer, riseEffect, cycleState);
            String description = StringResources3.stringResource(composer, 2131955612);
            Locale locale = UiHelpers.currentLocale(composer, 0);
            // The count is formatted with the locale's integer NumberFormat; for example, 1234
            // becomes "1,234" under Locale.US. The result is cached until the locale changes or
            // isChangedBitsEqualN reports a change in dirty.
            boolean localeChanged = CollectionUtils4.changedWith(composer, locale, ComposeChangeBits.isChangedBitsEqualN(dirty));
            Object countObject = composer.rememberedValue();
            if(localeChanged || countObject == empty) {
                countObject = NumberFormat.getIntegerInstance(locale).format(Integer.valueOf(count));
                composer.updateRememberedValue(countObject);
            }
            String formattedCount = (String)countObject;
            // hasEntries, not showRow, is what reaches the child's showRow parameter, so it
            // decides whether the options row is drawn.
            boolean hasEntries = ComposeModifierHelpers.hasItems(reactionEntries);
            NullChecks.checkNotNullAt(modifier, 0);
            NullChecks.checkNotNullAt(cycleState, 1);
            // The chain runs from the caller's modifier through a layer block reading cycleState
            // and the animated wrapper, then the click handler bound to onClick.
            UiModifier clickModifier = ComposeHelpers.clickableWith(FeedLoader.animated(composer, ModifierChainHelper.withLayer(modifier, new DispatchLambda32(cycleState, 51)), null, 0, 3), onClick, 0);
            boolean textChanged = CollectionUtils4.changedAny(composer, description, formattedCount);
            Object semanticsBlock = composer.rememberedValue();
            // The accessibility block combines the resource text with the formatted count and is
            // rebuilt only when either string changes.
            if(textChanged || semanticsBlock == empty) {
                semanticsBlock = ChampionStringHelper.rememberDescription(composer, description, formattedCount, 5);
            }
            UiModifier rowModifier = PaddingModifiers.applyPadding(padding, ImageUrlFactory.semantics(clickModifier, semanticsBlock, false));
            boolean spacingChanged = ComposeChangeBits.isChangedBitsEqualP(dirty);
            Object layoutPolicy = composer.rememberedValue();
            // The layout policy holds only spacing, so it is rebuilt only when the spacing bits
            // change.
            if(spacingChanged || layoutPolicy == empty) {
                SpacingPolicy spacingPolicy = new SpacingPolicy();
                layoutPolicy = spacingPolicy;
                spacingPolicy.spacing = spacing;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateCachedValue(layoutPolicy);
            }
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materializedModifier = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // A node cannot be created without an applier, so this path throws instead of emitting
            // anything.
            if(composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The row node is created and configured before its child is emitted, so the cycling
            // chip becomes its content.
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeProperties(composer, layoutPolicy, localMap, materializedModifier, keyHash);
            Object selectCallback = composer.rememberedValue();
            // The select callback comes from the remembered slot, or is created from scope on
            // first use. label's bits move from the row's 0xC00 slot down to 0x30, and 0x6180 is
            // or'ed in for the child.
            cyclingReactionChip(composer, cycleState, reactionChipRise, label, ((Function1)(selectCallback == empty ? ComposeUtils.rememberScopeCallback(composer, scope, 109) : selectCallback)), dirty >> 6 & 0x70 | 0x6180, hasEntries);
            // Closes the node and the groups opened above, ending the trace if one is active.
            if(ComposerTracing.endGroupsIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-1110443360);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateBlock = new ReactionChipRowUpdater(padding, modifier, selection, label, onClick, reactions, reactionEntries, spacing, count, changed, defaults, showRow);
        }
    }

    /**
     * Draws the reaction at cycleState's current index and, when showRow is true, that toggle's
     * options row beneath it. cycleState, label, reactionChipRise, showRow and onSelect own the
     * slots masked by 6, 0x30, 0x180, 0xC00 and 0x6000.
     */
    public static final void cyclingReactionChip(UiComposer composer, ReactionCycleState cycleState, ReactionChipRise reactionChipRise, String label, Function1 onSelect, int changed, boolean showRow) {
        composer.startRestartGroup(1945631181);
        int dirty = (changed & 6) == 0 ? changed | HashUtils3.changedBits0(composer, cycleState) : changed;
        if((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBits1(composer, label);
        }
        if((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, reactionChipRise);
        }
        if((changed & 0xC00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, showRow);
        }
        if((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedInstanceBits4(composer, onSelect);
        }
        if(!CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 0x2493, 9362))) {
            composer.skipToGroupEnd();
        }
        else {
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1991937482);
            }
            // Reading currentIndex here makes this function recompose when the index changes,
            // which then shows the next toggle.
            Toggle toggle = (Toggle)cycleState.toggles.get(cycleState.currentIndex.getIntValue());
            Badge3 reaction = toggle.reaction;
            long color = BadgeConstants.badgeColor(composer, reaction, 0);
            // The click lambda captures the toggle and onSelect. It is rebuilt when the toggle
            // changes, or when maskedEquals of onSelect's bits (0xE000) against 0x4000 holds.
            boolean toggleChanged = CollectionUtils4.changedWith(composer, toggle, ComposeHelpers.maskedEquals(57344, dirty, 16384));
            Object clickObject = composer.rememberedValue();
            if(toggleChanged || clickObject == EmptyMarker19.EMPTY) {
                clickObject = new LambdaDispatcher3(6, toggle, onSelect);
                composer.updateRememberedValue(clickObject);
            }
            Function0 onClick = (Function0)clickObject;
            UiModifierCompanion companion = UiModifier.Companion;
            Object androidContext = ComposeModifierHelpers.getLocalAndroidContext(composer);
            NullChecks.checkNotNullTarget(reactionChipRise);
            NullChecks.checkNotNull(androidContext);
            // The background is drawn behind the chip from the badge color, the Android context
            // and the rise object.
            UiModifier drawModifier = ModifierFactory2.drawBehind(companion, new DrawLambda2(16, color, androidContext, reactionChipRise));
            boolean stateChanged = ComposeChangeBits.isChangedBitsEqualA(dirty);
            Object placementCallback = composer.rememberedValue();
            // The placement callback is tied to cycleState and rebuilt when isChangedBitsEqualA
            // flags it.
            if(stateChanged || placementCallback == EmptyMarker19.EMPTY) {
                placementCallback = SharedHelpers.rememberObjectIntHolder(composer, cycleState, 46);
            }
            UiModifier chipModifier = ImageUrlFactory.withCallback(drawModifier, placementCallback);
            // With defaults 0, chipModifier is used as given. Only the label bits (0x30) are
            // passed, which is the same slot reactionChip reads label from.
            reactionChip(composer, chipModifier, reaction, label, onClick, dirty & 0x70, 0);
            if(showRow) {
                // The two branches use distinct replace-group keys, so flipping showRow swaps the
                // group's contents instead of reusing mismatched slots.
                composer.startReplaceGroup(1715461873);
                SubListableList options = toggle.options;
                boolean optionsChanged = composer.changed(toggle);
                Object rowCallback = composer.rememberedValue();
                // The options row callback is cached per toggle.
                if(optionsChanged || rowCallback == EmptyMarker19.EMPTY) {
                    rowCallback = ComposeHel256.rememberCacheSlot(composer, toggle, 33);
                }
                ShadowDefaults.render(composer, ImageUrlFactory.withCallback(companion, rowCallback), options, 0, 0);
            }
            else {
                composer.startReplaceGroup(1715619477);
            }
            if(ComposerHelpers.endReplaceGroupIsTracing(composer, false)) {
                ComposerTracing.traceEnd(1710047957);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate != null) {
            scopeUpdate.updateBlock = new CyclingChipUpdater(onSelect, cycleState, reactionChipRise, label, changed, 1, showRow);
        }
    }
}
