/*
 * Holds a default-settings response: an int status, a message and a DataBean of default shipment
 * values. Both classes are plain holders whose setters store values as given, with no checks or
 * conversion. Almost every DataBean value, numbers and yes/no flags included, is a String; only
 * weight is a BigDecimal and coalTypeList a nested list. Both classes implement Serializable, so a
 * whole instance can go through Java serialization.
 */
package com.lanvalor.fjShengShiDeNaShipper.home.send_goods.default_setting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializing this object also serializes data, so DataBean must stay Serializable; otherwise
 * writing a bean with non-null data throws NotSerializableException.
 */
public class DefaultSettingBean implements Serializable{
    /**
     * Null until set; nothing here supplies a default text.
     */
    private String msg;
    private DataBean data;
    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from a real 0.
     */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * May return null, so callers must check it before reading any default value.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static, so it holds no reference to an outer DefaultSettingBean and can be built, stored or
     * serialized on its own.
     */
    public static class DataBean implements Serializable {
        /**
         * Several fields come in pairs with a same-stem …Name field, such as billingType and
         * billingTypeName; both are free strings, and this class keeps no link between them.
         */
        private String billingType;    //计费方式
        private String billingTypeName;
        private String branchCode;
        private String coalBigType;
        private String coalBigTypeName;
        private String coalName;    //煤种名称
        /**
         * Prices and amounts here, and in price, maxPrice, limitWastageAmount, insuranceAmount and
         * insuranceFee, are Strings. Doing arithmetic on them needs parsing: for example, new
         * BigDecimal("12.50") works, but "" or non-numeric text throws NumberFormatException, and
         * null throws NullPointerException.
         */
        private String coalPrice;
        private String coalType;
        /**
         * Held by reference, so the getter returns the list stored by the setter and not a copy.
         */
        private List<List<String>> coalTypeList;    //煤种种类
        private String coalTypeName;    //煤种类型名称
        private String coalUnit;    //煤种单位
        private String coalUnitName;    //煤种单位
        private String code;    //编码
        private String createdByName;
        private String createdByPhone;    //电话
        private String insuranceAmount;    //保险额
        private String insuranceCode;    //保险编码
        private String insuranceFee;    //保费
        private String insuranceFeeName;    //保费
        private String insuranceNumber;    //保险单号码
        /**
         * The flags isInsure, isQuote, isTeam and isTrunk are Strings rather than booleans. Tests
         * on them must use string equality and allow for null when a value was never set.
         */
        private String isInsure;    //是否投保
        private String isQuote;    //是否可以报价
        private String isTeam;
        private String isTrunk;
        private String isTrunkName;    //是否干线
        private String limitWastageAmount;
        private String limitWastageType;
        private String limitWastageTypeName;
        private String maxPrice;
        private String price;
        private String pushTarget;   //  发布目标
        private String pushTargetName;
        private String pushVehicleUse;
        private String shipmentName;
        private String shipmentPartyCode;    //货主编码
        private String shipmentPhone;   //  货主电话
        /**
         * BigDecimal keeps exact decimal digits, but its equals also compares scale: 1.0 and 1.00
         * are unequal by equals and equal by compareTo, so use compareTo for value checks.
         */
        private BigDecimal weight;    //重量

        /**
         * Accessors pass values straight through with no null checks, trimming or format checks,
         * so a setter can store null or an empty string.
         */
        public String getInsuranceCode() {
            return insuranceCode;
        }

        public void setInsuranceCode(String insuranceCode) {
            this.insuranceCode = insuranceCode;
        }

        public String getIsTeam() {
            return isTeam;
        }

        public void setIsTeam(String isTeam) {
            this.isTeam = isTeam;
        }

        public String getPushTarget() {
            return pushTarget;
        }

        public void setPushTarget(String pushTarget) {
            this.pushTarget = pushTarget;
        }

        public String getPushTargetName() {
            return pushTargetName;
        }

        public void setPushTargetName(String pushTargetName) {
            this.pushTargetName = pushTargetName;
        }

        public String getInsuranceFeeName() {
            return insuranceFeeName;
        }

        public void setInsuranceFeeName(String insuranceFeeName) {
            this.insuranceFeeName = insuranceFeeName;
        }

        public String getBillingType() {
            return billingType;
        }

        public void setBillingType(String billingType) {
            this.billingType = billingType;
        }

        public String getBillingTypeName() {
            return billingTypeName;
        }

        public void setBillingTypeName(String billingTypeName) {
            this.billingTypeName = billingTypeName;
        }

        public String getBranchCode() {
            return branchCode;
        }

        public void setBranchCode(String branchCode) {
            this.branchCode = branchCode;
        }

        public String getCoalBigType() {
            return coalBigType;
        }

        public void setCoalBigType(String coalBigType) {
            this.coalBigType = coalBigType;
        }

        public String getCoalBigTypeName() {
            return coalBigTypeName;
        }

        public void setCoalBigTypeName(String coalBigTypeName) {
            this.coalBigTypeName = coalBigTypeName;
        }

        public String getCoalName() {
            return coalName;
        }

        public void setCoalName(String coalName) {
            this.coalName = coalName;
        }

        public String getCoalPrice() {
            return coalPrice;
        }

        public void setCoalPrice(String coalPrice) {
            this.coalPrice = coalPrice;
        }

        public String getCoalType() {
            return coalType;
        }

        public void setCoalType(String coalType) {
            this.coalType = coalType;
        }

        public String getCoalTypeName() {
            return coalTypeName;
        }

        public void setCoalTypeName(String coalTypeName) {
            this.coalTypeName = coalTypeName;
        }

        public String getCoalUnit() {
            return coalUnit;
        }

        public void setCoalUnit(String coalUnit) {
            this.coalUnit = coalUnit;
        }

        public String getCoalUnitName() {
            return coalUnitName;
        }

        public void setCoalUnitName(String coalUnitName) {
            this.coalUnitName = coalUnitName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreatedByName() {
            return createdByName;
        }

        public void setCreatedByName(String createdByName) {
            this.createdByName = createdByName;
        }

        public String getCreatedByPhone() {
            return createdByPhone;
        }

        public void setCreatedByPhone(String createdByPhone) {
            this.createdByPhone = createdByPhone;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public void setInsuranceAmount(String insuranceAmount) {
            this.insuranceAmount = insuranceAmount;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public void setInsuranceFee(String insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public String getInsuranceNumber() {
            return insuranceNumber;
        }

        public void setInsuranceNumber(String insuranceNumber) {
            this.insuranceNumber = insuranceNumber;
        }

        public String getIsInsure() {
            return isInsure;
        }

        public void setIsInsure(String isInsure) {
            this.isInsure = isInsure;
        }

        public String getIsQuote() {
            return isQuote;
        }

        public void setIsQuote(String isQuote) {
            this.isQuote = isQuote;
        }

        public String getIsTrunk() {
            return isTrunk;
        }

        public void setIsTrunk(String isTrunk) {
            this.isTrunk = isTrunk;
        }

        public String getIsTrunkName() {
            return isTrunkName;
        }

        public void setIsTrunkName(String isTrunkName) {
            this.isTrunkName = isTrunkName;
        }

        public String getLimitWastageAmount() {
            return limitWastageAmount;
        }

        public void setLimitWastageAmount(String limitWastageAmount) {
            this.limitWastageAmount = limitWastageAmount;
        }

        public String getLimitWastageType() {
            return limitWastageType;
        }

        public void setLimitWastageType(String limitWastageType) {
            this.limitWastageType = limitWastageType;
        }

        public String getLimitWastageTypeName() {
            return limitWastageTypeName;
        }

        public void setLimitWastageTypeName(String limitWastageTypeName) {
            this.limitWastageTypeName = limitWastageTypeName;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPushVehicleUse() {
            return pushVehicleUse;
        }

        public void setPushVehicleUse(String pushVehicleUse) {
            this.pushVehicleUse = pushVehicleUse;
        }

        public String getShipmentName() {
            return shipmentName;
        }

        public void setShipmentName(String shipmentName) {
            this.shipmentName = shipmentName;
        }

        public String getShipmentPartyCode() {
            return shipmentPartyCode;
        }

        public void setShipmentPartyCode(String shipmentPartyCode) {
            this.shipmentPartyCode = shipmentPartyCode;
        }

        public String getShipmentPhone() {
            return shipmentPhone;
        }

        public void setShipmentPhone(String shipmentPhone) {
            this.shipmentPhone = shipmentPhone;
        }

        /**
         * Returns null until set; BigDecimal is immutable, so returning the stored instance cannot
         * let callers change it.
         */
        public BigDecimal getWeight() {
            return weight;
        }

        public void setWeight(BigDecimal weight) {
            this.weight = weight;
        }

        /**
         * Returns the live outer list, so adding or removing entries through it changes this
         * bean's state.
         */
        public List<List<String>> getCoalTypeList() {
            return coalTypeList;
        }

        /**
         * Stores the caller's list as given, so the caller's later changes show through. For this
         * bean to serialize, the outer list and each inner list must be Serializable
         * implementations.
         */
        public void setCoalTypeList(List<List<String>> coalTypeList) {
            this.coalTypeList = coalTypeList;
        }
    }
}
