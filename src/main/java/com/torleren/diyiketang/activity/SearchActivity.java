/*
 * Search screen: while the box is empty it shows recommended videos, fetched once at start-up, and
 * once the user types it switches to a result list filled by a school-video search. Both requests
 * go through SchoolProvider and are handled in handleActionSuccess, where the request tag chooses
 * the result type and which list and adapter to fill. The TextWatcher copies the box into text on
 * every edit, and the search key reads it from there. initData must run before initListener,
 * because the listeners attach to the adapters it creates. Tapping an item in either list opens
 * VideoDetailActivity.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.firstpage.VideoDetailActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.HotRecommendVideoAdapter;
import com.torleren.diyiketang.adapter.VideoListAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.RecommendVideoBean;
import com.torleren.diyiketang.bean.SchoolVideoListBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.text_cancel)
    TextView textCancel;
    @BindView(R.id.Recycle_Scool_VideoList)
    RecyclerView RecycleScoolVideoList;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Request tag for search results; in handleActionSuccess it means the result is a
     * SchoolVideoListBean.
     */
    private String VIDEOLIST = "videolist";
    private String text;
    /**
     * page_num and size never change in this class, so every search asks for page 1 with 10 items.
     */
    private int page_num = 1;
    private int size = 10;
    private VideoListAdapter adapter;
    private Context mContext;
    private LinearLayoutManager mLinearLayoutManager;
    private SchoolProvider provider;
    /**
     * Holds the last successful search result; the item-click listener indexes into it by adapter
     * position.
     */
    private List<SchoolVideoListBean.DataBeanX.DataBean> data;
    private static final String TAG = "SearchActivity";
    @BindView(R.id.recommend)
    RecyclerView recommend;
    @BindView(R.id.my_linearlayout)
    LinearLayout myLinearlayout;
    @BindView(R.id.more_recommend)
    TextView moreRecommend;
    /**
     * Request tag for the recommended list; in handleActionSuccess it goes with
     * RecommendVideoBean.
     */
    private String RECOMMENDVIDEO = "recommendvideo";
    private HotRecommendVideoAdapter hotAdapter;
    /**
     * Stays null until a successful recommended-video reply stores it.
     */
    private List<RecommendVideoBean.DataBean> recommendvideo;


    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
        mContext = this;
    }

    @Override
    public void initData() {
        // This activity is passed to the provider along with the context; replies are handled in
        // handleActionSuccess, keyed by request tag.
        provider = new SchoolProvider(mContext, this);
        adapter = new VideoListAdapter(this);
        hotAdapter = new HotRecommendVideoAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        RecycleScoolVideoList.setLayoutManager(mLinearLayoutManager);
        RecycleScoolVideoList.setAdapter(adapter);
        recommend.setLayoutManager(new LinearLayoutManager(this));
        recommend.setAdapter(hotAdapter);
        GetData();
    }

    private void GetData() {
        // Requests recommended videos with the argument "3"; the reply arrives under the
        // RECOMMENDVIDEO tag.
        provider.GetRecommendVideo(RECOMMENDVIDEO, URLs.RECOMMENDVIDEO, "3");
    }

    @Override
    public void initListener() {
        // Sends the keyboard's action key to onEditorAction below.
        editSearch.setOnEditorActionListener(this);
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.this.finish();
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the spinner; it reloads no data.
                swipe.setRefreshing(false);
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps text in step with the box, so onEditorAction can read it without querying
                // the EditText.
                text = editable.toString();
                // Any non-empty text hides the recommendations and shows the result list. Clearing
                // the box empties the results adapter and brings the recommendations back.
                if (!TextUtils.isEmpty(text)) {
                    myLinearlayout.setVisibility(View.GONE);
                    RecycleScoolVideoList.setVisibility(View.VISIBLE);
                } else {
                    if (adapter != null) {
                        adapter.clearDate();
                    }
                    RecycleScoolVideoList.setVisibility(View.GONE);
                    myLinearlayout.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setJumpGoListener(new VideoListAdapter.JumpGoListener() {
            @Override
            public void jump(int i) {
                // Taps are ignored while no search result is stored.
                if (null != data && data.size() > 0) {
                    SchoolVideoListBean.DataBeanX.DataBean dataBean = data.get(i);
                    String video_id = dataBean.getVideo_id();
                    String page = dataBean.getPage();
                    Bundle bundle = new Bundle();
                    bundle.putString("video_id", video_id + "");
                    bundle.putString("page", page);
                    bundle.putString("icon", dataBean.getImage());
                    JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);
                }
            }
        });
        hotAdapter.setOnItemClickLitener(new HotRecommendVideoAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes recommendvideo, the same list handed to hotAdapter in
                // handleActionSuccess.
                bundle.putString("video_id", recommendvideo.get(position).getId() + "");
                bundle.putString("page", recommendvideo.get(position).getPage());
                bundle.putString("icon",recommendvideo.get(position).getImage());
                JumperUtils.JumpTo(mContext, VideoDetailActivity.class, bundle);

            }
        });
        moreRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumperUtils.JumpTo(mContext, SearchMoreActivity.class);
            }
        });
    }

    @Override
    public void handleActionSuccess(String requestTag, Object result) {
        super.handleActionSuccess(requestTag, result);
        // The tag picks the cast: VIDEOLIST carries a SchoolVideoListBean and RECOMMENDVIDEO a
        // RecommendVideoBean. After the superclass call, any other tag is ignored here.
        if (requestTag.equals(VIDEOLIST)) {
            SchoolVideoListBean videoListBean = (SchoolVideoListBean) result;
            // Code "1" counts as success; any other code is only logged and leaves the shown list
            // as it was.
            if (videoListBean.getCode().equals("1")) {
                // The list is stored before it reaches the adapter, so item clicks index the same
                // data that is displayed.
                data = videoListBean.getData().getData();
                adapter.getData(data, false);
            } else {
                Log.e(TAG, "videoListBean: " + "错误码" + videoListBean.getCode() + "错误信息：" + videoListBean.getMessage());
            }
        } else if (requestTag.equals(RECOMMENDVIDEO)) {
            RecommendVideoBean recommendVideoBean = (RecommendVideoBean) result;
            if (recommendVideoBean.getCode().equals("1")) {
                recommendvideo = recommendVideoBean.getData();
                hotAdapter.getData(recommendvideo);
            } else {
                Log.e(TAG, "handleActionSuccess: " + recommendVideoBean.getMessage());
            }
        }
    }

    /**
     * 点击按钮进行搜索
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is consumed; returning false for other actions leaves them to
        // default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // Empty text shows a toast instead of searching, and the action still counts as
            // handled.
            if (!TextUtils.isEmpty(text)) {
                if (adapter != null) {
                    // Old results are cleared first, so the list is empty while the new request
                    // runs.
                    adapter.clearDate();
                }
                // Searches by keyword only, with two empty-string filters, page page_num and size
                // items; the reply comes back under VIDEOLIST.
                provider.GetSchoolVideoList(VIDEOLIST, URLs.SCHOOLVIDEO, "", "", text, page_num, size);
                // Hides the soft keyboard once the search starts, using the window token of the
                // currently focused view.
                InputMethodManager imm = (InputMethodManager) editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                ToastUtils.showLong("请输入内容");
            }
            return true;
        }
        return false;
    }
}
