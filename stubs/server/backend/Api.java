// Endpoints of the backend stand-in, by area: login and accounts, files and pages, the shipper account.
package backend;

import backend.BackendServer.Msg;
import backend.BackendServer.Refused;
import backend.BackendServer.Req;
import backend.Store.User;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Api {
    static final String CLIENT_ID = "shipper_app", CLIENT_SECRET = "shipper_app_secret", SALT = "lanvalor_upload";
    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        Store st = s.store;
        s.route("api/branch/list", true, r -> st.branches.entrySet().stream()
                .map(e -> map("code", e.getKey(), "groupName", e.getValue())).collect(Collectors.toList()));
        s.route("oauth/token", true, r -> login(st, r));
        s.route("api/user/info", false, r -> map("authStatus", r.user.authStatus, "isIndependentCheckout", "1", "phone", r.user.phone,
                "staffType", "1", "isTax", "1", "elecSignType", "0", "fillAndSignLimitOnOff", "0", "branchCode", r.user.branchCode,
                "branchPhone", "0591-88880000", "idcardDueWarn", "0", "appRoleConfig", Arrays.asList(map("configKey", "accounting", "configValue", "1"),
                        map("configKey", "apply_for_money", "configValue", "1"), map("configKey", "withdrawal_application", "configValue", "1"))));
        s.route("api/sms/code", true, r -> {
            String phone = mobile(r.p("phone"));
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.smsCodes.put(phone, code);
            System.out.println("[SMS stand-in] " + phone + " 验证码 " + code);
            return "验证码已发送";
        });
        s.route("api/user/register", true, r -> {
            String phone = mobile(r.p("phone"));
            if (st.users.containsKey(phone)) throw new Refused("该手机号已注册");
            checkCode(st, phone, r.p("code"));
            st.addUser(phone, password(r), branch(st, r));
            return "注册成功";
        });
        s.route("api/user/resetPassword", true, r -> {
            String phone = mobile(r.p("phone"));
            String original = r.p("originalPhone");
            User user = st.users.get(original.isEmpty() ? phone : original);
            if (user == null || !user.branchCode.equals(branch(st, r))) throw new Refused("该手机号未注册");
            if (!original.isEmpty()) {
                if (st.users.containsKey(phone)) throw new Refused("新手机号已注册");
                for (int i = 1; i <= 4; i++) r.need("image" + i, "请上传认证图片");
            }
            checkCode(st, phone, r.p("code"));
            user.password = password(r);
            if (!original.isEmpty()) {
                st.users.remove(original);
                user.phone = phone;
                st.users.put(phone, user);
                for (int i = 1; i <= 4; i++) user.images.add(r.p("image" + i));
            }
            return "密码重置成功";
        });
        s.route("api/file/upload/", true, r -> {
            long now = System.currentTimeMillis();
            if (!r.tail.equals(sign(now)) && !r.tail.equals(sign(now - 3600 * 1000))) throw new Refused("签名错误");
            if (!r.files.containsKey("file")) throw new Refused("请选择图片");
            String name = r.fileNames.get("file").get(0);
            String id = st.nextNo("F") + name.substring(Math.max(0, name.lastIndexOf('.')));
            st.files.put(id, r.files.get("file").get(0));
            return new Msg("上传成功", BackendServer.BASE_URL + "files/" + id);
        });
        s.route("files/", true, r -> {
            if (!st.files.containsKey(r.tail)) throw new Refused("文件不存在");
            return st.files.get(r.tail);
        });
        s.route("api/feedback", true, r -> {
            if (r.p("content").isEmpty()) return "{\"code\":1,\"message\":\"反馈内容不能为空\"}".getBytes(StandardCharsets.UTF_8);
            List<String> names = new ArrayList<>();
            r.fileNames.values().forEach(names::addAll);
            st.feedbacks.add(map("content", r.p("content"), "mail", r.p("mail"), "moreParams", r.p("moreParams"), "files", names));
            return "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
        });
        s.route("html/privacy.html", true, r -> new Store.Page("隐私政策", "<p>我们仅为提供货运服务收集您的手机号与认证信息。</p>"));

        s.route("api/certification", false, r -> {
            if (r.method.equals("GET")) {
                Map<String, Object> saved = new LinkedHashMap<>(r.user.certification);
                saved.put("linkPhone", r.user.phone);
                saved.put("authStatus", r.user.authStatus);
                return saved;
            }
            r.need("companyName", "请输入企业名称");
            r.need("legalName", "请输入法人姓名");
            r.user.certification.putAll(r.params);
            r.user.authStatus = "1";
            return "认证资料已提交，请等待审核";
        });
        s.route("api/defaultSetting", false, r -> {
            if (r.method.equals("POST")) {
                r.user.defaults.clear();
                r.params.forEach((k, v) -> {
                    if (!v.isEmpty()) r.user.defaults.put(k, v);
                });
                return "默认设置已保存";
            }
            Map<String, Object> defaults = new LinkedHashMap<>(r.user.defaults);
            defaults.put("coalTypeList", Arrays.asList(Arrays.asList("1", "动力煤"), Arrays.asList("2", "无烟煤"), Arrays.asList("3", "焦煤")));
            defaults.put("coalBigTypeName", "煤炭");
            return defaults;
        });
        s.route("api/route", false, r -> {
            if (r.method.equals("GET")) return r.user.routes;
            Map<String, String> route = new LinkedHashMap<>(r.params);
            route.put("distance", r.p("lat1").isEmpty() || r.p("lat2").isEmpty() ? "" : String.format(Locale.ROOT, "%.1f", km(
                    Double.parseDouble(r.p("lat1")), Double.parseDouble(r.p("lng1")), Double.parseDouble(r.p("lat2")), Double.parseDouble(r.p("lng2")))));
            r.user.routes.add(route);
            return "线路已保存";
        });
        s.route("api/driver/list", false, r -> Arrays.asList(map("name", "陈师傅", "carNumber", "闽A12345"), map("name", "林师傅", "carNumber", "闽D54321")));
        s.route("api/customer/list", false, r -> Arrays.asList(map("name", "大同煤业"), map("name", "晋能控股")));
        s.route("api/source", false, r -> {
            if (r.method.equals("GET")) return newest(r.user.sources, x -> true, x -> x.get("gmtCreated"));
            r.need("coalType", "请选择货物名称");
            Map<String, String> source = new LinkedHashMap<>(r.params);
            source.put("gmtCreated", Store.time(System.currentTimeMillis()));
            r.user.sources.add(source);
            return "货源发布成功";
        });
        s.route("api/ocr/plate", false, r -> {
            if (!r.files.containsKey("file")) throw new Refused("请选择图片");
            return new Msg("识别成功", new String(r.files.get("file").get(0), StandardCharsets.UTF_8).trim());
        });
        s.route("html/agreement.html", true, r -> new Store.Page("货物运输协议", "<p>托运人应如实申报货物信息，承运人按约定时间装卸并安全运输。</p>"));
        s.route("api/waybill/list", false, r -> page(newest(st.waybills, w -> w.owner == r.user && !w.cancelled
                && (r.p("status").isEmpty() || r.p("status").equals(String.valueOf(w.status))), w -> w.gmtCreated), r));
        s.route("api/waybill/info", false, r -> waybill(st, r));
        s.route("api/waybill/operate", false, r -> operate(waybill(st, r), r.p("operate")));
        s.route("html/track", true, r -> new Store.Page("运输轨迹 " + r.p("orderCode"), waybill(st, r).statusList.stream()
                .map(p -> "<p>" + p.get("time") + " " + p.get("status") + "</p>").collect(Collectors.joining())));

        s.route("api/account/charges", false, r -> {
            String from = r.p("startTime"), to = r.p("endTime");
            return page(newest(st.charges, c -> c.owner == r.user && within(c.chargeTime.substring(0, 10).replace("-", ""), from, to), c -> c.chargeTime), r);
        });
        s.route("api/account/info/", false, r -> {
            if (!r.tail.equals(r.user.code)) throw new Refused("无权查看该账户");
            return map("card", map("bankCardNo", r.user.bankCardNo));
        });
        s.route("api/account/withdraw", false, r -> {
            Store.Charge charge = st.charges.stream().filter(c -> c.owner == r.user && c.orderNo.equals(r.p("relateOrderNo"))).findFirst()
                    .orElseThrow(() -> new Refused("订单不存在"));
            BigDecimal amount = new BigDecimal(r.need("refundAmount", "请输入提现金额"));
            if (amount.signum() <= 0) throw new Refused("提现金额不能少于0");
            if (amount.compareTo(new BigDecimal(charge.maxRefundAmount)) > 0) throw new Refused("提现金额不得大于最高可提现金额");
            charge.maxRefundAmount = Store.money(new BigDecimal(charge.maxRefundAmount).subtract(amount));
            long now = System.currentTimeMillis();
            st.withdrawal(r.user, amount, "订单" + charge.orderNo + "提现", now, "WAIT_AUDIT");
            st.transaction(r.user, "提现", now, charge.orderNo, "1", amount);
            return "提现申请已提交";
        });
        s.route("api/account/transactions", false, r -> page(newest(st.transactions, t -> t.owner == r.user, t -> t.gmtCreated), r));
        s.route("api/account/withdrawals", false, r -> {
            String status = r.p("status"), from = r.p("gmtCreatedStart"), to = r.p("gmtCreatedEnd");
            return page(newest(st.withdrawals, w -> w.owner == r.user && (status.isEmpty() || status.equals(w.status))
                    && within(w.gmtCreated.substring(0, 10), from, to), w -> w.gmtCreated), r);
        });
    }

    private static Store.Waybill waybill(Store st, Req r) {
        return st.waybills.stream().filter(w -> w.orderCode.equals(r.p("orderCode")) && !w.cancelled && (r.user == null || w.owner == r.user))
                .findFirst().orElseThrow(() -> new Refused("运单不存在"));
    }

    /** A row button's operation, allowed in the states where the app's list shows that button. */
    private static String operate(Store.Waybill w, String operate) {
        int s = w.status;
        switch (operate) {
            case "cancel":
                allowed(s == 1 && w.isCancel == 0);
                w.isCancel = 1;
                w.cancelType = 1;
                return "已申请取消运单";
            case "cancelConfirm":
                allowed(s == 1 && w.isCancel == 1 && w.cancelType == 0);
                w.cancelled = true;
                return "运单已取消";
            case "loadConfirm":
                allowed(s == 2 && w.isLoadingConfirm == 0);
                w.isLoadingConfirm = 1;
                return "已确认装货";
            case "unloadConfirm":
                allowed(s == 3 && w.isUnloadingConfirm == 0);
                w.isUnloadingConfirm = 1;
                return "已确认卸货";
            case "reload":
                allowed(s == 2 || s == 3);
                w.isLoadingConfirm = 0;
                return "已通知司机重新上传装货信息";
            case "reUnload":
                allowed(s == 3);
                w.isUnloadingConfirm = 0;
                return "已通知司机重新上传卸货信息";
            case "accounting":
                allowed(s == 3 && w.isUnloadingConfirm == 1);
                w.status = 4;
                w.log("已结算", System.currentTimeMillis());
                w.settleTime = Store.time(System.currentTimeMillis());
                return "结算成功";
            case "invoicing":
                allowed(s == 5 && w.invoiceStatus == 0);
                w.invoiceStatus = 1;
                return "开票申请已提交";
            case "applyForPayment":
                allowed(s == 4 && (w.applyStatus == 0 || w.applyStatus == 2));
                w.applyStatus = 1;
                return "打款申请已提交";
            case "evaluation":
                allowed(s >= 3 && w.isShipmentComment == 0);
                w.isShipmentComment = 1;
                return "评价成功";
            case "viewReviews":
                allowed(s >= 3 && w.isShipmentComment == 1);
                return "评价：运输及时，服务满意";
            case "complaint":
                allowed(s <= 4);
                return "投诉已提交";
            case "complaintRecord":
                return "暂无投诉记录";
            case "transferOrder":
                return "转单申请已提交";
            case "payInAdvance":
                allowed((s == 2 || s == 3) && w.isLoadingConfirm == 1 && "0".equals(w.isMonthlyOrder));
                return "预付申请已提交";
            default:
                throw new Refused("未知操作");
        }
    }

    private static void allowed(boolean allowed) {
        if (!allowed) throw new Refused("该运单当前状态不允许此操作");
    }

    private static Object login(Store st, Req r) {
        if (!CLIENT_ID.equals(r.p("client_id")) || !CLIENT_SECRET.equals(r.p("client_secret"))) throw new Refused("客户端认证失败");
        String branch = branch(st, r);
        User user = st.users.get(r.p("username"));
        String password;
        try {
            password = new String(Base64.getDecoder().decode(r.p("password")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            password = "";
        }
        if (user == null || !password.equals(user.password + "_arpa_" + r.p("time"))) throw new Refused("账号或密码错误");
        if (!user.branchCode.equals(branch)) throw new Refused("该账号不属于所选机构");
        String token = UUID.randomUUID().toString();
        st.tokens.put(token, user);
        return map("access_token", token, "party", map("code", user.code), "branch", map("code", user.branchCode,
                "partyGroupConfigCacheMap", map("orderDetailOperate_secondUploadDetail", map("configValue", "1"))));
    }

    private static String branch(Store st, Req r) {
        if (!st.branches.containsKey(r.p("branchCode"))) throw new Refused("请选择机构");
        return r.p("branchCode");
    }

    private static String mobile(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) throw new Refused("请输入正确的手机号");
        return phone;
    }

    private static String password(Req r) {
        if (r.p("password").length() < 6) throw new Refused("密码不能少于6位");
        return r.p("password");
    }

    private static void checkCode(Store st, String phone, String code) {
        if (code.isEmpty() || !code.equals(st.smsCodes.get(phone))) throw new Refused("验证码错误");
        st.smsCodes.remove(phone);
    }

    static String sign(long at) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((new SimpleDateFormat("yyyyMMddHH").format(new Date(at)) + SALT).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** great-circle distance in km */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** from/to in the same form as value; an empty bound is no bound */
    static boolean within(String value, String from, String to) {
        return (from.isEmpty() || value.compareTo(from) >= 0) && (to.isEmpty() || value.compareTo(to) <= 0);
    }

    static <T> List<T> newest(List<T> all, Predicate<T> keep, Function<T, String> time) {
        List<T> list = all.stream().filter(keep).collect(Collectors.toCollection(ArrayList::new));
        list.sort(Comparator.comparing(time).reversed());
        return list;
    }

    static Map<String, Object> page(List<?> all, Req r) {
        int pageNum = r.p("pageNum").isEmpty() ? 1 : Integer.parseInt(r.p("pageNum"));
        int size = r.p("pageSize").isEmpty() ? 10 : Integer.parseInt(r.p("pageSize"));
        int from = Math.min(all.size(), (pageNum - 1) * size);
        return map("records", all.subList(from, Math.min(all.size(), from + size)), "total", all.size(), "current", pageNum);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
