/*
 * Gives subclasses a fragment whose view is inflated, unattached, from the layout id they return,
 * then calls the init hook before onCreateView returns, so init cannot yet reach the view through
 * getView().
 */
package com.obnonia.shicijia.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {


    public void init(){
    }
    public abstract int getLayoutResId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        init();
        return view;
    }
}
