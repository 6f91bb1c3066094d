/*
 * Bundles twenty-seven three-argument callbacks behind one Function3. The constructor fixes a case
 * index and four captured objects, and invoke switches on that index to run exactly one body. Most
 * bodies are composable content blocks. Each takes a Composer as the second argument and packed
 * change flags as the third. It skips its group when nothing needs recomposing. Otherwise it reads
 * captured state, builds or reuses remembered callbacks, and hands everything to a renderer. Five
 * bodies (2, 7, 10, 15 and 20) are plain handlers instead: they write MutableState, log in, open
 * or send a link, resolve mentions, or build a gesture configuration. Case 20 is the only body
 * that returns something other than Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Several merged three-argument lambdas; {@code caseIndex} selects which body {@link #invoke} runs.
 */
public final class ComposableContentLambda extends LambdaBase implements Function3 {
	/**
	 * Set once by the constructor and never reassigned, so an instance runs the same body for its
	 * whole life.
	 */
	public final int caseIndex;
	/**
	 * The four captures are untyped; each case casts them to the types its body expects. Passing
	 * objects in the wrong slots for a given case index fails with a ClassCastException only when
	 * that case runs.
	 */
	public final Object capture0;
	public final Object capture1;
	public final Object capture2;
	public final Object capture3;

	@NeverInline
	public ComposableContentLambda(int caseIndex, Object obj, Object obj2, Object obj3, Object obj4) {
		// Passes 3, the number of parameters invoke takes.
		super(3);
		this.caseIndex = caseIndex;
		// The fields are not assigned in argument order. The second argument lands in capture3,
		// the third in capture2 and the fourth in capture1; only the first maps straight to
		// capture0. Any call site that builds this object has to follow this mapping, not the
		// parameter order.
		this.capture3 = obj2;
		this.capture0 = obj;
		this.capture1 = obj4;
		this.capture2 = obj3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		// These two locals are declared outside the switch because both case 2 and case 15 assign
		// them, each in its own branch.
		MutableState stateValue;
		Object obj4;
		// A caseIndex outside 0 to 25, negative values included, is not rejected; it runs the
		// default body at the end.
		switch (caseIndex) {
			case 0:
				// Here the first argument is the content slot handed to this block. The third
				// argument holds the caller's change flags as a boxed value and is unpacked by
				// readChanged.
				ContentSlot contentSlot = (ContentSlot) obj;
				Composer composer = (Composer) obj2;
				int intValue2 = CollectionUtils4.readChanged(obj3);
				Preconditions.requireNonNull(contentSlot);
				// When both bits of mask 6 are clear, the caller did not say whether the slot
				// changed, so the composer is asked and the result is ORed in. For example,
				// incoming flags 0 trigger the check, while incoming flags 2 or 4 keep the
				// caller's answer as is.
				if ((intValue2 & 6) == 0) {
					intValue2 |= HashUtils3.changedFlag(composer, contentSlot);
				}
				// If the composer reports no recomposition is needed, the whole group is skipped,
				// and none of the captured state below is read.
				if (!CollectionUtils4.needsRecompose(composer, intValue2, HashUtils3.highBits(intValue2))) {
					composer.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-982481616);
					}
					// The text comes from the MutableState in capture3, so reading it here ties
					// this block to that state's changes. The layout result is unwrapped from
					// capture1 the same way.
					String text = CollectionImplementation.readString((MutableState) this.capture3);
					SubListableList subListableList = (SubListableList) this.capture0;
					TextStyle5 textStyle5 = (TextStyle5) this.capture2;
					// The flags passed on are the incoming flags shifted left by 12 and combined
					// with 4096 through bitsAnd. For incoming flags 6, the shifted value is 24576
					// before that step.
					ImageUrlLambda.Composable(composer, (TextLayoutResult) ObjectHelpers.getStateValue(this.capture1), textStyle5, text, contentSlot, subListableList, ImageUrlFactory.bitsAnd(intValue2 << 12, 4096));
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-1326708444);
					}
				}
				return Unit.INSTANCE;
			case 1:
				Composer composer2 = (Composer) obj2;
				int intValue3 = CollectionUtils4.readChanged(obj3);
				// This case carries no per-slot flag check. The first argument goes straight into
				// the recompose test together with the flags.
				if (!CollectionUtils4.needsRecompose(composer2, intValue3, UiHelpers.isNotFlagSet16Copy(intValue3, obj))) {
					composer2.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(1585290341);
					}
					CommunityItem communityItem = (CommunityItem) this.capture0;
					StateHolder5 stateHolder5 = (StateHolder5) this.capture1;
					// The selected flag is read from the state holder's current value on every
					// pass, so a selection change shows up in the row when this block recomposes.
					boolean z = ((SelectionState2) stateHolder5.getValue()).selected;
					Object obj6 = this.capture2;
					boolean changedKIK = UiHelpers.changedKIK(composer2, obj6, stateHolder5, communityItem);
					Object obj5 = this.capture3;
					boolean changedObjectOr2 = CollectionUtils4.changedObjectOr2(composer2, obj5, changedKIK);
					// Remember pattern used throughout: the stored slot value is reused unless a
					// tracked input changed or the slot is still EMPTY. In either of those cases a
					// new callback is built and written back, so unchanged inputs keep the same
					// callback instance across passes.
					Object rememberedValue = composer2.rememberedValue();
					if (changedObjectOr2 || rememberedValue == EmptyMarker19.EMPTY) {
						rememberedValue = new LambdaRunner(0, communityItem, stateHolder5, obj5, obj6);
						composer2.updateRememberedValue(rememberedValue);
					}
					Function0 function0 = (Function0) rememberedValue;
					// The click callback depends only on capture2 and the community item, not on
					// the state holder, so it is keyed on those two alone.
					boolean changedTwoObjects = ComposeHelpers.changedTwoObjects(composer2, obj6, communityItem);
					Object rememberedValue2 = composer2.rememberedValue();
					if (changedTwoObjects || rememberedValue2 == EmptyMarker19.EMPTY) {
						rememberedValue2 = new ChatActionLambda(5, communityItem, obj6);
						composer2.updateRememberedValue(rememberedValue2);
					}
					// The click callback becomes a clickable modifier on the row, while the
					// LambdaRunner from the state-dependent block is passed separately as the
					// row's own action.
					TopicMembersRow.renderTopicMembersRow(composer2, ImageUrlFactory.clickable(Modifier3.Companion, rememberedValue2), communityItem, function0, 0, 0, z);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-1562407352);
					}
				}
				return Unit.INSTANCE;
			case 2:
				// Handler, not composable. The second argument must be a NoTimeout; only its
				// timeoutMs is kept, and it is rewrapped in a fresh NoTimeout for capture2.
				long timeoutMs = ((NoTimeout) obj2).timeoutMs;
				MutableState mutableState = (MutableState) this.capture1;
				float f = ColorList.DEFAULT_SIZE;
				// The first argument is written into capture1 as is, null included. The third
				// argument goes into capture0 through setMutableState.
				mutableState.setValue(obj);
				((MutableState) this.capture2).setValue(new NoTimeout(timeoutMs));
				ComposeUtils2.setMutableState(this.capture0, obj3);
				// Only a non-null first argument clears capture3 to the empty value. A null leaves
				// whatever capture3 held before.
				if (obj != null) {
					stateValue = (MutableState) this.capture3;
					obj4 = ComposeUtils.emptyValue();
					stateValue.setValue(obj4);
				}
				return Unit.INSTANCE;
			case 3:
				Composer composer3 = (Composer) obj2;
				int intValue4 = CollectionUtils4.readChanged(obj3);
				// This variant computes no per-argument flag. The recompose test receives
				// intValue4 & 0x11 compared with 16; for flags 16 the masked value is 16, and for
				// flags 17 it is 17.
				if (!CollectionUtils4.needsRecompose(composer3, intValue4, CollectionUtils4.bitsEqual(intValue4 & 0x11, 16))) {
					composer3.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(166560952);
					}
					// A boolean, an int and a float state are each read on every pass and passed
					// straight to the progress renderer together with the Function0 in capture3.
					boolean booleanState = ComposeUtils3.getBooleanState(this.capture2);
					int intState = ComposeHelpers2.readIntState((MutableState) this.capture1);
					float floatState = ComposeHelpers2.readFloatState((MutableState) this.capture0);
					ProgressRenderer.render(composer3, null, (Function0) this.capture3, floatState, intState, 0, 16, booleanState);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-1997868623);
					}
				}
				return Unit.INSTANCE;
			case 4:
				Composer composer4 = (Composer) obj2;
				int intValue5 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer4, intValue5, CollectionUtils4.bitsEqual(intValue5 & 0x11, 16))) {
					composer4.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-1877977017);
					}
					// The new-post count comes from the paging state in capture1. A missing
					// newPostsCount counts as 0.
					IntPair11 newPostsCount = ((ListStateHolder) this.capture1).getPagingState().newPostsCount;
					int i = newPostsCount != null ? newPostsCount.column : 0;
					String str = null;
					// Three label cases are chosen here. A count of 30 uses the fixed string
					// resource, a count of 3 uses the plural resource with 3, and 0 (or any
					// negative) leaves the label null. Each case opens a replaceable group under
					// its own key, and the one endGroup call below closes whichever was opened.
					if (i > 25) {
						composer4.startReplaceableGroup(-1506789540);
						str = StringResources3.getString(composer4, 2131961278);
					} else if (i > 0) {
						composer4.startReplaceableGroup(-1506578523);
						str = ComposeUtils3.getPluralString(composer4, i, R.plurals.fedi_feed_new_posts);
					} else {
						composer4.startReplaceableGroup(-1506321627);
					}
					ImageUrlFactory.endGroup(composer4, false);
					String string = StringResources3.getString(composer4, 2131953975);
					// The row modifier is rebuilt on every pass; only the click callback below is
					// remembered.
					Modifier3 rowModifier = PaddingModifierKt.withOptionalPadding(SheetModifiers.scaleLarge, 0.0f, false);
					Object obj8 = this.capture0;
					// The callback is rebuilt when capture0, capture2 or capture3 changes. The
					// three change checks are chained so that the earlier result feeds into each
					// later one.
					boolean changed = composer4.changedInstance(obj8);
					Object obj9 = this.capture2;
					boolean changedObjectOr = CollectionUtils4.changedObjectOr(composer4, obj9, changed);
					Object obj10 = this.capture3;
					boolean changedObjectOr2 = CollectionUtils4.changedObjectOr2(composer4, obj10, changedObjectOr);
					Object rememberedValue3 = composer4.rememberedValue();
					if (changedObjectOr2 || rememberedValue3 == EmptyMarker19.EMPTY) {
						rememberedValue3 = new EventLambda(5, obj8, obj9, obj10);
						composer4.updateRememberedValue(rememberedValue3);
					}
					FediverseRowComposable.render(composer4, rowModifier, string, str, (Function0) rememberedValue3, 0, true);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-1116669166);
					}
				}
				return Unit.INSTANCE;
			case 5:
				Composer composer5 = (Composer) obj2;
				int intValue6 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer5, intValue6, LambdaBase.changedMask(intValue6))) {
					composer5.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-632669562);
					}
					// The feed callback is read from the state in capture1 each pass and is not
					// part of the remembered key.
					FeedCallback feedCallback = (FeedCallback) ((ListStateHolder) this.capture1).feedCallback.getValue();
					boolean changed2 = composer5.changed(this.capture0);
					Object obj11 = this.capture2;
					boolean changedObjectOr3 = CollectionUtils4.changedObjectOr(composer5, obj11, changed2);
					Object rememberedValue4 = composer5.rememberedValue();
					// This helper builds the ordered pair from capture0 and capture2. Unlike most
					// blocks here, no updateRememberedValue call follows in this body.
					if (changedObjectOr3 || rememberedValue4 == EmptyMarker19.EMPTY) {
						rememberedValue4 = ComposeHelpers2.rememberOrderedPair(composer5, this.capture0, obj11, 31);
					}
					// The content is placed at the center-start of the BoxScope held in capture3.
					ListContentRenderer.Composable(composer5, ((BoxScope) this.capture3).align(AlignmentConstants.CENTER_START, Modifier3.Companion), feedCallback, (Function1) rememberedValue4, 0, 0);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-795053978);
					}
				}
				return Unit.INSTANCE;
			case 6:
				// The first argument is a boolean that chooses between two layouts, and it also
				// takes part in the change flags below.
				boolean asBoolean = CollectionUtils4.asBoolean(obj);
				Composer composer6 = (Composer) obj2;
				int intValue7 = CollectionUtils4.readChanged(obj3);
				// As in case 0, the boolean's change state is computed only when the caller left
				// the bits of mask 6 clear.
				if ((intValue7 & 6) == 0) {
					intValue7 |= ComposeHelpers.boolChangeFlag2(composer6, asBoolean);
				}
				if (!CollectionUtils4.needsRecompose(composer6, intValue7, CollectionUtils4.bitsEqual(intValue7 & 0x13, 18))) {
					composer6.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(1278806004);
					}
					// True shows a single typeahead view with default parameters. False lays out
					// the badge list held in capture0.
					if (asBoolean) {
						composer6.startReplaceableGroup(676153706);
						TypeaheadDefaultParams typeaheadDefaultParams = new TypeaheadDefaultParams();
						ScopeLauncher.launch(composer6, SheetModifiers.scaleLarge, typeaheadDefaultParams, 4);
					} else {
						composer6.startReplaceableGroup(676348262);
						List list = (List) this.capture0;
						Function0 function0 = (Function0) this.capture1;
						Object obj12 = this.capture2;
						Object obj13 = this.capture3;
						// A layout node is emitted by hand. The measure policy, composite key
						// hash, composition locals and a materialized modifier are gathered first,
						// and then the node is initialized and updated with them.
						MeasurePolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer6, 0);
						int currentCompositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer6);
						ComposerImpl composerImpl = (ComposerImpl) composer6;
						CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCurrentCompositionLocalMap(composerImpl);
						Modifier3 materialized = ModifierChain.materialize(composer6, Modifier3.Companion);
						Function0 function02 = EmptyLambda.INSTANCE;
						// Emitting a node needs an applier. Without one the code reports the
						// missing node and throws, so this branch cannot run outside a composition
						// that has an applier.
						if (composerImpl.applier == null) {
							ComposeNodeHelper.reportMissingNode();
							throw ExceptionFactory.createAndThrow();
						}
						ComposerSetter.initNode(composer6, composerImpl, function02);
						NodeUpdater3.update(composer6, measurePolicy, currentCompositionLocalMap, materialized, currentCompositeKeyHash);
						// The full list size is kept separately from the loop bound. The loop runs
						// to the count that startListGroup returns, while isLastItem compares the
						// index with size - 1: with three badges, index 2 is the last.
						int size = list.size();
						int count = ComposeUtils.startListGroup(composer6, list, 1492533582);
						for (int i2 = 0; i2 < count; i2++) {
							CommunityBadge2 communityBadge2 = (CommunityBadge2) list.get(i2);
							String str2 = communityBadge2.type;
							boolean changed3 = composer6.changed(communityBadge2.id);
							Object rememberedValue5 = composer6.rememberedValue();
							// The per-badge list object is keyed on the badge id, so reordering
							// badges with the same ids does not rebuild it. The helper builds it
							// without a separate updateRememberedValue call in this body.
							if (changed3 || rememberedValue5 == EmptyMarker19.EMPTY) {
								rememberedValue5 = ComposeUtils.rememberList(composer6, communityBadge2.id);
							}
							SubListableList subListableList2 = (SubListableList) rememberedValue5;
							String formatNameWithHandle = ProfileNameFormatter.formatNameWithHandle(composer6, communityBadge2.name, communityBadge2.handle);
							int i3 = communityBadge2.iconRes;
							int i4 = communityBadge2.accessibilityLabelRes;
							int i5 = communityBadge2.accessibilityDescriptionRes;
							boolean z2 = communityBadge2.isRemovable;
							boolean changedFunction = HashUtils3.changedFunction(function0);
							boolean isLastItem = LambdaFactory.isLastItem(i2, size - 1);
							Modifier3 itemModifier = SheetModifiers.padTopRounded(ComposeUtils2.getDismissAction(composer6, 1492564094), 64.0f, Float.NaN);
							// Items get a click modifier only when the check on function0 passes.
							// That click callback is keyed on the index plus capture3, the badge
							// and its type, so moving a badge to another position rebuilds it.
							if (HashUtils3.changedFunction(function0)) {
								boolean changedIndex = ImageUrlFactory.changedIndex(composer6, i2, ComposeChangeBits.anyChangedObjects(composer6, obj13, communityBadge2, str2));
								Object rememberedValue6 = composer6.rememberedValue();
								if (changedIndex || rememberedValue6 == EmptyMarker19.EMPTY) {
									rememberedValue6 = new LambdaWrapper(obj13, communityBadge2, str2, i2, 2);
									composer6.updateRememberedValue(rememberedValue6);
								}
								itemModifier = itemModifier.then(ImageUrlFactory.clickable(Modifier3.Companion, rememberedValue6));
							}
							ComposerImpl.endNodeGroup(composerImpl, false);
							boolean changedInt3 = UiHelpers.changedInt3(composer6, obj12, communityBadge2, i2);
							Object rememberedValue7 = composer6.rememberedValue();
							// The item callback is keyed on capture2, the badge and its index, and
							// the helper receives the same three.
							if (changedInt3 || rememberedValue7 == EmptyMarker19.EMPTY) {
								rememberedValue7 = LambdaFactory.createItemCallback(composer6, communityBadge2, obj12, i2, 13);
							}
							MenuRowRenderer.render(composer6, itemModifier, str2, formatNameWithHandle, null, (Function0) rememberedValue7, subListableList2, i3, i4, i5, 0, 0, 30720, z2, changedFunction, isLastItem, false, false, false);
						}
						ComposerHelpers.endNode(composerImpl, false);
					}
					// Tracing ends only when endAndCheck returns true, and that call runs after
					// either branch, so both layout branches share this one exit.
					if (ComposerHelpers.endAndCheck(composer6, false)) {
						ComposerTracing.endTracing(1745663268);
					}
				}
				return Unit.INSTANCE;
			case 7:
				AccountInfo accountInfo = (AccountInfo) obj;
				boolean asBoolean2 = CollectionUtils4.asBoolean(obj2);
				// Handler, not composable. The second and third arguments are unpacked into two
				// booleans, the third with the account passed along, and both go to
				// loginWithAccount together with the activity, the result callback and the content
				// slot.
				boolean booleanChecked = ComposeHelpers2.unboxBoolChecked(obj3, accountInfo);
				LoginViewModel loginViewModel = (LoginViewModel) this.capture3;
				Activity activity = (Activity) this.capture0;
				ContentSlot contentSlot2 = (ContentSlot) this.capture1;
				loginViewModel.loginWithAccount(activity, accountInfo, (Function1) this.capture2, contentSlot2, asBoolean2, booleanChecked);
				return Unit.INSTANCE;
			case 8:
				Composer composer7 = (Composer) obj2;
				int intValue8 = CollectionUtils4.readChanged(obj3);
				// The content argument is checked at index 0 before use. Its change bit is
				// computed only when the caller left the bits of mask 6 clear.
				Preconditions.checkIndex(obj, 0);
				if ((intValue8 & 6) == 0) {
					intValue8 |= HashUtils3.changedBitForObject(composer7, obj);
				}
				if (!CollectionUtils4.needsRecompose(composer7, intValue8, HashUtils3.highBits(intValue8))) {
					composer7.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-837174661);
					}
					ButtonState buttonState = (ButtonState) this.capture0;
					String str3 = buttonState.text;
					// A null button text emits an empty replaceable group and renders nothing. The
					// two group keys differ by one, so the text and no-text shapes are tracked
					// apart.
					if (str3 == null) {
						composer7.startReplaceableGroup(-942400199);
					} else {
						composer7.startReplaceableGroup(-942400198);
						InvokeFunction15 invokeFunction15 = (InvokeFunction15) this.capture2;
						Object obj14 = this.capture1;
						Object obj15 = this.capture3;
						Boolean enabled = buttonState.enabled;
						Boolean falseValue = false;
						Boolean defaultFalse = CollectionUtils4.getDefaultFalse();
						DisplayVariant displayVariant = DisplayVariant.BUTTON;
						Integer zero = 0;
						Object rememberedKeyValue = composer7.rememberedValue();
						Object empty = EmptyMarker19.EMPTY;
						// The key is produced once, when the slot is EMPTY, and reused afterwards.
						// Nothing here ever invalidates it.
						Object key = rememberedKeyValue == empty ? ComposerHelpers.rememberKey(composer7, 647) : rememberedKeyValue;
						boolean anyChanged = ComposeChangeBits.anyChangedObjects(composer7, obj14, str3, obj15);
						Object rememberedPairValue = composer7.rememberedValue();
						// The pair of capture1 and capture3 is rebuilt when either of them or the
						// text changes. The flag argument is (intValue8 & 0xe) | 0x36db6c00, so
						// for flags 6 it is 6 ORed with that constant.
						invokeFunction15.render(obj, str3, enabled, falseValue, defaultFalse, null, displayVariant, null, zero, defaultFalse, key, anyChanged || rememberedPairValue == empty ? ComposeHelpers2.rememberNamedPair(composer7, obj14, obj15, str3, 28) : rememberedPairValue, composer7, intValue8 & 0xe | 0x36db6c00, 6);
					}
					if (ComposerHelpers.shouldRecompose(composer7)) {
						ComposerTracing.endTracing(1837043384);
					}
				}
				return Unit.INSTANCE;
			case 9:
				BoxScope boxScope = (BoxScope) obj;
				Composer composer8 = (Composer) obj2;
				int intValue9 = CollectionUtils4.readChanged(obj3);
				// The BoxScope argument is checked, and its change bit is filled in the same way
				// as the content argument of case 8.
				Preconditions.checkIndex(boxScope, 0);
				if ((intValue9 & 6) == 0) {
					intValue9 = HashUtils3.changedBitForObject(composer8, boxScope) | intValue9;
				}
				if (!CollectionUtils4.needsRecompose(composer8, intValue9, HashUtils3.highBits(intValue9))) {
					composer8.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-1658546950);
					}
					GarvoriaHost garvoriaHost = (GarvoriaHost) this.capture3;
					PostModel postModel = (PostModel) this.capture1;
					// The host in capture3 renders the post in the ACTIVE status before the chip,
					// so the chip is emitted after the post content in the same box.
					garvoriaHost.invoke(postModel, ViewStatus.ACTIVE, null, Modifier3.Companion, composer8, 28080);
					String str4 = postModel.caption;
					Object obj16 = this.capture0;
					boolean changedPair = CollectionUtils4.changedPair(composer8, obj16, postModel);
					Object rememberedValue8 = composer8.rememberedValue();
					if (changedPair || rememberedValue8 == EmptyMarker19.EMPTY) {
						rememberedValue8 = new CardLambda(9, obj16, postModel);
						composer8.updateRememberedValue(rememberedValue8);
					}
					Function0 function03 = (Function0) rememberedValue8;
					Object obj17 = this.capture2;
					// This callback is built only while the slot is EMPTY and is not keyed on
					// capture2. A later change to capture2 keeps the first instance.
					Object rememberedValue9 = composer8.rememberedValue();
					if (rememberedValue9 == EmptyMarker19.EMPTY) {
						rememberedValue9 = new UpsellEventFunction(obj17, 5);
						composer8.updateRememberedValue(rememberedValue9);
					}
					// The flags passed on keep the low bits of the incoming flags (mask 14) and
					// add 3072. For incoming 6 this gives 3078.
					ChipRenderer.render(boxScope, composer8, str4, function03, (Function1) rememberedValue9, (intValue9 & 14) | 3072, 0);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-468144831);
					}
				}
				return Unit.INSTANCE;
			case 10:
				String str11 = (String) obj;
				String str12 = (String) obj2;
				String str13 = (String) obj3;
				// Handler, not composable. The first and third strings are checked before use. The
				// second string is not checked and is passed on as is.
				Preconditions.requireNonNull(str11);
				Preconditions.requireValue(str13);
				ListItemModel2 listItemModel2 = (ListItemModel2) this.capture2;
				// A ThreadListItem whose message has a non-null boltUrl is sent through a
				// SendRequest. Anything else, including a null item, goes to openLink.
				if ((listItemModel2 instanceof ThreadListItem) && ((ThreadListItem) listItemModel2).message.boltUrl != null) {
					ThreadViewModel threadViewModel = (ThreadViewModel) this.capture3;
					SendRequest sendRequest = new SendRequest();
					sendRequest.item = (ThreadListItem) listItemModel2;
					// The volatile write orders the request's field store before the request is
					// handed to submit.
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					threadViewModel.submit(sendRequest);
				} else {
					ThreadViewModel threadViewModel2 = (ThreadViewModel) this.capture3;
					Activity activity2 = (Activity) this.capture0;
					Object obj18 = this.capture1;
					// The open-link completion callback wraps capture1 together with the same view
					// model.
					threadViewModel2.openLink(activity2, str11, str12, str13, new ViewModelActionLambda(8, obj18, threadViewModel2));
				}
				return Unit.INSTANCE;
			case 11:
				Composer composer9 = (Composer) obj2;
				int intValue10 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer9, intValue10, UiHelpers.isNotFlagSet16Copy(intValue10, obj))) {
					composer9.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-143113461);
					}
					SessionEventLogger session = SessionLoggerProvider.get(composer9);
					HostingHeroData hostingHeroData = (HostingHeroData) this.capture0;
					LiveChatAttachmentState liveChatAttachmentState = hostingHeroData.attachment;
					boolean z3 = hostingHeroData.hasBackdropContent;
					Object obj19 = this.capture1;
					Function0 function04 = null;
					// With no capture1, an empty group is emitted and the third callback stays
					// null. With a capture1, a callback is remembered, keyed on capture1 and the
					// hero data.
					if (obj19 == null) {
						ComposerHelpers.emptyGroup(composer9, -1378954813, false);
					} else {
						boolean changedAny3 = ComposeUtils3.changedAny3(composer9, obj19, hostingHeroData, -1378954812);
						Object rememberedValue10 = composer9.rememberedValue();
						if (changedAny3 || rememberedValue10 == EmptyMarker19.EMPTY) {
							function04 = (Function0) ComposerHelpers.rememberArg(composer9, hostingHeroData, obj19, 60);
						} else {
							function04 = (Function0) rememberedValue10;
						}
						ImageUrlFactory.endGroup(composer9, false);
					}
					// Horizontal and vertical paddings come from the shared spacing tokens.
					Modifier3 paddingModifier = PaddingModifiers.paddingWithInset(Modifier3.Companion, TdsSpacing.space4, TdsSpacing.space3_5, TdsSpacing.space4);
					Object obj20 = this.capture3;
					boolean changedPair2 = CollectionUtils4.changedPair(composer9, obj20, hostingHeroData);
					Object rememberedValue11 = composer9.rememberedValue();
					if (changedPair2 || rememberedValue11 == EmptyMarker19.EMPTY) {
						rememberedValue11 = ComposerHelpers.rememberArg(composer9, hostingHeroData, obj20, 61);
					}
					Function0 function05 = (Function0) rememberedValue11;
					// The logger is read from the composition each pass and is part of this
					// callback's key, so a new logger rebuilds it together with capture2 or the
					// hero data.
					boolean changedPair3 = CollectionUtils4.changedPair(composer9, session, hostingHeroData);
					Object obj21 = this.capture2;
					boolean changedObjectOr4 = CollectionUtils4.changedObjectOr(composer9, obj21, changedPair3);
					Object rememberedValue12 = composer9.rememberedValue();
					if (changedObjectOr4 || rememberedValue12 == EmptyMarker19.EMPTY) {
						rememberedValue12 = DeferredAction5.create(composer9, hostingHeroData, session, obj21, 5);
					}
					// The attachment state and the backdrop flag both come from the hero data in
					// capture0, so a new hero value changes every callback key that includes it.
					ChatCaptionRenderer.render(composer9, paddingModifier, liveChatAttachmentState, function05, (Function0) rememberedValue12, function04, null, 0, 64, z3);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(237120272);
					}
				}
				return Unit.INSTANCE;
			case 12:
				Composer composer10 = (Composer) obj2;
				int intValue11 = CollectionUtils4.readChanged(obj3);
				Preconditions.checkIndex(obj, 0);
				if ((intValue11 & 6) == 0) {
					intValue11 |= HashUtils3.changedBitForObject(composer10, obj);
				}
				if (!CollectionUtils4.needsRecompose(composer10, intValue11, HashUtils3.highBits(intValue11))) {
					composer10.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-1200698319);
					}
					SessionEventLogger session2 = SessionLoggerProvider.get(composer10);
					Function1 function12 = (Function1) this.capture3;
					Function0 function06 = null;
					// A null handler in capture3 yields no dismiss callback and an empty group.
					// Otherwise the dismiss callback is keyed on the handler and the attachment in
					// capture1.
					if (function12 == null) {
						ComposerHelpers.emptyGroup(composer10, 1372946414, false);
					} else {
						composer10.startReplaceableGroup(1372946415);
						LiveChatAttachmentState liveChatAttachmentState2 = (LiveChatAttachmentState) this.capture1;
						boolean changedPair4 = CollectionUtils4.changedPair(composer10, function12, liveChatAttachmentState2);
						Object rememberedValue13 = composer10.rememberedValue();
						if (changedPair4 || rememberedValue13 == EmptyMarker19.EMPTY) {
							rememberedValue13 = new TaggedDispatcher(liveChatAttachmentState2, function12, 66);
							composer10.updateRememberedValue(rememberedValue13);
						}
						function06 = (Function0) rememberedValue13;
						ImageUrlFactory.endGroup(composer10, false);
					}
					Modifier3 paddedModifier = PaddingModifierFactory.create(PaddingModifiers.paddingHV(Modifier3.Companion, TdsSpacing.space4, TdsSpacing.space1));
					boolean changed4 = composer10.changed(session2);
					LiveChatAttachmentState liveChatAttachmentState3 = (LiveChatAttachmentState) this.capture1;
					boolean changedObjectOr5 = CollectionUtils4.changedObjectOr(composer10, liveChatAttachmentState3, changed4);
					Object rememberedValue14 = composer10.rememberedValue();
					if (changedObjectOr5 || rememberedValue14 == EmptyMarker19.EMPTY) {
						rememberedValue14 = new DispatchLambda23(3, liveChatAttachmentState3, session2);
						composer10.updateRememberedValue(rememberedValue14);
					}
					// The click callback depends on the logger and the attachment. It is applied
					// as a modifier on top of the padded modifier, not passed as a parameter.
					Modifier3 clickModifier = ImageUrlFactory.applyModifier(paddedModifier, rememberedValue14);
					boolean changedPair5 = CollectionUtils4.changedPair(composer10, session2, liveChatAttachmentState3);
					Object obj22 = this.capture2;
					boolean changedObjectOr6 = CollectionUtils4.changedObjectOr(composer10, obj22, changedPair5);
					Object rememberedValue15 = composer10.rememberedValue();
					// The primary action is keyed on the logger, the attachment and capture2.
					// Capture0 is passed through unremembered as the last callback.
					ChatCommunityIconRenderer.render(composer10, clickModifier, liveChatAttachmentState3, (Function0) (changedObjectOr6 || rememberedValue15 == EmptyMarker19.EMPTY ? DeferredAction5.create(composer10, liveChatAttachmentState3, session2, obj22, 6) : rememberedValue15), function06, (Function0) this.capture0, 1597440, 0, true, true);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-188312233);
					}
				}
				return Unit.INSTANCE;
			case 13:
				Composer composer11 = (Composer) obj2;
				int intValue12 = CollectionUtils4.readChanged(obj3);
				// This case calls isNotFlagSet16, not the Copy variant that cases 1, 11 and 17
				// use.
				if (!CollectionUtils4.needsRecompose(composer11, intValue12, UiHelpers.isNotFlagSet16(intValue12, obj))) {
					composer11.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(1498275334);
					}
					Integer num = Constants2.defaultInt;
					Object obj23 = this.capture1;
					Object obj24 = this.capture2;
					// Two composable lambdas are created inline. One wraps capture2, and the other
					// wraps capture0 with capture3. Capture1 is the Function0 given to the
					// animator.
					Animator3.render(composer11, num, (Function0) obj23, ComposableLambdaFactory.create(composer11, new ComposeContentLambda6(obj24, 15), 601529437), ComposableLambdaFactory.create(composer11, new ComposeLambda2(7, this.capture0, this.capture3), 1914018015));
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-1007047107);
					}
				}
				return Unit.INSTANCE;
			case 14:
				Modifier3 modifierParam = (Modifier3) obj;
				Composer composer12 = (Composer) obj2;
				int intValue13 = CollectionUtils4.readChanged(obj3);
				// The modifier argument is checked, its change bit is filled in, and the recompose
				// test then compares intValue13 & 0x13 with 18.
				Preconditions.checkIndex(modifierParam, 0);
				if ((intValue13 & 6) == 0) {
					intValue13 |= HashUtils3.changedBitForObject(composer12, modifierParam);
				}
				if (!CollectionUtils4.needsRecompose(composer12, intValue13, CollectionUtils4.bitsEqual(intValue13 & 0x13, 18))) {
					composer12.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(865291865);
					}
					Modifier3 baseModifier = ImageUrlFactory.withBase(modifierParam);
					RowState rowState = (RowState) this.capture0;
					Object obj25 = this.capture1;
					boolean changed5 = composer12.changed(obj25);
					Object obj26 = this.capture3;
					boolean changedObjectOr7 = CollectionUtils4.changedObjectOr(composer12, obj26, changed5);
					Object obj27 = this.capture2;
					boolean changedObjectOr8 = CollectionUtils4.changedObjectOr(composer12, obj27, changedObjectOr7);
					Object rememberedValue16 = composer12.rememberedValue();
					// The TextNode callback is keyed on all three of capture1, capture3 and
					// capture2, and it receives them in the order capture2, capture1, capture3.
					if (changedObjectOr8 || rememberedValue16 == EmptyMarker19.EMPTY) {
						rememberedValue16 = new TextNode(18, obj27, obj25, obj26);
						composer12.updateRememberedValue(rememberedValue16);
					}
					Function1 function13 = (Function1) rememberedValue16;
					boolean anyChangedObjects = ComposeChangeBits.anyChangedObjects(composer12, obj25, obj26, obj27);
					Object rememberedValue17 = composer12.rememberedValue();
					if (anyChangedObjects || rememberedValue17 == EmptyMarker19.EMPTY) {
						rememberedValue17 = ComposeHelpers2.rememberTripleBox(composer12, obj26, obj25, obj27, 41);
					}
					Function0 function07 = (Function0) rememberedValue17;
					boolean changed6 = composer12.changed(obj26);
					Object rememberedValue18 = composer12.rememberedValue();
					// The impression task depends only on capture3, so it survives changes to the
					// other captures.
					if (changed6 || rememberedValue18 == EmptyMarker19.EMPTY) {
						rememberedValue18 = new ImpressionTask(obj26, 5);
						composer12.updateRememberedValue(rememberedValue18);
					}
					ActionLayout.render(composer12, baseModifier, rowState, function07, (Function0) rememberedValue18, function13, 0, 0);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-862201514);
					}
				}
				return Unit.INSTANCE;
			case 15:
				String str14 = (String) obj2;
				String str15 = (String) obj3;
				// Handler, not composable. The scope and query are checked, while the account id
				// in str15 is not checked and goes into the request as is.
				Preconditions.requireNonNull(obj);
				Preconditions.requireNonNullValue(str14);
				stateValue = (MutableState) this.capture2;
				// The handler acts only when the scope passed in is the same instance as the
				// current value of capture2 and the "@"-prefixed query text is not blank. After
				// the state is reset to ROOT at the end, a repeated call with the same non-ROOT
				// scope fails this identity check and does nothing.
				if (obj == stateValue.getValue() && !StringUtils2.isBlank(ComposeUtils.toText(StringUtils2.prepend("@", ComposeUtils.toText(str14))))) {
					Function1 function15 = (Function1) this.capture1;
					SubListableList mentionsList = (SubListableList) this.capture3;
					// The MENTIONS scope resolves through a MentionRequest holding the query and
					// account. Any other scope resolves through a CacheKey16 built from the same
					// two values. For the query "ann" the query text is built as "@ann".
					boolean isMentions = CollectionUtils4.changedEnum(obj, SearchScope2.MENTIONS);
					String mention = ComposeUtils.toText(StringUtils2.prepend("@", ComposeUtils.toText(str14)));
					if (!StringUtils2.isBlank(mention)) {
						if (isMentions) {
							MentionRequest mentionRequest = new MentionRequest();
							mentionRequest.query = mention;
							mentionRequest.accountId = str15;
							// The volatile write orders the request's field stores before the
							// request is passed to the resolver.
							$StoreFenceHelper.DUMMY_VOLATILE = 0;
							mentionsList = MentionResolver.resolve(mentionRequest, mentionsList);
						} else {
							mentionsList = MentionResolver.resolve(new CacheKey16(mention, str15), mentionsList);
						}
					}
					// The callback gets the resolved list, or the original capture3 list if no
					// resolution ran. Only then is the session in capture0 cleared and the scope
					// reset.
					function15.invoke(mentionsList);
					SessionProvider5.clearSession(this.capture0);
					obj4 = SearchScope2.ROOT;
					stateValue.setValue(obj4);
				}
				return Unit.INSTANCE;
			case 16:
				Composer composer13 = (Composer) obj2;
				int intValue14 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer13, intValue14, LambdaBase.changedMask(intValue14))) {
					composer13.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-1606373844);
					}
					ContentScope contentScope = (ContentScope) this.capture3;
					Object obj28 = this.capture2;
					// The three callbacks share the content scope but pair it with capture2,
					// capture0 and capture1, each under its own tag (63, 64, 65). Each is rebuilt
					// only when its own capture or the scope changes.
					boolean changedPair6 = CollectionUtils4.changedPair(composer13, obj28, contentScope);
					Object rememberedValue19 = composer13.rememberedValue();
					if (changedPair6 || rememberedValue19 == EmptyMarker19.EMPTY) {
						rememberedValue19 = LambdaFactory.createCallback(composer13, contentScope, obj28, 63);
					}
					Function0 function08 = (Function0) rememberedValue19;
					Object obj29 = this.capture0;
					boolean changedPair7 = CollectionUtils4.changedPair(composer13, obj29, contentScope);
					Object rememberedValue20 = composer13.rememberedValue();
					if (changedPair7 || rememberedValue20 == EmptyMarker19.EMPTY) {
						rememberedValue20 = LambdaFactory.createCallback(composer13, contentScope, obj29, 64);
					}
					Function0 function09 = (Function0) rememberedValue20;
					Object obj30 = this.capture1;
					boolean changedPair8 = CollectionUtils4.changedPair(composer13, obj30, contentScope);
					Object rememberedValue21 = composer13.rememberedValue();
					if (changedPair8 || rememberedValue21 == EmptyMarker19.EMPTY) {
						rememberedValue21 = LambdaFactory.createCallback(composer13, contentScope, obj30, 65);
					}
					Function0 function010 = (Function0) rememberedValue21;
					// The three callbacks are passed in that order, so swapping the captures would
					// swap the actions the cards show.
					CardActions.render(composer13, SessionProvider5.fillModifier(Modifier3.Companion), contentScope, function08, function09, function010, 0, 0);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(441280892);
					}
				}
				return Unit.INSTANCE;
			case 17:
				Composer composer14 = (Composer) obj2;
				int intValue15 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer14, intValue15, UiHelpers.isNotFlagSet16Copy(intValue15, obj))) {
					composer14.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(657032716);
					}
					// The annotated text is passed straight through. The two callbacks are keyed
					// on capture2 and capture3 respectively.
					AnnotatedText annotatedText = (AnnotatedText) this.capture1;
					Object obj31 = this.capture2;
					boolean changed7 = composer14.changed(obj31);
					Object rememberedValue22 = composer14.rememberedValue();
					if (changed7 || rememberedValue22 == EmptyMarker19.EMPTY) {
						rememberedValue22 = new IndexedInvoker3(obj31, 2);
						composer14.updateRememberedValue(rememberedValue22);
					}
					Function0 function011 = (Function0) rememberedValue22;
					Object obj32 = this.capture3;
					boolean changed8 = composer14.changed(obj32);
					Object rememberedValue23 = composer14.rememberedValue();
					if (changed8 || rememberedValue23 == EmptyMarker19.EMPTY) {
						rememberedValue23 = ComposeHelpers2.rememberUnitSlot(composer14, obj32, 35);
					}
					// The capture3 callback becomes a modifier on the row, while the capture2
					// callback is passed as the row's action.
					ActionRow.render(composer14, ImageUrlFactory.applyModifier(Modifier3.Companion, rememberedValue23), annotatedText, function011, (CartAnalytics) this.capture0, 48, 0, true);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-13531949);
					}
				}
				return Unit.INSTANCE;
			case 18:
				Composer composer15 = (Composer) obj2;
				// Unlike the other composable cases, the flags are read with the first argument
				// passed in, and then the object's change bit is filled in when the bits of mask 6
				// are clear.
				int intValue16 = ComposerHelpers.changedInt(obj3, obj);
				if ((intValue16 & 6) == 0) {
					intValue16 = HashUtils3.changedBitForObject(composer15, obj) | intValue16;
				}
				if (!CollectionUtils4.needsRecompose(composer15, intValue16, HashUtils3.highBits(intValue16))) {
					composer15.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-1588201230);
					}
					ImageInfo imageInfo = (ImageInfo) this.capture0;
					String str5 = imageInfo.title;
					String str6 = imageInfo.subtitle;
					String str7 = imageInfo.imageUrl;
					// A null image URL string gives no image URL, and the renderer receives null.
					// Title and subtitle are passed through even when null.
					SimpleImageUrl simpleImageUrl = str7 != null ? ImageUrlFactory.toImageUrl(str7) : null;
					Modifier3 imageModifier = PaddingModifierFactory.create(SessionProvider5.sizeModifier(SheetModifiers.scaleLarge));
					Object obj33 = this.capture3;
					boolean changedObjectOr9 = CollectionUtils4.changedObjectOr3(composer15, obj33, imageInfo);
					Object obj34 = this.capture1;
					boolean changedObjectOr10 = CollectionUtils4.changedObjectOr(composer15, obj34, changedObjectOr9);
					Object rememberedValue24 = composer15.rememberedValue();
					if (changedObjectOr10 || rememberedValue24 == EmptyMarker19.EMPTY) {
						// The callback is keyed on capture3, the image info and capture1. The
						// composable lambda below captures capture2 and the image info.
						rememberedValue24 = ComposeHelpers2.rememberTripleBox(composer15, obj33, imageInfo, obj34, 50);
					}
					Function0 function012 = (Function0) rememberedValue24;
					Object obj35 = this.capture2;
					ImageRenderer2.IG_DS_Compose_ImageRendereretv3(composer15, imageModifier, simpleImageUrl, str5, str6, null, function012, null, ComposableLambdaFactory.create(composer15, new ImageLambda(6, obj35, imageInfo), 441068475), 12582912, 80);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(127764029);
					}
				}
				return Unit.INSTANCE;
			case 19:
				Composer composer16 = (Composer) obj2;
				int intValue17 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer16, intValue17, LambdaBase.changedMask(intValue17))) {
					composer16.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-464702524);
					}
					// The item is unwrapped from the state in capture0. A null item opens an empty
					// replaceable group under a key one less than the rendering group's.
					GalleryItem galleryItem = (GalleryItem) ObjectHelpers.getStateValue(this.capture0);
					if (galleryItem == null) {
						composer16.startReplaceableGroup(2139513870);
					} else {
						composer16.startReplaceableGroup(2139513871);
						GalleryViewModel viewModel = (GalleryViewModel) this.capture3;
						GameHubItem gameHubItem = (GameHubItem) this.capture1;
						StateHolder5 stateHolder52 = (StateHolder5) this.capture2;
						boolean contains = ((UiStateCopier) stateHolder52.getValue()).selectedItems.contains(galleryItem);
						// The badge number is the 1-based position in the selected list, or 0 when
						// not selected. With selected items [a, b], item b gets 2 and an
						// unselected item gets 0.
						int indexOf2 = contains ? ((UiStateCopier) stateHolder52.getValue()).selectedItems.indexOf(galleryItem) + 1 : 0;
						boolean z4 = viewModel.config.mEmitFilteredSelectedItems;
						boolean changed9 = composer16.changed(viewModel);
						Object rememberedValue25 = composer16.rememberedValue();
						// Both callbacks are keyed only on the view model, so a new view model
						// rebuilds both of them together.
						if (changed9 || rememberedValue25 == EmptyMarker19.EMPTY) {
							rememberedValue25 = new ViewCleanupLambda(viewModel, 34);
							composer16.updateRememberedValue(rememberedValue25);
						}
						Function0 function013 = (Function0) rememberedValue25;
						boolean changed10 = composer16.changed(viewModel);
						Object rememberedValue26 = composer16.rememberedValue();
						if (changed10 || rememberedValue26 == EmptyMarker19.EMPTY) {
							rememberedValue26 = new StateUpdateTask(viewModel, 9);
							composer16.updateRememberedValue(rememberedValue26);
						}
						GalleryItemRenderer.render(composer16, null, galleryItem, gameHubItem, function013, (Function0) rememberedValue26, indexOf2, 0, 64, contains, z4);
					}
					// Tracing ends only when shouldRecompose returns true. This call also runs
					// after either the null or non-null branch.
					if (ComposerHelpers.shouldRecompose(composer16)) {
						ComposerTracing.endTracing(-671540756);
					}
				}
				return Unit.INSTANCE;
			case 20:
				RecordingController recordingController = (RecordingController) obj;
				DirectComposerLogger directComposerLogger = (DirectComposerLogger) obj2;
				int intValue18 = CollectionUtils4.readChanged(obj3);
				// Not a composable body. The first two arguments are a controller and a logger,
				// and the third supplies the flags for the gesture state. The debug flag is
				// derived from the controller and logger together.
				boolean withDebugLogging = CollectionUtils4.changedPair2(recordingController, directComposerLogger);
				UserSession userSession = (UserSession) this.capture3;
				Context context = (Context) this.capture0;
				VisibilityHolder visibilityHolder = (VisibilityHolder) this.capture2;
				Integer defaultInt = Constants2.defaultInt;
				Function0 function014 = (Function0) this.capture1;
				GestureDetectorConfig gestureConfig = new GestureDetectorConfig();
				gestureConfig.userSession = userSession;
				gestureConfig.context = context;
				gestureConfig.visibilityHolder = visibilityHolder;
				gestureConfig.defaultParamA = defaultInt;
				gestureConfig.withDebugLogging = withDebugLogging;
				gestureConfig.controller = recordingController;
				gestureConfig.logger = directComposerLogger;
				gestureConfig.onGestureListener = function014;
				// The gesture state starts in IDLE with the flags passed in. The volatile write
				// then orders these stores before the state is attached to the config.
				GestureState gestureState = new GestureState();
				gestureState.flags = intValue18;
				gestureState.phase = GesturePhase.IDLE;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				gestureConfig.stateHolder = gestureState;
				// The three lazy delegates capture the config itself, so they must be assigned
				// only after the fields they may read have been set above.
				gestureConfig.gestureDelegate = LazyUtil.lazy(new LazyFactory2(gestureConfig, 28));
				gestureConfig.lifecycleDelegate = LazyUtil.lazy(new ViewCleanupLambda(gestureConfig, 37));
				gestureConfig.resultsDelegate = LazyUtil.lazy(new LazyFactory2(gestureConfig, 27));
				// The config is also the listener for the platform GestureDetector. Long-press is
				// switched off on devices that DeviceInfo reports as tablets.
				GestureDetector gestureDetector = new GestureDetector(context, gestureConfig);
				FormFactor formFactor = FormFactor.DEFAULT;
				boolean isTablet = DeviceInfo.isTablet(context);
				Boolean debugLogging = withDebugLogging;
				gestureDetector.setIsLongpressEnabled(!isTablet);
				gestureConfig.gestureDetector = gestureDetector;
				gestureConfig.scaleGestureDetector = new TouchListenerDispatcher(gestureConfig, 12);
				gestureConfig.parcelReader = RtlGridLayoutManager.create();
				EmptyState10 emptyState10 = EmptyState10.DEFAULT_VALUE;
				// Two states start from the debug flag and three start from false. The last state
				// starts from an empty collection.
				gestureConfig.stateB = ComposeUtils2.newMutableState(emptyState10, debugLogging);
				gestureConfig.stateC = ComposeUtils2.newMutableState(emptyState10, debugLogging);
				Boolean bool = false;
				gestureConfig.stateD = ComposeUtils2.newMutableState(emptyState10, bool);
				gestureConfig.stateE = ComposeUtils2.newMutableState(emptyState10, bool);
				gestureConfig.stateF = ComposeUtils2.newMutableState(emptyState10, bool);
				gestureConfig.stateG = ComposeUtils2.newMutableState(emptyState10, EmptyCollection.DEFAULT);
				gestureConfig.isRtl = RtlUtils.isRtl(context);
				View view = visibilityHolder.view;
				// The config binds to the view only if the holder already has one, so a missing
				// view leaves it unbound.
				if (view != null) {
					gestureConfig.bindView(view);
				}
				// This final volatile write orders all the config's field stores before the config
				// is returned to the caller.
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return gestureConfig;
			case 21:
				ContentSlot contentSlot3 = (ContentSlot) obj;
				Composer composer17 = (Composer) obj2;
				int intValue19 = CollectionUtils4.readChanged(obj3);
				// The content slot is checked, and its change flag is filled in exactly as in case
				// 0.
				Preconditions.checkIndex(contentSlot3, 0);
				if ((intValue19 & 6) == 0) {
					intValue19 |= HashUtils3.changedFlag(composer17, contentSlot3);
				}
				if (!CollectionUtils4.needsRecompose(composer17, intValue19, HashUtils3.highBits(intValue19))) {
					composer17.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(1725063846);
					}
					ComposerHelpers.saveParams(composer17, contentSlot3, intValue19);
					MutableState mutableState2 = (MutableState) this.capture0;
					// The color set is read from the MutableState in capture0 on every pass. That
					// same state object is also captured by the close callback below.
					ChartColorSet chartColorSet = (ChartColorSet) mutableState2.getValue();
					ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.capture1;
					String str8 = ((SheetInfo) this.capture2).title;
					CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.capture3;
					// The close callback is keyed on the scope holder and the sheet state only.
					// The MutableState it also captures does not take part in the key.
					boolean changedTwoObjects2 = ComposeHelpers.changedTwoObjects(composer17, coroutineScopeHolder, modalBottomSheetState);
					Object rememberedValue27 = composer17.rememberedValue();
					if (changedTwoObjects2 || rememberedValue27 == EmptyMarker19.EMPTY) {
						rememberedValue27 = new ActionInvoker5(mutableState2, modalBottomSheetState, coroutineScopeHolder, 62);
						composer17.updateRememberedValue(rememberedValue27);
					}
					BottomSheetRenderer.show(composer17, chartColorSet, null, modalBottomSheetState, str8, (Function0) rememberedValue27, 64, 48, false);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(917277512);
					}
				}
				return Unit.INSTANCE;
			case 22:
				Composer composer18 = (Composer) obj2;
				int intValue20 = CollectionUtils4.readChanged(obj3);
				Preconditions.checkIndex(obj, 0);
				if ((intValue20 & 6) == 0) {
					// The flag ORed in is intFlag of 1 or 0, depending on whether the argument
					// reads as changed.
					intValue20 |= ComposerHelpers.intFlag(ComposeChangeBits.readChangedObjectFlagged(composer18, obj, intValue20) ? 1 : 0);
				}
				if (!CollectionUtils4.needsRecompose(composer18, intValue20, CollectionUtils4.bitsEqual(intValue20 & 0x13, 18))) {
					composer18.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(1097706036);
					}
					Object rememberedValue28 = composer18.rememberedValue();
					Object obj36 = EmptyMarker19.EMPTY;
					// The session value is taken from the remembered slot, or created if the slot
					// is EMPTY. It is then shared by the effect and the click action below.
					Object remembered = ComposeHelpers.rememberSessionOr(composer18, rememberedValue28, obj36);
					Object obj37 = this.capture3;
					ItemState itemState = (ItemState) this.capture1;
					Object obj38 = this.capture0;
					// The effect is keyed on the first argument and carries the session, capture0,
					// the item state and capture3, so a new argument restarts it.
					ComposerEffect.ComposerEffectIg(composer18, obj, new ConsentResultCallback(13, remembered, obj38, itemState, obj37, obj));
					StateFlow2 stateFlow = itemState.stateFlow;
					boolean sessionReady;
					List items;
					// Without a state flow, there are no items. With one, the flow is collected
					// into a state holder and read as a list, and a null holder also gives no
					// items. Each branch uses its own group key.
					if (stateFlow == null) {
						composer18.startReplaceableGroup(1735111458);
						sessionReady = SessionProvider5.isSessionReady(composer18);
						items = null;
					} else {
						composer18.startReplaceableGroup(1857086655);
						StateHolder5 flowState = ComposeHelpers2.createStateHolder(composer18, stateFlow, 0);
						sessionReady = SessionProvider5.isSessionReady(composer18);
						if (flowState != null) {
							items = ComposeUtils2.getStateList(flowState);
						} else {
							items = null;
						}
					}
					Function0 function015 = itemState.onDismiss;
					boolean changed11 = composer18.changed(function015);
					Object obj39 = this.capture2;
					Object rememberedValue29 = composer18.rememberedValue();
					if (changed11 || rememberedValue29 == obj36) {
						// The dismiss callback is null whenever the item state has no onDismiss,
						// and that null is stored in the slot as well.
						rememberedValue29 = function015 != null ? new ActionRunner7(179, function015, obj39) : null;
						composer18.updateRememberedValue(rememberedValue29);
					}
					Function0 function016 = (Function0) rememberedValue29;
					Function1 function17 = itemState.onSelect;
					boolean changedPair9 = CollectionUtils4.changedPair(composer18, function17, items);
					Object rememberedValue30 = composer18.rememberedValue();
					// The select callback needs both items and an onSelect. Missing either one
					// stores null, and the callback is keyed on onSelect and the items list.
					if (changedPair9 || rememberedValue30 == obj36) {
						if (items != null) {
							rememberedValue30 = function17 != null ? new ActionRunnable4(27, function17, items, obj39) : null;
						} else {
							rememberedValue30 = null;
						}
						composer18.updateRememberedValue(rememberedValue30);
					}
					Function0 function018 = (Function0) rememberedValue30;
					String str9 = itemState.title;
					String str10 = itemState.subtitle;
					ImageSource imageSource = itemState.image;
					// The placeholder is forced on when the flow counts as empty and no items were
					// read. In every other case it follows whether the session is ready.
					boolean showPlaceholder = CollectionUtils4.isEmptyState(stateFlow) && items == null ? true : sessionReady;
					// Only the last item of the list is shown. No items gives a null item.
					MediaItem13 mediaItem13 = items != null ? (MediaItem13) ListUtils4.last(items) : null;
					MediaSourceInfo mediaSourceInfo = new MediaSourceInfo(imageSource, mediaItem13, str9, str10, showPlaceholder);
					Integer defaultInt2 = Constants2.defaultInt;
					Function0 onClick = itemState.onClick;
					// The click action is built fresh on each pass rather than remembered, and it
					// is null when the item state has no onClick.
					ButtonRowRenderer.render(composer18, null, mediaSourceInfo, defaultInt2, function016, function018, onClick != null ? new ActionTask11(57, onClick, remembered, obj, obj38) : null, 392, 2);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-1684645325);
					}
				}
				return Unit.INSTANCE;
			case 23:
				Composer composer19 = (Composer) obj2;
				int intValue21 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer19, intValue21, CollectionUtils4.bitsEqual(intValue21 & 0x11, 16))) {
					composer19.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(1541153727);
					}
					// The topic switch is rendered only while the boolean state in capture0 is
					// false. True emits an empty group.
					if (!ComposeUtils3.getBooleanState(this.capture0)) {
						composer19.startReplaceableGroup(1437837814);
						Object obj40 = this.capture3;
						boolean changedInstance2 = composer19.changedInstance(obj40);
						Object rememberedValue31 = composer19.rememberedValue();
						if (changedInstance2 || rememberedValue31 == EmptyMarker19.EMPTY) {
							rememberedValue31 = new SwitchingLambda(obj40, 40);
							composer19.updateRememberedValue(rememberedValue31);
						}
						Function1 function18 = (Function1) rememberedValue31;
						// The view model needs a ViewModelStoreOwner from the composition. Without
						// one, this block throws.
						ViewModelStoreOwner owner = ComposerLocalProvider.getLocalOwner(composer19);
						if (owner == null) {
							throw ImageUrlFactory.createIllegalState();
						}
						ClassHolder classHolder = ObjectHelpers.newClassHolder(YourAlgoTopicsViewModel.class);
						EmptyContractE stateValue2 = (EmptyContractE) StateCollector.collectState(composer19, null, null, ((YourAlgoTopicsViewModel) ViewModelProvider.get(UiHelpers.buildBuilderByClass(YourAlgoTopicsViewModel.class, function18), owner, ComposeChangeBits.resolveCreationExtras(owner), null, classHolder)).uiState, 0, 7).getValue();
						boolean omitLiveTopic = false;
						// The live-topic flag is set only when the collected UI state is a
						// TopicsUiState with enabled set. Any other state type leaves it false, so
						// the switch is told to include the topic.
						if (stateValue2 instanceof TopicsUiState) {
							TopicsUiState topicsUiState = (TopicsUiState) stateValue2;
							if (topicsUiState != null && topicsUiState.enabled) {
								omitLiveTopic = true;
							}
						}
						boolean z6 = !omitLiveTopic;
						Object obj41 = this.capture1;
						ProfileEditCallbackE editCallback = new ProfileEditCallbackE(obj41, 37);
						Object obj42 = this.capture2;
						ProfileEditCallbackE editCallback2 = new ProfileEditCallbackE(obj42, 38);
						ResultsSectionLayouts.switchTopics(composer19, null, editCallback, editCallback2, 0, 4, z6);
						ImageUrlFactory.endGroup(composer19, false);
					} else {
						ComposerHelpers.emptyGroup(composer19, 1438625834, false);
					}
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-1661664572);
					}
				}
				return Unit.INSTANCE;
			case 24:
				Composer composer20 = (Composer) obj2;
				int intValue22 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer20, intValue22, CollectionUtils4.bitsEqual(intValue22 & 0x11, 16))) {
					composer20.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(997328932);
					}
					CartErrorState cartErrorState = (CartErrorState) this.capture0;
					// An error state takes precedence. Only when capture0 is null is the secondary
					// action in capture3 considered, and with neither present an empty group is
					// emitted.
					if (cartErrorState != null) {
						composer20.startReplaceableGroup(1535543937);
						// The error text is formatted from a string resource with the error's
						// message as its argument.
						String errorText = ComposeUtils.stringWithArg(composer20, cartErrorState.message, 2131962892);
						Object obj43 = this.capture1;
						boolean changedObjectOr11 = CollectionUtils4.changedObjectOr3(composer20, obj43, cartErrorState);
						Object rememberedValue32 = composer20.rememberedValue();
						if (changedObjectOr11 || rememberedValue32 == EmptyMarker19.EMPTY) {
							rememberedValue32 = LambdaFactory.createCallback(composer20, obj43, cartErrorState, 87);
						}
						SecondaryActionButton.render(composer20, null, errorText, (Function0) rememberedValue32, null, 0, 12);
						ImageUrlFactory.endGroup(composer20, false);
					} else {
						ShoppingSecondaryAction shoppingSecondaryAction = (ShoppingSecondaryAction) this.capture3;
						if (shoppingSecondaryAction != null) {
							composer20.startReplaceableGroup(1535556633);
							String actionText = shoppingSecondaryAction.label;
							Object obj44 = this.capture2;
							boolean changedObjectOr12 = CollectionUtils4.changedObjectOr3(composer20, obj44, shoppingSecondaryAction);
							Object rememberedValue33 = composer20.rememberedValue();
							if (changedObjectOr12 || rememberedValue33 == EmptyMarker19.EMPTY) {
								rememberedValue33 = LambdaFactory.createCallbackB(composer20, obj44, shoppingSecondaryAction, 72);
							}
							SecondaryActionButton.render(composer20, null, actionText, (Function0) rememberedValue33, null, 0, 12);
							ImageUrlFactory.endGroup(composer20, false);
						} else {
							ComposerHelpers.emptyGroup(composer20, 357773283, false);
						}
					}
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(1106058848);
					}
				}
				return Unit.INSTANCE;
			case 25:
				Composer composer21 = (Composer) obj2;
				int intValue23 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer21, intValue23, CollectionUtils4.bitsEqual(intValue23 & 0x11, 16))) {
					composer21.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-692801163);
					}
					String title = StringResources3.getString(composer21, 2131962371);
					Object obj45 = this.capture3;
					boolean changedInstance3 = composer21.changedInstance(obj45);
					Object obj46 = this.capture0;
					boolean changedObjectOr13 = CollectionUtils4.changedObjectOr2(composer21, obj46, changedInstance3);
					Object obj47 = this.capture2;
					boolean changedObjectOr14 = CollectionUtils4.changedObjectOr2(composer21, obj47, changedObjectOr13);
					Object rememberedValue34 = composer21.rememberedValue();
					// The callback is keyed on capture3, capture0 and capture2. The card content
					// lambda captures capture1.
					if (changedObjectOr14 || rememberedValue34 == EmptyMarker19.EMPTY) {
						rememberedValue34 = HatchActionTask.create(composer21, obj47, obj45, obj46, 16);
					}
					Function0 function019 = (Function0) rememberedValue34;
					Object obj48 = this.capture1;
					ElevatedCardComposable.showCard(composer21, null, title, function019, ComposableLambdaFactory.create(composer21, new HatchComposeLambda(obj48, 12), -756417597), 0.0f, 24576, 12);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-966332791);
					}
				}
				return Unit.INSTANCE;
			default:
				Composer composer22 = (Composer) obj2;
				int intValue24 = CollectionUtils4.readChanged(obj3);
				if (!CollectionUtils4.needsRecompose(composer22, intValue24, LambdaBase.changedMask(intValue24))) {
					composer22.skipToGroupEnd();
				} else {
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.startTracing(-686093275);
					}
					// The item count is read from capture2 cast to ContentState, and the boolean
					// from the flow in capture1, on every pass.
					int size2 = ((ContentState) (UiState3) this.capture2).items.size();
					boolean booleanFlow = ComposeUtils3.getBooleanFlow(this.capture1);
					Object obj49 = this.capture3;
					Object obj50 = this.capture0;
					// The retry callback is keyed on capture0 and capture3, and it receives them
					// in the order capture0, capture3.
					boolean changedOrFlag = ComposeModifierHelpers.changedOrFlag(composer22, obj49, composer22.changedInstance(obj50));
					Object rememberedValue35 = composer22.rememberedValue();
					if (changedOrFlag || rememberedValue35 == EmptyMarker19.EMPTY) {
						rememberedValue35 = new RetryCallback(42, obj50, obj49);
						composer22.updateRememberedValue(rememberedValue35);
					}
					BrowserTaskViews.render(composer22, null, (Function0) rememberedValue35, size2, 0, 8, booleanFlow);
					if (ComposerTracing.isTracingActive()) {
						ComposerTracing.endTracing(-1396635296);
					}
				}
				return Unit.INSTANCE;
		}
	}
}
