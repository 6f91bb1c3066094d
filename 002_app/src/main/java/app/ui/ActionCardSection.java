/*
 * Renders an action card inside a padded outer box: a column with a shaped, shadowed background
 * holds a line of text and a row with body text and a small button, and a close control is aligned
 * within the box. renderActionCard folds the caller's changed flags and per-argument checks into a
 * dirty mask. When _00B.A1M rejects the call it only calls composer.Erx; otherwise each layout
 * node is built by the same sequence of node creation, measure policy, locals, key hash and
 * modifier. In both cases a JG4 with the same arguments is then stored on the scope.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.compose.core.theme.BasePrismColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionCardSection {
   /**
    * Passed three times into the cardModifier chain, so every wrapper of the card column shares
    * this one shape.
    */
   public static final _0NT LargeShape = TdsShape.large;

   public static final void renderActionCard(_0VN composer, _0JM modifier, Function0 onButtonClick, Function0 onClose, int changed, int defaults) {
      _0JM actualModifier = modifier;
      boolean validated = _00B.A1W(onButtonClick, onClose);
      composer.EtO(1941713428);
      int dirty;
      // Bits 0x6 belong to onButtonClick, 0x30 to onClose and 0x180 to modifier. A slot is queried
      // through the composer only when the caller left its bits zero; for example, changed 0 makes
      // dirty the OR of all three queries.
      if ((changed & 6) == 0) {
         dirty = _00p.A0A(composer, onButtonClick) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= _0C5.A09(composer, onClose);
      }

      int modifierDefaulted = defaults & 4;
      // A set bit 4 in defaults marks modifier as not supplied. Its slot is then forced to 0x180
      // without a query, and inside the render branch the argument is replaced by _0JM.A00.
      if (modifierDefaulted != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= _0C5.A0G(composer, modifier);
      }

      if (_00B.A1M(composer, dirty, _0C5.A11(dirty))) {
         if (modifierDefaulted != 0) {
            actualModifier = _0JM.A00;
         }

         if (_0WT.A02()) {
            _0WT.A01(-2008830184);
         }

         String closeDescription = _1kC.A00(composer, 2131955910);
         float space4 = TdsSpacing.space4;
         _0JM paddedModifier = _1nO.A0N(actualModifier, space4, space4, space4, TdsSpacing.space3);

         // Outer box
         _0LP boxPolicy = _033.A0n(false);
         int boxKeyHash = _033.A08(_0gO.A02(composer));
         _6lZ composerImpl = (_6lZ) composer;
         _0LV boxLocals = _6lZ.A04(composerImpl);
         _0JM boxModifier = _0gQ.A01(composer, paddedModifier);
         Function0 nodeFactory = _0gT.A00;
         // composerImpl.A09 must be non-null before any node is inserted; otherwise _0gO.A05 runs
         // and the call ends in the exception built by _003.createAndThrow.
         if (composerImpl.A09 == null) {
            _0gO.A05();
            throw _003.createAndThrow();
         }

         BAI.A0S(composer, composerImpl, nodeFactory);
         // These setters are computed once against the outer box and then reused, in the same
         // order, for the column and row nodes below.
         kpk setMeasurePolicy = _0gT.A04;
         kpk setLocals = _033.A1F(composer, boxPolicy, setMeasurePolicy);
         kpk setKeyHash = _0C5.A0p(composer, boxLocals, setLocals, boxKeyHash);
         Function1 keyHashUpdater = _0gT.A02;
         kpk setModifier = _0B7.A0h(composer, boxModifier, keyHashUpdater);
         _1jY boxScope = _1jY.A00;
         _0OS modifierCompanion = _0JM.A00;
         _0kJ fillModifier = _0kI.A02;
         _0NT shape = LargeShape;
         // When EUR returns the empty marker _0WH.A00, a fresh value from _039.A0t with key 59 is
         // used; otherwise the stored value is reused.
         Object remembered = composer.EUR();
         Object empty = _0WH.A00;

         // Card column with shadowed background
         _0JM cardModifier = _1nO.A0J(_0C3.A0v(composer,
               _0fX.A01(_1qQ.A06(_3vF.A07(fillModifier, shape, (Function1) (remembered == empty ? _039.A0t(composer, 59) : remembered)), shape,
               BasePrismColors.BLACK_10_TRANSPARENT), shape)), space4, TdsSpacing.space5);
         _0LP columnPolicy = _039.A0O(composer, 0);
         int columnKeyHash = _0B7.A06(composer);
         _0LV columnLocals = _6lZ.A04(composerImpl);
         _0JM columnModifier = _0gQ.A01(composer, cardModifier);
         BAI.A0S(composer, composerImpl, nodeFactory);
         _0gU.A02(composer, columnPolicy, setMeasurePolicy);
         _0gU.A02(composer, columnLocals, setLocals);
         _0B7.A18(composer, keyHashUpdater, setKeyHash, columnKeyHash);
         _0gU.A02(composer, columnModifier, setModifier);
         _0C5.A0q(composer, _1kC.A00(composer, 2131955912));

         // Row with the body text and the button
         _0JM rowPadding = _1nO.A0N(modifierCompanion, 0.0F, TdsSpacing.space2, 0.0F, 0.0F);
         _0LP rowPolicy = _033.A0l(composer, _0gF.A03);
         int rowKeyHash = _0B7.A06(composer);
         _0LV rowLocals = _6lZ.A04(composerImpl);
         _0JM rowModifier = _0gQ.A01(composer, rowPadding);
         BAI.A0S(composer, composerImpl, nodeFactory);
         _0gU.A02(composer, rowPolicy, setMeasurePolicy);
         _0gU.A02(composer, rowLocals, setLocals);
         _0B7.A18(composer, keyHashUpdater, setKeyHash, rowKeyHash);
         _1nW rowScope = _033.A0Q(composer, rowModifier, setModifier);
         String bodyText = _1kC.A00(composer, 2131955909);
         _0ZR textStyle = _033.A0s(composer);
         long textColor = _033.A0M(composer);
         _0bD.A1R(composer, rowScope.A01(modifierCompanion), textStyle, bodyText, textColor);
         _0JM buttonModifier = _1nO.A0N(modifierCompanion, space4, 0.0F, 0.0F, 0.0F);
         String buttonLabel = _1kC.A00(composer, 2131955911);
         _4Il buttonColors = _4Ij.A05(composer);
         _4Iy buttonSize = _4Iy.SMALL;
         _4Ix.A03(composer, buttonModifier, _033.A0s(composer), buttonSize, buttonColors, buttonLabel, onButtonClick, _138.A02(dirty), 32152);
         // These two A0O calls match the row and column opened above, so the close control that
         // follows becomes a child of the outer box.
         _6lZ.A0O(composerImpl, validated);
         _6lZ.A0O(composerImpl, validated);

         // Close button in the corner
         _0JM closeModifier = _033.A0V(boxScope, modifierCompanion);
         Object rememberedClose = composer.EUR();
         K4W.A00(composer, _033.A0f(closeModifier, rememberedClose == empty ? _039.A0w(composer, 42) : rememberedClose), closeDescription, onClose, 0.0F, 24);
         if (_0WT.A04(composerImpl, validated)) {
            _0WT.A00(-651977552);
         }
      } else {
         composer.Erx();
      }

      // The scope receives actualModifier, which is _0JM.A00 after defaulting, along with the
      // caller's original changed and defaults, so a re-run repeats the same default handling.
      _0WR scope = composer.AYy();
      if (scope != null) {
         scope.A06 = new JG4(actualModifier, onButtonClick, onClose, changed, defaults, 147);
      }
   }
}
