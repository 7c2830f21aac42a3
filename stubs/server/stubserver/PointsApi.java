/*
 * Part of the server stand-in (see StubServer): the paths of the area "Points and the points mall".
 */
package stubserver;

class PointsApi {

    static void register(StubServer s) {
    }
}
