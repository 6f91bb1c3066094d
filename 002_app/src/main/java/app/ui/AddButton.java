/*
 * Draws a tappable row that holds an add icon and a text label. Change bits for onClick and the
 * modifier are merged into the caller's flags, and the body is skipped when shouldRecompose says
 * nothing needs redrawing. Otherwise the row node is emitted first, then the icon, and then the
 * label. The icon is sized by a remembered layout block built from pixel values read from the
 * current density. A restart block that holds the original arguments is stored when the group
 * ends, so the call can be replayed by itself.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class AddButton {

	/**
	 * Renders a clickable row with an add icon and a label, and calls onClick when tapped.
	 */
	public static final void renderAddIconButton(Composer composer, Modifier3 modifier, Function0 onClick, int flags, int defaultsMask) {
		Preconditions.checkIndex(onClick, 0);
		composer.startRestartGroup(1331313888);

		int localFlags = flags;
		// Bits 1–2 (mask 6) belong to onClick; the callback is only checked here when the caller
		// left them clear, otherwise the caller's bits are used as given.
		if ((flags & 6) == 0) {
			localFlags |= HashUtils3.changedFunction(composer, onClick);
		}
		// Bit 1 of defaultsMask means the modifier was omitted. Its slot's low bits (0x30) are set
		// with no comparison, and the body later swaps in Modifier3.Companion.
		if ((defaultsMask & 2) != 0) {
			localFlags |= 0x30;
		} else if ((flags & 0x30) == 0) {
			localFlags |= HashUtils3.changedModifierAlt(composer, modifier);
		}

		if (!CollectionUtils4.shouldRecompose(composer, localFlags, CollectionUtils4.maskedValue(localFlags & 19, 18))) {
			composer.skipToGroupEnd();
		} else {
			if ((defaultsMask & 2) != 0) {
				modifier = Modifier3.Companion;
			}

			if (ComposerTracing.isTracingActive()) {
				ComposerTracing.traceEventStart(2089632595);
			}

			LocalKey densityKey = DensityLocal.Key;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			Density density = ComposeHelpers.readDensity(densityKey, composerImpl);
			float iconScale = 44.0f;
			// Both lengths go through density.toPx and are truncated to int; with a factor of 2.0,
			// 44 becomes 88 px and 16 becomes 32 px, and these pixel values key the layout block
			// below.
			int iconSizePx = (int) density.toPx(iconScale);
			int vertBiasPx = (int) density.toPx(16.0f);

			Modifier3 baseModifier = ImageUrlFactory.applyInitialModifier(modifier);
			// The click wrapper is rebuilt only when the onClick bits report a change or the slot
			// is still empty, so the clickable modifier gets the same object across
			// recompositions.
			boolean gotClicks = ComposeHelpers.maskEquals(localFlags, 4);
			Object remember1 = composer.rememberedValue();
			if (gotClicks || remember1 == EmptyMarker19.Empty) {
				remember1 = ChangeTracker2.rememberCallback(composer, onClick, 144);
			}

			Modifier3 clickable = ClickableModifier2.clickable(baseModifier, null, null, (Function0) remember1, true);

			Object remember2 = composer.rememberedValue();
			Object empty = EmptyMarker19.Empty;
			if (remember2 == empty) {
				remember2 = ComposeUtils.rememberIconColor(composer, 43);
			}
			Modifier3 withSemantics = ImageUrlFactory.withSemantics(clickable, remember2, true);

			float dpl = TdsSpacing.space4;
			Modifier3 padModifier = PaddingModifiers.paddingAll(withSemantics, dpl);

			Alignment5 rowPolicy = ComposeUtils.createRowPolicy(composer, AlignmentConstants.CenterVertically, dpl);
			int hash = ComposeNodeHelper.compositeKeyHash(composer);
			PersistentFeedMap locals = ComposerImpl.getCompositionLocalMap(composerImpl);
			Modifier3 materialized = ModifierChain.materialize(composer, padModifier);

			Function0 setter = EmptyLambda.factory;
			if (composerImpl.applier == null) {
				ComposeNodeHelper.reportMissingApplier();
				throw ThrowHelper.createAndThrow();
			}
			ComposerSetter.setNodeFactory(composer, composerImpl, setter);
			NodeUpdater3.updateNode(composer, rowPolicy, locals, materialized, hash);

			// Icon render
			Painter3 iconPainter = PainterResources.painterResource(composer, R.drawable.instagram_add_filled_24);
			long iconColor = ImageUrlFactory.getIconTint(composer);
			Modifier3 iconModifier = ImageUrlFactory.emptyModifier(Modifier3.Companion);
			Modifier3 paddedIcon = ImageUrlFactory.applyPadding(iconModifier, ComposeModifiers.defaultPadding(composer));

			// Layout callback sized from the pixel values above
			boolean sizeChanged = ImageUrlFactory.changedPair(composer, vertBiasPx, composer.changed(iconSizePx));
			Object async = composer.rememberedValue();
			if (sizeChanged || async == empty) {
				async = new IconSizeBlock(iconSizePx, vertBiasPx, 0);
				composer.updateRememberedValue(async);
			}

			Modifier3 withOnLayout = IteratorUtils.applyOnLayout(paddedIcon, async);
			Modifier3 withPadding = SizeModifiers.padAllRounded(withOnLayout, 16.0f);
			ButtonHelper.renderIcon(composer, withPadding, iconPainter, iconColor);

			String addText = StringResources3.getString(composer, 2131953140);
			long fontSize = TextSizes.labelFontSize();
			TextComposable.renderLabel(
				composer,
				null,
				ImageUrlFactory.getDefaultTextStyle(composer),
				addText,
				3072,
				48118,
				0L,
				fontSize
			);

			if (ComposerTracing.shouldTrace(composerImpl, true)) {
				ComposerTracing.traceEventEnd(1490311075);
			}
		}

		ScopeUpdate scopeUpdate = composer.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.block = ButtonLambda.createBlock(modifier, onClick, flags, defaultsMask, 10);
		}
	}

}
