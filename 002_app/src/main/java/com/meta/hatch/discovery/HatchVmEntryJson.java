/*
 * Holds one vms[] entry, filled by its serializer and read by discoverVm to filter entries and
 * choose a VM.
 */
package com.meta.hatch.discovery;

import X.LazyFactory;
import X.LazyValue;

import java.util.Map;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

/**
 * A single VM entry in the fetch_vms response ({@code vms[]}).
 */
@Serializable
public final class HatchVmEntryJson {

    public static final HatchVmEntryJson$Companion Companion = new HatchVmEntryJson$Companion(0);

    /**
     * Only the seventh slot holds a lazily built serializer; the other slots are null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, null, LazyFactory.of(162), null};

    public String deviceId;

    public String endpointUrl;

    public Map<String, String> noiseParams;

    public String platform;

    public String vmName;

    /**
     * discoverVm falls back to this flag when no entry matches the requested device id.
     */
    public boolean isDefault;

    /**
     * Entries with the value hatch_cvm are never chosen and can lead to CvmUnsupportedException.
     */
    public String vmType;

    public Long vmNumericId;

    public HatchVmEntryJson() {
        this.deviceId = null;
        this.vmName = null;
        this.endpointUrl = null;
        this.isDefault = false;
        this.vmType = null;
        this.platform = null;
        this.noiseParams = null;
        this.vmNumericId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public HatchVmEntryJson(int i) {
    }
}
