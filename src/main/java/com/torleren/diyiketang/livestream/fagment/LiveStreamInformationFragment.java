/*
 * Supplies the layout fragment_live_stream_information to BaseFragment and leaves the view, data
 * and listener setup hooks empty.
 */
package com.torleren.diyiketang.livestream.fagment;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.base.BaseFragment;

public class LiveStreamInformationFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_stream_information;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }
}
