/*
 * Checks that MainActivity with nobody logged in starts LoginActivity, and that after logging in a
 * token is stored and the transaction record button starts TransactionRecordActivity.
 */
package com.lanvalor.fjShengShiDeNaShipper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lanvalor.fjShengShiDeNaShipper.common.UrlContent;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.TransactionRecordActivity;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.login_register.LoginActivity;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    @Test
    public void opensLoginWhenNobodyIsLoggedInAndTheScreensAfterwards() {
        MainActivity main = open(MainActivity.class);
        // getNextStartedActivity takes started intents off a queue in order, so the later check
        // sees only the intent from the click.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loginSeed();
        assertEquals(false, UrlContent.TOKEN.isEmpty());
        click(main, R.id.btn_transactionRecord);
        assertEquals(TransactionRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
