/*
 * Runs the full-screen launch screen, which shows a countdown and then sends the user to the guide
 * pages or the main screen before closing itself. initData builds a MainActivity intent that
 * carries the launch extras, records the first-open flag and reads the current and stored version
 * names, then starts a 4-second countdown. When the countdown ends, chooseActivity is posted 2
 * seconds later; the skip button calls it at once. A successful advert response shows the first
 * advert image, makes it clickable when its type is "1", and schedules chooseActivity as well.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.AdvertiseInfo;
import com.torleren.diyiketang.http.HttpActionHandle;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity implements HttpActionHandle {
    @BindView(R.id.ad_img)
    ImageView adImgeView;
    @BindView(R.id.excess_time)
    TextView excess_time;
    @BindView(R.id.tiaoguo)
    TextView tiaoguo;
    /**
     * Set in onPause and cleared in onResume, so chooseActivity skips the JumperUtils jump while
     * the screen is in the background.
     */
    private boolean isSplash;
    private boolean isFirstOpen;
    Intent intent;
    private Context mContext;
    private String currentVersion;
    private String appVersion;
    private Intent extraIntent;
    private String ADFLAG = "getad";
    private List<AdvertiseInfo> adList = new ArrayList<>();
    /**
     * Created on the UI thread, so the posted runnable runs on the main looper.
     */
    private Handler mHandler = new Handler();

    private Mycount mycount;
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            chooseActivity();
        }
    };
    Unbinder unbinder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_loading);
        unbinder = ButterKnife.bind(this);

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSplash = false;
    }
    @Override
    protected void onPause(){
        super.onPause();
        isSplash = true;
    }
    @Override
    protected void onDestroy() {
        // Cancelling the timer and removing the pending runnable stops chooseActivity from running
        // against a destroyed activity.
        mycount.cancel();
        mycount = null;
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    public void initData() {
        mContext = WelcomeActivity.this;
        intent = new Intent(mContext, MainActivity.class);
        //判断是不是第一次打开相应App
        isFirstOpen = BaseApplication.isFirstOpenApp(getApplicationContext());
        // The boolean is stored as the text "true" or "false".
        BaseApplication.getACache().put("isfirst", isFirstOpen + "");

        //转交启动时带来的附加信息
        extraIntent = getIntent();
        if (extraIntent != null){
            // Copies the extras of the launch intent into the MainActivity intent so they reach
            // the next screen.
            intent.putExtras(extraIntent);
        }
        //检测当前版本号
        try {
            // If the lookup fails, currentVersion stays null, so the equality check in
            // chooseActivity fails and the guide page is chosen.
            currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //拿到版本号进行判断。如果当前版本和上次存储的版本号不一致则显示引导页
        appVersion = SpUtils.getString(this, "appVersion", "");
        // Runs for 4000 ms with a tick each 1000 ms, then calls onFinish.
        mycount = new Mycount(4000, 1000);
        mycount.start();
    }

    /**
     * 获取闪屏页广告
     */
    private void getAdvertise() {
        new UserProvider(mContext, this).getRequest(ADFLAG, URLs.GET_CITY, AdvertiseInfo.class);
    }

    @OnClick(R.id.tiaoguo)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tiaoguo) {
            // Cancelling first keeps onFinish from scheduling a second chooseActivity.
            mycount.cancel();
            chooseActivity();
        }
    }

    class Mycount extends CountDownTimer {
        public Mycount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 间隔
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 2999 ms left shows as "2".
            excess_time.setText(millisUntilFinished / 1000 + "");
        }

        /**
         * 完成
         */
        @Override
        public void onFinish() {
            excess_time.setText("");
            goGuide();
        }
    }

    /**
     * 进入相应的引导页面
     */
    private void goGuide() {
        // Adds a 2000 ms pause after the countdown before the destination is chosen.
        mHandler.postDelayed(mRunnable, 2000);
    }

    /**
     * 选择即将启动的引导页
     */
    private void chooseActivity() {
        // For example, a stored "" or "1.0" with a current "1.1" opens the guide; "1.1" against
        // "1.1" falls through to the user check.
        if (TextUtils.isEmpty(appVersion) || !appVersion.equals(currentVersion)) {
            //如果没有版本号，或当前版本不等于appVersion，则进入引导页
            intent = new Intent(mContext, GudiePageActivity.class);
        } else {
            //获取用户的userId
            String user_id = BaseApplication.getACache().getAsString("user_id");
            if (!TextUtils.isEmpty(user_id)) {
                // When the activity is paused, no jump happens, but the activity is still
                // finished.
                if (!isSplash) {
                    if (isFirstOpen) {
                        JumperUtils.JumpTo(this, GudiePageActivity.class);
                    } else {
                        JumperUtils.JumpTo(this, MainActivity.class);
                    }
                }
                // Returns early so the default intent below is not also started.
                finish();
                return;
            }
        }
        // Reached when the guide was chosen, or when no user_id is cached; the latter launches
        // MainActivity with the forwarded extras.
        startActivity(intent);
        finish();
    }

    @Override
    public void handleActionError(String flag, String message, Exception e, Object data) {
    }

    @Override
    public void handleActionFinish(String flag) {

    }

    @Override
    public void handleActionStart(String flag) {

    }

    @Override
    public void handleActionSuccess(String flag, Object data) {
        if (flag.equals(ADFLAG)) {
            if (data != null) {
                // An unchecked cast: the provider must deliver a List of AdvertiseInfo for the
                // ADFLAG request.
                adList = (List<AdvertiseInfo>) data;
                if (adList != null && adList.size() > 0) {
                    String imageUrl = adList.get(0).getImageUrl();
                    Glide.with(this).load(imageUrl).asBitmap().into(adImgeView);
                    String type = adList.get(0).getType();
                    // Only type "1" adverts open MainActivity with the advert URL passed as the
                    // "URL" extra when tapped.
                    if (type != null && type.equals("1")) {
                        adImgeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    String url = adList.get(0).getUrl();
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("URL", url);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
                // Runs for any non-null data, even an empty list.
                goGuide();
            }
        }

    }
}
