/*
 * Shows a student area screen built like the parent one, with two grids of videos fed from one
 * network response. initView sets the layout, and initData sets the titles and creates the
 * provider and the student adapters. onResume requests the data, tagged PRTRIARCH, with "2" as the
 * last argument. handleActionSuccess gives a result with code "1" to both adapters. onCreate also
 * binds the view fields with ButterKnife.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HomePageStudentGridTwoAdapter;
import com.torleren.diyiketang.adapter.HomePageStudentGridVideoAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.PatriarchBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.widget.NoScrollGridView;

public class HomePageTitle_student extends BaseActivity {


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
    @BindView(R.id.text_topname)
    TextView textTopname;
    @BindView(R.id.grid_video)
    NoScrollGridView gridVideo;
    @BindView(R.id.griv_two_video)
    NoScrollGridView grivTwoVideo;
    @BindView(R.id.text_bottomname)
    TextView textBottomname;
    private Context mContext ;
    /**
     * Tag sent with the request and compared in handleActionSuccess to pick out this screen's
     * response.
     */
    private String PRTRIARCH = "prtriarch";
    private MainUIProvider provider;
    private HomePageStudentGridVideoAdapter adaptet;
    private HomePageStudentGridTwoAdapter twoAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_title_student);
        mContext = this;
    }

    /**
     * Uses the bound view fields and creates the provider that onResume needs, so it must run
     * after binding and before the first resume.
     */
    @Override
    public void initData() {
        tvMiddel.setText("学生专区");
        textTopname.setText("最近更新");
        textBottomname.setText("大咖精品");
        provider = new MainUIProvider(mContext,this);
        adaptet = new HomePageStudentGridVideoAdapter(mContext);
        twoAdapter = new HomePageStudentGridTwoAdapter(mContext);
        gridVideo.setAdapter(adaptet);
        grivTwoVideo.setAdapter(twoAdapter);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * type and the response code must be non-null for these equals calls. A code other than "1"
     * leaves both grids unchanged.
     */
    @Override public void handleActionSuccess(String type, Object result) {
        super.handleActionSuccess(type, result);
        if (type.equals(PRTRIARCH)) {
            PatriarchBean responseData = (PatriarchBean) result;
            String code = responseData.getCode();
            if (code.equals("1")) {
                PatriarchBean.DataBean data = responseData.getData();
                // Both adapters get the same DataBean, and each takes its own part for its grid.
                adaptet.getData(data);
                twoAdapter.getData(data);
            }
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // The last argument "2" is the only difference from the parent screen's request, which
        // passes "1". The request is sent again on every resume.
        provider.HomePagepartriarch(PRTRIARCH, URLs.PATRIACH,"2");
    }

    /**
     * Binding happens after super.onCreate returns; the ids must already be in the content view by
     * then, or the required lookups fail.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
