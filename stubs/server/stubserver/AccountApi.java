/*
 * Part of the server stand-in (see StubServer): the paths of the area "Accounts (issue: log in, register, third-party sign-in, passwords, real-name check, profile)".
 */
package stubserver;

class AccountApi {

    static void register(StubServer s) {
    }
}
