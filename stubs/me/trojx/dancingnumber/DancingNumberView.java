// Stand-in for the DancingNumberView library (me.trojx.dancingnumber.DancingNumberView): a TextView
// whose dance() counts up from 0 to the number it shows, over the given duration.
package me.trojx.dancingnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DancingNumberView extends TextView {

    private int duration;

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Text that is not a whole number is left as it is.
     */
    public void dance() {
        int number;
        try {
            number = Integer.parseInt(getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, number).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
