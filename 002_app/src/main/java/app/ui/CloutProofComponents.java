/*
 * Composes a sheet body around a proof stats card: a header with the card and a description, then
 * a clickable row with a leading badge image or icon, the title and a chevron, then a text link.
 * An info dialog is composed only while the remembered dialogVisible flag is true. The link's
 * click handler and the dialog's dismiss handler are both built over dialogVisible, and the
 * dialog's confirm handler captures the session, secondaryAction and title. A UserSession read
 * from the composer feeds BadgeStorage, the feature gate, the badge color and the image preview
 * settings, and BadgeStorage's prefs decide the card's indicator flag. Both functions compare
 * parameters only where the caller's change bits leave them open, skip their body when nothing
 * changed, and end by storing their arguments on the object returned by composer.AYy().
 */
package app.ui;

import X._0HY;
import X._0MQ;
import X._0VN;
import X._0WR;
import X._0XQ;
import X._0YX;
import X._0bX;
import X._2Ae;
import X._6lZ;
import X.C4S;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CloutProofComponents {
   /**
    * changed packs three bits per parameter: title in mask 6, imageUrl 0x30, primaryAction 0x180,
    * secondaryAction 0xc00 and badgeUrl 0x6000. Bit 0x10 of defaults marks badgeUrl as omitted,
    * which later makes it null.
    */
   public static final void ProofSheetContent(_0VN composer, ImageUrl imageUrl, String title, String badgeUrl, Function0 primaryAction, Function0 secondaryAction, int changed, int defaults) {
      String resolvedBadgeUrl = badgeUrl;
      int iconFlags = ComposerHelpers.stringHash(title, primaryAction, 0);
      C4S.A0R(secondaryAction);
      composer.EtO(1164263353);
      // Bit flags of the parameters that changed since the last composition
      int dirty;
      // A slot the caller left at zero means its state is unknown, so the composer is asked about
      // that value and its answer is ORed in. A nonzero slot is kept as given.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedRefD(composer, title) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= HashUtils3.changedRefE(composer, imageUrl);
      }

      if ((changed & 0x180) == 0) {
         dirty |= HashUtils3.changedRefB(composer, primaryAction);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectD(composer, secondaryAction);
      }

      int badgeDefault = defaults & 0x10;
      if (badgeDefault != 0) {
         // An omitted badgeUrl has its whole slot set, so it is never compared. The null default
         // itself is applied only inside the recompose branch below.
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectO(composer, badgeUrl);
      }

      // When shouldRecompose returns false, the body is skipped through composer.Erx() and only
      // the final scope update runs, still carrying the incoming badgeUrl.
      if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
         if (badgeDefault != 0) {
            resolvedBadgeUrl = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1655922016);
         }

         UserSession session = SessionProvider5.getUserSession(composer);
         BadgeStorage badgeStorage = BadgeStorage.of(session);
         Object slot = composer.EUR();
         Object empty = EmptyMarker19.Empty;
         Object sessionState = ComposerFlags.rememberSessionOr(composer, slot, empty);
         String linkText = StringResources3.getString(composer, 2131953517);
         MutableState dialogVisible = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
         Unit unit = Unit.INSTANCE;
         boolean storageChanged = composer.ALk(badgeStorage);
         Object effect = composer.EUR();
         // The effect block is rebuilt only when the composer reports that badgeStorage changed or
         // when the slot still holds the empty marker; otherwise the stored block is reused. It is
         // launched with the constant Unit key.
         if (storageChanged || effect == empty) {
            effect = new ViewModelAction2(badgeStorage, 0);
            composer.EzV(effect);
         }

         ComposerEffect.launchedEffect(composer, unit, (Function1) effect);
         if (HashUtils3.stateIsTrue(dialogVisible)) {
            Object dismissSlot = ImageUrlFactory.startGroupAndGetSlot(composer, -1585617543);
            // The dismiss handler is built over dialogVisible only when its slot is empty, then
            // reused on later passes.
            Function0 onDismiss = (Function0) (dismissSlot == empty ? ComposeUtils.rememberStateLambda(composer, dialogVisible, 41) : dismissSlot);
            boolean sessionChanged = ComposerFlags.changedTwoObjects(composer, sessionState, session);
            // The confirm handler captures sessionState, session, secondaryAction, dialogVisible
            // and title. It is rebuilt when bit 4 of the title slot is set, when the composer
            // reports sessionState or session changed, or when hasChangedBits reports a change in
            // dirty.
            boolean confirmChanged = ComposerFlags.hasChangedFlag(dirty, 4) | sessionChanged | ChangeMasks.hasChangedBits(dirty);
            Object onConfirm = composer.EUR();
            if (confirmChanged || onConfirm == empty) {
               onConfirm = new TaskRunnable4(sessionState, session, secondaryAction, dialogVisible, title, 5);
               composer.EzV(onConfirm);
            }

            // Passing 6 fills the onDismiss slot of the callee's changed mask, so the callee does
            // not compare that lambda again.
            showProofInfoDialog(composer, onDismiss, (Function0) onConfirm, 6);
         } else {
            composer.EtM(-1585140887);
         }

         _6lZ composerImpl = ImageUrlFactory.rememberComposerImpl(composer, false);
         ModifierCompanion companion = Modifier1.Companion;
         Modifier1 rootModifier = ComposeStateValue.resolve(composer, ComposeIconButton.create(composer, ImageUrlFactory.withPadding(companion, ComposeModifiers.readLongC(composer))));
         Alignment2 horizontal = AlignmentConstants.columnAlignment;
         float space3 = TdsSpacing.space3;
         Alignment3 rootMeasure = ModelFactories.createPaddingWithAlpha(composer, horizontal, space3);
         int rootKey = ImageUrlFactory.toIntSize(ComposeNodeHelper.currentLocalMap(composer));
         PersistentFeedMap rootLocals = _6lZ.A04(composerImpl);
         Modifier1 rootMaterialized = ModifierChain.resolveModifier(composer, rootModifier);
         Function0 factory = EmptyLambda.CONSTRUCTOR;
         // When composerImpl.A09 is null, the call throws before any layout node is created. The
         // card and the stat items guard their own nodes with the same check.
         if (composerImpl.A09 == null) {
            ComposeNodeHelper.throwApplierError();
            throw ExceptionFactory.createAndThrow();
         }
         ComposerSetter.setNodeFactory(composer, composerImpl, factory);
         SuspendFunction2 setMeasure = EmptyLambda.SET_BLOCK;
         // The setMeasure, setLocals, setKey and setModifier blocks produced here are reused by
         // the header, row container and row nodes below. Each of those applies them in the order
         // node factory, measure policy, locals, key, modifier.
         SuspendFunction2 setLocals = ImageUrlFactory.rememberSetBlock(composer, rootMeasure, setMeasure);
         SuspendFunction2 setKey = ComposeChangeBits.rememberNullableMapping(composer, rootLocals, setLocals, rootKey);
         Function1 compositeKeySetter = EmptyLambda.SET_FN;
         SuspendFunction2 setModifier = ComposeModifiers.rememberSetFunction(composer, compositeKeySetter);
         NodeUpdater3.updateNodeWithBlock(composer, rootMaterialized, setModifier);
         float space4 = TdsSpacing.space4;
         Modifier1 headerPadding = PaddingModifiers.paddingWithOffsets(companion, space4, 0.0F);
         float space2 = TdsSpacing.space2;
         Modifier1 headerModifier = Column.renderColumn(composer, PaddingModifiers.paddingFourSides(headerPadding, 0.0F, space2, 0.0F, 0.0F));
         float space5;
         float rowPadding = space5 = TdsSpacing.space5;
         Alignment3 headerMeasure = ModelFactories.createPaddingWithAlpha(composer, horizontal, space5);
         int headerKey = ComposerHelpers.currentCompositeKey(composer);
         PersistentFeedMap headerLocals = _6lZ.A04(composerImpl);
         Modifier1 headerMaterialized = ModifierChain.resolveModifier(composer, headerModifier);
         ComposerSetter.setNodeFactory(composer, composerImpl, factory);
         NodeUpdater3.updateNodeWithBlock(composer, headerMeasure, setMeasure);
         NodeUpdater3.updateNodeWithBlock(composer, headerLocals, setLocals);
         ComposerHelpers.setContentBlock(composer, compositeKeySetter, setKey, headerKey);
         NodeUpdater3.updateNodeWithBlock(composer, headerMaterialized, setModifier);
         boolean extraBottomPadding = FeatureGate14.isEnabled(session);
         float space8 = TdsSpacing.space8;
         float space6 = TdsSpacing.space6;
         Modifier1 cardPadding = PaddingModifiers.paddingFourSides(companion, space8, space6, space8, 0.0F);
         // With the feature gate on, a second padding with space6 in its last position is chained
         // after the card's (space8, space6, space8, 0) padding. With the gate off, that last
         // position stays 0.
         Modifier1 cardModifier = extraBottomPadding ? cardPadding.then(PaddingModifiers.paddingFourSides(companion, 0.0F, 0.0F, 0.0F, space6)) : cardPadding;
         // showNux stays true until the pref under this key is stored as true. A missing key reads
         // as false, so the indicator shows.
         boolean showNux = !badgeStorage.prefs.getBoolean("has_seen_managing_clout_nux", false);
         // The card gets a null secondaryText with defaults 32, which is its secondaryText default
         // bit, plus primaryVariant true, showNux as the indicator flag and wideSpacing true. Its
         // changed bits are repacked from dirty: for example, dirty >> 3 & 0xe moves imageUrl's
         // 0x30 slot down to 0x6, the card's first slot.
         ProofStatsComponents.ProofStatsCard(composer, cardModifier, imageUrl, title, null, IteratorUtils.packLeftShift3Mask70(dirty, dirty >> 3 & 0xe | 0x180c00), 32, true, showNux, true);
         String description = StringResources3.getString(composer, 2131953472);
         _0bX descriptionBounds = IteratorUtils.newSizeBounds(space4, space2);
         Alignment4 fill = SizeModifiers.scaleLarge;
         TextRowRenderer.render(descriptionBounds, composer, PaddingModifiers.paddingFourSides(fill, space4, 0.0F, space4, space6), description, 3, 0, 0);
         _6lZ.A0O(composerImpl, true);
         Modifier1 rowContainer = Column.renderColumn(composer, PaddingModifiers.paddingFourSides(PaddingModifiers.paddingWithOffsets(companion, space4, 0.0F), 0.0F, 0.0F, 0.0F, 45.0F));
         Alignment3 rowContainerMeasure = ComposeUtils.measurePolicyOf(composer, 0);
         int rowContainerKey = ComposerHelpers.currentCompositeKey(composer);
         PersistentFeedMap rowContainerLocals = _6lZ.A04(composerImpl);
         Modifier1 rowContainerMaterialized = ModifierChain.resolveModifier(composer, rowContainer);
         ComposerSetter.setNodeFactory(composer, composerImpl, factory);
         NodeUpdater3.updateNodeWithBlock(composer, rowContainerMeasure, setMeasure);
         NodeUpdater3.updateNodeWithBlock(composer, rowContainerLocals, setLocals);
         ComposerHelpers.setContentBlock(composer, compositeKeySetter, setKey, rowContainerKey);
         NodeUpdater3.updateNodeWithBlock(composer, rowContainerMaterialized, setModifier);
         _2Ae rowInteraction = ImageUrlFactory.createSpacer(0);
         // The row click handler is built from secondaryAction and primaryAction. It is rebuilt
         // only when hasChangedBits or isChangedBitsEqualJ reports a change in dirty, or when its
         // slot is empty.
         boolean clickChanged = ChangeMasks.hasChangedBits(dirty) | ComposeChangeBits.isChangedBitsEqualJ(dirty);
         Object onRowClick = composer.EUR();
         if (clickChanged || onRowClick == empty) {
            onRowClick = new ShareActionTask(secondaryAction, primaryAction, 9);
            composer.EzV(onRowClick);
         }

         Modifier1 rowModifier = PaddingModifiers.paddingWithOffsets(ModifierChain2.clickableWithLabel(companion, rowInteraction, onRowClick, null, true).then(fill), rowPadding, space3);
         Alignment3 rowMeasure = ChampionStringHelper.rememberRowMeasure(composer);
         int rowKey = ComposerHelpers.currentCompositeKey(composer);
         PersistentFeedMap rowLocals = _6lZ.A04(composerImpl);
         Modifier1 rowMaterialized = ModifierChain.resolveModifier(composer, rowModifier);
         ComposerSetter.setNodeFactory(composer, composerImpl, factory);
         NodeUpdater3.updateNodeWithBlock(composer, rowMeasure, setMeasure);
         NodeUpdater3.updateNodeWithBlock(composer, rowLocals, setLocals);
         ComposerHelpers.setContentBlock(composer, compositeKeySetter, setKey, rowKey);
         Alpha rowScope = ImageUrlFactory.getScope(composer, rowMaterialized, setModifier);
         _0MQ badgeColor = BadgeExperiments.getBadgeColor(composer, session, _0YX.A00(composer));
         long tint;
         // When BadgeExperiments returns no badge color, tint falls back to rememberLongA. The
         // same tint colors the community icon and the title label.
         if (badgeColor == null) {
            tint = ComposerHelpers.rememberLongA(composer, -1337491299);
            _6lZ.A0O(composerImpl, false);
         } else {
            tint = ChampionStringHelper.rememberColorLong(composer, composerImpl, badgeColor, -1337496166);
         }

         // A leading image or icon appears only when isBadgeEnabled is false. A non-empty
         // resolvedBadgeUrl with preview enabled loads that image using ImagePreviewConfig's
         // corner radius. A null or empty URL, or preview turned off, draws the community icon in
         // tint instead.
         if (!BadgeExperiments.isBadgeEnabled(session)) {
            composer.EtM(1487539971);
            if (resolvedBadgeUrl != null && resolvedBadgeUrl.length() > 0 && ImagePreviewConfig.isPreviewEnabled(session)) {
               SimpleImageUrl badgeImage = ComposeUtils.createImageUrl(composer, resolvedBadgeUrl, 1487713633);
               AsyncImageLoader.load(composer, SizeModifiers.padAllRounded(PaddingModifiers.paddingFourSides(companion, 0.0F, 0.0F, TdsSpacing.space1, 0.0F), ImagePreviewConfig.getCornerRadius(session)), ImageContentScaleDefault.defaultScale, badgeImage);
               _6lZ.A0O(composerImpl, false);
            } else {
               composer.EtM(1488092825);
               Painter3 communityIcon = IconResources.getIcon(composer, R.drawable.barcelona_community_filled_12, 0, iconFlags, false);
               IconRenderer3.render(composer, PaddingModifiers.paddingFourSides(companion, 0.0F, 0.0F, TdsSpacing.space1, 0.0F), communityIcon, tint);
               _6lZ.A0O(composerImpl, false);
            }

            _6lZ.A0O(composerImpl, false);
         } else {
            composer.EtM(1488321264);
            _6lZ.A0O(composerImpl, false);
         }

         TextStyle5 titleStyle = ImageUrlFactory.getWrapTextStyle(composer);
         // dirty & 0xe forwards only the title slot to the label.
         TextComposable.renderLabel(composer, PaddingModifiers.paddingFourSides(rowScope.selectTop(companion), 0.0F, 0.0F, space3, 0.0F), titleStyle, title, dirty & 0xe, tint);
         // Chevron follows the layout direction
         ChampionStringHelper.renderIconRow(composer, companion, IconResources.getIcon(composer, CompositionLocalReader.read(_0XQ.A0A, (_6lZ) composer) == _0HY.Ltr ? R.drawable.barcelona_chevronright_outline_24 : R.drawable.barcelona_chevronleft_outline_24, 0, iconFlags, false), space4);
         _6lZ.A0O(composerImpl, true);
         ComposeLambdaFactory.addSpacer(composer, PaddingModifiers.paddingFourSides(companion, space4, 0.0F, 0.0F, 0.0F));
         Modifier1 linkPadding = PaddingModifiers.paddingWithOffsets(fill, space2, 0.0F);
         _2Ae linkInteraction = ImageUrlFactory.createSpacer(0);
         Object linkSlot = composer.EUR();
         // The link reuses its stored click handler, or builds one over dialogVisible when the
         // slot is empty. This ties it to the same state that gates the dialog.
         Modifier1 linkModifier = ModifierChain2.clickableWithLabel(linkPadding, linkInteraction, linkSlot == empty ? ComposeUtils.rememberStateLambda(composer, dialogVisible, 42) : linkSlot, null, true);
         Integer linkStyle = Constants2.defaultInt;
         Column.renderTitle(composer, linkModifier, ImageUrlFactory.getDefaultTextStyle(composer), null, linkStyle, linkText, 24576, 131042);
         if (ComposerHelpers.shouldEndGroupTrace(composerImpl, true)) {
            ComposerTracing.traceEventEnd(61291547);
         }
      } else {
         composer.Erx();
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         // The stored object carries resolvedBadgeUrl, which is null when the default was applied
         // in this pass, along with the caller's original changed and defaults.
         recomposeScope.A06 = new SectionEmptyUpdateLambda(primaryAction, secondaryAction, imageUrl, title, resolvedBadgeUrl, changed, defaults, 0);
      }

   }

   /**
    * changed packs onDismiss in mask 6 and onConfirm in 0x30. sameCallbacks holds areEqual's
    * result for the two lambdas and is passed into the button config.
    */
   public static final void showProofInfoDialog(_0VN composer, Function0 onDismiss, Function0 onConfirm, int changed) {
      boolean sameCallbacks = CollectionUtils4.areEqual(onDismiss, onConfirm);
      composer.EtO(1598652568);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | HashUtils3.changedRefA(composer, onDismiss);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectA(composer, onConfirm);
      }

      if (CollectionUtils4.shouldRecompose(composer, dirty, HashUtils3.computeMask(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1497218296);
         }

         String title = StringResources3.getString(composer, 2131953527);
         // The body is three strings joined with a blank line between each pair, so A, B and C
         // become A\n\nB\n\nC.
         String body = StringJoins.joinToString("\n\n", ListFactory3.listOf(StringResources3.getString(composer, 2131953524), StringResources3.getString(composer, 2131953525), StringResources3.getString(composer, 2131953526)));
         String buttonText = StringResources3.getString(composer, 2131953485);
         Integer buttonStyle = Constants2.defaultInt;
         // dirty & 0xe forwards only the onDismiss slot, because onConfirm reaches the renderer
         // inside the DialogButtonConfig.
         ConfirmDialogRenderer.render(composer, new DialogButtonConfig(buttonStyle, buttonText, null, onConfirm, sameCallbacks, false), IconButtonRenderer.createDefault(composer), title, body, onDismiss, dirty & 0xe);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-551647089);
         }
      } else {
         composer.Erx();
      }

      _0WR recomposeScope = composer.AYy();
      if (recomposeScope != null) {
         recomposeScope.A06 = new ActionRowUpdater(onDismiss, onConfirm, changed, 20);
      }

   }
}
