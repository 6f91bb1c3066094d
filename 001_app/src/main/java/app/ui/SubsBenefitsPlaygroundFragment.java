/*
 * Hosts a Compose playground for toggling subscription benefits held by the per-session
 * ListFooterHolder. onCreate copies the holder's items into the enabledBenefits state and
 * registers benefitsListener with the holder; onDestroy removes that same listener instance.
 * onCreateView returns a ComposeView whose composables read enabledBenefits. The Add/Remove button
 * then builds an action from the picked benefit and whether its key is already enabled.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubsBenefitsPlaygroundFragment extends UserSessionFragment implements ValueCallback2 {
    /**
     * Starts empty and is filled in onCreate; composables read it, so reads inside composition are
     * tracked by Compose.
     */
    public final MutableState enabledBenefits = StateFactory.mutableStateOf(EmptyCollections.EMPTY_SET);
    /**
     * The same instance must be passed to add and remove, otherwise onDestroy would leave the
     * listener attached to the session holder.
     */
    public final SetListener benefitsListener = new PlaygroundSetListener(this);

    public final String getModuleName() {
        return "SubsBenefitsPlayground";
    }

    public final void addValueCallback(ActionBarBuilder builder) {
        builder.setTitle("Acme Subs Benefits");
        builder.build();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int token = TraceTokens.beginTrace(707342783);
        super.onCreate(savedInstanceState);
        ListFooterHolder holder = ContentRegistry.of(getUserSession());
        // Called before the items are read, so the holder is set up before the state is seeded
        // from it.
        ListFooterHolder.attachIfNeeded(holder);
        enabledBenefits.setValue(ListUtils4.toSet(holder.items));
        holder.addListener(benefitsListener);
        TraceTokens.endTrace(699946406, token);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int token = TraceTokens.beginTrace(-1687124933);
        ComposeView composeView = ComposeViewFactory.create(
                this,
                ComposableLambdaFactory.composableLambda(new PlaygroundComposables(this, 2), -1670202144),
                FragmentComposeUtils.compositionStrategy(this)
        );
        TraceTokens.endTrace(-392260519, token);
        return composeView;
    }

    @Override
    public final void onDestroy() {
        int token = TraceTokens.beginTrace(-629702365);
        super.onDestroy();
        ListFooterHolder holder = ContentRegistry.of(getUserSession());
        // Pairs with addListener in onCreate; the holder is looked up again through the same
        // session.
        holder.listeners.remove(benefitsListener);
        TraceTokens.endTrace(1454108942, token);
    }

    public static final void SubsBenefitsContent(UiComposer composer, SubsBenefitsPlaygroundFragment fragment, int changed) {
        composer.startRestartGroup(461531533);
        int flags;
        // When bits 1–2 of changed are clear, the caller gave no change info for the fragment, so
        // it is computed here by instance comparison.
        if ((changed & 6) == 0) {
            flags = HashUtils3.changedInstanceBits(composer, fragment) | changed;
        } else {
            flags = changed;
        }
        if (ComposeHelpers.shouldExecute(composer, flags, ComposeFlags.hasChanges(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1405864740);
            }
            ComposeThemes.provide(composer, ComposableLambdaFactory.rememberComposableLambda(composer, new PlaygroundComposables(fragment, 1), 1303083851));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1510101891);
            }
        } else {
            // Nothing relevant changed and skipping is allowed, so the previous output for this
            // group is reused.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The returned scope lets Compose call this function again with the same arguments
            // when state it read changes.
            ScopeUpdates.updateScope(scopeUpdate, fragment, changed, 3);
        }
    }

    public static final void AddRemoveBenefitButton(UiComposer composer, SubsBenefitsPlaygroundFragment fragment, int changed) {
        composer.startRestartGroup(-603628734);
        int flags;
        // Same change-bit handling as SubsBenefitsContent: the fragment's change state is derived
        // only when the caller left it unspecified.
        if ((changed & 6) == 0) {
            flags = changed | HashUtils3.changedInstanceBits(composer, fragment);
        } else {
            flags = changed;
        }
        if (ComposeHelpers.shouldExecute(composer, flags, ComposeFlags.hasChanges(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1730246695);
            }
            TextComposables.text(composer, ThemeLocals.current(composer).headerStyle, TextColors.PRIMARY, "Add / Remove Benefit", 196614, 49118, 0L);
            // Names of all benefits, remembered across recompositions
            Object names = composer.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            if (names == empty) {
                List list = SubsBenefit.All;
                AbstractCollection collection = CollectionFactories.newArrayListFor(list);
                for (SubsBenefit benefit : (List<SubsBenefit>) list) {
                    collection.add(benefit.name());
                }
                names = ImmutableListFactory.copyOf(collection);
                composer.updateRememberedValue(names);
            }
            OptionList options = (OptionList) names;
            // Index of the benefit currently selected in the picker
            Object rememberedState = composer.rememberedValue();
            // The picker index starts at 0, so on first display the first entry of SubsBenefit.All
            // is selected.
            MutableState state = (MutableState) (rememberedState == empty ? UiHelpers3.createMutableState(composer, Integer.valueOf(0)) : rememberedState);
            SubsBenefit selected = (SubsBenefit) ((List) SubsBenefit.All).get(ComposeHelpers.toInt(state.getValue()));
            // Decides the button's mode; for example, if the selected benefit's key is in the
            // enabled set, the label becomes "Remove".
            boolean isContained = ((Set) fragment.enabledBenefits.getValue()).contains(selected.key);
            EmptyModifier modifier = UiModifier.EMPTY;
            SizeModifier sizeModifier = SizeModifiers.scaleLarge;
            LayoutPolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.center(), composer, LayoutOptions.DEFAULT);
            int compositeKeyHash = ComposeNodes.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, sizeModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // Emitting a layout node needs an applier; without one the node cannot be inserted, so
            // composition fails here.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, factory);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            UiModifier pickerModifier = Alpha.INSTANCE.columnModifier(modifier);
            Integer initialIndex = 0;
            Object onSelected = composer.rememberedValue();
            SegmentedPicker.showSegmentedPicker(composer, pickerModifier, null, null, initialIndex, null, "Benefit", null,
                    (Function1) (onSelected == empty ? SegmentPickerLambda.create(composer, state, 1) : onSelected), options, 3126, 6, 1008, false, false);
            String label = isContained ? "Remove" : "Add";
            PrismButtonColors colors = PrismColorProvider.INSTANCE.getDefaultButtonColors(composer);
            // The click action captures the selected benefit and isContained, so it is rebuilt
            // whenever the fragment, the selected ordinal or the contained flag changes; otherwise
            // a stale action could add a benefit that is already enabled.
            boolean keysChanged = ComposeUtils.changedObjectsOr(composer, composer.changedInstance(fragment), composer.changed(selected.ordinal()), isContained);
            Object onClick = composer.rememberedValue();
            if (keysChanged || onClick == empty) {
                onClick = new BenefitSyncAction(selected, fragment, 0, isContained);
                composer.updateRememberedValue(onClick);
            }
            ComposableType.renderBareButton(composer, colors, label, (Function0) onClick, 0);
            if (ComposerTracing.isTraceEnabled(composerImpl)) {
                ComposerTracing.traceEventEnd(955440477);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ScopeUpdates.updateScope(scopeUpdate, fragment, changed, 2);
        }
    }
}
