/*
 * Shows the user's sharing QR code and links to the school referral screens. initData asks
 * SchoolProvider for the school flag; the reply reaches handleActionSuccess under the "isschool"
 * key. That handler stores the flag and scan count, and only then draws a 400 by 400 QR code of
 * the share link built from the cached vip_code. Until that reply succeeds, bitmap stays null, so
 * saving does nothing and the school row matches neither flag value. Saving writes the image to
 * external or app-private storage and asks the media scanner to index it.
 */
package com.torleren.diyiketang.activity.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.BaseApplication;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.ZxingBean;
import com.torleren.diyiketang.provider.SchoolProvider;
import com.torleren.diyiketang.utils.JumperUtils;
import com.torleren.diyiketang.utils.imageutils.FastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ZxingActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    TextView ivLeft;
    @BindView(R.id.icon_discern)
    TextView iconDiscern;
    @BindView(R.id.image_zxing)
    ImageView imageZxing;


    @BindView(R.id.text_share)
    TextView textShare;

    @BindView(R.id.icon_school)
    TextView iconSchool;
    @BindView(R.id.zxing_school)
    RelativeLayout zxingSchool;
    @BindView(R.id.text_save)
    TextView textSave;
    private Context mContext;
    private Bitmap bitmap;
    /**
     * Action key that pairs the school request with its ZxingBean reply.
     */
    private String ISSCHOOL = "isschool";
    /**
     * School flag from the reply: "1" opens the school screen, "0" opens the no-school screen, and
     * any other value does nothing.
     */
    private String data;
    /**
     * Scan count from the reply, passed on to ZxingSchoolActivity under "num".
     */
    private int scan_num;
    /**
     * Logo-merged copy made in generate; the view, save and share use bitmap instead.
     */
    private Bitmap encodingbitmap;

    /**
     * Reports the outcome of sharing the QR image; the error toast appends the throwable's
     * message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ZxingActivity.this, "成功了", Toast.LENGTH_LONG).show();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ZxingActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ZxingActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    private Dialog dialog;


    @Override
    public void initView() {

        mContext = this;
        setContentView(R.layout.activity_zxing);
    }

    @Override
    public void initData() {
        // The reply arrives through handleActionSuccess; nothing is drawn here.
        new SchoolProvider(mContext, this).GetZxingIsSchool(ISSCHOOL, URLs.GETISSCHOOL);
    }

    @Override

    public void initListener() {
        /*保存图片*/
        textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save runs only when FastUtils.isFastClick returns true; otherwise the user
                // is told to wait before clicking again.
                if (FastUtils.isFastClick()) {
                    // saveImageToGallery returns true in both of its branches, so the toast
                    // appears whenever bitmap is set.
                    if (bitmap != null && saveImageToGallery(mContext, bitmap)) {
                        ToastUtils.showLong("您已保存成功");
                    }
                } else {
                    ToastUtils.showLong("您的点击频率有点高，请稍候再次点击");
                }


            }
        });
        /*推荐学校*/
        zxingSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Comparing with the constant first keeps a null flag from throwing before the
                // reply arrives.
                if ("1".equals(data)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("num", scan_num);
                    JumperUtils.JumpTo(mContext, ZxingSchoolActivity.class, bundle);

                } else if ("0".equals(data)) {
                    JumperUtils.JumpTo(mContext, ZxingNoSchoolActivity.class);
                }
            }
        });
        textShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Shares the plain QR bitmap as an image to QQ, WeChat or WeChat Moments.
                UMImage image = new UMImage(ZxingActivity.this, bitmap);

                new ShareAction(ZxingActivity.this)
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener).open();


            }
        });



        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        if (action.equals(ISSCHOOL)) {
            ZxingBean bean = (ZxingBean) obj;
            // Only code "1" stores the reply and draws the code; other codes leave the screen
            // without a QR image.
            if (bean.getCode().equals("1")) {
                //获取是否有学校的标志
                data = bean.getData();
                //获取扫描的二维码的数量
                scan_num = bean.getScan_num();
                generate(imageZxing, this);


            }

        }


    }

    /*生成二维码*/
    public void generate(ImageView imageView, Context context) {
        // Builds the share link from the cached vip_code, renders it as a 400 by 400 code, and
        // merges the app logo into a separate copy; the view shows the plain bitmap.
        String url = URLConfig.getBaseUrl() + "/web/speecher/Newshare?vipcode=" + BaseApplication.getACache().getAsString("vip_code");

        //获得二维码
        bitmap = generateBitmap(url, 400, 400);
        //logo图片
        Bitmap icon_logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_applogo);
        //合并
        encodingbitmap = addLogo(bitmap, icon_logo);

        //显示二维码
        imageView.setImageBitmap(bitmap);
    }

    /*生成二维码*/
    private Bitmap generateBitmap(String content, int width, int height) {
        // Encodes content as a QR matrix with a UTF-8 hint, so non-ASCII text survives, then
        // copies it row by row into a pixel array.
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are row-major: row i, column j sits at i * width + j, so at a width of 400,
            // row 2 column 5 is index 805.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {

                    // BitMatrix.get takes x first and y second, hence j before i.
                    if (encode.get(j, i)) {
                        // Set modules are written as 0x00000000; RGB_565 has no alpha channel, so
                        // they come out black, and unset modules come out white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }

                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when encoding throws WriterException, in which case the caller gets null.
        return null;
    }

    /*合并*/
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        //获取图片的宽高
        int srcWidth = src.getWidth();
        // Draws the code onto a fresh ARGB_8888 canvas of the same size, then draws the logo over
        // its center, shrunk by powers of two.
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(src, 0, 0, null);
        canvas.save();
        //logo缩小到不超过二维码的1/5
        float scaleFactor = 1.0f;
        // srcWidth / 5 is integer division. With a 400-pixel code the limit is 80, so a 192-pixel
        // logo goes 192, 96, 48 and stops at a factor of 4.
        while (logoWidth / scaleFactor > srcWidth / 5 || logoHeight / scaleFactor > srcHeight / 5) {
            scaleFactor *= 2;
        }

        // Scaling about the center keeps the logo centered: a 192-pixel logo drawn at (104, 104)
        // on a 400-pixel code ends up 48 pixels wide around (200, 200).
        canvas.scale(1.0f / scaleFactor, 1.0f / scaleFactor, srcWidth / 2, srcHeight / 2);

        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
        // restore undoes the scale, which was applied after save.
        canvas.restore();

        return bitmap;
    }


    /**
     * 保存图片到相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {


        // When external storage is mounted, the image goes to a "syy" folder at its root, created
        // if absent; otherwise it goes to the app's private files directory. Both branches return
        // true, and write errors inside save are only printed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File appDir = new File(Environment.getExternalStorageDirectory(), "syy");
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            save(context, bitmap, appDir);
            return true;
        } else {
            save(context, bitmap, context.getFilesDir());
            return true;
        }

    }


    // 首先保存图片
    private static void save(Context context, Bitmap bitmap, File file) {

        // Names the file after the current time in milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        File f = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            // Encodes as PNG, for which the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The media-scanner broadcast for the file URI lets gallery apps list the new image.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f.getAbsolutePath()));
        context.sendBroadcast(intent);
    }


}
