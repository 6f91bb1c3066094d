/*
 * A two-argument callable that renders one of many UI sections, chosen by an integer kind, when
 * invoked with a composer and change flags. Each constructor takes a modifier, two texts and a
 * typed payload and, depending on kind, places them in the shared title, subtitle, owner and
 * source slots so that invoke's casts and argument order line up. invoke switches on kind, casts
 * owner and source back to the types that kind expects, and forwards them with computeFlags and
 * defaultFlags; kind 15 instead renders inline with remembered click callbacks. All fields are
 * final and set once in a constructor, so an instance renders the same section on every call.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.hatch.shopping.model.PdpLocation;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionRenderer extends LambdaBase implements SuspendFunction2 {
   /**
    * Selects the branch in invoke; values with no case there, such as 43 or 44, fall to the
    * default TaskPermissionsList branch.
    */
   public final int kind;
   /**
    * Untyped payload slot; depending on kind it holds the modifier, a callback, a list, a session
    * or another model, and invoke casts it to that kind's type.
    */
   public final Object owner;
   /**
    * Caller-supplied flag bits; computeFlags sets bit 0 before forwarding, while kind 15 reads the
    * raw value as an image count that must be positive for the image to be drawn.
    */
   public final int flags;
   /**
    * Second untyped slot, the counterpart of owner; in kind 15 it is the key whose change forces
    * the remembered click callback to be rebuilt.
    */
   public final Object source;
   /**
    * Forwarded unchanged as the last int argument of each callee; kind 15 passes it as an extra
    * image parameter.
    */
   public final int defaultFlags;
   /**
    * Which of the two constructor texts lands here depends on kind; the per-kind switches decide
    * it.
    */
   public final String title;
   /**
    * In kind 15 a null subtitle switches rendering from the image branch to the feature-gated text
    * branch.
    */
   public final String subtitle;

   /**
    * Stores every argument in the slot of the same name with no per-kind rearranging, so the
    * caller must already pass owner and source as the types invoke casts to for this kind, for
    * example a PdpLocation in source for kind 29, or invoke fails with a ClassCastException.
    */
   public SectionRenderer(Object owner, Object source, String subtitle, String title, int flags, int defaultFlags, int kind) {
      // The 2 matches invoke's two parameters, a composer and its change flags.
      super(2);
      this.kind = kind;
      this.owner = owner;
      this.title = title;
      this.subtitle = subtitle;
      this.source = source;
      this.flags = flags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Used for painter-based kinds such as 9 and 36, which read owner as the modifier and source as
    * the painter; both switch branches produce that same layout.
    */
   public SectionRenderer(Modifier3 modifier, Painter3 painter, String title, String subtitle, int flags, int defaultFlags, int kind) {
      super(2);
      this.kind = kind;
      switch(kind) {
      case 9:
         this.source = painter;
         this.title = title;
         this.subtitle = subtitle;
         this.owner = modifier;
         break;
      default:
         this.title = title;
         this.owner = modifier;
         this.source = painter;
         this.subtitle = subtitle;
      }

      this.flags = flags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Used for kinds whose payload is a no-argument callback, kept in owner while the modifier goes
    * to source.
    */
   public SectionRenderer(Modifier3 modifier, String firstText, String secondText, Function0 action, int flags, int defaultFlags, int kind) {
      super(2);
      this.kind = kind;
      // The order in which the two texts are stored depends on the kind.
      switch(kind) {
      // Kind 1 and the default store firstText in subtitle because their invoke calls pass
      // subtitle before title, so firstText still reaches the callee's first text parameter; for
      // example kind 7 calls renderButton(source, subtitle, title, owner).
      case 1:
         this.subtitle = firstText;
         this.title = secondText;
         this.source = modifier;
         this.owner = action;
         break;
      default:
         this.subtitle = firstText;
         this.title = secondText;
         this.source = modifier;
         this.owner = action;
         break;
      // These kinds, like kind 5 below, pass title before subtitle in invoke, so firstText is
      // stored in title to keep it first.
      case 3:
      case 10:
      case 11:
      case 21:
      case 23:
      case 24:
      case 27:
      case 39:
      case 40:
         this.title = firstText;
         this.subtitle = secondText;
         this.owner = action;
         this.source = modifier;
         break;
      case 5:
         this.owner = action;
         this.title = firstText;
         this.subtitle = secondText;
         this.source = modifier;
      }

      this.flags = flags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Same rule for single-argument callbacks: kind 20 passes subtitle first in invoke and so
    * stores firstText there, while 17 and the default, for example 28, pass title first.
    */
   public SectionRenderer(Modifier3 modifier, String firstText, String secondText, Function1 callback, int flags, int defaultFlags, int kind) {
      super(2);
      this.kind = kind;
      switch(kind) {
      case 17:
         this.title = firstText;
         this.subtitle = secondText;
         this.owner = callback;
         this.source = modifier;
         break;
      case 20:
         this.subtitle = firstText;
         this.title = secondText;
         this.owner = callback;
         this.source = modifier;
         break;
      default:
         this.title = firstText;
         this.subtitle = secondText;
         this.source = modifier;
         this.owner = callback;
      }

      this.flags = flags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * For list payloads the slots themselves move: kind 18 reads the modifier from owner and the
    * list from source, kinds 19 and 45 the reverse, and the default, for example 22, uses 18's
    * slots but passes subtitle first.
    */
   public SectionRenderer(Modifier3 modifier, String firstText, String secondText, SubListableList items, int flags, int defaultFlags, int kind) {
      super(2);
      this.kind = kind;
      switch(kind) {
      case 18:
         this.title = firstText;
         this.subtitle = secondText;
         this.source = items;
         this.owner = modifier;
         break;
      case 19:
      case 45:
         this.subtitle = firstText;
         this.title = secondText;
         this.owner = items;
         this.source = modifier;
         break;
      default:
         this.subtitle = firstText;
         this.title = secondText;
         this.owner = modifier;
         this.source = items;
      }

      this.flags = flags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * Forces bit 0 on before handing the value to BitSpreader.spreadBits, so flags 0 forwards as
    * spreadBits(1) and flags 6 becomes 1 | 6 = 7.
    */
   public static int computeFlags(SectionRenderer renderer) {
      return BitSpreader.spreadBits(1 | renderer.flags);
   }

   // Renders the composable selected by kind with the stored arguments.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every branch except 15 converts the two raw arguments through CollectionUtils4.asComposer
      // and forwards the slots cast to that kind's types, so a slot holding the wrong type
      // surfaces here as a ClassCastException.
      switch(this.kind) {
      case 0:
         CopyableIdRows.CopyableIdRows(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (TextSource2)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 1:
         TdsIconButtons.labeledIconButton(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 2:
         SearchComposables.renderSearchSection(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, this.title, this.subtitle, (SuspendFunction2)this.source, computeFlags(this), this.defaultFlags);
         break;
      case 3:
         ToggleComposables.renderToggle(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 4:
         LabeledTextComposables.labeledText(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (Modifier3)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 5:
         ActionRow2.renderActionRow(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 6:
         ThreadSettingsUi.renderActionItem(CollectionUtils4.asComposer(composerArg, changedArg), (Painter3)this.source, this.subtitle, this.title, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 7:
         ButtonComposables.renderButton(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 8:
         LabeledActionCard.renderLabeledActionCard(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 9:
         SettingsSheetLayouts.drawTitledRow(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (Painter3)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 10:
         SettingsRowComposables.renderRow(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 11:
         TitledActionRows.showTitledAction(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 12:
         ProfileSections.showAvatar(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, (BackgroundColor)this.owner, this.subtitle, this.title, computeFlags(this), this.defaultFlags);
         break;
      case 13:
         ProfileSections.StatusIndicator(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (Integer)this.source, this.subtitle, this.title, computeFlags(this), this.defaultFlags);
         break;
      case 14:
         TextRowWrapper.renderTextRow(CollectionUtils4.asComposer(composerArg, changedArg), (TextRowModel)this.owner, this.subtitle, this.title, (Function1)this.source, computeFlags(this), this.defaultFlags);
         break;
      case 15:
         // Kind 15 renders inline instead of delegating: it casts composerArg directly and reads
         // changedArg as an int.
         Composer composer = (Composer)composerArg;
         int changed = CollectionUtils4.asFlags(changedArg);
         // When needsRecompose reports nothing to redo, the else branch skips the whole group.
         if (CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.maskOf(changed & 3, 2))) {
            // Tracing starts only while a trace is active.
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.startTracing(509195963);
            }

            // Three mutually exclusive branches, each opening a replaceable group under its own
            // key: an image when subtitle is set, clickable text when the gate for the owner
            // session is off, otherwise an empty group.
            if (this.subtitle != null) {
               composer.startReplaceableGroup(923281709);
               int count = this.flags;
               // flags doubles as the image count: with flags 3 the image is drawn with count 3,
               // while 0 or a negative value opens only an empty group.
               if (count > 0) {
                  composer.startReplaceableGroup(923314972);
                  String text = this.title;
                  int extra = this.defaultFlags;
                  ModifierCompanion companion = Modifier3.Companion;
                  Object remembered = composer.rememberedValue();
                  Object empty = EmptyMarker19.EMPTY;
                  EventSink6 eventSink = (EventSink6)ComposeHelpers.rememberNewMapOr(composer, remembered, empty);
                  ThemeDefaults defaults = ThemeDefaults.DEFAULT;
                  Object key = this.source;
                  // The click callback is rebuilt only when source changed or the slot still holds
                  // the EMPTY marker because nothing was remembered yet; otherwise the remembered
                  // instance is reused.
                  boolean keyChanged = composer.changed(key);
                  Object callback = composer.rememberedValue();
                  if (keyChanged || callback == empty) {
                     callback = ComposerHelpers.rememberCallback(composer, key, 42);
                  }

                  // title becomes the image text, and the clickable modifier is built enabled
                  // (true) around the remembered callback.
                  ImageComposables.renderImage(composer, ClickableModifier2.clickable(defaults, eventSink, companion, ImageUrlFactory.placeholder(0), null, (Function0)((ActionCallback4)callback), true), null, text, count, extra, 0, 112, 0L, false);
               } else {
                  composer.startReplaceableGroup(923863703);
               }

               ImageUrlFactory.endReplaceableGroup(composer, false);
            } else if (!FeatureGate14.isEnabled((UserSession)this.owner)) {
               composer.startReplaceableGroup(924303345);
               // The label comes from a string resource and the color from
               // ComposeUtils2.shiftToHighBits, both fixed for this branch.
               String label = StringResources3.getString(composer, 2131956146);
               long color = ComposeUtils2.shiftToHighBits(4287985843L);
               TextStyle5 style = ImageUrlFactory.currentTextStyle(composer);
               ModifierCompanion companion = Modifier3.Companion;
               Object remembered = composer.rememberedValue();
               Object empty = EmptyMarker19.EMPTY;
               EventSink6 eventSink = (EventSink6)ComposeHelpers.rememberNewMapOr(composer, remembered, empty);
               ThemeDefaults defaults = ThemeDefaults.DEFAULT;
               Object key = this.source;
               boolean keyChanged = composer.changed(key);
               // Same rebuild rule as the image branch: a new callback only when source changed or
               // nothing was remembered yet.
               Object rememberedCallback = composer.rememberedValue();
               ActionCallback4 callback;
               if (keyChanged || rememberedCallback == empty) {
                  callback = (ActionCallback4)ComposerHelpers.rememberCallback(composer, key, 43);
               } else {
                  callback = (ActionCallback4)rememberedCallback;
               }

               TextComposable.renderText(composer, ClickableModifier2.clickable(defaults, eventSink, companion, ImageUrlFactory.placeholder(0), null, (Function0)callback, true), style, label, color);
            } else {
               // Gate enabled and no subtitle: nothing is drawn, only an empty group is opened.
               composer.startReplaceableGroup(924966807);
            }

            if (ComposerHelpers.changedBool(composer, false)) {
               ComposerTracing.endTracing(1653151443);
            }
         } else {
            // Skipping keeps the previously composed output of this group.
            composer.skipToGroupEnd();
         }
         break;
      case 16:
         AvatarComposables.renderAvatar(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, (ImageUrl)this.owner, this.subtitle, this.title, computeFlags(this), this.defaultFlags);
         break;
      case 17:
         VotersSheetComposables.VotersSheetEntry(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function1)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 18:
         ItemListComposables.renderItemList(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, this.title, this.subtitle, (SubListableList)this.source, computeFlags(this), this.defaultFlags);
         break;
      case 19:
         ListItemComposables.renderListItem(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, (SubListableList)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 20:
         TextFieldWithDescriptionKt.TextFieldWithDescription(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, (Function1)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 21:
         TextFieldSections.renderTextFieldWithAction(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 22:
         ListComposables.renderList(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, this.subtitle, this.title, (SubListableList)this.source, computeFlags(this), this.defaultFlags);
         break;
      case 23:
         ExpandableRow.renderExpandableRow(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 24:
         CheckboxComposables.renderCheckbox(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 25:
         FlightRowComposables.renderFlightList(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, (List)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 26:
         SectionHeaderRows.showSectionHeader(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, (Function0)this.owner, computeFlags(this), this.defaultFlags, false);
         break;
      case 27:
         SectionRenderer3.renderTitleBar(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 28:
         ImageOptionsWidgetUi.renderTitledSection(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function1)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 29:
         LocationComposables.renderLocation(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (PdpLocation)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 30:
         ShoppingCartComposablesKt.renderCartCard(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (ShoppingCartPresentation)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 31:
         GarvoriaComposables.renderGarvoria(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, this.subtitle, this.title, (LinkPreviewHandler)this.source, computeFlags(this), this.defaultFlags);
         break;
      case 32:
         SelectionBuilder.renderRating(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, (PdpRating)this.owner, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 33:
         FileComposables.renderFile(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (File)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 34:
      // Kinds 34 and 35 share one callee, as do 37 and 38 and also 39 and 40; the kind value still
      // sets the slot layout in the constructors, for example 39 and 40 store firstText in title.
      case 35:
         OnboardingScreens.remoteImageContent(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, (PlaybackStateHolder)this.owner, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 36:
         ScreenComposables.TitledText(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (Painter3)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 37:
      case 38:
         ConnectorComposables.renderDisconnectSheet(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (HatchConnectorDisconnectSheetKey)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      case 39:
      case 40:
         WebViewComposables.SecureWebView(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.title, this.subtitle, (Function0)this.owner, computeFlags(this), this.defaultFlags);
         break;
      case 41:
         IconRow.renderIconRow((IconRowSource)this.owner, CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, computeFlags(this), this.defaultFlags);
         break;
      case 42:
         AssistantPromptUtil.showAssistantPrompt(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.owner, (ClickAction13)this.source, this.title, this.subtitle, computeFlags(this), this.defaultFlags);
         break;
      // The default sits before case 45 in the source, but Java still matches 45 to its own case;
      // 43, 44 and any other kind without a case land here.
      default:
         TaskPermissionsUi.TaskPermissionsList(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, (TaskPermissionsDetails)this.owner, this.subtitle, this.title, computeFlags(this), this.defaultFlags);
         break;
      case 45:
         HostMatcher.matchHost(CollectionUtils4.asComposer(composerArg, changedArg), (Modifier3)this.source, this.subtitle, this.title, (SubListableList)this.owner, computeFlags(this), this.defaultFlags);
      }

      // Always returns Unit.INSTANCE; rendering is the only effect.
      return Unit.INSTANCE;
   }
}
