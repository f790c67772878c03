/*
 * Edits and submits the company certification form. On open it loads the saved record, fills each
 * field whose key is present, marks images already uploaded and shows the review status. Four
 * image slots are filled by an upload screen that returns a URL per slot. save() checks the
 * required text fields and the first three images, then posts the twelve fields, four image URLs
 * and two long-term flags.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register.ForgetUploadImageActivity;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 企业认证
 */
public class CertificationActivity extends WCBaseActivity implements BaseView<String> {
    EditText et_identityNumber;
    TextView tv_accountCity;
    TextView tv_text1;
    TextView tv_text2;
    TextView tv_text3;
    EditText et_address;
    EditText et_linkName;
    TextView tv_authStatus;
    TextView tv_text4;
    EditText et_companyName;
    EditText et_businessLicenseImgNumber;
    LinearLayout ll_layout;
    LinearLayout ll_image4;
    EditText et_legalName;
    EditText et_legalNumber;
    LinearLayout ll_layout1;
    EditText et_branch;
    RelativeLayout rl_layout;
    LinearLayout ll_layout2;
    EditText et_prefix;
    TextView tv_text1_1;
    TextView tv_text2_1;
    TextView tv_text3_1;
    TextView tv_text4_1;
    TextView tv_idTime1;
    TextView tv_idText1;
    TextView tv_idTime2;
    TextView tv_idText2;
    ConstraintLayout cl_layout1;
    ConstraintLayout cl_layout2;
    CheckBox cbLongTerm;
    CheckBox cbLongTerm2;
    TextView linkPhone;
    TextView tv_link;
    TextView tv_account;
    List<TextView> tv;

    /**
     * Titles of the four image slots; the index is shared with mImages and with tv_text1 to
     * tv_text4.
     */
    private final String[] mTitles = {"营业执照", "法人身份证人像面", "法人身份证国徽面", "其他资料"};
    /**
     * Indexed by the authStatus code, so that code must be 0 to 3.
     */
    private final String[] mStatus = {"未认证", "审核中", "已认证", "已驳回"};
    /**
     * One URL per image slot, null until it is loaded or returned from the upload screen.
     */
    private final String[] mImages = new String[4];
    private TextView[] mFields;
    /**
     * Index-aligned with mFields, set in initView: each field is loaded from and posted under the
     * key at the same index.
     */
    private final String[] mKeys = {"companyName", "businessLicenseImgNumber", "legalName", "legalNumber", "identityNumber", "linkName",
            "address", "accountCity", "branch", "prefix", "idStartTime", "idEndTime"};
    private BasePresenterImpl mPresenter;
    private OptionsPickerView<String> mCityPicker;
    private TimePickerBuilder mTimePickerBuilder;
    private TextView mTimeView;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView() {
        appBar("企业认证");
        // The order must match mKeys, and the first six entries also line up with the messages in
        // save().
        mFields = new TextView[]{et_companyName, et_businessLicenseImgNumber, et_legalName, et_legalNumber, et_identityNumber, et_linkName,
                et_address, tv_accountCity, et_branch, et_prefix, tv_idTime1, tv_idTime2};
        final List<String> cities = Arrays.asList(getResources().getStringArray(R.array.cities));
        // The city picker is built once and reused, and the chosen label is written as text.
        mCityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_accountCity.setText(cities.get(options1));
            }
        }).build();
        mCityPicker.setPicker(cities);
        // One builder serves both ID dates, with mTimeView choosing the target; only year, month
        // and day are picked.
        mTimePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTimeView.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false});
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialogCancelable();
        mParams.clear();
        mPresenter.getData(UrlContent.CERTIFICATION_URL, mParams, mHeaders, 200);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_accountCity:
                mCityPicker.show();
                break;
            case R.id.cl_layout1:
            case R.id.cl_layout2:
                // The target is set before showing, since the listener writes to mTimeView.
                mTimeView = view.getId() == R.id.cl_layout1 ? tv_idTime1 : tv_idTime2;
                mTimePickerBuilder.build().show();
                break;
            case R.id.ll_image1:
            case R.id.ll_image2:
            case R.id.ll_image3:
            case R.id.ll_image4:
                // The slot index is the tile's position in ll_layout, so the four tiles must be
                // its first four children, in mTitles order. That index is also the request code
                // that comes back in onActivityResult.
                int type = ll_layout.indexOfChild(view);
                openUploadImage(type, mTitles[type], mImages[type]);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void save() {
        // An empty message skips that field, so the identity number (index 4) is not required;
        // fields past index 5 are never checked.
        String[] required = {"请输入企业名称", "请输入营业执照号", "请输入法人姓名", "请输入法人身份证号", "", "请输入联系人"};
        for (int i = 0; i < required.length; i++) {
            // Input is trimmed, so spaces alone count as empty.
            if (!required[i].isEmpty() && TextUtils.isEmpty(mFields[i].getText().toString().trim())) {
                toastShow(required[i]);
                return;
            }
        }
        // Only the first three images are required; the fourth, 其他资料, may be left out.
        for (int i = 0; i < 3; i++) {
            if (TextUtils.isEmpty(mImages[i])) {
                toastShow("请上传" + mTitles[i]);
                return;
            }
        }
        mParams.clear();
        for (int i = 0; i < mKeys.length; i++) mParams.put(mKeys[i], mFields[i].getText().toString().trim());
        // The images are sent as image1 to image4.
        for (int i = 0; i < mImages.length; i++) mParams.put("image" + (i + 1), getStringText(mImages[i]));
        mParams.put("longTerm", cbLongTerm.isChecked() ? "1" : "0");
        mParams.put("longTerm2", cbLongTerm2.isChecked() ? "1" : "0");
        showDialogCancelable();
        mPresenter.postData(UrlContent.CERTIFICATION_URL, mParams, mHeaders, 201);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload screen's own result code is checked rather than RESULT_OK, and the request
        // code is the slot index, 0 to 3.
        if (resultCode == ForgetUploadImageActivity.UPLOAD_IMAGE_CODE) {
            mImages[requestCode] = data.getStringExtra("url");
            TextView[] texts = {tv_text1, tv_text2, tv_text3, tv_text4};
            texts[requestCode].setText("已上传");
        }
    }

    @Override
    public void success(String json) {
        hideDialogCancelable();
        JsonObject data = JsonUtils.GsonToBean(json, JsonObject.class).getAsJsonObject("data");
        for (int i = 0; i < mKeys.length; i++) {
            // Keys absent from the reply leave their field as it is.
            if (data.has(mKeys[i])) mFields[i].setText(value(data, mKeys[i]));
        }
        TextView[] texts = {tv_text1, tv_text2, tv_text3, tv_text4};
        for (int i = 0; i < mImages.length; i++) {
            String image = value(data, "image" + (i + 1));
            // Only a non-empty URL marks a slot as uploaded.
            if (!image.isEmpty()) {
                mImages[i] = image;
                texts[i].setText("已上传");
            }
        }
        cbLongTerm.setChecked(value(data, "longTerm").equals("1"));
        cbLongTerm2.setChecked(value(data, "longTerm2").equals("1"));
        linkPhone.setText(value(data, "linkPhone"));
        // The status code indexes mStatus; for example, "2" shows 已认证.
        tv_authStatus.setText(mStatus[getInt(value(data, "authStatus"))]);
    }

    /** 字段的文字，缺少或为 null 时为空 */
    private static String value(JsonObject data, String key) {
        // Callers can then call equals and isEmpty on the result directly.
        JsonElement element = data.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    @Override
    public void refresh(String json) {
        hideDialogCancelable();
        // Shows the server message and closes the screen.
        toastShow(JsonUtils.GsonToBean(json, BaseBean.class).msg);
        finish();
    }

    @Override public void loadMore(String json) { }

    @Override
    public void failed(String json) {
        hideDialogCancelable();
        toastShow(json);
    }

    @Override public void others(String json, int code) { }
}
