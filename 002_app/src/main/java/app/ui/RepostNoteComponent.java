/*
 * Builds a repost note: a column holding a row that centres a RingBackgroundComponent, whose
 * overlay is a RepostAvatarSpec for the repost media. The outer column is shifted by a negative
 * top percentage that depends on the caption, and may gain animation, view-mount and inset
 * modifiers. Colours come from the optional NoteCustomTheme, parsed from strings, with theme
 * attributes as fallback. Media must be an ImageMedia or a VideoMedia; anything else throws
 * IllegalStateException.
 */
package app.ui;

import android.animation.Animator;
import android.graphics.Color;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteCustomTheme;
import com.dalnera.reposts.data.metadata.RepostMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class RepostNoteComponent extends BaseCommand {
	public UserSession userSession;
	public RepostState repostUiState;
	public NoteCustomTheme customTheme;
	public TrackInfo trackInfo;
	public String captionText;
	public boolean isInDM;
	public boolean animated;
	public Loader2 mediaSource;
	public Animator animator;
	public GestureDetectorImpl loader;

	@Override
	public final ComponentDescriptor onCreateLayout(BuildContext bkq) {
		Preconditions.checkIndex(bkq, 0);
		Alignment2 centerAlignment = Alignment2.FLEX_START;
		Modifier2 modifier = Modifier2.DEFAULT;
		Modifier2 modifier3 = modifier;
		RepostState repostState = this.repostUiState;
		Preconditions.checkIndex(repostState, 0);
		MediaState mediaState = repostState.media;
		if (!(mediaState instanceof ImageMedia) && !(mediaState instanceof VideoMedia)) {
			throw CollectionUtils4.createIllegalStateException();
		}

		Number number;
		String caption = repostState.metadata.caption;
		// A non-empty caption shifts the note further: caption "hi" gives -20, while a null or
		// empty caption gives -15.
		if (caption != null) {
			int farmId = caption.length();
			if (farmId <= 0) {
				number = -15f;
			} else {
				number = -20f;
			}
		} else {
			number = -15f;
		}
		if (!(mediaState instanceof ImageMedia)) {
			if (!(mediaState instanceof VideoMedia)) {
				throw CollectionUtils4.createIllegalStateException();
			}
		}

		float p2 = 0f;
		float startPadding = number.floatValue();
		Number offsetAnchor = startPadding;
		EdgeType bottomSelection = EdgeType.POSITION_START_PERCENT;
		// The start position is pinned to 0 percent and the top to the caption-based value, both
		// layered on the default modifier.
		Modifier2 offsetModifier = modifier3.then(new EdgeOffset(bottomSelection, p2));
		EdgeType bottomOffset = EdgeType.POSITION_TOP_PERCENT;
		Modifier2 styleCtx = offsetModifier.then(new EdgeOffset(bottomOffset, offsetAnchor.floatValue()));
		// The four extra modifiers are appended only when animated is set and mediaSource,
		// animator, trackInfo and captionText are all non-null. If any one is missing, all four
		// are skipped.
		if (this.animated) {
			Loader2 imageType = this.mediaSource;
			if (imageType != null) {
				Animator animator2 = this.animator;
				if (animator2 != null) {
					TrackInfo geminiType = this.trackInfo;
					if (geminiType != null) {
						String captionType = this.captionText;
						if (captionType != null) {
							styleCtx = styleCtx
									.concat(AnimationFactory.INSTANCE.createAnimation(animator2, imageType, geminiType, captionType, this.animated))
									.concat(AnalyticsHelpers.bindViewMount(modifier3, 50f))
									.concat(ModifierExt.withHorizontalInset(modifier3, false))
									.concat(ModifierExt.withVerticalInset(modifier3, false));
						}
					}
				}
			}
		}
		boolean isInDM = this.isInDM;
		// Inside a DM the primary background attribute is used, elsewhere the elevated one. This
		// attribute is only the fallback when the theme has no usable background colour.
		int primaryColor = R.attr.igds_color_background_primary;
		if (!isInDM) {
			primaryColor = R.attr.igds_color_background_elevated;
		}
		int fillColor = 0;
		NoteCustomTheme customTheme = this.customTheme;
		if (customTheme != null) {
			String customThemeType = customTheme.backgroundColor;
			if (customThemeType != null) {
				if (customThemeType.length() != 0) {
					// Color.parseColor throws IllegalArgumentException for strings it cannot
					// parse, and nothing here catches it. The same holds for the gradient, stroke
					// and overlay colours.
					fillColor = Color.parseColor(customThemeType);
				} else {
					fillColor = Helper.resolveThemedValue(bkq.componentContext.androidContext, bkq, primaryColor);
				}
			} else {
				fillColor = Helper.resolveThemedValue(bkq.componentContext.androidContext, bkq, primaryColor);
			}
		} else {
			fillColor = Helper.resolveThemedValue(bkq.componentContext.androidContext, bkq, primaryColor);
		}
		ArrayList<Integer> colorStops = null;
		Integer strokeColor = null;
		List gradientColors;
		// colorStops stays null when there is no theme or no gradient list, and the ring receives
		// it as-is.
		if (customTheme != null && (gradientColors = customTheme.gradientColors) != null) {
			colorStops = ListFactory2.copyToArrayList(gradientColors);
			Iterator iterator = gradientColors.iterator();
			while (iterator.hasNext()) {
				int stroke = Color.parseColor(CollectionUtils4.nextString(iterator));
				ComposeUtils.addItem(colorStops, stroke);
			}
		}
		if (customTheme != null) {
			String overlayColor = customTheme.strokeColor;
			// A null or empty string leaves strokeColor null, and RingBackgroundComponent then
			// falls back to its themed colour.
			if (overlayColor != null && overlayColor.length() != 0) {
				strokeColor = Color.parseColor(overlayColor);
			}
		}
		Integer overlayColor = null;
		if (customTheme != null) {
			String overlay = customTheme.overlayColor;
			if (overlay != null && overlay.length() != 0) {
				overlayColor = Color.parseColor(overlay);
			}
		}
		Justification leftJustify = Justification.FLEX_END;
		ArrayList<ComponentDescriptor> children = CollectionUtils4.newArrayList();
		ArrayList<ComponentDescriptor> rowChildren = CollectionUtils4.newArrayList();
		Alignment2 rightAlignment = Alignment2.CENTER;
		ArrayList<ComponentDescriptor> innerChildren = CollectionUtils4.newArrayList();
		// Media is read again from repostState. The flag that sets the ring width is taken from
		// whichever of the two media types it is.
		mediaState = repostState.media;
		boolean gradientEnabled;
		if (mediaState instanceof ImageMedia) {
			gradientEnabled = ((ImageMedia) mediaState).flag;
		} else if (mediaState instanceof VideoMedia) {
			gradientEnabled = ((VideoMedia) mediaState).flag;
		} else {
			throw CollectionUtils4.createIllegalStateException();
		}
		// The ring start radius is 14, or 18 when the media's flag is set.
		float gradientWidth = 14f;
		if (gradientEnabled) {
			gradientWidth = 18f;
		}
		if (!(mediaState instanceof ImageMedia)) {
			if (!(mediaState instanceof VideoMedia)) {
				throw CollectionUtils4.createIllegalStateException();
			}
		}
		RepostMetadata metadata = repostState.metadata;

		UserSession session = this.userSession;
		GestureDetectorImpl gestureDetector = this.loader;
		// Media, metadata, session and loader are checked for null before the avatar spec is
		// filled.
		ComposeUtils3.checkNotNullArgs(0, mediaState, metadata, session, gestureDetector);
		RepostAvatarSpec avatarSpec = new RepostAvatarSpec();
		avatarSpec.mediaState = mediaState;
		avatarSpec.metadata = metadata;
		avatarSpec.session = session;
		avatarSpec.gestureDetector = gestureDetector;
		avatarSpec.colorOverride = overlayColor;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;

		RingBackgroundComponent iconicNoteComponent = new RingBackgroundComponent();

		iconicNoteComponent.startRadius = gradientWidth;
		iconicNoteComponent.endRadius = 4.0f;
		iconicNoteComponent.overlayContent = avatarSpec;
		iconicNoteComponent.fillColor = fillColor;
		iconicNoteComponent.colorStops = colorStops;
		iconicNoteComponent.colorOverride = strokeColor;
		iconicNoteComponent.isFlat = repostState.isFlat;
		iconicNoteComponent.isAnimated = true;
		iconicNoteComponent.useStroke = repostState.showStroke;
		// The stroke, shadow, flatness and outer-ring flags are copied straight from the repost
		// state.
		iconicNoteComponent.hasShadow = repostState.showShadow;
		iconicNoteComponent.showOuterRing = repostState.showOuterRing;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;

		innerChildren.add(iconicNoteComponent);
		// Nesting runs: ring, then a row centred by Alignment2.CENTER, then a column, then the
		// outer column that carries styleCtx. All of them use FLEX_END justification, and the
		// outer one passes true as its last argument.
		rowChildren.add(new FlexRowContainer(modifier3, null, null, rightAlignment, leftJustify, null, innerChildren, false));
		children.add(new FlexColumnContainer(modifier3, null, null, centerAlignment, leftJustify, rowChildren, false));
		return new FlexColumnContainer(styleCtx, null, null, centerAlignment, leftJustify, children, true);
	}

	public RepostNoteComponent() {
		super(0);
	}
}
