/*
 * Draws a back row: a full-width box 60 units tall (48 + 12) with 16 horizontal and 12 vertical
 * padding, holding a left-arrow icon at the start that calls onBack when clicked and a centred
 * text label. render folds change bits for onBack (slot 0, mask 6) and the modifier (slot 1, mask
 * 48) into effectiveFlags, and lets the composer skip the body when those bits allow it. On exit
 * it registers a restart block holding the same arguments, so the scope can run render again.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class BackButton {
  public static final void render(UiComposer composer, UiModifier modifier, Function0 onBack, int flags, int flags2) {
    UiModifier currentModifier = modifier;
    composer.startRestartGroup(250614575);
    int effectiveFlags;
    if ((flags & 6) == 0) {
      effectiveFlags = CommonOps.slot0InstanceFlags(composer, onBack) | flags;
    } else {
      effectiveFlags = flags;
    }
    // Bit 2 of flags2 means no modifier was passed; slot 1 is then marked with 48 so the modifier
    // is not compared, and UiModifier.EMPTY replaces it below.
    int defaultModifier = flags2 & 2;
    if (defaultModifier != 0) {
      effectiveFlags |= 48;
    } else if ((flags & 48) == 0) {
      effectiveFlags |= CommonOps.slot1ChangedFlags(composer, modifier);
    }
    if (CommonChecks.shouldExecute(composer, effectiveFlags, CommonOps.changedInTwoParams(effectiveFlags))) {
      if (defaultModifier != 0) {
        currentModifier = UiModifier.EMPTY;
      }

      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventStart(1844653096);
      }

      UiModifier backWithPadding = PaddingModifiers.padding(SizeModifiers.height(ThemeOps.fillWidth(currentModifier), 48.0F + 12.0F), 16.0F, 12.0F, 16.0F, 12.0F);
      UiMeasurePolicy measurePolicy = ThemeOps.startBoxPolicy(false);
      int groupIndex = NodeSupport.currentKeyHash(composer);
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      UiLocalMap locals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier rowModifier = ModifierMaterializer.materialize(composer, backWithPadding);
      Function0 factory = NodeFactories.CONSTRUCTOR;
      // Node creation needs an applier; without one the call fails before any node is emitted.
      if (composerImpl.applier == null) {
        NodeSupport.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreator.createNode(composer, composerImpl, factory);
      NodeUpdater.setAll(composer, measurePolicy, locals, rowModifier, groupIndex);
      UiBoxScope scope = UiBoxScope.INSTANCE;
      IconPainter painter = IconResources.painter(composer, R.drawable.instagram_arrow_left_outline_24, 0, false);
      long tintColor = ThemeOps.contentColor(composer);
      EmptyUiModifier emptyModifier = UiModifier.EMPTY;
      IconRenderer.icon(composer, ColumnOps.clickable(SizeModifiers.wrapSize(GroupOps.alignStart(scope, emptyModifier)), onBack, 0), painter, tintColor);
      String label = ResourceStrings.get(composer, 2131952981);
      UiTextStyle labelStyle = ThemeOps.labelStyle(composer);
      long labelColor = ThemeOps.contentColor(composer);
      TextRenderer.styledText(composer, BoxOps.alignCenter(scope, emptyModifier), labelStyle, label, labelColor);
      if (Tracing.closeNode(composerImpl)) {
        Tracing.traceEventEnd(975462047);
      }
    } else {
      composer.skipToGroupEnd();
    }

    UiRestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Captures the arguments and both flag words so a recomposition of this scope calls render
      // again with the same inputs.
      endRestartGroup.updateBlock = new ScopedActionFunction(currentModifier, onBack, flags, flags2, 70);
    }
  }
}
