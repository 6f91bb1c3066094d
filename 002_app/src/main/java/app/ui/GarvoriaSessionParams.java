package app.ui;

import android.util.SparseArray;

import com.dalnera.barcelona.R;

public abstract class GarvoriaSessionParams {
    public static final GarvoriaObjectSet create(DeviceConfig igSession) {
        SparseArray params = ExperimentReader.newSparseArray();
        // The session is stored under the garvoria_ig_session resource id key.
        params.put(R.id.garvoria_ig_session, igSession);
        return new GarvoriaObjectSet(params);
    }
}
