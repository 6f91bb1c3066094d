/*
 * Builds the text-path editing panel as composable functions. TextPathEditor loads the current
 * user's saved drawn paths from SharedPreferences JSON into a SavedTextPathStore, collects the
 * controller's UI state, and passes both to renderPathList. renderPathList lays out a four-column
 * grid of choices: none, draw, trace, the preset types, saved paths and any unsaved drawn path.
 * When a border is active, the editor adds sliders, a repeat-mode selector and further controls
 * below the grid. Two remembered flags decide whether the draw or trace overlay is shown, and both
 * overlays save through the same onSavePath callback. Every function computes dirty bits from its
 * changed flags, skips when nothing differs, and registers a restart block.
 */
package app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members. Each composable here starts a restart group and ends it with a restart
 * block that calls the function again with the same arguments, so every exit path must reach
 * endRestartGroup.
 */
public abstract class TextPathPanel {
  /**
   * Sets the order of the preset path tiles in renderPathList. DRAWN is left out because drawn
   * paths appear as saved entries or an edit item instead.
   */
  public static final List pathTypes = Arrays.asList(new PathType[]{PathType.ARC, PathType.CIRCLE, PathType.WAVE, PathType.LOOP, PathType.DIAGONAL});

  /**
   * Draws one divider row in the theme's divider colour. TextPathEditor calls it between the
   * sliders, the repeat selector and the transform controls. The restart block passes the same
   * changed value back in.
   */
  public static final void renderPathSection(ComposerApi composer, int changed) {
    if (ComposeCore.shouldCompose(composer, changed, GroupStarts.startFlags(composer, -1664349888, changed))) {
      if (Tracing.isEnabled()) {
        Tracing.begin(682771958);
      }
      DividerRow.render(composer, ThemeTokens.of(composer).dividerColor);
      if (Tracing.isEnabled()) {
        Tracing.end(636494350);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      GroupSupport.setRestart(scope, changed, 67);
    }
  }

  /**
   * The main panel. Controller change bits sit in slot 0 (mask 0x6) and the modifier in slot 1
   * (mask 0x30). Defaults bit 0x2 means the caller omitted the modifier.
   */
  public static final void TextPathEditor(ComposerApi composer, UiModifier modifier, ChatController controller, int changed, int defaults) {
    UiModifier panelModifier = modifier;
    composer.startRestartGroup(-561593927);
    int dirty;
    // Compares the controller only when the caller left slot 0 uncertain; otherwise the caller's
    // bits are trusted.
    if ((changed & 6) == 0) {
      dirty = NodeOps.slot0Bits(SlotBits.controllerChangedSlot0(composer, controller, changed) ? 1 : 0) | changed;
    } else {
      dirty = changed;
    }
    int modifierDefault = defaults & 2;
    // An omitted modifier is marked static (0x30), so it never forces recomposition and is later
    // replaced by UiModifier.NONE.
    if (modifierDefault != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= ParamBits.valueSlot1(composer, modifier);
    }
    // The body runs only when some slot differs or the composer cannot skip; otherwise
    // skipToGroupEnd keeps the previous output.
    if (ComposeCore.shouldCompose(composer, dirty, ParamBits.notSkippedTwo(dirty))) {
      if (modifierDefault != 0) {
        panelModifier = UiModifier.NONE;
      }
      if (Tracing.isEnabled()) {
        Tracing.begin(1367793532);
      }
      StateValue uiState = FlowStates.collectAsState(composer, null, null, controller.uiState, 0, 7);
      // A null textPath means no path is applied. The sliders and selector sections further down
      // depend on this check.
      Border border = ((ComposerUiState) uiState.getValue()).textPath;
      Object remembered = composer.rememberedValue();
      Object empty = RememberSlots.EMPTY;
      // Two independent flags, both starting false: drawOpen controls the draw overlay and
      // traceOpen the trace overlay.
      MutableState drawOpen = (MutableState) SlotBits.rememberFlagFrom(composer, remembered, empty, false);
      MutableState traceOpen = (MutableState) SlotBits.rememberFlag(composer, empty, false);
      Context context = ContextSupport.context(composer);
      UserSession session;
      // The store is keyed on the session. A new session rebuilds it, so each user id reads its
      // own preferences file and a stale store is never reused.
      boolean sessionChanged = composer.changed(session = controller.session);
      Object storeSlot = composer.rememberedValue();
      if (sessionChanged || storeSlot == empty) {
        Context applicationContext = context.getApplicationContext();
        String userId = session.userId;
        SavedTextPathStore newStore = new SavedTextPathStore();
        storeSlot = newStore;
        // The preferences name is the prefix plus the user id, opened with mode 0. The "paths" key
        // holds a JSON array string, or null if nothing has been saved yet.
        String saved = (newStore.preferences = applicationContext.getSharedPreferences(TextJoin.concat("basel_text_path_library_",
            userId), 0)).getString("paths", null);
        Object frames;
        // A missing or empty string yields an empty list without attempting to parse.
        if (saved != null && saved.length() != 0) {
          try {
            JSONArray array = new JSONArray(saved);
            IndexRange range = RangeSupport.until(0, array.length());
            ArrayList parsed = ComposeCore.newList();
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
              JSONObject object = array.optJSONObject(ComposeGlue.nextInt(iterator));
              // Entries that are not JSON objects, or that lack a "frame_points" array, are
              // skipped rather than failing the whole load.
              if (object == null) {
                continue;
              }
              JSONArray pointsArray = object.optJSONArray("frame_points");
              if (pointsArray == null) {
                continue;
              }
              // A missing aspect becomes NaN, so the validity check below rejects it.
              float aspect = (float) object.optDouble("frame_aspect", Double.NaN);
              // A frame needs at least four numbers (two points) and a finite, positive aspect.
              // NaN fails the abs check because comparisons with NaN are false, and an aspect of 0
              // or below fails the last test.
              if (pointsArray.length() >= 4 && Math.abs(aspect) <= Float.MAX_VALUE && !(aspect <= 0.0F)) {
                // only whole coordinate pairs are kept
                int count = pointsArray.length() / 2 * 2;
                ArrayList points = LayoutSupport.sizedList(count);
                for (int index = 0; index < count; index++) {
                  // getDouble throws JSONException for a non-numeric value. The catch below then
                  // discards every frame, not only this one.
                  FloatLists.add(points, (float) pointsArray.getDouble(index));
                }
                FrameSpec frame = new FrameSpec();
                frame.points = points;
                frame.aspect = aspect;
                parsed.add(frame);
              }
            }
            frames = parsed;
          } catch (JSONException e) {
            frames = NoItems.LIST;
          }
        } else {
          frames = NoItems.LIST;
        }
        // The mutable state stays inside the store for later writes. The UI only sees the
        // read-only view collected below.
        newStore.paths = KotlinSupport.readOnly(newStore.pathsState = FlowSupport.mutable(frames));
        ((ComposerBackend) composer).cacheValue(storeSlot);
      }
      SavedTextPathStore store = (SavedTextPathStore) storeSlot;
      StateValue savedPaths = FlowStates.collectAsState(composer, null, null, store.paths, 0, 7);
      LocalKey viewLocal = AndroidCompositionLocals_androidKt.A05;
      ComposerBackend backend = (ComposerBackend) composer;
      // Reads the View from the composition local and takes its root view. The root view is a key
      // for the save and pick actions.
      View rootView = ((View) LocalReads.current(viewLocal, backend)).getRootView();
      int controllerBits = dirty & 0xe;
      // A controller slot value of 4 means the caller reported it as changed. Bit 8 means
      // uncertain, so the instance is compared directly.
      boolean rootChanged = ComposeCore.changedOr(composer, rootView, controllerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(controller));
      Object viewAction = composer.rememberedValue();
      if (rootChanged || viewAction == empty) {
        viewAction = new ViewAction(7, rootView, controller);
        composer.updateRememberedValue(viewAction);
      }
      // The save action is rebuilt when the view action, the root view or the store changes,
      // because it captures all three.
      boolean saveChanged = ChangeChecks.changedAny(composer, viewAction, rootView, store);
      Object saveSlot = composer.rememberedValue();
      if (saveChanged || saveSlot == empty) {
        // onSavePath is shared by both overlays' done actions further down.
        saveSlot = new SavePathAction(7, viewAction, store, rootView);
        composer.updateRememberedValue(saveSlot);
      }
      Function1 onSavePath = (Function1) saveSlot;
      // The column fills the width, paints the surface colour, and applies the scroll helpers
      // before materialising.
      UiModifier columnModifier = ScrollModifiers.apply(ContextSupport.scrolling(composer, Backgrounds.apply(LayoutSupport.fillWidth(panelModifier), PanelColors.surface(composer), null), true));
      MeasureSpec columnPolicy = NodeOps.columnPolicy(composer, 24.0F, 0);
      int hash = NodeTree.currentHash(composer);
      LocalsMap locals = ComposerBackend.currentLocals(backend);
      UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
      Function0 nodeFactory = NodeSetters.NODE_FACTORY;
      // Node emission needs an applier; without one the composition is in an invalid state, so
      // this throws.
      if (backend.applier == null) {
        NodeTree.invalidApplier();
        throw Throws.createAndThrow();
      }
      NodeStart.begin(composer, backend, nodeFactory);
      NodeUpdates.applyAll(composer, columnPolicy, locals, materialized, hash);
      // Freezes the collected saved frames so renderPathList can compare the list as a stable
      // value.
      FrozenList savedItems = FrozenLists.of((Iterable) savedPaths.getValue());
      Object drawToggleSlot = composer.rememberedValue();
      // The toggles are remembered once; their only key is the remembered flag, which itself never
      // changes.
      Function0 openDraw = (Function0) (drawToggleSlot == empty ? RememberSupport.rememberToggle(composer, drawOpen, 383) : drawToggleSlot);
      Object traceToggleSlot = composer.rememberedValue();
      Function0 openTrace = (Function0) (traceToggleSlot == empty ? RememberSupport.rememberToggle(composer, traceOpen, 384) : traceToggleSlot);
      // Uses the same controller-change test as above. A new controller rebuilds the selection
      // action so it never targets an old controller.
      int controllerChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
      Object selectSlot = composer.rememberedValue();
      if (controllerChanged != 0 || selectSlot == empty) {
        selectSlot = new ControllerAction(controller, 55);
        composer.updateRememberedValue(selectSlot);
      }
      Function1 onSelect = (Function1) selectSlot;
      boolean pickChanged = ChangeBits.changedEither(composer, rootView, viewAction);
      Object pickSlot = composer.rememberedValue();
      if (pickChanged || pickSlot == empty) {
        pickSlot = new ViewAction(6, viewAction, rootView);
        composer.updateRememberedValue(pickSlot);
      }
      Function1 onSavedPick = (Function1) pickSlot;
      boolean storeChanged = composer.changedInstance(store);
      Object storeActionSlot = composer.rememberedValue();
      if (storeChanged || storeActionSlot == empty) {
        storeActionSlot = new StoreAction(store, 57);
        composer.updateRememberedValue(storeActionSlot);
      }
      // The flags 3456 (0xD80) set both low bits of slot 2 (0x180) and slot 3 (0xC00), marking
      // openDraw and openTrace as static, which holds because they are remembered once.
      renderPathList(composer, border, openDraw, openTrace, onSelect, onSavedPick, (Function1) (FunctionRef) storeActionSlot, savedItems, 3456);
      // The extra sections appear only when a path is applied. The else branch still opens a
      // replace group so the group structure matches on both sides.
      if (border != null) {
        composer.startReplaceGroup(-1970626357);
        // Shifting left by 3 moves the controller's bits from slot 0 into slot 1, matching the
        // callees' order of border in slot 0 and controller in slot 1.
        int sectionFlags = dirty << 3 & 0x70 | 0x40;
        renderPathSliders(composer, controller, border, sectionFlags);
        renderPathSection(composer, 0);
        // Shifting left by 6 moves the controller's bits from slot 0 to slot 2 (0x380), where
        // renderPathTypeSelector expects them after border and text.
        renderPathTypeSelector(composer, controller, border, ((ComposerUiState) uiState.getValue()).text, 0x200 | dirty << 6 & 0x380);
        renderPathSection(composer, 0);
        TextPathControls.renderTransform(composer, controller, border, sectionFlags);
        TextPathControls.renderEffect(composer, controller, border, sectionFlags);
      } else {
        composer.startReplaceGroup(-1970330369);
      }
      ComposerBackend.endGroup(backend, false);
      // Closes the preceding group and then reads traceOpen. When the flag is true, the trace
      // overlay is composed on top of the panel.
      if (StateReads.endGroupAndRead(backend, traceOpen, true)) {
        View view = (View) GroupSupport.consumeInGroup(composer, viewLocal, -1544644141);
        View fragmentView = null;
        try {
          // Looking up the fragment throws IllegalStateException when the view has none.
          // fragmentView then stays null and is still used as the effect key.
          fragmentView = FragmentLookup.find(view).mView;
        } catch (IllegalStateException e) {
          // no fragment found for this view
        }
        boolean viewChanged = composer.changed(view);
        Object boundsSlot = composer.rememberedValue();
        if (viewChanged || boundsSlot == empty) {
          ContainerBounds boundsFinder = ContainerBounds.INSTANCE;
          View viewRoot = view.getRootView();
          // The container bounds are computed from the root view once per view and reused across
          // recompositions.
          boundsSlot = boundsFinder.largest(viewRoot);
          composer.updateRememberedValue(boundsSlot);
        }
        RectF bounds = (RectF) boundsSlot;
        boolean fragmentChanged = composer.changedInstance(fragmentView);
        Object effectSlot = composer.rememberedValue();
        if (fragmentChanged || effectSlot == empty) {
          effectSlot = new ViewEffect(fragmentView, 14);
          composer.updateRememberedValue(effectSlot);
        }
        // The disposable effect is keyed on fragmentView, so it restarts when the hosting
        // fragment's view changes.
        LayoutSupport.disposableEffect(composer, effectSlot, fragmentView);
        Object closeSlot = composer.rememberedValue();
        Function0 onClose = (Function0) (closeSlot == empty ? RememberSupport.rememberToggle(composer, traceOpen, 385) : closeSlot);
        boolean saveFunctionChanged = composer.changed(onSavePath);
        Object doneSlot = composer.rememberedValue();
        if (saveFunctionChanged || doneSlot == empty) {
          // The done action is built from traceOpen and onSavePath, and is rebuilt whenever
          // onSavePath is replaced.
          doneSlot = new StateAction(traceOpen, onSavePath, 82);
          composer.updateRememberedValue(doneSlot);
        }
        Function1 onDone = (Function1) doneSlot;
        int overlayControllerChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
        Object updateSlot = composer.rememberedValue();
        if (overlayControllerChanged != 0 || updateSlot == empty) {
          updateSlot = new ControllerUpdate(controller, 40);
          composer.updateRememberedValue(updateSlot);
        }
        TraceOverlay.show(bounds, composer, session, onClose, onDone, (Function1) updateSlot, 384);
      } else {
        composer.startReplaceGroup(-1543915703);
      }
      // Mirrors the trace branch for drawOpen with distinct remember keys (15, 41, 83, 386), so
      // the two overlays never share slots.
      if (StateReads.endGroupAndRead(backend, drawOpen, false)) {
        View view = (View) GroupSupport.consumeInGroup(composer, viewLocal, -1543870877);
        View fragmentView = null;
        try {
          fragmentView = FragmentLookup.find(view).mView;
        } catch (IllegalStateException e) {
          // no fragment found for this view
        }
        boolean viewChanged = composer.changed(view);
        Object boundsSlot = composer.rememberedValue();
        if (viewChanged || boundsSlot == empty) {
          ContainerBounds boundsFinder = ContainerBounds.INSTANCE;
          View viewRoot = view.getRootView();
          boundsSlot = boundsFinder.largest(viewRoot);
          composer.updateRememberedValue(boundsSlot);
        }
        RectF bounds = (RectF) boundsSlot;
        boolean fragmentChanged = composer.changedInstance(fragmentView);
        Object effectSlot = composer.rememberedValue();
        if (fragmentChanged || effectSlot == empty) {
          effectSlot = new ViewEffect(fragmentView, 15);
          composer.updateRememberedValue(effectSlot);
        }
        LayoutSupport.disposableEffect(composer, effectSlot, fragmentView);
        Object closeSlot = composer.rememberedValue();
        Function0 onClose = (Function0) (closeSlot == empty ? RememberSupport.rememberToggle(composer, drawOpen, 386) : closeSlot);
        boolean saveFunctionChanged = composer.changed(onSavePath);
        Object doneSlot = composer.rememberedValue();
        if (saveFunctionChanged || doneSlot == empty) {
          doneSlot = new StateAction(drawOpen, onSavePath, 83);
          composer.updateRememberedValue(doneSlot);
        }
        Function1 onDone = (Function1) doneSlot;
        int overlayControllerChanged = controllerBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
        Object updateSlot = composer.rememberedValue();
        if (overlayControllerChanged != 0 || updateSlot == empty) {
          updateSlot = new ControllerUpdate(controller, 41);
          composer.updateRememberedValue(updateSlot);
        }
        DrawOverlay.show(bounds, composer, session, onClose, onDone, (Function1) updateSlot, 384);
      } else {
        composer.startReplaceGroup(-1543065559);
      }
      if (Tracing.endGroupTracedWith(backend, false)) {
        Tracing.end(1211182330);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Records the resolved modifier, so a restart after defaulting passes NONE explicitly while
      // keeping the original defaults mask.
      scope.block = ComposeGlue.restartBlock(controller, panelModifier, changed, defaults, 122);
    }
  }

  /**
   * One path tile. Slots are border 0, labelRes 1, selected 2, onClick 3, modifier 4,
   * secondaryAction 5 and tag 6. Defaults bits 0x10, 0x20 and 0x40 mark an omitted modifier,
   * secondaryAction or tag.
   */
  public static final void PathItem(ComposerApi composer, UiModifier modifier, Border border, String tag, Function0 onClick, Function0 secondaryAction,
      int labelRes, int changed, int defaults, boolean selected) {
    String itemTag = tag;
    Function0 itemSecondary = secondaryAction;
    UiModifier itemModifier = modifier;
    composer.startRestartGroup(-293717242);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ParamBits.borderSlot0(composer, border) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ChangeBits.intSlot1(composer, labelRes);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ChangeBits.boolSlot2(composer, selected);
    }
    if ((changed & 0xc00) == 0) {
      dirty |= SlotBits.lambdaSlot3(composer, onClick);
    }
    int modifierDefault = defaults & 0x10;
    if (modifierDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= SlotBits.valueSlot4(composer, modifier);
    }
    int secondaryDefault = defaults & 0x20;
    // 196608 is 0x30000, which marks slot 5 static when the secondary action is omitted. 1572864
    // (0x180000) does the same for slot 6, the tag.
    int secondaryBits = 196608;
    if (secondaryDefault == 0) {
      if ((changed & 0x30000) == 0) {
        secondaryBits = SlotBits.lambdaSlot5(composer, secondaryAction);
        dirty |= secondaryBits;
      }
    } else {
      dirty |= secondaryBits;
    }
    int tagDefault = defaults & 0x40;
    int tagBits = 1572864;
    if (tagDefault == 0) {
      if ((0x180000 & changed) == 0) {
        tagBits = SlotBits.textSlot6(composer, tag);
        dirty |= tagBits;
      }
    } else {
      dirty |= tagBits;
    }
    // The mask 0x92493 keeps the force bit and the low bit of each of the seven slots. Equality
    // with 599186 (0x92492) means every slot is unchanged and nothing forces a run, so the body
    // can be skipped.
    if (ComposeCore.shouldCompose(composer, dirty, ComposeCore.maskDiffers(0x92493 & dirty, 599186))) {
      if (modifierDefault != 0) {
        itemModifier = UiModifier.NONE;
      }
      if (secondaryDefault != 0) {
        itemSecondary = null;
      }
      if (tagDefault != 0) {
        itemTag = null;
      }
      if (Tracing.isEnabled()) {
        Tracing.begin(1189712921);
      }
      long tint = ThemeColors.textColor(composer);
      // The preview lambda captures the text tint, the secondary action and the border, so a
      // change in any of them yields new content.
      ComposableBlock preview = LambdaMemo.remember(composer, new PathPreviewContent(3, tint, itemSecondary, border), 20183545);
      int shifted = dirty >> 3;
      // Shifting right by 3 moves labelRes, selected and onClick from slots 1 to 3 down to
      // PathTab's slots 0 to 2, and the modifier from slot 4 to 3 (0x1c00). Shifting right by 6
      // moves the tag from slot 6 to 4 (0xe000). 0x30000 marks the remembered icon in slot 5
      // static.
      PathTab(composer, itemModifier, itemTag, onClick, preview, labelRes, shifted & 0x1c00 | RememberSupport.combineFlags(shifted, shifted & 0xe | 0x30000) | dirty >> 6 & 0xe000, 0, selected);
      if (Tracing.isEnabled()) {
        Tracing.end(-1932484058);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Captures the defaulted values, so a restart reuses the NONE modifier and null tag or
      // secondary action.
      scope.block = new PathItemRestart(border, itemModifier, itemSecondary, onClick, itemTag, labelRes, defaults, changed, 2, selected);
    }
  }

  /**
   * Icon-only tile used for the draw and trace entries. Slots are iconRes 0, labelRes 1, onClick
   * 2, tag 3 and modifier 4; defaults bit 0x10 marks an omitted modifier.
   */
  public static final void PathIconButton(ComposerApi composer, UiModifier modifier, String tag, Function0 onClick, int iconRes, int labelRes, int changed, int defaults) {
    UiModifier buttonModifier = modifier;
    composer.startRestartGroup(-1285747091);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangeBits.intSlot0(composer, iconRes) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ChangeBits.intSlot1(composer, labelRes);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ParamBits.lambdaSlot2(composer, onClick);
    }
    if ((changed & 0xc00) == 0) {
      dirty |= SlotBits.valueSlot3(composer, tag);
    }
    int modifierDefault = defaults & 0x10;
    if (modifierDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= SlotBits.valueSlot4(composer, modifier);
    }
    if (ComposeCore.shouldCompose(composer, dirty, SlotBits.notSkippedFive(dirty))) {
      if (modifierDefault != 0) {
        buttonModifier = UiModifier.NONE;
      }
      if (Tracing.isEnabled()) {
        Tracing.begin(1970349299);
      }
      // The icon content is remembered and keyed by the icon resource.
      ComposableBlock icon = LambdaMemo.remember(composer, new IconContent(iconRes, 9), -1412521126);
      int shifted = dirty >> 3;
      // Shifting right by 3 moves labelRes into PathTab's slot 0 and the modifier into slot 3.
      // Shifting left by 3 moves the tag from slot 3 to 4 (0xe000). 196656 (0x30030) marks slot 1
      // (selected, always false here) and slot 5 (icon) static.
      PathTab(composer, buttonModifier, tag, onClick, icon, labelRes, shifted & 0x1c00 | FlagMath.combine(shifted & 0xe, 196656, dirty) | dirty << 3 & 0xe000, 0,
          false);
      if (Tracing.isEnabled()) {
        Tracing.end(-1380337290);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new IconButtonRestart(buttonModifier, tag, onClick, iconRes, labelRes, changed, defaults, 2);
    }
  }

  /**
   * Shared tile layout: a clickable column holding a rounded, tinted tile with the icon, then a
   * caption with the label. Slots are labelRes 0, selected 1, onClick 2, modifier 3, tag 4 and
   * icon 5; defaults bits 0x8 and 0x10 mark an omitted modifier or tag.
   */
  public static final void PathTab(ComposerApi composer, UiModifier modifier, String tag, Function0 onClick, Function3 icon, int labelRes, int changed,
      int defaults, boolean selected) {
    UiModifier tabModifier = modifier;
    composer.startRestartGroup(-1928164945);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ChangeBits.intSlot0(composer, labelRes) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ChangeBits.boolSlot1(composer, selected);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ParamBits.lambdaSlot2(composer, onClick);
    }
    int modifierDefault = defaults & 8;
    if (modifierDefault != 0) {
      dirty |= 0xc00;
    } else if ((changed & 0xc00) == 0) {
      dirty |= SlotBits.valueSlot3(composer, modifier);
    }
    int tagDefault = defaults & 0x10;
    String givenTag = tag;
    if (tagDefault != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= SlotBits.valueSlot4(composer, tag);
    }
    if ((0x30000 & changed) == 0) {
      dirty |= SlotBits.lambdaSlot5(composer, icon);
    }
    String tabTag;
    // The mask 0x12493 covers the force bit and the six slots. 74898 (0x12492) means all six are
    // unchanged.
    if (ComposeCore.shouldCompose(composer, dirty, ComposeCore.maskDiffers(0x12493 & dirty, 74898))) {
      if (modifierDefault != 0) {
        tabModifier = UiModifier.NONE;
      }
      tabTag = null;
      if (tagDefault == 0) {
        tabTag = givenTag;
      }
      if (Tracing.isEnabled()) {
        Tracing.begin(864288038);
      }
      CornerShape shape = CornerShapes.rounded();
      EmptyModifier none = UiModifier.NONE;
      UiModifier base = none;
      // The tag, when present, is attached as a description before the click handler, so the whole
      // column rather than only the tile carries it.
      UiModifier clickArea = ModifierSupport.clickable(tabModifier.then(tabTag != null ? Descriptions.describe(base, tabTag) : base), onClick, 0);
      AlignSpec alignment = Alignments.TAB_ALIGNMENT;
      MeasureSpec columnPolicy = Policies.columnOf(Spacings.tabSpacing(), composer, alignment);
      int hash = LayoutSupport.toHash(NodeTree.compoundKey(composer));
      ComposerBackend backend = (ComposerBackend) composer;
      LocalsMap locals = ComposerBackend.currentLocals(backend);
      UiModifier materialized = ModifierMaterializer.materialize(composer, clickArea);
      Function0 nodeFactory = NodeSetters.NODE_FACTORY;
      if (backend.applier == null) {
        NodeTree.invalidApplier();
        throw Throws.createAndThrow();
      }
      NodeStart.begin(composer, backend, nodeFactory);
      NodeSetter setPolicy = NodeSetters.SET_MEASURE;
      NodeSetter setLocals = LayoutSupport.setPolicy(composer, columnPolicy, setPolicy);
      NodeSetter setHash = SlotBits.setLocalsAndHash(composer, locals, setLocals, hash);
      Function1 hashUpdater = NodeSetters.HASH_UPDATER;
      NodeSetter setModifier = NodeOps.setModifier(composer, materialized, hashUpdater);
      UiModifier iconArea = LayoutSupport.tinted(Clips.clip(Sizes.of(Dimens.TILE_SIZE), shape), ThemeColors.tileColor(composer));
      UiModifier selection;
      // Only the selected tile gets an outline in the text colour. The unselected branch emits an
      // empty group, keeping the group structure the same on both sides.
      if (selected) {
        composer.startReplaceGroup(905312112);
        selection = Borders.outline(none, shape, ThemeColors.textColor(composer));
        ComposerBackend.endGroup(backend, false);
      } else {
        selection = GroupSupport.emptyGroup(composer, backend, none, 905424487, false);
      }
      UiModifier iconModifier = iconArea.then(selection);
      MeasureSpec boxPolicy = LayoutSupport.boxPolicy(false);
      int boxHash = NodeOps.compoundHash(composer);
      LocalsMap boxLocals = ComposerBackend.currentLocals(backend);
      UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconModifier);
      NodeStart.begin(composer, backend, nodeFactory);
      NodeUpdates.set(composer, boxPolicy, setPolicy);
      NodeUpdates.set(composer, boxLocals, setLocals);
      NodeOps.setHash(composer, hashUpdater, setHash, boxHash);
      // The icon's slot 5 bits are shifted down twice by 6, landing in slot 1 of the icon
      // content's own flags.
      ChangeBits.invokeContent(ComposeGlue.setModifierNode(composer, boxMaterialized, setModifier), composer, icon, (dirty >> 6 & 0x1c00) >> 6);
      ComposerBackend.endGroup(backend, true);
      Texts.caption(composer, StringRes.get(composer, labelRes), ThemeColors.textColor(composer));
      if (Tracing.endGroupTracedWith(backend, true)) {
        Tracing.end(1885883804);
      }
    } else {
      composer.skipToGroupEnd();
      // On a skip, the given tag is kept for the restart block because the defaulting step did not
      // run.
      tabTag = givenTag;
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new TabRestart(icon, onClick, tabModifier, tabTag, labelRes, changed, defaults, 2, selected);
    }
  }

  /**
   * Three sliders for the active border: corner smoothing in 0..1, and width and height in 0.4..2.
   * Border change bits are in slot 0 and controller bits in slot 1.
   */
  public static final void renderPathSliders(ComposerApi composer, ChatController controller, Border border, int changed) {
    composer.startRestartGroup(1241529903);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ParamBits.borderSlot0(composer, border) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ComposeCore.slot1Bits(SlotBits.controllerChangedSlot1(composer, controller, changed) ? 1 : 0);
    }
    int changedFlag = 1;
    // With two slots the mask is 0x13, and 18 (0x12) means both are unchanged.
    if (ComposeCore.shouldCompose(composer, dirty, ComposeCore.maskDiffers(dirty & 0x13, 18))) {
      if (Tracing.isEnabled()) {
        Tracing.begin(1483681749);
      }
      SpacingSpec spacing = Spacings.spaced(24.0F);
      EmptyModifier none = UiModifier.NONE;
      MeasureSpec columnPolicy = ComposeGlue.spacedColumn(spacing, composer, 0);
      int hash = LayoutSupport.toHash(NodeTree.compoundKey(composer));
      ComposerBackend backend = (ComposerBackend) composer;
      LocalsMap locals = ComposerBackend.currentLocals(backend);
      UiModifier materialized = ModifierMaterializer.materialize(composer, none);
      Function0 nodeFactory = NodeSetters.NODE_FACTORY;
      if (backend.applier == null) {
        NodeTree.invalidApplier();
        throw Throws.createAndThrow();
      }
      NodeStart.begin(composer, backend, nodeFactory);
      NodeUpdates.applyAll(composer, columnPolicy, locals, materialized, hash);
      Texts.caption(composer, StringRes.get(composer, 2131972599), ThemeColors.textColor(composer));
      float cornerSmooth = border.cornerSmooth;
      FloatRange cornerRange = RangeFactory.rangeOf(0.0F, 1.0F);
      Object cornerFormatSlot = composer.rememberedValue();
      Object empty = RememberSlots.EMPTY;
      // Formatters have no keys, so each is created once and then reused from its slot.
      Function1 cornerFormat = (Function1) (cornerFormatSlot == empty ? RememberSupport.rememberFormatter(composer, 60) : cornerFormatSlot);
      int controllerBits = dirty & 0x70;
      // A controller slot value of 32 (0b010 shifted by 4) means changed. Bit 0x40 means
      // uncertain, so the instance is compared before a new setter is made.
      int cornerChanged = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
      Object cornerSlot = composer.rememberedValue();
      TextPathControls.slider(composer, "text_path_corner_smooth", cornerFormat,
          (Function1) (cornerChanged != 0 || cornerSlot == empty ? ModifierSupport.rememberSetter(composer, controller, 52) : cornerSlot), cornerRange, cornerSmooth, 2131972600, 24624);
      float width = border.width;
      FloatRange widthRange = RangeFactory.rangeOf(0.4F, 2.0F);
      Object widthFormatSlot = composer.rememberedValue();
      Function1 widthFormat = (Function1) (widthFormatSlot == empty ? RememberSupport.rememberFormatter(composer, 61) : widthFormatSlot);
      int widthChanged = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
      Object widthSlot = composer.rememberedValue();
      TextPathControls.slider(composer, "text_path_width", widthFormat, (Function1) (widthChanged != 0 || widthSlot == empty ? ModifierSupport.rememberSetter(composer, controller, 53) : widthSlot), widthRange,
          width, 2131972673, 24624);
      float height = border.height;
      FloatRange heightRange = RangeFactory.rangeOf(0.4F, 2.0F);
      Object heightFormatSlot = composer.rememberedValue();
      Function1 heightFormat = (Function1) (heightFormatSlot == empty ? RememberSupport.rememberFormatter(composer, 62) : heightFormatSlot);
      int heightChanged = controllerBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(controller)) ? 0 : changedFlag;
      Object heightSlot = composer.rememberedValue();
      // The height setter is a ControllerAction stored directly in the slot. Corner and width use
      // rememberSetter instead, with keys 52 and 53.
      if (heightChanged != 0 || heightSlot == empty) {
        heightSlot = new ControllerAction(controller, 54);
        composer.updateRememberedValue(heightSlot);
      }
      TextPathControls.slider(composer, "text_path_height", heightFormat, (Function1) heightSlot, heightRange, height, 2131972623, 24624);
      if (Tracing.endGroupTraced(backend)) {
        Tracing.end(469056306);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      ChangeChecks.setRestart(scope, border, controller, changed, 6);
    }
  }

  /**
   * Chips for choosing the repeated letter. Border is in slot 0, text in slot 1 and controller in
   * slot 2.
   */
  public static final void renderLetterRepeat(ComposerApi composer, ChatController controller, Border border, String text, int changed) {
    composer.startRestartGroup(-1592010930);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ParamBits.borderSlot0(composer, border) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ParamBits.valueSlot1(composer, text);
    }
    if ((changed & 0x180) == 0) {
      dirty |= BitFlags.slot2Bits(SlotBits.controllerChangedSlot2(composer, controller, changed) ? 1 : 0);
    }
    int changedFlag = 1;
    if (ComposeCore.shouldCompose(composer, dirty, ComposeCore.maskDiffers(dirty & 0x93, 146))) {
      if (Tracing.isEnabled()) {
        Tracing.begin(-108164382);
      }
      // Letter splitting reruns only when the text's slot bits show a change.
      boolean textChanged = ChangeBits.slot1Changed(dirty);
      Object lettersSlot = composer.rememberedValue();
      if (textChanged || lettersSlot == RememberSlots.EMPTY) {
        ArrayList graphemes = StringLists.forText(text);
        lettersSlot = graphemes;
        // A character BreakIterator splits the text into grapheme clusters, so a multi-char
        // cluster stays one chip instead of breaking apart.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        int first = characterInstance.first();
        while (true) {
          int next = characterInstance.next();
          int start = first;
          first = next;
          // next() returns -1 (BreakIterator.DONE) after the last cluster, which ends the loop.
          if (next == -1) {
            break;
          }
          String grapheme = text.substring(start, next);
          // keep graphemes that hold at least one non-space, non-skippable character
          for (int index = 0; index < grapheme.length(); index++) {
            char charAt = grapheme.charAt(index);
            if (!CharClasses.isSkippable(charAt) && !Character.isSpaceChar(charAt)) {
              graphemes.add(grapheme);
              break;
            }
          }
        }
        composer.updateRememberedValue(lettersSlot);
      }
      List letters = (List) lettersSlot;
      // With no letters nothing is drawn. This early return must end the restart group itself,
      // because the code at the bottom of the function is not reached.
      if (letters.isEmpty()) {
        if (Tracing.isEnabled()) {
          Tracing.end(-118618292);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
          scope.block = new PanelRestart(controller, border, text, changed, 23);
        }
        return;
      }
      int selectedIndex = border.repeatLetter;
      // An out-of-range selection falls back to the last letter. For example, with three letters
      // kept, a repeatLetter of 5 or -1 selects index 2.
      if (selectedIndex < 0 || selectedIndex >= letters.size()) {
        selectedIndex = LayoutSupport.lastIndex(letters);
      }
      AbstractCollection options = CollectionSupport.sizedFor(letters);
      int position = 0;
      for (Object letter : letters) {
        int nextPosition = position + 1;
        // Guards against index overflow: position turns negative only after wrapping past
        // Integer.MAX_VALUE.
        if (position < 0) {
          IndexSupport.throwOverflow();
          throw Throws.createAndThrow();
        }
        String value = (String) letter;
        boolean isSelected = ComposeCore.sameIndex(position, selectedIndex);
        // The chip id is the decimal position, so choosing a chip reports its index as text.
        String id = String.valueOf(position);
        options.add(new LetterItem(value, id, null, isSelected));
        position = nextPosition;
      }
      FrozenList items = FrozenLists.of(options);
      // 256 is 0b010 in slot 2 (0x380), the changed state. Bit 0x200 means uncertain and triggers
      // an instance comparison.
      int controllerChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(controller)) ? 0 : changedFlag;
      Object selectSlot = composer.rememberedValue();
      if (controllerChanged != 0 || selectSlot == RememberSlots.EMPTY) {
        selectSlot = new ControllerUpdate(controller, 39);
        composer.updateRememberedValue(selectSlot);
      }
      TextPathControls.chipRow(composer, "text_path_repeat_letter", (Function1) selectSlot, items, 2131972638, 384);
      if (Tracing.isEnabled()) {
        Tracing.end(434627631);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new PanelRestart(controller, border, text, changed, 24);
    }
  }

  /**
   * Repeat-mode section: a selector over RepeatMode entries, a hint or letter chips depending on
   * state, an optional toggle row, and then PathExtras.
   */
  public static final void renderPathTypeSelector(ComposerApi composer, ChatController controller, Border border, String text, int changed) {
    composer.startRestartGroup(-1141710760);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ParamBits.borderSlot0(composer, border) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= ParamBits.valueSlot1(composer, text);
    }
    if ((changed & 0x180) == 0) {
      dirty |= BitFlags.slot2Bits(SlotBits.controllerChangedSlot2(composer, controller, changed) ? 1 : 0);
    }
    int changedFlag = 1;
    if (ComposeCore.shouldCompose(composer, dirty, ComposeCore.maskDiffers(dirty & 0x93, 146))) {
      if (Tracing.isEnabled()) {
        Tracing.begin(473913758);
      }
      SpacingSpec spacing = Spacings.spaced(24.0F);
      EmptyModifier none = UiModifier.NONE;
      MeasureSpec columnPolicy = ComposeGlue.spacedColumn(spacing, composer, 0);
      int hash = LayoutSupport.toHash(NodeTree.compoundKey(composer));
      ComposerBackend backend = (ComposerBackend) composer;
      LocalsMap locals = ComposerBackend.currentLocals(backend);
      UiModifier materialized = ModifierMaterializer.materialize(composer, none);
      Function0 nodeFactory = NodeSetters.NODE_FACTORY;
      if (backend.applier == null) {
        NodeTree.invalidApplier();
        throw Throws.createAndThrow();
      }
      NodeStart.begin(composer, backend, nodeFactory);
      NodeSetter setPolicy = NodeSetters.SET_MEASURE;
      NodeSetter setLocals = LayoutSupport.setPolicy(composer, columnPolicy, setPolicy);
      NodeSetter setHash = SlotBits.setLocalsAndHash(composer, locals, setLocals, hash);
      Function1 hashUpdater = NodeSetters.HASH_UPDATER;
      NodeSetter setModifier = NodeOps.setModifier(composer, materialized, hashUpdater);
      AutoRepeat autoRepeat = border.autoRepeat;
      // While auto repeat is active the mode selector is disabled and the hint caption replaces
      // the letter chips.
      boolean autoActive = AutoRepeats.isActive(autoRepeat);
      boolean selectorEnabled = !autoActive;
      List modes = RepeatMode.ENTRIES;
      ArrayList options = CollectionSupport.sizedFor(modes);
      for (RepeatMode mode : (List<RepeatMode>) modes) {
        String name = mode.name();
        int ordinal = mode.ordinal();
        int labelRes;
        // Only ordinals 0 to 3 have labels. Any additional RepeatMode entry reaches the noBranch
        // throw.
        if (ordinal == 0) {
          labelRes = 2131972640;
        } else if (ordinal == 1) {
          labelRes = 2131972639;
        } else if (ordinal == 2) {
          labelRes = 2131972637;
        } else if (ordinal == 3) {
          labelRes = 2131972635;
        } else {
          throw ComposeCore.noBranch();
        }
        RememberSupport.addOption(name, labelRes, options);
      }
      FrozenList items = FrozenLists.of(options);
      RepeatMode mode = border.repeatMode;
      String selectedName = mode.name();
      int count = modes.size();
      int controllerBits = dirty & 0x380;
      int controllerChanged = controllerBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
      Object selectSlot = composer.rememberedValue();
      if (controllerChanged != 0 || selectSlot == RememberSlots.EMPTY) {
        selectSlot = new ControllerAction(controller, 56);
        composer.updateRememberedValue(selectSlot);
      }
      // The selection is matched by enum name, so the stored repeatMode and the option keys must
      // use the same names.
      TextPathControls.selector(composer, selectedName, (Function1) selectSlot, items, 2131972641, count, 3072, 0, false, selectorEnabled);
      if (autoActive) {
        composer.startReplaceGroup(-1367468712);
        Texts.caption(composer, StringRes.get(composer, 2131972636), ThemeColors.palette(composer).hintColor);
      } else if (mode == RepeatMode.LETTER) {
        composer.startReplaceGroup(-1367257137);
        // 0x7e keeps the border and text bits (slots 0 and 1), and 8 << 6 (0x200) is added to the
        // controller's slot-2 bits.
        renderLetterRepeat(composer, controller, border, text, dirty & 0x7e | 8 << 6 | controllerBits);
      } else {
        composer.startReplaceGroup(-1367179296);
      }
      ComposerBackend.endGroup(backend, false);
      // The toggle row is shown when no repeat mode is chosen or when auto repeat is active; any
      // other mode gets an empty group.
      if (mode != RepeatMode.NONE && !AutoRepeats.isActive(autoRepeat)) {
        composer.startReplaceGroup(-1366594016);
      } else {
        composer.startReplaceGroup(-1367025505);
        MeasureSpec rowPolicy = RememberSupport.rowPolicy(composer);
        int rowHash = NodeOps.compoundHash(composer);
        LocalsMap rowLocals = ComposerBackend.currentLocals(backend);
        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, none);
        NodeStart.begin(composer, backend, nodeFactory);
        NodeUpdates.set(composer, rowPolicy, setPolicy);
        NodeUpdates.set(composer, rowLocals, setLocals);
        NodeOps.setHash(composer, hashUpdater, setHash, rowHash);
        RowLayout row = LayoutSupport.rowScope(composer, rowMaterialized, setModifier);
        String label = StringRes.get(composer, 2131972616);
        long color = ThemeColors.textColor(composer);
        // The label takes the row's weighted space, so the toggle sits at the end of the row.
        Texts.captionIn(composer, row.weighted(none), label, color);
        boolean toggled = border.toggled;
        int toggleChanged = controllerBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(controller)) ? 0 : changedFlag;
        Object toggleSlot = composer.rememberedValue();
        if (toggleChanged != 0 || toggleSlot == RememberSlots.EMPTY) {
          toggleSlot = new ControllerAction(controller, 57);
          composer.updateRememberedValue(toggleSlot);
        }
        Toggles.render(composer, null, (Function1) toggleSlot, 0.0F, 0, 252, 0L, 0L, 0L, toggled, false);
        ComposerBackend.endGroup(backend, true);
      }
      ComposerBackend.endGroup(backend, false);
      // PathExtras always runs after the repeat controls, whatever the mode.
      PathExtras.render(composer, controller, border, ComposeGlue.combineFlags(dirty, dirty & 0xe | 0x40));
      if (Tracing.endGroupTraced(backend)) {
        Tracing.end(-674068905);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new PanelRestart(controller, border, text, changed, 25);
    }
  }

  /**
   * Path choice grid. Slots are border 0, savedFrames 1, onDraw 2, onTrace 3, onSelect 4,
   * onSavedPick 5 and onSavedAction 6.
   */
  public static final void renderPathList(ComposerApi composer, Border border, Function0 onDraw, Function0 onTrace, Function1 onSelect,
      Function1 onSavedPick, Function1 onSavedAction, FrozenList savedFrames, int changed) {
    composer.startRestartGroup(500164854);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ParamBits.borderSlot0(composer, border) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= SlotBits.valueSlot1(composer, savedFrames);
    }
    if ((changed & 0x180) == 0) {
      dirty |= ParamBits.lambdaSlot2(composer, onDraw);
    }
    Function0 traceAction = onTrace;
    if ((changed & 0xc00) == 0) {
      dirty |= SlotBits.lambdaSlot3(composer, onTrace);
    }
    if ((changed & 0x6000) == 0) {
      dirty |= ParamBits.lambdaSlot4(composer, onSelect);
    }
    if ((0x30000 & changed) == 0) {
      dirty |= SlotBits.lambdaSlot5(composer, onSavedPick);
    }
    if ((0x180000 & changed) == 0) {
      dirty |= SlotBits.lambdaSlot6(composer, onSavedAction);
    }
    if (ComposeCore.shouldCompose(composer, dirty, SlotBits.notSkippedSeven(dirty))) {
      if (Tracing.isEnabled()) {
        Tracing.begin(-120882862);
      }
      Border drawn;
      // drawn is the current border only when its type is DRAWN. It drives the saved-entry match
      // and the unsaved edit item.
      if (border != null) {
        PathType type = border.type;
        drawn = border;
        if (type != PathType.DRAWN) {
          drawn = null;
        }
      } else {
        drawn = null;
      }
      boolean framesChanged = composer.changed(savedFrames);
      Object entriesSlot = composer.rememberedValue();
      // Saved frames are rescaled and refitted only when the saved list changes; otherwise the
      // fitted entries come from the slot.
      if (framesChanged || entriesSlot == RememberSlots.EMPTY) {
        ArrayList fittedEntries = ComposeCore.newList();
        entriesSlot = fittedEntries;
        for (FrameSpec frame : (Iterable<FrameSpec>) savedFrames) {
          PathFitter fitter = PathFitter.INSTANCE;
          List points = frame.points;
          ArrayList scaled = CollectionSupport.sizedFor(points);
          int index = 0;
          for (Object point : points) {
            int nextIndex = index + 1;
            if (index < 0) {
              IndexSupport.throwOverflow();
              throw Throws.createAndThrow();
            }
            float value = ComposeCore.toFloat(point);
            // every second value is scaled by the frame's aspect ratio
            if (index % 2 != 0) {
              value *= frame.aspect;
            }
            FloatLists.add(scaled, value * 1000.0F);
            index = nextIndex;
          }
          ValuePair fitted = fitter.fit(ListSupport.toFloatList(scaled));
          // Frames the fitter rejects with null are left out of the grid but stay in the store.
          if (fitted != null) {
            List fittedPoints = (List) fitted.first;
            float fittedValue = ComposeCore.toFloat(fitted.second);
            PathType drawnType = PathType.DRAWN;
            Border entryBorder = new Border(null, null, drawnType, fittedPoints, fittedValue, 65528);
            PathEntryItem entry = new PathEntryItem();
            entry.frame = frame;
            entry.border = entryBorder;
            fittedEntries.add(entry);
          }
        }
        composer.updateRememberedValue(entriesSlot);
      }
      List entries = (List) entriesSlot;
      // The order is fixed: none, draw and trace first, then the preset types, then saved entries,
      // and last the unsaved drawn path.
      ItemListBuilder items = CollectionSupport.newBuilder();
      NoneItem noneItem = NoneItem.INSTANCE;
      items.add(noneItem);
      DrawItem drawItem = DrawItem.INSTANCE;
      items.add(drawItem);
      TraceItem traceItem = TraceItem.INSTANCE;
      items.add(traceItem);
      for (PathType type : (List<PathType>) pathTypes) {
        // The tile for the active type reuses the live border so its preview reflects the current
        // settings. Other types get a fresh Border of that type with no points.
        Border typeBorder = border != null && border.type == type ? border : new Border(null, null, type, null, 0.0F, 65534);
        PathTypeItem typeItem = new PathTypeItem();
        typeItem.border = typeBorder;
        items.add(typeItem);
      }
      for (Object entry : entries) {
        items.add(entry);
      }
      // a drawn path not yet among the saved entries gets its own item
      if (drawn != null) {
        boolean alreadySaved = false;
        if (!entries.isEmpty()) {
          Iterator iterator = entries.iterator();
          while (iterator.hasNext()) {
            // Point equality uses samePoints' tolerance, so a drawn path saved earlier is not
            // listed twice.
            if (samePoints(((PathEntryItem) iterator.next()).border, drawn)) {
              alreadySaved = true;
              break;
            }
          }
        }
        if (!alreadySaved) {
          PathEditItem editItem = new PathEditItem();
          editItem.border = drawn;
          items.add(editItem);
        }
      }
      ItemListBuilder builtItems = CollectionSupport.build(items);
      SpacingSpec spacing = Spacings.listSpacing();
      EmptyModifier none = UiModifier.NONE;
      MeasureSpec columnPolicy = Policies.columnWith(spacing, composer, Alignments.LIST_ALIGNMENT, 0);
      int hash = LayoutSupport.toHash(NodeTree.compoundKey(composer));
      ComposerBackend backend = (ComposerBackend) composer;
      LocalsMap locals = ComposerBackend.currentLocals(backend);
      UiModifier materialized = ModifierMaterializer.materialize(composer, none);
      Function0 nodeFactory = NodeSetters.NODE_FACTORY;
      if (backend.applier == null) {
        NodeTree.invalidApplier();
        throw Throws.createAndThrow();
      }
      NodeStart.begin(composer, backend, nodeFactory);
      NodeSetter setPolicy = NodeSetters.SET_MEASURE;
      NodeSetter setLocals = LayoutSupport.setPolicy(composer, columnPolicy, setPolicy);
      NodeSetter setHash = SlotBits.setLocalsAndHash(composer, locals, setLocals, hash);
      Function1 hashUpdater = NodeSetters.HASH_UPDATER;
      NodeSetter setModifier = NodeOps.setModifier(composer, materialized, hashUpdater);
      composer.startReplaceGroup(-484159549);
      // items are laid out in rows of four
      Iterator rows = ChunkSupport.chunked(builtItems, 4);
      while (rows.hasNext()) {
        List rowItems = IteratorSupport.nextList(rows);
        MeasureSpec rowPolicy = ChunkSupport.rowPolicy(composer, 0);
        int rowHash = NodeOps.compoundHash(composer);
        LocalsMap rowLocals = ComposerBackend.currentLocals(backend);
        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, none);
        NodeStart.begin(composer, backend, nodeFactory);
        NodeUpdates.set(composer, rowPolicy, setPolicy);
        NodeUpdates.set(composer, rowLocals, setLocals);
        NodeOps.setHash(composer, hashUpdater, setHash, rowHash);
        RowLayout row = LayoutSupport.rowScope(composer, rowMaterialized, setModifier);
        Iterator cells = RememberSupport.iterateGroup(composer, rowItems, -1773534822);
        while (cells.hasNext()) {
          PathListItem item = (PathListItem) cells.next();
          // Starts true and is cleared per item type. The edit item keeps it, because it always
          // shows the path in use.
          boolean selected = true;
          UiModifier cellModifier = row.weighted(none);
          if (Objects.equals(item, noneItem)) {
            composer.startReplaceGroup(-1090349851);
            // "None" is selected when the border is unset, and its click goes through onSelect
            // (slot 4, mask 0xe000).
            boolean noneSelected = ModifierSupport.isUnset(border);
            boolean selectChanged = ChangeBits.slot4Changed(dirty & 0xe000);
            Object clickSlot = composer.rememberedValue();
            if (selectChanged || clickSlot == RememberSlots.EMPTY) {
              clickSlot = NodeOps.rememberInvoker(composer, onSelect, 191);
            }
            Function0 onClick = (Function0) clickSlot;
            // Defaults 32 omits the secondary action. Changed 6 marks the null border in slot 0 as
            // static.
            PathItem(composer, cellModifier, null, TextJoin.concat("text_composer_path_", "none"), onClick, null, 2131972650, 6, 32,
                noneSelected);
          } else {
            int iconRes;
            int labelRes;
            String tag;
            int flags;
            Function0 action;
            if (Objects.equals(item, drawItem)) {
              composer.startReplaceGroup(559304638);
              iconRes = R.drawable.basel_icons_svg_doodle;
              labelRes = 2131972602;
              tag = TextJoin.concat("text_composer_path_", "draw");
              // onDraw already sits in slot 2 (0x380), which is also PathIconButton's onClick
              // slot, so no shift is needed.
              flags = dirty & 0x380;
              action = onDraw;
              PathIconButton(composer, cellModifier, tag, action, iconRes, labelRes, flags, 0);
            } else if (!Objects.equals(item, traceItem)) {
              int itemLabel;
              int itemDefaults;
              Border itemBorder;
              String itemTag;
              Function0 itemClick;
              Function0 itemSecondary;
              int itemChanged;
              if (item instanceof PathTypeItem) {
                composer.startReplaceGroup(-1090311607);
                itemBorder = ((PathTypeItem) item).border;
                PathType type = itemBorder.type;
                int ordinal = type.ordinal();
                // Labels follow PathType ordinals 0 to 5. Any other ordinal throws noBranch.
                if (ordinal == 0) {
                  itemLabel = 2131972645;
                } else if (ordinal == 1) {
                  itemLabel = 2131972646;
                } else if (ordinal == 2) {
                  itemLabel = 2131972651;
                } else if (ordinal == 3) {
                  itemLabel = 2131972649;
                } else if (ordinal == 4) {
                  itemLabel = 2131972647;
                } else if (ordinal == 5) {
                  itemLabel = 2131972648;
                } else {
                  throw ComposeCore.noBranch();
                }
                // A preset tile is selected only when the active border has the same type.
                if (border == null || border.type != type) {
                  selected = false;
                }
                boolean clickChanged = ComposeCore.changedOr(composer, item, ChangeBits.slot4Changed(dirty & 0xe000));
                Object clickSlot = composer.rememberedValue();
                if (clickChanged || clickSlot == RememberSlots.EMPTY) {
                  // The click passes this item to onSelect. It is rebuilt when the item or
                  // onSelect changes.
                  clickSlot = new ItemAction(208, onSelect, item);
                  composer.updateRememberedValue(clickSlot);
                }
                itemClick = (Function0) clickSlot;
                itemTag = TextJoin.concat("text_composer_path_", KotlinSupport.lowercase(type.name()));
                itemSecondary = null;
                itemChanged = 0;
                itemDefaults = 32;
              } else if (item instanceof PathEntryItem) {
                composer.startReplaceGroup(560622913);
                itemBorder = ((PathEntryItem) item).border;
                itemLabel = 2131972648;
                // A saved entry is selected only when a drawn path is active and its points match
                // within tolerance.
                if (drawn == null || !samePoints(itemBorder, drawn)) {
                  selected = false;
                }
                boolean pickChanged = ComposeCore.changedOr(composer, item, SlotBits.lambdaSlot5Changed(dirty));
                Object pickSlot = composer.rememberedValue();
                if (pickChanged || pickSlot == RememberSlots.EMPTY) {
                  pickSlot = NodeOps.rememberItemInvoker(composer, onSavedPick, item, 209);
                }
                itemClick = (Function0) pickSlot;
                boolean secondaryChanged = ComposeCore.changedOr(composer, item, SlotBits.lambdaSlot6Changed(dirty));
                Object secondarySlot = composer.rememberedValue();
                if (secondaryChanged || secondarySlot == RememberSlots.EMPTY) {
                  // The secondary action passes the item to onSavedAction, shown through
                  // PathItem's preview.
                  secondarySlot = new ItemAction(210, onSavedAction, item);
                  composer.updateRememberedValue(secondarySlot);
                }
                itemSecondary = (Function0) secondarySlot;
                // Defaults 64 omits only the tag. The edit item below uses 96, which omits both
                // the tag and the secondary action.
                itemDefaults = 64;
                itemTag = null;
                itemChanged = 0;
              } else {
                if (!(item instanceof PathEditItem)) {
                  // Any item of another type throws, so new item kinds need a branch here.
                  throw WhenErrors.unmatched(composer, backend, -1090349583, false);
                }
                composer.startReplaceGroup(-1090279783);
                itemBorder = ((PathEditItem) item).border;
                itemLabel = 2131972648;
                Object editSlot = composer.rememberedValue();
                if (editSlot == RememberSlots.EMPTY) {
                  editSlot = RememberSupport.rememberNoOp(composer, 1317);
                }
                itemClick = (Function0) editSlot;
                // 3456 (0xD80) marks slot 2 (selected) and slot 3 (the no-op click) static, since
                // both are fixed for this item.
                itemChanged = 3456;
                itemDefaults = 96;
                itemTag = null;
                itemSecondary = null;
              }
              PathItem(composer, cellModifier, itemBorder, itemTag, itemClick, itemSecondary, itemLabel, itemChanged, itemDefaults, selected);
            } else {
              composer.startReplaceGroup(559685659);
              iconRes = R.drawable.basel_icons_svg_cutout;
              labelRes = 2131972662;
              tag = TextJoin.concat("text_composer_path_", "trace");
              // onTrace's slot-3 bits (0x1c00) are shifted right by 3 into slot 2, where
              // PathIconButton reads onClick.
              flags = dirty >> 3 & 0x380;
              action = traceAction;
              PathIconButton(composer, cellModifier, tag, action, iconRes, labelRes, flags, 0);
            }
          }
          ComposerBackend.endGroup(backend, false);
        }
        ComposerBackend.endGroup(backend, false);
        // pad short rows so every cell keeps the same width
        int fillers = 4 - RememberSupport.rememberedSize(composer, rowItems, -1773453467);
        for (int index = 0; index < fillers; index++) {
          GroupSupport.spacer(row, composer, none);
        }
        NodeOps.endNode(backend, false);
      }
      if (SlotBits.closeAndTrace(backend, false)) {
        Tracing.end(-774411597);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block receives all eight arguments plus the original changed flags.
      scope.block = new PathListRestart(changed, 5, onSavedPick, onSelect, onSavedAction, savedFrames, onTrace, border, onDraw);
    }
  }

  /**
   * Two borders match when their point lists have the same length and every pair of values differs
   * by less than 0.001. Two empty lists count as equal.
   */
  public static final boolean samePoints(Border border, Border border2) {
    List points = border.points;
    int size = points.size();
    List otherPoints = border2.points;
    if (size == otherPoints.size()) {
      IndexRange indices = IndexSupport.indices(points);
      // An empty index collection skips the loop, so equal-length empty lists reach the true
      // result.
      if (!(indices instanceof Collection) || !IteratorSupport.isEmpty(indices)) {
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
          int index = ComposeGlue.nextInt(iterator);
          // The negated comparison also treats NaN differences as a mismatch, because NaN < 0.001
          // is false. For example, 200.0 and 200.0005 match, but 200.0 and 200.002 do not.
          if (!(IteratorSupport.absDiff(FloatReads.at(points, index), FloatReads.at(otherPoints, index)) < 0.001F)) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }
}
