/*
 * Drives the certification form through the inherited AppTest helpers and checks results against
 * the backend data the test reads as server.store. The form is filled and saved, then reopened to
 * check that the saved values read back, and finally a cleared required field is checked to block
 * saving. opened() returns the form once its status text is filled, and upload() feeds an image
 * result into one slot.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvalor.fjShengShiDeNaShipper.AppTest;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register.ForgetUploadImageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Store;

public class CertificationTest extends AppTest {
    /**
     * Returns the form only after tv_authStatus has non-empty text, so the assertions that follow
     * run after the status has been shown.
     */
    private static CertificationActivity opened() {
        CertificationActivity activity = open(CertificationActivity.class);
        await(() -> activity.tv_authStatus.getText().length() > 0);
        return activity;
    }

    /**
     * Clicks an image slot (a view id such as R.id.ll_image1), takes the activity that click
     * started for a result, and answers it with UPLOAD_IMAGE_CODE and a url extra, the same shape
     * ForgetUploadImageActivity returns.
     */
    private static void upload(CertificationActivity activity, int slot, String url) {
        click(activity, slot);
        Intent upload = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(upload, ForgetUploadImageActivity.UPLOAD_IMAGE_CODE, new Intent().putExtra("url", url));
    }

    @Test
    public void savesTheCertificationAndShowsItUnderReview() {
        loginSeed();
        CertificationActivity form = opened();
        assertEquals(Store.SEED_PHONE, form.linkPhone.getText().toString());
        type(form, R.id.et_companyName, "福州盛世煤业有限公司");
        type(form, R.id.et_businessLicenseImgNumber, "91350100MA2XYZ");
        type(form, R.id.et_legalName, "王五");
        type(form, R.id.et_legalNumber, "350102198001011234");
        type(form, R.id.et_linkName, "赵六");
        click(form, R.id.tv_accountCity);
        // Item 2 of the city list; the reopened form must show 泉州市 for it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        click(form, R.id.cl_layout1);
        pickDate(daysAgo(400));
        form.cbLongTerm.setChecked(true);
        upload(form, R.id.ll_image1, "http://files/licence.png");
        upload(form, R.id.ll_image2, "http://files/front.png");
        // Only two of the three images are uploaded, so saving must stop with the missing ID-card
        // emblem-side error.
        click(form, R.id.btn_save);
        assertEquals("请上传法人身份证国徽面", toast());
        upload(form, R.id.ll_image3, "http://files/back.png");
        assertEquals("已上传", form.tv_text3.getText().toString());
        click(form, R.id.btn_save);
        await(form::isFinishing);
        assertEquals("认证资料已提交，请等待审核", toast());

        CertificationActivity again = opened();
        assertEquals("审核中", again.tv_authStatus.getText().toString());
        assertEquals("福州盛世煤业有限公司", again.et_companyName.getText().toString());
        assertEquals("350102198001011234", again.et_legalNumber.getText().toString());
        assertEquals("泉州市", again.tv_accountCity.getText().toString());
        // The day picked 400 days back reads back as yyyy-MM-dd in the default locale and zone,
        // which is how getTimeOf formats it.
        assertEquals(getTimeOf(daysAgo(400)), again.tv_idTime1.getText().toString());
        assertEquals(true, again.cbLongTerm.isChecked());
        assertEquals("已上传", again.tv_text3.getText().toString());
        // Checks the stored record as well as the screen: the certification map keeps the third
        // slot's url under image3.
        assertEquals("http://files/back.png", server.store.users.get(Store.SEED_PHONE).certification.get("image3"));

        // Clearing one required field on the reopened form must block saving with the legal-name
        // prompt.
        again.et_legalName.setText("");
        click(again, R.id.btn_save);
        assertEquals("请输入法人姓名", toast());
    }

    private static String getTimeOf(java.util.Calendar day) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }
}
