/*
 * A half-screen popup with a three-column grid. Cell 0 opens the camera, and the other cells show
 * recent gallery photos. showAtLocation reloads the photos and resets the handled flag each time.
 * Picking a photo or starting the camera sets handled. The dismiss listener then calls onBack only
 * when the popup closes with neither done. A photo pick does not close the popup. A camera shot is
 * returned to the activity's onActivityResult under REQUEST_CAMERA, and getFilePhotoPath gives the
 * file it was written to.
 */
package com.torleren.diyiketang.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torleren.diyiketang.R;
import com.torleren.diyiketang.adapter.PhotoListAdapter;
import com.torleren.diyiketang.bean.PhotoBean;
import com.torleren.diyiketang.utils.FileUtils;
import com.torleren.diyiketang.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 选择照片的弹窗：第一格拍照，其余格子是相册里最近的照片。
 * 点照片回调 onSelectPhoto(路径)；点拍照打开相机（结果回到页面 onActivityResult 的 REQUEST_CAMERA，
 * 照片文件见 getFilePhotoPath()）；什么都没选就关闭时回调 onBack()
 */
public class PopupPhotoList extends android.widget.PopupWindow {

    /**
     * 拍照的请求码
     */
    public static final int REQUEST_CAMERA = 0;
    /**
     * 最多列出的相册照片数
     */
    private static final int MAX_PHOTOS = 90;

    private Context context;
    private PhotoListAdapter adapter;
    private OnSelectPhoto onSelectPhoto;
    /**
     * Always holds the file given to the most recent camera request. It is replaced on every
     * takePhoto.
     */
    private File filePhotoPath;
    /**
     * 本次弹出后是否已经选了照片或去拍照
     */
    private boolean handled;

    public PopupPhotoList(Context context) {
        // The height is half the screen height, taken once when the popup is created.
        super(View.inflate(context, R.layout.pop_photo_list, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.getScreenHeight(context) / 2, true);
        this.context = context;
        filePhotoPath = newPhotoFile();
        View view = getContentView();
        TextView tvCancel = (TextView) view.findViewById(R.id.pop_photo_list_cancel);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pop_photo_list_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new PhotoListAdapter(context, new ArrayList<PhotoBean>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhotoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is the camera cell, so photo paths are read only for positions from 1
                // upward.
                if (position == 0) {
                    takePhoto();
                } else {
                    // handled is set before the callback, so a dismiss made from inside
                    // onSelectPhoto does not also trigger onBack.
                    handled = true;
                    if (onSelectPhoto != null) {
                        onSelectPhoto.onSelectPhoto(adapter.getPhotoBean(position).getPhotoData());
                    }
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!handled && onSelectPhoto != null) {
                    onSelectPhoto.onBack();
                }
            }
        });
    }

    public void setOnSelectPhoto(OnSelectPhoto onSelectPhoto) {
        this.onSelectPhoto = onSelectPhoto;
    }

    /**
     * 拍照的输出文件
     */
    public File getFilePhotoPath() {
        return filePhotoPath;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        handled = false;
        // The photo list is queried again on every show, so photos added since the last show
        // appear.
        adapter.setPhotoArrayList(loadPhotos());
        super.showAtLocation(parent, gravity, x, y);
    }

    private void takePhoto() {
        // Without an Activity the camera cannot be started for a result. The tap is ignored, and
        // handled stays false.
        if (!(context instanceof Activity)) {
            return;
        }
        handled = true;
        // A new timestamped file is made on each shot so an earlier photo is not overwritten.
        filePhotoPath = newPhotoFile();
        FileUtils.startActionCapture((Activity) context, filePhotoPath, REQUEST_CAMERA);
    }

    private File newPhotoFile() {
        return new File(FileUtils.getInstance(context).getDataFolder("camera"),
                "IMG" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 第0项是拍照格的占位，之后是相册里最近的照片（按添加时间倒序）
     */
    private ArrayList<PhotoBean> loadPhotos() {
        ArrayList<PhotoBean> list = new ArrayList<>();
        // An empty PhotoBean holds position 0 for the camera cell.
        list.add(new PhotoBean());
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                // The size check counts the camera cell, so up to 90 photos are added, for 91
                // entries in total. When the list reaches 91, the next check fails.
                while (cursor.moveToNext() && list.size() <= MAX_PHOTOS) {
                    String path = cursor.getString(0);
                    // Media entries whose file no longer exists on disk are skipped.
                    if (path != null && new File(path).exists()) {
                        PhotoBean bean = new PhotoBean();
                        bean.setPhotoData(path);
                        list.add(bean);
                    }
                }
            }
        } catch (Exception e) {
            // 没有读取相册的权限等：只显示拍照格
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally, so it is released on every path, including the
            // exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 选择结果：onSelectPhoto 选中照片的路径；onBack 没有选择就关闭
     */
    public interface OnSelectPhoto {
        void onSelectPhoto(String path);

        void onBack();
    }
}
