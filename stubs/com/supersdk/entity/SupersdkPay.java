// Stand-in for the login-and-payment SDK's payment order: it keeps what it is given.
package com.supersdk.entity;

public class SupersdkPay {
    private String info, remark, role_name, title, nums;
    private int price;

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    @Override
    public String toString() {
        return "info=" + info + " price=" + price + " title=" + title + " remark=" + remark
                + " role_name=" + role_name + " nums=" + nums;
    }
}
