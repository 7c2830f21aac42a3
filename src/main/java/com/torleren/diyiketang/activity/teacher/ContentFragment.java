/*
 * Lists the reading books of one category and opens a tapped book's PDF. newInstance stores the
 * category id and training id both in the fragment's arguments and in static fields. onResume
 * copies the arguments back into the statics and requests the first page, and handleActionSuccess
 * puts the returned items into the adapter when the response code is "1". Tapping an item starts
 * PdfActivity with that item's object_url.
 */
package com.torleren.diyiketang.activity.teacher;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.my.PdfActivity;
import com.torleren.diyiketang.adapter.ReadBookAdapter;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.MessageEvent;
import com.torleren.diyiketang.bean.ReadBookBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BaseFragment.BindEventBus
public class ContentFragment extends BaseFragment {

    private static final String KEY ="title";

    /**
     * Static, so every ContentFragment shares these two values and the last write wins; this is
     * why onResume reloads them from this fragment's own arguments before each request.
     */
    private static String training_id;
    private static int cate_id;
    @BindView(R.id.xrv_my_pdf)
    XRecyclerView xrvMyPdf;
    private String READBOOK = "read_book";
    private ReadBookAdapter adapter;
    private Context mContext;
    private SchoolProvider schoolProvider;
    /**
     * page stays 1 and size stays 10 in the shown code, so each request asks for the first ten
     * books.
     */
    private int page = 1;
    private int size = 10;
    private List<ReadBookBean.DataBeanX.DataBean> data;
    private int last_page;

    @Override
    public void initView() {

        mContext = getActivity();
        schoolProvider = new SchoolProvider(mContext, this);
        adapter = new ReadBookAdapter(mContext);
        xrvMyPdf.setLayoutManager(new LinearLayoutManager(mContext));
        xrvMyPdf.setAdapter(adapter);
    }

    public void getData() {
        schoolProvider.readBookList(READBOOK, URLs.READ_BOOK, training_id, cate_id, page, size);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public void initData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Example: with fragments for categories 3 and 5, newInstance(5, ...) runs last and leaves
        // cate_id at 5. Resuming the category-3 fragment resets it to 3 here, so its request
        // fetches category 3.
        cate_id = getArguments().getInt(KEY);
        training_id = getArguments().getString("training");
        // Runs on every resume, so coming back to this fragment, for instance from PdfActivity,
        // reloads the first page.
        getData();
    }
    @Override
    public void initListener() {
        xrvMyPdf.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only ends the refresh animation; no new request is made.
                xrvMyPdf.refreshComplete();
            }

            @Override
            public void onLoadMore() {
            }
        });

        adapter.setOnItemClickLitener(new ReadBookAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from data, the list last handed to the adapter, so position lines up with
                // the rows shown.
                String object_url = data.get(position).getObject_url();
                Bundle bundle=new Bundle();
                bundle.putString("pdf_url",object_url);
                JumperUtils.JumpTo(mContext, PdfActivity.class,bundle);
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(READBOOK)) {
            ReadBookBean bean = (ReadBookBean) result;
            // A response with any other code leaves the previous list and last_page in place.
            if (bean.getCode().equals("1")) {
                last_page = bean.getData().getLast_page();
                data = bean.getData().getData();
                adapter.setData(data);
            }
        }

    }

    public static ContentFragment newInstance(int cate_id,String training_id){

        ContentFragment fragment = new ContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY,cate_id);
        bundle.putString("training", training_id);
        ContentFragment.cate_id = cate_id;
        ContentFragment.training_id = training_id;

        fragment.setArguments(bundle);

        return fragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent eventBusMsg) {
    }
}
