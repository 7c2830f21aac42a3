/*
 * Shows reading-book categories in a three-column grid and hands the chosen one back to listeners
 * on EventBus. initView reads training_id from the launching intent. initData builds the provider
 * and adapter and requests the categories, and handleActionSuccess fills the adapter when the
 * response keyed by READBOOKCATE arrives. A tap posts a MessageEvent carrying the category id and
 * closes the screen, and both title-bar images also just close it.
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.AllCateAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MessageEvent;
import com.torleren.diyiketang.bean.ReadBookCateBean;
import com.torleren.diyiketang.provider.SchoolProvider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BaseActivity.BindEventBus
public class AllCateActivity extends BaseActivity {

    @BindView(R.id.xrv_all_cate)
    XRecyclerView xrvAllCate;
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
     * Action key passed with the request and matched in handleActionSuccess to tell this response
     * apart from others the provider may deliver.
     */
    private String READBOOKCATE = "read_book_cate";
    private SchoolProvider schoolProvider;
    private AllCateAdapter adapter;
    private Context mContext;
    private String training_id;
    private List<ReadBookCateBean.DataBean> data;

    @Override
    public void initView() {
        mContext = this;
        setContentView(R.layout.activity_all_cate);
        // Null if the caller added no "training_id" extra; the value goes into the request
        // unchecked.
        training_id = getIntent().getStringExtra("training_id");
    }

    @Override
    public void initData() {
        tvMiddel.setText("所有分类");
        schoolProvider = new SchoolProvider(mContext,this);
        adapter = new AllCateAdapter(mContext);
        xrvAllCate.setLayoutManager(new GridLayoutManager(mContext,3));
        xrvAllCate.setAdapter(adapter);
        getData();
    }

    public void getData() {
        schoolProvider.readBookCate(READBOOKCATE,URLs.READ_BOOK_CATE,training_id);
    }

    @Override
    public void initListener() {
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // adapter is created in initData, so initListener has to run after initData or this line
        // meets a null adapter.
        adapter.setOnItemClickLitener(new AllCateAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // data is the list last given to the adapter, so position indexes the same items
                // shown; before the first response there are no rows to tap.
                int id = data.get(position).getId();
                EventBus.getDefault().post(new MessageEvent(id));
                finish();
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(READBOOKCATE)){
            ReadBookCateBean bean = (ReadBookCateBean) result;
            // Kept in a field as well as handed to the adapter because the click handler reads ids
            // from it.
            data = bean.getData();
            adapter.setData(data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent eventBusMsg) {
    }
}
