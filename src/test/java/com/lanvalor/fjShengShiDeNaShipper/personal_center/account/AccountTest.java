/*
 * Tests account details, withdrawal, transaction records and withdrawal records against the seed
 * user's data in the server store. newest() filters a store list and sorts it newest first by its
 * time string, giving the order the screens are expected to show; charges() also bounds it by day.
 * Lists page ten rows, and reopened() pauses and resumes an activity, then waits for a new
 * adapter, meaning a reload from page one. refusedThenRefreshed and the session helper make
 * requests rejected and then allowed, to check that lists recover.
 */
package com.lanvalor.fjShengShiDeNaShipper.personal_center.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.fjShengShiDeNaShipper.AppTest;
import com.lanvalor.fjShengShiDeNaShipper.R;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.fjShengShiDeNaShipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.Store;

public class AccountTest extends AppTest {
    /**
     * The same record the server reads and writes, set after logging in before each test.
     */
    private Store.User user;

    @Before
    public void logIn() {
        loginSeed();
        user = server.store.users.get(Store.SEED_PHONE);
    }

    private static String day(Calendar day) {
        // The yyyy-MM-dd form matches the first ten characters of the store's time strings, so
        // times can be compared with it by day.
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    private static <T> List<T> newest(List<T> all, Predicate<T> keep, Function<T, String> time) {
        // Times are compared as strings, which keeps date order for this zero-padded format;
        // reversed puts the newest first.
        return all.stream().filter(keep).sorted(Comparator.comparing(time).reversed()).collect(Collectors.toList());
    }

    private List<Store.Charge> charges(String from, String to) {
        // A day string sorts at or before every time on that day, so the start day is included;
        // the end is cut to its day, so the whole end day is included too. charges("", "9") is
        // used below as the whole list.
        return newest(server.store.charges, c -> c.chargeTime.compareTo(from) >= 0 && c.chargeTime.substring(0, 10).compareTo(to) <= 0, c -> c.chargeTime);
    }

    private static RecyclerView listOf(android.app.Activity activity) {
        // Every screen here puts its list under the same id.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        return list;
    }

    private static RecyclerView reopened(ActivityController<?> controller, RecyclerView list) {
        // A reload replaces the adapter, so a different adapter object shows the reload has
        // answered.
        RecyclerView.Adapter before = list.getAdapter();
        controller.pause().resume();
        await(() -> list.getAdapter() != before);
        return list;
    }

    @Test
    public void accountDetailsPageFilterResetAndComeBackToPageOne() {
        ActivityController<AccountDetailsActivity> controller = Robolectric.buildActivity(AccountDetailsActivity.class).setup();
        AccountDetailsActivity details = controller.get();
        RecyclerView list = listOf(details);
        List<Store.Charge> all = charges("", "9");
        assertEquals(10, list.getAdapter().getItemCount());
        // Rows are expected newest first, matching all.
        assertEquals(all.get(0).chargeTime, rowText(list, 0, R.id.tv_transactionTime));
        row(list, 9);
        await(() -> list.getAdapter().getItemCount() == all.size());

        // Coming back to the screen drops the list to page one.
        reopened(controller, list);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(all.get(0).totalAmount, rowText(list, 0, R.id.tv_transactionAmount));

        click(details, R.id.ll_startLayout);
        // A start date with no end date asks for the end date.
        pickDate(daysAgo(100));
        assertEquals("请选择结束时间", toast());
        click(details, R.id.ll_endLayout);
        // A range from 100 days ago to today is over 90 days and is refused.
        pickDate(daysAgo(0));
        assertEquals("查询时间间隔不能超过90天", toast());
        click(details, R.id.ll_startLayout);
        // A six-day range, 9 to 3 days ago, is allowed and filters the list.
        pickDate(daysAgo(9));
        click(details, R.id.ll_endLayout);
        pickDate(daysAgo(3));
        List<Store.Charge> range = charges(day(daysAgo(9)), day(daysAgo(3)));
        await(() -> list.getAdapter().getItemCount() == range.size());
        assertEquals(range.get(0).chargeTime, rowText(list, 0, R.id.tv_transactionTime));

        click(details, R.id.ll_startLayout);
        pickDate(daysAgo(80));
        click(details, R.id.ll_endLayout);
        pickDate(daysAgo(70));
        // The test expects no charges between 80 and 70 days ago, so the list is empty and the
        // empty image shows.
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, details.findViewById(R.id.default_img).getVisibility());

        // The right-hand title text clears the filter and loads page one again.
        click(details, R.id.tv_right_text);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, details.findViewById(R.id.default_img).getVisibility());
    }

    @Test
    public void withdrawsFromAChargeAndAllThreeListsShowIt() {
        ActivityController<AccountDetailsActivity> controller = Robolectric.buildActivity(AccountDetailsActivity.class).setup();
        RecyclerView list = listOf(controller.get());
        // The newest charge is the first row.
        Store.Charge charge = charges("", "9").get(0);
        BigDecimal before = new BigDecimal(charge.maxRefundAmount);
        row(list, 0).findViewById(R.id.tv_withdrawal).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(charge.orderNo, intent.getStringExtra("relateOrderNo"));

        WithdrawalActivity withdrawal = open(WithdrawalActivity.class, intent);
        await(() -> !text(withdrawal, R.id.tv_bankInfo).isEmpty());
        assertEquals(user.bankCardNo, text(withdrawal, R.id.tv_bankInfo));
        EditText money = (EditText) withdrawal.findViewById(R.id.et_money);
        // Typing one character at a time lets the input filter refuse a third decimal: 1.234 ends
        // as 1.23.
        for (char c : "1.234".toCharArray()) money.append(String.valueOf(c));
        assertEquals("1.23", money.getText().toString());
        money.setText("0");
        click(withdrawal, R.id.btn_save);
        assertEquals("提现金额不能少于0", toast());
        // One more than the charge's maximum is refused.
        money.setText(before.add(BigDecimal.ONE).toPlainString());
        click(withdrawal, R.id.btn_save);
        assertEquals("提现金额不得大于最高可提现金额", toast());
        money.setText("100.5");
        click(withdrawal, R.id.btn_save);
        await(withdrawal::isFinishing);
        assertEquals("提现申请已提交", toast());
        // The server lowers the charge's maximum by the amount: a maximum of 500.00 would become
        // 399.50.
        assertEquals(before.subtract(new BigDecimal("100.50")), new BigDecimal(charge.maxRefundAmount));

        // After reloading, the first row shows the lowered maximum.
        assertEquals(charge.maxRefundAmount, rowText(reopened(controller, list), 0, R.id.tv_withdrawalAmount));

        RecyclerView transactions = listOf(open(TransactionRecordActivity.class));
        assertEquals("提现", rowText(transactions, 0, R.id.tv_paymentTypes));
        // The withdrawal is the newest transaction and shows as a negative payment in red.
        assertEquals("-100.50", rowText(transactions, 0, R.id.tv_payment));
        TextView payment = (TextView) row(transactions, 0).findViewById(R.id.tv_payment);
        assertEquals(transactions.getContext().getResources().getColor(R.color.x_red), payment.getCurrentTextColor());

        RecyclerView records = listOf(open(WithdrawalRecordActivity.class));
        assertEquals("100.50", rowText(records, 0, R.id.tv_amount));
        // A new withdrawal record is the newest and waits for review.
        assertEquals("待审核", rowText(records, 0, R.id.tv_status));
    }

    @Test
    public void transactionRecordsPageNewestFirstAndRefreshToPageOne() {
        // The user's transactions newest first, the order the screen is expected to show.
        List<Store.Transaction> all = newest(server.store.transactions, t -> t.owner == user, t -> t.gmtCreated);
        TransactionRecordActivity activity = open(TransactionRecordActivity.class);
        RecyclerView list = listOf(activity);
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            Store.Transaction t = all.get(i);
            View row = row(list, i);
            assertEquals(t.accountAmount, ((TextView) row.findViewById(R.id.tv_balance)).getText().toString());
            // Fee type 0 shows its amount without a minus sign; every other type shows one.
            assertEquals(("0".equals(t.paidFeeType) ? "" : "-") + t.paidAmount, ((TextView) row.findViewById(R.id.tv_payment)).getText().toString());
            // The order detail row shows only when the transaction has an order detail number.
            assertEquals(t.orderDetailNumber.isEmpty() ? View.GONE : View.VISIBLE, row.findViewById(R.id.rl_layout).getVisibility());
        }
        row(list, 9);
        // The second page brings the list to at most 20 rows.
        await(() -> list.getAdapter().getItemCount() == Math.min(20, all.size()));
        // A refresh drops back to page one.
        activity.onRefresh();
        await(() -> list.getAdapter().getItemCount() == 10);
    }

    /** Opens a list whose first load is refused, then pulls it to refresh with the session back. */
    private static <T extends android.app.Activity & SwipeRefreshLayout.OnRefreshListener> T refusedThenRefreshed(Class<T> cls) {
        // The first load is refused.
        session(false);
        T activity = open(cls);
        // The loading dialog must close even though the load was refused.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_layout);
        session(true);
        // Turns the indicator on as a pull would, so the wait below shows the screen turned it
        // off.
        swipe.setRefreshing(true);
        activity.onRefresh();
        // Waits for the adapter that the successful refresh sets.
        listOf(activity);
        await(() -> !swipe.isRefreshing());
        return activity;
    }

    @Test
    public void transactionRecordsRecoverFromRefusedRequests() {
        List<Store.Transaction> all = newest(server.store.transactions, t -> t.owner == user, t -> t.gmtCreated);
        TransactionRecordActivity activity = refusedThenRefreshed(TransactionRecordActivity.class);
        RecyclerView list = listOf(activity);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipe_layout);
        // A refused refresh must still turn the indicator off.
        session(false);
        swipe.setRefreshing(true);
        activity.onRefresh();
        await(() -> !swipe.isRefreshing());
        row(list, 9);
        // Binding row 9 asks for page two, which is refused; the wait ends when the adapter is no
        // longer loading.
        await(() -> !((BaseQuickAdapter) list.getAdapter()).isLoading());
        session(true);
        // Asking again with the session back loads page two.
        activity.onLoadMoreRequested();
        await(() -> list.getAdapter().getItemCount() == Math.min(20, all.size()));
        // Row 10 is the first row of page two, the eleventh newest transaction.
        assertEquals(all.get(10).accountAmount, rowText(list, 10, R.id.tv_balance));
    }

    @Test
    public void withdrawalRecordsHideTheLoadingWhenRefused() {
        // Passes if the helper returns: the refused first load and the refresh both end with
        // loading hidden.
        refusedThenRefreshed(WithdrawalRecordActivity.class);
    }

    @Test
    public void withdrawalRecordsFilterByStatusAndDate() {
        List<Store.Withdrawal> all = newest(server.store.withdrawals, w -> w.owner == user, w -> w.gmtCreated);
        WithdrawalRecordActivity activity = open(WithdrawalRecordActivity.class);
        RecyclerView list = listOf(activity);
        // The first page holds at most ten records.
        assertEquals(Math.min(10, all.size()), list.getAdapter().getItemCount());

        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // Tab child 3 is expected to list only records with status REJECT, newest first.
        List<Store.Withdrawal> rejected = newest(all, w -> w.status.equals("REJECT"), w -> w.gmtCreated);
        await(() -> list.getAdapter().getItemCount() == rejected.size());
        View row = row(list, 0);
        assertEquals("驳回", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // A rejected row shows the reason label and the store's error text.
        assertEquals("驳回原因：", ((TextView) row.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals(rejected.get(0).errorDesc, ((TextView) row.findViewById(R.id.tv_reasonsForFailure)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_reasonsForFailure).getVisibility());

        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0).performClick();
        await(() -> list.getAdapter().getItemCount() == Math.min(10, all.size()));
        click(activity, R.id.ll_startLayout);
        // Choosing only a start date of five days ago filters the list from that day on.
        pickDate(daysAgo(5));
        String from = day(daysAgo(5));
        List<Store.Withdrawal> recent = newest(all, w -> w.gmtCreated.compareTo(from) >= 0, w -> w.gmtCreated);
        await(() -> list.getAdapter().getItemCount() == recent.size());
        // The last row is the oldest record in the range.
        assertEquals(recent.get(recent.size() - 1).memo, rowText(list, recent.size() - 1, R.id.tv_remarkContent));

        // Clearing removes the date filter and loads page one again.
        click(activity, R.id.tv_clear);
        await(() -> list.getAdapter().getItemCount() == Math.min(10, all.size()));
    }
}
