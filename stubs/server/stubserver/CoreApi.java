/*
 * Part of the server stand-in (see StubServer): the first requests of the start path and the
 * four main tabs.
 */
package stubserver;

class CoreApi {

    static void register(StubServer s) {
    }
}
