/*
 * Shows one school's detail page and lets a logged-in user follow or unfollow it. initData reads
 * academy_id from the application cache and requests the details. handleActionSuccess then fills
 * the header views, the list adapter and the follow button from the response. Clicking the follow
 * view sends a focus request, or opens the login screen when no user id is set; each successful
 * focus reply flips the local focus flag and the button. Views are bound in onCreateView and
 * released in onDestroyView. initData uses mContext, so initView must have run before it.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.SchoolInformationAdapter;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.bean.SchoolListDeatilBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FrescoUtils;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.NoScrollListView;

public class SchoolStageFragment extends BaseFragment {
    @BindView(R.id.imageView_tuxiang)
    SimpleDraweeView iv_tupian;
    @BindView(R.id.textView_name)
    TextView tv_name;
    @BindView(R.id.textView_number)
    TextView tv_number;
    @BindView(R.id.textView_focus)
    TextView tv_focus;
    @BindView(R.id.school_into)
    TextView tv_into;
    @BindView(R.id.texTView_school_information)
    TextView tv_information;
    @BindView(R.id.noscrool_listview)
    NoScrollListView sl_list;
    private Unbinder unbinder;
    private Context mContext;
    private SchoolProvider schoolProvider;
    private SchoolListDeatilBean listBean;
    /**
     * Action tag given to the provider with the details request and matched in handleActionSuccess
     * to route that response.
     */
    private String GETSCHOOLLISTDETAiLS = "getschoollistdetails";
    private SchoolInformationAdapter informationAdapter;
    private String academy_id;
    private UserProvider userProvider;
    /**
     * Action tag for the follow request, routed the same way as the details tag.
     */
    private String FOCUS = "school_focus";
    /**
     * Set from is_attention when details load and flipped after each successful focus reply. Any
     * other server value leaves it at its previous value.
     */
    private int focus = 0;//0默认未关注1是关注的
    private PopupWindow qidaiPop;
    private View inflate;
    private EditText editText;
    private TextView queding;
    private TextView cancle;
    private WindowManager.LayoutParams lp;
    @Override
    public int getLayoutId() {
        // No layout id is supplied here because onCreateView inflates fragment_school_stage
        // itself.
        return 0;
    }

    @Override
    public void initView() {
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school_stage, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        schoolProvider = new SchoolProvider(mContext, this);
        userProvider = new UserProvider(mContext, this);
        // The id is whatever was last stored under "academy_id" in the cache, and it is sent as
        // the details request's parameter.
        academy_id = BaseApplication.getACache().getAsString("academy_id");
        // 请求学校详情
        schoolProvider.getschoolListdetails(GETSCHOOLLISTDETAiLS, URLs.SCHOOLINFORMATION, academy_id);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.textView_focus)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_focus:
                //关注状态
                if (ConstansString.USER_ID_new != null) {
                    // Clicks before the details response arrives, or when it has no data, do
                    // nothing.
                    if (listBean != null && listBean.getData() != null) {
                        schoolProvider.focusSchool(FOCUS, URLs.FOCUS_SCHOOL, listBean.getData().getAcademy_info().getId());
                    }
                } else {
                    JumperUtils.JumpTo(mContext, LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(GETSCHOOLLISTDETAiLS)) {
            listBean = (SchoolListDeatilBean) data;
            // Only code "1111" fills the views; any other code shows the server message as a
            // toast.
            if (listBean.getCode().equals("1111")) {
                // The image address is a fixed host prefix joined with the master_map path from
                // the response.
                FrescoUtils.loadImage("http://media-host.example" + listBean.getData().getAcademy_info().getMaster_map(), iv_tupian);
                tv_name.setText(listBean.getData().getAcademy_info().getName());
                // Builds a single line with the class-number label, the video count, the jie
                // label, a run of spaces, the fans label and the user total.
                tv_number.setText(getResources().getString(R.string.class_number) + listBean.getData().getAcademy_info().getAcademy_video_number() + getResources().getString(R.string.jie) + "       " + getResources().getString(R.string.fans_number) + listBean.getData().getAcademy_info().getAcademy_user_total());
                tv_information.setText(listBean.getData().getAcademy_info().getDescription());
                tv_into.setText(listBean.getData().getAcademy_info().getSee_ing() + getResources().getString(R.string.see_ing));
                informationAdapter = new SchoolInformationAdapter(mContext, listBean);
                sl_list.setAdapter(informationAdapter);
                // is_attention 0 shows zhibo_attention on green and 1 shows attention_already on
                // red. Other values leave the button as it was.
                if (listBean.getData().getAcademy_info().getIs_attention() == 0) {
                    focus = 0;
                    tv_focus.setText(getResources().getString(R.string.zhibo_attention));
                    tv_focus.setBackgroundResource(R.drawable.bg_green_5);
                } else if (listBean.getData().getAcademy_info().getIs_attention() == 1) {
                    focus = 1;
                    tv_focus.setText(getResources().getString(R.string.attention_already));
                    tv_focus.setBackgroundResource(R.drawable.bg_red_5);
                }
            } else {
                ToastUtils.showLong(listBean.getMessage());
            }
        } else if (action.equals(FOCUS)) {
            // The reply carries no follow state, so the local flag is toggled. For example, focus
            // 0 becomes 1 with attention_already on red, and 1 becomes 0 with zhibo_attention on
            // green.
            if (((BaseBeanRes) data).getCode().equals("1111")) {
                if (focus == 0) {
                    focus = 1;
                    tv_focus.setText(getResources().getString(R.string.attention_already));
                    tv_focus.setBackgroundResource(R.drawable.bg_red_5);
                } else if (focus == 1) {
                    focus = 0;
                    tv_focus.setText(getResources().getString(R.string.zhibo_attention));
                    tv_focus.setBackgroundResource(R.drawable.bg_green_5);
                }
            } else {
                ToastUtils.showLong(listBean.getMessage());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the view is gone; a second unbind would throw.
        unbinder.unbind();
    }

}
