/*
 * Renders one item in a composable style. Bit flags in i track which parameters changed, and the
 * work is skipped when nothing did. A cached ItemState per (type, str) pair is taken from a model
 * cache built by a remembered factory. The code then dispatches on the item kind to one of three
 * renderers. Remembered values are read from the composer in a fixed order, so the sequence of
 * rememberedValue calls must stay the same across recompositions. On exit it registers a restart
 * block that calls back with the same arguments.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function3;

public final class ItemRenderer3 {
    public static final void renderItem(ComposerHandle composer, Modifier3 modifier, ItemKind type, String str, String str2,
            String str3, String resId, Function3 onAction, int i, int i2) {
        String currentResId = resId;
        composer.startRestartGroup(1787278317);
        int changed;
        // Each parameter owns a bit slot in i, and the slots sit three bits apart. When a slot is
        // zero its change bits are computed from the composer; otherwise the caller's bits are
        // reused.
        if ((i & 6) == 0) {
            changed = HashUtils3.slot0ChangeBits(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeChangeBits.slot1ChangeBits(composer, type);
        }
        if ((i & 0x180) == 0) {
            changed |= ComposeChangeBits.slot2ChangeBits(composer, str2);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.slot3ChangeBits(composer, str3);
        }
        if ((i & 0x6000) == 0) {
            changed |= HashUtils3.slot4ChangeBits(composer, onAction);
        }
        if ((0x30000 & i) == 0) {
            changed |= ComposeChangeBits.slot5ChangeBits(composer, modifier);
        }
        // resId is optional; bit 0x40 of i2 marks it as defaulted
        int resIdDefault = i2 & 0x40;
        // 1572864 is 0x180000, the full slot-6 mask, which is used as the change bits when resId
        // is defaulted.
        int resIdBits = 1572864;
        if (resIdDefault == 0) {
            if ((0x180000 & i) == 0) {
                resIdBits = ComposeChangeBits.slot6ChangeBits(composer, resId);
                changed |= resIdBits;
            }
        } else {
            changed |= resIdBits;
        }
        if (CollectionUtils.shouldExecute(composer, changed, ComposeChangeBits.anyChanged(changed))) {
            // The resolved value is kept in currentResId so the renderers and the restart block
            // see the defaulted resId.
            currentResId = ImageUrlFactory.orDefault(resId, resIdDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1933285760);
            }
            LocalKey sessionKey = SessionLocal.SESSION;
            ComposerState state = (ComposerState) composer;
            UserSession session = ComposeHelpers.readLocal(sessionKey, state);
            // The factory is rebuilt when the session, str2 or str3 changed, or when nothing is
            // remembered yet.
            boolean factoryInvalid = composer.changed(session) | ComposeUtils3.slot2Changed(changed) | ComposeChangeBits.slot3Changed(changed);
            Object factory = composer.rememberedValue();
            if (factoryInvalid || factory == EmptyMarker19.EMPTY) {
                ItemViewModelFactory newFactory = new ItemViewModelFactory();
                factory = newFactory;
                newFactory.session = session;
                newFactory.firstValue = str2;
                newFactory.secondValue = str3;
                state.updateCachedValue(factory);
            }
            ModelFactory modelFactory = (ModelFactory) factory;
            ModelStoreOwner owner = OwnerLookup.current(composer);
            // A missing model store owner in the composition throws instead of being skipped.
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerException();
            }
            ItemStateCache cache = (ItemStateCache) ModelProviders.obtain(modelFactory, owner,
                    ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.classOf(ItemStateCache.class));
            // Keying the movable group by (type, str) keeps this item's remembered state attached
            // to it if items reorder.
            composer.startMovableGroup(-412429410, composer.joinKey(type, str));
            boolean cacheChanged = composer.changed(cache);
            int strBits = changed & 0xe;
            // The item is looked up again when the cache instance changed, when the str slot bits
            // compare equal to 4, or when type changed.
            boolean itemInvalid = cacheChanged | CollectionUtils.bitsEqual(strBits, 4) | ComposeChangeBits.slot1Changed(changed);
            Object item = composer.rememberedValue();
            if (itemInvalid || item == EmptyMarker19.EMPTY) {
                // The cache map fills lazily: a missing (type, str) entry is made by the cache's
                // creator and stored, so later calls with the same pair reuse one ItemState.
                java.util.Map states = cache.states;
                Pair2 key = CollectionUtils.pairOf(type, str);
                Object cached = states.get(key);
                if (cached == null) {
                    cached = (ItemState) cache.creator.invoke(str, type);
                    states.put(key, cached);
                }
                item = (ItemState) cached;
                composer.updateRememberedValue(item);
            }
            ItemState itemState = (ItemState) item;
            boolean effectInvalid = composer.changedInstance(itemState);
            Object effect = composer.rememberedValue();
            ImageUrlFactory.applyEffect(composer,
                    effectInvalid || effect == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createEffect(composer, itemState, 80) : effect,
                    itemState);
            // Ordinal 0 renders carousel content, 1 the reel overview and 2 the product details
            // sheet; any other ordinal throws.
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw KindErrors.unexpectedKind(composer, state, -412416425, false);
                    }
                    composer.startReplaceGroup(-412389492);
                    // The action adapter is rebuilt only when the onAction slot bits equal 16384
                    // (0x4000) or nothing is remembered. The adapter code is 43 here and 42 in the
                    // reel branch.
                    int actionChanged = (changed & 0xe000) != 16384 ? 0 : 1;
                    Object action = composer.rememberedValue();
                    if (actionChanged != 0 || action == EmptyMarker19.EMPTY) {
                        action = new ActionAdapter(onAction, 43);
                        composer.updateRememberedValue(action);
                    }
                    SuspendFunction2 callback = (SuspendFunction2) action;
                    // The change bits are shifted so each renderer gets its own parameter layout:
                    // by 6 in these two branches and by 9 for the carousel.
                    int shifted = changed >> 6;
                    ProductDetailsSheetComponent.render(composer, modifier, itemState, str, currentResId, callback,
                            ComposeModifierHelpers.combineBits(shifted & 0x1c00, strBits, shifted, 57344), 32, false);
                } else {
                    composer.startReplaceGroup(-412406672);
                    int actionChanged = (changed & 0xe000) != 16384 ? 0 : 1;
                    Object action = composer.rememberedValue();
                    if (actionChanged != 0 || action == EmptyMarker19.EMPTY) {
                        action = new ActionAdapter(onAction, 42);
                        composer.updateRememberedValue(action);
                    }
                    SuspendFunction2 callback = (SuspendFunction2) action;
                    int shifted = changed >> 6;
                    ReelOverviewKt.render(composer, modifier, itemState, null, str, currentResId, null, callback,
                            ComposeModifierHelpers.combineBits(shifted & 0x1c00, strBits, shifted, 57344), 224, false);
                }
            } else {
                composer.startReplaceGroup(-412415389);
                int shifted = changed >> 9;
                CarouselContent.render(composer, modifier, itemState, null, str, currentResId, null,
                        ComposeModifiers.combineBits(shifted & 0x380, strBits, shifted), 112, false);
            }
            ComposerState.endReplaceGroup(state, false);
            if (ComposeModifierHelpers.isTracing(state)) {
                ComposerTracing.traceEventEnd(291176280);
            }
        } else {
            // When nothing changed and skipping is allowed, the whole group is skipped and the
            // remembered values are kept.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures currentResId, so a recomposition reuses the resolved
            // value rather than the original argument.
            scope.updateBlock = new ItemRendererRestart(modifier, type, onAction, str3, str2, currentResId, str, i, i2, 5);
        }
    }
}
