/*
 * Runs one of 33 Compose-style bodies, chosen by the caseIndex field, and always returns
 * Unit.INSTANCE. Most branches follow one pattern: take the Composer from the second argument,
 * read change flags from the third, and either draw a widget or call composer.skipToGroupEnd().
 * Callbacks and helper objects are kept in remembered slots and rebuilt only when the slot holds
 * EmptyMarker19.EMPTY or a captured field reports a change. Branches 13 and 25 take no composer;
 * they update a MutableState from the three arguments. The two captured fields, firstArg and
 * secondArg, have a different type and role in each branch.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.leadads.model.LeadGenCustomDisclaimer;

import java.util.List;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/** Shared three-argument lambda body; {@code caseIndex} selects which composable or callback runs. */
public final class LeadAdsComposeLambda extends LambdaBase implements Function3 {
	/**
	 * Selects the branch in invoke. Values 0 to 31 have their own case; any other value, including
	 * negatives and 32 or more, runs the default branch.
	 */
	public final int caseIndex;
	/**
	 * Cast to a different type in each branch, so a wrong type for the chosen caseIndex fails with
	 * ClassCastException only when invoke runs, not when the object is built.
	 */
	public final Object firstArg;
	public final Object secondArg;

	/**
	 * Stores both captures in the order given. The 3 passed to super matches the three parameters
	 * of invoke.
	 */
	public LeadAdsComposeLambda(int caseIndex, Object first, Object second) {
		super(3);
		this.caseIndex = caseIndex;
		firstArg = first;
		secondArg = second;
	}

	/**
	 * Swaps the two states for caseIndex 1 only. Branch 1 reads the AbsoluteMode from secondArg
	 * and the text from firstArg, so a caller passes the mode state first and the text state
	 * second. Every other index keeps the order given.
	 */
	public LeadAdsComposeLambda(MutableState first, MutableState second, int caseIndex) {
		super(3);
		this.caseIndex = caseIndex;
		if (caseIndex != 1) {
			firstArg = first;
			secondArg = second;
		} else {
			secondArg = first;
			firstArg = second;
		}
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		Composer composer;
		int traceKey;
		switch (caseIndex) {
			case 0: {
				FeedItemModel2 x = (FeedItemModel2) first;
				composer = (Composer) second;
				// The change flags for the receiver and the composer arrive in third; changed
				// starts from them and may gain more bits below.
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.checkIndex(x, 0);
				// Bits 1 and 2 (mask 6) describe the receiver x. Only when both are clear does
				// changedObjectFlag ask the composer about x and OR its answer in, so flags the
				// caller already set are never recomputed.
				if ((changed & 6) == 0) {
					changed = HashUtils3.changedObjectFlag(composer, x) | changed;
				}
				// When shouldRecompose is false, control drops to skipToGroupEnd, so nothing is
				// drawn and the group's earlier output stays in place.
				if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
					// Trace start and end calls are made only while tracing is active. Each branch
					// uses its own fixed pair of keys.
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1282279937);
					}
					java.util.List list = (java.util.List) firstArg;
					MutableState state = (MutableState) secondArg;
					Object value = state.getValue();
					// Remembered-slot pattern: if the slot holds the EMPTY marker, a new Callback7
					// is built and stored, so later runs reuse the same object instead of creating
					// a new one.
					Object slot1 = composer.rememberedValue();
					Object slot2 = EmptyMarker19.EMPTY;
					if (slot1 == slot2) {
						slot1 = new Callback7(22);
						composer.updateRememberedValue(slot1);
					}
					Function1 function = (Function1) slot1;
					Object slot3 = composer.rememberedValue();
					// A second slot is read for the value-change callback. On EMPTY it is built by
					// rememberStateFunction from the captured state with tag 42.
					Function1 function1 = (Function1) (slot3 == slot2 ? ComposeUtils.rememberStateFunction(composer, state, 42) : slot3);
					// Draws the selector with the state's current value, the options list from
					// firstArg, the two callbacks and fixed flags 3456 and 0. The weight of 1.0 is
					// applied through the receiver x.
					SyncText.draw(composer, x.weight(Modifier3.Companion, 1.0F, true), value, list, function, function1, 3456, 0);
					if (ComposerTracing.isTracingActive()) {
						traceKey = -1156272347;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 1: {
				FeedItemModel2 x = (FeedItemModel2) first;
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.checkIndex(x, 0);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObjectFlag(composer, x);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1098961326);
					}
					// The option list is every AbsoluteMode entry, not a captured list as in
					// branch 0.
					EnumEntries entries = AbsoluteMode.ENTRIES;
					MutableState state = (MutableState) secondArg;
					Object value = state.getValue();
					Object slot1 = composer.rememberedValue();
					Object slot2 = EmptyMarker19.EMPTY;
					// On EMPTY the option-to-value mapping callback comes from rememberIntFunction
					// with tag 100.
					Function1 function = (Function1) (slot1 == slot2 ? ComposeUtils.rememberIntFunction(composer, 100) : slot1);
					Object slot3 = composer.rememberedValue();
					Function1 function1 = (Function1) (slot3 == slot2 ? ComposeUtils.rememberStateFunction(composer, state, 43) : slot3);
					ModifierCompanion os = Modifier3.Companion;
					// The picker gets weight 1.6, while the text field below gets 1.0. In a shared
					// row this would give the picker 1.6 / 2.6, about 62% of the space.
					SyncText.draw(composer, x.weight(os, 1.6F, true), value, entries, function, function1, 3456, 0);
					MutableState state1 = (MutableState) firstArg;
					// Because of the constructor swap, state1 here holds the text state and state
					// holds the mode state.
					String s = ComposeModifierHelpers.getStringState(state1);
					// The mode's label is passed as the second string of the text field.
					String s1 = ((AbsoluteMode) state.getValue()).label;
					int i2;
					// i2 is 1 for ABSOLUTE_ANY and ABSOLUTE_ANY_MS and 3 for any other mode. For
					// example, a third mode skips both tests and keeps i2 = 3.
					if (state.getValue() != AbsoluteMode.ABSOLUTE_ANY) {
						Object value1 = state.getValue();
						AbsoluteMode k = AbsoluteMode.ABSOLUTE_ANY_MS;
						i2 = 3;
						if (value1 == k) {
							i2 = 1;
						}
					} else {
						i2 = 1;
					}
					// The text field takes weight 1.0 through x and then 4 dp of padding on all
					// sides.
					Modifier3 jm = PaddingModifiers.padAllDp(x.weight(os, 1.0F, true), 4.0F);
					Object slot4 = composer.rememberedValue();
					// The text field's change callback is remembered from the text state with tag
					// 44; i2 and flags 384, 0 follow.
					SyncText.drawWithMode(composer, jm, s, s1, (Function1) (slot4 == slot2 ? ComposeUtils.rememberStateFunction(composer, state1, 44) : slot4), i2, 384, 0);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1683534625;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 2: {
				FeedItemModel2 x = (FeedItemModel2) first;
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.checkIndex(x, 0);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObjectFlag(composer, x);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(1653867720);
					}
					// Unlike branch 1, the mode state is firstArg and the text state is secondArg.
					EnumEntries entries = BoundMode.ENTRIES;
					MutableState state = (MutableState) firstArg;
					Object value = state.getValue();
					Object slot1 = composer.rememberedValue();
					Object slot2 = EmptyMarker19.EMPTY;
					Function1 function = (Function1) (slot1 == slot2 ? ComposeUtils.rememberIntFunction(composer, 101) : slot1);
					Object slot3 = composer.rememberedValue();
					Function1 function1 = (Function1) (slot3 == slot2 ? ComposeUtils.rememberStateFunction(composer, state, 45) : slot3);
					ModifierCompanion os = Modifier3.Companion;
					SyncText.draw(composer, x.weight(os, 1.0F, true), value, entries, function, function1, 3456, 0);
					// The extra text field appears only when the mode is DAY_BOUND. Each path
					// opens a replace group with its own key, so switching modes swaps the group
					// instead of leaving stale slots.
					if (state.getValue() == BoundMode.DAY_BOUND) {
						composer.startReplaceGroup(-1553445259);
						MutableState state1 = (MutableState) secondArg;
						String s = ComposeModifierHelpers.getStringState(state1);
						Object slot4 = composer.rememberedValue();
						Function1 function2 = (Function1) (slot4 == slot2 ? ComposeUtils.rememberStateFunction(composer, state1, 46) : slot4);
						// The label comes from StringTable2 entry 28, and the flags are 0, 432 and
						// 16.
						SyncText.drawWithMode(composer, PaddingModifiers.padAllDp(x.weight(os, 1.0F, true), 4.0F), s, StringTable2.getString(28), function2, 0, 432, 16);
					} else {
						composer.startReplaceGroup(-1553241527);
					}
					// Here the trace end depends on the result of endRestartGroup, not on
					// isTracingActive.
					if (ChangeTracker2.endRestartGroup(composer, false)) {
						traceKey = 37008321;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 3: {
				FeedItemModel2 x = (FeedItemModel2) first;
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.checkIndex(x, 0);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObjectFlag(composer, x);
				}
				// This branch builds its skip mask from bits 0x13 with 18 instead of maskFor.
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x13, 18))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(833559140);
					}
					Object slot1 = firstArg;
					// Each button callback is rebuilt when firstArg has changed or the slot is
					// EMPTY. Tags 16 and 17 set the two buttons apart.
					boolean z = composer.changed(slot1);
					Object slot2 = composer.rememberedValue();
					Function0 function = (Function0) (z || slot2 == EmptyMarker19.EMPTY ? ChangeTracker2.rememberCallback(composer, slot1, 16) : slot2);
					ModifierCompanion os = Modifier3.Companion;
					Modifier3 jm = x.weight(os, 1.0F, true);
					Callback10 colors = ButtonColorFactory.defaultColors(composer);
					Object slot3 = secondArg;
					// Both buttons share the weight of 1.0 through x and default colors. Their
					// contents come from ComposeContentLambda6 on secondArg with index 0 and index
					// 1.
					ActionButton4.renderButton(composer, jm, colors, function, ComposableLambdaFactory.create(composer, new ComposeContentLambda6(slot3, 0), -1361426983));
					boolean z1 = composer.changed(slot1);
					Object slot4 = composer.rememberedValue();
					Function0 function1 = (Function0) (z1 || slot4 == EmptyMarker19.EMPTY ? ChangeTracker2.rememberCallback(composer, slot1, 17) : slot4);
					ActionButton4.renderButton(composer, x.weight(os, 1.0F, true), ButtonColorFactory.defaultColors(composer), function1, ComposableLambdaFactory.create(composer, new ComposeContentLambda6(slot3, 1), 1322427088));
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1596103783;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 4: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				// first is only checked here; the text is laid out from Modifier3.Companion, not
				// from the receiver.
				Preconditions.checkIndex(first, 0);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-222183377);
					}
					// The label is a plural string whose count comes from the list in firstArg.
					String s = SharedHelpers.formatCountString(composer, (List) firstArg, R.plurals.barcelona_community_picker_v2_see_all_profiles);
					TextStyle5 zr = ComposeModifiers.readShapeC(composer);
					long l = ImageUrlFactory.getNowMillis(composer);
					// Start padding of 64 comes first and fill-max second, so the padding sits
					// inside the filled width.
					Modifier3 jm = ComposeModifiers.modifierFillMax(SizeModifiers.padStartRounded(Modifier3.Companion, 64.0F));
					Object slot1 = secondArg;
					boolean z = composer.changed(slot1);
					Object slot2 = composer.rememberedValue();
					// The click task is rebuilt when secondArg changes, so the row always
					// invalidates the current target.
					if (z || slot2 == EmptyMarker19.EMPTY) {
						slot2 = new InvalidateTask(slot1, 27);
						composer.updateRememberedValue(slot2);
					}
					// The clickable modifier is wrapped by enabledModifier with false before
					// drawing.
					TextComposable.drawText(composer, ComposeModifiers.enabledModifier(ClickableModifier2.clickable(jm, null, null, (Function0) slot2, true), false), zr, s, l);
					if (ComposerTracing.isTracingActive()) {
						traceKey = -960688825;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 5: {
				FeedItemModel2 x = (FeedItemModel2) first;
				composer = (Composer) second;
				// The changed flags come from changedBitsWithReceiver(third, x), not from
				// getChangedBits, but the same mask-6 test follows.
				int changed = ChangeTracker2.changedBitsWithReceiver(third, x);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObjectFlag(composer, x);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x13, 18))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1510653960);
					}
					ItemGroup group = (ItemGroup) firstArg;
					List list = group.items;
					Object slot1 = secondArg;
					// The item count is read once before the loop, so the loop runs over exactly
					// that many entries of group.items.
					int size = list.size();
					for (int index = 0; index < size; index++) {
						ItemKind f = (ItemKind) list.get(index);
						// Each row's click task is keyed on secondArg and the item's ordinal, so
						// it is rebuilt when either changes.
						boolean z = composer.changed(slot1) | composer.changedInt(f.ordinal());
						Object slot2 = composer.rememberedValue();
						if (z || slot2 == EmptyMarker19.EMPTY) {
							slot2 = new ShareActionTask(14, slot1, f);
							composer.updateRememberedValue(slot2);
						}
						Function0 function = (Function0) slot2;
						Object slot3 = composer.rememberedValue();
						Object slot4 = EmptyMarker19.EMPTY;
						// The two ChainedCall callbacks (119 and 120) are created only when their
						// slot is EMPTY; there is no key check, so they are never replaced
						// afterwards.
						if (slot3 == slot4) {
							slot3 = new ChainedCall(119);
							composer.updateRememberedValue(slot3);
						}
						Function0 function1 = (Function0) slot3;
						Object slot5 = composer.rememberedValue();
						if (slot5 == slot4) {
							slot5 = new ChainedCall(120);
							composer.updateRememberedValue(slot5);
						}
						Function0 function2 = (Function0) slot5;
						ItemKind f1 = group.selected;
						boolean z1 = false;
						// Only the row whose item is the same reference as group.selected is
						// marked. For example, with items A, B, C and B selected, only the second
						// row gets true.
						if (f1 == f) {
							z1 = true;
						}
						NoOp s = NoOp.INSTANCE;
						Modifier3 jm = x.weight(Modifier3.Companion, 1.0F, true);
						// Each row is centered by x, given a weight of 1.0 and drawn with a
						// DismissAction content lambda for its own item.
						ItemRowComposable.renderItemRow(composer, x.align(AlignmentConstants.CENTER, jm), s, function, function1, function2, null, ComposableLambdaFactory.create(composer, new DismissAction(f, 0), -2055847236), 12607920, 32, z1);
					}
					if (ComposerTracing.isTracingActive()) {
						traceKey = -1807640590;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 6: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(1475649616);
					}
					// secondArg is the content function that runs with the remembered
					// CompositeLambda.
					Function3 function = (Function3) secondArg;
					Object slot1 = firstArg;
					// changedInstance on firstArg makes CompositeLambda get rebuilt for a new
					// capture; otherwise the stored one is reused.
					boolean z = composer.changedInstance(slot1);
					Object slot2 = composer.rememberedValue();
					if (z || slot2 == EmptyMarker19.EMPTY) {
						slot2 = new CompositeLambda(slot1, 10);
						composer.updateRememberedValue(slot2);
					}
					// runAndReturnChanged runs the content, and its result decides whether the
					// trace is closed.
					if (ComposerUtils3.runAndReturnChanged(slot2, composer, function, 0)) {
						traceKey = 682113997;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 7: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1861051872);
					}
					String s = StringResources3.stringResource(composer, 2131973881);
					Object slot1 = secondArg;
					// The dismiss action is built from secondArg with tag 7 and rebuilt when
					// secondArg changes.
					boolean z = composer.changed(slot1);
					Object slot2 = composer.rememberedValue();
					if (z || slot2 == EmptyMarker19.EMPTY) {
						slot2 = new NuxDismissAction(slot1, 7);
						composer.updateRememberedValue(slot2);
					}
					Function0 function = (Function0) slot2;
					Object slot3 = firstArg;
					boolean z1 = composer.changed(slot3);
					Object slot4 = composer.rememberedValue();
					// The row's second action is remembered from firstArg with tag 145 and
					// refreshed when firstArg changes. The flags are 0 and 8.
					LabeledActionRowKt.LabeledActionRow(composer, null, s, function, (Function0) (z1 || slot4 == EmptyMarker19.EMPTY ? ChangeTracker2.rememberLambda(composer, slot3, 145) : slot4), 0, 8);
					if (ComposerTracing.isTracingActive()) {
						traceKey = -1510310921;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 8: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(1780210517);
					}
					Function0 function = (Function0) secondArg;
					ModifierCompanion os = Modifier3.Companion;
					Object slot1 = firstArg;
					Object slot2 = composer.rememberedValue();
					// The ConnectionLambda is created only when the slot is EMPTY, with no change
					// check on firstArg, so later runs keep the first one built.
					if (slot2 == EmptyMarker19.EMPTY) {
						slot2 = new ConnectionLambda(slot1, 81);
						composer.updateRememberedValue(slot2);
					}
					Function0 function1 = (Function0) slot2;
					long l = ColorNone.DEFAULT;
					// The remembered callback is wrapped in PagerLambda and attached to the card
					// through withAction; secondArg is the card's own action.
					ColorNone.draw(composer, CardPlaceholder.withAction(os, new PagerLambda(function1, 0, 39)), function, 0, 0);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 374875127;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 9: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(1770997143);
					}
					Function3 function = (Function3) secondArg;
					// A null content function opens an empty replace group. A non-null one runs
					// with firstArg as its value under a different key.
					if (function == null) {
						composer.startReplaceGroup(-1412287316);
					} else {
						composer.startReplaceGroup(370084341);
						ImageUrlFactory.renderWithValue(firstArg, composer, function, 0);
					}
					if (ChangeTracker2.endRestartGroup(composer, false)) {
						traceKey = 1704193226;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 10: {
				MatrixTransformer kz = (MatrixTransformer) first;
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.checkIndex(kz, 0);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObjectFlag(composer, kz);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1737566619);
					}
					Object slot1 = firstArg;
					boolean z = composer.changed(slot1);
					Object slot2 = secondArg;
					// changedWithFlag folds the change of secondArg into the change of firstArg,
					// so the binding is rebuilt when either capture changes.
					boolean z1 = CollectionUtils4.changedWithFlag(composer, slot2, z);
					Object slot3 = composer.rememberedValue();
					Function0 function = (Function0) (z1 || slot3 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberBinding(composer, slot2, slot1, 10) : slot3);
					// The bar is clamped by the receiver kz, given start padding PaddingDp.DEFAULT
					// and wrapped by enabledModifier with false.
					ActionBar.render(composer, ComposeModifiers.enabledModifier(PaddingModifiers.padStartDp(kz.clamp(Modifier3.Companion), PaddingDp.DEFAULT), false), function, 0, 0);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 2046675150;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 11: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1226125321);
					}
					String s = StringResources3.stringResource(composer, 2131954911);
					Object slot1 = firstArg;
					Object slot2 = secondArg;
					// The help label's content is ComposeLambda2 index 5, built with secondArg
					// before firstArg.
					ListPickerKt.helpLabel(composer, s, ComposableLambdaFactory.create(composer, new ComposeLambda2(5, slot2, slot1), 1375797729), 48, 0);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1098231746;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 12: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(33459903);
					}
					// Horizontal spacing is TdsSpacing.space6 and vertical spacing is
					// TdsSpacing.space1.
					Modifier3 jm = PaddingModifiers.padHorizontalVertical(Modifier3.Companion, TdsSpacing.space6, TdsSpacing.space1);
					Object slot1 = secondArg;
					Object slot2 = firstArg;
					// AltTextContentLambda gets firstArg before secondArg, the reverse of the
					// field order used in branch 11.
					ContentContainer.render(composer, jm, ComposableLambdaFactory.create(composer, new AltTextContentLambda(6, slot2, slot1), -140313036), 48, 0);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1641938217;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 13: {
				String s = (String) first;
				// Here first is the text, second gives the flag bits and third holds the time,
				// read from LongPair6.value.
				int changed = CollectionUtils4.getChangedBits(second);
				long l = ((LongPair6) third).value;
				// The text must not be null; the check runs before any state is touched.
				Preconditions.requireNonNull(s);
				OverlayListener2 sf = (OverlayListener2) secondArg;
				// The overlay in secondArg is optional; when it is present it is hidden before the
				// new value is stored.
				if (sf != null) {
					sf.hide();
				}
				MutableState state = (MutableState) firstArg;
				// A fresh TimedText holds the text, flags and time. Its fields are filled before
				// the write to $StoreFenceHelper and before setValue; keep that order.
				TimedText vp = new TimedText();
				vp.text = s;
				vp.flags = changed;
				vp.time = l;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				state.setValue(vp);
				break;
			}
			case 14: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				// The skip mask comes from isNotFlagSet16Copy with both the flags and first.
				if (CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16Copy(changed, first))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(2031608496);
					}
					String s = StringResources3.stringResource(composer, 2131957096);
					TextStyle5 zr = ComposeModifierHelpers.getCurrentLocalStart(composer);
					// The checked flag is read once per run from the LinkData in secondArg and
					// wrapped, with the callback in firstArg, in a ConditionalCallback.
					boolean z = ((LinkData) secondArg).state.checked;
					Function1 function = (Function1) firstArg;
					// The field gets the current local text style, the resource label and flags
					// 130810. renderPaddedContent then follows it.
					PagerTextFields.renderField(composer, zr, new ConditionalCallback(z, function), s, 130810);
					FeedComposables.renderPaddedContent(composer, 0);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1488865353;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 15: {
				boolean z = CollectionUtils4.unboxBool(first);
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if ((changed & 6) == 0) {
					// For a boolean receiver the mask-6 bits are filled from boolChangeFlag2
					// instead of changedObjectFlag.
					changed |= ComposeHelpers.boolChangeFlag2(composer, z);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x13, 18))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1925330102);
					}
					// Horizontal padding of 14 is applied, then a width of 36, then the
					// touch-target modifier.
					Modifier3 jm = ImageUrlFactory.applyTouchTarget(SizeModifiers.width(PaddingModifiers.padHorizontalDp(Modifier3.Companion, 14.0F), 36.0F));
					// True shows a text button with secondary colors and a resource label. False
					// shows a labelled button with tertiary colors, using the tag and name of the
					// FeedRequestKey in firstArg. Both click through secondArg.
					if (z) {
						composer.startReplaceGroup(1183032784);
						String s = StringResources3.stringResource(composer, 2131953363);
						ActionButton4.renderTextButton(composer, jm, ButtonColorFactory.secondaryColors(composer), s, (Function0) secondArg);
					} else {
						composer.startReplaceGroup(1183298795);
						FeedRequestKey key = (FeedRequestKey) firstArg;
						String s = key.tag;
						ActionButton4.renderLabelledButton(null, composer, jm, null, null, null, ButtonColorFactory.tertiaryColors(composer), s, key.name, (Function0) secondArg, 0, 32472, false, false);
					}
					if (ChangeTracker2.endRestartGroup(composer, false)) {
						traceKey = -729540958;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 16: {
				ModifierScope v = (ModifierScope) first;
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.requireNonNull(v);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObjectFlag(composer, v);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1951644038);
					}
					String s = ((CommunityCardsCache) firstArg).text;
					// Only bits 1 to 3 of the flags (mask 0xe) are passed on. For example, changed
					// = 0x16 sends 0x6.
					FoundersUi.showFounderName(v, composer, (CardActionsListener) secondArg, s, changed & 0xe);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1237298136;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 17: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(1996281731);
					}
					LeadFormState t = (LeadFormState) secondArg;
					LeadGenCustomDisclaimer disclaimer;
					// The disclaimer is shown only when the form state and its customDisclaimer
					// are both non-null; otherwise only an empty replace group is opened.
					if (t != null && (disclaimer = t.customDisclaimer) != null) {
						composer.startReplaceGroup(-1476266597);
						VideoAdsView a = t.adsView;
						// The disclaimer stays interactive only while the form is not submitting.
						boolean z = !t.isSubmitting();
						Object slot1 = firstArg;
						// All three callbacks capture firstArg and are each rebuilt when
						// firstArg's instance changes, with tags 33, 4 and 56.
						boolean z1 = composer.changedInstance(slot1);
						Object slot2 = composer.rememberedValue();
						if (z1 || slot2 == EmptyMarker19.EMPTY) {
							slot2 = new ShareLambdaB(slot1, 33);
							composer.updateRememberedValue(slot2);
						}
						SuspendFunction2 kpk1 = (SuspendFunction2) (ComposeLambdaCast) slot2;
						boolean z2 = composer.changedInstance(slot1);
						Object slot3 = composer.rememberedValue();
						Function0 function = (Function0) (ComposeLambdaCast) (z2 || slot3 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunctionCapture(composer, slot1, 4) : slot3);
						boolean z3 = composer.changedInstance(slot1);
						Object slot4 = composer.rememberedValue();
						if (z3 || slot4 == EmptyMarker19.EMPTY) {
							slot4 = new ShareLambdaA(slot1, 56);
							composer.updateRememberedValue(slot4);
						}
						// The disclaimer gets the two Function0 callbacks, the suspend callback,
						// the ads view and the enabled flag, with flags 0 and 64.
						LeadGenDisclaimer.showDisclaimer(composer, null, disclaimer, function, (Function0) (ComposeLambdaCast) slot4, kpk1, a, 0, 64, z);
					} else {
						composer.startReplaceGroup(-1475874509);
					}
					if (ChangeTracker2.endRestart(composer)) {
						traceKey = -1966417073;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 18: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-99127325);
					}
					Object slot1 = firstArg;
					boolean z = composer.changed(slot1);
					Object slot2 = secondArg;
					// The tagged pair is rebuilt when either capture changes, while the row's
					// action (tag 353) depends only on secondArg.
					boolean z1 = CollectionUtils4.changedWithFlag(composer, slot2, z);
					Object slot3 = composer.rememberedValue();
					Function1 function = (Function1) (z1 || slot3 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberTaggedPair(composer, slot2, slot1, 38) : slot3);
					boolean z2 = composer.changed(slot2);
					Object slot4 = composer.rememberedValue();
					ActionRowComposable2.renderActionRow(composer, null, (Function0) (z2 || slot4 == EmptyMarker19.EMPTY ? ChangeTracker2.rememberLambda(composer, slot2, 353) : slot4), function, 0, 4);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1771580699;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 19: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1215917802);
					}
					Function0 function = (Function0) secondArg;
					// A painter is remembered and the label is loaded before the button is
					// centered on the FeedItemModel2 held in firstArg.
					Painter3 painter = PainterResources.rememberPainter(composer);
					String s = StringResources3.stringResource(composer, 2131953562);
					FeedItemModel2 x = (FeedItemModel2) firstArg;
					ModifierCompanion os = Modifier3.Companion;
					// The button uses size XS and flags 64.
					ButtonComponents.renderDefaultButton(composer, x.align(AlignmentConstants.CENTER, os), painter, ButtonSize2.XS, s, function, 64);
					if (ComposerTracing.isTracingActive()) {
						traceKey = -467540074;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 20: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.checkIndex(first, 0);
				if ((changed & 6) == 0) {
					// On this path the change flag comes from readChangedObjectFlagged, turned
					// into bits by boolToChangedBits.
					changed |= ChangeTracker2.boolToChangedBits(ComposeChangeBits.readChangedObjectFlagged(composer, first, changed) ? 1 : 0);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(346856866);
					}
					WidgetModifierCompanion p = WidgetModifier.Companion;
					FillParent m7n = FillParent.INSTANCE;
					// The container fills its parent, and withPaddingValues adds 8 as the third of
					// its four padding values.
					FillProp a = new FillProp();
					a.size = m7n;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					WidgetModifier modifier = PlaceHeaderSpacing.withPaddingValues(a, 0.0F, 0.0F, 8.0F, 0.0F);
					WidgetItem mf = (WidgetItem) secondArg;
					ContainerKt.Container(composer, modifier, ComposableLambdaFactory.create(composer, new ItemCallbackPair(mf, 8), 1321787657), 0, 0, 3072, 6);
					Bitmap bitmap = (Bitmap) firstArg;
					// The icon block is drawn only when firstArg holds a bitmap. A null value
					// opens an empty replace group with a different key.
					if (bitmap != null) {
						composer.startReplaceGroup(-663328076);
						BitmapHolder u = new BitmapHolder();
						u.bitmap = bitmap;
						$StoreFenceHelper.DUMMY_VOLATILE = 0;
						String s = mf.title;
						// The icon is fixed at 36 with alpha 6.0F and uses the item's title as its
						// text.
						UpsellBlocks.RenderBlock(composer, null, AlphaModifierKt.withAlpha(WidgetSizeModifiers.fixedSize(p, 36.0F), 6.0F), u, s, 0, 0, 16);
					} else {
						composer.startReplaceGroup(-663098397);
					}
					if (ChangeTracker2.endRestartGroup(composer, false)) {
						traceKey = 543230471;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 21: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(165606727);
					}
					Object value = ((MutableState) firstArg).getValue();
					// A null state value opens an empty group; otherwise the content function in
					// secondArg runs with the value.
					if (value == null) {
						composer.startReplaceGroup(2101342712);
					} else {
						composer.startReplaceGroup(2101342713);
						ImageUrlFactory.renderWithValue(value, composer, (Function3) secondArg, 0);
					}
					if (ChangeTracker2.endRestartGroup(composer, false)) {
						traceKey = 1699065781;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 22: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-266127086);
					}
					GarvoriaScreenController b = (GarvoriaScreenController) secondArg;
					// The group is keyed on the controller b as well as the integer, so a
					// different controller instance gets its own group.
					composer.startReplaceableGroup(-725627254, b);
					GarvoriaScreenView.render(composer, (Modifier3) firstArg, b, 0, 0);
					if (ChangeTracker2.endRestart(composer)) {
						traceKey = -1030790775;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 23: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-733308575);
					}
					SyncFeatureFlags frc = (SyncFeatureFlags) firstArg;
					// With items, the confirm row shows; without them, a divider starts at 16 of
					// start padding.
					if (frc.hasItems) {
						composer.startReplaceGroup(-1971642855);
						Function1 function = (Function1) secondArg;
						Modifier3 jm = PaddingModifiers.padStartDp(SizeModifiers.scaleLarge, 16.0F);
						boolean z;
						// The row is enabled only when the flags are neither hidden nor pinned.
						// For example, hidden is false and pinned is true gives false.
						if (!frc.isHidden) {
							boolean z1 = frc.isPinned;
							z = true;
							if (z1) {
								z = false;
							}
						} else {
							z = false;
						}
						ShortDramaContent.ConfirmButtonRow(composer, jm, function, 0, 0, z);
					} else {
						Modifier3 jm = PaddingModifiers.padStartDp(ComposeUtils2.getDismissAction(composer, -1971384687), 16.0F);
						DividerComposable.render(composer, SizeModifiers.alignModifier(AlignmentConstants.START, jm, false));
					}
					if (ChangeTracker2.endRestart(composer)) {
						traceKey = 1666560783;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 24: {
				Modifier3 jm = (Modifier3) first;
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.checkIndex(jm, 0);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObjectFlag(composer, jm);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-23007061);
					}
					SheetConfig nt = (SheetConfig) secondArg;
					// A null SheetConfig draws nothing. Otherwise the renderer gets the size value
					// from the current ConnectorUiState2 config.
					if (nt == null) {
						composer.startReplaceGroup(91593432);
					} else {
						composer.startReplaceGroup(91593433);
						StateHolder31 state = (StateHolder31) firstArg;
						// The flags move bits 1 to 3 of changed into bits 7 to 9 and add 0xc00.
						// For example, changed = 6 gives 6 << 6 = 0x180, then 0x180 | 0xc00 =
						// 0xd80, which is 3456.
						Renderers.INSTANCE.render(composer, jm, nt, changed << 6 & 0x380 | 0xc00, 0, ((ConnectorUiState2) state.getValue()).config.sizeValue);
					}
					if (ChangeTracker2.endRestartGroup(composer, false)) {
						traceKey = 1195700524;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 25: {
				// first is a scale factor and second a pan offset.
				float f = CollectionUtils4.toFloat(first);
				long l = ((OffsetValue) second).packedValue;
				((Number) third).floatValue();
				MutableDurationScale gj = (MutableDurationScale) firstArg;
				// The new scale is the current one times f, clamped to 0.5 to 8.0. For example, a
				// current 2.0 and f = 5.0 give 10.0, which becomes 8.0.
				float f1 = CoerceKt.coerceInFloat(gj.getDurationScale() * f, 0.5F, 8.0F);
				MutableState state = (MutableState) secondArg;
				long l1 = SessionProvider5.readLong(state);
				// The stored offset is scaled by new over old, here 8.0 / 2.0 = 4, and the pan is
				// then added. This reads the old scale, so setDurationScale must come after it, or
				// the ratio would always be 1.
				long l2 = OffsetValue.addOffset(OffsetValue.scaleOffset(f1 / gj.getDurationScale(), l1), l);
				state.setValue(new OffsetValue(l2));
				gj.setDurationScale(f1);
				break;
			}
			case 26: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-490682416);
					}
					Object slot1 = firstArg;
					Object slot2 = secondArg;
					// The content lambda gets firstArg then secondArg; branch 27 passes them in
					// the opposite order. The flags 3126 and 4 and both booleans are the same in
					// the two branches.
					FieldSupport.ShapedBox(composer, null, ComposableLambdaFactory.create(composer, new DisclosureContentLambda(5, slot1, slot2), 882060473), 3126, 4, true, true);
					if (ComposerTracing.isTracingActive()) {
						traceKey = -1519344892;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 27: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-2138074612);
					}
					Object slot1 = firstArg;
					Object slot2 = secondArg;
					FieldSupport.ShapedBox(composer, null, ComposableLambdaFactory.create(composer, new ComposeContentLambda8(9, slot2, slot1), -222511041), 3126, 4, true, true);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1239994187;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 28: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.skipMask(changed & 0x11, 16))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(634798530);
					}
					String s = StringResources3.stringResource(composer, 2131962672);
					String s1 = StringResources3.stringResource(composer, 2131962671);
					ModifierCompanion os = Modifier3.Companion;
					Modifier3 jm = PaddingModifiers.padEndDp(os, 4.0F);
					Object slot1 = secondArg;
					boolean z = composer.changed(slot1);
					Object slot2 = composer.rememberedValue();
					// The background modifier is remembered from secondArg with tag 138 and
					// refreshed when secondArg changes.
					Modifier3 jm1 = ImageUrlFactory.applyStateBackground(jm, z || slot2 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberCacheSlot(composer, slot1, 138) : slot2);
					// The flags are 930 and 8 << 12 | 0xc00, which is 32768 + 3072 = 35840.
					IconTextRow.render((PainterResources3) firstArg, composer, jm1, s, s1, 930, 8 << 12 | 0xc00, 0);
					UiHelpers.drawClickable(composer, os);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1968449389;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 29: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-276975477);
					}
					// The renderer gets the DeviceForm in secondArg and the callback in firstArg,
					// with flags 48 and 8.
					ActionGroupRenderer.render(composer, null, (DeviceForm) secondArg, (Function1) firstArg, 48, 8, false);
					if (ComposerTracing.isTracingActive()) {
						traceKey = -1802428881;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 30: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-495545108);
					}
					// The count shown is the size of the item list in the PageData.
					int size = ((PageData) secondArg).items.size();
					Object slot1 = firstArg;
					boolean z = composer.changed(slot1);
					Object slot2 = composer.rememberedValue();
					ActionGroupRenderer.renderWithCount(composer, null, (Function0) (z || slot2 == EmptyMarker19.EMPTY ? ChangeTracker2.rememberLambda(composer, slot1, 584) : slot2), size, 0, 4);
					if (ComposerTracing.isTracingActive()) {
						traceKey = -762827482;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			case 31: {
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				if (CollectionUtils4.shouldRecompose(composer, changed, LambdaBase.defaultMask(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(-1721392211);
					}
					ProfileState vs = (ProfileState) secondArg;
					// The group is keyed on the profile's id, so rows for different ids keep
					// separate remembered state.
					composer.startReplaceableGroup(-186249331, vs.data.id);
					ProfileRow.render(composer, null, vs, (Function1) firstArg, 8, 4);
					if (ChangeTracker2.endRestart(composer)) {
						traceKey = 439027110;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
			// Runs for any caseIndex not listed above.
			default: {
				ModifierScope v = (ModifierScope) first;
				composer = (Composer) second;
				int changed = CollectionUtils4.getChangedBits(third);
				Preconditions.requireNonNull(v);
				if ((changed & 6) == 0) {
					changed |= HashUtils3.changedObjectFlag(composer, v);
				}
				if (CollectionUtils4.shouldRecompose(composer, changed, HashUtils3.maskFor(changed))) {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.traceEventStart(309612611);
					}
					StateHolder31 state = (StateHolder31) secondArg;
					SubListableList i2 = ((CollectionState) state.getValue()).items;
					CollectionState value = (CollectionState) state.getValue();
					boolean z;
					// Adding is allowed only when the collection is not locked and has fewer than
					// 5 items. For example, 4 items give true and 5 give false.
					if (!value.locked) {
						int size = value.items.size();
						z = true;
						if (size >= 5) {
							z = false;
						}
					} else {
						z = false;
					}
					// The second flag depends only on the locked state, not on the item count.
					boolean z1 = !((CollectionState) state.getValue()).locked;
					Object slot1 = firstArg;
					boolean z2 = composer.changedInstance(slot1);
					Object slot2 = composer.rememberedValue();
					// Both item functions capture firstArg, with index 0 and index 1, and are
					// rebuilt when its instance changes.
					if (z2 || slot2 == EmptyMarker19.EMPTY) {
						slot2 = new ItemFunction(slot1, 0);
						composer.updateRememberedValue(slot2);
					}
					Function1 function = (Function1) (ComposeLambdaCast) slot2;
					boolean z3 = composer.changedInstance(slot1);
					Object slot3 = composer.rememberedValue();
					if (z3 || slot3 == EmptyMarker19.EMPTY) {
						slot3 = new ItemFunction(slot1, 1);
						composer.updateRememberedValue(slot3);
					}
					// The list gets both functions, the items, bits 1 to 3 of the flags and the
					// two computed flags.
					ItemListCompose.render(v, composer, function, (Function1) (ComposeLambdaCast) slot3, i2, changed & 0xe, z, z1);
					ComposeModifierHelpers.applyWidthModifier(composer, Modifier3.Companion);
					if (ComposerTracing.isTracingActive()) {
						traceKey = 1622914104;
						ComposerTracing.traceEventEnd(traceKey);
					}
					break;
				}
				composer.skipToGroupEnd();
				break;
			}
		}
		// Every branch, drawn or skipped, returns Unit.INSTANCE.
		return Unit.INSTANCE;
	}
}
