/*
 * Stores a QNN NPU capability record in SharedPreferences, using the store name
 * "qnn_npu_capability" and version 2. On read, each integer field defaults to -1 when its key is
 * missing, and the two booleans and the error code stay null when their keys are absent. On write,
 * every integer is always written. Each nullable field is either written or has its key removed,
 * so a null value reads back as null instead of leaving an older stored value in place.
 */
package app.ui;

import android.content.SharedPreferences;

import redex.$StoreFenceHelper;

public final class QnnNpuCapabilityStore implements PrefsCodec {

    public static final QnnNpuCapabilityStore INSTANCE = new QnnNpuCapabilityStore(0);

    public QnnNpuCapabilityStore() {}

    @Override
    public CapabilityState readFromPrefs(SharedPreferences prefs, PrefsContext context) {
        // -1 is the value for a key that was never stored.
        int arch = prefs.getInt("arch", -1);
        int vtcmMb = prefs.getInt("vtcm_mb", -1);
        int socModel = prefs.getInt("soc_model", -1);

        Boolean signedPd = null;
        boolean hasSignedPd = prefs.contains("signed_pd");
        if (hasSignedPd) {
            signedPd = prefs.getBoolean("signed_pd", false);
        }

        Boolean dlbc = null;
        boolean hasDlbc = prefs.contains("dlbc");
        if (hasDlbc) {
            dlbc = prefs.getBoolean("dlbc", false);
        }

        int numHwDevices = prefs.getInt("num_hw_devices", -1);
        int numCores = prefs.getInt("num_cores", -1);
        int coreType = prefs.getInt("core_type", -1);

        Long qnnError = null;
        // contains is checked so that a stored error of 0 stays distinct from no error recorded.
        boolean hasQnnError = prefs.contains("qnn_error");
        if (hasQnnError) {
            long err = prefs.getLong("qnn_error", 0L);
            qnnError = Long.valueOf(err);
        }

        QnnCapability capability = new QnnCapability(
            signedPd,   // signedPd
            dlbc,       // dlbc
            qnnError,   // qnnError
            arch,       // arch
            vtcmMb,     // vtcmMb
            socModel,   // socModel
            numHwDevices, // numHwDevices
            numCores,   // numCores
            coreType    // coreType
        );

        QnnStateHolder holder = new QnnStateHolder();
        holder.capability = capability;
        holder.context = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    @Override
    public void writeToPrefs(SharedPreferences.Editor editor, CapabilityState state) {
        // Any CapabilityState that is not a QnnStateHolder fails this cast with a
        // ClassCastException.
        QnnCapability capability = ((QnnStateHolder) state).capability;

        // The integer fields are written unconditionally, so a -1 read from a missing key is
        // written back as an explicit -1.
        editor.putInt("arch", capability.arch);
        editor.putInt("vtcm_mb", capability.vtcmMb);
        editor.putInt("soc_model", capability.socModel);
        editor.putInt("num_hw_devices", capability.numHwDevices);
        editor.putInt("num_cores", capability.numCores);
        editor.putInt("core_type", capability.coreType);

        Boolean signedPd = capability.signedPd;
        if (signedPd != null) {
            editor.putBoolean("signed_pd", signedPd);
        } else {
            editor.remove("signed_pd");
        }

        Boolean dlbc = capability.dlbc;
        if (dlbc != null) {
            editor.putBoolean("dlbc", dlbc);
        } else {
            editor.remove("dlbc");
        }

        Number qnnError = capability.qnnError;
        if (qnnError != null) {
            long err = qnnError.longValue();
            editor.putLong("qnn_error", err);
        } else {
            editor.remove("qnn_error");
        }
    }

    @Override
    public String getStoreName() {
        return "qnn_npu_capability";
    }

    @Override
    public int getVersion() {
        return 2;
    }

    public QnnNpuCapabilityStore(int ignored) {}
}
