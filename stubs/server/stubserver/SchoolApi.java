/*
 * Part of the server stand-in (see StubServer): the paths of the area "Academies tab (list, detail, terms, VIP, achievements, application, watch tickets)".
 */
package stubserver;

class SchoolApi {

    static void register(StubServer s) {
    }
}
