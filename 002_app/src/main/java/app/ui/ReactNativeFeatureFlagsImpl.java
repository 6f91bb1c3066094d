/*
 * Supplies React Native's feature flags through the ReactNativeFeatureFlagsProvider interface,
 * answering every flag with a literal boolean or double. No method reads state or input, so each
 * answer is the same on every call and thread, and changing a flag means editing its return value.
 * Flags whose names pair up, such as a switch and its ratio, are separate methods that never
 * consult each other, so keeping them consistent is left to whoever edits them.
 */
package app.ui;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public final class ReactNativeFeatureFlagsImpl implements ReactNativeFeatureFlagsProvider {
    @Override
    public final boolean cdpInteractionMetricsEnabled() {
        return false;
    }

    @Override
    public final boolean commonTestFlag() {
        return false;
    }

    @Override
    public final boolean cxxNativeAnimatedEnabled() {
        return true;
    }

    @Override
    public final boolean defaultTextToOverflowHidden() {
        return true;
    }

    @Override
    public final boolean deferTextInputTruncationIOS() {
        return false;
    }

    /**
     * The disable-named flags from here through disableViewPreallocationAndroid all return false,
     * so each reports its disabling option as not chosen.
     */
    @Override
    public final boolean disableEarlyViewCommandExecution() {
        return false;
    }

    @Override
    public final boolean disableIdleEventDispatchFrameCallbackRearmAndroid() {
        return false;
    }

    @Override
    public final boolean disableIdleMountItemFrameCallbackRearmAndroid() {
        return false;
    }

    @Override
    public final boolean disableImageViewPreallocationAndroid() {
        return false;
    }

    @Override
    public final boolean disableMountItemReorderingAndroid() {
        return false;
    }

    @Override
    public final boolean disableTextLayoutManagerCacheAndroid() {
        return false;
    }

    @Override
    public final boolean disableViewPreallocationAndroid() {
        return false;
    }

    @Override
    public final boolean enableAccessibilityOrder() {
        return true;
    }

    @Override
    public final boolean enableAccumulatedUpdatesInRawPropsAndroid() {
        return false;
    }

    @Override
    public final boolean enableAliasedTextRoleInheritance() {
        return false;
    }

    /**
     * This flag, enablePreparedTextLayout and fixTextInlineViewLineHeight return true, while
     * disableTextLayoutManagerCacheAndroid above returns false, so the text layout cache is not
     * reported as disabled.
     */
    @Override
    public final boolean enableAndroidTextMeasurementOptimizations() {
        return true;
    }

    @Override
    public final boolean enableAsyncDiskCacheCheckInMultiSourceImageAndroid() {
        return false;
    }

    /**
     * Bridgeless mode is on, and useFabricInterop, useNativeViewConfigsInBridgelessMode and
     * useTurboModuleInterop further down also return true; editing this one does not change those.
     */
    @Override
    public final boolean enableBridgelessArchitecture() {
        return true;
    }

    @Override
    public final boolean enableCppPropsIteratorSetter() {
        return false;
    }

    @Override
    public final boolean enableCustomFocusSearchOnClippedElementsAndroid() {
        return true;
    }

    @Override
    public final boolean enableDestroyShadowTreeRevisionAsync() {
        return false;
    }

    @Override
    public final boolean enableDoubleMeasurementFixAndroid() {
        return false;
    }

    @Override
    public final boolean enableEagerRootViewAttachment() {
        return false;
    }

    @Override
    public final boolean enableExclusivePropsUpdateAndroid() {
        return false;
    }

    /**
     * Branching and its main-thread merge variant both return false, so the pair agrees; flipping
     * one leaves the other false.
     */
    @Override
    public final boolean enableFabricCommitBranching() {
        return false;
    }

    @Override
    public final boolean enableFabricCommitBranchingMergeOnMainThread() {
        return false;
    }

    @Override
    public final boolean enableFabricLogs() {
        return false;
    }

    @Override
    public final boolean enableFlexboxAutoMinSizeInStrictMode() {
        return false;
    }

    @Override
    public final boolean enableFollowUpMountItemDispatchAndroid() {
        return false;
    }

    /**
     * The three enableIOS-prefixed flags here return false; the interface requires an answer for
     * every flag regardless of platform, so they must stay implemented.
     */
    @Override
    public final boolean enableIOSCompressedTextFrameAdjustment() {
        return false;
    }

    @Override
    public final boolean enableIOSTextBaselineOffsetPerLine() {
        return false;
    }

    @Override
    public final boolean enableIOSViewClipToPaddingBox() {
        return false;
    }

    @Override
    public final boolean enableImagePrefetchingAndroid() {
        return false;
    }

    @Override
    public final boolean enableImageTransparentTintColor() {
        return false;
    }

    @Override
    public final boolean enableImmediateUpdateModeForContentOffsetChanges() {
        return false;
    }

    @Override
    public final boolean enableImmediateUpdateModeForScrollContentView() {
        return false;
    }

    /**
     * Imperative events return true but imperative focus returns false, so the two are set
     * independently.
     */
    @Override
    public final boolean enableImperativeEvents() {
        return true;
    }

    @Override
    public final boolean enableImperativeFocus() {
        return false;
    }

    @Override
    public final boolean enableInteractableResponderViews() {
        return false;
    }

    @Override
    public final boolean enableInteractiveInlineButtons() {
        return false;
    }

    @Override
    public final boolean enableInteropViewManagerClassLookUpOptimizationIOS() {
        return false;
    }

    /**
     * Of the three observer defaults, intersection and resize return true, and mutation, below,
     * returns false.
     */
    @Override
    public final boolean enableIntersectionObserverByDefault() {
        return true;
    }

    @Override
    public final boolean enableKeyEvents() {
        return false;
    }

    /**
     * The Android layout-animation flag returns false while the iOS one just below returns true;
     * they are separate methods, so changing one leaves the other as is.
     */
    @Override
    public final boolean enableLayoutAnimationsOnAndroid() {
        return false;
    }

    @Override
    public final boolean enableLayoutAnimationsOnIOS() {
        return true;
    }

    @Override
    public final boolean enableModuleArgumentNSNullConversionIOS() {
        return false;
    }

    @Override
    public final boolean enableMountingCoordinatorPullModelAndroid() {
        return false;
    }

    @Override
    public final boolean enableMutationObserverByDefault() {
        return false;
    }

    @Override
    public final boolean enableNativeCSSParsing() {
        return false;
    }

    @Override
    public final boolean enablePreallocatedPropsDiffOnInsertAndroid() {
        return false;
    }

    @Override
    public final boolean enablePreparedTextLayout() {
        return true;
    }

    @Override
    public final boolean enablePropsUpdateReconciliationAndroid() {
        return false;
    }

    @Override
    public final boolean enableResizeObserverByDefault() {
        return true;
    }

    @Override
    public final boolean enableSwiftUIBasedFilters() {
        return true;
    }

    /**
     * Both culling answers are off or zero: this switch is false and viewCullingOutsetRatio near
     * the end returns 0.0.
     */
    @Override
    public final boolean enableViewCulling() {
        return false;
    }

    /**
     * The general view-recycling switch returns false, the image, text and view variants return
     * true, and the scroll-view variant returns false; a reader that checks only the general
     * switch sees false.
     */
    @Override
    public final boolean enableViewRecycling() {
        return false;
    }

    @Override
    public final boolean enableViewRecyclingForImage() {
        return true;
    }

    @Override
    public final boolean enableViewRecyclingForScrollView() {
        return false;
    }

    @Override
    public final boolean enableViewRecyclingForText() {
        return true;
    }

    @Override
    public final boolean enableViewRecyclingForView() {
        return true;
    }

    /**
     * The experimental virtual-view state flag is false, while virtualViewPrerenderRatio at the
     * end still returns 5.0; the ratio is returned regardless of this flag.
     */
    @Override
    public final boolean enableVirtualViewContainerStateExperimental() {
        return false;
    }

    /**
     * The fix-named flags are mixed: borderless ripple, programmatic scroll momentum and inline
     * view line height return true, and the other four return false.
     */
    @Override
    public final boolean fixBorderlessRippleAndroid() {
        return true;
    }

    @Override
    public final boolean fixMappingOfEventPrioritiesBetweenFabricAndReact() {
        return false;
    }

    @Override
    public final boolean fixMultilineContentJumpAndroid() {
        return false;
    }

    @Override
    public final boolean fixProgrammaticScrollMomentumEventsIOS() {
        return true;
    }

    @Override
    public final boolean fixTextInlineViewLineHeight() {
        return true;
    }

    @Override
    public final boolean fixTextLayoutOnPixelDensityChange() {
        return false;
    }

    @Override
    public final boolean fixYogaFlexBasisFitContentInMainAxis() {
        return false;
    }

    /**
     * Among the fusebox flags, fuseboxEnabledRelease returns false while the assertion, frame
     * recording, screenshot and web socket flags return true; none of them consults the release
     * flag.
     */
    @Override
    public final boolean fuseboxAssertSingleHostState() {
        return true;
    }

    @Override
    public final boolean fuseboxEnabledRelease() {
        return false;
    }

    @Override
    public final boolean fuseboxFrameRecordingEnabled() {
        return true;
    }

    @Override
    public final boolean fuseboxScreenshotCaptureEnabled() {
        return true;
    }

    @Override
    public final boolean fuseboxWebSocketEventsEnabled() {
        return true;
    }

    /**
     * Both host-pause flags, keeping timers running and skipping the activity identity assertion,
     * return false.
     */
    @Override
    public final boolean keepTimersRunningWhileHostPausedAndroid() {
        return false;
    }

    /**
     * Animation answers are on: this flag, cxxNativeAnimatedEnabled near the top and
     * useSharedAnimatedBackend further down all return true.
     */
    @Override
    public final boolean optimizedAnimatedPropUpdates() {
        return true;
    }

    @Override
    public final boolean overrideBySynchronousMountPropsAtMountingAndroid() {
        return true;
    }

    /**
     * Both performance flags, perfIssuesEnabled and perfMonitorV2Enabled, return false.
     */
    @Override
    public final boolean perfIssuesEnabled() {
        return false;
    }

    @Override
    public final boolean perfMonitorV2Enabled() {
        return false;
    }

    /**
     * A size rather than a switch, returned as a double because the interface declares it so; a
     * reader wanting a count turns 1000.0 into 1000 itself.
     */
    @Override
    public final double preparedTextCacheSize() {
        return 1000.0d;
    }

    @Override
    public final boolean preventShadowTreeCommitExhaustion() {
        return false;
    }

    /**
     * Both redBoxV2 platform variants return false.
     */
    @Override
    public final boolean redBoxV2Android() {
        return false;
    }

    @Override
    public final boolean redBoxV2IOS() {
        return false;
    }

    @Override
    public final boolean shouldPressibilityUseW3CPointerEventsForHover() {
        return false;
    }

    @Override
    public final boolean shouldTriggerResponderTransferOnScrollAndroid() {
        return false;
    }

    @Override
    public final boolean skipActivityIdentityAssertionOnHostPause() {
        return false;
    }

    @Override
    public final boolean skipNativePropsForViewManagerWithDelegateAndroid() {
        return false;
    }

    @Override
    public final boolean skipUnchangedChildrenInDifferentiator() {
        return false;
    }

    @Override
    public final boolean syncAndroidClipBoundsWithOverflow() {
        return false;
    }

    @Override
    public final boolean traceTurboModulePromiseRejectionsOnAndroid() {
        return false;
    }

    /**
     * The commit and commit-thread variants of the shadow node reference update both return false.
     */
    @Override
    public final boolean updateRuntimeShadowNodeReferencesOnCommit() {
        return false;
    }

    @Override
    public final boolean updateRuntimeShadowNodeReferencesOnCommitThread() {
        return false;
    }

    @Override
    public final boolean useAlwaysAvailableJSErrorHandling() {
        return false;
    }

    @Override
    public final boolean useFabricInterop() {
        return true;
    }

    @Override
    public final boolean useNativeViewConfigsInBridgelessMode() {
        return true;
    }

    @Override
    public final boolean useNestedScrollViewAndroid() {
        return false;
    }

    @Override
    public final boolean useSharedAnimatedBackend() {
        return true;
    }

    @Override
    public final boolean useTraitHiddenOnAndroid() {
        return false;
    }

    @Override
    public final boolean useTurboModuleInterop() {
        return true;
    }

    @Override
    public final boolean useWindowDensityForDisplayMetricsAndroid() {
        return false;
    }

    @Override
    public final double viewCullingOutsetRatio() {
        return 0.0d;
    }

    @Override
    public final boolean viewTransitionEnabled() {
        return false;
    }

    @Override
    public final boolean viewTransitionUseHardwareBitmapAndroid() {
        return false;
    }

    @Override
    public final double virtualViewPrerenderRatio() {
        return 5.0d;
    }
}
