/*
 * Renders a vertically centred section that takes a weighted share of its parent column: a spacer,
 * a thumbnail weighted to fill the remaining height, a small spacer, a full-width text label
 * loaded from labelRes, and a closing spacer. Change slots cover the column scope, the image
 * source and the label id, and a restart block keeps them so the section can be rendered again.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ResourceTextSection {
  public static final void render(UiColumnScope columnScope, UiComposer composer, ImageSource imageSource, int labelRes, int flags) {
    composer.startRestartGroup(-1540922010);
    int effectiveFlags;
    if ((flags & 6) == 0) {
      effectiveFlags = CommonOps.slot0ChangedFlags(composer, columnScope) | flags;
    } else {
      effectiveFlags = flags;
    }
    if ((flags & 48) == 0) {
      effectiveFlags |= FlagOps.slot1InstanceFlags(composer, imageSource);
    }
    if ((flags & 384) == 0) {
      effectiveFlags |= ValueOps.slot2IntFlags(composer, labelRes);
    }
    if (CommonChecks.shouldExecute(composer, effectiveFlags, FlagOps.changedInThreeParams(effectiveFlags))) {
      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventStart(309816615);
      }

      EmptyUiModifier emptyModifier = UiModifier.EMPTY;
      FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
      // fill = true makes this section take its whole weighted share; the thumbnail inside uses
      // weight 1 with fill = false, so it may end up smaller than its share.
      UiModifier columnModifier = columnScope.weight(fill, 1.0F, true);
      UiMeasurePolicy columnPolicy = ColumnOps.columnPolicy(composer, VerticalArrangements.CENTER);
      int groupIndex = NodeSupport.currentKeyHash(composer);
      UiComposerImpl composerImpl = (UiComposerImpl) composer;
      UiLocalMap locals = UiComposerImpl.currentLocals(composerImpl);
      UiModifier columnLayoutModifier = ModifierMaterializer.materialize(composer, columnModifier);
      Function0 factory = NodeFactories.CONSTRUCTOR;
      if (composerImpl.applier == null) {
        NodeSupport.invalidApplier();
        throw Failures.createAndThrow();
      }
      NodeCreator.createNode(composer, composerImpl, factory);
      NodeUpdater.setAll(composer, columnPolicy, locals, columnLayoutModifier, groupIndex);
      UiColumnScopeInstance columnScopeInstance = UiColumnScopeInstance.INSTANCE;
      LayoutOps.spacer(composer, emptyModifier);
      // effectiveFlags >> 3 & 14 moves imageSource's slot-1 bits (mask 48) to slot 0 of
      // ThumbnailPreview, which holds its thumbnail: 32 gives 4. flags2 = 0 keeps the weighted
      // modifier.
      ThumbnailPreview.render(composer, columnScopeInstance.weight(fill, 1.0F, false), imageSource, effectiveFlags >> 3 & 14, 0);
      ExtraOps.smallSpacer(composer, emptyModifier);
      String label = ResourceStrings.get(composer, labelRes);
      TextRenderer.text(composer, fill, ThemeOps.bodyStyle(composer), label, ThemeOps.contentColor(composer));
      LayoutOps.spacer(composer, emptyModifier);
      if (Tracing.closeNodeGroups(composerImpl, true)) {
        Tracing.traceEventEnd(-486391706);
      }
    } else {
      composer.skipToGroupEnd();
    }

    UiRestartScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = RestartBlocks.create(imageSource, columnScope, labelRes, flags, 262);
    }
  }
}
