package com.torleren.diyiketang.activity.faxian;

import com.torleren.diyiketang.livestream.fagment.OrderFragment;

/**
 * ZhiboFirstActivity 的"预约"页：与直播首页的预约页 OrderFragment 相同（GET_RES_LIST，点一项进入
 * 预约详情 ReserveationActivity）。没有用 ButterKnife 绑定的控件。
 */
public class ZhiboYuyueFragment extends OrderFragment {
}
