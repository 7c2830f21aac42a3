/*
 * Part of the server stand-in (see StubServer): the paths of the area "Me tab (my page, membership, coupons, invitations, team, students, addresses, settings)".
 */
package stubserver;

class MeApi {

    static void register(StubServer s) {
    }
}
