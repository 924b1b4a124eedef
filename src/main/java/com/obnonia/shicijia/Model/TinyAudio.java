package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 *  古诗的短音频
 */

public class TinyAudio extends BmobObject {
}
