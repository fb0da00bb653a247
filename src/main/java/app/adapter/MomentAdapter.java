/*
 * Binds FaquanYouxuanBean moment posts to item_fq_youxuan rows: a circle-cropped avatar, name,
 * content, time, share count and copy comment, plus a nested RecyclerView of the post's pictures.
 * Each bind gives the inner list a new three-column GridLayoutManager and a new
 * FaquanPhotoAdapter, so no photo state carries over between the posts a recycled holder shows.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.FaquanYouxuanBean;

public class MomentAdapter extends BaseAdapter<FaquanYouxuanBean.MomentBean> {

    public MomentAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MomentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MomentViewHolder();
    }

    final class MomentViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_tui)
        TextView tv_tui;
        @BindView(R.id.rv)
        RecyclerView rv;
        @BindView(R.id.tv_share_count)
        TextView tv_share_count;

        MomentViewHolder() {
            super(R.layout.item_fq_youxuan);
        }


        @Override
        public void onBindView(int position) {
            FaquanYouxuanBean.MomentBean momentBean = getItem(position);
            Glide.with(getContext()).load(momentBean.getAvatar()).circleCrop().into(iv_photo);
            tv_nickname.setText(momentBean.getName());
            tv_content.setText(momentBean.getContent());
            tv_time.setText(momentBean.getCreated_at());
            // Appending an empty string makes the count a CharSequence. This avoids
            // TextView.setText(int), which would look the number up as a string resource id.
            tv_share_count.setText(momentBean.getShare_count() + "");
            tv_tui.setText(momentBean.getCopy_comment());


            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                    3);
            rv.setLayoutManager(gridLayoutManager);
            BaseAdapter<String> adapter = new FaquanPhotoAdapter(getContext());
            // With 5 pictures the three-column grid lays out 2 rows, 3 then 2. A null or empty
            // list skips setData, leaving the fresh adapter with no data set for that post.
            if (momentBean.getPic() != null && momentBean.getPic().size() > 0) {
                adapter.setData(momentBean.getPic());
            }
            rv.setAdapter(adapter);
        }
    }
}
