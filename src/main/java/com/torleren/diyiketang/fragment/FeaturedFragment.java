/*
 * Builds the home page's featured screen from a single first-page response and routes each tap to
 * a target activity. initData asks MainUIProvider for first-page data under the action key
 * GETFIRST, and onResume asks for the red-dot state under HONGDIAN. Both replies come back through
 * handleActionSuccess, which switches on that action string to fill the two lists and the image
 * banner, or to show or hide the dot. Most taps first check ConstansString.USER_ID_new and open
 * LoginActivity when it is null. The provider is created in initView, so the request helpers
 * depend on initView having run first.
 */
package com.torleren.diyiketang.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.DaoShiDaHuiActivity;
import com.torleren.diyiketang.activity.HomePageTitle_activity;
import com.torleren.diyiketang.activity.HomePageTitle_parent;
import com.torleren.diyiketang.activity.HomePageTitle_school_news;
import com.torleren.diyiketang.activity.HomePageTitle_student;
import com.torleren.diyiketang.activity.HomePageTitle_teacher;
import com.torleren.diyiketang.activity.LoginActivity;
import com.torleren.diyiketang.activity.SearchActivity;
import com.torleren.diyiketang.activity.faxian.MoreTeacherActivity;
import com.torleren.diyiketang.activity.firstpage.VideoChildListActivity;
import com.torleren.diyiketang.activity.firstpage.VideoListActivity;
import com.torleren.diyiketang.activity.my.CoustermActivity;
import com.torleren.diyiketang.activity.my.MessageCommentActivity;
import com.torleren.diyiketang.activity.my.PartnerActivity;
import com.torleren.diyiketang.activity.my.PartnerSuccessfulActivity;
import com.torleren.diyiketang.activity.my.ZhuanhuanActivity;
import com.torleren.diyiketang.activity.school.School_stageActivity;
import com.torleren.diyiketang.activity.school.VideoPlayRecordActivity;
import com.torleren.diyiketang.adapter.ListVideoAdapter;
import com.torleren.diyiketang.adapter.RecommendVideoListAdapter;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.BaseFragment;
import com.torleren.diyiketang.base.ConstansString;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.FirstPageBean;
import com.torleren.diyiketang.bean.HotDianBean;
import com.torleren.diyiketang.provider.MainUIProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.widget.ImageCycleView;
import com.torleren.diyiketang.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class FeaturedFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    private Unbinder unbinder;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.message)
    ImageView message;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.vp)
    ImageCycleView vp;
    @BindView(R.id.image_hongdian)
    ImageView imageHongdian;
    @BindView(R.id.relativeLayout_search)
    RelativeLayout search;
    @BindView(R.id.all_layout)
    LinearLayout allLayout;
    @BindView(R.id.my_listview)
    NoScrollListView myListview;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_parnet)
    TextView tvParnet;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.tv_free_class)
    TextView tvFreeClass;
    @BindView(R.id.tv_school_news)
    TextView tvSchoolNews;
    @BindView(R.id.noscrool_listview)
    NoScrollListView noscroolListview;
    /**
     * Gates the handler: a message 99 is re-posted only while this is true, and onDestroy sets it
     * back to false.
     */
    private boolean isRunning = false;
    /**
     * Action key passed with the first-page request; handleActionSuccess compares against it to
     * recognise that reply.
     */
    private String GETFIRST = "get_first";
    private String NEWGETFIRST = "get_first";
    /**
     * Full banner image URLs, rebuilt from the carousel on every successful first-page reply.
     */
    private ArrayList<String> imageUris = new ArrayList<>();
    /**
     * Raw carousel entries from the last reply, including ones with no image; clicks use the
     * filtered copy built alongside imageUris instead.
     */
    private List<FirstPageBean.CarouselBean> carousel;
    private FirstPageBean pageBean;
    private RecommendVideoListAdapter videoListAdapter;
    /**
     * Action key for the red-dot state request and its reply.
     */
    private String HONGDIAN = "hongdian";
    private int page = 1;
    private int size = 15;
    /**
     * Host activity captured in initView; it stays null until then, so listeners and Glide calls
     * that use it rely on initView having run.
     */
    private Context mContext;
    /**
     * Sends the network requests and reports results back to this fragment's handleActionSuccess,
     * tagged with the action key given.
     */
    private MainUIProvider provider;

    /**
     * Inflates the layout and binds the annotated fields and click handlers; the returned Unbinder
     * is kept so onDestroyView can release them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature, container, false);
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
        provider = new MainUIProvider(mContext, this);
    }


    /**
     * The reply arrives later in handleActionSuccess under GETFIRST, not as a return value.
     */
    private void getFirstPage() {
        provider.getFirstPageList(GETFIRST, URLs.FIRSTPAGE);
    }

    private void gethotdian() {
        provider.gethotDianstate(HONGDIAN, URLs.HONGDIAN);
    }

    /**
     * The red-dot request is repeated on every resume, so the dot reflects the server state each
     * time the screen comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        gethotdian();
    }


    @Override
    public void initData() {
        // The first-page request is posted to the UI thread; getActivity() must be non-null when
        // initData runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getFirstPage();
            }
        });
        // Messages and play history need a user: a null USER_ID_new opens LoginActivity instead.
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(ConstansString.USER_ID_new == null)) {
                    JumperUtils.JumpTo(getActivity(), MessageCommentActivity.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
            }
        });
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(ConstansString.USER_ID_new == null)) {
                    JumperUtils.JumpTo(getActivity(), VideoPlayRecordActivity.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
            }
        });
        // Search opens without any login check.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpTo(mContext, SearchActivity.class);
            }
        });

    }

    @Override
    public void initListener() {

    }

    /**
     * Once a message 99 arrives while isRunning is true, it re-posts itself every 2000 ms;
     * onDestroy clears isRunning and drops pending 99 messages to end the loop.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isRunning) {
                handler.sendEmptyMessageDelayed(99, 2000);
            }
        }

    };

    /**
     * Dispatches on the action string the request was sent with and casts bean to the type that
     * request returns. A GETFIRST reply with code "1" replaces both list adapters and the banner.
     * Any other code leaves the views as they were.
     */
    @Override
    public void handleActionSuccess(String action, Object bean) {
        super.handleActionSuccess(action, bean);
        if (action.equals(GETFIRST)) {
            pageBean = (FirstPageBean) bean;
            if (pageBean.getCode().equals("1")) {
                List<FirstPageBean.AllAcademyBean> allAcademyBeans = pageBean.getAllAcademy();
                // The recommended list gets the whole page bean and the academy list gets only
                // getAllAcademy(), each through a fresh adapter per reply.
                videoListAdapter = new RecommendVideoListAdapter(getContext(), pageBean);
                noscroolListview.setAdapter(videoListAdapter);
                ListVideoAdapter listAdapter = new ListVideoAdapter(getContext(), allAcademyBeans);
                myListview.setAdapter(listAdapter);
                carousel = pageBean.getCarousel();
                // Clearing first keeps a second reply from appending to the images of the first.
                imageUris.clear();
                final List<FirstPageBean.CarouselBean> shownCarousel = new ArrayList<>();
                for (int i = 0; i < carousel.size(); i++) {
                    // Entries with an empty image path are skipped. The shown entries are kept
                    // in the same order as the images, so banner positions match them.
                    if (!TextUtils.isEmpty(carousel.get(i).getImg())) {
                        imageUris.add("http://images.example" + carousel.get(i).getImg());
                        shownCarousel.add(carousel.get(i));
                    }
                }
                // With no usable image the banner is not touched and keeps whatever it showed
                // before.
                if (imageUris != null && imageUris.size() > 0) {
                    vp.setImageResources(imageUris, new ImageCycleView.ImageCycleViewListener() {
                        @Override
                        public void displayImage(String imageURL, ImageView imageView) {
                            // Each banner image is loaded by Glide as a bitmap into the view the
                            // banner supplies.
                            Glide.with(mContext)
                                    .load(imageURL)
                                    .asBitmap()
                                    .into(imageView);
                        }

                        @Override
                        public void onImageClick(int position, View imageView) {
                            // A banner tap needs a user; when USER_ID_new is null, LoginActivity
                            // opens instead.
                            if (!(ConstansString.USER_ID_new == null)) {
                                // Position indexes the shown entries, matching imageUris.
                                FirstPageBean.CarouselBean carouselBean = shownCarousel.get(position);
                                // Only entries whose is_jump is "1" navigate; any other value
                                // ignores the tap.
                                if (carouselBean.getIs_jump().equals("1")) {
                                    if (carouselBean.getType() == 100) {
                                        // The cached "isparnet" value picks the partner screen:
                                        // "1" opens PartnerActivity, "2" opens
                                        // PartnerSuccessfulActivity, and any other value does
                                        // nothing.
                                        String isparent = BaseApplication.getACache().getAsString("isparnet");
                                        if (isparent.equals("1")) {
                                            JumperUtils.JumpTo(mContext, PartnerActivity.class);
                                        } else if (isparent.equals("2")) {
                                            JumperUtils.JumpTo(mContext, PartnerSuccessfulActivity.class);
                                        }
                                    } else if (carouselBean.getType() == 101) {
                                        JumperUtils.JumpTo(mContext, ZhuanhuanActivity.class);
                                    } else if (carouselBean.getType() == 110) {
                                        JumperUtils.JumpTo(mContext, DaoShiDaHuiActivity.class);
                                    } else if (carouselBean.getType() == 104) {
                                        // Ids are cut out of jump_url by position. For
                                        // "x?academy_id=12&term=3", academyId is the text from the
                                        // first "=" up to the first "&", which is "=12"; dropping
                                        // its first character gives "12". TermId is "term=3", and
                                        // dropping five characters gives "3". The first "=" must
                                        // come before the first "&", and "term=" must be present.
                                        String Typeurl = carouselBean.getJump_url();
                                        String academyId = Typeurl.substring(Typeurl.indexOf("="), Typeurl.indexOf("&"));
                                        String TermId = Typeurl.substring(Typeurl.indexOf("term="));
                                        String academu = academyId.substring(1);
                                        String termid = TermId.substring(5);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("academu_id", academu);
                                        bundle.putString("term_id", termid);
                                        JumperUtils.JumpTo(mContext, VideoListActivity.class, bundle);
                                    } else if (carouselBean.getType() == 200) {
                                        Bundle bundle = new Bundle();
                                        // This type opens a fixed page under the configured base
                                        // URL rather than the entry's jump_url.
                                        bundle.putString("url", URLConfig.getBaseUrl() + "/web/speecher/index_en.html");
                                        JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                                    } else {
                                        // Every remaining type opens jump_url in CoustermActivity;
                                        // URLs containing "web/dsdh/index" also carry is_pin "1".
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", carouselBean.getJump_url());
                                        if (carouselBean.getJump_url().contains("web/dsdh/index")) {
                                            bundle.putString("is_pin", "1");
                                        }
                                        JumperUtils.JumpTo(mContext, CoustermActivity.class, bundle);
                                    }
                                } else {
                                    return;
                                }
                            } else {
                                JumperUtils.JumpTo(mContext, LoginActivity.class);
                            }
                        }
                    });
                }
            }
        } else if (action.equals(HONGDIAN)) {
            HotDianBean hotDianBean = (HotDianBean) bean;
            // Only resCode "1111" changes the dot: state 1 shows it, and any other state hides it.
            // Other codes leave it as it was.
            if (hotDianBean.getResCode().equals("1111")) {
                if (hotDianBean.getState() == 1) {
                    imageHongdian.setVisibility(View.VISIBLE);
                } else {
                    imageHongdian.setVisibility(View.GONE);
                }
            }
        } else if (action.equals(NEWGETFIRST)) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //作用是让Handler停止循环
        isRunning = false;
        // Drops any pending message 99 so the handler loop cannot fire after the fragment is gone.
        handler.removeMessages(99);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and detaches the click listeners; view fields must not be
        // used after this point.
        unbinder.unbind();
    }


    /**
     * Each bound id opens its own screen, but only when USER_ID_new is non-null; otherwise it
     * opens LoginActivity.
     */
    @OnClick({R.id.tv_teacher, R.id.tv_parnet, R.id.tv_student, R.id.tv_free_class,
            R.id.tv_school_news, R.id.tv_child_one, R.id.tv_child_two,
            R.id.tv_child_three, R.id.tv_start_teacher, R.id.tv_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_teacher:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(mContext, HomePageTitle_teacher.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_parnet:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(mContext, HomePageTitle_parent.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_student:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(mContext, HomePageTitle_student.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_free_class:
                if (ConstansString.USER_ID_new != null) {
                    // Caches academy_id "17" before opening School_stageActivity, which gets a
                    // fixed college name and logo path in its bundle.
                    BaseApplication.getACache().put("academy_id", "17");
                    Bundle bundle = new Bundle();
                    bundle.putString("college", "现场热点");
                    bundle.putString("logo", "/upload/20180419/bb9809c51be1611da78f231c03ebb7f0.png");
                    JumperUtils.JumpTo(mContext, School_stageActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_school_news:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(mContext, HomePageTitle_school_news.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_child_one:
                if (ConstansString.USER_ID_new != null) {
                    // The three child entries open the same VideoChildListActivity and differ only
                    // by the "type" extra: 1, 2 or 3.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    JumperUtils.JumpTo(mContext, VideoChildListActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_child_two:
                if (ConstansString.USER_ID_new != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    JumperUtils.JumpTo(mContext, VideoChildListActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_child_three:
                if (ConstansString.USER_ID_new != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    JumperUtils.JumpTo(mContext, VideoChildListActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_start_teacher:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(mContext, MoreTeacherActivity.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
            case R.id.tv_activity:
                if (ConstansString.USER_ID_new != null) {
                    JumperUtils.JumpTo(mContext, HomePageTitle_activity.class);
                } else {
                    JumperUtils.JumpTo(getActivity(), LoginActivity.class);
                }
                break;
        }
    }
}
