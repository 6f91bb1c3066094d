/*
 * Provides a three-argument composable body with two branches, chosen by caseIndex. Case 0 lays
 * out a horizontal thumbnail strip. It derives padding from the incoming constraints and the
 * density, caches a list effect and an item-content builder, then hands both to the list renderer.
 * Case 1 builds a games shelf. It has an optional header, a tracked column node, an optionally
 * tracked see-all row, and tabs. Any other caseIndex returns null and renders nothing. The fields
 * change role between the two cases.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.messaging.chat.ui.message.media.MultiMediaThumbnailStripKt$MultiMediaThumbnailStrip$1$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThumbnailStripContent extends LambdaBase implements Function3 {
	public final int caseIndex;
	public final Object density;
	public final int index;
	public final Object listState;
	public final Object header;
	public final String sectionKey;
	public final Object primaryColor;
	public final Object secondaryColor;
	public final Object onSeeAll;
	public final Object onClick;

	public ThumbnailStripContent(Object listState, Object density, Object onClick,
	                      Object primaryColor, Object header, Object secondaryColor,
	                      Object onSeeAll, String sectionKey, int index, int caseIndex) {
		super(3);
		this.caseIndex = caseIndex;
		this.density = density;
		this.index = index;
		this.listState = listState;
		this.header = header;
		this.sectionKey = sectionKey;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.onSeeAll = onSeeAll;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		int changedInt;
		UiComposer comp;
		switch (caseIndex) {
			case 0: {
				ConstraintsHolder holder = (ConstraintsHolder) scope;
				comp = (UiComposer) composer;
				// Unboxes the change bits, using the holder.
				changedInt = ComposeUtils3.unboxIntChecked(changed, holder);
				// The holder is compared only when the caller left its change bits unset.
				if ((changedInt & 6) == 0) {
					changedInt |= HashUtils3.changedObject(comp, holder);
				}
				if (!CollectionUtils4.skipRecompose(
						comp, changedInt, HashUtils3.maskOf(changedInt))) {
					comp.skipCurrentGroup();
					return Unit.INSTANCE;
				} else if (ComposerTracing.isTracingActive()) {
					ComposerTracing.start(1325892748);
				}

				// w is read from the holder's constraints and feeds both the padding and the
				// cached effect.
				int w = Constraints.A01(((ConstraintsHolderImpl) holder).constraints);
				UiDensity density = (UiDensity) this.density;
				// w and 32 converted to pixels are combined by clampedSize. The result, converted
				// back to dp, becomes the content padding.
				float px = density.toPx(32.0f);
				float dp = density.toDp(ImageUrlFactory.clampedSize(w, px));
				// index serves as an int input of the cached effect and, boxed, as the key passed
				// to updateRemembered.
				int contentWidthPx = this.index;
				Integer key = contentWidthPx;
				LazyListState listState = (LazyListState) this.listState;
				// The effect is rebuilt when px, index, w or listState changed.
				boolean changedKey = ImageUrlFactory.changedFloatAndInts(
						comp, px, ComposeRenderHelpers.anyChangedInts(comp, contentWidthPx, w, comp.changed(listState)));
				Object memoized = comp.rememberedValue();
				if (changedKey || memoized == EmptyMarker19.Empty) {
					memoized = new MultiMediaThumbnailStripKt$MultiMediaThumbnailStrip$1$1$1(
							listState, null, px, contentWidthPx, w);
					comp.updateRememberedValue(memoized);
				}
				ImageUrlFactory.updateRemembered(comp, memoized, key);

				CornerSpec verticalPadding = ArrangementHelper.createPaddingSpec(StripDimens.itemSpacing);
				PaddingValues2 contentPadding = SessionProvider5.paddingValues(dp);
				Object selectedId = this.header;
				boolean changedTag = comp.changed(selectedId);
				String stripKey = this.sectionKey;
				// The flags are chained, so the item builder is rebuilt when header, sectionKey,
				// primaryColor, secondaryColor, onSeeAll or onClick changed.
				boolean changedItem = CollectionUtils4.changedWithFlag(comp, stripKey, changedTag);
				Object onItemLongClick = this.primaryColor;
				boolean changedLongClick = CollectionUtils4.changedWithFlag(comp, onItemLongClick, changedItem);
				Object onGridIconClick = this.secondaryColor;
				boolean changedGrid = CollectionUtils4.changedWithFlag(comp, onGridIconClick, changedLongClick);
				Object onUserClick = this.onSeeAll;
				boolean changedSuggested = CollectionUtils4.changedOrFlagSet(comp, onUserClick, changedGrid);
				Object onFollowClick = this.onClick;
				boolean changedUnFollow = CollectionUtils4.changedWithFlag(comp, onFollowClick, changedSuggested);
				Object itemContent = comp.rememberedValue();
				if (changedUnFollow || itemContent == EmptyMarker19.Empty) {
					// The argument order here differs from the field order. The builder receives
					// header, secondaryColor, onClick, onSeeAll, primaryColor, sectionKey.
					itemContent = new ThumbnailItemsContent(
							selectedId, onGridIconClick, onFollowClick, onUserClick,
							onItemLongClick, stripKey, 6);
					comp.updateRememberedValue(itemContent);
				}
				Function1 function = (Function1) itemContent;
				// This fixed string goes to the renderer together with the padding specs, the list
				// state and the builder.
				String lambdaWrapper = "multi_media_thumbnail_strip";
				HorizontalListRenderer.render(verticalPadding, contentPadding, listState, comp, lambdaWrapper, function);
				if (ComposerTracing.isTracingActive()) {
					ComposerTracing.end(748862503);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				comp = (UiComposer) composer;
				changedInt = CollectionUtils4.changedBitsOf(changed);
				boolean badFlag = UiHelpers.isNotFlagSet16Copy(changedInt, scope);
				if (!CollectionUtils4.skipRecompose(comp, changedInt, badFlag)) {
					comp.skipCurrentGroup();
					return Unit.INSTANCE;
				} else if (ComposerTracing.isTracingActive()) {
					ComposerTracing.start(1544474190);
				}

				// Both header texts come from string resources and are looked up on every
				// composition.
				String headerTitle = StringResources3.getString(comp, 2131961702);
				String headerSubtitle = StringResources3.getString(comp, 2131961703);
				Function0 onAdManagerClick = (Function0) this.header;
				// A header is built only when the header field holds a click callback. Otherwise
				// the row gets null.
				QuestShelfHeader shelfHeader = onAdManagerClick != null
						? new QuestShelfHeader(headerTitle, headerSubtitle, onAdManagerClick) : null;
				UiModifierCompanion section = UiModifier.Companion;
				String shelfId = this.sectionKey;
				// The tracking id is sectionKey plus "_shelf", so "games" gives "games_shelf". It
				// is logged and then used with onClick for the tracked column modifier.
				String headerId = shelfId.concat("_shelf");
				ComposeLogger.log(headerId);
				QuestItemTracker tracker = (QuestItemTracker) this.listState;
				UiModifier contentModifier = QuestItemModifier.create(section, tracker, headerId, (Function0) this.onClick, 1000L);
				Function0 onSeeAllClick = (Function0) this.onSeeAll;
				int titleRes = this.index;
				SubListableList items = (SubListableList) this.density;
				CallbackRef secondaryCallback = (CallbackRef) this.secondaryColor;
				CallbackRef primaryCallback = (CallbackRef) this.primaryColor;

				// Emits the layout node that hosts the shelf header and its tabs.
				LayoutPolicy policy = ComposeUtils.columnPolicy(comp, 0);
				int keyHash = ComposeNodes.compositeKeyHash(comp);
				ComposerState composerState = (ComposerState) comp;
				LocalsMap locals = ComposerState.currentLocals(composerState);
				UiModifier materialized = ModifierMaterializer.materialize(comp, contentModifier);
				Function0 factory = NodeFactory.constructor;
				// A missing applier is reported and an exception is thrown before any node is
				// created.
				if (composerState.applier == null) {
					ComposeNodes.invalidApplier();
					throw ErrorFactory.createAndThrow();
				}
				// The node is created first. Policy, locals, the materialised modifier and the key
				// hash are applied to it afterwards.
				NodeInserter.createNode(comp, composerState, factory);
				LayoutNodeSetter.apply(comp, policy, locals, materialized, keyHash);

				UiModifier seeAllModifier;
				// The see-all id is built the same way with "_see_all". Without a see-all
				// callback, the bare modifier companion is used and nothing is tracked.
				if (onSeeAllClick != null) {
					String seeAllId = shelfId.concat("_see_all");
					ComposeLogger.log(seeAllId);
					seeAllModifier = QuestItemModifier.create(section, tracker, seeAllId, onSeeAllClick, 1000L);
				} else {
					seeAllModifier = section;
				}
				// titleRes comes from index and is resolved to the shelf title here.
				ShelfHeaderRow.render(comp, null, seeAllModifier, shelfHeader, StringResources3.getString(comp, titleRes), 0, 2);
				// The tabs receive 12 padding plus the tracker, shelf id, both callbacks and the
				// items list.
				GamesTabs.render(comp, ComposeLambdaFactory.withPadding(section, 12.0F, 15), tracker, shelfId,
						secondaryCallback, primaryCallback, items, 12.0F, 0, 0);
				// The tracing end is checked against composerState here, unlike the other
				// branches.
				if (ComposerTracing.isTracingFor(composerState)) {
					ComposerTracing.end(1468995501);
				}
				// break reaches the final return, so this case also yields Unit.
				break;
			}
			// Unknown case values return null instead of Unit and emit nothing.
			default:
				return null;
		}
		return Unit.INSTANCE;
	}
}
