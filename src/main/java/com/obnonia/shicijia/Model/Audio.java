package com.obnonia.shicijia.Model;

import cn.bmob.v3.BmobObject;

/**
 *  古诗的朗读音频
 */

public class Audio extends BmobObject {
}
