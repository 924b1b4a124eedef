/*
 * Lists the signed-in user's draft YuanChuang works, most recently updated first. It lets the user
 * publish a draft, delete it, or reopen it in ChuangZuoShiActivity. Without a signed-in user it
 * opens the login screen and finishes. poemList is shared with Personal_Poem_Adapter, and the
 * server callbacks change it in place and then notify the adapter. The edit button switches delete
 * mode through a static field on the adapter class.
 */
package com.obnonia.shicijia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.UpdateListener;

import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.Utils.Util;
import com.obnonia.shicijia.adapter.Personal_Poem_Adapter;
import com.elvevik.demo.activity.PthLoginActivity;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityMyDraftSettingBinding;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MyDraftActivity extends BaseActivity {

    /**
     * The adapter holds this same list, so the callbacks below add or remove entries here and then
     * call notifyDataSetChanged.
     */
    private List<YuanChuang> poemList = new ArrayList<>();
    private Personal_Poem_Adapter adapter;
    private ActivityMyDraftSettingBinding binding;
    private Button edit_btn;
    private RecyclerView workView;
    private PthUser currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_draft_setting);
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        if (currentUser == null) {
            Util.skipActivity(this, PthLoginActivity.class);
            finish();
            return;
        }
        initView();
        initData();
        // initListener must come after initData, because it sets listeners on the adapter that
        // initData creates.
        initListener();
    }

    private void initData() {
        // Only starts an asynchronous query. Its callback uses adapter, which is assigned a few
        // lines below, before any result can arrive.
        initPoemInfo();
        binding.setPresenter(new MyDraftPersenter(initStatusBar()));
        workView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Personal_Poem_Adapter(this, poemList, R.layout.draft_poem_item, "draft");
        workView.setAdapter(adapter);
    }

    private void initView() {
        edit_btn = findViewById(R.id.edit_btn);
        workView = findViewById(R.id.works_view);
    }

    private void initListener() {
        //草稿编辑
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // del_btn_visible is a static field, so its value is shared by every
                // Personal_Poem_Adapter and lasts as long as the process, not just this screen.
                // notifyDataSetChanged then rebinds the rows so their delete buttons show or hide.
                if (Personal_Poem_Adapter.del_btn_visible == View.GONE) {
                    Personal_Poem_Adapter.del_btn_visible = View.VISIBLE;
                    edit_btn.setText("完成");
                    adapter.notifyDataSetChanged();
                } else {
                    Personal_Poem_Adapter.del_btn_visible = View.GONE;
                    edit_btn.setText("编辑");
                    adapter.notifyDataSetChanged();
                }

            }
        });


        adapter.setOnclickItemListener(new Personal_Poem_Adapter.OnclickItemListener() {
            @Override
            public void saveToDynamic(View view, int position) {
                // Ignores a position that the current list no longer holds.
                if (poemList == null || position >= poemList.size())
                    return;
                YuanChuang chuang = poemList.get(position);
                if (chuang == null)
                    return;

                // Clearing the draft flag and saving it publishes the work. On success the callback
                // removes that work's row from the list.
                chuang.setDraft(false);
                chuang.update(chuang.getObjectId(), new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        if (e != null) {
                            // On failure the draft flag is set back on the local object, so the
                            // entry still in the list matches the server.
                            chuang.setDraft(true);
                            Toasty.error(MyDraftActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The entry is removed by object, not by position, so the right row goes
                        // even if the list shifted while the update was pending.
                        poemList.remove(chuang);
                        adapter.notifyDataSetChanged();
                        Toasty.success(MyDraftActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            //删除草稿
            @Override
            public void delete(View view, int position) {
                // Deletes the server record. On success the callback removes that record's row
                // from the list.
                YuanChuang poemFromMine = poemList.get(position);
                poemFromMine.delete(new UpdateListener() {
                    @Override
                    public void done(BmobException e) {
                        // On failure the row stays, and no message is shown.
                        if (e != null)
                            return;
                        poemList.remove(poemFromMine);
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            //跳转到草稿界面
            @Override
            public void clickItem(View view, int pos) {
                Intent intent = new Intent();
                // 诗 and 词 drafts open in the one editor. The draft travels as the serializable
                // extra "draft", and this screen finishes so it reloads when opened again.
                intent.setClass(MyDraftActivity.this, ChuangZuoShiActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("draft", poemList.get(pos));
                intent.putExtras(bundle);
                startActivity(intent);
                finish();

            }

        });

    }

    public class MyDraftPersenter {
        private int dp;

        public MyDraftPersenter(int dp) {
            this.dp = dp;
        }

        public int getDp() {
            return dp;
        }

        /**
         * Opens ShiciSearchActivity with no extras.
         */
        public void search(View view) {
            Intent intent = new Intent(MyDraftActivity.this, ShiciSearchActivity.class);
            startActivity(intent);
        }
    }

    private void initPoemInfo() {
        if (currentUser == null)
            return;
        BmobQuery<YuanChuang> query = new BmobQuery<YuanChuang>();
        List<BmobQuery<YuanChuang>> andQuerys = new ArrayList<BmobQuery<YuanChuang>>();
        BmobQuery<YuanChuang> q1 = new BmobQuery<YuanChuang>();
        BmobQuery<YuanChuang> q2 = new BmobQuery<YuanChuang>();
        // q1 and q2 are joined with and: authorObjectId must equal the current user's objectId,
        // and isDraft must be true.
        q2.addWhereEqualTo("isDraft", true);
        q1.addWhereEqualTo("authorObjectId", currentUser.getObjectId());

        andQuerys.add(q1);
        andQuerys.add(q2);

        query.and(andQuerys);
        // Records that have no content field are left out.
        query.addWhereExists("content");
        query.order("-updatedAt");
        // The author and geLv pointers are fetched with each work, so the list has their full
        // objects.
        query.include("author,geLv");
        query.findObjects(new FindListener<YuanChuang>() {
            @Override
            public void done(List<YuanChuang> object, BmobException e) {
                if (e == null) {
                    // Results are appended without clearing the list. This runs once per onCreate,
                    // and clickItem finishes the screen, so reopening it builds a new list.
                    poemList.addAll(object);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


}
