package com.galroza.flyingsnail.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.base.BaseActivity;
import com.hjq.base.BaseAdapter;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.MyActivity;

import app.adapter.PhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;

/**
 * 选择图片: a grid of the gallery images, or a new photo from the camera.
 */
public final class PhotoActivity extends MyActivity implements BaseAdapter.OnItemClickListener {

    /**
     * Gets the result of the screen started last; cleared once it has been told.
     */
    private static OnPhotoSelectedListener sListener;

    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;

    private final ArrayList<String> selected = new ArrayList<>();
    private PhotoAdapter adapter;
    private int maxSelect;

    public static void start(BaseActivity activity, OnPhotoSelectedListener listener) {
        start(activity, 1, listener);
    }

    public static void start(BaseActivity activity, int maxSelect, OnPhotoSelectedListener listener) {
        selectAroundBody(activity, maxSelect, listener, null);
    }

    /**
     * Body that PhotoActivityAClosure runs for the advised start call.
     */
    static void selectAroundBody(BaseActivity activity, int maxSelect, OnPhotoSelectedListener listener, JoinPoint joinPoint) {
        selectNestedAroundBody(activity, maxSelect, listener, joinPoint);
    }

    /**
     * Body that PhotoActivityBClosure runs for the inner advice.
     */
    static void selectNestedAroundBody(BaseActivity activity, int maxSelect, OnPhotoSelectedListener listener, JoinPoint joinPoint) {
        sListener = listener;
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra("amount", maxSelect);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected void initView() {
        maxSelect = getIntent().getIntExtra("amount", 1);
        adapter = new PhotoAdapter(this, selected);
        adapter.setOnItemClickListener(this);
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        adapter.setData(loadImages());
    }

    @Override
    protected void initListener() {
        setOnClickListener(R.id.tv_photo_camera, R.id.tv_photo_confirm);
    }

    /**
     * Paths of the gallery images, newest first. Without read access the list is empty.
     */
    private List<String> loadImages() {
        List<String> images = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            toast("无法读取相册");
        }
        return images;
    }

    /**
     * A tap toggles the image; with a single pick the chosen image is returned at once.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        String path = adapter.getItem(position);
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxSelect) {
            selected.add(path);
        } else {
            toast("最多选择" + maxSelect + "张图片");
        }
        adapter.notifyItemChanged(position);
        if (maxSelect == 1 && !selected.isEmpty()) {
            returnSelection();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_photo_camera:
                CameraActivity.start(this, new PhotoCaptureListener(this));
                break;
            case R.id.tv_photo_confirm:
                if (selected.isEmpty()) {
                    toast("请选择图片");
                } else {
                    returnSelection();
                }
                break;
        }
    }

    /**
     * The photo just taken joins the selection while there is room, and the selection is returned.
     */
    void handlePhotoFile(File file) {
        if (selected.size() < maxSelect) {
            selected.add(file.getPath());
        }
        returnSelection();
    }

    private void returnSelection() {
        OnPhotoSelectedListener listener = sListener;
        sListener = null;
        if (listener != null) {
            listener.onSelected(new ArrayList<>(selected));
        }
        finish();
    }

    /**
     * Leaving without a selection counts as a cancel.
     */
    @Override
    public void finish() {
        if (sListener != null) {
            sListener.onCancel();
            sListener = null;
        }
        super.finish();
    }

    public interface OnPhotoSelectedListener {

        void onSelected(List<String> data);

        void onCancel();
    }
}
