/*
 * Draws one of several custom canvas effects, chosen by `kind`, with `primary` and `secondary`
 * holding the values each branch casts and reads. The effects are a stroked icon, a rotated brush,
 * moving particles, bouncing bitmap lines, an aligned bitmap, content clipped to one item, and
 * content clipped to many rects. Every branch opens a layer with `beginLayer`, starts a trace on
 * that layer handle's resource, and ends the trace in a `finally`, so a throw while drawing still
 * closes it. All branches return `Unit.INSTANCE`.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.SplitPostControlsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PostControlsDrawer extends LambdaBase
        implements Function1 {
    /**
     * Selects the branch in `invoke`; any value other than 0 to 5 takes the default clip-path
     * branch.
     */
    public final int kind;
    /**
     * Held untyped; each branch casts it differently, for example to a color `Function0` for kind
     * 0 or to a reusable `ClipPath` for the default branch.
     */
    public final Object primary;
    public final Object secondary;

    public PostControlsDrawer(int kind,Object primary,Object secondary) {
        super(1);
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke(Object object) { switch(kind) { case 0: {DrawScope asRenderer=(DrawScope)object;
        // The icon is a square `pack` px wide, from `secondary`'s holder, centered in the draw
        // area: for a 100×100 area and 48 px, `f` and `f2` are both 26. Paths are scaled by
        // `pack/24`, so a 48 px icon scales by 2. The color comes from `primary` on each draw. The
        // inner `finally` ends the trace, and the outer one undoes the centering translate even if
        // a stroke throws.
        Preconditions.checkIndex(asRenderer,0);float pack=asRenderer.toPx(((ComposeFloatHolder)CollectionUtils.invokeFunction0(secondary)).value);long pack2=asRenderer.packedSize();float f=(float)(HashUtils3.unpackWidth(pack2)-pack)/2.0f;float f2=(float)(HashUtils3.unpackHeight(pack2)-pack)/2.0f;Function0 function0=(Function0)primary;Layer3 layer3=asRenderer.beginLayer();LayerHandle layerHandle=(LayerHandle)layer3;PaintHandle paintHandle=layerHandle.canvas;paintHandle.translate(f,f2);float f3=pack/24.0f;try{ResourceId resource=layerHandle.handle.resource;long begin=ComposeUtils.beginTrace(resource);try{paintHandle.scale(f3,f3,0L);long dup=((ColorValue3)function0.invoke()).packed;DrawStyle drawStyle=new DrawStyle(null,2.0f,1,0,26);asRenderer.strokePath(drawStyle,2.5f,1.0f,3,dup,SplitPostControlsKt.ICON_OUTLINE_PATH);asRenderer.strokePath(drawStyle,2.5f,1.0f,3,dup,SplitPostControlsKt.ICON_INNER_PATH);asRenderer.strokeSegment(null,2.0f,1.0f,1,3,dup,SplitPostControlsKt.LINE_ONE_START,SplitPostControlsKt.LINE_ONE_END);asRenderer.strokeSegment(null,2.0f,1.0f,1,3,dup,SplitPostControlsKt.LINE_TWO_START,SplitPostControlsKt.LINE_TWO_END);asRenderer.strokeSegment(null,2.0f,1.0f,1,3,dup,SplitPostControlsKt.LINE_THREE_START,SplitPostControlsKt.LINE_THREE_END);}finally{ComposeUtils.endTrace(resource,layer3,begin);}}finally{ViewMathUtils.translateBack(paintHandle,f,f2);}
        break;}case 1: {DrawScope asRenderer=ViewMathUtils.asDrawScope(object);
        // A null `secondary` painter skips the backdrop. The brush is then drawn with the canvas
        // rotated 225 degrees about the draw area's center.
        Painter painter=(Painter)secondary;if(painter!=null){asRenderer.drawShape(null, painter, BlendModes.DEFAULT, 1.0f, 3, 0L);}BrushFactory brushFactory=(BrushFactory)primary;long OFFSET=asRenderer.centerPacked();Layer3 layer3=asRenderer.beginLayer();LayerHandle layerHandle=(LayerHandle)layer3;ResourceId resource=layerHandle.handle.resource;long begin=ComposeUtils.beginTrace(resource);try{PaintHandle paintHandle=layerHandle.canvas;paintHandle.rotate(OFFSET,225.0f);DrawHelper.drawBrush(brushFactory,asRenderer,0.0f,0.0f,126,0L);}finally{ComposeUtils.endTrace(resource,layer3,begin);}
        break;}case 2: {ContentDrawScope castAndRefresh=ScopeHelpers.castAndRefresh(object);
        // The OR copies the low 32 bits of `size` into the high half, so both packed dimensions
        // equal the lifetime converted to px, a square. For each particle, x moves linearly with
        // elapsed time and y is `startY` plus an eased amount. The transforms are applied as
        // translate to the particle, scale, rotate, then shift back by half the square, so scale
        // and rotation pivot on the drawable's center.
        ParticleState particleState=(ParticleState)secondary;Painter2 painter2=(Painter2)primary;long size=PackUtils.floatToPacked(castAndRefresh.toPx(ScopeHelpers.getFloatValue(ParticleConfig.LIFETIME)));size = size & 0xFFFFFFFFL | size << 32;for(Particle particle:(List<Particle>)ComposeModifierHelpers.getListState(particleState.particles)){float elapsed=(float)(particleState.clock.elapsed()-particle.startTime)/1.0f;float pX=castAndRefresh.toPx(particle.startX+particle.velocityX*elapsed);DimensionValue FADE_DURATION=ParticleConfig.FADE_DURATION;float startY=particle.startY;float pX0=castAndRefresh.toPx(startY+Easing.interpolate(CollectionUtils.readFloat(FADE_DURATION),ScopeHelpers.getFloatValue(FADE_DURATION),elapsed));Layer3 layer3=castAndRefresh.beginLayer();LayerHandle layerHandle=(LayerHandle)layer3;ResourceId resource=layerHandle.handle.resource;long begin=ComposeUtils.beginTrace(resource);try{PaintHandle paintHandle=layerHandle.canvas;paintHandle.translate(pX,pX0);float f=particle.baseScale/ScopeHelpers.getFloatValue(ParticleConfig.LIFETIME)*(float)BooleanUtils.progressFactor(elapsed);paintHandle.scale(f,f,0L);paintHandle.rotate(0L,particle.angleStart+particle.angleSpeed*elapsed);paintHandle.translate(-CollectionUtils4.unpackWidth(size)*0.5f,-CollectionUtils4.unpackHeight(size,(long) 4294967295L)*0.5f);painter2.draw(ComposeUtils.wrapDrawable(particle.drawable),castAndRefresh,size);}finally{ComposeUtils.endTrace(resource,layer3,begin);}}
        break;}case 3: {ContentDrawScope contentScope=(ContentDrawScope)object;
        // If the snapshot is missing, its width is 0 or less, or progress has reached 1, the loop
        // is skipped and only the normal content is drawn.
        Preconditions.requireNonNull(contentScope);LineBounceState bounceState=(LineBounceState)secondary;BitmapSnapshot bitmap=(BitmapSnapshot)bounceState.bitmapState.getValue();float progress=StateReaders.floatValue(((RevealAnimation)primary).progress);int width;
        // Line start times are staggered by horizontal position: `delay` = (900·progress −
        // left/width·450)/1000 seconds. At progress 0.5 and left = width/2 that is 0.225 s, inside
        // the (0, 0.36) window, so the line gets an offset. Lines farther right start up to 0.45 s
        // later.
        if(bitmap!=null&&(width=PackUtils.widthOf(bitmap.size))>0&&!(progress>=1.0f)){Iterator iterator=bounceState.lineBounds.iterator();
            while(iterator.hasNext()){RectBounds line=CollectionUtils.nextRect(iterator);float left=line.left;float delay=(900.0f*progress-left/width*450.0f)/1000.0f;float offset;
                // Each line bounces briefly once its staggered delay has passed
                if(delay>0.0f&&delay<0.36f){List keyframes=BounceSpec.KEYFRAMES;offset=CollectionUtils.sinTimes(18.0f*delay,-contentScope.toPx(4.0f)*ScopeHelpers.expDecay(-8.0f,delay));}else{offset=0.0f;}
                // Top and bottom move by the same offset, so the clip rect follows the shifted
                // slice of bitmap.
                float top=line.top+offset;float right=line.right;float bottom=line.bottom+offset;Layer3 layer3=contentScope.beginLayer();LayerHandle layerHandle=(LayerHandle)layer3;ResourceId resource=layerHandle.handle.resource;long begin=ComposeUtils.beginTrace(resource);
                // Only this line's rect of the full bitmap shows, shifted vertically by `offset`.
                // The inner `finally` removes the shift before the next line.
                try{PaintHandle paintHandle=layerHandle.canvas;paintHandle.clipRect(1,left,top,right,bottom);paintHandle.translate(0.0f,offset);try{BitmapDrawing.drawBitmap(contentScope,bitmap,ColorValue3.DEFAULT_TINT,0L);}finally{paintHandle.translate(-0.0f,-offset);}}finally{ComposeUtils.endTrace(resource,layer3,begin);}}
            // While lines are animating they replace the content, so this `break` skips
            // `drawContent`.
            break;}
        contentScope.drawContent();
        break;}case 4: {DrawScope asRenderer=ViewMathUtils.asDrawScope(object);
        // Width is the high 32 bits of the packed size and height the low 32. `textAlign` 1 keeps
        // x at 0. Value 2 puts the bitmap at the right edge. Value 5 does so only when the
        // direction is not Ltr, and value 6 only when it is Ltr. Any other value centers it. For a
        // 300 px area and a 100 px bitmap, centering gives x = 100.
        BitmapSnapshot bitmap=(BitmapSnapshot)primary;long bitmapSize=bitmap.size;float bitmapWidth=(int)(bitmapSize>>32);int align=((AlignedText)secondary).paragraphStyle.textAlign;boolean isLeft=CollectionUtils4.intEquals(align,1);float x=0.0f;
        if(!isLeft){if(align!=2){if(align!=5){if(align!=6){x=(BooleanUtils.drawWidth(asRenderer)-bitmapWidth)/2.0f;}else if(asRenderer.getLayoutDirection()==LayoutDirection.Ltr){x=BooleanUtils.drawWidth(asRenderer)-bitmapWidth;}}else if(asRenderer.getLayoutDirection()!=LayoutDirection.Ltr){x=BooleanUtils.drawWidth(asRenderer)-bitmapWidth;}}else{x=BooleanUtils.drawWidth(asRenderer)-bitmapWidth;}}
        // The clip keeps the bitmap inside the draw bounds. Vertical placement is always centered:
        // a 60 px area and a 20 px bitmap give y = 20.
        long size=asRenderer.packedSize();float width=CollectionUtils4.unpackWidth(size);float height=CollectionUtils4.unpackHeight(size,4294967295L);Layer3 layer3=asRenderer.beginLayer();LayerHandle layerHandle=(LayerHandle)layer3;ResourceId resource=layerHandle.handle.resource;long begin=ComposeUtils.beginTrace(resource);try{layerHandle.canvas.clipRect(1,0.0f,0.0f,width,height);long topLeft=HashUtils3.packOffset(x,(BooleanUtils.drawHeight(asRenderer)-(int)(bitmapSize&0xffffffffL))/2.0f);BitmapDrawing.drawBitmap(asRenderer,bitmap,ColorValue3.DEFAULT_TINT,topLeft);}finally{ComposeUtils.endTrace(resource,layer3,begin);}
        break;}case 5: {ContentDrawScope contentScope=(ContentDrawScope)object;
        // With no active item, or no bounds found in `secondary` for it, content is drawn
        // unclipped.
        Preconditions.requireNonNull(contentScope);ItemBounds active=((SelectionHost)primary).controller.selection.activeItem;if(active==null){contentScope.drawContent();break;}ItemBounds bounds=(ItemBounds)CollectionUtils.lookup(secondary,active);if(bounds==null){contentScope.drawContent();break;}
        float left=bounds.left;float top=bounds.top;float right=bounds.right;float bottom=bounds.bottom;Layer3 layer3=contentScope.beginLayer();LayerHandle layerHandle=(LayerHandle)layer3;ResourceId resource=layerHandle.handle.resource;long begin=ComposeUtils.beginTrace(resource);try{layerHandle.canvas.clipRect(1,left,top,right,bottom);contentScope.drawContent();}finally{ComposeUtils.endTrace(resource,layer3,begin);}
        break;}default: {ContentDrawScope contentScope=(ContentDrawScope)object;
        // The shared path is reset first so rects from earlier frames don't accumulate. An empty
        // iterable leaves an empty path, which clips everything away.
        Preconditions.requireNonNull(contentScope);ClipPath clipPath=(ClipPath)primary;clipPath.reset();for(ItemBounds bounds:(Iterable<ItemBounds>)CollectionUtils.invokeFunction0(secondary)){clipPath.addRect(ViewMathUtils.rectOf(bounds.left,bounds.top,bounds.right,bounds.bottom));}
        Layer3 layer3=contentScope.beginLayer();LayerHandle layerHandle=(LayerHandle)layer3;ResourceId resource=layerHandle.handle.resource;long begin=ComposeUtils.beginTrace(resource);try{layerHandle.canvas.clipPath(clipPath,1);contentScope.drawContent();}finally{ComposeUtils.endTrace(resource,layer3,begin);}
        break;}} return Unit.INSTANCE;
    }
}
