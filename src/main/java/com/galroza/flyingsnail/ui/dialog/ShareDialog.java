/*
 * Shows a grid of share targets and, when one is tapped, hands the share off and closes. The
 * Builder fills three ShareItems in its constructor. The text setters forward title, content,
 * image URL, target URL and icon to a ShareHelperImpl, while the image Uri stays in a field for
 * onItemClick. For the WECHAT and CIRCLE items, an explicit image intent is launched only when an
 * image Uri was set; the QQ and QZONE branches launch theirs through a chooser. After the branch
 * for any non-null platform, shareHelper.share also runs with the stored callback, so setters must
 * be called before the user taps.
 */
package com.galroza.flyingsnail.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.umeng.Platform;
import com.galroza.umeng.ShareHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 分享对话框
 */
public final class ShareDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        private final ShareHelper.ShareHelperImpl shareHelper;

        private final ShareAdapter adapter;

        private ShareHelper.ShareCallback callback;

        private Uri imageUri;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_share);

            // Item order here is the grid order and the position onItemClick receives.
            List<ShareItem> data = new ArrayList<>();
            data.add(new ShareItem(getDrawable(R.drawable.ic_share_wechat),
                    getString(R.string.share_platform_wechat), Platform.WECHAT));
            data.add(new ShareItem(getDrawable(R.drawable.ic_share_moment),
                    getString(R.string.share_platform_moment), Platform.CIRCLE));
            data.add(new ShareItem(getDrawable(R.drawable.ic_share_qq),
                    getString(R.string.share_platform_qq), Platform.QQ));

            adapter = new ShareAdapter(context);
            adapter.setData(data);
            adapter.setOnItemClickListener(this);
            RecyclerView recyclerView = findViewById(R.id.rv_share_list);
            // The span count equals the item count, so all three targets sit in one row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, data.size()));
            recyclerView.setAdapter(adapter);
            shareHelper = new ShareHelper.ShareHelperImpl(context);
        }

        /**
         * Forwarded straight to the helper; the builder keeps no copy.
         */
        public Builder setTitle(String title) {
            shareHelper.setTitle(title);
            return this;
        }

        public Builder setContent(String content) {
            shareHelper.setContent(content);
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            shareHelper.setImageUrl(imageUrl);
            return this;
        }

        public Builder setTargetUrl(String targetUrl) {
            shareHelper.setTargetUrl(targetUrl);
            return this;
        }

        public Builder setIconRes(@DrawableRes int id) {
            shareHelper.setIconRes(id);
            return this;
        }

        /**
         * Held on the builder; only the intent branches in onItemClick read it.
         */
        public Builder setImage(Uri uri){
            this.imageUri = uri;
            return this;
        }


        /**
         * May stay null; it is passed as is to shareHelper.share.
         */
        public Builder setCallback(ShareHelper.ShareCallback callback) {
            this.callback = callback;
            return this;
        }


        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // An item whose platform is null leads to the clipboard branch instead.
            Platform targetPlatform = adapter.getItem(position).getPlatform();
            if (targetPlatform != null) {

                if(targetPlatform == Platform.WECHAT){

                    // Without an image Uri no intent is sent, but shareHelper.share below still
                    // runs.
                    if (imageUri != null) {
                        Intent shareIntent = new Intent();
                        // With an explicit component, the intent resolves only if that package and
                        // activity exist on the device.
                        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");//前面是包名，后面是分享到微信的分享页面

                        shareIntent.setComponent(comp);
                        shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
                        shareIntent.setType("image/*");//设置分享内容的类型
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);//添加分享内容
                        // Lets the receiving activity read the content Uri passed in EXTRA_STREAM.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(shareIntent);
                    }


                }else if(targetPlatform == Platform.CIRCLE){

                    if (imageUri != null) {
                        Intent shareIntent = new Intent();
                        // Same as the WECHAT branch except for the target activity.
                        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");//前面是包名，后面是分享到微信的分享页面

                        shareIntent.setComponent(comp);
                        shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
                        shareIntent.setType("image/*");//设置分享内容的类型
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);//添加分享内容
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(shareIntent);
                    }

                }else if(targetPlatform == Platform.QQ){

                    // Sent whether or not imageUri is set; a null Uri goes into EXTRA_STREAM as
                    // is.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/*");
                    ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    shareIntent.setComponent(comp);
                    // Wrapped in a system chooser titled Share.
                    startActivity(Intent.createChooser(shareIntent, "Share"));

                } else if(targetPlatform == Platform.QZONE){

                    // Mirrors the QQ branch with a different target component.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/*");
                    ComponentName comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                    shareIntent.setComponent(comp);
                    startActivity(Intent.createChooser(shareIntent, "Share"));

                }
                // Runs for every non-null platform after its branch, so a WECHAT tap with an image
                // starts both the explicit intent and the helper's own share.
                shareHelper.share(targetPlatform, callback);

            } else {
                // Copies the helper's target URL as plain text labelled url, then toasts the copy
                // hint.
                getSystemService(ClipboardManager.class).setPrimaryClip(
                        ClipData.newPlainText("url", shareHelper.getTargetUrl()));
                ToastUtils.show(R.string.share_platform_copy_hint);
            }
            // Dismissed in every case, including when no intent was started.
            dismiss();
        }


        /**
         * 分享数据
         */
        private static class ShareItem {

            /**
             * Icon and label are resolved once in the Builder constructor; the platform decides
             * the branch in onItemClick.
             */
            private final Drawable icon;
            private final String name;
            private final Platform platform;

            private ShareItem(Drawable icon, String name, Platform platform) {
                this.icon = icon;
                this.name = name;
                this.platform = platform;
            }

            private Drawable getIcon() {
                return icon;
            }

            private String getLabel() {
                return name;
            }

            private Platform getPlatform() {
                return platform;
            }
        }

        /**
         * 平台适配器
         */
        private static class ShareAdapter extends BaseAdapter<ShareItem> {

            private ShareAdapter(Context context) {
                super(context);
            }

            @NonNull
            @Override
            public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ShareViewHolder();
            }

            /**
             * Binds only icon and label; taps reach the Builder, which is registered as the item
             * click listener.
             */
            final class ShareViewHolder extends BaseViewHolder {

                private final ImageView iconView;
                private final TextView labelView;

                private ShareViewHolder() {
                    super(R.layout.item_share);
                    iconView = findViewById(R.id.iv_share_image);
                    labelView = findViewById(R.id.tv_share_text);
                }

                @Override
                public void onBindView(int position) {
                    ShareItem item = getItem(position);
                    iconView.setImageDrawable(item.getIcon());
                    labelView.setText(item.getLabel());
                }
            }
        }
    }
}
