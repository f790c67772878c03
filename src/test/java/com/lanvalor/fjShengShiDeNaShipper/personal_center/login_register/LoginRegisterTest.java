/*
 * Covers the login, registration and password-reset screens against the backend the test reads
 * through server.store. It checks a seeded login and the session it leaves in UrlContent, the
 * request headers and the push alias and tags. It also checks rejected logins, the links on the
 * login screen, registration with a wrong and then a right SMS code, and resets, including moving
 * an account to a new phone with four ID images. forget() prepares a reset screen with the phone
 * and its sent code already typed, and each test that makes accounts uses its own phone number.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.webkit.WebView;

import com.lanvalor.fjShengShiDeNaShipper.AppTest;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.WebActivity;
import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import backend.Store;
import cn.jpush.android.api.JPushInterface;

public class LoginRegisterTest extends AppTest {
    @Test
    public void logsInWithTheSeededAccountAndSendsItsTokenAfterwards() {
        LoginActivity login = login(Store.SEED_PHONE, Store.SEED_PASSWORD);
        assertTrue(login.isFinishing());
        // Looking the client's saved token up in the server's token map shows the client kept the
        // token the server issued for the seeded user.
        Store.User user = server.store.tokens.get(UrlContent.TOKEN);
        assertEquals(Store.SEED_PHONE, user.phone);
        assertEquals(user.code, UrlContent.USER_CODE);
        assertEquals(Store.SEED_PHONE, UrlContent.USER_PHONE);
        assertEquals("Bearer " + UrlContent.TOKEN, WCBaseActivity.mHeaders.headersMap.get("Authorization"));
        // Push registration uses the user's code as alias and a single tag, the branch code; the
        // JPushInterface here only records what it was given.
        assertEquals(user.code, JPushInterface.alias);
        assertEquals(Collections.singleton(user.branchCode), JPushInterface.tags);
    }

    @Test
    public void refusesAWrongPasswordAnotherBranchAndBadInput() {
        // A wrong password keeps the screen open with the generic account-or-password error.
        LoginActivity login = login(Store.SEED_PHONE, "654321");
        assertFalse(login.isFinishing());
        assertEquals("账号或密码错误", toast());

        // Picking branch item 1, the Xiamen branch, with the right password must still fail,
        // because the seeded account is refused for that branch.
        click(login, R.id.ll_branch);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("厦门盛世得纳分公司", text(login, R.id.tv_branch));
        type(login, R.id.et_password, Store.SEED_PASSWORD);
        click(login, R.id.btn_login);
        await(() -> login.btnLogin.isEnabled());
        assertEquals("该账号不属于所选机构", toast());

        // Input checks: 23800000001 is rejected as a phone number, and the 5-character password
        // 12345 is refused with the wrong-password message.
        type(login, R.id.et_phone, "23800000001");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_phone, Store.SEED_PHONE);
        type(login, R.id.et_password, "12345");
        click(login, R.id.btn_login);
        assertEquals("密码错误", toast());
    }

    @Test
    public void opensItsLinksAndShowsThePassword() {
        LoginActivity login = open(LoginActivity.class);
        ShadowActivity shadow = shadowOf(login);
        click(login, R.id.tv_register);
        // getNextStartedActivity removes the intent it returns, so each assertion sees the start
        // caused by the click just before it.
        assertEquals(RegisterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.tv_forget);
        assertEquals(ForgetActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.tv_text);
        Intent web = shadow.getNextStartedActivity();
        assertEquals("隐私政策", web.getStringExtra("title"));

        // The privacy intent is replayed into a real WebActivity to check that it shows the title
        // and loads PRIVACY_PROTOCOL_URL.
        WebActivity page = open(WebActivity.class, web);
        assertEquals("隐私政策", text(page, R.id.tv_title));
        assertEquals(UrlContent.PRIVACY_PROTOCOL_URL, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Checking show-password switches the field to HideReturnsTransformationMethod, which
        // displays the characters.
        login.cb_show_password.setChecked(true);
        assertTrue(login.et_password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void registersThenLogsInWithTheNewAccount() {
        String phone = "13900000002";
        RegisterActivity register = open(RegisterActivity.class);
        await(() -> !text(register, R.id.tv_branch).isEmpty());
        type(register, R.id.et_phone, phone);
        click(register, R.id.btn_getVerificationCode);
        await(() -> "验证码已发送".equals(toast()));
        // Types a code that is sure to differ from the one stored for this phone: 111111 if the
        // stored code is 000000, otherwise 000000.
        type(register, R.id.et_verificationCode, "000000".equals(server.store.smsCodes.get(phone)) ? "111111" : "000000");
        type(register, R.id.et_password, "abcdef");
        click(register, R.id.btn_register);
        await(() -> "验证码错误".equals(toast()));

        // The right code is read straight from server.store.smsCodes.
        type(register, R.id.et_verificationCode, server.store.smsCodes.get(phone));
        click(register, R.id.btn_register);
        await(register::isFinishing);
        // Registering sets UrlContent.USER_PHONE, and the new password then works for login.
        assertEquals(phone, UrlContent.USER_PHONE);
        assertTrue(login(phone, "abcdef").isFinishing());

        // Registering the same phone again, with a code that was never sent, must be answered as
        // already registered.
        RegisterActivity again = open(RegisterActivity.class);
        await(() -> !text(again, R.id.tv_branch).isEmpty());
        type(again, R.id.et_phone, phone);
        type(again, R.id.et_verificationCode, "123456");
        type(again, R.id.et_password, "abcdef");
        click(again, R.id.btn_register);
        await(() -> "该手机号已注册".equals(toast()));
    }

    @Test
    public void resetsThePasswordThenLogsInWithIt() {
        String phone = "13900000003";
        // Seeds the account directly in the server's store.
        server.store.addUser(phone, "oldpass", "FJ001");
        ForgetActivity forget = forget(phone);
        type(forget, R.id.et_newPassword1, "newpass1");
        // Mismatched new passwords are refused first; the second field is then corrected and the
        // reset goes through.
        type(forget, R.id.et_newPassword2, "newpass2");
        click(forget, R.id.btn_resetPassword);
        assertEquals("两次输入的密码不一致", toast());
        type(forget, R.id.et_newPassword2, "newpass1");
        click(forget, R.id.btn_resetPassword);
        await(forget::isFinishing);
        assertEquals(phone, UrlContent.USER_PHONE);
        assertTrue(login(phone, "newpass1").isFinishing());
    }

    @Test
    public void aChangedPhoneNeedsTheOriginalPhoneAndFourImages() {
        // Phone-change reset: the code is sent to the new phone, the account is named by its
        // original phone, and four ID images are needed.
        String original = "13900000004", phone = "13900000005";
        server.store.addUser(original, "oldpass", "FJ001");
        ForgetActivity forget = forget(phone);
        type(forget, R.id.et_newPassword1, "newpass1");
        type(forget, R.id.et_newPassword2, "newpass1");
        forget.checkbox.setChecked(true);
        assertEquals(View.VISIBLE, forget.ll_layout.getVisibility());
        type(forget, R.id.et_originalPhone, original);
        click(forget, R.id.btn_resetPassword);
        // With the original phone typed but no images, the first missing image reported is the ID
        // portrait side.
        assertEquals("请上传身份证人像面", toast());

        int[] slots = {R.id.ll_image1, R.id.ll_image2, R.id.ll_image3, R.id.ll_image4};
        for (int i = 0; i < slots.length; i++) {
            click(forget, slots[i]);
            Intent upload = shadowOf(forget).getNextStartedActivityForResult().intent;
            assertEquals(i, upload.getIntExtra("type", -1));
            shadowOf(forget).receiveResult(upload, ForgetUploadImageActivity.UPLOAD_IMAGE_CODE, new Intent().putExtra("url", "http://img/" + i));
        }
        assertEquals("已上传", forget.tv_text4.getText().toString());
        click(forget, R.id.btn_resetPassword);
        await(forget::isFinishing);
        // After the reset the account has moved: nothing remains under the original phone, and the
        // new phone's entry holds the fourth image at index 3.
        assertNull(server.store.users.get(original));
        assertNotNull(server.store.users.get(phone));
        assertEquals("http://img/3", server.store.users.get(phone).images.get(3));
    }

    /** ForgetActivity with the phone typed and the code it was sent */
    private ForgetActivity forget(String phone) {
        ForgetActivity forget = open(ForgetActivity.class);
        await(() -> !text(forget, R.id.tv_branch).isEmpty());
        type(forget, R.id.et_newPhone, phone);
        click(forget, R.id.btn_getVerificationCode);
        await(() -> "验证码已发送".equals(toast()));
        // The code is read from the server's store, so callers never need to know it.
        type(forget, R.id.et_verificationCode, server.store.smsCodes.get(phone));
        return forget;
    }
}
