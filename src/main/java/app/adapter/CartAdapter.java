/*
 * Lists cart contents grouped by shop: each row binds one ShoppingCarBean, with a shop checkbox
 * and one inflated child view per entry in its item data. The listener classes attached to those
 * child views change the same bean objects the adapter holds, then call updateTotalPrice to report
 * the select-all state and the summed price to the CartSelectListener. Count changes also go
 * through updateItemCount to updateCartItemCount, which shows a loading dialog and sends the new
 * count, with CartUpdateCallback closing the dialog.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.base.BaseDialog;
import com.galroza.flyingsnail.R;
import com.galroza.flyingsnail.common.BaseAdapter;
import com.galroza.flyingsnail.net.base.ApiUrls;
import com.galroza.flyingsnail.net.module.ShoppingCarBean;
import com.galroza.flyingsnail.ui.dialog.LoadingDialog;

import app.http.HttpUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public final class CartAdapter extends BaseAdapter<ShoppingCarBean> {

    public CartAdapter(Context context) {
        super(context);
    }

    // lets the item listeners reach the private count update
    static void updateItemCount(CartAdapter adapter, String count, String cart_id) {
        adapter.updateCartItemCount(count, cart_id);
    }

    /**
     * Works from the data list, not the views. isAllSelected stays true only if every shop bean
     * has its flag set, and the total adds zk_price times count for each item whose own flag is
     * set. Nothing is computed when no listener is registered, and an empty list reports true and
     * "0.00".
     */
    public void updateTotalPrice() {
        if (selectListener != null) {
            BigDecimal totalPrice = new BigDecimal("0.00");
            boolean isAllSelected = true;
            List<ShoppingCarBean> data = getData();
            for (int i = 0; i < getItemCount(); i++) {
                if (!data.get(i).isSelect()) {
                    isAllSelected = false;
                }
                for (int j = 0; j < data.get(i).getItem_data().size(); j++) {
                    if (data.get(i).getItem_data().get(j).isSelect()) {
                        // Example: a selected item at 12.50 with count 2 adds 25.00, and one more
                        // at 3.00 with count 1 gives "28.00". Starting from "0.00" keeps at least
                        // two decimals, so 5 × 2 still yields "10.00".
                        BigDecimal itemPrice = new BigDecimal(data.get(i).getItem_data().get(j).getZk_price())
                                .multiply(new BigDecimal(data.get(i).getItem_data().get(j).getCount()));
                        totalPrice = totalPrice.add(new BigDecimal("" + itemPrice));
                    }
                }
            }
            selectListener.onSelectionChanged(isAllSelected, "" + totalPrice);
        }
    }

    /**
     * 全选 回调
     */
    private CartSelectListener selectListener;

    public interface CartSelectListener {
        void onSelectionChanged(boolean isAllSelected, String price);
    }

    public void setSelectListener(CartSelectListener listener) {
        selectListener = listener;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder();
    }

    /**
     * The listener classes only receive the holder, so this field is their way back to the adapter
     * for notifyDataSetChanged, updateTotalPrice and updateItemCount.
     */
    final class CartViewHolder extends BaseViewHolder {
        final CartAdapter adapter = CartAdapter.this;

        @BindView(R.id.cb)
        CheckBox cb;
        @BindView(R.id.iv_shopicon)
        ImageView iv_shopicon;//商铺logo
        @BindView(R.id.tv_shopname)
        TextView tv_shopname;//商铺名字
        @BindView(R.id.ll)
        LinearLayout linearLayout;

        CartViewHolder() {
            super(R.layout.item_car);
        }

        @Override
        public void onBindView(int position) {
            ShoppingCarBean shopCarBean = getItem(position);
            tv_shopname.setText(shopCarBean.getShop().getShop_name());
            // The shop box shows the shop bean's own flag, which CheckItemListener sets true only
            // when every item of that shop is selected.
            cb.setChecked(shopCarBean.isSelect());
            if (shopCarBean.getItem_data() != null) {
                // Holders are reused for other shops, so old item views are removed first;
                // otherwise each rebind would append another copy of the items.
                linearLayout.removeAllViews();
                for (int i = 0; i < shopCarBean.getItem_data().size(); i++) {
                    View childView = LayoutInflater.from(getContext()).inflate(R.layout.layout_item_car, null);
                    // This local cb is the item's checkbox and hides the holder's shop checkbox
                    // field until the loop ends.
                    CheckBox cb = childView.findViewById(R.id.cb);
                    ImageView iv = childView.findViewById(R.id.iv);

                    TextView tv_title = childView.findViewById(R.id.tv_title);
                    TextView tv_guige = childView.findViewById(R.id.tv_guige);
                    TextView tv_price = childView.findViewById(R.id.tv_price);
                    TextView tv_count = childView.findViewById(R.id.tv_count);
                    TextView tv_des = childView.findViewById(R.id.tv_des);
                    TextView tv_add = childView.findViewById(R.id.tv_add);

                    tv_title.setText(shopCarBean.getItem_data().get(i).getTitle());
                    tv_price.setText("￥" + shopCarBean.getItem_data().get(i).getZk_price());
                    tv_count.setText("" + shopCarBean.getItem_data().get(i).getCount());
                    tv_guige.setText(shopCarBean.getItem_data().get(i).getRule().replace("\n", " "));

                    // The radius is 5dp converted to pixels for the screen, e.g. 15px at density
                    // 3.
                    Glide.with(getContext()).load(shopCarBean.getItem_data().get(i).getPic())
                            .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getContext().getResources().getDisplayMetrics())))
                            .into(iv);

                    // A selected shop displays all its items checked whatever their own flags are.
                    if (shopCarBean.isSelect()) {
                        cb.setChecked(true);
                    } else {
                        cb.setChecked(shopCarBean.getItem_data().get(i).isSelect());

                    }
                    //减号
                    tv_des.setOnClickListener(new DecreaseCountListener(this, shopCarBean, i, tv_count));
                    //增加数量
                    tv_add.setOnClickListener(new IncreaseCountListener(this, shopCarBean, i, tv_count));
                    //选中和非选中
                    cb.setOnClickListener(new CheckItemListener(this, shopCarBean, i, cb));
                    // Each listener keeps the bean and this item's index i, so it edits that entry
                    // of the adapter's data; the count listeners also keep this row's tv_count to
                    // change the label without a rebind.
                    childView.setOnClickListener(new CartItemClickListener(this, shopCarBean, i));
                    linearLayout.addView(childView);
                }
            }
            // Outside the loop cb again means the holder's shop checkbox.
            cb.setOnClickListener(new CartSelectAllListener(this, shopCarBean));
        }
    }


    //修改购物车数量
    private void updateCartItemCount(String count, String cart_id) {
        // The dialog cannot be cancelled, so the user waits until CartUpdateCallback dismisses it
        // on success, raw response or error. count arrives as the decimal string of the new count,
        // e.g. "2", sent with the item's cart_id.
        BaseDialog dialog = new LoadingDialog.Builder(getContext()).setCancelable(false).setMessage((CharSequence) null).create();
        dialog.show();
        HashMap<String, Object> m = new HashMap<>();
        m.put("count", count);
        m.put("cart_id", cart_id);
        HttpUtils.put2(ApiUrls.marketEditCart,m, null, new CartUpdateCallback(this, dialog));
    }
}
