/*
 * Composes list rows or forwards calls, picking the behaviour by classid from one captured target.
 * Cases 0 and 1 only pass their arguments on, and case 2 calls a composable slot with item. The
 * remaining cases each take one element of target by index and draw it as a styled lifecycle-event
 * line, an item card, an item list section or a plain text line. Row cases first merge the
 * caller's change flags with the composer's own checks and can skip the group. The event line also
 * remembers its built text until the event changes.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeRowLambda implements ActionTask9, QuadFunction {
   public final int classid;
   public final Object target;

   /**
    * target must have the type the chosen classid casts it to: a QuadFunction for 0, a Function3
    * for 1 and 2, and an indexable list for the rest.
    */
   public ComposeRowLambda(Object target, int classid) {
      this.classid = classid;
      this.target = target;
   }

   @Override
   public final Object invoke(Object item, Object indexArg, Object composerArg, Object changedArg) {
      UiComposer composer;
      switch (this.classid) {
         // Forwards all four arguments unchanged after checking that target is not null.
         case 0:
            ((QuadFunction)CollectionUtils4.checkNotNullValue(this.target)).invoke(item, indexArg, composerArg, changedArg);
            break;
         // item is dropped; only index, composer and the changed flags reach the three-argument
         // target.
         case 1:
            ((Function3)this.target).invoke(indexArg, composerArg, changedArg);
            break;
         case 2: {
            Function3 function = (Function3)this.target;
            composer = (UiComposer)composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            // Only item's change bits (mask 6) are filled in here, because this case has no index
            // to check.
            if ((changed & 6) == 0) {
               changed |= ChangedFlags.changedFlag(composer, item);
            }
            // The third argument is false only when bits 0x83 of changed equal exactly 130 (0x82).
            // For example, changed 0x82 gives false, while 0x83 or 0x02 gives true.
            if (!CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.notEqual(changed & 0x83, 130))) {
               composer.skipGroup();
            } else {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.beginTrace(-1014431012);
               }
               // changed & 0xe passes only bits 1-3, item's flags, on to the slot call. The trace
               // is ended only when invokeSlot returns true.
               if (ComposeUtils3.invokeSlot(item, composer, function, changed & 0xe)) {
                  ComposerTracing.endTrace(-1196017230);
               }
            }
            break;
         }
         case 3: {
            int index = CollectionUtils4.toInt(indexArg);
            composer = (UiComposer)composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            int flags;
            // As in the other row cases, item's flags are computed only when bits 1-2 are zero,
            // and index's only when bits 4-5 (0x30) are zero. So changed 0x06 keeps item's flags
            // as given but still checks index.
            if ((changed & 6) == 0) {
               flags = changed | ChangedFlags.changedFlag(composer, item);
            } else {
               flags = changed;
            }
            if ((changed & 0x30) == 0) {
               flags |= IntChangedFlags.changedIntFlag(composer, index);
            }
            // This is the same test as case 2, but over mask 0x93 against 146 (0x92), so the mask
            // also takes in bit 0x10.
            if (!CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.notEqual(flags & 0x93, 146))) {
               composer.skipGroup();
            } else {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.beginTrace(-2063985376);
               }
               LifecycleEvent event = (LifecycleEvent)ListAccess.itemAt(this.target, index);
               // The styled text is rebuilt only when the event differs from the one recorded in
               // this group, or when nothing is remembered yet; otherwise the cached text is
               // reused.
               boolean eventChanged = RememberHelpers.changedInGroup(composer, event, 1082821676);
               Object remembered = composer.readRemembered();
               if (eventChanged || remembered == RememberSentinel.EMPTY) {
                  AnnotatedTextBuilder builder = new AnnotatedTextBuilder(16);
                  long timeColor = EventColors.TIME_COLOR;
                  long defaultSize = FontSizes.DEFAULT;
                  long spanDefault = SpanColors.DEFAULT;
                  int styleIndex = builder.pushStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null,
                        timeColor, defaultSize, defaultSize, spanDefault));
                  // Each pushed style is popped in finally, so a failing append cannot leave the
                  // style open for the text that follows.
                  try {
                     builder.append(TextKit.formatTime(event.time));
                  } finally {
                     builder.pop(styleIndex);
                  }
                  // The space is written straight into the builder's text, outside any pushed
                  // style.
                  StringBuilder text = builder.text.append(' ');
                  String type = event.type;
                  // each event type gets its own highlight colour
                  long typeColor;
                  // Types are matched exactly and case-sensitively. VOIP_START and VOIP_END share
                  // one colour, and any type not listed, such as a lowercase "navigation", gets
                  // DEFAULT_COLOR.
                  if (type.equals("INITIALIZED")) {
                     typeColor = EventColors.INITIALIZED_COLOR;
                  } else if (type.equals(StringPool.get(2744))) {
                     typeColor = EventColors.HIGHLIGHT_COLOR;
                  } else if (type.equals("VOIP_START") || type.equals("VOIP_END")) {
                     typeColor = EventColors.VOIP_COLOR;
                  } else if (type.equals("FOREGROUND") || type.equals(StringPool.get(2692))) {
                     typeColor = EventColors.FOREGROUND_COLOR;
                  } else if (type.equals("BACKGROUND") || type.equals(StringPool.get(2691))) {
                     typeColor = EventColors.BACKGROUND_COLOR;
                  } else if (type.equals("NAVIGATION") || type.equals("SEED_MODULE")) {
                     typeColor = EventColors.NAVIGATION_COLOR;
                  } else {
                     typeColor = EventColors.DEFAULT_COLOR;
                  }
                  FontWeightValue weight = FontWeightValue.EMPHASIS;
                  styleIndex = builder.pushStyle(new TextSpanStyle(null, null, null, null, weight, null, null, null, null, null,
                        typeColor, defaultSize, defaultSize, spanDefault));
                  try {
                     // The type is shown in emphasis weight and its chosen colour, after passing
                     // through TextFormat.pad with a space and 16.
                     builder.append(TextFormat.pad(event.type, ' ', 16));
                  } finally {
                     builder.pop(styleIndex);
                  }
                  String details = event.details;
                  // Empty details add nothing, not even the separating space.
                  if (details.length() > 0) {
                     text.append(' ');
                     TextKit.appendText(builder, details);
                  }
                  styleIndex = builder.pushStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null,
                        timeColor, defaultSize, defaultSize, spanDefault));
                  try {
                     boolean foreground = event.foreground;
                     boolean inCall = event.inCall;
                     String module = event.module;
                     // The trailing part reports the foreground and call flags and the module,
                     // printed as "none" when module is null.
                     builder.append(StringBuilders.append(" module=", module == null ? "none" : module,
                           new StringBuilder(" \u2192 fg=").append(foreground).append(" call=").append(inCall)));
                  } finally {
                     builder.pop(styleIndex);
                  }
                  // The value returned by remember replaces remembered and is what the next lines
                  // draw as the row's styled text.
                  remembered = RememberHelpers.remember(composer, builder);
               }
               StyledText styledText = (StyledText)remembered;
               TextKit.renderText(composer, TextKit.withIndex(BaseModifiers.ROOT, index), styledText, 0, 0);
               if (GroupEnd.endAndCheckTracing(composer, false)) {
                  ComposerTracing.endTrace(492855976);
               }
            }
            break;
         }
         case 4: {
            int index = CollectionUtils4.toInt(indexArg);
            composer = (UiComposer)composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            int flags;
            if ((changed & 6) == 0) {
               flags = ChangedFlags.changedFlag(composer, item) | changed;
            } else {
               flags = changed;
            }
            if ((changed & 0x30) == 0) {
               flags |= IntChangedFlags.changedIntFlag(composer, index);
            }
            if (!CollectionUtils4.shouldCompose(composer, flags, SkipChecks.needsRecompose(flags))) {
               composer.skipGroup();
            } else {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.beginTrace(-1150521469);
               }
               ItemModel model = (ItemModel)ListAccess.itemAt(this.target, index);
               // Draws the element as an ItemCard, with its modifier built from a group modifier
               // and the index.
               ItemCard.render(composer, TextKit.withIndex(ListAccess.groupModifier(composer, -1733804704), index), model, 0);
               if (GroupEnd.endAndCheckTracing(composer, false)) {
                  ComposerTracing.endTrace(500419986);
               }
            }
            break;
         }
         case 5: {
            int index = CollectionUtils4.toInt(indexArg);
            composer = (UiComposer)composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            int flags;
            if ((changed & 6) == 0) {
               flags = ChangedFlags.changedFlag(composer, item) | changed;
            } else {
               flags = changed;
            }
            if ((changed & 0x30) == 0) {
               flags |= IntChangedFlags.changedIntFlag(composer, index);
            }
            if (!CollectionUtils4.shouldCompose(composer, flags, SkipChecks.needsRecompose(flags))) {
               composer.skipGroup();
            } else {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.beginTrace(-25195831);
               }
               List list = (List)ListAccess.itemAt(this.target, index);
               // Here the element is itself a List and is drawn as a whole section.
               ItemListSection.render(composer, TextKit.withIndex(ListAccess.groupModifier(composer, -1600027479), index), list, 0);
               if (GroupEnd.endAndCheckTracing(composer, false)) {
                  ComposerTracing.endTrace(-1738268722);
               }
            }
            break;
         }
         default: {
            int index = CollectionUtils4.toInt(indexArg);
            composer = (UiComposer)composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            int flags;
            if ((changed & 6) == 0) {
               flags = ChangedFlags.changedFlag(composer, item) | changed;
            } else {
               flags = changed;
            }
            if ((changed & 0x30) == 0) {
               flags |= IntChangedFlags.changedIntFlag(composer, index);
            }
            if (!CollectionUtils4.shouldCompose(composer, flags, SkipChecks.needsRecompose(flags))) {
               composer.skipGroup();
            } else {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.beginTrace(-700807515);
               }
               // target is read as a list of strings, and each line opens its own group before it
               // is rendered.
               String line = ListUtils.stringAt((List)this.target, index);
               composer.startGroup(1658509469);
               TextLine.render(composer, line, 0);
               if (GroupEnd.endAndCheckTracing(composer, false)) {
                  ComposerTracing.endTrace(1378936608);
               }
            }
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
