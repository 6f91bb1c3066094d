/*
 * Holds effect state as one value object: effect lists, current and selected effect, filter, tab,
 * menu, loading state, slider state, picker configuration, licensing, and a set of consent and
 * capability flags. copy builds every instance from a source model. It takes most fields from the
 * source, and for seven of them an int mask chooses between the source value and an argument.
 * createDefault and copyWithSliderProgress are shortcuts into copy with fixed arguments. equals
 * and hashCode walk all 22 fields in the same order, and toString covers them too. hashCode and
 * toString show the coded loading state, tab and menu by name.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.arengineservices.interfaces.EffectAttribution;
import com.facebook.cameracore.mediapipeline.services.uicontrol.PickerConfiguration;
import com.dalnera.camera.effect.models.CameraAREffect;

import java.util.List;

import redex.$StoreFenceHelper;

public final class RtcCallArEffectsModel {
  public float arSliderProgress;
  public EffectAttribution licensing;
  public PickerConfiguration pickerConfiguration;
  public CameraAREffect currentEffect;
  public CameraAREffect selectedEffect;
  /**
   * Coded menu choice. hashCode and toString read 1 as FILTER, 2 as SOLO_BACKGROUNDS and any other
   * value as EFFECT. toString prints null as null, while hashCode treats null like 0.
   */
  public Integer currentEffectMenu;
  /**
   * copy passes it to Preconditions.checkNotNullArgument. hashCode and toString name it through
   * CallTabNames.
   */
  public Integer currentTab;
  /**
   * copy checks the selected value with ComposerUtils.requireAllNonNull. hashCode and toString
   * name it through EffectLoadingStateNames.
   */
  public Integer effectLoadingState;
  public String currentFilter;
  public List effects;
  public List multipeerEffects;
  public List soloBackgroundEffects;
  public boolean inSliderMode;
  public boolean isCameraOn;
  public boolean isE2eeMandated;
  public boolean isFlmDenied;
  public boolean isSoloBackgroundsApplied;
  public boolean multiPeerCapabilityEnabled;
  public boolean requireFlmConsentForEffect;
  public boolean requireTestLinkConsent;
  public boolean showConfigurationPicker;
  public boolean showEffectGalleryEntryPoint;

  /**
   * Calls copy with a null loading state, slider progress 0.0, and false for picker visibility,
   * slider mode and the E2EE flag. Each of these takes its reset value only when its bit in i is
   * clear. For example, i = 0x200002 keeps the source's loading state and E2EE flag, zeroes the
   * slider, turns off slider mode and picker visibility, and installs the given attribution and
   * picker configuration.
   */
  public static RtcCallArEffectsModel createDefault(EffectAttribution effectAttribution, PickerConfiguration pickerConfiguration, RtcCallArEffectsModel rtcCallArEffectsModel, int i) {
    return copy(effectAttribution, pickerConfiguration, rtcCallArEffectsModel, null, 0.0F, i, false, false, false);
  }

  /**
   * Always builds a new object and only reads the source. List and object references are shared
   * with it, not duplicated. The mask bits are 0x2 loading state, 0x200 picker configuration,
   * 0x400 picker visibility, 0x800 licensing, 0x1000 slider progress, 0x2000 slider mode and
   * 0x200000 E2EE flag. Every other field comes from the source unconditionally, whatever i holds.
   * With i = 0, all seven come from the arguments.
   */
  public static RtcCallArEffectsModel copy(EffectAttribution effectAttribution, PickerConfiguration pickerConfiguration, RtcCallArEffectsModel rtcCallArEffectsModel, Integer num, float f, int i, boolean z, boolean z2, boolean z3) {
    // A set bit in i keeps the source model's value for that field instead of the argument
    Integer num2 = num;
    List effects = rtcCallArEffectsModel.effects;
    if ((i & 2) != 0) {
      num2 = rtcCallArEffectsModel.effectLoadingState;
    }
    List multipeerEffects = rtcCallArEffectsModel.multipeerEffects;
    boolean isSoloBackgroundsApplied = rtcCallArEffectsModel.isSoloBackgroundsApplied;
    List soloBackgroundEffects = rtcCallArEffectsModel.soloBackgroundEffects;
    CameraAREffect currentEffect = rtcCallArEffectsModel.currentEffect;
    CameraAREffect selectedEffect = rtcCallArEffectsModel.selectedEffect;
    String currentFilter = rtcCallArEffectsModel.currentFilter;
    Integer currentTab = rtcCallArEffectsModel.currentTab;
    PickerConfiguration pickerConfiguration2 = (i & 0x200) != 0 ? rtcCallArEffectsModel.pickerConfiguration : pickerConfiguration;
    boolean showConfigurationPicker = (i & 0x400) != 0 ? rtcCallArEffectsModel.showConfigurationPicker : z;
    EffectAttribution effectAttribution2 = (i & 0x800) != 0 ? rtcCallArEffectsModel.licensing : effectAttribution;
    float arSliderProgress = (i & 0x1000) != 0 ? rtcCallArEffectsModel.arSliderProgress : f;
    boolean inSliderMode = (i & 0x2000) != 0 ? rtcCallArEffectsModel.inSliderMode : z2;
    boolean z4 = rtcCallArEffectsModel.requireTestLinkConsent;
    boolean z5 = rtcCallArEffectsModel.requireFlmConsentForEffect;
    boolean z6 = rtcCallArEffectsModel.multiPeerCapabilityEnabled;
    Integer num3 = rtcCallArEffectsModel.currentEffectMenu;
    boolean isCameraOn = rtcCallArEffectsModel.isCameraOn;
    boolean showEffectGalleryEntryPoint = rtcCallArEffectsModel.showEffectGalleryEntryPoint;
    boolean isFlmDenied = rtcCallArEffectsModel.isFlmDenied;
    boolean isE2eeMandated = (i & 0x200000) != 0 ? rtcCallArEffectsModel.isE2eeMandated : z3;
    // The checks run after every value is chosen and before the model is allocated, so a failed
    // check leaves no partly filled instance. The loading state checked is the chosen one, which
    // may be the argument rather than the source's.
    ComposerUtils.requireAllNonNull(effects, num2, multipeerEffects);
    Preconditions.checkNotNull(soloBackgroundEffects);
    Preconditions.checkNotNullArgument(currentTab);
    Preconditions.checkIndex(num3, 17);
    // Fields are assigned in the same order equals and hashCode visit them.
    RtcCallArEffectsModel model = new RtcCallArEffectsModel();
    model.effects = effects;
    model.effectLoadingState = num2;
    model.multipeerEffects = multipeerEffects;
    model.isSoloBackgroundsApplied = isSoloBackgroundsApplied;
    model.soloBackgroundEffects = soloBackgroundEffects;
    model.currentEffect = currentEffect;
    model.selectedEffect = selectedEffect;
    model.currentFilter = currentFilter;
    model.currentTab = currentTab;
    model.pickerConfiguration = pickerConfiguration2;
    model.showConfigurationPicker = showConfigurationPicker;
    model.licensing = effectAttribution2;
    model.arSliderProgress = arSliderProgress;
    model.inSliderMode = inSliderMode;
    model.requireTestLinkConsent = z4;
    model.requireFlmConsentForEffect = z5;
    model.multiPeerCapabilityEnabled = z6;
    model.currentEffectMenu = num3;
    model.isCameraOn = isCameraOn;
    model.showEffectGalleryEntryPoint = showEffectGalleryEntryPoint;
    model.isFlmDenied = isFlmDenied;
    model.isE2eeMandated = isE2eeMandated;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return model;
  }

  /**
   * Only the progress argument carries a real value; the other selectable fields get null or false
   * unless their bit is set. Example: i = 0x202E02, every mask bit except 0x1000, returns a copy
   * of the source whose only change is arSliderProgress = f.
   */
  public static RtcCallArEffectsModel copyWithSliderProgress(RtcCallArEffectsModel rtcCallArEffectsModel, float f, int i) {
    return copy(null, null, rtcCallArEffectsModel, null, f, i, false, false, false);
  }

  /**
   * Identity short-circuits. Otherwise all 22 fields must match, with lists and objects compared
   * through Preconditions.areEqual. The float goes through Float.compare, so NaN equals NaN and
   * 0.0f differs from -0.0f.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RtcCallArEffectsModel)) {
      return false;
    }
    RtcCallArEffectsModel rtcCallArEffectsModel = (RtcCallArEffectsModel) obj;
    if (!Preconditions.areEqual(this.effects, rtcCallArEffectsModel.effects) || this.effectLoadingState != rtcCallArEffectsModel.effectLoadingState || !Preconditions.areEqual(this.multipeerEffects, rtcCallArEffectsModel.multipeerEffects) || this.isSoloBackgroundsApplied != rtcCallArEffectsModel.isSoloBackgroundsApplied || !Preconditions.areEqual(this.soloBackgroundEffects, rtcCallArEffectsModel.soloBackgroundEffects) || !Preconditions.areEqual(this.currentEffect, rtcCallArEffectsModel.currentEffect) || !Preconditions.areEqual(this.selectedEffect, rtcCallArEffectsModel.selectedEffect) || !Preconditions.areEqual(this.currentFilter, rtcCallArEffectsModel.currentFilter) || this.currentTab != rtcCallArEffectsModel.currentTab || !Preconditions.areEqual(this.pickerConfiguration, rtcCallArEffectsModel.pickerConfiguration) || this.showConfigurationPicker != rtcCallArEffectsModel.showConfigurationPicker || !Preconditions.areEqual(this.licensing, rtcCallArEffectsModel.licensing) || Float.compare(this.arSliderProgress, rtcCallArEffectsModel.arSliderProgress) != 0 || this.inSliderMode != rtcCallArEffectsModel.inSliderMode || this.requireTestLinkConsent != rtcCallArEffectsModel.requireTestLinkConsent || this.requireFlmConsentForEffect != rtcCallArEffectsModel.requireFlmConsentForEffect || this.multiPeerCapabilityEnabled != rtcCallArEffectsModel.multiPeerCapabilityEnabled || this.currentEffectMenu != rtcCallArEffectsModel.currentEffectMenu || this.isCameraOn != rtcCallArEffectsModel.isCameraOn || this.showEffectGalleryEntryPoint != rtcCallArEffectsModel.showEffectGalleryEntryPoint || this.isFlmDenied != rtcCallArEffectsModel.isFlmDenied || this.isE2eeMandated != rtcCallArEffectsModel.isE2eeMandated) {
      return false;
    }
    return true;
  }

  /**
   * Folds the fields in the order equals tests them, using explicit multiplications by 31 and
   * helper calls in between. The float goes through Float.floatToIntBits, which agrees with the
   * Float.compare test in equals.
   */
  @Override
  public final int hashCode() {
    int effectsHash = ComposerUtils.initialHash(this.effects);
    Integer loadingState = this.effectLoadingState;
    // The loading state contributes both its value and its name from EffectLoadingStateNames; the
    // tab does the same through CallTabNames below.
    int loadingStateHash = ParcelNumberReader.combineHash(loadingState, EffectLoadingStateNames.nameOf(loadingState), effectsHash);
    int multipeerHash = ComposerUtils.addListHash(this.multipeerEffects, loadingStateHash);
    int soloAppliedHash = ChangeTracker.addBooleanHash(this.isSoloBackgroundsApplied, multipeerHash);
    int filterHash = (((ComposerUtils.addListHash(this.soloBackgroundEffects, soloAppliedHash) + ChangeTracker.hashOrZero(this.currentEffect)) * 31 + ChangeTracker.hashOrZero(this.selectedEffect)) * 31 + ChangeTracker.stringHashOrZero(this.currentFilter)) * 31;
    Integer tab = this.currentTab;
    int tabHash = (ParcelNumberReader.combineHash(tab, CallTabNames.nameOf(tab), filterHash) + ChangeTracker.hashOrZero(this.pickerConfiguration)) * 31;
    int progressHash = ((ChangeTracker.addBooleanHash(this.showConfigurationPicker, tabHash) + ChangeTracker.nullableHash(this.licensing)) * 31 + Float.floatToIntBits(this.arSliderProgress)) * 31;
    int sliderHash = ChangeTracker.addBooleanHash(this.inSliderMode, progressHash);
    int testLinkHash = ChangeTracker.addBooleanHash(this.requireTestLinkConsent, sliderHash);
    int flmConsentHash = ChangeTracker.addBooleanHash(this.requireFlmConsentForEffect, testLinkHash);
    int multiPeerHash = ChangeTracker.addBooleanHash(this.multiPeerCapabilityEnabled, flmConsentHash);
    int intValue = this.currentEffectMenu != null ? this.currentEffectMenu.intValue() : 0;
    // A null menu becomes 0 and lands in the EFFECT branch. A menu of 2 contributes
    // SOLO_BACKGROUNDS with value 2.
    int menuHash = ChangeTracker.addEnumHash(intValue != 1 ? intValue != 2 ? "EFFECT" : "SOLO_BACKGROUNDS" : "FILTER", intValue, multiPeerHash);
    int cameraHash = ChangeTracker.addBooleanHash(this.isCameraOn, menuHash);
    int galleryHash = ChangeTracker.addBooleanHash(this.showEffectGalleryEntryPoint, cameraHash);
    int flmDeniedHash = ChangeTracker.addBooleanHash(this.isFlmDenied, galleryHash);
    return ComposerUtils.lastBooleanHash(this.isE2eeMandated, flmDeniedHash);
  }

  /**
   * Prints every field as name=value in the same order as equals, replacing the coded loading
   * state, tab and menu with their names.
   */
  @Override
  public final String toString() {
    StringBuilder builder = ComposerUtils.newBuilder(this.effects, "RtcCallArEffectsModel(effects=");
    builder.append(", effectLoadingState=");
    // Null is written literally instead of being passed to the name lookup.
    builder.append(this.effectLoadingState != null ? EffectLoadingStateNames.nameOf(this.effectLoadingState) : "null");
    builder.append(", multipeerEffects=");
    builder.append(this.multipeerEffects);
    builder.append(", isSoloBackgroundsApplied=");
    builder.append(this.isSoloBackgroundsApplied);
    builder.append(", soloBackgroundEffects=");
    builder.append(this.soloBackgroundEffects);
    builder.append(", currentEffect=");
    builder.append(this.currentEffect);
    builder.append(", selectedEffect=");
    builder.append(this.selectedEffect);
    builder.append(", currentFilter=");
    builder.append(this.currentFilter);
    builder.append(", currentTab=");
    builder.append(this.currentTab != null ? CallTabNames.nameOf(this.currentTab) : "null");
    builder.append(", pickerConfiguration=");
    builder.append(this.pickerConfiguration);
    builder.append(", showConfigurationPicker=");
    builder.append(this.showConfigurationPicker);
    builder.append(", licensing=");
    builder.append(this.licensing);
    builder.append(", arSliderProgress=");
    builder.append(this.arSliderProgress);
    builder.append(", inSliderMode=");
    builder.append(this.inSliderMode);
    builder.append(", requireTestLinkConsent=");
    builder.append(this.requireTestLinkConsent);
    builder.append(", requireFlmConsentForEffect=");
    builder.append(this.requireFlmConsentForEffect);
    builder.append(", multiPeerCapabilityEnabled=");
    builder.append(this.multiPeerCapabilityEnabled);
    builder.append(", currentEffectMenu=");
    Integer num = this.currentEffectMenu;
    // Any value other than 1 or 2, such as 0 or 5, prints as EFFECT; only null prints as null.
    String str = "EFFECT";
    if (num != null) {
        int intValue = num.intValue();
        if (intValue == 1) {
            str = "FILTER";
        } else if (intValue == 2) {
            str = "SOLO_BACKGROUNDS";
        }
    } else {
        str = "null";
    }
    builder.append(str);
    builder.append(", isCameraOn=");
    builder.append(this.isCameraOn);
    builder.append(", showEffectGalleryEntryPoint=");
    builder.append(this.showEffectGalleryEntryPoint);
    builder.append(", isFlmDenied=");
    builder.append(this.isFlmDenied);
    // The last field goes through AnalyticsUtils.appendBoolArg, whose return value is the string
    // toString returns.
    return AnalyticsUtils.appendBoolArg(", isE2eeMandated=", builder, this.isE2eeMandated);
  }
}
