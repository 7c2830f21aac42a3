/*
 * Part of the server stand-in (see StubServer): the paths of the area "Video (detail, episodes, comments, likes, favourites, purchase, bought lessons)".
 */
package stubserver;

class VideoApi {

    static void register(StubServer s) {
    }
}
