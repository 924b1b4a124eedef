/*
 * Searches a fixed list of 17 chapter titles as the user types. After each edit, the trimmed text
 * is checked. If it is non-empty and every character is in the Han range, search() refills the
 * shared index list with the positions of the titles that contain it, and tells the adapter. Other
 * non-empty input gets a warning and leaves the results as they are. Empty input does nothing, so
 * earlier results stay visible.
 */
package com.elvevik.demo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.valdaria.pth.R;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class PthSearchActivity extends AppCompatActivity {

	private EditText edt_key;
	/**
	 * The same list object is handed to the adapter; search() clears and refills it in place.
	 */
	private List<Integer> chapterIndexList = new ArrayList<Integer>();
	private SearchListAdapter adapter;
	private ListView lv_search_result;
	/**
	 * Positions here are the chapter ids the adapter uses to index its own arrays, so the order
	 * must match the adapter's arrays.
	 */
	String[] zhangjieTitle = {"交往","就餐","购物","娱乐","看病","便民","过节","学校","家庭","社会","在农村","到城市","交通","住宿","旅游","灾害","事故"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_pth);
		setTitle("搜索课程");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
		edt_key = (EditText) findViewById(R.id.edt_key);
		edt_key.addTextChangedListener(new TextWatcher(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Text that is empty after trimming triggers neither a search nor a warning.
                if (key.length() > 0) {
                    if (isHanzi(key))
                        search(key);
                    else
                        Toasty.warning(PthSearchActivity.this,"仅能搜索汉字").show();
                }
            }
        });
		lv_search_result=(ListView) findViewById(R.id.lv_search_result);
		adapter=new SearchListAdapter(this, chapterIndexList);
		lv_search_result.setAdapter(adapter);
	}

    // 判断是否只包含汉字
    private boolean isHanzi(String key) {
		//对字符进行遍历,判断字符中的字是否为汉字
		for (int i=0;i<key.length();i++){
			char c = key.charAt(i);
			// Each character must lie from 0x4e00 inclusive up to 0x9fa5 exclusive. A single
			// character outside that range rejects the whole key.
			if ((char) 0x4e00<=c && c<(char)0x9fa5){
            	continue;
			}else
            	return false;
		}
        return true;
    }

	// 从标题中找到含有key中汉字,并添加到chapterIndexList中
	private void search(String key) {
		// Collects every title that contains the key as a substring. Example: "交" matches 交往 and
		// 交通, which gives [0, 12].
		chapterIndexList.clear();
		for (int i = 0; i < zhangjieTitle.length; i++) {
			String title = zhangjieTitle[i];
				if(title.contains(key)){
					chapterIndexList.add(i);
					adapter.changeData(chapterIndexList);
				}
		}
		// Also runs when nothing matched, so the list is shown empty in that case.
		adapter.changeData(chapterIndexList);

	}

	// 友盟统计分析的代码
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
