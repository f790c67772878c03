/*
 * Base class for Robolectric screen tests. Before each test it starts the backend server, blanks
 * the static token and clears the static header map, so one test's login cannot reach the next.
 * Helpers open activities, type into, click and read views by id, lay out list rows, choose dialog
 * items and dates, read the latest toast, and log in. Network answers arrive on the main looper,
 * so click and pickDate idle it once, and await keeps idling until a condition holds or ten
 * seconds pass. session rewrites the Authorization header with either the token from the last
 * login or a value the server rejects.
 */
package com.lanvalor.fjShengShiDeNaShipper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register.LoginActivity;
import com.lanvalor.fjShengShiDeNaShipper.x_base.WCBaseActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;

/** Starts the backend stand-in once per JVM; helpers to drive screens against it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced before every test by startBackend; subclasses read its store to compare what
     * screens show with the server's data.
     */
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // Both fields are static, so without this reset a token or header from an earlier test
        // would still be sent.
        UrlContent.TOKEN = "";
        WCBaseActivity.mHeaders.clear();
    }

    /** Runs the main looper (where network answers are delivered) until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        // Ten-second deadline. The condition is checked after each idle, so one that is already
        // true returns on the first pass without sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws, which ends the loop once the deadline has passed with the condition
            // still false.
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // The short sleep lets background request threads finish before the looper is
                // idled again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        // setup() takes the activity through creation to resumed and visible, so its first load
        // has been started when this returns.
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass aims the caller's intent at cls and keeps its extras; the caller's intent
        // object itself is changed.
        return Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at a position of a list, laid out as on screen (binding the last row asks for the next page). */
    protected static View row(RecyclerView list, int position) {
        // A test has no real layout pass, so the list is scrolled, measured at 1080 by 1920 and
        // laid out by hand; only then are holders bound for the visible positions.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A position that is still not laid out gives a null holder here, and the call then fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Opens a picker with a click and chooses an item in it. */
    protected static void choose(Activity activity, int id, int item) {
        // Remembers the current dialog so the wait can tell when the click has shown a new one,
        // which may appear only after a network answer.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(activity, id);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // clickOnItem picks the item at that index in the dialog's list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Picks a day in the date dialog that is showing. */
    protected static void pickDate(Calendar day) {
        // The date dialog must already be showing: the caller opens it with a click first, and the
        // latest dialog is cast to DatePickerDialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Calendar daysAgo(int days) {
        // A negative count moves forward: daysAgo(-3) is three days from today.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through LoginActivity; returns it, finished on success or showing the refusal. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        // The branch field is filled only after the screen's first request has answered, so the
        // login is not sent before that.
        await(() -> !text(login, R.id.tv_branch).isEmpty());
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // A finishing activity means the login succeeded; a re-enabled button means it was
        // refused.
        await(() -> login.isFinishing() || login.findViewById(R.id.btn_login).isEnabled());
        return login;
    }

    /** The logged-in session, or one that the server refuses as expired. */
    protected static void session(boolean valid) {
        // With valid false the header carries the literal word expired instead of the token stored
        // by the last login.
        WCBaseActivity.mHeaders.put("Authorization", "Bearer " + (valid ? UrlContent.TOKEN : "expired"));
    }

    protected static void loginSeed() {
        login(Store.SEED_PHONE, Store.SEED_PASSWORD);
    }
}
