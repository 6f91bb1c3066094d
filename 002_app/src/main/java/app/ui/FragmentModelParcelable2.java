/*
 * Writes a fragment model to a Parcel as a tree, then reads it back using the tree parser and
 * converter given to the constructor. readFromParcel returns null in two cases: when the parcel
 * held no tree, and when rebuilding the model throws. In the second case it logs a warning, so a
 * bad parcel yields a missing model instead of a crash.
 */
package app.ui;

import android.os.Parcel;

import com.facebook.pando.TreeWithGraphQL;

import kotlin.jvm.functions.Function1;

public abstract class FragmentModelParcelable2 {
    public final Function1 converter;
    public final TreeScope treeParser;

    public FragmentModelParcelable2(TreeScope treeParser, Function1 converter) {
        this.treeParser = treeParser;
        this.converter = converter;
    }

    public static final void writeToParcel(Parcel out, PluginMarker model) {
        // A null model is written as a null tree, which readFromParcel turns back into null.
        ParcelTreeIo.writeTree(out, TreeCasts.asTree(model != null ? GraphTreeBuilder.getTree(model) : null));
    }

    public final PluginMarker readFromParcel(Parcel in) {
        TreeWithGraphQL readTree = ParcelTreeIo.readTree(in);
        if (readTree == null) {
            return null;
        }
        try {
            return (PluginMarker) GraphQLModelBuilder.readQueryData(this.treeParser, readTree, this.converter);
        } catch (Exception e) {
            Logger.w("FragmentModelParcelable", "Failed to restore fragment model from parcel: %s", e.toString());
            return null;
        }
    }
}
