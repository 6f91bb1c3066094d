package app.ui;

import android.content.Context;
import android.os.Bundle;

/**
 * Contract for writing state into a Bundle and producing a Bundle from a context and prior state.
 */
public interface StateHandler {
   void saveState(Context context, Bundle state);

   Bundle createState(Context context, Bundle state);
}
