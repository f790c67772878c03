package com.lanvalor.fjShengShiDeNaShipper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register.LoginActivity;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** Starts the backend stand-in once per JVM; helpers to drive screens against it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        UrlContent.TOKEN = "";
        WCBaseActivity.mHeaders.clear();
    }

    /** Runs the main looper (where network answers are delivered) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through LoginActivity; returns it, finished on success or showing the refusal. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        await(() -> !text(login, R.id.tv_branch).isEmpty());
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        await(() -> login.isFinishing() || login.findViewById(R.id.btn_login).isEnabled());
        return login;
    }

    protected static void loginSeed() {
        login(Store.SEED_PHONE, Store.SEED_PASSWORD);
    }
}
