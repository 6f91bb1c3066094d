/*
 * Renders one of five screen sections, picked by an integer variant stored with five untyped
 * captured values, and returns Unit. invoke reads the change bits, skips its body through Erx when
 * shouldRecompose says nothing changed, and otherwise emits layout nodes and callbacks from the
 * captured values. Each emitted node follows the same order: check composerImpl.A09, call
 * setComposeNode, then apply the measure policy, local map, key hash and modifier, and close it
 * with A0O. Callbacks are cached with the composer: a new one is built and stored with EzV only
 * when a key changed or EUR returns the _0WH.A00 sentinel. Any variant outside 0–4 wraps a padded
 * block that re-enters this class as variant 4.
 */
package app.ui;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0MQ;
import X._0NT;
import X._0OS;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WT;
import X._0fS;
import X._0fX;
import X._0gF;
import X._0gK;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._0kJ;
import X._1dY;
import X._1jK;
import X._1jN;
import X._1jQ;
import X._1jU;
import X._1jY;
import X._1kC;
import X._1nO;
import X._1oI;
import X._1qQ;
import X._1uU;
import X._1vF;
import X._3Tz;
import X._3b0;
import X._3hY;
import X._4nI;
import X._6jZ;
import X._6lZ;
import X._6sm;
import X._6tP;
import X._7vw;
import X.kpk;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class serves several sections. The meaning and runtime type of first through fifth depend on
 * variant, so each branch of invoke casts them differently. Building an instance with values that
 * don't match its variant fails with a ClassCastException when invoke runs.
 */
public final class EmojiPhotoContent extends _6jZ implements kpk {
   /**
    * Selects the branch in invoke. 0, 1, 2, 3 and 4 have their own bodies, and every other value
    * takes the padded-wrapper path that re-creates the instance as variant 4.
    */
   public final int variant;
   /**
    * The five captured values are stored as Object because their types differ by variant. For
    * example, second is cast to _7vw in variants 0, 1, 3 and 4, but to UserSession in variant 2.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * The constructor only stores its arguments; the order of the assignments has no effect. No
    * argument is checked here, and a null is only caught later if a branch casts or dereferences
    * that value.
    */
   public EmojiPhotoContent(int variant, Object first, Object second, Object third, Object fourth, Object fifth) {
      // The 2 passed up matches invoke, which takes two arguments: the composer object and the
      // changed bits.
      super(2);
      this.variant = variant;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fifth = fifth;
   }

   /**
    * The result is always Unit.INSTANCE; everything else happens through calls on the composer.
    * The tests on variant are nested so that each value reaches exactly one branch. For example,
    * variant 7 fails all five equality tests and lands in the wrapper branch.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      int traceKey;
      _0VN composer;
      if (variant != 0) {
         if (variant != 1) {
            if (variant != 2) {
               if (variant != 3) {
                  // Only this outer branch casts the composer before testing for variant 4. Both
                  // variant 4 and the wrapper path use the composer and changed bits read here.
                  composer = (_0VN) composerArg;
                  int changed = ComposeChecks.readChangedBits(changedArg);
                  // This arm handles every variant except 0–4. It builds a new instance with the
                  // same five values and variant 4, and runs it inside a block padded by
                  // applyHorizontalPadding. The inner instance draws the content and this one only
                  // adds the wrapper.
                  if (variant != 4) {
                     // Unlike the other branches, this one passes the whole changed value to
                     // ChangeFlags.changeTrackerValue instead of masking it with 3. When
                     // shouldRecompose returns false, Erx is called and nothing is emitted.
                     if (!ComposeChecks.shouldRecompose(composer, changed, ChangeFlags.changeTrackerValue(changed))) {
                        composer.Erx();
                     } else {
                        // The trace start runs only when _0WT.A02() is true, and its integer key
                        // is the same one the matching end call uses below.
                        if (_0WT.A02()) {
                           _0WT.A01(-1223934231);
                        }
                        _0JM padded = ModifierHelpers.applyHorizontalPadding(composer, _0JM.A00);
                        Object third = this.third;
                        Object fifth = this.fifth;
                        Object second = this.second;
                        Object fourth = this.fourth;
                        Object first = this.first;
                        // Re-enters this lambda as variant 4 inside the padded block
                        if (ComposeBlocks.runBlock(composer, padded, new EmojiPhotoContent(4, first, second, third, fourth, fifth), -838189810)) {
                           // The end call runs only when runBlock returns true. The trace key is
                           // assigned to the shared traceKey local before the call.
                           traceKey = 1431725090;
                           _0WT.A00(traceKey);
                        }
                     }
                  } else if (!ComposeChecks.shouldRecompose(composer, changed, ComposeBlocks.hasChanges(changed & 3))) {
                     composer.Erx();
                  } else {
                     if (_0WT.A02()) {
                        _0WT.A01(1587779809);
                     }
                     // The value from ElevationTokens.currentElevation is used as the horizontal
                     // padding for both the header and the row below, so changing it shifts both
                     // together.
                     float horizontalPadding = ElevationTokens.currentElevation(composer);
                     _0OS modifier = _0JM.A00;
                     _0kJ fillMax = _0kI.A01;
                     Object third = this.third;
                     Object fifth = this.fifth;
                     _7vw state = (_7vw) this.second;
                     Object fourth = this.fourth;
                     Object first = this.first;
                     _1jQ arrangement = _1jN.A07;
                     // The outer column uses arrangement _1jN.A07 and fillMax (_0kI.A01). Its key
                     // hash is read before the node is created, because the setter chain below
                     // writes that hash into the node.
                     _0LP columnPolicy = IteratorUtils.getLayoutWithFlags(arrangement, composer, 0);
                     int keyHash = LayoutHelpers.toHashInt(_0gO.A02(composer));
                     _6lZ composerImpl = (_6lZ) composer;
                     _0LV localMap = _6lZ.A04(composerImpl);
                     _0JM materialized = _0gQ.A01(composer, fillMax);
                     Function0 nodeFactory = _0gT.A00;
                     // A null A09 on the composer makes _0gO.A05 run, and then the exception from
                     // ExceptionFactory2 is thrown. No node is emitted in that case, so this check
                     // must stay ahead of setComposeNode.
                     if (composerImpl.A09 == null) {
                        _0gO.A05();
                        throw ExceptionFactory2.createAndThrow();
                     }
                     // setComposeNode must come before the setters. The kpk values returned here
                     // are threaded through the setter chain and reused for every child node in
                     // this branch, which avoids re-deriving them.
                     NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
                     kpk setMeasurePolicy = _0gT.A04;
                     kpk setLocalMap = LayoutHelpers.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
                     // rememberNullableMapping applies the local map and the key hash together,
                     // and returns the setter that later nodes pass to updateKeyHash.
                     kpk setKeyHash = ComposerHelpers.rememberNullableMapping(composer, localMap, setLocalMap, keyHash);
                     Function1 resetModifier = _0gT.A02;
                     kpk setModifier = ChangeTracker2.modifierSetter(composer, materialized, resetModifier);
                     Integer headerStyle = IntConstants.PRIMARY;
                     _0JM headerModifier = _1nO.A0J(_0kI.A02, horizontalPadding, 0.0F);
                     // The header's close callback is keyed on third and fifth. It is rebuilt
                     // through rememberPairCallback (tag 58) only when either value changed or
                     // nothing has been stored yet.
                     boolean headerChanged = ComposeChecks.changedTwo(composer, third, fifth);
                     Object headerRemembered = composer.EUR();
                     HeaderBar.render(composer, headerModifier, headerStyle,
                           (Function0) (headerChanged || headerRemembered == _0WH.A00 ? LambdaFactory.rememberPairCallback(composer, third, fifth, 58) : headerRemembered), ReactionsHeaderSlot.INSTANCE,
                           _0WE.A00(composer, new AttributionContent(8, state, third), 336991159));
                     // The divider sits between the header and the padded row, so it spans the
                     // full column width.
                     Divider3.render(composer);
                     // The row gets the same horizontal padding as the header, plus the addSpace4
                     // spacing.
                     _0JM rowModifier = IteratorUtils.addSpace4(_1nO.A0J(modifier, horizontalPadding, 0.0F));
                     _0gK verticalAlignment = _0gF.A00;
                     _0LP rowPolicy = _1jU.A01(arrangement, composer, verticalAlignment);
                     int rowKeyHash = ChangeTracker2.keyHash(composer);
                     _0LV rowLocalMap = _6lZ.A04(composerImpl);
                     _0JM rowMaterialized = _0gQ.A01(composer, rowModifier);
                     // The row node repeats the setter order used for the column node, reusing the
                     // setters captured above and writing its own policy, local map, key hash and
                     // modifier.
                     NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
                     _0gU.A02(composer, rowPolicy, setMeasurePolicy);
                     _0gU.A02(composer, rowLocalMap, setLocalMap);
                     ChangeTracker2.updateKeyHash(composer, resetModifier, setKeyHash, rowKeyHash);
                     _0gU.A02(composer, rowMaterialized, setModifier);
                     float space3 = TdsSpacing.space3;
                     _0JM toggleModifier = _1nO.A0N(modifier, 0.0F, 0.0F, 0.0F, space3);
                     // The toggle callback depends on state, third and fourth, so a change to any
                     // one of them rebuilds it. Its last argument passes isEmpty from the current
                     // ReactionState value.
                     boolean toggleChanged = ComposerHelpers.anyChangedObjects(composer, state, third, fourth);
                     Object toggleRemembered = composer.EUR();
                     ToggleRow.render(composer, toggleModifier, (Function0) (toggleChanged || toggleRemembered == _0WH.A00 ? ActionStateHelper.rememberTripleCallback(composer, third, fourth, state, 35) : toggleRemembered),
                           0, ((ReactionState) state.getValue()).isEmpty);
                     // A second row is nested inside the first. Its modifier is applied through
                     // runWithScopeUnit, which returns the _1uU scope used to place the reaction
                     // grid.
                     _0LP innerPolicy = _1jU.A01(arrangement, composer, verticalAlignment);
                     int innerKeyHash = ChangeTracker2.keyHash(composer);
                     _0LV innerLocalMap = _6lZ.A04(composerImpl);
                     _0JM innerMaterialized = _0gQ.A01(composer, modifier);
                     NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
                     _0gU.A02(composer, innerPolicy, setMeasurePolicy);
                     _0gU.A02(composer, innerLocalMap, setLocalMap);
                     ChangeTracker2.updateKeyHash(composer, resetModifier, setKeyHash, innerKeyHash);
                     _1uU scope = IteratorUtils.runWithScopeUnit(composer, innerMaterialized, setModifier);
                     // The grid items are read straight from state.getValue() here, not through a
                     // StateReaders call.
                     _4nI items = ((ReactionState) state.getValue()).items;
                     boolean clickChanged = composer.ALi(third);
                     Object clickRemembered = composer.EUR();
                     // Each callback uses the same caching pattern: test the key with ALi, read
                     // the stored slot with EUR, and build and store a new object with EzV only on
                     // a change or the _0WH.A00 sentinel. Skipping EzV would leave the slots out
                     // of step on the next pass.
                     if (clickChanged || clickRemembered == _0WH.A00) {
                        clickRemembered = new ReactionClickAction(third, 1);
                        composer.EzV(clickRemembered);
                     }
                     kpk onClick = (kpk) clickRemembered;
                     boolean dismissChanged = composer.ALi(third);
                     Object dismissRemembered = composer.EUR();
                     if (dismissChanged || dismissRemembered == _0WH.A00) {
                        dismissRemembered = new DismissAction(third, 12);
                        composer.EzV(dismissRemembered);
                     }
                     Function3 onDismiss = (Function3) dismissRemembered;
                     // The action and select callbacks are keyed only on state, even though both
                     // also capture first. A new first value therefore does not rebuild them
                     // unless state changed as well.
                     boolean actionChanged = composer.ALi(state);
                     Object actionRemembered = composer.EUR();
                     if (actionChanged || actionRemembered == _0WH.A00) {
                        actionRemembered = new ComposeActionFactory(12, state, first);
                        composer.EzV(actionRemembered);
                     }
                     kpk onAction = (kpk) actionRemembered;
                     boolean selectChanged = composer.ALi(state);
                     Object selectRemembered = composer.EUR();
                     Function1 onSelect = (Function1) (selectChanged || selectRemembered == _0WH.A00 ? ChangeTracker2.rememberBinaryCallback(composer, state, first, 36) : selectRemembered);
                     // The last two arguments are 0, and the modifier comes from scope.A00 applied
                     // to the base modifier.
                     ReactionGrid.render(composer, scope.A00(modifier), onSelect, onClick, onAction, onDismiss, items, 0, 0);
                     // The label's string resource is picked by whether the current session is
                     // enabled; each case has its own resource id.
                     String label = _1kC.A00(composer, ComposeUtils.isEnabled(SessionProvider2.currentSession(composer)) ? 2131955748 : 2131955747);
                     LambdaFactory.text(composer, _1nO.A0N(modifier, 0.0F, space3, 0.0F, 0.0F), LayoutHelpers.secondaryTextStyle(composer), label);
                     // Passing true closes the inner row node. endNodeAndTrace then closes the
                     // remaining nodes, and its result decides whether the trace end runs.
                     _6lZ.A0O(composerImpl, true);
                     if (ChangeTracker2.endNodeAndTrace(composerImpl, true)) {
                        traceKey = 828607355;
                        _0WT.A00(traceKey);
                     }
                  }
               } else {
                  // Variant 3 masks changed with 3 and passes 2 to changedMask, the same check
                  // used by variants 0, 1 and 2.
                  composer = (_0VN) composerArg;
                  int changed = ComposeChecks.readChangedBits(changedArg);
                  if (!ComposeChecks.shouldRecompose(composer, changed, ComposeChecks.changedMask(changed & 3, 2))) {
                     composer.Erx();
                  } else {
                     if (_0WT.A02()) {
                        _0WT.A01(303419158);
                     }
                     float horizontalPadding = ElevationTokens.currentElevation(composer);
                     _0OS modifier = _0JM.A00;
                     _0JM rowModifier = _1nO.A0J(modifier, horizontalPadding, 0.0F);
                     _0gK verticalAlignment = _0gF.A00;
                     // In this variant fifth is the close callback and fourth is the emoji
                     // selection callback. Both are cast up front, so a mismatched type fails
                     // before any node is emitted.
                     Function0 onClose = (Function0) this.fifth;
                     Object first = this.first;
                     _7vw state = (_7vw) this.second;
                     Object third = this.third;
                     Function1 onSelect = (Function1) this.fourth;
                     _1jQ arrangement = _1jN.A07;
                     _0LP rowPolicy = _1jU.A01(arrangement, composer, verticalAlignment);
                     int keyHash = LayoutHelpers.toHashInt(_0gO.A02(composer));
                     _6lZ composerImpl = (_6lZ) composer;
                     _0LV localMap = _6lZ.A04(composerImpl);
                     _0JM materialized = _0gQ.A01(composer, rowModifier);
                     Function0 nodeFactory = _0gT.A00;
                     if (composerImpl.A09 == null) {
                        _0gO.A05();
                        throw ExceptionFactory2.createAndThrow();
                     }
                     NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
                     kpk setMeasurePolicy = _0gT.A04;
                     kpk setLocalMap = LayoutHelpers.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
                     kpk setKeyHash = ComposerHelpers.rememberNullableMapping(composer, localMap, setLocalMap, keyHash);
                     Function1 resetModifier = _0gT.A02;
                     kpk setModifier = ChangeTracker2.modifierSetter(composer, materialized, resetModifier);
                     // The compact header takes the secondary style, passes onClose through
                     // unchanged, and wraps its content lambda from first and state in _0WE.A00
                     // with its own key.
                     HeaderBar.renderCompact(composer, IntConstants.SECONDARY, onClose, PhotoHeaderSlot.INSTANCE, _0WE.A00(composer, new PhotoHeaderContent(8, first, state), 343323176));
                     // The first test reads state.getValue() without recording the read. The
                     // second read through readStateAt, under group key 1281482674, can still see
                     // null; in that case it opens group 1281482673 and emits nothing.
                     if (((EmojiItemState) state.getValue()).selectedEmoji != null) {
                        EmojiGridItem$EmojiItem item;
                        if ((item = ((EmojiItemState) StateReaders.readStateAt(composer, state, 1281482674)).selectedEmoji) == null) {
                           composer.EtM(1281482673);
                        } else {
                           composer.EtM(1281482674);
                           // The selected emoji is drawn at 96 in a box whose size is also 96, so
                           // the emoji fills the box.
                           _0JM boxModifier = _0kI.A0f(modifier, 96.0F);
                           _0LP boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
                           int boxKeyHash = ChangeTracker2.keyHash(composer);
                           _0LV boxLocalMap = _6lZ.A04(composerImpl);
                           _0JM boxMaterialized = _0gQ.A01(composer, boxModifier);
                           NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
                           _0gU.A02(composer, boxPolicy, setMeasurePolicy);
                           _0gU.A02(composer, boxLocalMap, setLocalMap);
                           ChangeTracker2.updateKeyHash(composer, resetModifier, setKeyHash, boxKeyHash);
                           _1jY boxScope = IteratorUtils.runWithScope(composer, boxMaterialized, setModifier);
                           // The null arguments and the integers 96, 432 and 8 are passed as they
                           // stand. The box scope from runWithScope is used afterwards only to
                           // place the clear button.
                           EmojiGridItemView.emojiItem(null, composer, item, null, 96, 432, 8);
                           _6sm clearIcon = _1oI.A01(composer);
                           long tint = LayoutHelpers.iconTint(composer);
                           boolean clearChanged = composer.ALi(third);
                           Object clearRemembered = composer.EUR();
                           // The clear button's click callback depends only on third and is built
                           // through rememberClickCallback with tag 9. The final true is passed to
                           // _3Tz.A0D along with it.
                           _0JM clickable = _3Tz.A0D(modifier, null, null,
                                 (Function0) (clearChanged || clearRemembered == _0WH.A00 ? LambdaFactory.rememberClickCallback(composer, third, 9) : clearRemembered), true);
                           // The background is read from the ColorPresets.LOCAL value. The full
                           // shape is used for both the fill and the border, and the result is
                           // then sized to space7 with space1_5 padding before being aligned in
                           // the box.
                           long background = ((ColorSet) CompositionLocalReader.read(ColorPresets.LOCAL, composerImpl)).background;
                           _0NT full = TdsShape.full;
                           _3b0.A04(composer,
                                 LayoutHelpers.alignInBox(boxScope,
                                 _1nO.A0C(_0kI.A0f(_1qQ.A04(_0fS.A01(clickable, full, background), full, LayoutHelpers.borderColor(composer)),
                                 TdsSpacing.space7), TdsSpacing.space1_5)), clearIcon, tint);
                           // true closes the box node opened for the selected emoji. The false
                           // call that follows closes the group opened by EtM, so both calls are
                           // needed in that order.
                           _6lZ.A0O(composerImpl, true);
                        }
                        _6lZ.A0O(composerImpl, false);
                     } else {
                        // When no emoji is selected, a placeholder box of the same 96 size is
                        // drawn. It is filled with the secondary background, has an outline border
                        // in the full shape, and shows an image icon sized to space8.
                        composer.EtM(1282729494);
                        _0JM boxModifier = _0kI.A0f(modifier, 96.0F);
                        long placeholderColor = ThemeColors5.current(composer).secondaryBackground;
                        _0NT full = TdsShape.full;
                        _0JM bordered = _1qQ.A05(_0fS.A01(boxModifier, full, placeholderColor), full, LayoutHelpers.outlineColor(composer));
                        _0LP boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
                        int boxKeyHash = ChangeTracker2.keyHash(composer);
                        _0LV boxLocalMap = _6lZ.A04(composerImpl);
                        _0JM boxMaterialized = _0gQ.A01(composer, bordered);
                        NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
                        _0gU.A02(composer, boxPolicy, setMeasurePolicy);
                        _0gU.A02(composer, boxLocalMap, setLocalMap);
                        ChangeTracker2.updateKeyHash(composer, resetModifier, setKeyHash, boxKeyHash);
                        _0gU.A02(composer, boxMaterialized, setModifier);
                        _6sm placeholderIcon = _1oI.A05(composer, R.drawable.threads_icons_cotton_image_outline_24, 0, 2, false);
                        long tint = LayoutHelpers.iconTint(composer);
                        _3b0.A04(composer, _0kI.A0f(modifier, TdsSpacing.space8), placeholderIcon, tint);
                        _6lZ.A0O(composerImpl, true);
                     }
                     // This closes the group for the selected-or-placeholder choice, so both EtM
                     // branches above end at the same depth before the grid row starts.
                     _6lZ.A0O(composerImpl, false);
                     _0kJ fillWidth = _0kI.A02;
                     float space6 = TdsSpacing.space6;
                     // The grid row fills the width and has space6 above and below it.
                     _0JM gridModifier = _1nO.A0N(fillWidth, 0.0F, space6, 0.0F, space6);
                     _0LP gridPolicy = _1jU.A01(arrangement, composer, verticalAlignment);
                     int gridKeyHash = ChangeTracker2.keyHash(composer);
                     _0LV gridLocalMap = _6lZ.A04(composerImpl);
                     _0JM gridMaterialized = _0gQ.A01(composer, gridModifier);
                     NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
                     _0gU.A02(composer, gridPolicy, setMeasurePolicy);
                     _0gU.A02(composer, gridLocalMap, setLocalMap);
                     ChangeTracker2.updateKeyHash(composer, resetModifier, setKeyHash, gridKeyHash);
                     // readStateAndRecord applies the grid row's modifier and reads the state
                     // value in the same call; gridState is then taken from that value.
                     _4nI gridState = ((EmojiItemState) StateReaders.readStateAndRecord(composer, state, gridMaterialized, setModifier)).gridState;
                     boolean pickChanged = ComposeChecks.changedTwo(composer, onSelect, state);
                     Object pickRemembered = composer.EUR();
                     // The pick callback captures state and onSelect and is keyed on both. The
                     // dismiss callback below depends only on third.
                     if (pickChanged || pickRemembered == _0WH.A00) {
                        pickRemembered = new Action(state, onSelect, 56);
                        composer.EzV(pickRemembered);
                     }
                     Function0 onPick = (Function0) pickRemembered;
                     boolean dismissChanged = composer.ALi(third);
                     Object dismissRemembered = composer.EUR();
                     if (dismissChanged || dismissRemembered == _0WH.A00) {
                        dismissRemembered = new ShareableDismissCallback(third, 8);
                        composer.EzV(dismissRemembered);
                     }
                     // The grid gets fillWidth, onPick, the dismiss callback and gridState, plus
                     // the integers 3072 and 0.
                     EmojiGridItemView.emojiGrid(composer, fillWidth, onPick, (kpk) dismissRemembered, gridState, 3072, 0);
                     if (ChangeTracker2.endNodeAndTrace(composerImpl, true)) {
                        traceKey = -1005180143;
                        _0WT.A00(traceKey);
                     }
                  }
               }
            } else {
               // In variant 2, second is a UserSession and not a state holder, third is read as a
               // WeeklyRecapState, and fifth is a _7vw holding RecapItemState.
               composer = (_0VN) composerArg;
               int changed = ComposeChecks.readChangedBits(changedArg);
               if (!ComposeChecks.shouldRecompose(composer, changed, ComposeChecks.changedMask(changed & 3, 2))) {
                  composer.Erx();
               } else {
                  if (_0WT.A02()) {
                     _0WT.A01(-1386507295);
                  }
                  UserSession session = (UserSession) this.second;
                  // The icon appears only if the flag read from the session for the constant
                  // 36329393190167927L is set. Its click callback is fourth, cast directly with no
                  // caching, and each branch opens its own EtM group.
                  if (ComposeChecks.readChangedFlag(ComposeChecks.createFlag(session, false), 36329393190167927L)) {
                     composer.EtM(795945017);
                     _6sm orbitIcon = _1oI.A05(composer, R.drawable.meta_ai_orbit, 0, 2, false);
                     long tint = _0MQ.A08;
                     _3b0.A06(composer, _3Tz.A0D(StateReaders.baseSize(_0JM.A00), null, null, (Function0) this.fourth, true), orbitIcon, tint);
                  } else {
                     composer.EtM(796216453);
                  }
                  // endGroup closes the icon group and returns the composer implementation that is
                  // later passed to _0WT.A04.
                  _6lZ groupComposer = LayoutHelpers.endGroup(composer, false);
                  // Insights are considered only when the flag on the recap state's own session is
                  // false and the experiment flag from configFor(session) is true. If either
                  // condition fails, the else path opens group 796924741.
                  if (!ComposeChecks.readChangedFlag(ComposeChecks.createFlag(((WeeklyRecapState) this.third).userSession, false), 36317070930026523L)
                        && ComposeChecks.readChangedFlag(ExperimentGate3.configFor(session, false), 36317070929633306L)) {
                     // Only the two weekly recap types pass this test. Any other type opens the
                     // same group 796924741 that the failed-flag path uses.
                     Set recapTypes = ArrayUtils.setOf(new WeeklyRecapType[]{WeeklyRecapType.WEEKLY_RECAP_NO_TITLE, WeeklyRecapType.WEEKLY_RECAP_TITLE});
                     _7vw recapState = (_7vw) this.fifth;
                     if (recapTypes.contains(((RecapItemState) recapState.getValue()).type)) {
                        // highlighted is read through readStateAt under group key 796669115, while
                        // the type test above reads getValue() directly.
                        boolean highlighted = ((RecapItemState) StateReaders.readStateAt(composer, recapState, 796669115)).highlighted;
                        Object first = this.first;
                        boolean firstChanged = composer.ALi(first);
                        Object remembered = composer.EUR();
                        // The insights callback is keyed only on first and is built through
                        // rememberCallback with tag 391.
                        InsightsComposables.render(composer, (Function0) (firstChanged || remembered == _0WH.A00 ? ChangeTracker2.rememberCallback(composer, first, 391) : remembered), 0, highlighted);
                     } else {
                        composer.EtM(796924741);
                     }
                  } else {
                     composer.EtM(796924741);
                  }
                  // Whether the trace end runs depends on _0WT.A04 applied to the composer
                  // returned by endGroup.
                  if (_0WT.A04(groupComposer, false)) {
                     traceKey = -1109327032;
                     _0WT.A00(traceKey);
                  }
               }
            }
         } else {
            // Variant 1 draws a box with a header, an input panel and an overlay. All five values
            // are read here, and second is cast to _7vw holding ShapeState.
            composer = (_0VN) composerArg;
            int changed = ComposeChecks.readChangedBits(changedArg);
            if (!ComposeChecks.shouldRecompose(composer, changed, ComposeChecks.changedMask(changed & 3, 2))) {
               composer.Erx();
            } else {
               if (_0WT.A02()) {
                  _0WT.A01(547886138);
               }
               _0kJ fillMax = _0kI.A01;
               Object third = this.third;
               Object fifth = this.fifth;
               Object first = this.first;
               Object fourth = this.fourth;
               _7vw state = (_7vw) this.second;
               // This branch gets its box policy and key hash from different helpers than the
               // other branches (defaultBoxPolicy and _0gO.A00).
               _0LP boxPolicy = MeasurePolicies.defaultBoxPolicy(composer, 0);
               int keyHash = _0gO.A00(composer);
               _6lZ composerImpl = (_6lZ) composer;
               _0LV localMap = _6lZ.A04(composerImpl);
               _0JM materialized = _0gQ.A01(composer, fillMax);
               Function0 nodeFactory = _0gT.A00;
               if (composerImpl.A09 == null) {
                  _0gO.A05();
                  throw ExceptionFactory2.createAndThrow();
               }
               NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
               // A single _0gU.A00 call applies the policy, local map, modifier and key hash,
               // instead of the separate setter chain used elsewhere. No setter values are kept,
               // because no child node follows.
               _0gU.A00(composer, boxPolicy, localMap, materialized, keyHash);
               _1uU scope = _1uU.A00;
               Integer headerStyle = IntConstants.PRIMARY;
               _0JM overlayModifier = LauncherOverlay.MODIFIER;
               boolean headerChanged = ComposeChecks.changedTwo(composer, third, fifth);
               Object headerRemembered = composer.EUR();
               // The header callback and the later dispatch callback are both DispatchingAction3
               // keyed on third and fifth, and differ only in their first argument, 1 or 2. They
               // are still kept in separate slots.
               if (headerChanged || headerRemembered == _0WH.A00) {
                  headerRemembered = new DispatchingAction3(1, fifth, third);
                  composer.EzV(headerRemembered);
               }
               // The header and the overlay both start from LauncherOverlay.MODIFIER, so changing
               // that modifier moves both.
               HeaderBar.renderSimple(composer, overlayModifier, headerStyle, (Function0) headerRemembered, 54);
               String title = _1kC.A00(composer, 2131954215);
               String subtitle = _1kC.A00(composer, 2131954214);
               // listState and inputState are read with two separate getValue calls; neither read
               // is recorded through StateReaders.
               _4nI listState = ((ShapeState) state.getValue()).listState;
               _1dY inputState = ((ShapeState) state.getValue()).inputState;
               _0JM alignedModifier = scope.A01(overlayModifier);
               // The primary action callback is keyed through changedTwoB, and the tertiary one
               // below through changedTwo. Both build PresentLambda, with tags 13 and 14 and
               // different captured values.
               boolean primaryChanged = ComposeChecks.changedTwoB(composer, third, first);
               Object primaryRemembered = composer.EUR();
               if (primaryChanged || primaryRemembered == _0WH.A00) {
                  primaryRemembered = new PresentLambda(13, first, third);
                  composer.EzV(primaryRemembered);
               }
               Function3 onPrimaryAction = (Function3) primaryRemembered;
               boolean secondaryChanged = composer.ALi(third);
               Object secondaryRemembered = composer.EUR();
               if (secondaryChanged || secondaryRemembered == _0WH.A00) {
                  secondaryRemembered = new BioCallbackE(third, 3);
                  composer.EzV(secondaryRemembered);
               }
               Function3 onSecondaryAction = (Function3) secondaryRemembered;
               boolean tertiaryChanged = ComposeChecks.changedTwo(composer, third, fourth);
               Object tertiaryRemembered = composer.EUR();
               if (tertiaryChanged || tertiaryRemembered == _0WH.A00) {
                  tertiaryRemembered = new PresentLambda(14, fourth, third);
                  composer.EzV(tertiaryRemembered);
               }
               Function3 onTertiaryAction = (Function3) tertiaryRemembered;
               boolean submitChanged = composer.ALi(third);
               Object submitRemembered = composer.EUR();
               // The submit callback is built through rememberCallback with tag 9. The ad content
               // lambda captures state and third under its own key, and the constants 805306368
               // and 0 are passed on as they stand.
               InputPanel.render(composer, alignedModifier, inputState, title, subtitle,
                     (Function0) (submitChanged || submitRemembered == _0WH.A00 ? LambdaFactory.rememberCallback(composer, third, 9) : submitRemembered),
                     onPrimaryAction, onSecondaryAction, onTertiaryAction, _0WE.A00(composer, new AdCallbackJob(5, state, third), -1657262477), listState,
                     805306368, 0);
               boolean impressionChanged = composer.ALi(third);
               Object impressionRemembered = composer.EUR();
               if (impressionChanged || impressionRemembered == _0WH.A00) {
                  impressionRemembered = new ImpressionTask(third, 4);
                  composer.EzV(impressionRemembered);
               }
               Function0 onImpression = (Function0) impressionRemembered;
               boolean dispatchChanged = ComposeChecks.changedTwo(composer, third, fifth);
               Object dispatchRemembered = composer.EUR();
               if (dispatchChanged || dispatchRemembered == _0WH.A00) {
                  dispatchRemembered = new DispatchingAction3(2, fifth, third);
                  composer.EzV(dispatchRemembered);
               }
               Function0 onDispatch = (Function0) dispatchRemembered;
               // The overlay's modifier goes through modifierWithLongColor, while the header above
               // got the plain modifier.
               LauncherOverlay.render(composer, ComposerFlags.modifierWithLongColor(composer, overlayModifier), onImpression, onDispatch, 0, 0);
               // _0WT.A03 both closes this branch's node and decides whether the trace end runs.
               if (_0WT.A03(composerImpl)) {
                  traceKey = 1647248778;
                  _0WT.A00(traceKey);
               }
            }
         }
      } else {
         // Variant 0 draws a header and then either a row showing the title and embedded view, or
         // a launch button, depending on the launch type. Here fifth is the retry callback.
         composer = (_0VN) composerArg;
         int changed = ComposeChecks.readChangedBits(changedArg);
         if (!ComposeChecks.shouldRecompose(composer, changed, ComposeChecks.changedMask(changed & 3, 2))) {
            composer.Erx();
         } else {
            if (_0WT.A02()) {
               _0WT.A01(-1695306770);
            }
            _0OS modifier = _0JM.A00;
            // The root modifier wraps the base modifier with _3hY.A00 and then _1jK.A03 before it
            // is materialized into the node.
            _0JM rootModifier = _1jK.A03(composer, _3hY.A00(modifier));
            Object fourth = this.fourth;
            _7vw state = (_7vw) this.second;
            Object third = this.third;
            Object first = this.first;
            Function0 onRetry = (Function0) this.fifth;
            _1jQ arrangement = _1jN.A07;
            _0gK verticalAlignment = _0gF.A02;
            // This branch uses vertical alignment _0gF.A02, not the _0gF.A00 used in variants 3
            // and 4.
            _0LP rowPolicy = _1jU.A03(arrangement, composer, verticalAlignment, 0);
            int keyHash = LayoutHelpers.toHashInt(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, rootModifier);
            Function0 nodeFactory = _0gT.A00;
            if (composerImpl.A09 == null) {
               _0gO.A05();
               throw ExceptionFactory2.createAndThrow();
            }
            NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
            kpk setMeasurePolicy = _0gT.A04;
            kpk setLocalMap = LayoutHelpers.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            kpk setKeyHash = ComposerHelpers.rememberNullableMapping(composer, localMap, setLocalMap, keyHash);
            Function1 resetModifier = _0gT.A02;
            kpk setModifier = ChangeTracker2.modifierSetter(composer, materialized, resetModifier);
            _1uU scope = _1uU.A00;
            Integer headerStyle = IntConstants.PRIMARY;
            // The header modifier is _0kI.A02 with _1vF.A02 and the value 1.0F, passed through
            // modifierWithLongColor.
            _0JM headerModifier = ComposerFlags.modifierWithLongColor(composer, _1vF.A02(_0kI.A02, 1.0F));
            boolean headerChanged = composer.ALi(fourth);
            Object headerRemembered = composer.EUR();
            // The header callback is keyed only on fourth (tag 201). Its content lambda captures
            // first, state and third.
            HeaderBar.render(composer, headerModifier, headerStyle,
                  (Function0) (headerChanged || headerRemembered == _0WH.A00 ? ChangeTracker2.rememberCallback(composer, fourth, 201) : headerRemembered), LauncherHeaderSlot.INSTANCE,
                  _0WE.A00(composer, new StateLambda(0, first, state, third), 198079728));
            // Converts 4.0F through the current density's EZs into an int. That int becomes a
            // cache key and is captured by the embedded view callback below.
            int offsetPx = SessionProvider2.currentDensity(composer).EZs(4.0F);
            // NoneLaunchType and any ActivityLaunchType take the launch-button branch. Every other
            // launch type, for example ResultLaunchType, takes the title-and-view branch.
            if (!((StickerState) state.getValue()).launchType.equals(NoneLaunchType.INSTANCE) && !(((StickerState) state.getValue()).launchType instanceof ActivityLaunchType)) {
               composer.EtM(628631350);
               _0LP innerPolicy = _1jU.A03(arrangement, composer, verticalAlignment, 0);
               int innerKeyHash = ChangeTracker2.keyHash(composer);
               _0LV innerLocalMap = _6lZ.A04(composerImpl);
               _0JM innerMaterialized = _0gQ.A01(composer, modifier);
               NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
               _0gU.A02(composer, innerPolicy, setMeasurePolicy);
               _0gU.A02(composer, innerLocalMap, setLocalMap);
               ChangeTracker2.updateKeyHash(composer, resetModifier, setKeyHash, innerKeyHash);
               // The title is read together with applying the inner row's modifier. A null title
               // opens group 1016680942 and skips the divider and the title row.
               String title = ((StickerState) StateReaders.readStateAndRecord(composer, state, innerMaterialized, setModifier)).title;
               if (title == null) {
                  composer.EtM(1016680942);
               } else {
                  composer.EtM(1016680943);
                  Divider3.render(composer);
                  _0JM titleModifier = _1nO.A0J(_1nO.A0N(modifier, TdsSpacing.space2, 0.0F, 0.0F, 0.0F), 0.0F, TdsSpacing.space1);
                  ThemeDefaults role = ThemeDefaults.DEFAULT;
                  boolean titleChanged = ComposeChecks.changedTwoB(composer, third, first);
                  Object titleRemembered = composer.EUR();
                  if (titleChanged || titleRemembered == _0WH.A00) {
                     titleRemembered = new ActionWithArgs(12, first, third);
                     composer.EzV(titleRemembered);
                  }
                  // The title row is clickable with the default ThemeDefaults role. Its
                  // ActionWithArgs (tag 12) is rebuilt when third or first changes.
                  _0JM clickableTitle = LayoutHelpers.clickableWith(role, titleModifier, titleRemembered);
                  _0LP titlePolicy = MeasurePolicies.rowPolicy(composer);
                  int titleKeyHash = ChangeTracker2.keyHash(composer);
                  _0LV titleLocalMap = _6lZ.A04(composerImpl);
                  _0JM titleMaterialized = _0gQ.A01(composer, clickableTitle);
                  NodeEmitter.setComposeNode(composer, composerImpl, nodeFactory);
                  _0gU.A02(composer, titlePolicy, setMeasurePolicy);
                  _0gU.A02(composer, titleLocalMap, setLocalMap);
                  ChangeTracker2.updateKeyHash(composer, resetModifier, setKeyHash, titleKeyHash);
                  _0gU.A02(composer, titleMaterialized, setModifier);
                  // The title text uses the primary style and primary text color, and is followed
                  // by a down chevron icon.
                  TextComposable2.text(composer, LayoutHelpers.primaryTextStyle(composer), title, ThemeColors5.current(composer).primaryText);
                  _6sm chevron = _1oI.A05(composer, R.drawable.instagram_chevron_down_outline_16, 0, 2, false);
                  LambdaFactory.icon(composer, StateReaders.withFlag(StateReaders.baseSize(modifier), false), chevron);
                  _6lZ.A0O(composerImpl, true);
               }
               // endGroupAndRead closes the title group and re-reads state. Only ResultLaunchType
               // shows the error view with onRetry; other types open group 1017919641 and show
               // nothing there.
               if (((StickerState) StateReaders.endGroupAndRead(composerImpl, state, false)).launchType.equals(ResultLaunchType.INSTANCE)) {
                  composer.EtM(1017830268);
                  ErrorComposable.render(composer, onRetry, 0);
               } else {
                  composer.EtM(1017919641);
               }
               _6lZ.A0O(composerImpl, false);
               // The embedded view fills its space (_0kI.A01) and is clipped to TdsShape.none.
               _0JM clipped = _0fX.A01(_0kI.A01, TdsShape.none);
               // The view callback is keyed on both third and offsetPx, so a density change that
               // alters the converted value rebuilds it.
               boolean viewChanged = ChangeTracker2.changedWithInt(composer, third, offsetPx);
               Object viewRemembered = composer.EUR();
               if (viewChanged || viewRemembered == _0WH.A00) {
                  viewRemembered = new PagerLambda(third, offsetPx, 22);
                  composer.EzV(viewRemembered);
               }
               _6tP.A02(composer, clipped, (Function1) viewRemembered);
               _6lZ.A0O(composerImpl, true);
            } else {
               // The launch callback captures first, state and third, and is rebuilt when any of
               // them changes.
               composer.EtM(628032740);
               boolean launchChanged = ModifierHelpers.changedThree(composer, state, third, first);
               Object launchRemembered = composer.EUR();
               if (launchChanged || launchRemembered == _0WH.A00) {
                  launchRemembered = new ActionRunner9(2, first, state, third);
                  composer.EzV(launchRemembered);
               }
               Function0 onLaunch = (Function0) launchRemembered;
               // The button gets weight 1.0F with true as its last argument, applied through the
               // row scope to _0kI.A01.
               LaunchButton.render(composer, scope.F1P(_0kI.A01, 1.0F, true), onLaunch, 0, 0);
            }
            // This closes the launch-type group (false) and the root row node (true) in one call.
            // Its result decides whether the trace end runs.
            if (ChangeTracker2.endGroupsAndTrace(composerImpl, false, true)) {
               traceKey = 1534724420;
               _0WT.A00(traceKey);
            }
         }
      }
      // Every branch, including the skipped ones, reaches this single return of Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
