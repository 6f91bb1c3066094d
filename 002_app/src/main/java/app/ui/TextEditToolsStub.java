/*
 * Inflates the text edit tools ViewStub found under a given root view.
 */
package app.ui;

import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;

public final class TextEditToolsStub {
    public Fragment fragment;
    public Boolean enabled;

    public TextEditToolsStub() {
    }

    public void inflateTextEditTools(View rootView) {
        ViewStub stub;
        Boolean boolLocal = this.enabled;
        // When enabled is true, a missing stub is tolerated and nothing happens, as when an
        // earlier inflate has already replaced it. Otherwise requireViewById throws if the id is
        // absent.
        if (BooleanUtils.isTrue(boolLocal)) {
            stub = LayoutInflaterUtils.findViewStub(rootView, R.id.text_edit_tools_stub);
            if (stub == null) {
                return;
            }
        } else {
            stub = (ViewStub) rootView.requireViewById(R.id.text_edit_tools_stub);
        }
        stub.inflate();
    }

    public TextEditToolsStub(int i) {
    }
}
