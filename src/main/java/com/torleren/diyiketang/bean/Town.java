/*
 * Declares an empty class with no fields and no methods of its own.
 */
package com.torleren.diyiketang.bean;

public class Town {
}
