/*
 * Stores a two-flag Exynos NPU capability record in SharedPreferences, using the store name
 * "exynos_npu_capability" and version 1. readFromPrefs leaves a flag null when its key is absent,
 * so "unknown" stays distinct from false. writeToPrefs writes only the flags that are non-null.
 * When a flag is null it leaves any key already stored for it untouched, so a later read returns
 * the old value.
 */
package app.ui;

import android.content.SharedPreferences;

import redex.$StoreFenceHelper;

public final class ExynosNpuCapabilityStore implements PrefsCodec {

    /**
     * A shared instance built through the int constructor, whose argument is ignored.
     */
    public static final ExynosNpuCapabilityStore INSTANCE = new ExynosNpuCapabilityStore(0);

    public ExynosNpuCapabilityStore() {}

    @Override
    public CapabilityState readFromPrefs(SharedPreferences prefs, PrefsContext context) {
        Boolean availableB = null;
        Boolean availableA = null;
        // contains is checked first because getBoolean alone would turn a missing key into false.
        boolean hasAvailable = prefs.contains("enn_available");
        if (hasAvailable) {
            availableB = prefs.getBoolean("enn_available", false);
        }
        boolean hasNpuNode = prefs.contains("npu_node_present");
        if (hasNpuNode) {
            availableA = prefs.getBoolean("npu_node_present", false);
        }

        // The npu_node_present value is passed first and the enn_available value second.
        ExynosCapability capability = new ExynosCapability(availableA, availableB);

        // The holder pairs the decoded capability with the context it was given. writeToPrefs
        // casts the state back to this holder type, so it accepts only states of that type.
        ExynosStateHolder holder = new ExynosStateHolder();
        holder.capability = capability;
        holder.context = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    @Override
    public void writeToPrefs(SharedPreferences.Editor editor, CapabilityState state) {
        // Any CapabilityState that is not an ExynosStateHolder fails this cast with a
        // ClassCastException.
        ExynosCapability capability = ((ExynosStateHolder) state).capability;
        Boolean npuNodePresent = capability.npuNodePresent;
        if (npuNodePresent != null) {
            editor.putBoolean("npu_node_present", npuNodePresent.booleanValue());
        }
        Boolean enn = capability.ennAvailable;
        if (enn != null) {
            editor.putBoolean("enn_available", enn.booleanValue());
        }
    }

    @Override
    public String getStoreName() {
        return "exynos_npu_capability";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    public ExynosNpuCapabilityStore(int ignored) {}
}
