// Stand-in for the SpringView library (com.liaoinstan.springview.widget.SpringView): a container
// around one scrolling view. Pulling down when that view is at its top calls onRefresh, pulling up
// when it is at its end calls onLoadmore; the content follows the finger, and the header or footer
// shows until onFinishFreshAndLoad().
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends FrameLayout {

    public enum Type { FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    private OnFreshListener listener;
    private View header;
    private View footer;
    private float downY;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /**
     * FOLLOW, the content moving with the finger, is the only way this container pulls.
     */
    public void setType(Type type) {
    }

    public void setHeader(DefaultHeader header) {
        this.header = replace(this.header, header, Gravity.TOP);
    }

    public void setFooter(DefaultFooter footer) {
        this.footer = replace(this.footer, footer, Gravity.BOTTOM);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * Starts a refresh as if the user had pulled down. The listener is called on the next turn of
     * the main loop, so one set right after this call is the one that hears it.
     */
    public void callFresh() {
        show(header);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }

    public void onFinishFreshAndLoad() {
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(0);
        }
        if (header != null) {
            header.setVisibility(GONE);
        }
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    private void show(View view) {
        if (view != null) {
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * +1 for a pull down with the content at its top, -1 for a pull up with it at its end, else 0.
     */
    private int pull(float dy) {
        View content = getChildAt(0);
        if (content == null || content == header || content == footer) {
            return 0;
        }
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull(dy) != 0) {
                    getChildAt(0).setTranslationY(dy / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
                int way = pull(dy);
                onFinishFreshAndLoad();
                if (way > 0) {
                    show(header);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (way < 0) {
                    show(footer);
                    if (listener != null) {
                        listener.onLoadmore();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                onFinishFreshAndLoad();
                break;
        }
        return true;
    }
}
