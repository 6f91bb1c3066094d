/*
 * Composes a date header for one timestamp. A centred outer box holds a 36 by 36 rounded badge
 * that shows the day number over the upper-cased short month. Beside the badge sits a row with a
 * clock icon, a 4-wide spacer and the time of day drawn with a shadow. The timestamp is boxed once
 * into a remembered value. The three date strings are cached in remembered slots and rebuilt only
 * on first composition or when the derived millis change. When the composer allows a skip, the
 * body is skipped and the earlier output stays.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DateHeaderRenderer {
  /** Renders a badge with day and month, followed by a clock icon and the time. */
  public static final void renderDateHeader(UiComposer composer, int timestamp, int changed) {
    // Opens the restart group that endRestartGroup closes at the end of the method. Both the
    // compose branch and the skip branch fall through to that close, so the pairing depends on no
    // early return between them.
    composer.startRestartGroup(1116629146);
    int dirty = changed;
    // The bits 6 of changed carry the caller's knowledge about timestamp. When both are clear, the
    // composer compares the int with its previous value and the result is added to dirty.
    if ((changed & 6) == 0) {
      dirty |= ComposerFlags.intChangeFlag2(composer, timestamp);
    }
    // The body runs only when skipOrCompose allows it. Otherwise the else branch calls
    // skipToGroupEnd and the nodes from the last composition stay in place.
    if (ComposerUtils.skipOrCompose(
        composer, dirty, ComposerUtils.maskBits(dirty & 3, 2))) {
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.traceStart(-215103364);
      }

      // Bit 4 in dirty means timestamp changed, which forces a new box even when a remembered one
      // exists.
      boolean timestampChanged = ComposerFlags.hasFlag(dirty, 4);
      // rememberedValue reads the next cached slot in order and returns EMPTY on first
      // composition. The four reads in this method must keep the same order on every pass, or each
      // would receive another one's cached value.
      Object timestampBox = composer.rememberedValue();
      if (timestampChanged || timestampBox == ComposerEmpty.EMPTY) {
        timestampBox = EntryValues.entryValueFor(timestamp);
        composer.updateRememberedValue(timestampBox);
      }

      // All three formatted strings are keyed on this millis value rather than on timestamp
      // directly.
      long millis = ComposerUtils.unboxLong(timestampBox);
      // locale feeds the formatters but is not a cache key, so a locale change with unchanged
      // millis keeps the strings formatted earlier.
      Locale locale = Locale.getDefault();

      // Day of month
      boolean dayChanged = composer.changed(millis);
      // Each string calls changed(millis) separately, since each call checks and records millis in
      // its own slot.
      Object dayValue = composer.rememberedValue();
      if (dayChanged || dayValue == ComposerEmpty.EMPTY) {
        // Pattern d gives the day without zero padding, so the 5th renders as 5.
        dayValue = ObjectHelpers.newSimpleDate(new SimpleDateFormat("d", locale), millis);
        composer.updateRememberedValue(dayValue);
      }
      String dayString = (String) dayValue;

      // Month, upper-cased
      boolean monthChanged = composer.changed(millis);
      Object monthValue = composer.rememberedValue();
      if (monthChanged || monthValue == ComposerEmpty.EMPTY) {
        // Pattern MMM is the locale's short month name, which is then upper-cased with the same
        // locale; in an English locale March becomes MAR.
        String month = ObjectHelpers.newSimpleDate(new SimpleDateFormat("MMM", locale), millis);
        Preconditions.checkNotNullExpressionValue(month);
        Preconditions.checkNotNull(locale);
        monthValue = month.toUpperCase(locale);
        composer.updateRememberedValue(monthValue);
      }
      String monthString = (String) monthValue;

      // Time of day
      boolean timeChanged = composer.changed(millis);
      Object timeValue = composer.rememberedValue();
      if (timeChanged || timeValue == ComposerEmpty.EMPTY) {
        // Pattern h:mm a is a 12-hour clock with an AM/PM marker, so 13:05 renders as 1:05 PM in
        // an English locale.
        timeValue = ObjectHelpers.newSimpleDate(new SimpleDateFormat("h:mm a", locale), millis);
        composer.updateRememberedValue(timeValue);
      }
      String timeString = (String) timeValue;

      // ---- UI Composition ----
      ModifierCompanion outerModifier = Modifier2.Companion;
      // fillSize sizes the outer box, and alignCenter serves as both the box's content alignment
      // and the badge's alignment inside it.
      SizeModifier fillSize = SizeModifiers.scaleSmall;
      Alignment alignCenter = Alignment4.contentAlignment;
      LayoutPolicy boxPolicy = BoxLayout.measurePolicy(alignCenter, false);

      // Outer box
      int boxKeyHash = ImageUrlFactory.keyHash(CompositionLocals2.compositeKey(composer));
      ComposerInternals composerImpl = (ComposerInternals) composer;
      LocalValueMap boxLocals = ComposerInternals.currentLocals(composerImpl);
      Modifier2 boxModifier = ModifierChain.materialize(composer, fillSize);
      Function0 nodeFactory = ComposeLambdas.nodeFactory;
      // Node creation requires an applier; without one the method throws before any node of this
      // header is emitted.
      if (composerImpl.applier == null) {
        CompositionLocals2.invalidApplier();
        throw ExceptionFactory.createAndThrow();
      }
      // The outer box node is created first. The policy, locals, key hash and modifier setters
      // built here are reused for the badge, column and clock row nodes below.
      ComposerSetter.createNode(composer, composerImpl, nodeFactory);
      NodeSetter setPolicy = ComposeLambdas.setMeasurePolicy;
      NodeSetter setLocals = ImageUrlFactory.updateMeasurePolicy(composer, boxPolicy, setPolicy);
      NodeSetter setKeyHash = ComposerHelpers.updateLocals(composer, boxLocals, setLocals, boxKeyHash);
      Function1 compositeKeyHashSetter = ComposeLambdas.compositeKeyHashSetter;
      NodeSetter setModifier = ComposeModifiers.modifierUpdater(composer, compositeKeyHashSetter);
      // boxScope lets the badge and the clock row align themselves inside the outer box.
      ArrangementHolder boxScope = IteratorUtils.boxScope(composer, boxModifier, setModifier);

      // Date badge: 36 x 36 with rounded background
      Modifier2 badgeModifier = SessionProvider2.roundedBackground(
          SizeModifiers.size(
              PaddingModifiers.padding(boxScope.align(alignCenter, outerModifier), 8.0F, 8.0F, 0.0F, 0.0F),
              36.0F, 36.0F),
          6.0F,
          ImageUrlFactory.backgroundColor(composer));
      // The badge node repeats the outer box's creation steps with its own policy, key hash and
      // materialized modifier. It stays open, so the column created next becomes its child.
      LayoutPolicy badgePolicy = ImageUrlFactory.boxPolicy(false);
      int badgeKeyHash = ChangeTracker2.compositeKeyHash(composer);
      LocalValueMap badgeLocals = ComposerInternals.currentLocals(composerImpl);
      Modifier2 badgeMod = ModifierChain.materialize(composer, badgeModifier);
      ComposerSetter.createNode(composer, composerImpl, nodeFactory);
      NodeUpdater.set(composer, badgePolicy, setPolicy);
      NodeUpdater.set(composer, badgeLocals, setLocals);
      ChangeTracker2.setCompositeKeyHash(composer, compositeKeyHashSetter, setKeyHash, badgeKeyHash);
      NodeUpdater.set(composer, badgeMod, setModifier);

      // Column holding day and month
      VerticalAlignment columnAlign = Alignment4.columnAlignment;
      // The column gets symmetric padding of 4 and 0 and the column alignment, and it holds the
      // day text emitted before the month text.
      Modifier2 dateColumnModifier = PaddingModifiers.paddingSymmetric(outerModifier, 4.0F, 0.0F);
      LayoutPolicy columnPolicy = RowLayout.columnPolicy(PaddingFactory.columnSpacing, composer, columnAlign, 48);
      int columnKeyHash = ChangeTracker2.compositeKeyHash(composer);
      LocalValueMap columnLocals = ComposerInternals.currentLocals(composerImpl);
      Modifier2 columnMod = ModifierChain.materialize(composer, dateColumnModifier);
      ComposerSetter.createNode(composer, composerImpl, nodeFactory);
      NodeUpdater.set(composer, columnPolicy, setPolicy);
      NodeUpdater.set(composer, columnLocals, setLocals);
      ChangeTracker2.setCompositeKeyHash(composer, compositeKeyHashSetter, setKeyHash, columnKeyHash);
      NodeUpdater.set(composer, columnMod, setModifier);

      Preconditions.checkNotNull(dayString);
      // The day text uses the default text size, and the month text below uses textSize(9); both
      // use the primary text colour.
      long dayTextSize = ColorUtils2.defaultTextSize();
      TextComposable2.text(composer, null, null, TextStyle4.dayNumber, dayString, 3, 199680, 65362,
          ImageUrlFactory.primaryTextColor(composer), dayTextSize);

      long monthTextSize = ColorUtils2.textSize(9);
      TextComposable2.text(composer, null, null, TextStyle4.monthLabel, monthString, 3, 199680, 65362,
          ImageUrlFactory.primaryTextColor(composer), monthTextSize);

      // Both groups must close before the clock row is created; otherwise the row would nest
      // inside the column instead of sitting beside the badge in the outer box.
      ComposerInternals.endGroup(composerImpl, true);  // pop column
      ComposerInternals.endGroup(composerImpl, true);  // pop badge

      // Clock row
      Modifier2 clockRowModifier = PaddingModifiers.padding(
          ScopeModifiers.aligned(boxScope, outerModifier), 6.0F, 0.0F, 0.0F, 6.0F);
      Arrangement2 clockAlign = Alignment4.rowAlignment;
      // The clock row aligns itself in the box through ScopeModifiers.aligned, is padded 6 on two
      // sides, and is built with the same four setters as the nodes above.
      LayoutPolicy clockPolicy = BoxLayout2.rowPolicy(PaddingFactory.rowSpacing, composer, clockAlign, 48);
      int clockKeyHash = ChangeTracker2.compositeKeyHash(composer);
      LocalValueMap clockLocals = ComposerInternals.currentLocals(composerImpl);
      Modifier2 clockMod = ModifierChain.materialize(composer, clockRowModifier);
      ComposerSetter.createNode(composer, composerImpl, nodeFactory);
      NodeUpdater.set(composer, clockPolicy, setPolicy);
      NodeUpdater.set(composer, clockLocals, setLocals);
      ChangeTracker2.setCompositeKeyHash(composer, compositeKeyHashSetter, setKeyHash, clockKeyHash);
      NodeUpdater.set(composer, clockMod, setModifier);

      // The clock icon and the time text share secondaryColor, and a 4-wide spacer separates them.
      Painter2 clockIcon = IconResources.painterResource(composer, R.drawable.instagram_clock_outline_24, 0, 2, false);
      IconRenderer3.icon(composer, SizeModifiers.iconSize(outerModifier), clockIcon, IteratorUtils.secondaryColor(composer));

      ImageUrlFactory.spacerWidth(composer, outerModifier, 4.0F);

      // Time text with a shadow
      Preconditions.checkNotNull(timeString);
      long timeTextSize = ColorUtils2.smallTextSize();
      TextStyle4 timeStyle = TextStyle4.timeLabel;
      long timeColor = IteratorUtils.secondaryColor(composer);
      TextStyle3 defaultStyle = TextStyle3.DEFAULT;
      // The shadow uses the theme outline colour. The TextStyle3 built below carries this shadow
      // with its other colour and unit fields left unspecified, and timeLabel is passed alongside
      // it.
      long shadowColor = ThemeColors5.current(composer).outlineColor;
      ColorValue3 textShadow = new ColorValue3(shadowColor, 0L, 3.0F);
      long unspecifiedColor = ColorConstants.unspecified;
      long unspecifiedUnit = ColorDefaults.unspecifiedUnit;
      TextComposable2.styledText(composer,
          new TextStyle3(textShadow, null, null, null, null, null, 0, 0, unspecifiedColor, unspecifiedUnit,
              unspecifiedUnit, unspecifiedColor, unspecifiedUnit),
          timeStyle, timeString, 199680, 49106, timeColor, timeTextSize);

      // traceEnd runs only when endNodeTraced reports tracing, which balances the traceStart at
      // the top of the body.
      if (ChangeTracker2.endNodeTraced(composerImpl, true)) {
        ComposerTracing.traceEnd(-1336131686);
      }
    } else {
      // Skipping keeps the previously emitted header untouched.
      composer.skipToGroupEnd();
    }

    // endRestartGroup returns null when no scope can be restarted. Otherwise the scope keeps a
    // TitleArgs holding the original timestamp and changed bits for a later recomposition.
    ScopeUpdate currentComposer = composer.endRestartGroup();
    if (currentComposer != null) {
      currentComposer.updateBlock = new TitleArgs(timestamp, changed, 11);
    }
  }
}
