/*
 * Composable body shared by several call sites: kind picks one of eight branches, and wrapped is
 * the object that branch captured. Each call receives a value, the composer and a changed-flags
 * int. A branch first fills in the first parameter's change bits when the caller left them
 * unknown, then either composes or calls skipToGroupEnd to keep the previous output. The branches
 * draw a color box or a drawable, host flow content, provide a lifecycle owner, cache content per
 * key in a map, or build a layout node around content.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda10 implements BinaryInvoker, Function3 {
    /**
     * Selects the branch in invoke; 7 and every higher value take the default branch.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind: a color holder, a Drawable, a ContentHost, a
     * StateHolder5, a Map, a BindingProvider or a Function3.
     */
    public final Object wrapped;

    public ComposeContentLambda10(Object obj, int i) {
        this.kind = i;
        this.wrapped = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                long j = ((ColorConstants) obj).value;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ComposeChecks.toInt(obj3);
                // Mask 6 covers bits 1 and 2, which carry the first parameter's change state. When
                // both are 0 the caller did not know it, so the composer is asked about j and the
                // answer is merged in.
                if ((intValue & 6) == 0) {
                    intValue |= BooleanHelper.changedFlags(composer, j);
                }
                // When the update test fails and the composer allows skipping, the else branch
                // calls skipToGroupEnd and the earlier output is kept.
                if (ComposeChecks.shouldCompose(composer, intValue, ChangeTracker.needsUpdate(intValue))) {
                    // Both trace calls are guarded by isTraceInProgress, so they are skipped when
                    // no trace is running.
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-1173883066);
                    }
                    // (intValue << 3) & 112 moves bits 1 to 3 of intValue up to bits 4 to 6 for
                    // drawColorBox. For example, intValue 6 gives 48, and 7 also gives 48, because
                    // bit 0 lands on bit 3 and is masked off.
                    ColorBoxRenderer.drawColorBox(composer, ((ColorStateHolder) ((ObjectHolder3) this.wrapped)).color, (intValue << 3) & 112, j);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.endTracing(815345438);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ComposeChecks.toInt(obj3);
                // No first-parameter bits are filled in here, so ParamFlags.hasChanges decides
                // from the flags exactly as passed.
                if (ComposeChecks.shouldCompose(composer2, intValue2, ParamFlags.hasChanges(intValue2))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-2127198704);
                    }
                    // Kinds 1 and 2 run identical drawing code and differ only in their trace
                    // keys.
                    DrawableRenderer renderer = DrawableRenderer.INSTANCE;
                    Drawable drawable = (Drawable) this.wrapped;
                    DrawableRenderer.drawDrawable(drawable, renderer, composer2, 48);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.endTracing(-1993466220);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ComposeChecks.toInt(obj3);
                if (ComposeChecks.shouldCompose(composer3, intValue3, ParamFlags.hasChanges(intValue3))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1794727650);
                    }
                    DrawableRenderer renderer2 = DrawableRenderer.INSTANCE;
                    Drawable drawable2 = (Drawable) this.wrapped;
                    DrawableRenderer.drawDrawable(drawable2, renderer2, composer3, 48);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.endTracing(-1730323209);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ContentHost contentHost = (ContentHost) this.wrapped;
                FlowState flowState = (FlowState) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ComposeChecks.toInt(obj3);
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ChangeTracker.instanceFlags(composer4, flowState);
                }
                if (ComposeChecks.shouldCompose(composer4, intValue4, ChangeTracker.needsUpdate(intValue4))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1227129257);
                    }
                    // Hands flowState.state to the host together with a composable lambda that
                    // wraps ActionInvoker4 over flowState with branch 4.
                    contentHost.renderContent(composer4, flowState.state, ComposableLambdaFactory.create(composer4, new ActionInvoker4(flowState, 4), 121262920), 48);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.endTracing(1229383721);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                StateHolder5 stateHolder5 = (StateHolder5) this.wrapped;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = ComposeChecks.toInt(obj3);
                if ((intValue5 & 6) == 0) {
                    // obj can be any value here; its change bits come from
                    // ChangeTracker.instanceFlags.
                    intValue5 |= ChangeTracker.instanceFlags(composer5, obj);
                }
                if (ComposeChecks.shouldCompose(composer5, intValue5, ChangeTracker.needsUpdate(intValue5))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-631010279);
                    }
                    List stateList = IteratorUtils.getStateList(stateHolder5);
                    // When hasFlag(intValue5, 4) holds, a new matcher capturing obj is built and
                    // remembered. Otherwise the matcher remembered on an earlier pass is reused,
                    // and one is created only when nothing has been remembered yet.
                    boolean zChangedInstance = ComposerFlags.hasFlag(intValue5, 4);
                    Object objRememberedValue = composer5.rememberedValue();
                    if (zChangedInstance || objRememberedValue == ComposerEmpty.EMPTY) {
                        objRememberedValue = new ContentKeyed(obj, 17);
                        composer5.updateRememberedValue(objRememberedValue);
                    }
                    Function1 matcher = (Function1) objRememberedValue;
                    // RESUMED as soon as one entry of the list matches the remembered predicate
                    LifecycleState lifecycleState = LifecycleState.CREATED;
                    // RandomAccess lists are scanned by index without creating an iterator, and
                    // other lists use an iterator. An empty collection skips the scan, so an empty
                    // list leaves the state CREATED.
                    if (stateList instanceof RandomAccess) {
                        int size = stateList.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            if (ChangeTracker.matches(stateList.get(i3), matcher)) {
                                lifecycleState = LifecycleState.RESUMED;
                                break;
                            }
                        }
                    } else if (!(stateList instanceof Collection && stateList.isEmpty())) {
                        Iterator it = stateList.iterator();
                        while (it.hasNext()) {
                            if (ChangeTracker.matches(it.next(), matcher)) {
                                lifecycleState = LifecycleState.RESUMED;
                                break;
                            }
                        }
                    }
                    // The chosen state is remembered and provided as the local lifecycle owner to
                    // content built from ActionInvoker4 over obj with branch 5.
                    LifecycleOwnerRef lifecycleOwner = ComposeStateHelper3.rememberEnumState(composer5, lifecycleState);
                    // applyWithKey's boolean result decides whether the trace is closed here.
                    if (ComposerFlags.applyWithKey(composer5, LifecycleKey.localLifecycleOwner.provides(lifecycleOwner), new ActionInvoker4(obj, 5), -1713684244)) {
                        ComposerTracing.endTracing(846037310);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Map map = (Map) this.wrapped;
                FlowState flowState2 = (FlowState) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = ComposeChecks.toInt(obj3);
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ChangeTracker.instanceFlags(composer6, flowState2);
                }
                if (ComposeChecks.shouldCompose(composer6, intValue6, ChangeTracker.needsUpdate(intValue6))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(414748479);
                    }
                    // The flow's state serves as the key both for the exclusion check and for the
                    // content cache.
                    Object str = flowState2.state;
                    // Keys found in the set read from CONTENT_KEY get only an empty replaceable
                    // group. Its key differs from the rendering path's, so the two layouts stay
                    // distinct in composition.
                    if (MathUtil.setContains(LocalReader.read(ContentKeys.CONTENT_KEY, (ComposerCore) composer6), str)) {
                        composer6.startReplaceableGroup(1576267665);
                    } else {
                        composer6.startReplaceableGroup(1574916499);
                        // The inner group is keyed by str, so remembered content stays with its
                        // key.
                        composer6.startGroupWithKey(1159182959, str);
                        Object objRememberedValue2 = composer6.rememberedValue();
                        // On the first composition for a key, the content is looked up in map. A
                        // missing entry is made from ContentBlocks.EMPTY and stored, so later
                        // lookups of that key through the same map get the same Function3.
                        if (objRememberedValue2 == ComposerEmpty.EMPTY) {
                            Object content = map.get(str);
                            if (content == null) {
                                content = ComposableFactoryKt.wrapContent(ContentBlocks.EMPTY);
                                map.put(str, content);
                            }
                            objRememberedValue2 = (Function3) content;
                            composer6.updateRememberedValue(objRememberedValue2);
                        }
                        // The remembered content runs with a lambda wrapping ActionInvoker4 over
                        // flowState2 with branch 6.
                        ImageUrlFactory.invokeContent(ComposableLambdaFactory.create(composer6, new ActionInvoker4(flowState2, 6), -804085656), composer6, (Function3) objRememberedValue2, 54);
                        ImageUrlFactory.endCompositionGroup(composer6);
                    }
                    if (ChangeTracker2.finishGroup(composer6)) {
                        ComposerTracing.endTracing(1264406830);
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                BindingProvider bindingProvider = (BindingProvider) this.wrapped;
                FlowState flowState3 = (FlowState) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = ComposeChecks.toInt(obj3);
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ChangeTracker.instanceFlags(composer7, flowState3);
                }
                // The update test here is notEqual(intValue7 & 19, 18). Mask 19 keeps bits 0, 1
                // and 4, and 18 is bits 1 and 4 set with bit 0 clear.
                if (ComposeChecks.shouldCompose(composer7, intValue7, ComposeChecks.notEqual(intValue7 & 19, 18))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-1355385628);
                    }
                    ComposerCore composerCore = (ComposerCore) composer7;
                    Object sessionValue = LocalReader.read(SessionKeys.LOCAL_KEY, composerCore);
                    // With no session value, or a DetachedMarker, the content renders directly
                    // without a layout node. intValue7 & 14 passes on only bits 1 to 3, the first
                    // parameter's change bits.
                    if (sessionValue == null || sessionValue instanceof DetachedMarker) {
                        composer7.startReplaceableGroup(-1924000656);
                        flowState3.renderContent(composer7, intValue7 & 14);
                    } else {
                        // Otherwise a layout node is built. The remembered modifier is combined
                        // with ComposeNodeArgs carrying the binding resolved for the flow's state,
                        // the scope's target, and the default source, selection and config.
                        ModifierCompanion modifierCompanionRememberModifier = ImageUrlFactory.rememberModifier(composer7, -1924421295);
                        BindingTarget objResolveBinding = bindingProvider.resolveBinding(composer7, flowState3.state);
                        ComposeScope2 composeScope2 = (ComposeScope2) LocalReader.read(ScopeKeys.SCOPE_KEY, composerCore);
                        BindingSource bindingSource = BindingSources.SOURCE;
                        ModifierSelection modifierSelection = ModifierSelectors.DEFAULT_SELECTION;
                        ContentConfig contentConfig = ContentConfigs.DEFAULT;
                        // The wrapped provider must also be a NodeBinder, or this cast throws
                        // ClassCastException.
                        NodeBinder nodeBinder = (NodeBinder) bindingProvider;
                        AnimatedTarget target = composeScope2.getTarget();
                        DefaultLabel defaultLabel = new DefaultLabel(2);
                        Modifier2 modifier2CombineModifiers = ModifierChain.combine(modifierCompanionRememberModifier, ChainUtils.defaultTransform, new ComposeNodeArgs(bindingSource, modifierSelection, contentConfig, objResolveBinding, nodeBinder, target, defaultLabel, 0.0F, true, true));
                        LayoutPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
                        int iCurrentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer7);
                        LocalValues compositionLocalMap = ComposerCore.getCompositionLocalMap(composerCore);
                        Modifier2 modifier2MaterializeModifier = ModifierChain.materializeModifier(composer7, modifier2CombineModifiers);
                        Function0 function0 = ComposeLambdas.DEFAULT_BLOCK;
                        // A node is inserted only when the composer has an applier. Without one,
                        // the missing node is reported and an exception is thrown before any node
                        // is created.
                        if (composerCore.applier == null) {
                            CompositionLocals2.reportMissingNode();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        // The node is created first, then given in turn the local map with measure
                        // policy, the composite key hash, the closure block and the materialized
                        // modifier. Content renders inside it before it is marked initialized.
                        ComposeNodeSetter.initNode(composer7, composerCore, function0);
                        NodeUpdater.set(composer7, compositionLocalMap, ImageUrlFactory.provideLocal(composer7, measurePolicy, ComposeLambdas.SET_MEASURE_POLICY));
                        NodeUpdater.setInt(composer7, iCurrentCompositeKeyHash, ComposeLambdas.SET_ID);
                        NodeUpdater.setBlock(composer7, ComposeLambdas.SET_CLOSURE);
                        NodeUpdater.set(composer7, modifier2MaterializeModifier, ComposeLambdas.SET_MODIFIER);
                        flowState3.renderContent(composer7, intValue7 & 14);
                        ComposerCore.setInitialized(composerCore, true);
                    }
                    if (ChangeTracker2.endGroupWith(composer7, false)) {
                        ComposerTracing.endTracing(1323865541);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function3 function3 = (Function3) this.wrapped;
                LibraryScope libraryScope = (LibraryScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue8 = ComposeChecks.toInt(obj3);
                // The scope argument is checked for null before any flags are read from it.
                Preconditions.requireNonNullValue(libraryScope);
                if ((intValue8 & 6) == 0) {
                    intValue8 |= ChangeTracker.instanceFlags(composer8, libraryScope);
                }
                if (ComposeChecks.shouldCompose(composer8, intValue8, ComposeChecks.notEqual(intValue8 & 19, 18))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-2117140636);
                    }
                    // The scope's state is resolved and passed with the wrapped Function3 to
                    // invokeIfChanged, whose boolean result decides whether the trace is closed.
                    if (BooleanHelper.invokeIfChanged(ImageUrlFactory.resolveState(libraryScope.getState()), composer8, function3, 0)) {
                        ComposerTracing.endTracing(-733972796);
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
