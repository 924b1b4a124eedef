/*
 * Gives an auto-fitting text view a red press highlight. A touch down sets the press color, and
 * lifting the finger starts a fade back to the base color in 25 ms steps over about two seconds.
 * The touch event is still passed on to AutofitTextView.
 */
package com.obnonia.shicijia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import me.grantland.widget.AutofitTextView;

/**
 * 有点击高亮效果的文字控件
 */
public class NormalTextView extends AutofitTextView
{

    private int initColor = Color.BLACK;
    private int pressColor = 0xFFCC0000;
    
    /**
     * Remaining fade time in milliseconds, reset to 2000 on each release and lowered by 25 per
     * step, so a fade takes about 80 steps.
     */
    private int timeX = 2000;
    
    private Runnable colorChangeRunnable = new Runnable()
    {
        
        @Override
        public void run()
        {
            timeX -= 25;
            if(timeX > 0)
            {
                // 红色分量随时间逐渐减弱
                int red = (int)(timeX * 204 / 2000f);
                red = red << 16;
                setTextColor(initColor + red);
                
                postDelayed(this, 25);
            }
            else
            {
                setTextColor(initColor);
            }
        }
    };
    

    public NormalTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        
        setTextColor(initColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                // A new press stops any running fade so the fade cannot overwrite the press color.
                removeCallbacks(colorChangeRunnable);
                
                setTextColor(pressColor);
                
                break;
                
            case MotionEvent.ACTION_UP:
                
                removeCallbacks(colorChangeRunnable);
                timeX = 2000;
                
                setTextColor(pressColor);
                
                post(colorChangeRunnable);
                
                break;
                
            case MotionEvent.ACTION_CANCEL:
                
                setTextColor(initColor);
                break;
                
            default:
                break;
        }
        
        
        return super.onTouchEvent(event);
    }

}
