/*
 * Renders a full-width banner: a row holds a text column and, beside it, a box with an animated
 * icon. The text column stacks a title row, where UTp.A00 is given enabled, over a link row whose
 * whole area calls onClick and which ends in a chevron. renderBanner builds each node with the
 * same creation, policy, locals, key-hash and modifier steps, reusing setters captured for the
 * outer column. When _00B.A1M rejects the call it only calls composer.Erx, and in both cases
 * hu1.A02 registers a re-run with the same arguments.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FediverseBanner {
   /**
    * Four easing constants passed to _0in; in this file they are used only for the icon's
    * repeating animation spec.
    */
   public static final _0in EaseInOutCurve = new _0in(0.83F, 0.0F, 0.17F, 1.0F);

   public static final void renderBanner(_0VN composer, Function0 onClick, int changed, boolean enabled) {
      composer.EtO(-205392000);
      int dirty;
      // Bits 0x6 of changed belong to enabled and 0x30 to onClick. Each slot is queried through
      // the composer only when the caller left its bits zero.
      if ((changed & 6) == 0) {
         dirty = _0C3.A0Y(composer, enabled) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= _0C5.A09(composer, onClick);
      }

      // The dirty bits masked by 0x13 and the value 18 (0x12) go through _00B.A1J, and its result
      // decides, together with _00B.A1M, whether the body is rendered or skipped.
      if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x13, 18))) {
         if (_0WT.A02()) {
            _0WT.A01(-781820231);
         }

         _0OS modifierCompanion = _0JM.A00;
         _0kJ fillModifier = _0kI.A02;
         // The same arrangement and horizontal alignment serve both the outer column and the text
         // column.
         _1jQ columnArrangement = _1jN.A07;
         _0gK horizontalAlignment = _0gF.A02;

         // Outer column
         _0LP columnPolicy = _1jU.A03(columnArrangement, composer, horizontalAlignment, 0);
         int columnKeyHash = _033.A08(_0gO.A02(composer));
         _6lZ composerImpl = (_6lZ) composer;
         _0LV columnLocals = _6lZ.A04(composerImpl);
         _0JM columnModifier = _0gQ.A01(composer, fillModifier);
         Function0 nodeFactory = _0gT.A00;
         if (composerImpl.A09 == null) {
            _0gO.A05();
            throw _003.createAndThrow();
         }

         BAI.A0S(composer, composerImpl, nodeFactory);
         // These setters are computed once on the outer column and reused for the row, text
         // column, title row, link row and icon box.
         kpk setMeasurePolicy = _0gT.A04;
         kpk setLocals = _033.A1F(composer, columnPolicy, setMeasurePolicy);
         kpk setKeyHash = _0C5.A0p(composer, columnLocals, setLocals, columnKeyHash);
         Function1 keyHashUpdater = _0gT.A02;
         kpk setModifier = _0B7.A0h(composer, columnModifier, keyHashUpdater);

         // Row holding the texts and the icon
         _0gI verticalAlignment = _0gF.A04;
         _1jO rowArrangement = _1jN.A01;
         _0LP rowPolicy = _1nU.A01(rowArrangement, composer, verticalAlignment);
         int rowKeyHash = _0B7.A06(composer);
         _0LV rowLocals = _6lZ.A04(composerImpl);
         _0JM rowModifier = _0gQ.A01(composer, fillModifier);
         BAI.A0S(composer, composerImpl, nodeFactory);
         _0gU.A02(composer, rowPolicy, setMeasurePolicy);
         _0gU.A02(composer, rowLocals, setLocals);
         _0B7.A18(composer, keyHashUpdater, setKeyHash, rowKeyHash);
         _1nW rowScope = _033.A0Q(composer, rowModifier, setModifier);

         // Column with the title and the link
         _0LP textColumnPolicy = _1jU.A03(columnArrangement, composer, horizontalAlignment, 0);
         int textColumnKeyHash = _0B7.A06(composer);
         _0LV textColumnLocals = _6lZ.A04(composerImpl);
         _0JM textColumnModifier = _0gQ.A01(composer, modifierCompanion);
         BAI.A0S(composer, composerImpl, nodeFactory);
         _0gU.A02(composer, textColumnPolicy, setMeasurePolicy);
         _0gU.A02(composer, textColumnLocals, setLocals);
         _0B7.A18(composer, keyHashUpdater, setKeyHash, textColumnKeyHash);
         _0gU.A02(composer, textColumnModifier, setModifier);
         if (_0WT.A02()) {
            _0WT.A01(1225464298);
         }

         // Title row
         _0LP titleRowPolicy = _1nU.A01(rowArrangement, composer, verticalAlignment);
         int titleRowKeyHash = _0B7.A06(composer);
         _0LV titleRowLocals = _6lZ.A04(composerImpl);
         _0JM titleRowModifier = _0gQ.A01(composer, modifierCompanion);
         // Each nested node repeats the non-null check on composerImpl.A09 before insertion; a
         // null value ends in the exception from _003.createAndThrow.
         if (composerImpl.A09 == null) {
            _0gO.A05();
            throw _003.createAndThrow();
         }

         BAI.A0S(composer, composerImpl, nodeFactory);
         _0gU.A02(composer, titleRowPolicy, setMeasurePolicy);
         _0gU.A02(composer, titleRowLocals, setLocals);
         _0B7.A18(composer, keyHashUpdater, setKeyHash, titleRowKeyHash);
         _0gU.A02(composer, titleRowModifier, setModifier);
         String title = _1kC.A00(composer, 2131954001);
         _0bD.A21(composer, _0bF.A01(composer).A04, title);
         // enabled reaches the layout only here, after the title text; elsewhere it feeds only the
         // dirty mask and the re-run.
         UTp.A00(composer, enabled);
         if (_0WT.A04(composerImpl, true)) {
            _0WT.A00(-80746488);
         }

         if (_0WT.A02()) {
            _0WT.A01(-798492325);
         }

         // Clickable link row
         _0JM clickableModifier = _3Tz.A08(_3Rz.A01, modifierCompanion, onClick);
         // The clickable modifier wraps the link row itself, so taps on the link text and on the
         // chevron both invoke onClick.
         _0LP linkRowPolicy = _1nU.A01(rowArrangement, composer, verticalAlignment);
         int linkRowKeyHash = _0B7.A06(composer);
         _0LV linkRowLocals = _6lZ.A04(composerImpl);
         _0JM linkRowModifier = _0gQ.A01(composer, clickableModifier);
         if (composerImpl.A09 == null) {
            _0gO.A05();
            throw _003.createAndThrow();
         }

         BAI.A0S(composer, composerImpl, nodeFactory);
         _0gU.A02(composer, linkRowPolicy, setMeasurePolicy);
         _0gU.A02(composer, linkRowLocals, setLocals);
         _0B7.A18(composer, keyHashUpdater, setKeyHash, linkRowKeyHash);
         _0gU.A02(composer, linkRowModifier, setModifier);
         String linkText = _1kC.A00(composer, 2131954294);
         _0bD.A2S(composer, _033.A0w(composer), linkText, _033.A0M(composer));
         _3b0.A0D(composer, _1oI.A03(composer, R.drawable.chevron_right), _033.A0M(composer));
         if (_0WT.A04(composerImpl, true)) {
            _0WT.A00(-40722016);
         }

         // Closes the text column, so the icon box that follows becomes the row's second child.
         _6lZ.A0O(composerImpl, true);

         // Box with the animated fediverse icon
         Alignment alignment = _0gF.A0A;
         _0JM iconBoxModifier = rowScope.A01(modifierCompanion);
         _0LP boxPolicy = _0gL.A01(alignment, false);
         int boxKeyHash = _0B7.A06(composer);
         _0LV boxLocals = _6lZ.A04(composerImpl);
         _0JM boxModifier = _0gQ.A01(composer, iconBoxModifier);
         BAI.A0S(composer, composerImpl, nodeFactory);
         _0gU.A02(composer, boxPolicy, setMeasurePolicy);
         _0gU.A02(composer, boxLocals, setLocals);
         _0B7.A18(composer, keyHashUpdater, setKeyHash, boxKeyHash);
         _0gU.A02(composer, boxModifier, setModifier);
         if (_0WT.A02()) {
            _0WT.A01(-265334556);
         }

         _1EB transition = _1Dw.A05(composer);
         // The spec takes EaseInOutCurve with 1500 and 5000. It is then wrapped with repeat mode
         // _007.A00 and a 0L offset, and driven by the transition from _1Dw.A05.
         _0jD animationSpec = _033.A0P(EaseInOutCurve, 1500, 5000);
         Integer repeatMode = _007.A00;
         _1EC animatedValue = _1Dw.A02(new _1ED(animationSpec, repeatMode, 0L), transition, composer);
         _6sm fediverseIcon = _1oI.A06(composer, R.drawable.barcelona_fediverse_outline_44, 0, false);
         _0JM iconSizeModifier = _0kI.A0f(modifierCompanion, TdsSpacing.space11);
         // The icon's modifier value is rebuilt through _039.A17 when animatedValue changes or
         // nothing is stored yet, so a new animated value is never read through an outdated stored
         // one.
         boolean animationChanged = composer.ALi(animatedValue);
         Object remembered = composer.EUR();
         _149.A0f(composer, _033.A0e(iconSizeModifier, animationChanged || remembered == _0WH.A00 ? _039.A17(composer, animatedValue, 104) : remembered), fediverseIcon, _033.A0I(composer));
         if (_0WT.A02()) {
            _0WT.A00(897878654);
         }

         _6lZ.A0O(composerImpl, true);
         if (_0B7.A1V(composerImpl, true)) {
            _0WT.A00(-181276753);
         }
      } else {
         composer.Erx();
      }

      _0WR scope = composer.AYy();
      if (scope != null) {
         // hu1.A02 receives the caller's original changed bits rather than dirty, so on a re-run
         // any slot the caller left at zero is queried again.
         hu1.A02(scope, onClick, changed, 22, enabled);
      }
   }
}
