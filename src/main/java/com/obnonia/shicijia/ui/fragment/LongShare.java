/*
 * Displays a captured long image. onCreateView inflates the layout. Once the activity is created,
 * the ImageView is looked up in the activity's views and given the bitmap held by
 * ScrollViewImageUtil.
 */
package com.obnonia.shicijia.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.obnonia.shicijia.util.ScrollViewImageUtil;
import com.valdaria.pth.R;

public class LongShare extends Fragment {
    private ImageView long_img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("你好","这里是onCreateView");
        // Uses the container's context, so the fragment must be added into a container view; a
        // null container would throw here.
        return LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_long_share,container,false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("你好","这里是onActivityreated");
        long_img = getActivity().findViewById(R.id.long_share_img);
        // Relies on getBitmap already returning a bitmap, since its height and width are read
        // directly.
        Log.e("获取的图片大小为",ScrollViewImageUtil.getBitmap().getHeight()+","+ScrollViewImageUtil.getBitmap().getWidth());
        long_img.setImageBitmap(ScrollViewImageUtil.getBitmap());
    }
}
