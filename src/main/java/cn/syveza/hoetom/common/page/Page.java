package cn.syveza.hoetom.common.page;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list, as the server sends it and as list requests describe it: records of
 * the page, the total number of records, the page size, the current page (from 1) and the
 * number of pages.
 */
public class Page<T> {

    /**
     * 当前页数据
     */
    private List<T> records = new ArrayList<>();

    /**
     * 总记录数
     */
    private long total;

    /**
     * 每页条数
     */
    private long size;

    /**
     * 当前页
     */
    private long current;

    /**
     * 总页数
     */
    private long pages;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public long getPages() {
        return pages;
    }

    public void setPages(long pages) {
        this.pages = pages;
    }
}
