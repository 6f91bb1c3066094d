/*
 * A two-argument suspend lambda whose kind selects one action on owner for the key string. It
 * either posts a flashlight handler to an ID capture activity, looks up a registry entry, loads
 * the next series page or refreshes a series. Exceptions in the two series actions are caught and
 * reported, not thrown.
 */
package app.ui;

import com.facebook.smartcapture.view.IdCaptureActivity;

import kotlin.Unit;

public final class PageLoadContinuation extends BaseSuspendLambda implements SuspendBiFunction {
	public final int kind;
	public final Object owner;
	public final String key;

	public PageLoadContinuation(Object owner, String key, CoroutineContinuation completion, int kind) {
		super(2, completion);
		this.kind = kind;
		this.owner = owner;
		this.key = key;
	}

	@Override
	public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
		// value is ignored. Kinds 0 to 2 are kept and every other kind becomes 3, which
		// invokeSuspend handles as the refresh default.
		return new PageLoadContinuation(this.owner, this.key, completion, this.kind != 0 ? (this.kind != 1 ? (this.kind != 2 ? 3 : 2) : 1) : 0);
	}

	@Override
	public final Object invoke(Object value, Object scope) {
		return ((PageLoadContinuation) SuspendHelpers.createSuspend(scope, value, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		switch (this.kind) {
			case 0:
				ResultUtils.throwOnFailure(obj);
				Poster poster = ViewHelpers.getPoster((ActivityHolder) this.owner);
				// Without a poster, nothing is posted.
				if (poster != null) {
					String id = this.key;
					IdCaptureActivity idCaptureActivity = (IdCaptureActivity) poster;
					idCaptureActivity.post(new FlashLightCaptureHandler(idCaptureActivity, id));
					break;
				}
				break;
			case 1:
				ResultUtils.throwOnFailure(obj);
				// This is the only kind that returns something other than Unit: the registry entry
				// for key, wrapped by immediateResult.
				return ComposeLambdaFactory.immediateResult(((SeriesRegistry) this.owner).entries.get(this.key));
			case 2:
				ResultUtils.throwOnFailure(obj);
				try {
					SeriesPageLoader loader = ((SeriesPageViewModel) this.owner).loader;
					String seriesId = this.key;
					Checks.requireNonNull(seriesId);
					try {
						SeriesPageStore store = loader.store;
						// A fetch starts only when the store is idle and reports more pages. It
						// passes the store's cursor and the loader's current request count as the
						// generation.
						if (!store.loading) {
							if (store.hasMore) {
								int requestGeneration = loader.requestCounter.get();
								SeriesPageLoader.fetchPage(loader, FetchMode.NEXT_PAGE, seriesId, store.nextCursor, null, requestGeneration);
								break;
							}
						}
					} catch (Exception e) {
						SeriesPageLoader.logException(e, "ShortDramaSeriesPageFetcher.fetchMore", "Exception in fetchMore");
						break;
					}
				} catch (Exception e2) {
					// Catches failures from outside the inner fetch block, including the key
					// check, and reports them through the view model.
					SeriesPageViewModel.reportError(e2, "loadMore", "Exception fetching more Series Page episodes");
					break;
				}
				break;
			default:
				ResultUtils.throwOnFailure(obj);
				try {
					((SeriesPageViewModel) this.owner).loader.refreshSeries(this.key);
					break;
				} catch (Exception e3) {
					// A failed refresh clears the refreshing flag and hides the loading view
					// before reporting, so the page does not stay in a loading state.
					SeriesPageViewModel viewModel = (SeriesPageViewModel) this.owner;
					viewModel.refreshing = false;
					ViewUtils.setVisibleFlag(viewModel.loadingView, false);
					SeriesPageViewModel.reportError(e3, "refresh", "Exception refreshing Series Page");
					break;
				}
		}
		return Unit.INSTANCE;
	}
}
