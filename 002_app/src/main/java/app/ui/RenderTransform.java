/*
 * Plain mutable holder for four float edges, alpha, flags, four colour values and a shape; no
 * behaviour.
 */
package app.ui;

public final class RenderTransform {

    public float top;
    public float start;
    public float end;
    public float bottom;
    public float alpha;
    public int flags;
    public ColorValue3 colorStart;
    public ColorValue3 colorMid;
    public ColorValue3 colorEnd;
    public ColorValue3 colorOverlay;
    public BubbleShape timing;
}
