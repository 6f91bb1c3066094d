/*
 * Draws a row of two icon buttons for thumbs feedback, one for true and one for false, each inside
 * its own centred box. A button counts as selected when its value equals hasFeedbackUp. Selected
 * buttons use the filled icon and the secondary style, and null selects neither. Clicking a button
 * passes its value to onFeedbackSelected through a remembered callback. The row's node setters are
 * set up once and reused for each inner box.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThumbsFeedbackRow {
    public static final void FeedbackRow(Composer composer, Modifier3 modifier, Boolean hasFeedbackUp, Function1 onFeedbackSelected, int i, int i2) {
        Modifier3 modifier2 = modifier;
        Boolean bool = hasFeedbackUp;
        composer.startRestartGroup(-395993016);
        // The slots are onFeedbackSelected, modifier and hasFeedbackUp. Bits 2 and 4 of i2 mark
        // the last two as defaulted, which forces their slots to 48 and 384 and later replaces
        // them with Modifier3.Companion and null.
        int changedFlags = (i & 6) == 0 ? i | HashUtils3.slot0InstanceBits(composer, onFeedbackSelected) : i;
        int i3 = i2 & 2;
        if (i3 != 0) {
            changedFlags |= 48;
        } else if ((i & 48) == 0) {
            changedFlags |= HashUtils3.slot1Bits(composer, modifier);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            changedFlags |= 384;
        } else if ((i & 384) == 0) {
            changedFlags |= ComposeChangeBits.slot2Bits(composer, hasFeedbackUp);
        }
        // 147 keeps bit 0 and the low bit of all three slots. The body may be skipped only when
        // the masked value is 146, which is 2 + 16 + 128.
        if (CollectionUtils4.shouldExecute(composer, changedFlags, CollectionUtils4.notEqual(changedFlags & 147, 146))) {
            if (i3 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (i4 != 0) {
                // A null hasFeedbackUp means no choice has been made: equals returns false for
                // both values, so both buttons show the unselected state.
                bool = null;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1223299345);
            }
            MeasurePolicy rowPolicy = ComposeUtils.rowPolicy(composer, 0);
            int keyHash = ImageUrlFactory.keyHash(ComposeNodeHelper.currentKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 rowModifier = ModifierChain.materialize(composer, modifier2);
            Function0 function0 = EmptyLambda.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, function0);
            NodeSetter setPolicy = EmptyLambda.measurePolicySetter;
            // Each setter returned here is passed along to the next call. The loop below reuses
            // these same setters to set the policy, locals, key hash and modifier of every box
            // node.
            NodeSetter setLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setPolicy);
            NodeSetter setKeyHash = ComposeChangeBits.applyLocals(composer, locals, setLocals, keyHash);
            Function1 function1 = EmptyLambda.hashUpdater;
            NodeSetter setModifier = ChangeTracker2.applyModifier(composer, rowModifier, function1);
            composer.startReplaceGroup(2035546753);
            // One button per value: thumbs up (the thumbs-down icon rotated) and thumbs down
            Iterator iterator = MediaHelpers.iterate(new Boolean[]{true, false});
            while (iterator.hasNext()) {
                Boolean bool2 = (Boolean) iterator.next();
                boolean booleanValue = bool2.booleanValue();
                // For example, with hasFeedbackUp true, the first pass, for true, is selected and
                // the second, for false, is not.
                boolean equals = bool2.equals(bool);
                Alignment alignment = AlignmentConstants.center;
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                Modifier3 boxModifier = SizeModifiers.wrapContentSize(modifierCompanion);
                MeasurePolicy boxPolicy = BoxAlignment.measurePolicy(alignment, false);
                int boxKeyHash = ChangeTracker2.compositeKeyHash(composer);
                PersistentFeedMap boxLocals = ComposerImpl.currentLocals(composerImpl);
                Modifier3 boxMaterialized = ModifierChain.materialize(composer, boxModifier);
                NodeStarter.startNode(composer, composerImpl, function0);
                NodeUpdater3.set(composer, boxPolicy, setPolicy);
                NodeUpdater3.set(composer, boxLocals, setLocals);
                ChangeTracker2.setKeyHash(composer, function1, setKeyHash, boxKeyHash);
                NodeUpdater3.set(composer, boxMaterialized, setModifier);
                // Selection affects the icon's fill but not its shape. Both values use the
                // thumbs-down icon, and the true button's 180° rotation turns it into a thumbs-up.
                int i5 = equals ? TdsIcons.thumbsDownFilled : TdsIcons.thumbsDown;
                int i6 = 2131955138;
                if (booleanValue) {
                    i6 = 2131954549;
                }
                String label = StringResources3.stringResource(composer, i6);
                ButtonStyle buttonStyle = ButtonStyle.Tertiary;
                if (equals) {
                    buttonStyle = ButtonStyle.Secondary;
                }
                ButtonSize buttonSize = ButtonSize.Medium;
                // When isSet reports no callback, both buttons are disabled.
                boolean enabled = CollectionUtils4.isSet(onFeedbackSelected);
                float f = 0.0f;
                if (booleanValue) {
                    f = 180.0f;
                }
                Modifier3 rotated = BackgroundModifiers.rotate(modifierCompanion, f);
                // The semantics lambda is keyed on the selected state alone, so a change in
                // selection rebuilds it.
                boolean selectedChanged = composer.changedBoolean(equals);
                Object remembered = composer.rememberedValue();
                if (selectedChanged || remembered == EmptyMarker19.EMPTY) {
                    remembered = new MultiActionFunction3(equals, 48);
                    composer.updateRememberedValue(remembered);
                }
                Modifier3 buttonModifier = ImageUrlFactory.semantics(rotated, remembered, false);
                // The click callback is rebuilt when the button's value or onFeedbackSelected's
                // change bits change, so it always delivers the right boolean to the current
                // callback.
                boolean callbackChanged = ImageUrlFactory.changedBooleanOr(composer, booleanValue, ComposeChangeBits.callbackChanged(changedFlags));
                Object remembered2 = composer.rememberedValue();
                if (callbackChanged || remembered2 == EmptyMarker19.EMPTY) {
                    remembered2 = LambdaFactory.rememberCallback(composer, onFeedbackSelected, 23, booleanValue);
                }
                IconButtonRenderer2.iconButton(composer, buttonModifier, buttonSize, buttonStyle, label, (Function0) remembered2, i5, 196608, 0, enabled);
                // This closes the box node opened for this value. Each of the two iterations must
                // open exactly one node and close exactly one.
                ComposerImpl.endGroup(composerImpl, true);
            }
            if (ChangeTracker2.endNode(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-912745135);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved hasFeedbackUp and modifier, so a rerun keeps
            // the same defaults.
            scope.block = new DispatchLambda6(i, i2, 161, bool, onFeedbackSelected, modifier2);
        }
    }
}
