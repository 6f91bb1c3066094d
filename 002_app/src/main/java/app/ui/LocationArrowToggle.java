/*
 * Lays out a box that holds a BuyDialog and a padded trailing slot. The BuyDialog gets str, a
 * resource string and a remembered wrapper of function1, and is bordered using a ClickHandler5
 * kept in the remembered slot. The trailing slot shows a progress indicator while z is true, and
 * otherwise a location-arrow button that calls function0, drawn filled when z2 is true and
 * outlined when it is false. A side effect keyed on Unit is given a FeedSuspendLambda bound to the
 * same ClickHandler5. The six parameters use slots 6, 48, 384, 3072, 24576 and 196608 in i, and no
 * defaults mask is taken, so each argument is used exactly as passed.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LocationArrowToggle {
    public static final void LocationArrowToggle(Composer composer, Modifier3 modifier3, String str, Function0 function0, Function1 function1, int i, boolean z, boolean z2) {
        int i2;
        ChangeTracker2.setupEffect(0, str, function1, function0);
        SharedHelpers.checkNotNullOrThrow(modifier3, 5);
        composer.startRestartGroup(383106855);
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedString(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposerFlags.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            i2 |= ComposerFlags.boolChangeFlag128(composer, z2);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposerHelpers.changedBitForObjectB(composer, function1);
        }
        // function0 is compared with the nullable-callback helper.
        if ((i & 24576) == 0) {
            i2 |= HashUtils3.changedNullableCallback(composer, function0);
        }
        if ((196608 & i) == 0) {
            i2 |= ComposerHelpers.changedBitForObjectK(composer, modifier3);
        }
        if (!ComposerUtils.shouldCompose(composer, i2, ComposerHelpers.isChangedBitsDifferentSix(i2))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(754957329);
            }
            // This one ClickHandler5 instance feeds both the side-effect lambda and the border
            // modifier below, so they act on the same handler.
            ClickHandler5 clickHandler5 = (ClickHandler5) ComposerFlags.rememberNewOr(composer, composer.rememberedValue(), ComposerEmpty.EMPTY);
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            // The suspend lambda is created and stored only on first composition. Later passes
            // reuse it with the unchanging Unit key.
            if (rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new FeedSuspendLambda(clickHandler5, null, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            ImageUrlFactory.sideEffect(composer, rememberedValue, unit);
            MeasurePolicy boxMeasurePolicy = ComposeFactory.boxMeasurePolicy(composer);
            int compositeKeyHash = ImageUrlFactory.compositionKeyHash(CompositionLocals2.compositionKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierChain = ComposedModifiers.modifierChain(composer, modifier3);
            Function0 function02 = ComposeLambdas.noop;
            // Building the box node requires an applier, and without one the call throws.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdater(composer, composerImpl, function02);
            SuspendFunction2 suspendFunction2 = ComposeLambdas.createBlock;
            SuspendFunction2 lambdaFor = ImageUrlFactory.lambdaFor(composer, boxMeasurePolicy, suspendFunction2);
            SuspendFunction2 localMapSetter = ComposerHelpers.applyLocalMap(composer, compositionLocalMap, lambdaFor, compositeKeyHash);
            SuspendFunction2 rememberUpdated = ChangeTracker2.rememberUpdated(composer, modifierChain, ComposeLambdas.applierBlock);
            ColumnScope columnScope = ColumnScope.instance;
            // function1's wrapper is rebuilt only when its slot (slot 3) reports a change or
            // nothing is remembered yet.
            boolean isSlot3Changed = ComposerHelpers.isSlot3Changed(i2);
            Object rememberedValue2 = composer.rememberedValue();
            Function1 function12 = (Function1) (isSlot3Changed || rememberedValue2 == ComposerEmpty.EMPTY ? ComposeFactory.lambdaWithKey2(composer, function1, 74) : rememberedValue2);
            Modifier3 columnFill = columnScope.columnFill(LocationArrowToggleHelpers.border(Modifier3.Companion, clickHandler5));
            // i2 & 14 forwards only str's slot to the dialog.
            BuyDialog.show(composer, columnFill, str, StringResources3.getString(composer, 2131953729), function12, i2 & 14);
            // The trailing slot gets space2 horizontal padding and then rounded space5 padding,
            // and it is measured by its own empty measure policy.
            Modifier3 paddingAllRounded = SheetModifiers.padAllRounded(ComposeModifierHelpers.horizontalPadding(Modifier3.Companion, TdsSpacing.space2), TdsSpacing.space5);
            MeasurePolicy emptyMeasurePolicy = ImageUrlFactory.emptyMeasurePolicy(false);
            int changedHash = ChangeTracker2.changedHash(composer);
            PersistentFeedMap compositionLocalMap2 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierChain2 = ComposedModifiers.modifierChain(composer, paddingAllRounded);
            ComposerSetter.setUpdater(composer, composerImpl, function02);
            NodeUpdater.set(composer, emptyMeasurePolicy, suspendFunction2);
            NodeUpdater.set(composer, compositionLocalMap2, lambdaFor);
            ChangeTracker2.updateComposable(composer, ComposeLambdas.applierBlock, localMapSetter, changedHash);
            NodeUpdater.set(composer, modifierChain2, rememberUpdated);
            // Distinct replace-group keys let a change of z swap the spinner and the button
            // without disturbing the remembered slots around them.
            if (z) {
                composer.startReplaceGroup(1879126275);
                ProgressIndicator.show(composer, ColorState.current(composer));
            } else {
                composer.startReplaceGroup(1879221135);
                // z2 selects only the drawable. The label string and the click target stay the
                // same in both states.
                Painter3 arrowPainter = PainterResources.arrowPainter(composer, z2 ? R.drawable.threads_icons_cotton_location_arrow_filled_24 : R.drawable.threads_icons_cotton_location_arrow_outline_24);
                String string = StringResourceLookup.getString(composer, 2131955992);
                ButtonHelper.renderWithLabel(composer, ComposerFlags.modifierWithClickable(Modifier3.Companion, function0, 0), arrowPainter, string);
            }
            if (ComposerGroups.setFlagAndCheck(composerImpl, false)) {
                ComposerTracing.traceEventEnd(613513456);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures every argument, including both booleans, so a restart
            // reproduces this exact state.
            scopeUpdate.updateScope = new LocationArrowLambda(function1, function0, modifier3, str, i, 0, z, z2);
        }
    }
}
