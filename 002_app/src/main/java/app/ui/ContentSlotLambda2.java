/*
 * Implements a three-argument composable lambda whose slotKind picks one of three bodies, and each
 * body reads the same captured fields under different types. Each body first checks the composer's
 * change bits and skips to the group end when nothing needs recomposing, and wraps its work in
 * optional trace markers. Kind 0 turns box constraints into FrameLayout params and hands them to
 * ViewBinder. Kind 1 remembers two SelectionQueueTask callbacks and renders search results, and
 * any other kind emits a layout node with one row per menu section.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.common.ui.webview.WebViewNavigator;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Captured values sit in untyped fields and are cast per slotKind, so a field's real type depends
 * on which body runs; a caller must pass values that match the chosen kind or the casts in invoke
 * fail.
 */
public final class ContentSlotLambda2 extends LambdaBase implements Function3 {

    public final boolean animated;
    public final Object callback;
    public final Object content;
    public final Object extra;
    public final Object items;
    public final Object onClick;
    public final Object onDismiss;
    /**
     * Selects the body in invoke: 0, 1, or any other value for the menu layout.
     */
    public final int slotKind;
    public final Object state;

    /**
     * The argument order does not follow the field order: obj goes to state, obj2 to content, obj3
     * to extra, obj4 to items, obj5 to onDismiss, obj6 to onClick and obj7 to callback; super(3)
     * records the arity that matches Function3.
     */
    public ContentSlotLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, boolean z) {
        super(3);
        this.slotKind = i;
        this.content = obj2;
        this.animated = z;
        this.items = obj4;
        this.onClick = obj6;
        this.onDismiss = obj5;
        this.callback = obj7;
        this.extra = obj3;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the scope, used only by kind 0 and the default body, obj2 is the composer and
        // obj3 the boxed change-bit int.
        switch (this.slotKind) {
            case 0: {
                ConstraintsScope boxScope = (ConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = CollectionUtils4.toInt(obj3);
                ArgChecks.checkNotNull(boxScope, 0);
                // Mask 6 holds the scope's change state; when both bits are zero, as with changed
                // = 0, the state is asked of the composer, while changed = 2 gives 2 & 6 = 2 and
                // skips that query.
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changedBitFor(composer, boxScope);
                }
                if (!CollectionUtils4.needsCompose(composer, changed, HashUtils3.maskChangedBits(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1910443858);
                }
                long constraints = ((ConstraintsHolder) boxScope).constraints;
                // Each axis becomes MATCH_PARENT (-1) when its Constraints check returns true and
                // WRAP_CONTENT (-2) otherwise; A0E sets the width and A0D the height.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Constraints.A0E(constraints) ? -1 : -2, Constraints.A0D(constraints) ? -1 : -2);
                Callback callback = (Callback) this.extra;
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                boolean z = this.animated;
                WebViewNavigator webViewNavigator = (WebViewNavigator) this.onClick;
                Function1 function1 = (Function1) this.callback;
                // Fields go in ViewBinder.bind's parameter order, not by their names: content as
                // the presenter, items as the navigator, and state and onDismiss as two Function1
                // handlers.
                ViewBinder.bind(layoutParams, composer, modifierCompanion, (Presenter2) this.content, (Navigator3) this.items, webViewNavigator, callback, function1, (Function1) this.state, (Function1) this.onDismiss, 384, 0, z);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1626841867);
                }
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj2;
                int changed = CollectionUtils4.toInt(obj3);
                // This body takes no scope, so only the lambdaChangedBits of changed decide
                // whether it can skip.
                if (!CollectionUtils4.needsCompose(composer, changed, LambdaBase.lambdaChangedBits(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1934018253);
                }
                CommunityItem communityItem = (CommunityItem) this.content;
                boolean z2 = this.animated;
                // Only the config of the picker state read through readState is passed on.
                Config2 config2 = ((CommunityPickerState2) CollectionUtils4.readState(this.state)).config;
                Function0 function0 = (Function0) this.items;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.onClick;
                Function0 function02 = (Function0) this.onDismiss;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.callback;
                Object obj4 = this.extra;
                // The first task is rebuilt when extra or communityItem changed, or when the slot
                // still holds the EMPTY marker on first composition; otherwise the earlier
                // instance is reused.
                boolean changedFirst = CollectionUtils4.changedAny(composer, obj4, communityItem);
                Object rememberedFirst = composer.rememberedValue();
                if (changedFirst || rememberedFirst == EmptyMarker19.EMPTY) {
                    rememberedFirst = new SelectionQueueTask(0, communityItem, obj4);
                    composer.updateRememberedValue(rememberedFirst);
                }
                Function0 function03 = (Function0) rememberedFirst;
                // Same keys as above with tag 1 for the second callback; the two remember steps
                // must stay in this order so each read meets the value its own write stored.
                boolean changedSecond = CollectionUtils4.changedAny(composer, obj4, communityItem);
                Object rememberedSecond = composer.rememberedValue();
                if (changedSecond || rememberedSecond == EmptyMarker19.EMPTY) {
                    rememberedSecond = new SelectionQueueTask(1, communityItem, obj4);
                    composer.updateRememberedValue(rememberedSecond);
                }
                // Passes null as the modifier, and the two remembered tasks follow the items and
                // onDismiss Function0 values.
                ProfileSearchSection.renderSearchResults(composer, null, communityItem, function0, function02, function03, (Function0) rememberedSecond, suspendFunction2, suspendFunction22, config2, 0, 512, z2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1424045853);
                }
                break;
            }
            default: {
                UiComposer composer = (UiComposer) obj2;
                int changed = CollectionUtils4.toInt(obj3);
                // The scope must not be null; its change bits are then filled the same way as in
                // kind 0.
                ArgChecks.checkNotNull(obj, 0);
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changedBitFor(composer, obj);
                }
                if (!CollectionUtils4.needsCompose(composer, changed, HashUtils3.maskChangedBits(changed))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1362502873);
                }
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                Modifier3 modifier = PaddingModifierFactory.create(modifierCompanion);
                MenuModel menuModel = (MenuModel) this.items;
                boolean z3 = this.animated;
                Function0 function04 = (Function0) this.onClick;
                Function3 function32 = (Function3) this.callback;
                Function3 function33 = (Function3) this.extra;
                Function3 function34 = (Function3) this.state;
                SubListableList subListableList = (SubListableList) this.onDismiss;
                Source2 source2 = (Source2) this.content;
                // Measure policy, composite key hash, composition locals and the materialized
                // padding modifier are gathered before the node starts, since NodeSetup.update
                // applies them to it.
                LayoutMeasurePolicy measurePolicy = ComposeUtils.measurePolicy(composer, 0);
                int compositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                PersistentFeedMap compositionLocalMap = UiComposerImpl.currentCompositionLocalMap(composerImpl);
                Modifier3 materializedModifier = ModifierChain.materialize(composer, modifier);
                Function0 nodeConstructor = NodeFactory.CONSTRUCTOR;
                // Without an applier no node can be emitted, so handleInvalidNode runs and an
                // exception is thrown.
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.handleInvalidNode();
                    throw ThrowHelper.createAndThrow();
                }
                // Emit the layout node, then one row per menu section inside it.
                ComposeNodeEmitter.startNode(composer, composerImpl, nodeConstructor);
                NodeSetup.update(composer, measurePolicy, compositionLocalMap, materializedModifier, compositeKeyHash);
                composer.startGroup(-390183528);
                Iterator iterator = menuModel.sections.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index only goes negative after int overflow past Integer.MAX_VALUE sections,
                    // which ends the loop with an exception.
                    if (index < 0) {
                        ComposeUtils6.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    MenuSection section = (MenuSection) next;
                    Function0 function06 = null;
                    // Only SUGGESTED sections get the onClick Function0 and every other style gets
                    // null; with one SUGGESTED and one plain section, only the first row receives
                    // the handler.
                    if (section.style == SectionStyle.SUGGESTED) {
                        function06 = function04;
                    }
                    // Each row gets start padding TdsSpacing.space1 plus the shared source, the
                    // three Function3 handlers and the sub-list.
                    FeedMenuRenderer.renderMenuSections(composer, PaddingModifiers.paddingStart(modifierCompanion, TdsSpacing.space1), section, source2, function06, function33, function32, function34, subListableList, 0, 0, z3);
                    index = nextIndex;
                }
                if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                    ComposerTracing.traceEnd(-1846171119);
                }
                break;
            }
        }
        // Every branch, including skipped ones, ends here with Unit.INSTANCE as the Function3
        // result.
        return Unit.INSTANCE;
    }
}
