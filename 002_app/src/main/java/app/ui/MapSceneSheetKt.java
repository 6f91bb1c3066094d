/*
 * Composable functions that show a map scene in a bottom sheet and attach effects to the scene's
 * pin layer. MapSceneContent shows a loading sheet until the collected load state is READY. Once
 * ready, it builds and remembers the pin colors, the sheet height and offset, the padded insets
 * and a scene state from a registry, then calls the other five functions with that state's pin
 * layer and renders the scene. Every function computes per-argument change bits, skips its body
 * when the mask test finds nothing changed, and reads remembered slots in a fixed order. Each one
 * also registers a restart block that calls it again with its original arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.maps.model.HatchMapScene;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.maps.display.SDKInsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MapSceneSheetKt {
    /**
     * Pads the map's bottom inset by whichever is larger, the fixed sheet height or the sheet's
     * current offset, and launches an effect keyed on the pin layer, the mode and the padded
     * insets. Argument slots in the change bits run pinLayer, mode, insets, sheetHeight,
     * sheetOffset, from the low bits up. This is not the parameter order, so any caller that packs
     * `changed` must follow the slot order.
     */
    public static final void SheetInsetPadding(ComposerHandle composer, StateHolder31 sheetOffset,
            PinLayerController pinLayer, DisplayMode mode, SDKInsets insets, float sheetHeight, int changed) {
        composer.startRestartGroup(-1013206472);
        int dirty;
        // Bits the caller already set for a slot are trusted as they are. A zero slot means the
        // argument is compared against the value stored at the previous composition.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBits(ComposeChangeBits.readChangedObjectFlagged(composer, pinLayer, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedEnumSlot1(composer, mode);
        }
        SDKInsets baseInsets = insets;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedSlot2(composer, insets);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedFloatSlot3(composer, sheetHeight);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, sheetOffset);
        }
        // When no slot reports a change and the composer allows skipping, the else branch reuses
        // the previous output and the effect is not relaunched.
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.isMaskDifferent(dirty & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-709185052);
            }
            ComposeFloatHolder minHeight = ComposeDefaults.floatHolderOf(sheetHeight);
            // The offset state must hold a non-null value, because it is compared with the height
            // holder just below.
            Comparable offset = (Comparable) sheetOffset.getValue();
            Preconditions.requireNonNullValue(offset);
            // The larger of the sheet height and the current sheet offset
            float bottomInset = ((ComposeFloatHolder) (minHeight.compareTo(offset) >= 0 ? minHeight : offset)).value;
            // The padded insets are rebuilt only when the base insets or the computed bottom inset
            // changed, or on first composition, when the slot still holds the EMPTY marker.
            boolean insetsChanged = InsetKeys.changedInsets(composer, insets, bottomInset);
            Object adjustedInsets = composer.rememberedValue();
            if (insetsChanged || adjustedInsets == EmptyMarker19.EMPTY) {
                // Null insets are replaced by a default-constructed SDKInsets, so the padding
                // still applies. The restart block below still receives the original null.
                if (insets == null) {
                    baseInsets = new SDKInsets();
                }
                double left = baseInsets.left;
                double top = baseInsets.top;
                double right = baseInsets.right;
                // For example, a base bottom of 16 with a sheet height of 300 and an offset of 420
                // gives 16 + 420 = 436. Left, top and right are copied unchanged.
                double bottom = baseInsets.bottom + bottomInset;
                adjustedInsets = new SDKInsets(left, top, right, bottom);
                ((ComposerHandleImpl) composer).cacheValue(adjustedInsets);
            }
            // The effect block is rebuilt when the padded insets, the pin layer instance or the
            // mode changed. Otherwise the remembered block is reused.
            boolean effectChanged = ComposerUtils.changedWithFlags(composer, adjustedInsets,
                    (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(pinLayer),
                    SessionProvider.isSlot1Changed(dirty));
            Object effect = composer.rememberedValue();
            // The three trailing keys make the effect restart whenever the pin layer, the mode or
            // the padded insets differ from the last launch.
            EffectRunner.launchedEffect(composer,
                    effectChanged || effect == EmptyMarker19.EMPTY
                            ? EffectHelpers.effectBlock(composer, pinLayer, mode, adjustedInsets, 52)
                            : effect,
                    pinLayer, mode, adjustedInsets);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(751373157);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in this group needs a restart. Otherwise the lambda
        // re-invokes this function with the same arguments and `changed` bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetInsetsLambda(mode, pinLayer, insets, sheetOffset, sheetHeight, changed, 1);
        }
    }

    /**
     * Entry composable for a scene sheet. Slots in `changed` are, in order: scene, key, cache,
     * mode, modifier, insets, label, onSceneEvent, onPrimaryAction and onPlaceDetails. Slots in
     * `changed1` are onSecondaryAction, expandedState and interactionState. Bits in `defaults`
     * mark which arguments take their default value: modifier 0x10, insets 0x20, primary 0x100,
     * place details 0x200, secondary 0x400, expanded 0x800 and interaction 0x1000.
     */
    public static final void MapSceneContent(ComposerHandle composer, Modifier3 modifier, DisplayMode mode,
            HatchMapAgenticSceneFlowCache cache, HatchMapScene scene, SDKInsets insets, String key, String label,
            Function1 onSceneEvent, Function1 onPrimaryAction, Function1 onPlaceDetails, Function1 onSecondaryAction,
            int changed, int changed1, int defaults, boolean expandedState, boolean interactionState) {
        Modifier3 resolvedModifier = modifier;
        SDKInsets resolvedInsets = insets;
        Function1 primaryAction = onPrimaryAction;
        Function1 placeDetailsAction = onPlaceDetails;
        Function1 secondaryAction = onSecondaryAction;
        // Computed before the group starts. It is passed on to the state collection, the loading
        // sheet and several group helpers below.
        int matchFlag = ComposerHelpers.sceneMatchesCache(scene, cache) ? 1 : 0;
        // onSceneEvent must not be null. The other callbacks may be defaulted.
        Preconditions.checkNotNullParameter(onSceneEvent, 7);
        composer.startRestartGroup(1616545396);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedSlot0(composer, scene) | changed;
        } else {
            dirty = changed;
        }
        String sceneKey = key;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedSlot1(composer, key);
        }
        int unchangedBit = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedSlot2(composer, cache);
        }
        if ((changed & 0xc00) == 0) {
            // Mode is compared by its ordinal, so two enum constants never compare as equal.
            dirty |= ComposerFlags.changedIntSlot3(composer, mode.ordinal());
        }
        int modifierDefault = defaults & 0x10;
        // An argument that takes its default marks its slot as static, so it is never compared
        // against the stored value.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        int insetsDefault = defaults & 0x20;
        int insetsBits = 196608;
        if (insetsDefault == 0) {
            if ((changed & 0x30000) == 0) {
                insetsBits = ComposeChangeBits.changedSlot5(composer, insets);
                dirty |= insetsBits;
            }
        } else {
            dirty |= insetsBits;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, label);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedSlot7(composer, onSceneEvent);
        }
        int primaryDefault = defaults & 0x100;
        int primaryBits = 100663296;
        if (primaryDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                primaryBits = ComposeChangeBits.changedSlot8(composer, onPrimaryAction);
                dirty |= primaryBits;
            }
        } else {
            dirty |= primaryBits;
        }
        int placeDetailsDefault = defaults & 0x200;
        if (placeDetailsDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            placeDetailsDefault = 0;
            dirty |= ComposeChangeBits.changedSlot9(composer, onPlaceDetails);
        }
        int secondaryDefault = defaults & 0x400;
        int dirty1;
        if (secondaryDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            secondaryDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeTracker.changedLambdaSlot0(composer, onSecondaryAction);
            } else {
                dirty1 = changed1;
            }
        }
        int expandedDefault = defaults & 0x800;
        if (expandedDefault != 0) {
            dirty1 |= 0x30;
        } else {
            expandedDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposerFlags.changedBooleanSlot1(composer, expandedState);
            }
        }
        int interactionDefault = defaults & 0x1000;
        if (interactionDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(interactionState) ? 256 : unchangedBit;
        }
        boolean shouldCompose;
        // Both masks must report an unchanged value in every slot before the body can be skipped.
        // A change in either mask forces recomposition.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty1 & 0x93) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        ScopeUpdate scope;
        ChatScopeUpdateLambda restart;
        if (ComposerUtils.shouldRecompose(composer, dirty, shouldCompose)) {
            // Defaults are resolved only inside the body. The skip path keeps the raw arguments,
            // and the restart lambda receives those same resolved-or-raw locals.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (insetsDefault != 0) {
                resolvedInsets = null;
            }
            primaryAction = ComposeUtils.selectFunction(onPrimaryAction, primaryDefault);
            placeDetailsAction = ComposeUtils.selectFunction(onPlaceDetails, placeDetailsDefault);
            secondaryAction = ComposeUtils.selectFunction(onSecondaryAction, secondaryDefault);
            expandedState = ComposeDefaults.defaultBoolIfUnset(expandedDefault, expandedState);
            interactionState = ComposeDefaults.defaultBoolIfUnset(interactionDefault, interactionState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1837245712);
            }
            StateHolder31 loadStateHolder = StateCollector2.collectState(composer, null, null, CoroutineDefaults.DEFAULT, matchFlag, 7);
            // Until the load state is READY, only the loading sheet is composed, and the function
            // ends its restart group and returns early. A restart block is still registered, so
            // the function recomposes when the state changes.
            if (loadStateHolder.getValue() != SceneLoadState.READY) {
                SceneLoadingSheet.show(composer, resolvedModifier, mode,
                        (SceneLoadState) ComposeModifierHelpers.readStateAt(composer, loadStateHolder, -963716678),
                        dirty >> 6 & 0x3f0, matchFlag);
                if (ComposerHelpers.shouldEndGroup(composer, matchFlag != 0)) {
                    ComposerTracing.traceEventEnd(237184015);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // This early-exit restart passes matchFlag where the normal exit at the end
                    // passes 1.
                    restart = new ChatScopeUpdateLambda(secondaryAction, resolvedInsets, primaryAction, resolvedModifier,
                            cache, placeDetailsAction, onSceneEvent, scene, mode, label, key, changed, changed1, defaults,
                            matchFlag, interactionState, expandedState);
                    scope.block = restart;
                    return;
                }
                return;
            }
            ComposerHandleImpl composerImpl = ComposerHelpers.asImpl(composer, -963605202, matchFlag != 0);
            boolean sessionEnabled = SessionProvider.currentSession(composer).isEnabled;
            boolean colorsChanged = ComposeDefaults.changedIntOr(composer, -12824483,
                    StyleKeys.changedStyle(composer, "https://tiles.example/maps/vt/style/canterbury_1_0/",
                    "https://tiles.example/maps/vt/style/dark/", -527635));
            Object rememberedColors = composer.rememberedValue();
            // Pin colors are built once and reused until the style comparison above reports a
            // change.
            if (colorsChanged || rememberedColors == EmptyMarker19.EMPTY) {
                PinColors newColors = new PinColors(0);
                rememberedColors = newColors;
                newColors.lightStyleUrl = "https://tiles.example/maps/vt/style/canterbury_1_0/";
                newColors.darkStyleUrl = "https://tiles.example/maps/vt/style/dark/";
                newColors.lightBackground = -527635;
                newColors.primaryColor = -12824483;
                newColors.darkBackground = -15392473;
                newColors.onDarkColor = -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerHandleImpl) composer).cacheValue(rememberedColors);
            }
            PinColors pinColors = (PinColors) rememberedColors;
            float sheetHeight;
            // A collapsed sheet contributes no height. An expanded sheet takes its height from the
            // fullscreen or the half-screen sizing, depending on mode. The separate replaceable
            // group keys keep the slots of the three branches apart.
            if (!expandedState) {
                composer.startReplaceableGroup(-1277987978);
                ComposerHandleImpl.finishRecordedScope(composerImpl, matchFlag != 0);
                sheetHeight = 0.0F;
            } else {
                SheetSizing sheetSizing;
                if (mode == DisplayMode.FULLSCREEN) {
                    composer.startReplaceableGroup(-1277984159);
                    sheetSizing = SheetSizeProvider.fullscreenSizing(composer);
                } else {
                    composer.startReplaceableGroup(-1277982015);
                    sheetSizing = SheetSizeProvider.halfScreenSizing(composer);
                }
                sheetHeight = sheetSizing.sizing.height;
                ComposerHandleImpl.finishRecordedScope(composerImpl, matchFlag != 0);
            }
            // The sheet offset state is recreated when the key's or the mode's slot reports a
            // change, so a new scene or display mode starts from the initial offset.
            int keyBits = dirty & 0x70;
            boolean keyChanged = ComposerFlags.isMaskedSlot1Changed(keyBits);
            boolean offsetKeyChanged = ComposeChangeBits.isSlot3Changed(dirty) | keyChanged;
            Object rememberedOffset = composer.rememberedValue();
            StateHolder31 sheetOffset = (StateHolder31) (offsetKeyChanged || rememberedOffset == EmptyMarker19.EMPTY
                    ? ChangeTracker.rememberState(composer, ComposeSupport.initialValue())
                    : rememberedOffset);
            // These insets are padded by the sheet height only. SheetInsetPadding later pads the
            // same base insets again using the larger of the height and the live offset.
            boolean insetsChanged = InsetKeys.changedInsets(composer, resolvedInsets, sheetHeight);
            Object adjustedInsets = composer.rememberedValue();
            if (insetsChanged || adjustedInsets == EmptyMarker19.EMPTY) {
                SDKInsets baseInsets = resolvedInsets;
                if (resolvedInsets == null) {
                    baseInsets = new SDKInsets();
                }
                double left = baseInsets.left;
                double top = baseInsets.top;
                double right = baseInsets.right;
                double bottom = baseInsets.bottom + sheetHeight;
                adjustedInsets = new SDKInsets(left, top, right, bottom);
                ((ComposerHandleImpl) composer).cacheValue(adjustedInsets);
            }
            // The offset action captures the offset state holder, so it is rebuilt whenever a new
            // holder instance replaces the old one.
            boolean offsetChanged = composer.changed(sheetOffset);
            Object offsetAction = composer.rememberedValue();
            if (offsetChanged || offsetAction == EmptyMarker19.EMPTY) {
                offsetAction = new MultiActionLambda6(sheetOffset, 30);
                composer.updateRememberedValue(offsetAction);
            }
            int shifted;
            int shiftedDirty = shifted = dirty >> 3;
            int mixed = ComposeSupport.mixFlags(shifted, dirty);
            int dirtyShift6 = dirty << 6;
            // The key and scene tests below read their status from these combined bits. They fall
            // back to composer.changed only when the bits leave the answer open.
            int sceneFlags = ComposeUtils.joinFlags(dirty1 << 15,
                    ComposeDefaults.combineFlags(dirtyShift6, ComposeDefaults.packFlags(dirtyShift6, mixed)));
            Preconditions.requireNonNullItem(pinColors);
            Preconditions.requireNonNullItemB(adjustedInsets);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-378252205);
            }
            Object androidContext = ComposeModifierHelpers.getLocalAndroidContext(composer);
            LocalKey ownerKey = SharedStoreHolder2.store;
            ComposerHandleImpl owner = (ComposerHandleImpl) composer;
            Object storeOwner = CompositionLocalConsumer.readLocal(ownerKey, owner);
            // The composition-local value is used only when it is a StoreOwner. Otherwise the
            // local default is used, and each case opens its own replaceable group.
            if (storeOwner instanceof StoreOwner && storeOwner != null) {
                composer.startReplaceableGroup(-195294173);
            } else {
                composer.startReplaceableGroup(-195292189);
                storeOwner = ComposeModifierHelpers.getLocalDefault(composer);
            }
            ComposerHandleImpl.finishRecordedScope(composerImpl, matchFlag != 0);
            // The chat client comes from a composition local and is checked for null only when the
            // scene state holder is built.
            HatchChatClient client = (HatchChatClient) CompositionLocalConsumer.readLocal(ConstantHolder.code, owner);
            boolean keyDirty;
            if ((sceneFlags & 0xe ^ 6) <= 4 || !composer.changed(key)) {
                keyDirty = false;
                if ((sceneFlags & 6) == 4) {
                    keyDirty = true;
                }
            } else {
                keyDirty = true;
            }
            boolean sceneDirty;
            if ((sceneFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(scene)) {
                sceneDirty = false;
                if ((sceneFlags & 0x30) == 32) {
                    sceneDirty = true;
                }
            } else {
                sceneDirty = true;
            }
            // The scene state holder is rebuilt when the cache, the client, the store owner, the
            // key, the scene or the pin colors change. Otherwise the remembered state is reused
            // across compositions.
            boolean holderChanged = ComposeChangeBits.changedAnyOf(composer, cache, client,
                    ComposeUtils.changedPairOf(composer, storeOwner, keyDirty, sceneDirty),
                    ComposerHelpers.changedWithOwner(composer, pinColors));
            Object rememberedHolder = composer.rememberedValue();
            if (holderChanged || rememberedHolder == EmptyMarker19.EMPTY) {
                Preconditions.checkNotNullParameter(client, matchFlag);
                // The scene loader and the retention policy are both requested from the client on
                // each rebuild.
                Object sceneLoader = client.requestWithClass(SceneLoader.class, new SwitchedStateAction(client, 501));
                HatchMapRetentionPolicy retentionPolicy = (HatchMapRetentionPolicy) ModelFactories.requestWithClass(client,
                        HatchMapRetentionPolicy.class, 508);
                SceneBinding binding = new SceneBinding(androidContext, storeOwner, mode, cache, sceneLoader, scene,
                        pinColors, client, adjustedInsets, 1, sessionEnabled, interactionState);
                Preconditions.requireNonNullItem(storeOwner);
                SceneRegistry registry = retentionPolicy.registry;
                // A new listener is added to the registry each time the holder is rebuilt, not
                // only on first composition.
                registry.addListener(new HatchFunctionReferenceAdapter(retentionPolicy, 4));
                // An empty key falls back to one derived from the scene
                String registryKey = key.length() == 0 ? StringUtils.concatWithHash("restored:", scene.hashCode()) : sceneKey;
                MultiLambda fallback = new MultiLambda(15, cache, pinColors, scene, storeOwner);
                // The registry returns the state already stored under registryKey, or creates one
                // through the dispatcher that wraps the binding. A null result fails the check
                // below.
                HatchMapState createdState = (HatchMapState) registry.getOrCreate(registryKey,
                        new ActionDispatcher12(98, binding, retentionPolicy), fallback);
                Preconditions.requireNonNullValue(createdState);
                // The holder keeps the policy alongside the state, so both are remembered together
                // in one slot.
                SceneStateHolder holder = new SceneStateHolder();
                rememberedHolder = holder;
                holder.policy = retentionPolicy;
                holder.state = createdState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composer.updateRememberedValue(rememberedHolder);
            }
            HatchMapState sceneState = ((SceneStateHolder) rememberedHolder).state;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-743497113);
            }
            PinLayerController pinLayer = sceneState.pinLayer;
            MapSceneConfig sceneConfig = sceneState.config;
            // The child effects run in this fixed order, all keyed on the same pin layer. Their
            // `changed` arguments are rebuilt from this function's masks so that each child sees
            // the bits of its own argument slots.
            SheetInsetPadding(composer, sheetOffset, pinLayer, mode, resolvedInsets, sheetHeight,
                    ComposeModifiers.maskHighBits(dirty, ComposeModifiers.maskLowBits(dirty, 8)));
            int highShift = dirty >> 18;
            int slot3Bits = highShift & 0x1c00;
            ObserveSheetStates(composer, pinLayer, onSceneEvent, primaryAction, placeDetailsAction, secondaryAction,
                    ComposeDefaults.packFlags(dirty1 << 12, highShift & 0x70 | 8 | highShift & 0x380 | slot3Bits));
            // The label effect is enabled only when interactionState is false.
            SheetLabelEffect(composer, pinLayer, label, dirty >> 15 & 0x70 | 8, !interactionState);
            int modeBits = shiftedDirty & 0x380;
            // Place details receive the key slot bits unchanged and the mode bits shifted into
            // their third slot.
            PlaceDetailsSheet(composer, pinLayer, mode, key, placeDetailsAction, keyBits | 8 | modeBits | slot3Bits);
            SheetVisibilityEffect(composer, pinLayer, 8, sessionEnabled);
            // Keying this group on the pin layer drops the remembered callbacks below when a
            // different pin layer arrives.
            composer.startReplaceableGroupWith(-1277932774, pinLayer);
            SceneController controller = sceneState.controller;
            SceneOverlay overlay = sceneState.overlay;
            PinSelection selection = pinLayer.selection;
            // Both callbacks wrap the same config and differ only by their tag. Each is rebuilt
            // when the config instance changes.
            boolean firstHandlerChanged = composer.changedInstance(sceneConfig);
            Object firstHandler = composer.rememberedValue();
            if (firstHandlerChanged || firstHandler == EmptyMarker19.EMPTY) {
                firstHandler = new SceneCallback(sceneConfig, 7);
                composer.updateRememberedValue(firstHandler);
            }
            Function0 firstCallback = (Function0) (LambdaRef) firstHandler;
            boolean secondHandlerChanged = composer.changedInstance(sceneConfig);
            Object secondHandler = composer.rememberedValue();
            if (secondHandlerChanged || secondHandler == EmptyMarker19.EMPTY) {
                secondHandler = new SceneCallback(sceneConfig, 8);
                composer.updateRememberedValue(secondHandler);
            }
            // Renders the scene with the controller, overlay and selection from the scene state.
            // The sheet content lambda captures the mode, config, primary action, offset action
            // and expanded flag.
            SceneFlowRenderer.render(composer, resolvedModifier, controller, mode, overlay, selection, pinColors,
                    firstCallback, (Function0) (LambdaRef) secondHandler,
                    ComposableLambdaFactory.create(composer,
                            new SceneLambda(11, mode, sceneConfig, primaryAction, offsetAction, expandedState), -698313438),
                    ComposeDefaults.mergeFlags(dirty << 12, modeBits | 0x30000000), matchFlag, sessionEnabled);
            if (ComposeModifierHelpers.finishGroup(composerImpl)) {
                ComposerTracing.traceEventEnd(-2000916212);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ChatScopeUpdateLambda(secondaryAction, resolvedInsets, primaryAction, resolvedModifier, cache,
                placeDetailsAction, onSceneEvent, scene, mode, label, key, changed, changed1, defaults, 1,
                interactionState, expandedState);
        scope.block = restart;
    }

    /**
     * Keeps an effect running that passes the enabled flag to the pin layer. The effect is rebuilt
     * and rerun when the pin layer instance or the flag changes.
     */
    public static final void SheetVisibilityEffect(ComposerHandle composer, PinLayerController pinLayer, int changed,
            boolean enabled) {
        composer.startRestartGroup(309529026);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBits(ComposeChangeBits.readChangedObjectFlagged(composer, pinLayer, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot1(composer, enabled);
        }
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.isMaskDifferent(dirty & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(942969564);
            }
            Boolean enabledKey = enabled;
            // A pin layer slot of 4 means the caller reported a change. Bit 8 means the instance
            // must be compared against the composer.
            boolean effectChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(pinLayer))
                    | SessionProvider.isSlot1Changed(dirty);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker19.EMPTY) {
                effect = new VisibilityEffectLambda(38, pinLayer, enabled);
                composer.updateRememberedValue(effect);
            }
            if (EffectHelpers.runEffect(composer, effect, pinLayer, enabledKey)) {
                ComposerTracing.traceEventEnd(-1583984618);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart helper re-invokes this function with the same pin layer, flag and
            // `changed` bits.
            RestartBlocks.attach(scope, pinLayer, changed, 38, enabled);
        }
    }

    /**
     * In fullscreen mode with a place-details callback, binds a prompt handler under a layout id
     * built from the key and registers a disposer effect for that binding. For example, key "abc"
     * gives "hatch_place_details_sheet_layout:abc". Slots in `changed` are pinLayer, key, mode and
     * onPlaceDetails.
     */
    public static final void PlaceDetailsSheet(ComposerHandle composer, PinLayerController pinLayer, DisplayMode mode,
            String key, Function1 onPlaceDetails, int changed) {
        composer.startRestartGroup(293658087);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBits(ComposeChangeBits.readChangedObjectFlagged(composer, pinLayer, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedSlot1(composer, key);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SharedHelpers.enumBitSize(composer, mode);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onPlaceDetails);
        }
        ScopeUpdate scope;
        int restartKind;
        // The labeled block lets the early exit and the normal exit share the one restart
        // assignment at the end. The two exits differ only in restartKind, 13 for the early exit
        // and 14 for the normal one.
        restartBlock: {
            if (ComposerUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isLowSlotsDirty(dirty))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-926356808);
                }
                // Place details are only shown in fullscreen mode with a callback
                if (mode != DisplayMode.FULLSCREEN || onPlaceDetails == null) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventEnd(730158032);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 13;
                        break restartBlock;
                    }
                    return;
                }
                PromptSink promptSink = PromptSinkProvider.current(composer);
                // The key must be non-null because it forms the layout id.
                Preconditions.checkNotNullParameter(key, 0);
                String layoutId = StringUtils.concatStrings("hatch_place_details_sheet_layout:", key);
                // The pin layer is held in remembered mutable state, so the suspend task created
                // once per state sees the latest pin layer without being rebuilt.
                MutableState pinLayerState = MutableStateFactory.rememberMutableState(composer, pinLayer);
                boolean stateChanged = composer.changed(pinLayerState);
                Object task = composer.rememberedValue();
                if (stateChanged || task == EmptyMarker19.EMPTY) {
                    task = new HatchSuspendTask(pinLayerState, null, 0, 42);
                    composer.updateRememberedValue(task);
                }
                PromptHandler.bind(composer, promptSink, layoutId, (SuspendBlock) task, 0, 0);
                // The disposer effect is keyed on the prompt sink and the layout id. It is rebuilt
                // and rerun when either of them changes.
                boolean sinkChanged = ComposerFlags.changedBoth(composer, promptSink, layoutId);
                Object disposer = composer.rememberedValue();
                if (sinkChanged || disposer == EmptyMarker19.EMPTY) {
                    disposer = new EffectLambda(layoutId, promptSink, 28);
                    composer.updateRememberedValue(disposer);
                }
                if (EffectHelpers.runEffect(composer, disposer, promptSink, layoutId)) {
                    ComposerTracing.traceEventEnd(-1145118876);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 14;
        }
        scope.block = new SheetSelectionLambda(pinLayer, onPlaceDetails, mode, key, changed, restartKind);
    }

    /**
     * Runs a launched effect that applies the label and the enabled flag to the pin layer. The
     * effect restarts when the pin layer, the label or the flag changes.
     */
    public static final void SheetLabelEffect(ComposerHandle composer, PinLayerController pinLayer, String label,
            int changed, boolean labelEnabled) {
        composer.startRestartGroup(2114905180);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBits(ComposeChangeBits.readChangedObjectFlagged(composer, pinLayer, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedSlot1(composer, label);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot2(composer, labelEnabled);
        }
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.isMaskDifferent(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2132071026);
            }
            Boolean enabledKey = labelEnabled;
            // The effect is rebuilt if any of the three slots changed. For the pin layer, that
            // means either a reported change or a differing instance.
            boolean effectChanged = ComposerFlags.isSlot1Changed(dirty)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(pinLayer))
                    | SessionProvider.isSlot2Changed(dirty);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker19.EMPTY) {
                effect = new ActionDispatcher17(pinLayer, label, 9, labelEnabled);
                composer.updateRememberedValue(effect);
            }
            EffectRunner.launchedEffect(composer, effect, pinLayer, label, enabledKey);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-93286245);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelEffectLambda(pinLayer, label, changed, 9, labelEnabled);
        }
    }

    /**
     * Installs one observer on the pin layer that forwards scene events to the four callbacks.
     * Each callback is kept in remembered mutable state, so the observer reads the current
     * lambdas. Slots in `changed` are pinLayer, onSceneEvent, onPrimaryAction, onPlaceDetails and
     * onSecondaryAction.
     */
    public static final void ObserveSheetStates(ComposerHandle composer, PinLayerController pinLayer,
            Function1 onSceneEvent, Function1 onPrimaryAction, Function1 onPlaceDetails, Function1 onSecondaryAction,
            int changed) {
        composer.startRestartGroup(548280445);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBits(ComposeChangeBits.readChangedObjectFlagged(composer, pinLayer, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onSceneEvent);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedSlot2(composer, onPrimaryAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onPlaceDetails);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedSlot4(composer, onSecondaryAction);
        }
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.isMaskDifferent(dirty & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-110473063);
            }
            MutableState sceneEventState = MutableStateFactory.rememberMutableState(composer, onSceneEvent);
            MutableState primaryState = MutableStateFactory.rememberMutableState(composer, onPrimaryAction);
            MutableState placeDetailsState = MutableStateFactory.rememberMutableState(composer, onPlaceDetails);
            MutableState secondaryState = MutableStateFactory.rememberMutableState(composer, onSecondaryAction);
            Object token = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The token is created only on first composition and then kept, so it stays stable
            // across recompositions at this call site.
            if (token == empty) {
                token = new Object();
                composer.updateRememberedValue(token);
            }
            // These keys track the pin layer, the token and the three optional callbacks.
            // onSceneEvent is left out because the observer reads it through its state.
            Object[] keys = {pinLayer, token, ComposerUtils.keyOf(onPrimaryAction), ComposerUtils.keyOf(onPlaceDetails),
                    ComposerUtils.keyOf(onSecondaryAction)};
            boolean firstChanged = ComposerFlags.changedWith(composer, token, sceneEventState,
                    (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(pinLayer));
            // The observer is rebuilt when the token or any callback state changes, or when the
            // pin layer or any callback slot reports a change.
            boolean anyChanged = ComposeUtils.changedPairOf(composer, secondaryState,
                    ComposeUtils.changedPairOf(composer, placeDetailsState,
                            ComposeUtils.changedPairOf(composer, primaryState, ComposeChangeBits.isSlot2Changed(dirty), firstChanged),
                            ComposeChangeBits.isSlot3Changed(dirty)),
                    ComposeSupport.isSlot4Changed(dirty));
            Object observer = composer.rememberedValue();
            if (anyChanged || observer == empty) {
                observer = new ChipSelectionLambda2(7, primaryState, onPlaceDetails, sceneEventState, placeDetailsState,
                        pinLayer, secondaryState, token, onPrimaryAction, onSecondaryAction);
                composer.updateRememberedValue(observer);
            }
            // The observer runs as a side effect after composition, with the keys listed above.
            ComposerEffects.sideEffect(composer, (Function1) observer, keys);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1383794339);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this function with the original pin layer, the four callbacks and the
            // `changed` bits.
            scope.block = new DoodleOverlayLambda(onSceneEvent, onPlaceDetails, pinLayer, onPrimaryAction,
                    onSecondaryAction, changed, 33);
        }
    }
}
