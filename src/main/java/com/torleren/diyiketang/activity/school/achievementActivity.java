/*
 * Shows the user's achievements for an academy. initView reads the school_icon extra; initData
 * loads that icon with Fresco, sets the title bar and attaches an AchievementAdapter to a vertical
 * list; initListener requests the achievement list through SchoolProvider, using user_id and
 * academy_id from the application cache. The provider replies through handleActionSuccess, which
 * hands the data list to the adapter when the action tag matches and the response code is "1".
 * Clicks on the back arrow and the right-hand title text arrive in onViewClicked.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.adapter.AchievementAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.AchievementBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

public class achievementActivity extends BaseActivity {

    private static final String TAG = "achievementActivity";
    @BindView(R.id.Image_icon)
    SimpleDraweeView ImageIcon;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.achievement_recyclerview)
    RecyclerView achievementRecyclerview;
    private Context mContext;
    private String school_icon;


    /**
     * Action tag passed to the provider with the request and compared in handleActionSuccess to
     * recognize the achievement reply.
     */
    private String ACIEVEMENTLIST="achievementlist";
    private AchievementAdapter adapter;
    @Override
    public void initView() {
        setContentView(R.layout.activity_achievement);
        mContext=this;
        // The launching intent must carry extras, because getString is called on them directly.
        Bundle extras = getIntent().getExtras();
        school_icon = extras.getString("school_icon");
    }

    @Override
    public void initData() {
        FrescoUtils.loadImage("http://media.example"+school_icon,ImageIcon);

        tvMiddel.setText("我的成就");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("成就介绍");

        adapter = new AchievementAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        achievementRecyclerview.setLayoutManager(linearLayoutManager);
        achievementRecyclerview.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // academy_id is read from the shared cache, so it holds whatever another screen last
        // stored there. For example, AdviserActivity writes "28" before opening
        // SchoolInformationActivity.
        new SchoolProvider(mContext,this).GetAchievement(ACIEVEMENTLIST,URLs.ACHIEVEMENT,
                BaseApplication.getACache().getAsString("user_id"),BaseApplication.getACache().getAsString("academy_id"));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields and registers the @OnClick
        // handler below.
        ButterKnife.bind(this);
    }

    @Override
    public void handleActionError(String action, String errorCode, Exception e, Object errObj) {
        super.handleActionError(action, errorCode, e, errObj);
    }

    @Override
    public void handleActionSuccess(String actionType, Object data) {
        super.handleActionSuccess(actionType, data);
        // The cast comes before the tag check, so every success delivered to this screen must be
        // an AchievementBean.
        AchievementBean bean= (AchievementBean) data;
        // A reply with any other code is ignored, and the adapter keeps its previous contents.
        if (actionType.equals(ACIEVEMENTLIST) && bean.getCode().equals("1")){
            List<AchievementBean.DataBean> data1 = bean.getData();
            adapter.GetData(data1);

        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right: //成就介绍
                Bundle bundle=new Bundle();
                // AdviserActivity opens the same CoustermActivity with "chat" under this key, so
                // the xieyi value is what tells the two launches apart.
                bundle.putString("xieyi","chengjiu");
                JumperUtils.JumpTo(mContext,CoustermActivity.class,bundle);

                break;
        }
    }
}
