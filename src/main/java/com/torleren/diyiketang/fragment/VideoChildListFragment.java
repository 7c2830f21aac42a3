/*
 * Shows a paged list of school videos in an XRecyclerView. The list fills page by page from
 * replies to a SchoolProvider request tagged with CHILDEVIDEO. initData creates the provider and
 * the adapter and requests the first page. Replies come back through handleActionSuccess, which
 * appends them to dataBeans and hands the list to the adapter. Pull to refresh starts over from
 * page 1, load more advances page up to last_page, and tapping a row opens VideoDetailActivity.
 * initListener uses the adapter created in initData, so initData must run first.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.VideoListAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoChildListFragment extends BaseFragment {


    @BindView(R.id.xrv_video_list)
    XRecyclerView xrvVideoList;
    private Unbinder unbinder;
    private SchoolProvider schoolProvider;
    private VideoListAdapter adapter;
    private Context mContext;

    /**
     * type defaults to 1 until initView replaces it with the "type" argument. page is the 1-based
     * page being requested, and number is the page size sent with each request.
     */
    private int type = 1;
    private int page = 1;
    private int number = 10;
    private List<SchoolVideoListBean.DataBeanX.DataBean> dataBeans;
    /**
     * Comes from the latest successful reply and is the upper limit that onLoadMore clamps page
     * to.
     */
    private int last_page;
    /**
     * Tag sent with each request and compared in both callbacks to recognise replies to it.
     */
    private String CHILDEVIDEO = "child_video";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated and bound here directly. The returned Unbinder is kept for
        // onDestroyView.
        View view = inflater.inflate(R.layout.fragment_childe_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        Bundle arguments = getArguments();
        // Needs an arguments Bundle. If it has no "type" key, getInt yields 0.
        type = arguments.getInt("type");
    }

    @Override
    public void initData() {
        // The fragment passes itself as the callback target, so the provider's replies arrive in
        // handleActionSuccess and handleActionError.
        schoolProvider = new SchoolProvider(mContext, this);
        adapter = new VideoListAdapter(mContext);
        xrvVideoList.setLayoutManager(new LinearLayoutManager(mContext));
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
                // position indexes dataBeans, which is the same list handed to the adapter in
                // handleActionSuccess. A tap made before any data has arrived does nothing.
                if (dataBeans != null && dataBeans.size() > 0) {
                    String video_id = dataBeans.get(position).getVideo_id();
                    String page = dataBeans.get(position).getPage();
                    Bundle bundle = new Bundle();
                    // Concatenating with "" turns a null id into the text "null" rather than a
                    // null extra.
                    bundle.putString("video_id", "" + video_id);
                    bundle.putString("page", page);
                    bundle.putString("icon", dataBeans.get(position).getImage());
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);

                }

            }
        });
        xrvVideoList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both the local list and the adapter are emptied before the request, so the page
                // 1 reply fills the list from empty instead of being appended to old rows.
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
                // Example: with last_page 3 and page 3, page becomes 4, which is over the limit.
                // It is set back to 3, a toast is shown and nothing is requested.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showLong("加载完成");
                    xrvVideoList.loadMoreComplete();
                } else {
                    GetData();
                    // Called right after the request is sent, as in onRefresh, so a failed reply
                    // cannot leave the list stuck in its loading state.
                    xrvVideoList.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object data) {
        super.handleActionError(action, message, e, data);
        // A failed page is requested again on the next load more.
        if (action.equals(CHILDEVIDEO) && page > 1) {
            // Example: load more moves page from 2 to 3, the request fails, and page drops back to
            // 2. A failed page 1 is left at 1, because page never goes below 1.
            page--;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(CHILDEVIDEO)) {
            SchoolVideoListBean schoolVideoListBean = (SchoolVideoListBean) data;
            // Only code "1" is used. Any other code leaves dataBeans, last_page and the adapter
            // unchanged.
            if (schoolVideoListBean.getCode().equals("1")) {
                last_page = schoolVideoListBean.getData().getLast_page();
                if (dataBeans == null) {
                    dataBeans = new ArrayList<>();
                }
                // Pages accumulate in one list, and the adapter always receives the whole list
                // rather than only the new page.
                dataBeans.addAll(schoolVideoListBean.getData().getData());
                adapter.getData(dataBeans, false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. The view field is unusable after this.
        unbinder.unbind();
    }
}
