/*
 * Shows a grid of school videos and opens a detail screen for the tapped one. initView keeps the
 * host activity as context. initData wires the empty-state helper and the adapter before sending
 * one list request. The reply comes back through handleActionSuccess, where the tag string tells
 * it apart from other requests. The list stored there is the same one the click listener reads, so
 * taps do nothing until a successful reply has filled it.
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.adapter.TeacherTitleAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.NoDataUtil;
import com.torleren.diyiketang.widget.NoScrollGridView;

import java.util.List;

public class SelfGrowUpFragment extends BaseFragment {
    @BindView(R.id.grid_video)
    NoScrollGridView gridVideo;
    private TeacherTitleAdapter adapter;
    private List<SchoolVideoListBean.DataBeanX.DataBean> data;
    /**
     * Request tag passed to the provider and compared against the url argument in
     * handleActionSuccess to route the reply.
     */
    private String GETSCHOOLLIST = "getschoollist";
    private int page_num = 1;
    private Context mContext;
    private int size = 10;
    public NoDataUtil noDataUtil;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parentsmetting;
    }

    @Override
    public void initView() {
        mContext = getActivity();
    }

    @Override
    public void initData() {
        // getView() is used here, so this needs the fragment's layout to exist already; the
        // content_layout container holds the empty image and is handed to NoDataUtil to switch
        // between grid and empty state.
        View view = getView().findViewById(R.id.content_layout);
        ImageView emptyimg = (ImageView) view.findViewById(R.id.empty_img);
        emptyimg.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, view);
        SchoolProvider schoolProvider = new SchoolProvider(getActivity(), this);
        adapter = new TeacherTitleAdapter(mContext);
        gridVideo.setAdapter(adapter);
        // The adapter must already be on the grid before this call, because the success handler
        // fills that same adapter with the returned list.
        schoolProvider.SchoolList(GETSCHOOLLIST, URLs.SCHOOLVIDEO,"12");
    }

    @Override
    public void initListener() {
        gridVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps until a reply has stored a non-empty list; position indexes the
                // same list the adapter was given.
                if (data != null && data.size() > 0) {
                    SchoolVideoListBean.DataBeanX.DataBean datavideo = data.get(position);
                    String video_id = datavideo.getVideo_id();
                    String page = datavideo.getPage();
                    Bundle bundle = new Bundle();
                    // Concatenating with "" turns a null video id into the text "null" rather than
                    // storing null in the bundle.
                    bundle.putString("video_id", "" + video_id);
                    bundle.putString("page", page);
                    bundle.putString("icon",datavideo.getImage());
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void handleActionError(String url, String params, Exception e, Object object) {
        super.handleActionError(url, params, e, object);
    }

    @Override
    public void handleActionFinish(String url) {
        super.handleActionFinish(url);
    }

    @Override
    public void handleActionSuccess(String url, Object o) {
        super.handleActionSuccess(url, o);
        if (url.equals(GETSCHOOLLIST)) {
            SchoolVideoListBean schoolVideoListBean = (SchoolVideoListBean) o;
            // Only code "1" is handled; any other code leaves the grid, the stored list and the
            // empty state unchanged.
            if (schoolVideoListBean.getCode().equals("1")) {
                data = schoolVideoListBean.getData().getData();
                adapter.getData(data);
                // The grid is shown when the adapter has items and the empty-state view otherwise;
                // for example, a reply with an empty list gives a count of 0 and takes the else
                // branch.
                if(adapter != null && adapter.getCount() > 0){
                    noDataUtil.GridViewNoEmpty(gridVideo);
                }else {
                    noDataUtil.GridViewEmpty(gridVideo,null,null,-1);
                }
            }
        }
    }
}
