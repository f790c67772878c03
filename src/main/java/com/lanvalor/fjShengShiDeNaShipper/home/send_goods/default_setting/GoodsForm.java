/*
 * Backs the goods section shared by the release and default-setting screens, finding its views
 * through the host activity. Six pickers draw their options from string arrays and store the
 * chosen index as the code. The goods name comes from a server-supplied type list, and two
 * switches show or hide their sections. fill() loads a DataBean into the views and codes, and
 * put() reads the same views and codes back into request params, so the two must agree on keys and
 * order.
 */
package com.lanvalor.fjShengShiDeNaShipper.home.send_goods.default_setting;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货物信息表单（默认设置与发布货源共用）：选项的编码为其在列表中的序号
 */
public class GoodsForm {
    /**
     * PICKERS, OPTIONS, CODES and NAMES are index-aligned: the i-th picker view takes its options
     * from OPTIONS[i], posts its code under CODES[i] and posts its shown text under NAMES[i].
     */
    private static final int[] PICKERS = {R.id.tv_cargoUnit, R.id.tv_reasonableLossUnit, R.id.tv_freightUnit, R.id.tv_carType, R.id.tv_insuredAmount, R.id.tv_billingMethod};
    private static final int[] OPTIONS = {R.array.goods_units, R.array.loss_units, R.array.freight_units, R.array.car_types, R.array.insured_amounts, R.array.billing_methods};
    /**
     * The car type slot has no code key, so only its text is posted, under pushVehicleUse.
     */
    private static final String[] CODES = {"coalUnit", "limitWastageType", "isTrunk", null, "insuranceFee", "billingType"};
    private static final String[] NAMES = {"coalUnitName", "limitWastageTypeName", "isTrunkName", "pushVehicleUse", "insuranceFeeName", "billingTypeName"};
    /**
     * EDITS and EDIT_KEYS are index-aligned, and each field is posted trimmed under its key.
     */
    private static final int[] EDITS = {R.id.et_coalName, R.id.et_cargoNumber, R.id.et_unitPriceOfGoods, R.id.et_reasonableLoss, R.id.et_freightUnitPrice, R.id.et_highestOffer};
    private static final String[] EDIT_KEYS = {"coalName", "weight", "coalPrice", "limitWastageAmount", "price", "maxPrice"};

    private final WCBaseActivity mActivity;
    private final SwitchCompat sc_switch1, sc_switch3;
    /**
     * Maps a picker view id to the chosen code, which is the index as a string; choosing the third
     * entry stores "2".
     */
    private final Map<Integer, String> mCodes = new HashMap<>();
    /**
     * Each inner list holds the type code at index 0 and its display name at index 1.
     */
    private List<List<String>> mCoalTypes = new ArrayList<>();
    String mCoalType = "";

    /**
     * The host's layout must already hold sc_switch1, sc_switch3, ll_insured and
     * ll_highestOfferLayout, since they are looked up here.
     */
    public GoodsForm(WCBaseActivity activity) {
        mActivity = activity;
        sc_switch1 = (SwitchCompat) activity.findViewById(R.id.sc_switch1);
        sc_switch3 = (SwitchCompat) activity.findViewById(R.id.sc_switch3);
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // One listener serves both switches: sc_switch1 drives ll_insured, and the other
                // drives ll_highestOfferLayout.
                mActivity.findViewById(buttonView == sc_switch1 ? R.id.ll_insured : R.id.ll_highestOfferLayout).setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        };
        sc_switch1.setOnCheckedChangeListener(listener);
        sc_switch3.setOnCheckedChangeListener(listener);
    }

    private TextView text(int id) {
        return (TextView) mActivity.findViewById(id);
    }

    public static void pick(WCBaseActivity activity, List<String> items, OnOptionsSelectListener listener) {
        // A new single-level picker is built for each call.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, listener).build();
        picker.setPicker(items);
        picker.show();
    }

    /** 选项点击，已处理时返回 true */
    public boolean onClick(View view) {
        if (view.getId() == R.id.ll_layout1) {
            // Before the type list has arrived the click is still consumed, so no picker opens and
            // the caller does nothing more.
            if (mCoalTypes.isEmpty()) return true;
            List<String> names = new ArrayList<>();
            for (List<String> coalType : mCoalTypes) names.add(coalType.get(1));
            pick(mActivity, names, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Both the code and the name are taken from the picked inner list.
                    mCoalType = mCoalTypes.get(options1).get(0);
                    text(R.id.tv_goodsName).setText(mCoalTypes.get(options1).get(1));
                }
            });
            return true;
        }
        for (int i = 0; i < PICKERS.length; i++) {
            if (view.getId() != PICKERS[i]) continue;
            final int k = i;
            final List<String> items = Arrays.asList(mActivity.getResources().getStringArray(OPTIONS[i]));
            pick(mActivity, items, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The code stored is the array index, as a string.
                    choose(k, String.valueOf(options1), items.get(options1));
                }
            });
            return true;
        }
        return false;
    }

    private void choose(int k, String code, String name) {
        mCodes.put(PICKERS[k], code);
        text(PICKERS[k]).setText(name);
        // The cargo unit also sets the price unit labels: a unit named X shows 元/X, and a null
        // name clears them.
        if (PICKERS[k] == R.id.tv_cargoUnit) {
            text(R.id.tv_unitPrice).setText(name == null ? "" : "元/" + name);
            text(R.id.tv_highestOfferUnit).setText(name == null ? "" : "元/" + name);
        }
    }

    public void fill(DefaultSettingBean.DataBean data) {
        // A missing type list keeps the one already loaded.
        if (data.getCoalTypeList() != null) mCoalTypes = data.getCoalTypeList();
        mCoalType = mActivity.getStringText(data.getCoalType());
        text(R.id.tv_goodsName).setText(data.getCoalTypeName());
        // The order is the same as PICKERS, and the car type code stays null, matching CODES.
        String[] codes = {data.getCoalUnit(), data.getLimitWastageType(), data.getIsTrunk(), null, data.getInsuranceFee(), data.getBillingType()};
        String[] names = {data.getCoalUnitName(), data.getLimitWastageTypeName(), data.getIsTrunkName(), data.getPushVehicleUse(), data.getInsuranceFeeName(), data.getBillingTypeName()};
        for (int i = 0; i < PICKERS.length; i++) choose(i, codes[i], names[i]);
        // Weight goes through toPlainString so it is shown without an exponent.
        String[] edits = {data.getCoalName(), data.getWeight() == null ? "" : data.getWeight().toPlainString(), data.getCoalPrice(),
                data.getLimitWastageAmount(), data.getPrice(), data.getMaxPrice()};
        for (int i = 0; i < EDITS.length; i++) text(EDITS[i]).setText(edits[i]);
        // Only "1" checks a switch, and the shared listener then shows or hides the section when
        // the state changes.
        sc_switch1.setChecked("1".equals(data.getIsInsure()));
        sc_switch3.setChecked("1".equals(data.getIsQuote()));
    }

    public void put(HttpParams params) {
        params.put("coalType", mCoalType);
        params.put("coalTypeName", text(R.id.tv_goodsName).getText().toString());
        for (int i = 0; i < PICKERS.length; i++) {
            // Slots with no code key post only their text.
            if (CODES[i] != null) params.put(CODES[i], mActivity.getStringText(mCodes.get(PICKERS[i])));
            params.put(NAMES[i], text(PICKERS[i]).getText().toString());
        }
        for (int i = 0; i < EDITS.length; i++) params.put(EDIT_KEYS[i], text(EDITS[i]).getText().toString().trim());
        params.put("isInsure", sc_switch1.isChecked() ? "1" : "0");
        params.put("isQuote", sc_switch3.isChecked() ? "1" : "0");
    }

    public void reset() {
        // Fills the form from a newly constructed bean; the type list is kept when that bean's
        // list is null.
        fill(new DefaultSettingBean.DataBean());
    }
}
