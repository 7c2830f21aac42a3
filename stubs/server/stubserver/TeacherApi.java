/*
 * Part of the server stand-in (see StubServer): the paths of the area "Teacher training (zones, adviser, textbooks, exams, training membership)".
 */
package stubserver;

class TeacherApi {

    static void register(StubServer s) {
    }
}
