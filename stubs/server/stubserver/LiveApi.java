/*
 * Part of the server stand-in (see StubServer): the paths of the area "Discover and live streaming".
 */
package stubserver;

class LiveApi {

    static void register(StubServer s) {
    }
}
