/*
 * Renders the agent permissions screen. It observes state remembered from the repository, groups
 * that state's items into rows cached per list, and emits a layout node. When loading has ended
 * and rows exist, it draws AgentPermissionsBar above the caller's content and pads that content by
 * 30 dp. Bits of i2 mark parameters the caller left out (4 for the modifier, 8 for str), while i3
 * collects per-parameter change bits that decide whether the body runs or is skipped. The exit
 * block records a ThreadsAttributionUpdater holding every argument, so the screen can be
 * recomposed.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class AgentPermissionsScreen {
    public static final void render(Composer composer, Modifier3 modifier3, HatchAgentPermissionsRepository hatchAgentPermissionsRepository, String str, Function1 function1, Function3 function3, int i, int i2) {
        int i3;
        boolean z;
        Modifier3 modifier32 = modifier3;
        String str2 = str;
        // checkedFlag is 1 when checkNotNullPair returns true for the repository and function1,
        // and 0 otherwise. It is passed on both as an int and as a boolean to the state, the
        // measure policy and the content modifier.
        int checkedFlag = CollectionUtils4.checkNotNullPair(hatchAgentPermissionsRepository, function1) ? 1 : 0;
        composer.startRestartGroup(691185824);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedInstanceFlag(composer, hatchAgentPermissionsRepository) | i;
        } else {
            i3 = i;
        }
        // Bit 4 of i2 means the caller omitted modifier3. The parameter is then marked as settled
        // with 384, and Modifier3.Companion is substituted inside the body.
        int i7 = i2 & 4;
        if (i7 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectG(composer, modifier3);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedFunction(composer, function3);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, CollectionUtils4.changedMaskedBits(i3 & 8323, 8322))) {
            if (i7 != 0) {
                modifier32 = Modifier3.Companion;
            }
            SubListableList subListableList = null;
            // Bit 8 of i2 resets str to null. When the body runs, this null is the value the
            // restart block later captures.
            if ((i2 & 8) != 0) {
                str2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1913515654);
            }
            int repositoryFlags = i3 & 14;
            // The state is remembered with the repository's change bits plus 48 and turned into an
            // observed holder. Its value is read twice below, once for the items and once for the
            // loading flag.
            ObservedState uiState = ComposeHelpers2.createStateHolder(composer, PermissionsComposables2.rememberState(composer, hatchAgentPermissionsRepository, repositoryFlags | 48, checkedFlag, checkedFlag != 0).flow, checkedFlag);
            List list = ((UIElementScope) uiState.getValue()).items;
            boolean changed = composer.changed(list);
            Object nextSlot = composer.nextSlot();
            // Rows are rebuilt only when the items list changed, or on first composition when the
            // slot is still empty. groupRows is unwrapped with getOrNull, so a failed grouping
            // caches null instead of throwing.
            if (changed || nextSlot == EmptyMarker19.EMPTY) {
                Iterable iterable = (Iterable) ResultHelpers.getOrNull(PermissionsComposables2.groupRows(list));
                if (iterable != null) {
                    subListableList = ImmutableListFactory.copyOf(iterable);
                }
                composer.updateValue(subListableList);
                nextSlot = subListableList;
            }
            SubListableList rows = (SubListableList) nextSlot;
            // The bar shows only after loading ends and grouping succeeded. For example,
            // loading=false with rows null still gives z=false.
            if (((UIElementScope) uiState.getValue()).loading || rows == null) {
                z = false;
            } else {
                z = true;
            }
            Modifier3 applyDefaults = ImageUrlFactory.applyDefaults(modifier32);
            MeasurePolicy measurePolicy = ImageUrlFactory.measurePolicyOf(checkedFlag != 0);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, applyDefaults);
            Function0 constructor = UiNodeFactory.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so that case throws before emitNode
            // runs.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.setNodeValues(composer, measurePolicy, currentLocalMap, materialize, compositeKeyHash);
            if (z) {
                boolean groupChanged = ComposeUtils.startGroupChanged(composer, list, 1729676778);
                Object nextSlot3 = composer.nextSlot();
                if (groupChanged || nextSlot3 == EmptyMarker19.EMPTY) {
                    // Permission codes are copied in list order into a cached list that is rebuilt
                    // only when the list group changes. isFlowVisible uses this list to derive the
                    // bar's animation flag.
                    ArrayList createArrayList = ListFactory2.createArrayList(list);
                    nextSlot3 = createArrayList;
                    for (AgentPermissionRow row : (List<AgentPermissionRow>) list) {
                        createArrayList.add(row.permissionCode);
                    }
                    composer.updateValue(nextSlot3);
                }
                // repositoryFlags, which is i3 & 14, forwards the repository's change bits so the
                // bar can skip its own check when they are already known.
                AgentPermissionsBar.render(composer, hatchAgentPermissionsRepository, rows, repositoryFlags, AccessibilityStateFlow.isFlowVisible(composer, nextSlot3));
            } else {
                composer.startReplaceableGroup(1729920872);
            }
            Modifier3 contentModifier = ComposeModifiers.contentModifier(composerImpl, checkedFlag != 0);
            // The content gets 30 dp of padding only when the bar is shown. Shifting i3 right by 9
            // passes its upper change bits on to renderContent.
            ContentRenderer.renderContent(z ? PaddingModifiers.withPaddingDp(contentModifier, 30.0f) : contentModifier, composer, function3, i3 >> 9);
            if (ComposerTracing.isTraceEnabled(composerImpl)) {
                ComposerTracing.traceEnd(482051891);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ThreadsAttributionUpdater(hatchAgentPermissionsRepository, modifier32, function3, function1, str2, i, i2, 51);
        }
    }
}
