/*
 * Lets a finger draw strokes on a transparent layer over whatever lies behind the view.
 * onTouchEvent builds the current stroke in path, and onDraw paints the kept bitmap and then path.
 * When the finger lifts, path is drawn onto bitmap through bitmapCanvas and then reset, so bitmap
 * holds every finished stroke. The bitmap's size is fixed in the constructor, and parts of a
 * stroke beyond it are clipped when the stroke is kept.
 */
package drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tracing surface laid over a letter. The child's finger strokes are drawn as they move and kept
 * on a transparent bitmap of the given size, so the letter behind stays visible.
 */
public final class DrawingView extends View {
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public Path path = new Path();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);

    public DrawingView(Context context, int width, int height) {
        super(context);
        // ARGB_8888 starts fully transparent.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // About 8 dp wide on any screen density.
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Committed strokes first, then the stroke still being drawn.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Down starts a new path at the touch point and each move adds a straight segment, so a
        // stroke is a polyline through the reported points.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // The finished stroke is kept on the bitmap and the path starts afresh.
                bitmapCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                // Other actions leave path untouched and return false, so a cancelled stroke is
                // never kept and is cleared at the next down.
                return false;
        }
        invalidate();
        // Returning true, starting with the down event, is what keeps the move and up events of
        // the gesture coming to this view.
        return true;
    }
}
