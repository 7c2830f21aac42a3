/*
 * Navigation callback: jump receives an id, xuanji a list position.
 */
package com.torleren.diyiketang.listener;

public interface JumpListener {
    void jump(int id);
    void xuanji(int position);
}
