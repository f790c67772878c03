// Data of the backend stand-in, kept in memory and seeded here: two branches, one shipper account, a few weeks of
// account charges with their transactions, withdrawal records in every status, and waybills in every status.
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    public static final String SEED_PHONE = "13800000001", SEED_PASSWORD = "123456";
    private static final long DAY = 24L * 3600 * 1000;

    public final Map<String, String> branches = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Charge> charges = new ArrayList<>();
    public final List<Transaction> transactions = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private int serial = 1000;

    public static class User {
        public String phone, password, code, branchCode, bankCardNo, authStatus = "0";
        public List<String> images = new ArrayList<>();
    }

    public static class Charge {
        public String orderNo, chargeTime, totalAmount, maxRefundAmount;
        public transient User owner;
    }

    public static class Transaction {
        public String paidItemName, gmtCreated, orderDetailNumber, accountAmount, paidFeeType, paidAmount;
        public transient User owner;
    }

    public static class Withdrawal {
        public String totalAmount, memo, gmtCreated, errorDesc, status;
        public transient User owner;
    }

    /** An HTML page answered as it is. */
    public static class Page {
        public final String html;

        public Page(String title, String body) {
            html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        }
    }

    Store() {
        branches.put("FJ001", "福建盛世得纳物流");
        branches.put("XM002", "厦门盛世得纳分公司");
        User shipper = addUser(SEED_PHONE, SEED_PASSWORD, "FJ001");
        long now = System.currentTimeMillis();
        for (int i = 11; i >= 0; i--) {
            long at = now - i * 2 * DAY - 3600 * 1000;
            Charge charge = new Charge();
            charge.owner = shipper;
            charge.orderNo = "CZ" + (20260000 + i);
            charge.chargeTime = time(at);
            charge.totalAmount = money(new BigDecimal(1000 + 100 * i));
            charge.maxRefundAmount = charge.totalAmount;
            charges.add(charge);
            transaction(shipper, "运费充值", at, charge.orderNo, "0", new BigDecimal(charge.totalAmount));
        }
        transaction(shipper, "平台奖励", now - 5 * DAY, "", "0", new BigDecimal(88));
        String[] statuses = {"WAIT_AUDIT", "AUDITED", "REJECT", "DEALING", "SUCCESS", "FAIL"};
        for (int i = 0; i < statuses.length; i++) {
            Withdrawal w = withdrawal(shipper, new BigDecimal(50 + 10 * i), "提现" + (i + 1), now - (i * 3 + 1) * DAY, statuses[i]);
            if (i == 2) w.errorDesc = "银行卡信息有误";
            if (i == 5) w.errorDesc = "银行处理失败";
        }
    }

    public User addUser(String phone, String password, String branchCode) {
        User user = new User();
        user.phone = phone;
        user.password = password;
        user.branchCode = branchCode;
        user.code = "SP" + (++serial);
        user.bankCardNo = "62220202000" + serial;
        users.put(phone, user);
        return user;
    }

    String nextNo(String prefix) {
        return prefix + (++serial);
    }

    BigDecimal balance(User user) {
        for (int i = transactions.size() - 1; i >= 0; i--) {
            if (transactions.get(i).owner == user) return new BigDecimal(transactions.get(i).accountAmount);
        }
        return BigDecimal.ZERO;
    }

    Transaction transaction(User user, String item, long at, String orderNo, String feeType, BigDecimal amount) {
        Transaction t = new Transaction();
        t.owner = user;
        t.paidItemName = item;
        t.gmtCreated = time(at);
        t.orderDetailNumber = orderNo;
        t.paidFeeType = feeType;
        t.paidAmount = money(amount);
        t.accountAmount = money("0".equals(feeType) ? balance(user).add(amount) : balance(user).subtract(amount));
        transactions.add(t);
        return t;
    }

    Withdrawal withdrawal(User user, BigDecimal amount, String memo, long at, String status) {
        Withdrawal w = new Withdrawal();
        w.owner = user;
        w.totalAmount = money(amount);
        w.memo = memo;
        w.gmtCreated = time(at);
        w.errorDesc = "";
        w.status = status;
        withdrawals.add(w);
        return w;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    static String time(long at) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at));
    }
}
