/*
 * Shows a parent area screen whose two grids of videos are both filled from one network response.
 * initView sets the layout, and initData fills the title texts and creates the provider and both
 * adapters. Every onResume sends the request again, tagged with PRTRIARCH. handleActionSuccess
 * routes that tagged result to both adapters when its code is "1". The back icon closes the
 * screen.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.HomePageGridTwoAdapter;
import com.torleren.diyiketang.adapter.HomePageGridVideoAdaptet;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.PatriarchBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.widget.NoScrollGridView;

public class HomePageTitle_parent extends BaseActivity {

  @BindView(R.id.tv_left) TextView tvLeft;
  @BindView(R.id.iv_left) ImageView ivLeft;
  @BindView(R.id.tv_middel) TextView tvMiddel;
  @BindView(R.id.iv_middle) ImageView ivMiddle;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(R.id.iv_right) ImageView ivRight;
  @BindView(R.id.title_content) RelativeLayout titleContent;
  @BindView(R.id.text_topname) TextView textTopname;
  @BindView(R.id.grid_video) NoScrollGridView gridVideo;
  @BindView(R.id.griv_two_video) NoScrollGridView grivTwoVideo;
  @BindView(R.id.text_bottomname) TextView textBottomname;
  private Context mContext;
  /**
   * Tag passed with the request and compared in handleActionSuccess to pick out this screen's
   * response from other results.
   */
  private String PRTRIARCH = "prtriarch";
  private MainUIProvider provider;
  private HomePageGridVideoAdaptet adaptet;
  private HomePageGridTwoAdapter twoAdapter;

  @Override public void initView() {
    setContentView(R.layout.activity_title_parent);
    mContext = this;
  }

  /**
   * Dereferences the bound view fields, so it must run only after they are bound. It must also run
   * before the first onResume, which uses provider.
   */
  @Override public void initData() {
    tvMiddel.setText("家长专区");
    textTopname.setText("最近更新");
    textBottomname.setText("大咖精品");
    provider = new MainUIProvider(mContext, this);
    adaptet = new HomePageGridVideoAdaptet(mContext);
    twoAdapter = new HomePageGridTwoAdapter(mContext);
    gridVideo.setAdapter(adaptet);
    grivTwoVideo.setAdapter(twoAdapter);
  }

  /**
   * Runs on each return to the screen, so both grids are reloaded every time rather than only
   * once.
   */
  @Override protected void onResume() {
    super.onResume();
    provider.HomePagepartriarch(PRTRIARCH, URLs.PATRIACH, "1");
  }

  /**
   * type and the response code are compared with equals on themselves, so both must be non-null. A
   * response whose code is not "1" is ignored and leaves the grids as they were.
   */
  @Override public void handleActionSuccess(String type, Object result) {
    super.handleActionSuccess(type, result);
    if (type.equals(PRTRIARCH)) {
      // The cast assumes the provider delivers a PatriarchBean for the PRTRIARCH tag; any other
      // object throws ClassCastException.
      PatriarchBean responseData = (PatriarchBean) result;
      String code = responseData.getCode();
      if (code.equals("1")) {
        PatriarchBean.DataBean data = responseData.getData();
        // The same DataBean goes to both adapters, and each takes its own part for its grid.
        adaptet.getData(data);
        twoAdapter.getData(data);
      }
    }
  }

  /**
   * Only delegates to the base class; errors get no handling of their own on this screen.
   */
  @Override
  public void handleActionError(String type, String responseData, Exception exception, Object status) {
    super.handleActionError(type, responseData, exception, status);
  }

  /**
   * Only the left icon gets a listener here; the other title views stay passive.
   */
  @Override public void initListener() {
    ivLeft.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }
}
