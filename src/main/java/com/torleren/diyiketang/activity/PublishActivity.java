/*
 * Lets the user write a title and body, attach a cover image and publish them. Tapping the cover
 * placeholder opens PopChoosePhoto, and a camera or gallery result leads to a crop request. The
 * cropped file is then decoded, rotated by its stored degree, Base64-encoded and uploaded. A
 * successful upload stores the server path in pic_url and shows the image. Publishing needs a
 * non-empty title, content and pic_url, and the screen closes when the server answers "1111".
 * Requests go through UserProvider, and the answers arrive in handleActionSuccess by action name.
 */
package com.torleren.diyiketang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torleren.diyiketang.R;
import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;
import com.torleren.diyiketang.base.URLConfig;
import com.torleren.diyiketang.base.URLs;
import com.torleren.diyiketang.bean.BaseBean;
import com.torleren.diyiketang.bean.BaseBeanRes;
import com.torleren.diyiketang.provider.UserProvider;
import com.torleren.diyiketang.utils.FileUtils;
import com.torleren.diyiketang.utils.imageutils.GetImagePathUtil;
import com.torleren.diyiketang.utils.imageutils.ImageUtils;
import com.torleren.diyiketang.widget.pop.PopChoosePhoto;

import java.io.File;

public class PublishActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.add_business_license)
    LinearLayout ly_photo;
    @BindView(R.id.business_license_img)
    ImageView iv_photo;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    private Context mContext;
    private PopChoosePhoto popWindow;
    /**
     * Window attributes whose alpha is set to 0.5 when the photo popup is shown.
     */
    private WindowManager.LayoutParams lp;
    /**
     * Display width, passed to the popup constructor.
     */
    private int width;

    /**
     * Request codes that let onActivityResult tell the camera, gallery and crop results apart.
     */
    private static final int CAMERA_REQUEST = 0;
    private static final int CHOOSE_REQUEST = 11;
    private static final int CROP_REQUEST = 22;

    /**
     * Camera output target; replaced by the resolved file after a gallery pick.
     */
    private File mFile;
    /**
     * Destination given to the crop step and decoded when the crop result arrives.
     */
    private File mCropFile;
    private UserProvider userProvider;

    private static final String UPLOAD_IMG_REQUEST = "UPLOAD_IMG_REQUEST";
    /**
     * Empty until an image upload succeeds; publishing is refused while it is empty.
     */
    private String pic_url = "";

    private static final String CAMERA_FILE = "wenzhang/img";

    @Override
    public void initView() {
        setContentView(R.layout.activity_publish);
        lp = getWindow().getAttributes();
        width = getWindowManager().getDefaultDisplay().getWidth();
        // Each launch gets a camera file named IMG followed by the current millis and .jpg, inside
        // the CAMERA_FILE data folder.
        mFile = new File(FileUtils.getInstance(mContext).getDataFolder(CAMERA_FILE), "IMG" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mContext = this;
        userProvider = new UserProvider(mContext, this);
        ivLeft.setImageResource(R.mipmap.kicking);
        tvRight.setText(R.string.fa_bu);
        tvRight.setTextColor(getResources().getColor(R.color.pay_color));
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.business_license_img, R.id.add_business_license})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // The checks run in order: title, then content, then cover. The first failure
                // shows a toast and stops.
                String title = etTitle.getText().toString();
                String content = etContext.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showLong("标题不能为空");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showLong("内容不能为空");
                    return;
                }
                if (TextUtils.isEmpty(pic_url)) {
                    ToastUtils.showLong("请添加封面图片");
                    return;
                }
                // The "message" action key is what handleActionSuccess matches for the publish
                // answer.
                userProvider.publishMessage("message", URLs.PUBLISH_MESSAGE, title, content, pic_url);
                break;

            case R.id.add_business_license:
            case R.id.business_license_img:
                popWindow = new PopChoosePhoto(this, this, width);
                // Dims the window behind the popup.
                lp.alpha = 0.5f;
                getWindow().setAttributes(lp);
                popWindow.showAtLocation(view, Gravity.CENTER, 0, 30);
                break;
            // 拍照
            case R.id.takephoto:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                FileUtils.startActionCapture(this, mFile, CAMERA_REQUEST);
                break;
            // 访问相册
            case R.id.choosephoto:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                Intent intent = new Intent();
                intent.setType("image/*");
                if (Build.VERSION.SDK_INT >= 19) {
                    intent.setAction("android.intent.action.OPEN_DOCUMENT");
                } else {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                }
                startActivityForResult(intent, CHOOSE_REQUEST);
                break;
            case R.id.cancle:
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera result is judged by whether mFile exists rather than by resultCode.
            case CAMERA_REQUEST: //拍照完成回调
                if (!mFile.exists()) {
                    return;
                }
                // The media scanner broadcast lets the new photo be indexed by the system.
                Intent broadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                broadcast.setData(Uri.fromFile(mFile));
                sendBroadcast(broadcast);
                // The crop output is placed beside the source image and named by the current
                // millis.
                String path = mFile.getParent() + "/" + System.currentTimeMillis() + ".jpg";
                mCropFile = new File(path);
                ImageUtils.getInstance().ChoosePhotoZoom(mFile.getAbsolutePath(), path, PublishActivity.this, CROP_REQUEST);
                break;
            case CHOOSE_REQUEST://访问相册完成回调
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                if (Build.VERSION.SDK_INT >= 19) {//4.4及以上系统使用这个方法处理图片
                    // From API 19 the content Uri is resolved to a file path through
                    // GetImagePathUtil; older systems use the Uri path directly.
                    mFile = new File(GetImagePathUtil.getPath(mContext, uri));
                } else {//4.4以下系统使用这个方法处理图片
                    mFile = new File(uri.getPath());
                }
                String pic_path = mFile.getParent() + "/" + System.currentTimeMillis() + ".jpg";
                mCropFile = new File(pic_path);
                ImageUtils.getInstance().ChoosePhotoZoom(mFile.getAbsolutePath(), pic_path, PublishActivity.this, CROP_REQUEST);
                break;
            case CROP_REQUEST://裁剪图片完成时候回调
                if (resultCode != RESULT_OK) {
                    return;
                }
                if (data == null) {
                    return;
                }
                if (data != null) {//替换图片
                    try {
                        Uri avatarUri = FileUtils.getUriForFile(this, mCropFile);
                        Bitmap image = BitmapFactory.decodeStream(getContentResolver().openInputStream(avatarUri));
                        // A non-zero degree, such as 90, makes the bitmap rotate by that amount
                        // before encoding.
                        int degree = ImageUtils.getBitmapDegree(mCropFile.getAbsolutePath());
                        if (degree != 0) {
                            image = ImageUtils.rotateBitmapByDegree(image, degree);
                        }
                        String photo = ImageUtils.getInstance().Bitmap2StrByBase64(image);
                        // The image is sent as a Base64 string with the extension "jpg". Its
                        // answer arrives under UPLOAD_IMG_REQUEST.
                        userProvider.uploadImagedata(UPLOAD_IMG_REQUEST, URLs.UPLOAD_WENZHANG, photo, "jpg");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    @Override
    public void handleActionSuccess(String action, Object returnObj) {
        super.handleActionSuccess(action, returnObj);
        // A publish answer other than "1111" shows nothing and keeps the screen open.
        if (action.equals("message")) {
            BaseBean bean = (BaseBean) returnObj;
            if (bean.getCode().equals("1111")) {
                ToastUtils.showLong("上传成功");
                finish();
            }
        } else if (action.equals(UPLOAD_IMG_REQUEST)) {
            BaseBeanRes baseBeanRes = (BaseBeanRes) returnObj;
            // On success the placeholder layout is hidden, the server path is kept for publishing,
            // and the image is loaded from the base URL plus that path.
            if (baseBeanRes.getResCode().equals("1111")) {
                ly_photo.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
                pic_url = baseBeanRes.getData();
                Glide.with(mContext).load(URLConfig.getBaseUrl() + pic_url).into(iv_photo);
            } else {
                ToastUtils.showLong(baseBeanRes.getResMsg());
            }
        }
    }
}
