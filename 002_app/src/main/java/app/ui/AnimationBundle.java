/*
 * Pairs a list of listeners with an AnimatorSet, both created fresh for each instance.
 */
package app.ui;

import android.animation.AnimatorSet;

import java.util.List;

public final class AnimationBundle {
    public List listeners = CollectionUtils4.newArrayList();
    public AnimatorSet animatorSet = new AnimatorSet();
}
