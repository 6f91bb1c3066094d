/*
 * Composes one of three save-folder sheet bodies, chosen by the int tag stored at construction,
 * and returns Unit. The ten captured values are generic slots whose casts and roles change with
 * the tag. Tag 0 wraps a BottomSheetContentLambda in BottomSheets.BottomSheetDefault. Tag 1 lays
 * out a column with a header row, a saved badge, a folder grid, a loading container, optional
 * retry, message and create links, and a drop-motion overlay. Any other tag calls
 * ContentContainer.showSheet under the key "follow_all_sheet" and then renders a footer or follow
 * button. Each branch first asks IsBusinessUserImpl.shouldExecute whether to compose, and
 * otherwise calls composer.Erx().
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.save.folders.ui.SaveFolderDropMotion;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import X._0LP;
import X._0VN;
import X._6lZ;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveFolderSheetLambda extends LambdaBase implements kpk {
  /**
   * $bottomSheetState holds the sheet Modifier3 for tag 0, the header click Function0 for tag 1
   * and the LazyListState for every other tag.
   */
  public final Object $bottomSheetState;
  /**
   * Selects the branch in invoke: 0 and 1 have their own bodies, and every other value, negatives
   * included, falls to the default branch.
   */
  public final int $earlyAccessTag;
  /**
   * $folderItem must be a SaveItem for tag 1; the other branches pass it on uncast.
   */
  public final Object $folderItem;
  /**
   * $follow is the dismiss callback for tag 0, the retry callback for tag 1 and the follow
   * button's callback otherwise; every branch casts it to Function0.
   */
  public final Object $follow;
  public final boolean $isFollowing;
  public final Object $onCancel;
  /**
   * $this_apply is forwarded untouched into the sheet content for tag 0, is the create callback
   * for tag 1, and is the Modifier3 that gets fillMaxWidth for other tags.
   */
  public final Object $this_apply;
  /**
   * $showFooter toggles the create link in tag 1 and, in the default branch, picks between the
   * state-driven footer button and the follow button; tag 0 only forwards it.
   */
  public final boolean $showFooter;
  /**
   * Must be a SaveFolderState for tag 1 and a StateHolder31 for the default branch; a wrong type
   * fails with ClassCastException only when invoke runs, not at construction.
   */
  public final Object $uiStateHolder;
  /**
   * $uiState is forwarded to the sheet content for tag 0, is the folder grid's save callback for
   * tag 1, and is captured by the footer MultiActionLambda otherwise.
   */
  public final Object $uiState;
  /**
   * $modifier carries the ModalBottomSheetState for tag 0, the nullable SaveFolderDropMotion for
   * tag 1, and an untyped value passed into ComposeContentLambda11 otherwise.
   */
  public final Object $modifier;

  /**
   * Parameters come in a different order than the field declarations: tag, modifier,
   * bottomSheetState, uiState, uiStateHolder, thisApply, folderItem, follow, onCancel, then the
   * two booleans.
   */
  public SaveFolderSheetLambda(int tag, Object modifier, Object bottomSheetState, Object uiState,
      Object uiStateHolder, Object thisApply, Object folderItem, Object follow, Object onCancel,
      boolean isFollowing, boolean showFooter) {
    super(2);
    this.$earlyAccessTag = tag;
    this.$modifier = modifier;
    this.$bottomSheetState = bottomSheetState;
    this.$uiState = uiState;
    this.$uiStateHolder = uiStateHolder;
    this.$this_apply = thisApply;
    this.$folderItem = folderItem;
    this.$follow = follow;
    this.$onCancel = onCancel;
    this.$isFollowing = isFollowing;
    this.$showFooter = showFooter;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The tag selects which of the merged sheet bodies is composed.
    switch (this.$earlyAccessTag) {
      case 0: {
        _0VN composer = (_0VN) obj;
        int changedFlags = IsBusinessUserImpl.intValueOf(obj2);
        // Tag 0 gates on ChangeHelpers.hasChangedBits(changedFlags), while the other two branches
        // test differs(changedFlags & 3, 2).
        if (!IsBusinessUserImpl.shouldExecute(composer, changedFlags, ChangeHelpers.hasChangedBits(changedFlags))) {
          composer.Erx();
        } else {
          if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1901027797);
          }
          ModalBottomSheetState bottomSheetState = (ModalBottomSheetState) this.$modifier;
          Modifier3 type = (Modifier3) this.$bottomSheetState;
          Function0 dismiss = (Function0) this.$follow;
          Object folderItem = this.$folderItem;
          boolean showFooter = this.$showFooter;
          boolean isFollowing = this.$isFollowing;
          Object uiState = this.$uiState;
          Object thisApply = this.$this_apply;
          Object onCancel = this.$onCancel;
          Object uiStateHolder = this.$uiStateHolder;
          // The content lambda gets the captured values plus the constant 4 and is wrapped by
          // ComposableLambdaFactory.create under a fixed int key before becoming the sheet's body.
          BadgeContent content = ComposableLambdaFactory.create(composer,
              new BottomSheetContentLambda(uiState, uiStateHolder, folderItem, thisApply, onCancel, 4,
                  showFooter, isFollowing),
              1818320840);
          // Arguments go as modifier, sheet state, the title from StringTable4, the dismiss
          // callback, then content.
          BottomSheets.BottomSheetDefault(composer, type,
              bottomSheetState, StringTable4.lookupString(283),
              dismiss, content);
          if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1212134847);
          }
        }
        break;
      }
      case 1: {
        _0VN composer = (_0VN) obj;
        int changedFlags = IsBusinessUserImpl.intValueOf(obj2);
        if (!IsBusinessUserImpl.shouldExecute(composer, changedFlags, IsBusinessUserImpl.differs(changedFlags & 3, 2))) {
          composer.Erx();
        } else {
          if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-996307183);
          }
          ModifierCompanion companion = Modifier3.Companion;
          BaseModifier baseModifier = BaseModifiers.ROOT;
          // The column's modifier starts from BaseModifiers.ROOT via ModifierScopes.apply, and its
          // children are spaced by TdsSpacing.space3.
          Modifier3 columnModifier = IteratorUtils.wrapModifier(ModifierScopes.apply(composer, baseModifier));
          float space3 = TdsSpacing.space3;
          SpacedArrangement arrangement = SpacingArrangements.spacedBy(space3);
          SaveFolderState folderState = (SaveFolderState) this.$uiStateHolder;
          Function0 onHeaderClick = (Function0) this.$bottomSheetState;
          SaveItem saveItem = (SaveItem) this.$folderItem;
          Function0 onSave = (Function0) this.$uiState;
          Function0 onRetry = (Function0) this.$follow;
          boolean showCreate = this.$showFooter;
          Function0 onCreate = (Function0) this.$this_apply;
          SaveFolderDropMotion motion = (SaveFolderDropMotion) this.$modifier;
          boolean isFollowing = this.$isFollowing;
          Object onCancel = this.$onCancel;
          _0LP measurePolicy = IteratorUtils.columnMeasurePolicy(arrangement, composer, 0);
          int keyHash = ImageUrlFactory.hashToInt(ComposeNodeHelper.currentKeyHash(composer));
          _6lZ composerImpl = (_6lZ) composer;
          PersistentFeedMap localMap = _6lZ.A04(composerImpl);
          Modifier3 materialized = PermissionChecker3.materialize(composer, columnModifier);
          Function0 nodeFactory = EmptyLambda.NodeFactory;
          // A null composerImpl.A09 ends in an exception before any node is emitted; the throw
          // after throwNullApplier ends the branch even if that call returns.
          if (composerImpl.A09 == null) {
            ComposeNodeHelper.throwNullApplier();
            throw ExceptionFactory.createAndThrow();
          }
          NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
          kpk measurePolicySetter = EmptyLambda.setMeasurePolicy;
          // Each applier call returns the setter that the next call uses, and these four setters
          // are reused for the header row node below, so they must exist before that row is
          // emitted.
          kpk localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, measurePolicySetter);
          kpk keyHashSetter = ComposeChangeBits.applyLocalMap(composer, localMap, localMapSetter, keyHash);
          Function1 nodeAssertion = EmptyLambda.nodeAssertion;
          kpk modifierSetter = ComposerHelpers.applyMaterialized(composer, materialized, nodeAssertion);
          BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
          String title = StringResources3.getString(composer, 2131968717);
          TextRenderer.renderHeader(composer, baseModifier, ComposeModifiers.headerTextStyle(composer), title);
          boolean isLoading = folderState.isLoading;
          // The header is clickable only when nothing is loading, there is no error and there are
          // no folders; then a click runs onHeaderClick. One folder, a pending load or an error
          // turns the click off.
          boolean headerClickable = !isLoading && folderState.loadError == null && folderState.folders.isEmpty();
          Modifier3 headerModifier = PaddingModifiers.paddingAll(
              ClickModifiers.clickable(baseModifier, null, onHeaderClick, 0, headerClickable), space3);
          VerticalAlignment alignment = Alignments.centerVertically;
          // The row centers children vertically and spaces them by space3; it reuses the column's
          // node factory and setters but has its own key hash, local map and materialized
          // modifier.
          _0LP rowPolicy = RowLayouts.rowMeasurePolicy(SpacingArrangements.spacedBy(space3), composer, alignment, 48);
          int rowKeyHash = ComposerHelpers.keyHashOf(composer);
          PersistentFeedMap rowLocalMap = _6lZ.A04(composerImpl);
          Modifier3 rowMaterialized = PermissionChecker3.materialize(composer, headerModifier);
          NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
          NodeUpdater.set(composer, rowPolicy, measurePolicySetter);
          NodeUpdater.set(composer, rowLocalMap, localMapSetter);
          ComposerHelpers.applyKeyHash(composer, nodeAssertion, keyHashSetter, rowKeyHash);
          NodeUpdater.set(composer, rowMaterialized, modifierSetter);
          // A slot holding EmptyMarker19.EMPTY means no icon modifier has been stored yet, so
          // ComposeUtils.rememberNew builds one; any other slot value is reused as is.
          Object rememberedIcon = composer.EUR();
          Object emptyMarker = EmptyMarker19.EMPTY;
          LeadingGraphic.render(composer, ImageUrlFactory.then(companion,
              rememberedIcon == emptyMarker ? ComposeUtils.rememberNew(composer, 294) : rememberedIcon), 0, 0);
          String subtitle = StringResources3.getString(composer, 2131968715);
          TextRenderer.renderText(composer, SizeModifiers.bodyTextStyle(composer), subtitle);
          // A0O with true comes after the row's children; the same call follows the column's
          // children near the end of this branch.
          _6lZ.A0O(composerImpl, true);
          boolean isSaved = folderState.isSaved;
          if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1484500565);
          }
          String savedLabel = StringResources3.getString(composer, 2131968720);
          // The single | runs both change checks on every pass, so the label and isSaved are both
          // consulted; a new badge is built when either changed or the slot is still empty, and
          // A0a stores it.
          boolean badgeChanged = composer.ALi(savedLabel) | composer.ALj(isSaved);
          Object rememberedBadge = composer.EUR();
          if (badgeChanged || rememberedBadge == emptyMarker) {
            // Only the text and the saved flag vary; the id "saved", count 0, CLASSIC style,
            // BOOKMARK icon and YELLOW color are fixed.
            SavedBadgeStyle style = SavedBadgeStyle.CLASSIC;
            SavedBadgeIcon icon = SavedBadgeIcon.BOOKMARK;
            SavedBadgeColor color = SavedBadgeColor.YELLOW;
            SavedBadgeSpec spec = new SavedBadgeSpec();
            spec.id = "saved";
            spec.text = savedLabel;
            spec.count = 0;
            spec.style = style;
            spec.icon = icon;
            spec.color = color;
            SavedBadgeState badgeState = new SavedBadgeState();
            rememberedBadge = badgeState;
            badgeState.spec = spec;
            badgeState.saved = isSaved;
            composerImpl.A0a(rememberedBadge);
          }
          SavedBadgeState badgeState = (SavedBadgeState) rememberedBadge;
          if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(174792332);
          }
          // The grid gets the save item, the rebuilt or reused badge, onSave, the folder items and
          // a stable wrapper of the selection, plus fixed int and boolean flags passed by
          // position.
          FolderGrid.render(composer, saveItem, null, badgeState, null, onSave, 100887552, 640,
              folderState.folderItems, ClickModifiers.asStable(folderState.selection), true, false, false);
          // The loading container is aligned in the box scope and wraps a FolderContentLambda
          // built from the constant 4, the drop motion, onCancel, the save item, the whole folder
          // state and isFollowing; isLoading goes last.
          LoadingContainer.render(composer, boxScope.align(companion),
              ComposableLambdaFactory.create(composer,
                  new FolderContentLambda(4, motion, onCancel, saveItem, folderState, isFollowing), 1593376111),
              384, 0, isLoading);
          // Each optional part opens a group with its own EtM key in both branches and closes it
          // with A0O(false), so the shown and hidden cases keep separate keys.
          if (folderState.loadError != null) {
            composer.EtM(-155058747);
            String retryLabel = StringResources3.getString(composer, 2131968718);
            LinkButton.render(composer, IconFactory.create(composer, null, companion, 1), null, retryLabel, onRetry, 0, 1016);
            _6lZ.A0O(composerImpl, false);
          } else {
            composer.EtM(-154886480);
            _6lZ.A0O(composerImpl, false);
          }
          // Only whether folderState.message is present is tested; the text shown is a fixed
          // string from StringResources3 in the error style, not the message value.
          if (folderState.message != null) {
            composer.EtM(-154841995);
            String messageText = StringResources3.getString(composer, 2131968724);
            TextRenderer.renderText(composer, SizeModifiers.errorTextStyle(composer), messageText);
            _6lZ.A0O(composerImpl, false);
          } else {
            composer.EtM(-154693040);
            _6lZ.A0O(composerImpl, false);
          }
          // Unlike the two blocks above, both create-link branches share the one A0O(false) call
          // after the if.
          if (showCreate) {
            composer.EtM(-154650105);
            String createLabel = StringResources3.getString(composer, 2131968703);
            LinkButton.render(composer, IconFactory.create(composer, null, companion, 1), null, createLabel, onCreate, 0, 1016);
          } else {
            composer.EtM(-154479760);
          }
          _6lZ.A0O(composerImpl, false);
          _6lZ.A0O(composerImpl, true);
          // A null motion only opens a group through EtM. Otherwise the overlay draws the motion
          // with a modifier from a stored slot, or from rememberEmpty when that slot is still
          // EMPTY.
          if (motion == null) {
            composer.EtM(-1095019138);
          } else {
            Object rememberedModifier = ImageUrlFactory.startGroupRemembered(composer, -1095019137);
            DropMotionOverlay.render(composer, IteratorUtils.withModifier(companion,
                rememberedModifier == emptyMarker ? RememberHelpers.rememberEmpty(composer, 63) : rememberedModifier),
                motion, 0, 0);
          }
          // endGroupAndIsTracing both closes the group and tells whether the closing trace call
          // runs.
          if (ComposerTracing.endGroupAndIsTracing(composerImpl, false)) {
            ComposerTracing.endTracing(-1352627279);
          }
        }
        break;
      }
      default: {
        _0VN composer = (_0VN) obj;
        int changedFlags = IsBusinessUserImpl.intValueOf(obj2);
        if (!IsBusinessUserImpl.shouldExecute(composer, changedFlags, IsBusinessUserImpl.differs(changedFlags & 3, 2))) {
          composer.Erx();
        } else {
          if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-2069846560);
          }
          Modifier3 modifier = (Modifier3) this.$this_apply;
          LazyListState lazyListState = (LazyListState) this.$bottomSheetState;
          Object folderItem = this.$folderItem;
          StateHolder31 stateHolder31 = (StateHolder31) this.$uiStateHolder;
          Object modifierValue = this.$modifier;
          Object onCancel = this.$onCancel;
          boolean isFollowing = this.$isFollowing;
          boolean showFooter = this.$showFooter;
          Function0 follow = (Function0) this.$follow;
          Object uiState = this.$uiState;
          ModifierCompanion companion = Modifier3.Companion;
          // A single node is built from createMeasurePolicy(false), the plain companion modifier
          // and the composite key hash, all set in one updateNode call instead of the chained
          // setters used by tag 1.
          _0LP measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
          int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
          _6lZ composerImpl = (_6lZ) composer;
          PersistentFeedMap localMap = _6lZ.A04(composerImpl);
          Modifier3 materialized = PermissionChecker3.materialize(composer, companion);
          Function0 nodeFactory = EmptyLambda.NodeFactory;
          if (composerImpl.A09 == null) {
            ComposeNodeHelper.throwNullApplier();
            throw ExceptionFactory.createAndThrow();
          }
          NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
          NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
          ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
          Modifier3 fillMaxWidth = SizeModifiers.fillMaxWidthModifier(modifier);
          // The sheet content lambda is rebuilt when isFollowing, folderItem, modifierValue,
          // onCancel or stateHolder31 changed, or when its slot is still EMPTY; otherwise the
          // ComposeContentLambda11 (constant 15) stored through EzV is passed again.
          boolean changed = ImageUrlFactory.shouldRebuild(composer, isFollowing,
              ComposeChangeBits.anyChangedObjectsWithFlag(composer, folderItem, modifierValue, onCancel,
                  composer.ALi(stateHolder31)));
          Object rememberedValue = composer.EUR();
          if (changed || rememberedValue == EmptyMarker19.EMPTY) {
            rememberedValue = new ComposeContentLambda11(15, modifierValue, stateHolder31, onCancel, folderItem, isFollowing);
            composer.EzV(rememberedValue);
          }
          // The sheet gets the full-width form of the $this_apply modifier, the LazyListState and
          // the fixed key "follow_all_sheet".
          ContentContainer.showSheet(lazyListState, composer, fillMaxWidth, "follow_all_sheet", (Function1) rememberedValue);
          Modifier3 applyPaddingEnd = ComposeStateValue.resolve(composer,
              IteratorUtils.applyPaddingEnd(columnScope, IconFactory.create(composer,
                  null, ComposeUtils3.applyModifier(composer, companion), 1)));
          float space3 = TdsSpacing.space3;
          // The button modifier adds an end padding in the column scope, then padding of space4
          // and space3.
          Modifier3 padded = PaddingModifiers.padding(applyPaddingEnd, TdsSpacing.space4, space3);
          if (showFooter) {
            // The footer callback is keyed only on stateHolder31 and folderItem, so a new uiState
            // alone does not rebuild the MultiActionLambda.
            boolean changedStateKey = ComposeUtils3.startGroupChanged(composer, stateHolder31, folderItem, -49199453);
            Object rememberedValue2 = composer.EUR();
            if (changedStateKey || rememberedValue2 == EmptyMarker19.EMPTY) {
              rememberedValue2 = new MultiActionLambda(21, folderItem, uiState, stateHolder31);
              composer.EzV(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            int labelRes;
            // The dismissed flag of the current StateHolder31 value picks both label and colors:
            // dismissed gets the first string and ButtonColors2.defaultColors, otherwise the
            // second string and the colors from readTextStyle.
            if (((ValueWithFlags) stateHolder31.getValue()).dismissed) {
              composer.EtM(-1941240507);
              labelRes = 2131954023;
            } else {
              composer.EtM(-1941233269);
              labelRes = 2131956335;
            }
            String stringRes = ComposeUtils.stringRes(composer, composerImpl, labelRes, false);
            Callback10 defaultColors;
            if (((ValueWithFlags) stateHolder31.getValue()).dismissed) {
              composer.EtM(-1941223488);
              defaultColors = ButtonColors2.defaultColors(composer);
            } else {
              defaultColors = ComposeModifiers.readTextStyle(composer, -1941221669);
            }
            // One A0O(false) follows both the label choice and the color choice.
            _6lZ.A0O(composerImpl, false);
            ActionButton4.render(composer, padded, ImageUrlFactory.defaultShape(composer), defaultColors, stringRes, function02);
          } else {
            // Without the footer, the button uses secondary colors, a fixed label and the $follow
            // callback.
            composer.EtM(-48181661);
            String stringRes2 = StringResources3.getString(composer, 2131953363);
            Callback10 secondaryColors = ButtonColors2.secondaryColors(composer);
            ActionButton4.render(composer, padded, ImageUrlFactory.defaultShape(composer), secondaryColors, stringRes2, follow);
          }
          // shouldRecord closes out the branch and decides whether the closing trace call runs.
          if (ComposerHelpers.shouldRecord(composerImpl, false, true)) {
            ComposerTracing.endTracing(1310620382);
          }
        }
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
