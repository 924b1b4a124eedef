/*
 * Presents a two-level category picker for poems: a left list of five top-level groups and a right
 * list of subcategories. Picking a group refills listSecond in place through setSecondList and
 * highlights the tapped row. Picking a subcategory opens KindsListActivity with that label. The
 * status bar height is read from platform resources and passed to the layout through a KindsData
 * binding variable.
 */
package com.obnonia.shicijia.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnonia.shicijia.adapter.KindsAdapter;
import com.obnonia.shicijia.ui.activity.KindsListActivity;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentPinjianfenleiBinding;

import java.util.ArrayList;
import java.util.List;

public class PinJianFenLeiFragment extends Fragment {
    private RecyclerView recyclerViewFirst;
    private RecyclerView recyclerViewSecond;
    private List<String> listFirst;
    private List<String> listSecond;
    private KindsAdapter adapterFirst;
    private KindsAdapter adapterSecond;

    private FragmentPinjianfenleiBinding binding;
    private View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView is detached from its old parent before a new
        // binding is inflated.
        if (root!=null){
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent!=null){
                parent.removeView(root);
            }
        }
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_pinjianfenlei,container,false);
        // initData sets the binding data and both adapters, so initView must fill the RecyclerView
        // fields first. root is taken from the binding only after that.
        initView();
        initData();
        initListener();
        root = binding.getRoot();
        return root;
    }

    private void initListener() {
        adapterFirst.setListener(new KindsAdapter.KindsItemClickListener() {
            @Override
            public void onItemClick(View look, View lookLast, int pos, int id) {
                // lookLast is the row selected before, and is null on the first pick. It is set
                // back to white before the new row gets the highlight background.
                if (lookLast!=null){
                    lookLast.setBackgroundColor(Color.WHITE);
                }
                // setSecondList changes the list object that adapterSecond already holds, so
                // notifying is enough. Assigning a new list would leave the adapter showing the
                // old one.
                setSecondList(pos);
                adapterSecond.notifyDataSetChanged();
                look.setBackgroundResource(R.drawable.kinds_item_bg);
            }
        });
        adapterSecond.setListener(new KindsAdapter.KindsItemClickListener() {
            @Override
            public void onItemClick(View look, View lookLast, int pos, int id) {
                if (lookLast!=null){
                    lookLast.setBackgroundColor(Color.WHITE);
                }
                look.setBackgroundResource(R.drawable.kinds_item_bg);
                //查看具体内容
                Intent intent=new Intent(getContext(), KindsListActivity.class);
                // The chosen subcategory label itself is sent as YI_XIANG; for example, tapping 中秋
                // after 节日 sends 中秋.
                intent.putExtra("YI_XIANG", listSecond.get(pos));
                startActivity(intent);
            }
        });
    }

    public void setSecondList(int pos){
        listSecond.clear();
        // pos follows the order of listFirst. For example, 0 (选集) gives four collections and 4
        // (节日) gives eleven festivals. Any other value leaves the list empty.
        switch (pos){
            case 0:
                listSecond.add("乐府");
                listSecond.add("古诗");
                listSecond.add("唐诗");
                listSecond.add("宋词");
                break;
            case 1:
                listSecond.add("爱情");
                listSecond.add("友情");
                listSecond.add("思乡");
                listSecond.add("田园");
                listSecond.add("离别");
                listSecond.add("战争");
                listSecond.add("悼念");
                break;
            case 2:
                listSecond.add("春");
                listSecond.add("夏");
                listSecond.add("秋");
                listSecond.add("冬");
                listSecond.add("山水");
                listSecond.add("花鸟");
                listSecond.add("日月");
                break;
            case 3:
                listSecond.add("踏青");
                listSecond.add("游记");
                listSecond.add("行舟");
                listSecond.add("垂钓");
                listSecond.add("狩猎");
                listSecond.add("旅行");
                break;
            case 4:
                listSecond.add("春节");
                listSecond.add("元宵");
                listSecond.add("寒食");
                listSecond.add("清明");
                listSecond.add("端午");
                listSecond.add("七夕");
                listSecond.add("中秋");
                listSecond.add("重阳");
                listSecond.add("腊八");
                listSecond.add("冬至");
                listSecond.add("除夕");
                break;
        }
    }

    private void initView() {
        recyclerViewFirst=binding.recyclerviewKindsFirst;
        recyclerViewSecond=binding.recyclerviewKindsSecond;
    }

    private void initData() {
        initStatusBar();
        listFirst=new ArrayList<>();
        listFirst.add("选集");
        listFirst.add("感情");
        listFirst.add("写景");
        listFirst.add("休闲");
        listFirst.add("节日");

        // The starting right list is filled here rather than through setSecondList, and holds
        // seven leisure entries ending with 饮酒.
        listSecond=new ArrayList<>();
        listSecond.add("踏青");
        listSecond.add("游记");
        listSecond.add("行舟");
        listSecond.add("垂钓");
        listSecond.add("狩猎");
        listSecond.add("旅行");
        listSecond.add("饮酒");

        adapterFirst=new KindsAdapter(getContext(),listFirst);
        adapterSecond=new KindsAdapter(getContext(),listSecond);
        recyclerViewFirst.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSecond.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewFirst.setAdapter(adapterFirst);
        recyclerViewSecond.setAdapter(adapterSecond);
    }

    private void initStatusBar() {
        int height = -1;
        // getIdentifier returns 0 when the platform has no such dimen, which leaves height at -1.
        // Otherwise getDimensionPixelSize gives the height in pixels; for example, a 24dp dimen at
        // density 3.0 gives 72.
        int re_id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (re_id > 0)       {
            height = getResources().getDimensionPixelSize(re_id);
        }
        KindsData data = new KindsData(height);
        binding.setData(data);
    }

    /**
     * Binding variable for the layout. dp holds the pixel value from initStatusBar, or -1 when the
     * height is unknown.
     */
    public class KindsData{
        private int dp; //状态栏高度

        public KindsData(int dp){
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }
    }
}
