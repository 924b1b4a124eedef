/*
 * Builds the challenge screen, whose six tiles each open a practice activity with the boolean
 * extra TIAO_ZHAN set to true. Five tiles start their activity at once. The reading tile first
 * loads SentenceSort rows from Bmob asynchronously, shuffles them and hands them over as a JSON
 * string, so that activity opens only after the query callback runs. Nothing is kept in fields:
 * each listener builds its own Intent when clicked.
 */
package com.elvevik.demo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.elvevik.demo.activity.AiReadActivity;
import com.elvevik.demo.activity.CiYuTianKongActivity;
import com.elvevik.demo.activity.HanziTianKongActivity;
import com.elvevik.demo.activity.TiaoZhanZuJuActivity;
import com.elvevik.demo.activity.TingYinXuanCiActivity;
import com.elvevik.demo.activity.TingyinBiantuAcitivity;
import com.elvevik.demo.bmobbean.SentenceSort;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.Collections;
import java.util.List;

public class TiaoZhanFragment extends Fragment {

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // The tiles are looked up in this inflated layout, so each id below must exist in
        // fragment_tiaozhan; otherwise findViewById returns null and the setOnClickListener call
        // throws.
        View view = inflater.inflate(R.layout.fragment_tiaozhan, container, false);

        view.findViewById(R.id.ll_tiaozhanzuju).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TiaoZhanZuJuActivity.class);
                // Every tile passes the same TIAO_ZHAN extra as true; among the five direct tiles
                // only the target class differs.
                intent.putExtra("TIAO_ZHAN",true);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.ll_zhinenggendu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile fetches sentences from Bmob first. AiReadActivity opens only after the
                // query returns. On an error nothing is opened and the failure toast is shown.
                BmobQuery<SentenceSort> bmobQuery = new BmobQuery<>();
                // At most 500 rows come back and the rest of the table is not fetched, so the
                // shuffle below draws from those 500 only.
                bmobQuery.setLimit(500);
                bmobQuery.findObjects(new FindListener<SentenceSort>() {
                    @Override
                    public void done(List<SentenceSort> list, BmobException e) {
                        // The user may have left before the answer came: a detached fragment
                        // opens nothing.
                        if (!isAdded()) return;
                        if (e == null) {
                            Intent intent = new Intent(getContext(), AiReadActivity.class);
                            intent.putExtra("TIAO_ZHAN",true);
                            Gson gson = new Gson();
                            // Shuffles the returned list in place, so each tap gives the activity
                            // a fresh order; an empty result still opens the activity, carrying an
                            // empty JSON array.
                            Collections.shuffle(list);
                            // The whole list travels as one JSON string under the key
                            // SentenceSort, in the shuffled order.
                            intent.putExtra("SentenceSort", gson.toJson(list));
                            startActivity(intent);
                        } else {
                            // Only the error path reaches here; the warning asks the user to check
                            // the network.
                            Toasty.warning(getContext(), "获取题目失败，请检查网络").show();
                        }
                    }
                });

            }
        });

        view.findViewById(R.id.ll_ciyutiankong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CiYuTianKongActivity.class);
                intent.putExtra("TIAO_ZHAN",true);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.ll_hanzitiankong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HanziTianKongActivity.class);
                intent.putExtra("TIAO_ZHAN",true);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.ll_tingyinxuanci).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TingYinXuanCiActivity.class);
                intent.putExtra("TIAO_ZHAN",true);
                startActivity(intent);
            }
        });

        view.findViewById(R.id.ll_tingyinbiantu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TingyinBiantuAcitivity.class);
                intent.putExtra("TIAO_ZHAN",true);
                startActivity(intent);
            }
        });

        return view;
    }
}
