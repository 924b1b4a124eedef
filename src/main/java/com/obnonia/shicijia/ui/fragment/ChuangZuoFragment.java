/*
 * Lets the user pick a verse kind and a form through two dropdown popups, then opens the composing
 * activity for that pick. On view creation it binds views, builds five fixed ci patterns and the
 * shi form menu, attaches click listeners, and starts a background load of up to 1000 patterns
 * from Bmob into bmobGeLvList. The list field backs whichever popup is open and is refilled each
 * time a spinner is tapped. firstSpinner, secondSpinner and mPosition carry the current pick to
 * the create button. Choosing the "更多" entry opens a centered popup with a tag for each loaded
 * pattern; a tag opens the editor, and a search row opens the search screen.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.GeLv;
import com.obnonia.shicijia.adapter.VerseKindsAdapter;
import com.obnonia.shicijia.ui.activity.ChuangZuoShiActivity;
import com.obnonia.shicijia.ui.activity.SearchGeLvActivity;
import com.obnonia.shicijia.ui.view.KaitiTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.valdaria.pth.R;

import java.util.ArrayList;
import java.util.List;

public class ChuangZuoFragment extends Fragment {
    private TextView spinnerFirst;
    private TextView spinnerSecond;
    private ImageView ivChuangzuo;
    private RecyclerView recyclerView;
    private PopupWindow popupWindow;

    private static final String TAG = "VerseFragment";
    /**
     * Holds the entries of the dropdown being shown; each spinner tap clears and refills it, and
     * the adapter reads it directly, so its contents follow the last popup opened.
     */
    private List<String> list;
    private VerseKindsAdapter adapter;
    /**
     * Defaults equal the first entries of the shi menu built in initData, so the create button
     * works before any pick is made.
     */
    private String firstSpinner = "诗";
    private String secondSpinner = "五言绝句";
    /**
     * Fixed ci patterns in the same order as the first five entries of the ci dropdown; mPosition
     * indexes into it.
     */
    private List<GeLv> geLvList = new ArrayList<>();
    /**
     * Filled asynchronously by initBmobGeLvList and empty until the first query returns, so the
     * more-patterns popup can show no tags if opened early.
     */
    private List<GeLv> bmobGeLvList = new ArrayList<>();
    private int mPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_chuangzuo, container,false);
        // Views are bound first because the listeners dereference spinnerFirst and spinnerSecond;
        // initData must create list before any spinner tap clears it.
        initView(mView);
        initData();
        initListener();
        // Runs last and returns at once; the view is handed back without waiting for the network.
        initBmobGeLvList();
        return mView;
    }

    // Loads the ci patterns in two pages of 500 records each
    private void initBmobGeLvList() {
        // Clearing keeps a recreated view from appending a second copy of the patterns to a list
        // that lives as long as the fragment.
        bmobGeLvList.clear();
        BmobQuery<GeLv> query = new BmobQuery<>();
        query.setLimit(500);
        query.findObjects(new FindListener<GeLv>() {
            @Override
            public void done(List<GeLv> list, BmobException e) {
                if (e == null) {
                    bmobGeLvList.addAll(list);
                    // The second page is requested only after the first succeeds, so records 501
                    // to 1000 always follow the first page; a failed first query skips both,
                    // errors are dropped without retry, and records past 1000 are never loaded.
                    BmobQuery<GeLv> query1 = new BmobQuery<>();
                    query1.setLimit(500);
                    query1.setSkip(500);
                    query1.findObjects(new FindListener<GeLv>() {
                        @Override
                        public void done(List<GeLv> list, BmobException e) {
                            if (e == null) {
                                bmobGeLvList.addAll(list);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initListener() {
        spinnerFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared list is reused as the kind menu, replacing whatever form names it
                // held.
                list.clear();
                list.add("诗");
                list.add("词");
                spinnerFirst.setBackgroundResource(R.drawable.verse_spinner_up);
                View view = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_spinner, null);
                int width = spinnerFirst.getWidth();
                // A new popup and adapter are built on every tap and stored in the fields,
                // replacing the previous ones; the popup takes the spinner's width.
                popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                recyclerView = view.findViewById(R.id.verse_recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new VerseKindsAdapter(getContext(), list);
                adapter.setListener(new VerseKindsAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Read before clearing, since position indexes the kind menu that list
                        // still holds.
                        firstSpinner = list.get(position);
                        list.clear();
                        // The list is refilled with the forms of the new kind, matching what the
                        // second dropdown would offer.
                        if (firstSpinner.equals("诗")) {
                            list.add("五言绝句");
                            list.add("五言律诗");
                            list.add("七言绝句");
                            list.add("七言律诗");
                            spinnerSecond.setText(list.get(0));
                        } else {
                            list.add("浣溪沙");
                            list.add("鹧鸪天");
                            list.add("渔家傲");
                            list.add("临江仙");
                            list.add("蝶恋花");
                            list.add("更多");
                            spinnerSecond.setText(list.get(0));
                        }
                        // The pick resets to the first entry, as the text does.
                        secondSpinner = list.get(0);
                        // Example: switching to ci sets secondSpinner to "浣溪沙" and mPosition to 0,
                        // so the create button would open geLvList.get(0), the huanXiSha pattern.
                        mPosition = 0;
                        spinnerFirst.setText(firstSpinner);
                        spinnerFirst.setBackgroundResource(R.drawable.verse_spinner_down);
                        popupWindow.dismiss();
                    }
                });
                recyclerView.setAdapter(adapter);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
                // With focus and outside touch enabled, a touch outside the popup dismisses it and
                // fires the dismiss listener below.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.update();
                popupWindow.showAsDropDown(spinnerFirst, 0, 0);
                // Registered after showing; it restores the down arrow on any dismissal, including
                // the one from the item handler.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        spinnerFirst.setBackgroundResource(R.drawable.verse_spinner_down);
                    }
                });
            }
        });
        spinnerSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                // The form menu depends on the current kind; in the ci menu "更多" sits at index 5,
                // one past the five fixed patterns.
                if (firstSpinner.equals("诗")) {
                    list.add("五言绝句");
                    list.add("五言律诗");
                    list.add("七言绝句");
                    list.add("七言律诗");
                } else {
                    list.add("浣溪沙");
                    list.add("鹧鸪天");
                    list.add("渔家傲");
                    list.add("临江仙");
                    list.add("蝶恋花");
                    list.add("更多");
                }
                spinnerSecond.setBackgroundResource(R.drawable.verse_spinner_up);
                View view = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_spinner, null);
                int width = spinnerFirst.getWidth();
                popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                recyclerView = view.findViewById(R.id.verse_recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new VerseKindsAdapter(getContext(), list);
                adapter.setListener(new VerseKindsAdapter.MyItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Kept so the create button can map the pick to geLvList; for example,
                        // choosing "临江仙" at index 3 later opens geLvList.get(3), the linJiangXian
                        // pattern.
                        mPosition = position;
                        secondSpinner = list.get(position);
                        // The last entry of the ci list opens the full pattern picker
                        if (firstSpinner.equals("词") && position == list.size() - 1) {
                            // The "更多" text is still written to spinnerSecond below, so the create
                            // button does nothing until another form is chosen.
                            showMoreCipaiDiaog();
                        }
                        spinnerSecond.setText(secondSpinner);
                        spinnerSecond.setBackgroundResource(R.drawable.verse_spinner_down);
                        // This refers to the dropdown stored in the field; the pattern popup is
                        // held in a local variable, so it stays open.
                        popupWindow.dismiss();
                    }
                });
                recyclerView.setAdapter(adapter);
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F8F8F8")));
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.update();
                popupWindow.showAsDropDown(spinnerSecond, 0, 0);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        spinnerSecond.setBackgroundResource(R.drawable.verse_spinner_down);
                    }
                });
            }
        });
    }
    /**
     * Sends only the shi form name under the "GELV" key, whereas startCreateCiActivity sends a
     * GeLv object under "gelv".
     */
    private void startVerseActivity(String cipai) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ChuangZuoShiActivity.class);
        intent.putExtra("GELV", cipai);
        startActivity(intent);
    }

    private void showMoreCipaiDiaog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_show__more_verse_kinds,null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setContentView(view);
        // The popup needs a view on screen, whose window it is shown over.
        View sourceView = getView();
        popupWindow.showAtLocation(sourceView, Gravity.CENTER,0,0);

        FlowLayout gelvFlowLayout = (FlowLayout) view.findViewById(R.id.fl_gelvlist);
        gelvFlowLayout.setVerticalScrollBarEnabled(true);
        // Tags are rebuilt on each opening, one per loaded pattern, in the order the queries
        // returned them.
        gelvFlowLayout.removeAllViews();
        // The loop variable is final so each click listener captures its own pattern.
        for (final GeLv geLv : bmobGeLvList){
            KaitiTextView textView = new KaitiTextView(getContext(),null);
            textView.setPadding(26,18,26,18);
            textView.setText(geLv.getName());
            textView.setTextSize(16);
            textView.setTextColor(Color.rgb(0x7f, 0x7f, 0x7f));
            textView.setBackgroundResource(R.drawable.shape_search_flowlayout);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCreateCiActivity(geLv);
                    // Closes this local popup once the editor activity has been started.
                    popupWindow.dismiss();
                }
            });
            gelvFlowLayout.addView(textView);
        }

        RelativeLayout searchRL = view.findViewById(R.id.rl_search);
        // Opening the search screen leaves this popup showing.
        searchRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchGeLvActivity.class);
                startActivity(intent);
            }
        });
    }

    private void startCreateCiActivity(GeLv geLv) {
        Intent intent = new Intent(getContext(), ChuangZuoShiActivity.class);
        intent.putExtra("gelv", geLv);
        startActivity(intent);
    }

    private void initView(View view) {
        spinnerFirst = view.findViewById(R.id.spinner_first);
        spinnerSecond = view.findViewById(R.id.spinner_second);
        ivChuangzuo = view.findViewById(R.id.iv_chuangzuo);
        ivChuangzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For shi only the form name is sent; for ci mPosition picks a fixed pattern, so
                // only the five fixed forms open the editor from this button.
                if (firstSpinner.equals("诗")) {
                    startVerseActivity(secondSpinner);
                } else {
                    // While "更多" is the current form the tap does nothing; patterns from the
                    // larger set are opened by their own tags instead.
                    if (!secondSpinner.equals("更多")){
                        startCreateCiActivity(geLvList.get(mPosition));
                    }
                }
            }
        });
    }

    private void initData() {
        geLvList = new ArrayList<>();
        GeLv huanXiSha = new GeLv(),
                zheGuTian = new GeLv(),
                yuJiAo = new GeLv(),
                linJiangXian = new GeLv(),
                dieLianHua = new GeLv();

        // Each pattern gets a name, a pinyin key and a rule string made of two lines joined by a
        // newline.
        huanXiSha.setName("浣溪沙");
        huanXiSha.setPinyin("huanxisha");
        huanXiSha.setGuize("中仄中平中仄平韵中平中仄仄平平韵中平中仄仄平平韵\n" +
                "中仄中平平仄仄句中平中仄仄平平韵中平中仄仄平平韵");

        zheGuTian.setName("鹧鸪天");
        zheGuTian.setPinyin("zhegutian");
        zheGuTian.setGuize("中中中中中中平韵中平中仄仄平平韵中平中仄中平仄句中仄平平中仄平韵\n" +
                "中中仄句仄平平韵中平中仄仄平平韵中平中仄平平仄句中仄平平中仄平韵");

        yuJiAo.setName("渔家傲");
        yuJiAo.setPinyin("yujiaao");
        yuJiAo.setGuize("中中中中平中仄韵中平中仄中平仄韵中仄中平平仄仄韵平中仄韵中中中中平平仄韵\n" +
                "中仄中平平仄仄韵中平中中平平仄韵中仄中平平中仄韵中中仄韵中平中仄平平仄韵");

        linJiangXian.setName("临江仙");
        linJiangXian.setPinyin("linjiangxian");
        linJiangXian.setGuize("中平中仄平平仄句中中中仄平平韵仄平平仄仄平平韵仄平平仄仄平平韵\n" +
                "中仄中平平仄仄句仄平平仄平平韵平平中仄仄平平韵中平平仄仄平平韵");

        dieLianHua.setName("蝶恋花");
        dieLianHua.setPinyin("dielianhua");
        dieLianHua.setGuize("中仄中平平仄仄韵中仄平平句中仄平平仄韵中仄中平平仄仄韵中平中仄平平仄韵\n" +
                "中仄中平平仄仄韵中仄平平句中仄平平仄韵中仄中平平仄仄韵中平中仄平平仄韵");

        // Added in the same order as the ci dropdown, because the dropdown's position is used as
        // the index into this list.
        geLvList.add(huanXiSha);
        geLvList.add(zheGuTian);
        geLvList.add(yuJiAo);
        geLvList.add(linJiangXian);
        geLvList.add(dieLianHua);

        // The menu starts as the shi forms, matching the default values of firstSpinner and
        // secondSpinner.
        list = new ArrayList<>();
        list.add("五言绝句");
        list.add("五言律诗");
        list.add("七言绝句");
        list.add("七言律诗");
    }

}
