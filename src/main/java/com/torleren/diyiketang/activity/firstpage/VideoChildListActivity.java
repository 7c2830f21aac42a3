/*
 * Shows a paged video list for one age group, chosen by the intent extra type (1, 2 or 3, default
 * 1) and loaded through SchoolProvider under the tag child_video. initData sets the title, creates
 * the provider and adapter, and asks for page 1. Pull-to-refresh starts over at page 1, and
 * load-more asks for the next page up to last_page. Each successful reply appends its items to
 * dataBeans and hands the whole list to the adapter. A tap on an item opens VideoDetailActivity
 * with that item's video_id, page and image.
 */
package com.torleren.diyiketang.activity.firstpage;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.VideoListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoChildListActivity extends BaseActivity {
    @BindView(R.id.xrv_video_list)
    XRecyclerView xrvVideoList;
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

    private VideoListAdapter adapter;
    private SchoolProvider schoolProvider;
    private Context mContext;
    /**
     * Age group sent with every request; initData overwrites it from the intent.
     */
    private int type = 1;
    /**
     * Next page to request, counted from 1: load-more raises it, refresh resets it, and a failed
     * request lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int number = 10;
    /**
     * Every item loaded so far, in page order. It is created on the first successful reply, so it
     * is null until then.
     */
    private List<SchoolVideoListBean.DataBeanX.DataBean> dataBeans;
    /**
     * Highest page number reported by the latest successful reply; it stays 0 until a reply
     * arrives.
     */
    private int last_page;

    private String CHILDEVIDEO = "child_video";


    @Override
    public void initView() {
        setContentView(R.layout.activity_childe_list);
    }

    @Override
    public void initData() {
        mContext = this;
        type = getIntent().getIntExtra("type", 1);
        // Any other type value leaves the title text as the layout has it.
        if (type == 1) {
            tvMiddel.setText("0-6岁");
        } else if (type == 2) {
            tvMiddel.setText("6-12岁");
        } else if (type == 3) {
            tvMiddel.setText("12-18岁");
        }
        schoolProvider = new SchoolProvider(mContext, this);
        adapter = new VideoListAdapter(this);
        xrvVideoList.setLayoutManager(new LinearLayoutManager(this));
        xrvVideoList.setAdapter(adapter);
        GetData();
    }


    private void GetData() {
        schoolProvider.getChildVideo(CHILDEVIDEO, URLs.VIDEO_TYPE_LIST, type, page, number);
    }

    @Override
    public void initListener() {
        adapter.setJumpGoListener(new VideoListAdapter.JumpGoListener() {
            @Override
            public void jump(int position) {
                // Taps do nothing before the first reply or after a refresh has emptied the list;
                // position indexes dataBeans, so it has to match the order the adapter shows.
                if (dataBeans != null && dataBeans.size() > 0) {
                    SchoolVideoListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
                    String video_id = dataBean.getVideo_id();
                    String page = dataBean.getPage();
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id", video_id + "");
                    bundle.putString("page", page);
                    bundle.putString("icon", dataBeans.get(position).getImage());
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
                }
            }
        });
        xrvVideoList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh discards the loaded items both here and in the adapter before asking for
                // page 1 again, so the new reply is not appended to stale items.
                page = 1;
                if (dataBeans != null) {
                    dataBeans.clear();
                }
                adapter.clearDate();
                GetData();
                xrvVideoList.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page = page + 1;
                // Example: with last_page 3 and page at 3, load-more makes page 4, which is over
                // the limit. Page goes back to 3, a toast shows, and no request is sent.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showLong("加载完成");
                    xrvVideoList.loadMoreComplete();
                } else {
                    GetData();
                }
            }
        });
    }

    @Override
    public void handleActionSuccess(String tag, Object data) {
        super.handleActionSuccess(tag, data);
        if (tag.equals(CHILDEVIDEO)) {
            SchoolVideoListBean bean = (SchoolVideoListBean) data;
            String code = bean.getCode();
            if (code.equals("1")) {
                last_page = bean.getData().getLast_page();
                if (dataBeans == null) {
                    dataBeans = new ArrayList<>();
                }
                dataBeans.addAll(bean.getData().getData());
                // The adapter is always given the full accumulated list, not only the newly loaded
                // page.
                adapter.getData(dataBeans, false);
            }
            // This runs whatever the reply code is, so the load-more indicator is released after
            // every reply to this tag.
            xrvVideoList.loadMoreComplete();
        }
    }

    @Override
    public void handleActionError(String tag, String message, Exception e, Object data) {
        super.handleActionError(tag, message, e, data);
        // A failed page is requested again on the next load-more.
        if (CHILDEVIDEO.equals(tag)) {
            // Example: if the request for page 3 fails, page drops to 2 and the next onLoadMore
            // raises it to 3 again; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            xrvVideoList.loadMoreComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the annotated ids up in the activity's current content view, so it
        // only finds them once setContentView in initView has run.
        ButterKnife.bind(this);
    }
}
