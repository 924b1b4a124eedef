/*
 * Lists the signed-in user's recorded audio works from Bmob, newest first, and plays them one at a
 * time through a single MediaPlayer that streams each work's file URL. onCreateView inflates the
 * layout and then runs initView, initData and initListener in that order, because initData creates
 * the adapter that initListener hooks the play callback onto. Playback state lives in isPlay,
 * prepared and loadedUrl, which the row callback, onPrepared and onCompletion read and write
 * together. onCreate resets that state along with each new player, and onDestroy releases the
 * player. A second query gathers the user's published YuanChuang works into poemList.
 */
package com.obnonia.shicijia.ui.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.obnonia.shicijia.Model.AudioWorks;
import com.obnonia.shicijia.Model.YuanChuang;
import com.obnonia.shicijia.adapter.AudioAdapter;
import com.elvevik.demo.bmobbean.PthUser;
import com.valdaria.pth.R;
import com.valdaria.pth.databinding.FragmentPersonalWorksAudioBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PersonalWorksAudioFragment extends Fragment {

    private static final String TAG = "PersonalWorksAudioFragm";

    private FragmentPersonalWorksAudioBinding binding;
    private View root;
    private RecyclerView workView;
    private String mFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+"ShiCiJia"+"/"+"AudioWorks"+"/";
    private MediaPlayer mediaPlayer;
    /**
     * isPlay is the state the user asked for, and prepared says whether prepareAsync has finished
     * for loadedUrl. The two can differ: isPlay can be true while preparation is still running.
     */
    private boolean isPlay=false;
    private ImageView ivPlay;
    /**
     * URL last given to setDataSource. Null means nothing is loaded, so the next play tap must
     * reset the player and load again.
     */
    private String loadedUrl;
    private boolean prepared=false;

    private PthUser currentUser;
    private List<AudioWorks> audioWorksList;
    private AudioAdapter adapter;

    //用户的古诗词
    private List<YuanChuang> poemList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If a view from an earlier onCreateView is still attached, it is taken off its old
        // parent. A new binding and root are inflated either way.
        if (root!=null){
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent!=null){
                parent.removeView(root);
            }
        }

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_personal_works_audio,container,false);
        root = binding.getRoot();
        // Order matters: initData needs workView from initView, and initListener needs the adapter
        // made in initData.
        initView();
        initData();
        initListener();
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FragmentFactory hands this same fragment to every MyYuanChuangActivity, so each stay gets
        // a new player, released in onDestroy.
        mediaPlayer = new MediaPlayer();
        isPlay=false;
        loadedUrl=null;
        prepared=false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A released player cannot be used again, which is why onCreate builds a new one.
        mediaPlayer.release();
    }


    private void initListener() {
        adapter.setAudioListener(new AudioAdapter.AudioListener() {
            @Override
            public void play(View v, int pos) {
                // A tap at an index past the loaded list, or before any list exists, is ignored.
                if (audioWorksList==null||audioWorksList.size()<=pos){
                    return;
                }
                AudioWorks item = audioWorksList.get(pos);
                if (item==null){
                    return;
                }
                // The last tapped row's icon is kept here so onCompletion can reset it.
                ivPlay= (ImageView) v;
                // While isPlay is true, a tap on any row pauses. If preparation has not finished,
                // only the flag flips, and onPrepared will then skip start().
                if (isPlay){
                    if (prepared){
                        mediaPlayer.pause();
                    }
                    isPlay=!isPlay;
                    ivPlay.setImageResource(R.drawable.ic_audio_play);
                }else {
                    String url = item.getWorks().getFileUrl();
                    if (loadedUrl!=null&&loadedUrl.equals(url)){
                        // Same source already loaded: continue from where it was paused, or once
                        // it is prepared.
                        if (prepared){
                            mediaPlayer.start();
                        }
                        isPlay=true;
                        ivPlay.setImageResource(R.drawable.ic_recode_pause);
                    }else {
                        try {
                            // reset() puts the player back to idle so setDataSource can take a new
                            // URL. prepareAsync() returns at once; playback starts in onPrepared
                            // unless the user has paused again by then.
                            loadedUrl=null;
                            prepared=false;
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(url);
                            mediaPlayer.prepareAsync();
                            loadedUrl=url;
                            isPlay=true;
                            ivPlay.setImageResource(R.drawable.ic_recode_pause);
                        } catch (IOException e) {
                            // If setDataSource throws, the player stays reset with loadedUrl null
                            // and prepared false, and isPlay stays false. The next tap then tries
                            // the load again.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing loadedUrl sends the next tap, even on the same row, down the reset
                // path, so playback restarts from the beginning.
                isPlay=false;
                loadedUrl=null;
                prepared=false;
                ivPlay.setImageResource(R.drawable.ic_audio_play);
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only if the user still wants it, since a pause tap during
                // preparation set isPlay to false.
                prepared=true;
                if (isPlay){
                    mp.start();
                }
            }
        });

    }

    private void initData() {
        // With no signed-in user, both lists stay null and the adapter is built on a null list;
        // play() checks for that.
        currentUser = BmobUser.getCurrentUser(PthUser.class);
        initPoemInfo();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        workView.setLayoutManager(manager);
        // The adapter wraps the same audioWorksList object that the query callback appends to, so
        // notifyDataSetChanged shows the new rows without handing over a new list.
        adapter=new AudioAdapter(getContext(),audioWorksList);
        workView.setAdapter(adapter);

    }

    private void initPoemInfo() {
        if (currentUser!=null){
            audioWorksList=new ArrayList<>();
            BmobQuery<AudioWorks> bmobQuery=new BmobQuery<>();
            // Matches works whose author pointer is the current user. include fills in the author
            // and ancientPoem pointers, and -createdAt sorts newest first.
            bmobQuery.addWhereEqualTo("author",currentUser);
            bmobQuery.include("author,ancientPoem");
            bmobQuery.order("-createdAt");
            bmobQuery.findObjects(new FindListener<AudioWorks>() {
                @Override
                public void done(List<AudioWorks> list, BmobException e) {
                    // On an error the list stays empty and nothing is refreshed.
                    if (e==null){
                        audioWorksList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        if (currentUser != null){

            poemList = new ArrayList<>();

            BmobQuery<YuanChuang> bmobQuery = new BmobQuery<>();

            // The two sub-queries are joined with and: authorObjectId must equal the user's
            // objectId and isDraft must be false, so drafts are left out. Works with no content
            // field are excluded as well.
            List<BmobQuery<YuanChuang>> and = new ArrayList<>();
            BmobQuery<YuanChuang> eq1 = new BmobQuery<>();
            BmobQuery<YuanChuang> eq2 = new BmobQuery<>();
            eq2.addWhereEqualTo("isDraft",false);
            eq1.addWhereEqualTo("authorObjectId",currentUser.getObjectId());
            and.add(eq1);
            and.add(eq2);
            bmobQuery.and(and);
            bmobQuery.addWhereExists("content");
            bmobQuery.order("-createdAt");
            bmobQuery.include("author");
            bmobQuery.findObjects(new FindListener<YuanChuang>() {
                @Override
                public void done(List<YuanChuang> list, BmobException e) {
                    if (e == null){
                        poemList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private void initView() {
        workView=binding.worksView;
    }

    /**
     * 打印指定目录下所有音频文件名
     */
    public List<String> getAudioFileName(String filePath){
        ArrayList<String> list=new ArrayList<>();
        File file=new File(filePath);
        File[] files=file.listFiles();
        // listFiles returns null when the path is not a directory that can be listed; an empty
        // list is returned in that case.
        if (files==null){
            return list;
        }
        for (int i=0;i<files.length;i++){
            // Only plain files ending in .m4a reach the log line; directories and other files are
            // passed over.
            if(!files[i].isDirectory()){
                String path=files[i].getName();
                //判断是否是音频文件
                if (!(path.endsWith(".m4a"))){
                    continue;
                }
                Log.d(TAG, "getAudioFileName: "+path);
            }
        }
        return list;
    }
}
