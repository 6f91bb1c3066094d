/*
 * Builds and manages a floating inspector panel laid over each ComponentActivity's decor view, one
 * panel per activity, kept in a weak map. showOverlay either creates the panel (a title bar with
 * drag handling and a close button, and a body holding a modes button and action buttons) or
 * brings an existing one in line with the shared isExpanded flag. expand and collapse flip that
 * flag, update the panel's mode, labels and layout, and post follow-up runnables. buildTitle
 * renders status from ScreenTimeInspector.config, and refreshTitles pushes it to every panel.
 * attachApplication and detach register and unregister the lifecycle callbacks under a lock, and
 * hideAll tears everything down.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import com.facebook.screentime.inspector.v3.ScreenTimeV3InspectorOverlay$callbacks$1;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InspectorOverlay {
   /**
    * Shared by every panel. In this code it is true while the body is hidden and only the title
    * bar shows: collapse sets it true, expand sets it false, and updateState hides the body when
    * it is true.
    */
   public static boolean isExpanded = true;
   /**
    * Cleared by detach once the lifecycle callbacks are unregistered.
    */
   public static WeakReference activityRef;
   /**
    * Cleared by hideAll before the panels are removed.
    */
   public static boolean isActive;
   /**
    * Non-null while the lifecycle callbacks are registered. It is written only inside synchronized
    * (this) in attachApplication and detach, and it is volatile so that other reads see the latest
    * value.
    */
   public static volatile Application application;
   public static final InspectorOverlay INSTANCE = new InspectorOverlay(0);
   /**
    * Holds one PanelInfo per activity. Weak keys let a destroyed activity and its panel drop out
    * without an explicit remove. showOverlay uses this map to choose between building a new panel
    * and re-syncing an existing one.
    */
   public static final WeakHashMap overlaysByActivity = new WeakHashMap<>();
   /**
    * Registered on the Application by attachApplication and unregistered by detach. The same
    * instance is used for both calls, so the unregister matches the register.
    */
   public static final ScreenTimeV3InspectorOverlay$callbacks$1 lifecycleCallbacks = new ScreenTimeV3InspectorOverlay$callbacks$1();

   public InspectorOverlay() {
   }

   /**
    * Runs scale on value and truncates the result to an int before widening it back to float, so
    * fractional pixels are dropped: if scale returns 19.25 for 7, the result is 19.0.
    */
   public static float resolveDp(Object value, Function1 scale) {
      return ((Number) scale.invoke(value)).intValue();
   }

   /**
    * Builds a single-line, centred text button whose text colour and rounded, shadowed background
    * change when it is pressed or selected. Every size is converted through scale.
    */
   public static final TextView createButton(Activity activity, String label, Function0 onClick, Function1 scale) {
      TextView button = new TextView(activity);
      button.setText(label);
      Integer one = 1;
      button.setMaxLines(1);
      // The empty state set goes last. ColorStateList and StateListDrawable use the first entry
      // that matches, and an empty set matches any state, so placing it earlier would hide the
      // pressed and selected entries.
      int[][] states = new int[3][];
      int[] defaultState = new int[0];
      states[0] = PaintFactory.stateSetOf(android.R.attr.state_pressed);
      states[1] = PaintFactory.stateSetOf(android.R.attr.state_selected);
      states[2] = defaultState;
      // Pressed and selected share the first colour; any other state gets the last one.
      int[] colors = {-15043608, -15043608, -1};
      button.setTextColor(new ColorStateList(states, colors));
      // Gives a 1 dp shadow radius and a 1 dp downward offset, both truncated by resolveDp.
      button.setShadowLayer(resolveDp(one, scale), 0.0F, resolveDp(one, scale), 1291845632);
      button.setGravity(17);
      StateListDrawable background = new StateListDrawable();
      int[] pressedState = states[0];
      // All three backgrounds use a 7 dp corner and a 2 dp shadow. Only the colour and the boolean
      // argument differ between pressed/selected and normal.
      Integer radiusDp = 7;
      float pressedRadius = resolveDp(radiusDp, scale);
      Integer shadowDp = 2;
      float pressedShadow = resolveDp(shadowDp, scale);
      background.addState(pressedState, new ShadowRoundRectDrawable(pressedRadius, pressedShadow, -1, true));
      int[] selectedState = states[1];
      float selectedRadius = resolveDp(radiusDp, scale);
      float selectedShadow = resolveDp(shadowDp, scale);
      background.addState(selectedState, new ShadowRoundRectDrawable(selectedRadius, selectedShadow, -1, true));
      int[] normalState = states[2];
      float normalRadius = resolveDp(radiusDp, scale);
      float normalShadow = resolveDp(shadowDp, scale);
      background.addState(normalState, new ShadowRoundRectDrawable(normalRadius, normalShadow, -652912720, false));
      ViewUtils4.applyBackground(background, button, -1173562362);
      // Wires onClick to the button through ClickBinder4.
      ClickBinder4.bind(button, onClick, 22);
      return button;
   }

   // Keeps the panel within the parent's bounds; offsets are measured from the centre.
   public static final FloatPair clampToParent(View panel, float x, float y) {
      ViewParent parent = panel.getParent();
      View parentView;
      Float clampedX;
      Float clampedY;
      // Clamping is skipped when the parent is not a View or has zero width, as it does before its
      // first layout; the offsets then pass through unchanged.
      if (parent instanceof View && (parentView = (View) parent) != null && parentView.getWidth() != 0) {
         // Half the spare width is the furthest the centred panel can move in each direction: a
         // parent of 1080 and a panel of 600 give maxX 240, so x = 300 becomes 240 and x = -300
         // becomes -240.
         float maxX = (parentView.getWidth() - panel.getWidth()) / 2.0F;
         // A panel wider than its parent yields a negative limit. Flooring it to 0 pins the panel
         // at the centre instead of producing an inverted range.
         if (maxX < 0.0F) {
            maxX = 0.0F;
         }
         float maxY = PaintFactory.dimensionOf(panel, parentView.getHeight()) / 2.0F;
         if (maxY < 0.0F) {
            maxY = 0.0F;
         }
         clampedX = MathUtils.coerceInFloat(x, -maxX, maxX);
         clampedY = MathUtils.coerceInFloat(y, -maxY, maxY);
      } else {
         clampedX = x;
         clampedY = y;
      }
      return CollectionUtils4.createPair(clampedX, clampedY);
   }

   public static final void refreshTitles() {
      // Rebuilds the title of each tracked panel, because buildTitle reads global config and flag
      // state that can change independently of any one panel.
      for (PanelInfo panel : (Collection<PanelInfo>) ListHelpers.copyValues(overlaysByActivity)) {
         panel.titleView.setText(INSTANCE.buildTitle());
      }
   }

   /**
    * Reads the saved offset (panel_x and panel_y, defaulting to 0, the centred position) and
    * clamps it to the current parent. It then applies the result either as a 200 ms translation
    * animation or immediately.
    */
   public static final void restorePanelPosition(Activity activity, View panel, boolean animated) {
      SharedPreferences prefs = ScreenTimeInspector.prefs(activity);
      FloatPair saved = ComposerHelpers.createFloatPair(prefs.getFloat("panel_x", 0.0F), prefs.getFloat("panel_y", 0.0F));
      FloatPair clamped = clampToParent(panel, InteropUtils.pairFloatValue(saved), InteropHelpers.unboxFloat(saved));
      float x = InteropUtils.pairFloatValue(clamped);
      float y = InteropHelpers.unboxFloat(clamped);
      if (animated) {
         CallHelpers.startAnimator(panel.animate().translationX(x).translationY(y).setDuration(200L));
         return;
      }
      ViewUtils4.setTranslationX(panel, x, -1772406216);
      ViewUtils4.setTranslationY(panel, y, 1670919330);
      // Posted after the direct set, so the adjuster runs on a later turn of the UI thread once
      // these translation values are in place.
      panel.post(new ViewPositionAdjuster(panel));
   }

   /**
    * Returns a panel to the title-bar-only state. It sets the shared flag, removes any hosted
    * ComposeView from the root frame and clears the mode. It then refreshes the label, visibility
    * and compact layout before posting an ExpandRunnable.
    */
   public static final void collapse(Activity activity, PanelInfo panel, InspectorOverlay overlay) {
      isExpanded = true;
      ComposeView composeView = panel.composeView;
      if (composeView != null) {
         panel.rootFrame.removeView(composeView);
      }
      // Cleared even when no view was present, so later checks of composeView and currentMode both
      // see the collapsed state.
      panel.composeView = null;
      panel.currentMode = null;
      updateModeLabel(panel);
      overlay.updateState(panel);
      overlay.layoutPanel(panel, false);
      panel.panelLayout.post(new ExpandRunnable(activity, panel));
   }

   /**
    * Ignores anything that is not a ComponentActivity. When the activity has no panel it builds
    * one; otherwise it brings the existing panel in line with the shared isExpanded flag.
    */
   public static final void showOverlay(Activity activity, InspectorOverlay overlay) {
      if (activity instanceof ComponentActivity) {
         AbstractMap overlays = overlaysByActivity;
         PanelInfo panel = (PanelInfo) overlays.get(activity);
         if (panel == null) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            Window window = componentActivity.getWindow();
            View decorView = null;
            // A missing window leaves decorView null, which fails the ViewGroup check and falls
            // through to the warning below.
            if (window != null) {
               decorView = window.getDecorView();
            }
            if (decorView instanceof ViewGroup) {
               ViewGroup decorGroup = (ViewGroup) decorView;
               float density = CommonUtils.getDisplayDensity(componentActivity);
               ScaleFunction scale = new ScaleFunction(density, 0);
               LinearLayout panelLayout = new LinearLayout(componentActivity);
               // Orientation 1 is vertical, so the title bar sits above the body.
               panelLayout.setOrientation(1);
               float panelRadius = ViewHelpers3.invokeToInt(10, scale);
               Integer two = 2;
               float panelShadow = ViewHelpers3.invokeToInt(two, scale);
               ViewUtils4.applyBackground(new ShadowRoundRectDrawable(panelRadius, panelShadow, -1726319640, false), panelLayout, 165550612);
               TextView titleView = new TextView(componentActivity);
               titleView.setText(INSTANCE.buildTitle());
               titleView.setTextSize(13.0F);
               titleView.setMaxLines(3);
               titleView.setTypeface(titleView.getTypeface(), 1);
               titleView.setTextColor(-1);
               titleView.setGravity(16);
               Integer four = 4;
               titleView.setPadding(ViewHelpers3.invokeToInt(four, scale), ViewHelpers3.invokeToInt(four, scale), ViewHelpers3.invokeToInt(8, scale),
                     ViewHelpers3.invokeToInt(four, scale));
               // The touch slop and the trackers below are shared with FloatingPanelTouchListener.
               // Across touch events on the title, it keeps the drag start, the last raw position,
               // the accumulated distance and the dragging flag in them.
               int touchSlop = ViewUtils3.getTouchSlop(componentActivity);
               AnimationTracker startRawX = new AnimationTracker(0);
               AnimationTracker startRawY = new AnimationTracker(0);
               AnimationTracker startTranslationX = new AnimationTracker(0);
               AnimationTracker startTranslationY = new AnimationTracker(0);
               AnimationTracker lastRawX = new AnimationTracker(0);
               AnimationTracker lastRawY = new AnimationTracker(0);
               AnimationTracker dragDistance = new AnimationTracker(0);
               FlagHolder20 dragging = ObjectHelpers.newZeroHolder();
               titleView.setOnTouchListener(new FloatingPanelTouchListener(componentActivity, panelLayout, dragging, startRawX, startRawY, startTranslationX,
                     startTranslationY, lastRawX, lastRawY, dragDistance, touchSlop));
               TextView closeButton = new TextView(componentActivity);
               closeButton.setText("\u2715");
               closeButton.setTextSize(12.0F);
               closeButton.setTypeface(closeButton.getTypeface(), 1);
               closeButton.setTextColor(-16777216);
               closeButton.setGravity(17);
               float closeShadow = ViewHelpers3.invokeToInt(two, scale);
               ViewUtils4.applyBackground(new ShadowRoundRectDrawable(0.0F, closeShadow, -4144960, false), closeButton, -629330897);
               closeButton.setContentDescription("Turn off the inspector");
               ClickBinder4.bind(closeButton, componentActivity, 21);
               LinearLayout titleBar = new LinearLayout(componentActivity);
               titleBar.setBaselineAligned(false);
               ViewUtils4.setBackgroundColorValue(titleBar, -16777088, -923352899);
               titleBar.setPadding(ViewHelpers3.invokeToInt(two, scale), ViewHelpers3.invokeToInt(two, scale), ViewHelpers3.invokeToInt(two, scale),
                     ViewHelpers3.invokeToInt(two, scale));
               // Width 0 with weight 1 lets the title take all the width left over after the close
               // button.
               titleBar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1.0F));
               // The close button is a 24 dp wide column that matches the title bar's height.
               ViewUtils3.addLinearLayoutView(closeButton, titleBar, ViewHelpers3.invokeToInt(24, scale), -1);
               LinearLayout bodyLayout = new LinearLayout(componentActivity);
               ViewUtils3.addLinearLayoutView(titleBar, panelLayout, -1, -2);
               ViewUtils3.addLinearLayoutView(bodyLayout, panelLayout, -1, -2);
               // The root frame is tinted but neither clickable nor focusable. The panel sits
               // centred in it (gravity 17 is center), so translation offsets are measured from
               // the centre.
               FrameLayout rootFrame = PaintFactory.createRootFrame(componentActivity);
               ViewUtils4.setBackgroundColorValue(rootFrame, 335544320, 1615552875);
               rootFrame.setClickable(false);
               rootFrame.setFocusable(false);
               rootFrame.addView(panelLayout, new FrameLayout.LayoutParams(-2, -2, 17));
               TextView modesButton = createButton(componentActivity, "", new FragmentArgumentResolver(componentActivity, 6), scale);
               TextView copyButton = createButton(componentActivity, "Copy", new FragmentArgumentResolver(componentActivity, 4), scale);
               InspectorConfig config = ScreenTimeInspector.config;
               TextView bugButton;
               // The bug-report button exists only when config names a bugReportTarget.
               // listOfNotNull then drops the null, so modeButtons holds Copy alone or Copy plus
               // the bug button.
               if (config != null && config.bugReportTarget != null) {
                  bugButton = createButton(componentActivity, "\ud83d\udc1e", new FragmentArgumentResolver(componentActivity, 5), scale);
                  bugButton.setContentDescription("Report a bug to Screen Time Infra");
               } else {
                  bugButton = null;
               }
               List actionButtons = ListHelpers.listOfNotNull(new TextView[]{copyButton, bugButton});
               PanelInfo newPanel = new PanelInfo();
               newPanel.rootFrame = rootFrame;
               newPanel.panelLayout = panelLayout;
               newPanel.titleView = titleView;
               newPanel.closeButton = closeButton;
               newPanel.bodyLayout = bodyLayout;
               newPanel.modesButton = modesButton;
               newPanel.modeButtons = actionButtons;
               // New panels start with REGISTRATIONS in their mode holder, even though currentMode
               // stays null until expand.
               newPanel.modeHolder = CollectionUtils4.createModeHolder(CollectionMode.REGISTRATIONS);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               ClickDispatcher6.attach(titleView, componentActivity, newPanel, 11);
               bodyLayout.addView(modesButton);
               Iterator iterator = actionButtons.iterator();
               while (iterator.hasNext()) {
                  bodyLayout.addView(PaintFactory.nextView(iterator));
               }
               // Order matters here. Layout and state are set before the panel is attached to the
               // decor view and recorded in the map, and the position is restored only once the
               // panel has a parent to clamp against.
               updateModeLabel(newPanel);
               overlay.layoutPanel(newPanel, false);
               overlay.updateState(newPanel);
               ViewUtils3.addSquareFrameView(newPanel.rootFrame, decorGroup, -1);
               overlays.put(activity, newPanel);
               restorePanelPosition(activity, newPanel.panelLayout, false);
               // Because the flag is shared, a panel opened while the flag is false opens expanded
               // too, using the mode that ScreenTimeInspector returns for this activity.
               if (!isExpanded) {
                  expand(componentActivity, newPanel, overlay, ScreenTimeInspector.INSTANCE.getMode(activity));
                  return;
               }
               return;
            }
            // Reached when the window or its decor view is missing or is not a ViewGroup; no panel
            // is created or stored.
            Logger9.logWarning("ScreenTimeV3Inspector", "No decor view on %s", CollectionUtils4.describeActivity(activity));
            return;
         }
         // For an existing panel, the code collapses it if it still has a mode while the flag is
         // true, and only restores its position if it is already collapsed. It expands the panel
         // if the flag is false and it has no mode; a panel with a mode and a false flag is left
         // alone.
         boolean collapsed = isExpanded;
         if (collapsed && panel.currentMode != null) {
            collapse(activity, panel, INSTANCE);
         } else {
            if (collapsed) {
               restorePanelPosition(activity, panel.panelLayout, false);
               return;
            }
            if (panel.currentMode == null) {
               InspectorOverlay instance = INSTANCE;
               expand((ComponentActivity) activity, panel, instance, ScreenTimeInspector.INSTANCE.getMode(activity));
               return;
            }
         }
      }
   }

   /**
    * Opens the body for mode. It clears the shared flag and records the mode on the panel, on its
    * holder and with ScreenTimeInspector for this activity. It then refreshes the label,
    * visibility and full-width layout, and posts a CollapseRunnable.
    */
   public static final void expand(ComponentActivity activity, PanelInfo panel, InspectorOverlay overlay, CollectionMode mode) {
      isExpanded = false;
      panel.currentMode = mode;
      panel.modeHolder.setCurrentMode(mode);
      ScreenTimeInspector.INSTANCE.setMode(activity, mode);
      updateModeLabel(panel);
      overlay.updateState(panel);
      overlay.layoutPanel(panel, true);
      panel.panelLayout.post(new CollapseRunnable(activity, panel));
   }

   /**
    * Visibility 8 is GONE and 0 is VISIBLE, so the body leaves the layout while the flag is true.
    * The title and its accessibility text are refreshed to match.
    */
   private final void updateState(PanelInfo panel) {
      ViewUtils4.setVisibility(panel.bodyLayout, isExpanded ? 8 : 0, 532572032);
      panel.titleView.setText(buildTitle());
      panel.titleView.setContentDescription(panel.currentMode != null
            ? "Screen Time Service V3. Tap to shrink to the title bar, drag to move"
            : "Screen Time Service V3. Tap to open, drag to move");
   }

   public static final void updateModeLabel(PanelInfo panel) {
      TextView modesButton = panel.modesButton;
      CollectionMode mode = panel.currentMode;
      String label;
      // Falls back to "Modes" when there is no mode or the mode has no displayName.
      if (mode == null || (label = mode.displayName) == null) {
         label = "Modes";
      }
      modesButton.setText(StringUtils.appendSuffix(label, " \u25be"));
      CollectionMode currentMode = panel.currentMode;
      // The accessibility text is the mode name plus ". Choose another mode" when a mode is set,
      // and "Choose a mode to open" when none is set.
      modesButton.setContentDescription(currentMode != null ? StringUtils.appendSuffix(currentMode.displayName, ". Choose another mode") : "Choose a mode to open");
   }

   /**
    * Switches between the compact and the full-width arrangement of the panel; the width, side
    * margins, button sizing and padding all depend on expanded.
    */
   private final void layoutPanel(PanelInfo panel, boolean expanded) {
      View panelLayout = panel.panelLayout;
      float density = CommonUtils.getDisplayDensity(ViewContexts.contextOf(panelLayout));
      ScaleFunction scale = new ScaleFunction(density, 0);
      panel.titleView.setContentDescription(panel.currentMode != null
            ? "Screen Time Service V3. Tap to shrink to the title bar, drag to move"
            : "Screen Time Service V3. Tap to open, drag to move");
      ViewGroup.LayoutParams layoutParams = panelLayout.getLayoutParams();
      boolean isFrameParams = layoutParams instanceof FrameLayout.LayoutParams;
      ViewGroup.MarginLayoutParams bodyParams = null;
      ViewGroup.MarginLayoutParams panelParams;
      // Width and margins change only once the panel sits in a FrameLayout, as it does after
      // showOverlay adds it to the root frame.
      if (isFrameParams) {
         panelParams = (ViewGroup.MarginLayoutParams) layoutParams;
      } else {
         panelParams = null;
      }
      if (panelParams != null) {
         // -1 is MATCH_PARENT, used with 4 dp side margins when expanded; -2 is WRAP_CONTENT, used
         // with no margins when compact.
         panelParams.width = expanded ? -1 : -2;
         int margin;
         if (expanded) {
            margin = ViewHelpers3.invokeToInt(4, scale);
         } else {
            margin = 0;
         }
         panelParams.leftMargin = margin;
         panelParams.rightMargin = margin;
         panelLayout.setLayoutParams(panelParams);
      }
      Integer bottomDp;
      int left;
      int top;
      int right;
      // Compact padding is 4 dp on all four sides. bottomDp carries the bottom value to the shared
      // setPadding call at the end.
      if (!expanded) {
         bottomDp = 4;
         left = ViewHelpers3.invokeToInt(bottomDp, scale);
         top = ViewHelpers3.invokeToInt(bottomDp, scale);
         right = ViewHelpers3.invokeToInt(bottomDp, scale);
      } else {
         View bodyLayout = panel.bodyLayout;
         ViewGroup.LayoutParams bodyLayoutParams = bodyLayout.getLayoutParams();
         if (bodyLayoutParams instanceof LinearLayout.LayoutParams) {
            bodyParams = (ViewGroup.MarginLayoutParams) bodyLayoutParams;
         }
         if (bodyParams != null) {
            bodyParams.topMargin = ViewHelpers3.invokeToInt(6, scale);
            bodyLayout.setLayoutParams(bodyParams);
         }
         // Every button in the combined list gets the same padding and auto-size text. The first
         // in iteration order has no left margin, and later ones get 4 dp.
         List modes = Collections.singletonList(panel.modesButton);
         List actionButtons = panel.modeButtons;
         Iterator iterator = ListOps.plus(actionButtons, modes).iterator();
         int index = 0;
         while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only if the int counter wraps around, and that case is reported
            // as an index overflow.
            if (index < 0) {
               IndexChecks.throwIndexOverflow();
               throw ExceptionHelpers.createAndThrow();
            }
            TextView button = (TextView) next;
            boolean isAction = actionButtons.contains(button);
            button.setMinWidth(0);
            Integer horizontalDp = 6;
            int paddingLeft = ViewHelpers3.invokeToInt(horizontalDp, scale);
            Integer verticalDp = 10;
            button.setPadding(paddingLeft, ViewHelpers3.invokeToInt(verticalDp, scale), ViewHelpers3.invokeToInt(horizontalDp, scale), ViewHelpers3.invokeToInt(verticalDp, scale));
            // Text shrinks uniformly from 14 down to 8 in steps of 1; unit 2 is
            // TypedValue.COMPLEX_UNIT_SP.
            button.setAutoSizeTextTypeUniformWithConfiguration(8, 14, 1, 2);
            // Action buttons wrap their content, the rest share the remaining width.
            int width = 0;
            float weight = 1.0F;
            if (isAction) {
               width = -2;
               weight = 0.0F;
            }
            ViewGroup.MarginLayoutParams buttonParams = new LinearLayout.LayoutParams(width, -2, weight);
            buttonParams.leftMargin = index == 0 ? 0 : ViewHelpers3.invokeToInt(Integer.valueOf(4), scale);
            button.setLayoutParams(buttonParams);
            index = nextIndex;
         }
         // Expanded padding is 6 dp on the left, top and right, and 10 dp at the bottom.
         Integer sideDp = 6;
         left = ViewHelpers3.invokeToInt(sideDp, scale);
         top = ViewHelpers3.invokeToInt(sideDp, scale);
         right = ViewHelpers3.invokeToInt(sideDp, scale);
         bottomDp = 10;
      }
      panelLayout.setPadding(left, top, right, ViewHelpers3.invokeToInt(bottomDp, scale));
   }

   /**
    * Composes the multi-line title: a heading line, the user name (or "none"), a not-signed-in
    * note, the sts value and, while the flag is true, a smaller tap-to-expand hint. Flag 33 is
    * SPAN_EXCLUSIVE_EXCLUSIVE, so each colour covers only the text appended with it.
    */
   public final SpannableStringBuilder buildTitle() {
      SpannableStringBuilder title = ObjectHelpers.newSpannableBuilder("\u229e  Screen Time Service V3\nuser ");
      InspectorConfig config = ScreenTimeInspector.config;
      String status = "none";
      String userName;
      if (config == null || (userName = config.userName) == null) {
         userName = "none";
      }
      title = title.append(userName, new ForegroundColorSpan(-10929), 33);
      boolean notSignedIn = false;
      config = ScreenTimeInspector.config;
      if (config != null) {
         // The note appears only when a config exists and its signedIn is not set; with no config
         // at all, it is omitted.
         notSignedIn = !ValueChecks.isSet(config.signedIn);
      }
      if (notSignedIn) {
         title.append(" (not signed in)", new ForegroundColorSpan(-41378), 33);
      }
      title = title.append(" \u00b7 sts ");
      config = ScreenTimeInspector.config;
      if (config != null) {
         // sts shows the tracker's batchSize when config provides a statusProvider that returns a
         // non-null tracker; otherwise it shows "none".
         Function0 statusProvider = config.statusProvider;
         if (statusProvider != null) {
            TouchRecognizer recognizer = (TouchRecognizer) statusProvider.invoke();
            if (recognizer != null) {
               status = String.valueOf(((ScreenTimeIntervalTracker) recognizer).batchSize);
            }
         }
      }
      title = title.append(status, new ForegroundColorSpan(-10929), 33);
      if (isExpanded) {
         title.append("\n");
         title.append("tap to expand", new ForegroundColorSpan(-1275068417), 33);
         // Shrinks only the hint just appended: for a 60-character title, the span covers
         // positions 47 to 60, the 13 characters of "tap to expand".
         title.setSpan(new RelativeSizeSpan(0.8F), title.length() - "tap to expand".length(), title.length(), 33);
      }
      return title;
   }

   /**
    * Tears down every panel. It marks the overlay inactive, unregisters the lifecycle callbacks,
    * removes each root frame from its parent through AnalyticsSessionHelper, then empties the map.
    */
   public final void hideAll() {
      isActive = false;
      detach();
      AbstractMap overlays = overlaysByActivity;
      for (PanelInfo panel : (Collection<PanelInfo>) ListHelpers.copyValues(overlays)) {
         AnalyticsSessionHelper.removeFromParent(panel.rootFrame);
      }
      overlays.clear();
   }

   public final void detach() {
      Application app;
      // The lock makes reading and clearing application a single step, so among concurrent callers
      // only one goes on to unregister. A second call, or a call before attach, returns at once.
      synchronized (this) {
         app = application;
         if (app == null) {
            return;
         }
         application = null;
      }
      // Unregistering happens outside the lock, using the app captured inside it.
      app.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
      activityRef = null;
   }

   public final void attachApplication(Application app) {
      // Only the first attach stores app and registers the callbacks. Later calls return without
      // registering again until detach clears application.
      synchronized (this) {
         if (application != null) {
            return;
         }
         application = app;
      }
      app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
   }

   public InspectorOverlay(int marker) {
   }
}
