/*
 * Holds the context, activity, loader, session, helpers and item slots for a product sheet as
 * public mutable fields. Its only behavior is a touch-down hook that makes sure DensityUtil is
 * initialized from the context.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ProductSheetController implements TouchListener3 {

    public Context context;
    public FragmentActivity activity;
    public ActionBarConfigurable viewModel;
    public LoaderManager loaderManager;
    public IgFragment presenter;
    public FragmentManagerCompat navigator;
    public UserSession userSession;
    public DataSource6 dataSource;
    public SheetHelper sheetHelper;
    public ContentType2 listener;
    public AnimatorCoordinator resultsController;
    public EmptyHolder13 tracker;
    public Runnable onDismiss;
    public List items;
    public LazyValue3 itemSlot1;
    public LazyValue3 itemSlot2;
    public LazyValue3 itemSlot3;
    public LazyValue3 itemSlot4;
    public LazyValue3 itemSlot5;
    public LazyValue3 itemSlot6;
    public LazyValue3 itemSlot7;
    public LazyValue3 itemSlot8;
    public LazyValue3 itemSlot9;
    public LazyValue3 itemSlot10;
    public LazyValue3 itemSlot11;
    public LazyValue3 itemSlot12;
    public LazyValue3 itemSlot13;
    public LazyValue3 itemSlot14;
    public LazyValue3 itemSlot15;
    public LazyValue3 itemSlot16;
    public LazyValue3 itemSlot17;
    public LazyValue3 itemSlot18;
    public boolean hasPendingUpdate;

    /**
     * Returns false for every touch. context must be assigned before the first touch, because it
     * is passed to DensityUtil.ensureInitialized.
     */
    @Override
    public boolean onTouchDown(float x, float y) {
        Context context = this.context;
        DensityUtil.ensureInitialized(context);
        return false;
    }
}
