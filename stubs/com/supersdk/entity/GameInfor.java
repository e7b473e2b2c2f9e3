// Stand-in for the login-and-payment SDK's role report: it keeps what it is given.
package com.supersdk.entity;

public class GameInfor {
    private String describe, role_level, role_name, experience, money, role_id;

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setRole_level(String role_level) {
        this.role_level = role_level;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    @Override
    public String toString() {
        return "role_id=" + role_id + " role_name=" + role_name + " role_level=" + role_level
                + " money=" + money + " experience=" + experience + " describe=" + describe;
    }
}
