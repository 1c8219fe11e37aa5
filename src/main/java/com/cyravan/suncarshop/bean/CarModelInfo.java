package com.cyravan.suncarshop.bean;

/**
 * One car model of a series year on the leaderboard detail. Written in Java so that its getters
 * serve both call forms the screens use (getLowestPrice() and lowestPrice).
 */
public class CarModelInfo {
    private int catalogid;
    private String title;
    private String byname;
    private String lowestPrice;
    private String guidePrice;

    public int getCatalogid() {
        return catalogid;
    }

    public String getTitle() {
        return title;
    }

    public String getByname() {
        return byname;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    /** The guide price with its label, "--" when the price is missing. */
    public String getGuidePriceWholeText() {
        return "指导价：" + (guidePrice == null || guidePrice.trim().isEmpty() ? "--" : guidePrice);
    }
}
