/*
 * Listens to a Presenter's requests and sends its navigator back once a request completes; errors
 * and cancellations do nothing.
 */
package app.ui;

public final class PresenterCallbacks implements PresenterListener {
    public final Presenter presenter;

    public PresenterCallbacks(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(AudienceRequest request) {
        // A completion reported with a null request leaves the navigation untouched.
        if (request != null) {
            presenter.navigator.navigateBack();
        }
    }

    @Override
    public final void onError(AudienceRequest request) {
    }

    @Override
    public final void onCancel(AudienceRequest request) {
    }
}
