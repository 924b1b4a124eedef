/*
 * Inflates its layout, keeps its three text views, then fills them at once from the arguments
 * bundle, which must be set before the view is created.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.Model.AncientPoem;
import com.valdaria.pth.R;

/**
 * Shows the poet of the AncientPoem passed as the "poem" argument: name, dynasty and introduction.
 */
public class PoetInfoFragment extends Fragment {

    private TextView tvPoet;

    private TextView tvInfo;

    private TextView tvPoetInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_poet_info, container, false);
        tvPoet = root.findViewById(R.id.tv_poet);
        tvInfo = root.findViewById(R.id.tv_info);
        tvPoetInfo = root.findViewById(R.id.tv_poet_info);
        showPoetInfo();
        return root;
    }

    private void showPoetInfo() {
        AncientPoem poem = (AncientPoem) getArguments().getSerializable("poem");
        // A bundle without a poem leaves the views as inflated.
        if (poem == null) return;
        tvPoet.setText(poem.getPoet());
        tvInfo.setText(poem.getDynasty());
        tvPoetInfo.setText(poem.getPoetInfo());
    }
}
