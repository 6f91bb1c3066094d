/*
 * Two composables that follow one restart-group pattern. Each call first fills per-parameter
 * change bits in i2 from the caller's flags `i`, runs its body only when the composer's check
 * passes, and otherwise skips to the group end. It always closes the group and attaches a
 * recompose block that holds every argument. SearchBar draws a tagged, padded text input whose
 * hint depends on the search scope, then calls AdvancedSearchButton with flags shifted into that
 * method's slot layout. AdvancedSearchButton renders the "advanced_search_entities" list through a
 * FooterRowBuilder that is remembered between passes.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AdvancedSearchKt {
    /**
     * Flags use three bits per parameter, starting at bit 1, so the slot masks 6, 48, 384, 3072
     * and 24576 belong to searchState, z, function0, function02 and suspendFunction2 in that
     * order. A slot the caller already filled is kept as is, and an empty slot is filled by asking
     * the composer.
     */
    public static final void AdvancedSearchButton(UiComposer composer, AdvancedSearchState searchState, Function0 function0, Function0 function02, SuspendFunction2 suspendFunction2, int i, boolean z) {
        composer.startRestartGroup(-1633621854);
        int i2;
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedFlagFirst(composer, searchState) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeHelpers.boolChangeFlagAtSecond(composer, z);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedFlagThird(composer, function0);
        }
        if ((i & 3072) == 0) {
            i2 |= ChangeFlags.instanceFlagFourth(composer, function02);
        }
        if ((i & 24576) == 0) {
            i2 |= HashUtils3.changedFlagFifth(composer, suspendFunction2);
        }
        // Mask 9363 keeps bit 0 plus the lowest bit of each of the five slots (bits 1, 4, 7, 10
        // and 13), and 9362 is the same set without bit 0.
        if (CollectionUtils4.shouldExecute(composer, i2, CollectionUtils4.differs(i2 & 9363, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-2061478298);
            }
            String label = StringResources3.getString(composer, 2131953253);
            Alignment4 modifier = SizeModifiers.scaleLarge;
            // The label string is one of the change inputs, so a different resource string also
            // rebuilds the row builder.
            boolean changed = ComposeUtils.changedWithAny(composer, label, ComposeHelpers.maskEquals(i2, 4) | ComposeHelpers.isSecondArgChanged(i2), ChangeFlags.isThirdParamChanged(i2)) | ChangeFlags.isFourthParamChanged(i2) | ComposeUtils3.isFifthParamChanged(i2);
            Object objEUR = composer.rememberedValue();
            // The builder is reused across passes and is only replaced when an input changed or
            // nothing has been stored yet.
            if (changed || objEUR == EmptyMarker19.EMPTY) {
                objEUR = new FooterRowBuilder(suspendFunction2, searchState, function0, function02, label, 1, z);
                composer.updateRememberedValue(objEUR);
            }
            ComposeNavigationHelper.renderList(composer, modifier, "advanced_search_entities", (Function1) objEUR);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1193447303);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block receives the original `i` rather than i2, so a rerun recomputes the change
            // bits from scratch.
            scopeUpdate.recomposeBlock = new SearchButtonRecomposer(suspendFunction2, function0, searchState, function02, i, 8, z);
        }
    }

    /**
     * This method has eight slots, with masks from 6 up to 12582912 (6 << 21): searchScope, str,
     * searchState, function1, function12, function0, function02 and suspendFunction2. The checks
     * on str and suspendFunction2 run before the group opens.
     */
    public static final void SearchBar(UiComposer composer, SearchScope2 searchScope, AdvancedSearchState searchState, String str, Function0 function0, Function0 function02, Function1 function1, Function1 function12, SuspendFunction2 suspendFunction2, int i) {
        ArgumentChecks.requireNonNullValue(str);
        int callbackMask = ChangeTracker2.checkCallbacks(function1, function12);
        ArgumentChecks.checkNotNullArgument(suspendFunction2);
        composer.startRestartGroup(777223912);
        int i2;
        if ((i & 6) == 0) {
            i2 = ChangeFlags.enumFlagFirst(composer, searchScope) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= HashUtils3.changedFlagSecond(composer, str);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeFlags.instanceFlagThird(composer, searchState);
        }
        if ((i & 3072) == 0) {
            i2 |= ChangeFlags.instanceFlagFourth(composer, function1);
        }
        if ((i & 24576) == 0) {
            i2 |= HashUtils3.changedFlagFifth(composer, function12);
        }
        if ((i & 196608) == 0) {
            i2 |= ChangeFlags.instanceFlagSixth(composer, function0);
        }
        if ((i & 1572864) == 0) {
            i2 |= ChangeFlags.instanceFlagSeventh(composer, function02);
        }
        if ((i & 12582912) == 0) {
            i2 |= ChangeFlags.instanceFlagEighth(composer, suspendFunction2);
        }
        // 4793490 is bits 1, 4, 7, 10, 13, 16, 19 and 22, one for each slot, and 4793491 adds bit
        // 0.
        if (CollectionUtils4.shouldExecute(composer, i2, CollectionUtils4.differs(i2 & 4793491, 4793490))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-259867139);
            }
            long j = BannerTokens.getBannerConfig(composer).containerColor;
            Modifier2 modifier = TagModifier.withTestTag(ModifierChain2.padding(SizeModifiers.scaleLarge, TdsSpacing.space1, TdsSpacing.space2), "BdsSearchBarInput");
            SearchScope2 community = SearchScope2.COMMUNITY;
            // The COMMUNITY scope takes one hint resource, and every other scope takes the other.
            String hint = StringResources3.getString(composer, searchScope == community ? 2131953241 : 2131953259);
            ExpiryTextFieldState textFieldState = new ExpiryTextFieldState(null, null, null, -1, 0, 3);
            boolean maskMatches = ComposeHelpers.maskEquals(i2, callbackMask);
            // 57344 is slot 5 (function12), so the query callback is rebuilt when that slot holds
            // any bit, when the mask check holds, or when str's slot reports a change.
            boolean changed = ComposeHelpers.isNonZero(i2 & 57344) | maskMatches | ChangeFlags.isSecondSlotChanged(i2);
            Object objEUR = composer.rememberedValue();
            Function1 onQuery = (Function1) (changed || objEUR == EmptyMarker19.EMPTY ? ActionStateHelper.createQueryCallback(composer, function12, searchScope, str, 40) : objEUR);
            SearchFieldActions fieldActions = new SearchFieldActions(null, null, null, null, onQuery, null);
            // i2 >> 6 moves searchState's slot 3 into slot 1. renderInput receives i3 & 112
            // (function1's slot, now in slot 2) and (i2 >> 3) & 14 (str's slot, now in slot 1).
            int i3 = i2 >> 6;
            SearchTextField.renderInput(null, fieldActions, textFieldState, composer, modifier, null, str, hint, null, function1, i3 & 112 | (i2 >> 3 & 14 | 12582912), 608, j);
            boolean isCommunity = CollectionUtils4.isSame(searchScope, community);
            // i2 >> 9 moves function0, function02 and suspendFunction2 from slots 6 to 8 into
            // slots 3 to 5, where AdvancedSearchButton reads them. i4 & 57344 keeps slot 5, and i3
            // & 14 supplies searchState's slot 1.
            int i4 = i2 >> 9;
            AdvancedSearchKt.AdvancedSearchButton(composer, searchState, function0, function02, suspendFunction2, ComposeUtils.mergeFlags(i4, i3 & 14) | i4 & 57344, isCommunity);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1069463857);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.recomposeBlock = new ComposeBinder2(function02, searchScope, searchState, function12, function0, suspendFunction2, function1, str, i, 1);
        }
    }
}
