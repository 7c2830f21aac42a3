// Stand-in for the WeChat Pay SDK (used by the app's wxapi.WxPay): WxPayApi, written for this app from its call sites.
package com.torleren.paystub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the WeChat Pay SDK (no WeChat app and no pay server here): takes an order and
 * answers whether it was paid. The answer is always "not paid", except for the one payment after
 * a test's own call to nextResultPaid(true). Every order handed over is recorded; a paid one is
 * reported to the merchant's notification (setNotify), as WeChat reports it to the app's server.
 */
public final class WxPayApi {

    private static boolean sNextPaid;
    private static final List<String> sOrders = new ArrayList<>();
    private static Notify sNotify;

    /**
     * The merchant's pay notification: as WeChat tells the app's server that an order was paid.
     */
    public interface Notify {
        void paid(String orderCode, String amount);
    }

    private WxPayApi() {
    }

    /**
     * Test hook: the next pay() answers paid (true) or unpaid (false).
     */
    public static synchronized void nextResultPaid(boolean paid) {
        sNextPaid = paid;
    }

    /**
     * Where paid orders are reported (the server stand-in sets it when it starts).
     */
    public static synchronized void setNotify(Notify notify) {
        sNotify = notify;
    }

    /**
     * Hands an order to "WeChat"; true only if it was paid (then the notification is sent).
     */
    public static synchronized boolean pay(String orderCode, String amount) {
        sOrders.add(orderCode + ":" + amount);
        boolean paid = sNextPaid;
        sNextPaid = false;
        if (paid && sNotify != null) {
            sNotify.paid(orderCode, amount);
        }
        return paid;
    }

    /** Orders handed over so far, as "orderCode:amount". */
    public static synchronized List<String> orders() {
        return Collections.unmodifiableList(new ArrayList<>(sOrders));
    }
}
