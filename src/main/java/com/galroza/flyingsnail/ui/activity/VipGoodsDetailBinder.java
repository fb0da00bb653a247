/*
 * Copies the parsed goods on VipGoodsDetialActivity into its views. These cover the share count,
 * the avatar and title image loaded through Glide, the name, the description, the collected state,
 * the service, spec and size tag lists, and the banner. It reads activity.goods, so that field
 * must be set before this runs.
 */
package com.galroza.flyingsnail.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;

import java.util.Arrays;

class VipGoodsDetailBinder implements Runnable {
    final VipGoodsDetailCallback2 owner;

    VipGoodsDetailBinder(final VipGoodsDetailCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.tv_share_count.setText(this.owner.activity.goods.getShare_count());
        // The Glide loads are skipped once the activity is finishing, so no image load starts for
        // a closing screen; the text updates still run.
        if (!this.owner.activity.isFinishing()) {
            Glide.with(this.owner.activity).load(this.owner.activity.goods.getAvatar()).circleCrop().into(this.owner.activity.iv_avatar);
            Glide.with(this.owner.activity).load(this.owner.activity.goods.getTitle_img()).into(this.owner.activity.iv);
        }
        this.owner.activity.tv_name.setText(this.owner.activity.goods.getUsername());
        this.owner.activity.tv_description.setText(this.owner.activity.goods.getDescription());
        // collected mirrors is_collect. Only the true case sets the filled heart, so false leaves
        // tv_mark's current drawable in place.
        this.owner.activity.collected = this.owner.activity.goods.isIs_collect();
        if (this.owner.activity.collected) {
            final Drawable drawable = this.owner.activity.getResources().getDrawable(R.mipmap.icon_heart1);
            // setCompoundDrawables needs explicit bounds, so the heart is sized to its minimum
            // width and height and placed above the text.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.owner.activity.tv_mark.setCompoundDrawables((Drawable)null, drawable, (Drawable)null, (Drawable)null);
        }
        this.owner.activity.label_service.setAdapter(new TagAdapter(this, R.layout.item_vip_label2, this.owner.activity.goods.getService()));
        this.owner.activity.label_guige.setAdapter(new SearchTagFocusAdapter(this, R.layout.item_vip_label, this.owner.activity.goods.getRule()));
        // setSelects(0) preselects the first spec entry, and the size list below is preselected
        // the same way.
        this.owner.activity.label_guige.setSelects(0);
        this.owner.activity.label_size.setAdapter(new SearchTagFocusAdapterTwo(this, R.layout.item_vip_label, this.owner.activity.goods.getSize()));
        this.owner.activity.label_size.setSelects(0);
        this.owner.activity.banner_content.setData(this.owner.activity.goods.getBanner(), Arrays.asList("", "", ""));
        this.owner.activity.banner_content.setAdapter(new VipGoodsBannerImageLoader(this));
        this.owner.activity.banner_content.setDelegate(new VipGoodsBannerClickListener(this));
        this.owner.activity.banner_content.setOnPageChangeListener(new VipGoodsPageChangeListener(this));
    }
}
