/*
 * Converts between model data and Android or ExecuTorch types. A float mask becomes an alpha
 * bitmap, and either a list's size or up to five keypoints become fixed-shape tensors padded with
 * -1.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import org.pytorch.executorch.Tensor;

public abstract class PoseTensorConverter {
    /**
     * A pixel is -1 (all bits set) where the mask value is positive and 0 elsewhere. fArr must
     * hold at least i*j values. ALPHA_8 keeps only the alpha byte.
     */
    public static final Bitmap createMaskBitmap(float[] fArr, int i, int j) {
        ParamChecks.checkIndex(fArr, 0);
        int i2 = i * j;
        int[] iArr = new int[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            iArr[i3] = fArr[i3] > 0.0f ? -1 : 0;
        }
        Bitmap createBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.ALPHA_8);
        ParamChecks.checkNotNullResult(createBitmap);
        createBitmap.setPixels(iArr, 0, i, 0, 0, i, j);
        return createBitmap;
    }

    /**
     * Produces a 1x5 presence vector in which slot k is 1 if k < list.size() and -1 otherwise. For
     * example, three items give [1,1,1,-1,-1]. The do-while runs exactly five times.
     */
    public static final ModelInput toTensor(List list) {
        ArrayList values = ListFactory3.newListOfSize(list);
        int i = 0;
        do {
            int size = list.size();
            float f = -1.0f;
            if (i < size) {
                f = 1.0f;
            }
            ComposeRenderHelpers.addFloat(values, f);
            i++;
        } while (i < 5);
        return Tensor.Companion.A05(ListUtils4.toFloatArray(values), new long[]{1, 5});
    }

    public static final ModelInput toKeypointTensor(List list, int i, int i2) {
        ParamChecks.requireNonNull(list);
        // Up to five points are used. Each is scaled to 1024 units across width i and height i2;
        // for example, x=50 with i=200 gives 256.
        List points = ListUtils4.take(list, 5);
        AbstractCollection coordinates = CollectionUtils4.newArrayList();
        int i3 = 0;
        for (Object obj : points) {
            int i4 = i3 + 1;
            PointF pointF = (PointF) obj;
            ComposeRenderHelpers.addFloat(coordinates, (pointF.x / i) * 1024.0f);
            ComposeRenderHelpers.addFloat(coordinates, (pointF.y / i2) * 1024.0f);
            i3 = i4;
        }
        // Missing points are padded with (-1,-1) pairs up to five, to fill the 1x5x2 shape.
        while (i3 < 5) {
            i3++;
            coordinates.add(Float.valueOf(-1.0f));
            coordinates.add(Float.valueOf(-1.0f));
        }
        return Tensor.Companion.A05(ListUtils4.toFloatArray(coordinates), new long[]{1, 5, 2});
    }
}
