package app.ui;

import java.util.HashMap;

/**
 * Maps network bandwidth measurements and network info into flat maps.
 */
public abstract class NetworkInfoMapper {

    /**
     * Converts a network info source into a flat map.
     *
     * Only numeric fields with positive values and non-empty strings are included.
     */
    public static final HashMap getNetworkInfoMap(NetworkInfoSource source) {
        NetworkInfoSource networkInfoSource = (NetworkInfoSource)
                Preconditions.requireNonNull(source);
        // Keys are added only when their value is meaningful, so callers must handle absent keys.
        HashMap networkInfoMap = ModelHelpers.newHashMap();
        if ("ig_dummy".length() > 0) {
            networkInfoMap.put("network_connection_name", "ig_dummy");
            networkInfoMap.put("download_bandwidth_connection_quality", "ig_dummy");
            networkInfoMap.put("download_latency_connection_quality", "ig_dummy");
        }

        // Zero or negative bandwidth counts as no measurement, so the key is omitted rather than
        // stored as zero.
        if (networkInfoSource.getDownloadBandwidth() > 0.0d) {
            networkInfoMap.put("download_bandwidth", Double.valueOf(networkInfoSource.getDownloadBandwidth()));
        }
        if (networkInfoSource.getUploadBandwidth() > 0.0d) {
            networkInfoMap.put("upload_bandwidth", Double.valueOf(networkInfoSource.getUploadBandwidth()));
        }
        if ("".length() > 0) {
            networkInfoMap.put("tasos_upload_bwe_buckets", "");
        }
        // getTigonNetworkInfo must return non-null. An empty string leaves the key out.
        if (networkInfoSource.getTigonNetworkInfo().length() > 0) {
            networkInfoMap.put("tigon_network_info", networkInfoSource.getTigonNetworkInfo());
        }
        return networkInfoMap;
    }
}
