/*
 * Lays out a centred column with a repost thought-bubble layout above a line of secondary-coloured
 * text. One value from SpacingFactory.nextRandomLong is reused as the container's Y offset, the
 * text's first size-range bound and the text layout's size argument, so all three move together.
 * The bubble layout receives the dispatch modifier as its anchor.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.RepostThoughtBubbleUiState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ThoughtBubbleComponent extends BaseCommand {
	public RepostThoughtBubbleUiState uiState;
	public UserSession userSession;
	public ActionBarConfigurable bubbleModel;
	public ActionSource actionSource;
	public AnalyticsLogger10 thoughtSource;
	public BadgeData navigator;
	public long startTimeMs;
	public long timestampMs;
	public SpannableStringBuilder bubbleText;
	public Function0 onClick;
	public Function0 onDismiss;

	@Override
	public final ComponentDescriptor onCreateLayout(BuildContext bkq) {
		Preconditions.checkIndex(bkq, 0);
		Alignment2 centeredAlignment = Alignment2.CENTER;
		DefaultModifier baseModifier = Modifier2.DEFAULT;
		// The container modifier wraps a block lambda built from this component, and the offset is
		// applied on top of it.
		Modifier2 containerModifier = ModifierFactory3.wrap(ModifierExt.withBlock(baseModifier, new BubbleModifierLambda(this, 180)));
		long seed = SpacingFactory.nextRandomLong();
		containerModifier = ModifierFactory3.withOffsetY(containerModifier, MathUtil.newTimestamp(seed));

		ArrayList<ComponentDescriptor> children = CollectionUtils4.newArrayList();

		// Box with anchor dispatch
		Modifier2 anchorModifier = ModifierExt.withDispatch(baseModifier, new BubbleDispatchLambda(this, 47));

		// Non-null checks for all six references run before any of them is copied into the layout.
		ParameterChecks.checkNotNullParams(0, this.uiState, this.userSession, this.bubbleModel);
		ArgumentChecks.checkAllNotNull(this.actionSource, this.thoughtSource, this.navigator);
		RepostThoughtBubbleLayout repostThoughtBubbleLayout = new RepostThoughtBubbleLayout();
		repostThoughtBubbleLayout.uiState = this.uiState;
		repostThoughtBubbleLayout.userSession = this.userSession;
		repostThoughtBubbleLayout.bubbleModel = this.bubbleModel;
		repostThoughtBubbleLayout.actionSource = this.actionSource;
		repostThoughtBubbleLayout.thoughtSource = this.thoughtSource;
		repostThoughtBubbleLayout.navigator = this.navigator;
		repostThoughtBubbleLayout.startTimeMs = this.startTimeMs;
		repostThoughtBubbleLayout.timestampMs = this.timestampMs;
		repostThoughtBubbleLayout.anchorX = anchorModifier;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;

		children.add(repostThoughtBubbleLayout);

		// Text
		DimensionValue waKey = MathUtil.newTimestamp(seed);
		// constantZero fills the second size bound and every trailing numeric argument of the text
		// layout call.
		long constantZero = InteropHelpers.zeroLongBits();
		Modifier2 textModifier = ModifierFactory3.withSizeRange(baseModifier, waKey, MathUtil.newTimestamp(constantZero));

		SpannableStringBuilder bubbleText = this.bubbleText;
		// The text colour is resolved on each build from the theme attribute for secondary text on
		// media.
		int secondaryTextColor = Helper.resolveThemedValue(bkq.componentContext.androidContext, bkq, R.attr.igds_color_secondary_text_on_media);
		children.add(TextLayoutFactory.createMaxWidthLayout(Typeface.DEFAULT, bkq, textModifier, bubbleText, Constants2.DEFAULT_LINES, secondaryTextColor, seed, constantZero, constantZero, constantZero, constantZero, constantZero));

		// No justification is passed. Children are the bubble first and the text second, aligned
		// by Alignment2.CENTER.
		return new FlexColumnContainer(containerModifier, null, null, centeredAlignment, null, children, false);
	}

	public ThoughtBubbleComponent() {
		super(0);
	}
}
