/*
 * Common base that lets a caller recolor any poem template's text through changeFontColor.
 */
package com.obnonia.shicijia.ui.fragment;

import androidx.fragment.app.Fragment;

public abstract class ModelFragment extends Fragment{
    public abstract void changeFontColor(int color);
}
