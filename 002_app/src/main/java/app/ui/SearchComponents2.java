/*
 * Builds the pieces of a search bar. SearchHint draws a hint line only while visible is true.
 * SearchField keeps an internal text state in step with the query passed in, reports edits through
 * onQueryChange, and draws its text field inside EmptySearchState. EmptySearchState is a
 * full-width row with a rounded filled background, a magnifying glass icon and the content from
 * its caller. Each method tests per-argument change bits before deciding whether to run its body.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchComponents2 {
    /**
     * visible is slot 0. The test dirty & 3 against 2 passes false only when that slot reads
     * "same" and bit 0 is clear.
     */
    public static final void SearchHint(Composer composer, int changed, boolean visible) {
        composer.startRestartGroup(-1303013291);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedBooleanAt0(composer, visible) | changed;
        } else {
            dirty = changed;
        }
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposerHelpers.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1166370505);
            }
            if (visible) {
                composer.startReplaceGroup(-154448688);
                String hint = StringResources.getString(composer, 2131968165);
                long color = ComposeShortcuts.secondaryTextColor(composer);
                TextComposable.drawText(composer, null, ComposeShortcuts.bodyTextStyle(composer), hint, 1, 3072, 390, 44018, color, TextUnits.hintFontSize());
            } else {
                // When hidden, a replace group with its own key is still opened, so showing the
                // hint swaps only this group.
                composer.startReplaceGroup(-154170835);
            }
            if (ComposeUtils.endReplaceAndIsTracing(composer, false)) {
                ComposerTracing.traceEventEnd(-2082503208);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BooleanScopeLambda(visible, changed, 6);
        }
    }

    /**
     * Slots are query 0, onQueryChange 1 and modifier 2 (0x180), with the modifier default in bit
     * 2 of defaults (4).
     */
    public static final void SearchField(Composer composer, Modifier3 modifier, String query, Function1 onQueryChange, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        int contentDefaults = ComposerHelpers.checkNotNullPair(query, onQueryChange) ? 1 : 0;
        composer.startRestartGroup(-469477411);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, query) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt1(composer, onQueryChange);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedAt2(composer, modifier);
        }
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposeChangeBits.hasChangesIn3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(2127907572);
            }
            // queryFlags keeps only the query slot. A value of 4 means the caller marked the query
            // as changed, and the two effect guards below treat that as a reason to rebuild.
            int queryFlags = dirty & 0xe;
            SearchTextState textState = SearchTextStates.rememberState(composer, query, queryFlags, 2);
            // onQueryChange is held in a MutableState so the edit effect can read the newest
            // callback. That effect is keyed on textState, not on the callback.
            MutableState onChangeState = UpdatedStates.rememberUpdated(composer, onQueryChange);
            // Keeps the text state in sync with the query passed in
            boolean syncChanged = composer.changed(textState) | ComposerHelpers.isEqual(queryFlags, 4);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == EmptyMarker.EMPTY) {
                syncEffect = new SyncTextLambda(textState, query, null, 6);
                composer.updateRememberedValue(syncEffect);
            }
            // The sync effect is keyed on query, so each new query restarts it. The lambda itself
            // is rebuilt only when textState changes or queryFlags is 4.
            ComposeShortcuts.launchedEffect(composer, syncEffect, query);
            // Reports edits of the text state to the change callback
            boolean stateChanged = composer.changed(textState);
            // The edit-reporting lambda is rebuilt when onChangeState or textState changes or
            // queryFlags is 4.
            boolean changeEffectChanged = LayoutShortcuts.changedOr(composer, onChangeState, ComposerHelpers.isEqual(queryFlags, 4), stateChanged);
            Object changeEffect = composer.rememberedValue();
            if (changeEffectChanged || changeEffect == EmptyMarker.EMPTY) {
                changeEffect = new TextChangeLambda(textState, onChangeState, query, null, 13);
                composer.updateRememberedValue(changeEffect);
            }
            ComposeShortcuts.launchedEffect(composer, changeEffect, textState);
            // Shifting dirty right by 6 and masking with 0xe moves the modifier slot into slot 0.
            // For example, 0x180 >> 6 = 0x6. ORing in 0x30 fills the content slot, and defaults 0
            // keeps currentModifier as passed.
            EmptySearchState(composer, currentModifier, ContentLambdas.remember(composer, new TextFieldContentLambda(textState, 8), 1396568665), dirty >> 6 & 0xe | 0x30, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(713364983);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierTextScopeLambda(currentModifier, query, onQueryChange, changed, defaults, 45);
        }
    }

    /**
     * Slots are modifier 0 and content 1. Bit 0 of defaults means the modifier was left out. The
     * skip test compares dirty & 0x13 with 0x12 (18).
     */
    public static final void EmptySearchState(Composer composer, Modifier3 modifier, ComposableContent content, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(222910233);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier has both slot bits forced on (6), so changedAt0 is never called
            // for it.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt1(composer, content);
        }
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposerHelpers.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1341997634);
            }
            Modifier3 widthModifier = ComposeShortcuts.fillMaxWidth(currentModifier);
            long background = ThemeHelpers.fieldBackgroundColor(composer);
            // Modifiers are applied in this order: full width, then the background with
            // TdsShape.medium, then padding by space1_5. The padding therefore sits inside the
            // colored area.
            Modifier3 rowModifier = PaddingModifiers.padding(BackgroundModifier.background(widthModifier, TdsShape.medium, background), TdsSpacing.space1_5);
            LayoutPolicy policy = LayoutShortcuts.rowPolicy(composer);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeHelper.startNode(composer, composerImpl, constructor);
            NodeSetter.setProperties(composer, policy, locals, materialized, keyHash);
            IconPainter painter = Painters.painterResource(composer, R.drawable.threads_icons_cotton_magnifying_glass_outline_24, 0, false);
            IconComposable.icon(composer, SizeModifiers.size(PaddingModifiers.padding(Modifier3.Companion, TdsSpacing.space1), TdsSpacing.space5), painter);
            // Shifting dirty right by 3 moves the content slot's bits (0x30) into slot 0's
            // position (0x6) before the content is invoked, after the icon in the row.
            ContentInvoker.invokeContent(composerImpl, composer, content, dirty >> 3);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-679182802);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierContentScopeLambda(currentModifier, content, changed, defaults, 20);
        }
    }
}
