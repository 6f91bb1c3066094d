/*
 * Resumes the meme card render: in label 1 it takes the bitmap delivered as the result, renders it
 * to a file with the saved width, height and scale, and wraps that file in a RenderedCard. A null
 * bitmap or file ends with null, and any other label throws.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.barcelona.creation.meme.postcard.MemeMediaCardRenderer;

import java.io.File;

import redex.$StoreFenceHelper;

/**
 * Continuation for meme card rendering suspend function.
 */
public final class MemeCardRenderContinuation extends ContinuationImpl2 {
    public int state;
    public Object result;
    public final MemeMediaCardRenderer renderer;
    public int width;
    public int height;
    public float scale;

    public MemeCardRenderContinuation(MemeMediaCardRenderer renderer, SuspendCompletion completion) {
        super(completion);
        this.renderer = renderer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        int bits = this.state;
        MemeMediaCardRenderer renderer = this.renderer;
        bits |= Integer.MIN_VALUE;
        this.state = bits;
        // Example: a saved label of 1 becomes 0x80000001 after the OR, and subtracting
        // Integer.MIN_VALUE gives 1 again, so the flag is cleared and the plain label is stored
        // back.
        int state2 = bits - Integer.MIN_VALUE;
        this.state = state2;
        // Label 0 first rethrows a failed result, then throws an exception built from the text
        // getWidth.
        if (state2 == 0) {
            ResultChecks.throwOnFailure(result);
            throw ResultFactory.newException("getWidth");
        }
        if (state2 != 1) {
            throw ComposerUtils.illegalResume();
        }
        int h = this.height;
        int w = this.width;
        float s = this.scale;
        ResultChecks.throwOnFailure(result);
        Bitmap bitmap = (Bitmap) result;
        if (bitmap == null) {
            return null;
        }
        File file = renderer.renderToFile(bitmap, s, w, h);
        if (file == null) {
            return null;
        }
        Crop crop = CropPresets.DEFAULT;
        RenderedCard asset = new RenderedCard();
        asset.file = file;
        asset.width = w;
        asset.height = h;
        asset.crop = crop;
        asset.scale = s;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return asset;
    }
}
