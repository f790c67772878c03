// Data of the backend stand-in, kept in memory and seeded here: two branches, one shipper account, a few weeks of
// account charges with their transactions, withdrawal records in every status, and waybills in every status
// with their pictures (plain placeholders in stubs/server/files).
package backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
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
    public final List<Waybill> waybills = new ArrayList<>();
    private int serial = 1000;

    public static class User {
        public String phone, password, code, branchCode, bankCardNo, authStatus = "0";
        public List<String> images = new ArrayList<>();
        public Map<String, String> certification = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
        public List<Map<String, String>> routes = new ArrayList<>(), sources = new ArrayList<>();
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

    public static class Waybill {
        public String orderCode, driverHeadImg, driverName, driverPhone, vehicleLicense, driverAverage, driverHistoryCount, coalUnitName;
        public String price, isTrunkName, isMonthlyOrder = "0", shipperName, shipperPhone, shipperAddress, consigneeName, consigneePhone;
        public String consigneeAddress, coalTypeName, coalName, distance, unloadQuantity, limitWastageAmount, detailGoodsTotal, insuranceFee;
        public String deliveryFeeDeserved, extraFee, shipperDeliveryFee, gmtCreated, fillTime, signTime, settleTime, payTime, billingTypeName;
        public String transportType;
        public int status, isCancel, cancelType, isLoadingConfirm, isUnloadingConfirm, invoiceStatus, applyStatus, isShipmentComment;
        public BigDecimal loadQuantity;
        public List<String> loadImgs = new ArrayList<>(), unloadImgs = new ArrayList<>();
        public List<Map<String, String>> extraFeeList = new ArrayList<>(), statusList = new ArrayList<>();
        public transient User owner;
        public transient boolean cancelled;

        void log(String status, long at) {
            Map<String, String> entry = new LinkedHashMap<>();
            entry.put("time", time(at));
            entry.put("status", status);
            statusList.add(entry);
        }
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
        seedWaybills(shipper, now);
        transaction(shipper, "平台奖励", now - 5 * DAY, "", "0", new BigDecimal(88));
        String[] statuses = {"WAIT_AUDIT", "AUDITED", "REJECT", "DEALING", "SUCCESS", "FAIL"};
        for (int i = 0; i < statuses.length; i++) {
            Withdrawal w = withdrawal(shipper, new BigDecimal(50 + 10 * i), "提现" + (i + 1), now - (i * 3 + 1) * DAY, statuses[i]);
            if (i == 2) w.errorDesc = "银行卡信息有误";
            if (i == 5) w.errorDesc = "银行处理失败";
        }
    }

    /** status, isCancel, cancelType, isLoadingConfirm, isUnloadingConfirm, invoiceStatus, applyStatus, isShipmentComment */
    private static final String[] WAYBILLS = {"10000000", "11000000", "11100000", "20000000", "20010000", "30010000", "30011000",
            "40011000", "40011020", "50011101", "50011000", "10000000"};
    private static final String[] STATUS = {"", "已接单", "已装货", "已卸货", "已结算", "已打款"};

    private void seedWaybills(User shipper, long now) {
        for (String name : new String[]{"head.png", "load.png", "unload.png"}) files.put(name, image(name));
        for (int i = 0; i < WAYBILLS.length; i++) {
            int[] f = new int[8];
            for (int k = 0; k < 8; k++) f[k] = WAYBILLS[i].charAt(k) - '0';
            Waybill w = new Waybill();
            w.owner = shipper;
            w.orderCode = "YD" + (202600 + i);
            w.status = f[0];
            w.isCancel = f[1];
            w.cancelType = f[2];
            w.isLoadingConfirm = f[3];
            w.isUnloadingConfirm = f[4];
            w.invoiceStatus = f[5];
            w.applyStatus = f[6];
            w.isShipmentComment = f[7];
            w.driverName = "司机" + i;
            w.driverPhone = "1370000000" + (i % 10);
            w.driverHeadImg = BackendServer.BASE_URL + "files/head.png";
            w.vehicleLicense = "闽A" + (10000 + i);
            w.driverAverage = i % 3 == 0 ? "" : "4." + i % 10;
            w.driverHistoryCount = String.valueOf(10 + i);
            w.loadQuantity = w.status >= 2 ? new BigDecimal("30.50") : BigDecimal.ZERO;
            w.unloadQuantity = w.status >= 3 ? "30.20" : "";
            w.coalUnitName = "吨";
            w.price = "85.00";
            w.isTrunkName = "元/吨";
            w.shipperName = "张三";
            w.shipperPhone = "13811112222";
            w.shipperAddress = "福建省福州市马尾区港口路1号";
            w.consigneeName = "李四";
            w.consigneePhone = "13933334444";
            w.consigneeAddress = "福建省三明市永安市燕江路8号";
            w.coalTypeName = "动力煤";
            w.coalName = "5500大卡";
            w.distance = "260";
            w.limitWastageAmount = "0.2";
            w.detailGoodsTotal = "19800.00";
            w.insuranceFee = i % 2 == 0 ? "12.00" : "";
            w.deliveryFeeDeserved = "2592.50";
            w.extraFee = i % 2 == 0 ? "50.00" : "";
            if (i % 2 == 0) w.extraFeeList.add(extraFee("高速费", "50.00"));
            w.shipperDeliveryFee = "2654.50";
            w.billingTypeName = "按装货量";
            w.transportType = "公路运输";
            w.gmtCreated = time(now - (20 - i) * DAY);
            w.log("已接单", now - (20 - i) * DAY);
            for (int k = 2; k <= w.status; k++) w.log(STATUS[k], now - (20 - i - k) * DAY);
            w.fillTime = w.status >= 2 ? w.statusList.get(1).get("time") : "";
            w.signTime = w.status >= 3 ? w.statusList.get(2).get("time") : "";
            w.settleTime = w.status >= 4 ? w.statusList.get(3).get("time") : "";
            w.payTime = w.status >= 5 ? w.statusList.get(4).get("time") : "";
            if (w.status >= 2) w.loadImgs.add(BackendServer.BASE_URL + "files/load.png");
            if (w.status >= 3) w.unloadImgs.add(BackendServer.BASE_URL + "files/unload.png");
            waybills.add(w);
        }
    }

    /** A seed picture, from stubs/server/files. */
    private static byte[] image(String name) {
        try {
            return Files.readAllBytes(Paths.get("stubs/server/files", name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, String> extraFee(String name, String amount) {
        Map<String, String> fee = new LinkedHashMap<>();
        fee.put("name", name);
        fee.put("amount", amount);
        return fee;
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
