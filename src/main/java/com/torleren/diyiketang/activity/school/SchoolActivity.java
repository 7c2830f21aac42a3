/*
 * Shows the activity_school screen with a fixed title, wires the left icon to close the screen,
 * and opens ParentSchoolFirstActivity when SchoolListAdapter reports a jump to position 0. Views
 * are filled by ButterKnife in initView. The four handleAction* overrides only call their
 * BaseActivity versions.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.SchoolListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class SchoolActivity extends BaseActivity implements SchoolListAdapter.JumpterListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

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
     * Holds the adapter's backing list and the adapter; neither is assigned a list or attached to
     * recycleView in this class.
     */
    private List<String> mList = new ArrayList<>();
    private SchoolListAdapter mAdapter;


    /**
     * Set in initView and used by jump as the context for starting the next activity.
     */
    private Context mContext;

    @Override
    public void initView() {
        // setContentView must run before ButterKnife.bind, because the required view lookups
        // search this layout. In the other order, binding fails.
        setContentView(R.layout.activity_school);
        mContext = this;
        ButterKnife.bind(this);
        tvMiddel.setText("学院列表");
        // This listener is attached by hand; the bound ivLeft field only becomes non-null after
        // bind on the line above.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Callback from SchoolListAdapter. Only position 0 opens ParentSchoolFirstActivity; every
     * other position is ignored.
     */
    @Override
    public void jump(int position) {
        if (position == 0) {
            JumperUtils.JumpTo(mContext, ParentSchoolFirstActivity.class);
        }
    }

    /**
     * These four overrides add nothing and simply pass each call to BaseActivity.
     */
    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionError(String action, String errCode, Exception e, Object id) {
        super.handleActionError(action, errCode, e, id);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
    }
}
