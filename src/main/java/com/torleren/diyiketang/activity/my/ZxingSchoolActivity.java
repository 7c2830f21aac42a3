/*
 * Builds a QR code bitmap for an invitation link that carries the cached vip_code, shows it, and
 * lets the user save it to the gallery or share it as an image. Below the code, the scan record
 * list is fetched page by page through SchoolProvider, and replies come back to
 * handleActionSuccess tagged with SCANCODE. page and last_page are shared by three places: the
 * more button raises page before requesting, success updates last_page and the button's
 * visibility, and failure steps page back.
 */
package com.torleren.diyiketang.activity.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.adapter.ZxingRecordAdapter;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ScanCodeBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.imageutils.FastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

/**
 * 有学院的用户的邀请码：二维码（保存/分享）、扫码人数（ZxingActivity 传入 num）和扫码记录
 */
public class ZxingSchoolActivity extends BaseActivity {

    /**
     * Bound as a TextView, so the layout's iv_left must be a TextView here. Its click handler is
     * set in initListener.
     */
    @BindView(R.id.iv_left)
    TextView ivLeft;
    @BindView(R.id.icon_discern)
    TextView iconDiscern;
    @BindView(R.id.image_zxing)
    ImageView imageZxing;
    @BindView(R.id.text_save)
    TextView textSave;
    @BindView(R.id.text_share)
    TextView textShare;
    @BindView(R.id.icon_school)
    TextView iconSchool;
    @BindView(R.id.zxing_record)
    RelativeLayout zxingRecord;
    @BindView(R.id.text_number)
    TextView textNumber;

    /**
     * recycleView and textMore are found by hand in initData, so they are null until then.
     */
    private RecyclerView recycleView;
    private TextView textMore;
    private ZxingRecordAdapter adapter;
    private SchoolProvider schoolProvider;
    private String SCANCODE = "scan_code";
    private Bitmap bitmap;
    /**
     * page is the page most recently requested. last_page comes from the reply and limits how far
     * the more button can go.
     */
    private int page = 1;
    private int size = 10;
    private int last_page = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_zxing_school);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle shows a count of zero. The count is only displayed and is never
        // updated from the scan replies.
        int num = extras != null ? extras.getInt("num") : 0;
        textNumber.setText("共" + num + "人扫码");
        iconSchool.setText("我的学院邀请码");
        recycleView = (RecyclerView) findViewById(R.id.recycle_view);
        textMore = (TextView) findViewById(R.id.text_more);
        adapter = new ZxingRecordAdapter(mContext);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(adapter);
        schoolProvider = new SchoolProvider(mContext, this);

        //邀请链接和“我的二维码”相同，带上自己的邀请码
        String url = URLConfig.getBaseUrl() + "/web/speecher/Newshare?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
        // The code is 400 by 400 pixels. A failed encode leaves bitmap null, and both the save and
        // share handlers check for that.
        bitmap = generateBitmap(url, 400, 400);
        imageZxing.setImageBitmap(bitmap);
        getData();
    }

    private void getData() {
        schoolProvider.scanCode(SCANCODE, URLs.GETSCANCODE, page, size);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving continues only when FastUtils.isFastClick returns true; otherwise a rate
                // warning is shown.
                if (!FastUtils.isFastClick()) {
                    ToastUtils.showLong("您的点击频率有点高，请稍候再次点击");
                    return;
                }
                // The success toast appears only when ZxingActivity.saveImageToGallery returns
                // true; a false result shows nothing.
                if (bitmap != null && ZxingActivity.saveImageToGallery(mContext, bitmap)) {
                    ToastUtils.showLong("您已保存成功");
                }
            }
        });
        textShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bitmap == null) {
                    return;
                }
                // Shares the bitmap as an image to the three listed targets, and shareListener
                // reports the outcome. onActivityResult forwards results to UMShareAPI.
                new ShareAction(ZxingSchoolActivity.this)
                        .withMedia(new UMImage(ZxingSchoolActivity.this, bitmap))
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).open();
            }
        });
        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is made once the last page is loaded, for example page 3 with
                // last_page 3. Otherwise page is raised before getData reads it.
                if (page < last_page) {
                    page++;
                    getData();
                }
            }
        });
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showLong("分享失败了");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showLong("分享取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /*生成二维码*/
    private Bitmap generateBitmap(String content, int width, int height) {
        // Encodes the content as a UTF-8 QR code, then copies the matrix row by row into a pixel
        // array. The pixel at x=j, y=i goes to index i*width+j and is opaque black when set, white
        // otherwise. A 400 by 400 code needs 160000 ints.
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    pixels[i * width + j] = encode.get(j, i) ? 0xff000000 : 0xffffffff;
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        if (action.equals(SCANCODE)) {
            ScanCodeBean bean = (ScanCodeBean) obj;
            // Only code "1" with a non-null scan_log is used. Any other reply leaves the list,
            // last_page and the more button unchanged.
            if ("1".equals(bean.getCode()) && bean.getData() != null && bean.getData().getScan_log() != null) {
                ScanCodeBean.DataBeanX.ScanLogBean log = bean.getData().getScan_log();
                last_page = log.getLast_page();
                // Page 1 replaces the list and later pages append to it. For example, after page 1
                // replies with last_page 3, two clicks on more load pages 2 and 3, and then the
                // button is hidden.
                if (page == 1) {
                    adapter.clearList();
                }
                adapter.getData(log.getData());
                textMore.setVisibility(page < last_page ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception e, Object obj) {
        super.handleActionError(action, message, e, obj);
        //请求失败时页码退回，再点“更多”重新请求这一页
        if (SCANCODE.equals(action) && page > 1) {
            // For example, a failed request for page 2 sets page back to 1. The page > 1 check
            // keeps a failed first load from dropping page to 0.
            page--;
        }
    }
}
