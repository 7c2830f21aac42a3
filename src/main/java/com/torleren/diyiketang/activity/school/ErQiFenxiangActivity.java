/*
 * Shows the user's cached invitation code and builds a share link from the cached user_id, then
 * reacts to two buttons. The share button opens the ShareUtil popup anchored on the root layout
 * with a fixed title and that link, while the other button shows a long toast. All setup runs in
 * onCreate through initUI; the BaseActivity hooks are left empty.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.utils.ShareUtil;

public class ErQiFenxiangActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private TextView zhaunqian_btn, fenxiang_btn, yaoqingma;

    private String share_title, share_path;
    private RelativeLayout all_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_er_qi_fenxiang);
         mContext=this;
        initUI();

    }

    private void initUI() {
        all_layout = (RelativeLayout) findViewById(R.id.all_layout);
        zhaunqian_btn = (TextView) findViewById(R.id.zhaunqian_btn);
        fenxiang_btn = (TextView) findViewById(R.id.fenxiang_btn);
        yaoqingma = (TextView) findViewById(R.id.yaoqingma);
        zhaunqian_btn.setOnClickListener(this);
        fenxiang_btn.setOnClickListener(this);
        // Both values come from the app cache; if the cache returns null for a key, string
        // concatenation writes the word null into the text and the link.
        String user_id = BaseApplication.getACache().getAsString("user_id");
        String vip_code = BaseApplication.getACache().getAsString("vip_code");
        yaoqingma.setText("您的邀请码为： " + vip_code);
        // The link is built once here, so a user_id cached after this screen opens is not picked
        // up until the activity is created again.
        share_path = "http://dykt.example/"+ "shareMoney.html?userId=" + user_id + "&quotaid=" + "YOUR_QUOTA_ID" + "&phoneSystemAndroid";


    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
      @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhaunqian_btn:
                Bundle bundle = new Bundle();
                bundle.putString("type", "zhuanqian");
                ToastUtils.showLong("vvv");
                break;

            case R.id.fenxiang_btn:
                share_title = "如何赚钱";
                // all_layout is passed as the anchor view for the popup; the dismiss listener does
                // nothing.
                ShareUtil.getInstance(mContext).show(share_title, share_path, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                }, all_layout);
                break;

        }
    }
}
