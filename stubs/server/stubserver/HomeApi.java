/*
 * Part of the server stand-in (see StubServer): the paths of the area "Home tab (feed, zones, events, school news, teachers, search, history, messages, web pages)".
 */
package stubserver;

class HomeApi {

    static void register(StubServer s) {
    }
}
