/*
 * Shows the signed-in user's original works in a RecyclerView and handles actions on each row. The
 * works are fetched through WxdbUtil using the user's mobile phone number. yuanChuangList is
 * created once and shared by the fetch callback, the adapter and the row listener, so a row
 * position indexes straight into it. Tapping a 律诗 or 绝句 work opens it in ChuangZuoShiActivity, the
 * comment action opens PoemCommentActivity, and delete asks for confirmation before removing the
 * work both remotely and locally.
 */
package com.obnonia.shicijia.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobUser;

import com.google.gson.Gson;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.adapter.Personal_Poem_Adapter;
import com.obnonia.shicijia.ui.activity.ChuangZuoShiActivity;
import com.obnonia.shicijia.ui.activity.PoemCommentActivity;
import com.obnonia.shicijia.util.WxdbUtil;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalWorksPoemFragment extends Fragment {

    private RecyclerView workView;
    private static final String TAG = "PersonalWPF";

    //用户的古诗词
    private List<YuanChuang> yuanChuangList = new ArrayList<>();

    private PthUser currentUser;
    private Personal_Poem_Adapter adapter;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initListener runs last because it attaches to the adapter that initData creates.
        View root = inflater.inflate(R.layout.fragment_personal_works_poem,container,false);
        initView(root);
        initData();
        initListener();
        return root;
    }

    private void initListener() {
        if (adapter == null){
            return;
        }
        adapter.setWorksOnclickItemListener(new Personal_Poem_Adapter.WorksOnclickItemListener() {
            @Override
            public void love(View v, int pos) {

            }

            @Override
            public void comment(View v, int pos) {
                // The type extra is set to "create", and the row is passed as a Serializable under
                // the key "poem". A null row stops here before any activity starts.
                Intent intent = new Intent(getContext(), PoemCommentActivity.class);
                Bundle data = new Bundle();
                intent.putExtra("type","create");
                if (yuanChuangList.get(pos) == null){
                    return;
                }
                data.putSerializable("poem",(Serializable) yuanChuangList.get(pos));
                intent.putExtras(data);
                startActivity(intent);
            }

            @Override
            public void clickItem(View v, int pos) {
                if (yuanChuangList == null){
                    return;
                }
                YuanChuang draftItem = yuanChuangList.get(pos);
                if (draftItem == null){
                    return;
                }
                String worksType = draftItem.getWorksType();
                if (worksType == null || worksType.length()==0){
                    return;
                }

                Intent intent = new Intent();
                // Only works whose type contains 律诗 or 绝句 open the editor, with the row passed
                // under "draft". Tapping any other type does nothing.
                if (worksType.contains("律诗")||worksType.contains("绝句")){
                    Log.e("if语句执行","执行中");
                    intent.setClass(getContext(),ChuangZuoShiActivity.class);
                    Bundle data = new Bundle();
                    data.putSerializable("draft",(Serializable) yuanChuangList.get(pos));
                    intent.putExtras(data);
                    startActivity(intent);
                }

            }

            @Override
            public void delete(View v, int pos) {
                // Nothing is deleted unless the positive button is pressed; the negative button
                // only closes the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("温馨提示");
                builder.setMessage("是否确定删除？");
                builder.setNegativeButton("取消",null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes the work in the cloud database and takes it off the list shown
                        // here. pos is the row index captured when the dialog opened.
                        WxdbUtil.deleteYuanChuang(yuanChuangList.get(pos).get_id());
                        yuanChuangList.remove(pos);
                        adapter.notifyDataSetChanged();
                    }
                });
                builder.show();
            }
        });
    }

    private void initData() {
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        getYuanChuangListFromWxdb();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        workView.setLayoutManager(manager);
        // The adapter gets the same list object that the fetch callback fills.
        adapter = new Personal_Poem_Adapter(getContext(),yuanChuangList,R.layout.yuan_chuang_item,"personal");
        workView.setAdapter(adapter);
    }

    private void getYuanChuangListFromWxdb(){
        if (currentUser != null){
            // The fetch is keyed by the user's mobile phone number. With no signed-in user, no
            // request is sent and the list stays empty.
            WxdbUtil.getMyYuanChuang(currentUser.getMobilePhoneNumber(), result -> {
                try {
                    //解析后端返回的json
                    JSONObject jsonObject = new JSONObject(result);
                    // The response must be an object holding a "data" array. Each element is read
                    // back as JSON text and mapped onto YuanChuang by Gson.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Clearing first means a repeated response replaces the rows instead of adding
                    // duplicates.
                    yuanChuangList.clear();
                    for (int i=0; i<jsonArray.length(); i++){
                        String str = jsonArray.getString(i);
                        YuanChuang yuanChuang = new Gson().fromJson(str, YuanChuang.class);
                        yuanChuangList.add(yuanChuang);
                    }
                    // On a JSONException the stack trace is printed and changeData is never
                    // reached.
                    adapter.changeData(yuanChuangList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    private void initView(View root) {
        workView = root.findViewById(R.id.works_view);
    }


}
