/*
 * Shows one term's detail screen. It reads term_id, term_name and term_image from the launching
 * intent, puts the name in the title bar, loads the image with Fresco and sets up a vertical list.
 * Clicks that reach onViewClicked either close the screen, open a bottom sort dialog, or start one
 * of three other screens, each given the term_id. The dialog is built in initPopWindow and kept in
 * a field. Its four options report to onClick, the View.OnClickListener this class implements,
 * which closes it.
 */
package com.torleren.diyiketang.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.school.DealRecordActivity;
import com.torleren.diyiketang.adapter.MsgDetailAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;

public class MsgDetailActivity extends BaseActivity implements View.OnClickListener {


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
    /**
     * Fresco drawee that shows the term image loaded in initView.
     */
    @BindView(R.id.school_bg)
    SimpleDraweeView schoolBg;
    @BindView(R.id.text_select)
    TextView textSelect;
    @BindView(R.id.text_yugou)
    TextView textYugou;
    @BindView(R.id.text_transfer)
    TextView textTransfer;
    @BindView(R.id.text_record)
    TextView textRecord;
    @BindView(R.id.recycler_msg)
    RecyclerView recyclerMsg;

    /**
     * Set to this activity in initView. The inflater, the dialog and JumperUtils all use it, so
     * those calls need initView to have run first.
     */
    private Context mContext;
    private SchoolProvider provider;

    private String TERMORDERLIST = "termorderlist";
    /**
     * Read from the intent extras in initView and forwarded to each of the three screens opened
     * from onViewClicked.
     */
    private int term_id;
    /**
     * Holds the most recent sort dialog. Each call to initPopWindow replaces it, and onClick reads
     * it to close the dialog.
     */
    private Dialog dialog;
    private MsgDetailAdapter adapter;
    private String term_name;
    private String term_image;

    /**
     * Views are bound right after setContentView because the lines below write to tvMiddel,
     * schoolBg and recyclerMsg, which stay null until bound.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_msgdetail);

        mContext = this;
        ButterKnife.bind(this);

        Intent intent=getIntent();
        // Expects the intent to carry extras: getExtras gives null when none were put, and a
        // missing term_id key reads as 0.
        Bundle bundle=intent.getExtras();
        term_id = bundle.getInt("term_id");
        term_name = bundle.getString("term_name");
        term_image = bundle.getString("term_image");
        tvMiddel.setText(term_name);
        // term_image is appended straight onto a fixed host prefix with no separator added, so it
        // has to begin with its own slash; for example /img/a.png yields the prefix followed by
        // /img/a.png.
        FrescoUtils.loadImage("http://www.school.example"+term_image,schoolBg);
        // LinearLayoutManager built from just a context lays items out vertically.
        recyclerMsg.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerMsg.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves every id in the annotation. recycler_msg has no case, so a click on it
     * passes through the switch with no effect.
     */
    @OnClick({R.id.iv_left, R.id.text_select, R.id.text_yugou, R.id.text_transfer, R.id.text_record,R.id.recycler_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.text_select:
                initPopWindow();
                break;
            case R.id.text_yugou:
                // Each navigation case builds a fresh Bundle that carries only term_id.
                Bundle bundle = new Bundle();
                bundle.putInt("term_id",term_id);
                JumperUtils.JumpTo(mContext,WantPayActivity.class,bundle);
                break;
            case R.id.text_transfer:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("term_id",term_id);
                JumperUtils.JumpTo(mContext,TransferActivity.class,bundle1);
                break;
            case R.id.text_record:
                Bundle bundle2 = new Bundle();
                // term_id goes as a String here (42 becomes "42"), unlike the int sent to
                // WantPayActivity and TransferActivity, so this receiver has to read it with
                // getString.
                bundle2.putString("term_id",""+term_id);
                JumperUtils.JumpTo(mContext,DealRecordActivity.class,bundle2);
                break;
        }
    }

    /**
     * Builds and shows a full-width dialog of four sort options anchored to the bottom of the
     * screen. A new Dialog is created on every call and replaces the field.
     */
    private void initPopWindow() {
        dialog = new Dialog(mContext, R.style.myDialog);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.pop_msgdetail, null);
        TextView text_low = (TextView) dialogView.findViewById(R.id.text_price_lowtohigh);
        TextView text_high = (TextView) dialogView.findViewById(R.id.text_price_hightolow);
        TextView text_default = (TextView) dialogView.findViewById(R.id.text_default);
        TextView text_time = (TextView) dialogView.findViewById(R.id.text_createtime);
        // The activity itself is the listener, so these choices arrive in onClick rather than in
        // onViewClicked.
        text_low.setOnClickListener(this);
        text_high.setOnClickListener(this);
        text_default.setOnClickListener(this);
        text_time.setOnClickListener(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.myAnimal);
        // Zero decor padding together with MATCH_PARENT width lets the content reach both screen
        // edges instead of sitting inside the default dialog inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lptop = window.getAttributes();
        lptop.width = WindowManager.LayoutParams.MATCH_PARENT;
        lptop.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes pushes the changed size to the window before show, so the first frame
        // already uses it.
        window.setAttributes(lptop);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Each of the four options closes the dialog. dialog cannot be null here, because these
     * listeners are attached only inside initPopWindow, after the Dialog has been assigned.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_price_lowtohigh:
                dialog.dismiss();
                break;
            case R.id.text_price_hightolow:
                dialog.dismiss();
                break;
            case R.id.text_createtime:
                dialog.dismiss();
                break;
            case R.id.text_default:
                dialog.dismiss();
                break;
        }
    }
}
