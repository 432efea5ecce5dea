/*
 * String keys for home screen entries; the fields are public, static and non-final, so any
 * assignment changes the key for every reader.
 */
package app.parking.model;

public class HomeMenuKeys {
    public static String arrearagePayKey = "home_menu_arrearage_pay";
    public static String monthServiceKey = "home_menu_month_service";
    public static String inroadMonthCardKey = "home_inroad_month_card";
    public static String apolloInroadMonthCardKey = "apollo_inroad_month_card";
    public static String inroadPayCardKey = "home_inroad_pay_card";
    public static String newsKey = "home_menu__news";
}
