/*
 * Shows a grid of parent-meeting videos loaded from the same school video endpoint, sending "4" as
 * the request value. initData sets up the empty-state helper and the adapter, then sends the
 * request. handleActionSuccess stores the returned list and fills the grid. A tap passes the
 * selected item's id, page and image to the video detail screen.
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

/**
 * 家长会
 */
public class ParentsMettingFragment extends BaseFragment{


    /**
     * Assigned by the generated ParentsMettingFragment_ViewBinding.
     */
    @BindView(R.id.grid_video)
    NoScrollGridView gridVideo;
    /**
     * Null until the first successful response; the click listener reads it by grid position.
     */
    private List<SchoolVideoListBean.DataBeanX.DataBean> data;
    private TeacherTitleAdapter adapter;
    private Context mContext;
    //接口请求
    private String GETSCHOOLLIST = "getschoollist";
    public NoDataUtil noDataUtil ;

    @Override
    public void initView() {
        // mContext has to be set before initData, which hands it to NoDataUtil and the adapter.
        mContext = getActivity();
    }

    @Override
    public void initData() {
        // The inflated layout has to contain content_layout with an empty_img inside it.
        View view = getView().findViewById(R.id.content_layout);
        ImageView empty_img = (ImageView) view.findViewById(R.id.empty_img);
        empty_img.setImageResource(R.mipmap.nodata_dingdan);
        noDataUtil = new NoDataUtil(mContext, view);
        SchoolProvider schoolProvider = new SchoolProvider(getActivity(), this);
        adapter = new TeacherTitleAdapter(mContext);
        gridVideo.setAdapter(adapter);
        // The action key comes back in handleActionSuccess so the response can be told apart from
        // other requests.
        schoolProvider.SchoolList(GETSCHOOLLIST, URLs.SCHOOLVIDEO, "4");
    }

    @Override
    public void initListener() {

        gridVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
              // Taps before any data has arrived are ignored.
              if(data!=null && data.size()>0 ){
                  SchoolVideoListBean.DataBeanX.DataBean dataBean = data.get(position);
                  String video_id = dataBean.getVideo_id();
                  String page = dataBean.getPage();
                  Bundle bundle = new Bundle();
                  bundle.putString("video_id",video_id+"");
                  bundle.putString("page",page);
                  bundle.putString("icon",dataBean.getImage());
                  JumperUtils.JumpTo(mContext,VideoDetailActivity.class,bundle);
              }

            }
        });
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object errorModel) {
        super.handleActionError(action, message, e, errorModel);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionSuccess(String action, Object o) {
        super.handleActionSuccess(action, o);
        // Any other action is left to the base class alone.
        if (action.equals(GETSCHOOLLIST)) {
            SchoolVideoListBean schoolListBean = (SchoolVideoListBean) o;
            // A code other than "1" leaves the grid unchanged.
            if (schoolListBean.getCode().equals("1")) {
                data = schoolListBean.getData().getData();
                adapter.getData(data);
                // When the adapter is empty after the update, the placeholder is shown in place of
                // the grid.
                if (adapter !=null && adapter.getCount()>0){
                    noDataUtil.GridViewNoEmpty(gridVideo);
                }else {
                    noDataUtil.GridViewEmpty(gridVideo,null,null,-1);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parentsmetting;
    }


}
