/*
 * Builds settings state for a media tag sheet and renders that sheet as a Compose-style function.
 * buildSettingsState picks labels, tags and toggles from one development flag. RenderMediaTagSheet
 * works out a dirty mask from the caller's changed and defaults masks and skips its body when
 * shouldExecute says so. Otherwise it lays out a node that holds an alert dialog and a button.
 * Before it returns, it stores a restart lambda holding its arguments, so the composer can call it
 * again.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MediaTagComposables {
    /**
     * Development mode gets one option tagged IN_DEVELOPMENT and a single toggle. Otherwise the
     * option has no tags and a second toggle is added. All seven trailing booleans of the result
     * are false.
     */
    public static final ChartColorSet buildSettingsState(boolean isDevelopment) {
        List tags;
        int labelRes;
        if (isDevelopment) {
            labelRes = 2131963688;
            tags = Collections.singletonList(TagType.IN_DEVELOPMENT);
        } else {
            labelRes = 2131952166;
            tags = EmptyList2.EMPTY;
        }
        OptionItem2 firstOption = OptionItem2.create(2131963588, tags, labelRes);
        int optionsTitle = 2131963796;
        EmptyList2 emptyList = EmptyList2.EMPTY;
        List options = OptionItem2.withOptions(firstOption, optionsTitle, emptyList, 2131952179);
        CappedList toggles = ComposeUtils.newList();
        int toggleLabel = 2131952221;
        if (!isDevelopment) {
            toggleLabel = 2131952173;
        }
        toggles.add(new ToggleItem(toggleLabel, emptyList));
        if (!isDevelopment) {
            toggles.add(new ToggleItem(2131952176, emptyList));
        }
        CappedList toggleList = ListFactory2.build(toggles);
        return new ChartColorSet(options, toggleList, false, false, false, false, false, false, false);
    }

    public static final void RenderMediaTagSheet(_0VN composer, _0JM modifier3, ComposeCardHolder composeCardHolder, Function0 function0, Function1 function1, int changed, int defaults, boolean isEnabled) {
        _0JM modifier = modifier3;
        // function0 must not be null; function1 gets no such check.
        NullChecks.checkNotNull(function0);
        composer.EtO(235158865);
        int dirty;
        // Each parameter owns a bit group in changed: 6 for composeCardHolder, 48 for function1,
        // 384 for function0, 3072 for the modifier and 24576 for isEnabled. A zero group means the
        // caller gave no answer, so the composer is asked.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFlags(composer, composeCardHolder) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ChangedFlags.lambdaFlags(composer, function1);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedLambdaFlags(composer, function0);
        }
        int modifierDefault = defaults & 8;
        // A defaulted parameter gets its whole group set without a comparison. With defaults = 8,
        // group 3072 is set and the modifier is later replaced by _0JM.A00.
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ChangedFlags.modifierFlags(composer, modifier3);
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= FlagHelpers.booleanFlags(composer, isEnabled);
        }
        if (InputOutputStream.shouldExecute(composer, dirty, ChangedFlags.needsRecompose(dirty))) {
            if (modifierDefault != 0) {
                modifier = _0JM.A00;
            }
            isEnabled = ImageUrlFactory.applyDefault(enabledDefault, isEnabled);
            if (_0WT.A02()) {
                _0WT.A01(-2010174716);
            }
            _0JM renderNode = ImageUrlFactory.renderNode(modifier);
            _0LP measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int compositeKey = ImageUrlFactory.compositeKey(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, renderNode);
            Function0 nodeConstructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerImpl, nodeConstructor);
            NodeUpdater3.update(composer, measurePolicy, localMap, materialized, compositeKey);
            String title = _1kC.A00(composer, 2131952152);
            _0RQ message = ComposeUtils.toText(_1kC.A00(composer, 2131952151));
            String confirmText = _1kC.A00(composer, 2131952247);
            // The confirm lambda is rebuilt when the isEnabled or function1 groups show a change,
            // or when the remembered value equals _0WH.A00. Otherwise the remembered instance is
            // reused.
            boolean lambdaChanged = FlagHelpers.hasBooleanChange(dirty) | ChangedFlags.hasLambdaChange(dirty);
            Object remembered = composer.EUR();
            // dirty << 12 & 3670016 moves function0's group (bits 7 to 9, mask 896) up to bits 19
            // to 21, since 896 << 12 is 3670016.
            AlertDialogComposable.render(composer, null, message, null, title, null, confirmText, null,
                    (Function0) (lambdaChanged || remembered == _0WH.A00 ? LambdaFactory.rememberLambda(composer, function1, 47, isEnabled) : remembered), function0, 0.0F, 0.0F,
                    dirty << 12 & 3670016, 0, 3986, false);
            // dirty << 3 & 112 shifts composeCardHolder's group into bits 4 to 6 (for example 6 <<
            // 3 = 48), and the constant 6 is ORed in.
            buttonComposable.render(composer, ClickAction2.SWITCH, composeCardHolder, ValueFlow.PRIMARY, ValueFlow.SECONDARY, dirty << 3 & 112 | 6);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(-1840100274);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The restart lambda captures the caller's original changed and defaults masks rather
            // than dirty.
            scope.A06 = new RestartLambda(composeCardHolder, modifier, function0, function1, changed, defaults, 47, isEnabled);
        }
    }
}
