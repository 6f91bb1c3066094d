/*
 * Adds a fragment of the given class to the launcher's child fragment container in one
 * transaction. The transaction is pushed onto the back stack under the class's simple name, so
 * back navigation removes it again.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class FragmentLauncher
{
    public static final void showFragmentInContainer(final MetaAiBaseLauncherFragment metaAiBaseLauncherFragment, final Class clazz) {
        final FragmentOperation beginTransaction = ExperimentReader.beginTransaction(ParcelIntReader.getChildFragmentManagerNonNull(metaAiBaseLauncherFragment));
        beginTransaction.add(clazz, R.id.meta_ai_content_container);
        beginTransaction.reorderingAllowed = true;
        beginTransaction.addToBackStack(clazz.getSimpleName());
        beginTransaction.commit();
    }
}
