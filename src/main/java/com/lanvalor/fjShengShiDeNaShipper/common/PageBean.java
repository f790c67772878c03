/*
 * Generic wrapper for paged list replies, where R is the record type that a subclass such as
 * WaybillListBean fixes.
 */
package com.lanvalor.fjShengShiDeNaShipper.common;

import java.util.List;

/** 分页列表：data.records */
public class PageBean<R> {
    private DataBean<R> data;

    public DataBean<R> getData() {
        return data;
    }

    public static class DataBean<R> {
        private List<R> records;

        public List<R> getRecords() {
            return records;
        }
    }
}
