/*
 * Read-only feature configuration made of boolean switches, numeric tuning values and string
 * values. Each one is a getter with no parameters, so callers never see where the values come
 * from. DEFAULT is FeatureFlagDefaults.INSTANCE, for callers that have no other source.
 */
package app.ui;

public interface FeatureFlags2 {

	public static final FeatureFlagDefaults DEFAULT = FeatureFlagDefaults.INSTANCE;

	boolean fwirtualPointerShowQtsPickerB();

	boolean fwirtualPointerShowQtsPicker();

	boolean fwirtualPointerShowQtsIcon();

	boolean getEnableSmallClipsJiggleFusion();

	boolean getReboundOverscroll();

	boolean fwirtualPointerShowQtsPickerC();

	boolean getTrayCoordinatorOverlayEnableVideoPlayerPreview();

	boolean fwirtualPointerUseHighSensitivitySetting();

	boolean useOriginalGridTimeWhileDragging();

	boolean getTrayEtawDragReorderEnabled();

	/**
	 * The radii, velocities, heights and durations below are plain long or int values. Their units
	 * appear only in the method names, and nothing in this interface converts them.
	 */
	long qtsCloseouRenderRadiusInPixels();

	int qtsCloseoutEdgeSwipeMinVelocityInPixels();

	int qtsCloseoutEdgeSwipeMaxToolbarHeightInPixels();

	long qtsMediumRenderRadiusInPixels();

	long qtsDistantRenderRadiusInPixels();

	boolean getQuickTextPresetAlwaysShowLauncher();

	boolean fwirtualPointerRawInputEventEnablingConditionNoHosting();

	boolean fwirtualPointerRawInputEventEnablingConditionB();

	boolean enableShrinkingSwipeAnimation();

	long shrinkingSwipeAnimationDurationMillis();

	long shrinkingSwipeDurationMaxMillis();

	long shrinkingSwipeReturnToTrayDistanceThresholdPx();

	boolean disableHistoryTracking();

	boolean enableMinimalHistoryTracking();

	long shrinkingSwipeDurationMinMillis();

	String getQtsTrayFragmentGroup();

	boolean useInterruptionRecorder();

	long getSplitClipFramerate();

	boolean getQtsIncomingOverlayV3Enabled();

	String getQtsIncomingOverlayAnimationJson();

	String getQtsIncomingOriginalOverlayAnimationJson();

	long getQtsIncomingOriginalOverlayAnimationFrameRate();

	long getQtsIncomingOriginalOverlayAnimationDimensions();

	/**
	 * These broad is...Enabled getters sit beside the finer switches above; this interface does
	 * not say how the two relate.
	 */
	boolean isQtsTrayEnabled();

	boolean isQtsIncomingOverlayEnabled();

	boolean isShrinkingSwipeEnabled();

	boolean isVirtualPointerEnabled();

	boolean isHistoryTrackingEnabled();
}
