/*
 * Typed view over a native-backed map model that carries speed-curve data: a keyframe list, a
 * point list and a curve-mode subtree. Each is read by a fixed field hash together with the
 * concrete class to build. Generic lookup by hash, the field map and the tree updater all go
 * through IncentiveOnboardingFields, and getTypeName returns a fixed schema name.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class IncentivePlatformOnboardingConfigTree extends HybridMapModelBase implements SpeedCurveState {
   public IncentivePlatformOnboardingConfigTree(HybridData hybridData) {
      super(hybridData);
   }

   @Override
   public List getSpeedKeyframes() {
      return this.getTreeListByHashCode(-598121089, SpeedKeyframeTree.class);
   }

   @Override
   public List getSpeedPoints() {
      return this.getTreeListByHashCode(-1108105370, SpeedPointTree.class);
   }

   @Override
   public SpeedCurveModeTree getSpeedCurveMode() {
      return (SpeedCurveModeTree)this.getTreeValueByHashCode(-823610571, SpeedCurveModeTree.class);
   }

   @Override
   public Object getFieldValue(int hash) {
      return IncentiveOnboardingFields.getFieldValue(this, hash);
   }

   @Override
   public Map getFieldValues() {
      return IncentiveOnboardingFields.toMap(this);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading this static field forces TreeUpdaterJNI to be initialized before the updater is
      // built; the value itself is not used.
      TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
      return ModelHelpers.newTreeUpdater(this, IncentiveOnboardingFields.toMap(this));
   }

   @Override
   public String getTypeName() {
      return "XDTIncentivePlatformOnboardingConfig";
   }
}
