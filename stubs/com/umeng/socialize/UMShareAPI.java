// Stand-in for the Umeng share SDK's entry point (com.umeng.socialize.UMShareAPI). Shares go
// through Android's chooser, whose result carries nothing to report, so results handed on here
// are dropped.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
