/*
 * Describes one page of the waybill list: PageBean supplies data.records, and each record here is
 * one waybill row with driver, vehicle, load and status fields. Only getters are exposed, so
 * values are set only by deserialization, whose JSON keys must match these field names.
 * Number-like values such as price and driverAverage stay strings, as the server sent them.
 */
package com.lanvalor.fjShengShiDeNaShipper.my_supply.waybill;

import com.lanvalor.fjShengShiDeNaShipper.common.PageBean;

import java.math.BigDecimal;

public class WaybillListBean extends PageBean<WaybillListBean.RecordsBean> {
    public static class RecordsBean {
        private String orderCode;
        private int status;
        private String driverHeadImg;
        private String driverName;
        private String driverPhone;
        private String vehicleLicense;
        private String driverAverage;
        private String driverHistoryCount;
        /**
         * BigDecimal keeps the load amount exact, e.g. 30.05 stays 30.05 rather than a nearby
         * double.
         */
        private BigDecimal loadQuantity;
        private String coalUnitName;
        private String price;
        private String isTrunkName;
        /**
         * The int flags read 0 when their key is missing from the JSON, so an absent flag and a 0
         * flag look alike.
         */
        private int isCancel;
        private int cancelType;
        private int isLoadingConfirm;
        private int isUnloadingConfirm;
        private int invoiceStatus;
        private int applyStatus;
        private int isShipmentComment;
        /**
         * Kept as a string flag, unlike the int flags above, so compare it as text.
         */
        private String isMonthlyOrder;

        public String getOrderCode() {
            return orderCode;
        }

        public int getStatus() {
            return status;
        }

        public String getDriverHeadImg() {
            return driverHeadImg;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public String getDriverAverage() {
            return driverAverage;
        }

        public String getDriverHistoryCount() {
            return driverHistoryCount;
        }

        public BigDecimal getLoadQuantity() {
            return loadQuantity;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public String getPrice() {
            return price;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public int getIsCancel() {
            return isCancel;
        }

        public int getCancelType() {
            return cancelType;
        }

        public int getIsLoadingConfirm() {
            return isLoadingConfirm;
        }

        public int getIsUnloadingConfirm() {
            return isUnloadingConfirm;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public int getIsShipmentComment() {
            return isShipmentComment;
        }

        public String getIsMonthlyOrder() {
            return isMonthlyOrder;
        }
    }
}
