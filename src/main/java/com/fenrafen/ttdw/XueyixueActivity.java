/*
 * Plays sound clips from the app's assets for the current page of a horizontal pager that holds 57
 * blank pages. Selecting a page plays clip "a" for that page, and three buttons play clip "a", "b"
 * or "c" for the same page. The page number is kept in iPosit, which the page callback writes and
 * the buttons read. Before each new clip the previous player is released, and playMusic puts a new
 * MediaPlayer in mMediaPlayer; the last player is released in onDestroy.
 */
package com.fenrafen.ttdw;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.ttdw.adapter.ViewPager2OneAdapter;

import java.util.ArrayList;
import java.util.List;

public class XueyixueActivity extends AppCompatActivity {
    public static final String TAG = "XueyixueActivity";

    /**
     * Holds the 1-based number of the selected page. For example, page index 4 gives 5, so the
     * buttons play a5, b5 and c5.
     */
    private int iPosit = 0;
    /**
     * playMusic replaces this player on every play, so callers release the current one first, and
     * onDestroy releases the last one.
     */
    MediaPlayer mMediaPlayer = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xue_yi_xue);

        initViewPager2();
    }

    private ViewPager2 viewpager2;

    /**
     * Sets up the pager and its adapter, the page callback, a delayed data load and the button
     * listeners.
     */
    private void initViewPager2() {
        viewpager2 = findViewById(R.id.wyxx_viewPager2);
        viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);    //设置方向为水平滑动，目前 viewpager只有这两个方向
        viewpager2.setPageTransformer(new MarginPageTransformer(15));//ViewPager2应该使用内置

        ViewPager2OneAdapter viewPager2Adapter = new ViewPager2OneAdapter(this,viewpager2);
        viewpager2.setAdapter(viewPager2Adapter);

        //监听器  可用于页面变化处理
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 当前页面从 position 缓慢滑动到 position+1 ，positionOffset的取值是从0到1的，
                // 即当前页面滑动比例/距离+positionOffset等于1.
                //positionOffsetPixels 代表滑动的像素数
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Log.d(TAG,"onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                //被选中页面的页数
                super.onPageSelected(position);
                Log.d(TAG,"onPageSelected");

                // Frees the previous page's clip before a new player is created, so two clips
                // never play at once.
                mMediaPlayer.release();

                // Pager positions start at 0 while the asset file names are numbered from 1.
                iPosit =  position + 1;
                playMusic(false, "sounds/a"+ iPosit +".mp3");

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 这里有三种状态，idle-什么也没做，dragging-在拖动，settling-拖动后的释放
                super.onPageScrollStateChanged(state);

                Log.d(TAG,"onPageScrollStateChanged");
            }
        });

        // After 100 ms the adapter receives 57 empty strings on the thread that runs onCreate. The
        // page count limits the asset numbers to 1..57.
        new Handler().postDelayed(() -> {
                    List<String> lists = new ArrayList<>();
                    for (int i = 0; i <57; i++) {
                        lists.add("");
                    }
                    viewPager2Adapter.setViewPager2Data(lists);
                }
                , 100);

        ClickWYXXPage();

    }

    /**
     * All three buttons use the current iPosit; only the file prefix a, b or c differs.
     */
    private void ClickWYXXPage(){
        findViewById(R.id.notif_1_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaPlayer.release();
                playMusic(false, "sounds/a"+ iPosit +".mp3");
            }
        });
        findViewById(R.id.notif_2_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaPlayer.release();
                playMusic(false, "sounds/b"+ iPosit +".mp3");
            }
        });
        findViewById(R.id.notif_3_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaPlayer.release();
                playMusic(false, "sounds/c"+ iPosit +".mp3");
            }
        });
    }

    /**
     * Loads the asset through an AssetFileDescriptor, giving its offset and length, then prepares
     * and starts it synchronously. Any exception, such as a missing file, is printed and ignored,
     * and mMediaPlayer still refers to the new player.
     */
    private void playMusic(boolean isLoop, String filePath) {
        try {
// 创建新的播放器
            mMediaPlayer = new MediaPlayer();
// 获取assets目录音频文件
            AssetFileDescriptor fileDescriptor = getAssets().openFd(filePath);
// 加载音频文件
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // MediaPlayer allows the caller to close the descriptor as soon as setDataSource
            // returns.
            fileDescriptor.close();
            //  STREAM_MUSIC：主要用于播放音乐
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
// 缓冲
            mMediaPlayer.prepare();
// 是否循环播放
            mMediaPlayer.setLooping(isLoop);
// 开始播放
            mMediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

// 监听音频是否播放完毕
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d(TAG,"播放完毕");
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG,"onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG,"onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG,"onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG,"onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player that is still held when the activity is destroyed.
        mMediaPlayer.release();
        Log.d(TAG,"onDestroy");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(TAG,"onRestart");
    }

}
