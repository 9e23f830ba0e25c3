/*
 * Holds two reward amounts for a tab, one for the day and one for the month, both doubles that
 * read 0.0 until set.
 */
package com.belrorio.dzb.mvp.model.entity;

public class HomeTabOneBean {

    //当月达标奖励
    double teamCurrentMonthReachAmount;
    //当日达标奖励
    double teamCurrentDayReachAmount;


    public double getTeamCurrentDayReachAmount() {
        return teamCurrentDayReachAmount;
    }

    public double getTeamCurrentMonthReachAmount() {
        return teamCurrentMonthReachAmount;
    }

    public void setTeamCurrentDayReachAmount(double teamCurrentDayReachAmount) {
        this.teamCurrentDayReachAmount = teamCurrentDayReachAmount;
    }

    public void setTeamCurrentMonthReachAmount(double teamCurrentMonthReachAmount) {
        this.teamCurrentMonthReachAmount = teamCurrentMonthReachAmount;
    }
}
