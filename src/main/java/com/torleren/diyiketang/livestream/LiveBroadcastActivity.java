/*
 * Lets a user book a live broadcast: pick a cover photo from the camera or gallery, crop it,
 * upload it, fill in title, start time, content and cost, then submit. LivePlayProvider sends both
 * the cover upload and the booking, and handleActionSuccess tells the replies apart by their
 * request key strings. The mFile field carries the image file from the camera or gallery result
 * through to the crop result. uploadImageResult is set only by a successful upload, and submit is
 * refused until it is set. One onClick switch handles the cover and submit buttons and the popup's
 * cancel, camera and gallery ids.
 */
package com.torleren.diyiketang.livestream;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.LiveStreamTestBean;
import com.torleren.diyiketang.bean.UploadImageLiveBean;
import com.torleren.diyiketang.provider.LivePlayProvider;
import com.torleren.diyiketang.utils.FileUtils;
import com.torleren.diyiketang.utils.imageutils.GetImagePathUtil;
import com.torleren.diyiketang.utils.imageutils.ImageUtils;
import com.torleren.diyiketang.widget.CustomDatePicker;
import com.torleren.diyiketang.widget.pop.PopChoosePhoto;

import java.io.File;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


public class LiveBroadcastActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request keys passed with LivePlayProvider calls; handleActionSuccess compares against them
     * to tell the booking reply from the upload reply.
     */
    private static final String ADD_RES = "LIVE_ADD_RES";
    private static final String LIVE_UPLOAD_IMG_REQUEST = "LIVE_UPLOAD_IMG_REQUEST";
    /**
     * Subfolder name given to FileUtils.getDataFolder for the default file and for each camera
     * capture file.
     */
    private static final String CAMERA_FILE = "diyiketang/img";
    private LivePlayProvider livePlayProvider;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.broadcast_cover)
    ImageView broadCastCover;
    @BindView(R.id.broadcast_theme)
    EditText broadcastTheme;
    @BindView(R.id.broadcast_time)
    TextView broadcastTime;
    @BindView(R.id.broadcast_content)
    EditText broadcastContent;
    @BindView(R.id.broadcast_cost)
    EditText broadcastCost;
    @BindView(R.id.broadcast_btn)
    Button broadcastBtn;

    private Context mContext;
    /**
     * The window's attributes object, kept so onClick can lower its alpha to 0.5 and dim the page
     * while the photo popup shows.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Display width in pixels, read in initView and passed to PopChoosePhoto.
     */
    private int width;
    private int height;
    private CustomDatePicker customDatePicker;
    private PopChoosePhoto popWindow;
    /**
     * The three request codes must differ, since onActivityResult picks its branch by the code
     * alone; 0x16 is 22.
     */
    private static final int CAMERA_REQUEST = 0; // 相机
    private static final int CHOOSE_REQUEST = 11;// 相册
    private static final int CROP_REQUEST = 0x16; // 裁剪

    /**
     * Image file shared across the camera, gallery and crop results; each step reassigns it before
     * the next step reads it.
     */
    private File mFile;
    /**
     * Holds the server's reply to the last accepted upload; until one arrives, submit refuses with
     * a toast.
     */
    private UploadImageLiveBean uploadImageResult;
    private int screenWidth;

    @Override
    public void initView() {
        mContext = this;
        this.setContentView(R.layout.activity_live_broadcast);
        lp = getWindow().getAttributes();
        WindowManager wm = this.getWindowManager();
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        // A default target file is named here; each camera capture names a fresh one. A gallery
        // pick replaces mFile, and the crop step reads whatever mFile holds at that point.
        File fileRoot = FileUtils.getInstance(mContext).getDataFolder(CAMERA_FILE);//img
        String fileName = "IMG" + System.currentTimeMillis() + ".jpeg";
        mFile = new File(fileRoot, fileName);
    }

    @Override
    public void initData() {
        tvMiddel.setText("预约直播");
        // Must exist before any click, since both the submit and the crop result call it.
        livePlayProvider = new LivePlayProvider(mContext, this);
        //日期起始时间
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // getOldDate(15) gives the same minute 15 days ahead, and it is passed with nowTime to the
        // picker; the field itself starts at now.
        String beforeTime = getOldDate(15);
        broadcastTime.setText(nowTime);
        // The handler writes the chosen time string into broadcastTime, and submit later reads
        // that text back as the start time.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                broadcastTime.setText(time);
            }
        }, nowTime, beforeTime);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        broadcastTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出时间选择dialog
                customDatePicker.show(broadcastTime.getText().toString());
            }
        });
    }

    @Override
    public void handleActionStart(String requestCode) {
        super.handleActionStart(requestCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void handleActionFinish(String requestCode) {
        super.handleActionFinish(requestCode);
    }

    @Override
    public void handleActionError(String requestCode, String msg, Exception e, Object obj) {
        super.handleActionError(requestCode, msg, e, obj);
    }

    @Override
    public void handleActionSuccess(String requestCode, Object obj) {
        super.handleActionSuccess(requestCode, obj);
        // super runs first; then the request key picks the branch, and replies with any other key
        // are ignored here.
        if (requestCode.equals(LIVE_UPLOAD_IMG_REQUEST)) { //上传图片
            //设置视频封面
            UploadImageLiveBean uploadResult = (UploadImageLiveBean) obj;
            // The cover is only shown, and kept for submit, when code is "1" and an image path is
            // present.
            if(uploadResult.getCode().equals("1") && !TextUtils.isEmpty(uploadResult.getImg())) {
                // Storing the reply enables submit; the image path is relative and gets the base
                // URL prefix only for display, while submit sends it as is.
                uploadImageResult = uploadResult;
                String imgUrl = uploadImageResult.getImg();
                ImageUtils.getInstance().showImageByILoader(URLConfig.getBaseUrl() + imgUrl, broadCastCover);
            }
        }else if (requestCode.equals(ADD_RES)){ //提交预约申请
            LiveStreamTestBean itemData = (LiveStreamTestBean) obj;
            String resultMsg = itemData.getResCode();
            // Only resCode "1111" counts as success: it shows a toast and closes the page, and any
            // other code leaves the form open with no message.
            if (resultMsg.equals("1111")){
                ToastUtils.showLong("已提交预约申请!");
                finish();

            }
        }
    }

    /**
     * 获取N天后的日期
     */
    public static String getOldDate(int maxDate) {
        // Only the day of month is moved: with day 20 and maxDate 15 the field becomes 35, and the
        // lenient default Calendar rolls that into the next month. Formatting and then parsing
        // with this pattern drops the seconds before the final format.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(calendar.DATE);
        calendar.set(calendar.DATE, day + maxDate);
        String dayBefore;
        Date date2 = null;
        try {
            dayBefore = df.format(calendar.getTime());
            date2 = df.parse(dayBefore);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  df.format(date2);
    }

    @OnClick({R.id.broadcast_cover, R.id.broadcast_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.broadcast_cover: //上传逻辑
                // A new popup is built on each tap, and popWindow keeps the latest one so the
                // popup's button cases can dismiss it.
                popWindow = new PopChoosePhoto(this, this, width);
                // Dims the page behind the popup through the shared window attributes.
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                popWindow.showAtLocation(v, Gravity.CENTER, 0, 30);
                break;
            case R.id.broadcast_btn: //提交预约
                // Submit needs a finished cover upload; the fields are then checked in the order
                // title, time, content, cost, and the first empty one stops the submit with a
                // toast.
                if (uploadImageResult != null){
                    //直播封面
                    String imgUrl = uploadImageResult.getImg();
                    //标题
                    String themeData = broadcastTheme.getText().toString().trim();
                    //开播时间
                    String timeData = broadcastTime.getText().toString().trim();
                    //播放内容
                    String contentData = broadcastContent.getText().toString().trim();
                    //播放费用
                    String costData = broadcastCost.getText().toString().trim();
                    if (TextUtils.isEmpty(themeData)){
                        ToastUtils.showLong("请您输入标题");
                        return;
                    }
                    if (TextUtils.isEmpty(timeData)){
                        ToastUtils.showLong("选您择时间");
                        return;
                    }
                    if (TextUtils.isEmpty(contentData)){
                        ToastUtils.showLong("请您输入课程内容");
                        return;
                    }
                    if (TextUtils.isEmpty(costData)){
                        ToastUtils.showLong("请您输入费用");
                        return;
                    }
                    // All values are sent as trimmed strings, cost included, and imgUrl is the
                    // relative path from the upload reply.
                    livePlayProvider.addRes(ADD_RES, URLs.ADD_RES, imgUrl, themeData, timeData, contentData, costData);
                }else {
                    ToastUtils.showLong("请您选择图片");
                }
                break;
            // The view binder does not wire these ids; this activity is passed to PopChoosePhoto
            // as its second argument, and each case dismisses the popup if one exists.
            case R.id.cancle:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                break;
            case R.id.takephoto://相机
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                File captureRoot = FileUtils.getInstance(mContext).getDataFolder(CAMERA_FILE);
                // Each capture names a fresh timestamped file, so the capture does not write over
                // an earlier gallery pick held in mFile.
                mFile = new File(captureRoot, "IMG" + System.currentTimeMillis() + ".jpeg");
                FileUtils.startActionCapture(this, mFile, CAMERA_REQUEST);
                break;
            case R.id.choosephoto://相册
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                Intent choosePhotoIntent = new Intent();
                choosePhotoIntent.setType("image/*");
                //兼容KITKAT上以上
                if(Build.VERSION.SDK_INT >= 19){
                    choosePhotoIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }else{
                    choosePhotoIntent.setAction(Intent.ACTION_GET_CONTENT);
                }
                startActivityForResult(choosePhotoIntent, CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST://相机
                // This branch does not check resultCode; a missing file counts as no photo and
                // ends the branch.
                if (!mFile.exists()) {
                    return;
                }
                // 通知相册更新
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(mFile);
                mediaScanIntent.setData(contentUri);
                this.sendBroadcast(mediaScanIntent);
                String oldFilePath = mFile.getAbsolutePath();
                String cropFilePath = mFile.getParent() + "/" + System.currentTimeMillis() + ".jpeg";
                // The crop writes to a new timestamped file in the same folder, and mFile is
                // pointed at it so CROP_REQUEST reads the cropped image.
                ImageUtils.getInstance().ChoosePhotoZoom(oldFilePath, cropFilePath, LiveBroadcastActivity.this, CROP_REQUEST);
                mFile = new File(cropFilePath);
                break;
            case CHOOSE_REQUEST://相册
                // A cancelled pick and a null intent both return without changing mFile.
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if(Build.VERSION.SDK_INT >= 19) { //适配4.4以上的版本
                    // A gallery pick overwrites mFile. A later camera capture still names a fresh
                    // file of its own.
                    mFile = new File(GetImagePathUtil.getPath(mContext, uri));
                }else{
                    // Below API 19 the URI's path is used directly as the file path.
                    mFile = new File(uri.getPath());
                }
                String imgPath = mFile.getParent()+"/"+System.currentTimeMillis()+".jpeg";
                // StartPhotoZoom gets only mFile here, and CROP_REQUEST then opens whatever file
                // mFile names.
                ImageUtils.getInstance().StartPhotoZoom(mFile, this, CROP_REQUEST);
                break;
            case CROP_REQUEST://裁剪
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                // Any failure in opening, decoding, rotating or encoding is printed and swallowed,
                // so no upload is sent and the cover stays as it was.
                try {

                    if (data != null) {
                        // The cropped image is read from the file mFile names, not from the
                        // returned intent; getUriForFile gives a URI the content resolver can
                        // open.
                        Uri imageFileUri = FileUtils.getUriForFile(this, mFile);
                        //将URI换bitmap
                        InputStream mInputStream = getContentResolver().openInputStream(imageFileUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(mInputStream);
                        // A nonzero angle from getBitmapDegree is passed with the decoded bitmap
                        // to rotateBitmapByDegree, and the result replaces the bitmap before it is
                        // encoded.
                        int degree = ImageUtils.getBitmapDegree(mFile.getAbsolutePath()); //获取旋转角度值
                        if(degree != 0){
                            bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree);
                        }
                        //将bitmap转成base64编码
                        String base64 = ImageUtils.getInstance().Bitmap2StrByBase64(bitmap);
                        //发送封面图片
                        livePlayProvider.uploadImage_Updata(LIVE_UPLOAD_IMG_REQUEST, URLs.UPLOAD_IMAGE_COVER, base64, "jpg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
