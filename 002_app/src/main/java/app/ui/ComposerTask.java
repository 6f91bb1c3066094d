/*
 * Wraps a target object and an int selector so that one no-argument callable can perform any of
 * many unrelated actions: reading inset sizes, building component specs and trees, hiding,
 * resizing or expanding a text composer's bottom sheet, and reading fragment arguments. The
 * constructor fixes both values, and invoke switches on kind, casts target to the type that branch
 * expects and returns either a computed value or Unit.INSTANCE for branches run only for their
 * side effects. Kinds 4 and 5 have no case of their own, so they reach the default branch along
 * with any kind above 18 or below 0.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.facebook.litho.ComponentTree;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.ui.text.ConstrainedEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Runs one of several composer and layout actions on {@code target}, chosen by {@code kind}.
 */
public final class ComposerTask extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke; the caller must pair it with a target of the type that branch
     * casts to, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * The arguments arrive in the opposite order from the fields: obj becomes target and i becomes
     * kind.
     */
    public ComposerTask(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // No branch checks kind against target, so a wrong pairing fails only when invoke runs,
        // not when the task is built.
        switch (this.kind) {
            case 0: {
                ViewInsets insets = InsetsUtils.getInsets((View) this.target);
                InsetSizes source;
                // Yields 0 when the view has no insets or no inset source of type 1, otherwise
                // that source's height; a source of height 48 gives Integer 48.
                return Integer.valueOf((insets == null || (source = insets.state.getSource(1)) == null) ? 0 : source.height);
            }
            case 1:
                return ContextLabels.forContext(ViewMathUtils.getHostContext(this.target));
            case 2: {
                Context hostContext = ViewMathUtils.getHostContext(this.target);
                // The host context must be non-null before it is stored in the spec, so a target
                // without one fails here instead of later.
                NullChecks.requireNonNull(hostContext);
                ComponentSpec obj = new ComponentSpec();
                obj.context = hostContext;
                // The new spec starts with index -1 and the host context as its only other set
                // field.
                obj.index = -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            case 3: {
                // Reads the enabled setting through a chain of casts and fields, so every link
                // from target to settings must be non-null.
                boolean z = ((HostTreeContext) ((BuildContext) this.target).componentContext).config.settings.enabled;
                return new VideoQueuePlayer(z);
            }
            case 6: {
                TextComposerFragment textComposerFragment = (TextComposerFragment) this.target;
                // prepareForDismiss runs before the tools container check, so it still happens
                // when the container is null and every later step is skipped.
                textComposerFragment.prepareForDismiss();
                ViewGroup viewGroup = textComposerFragment.textComposerToolsContainer;
                // All the hiding steps depend on the tools container being present, even those
                // that touch only the edit text or the behavior.
                if (viewGroup != null) {
                    ConstrainedEditText constrainedEditText = textComposerFragment.editText;
                    if (constrainedEditText != null) {
                        // The edit text is updated only if it exists, with the flag cleared first
                        // and clickability switched off after.
                        ViewFlags.applyFlag(constrainedEditText, 181413828, false);
                    }
                    View view = textComposerFragment.editText;
                    if (view != null) {
                        view.setClickable(false);
                    }
                    // Animates only the tools container to the hidden state; the edit text itself
                    // is not animated.
                    ScaleAnim.animateVisibility(ScaleAnim.HIDDEN, new View[]{viewGroup}, true);
                    BottomSheetBehavior bottomSheetBehavior = textComposerFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        bottomSheetBehavior.A0H(5);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                TextComposerFragment textComposerFragment2 = (TextComposerFragment) this.target;
                // Resets the sheet first so computeMaxHeight works from the reset state, then caps
                // the container and asks the coordinator to lay out again with the new limit.
                TextComposerFragment.resetBottomSheet(textComposerFragment2);
                ConstraintLayout constraintLayout = textComposerFragment2.bottomSheetContainer;
                if (constraintLayout != null) {
                    constraintLayout.setMaxHeight(TextComposerFragment.computeMaxHeight(textComposerFragment2));
                }
                View view2 = textComposerFragment2.bottomSheetCoordinatorLayout;
                if (view2 != null) {
                    view2.requestLayout();
                }
                return Unit.INSTANCE;
            }
            case 8:
                // Returns the container field as it is, which may be null.
                return ((TextComposerFragment) this.target).bottomSheetContainer;
            case 9: {
                TextComposerFragment textComposerFragment3 = (TextComposerFragment) this.target;
                // The trim setup runs only when trim mode is present and a clip is set; otherwise,
                // or when the sheet has no panel, control drops to the plain bottom-sheet path
                // below.
                if (CommonUtils.isPresent(textComposerFragment3.trimModeEnabled)
                        && TextComposerFragment.getComposerModel(textComposerFragment3).viewModel.clipFlow.getValue() != null) {
                    SheetState sheetState2 = (SheetState) textComposerFragment3.sheetStateFlow.getValue();
                    // An existing trimState means setup already ran, so the call returns at once
                    // and the saved snapshot is never overwritten by a second invoke.
                    if (sheetState2.trimState != null) {
                        return Unit.INSTANCE;
                    }
                    SheetPanel sheetPanel = sheetState2.panel;
                    if (sheetPanel != null) {
                        // The visible top is layout top plus translation; a top of 400 with
                        // translationY of -50 gives 350, stored with 0 as the state's new offset.
                        float top = sheetPanel.contentView.getTop() + sheetPanel.contentView.getTranslationY();
                        FloatPair offset = sheetState2.offset = new FloatPair(top, 0.0f);
                        ClipMarkerState clipMarkerState = (ClipMarkerState) sheetState2.composer.markerFlow.getValue();
                        BottomSheetBehavior bottomSheetBehavior2 = sheetPanel.behavior;
                        // The snapshot keeps values under names that differ from their sources:
                        // A0Q goes to isPlaying, A0D() to frameCount, A0T to isDragging, alpha to
                        // startFraction, translationY to endFraction, visibility to endIndex and
                        // accessibility importance to startIndex.
                        boolean z2 = bottomSheetBehavior2.A0Q;
                        int peekHeight = bottomSheetBehavior2.A0D();
                        boolean z3 = bottomSheetBehavior2.A0T;
                        View view3 = sheetPanel.rootView;
                        float alpha = view3.getAlpha();
                        float translationY = view3.getTranslationY();
                        int visibility = view3.getVisibility();
                        int importantForAccessibility = view3.getImportantForAccessibility();
                        // The marker must be non-null before it is stored in the snapshot.
                        NullChecks.requireNonNullValue(clipMarkerState);
                        ClipsTrimState clipsTrimState = new ClipsTrimState();
                        clipsTrimState.range = offset;
                        clipsTrimState.marker = clipMarkerState;
                        clipsTrimState.isPlaying = z2;
                        clipsTrimState.frameCount = peekHeight;
                        clipsTrimState.isDragging = z3;
                        clipsTrimState.startFraction = alpha;
                        clipsTrimState.endFraction = translationY;
                        clipsTrimState.endIndex = visibility;
                        clipsTrimState.startIndex = importantForAccessibility;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // trimState is stored before the behavior is changed, so the guard above
                        // sees it on the next call even if a later step fails.
                        sheetState2.trimState = clipsTrimState;
                        bottomSheetBehavior2.A0N(false);
                        SheetPanel panel = sheetState2.panel;
                        if (panel != null) {
                            View view4 = panel.headerView;
                            if (view4 != null) {
                                ViewInsets insets2 = InsetsUtils.getInsets(view4);
                                if (insets2 != null) {
                                    InsetSizes source2 = insets2.state.getSource(8);
                                    if (source2 != null) {
                                        int inset = source2.inset;
                                        // Only a positive inset from source 8 on the header view
                                        // triggers the extra work, which clears A0Q and then
                                        // applies the inset, refreshes and finishes in that order.
                                        if (inset > 0) {
                                            bottomSheetBehavior2.A0Q = false;
                                            SheetState.applyInset(sheetState2, inset);
                                            SheetState.refresh(sheetState2.mode, sheetState2);
                                            SheetState.finish(sheetState2);
                                        }
                                    }
                                }
                            }
                        }
                        // Returns after trim setup whether or not the inset step ran, so the plain
                        // path below is never reached here.
                        return Unit.INSTANCE;
                    }
                }
                BottomSheetBehavior behavior = textComposerFragment3.bottomSheetBehavior;
                if (behavior == null) {
                    return Unit.INSTANCE;
                }
                boolean isFlagEnabled = FlagUtils.isFlagEnabled(TextComposerFragment.getComposerModel(textComposerFragment3).config.fullScreenFlag);
                // With the full-screen flag off, the sheet is hidden through the fragment and then
                // A0H(3) is called on the behavior.
                if (!isFlagEnabled) {
                    TextComposerFragment.hideBottomSheet(textComposerFragment3);
                    behavior.A0H(3);
                    return Unit.INSTANCE;
                }
                Context context = textComposerFragment3.getContext();
                // With no context, nothing is changed and the call still returns Unit.
                if (context != null) {
                    // The screen height becomes the container's height cap; a 2400-pixel-tall
                    // display caps the container at 2400.
                    int heightPixels = LayoutInflaterUtils.getDisplayMetrics(context).heightPixels;
                    behavior.A0M(false);
                    behavior.A05 = 0;
                    behavior.A0a = true;
                    behavior.A0Q = true;
                    ConstraintLayout constraintLayout2 = textComposerFragment3.bottomSheetContainer;
                    if (constraintLayout2 != null) {
                        constraintLayout2.setMaxHeight(heightPixels);
                        // Unlike the flag-off path, A0H(3) here is called only when the container
                        // exists.
                        behavior.A0H(3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                TextComposerFragment textComposerFragment4 = (TextComposerFragment) this.target;
                TextDrawablePreview textDrawablePreview = textComposerFragment4.textDrawablePreview;
                if (textDrawablePreview == null) {
                    // Returns null when no preview exists, so callers of this kind must handle a
                    // null result.
                    return null;
                }
                return new TextDrawablePreviewController(textDrawablePreview, textComposerFragment4.editText, null);
            }
            case 11: {
                boolean enabled;
                PostDetailFragment postDetailFragment = (PostDetailFragment) this.target;
                SessionProvider sessionProvider = postDetailFragment.settings;
                // The first parameter gates the whole result: when it is off the answer is false;
                // when on, the second parameter decides if hasArgs is present, else the
                // arg_is_editable_post argument, and requireArguments throws if the fragment has
                // no arguments.
                if (CommonUtils.isParamEnabled(CommonUtils.getConfigReader(ObjectHelpers.getSettings(sessionProvider), false), 36332056070025654L)) {
                    if (CommonUtils.isPresent(postDetailFragment.hasArgs)) {
                        enabled = CommonUtils.isParamEnabled(CommonUtils.getConfigReader(ObjectHelpers.getSettings(sessionProvider), false), 36332056069960117L);
                    } else {
                        enabled = postDetailFragment.requireArguments().getBoolean("arg_is_editable_post");
                    }
                    return Boolean.valueOf(enabled);
                }
                enabled = false;
                return Boolean.valueOf(enabled);
            }
            case 12: {
                BuildContext buildContext = (BuildContext) this.target;
                HostTreeContext componentContext = buildContext.componentContext;
                // The tree is built from a scoped copy of the context, but the override flag is
                // taken from the original context's settings.
                HostTreeContext scopedFrom = HostTreeContext.scopedFrom(componentContext);
                LithoTreeFactory lithoTreeFactory = new LithoTreeFactory(scopedFrom);
                lithoTreeFactory.featureOverride = componentContext.config.settings.overrideFlag;
                return lithoTreeFactory.buildComponentTree();
            }
            case 13: {
                BaseBundle bundle = ((Fragment) this.target).mArguments;
                // Gives 0 when the fragment has no arguments bundle or the key is absent.
                return Integer.valueOf(bundle != null ? bundle.getInt(StringLookup.lookupString(668), 0) : 0);
            }
            case 14: {
                BaseBundle bundle2 = ((Fragment) this.target).mArguments;
                // Same lookup as the others but with a default of 50 when the bundle or the key is
                // missing.
                return Integer.valueOf(bundle2 != null ? bundle2.getInt(StringTable.lookupString(440), 50) : 50);
            }
            case 15: {
                LaunchInfo launchInfo = (LaunchInfo) this.target;
                Activity activity = launchInfo.activity;
                // sizeChecked caches a passed size check across calls; it is set only after
                // success, so a failing check is repeated and returns false on every call.
                boolean sizeChecked = PlatformFlags.sizeChecked;
                PlatformFlags platformFlags = PlatformFlags.INSTANCE;
                if (!sizeChecked) {
                    Point point = PlatformFlags.getScreenSize(activity);
                    if (!PlatformFlags.isSizeSupported(ScreenMetrics.get(activity), point.x, point.y)) {
                        return Boolean.FALSE;
                    }
                    PlatformFlags.sizeChecked = true;
                }
                // A restricted activity gives false; otherwise the session's parameter decides.
                if (!platformFlags.isRestricted(activity)) {
                    return Boolean.valueOf(CommonUtils.isParamEnabled(CommonUtils.getReaderFor(launchInfo.session), 36316319311141563L));
                }
                return Boolean.FALSE;
            }
            case 16: {
                BaseBundle bundle3 = ((Fragment) this.target).mArguments;
                return Integer.valueOf(bundle3 != null ? bundle3.getInt(StringLookup.lookupString(415), 0) : 0);
            }
            case 17: {
                BuildContext buildContext2 = (BuildContext) this.target;
                return ComponentTree.A02(null, buildContext2.componentContext).A02();
            }
            case 18: {
                // Walks from the host context to activity, window, decor view, insets and source
                // 2; if any step is missing the result is 24.
                Activity hostActivity = ActivityFinder.findActivity(ViewMathUtils.getHostContext(this.target));
                if (hostActivity != null) {
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            ViewInsets insets3 = InsetsUtils.getInsets(decorView);
                            if (insets3 != null) {
                                InsetSizes source3 = insets3.state.getSource(2);
                                if (source3 != null) {
                                    return Integer.valueOf(source3.inset);
                                }
                            }
                        }
                    }
                }
                return 24;
            }
            default:
                // Handles kinds 4 and 5 and every unlisted kind; requireArguments throws when the
                // fragment has no arguments, and a missing key reads as 0.
                return Integer.valueOf(((Fragment) this.target).requireArguments().getInt(StringLookup.lookupString(14)));
        }
    }
}
