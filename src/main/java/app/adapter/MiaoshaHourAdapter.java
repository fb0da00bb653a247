/*
 * Renders the hour tabs of a flash-sale screen, each showing an hour and a title. Two separate
 * highlights are applied: a colored style when the bean's is_select is 1, and an indicator view
 * shown only on the row at selectedPosition. setSelectedPosition changes the second highlight and
 * rebinds every row. Each holder records its views' layout-defined colors and background once at
 * creation, so unhighlighted rows can be restored after reuse.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.module.MiaoshaData;

import butterknife.BindView;

public class MiaoshaHourAdapter extends BaseAdapter<MiaoshaData.ResultBean.DataBean.TqgTBean> {


    public MiaoshaHourAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * An int field starts at 0, so the first row shows the indicator until setSelectedPosition is
     * called.
     */
    private int selectedPosition;

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new position update their
     * indicators.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public MiaoshaHourHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MiaoshaHourHolder();
    }

    final class MiaoshaHourHolder extends BaseViewHolder {       // ViewHolder
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.view)
        View view;

        private final ColorStateList defaultTimeColors;
        private final ColorStateList defaultTvColors;
        private final Drawable defaultTvBackground;


        MiaoshaHourHolder() {
            super(R.layout.item_miaosha_hour);
            defaultTimeColors = tv_time.getTextColors();
            defaultTvColors = tv.getTextColors();
            defaultTvBackground = tv.getBackground();
        }

        @Override
        public void onBindView(int position) {
            MiaoshaData.ResultBean.DataBean.TqgTBean bean = getItem(position);
            tv_time.setText(bean.getHour());
            tv.setText(bean.getTitle());
            // Only an is_select value of 1 gets the highlight. Any other value restores the
            // captured defaults, undoing a highlight left by a previous bind.
            if (bean.getIs_select()==1){
                tv_time.setTextColor(Color.parseColor("#FFB874"));
                tv.setTextColor(Color.parseColor("#202020"));
                tv.setBackgroundResource(R.drawable.shape_yellow5);
            } else {
                tv_time.setTextColor(defaultTimeColors);
                tv.setTextColor(defaultTvColors);
                tv.setBackground(defaultTvBackground);
            }
            if (selectedPosition==position){
                view.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE keeps the indicator's space in the layout, so the row height does not
                // change as the selection moves.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
