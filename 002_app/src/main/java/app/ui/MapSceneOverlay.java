/*
 * Composes a map scene overlay that either draws caller-supplied top content or draws the map
 * itself. When topContent is present, a boolean remembered from the scene load state and network
 * status decides the path, and the top-content path launches an effect bound to the app handler.
 * Otherwise a scene key is built from the semantic role or the scene hash plus the selection key,
 * two store callbacks are remembered for that key, and MapSceneContent.render draws the scene.
 * Every path that gets a restart scope stores a MapSceneOverlayRecompose, with a final argument of
 * 0 or 1 depending on the path.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.maps.model.HatchMapScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MapSceneOverlay {
    public static final MapSceneOverlay INSTANCE = new MapSceneOverlay(0);

    public MapSceneOverlay() {}

    public final void renderOverlay(UiComposer composer, UiModifier modifier, BackgroundColor backgroundColor,
            HatchMapScene scene, String selectionKey, String semanticRole, String mapId,
            Function1 onRectSelected, Function3 topContent, int changed) {
        // legacyKey is the same string as semanticRole and becomes the key prefix when it is
        // non-empty.
        String legacyKey = semanticRole;
        // These checks run before the restart group starts, so a null semanticRole, onRectSelected
        // or modifier fails even when the group would be skipped.
        NullChecks.checkNotNullParameter(semanticRole);
        NullChecks.checkNotNullFunction(onRectSelected);
        NullChecks.checkNotNullArgument(modifier);
        composer.startRestartGroup(-375390);
        // Bit flags recording which arguments changed since the last composition.
        int dirtyFlags;
        if ((changed & 6) == 0) {
            dirtyFlags = ComposeHelpers.changedFlags0(composer, scene) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= ComposeHelpers.changedFlags1(composer, selectionKey);
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= ChangeTracking.changedFlags2(composer, semanticRole);
        }
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= ChangeTracking.changedFlags3(composer, mapId);
        }
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= ComposeHelpers.changedInstanceFlags4(composer, onRectSelected);
        }
        if ((0x30000 & changed) == 0) {
            dirtyFlags |= ChangeTracking.changedFlags5(composer, backgroundColor);
        }
        if ((0x180000 & changed) == 0) {
            dirtyFlags |= ChangeTracking.changedFlags6(composer, modifier);
        }
        if ((0xc00000 & changed) == 0) {
            dirtyFlags |= ChangeTracking.changedInstanceFlags7(composer, topContent);
        }
        boolean showTopContent = false;
        RestartScope restartScope;
        MapSceneOverlayRecompose recompose;
        if (ComposeSupport.shouldExecute(composer, dirtyFlags, ComposeSupport.differs(0x492493 & dirtyFlags, 4793490))) {
            if (TraceUtils.isTraceInProgress()) {
                TraceUtils.traceEventStart(-1308891624);
            }
            // Without topContent, showTopContent stays false and the map is always drawn.
            if (topContent != null) {
                if (GroupHelpers.startGroupAndTrace(composer, -360739646)) {
                    TraceUtils.traceEventStart(-985165403);
                }
                Context context = CompositionUtils.localContext(composer);
                // appHandler is null when the current locals have no services; the effect below is
                // then keyed on that null.
                HatchServices services = HatchLocals.current(composer).services;
                AppHandler appHandler;
                if (services != null) {
                    appHandler = services.appHandler();
                } else {
                    appHandler = null;
                }
                Object remembered = composer.rememberedValue();
                Object empty = EmptySlot.INSTANCE;
                // The flag is computed only while the slot is empty, so it keeps its first value.
                // If the state is READY, the result is false. If the state is not READY and the
                // device is online, the result is also false. If the state is not READY and the
                // device is offline, the result is true and topContent is shown.
                if (remembered == empty) {
                    boolean collapsed;
                    if (NetworkStatus.state.getValue() != SceneLoadState.READY) {
                        boolean online = NetworkStatus.isOnline(context);
                        collapsed = true;
                        if (online) {
                            collapsed = false;
                        }
                    } else {
                        collapsed = false;
                    }
                    remembered = GroupHelpers.rememberBoolean(composer, collapsed);
                }
                showTopContent = ComposeSupport.booleanValue(remembered);
                if (showTopContent) {
                    // The effect is recreated when appHandler changed or no effect is remembered
                    // yet, and it is launched with Unit.
                    Unit unit = LocalsHelper.startGroupReturningUnit(composer, 999801331);
                    boolean handlerChanged = composer.changed(appHandler);
                    Object effect = composer.rememberedValue();
                    GroupHelpers.launchEffect(composer, handlerChanged || effect == empty ? EffectHelpers.createEffect(composer, appHandler, 9) : effect, unit);
                } else {
                    composer.startReplaceableGroup(999898392);
                }
                if (GroupChecks.endGroupAndTrace(composer, false)) {
                    TraceUtils.traceEventEnd(1371532176);
                }
            } else {
                composer.startReplaceableGroup(1701974099);
            }
            ComposerState state = GroupHelpers.currentState(composer, false);
            // On this path topContent replaces the map. The method returns after storing a
            // recompose block with final argument 0, so MapSceneContent.render is never reached.
            if (showTopContent) {
                composer.startReplaceableGroup(1702006995);
                // Shifting 18 bits right under 0x7e moves the modifier slot 0x180000 to 0x6 and
                // the topContent slot 0xc00000 to 0x30.
                GroupHelpers.invokeContent(modifier, composer, topContent, dirtyFlags >> 18 & 0x7e);
                if (TraceUtils.endGroupCheckingTrace(state, false)) {
                    TraceUtils.traceEventEnd(844184817);
                }
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new MapSceneOverlayRecompose(modifier, backgroundColor, this, scene, selectionKey, semanticRole, mapId, onRectSelected, topContent, changed, 0);
                    restartScope.block = recompose;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(1702050240);
            ComposerState.closeGroup(state, false);
            SceneStateStore store = (SceneStateStore) LocalsHelper.currentSceneStateStore(composer);
            // Scenes without a legacy id are keyed by their hash code.
            String sceneKey = ComposeHelpers.concat(semanticRole.length() == 0 ? StringConcat.concat("restored:", scene.hashCode()) : legacyKey, ":", KeyFormatting.suffixOf(selectionKey));
            // For example, role "pin" gives "pin:" followed by
            // KeyFormatting.suffixOf(selectionKey). An empty role gives "restored:" plus the scene
            // hash code, then ":" and the same suffix.
            boolean primaryChanged = ChangeTrackingExtras.changedEither(composer, store, sceneKey);
            Object primary = composer.rememberedValue();
            if (primaryChanged || primary == EmptySlot.INSTANCE) {
                // Both callbacks bind the same store and key and differ only in the last
                // constructor argument, 16 or 17. Each is rebuilt when the store or key changes.
                primary = new StoreKeyCallback(store, sceneKey, 16);
                composer.updateRememberedValue(primary);
            }
            Function1 primaryCallback = (Function1) primary;
            boolean secondaryChanged = ChangeTrackingExtras.changedEither(composer, store, sceneKey);
            Object secondary = composer.rememberedValue();
            if (secondaryChanged || secondary == EmptySlot.INSTANCE) {
                secondary = new StoreKeyCallback(store, sceneKey, 17);
                composer.updateRememberedValue(secondary);
            }
            Function1 secondaryCallback = (Function1) secondary;
            // Masking with 0xe keeps the scene slot in place, while the nine-bit right shift under
            // 0x1c00 carries the modifier slot 0x180000 down to 0xc00.
            int forwardedFlags = GroupHelpers.combineFlags(dirtyFlags >> 3, dirtyFlags & 0xe | dirtyFlags >> 9 & 0x1c00);
            int shiftedFlags = dirtyFlags << 6;
            MapSceneContent.render(composer, modifier, backgroundColor, scene, sceneKey, mapId, primaryCallback, onRectSelected, secondaryCallback, FlagMath.combine(forwardedFlags, 0x70000 & shiftedFlags, shiftedFlags), 0);
            if (TraceUtils.isTraceInProgress()) {
                TraceUtils.traceEventEnd(-848934400);
            }
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Final argument 1 marks the map path or a skipped group, as opposed to 0 on the
        // top-content path.
        recompose = new MapSceneOverlayRecompose(modifier, backgroundColor, this, scene, selectionKey, semanticRole, mapId, onRectSelected, topContent, changed, 1);
        restartScope.block = recompose;
    }

    public MapSceneOverlay(int variant) {}
}
