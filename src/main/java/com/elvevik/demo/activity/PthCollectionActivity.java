package com.elvevik.demo.activity;

import com.obnonia.shicijia.ui.activity.CollectionActivity;

/**
 * 我的收藏，与诗词部分的收藏是同一页面
 */
public class PthCollectionActivity extends CollectionActivity {
}
