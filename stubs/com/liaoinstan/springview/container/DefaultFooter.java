// Stand-in for the SpringView library's footer (com.liaoinstan.springview.container.DefaultFooter):
// a line of text SpringView shows at its bottom while more items load.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
        setText("正在加载…");
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
    }
}
