/*
 * Part of the server stand-in (see StubServer): the paths of the area "Money (partner, payments, top-up, assets, sign-in, income, withdrawal, commission, earnings)".
 */
package stubserver;

class MoneyApi {

    static void register(StubServer s) {
    }
}
