/*
 * Serializable mutable record of loosely related list-item fields, set through accessors or partly
 * through the convenience constructors. Any field a constructor does not take stays null, false or
 * zero, and toString prints every field for logging.
 */
package com.xm.shared.model.entity;

import java.io.Serializable;

public final class BaseBean implements Serializable {

    private String banner;

    private String name;

    private String time;

    /**
     * Defaults to false; the accessor pair follows the isX/setX bean convention, so the setter
     * drops the is prefix.
     */
    private boolean isCheck;

    /**
     * Boxed, so an unset amount is null rather than 0, and callers that unbox it must handle null.
     */
    private Long money;

    private String id;

    private int index;

    private int count;

    public BaseBean() {}

    public BaseBean(String name) {
        this.name = name;
    }

    public BaseBean(String name, Long money) {
        this.name = name;
        this.money = money;
    }

    /**
     * The (String, Long) and (String, String) overloads differ only in the second parameter's
     * type, so a literal null second argument is ambiguous and must be cast.
     */
    public BaseBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public final String getBanner() {
        return banner;
    }

    public final void setBanner(String banner) {
        this.banner = banner;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getTime() {
        return time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean check) {
        isCheck = check;
    }

    public final Long getMoney() {
        return money;
    }

    public final void setMoney(Long money) {
        this.money = money;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Nulls print as "null"; for new BaseBean("A") this gives BaseBean(banner=null, name=A,
        // time=null, isCheck=false, money=null, id=null, index=0, count=0).
        return "BaseBean(" +
                "banner=" + banner +
                ", name=" + name +
                ", time=" + time +
                ", isCheck=" + isCheck +
                ", money=" + money +
                ", id=" + id +
                ", index=" + index +
                ", count=" + count +
                ")";
    }
}
