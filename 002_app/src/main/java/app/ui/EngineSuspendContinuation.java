/*
 * Resumes one of four suspended calls chosen by kind. Each branch stores the incoming result, sets
 * the sign bit of index, and calls its target again with this continuation. Three constructors fix
 * kind 0, 1 or 2 and carry a target in second, fourth or third. The target-less constructor sets
 * kind 3, which the default branch handles with a call that needs no stored object.
 */
package app.ui;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.dalnera.projects.domain.ChapterCreationUseCase;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.meta.hatch.transport.tigon.body.LiveDuplexBodyProviderKt;

public final class EngineSuspendContinuation extends ContinuationImpl3 {
    public int index;
    public int savedInt;
    public Object fifth;
    public Object fifth2;
    public Object sixth;
    public Object eighth;
    public Object ninth;
    public Object seventh;
    public final int kind;
    public Object second;
    public Object fourth;
    public Object third;

    public EngineSuspendContinuation(ARCTextAiSdkEngine value, Continuation t) {
        super(t);
        this.kind = 0;
        this.second = value;
    }
    public EngineSuspendContinuation(ChapterCreationUseCase value, Continuation t) {
        super(t);
        this.kind = 1;
        this.fourth = value;
    }
    public EngineSuspendContinuation(ShortDramaSeriesPageFragment value, Continuation t) {
        super(t);
        this.kind = 2;
        this.third = value;
    }
    public EngineSuspendContinuation(Continuation t) {
        super(t);
        this.kind = 3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 1 writes its result to second, and kind 0 reads its target from second. Because
        // kind is final, the two never share an instance, so the target is not overwritten. Every
        // other branch writes its result to a field its target is not read from.
        switch (this.kind) {
            case 2:
                this.eighth = result;
                this.index |= Integer.MIN_VALUE;
                return ShortDramaSeriesPageFragment.loadSeries(null, (ShortDramaSeriesPageFragment) this.third, null, null, this);
            case 1:
                this.second = result;
                this.index |= Integer.MIN_VALUE;
                return ((ChapterCreationUseCase) this.fourth).execute(null, null, this, null, null);
            case 0:
                this.seventh = result;
                this.index |= Integer.MIN_VALUE;
                return ARCTextAiSdkEngine.process(null, (ARCTextAiSdkEngine) this.second, null, this);
            default:
                this.seventh = result;
                this.index |= Integer.MIN_VALUE;
                return LiveDuplexBodyProviderKt.openBody(null, null, null, null, this, null, null);
        }
    }
}
