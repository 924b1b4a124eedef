/*
 * Draws a horizontal row of equal circles, one per page, then paints one more circle with the fill
 * paint over the current page's slot. Radius and spacing come from XML attributes or from setters.
 * When the parent does not fix the size, onMeasure sizes the view to fit the row exactly. Every
 * setter only calls invalidate, so changing the radius, spacing or page count redraws the view
 * without measuring it again.
 */
package com.obnonia.shicijia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valdaria.pth.R;

/**
 * 
 * <br>
 * 类描述: 圆圈状的页面指示器
 * 
 */
public class CircleIndicator extends View
{

    /** 未选中圆圈画笔 */
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 当前页圆圈画笔  */
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    
    /** 半径 */
    private int radius = 4;
    
    /** 圈圈间距 */
    private int circleInterval = 8;
    
    /** 页面数量 */
    private int pageTotalCount = 4;
    
    /** 当前页面 */
    private int currentPage = 0;
    
    
    public CircleIndicator(Context context)
    {
        // Only the attribute constructor calls initColor, so a view built in code keeps the
        // paints' default colors until setFillColor or setStrokeColor is called.
        super(context, null);
    }
    
    public CircleIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
       
        // Dimensions are truncated to whole pixels.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CircleIndicator);

        // 默认颜色为完全透明的白色
        int fillColor = a.getColor(R.styleable.CircleIndicator_ciFillColor, 0xFFFFFF);
        
        radius = (int) a.getDimension(R.styleable.CircleIndicator_ciRadius, radius);
        circleInterval = (int) a.getDimension(R.styleable.CircleIndicator_ciCircleInterval, circleInterval);
        a.recycle();

        // The stroke color passed here also has a zero alpha byte, so unselected circles stay
        // invisible until setStrokeColor gives them an opaque color.
        initColor(fillColor, 0xFFFFFF);
    }

    private void initColor(int fillColor, int strokeColor)
    {
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(fillColor);
        
        // Both paints fill their circles and differ only in color.
        mPaintStroke.setStyle(Paint.Style.FILL);
        mPaintStroke.setColor(strokeColor);
    }
    
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        for (int i = 0; i < pageTotalCount; i++)
        {
            // Each slot is one diameter plus one interval wide, and the centre sits one radius in.
            // Example: radius 4, interval 8 and i = 2 give x = paddingLeft + 4 + 16 * 2 =
            // paddingLeft + 36.
            final float dX = getPaddingLeft() + radius + (radius * 2 + circleInterval) * i ;
            final float dY = getPaddingTop() + radius;
            canvas.drawCircle(dX, dY, radius, mPaintStroke);
        }

        // Drawn after the loop so it covers the unselected circle in the same slot; currentPage is
        // not checked against pageTotalCount, so any value just follows the slot formula.
        final float dX = getPaddingLeft() + radius + currentPage * (radius * 2 + circleInterval);
        final float dY = getPaddingTop() + radius;
        canvas.drawCircle(dX, dY, radius, mPaintFill);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The size recorded by the super call is replaced by setMeasuredDimension at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heigthSize = MeasureSpec.getSize(heightMeasureSpec);
        
        if (widthMode != MeasureSpec.EXACTLY)
        {
            int widthNeeded = getPaddingLeft() + getPaddingRight();
            
            // Row width is n diameters plus n - 1 gaps. With 4 pages, radius 4 and interval 8 that
            // is 32 + 24 = 56 plus padding. AT_MOST clamps this to the offered size, and
            // UNSPECIFIED takes it as is.
            widthNeeded = widthNeeded + 2 * pageTotalCount * radius + (pageTotalCount - 1) * circleInterval;
            
            if (widthMode == MeasureSpec.AT_MOST)
            {
                widthSize = Math.min(widthNeeded, widthSize);
            }
            else
            {
                widthSize = widthNeeded;
            }
        }
        
        if (heightMode != MeasureSpec.EXACTLY)
        {
            // Height is one diameter plus vertical padding, so radius 4 gives 8.
            int heightNeeded = getPaddingBottom() + getPaddingTop() + 2 * radius;
            
            if (heightMode == MeasureSpec.AT_MOST)
            {
                heigthSize = Math.min(heightNeeded, heigthSize);
            }
            else
            {
                heigthSize = heightNeeded;
            }
        }
        
        setMeasuredDimension(widthSize, heigthSize);
    }
    
    public void initData(int pageTotalCount)
    {
        this.pageTotalCount = pageTotalCount;
        invalidate();
    }
    
    public void setRadius(int radius)
    {
        this.radius = radius;
        invalidate();
    }
    
    public void setCircleInterval(int circleInterval)
    {
        this.circleInterval = circleInterval;
        invalidate();
    }
    
    public void setPageTotalCount(int pageTotalCount)
    {
        this.pageTotalCount = pageTotalCount;
        invalidate();
    }
    
    public void setCurrentPage(int currentPage)
    {
        this.currentPage = currentPage;
        invalidate();
    }
    
    public void setFillColor(int color)
    {
        this.mPaintFill.setColor(color);
        invalidate();
    }
    
    public void setStrokeColor(int color)
    {
        this.mPaintStroke.setColor(color);
        invalidate();
    }

}
