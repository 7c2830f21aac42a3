/*
 * Shows every user label as a tag in a flow layout, with the user's current labels preselected,
 * and sends a selection request when a tag is tapped. initData sets the title, creates a
 * UserProvider bound to this activity and asks for all labels under the ALL_LABLE action id. The
 * reply reaches handleActionSuccess, which builds the tag adapter only when the result code is
 * "1111". The data list filled there is the one the tap listener indexes, so taps rely on that
 * reply having arrived.
 */
package com.torleren.diyiketang.activity.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.PersonInterestBean;
import com.torleren.diyiketang.provider.UserProvider;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PersonInterestActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    private UserProvider userProvider;
    private Context mContext;
    /**
     * Action ids matched against the actionId passed to handleActionSuccess. Replies for
     * SELECT_LABLE are only passed to super here, so a tap does not rebuild the tags.
     */
    private String ALL_LABLE = "all_lable";
    private String SELECT_LABLE = "select_user_lable";
    private List<PersonInterestBean.DataBean> data;
    /**
     * Positions of the tags to show as selected, handed to the adapter before it is attached.
     */
    private Set<Integer> set;
    @Override
    public void initView() {
        setContentView(R.layout.activity_person_interest);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Looks up the tapped label by its position in data and sends that label's id.
                userProvider.selectUserLable(SELECT_LABLE, URLs.SELECT_USER, data.get(position).getId());
                return true;
            }
        });
    }

    @Override
    public void initData() {
        mContext = this;
        tvMiddel.setText("我的标签");
        userProvider = new UserProvider(mContext, PersonInterestActivity.this);
        userProvider.getAllLable(ALL_LABLE, URLs.USER_LABLE);
    // Created only when still null, so positions added earlier are kept.
    if (set == null) {
            set = new HashSet<>();
    }
    }
    @Override
    public void handleActionSuccess(String actionId, Object extra) {
        super.handleActionSuccess(actionId, extra);
        if (actionId.equals(ALL_LABLE)) {
            PersonInterestBean lable_bean = (PersonInterestBean) extra;
            if (lable_bean.getResCode().equals("1111")) {
                data = lable_bean.getData();
                // Inflates one TextView per label from adapter_person_interest. attachToRoot is
                // false so that the flow layout adds each view itself.
                TagAdapter adapter = new TagAdapter<PersonInterestBean.DataBean>(data) {
                    @Override
                    public View getView(FlowLayout parent, int position, PersonInterestBean.DataBean dataBean) {
                        String name = dataBean.getName();
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.adapter_person_interest,
                                idFlowlayout, false);
                        tv.setText(name);
                        return tv;
                    }
                };
                for (int i = 0; i < data.size(); i++) {
                    // Labels of type 1 are preselected; for example, types [0, 1, 1] give the set
                    // {1, 2}.
                    if (data.get(i).getType()==1) {
                        // The preselected positions are the label's index in the list.
                        set.add(i);
                    }
                }
                // The selection is set before setAdapter, so the first layout already shows those
                // tags as checked.
                adapter.setSelectedList(set);
                idFlowlayout.setAdapter(adapter);
            }
        }
    }
}
